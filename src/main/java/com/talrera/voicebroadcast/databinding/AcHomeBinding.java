/*
 * Gives typed access to layout ab: a ConstraintLayout root with a FrameLayout, a FragmentTabHost
 * and a WelfareView found by id. The inflate overloads create the tree and pass its root to bind.
 * Bind returns an instance only when all three children are present; otherwise it throws, naming
 * the missing id.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.view.FragmentTabHost;
import com.talrera.view.WelfareView;
import com.vivo.push.R;

/**
 * Binding for layout ab. The imported R here is com.vivo.push.R, so the layout and the last two
 * ids are written with their full com.talrera.ddleyuan.R names.
 */
public final class AcHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout contentPanel;

  @NonNull
  public final FragmentTabHost tabhost;

  @NonNull
  public final WelfareView welfareview;

  private AcHomeBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout contentPanel,
      @NonNull FragmentTabHost tabhost, @NonNull WelfareView welfareview) {
    this.rootView = rootView;
    this.contentPanel = contentPanel;
    this.tabhost = tabhost;
    this.welfareview = welfareview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the root rather than the parent reaches bind; addView
    // attaches it afterwards when asked.
    View root = inflater.inflate(com.talrera.ddleyuan.R.layout.ab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookup matches only if the integer in this field equals the id the inflated layout
      // gave the FrameLayout. findViewById compares ids by value, not by which class declared
      // them.
      id = R.id.contentPanel;
      FrameLayout contentPanel = rootView.findViewById(id);
      if (contentPanel == null) {
        break missingId;
      }

      id = com.talrera.ddleyuan.R.id.a5v;
      FragmentTabHost tabhost = rootView.findViewById(id);
      if (tabhost == null) {
        break missingId;
      }

      id = com.talrera.ddleyuan.R.id.ak5;
      WelfareView welfareview = rootView.findViewById(id);
      if (welfareview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new AcHomeBinding((ConstraintLayout) rootView, contentPanel, tabhost, welfareview);
    }
    // The failing id is turned into its resource name whichever of the two R classes supplied it,
    // since only its integer value is passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
