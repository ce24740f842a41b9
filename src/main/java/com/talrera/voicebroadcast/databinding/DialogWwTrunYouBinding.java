/*
 * Binds one dialog layout to typed fields. `inflate` builds the view tree from the layout resource
 * and passes it to `bind`. `bind` looks up seven children by ID and hands them, with the root, to
 * the private constructor. The binding only holds references and sets no text, images or
 * listeners, so callers fill and wire the public fields themselves. If any expected child is
 * absent, `bind` stops at the first one and throws rather than returning a partly filled binding.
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
import com.talrera.view.ShapeText;
import com.talrera.view.ShapeView;

public final class DialogWwTrunYouBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeView base;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final TextView message;

  @NonNull
  public final ShapeText negative;

  @NonNull
  public final ShapeText positive;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvNextTime;

  private DialogWwTrunYouBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeView base,
      @NonNull ImageView ivClock, @NonNull TextView message, @NonNull ShapeText negative,
      @NonNull ShapeText positive, @NonNull TextView title, @NonNull TextView tvNextTime) {
    this.rootView = rootView;
    this.base = base;
    this.ivClock = ivClock;
    this.message = message;
    this.negative = negative;
    this.positive = positive;
    this.title = title;
    this.tvNextTime = tvNextTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWwTrunYouBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWwTrunYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive the root's layout params; attaching is
    // done by the next step. When `attachToParent` is true, `parent` must be non-null or `addView`
    // fails.
    View root = inflater.inflate(R.layout.ee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWwTrunYouBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path. `id` is assigned
    // before every lookup so that, after a break, it holds the ID of the view that was not found.
    missingId: {
      id = R.id.ch;
      ShapeView base = rootView.findViewById(R.id.ch);
      if (base == null) {
        break missingId;
      }

      id = R.id.om;
      ImageView ivClock = rootView.findViewById(R.id.om);
      if (ivClock == null) {
        break missingId;
      }

      // `message` and `title` use IDs declared in other libraries' R classes, not the app's own,
      // so the layout must use those exact IDs.
      id = com.vivo.push.R.id.message;
      TextView message = rootView.findViewById(com.vivo.push.R.id.message);
      if (message == null) {
        break missingId;
      }

      id = R.id.w_;
      ShapeText negative = rootView.findViewById(R.id.w_);
      if (negative == null) {
        break missingId;
      }

      id = R.id.xr;
      ShapeText positive = rootView.findViewById(R.id.xr);
      if (positive == null) {
        break missingId;
      }

      id = butterknife.R.id.title;
      TextView title = rootView.findViewById(butterknife.R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.acm;
      TextView tvNextTime = rootView.findViewById(R.id.acm);
      if (tvNextTime == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a `ConstraintLayout`; any other root
      // fails here with a `ClassCastException`.
      return new DialogWwTrunYouBinding((ConstraintLayout) rootView, base, ivClock, message,
          negative, positive, title, tvNextTime);
    }
    // Reached only through a break: the numeric `id` is turned into its resource name so the
    // exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
