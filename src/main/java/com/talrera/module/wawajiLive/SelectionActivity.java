/*
 * Lets the user choose one doll out of a mixed-doll set as their prize and submits that choice to
 * the server. start() packs the mix id and catch id into the Intent, and initData() reads them
 * back, disables the submit button and requests the mix details. Once the details arrive, the list
 * adapter is built over the returned dolls. Checkbox taps keep at most one doll checked, update
 * selectedDoll and turn submit on or off. Submit opens a confirm dialog whose listener sends the
 * catch id and the selected doll id. On success it shows a toast, posts two EventBus events and
 * closes the screen.
 */
package com.talrera.module.wawajiLive;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.bean.BaseBean;
import com.talrera.bean.MixDollDetail;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.common.MessageDialog;
import com.talrera.net.ServerApi;
import com.talrera.util.ToastUtil;
import com.talrera.util.image.ImageUtil;

import de.greenrobot.event.EventBus;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Describe  选择奖品
 */

public class SelectionActivity extends BaseActivity {
    @BindView(R.id.a8g)
    TextView           tips;
    @BindView(R.id.zz)
    RecyclerView       recyclerview;
    @BindView(R.id.a6i)
    TextView           submit;
    HashMap<Integer, CheckBox> stringCheckBoxHashMap = new HashMap<>();
    /**
     * Set by every checkbox tap to the tapped item, even when that tap unchecks it; read by the
     * confirm dialog title and by chooseMixDoll.
     */
    MixDollDetail.Data.Dolls   selectedDoll;

    /**
     * The extra keys "mixdollid" and "catchId" must match the keys initData() reads, or both ids
     * arrive as null.
     */
    public static void start(Context context, String mixId, String catchId) {
        Intent intent = new Intent(context, SelectionActivity.class);
        intent.putExtra("mixdollid", mixId);
        intent.putExtra("catchId", catchId);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        final String mixId = getIntent().getStringExtra("mixdollid");
        final String catchId = getIntent().getStringExtra("catchId");
        // Submit starts disabled and is only enabled after a checkbox tap, so its click handler
        // never runs while selectedDoll is still null.
        submit.setBackgroundResource(R.color.hz);
        submit.setEnabled(false);
        submit.setOnClickListener(new View.OnClickListener() {  // 进入选款流程
            @Override
            public void onClick(View v) {
                // The title is built from the currently selected doll, and the request is only
                // sent through the listener handed to this dialog.
                MessageDialog.newCleanIns().setTitle("是否确定选择" + selectedDoll.dollName + "为奖品？")
                        .setButton("取消", "确定")
                        .setOnClickListener(v1 -> {
                            chooseMixDoll(catchId, v1);
                        })
                        .showAllowingLoss(getSupportFragmentManager(), null);
            }

            private void chooseMixDoll(String catchId, View v1) {
                // The doll id is turned into a string by appending "" so it can be sent next to
                // the session id and the catch id.
                App.retrofit.create(ServerApi.class).getUserChooseMixDoll(App.myAccount.data.getSid(),
                        catchId,selectedDoll.dollId+"")
                        .enqueue(new Callback<BaseBean>() {
                            @Override
                            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                                // Retrofit gives a null body for non-successful HTTP responses, so
                                // the HTTP status message is shown instead of dereferencing it.
                                if(response.body() == null){
                                    ToastUtil.showToast(SelectionActivity.this,response.message());
                                    return;
                                }
                                // The server reports the outcome in the body's code; only 200
                                // counts as success, and any other code shows the server's msg.
                                if(response.body().code == 200){
                                    ToastUtil.showToast(SelectionActivity.this,"选款成功");
                                    // Both events are posted before finish() so that subscribers
                                    // can react while this screen closes.
                                    EventBus.getDefault().post(new SelectionActivity());
                                    EventBus.getDefault().post(MsgEvent.obtain(1014));
                                    finish();
                                }else{
                                    ToastUtil.showToast(SelectionActivity.this,response.body().msg);
                                }
                            }

                            @Override
                            public void onFailure(Call<BaseBean> call, Throwable t) {
                                ToastUtil.showToast(SelectionActivity.this,"网络异常，请重试");
                            }
                        });
            }
        });
        // Runs alongside the listener setup above; the adapter is only installed when a body
        // arrives, so a failed or empty response leaves the list blank.
        App.retrofit.create(ServerApi.class).getMixDollDetails(App.myAccount.data.getSid(), mixId)
                .enqueue(new Callback<MixDollDetail>() {
                    @Override
                    public void onResponse(Call<MixDollDetail> call, Response<MixDollDetail> response) {
                        if (response.body() == null) {
                            ToastUtil.showToast(SelectionActivity.this, response.message());
                            return;
                        }
                        // A fresh adapter is created per response over data.dolls; convert() runs
                        // for each visible row.
                        recyclerview.setAdapter(new BaseQuickAdapter<MixDollDetail.Data.Dolls, BaseViewHolder>(R.layout.lr
                                , response.body().data.dolls) {
                            @Override
                            protected void convert(BaseViewHolder helper, final MixDollDetail.Data.Dolls item) {
                                ImageUtil.loadImg((ImageView) helper.getView(R.id.nu), item.icon);
                                helper.setText(R.id.x0, item.dollName);
                                // For example, a price of 5 shows as "价格 5币／抓".
                                helper.setText(R.id.yr, "价格 " + item.price + "币／抓");
                                // A tap on the row itself opens the gift details; only the
                                // checkbox changes the selection.
                                helper.itemView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        GiftDetailsActivity.start(SelectionActivity.this, item.dollId + ""
                                                , item.dollName);
                                    }
                                });
                                final CheckBox view = helper.getView(R.id.f4);
                                view.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Clears every other item so the list behaves as single
                                        // choice. Example: A is checked and B is tapped, so A
                                        // becomes false, B becomes true and submit is enabled;
                                        // tapping B again sets B false and disables submit.
                                        for (MixDollDetail.Data.Dolls item1 : getData()) {
                                            if (item1 != item) item1.isCheck = false;
                                        }
                                        selectedDoll = item;
                                        item.isCheck = !item.isCheck;
                                        if(item.isCheck){
                                            submit.setBackgroundResource(R.color.z);
                                            submit.setEnabled(true);
                                        }else{
                                            submit.setBackgroundResource(R.color.hz);
                                            submit.setEnabled(false);
                                        }
                                        // Rebinds all rows so each checkbox is reset from its
                                        // item's isCheck in convert().
                                        notifyDataSetChanged();
                                    }
                                });
                                // Rows are recycled, so the checked state always comes from the
                                // model instead of the reused view.
                                view.setChecked(item.isCheck);
                            }
                        });
                    }

                    @Override
                    public void onFailure(Call<MixDollDetail> call, Throwable t) {
                        // Covers transport errors only; HTTP errors reach onResponse.
                        ToastUtil.showToast(SelectionActivity.this, "网络异常，请重试");
                    }
                });
    }

    @Override
    protected int getContentView() {
        return R.layout.lq;
    }
}
