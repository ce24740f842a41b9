/*
 * Shows the user's coupons in three pager tabs, with a MagicIndicator title strip above a
 * ViewPager. On start it zeroes a per-user red-dot counter in MMKV, fills three placeholder titles
 * from string resources and wires the navigator, adapter and page listener. It then requests
 * coupon counts and rewrites the titles with them. initIndicator must run before
 * requestCouponData, because the callback's updateTitles reads the navigator that initIndicator
 * installs. Selecting a page calls refresh on that page's CouponFragment.
 */
package com.talrera.module.coupon;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrera.bean.other.CouponEntity;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.BaseCallBack;
import com.talrera.module.coupon.fragment.CouponFragment;
import com.talrera.module.main.WebViewActivity;
import com.talrera.module.myinfo.act.IActCenterModel;
import com.talrera.net.NetCallback;
import com.talrera.util.APPUtils;
import com.talrera.util.ToastUtil;
import com.talrera.view.KindTitleView;
import com.talrera.view.MainIndicator;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * 优惠券
 */
public class CouponActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    public static final int DOFRAGMENT = 2001;
    public static final int DONOTFRAGMENT = 2002;
    public static final int INVALIDFRAGMENT = 2003;

    @BindView(R.id.mz)
    MagicIndicator indicator;
    @BindView(R.id.ajy)
    ViewPager mVp;

    /**
     * Shared by getTitleView and updateTitles, and read by position, so it must keep exactly three
     * entries to match both getCount methods.
     */
    private List<String> tabTitles = new ArrayList<>();
    /**
     * Set in initIndicator; refreshFragment depends on it, so no page may be selected before then.
     */
    private CouponAdapter adapter;
    /**
     * Holds the last response that came back with code 200; failed requests leave it untouched.
     */
    private CouponEntity couponEntity;


    //初始化资源
    @Override
    protected int getContentView() {
        return R.layout.bo;
    }

    @Override
    protected void initData() {
        // The key carries the user id, so each account has its own dot counter, and opening this
        // screen resets only the current user's counter to 0.
        MMKV.defaultMMKV().encode("show_coupon_dot_" + App.myAccount.data.user_id, 0);//清空小红点
        // Placeholder titles shown until the request returns; updateTitles replaces these same
        // three positions.
        tabTitles.add(getResources().getString(R.string.p0));
        tabTitles.add(getResources().getString(R.string.p1));
        tabTitles.add(getResources().getString(R.string.oz));
        initIndicator();
        requestCouponData();
    }

    @OnClick(2131297795)
    public void onClick() {
        WebViewActivity.toWebView(CouponActivity.this, AppConfig.COUPON_USE_RULES);
    }

    private void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Must equal tabTitles.size() and CouponAdapter.getCount(), or
                // tabTitles.get(position) runs out of range.
                return 3;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return new MainIndicator(context);
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                KindTitleView titleView = new KindTitleView(getActivity(), R.layout.et, position);
                titleView.getTextView().setText(tabTitles.get(position));
                titleView.setUseBold(true);
                titleView.setUseGrandient(true);
                // The first tab gets the smaller pad on its left edge and the last tab gets it on
                // its right edge. Every inner edge gets the larger pad, so with three tabs only
                // position 1 is padded evenly on both sides.
                int leftPad = APPUtils.getWidth(context, 8.2f);
                int centerPad = APPUtils.getWidth(context, 9.4f);
                if (position == 0) {
                    titleView.getTextView().setPadding(leftPad, 0, centerPad, 0);
                } else if (position == tabTitles.size() - 1) {
                    titleView.getTextView().setPadding(centerPad, 0, leftPad, 0);
                } else {
                    titleView.getTextView().setPadding(centerPad, 0, centerPad, 0);
                }

                titleView.setNormalSize(context.getResources().getDimension(R.dimen.lj));
                titleView.setSelectedSize(context.getResources().getDimension(R.dimen.lq));
                titleView.setSelectedColor(ContextCompat.getColor(context, R.color.b3));
                titleView.setNormalColor(ContextCompat.getColor(context, R.color.cu));

                // A tap moves the pager, and the ViewPagerHelper binding then moves the indicator
                // to match.
                titleView.setOnClickListener(view -> selectPage(position, view));
                return titleView;
            }

            private void selectPage(int position, View commentView) {
                mVp.setCurrentItem(position);
            }
        });
        adapter = new CouponAdapter(getSupportFragmentManager());
        mVp.setAdapter(adapter);
        indicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator, so swiping also moves
        // the highlighted title.
        ViewPagerHelper.bind(indicator, mVp);

        // Adds this activity as a second listener beside the indicator binding; only
        // onPageSelected does anything.
        mVp.addOnPageChangeListener(this);
    }

    //切换刷新
    private void refreshFragment(int curPosition) {
        // getItem returns the fragment cached for this position, which instantiateItem keeps
        // pointing at the attached instance. The cast assumes every page is a CouponFragment.
        CouponFragment fragment = (CouponFragment) adapter.getItem(curPosition);
        fragment.refresh();
    }

    private void requestCouponData() {
        // Requests page 1 with size 10 of "nouse" coupons; only the counts in the response data
        // are used here.
        App.couponRetrofit.create(IActCenterModel.class).getUserCouponData(App.myAccount.data.sid, "nouse", 1, 10)
                .enqueue(new NetCallback<>(new BaseCallBack<CouponEntity>() {
            @Override
            public void onResult(CouponEntity result, int requestId) {
                // A null result or null data shows one toast, and a code other than 200 shows
                // another. In both cases the placeholder titles stay.
                if (result == null || result.getData() == null) {
                    ToastUtil.showToast(CouponActivity.this, "\u672a\u8fde\u63a5\u5230\u7f51\u7edc\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u72b6\u6001");
                } else {
                    if (result.getCode() == 200) {
                        couponEntity = result;
                        updateTitles();
                    } else {
                        ToastUtil.showToast(CouponActivity.this, "\u8bf7\u6c42\u5931\u8d25");
                    }
                }
            }
        }));
    }

    private void updateTitles() {
        tabTitles.clear();
        // Each title becomes a label, a space and a count, so a nouse count of 3 ends in " 3".
        // notifyDataSetChanged makes the navigator call getTitleView again for all three tabs.
        tabTitles.add("\u53ef\u4f7f\u7528 " + couponEntity.getData().getNouse());
        tabTitles.add("\u5df2\u4f7f\u7528 " + couponEntity.getData().getUsed());
        tabTitles.add("\u5df2\u5931\u6548 " + couponEntity.getData().getExpire());
        indicator.getNavigator().notifyDataSetChanged();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The refresh is posted through runOnUiThread rather than run directly inside the
        // callback.
        runOnUiThread(()->{
            refreshFragment(position);
        });
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Caches fragments by position in a SparseArray, so getItem and instantiateItem hand back the
     * same instance for a page.
     */
    private class CouponAdapter extends FragmentPagerAdapter {

        private SparseArray<Fragment> fragments = new SparseArray<>();

        public CouponAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Creates at most one fragment per position through getItem, reusing the cached one
            // afterwards.
            Fragment fragment = fragments.get(position);
            if (fragment == null) {
                fragment = CouponFragment.newInstance(position);
                fragments.put(position, fragment);
            }
            return fragment;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // After a restore the FragmentManager can return an existing fragment without calling
            // getItem. Storing what it returns makes refreshFragment reach the attached page
            // rather than a detached copy.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            fragments.put(position, fragment);
            return fragment;
        }

        @Override
        public int getCount() {
            return 3;
        }
    }
}
