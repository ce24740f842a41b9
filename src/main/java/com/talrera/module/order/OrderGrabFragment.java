/*
 * Shows the grab orders as five status tabs in a ViewPager, with a MagicIndicator strip bound to
 * the pager. onCreate builds the tab-to-status map. onViewCreated creates the MyViewPageAdapter
 * with the flag 0, attaches the selection listener, builds the strip and moves to the "pos" tab. A
 * selected tab stores its status code and refreshes its page. The parent OrderFragment2 calls
 * handlerSwitch when this fragment comes into view, and EventBus events arrive between
 * onCreateView and onDestroyView.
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

public class OrderGrabFragment extends CompatFragment {

    private Unbinder unbinder;

    /**
     * Tab index to status code; built in onCreate and read without a null check in onPageSelected
     * and handlerSwitch.
     */
    private SparseIntArray statusCodes;

    /**
     * Display titles; the array length gives the tab count and identifies the last tab for
     * padding.
     */
    private String[] tabTitles = {"全部", "待发货", "待收货", "已重发", "已完成"};

    @BindView(R.id.mz)
    MagicIndicator indyStatus;

    @BindView(R.id.ajm)
    ViewPager orderPager;
    private MyViewPageAdapter pagerAdapter;
    /**
     * Status code of the selected tab; it stays 0 until the first selection event.
     */
    private int currentStatus;


    /**
     * Uses the bound indyStatus and orderPager, so it must run after onCreateView has bound them.
     */
    private void initIndicator() {

        CommonNavigator commonNavigator = new CommonNavigator(getContext());

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Built from getActivity(), so the fragment must be attached when the strip asks
                // for titles.
                final KindTitleView simplePagerTitleView = new KindTitleView(getActivity(), R.layout.et, index);
                simplePagerTitleView.getTextView().setText(tabTitles[index]);
                simplePagerTitleView.setUseBold(true);
                simplePagerTitleView.setUseGrandient(true);
                // The 3.2-factor inset goes on the outer edge of the two end tabs, and the
                // 4.55-factor inset goes everywhere else.
                int paddingLeft = APPUtils.getWidth(context, 3.2f);
                int paddingRight = APPUtils.getWidth(context, 4.55f);

                // For tab 0 the narrow inset is on the left; for tab 4 it is on the right; tabs 1
                // to 3 get the wide inset on both sides.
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
                // A tap only sets the pager item; the status update and refresh happen in
                // pageChangeListener.
                simplePagerTitleView.setOnClickListener(v -> selectTab(index, v));
                return simplePagerTitleView;
            }

            private void selectTab(int index, View v) {
                orderPager.setCurrentItem(index);
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // MainIndicator draws the marker under the selected title.
                MainIndicator mainIndicator = new MainIndicator(context);
                return mainIndicator;
            }
        });

        indyStatus.setNavigator(commonNavigator);
        // Makes pager swipes move the strip's highlight.
        ViewPagerHelper.bind(indyStatus, orderPager);
    }

    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // For example, tab 1 gives status 1 and tab 4 gives status 3.
            currentStatus = statusCodes.get(position);

            // 统一只刷新，不改变页面尺寸
            pagerAdapter.getItem(position).refreshOnTypeChanged();
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Refreshes the first status page whatever tab is selected; OrderFragment2 calls it when this
     * outer page becomes selected.
     */
    public void handlerSwitch() {
        int currentStatus = statusCodes.get(0);
        pagerAdapter.getItem(0).refreshOnTypeChanged();
    }

    /**
     * The starting tab index is carried in the "pos" argument.
     */
    public static OrderGrabFragment newInstance(int arg) {
        Bundle args = new Bundle();
        args.putInt("pos", arg);

        OrderGrabFragment fragment = new OrderGrabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        statusCodes = new SparseIntArray();
        // Status codes in tab order; position i gets ints[i], so 0→4, 1→1, 2→2, 3→5, 4→3, and the
        // loop count 5 must match the title count.
        int[] ints = {4, 1, 2, 5, 3};
        for (int i = 0; i < 5; ++i) {
            statusCodes.put(i, ints[i]);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registration lasts until onDestroyView, so events reach this fragment only while its
        // view exists.
        EventBus.getDefault().register(this);
        View view = inflater.inflate(R.layout.fs, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistered before the views are unbound, so no event arrives after the fields are
        // cleared.
        EventBus.getDefault().unregister(this);

        unbinder.unbind();
    }

    /**
     * MsgEvent posts are accepted and ignored here.
     */
    @Override
    public void onEventMainThread(MsgEvent event) {

    }

    /**
     * Only the Integer value 2036 acts, refreshing pages 0 and 1; any other value is ignored.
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

        // Starting tab, defaulting to 0.
        int currentPos = getArguments().getInt("pos", 0);

        // Passes 0 as the last argument, where the exchange list passes 1.
        pagerAdapter = new MyViewPageAdapter(getChildFragmentManager(), tabTitles,
                0);
        orderPager.setAdapter(pagerAdapter);
        // Because the listener is attached before the jump below, a start tab other than 0 runs
        // onPageSelected; a start of 0 does not.
        orderPager.addOnPageChangeListener(pageChangeListener);
        initIndicator();
        orderPager.setCurrentItem(currentPos);
    }
}
