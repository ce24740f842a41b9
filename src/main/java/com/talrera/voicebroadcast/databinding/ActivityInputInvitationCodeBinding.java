/*
 * Holds typed references to the invitation-code screen's views so callers reach them without
 * repeated lookups. Either inflate overload loads the layout and hands the root to bind. bind
 * looks up each required child by id and passes them all to the private constructor; code that
 * already has an inflated view calls bind directly. The binding keeps no other state, and getRoot
 * returns the top-level PercentRelativeLayout, which the caller sets as content or adds to a
 * parent.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentFrameLayout;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;
import com.talrera.view.AutoToolbar;

public final class ActivityInputInvitationCodeBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, whose return type narrows ViewBinding's View to this
   * layout's root class.
   */
  @NonNull
  private final PercentRelativeLayout rootView;

  /**
   * Each public field is final and assigned once in the constructor, so it keeps pointing at the
   * view bind found, for as long as this binding lives.
   */
  @NonNull
  public final EditText etInputInvitationCode;

  @NonNull
  public final LinearLayout llInviteFriend;

  @NonNull
  public final PercentFrameLayout rlInputBg;

  @NonNull
  public final PercentRelativeLayout rlInputCode;

  @NonNull
  public final AutoToolbar toolbar;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHintTitle;

  @NonNull
  public final TextView tvInviteFriend;

  /**
   * Private, so instances come only from bind, which passes a view here only after checking it is
   * non-null.
   */
  private ActivityInputInvitationCodeBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull EditText etInputInvitationCode, @NonNull LinearLayout llInviteFriend,
      @NonNull PercentFrameLayout rlInputBg, @NonNull PercentRelativeLayout rlInputCode,
      @NonNull AutoToolbar toolbar, @NonNull TextView tvCommit, @NonNull TextView tvHint,
      @NonNull TextView tvHintTitle, @NonNull TextView tvInviteFriend) {
    this.rootView = rootView;
    this.etInputInvitationCode = etInputInvitationCode;
    this.llInviteFriend = llInviteFriend;
    this.rlInputBg = rlInputBg;
    this.rlInputCode = rlInputCode;
    this.toolbar = toolbar;
    this.tvCommit = tvCommit;
    this.tvHint = tvHint;
    this.tvHintTitle = tvHintTitle;
    this.tvInviteFriend = tvInviteFriend;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params, and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards means parent still supplies the root's layout
    // params, while attaching happens only when attachToParent asks for it; with attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.bt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputInvitationCodeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by its resource name.
    int id;
    // A failed lookup breaks out of this labelled block to the throw below, so only a complete set
    // of views reaches the return. Lookups run in field order, so when several views are missing
    // only the first one is reported, starting with the EditText.
    missingId: {
      id = R.id.jv;
      EditText etInputInvitationCode = rootView.findViewById(R.id.jv);
      if (etInputInvitationCode == null) {
        break missingId;
      }

      id = R.id.t4;
      LinearLayout llInviteFriend = rootView.findViewById(R.id.t4);
      if (llInviteFriend == null) {
        break missingId;
      }

      id = R.id.a0c;
      PercentFrameLayout rlInputBg = rootView.findViewById(R.id.a0c);
      if (rlInputBg == null) {
        break missingId;
      }

      id = R.id.a0d;
      PercentRelativeLayout rlInputCode = rootView.findViewById(R.id.a0d);
      if (rlInputCode == null) {
        break missingId;
      }

      id = R.id.a7k;
      AutoToolbar toolbar = rootView.findViewById(R.id.a7k);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.a9r;
      TextView tvCommit = rootView.findViewById(R.id.a9r);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.abe;
      TextView tvHint = rootView.findViewById(R.id.abe);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.abf;
      TextView tvHintTitle = rootView.findViewById(R.id.abf);
      if (tvHintTitle == null) {
        break missingId;
      }

      id = R.id.abk;
      TextView tvInviteFriend = rootView.findViewById(R.id.abk);
      if (tvInviteFriend == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a
      // PercentRelativeLayout, for example a view inflated from a different layout.
      return new ActivityInputInvitationCodeBinding((PercentRelativeLayout) rootView,
          etInputInvitationCode, llInviteFriend, rlInputBg, rlInputCode, toolbar, tvCommit, tvHint,
          tvHintTitle, tvInviteFriend);
    }
    // Converts the numeric id left by the failed lookup into its resource name, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
