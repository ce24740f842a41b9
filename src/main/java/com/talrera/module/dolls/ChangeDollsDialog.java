/*
 * Lists the exchange plans for one doll and order, and lets the user pick one. onViewCreated reads
 * the arguments, attaches the adapter to the shared plans list and then requests the plans. The
 * response fills that same list, so the adapter shows it after notifyDataSetChanged. A tap toggles
 * the plan, stamps it with the response's settingId, posts it on EventBus and closes the dialog.
 */
package com.talrera.module.dolls;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.ExposedDialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrera.bean.BaseEntity;
import com.talrera.bean.other.ExchangePlan;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.module.dolls.dollsorder.ChangeDollsDialogAdapter;
import com.talrera.net.DollService;
import com.talrera.net.Tcallback;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 兑换娃娃弹窗【更改娃娃】
 */
public class ChangeDollsDialog extends ExposedDialogFragment implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.ai4)
    View vBg;
    @BindView(R.id.aey)
    TextView tvSelectDolls;
    @BindView(R.id.yt)
    RecyclerView recycleView;

    /**
     * Set in onCreateView and released in onDestroyView, which nulls the bound views.
     */
    Unbinder unbinder;

    private String dollId;
    private String orderId;
    /**
     * Plan to preselect; -1 when the argument is absent.
     */
    private int planId;

    /**
     * Copied from a successful plan response and stamped onto whichever plan is tapped; it stays 0
     * until then.
     */
    private int settingId;

    /**
     * Shared with the adapter by reference, so adding items here changes what it shows.
     */
    private List<ExchangePlan.Bean> plans = new ArrayList<>();
    private ChangeDollsDialogAdapter adapter;

    /**
     * All values go into the arguments bundle, and onViewCreated reads them back with defaults.
     */
    public static ChangeDollsDialog newInstance(String id, String orderId, int planId, int form) {

        Bundle args = new Bundle();
        args.putString("dollId", id);
        args.putString("orderId", orderId);
        args.putInt("planId", planId);
        args.putInt("form", form);
        ChangeDollsDialog fragment = new ChangeDollsDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.fu);
        setCanceledOnTouchOutside(false); // 设置只能点击按钮关闭
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.d7, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes plans directly, which matches the adapter's rows because both use the
        // same list. The posted bean carries the toggled selected flag and the settingId, and the
        // dialog closes at once.
        ExchangePlan.Bean bean = plans.get(position);
        bean.selected = !bean.selected;
        bean.settingId = settingId;
        adapter.notifyItemChanged(position);
        EventBus.getDefault().post(bean);
        dismissAllowingStateLoss();
    }

    @OnClick(R.id.gy)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.gy:
                dismissAllowingStateLoss();
                break;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        dollId = getArguments().getString("dollId", "");
        orderId = getArguments().getString("orderId", "");
        planId = getArguments().getInt("planId", -1);

        // The adapter is ready before the request is sent, so the response only has to fill plans
        // and notify.
        adapter = new ChangeDollsDialogAdapter(R.layout.ce, plans);
        recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        recycleView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        // The user id is read from App.myAccount when the request is built.
        App.retrofit.create(DollService.class)
                .reqExchangePlan(App.myAccount.data.user_id, dollId, orderId)
                .enqueue(new Tcallback<BaseEntity<ExchangePlan>>() {
                    @Override
                    public void onCallback(BaseEntity<ExchangePlan> item, int code) {
                        // A non-positive code or missing data leaves the list empty.
                        if (code > 0 && item.data != null) {
                            settingId = item.data.getSettingId();
                            List<ExchangePlan.Bean> list = item.data.getPlans();
                            if (list != null) {
                                for (ExchangePlan.Bean bean : list) {
                                    // A plan with both an exchange doll id and extra text gets a
                                    // plus prefix, so an extra of 10 becomes +10.
                                    if (!TextUtils.isEmpty(bean.getExcDollId()) &&
                                            !TextUtils.isEmpty(bean.getExtraComStr())) {
                                        bean.setExtraComStr("+" + bean.getExtraComStr());
                                    }
                                    // The plan whose id equals the planId argument starts
                                    // selected.
                                    if (planId == bean.getPlanId()) {
                                        bean.selected = true;
                                    }
                                }
                                plans.addAll(list);
                                adapter.notifyDataSetChanged();
                            }

                        }
                    }
                });

    }
}
