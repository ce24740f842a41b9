/*
 * Inflates a layout with a ConstraintLayout root and binds fifteen child views: five
 * LinearLayouts, one RecyclerView and nine TextViews. Callers obtain it through either inflate
 * overload or by passing an already inflated view to bind. All paths end in bind, which performs
 * the lookups and is the only caller of the private constructor. Every public field is therefore
 * set to a found view, and getRoot hands back the root that was passed to bind.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;

public final class ItemReopotRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llPicture;

  @NonNull
  public final LinearLayout llQuestion;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final LinearLayout llTime;

  /**
   * The RecyclerView is only bound here; this class sets no adapter on it, so the caller must
   * supply one before it shows items.
   */
  @NonNull
  public final RecyclerView rvPicture;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentTip;

  @NonNull
  public final TextView tvPictureTip;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvQuestionTip;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvResultTip;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTip;

  private ItemReopotRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llPicture,
      @NonNull LinearLayout llQuestion, @NonNull LinearLayout llResult,
      @NonNull LinearLayout llTime, @NonNull RecyclerView rvPicture, @NonNull TextView tvContent,
      @NonNull TextView tvContentTip, @NonNull TextView tvPictureTip, @NonNull TextView tvQuestion,
      @NonNull TextView tvQuestionTip, @NonNull TextView tvResult, @NonNull TextView tvResultTip,
      @NonNull TextView tvTime, @NonNull TextView tvTimeTip) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llPicture = llPicture;
    this.llQuestion = llQuestion;
    this.llResult = llResult;
    this.llTime = llTime;
    this.rvPicture = rvPicture;
    this.tvContent = tvContent;
    this.tvContentTip = tvContentTip;
    this.tvPictureTip = tvPictureTip;
    this.tvQuestion = tvQuestion;
    this.tvQuestionTip = tvQuestionTip;
    this.tvResult = tvResult;
    this.tvResultTip = tvResultTip;
    this.tvTime = tvTime;
    this.tvTimeTip = tvTimeTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReopotRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view's layout_ attributes from the layout file have nothing to be
    // resolved against and are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReopotRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root rather than parent, which bind casts
    // to ConstraintLayout; attaching is done separately through addView.
    View root = inflater.inflate(R.layout.hj, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, and then parent must be non-null or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReopotRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The fifteen lookups run in field order and stop at the first miss; id holds the id just
    // tried, so the error below names that view and later views are not checked. Example: with
    // tvResult absent, eleven lookups succeed and id stays at R.id.ae7. The message then reports
    // that resource's name even if tvTime is also absent.
    missingId: {
      id = R.id.sx;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tb;
      LinearLayout llPicture = rootView.findViewById(id);
      if (llPicture == null) {
        break missingId;
      }

      id = R.id.te;
      LinearLayout llQuestion = rootView.findViewById(id);
      if (llQuestion == null) {
        break missingId;
      }

      id = R.id.th;
      LinearLayout llResult = rootView.findViewById(id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.to;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.a1o;
      RecyclerView rvPicture = rootView.findViewById(id);
      if (rvPicture == null) {
        break missingId;
      }

      id = R.id.a9v;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.a9x;
      TextView tvContentTip = rootView.findViewById(id);
      if (tvContentTip == null) {
        break missingId;
      }

      id = R.id.adc;
      TextView tvPictureTip = rootView.findViewById(id);
      if (tvPictureTip == null) {
        break missingId;
      }

      id = R.id.adr;
      TextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.ads;
      TextView tvQuestionTip = rootView.findViewById(id);
      if (tvQuestionTip == null) {
        break missingId;
      }

      id = R.id.ae7;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.ae8;
      TextView tvResultTip = rootView.findViewById(id);
      if (tvResultTip == null) {
        break missingId;
      }

      id = R.id.afy;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.ag1;
      TextView tvTimeTip = rootView.findViewById(id);
      if (tvTimeTip == null) {
        break missingId;
      }

      // Reached only when all fifteen views were found; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemReopotRecordBinding((ConstraintLayout) rootView, llContent, llPicture,
          llQuestion, llResult, llTime, rvPicture, tvContent, tvContentTip, tvPictureTip,
          tvQuestion, tvQuestionTip, tvResult, tvResultTip, tvTime, tvTimeTip);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception text
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
