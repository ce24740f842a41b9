package com.talrera.module.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TabHost;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.talrera.bean.BaseEntity;
import com.talrera.bean.DollTypeItemInfo;
import com.talrera.bean.HomeTimeOutIconEntity;
import com.talrera.bean.MarketInfo;
import com.talrera.bean.im.TaskFinishIq;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.MyContext;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.myinfo.MyInfoFragment;
import com.talrera.net.im.IgnorFirstConnect;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.talrera.util.LogUtil;
import com.talrera.util.ToastUtil;
import com.talrera.util.TransitionTime;
import com.talrera.view.FragmentTabHost;
import com.talrera.view.WelfareView;
import com.tencent.mmkv.MMKV;
import com.umeng.analytics.MobclickAgent;
import com.vivo.push.R;

import de.greenrobot.event.EventBus;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Home screen hosting the bottom tabs. tabFragments, tabTags, animFiles and animFolders are read
 * by the same tab index, and tabFragments.length sets how many tabs are built.
 */
public class HomeActivity extends BaseActivity implements IgnorFirstConnect {

    public static String TABHOST_POS = "TABHOST_POS";
    /**
     * Bit flags kept in unread; they are combined with OR and tested with AND.
     */
    public static final int UnreadAct = 1 << 0;
    public static final int UnreadTask = 1 << 1;

    private String[] tabs;

    @BindView(R.id.contentPanel)
    FrameLayout contentPanel;

    @BindView(com.talrera.ddleyuan.R.id.a5v)
    FragmentTabHost tabhost;

    @BindView(com.talrera.ddleyuan.R.id.ak5)
    WelfareView welfareview;
    private Class[] tabFragments = {MainFragment.class, WebViewFragment.class, WebViewFragment.class, MyInfoFragment.class};
    private String[] tabTags = {"main", "dollList", "shop", "me"};
    private LayoutInflater inflater;
    private int initialTab;

    private String username;
    private String nick;
    private String avatar;
    private boolean fromWelcome = false;

    public static boolean restoreBaji = false;
    private int unread = 0;

    private View kefuDot;
    private String[] animFiles;
    private String[] animFolders;

    /**
     * Registered as sticky, so it also gets events posted before this activity existed. Each
     * handled sticky event is removed so it is not delivered again on a later registration.
     */
    private Object eventSubscriber = new Object() {
        public void onEventMainThread(MsgEvent msgEvent) {
            switch (msgEvent.what) {
                case 2011:
                    EventBus.getDefault().removeStickyEvent(msgEvent);
                    jumpUrl((String) msgEvent.obj);
                    break;
                case 2015:
                    EventBus.getDefault().removeStickyEvent(msgEvent);
                    break;
            }
        }
    };

    /**
     * Builds the Lottie icon for tab index. Only the last tab also gets the customer-service dot,
     * so kefuDot is set only once that tab is built.
     */
    private View createTabIndicator(int index) {
        View view = inflater.inflate(com.talrera.ddleyuan.R.layout.gf, null);
        LottieAnimationView child_icon = (LottieAnimationView) view.findViewById(com.talrera.ddleyuan.R.id.u9);
        // Every indicator uses the same child id, so saved view state would collide between tabs;
        // turning saving off keeps each icon's progress under this class's control.
        child_icon.setSaveEnabled(false);
        child_icon.setAnimation(animFiles[index]);
        child_icon.setImageAssetsFolder(animFolders[index]);

        if (index == tabFragments.length - 1) {
            View tv_shopcart = view.findViewById(com.talrera.ddleyuan.R.id.a5u);
            kefuDot = view.findViewById(com.talrera.ddleyuan.R.id.hl);
            // The dot is shown when the stored count is above zero; a missing key reads as 0 and
            // hides it.
            int count = MMKV.defaultMMKV().decodeInt("kefu_m_c30", 0);
            kefuDot.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        }
        return view;
    }

    /**
     * Returns the position whose dollType matches. No match, or an empty list, falls back to 0,
     * the first page.
     */
    private int findDollTypeIndex(List<DollTypeItemInfo> dolltypes, String dollType) {
        for (int i = 0; i < dolltypes.size(); i++) {
            if (TextUtils.equals(dolltypes.get(i).getDollType(), dollType)) return i;
        }
        return 0;
    }

    /**
     * Plays the selected tab's icon and stops the others, rewinding them to progress 0 so they
     * start from the beginning when selected again.
     */
    private void resetTabAnimations() {
        LottieAnimationView child_icons1 = (LottieAnimationView) tabhost.getTabWidget()
                .getChildTabViewAt(0).findViewById(com.talrera.ddleyuan.R.id.u9);
        LottieAnimationView child_icons2 = (LottieAnimationView) tabhost.getTabWidget()
                .getChildTabViewAt(1).findViewById(com.talrera.ddleyuan.R.id.u9);
        LottieAnimationView child_icons3 = (LottieAnimationView) tabhost.getTabWidget()
                .getChildTabViewAt(2).findViewById(com.talrera.ddleyuan.R.id.u9);
        LottieAnimationView child_icons4 = (LottieAnimationView) tabhost.getTabWidget()
                .getChildTabViewAt(3).findViewById(com.talrera.ddleyuan.R.id.u9);
        switch (tabhost.getCurrentTab()) {
            case 0:
                child_icons1.playAnimation();
                child_icons2.cancelAnimation();
                child_icons3.cancelAnimation();
                child_icons2.setProgress(0.0f);
                child_icons3.setProgress(0.0f);
                child_icons4.cancelAnimation();
                child_icons4.setProgress(0.0f);

                break;
            case 1:
                child_icons2.playAnimation();
                child_icons1.cancelAnimation();
                child_icons3.cancelAnimation();
                child_icons1.setProgress(0.0f);
                child_icons3.setProgress(0.0f);
                child_icons4.cancelAnimation();
                child_icons4.setProgress(0.0f);
                break;
            case 2:
                child_icons3.playAnimation();
                child_icons1.cancelAnimation();
                child_icons2.cancelAnimation();
                child_icons1.setProgress(0.0f);
                child_icons2.setProgress(0.0f);
                child_icons4.cancelAnimation();
                child_icons4.setProgress(0.0f);
                break;
            case 3:
                child_icons4.playAnimation();
                child_icons1.cancelAnimation();
                child_icons2.cancelAnimation();
                child_icons3.cancelAnimation();
                child_icons1.setProgress(0.0f);
                child_icons2.setProgress(0.0f);
                child_icons3.setProgress(0.0f);
                break;
        }
    }

    /**
     * The result goes into the static MainWawaFragment.marketInfo. A missing body or a code other
     * than 200 shows the no-network toast; a transport failure is ignored without any message.
     */
    private void loadMarketIcon() {
        IMainMVP.Model restApi = App.retrofit.create(IMainMVP.Model.class);
        restApi.getMarketIcon(App.curVersion, "Android").enqueue(new Callback<BaseEntity<MarketInfo>>() {
            @Override
            public void onResponse(Call<BaseEntity<MarketInfo>> call, Response<BaseEntity<MarketInfo>> response) {
                if (response != null && response.body() != null) {
                    if (response.body().code == 200) {
                        MainWawaFragment.marketInfo = response.body().data;
                    } else {
                        ToastUtil.showToast(HomeActivity.this, "未连接到网络,请检查网络连接状态");
                    }
                } else {
                    ToastUtil.showToast(HomeActivity.this, "未连接到网络,请检查网络连接状态");
                }
            }

            @Override
            public void onFailure(Call<BaseEntity<MarketInfo>> call, Throwable t) {

            }
        });
    }

    private boolean isNewYearPeriod() {
        return TransitionTime.isNewYear(15);
    }

    private void handleIntentUrl(Intent intent) {
        if (intent != null) {
            jumpUrlDelayed(intent.getStringExtra("url"), 1500);
        }
    }

    private void openUrl(String activityUrl) {
        APPUtils.jumpUrl(this, activityUrl);
    }

    /**
     * A null or empty url does nothing. The Handler uses the calling thread's looper, so the jump
     * runs on that thread after the delay.
     */
    private void jumpUrlDelayed(String activityUrl, long delayInMills) {
        if (!TextUtils.isEmpty(activityUrl)) {
            new Handler().postDelayed(() -> openUrl(activityUrl), delayInMills);
        }
    }

    public void back() {
        MessageDialog.newCleanIns().setTitle(getString(com.talrera.ddleyuan.R.string.dh))
                .setButton("含泪离开", "朕再想想")
                .setNegativeListener(view -> App.cleanBeforeKick()).showAllowingLoss(getSupportFragmentManager(), null);
    }

    /**
     * 获得未读标记位
     */
    public int getUnread() {
        return unread;
    }

    @Override
    protected void initData() {
        loadMarketIcon();
        animFiles = new String[]{"zhuayizhua.json", "bangdan.json", "shangcheng.json", "geren.json"};
        animFolders = new String[]{"zhuayizhua/", "bangdan/", "shangcheng/", "geren/"};
        // Samsung store builds with the integral switch at 1 get three tabs with no shop.
        // animFolders is not replaced here.
        if (App.downLoadUrl.equals("samsungapps.com") && App.myAccount.data.getSanxingIntegralSwitch() == 1) {
            tabFragments = new Class[]{MainFragment.class, WebViewFragment.class, MyInfoFragment.class};
            tabTags = new String[]{"main", "dollList", "me"};
            animFiles = new String[]{"zhuayizhua.json", "bangdan.json", "geren.json"};
        } else if (isNewYearPeriod()) {
            animFiles = new String[]{"zhuayizhua2.json", "bangdan2.json", "shangcheng2.json", "geren2.json"};
            animFolders = new String[]{"zhuayizhua2022/", "bangdan2022/", "shangcheng2022/", "geren2022/"};
        }

        fromWelcome = getIntent().getBooleanExtra("from_welcome_activity", false);
        username = getIntent().getStringExtra("Username");
        this.nick = getIntent().getStringExtra("nick");
        this.avatar = getIntent().getStringExtra("avatar");
        AppConfig.appname = getIntent().getStringExtra("appname");
        // The launch intent selects the tab with TABHOST_POS, while onNewIntent reads "pos".
        initialTab = getIntent().getIntExtra(TABHOST_POS, 0);
        inflater = LayoutInflater.from(this);

        tabhost.setup(this, getSupportFragmentManager(), R.id.contentPanel);
        for (int i = 0, len = tabFragments.length; i < len; i++) {
            TabHost.TabSpec spec = tabhost.newTabSpec(tabTags[i]).setIndicator(createTabIndicator(i));

            // Tab 0 gets the launch extras, tab 1 the rank page. With four tabs, index 2 gets the
            // mall page. With three tabs, index 2 is MyInfoFragment and receives an empty bundle.
            if (i == 0) {
                Bundle args = new Bundle();
                args.putBoolean("from_welcome_activity", fromWelcome);
                args.putString("Username", username);
                args.putString("nick", this.nick);
                args.putString("avatar", avatar);
                tabhost.addTab(spec, tabFragments[i], args);
            } else if (i == 1) {
                Bundle bundle = new Bundle();
                bundle.putString("url", AppConfig.H5RANK);
                bundle.putBoolean("homePage", true);
                tabhost.addTab(spec, tabFragments[i], bundle);
            } else {
                Bundle bundle = new Bundle();
                if (tabFragments.length > 3) { //判断当前栏目数
                    if (i == 2) {
                        bundle.putString("url", AppConfig.H5MALL);
                        bundle.putBoolean("homePage", true);
                    }
                }
                tabhost.addTab(spec, tabFragments[i], bundle);
            }

            tabhost.getTabWidget().setDividerDrawable(null);
            LogUtil.e(spec.getTag());
        }

        tabhost.setCurrentTab(initialTab);

        // The change listener is attached only after setCurrentTab, so the first selection never
        // reaches resetTabAnimations; the starting icon is played by hand here.
        LottieAnimationView child_icons_ = (LottieAnimationView) tabhost.getCurrentTabView().findViewById(com.talrera.ddleyuan.R.id.u9);
        child_icons_.playAnimation();

        tabhost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {
                // The welfare view is hidden first. The main tab shows it again only for position
                // "first", the personal tab only for "home", and neither does so once welfareGone
                // is set. With ENABLE_DATA_DOT off, it stays hidden after any tab change.
                resetTabAnimations();
                setWelfareViewVisibility(View.GONE);
                isClickPersonalCenter = false;
                if (AppConfig.ENABLE_DATA_DOT) {
                    if (tabhost.getCurrentFragment() instanceof MainFragment) {
                        //首页
                        MobclickAgent.onEvent(HomeActivity.this, "tab_home");
                        HomeTimeOutIconEntity entity = welfareview.getInfo();
                        if (entity != null && TextUtils.equals("first", entity.getPosition()) && !welfareGone) {
                            setWelfareViewVisibility(View.VISIBLE);
                        } else {
                            setWelfareViewVisibility(View.GONE);
                        }
                    } else if (tabhost.getCurrentFragment() instanceof WebViewFragment) {
                        WebViewFragment current = (WebViewFragment) tabhost.getCurrentFragment();
                        MobclickAgent.onEvent(HomeActivity.this, "tab_doll");
                        if (current != null) {
                            current.loadCreditShop();
                        }
                    } else if (tabhost.getCurrentFragment() instanceof MyInfoFragment) {
                        isClickPersonalCenter = true;
                        //个人中心
                        MobclickAgent.onEvent(HomeActivity.this, "tab_personal");
                        MobclickAgent.onEvent(HomeActivity.this, "tab_home");
                        HomeTimeOutIconEntity entity = welfareview.getInfo();
                        if (entity != null && TextUtils.equals("home", entity.getPosition()) && !welfareGone) {
                            setWelfareViewVisibility(View.VISIBLE);
                        } else {
                            setWelfareViewVisibility(View.GONE);
                        }
                    } else if (tabhost.getCurrentFragment() == null) {
                        setWelfareViewVisibility(View.GONE);
                    }
                }
            }
        });

        EventBus.getDefault().registerSticky(eventSubscriber);

        handleIntentUrl(getIntent());

        welfareview.setOnFinishListener(new WelfareView.OnFinishListener() {
            @Override
            public void onFinish() {
                // A finished countdown marks the gift as gone and posts 2032 to ask for the next
                // one.
                welfareGone = true;
                LogService.writeLog(App.mContext, "限时礼包倒计时完成，请求下一个限时礼包数据");
                EventBus.getDefault().post(MsgEvent.obtain(2032));
            }
        });
    }

    /**
     * 跳转链接
     *
     * @param url
     */
    public void jumpUrl(String url) {
        APPUtils.jumpUrl(this, url);
    }

    @Override
    public void onBackPressed() {
        // A WebViewFragment can consume back itself. The exit dialog appears only when it returns
        // false, or when another tab is showing.
        if (tabhost != null && tabhost.getCurrentFragment() instanceof WebViewFragment) {
            WebViewFragment current = (WebViewFragment) tabhost.getCurrentFragment();
            if (current != null) {
                if (!current.onBackPressed()) {
                    back();
                }
            }
        } else {
            back();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(eventSubscriber);
    }

    /**
     * A null tab means no task dot is needed. The bit is checked first because updateDot toggles
     * it, and toggling an already set bit would clear it.
     */
    public void onEventMainThread(TaskFinishIq tab) {
        //        tab==null ，意味着不需要定任务小圆点
        //        (unread&UnreadTask)>0,意味着已经加上了小圆点，不需要加
        if (tab != null && (unread & UnreadTask) == 0) {
            updateDot(UnreadTask);
        }
    }

    @Override
    protected int getContentView() {
        return com.talrera.ddleyuan.R.layout.ab;
    }

    @Override
    protected int getStatusColor() {
        return 0;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // A missing "pos" falls back to tab 0, so any new intent without it switches to the first
        // tab.
        int position = intent.getIntExtra("pos", 0);
        String dollType = intent.getStringExtra("dollType");

        tabhost.setCurrentTab(position);
        // The doll type is applied only when the selected tab is MainFragment; an unknown type
        // opens page 0.
        if (!TextUtils.isEmpty(dollType)) {
            if (tabhost.getCurrentFragment() instanceof MainFragment) {
                MainFragment newInstance = (MainFragment) tabhost.getCurrentFragment();
                newInstance.gotoIndexPager(findDollTypeIndex(newInstance.dollTypes, dollType));
            }
        }
        handleIntentUrl(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 维护中时回到欢迎页
        if (MyContext.maintain) {
            Intent intent = new Intent(this, WelcomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    public void setTab(int tab) {
        tabhost.setCurrentTab(tab);
    }

    @Override
    public void onEventMainThread(MsgEvent msgEvent) {
        super.onEventMainThread(msgEvent);
        int msgWhat = msgEvent.what;
        switch (msgWhat) {
            case 2030:
                jumpUrlDelayed((String) msgEvent.obj, 800);
                break;
            case 2031:
                setWelfareViewVisibility(View.GONE);
                // A finished purchase hides the gift view and asks for the next gift, the same as
                // a finished countdown.
                welfareGone = true;
                LogService.writeLog(App.mContext, "限时礼包购买完成，请求下一个限时礼包数据");
                EventBus.getDefault().post(MsgEvent.obtain(2032));
                break;
        }
    }

    private boolean welfareGone = false;

    public void setWelfareGone(boolean welfareGone) {
        this.welfareGone = welfareGone;
    }

    /**
     * 显示或隐藏客服小圆点
     */
    public void showControllableDot(boolean show) {
        kefuDot.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * 切换未读标记位
     */
    public void updateDot(int what) {
        // XOR toggles the given bits, so calling twice with the same flag clears it again.
        unread = unread ^ what;
    }

    public void setWelfareViewVisibility(int visibility) {
        if (welfareview != null) {
            welfareview.setVisibility(visibility);
        }
    }

    public void setWelfareViewData(HomeTimeOutIconEntity data) {
        if (welfareview != null)
            welfareview.setData(data, this).beginDownTime();
    }
}
