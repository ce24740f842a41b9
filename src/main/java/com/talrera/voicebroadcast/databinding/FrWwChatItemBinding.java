/*
 * Binds layout R.layout.fn, whose root must be a LinearLayout. bind casts the root, looks up one
 * TextView under R.id.acf, and throws a NullPointerException naming that id if it is absent.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;

public final class FrWwChatItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvName;

  private FrWwChatItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ll = ll;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrWwChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrWwChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the same pattern as the other inflate overloads: attaching only after inflation keeps
    // the returned view the layout root, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrWwChatItemBinding bind(@NonNull View rootView) {
    // ll is the root itself, cast before any lookup. A root of another class therefore fails with
    // ClassCastException before tvName is checked, and ll and rootView end up as the same object.
    LinearLayout ll = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.acf;
      TextView tvName = rootView.findViewById(R.id.acf);
      if (tvName == null) {
        break missingId;
      }

      return new FrWwChatItemBinding((LinearLayout) rootView, ll, tvName);
    }
    // Reached only when tvName is missing, so the message always names R.id.acf.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
