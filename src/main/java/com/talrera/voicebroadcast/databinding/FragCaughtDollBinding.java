/*
 * Wraps a layout whose root is a FrameLayout and holds typed references to six child views,
 * including a RecyclerView, a SwipeRefreshLayout and a LinearLayout. Both inflate overloads create
 * the view tree and pass it to bind, which is the only path to the private constructor. Each child
 * is therefore resolved by ID once, and callers read the public fields afterward.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;

public final class FragCaughtDollBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView bnJump;

  @NonNull
  public final ImageView emptyImg;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final LinearLayout vEmpty;

  private FragCaughtDollBinding(@NonNull FrameLayout rootView, @NonNull TextView bnJump,
      @NonNull ImageView emptyImg, @NonNull RecyclerView recycle,
      @NonNull SwipeRefreshLayout swipe, @NonNull TextView tvContent,
      @NonNull LinearLayout vEmpty) {
    this.rootView = rootView;
    this.bnJump = bnJump;
    this.emptyImg = emptyImg;
    this.recycle = recycle;
    this.swipe = swipe;
    this.tvContent = tvContent;
    this.vEmpty = vEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragCaughtDollBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragCaughtDollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than the parent,
    // and bind needs that root; addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.fo, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragCaughtDollBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // id is declared before the labeled block so its value survives a break. If the R.id.ys lookup
    // returns null, the break leaves id equal to R.id.ys, the swipe, tvContent and vEmpty lookups
    // never run, and the code after the block names that ID.
    missingId: {
      id = R.id.da;
      TextView bnJump = rootView.findViewById(id);
      if (bnJump == null) {
        break missingId;
      }

      id = R.id.jd;
      ImageView emptyImg = rootView.findViewById(id);
      if (emptyImg == null) {
        break missingId;
      }

      id = R.id.ys;
      RecyclerView recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.a5p;
      SwipeRefreshLayout swipe = rootView.findViewById(id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.a9v;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.aig;
      LinearLayout vEmpty = rootView.findViewById(id);
      if (vEmpty == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all six lookups succeed; any other root type throws
      // ClassCastException here.
      return new FragCaughtDollBinding((FrameLayout) rootView, bnJump, emptyImg, recycle, swipe,
          tvContent, vEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
