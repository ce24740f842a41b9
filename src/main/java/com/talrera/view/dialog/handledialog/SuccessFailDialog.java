/*
 * A full-screen dialog that shows one of four result states, chosen by the type constant passed to
 * the constructor. The constructor only stores the type and listener, and the setters must be
 * called before show, because onCreate and initView read them once to pick the layout, set the
 * texts and start the countdown. Clicks on three views are reported to the ITwoBtnClickListener as
 * action codes and written to the log. The TimeCount countdown updates the timer text and, for the
 * BAJI prompt, posts EventBus countdown events, then cancels the dialog when it ends. The timer
 * lives in a static field shared by all instances.
 */
package com.talrera.view.dialog.handledialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import androidx.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.talrera.bean.EventTypes;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.module.base.MyContext;
import com.talrera.service.LogService;
import com.talrera.util.LogUtil;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.FrameAnimiImage;

import de.greenrobot.event.EventBus;

/**
 * 抓取结果弹窗（抓取成功、抓取失败、霸机提示、霸机成功）
 */
public class SuccessFailDialog extends Dialog implements View.OnClickListener {

    public static final int DIALOG_SUCCESS = 0; //抓取成功弹窗
    public static final int DIALOG_FAIL = 1; //抓取失败结果弹窗
    public static final int DIALOG_BAJI = 2; //霸机提示弹窗
    public static final int DIALOG_BAJI_S = 3; //霸机成功弹窗

    /**
     * These are action codes passed to onCLickRightBtn. Some click paths pass DIALOG_FAIL or
     * DIALOG_SUCCESS as the action instead, so a listener receives values from both sets.
     */
    public static final int ActionShare = 10;
    public static final int ActionBAJI = 11;
    public static final int ActionBAJICancel = 12;
    /**
     * These are arguments to WriteLog and choose between the open and the close log entry for the
     * current type.
     */
    private static final int CLOSE = 0;
    private static final int SHOW = 1;
    public boolean isClip;
    /**
     * When positive, this number goes into the success button text; zero or less switches to the
     * alternative text.
     */
    public int roomFirstCatchShareAwardNumber;  //首抓分享奖励金币数量
    private Context mContext;
    private TextView tvTimer, tvAction, bnResult;
    private View bnAction;
    /**
     * A positive leftTime overrides the countdown length in seconds and also changes the fail log
     * entries. CountTime is the fallback length for every type except the BAJI prompt; it defaults
     * to 10 and setCountTime clamps it to at least 1.
     */
    private int leftTime,CountTime=10;
    private int credit = 0;
    private ImageView iv_close;

    /**
     * The field is static, so each initView replaces the reference left by any earlier dialog.
     * onStop and the cancel listener cancel whichever timer the field holds at that moment.
     */
    public static TimeCount mTimer;

    /**
     * A positive credit also sets the shared MyContext.needUpdateCredit flag. Zero or a negative
     * value only stores the number, and nothing here clears the flag.
     */
    public void setCredit(int credit) {
        if (credit > 0) MyContext.needUpdateCredit = true;
        this.credit = credit;
    }

    /**
     * WriteLog reads these messages by position, so reordering the array changes which message
     * each case logs.
     */
    private String[] dialogStr = {
            "弹出抓取成功弹窗",
            "弹出抓取失败结果弹窗",
            "弹出霸机提示弹窗",
            "抓取成功弹窗：点击关闭",
            "抓取失败结果弹窗：点击关闭",
            "霸机提示弹窗：点击关闭",
            "弹出保夹赠送弹窗",
            "弹出霸机成功弹窗",
            "关闭霸机充值成功弹框",
            "自动取消霸机弹框",
            "霸机成功弹窗：点击关闭",
            "保夹赠送弹窗：点击关闭",
    };

    private int dialogType;
    private ITwoBtnClickListener listener;
    private String dollImage;
    /**
     * WriteLog uses this only as a flag. onFinish sets it to 0, so a close logged after the
     * timeout picks entry 9 instead of the manual-close entry 5.
     */
    private int startBaJiTime = 60 * 1000;

    /**
     * Appends the action code to the shared MyContext.bajiRecord list and posts SendBajiLog for
     * any subscriber. The codes passed in this class are 200, -1, -6 and -7.
     */
    private void sendBajiLog(int action) {
        /**霸机记录*/
        MyContext.bajiRecord.add(action);
        EventBus.getDefault().post(new EventTypes.SendBajiLog());

    }

    /**
     * Only stores its arguments; the views are built later in onCreate.
     */
    public SuccessFailDialog(@NonNull Context context, int type, ITwoBtnClickListener listener) {
        super(context, R.style.er);
        this.mContext = context;
        this.listener = listener;
        this.dialogType = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Type 0 gets its own layout. The other three types share one layout, and initView hides
        // or shows parts of it.
        int layoutId = dialogType == 0 ? R.layout.dg : R.layout.de;
        View rootView = View.inflate(mContext, layoutId, null);
        setContentView(rootView);
        initView();
        // Outside touches do nothing and onBackPressed is empty, so the dialog closes only through
        // its buttons, the timer, or a direct cancel call.
        setCanceledOnTouchOutside(false);
        // Runs whenever the dialog is cancelled, whether by a button or by the timer. This is the
        // only place onClickLeftBtn is sent, and it always carries the dialog type.
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                LogService.writeLog(getContext(), getClass().getName() + "close，giveUpKeep");
                listener.onClickLeftBtn(dialogType, SuccessFailDialog.this);
                // The BAJI prompt's timer is left running here, so its countdown events and the
                // GiveUpKeep post in onFinish still happen after the dialog is cancelled.
                if (dialogType != DIALOG_BAJI) {
                    if (mTimer != null) {
                        mTimer.cancel();
                    }
                }
            }
        });

        LogService.writeLog(App.mContext, getClass().toString() + "-onCreate");
        // Logs the open entry, which depends on isClip and leftTime having been set before show.
        WriteLog(SHOW);

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LogService.writeLog(App.mContext, getClass().toString() + "-onDetachedFromWindow");
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Follows the same rule as the cancel listener: only the BAJI prompt's countdown continues
        // after the dialog stops.
        if (dialogType != DIALOG_BAJI) {
            if (mTimer != null) {
                mTimer.cancel();
            }
        }
    }

    @Override
    public void onBackPressed() {
        //屏蔽返回键
    }

    /**
     * Maps the type and action to a dialogStr index. For example, a fail dialog with leftTime 5
     * logs index 7 on SHOW and index 8 on CLOSE, while with leftTime 0 it logs 1 and 4. An unknown
     * type leaves msg empty, so nothing is logged.
     */
    private void WriteLog(int action) {
        String msg = "";
        switch (dialogType) {
            case DIALOG_SUCCESS:
                msg = dialogStr[action == SHOW ? (isClip ? 6 : 0) : (isClip ? 11 : 3)];
                break;
            case DIALOG_FAIL:
                msg = dialogStr[action == SHOW ? (leftTime == 0 ? 1 : 7) : (leftTime != 0 ? 8 : 4)];
                break;
            case DIALOG_BAJI:
                msg = dialogStr[action == CLOSE ? (startBaJiTime != 0 ? 5 : 9) : 2];
                break;
            case DIALOG_BAJI_S:
                msg = dialogStr[action == CLOSE ? 10 : 7];
                break;
            default:
                break;

        }

        if (!TextUtils.isEmpty(msg)) {

            LogUtil.d(msg);
            LogService.writeLog(App.mContext, msg);
        }


    }

    /**
     * Wires the three click targets, fills the texts and images for the current type, then creates
     * and starts the countdown. It looks views up in the inflated layout, so it has to run after
     * setContentView.
     */
    private void initView() {
        iv_close = (ImageView) findViewById(R.id.lo);
        iv_close.setOnClickListener(this);

        bnResult = (TextView) findViewById(R.id.ci);
        bnAction = findViewById(R.id.bo);
        tvAction = (TextView) findViewById(R.id.a23);

        bnResult.setOnClickListener(this);
        bnAction.setOnClickListener(this);

        tvTimer = (TextView) findViewById(R.id.a_2);

        switch (dialogType) {
            case DIALOG_SUCCESS:
                ImageView dollIm = (ImageView) findViewById(R.id.nf);
                // isClip shows an extra view with its image on the success layout, and it also
                // chooses the button text further down.
                if (isClip) {
                    findViewById(R.id.ek).setVisibility(View.VISIBLE);
                    ImageView egg = (ImageView) findViewById(R.id.nr);
                    egg.setImageResource(R.drawable.a74);
                } else {
                    findViewById(R.id.ek).setVisibility(View.GONE);
                }

                // A null or empty dollImage falls back to a bundled drawable.
                if (!TextUtils.isEmpty(dollImage)) {
                    ImageUtil.loadImg(dollIm, dollImage);
                } else {
                    dollIm.setImageResource(R.drawable.uu);
                }

                if (isClip) {
                    tvAction.setText("炫耀战绩");
                } else {
                    // For example, an award of 5 puts 5 into the coin text, while 0 or less shows
                    // the alternative text.
                    if (roomFirstCatchShareAwardNumber <= 0) {
                        tvAction.setText("炫耀战绩开宝箱");
                    } else {
                        tvAction.setText("炫耀得" + roomFirstCatchShareAwardNumber + "金币");
                    }
                }


                final FrameAnimiImage fa1 = (FrameAnimiImage) findViewById(R.id.ky);
                final FrameAnimiImage fa2 = (FrameAnimiImage) findViewById(R.id.kz);
                // Both frame animations start together 100 ms later through fa1's post queue.
                fa1.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        fa1.startAnimation();
                        fa2.startAnimation();
                    }
                }, 100);

                break;
            case DIALOG_FAIL:
                tvAction.setText("再战一局");
                break;

            case DIALOG_BAJI:
                // The BAJI prompt hides the secondary button and swaps the header views, leaving
                // the main button and the close icon as its click targets.
                bnResult.setVisibility(View.GONE);
                tvAction.setText("霸机闪充");
                bnResult.setText("放弃霸机，休息一下");
                findViewById(R.id.nz).setVisibility(View.GONE);
                findViewById(R.id.o0).setVisibility(View.VISIBLE);
                ((ImageView) findViewById(R.id.ly)).setImageResource(R.drawable.ux);
                findViewById(R.id.ly).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.message)).setText("差一点点就抓到了\n60S内完成充值，可继续游戏");
                break;
            case DIALOG_BAJI_S:
                tvAction.setText("立即再战");
                bnResult.setText("放弃霸机");
                bnResult.setVisibility(View.GONE);
                // BAJI success also hides the close icon, so only the main button and the timer
                // remain as ways to close it.
                iv_close.setVisibility(View.GONE);
                findViewById(R.id.nz).setVisibility(View.GONE);
                findViewById(R.id.o0).setVisibility(View.VISIBLE);
                ((ImageView) findViewById(R.id.o0)).setImageResource(R.drawable.a3z);
                ((ImageView) findViewById(R.id.ly)).setImageResource(R.drawable.us);
                findViewById(R.id.ly).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.message)).setText("啊哈，充值成功咯");
                break;
            default:
                break;

        }

        /**如果设置了时间，就使用，如果没设置，就使用默认的时间*/
        if(CountTime<10){

            // This writes the timer text up front only when CountTime is below the default 10;
            // otherwise the ticks fill it in.
            tvTimer.setText("("+CountTime+"s)");
        }
        // The length in seconds is chosen as follows: a positive leftTime wins; otherwise the BAJI
        // prompt uses 60 and the other types use CountTime. For example, a fail dialog with
        // leftTime 0 and setCountTime(5) runs for 5 s, and leftTime 20 runs for 20 s for any type.
        int countTime = leftTime <= 0 ? (dialogType ==DIALOG_BAJI ?60:CountTime) : leftTime;
        mTimer = new TimeCount(countTime * 1000, 1000);
        mTimer.start();

    }

    public void setDollImage(String url) {
        dollImage = url;
    }

    public void setIsBaoClip(boolean is) {
        isClip = is;
    }

    /**
     * The value is in seconds. A non-zero value also makes onFinish show the timeout toast and
     * clear startBaJiTime, whatever the type.
     */
    public void setLeftTime(int time) {
        leftTime = time;
    }

    public void setCountTime(int time){
        // Example: 0 or -3 becomes 1, so the fallback countdown always lasts at least one second.
        CountTime= Math.max(1,time);
    }

    @Override
    public void show() {
        super.show();
        // The size is applied after super.show() has created the window and run onCreate, and it
        // stretches the dialog to fill the screen in both directions.
        WindowManager.LayoutParams mParams = getWindow().getAttributes();
        mParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        mParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(mParams);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        switch (viewId) {
            // This is the main button. The BAJI prompt reports ActionBAJI, success reports
            // ActionShare, and fail and BAJI success report DIALOG_FAIL. None of these branches
            // cancels the dialog, so closing is left to the listener or the timer.
            case R.id.bo://主操作按钮
                if (dialogType == DIALOG_BAJI_S) { //霸机成功，继续游戏
                    sendBajiLog(200);
                    LogService.writeLog(getContext(), "霸机成功弹窗：点击继续再战");
                }
                if (dialogType == DIALOG_BAJI) {
                    listener.onCLickRightBtn(ActionBAJI, this);
                    LogService.writeLog(getContext(), "霸机提示弹窗：点击霸机闪充");

                } else if (dialogType == DIALOG_SUCCESS) {
                    listener.onCLickRightBtn(ActionShare, this);
                    if (isClip) {
                        LogService.writeLog(getContext(), "保夹赠送弹窗：点击炫耀战绩");
                    } else if (roomFirstCatchShareAwardNumber == 0) {
                        LogService.writeLog(getContext(), "抓取成功弹窗：点击炫耀战绩开宝箱");
                    } else {
                        LogService.writeLog(getContext(), "抓取成功弹窗：点击炫耀得" + roomFirstCatchShareAwardNumber + "金币");

                    }

                } else {
                    if (dialogType == DIALOG_FAIL) {
                        LogService.writeLog(getContext(), "抓取失败弹窗：点击再战一局");
                    }
                    listener.onCLickRightBtn(DIALOG_FAIL, this);
                }
                break;
            // This is the secondary button. The BAJI prompt cancels and returns early, and success
            // reports its own type and stays open. BAJI success records -7 and, like fail, reaches
            // the cancel below, which fires onClickLeftBtn through the cancel listener.
            case R.id.ci://再战
                if (dialogType == DIALOG_BAJI) {
                    sendBajiLog(-7);
                    listener.onCLickRightBtn(ActionBAJICancel, this);
                    cancel();
                    LogService.writeLog(getContext(), "霸机提示弹窗：点击放弃霸机，休息一下");
                    return;
                } else if (dialogType == DIALOG_BAJI_S) {
                    sendBajiLog(-7);
                    LogService.writeLog(getContext(), "霸机成功弹窗：点击放弃霸机");
                }
                if (dialogType == DIALOG_SUCCESS) {
                    listener.onCLickRightBtn(dialogType, this);
                    if (isClip) {
                        LogService.writeLog(getContext(), "保夹赠送弹窗：点击再战一局");
                    } else {
                        LogService.writeLog(getContext(), "抓取成功弹窗：点击再战一局");

                    }

                } else {
                    if (dialogType == DIALOG_BAJI) {
                        sendBajiLog(-1);
                        LogService.writeLog(getContext(), "霸机提示弹窗：点击放弃霸机，休息一下");
                    } else if (dialogType == DIALOG_FAIL) {
                        LogService.writeLog(getContext(), "抓取失败结果弹窗：点击休息一下，下次再来");
                    }
                    cancel();
                }
                break;
            case R.id.lo://关闭

                // The close entry is logged first, while startBaJiTime still shows whether the
                // timer has expired. The BAJI prompt then records -1 and reports ActionBAJICancel
                // before cancelling.
                WriteLog(CLOSE);
                if (dialogType == DIALOG_BAJI) {
                    /**霸机记录*/
                    sendBajiLog(-1);
                    listener.onCLickRightBtn(ActionBAJICancel, this);

                }
                cancel();
                break;
        }
    }


    /*定义一个倒计时的内部类*/
    public class TimeCount extends CountDownTimer {
        /**
         * As a non-static inner class, the timer reads the dialog's current dialogType, leftTime
         * and views on every callback, and it keeps the dialog reachable while it runs.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Integer division truncates the remaining time, so 59,400 ms left shows as 59s.
            tvTimer.setText("(" + millisUntilFinished / 1000 + "s)");

            // Only the BAJI prompt posts UpdateCountDown with the remaining milliseconds for
            // subscribers.
            if (dialogType == DIALOG_BAJI) {


                EventTypes.UpdateCountDown event = new EventTypes.UpdateCountDown();
                event.time = millisUntilFinished;
                EventBus.getDefault().post(event);
            }
        }

        @Override
        public void onFinish() {//计时完毕时触发

            tvTimer.setText("(0s)");
            if (leftTime != 0) {
                startBaJiTime = 0;
                Toast.makeText(mContext, "手速太慢了，霸机时间已结束", Toast.LENGTH_SHORT).show();

            }
            // The BAJI prompt clears its flag, posts a final countdown of 0 and GiveUpKeep, and
            // shows a toast. The other types only write a log entry before the cancel below.
            if (dialogType == DIALOG_BAJI) {
                startBaJiTime = 0;
                EventTypes.UpdateCountDown event = new EventTypes.UpdateCountDown();
                event.time = 0;
                EventBus.getDefault().post(event);
                EventBus.getDefault().post(new EventTypes.GiveUpKeep());

                Toast.makeText(mContext, "手速太慢了，霸机时间已结束", Toast.LENGTH_SHORT).show();
            } else if (dialogType == DIALOG_FAIL) {
                LogService.writeLog(mContext, "抓取失败弹窗：超时自动放弃");
            } else if (dialogType == DIALOG_SUCCESS) {
                if (isClip) {
                    LogService.writeLog(mContext, "保夹赠送弹窗：超时自动放弃");

                } else {
                    LogService.writeLog(mContext, "抓取成功弹窗：超时自动放弃");

                }
            }
            // BAJI success also records -6 in the shared baji record before cancelling.
            if (dialogType == DIALOG_BAJI_S) {
                sendBajiLog(-6);
                LogService.writeLog(mContext, "霸机成功弹窗：超时自动放弃");
            }
            // Any exception from cancel is printed and not rethrown, so onFinish always completes.
            // A successful cancel also fires the cancel listener and its onClickLeftBtn callback.
            try {

                SuccessFailDialog.this.cancel();
            } catch (Exception e) {
                e.printStackTrace();

            }


        }
    }
}
