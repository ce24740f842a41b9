/*
 * Shows the result of a claw-machine round, picking texts, images and button roles from one of the
 * dialog type constants, and runs a countdown that closes the dialog when it ends. A caller builds
 * it with a newInstance overload, which stores the type and one listener kind, then calls the
 * setters (doll name and image, catchType, countTime, leftTime) before the view is created.
 * onViewCreated fills the views through handleDialogContent and starts a TimeCount. Button clicks
 * call the listener's right-button callback and may set rightBtnClicked. The dismiss callback
 * registered in onCreate then calls the left-button callback when no right action was taken and
 * writes a game log code chosen from dismissRequested, closeReason and timedOut.
 */
package com.talrera.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.ExposedDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talrera.bean.EventTypes;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.module.base.MyContext;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.wawajiLive.GameState;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.talrera.util.NoFastClickUtils;
import com.talrera.util.ToastUtil;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.CusImageView;
import com.talrera.view.FrameAnimiImage;
import com.talrera.view.ShapeText;
import com.talrera.view.ShapeView;
import com.talrera.view.dialog.handledialog.ITwoBtnClickListener;

import de.greenrobot.event.EventBus;

public class SuccessFailNewDialog extends ExposedDialogFragment implements View.OnClickListener {

    /**
     * Each value selects a branch in handleDialogContent. DIALOG_BAJI_BEGIN and
     * DIALOG_BAJI_SUCCESS use the clOther layout with positive2/negative2, and every other type
     * uses clSuccess with positive/negative.
     */
    public static final int DIALOG_SUCCESS = 0;//成功
    public static final int DIALOG_FAIL = 1;//失败
    public static final int DIALOG_BAJI_BEGIN = 2;//霸机 开始界面
    public static final int DIALOG_BAOJIA = 3;//保价
    public static final int DIALOG_ONE_CATCH = 4;//一抓即中
    public static final int DIALOG_BAJI_SUCCESS = 5;//霸机 成功界面
    public static final int DIALOG_MIX = 6;//选款
    public static final int DIALOG_TIYAN = 7;//体验
    //这个界面抓取成功，进行下一步操作
    public static final int DIALOG_SUCCESS_NEXT = 999;
    /**
     * These fields are filled by ButterKnife.bind in onCreateView, so they are null until then;
     * handleDialogContent and the timer only touch them after onViewCreated.
     */
    @BindView(R.id.nr)
    FrameAnimiImage ivAnimGuang;
    @BindView(R.id.a5h)
    ShapeView sv;
    @BindView(R.id.ci)
    ImageView base2;
    @BindView(R.id.ge)
    ConstraintLayout clOther;
    @BindView(R.id.ch)
    ImageView base;//dialog背景上的icon
    @BindView(R.id.fj)
    CusImageView civImg;//娃娃图片
    @BindView(R.id.ag5)
    TextView tvTitle;//抓取成功内容
    @BindView(R.id.ag6)
    TextView tvTitle2;//抓取成功内容
    @BindView(R.id.ac6)
    TextView tvMessage;//霸机充值成功时隐藏
    @BindView(R.id.w_)
    ShapeText negative;//右边按钮
    @BindView(R.id.wa)
    ShapeText negative2;//右边按钮霸机
    @BindView(R.id.xr)
    ShapeText positive;//左边按钮
    @BindView(R.id.xs)
    ShapeText positive2;//左边按钮霸机
    @BindView(R.id.gk)
    ConstraintLayout clSuccess;
    @BindView(R.id.oo)
    ImageView ivClose;
    @BindView(R.id.a3w)
    Space space;
    @BindView(R.id.a3x)
    Space space2;
    @BindView(R.id.a43)
    Space spaceHead;
    /**
     * Set in onCreate to the application-wide App.mContext rather than the hosting activity; used
     * only for logging and toasts.
     */
    private Context context;
    private int dialogType;
    /**
     * The two newInstance overloads each set only one listener kind. Every click path tries
     * twoBtnListener first, passing getDialog(), then twoBtnListener2, passing this fragment.
     */
    private ITwoBtnClickListener twoBtnListener;
    private ITwoBtnClick2Listener twoBtnListener2;
    /**
     * Created in onViewCreated and cancelled by close(), by the dismiss callback and by onDestroy,
     * except for the DIALOG_BAJI_BEGIN cases those paths skip.
     */
    public TimeCount mTimer;
    /**
     * Drives the share label for success and one-catch dialogs: 0 or less gives "炫耀战绩开宝箱", while 5
     * gives "炫耀得5币".
     */
    public int roomFirstCatchShareAwardNumber;

    private String positiveText, negativeText, contentText, logTitle, dollName;
    private String dollImageUrl;
    /**
     * Once true it stays true. The dismiss callback then skips the left-button callback and the
     * close log.
     */
    private boolean rightBtnClicked;//是否点击了右按钮
    /**
     * Marks a dismissal caused by a button, so the log reads "下次再来" or "放弃霸机" instead of "点击关闭".
     * The dismiss callback resets it to false.
     */
    private boolean dismissRequested;
    /**
     * Set only by TimeCount.onFinish. In the dismiss callback it overrides both the log code and
     * the text.
     */
    private boolean timedOut;
    /**
     * Read only when dialogType is DIALOG_BAJI_SUCCESS: 1 maps to game log code 26 and 2 maps to
     * 27.
     */
    private int closeReason = 0;//1-点击下次再来 2-超时关闭
    /**
     * True for an animated result whose catchType is "9". It swaps the roles of the two buttons in
     * onClick.
     */
    private boolean successFs;
    private String catchType;
    public boolean isSuccessChip;
    /**
     * Defaults to 10 seconds, and setCountTime keeps it at least 1. A value under 10 makes
     * onViewCreated show the seconds on the button before the first tick.
     */
    private int countTime = 10;
    /**
     * Seconds shown on the countdown button, rounded up by onTick, and reset to 0 when the
     * countdown finishes.
     */
    private long buttonLeftTime;
    /**
     * When positive, it replaces both the 60-second baji default and countTime as the countdown
     * length.
     */
    private int leftTime;
    /**
     * Requires the bound views and the setter values, so it is called from onViewCreated. The
     * defaults set here remain for any type the switch does not match.
     */
    private void handleDialogContent() {
        positiveText = "";
        negativeText = "";
        logTitle = "";
        contentText = String.format("恭喜获得\n%s", dollName);
        int gifSourceRes = R.drawable.s3;
        boolean isHideTvTitle = false;
        boolean isShowAnim = false;

        // Each case sets the image, the two button labels, the log title and whether the close
        // icon is hidden and the glow animation shown. An unmatched type keeps empty labels and
        // the default image.
        switch (dialogType) {
            case DIALOG_SUCCESS://抓取成功
                gifSourceRes = R.drawable.s3;
                negativeText = "再来一局";
                positiveText = "炫耀战绩";
                logTitle = "抓取成功";

                isHideTvTitle = false;
                isShowAnim = true;
                break;
            case DIALOG_FAIL://抓取失败
                gifSourceRes = R.drawable.s4;
                positiveText = "再来一局";
                negativeText = "下次再来";
                logTitle = "抓取失败结果";
                contentText = "没有抓中娃娃";

                isHideTvTitle = true;
                isShowAnim = false;
                break;
            case DIALOG_BAOJIA://保价
                gifSourceRes = R.drawable.rz;
                positiveText = "炫耀娃娃";
                negativeText = "再来一局";
                contentText = "保夹值满赠送";
                logTitle = "保夹赠送";
                isHideTvTitle = false;
                isShowAnim = true;
                break;
            case DIALOG_ONE_CATCH://一抓即中
                gifSourceRes = R.drawable.s7;
                negativeText = "再来一局";
                logTitle = "一抓即中";

                isHideTvTitle = false;
                isShowAnim = true;
                break;
            case DIALOG_TIYAN://体验
                gifSourceRes = R.drawable.s3;
                positiveText = "再来一局";
                negativeText = "下次再来";
                contentText = "体验机器抓中不发奖";

                isHideTvTitle = true;
                isShowAnim = true;
                break;
            case DIALOG_BAJI_BEGIN://霸机充值开始
                gifSourceRes = R.drawable.s0;
                positiveText = "霸机闪充";
                negativeText = "放弃霸机";
                logTitle = "霸机提示";
                contentText = "余额不足";

                isHideTvTitle = true;
                isShowAnim = false;
                break;
            case DIALOG_BAJI_SUCCESS://霸机充值成功
                gifSourceRes = R.drawable.s1;
                logTitle = "霸机充值成功";
                positiveText = "继续游戏";
                negativeText = "下次再来";
                contentText = "恭喜，充值成功！";

                isHideTvTitle = true;
                isShowAnim = false;
                break;
            case DIALOG_MIX://选款
                gifSourceRes = R.drawable.s3;
                positiveText = "立即选款";
                negativeText = "再来一局";
                logTitle = "选款商品抓取成功";

                isHideTvTitle = false;
                isShowAnim = true;
                break;
            default:
                break;
        }

        // Types with a hidden title also lose the close icon, so the buttons and the countdown are
        // the only ways out.
        if (isHideTvTitle) {
            hideView(ivClose);
        }
        // catchType is compared as a string. "9" marks a share-treasure catch and "10" a chip
        // catch; both only matter when the animation is shown.
        boolean isShareTreasure = TextUtils.equals(catchType, "9");
        boolean isChip = TextUtils.equals(catchType, "10");

        successFs = isShowAnim && isShareTreasure;
        isSuccessChip = isShowAnim && isChip;
        if (isShowAnim) {
            showView(ivAnimGuang);

            // Of the animated types this excludes BAOJIA, MIX and TIYAN, so only SUCCESS and
            // ONE_CATCH get the award label. ONE_CATCH sets no positive text in the switch and
            // gets it only here.
            if (dialogType != DIALOG_BAOJIA && dialogType != DIALOG_MIX && dialogType != DIALOG_TIYAN) {
                if (roomFirstCatchShareAwardNumber <= 0) {
                    positiveText = "炫耀战绩开宝箱";
                } else {
                    positiveText = "炫耀得" + roomFirstCatchShareAwardNumber + "币";
                }
            }
            // Runs after the award label, so for catchType "9" these texts win: the right button
            // becomes "下机抽赏", the left one "再来一局", and successFs makes onClick treat them that
            // way.
            if (isShareTreasure) {
                hideView(ivClose);
                negativeText = "下机抽赏";
                contentText = "恭喜获得1次欧气赏抽赏机会\n您可继续抓娃娃，再一起抽赏哦";
                positiveText = "再来一局";
            }
            ivAnimGuang.startAnimation();
        } else {
            hideView(ivAnimGuang);
        }

        if (dialogType == DIALOG_BAJI_BEGIN || dialogType == DIALOG_BAJI_SUCCESS) {
            showView(clOther);
            hideView(clSuccess);
            if (dialogType == DIALOG_BAJI_SUCCESS) {
                // The baji-success image uses a 540:488 aspect ratio, and the message line is made
                // invisible because that state has no balance message.
                ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) base2.getLayoutParams();
                lp.dimensionRatio = "540:488";
                base2.setLayoutParams(lp);
                invisiableView(tvMessage);
            }
            base2.setImageResource(gifSourceRes);

            positive2.setText(positiveText);
            negative2.setText(negativeText);
        } else {
            showView(clSuccess);
            hideView(clOther);
            positive.setText(positiveText);
            negative.setText(negativeText);
            base.setImageResource(gifSourceRes);

            // Chip catches fall back to a local drawable when no image URL was set; other catches
            // pass the URL to ImageUtil as given.
            if (isChip) {
                if (dialogType == DIALOG_FAIL) {
                    contentText = "没有抓中";
                }
                if (TextUtils.isEmpty(dollImageUrl)) {
                    civImg.setImageResource(R.drawable.on);
                } else {
                    ImageUtil.loadInto(this, dollImageUrl, civImg);
                }
            } else {
                ImageUtil.loadInto(this, dollImageUrl, civImg);
            }
            if (dialogType == DIALOG_TIYAN) {
                tvTitle.setTextColor(0xFFFF6144);
            }
        }

        // Both title views receive the same text; only the one inside the visible layout is seen.
        tvTitle.setText(contentText);
        tvTitle2.setText(contentText);
        logTitle = logTitle + "弹框";
        LogService.writeLog(context, "弹出:" + logTitle);

    }

    /*给类型和监听,启动Dialog*/
    public static SuccessFailNewDialog newInstance(int type, ITwoBtnClickListener listener) {

        // The arguments bundle stays empty; the type and listener live only in the instance fields
        // set below.
        Bundle args = new Bundle();

        SuccessFailNewDialog fragment = new SuccessFailNewDialog();
        fragment.setArguments(args);
        fragment.dialogType = type;
        fragment.twoBtnListener = listener;
        return fragment;
    }

    /*给类型和监听,启动Dialog*/
    public static SuccessFailNewDialog newInstance(int type, ITwoBtnClick2Listener listener) {

        Bundle args = new Bundle();

        SuccessFailNewDialog fragment = new SuccessFailNewDialog();
        fragment.twoBtnListener2 = listener;
        fragment.dialogType = type;
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Asks for confirmation before giving up. Only the negative listener is wired, and it calls
     * giveUpBaji.
     */
    private void showGiveUpConfirm() {
        MessageDialog.newCleanIns().hideMsg().setTitle("余额不足了，确定要放弃霸机充值机会吗？").setCloseShow(false)
                .setButton("放弃并下机", "继续霸机充值").setNegativeListener(v -> giveUpBaji(v))
                .showAllowingLoss(getChildFragmentManager(), null);
    }

    /**
     * Clears the shared baji state, records -1 and marks the dismissal as requested. For
     * DIALOG_BAJI_BEGIN the dismiss callback then logs code 23 with "点击放弃霸机".
     */
    private void giveUpBaji(View v) {
        MyContext.gameState.bajiType = GameState.BajiType.NONE;
        recordBaji(-1);
        dismissRequested = true;
        dismissAllowingStateLoss();
    }

    /**
     * Appends the code to the shared MyContext.bajiRecord list and posts SendBajiLog on the
     * default EventBus so a subscriber can send the log.
     */
    private void recordBaji(int code) {
        MyContext.bajiRecord.add(code);
        EventBus.getDefault().post(new EventTypes.SendBajiLog());
    }

    /**
     * Cancels the countdown first so onFinish cannot fire and dismiss a second time after this
     * dismissal.
     */
    public void close() {
        if (mTimer != null) {
            mTimer.cancel();
        }

        dismissAllowingStateLoss();
    }

    public long getButtonLeftTime() {
        return buttonLeftTime;
    }

    public String getCatchType() {
        return catchType;
    }

    public boolean isSuccessFs() {
        return successFs;
    }

    @OnClick({R.id.oo,
        R.id.w_,
        R.id.wa,
        R.id.xr,
        R.id.xs
    })
    @Override
    public void onClick(View v) {
        // Returns early when isFastClickNoDelay(1000) reports true, so no listener call or
        // dismissal happens for that click.
        if (NoFastClickUtils.isFastClickNoDelay(1000)) {
            return;
        }

        switch (v.getId()) {
            // The close icon counts as a requested dismissal; for non-baji types the log then
            // reads "点击下次再来" with code 21.
            case R.id.oo:
                dismissRequested = true;
                dismissAllowingStateLoss();
                break;
            // For success-like types this button means "another round": the listener gets
            // DIALOG_SUCCESS_NEXT and the dialog is left open. For FAIL, TIYAN or successFs it is
            // the leave button, e.g. a FAIL dialog skips the block and is dismissed with the
            // left-button callback.
            case R.id.w_:
                if (dialogType != DIALOG_FAIL && dialogType != DIALOG_TIYAN && !successFs) {
                    rightBtnClicked = true;

                    if (twoBtnListener != null) {
                        twoBtnListener.onCLickRightBtn(DIALOG_SUCCESS_NEXT, getDialog());
                    } else if (twoBtnListener2 != null) {
                        twoBtnListener2.onClickRightBtn(DIALOG_SUCCESS_NEXT, this);
                    }
                    LogService.writeLog(context, logTitle + "：点击再来一局");
                }
                if (!rightBtnClicked) {
                    dismissRequested = true;
                    dismissAllowingStateLoss();
                }
                break;
            // On the baji-success screen this leaves directly with record -7 and closeReason 1,
            // which becomes log code 26. On the baji-begin screen it first asks for confirmation.
            case R.id.wa:
                if (dialogType == DIALOG_BAJI_SUCCESS) {
                    MyContext.gameState.bajiType = GameState.BajiType.NONE;
                    recordBaji(-7);
                    closeReason = 1;
                    dismissRequested = true;
                    dismissAllowingStateLoss();
                } else {
                    showGiveUpConfirm();
                }
                break;
            // When successFs is true, or the type is FAIL or TIYAN, this left button holds "再来一局"
            // and acts as next round with DIALOG_SUCCESS_NEXT. Otherwise it is the share button:
            // the listener gets dialogType, and the dialog neither closes nor sets
            // rightBtnClicked.
            case R.id.xr:
                if (dialogType == DIALOG_FAIL || dialogType == DIALOG_TIYAN || successFs) {
                    rightBtnClicked = true;
                    if (twoBtnListener != null) {
                        twoBtnListener.onCLickRightBtn(DIALOG_SUCCESS_NEXT, getDialog());
                    } else if (twoBtnListener2 != null) {
                        twoBtnListener2.onClickRightBtn(DIALOG_SUCCESS_NEXT, this);
                    }
                } else {
                    if (twoBtnListener != null) {
                        twoBtnListener.onCLickRightBtn(dialogType, getDialog());
                    } else if (twoBtnListener2 != null) {
                        twoBtnListener2.onClickRightBtn(dialogType, this);
                    }
                    LogService.writeLog(context, logTitle + "：点击炫耀分享");

                }
                break;
            // Always counts as a right action. Baji-success records 200 and leaves closing to the
            // listener. Baji-begin dismisses here, and with rightBtnClicked set the dismiss
            // callback keeps its timer running.
            case R.id.xs:
                rightBtnClicked = true;
                if (twoBtnListener != null) {
                    twoBtnListener.onCLickRightBtn(dialogType, getDialog());
                } else if (twoBtnListener2 != null) {
                    twoBtnListener2.onClickRightBtn(dialogType, this);
                }
                String text;
                if (dialogType == DIALOG_BAJI_SUCCESS) {
                    recordBaji(200);
                    text = "：点击继续再战";
                } else {
                    text = "：点击霸机闪充";
                    dismissAllowingStateLoss();
                }
                LogService.writeLog(context, logTitle + text);
                break;
        }
    }

    //Dialog关闭时候用户选择的结果,调用对应的监听
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = App.mContext;
        setStyle(STYLE_NO_TITLE, R.style.ff);
        // Runs when the dialog is dismissed. The left-button callback and the game log only run if
        // no right action was taken.
        setOnDismissListening(new OnDismiss() {
            @Override
            public void OnDismiss() {
                if (!rightBtnClicked) {
                    if (twoBtnListener != null) {
                        twoBtnListener.onClickLeftBtn(dialogType, getDialog());
                    } else if (twoBtnListener2 != null) {
                        twoBtnListener2.onClickLeftBtn(dialogType, SuccessFailNewDialog.this);
                    }

                    // Code 21 is the default. BAJI_BEGIN with a requested dismissal gives 23, and
                    // BAJI_SUCCESS with closeReason 1 or 2 gives 26 or 27. A timeout overrides all
                    // of these: 25 for BAJI_BEGIN, 27 for BAJI_SUCCESS and 22 for the rest. For
                    // example, a FAIL dialog whose timer ends logs 22 with "超时自动放弃".
                    int gameLogCode = 21;
                    String text;
                    if (dismissRequested) {
                        dismissRequested = false;

                        if (dialogType == DIALOG_BAJI_BEGIN) {
                            gameLogCode = 23;
                            text = "点击放弃霸机";
                        } else {
                            text = "点击下次再来";
                        }
                    } else {
                        text = "点击关闭";
                    }

                    if (dialogType == DIALOG_BAJI_SUCCESS) {
                        if (closeReason == 1) {
                            gameLogCode = 26;
                        } else if (closeReason == 2) {
                            gameLogCode = 27;
                        }
                    }

                    if (timedOut) {
                        if (dialogType == DIALOG_BAJI_BEGIN) {
                            gameLogCode = 25;
                        } else if (dialogType != DIALOG_BAJI_SUCCESS) {
                            gameLogCode = 22;
                        } else {
                            gameLogCode = 27;
                        }
                        text = "超时自动放弃";
                    }

                    APPUtils.sendGameLog(gameLogCode);
                    LogService.writeLog(context, logTitle + "：" + text);
                }

                // The timer survives only when a baji-begin dialog closed after its recharge
                // button, so its UpdateCountDown events and final GiveUpKeep still post.
                if (dialogType != DIALOG_BAJI_BEGIN || !rightBtnClicked) {
                    if (mTimer != null) {
                        mTimer.cancel();
                    }
                }
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.d6, container, false);
        ButterKnife.bind(this, view);
        return view;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Baji-begin keeps its countdown alive past destruction, matching the dismiss callback, so
        // the recharge window still ends with GiveUpKeep.
        if (dialogType == DIALOG_BAJI_BEGIN) {
            return;
        }

        if (mTimer != null) {
            close();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        handleDialogContent();

        // With countTime 5 and positiveText "继续游戏", the button reads "继续游戏(5s)" before the first
        // tick.
        if (countTime < 10) {
            if (dialogType == DIALOG_BAJI_BEGIN || dialogType == DIALOG_BAJI_SUCCESS) {
                positive2.setText(String.format("%s(%ds)", positiveText, countTime));
            } else {
                positive.setText(String.format("%s(%ds)", positiveText, countTime));
            }
        }

        // For example, with leftTime 0, type FAIL and countTime 10, the timer runs 10000 ms with
        // 1000 ms ticks. A baji-begin dialog without leftTime gets 60 s.
        int duration = leftTime > 0 ? leftTime : dialogType == DIALOG_BAJI_BEGIN ? 60 : countTime;
        mTimer = new TimeCount(duration * 1000, 1000);
        mTimer.start();
    }

    /*----------------get/set-------------------------------*/

    public void setCatchType(String type) {
        catchType = type;
    }

    //设置倒计时时长
    public void setCountTime(int time) {
        // Values of 0 or below become 1, so the countdown never has zero length.
        countTime = Math.max(1, time);
    }

    /**
     * Only sets the shared update flag for a positive credit; zero or negative leaves it as it
     * was.
     */
    public void setCredit(int credit) {

        if (credit > 0) {
            MyContext.needUpdateCredit = true;
        }
    }

    /*娃娃图片*/
    public void setDollImage(String dollImageUrl) {
        this.dollImageUrl = dollImageUrl;
    }

    /*娃娃名字*/
    public void setDollName(String dollName) {
        this.dollName = dollName;
    }

    public void setLeftTime(int sec) {
        leftTime = sec;
    }

    public void setRoomFirstCatchShareAwardNumber(int roomFirstCatchShareAwardNumber) {
        this.roomFirstCatchShareAwardNumber = roomFirstCatchShareAwardNumber;
    }

    /*----------------倒计时处理----------------------*/

    public class TimeCount extends CountDownTimer {
        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        //计时结束处理
        @Override
        public void onFinish() {
            // Marks the timeout before dismissing, so the dismiss callback picks the timeout log
            // code.
            timedOut = true;
            buttonLeftTime = 0;

            // Baji-begin posts a zero countdown and GiveUpKeep so subscribers end the baji state.
            // Baji-success records -6 and sets closeReason 2, which becomes log code 27.
            if (dialogType == DIALOG_BAJI_BEGIN) {
                EventTypes.UpdateCountDown updateBaji = new EventTypes.UpdateCountDown();
                updateBaji.time = 0;
                EventBus.getDefault().post(updateBaji);

                EventBus.getDefault().post(new EventTypes.GiveUpKeep());
                ToastUtil.showToast(context, "手速太慢了，霸机时间已结束");
            } else if (dialogType == DIALOG_BAJI_SUCCESS) {
                ToastUtil.showToast(context, "手速太慢了，霸机时间已结束");
                recordBaji(-6);
                closeReason = 2;
            }

            dismissAllowingStateLoss();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Rounds the remaining time up to whole seconds: 9400 ms gives 9 + 1 = 10, and 999 ms
            // gives 1.
            long t = (millisUntilFinished / 1000) + 1;
            buttonLeftTime = t;
            if (dialogType == DIALOG_BAJI_BEGIN || dialogType == DIALOG_BAJI_SUCCESS) {
                positive2.setText(String.format("%s(%ds)", positiveText, t));
            } else {
                positive.setText(String.format("%s(%ds)", positiveText, t));
            }

            if (dialogType == DIALOG_BAJI_BEGIN) {
                EventTypes.UpdateCountDown updateBaji = new EventTypes.UpdateCountDown();
                // Subscribers receive the raw remaining milliseconds, not the rounded seconds
                // shown on the button.
                updateBaji.time = millisUntilFinished;
                EventBus.getDefault().post(updateBaji);
            }
        }

    }
}
