/*
 * Binds a layout rooted at a ConstraintLayout that holds a close image, a MagicIndicator from the
 * magicindicator library, a title text and a NoScrollerPager. Both inflate overloads end in bind,
 * which resolves the four children by id in a fixed order. Callers get either a complete holder or
 * a NullPointerException naming the first missing view.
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
import com.talrera.view.NoScrollerPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class DialogAddrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as the app's own NoScrollerPager, so the view in the layout must be that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final NoScrollerPager viewpager;

  private DialogAddrBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull MagicIndicator indicator, @NonNull TextView tvTitle,
      @NonNull NoScrollerPager viewpager) {
    this.rootView = rootView;
    this.close = close;
    this.indicator = indicator;
    this.tvTitle = tvTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned by inflate and attached separately, so bind always receives the layout
    // root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.cz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddrBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, for the error message if it is missing.
    int id;
    missingId: {
      // The same R.id.gy and R.id.ag5 constants are looked up in other bindings, so each layout
      // resolves its own view under a shared id.
      id = R.id.gy;
      ImageView close = rootView.findViewById(R.id.gy);
      if (close == null) {
        break missingId;
      }

      id = R.id.mz;
      MagicIndicator indicator = rootView.findViewById(R.id.mz);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ag5;
      TextView tvTitle = rootView.findViewById(R.id.ag5);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.ajt;
      NoScrollerPager viewpager = rootView.findViewById(R.id.ajt);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null; the root cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new DialogAddrBinding((ConstraintLayout) rootView, close, indicator, tvTitle,
          viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
