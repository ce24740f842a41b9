/*
 * Binds a ConstraintLayout tree holding a close ImageView, a MagicIndicator, a Space, a background
 * View and a ViewPager, so callers get typed fields instead of repeated lookups. inflate creates
 * the tree and delegates to bind. bind checks the five ids in order and builds the holder only
 * when all of them are present.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.talrera.ddleyuan.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class DialogFanshangBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final Space space;

  @NonNull
  public final View viewBg;

  @NonNull
  public final ViewPager viewpager;

  private DialogFanshangBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull MagicIndicator indicator, @NonNull Space space, @NonNull View viewBg,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.close = close;
    this.indicator = indicator;
    this.space = space;
    this.viewBg = viewBg;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFanshangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFanshangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater returns the parent, not the new root, when asked to attach, so attaching is
    // done by hand to keep root for bind.
    View root = inflater.inflate(R.layout.dg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFanshangBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup skip the return and fall through to the throw with
    // id still set.
    missingId: {
      id = R.id.gy;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.mz;
      MagicIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.a3w;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.aja;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.ajt;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast runs only after every child is found, so a root of another type fails here with a
      // ClassCastException rather than the missing-view error.
      return new DialogFanshangBinding((ConstraintLayout) rootView, close, indicator, space, viewBg,
          viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
