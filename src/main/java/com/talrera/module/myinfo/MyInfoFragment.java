/*
 * Shows the signed-in user's personal center: a header with avatar, name, ID and balance, four
 * order-status entries with counters, a grid of service entries, a row of recommended entries, a
 * seckill child fragment and queued activity popups. initData fills the header from App.myAccount,
 * builds the local service list and registers a sticky-event handler. onStart, onHiddenChanged and
 * onResume then fire network requests whose callbacks write into shared App.myAccount fields and
 * into the servers list, and afterwards notify the adapters. The servers list is the single model
 * behind the service grid; entries are added, removed or re-dotted by matching their text against
 * menuTitles, not by a fixed index. Red-dot and coupon counters persist in MMKV under per-user
 * keys, and EventBus events (including the balance refresh posted from onResume itself) update the
 * same views.
 */
package com.talrera.module.myinfo;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.talrera.bean.BaseEntity;
import com.talrera.bean.HomeTimeOutIconEntity;
import com.talrera.bean.MyLeBiBean;
import com.talrera.bean.ThemeInfo;
import com.talrera.bean.account.Account;
import com.talrera.bean.im.SendCouponIq;
import com.talrera.bean.im.TaskFinishIq;
import com.talrera.bean.other.ActInfo;
import com.talrera.bean.other.CenterMenuInfo;
import com.talrera.bean.other.CouponEntity;
import com.talrera.bean.other.FansGroupInfo;
import com.talrera.bean.other.MainActBaseInfo;
import com.talrera.bean.other.MyInfo;
import com.talrera.bean.other.MyServer;
import com.talrera.bean.other.SecBanner;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.BaseCallBack;
import com.talrera.module.base.BaseFragment;
import com.talrera.module.browseRecord.BrowseRecordActivity;
import com.talrera.module.coin.buycoin.BuyActivity;
import com.talrera.module.coin.buycoin.IBuyCoinMVP;
import com.talrera.module.collection.CollectionActivity;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.common.TimeLimitDialog;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.Gdm;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.module.coupon.CouponActivity;
import com.talrera.module.customerService.DollsRecordActivity;
import com.talrera.module.dolls.MyDollActivity;
import com.talrera.module.kefu.KefuWeb;
import com.talrera.module.main.DisplayAdsView;
import com.talrera.module.main.HomeActivity;
import com.talrera.module.main.MainFragment;
import com.talrera.module.main.WebViewActivity;
import com.talrera.module.myinfo.act.ActCenterActivity;
import com.talrera.module.myinfo.act.IActCenterModel;
import com.talrera.module.myinfo.personalinfo.PersonalInfoActivity;
import com.talrera.module.myinfo.seckill.SeckillFragment;
import com.talrera.module.myinfo.settings.SettingsActivity;
import com.talrera.module.notice.NoticeActivtiy;
import com.talrera.module.order.OrderActivity;
import com.talrera.module.task.TaskHomeActivity;
import com.talrera.net.DollService;
import com.talrera.net.NetCallback;
import com.talrera.net.Tcallback;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.talrera.util.DialogUtils;
import com.talrera.util.FileUtil;
import com.talrera.util.LogUtil;
import com.talrera.util.ToastUtil;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.ComposeTextView;
import com.talrera.view.CusImageView;
import com.talrera.view.ShapeText;
import com.talrera.view.ShapeView;
import com.talrera.view.dialog.EasyDialog;
import com.tencent.mmkv.MMKV;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyInfoFragment extends BaseFragment {

    @BindView(R.id.ia)
    ImageView cvAvatarVip;
    @BindView(R.id.acf)
    TextView tvName;
    @BindView(R.id.a9e)
    TextView tvChongfa;
    @BindView(R.id.a_j)
    TextView tvDaifahuo;
    @BindView(R.id.a_l)
    TextView tvDaishouhuo;
    @BindView(R.id.aar)
    TextView tvFinish;
    @BindView(R.id.ad5)
    TextView tvOrderTip;
    @BindView(R.id.cj)
    View baseHead;
    @BindView(R.id.cl)
    View baseOrder;
    @BindView(R.id.cm)
    View baseService;
    @BindView(R.id.cn)
    Space baseSpace;
    @BindView(R.id.fw)
    ConstraintLayout clCoupon;
    @BindView(R.id.fz)
    ConstraintLayout clDoll;
    @BindView(R.id.g3)
    ConstraintLayout clGold;
    @BindView(R.id.gb)
    ConstraintLayout clOrderDaifahuo;
    @BindView(R.id.gc)
    ConstraintLayout clOrderDaishouhuo;
    @BindView(R.id.ga)
    ConstraintLayout clOrderChongfa;
    @BindView(R.id.gd)
    ConstraintLayout clOrderFinish;
    @BindView(R.id.gi)
    ConstraintLayout clScore;
    @BindView(R.id.aem)
    TextView tvScore;
    @BindView(R.id.abb)
    TextView tvGoldTip;
    @BindView(R.id.aen)
    TextView tvScoreTip;
    @BindView(R.id.aa8)
    TextView tvDollTip;
    @BindView(R.id.a__)
    TextView tvCouponTip;
    @BindView(R.id.a9k)
    ComposeTextView tvCoin;
    @BindView(R.id.a_6)
    TextView tvCoupon;
    @BindView(R.id.aa2)
    TextView tvDoll;
    @BindView(R.id.a12)
    RecyclerView rvAd;
    @BindView(R.id.a1x)
    RecyclerView rvService;
    @BindView(R.id.i5)
    ImageView cvAvatar;
    @BindView(R.id.a2s)
    FrameLayout seckillFrame;
    @BindView(R.id.a_k)
    ShapeText tvDaifahuoCount;
    @BindView(R.id.a_m)
    ShapeText tvDaishouhuoCount;
    /**
     * Unlike the other three order badges this is a ShapeView; applyUserInfo only shows or hides
     * it and never writes a count into it.
     */
    @BindView(R.id.aas)
    ShapeView tvFinishCount;
    @BindView(R.id.af4)
    TextView tvServer;
    @BindView(R.id.id)
    DisplayAdsView dav;
    @BindView(R.id.wt)
    Space orderSpace;
    /**
     * Coupon red dot, driven only by the per-user MMKV counter read in updateCouponDot.
     */
    @BindView(R.id.a5j)
    ShapeView svCoupon;
    @BindView(R.id.a9f)
    ShapeText tvChongfaCount;
    @BindView(R.id.pu)
    ImageView ivJiantou;
    @BindView(R.id.ail)
    View vHeadTop;
    @BindView(R.id.aik)
    View vHead;
    @BindView(R.id.aba)
    TextView tvGold;
    @BindView(R.id.a89)
    TextView tvId;
    @BindView(R.id.a49)
    Space spaceOrder2;
    @BindView(R.id.a48)
    Space spaceOrder;
    @BindView(R.id.a4_)
    Space spaceOrder3;
    /**
     * Latest user info, replaced by each successful requestUserData response and by MyInfo events;
     * applyUserInfo reads its data.
     */
    private MyInfo myInfo;

    /**
     * Positions in this array are the identity of the built-in entries: onServiceClicked,
     * updateRedDot and the insert/remove helpers compare entry text with menuTitles[i], and index
     * 5, 6, 9 and 10 are the kefu, message, fans-group and benefits entries. The label at index 9
     * is chosen once, when the fragment instance is created: the first label only if an account is
     * already loaded and its businessId is empty, otherwise the second, including when
     * App.myAccount is still null.
     */
    private String[] menuTitles = new String[]{
            "任务奖励",
            "活动中心",
            "抓取记录",
            "浏览记录",
            "我的收藏",
            "在线客服",
            "消息中心",
            "帮助中心",
            "设置",
            (App.myAccount != null && TextUtils.isEmpty(App.myAccount.data.getBusinessId())) ? "加微信福利" : "加入粉丝群",
            "领专属福利",};

    /**
     * Parallel to menuTitles: initMyServerData and the insert helpers read menuIcons[i] for
     * menuTitles[i], so both arrays must keep the same length and order.
     */
    private int[] menuIcons = new int[]{
            R.drawable.pq,
            R.drawable.po,
            R.drawable.py,
            R.drawable.pp,
            R.drawable.ps,
            R.drawable.px,
            R.drawable.pu,
            R.drawable.pk,
            R.drawable.n4,
            R.drawable.pt,
            R.drawable.pz
    };

    /**
     * Backing list of the service grid, handed to serviceAdapter in initMyServerData; every later
     * change to it must be followed by a notify call on serviceAdapter or the grid shows stale
     * rows.
     */
    private List<MyServer> servers = new ArrayList<>();

    /**
     * Each order state starts at 1002; applyUserInfo sets 1003 when only the secondary counter of
     * that pair is positive, and onViewClicked turns 1003 into a second argument of 1 for
     * OrderActivity.start.
     */
    private int shippedState = 1002;//待发货
    private int receivedState = 1002;//待收货
    private int reorderState = 1002;//重发
    private int finishState = 1002;//已完成

    /**
     * Created with no looper argument, so it posts to the looper of the thread that constructs the
     * fragment; used only to show the next popup after the current dialog callback returns.
     */
    private Handler handler = new Handler();
    /**
     * Current head of MainFragment.showMyInfoList; assigned before every post of
     * showActDialogTask, which reads its image and URL.
     */
    ActInfo popupAct;
    /**
     * Shows popupAct in the home activity dialog. Position 0 closes the dialog and advances the
     * shared queue; position 1 opens the popup's link and then, for most links, advances the queue
     * the same way.
     */
    private Runnable showActDialogTask = new Runnable() {
        @Override
        public void run() {
            DialogUtils.showHomeActDialog(getActivity(), popupAct.getImage(), new DialogUtils.IDialogSelect() {
                @Override
                public void onSelected(EasyDialog dialog, int position) {
                    switch (position) {
                        case 0:
                            dialog.dismissDialog();
                            LogService.writeLog(getContext(), "个人界面展示活动弹窗：点击关闭，下一个");
                            // Advancing means removing the head and, if another entry remains,
                            // posting this task again. Example: queue [A, B], close A, queue
                            // becomes [B] and B is shown; close B, queue becomes [] and only the
                            // log line is written.
                            if (!MainFragment.showMyInfoList.isEmpty()) {
                                MainFragment.showMyInfoList.remove(0);
                                if (!MainFragment.showMyInfoList.isEmpty()) {
                                    popupAct = MainFragment.showMyInfoList.get(0);
                                    handler.post(showActDialogTask);
                                } else {
                                    LogService.writeLog(getContext(), "个人界面展示活动弹窗：点击关闭，没有下一个");
                                }
                            } else {
                                LogService.writeLog(getContext(), "个人界面展示活动弹窗：点击关闭，没有下一个");
                            }
                            break;
                        case 1:
                            // The URL is read before the dialog is dismissed and before the queue
                            // changes, so it belongs to the popup the user tapped.
                            final String url = popupAct.getUrl();
                            if (!TextUtils.isEmpty(url)) {
                                if (url.startsWith("app://")) {
                                    APPUtils.jumpUrl(getContext(), url);
                                } else {
                                    WebViewActivity.toWebView(getActivity(), url);
                                }
                            }
                            if (AppConfig.ENABLE_DATA_DOT) {
                                MobclickAgent.onEvent(getContext(), "box_activity");
                            }
                            dialog.dismissDialog();

                            //跳娃娃相关直接返回
                            if (!TextUtils.isEmpty(url) && url.startsWith("app://") &&
                                    (url.contains("jump_dollpage") ||
                                            url.contains("creditMall") ||
                                            url.contains("gotoDollClassify"))) {
                                // App links containing one of the three keys return here without
                                // removing the head, so that popup stays first in showMyInfoList
                                // and onHiddenChanged(false) shows it again the next time this
                                // fragment becomes visible.
                                return;
                            }

                            LogService.writeLog(getContext(), "个人界面展示活动弹窗：点击链接，下一个");
                            if (!MainFragment.showMyInfoList.isEmpty()) {
                                MainFragment.showMyInfoList.remove(0);
                                if (!MainFragment.showMyInfoList.isEmpty()) {
                                    popupAct = MainFragment.showMyInfoList.get(0);
                                    handler.post(showActDialogTask);
                                } else {
                                    LogService.writeLog(getContext(), "个人界面展示活动弹窗：点击链接，没有下一个");
                                }
                            } else {
                                LogService.writeLog(getContext(), "个人界面展示活动弹窗：点击链接，没有下一个");
                            }
                            break;
                    }
                }
            });
        }
    };

    @Override
    protected int setContentView() {
        return R.layout.f2;
    }

    @Override
    protected void initData() {
        //账号为空时从本地缓存恢复
        if (App.myAccount == null) {
            // The cached account is parsed with fastjson; the lines below dereference
            // App.myAccount.data without a check, so when the in-memory account is null this cache
            // must hold a parsable account.
            String myAccountString = MMKV.defaultMMKV().decodeString("save_my_account_data", "");
            LogService.writeLog(getContext(), "MyInfoFragment: restore account, empty=" + TextUtils.isEmpty(myAccountString));
            LogUtil.i("--MyInfoFragment myAccountString empty-->" + TextUtils.isEmpty(myAccountString));
            App.myAccount = JSON.parseObject(myAccountString, Account.class);
        }
        // Snapshot used only by refreshHeader; later header updates come from
        // onEventMainThread(Account) and applyUserInfo, not from these fields.
        userId = App.myAccount.data.user_id;
        avatarUrl = App.myAccount.data.avatar;
        nickName = App.myAccount.data.nick;
        goldAmount = App.myAccount.data.amount;


        refreshHeader();
        requestSeckill();
        // Wrapped in try because MainFragment.floatIconBean or its data may still be null here,
        // whereas onHiddenChanged checks both explicitly before loading.
        try {
            dav.load(MainFragment.floatIconBean.data.userpage);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Four-column service grid. Nested scrolling is turned off, and the item animator is
        // removed so insert, remove and change notifications from the helpers below redraw without
        // animation.
        serviceAdapter = new MyServiceAdapter(getContext());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        rvService.setLayoutManager(gridLayoutManager);
        rvService.setNestedScrollingEnabled(false);
        rvService.setAdapter(serviceAdapter);
        int mLeftRight = APPUtils.getWidth(getContext(), 6.1f);
        int mTopBottom = getResources().getDimensionPixelSize(R.dimen.lj);
        int spanHeight = APPUtils.getWidth(getContext(), 1.9f);
        int spanTopBottom = getResources().getDimensionPixelSize(R.dimen.m1);
        int spanWidth = getResources().getDimensionPixelSize(R.dimen.lw);
        rvService.addItemDecoration(new Gdm(spanHeight, mTopBottom, mLeftRight, spanTopBottom, spanWidth));
        rvService.setItemAnimator(null);

        // Two-column grid for recommended entries, which is why requestCenterMenu only ever shows
        // 2 or 4 of them.
        adAdapter = new MyAdAdapter(getContext(), R.layout.ez);
        rvAd.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rvAd.setAdapter(adAdapter);

        int mTop = getResources().getDimensionPixelSize(R.dimen.lg);
        int mLine = getResources().getDimensionPixelSize(R.dimen.nq);
        int mSpan = getResources().getDimensionPixelSize(R.dimen.lb);
        rvAd.addItemDecoration(new Gdm(mTop, mLine, mSpan, mSpan, 0));
        rvAd.setNestedScrollingEnabled(false);

        // Must run after serviceAdapter is created, since it calls setNewData and notify methods
        // on it; the sticky registration comes last so a pending time-limit event is handled once
        // the views and adapters exist.
        initMyServerData();
        EventBus.getDefault().registerSticky(stickyEventHandler);
    }

    private void refreshHeader() {
        if (!TextUtils.isEmpty(avatarUrl)) {
            ImageUtil.loadInto(this, avatarUrl, cvAvatar);
        }
        // The VIP avatar frame is shown only when the theme supplies an icon; nothing here hides
        // it again.
        if (ThemeInfo.getInstance() != null && !TextUtils.isEmpty(ThemeInfo.getInstance().getTheme().getAvatarIcon())) {
            show(cvAvatarVip);
            ImageUtil.loadInto(this, ThemeInfo.getInstance().getTheme().getAvatarIcon(), cvAvatarVip);
        }
        // Name fallback order: the snapshot nick, then the live account nick, then the phone
        // number.
        if (!TextUtils.isEmpty(nickName)) {
            tvName.setText(nickName);
        } else {
            tvName.setText(TextUtils.isEmpty(App.myAccount.data.nick) ? App.myAccount.data.phone : App.myAccount.data.nick);
        }
        // A null ID is replaced by an empty string so the label reads "ID：" instead of "ID：null".
        if (TextUtils.isEmpty(userId)) {
            userId = "";
        }
        tvId.setText(String.format("ID：%s", userId));
        if (!TextUtils.isEmpty(goldAmount)) {
            tvGold.setText(goldAmount);
        }

        // The score entry is hidden only when the download source equals that exact string and the
        // account switch is 1; every other combination shows it. downLoadUrl must not be null for
        // this comparison.
        if (App.downLoadUrl.equals("samsungapps.com") && App.myAccount.data.getSanxingIntegralSwitch() == 1) {
            hide(clScore);
        } else {
            show(clScore);
        }


    }

    /**
     * Fetches the server menu. Items flagged isRecommend fill the ad row, and everything not shown
     * there becomes extra service entries appended after the local ones.
     */
    private void requestCenterMenu() {
        App.gamehallRetrofit.create(DollService.class).reqCenterMenu().enqueue(new Tcallback<BaseEntity<CenterMenuInfo>>() {
            @Override
            public void onCallback(BaseEntity<CenterMenuInfo> bean, int postId) {
                // Only postId > 0 counts as success; any other value leaves both grids as they
                // were.
                if (postId > 0) {
                    List<CenterMenuInfo.CenterMenuItemInfo> info = bean.data.menu;
                    if (info == null || info.isEmpty()) {
                        hide(rvAd);
                        return;
                    }

                    List<CenterMenuInfo.CenterMenuItemInfo> adList = new ArrayList<>();
                    for (CenterMenuInfo.CenterMenuItemInfo item : info) {
                        if (item.isRecommend == 1) {
                            adList.add(item);
                        }
                    }
                    // Fewer than two recommended items hides the row; otherwise the list is cut to
                    // an even count. Example: 5 items show 4, 3 items show 2, 2 or 4 items are
                    // shown unchanged.
                    if (adList.size() < 2) hide(rvAd);
                    else {
                        show(rvAd);
                        if (adList.size() > 4) {
                            adList = adList.subList(0, 4);
                        } else if (adList.size() == 3) {
                            adList = adList.subList(0, 2);
                        }
                        adAdapter.setNewData(adList);
                    }

                    /*顶部的活动显示完，底部的服务要用*/
                    info.removeAll(adList);
                    // removeAll drops only the items actually shown, so a recommended item cut off
                    // above (the third of three) stays in info and becomes a service entry. When
                    // nothing remains the service grid is left untouched.
                    if (info.isEmpty()) return;
                    // Server entries get pic, title and link but no icon, so the adapter loads the
                    // pic URL, and onServiceClicked sends them to jumpUrl unless their title
                    // equals a menuTitles label.
                    List<MyServer> menu = new ArrayList<>();
                    for (CenterMenuInfo.CenterMenuItemInfo item : info) {
                        MyServer server = new MyServer();
                        server.pic = item.pic;
                        server.text = item.title;
                        server.url = item.link;
                        menu.add(server);
                    }
                    // This runs on every requestUserData call, so duplicates are skipped with
                    // contains, which depends on how MyServer defines equality.
                    for (MyServer server : menu) {
                        if (!servers.contains(server)) {
                            servers.add(server);
                        }
                    }
                    serviceAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Called once from initData; the child fragment receives the banner data of the first
     * successful response.
     */
    private void requestSeckill() {
        App.gamehallRetrofit.create(DollService.class).reqSeckill(App.myAccount.data.sid, "Android", App.curVersion).enqueue(new Tcallback<BaseEntity<SecBanner>>() {
            @Override
            public void onCallback(BaseEntity<SecBanner> bean, int postId) {
                // Here postId 0 already counts as success, unlike requestCenterMenu; a missing
                // view or an empty banner list hides the frame.
                if (postId > -1
                        && getView() != null
                        && !APPUtils.isListEmpty(bean.data.getSecKillBanner())) {
                    show(seckillFrame);
                    FragmentManager fm = getChildFragmentManager();
                    // The child is attached only while the container is empty, so later responses
                    // leave the existing SeckillFragment and its original data in place.
                    // commitAllowingStateLoss lets the commit go through even if the callback
                    // arrives after the state has been saved.
                    if (fm.findFragmentById(R.id.a2s) == null && getView() != null) {
                        getView().findViewById(R.id.a2s).setVisibility(View.VISIBLE);
                        SeckillFragment fragment = SeckillFragment.newInstance(bean.data);

                        fm.beginTransaction().replace(R.id.a2s, fragment).commitAllowingStateLoss();
                    }
                } else {
                    hide(seckillFrame);
                }
            }
        });
    }

    /**
     * This fragment is registered for normal events here, while stickyEventHandler is registered
     * in initData; onDestroy unregisters both.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().unregister(stickyEventHandler);
    }

    /**
     * Codes 1001 and 1002 reload the stored message count into the message entry; 2019 puts a
     * plain dot on the collection entry, which is cleared when that entry is tapped.
     */
    public void onEventMainThread(Integer code) {
        if (code == 1001 || code == 1002) {
            // The count is stored per user id, and the message entry is the only one whose dot
            // shows this number.
            int messageCount = MMKV.defaultMMKV().decodeInt("message_red_dot_count" + Account.curUid(), 0);
            updateRedDot(menuTitles[6], messageCount);
        } else if (code == 2019) {
            updateRedDot(menuTitles[4], 1);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the tab is shown again: the kefu entry is re-checked against the account, user
        // data is refetched, the floating ad reloads and the popup queue restarts from its head.
        if (!hidden) {
            updateKefuItem();
            requestUserData();
            if (MainFragment.floatIconBean != null && MainFragment.floatIconBean.data != null) {
                dav.load(MainFragment.floatIconBean.data.userpage);
            }

            if (MainFragment.showMyInfoList != null && !MainFragment.showMyInfoList.isEmpty()) {
                LogService.writeLog(getContext(), "个人界面展示活动弹窗：显示一个");
                popupAct = MainFragment.showMyInfoList.get(0);
                // Posting instead of running directly lets onHiddenChanged return before the
                // dialog is built.
                handler.post(showActDialogTask);
            }
        }
    }

    private MyAdAdapter adAdapter;
    private MyServiceAdapter serviceAdapter;


    @Override
    public void onPause() {
        super.onPause();
        if (AppConfig.ENABLE_DATA_DOT) {
            // Page end is keyed by the host activity class name and pairs with onPageStart in
            // onResume; both are sent only when ENABLE_DATA_DOT is on.
            MobclickAgent.onPageEnd(getActivity().getLocalClassName());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (AppConfig.ENABLE_DATA_DOT) {
            MobclickAgent.onPageStart(getActivity().getLocalClassName());
        }

        //判断是不是有新任务需要刷新底部栏和列表的红点了
        App.gamehallRetrofit.create(IActCenterModel.class).getMainActData(App.myAccount.data.sid, App.curVersion, "Android", App.downLoadUrl, "0")
                .enqueue(new NetCallback<>(new BaseCallBack<BaseEntity<MainActBaseInfo>>() {
                    @Override
                    public void onResult(BaseEntity<MainActBaseInfo> response, int id) {
                        if (response == null || response.data == null) {
                            return;
                        }
                        if (!(getActivity() instanceof HomeActivity)) {
                            return;
                        }
                        // Bit 2 of the host's unread flags is the cached task state. When it
                        // disagrees with the server (cache set, server reports 0 unreceived tasks,
                        // or the reverse), updateDot(2) is called on the host and updateTaskDot
                        // then re-reads getUnread so the task entry follows whatever the host now
                        // holds.
                        int unread = ((HomeActivity) getActivity()).getUnread();
                        boolean hasUnRevTaskCache = (unread & 2) > 0;
                        boolean hasUnRevTaskCurrent = response.data.getUnRevTask() > 0;
                        if (hasUnRevTaskCache != hasUnRevTaskCurrent) {
                            ((HomeActivity) getActivity()).updateDot(2);
                            updateTaskDot();
                        }
                    }
                }));

        //刷新乐比
        try {
            // Balance refresh: on body code 200 the pointcard value is stored as a string in
            // App.myAccount.data.amount and the account is posted on EventBus, which this fragment
            // receives in onEventMainThread(Account) to update tvGold. The try blocks catch a null
            // body; a failed call leaves the old balance.
            App.economicRetrofit.create(IBuyCoinMVP.Model.class).getMyLeBi(App.myAccount.data.sid)
                    .enqueue(new Callback<MyLeBiBean>() {
                        @Override
                        public void onResponse(Call<MyLeBiBean> call, Response<MyLeBiBean> response) {
                            try {
                                if (response.body().getCode() == 200) {
                                    App.myAccount.data.amount = response.body().getData().getPointcard() + "";
                                    //发个事件换乐比
                                    EventBus.getDefault().post(App.myAccount);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(Call<MyLeBiBean> call, Throwable t) {

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Runs on every resume so the coupon dot reflects the MMKV counter even when it was
        // changed while another screen was in front.
        updateCouponDot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The static flag on BaseActivity is true only between onStart and onStop of this
        // fragment.
        BaseActivity.isVisiblePersonalCenter = true;
        requestUserData();
    }

    @Override
    public void onStop() {
        super.onStop();
        BaseActivity.isVisiblePersonalCenter = false;
    }

    /**
     * Dispatch is by entry text, so inserting or removing entries never changes which action a tap
     * runs; the red dot is cleared only on the model, and it redraws when the row is rebound,
     * except where updateRedDot notifies right away.
     */
    private void onServiceClicked(final MyServer server) {
        server.setRedDot(0);
        String text = server.getText();
        if (menuTitles[0].equals(text)) {
            TaskHomeActivity.start(getContext());
        } else if (menuTitles[1].equals(text)) {
            startActivity(new Intent(getContext(), ActCenterActivity.class));
            if (AppConfig.ENABLE_DATA_DOT) {
                MobclickAgent.onEvent(getContext(), "personal_activity");
            }
        } else if (menuTitles[2].equals(text)) {
            DollsRecordActivity.startDollsSelectorActivity(getContext(), App.myAccount.data.user_id, 1);

        } else if (menuTitles[3].equals(text)) {
            BrowseRecordActivity.start(getContext());
        } else if (menuTitles[4].equals(text)) {
            startActivity(new Intent(getContext(), CollectionActivity.class));
            updateRedDot(menuTitles[4], 0);
        } else if (menuTitles[5].equals(text)) {
            openKefu();
        } else if (menuTitles[6].equals(text)) {
            NoticeActivtiy.start(getContext());

            updateRedDot(menuTitles[6], 0);
        } else if (menuTitles[7].equals(text)) {
            WebViewActivity.toWebView(getContext(), AppConfig.QUESTION_URL);
            if (AppConfig.ENABLE_DATA_DOT) {
                MobclickAgent.onEvent(getContext(), "personal_reaction");
            }
        } else if (menuTitles[8].equals(text)) {
            startActivity(new Intent(getContext(), SettingsActivity.class));
        } else if (menuTitles[9].equals(text)) {
            // The fans-group entry does nothing until requestUserData has stored fansGroupInfo;
            // the dialog's cancel button copies the WeChat ID and its other button saves the QR
            // image.
            if (fansGroupInfo == null) {
                return;
            }
            MessageDialog.newInstance().setLayoutRes(R.layout.ed)
                    .setTitle("加微信领福利")
                    .setImageUrl(fansGroupInfo.getUrl())
                    .setMsg(String.format("微信号：%s", fansGroupInfo.getWechat()))
                    .setAvoidDismiss(true)
                    .setButton("复制", "保存到相册")
                    .setOnCancelListener(v -> {
                        copyWechat(v);
                    }).setOnClickListener(v -> {
                saveQrImage(v);
            }).showAllowingLoss(getChildFragmentManager(), null);
            //点开微信就隐藏红点
            MMKV.defaultMMKV().encode(App.myAccount.data.user_id + "_fans_group_red_dot", false);
            // The per-user flag was just set to false, so the refresh removes the dot, and it
            // stays off for that user from then on.
            refreshFansGroupRedDot();
        } else if (menuTitles[10].equals(text)) {
            WebViewActivity.toWebView(getContext(), "https://app.example/client/weixin_award/index");
        } else {
            // Fallback for entries added from the server menu: their link is handed to jumpUrl.
            APPUtils.jumpUrl(getContext(), server.url);
        }
    }

    /**
     * Updates only the first entry whose text matches and notifies that single position; an empty
     * title or an empty list makes it a no-op.
     */
    private void updateRedDot(String title, int dotCount) {
        if (TextUtils.isEmpty(title)) return;
        if (servers.isEmpty()) return;
        for (int i = 0; i < servers.size(); i++) {
            MyServer server = servers.get(i);
            if (title.equals(server.getText())) {
                server.setRedDot(dotCount);
                serviceAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Appends one entry per menuTitles index, including kefu, fans-group and benefits; later
     * updates remove these when their switches are off. It appends without clearing, so each call
     * adds another full set.
     */
    public void initMyServerData() {
        for (int i = 0, len = menuTitles.length; i < len; i++) {
            MyServer server = new MyServer();
            server.setIcon(menuIcons[i]);
            server.setText(menuTitles[i]);
            servers.add(server);
        }

        int messageCount = MMKV.defaultMMKV().decodeInt("message_red_dot_count" + Account.curUid(), 0);
        // Index 6 is the message entry only because the list was just built in menuTitles order,
        // before any insert or removal.
        servers.get(6).setRedDot(messageCount);
        serviceAdapter.setNewData(servers);
        updateTaskDot();
        updateKefuItem();
    }

    private String userId;
    private String avatarUrl;
    private String nickName;
    private String goldAmount;
    /**
     * A separate subscriber object so that registerSticky in initData delivers only
     * HomeTimeOutIconEntity sticky events, while this fragment keeps its normal registration.
     */
    private Object stickyEventHandler = new Object() {
        public void onEventMainThread(HomeTimeOutIconEntity entity) {
            LogService.writeLog(App.mContext, "个人中心弹限时礼包：" + entity.toString());
            //从sticky中删除
            EventBus.getDefault().removeStickyEvent(entity);

            // Shown through getFragmentManager with a fixed tag; removing the sticky event first
            // keeps it from being delivered again.
            TimeLimitDialog dialog = TimeLimitDialog.newInstance(entity);
            dialog.showAllowingLoss(getFragmentManager(), "timeLimitDialog");

            if (getActivity() instanceof HomeActivity) {
                ((HomeActivity) getActivity()).setWelfareViewVisibility(View.VISIBLE);
                ((HomeActivity) getActivity()).setWelfareViewData(entity);
                // The host shows the welfare view with this entity, and the entity's last time is
                // saved under a key built from the user id and product id.
                MMKV.defaultMMKV().encode(App.myAccount.data.user_id + "_TimeLimitWelfare_" + entity.getProductId(), entity.getLastTime());
            }
        }
    };

    /**
     * Fires three independent requests, user info, fans group and center menu; their callbacks can
     * arrive in any order and each one updates only its own part of the screen.
     */
    private void requestUserData() {
        App.retrofit.create(IActCenterModel.class).getUserInfoData(App.myAccount.data.sid).enqueue(new Callback<MyInfo>() {
            @Override
            public void onResponse(Call<MyInfo> call, Response<MyInfo> response) {
                // Callbacks can land after the host activity is gone or finishing; returning here
                // keeps them from touching views.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }

                if (response == null || response.body() == null) {
                    ToastUtil.showToast(getContext(), "请求失败");
                    return;
                }

                // The application code in the body must be 200; other codes are dropped without a
                // message.
                if (response.body().getCode() != 200) {
                    return;
                }

                //数据更新
                myInfo = response.body();

                //设置ui
                applyUserInfo();
            }

            @Override
            public void onFailure(Call<MyInfo> call, Throwable t) {
                ToastUtil.showToast(App.mContext, "未连接到网络，请检查网络状态");
            }
        });

        App.retrofit.create(IActCenterModel.class).getFansGroup(App.myAccount.data.sid).enqueue(new Callback<BaseEntity<FansGroupInfo>>() {
            @Override
            public void onResponse(Call<BaseEntity<FansGroupInfo>> call, Response<BaseEntity<FansGroupInfo>> response) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }

                if (response == null || response.body() == null) {
                    ToastUtil.showToast(getContext(), "请求失败");
                    return;
                }

                // This check uses the HTTP status, not a code in the body; on a non-200 status the
                // body's msg is shown as a toast.
                if (response.code() != 200) {
                    ToastUtil.showToast(App.mContext, response.body().msg);
                    return;
                }

                //数据更新
                fansGroupInfo = response.body().data;

                //设置ui
                updateFansGroupItem(fansGroupInfo);

                //更新福利状态
                updateBenefitsItem(fansGroupInfo);
            }

            @Override
            public void onFailure(Call<BaseEntity<FansGroupInfo>> call, Throwable t) {
            }
        });
        // Runs on every refresh, which is why requestCenterMenu skips entries it already added.
        requestCenterMenu();
    }

    /**
     * Null until the first successful fans-group response; the fans-group tap handler and
     * copyWechat both read it.
     */
    private FansGroupInfo fansGroupInfo;

    /**
     * Switch 1 makes sure the fans-group entry exists at index 9 and then reapplies its stored
     * dot; any other value removes the entry.
     */
    private void updateFansGroupItem(FansGroupInfo fansGroupInfo) {
        if (fansGroupInfo == null) {
            return;
        }

        if (fansGroupInfo.getSwitchX() == 1) {
            if (!hasService(menuTitles[9])) {
                MyServer server = new MyServer();
                server.setText(menuTitles[9]);
                server.setIcon(menuIcons[9]);
                servers.add(9, server);
                serviceAdapter.notifyItemInserted(9);
            }
            // hasService has just reset this entry's dot to 0, so the stored flag is reapplied
            // here.
            refreshFansGroupRedDot();
        } else {
            if (hasService(menuTitles[9])) {
                for (int i = 0; i < servers.size(); i++) {
                    MyServer server = servers.get(i);
                    if (server.getText().equals(menuTitles[9])) {
                        servers.remove(i);
                        serviceAdapter.notifyItemRemoved(i);
                        // After a removal the following rows shift up by one, so they are also
                        // marked changed; example: 11 entries, remove index 9, range (9, 1)
                        // rebinds the last row.
                        serviceAdapter.notifyItemRangeChanged(i, servers.size() - i);
                        break;
                    }
                }
            }
        }
    }

    private void refreshFansGroupRedDot() {
        // Defaults to true, so the dot shows for a user until they open the fans-group dialog
        // once.
        boolean showRedDot = MMKV.defaultMMKV().decodeBool(App.myAccount.data.user_id + "_fans_group_red_dot", true);
        for (MyServer server : servers) {
            if (server.getText().equals(menuTitles[9])) {
                server.setRedDot(showRedDot ? 1 : 0);
                break;
            }
        }
        serviceAdapter.notifyDataSetChanged();
    }

    /**
     * Copies amount, phone and VIP fields into the shared App.myAccount before updating the
     * labels, so other code reading the account sees the refreshed values.
     */
    private void applyUserInfo() {
        MyInfo.DataBean dataBean = myInfo.getData();
        //用户数据更新
        App.myAccount.data.amount = dataBean.amount;
        App.myAccount.data.phone = dataBean.phone;
        App.myAccount.data.realVip = dataBean.getVip();
        App.myAccount.data.vip_expiry_time = dataBean.getVip_expiry_time();

        //设置数字
        tvCoin.setLeftText(dataBean.amount);
        tvCoupon.setText(dataBean.getCoupon_num() + "");
        tvDoll.setText(dataBean.getDollCatchCount() + "");
        tvScore.setText(dataBean.getUserIntegral() + "");

        //设置已确认未发货红点和数字
        if (dataBean.getToBeShipped() > 0) {
            shippedState = 1002;
        } else if (dataBean.getToBeShipped1() > 0) {
            shippedState = 1003;
        }
        int tobe = dataBean.getToBeShipped() + dataBean.getToBeShipped1();
        if (tobe > 0) {
            show(tvDaifahuoCount);
            tvDaifahuoCount.setText(tobe + "");
        } else {
            hide(tvDaifahuoCount);
        }

        //设置已发货未签收红点和数字
        if (dataBean.getToBeReceived() > 0) {
            receivedState = 1002;
        } else if (dataBean.getToBeReceived1() > 0) {
            receivedState = 1003;
        }
        int tobeToo = dataBean.getToBeReceived() + dataBean.getToBeReceived1();
        if (tobeToo > 0) {
            show(tvDaishouhuoCount);
            tvDaishouhuoCount.setText(tobeToo + "");
        } else {
            hide(tvDaishouhuoCount);
        }

        //设置二次发货推送红点和数字
        if (dataBean.getAnew() > 0) {
            reorderState = 1002;
        } else if (dataBean.getAnew1() > 0) {
            reorderState = 1003;
        }
        int tobeThree = dataBean.getAnew() + dataBean.getAnew1();
        if (tobeThree > 0) {
            show(tvChongfaCount);
            tvChongfaCount.setText(tobeThree + "");
        } else {
            hide(tvChongfaCount);
        }

        //设置已签收状态
        if (dataBean.getFinish() > 0) {
            finishState = 1002;
        } else if (dataBean.getFinish1() > 0) {
            finishState = 1003;
        }
        // The finished entry shows a plain dot whenever either counter is positive; no number is
        // shown.
        int finish = dataBean.getFinish() + dataBean.getFinish1();
        if (finish > 0) {
            show(tvFinishCount);
        } else {
            hide(tvFinishCount);
        }
    }

    /**
     * Example: unread 3 gives dot 1 and updateDot(1); unread 2 also gives updateDot(1); unread 1
     * gives dot 0 but still updateDot(1); unread 0 clears both. Nothing happens when the host is
     * not HomeActivity.
     */
    private void updateTaskDot() {
        if (getActivity() instanceof HomeActivity) {
            int unread = ((HomeActivity) getActivity()).getUnread();
            int dot = (unread & 2) > 0 ? 1 : 0;
            updateRedDot(menuTitles[0], (unread & 2) > 0 ? 1 : 0);
            ((HomeActivity) getActivity()).updateDot(dot | (unread & 1));
        }
    }

    /**
     * Keeps the kefu entry in step with the account's hasKefu flag; inserting at index 5 relies on
     * the first five built-in entries still being in menuTitles order.
     */
    private void updateKefuItem() {
        if (App.myAccount.data.hasKefu) {
            if (!hasService(menuTitles[5])) {
                MyServer server = new MyServer();
                server.setText(menuTitles[5]);
                server.setIcon(menuIcons[5]);
                servers.add(5, server);
                serviceAdapter.notifyItemInserted(5);
            }
        } else if (hasService(menuTitles[5])) {
            for (int i = 0; i < servers.size(); i++) {
                MyServer server = servers.get(i);
                if (server.getText().equals(menuTitles[5])) {
                    servers.remove(i);
                    serviceAdapter.notifyItemRemoved(i);
                    serviceAdapter.notifyItemRangeChanged(i, servers.size() - i);
                    break;
                }
            }
        }
    }

    /**
     * Benefits flag 1 appends the entry at the end of the list, after any server entries already
     * added; any other value removes it.
     */
    private void updateBenefitsItem(FansGroupInfo fansGroupInfo) {
        if (fansGroupInfo == null) {
            return;
        }

        if (fansGroupInfo.getBenefits() == 1) {
            if (!hasService(menuTitles[10])) {
                MyServer server = new MyServer();
                server.setText(menuTitles[10]);
                server.setIcon(menuIcons[10]);
                servers.add(server);
                serviceAdapter.notifyDataSetChanged();
            }
        } else {
            if (hasService(menuTitles[10])) {
                for (int i = 0; i < servers.size(); i++) {
                    MyServer server = servers.get(i);
                    if (server.getText().equals(menuTitles[10])) {
                        servers.remove(i);
                        serviceAdapter.notifyItemRemoved(i);
                        serviceAdapter.notifyItemRangeChanged(i, servers.size() - i);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Finding a match also resets that entry's red dot to 0, so every caller that tests for an
     * entry clears its dot as a side effect.
     */
    private boolean hasService(String text) {
        for (MyServer server : servers) {
            if (server.getText().equals(text)) {
                server.setRedDot(0);
                return true;
            }
        }
        return false;
    }

    /**
     * The order entries pass tab indexes 1 to 4, and their second argument comes from the matching
     * state field; the plain order link opens tab 0.
     */
    @OnClick({R.id.st, R.id.ad3, R.id.fz, R.id.gb, R.id.gc, R.id.ga, R.id.gd, R.id.fw, R.id.g3, R.id.gi, R.id.ail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.st:
                startActivity(new Intent(getContext(), BuyActivity.class));
                break;
            case R.id.ad3:
                OrderActivity.start(getContext(), 0, 0);
                break;
            case R.id.fz:
                startActivity(new Intent(getContext(), MyDollActivity.class));
                break;
            case R.id.gb:
                if (shippedState == 1003) {
                    OrderActivity.start(getContext(), 1, 1);
                } else {
                    OrderActivity.start(getContext(), 1, 0);
                }
                break;
            case R.id.gc:
                if (receivedState == 1003) {
                    OrderActivity.start(getContext(), 2, 1);
                } else {
                    OrderActivity.start(getContext(), 2, 0);
                }
                break;
            case R.id.ga:
                if (reorderState == 1003) {
                    OrderActivity.start(getContext(), 3, 1);
                } else {
                    OrderActivity.start(getContext(), 3, 0);
                }
                break;
            case R.id.gd:
                if (finishState == 1003) {
                    OrderActivity.start(getContext(), 4, 1);
                } else {
                    OrderActivity.start(getContext(), 4, 0);
                }
                break;
            case R.id.ail:
                startActivity(new Intent(getContext(), PersonalInfoActivity.class));
                break;
            case R.id.fw:
                startActivity(new Intent(getContext(), CouponActivity.class));
                break;
            case R.id.g3:
                BuyActivity.start(getActivity());
                break;
            case R.id.gi:
                // The score entry reopens HomeActivity with extra pos set to 2 instead of starting
                // a screen of its own.
                startActivity(new Intent(getContext(), HomeActivity.class).putExtra("pos", 2));
                break;
        }
    }

    private void openKefu() {
        // Requires the host to be a BaseActivity, because of the cast.
        KefuWeb.newInstance(((BaseActivity) getActivity())).launchKefu(null);
        if (AppConfig.ENABLE_DATA_DOT) {
            MobclickAgent.onEvent(getContext(), "personal_service");
        }
    }

    public void updateCouponDot() {
        // The counter is stored per user id and increased by SendCouponIq events; any positive
        // value shows the dot.
        int count = MMKV.defaultMMKV().decodeInt("show_coupon_dot_" + App.myAccount.data.user_id, 0);
        if (count > 0) {
            show(svCoupon);
        } else {
            hide(svCoupon);
        }
    }

    /**
     * Also receives the account posted by the balance refresh in onResume; name, gold and avatar
     * are read after the call, at event time.
     */
    public void onEventMainThread(Account myAccount) {
        if (myAccount != null) {
            tvName.setText(myAccount.getData().getNick());
            tvGold.setText(App.myAccount.data.amount);
            tvGold.setText(App.myAccount.data.amount);
            ImageUtil.loadInto(this, App.myAccount.data.getAvatar(), cvAvatar);
        }
    }

    /**
     * Updates only the coupon label and the stored myInfo; the order counters wait for the next
     * applyUserInfo.
     */
    public void onEventMainThread(MyInfo myInfo) {
        if (myInfo != null) {
            int couponSize = myInfo.getData().getCoupon_num();
            tvCoupon.setText(couponSize + "");
            this.myInfo = myInfo;
        }
    }

    public void onEventMainThread(CouponEntity couponEntity) {
        if (couponEntity != null) {
            // The coupon label shows the nouse count from the event's data.
            int couponSize = couponEntity.getData().getNouse();
            tvCoupon.setText(couponSize + "");
        }
    }

    /**
     * Same sequence as onResume's mismatch branch: the host gets updateDot(2), then the task entry
     * is synced from the host's unread flags.
     */
    public void onEventMainThread(TaskFinishIq taskFinishIq) {
        if (taskFinishIq != null) {
            if (getActivity() instanceof HomeActivity) {
                ((HomeActivity) getActivity()).updateDot(2);
            }
            updateTaskDot();
        }
    }

    public void onEventMainThread(SendCouponIq sendCouponIq) {
        if (sendCouponIq != null) {
            int count = MMKV.defaultMMKV().decodeInt("show_coupon_dot_" + App.myAccount.data.user_id, 0);
            // Increases the stored counter. Example: 0 becomes 1 and updateCouponDot then shows
            // svCoupon.
            MMKV.defaultMMKV().encode("show_coupon_dot_" + App.myAccount.data.user_id, count + 1);
            updateCouponDot();
        }
    }

    public void onEventMainThread(MsgEvent event) {
        // 2003 toggles the host's controllable dot from event.arg, 2004 redraws the balance from
        // the shared account, and 1010 re-syncs the task entry.
        switch (event.what) {
            case 2003:
                if (getActivity() instanceof HomeActivity) {
                    ((HomeActivity) getActivity()).showControllableDot(event.arg > 0);
                }
                break;
            case 2004:
                tvGold.setText(App.myAccount.data.amount);
                break;
            case 1010:
                updateTaskDot();
                break;
        }
    }

    /**
     * Binds each recommended item's pic into the row, and a tap sends its link to jumpUrl.
     */
    private class MyAdAdapter extends RecyclerAdapter<CenterMenuInfo.CenterMenuItemInfo> {

        public MyAdAdapter(Context context, int layoutId) {
            super(context, layoutId);
        }

        private void onItemClick(CenterMenuInfo.CenterMenuItemInfo info, View v) {
            APPUtils.jumpUrl(mContext, info.link);
        }

        @Override
        protected void convert(BaseViewHolder holder, final CenterMenuInfo.CenterMenuItemInfo item) {
            holder.setImageUrl(R.id.fj, item.pic);
            holder.setOnItemClickListener(v -> onItemClick(item, v));
        }
    }

    /**
     * Each tap is passed to onServiceClicked with the bound item, so the fragment decides what
     * happens.
     */
    private class MyServiceAdapter extends RecyclerAdapter<MyServer> {

        public MyServiceAdapter(Context context) {
            super(context, R.layout.hc);
        }

        private void onItemClick(final MyServer server, View v) {
            onServiceClicked(server);
        }

        @Override
        protected void convert(BaseViewHolder holder, final MyServer item) {
            holder.getLayoutPosition();
            // A server pic URL wins over a local icon; an entry with neither has its image
            // cleared, so a recycled row does not show an old icon.
            if (TextUtils.isEmpty(item.pic)) {
                if (item.getIcon() != 0) {
                    holder.setImageResource(R.id.pr, item.getIcon());
                } else {
                    holder.setImageDrawable(R.id.pr, null);
                }
            } else {
                holder.setImageUrl(R.id.pr, item.pic);
            }


            holder.setText(R.id.afo, item.getText());
            if (item.getRedDot() > 0) {
                // The message entry shows its count as a number; every other entry with a positive
                // count shows only a plain dot.
                if (TextUtils.equals(item.getText(), menuTitles[6])) {// 消息中心显示数字
                    holder.setVisible(R.id.a4o, true);
                    holder.setText(R.id.a4o, "" + item.getRedDot());
                    holder.setVisible(R.id.a5k, false);
                } else {
                    holder.setVisible(R.id.a4o, false);
                    holder.setVisible(R.id.a5k, true);
                }
            } else {
                holder.setVisible(R.id.a4o, false);
                holder.setVisible(R.id.a5k, false);
            }
            holder.setOnItemClickListener(v -> onItemClick(item, v));
        }
    }

    private void copyWechat(View v) {
        // Called only from the fans-group dialog, which opens after fansGroupInfo has been checked
        // for null.
        APPUtils.copyToClipboard(getContext(), fansGroupInfo.getWechat());
        ToastUtil.show("复制成功");
    }

    private void saveQrImage(View v) {
        // The clicked button's parent must be a ConstraintLayout holding the QR view, and the cast
        // requires that view to be a CusImageView.
        ConstraintLayout constraintLayout = (ConstraintLayout) v.getParent();
        ImageView qrImage = (CusImageView) constraintLayout.getViewById(R.id.ps);
        // The image must already be laid out, because createBitmap rejects a width or height of 0;
        // the view is then drawn into a bitmap of the same size.
        Bitmap bitmap = Bitmap.createBitmap(qrImage.getWidth(), qrImage.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        qrImage.draw(canvas);

        // The image is saved as PNG through the inherited fragmentActivity; an empty returned path
        // shows the failure toast.
        String path = FileUtil.saveBitmap(fragmentActivity, bitmap, Bitmap.CompressFormat.PNG);

        if (!TextUtils.isEmpty(path)) {
            ToastUtil.show(getString(R.string.n5));
        } else {
            ToastUtil.show(getString(R.string.n3));
        }
    }
}
