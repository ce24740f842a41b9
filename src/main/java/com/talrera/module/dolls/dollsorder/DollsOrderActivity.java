/*
 * Lets the user choose which uncommitted dolls to ship, an express type, a receiving address and
 * an optional free-shipping coupon, then submits the shipping request. The fee is paid in gold
 * coins, or online through the WeChat SDK or FlavorHelper.payByAli when the chosen express config
 * has pay_type 2. initData loads the uncommitted dolls into callBack, which stores mDolls and then
 * builds or refreshes the list and runs updateView. updateView picks the express config, and
 * updateViewExpressChange and updateDollStatus derive the fee from mExpressType, mChecks,
 * mFreeCount and the coupon toggle. Submission goes through tryCommitOrder, then commitOrder or
 * requestPay, and ends in handleSetAddress, which reaches it through the presenter or queryOrder.
 */
package com.talrera.module.dolls.dollsorder;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrera.bean.AliPayBean;
import com.talrera.bean.BaseEntity;
import com.talrera.bean.EventTypes;
import com.talrera.bean.PayResult;
import com.talrera.bean.WeiXinPayInfoBean;
import com.talrera.bean.address.AddressEntity;
import com.talrera.bean.address.DefaultAddress;
import com.talrera.bean.address.OrderEntity;
import com.talrera.common.share.core.ShareCofig;
import com.talrera.common.share.core.ShareManager;
import com.talrera.ddleyuan.R;
import com.talrera.flavor.FlavorHelper;
import com.talrera.module.app.App;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.MyContext;
import com.talrera.module.coin.buycoin.BuyCoinActivity;
import com.talrera.module.common.ExpressDialog;
import com.talrera.module.common.FetchCouponDialog;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.module.customerService.DollsRecordActivity;
import com.talrera.bean.other.Announcement;
import com.talrera.module.dolls.ExchangeGoodActivity;
import com.talrera.module.main.PhoneLoginActivity;
import com.talrera.module.myinfo.userdolls.ExpressEntity;
import com.talrera.bean.other.UserDollsEntity;
import com.talrera.net.DollService;
import com.talrera.net.Tcallback;
import com.talrera.util.APPUtils;
import com.talrera.util.DialogUtils;
import com.talrera.util.FormatUtils;
import com.talrera.util.ToastUtil;
import com.talrera.view.dialog.EasyDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.litepal.crud.DataSupport;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DollsOrderActivity extends BaseActivity<IDollsOrderMVP.Model, DollsOrderPresenter> implements IDollsOrderMVP.View {

    /**
     * Result extra key: false when leaving the notice flow by back press or after an empty reload,
     * true after a successful submit in that flow.
     */
    public static final String IS_FINISH = "isFinish";

    /**
     * Extra key for the entry mode; launch stores the caller's request code under it, so request
     * code FromNotice (1) puts the screen into notice mode.
     */
    public static final String TYPE = "type";
    /**
     * Request code for the address picker; onActivityResult reads the receiver extras only for
     * this code.
     */
    private static final int REQUEST_CODE = 0;
    public static final int FromDolls = 2;
    public static final int FromNotice = 1;
    /**
     * Express type codes. mExpressType only ever holds ExpressNormal or ExpressFast, while
     * mOptionalExpressType may also hold ExpressMultiple to enable the type selector.
     */
    public static final int ExpressNormal = 10;
    public static final int ExpressFast = 20;
    private final int ExpressInvalid = 0;
    public final int ExpressMultiple = 30;

    @BindView(R.id.a55)
    TextView tvFreeCount;
    @BindView(R.id.aah)
    View vAnnounce;
    @BindView(R.id.a2a)
    TextView tvAnnounce;

    @BindView(R.id.w2)
    RelativeLayout rlReceiveAddr;
    @BindView(R.id.w3)
    RelativeLayout rlReceiveInfo;

    @BindView(R.id.a7y)
    TextView tvReceiveAddr;
    @BindView(R.id.a7v)
    TextView tvRealName;
    @BindView(R.id.a7i)
    TextView tvPhoneNumber;
    @BindView(R.id.dg)
    View cbCoupon;

    @BindView(R.id.a3d)
    TextView tvTotalFee;
    @BindView(R.id.a70)
    TextView tvOrderCommit;
    @BindView(R.id.ww)
    RecyclerView rvDoll;
    @BindView(R.id.hy)
    View vExpressFree;
    @BindView(R.id.mt)
    View bnKefu;


    /**
     * Upper limit of dolls that may be checked at once; updateView raises it to mFreeCount when
     * that is larger, e.g. dollAmount 6 makes it 6.
     */
    int MaxChecks = 4;
    /**
     * Number of rows shown before the list gets a fixed height and nested scrolling.
     */
    private final int DollLines = 4;
    RecyclerAdapter<UserDollsEntity.Dolls> mDollAdp;

    private IWXAPI mWxApi;
    /**
     * Out-trade or order number from the latest online payment request; queryOrder sends it to
     * confirm the order.
     */
    private String mOrderId = "";
    @BindView(R.id.hl)
    EditText etNote;
    @BindView(R.id.a61)
    TextView tvLeftCoupon;
    @BindView(R.id.a4s)
    TextView tvExpressFee;
    @BindView(R.id.a_g)
    TextView tvUsecoupon;
    @BindView(R.id.j1)
    TextView vCoupon;
    @BindView(R.id.aav)
    View vExpressIndy;

    @BindView(R.id.a5o)
    TextView tvInputReceiveAddr;

    private UserDollsEntity mDolls;
    private UserDollsEntity.Dolls mDollInfo;

    private String newAddr;
    private String newPhone;
    private String newToName;
    private String selectProvince; // 省
    private String selectCity; // 市
    private String selectDistrict; // 区
    private String selectTown;//街道
    private AddressEntity.DataBean.AddrsBean mAddress;

    private int addressId;

    /**
     * Checked-doll count, recomputed by updateDollStatus on each toggle; the list setup methods
     * start it at up to two.
     */
    private int mChecks;
    /**
     * Number of checked dolls needed for free normal shipping, copied from mDolls.dollAmount.
     */
    private int mFreeCount;
    private int mExpressType;
    private boolean mUseCoupon;
    private boolean mFreeOrder;
    /**
     * Fee of the current express type; it is shown as money through R.string.j9 when
     * payTypeRmbOrgold is 2 and as gold coins otherwise.
     */
    private int mExpressPrice;
    /**
     * ExpressFast or ExpressNormal when the config fixes one type, ExpressMultiple when several
     * entries include a default, which lets the user switch types.
     */
    private int mOptionalExpressType;
    /**
     * Dolls checked at the last commitOrder or requestPay; handleSetAddress updates and forwards
     * exactly these.
     */
    private ArrayList<UserDollsEntity.Dolls> mCheckedDolls = new ArrayList<>();

    private boolean mNeedQuery;

    private int type;
    private String orderId;
    private EasyDialog mDialog;

    public static final int SDK_PAY_FLAG = 21;
    public static final int WXPAY = 0;
    public static final int ALIPAY = 1;
    private String productType = "postage";//邮费产品类型

    /**
     * Set to WXPAY or ALIPAY from the postage dialog choice before requestPay reads it.
     */
    private int payType;
    /**
     * pay_type of the selected express config; 2 routes commits to online payment and formats fees
     * as money, any other value uses gold coins.
     */
    private int payTypeRmbOrgold;
    private String returnBet;
    private int price;
    private int productId;

    private String couponId;
    /**
     * Cleared once the user answers the bind-phone dialog from initData.
     */
    private boolean isBindPhoneDialog = true;



    /**
     * First announcement of type "pop", kept by setAnnounceView and shown at most once per day
     * before committing.
     */
    Announcement.Bean popBean;


    /**
     * Starts the screen: reads the entry mode and passed dolls, requests uncommitted dolls, the
     * default address and announcements, and may prompt for phone binding.
     */
    @Override
    protected void initData() {
        final Intent intent = getIntent();
        // Missing extra means the dolls flow, so a launch without TYPE behaves as FromDolls.
        type = intent.getIntExtra(TYPE, FromDolls);
        mNeedQuery = false;

        mDolls = (UserDollsEntity) intent.getSerializableExtra("dolls");
        if(mDolls != null){
            mNeedQuery = mDolls.list.size() < mDolls.dollAmount + 5 && (mDolls.noSubmitCount > mDolls.list.size());
        }

        orderId = intent.getStringExtra("orderId");
        // 1 is FromNotice. In that mode the list is built only after callBack receives server
        // data; otherwise it is drawn at once from the passed dolls, and callBack later refreshes
        // the same adapter through updateDollList.
        if(type == 1){
            mNeedQuery = true;
        } else {
            setupDollList();
            updateView();
        }

        // The progress indicator stays until callBack dismisses it; the request asks for the first
        // page of 20 uncommitted dolls.
        showLoadingProgress();
        ((IDollsOrderMVP.Model) mModel).getUncommitDolls(App.myAccount.data.user_id, 1, 20, 0).enqueue(callBack);


        // A default address fills the receiver fields only when the call succeeds and both data
        // and its address are present; without one, the input prompt stays visible.
        getApi().getDefaulAddr(App.myAccount.data.getUser_id()).enqueue(new Tcallback<BaseEntity<DefaultAddress>>() {
            @Override
            public void onCallback(BaseEntity<DefaultAddress> resp, int code) {
                if(code > -1 && resp.data != null && resp.data.getAddress() != null ){
                    updateAddress(resp.data.getAddress());
                }
            }
        });

        // Draws the banner from the cached MyContext.announcement first, then reqAnnouncement
        // refreshes the cache and redraws only if the message changed.
        setAnnounceView();
        reqAnnouncement();


        if(isBindPhoneDialog) {
            if (TextUtils.isEmpty(App.myAccount.data.phone)) {
                // parseInt needs a numeric reward string. For a reward of "20" the button reads
                // "去绑定（+20金币）"; 0 or less gives the plain label.
                DialogUtils.showBindPhoneDialog(this, 0, R.drawable.yi, null, Integer.parseInt(App.myAccount.data.getBindingReward()) > 0 ? "去绑定（+" + App.myAccount.data.getBindingReward() + "金币）" : "去绑定", new DialogUtils.IDialogSelect() {
                    @Override
                    public void onSelected(EasyDialog dialog, int index) {
                        // Any answer clears the flag; index 1 opens phone login in pure-binding
                        // mode.
                        isBindPhoneDialog = false;
                        if (index == 1) startActivity(new Intent(DollsOrderActivity.this, PhoneLoginActivity.class).putExtra("purebind", true));
                    }
                });
            }
        }
    }

    /**
     * 从通知进入时，返回前回传未完成信号给来源页面
     */
    @Override
    public void onBackPressed() {
        if (type == FromNotice) {
            Intent intent = new Intent();
            intent.putExtra(IS_FINISH, false);
            setResult(Activity.RESULT_OK, intent);
        }
        super.onBackPressed();
    }


    /**
     * Builds the adapter and sizes the list from mDolls; it does nothing when mDolls or its list
     * is null, so later code that needs mDollAdp assumes data was present.
     */
    private void setupDollList() {
        if(mDolls==null || mDolls.list == null) return;

        final ArrayList<UserDollsEntity.Dolls> _data = mDolls.list;

        mChecks = 0;
        // Pre-checks the first two dolls, e.g. five dolls give mChecks 2 and one doll gives 1.
        for (int i = 0; i < _data.size() && i < 2; i++) {
            mChecks++;
            _data.get(i).boxChecked = true;
        }

        mDollAdp = new RecyclerAdapter<UserDollsEntity.Dolls>(this, R.layout.j3) {
            @Override
            protected void convert(final BaseViewHolder holder, final UserDollsEntity.Dolls item) {

                if(!TextUtils.isEmpty(item.dollImage)){
                    holder.setImageUrl(R.id.m1, item.dollImage);
                } else {
                    holder.setImageDrawable(R.id.m1, ContextCompat.getDrawable(DollsOrderActivity.this, R.drawable.kf));
                }

                // The stock label is shown for storage_status 2, or for status 1 with an exchange
                // button; status 1 reads "已断货" and any other status "暂时缺货".
                holder.setVisible(R.id.a5x, item.storage_status == 2 || (item.storage_status == 1 && item.exchange_button > 0));
                holder.setText(R.id.a5x, item.storage_status == 1 ? "已断货" : "暂时缺货");

                holder.setVisible(R.id.a44,item.storage_status == 2 && item.send_time > 0);
                // send_time is in seconds, so it is multiplied by 1000 before formatting as
                // yyyy-MM-dd; the text is set even when the view is hidden.
                holder.setText(R.id.a44,"预估发货时间：" + sd.format(item.send_time * 1000L));

                holder.setVisible(R.id.c2,item.exchange_button > 0);

                holder.setText(R.id.a4a, item.dollName);

                final View vCheck = holder.getView(R.id.di);

                // boxEnable is maintained by updateDollStatus once the selection limit is reached.
                vCheck.setEnabled(item.boxEnable);
                vCheck.setActivated(item.boxChecked);

                // The divider is hidden on the last row only.
                holder.setVisible(R.id.gk, holder.getAdapterPosition() < getDataSize() - 1);

                holder.setOnItemClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Disabled rows refuse the toggle and show the limit message built from
                        // MaxChecks.
                        if (!item.boxEnable) {
                            ToastUtil.showToast(DollsOrderActivity.this, getString(R.string.n_, String.valueOf(MaxChecks)));
                            return;
                        }

                        item.boxChecked = !item.boxChecked;
                        updateDollStatus();
                        // The whole list is redrawn because reaching or leaving the limit changes
                        // the enabled state of other rows.
                        mDollAdp.notifyDataSetChanged();
                    }
                });


                holder.setOnClickListener(R.id.c2, new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Opens the exchange screen with request code 1002; onlyOne is true when
                        // the list has fewer than two items, and an OK result reloads the list in
                        // onActivityResult.
                        Intent intent = new Intent(mContext, ExchangeGoodActivity.class);
                        intent.putExtra("onlyOne", getItemCount() < 2);
                        intent.putExtra("doll", item);
                        startActivityForResult(intent,1002);
                    }
                });


                // R.id.a54 is hidden for goodsType 0 or 1 and shown for any other value.
                if(item.goodsType == 0 || item.goodsType == 1){
                    holder.setVisible(R.id.a54, false);
                } else {
                    holder.setVisible(R.id.a54, true);
                }

                holder.setText(R.id.a4p, FormatUtils.countdownDay(item.leftTime));


            }
        };

        rvDoll.setLayoutManager(new LinearLayoutManager(this));
        rvDoll.setAdapter(mDollAdp);

        mDollAdp.setRefresh(true);
        mDollAdp.onLoadSuccess(_data, false);

        // Under four dolls the list wraps its content; otherwise the height is DollLines rows of
        // APPUtils.getWidth(this, 26) each, so 6 dolls show 4 rows and scroll.
        if (_data.size() < 4) {
            ViewGroup.LayoutParams lp = rvDoll.getLayoutParams();
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            rvDoll.getLayoutParams().height = Math.min(DollLines, _data.size()) * APPUtils.getWidth(this, 26);
        }

        // Nested scrolling is on only when the list can scroll on its own, i.e. at least DollLines
        // items.
        boolean needNestScroll = mDollAdp.getDataSize() >= DollLines;
        rvDoll.setNestedScrollingEnabled(needNestScroll);
    }

    /**
     * Refreshes the existing adapter with a new mDolls.list, re-checking the first two dolls as
     * setupDollList does.
     */
    private void updateDollList() {
        final int oldSize = mDollAdp.getDataSize();
        final int newSize = mDolls.list.size();

        mChecks = 0;
        for (int i = 0; i < mDolls.list.size() && i < 2; i++) {
            mChecks++;
            mDolls.list.get(i).boxChecked = true;
        }

        // Height is recalculated only when either size is under DollLines and the size changed,
        // e.g. 2 to 3 dolls gives 3 rows, while 5 to 6 keeps the current height.
        if (oldSize < DollLines || newSize < DollLines) {
            if (oldSize != newSize) {
                ViewGroup.LayoutParams lp = rvDoll.getLayoutParams();
                lp.height = Math.min(DollLines, newSize) * APPUtils.getWidth(this, 26);
                rvDoll.setLayoutParams(lp);
            }
        }

        mDollAdp.setRefresh(true);
        mDollAdp.onLoadSuccess(mDolls.list, false);

        boolean needNestScroll = mDollAdp.getDataSize() >= DollLines;
        rvDoll.setNestedScrollingEnabled(needNestScroll);
    }

    /**
     * Used only by the adapter to format estimated send dates.
     */
    SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * 检查娃娃选中状态，包邮券选中状态
     */
    final void updateDollStatus() {

        // 娃娃选中数量
        mChecks = 0;

        // Counts checked rows from the adapter's data, which is the same list mDolls.list was
        // loaded from.
        for (UserDollsEntity.Dolls d : mDollAdp.getData()) {
            if (d.boxChecked) {
                mChecks++;
            }
        }

        // Shipping is free only for normal express and only when the checked count reaches
        // mFreeCount or the coupon toggle is on with coupons present; e.g. mFreeCount 3, two
        // checked, toggle off shows the fee.
        boolean expressFree = (mChecks >= mFreeCount || isCouponAvailable()) && mExpressType == ExpressNormal;

        tvExpressFee.setVisibility(expressFree ? View.INVISIBLE : View.VISIBLE);
        vExpressFree.setVisibility(expressFree ? View.VISIBLE : View.INVISIBLE);

        if(payTypeRmbOrgold == 2){
            tvTotalFee.setText(getString(R.string.j9, expressFree ? "0" : String.valueOf(mExpressPrice)));
        }else {
            tvTotalFee.setText((expressFree ? 0 : mExpressPrice) + "金币");
        }


        // The limit logic runs only when there are more dolls than MaxChecks, so short lists never
        // disable rows.
        if (mDollAdp.getDataSize() <= MaxChecks) {
            return;
        }

        // At the limit only checked rows stay enabled; one below it all rows are re-enabled, e.g.
        // with MaxChecks 4 unchecking the fourth doll reopens the rest. Lower counts leave the
        // flags unchanged.
        if (mChecks >= MaxChecks) {
            for (UserDollsEntity.Dolls d : mDollAdp.getData()) {
                d.boxEnable = d.boxChecked;
            }
        } else if (mChecks == MaxChecks - 1) {
            for (UserDollsEntity.Dolls d : mDollAdp.getData()) {
                d.boxEnable = true;
            }
        }

    }

    private void updateView() {
        // Requires at least one doll; the first one supplies mDollInfo.
        if(mDolls == null || mDolls.list == null || mDolls.list.isEmpty()) return;
        mDollInfo = mDolls.list.get(0);

        mFreeCount = mDolls.dollAmount;
        mExpressPrice = (int) mDolls.price;

        MaxChecks = Math.max(MaxChecks, mFreeCount);

        // Gives the first doll the current address when it has none.
        if (mDollInfo != null && !TextUtils.isEmpty(newAddr) && TextUtils.isEmpty(mDollInfo.addr)) {
            mDollInfo.addr = newAddr;
        }

        int defaultExpressType = ExpressNormal;
        // Resolves the express config: an empty list means normal only; one entry fixes the type
        // by its postname and copies its pay fields; with several, the first entry with is_default
        // 1 sets the default type and ExpressMultiple, and if none has it, normal is used and the
        // pay fields keep their previous values.
        if(APPUtils.isListEmpty(mDolls.expressConfList)){
            mOptionalExpressType = ExpressNormal;
        } else if (mDolls.expressConfList.size() == 1) {
            ExpressEntity e = mDolls.expressConfList.get(0);
            mOptionalExpressType = "SF".equalsIgnoreCase(e.getPostname()) ? ExpressFast : ExpressNormal;
            payTypeRmbOrgold = e.getPay_type();
            returnBet = e.getReturn_bet() ;
            price = e.getPrice();
            productId = e.getId();
        } else {
            for (ExpressEntity e : mDolls.expressConfList) {

                if (e.getIs_default() == 1) {
                    mOptionalExpressType = ExpressMultiple;
                    defaultExpressType = "SF".equalsIgnoreCase(e.getPostname()) ? ExpressFast : ExpressNormal;
                    payTypeRmbOrgold = e.getPay_type();
                    returnBet = e.getReturn_bet() ;
                    price = e.getPrice();
                    productId = e.getId();
                    break;
                }
                mOptionalExpressType = ExpressNormal;
            }

        }

        // With ExpressMultiple the starting type is the default entry's type; otherwise it is the
        // single fixed type.
        mExpressType = mOptionalExpressType == ExpressMultiple ? defaultExpressType : mOptionalExpressType;

        // The express selector indicator is shown only when the user can switch types.
        vExpressIndy.setVisibility(mOptionalExpressType == ExpressMultiple ? View.VISIBLE : View.GONE);

        updateViewExpressChange();
    }

    /**
     * Recomputes fee, free-shipping display and coupon row after mExpressType is set, from
     * updateView or the express dialog.
     */
    private void updateViewExpressChange() {

        if (mExpressType == ExpressNormal) {
            tvFreeCount.setText(String.format("(%d件及以上包邮,普通快递)", mFreeCount));
        } else if (mExpressType == ExpressFast) {
            tvFreeCount.setText("(特快快递)");
        }

        // The fee comes from the matching config entry, with mDolls.price as the fallback.
        mExpressPrice = getExpressPrice(mExpressType);

        // This check ignores the coupon toggle; updateDollStatus recalculates the display
        // including it on the next toggle.
        if (mDolls.list.size() >= mFreeCount && mChecks >= mFreeCount && mExpressType == ExpressNormal) {
            tvExpressFee.setVisibility(View.INVISIBLE);
            showView(vExpressFree);
        } else {
            vExpressFree.setVisibility(View.INVISIBLE);
            showView(tvExpressFee);
        }

        // The total reads the fee view's visibility set just above, so these steps must stay in
        // this order.
        if(payTypeRmbOrgold == 2){
            tvTotalFee.setText(getString(R.string.j9,tvExpressFee.getVisibility() == View.VISIBLE? String.valueOf(mExpressPrice) : "0"));
            tvExpressFee.setCompoundDrawables(null,null,null,null);
            tvExpressFee.setText(getString(R.string.j9,String.valueOf(mExpressPrice)));
        }else {
            tvTotalFee.setText((tvExpressFee.getVisibility() == View.VISIBLE ? mExpressPrice : 0) + "金币");
            // setCompoundDrawables draws nothing without bounds, so the bounds are set from the
            // drawable's minimum size.
            Drawable drawable= getResources().getDrawable(R.drawable.tx);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(),drawable.getMinimumHeight());
            tvExpressFee.setCompoundDrawables(drawable,null,null,null);
            tvExpressFee.setText("" +  mExpressPrice);
        }

        // Coupons apply only to normal express; with none left, vCoupon is shown and tapping the
        // row opens FetchCouponDialog.
        if (mExpressType == ExpressNormal) {
            if (mDolls.couponCount > 0) {
                tvLeftCoupon.setText(String.format("（有%d张可用，普通快递）", mDolls.couponCount));
                showView(tvLeftCoupon, cbCoupon);
                hideView(vCoupon);
            } else {
                hideView(tvLeftCoupon, cbCoupon);
                showView(vCoupon);
            }
            tvUsecoupon.setText("使用包邮券");
        } else {
            hideView(tvLeftCoupon, cbCoupon, vCoupon);
            tvUsecoupon.setText("包邮券不可用");
        }
    }

    /**
     * Returns the price of the first entry whose postname is "SF" (case-insensitive) for the fast
     * type, or of the first other entry for the normal type; if none matches, e.g. only "SF"
     * entries while normal is chosen, it falls back to mDolls.price.
     */
    private int getExpressPrice(int type) {
        for (ExpressEntity e : mDolls.expressConfList) {
            if ("SF".equalsIgnoreCase(e.getPostname())) {
                if (type == ExpressFast) return e.getPrice();
            } else {
                if (type == ExpressNormal) return e.getPrice();
            }
        }

        return (int) mDolls.price;
    }


    @Override
    protected int getContentView() {
        return R.layout.aa;
    }

    @Override
    public void showAddrInfo(List<UserDollsEntity.Dolls> d) {

    }

    /**
     * The request code doubles as the TYPE extra, so callers passing FromNotice get the notice
     * flow.
     */
    public static void launch(Activity from, String orderId, int requestCode) {
        Intent i = new Intent(from, DollsOrderActivity.class);

        i.putExtra("orderId", orderId);
        i.putExtra(TYPE, requestCode);

        from.startActivityForResult(i, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, final int resultCode, Intent data) {

        // Cancelled results are ignored, leaving the current address and list as they are.
        if(resultCode == Activity.RESULT_OK){
            // Address picker result: the region fields and addressId change only when a bean is
            // returned, but mAddress and the address line are always replaced, so a null bean
            // clears mAddress.
            if(requestCode == REQUEST_CODE){
                newToName = data.getStringExtra("to_name");
                newAddr = data.getStringExtra("addr");
                newPhone = data.getStringExtra("phone");
                final AddressEntity.DataBean.AddrsBean addressbean = (AddressEntity.DataBean.AddrsBean) data.getSerializableExtra("addressbean");
                if (addressbean != null) {
                    selectProvince = addressbean.getProvince();
                    selectCity = addressbean.getCity();
                    selectDistrict = addressbean.getArea();
                    selectTown = addressbean.getTown();
                    addressId = addressbean.getId();

                }
                mAddress = addressbean;
                tvReceiveAddr.setText(APPUtils.getAddress(addressbean));
                tvRealName.setText(newToName);
                tvPhoneNumber.setText(newPhone);
                rlReceiveAddr.setVisibility(View.VISIBLE);
                tvInputReceiveAddr.setVisibility(View.GONE);
            } else if(requestCode == 1002){
                ((IDollsOrderMVP.Model) mModel).getUncommitDolls(App.myAccount.data.user_id, 1, 20, 0).enqueue(
                        new Tcallback<BaseEntity<UserDollsEntity>>() {
                            @Override
                            public void onCallback(BaseEntity<UserDollsEntity> resp, int code) {
                                if(code > 0){

                                   // Result of the exchange screen: reloads the first page and
                                   // replaces mDolls, but keeps the user's selection.
                                   mDolls = resp.data;
                                   List<UserDollsEntity.Dolls> dollsList = new ArrayList<>();
                                   // The selection is copied before clearing because clear()
                                   // empties the adapter's own selection list.
                                   dollsList.addAll(mDollAdp.getSelectItems());
                                   mDollAdp.getSelectItems().clear();
                                   mDollAdp.clear();
                                   mDollAdp.addData(resp.data.list);
                                   mDollAdp.setHasMore(false);

                                    // Each previously selected doll re-selects the first reloaded
                                    // doll with the same catchId; dolls that are gone stay
                                    // unselected.
                                    for (UserDollsEntity.Dolls d:dollsList){
                                        for (UserDollsEntity.Dolls d2 : mDollAdp.getData()){
                                            if(d.catchId.equals(d2.catchId)){
                                                mDollAdp.setSelectItem(d2);
                                                break;
                                            }
                                        }
                                    }
                                   mDollAdp.notifyDataSetChanged();
                                }
                            }
                        }
                );
            }

        }

    }

    /**
     * Copies a server or picker address into the receiver fields and shows it in place of the
     * input prompt.
     */
    private void updateAddress(AddressEntity.DataBean.AddrsBean addrsBean) {
        newToName = addrsBean.getToname();
        newAddr = addrsBean.getAddr();
        newPhone = addrsBean.getPhone();
        addressId = addrsBean.getId();
        selectProvince = addrsBean.getProvince();
        selectCity = addrsBean.getCity();
        selectDistrict = addrsBean.getArea();
        selectTown = addrsBean.getTown();
        mAddress = addrsBean;
        tvReceiveAddr.setText(APPUtils.getAddress(addrsBean));
        tvRealName.setText(newToName);
        tvPhoneNumber.setText(newPhone);
        rlReceiveAddr.setVisibility(View.VISIBLE);
        tvInputReceiveAddr.setVisibility(View.GONE);
    }

    @OnClick({R.id.bs, R.id.bw, R.id.mt, R.id.w3, R.id.a70})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bs:
                // The express dialog opens only when several express types are configured;
                // confirming sets mExpressType and recomputes the fee.
                if (mOptionalExpressType == ExpressMultiple) {
                    final ExpressDialog dialog = ExpressDialog.newInstance(mDolls.expressConfList, mExpressType);
                    dialog.setConfirmListener(v -> {
                        mExpressType = dialog.getExpressType();
                        updateViewExpressChange();
                    }).show(getSupportFragmentManager(), null);
                }
                break;

            case R.id.bw:
                // With coupons left the toggle flips and the fee is recomputed; otherwise the user
                // is offered a dialog to get one.
                if (mDolls.couponCount > 0) {
                    // 包邮券可用
                    cbCoupon.setActivated(!cbCoupon.isActivated());
                    updateDollStatus();
                } else {
                    FetchCouponDialog.newInstance().show(getSupportFragmentManager(), null);
                }
                break;

            case R.id.mt:
                DollsRecordActivity.startDollsSelectorActivity(DollsOrderActivity.this, App.myAccount.data.user_id, 0);
                break;

            case R.id.w3:
                // 修改收货地址

                final Intent address = new Intent(this, OrderAddrManagementActivity.class);
                // The picker is opened with enter 3001, and its result comes back under
                // REQUEST_CODE.
                address.putExtra("enter", 3001);
                startActivityForResult(address,REQUEST_CODE);
                break;

            case R.id.a70:
                // 申请发货
                if(TextUtils.isEmpty(App.myAccount.data.phone)){
                    // This prompt keeps isBindPhoneDialog set, so it shows on every commit tap
                    // until a phone is bound.
                    if(isBindPhoneDialog) {
                        if (TextUtils.isEmpty(App.myAccount.data.phone)) {
                            DialogUtils.showBindPhoneDialog(this, 0, R.drawable.yi, null, Integer.parseInt(App.myAccount.data.getBindingReward()) > 0 ? "去绑定（+" + App.myAccount.data.getBindingReward() + "金币）" : "去绑定", new DialogUtils.IDialogSelect() {
                                @Override
                                public void onSelected(EasyDialog dialog, int index) {
                                    if (index == 1) startActivity(new Intent(DollsOrderActivity.this, PhoneLoginActivity.class).putExtra("purebind", true));
                                }
                            });
                        }
                    }
                }else {

                    // Reads the last popup time stored per user in MMKV and compares it as a
                    // year-month-day string with today's date.
                    String id = FormatUtils.transformToDateY_M_D(Long.valueOf(MMKV.defaultMMKV().decodeLong(App.myAccount.data.user_id + "_pop_date", 0L)));
                    // When the popup shows, the commit is not started; the user taps again, and
                    // the stored date then skips the popup for the rest of the day.
                    if (popBean != null && !(id.equals(FormatUtils.transformToDateY_M_D(System.currentTimeMillis())))) {
                        MMKV.defaultMMKV().encode(App.myAccount.data.user_id + "_pop_date", System.currentTimeMillis());
                        DialogUtils.showExpressInfo(this, popBean.getTitle(), popBean.getMessage());
                    } else {
                        tryCommitOrder();
                    }
                }
        }
    }

    private void tryCommitOrder() {

        // Gold balance; an empty amount string counts as 0.
        int amount = 0;
        if(!TextUtils.isEmpty(App.myAccount.data.amount)){
            amount = Integer.parseInt(App.myAccount.data.amount);
        }

        // The receiver name, phone and address must all be present before any payment or
        // confirmation.
        if(TextUtils.isEmpty(newToName) || TextUtils.isEmpty(newPhone) ||TextUtils.isEmpty(newAddr)){
            ToastUtil.showToast(this, getString(R.string.ka));
            return;
        }

        if (mChecks == 0) {
            ToastUtil.showToast(this, "请先选择一个娃娃");
            return;
        }

        // Normal express below the free count: coupon, then online payment, then low-gold dialog,
        // then gold confirmation. Normal at or above the count: free confirmation. Fast: online
        // payment, gold confirmation, or low gold. E.g. mFreeCount 3, two checked, no coupon, gold
        // price 30 and balance 20 leads to onLessGold.
        if (mExpressType == ExpressNormal) {
            if (mChecks < mFreeCount) {
                if (isCouponAvailable()) {
                    comfireOrder(false, true);
                } else if(payTypeRmbOrgold == 2){
                    useRmbPayOrder();
                }else if (mExpressPrice > amount) {
                    onLessGold();
                } else {
                    MessageDialog.newInstance().setTitle("申请发货").setMsg(String.format("是否确认扣除%d金币提交发货申请？", mExpressPrice)).setButton("取消", "确认").setImageSrc(R.drawable.uu)
                            .setOnClickListener(v -> { commitOrder(false, false); })
                            .show(getSupportFragmentManager(), null);
                }
            } else {
                comfireOrder(true, false);
            }
        } else if(payTypeRmbOrgold == 2){
            useRmbPayOrder();
        } else if (mExpressPrice <= amount) {
            MessageDialog.newInstance().setTitle("申请发货").setMsg(String.format("是否确认扣除%d金币提交发货申请？", mExpressPrice)).setButton("取消", "确认")
                    .setImageSrc(R.drawable.uu)
                    .setOnClickListener(v -> {commitOrder(false, false); })
                    .show(getSupportFragmentManager(), null);
        } else {
            // 金币不足
            onLessGold();
        }
    }

    /**
     * 二次确认提交发货申请
     */
    private void comfireOrder(final boolean isFree, final boolean useCoupon) {
        // Confirmation before free or coupon shipping; commitOrder runs only when the confirm
        // button is pressed.
        MessageDialog.newInstance().setTitle("申请发货").setMsg("是否确认提交发货申请？").setButton("取消", "确认").setImageSrc(R.drawable.uu)
                .setOnClickListener(v -> commitOrder(isFree, useCoupon))
                .show(getSupportFragmentManager(), null);
    }

    /**
     * 包邮券是否可用
     */
    private boolean isCouponAvailable() {
        // Needs both a non-empty coupon list and the toggle switched on.
        return mDolls.couponList.size() > 0 && cbCoupon.isActivated();
    }

    /**
     * 使用人民币购买订单支付邮费
     */
    private void useRmbPayOrder() {
       // Shows the postage dialog with the config price and checked count; index 0 chooses WeChat
       // and any other index payByAli. The dialog is kept for onDestroy.
       DialogUtils.showPayPostage(getActivity(), getString(R.string.jq), price, getString(R.string.je, String.valueOf(mChecks), String.valueOf(price)), returnBet, new DialogUtils.IDialogSelect() {
           @Override
           public void onSelected(EasyDialog dialog, int index) {
               mDialog = dialog;
               if(index == 0){
                   payType =  WXPAY;
                   requestPay(String.valueOf(productId));
               }else {
                   payType =  ALIPAY;
                   requestPay(String.valueOf(productId));
               }

           }
       });
    }

    private void commitOrder(boolean isFree, boolean useCoupon) {
        // mFreeOrder is true for free-count or coupon shipping; handleSetAddress then records a
        // send fee of 0.
        mUseCoupon = useCoupon;
        mFreeOrder = isFree | useCoupon;

        showLoadingProgress();

        StringBuilder sb = new StringBuilder();
        int coupon = 0;
        mCheckedDolls.clear();
        // Joins the order ids of checked dolls with a trailing comma, e.g. "a,b,".
        for (UserDollsEntity.Dolls dolls : mDolls.list) {
            if (dolls.boxChecked) {
                mCheckedDolls.add(dolls);
                sb.append(dolls.orderId).append(",");
            }
        }

        // The first coupon id is sent only on the coupon path; free-count orders send 0.
        if (!isFree && useCoupon) {
            coupon = mDolls.couponList.get(0);
        }
        String addr = "";
        // With a selected address bean the street text is derived from its addr field; otherwise
        // the displayed address text is sent.
        if (mAddress != null) {
            addr = mAddress.getAddr().replace(mAddress.getProvince() + mAddress.getCity() + mAddress.getAddr(), "");
        } else {
            addr = tvReceiveAddr.getText().toString();
        }

        // The presenter submits the order; on success handleSetAddress receives the result, and
        // hideLoadView ends the progress.
        mPresenter.setCatchAddress(App.myAccount.data.sid, sb.toString(), newToName, newPhone, addr, selectProvince, selectCity, selectDistrict, etNote.getText().toString(), coupon, getExpressId(), selectTown);
    }

    private void onLessGold() {
        // Offers recharge when the balance is below the fee; the text comes from getExpressTips.
        MessageDialog.newInstance().setImageTitle(R.drawable.a44).setMsg(getExpressTips()).setButton("取消", "充值")
                .setOnClickListener(v -> BuyCoinActivity.Open(DollsOrderActivity.this))
                .setImageSrc(R.drawable.ux)
                .show(getSupportFragmentManager(), null);
    }

    private String getExpressTips() {
        if (mExpressType == ExpressFast) {
            return "金币余额不足哦\n马上充值？";
        }

        // For normal express the free count is written as a Chinese numeral when it is 10 or less,
        // e.g. 3 picks "三" at index 2, and as digits above 10.
        String s = mFreeCount <= 10 ? "一两三四五六七八九十" : mFreeCount + "";
        return String.format("%s只包邮哦\n要不要再去尝试抓一只？", mFreeCount <= 10 ? String.valueOf(s.charAt(mFreeCount - 1)) : s);
    }

    /**
     * Returns the id of the first config entry matching the current type, using the same "SF" rule
     * as getExpressPrice, or 0 when none matches.
     */
    private int getExpressId() {
        for (ExpressEntity e : mDolls.expressConfList) {
            if (mExpressType == ExpressNormal && !"SF".equalsIgnoreCase(e.getPostname())) {
                return e.getId();
            }
            if (mExpressType == ExpressFast && "SF".equalsIgnoreCase(e.getPostname())) {
                return e.getId();
            }
        }

        return 0;
    }



    @Override
    public void handleSetAddress(OrderEntity entity) {
        // A null entity means the submit failed, so the screen stays open unchanged.
        if(entity == null){
            return;
        }
        ToastUtil.showToast(this, "操作成功");
        // The gold balance is replaced by the server total after the deduction.
        App.myAccount.data.amount = String.valueOf(entity.totalLebei);

        // Marks stored LitePal messages of each submitted order as clicked.
        for (UserDollsEntity.Dolls dolls : mCheckedDolls) {
            ContentValues values = new ContentValues();
            values.put("isClick", true);
            DataSupport.updateAll(com.talrera.bean.im.Message.class, values, "orderid = ?", dolls.orderId);
        }

        // In the notice flow the screen finishes with IS_FINISH true and skips the summary screen.
        if (type == FromNotice) {
            Intent intent = new Intent();
            intent.putExtra(IS_FINISH, true);
            setResult(Activity.RESULT_OK, intent);
            finish();
            return;
        }


        final String comment = etNote.getText().toString();
        // Writes the submitted state into the local doll objects; the region fields are read from
        // mAddress.
        for (UserDollsEntity.Dolls dolls : mCheckedDolls) {
            dolls.finished = 1;
            dolls.addr = newAddr;
            dolls.province = mAddress.getProvince();
            dolls.city = mAddress.getCity();
            dolls.area = mAddress.getArea();
            dolls.phone = newPhone;
            dolls.toname = newToName;
            dolls.comment = comment;
            dolls.submitId = entity.submitId;
            dolls.addrTime = entity.addrTime;
            // Free or coupon orders record 0, others the current express price.
            dolls.sendMoney = mFreeOrder ? 0 : mExpressPrice;
        }

        final ArrayList<UserDollsEntity.Dolls> dolls = new ArrayList<>();
        dolls.addAll(mCheckedDolls);

        // Posts event 1011 with a copy of the submitted dolls; couponCount 1 marks that a coupon
        // was used.
        final UserDollsEntity userDolls = new UserDollsEntity();
        userDolls.list = dolls;
        if(mUseCoupon) {
            userDolls.couponCount = 1;
        }
        EventBus.getDefault().post(MsgEvent.obtain(1011, userDolls));

        final UserDollsEntity dollsEntity = new UserDollsEntity();
        dollsEntity.list = mCheckedDolls;
        dollsEntity.dollAmount = mFreeCount;
        // The summary entity carries -1 as price when a coupon was used, otherwise the express
        // fee.
        dollsEntity.price = mUseCoupon ? -1 : mExpressPrice;
        final Intent intent = new Intent(this, CheckDollsActivity.class);
        intent.putExtra("dolls", dollsEntity);
        startActivity(intent);
        finish();
    }



    /**
     * Receives uncommitted dolls for initData; it always ends the loading state, even on failure.
     */
    private Tcallback<BaseEntity<UserDollsEntity>> callBack = new Tcallback<BaseEntity<UserDollsEntity>>() {
        @Override
        public void onCallback(final BaseEntity<UserDollsEntity> resp, int code) {

            dismissLoadingProgress();

            // Negative codes are failures and leave the current data and views unchanged.
            if (code <= -1) {
                return;
            }

            mDolls = resp.data;

            // In the notice flow an empty list means the order was already handled: its messages
            // are marked read and the screen closes through onBackPressed, returning IS_FINISH
            // false.
            if(type == FromNotice){
                if(mDolls.list.isEmpty()){
                    ToastUtil.showToast(DollsOrderActivity.this, "此娃娃已填写收货信息");
                    // 更新公告消息为已读
                    updateDataBase(orderId);
                    onBackPressed();
                    return;
                }
                setupDollList();
                updateView();
            }else{
              // Other entries reuse the adapter created from the passed dolls in initData.
              updateDollList();
              updateView();
            }
        }
    };

    @Override
    public void hideLoadView() {
        dismissLoadingProgress();

    }

    private void reqAnnouncement() {
        // Fetches announcements for the Android platform.
        final DollService service = App.gamehallRetrofit.create(DollService.class);
        service.reqAnnounce("Android").enqueue(new Tcallback<BaseEntity<Announcement>>() {
            @Override
            public void onCallback(BaseEntity<Announcement> resp, int code) {
                if (code > -1) {
                    // 先取出缓存中的旧公告，再用新公告覆盖缓存
                    Announcement.Bean oldBean = APPUtils.isListEmpty(MyContext.announcement) ? null : Announcement.getAnnounce("app://submitOrderPage", MyContext.announcement);
                    MyContext.announcement = resp.data.getBulletinList();

                    Announcement.Bean bean = Announcement.getAnnounce("app://submitOrderPage", resp.data.getBulletinList());
                    if (bean != null) {
                        // Redraws only when this page's announcement is new or its message changed
                        // from the cached one.
                        if (oldBean == null || !TextUtils.equals(oldBean.getMessage(), bean.getMessage())) {
                            setAnnounceView();
                        }
                    } else {
                        // No announcement for this page hides the banner.
                        vAnnounce.setVisibility(View.GONE);
                    }
                }
            }
        });

    }

    private void setAnnounceView() {
        // Does nothing without cached announcements, so the banner and popBean keep their previous
        // state.
        if (APPUtils.isListEmpty(MyContext.announcement)) return;

        for (Announcement.Bean bean : MyContext.announcement) {
            // Only the first banner-type announcement for the submit-order page is shown,
            // scrolling as a marquee.
            if (("app://submitOrderPage").equals(bean.getDisplay_page()) && "banner".equals(bean.getType())) {
                vAnnounce.setVisibility(View.VISIBLE);
                tvAnnounce.setText(bean.getTitle() + "：" + bean.getMessage());
                tvAnnounce.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                break;
            }
        }
        // popBean takes the first pop-type announcement of any page and is not cleared when none
        // exists.
        for(Announcement.Bean bean : MyContext.announcement){
            if(("pop").equals(bean.getType())){
                popBean=bean;
                break;
            }
        }
    }

    /**
     * 在线支付
     */
    private void requestPay(String goodId) {
        // The product id comes from the selected express config.
        if (TextUtils.isEmpty(goodId)) {
            ToastUtil.showToast(this, "购买项为空!!!");
            return;
        }

        StringBuilder sb = new StringBuilder();
        mCheckedDolls.clear();
        // couponId ends as the comma-joined catch ids of all checked dolls, e.g. "c1,c2,", and is
        // sent with the pay request.
        for (UserDollsEntity.Dolls dolls : mDolls.list) {
            if (dolls.boxChecked) {
                mCheckedDolls.add(dolls);
                sb.append(dolls.catchId).append(",");
                couponId = sb.toString();
            }
        }


        // WeChat path: a body code of 200 starts the SDK payment; any other code shows the server
        // message.
        if (payType == WXPAY ) {
            App.economicRetrofit.create(IDollsOrderMVP.Model.class).requestWXpayInfoPostage(App.myAccount.data.sid, goodId, String.valueOf(System.currentTimeMillis()),productType,couponId,String.valueOf(addressId),etNote.getText().toString()).enqueue(new Callback<WeiXinPayInfoBean>() {

                @Override
                public void onResponse(Call<WeiXinPayInfoBean> call, Response<WeiXinPayInfoBean> response) {
                    if (response == null || response.body() == null) {
                        ToastUtil.showToast(App.mContext, "请求失败");
                        return;
                    }

                        if (response.body().getCode() == 200) {
                            weiXinPay(response.body().getData());
                        } else {
                            ToastUtil.showToast(App.mContext, response.body().getMsg());
                        }

                }

                @Override
                public void onFailure(Call<WeiXinPayInfoBean> call, Throwable t) {
                    ToastUtil.showToast(App.mContext, "请求失败");
                }
            });
        } else if (payType == ALIPAY ) {
            // payByAli path: a missing body is ignored, and missing data shows the server message.
            App.economicRetrofit.create(IDollsOrderMVP.Model.class).requestAliPayPostage(App.myAccount.data.sid, goodId, String.valueOf(System.currentTimeMillis()),productType,couponId,String.valueOf(addressId),etNote.getText().toString()).enqueue(new Callback<AliPayBean>() {

                @Override
                public void onResponse(Call<AliPayBean> call, Response<AliPayBean> response) {
                    if (response.body() == null) return;
                    if (response.body().getData() != null) {
                        final String payInfo = response.body().getData().getOrdersign();
                        // Saved so queryOrder can confirm this order once payment reports success.
                        mOrderId = response.body().getData().getOut_trade_no();
                        // Single quotes in the order sign are replaced by double quotes; the call
                        // runs off the main thread and reports back through mHandler with
                        // SDK_PAY_FLAG.
                        new Thread() {
                            public void run() {
                                String orderInfo = payInfo;
                                orderInfo = orderInfo.replace("'", "\"");

                                FlavorHelper.payByAli(DollsOrderActivity.this, orderInfo, mHandler, SDK_PAY_FLAG);
                            }
                        }.start();
                    } else {
                        ToastUtil.showToast(App.mContext, response.body().getMsg());
                    }

                }

                @Override
                public void onFailure(Call<AliPayBean> call, Throwable t) {
                    ToastUtil.showToast(App.mContext, "请求失败");
                }
            });
        }
    }

    private void weiXinPay(WeiXinPayInfoBean.Data wxbean) {
        ShareCofig wechat = ShareManager.getInstance().getConfig("wechat");
        // The app id comes from the "wechat" share config and is used both to create the API and
        // in the request.
        mWxApi = WXAPIFactory.createWXAPI(this, wechat.getAppid());

        System.out.println("---mWxApi-->>" + wechat.getAppid());
        if (mWxApi != null) {
            PayReq payReq = new PayReq();
            payReq.appId = wechat.getAppid();
            payReq.partnerId = wxbean.getPartnerid();
            // Saved so queryOrder can confirm this order after the success event.
            mOrderId = wxbean.getOrderNum();
            payReq.prepayId = wxbean.getPrepayid();
            payReq.packageValue = wxbean.getPackageValue();
            payReq.nonceStr = wxbean.getNoncestr();
            payReq.timeStamp = wxbean.getTimestamp();
            payReq.sign = wxbean.getSign();
            mWxApi.sendReq(payReq);
        }
    }

    /**
     * eventbus 微信支付成功回调
     *
     * @param weiXinPaySuccess
     */
    public void onEventMainThread(EventTypes.WeiXinPaySuccess weiXinPaySuccess) {
        // Handles the WeChat success event on the main thread through the greenrobot EventBus
        // naming convention and confirms the order with the server.
        queryOrder();
    }

    /**
     * 支付完成后查询订单结果
     */
    private void queryOrder() {
        // Confirms the paid order by mOrderId; an HTTP 200 passes the body data to
        // handleSetAddress, which does nothing when the data is null.
        App.retrofit.create(IDollsOrderMVP.Model.class).queryOrderRmb(App.myAccount.data.sid, mOrderId).enqueue(new Callback<BaseEntity<OrderEntity>>() {

            @Override
            public void onResponse(Call<BaseEntity<OrderEntity>> call, Response<BaseEntity<OrderEntity>> response) {
                if (response == null || response.body() == null) {
                    ToastUtil.showToast(DollsOrderActivity.this, "请求失败");
                    return;
                }

                if (response.code() == 200) {
                    OrderEntity data = response.body().data;
                    handleSetAddress(data);
                } else {
                    ToastUtil.showToast(DollsOrderActivity.this, response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseEntity<OrderEntity>> call, Throwable t) {
                ToastUtil.showToast(DollsOrderActivity.this, "请求失败");
            }
        });
    }

    /**
     * Receives the payByAli result posted from the background thread in requestPay, on the thread
     * that created the activity.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SDK_PAY_FLAG: {

                    PayResult payResult = null;
                    try {
                        // msg.obj carries the result map, wrapped in PayResult to read the status.
                        payResult = new PayResult((Map<String, String>) msg.obj);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultInfo, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        queryOrder();
                        // Shown together with the order query started above; the query's result
                        // decides whether the screen completes.
                        ToastUtil.showToast(DollsOrderActivity.this, "支付成功");
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        ToastUtil.showToast(DollsOrderActivity.this, "支付取消");
                    }
                    break;
                }
            }
        }
    };
    @Override
    protected void onDestroy() {
        // Toggles the postage dialog kept from useRmbPayOrder before the activity is destroyed.
        if(null!=mDialog){
            mDialog.toggleDialog();
        }
        super.onDestroy();
    }


    /**
     * 将该订单相关的消息标记为已读
     */
    private void updateDataBase(String orderId) {
        // Sets isClick to true on every stored message whose orderid matches, through LitePal
        // updateAll.
        final ContentValues values = new ContentValues();
        values.put("isClick", true);
        DataSupport.updateAll(com.talrera.bean.im.Message.class, values, "orderid = ?", orderId);
    }

}
