/*
 * Binds layout com.talrera.ddleyuan.R.layout.bm to a ConstraintLayout root holding a FrameLayout
 * content area, an included no-network layout, an AutoToolbar and a TextView. inflate creates the
 * tree and passes it to bind. bind resolves ids from two different R classes and throws on the
 * first view it cannot find. Every view is required, and the binding holds only final references
 * taken at bind time.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.view.AutoToolbar;
import com.vivo.push.R;

public final class ActivityCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout content;

  /**
   * Holds the binding of the included layout, not the included view itself.
   */
  @NonNull
  public final EmptyNotNet404Binding noNet;

  @NonNull
  public final AutoToolbar toolbar;

  @NonNull
  public final TextView tvRight;

  private ActivityCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout content, @NonNull EmptyNotNet404Binding noNet,
      @NonNull AutoToolbar toolbar, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.content = content;
    this.noNet = noNet;
    this.toolbar = toolbar;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is named through com.talrera.ddleyuan.R in full because the imported R is a
    // different class.
    View root = inflater.inflate(com.talrera.ddleyuan.R.layout.bm, parent, false);
    // addView needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id resolves through the imported R class, not com.talrera.ddleyuan.R, so changing that
      // import changes which view is searched for.
      id = R.id.content;
      FrameLayout content = (FrameLayout) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // From here on, ids come from com.talrera.ddleyuan.R. The error message still reports the
      // resource name of whichever id failed.
      id = com.talrera.ddleyuan.R.id.wh;
      View noNet = rootView.findViewById(id);
      if (noNet == null) {
        break missingId;
      }
      // The included view is bound by its own class, which can throw its own error for views
      // inside it.
      EmptyNotNet404Binding binding_noNet = EmptyNotNet404Binding.bind(noNet);

      id = com.talrera.ddleyuan.R.id.a7k;
      AutoToolbar toolbar = (AutoToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.talrera.ddleyuan.R.id.aef;
      TextView tvRight = (TextView) rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityCollectionBinding((ConstraintLayout) rootView, content, binding_noNet,
          toolbar, tvRight);
    }
    // Reached only after a break; id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
