/*
 * Shows the details of one doll shipping order and refreshes them on request. initData takes the
 * submit id from the launching Intent, or from the first entry of the passed doll list. It then
 * starts requestData, wires the back button and loads an announcement banner. A successful
 * response stores the order in the shared order field, then updateView fills texts and visibility
 * and setupDollList binds the order's doll rows. The click handlers and the EventBus handler read
 * that same field, and the address dialog or an event value of 2022 runs requestData again. Order
 * timestamps are in seconds and are multiplied by 1000 before formatting.
 */
package com.talrera.module.dolls.dollsorder;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.percentlayout.widget.PercentFrameLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrera.bean.BaseEntity;
import com.talrera.bean.OrderDetailsInfo;
import com.talrera.bean.address.OrderEntity;
import com.talrera.bean.other.Announcement;
import com.talrera.bean.other.UserDollsEntity;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.net.DollService;
import com.talrera.net.Tcallback;
import com.talrera.util.FormatUtils;
import com.talrera.util.ToastUtil;
import com.talrera.util.TransitionTime;
import com.talrera.view.ShapeText;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckDollsActivity extends BaseActivity<IDollsOrderMVP.Model, DollsOrderPresenter> implements IDollsOrderMVP.View {


    /**
     * Extra key put in the result Intent when the screen was opened as NOTICE_ACTIVITY; the back
     * handler always sets it to false.
     */
    public static final String IS_FINISH = "isFinish";
    public static final String TYPE = "type";

    /**
     * 公告
     */
    public static final int NOTICE_ACTIVITY = 0x01;

    public static final int USERDOLLS_ACTIVITY = 0x02;

    /**
     * 跳转类型
     */
    private int type;

    @BindView(R.id.bl)
    View address_layout;

    @BindView(R.id.bm)
    TextView address_time;

    @BindView(R.id.bk)
    TextView address_content;

    @BindView(R.id.jh)
    TextView ems_no;

    @BindView(R.id.hp)
    TextView copy_ems_no;

    @BindView(R.id.hr)
    TextView copy_resubmit_no;

    @BindView(R.id.hx)
    View credits_layout;

    @BindView(R.id.k_)
    View express;

    @BindView(R.id.s_)
    View line;

    @BindView(R.id.o3)
    View bnBack;

    @BindView(R.id.a_f)
    TextView tv_credits;

    @BindView(R.id.a30)
    View send_layout;

    @BindView(R.id.af3)
    TextView tv_send_time;

    @BindView(R.id.a99)
    TextView tvCatchTime;

    @BindView(R.id.a_g)
    TextView tvCurState;

    @BindView(R.id.aak)
    TextView tvFee;

    @BindView(R.id.ad4)
    TextView tvOrderNo;

    @BindView(R.id.adv)
    TextView tvRealName;

    @BindView(R.id.adb)
    TextView tvPhoneNumber;

    @BindView(R.id.ady)
    TextView tvReceiveAddr;

    @BindView(R.id.a23)
    ConstraintLayout sa_layout;

    @BindView(R.id.a1b)
    RecyclerView rvDoll;

    /**
     * Rebuilt from scratch on every successful order fetch, so it always wraps the latest
     * order.orderDolls list.
     */
    private RecyclerAdapter<OrderDetailsInfo.Data.Order.OrderDolls> mDollAdp;

    @BindView(R.id.z9)
    TextView resubmit_tag;

    @BindView(R.id.z7)
    TextView resubmit;

    @BindView(R.id.z8)
    View resubmit_layout;

    /**
     * Assigned only inside a successful requestData response and replaced on each refresh;
     * updateView, the row adapter and every click handler read it.
     */
    public OrderDetailsInfo.Data.Order order;

    /**
     * Key passed to getOrderInfo; fixed once in initData and reused on every refresh.
     */
    String submitId;
    String goods_type;
    private String order_id;

    @BindView(R.id.lt)
    View goto_logistics;

    @BindView(R.id.ac8)
    TextView tv_modify_addr;

    @BindView(R.id.a7s)
    View tracking_number;

    @BindView(R.id.a8o)
    TextView tvAnnounce;

    @BindView(R.id.ahx)
    PercentFrameLayout vAnnounce;

    @BindView(R.id.a54)
    TextView state_content;

    @BindView(R.id.a53)
    ImageView state_coin;

    @BindView(R.id.a4r)
    ShapeText stLogistics;

    @BindView(R.id.q1)
    ImageView ivLogistics;

    /**
     * Used for the catch time and the send time, both given as seconds and converted to
     * milliseconds first.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");

    /**
     * Taken from the optional "dolls" extra; read only as the fallback source for submitId and
     * goods_type.
     */
    private UserDollsEntity mDollEntity;

    @Override
    protected int getContentView() {
        return R.layout.b8;
    }

    @Override
    protected void initData() {

        Intent intent = getIntent();
        Serializable dolls = intent.getSerializableExtra("dolls");

        if (dolls != null) {
            mDollEntity = (UserDollsEntity) dolls;
        }

        // 默认取列表第一件
        submitId = TextUtils.isEmpty(intent.getStringExtra("submitId")) ? mDollEntity.list.get(0).submitId : intent.getStringExtra("submitId");
        // When no goods_type extra is given, the first entry's goodsType is turned into a string
        // by concatenation, e.g. goodsType 2 becomes "2".
        goods_type = TextUtils.isEmpty(intent.getStringExtra("goods_type")) ? "" + mDollEntity.list.get(0).goodsType : intent.getStringExtra("goods_type");
        order_id = intent.getStringExtra("order_id");
        // Defaults to 0 when the extra is missing, which matches neither constant, so back only
        // finishes.
        type = intent.getIntExtra(TYPE, 0);
        // Asynchronous; the views are filled later in the response callback, after the listeners
        // below are set.
        requestData();

        bnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From the notice screen a RESULT_OK result with IS_FINISH false is set first; the
                // finish() after the if then runs for every type.
                if (type == NOTICE_ACTIVITY) {
                    Intent intent = new Intent();
                    intent.putExtra(IS_FINISH, false);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                finish();

            }
        });
        // Independent of the order request, so either response may arrive first.
        reqAnnouncement();
    }

    private void reqAnnouncement() {
        // Goes through App.gamehallRetrofit directly rather than the presenter's model, asking for
        // the "Android" bulletins.
        App.gamehallRetrofit.create(DollService.class)
                .reqAnnounce("Android")
                .enqueue(new Tcallback<BaseEntity<Announcement>>() {
                    @Override
                    public void onCallback(BaseEntity<Announcement> baseEntity, int id) {
                        if (id > -1) {
                            Announcement.Bean bean = Announcement.getAnnounce("app://orderInfoPage", baseEntity.data.getBulletinList());
                            if (bean != null) {
                                vAnnounce.setVisibility(View.VISIBLE);
                                // Title and message are joined by a full-width colon.
                                tvAnnounce.setText(bean.getTitle() + "：" + bean.getMessage());
                            }
                        } else {
                            vAnnounce.setVisibility(View.GONE);
                        }
                    }
                });
    }

    private void requestData() {
        mModel.getOrderInfo(submitId).enqueue(new Callback<OrderDetailsInfo>() {
            @Override
            public void onFailure(Call<OrderDetailsInfo> call, Throwable t) {
                // On a network failure the content view is not made visible by this class; the
                // user is only asked to re-enter.
                ToastUtil.showToast(CheckDollsActivity.this, "请重新进入");
            }

            @Override
            public void onResponse(Call<OrderDetailsInfo> call, Response<OrderDetailsInfo> response) {
                // Success needs both a non-null body and code 200; any other code or an empty body
                // gets the same toast as a failure.
                if (response.body() != null && response.body().getCode() == 200) {
                    order = response.body().getData().getOrder();

                    // The order details are filled, then the doll list is bound, and only after
                    // both is the content shown, so it appears already populated.
                    updateView();
                    setupDollList();

                   findViewById(R.id.content).setVisibility(View.VISIBLE);


                } else {
                    ToastUtil.showToast(CheckDollsActivity.this, "请重新进入");
                }
            }
        });
    }


    private void setupDollList() {
        // Each row is bound from one OrderDolls item of the current order.
        mDollAdp = new RecyclerAdapter<OrderDetailsInfo.Data.Order.OrderDolls>(this,
                R.layout.i6, order.orderDolls) {
            @Override
            protected void convert(BaseViewHolder helper, OrderDetailsInfo.Data.Order.OrderDolls item) {
                // An empty image URL falls back to a local drawable instead of loading a URL.
                if (!TextUtils.isEmpty(item.image))
                    helper.setImageUrl(R.id.p7, item.image);
                else
                    helper.setImageDrawable(R.id.p7, ContextCompat.getDrawable(CheckDollsActivity.this, R.drawable.jt));
                helper.setText(R.id.aa2, item.name);
                helper.setText(R.id.a_1, "x" + item.count);
                int exchangeBt = item.exchangeButton;
                // storageStatus 0 hides sr, a9a and afy. Any other value shows afy, shows a9a only
                // for status 2, and shows sr only when exchangeButton is 1.
                if (item.storageStatus == 0) {
                    helper.setVisible(R.id.sr, false);
                    helper.setVisible(R.id.a9a, false);
                    helper.setVisible(R.id.afy, false);
                } else {
                    helper.setVisible(R.id.afy, true);
                    helper.setVisible(R.id.a9a, item.storageStatus == 2);
                    helper.setVisible(R.id.sr, exchangeBt == 1);
                    helper.setText(R.id.aa2, item.name);
                    helper.setText(R.id.a9a, "暂时缺货");
                    if (item.storageStatus == 1) {
                        // Reads a9a's visibility set just above, so the comma prefix appears only
                        // for status 2 rows; this order of steps matters.
                        helper.setText(R.id.afy, (helper.getView(R.id.a9a).getVisibility() == View.VISIBLE ? "," : "") + CheckDollsActivity.this.getString(R.string.k6));
                    } else {
                        // sendTime is in seconds, e.g. 5 becomes 5000 ms before formatting.
                        helper.setText(R.id.afy, (helper.getView(R.id.a9a).getVisibility() == View.VISIBLE ? "," : "") + CheckDollsActivity.this.getString(R.string.ch, TransitionTime.formartTime(item.sendTime * 1000L)));
                    }
                    helper.setOnClickListener(R.id.sr, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Passes this row's item and the current order's submitId to
                            // ChangeDollsActivity.
                            ChangeDollsActivity.start(CheckDollsActivity.this, item, order.submitId);

                        }
                    });
                }
            }
        };
        rvDoll.setAdapter(mDollAdp);
        // Disables the RecyclerView's own nested scrolling so it scrolls together with its
        // enclosing scrolling parent.
        rvDoll.setNestedScrollingEnabled(false);
        rvDoll.setLayoutManager(new LinearLayoutManager(this));
    }


    private void updateView() {

        if (order != null) {
            tvOrderNo.setText(order.submitId);
            tvCatchTime.setText(format.format(new Date(order.addrTime * 1000L)));
            // payType 4 replaces the express block with the credits block. Status 5 adds the "已退回"
            // (returned) suffix to the credit price.
            if(order.payType == 4){
                express.setVisibility(View.GONE);
                credits_layout.setVisibility(View.VISIBLE);
                if(order.status == 5){
                    tv_credits.setText(order.price+"积分（已退回）");
                }else{
                    tv_credits.setText(order.price+"积分");
                }
            }else{
                express.setVisibility(View.VISIBLE);
                credits_layout.setVisibility(View.GONE);
            }

            // An empty reSubmitId hides both the resubmit row and its copy button. Otherwise
            // status 4 labels the linked id "重发订单" and any other status labels it "原订单号".
            if(TextUtils.isEmpty(order.reSubmitId)){
                resubmit_layout.setVisibility(View.GONE);
                copy_resubmit_no.setVisibility(View.GONE);
            }else{
                resubmit_layout.setVisibility(View.VISIBLE);
                copy_resubmit_no.setVisibility(View.VISIBLE);
                if(order.status == 4){
                    resubmit_tag.setText("重发订单");
                }else{
                    resubmit_tag.setText("原订单号");
                }
                resubmit.setText(order.reSubmitId);
            }

            // Fee text by case: payType 3 uses string jv with the price. Otherwise a price above 0
            // gives the price plus string f3, e.g. 10 gives "10" followed by f3. A price of -1
            // gives coupon deduction, and any other value gives free shipping.
            String mailFee;
            if (order.payType == 3) {
                mailFee = getString(R.string.jv, String.valueOf(order.price));
            } else if(order.price > 0){
                mailFee = order.price + getString(R.string.f3);
            }else{
                if(order.price == -1){
                    mailFee = "包邮券抵扣";
                }else{
                    mailFee = "免邮费";
                }
            }

            // For status 5 the returned suffix is added only when something was paid, meaning a
            // price above 0 or the -1 coupon case.
            if(order.status == 5){
                if(order.price > 0 || order.price == -1){
                    tvFee.setText(mailFee+"（已退回）");
                }else{
                    tvFee.setText(mailFee);
                }
            }else{
                tvFee.setText(mailFee);
            }
            // A positive showLogistic first fills the block with logisticsInfo and acceptTime,
            // then sendCode decides what overwrites them.
            if (order.showLogistic > 0) {
                address_content.setText(order.logisticsInfo);
                address_time.setText(order.acceptTime);
                address_layout.setVisibility(View.VISIBLE);
                // In the courier case sendId is shown as a tracking number and the content is
                // replaced with sendName. If formatting sendTime throws, the error is printed and
                // the acceptTime text stays.
                if (!order.sendCode.equals("exchange")) { // 实际发货
                    tracking_number.setVisibility(View.VISIBLE);
                    ems_no.setText("快递单号：" + order.sendId);
                    address_content.setText(order.sendName);
                    try {
                        address_time.setText(FormatUtils.transformToDateY_M_D_H_M_S(order.sendTime * 1000L));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // The "exchange" case hides the content text and shows sendId as a redemption
                    // code; this time formatting call is not wrapped in try.
                    tracking_number.setVisibility(View.VISIBLE);
                    address_content.setVisibility(View.GONE);
                    ems_no.setText("兑换码：" + order.sendId);
                    address_time.setText(FormatUtils.transformToDateY_M_D_H_M_S(order.sendTime * 1000L));
                    address_layout.setVisibility(View.VISIBLE);
                }
                // showLogistic 1 hides goto_logistics, matching the early return in the bl click
                // handler; other positive values leave it as is.
                if (order.showLogistic == 1) {
                    goto_logistics.setVisibility(View.GONE);
                }
            } else {
                //不显示物流布局
                address_layout.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
            }

            // A sendTime of 0 is treated as not sent, so the send row is hidden.
            if (order.sendTime == 0) {
                send_layout.setVisibility(View.GONE);
            } else {
                send_layout.setVisibility(View.VISIBLE);
                tv_send_time.setText(format.format(new Date(order.sendTime * 1000L)));
            }
            // Status 0 with a reSubmitId gets a fixed combined label and icon. Every other case
            // maps the status through the OrderDetailsInfo helpers, with the exchange flag passed
            // in.
            if (order.status == 0 && !TextUtils.isEmpty(order.reSubmitId)) {
                tvCurState.setText("待发货 |  重发订单");
                state_content.setText("宝贝正在准备中，请留意系统消息");
                state_coin.setImageResource(R.drawable.x4);
            } else {
                tvCurState.setText(OrderDetailsInfo.getStatusString(order.status));
                state_coin.setImageResource(OrderDetailsInfo.getStatusIcon(order.status));
                state_content.setText(OrderDetailsInfo.getStatusStringInfo(order.status, order.goodsType, order.sendCode.equals("exchange")));
            }

            // The address can be modified only when status is 0 and modifyAddress is 0.
            if (order.status == 0 && order.modifyAddress == 0) {  // 修改地址
                showView(tv_modify_addr);
            } else {
                hideView(tv_modify_addr);
            }

            // goodsType 2 never hides the receiver block. It shows the account nick as the name,
            // hides the phone line, and shows the phone as the recharge account.
            if (TextUtils.isEmpty(order.toname) && order.goodsType != 2) {
                // 判断收货人是否为空
                sa_layout.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
            }
            if (order.goodsType == 2) {
                tvRealName.setText(App.myAccount.data.nick);
            } else {
                tvRealName.setText(order.toname);
            }
            if (order.goodsType != 2) {
                tvPhoneNumber.setVisibility(View.VISIBLE);
                tvPhoneNumber.setText(order.phone);
            } else {
                tvPhoneNumber.setVisibility(View.GONE);
            }
            if (order.goodsType == 2) {
                tvReceiveAddr.setText("充值账号：" + order.phone);
            } else {
                tvReceiveAddr.setText(order.addr);
            }


            // A non-empty controlled string shows stLogistics with that text together with
            // ivLogistics; otherwise both are hidden.
            if (!TextUtils.isEmpty(order.controlled)) {
                showView(stLogistics, ivLogistics);
                stLogistics.setText(order.controlled);
            } else {
                hideView(stLogistics, ivLogistics);
            }

        }

    }

    /**
     * Required by IDollsOrderMVP.View; this screen does nothing with the address list.
     */
    @Override
    public void showAddrInfo(List<UserDollsEntity.Dolls> list) {


    }

    /**
     * Required by IDollsOrderMVP.View; it has no effect here.
     */
    @Override
    public void handleSetAddress(OrderEntity data) {

    }

    @Override
    public void hideLoadView() {
        dismissLoadingProgress();
    }

    /**
     * greenrobot EventBus calls this on the main thread for posted Integer events. Only 2022
     * triggers a refresh, and every other value is ignored.
     */
    public void onEventMainThread(Integer data) {
        if (data == 2022) {
            requestData();
        }
    }

    /**
     * R.id.hq is bound here only by id; it has no field of its own.
     */
    @OnClick({R.id.ac8, R.id.bl, R.id.hp, R.id.hq, R.id.hr})
    @SuppressWarnings("ConstantConditions")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bl: //物流
                try {
                    // showLogistic 1 has no detail page, so the click returns early, matching the
                    // hidden goto_logistics.
                    if (order.showLogistic == 1) return;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Only the four shipping fields are copied into a fresh Dolls object and sent as
                // the "doll" extra.
                UserDollsEntity.Dolls mDolls = new UserDollsEntity.Dolls();
                mDolls.sendCode = order.sendCode;
                mDolls.sendId = order.sendId;
                mDolls.sendName = order.sendName;
                mDolls.goodsType = order.goodsType;
                Intent intent = new Intent(CheckDollsActivity.this, LogisticsActivity.class);
                intent.putExtra("doll", mDolls);
                startActivity(intent);
                break;
            case R.id.ac8:
                // After the dialog's confirm, the order is re-fetched and 2036 is posted on
                // EventBus for other subscribers; this activity reacts only to 2022.
                OrderModifyAddrDialog.newInstance(order.submitId).setOnKownClickListener(new OrderModifyAddrDialog.OnKnowClickListener() {
                    @Override
                    public void onClick() {
                        requestData();
                        EventBus.getDefault().post(2036);
                    }
                }).show(getSupportFragmentManager(), null);
                break;
            case R.id.hp: //复制快递单号
                // Copies ems_no's text exactly as displayed. The toast wording follows the same
                // sendCode "exchange" check used in updateView.
                if (!TextUtils.isEmpty(ems_no.getText())) {
                    FormatUtils.copyText(CheckDollsActivity.this, ems_no.getText().toString());
                    if (!order.sendCode.equals("exchange"))
                        ToastUtil.showToast(this, "快递单号已复制到剪切板");
                    else
                        ToastUtil.showToast(this, "兑换码已复制到剪切板");
                } else {
                    ToastUtil.showToast(this, "复制异常");
                }
                break;
            case R.id.hq://复制订单号
                // Copies the order number from tvOrderNo as shown.
                if (!TextUtils.isEmpty(tvOrderNo.getText())) {
                    FormatUtils.copyText(CheckDollsActivity.this, tvOrderNo.getText().toString());
                    ToastUtil.showToast(this, "订单号已复制到剪切板");
                } else {
                    ToastUtil.showToast(this, "复制异常");
                }
                break;
            case R.id.hr://复制重发单号
                if (!TextUtils.isEmpty(resubmit.getText())) {
                    FormatUtils.copyText(CheckDollsActivity.this, resubmit.getText().toString());
                    // The toast label follows the same status 4 rule as resubmit_tag.
                    if(order.status == 4){
                        ToastUtil.showToast(this, "重发订单号已复制到剪切板");
                    }else{
                        ToastUtil.showToast(this, "原订单号已复制到剪切板");
                    }

                } else {
                    ToastUtil.showToast(this, "复制异常");
                }
                break;
        }
    }
}
