/*
 * Binds a dialog layout made of a close icon, a list, a title and a background shape view. inflate
 * creates the tree from its layout resource and hands the root to bind. bind checks the four
 * children in a fixed order and stops at the first absent one. The returned object only holds
 * references; it does not listen to or change the views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;
import com.talrera.view.ShapeView;

public final class DialogReportQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShapeView viewBg;

  private DialogReportQuestionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvTitle, @NonNull ShapeView viewBg) {
    this.rootView = rootView;
    this.close = close;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is left unattached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.e2, parent, false);
    // With a non-null parent and attachToParent true, the root is added as the parent's last child
    // before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportQuestionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first null. If both the close icon and the list
    // were missing, id still holds R.id.gy when the block exits, so only that first id is named in
    // the exception.
    missingId: {
      id = R.id.gy;
      ImageView close = rootView.findViewById(R.id.gy);
      if (close == null) {
        break missingId;
      }

      id = R.id.yu;
      // findViewById's generic return is cast to the declared type, so a view of another class
      // under this id throws ClassCastException instead of being reported as missing.
      RecyclerView recyclerView = rootView.findViewById(R.id.yu);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.ag5;
      TextView tvTitle = rootView.findViewById(R.id.ag5);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.aja;
      ShapeView viewBg = rootView.findViewById(R.id.aja);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null, which is what makes the @NonNull
      // fields hold.
      return new DialogReportQuestionBinding((ConstraintLayout) rootView, close, recyclerView,
          tvTitle, viewBg);
    }
    // getResourceName turns the recorded integer id into its full resource name for the message.
    // It throws Resources.NotFoundException itself if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
