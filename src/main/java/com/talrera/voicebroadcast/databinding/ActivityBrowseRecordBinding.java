/*
 * Turns layout R.layout.bk into a binding with a RecyclerView, an AutoToolbar and a TextView, all
 * required children of a ConstraintLayout root. Both inflate forms end in bind, so they share one
 * set of checks. bind looks up a1s, a7k and a9h in that order and throws on the first that is
 * absent.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;
import com.talrera.view.AutoToolbar;

public final class ActivityBrowseRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final AutoToolbar toolbar;

  @NonNull
  public final TextView tvClean;

  private ActivityBrowseRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvRecord, @NonNull AutoToolbar toolbar, @NonNull TextView tvClean) {
    this.rootView = rootView;
    this.rvRecord = rvRecord;
    this.toolbar = toolbar;
    this.tvClean = tvClean;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowseRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached; a true attachToParent then adds it through addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.bk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowseRecordBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup exits this block by break. Success returns inside it, so falling out of the
    // block is the only way to reach the throw below.
    missingId: {
      id = R.id.a1s;
      RecyclerView rvRecord = (RecyclerView) rootView.findViewById(id);
      if (rvRecord == null) {
        break missingId;
      }

      id = R.id.a7k;
      AutoToolbar toolbar = (AutoToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.a9h;
      TextView tvClean = (TextView) rootView.findViewById(id);
      if (tvClean == null) {
        break missingId;
      }

      // The fields are set once here and are final, so the binding reflects the views present at
      // bind time.
      return new ActivityBrowseRecordBinding((ConstraintLayout) rootView, rvRecord, toolbar,
          tvClean);
    }
    // The message is built from the resource name of the id that failed; for example, a missing
    // tvClean reports the name for R.id.a9h.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
