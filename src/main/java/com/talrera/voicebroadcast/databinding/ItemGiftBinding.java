/*
 * Wraps one inflated item layout and its four child views as typed fields, so callers avoid
 * repeated lookups. Both inflate overloads end in bind, which resolves each child by id under the
 * root and either returns a binding holding them all or throws naming the first id it could not
 * find.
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

import com.talrera.ddleyuan.R;

public final class ItemGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consItem;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvJinbi;

  /**
   * Private, so instances come only from bind, after every view passed here has been found
   * non-null.
   */
  private ItemGiftBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout consItem,
      @NonNull ImageView ivGift, @NonNull TextView tvGift, @NonNull TextView tvJinbi) {
    this.rootView = rootView;
    this.consItem = consItem;
    this.ivGift = ivGift;
    this.tvGift = tvGift;
    this.tvJinbi = tvJinbi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root; attaching is
    // left to the addView call below, so the binding wraps the root either way, and attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.h4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in order and the first miss breaks out: if h8 is found but pl is not, the error
    // names pl and the later ids go unchecked.
    missingId: {
      id = R.id.h8;
      ConstraintLayout consItem = rootView.findViewById(id);
      if (consItem == null) {
        break missingId;
      }

      id = R.id.pl;
      ImageView ivGift = rootView.findViewById(id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.ab5;
      TextView tvGift = rootView.findViewById(id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.abn;
      TextView tvJinbi = rootView.findViewById(id);
      if (tvJinbi == null) {
        break missingId;
      }

      return new ItemGiftBinding((ConstraintLayout) rootView, consItem, ivGift, tvGift, tvJinbi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
