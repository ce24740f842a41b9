/*
 * Hosts a pager of OrderChildFragment pages, one per status tab, under a MagicIndicator title
 * strip, plus two toggle views (R.id.e7, R.id.e8) that pick a type value shared by all pages.
 * onCreate builds the adapter and the tab-to-status map, onCreateView inflates, binds and
 * subscribes to EventBus, onViewCreated attaches the adapter, indicator and page listener, and
 * onActivityCreated applies the pos and type arguments. mType is read when a page is first created
 * and changed by toggle taps. Changes reach the current page at once and other pages when they are
 * selected. EventBus event 1014 refreshes the visible page.
 */
package com.talrera.module.order;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.appbar.AppBarLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.base.CompatFragment;
import com.talrera.view.HalfIndicator;

import de.greenrobot.event.EventBus;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * Expects to be built through newInstance, because onActivityCreated calls getArguments() and
 * reads from it without a null check.
 */
public class OrderFragment extends CompatFragment {

    /**
     * Returned by ButterKnife.bind in onCreateView; onDestroyView unbinds it to clear the bound
     * fields and click listeners.
     */
    Unbinder unbinder;

    @BindView(R.id.e7)
    LinearLayout chooseCatch;
    @BindView(R.id.e8)
    LinearLayout chooseConvert;
    @BindView(R.id.abq)
    View viewCenter;
    @BindView(R.id.aw)
    AppBarLayout appbar;
    @BindView(R.id.ke)
    MagicIndicator indyStatus;

    @BindView(R.id.s2)
    ViewPager orderPager;
    /**
     * Created once in onCreate, so the adapter and its page cache outlive each recreation of the
     * view.
     */
    private MyPageAdapter mAdp;
    private SparseIntArray staMap;
    /**
     * The number of labels (five) sets the pager's page count and the indicator's title count, and
     * sizes the adapter's page array.
     */
    String[] staStr = new String[]{"全部", "待发货", "待收货", "已重发", "已完成"};
    /**
     * Only selection is handled: the newly selected page refreshes so it reflects an mType that
     * may have changed while it was off screen.
     */
    private ViewPager.OnPageChangeListener mPageLisen = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {

            mAdp.getItem(position).refreshOnTypeChanged();
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };
    /**
     * The currently activated toggle; onViewClicked compares against it to ignore taps on the
     * toggle that is already active.
     */
    private View mLastTypeView;
    /**
     * 0 activates the e7 toggle and any other value the e8 one; getItem passes it to each newly
     * created page.
     */
    private int mType = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAdp = new MyPageAdapter(getChildFragmentManager());
        staMap = new SparseIntArray();

        // tab position -> order status code
        int[] ints = new int[]{4, 1, 2, 5, 3};

        // Example: tab 0 maps to code 4 and tab 3 to code 5; getItem hands the mapped code, not
        // the tab index, to OrderChildFragment.newInstance.
        for (int i = 0; i < ints.length; i++) {
            staMap.put(i, ints[i]);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Subscribing per view lifecycle means events only arrive while orderPager exists, which
        // onEventMainThread relies on.
        EventBus.getDefault().register(this);
        View v = inflater.inflate(R.layout.fo, container, false);
        unbinder = ButterKnife.bind(this, v);

        // Only for this exact download URL does the account switch decide: value 1 hides the e8
        // toggle and its separator, anything else shows them.
        if (App.downLoadUrl.equals("samsungapps.com")) {
            if (App.myAccount.data.getSanxingIntegralSwitch() == 1) {
                chooseConvert.setVisibility(View.GONE);
                viewCenter.setVisibility(View.GONE);
            } else {
                chooseConvert.setVisibility(View.VISIBLE);
                viewCenter.setVisibility(View.VISIBLE);
            }
        }

        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated, so these arguments override the default e7 activation set
        // there.
        int pos = getArguments().getInt("pos", 0);
        mType = getArguments().getInt("type", 0);
        if (mType == 0) {
            mLastTypeView = chooseCatch;
            chooseCatch.setActivated(true);
            chooseConvert.setActivated(false);
        } else {
            mLastTypeView = chooseConvert;
            chooseCatch.setActivated(false);
            chooseConvert.setActivated(true);
        }
        // Position 0 is already the pager's first page, so only a positive pos needs a jump.
        if (pos > 0) {
            orderPager.setCurrentItem(pos);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    /**
     * Both values go into the arguments that onActivityCreated reads back, defaulting to 0 when
     * absent.
     */
    public static OrderFragment newInstance(int pos, int type) {
        Bundle args = new Bundle();
        args.putInt("pos", pos);
        args.putInt("type", type);

        OrderFragment fragment = new OrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        orderPager.setAdapter(mAdp);
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {

            }
        });
        // Default toggle before the arguments are read; onActivityCreated may move it to e8.
        mLastTypeView = view.findViewById(R.id.e7);
        mLastTypeView.setActivated(true);
        orderPager.addOnPageChangeListener(mPageLisen);
        setupIndy();

    }

    /**
     * Adjust mode spreads the titles across the full width, and each title switches the pager when
     * tapped. ViewPagerHelper.bind feeds pager scroll and selection into the indicator, so title
     * colors and the line follow swipes.
     */
    private void setupIndy() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return staStr.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(staStr[index]);
                // getDimensionPixelSize already yields pixels, so the px unit keeps the size from
                // being scaled a second time.
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        getResources().getDimensionPixelSize(R.dimen.h6));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.jc));
                simplePagerTitleView.setNormalColor(0xff909090);

                simplePagerTitleView.setOnClickListener(v -> {
                    orderPager.setCurrentItem(index);
                });

                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                final HalfIndicator linePagerIndicator = new HalfIndicator(context);
                linePagerIndicator.setColors(getResources().getColor(R.color.y));
                linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 1.5));
                linePagerIndicator.setYOffset(0);
                linePagerIndicator.setLineWidth(getResources().getDimension(R.dimen.h8));
                return linePagerIndicator;
            }
        });
        indyStatus.setNavigator(commonNavigator);
        ViewPagerHelper.bind(indyStatus, orderPager);
    }

    /**
     * Keeps its own array of pages, one slot per tab, so OrderFragment can reach a page by
     * position and call its refresh methods.
     */
    private class MyPageAdapter extends FragmentPagerAdapter {

        private OrderChildFragment[] data;

        public MyPageAdapter(FragmentManager fm) {
            super(fm);
            data = new OrderChildFragment[staStr.length];
        }

        @Override
        public OrderChildFragment getItem(final int position) {
            // A page is built lazily with its tab's status code and the mType current at that
            // moment; later type changes reach it only through refreshOnTypeChanged.
            if (data[position] == null) {


                data[position] = OrderChildFragment.newInstance(staMap.get(position), mType);
            }
            return data[position];
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The superclass may return a fragment the FragmentManager already holds instead of
            // calling getItem, so the array is overwritten with the instance actually shown;
            // without this, refresh calls could reach a copy that is not displayed.
            OrderChildFragment f = (OrderChildFragment) super.instantiateItem(container, position);
            data[position] = f;
            return f;
        }

        @Override
        public int getCount() {
            return staStr.length;
        }


    }

    @Override
    public void onEventMainThread(MsgEvent t) {
        switch (t.what) {
            case 1014:
                mAdp.getItem(orderPager.getCurrentItem()).onRefresh();
                break;

        }
    }

    /**
     * Tapping the active toggle does nothing. Otherwise activation moves to the tapped view, mType
     * becomes 0 for e7 or 1 for e8, and only the current page refreshes; the others catch up
     * through mPageLisen when they are selected.
     */
    @OnClick({R.id.e7, R.id.e8})
    public void onViewClicked(View view) {
        if (mLastTypeView.getId() != view.getId()) {
            mLastTypeView.setActivated(false);
            mLastTypeView = view;
            mLastTypeView.setActivated(true);
            mType = view.getId() == R.id.e7 ? 0 : 1;
            mAdp.getItem(orderPager.getCurrentItem()).refreshOnTypeChanged();
        }
    }

    /**
     * Returns 0 or 1 after any toggle tap; before one, returns whatever value the type argument
     * held.
     */
    public int getType() {
        return mType;
    }
}
