/*
 * Holds a two-page ViewPager with two tab labels. Tapping newdoll or recommend jumps to page 0 or
 * 1. The page-change listener then restyles both labels so the selected one stands out. Page 0 is
 * a DollsDetailsFragmentSave and page 1 a DollsCatchRecordFragmentSave, both built with the same
 * doll id. showDollsDetails turns a comma-separated image field into list entries for the adapter
 * field.
 */
package com.talrera.module.dolls.dollsdetails;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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

public class DollsDetailsFragment extends BaseFragment<IDollsDetailsMVP.Model, DollsDetailsPresenter> implements IDollsDetailsMVP.View {

    /**
     * Bundle key that newInstance writes the id under and initData reads it back from.
     */
    public static final String DOLL_ID = "dollId";

    @BindView(R.id.a1c)
    ViewPager rvDollDetail;
    @BindView(R.id.wf)
    TextView newdoll;
    @BindView(R.id.yp)
    TextView recommend;
    private DollsDetailsAdapter adapter;
    private String dollId;


    /**
     * 新建一个Fragment
     */
    public static DollsDetailsFragment newInstance(String dollId) {
        // The id goes in the arguments Bundle rather than a field, so the framework keeps it when
        // it re-creates the fragment.
        Bundle bundle = new Bundle();
        bundle.putString(DOLL_ID, dollId);
        DollsDetailsFragment fragment = new DollsDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setContentView() {
        return R.layout.g4;
    }

    @Override
    protected void initData() {
        // Expects the fragment to have been built through newInstance, which is what sets the
        // arguments.
        dollId = getArguments().getString(DOLL_ID);
        List<String> images = new ArrayList<>();

        // The tab taps only move the pager, and onPageSelected below does all the restyling.
        newdoll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rvDollDetail.setCurrentItem(0);
            }
        });
        recommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rvDollDetail.setCurrentItem(1);
            }
        });

        // Only onPageSelected does any work. The scroll callbacks are left empty.
        rvDollDetail.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 gives newdoll the active color, 15sp text and its active icon, and gives
                // recommend the inactive color, 14sp and its inactive icon. Any other position
                // does the reverse, so each label uses two different icons.
                if (position == 0) {
                    newdoll.setCompoundDrawablesWithIntrinsicBounds(R.drawable.vv, 0, 0, 0);
                    newdoll.setTextColor(Color.parseColor("#FF4A20"));
                    // setTextSize with a plain number is read as sp.
                    newdoll.setTextSize(15);

                    recommend.setCompoundDrawablesWithIntrinsicBounds(R.drawable.vf, 0, 0, 0);
                    recommend.setTextColor(Color.parseColor("#6D6D6D"));
                    recommend.setTextSize(14);
                } else {
                    recommend.setCompoundDrawablesWithIntrinsicBounds(R.drawable.vg, 0, 0, 0);
                    recommend.setTextColor(Color.parseColor("#FF4A20"));
                    recommend.setTextSize(15);

                    newdoll.setCompoundDrawablesWithIntrinsicBounds(R.drawable.vu, 0, 0, 0);
                    newdoll.setTextColor(Color.parseColor("#6D6D6D"));
                    newdoll.setTextSize(14);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Using the child fragment manager makes the pages belong to this fragment. getItem is
        // only asked for a page the manager does not already hold.
        rvDollDetail.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Only position 0 gives the detail page. Every other index gives the catch record,
                // and getCount keeps the index at 0 or 1 to match the two tabs.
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

    }

    @Override
    public void showDollsDetails(DollsDetailsEntity entity) {
        // A null entity or an empty image2 leaves the list as it is.
        if (entity == null) return;
        String image_list_detail = entity.image2;
        if (TextUtils.isEmpty(image_list_detail)) return;
        // For example, "a.jpg,b.jpg" adds two rows. "a,,b" adds "a", "" and "b", and the adapter
        // collapses the empty middle row. A trailing comma adds nothing, because split drops
        // trailing empty strings.
        String[] split = image_list_detail.split(",");
        adapter.addData(Arrays.asList(split));
        // Asks the pager to redraw and measure again after the list grows.
        rvDollDetail.invalidate();
        rvDollDetail.requestLayout();

    }
}
