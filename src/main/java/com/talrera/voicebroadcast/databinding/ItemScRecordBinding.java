/*
 * Inflates a layout with a ConstraintLayout root and binds five children: a CircleImageView, two
 * TextViews, a ComposeTextView and a plain View. Callers get the binding from an inflate overload
 * or from bind on an existing view. bind is the only path to the constructor and takes it only
 * when every lookup returns a view.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;
import com.talrera.view.ComposeTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemScRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final TextView tvDollName;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final ComposeTextView tvShang;

  @NonNull
  public final View viewBg;

  private ItemScRecordBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView ivHead,
      @NonNull TextView tvDollName, @NonNull TextView tvNick, @NonNull ComposeTextView tvShang,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvDollName = tvDollName;
    this.tvNick = tvNick;
    this.tvShang = tvShang;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the inflated root. Attaching is left to addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ho, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A miss at any step leaves id on that step's id; for example, a layout lacking R.id.af7
    // passes the first three checks and fails on the ComposeTextView.
    missingId: {
      id = R.id.pp;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.aa6;
      TextView tvDollName = rootView.findViewById(id);
      if (tvDollName == null) {
        break missingId;
      }

      id = R.id.acn;
      TextView tvNick = rootView.findViewById(id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.af7;
      // The result of findViewById is cast to the declared type on assignment. A view with this id
      // that is not a ComposeTextView therefore throws ClassCastException instead of reaching the
      // null check.
      ComposeTextView tvShang = rootView.findViewById(id);
      if (tvShang == null) {
        break missingId;
      }

      id = R.id.aja;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      return new ItemScRecordBinding((ConstraintLayout) rootView, ivHead, tvDollName, tvNick,
          tvShang, viewBg);
    }
    // Reached only after a break; the resource name of the missing id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
