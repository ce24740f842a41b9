/*
 * Drives the home screen: a looping banner pager, a row of shortcut icons, two recommendation
 * cards with countdowns, and a category tab strip over a pager of MainWawaFragment pages, plus a
 * long chain of pop-up dialogs. On start, initData restores the account from MMKV if needed, reads
 * cached banners, categories and icons when offline, builds the views, and then either refreshes
 * with the stored session or runs a quiet login first. Network results come back through the
 * IMainMVP.View callbacks, which update the backing lists and write banners, icons and categories
 * to MMKV for offline starts. The pop-ups run one after another, each dialog's dismiss listener
 * calling the next step, from sign-in through coupons, share, invite, regression, time-limited
 * gift, activity and merchant coupon dialogs. EventBus events and one main-thread Handler carry
 * the remaining timing; both are released in onDestroy.
 */
package com.talrera.module.main;

import static com.tencent.mmkv.MMKV.defaultMMKV;

import android.animation.LayoutTransition;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.ExposedDialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bugtags.library.Bugtags;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.talrera.bean.ActivitySignEntity;
import com.talrera.bean.BaseEntity;
import com.talrera.bean.Data;
import com.talrera.bean.DollTypeInfo;
import com.talrera.bean.DollTypeItemInfo;
import com.talrera.bean.EventTypes;
import com.talrera.bean.HomeTimeOutIconEntity;
import com.talrera.bean.MyLeBiBean;
import com.talrera.bean.PurchaseEntity;
import com.talrera.bean.Regression;
import com.talrera.bean.SensitiveWorldBean;
import com.talrera.bean.ThemeInfo;
import com.talrera.bean.account.Account;
import com.talrera.bean.address.RegionWrap;
import com.talrera.bean.im.PopImgIq;
import com.talrera.bean.im.UserCouponIq;
import com.talrera.bean.im.UserRegisterGift;
import com.talrera.bean.main.BannerBaseInfo;
import com.talrera.bean.main.BannerInfo;
import com.talrera.module.main.FloatIconBean;
import com.talrera.bean.main.IconEntity;
import com.talrera.bean.main.LoginSignBaseInfo;
import com.talrera.module.main.LoginSignInfo;
import com.talrera.bean.main.MainBaseDolls;
import com.talrera.bean.other.ActInfo;
import com.talrera.bean.other.ExpireCoupon;
import com.talrera.bean.other.KefuInfo;
import com.talrera.bean.other.LoginBean;
import com.talrera.bean.other.MainActBaseInfo;
import com.talrera.bean.other.UserThematic;
import com.talrera.bean.xml.Version;
import com.talrera.constant.MyConstants;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.BaseCallBack;
import com.talrera.module.base.BaseFragment;
import com.talrera.module.base.MyContext;
import com.talrera.module.coin.buycoin.BuyActivity;
import com.talrera.module.common.BuyPurchaseDialog;
import com.talrera.module.common.CouponDialog;
import com.talrera.module.common.HomeActivityPagerDialog;
import com.talrera.module.common.IDialogClickListener;
import com.talrera.module.common.InviteRewardDialog;
import com.talrera.module.common.PopImgDialog;
import com.talrera.module.common.RegressRewardDialog;
import com.talrera.module.common.SignInDialog;
import com.talrera.module.common.TimeLimitDialog;
import com.talrera.module.common.UpdateDialog;
import com.talrera.module.common.UserCouponDialog;
import com.talrera.module.common.adapter.LinearDivider;
import com.talrera.module.dolls.dollsorder.AddressContext;
import com.talrera.module.kefu.KefuWeb;
import com.talrera.module.myinfo.MyInfoFragment;
import com.talrera.module.myinfo.act.IActCenterModel;
import com.talrera.module.myinfo.settings.YouthModeDialog;
import com.talrera.module.pay.PayUtils;
import com.talrera.net.DollService;
import com.talrera.net.NetCallback;
import com.talrera.net.ServerApi;
import com.talrera.net.Tcallback;
import com.talrera.net.im.IMClient;
import com.talrera.repository.AppExecutors;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.talrera.util.Base64;
import com.talrera.util.DialogUtils;
import com.talrera.util.FormatUtils;
import com.talrera.util.LogUtil;
import com.talrera.util.QuietLoginRunner;
import com.talrera.util.SystemUtil;
import com.talrera.util.ToastUtil;
import com.talrera.util.TransitionTime;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.ComposeTextView;
import com.talrera.view.CusRefreshLayout;
import com.talrera.view.FallObject;
import com.talrera.view.FallingView;
import com.talrera.view.FrameAnimiImage;
import com.talrera.view.GuideNavigator;
import com.talrera.view.ImageToast;
import com.talrera.view.KindTitleView;
import com.talrera.view.MainIndicator;
import com.talrera.view.ShapeText;
import com.talrera.view.TransImageview;
import com.talrera.view.dialog.EasyDialog;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.TimeZone;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts as the MVP view of the home page and as the pull-to-refresh listener. Most state is per
 * instance, but showMyInfoList, isRefresh and floatIconBean are static, so their values outlive
 * this fragment and are shared with any other instance.
 */
public class MainFragment extends BaseFragment<IMainMVP.Model, MainPresenter>
        implements IMainMVP.View, OnRefreshListener {
    /**
     * 活动数据
     */
    public static List<ActInfo> showMyInfoList = new ArrayList<>();
    /**
     * 首页是否初始化
     */
    public static boolean isRefresh;
    /**
     * Replaced by handlerTask on every response whose code is 200; its data.homepage is what gets
     * passed to dav.load. Being static, it keeps the last value after this fragment is destroyed.
     */
    public static FloatIconBean floatIconBean;
    /**
     * Last category list received in showWaWaType; kept apart from dollTypeList, which is the list
     * the pager adapter and tab strip actually read.
     */
    public List<DollTypeItemInfo> dollTypes = new ArrayList<>();
    /**
     * Starts with one empty entry so its length is 1 when the theme names a single animation;
     * loadFallImage compares the number of loaded images against this length before handing them
     * over.
     */
    String[] animationNames = {""};
    /**
     * Receives one FallObject per image that finished loading; a failed or cancelled load adds
     * nothing, so the size can stay below animationNames.length and the objects are then never
     * handed over.
     */
    ArrayList<FallObject> fallObjects = new ArrayList<>();
    /**
     * The two countdown fields hold the running timers so showRecommendAds and showBanner can
     * cancel them before replacing or hiding the cards.
     */
    CountDownTimer leftCountDownTimer = null;
    CountDownTimer rightCountDownTimer = null;
    /**
     * Index into sendBusinessCoupons of the next merchant coupon sendCouponTask will try; it is
     * only ever incremented here, on a skip or on any dialog choice other than recharge.
     */
    int couponIndex = 0;
    /**
     * Views below are bound by ButterKnife to ids in the layout returned by setContentView.
     */
    @BindView(R.id.qo)
    ImageView iv_right;
    @BindView(R.id.ec)
    View card_right;
    @BindView(R.id.px)
    ImageView iv_left;
    @BindView(R.id.eb)
    View card_left;
    @BindView(R.id.a9k)
    ComposeTextView tvCoin;
    @BindView(R.id.g7)
    View clIcon;
    @BindView(R.id.bx)
    AppBarLayout appBarLayout;
    @BindView(R.id.cb)
    ConstraintLayout bannerFrame;
    @BindView(R.id.a4t)
    ShapeText stSearch;
    @BindView(R.id.cc)
    ViewPager mBanner;
    @BindView(R.id.t1)
    LinearLayout llGuideGroup;
    @BindView(R.id.ajx)
    ViewPager dollPager;
    @BindView(R.id.ej)
    MagicIndicator cateIndicator;
    @BindView(R.id.nt)
    ImageView iv_app;
    @BindView(R.id.acf)
    TextView tvName;
    @BindView(R.id.pv)
    ImageView ivKefu;
    /**
     * Receives floatIconBean.data.homepage in handlerTask; failures of that load are caught there.
     */
    @BindView(R.id.id)
    DisplayAdsView dav;

    @BindView(R.id.ajh)
    View view_indicator_bg;
    @BindView(R.id.a45)
    View spaceIcon;
    @BindView(R.id.a1h)
    RecyclerView rvIcon;
    @BindView(R.id.a3s)
    Space sp_icon;
    @BindView(R.id.ld)
    FallingView fv;
    @BindView(R.id.hd)
    ConstraintLayout cons_topic;
    /**
     * Its refresh animation is ended by quietLogin, by the thematic response in refresh, and by
     * showWaWaType.
     */
    @BindView(R.id.a5q)
    CusRefreshLayout mRefreshLayout;
    @BindView(R.id.h9)
    View cons_live;
    @BindView(R.id.a_3)
    TextView tv_count_down_left;
    @BindView(R.id.a_4)
    TextView tv_count_down_right;
    @BindView(R.id.n3)
    GuideNavigator guideNavigator;
    /**
     * Read from the fragment arguments in initData; when true, initData ignores any stored session
     * id and goes through quietLogin.
     */
    private boolean fromWelcome = false;
    /**
     * Result of checkNetworkAndCache; initBanner only pads the cached banners and builds their
     * pages when this is false, otherwise it waits for showBanner.
     */
    private boolean networkAvailable;
    /**
     * Holds banners in looped form: for n of at least 2 real items, a copy of the last at index 0
     * and a copy of the first at the end, n plus 2 entries in all. For [A,B,C] it becomes
     * [C,A,B,C,A].
     */
    private List<BannerInfo> banners = new ArrayList<>();
    /**
     * Number of real banners before the loop padding; refreshBannerDots draws exactly this many
     * dots and the page listener walks this many.
     */
    private int bannerCount;
    private GuidePageAdapter bannerAdapter;
    /**
     * One inflated page per entry of banners, same index; GuidePageAdapter takes pages from here
     * instead of inflating.
     */
    private List<View> bannerViews = new ArrayList<>();
    private Handler handler = new Handler();
    /**
     * Created in initViews before initCateIndicator, whose navigator adapter reads its count and
     * titles.
     */
    private MyWaWaPagerAdapter wawaPagerAdapter;
    /**
     * Backing list of the category pager and tab strip; it is cleared and refilled in place so the
     * adapter keeps reading the same list object.
     */
    private List<DollTypeItemInfo> dollTypeList = new ArrayList<>();
    /**
     * Activities due for a pop-up in the current round; rebuilt by loadMainActivities and walked
     * by popActivityTask using popActivityIndex.
     */
    private List<ActInfo> popActivities = new ArrayList<>();
    /**
     * 需要弹出的活动窗口最后一条数据的小标
     */
    private int popActivityLastIndex = 0;
    /**
     * 需要弹出的活动窗口当前弹出的小标
     */
    private int popActivityIndex = 0;
    /**
     * Charge-window and activity entries; loadMainActivities appends to this list without clearing
     * it first, so entries from earlier calls stay in it.
     */
    private List<ActInfo> activityList = new ArrayList<>();
    /**
     * Purchase items from the activity response, appended on each call; popActivityTask matches an
     * activity to one of these by product id.
     */
    private List<PurchaseEntity> purchaseList = new ArrayList<>();
    /**
     * 更多分享好礼数据
     */
    private List<ActInfo> shareList;
    /**
     * 首页动态ion图标
     */
    private List<IconEntity.DataBean> iconList = new ArrayList<>();
    /**
     * Built in initData over iconList; showIcon swaps in new data with setNewData.
     */
    private BaseQuickAdapter iconAdapter;
    /**
     * 优惠券弹窗实体
     */
    private List<ExpireCoupon> couponList;
    /**
     * 服务端下发优惠券弹窗实体
     */
    private List<ExpireCoupon> couponSendList;
    /**
     * 邀请奖励弹窗实体
     */
    private List<ExpireCoupon> inviteRewardList;
    /**
     * Handler created on the thread that builds the fragment; it moves the banner on message 1 and
     * also runs every pop-up Runnable, so removeCallbacksAndMessages(null) in onHiddenChanged and
     * onDestroy stops the banner loop and all pending pop-up steps at once.
     */
    @SuppressLint("HandlerLeak")
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only what 1 is handled; any other message is ignored.
            switch (msg.what) {
                case 1: {
                    int position = msg.arg1;
                    // Scrolls to arg1 with animation; HeadViewPagerListener then wraps the index
                    // when it lands on a padding copy.
                    mBanner.setCurrentItem(position);
                    break;
                }
            }
        }
    };

    /**
     * 登录签到奖励弹窗。
     */
    private EasyDialog loginAwardDialog;
    /**
     * 服务端下发商户优惠券弹窗。
     */
    private List<ExpireCoupon> sendBusinessCoupons = new ArrayList<>();
    /**
     * 回归大礼包
     */
    private Regression regression = null;

    /**
     * Subscriber kept in a field so it can be registered as sticky on its own and unregistered in
     * onDestroy; it reacts only to MsgEvent 1008, whose obj is a Version. Its decision either
     * shows the update dialog or starts the home pop-up chain through checkRegisterGift.
     */
    private Object version = new Object() {
        public void onEventMainThread(MsgEvent event) {
            if (event.what == 1008) {
                boolean showVersion = false;
                EventBus.getDefault().removeStickyEvent(MsgEvent.obtain(1008));
                Version version1 = (Version) event.obj;
                // Without a newest version no update case can apply, so the pop-up chain starts at
                // once and the stored version keys are left unchanged.
                if (TextUtils.isEmpty(version1.newestVersion)) {
                    checkRegisterGift();
                    return;
                }

                // vp is the newest version stored on an earlier run, and authPass the pass_update
                // flag; both steer which of the three update cases below applies.
                final String vp = defaultMMKV().decodeString("latest_ver", "");
                Boolean authPass = defaultMMKV().decodeBool("pass_update", false);
                LogService.writeLog(App.app, String.format("升级：mustupdate=%s lastVersion=%s pass=%s version" +
                        ".ver=%s", version1.mustUpdate, vp, authPass, version1.newestVersion));
                // Case order matters: mustUpdate 2 always shows the dialog; otherwise, with
                // pass_update set, the newest version is compared with the stored vp; without it,
                // with the installed version through the one-argument needUpdate.
                if (version1.mustUpdate == 2) {//2弹框 其余不弹框
                    showVersion = true;
                    LogService.writeLog(App.app, "升级：配置强制升级，弹窗");
                } else if (authPass && APPUtils.needUpdate(vp, version1.newestVersion)) {
                    showVersion = true;
                    LogService.writeLog(App.app, "升级：之前忽略升级，现在版本大于忽略版本，弹窗");
                } else if (!authPass && APPUtils.needUpdate(version1.newestVersion)) {
                    showVersion = true;
                    LogService.writeLog(App.app, "升级：正常升级版本大于当前版本，弹窗");
                } else {
                    LogService.writeLog(App.app, "升级：不满足条件，不弹窗");
                }

                // Once the update dialog is shown, this method does not continue the pop-up chain;
                // checkRegisterGift runs only on the no-dialog path here or on Integer event 1009.
                if (showVersion) {
                    UpdateDialog.newInstance(version1).showAllowingLoss(getChildFragmentManager(), null);
                } else {
                    checkRegisterGift();
                }

                // Stores the download address, intro and versionDot flag only when the newest
                // version differs from the one stored, so an unchanged version does not set
                // versionDot again.
                if (!version1.newestVersion.equals(vp)) {
                    defaultMMKV().encode("latest_ver", version1.newestVersion);
                    defaultMMKV().encode("apk_url", version1.downloadAddr);
                    defaultMMKV().encode("alwefjinfo", version1.verIntro);
                    defaultMMKV().encode("versionDot", true);
                }
            }
        }
    };
    /**
     * Posted by showSignReward 2000 ms after the reward response; it closes the login award dialog
     * if one exists and continues the chain with loadMainActivities.
     */
    private Runnable dismissSignDialogTask = new Runnable() {
        @Override
        public void run() {
            if (loginAwardDialog != null) loginAwardDialog.dismissDialog();
            loadMainActivities();
        }
    };
    /**
     * Reposts itself every 4000 ms, so one post starts an endless loop that ends only when removed
     * from uiHandler or when mBanner is gone; showBanner removes it before starting it again so
     * only one loop runs.
     */
    private Runnable bannerRotateTask = new Runnable() {
        @Override
        public void run() {
            if (mBanner == null) return;
            Message message = Message.obtain();
            message.what = 1;
            // Targets the next index; with [C,A,B,C,A] and current item 3, the target is 4, the
            // copy of A, and the page listener then jumps back to 1.
            message.arg1 = mBanner.getCurrentItem() + 1;
            uiHandler.sendMessage(message);
            uiHandler.postDelayed(this, 4000L);
        }
    };
    /**
     * Shows the merchant coupons one at a time, 500 ms apart, each at most once per user and
     * coupon id. When the list is done, empty, or the fragment has no activity, it shows the host
     * activity's pending PopImgIq once and clears it, which ends the pop-up chain.
     */
    private Runnable sendCouponTask = new Runnable() {
        @Override
        public void run() {
            // Any of these conditions ends the merchant step, including couponIndex having moved
            // past the last coupon.
            if (sendBusinessCoupons == null || sendBusinessCoupons.size() == 0 || getActivity() == null || couponIndex >= sendBusinessCoupons.size()) {
                LogService.writeLog(getContext(), "商户弹窗完成：" + couponIndex);
                uiHandler.removeCallbacks(sendCouponTask);
                PopImgIq popImgIq = ((BaseActivity) fragmentActivity).popImgIq;
                if (popImgIq != null) {
                    PopImgDialog.newInstance(popImgIq).showAllowingLoss(getChildFragmentManager(), null);
                    ((BaseActivity) fragmentActivity).popImgIq = null;
                }
                return;
            }
            // 每张商户券的弹窗只显示一次。
            ExpireCoupon expireCoupon = sendBusinessCoupons.get(couponIndex);
            // Key is user id, coupon id and "sendBusiness" joined; the default true means this
            // coupon has not been shown to this user yet.
            Boolean isFirst = defaultMMKV().decodeBool(App.myAccount.data.user_id + expireCoupon.getId() + "sendBusiness", true);
            if (isFirst) {
                // Marked as seen before the dialog opens, so the coupon is skipped next time even
                // if this dialog is left without a choice.
                defaultMMKV().encode(App.myAccount.data.user_id + expireCoupon.getId() + "sendBusiness", false);
                // getCondition() is divided by 100 with integer division before formatting, so
                // 5000 becomes "50" and 5099 also becomes "50".
                String couponItem = MainFragment.this.getResources().getString(R.string.n9, String.valueOf(expireCoupon.getCondition() / 100), String.valueOf(expireCoupon.getExtra()));
                // getEnd() is multiplied by 1000L, so the formatter receives milliseconds from a
                // value held in seconds.
                String couponvalid = MainFragment.this.getResources().getString(R.string.n8, FormatUtils.transformToDateYMDHM(expireCoupon.getEnd() * 1000L));
                DialogUtils.showSendCouponDialog(getActivity(), String.valueOf(expireCoupon.getExtra()),
                        expireCoupon.getName(), couponItem, couponvalid, expireCoupon.getBusinessLogo(),
                        expireCoupon.getBusinessName(), new DialogUtils.IDialogSelect() {
                            @Override
                            public void onSelected(EasyDialog easyDialog, int position) {
                                // Choosing position 1 opens BuyActivity without advancing or
                                // reposting, so the remaining merchant coupons and the PopImgIq
                                // step are not reached from here.
                                if (position == 1) {
                                    LogService.writeLog(getContext(), "商户弹窗：去充值界面  " + couponIndex);
                                    BuyActivity.start(getContext());
                                } else {
                                    // Any other choice advances one coupon and schedules the next
                                    // attempt after 500 ms.
                                    couponIndex++;
                                    LogService.writeLog(getContext(), "商户弹窗：继续下一条数据" + couponIndex);
                                    uiHandler.postDelayed(sendCouponTask, 500);
                                }
                            }
                        });
            } else {
                // An already seen coupon is skipped the same way, 500 ms later, without showing
                // anything.
                couponIndex++;
                uiHandler.postDelayed(sendCouponTask, 500);
            }
        }
    };
    /**
     * 弹活动专用Runnable，不添加其他数据
     */
    private Runnable popActivityTask = new Runnable() {
        @Override
        public void run() {
            // Past the end of the list, or with the activity missing or finishing, the activity
            // step ends and the merchant coupon step begins.
            if (popActivities == null || popActivities.size() <= popActivityIndex || getActivity() == null || getActivity().isFinishing()) {
                LogService.writeLog(getContext(), "活动弹窗没有数据，开启商户弹窗");
                uiHandler.post(sendCouponTask);
                return;
            }
            ActInfo actInfo = popActivities.get(popActivityIndex);
            boolean isPurchase = false;
            // Takes the first purchase item whose product id equals amount_price_id and fills
            // goodsType from its charge type only when goodsType is still empty.
            for (PurchaseEntity purchase : purchaseList) {
                if (!TextUtils.equals(purchase.getProductId(), actInfo.amount_price_id)) continue;
                int itemType = purchase.getChargeType();
                if (TextUtils.isEmpty(actInfo.goodsType)) {
                    actInfo.goodsType = FormatUtils.getPurchaseItemType(itemType);
                }
                isPurchase = true;
                break;
            }
            // A purchase match alone is not enough: the buy dialog opens only when pop_type is 2
            // as well.
            if (isPurchase && actInfo.pop_type == 2) {
                ExposedDialogFragment dialog = BuyPurchaseDialog.newInstance(actInfo);
                dialog.setOnDismissListening(new ExposedDialogFragment.OnDismiss() {
                    @Override
                    public void OnDismiss() {
                        // Stops after the last index; with 3 activities popActivityLastIndex is 2,
                        // so indexes 0 and 1 step on and 2 hands over to the merchant step,
                        // resetting the index to 0.
                        if (popActivityIndex >= popActivityLastIndex) {
                            uiHandler.removeCallbacks(popActivityTask);
                            popActivityIndex = 0;
                            LogService.writeLog(getContext(), "活动弹窗谈弹完了，开启商户弹窗");
                            uiHandler.post(sendCouponTask);
                        } else {
                            popActivityIndex++;
                            uiHandler.postDelayed(popActivityTask, 500);
                        }
                    }
                });
                dialog.showAllowingLoss(getChildFragmentManager(), "buyPurchaseDialog");

            } else {
                // Collects all non-type-2 activities regardless of popActivityIndex, so one pager
                // dialog covers every remaining ordinary activity in this round.
                List<ActInfo> actInfos = new ArrayList<>();
                if (popActivities != null && popActivities.size() > 0) {
                    for (int i = 0; i < popActivities.size(); i++) {
                        if (popActivities.get(i).pop_type != 2) {
                            actInfos.add(popActivities.get(i));
                        }
                    }
                }

                HomeActivityPagerDialog homeActivityPagerDialog = HomeActivityPagerDialog.newInstance(actInfos);
                homeActivityPagerDialog.setOnClickListener(new IDialogClickListener() {
                    @Override
                    public void onDialogClick(int position, DialogFragment fragment) {
                        // Position -1 closes the dialog, cancels any queued activity step and
                        // moves the index to the last one; the dismiss listener below still starts
                        // the merchant step.
                        if (position == -1) {
                            fragment.dismiss();
                            uiHandler.removeCallbacks(popActivityTask);
                            popActivityIndex = popActivityLastIndex;
                        }
                    }
                });
                homeActivityPagerDialog.showAllowingLoss(getChildFragmentManager(), "activity_dialog");
                // The dismiss listener is set after showing; every dismissal, by -1 or otherwise,
                // posts sendCouponTask.
                homeActivityPagerDialog.setOnDismissListening(new ExposedDialogFragment.OnDismiss() {
                    @Override
                    public void OnDismiss() {
                        LogService.writeLog(getContext(), "购买项弹窗没有数据，开启商户弹窗");
                        uiHandler.post(sendCouponTask);
                    }
                });
            }

        }
    };

    /**
     * 显示优惠券弹窗
     *
     * @param infos 数据
     */
    private void showChargeCoupon(List<ExpireCoupon> infos) {
        // Only the first coupon of the list is considered, and only when its type is "charge" and
        // it has not been shown for this user and coupon id; every path ends in showShareAct.
        if (infos != null && !infos.isEmpty()) {
            ExpireCoupon coupon = infos.get(0);
            if (TextUtils.equals("charge", coupon.type)) {
                Boolean isFirst = Boolean.valueOf(defaultMMKV().decodeBool(App.myAccount.data.user_id + coupon.getId() + "couponSend", true));
                if (isFirst) {
                    // Recorded as shown before the dialog opens, using the key user id, coupon id
                    // and "couponSend".
                    defaultMMKV().encode(App.myAccount.data.user_id + coupon.getId() + "couponSend", false);

                    ExpireCoupon coupon1 = infos.get(0);
                    UserCouponIq userCouponIq = new UserCouponIq();
                    userCouponIq.coupon_name = coupon1.name;
                    // extra is prefixed with an empty string to turn it into the String the dialog
                    // bean takes.
                    userCouponIq.coupon_extra = "" + coupon1.extra;
                    userCouponIq.coupon_condition = coupon1.condition;
                    userCouponIq.coupon_end = coupon1.end;
                    UserCouponDialog userCouponDialog = UserCouponDialog.newInstance(userCouponIq);
                    userCouponDialog.setOnDismissListening(new ExposedDialogFragment.OnDismiss() {
                        @Override
                        public void OnDismiss() {
                            showShareAct(shareList);
                        }
                    }).showAllowingLoss(getChildFragmentManager(), null);
                } else {
                    showShareAct(shareList);
                }
            } else {
                showShareAct(shareList);
            }
        } else {
            showShareAct(shareList);
        }
    }

    /**
     * Shows the first share entry when TransitionTime.needShowAct allows it for the stored last
     * time and the entry's frequency (mode 1); every path then moves on to showCouponDialog.
     */
    private void showShareAct(List<ActInfo> infos) {
        if (infos == null || infos.isEmpty()) {
            showCouponDialog();
            return;
        }
        ActInfo share = infos.get(0);
        String last_share = defaultMMKV().decodeString(App.myAccount.data.user_id + share.getId() + "share", "");
        String timeRlue = share.getFrequency();
        // 时间戳改成本地最新
        share.setLastTime("" + System.currentTimeMillis() / 1000);
        boolean needShow = TransitionTime.needShowAct(last_share, timeRlue, 1);
        if (needShow) {
            DialogUtils.showHomeShareDialog(getActivity(), share.getSubtitle(), share.getTitle(), share.getBtn_text(), new DialogUtils.IDialogSelect() {
                @Override
                public void onSelected(EasyDialog easyDialog, int position) {
                    // Position 0 opens the invite page, closes the dialog and records the
                    // box_invite event when data dots are on; both choices go on to
                    // showCouponDialog.
                    if (position == 0) {
                        APPUtils.jumpUrl(getContext(), "app://invitePage");
                        easyDialog.toggleDialog();
                        if (AppConfig.ENABLE_DATA_DOT) {
                            MobclickAgent.onEvent(getContext(), "box_invite");
                        }
                        showCouponDialog();
                    } else {
                        showCouponDialog();
                    }
                }
            });
        } else {
            showCouponDialog();
        }

        // Saved whether or not the dialog appeared, so the next frequency check measures from this
        // call.
        defaultMMKV().encode(App.myAccount.data.user_id + share.getId() + "share", share.getLastTime());//记录上一次弹窗时间
    }

    /**
     * 启动轮播图
     */
    private void startBannerRotation() {
        // Fewer than two real banners means no padding and nothing to rotate; two real banners
        // become four padded entries.
        if (banners == null || banners.size() < 2) return;
        uiHandler.post(bannerRotateTask);
    }

    /**
     * 显示回归弹窗
     */
    private void showRegressReward() {
        // Every branch leads to loadTimeLimitIcon(false), either at once or after the regression
        // dialog closes, so the chain always reaches the time-limited gift step.
        if (regression != null) {
            if (regression.getRewardList() == null || regression.getRewardList().isEmpty()) {
                // 有回归礼包但是没有礼包内容就不弹窗，直接请求限时礼包
                loadTimeLimitIcon(false);
            } else {
                ExposedDialogFragment dialog = RegressRewardDialog.newInstance(regression);
                // Tapping outside does not close it, so the chain continues only through a real
                // dismissal.
                dialog.setCanceledOnTouchOutside(false);
                dialog.showAllowingLoss(getChildFragmentManager(), "regressRewardDialog");
                dialog.setOnDismissListening(new ExposedDialogFragment.OnDismiss() {
                    @Override
                    public void OnDismiss() {
                        LogService.writeLog(getContext(), "回归奖励弹窗：关闭");
                        loadTimeLimitIcon(false);
                    }
                });
            }
        } else {
            loadTimeLimitIcon(false);
        }
    }

    /**
     * 弹窗队列
     */
    private void showPopupQueue() {
        // With due activities, the chain runs regression, time-limited gift, activity and merchant
        // steps in that order. Without them but with merchant coupons, it jumps straight to
        // sendCouponTask and skips regression and the gift. With neither, it still takes the
        // regression path, whose gift step posts popActivityTask, which then hands over to an
        // empty merchant step.
        if (popActivities != null && popActivities.size() > 0) {
            // The last index is the list size minus one; four activities give 3.
            popActivityLastIndex = popActivities.size() - 1;
            showRegressReward();
            LogService.writeLog(getContext(), "进入了活动弹窗");
        } else {
            LogService.writeLog(getContext(), "商户弹窗数据" + sendBusinessCoupons);
            if (sendBusinessCoupons != null && sendBusinessCoupons.size() > 0) {
                uiHandler.post(sendCouponTask);
                LogService.writeLog(getContext(), "进入了商户送券弹窗");
            } else {
                showRegressReward();
            }
        }
    }

    /**
     * 启用动画特效
     */
    private void enableBannerTransition() {
        // Reuses an existing LayoutTransition when there is one, otherwise creates it; only
        // CHANGING is enabled, which animates layout changes of the banner frame's children that
        // are not caused by adding or removing them.
        if (bannerFrame.getLayoutTransition() == null) {
            LayoutTransition transition = new LayoutTransition();
            //指定这类动画类型
            transition.enableTransitionType(LayoutTransition.CHANGING);
            bannerFrame.setLayoutTransition(transition);
        } else {
            bannerFrame.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);
        }
    }

    /**
     * 非首次登录时继续首页弹窗流程
     */
    private void checkRegisterGift() {
        LogUtil.d("--UserRegisterGift-00--");
        // While HomeActivity.restoreBaji is set, the whole pop-up chain is skipped here.
        if (HomeActivity.restoreBaji) {
            return;
        }
        // First-login users stop here; for them the chain continues from
        // onEventMainThread(UserRegisterGift), which calls checkNewYearDialog after the gift
        // dialog.
        if (!App.myAccount.data.isFirstLogin) {
            //检测新年红系弹框是否弹出
            checkNewYearDialog();
        }
    }

    private void loadFallImage(int speed, String animationName) {
        // The image URL is App.LOADIMAGE_URL followed by the animation name; only the completion
        // callback does any work.
        ImageLoader.getInstance().loadImage(App.LOADIMAGE_URL + animationName, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String s, View view) {

            }

            @Override
            public void onLoadingFailed(String s, View view, FailReason failReason) {

            }

            @Override
            public void onLoadingComplete(String s, View view, Bitmap bitmap) {

                if (bitmap == null) {
                    return;
                }
                // Builds one falling object from the bitmap at its own pixel size, with the theme
                // speed and a wind value of 5.
                FallObject fallObject = new FallObject.Builder(new BitmapDrawable(getResources(), bitmap))
                        .setSpeed(speed, true).setSize(bitmap.getWidth(), bitmap.getHeight(), true)
                        .setWind(5, true, true).build();

                fallObjects.add(fallObject);
                // Loads finish asynchronously and in any order; only when the count equals the
                // number of names is the list handed to fv, with 30 divided by that count by
                // integer division, so 3 names give 10 and 4 give 7.
                if (fallObjects.size() == animationNames.length) {
                    fv.addFallObject(fallObjects, 30 / animationNames.length);
                }
            }

            @Override
            public void onLoadingCancelled(String s, View view) {

            }
        });
    }

    /**
     * Only when offline does this restore banners, categories and icons from the MMKV keys that
     * showBanner, showWaWaType and showIcon write; online it returns true without touching the
     * lists. The null and empty checks cover a missing key or empty cached list, which leave the
     * current lists as they are.
     */
    private boolean checkNetworkAndCache() {
        boolean hasNetwork = APPUtils.isNetworkAvailable(App.mContext);
        if (!hasNetwork) {
            String jsonBanner = defaultMMKV().decodeString("main_banner");
            List<BannerInfo> bannerInfos = JSON.parseArray(jsonBanner, BannerInfo.class);
            if (bannerInfos != null && !bannerInfos.isEmpty()) {
                banners.clear();
                banners.addAll(bannerInfos);
                // bannerCount takes the restored size as stored; initBanner then pads this list
                // when there are at least two entries.
                bannerCount = banners.size();
            }
            String jsonDollTypes = defaultMMKV().decodeString("main_wawa_type");
            List<DollTypeItemInfo> dollTypes = JSON.parseArray(jsonDollTypes, DollTypeItemInfo.class);
            if (dollTypes != null && !dollTypes.isEmpty()) {
                this.dollTypeList.clear();
                this.dollTypeList.addAll(dollTypes);
            }

            String jsonIcon = defaultMMKV().decodeString("main_wawa_icon");
            List<IconEntity.DataBean> dataBeans = JSON.parseArray(jsonIcon, IconEntity.DataBean.class);
            if (dataBeans != null && !dataBeans.isEmpty()) {
                this.iconList.clear();
                this.iconList.addAll(dataBeans);
            }
        }
        return hasNetwork;
    }

    /**
     * Fallback used whenever cached or downloaded region data is empty or cannot be read.
     */
    private void loadDefaultAddress() {
        AddressContext.getDetaulAddress();
    }

    /**
     * 新年典型红包弹框
     */
    private void checkNewYearDialog() {
        // Only inside the window reported by TransitionTime.isNewYear(3) is the new-year dialog
        // considered; its flag key is "newyear", the user id and the current date string joined.
        boolean isNewYear = TransitionTime.isNewYear(3);
        if (isNewYear) {
            String nowDate = TransitionTime.formartTime(System.currentTimeMillis());
            Boolean firstShow = Boolean.valueOf(defaultMMKV().decodeBool("newyear" + Account.curUid() + nowDate, true));
            if (firstShow) {
                // Posted with a 200 ms delay; after the dialog closes the youth-mode check runs
                // with fromYearDialog true.
                uiHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        NewYearAnimationDialog.newInstance().setOnDismissListening(new ExposedDialogFragment.OnDismiss() {
                            @Override
                            public void OnDismiss() {
                                checkYouthMode(true);
                            }
                        }).showAllowingLoss(getChildFragmentManager(), null);
                    }
                }, 200);
            } else {
                checkYouthMode(false);
            }
        } else {
            checkYouthMode(false);
        }
    }

    /**
     * Shows the youth-mode dialog at most once per user per date string, and only when youth mode
     * is off and the new-year dialog was not just shown; both paths then request sign-in data.
     */
    private void checkYouthMode(boolean fromYearDialog) {
        String nowDate = TransitionTime.formartTime(System.currentTimeMillis());
        Boolean firstShow = Boolean.valueOf(defaultMMKV().decodeBool(MyConstants.YOUTH_MODE + Account.curUid() + nowDate, true));
        if (firstShow && !Account.isYouthOpen() && !fromYearDialog) {  //未从新年弹框返回
            // The day's flag is written before showing the dialog, so a second call on the same
            // day skips it.
            defaultMMKV().encode(MyConstants.YOUTH_MODE + Account.curUid() + nowDate, false);    //今天只弹一次
            YouthModeDialog.newInstance().setOnDismissListening(new ExposedDialogFragment.OnDismiss() {
                @Override
                public void OnDismiss() {
                    requestSignData();
                }
            }).showAllowingLoss(getChildFragmentManager(), null);
        } else {
            requestSignData();
        }
    }

    /**
     * 禁用动画特效
     */
    private void disableBannerTransition() {
        // Removing the transition stops layout changes of the banner frame from animating while
        // the header is released or the app bar is scrolled.
        if (bannerFrame.getLayoutTransition() != null) {
            bannerFrame.setLayoutTransition(null);
        }
    }

    /**
     * Offline, the cached banners are padded for looping, one page is inflated for each entry, and
     * dots and rotation start at once. Online, the lists stay empty until showBanner fills them;
     * the adapter and page listener are attached in both cases.
     */
    private void initBanner() {
        HeadViewPagerListener onPageChangeListener = new HeadViewPagerListener(llGuideGroup);
        bannerAdapter = new GuidePageAdapter();
        if (!networkAvailable) {
            bannerCount = banners.size();
            if (banners.size() >= 2) {
                // Trace for [A,B,C]: adding the last at 0 gives [C,A,B,C]; get(1) is then A, the
                // original first, so the list becomes [C,A,B,C,A].
                banners.add(0, banners.get(banners.size() - 1));
                banners.add(banners.get(1));
            }

            for (int i = 0; i < banners.size(); i++) {
                // Inflates one page per padded entry, five for the three-banner example.
                View layout = getActivity().getLayoutInflater().inflate(R.layout.ah, null);
                bannerViews.add(layout);
            }
            refreshBannerDots();
            startBannerRotation();
        }
        mBanner.setAdapter(bannerAdapter);
        mBanner.addOnPageChangeListener(onPageChangeListener);
    }

    /**
     * Draws one dot per real banner, bannerCount of them, with the first highlighted and 10 px
     * between dots; a count of zero returns before clearing, so any old dots stay.
     */
    private void refreshBannerDots() {
        if (mBanner == null) return;
        LinearLayout.LayoutParams params;
        params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.rightMargin = 10;
        final int imageCount = bannerCount;
        if (imageCount <= 0) return;
        llGuideGroup.removeAllViews();
        for (int i = 0; i < imageCount; i++) {
            ImageView imgView = new ImageView(llGuideGroup.getContext());
            imgView.setLayoutParams(params);
            if (i == 0) {
                imgView.setBackgroundResource(R.drawable.f8);
            } else {
                imgView.setBackgroundResource(R.drawable.f9);
            }
            llGuideGroup.addView(imgView);
        }
    }

    /**
     * Sets up the pull header and app bar listeners that show or hide the search bar, creates the
     * category pager and tab strip, and applies the theme's background colour and falling images.
     */
    private void initViews() {
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onHeaderMoving(RefreshHeader refreshLayout, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                super.onHeaderMoving(refreshLayout, isDragging, percent, offset, headerHeight, extendHeight);
                LogUtil.d("滑动-isDragging-" + isDragging + "-percent-" + percent + "-offset-" + offset);
                // Dragging below 80 percent arms the trigger; crossing 0.8 while armed shows the
                // search bar once and disarms it until the header falls below 0.8 again.
                if (percent < 0.8f) {
                    headerTriggerReady = true;
                } else if (percent >= 0.8f && headerTriggerReady) {
                    // headerShowPending starts true, so the first crossing shows the search bar
                    // without enabling the transition; it is set false here, so later crossings
                    // enable it.
                    if (!headerShowPending) enableBannerTransition();
                    show(stSearch);
                    headerTriggerReady = false;
                    headerShowPending = false;
                }
            }

            @Override
            public void onHeaderReleased(RefreshHeader refreshLayout, int headerHeight, int extendHeight) {
                super.onHeaderReleased(refreshLayout, headerHeight, extendHeight);
                // Turning the transition off on release keeps the later header movement from
                // animating the banner frame.
                disableBannerTransition();
            }
        });
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // With a total scroll range of 400 px, the search bar is hidden 300 ms after the
                // offset reaches 200 px in either direction from the top.
                int all = appBarLayout.getTotalScrollRange();
                if (Math.abs(verticalOffset) >= all / 2) {
                    disableBannerTransition();
                    LogUtil.d("滑动--隐藏cl_search-");
                    uiHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            hide(stSearch);
                        }
                    }, 300);
                }

                // Only at full collapse, offset equal to the range, does the indicator switch to
                // the flat background and 1 dp top padding; any other offset restores the
                // background view and 6 dp.
                if (Math.abs(verticalOffset) == all) {
                    hide(view_indicator_bg);
                    cateIndicator.setBackgroundResource(R.color.mr);
                    cateIndicator.setPadding(0, App.dip2px(1), 0, 0);
                } else {
                    show(view_indicator_bg);
                    cateIndicator.setBackgroundResource(R.drawable.q7);
                    cateIndicator.setPadding(0, App.dip2px(6), 0, 0);
                }
            }
        });

        // The category pages are child fragments, so the adapter uses the child fragment manager;
        // initCateIndicator must come after this because its navigator reads this adapter.
        wawaPagerAdapter = new MyWaWaPagerAdapter(getChildFragmentManager());
        dollPager.setAdapter(wawaPagerAdapter);
        initCateIndicator();

        // The outer try covers any failure from the theme lookup; the inner try keeps a colour
        // string that Color.parseColor rejects from affecting anything but the background colour.
        try {
            String colorStr = ThemeInfo.getInstance().getTheme().getBkColor();
            int speed = ThemeInfo.getInstance().getTheme().getSpeed();
            String item = ThemeInfo.getInstance().getTheme().getAnimation();
            // A comma-separated animation value loads one image per name; any other value is
            // loaded as one name and keeps animationNames at its one-entry default.
            if (item != null && item.contains(",")) {
                animationNames = item.split(",");
                new Random().nextInt(animationNames.length);
                for (int i = 0; i < animationNames.length; i++) {
                    loadFallImage(speed, animationNames[i]);
                }
            } else {
                loadFallImage(speed, item);
            }
            try {
                dollPager.setBackgroundColor(Color.parseColor(colorStr));
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        guideNavigator.setMargin(App.mContext.getResources().getDimensionPixelSize(R.dimen.n4));
    }

    /**
     * 显示邀请奖励。
     */
    private void showInviteReward() {
        // Shows the first invite reward once per user and reward id, marked as shown before
        // opening; every path then goes to showPopupQueue.
        if (inviteRewardList == null || inviteRewardList.isEmpty()) {
            showPopupQueue();
            return;
        }
        Boolean isFirst = Boolean.valueOf(defaultMMKV().decodeBool(App.myAccount.data.user_id + inviteRewardList.get(0).getId() + "invite", true));
        if (isFirst) {
            defaultMMKV().encode(App.myAccount.data.user_id + inviteRewardList.get(0).getId() + "invite", false);
            ExposedDialogFragment dialog = InviteRewardDialog.newInstance(inviteRewardList.get(0));
            dialog.show(getChildFragmentManager(), "");
            dialog.setOnDismissListening(new ExposedDialogFragment.OnDismiss() {
                @Override
                public void OnDismiss() {
                    showPopupQueue();
                }
            });
        } else {
            showPopupQueue();
        }
    }

    /**
     * 切换娃娃分类页
     *
     * @param index 页码
     */
    private void setDollPagerIndex(int index) {
        // Used through gotoIndexPager, which posts this call to the pager.
        dollPager.setCurrentItem(index);
    }

    /**
     * Starts true so the first header trigger in initViews skips enabling the banner transition;
     * it is set false afterwards and never back.
     */
    boolean headerShowPending = true;

    /**
     * Armed whenever the pull header is below 80 percent and cleared after the search bar is
     * shown, so one drag shows it only once.
     */
    boolean headerTriggerReady = true;

    /**
     * Logs in again when there is no usable session. The static QuietLoginRunner lock keeps a
     * second call from starting while one is running; it is released in the callback. On success
     * the new account replaces App.myAccount and the same setup as initData's logged-in branch
     * runs.
     */
    private void quietLogin() {
        if (QuietLoginRunner.isLock()) return;
        QuietLoginRunner.lock = true;
        // The IM connection is dropped before login and restarted with the new session id once
        // login succeeds.
        IMClient.getIns().disconnect();
        LoginBean bean = new LoginBean();
        App.retrofit.create(LoginModel.class).login(bean.toMap())
                .enqueue(new Tcallback<BaseEntity<Data>>() {
                    @Override
                    public void onCallback(BaseEntity<Data> info, int code) {
                        mRefreshLayout.finishRefresh();
                        QuietLoginRunner.lock = false;
                        // A code above zero is treated as success; otherwise only the refresh
                        // animation and the lock are reset.
                        if (code > 0) {
                            Account account = new Account();
                            account.data = info.data;
                            App.myAccount = account;
                            IMClient.getIns().restart(App.myAccount.data.sid);
                            refresh();

                            // EventBus keeps one sticky event per class, so a placeholder 1008 is
                            // posted only when the current sticky MsgEvent is missing or another
                            // event; registerSticky then delivers it at once, which starts the
                            // update check and the pop-up chain.
                            if (!EventBus.getDefault().isRegistered(version)) {
                                try {
                                    MsgEvent mEvent = EventBus.getDefault().getStickyEvent(MsgEvent.class);
                                    if (mEvent == null || mEvent.what != 1008) {
                                        EventBus.getDefault().postSticky(MsgEvent.obtain(1008, new Version()));
                                    }

                                    EventBus.getDefault().registerSticky(version);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            // Saving the account here lets initData restore it from MMKV when
                            // App.myAccount is null on a later start.
                            defaultMMKV().encode("save_my_account_data", JSON.toJSONString(App.myAccount));
                            LogService.uploadLog(getContext());

                            handleAddress();
                            refreshUserInfo(); //刷新数据
                            handlerTask(true);

                            try {
                                // Freshman users with home_switch "1" jump to the category page
                                // named by data.index; a null field or a non-numeric index is
                                // caught and leaves the pager where it is.
                                if (App.myAccount.data.property.equals("freshman") && App.myAccount.data.home_switch.equals("1")) {
                                    dollPager.post(() -> {
                                        selectFreshmanPage();
                                    });
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    private void selectFreshmanPage() {
                        MainFragment.this.dollPager.setCurrentItem(Integer.parseInt(App.myAccount.data.index));
                    }
                });
    }

    /**
     * Shows the coin balance, runs the account-level setup calls, asks whether customer service is
     * enabled for this user, and updates the logo, crash-report user data and IM session.
     */
    private void refreshUserInfo() {
        tvCoin.setLeftText(App.myAccount.data.amount);
        APPUtils.activateUser();
        APPUtils.resetChannel();
        PayUtils.reqWxConfig();
        //         是否有客服权限
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) fragmentActivity).getApi().reqSwitch(App.myAccount.data.user_id, "Android", "customService")
                    .enqueue(new Tcallback<BaseEntity<KefuInfo>>() {

                        @Override
                        public void onCallback(BaseEntity<KefuInfo> infoBaseEntity, int code) {
                            if (code > 0) {
                                App.myAccount.data.hasKefu = infoBaseEntity.data.isCustomService();//设置hasKefu
                                App.myAccount.data.defaultSelectedPayType = infoBaseEntity.data.defaultSelectedPayType;
                                MyContext.Kefu_roi = infoBaseEntity.data.getRoi();
                                MyContext.Kefu_level = infoBaseEntity.data.getLevel();
                                ivKefu.setVisibility(App.myAccount.data.hasKefu ? View.VISIBLE : View.GONE);
                            }
                        }
                    });
        }
        // tvName is checked before the logo update because it is a bound view that can be null.
        if (tvName != null) {
            updateCompanyLogo();
        }

        Bugtags.setUserData("UserID", App.myAccount.data.getUser_id());
        Bugtags.setUserData("sid", App.myAccount.data.sid);
        IMClient.getIns().restart(App.myAccount.data.sid);
    }

    /**
     * Skips the download only when a cached version exists and equals the account's
     * st_word_version; an empty cache always fetches.
     */
    private void checkSensitiveWords() {
        String cacheVersion = defaultMMKV().decodeString("_v_s_w_d", "");
        if (cacheVersion.length() > 0 && cacheVersion.equals(App.myAccount.data.st_word_version)) {
            return;
        }

        App.retrofit.create(IMainMVP.Model.class).getSensitiveWorld(App.curVersion)
                .enqueue(new NetCallback<>(new BaseCallBack<SensitiveWorldBean>() {
                    @Override
                    public void onResult(SensitiveWorldBean data, int code) {
                        Log.d("TAG", "onResult: 敏感词");
                        if (data == null) return;
                        if (data.getCode() == 200) {
                            // The version key is written only when the account has a version, so
                            // with a null version the list is downloaded again on every call.
                            if (App.myAccount.data.st_word_version != null) {
                                defaultMMKV().encode("_v_s_w_d", App.myAccount.data.st_word_version);
                            }
                            defaultMMKV().encode("save_sensitive_world", Base64.decode(data.getData()));
                        }
                    }
                }));
    }

    /**
     * The static isRefresh flag lets one batch of requests run until something resets it:
     * onRefresh, Integer event 1000, a null category response or onDestroy. Banners, icons and
     * categories go through the presenter; thematic topics are fetched directly here.
     */
    private void refresh() {
        try {
            if (!isRefresh) {
                isRefresh = true;
                mPresenter.getBanner();
                mPresenter.getHomeIcon();
                mPresenter.getWaWaType();
                App.retrofit.create(ServerApi.class).userThematic(App.myAccount.data.sid).enqueue(new retrofit2.Callback<UserThematic>() {
                    @Override
                    public void onFailure(Call<UserThematic> call, Throwable t) {
                        LogUtil.d(t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<UserThematic> call, Response<UserThematic> response) {
                        // The refresh animation ends only on a thematic response; onFailure just
                        // logs.
                        mRefreshLayout.finishRefresh();
                        try {
                            if (response.body() != null) {
                                UserThematic data = response.body();
                                List<UserThematic.Data.ThematicList> thematicList = data.data.thematicList;
                                if (thematicList != null && thematicList.size() > 0) {
                                    // A non-empty topic list adds a new MainTopicFragment into the
                                    // topic container with commitAllowingStateLoss and shows the
                                    // section; an empty list hides it.
                                    MainTopicFragment mainTopicFragment = MainTopicFragment.newInstance(data.data.thematicList);
                                    getChildFragmentManager().beginTransaction().add(R.id.kw, mainTopicFragment).commitAllowingStateLoss();
                                    show(cons_topic);
                                } else {
                                    hide(cons_topic);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 请求限时礼包icon
     *
     * @param isDataClick 为true时只更新浮窗，不弹窗也不继续弹窗队列
     */
    private void loadTimeLimitIcon(boolean isDataClick) {
        // With isDataClick false this is the time-limited gift step of the pop-up chain, and every
        // path posts popActivityTask, at once or after the gift dialog closes. With true, only the
        // floating gift view in HomeActivity is updated.
        App.gamehallRetrofit.create(IActCenterModel.class).getHomeTimeOutIcon(App.myAccount.data.sid)
                .enqueue(new NetCallback<>(new BaseCallBack<BaseEntity<HomeTimeOutIconEntity>>() {
                    @Override
                    public void onResult(BaseEntity<HomeTimeOutIconEntity> data, int code) {
                        if (data == null) {
                            if (!isDataClick) {
                                uiHandler.post(popActivityTask);
                            }
                            return;
                        }
                        // A bad code shows the server message; with isDataClick and no data, the
                        // floating view is hidden and marked gone.
                        if (data.code != 200 || data.data == null) {
                            if (!isDataClick) {
                                uiHandler.post(popActivityTask);
                            }
                            if (data.code != 200) {
                                ToastUtil.showToast(getContext(), data.msg);
                            }
                            if (isDataClick && data.data == null && getActivity() instanceof HomeActivity) {
                                LogService.writeLog(App.mContext, "首页弹限时礼包：没数据直接关闭");
                                ((HomeActivity) getActivity()).setWelfareViewVisibility(View.GONE);
                                ((HomeActivity) getActivity()).setWelfareGone(true);
                            }

                            return;
                        }

                        HomeTimeOutIconEntity welfareBean = data.data;
                        // The floating view is hidden first; the branches below decide whether to
                        // show it again.
                        if (getActivity() instanceof HomeActivity)
                            ((HomeActivity) getActivity()).setWelfareViewVisibility(View.GONE);
                        // lastTime is set to now in seconds, and needShowAct compares the stored
                        // time for this user and product with the gift's frequency (mode 0).
                        welfareBean.setLastTime(String.valueOf(System.currentTimeMillis() / 1000));
                        boolean needShow = TransitionTime.needShowAct(
                                defaultMMKV().decodeString(App.myAccount.data.user_id + "_TimeLimitWelfare_" + welfareBean.getProductId(), ""),
                                welfareBean.getFrequency(), 0);


                        // Position "first" shows the floating view on any tab except
                        // MyInfoFragment and, when due and not from a refresh, opens the gift
                        // dialog.
                        if (TextUtils.equals("first", welfareBean.getPosition())) {  //是First则弹窗
                            if (getActivity() instanceof HomeActivity) {
                                //当前是不是我的页面
                                if (((HomeActivity) getActivity()).tabhost.getCurrentFragment() instanceof MyInfoFragment) {
                                    ((HomeActivity) getActivity()).setWelfareViewVisibility(View.GONE);
                                } else {
                                    ((HomeActivity) getActivity()).setWelfareViewVisibility(View.VISIBLE);
                                }
                                ((HomeActivity) getActivity()).setWelfareViewData(welfareBean);//首页获取到数据显示浮窗
                                ((HomeActivity) getActivity()).setWelfareGone(false);
                            }
                            if (needShow) {
                                LogService.writeLog(App.mContext, "首页弹限时礼包");
                                if (!isDataClick) {
                                    ExposedDialogFragment dialog = TimeLimitDialog.newInstance(welfareBean);
                                    dialog.showAllowingLoss(getChildFragmentManager(), "timeLimitDialog");
                                    dialog.setOnDismissListening(new ExposedDialogFragment.OnDismiss() {
                                        @Override
                                        public void OnDismiss() {
                                            uiHandler.post(popActivityTask);
                                        }
                                    });
                                    // The shown time is saved only when the dialog actually opens,
                                    // so a refresh that only updates the floating view leaves the
                                    // schedule untouched.
                                    defaultMMKV().encode(App.myAccount.data.user_id + "_TimeLimitWelfare_" + welfareBean.getProductId(), welfareBean.getLastTime());
                                }
                            } else {
                                if (!isDataClick)
                                    uiHandler.post(popActivityTask);
                            }
                            return;
                        } else if (TextUtils.equals("home", welfareBean.getPosition())) {   //如果是Home则添加首页浮窗
                            if (isDataClick) {
                                if (getActivity() instanceof HomeActivity) {
                                    //当前是不是我的页面
                                    if (((HomeActivity) getActivity()).tabhost.getCurrentFragment() instanceof MyInfoFragment) {
                                        ((HomeActivity) getActivity()).setWelfareViewVisibility(View.VISIBLE);
                                    } else {
                                        ((HomeActivity) getActivity()).setWelfareViewVisibility(View.GONE);
                                    }
                                    ((HomeActivity) getActivity()).setWelfareViewData(welfareBean);//首页获取到数据显示浮窗
                                    ((HomeActivity) getActivity()).setWelfareGone(false);
                                }
                            } else {
                                // In the chain, the activity step is posted first; a due gift is
                                // then posted as a sticky event, otherwise its data is only set on
                                // the floating view.
                                uiHandler.post(popActivityTask);
                                if (needShow) {
                                    EventBus.getDefault().postSticky(welfareBean);
                                } else {
                                    if (getActivity() instanceof HomeActivity) {
                                        ((HomeActivity) getActivity()).setWelfareViewData(welfareBean);
                                    }
                                }
                            }
                        } else {
                            if (!isDataClick) {
                                uiHandler.post(popActivityTask);
                            }
                        }
                    }
                }));
    }

    /**
     * 读取活动中心的活动数据进行轮询展示
     */
    private void loadMainActivities() {
        // Sends the last request time stored for this user, "0" on the first call, and stores now
        // in seconds after a 200 response. The response fills the dialog lists, sorts due
        // activities into showMyInfoList or popActivities, and starts the coupon part of the chain
        // with showChargeCoupon.
        String mainActRequestTime = defaultMMKV().decodeString("main_wwj_act_request_time" + App.myAccount.data.user_id, "0");
        App.gamehallRetrofit.create(IActCenterModel.class).getMainActData(App.myAccount.data.sid, App.curVersion, "Android", App.downLoadUrl, mainActRequestTime)
                .enqueue(new NetCallback<>(new BaseCallBack<BaseEntity<MainActBaseInfo>>() {

                    @Override
                    public void onResult(BaseEntity<MainActBaseInfo> data, int code) {
                        // While HomeActivity.restoreBaji is set, the response is dropped and the
                        // chain stops here.
                        if (HomeActivity.restoreBaji) return;
                        if (data == null) {
                            return;
                        }
                        if (data.code != 200) {
                            ToastUtil.showToast(getActivity(), data.msg);
                            return;
                        }
                        MainActBaseInfo info = data.data;
                        //记录每次请求接口的时间
                        defaultMMKV().encode("main_wwj_act_request_time" + App.myAccount.data.user_id,
                                "" + System.currentTimeMillis() / 1000);


                        int hasnew = info.getHasnew();
                        int unRevTask = info.getUnRevTask();

                        // hasnew above zero marks dot 1 and unRevTask above zero marks dot 2 on
                        // the host activity.
                        if (getActivity() instanceof HomeActivity) {
                            if (hasnew > 0)
                                ((HomeActivity) getActivity()).updateDot(1);
                            if (unRevTask > 0)
                                ((HomeActivity) getActivity()).updateDot(2);
                        }
                        EventBus.getDefault().post(MsgEvent.obtain(1010));

                        if (!info.getPurchaseItems().isEmpty()) {
                            purchaseList.addAll(info.getPurchaseItems());
                        }

                        activityList.addAll(info.getChargeWindow());
                        activityList.addAll(info.getActivity());


                        shareList = info.getShare();
                        couponList = info.getCoupon();
                        couponSendList = info.couponSend;
                        inviteRewardList = info.inviteReward;
                        sendBusinessCoupons.addAll(info.getSendBusinessCoupon());
                        if (info.getRegression() != null) {
                            regression = info.getRegression();
                        }
                        popActivities.clear();
                        showMyInfoList.clear();

                        // activityList is created at construction and never set to null, so this
                        // is the empty case; the chain then goes straight to the charge coupon.
                        if (activityList == null || activityList.isEmpty()) {
                            //添加优惠券弹窗
                            showChargeCoupon(couponSendList);
                            return;
                        }

                        for (ActInfo actInfo : activityList) {
                            // Each activity's last shown time is stored under the user id and
                            // activity id joined; the empty default is passed to needShowAct for
                            // activities never recorded.
                            String last_basic = defaultMMKV().decodeString(App.myAccount.data.user_id + actInfo.getId(), "");
                            String frequency_basic = actInfo.getFrequency();
                            //时间戳改成本地最新
                            actInfo.setLastTime("" + System.currentTimeMillis() / 1000);
                            boolean needShow = TransitionTime.needShowAct(last_basic, frequency_basic, 0);
                            //位置为home的放入我的页面列表，其余加入弹窗队列
                            if (needShow) {
                                if (TextUtils.equals("home", actInfo.getPosition())) {
                                    showMyInfoList.add(actInfo);
                                } else {
                                    popActivities.add(actInfo);
                                }
                            }
                            // Saved for every activity, due or not, so the next frequency check
                            // measures from this response.
                            defaultMMKV().encode(App.myAccount.data.user_id + actInfo.getId(), actInfo.getLastTime());//记录上一次弹窗时间
                        }


                        //添加优惠券弹窗
                        showChargeCoupon(couponSendList);

                    }
                }));
    }

    /**
     * Replaces the categories in place, tells the adapter and navigator, reselects the current
     * page, and 10 ms later reports a scroll to that page with offset 0 so the indicator sits on
     * the current tab again.
     */
    private void updateDollTypes(List<DollTypeItemInfo> dollTypes) {
        this.dollTypeList.clear();
        this.dollTypeList.addAll(dollTypes);
        wawaPagerAdapter.notifyDataSetChanged();
        cateIndicator.getNavigator().notifyDataSetChanged();
        cateIndicator.getNavigator().onPageSelected(dollPager.getCurrentItem());
        cateIndicator.postDelayed(new Runnable() {
            @Override
            public void run() {
                cateIndicator.getNavigator()
                        .onPageScrolled(dollPager.getCurrentItem(), 0, 0);
            }
        }, 10);
    }

    /**
     * The tab count and titles come from wawaPagerAdapter, so both follow dollTypeList;
     * ViewPagerHelper.bind links tab selection and pager scrolling.
     */
    private void initCateIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setReselectWhenLayout(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return wawaPagerAdapter.getCount();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                KindTitleView titleView = new KindTitleView(getActivity(), R.layout.et, index);
                titleView.getTextView().setText(wawaPagerAdapter.getPageTitle(index));
                titleView.setUseBold(true);
                titleView.setUseGrandient(true);
                // Two widths from APPUtils.getWidth pad the titles: the first tab gets the larger
                // one on its left edge, the last tab on its right edge, all other sides the
                // smaller one.
                int width4 = APPUtils.getWidth(context, 4.8f);
                int width3 = APPUtils.getWidth(context, 3.75f);

                if (index == 0) {
                    titleView.getTextView().setPadding(width4, 0, width3, 0);
                } else if (index == getCount() - 1) {
                    titleView.getTextView().setPadding(width3, 0, width4, 0);
                } else {
                    titleView.getTextView().setPadding(width3, 0, width3, 0);
                }

                titleView.setNormalSize(context.getResources().getDimension(R.dimen.lj));
                titleView.setSelectedSize(context.getResources().getDimension(R.dimen.lq));
                titleView.setSelectedColor(ContextCompat.getColor(context, R.color.b3));
                titleView.setNormalColor(ContextCompat.getColor(context, R.color.cu));
                // Tapping a tab scrolls the category pager to that index.
                titleView.setOnClickListener((v) -> selectPage(index, v));
                return titleView;
            }

            private void selectPage(int index, View v) {
                dollPager.setCurrentItem(index);
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return new MainIndicator(context);
            }
        });
        cateIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(cateIndicator, dollPager);
    }

    /**
     * A business logo replaces the text name when the account has one; otherwise the company name
     * from APPUtils is shown.
     */
    private void updateCompanyLogo() {
        if (!TextUtils.isEmpty(App.myAccount.data.businessLogo)) {
            show(iv_app);
            hide(tvName);
            ImageUtil.loadInto(this, App.myAccount.data.businessLogo, iv_app);
        } else {
            show(tvName);
            hide(iv_app);
            tvName.setText(APPUtils.getCompanyName());
        }
    }

    /**
     * 显示优惠券弹窗
     */
    private void showCouponDialog() {
        // Shows only the first coupon, and only when it is not null; every path continues with
        // showInviteReward.
        if (couponList == null || couponList.isEmpty() || couponList.get(0) == null) {
            showInviteReward();
            return;
        }
        ExposedDialogFragment dialog = CouponDialog.newInstance(couponList.get(0));
        dialog.showAllowingLoss(getChildFragmentManager(), "");
        dialog.setOnDismissListening(new ExposedDialogFragment.OnDismiss() {
            @Override
            public void OnDismiss() {
                showInviteReward();
            }
        });
    }

    /**
     * Expects at least two entries and uses only the first two; both callers pass a list trimmed
     * to two. A null date falls back to the device clock.
     */
    private void showRecommendAds(ArrayList<BannerInfo> recommend, Date current) {
        if (current == null) {
            current = new Date();
        }
        BannerInfo card_1 = recommend.get(0);
        BannerInfo card_2 = recommend.get(1);
        ImageUtil.loadImg(iv_left, card_1.getPicture());
        ImageUtil.loadImg(iv_right, card_2.getPicture());
        final SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss");
        // Formatting in GMT+00:00 lets the remaining milliseconds print as a duration instead of a
        // clock time shifted by the local offset; 3725000 ms prints "01:02:05".
        df.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        long currentSecond = current.getTime() / 1000L;
        long sub = card_1.getEndTime() - current.getTime() / 1000L;
        long sub1 = card_2.getEndTime() - current.getTime() / 1000L;
        // A countdown runs only when the card asks for one and now lies strictly between its start
        // and end seconds; its length is end minus now in seconds, converted to milliseconds.
        if (card_1.getIsCountDown() == 1 && (card_1.startTime < currentSecond) && (currentSecond < card_1.getEndTime())) {
            tv_count_down_left.setVisibility(View.VISIBLE);
            // Any older timer is cancelled first so two timers never write to the same label.
            if (leftCountDownTimer != null) {
                leftCountDownTimer.cancel();
                leftCountDownTimer = null;
            }
            leftCountDownTimer = new CountDownTimer(sub * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    String date = df.format(millisUntilFinished);
                    tv_count_down_left.setText(date);
                }

                @Override
                public void onFinish() {
                    tv_count_down_left.setVisibility(View.GONE);
                }
            };
            leftCountDownTimer.start();
        } else {
            if (leftCountDownTimer != null) {
                leftCountDownTimer.cancel();
                leftCountDownTimer = null;
            }
            tv_count_down_left.setText("");
            tv_count_down_left.setVisibility(View.GONE);
        }
        if (card_2.getIsCountDown() == 1 && (card_2.startTime < currentSecond) && (currentSecond < card_2.getEndTime())) {
            tv_count_down_right.setVisibility(View.VISIBLE);
            if (rightCountDownTimer != null) {
                rightCountDownTimer.cancel();
                rightCountDownTimer = null;
            }
            rightCountDownTimer = new CountDownTimer(sub1 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    String date = df.format(millisUntilFinished);
                    tv_count_down_right.setText(date);
                }

                @Override
                public void onFinish() {
                    tv_count_down_right.setVisibility(View.GONE);
                }
            };
            rightCountDownTimer.start();
        } else {
            if (rightCountDownTimer != null) {
                rightCountDownTimer.cancel();
                rightCountDownTimer = null;
            }
            tv_count_down_right.setText("");
            tv_count_down_right.setVisibility(View.GONE);
        }
        // Each card reports "home_ad" plus its id as an analytics event and opens its URL.
        card_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MobclickAgent.onEvent(fragmentActivity, "home_ad" + card_1.id);
                APPUtils.jumpUrl(getContext(), card_1.getUrl());
            }
        });
        card_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MobclickAgent.onEvent(fragmentActivity, "home_ad" + card_2.id);
                APPUtils.jumpUrl(getContext(), card_2.getUrl());
            }
        });
    }

    /**
     * 请求签到活动数据。
     */
    private void requestSignData() {
        // Asks the presenter for sign-in activity data; showActivitySignData, which handles that
        // kind of result, continues the chain.
        if (mPresenter == null) return;
        mPresenter.getActivitySignData();
    }

    /**
     * Refreshes the balance from the point card value and shows it; triggered by MsgEvent 2038.
     */
    public void getLebi() {
        App.economicRetrofit.create(DollService.class).getMyLeBi()
                .enqueue(new Tcallback<BaseEntity<MyLeBiBean.Data>>() {
                    @Override
                    public void onCallback(BaseEntity<MyLeBiBean.Data> info, int code) {
                        if (code > 0) {
                            App.myAccount.data.amount = "" + info.data.getPointcard();
                            tvCoin.setLeftText(App.myAccount.data.amount);
                        }
                    }
                });
    }

    /**
     * Posted to the pager so the page change runs on a later pass of the main thread.
     */
    public void gotoIndexPager(int index) {
        dollPager.post(() -> {
            setDollPagerIndex(index);
        });
    }

    /**
     * When the stored region version is present and equals the account's, the cached "citys" JSON
     * is parsed on the disk executor; any parse failure or empty list falls back to the default
     * address. Otherwise the regions are downloaded, and a non-empty result is applied and cached
     * with its version, also on the disk executor.
     */
    public void handleAddress() {

        String regionVersion = defaultMMKV().decodeString("region_version");
        if (!TextUtils.isEmpty(regionVersion)
                && App.myAccount.data.region_version.equals(regionVersion)) {
            AppExecutors.diskIO().execute(new Runnable() {
                @Override
                public void run() {
                    /*
                     * 版本未变时读取本地缓存的地区数据。
                     */
                    try {
                        RegionWrap a = new Gson().fromJson(defaultMMKV().decodeString("citys"), RegionWrap.class);
                        if (APPUtils.isListEmpty(a.data.region)) {
                            loadDefaultAddress();
                        } else {
                            AddressContext.setProvinces(a.data.region);
                        }
                    } catch (Exception e) {
                        loadDefaultAddress();
                    }
                }
            });
        } else {
            App.retrofit.create(DollService.class).region(App.myAccount.data.sid)
                    .enqueue(new retrofit2.Callback<RegionWrap>() {
                        @Override
                        public void onFailure(Call<RegionWrap> call, Throwable t) {
                            loadDefaultAddress();
                            System.out.println("throw:" + t.getMessage());
                        }

                        @Override
                        public void onResponse(Call<RegionWrap> call, final Response<RegionWrap> response) {
                            final RegionWrap a = response.body();
                            // A response arriving after the fragment lost its activity is ignored.
                            if (getActivity() == null) {
                                return;
                            }
                            if (a.code == 200) {
                                AppExecutors.diskIO().execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (APPUtils.isListEmpty(a.data.region)) {
                                            loadDefaultAddress();
                                        } else {
                                            AddressContext.setProvinces(a.data.region);
                                            defaultMMKV().encode("citys", new Gson().toJson(a));
                                            defaultMMKV().encode("region_version", a.data.version);
                                        }
                                    }
                                });
                            }
                        }
                    });
        }
    }

    /**
     * With loading true, a progress view covers the request and is dismissed on both response and
     * failure; a 200 response replaces the static floatIconBean and loads its homepage part.
     */
    public void handlerTask(boolean loading) {
        if (loading) ((BaseActivity) fragmentActivity).showLoadingProgress();
        App.retrofit.create(DollService.class).float_icon(App.myAccount.data.sid, App.curVersion, "Android")
                .enqueue(new retrofit2.Callback<FloatIconBean>() {
                    @Override
                    public void onFailure(Call<FloatIconBean> call, Throwable t) {
                        if (loading)
                            ((BaseActivity) getActivity()).dismissLoadingProgress();
                    }

                    @Override
                    public void onResponse(Call<FloatIconBean> call, final Response<FloatIconBean> response) {
                        try {
                            if (loading)
                                ((BaseActivity) getActivity()).dismissLoadingProgress();
                            if (response.body().code == 200) {
                                MainFragment.floatIconBean = response.body();
                                try {
                                    dav.load(MainFragment.floatIconBean.data.homepage);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    protected int setContentView() {
        // Layout resource the base fragment inflates for this screen.
        return R.layout.bu;
    }

    /**
     * Order matters: the account must exist before AppConfig.initDataBase reads its user id, the
     * network check must fill the cached lists before initBanner and initViews use them, and the
     * session check comes last because it starts requests that update those views.
     */
    @Override
    protected void initData() {

        // A null account is rebuilt from the JSON that quietLogin saves; with nothing saved the
        // parse gives no account.
        if (App.myAccount == null) {
            final String myAccountString = defaultMMKV().decodeString("save_my_account_data", "");
            LogService.writeLog(getContext(), "MainFragment:" + !TextUtils.isEmpty(myAccountString));
            LogUtil.i("--MainFragment myAccountString-->" + !TextUtils.isEmpty(myAccountString));
            App.myAccount = JSON.parseObject(myAccountString, Account.class);
        }

        // The arguments must be set; from_welcome_activity defaults to false.
        fromWelcome = getArguments().getBoolean("from_welcome_activity", false);
        networkAvailable = checkNetworkAndCache();
        //初始化数据库
        AppConfig.initDataBase(App.myAccount.data.user_id);
        initBanner();

        initViews();

        // A stored session id lets the screen refresh at once and register for the update event;
        // with no sid, or when coming from the welcome screen, quietLogin runs first.
        if (!fromWelcome && !TextUtils.isEmpty(App.myAccount.data.sid)) {
            handleAddress();
            refresh();
            refreshUserInfo();
            if (!EventBus.getDefault().isRegistered(version)) {
                MsgEvent mEvent = EventBus.getDefault().getStickyEvent(MsgEvent.class);
                if (mEvent == null || mEvent.what != 1008) {
                    EventBus.getDefault().postSticky(MsgEvent.obtain(1008, new Version()));
                }
                EventBus.getDefault().registerSticky(version);
            }
            handlerTask(true);

            try {
                if (App.myAccount.data.property.equals("freshman") && App.myAccount.data.home_switch.equals("1")) {
                    gotoIndexPager(Integer.parseInt(App.myAccount.data.index));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            quietLogin();
        }
        checkSensitiveWords();

        LinearLayoutManager iconAdapterFactory = new LinearLayoutManager(fragmentActivity);
        iconAdapterFactory.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvIcon.setLayoutManager(iconAdapterFactory);
        // The adapter starts on iconList, which may already hold cached icons, and each item opens
        // its URL on tap.
        iconAdapter = new BaseQuickAdapter<IconEntity.DataBean, BaseViewHolder>(R.layout.h7, iconList) {

            @Override
            protected void convert(BaseViewHolder helper, IconEntity.DataBean iconInfo) {
                ImageUtil.loadInto(MainFragment.this.getContext(),
                        iconInfo.getIcon(), (ImageView) helper.getView(R.id.pr));
                helper.setText(R.id.abg, iconInfo.getDesci());
                //条目点击事件
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        APPUtils.jumpUrl(MainFragment.this.getContext(), iconInfo.getUrl());
                    }
                });
            }
        };

        rvIcon.setAdapter(iconAdapter);
        int leftDivier = APPUtils.getWidth(getContext(), 2.0f);
        int rightDivier = APPUtils.getWidth(getContext(), 5.9f);
        rvIcon.addItemDecoration(new LinearDivider(leftDivier,
                rightDivier, leftDivier));
        // Maps the last visible icon position to a page of four: page i matches positions 4i to
        // 4(i+1) inclusive, and the first match wins, so position 4 selects page 0 and 6 selects
        // page 1.
        rvIcon.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstItemPosition = layoutManager.findLastVisibleItemPosition();
                int selectedItem = 0;
                LogUtil.d("可见的firstItemPosition" + firstItemPosition);
                for (int i = 0; i < guideNavigator.getPageSize(); i++) {
                    if (firstItemPosition >= 4 * i && firstItemPosition <= 4 * (i + 1)) {
                        selectedItem = i;
                        break;
                    }
                }


                guideNavigator.onPageSelected(selectedItem);
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the fragment itself for its onEventMainThread handlers; the version subscriber
        // is registered separately in initData or quietLogin.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing uiHandler drops pending banner rotation and pop-up steps, and resetting the
        // static isRefresh lets the next instance run its first refresh.
        IMClient.getIns().disconnect();
        uiHandler.removeCallbacksAndMessages(null);
        handler.removeCallbacksAndMessages(null);
        isRefresh = false;
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().unregister(version);
    }

    /**
     * Handled only once per App.userRegisterGift.hasRecive; the chain continues at
     * checkNewYearDialog after the gift dialog closes, which covers first-login users that
     * checkRegisterGift skips.
     */
    public void onEventMainThread(UserRegisterGift userRegisterGift) {
        if (!App.userRegisterGift.hasRecive) {
            App.userRegisterGift.hasRecive = true;
            App.userRegisterGift.registerPackage = userRegisterGift.registerPackage;
            LogUtil.d("HomeDialogManager: 首页接收到UserRegisterGift");

            UserRegisterGiftDialog.newInstance(App.userRegisterGift)
                    .setOnDismissListening(new ExposedDialogFragment.OnDismiss() {
                        @Override
                        public void OnDismiss() {
                            checkNewYearDialog();
                        }
                    }).showAllowingLoss(getChildFragmentManager(), null);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding drops rotation and any queued pop-up step; showing again updates the balance,
        // restarts rotation and reloads the float icons without the progress view.
        if (hidden) {
            uiHandler.removeCallbacksAndMessages(null);
        } else {
            Account account = App.myAccount;
            if (account != null)
                tvCoin.setLeftText(account.data.amount);
            startBannerRotation();
            handlerTask(false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (AppConfig.ENABLE_DATA_DOT)
            MobclickAgent.onPageEnd(this.getActivity().getLocalClassName());
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resets the refresh guard, marks the refresh as a pull so showWaWaType reloads the nearby
        // pages, and updates only the floating gift view.
        isRefresh = false;
        isPullRefresh = true;
        refresh();
        loadTimeLimitIcon(true);
    }

    /**
     * Set by onRefresh and Integer event 1000, read and reset by showWaWaType.
     */
    private boolean isPullRefresh = false;

    @Override
    public void onResume() {
        super.onResume();

        if (AppConfig.ENABLE_DATA_DOT)
            MobclickAgent.onPageStart(this.getActivity().getLocalClassName());

        try {
            tvCoin.setLeftText(App.myAccount.data.amount);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the recharge, customer service and search buttons by view id.
     */
    @OnClick({R.id.pv, R.id.a4t, R.id.st})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.st:
                BuyActivity.start(getContext());
                break;
            case R.id.pv:
                KefuWeb.newInstance((BaseActivity) getActivity()).launchKefu(null);
                break;
            case R.id.a4t:
                SearchActivity.start(fragmentActivity);
                break;
        }
    }

    @Override
    public void showActivitySignData(BaseEntity<ActivitySignEntity> info, int position) {
        // On success the sign-in dialog shows and loadMainActivities runs after it closes;
        // otherwise codes 615 and 616 pass silently, others show their message, and the chain
        // continues at once.
        if (info != null && info.code == 200 && info.data != null) {
            ExposedDialogFragment dialogFragment = SignInDialog.newInstance(info.data);
            dialogFragment.setCanceledOnTouchOutside(false);
            dialogFragment.showAllowingLoss(getChildFragmentManager(), "signInDialog");
            dialogFragment.setOnDismissListening(new ExposedDialogFragment.OnDismiss() {
                @Override
                public void OnDismiss() {
                    LogService.writeLog(getContext(), "签到活动弹窗：关闭");
                    loadMainActivities();
                }
            });
        } else {
            if (info != null && info.code != 616 && info.code != 615) {
                ToastUtil.showToast(getContext(), info.msg);
            }
            loadMainActivities();
        }
    }

    @Override
    public void showBanner(BaseEntity<BannerBaseInfo> info, int type, Date date) {
        // A null result or a code other than 200 changes nothing; an empty list hides the banner
        // and dots and sets the real count to 0.
        if (info == null) {
            return;
        }

        if (info.code == 200) {
            ArrayList<BannerInfo> banners = info.data.getList();
            if (banners == null || banners.isEmpty()) {
                this.banners.clear();
                mBanner.setVisibility(View.GONE);
                llGuideGroup.setVisibility(View.GONE);
                bannerCount = 0;
            } else {
                if (banners.size() != bannerCount) {
                    mBanner.setVisibility(View.VISIBLE);
                    llGuideGroup.setVisibility(View.VISIBLE);
                }
                // A single banner hides the dots; two or more show them.
                if (banners.size() == 1) {
                    llGuideGroup.setVisibility(View.GONE);
                } else {
                    llGuideGroup.setVisibility(View.VISIBLE);
                }

                this.banners.clear();
                this.banners.addAll(banners);
                bannerViews.clear();
                bannerCount = this.banners.size();
                // Rotation is stopped before the list is padded again so only one loop runs
                // afterwards.
                uiHandler.removeCallbacks(bannerRotateTask);
                if (this.banners.size() >= 2) {
                    this.banners.add(0, this.banners.get(this.banners.size() - 1));
                    this.banners.add(this.banners.get(1));
                }

                for (int i = 0; i < this.banners.size(); i++) {
                    View view = LayoutInflater.from(App.mContext).inflate(R.layout.ah, null);
                    bannerViews.add(view);
                }
                refreshBannerDots();
                startBannerRotation();
                bannerAdapter.notifyDataSetChanged();

                // The padded list is what gets cached under main_banner.
                defaultMMKV().encode("main_banner", JSON.toJSONString(this.banners));
            }

            //推荐位信息展示、
            ArrayList<BannerInfo> recommend = info.data.getRecommend();
            // Fewer than two recommendations hides the cards and cancels both timers.
            if (recommend == null || recommend.size() < 2) {
                cons_live.setVisibility(View.GONE);
                if (leftCountDownTimer != null) {
                    leftCountDownTimer.cancel();
                }
                if (rightCountDownTimer != null) {
                    rightCountDownTimer.cancel();
                }
            } else {
                // Removes index 2 until two remain; five entries take three removals.
                if (recommend.size() > 2) {
                    int size = recommend.size();
                    for (int j = 2; j < size; j++) {
                        recommend.remove(2);
                    }
                }
                cons_live.setVisibility(View.VISIBLE);
                showRecommendAds(recommend, date);
            }

        }
    }

    @Override
    public void showIcon(IconEntity info, int type) {
        if (info == null) return;

        if (info.getCode() != 200 || info.getData() == null) {
            ToastUtil.showToast(getActivity(), info.getMsg());
            return;
        }
        // More than four icons shows the icon area. More than five adds the page navigator with
        // pages of five rounded up: 12 icons give 2 full pages, remainder 2, so 3 pages. Four or
        // fewer hides the area and skips caching.
        if (info.getData().size() > 4) {
            List<IconEntity.DataBean> icons = info.getData();
            show(clIcon);
            ViewGroup.LayoutParams spaceParams = spaceIcon.getLayoutParams();
            ViewGroup.MarginLayoutParams iconParams = (ConstraintLayout.LayoutParams) rvIcon.getLayoutParams();
            if (icons.size() > 5) {
                show(guideNavigator);
                iconParams.topMargin = App.mContext.getResources().getDimensionPixelSize(R.dimen.mh);
                spaceParams.height = App.mContext.getResources().getDimensionPixelSize(R.dimen.m_);
                // 每页5个图标，向上取整
                int pageSize = icons.size() / 5;
                if (icons.size() % 5 != 0) {
                    pageSize++;
                }
                guideNavigator.setPageSize(pageSize);
                guideNavigator.build();
                guideNavigator.onPageSelected(0);
            } else {
                hide(guideNavigator);
                iconParams.topMargin = App.mContext.getResources().getDimensionPixelSize(R.dimen.m6);
                spaceParams.height = App.mContext.getResources().getDimensionPixelSize(R.dimen.lw);
            }
            iconAdapter.setNewData(icons);
            defaultMMKV().encode("main_wawa_icon", JSON.toJSONString(info.getData()));
        } else {
            hide(clIcon);
        }
    }

    @Override
    public void showLoginSignInfo(LoginSignBaseInfo info, int type) {
        if (info == null) return;

        // Code 200 with hasSign "0" skips the dialog and continues the chain; 24001 also
        // continues; 302 and 304 do nothing; other codes show the server message.
        switch (info.code) {
            case 200:
                LoginSignInfo data = info.getData();
                if (data == null) return;
                data.getDays();
                String title = data.getSignDesc();
                if (getActivity() == null) return;
                if (data.hasSign.equals("0")) {
                    loadMainActivities();
                    return;
                }
                loginAwardDialog = DialogUtils.showLoginAwardDialog(getActivity(), title, data.getLebei(),
                        new DialogUtils.IDialogSelect() {
                            @Override
                            public void onSelected(EasyDialog easyDialog, int position) {
                                // Position 0 continues the chain. Position 1 disables the button,
                                // then requests the reward while its tag is false, or closes the
                                // dialog and continues once showSignReward has set the tag to
                                // true.
                                switch (position) {
                                    case 0:
                                        loadMainActivities();
                                        break;
                                    case 1:
                                        TextView tv = ((TextView) easyDialog.getView(R.id.afb));
                                        tv.setEnabled(false);
                                        if (!(Boolean) tv.getTag()) {
                                            // isReward tag 刚开始为false，领取成功设为true
                                            mPresenter.signReward(App.myAccount.data.sid, SystemUtil.getIMEI(App.mContext));
                                        } else {
                                            easyDialog.dismissDialog();
                                            loadMainActivities();
                                        }
                                        break;
                                }
                            }
                        });
                //登录自动弹出
                loginAwardDialog.toggleDialog();
                break;
            case 24001:
                loadMainActivities();
                break;
            case 302:
            case 304:
                break;
            default:
                ToastUtil.showToast(getActivity(), info.msg);
                break;
        }
    }

    /**
     * Records the day's dialog flag for this user, updates the open award dialog on success, and
     * always schedules dismissSignDialogTask 2000 ms later, even for a null result.
     */
    @Override
    public void showSignReward(LoginSignBaseInfo info, int type) {
        //记录当天弹窗
        String nowDate = TransitionTime.formartTime(System.currentTimeMillis());
        defaultMMKV().encode("activity_dialog" + App.myAccount.data.user_id + nowDate, true);
        if (info != null) {
            switch (info.code) {
                case 200:
                    LoginSignInfo data = info.getData();
                    if (data == null) return;
                    String reward_lebi = data.getLebei();
                    String vip_lebi = data.getVipLebei();
                    // The award dialog is updated only while it is showing: amount text,
                    // animation, the tag that switches the button to close-and-continue, and the
                    // new total balance.
                    if (loginAwardDialog != null && loginAwardDialog.isShowing()) {
                        TextView tv = ((TextView) loginAwardDialog.getView(R.id.afb));
                        TextView lebei_text = ((TextView) loginAwardDialog.getView(R.id.a_1));
                        lebei_text.setText("X" + data.getLebei());
                        lebei_text.setVisibility(View.VISIBLE);

                        FrameAnimiImage eggs = (FrameAnimiImage) loginAwardDialog.getView(R.id.og);
                        eggs.startAnimation();
                        tv.setTag(true);
                        App.myAccount.data.amount = data.getTotalLebei();
                    }
                    // A vip amount above zero picks the toast that shows both the base and vip
                    // amounts.
                    if (!TextUtils.isEmpty(data.getVipLebei()) && Integer.parseInt(data.getVipLebei()) > 0) {//是vip
                        ImageToast.makeText(App.mContext, reward_lebi, vip_lebi, 3000);
                    } else {
                        ImageToast.makeText(App.mContext, reward_lebi, 3000);
                    }

                    break;
                case 302:
                case 304:
                    // On 302, 304 or any other code the button is enabled again so the reward can
                    // be retried.
                    loginAwardDialog.getView(R.id.afb).setEnabled(true);
                    break;
                default:
                    ToastUtil.showToast(getActivity(), info.msg);
                    View reward_getbt = loginAwardDialog.getView(R.id.afb);
                    reward_getbt.setEnabled(true);
                    break;
            }
        }

        uiHandler.postDelayed(dismissSignDialogTask, 2000);
    }

    @Override
    public void showWaWaType(BaseEntity<DollTypeInfo> info, int type) {

        // A null refresh layout means the views are gone, so the result is dropped without
        // resetting isPullRefresh.
        if (mRefreshLayout == null) return;

        mRefreshLayout.finishRefresh();

        // A null result clears the refresh guard so the next refresh can run.
        if (info == null) {
            isRefresh = false;
        } else {
            if (info.code == 200) {
                DollTypeInfo dollTypeInfo = info.data;
                if (dollTypeInfo != null) {
                    dollTypes = dollTypeInfo.getDollTypes();
                    updateDollTypes(dollTypes);

                    //下拉刷新时同时刷新当前及相邻分类页
                    if (isPullRefresh) {
                        if (dollPager.getCurrentItem() == 0) {
                            ((MainWawaFragment) wawaPagerAdapter.getItem(dollPager.getCurrentItem()))
                                    .refresh(true);
                            ((MainWawaFragment) wawaPagerAdapter.getItem(dollPager.getCurrentItem() + 1))
                                    .refresh(true);
                        } else if (dollPager.getCurrentItem() == wawaPagerAdapter.getCount() -
                                1) {
                            ((MainWawaFragment) wawaPagerAdapter.getItem(dollPager.getCurrentItem()))
                                    .refresh(true);
                            ((MainWawaFragment) wawaPagerAdapter.getItem(dollPager.getCurrentItem() - 1))
                                    .refresh(true);
                        } else {
                            ((MainWawaFragment) wawaPagerAdapter.getItem(dollPager.getCurrentItem()))
                                    .refresh(true);
                            ((MainWawaFragment) wawaPagerAdapter.getItem(dollPager.getCurrentItem() - 1))
                                    .refresh(true);
                            ((MainWawaFragment) wawaPagerAdapter.getItem(dollPager.getCurrentItem() + 1))
                                    .refresh(true);
                        }

                    }

                    // The new categories are cached for offline starts.
                    defaultMMKV().encode("main_wawa_type", JSON.toJSONString(dollTypes));
                }

            } else {
                ToastUtil.showToast(getActivity(), info.msg);
            }
        }

        isPullRefresh = false;
    }

    @Override
    public void showWaWaData(BaseEntity<MainBaseDolls> info, int type) {
    }

    public void onEventMainThread(MsgEvent event) {
        // 2032 updates only the floating gift view, 2038 reloads the balance, and 2041 reloads the
        // current category page.
        switch (event.what) {
            case 2032:
                //刷新限时礼包
                loadTimeLimitIcon(true);
                break;
            case 2038:
                getLebi();
                break;
            case 2041:  //刷新数据
                ((MainWawaFragment) wawaPagerAdapter.getItem(dollPager.getCurrentItem())).refresh(true);
                break;
        }
    }

    /**
     * 切换分类指示器的背景色
     */
    public void onEventMainThread(EventTypes.RefreshMainIndicatorBg event) {
        // showType 2 and 0 pick their own colours; any other value uses the collapsed-indicator
        // colour.
        switch (event.showType) {
            case 2:
                view_indicator_bg.setBackgroundColor(getResources().getColor(R.color.dx));
                break;
            case 0:
                view_indicator_bg.setBackgroundColor(getResources().getColor(R.color.e4));
                break;
            default:
                view_indicator_bg.setBackgroundColor(getResources().getColor(R.color.mr));
                break;
        }
    }

    public void onEventMainThread(Integer eventCode) {
        // 1000 repeats the pull refresh without the gift update, 1009 restarts the pop-up chain
        // from checkRegisterGift, and 2014 redraws the logo.
        switch (eventCode) {
            case 1000:
                isRefresh = false;
                isPullRefresh = true;
                refresh();
                break;
            case 1009:
                //检测新年红系弹框是否弹出
                checkRegisterGift();
                break;
            case 2014:
                updateCompanyLogo();
                break;
        }
    }


    /**
     * Pages the padded banner list; views come from bannerViews at the same index, so the two
     * lists must keep equal sizes.
     */
    class GuidePageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return banners.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the stored view for the position instead of the object passed in; both are
            // the same view.
            container.removeView(bannerViews.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            View view = bannerViews.get(position);
            TransImageview transImage = (TransImageview) view.findViewById(R.id.ne);
            // Glide skips the memory and disk caches, so each instantiation loads the image from
            // the network again.
            String url = banners.get(position).getFileid();
            RequestOptions options = new RequestOptions()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE);// 过滤缓存

            Glide.with(container.getContext()).asDrawable().load(APPUtils.getImgUrl(url)).apply(options).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    if (transImage instanceof TransImageview) {
                        transImage.setMyDrawable(resource);
                        transImage.setGravity(Gravity.BOTTOM);
                    }
                }
            });
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Padding copies carry the same URL as the banners they copy, so a tap on a
                    // copy opens the same link.
                    if (position < banners.size()) {
                        String url = banners.get(position).getUrl();
                        if (!TextUtils.isEmpty(url)) {
                            APPUtils.jumpUrl(getContext(), url);
                        }
                    }
                }
            });

            //解决go back view父view不为空的bug
            ViewGroup vg = (ViewGroup) view.getParent();
            if (vg != null) vg.removeAllViews();

            container.addView(view);
            return view;
        }
    }

    private class HeadViewPagerListener implements ViewPager.OnPageChangeListener {

        LinearLayout dotGroup;

        public HeadViewPagerListener(LinearLayout dotGroup) {
            this.dotGroup = dotGroup;
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        /**
         * Keeps the loop seamless and moves the highlighted dot. With five padded entries, landing
         * on 0 jumps without animation to 3 and landing on 4 jumps to 1; each jump fires this
         * method again with an inner position. Inner position p highlights dot p minus one.
         */
        @Override
        public void onPageSelected(int position) {
            if (banners == null || banners.size() < 2) {
                return;
            }
            if (position == 0) {
                int pos = banners.size() - 2;
                mBanner.setCurrentItem(pos, false);
            } else if (position == banners.size() - 1) {
                mBanner.setCurrentItem(1, false);
            } else {
                for (int i = 0; i < bannerCount; i++) {
                    if (i == position - 1) {
                        dotGroup.getChildAt(i).setBackgroundResource(
                                R.drawable.f8);
                    } else {
                        dotGroup.getChildAt(i).setBackgroundResource(
                                R.drawable.f9);
                    }
                }
            }
        }

    }


    /**
     * Caches one MainWawaFragment per position and replaces it when the category at that position
     * changes, as checked by equalType; showWaWaType and event 2041 call getItem directly, and the
     * cache gives them the same instance the pager holds.
     */
    private class MyWaWaPagerAdapter extends FragmentPagerAdapter {

        private SparseArray<MainWawaFragment> fragmentCache = new SparseArray<>();

        public MyWaWaPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return dollTypeList.size();
        }

        @Override
        public Fragment getItem(int position) {
            MainWawaFragment fragment = fragmentCache.get(position);
            if (fragment == null ||
                    !fragment.equalType(dollTypeList.get(position))) {
                fragment = MainWawaFragment.newInstance(dollTypeList.get(position));
                fragmentCache.put(position, fragment);
            }
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles come from the category names and feed the tab strip.
            return dollTypeList.get(position).getTypeName();
        }
    }


}
