package com.talrera.view.dialog.handledialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.talrera.ddleyuan.R;
import com.talrera.module.base.MyContext;
import com.talrera.util.image.ImageUtil;
import com.talrera.voicebroadcast.databinding.DialogSuccessFailByRedBinding;

/**
 * Game result dialog of a red-packet room (catch type 2): type 0 for a catch, 1 for a miss. It
 * shows the prize text of the room and, on a catch, the points won. The main button reports
 * onCLickRightBtn(type) (share on a catch, play again on a miss); the other button, the close
 * button and the countdown running out cancel the dialog, which reports onClickLeftBtn(type).
 */
public class SuccessFailDialogByRedPacket extends Dialog implements View.OnClickListener {

    private static final int DIALOG_SUCCESS = 0;

    /** Seconds the dialog waits for a choice. */
    private static final int COUNT_TIME = 10;

    private final int dialogType;
    private final ITwoBtnClickListener listener;
    private DialogSuccessFailByRedBinding binding;
    private String dollImage;
    private String money;
    private int credit;
    private CountDownTimer timer;

    public SuccessFailDialogByRedPacket(@NonNull Context context, int type, ITwoBtnClickListener listener) {
        super(context, R.style.er);
        this.dialogType = type;
        this.listener = listener;
    }

    /**
     * Runs on the first show(); the setters must be called before that.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogSuccessFailByRedBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(false);
        setOnCancelListener(dialog -> {
            stopTimer();
            if (listener != null) listener.onClickLeftBtn(dialogType, SuccessFailDialogByRedPacket.this);
        });

        binding.bnAction.setOnClickListener(this);
        binding.bnResult.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);

        if (!TextUtils.isEmpty(dollImage)) {
            ImageUtil.loadImg(binding.ivBg, dollImage);
        }
        if (TextUtils.isEmpty(money)) {
            binding.moneyVg.setVisibility(View.GONE);
        } else {
            binding.moneyVg.setVisibility(View.VISIBLE);
            binding.money.setText(money);
        }

        if (dialogType == DIALOG_SUCCESS) {
            binding.ivResultTitle.setText("恭喜抓中");
            binding.tvAction.setText("炫耀战绩");
            if (credit > 0) {
                binding.creditFrame.setVisibility(View.VISIBLE);
                binding.tvCredit.setText("+" + credit);
            } else {
                binding.creditFrame.setVisibility(View.GONE);
            }
            binding.vAnimation.setVisibility(View.VISIBLE);
            binding.ivAnim.setVisibility(View.VISIBLE);
            binding.vAnimation.postDelayed(() -> {
                binding.vAnimation.startAnimation();
                binding.ivAnim.startAnimation();
            }, 100);
        } else {
            binding.ivResultTitle.setText("差一点点就抓到了");
            binding.tvAction.setText("再战一局");
            binding.creditFrame.setVisibility(View.GONE);
            binding.vAnimation.setVisibility(View.GONE);
            binding.ivAnim.setVisibility(View.GONE);
        }

        binding.tvTimer.setText("(" + COUNT_TIME + "s)");
        timer = new CountDownTimer(COUNT_TIME * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.tvTimer.setText("(" + millisUntilFinished / 1000 + "s)");
            }

            @Override
            public void onFinish() {
                binding.tvTimer.setText("(0s)");
                if (isShowing()) SuccessFailDialogByRedPacket.this.cancel();
            }
        };
        timer.start();
    }

    public void setDollImage(String url) {
        this.dollImage = url;
    }

    /**
     * The room's prize text.
     */
    public void setMoney(String money) {
        this.money = money;
    }

    /**
     * Points won with the catch; a positive amount also marks the account's points for a refresh.
     */
    public void setCredit(int credit) {
        if (credit > 0) MyContext.needUpdateCredit = true;
        this.credit = credit;
    }

    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
    }

    /**
     * The back key does nothing; the dialog closes through its buttons or the countdown.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onStop() {
        super.onStop();
        stopTimer();
    }

    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.bnAction) {
            stopTimer();
            if (listener != null) listener.onCLickRightBtn(dialogType, this);
            dismiss();
        } else {
            cancel();
        }
    }
}
