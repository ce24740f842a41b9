/*
 * Result dialog shown after a catch round: dialogType picks title, background, light animation and
 * log text, the doll name and image come from setters called before showing, and a 10 s countdown
 * on the positive button closes the dialog if nothing is pressed. Pressing the positive button
 * marks isClickNext and reports onCLickRightBtn; every other close, including the timeout and the
 * second bound button, is left to the handler registered in onCreate, which reports
 * onClickLeftBtn, logs timeout or tap, and cancels the timer.
 */
package com.talrera.module.base;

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

import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.service.LogService;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.CusImageView;
import com.talrera.view.FrameAnimiImage;
import com.talrera.view.ShapeText;
import com.talrera.view.ShapeView;
import com.talrera.view.dialog.handledialog.ITwoBtnClickListener;

public class SuccessFailOutDialog extends ExposedDialogFragment {


    /**
     * Dialog types passed to newInstance; any other value shows no light and the default
     * background.
     */
    public static final int DIALOG_SUCCESS = 0;
    public static final int DIALOG_FAIL = 1;
    public static final int DIALOG_BAOJIA = 2;
    public static final int DIALOG_ONE_CATCH = 3;
    @BindView(R.id.ch)
    ImageView base;
    @BindView(R.id.ac6)
    TextView tvMessage;
    @BindView(R.id.xr)
    ShapeText positive;
    @BindView(R.id.a3w)
    Space space;
    @BindView(R.id.w_)
    ShapeText negative;
    @BindView(R.id.a3x)
    Space space2;
    @BindView(R.id.ci)
    ImageView base2;
    @BindView(R.id.nr)
    FrameAnimiImage ivAnimGuang;
    @BindView(R.id.ag5)
    TextView tvTitle;
    @BindView(R.id.ag6)
    TextView tvTitle2;
    @BindView(R.id.wa)
    ShapeText negative2;
    @BindView(R.id.a5h)
    ShapeView sv;
    @BindView(R.id.a43)
    Space spaceHead;
    @BindView(R.id.xs)
    ShapeText positive2;
    @BindView(R.id.oo)
    ImageView ivClose;
    @BindView(R.id.fj)
    CusImageView civImg;
    @BindView(R.id.gk)
    ConstraintLayout clSuccess;
    @BindView(R.id.ge)
    ConstraintLayout clOther;

    private TimeCount mTimer;///用来设置默认神马都不点 倒计时10s后自动关闭本弹窗哦
    /**
     * Countdown length in seconds; onViewCreated turns it into 10,000 ms with 1,000 ms ticks.
     */
    private int countTime = 10;

    private ITwoBtnClickListener listener;
    private String positiveContent;
    private String negativeContent;
    private int dialogType;
    private String dollImage;
    private String dollName;
    private String centerTitle;
    /**
     * Set only by the timer, letting the dismiss handling log a timeout instead of a tap.
     */
    private boolean isAutoEnd;
    private boolean isClickNext;///点了再来一局按钮
    private String logContent;
    private String catchType;

    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {//计时完毕时触发
            isAutoEnd = true;
            // Guards against dismissing a dialog that has already left its fragment manager.
            if (!isAdded() || getFragmentManager() == null) return;
            dismissAllowingStateLoss();
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Integer division drops the remainder and +1 rounds up: 9,400 ms left gives 9 + 1 =
            // 10, and 400 ms gives 0 + 1 = 1.
            long time = millisUntilFinished / 1000 + 1;
            positive.setText(String.format("%s(%ds)", positiveContent, time));
        }
    }

    /**
     * 根据不同的弹窗展示 显示内容
     * 不同的弹窗类型，对应显示不同的文本内容
     */
    private void handleDialogContent() {
        // The close icon is always hidden and defaults are set first; the switch only overrides
        // what differs per type.
        hideView(ivClose);
        positiveContent = "再来一局";
        negativeContent = "下次再来";
        logContent = "";
        // The default title uses dollName, so setDollName must be called before the view is
        // created or the title reads null.
        centerTitle = String.format("恭喜获得\n%s", dollName);
        boolean showLight;///控制是否显示背后的灯效
        int image = R.drawable.s3;///控制弹窗底部的图片，对应的就是弹窗的背景图

        switch (dialogType) {
            case DIALOG_SUCCESS:///抓取成功
                logContent = "抓取成功";
                showLight = true;
                break;
            case DIALOG_FAIL:
                centerTitle = "啊哦，就差一丢丢了~";
                logContent = "抓取失败结果";
                image = R.drawable.s4;
                showLight = false;
                break;
            case DIALOG_BAOJIA:
                centerTitle = "保夹值满赠送";
                logContent = "保夹赠送";
                showLight = true;
                break;
            case DIALOG_ONE_CATCH:
                logContent = "一抓即中";
                showLight = true;
                break;
            default:
                showLight = false;
                break;
        }

        // With no doll image, only catchType "10" gets a fallback picture; other types keep
        // whatever the layout shows.
        boolean isLotteryLive = TextUtils.equals(catchType, "10");//判断抓取方式
        if (!TextUtils.isEmpty(dollImage)) {
            ImageUtil.loadInto(getContext(), dollImage, civImg);
        } else if (isLotteryLive){//没有娃娃图时显示默认图片
            civImg.setImageResource(R.drawable.on);
        }

        if (showLight){
            showView(ivAnimGuang);
            // The animation starts 100 ms after the view is made visible, posted on the view
            // itself.
            ivAnimGuang.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ivAnimGuang.startAnimation();
                }
            },100);
        }else {
            hideView(ivAnimGuang);
        }

        base.setImageResource(image);///设置底部背景

        ///设置文本内容
        tvTitle.setText(centerTitle);
        ///设置按钮文案
        positive.setText(positiveContent);
        negative.setText(negativeContent);

        ///写日志
        logContent += "弹框";
        LogService.writeLog(App.mContext, "在外部显示结果:" + logContent);
    }

    /**
     * listener is kept in a plain field and dialogType also in the arguments bundle. listener is
     * not restored when the system recreates the dialog.
     */
    public static SuccessFailOutDialog newInstance(int dialogType, ITwoBtnClickListener listener) {
        Bundle bundle = new Bundle();
        bundle.putInt("dialogType", dialogType);
        SuccessFailOutDialog dialog = new SuccessFailOutDialog();
        dialog.listener = listener;
        // Also kept in the field so onCreate's getInt falls back to it when the bundle lacks the
        // key.
        dialog.dialogType = dialogType;
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.ff);
        if (getArguments() != null) {
            dialogType = getArguments().getInt("dialogType", dialogType);
        }
        // Runs on every close: unless the positive button was pressed, the left callback receives
        // the type and dialog and the reason is logged as timeout or tap; the countdown is
        // cancelled either way so it cannot fire on a closed dialog.
        setOnDismissListening(new ExposedDialogFragment.OnDismiss() {
            @Override
            public void OnDismiss() {
                if (!isClickNext) {
                    if (listener != null) {
                        listener.onClickLeftBtn(dialogType, getDialog());
                    }
                    String msg = isAutoEnd ? "超时自动放弃" : "点击放弃游戏，下次再来";
                    LogService.writeLog(App.mContext, logContent + "：" + msg);
                }
                if (mTimer != null) {
                    mTimer.cancel();
                }
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.d6, container, false);
        ButterKnife.bind(this, view);//必须要有才行
        return view;
    }

    @OnClick({R.id.xr, R.id.xs})
    public void onViewClicked(View view) {
        // Only the first id counts as playing again; the other bound button falls through to
        // dismissal, which the dismiss handling treats as giving up.
        if (view.getId() == R.id.xr) {
            // Set before dismissing so the dismiss handling skips the left callback.
            isClickNext = true;
            if (null != listener) {
                listener.onCLickRightBtn(dialogType, getDialog());
            }
        }
        dismissAllowingStateLoss();
    }

    public void setDollName(String dollName) {
        this.dollName = dollName;
    }

    public void setDollImage(String dollImage) {
        this.dollImage = dollImage;
    }

    public void setCatchType(String catchType) {
        this.catchType = catchType;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        handleDialogContent();

        if (countTime < 10) {
            positive.setText(String.format("%s(%ds)", positiveContent, countTime));
        }
        // A fresh timer is created each time the view is created.
        mTimer = new TimeCount(countTime * 1000, 1000);
        mTimer.start();
    }
}
