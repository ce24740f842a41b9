/*
 * Shows up to three home-page topic sections, each a header plus a horizontal list of dolls, built
 * from a topic list passed to newInstance. The list stays on a field until onViewCreated. That
 * method attaches the three adapters built in onCreate, then calls refreshTopics. refreshTopics
 * sorts topics by showType into three slots, fills or hides each section, sets container aspect
 * ratios and posts an event with the resulting layout style. Tapping a section container opens the
 * topic screen, and tapping a doll jumps to its room and saves a browse record.
 */
package com.talrera.module.main;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.talrera.bean.EventTypes;
import com.talrera.bean.main.MainDolls;
import com.talrera.bean.other.UserThematic;
import com.talrera.ddleyuan.R;
import com.talrera.module.base.CompatFragment;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.LinearDivider;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.module.dollList.SpecialTopicActivity;
import com.talrera.util.APPUtils;
import com.talrera.util.image.ImageUtil;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * 首页主题
 */

public class MainTopicFragment extends CompatFragment {

    @BindView(R.id.q9)
    ImageView ivNew1;

    @BindView(R.id.agb)
    TextView tvTopic1;

    @BindView(R.id.agj)
    TextView tvTopicTip1;

    @BindView(R.id.r_)
    ImageView ivTopicRight1;

    @BindView(R.id.agf)
    TextView tvTopicFindMore1;

    @BindView(R.id.a20)
    RecyclerView rvTopic1;

    @BindView(R.id.gm)
    ConstraintLayout clTopic1;

    @BindView(R.id.a3t)
    Space spTopic1;

    @BindView(R.id.q_)
    ImageView ivNew2;

    @BindView(R.id.agc)
    TextView tvTopic2;

    @BindView(R.id.agk)
    TextView tvTopicTip2;

    @BindView(R.id.ra)
    ImageView ivTopicRight2;

    @BindView(R.id.agg)
    TextView tvTopicFindMore2;

    @BindView(R.id.a21)
    RecyclerView rvTopic2;

    @BindView(R.id.gn)
    ConstraintLayout clTopic2;

    @BindView(R.id.a3u)
    Space spTopic2;

    @BindView(R.id.qa)
    ImageView ivNew3;

    @BindView(R.id.agd)
    TextView tvTopic3;

    @BindView(R.id.agl)
    TextView tvTopicTip3;

    @BindView(R.id.rb)
    ImageView ivTopicRight3;

    @BindView(R.id.agh)
    TextView tvTopicFindMore3;

    @BindView(R.id.a22)
    RecyclerView rvTopic3;

    @BindView(R.id.go)
    ConstraintLayout clTopic3;

    @BindView(R.id.a3v)
    Space spTopic3;

    /**
     * Topics handed over by newInstance; read only by refreshTopics.
     */
    private List<UserThematic.Data.ThematicList> thematics;//主题列表
    /**
     * Slots filled by refreshTopics from showType 0, 1 and any other value; a null slot means that
     * section is hidden and its container ignores taps.
     */
    private UserThematic.Data.ThematicList firstTopic, secondTopic, thirdTopic;
    /**
     * One adapter per section, created in onCreate so they exist before onViewCreated attaches
     * them and refreshTopics fills them.
     */
    private RecyclerAdapter<MainDolls> dollAdapter1, dollAdapter2, dollAdapter3;

    Unbinder unbinder;

    /**
     * Picks the tag image from isFree. An empty or null value counts as 0, and 0, 1 and 2 each map
     * to their own drawable. Any other number leaves the image as it is, and a non-numeric string
     * makes parseInt throw NumberFormatException.
     */
    private void setDollTag(BaseViewHolder holder, String isFree, String dollName) {
        ImageView ivTag = (ImageView) holder.getView(R.id.r2);
        TextView tvPrice = (TextView) holder.getView(R.id.aa6);
        int isHot = Integer.parseInt(TextUtils.isEmpty(isFree) ? "0" : isFree);
        if (isHot == 0) {
            ivTag.setImageResource(R.drawable.qd);
        } else if (isHot == 1) {
            ivTag.setImageResource(R.drawable.qf);
        } else if (isHot == 2) {
            ivTag.setImageResource(R.drawable.q2);
        }

        // Turns another view of the same row into a drawable so it can be drawn inline before the
        // doll name.
        Drawable d = APPUtils.convertViewToDrawable(holder.getView(R.id.tn));
        // The four placeholder characters are exactly the range 0 to 4 covered by the ImageSpan
        // below, so the drawable shows in their place and the appended name reads as icon followed
        // by name.
        SpannableStringBuilder ssb = new SpannableStringBuilder("icon");
        // An ImageSpan sizes itself from the drawable's bounds; here width is the intrinsic width
        // and height the minimum height.
        d.setBounds(0, 0, d.getIntrinsicWidth(), d.getMinimumHeight());
        ssb.setSpan(new ImageSpan(d), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvPrice.setText(ssb);
        tvPrice.append(dollName);
    }

    /**
     * The topic list is set straight on the field rather than put in the Bundle, which stays
     * empty.
     */
    public static MainTopicFragment newInstance(List<UserThematic.Data.ThematicList> thematicList) {
        Bundle args = new Bundle();
        MainTopicFragment fragment = new MainTopicFragment();
        fragment.thematics = thematicList;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adapters 1 and 3 also draw the tag and the name through setDollTag; adapter 2 shows only
        // price and picture.
        dollAdapter1 = new RecyclerAdapter<MainDolls>(getContext(), R.layout.h_) {
            @Override
            protected void convert(BaseViewHolder holder, MainDolls item) {
                APPUtils.setCoinSize((TextView) holder.getView(R.id.a9k), item.getPrice());
                ImageUtil.loadInto(mContext, item.getIcon(), (ImageView) holder.getView(R.id.p7));
                String isFree = item.getIsFree();

                setDollTag(holder, isFree, item.getDollName());

                holder.setOnItemClickListener(view -> onDollClick(item, view));
            }

            // Jumps first, then saves the record; any exception from saving is printed and
            // swallowed, so a failed save does not stop the click.
            private void onDollClick(MainDolls item, View view) {
                APPUtils.jumpUrl(MainTopicFragment.this.getActivity(), "app://listOrRoom&dollId=" + item.getDollId());//保存浏览记录。
                try {
                    APPUtils.saveBrowseRecord(item);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        dollAdapter2 = new RecyclerAdapter<MainDolls>(getContext(), R.layout.ha) {
            @Override
            protected void convert(BaseViewHolder holder, MainDolls item) {
                APPUtils.setCoinSize((TextView) holder.getView(R.id.a9k), item.getPrice());
                ImageUtil.loadInto(mContext, item.getIcon(), (ImageView) holder.getView(R.id.p7));
                holder.setOnItemClickListener(v -> onDollClick(item, v));
            }

            // Same handling as the first adapter: jump, then save the record with failures only
            // printed.
            private void onDollClick(MainDolls item, View v) {
                APPUtils.jumpUrl(MainTopicFragment.this.getActivity(), "app://listOrRoom&dollId=" + item.getDollId());//保存浏览记录。
                try {
                    APPUtils.saveBrowseRecord(item);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        dollAdapter3 = new RecyclerAdapter<MainDolls>(getContext(), R.layout.hb) {
            @Override
            protected void convert(BaseViewHolder holder, MainDolls item) {
                APPUtils.setCoinSize((TextView) holder.getView(R.id.a9k), item.getPrice());
                ImageUtil.loadInto(mContext, item.getIcon(), (ImageView) holder.getView(R.id.p7));

                String isFree = item.getIsFree();
                setDollTag(holder, isFree, item.getDollName());

                holder.setOnItemClickListener(view -> onDollClick(item, view));
            }

            private void onDollClick(MainDolls item, View view) {
                APPUtils.jumpUrl(MainTopicFragment.this.getActivity(), "app://listOrRoom&dollId=" + item.getDollId());//保存浏览记录。
                try {
                    APPUtils.saveBrowseRecord(item);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.i0, container, false);
        // The Unbinder is kept so onDestroyView can drop the view references bound here.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null until the next onCreateView, while the
        // fragment and its adapters live on.
        unbinder.unbind();
    }

    /**
     * Maps each container to its topic slot, and a null slot ignores the tap. layoutType is parsed
     * as an int, so a non-numeric value throws NumberFormatException.
     */
    @OnClick({R.id.gm, R.id.gn, R.id.go})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.gm:
                if (firstTopic != null) {
                    SpecialTopicActivity.start(getActivity(), firstTopic.thematicId, Integer.parseInt(firstTopic.layoutType));
                }
                break;
            case R.id.gn:
                if (secondTopic != null) {
                    SpecialTopicActivity.start(getActivity(), secondTopic.thematicId, Integer.parseInt(secondTopic.layoutType));
                }
                break;
            case R.id.go:
                if (thirdTopic != null) {
                    SpecialTopicActivity.start(getActivity(), thirdTopic.thematicId, Integer.parseInt(thirdTopic.layoutType));
                }
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Adapters are attached before refreshTopics so its setNewData calls reach lists already
        // in place; the first list gets no divider.
        rvTopic1.setAdapter(dollAdapter1);

        int outerSpace2 = APPUtils.getWidth(getContext(), 2.9f);
        int innerSpace2 = APPUtils.getWidth(getContext(), 2.7f);
        rvTopic2.addItemDecoration(new LinearDivider(outerSpace2, innerSpace2, outerSpace2));
        rvTopic2.setAdapter(dollAdapter2);

        int outerSpace3 = APPUtils.getWidth(getContext(), 2.9f);
        int innerSpace3 = APPUtils.getWidth(getContext(), 2.7f);
        rvTopic3.addItemDecoration(new LinearDivider(outerSpace3, innerSpace3, outerSpace3));
        rvTopic3.setAdapter(dollAdapter3);

        refreshTopics();
    }

    private void refreshTopics() {
        // With no topics nothing is changed: sections keep their layout visibility, adapters stay
        // empty and no event is posted.
        if (thematics == null || thematics.size() == 0) {
            return;
        }

        // A later topic for the same slot overwrites an earlier one. For example, showTypes 1, 0,
        // 1 leave the third topic in secondTopic and thirdTopic null. Any other showType, such as
        // 5, goes to the third slot.
        for (UserThematic.Data.ThematicList thematic : thematics) {
            if (thematic.showType == 0) {//首页第一个主题
                firstTopic = thematic;
            } else if (thematic.showType == 1) {
                secondTopic = thematic;
            } else {
                thirdTopic = thematic;
            }
        }

        // A section is shown with its spacer only when its slot is filled; otherwise both are
        // hidden.
        if (firstTopic != null) {
            show(clTopic1, spTopic1);

            // The badge image is hidden when the topic has no icon URL, and loaded otherwise.
            if (TextUtils.isEmpty(firstTopic.icon)) {
                hide(ivNew1);
            } else {
                show(ivNew1);
                ImageUtil.loadInto(this, firstTopic.icon, ivNew1);
            }

            tvTopic1.setText(firstTopic.title);
            tvTopicTip1.setText(firstTopic.slogen);
            // Only the tip text takes titleColor; Color.parseColor throws IllegalArgumentException
            // for a string it cannot parse.
            if (!TextUtils.isEmpty(firstTopic.titleColor)) {
                tvTopicTip1.setTextColor(Color.parseColor(firstTopic.titleColor));
            }
            // The section's doll list comes from the topic's coverPicList.
            dollAdapter1.setNewData(firstTopic.coverPicList);
        } else {
            hide(clTopic1, spTopic1);
        }

        if (secondTopic != null) {
            show(clTopic2, spTopic2);

            if (TextUtils.isEmpty(secondTopic.icon)) {
                hide(ivNew2);
            } else {
                show(ivNew2);
                ImageUtil.loadInto(this, secondTopic.icon, ivNew2);
            }

            tvTopic2.setText(secondTopic.title);
            tvTopicTip2.setText(secondTopic.slogen);
            if (!TextUtils.isEmpty(secondTopic.titleColor)) {
                tvTopicTip2.setTextColor(Color.parseColor(secondTopic.titleColor));
            }
            dollAdapter2.setNewData(secondTopic.coverPicList);
        } else {
            hide(clTopic2, spTopic2);
        }

        if (thirdTopic != null) {
            show(clTopic3, spTopic3);

            if (TextUtils.isEmpty(thirdTopic.icon)) {
                hide(ivNew3);
            } else {
                show(ivNew3);
                ImageUtil.loadInto(this, thirdTopic.icon, ivNew3);
            }

            tvTopic3.setText(thirdTopic.title);
            tvTopicTip3.setText(thirdTopic.slogen);
            if (!TextUtils.isEmpty(thirdTopic.titleColor)) {
                tvTopicTip3.setTextColor(Color.parseColor(thirdTopic.titleColor));
            }
            dollAdapter3.setNewData(thirdTopic.coverPicList);
        } else {
            hide(clTopic3, spTopic3);
        }

        //设置布局比例
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) clTopic1.getLayoutParams();
        // The first container is shorter, 375:300 instead of 375:349, only when it is the single
        // topic shown.
        if (firstTopic != null && secondTopic == null && thirdTopic == null) {
            params.dimensionRatio = "375:300";
        } else {
            params.dimensionRatio = "375:349";
        }

        ConstraintLayout.LayoutParams params2 = (ConstraintLayout.LayoutParams) clTopic2.getLayoutParams();
        // The second container is 375:179 without a third topic and 375:234 with one; the params
        // object is changed in place.
        if (thirdTopic == null) {
            params2.dimensionRatio = "375:179";
        } else {
            params2.dimensionRatio = "375:234";
        }

        // A non-empty list fills at least one slot, so one branch always sets showType. It is 2 if
        // a third topic exists, 1 if a second exists without a third, and 0 if only the first
        // exists. For example, first and second filled gives 1.
        EventTypes.RefreshMainIndicatorBg bg = new EventTypes.RefreshMainIndicatorBg();
        if (thirdTopic != null) {
            bg.showType = 2;
        } else if (secondTopic != null && thirdTopic == null) {//2 种主题样式
            bg.showType = 1;
        } else if (firstTopic != null && thirdTopic == null && secondTopic == null) {//1 种主题样式
            bg.showType = 0;
        }

        // Posted on the default EventBus so subscribers elsewhere can match the indicator
        // background to the layout style.
        EventBus.getDefault().post(bg);
    }
}
