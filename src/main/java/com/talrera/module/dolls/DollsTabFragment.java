/*
 * Shows a doll's details and a room's catch records as two ViewPager pages and keeps two tab views
 * in step with the pager. A tab click moves the pager, and a page change marks the matching tab as
 * selected. The doll and room ids arrive as arguments set by newInstance(). They are read in
 * initData() before the adapter is created, because the adapter builds its pages from them.
 */
package com.talrera.module.dolls;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.talrera.ddleyuan.R;
import com.talrera.module.base.BaseFragment;
import com.talrera.module.dolls.dollscatchrecord.DollsCatchRecordFragment;
import com.talrera.module.dolls.dollsdetails.DollsDetailsFragment;

/**
 * Footer of an anchor room: the doll's details and the room's catch records in two pages, picked
 * with the two tabs above the pager.
 */
public class DollsTabFragment extends BaseFragment {

    @BindView(R.id.a3b)
    ScrollIndicatorView sivTabIndicator;
    @BindView(R.id.ajz)
    ViewPager vpDolls;
    @BindView(R.id.a0l)
    RelativeLayout rlRoot;

    private String dollId;
    private String roomId;

    public static DollsTabFragment newInstance(String dollId, String roomId) {
        Bundle args = new Bundle();
        args.putString("dollId", dollId);
        args.putString("roomId", roomId);
        DollsTabFragment fragment = new DollsTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setContentView() {
        return R.layout.g6;
    }

    @Override
    protected void initData() {
        dollId = getArguments().getString("dollId");
        roomId = getArguments().getString("roomId");

        // The tabs are looked up directly instead of being bound. If an id is missing they are
        // null, and the listener calls below fail.
        final View tabDetails = findViewById(R.id.iy);
        final View tabRecord = findViewById(R.id.eg);
        tabDetails.setOnClickListener(v -> vpDolls.setCurrentItem(0));
        tabRecord.setOnClickListener(v -> vpDolls.setCurrentItem(1));

        vpDolls.setAdapter(new TabAdapter(getChildFragmentManager()));
        vpDolls.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tabDetails.setSelected(position == 0);
                tabRecord.setSelected(position == 1);
            }
        });
        // onPageSelected does not fire for the starting page 0, so the details tab is marked here.
        tabDetails.setSelected(true);
    }

    private class TabAdapter extends FragmentPagerAdapter {

        TabAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public Fragment getItem(int position) {
            // Any position other than 0 gives the catch records; getCount() limits positions to 0
            // and 1.
            return position == 0 ? DollsDetailsFragment.newInstance(dollId) : DollsCatchRecordFragment.newInstance(roomId);
        }
    }
}
