/*
 * A ViewPager subclass whose two constructors only pass through, so it behaves like ViewPager
 * whether built in code or inflated from XML.
 */
package com.talrera.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * Pager of the large-picture screen, one picture per page.
 */
public class LargePicViewPager extends ViewPager {

    public LargePicViewPager(@NonNull Context context) {
        super(context);
    }

    public LargePicViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
