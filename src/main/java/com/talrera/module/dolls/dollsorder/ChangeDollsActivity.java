/*
 * Shows one doll of a shipping order that can be swapped for another doll, and lets the user pick
 * a swap plan for it and send it. The doll and the order id arrive as intent extras from start().
 * The change button opens ChangeDollsDialog; its chosen plan comes back through onEventMainThread
 * and is stored in plan, which the single row and commit() both read. commit() refuses to send
 * until a plan exists. On success it posts the order-refresh event and closes.
 */
package com.talrera.module.dolls.dollsorder;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.talrera.bean.BaseEntity;
import com.talrera.bean.DollsExchangeInfo;
import com.talrera.bean.OrderDetailsInfo;
import com.talrera.bean.other.ExchangePlan;
import com.talrera.constant.MyConstants;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.module.dolls.ChangeDollsDialog;
import com.talrera.module.dolls.SendChangeGoodsInfo;
import com.talrera.net.Tcallback;
import com.talrera.util.ToastUtil;
import com.talrera.util.TransitionTime;
import com.talrera.util.image.ImageUtil;
import com.talrera.voicebroadcast.databinding.AcChangeGoodsBinding;
import com.talrera.voicebroadcast.databinding.AcChangeGoodsItemBinding;

import de.greenrobot.event.EventBus;

import java.util.Collections;

/**
 * 更换商品: a doll of a shipping order (extra "doll", order "submitId") that can be swapped. Its
 * change button opens ChangeDollsDialog, whose chosen plan comes back on EventBus; sending it asks
 * the server to exchange the doll, then the order page is told to reload (event 2022).
 */
public class ChangeDollsActivity extends BaseActivity {

    private AcChangeGoodsBinding binding;
    private OrderDetailsInfo.Data.Order.OrderDolls doll;
    private String submitId;
    /**
     * The plan picked in the dialog, or null; while null, the row shows no scheme and commit()
     * refuses to send.
     */
    private ExchangePlan.Bean plan;
    private RecyclerAdapter<OrderDetailsInfo.Data.Order.OrderDolls> adapter;

    /**
     * The doll is put in the intent as a Serializable and read back the same way in initData;
     * submitId may be null.
     */
    public static void start(Context context, OrderDetailsInfo.Data.Order.OrderDolls doll, String submitId) {
        Intent intent = new Intent(context, ChangeDollsActivity.class);
        intent.putExtra("doll", doll);
        intent.putExtra("submitId", submitId);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        // The layout comes from getRoot, which inflates the view binding instead.
        return 0;
    }

    @Override
    protected View getRoot() {
        binding = AcChangeGoodsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        doll = (OrderDetailsInfo.Data.Order.OrderDolls) getIntent().getSerializableExtra("doll");
        submitId = getIntent().getStringExtra("submitId");
        // Without the doll extra there is nothing to show or send, so the screen closes at once.
        if (doll == null) {
            finish();
            return;
        }
        // A one-element list so the single doll can use the shared RecyclerAdapter; convert runs
        // again on every notifyDataSetChanged, which redraws the chosen scheme.
        adapter = new RecyclerAdapter<OrderDetailsInfo.Data.Order.OrderDolls>(this, R.layout.a7,
                Collections.singletonList(doll)) {
            @Override
            protected void convert(BaseViewHolder holder, OrderDetailsInfo.Data.Order.OrderDolls item) {
                AcChangeGoodsItemBinding row = AcChangeGoodsItemBinding.bind(holder.itemView);
                ImageUtil.loadImg(row.ivWawa, item.image);
                row.tvDollName.setText(item.name);
                // Why it is swapped: out of stock (1), or sent only later (2, at sendTime seconds).
                if (item.storageStatus == 0) {
                    row.tvTime.setVisibility(View.GONE);
                } else {
                    // sendTime is in seconds; the L keeps the multiplication in long, because in
                    // int any value above 2,147,483 would overflow.
                    row.tvTime.setText(item.storageStatus == 1 ? getString(R.string.k6)
                            : getString(R.string.ch, TransitionTime.formartTime(item.sendTime * 1000L)));
                }
                // The conditional covers the whole concatenation, so no plan gives an empty text,
                // and a plan gives its doll name plus any extra text.
                row.tvSelectedScheme.setText(plan == null ? "" : plan.getExcDollName()
                        + (plan.getExtraComStr() == null ? "" : plan.getExtraComStr()));
                // Passes the current plan id, or -1 when none is chosen, so the dialog can mark
                // the plan already in use.
                row.tvChange.setOnClickListener(v -> ChangeDollsDialog.newInstance(item.dollId, item.orderId,
                        plan == null ? -1 : plan.getPlanId(), 0).showAllowingLoss(getSupportFragmentManager(), null));
            }
        };
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setAdapter(adapter);
        binding.tvSend.setOnClickListener(v -> commit());
    }

    /**
     * The plan picked in ChangeDollsDialog; picking the current plan again drops it.
     */
    public void onEventMainThread(ExchangePlan.Bean bean) {
        // Redrawing the row makes the scheme text follow the latest pick.
        plan = bean.selected ? bean : null;
        adapter.notifyDataSetChanged();
    }

    private void commit() {
        // Sending without a plan only shows a toast; no request is made.
        if (plan == null) {
            ToastUtil.showToast(this, "请选择更换方案");
            return;
        }
        SendChangeGoodsInfo info = new SendChangeGoodsInfo();
        info.order_id = doll.orderId;
        info.plan_id = plan.getPlanId();
        info.doll_id = doll.dollId;
        info.setting_id = plan.settingId;
        info.extraComStr = plan.getExtraComStr();
        showLoadingProgress();
        // The request wants a JSON array, so the single change is wrapped in a one-element list; a
        // missing order id is sent as an empty string.
        getApi().exchangeGoods(App.myAccount.data.sid, submitId == null ? "" : submitId,
                        JSON.toJSONString(Collections.singletonList(info)))
                .enqueue(new Tcallback<BaseEntity<DollsExchangeInfo>>() {
                    @Override
                    public void onCallback(BaseEntity<DollsExchangeInfo> entity, int code) {
                        dismissLoadingProgress();
                        // Only a positive code counts as success; otherwise the progress is hidden
                        // and the screen stays open for another try.
                        if (code > 0) {
                            ToastUtil.showToast(ChangeDollsActivity.this, "更换成功");
                            // The order-detail refresh is posted before closing, so the order page
                            // reloads with the swapped doll.
                            EventBus.getDefault().post(MyConstants.EVENT_FLUSH_ORDER_DETAIL);
                            finish();
                        }
                    }
                }.acceptNullData(true));
    }
}
