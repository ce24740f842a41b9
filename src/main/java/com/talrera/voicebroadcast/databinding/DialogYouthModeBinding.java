/*
 * Binds a second dialog layout to seven typed child views plus its root. The `inflate` overloads
 * build the tree and delegate to `bind`, which checks each child in declaration order before
 * calling the private constructor. Nothing here sets content or listeners; it only gives callers
 * direct field access. A layout lacking any of the expected IDs makes `bind` throw, naming the
 * first absent one.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;
import com.talrera.view.ShapeView;

public final class DialogYouthModeBinding implements ViewBinding {
  /**
   * The root doubles as the container the caller shows; `getRoot()` returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeView base;

  @NonNull
  public final ImageView ivImg;

  /**
   * A `Space` draws nothing and only takes up room, yet it is still required: `bind` fails if the
   * layout drops it.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  private DialogYouthModeBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeView base,
      @NonNull ImageView ivImg, @NonNull Space space, @NonNull TextView tvContent,
      @NonNull TextView tvMode, @NonNull TextView tvSure, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.base = base;
    this.ivImg = ivImg;
    this.space = space;
    this.tvContent = tvContent;
    this.tvMode = tvMode;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYouthModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for an unattached inflation; equivalent to passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYouthModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; the flag is honoured by the explicit `addView`
    // below, which needs a non-null `parent`.
    View root = inflater.inflate(R.layout.ef, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYouthModeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and whichever fails first decides which ID ends up in `id` for
    // the error message.
    missingId: {
      id = R.id.ch;
      ShapeView base = rootView.findViewById(R.id.ch);
      if (base == null) {
        break missingId;
      }

      id = R.id.pt;
      ImageView ivImg = rootView.findViewById(R.id.pt);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.a3w;
      Space space = rootView.findViewById(R.id.a3w);
      if (space == null) {
        break missingId;
      }

      id = R.id.a9v;
      TextView tvContent = rootView.findViewById(R.id.a9v);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.ac7;
      TextView tvMode = rootView.findViewById(R.id.ac7);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.afl;
      TextView tvSure = rootView.findViewById(R.id.afl);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.ag5;
      TextView tvTitle = rootView.findViewById(R.id.ag5);
      if (tvTitle == null) {
        break missingId;
      }

      // Succeeds only if the root is a `ConstraintLayout`; otherwise the cast throws before a
      // binding exists.
      return new DialogYouthModeBinding((ConstraintLayout) rootView, base, ivImg, space, tvContent,
          tvMode, tvSure, tvTitle);
    }
    // The resource name replaces the bare integer so the failure says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
