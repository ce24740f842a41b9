/*
 * Gives typed access to layout aa: a LinearLayout root holding an EditText, a TitleBar and four
 * TextViews. The inflate overloads build the tree and pass its root to bind. Bind finds the six
 * children in order and builds the instance only if all exist; otherwise it throws, naming the
 * first missing id.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;
import com.talrera.view.TitleBar;

public final class AcGoldconvertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only EditText among the bound views.
   */
  @NonNull
  public final EditText etGold;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvChangeTip;

  @NonNull
  public final TextView tvLebi;

  @NonNull
  public final TextView tvTotal;

  private AcGoldconvertBinding(@NonNull LinearLayout rootView, @NonNull EditText etGold,
      @NonNull TitleBar titleBar, @NonNull TextView tvChange, @NonNull TextView tvChangeTip,
      @NonNull TextView tvLebi, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.etGold = etGold;
    this.titleBar = titleBar;
    this.tvChange = tvChange;
    this.tvChangeTip = tvChangeTip;
    this.tvLebi = tvLebi;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcGoldconvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcGoldconvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is carried out by addView below rather than by the inflater, so bind always
    // receives the layout's root.
    View root = inflater.inflate(R.layout.aa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcGoldconvertBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order ju, a7a, a9a, a9b, abs, agm. If a9b is absent, for example, etGold,
    // titleBar and tvChange are found first, id then holds R.id.a9b, and the break sends control
    // to the throw with that name.
    missingId: {
      id = R.id.ju;
      EditText etGold = rootView.findViewById(id);
      if (etGold == null) {
        break missingId;
      }

      id = R.id.a7a;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.a9a;
      TextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.a9b;
      TextView tvChangeTip = rootView.findViewById(id);
      if (tvChangeTip == null) {
        break missingId;
      }

      id = R.id.abs;
      TextView tvLebi = rootView.findViewById(id);
      if (tvLebi == null) {
        break missingId;
      }

      id = R.id.agm;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the LinearLayout cast throws
      // ClassCastException for any other root class.
      return new AcGoldconvertBinding((LinearLayout) rootView, etGold, titleBar, tvChange,
          tvChangeTip, tvLebi, tvTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
