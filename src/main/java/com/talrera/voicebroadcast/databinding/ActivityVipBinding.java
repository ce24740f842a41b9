/*
 * Wraps an inflated layout whose root is a LinearLayout and exposes seven of its child views as
 * final fields, among them a TitleBar, a RecyclerView and three TextViews. The inflate overloads
 * inflate the layout and pass its root to bind, or callers may call bind on an existing view. bind
 * finds the children by id in a fixed order. It builds the binding through the private
 * constructor, or throws naming the first id not found.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;
import com.talrera.view.TitleBar;

public final class ActivityVipBinding implements ViewBinding {
  /**
   * Private and returned unchanged by getRoot; it is the view that bind received.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RelativeLayout llPayVip;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvRmb;

  /**
   * Private, so every instance comes from bind after each view was found non-null.
   */
  private ActivityVipBinding(@NonNull LinearLayout root, @NonNull RelativeLayout llPayVip,
      @NonNull RelativeLayout rlTop, @NonNull RecyclerView rv, @NonNull TitleBar titleBar,
      @NonNull TextView tvEndTime, @NonNull TextView tvOldPrice, @NonNull TextView tvRmb) {
    this.root = root;
    this.llPayVip = llPayVip;
    this.rlTop = rlTop;
    this.rv = rv;
    this.titleBar = titleBar;
    this.tvEndTime = tvEndTime;
    this.tvOldPrice = tvOldPrice;
    this.tvRmb = tvRmb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so parent only shapes the root's layout params; the attach, if
    // any, is done by the next statement.
    View root = inflater.inflate(R.layout.c4, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block, skipping the constructor and leaving id on the
    // failed lookup.
    missingId: {
      // Lookups run in this order and stop at the first null, so only one missing view is
      // reported.
      id = R.id.t_;
      RelativeLayout llPayVip = rootView.findViewById(R.id.t_);
      if (llPayVip == null) {
        break missingId;
      }

      id = R.id.a0p;
      RelativeLayout rlTop = rootView.findViewById(R.id.a0p);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.a10;
      RecyclerView rv = rootView.findViewById(R.id.a10);
      if (rv == null) {
        break missingId;
      }

      id = R.id.a7a;
      TitleBar titleBar = rootView.findViewById(R.id.a7a);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.aac;
      TextView tvEndTime = rootView.findViewById(R.id.aac);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.acy;
      TextView tvOldPrice = rootView.findViewById(R.id.acy);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.aeh;
      TextView tvRmb = rootView.findViewById(R.id.aeh);
      if (tvRmb == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast requires rootView to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityVipBinding((LinearLayout) rootView, llPayVip, rlTop, rv, titleBar,
          tvEndTime, tvOldPrice, tvRmb);
    }
    // For example, if everything through tvEndTime is found but tvOldPrice is not, id is R.id.acy
    // at the break and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
