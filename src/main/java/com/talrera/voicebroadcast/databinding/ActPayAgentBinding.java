/*
 * Binds layout bg, whose root is a PercentRelativeLayout, into twelve fields. inflate creates the
 * view tree and bind resolves the fields by id in a fixed order. Any missing child stops the
 * lookups and throws with that child's resource name. Six of the fields are plain View with no
 * cast, so the layout may use any view class for those ids, while the others must match their
 * declared classes.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;

/**
 * Once an instance exists every field refers to a view inside the tree returned by getRoot.
 */
public final class ActPayAgentBinding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final ImageView bnBill;

  @NonNull
  public final View bnCircle;

  @NonNull
  public final View bnWx;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final AutoCompleteTextView toolbar;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final View vCircle;

  @NonNull
  public final View vWx;

  /**
   * Private; bind is the only caller and has already rejected any null argument.
   */
  private ActPayAgentBinding(@NonNull PercentRelativeLayout rootView, @NonNull ImageView bnBill,
      @NonNull View bnCircle, @NonNull View bnWx, @NonNull View line1, @NonNull View line2,
      @NonNull RecyclerView rvItem, @NonNull AutoCompleteTextView toolbar,
      @NonNull TextView tvBalance, @NonNull TextView tvCount, @NonNull TextView tvShare,
      @NonNull View vCircle, @NonNull View vWx) {
    this.rootView = rootView;
    this.bnBill = bnBill;
    this.bnCircle = bnCircle;
    this.bnWx = bnWx;
    this.line1 = line1;
    this.line2 = line2;
    this.rvItem = rvItem;
    this.toolbar = toolbar;
    this.tvBalance = tvBalance;
    this.tvCount = tvCount;
    this.tvShare = tvShare;
    this.vCircle = vCircle;
    this.vWx = vWx;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPayAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPayAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so the inflated root, not the parent, reaches bind. Calling
    // with attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPayAgentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so the error can name the missing one.
    int id;
    // The order here decides which id is reported when several views are absent: bnBill is checked
    // first and vWx last.
    missingId: {
      id = R.id.cv;
      // bnBill must be an ImageView in the layout, or the cast throws before the null check.
      ImageView bnBill = (ImageView) rootView.findViewById(id);
      if (bnBill == null) {
        break missingId;
      }

      id = R.id.cy;
      // bnCircle and bnWx are held as plain View, so no cast can fail for them.
      View bnCircle = rootView.findViewById(id);
      if (bnCircle == null) {
        break missingId;
      }

      id = R.id.dp;
      View bnWx = rootView.findViewById(id);
      if (bnWx == null) {
        break missingId;
      }

      id = butterknife.R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.sb;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.a1k;
      RecyclerView rvItem = (RecyclerView) rootView.findViewById(id);
      if (rvItem == null) {
        break missingId;
      }

      id = R.id.a7k;
      // toolbar is held as an AutoCompleteTextView, so the view with this id must be that class or
      // a subclass.
      AutoCompleteTextView toolbar = (AutoCompleteTextView) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.a8s;
      TextView tvBalance = (TextView) rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.a_1;
      TextView tvCount = (TextView) rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.af8;
      TextView tvShare = (TextView) rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.aid;
      // vCircle and vWx, like line1 and line2, are stored without a cast.
      View vCircle = rootView.findViewById(id);
      if (vCircle == null) {
        break missingId;
      }

      id = R.id.ais;
      View vWx = rootView.findViewById(id);
      if (vWx == null) {
        break missingId;
      }

      // Casting the root requires a PercentRelativeLayout; any other root class throws
      // ClassCastException after all twelve lookups succeed.
      return new ActPayAgentBinding((PercentRelativeLayout) rootView, bnBill, bnCircle, bnWx, line1,
          line2, rvItem, toolbar, tvBalance, tvCount, tvShare, vCircle, vWx);
    }
    // Converts the failing id, kept from the last assignment before the break, into a readable
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
