// Generated code from Butter Knife. Do not modify!
package com.talrera.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.talrera.ddleyuan.R;
import com.talrera.view.CusImageView;
import com.talrera.view.FrameAnimiImage;
import com.talrera.view.ShapeText;
import com.talrera.view.ShapeView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds a SuccessFailNewDialog's fields to the views of its layout and sends clicks of five of
 * those views to the dialog's onClick; unbind() undoes both.
 */
public class SuccessFailNewDialog_ViewBinding implements Unbinder {
  /**
   * Holds the dialog until unbind() runs; unbind() reads null here as "already unbound" and
   * throws.
   */
  private SuccessFailNewDialog target;

  /**
   * Each of these five fields keeps one clickable view, so unbind() can still remove its listener
   * after the dialog's own fields are set to null.
   */
  private View view7f0904b9;

  private View view7f0904ba;

  private View view7f0904cc;

  private View view7f0904cd;

  private View view7f090404;

  @UiThread
  public SuccessFailNewDialog_ViewBinding(final SuccessFailNewDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup finds the id in source and casts the view to the given type; a missing view or a
    // wrong type fails here with an exception that carries the quoted description.
    target.ivAnimGuang = Utils.findRequiredViewAsType(source, R.id.nr, "field 'ivAnimGuang'", FrameAnimiImage.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.a5h, "field 'sv'", ShapeView.class);
    target.base2 = Utils.findRequiredViewAsType(source, R.id.ci, "field 'base2'", ImageView.class);
    target.clOther = Utils.findRequiredViewAsType(source, R.id.ge, "field 'clOther'", ConstraintLayout.class);
    target.base = Utils.findRequiredViewAsType(source, R.id.ch, "field 'base'", ImageView.class);
    target.civImg = Utils.findRequiredViewAsType(source, R.id.fj, "field 'civImg'", CusImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.ag5, "field 'tvTitle'", TextView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.ag6, "field 'tvTitle2'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.ac6, "field 'tvMessage'", TextView.class);
    // A clickable view is looked up once, then cast into the dialog's field and also kept in the
    // matching view field for unbind().
    view = Utils.findRequiredView(source, R.id.w_, "field 'negative' and method 'onClick'");
    target.negative = Utils.castView(view, R.id.w_, "field 'negative'", ShapeText.class);
    view7f0904b9 = view;
    // The debouncing listener ignores further clicks until it re-enables itself on a later post,
    // so a fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views share the dialog's onClick, which has to tell them apart by the
        // view it is passed.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wa, "field 'negative2' and method 'onClick'");
    target.negative2 = Utils.castView(view, R.id.wa, "field 'negative2'", ShapeText.class);
    view7f0904ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xr, "field 'positive' and method 'onClick'");
    target.positive = Utils.castView(view, R.id.xr, "field 'positive'", ShapeText.class);
    view7f0904cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xs, "field 'positive2' and method 'onClick'");
    target.positive2 = Utils.castView(view, R.id.xs, "field 'positive2'", ShapeText.class);
    view7f0904cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.clSuccess = Utils.findRequiredViewAsType(source, R.id.gk, "field 'clSuccess'", ConstraintLayout.class);
    // The close icon is bound the same way as the buttons: as a field and as a click source.
    view = Utils.findRequiredView(source, R.id.oo, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.oo, "field 'ivClose'", ImageView.class);
    view7f090404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.space = Utils.findRequiredViewAsType(source, R.id.a3w, "field 'space'", Space.class);
    target.space2 = Utils.findRequiredViewAsType(source, R.id.a3x, "field 'space2'", Space.class);
    target.spaceHead = Utils.findRequiredViewAsType(source, R.id.a43, "field 'spaceHead'", Space.class);
  }

  /**
   * A subclass that overrides unbind() must call this method.
   */
  @Override
  @CallSuper
  public void unbind() {
    SuccessFailNewDialog target = this.target;
    // A second call fails loudly rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a later call still sees null and throws.
    this.target = null;

    // Nulling every bound field lets the dialog let go of its views once it is unbound.
    target.ivAnimGuang = null;
    target.sv = null;
    target.base2 = null;
    target.clOther = null;
    target.base = null;
    target.civImg = null;
    target.tvTitle = null;
    target.tvTitle2 = null;
    target.tvMessage = null;
    target.negative = null;
    target.negative2 = null;
    target.positive = null;
    target.positive2 = null;
    target.clSuccess = null;
    target.ivClose = null;
    target.space = null;
    target.space2 = null;
    target.spaceHead = null;

    // Removing each listener drops the anonymous listener, which holds the dialog, from the view.
    view7f0904b9.setOnClickListener(null);
    view7f0904b9 = null;
    view7f0904ba.setOnClickListener(null);
    view7f0904ba = null;
    view7f0904cc.setOnClickListener(null);
    view7f0904cc = null;
    view7f0904cd.setOnClickListener(null);
    view7f0904cd = null;
    view7f090404.setOnClickListener(null);
    view7f090404 = null;
  }
}
