/*
 * Binds the views of layout R.layout.b8 to typed, non-null fields, so callers can reach each child
 * without doing their own lookups. A caller either uses one of the inflate overloads, which
 * inflate the layout and pass its root to bind, or calls bind directly on a tree that is already
 * inflated. bind searches for every required child in a fixed order, stops at the first one that
 * is absent and throws, so a binding that is returned always has every field set. Apart from these
 * final view references, assigned once in the private constructor, the instance holds no state.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.percentlayout.widget.PercentFrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;
import com.talrera.view.MarqueeText;
import com.talrera.view.ShapeText;

/**
 * The class is final and its constructor is private, so an instance can only be obtained through
 * bind or through the inflate methods that call it.
 */
public final class ActDollsOrderBinding implements ViewBinding {
  /**
   * This is the root of the bound tree, which bind casts to LinearLayout. It stays private and is
   * reached through getRoot, while every child view is exposed as a public final field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressContent;

  @NonNull
  public final RelativeLayout addressLayout;

  @NonNull
  public final TextView addressTime;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView copyEmsNo;

  @NonNull
  public final TextView copyOrderNo;

  @NonNull
  public final TextView copyResubmitNo;

  @NonNull
  public final LinearLayout creditsLayout;

  @NonNull
  public final TextView emsNo;

  @NonNull
  public final LinearLayout express;

  @NonNull
  public final ImageView gotoLogistics;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final ImageView ivLogistics;

  /**
   * The field is declared as plain View, so its lookup accepts whatever widget class sits under
   * that id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final TextView resubmit;

  @NonNull
  public final LinearLayout resubmitLayout;

  @NonNull
  public final TextView resubmitTag;

  @NonNull
  public final RecyclerView rvDoll;

  @NonNull
  public final ConstraintLayout saLayout;

  @NonNull
  public final LinearLayout sendLayout;

  @NonNull
  public final Space spaceLogistics;

  @NonNull
  public final ShapeText stLogistics;

  @NonNull
  public final ImageView stateCoin;

  @NonNull
  public final TextView stateContent;

  @NonNull
  public final LinearLayout trackingNumber;

  @NonNull
  public final MarqueeText tvAnnounce;

  @NonNull
  public final TextView tvCatchTime;

  @NonNull
  public final TextView tvCredits;

  @NonNull
  public final TextView tvCurState;

  @NonNull
  public final TextView tvExpressFee;

  @NonNull
  public final TextView tvModifyAddr;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvReceiveAddr;

  @NonNull
  public final TextView tvSendTime;

  @NonNull
  public final PercentFrameLayout vAnnounce;

  /**
   * The constructor only stores references and does no checking of its own. It relies on bind to
   * pass non-null views in exactly this parameter order, so any reordering here must be matched in
   * bind's constructor call.
   */
  private ActDollsOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView addressContent,
      @NonNull RelativeLayout addressLayout, @NonNull TextView addressTime,
      @NonNull LinearLayout content, @NonNull TextView copyEmsNo, @NonNull TextView copyOrderNo,
      @NonNull TextView copyResubmitNo, @NonNull LinearLayout creditsLayout,
      @NonNull TextView emsNo, @NonNull LinearLayout express, @NonNull ImageView gotoLogistics,
      @NonNull ImageButton ivBack, @NonNull ImageView ivLogistics, @NonNull View line,
      @NonNull LinearLayout llAddress, @NonNull TextView resubmit,
      @NonNull LinearLayout resubmitLayout, @NonNull TextView resubmitTag,
      @NonNull RecyclerView rvDoll, @NonNull ConstraintLayout saLayout,
      @NonNull LinearLayout sendLayout, @NonNull Space spaceLogistics,
      @NonNull ShapeText stLogistics, @NonNull ImageView stateCoin, @NonNull TextView stateContent,
      @NonNull LinearLayout trackingNumber, @NonNull MarqueeText tvAnnounce,
      @NonNull TextView tvCatchTime, @NonNull TextView tvCredits, @NonNull TextView tvCurState,
      @NonNull TextView tvExpressFee, @NonNull TextView tvModifyAddr, @NonNull TextView tvOrderNo,
      @NonNull TextView tvPhoneNumber, @NonNull TextView tvRealName, @NonNull TextView tvReceiveAddr,
      @NonNull TextView tvSendTime, @NonNull PercentFrameLayout vAnnounce) {
    this.rootView = rootView;
    this.addressContent = addressContent;
    this.addressLayout = addressLayout;
    this.addressTime = addressTime;
    this.content = content;
    this.copyEmsNo = copyEmsNo;
    this.copyOrderNo = copyOrderNo;
    this.copyResubmitNo = copyResubmitNo;
    this.creditsLayout = creditsLayout;
    this.emsNo = emsNo;
    this.express = express;
    this.gotoLogistics = gotoLogistics;
    this.ivBack = ivBack;
    this.ivLogistics = ivLogistics;
    this.line = line;
    this.llAddress = llAddress;
    this.resubmit = resubmit;
    this.resubmitLayout = resubmitLayout;
    this.resubmitTag = resubmitTag;
    this.rvDoll = rvDoll;
    this.saLayout = saLayout;
    this.sendLayout = sendLayout;
    this.spaceLogistics = spaceLogistics;
    this.stLogistics = stLogistics;
    this.stateCoin = stateCoin;
    this.stateContent = stateContent;
    this.trackingNumber = trackingNumber;
    this.tvAnnounce = tvAnnounce;
    this.tvCatchTime = tvCatchTime;
    this.tvCredits = tvCredits;
    this.tvCurState = tvCurState;
    this.tvExpressFee = tvExpressFee;
    this.tvModifyAddr = tvModifyAddr;
    this.tvOrderNo = tvOrderNo;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvRealName = tvRealName;
    this.tvReceiveAddr = tvReceiveAddr;
    this.tvSendTime = tvSendTime;
    this.vAnnounce = vAnnounce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActDollsOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDollsOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off here, even when attachToParent is true. Passing parent still lets
    // the inflater build layout parameters suited to that container, and the explicit addView does
    // the attaching. With attachment on, the inflater would return the parent instead, so keeping
    // it off means bind always receives this layout's own root.
    View root = inflater.inflate(R.layout.b8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDollsOrderBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call straight to the
    // error code after the block, with id still holding the lookup that failed.
    missingId: {
      // id is assigned before each lookup so that a break leaves it naming the view just searched
      // for. For example, if addressContent is found but nothing sits under R.id.bl, the break at
      // that check leaves id equal to R.id.bl, and the message names that resource.
      id = R.id.bk;
      // findViewById is generic, so each assignment casts its result. A view of another class
      // under this id throws ClassCastException at this point rather than being reported as
      // missing.
      TextView addressContent = rootView.findViewById(R.id.bk);
      if (addressContent == null) {
        break missingId;
      }

      id = R.id.bl;
      RelativeLayout addressLayout = rootView.findViewById(R.id.bl);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.bm;
      TextView addressTime = rootView.findViewById(R.id.bm);
      if (addressTime == null) {
        break missingId;
      }

      // This id comes from a different package's R class than the others, but the lookup works the
      // same way: it is an int matched against the ids in the tree.
      id = com.vivo.push.R.id.content;
      LinearLayout content = rootView.findViewById(com.vivo.push.R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.hp;
      TextView copyEmsNo = rootView.findViewById(R.id.hp);
      if (copyEmsNo == null) {
        break missingId;
      }

      id = R.id.hq;
      TextView copyOrderNo = rootView.findViewById(R.id.hq);
      if (copyOrderNo == null) {
        break missingId;
      }

      id = R.id.hr;
      TextView copyResubmitNo = rootView.findViewById(R.id.hr);
      if (copyResubmitNo == null) {
        break missingId;
      }

      id = R.id.hx;
      LinearLayout creditsLayout = rootView.findViewById(R.id.hx);
      if (creditsLayout == null) {
        break missingId;
      }

      id = R.id.jh;
      TextView emsNo = rootView.findViewById(R.id.jh);
      if (emsNo == null) {
        break missingId;
      }

      id = R.id.k_;
      LinearLayout express = rootView.findViewById(R.id.k_);
      if (express == null) {
        break missingId;
      }

      id = R.id.lt;
      ImageView gotoLogistics = rootView.findViewById(R.id.lt);
      if (gotoLogistics == null) {
        break missingId;
      }

      id = R.id.o3;
      ImageButton ivBack = rootView.findViewById(R.id.o3);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.q1;
      ImageView ivLogistics = rootView.findViewById(R.id.q1);
      if (ivLogistics == null) {
        break missingId;
      }

      id = R.id.s_;
      View line = rootView.findViewById(R.id.s_);
      if (line == null) {
        break missingId;
      }

      id = R.id.sm;
      LinearLayout llAddress = rootView.findViewById(R.id.sm);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.z7;
      TextView resubmit = rootView.findViewById(R.id.z7);
      if (resubmit == null) {
        break missingId;
      }

      id = R.id.z8;
      LinearLayout resubmitLayout = rootView.findViewById(R.id.z8);
      if (resubmitLayout == null) {
        break missingId;
      }

      id = R.id.z9;
      TextView resubmitTag = rootView.findViewById(R.id.z9);
      if (resubmitTag == null) {
        break missingId;
      }

      id = R.id.a1b;
      RecyclerView rvDoll = rootView.findViewById(R.id.a1b);
      if (rvDoll == null) {
        break missingId;
      }

      id = R.id.a23;
      ConstraintLayout saLayout = rootView.findViewById(R.id.a23);
      if (saLayout == null) {
        break missingId;
      }

      id = R.id.a30;
      LinearLayout sendLayout = rootView.findViewById(R.id.a30);
      if (sendLayout == null) {
        break missingId;
      }

      id = R.id.a46;
      Space spaceLogistics = rootView.findViewById(R.id.a46);
      if (spaceLogistics == null) {
        break missingId;
      }

      id = R.id.a4r;
      ShapeText stLogistics = rootView.findViewById(R.id.a4r);
      if (stLogistics == null) {
        break missingId;
      }

      id = R.id.a53;
      ImageView stateCoin = rootView.findViewById(R.id.a53);
      if (stateCoin == null) {
        break missingId;
      }

      id = R.id.a54;
      TextView stateContent = rootView.findViewById(R.id.a54);
      if (stateContent == null) {
        break missingId;
      }

      id = R.id.a7s;
      LinearLayout trackingNumber = rootView.findViewById(R.id.a7s);
      if (trackingNumber == null) {
        break missingId;
      }

      id = R.id.a8o;
      MarqueeText tvAnnounce = rootView.findViewById(R.id.a8o);
      if (tvAnnounce == null) {
        break missingId;
      }

      id = R.id.a99;
      TextView tvCatchTime = rootView.findViewById(R.id.a99);
      if (tvCatchTime == null) {
        break missingId;
      }

      id = R.id.a_f;
      TextView tvCredits = rootView.findViewById(R.id.a_f);
      if (tvCredits == null) {
        break missingId;
      }

      id = R.id.a_g;
      TextView tvCurState = rootView.findViewById(R.id.a_g);
      if (tvCurState == null) {
        break missingId;
      }

      id = R.id.aak;
      TextView tvExpressFee = rootView.findViewById(R.id.aak);
      if (tvExpressFee == null) {
        break missingId;
      }

      id = R.id.ac8;
      TextView tvModifyAddr = rootView.findViewById(R.id.ac8);
      if (tvModifyAddr == null) {
        break missingId;
      }

      id = R.id.ad4;
      TextView tvOrderNo = rootView.findViewById(R.id.ad4);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.adb;
      TextView tvPhoneNumber = rootView.findViewById(R.id.adb);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.adv;
      TextView tvRealName = rootView.findViewById(R.id.adv);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.ady;
      TextView tvReceiveAddr = rootView.findViewById(R.id.ady);
      if (tvReceiveAddr == null) {
        break missingId;
      }

      id = R.id.af3;
      TextView tvSendTime = rootView.findViewById(R.id.af3);
      if (tvSendTime == null) {
        break missingId;
      }

      id = R.id.ahx;
      PercentFrameLayout vAnnounce = rootView.findViewById(R.id.ahx);
      if (vAnnounce == null) {
        break missingId;
      }

      // This is reached only when all thirty-eight lookups succeed. The arguments follow the
      // constructor's parameter order one for one. Because most of them share the types TextView
      // or LinearLayout, a swapped pair would still compile but would bind the wrong views.
      return new ActDollsOrderBinding((LinearLayout) rootView, addressContent, addressLayout,
          addressTime, content, copyEmsNo, copyOrderNo, copyResubmitNo, creditsLayout, emsNo,
          express, gotoLogistics, ivBack, ivLogistics, line, llAddress, resubmit, resubmitLayout,
          resubmitTag, rvDoll, saLayout, sendLayout, spaceLogistics, stLogistics, stateCoin,
          stateContent, trackingNumber, tvAnnounce, tvCatchTime, tvCredits, tvCurState,
          tvExpressFee, tvModifyAddr, tvOrderNo, tvPhoneNumber, tvRealName, tvReceiveAddr,
          tvSendTime, vAnnounce);
    }
    // This runs only after a break. getResourceName turns the int id into its package:type/entry
    // name, so the message identifies the view rather than showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned. A caller that wants to recover from a layout lacking one of
    // these views has to catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
