/*
 * Binds a RelativeLayout-rooted item layout to ten typed child views: a CheckBox, a nested
 * ConstraintLayout and RelativeLayout, a ShapeText, three TextViews and three ImageViews. inflate
 * builds the tree and defers to bind. bind resolves each id in sequence and constructs the binding
 * only when all ten exist; otherwise it throws, naming the first missing id. The fields are final,
 * so one binding stays tied to one view tree.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;
import com.talrera.view.ShapeText;

public final class ItemOrderAddrBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, and getRoot overrides with that narrower return type, so callers need
   * no cast to use RelativeLayout methods on the root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbDefault;

  @NonNull
  public final ConstraintLayout clLogisticsControl;

  @NonNull
  public final ImageView ivSelectMark;

  @NonNull
  public final RelativeLayout rlReceiveAddr;

  @NonNull
  public final ShapeText stLogistics;

  /**
   * Typed as ImageView, as is tvEdit below, so code using either must treat it as an image view
   * rather than a TextView.
   */
  @NonNull
  public final ImageView tvDel;

  @NonNull
  public final ImageView tvEdit;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvReceiveAddr;

  private ItemOrderAddrBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbDefault,
      @NonNull ConstraintLayout clLogisticsControl, @NonNull ImageView ivSelectMark,
      @NonNull RelativeLayout rlReceiveAddr, @NonNull ShapeText stLogistics,
      @NonNull ImageView tvDel, @NonNull ImageView tvEdit, @NonNull TextView tvPhoneNumber,
      @NonNull TextView tvRealName, @NonNull TextView tvReceiveAddr) {
    this.rootView = rootView;
    this.cbDefault = cbDefault;
    this.clLogisticsControl = clLogisticsControl;
    this.ivSelectMark = ivSelectMark;
    this.rlReceiveAddr = rlReceiveAddr;
    this.stLogistics = stLogistics;
    this.tvDel = tvDel;
    this.tvEdit = tvEdit;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvRealName = tvRealName;
    this.tvReceiveAddr = tvReceiveAddr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderAddrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderAddrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent while not attaching lets the root's layout params be generated for
    // that parent's type, yet the returned view is still the layout root.
    View root = inflater.inflate(R.layout.he, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderAddrBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Ten lookups run in field order. For example, if both g9 and adb were absent, the exception
    // would name g9, because it is checked second and the block exits there.
    missingId: {
      id = R.id.ek;
      CheckBox cbDefault = rootView.findViewById(id);
      if (cbDefault == null) {
        break missingId;
      }

      id = R.id.g9;
      ConstraintLayout clLogisticsControl = rootView.findViewById(id);
      if (clLogisticsControl == null) {
        break missingId;
      }

      id = R.id.qu;
      ImageView ivSelectMark = rootView.findViewById(id);
      if (ivSelectMark == null) {
        break missingId;
      }

      id = R.id.a0j;
      RelativeLayout rlReceiveAddr = rootView.findViewById(id);
      if (rlReceiveAddr == null) {
        break missingId;
      }

      id = R.id.a4r;
      ShapeText stLogistics = rootView.findViewById(id);
      if (stLogistics == null) {
        break missingId;
      }

      id = R.id.a_t;
      ImageView tvDel = rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.aaa;
      ImageView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.adb;
      TextView tvPhoneNumber = rootView.findViewById(id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.adv;
      TextView tvRealName = rootView.findViewById(id);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.ady;
      TextView tvReceiveAddr = rootView.findViewById(id);
      if (tvReceiveAddr == null) {
        break missingId;
      }

      // The cast to RelativeLayout assumes bind received the layout root; passing a child view of
      // another type throws ClassCastException.
      return new ItemOrderAddrBinding((RelativeLayout) rootView, cbDefault, clLogisticsControl,
          ivSelectMark, rlReceiveAddr, stLogistics, tvDel, tvEdit, tvPhoneNumber, tvRealName,
          tvReceiveAddr);
    }
    // A failed lookup surfaces here as a NullPointerException carrying the resource name, rather
    // than as a null field found later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
