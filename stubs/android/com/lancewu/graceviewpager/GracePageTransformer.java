// Stand-in for GraceViewPager (com.lancewu.graceviewpager, not served by any registry): only the members this app calls.
package com.lancewu.graceviewpager;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * A page transformer that corrects the position ViewPager reports when the pager has horizontal
 * padding (pages showing beside the current one): 0 is the page centred in the padded area, -1 / 1
 * the pages beside it.
 */
public abstract class GracePageTransformer implements ViewPager.PageTransformer {

    private final GracePagerAdapter mAdapter;

    public GracePageTransformer(@NonNull GracePagerAdapter adapter) {
        mAdapter = adapter;
    }

    public abstract void transformPageWithCorrectPosition(@NonNull View page, float position);

    @Override
    public void transformPage(@NonNull View page, float position) {
        float corrected = position;
        if (page.getParent() instanceof ViewPager) {
            ViewPager pager = (ViewPager) page.getParent();
            if (pager.getAdapter() != mAdapter) {
                return;
            }
            int clientWidth = pager.getMeasuredWidth() - pager.getPaddingLeft() - pager.getPaddingRight();
            if (clientWidth > 0) {
                corrected = position - (float) pager.getPaddingLeft() / clientWidth;
            }
        }
        transformPageWithCorrectPosition(page, corrected);
    }
}
