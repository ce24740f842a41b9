/*
 * ViewPager that declines every touch event, so users cannot swipe between pages and pages change
 * only through calls from code.
 */
package com.talrera.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that ignores touch swipes.
 */

public class NoScrollerPager extends ViewPager {


    public NoScrollerPager(@NonNull Context context) {
        super(context);
    }


    public NoScrollerPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        return super.onStartNestedScroll(child, target, nestedScrollAxes);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never intercepting lets touches go on to the child views of the current page.
        return false;

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false means the pager takes no drag of its own, so a swipe never turns pages.
        return false;
    }
}
