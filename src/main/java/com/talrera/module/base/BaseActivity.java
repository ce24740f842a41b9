/*
 * Base class for the app's screens. onCreate forces portrait, sets the system-bar flags, sets the
 * layout from getRoot() or getContentView(), binds views, and registers with App and EventBus.
 * When the subclass is a BaseView it also builds the model and presenter, and it calls initData()
 * last among these steps. The lifecycle hooks forward to MyContext and Bugtags, and to
 * MobclickAgent when AppConfig.ENABLE_DATA_DOT is set; onResume also runs the tasks queued by
 * addPengingTask. Most of the class is onEventMainThread handlers. Every live BaseActivity is
 * registered and gets the same events, so most handlers first check whether this instance is the
 * current or top activity. The handlers read and write shared state (MyContext.gameState,
 * App.myAccount and the static lists) and open MessageDialog, DollGoalNoticeFragment and similar
 * dialogs or start a live-room activity, while the class also acts as the Tencent IUiListener for
 * QQ shares.
 */
package com.talrera.module.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.ExposedDialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bugtags.library.Bugtags;
import com.bumptech.glide.manager.SupportRequestManagerFragment;
import com.talrera.bean.BaseEntity;
import com.talrera.bean.ConflictInfo;
import com.talrera.bean.ErrorCode;
import com.talrera.bean.EventTypes;
import com.talrera.bean.account.Account;
import com.talrera.bean.im.FanShangGameResultIq;
import com.talrera.bean.im.PopImgIq;
import com.talrera.bean.im.RewardWindow;
import com.talrera.bean.im.UserCouponIq;
import com.talrera.bean.live.BajiRestoreIq;
import com.talrera.bean.live.GameRankIq;
import com.talrera.bean.live.GameResultIq;
import com.talrera.bean.live.LiveNoticeIq;
import com.talrera.bean.live.RedPacketIq;
import com.talrera.bean.main.ReserveBaseInfo;
import com.talrera.bean.other.ExpireCoupon;
import com.talrera.bean.other.WaWaListInfo;
import com.talrera.common.share.core.ShareManager;
import com.talrera.common.share.core.ShareRespond;
import com.talrera.constant.MyConstants;
import com.talrera.ddleyuan.R;
import com.talrera.module.agroa.WawaLiveRoomRedsAgroaActivity;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.coin.buycoin.BuyActivity;
import com.talrera.module.common.InviteRewardDialog;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.common.UserCouponDialog;
import com.talrera.module.dolls.dollsorder.CommitOrderActivity;
import com.talrera.module.main.DollGoalNoticeFragment;
import com.talrera.module.main.HomeActivity;
import com.talrera.module.main.LoginActivity;
import com.talrera.module.main.PhoneLoginActivity;
import com.talrera.module.main.WebViewActivity;
import com.talrera.module.main.WelcomeActivity;
import com.talrera.module.wawajiLive.GameState;
import com.talrera.module.wawajiLive.GiveUpKeepEntity;
import com.talrera.module.wawajiLive.IWawaMVP;
import com.talrera.module.wawajiLive.LiveReadyDailog;
import com.talrera.module.wawajiLive.NextDollChangeIq;
import com.talrera.module.wawajiLive.WaWaLiveRoomActivity;
import com.talrera.net.DollService;
import com.talrera.net.Tcallback;
import com.talrera.repository.AppExecutors;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.talrera.util.InstanceUtil;
import com.talrera.util.LogUtil;
import com.talrera.util.ToastUtil;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.SystemBarTintManager;
import com.talrera.view.dialog.EasyDialog;
import com.talrera.view.dialog.handledialog.ITwoBtnClickListener;
import com.tencent.mmkv.MMKV;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import org.json.JSONObject;

/**
 * M is a Retrofit service interface that buildM creates from the subclass's first type argument. P
 * is the presenter, obtained reflectively in onCreate.
 */
public abstract class BaseActivity<M, P extends BasePresenter> extends AppCompatActivity implements IUiListener, ITwoBtnClickListener {
    /**
     * Set to this in onCreate after the task-root check, so it stays null when that check finishes
     * the activity early.
     */
    public BaseActivity mActivity;
    private BaseActivity baseActivity;

    /**
     * Static flags shared by all instances. When both are true and the instance is a HomeActivity,
     * the GameResultIq and GameRankIq handlers return without showing a notice.
     */
    public static boolean isVisiblePersonalCenter;
    public static boolean isClickPersonalCenter;
    /**
     * Static notice queue shared by every activity. The catch handlers show a notice only while
     * the list is empty, or when the event came from a fragment, and then append non-fragment
     * events. Clearing it lets the next notice show.
     */
    public static ArrayList noticeList = new ArrayList();
    /**
     * These two lists are only cleared here, in onDestroy, together with noticeList.
     */
    public static ArrayList redList = new ArrayList();
    public static ArrayList goldList = new ArrayList();

    /**
     * Both fields are set only when the subclass implements BaseView; otherwise they stay null.
     */
    protected M mModel;
    protected P mPresenter;
    /**
     * Created lazily by getApi.
     */
    private DollService mDollService;
    /**
     * Created in initProgressDialog during onCreate. showProgress dereferences progressDialog
     * directly, so it must not be called before onCreate reaches that step.
     */
    private EasyDialog progressDialog;
    private List<Runnable> mPengingTask;
    private Animation operatingAnim1, operatingAnim2;
    private ImageView iv_loading1, iv_loading2;
    /**
     * Holds the most recent PopImgIq event; each new event replaces it.
     */
    public PopImgIq popImgIq;


    private TextView mTextView;
    /**
     * Bound to the thread that constructs the activity. It is used only to hide rlPeopleInfo 3 s
     * after a RedPacketIq.
     */
    private Handler catchHandler = new Handler();
    /**
     * Kept so a newer change event can dismiss the dialog shown earlier. The OnDismiss listeners
     * set it back to null.
     */
    public MessageDialog nextDollChangeDialog;//切换房间的dialog
    /**
     * Read by handleRespond to pick the share platform: 10104 maps to qzone and any other value to
     * qq.
     */
    private int qShareRequestCode;//qzone分享需要回调的code

    /**
     * Layout resource used only when getRoot() returns null.
     */
    protected abstract int getContentView();

    /**
     * A non-null view returned here takes precedence over getContentView().
     */
    protected View getRoot() {
        return null;
    }

    /**
     * Used only on KitKat up to, but not including, Lollipop, where it is passed to
     * SystemBarTintManager. The default 0 is a fully transparent colour int.
     */
    protected int getStatusColor() {
        return 0;
    }

    /**
     * Called near the end of onCreate, after the layout, view binding, presenter and progress
     * dialog are ready. It runs before the toolbar is set up and before the rlPeopleInfo overlay
     * is added.
     */
    protected abstract void initData();

    /**
     * Queued tasks run in insertion order on the next onResume and are removed as they run. Tasks
     * queued during initData therefore run in the first onResume. The list is created on first
     * use.
     */
    protected void addPengingTask(Runnable task) {
        if (mPengingTask == null) {
            mPengingTask = new ArrayList<>();
        }
        mPengingTask.add(task);
    }

    /**
     * Reads the first actual type argument of the direct generic superclass. For example, class X
     * extends BaseActivity<FooApi, FooPresenter> yields App.retrofit.create(FooApi.class). A
     * subclass that does not extend BaseActivity directly with concrete type arguments fails the
     * ParameterizedType cast.
     */
    public M buildM() {
        return App.retrofit.create((Class<M>)
                ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0]);
    }

    public Activity getActivity() {
        return this;
    }

    /**
     * Shows the dialog right away and starts both spinner animations 50 ms later, through a
     * Handler on the calling thread's looper.
     */
    public void showProgress() {
        LogUtil.d("SSSSSStart " + progressDialog.isShowing());
        progressDialog.showDialog();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (iv_loading2 != null)
                    iv_loading2.startAnimation(operatingAnim2);
                if (iv_loading1 != null)
                    iv_loading1.startAnimation(operatingAnim1);
            }
        }, 50);
    }

    /**
     * Each step has its own try block, so an exception while clearing one animation does not stop
     * the dialog from being dismissed.
     */
    public void dismissProgress() {
        try {
            if (iv_loading1 != null)
                iv_loading1.clearAnimation();
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception e1) {
                e1.printStackTrace();
                return;
            }
        }
        try {
            if (iv_loading2 != null)
                iv_loading2.clearAnimation();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            progressDialog.dismissDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null while App.retrofit is null and retries the creation on each later call until it
     * succeeds. After that, the same instance is reused.
     */
    public DollService getApi() {
        if (mDollService == null && App.retrofit != null) {
            mDollService = App.retrofit.create(DollService.class);
        }
        return mDollService;
    }

    /**
     * Alias kept for callers that use the loading-named API; it behaves the same as showProgress.
     */
    public void showLoadingProgress() {
        showProgress();
    }

    public void dismissLoadingProgress() {
        dismissProgress();
    }

    /**
     * Empty hook that subclasses may override.
     */
    public void loadingImmediately() {
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An activity that is not the task root and was started by a launcher MAIN intent finishes
        // at once. The existing task stays as it was, and the rest of onCreate, including
        // App.addActivity and EventBus registration, is skipped.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) &&
                    action.equals(Intent.ACTION_MAIN)) {
                finish();
                return;
            }
        }
        // Runs before the layout is set, so the restored IMEI and base initialisation are in place
        // before initData.
        if (savedInstanceState != null) {
            onCreateWithSavedState(savedInstanceState);
        }
        mActivity = this;
        SystemBarTintManager mTintManager = new SystemBarTintManager(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        int visibility;
        // When APPUtils.isXiaoMi() holds, the navigation bar is also hidden in sticky immersive
        // mode. Otherwise the layout only extends under the status bar.
        if (APPUtils.isXiaoMi()) {
            visibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        } else {
            visibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }
        // Dark status-bar icons need API 23, so the light-status-bar flag is added only from that
        // level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            visibility = visibility | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        getWindow().getDecorView().setSystemUiVisibility(visibility);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Exceptions are swallowed. Where the field does not exist, the status bar keeps the
            // platform's default scrim.
            if (Build.VERSION.SDK_INT >= 24) {//7.0以上，通过反射修改状态栏颜色
                try {
                    @SuppressLint("PrivateApi") Class decorViewClazz = Class.forName("com.android.internal.policy.DecorView");
                    Field field = decorViewClazz.getDeclaredField("mSemiTransparentStatusBarColor");
                    field.setAccessible(true);
                    field.setInt(getWindow().getDecorView(), Color.TRANSPARENT);  //改为透明
                } catch (Exception e) {
                }
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mTintManager.setStatusBarTintColor(getStatusColor());//通知栏所需颜色
        }
        // The layout must be set before ButterKnife.bind and before the findViewById calls further
        // down.
        if (getRoot() != null) setContentView(getRoot());
        else setContentView(getContentView());

        // The EventBus registration is guarded because onCreateWithSavedState may already have
        // registered this instance. App.addActivity puts it on the list that checkActivityIsOnTop
        // reads.
        MyContext.init(this);
        ButterKnife.bind(this);
        App.addActivity(this);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Only BaseView subclasses get a model and presenter. setMV is called only when
        // InstanceUtil returns a presenter, passing this activity and mModel.
        if (this instanceof BaseView) {
            mModel = buildM();
            mPresenter = (P) InstanceUtil.getInstance(this, 1);
            if (mPresenter != null) mPresenter.setMV(this, mModel, this);
        }

        // The progress dialog is built before initData, so subclasses may call showProgress from
        // initData.
        initProgressDialog();
        initData();
        IntentFilter networkIntentFilter = new IntentFilter();
        networkIntentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

        // If the layout contains a Toolbar with id a7k, it becomes the support action bar with its
        // title hidden. The home arrow is then handled by onOptionsItemSelected.
        Toolbar toolbar = findViewById(R.id.a7k);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayShowTitleEnabled(false);
            }
        }
        // The overlay is added on top of the content view and starts hidden. The RedPacketIq
        // handler shows it for 3 s.
        rlPeopleInfo = View.inflate(this, R.layout.en, null);
        rlPeopleInfo.setVisibility(View.GONE);
        addContentView(rlPeopleInfo, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    View rlPeopleInfo;

    /**
     * Called only with a non-null bundle. It restores the IMEI saved by onSaveInstanceState and
     * removes fragments the system restored, except Glide's. It then calls App.app.baseInit().
     * Subclasses that override it should call super so these steps still happen.
     */
    protected void onCreateWithSavedState(Bundle bundle) {
        String imei = bundle.getString("imei");

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        if (imei != null) {
            MyConstants.IMEI = imei;
        }
        clearExistFragments();
        App.app.baseInit();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistered unconditionally here; registration happens in onCreate.
        EventBus.getDefault().unregister(this);
        // The shared lists are cleared only when this activity is still the last entry in
        // App.myActivities. That works only because App.remove runs afterwards.
        if (checkActivityIsOnTop(BaseActivity.this)) {
            if (noticeList != null && noticeList.size() > 0) {
                noticeList.clear();
            }
            if (redList != null && !redList.isEmpty()) {
                redList.clear();
            }
            if (goldList != null && !goldList.isEmpty()) {
                goldList.clear();
            }
        }
        App.remove(this);
    }

    /**
     * 判断传入的Activity是否位于App记录的Activity栈顶
     */
    public boolean checkActivityIsOnTop(Activity mActivity) {
        if (App.myActivities.size() > 0) {
            for (int i = 0; i < App.myActivities.size(); i++) {
                if (App.myActivities.get(App.myActivities.size() - 1).equals(mActivity)) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * An exception thrown by the normal dispatch is swallowed and the event is reported as
     * unconsumed (false). Bugtags still receives every event.
     */
    public boolean dispatchTouchEvent(MotionEvent event) {
        boolean result = false;
        try {
            result = super.dispatchTouchEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Bugtags.onDispatchTouchEvent(this, event);
        return result;
    }

    /**
     * Removes every attached fragment except Glide's SupportRequestManagerFragment, so Glide keeps
     * tracking this activity's lifecycle. commitNow applies the removals before the method
     * returns.
     */
    protected void clearExistFragments() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments.isEmpty()) return;
        final FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        for (Fragment f : fragments) if (!(f instanceof SupportRequestManagerFragment)) {
            transaction.remove(f);
        }
        transaction.commitNow();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Restores App.myAccount from the bundle. If that yields null, it falls back to the JSON
        // that MMKV holds under "save_my_account_data". Any exception, including a parse failure,
        // is swallowed and leaves App.myAccount as it was set.
        super.onRestoreInstanceState(savedInstanceState);
        try {
            App.myAccount = (Account) savedInstanceState.getSerializable("Account");
            if (App.myAccount == null) {
                String myAccountString = MMKV.defaultMMKV().decodeString("save_my_account_data", "");
                LogService.writeLog(this, "BaseActivity onRestoreInstanceState :" + !TextUtils.isEmpty(myAccountString));
                LogUtil.i("--BaseActivity onRestoreInstanceState myAccountString-->" + !TextUtils.isEmpty(myAccountString));
                App.myAccount = JSON.parseObject(myAccountString, Account.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request codes 10104 and 10103 are forwarded to Tencent, with this activity as the
        // listener. The code is stored first so handleRespond can tell the platform.
        super.onActivityResult(requestCode, resultCode, data);
        // QQ空间(10104)或QQ(10103)分享的回调
        if (requestCode == 10104 || requestCode == 10103) {
            qShareRequestCode = requestCode;
            Tencent.onActivityResultData(requestCode, resultCode, data, this);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            try {
                onBackPressed();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        // An exception from super.onPause is swallowed so that MyContext, Bugtags and the
        // analytics still receive the pause.
        try {
            super.onPause();
        } catch (Exception e) {
            e.printStackTrace();
        }
        MyContext.onPause(this);
        Bugtags.onPause(this);
        if (AppConfig.ENABLE_DATA_DOT) {
            MobclickAgent.onPause(this);// 统计时长
        }
        LogService.writeLogx(getClass().toString() + "-onPause");
    }

    @Override
    protected void onResume() {
        try {
            super.onResume();
        } catch (Exception e) {
            e.printStackTrace();
        }

        MyContext.onResume(this);
        Bugtags.onResume(this);
        if (AppConfig.ENABLE_DATA_DOT) {
            MobclickAgent.onResume(this);
        }
        LogService.writeLogx(getClass().toString() + "-onResume");
        // Each task is removed only after it runs. If a task throws, it stays in the list together
        // with every task after it, and the exception leaves onResume.
        if (mPengingTask != null) {
            ListIterator<Runnable> iter = mPengingTask.listIterator();
            while (iter.hasNext()) {
                Runnable next = iter.next();
                next.run();
                iter.remove();
            }
        }
    }

    /**
     * Both spinner images come from the dialog's own layout. A linear interpolator makes the
     * rotation speed constant instead of easing in and out.
     */
    private void initProgressDialog() {

        progressDialog = new EasyDialog(this, R.layout.ca, false);
        iv_loading1 = (ImageView) progressDialog.getView(R.id.pz);
        operatingAnim1 = AnimationUtils.loadAnimation(this, R.anim.ah);
        LinearInterpolator lin1 = new LinearInterpolator();
        operatingAnim1.setInterpolator(lin1);
        iv_loading2 = (ImageView) progressDialog.getView(R.id.q0);
        operatingAnim2 = AnimationUtils.loadAnimation(this, R.anim.ai);
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim2.setInterpolator(lin);
    }

    /**
     * The IMEI is saved only when it is non-empty. The account is always put, even when it is
     * null. If either put throws, super.onSaveInstanceState is skipped.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        try {
            if (!TextUtils.isEmpty(MyConstants.IMEI)) {
                outState.putString("imei", MyConstants.IMEI);
            }
            outState.putSerializable("Account", App.myAccount);
            super.onSaveInstanceState(outState);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onComplete(Object o) {
        handleRespond(1, o.toString());
    }


    @Override
    public void onCancel() {
        // 1:成功 2:取消 3:错误
        handleRespond(2, "cancel");
    }

    @Override
    public void onError(UiError uiError) {
        handleRespond(3, uiError.errorMessage);
    }

    /**
     * Example: after onActivityResult with 10104 the platform is qzone; after 10103, or before any
     * result when the field is still 0, it is qq. The ShareRespond is posted on EventBus for
     * whoever started the share.
     */
    public void handleRespond(int i, String msg) {
        ShareRespond respond = new ShareRespond();
        respond.sharePlatform = (qShareRequestCode == 10104) ? ShareManager.SharePlatform.qzone : ShareManager.SharePlatform.qq;
        respond.code = i;
        respond.msg = msg;
        EventBus.getDefault().post(respond);
    }

    /**
     * 跳转到socket活动优惠券
     */
    public void onEventMainThread(RewardWindow windowIq) {
        if (isTopActivity(this)) {
            ExpireCoupon couponInfo = new ExpireCoupon();
            couponInfo.id = windowIq.wondow_id;
            couponInfo.condition = windowIq.coupon_condition;
            couponInfo.coupon_id = windowIq.coupon_id;
            couponInfo.end = windowIq.coupon_end;
            couponInfo.name = windowIq.coupon_name;
            couponInfo.type = windowIq.coupon_type;
            couponInfo.inviteCoin = windowIq.invite_coin;
            couponInfo.extra = windowIq.coupon_extra;

            DialogFragment dialog = InviteRewardDialog.newInstance(couponInfo);
            dialog.show(getSupportFragmentManager(), "");

            MMKV.defaultMMKV().encode(App.myAccount.data.user_id + windowIq.wondow_id + "invite", false);

        }

    }

    public void onEventMainThread(BajiRestoreIq bajiRestoreIq) {
        // All three checks must pass: the session is valid, this is MyContext's current activity,
        // and the restore belongs to the logged-in user.
        if (!Account.isSidInvalid()
                && MyContext.isCurrentAct(this)
                && TextUtils.equals(bajiRestoreIq.restoreGame.username, Account.curUid())) { //用户登录状态下，显示在当前页面，并且是当前用户
            LogService.writeLogx("channel 进入游戏/霸机现场恢复");
            // When the restore matches the room and doll already in MyContext.gameState, only a
            // log line is written and no dialog is shown from here.
            if ((TextUtils.equals(MyContext.gameState.roomId, bajiRestoreIq.restoreGame.roomId)) &&
                    (TextUtils.equals(MyContext.gameState.dollId, bajiRestoreIq.restoreGame.dollId))) {
                LogService.writeLogx("channel 进入游戏/霸机现场恢复 :  直播间内部显示");
            } else {
                LogService.writeLogx("channel 进入游戏/霸机现场恢复 :  外面显示");
                boolean isShow = false;
                // The dialog is shown only while no fragment tagged "BajiRestore" exists, so
                // repeated events while it is open are ignored. HomeActivity.restoreBaji is set at
                // the same moment.
                MessageDialog restoreDialog = (MessageDialog) getSupportFragmentManager().findFragmentByTag("BajiRestore");
                if (restoreDialog == null) {
                    HomeActivity.restoreBaji = true;
                    isShow = true;
                }


                if (isShow) {
                    String msg;
                    String button = "继续游戏";
                    int typeCode = 3;
                    // Code to typeCode mapping: 536 gives 2 and 537 gives 1, both with the
                    // recharge button text. 667 and 668 keep their own value. Any other code gives
                    // 3. typeCode later becomes the room's restoreStatus.
                    switch (bajiRestoreIq.restoreGame.code) {
                        case 536:
                            typeCode = 2;
                            msg = "您的霸机充值还未结束，是否进入房间继续霸机充值？";
                            button = "继续充值";
                            break;
                        case 537:
                            typeCode = 1;
                            msg = "您的霸机充值还未结束，是否进入房间继续霸机充值？";
                            button = "继续充值";
                            break;
                        case 667:
                            typeCode = 667;
                            msg = "您还有正在进行中的游戏，是否继续游戏？";
                            break;
                        case 668:
                            typeCode = 668;
                            msg = "您还有正在进行中的游戏，确定继续游戏？";
                            break;
                        default:
                            typeCode = 3;
                            msg = "您已完成霸机充值，是否进入房间继续游戏？";
                            break;
                    }
                    // An effectively final copy is needed for the click lambda below.
                    int finalTypeCode = typeCode;
                    MessageDialog dialog = MessageDialog.newCleanIns();
                    dialog.setTitle(msg)
                            .hideMsg()
                            .setButton("放弃并下机", button)
                            .setTime(bajiRestoreIq.restoreGame.leftTime)
                            .setCloseShow(false)
                            .setNegativeListener(v -> {
                                giveUpRestoreGame(bajiRestoreIq, v);
                            })
                            .setOnClickListener(v -> {
                                enterRestoreRoom(bajiRestoreIq, finalTypeCode, dialog, v);
                            });
                    // Code 667 shows a single button, so there is no give-up action in that case.
                    if (bajiRestoreIq.restoreGame.code == 667) {
                        dialog.singleButton();
                    }
                    // The tag must stay "BajiRestore" because the lookup above relies on it.
                    dialog.showAllowingLoss(getSupportFragmentManager(), "BajiRestore");
                }
            }
        }

    }

    /**
     * dollId is parsed with Integer.parseInt, so a non-numeric id throws NumberFormatException
     * before the room starts. The bajiLeftTime value is whatever the dialog's countdown shows when
     * the user taps.
     */
    private void enterRestoreRoom(BajiRestoreIq bajiRestoreIq, int finalTypeCode, MessageDialog dialog, View v) {

        WaWaListInfo info = new WaWaListInfo();
        info.setDollId(Integer.parseInt(bajiRestoreIq.restoreGame.dollId));
        info.setRoomId(bajiRestoreIq.restoreGame.roomId);
        info.logFlow = bajiRestoreIq.restoreGame.flow;//霸机流程
        info.restoreStatus = finalTypeCode;
        info.bajiLeftTime = dialog.getTime();//霸机倒计时的时间
        WaWaLiveRoomActivity.start(BaseActivity.this, info);
    }

    /**
     * After refuseGame completes, isLiveShow is set back to 0 and the live info is cleared. The
     * response body is not read.
     */
    private void refuseNextDollChange(NextDollChangeIq nextDollChangeIq, View v) {
        final String roomId = nextDollChangeIq.query.roomId;
        getApi().refuseGame(roomId).enqueue(new Tcallback<BaseEntity<GiveUpKeepEntity>>() {
            @Override
            public void onCallback(BaseEntity<GiveUpKeepEntity> data, int id) {
                MyConstants.isLiveShow = 0;
                MyContext.gameState.clearLiveInfo();
            }
        });
    }

    /**
     * Gives up the machine first, then sends the matching give-up log.
     */
    private void giveUpRestoreGame(BajiRestoreIq bajiRestoreIq, View v) {

        giveUpGame(bajiRestoreIq.restoreGame.machineId, bajiRestoreIq.restoreGame.dollId);

        sendGameLog(bajiRestoreIq.restoreGame);
    }

    /**
     * 游戏放弃或者霸机充值放弃的日志
     */
    public void sendGameLog(BajiRestoreIq.RestoreGame restoreGame) {
        if (!TextUtils.isEmpty(restoreGame.flow)) {

            int codeLog = 25;
            String codeLogStr = "霸机成功了，但是超时放弃了";
            if (restoreGame.code == 666) {//666 为霸机成功
                if (MyContext.isBjRestoreTimeOut) {
                    codeLog = 27;
                    codeLogStr = "霸机成功了，但是超时放弃了";
                } else {
                    codeLog = 26;
                    codeLogStr = "霸机成功了，但是主动放弃了";
                }
            } else {
                if (MyContext.isBjRestoreTimeOut) {
                    codeLog = 25;
                    codeLogStr = "没霸机成功，霸机超时";
                } else {
                    codeLog = 23;
                    codeLogStr = "霸机放弃";
                }
            }

            LogService.writeLogx("霸机恢复现场:" + codeLogStr);
            // Uses the game-hall Retrofit instance rather than App.retrofit. The response is
            // ignored, and acceptNullData(true) lets an empty body reach the callback.
            App.gamehallRetrofit.create(DollService.class).sendGameLog(restoreGame.machineId, restoreGame.flow, codeLog, "")
                    .enqueue(new Tcallback<BaseEntity<JSONObject>>() {
                        @Override
                        public void onCallback(BaseEntity<JSONObject> data, int id) {

                        }
                    }.acceptNullData(true));
        }
    }

    /**
     * Reuses gameState.liveInfo when it exists. The doll id comes from nextDollChangeIq.dollId
     * when req is 0 and from query.changeDollId otherwise. When isLiveShow is above 0 the agroa
     * room is opened, otherwise WaWaLiveRoomActivity. The live info is cleared after the start.
     */
    private void enterNextDollRoom(NextDollChangeIq nextDollChangeIq, View v) {
        WaWaListInfo info = MyContext.gameState.liveInfo != null ? MyContext.gameState.liveInfo : new WaWaListInfo();

        LogUtil.i("nextUserIq.dollId上:" + nextDollChangeIq.dollId);
        info.setRoomId(nextDollChangeIq.query.roomId);
        info.setDollId(Integer.parseInt(nextDollChangeIq.query.req == 0 ? nextDollChangeIq.dollId : nextDollChangeIq.query.changeDollId));
        info.setStart(true);
        info.restoreStatus = 3;

        Intent intent;
        if (MyConstants.isLiveShow > 0) {
            intent = new Intent(BaseActivity.this, WawaLiveRoomRedsAgroaActivity.class);
        } else {
            intent = new Intent(BaseActivity.this, WaWaLiveRoomActivity.class);
        }
        intent.putExtra("info", info);
        startActivity(intent);
        MyContext.gameState.clearLiveInfo();
    }

    /**
     * Asks ActivityManager for one running task and matches its top activity by substring. The
     * check passes whenever that fully qualified class name contains this class's simple name.
     */
    private boolean isTopActivity(Activity mActivity) {
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> rti = am.getRunningTasks(1);
        String cmpNameTemp = rti.get(0).topActivity.getClassName();
        boolean isTop = cmpNameTemp.contains(mActivity.getClass().getSimpleName());
        return isTop;
    }


    /************************************************************************************************************
     *
     * dialog的处理
     *
     **************************************************************************************************************/
    public void showOtherChange(NextDollChangeIq nextDollChangeIq, boolean restoreDoll, boolean isNext) {

        int req = nextDollChangeIq.query.req;
        if (req == 2) {
            nextDollChangeDialog = showReserveChangeDollDialog(nextDollChangeIq, restoreDoll);
        } else if (req == 3) {
            nextDollChangeDialog = showReserveCannotPlayDialog(nextDollChangeIq, restoreDoll, isNext);
        } else if (req == 4 || req == 5) {
            if (restoreDoll) {
                nextDollChangeDialog = showReserveCannotPlayDialog(nextDollChangeIq, restoreDoll, isNext);
            }
        }
        if (restoreDoll) {
            nextDollChangeDialog.setOnDismissListening(new ExposedDialogFragment.OnDismiss() {
                @Override
                public void OnDismiss() {
                    nextDollChangeDialog = null;
                }
            });
        }
    }

    /**
     * 收到切换房间通知，显示dialog
     */
    public MessageDialog showNextChangeDialog(NextDollChangeIq nextDollChangeIq) {
        MessageDialog dialog = MessageDialog.newNextDollChange(nextDollChangeIq)
                .setNextTime(10)
                .setOnCancelListener(v -> {
                    refuseNextDollChange(nextDollChangeIq, v);
                })
                .setOnClickListener(v -> {
                    enterNextDollRoom(nextDollChangeIq, v);
                });

        dialog.showAllowingLoss(getSupportFragmentManager(), null);
        return dialog;
    }

    /**
     * 可预约机器-选择切换
     */
    public MessageDialog showReserveChangeDollDialog(NextDollChangeIq nextDollChangeIq, boolean restoreDoll) {
        MessageDialog dialog = MessageDialog.newCleanIns()
                .setTitle("您预约房间的商品库存不足，房间已更换为");
        MessageDialog dialog1 = dialog.setMsg(String.format("%s币%s", nextDollChangeIq.query.dollPrice, nextDollChangeIq.query.dollName))
                .setButton("放弃", "继续排队")
                .setOnCancelListener(v -> {
                    onReserveChangeCancel(nextDollChangeIq, restoreDoll, v);
                });
        dialog1.showAllowingLoss(getSupportFragmentManager(), null);
        return dialog1;
    }

    /**
     * 可预约机器-无法切换直接去
     */
    public MessageDialog showReserveCannotPlayDialog(NextDollChangeIq nextDollChangeIq, boolean restoreDoll, boolean isNext) {
        String title;
        if (nextDollChangeIq != null) {
            int req = nextDollChangeIq.query.req;
            if (req == 5) {
                title = "当前房间的商品库存不足\n请选择其他房间继续游戏";
            } else if (req == 4) {
                title = String.format("娃娃都被抓光～别走开～\n%s即将上线", nextDollChangeIq.query.dollName);
            } else {
                title = "您预约上机的商品库存不足\n系统已为您取消排队";
            }
        } else {
            title = "当前房间的商品库存不足\n请选择其他房间继续游戏";
        }
        MessageDialog dialog = MessageDialog.newCleanIns()
                .setTitle(title)
                .singleButton()
                .setButton("", "我知道了")
                .setOnClickListener(v -> {
                    onReserveCannotPlayClick(restoreDoll, nextDollChangeIq, isNext, v);
                });
        dialog.showAllowingLoss(getSupportFragmentManager(), null);
        return dialog;
    }

    /**
     * Does nothing unless restoreDoll is true. For req 4 it re-enters the room only when isNext is
     * set. For any other req, or a null event, it finishes this activity.
     */
    private void onReserveCannotPlayClick(boolean restoreDoll, NextDollChangeIq nextDollChangeIq, boolean isNext, View v) {
        if (restoreDoll) {
            if (nextDollChangeIq != null && nextDollChangeIq.query.req == 4) {
                if (isNext) {
                    reEnterRoom(nextDollChangeIq);
                }
            } else {
                finish();
            }
        }
    }

    /**
     * Sends getReserveData with "false" for the changed doll. This activity finishes only after
     * the callback and only when restoreDoll is true.
     */
    private void onReserveChangeCancel(NextDollChangeIq nextDollChangeIq, boolean restoreDoll, View v) {
        getApi().getReserveData(nextDollChangeIq.query.roomId, nextDollChangeIq.query.changeDollId, "false")
                .enqueue(new Tcallback<BaseEntity<ReserveBaseInfo.ReserveInfo>>() {
                    @Override
                    public void onCallback(BaseEntity<ReserveBaseInfo.ReserveInfo> data, int id) {
                        if (restoreDoll) {
                            finish();
                        }
                    }
                });
    }

    /**
     * changeDollId must be numeric because it goes through Integer.parseInt.
     */
    private void reEnterRoom(NextDollChangeIq nextDollChangeIq) {
        WaWaListInfo info = new WaWaListInfo();
        info.setRoomId(nextDollChangeIq.query.roomId);
        info.setDollId(Integer.parseInt(nextDollChangeIq.query.changeDollId));
        WaWaLiveRoomActivity.start(this, info);
    }


    /**
     * Dialog type: roomFirstCaught "1" gives 3 whatever else holds. Otherwise tradingCatch 1 gives
     * 2, hit.ret alone gives 0, and no win gives 1. For example, tradingCatch 0 with ret true
     * yields type 0. Any visible APPUtils.messageDialog is dismissed after the result dialog is
     * shown.
     */
    private void showResultDialog(GameResultIq gameResultIq) {


        int type = 1;
        boolean isWin = false;
        if (gameResultIq.guaranteeCatch.tradingCatch == 1) {
            isWin = true;
        } else if (gameResultIq.hit.ret) {
            isWin = true;
        }

        if (TextUtils.equals(gameResultIq.hit.roomFirstCaught, "1")){

            type = 3;
        }else if (isWin) {
            if (gameResultIq.guaranteeCatch.tradingCatch == 1) {
                type = 2;
            } else {
                type = 0;
            }
        }


        final SuccessFailOutDialog successFailOutDialog = SuccessFailOutDialog.newInstance(type, this);
        successFailOutDialog.setDollImage(gameResultIq.hit.dollicon);
        successFailOutDialog.setDollName(gameResultIq.hit.dollname);
        successFailOutDialog.setCatchType(gameResultIq.hit.catchType);
        successFailOutDialog.showAllowingLoss(getSupportFragmentManager(), null);
        if (APPUtils.messageDialog != null && APPUtils.messageDialog.isVisible()) {
            APPUtils.messageDialog.dismissAllowingStateLoss();
        }
    }


    /************************************************************************************************************
     *
     * 抓娃娃结果的获取
     *
     **************************************************************************************************************/

    /**
     * 恭喜恭喜
     */
    @SuppressLint("SetTextI18n")
    public void onEventMainThread(RedPacketIq peopleIq) {
        if (peopleIq == null) return;

        rlPeopleInfo.setVisibility(View.VISIBLE);
        CircleImageView ivpeople = rlPeopleInfo.findViewById(R.id.i5);
        TextView tvName = rlPeopleInfo.findViewById(R.id.ad_);
        TextView tvDollName = rlPeopleInfo.findViewById(R.id.aa3);

        ImageUtil.loadImg(ivpeople, peopleIq.catcher.avatar);
        tvName.setText(peopleIq.catcher.nick);
        String curText = App.mContext.getString(R.string.mq, peopleIq.catcher.doll);
        SpannableString spannableString = new SpannableString(curText);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFE700")), curText.indexOf("在") + 1, curText.indexOf("房间洒下"), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tvDollName.setText(spannableString);


        // Hides the overlay 3000 ms after this event. Each event posts its own hide.
        catchHandler.postDelayed(new Runnable() {
                                     @Override
                                     public void run() {
                                         rlPeopleInfo.setVisibility(View.GONE);
                                         catchHandler.removeCallbacks(this);
                                     }
                                 },
                3000);
    }

    /**
     * 翻赏抓中通知
     */
    public void onEventMainThread(FanShangGameResultIq fanShangGameResultIq) {
        if (fanShangGameResultIq == null || fanShangGameResultIq.lotteryExtra == null) return;

        GameResultIq.Hit hit = new GameResultIq.Hit();
        FanShangGameResultIq.LotteryExtra lotteryExtra = fanShangGameResultIq.lotteryExtra;
        hit.avatar = lotteryExtra.avatar;
        hit.dollId = lotteryExtra.dollId;
        hit.roomid = lotteryExtra.roomId;
        hit.nick = lotteryExtra.nickName;
        hit.fanShangType = lotteryExtra.type;
        hit.userid = lotteryExtra.userId;
        hit.dollname = lotteryExtra.dollName;
        DollGoalNoticeFragment.newInstance(hit, false).show(this);
    }

    /**
     * 抓中通知
     */
    public void onEventMainThread(GameResultIq gameResultIq) {
        if (getActivity() instanceof LoginActivity
                || getActivity() instanceof WelcomeActivity
                || getActivity() instanceof CommitOrderActivity
                || getActivity() instanceof PhoneLoginActivity
                || App.myAccount.data == null) {
            return;
        }

        if (getActivity() instanceof HomeActivity && isVisiblePersonalCenter && isClickPersonalCenter) {
            if (noticeList != null && !noticeList.isEmpty()) {
                noticeList.clear();
            }
            return;
        }


        if (gameResultIq == null || !MyContext.isCurrentAct(this)) {
            return;
        }


        GameResultIq.Hit hit = gameResultIq.hit;

        /**
         * 显示所有的抓中
         */
        if (hit != null && hit.ret) {
            // Only the first queued notice is shown from here; events marked isFormFragment always
            // show and are never queued.
            if (noticeList.size() == 0 || gameResultIq.isFormFragment) {
                if (!TextUtils.equals(hit.catchType, "9")) {
                    DollGoalNoticeFragment.newInstance(hit, false).show(this);
                }

            }

            if (!gameResultIq.isFormFragment) {
                noticeList.add(gameResultIq);
            }
        }


        if (hit == null || !TextUtils.equals(hit.userid, App.myAccount.data.user_id)) {
            return;
        }


        Class[] array = {WaWaLiveRoomActivity.class, WawaLiveRoomRedsAgroaActivity.class};
        for (Class c : array) {
            if (this.getClass().equals(c)) {
                return;
            }
        }
        MyContext.gameState.setStatus(GameState.GameStatus.IDLE);
        // The result dialog appears only when the event's flow equals gameState.getFlowKey for it;
        // otherwise the current game is given up.
        if (TextUtils.equals(gameResultIq.flow, MyContext.gameState.getFlowKey(gameResultIq))) {
            showResultDialog(gameResultIq);
        } else {
            giveUpGame();
        }
    }

    /**
     * 排行榜抓中通知
     */
    public void onEventMainThread(GameRankIq gameRankIq) {
        if (getActivity() instanceof LoginActivity
                || getActivity() instanceof WelcomeActivity
                || getActivity() instanceof BuyActivity
                || getActivity() instanceof CommitOrderActivity
                || getActivity() instanceof PhoneLoginActivity) {
            return;
        }


        if (getActivity() instanceof HomeActivity && isVisiblePersonalCenter && isClickPersonalCenter) {
            return;
        }

        if (gameRankIq == null) return;
        GameResultIq.Hit hit = gameRankIq.hit;
        if (hit == null || !hit.ret || !checkActivityIsOnTop(this)) {
            return;
        }
        if (noticeList.size() == 0 || gameRankIq.isFormFragment) {
            DollGoalNoticeFragment.newInstance(hit, true).show(this);
        }
        if (!gameRankIq.isFormFragment) {
            noticeList.add(gameRankIq);
        }


    }


/***************************************************************************************************************************
 *
 * 排队提示动画的获取与展示
 *
 ****************************************************************************************************************************/

    public void onEventMainThread(LiveNoticeIq liveNoticeIq) {


        if (MyContext.isCurrentAct(this)) {

            if (liveNoticeIq.endTime * 1000L < System.currentTimeMillis()) {
                return;
            }

            if (liveNoticeIq.room.id.equals(MyContext.gameState.roomId)) {
                LogUtil.d("已在房间中");
                return;
            }


            // The prompt is blocked while a game is playing, or while any DialogFragment sits
            // among the top fragments or their direct children.
            boolean ret = true;

            if (MyContext.gameState.isPlaying()) {
                ret = false;
            } else {
                List<Fragment> fragments = getSupportFragmentManager().getFragments();
                out_loop:
                for (Fragment f : fragments) {
                    if (f instanceof DialogFragment) {
                        ret = false;
                        break out_loop;
                    }
                    List<Fragment> fs = f.getChildFragmentManager().getFragments();
                    for (Fragment sub : fs) {
                        if (sub instanceof DialogFragment) {
                            ret = false;
                            break out_loop;
                        }
                    }
                }
            }

            if (ret) {
                WaWaListInfo info = new WaWaListInfo();
                info.setDollName(liveNoticeIq.dollName);
                info.setRoomId(liveNoticeIq.room.id);
                info.sceneId = liveNoticeIq.sceneId;

                LiveReadyDailog liveReadyDailog = LiveReadyDailog.newInstance(info);
                liveReadyDailog.showAllowingLoss(getSupportFragmentManager(), LiveReadyDailog.class.getSimpleName());
            } else {
                // A blocked notice is reposted to EventBus after 2500 ms. It keeps retrying until
                // it shows, expires, or matches the room already held in game state.
                AppExecutors.mainThread().post(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(liveNoticeIq);
                    }
                }, 2500);
            }
        }
    }

    /**
     * 游戏过程中切换房间
     */
    public void onEventMainThread(NextDollChangeIq nextDollChangeIq) {
        if (nextDollChangeIq == null) return;
        if (Account.isSidInvalid()) return;
        if (!MyContext.isCurrentAct(this)) return;

        Class[] array = {WaWaLiveRoomActivity.class, WawaLiveRoomRedsAgroaActivity.class};
        for (Class c : array) {
            if (this.getClass().equals(c)) {
                return;
            }
        }

        WaWaListInfo liveInfo = MyContext.gameState.liveInfo;
        boolean restoreDoll = true;
        if (liveInfo != null && !TextUtils.equals(nextDollChangeIq.query.roomId, liveInfo.getRoomId())) {
            restoreDoll = false;
        }
        if (!restoreDoll) {
            return;
        }


        // Any earlier change dialog is dismissed first, so at most one is held in
        // nextDollChangeDialog.
        if (nextDollChangeDialog != null) {
            nextDollChangeDialog.dismissAllowingStateLoss();

        }

        true_flag:
        {
            // req 0 or 1 shows the countdown change dialog. Other values go to showOtherChange
            // with restoreDoll false, so req 4 or 5 shows nothing there.
            int req = nextDollChangeIq.query.req;
            if (!(req == 0 || req == 1)) {
                showOtherChange(nextDollChangeIq, false, false);
                break true_flag;
            }

            nextDollChangeDialog = showNextChangeDialog(nextDollChangeIq);
        }

        // The listener clears the field once the held dialog is dismissed.
        if (nextDollChangeDialog != null) {
            nextDollChangeDialog.setOnDismissListening(new ExposedDialogFragment.OnDismiss() {
                @Override
                public void OnDismiss() {

                    nextDollChangeDialog = null;
                }
            });
        }
    }

    public void showView(View... views) {
        for (View view : views) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public void hideView(View... views) {
        for (View view : views) {
            view.setVisibility(View.GONE);
        }
    }

    public void setViewVisible(View view, boolean isVisible) {
        view.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    public void jump(String url) {
        if (url.startsWith("app://")) {
            APPUtils.jumpUrl(this, url);
        } else {
            WebViewActivity.toWebView(BaseActivity.this, url);
        }
    }

    /**
     * 主动放弃
     */
    public void giveUpGame() {
        giveUpGame(MyContext.gameState.gameInfo.machineId, "" + MyContext.gameState.gameInfo.getDollId());
    }

    /**
     * 放弃游戏
     */
    private void giveUpGame(String machineId, String dallId) {

        if (TextUtils.isEmpty(machineId)) {
            return;
        }


        LogService.writeLog(BaseActivity.this, "BaseActivity giveupKeep");

        App.retrofit.create(IWawaMVP.Model.class).giveUpKeep(App.myAccount.data.getSid(), machineId, dallId).enqueue(new Tcallback<BaseEntity<GiveUpKeepEntity>>() {
            @Override
            public void onCallback(BaseEntity<GiveUpKeepEntity> data, int id) {

            }
        }.acceptNullData(true));
    }

    /**
     * The left button gives up the current game and then clears the local game info.
     */
    @Override
    public void onClickLeftBtn(int purpose, Dialog alertDialog) {
        giveUpGame();
        MyContext.gameState.clearLocalGameInfo();
    }

    @Override
    public void onCLickRightBtn(int purpose, Dialog alertDialog) {
        // gameInfo is read and started with restoreStatus 3 and request code 1003 before
        // clearLocalGameInfo runs, so that order must stay.
        WaWaListInfo liveInfo = MyContext.gameState.gameInfo;
        liveInfo.restoreStatus = 3;
        WaWaLiveRoomActivity.start(BaseActivity.this, liveInfo, 1003);
        MyContext.gameState.clearLocalGameInfo();
    }

    /**
     * Acts only when APPUtils.sdk(23) holds. When APPUtils.isXiaoMi() holds, it applies sticky
     * immersive hidden navigation and also makes the navigation bar translucent when no game is
     * playing. On other devices it applies the flags only for a top-of-task WaWaLiveRoomActivity
     * during play.
     */
    public void onEventMainThread(EventTypes.ClearNavigation clearNavigation) {
        if (APPUtils.sdk(23)) {
            int uiOption = getWindow().getDecorView().getSystemUiVisibility();
            uiOption = uiOption | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            if (APPUtils.isXiaoMi()) {
                getWindow().getDecorView().setSystemUiVisibility(uiOption);
                if (!MyContext.gameState.isPlaying()) {
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                }
            } else {
                if (isTopActivity(this)) {
                    if (this instanceof WaWaLiveRoomActivity) {
                        if (MyContext.gameState.isPlaying()) {
                            getWindow().getDecorView().setSystemUiVisibility(uiOption);
                        }
                    }
                }
            }
        }
    }

    /**
     * 重复登录事件
     *
     * @param conflictInfo 账号
     */
    public void onEventMainThread(ConflictInfo conflictInfo) {
        if (conflictInfo != null && conflictInfo.isConflict()) {
            handleKickOrInvalid("您的帐号在别处登录,请仔细检查登录环境!");
        }
    }


    public void onEventMainThread(ActivityCompat activityCompat) {
    }


    /**
     * Only the activity that isTopActivity reports as top shows the toast and logs off. Every
     * registered activity receives the event, but the user sees it once.
     */
    private void handleKickOrInvalid(String message) {
        if (isTopActivity(this)) { //当前最顶部的Activity
            ToastUtil.showToast(this, message);
            APPUtils.logoff(this);
        }
    }

    public void onEventMainThread(PopImgIq iq) {
        popImgIq = iq;
    }


    /**
     * Server code 304 takes the same logoff path as an account conflict; other codes are ignored
     * here.
     */
    public void onEventMainThread(ErrorCode errorCode) {
        if (errorCode == null) return;
        if (errorCode.getCode() == 304) {
            handleKickOrInvalid("登录失效,请重新登录");
        }
    }


    private void handleNetwork() {
        ConnectivityManager connectivityManager = (ConnectivityManager) App.mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo == null || !activeNetworkInfo.isAvailable()) {
            boolean isTopActivity = isTopActivity(this); //当前最顶部的Activity
            if (isTopActivity) {
                ToastUtil.showToast(this, "网络开了点小差,请检查网络");
            }
        }
    }

    public void onEventMainThread(MsgEvent event) {

    }

    public void onEventMainThread(String event) {

    }

    /**
     * Shows the coupon dialog only in MyContext's current activity and only for coupon_type
     * "charge".
     */
    public void onEventMainThread(UserCouponIq userCouponIq) {
        if (MyContext.isCurrentAct(this) && TextUtils.equals("charge", userCouponIq.coupon_type)) {

            UserCouponDialog.newInstance(userCouponIq).showAllowingLoss(getSupportFragmentManager(), null);
        }
    }

}
