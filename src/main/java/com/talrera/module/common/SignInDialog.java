/*
 * Shows a daily sign-in dialog built from an ActivitySignEntity, lays its day entries out in two
 * grids, and, when the sign button is tapped, asks the server for the day's reward and swaps to a
 * result panel. The entity must be handed in through newInstance or setmInfo before the view is
 * created, because onCreateView calls initSignList at once and initSignList reads it. initSignList
 * and bindSignItem render the entries. onViewClicked drives requestSignReward, whose callback
 * feeds showRewardResult, which also stores the link that the recharge button later opens. The
 * unbinder field also tells the code whether the views are still bound.
 */
package com.talrera.module.common;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.ExposedDialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.bean.ActivitySignEntity;
import com.talrera.bean.ActivitySignRewardEntity;
import com.talrera.bean.BaseEntity;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseCallBack;
import com.talrera.module.main.HomeActivity;
import com.talrera.module.main.IMainMVP;
import com.talrera.net.NetCallback;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.talrera.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class SignInDialog extends ExposedDialogFragment {

    @BindView(R.id.qy)
    ImageView ivSignIn;
    @BindView(R.id.aja)
    ImageView view_bg;
    @BindView(R.id.oo)
    ImageView ivClose;
    @BindView(R.id.afc)
    TextView tv_sign_title;
    @BindView(R.id.a1e)
    RecyclerView rv_four;
    @BindView(R.id.a1z)
    RecyclerView rv_three;

    @BindView(R.id.h5)
    ConstraintLayout cons_content;
    @BindView(R.id.h_)
    ConstraintLayout cons_result;

    @BindView(R.id.a8m)
    TextView tv_amount;
    @BindView(R.id.abn)
    TextView tv_jinbi;
    @BindView(R.id.aeb)
    TextView tv_reward_amount;
    @BindView(R.id.aee)
    TextView tv_reward_jinbi;
    @BindView(R.id.aec)
    TextView tv_reward_desc;
    @BindView(R.id.acr)
    TextView tv_now_recharge;


    List<List<ActivitySignEntity.ListBean>> dates = new ArrayList<List<ActivitySignEntity.ListBean>>();
    List<List<ActivitySignEntity.ListBean>> pos = new ArrayList<List<ActivitySignEntity.ListBean>>();


    /**
     * Set by setmInfo and read by initSignList, bindSignItem and requestSignReward; it is null
     * until set.
     */
    private ActivitySignEntity signEntity;
    /**
     * Filled by showRewardResult; until a reward has been shown it stays null, and a recharge
     * click then only logs and dismisses.
     */
    private String buttonLink;

    /**
     * Non-null only while the views are bound; onDestroyView clears it, and the network callback
     * checks it before touching any view.
     */
    Unbinder unbinder;

    /**
     * Passes the entity straight to setmInfo; the arguments Bundle stays empty.
     */
    public static SignInDialog newInstance(ActivitySignEntity activitySignEntity) {
        Bundle args = new Bundle();
        SignInDialog fragment = new SignInDialog();
        fragment.setmInfo(activitySignEntity);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called in onCreate, before the dialog exists, because DialogFragment reads the style and
        // theme when it builds the dialog.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.fv);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.lb, container, false);
        // Binding must come before initSignList, which writes to the bound views.
        unbinder = ButterKnife.bind(this, v);
        LogService.writeLog(getContext(), "签到活动弹窗：显示");
        initSignList();
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind throws if it is called twice, so the binder is released once and then nulled; the
        // null also tells a pending reward callback to leave the views alone.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * Handles the sign button, the recharge button and two close targets; every case except the
     * sign button dismisses the dialog.
     */
    @OnClick({R.id.qy, R.id.acr, R.id.oo, R.id.oq})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.qy:
                // Nothing is sent without an entity; the loading indicator is shown only when the
                // host is HomeActivity, which matches the dismissal in the callback.
                if (signEntity != null) {
                    if (getActivity() instanceof HomeActivity) {
                        ((HomeActivity) getActivity()).showLoadingProgress();
                    }
                    requestSignReward();
                }
                break;
            case R.id.acr: // 立即充值
                // Opens the link only if a reward result supplied one, but logs and dismisses
                // either way.
                if (!TextUtils.isEmpty(buttonLink)) {
                    APPUtils.jumpUrl(getContext(), buttonLink);
                }
                LogService.writeLog(getContext(), "签到活动弹窗：手动跳转");
                dismissAllowingStateLoss();
                break;
            case R.id.oo:
            case R.id.oq:
                LogService.writeLog(getContext(), "签到活动弹窗：手动");
                dismissAllowingStateLoss();
                break;
        }
    }

    // 请求签到奖励
    private void requestSignReward() {

        // Sends the account's sid and this activity's sign id asynchronously; the reply arrives in
        // onResult.
        App.gamehallRetrofit.create(IMainMVP.Model.class)
                .getActivitySignReward(App.myAccount.data.sid, signEntity.getSignId())
                .enqueue(new NetCallback(new BaseCallBack<BaseEntity<ActivitySignRewardEntity>>() {

                    @Override
                    public void onResult(BaseEntity<ActivitySignRewardEntity> entity, int id) {
                        // The indicator is dismissed before any check, so it is also cleared when
                        // the response is null or the views are gone.
                        if (getActivity() instanceof HomeActivity) {
                            ((HomeActivity) getActivity()).dismissLoadingProgress();
                        }
                        // A null unbinder means onDestroyView has run and the bound fields are
                        // null, so the result is dropped; code 200 shows the reward, and any other
                        // code shows the server's msg as a toast.
                        if (entity != null && unbinder != null) {
                            if (entity.code == 200) {
                                showRewardResult(entity.data);
                            } else {
                                ToastUtil.showToast(getContext(), entity.msg);
                            }
                        }
                    }
                }));
    }

    /**
     * Splits the entries across two grids. With 7 or more, indexes 0 to 3 go to the four-column
     * row and the rest go to the three-column row; with fewer, the top row is hidden and every
     * entry goes to the bottom. For 7 entries the top row gets 0-3 and the bottom gets 4-6; for 5
     * entries the bottom gets all five. The local lists, not the fields with the same names, back
     * the adapters.
     */
    private void initSignList() {
        cons_content.setVisibility(View.VISIBLE);
        cons_result.setVisibility(View.GONE);
        tv_sign_title.setText(signEntity.getTitle());
        List<ActivitySignEntity.ListBean> list = signEntity.getList();
        List<ActivitySignEntity.ListBean> dates = new ArrayList<>();
        List<ActivitySignEntity.ListBean> pos = new ArrayList<>();
        if (list.size() >= 7) {
            rv_four.setVisibility(View.VISIBLE);
            rv_three.setVisibility(View.VISIBLE);
            for (int p = 0; p < list.size(); p++) {
                if (p < 4) {
                    dates.add(signEntity.getList().get(p));
                } else {
                    pos.add(signEntity.getList().get(p));
                }
            }
        } else {
            rv_four.setVisibility(View.GONE);
            rv_three.setVisibility(View.VISIBLE);
            pos.addAll(list);
        }

        Log.i("TAG_initShowSign", "第" + signEntity.getToday() + "天");
        /*第一行*/
        rv_four.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rv_four.setAdapter(new BaseQuickAdapter<ActivitySignEntity.ListBean, BaseViewHolder>(R.layout.hu, dates) {

            @Override
            protected void convert(BaseViewHolder helper, ActivitySignEntity.ListBean item) {
                // In the top row the adapter position is already the index in the full list.
                int p = helper.getAdapterPosition();
                bindSignItem(helper, item, p, true);
            }
        });

        /*第二行*/
        rv_three.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rv_three.setAdapter(new BaseQuickAdapter<ActivitySignEntity.ListBean, BaseViewHolder>(R.layout.hv, pos) {

            @Override
            protected void convert(BaseViewHolder helper, ActivitySignEntity.ListBean item) {
                // Adds the top row's size so p becomes the index in the full list: with 7 entries,
                // bottom position 1 becomes 5; with fewer than 7 the offset is 0.
                int p = helper.getAdapterPosition() + dates.size();
                bindSignItem(helper, item, p, false);
            }
        });
    }

    /**
     * Draws one day cell from its status and its full-list index p; isTop only picks the icon set
     * for the row. Status "1" is claimed and "2" is missed; any other value is pending, and for
     * those cells p is compared with the 1-based day number from getToday.
     */
    private void bindSignItem(BaseViewHolder helper, ActivitySignEntity.ListBean item, int p, boolean isTop) {
        helper.setText(R.id.a_p, item.getTitle());
        // Both optional labels are hidden and the button background reset first, because a
        // recycled holder keeps the state of the cell it showed before.
        helper.setGone(R.id.a8z, false);
        helper.setGone(R.id.aed, false);
        TextView tv_task = helper.getView(R.id.adz);

        tv_task.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.m0));

        /*已领取*/
        if (TextUtils.equals("1", item.getStatus())) {
            // A claimed cell gets its own background drawable, the reward text and the second
            // label.
            tv_task.setText("已领");
            tv_task.setBackgroundResource(R.drawable.gm);
            tv_task.setTextColor(ContextCompat.getColor(getContext(), R.color.mr));
            helper.setImageResource(R.id.ob, isTop ? R.drawable.kf : R.drawable.kg);
            helper.setText(R.id.aea, item.getRewardDesc1());
            helper.setGone(R.id.aed, true);
            /*未领取    已错过*/
        } else if (TextUtils.equals("2", item.getStatus())) {
            // A missed cell shows the reward text plus the missed tag in the second label.
            helper.setText(R.id.aea, item.getRewardDesc1());
            helper.setGone(R.id.aed, true);
            helper.setText(R.id.aed, "已错过");
            helper.setImageResource(R.id.ob, isTop ? R.drawable.ki : R.drawable.kj);
            tv_task.setText("未领取");
            tv_task.setTextColor(ContextCompat.getColor(getContext(), R.color.cc));
            /*签到    待领取*/
        } else {
            helper.setGone(R.id.a8z, true);
            helper.setText(R.id.a8z, "大红包");
            helper.setImageResource(R.id.ob, isTop ? R.drawable.kd : R.drawable.kh);
            tv_task.setText("待领取");
            /*明天*/
            if (p == signEntity.getToday()) {
                // An index equal to getToday is tomorrow's cell: with getToday 3, index 3 gets
                // this label and index 2 is today's cell.
                tv_task.setText("明天领");
                tv_task.setTextColor(ContextCompat.getColor(getContext(), R.color.cc));
                /*今天*/
            } else if (p == signEntity.getToday() - 1) {
                // Index getToday-1 is today's cell; it keeps the pending label but gets the
                // distinct color.
                tv_task.setTextColor(ContextCompat.getColor(getContext(), R.color.e0));
            } else {
                tv_task.setTextColor(ContextCompat.getColor(getContext(), R.color.cc));
            }
        }


    }

    /**
     * Fills the result panel from the reward and switches to it from the list panel;
     * tv_reward_jinbi shows only when getRewardBi is numeric. A null reward leaves the list panel
     * in place and shows an error toast.
     */
    private void showRewardResult( ActivitySignRewardEntity signReward) {
        if (signReward != null) {
            if (APPUtils.isNumeric(signReward.getRewardBi())) {
                tv_reward_jinbi.setVisibility(View.VISIBLE);
            } else {
                tv_reward_jinbi.setVisibility(View.GONE);
            }
            tv_amount.setText(signReward.getRewardDesc1());
            tv_jinbi.setVisibility(View.VISIBLE);
            tv_reward_amount.setText(signReward.getRewardBi());
            tv_reward_desc.setText(signReward.getRewardDesc2());
            // Saved for the recharge click in onViewClicked.
            buttonLink = signReward.getButtonLink();
            tv_now_recharge.setText(signReward.getButton());
            cons_content.setVisibility(View.GONE);
            cons_result.setVisibility(View.VISIBLE);
        } else {
            ToastUtil.showToast(getContext(), "奖励数据出错!!!");
        }
    }

    /**
     * Must run before the view is created, because onCreateView reads the entity with no null
     * check.
     */
    public void setmInfo(ActivitySignEntity mInfo) {
        this.signEntity = mInfo;
    }
}
