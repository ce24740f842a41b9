/*
 * Binds a ConstraintLayout-rooted layout with twelve exposed children. These are three image
 * views, a circular avatar from the CircleImageView library, six text views, a ConstraintLayout,
 * and the root exposed again as the root field. bind checks eleven IDs in field order and passes
 * the results with the root to the private constructor. inflate only creates the tree and
 * delegates to bind.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragFloatDollNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ConstraintLayout, so the assignment in bind throws ClassCastException if the view
   * with R.id.cs is some other type, such as a LinearLayout.
   */
  @NonNull
  public final ConstraintLayout bg;

  @NonNull
  public final TextView gotoRoom;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivDoll;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final TextView rankNum;

  /**
   * This is the same instance as rootView, obtained by casting rather than by ID lookup, so it
   * adds no failure case to the missing-view check.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView wawaName;

  @NonNull
  public final TextView wawaUp;

  @NonNull
  public final ImageView xinxin;

  private FragFloatDollNoticeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout bg,
      @NonNull TextView gotoRoom, @NonNull ImageView icon, @NonNull ImageView ivDoll,
      @NonNull CircleImageView ivHead, @NonNull TextView rankNum, @NonNull ConstraintLayout root,
      @NonNull TextView tvName, @NonNull TextView type, @NonNull TextView wawaName,
      @NonNull TextView wawaUp, @NonNull ImageView xinxin) {
    this.rootView = rootView;
    this.bg = bg;
    this.gotoRoom = gotoRoom;
    this.icon = icon;
    this.ivDoll = ivDoll;
    this.ivHead = ivHead;
    this.rankNum = rankNum;
    this.root = root;
    this.tvName = tvName;
    this.type = type;
    this.wawaName = wawaName;
    this.wawaUp = wawaUp;
    this.xinxin = xinxin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragFloatDollNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragFloatDollNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root reaches bind. When attachToParent is true,
    // the parent must be non-null.
    View root = inflater.inflate(R.layout.fr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragFloatDollNoticeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // The lookup order decides which ID is reported. If both R.id.p7 and R.id.ak1 are absent, the
    // break at ivDoll leaves id as R.id.p7, and the later wawaName lookup never runs.
    missingId: {
      id = R.id.cs;
      ConstraintLayout bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.lu;
      TextView gotoRoom = rootView.findViewById(id);
      if (gotoRoom == null) {
        break missingId;
      }

      // The icon ID is taken from the butterknife library's R class, unlike the app R IDs used for
      // the other views.
      id = butterknife.R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.p7;
      ImageView ivDoll = rootView.findViewById(id);
      if (ivDoll == null) {
        break missingId;
      }

      id = R.id.pp;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.yk;
      TextView rankNum = rootView.findViewById(id);
      if (rankNum == null) {
        break missingId;
      }

      // The root is cast before the lookups for tvName through xinxin. A wrong root type therefore
      // raises ClassCastException even if one of those later views is also missing.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.acf;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.ahc;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      id = R.id.ak1;
      TextView wawaName = rootView.findViewById(id);
      if (wawaName == null) {
        break missingId;
      }

      id = R.id.ak2;
      TextView wawaUp = rootView.findViewById(id);
      if (wawaUp == null) {
        break missingId;
      }

      id = R.id.aki;
      ImageView xinxin = rootView.findViewById(id);
      if (xinxin == null) {
        break missingId;
      }

      return new FragFloatDollNoticeBinding((ConstraintLayout) rootView, bg, gotoRoom, icon, ivDoll,
          ivHead, rankNum, root, tvName, type, wawaName, wawaUp, xinxin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
