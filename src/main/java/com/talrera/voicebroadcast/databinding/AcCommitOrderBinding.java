/*
 * Holds typed references to the views of layout a9: the ConstraintLayout root and thirty-two
 * children found by id. Either inflate overload builds the view tree and hands its root to bind.
 * Bind looks up each child in a fixed order and passes them all to the private constructor, whose
 * final fields then serve the caller. If any lookup returns null, bind throws instead, so an
 * instance exists only when every listed view was found.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;
import com.talrera.view.AnnounceView;
import com.talrera.view.AutoToolbar;
import com.talrera.view.CustomRecyclerView;
import com.talrera.view.ShapeText;
import com.talrera.view.ShapeView;

public final class AcCommitOrderBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the same view that bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bnChooseExpress;

  @NonNull
  public final ConstraintLayout bnCoupon;

  /**
   * Typed only as View, so bind accepts whatever view class carries this id in the layout.
   */
  @NonNull
  public final View chooseBase;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clHasAddress;

  /**
   * Like chooseBase, held as a plain View, with no narrower class required of the view under this
   * id.
   */
  @NonNull
  public final View cpBase;

  @NonNull
  public final ImageView ivCouponCheck;

  @NonNull
  public final ConstraintLayout rvBase;

  @NonNull
  public final CustomRecyclerView rvDoll;

  @NonNull
  public final ShapeView spBuyPostage;

  /**
   * This is androidx.legacy.widget.Space, while AcLargePicBinding looks up the same id a3w as
   * android.widget.Space. Each layout must therefore put the class its own binding expects under
   * that id, or the assignment after findViewById throws ClassCastException.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final ShapeText stLogistics;

  @NonNull
  public final ImageView svBase;

  @NonNull
  public final ShapeView svTotal;

  @NonNull
  public final TextView tokenMail;

  @NonNull
  public final TextView tokenTotal;

  @NonNull
  public final AutoToolbar toolbar;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvExpressFee;

  @NonNull
  public final TextView tvFreeCount;

  @NonNull
  public final TextView tvFreeText;

  @NonNull
  public final TextView tvInputReceiveAddr;

  @NonNull
  public final TextView tvLeftCoupon;

  @NonNull
  public final ShapeText tvOrderCommit;

  @NonNull
  public final ShapeText tvOrderCommitPostage;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvReceiveAddr;

  @NonNull
  public final TextView tvUseCoupon;

  @NonNull
  public final AnnounceView vAnnounce;

  @NonNull
  public final ImageView vExpressIndy;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it stores each
   * reference with no further checks.
   */
  private AcCommitOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bnChooseExpress, @NonNull ConstraintLayout bnCoupon,
      @NonNull View chooseBase, @NonNull ConstraintLayout clAddress,
      @NonNull ConstraintLayout clHasAddress, @NonNull View cpBase,
      @NonNull ImageView ivCouponCheck, @NonNull ConstraintLayout rvBase,
      @NonNull CustomRecyclerView rvDoll, @NonNull ShapeView spBuyPostage, @NonNull Space space,
      @NonNull ShapeText stLogistics, @NonNull ImageView svBase, @NonNull ShapeView svTotal,
      @NonNull TextView tokenMail, @NonNull TextView tokenTotal, @NonNull AutoToolbar toolbar,
      @NonNull TextView tvCharge, @NonNull TextView tvCount, @NonNull TextView tvExpressFee,
      @NonNull TextView tvFreeCount, @NonNull TextView tvFreeText,
      @NonNull TextView tvInputReceiveAddr, @NonNull TextView tvLeftCoupon,
      @NonNull ShapeText tvOrderCommit, @NonNull ShapeText tvOrderCommitPostage,
      @NonNull TextView tvPhoneNumber, @NonNull TextView tvRealName, @NonNull TextView tvReceiveAddr,
      @NonNull TextView tvUseCoupon, @NonNull AnnounceView vAnnounce,
      @NonNull ImageView vExpressIndy) {
    this.rootView = rootView;
    this.bnChooseExpress = bnChooseExpress;
    this.bnCoupon = bnCoupon;
    this.chooseBase = chooseBase;
    this.clAddress = clAddress;
    this.clHasAddress = clHasAddress;
    this.cpBase = cpBase;
    this.ivCouponCheck = ivCouponCheck;
    this.rvBase = rvBase;
    this.rvDoll = rvDoll;
    this.spBuyPostage = spBuyPostage;
    this.space = space;
    this.stLogistics = stLogistics;
    this.svBase = svBase;
    this.svTotal = svTotal;
    this.tokenMail = tokenMail;
    this.tokenTotal = tokenTotal;
    this.toolbar = toolbar;
    this.tvCharge = tvCharge;
    this.tvCount = tvCount;
    this.tvExpressFee = tvExpressFee;
    this.tvFreeCount = tvFreeCount;
    this.tvFreeText = tvFreeText;
    this.tvInputReceiveAddr = tvInputReceiveAddr;
    this.tvLeftCoupon = tvLeftCoupon;
    this.tvOrderCommit = tvOrderCommit;
    this.tvOrderCommitPostage = tvOrderCommitPostage;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvRealName = tvRealName;
    this.tvReceiveAddr = tvReceiveAddr;
    this.tvUseCoupon = tvUseCoupon;
    this.vAnnounce = vAnnounce;
    this.vExpressIndy = vExpressIndy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has no parent to build layout params from, so the root's
   * layout_ attributes are dropped; the three-argument form takes a parent when one is known.
   */
  @NonNull
  public static AcCommitOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcCommitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent still lets it build matching
    // layout params for the root, and the addView call below does the attaching when asked. With
    // attach set to true, inflate would return the parent instead of the layout's root, and bind
    // would search the wrong view.
    View root = inflater.inflate(R.layout.a9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view tree from any source as long as rootView is a ConstraintLayout and holds every
   * id below; findViewById searches rootView and its descendants.
   */
  @NonNull
  public static AcCommitOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup break out to the throw after it, while id keeps the
    // value of the lookup that failed. Each id is written to id before its findViewById, so the
    // order matters. For example, if the view with R.id.a14 is absent, the seven lookups from cx
    // to oy succeed, id holds R.id.a14 at the break, and the message names that resource.
    missingId: {
      id = R.id.cx;
      ConstraintLayout bnChooseExpress = rootView.findViewById(id);
      if (bnChooseExpress == null) {
        break missingId;
      }

      id = R.id.d1;
      ConstraintLayout bnCoupon = rootView.findViewById(id);
      if (bnCoupon == null) {
        break missingId;
      }

      id = R.id.ff;
      View chooseBase = rootView.findViewById(id);
      if (chooseBase == null) {
        break missingId;
      }

      id = R.id.fk;
      ConstraintLayout clAddress = rootView.findViewById(id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.g4;
      ConstraintLayout clHasAddress = rootView.findViewById(id);
      if (clHasAddress == null) {
        break missingId;
      }

      id = R.id.hv;
      View cpBase = rootView.findViewById(id);
      if (cpBase == null) {
        break missingId;
      }

      id = R.id.oy;
      ImageView ivCouponCheck = rootView.findViewById(id);
      if (ivCouponCheck == null) {
        break missingId;
      }

      id = R.id.a14;
      ConstraintLayout rvBase = rootView.findViewById(id);
      if (rvBase == null) {
        break missingId;
      }

      id = R.id.a1b;
      CustomRecyclerView rvDoll = rootView.findViewById(id);
      if (rvDoll == null) {
        break missingId;
      }

      id = R.id.a3r;
      ShapeView spBuyPostage = rootView.findViewById(id);
      if (spBuyPostage == null) {
        break missingId;
      }

      id = R.id.a3w;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.a4r;
      ShapeText stLogistics = rootView.findViewById(id);
      if (stLogistics == null) {
        break missingId;
      }

      id = R.id.a5i;
      ImageView svBase = rootView.findViewById(id);
      if (svBase == null) {
        break missingId;
      }

      id = R.id.a5l;
      ShapeView svTotal = rootView.findViewById(id);
      if (svTotal == null) {
        break missingId;
      }

      id = R.id.a7i;
      TextView tokenMail = rootView.findViewById(id);
      if (tokenMail == null) {
        break missingId;
      }

      id = R.id.a7j;
      TextView tokenTotal = rootView.findViewById(id);
      if (tokenTotal == null) {
        break missingId;
      }

      id = R.id.a7k;
      AutoToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.a9c;
      TextView tvCharge = rootView.findViewById(id);
      if (tvCharge == null) {
        break missingId;
      }

      id = R.id.a_1;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.aak;
      TextView tvExpressFee = rootView.findViewById(id);
      if (tvExpressFee == null) {
        break missingId;
      }

      id = R.id.aaz;
      TextView tvFreeCount = rootView.findViewById(id);
      if (tvFreeCount == null) {
        break missingId;
      }

      id = R.id.ab0;
      TextView tvFreeText = rootView.findViewById(id);
      if (tvFreeText == null) {
        break missingId;
      }

      id = R.id.abi;
      TextView tvInputReceiveAddr = rootView.findViewById(id);
      if (tvInputReceiveAddr == null) {
        break missingId;
      }

      id = R.id.abv;
      TextView tvLeftCoupon = rootView.findViewById(id);
      if (tvLeftCoupon == null) {
        break missingId;
      }

      id = R.id.ad0;
      ShapeText tvOrderCommit = rootView.findViewById(id);
      if (tvOrderCommit == null) {
        break missingId;
      }

      id = R.id.ad1;
      ShapeText tvOrderCommitPostage = rootView.findViewById(id);
      if (tvOrderCommitPostage == null) {
        break missingId;
      }

      id = R.id.adb;
      TextView tvPhoneNumber = rootView.findViewById(id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.adv;
      TextView tvRealName = rootView.findViewById(id);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.ady;
      TextView tvReceiveAddr = rootView.findViewById(id);
      if (tvReceiveAddr == null) {
        break missingId;
      }

      id = R.id.agp;
      TextView tvUseCoupon = rootView.findViewById(id);
      if (tvUseCoupon == null) {
        break missingId;
      }

      id = R.id.ahx;
      AnnounceView vAnnounce = rootView.findViewById(id);
      if (vAnnounce == null) {
        break missingId;
      }

      id = R.id.aih;
      ImageView vExpressIndy = rootView.findViewById(id);
      if (vExpressIndy == null) {
        break missingId;
      }

      // Reached only when all thirty-two lookups returned non-null. The cast still throws
      // ClassCastException if the root is not a ConstraintLayout, even when every child was found.
      return new AcCommitOrderBinding((ConstraintLayout) rootView, bnChooseExpress, bnCoupon,
          chooseBase, clAddress, clHasAddress, cpBase, ivCouponCheck, rvBase, rvDoll, spBuyPostage,
          space, stLogistics, svBase, svTotal, tokenMail, tokenTotal, toolbar, tvCharge, tvCount,
          tvExpressFee, tvFreeCount, tvFreeText, tvInputReceiveAddr, tvLeftCoupon, tvOrderCommit,
          tvOrderCommitPostage, tvPhoneNumber, tvRealName, tvReceiveAddr, tvUseCoupon, vAnnounce,
          vExpressIndy);
    }
    // getResourceName turns the failing integer back into its full resource name, so the
    // NullPointerException names the absent view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
