/*
 * Builds two tab areas for a doll room. The top strip switches between two recommendation pages,
 * and the bottom strip switches among the detail, catch-record and user-notice pages. Each strip
 * is a MagicIndicator whose CommonNavigator draws titles from a string array. ViewPagerHelper.bind
 * makes the indicator follow the pager, and title clicks set the pager's item. initData first
 * fixes the bottom pager's height, then builds both strips. dollId, catchId and roomInfo pass from
 * newInstance to the child pages made by the detail pager adapter.
 */
package com.talrera.module.wawajiLive;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.talrera.bean.other.EnterRoomBaseInfo;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseFragment;
import com.talrera.view.KindTitleView;
import com.talrera.view.MainIndicator;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class NewDollsTabFragment extends BaseFragment {


    @BindView(R.id.n2)
    MagicIndicator indicatorHead;
    @BindView(R.id.ak0)
    ViewPager vpRecommend;

    @BindView(R.id.ajz)
    ViewPager vpDolls;

    @BindView(R.id.n0)
    MagicIndicator indicatorBottom;

    @BindView(R.id.a0t)
    ConstraintLayout root;

    @BindView(R.id.g5)
    ConstraintLayout clHead;

    private String dollId;

    private String catchId;

    private EnterRoomBaseInfo.EnterRoom roomInfo;

    /**
     * The length of each array sets the tab count of both its navigator and its pager adapter, so
     * titles and pages stay aligned.
     */
    private String[] headTitles = {"新品娃娃", "推荐娃娃"};
    /**
     * The index order must match MyDetailPagerAdapter.getItem: 0 is details, 1 is catch records,
     * and 2 is the user notice.
     */
    private String[] tabTitles = {"娃娃详情", "抓中记录", "用户须知"};

    private void initBottomTabs() {
        CommonNavigator navigator = new CommonNavigator(getContext());
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {

                return new MainIndicator(context);
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // Each title is inflated from the same layout and given its own index.
                KindTitleView kindTitleView = new KindTitleView(context, R.layout.et, index);
                kindTitleView.getTextView().setText(tabTitles[index]);
                // Selected titles are dark gray and the others light gray. The alpha of FF makes
                // both opaque.
                kindTitleView.setSelectedColor(0xff353535);
                kindTitleView.setNormalColor(0xffb1b1b1);
                // A title click only moves the pager. The indicator then follows through the bind
                // below.
                kindTitleView.setOnClickListener(v -> selectPage(index, v));
                return kindTitleView;
            }

            private void selectPage(int index, View v) {
                vpDolls.setCurrentItem(index);
            }
        });
        indicatorBottom.setNavigator(navigator);

        // With three tabs, a limit of 2 keeps every page alive once it has been created, so
        // switching tabs does not rebuild them.
        vpDolls.setOffscreenPageLimit(2);
        vpDolls.setAdapter(new MyDetailPagerAdapter(getChildFragmentManager()));
        // Makes the bottom indicator track swipes and scroll offsets of vpDolls.
        ViewPagerHelper.bind(indicatorBottom, vpDolls);
    }

    private void initHeadTabs() {
        CommonNavigator navigator = new CommonNavigator(getContext());
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return headTitles.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {

                return new MainIndicator(context);
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                KindTitleView kindTitleView = new KindTitleView(context, R.layout.et, index);
                kindTitleView.getTextView().setText(headTitles[index]);
                kindTitleView.setSelectedColor(0xff353535);
                kindTitleView.setNormalColor(0xffb1b1b1);
                kindTitleView.setOnClickListener(v -> selectPage(index, v));
                return kindTitleView;
            }

            private void selectPage(int index, View v) {
                vpRecommend.setCurrentItem(index);
            }
        });
        indicatorHead.setNavigator(navigator);

        // The default offscreen limit of 1 already keeps both of the two recommendation pages
        // alive.
        vpRecommend.setAdapter(new MyRecommendPagerAapter(getChildFragmentManager()));
        ViewPagerHelper.bind(indicatorHead, vpRecommend);
    }

    private void adjustPagerHeight() {

        // 设置ViewPager高度
        ViewGroup.LayoutParams layoutParams = vpDolls.getLayoutParams();
        // The height is fixed at 88% of screen height, so a 2000px screen gives 1760px. The cast
        // truncates any fraction.
        layoutParams.height = (int) (App.screen_height * 0.88f);
        vpDolls.setLayoutParams(layoutParams);
    }

    /**
     * Arguments are kept in fields, not in the Bundle.
     */
    public static NewDollsTabFragment newInstance(String dollId, String catchId, EnterRoomBaseInfo.EnterRoom roomInfo) {
        Bundle args = new Bundle();
        NewDollsTabFragment fragment = new NewDollsTabFragment();
        fragment.setArguments(args);
        fragment.dollId = dollId;
        fragment.catchId = catchId;
        fragment.roomInfo = roomInfo;
        return fragment;
    }

    @Override
    protected void initData() {
        adjustPagerHeight();
        initHeadTabs();
        initBottomTabs();
    }

    @Override
    protected int setContentView() {
        return R.layout.f4;
    }

    private class MyDetailPagerAdapter extends FragmentPagerAdapter {
        /**
         * Caches one fragment per position, so repeated getItem calls return the same instance.
         */
        private SparseArray<Fragment> fragments = new SparseArray<>();

        public MyDetailPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = fragments.get(position);
            if (fragment == null) {
                // Any position other than 0 or 1 gives the user-notice page.
                if (position == 0) {
                    fragment = NewDollsDetailFragment.newInstance(dollId, roomInfo);
                } else if (position == 1) {
                    fragment = NewDollsCatchFragment.newInstance(catchId);
                } else {
                    fragment = UserKnowFragment.newInstance();
                }
                fragments.put(position, fragment);

            }
            return fragment;

        }
    }

    private class MyRecommendPagerAapter extends FragmentPagerAdapter {
        private SparseArray<Fragment> fragments = new SparseArray<>();

        public MyRecommendPagerAapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = fragments.get(position);
            if (null == fragment) {
                // Each recommendation page is given its own index, 0 or 1.
                fragment = DollsRecommendFragment.newInstance(position);
                fragments.put(position, fragment);
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return headTitles.length;
        }
    }
}
