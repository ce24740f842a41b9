/*
 * Inflates or wraps a layout whose root is a FrameLayout and exposes its one required child, a
 * RedPacketView, as a typed field. Both inflate overloads end in bind, which looks the child up by
 * id and either builds the binding or throws a NullPointerException naming the missing id, so an
 * instance always holds a non-null redPacket.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;
import com.talrera.view.rain.RedPacketView;

public final class FragRedpackRainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RedPacketView redPacket;

  /**
   * Private, so instances come only from bind, after the lookup has been checked.
   */
  private FragRedpackRainBinding(@NonNull FrameLayout rootView,
      @NonNull RedPacketView redPacket) {
    this.rootView = rootView;
    this.redPacket = redPacket;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragRedpackRainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragRedpackRainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can apply the root's layout parameters; attaching
    // is done separately below, and attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.g0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragRedpackRainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      RedPacketView redPacket = rootView.findViewById(R.id.yx);
      if (redPacket == null) {
        id = R.id.yx;
        break missingId;
      }
      // The cast assumes the given view is the layout's FrameLayout root; any other view type
      // throws ClassCastException here.
      return new FragRedpackRainBinding((FrameLayout) rootView, redPacket);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
