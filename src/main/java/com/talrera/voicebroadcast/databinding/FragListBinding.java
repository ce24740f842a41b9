/*
 * Binds a RelativeLayout-rooted layout that holds a RecyclerView, a CusRefreshLayout and a
 * GifHeader from the app's view package, a LinearLayout, a ConstraintLayout, a CircleImageView,
 * image and text views, and an included layout. bind looks up fourteen IDs in field order. The
 * included layout's view is wrapped at once by EmptyNotNet404Binding.bind, and the field stores
 * that nested binding instead of the raw view. inflate only builds the tree and delegates to bind.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;
import com.talrera.view.CusRefreshLayout;
import com.talrera.view.GifHeader;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cvAvatarHeadwear;

  @NonNull
  public final CircleImageView ivCircle;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final ConstraintLayout llMy;

  /**
   * Holds a nested binding rather than a View; it is built from the view found under R.id.wh, and
   * its views are reached through this object.
   */
  @NonNull
  public final EmptyNotNet404Binding noNet;

  @NonNull
  public final GifHeader refreshHeader;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final CusRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvGe;

  @NonNull
  public final TextView tvMyRanking;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvObtainCount;

  @NonNull
  public final TextView tvPlay;

  /**
   * Typed as a plain View, so any widget with R.id.aji passes the lookup.
   */
  @NonNull
  public final View viewLine;

  private FragListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cvAvatarHeadwear,
      @NonNull CircleImageView ivCircle, @NonNull LinearLayout llEmpty,
      @NonNull ConstraintLayout llMy, @NonNull EmptyNotNet404Binding noNet,
      @NonNull GifHeader refreshHeader, @NonNull RecyclerView rv,
      @NonNull CusRefreshLayout swipeLayout, @NonNull TextView tvGe, @NonNull TextView tvMyRanking,
      @NonNull TextView tvName, @NonNull TextView tvObtainCount, @NonNull TextView tvPlay,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.cvAvatarHeadwear = cvAvatarHeadwear;
    this.ivCircle = ivCircle;
    this.llEmpty = llEmpty;
    this.llMy = llMy;
    this.noNet = noNet;
    this.refreshHeader = refreshHeader;
    this.rv = rv;
    this.swipeLayout = swipeLayout;
    this.tvGe = tvGe;
    this.tvMyRanking = tvMyRanking;
    this.tvName = tvName;
    this.tvObtainCount = tvObtainCount;
    this.tvPlay = tvPlay;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, not the parent. Attaching
    // is left to addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out with id still holding the failing ID. For example, a null result
    // for R.id.a10 leaves id as R.id.a10, so the message names that ID and the lookups for
    // swipeLayout through viewLine are skipped.
    missingId: {
      id = R.id.i7;
      ImageView cvAvatarHeadwear = rootView.findViewById(id);
      if (cvAvatarHeadwear == null) {
        break missingId;
      }

      id = R.id.ok;
      CircleImageView ivCircle = rootView.findViewById(id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.t0;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.t7;
      ConstraintLayout llMy = rootView.findViewById(id);
      if (llMy == null) {
        break missingId;
      }

      id = R.id.wh;
      View noNet = rootView.findViewById(id);
      if (noNet == null) {
        break missingId;
      }
      // Runs right after the null check and before the remaining nine lookups. Any exception
      // raised while binding the included layout therefore surfaces ahead of a missing-view report
      // for those later IDs.
      EmptyNotNet404Binding binding_noNet = EmptyNotNet404Binding.bind(noNet);

      id = R.id.z2;
      // GifHeader and CusRefreshLayout are app classes, and the result of findViewById is cast to
      // them at assignment. A view of another class under these IDs throws ClassCastException
      // instead of taking the break.
      GifHeader refreshHeader = rootView.findViewById(id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.a10;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.a5q;
      CusRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.ab2;
      TextView tvGe = rootView.findViewById(id);
      if (tvGe == null) {
        break missingId;
      }

      id = R.id.ace;
      TextView tvMyRanking = rootView.findViewById(id);
      if (tvMyRanking == null) {
        break missingId;
      }

      id = R.id.acf;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.acu;
      TextView tvObtainCount = rootView.findViewById(id);
      if (tvObtainCount == null) {
        break missingId;
      }

      id = R.id.ade;
      TextView tvPlay = rootView.findViewById(id);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.aji;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The constructor receives binding_noNet, not the noNet View, and the RelativeLayout cast
      // runs only after all fourteen lookups succeed.
      return new FragListBinding((RelativeLayout) rootView, cvAvatarHeadwear, ivCircle, llEmpty,
          llMy, binding_noNet, refreshHeader, rv, swipeLayout, tvGe, tvMyRanking, tvName,
          tvObtainCount, tvPlay, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
