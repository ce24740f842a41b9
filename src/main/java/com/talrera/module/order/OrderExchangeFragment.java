/*
 * Shows the exchange orders as five status tabs over a ViewPager, with a MagicIndicator title
 * strip that follows the pager. onCreate fills statusCodes, which maps each tab index to a status
 * code. onViewCreated builds the MyViewPageAdapter with the titles and the flag 1, then attaches
 * the page listener, builds the strip and moves to the "pos" argument. When a page is selected,
 * its status code goes into currentStatus and that page's item is asked to refresh. The fragment
 * is registered on the default EventBus from onCreateView until onDestroyView.
 */
package com.talrera.module.order;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talrera.ddleyuan.R;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.base.CompatFragment;
import com.talrera.util.APPUtils;
import com.talrera.view.KindTitleView;
import com.talrera.view.MainIndicator;

import de.greenrobot.event.EventBus;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class OrderExchangeFragment extends CompatFragment {

    private Unbinder unbinder;
    /**
     * Maps tab index 0 to 4 onto a status code; it is filled in onCreate and stays null before
     * that.
     */
    private SparseIntArray statusCodes;
    /**
     * Titles in display order; the length sets the tab count and decides which tab counts as last
     * for padding.
     */
    private String[] tabTitles = {"全部", "待发货", "待收货", "已重发", "已完成"};
    /**
     * Status code of the last selected tab, looked up in statusCodes; it stays 0 until a page
     * selection fires.
     */
    private int currentStatus;

    @BindView(R.id.mz)
    MagicIndicator indyStatus;

    @BindView(R.id.ajm)
    ViewPager orderPager;

    private MyViewPageAdapter pagerAdapter;


    /**
     * Needs indyStatus and orderPager bound, so it can only run after ButterKnife.bind in
     * onCreateView.
     */
    private void initIndicator() {

        CommonNavigator commonNavigator = new CommonNavigator(getContext());

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // One title view per entry in tabTitles, so adding a title adds a tab.
                return tabTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Builds from getActivity() rather than the supplied context, so the fragment must
                // be attached when the strip creates its titles.
                final KindTitleView simplePagerTitleView = new KindTitleView(getActivity(), R.layout.et, index);
                simplePagerTitleView.getTextView().setText(tabTitles[index]);
                simplePagerTitleView.setUseBold(true);
                simplePagerTitleView.setUseGrandient(true);
                // Two horizontal insets from APPUtils.getWidth with factors 3.2 and 4.55; the 3.2
                // inset goes only on the outer edge of the first and last tabs.
                int paddingLeft = APPUtils.getWidth(context, 3.2f);
                int paddingRight = APPUtils.getWidth(context, 4.55f);

                // With five tabs, tab 0 gets 3.2 left and 4.55 right, tab 4 gets 4.55 left and 3.2
                // right, and tabs 1 to 3 get 4.55 on both sides.
                if (index == 0) {
                    simplePagerTitleView.getTextView().setPadding(paddingLeft, 0, paddingRight, 0);
                } else if (index == tabTitles.length - 1) {
                    simplePagerTitleView.getTextView().setPadding(paddingRight, 0, paddingLeft, 0);
                } else {
                    simplePagerTitleView.getTextView().setPadding(paddingRight, 0, paddingRight, 0);
                }

                simplePagerTitleView.setNormalSize(context.getResources().getDimension(R.dimen.lj));
                simplePagerTitleView.setSelectedSize(context.getResources().getDimension(R.dimen.lq));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.b3));
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.cu));
                // A tap only moves the pager; pageChangeListener then updates the status and
                // refreshes the page.
                simplePagerTitleView.setOnClickListener(v -> selectTab(index, v));
                return simplePagerTitleView;
            }

            // Tab index and pager page index are the same number, so no mapping is needed.
            private void selectTab(int index, View v) {
                orderPager.setCurrentItem(index);
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // A new MainIndicator draws the marker under the selected title.
                MainIndicator mainIndicator = new MainIndicator(context);
                return mainIndicator;
            }
        });

        indyStatus.setNavigator(commonNavigator);
        // Binds the strip to the pager so that swiping moves the highlighted title.
        ViewPagerHelper.bind(indyStatus, orderPager);
    }

    /**
     * Only page selection matters here; the scroll callbacks are left empty.
     */
    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // The null check covers a call before onCreate has built the map; for example,
            // position 0 stores 4 and position 3 stores 5.
            if (statusCodes != null) {
                currentStatus = statusCodes.get(position);
            }

            // 统一只刷新，不改变页面尺寸
            pagerAdapter.getItem(position).refreshOnTypeChanged();
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Stores the starting tab index under "pos"; onViewCreated reads it back with a default of 0.
     */
    public static OrderExchangeFragment newInstance(int arg) {
        Bundle args = new Bundle();
        args.putInt("pos", arg);

        OrderExchangeFragment fragment = new OrderExchangeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * OrderFragment2 calls this when this fragment becomes its visible page; it refreshes page 0
     * only, whatever tab is current.
     */
    public void handlerSwitch() {
        int currentStatus = statusCodes == null ? 0 : statusCodes.get(0);
        pagerAdapter.getItem(0).refreshOnTypeChanged();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fixed table from tab index to status code: 0→4, 1→1, 2→2, 3→5, 4→3. The loop bound 5
        // matches the five titles, so tabTitles and ints must change together.
        statusCodes = new SparseIntArray();
        int[] ints = {4, 1, 2, 5, 3};
        for (int i = 0; i < 5; ++i) {
            statusCodes.put(i, ints[i]);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Pairs with the unregister in onDestroyView, so this fragment receives events only while
        // its view exists.
        EventBus.getDefault().register(this);
        View view = inflater.inflate(R.layout.fs, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);

        // Clears the bound view fields through the binding class; a second call throws
        // IllegalStateException.
        unbinder.unbind();
    }

    /**
     * Required MsgEvent handler; it does nothing here.
     */
    @Override
    public void onEventMainThread(MsgEvent event) {

    }

    /**
     * EventBus delivers posted Integer values here on the main thread; only 2036 acts, refreshing
     * pages 0 and 1 and leaving pages 2 to 4 alone.
     */
    public void onEventMainThread(Integer event) {
        if (event == 2036) {
            // 两页都刷新
            pagerAdapter.getItem(0).refreshOnTypeChanged();
            pagerAdapter.getItem(1).refreshOnTypeChanged();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Starting tab, 0 when the factory did not set one.
        int currentPos = getArguments().getInt("pos", 0);

        // The trailing 1 is the only difference from OrderGrabFragment's adapter setup, which
        // passes 0.
        pagerAdapter = new MyViewPageAdapter(getChildFragmentManager(), tabTitles,
                1);
        orderPager.setAdapter(pagerAdapter);
        // Added before setCurrentItem, so a non-zero start fires onPageSelected and sets
        // currentStatus; a start of 0 fires nothing because the pager is already on page 0.
        orderPager.addOnPageChangeListener(pageChangeListener);
        initIndicator();
        orderPager.setCurrentItem(currentPos);
    }
}
