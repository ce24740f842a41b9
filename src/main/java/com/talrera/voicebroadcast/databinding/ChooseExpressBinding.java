/*
 * Gives typed access to the ten child views of one inflated layout whose root is a FrameLayout.
 * Both inflate overloads end in bind, and a view tree that is already inflated can go straight to
 * bind. bind looks up each child by id in a fixed order. It then either builds the holder with
 * every reference filled or throws, so a constructed instance never holds a missing view.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;

public final class ChooseExpressBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its FrameLayout type is fixed by the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView bnComfirm;

  @NonNull
  public final LinearLayout bnFast;

  @NonNull
  public final LinearLayout bnNormal;

  /**
   * cbFast and cbNormal are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View cbFast;

  @NonNull
  public final View cbNormal;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout expressFrame;

  @NonNull
  public final TextView tvExpress;

  @NonNull
  public final TextView tvFast;

  @NonNull
  public final TextView tvNormal;

  /**
   * Private, so the only way to get an instance is bind, after every lookup has succeeded.
   */
  private ChooseExpressBinding(@NonNull FrameLayout rootView, @NonNull TextView bnComfirm,
      @NonNull LinearLayout bnFast, @NonNull LinearLayout bnNormal, @NonNull View cbFast,
      @NonNull View cbNormal, @NonNull ImageView close, @NonNull LinearLayout expressFrame,
      @NonNull TextView tvExpress, @NonNull TextView tvFast, @NonNull TextView tvNormal) {
    this.rootView = rootView;
    this.bnComfirm = bnComfirm;
    this.bnFast = bnFast;
    this.bnNormal = bnNormal;
    this.cbFast = cbFast;
    this.cbNormal = cbNormal;
    this.close = close;
    this.expressFrame = expressFrame;
    this.tvExpress = tvExpress;
    this.tvFast = tvFast;
    this.tvNormal = tvNormal;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseExpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attach false even when attaching, so LayoutInflater returns the
   * layout's own root rather than parent; parent still supplies layout params for that root.
   * Passing attachToParent true requires a non-null parent, because addView is called on it
   * directly.
   */
  @NonNull
  public static ChooseExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseExpressBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, for the error message if it is missing.
    int id;
    // Each lookup sets id before calling findViewById, so breaking out leaves id at the first view
    // not found. For example, if bnComfirm is found but bnFast is null, id holds R.id.d7 when
    // control reaches the throw.
    missingId: {
      id = R.id.cz;
      TextView bnComfirm = rootView.findViewById(R.id.cz);
      if (bnComfirm == null) {
        break missingId;
      }

      id = R.id.d7;
      LinearLayout bnFast = rootView.findViewById(R.id.d7);
      if (bnFast == null) {
        break missingId;
      }

      id = R.id.dd;
      LinearLayout bnNormal = rootView.findViewById(R.id.dd);
      if (bnNormal == null) {
        break missingId;
      }

      id = R.id.em;
      View cbFast = rootView.findViewById(R.id.em);
      if (cbFast == null) {
        break missingId;
      }

      id = R.id.en;
      View cbNormal = rootView.findViewById(R.id.en);
      if (cbNormal == null) {
        break missingId;
      }

      id = R.id.gy;
      ImageView close = rootView.findViewById(R.id.gy);
      if (close == null) {
        break missingId;
      }

      id = R.id.ka;
      LinearLayout expressFrame = rootView.findViewById(R.id.ka);
      if (expressFrame == null) {
        break missingId;
      }

      id = R.id.aaj;
      TextView tvExpress = rootView.findViewById(R.id.aaj);
      if (tvExpress == null) {
        break missingId;
      }

      id = R.id.aao;
      TextView tvFast = rootView.findViewById(R.id.aao);
      if (tvFast == null) {
        break missingId;
      }

      id = R.id.aco;
      TextView tvNormal = rootView.findViewById(R.id.aco);
      if (tvNormal == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if the root
      // is not a FrameLayout.
      return new ChooseExpressBinding((FrameLayout) rootView, bnComfirm, bnFast, bnNormal, cbFast,
          cbNormal, close, expressFrame, tvExpress, tvFast, tvNormal);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
