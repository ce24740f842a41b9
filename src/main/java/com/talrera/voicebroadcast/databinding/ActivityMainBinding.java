/*
 * Binds the main screen's layout: twenty-six required child views, among them an app bar, a banner
 * ViewPager, an indicator, a refresh layout, a RecyclerView and a second ViewPager, under a
 * ConstraintLayout root. inflate loads the layout and passes the root to bind, which finds every
 * child by id and hands all of them to the private constructor. Any single missing view aborts the
 * whole binding with an exception naming that view. The object holds no state beyond these
 * references.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.talrera.ddleyuan.R;
import com.talrera.module.main.DisplayAdsView;
import com.talrera.view.AutoToolbar;
import com.talrera.view.ComposeTextView;
import com.talrera.view.CusRefreshLayout;
import com.talrera.view.FallingView;
import com.talrera.view.GifHeader;
import com.talrera.view.GuideNavigator;
import com.talrera.view.ShapeText;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which is the view to set as content or attach to a parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The fields are references into the inflated tree, not copies, so changes made through them act
   * on those views directly.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout bannerFrame;

  @NonNull
  public final ViewPager bannerViewPager;

  @NonNull
  public final MagicIndicator categoryIndicator;

  @NonNull
  public final ConstraintLayout clIcon;

  @NonNull
  public final ConstraintLayout consLive;

  @NonNull
  public final ConstraintLayout consTopic;

  @NonNull
  public final DisplayAdsView dav;

  @NonNull
  public final FrameLayout flTopicContent;

  @NonNull
  public final FallingView fv;

  @NonNull
  public final GuideNavigator indicatorIcon;

  @NonNull
  public final ImageView ivApp;

  @NonNull
  public final ImageView ivKefu;

  @NonNull
  public final LinearLayout llCoin;

  @NonNull
  public final LinearLayout llGuideGroup;

  @NonNull
  public final GifHeader refreshHeader;

  @NonNull
  public final RecyclerView rvIcon;

  /**
   * The lookup requires the androidx.legacy Space class; a view of another class under this id
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final Space spIcon;

  /**
   * Typed as plain View, so this lookup accepts any view class under its id; the narrower fields
   * instead fail with ClassCastException when the found view has another class.
   */
  @NonNull
  public final View spaceIcon;

  @NonNull
  public final ShapeText stSearch;

  @NonNull
  public final CusRefreshLayout swipeLayout;

  /**
   * Uses the same id as the toolbar in ActivityInputInvitationCodeBinding; findViewById searches
   * only beneath the given root, so the two bindings never pick up each other's toolbar.
   */
  @NonNull
  public final AutoToolbar toolbar;

  @NonNull
  public final ComposeTextView tvCoin;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewIndicatorBg;

  @NonNull
  public final ViewPager vp;

  /**
   * Argument order has to match the call in bind. Several parameters share a type, such as four
   * ConstraintLayouts, two ViewPagers and two Views, so swapping two of them would still compile
   * but would wire views to the wrong fields.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout bannerFrame,
      @NonNull ViewPager bannerViewPager, @NonNull MagicIndicator categoryIndicator,
      @NonNull ConstraintLayout clIcon, @NonNull ConstraintLayout consLive,
      @NonNull ConstraintLayout consTopic, @NonNull DisplayAdsView dav,
      @NonNull FrameLayout flTopicContent, @NonNull FallingView fv,
      @NonNull GuideNavigator indicatorIcon, @NonNull ImageView ivApp, @NonNull ImageView ivKefu,
      @NonNull LinearLayout llCoin, @NonNull LinearLayout llGuideGroup,
      @NonNull GifHeader refreshHeader, @NonNull RecyclerView rvIcon, @NonNull Space spIcon,
      @NonNull View spaceIcon, @NonNull ShapeText stSearch, @NonNull CusRefreshLayout swipeLayout,
      @NonNull AutoToolbar toolbar, @NonNull ComposeTextView tvCoin, @NonNull TextView tvName,
      @NonNull View viewIndicatorBg, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bannerFrame = bannerFrame;
    this.bannerViewPager = bannerViewPager;
    this.categoryIndicator = categoryIndicator;
    this.clIcon = clIcon;
    this.consLive = consLive;
    this.consTopic = consTopic;
    this.dav = dav;
    this.flTopicContent = flTopicContent;
    this.fv = fv;
    this.indicatorIcon = indicatorIcon;
    this.ivApp = ivApp;
    this.ivKefu = ivKefu;
    this.llCoin = llCoin;
    this.llGuideGroup = llGuideGroup;
    this.refreshHeader = refreshHeader;
    this.rvIcon = rvIcon;
    this.spIcon = spIcon;
    this.spaceIcon = spaceIcon;
    this.stSearch = stSearch;
    this.swipeLayout = swipeLayout;
    this.toolbar = toolbar;
    this.tvCoin = tvCoin;
    this.tvName = tvName;
    this.viewIndicatorBg = viewIndicatorBg;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params; the view is attached by addView below, and only
    // when attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.bu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by its resource name.
    int id;
    // Each of the twenty-six lookups breaks out of this labelled block on null, skipping the
    // constructor and falling through to the throw. Because id is set before each search, it names
    // the first missing view in field order. For example, if both bannerFrame and vp are absent,
    // only bannerFrame is reported.
    missingId: {
      id = R.id.bx;
      // findViewById searches rootView and its descendants; assigning the result to a typed local
      // inserts a cast, so a view of the wrong class fails here rather than when the field is
      // used.
      AppBarLayout appBarLayout = rootView.findViewById(R.id.bx);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cb;
      ConstraintLayout bannerFrame = rootView.findViewById(R.id.cb);
      if (bannerFrame == null) {
        break missingId;
      }

      id = R.id.cc;
      ViewPager bannerViewPager = rootView.findViewById(R.id.cc);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.ej;
      MagicIndicator categoryIndicator = rootView.findViewById(R.id.ej);
      if (categoryIndicator == null) {
        break missingId;
      }

      id = R.id.g7;
      ConstraintLayout clIcon = rootView.findViewById(R.id.g7);
      if (clIcon == null) {
        break missingId;
      }

      id = R.id.h9;
      ConstraintLayout consLive = rootView.findViewById(R.id.h9);
      if (consLive == null) {
        break missingId;
      }

      id = R.id.hd;
      ConstraintLayout consTopic = rootView.findViewById(R.id.hd);
      if (consTopic == null) {
        break missingId;
      }

      id = R.id.id;
      DisplayAdsView dav = rootView.findViewById(R.id.id);
      if (dav == null) {
        break missingId;
      }

      id = R.id.kw;
      FrameLayout flTopicContent = rootView.findViewById(R.id.kw);
      if (flTopicContent == null) {
        break missingId;
      }

      id = R.id.ld;
      FallingView fv = rootView.findViewById(R.id.ld);
      if (fv == null) {
        break missingId;
      }

      id = R.id.n3;
      GuideNavigator indicatorIcon = rootView.findViewById(R.id.n3);
      if (indicatorIcon == null) {
        break missingId;
      }

      id = R.id.nt;
      ImageView ivApp = rootView.findViewById(R.id.nt);
      if (ivApp == null) {
        break missingId;
      }

      id = R.id.pv;
      ImageView ivKefu = rootView.findViewById(R.id.pv);
      if (ivKefu == null) {
        break missingId;
      }

      id = R.id.st;
      LinearLayout llCoin = rootView.findViewById(R.id.st);
      if (llCoin == null) {
        break missingId;
      }

      id = R.id.t1;
      LinearLayout llGuideGroup = rootView.findViewById(R.id.t1);
      if (llGuideGroup == null) {
        break missingId;
      }

      id = R.id.z2;
      GifHeader refreshHeader = rootView.findViewById(R.id.z2);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.a1h;
      RecyclerView rvIcon = rootView.findViewById(R.id.a1h);
      if (rvIcon == null) {
        break missingId;
      }

      id = R.id.a3s;
      Space spIcon = rootView.findViewById(R.id.a3s);
      if (spIcon == null) {
        break missingId;
      }

      id = R.id.a45;
      View spaceIcon = rootView.findViewById(R.id.a45);
      if (spaceIcon == null) {
        break missingId;
      }

      id = R.id.a4t;
      ShapeText stSearch = rootView.findViewById(R.id.a4t);
      if (stSearch == null) {
        break missingId;
      }

      id = R.id.a5q;
      CusRefreshLayout swipeLayout = rootView.findViewById(R.id.a5q);
      if (swipeLayout == null) {
        break missingId;
      }

      // This is the same id constant that the invitation-code binding uses for its toolbar.
      id = R.id.a7k;
      AutoToolbar toolbar = rootView.findViewById(R.id.a7k);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.a9k;
      ComposeTextView tvCoin = rootView.findViewById(R.id.a9k);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.acf;
      TextView tvName = rootView.findViewById(R.id.acf);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.ajh;
      View viewIndicatorBg = rootView.findViewById(R.id.ajh);
      if (viewIndicatorBg == null) {
        break missingId;
      }

      id = R.id.ajx;
      ViewPager vp = rootView.findViewById(R.id.ajx);
      if (vp == null) {
        break missingId;
      }

      // Casting rootView requires it to be a ConstraintLayout; bind given another layout's root
      // throws ClassCastException here, after all child lookups have succeeded.
      return new ActivityMainBinding((ConstraintLayout) rootView, appBarLayout, bannerFrame,
          bannerViewPager, categoryIndicator, clIcon, consLive, consTopic, dav, flTopicContent, fv,
          indicatorIcon, ivApp, ivKefu, llCoin, llGuideGroup, refreshHeader, rvIcon, spIcon,
          spaceIcon, stSearch, swipeLayout, toolbar, tvCoin, tvName, viewIndicatorBg, vp);
    }
    // Converts the id of the first missing view to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
