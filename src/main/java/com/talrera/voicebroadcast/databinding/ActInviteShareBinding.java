/*
 * Binds the views of layout bb, whose root is a ScrollView, into typed final fields so callers
 * reach them without repeated lookups. Callers either inflate, which builds the view tree and
 * hands it to bind, or call bind directly on a tree they already have. bind looks up seven child
 * views by id in a fixed order. It builds the instance only when every one is found, and otherwise
 * throws with the resource name of the first absent id.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;

/**
 * Instances come only from bind, through the private constructor, so every public field is
 * non-null once an instance exists.
 */
public final class ActInviteShareBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final ConstraintLayout shareFrame;

  @NonNull
  public final TextView tvBottomText;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvQrcode;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final View vBase;

  private ActInviteShareBinding(@NonNull ScrollView rootView, @NonNull ImageView ivQrcode,
      @NonNull ConstraintLayout shareFrame, @NonNull TextView tvBottomText,
      @NonNull TextView tvCustomer, @NonNull TextView tvQrcode, @NonNull TextView tvTips,
      @NonNull View vBase) {
    this.rootView = rootView;
    this.ivQrcode = ivQrcode;
    this.shareFrame = shareFrame;
    this.tvBottomText = tvBottomText;
    this.tvCustomer = tvCustomer;
    this.tvQrcode = tvQrcode;
    this.tvTips = tvTips;
    this.vBase = vBase;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActInviteShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActInviteShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from the parent
    // without attaching it. addView below then attaches it, and the inflated root, not the parent,
    // is what reaches bind. When attachToParent is true the parent must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.bb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActInviteShareBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so the error can name the missing one.
    int id;
    // Each lookup sets id first and then breaks out on null, so id at the break is the one that
    // failed. For example, if ivQrcode is found but shareFrame is not, id is R.id.a36 and the
    // message names that resource.
    missingId: {
      id = R.id.qh;
      ImageView ivQrcode = (ImageView) rootView.findViewById(id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.a36;
      ConstraintLayout shareFrame = (ConstraintLayout) rootView.findViewById(id);
      if (shareFrame == null) {
        break missingId;
      }

      id = R.id.a91;
      TextView tvBottomText = (TextView) rootView.findViewById(id);
      if (tvBottomText == null) {
        break missingId;
      }

      id = R.id.a_i;
      TextView tvCustomer = (TextView) rootView.findViewById(id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.adq;
      TextView tvQrcode = (TextView) rootView.findViewById(id);
      if (tvQrcode == null) {
        break missingId;
      }

      id = R.id.ag4;
      TextView tvTips = (TextView) rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.ai0;
      View vBase = rootView.findViewById(id);
      if (vBase == null) {
        break missingId;
      }

      // rootView is cast to ScrollView here, so binding a tree whose root is another view type
      // throws ClassCastException even when every child is found.
      return new ActInviteShareBinding((ScrollView) rootView, ivQrcode, shareFrame, tvBottomText,
          tvCustomer, tvQrcode, tvTips, vBase);
    }
    // Reached only through a break; turns the failing numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
