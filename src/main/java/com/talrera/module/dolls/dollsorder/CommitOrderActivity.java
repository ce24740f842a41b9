/*
 * Lets the user pick won dolls to ship, set a delivery address and an express option, and submit
 * the shipping request, paying postage by coins, by a postage coupon, or by WeChat Pay or Alipay.
 * initData loads the express config first and only then the doll list; that list's callback builds
 * a grouped multi-choice adapter, preselects items and fills in the postage views, while the
 * default address loads in parallel. Selection lives on the doll objects and on the adapter's
 * selected groups. Every postage label and the commit decision read that selection together with
 * mExpressType, mExpress and the coupon checkbox. A commit goes through the presenter, or through
 * a payment whose success triggers an order query, and both end in handleSetAddress, which updates
 * local records and leaves the screen.
 */
package com.talrera.module.dolls.dollsorder;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrera.bean.AliPayBean;
import com.talrera.bean.BaseEntity;
import com.talrera.bean.DollKind;
import com.talrera.bean.EventTypes;
import com.talrera.bean.MixDollDetail;
import com.talrera.bean.PayResult;
import com.talrera.bean.address.AddressEntity;
import com.talrera.bean.address.DefaultAddress;
import com.talrera.bean.address.OrderEntity;
import com.talrera.module.myinfo.userdolls.ExpressEntity;
import com.talrera.bean.dolls.DollWrap;
import com.talrera.bean.other.Announcement;
import com.talrera.bean.other.Express;
import com.talrera.bean.other.PhoneBind;
import com.talrera.bean.other.UserDollsEntity;
import com.talrera.ddleyuan.R;
import com.talrera.flavor.FlavorHelper;
import com.talrera.module.app.App;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.MyContext;
import com.talrera.module.coin.buycoin.BuyActivity;
import com.talrera.module.common.ExpressDialog;
import com.talrera.module.common.FetchCouponDialog;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.Group;
import com.talrera.module.common.adapter.GroupAdapter;
import com.talrera.module.dolls.ExchangeGoodActivity;
import com.talrera.module.main.PhoneLoginActivity;
import com.talrera.module.main.WebPayAgent;
import com.talrera.module.wawajiLive.PreChooseActivity;
import com.talrera.module.wawajiLive.ToastDialogFragment;
import com.talrera.net.DollService;
import com.talrera.net.Tcallback;
import com.talrera.repository.AppExecutors;
import com.talrera.util.APPUtils;
import com.talrera.util.DialogUtils;
import com.talrera.util.FormatUtils;
import com.talrera.util.LogUtil;
import com.talrera.util.NoFastClickUtils;
import com.talrera.util.ToastUtil;
import com.talrera.view.AnnounceView;
import com.talrera.view.ShapeText;
import com.talrera.view.ShapeView;
import com.talrera.view.dialog.EasyDialog;
import com.tencent.mmkv.MMKV;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import org.litepal.LitePal;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the view of the IDollsOrderMVP contract: mPresenter.setCatchAddress starts a submit, and
 * handleSetAddress and hideLoadView are the contract callbacks this class implements.
 */
public class CommitOrderActivity extends BaseActivity<IDollsOrderMVP.Model, DollsOrderPresenter> implements IDollsOrderMVP.View {

    /**
     * Used in three ways: as the goods type passed to the pay agents, as the marker stored in
     * paySuccessType for postage payments, and as the buy-success key of the coin-purchase agent.
     */
    public static final String POSTAGE = "postage";
    public static final String TYPE = "type";
    /**
     * Values held in mExpressType: 20 is chosen when the config entry's postname equals "SF"
     * ignoring case, and 10 for any other postname; a third value, ExpressMultiple (30), is only
     * ever stored in mOptionalExpressType.
     */
    public static final int ExpressFast = 20;
    public static final int ExpressNormal = 10;
    /**
     * Request code for the address picker; the exchange screen and the style chooser use the
     * literal codes 1002 and 1003 in onActivityResult.
     */
    private static final int REQUEST_CODE = 0;
    /**
     * 从通知进入
     */
    public static final int FromNotice = 1;

    /**
     * Default type when the launching intent carries no "type" extra.
     */
    public static final int FromDolls = 2;
    @BindView(R.id.a1b)
    RecyclerView rvDoll;
    @BindView(R.id.adv)
    TextView tvRealName;
    @BindView(R.id.adb)
    TextView tvPhoneNumber;
    @BindView(R.id.ady)
    TextView tvReceiveAddr;
    @BindView(R.id.abi)
    TextView tvInputReceiveAddr;
    @BindView(R.id.a9c)
    TextView tvCharge;
    @BindView(R.id.a_1)
    TextView tvCount;
    @BindView(R.id.ad0)
    ShapeText tvOrderCommit;
    @BindView(R.id.ad1)
    ShapeText tvOrderCommitPostage;
    @BindView(R.id.a5l)
    ShapeView svTotal;
    @BindView(R.id.a3r)
    ShapeView spBuyPostage;
    @BindView(R.id.a7j)
    TextView tokenTotal;
    @BindView(R.id.a4r)
    ShapeText stLogistics;
    @BindView(R.id.a5i)
    ImageView svBase;
    @BindView(R.id.abv)
    TextView tvLeftCoupon;
    @BindView(R.id.agp)
    TextView tvUseCoupon;
    @BindView(R.id.aak)
    TextView tvExpressFee;
    @BindView(R.id.aaz)
    TextView tvFreeCount;
    @BindView(R.id.aih)
    ImageView vExpressIndy;
    @BindView(R.id.d1)
    ConstraintLayout bnCoupon;
    @BindView(R.id.oy)
    ImageView ivCouponCheck;
    @BindView(R.id.ab0)
    TextView tvFreeText;
    @BindView(R.id.cx)
    ConstraintLayout bnChooseExpress;
    @BindView(R.id.g4)
    ConstraintLayout clHasAddress;
    @BindView(R.id.fk)
    ConstraintLayout clAddress;
    @BindView(R.id.ahx)
    AnnounceView vAnnounce;

    /**
     * The Message.what value that the Alipay thread uses to hand its result map to mHandler.
     */
    public static final int SDK_PAY_FLAG = 21;
    /**
     * The first bulletin of type "pop" from the announcement list; orderCommit shows it at most
     * once per calendar day before a commit.
     */
    Announcement.Bean popBean;
    private View footer;
    private GroupAdapter<DollKind, UserDollsEntity.Dolls> mDollAdp;
    /**
     * Flat list of all dolls from the server, with the chosen-style list placed in front;
     * commitOrder and commitByCash read the selection flags from this list, not from the adapter
     * groups.
     */
    private List<UserDollsEntity.Dolls> mCatchDolls;
    private UserDollsEntity.Dolls mDollInfo;

    /**
     * Receiver fields filled by updateAddress or by the address picker result; tryCommitOrder
     * refuses to proceed while the name, phone or address is empty.
     */
    private String newToName;
    private String newPhone;
    private String newAddr;
    private String selectProvince;
    private String selectCity;
    private String selectDistrict;
    private String selectTown;

    /**
     * Order number used by queryOrder: the Alipay out_trade_no, or the pay agent's order id on
     * event 2033; queryOrder returns without a request while it is empty.
     */
    private String mOrderId = "";
    private int type;
    /**
     * Agent used only for buying the postage package with coins; it is replaced, and the old one
     * unregistered, each time a payment method is picked in that dialog.
     */
    private WebPayAgent webPayAgent;

    public static final String IS_FINISH = "isFinish";

    private ToastDialogFragment toastDialogFragment;
    private AddressEntity.DataBean.Address mAddress;
    /**
     * Agent for WeChat postage payment, registered in initData for the whole lifetime of the
     * activity and unregistered in onDestroy.
     */
    private WebPayAgent payAgent;
    private boolean mNeedQuery;

    /**
     * Express config: delivery options, coupons, purchase items and the selection limit. It is set
     * before the doll list is requested, so the doll-list callback can read it.
     */
    private Express mExpressInfo;
    /**
     * The config entry currently applied; its price, pay type and free-shipping count drive every
     * postage label and the commit path.
     */
    private ExpressEntity mExpress;
    /**
     * Number of selected items at which normal express becomes free; stays 2 until updateView or
     * onExpressSelected copies dollAmount from the chosen entry.
     */
    private int mFreeCount = 2;

    /**
     * Limit on how many groups may be selected, not on how many items; updateView replaces it with
     * maxCatchDollNum from the config.
     */
    private int MaxChecks = 4;

    /**
     * Set by commitOrder when postage is free or covered by a coupon; handleSetAddress then
     * records a sendMoney of 0 on the submitted dolls.
     */
    private boolean mFreeOrder;

    private int mExpressType;//用户选中的快递类型
    /**
     * Holds 10 or 20 when the config has a single entry, or ExpressMultiple when it has several;
     * the express chooser opens only in the latter case.
     */
    private int mOptionalExpressType;
    public final int ExpressMultiple = 30;
    /**
     * Remembers whether the last commit used a coupon; handleSetAddress reports it as couponCount
     * 1 and as a price of -1.
     */
    private boolean mUseCoupon;
    /**
     * Makes the blind-box reminder in tryCommitOrder appear at most once per screen instance.
     */
    private boolean mHasShowBlindBoxTips;

    /**
     * Starts this screen; orderId marks the doll to preselect, and type is FromNotice or
     * FromDolls.
     */
    public static void launch(Context context, String orderId, int type) {
        Intent intent = new Intent(context, CommitOrderActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.a9;
    }

    @Override
    protected void initData() {
        // The agent must be registered on the event bus before any WeChat payment starts, so that
        // it receives the payment result events.
        payAgent = new WebPayAgent(this);
        EventBus.getDefault().register(payAgent);

        Intent intent = getIntent();
        type = intent.getIntExtra("type", FromDolls);
        // The field orderId is reused later by selectTheFirst to preselect the doll with this
        // order id, and by updateDataBase when the list comes back empty.
        orderId = intent.getStringExtra("orderId");

        if (type == FromNotice) {
            mNeedQuery = true;
        }

        showLoadingProgress();
        // The doll list is requested only from inside this callback, so mExpressInfo is always set
        // when callBack runs and updateView reads it; on a non-positive index the spinner is
        // dismissed and no list is loaded.
        getApi().reqExpress().enqueue(new Tcallback<BaseEntity<Express>>() {
            @Override
            public void onCallback(BaseEntity<Express> entity, int index) {
                if (index > 0) {
                    mExpressInfo = entity.data;
                    getApi().getCommitDolls().enqueue(callBack);
                } else {
                    dismissLoadingProgress();
                }
            }
        });

        // Runs in parallel with the express request. On a non-negative index with an address
        // present the address block is filled; otherwise the prompt to enter an address is shown.
        getApi().getDefaulAddr(App.myAccount.data.getUser_id()).enqueue(new Tcallback<BaseEntity<DefaultAddress>>() {
            @Override
            public void onCallback(BaseEntity<DefaultAddress> defaultAddress, int index) {
                if (index > -1 && defaultAddress.data != null && defaultAddress.data.getAddress() != null) {
                    updateAddress(defaultAddress.data.getAddress());
                } else {
                    hideView(clHasAddress);
                    showView(tvInputReceiveAddr);
                }
            }
        });

        reqAnnouncement();
    }

    private void reqAnnouncement() {
        // Stores the bulletins globally, picks the pop-up bulletin, and shows a banner when a
        // bulletin is mapped to the submit-order page; a negative index hides the banner.
        App.gamehallRetrofit.create(DollService.class).reqAnnounce("Android").enqueue(new Tcallback<BaseEntity<Announcement>>() {
            @Override
            public void onCallback(BaseEntity<Announcement> entity, int index) {
                if (index > -1) {
                    MyContext.announcement = entity.data.getBulletinList();
                    setAnnounceView();
                    Announcement.Bean toast = Announcement.getAnnounce("app://submitOrderPage", entity.data.getBulletinList());
                    if (toast != null) {
                        vAnnounce.setVisibility(View.VISIBLE);
                        vAnnounce.setText(toast.getTitle() + "：" + toast.getMessage());
                    }
                } else {
                    vAnnounce.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE) {
                // The picked address is copied into the receiver fields and then passed to
                // updateAddress, which sets the same fields again and refreshes the views.
                AddressEntity.DataBean.Address addresss = (AddressEntity.DataBean.Address) data.getSerializableExtra("addressbean");
                if (addresss != null) {
                    this.selectProvince = addresss.getProvince();
                    this.selectCity = addresss.getCity();
                    this.selectDistrict = addresss.getArea();
                    this.selectTown = addresss.getTown();
                    newToName = addresss.toname;
                    newPhone = addresss.phone;
                    newAddr = addresss.addr;
                }
                mAddress = addresss;
                updateAddress(addresss);
            } else if (requestCode == 1002) {
                // 更换成功，刷新订单
                getApi().getCommitDolls().enqueue(new Tcallback<BaseEntity<DollWrap>>() {
                    @Override
                    public void onCallback(BaseEntity<DollWrap> entity, int index) {
                        if (index <= 0) return;
                        // Keeps the same order as callBack: dolls with a chosen style come first
                        // in the flat list.
                        if (entity.data.chooseDollList != null && !entity.data.chooseDollList.isEmpty()) {
                            entity.data.dollList.addAll(0, entity.data.chooseDollList);
                        }
                        // 为了保留选择的，手动匹配
                        for (UserDollsEntity.Dolls doll : mCatchDolls) {
                            if (!doll.isSelected()) continue;
                            for (UserDollsEntity.Dolls dollNew : entity.data.dollList) {
                                if (doll.catchId.equals(dollNew.catchId)) {
                                    dollNew.setSelected(true);
                                    break;
                                }
                            }
                        }
                        // The flat list is swapped before regrouping so that commitOrder reads the
                        // same objects that the adapter shows.
                        mCatchDolls = new ArrayList<>(entity.data.dollList);
                        mDollAdp.clear();
                        mDollAdp.addData(groupDoll(entity.data.dollList));
                        mDollAdp.setHasMore(false);
                        // Reselects every group that now contains a selected doll; negative-type
                        // groups are skipped by isDollGroupSelected.
                        for (Group<DollKind, UserDollsEntity.Dolls> kDollsGroup : mDollAdp.getData()) {
                            if (isDollGroupSelected(kDollsGroup)) {
                                mDollAdp.setSelectItem(kDollsGroup);
                            }
                        }
                        mDollAdp.notifyDataSetChanged();
                    }
                });
            } else if (requestCode == 1003) {
                // The chosen style is written into the matching doll by catchId. The break leaves
                // only the inner loop, so the remaining groups are still scanned.
                MixDollDetail.Data.Dolls choose = (MixDollDetail.Data.Dolls) data.getSerializableExtra("data");
                for (int i = 0; i < mDollAdp.getData().size(); i++) {
                    Group<DollKind, UserDollsEntity.Dolls> doll = mDollAdp.getData().get(i);
                    for (int j = 0; j < doll.getList().size(); j++) {
                        UserDollsEntity.Dolls doll1 = doll.getList().get(j);
                        if (TextUtils.equals(choose.catchId, doll1.catchId)) {
                            // A dollId of 0 comes from the random entry added in onRandomClick; it
                            // becomes chooseId "0", which the child binder treats as random.
                            doll1.chooseId = choose.dollId + "";
                            doll1.chooseName = choose.dollName;
                            doll1.chooseImage = choose.icon;
                            mDollAdp.notifyDataSetChanged();
                            break;
                        }
                    }
                }
            }
        }
    }

    private void setAnnounceView() {
        // Keeps the first bulletin of type "pop" in popBean; with no bulletins popBean keeps its
        // previous value.
        if (APPUtils.isListEmpty(MyContext.announcement)) {
            return;
        }

        for (Announcement.Bean bean : MyContext.announcement) {
            if ("pop".equals(bean.getType())) {
                popBean = bean;
                break;
            }
        }
    }

    private void setupDollList() {
        // Shared by all child rows to format preSaleTime and sendTime, which are stored in seconds
        // and multiplied by 1000 before formatting.
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        (mDollAdp =
                new GroupAdapter<DollKind, UserDollsEntity.Dolls>(this, R.layout.ib, R.layout.ig) {
                    @Override
                    protected void onBindGroupViewHolder(final BaseViewHolder holder, DollKind dollKind,
                                                         final Pair<Integer, Integer> pair) {
                        // mData holds the groups; pair.first is the group index and pair.second
                        // the child index within it.
                        Group<DollKind, UserDollsEntity.Dolls> group = mData.get(pair.first);
                        String text = mContext.getString(R.string.b8, dollKind.getSuitCount());
                        // The header text depends on dollType: 2 and -1 get their own strings, and
                        // any other type uses the suit-count string.
                        if (dollKind.getDollType() == 2) {
                            text = mContext.getString(R.string.b9, dollKind.getSuitCount());
                        } else if (dollKind.getDollType() == -1) {
                            text = mContext.getString(R.string.b_);
                        }
                        holder.setText(R.id.ago, text);

                        // The count line ("count, selected") appears only for set groups with a
                        // positive type; the status -1 group has type -1 and hides it.
                        holder.setVisible(R.id.a_1, dollKind.getDollType() > 0);
                        holder.setText(R.id.a_1, mContext.getString(R.string.cz, dollKind.getCount(),
                                dollKind.getSelectCount()));
                        holder.setVisible(R.id.ae4, dollKind.getDollType() == 2);
                        float dimensionPixelSize = mContext.getResources().getDimensionPixelSize(R.dimen.lg);
                        holder.setTextSize(R.id.ago,
                                dollKind.getDollType() == 2 ? mContext.getResources().getDimensionPixelSize(R.dimen.lm) : dimensionPixelSize);

                        // The arrow points at 90 degrees when the group is collapsed and at 270
                        // when expanded; a tap toggles the group.
                        holder.getView(R.id.nv).setRotation(group.isCollapsed() ? 90 : 270);
                        holder.setOnItemClickListener(view -> onGroupClick(pair, view));
                    }

                    private void onGroupClick(Pair pair, View view) {
                        toggleGroup(pair);
                    }

                    @Override
                    protected void onBindChildViewHolder(final BaseViewHolder holder, final UserDollsEntity.Dolls data, final Pair<Integer,
                            Integer> pair) {
                        LogUtil.d("提交发货加载" + holder.getLayoutPosition());
                        final Group<DollKind, UserDollsEntity.Dolls> group = mData.get(pair.first);
                        holder.setVisible(R.id.aay, data.goodsType > 1);
                        holder.getView(R.id.el).setActivated(data.isSelected());
                        holder.setVisible(R.id.a4n, data.status == -1);
                        // A doll counts as random when chooseId is empty or "0"; it then shows its
                        // own image and name, otherwise the chosen style's image and name.
                        boolean isRandom = TextUtils.isEmpty(data.chooseId) || TextUtils.equals(data.chooseId, "0");
                        String txt = isRandom ? "随机款" : "已选款";
                        // With no stock the label always reads as random, even if a style was
                        // chosen earlier.
                        holder.setText(R.id.a4n, data.stock > 0 ? txt : "随机款");
                        if (isRandom) {
                            holder.setImageUrl(R.id.p7, data.dollImage);
                            holder.setText(R.id.aa2, data.dollName);
                        } else {
                            holder.setImageUrl(R.id.p7, data.chooseImage);
                            holder.setText(R.id.aa2, data.chooseName);
                        }
                        // A row is disabled only when it is on pre-sale (preSaleTime > 0) and
                        // cannot be submitted (canSubmit <= 0); for example, preSaleTime
                        // 1700000000 with canSubmit 0 disables it, while canSubmit 1 keeps it
                        // enabled.
                        boolean isEnabled = data.preSaleTime > 0 && data.canSubmit <= 0 ? false : true;
                        holder.setVisible(R.id.aah, isEnabled);
                        holder.setEnabled(R.id.el, isEnabled);
                        holder.setVisible(R.id.d6, data.exchangeButton > 0);
                        // The stock notice shows for storageStatus 2, and for storageStatus 1 only
                        // when an exchange button exists; status 1 reads as sold out, and every
                        // other status as temporarily out of stock.
                        holder.setVisible(R.id.abr, data.storageStatus == 2 || (data.storageStatus == 1 && data.exchangeButton > 0));
                        holder.setText(R.id.abr, data.storageStatus == 1 ? "已断货" : "暂时缺货");
                        String sendTime = "";
                        holder.setVisible(R.id.a_u, false);
                        // The estimated send date appears only for storageStatus 2 with a positive
                        // sendTime; a disabled pre-sale row then replaces that text with its
                        // pre-sale date.
                        if (data.storageStatus == 2 && data.sendTime > 0) {
                            sendTime = "预估发货时间：" + sdf.format(data.sendTime * 1000L);
                            holder.setVisible(R.id.a_u, true);
                        }
                        if (!isEnabled) {
                            holder.setVisible(R.id.adh, true);
                            sendTime = String.format("预计%s可提交发货", sdf.format(data.preSaleTime * 1000L));
                        }
                        holder.setText(R.id.a_u, sendTime);
                        // The countdown text is set only for a positive leftTime, so a recycled
                        // view may keep the text from its previous binding.
                        if(data.leftTime > 0){
                            holder.setText(R.id.aah, FormatUtils.countdownDay(data.leftTime));
                        }
                        // In a group with a header, every row but the group's last has a divider;
                        // outside such groups, every row except those in the last group has one.
                        boolean isFromGroup = group.hasGroupItem();
                        boolean isLastGroup = pair.first == mData.size() - 1;
                        boolean isLastInGroup = pair.second == group.getCount(1) - 1;
                        // 非组队商品只显示最后一个条目底部分割线
                        holder.setVisible(R.id.iw, isFromGroup && !isLastInGroup || !isFromGroup && !isLastGroup);
                        holder.setVisible(R.id.a3w, data.isCustomFirst);
                        holder.setOnClickListener(R.id.d6, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // onlyOne is true when the adapter holds fewer than two rows; the
                                // result comes back as request 1002, which reloads the list.
                                startActivityForResult(new Intent(mContext, ExchangeGoodActivity.class)
                                        .putExtra("onlyOne", getItemCount() < 2)
                                        .putExtra("doll", data), 1002);
                            }
                        });
                        holder.setOnClickListener(R.id.a4n, view -> onRandomClick(data, view));
                        holder.setOnItemClickListener(view -> onDollItemClick(group, data, holder, pair, view));
                    }


                    private void onRandomClick(UserDollsEntity.Dolls data, View view) {
                        // A style can be picked only when supportSelect is 1 and stock is
                        // positive; taps within 1000 ms of the previous one are dropped. All other
                        // cases show the same "not supported" toast.
                        if (data.supportSelect == 1) {
                            if (NoFastClickUtils.isFastClickNoDelay(1000)) {
                                return;
                            }
                            if (data.stock > 0) {
                                showLoadingProgress();
                                getApi().reqChooseDollList(data.dollId).enqueue(new Tcallback<BaseEntity<MixDollDetail.Data>>() {
                                    @Override
                                    public void onCallback(BaseEntity<MixDollDetail.Data> data1, int index) {
                                        dismissLoadingProgress();
                                        if (index > 0) {
                                            if (data1.data.dolls != null && !data1.data.dolls.isEmpty()) {
                                                // A synthetic "random" entry with dollId 0 is put in
                                                // front of the style list, so that choosing it
                                                // returns a chooseId of "0".
                                                MixDollDetail.Data.Dolls rondomDoll = new MixDollDetail.Data.Dolls();
                                                rondomDoll.icon = data.dollImage;
                                                rondomDoll.catchId = data.catchId;
                                                rondomDoll.dollId = 0;
                                                rondomDoll.stock = data.stock;
                                                rondomDoll.price = data1.data.price;
                                                rondomDoll.dollName = "随机";
                                                data1.data.dolls.add(0, rondomDoll);

                                                // Preselects the entry whose dollId equals the
                                                // current chooseId; an empty chooseId matches
                                                // nothing and leaves position 0, the random entry.
                                                int pos = 0;
                                                for (int i = 0; i < data1.data.dolls.size(); i++) {
                                                    if (TextUtils.equals(data.chooseId, data1.data.dolls.get(i).dollId + "")) {
                                                        pos = i;
                                                        break;
                                                    }
                                                }
                                                Intent intent = new Intent(CommitOrderActivity.this, PreChooseActivity.class);
                                                intent.putExtra("data", data1.data);
                                                intent.putExtra("id", pos);
                                                startActivityForResult(intent, 1003);
                                            } else {
                                                ToastUtil.show("该奖品暂不支持选择其他款式~");
                                            }
                                        }
                                    }
                                });
                            } else {
                                ToastUtil.show("该奖品暂不支持选择其他款式~");
                            }
                        } else {
                            ToastUtil.show("该奖品暂不支持选择其他款式~");
                        }
                    }

                    private void onDollItemClick(Group<DollKind, UserDollsEntity.Dolls> group, UserDollsEntity.Dolls data,
                                                 BaseViewHolder holder, Pair<Integer, Integer> pair, View view) {
                        DollKind dollKind = group.getKind();
                        // Rows with canSubmit 0 ignore taps entirely, including pre-sale rows that
                        // are shown disabled.
                        if (data.canSubmit == 0) {
                            return;
                        }
                        // Deselecting the last selected doll of a group also removes the group
                        // from the adapter's selection, which keeps that selection in step with
                        // the doll flags.
                        if (data.isSelected()) {
                            data.setSelected(false);
                            if (!isDollGroupSelected(group)) {
                                unSelectItem(group);// 这里要全局唯一
                            }
                        } else {
                            // The limit is checked only when this tap would add a new group; with
                            // MaxChecks 4 and four groups selected, a doll in a fifth group is
                            // refused, while more dolls can still be added to one of the four.
                            if (!isDollGroupSelected(group) && getSelectItems().size() >= MaxChecks) {
                                ToastUtil.showToast(mContext, mContext.getString(R.string.hn, (MaxChecks)));
                                return;
                            }

                            // In a set group with a positive type, no more than suitCount dolls
                            // may be selected; for example, with suitCount 3 and selectCount 3 a
                            // fourth tap shows a toast, whose text differs for type 1.
                            if (group.hasGroupItem() && dollKind.getDollType() > 0 && dollKind.getSelectCount() >= dollKind.getSuitCount()) {
                                ToastUtil.showToast(mContext, dollKind.getDollType() == 1 ? mContext.getString(R.string.br) : mContext
                                        .getString(R.string.i8, dollKind.getSuitCount()));
                                return;
                            }
                            if (!isDollGroupSelected(group)) {
                                setSelectItem(group);
                            }
                            data.setSelected(true);
                        }
                        // Recounts the selected dolls in the group instead of adding or
                        // subtracting one, then refreshes the row pair.second positions above this
                        // child so the count text rebinds.
                        if (group.hasGroupItem() && dollKind.getDollType() > 0) {// 重置内部选中状态
                            group.getKind().setSelectCount(getSelectedInGroup(group));
                            notifyItemChanged(holder.getLayoutPosition() - pair.second);
                        }

                        // Postage labels depend on the selected count, so they are recomputed on
                        // every toggle.
                        updateDollStatus();
                        mDollAdp.notifyItemChanged(holder.getLayoutPosition());
                    }


                }).setMultiChoiceMode(true);


        // Each group starts showing one item through setCollapseCount(1), and a tap on a group
        // header toggles it.
        mDollAdp.setRefresh(true);
        mDollAdp.setCollapseCount(1);
        rvDoll.setHasFixedSize(true);
        closeDefaultAnimator();
        rvDoll.setLayoutManager(new LinearLayoutManager(this));
        rvDoll.setAdapter(mDollAdp);

        // The adapter is filled straight from the flat list; selectTheFirst then marks one doll,
        // before updateDollList adds the activity dolls.
        List<Group<DollKind, UserDollsEntity.Dolls>> mCacheList = groupDoll(mCatchDolls);
        mDollAdp.onLoadSuccess(mCacheList, false);

        selectTheFirst(mCacheList);
    }

    public void closeDefaultAnimator() {
        // With all durations at zero and change animations off, notifyItemChanged rebinds rows in
        // place on each selection toggle, with no fade.
        rvDoll.getItemAnimator().setAddDuration(0);
        rvDoll.getItemAnimator().setChangeDuration(0);
        rvDoll.getItemAnimator().setMoveDuration(0);
        rvDoll.getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) rvDoll.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    private boolean isDollGroupSelected(Group<DollKind, UserDollsEntity.Dolls> group) {
        // Groups with a negative type, such as the status -1 group, never count as selected, so
        // the selection limit and the reselect loops ignore them.
        if (group.getKind() != null && group.getKind().getDollType() < 0) {// 类型为负数的组不算选中
            return false;
        }
        for (final UserDollsEntity.Dolls info : group.getList()) {
            if (info.isSelected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Counts the selected dolls in one group; getTotalSelectedCount adds these counts over the
     * selected groups, and isFreeExpress compares that total with mFreeCount.
     */
    private int getSelectedInGroup(Group<DollKind, UserDollsEntity.Dolls> group) {
        int count = 0;
        for (final UserDollsEntity.Dolls info : group.getList()) {
            if (info.isSelected()) {
                count++;
            }
        }
        return count;
    }

    private int getTotalSelectedCount(List<Group<DollKind, UserDollsEntity.Dolls>> selected) {
        int count = 0;
        for (Group<DollKind, UserDollsEntity.Dolls> group : selected) {
            count += getSelectedInGroup(group);
        }
        return count;
    }

    /**
     * 分组规则 1.状态为-1的归为一组 2.组队商品按dollId和组队数分组 3.普通商品每个单独一组
     */
    private List<Group<DollKind, UserDollsEntity.Dolls>> groupDoll(List<UserDollsEntity.Dolls> catchDoll) {

        // Works on a copy, so removing items does not change mCatchDolls. Example: [N1 (dollId a,
        // category 0), S1 (b, category 1, groupCount 3), N2 (c, 0), S2 (b, 1), X (status -1)]
        // becomes [X], [S1, S2], [N1], [N2]; N1 also gets isCustomFirst.
        List<UserDollsEntity.Dolls> tempList = new ArrayList<>();
        tempList.addAll(catchDoll);

        List<Group<DollKind, UserDollsEntity.Dolls>> groups = new ArrayList<>();
        int firstCount = 0;// 普通商品的计数
        // Each pass takes the head item as the group leader and removes every item it claims, so
        // the loop ends once the copy is empty.
        while (!tempList.isEmpty()) {

            Group<DollKind, UserDollsEntity.Dolls> group = new Group<>();
            UserDollsEntity.Dolls first = tempList.get(0);// 第一个

            for (ListIterator<UserDollsEntity.Dolls> iterator = tempList.listIterator(); iterator.hasNext(); ) {
                UserDollsEntity.Dolls item = iterator.next();
                // When the leader has status -1, every other item with status -1 joins its group,
                // whatever its dollId.
                if (first.status == -1 && first.status == item.status) {// 状态为-1的归为一组
                    group.addItem(item);
                    iterator.remove();
                    continue;
                }

                // Otherwise an item joins only when both its dollId and its specialCategory equal
                // the leader's; the leader always matches itself first.
                if (!first.dollId.equals(item.dollId) || first.specialCategory != item.specialCategory) {// dollId和组队数
                    continue;
                }
                group.addItem(item);
                iterator.remove();

                // A category-0 leader forms a group of one, because the loop stops right after the
                // leader itself is added; only the first such group is flagged isCustomFirst,
                // which shows the a3w view on that row.
                if (first.specialCategory == 0) {
                    if (firstCount == 0) {
                        first.isCustomFirst = true;
                    }
                    firstCount++;
                    break;// 普通只有1个
                }
            }

            // Only set groups and the status -1 group get a DollKind; its type is -1 or the
            // category, and its suit size is the leader's groupCount.
            if (first.specialCategory > 0 || first.status == -1) {
                DollKind kind = new DollKind();
                kind.setCount(group.getList().size());
                kind.setDollType(first.status == -1 ? first.status : first.specialCategory);
                kind.setSuitCount(first.groupCount);
                group.setKind(kind);
            }

            if (group.getKind() != null) {
                groups.add(0, group);// 往队头插入
            } else {
                groups.add(group);// 往队尾插入
            }
        }

        // 排序
        Collections.sort(groups, new Comparator<Group<DollKind, UserDollsEntity.Dolls>>() {
            @Override
            public int compare(Group<DollKind, UserDollsEntity.Dolls> o1, Group<DollKind, UserDollsEntity.Dolls> o2) {
                // Groups with a kind sort before groups without, and kinds sort by ascending
                // dollType, so the status -1 group comes first; Collections.sort is stable, so
                // plain groups keep their insertion order.
                if (o1.getKind() == null) {
                    return o2.getKind() == null ? 0 : 1;
                }
                return o1.getKind() != null ? (o2.getKind() == null ? -1 : o1.getKind().getDollType() - o2.getKind().getDollType()) :
                        1;
            }
        });

        return groups;
    }


    /**
     * Copies the address into the receiver fields and mAddress, shows the address block, and shows
     * any "controlled" notice in the logistics label.
     */
    private void updateAddress(AddressEntity.DataBean.Address addresss) {
        this.newToName = addresss.getToname();
        this.newAddr = addresss.getAddr();
        this.newPhone = addresss.getPhone();
        this.selectProvince = addresss.getProvince();
        this.selectCity = addresss.getCity();
        this.selectDistrict = addresss.getArea();
        this.selectTown = addresss.getTown();

        mAddress = addresss;

        tvReceiveAddr.setText(APPUtils.getAddress(addresss));
        tvRealName.setText(this.newToName);
        tvPhoneNumber.setText(this.newPhone);

        clHasAddress.setVisibility(View.VISIBLE);
        tvInputReceiveAddr.setVisibility(View.GONE);


        if (!TextUtils.isEmpty(addresss.controlled)) {
            showView(stLogistics);
            stLogistics.setText(addresss.controlled);
        } else {
            hideView(stLogistics);
        }

        // Starts validating the address; until a background result arrives, mAddrValidate keeps
        // its previous value.
        checkAddress(addresss);
    }

    /**
     * Holds three states: null means not checked yet and does not block a commit, true passes, and
     * false makes tryCommitOrder refuse with a toast.
     */
    private Boolean mAddrValidate = null;

    /**
     * 根据数据库地址校验地址
     *
     * @param address
     */
    private void checkAddress(final AddressEntity.DataBean.Address address) {
        // An address that has a town is accepted at once; without one, AddressChecker runs on the
        // disk IO executor, and its verdict arrives through onEventMainThread below.
        if (!TextUtils.isEmpty(address.getTown())) {
            mAddrValidate = true;
            return;
        }

        // 没有街道信息时在后台线程校验
        AppExecutors.diskIO().execute(new AddressChecker(this, address));
    }

    /**
     * Receives the AddressChecker verdict on the main thread, which tryCommitOrder reads next
     * time.
     */
    public void onEventMainThread(AddressChecker.AddressValidate av) {
        mAddrValidate = av.isValidate();
    }

    /**
     * Runs after setupDollList, so activity dolls are added on top of the doll that selectTheFirst
     * preselected.
     */
    private void updateDollList() {
        // 选中活动奖品
        selectAllActivityDolls();

        // 不支持分页
        mDollAdp.setHasMore(false);
        mDollAdp.notifyDataSetChanged();
    }


    /**
     * 自动选中活动奖品
     */
    private void selectAllActivityDolls() {
        // Selects every doll with originalType 7 that is not yet selected and not locked in
        // pre-sale, and marks its group selected; this path does not check MaxChecks.
        for (Group<DollKind, UserDollsEntity.Dolls> group : mDollAdp.getData()) {
            for (UserDollsEntity.Dolls doll : group.getList()) {
                //判断当前是活动并且没有被选中
                boolean isActivityAndCanSubmit = doll.originalType == 7 && !doll.isSelected() && (doll.preSaleTime <= 0 || doll.canSubmit != 0);
                // Here selectCount is only incremented, so it stays equal to the group's real
                // selected count only when it was correct beforehand.
                if (isActivityAndCanSubmit) {
                    doll.setSelected(true);
                    mDollAdp.setSelectItem(group);
                    // 重置内部选中状态
                    if (group.hasGroupItem() && group.getKind().getDollType() > 0) {
                        group.getKind().setSelectCount(group.getKind().getSelectCount() + 1);
                    }
                }
            }
        }
    }

    /**
     * With an orderId from the intent, the doll with that order id is selected unless it is locked
     * in pre-sale; a locked match ends only that group's scan. Without an orderId, the first doll
     * that is not locked in pre-sale is selected. At most one doll is selected.
     */
    private void selectTheFirst(List<Group<DollKind, UserDollsEntity.Dolls>> mCacheList2) {

        boolean b = false;
        String theFirst = null;
        if (!TextUtils.isEmpty(orderId)) {
            theFirst = orderId;
        }
        for (Group<DollKind, UserDollsEntity.Dolls> group : mCacheList2) {
            for (int i = 0; i < group.getList().size(); i++) {
                UserDollsEntity.Dolls u = group.getList().get(i);
                if (!TextUtils.isEmpty(theFirst)) {
                    if (TextUtils.equals(u.orderId, theFirst)) {
                        // A match on pre-sale with canSubmit 0 leaves b false, so the scan goes on
                        // with the next group.
                        if (u.preSaleTime > 0 && u.canSubmit == 0) {
                            break;
                        }
                        selectDollsGroup(group, u);
                        b = true;
                        break;
                    }
                } else {
                    if (u.preSaleTime <= 0 || u.canSubmit != 0) {
                        selectDollsGroup(group, u);
                        b = true;
                        break;
                    }
                }
            }
            if (b) break;
        }
    }

    /**
     * Marks the doll and its group; for set groups with a positive type the header's selectCount
     * is incremented to match.
     */
    private void selectDollsGroup(Group<DollKind, UserDollsEntity.Dolls> group, UserDollsEntity.Dolls u) {
        u.setSelected(true);
        mDollAdp.setSelectItem(group);
        // 重置内部选中状态
        if (group.hasGroupItem() && group.getKind().getDollType() > 0) {
            group.getKind().setSelectCount(group.getKind().getSelectCount() + 1);
        }
    }

    /**
     * Checks the phone binding with the server before committing. When bound it commits; when not
     * bound it explains the requirement and offers to open the phone login screen in order-bind
     * mode. A non-positive index does nothing.
     */
    private void showBindPhoneTips() {
        getApi().reqBindAward().enqueue(new Tcallback<BaseEntity<PhoneBind>>() {
            @Override
            public void onCallback(BaseEntity<PhoneBind> entity, int index) {
                if (index > 0) {
                    if (entity.data.isBind) {
                        tryCommitOrder(false);
                    } else {
                        MessageDialog.newCleanIns().setTitle("绑定手机号").setMsg("根据国家快递管制要求，账户需绑定手机号后才可申请发货")
                                .setButton("暂不绑定", "去绑定").setOnClickListener(view -> onBindPhoneClick(view))
                                .showAllowingLoss(getSupportFragmentManager(), null);
                    }
                }

            }

            private void onBindPhoneClick(View view) {
                startActivity(new Intent(CommitOrderActivity.this, PhoneLoginActivity.class).putExtra("orderBind", true));
            }
        });
    }

    private void tryCommitOrder(boolean noTips) {
        // The coin balance comes from the account as a string; an empty value counts as 0.
        int amount = TextUtils.isEmpty(App.myAccount.data.amount) ? 0 : Integer.parseInt(App.myAccount.data.amount);
        if (TextUtils.isEmpty(newToName) || TextUtils.isEmpty(newPhone) || TextUtils.isEmpty(newAddr)) {
            ToastUtil.showToast(this, getString(R.string.mb));
            return;
        }
        // Only an explicit false blocks the commit; null, meaning the check has not finished, lets
        // it through.
        if (mAddrValidate != null && !mAddrValidate) {
            ToastUtil.showToast(this, "地址错误，请选择正确的省市区镇四级地址");
            return;
        }
        List<Group<DollKind, UserDollsEntity.Dolls>> selected = mDollAdp.getSelectItems();
        if (selected.isEmpty()) {
            ToastUtil.showToast(this, "请先选择一个娃娃");
            return;
        }
        // 盲盒没有凑齐一套时提示一次
        if (!mHasShowBlindBoxTips) {
            // Type 1 set groups trigger a reminder when fewer than a full set are selected. With
            // suitCount 6 and 8 owned, selecting 4 prompts; with 3 owned, selecting 3 does not
            // prompt, and selecting 2 does.
            for (Group<DollKind, UserDollsEntity.Dolls> group : selected) {
                if (group.hasGroupItem() && group.getKind().getDollType() == 1) {
                    DollKind kind = group.getKind();
                    if (kind.getCount() >= kind.getSuitCount() && kind.getSelectCount() < kind.getSuitCount()
                            || kind.getCount() < kind.getSuitCount() && kind.getSelectCount() < kind.getCount()) {
                        // The flag is set before the dialog appears, so continuing through
                        // onBlindBoxCommit does not prompt again and also skips the confirm
                        // dialog.
                        mHasShowBlindBoxTips = true;
                        MessageDialog.newCleanIns().setTitle("盲盒商品一起提交，更容易组成一套哦，是否继续选择？")
                                .setButton("继续选择", "申请发货").setOnClickListener(view -> onBlindBoxCommit(view))
                                .showAllowingLoss(getSupportFragmentManager(), null);
                        return;
                    }
                }
            }
        }
        // Postage is free when the selection qualifies or when the chosen entry costs 0 or less.
        boolean freeExpress = isFreeExpress() || mExpress.getPrice() <= 0;
        // A coupon applies only with normal express and the coupon checkbox active; confirmOrder
        // then receives havePostageCoupon true exactly when postage is not already free.
        if (freeExpress || (mExpressType == ExpressNormal && isCouponAvailable())) {
            confirmOrder(freeExpress, !freeExpress, null, noTips);
        } else if (mExpress.payByRmb()) {
            tryPayByCash();
        } else if (mExpress.getPrice() > amount) {
            onLackofCoin();
        } else {
            confirmOrder(false, false, String.format("是否确认扣除%s金币提交发货申请？",
                    APPUtils.subZeroAndDot("" + mExpress.getPrice())), false);
        }
    }

    private void onBlindBoxCommit(View view) {
        tryCommitOrder(true);
    }

    /**
     * Cash payment goes straight to commitByCash.
     */
    private void tryPayByCash() {
        commitByCash();
    }


    @OnClick({R.id.cx, R.id.d1, R.id.ad0, R.id.ad1, R.id.a3r, R.id.fk})
    public void onViewClicked(View view) {
        // a3r only applies when the config has purchase items, the case in which updateView shows
        // that button.
        switch (view.getId()) {
            case R.id.fk://修改收货地址
                Intent intent1 = new Intent(this, OrderAddrManagementActivity.class);

                intent1.putExtra("enter", 3001);
                startActivityForResult(intent1, REQUEST_CODE);
                break;
            case R.id.ad0:
            case R.id.ad1:
                // Fast repeated taps on either commit button are dropped; an account with an empty
                // phone must pass the binding check first.
                if (APPUtils.isFastClick()) {
                    return;
                }
                if (TextUtils.isEmpty(App.myAccount.data.phone)) {
                    showBindPhoneTips();
                } else {
                    orderCommit();
                }

                break;
            case R.id.cx:// 选择其他物流
                // The express chooser opens only when the config offers several entries; with one
                // entry the tap does nothing.
                if (mOptionalExpressType == 30) {
                    ExpressDialog dialog = ExpressDialog.newInstance(mExpressInfo.expressConfList, mExpressType);
                    dialog.setConfirmListener(view12 -> onExpressSelected(dialog, view12)).show(getSupportFragmentManager(), null);
                }
                break;
            case R.id.d1:
                // With coupons available the tap toggles the checkbox and refreshes the postage
                // labels; with none it opens the coupon-fetch dialog.
                if (mExpressInfo.couponCount > 0) {
                    ivCouponCheck.setActivated(!ivCouponCheck.isActivated());
                    updateDollStatus();
                } else {
                    FetchCouponDialog.newInstance().show(getSupportFragmentManager(), null);
                }
                break;
            case R.id.a3r:
                // The dialog shows the package price in yuan, ten times that value, and the
                // current postage, and reports the payment method picked.
                postageDialog = DialogUtils
                        .showPayPostage(getActivity(), getString(R.string.kd), mExpressInfo.purchaseItems.getRmb(), getString(R.string
                                .md, String.valueOf(mExpressInfo.purchaseItems.getRmb()), APPUtils.subZeroAndDot(String.valueOf(mExpressInfo.purchaseItems
                                .getRmb() * 10.0)), APPUtils.subZeroAndDot(mExpress.getPrice() + "")), "0", new DialogUtils
                                .IDialogSelect() {
                            @Override
                            public void onSelected(EasyDialog easyDialog, int i) {
                                // Unregistering the previous agent first means at most one
                                // coin-purchase agent is registered on the bus.
                                if (webPayAgent != null) {
                                    EventBus.getDefault().unregister(webPayAgent);
                                }
                                webPayAgent = new WebPayAgent(CommitOrderActivity.this);
                                //1、注册微信回调
                                EventBus.getDefault().register(webPayAgent);
                                //2、跳过实名认证直接充值
                                webPayAgent.setJumpYoungCheck(true);
                                webPayAgent.setGoodsType("coin");
                                webPayAgent.setReceiveBuySuccess(POSTAGE);
                                // Makes the next WeChat success event query the coin order through
                                // webPayAgent instead of the postage order; option 0 is WeChat and
                                // any other option is Alipay.
                                paySuccessType = "coin";
                                if (i == 0) {
                                    webPayAgent.requestWXpayInfo(mExpressInfo.purchaseItems.getProductId());
                                } else {
                                    webPayAgent.requestAliPay(mExpressInfo.purchaseItems.getProductId());
                                }
                            }
                        });
                break;
            default:
                break;
        }
    }

    /**
     * With fast express the prompt is a plain low-balance message; otherwise it names the
     * free-shipping count in Chinese numerals for counts up to 10.
     */
    private String getExpressTips() {
        if (mExpressType == 20) {
            return "金币余额不足哦，马上充值？";
        }
        // For mFreeCount 3, charAt(2) picks the third numeral of the string; counts above 10 are
        // shown as digits.
        return String.format("%s只包邮哦，要不要再去尝试抓一只？", mFreeCount <= 10 ? String.valueOf("一二三四五六七八九十".charAt(mFreeCount - 1)) : mFreeCount + "");
    }

    /**
     * With nothing selected the result is false, because isFreeVirtualExpress returns false on an
     * empty selection.
     */
    private boolean isFreeExpress() {
        if (mDollAdp == null || mDollAdp.getSelectItems().isEmpty()) {
            // 没有选中商品
            return isFreeVirtualExpress();
        }

        List<Group<DollKind, UserDollsEntity.Dolls>> selected = mDollAdp.getSelectItems();
        if (selected.isEmpty()) {
            return false;
        }

        // Only normal express is free by count: with mFreeCount 2, two selected dolls, in one
        // group or in two, make it free. Fast express, or too few items, is free only when every
        // selected doll is marked free of postage.
        if (mExpressType == ExpressNormal) {// 普通快递
            if (getTotalSelectedCount(selected) >= mFreeCount) {
                return true;
            }
        }
        return isFreeVirtualExpress();

    }

    @Deprecated
    private boolean isFreeFastExpress() {
        List<Group<DollKind, UserDollsEntity.Dolls>> selected = mDollAdp.getSelectItems();
        if (selected.isEmpty()) {
            return false;
        }

        for (Group<DollKind, UserDollsEntity.Dolls> group : selected) {
            if (!group.getList().get(0).freeExpress()) {
                return false;
            }
        }
        return true;
    }

    @Deprecated
    private boolean isFreeNormalExpress() {
        List<Group<DollKind, UserDollsEntity.Dolls>> selected = mDollAdp.getSelectItems();
        if (selected.isEmpty()) {
            return false;
        }

        if (getTotalSelectedCount(selected) >= mFreeCount) {
            return true;
        }

        for (Group<DollKind, UserDollsEntity.Dolls> group : selected) {
            if (!group.getList().get(0).freeExpress()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Checks every selected doll, not just the first of each group; a single doll that is not free
     * makes the whole order pay postage.
     */
    private boolean isFreeVirtualExpress() {
        List<Group<DollKind, UserDollsEntity.Dolls>> selected = mDollAdp.getSelectItems();
        if (selected.isEmpty()) {
            return false;
        }

        for (Group<DollKind, UserDollsEntity.Dolls> group : selected) {
            List<UserDollsEntity.Dolls> list = group.getList();
            for (int i = 0; i < list.size(); i++) {
                if (!list.get(i).freeExpress()) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * With normal express a checked coupon also counts as free. For a cash entry the labels show
     * yuan, or "免运费" on the commit button; for coins tvCount shows the price as a float.
     */
    private void updateDollStatus() {
        boolean freeExpress = mExpressType == ExpressNormal ? isCouponAvailable() || isFreeExpress() : isFreeExpress();
        if (mExpress.payByRmb()) {
            tvCount.setText(String.format(getString(R.string.dx), freeExpress ? String.valueOf(0) : APPUtils.subZeroAndDot(mExpress
                    .getPrice() + "")));
            tvOrderCommitPostage.setText(String.format(getString(R.string.dy), freeExpress ? "免运费" : APPUtils.subZeroAndDot(mExpress
                    .getPrice() + "")));
        } else {
            tvCount.setText(String.format(getString(R.string.dz), freeExpress ? 0f : mExpress.getPrice()));
            tvOrderCommitPostage.setText(String.format(getString(R.string.e0), freeExpress ? "免运费" : APPUtils.subZeroAndDot(mExpress
                    .getPrice() + "")));
        }

        // The fee label copies tvCount when postage is due, so it shows the same currency format.
        if (freeExpress) {
            tvExpressFee.setText("免运费");
        } else {
            tvExpressFee.setText(tvCount.getText().toString());
        }
    }

    /**
     * Stored before requestPay, which branches on it.
     */
    private int payType;

    /**
     * The dialog shows how many dolls were picked and the postage, and the picked method sets
     * payType before requestPay. The order ids here are the catch ids built by commitByCash.
     */
    private void useRmbPayOrder(String orderIds) {
        postFreeDialog = DialogUtils.showPayPostage(getActivity(), getString(R.string.ke), mExpress.getPrice(), getString(R.string.k1,
                String.valueOf(mCheckedDolls.size()), APPUtils.subZeroAndDot(mExpress.getPrice() + "")), mExpress.getReturn_bet(), new
                        DialogUtils.IDialogSelect() {
                            @Override
                            public void onSelected(EasyDialog easyDialog, int i) {
                                paySuccessType = POSTAGE;
                                if (i == 0) {
                                    payType = WXPAY;
                                    requestPay(String.valueOf(mExpress.getId()), orderIds);
                                } else {
                                    payType = ALIPAY;
                                    requestPay(String.valueOf(mExpress.getId()), orderIds);
                                }
                            }
                        });
    }

    /**
     * The pop-up bulletin is shown once per user per calendar day, keyed by user id plus
     * "_pop_date" in MMKV. When it shows, this tap ends there and the user must tap commit again;
     * for example, a stored date of yesterday shows the pop-up and stores now.
     */
    private void orderCommit() {
        String sValue = FormatUtils.transformToDateY_M_D(MMKV.defaultMMKV().decodeLong(App.myAccount.data.user_id + "_pop_date", 0));
        String now = FormatUtils.transformToDateY_M_D(System.currentTimeMillis());
        if (popBean != null && !sValue.equals(now)) {
            MMKV.defaultMMKV().encode(App.myAccount.data.user_id + "_pop_date", System.currentTimeMillis());
            DialogUtils.showExpressInfo(this, popBean.getTitle(), popBean.getMessage());
            return;
        }

        tryCommitOrder(false);
    }

    /**
     * noTips skips the confirm dialog and submits at once, as in the blind-box continue path;
     * otherwise the default question, or addFreeText for coin payments, is shown and confirming
     * submits.
     */
    private void confirmOrder(boolean freeExpress, boolean havePostageCoupon, String addFreeText, boolean noTips) {
        if (noTips) {
            commitOrder(freeExpress, havePostageCoupon);
            return;
        }

        String text = TextUtils.isEmpty(addFreeText) ? "是否确认提交发货申请？" : addFreeText;
        MessageDialog.newCleanIns().setTitle(text).setButton("取消", "确定").setOnClickListener(view -> onConfirmCommit(freeExpress,
                havePostageCoupon, view)).showAllowingLoss(getSupportFragmentManager(), null);
    }

    private void onConfirmCommit(boolean freeExpress, boolean havePostageCoupon, View view) {
        commitOrder(freeExpress, havePostageCoupon);
    }

    /**
     * Offers a top-up when the balance is below the postage; confirming opens BuyActivity.
     */
    private void onLackofCoin() {
        MessageDialog.newCleanIns().setTitle(getExpressTips()).setButton("取消", "去充值").setOnClickListener(view -> gotoBuyCoin(view))
                .showAllowingLoss(getSupportFragmentManager(), null);
    }

    private void gotoBuyCoin(View view) {
        startActivity(new Intent(this, BuyActivity.class));
    }

    /**
     * The dolls included in the last submit or payment; handleSetAddress marks these as submitted.
     */
    private ArrayList<UserDollsEntity.Dolls> mCheckedDolls = new ArrayList<>();

    /**
     * Builds a comma-ended id list such as "11,12," from the selected dolls of mCatchDolls, in
     * list order.
     */
    private void commitOrder(boolean freeExpress, boolean havePostageCoupon) {
        showLoadingProgress();
        mUseCoupon = havePostageCoupon;
        mFreeOrder = freeExpress | havePostageCoupon;
        //最终提交,选择了那些款
        StringBuilder orderids = new StringBuilder();
        mCheckedDolls.clear();
        for (final UserDollsEntity.Dolls dolls : mCatchDolls) {
            if (!dolls.isSelected()) {
                continue;
            }
            mCheckedDolls.add(dolls);
            orderids.append(dolls.orderId).append(",");
        }
        int couponId = 0;
        // The first coupon id is sent only when postage is not free anyway; otherwise couponId
        // stays 0.
        if (!freeExpress && havePostageCoupon) {
            couponId = mExpressInfo.couponList.get(0);
        }

        // With a picked address, any occurrence of province + city + addr is removed from the
        // detail line; without one, the displayed address text is used.
        String addr = "";
        if (mAddress != null) {
            addr = mAddress.getAddr();
            addr = addr.replace(mAddress.getProvince() + mAddress.getCity() + mAddress.getAddr(), "");
        } else {
            addr = tvReceiveAddr.getText().toString();
        }
        // The result comes back through the view callbacks: handleSetAddress on success, and
        // hideLoadView to drop the spinner.
        this.mPresenter.setCatchAddress(App.myAccount.data.sid, orderids.toString(), newToName, newPhone, addr, selectProvince,
                selectCity, selectDistrict, "", couponId, getExpressId(), selectTown);
    }

    /**
     * Same selection scan as commitOrder, but catchId values are joined instead of orderId values,
     * and no request is sent until a payment method is picked.
     */
    private void commitByCash() {
        //最终提交,选择了那些款
        StringBuilder orderids = new StringBuilder();
        mCheckedDolls.clear();
        for (final UserDollsEntity.Dolls dolls : mCatchDolls) {
            if (!dolls.isSelected()) {
                continue;
            }
            mCheckedDolls.add(dolls);
            orderids.append(dolls.catchId).append(",");
        }
        useRmbPayOrder(orderids.toString());
    }

    /**
     * Receives the Alipay result from the payment thread on the main looper; the message object is
     * the result map.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    PayResult payResult = null;
                    try {
                        payResult = new PayResult((Map<String, String>) msg.obj);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Status "9000" is treated as a successful payment and starts queryOrder; any
                    // other status shows a cancel toast.
                    if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                        //支付成功
                        queryOrder();
                        ToastUtil.showToast(CommitOrderActivity.this, "支付成功");
                    } else {
                        ToastUtil.showToast(CommitOrderActivity.this, "支付取消");
                    }
                    break;
                default:
                    break;
            }
        }
    };
    private String orderId;
    private EasyDialog postFreeDialog;
    private String mExpressPrice = "0";
    private String paySuccessType = "";

    /**
     * index is the express config id and orderId the joined catch ids. WeChat goes through
     * payAgent, whose result arrives as WeiXinPaySuccess or MsgEvent; Alipay first fetches a
     * signed order, then runs the SDK on its own thread.
     */
    private void requestPay(String index, String orderId) {
        if (payType == WXPAY) {
            payAgent.setGoodsType(POSTAGE);
            toastDialogFragment = ToastDialogFragment.newInstance();
            toastDialogFragment.showAllowingLoss(getSupportFragmentManager(), "toast");

            // The address id comes from mAddress, the address last picked or loaded.
            payAgent.payExpressWx(orderId, index, String.valueOf(mAddress.getId()), "");
        } else if (payType == ALIPAY) {
            App.economicRetrofit.create(IDollsOrderMVP.Model.class).requestAliPayPostage(App.myAccount.data.sid,
                    index, String.valueOf(System.currentTimeMillis()), POSTAGE, orderId, String.valueOf
                            (mAddress.getId()), "").enqueue(new Callback<AliPayBean>() {
                @Override
                public void onResponse(Call<AliPayBean> call, final Response<AliPayBean> response) {
                    if (response.body() == null) return;
                    if (response.body().getData() != null) {
                        final String ordersign = response.body().getData().getOrdersign();
                        // Keeps the trade number, because queryOrder needs it after the SDK
                        // reports success.
                        mOrderId = response.body().getData().getOut_trade_no();
                        Thread payThread = new Thread() {

                            public void run() {
                                // Single quotes in the signed order are turned into double quotes
                                // before the string is passed to the SDK.
                                final String orderInfo = ordersign.replace("'", "\"");// 订单信息orderInfo
                                FlavorHelper.payByAli(CommitOrderActivity.this, orderInfo, mHandler, SDK_PAY_FLAG);
                            }
                        };
                        payThread.start();
                    } else {
                        ToastUtil.showToast(App.mContext, response.body().getMsg());
                    }
                }

                @Override
                public void onFailure(Call<AliPayBean> call, Throwable t) {

                }
            });
        }

    }

    /**
     * Returns the id of the first entry that fits the current type: any postname other than "SF"
     * for normal, and "SF" ignoring case for fast; with no match it returns 0.
     */
    private int getExpressId() {
        for (ExpressEntity entity : mExpressInfo.expressConfList) {
            if (mExpressType == ExpressNormal && !"SF".equalsIgnoreCase(entity.getPostname())) {// 普通快递取非顺丰
                return entity.getId();
            }

            if (mExpressType == ExpressFast && "SF".equalsIgnoreCase(entity.getPostname())) {
                return entity.getId();
            }
        }
        return 0;
    }

    /**
     * 更换包邮方式
     *
     * @param expressDialog
     * @param view
     */
    private void onExpressSelected(ExpressDialog expressDialog, View view) {
        // The type changes here, and mExpress follows the config entry that matches it.
        mExpressType = expressDialog.getExpressType();
        // When getExpressId finds no entry, its 0 matches no real entry, so mExpress and
        // mFreeCount keep their old values while the type has changed.
        int expressId = getExpressId();
        for (ExpressEntity entity : mExpressInfo.expressConfList) {
            if (entity.getId() == expressId) {
                mExpress = entity;
                mFreeCount = mExpress.dollAmount;
                mExpressPrice = mExpress.price + "";
                break;
            }
        }
        updateViewExpressChange();
    }

    @Override
    protected void onDestroy() {
        // Both agents are unregistered so that the bus releases them; the postage dialog is
        // dismissed.
        if (payAgent != null) {
            EventBus.getDefault().unregister(payAgent);
        }
        if (webPayAgent != null) {
            EventBus.getDefault().unregister(webPayAgent);
        }
        if (postFreeDialog != null) {
            postFreeDialog.dismissDialog();
        }

        super.onDestroy();

    }

    /**
     * 有用户订单id,需要先查询再上报订单
     */
    private void queryOrder() {
        // Posted to the main thread with a 1000 ms argument before the query is sent. A code of
        // 200 is treated as a completed order and handled like a presenter success; other codes
        // show the server message.
        if (TextUtils.isEmpty(mOrderId)) {
            return;
        }
        showLoadingProgress();
        AppExecutors.mainThread().post(new Runnable() {
            @Override
            public void run() {
                App.retrofit.create(IDollsOrderMVP.Model.class).queryOrderRmb(App.myAccount.data.sid, mOrderId).enqueue(new Callback<BaseEntity<OrderEntity>>() {
                    @Override
                    public void onFailure(Call<BaseEntity<OrderEntity>> call, Throwable t) {
                        dismissLoadingProgress();
                        ToastUtil.showToast(CommitOrderActivity.this, "请求失败");
                    }

                    @Override
                    public void onResponse(Call<BaseEntity<OrderEntity>> call, Response<BaseEntity<OrderEntity>> response) {
                        dismissLoadingProgress();
                        if (response == null || response.body() == null) {
                            ToastUtil.showToast(CommitOrderActivity.this, "请求失败");
                            return;
                        }
                        if (response.body().code == 200) {
                            OrderEntity entity = response.body().data;
                            handleSetAddress(entity);
                            if (toastDialogFragment != null) {
                                toastDialogFragment.dismissAllowingStateLoss();
                            }
                        } else {
                            ToastUtil.showToast(CommitOrderActivity.this, response.body().msg);
                        }

                    }
                });
            }
        }, 1000);
    }

    public static final int WXPAY = 0;
    public static final int ALIPAY = 1;
    private EasyDialog postageDialog;

    /**
     * paySuccessType decides which order a WeChat success belongs to: "coin" queries the
     * postage-package purchase, and anything else the postage payment.
     */
    public void onEventMainThread(EventTypes.WeiXinPaySuccess data) {
        if ("coin".equals(paySuccessType)) {
            webPayAgent.queryOrder();
        } else {
            queryOrder();
        }
    }


    /**
     * Checks the coupon box automatically only when the whole list holds exactly one doll that is
     * not already free of postage, normal express is in use, and coupons exist.
     */
    private void checkCouponDefault() {
        // 自动使用一次
        if (mCatchDolls.size() == 1 && !mCatchDolls.get(0).freeExpress()) {// 本身包邮的不使用
            if (mExpressType == ExpressFast) {
                return;
            }// 特快专递不支持
            if (mExpressInfo.couponCount > 0) {
                ivCouponCheck.setActivated(true);
                updateDollStatus();// 部分更新
            }
        }
    }

    /**
     * Writes the free-shipping rule, the fee and the coupon row for the current type; coupons can
     * only be used with normal express, so for fast express the coupon row is hidden and disabled.
     */
    private void updateViewExpressChange() {
        int freeDollCount = mFreeCount;
        if (mExpressType == ExpressNormal) {
            tvFreeCount.setText(String.format("（%d件及以上包邮,普通快递）", freeDollCount));
        } else if (mExpressType == ExpressFast) {
            tvFreeCount.setText("（特快快递）");
        }
        // Same free rule as updateDollStatus: with normal express a checked coupon counts as free.
        boolean isFree = mExpressType == ExpressNormal ? isFreeExpress() || isCouponAvailable() : isFreeExpress();

        if (mExpress.payByRmb()) {
            tvExpressFee.setText(String.format(getString(R.string.dx), APPUtils.subZeroAndDot(mExpress.getPrice() + "")));
            //邮费
            tvCount.setText(String.format(getString(R.string.dx), isFree ? String.valueOf(0) : APPUtils.subZeroAndDot(mExpress.getPrice()
                    + "")));
            tvOrderCommitPostage.setText(String.format(getString(R.string.dy), isFree ? String.valueOf(0) : APPUtils.subZeroAndDot
                    (mExpress.getPrice() + "")));
        } else {
            tvExpressFee.setText(getString(R.string.ej, APPUtils.subZeroAndDot(mExpress.getPrice() + "")));
            tvCount.setText(String.format(getString(R.string.dz), isFree ? 0f : mExpress.getPrice()));
            tvOrderCommitPostage.setText(String.format(getString(R.string.e0), isFree ? String.valueOf(0f) : APPUtils.subZeroAndDot
                    (mExpress.getPrice() + "")));
        }
        if (isFree) {
            tvExpressFee.setText("免运费");
        } else {
            tvExpressFee.setText(tvCount.getText().toString());
        }

        // The coupon count shown is couponCount, which updateView sets from the coupon list size.
        if (mExpressType == ExpressNormal) {
            int couponCount = mExpressInfo.couponCount;
            if (couponCount > 0) {
                tvLeftCoupon.setText(String.format("（有%d张可用）", couponCount));
                showView(tvLeftCoupon, ivCouponCheck);
            } else {
                hideView(tvLeftCoupon, ivCouponCheck);
            }
            tvUseCoupon.setText("使用包邮券");
            bnCoupon.setEnabled(true);
        } else {
            hideView(tvLeftCoupon, ivCouponCheck);
            tvUseCoupon.setText("包邮券不可用");
            bnCoupon.setEnabled(false);
        }
    }

    /**
     * True only when coupons exist and the checkbox is active; the checkbox is the only selection
     * state for coupons.
     */
    private boolean isCouponAvailable() {
        return mExpressInfo.couponList != null && mExpressInfo.couponList.size() > 0 && ivCouponCheck.isActivated() ? true : false;
    }

    /**
     * Needs both the config and the adapter. It applies the config limits, picks the initial
     * express entry, sets up the express, coupon and commit views, and finally refreshes the
     * labels for the current selection.
     */
    private void updateView() {
        if (mExpressInfo == null || mDollAdp == null) {
            return;
        }
        mExpressInfo.couponCount = mExpressInfo.couponList.size();

        mDollInfo = mCatchDolls.isEmpty() ? null : mCatchDolls.get(0);
        // The limit on selected groups comes from the server config; it replaces the default of 4.
        MaxChecks = mExpressInfo.maxCatchDollNum;
        // 单个商品保留地址
        if (mDollInfo != null && !TextUtils.isEmpty(newAddr) && TextUtils.isEmpty(mDollInfo.addr)) {
            mDollInfo.addr = newAddr;
        }
        // 没有快递配置时使用默认配置
        if (APPUtils.isListEmpty(mExpressInfo.expressConfList)) {
            // Without any config entries a single entry is built: price from mExpressPrice
            // (initially "0"), pay type 1, free from 2 dolls, and a fixed postname other than
            // "SF", so it is treated as normal express.
            List<ExpressEntity> mock = new ArrayList<>();
            ExpressEntity normal = new ExpressEntity();
            normal.setPrice(Integer.parseInt(mExpressPrice));
            normal.setPay_type(1);
            normal.setDollAmount(2);
            normal.setPostname("YTO");
            mock.add(normal);
            mExpressInfo.expressConfList = mock;
        }

        // With one entry its postname fixes the only type; with several, the first entry with
        // is_default > 0 is used if any, otherwise the first, and the chooser is enabled.
        mOptionalExpressType = ExpressNormal;
        mExpress = mExpressInfo.expressConfList.get(0);
        mFreeCount = mExpress.dollAmount;
        mExpressPrice = mExpress.price + "";
        if (mExpressInfo.expressConfList.size() == 1) {
            mOptionalExpressType = "SF".equalsIgnoreCase(mExpress.getPostname()) ? ExpressFast : ExpressNormal;
        } else {
            for (ExpressEntity entity : mExpressInfo.expressConfList) {
                if (entity.getIs_default() > 0) {// 默认包邮类型
                    mExpress = entity;
                    mFreeCount = mExpress.dollAmount;
                    mExpressPrice = mExpress.price + "";
                    break;
                }
            }
            mOptionalExpressType = ExpressMultiple;
        }
        // The active type is taken from the chosen entry's postname, so an "SF" default starts in
        // fast mode.
        mExpressType = "SF".equalsIgnoreCase(mExpress.getPostname()) ? ExpressFast : ExpressNormal;
        vExpressIndy.setVisibility(mOptionalExpressType == ExpressMultiple ? View.VISIBLE : View.GONE);
        updateViewExpressChange();

        checkCouponDefault();

        // When the config offers a postage package, the buy-postage button and package price
        // replace the plain total and commit button.
        if (mExpressInfo != null && mExpressInfo.purchaseItems != null) {
            showView(tvOrderCommitPostage, spBuyPostage);
            hideView(svTotal, tvOrderCommit);
            tvCharge.setText(getString(R.string.me, mExpressInfo.purchaseItems.getRmb() + ""));
        } else {
            hideView(tvOrderCommitPostage, spBuyPostage);
            showView(svTotal, tvOrderCommit);
        }
        updateDollStatus();
    }

    /**
     * Shared by initData and event 2021. On a non-negative index it rebuilds the flat list with
     * chosen-style dolls first, then sets up the list, selects activity dolls and refreshes the
     * postage views, in that order.
     */
    private Tcallback<BaseEntity<DollWrap>> callBack = new Tcallback<BaseEntity<DollWrap>>() {
        @Override
        public void onCallback(BaseEntity<DollWrap> entity, int index) {
            dismissLoadingProgress();
            if (index <= -1) {
                return;
            }
            if (entity.data.chooseDollList != null && !entity.data.chooseDollList.isEmpty()) {
                entity.data.dollList.addAll(0, entity.data.chooseDollList);
            }
            mCatchDolls = new ArrayList<>(entity.data.dollList);
            // type 1 is FromNotice: an empty list means the noticed doll already has shipping
            // info, so its message rows are marked clicked and the screen closes.
            if (type == 1 && mCatchDolls.isEmpty()) {
                ToastUtil.showToast(CommitOrderActivity.this, "此娃娃已填写收货信息");
                updateDataBase(orderId);
                finish();
                return;
            }
            setupDollList();
            updateDollList();
            updateView();
        }
    };

    @Override
    public void handleSetAddress(OrderEntity entity) {
        // Updates the coin balance from the response, then marks the local message rows for each
        // submitted order as clicked.
        if (null == entity) {
            return;
        }
        ToastUtil.show("提交成功");
        //更新币
        App.myAccount.data.amount = entity.totalLebei + "";
        for (UserDollsEntity.Dolls dlls : mCheckedDolls) {
            ContentValues values = new ContentValues();
            values.put("isClick", true);
            LitePal.updateAll(com.talrera.bean.im.Message.class, values, "orderid = ?", dlls.orderId);
        }
        // A screen opened from a notice returns RESULT_OK with IS_FINISH and closes, without
        // posting the update event or opening the check screen.
        if (type == FromNotice) {
            Intent intent = new Intent();
            intent.putExtra(IS_FINISH, true);
            setResult(RESULT_OK, intent);
            finish();
            return;
        }

        // Each submitted doll gets finished 1, the receiver data, the submit id and time, and a
        // sendMoney of 0 for free or coupon orders, otherwise mExpressPrice.
        for (UserDollsEntity.Dolls dlls : mCheckedDolls) {
            dlls.finished = 1;// 已提交
            dlls.addr = newAddr;
            dlls.province = mAddress.getProvince();
            dlls.city = mAddress.getCity();
            dlls.area = mAddress.getArea();
            dlls.phone = newPhone;
            dlls.toname = newToName;
            dlls.comment = "";
            dlls.submitId = entity.submitId;
            dlls.addrTime = entity.addrTime;
            dlls.sendMoney = mFreeOrder ? 0 : Float.parseFloat(mExpressPrice);
        }
        ArrayList<UserDollsEntity.Dolls> list = new ArrayList<>();
        list.addAll(mCheckedDolls);
        UserDollsEntity userDollsEntity = new UserDollsEntity();
        userDollsEntity.list = list;
        if (mUseCoupon) {
            userDollsEntity.couponCount = 1; //使用了优惠券
        }

        // Event 1011 carries a copy of the submitted dolls, and couponCount 1 when a coupon was
        // used.
        EventBus.getDefault().post(MsgEvent.obtain(1011, userDollsEntity));
        UserDollsEntity userentity = new UserDollsEntity();
        userentity.list = mCheckedDolls;
        userentity.dollAmount = mFreeCount;
        if (TextUtils.isEmpty(mExpressPrice)) {
            mExpressPrice = "0";
        }

        // A price of -1 marks a coupon order for CheckDollsActivity; otherwise the entry's price
        // is parsed, with an empty string treated as "0".
        userentity.price = mUseCoupon ? -1 : Float.parseFloat(mExpressPrice);
        Intent intent = new Intent(this, CheckDollsActivity.class);
        intent.putExtra("dolls", userentity);
        startActivity(intent);
        finish();
    }

    /**
     * Asynchronous counterpart of the update in handleSetAddress, used when a noticed doll turns
     * out to be already submitted.
     */
    private void updateDataBase(String orderId) {
        ContentValues values = new ContentValues();
        values.put("isClick", true);
        LitePal.updateAllAsync(com.talrera.bean.im.Message.class, values, "orderid = ?", orderId);
    }

    @Override
    public void showAddrInfo(List<UserDollsEntity.Dolls> dolls) {

    }

    @Override
    public void hideLoadView() {
        dismissLoadingProgress();
    }

    @Override
    public void onEventMainThread(MsgEvent event) {
        // Event codes: 2001 means WeChat payment cancelled, 2021 reloads the dolls and closes the
        // postage dialog, 2022 carries a deleted address id, and 2033 takes the pay agent's order
        // id and queries it.
        switch (event.what) {
            //取消支付
            case 2001:
                ToastUtil.showToast(CommitOrderActivity.this, "微信取消支付");
                if (toastDialogFragment != null) {
                    toastDialogFragment.dismissAllowingStateLoss();
                }
                break;
            case 2021:
                getApi().getCommitDolls().enqueue(callBack);
                if (postageDialog != null && postageDialog.isShowing()) {
                    postageDialog.dismissDialog();
                }
                break;
            case 2022:
                int id = (int) event.obj;
                // Only a deletion of the address in use hides it; clearing newAddr makes
                // tryCommitOrder refuse until a new address is picked.
                if (mAddress != null && mAddress.getId() == id) {
                    tvInputReceiveAddr.setVisibility(View.VISIBLE);
                    clHasAddress.setVisibility(View.GONE);
                    newAddr = "";
                }
                break;
            case 2033:
                // Without an order id on the agent nothing is queried.
                if (payAgent != null && !TextUtils.isEmpty(payAgent.mOrderId)) {
                    mOrderId = payAgent.mOrderId;
                    queryOrder();
                }
                break;
        }
    }

}
