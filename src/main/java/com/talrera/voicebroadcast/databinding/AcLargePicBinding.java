/*
 * Gives typed access to layout ac: a ConstraintLayout root with a Space, two TextViews, two plain
 * Views and a LargePicViewPager. Inflate creates the tree and passes its root to bind. Bind finds
 * the six children in order and returns an instance only if every one exists; otherwise it throws
 * with the name of the first missing id.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;
import com.talrera.view.LargePicViewPager;

public final class AcLargePicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This Space is android.widget.Space, while AcCommitOrderBinding binds the same id a3w as
   * androidx.legacy.widget.Space; each layout must use the class its own binding expects.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  /**
   * view1 and view2 are typed only as View, so any view class under their ids is accepted.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final LargePicViewPager viewpager;

  private AcLargePicBinding(@NonNull ConstraintLayout rootView, @NonNull Space space,
      @NonNull TextView tvCount, @NonNull TextView tvName, @NonNull View view1,
      @NonNull View view2, @NonNull LargePicViewPager viewpager) {
    this.rootView = rootView;
    this.space = space;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.view1 = view1;
    this.view2 = view2;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcLargePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcLargePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the addView below attaches when asked, so bind still gets the
    // layout's root.
    View root = inflater.inflate(R.layout.ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcLargePicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If R.id.acf is absent, space and tvCount are found first, id then holds R.id.acf, and the
    // break jumps to the throw that names it.
    missingId: {
      id = R.id.a3w;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.a_1;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.acf;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.aj4;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.aj5;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.ajt;
      LargePicViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new AcLargePicBinding((ConstraintLayout) rootView, space, tvCount, tvName, view1, view2,
          viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
