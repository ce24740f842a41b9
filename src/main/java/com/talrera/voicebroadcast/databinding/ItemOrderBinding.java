/*
 * Binds an order item layout: a ConstraintLayout root with a LinearLayout, a RecyclerView, ten
 * TextViews and one ImageView as final fields. inflate creates the tree from one layout resource
 * and passes it to bind, which checks all thirteen ids in order before building the binding.
 * Nothing here sets an adapter or layout manager on rvDoll; the field is only a reference to the
 * view.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;

public final class ItemOrderBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns this same instance each time.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llShowData;

  @NonNull
  public final RecyclerView rvDoll;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCostCredit;

  @NonNull
  public final TextView tvKefu;

  @NonNull
  public final TextView tvLogistics;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvResentId;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSureAddr;

  @NonNull
  public final TextView tvWawaCount;

  @NonNull
  public final TextView tvWawaExpress;

  /**
   * Typed as ImageView despite its prefix, and checked last in bind.
   */
  @NonNull
  public final ImageView vIcon;

  /**
   * Arguments arrive in the same order bind resolves them. Reordering one side without the other
   * would swap views of equal type without a compile error, since ten are TextViews.
   */
  private ItemOrderBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llShowData,
      @NonNull RecyclerView rvDoll, @NonNull TextView tvConfirm, @NonNull TextView tvCostCredit,
      @NonNull TextView tvKefu, @NonNull TextView tvLogistics, @NonNull TextView tvOrderNo,
      @NonNull TextView tvResentId, @NonNull TextView tvStatus, @NonNull TextView tvSureAddr,
      @NonNull TextView tvWawaCount, @NonNull TextView tvWawaExpress, @NonNull ImageView vIcon) {
    this.rootView = rootView;
    this.llShowData = llShowData;
    this.rvDoll = rvDoll;
    this.tvConfirm = tvConfirm;
    this.tvCostCredit = tvCostCredit;
    this.tvKefu = tvKefu;
    this.tvLogistics = tvLogistics;
    this.tvOrderNo = tvOrderNo;
    this.tvResentId = tvResentId;
    this.tvStatus = tvStatus;
    this.tvSureAddr = tvSureAddr;
    this.tvWawaCount = tvWawaCount;
    this.tvWawaExpress = tvWawaExpress;
    this.vIcon = vIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent for layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false whatever attachToParent is, so inflate returns the layout root
    // rather than parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.hd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Each findViewById checks rootView itself and all its descendants, returning the first view
    // whose id matches.
    missingId: {
      id = R.id.tl;
      LinearLayout llShowData = rootView.findViewById(id);
      if (llShowData == null) {
        break missingId;
      }

      id = R.id.a1b;
      RecyclerView rvDoll = rootView.findViewById(id);
      if (rvDoll == null) {
        break missingId;
      }

      id = R.id.a9t;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.a_0;
      TextView tvCostCredit = rootView.findViewById(id);
      if (tvCostCredit == null) {
        break missingId;
      }

      id = R.id.abp;
      TextView tvKefu = rootView.findViewById(id);
      if (tvKefu == null) {
        break missingId;
      }

      id = R.id.ac1;
      TextView tvLogistics = rootView.findViewById(id);
      if (tvLogistics == null) {
        break missingId;
      }

      id = R.id.ad4;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.ae6;
      TextView tvResentId = rootView.findViewById(id);
      if (tvResentId == null) {
        break missingId;
      }

      id = R.id.afg;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.afm;
      TextView tvSureAddr = rootView.findViewById(id);
      if (tvSureAddr == null) {
        break missingId;
      }

      id = R.id.agy;
      TextView tvWawaCount = rootView.findViewById(id);
      if (tvWawaCount == null) {
        break missingId;
      }

      id = R.id.agz;
      TextView tvWawaExpress = rootView.findViewById(id);
      if (tvWawaExpress == null) {
        break missingId;
      }

      id = R.id.aim;
      ImageView vIcon = rootView.findViewById(id);
      if (vIcon == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; a root of any type other than
      // ConstraintLayout throws ClassCastException on this cast.
      return new ItemOrderBinding((ConstraintLayout) rootView, llShowData, rvDoll, tvConfirm,
          tvCostCredit, tvKefu, tvLogistics, tvOrderNo, tvResentId, tvStatus, tvSureAddr,
          tvWawaCount, tvWawaExpress, vIcon);
    }
    // id still holds the failing value, because the break leaves the block before the next
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
