/*
 * Wraps one inflated layout whose root is a ConstraintLayout and exposes twenty-four of its child
 * views as final fields, among them three SwitchCompat controls, several TextViews and plain View
 * separators. Either inflate overload inflates the layout and passes the root to bind, or a caller
 * can give bind a view it already has. bind looks up every child by id in a fixed order. If all
 * are present it builds the object through the private constructor; otherwise it throws with the
 * name of the first missing id. The binding keeps no other state.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;
import com.talrera.view.AutoToolbar;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns the exact view handed to bind.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clUpdate;

  @NonNull
  public final ImageView jiantou;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View linePush;

  /**
   * The binding only holds the switches; nothing here sets their checked state or listeners.
   */
  @NonNull
  public final SwitchCompat swiBackMusic;

  @NonNull
  public final SwitchCompat swiPush;

  @NonNull
  public final SwitchCompat swiSound;

  @NonNull
  public final AutoToolbar toolbar;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvLogOut;

  @NonNull
  public final TextView tvMusic;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvPush;

  @NonNull
  public final TextView tvSettingsDot;

  @NonNull
  public final TextView tvSound;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvYoungClose;

  @NonNull
  public final TextView tvYoungMode;

  @NonNull
  public final View vBase1;

  @NonNull
  public final View vBase2;

  @NonNull
  public final View vBase3;

  /**
   * Private, so every instance comes from bind, which has already found each view non-null; the
   * constructor only copies the references.
   */
  private ActivitySettingsBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout clUpdate, @NonNull ImageView jiantou, @NonNull View line,
      @NonNull View line2, @NonNull View line3, @NonNull View linePush,
      @NonNull SwitchCompat swiBackMusic, @NonNull SwitchCompat swiPush,
      @NonNull SwitchCompat swiSound, @NonNull AutoToolbar toolbar, @NonNull TextView tvAbout,
      @NonNull TextView tvAgreement, @NonNull TextView tvLogOut, @NonNull TextView tvMusic,
      @NonNull TextView tvPrivacy, @NonNull TextView tvPush, @NonNull TextView tvSettingsDot,
      @NonNull TextView tvSound, @NonNull TextView tvVersion, @NonNull TextView tvYoungClose,
      @NonNull TextView tvYoungMode, @NonNull View vBase1, @NonNull View vBase2,
      @NonNull View vBase3) {
    this.root = root;
    this.clUpdate = clUpdate;
    this.jiantou = jiantou;
    this.line = line;
    this.line2 = line2;
    this.line3 = line3;
    this.linePush = linePush;
    this.swiBackMusic = swiBackMusic;
    this.swiPush = swiPush;
    this.swiSound = swiSound;
    this.toolbar = toolbar;
    this.tvAbout = tvAbout;
    this.tvAgreement = tvAgreement;
    this.tvLogOut = tvLogOut;
    this.tvMusic = tvMusic;
    this.tvPrivacy = tvPrivacy;
    this.tvPush = tvPush;
    this.tvSettingsDot = tvSettingsDot;
    this.tvSound = tvSound;
    this.tvVersion = tvVersion;
    this.tvYoungClose = tvYoungClose;
    this.tvYoungMode = tvYoungMode;
    this.vBase1 = vBase1;
    this.vBase2 = vBase2;
    this.vBase3 = vBase3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no container layout params and stays detached
    // until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater only uses parent to build the root's layout
    // params; the real attach, if requested, follows separately.
    View root = inflater.inflate(R.layout.c1, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block jumps straight to the throw below, with id still holding
    // the lookup that failed.
    missingId: {
      id = R.id.gp;
      // Views are looked up in this order and the first null stops the search, so only one missing
      // view is ever reported even if several are absent.
      ConstraintLayout clUpdate = rootView.findViewById(R.id.gp);
      if (clUpdate == null) {
        break missingId;
      }

      id = R.id.rn;
      ImageView jiantou = rootView.findViewById(R.id.rn);
      if (jiantou == null) {
        break missingId;
      }

      // findViewById returns the first match under rootView, so the same id constant can appear in
      // other layouts without clashing.
      id = R.id.s_;
      View line = rootView.findViewById(R.id.s_);
      if (line == null) {
        break missingId;
      }

      id = R.id.sb;
      View line2 = rootView.findViewById(R.id.sb);
      if (line2 == null) {
        break missingId;
      }

      // This id comes from butterknife.R rather than the app's R class; the recorded id and the
      // lookup use the same constant, so a miss is still reported by its resource name.
      id = butterknife.R.id.line3;
      View line3 = rootView.findViewById(butterknife.R.id.line3);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.sd;
      View linePush = rootView.findViewById(R.id.sd);
      if (linePush == null) {
        break missingId;
      }

      id = R.id.a5m;
      SwitchCompat swiBackMusic = rootView.findViewById(R.id.a5m);
      if (swiBackMusic == null) {
        break missingId;
      }

      id = R.id.a5n;
      SwitchCompat swiPush = rootView.findViewById(R.id.a5n);
      if (swiPush == null) {
        break missingId;
      }

      id = R.id.a5o;
      SwitchCompat swiSound = rootView.findViewById(R.id.a5o);
      if (swiSound == null) {
        break missingId;
      }

      id = R.id.a7k;
      AutoToolbar toolbar = rootView.findViewById(R.id.a7k);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.a8c;
      TextView tvAbout = rootView.findViewById(R.id.a8c);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.a8h;
      TextView tvAgreement = rootView.findViewById(R.id.a8h);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.aby;
      TextView tvLogOut = rootView.findViewById(R.id.aby);
      if (tvLogOut == null) {
        break missingId;
      }

      id = R.id.aca;
      TextView tvMusic = rootView.findViewById(R.id.aca);
      if (tvMusic == null) {
        break missingId;
      }

      id = R.id.adk;
      TextView tvPrivacy = rootView.findViewById(R.id.adk);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.ado;
      TextView tvPush = rootView.findViewById(R.id.ado);
      if (tvPush == null) {
        break missingId;
      }

      id = R.id.af6;
      TextView tvSettingsDot = rootView.findViewById(R.id.af6);
      if (tvSettingsDot == null) {
        break missingId;
      }

      id = R.id.afd;
      TextView tvSound = rootView.findViewById(R.id.afd);
      if (tvSound == null) {
        break missingId;
      }

      id = R.id.agu;
      TextView tvVersion = rootView.findViewById(R.id.agu);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.ah7;
      TextView tvYoungClose = rootView.findViewById(R.id.ah7);
      if (tvYoungClose == null) {
        break missingId;
      }

      id = R.id.ah8;
      TextView tvYoungMode = rootView.findViewById(R.id.ah8);
      if (tvYoungMode == null) {
        break missingId;
      }

      id = R.id.ai1;
      View vBase1 = rootView.findViewById(R.id.ai1);
      if (vBase1 == null) {
        break missingId;
      }

      id = R.id.ai2;
      View vBase2 = rootView.findViewById(R.id.ai2);
      if (vBase2 == null) {
        break missingId;
      }

      id = R.id.ai3;
      View vBase3 = rootView.findViewById(R.id.ai3);
      if (vBase3 == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups succeed; the cast requires rootView to be a
      // ConstraintLayout and throws ClassCastException if it is not.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, clUpdate, jiantou, line,
          line2, line3, linePush, swiBackMusic, swiPush, swiSound, toolbar, tvAbout, tvAgreement,
          tvLogOut, tvMusic, tvPrivacy, tvPush, tvSettingsDot, tvSound, tvVersion, tvYoungClose,
          tvYoungMode, vBase1, vBase2, vBase3);
    }
    // For example, if every view through tvVersion is found but tvYoungClose is not, id is
    // R.id.ah7 at the break, and that id's resource name becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
