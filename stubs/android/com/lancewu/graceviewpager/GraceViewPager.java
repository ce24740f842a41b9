// Stand-in for GraceViewPager (com.lancewu.graceviewpager, not served by any registry): only the members this app calls.
package com.lancewu.graceviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager fed by a GracePagerAdapter and transformed by a GracePageTransformer. Pages beside
 * the current one show through the pager's horizontal padding (clipToPadding off).
 */
public class GraceViewPager extends ViewPager {

    public GraceViewPager(Context context) {
        super(context);
        setClipToPadding(false);
    }

    public GraceViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipToPadding(false);
    }

    public void setGraceAdapter(GracePagerAdapter adapter) {
        setAdapter(adapter);
    }

    public void setGracePageTransformer(boolean reverseDrawingOrder, GracePageTransformer transformer) {
        setPageTransformer(reverseDrawingOrder, transformer);
    }
}
