/*
 * Shows a dialog that pages through up to five activity banners, each shown as an image that opens
 * its URL when tapped. A caller builds it with newInstance, which stores the list in the fragment
 * arguments. onViewCreated reads the list back, trims it, and hands it to an inner adapter and a
 * scaling page transformer on the pager. A row of indicator dots is built from the same trimmed
 * list, and a page-change listener keeps the highlighted dot in step with the current page.
 * Closing, and taps on some banners, are reported to the listener set through setOnClickListener.
 */
package com.talrera.module.common;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.ExposedDialogFragment;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lancewu.graceviewpager.GracePageTransformer;
import com.lancewu.graceviewpager.GracePagerAdapter;
import com.lancewu.graceviewpager.GraceViewPager;
import com.talrera.bean.other.ActInfo;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.util.APPUtils;
import com.talrera.util.LogUtil;
import com.talrera.util.image.ImageUtil;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeActivityPagerDialog extends ExposedDialogFragment {

    Unbinder unbinder;
    @BindView(R.id.oo)
    ImageView ivClose;
    @BindView(R.id.ajm)
    GraceViewPager mViewPager;
    @BindView(R.id.t1)
    LinearLayout llGuideGroup;

    @BindView(R.id.sp)
    LinearLayout ll_bottom;

    /**
     * Starts empty and is replaced in onViewCreated by the trimmed argument list. The dots, the
     * adapter and HeadViewPagerListener all index this same list, so their counts agree.
     */
    private List<ActInfo> actInfoList = new ArrayList<>();

    /**
     * Receives the close event and the tap on a banner whose URL contains "gotoDollClassify". With
     * no listener set, those events are ignored.
     */
    private IDialogClickListener clickListener;
    private Adapter adapter;

    /**
     * Builds one dot per banner. Three banners give three ImageViews, each with a 6dp right
     * margin, and only the first uses the selected drawable f5. The old dots are removed first, so
     * calling this again does not duplicate them.
     */
    private void initGuideDots() {
        if (actInfoList == null) {
            return;
        }
        int size = actInfoList.size();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.rightMargin = App.dip2px(6);
        if (size > 0) {
            llGuideGroup.removeAllViews();
            for (int i = 0; i < size; i++) {
                ImageView imageView = new ImageView(llGuideGroup.getContext());
                imageView.setLayoutParams(params);
                // Page 0 is the page the pager shows first, so its dot starts selected before any
                // onPageSelected call.
                if (i == 0) {
                    imageView.setBackgroundResource(R.drawable.f5);
                } else {
                    imageView.setBackgroundResource(R.drawable.f6);
                }

                llGuideGroup.addView(imageView);
            }
        }
    }

    public static HomeActivityPagerDialog newInstance(List<ActInfo> showList) {
        Bundle args = new Bundle();
        // The cast means the caller must pass a List implementation that is Serializable at
        // runtime; otherwise it throws ClassCastException.
        args.putSerializable("showList", (Serializable) showList);
        HomeActivityPagerDialog fragment = new HomeActivityPagerDialog();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.fu);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(2131493026, container, false);
        // The Unbinder is kept so that onDestroyView can clear the bound view fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.oo)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.oo:
                if (clickListener != null) {
                    clickListener.onDialogClick(-1, this);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // show at most five pages
        actInfoList = (List<ActInfo>) getArguments().getSerializable("showList");
        int showCount = 5;
        // Keeps only the first five entries: eight banners become five, and three stay three.
        actInfoList = actInfoList.subList(0, Math.min(showCount, actInfoList.size()));

        adapter = new Adapter(actInfoList);

        mViewPager.setGraceAdapter(adapter);
        // Pages are scaled by Transformer, which reads positions through the same adapter.
        mViewPager.setGracePageTransformer(false, new Transformer(adapter));


        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // This first listener only logs the selected position; dot updates come from
                // HeadViewPagerListener.
                Log.d("HomeActivityPagerDialog", "onPageSelected() called with: position = [" + position + "]");
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        refreshGuide();
        // A single banner needs no indicator, so the dot row is shown only for two or more pages.
        if (actInfoList.size() > 1) {
            llGuideGroup.setVisibility(View.VISIBLE);
        } else {
            llGuideGroup.setVisibility(View.GONE);
        }

        // The bottom row's parent lays it out with PercentRelativeLayout params. When
        // APPUtils.checkPhoneRatio() is true, its bottom margin becomes 150dp.
        RelativeLayout.LayoutParams param = (PercentRelativeLayout.LayoutParams) ll_bottom.getLayoutParams();
        if (APPUtils.checkPhoneRatio()) {
            LogUtil.i("--aaa-bbbb-");
            param.setMargins(0, 0, 0, App.dip2px(150));
            ll_bottom.setLayoutParams(param);
        }

        HeadViewPagerListener meMachineListener = new HeadViewPagerListener(llGuideGroup);
        // The dots are created before the listener is attached, so onPageSelected finds one child
        // per page.
        initGuideDots();
        mViewPager.addOnPageChangeListener(meMachineListener);
    }


    /**
     * Moves the selected drawable to the dot at the new page index and gives every other dot the
     * unselected one.
     */
    private class HeadViewPagerListener implements ViewPager.OnPageChangeListener {

        LinearLayout guideGroup;

        public HeadViewPagerListener(LinearLayout guideGroup) {
            this.guideGroup = guideGroup;
        }

        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int position) {

            // Lists of fewer than two pages have their dot row hidden, so there is nothing to
            // update.
            if (actInfoList == null || actInfoList.size() < 2) {
                return;
            }
            for (int i = 0; i < actInfoList.size(); i++) {
                if (i == position) {
                    // Child i is the dot created for page i in initGuideDots. Selecting page 2 of
                    // three marks child 2 with f5, and children 0 and 1 with f6.
                    guideGroup.getChildAt(i).setBackgroundResource(R.drawable.f5);
                } else {
                    guideGroup.getChildAt(i).setBackgroundResource(R.drawable.f6);
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    }


    private void refreshGuide() {

    }

    /**
     * Feeds the trimmed ActInfo list to the pager. b inflates an empty page view, and a fills it
     * with the banner image and its click handler.
     */
    private class Adapter extends GracePagerAdapter<ActInfo> {

        Adapter(@NonNull List<ActInfo> data) {
            super(data);
        }

        @NonNull
        @Override
        protected View b(@NonNull ViewGroup container, ActInfo data, int position) {
            return getLayoutInflater().inflate(R.layout.h6, container, false);
        }

        @Override
        protected void a(@NonNull View itemView, ActInfo d, int position, boolean isSelected) {
            final ImageView ivItem = (ImageView) itemView.findViewById(R.id.ow);
            final ActInfo info = d;

            // Posting defers the sizing until after layout, when getMeasuredWidth returns the real
            // width instead of 0.
            ivItem.post(new Runnable() {

                @Override
                public void run() {
                    if (!TextUtils.isEmpty(info.getImage()) && ivItem != null) {
                        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) ivItem.getLayoutParams();
                        lp.width = ivItem.getMeasuredWidth();
                        // Height is width divided by 0.75, which gives a 3:4 image. A measured
                        // width of 600 yields a height of 800.
                        lp.height = (int) (lp.width / 0.75f);
                        LogUtil.e("--广告弹窗--w-" + lp.width + "--h-" + lp.height);
                        ivItem.setLayoutParams(lp);
                        ImageUtil.loadOverShapeImg(ivItem, info.getImage());
                    }
                }
            });


            ivItem.setOnClickListener(v -> {
                handleItemClick(d, v);
            });
        }

        private void handleItemClick(ActInfo d, View itemView) {
            // The URL is always passed to jumpUrl. Only URLs containing "gotoDollClassify" also
            // notify the listener, with -1 and this dialog.
            String url = d.getUrl();
            APPUtils.jumpUrl(getActivity(), url);
            if (!TextUtils.isEmpty(url)) {
                if (url.contains("gotoDollClassify")) {
                    if (clickListener != null) {
                        clickListener.onDialogClick(-1, HomeActivityPagerDialog.this);
                    }
                }
            }

            //活动div
            if (AppConfig.ENABLE_DATA_DOT) {
                // The analytics event is sent only when AppConfig.ENABLE_DATA_DOT is on, and it is
                // sent whether or not the URL was empty.
                MobclickAgent.onEvent(getContext(), "box_activity");
            }
        }
    }


    private class Transformer extends GracePageTransformer {

        Transformer(@NonNull GracePagerAdapter adapter) {
            super(adapter);
        }

        @Override
        public void transformPageWithCorrectPosition(@NonNull View view, float position
        ) {
            // Scale falls linearly from 1 at the centred page to 0.8 one page away. A position of
            // 0.5 gives 1 − 0.2 × 0.5 = 0.9. Pages further out stay at 0.8, which matches the
            // value at ±1, so there is no jump.
            if (position >= -1 && position <= 1) {
                final float SCALE_MAX = 1f;
                final float SCALE_MIN = 0.8f;
                float scale = SCALE_MAX - (SCALE_MAX - SCALE_MIN)
                        * Math.abs(position);
                view.setScaleX(scale);
                view.setScaleY(scale);
            } else {
                view.setScaleX(0.8f);
                view.setScaleY(0.8f);
            }
        }
    }

    public void setOnClickListener(IDialogClickListener l) {
        this.clickListener = l;
    }
}
