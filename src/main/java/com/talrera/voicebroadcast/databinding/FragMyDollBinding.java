/*
 * Binds the nine required children of the layout resource fv, under a RelativeLayout root, into
 * final public fields. inflate builds the view tree and delegates to bind, which checks the
 * children in a fixed order and calls the constructor only once all of them are found, so a partly
 * filled binding is never returned. One lookup uses an id from a different package's R class, so
 * that child is found only if the layout gives it that same id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.talrera.ddleyuan.R;
import com.talrera.module.main.DisplayAdsView;
import com.talrera.view.AutoToolbar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragMyDollBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bnRecord;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final DisplayAdsView dav;

  @NonNull
  public final ImageView gotoSelection;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TextView selection;

  @NonNull
  public final AutoToolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  private FragMyDollBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bnRecord,
      @NonNull LinearLayout bottom, @NonNull DisplayAdsView dav, @NonNull ImageView gotoSelection,
      @NonNull MagicIndicator indicator, @NonNull ImageView ivSearch, @NonNull TextView selection,
      @NonNull AutoToolbar toolbar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bnRecord = bnRecord;
    this.bottom = bottom;
    this.dav = dav;
    this.gotoSelection = gotoSelection;
    this.indicator = indicator;
    this.ivSearch = ivSearch;
    this.selection = selection;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragMyDollBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are dropped, and the caller attaches the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMyDollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated root, not the parent, which bind expects.
    // Attaching happens below, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMyDollBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.dh;
      ImageView bnRecord = (ImageView) rootView.findViewById(id);
      if (bnRecord == null) {
        break missingId;
      }

      // This id is read from another package's R class, not the app's. If it does not match the id
      // this layout gives the view, the lookup returns null and bind throws, naming it.
      id = com.bun.miitmdid.R.id.bottom;
      LinearLayout bottom = (LinearLayout) rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.id;
      // The cast requires the layout to declare a DisplayAdsView, or a subclass, for this id. Any
      // other class throws ClassCastException before the null check runs.
      DisplayAdsView dav = (DisplayAdsView) rootView.findViewById(id);
      if (dav == null) {
        break missingId;
      }

      id = R.id.lv;
      ImageView gotoSelection = (ImageView) rootView.findViewById(id);
      if (gotoSelection == null) {
        break missingId;
      }

      // R.id.mz, R.id.a7k and R.id.ajm are the same ids FragListDollBinding looks up, so this
      // layout must use them for its indicator, toolbar and pager too.
      id = R.id.mz;
      MagicIndicator indicator = (MagicIndicator) rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.qq;
      ImageView ivSearch = (ImageView) rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.a2x;
      TextView selection = (TextView) rootView.findViewById(id);
      if (selection == null) {
        break missingId;
      }

      id = R.id.a7k;
      AutoToolbar toolbar = (AutoToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.ajm;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragMyDollBinding((RelativeLayout) rootView, bnRecord, bottom, dav, gotoSelection,
          indicator, ivSearch, selection, toolbar, viewPager);
    }
    // If several children are absent, only the first in the order above is named, because the
    // block exits at the first null. Fixing it may then reveal the next one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
