/*
 * Works like DollsDetailsFragment's two-tab pager, with the same two pages for one doll id. Here
 * the selected tab is shown by text color and by one of two marker views, not by icons and text
 * size. It also has a close button that calls an optional OnClickClose listener.
 */
package com.talrera.module.dolls.dollsdetails;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.talrera.bean.other.DollsDetailsEntity;
import com.talrera.ddleyuan.R;
import com.talrera.module.base.BaseFragment;
import com.talrera.module.dolls.dollscatchrecord.DollsCatchRecordFragmentSave;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DollsWanFaDetailsFragment extends BaseFragment<IDollsDetailsMVP.Model, DollsDetailsPresenter> implements IDollsDetailsMVP.View {

    public static final String DOLL_ID = "dollId";

    @BindView(R.id.a1c)
    ViewPager rvDollDetail;
    @BindView(R.id.wf)
    TextView newdoll;
    @BindView(R.id.gy)
    ImageView close;
    @BindView(R.id.yp)
    TextView recommend;
    @BindView(R.id.aj8)
    View view_1;
    @BindView(R.id.aj9)
    View view_2;
    private DollsDetailsAdapter adapter;
    private String dollId;
    /**
     * This listener is optional. While it is null, tapping close does nothing.
     */
    private OnClickClose closeListener;


    /**
     * 新建一个Fragment
     */
    public static DollsWanFaDetailsFragment newInstance(String dollId) {
        Bundle bundle = new Bundle();
        bundle.putString(DOLL_ID, dollId);
        DollsWanFaDetailsFragment fragment = new DollsWanFaDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setContentView() {
        return R.layout.g7;
    }

    @Override
    protected void initData() {
        dollId = getArguments().getString(DOLL_ID);
        List<String> images = new ArrayList<>();

        // The tabs only change the page, and the page listener does the restyling.
        newdoll.setOnClickListener(view -> rvDollDetail.setCurrentItem(0));
        recommend.setOnClickListener(view -> rvDollDetail.setCurrentItem(1));

        rvDollDetail.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Page 0 shows view_1 and gives newdoll the active color. Any other page shows
                // view_2. The hidden marker is GONE, so it takes no space.
                if (position == 0){
                    newdoll.setTextColor(Color.parseColor("#FF5E4C"));
                    recommend.setTextColor(Color.parseColor("#7C7C7C"));
                    view_1.setVisibility(View.VISIBLE);
                    view_2.setVisibility(View.GONE);
                }else {
                    recommend.setTextColor(Color.parseColor("#FF5E4C"));
                    newdoll.setTextColor(Color.parseColor("#7C7C7C"));
                    view_1.setVisibility(View.GONE);
                    view_2.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // This uses the same two pages as DollsDetailsFragment, and the child manager nests them
        // in this fragment.
        rvDollDetail.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                if (position == 0) {
                    return DollsDetailsFragmentSave.newInstance(dollId);
                } else {
                    return DollsCatchRecordFragmentSave.newInstance(dollId);
                }
            }

            @Override
            public int getCount() {
                return 2;
            }
        });

        // The listener is read when the tap happens, so setOnClickClose can be called before or
        // after initData.
        close.setOnClickListener(v -> {
            if(closeListener != null){
                closeListener.close();
            }
        });
    }

    /**
     * Replaces any earlier listener, and passing null turns the close action off.
     */
    public void setOnClickClose(OnClickClose click){
        this.closeListener = click;
    }

    @Override
    public void showDollsDetails(DollsDetailsEntity entity) {
        // Same parsing as the other detail screens: a null entity or empty image2 is ignored, and
        // "a,b" adds two rows.
        if (entity == null) return;
        String image_list_detail = entity.image2;
        if (TextUtils.isEmpty(image_list_detail)) return;
        String[] split = image_list_detail.split(",");
        adapter.addData(Arrays.asList(split));
        rvDollDetail.invalidate();
        rvDollDetail.requestLayout();
    }


    /**
     * Lets the host react to the close tap, for example by dismissing this fragment.
     */
    public interface OnClickClose{
        void close();
    }
}
