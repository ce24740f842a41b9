/*
 * Binds QuestionActivity's four detail views, its feedback view and its callback frame from the
 * window's decor view into the activity's fields. Clicks on the feedback view are forwarded to
 * target.onClick(View). unbind() clears every field and the listener, and it throws if called a
 * second time. A missing id or a wrong view type makes the constructor throw.
 */
package com.talrera.module.customerService;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrera.ddleyuan.R;

public class QuestionActivity_ViewBinding implements Unbinder {
  private QuestionActivity target;

  /**
   * Kept so that unbind can take the listener off this view.
   */
  private View feedbackView;

  @UiThread
  public QuestionActivity_ViewBinding(QuestionActivity target) {
    // Binds against the whole window, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionActivity_ViewBinding(final QuestionActivity target, View source) {
    this.target = target;

    View view;
    target.mCvAvatarQ = Utils.findRequiredViewAsType(source, R.id.i_, "field 'mCvAvatarQ'", ImageView.class);
    target.mTvNameQ = Utils.findRequiredViewAsType(source, R.id.acg, "field 'mTvNameQ'", TextView.class);
    target.mTvDateQ = Utils.findRequiredViewAsType(source, R.id.a_o, "field 'mTvDateQ'", TextView.class);
    target.mTvStatusQ = Utils.findRequiredViewAsType(source, R.id.afi, "field 'mTvStatusQ'", TextView.class);
    // One lookup serves both the field and the click handler, so the message names both.
    view = Utils.findRequiredView(source, R.id.aap, "field 'mTvFeedback' and method 'onClick'");
    target.mTvFeedback = Utils.castView(view, R.id.aap, "field 'mTvFeedback'", TextView.class);
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on because onClick switches on its id.
        target.onClick(v);
      }
    });
    // Bound as a plain View, so no type cast is checked.
    target.callbackFrame = Utils.findRequiredView(source, R.id.e4, "field 'callbackFrame'");
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCvAvatarQ = null;
    target.mTvNameQ = null;
    target.mTvDateQ = null;
    target.mTvStatusQ = null;
    target.mTvFeedback = null;
    target.callbackFrame = null;

    // Removing the listener stops the view from keeping a reference to the activity through this
    // binding.
    feedbackView.setOnClickListener(null);
    feedbackView = null;
  }
}
