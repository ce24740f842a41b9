// Generated code from Butter Knife. Do not modify!
package com.talrera.module.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.google.android.material.appbar.AppBarLayout;
import com.talrera.ddleyuan.R;
import com.talrera.view.ComposeTextView;
import com.talrera.view.CusRefreshLayout;
import com.talrera.view.FallingView;
import com.talrera.view.GuideNavigator;
import com.talrera.view.ShapeText;
import java.lang.IllegalStateException;
import java.lang.Override;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Fills MainFragment's view fields from a source view and routes three taps to onViewClicked.
 * There is no single-argument constructor, so the caller must supply the view to search.
 */
public class MainFragment_ViewBinding implements Unbinder {
  private MainFragment target;

  /**
   * Views that carry click listeners, kept only so unbind can remove them.
   */
  private View view7f0900e5;

  private View view7f09042e;

  private View view7f09047e;

  @UiThread
  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    View view;
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.qo, "field 'iv_right'", ImageView.class);
    // card_right, card_left, clIcon, view_indicator_bg, spaceIcon and cons_live are bound as plain
    // View, so any view type in the layout satisfies them.
    target.card_right = Utils.findRequiredView(source, R.id.ec, "field 'card_right'");
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.px, "field 'iv_left'", ImageView.class);
    target.card_left = Utils.findRequiredView(source, R.id.eb, "field 'card_left'");
    target.tvCoin = Utils.findRequiredViewAsType(source, R.id.a9k, "field 'tvCoin'", ComposeTextView.class);
    target.clIcon = Utils.findRequiredView(source, R.id.g7, "field 'clIcon'");
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.bx, "field 'appBarLayout'", AppBarLayout.class);
    target.bannerFrame = Utils.findRequiredViewAsType(source, R.id.cb, "field 'bannerFrame'", ConstraintLayout.class);
    // The search control is both a field and a click source: findRequiredView gives the untyped
    // view for the listener, and castView checks that it is a ShapeText for the field.
    view = Utils.findRequiredView(source, R.id.a4t, "field 'stSearch' and method 'onViewClicked'");
    target.stSearch = Utils.castView(view, R.id.a4t, "field 'stSearch'", ShapeText.class);
    view7f0900e5 = view;
    // Passing p0 on lets one onViewClicked serve stSearch, ivKefu and the view with id st, telling
    // them apart by the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.cc, "field 'mBanner'", ViewPager.class);
    target.llGuideGroup = Utils.findRequiredViewAsType(source, R.id.t1, "field 'llGuideGroup'", LinearLayout.class);
    target.dollPager = Utils.findRequiredViewAsType(source, R.id.ajx, "field 'dollPager'", ViewPager.class);
    target.cateIndicator = Utils.findRequiredViewAsType(source, R.id.ej, "field 'cateIndicator'", MagicIndicator.class);
    target.iv_app = Utils.findRequiredViewAsType(source, R.id.nt, "field 'iv_app'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.acf, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pv, "field 'ivKefu' and method 'onViewClicked'");
    target.ivKefu = Utils.castView(view, R.id.pv, "field 'ivKefu'", ImageView.class);
    view7f09042e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // dav is the DisplayAdsView of floating ad icons; it has no children until its load is called.
    target.dav = Utils.findRequiredViewAsType(source, R.id.id, "field 'dav'", DisplayAdsView.class);
    target.view_indicator_bg = Utils.findRequiredView(source, R.id.ajh, "field 'view_indicator_bg'");
    target.spaceIcon = Utils.findRequiredView(source, R.id.a45, "field 'spaceIcon'");
    target.rvIcon = Utils.findRequiredViewAsType(source, R.id.a1h, "field 'rvIcon'", RecyclerView.class);
    target.sp_icon = Utils.findRequiredViewAsType(source, R.id.a3s, "field 'sp_icon'", Space.class);
    target.fv = Utils.findRequiredViewAsType(source, R.id.ld, "field 'fv'", FallingView.class);
    target.cons_topic = Utils.findRequiredViewAsType(source, R.id.hd, "field 'cons_topic'", ConstraintLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.a5q, "field 'mRefreshLayout'", CusRefreshLayout.class);
    target.cons_live = Utils.findRequiredView(source, R.id.h9, "field 'cons_live'");
    target.tv_count_down_left = Utils.findRequiredViewAsType(source, R.id.a_3, "field 'tv_count_down_left'", TextView.class);
    target.tv_count_down_right = Utils.findRequiredViewAsType(source, R.id.a_4, "field 'tv_count_down_right'", TextView.class);
    target.guideNavigator = Utils.findRequiredViewAsType(source, R.id.n3, "field 'guideNavigator'", GuideNavigator.class);
    // This view gets only a click handler and no field, so the fragment cannot reach it directly;
    // unbind still removes its listener through view7f09047e.
    view = Utils.findRequiredView(source, R.id.st, "method 'onViewClicked'");
    view7f09047e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFragment target = this.target;
    // target is nulled before the fields, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field is nulled so the fragment no longer holds its views after unbind.
    target.iv_right = null;
    target.card_right = null;
    target.iv_left = null;
    target.card_left = null;
    target.tvCoin = null;
    target.clIcon = null;
    target.appBarLayout = null;
    target.bannerFrame = null;
    target.stSearch = null;
    target.mBanner = null;
    target.llGuideGroup = null;
    target.dollPager = null;
    target.cateIndicator = null;
    target.iv_app = null;
    target.tvName = null;
    target.ivKefu = null;
    target.dav = null;
    target.view_indicator_bg = null;
    target.spaceIcon = null;
    target.rvIcon = null;
    target.sp_icon = null;
    target.fv = null;
    target.cons_topic = null;
    target.mRefreshLayout = null;
    target.cons_live = null;
    target.tv_count_down_left = null;
    target.tv_count_down_right = null;
    target.guideNavigator = null;

    // Each anonymous listener captured the fragment, so removing the three listeners drops those
    // references.
    view7f0900e5.setOnClickListener(null);
    view7f0900e5 = null;
    view7f09042e.setOnClickListener(null);
    view7f09042e = null;
    view7f09047e.setOnClickListener(null);
    view7f09047e = null;
  }
}
