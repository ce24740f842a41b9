/*
 * Lets the user pick one exchange plan for a caught doll and submits it. initData() reads the doll
 * from the intent, fills its header, sets up a single-choice list over plans, and calls
 * loadPlans(). loadPlans() fills plans and settingId from the server. commit() sends the selected
 * plan together with settingId, and on success finishes with RESULT_OK.
 */
package com.talrera.module.dolls;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.talrera.bean.BaseEntity;
import com.talrera.bean.DollsExchangeInfo;
import com.talrera.bean.other.ExchangePlan;
import com.talrera.bean.other.UserDollsEntity;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.dolls.dollsorder.ChangeDollsDialogAdapter;
import com.talrera.net.Tcallback;
import com.talrera.util.FormatUtils;
import com.talrera.util.ToastUtil;
import com.talrera.util.image.ImageUtil;
import com.talrera.voicebroadcast.databinding.ActExchangeGoodsBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 更换商品: the exchange plans of a caught doll (extra "doll"); the picked plan is sent to the
 * server and the screen ends with RESULT_OK so the order page reloads its dolls.
 */
public class ExchangeGoodActivity extends BaseActivity {

    private ActExchangeGoodsBinding binding;
    private UserDollsEntity.Dolls doll;
    private final List<ExchangePlan.Bean> plans = new ArrayList<>();
    private ChangeDollsDialogAdapter adapter;
    /**
     * Arrives with the plan list and is sent back unchanged with the chosen plan.
     */
    private int settingId;

    @Override
    protected int getContentView() {
        return 0;
    }

    @Override
    protected View getRoot() {
        // The binding is kept so that initData() can reach the views it inflates.
        binding = ActExchangeGoodsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        doll = (UserDollsEntity.Dolls) getIntent().getSerializableExtra("doll");
        // Without a doll there is nothing to show or send, so the screen closes at once.
        if (doll == null) {
            finish();
            return;
        }
        ImageUtil.loadImg(binding.ivDoll, doll.dollImage);
        binding.tvDoll.setText(doll.dollName);
        // leftDateTime is scaled from seconds to milliseconds; for example, 90 gives 90000. The L
        // keeps the product in long range. A value of zero or less shows no deadline.
        binding.tvExpire.setText(doll.leftDateTime > 0
                ? "兑换截止：" + FormatUtils.transformToDateYMDHM(doll.leftDateTime * 1000L) : "");

        adapter = new ChangeDollsDialogAdapter(R.layout.ce, plans);
        adapter.setOnItemClickListener((a, view, position) -> {
            // Marks only the clicked plan as selected, so at most one plan is selected; clicking a
            // second plan clears the first.
            for (int i = 0; i < plans.size(); i++) plans.get(i).selected = i == position;
            adapter.notifyDataSetChanged();
        });
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.setAdapter(adapter);
        binding.bnCommit.setOnClickListener(v -> commit());
        loadPlans();
    }

    private void loadPlans() {
        getApi().reqExchangePlan(App.myAccount.data.user_id, doll.dollId, doll.orderId)
                .enqueue(new Tcallback<BaseEntity<ExchangePlan>>() {
                    @Override
                    public void onCallback(BaseEntity<ExchangePlan> entity, int code) {
                        // On failure, or when no plans come back, the old list and settingId stay
                        // as they were.
                        if (code > 0 && entity.data != null && entity.data.getPlans() != null) {
                            settingId = entity.data.getSettingId();
                            plans.clear();
                            plans.addAll(entity.data.getPlans());
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    private void commit() {
        ExchangePlan.Bean plan = null;
        for (ExchangePlan.Bean bean : plans) {
            if (bean.selected) plan = bean;
        }
        // This branch is also reached when commit is pressed before the plans have loaded, because
        // the list is then empty.
        if (plan == null) {
            ToastUtil.showToast(this, "请选择更换方案");
            return;
        }
        SendChangeGoodsInfo info = new SendChangeGoodsInfo();
        info.order_id = doll.orderId;
        info.plan_id = plan.getPlanId();
        info.doll_id = doll.dollId;
        info.setting_id = settingId;
        info.extraComStr = plan.getExtraComStr();
        showLoadingProgress();
        // The server takes a JSON array, so the single choice is wrapped in a one-element list. A
        // null submitId is sent as an empty string.
        getApi().exchangeGoods(App.myAccount.data.sid, doll.submitId == null ? "" : doll.submitId,
                        JSON.toJSONString(Collections.singletonList(info)))
                .enqueue(new Tcallback<BaseEntity<DollsExchangeInfo>>() {
                    @Override
                    public void onCallback(BaseEntity<DollsExchangeInfo> entity, int code) {
                        dismissLoadingProgress();
                        // On failure only the progress indicator is dismissed, and the screen
                        // stays open for another try.
                        if (code > 0) {
                            ToastUtil.showToast(ExchangeGoodActivity.this, "更换成功");
                            setResult(Activity.RESULT_OK);
                            finish();
                        }
                    }
                }.acceptNullData(true));
    }
}
