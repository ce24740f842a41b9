/*
 * Shows two bill lists as swipeable pages under a tab strip, one page for each entry of tabTitles.
 * initData gives the ViewPager an adapter that builds a BillsFragment for each position, then
 * setupIndicator builds the tabs and ties them to the same pager. After that, a swipe moves the
 * tab line and a tab click moves the pager. Both adapters take their count from tabTitles.length,
 * so the number of tabs and the number of pages stay equal.
 */
package com.talrera.module.coin.buycoin;

import android.content.Context;
import android.graphics.Color;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.talrera.ddleyuan.R;
import com.talrera.module.base.BaseActivity;
import com.talrera.view.HomePagerTitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * 账单Activity
 */
public class BillsActivity extends BaseActivity {

    /**
     * indicator and vp are filled from the layout returned by getContentView, and initData and
     * setupIndicator both use them, so they must be bound before initData runs.
     */
    @BindView(R.id.mz)
    MagicIndicator indicator;
    @BindView(R.id.ajx)
    ViewPager     vp;

    /**
     * Index 0 is the coin record tab and index 1 the recharge record tab. The index is passed
     * unchanged to BillsFragment.newInstance as its bill type, so the order here decides which
     * list each tab shows.
     */
    private String[] tabTitles = new String[]{"金币记录", "充值记录"};

    private void setupIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the tabs across the strip's width instead of sizing each tab to its
        // text.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed width set below, not at the width of
                // the title.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(Color.parseColor("#303030"));
                indicator.setLineHeight(context.getResources().getDimension(R.dimen.m4));
                indicator.setLineWidth(context.getResources().getDimension(R.dimen.lg));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                HomePagerTitleView homePagerTitleView = new HomePagerTitleView(context);
                homePagerTitleView.getTextView().setText(tabTitles[i]);
                homePagerTitleView.setNormalColor(0xffB5B5B5);
                homePagerTitleView.setSelectedColor(0xff303030);
                homePagerTitleView.getTextView().setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.lm));
                // A click only moves the pager to this index. The pager's page change then moves
                // the tab line, through the binding made at the end of setupIndicator.
                homePagerTitleView.setOnClickListener(view -> selectTab(i, view));
                return homePagerTitleView;
            }

            private void selectTab(int index, View view) {
                vp.setCurrentItem(index);
            }
        });
        // ViewPagerHelper.bind forwards the pager's scroll and selection events to the indicator.
        // Without it the tab line would not follow swipes.
        indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(indicator, vp);
    }

    @Override
    protected int getContentView() {
        return R.layout.bj;
    }

    @Override
    protected void initData() {
        // The pager gets its page adapter before the tab strip is built and bound to it.
        MyAdapter myAdapter = new MyAdapter(getSupportFragmentManager());
        vp.setAdapter(myAdapter);
        setupIndicator();
    }

    /**
     * Hands the pager one BillsFragment per tab and passes the position as its bill type. getItem
     * looks in the SparseArray first and only creates and stores a fragment on a miss, so a second
     * request for position 1 returns the same instance.
     */
    private class MyAdapter extends FragmentPagerAdapter {

        private SparseArray<Fragment> fragments = new SparseArray<>();

        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @Override
        public Fragment getItem(int position) {
            Fragment f = fragments.get(position);
            if(f == null){
                f = BillsFragment.newInstance(position);
                fragments.put(position, f);
            }

            return f;
        }
    }
}
