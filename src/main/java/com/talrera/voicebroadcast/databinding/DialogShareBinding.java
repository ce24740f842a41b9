/*
 * Gives typed, non-null references to the root and nine child views of one inflated layout, so
 * callers avoid repeated lookups. Either inflate overload builds the view tree and then hands it
 * to bind, which can also be called directly on a tree inflated elsewhere. bind looks up each
 * child in a fixed order and throws on the first one that is absent, so a returned instance always
 * has every field set. All fields are final and assigned once in the private constructor, which
 * only bind calls.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;
import com.talrera.view.ShapeView;

public final class DialogShareBinding implements ViewBinding {
  /**
   * Root of the inflated layout; kept private and exposed through getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeView base;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout llQqZone;

  @NonNull
  public final LinearLayout llSinaWeibo;

  @NonNull
  public final LinearLayout llWxHaoyou;

  @NonNull
  public final LinearLayout llWxPengyouquan;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view;

  private DialogShareBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeView base,
      @NonNull ImageView close, @NonNull LinearLayout llQqZone, @NonNull LinearLayout llSinaWeibo,
      @NonNull LinearLayout llWxHaoyou, @NonNull LinearLayout llWxPengyouquan,
      @NonNull Space space, @NonNull TextView title, @NonNull View view) {
    this.rootView = rootView;
    this.base = base;
    this.close = close;
    this.llQqZone = llQqZone;
    this.llSinaWeibo = llSinaWeibo;
    this.llWxHaoyou = llWxHaoyou;
    this.llWxPengyouquan = llWxPengyouquan;
    this.space = space;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes get no parent layout params and the
    // root stays detached; the caller must add it to a container or window itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the returned view is this
    // layout's root and not the parent; the parent only supplies layout params, and attaching
    // happens below.
    View root = inflater.inflate(R.layout.e8, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so after a break it still names the view that was not found.
    int id;
    // A break leaves this labeled block and skips the constructor; the code after the block runs
    // only when some lookup returned null.
    missingId: {
      id = R.id.ch;
      ShapeView base = rootView.findViewById(R.id.ch);
      if (base == null) {
        break missingId;
      }

      id = R.id.gy;
      ImageView close = rootView.findViewById(R.id.gy);
      if (close == null) {
        break missingId;
      }

      id = R.id.td;
      LinearLayout llQqZone = rootView.findViewById(R.id.td);
      if (llQqZone == null) {
        break missingId;
      }

      id = R.id.tm;
      LinearLayout llSinaWeibo = rootView.findViewById(R.id.tm);
      if (llSinaWeibo == null) {
        break missingId;
      }

      id = R.id.tu;
      LinearLayout llWxHaoyou = rootView.findViewById(R.id.tu);
      if (llWxHaoyou == null) {
        break missingId;
      }

      id = R.id.tx;
      LinearLayout llWxPengyouquan = rootView.findViewById(R.id.tx);
      if (llWxPengyouquan == null) {
        break missingId;
      }

      id = R.id.a3w;
      Space space = rootView.findViewById(R.id.a3w);
      if (space == null) {
        break missingId;
      }

      id = butterknife.R.id.title;
      TextView title = rootView.findViewById(butterknife.R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.aj3;
      View view = rootView.findViewById(R.id.aj3);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, for example when
      // bind is given a child view instead of the layout's root.
      return new DialogShareBinding((ConstraintLayout) rootView, base, close, llQqZone,
          llSinaWeibo, llWxHaoyou, llWxPengyouquan, space, title, view);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message; e.g.
    // if close is missing, id still holds R.id.gy and that resource's name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
