/*
 * Shows a two-page ranking screen. A ViewPager holds TotalListFragment on page 0 and
 * WeekListFragment on page 1, a tab strip is bound to the pager, and two text entries open web
 * pages. initData first restores the shared account from MMKV when none is in memory. It then
 * registers for EventBus events and builds the pager adapter before the indicator, because the
 * indicator's title adapter reads from it. Views are bound in onCreateView and released in
 * onDestroyView, while the EventBus registration lasts until onDestroy.
 */
package com.talrera.module.dollList;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.talrera.bean.account.Account;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.base.BaseFragment;
import com.talrera.module.main.WebViewActivity;
import com.talrera.service.LogService;
import com.talrera.util.LogUtil;
import com.tencent.mmkv.MMKV;

import de.greenrobot.event.EventBus;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class DollListFragment extends BaseFragment {
    /**
     * Handle returned by ButterKnife.bind in onCreateView. Unbinding it nulls the four bound
     * views, and a second unbind throws IllegalStateException.
     */
    Unbinder unbinder;
    @BindView(R.id.mz)
    MagicIndicator indicator;
    @BindView(R.id.ajm)
    ViewPager viewPager;
    @BindView(R.id.x6)
    TextView pastList;
    @BindView(R.id.zi)
    TextView rewardDescription;

    /**
     * Created in initData. setupIndicator's navigator reads the page count and titles from it, so
     * it must exist before setupIndicator runs.
     */
    private MyAdapter adapter;

    public static final String TOTAL = "total";
    public static final String WEEK = "week";

    /**
     * 设置指示器
     */
    private void setupIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode spreads the titles evenly across the strip's width instead of letting the
        // strip scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Delegates to the pager adapter so the tab count always matches the two pages.
                return adapter.getCount();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(adapter.getPageTitle(index));
                // The size is given in raw pixels because getDimensionPixelSize has already
                // converted the dimension resource.
                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.lt));
                colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(getContext(), R.color.fb));
                colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(getContext(), R.color.lx));
                // Tapping a title jumps the pager to that page, and the bound indicator then
                // follows the pager.
                colorTransitionPagerTitleView.setOnClickListener(v -> selectPage(index, v));
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setLineWidth(App.dip2px(12));
                // MODE_EXACTLY draws the line at the fixed width set above, 12 dp converted to
                // pixels, instead of stretching it to the title width.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setColors(Color.parseColor("#FFE400"));

                return linePagerIndicator;
            }
        });

        indicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection callbacks to the indicator, so the line and
        // the title colors follow swipes.
        ViewPagerHelper.bind(indicator, viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Only the index is used; the clicked view is passed in but ignored.
     */
    private void selectPage(final int index, final View v) {
        viewPager.setCurrentItem(index);
    }

    public static DollListFragment newInstance() {
        Bundle args = new Bundle();

        DollListFragment fragment = new DollListFragment();
        // The arguments bundle is empty, so the fragment takes no parameters.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {

        // Runs only when App.myAccount is null, so an account already in memory is never
        // overwritten from storage.
        if (App.myAccount == null) {
            final MMKV kv = MMKV.defaultMMKV();
            // Falls back to an empty string when no account has been saved.
            String myAccountString = kv.decodeString("save_my_account_data", "");
            // Both log lines record only whether a saved string exists, never its contents.
            LogService.writeLog(getContext(), "DollListFragment:" + !TextUtils.isEmpty(myAccountString));
            LogUtil.i("--DollListFragment myAccountString-->" + !TextUtils.isEmpty(myAccountString));
            App.myAccount = JSON.parseObject(myAccountString, Account.class);
        }

        // Registration enables onEventMainThread. It is undone in onDestroy, not in onDestroyView,
        // so events still arrive while the view is torn down.
        EventBus.getDefault().register(this);

        // The child fragment manager ties the two page fragments to this fragment's lifecycle.
        adapter = new MyAdapter(getChildFragmentManager());
        // With only two pages, a limit of 2 keeps both page fragments alive whichever one is
        // shown.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(adapter);
        // Must come after setAdapter: the navigator queries the adapter, and ViewPagerHelper binds
        // to the pager that now has it.
        setupIndicator();

        pastList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String host;
                // The OPERATION environment uses the production host, and every other environment
                // value uses the test host.
                if (AppConfig.environment == AppConfig.Environment.OPERATION) {
                    host = "https://prod.example";
                } else {
                    host = "https://test.example";
                }
                WebViewActivity.toWebView(getActivity(), host + "/client/award_description/history_rank");
            }
        });
        // Hidden until a MsgEvent with what 2024 and obj 1 arrives.
        rewardDescription.setVisibility(View.GONE);
        rewardDescription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String host;
                // Same host choice as the past-list click, but this one opens the index page.
                if (AppConfig.environment == AppConfig.Environment.OPERATION) {
                    host = "https://prod.example";
                } else {
                    host = "https://test.example";
                }
                WebViewActivity.toWebView(getActivity(), host + "/client/award_description/index");
            }
        });
    }

    @Override
    protected int setContentView() {
        // Layout id handed to BaseFragment for this screen.
        return R.layout.fu;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens on each view creation, so the unbinder always refers to the latest view.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields. The fragment can outlive its view, so they must not be used
        // again until the next onCreateView.
        unbinder.unbind();
    }

    /**
     * Static, so it holds no reference to the outer fragment.
     */
    private static class MyAdapter extends FragmentPagerAdapter {
        /**
         * Caches one fragment per page so getItem returns the same instance on repeat calls. The
         * position must be 0 or 1, or the array access throws.
         */
        Fragment[] fragments = new Fragment[2];

        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            if (fragments[position] != null) {
                return fragments[position];
            }
            // Position 0 builds the total list, and any other position, here only 1, builds the
            // weekly list.
            if (position == 0) {
                fragments[position] = TotalListFragment.newInstance();
            } else {
                fragments[position] = WeekListFragment.newInstance();
            }
            return fragments[position];
        }

        @Override
        public int getCount() {
            // A fixed count that must match the fragments array length.
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles follow the same split as getItem: position 0 versus any other.
            return position == 0 ? "大神榜" : "一抓进洞榜";
        }
    }

    /**
     * EventBus calls this on the main thread for each posted MsgEvent. Events with any other what
     * code fall through and are ignored.
     */
    public void onEventMainThread(MsgEvent event) {
        switch (event.what) {
            // toggles visibility of the reward description entry
            case 2024:
                // obj must be a boxed Integer: null throws NullPointerException and any other type
                // throws ClassCastException. Any value except 1 hides the entry, so 0 or 2 gives
                // GONE.
                int flag = (int) event.obj;
                rewardDescription.setVisibility(flag == 1 ? View.VISIBLE : View.GONE);
                break;
        }
    }

    @OnClick({})
    public void onViewClicked(View view) {
        switch (view.getId()) {
        }
    }
}
