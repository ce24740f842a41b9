/*
 * Binds four views of a list item whose root is a LinearLayout. The inflate overloads inflate the
 * item and hand its root to bind. bind finds its child views by ID in a fixed order and builds the
 * binding, or throws NullPointerException naming the first absent ID.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;

public final class ItemBillsBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the root, and getRoot hands back that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAward;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vLine;

  private ItemBillsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAward,
      @NonNull TextView tvDesc, @NonNull TextView tvTime, @NonNull View vLine) {
    this.rootView = rootView;
    this.tvAward = tvAward;
    this.tvDesc = tvDesc;
    this.tvTime = tvTime;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller adds the root to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the returned view as the item root. The manual addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.gl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillsBinding bind(@NonNull View rootView) {
    // The id variable makes the error precise: if tvDesc's lookup fails, id still holds a_v and
    // the message names it.
    int id;
    missingId: {
      id = R.id.a8r;
      TextView tvAward = rootView.findViewById(R.id.a8r);
      if (tvAward == null) {
        break missingId;
      }

      id = R.id.a_v;
      TextView tvDesc = rootView.findViewById(R.id.a_v);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.afy;
      TextView tvTime = rootView.findViewById(R.id.afy);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.aio;
      View vLine = rootView.findViewById(R.id.aio);
      if (vLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemBillsBinding((LinearLayout) rootView, tvAward, tvDesc, tvTime, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
