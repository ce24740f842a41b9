/*
 * Lists the dolls that can be turned into points, lets the user tick them, and converts the ticked
 * ones through the server. The adapter's items carry their own boxChecked flag, and that flag is
 * the only selection state. Tapping a row flips it and calls refreshTotal to update the total and
 * the button look. The convert button joins the order ids of ticked dolls, asks for confirmation
 * in a dialog, then calls convertCredit. On success, convertCredit sets
 * MyContext.needUpdateCredit, posts event 1014 and opens MyDollActivity.
 */
package com.talrera.module.shop;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrera.bean.BaseEntity;
import com.talrera.bean.dolls.DollWrap;
import com.talrera.bean.other.UserDollsEntity;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.MyContext;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.module.dolls.MyDollActivity;
import com.talrera.net.Tcallback;
import com.talrera.util.FormatUtils;
import com.talrera.util.ToastUtil;

import de.greenrobot.event.EventBus;

import org.json.JSONObject;

public class ConvertCreaditActivity extends BaseActivity {

    @BindView(R.id.a1_)
    RecyclerView rvCredit;
    @BindView(R.id.a_c)
    TextView tvCredit;
    @BindView(R.id.aii)
    View vFrame;
    @BindView(R.id.a9y)
    TextView tvConvert;

    /**
     * Built in initData and backed by the list from loadConvertibleDolls; refreshTotal and
     * onViewClicked both read each item's boxChecked from it.
     */
    private RecyclerAdapter<UserDollsEntity.Dolls> convertAdapter;

    /**
     * The loading dialog is dismissed on every callback, but the success steps run only when id >
     * 0. The activity itself stays open after MyDollActivity is started.
     */
    private void convertCredit(String orderId) {
        showLoadingProgress();
        getApi().reqConvertCredit(App.myAccount.data.sid, orderId).enqueue(new Tcallback<BaseEntity<JSONObject>>() {
            @Override
            public void onCallback(BaseEntity<JSONObject> jsonObjectBaseEntity, int id) {
                dismissLoadingProgress();
                if (id > 0) {
                    MyContext.needUpdateCredit = true;
                    EventBus.getDefault().post(MsgEvent.obtain(1014));
                    ToastUtil.showToast(ConvertCreaditActivity.this, "兑换成功");
                    startActivity(new Intent(ConvertCreaditActivity.this, MyDollActivity.class));
                }
            }
        }.acceptNullData(true));
    }

    /**
     * 刷新选中娃娃总积分
     */
    private void refreshTotal() {
        // Adds up score over checked dolls only. For example, ticked scores 5 and 3 give 8 and the
        // text "8积分".
        int count = 0;
        //更新选中积分
        for (UserDollsEntity.Dolls doll : convertAdapter.getData()) {
            if (doll.boxChecked) {
                count += doll.score;
            }
        }

        // A zero total covers both "nothing ticked" and "ticked dolls all worth 0"; either way the
        // total text is disabled and the button is drawn unselected.
        if (count == 0) {
            tvCredit.setEnabled(false);
            tvConvert.setSelected(false);
        } else {
            tvCredit.setEnabled(true);
            tvConvert.setSelected(true);
        }

        tvCredit.setText(count + "积分");
    }

    private void loadConvertibleDolls() {
        getApi().reqConvertPointDoll().enqueue(new Tcallback<BaseEntity<DollWrap>>() {
            @Override
            public void onCallback(BaseEntity<DollWrap> dollsEntityBaseEntity, int id) {
                // When id is not above zero the adapter is left untouched, so any list already
                // shown stays.
                if (id > 0) {
                    convertAdapter.onLoadSuccess(dollsEntityBaseEntity.data.dollList, false);
                }
            }
        });
    }

    private void confirmConvert(String ids, View view) {
        convertCredit(ids);
    }

    @Override
    protected int getContentView() {
        return R.layout.b7;
    }

    @Override
    protected void initData() {
        convertAdapter = new RecyclerAdapter<UserDollsEntity.Dolls>(this, R.layout.i9) {

            // Flips the flag, redraws just that row by its index, then recomputes the total so the
            // label matches the rows.
            private void toggleChecked(UserDollsEntity.Dolls doll, View view) {
                doll.boxChecked = !doll.boxChecked;
                convertAdapter.notifyItemChanged(getItemIndex(doll));
                refreshTotal();
            }

            @Override
            protected void convertEmpty(BaseViewHolder holder) {
                super.convertEmpty(holder);
                holder.setVisible(R.id.jf, true);
                holder.setVisible(R.id.jg, true);
                holder.setImageResource(R.id.jf, R.drawable.q3);
                holder.setText(R.id.jg, "没有可兑换的积分");
            }

            @Override
            protected void convert(BaseViewHolder holder, UserDollsEntity.Dolls doll) {
                //娃娃图片
                if (TextUtils.isEmpty(doll.dollImage)) {
                    // With no image URL, a placeholder is chosen: originalType -2 gets one
                    // drawable and every other value gets the other.
                    if (doll.originalType == -2) {
                        holder.setImageResource(R.id.p7, R.drawable.on);
                    } else {
                        holder.setImageResource(R.id.p7, R.drawable.jt);
                    }
                } else {
                    holder.setImageUrl(R.id.p7, doll.dollImage);
                }

                //娃娃名字和积分
                holder.setText(R.id.aa2, doll.dollName);
                holder.setText(R.id.a_c, doll.score + "积分");

                //是否选中
                holder.getView(R.id.aib).setActivated(doll.boxChecked);

                //最后一项不显示分割线；是否有倒计时
                holder.setVisible(R.id.iw, getItemIndex(doll) < getItemCount() - 1);
                // The countdown view is shown and filled only when leftTime is positive; otherwise
                // it stays hidden with whatever text it held.
                holder.setVisible(R.id.aag, doll.leftTime > 0);
                if (doll.leftTime > 0) {
                    //设置剩余时间文案
                    holder.setText(R.id.aag, FormatUtils.countdownDay(doll.leftTime));
                }
                holder.setOnItemClickListener(view -> toggleChecked(doll, view));
            }
        };
        rvCredit.setLayoutManager(new LinearLayoutManager(this));
        rvCredit.setAdapter(convertAdapter);
        // Without an item animator, notifyItemChanged from toggleChecked rebinds the row in place
        // with no change animation.
        rvCredit.setItemAnimator(null);

        //获取可兑换积分的娃娃
        loadConvertibleDolls();
    }

    @OnClick({R.id.a9y})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.a9y:
                if (convertAdapter == null) {
                    return;
                }
                // Each ticked orderId is followed by a comma, so ids "a" and "b" give "a,b," with
                // a trailing comma. That string is passed on as is.
                String ids = "";
                for (UserDollsEntity.Dolls doll : convertAdapter.getData()) {
                    if (doll.boxChecked) {
                        ids += doll.orderId + ",";
                    }
                }

                // When no doll is ticked, ids stays empty and no dialog is shown.
                if (TextUtils.isEmpty(ids)) {
                    return;
                }
                // ids is reassigned in the loop, so it cannot be captured by the lambda; this copy
                // is effectively final. The dialog title reuses the total label text, and only the
                // dialog's listener starts the conversion.
                String orderId = ids;
                // tvCredit already ends with "积分"
                MessageDialog.newCleanIns().setTitle("兑换" + tvCredit.getText())
                        .setMsg("用于积分商城消费？")
                        .setImageTitle(R.drawable.tk)
                        .setButton("取消", "兑换")
                        .setOnClickListener(v -> confirmConvert(orderId, v))
                        .show(getSupportFragmentManager(), null);
                break;
        }
    }
}
