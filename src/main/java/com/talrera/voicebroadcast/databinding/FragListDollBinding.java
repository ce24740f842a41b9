/*
 * Binds the seven required children of the layout resource fu, plus its RelativeLayout root, into
 * final public fields. Both inflate overloads inflate the layout and hand its root to bind, which
 * finds each child by id and passes all of them to the private constructor in one call. A binding
 * is built only when every lookup succeeded, so none of its fields is null. The fields point at
 * the live views in the tree, not at copies.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.talrera.ddleyuan.R;
import com.talrera.view.AutoToolbar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragListDollBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView pastList;

  @NonNull
  public final TextView rewardDescription;

  @NonNull
  public final AutoToolbar toolbar;

  @NonNull
  public final View view;

  @NonNull
  public final ViewPager viewPager;

  private FragListDollBinding(@NonNull RelativeLayout rootView, @NonNull MagicIndicator indicator,
      @NonNull LinearLayout llTitle, @NonNull TextView pastList,
      @NonNull TextView rewardDescription, @NonNull AutoToolbar toolbar, @NonNull View view,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.llTitle = llTitle;
    this.pastList = pastList;
    this.rewardDescription = rewardDescription;
    this.toolbar = toolbar;
    this.view = view;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragListDollBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied, so the caller must attach the
    // returned root with params of its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragListDollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attachToParent is true, so the returned view is the
    // layout's own root, which bind needs, and the add is done separately below. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragListDollBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.mz;
      MagicIndicator indicator = (MagicIndicator) rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.tp;
      LinearLayout llTitle = (LinearLayout) rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.x6;
      TextView pastList = (TextView) rootView.findViewById(id);
      if (pastList == null) {
        break missingId;
      }

      id = R.id.zi;
      TextView rewardDescription = (TextView) rootView.findViewById(id);
      if (rewardDescription == null) {
        break missingId;
      }

      id = R.id.a7k;
      AutoToolbar toolbar = (AutoToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.aj3;
      // Kept as a plain View, so no cast can fail here. Every other lookup is cast to its declared
      // type and throws ClassCastException if the layout puts a different class under that id.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.ajm;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root that is not a RelativeLayout
      // surfaces as ClassCastException, not as the missing-view error.
      return new FragListDollBinding((RelativeLayout) rootView, indicator, llTitle, pastList,
          rewardDescription, toolbar, view, viewPager);
    }
    // id still holds the id whose lookup returned null, because each break comes straight after
    // that id is assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
