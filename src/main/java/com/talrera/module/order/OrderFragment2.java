/*
 * Hosts two order lists as pages of a ViewPager under a two-title MagicIndicator: an
 * OrderGrabFragment on page 0 and an OrderExchangeFragment on page 1. onCreate reads the "pos" and
 * "type" arguments and creates MyAdapter, which caches the child fragments. onViewCreated builds
 * the strip, sets the adapter and listener, and posts a move to the "type" page. On each page
 * selection, the newly shown child gets handlerSwitch, currentType is recorded and an analytics
 * event is logged.
 */
package com.talrera.module.order;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talrera.ddleyuan.R;
import com.talrera.module.base.CompatFragment;
import com.talrera.view.AutoToolbar;
import com.talrera.view.KindTitleView;
import com.umeng.analytics.MobclickAgent;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * 包含两个选项的订单
 */
public class OrderFragment2 extends CompatFragment {

    /**
     * The "pos" argument, passed unchanged to both children as their starting status tab.
     */
    private int position = 0;
    /**
     * Outer page shown first, 0 for grab and 1 for exchange, taken from the "type" argument.
     */
    private int initialType = 0;
    /**
     * Set to 0 while the grab page is selected and 1 for exchange; only pageChangeListener writes
     * it.
     */
    private int currentType;

    private Unbinder unbinder;

    private MyAdapter adapter;

    @BindView(R.id.a7k)
    AutoToolbar toolbar;

    @BindView(R.id.n4)
    MagicIndicator mIndicator;

    @BindView(R.id.wz)
    ViewPager mViewPager;

    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            // adapter.getItem returns the cached instance when there is one, which is the fragment
            // the pager holds, so handlerSwitch reaches the page on screen.
            Fragment myfrg = adapter.getItem(position);

            // The action is chosen with instanceof rather than the index, so it follows the
            // fragment type, not its slot.
            if (myfrg instanceof OrderExchangeFragment) {
                currentType = 1;
                ((OrderExchangeFragment) myfrg).handlerSwitch();

                // MobclickAgent.onEvent records a Umeng analytics event under the given key.
                MobclickAgent.onEvent(getContext(), "order_exchange");

            } else if (myfrg instanceof OrderGrabFragment) {
                currentType = 0;
                ((OrderGrabFragment) myfrg).handlerSwitch();

                MobclickAgent.onEvent(getContext(), "order_catch");
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    /**
     * Reads adapter for the titles, so it depends on onCreate having run first.
     */
    private void initIndicator() {

        CommonNavigator commonNavigator = new CommonNavigator(getContext());

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Fixed at 2 to match the two titles in MyAdapter.
                return 2;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                KindTitleView simplePagerTitleView = new KindTitleView(context, R.layout.au, index);
                // Titles come from MyAdapter, so the strip and the pages share one source.
                simplePagerTitleView.getTextView().setText(adapter.getPageTitle(index));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.b8));
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.cu));
                simplePagerTitleView.setUseGrandient(true);
                simplePagerTitleView.setOnClickListener(v -> selectTab(index, v));
                return simplePagerTitleView;
            }

            private void selectTab(int index, View v) {
                mViewPager.setCurrentItem(index);
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null means the navigator draws no marker under the titles.
                return null;
            }
        });

        mIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mIndicator, mViewPager);
    }

    /**
     * Runs from a post in onViewCreated, after setup finishes. If initialType is 0 the pager is
     * already on page 0, so no selection event fires and handlerSwitch is not called for it.
     */
    private void restorePosition() {
        mViewPager.setCurrentItem(initialType);
    }

    public OrderFragment2() {
    }

    /**
     * arg becomes the children's starting status tab and type becomes the starting outer page.
     */
    public static OrderFragment2 newInstance(int arg, int type) {
        Bundle args = new Bundle();

        args.putInt("pos", arg);
        args.putInt("type", type);

        OrderFragment2 fragment = new OrderFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        position = getArguments().getInt("pos", 0);
        initialType = getArguments().getInt("type", 0);

        // Built once per fragment rather than once per view, so its cache lives through view
        // recreation. It uses the child fragment manager so the pages belong to this fragment.
        adapter = new MyAdapter(getChildFragmentManager(), position);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fw, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The strip takes its count and titles from its own adapter and MyAdapter, not from the
        // pager, so it can be built before setAdapter.
        initIndicator();

        mViewPager.setAdapter(adapter);

        mViewPager.addOnPageChangeListener(pageChangeListener);

        mViewPager.post(() -> restorePosition());
    }

    /**
     * Two-page FragmentPagerAdapter that keeps its own array of child fragments, so the host can
     * call methods on them directly.
     */
    private static class MyAdapter extends FragmentPagerAdapter {
        String[] titles = { "抓取订单", "兑换订单"};
        /**
         * Cache indexed by page, one slot per title.
         */
        Fragment[] fragments = new Fragment[titles.length];
        /**
         * Starting status tab passed to each child's newInstance. getItem's parameter has the same
         * name, so the code writes this.position to reach the field.
         */
        int position;

        public MyAdapter(FragmentManager fm, int pos) {
            super(fm);
            this.position = pos;
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        /**
         * Returns the cached fragment if there is one. Otherwise index 0 creates an
         * OrderGrabFragment and any other index creates an OrderExchangeFragment, and the new
         * fragment is stored before it is returned.
         */
        @Override
        public Fragment getItem(int position) {
            if (fragments[position] != null) {
                return fragments[position];
            }

            if (position == 0) {
                fragments[position] = OrderGrabFragment.newInstance(this.position);
            } else {
                fragments[position] = OrderExchangeFragment.newInstance(this.position);
            }

            return fragments[position];
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The superclass may return a fragment the FragmentManager already holds, for example
            // one restored after recreation, without calling getItem; storing it keeps the cache
            // on the shown instance.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            fragments[position] = fragment;
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Any index other than 0 gets the second title.
            return position == 0 ? titles[0] : titles[1];
        }
    }

}
