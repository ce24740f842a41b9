/*
 * Binds a ConstraintLayout-rooted layout holding two TextViews and one ImageView to typed fields.
 * Both inflate overloads inflate the layout and pass its root to bind, which finds each child by
 * id in a fixed order and throws NullPointerException naming the first one missing. The binding is
 * immutable once built, and getRoot returns the same root that bind received.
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
import androidx.viewbinding.ViewBinding;

import butterknife.R;

public final class Guide1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final ImageView wwZhibojianXuankuanPeitu1;

  private Guide1Binding(@NonNull ConstraintLayout rootView, @NonNull TextView info,
      @NonNull TextView textView4, @NonNull ImageView wwZhibojianXuankuanPeitu1) {
    this.rootView = rootView;
    this.info = info;
    this.textView4 = textView4;
    this.wwZhibojianXuankuanPeitu1 = wwZhibojianXuankuanPeitu1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root carries no parent-derived layout params
   * and must be added by the caller.
   */
  @NonNull
  public static Guide1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Guide1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is always false in this call so the addView below is the only place the root
    // joins the parent; a true attachToParent with a null parent is not allowed.
    View root = inflater.inflate(com.talrera.ddleyuan.R.layout.g_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Guide1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    missingId: {
      // Bare R here resolves to the imported butterknife.R, so this id comes from that class while
      // the layout and the other two ids are written out as com.talrera.ddleyuan.R.
      id = R.id.info;
      TextView info = rootView.findViewById(id);
      if (info == null) {
        break missingId;
      }

      id = com.talrera.ddleyuan.R.id.a6p;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = com.talrera.ddleyuan.R.id.akf;
      ImageView wwZhibojianXuankuanPeitu1 = rootView.findViewById(id);
      if (wwZhibojianXuankuanPeitu1 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens after all three lookups succeed, so a wrong root type
      // surfaces as ClassCastException only when no child is missing.
      return new Guide1Binding((ConstraintLayout) rootView, info, textView4,
          wwZhibojianXuankuanPeitu1);
    }
    // The id left in id by the failing break is turned into its resource name; getResourceName
    // itself throws if that id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
