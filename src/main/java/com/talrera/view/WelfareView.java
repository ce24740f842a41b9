package com.talrera.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.talrera.bean.HomeTimeOutIconEntity;
import com.talrera.module.common.TimeLimitDialog;
import com.talrera.util.image.ImageUtil;

import java.util.Locale;

/**
 * Floating entry of the home screen's time-limited gift: the gift's icon with the time left under
 * it (hh:mm:ss). A tap opens the gift's TimeLimitDialog. When the time is up the countdown stops
 * and the OnFinishListener is told once.
 */
public class WelfareView extends FrameLayout {

    public interface OnFinishListener {
        void onFinish();
    }

    private final ImageView iconView;
    private final TextView timeView;
    private HomeTimeOutIconEntity info;
    private FragmentActivity activity;
    private OnFinishListener onFinishListener;
    /** End of the offer, in ms since the epoch; 0 when the gift has no end. */
    private long endMillis;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long left = endMillis - System.currentTimeMillis();
            if (left <= 0) {
                timeView.setText(formatTime(0));
                if (onFinishListener != null) {
                    onFinishListener.onFinish();
                }
                return;
            }
            timeView.setText(formatTime(left));
            // Next tick on the next whole second of the time left.
            postDelayed(this, left % 1000 == 0 ? 1000 : left % 1000);
        }
    };

    public WelfareView(@NonNull Context context) {
        this(context, null);
    }

    public WelfareView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WelfareView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;

        iconView = new ImageView(context);
        iconView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(iconView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        timeView = new TextView(context);
        timeView.setTextColor(Color.WHITE);
        timeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        timeView.setGravity(Gravity.CENTER);
        int padding = Math.round(4 * density);
        timeView.setPadding(padding, 0, padding, 0);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xCCFF4E2E);
        bg.setCornerRadius(8 * density);
        timeView.setBackground(bg);
        addView(timeView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));

        setOnClickListener(this::openGift);
    }

    /**
     * The gift to show; the activity hosts its dialog when the entry is tapped. Call
     * beginDownTime() on the result to start the countdown.
     */
    public WelfareView setData(HomeTimeOutIconEntity info, FragmentActivity activity) {
        removeCallbacks(tick);
        this.info = info;
        this.activity = activity;
        this.endMillis = info == null ? 0 : info.getEndTime() * 1000L;
        if (info != null && !TextUtils.isEmpty(info.getIcon())) {
            ImageUtil.loadImg(iconView, info.getIcon());
        }
        return this;
    }

    public HomeTimeOutIconEntity getInfo() {
        return info;
    }

    public void setOnFinishListener(OnFinishListener listener) {
        this.onFinishListener = listener;
    }

    /**
     * Starts showing the time left. A gift without an end shows no countdown; one that has
     * already ended is not shown.
     */
    public void beginDownTime() {
        removeCallbacks(tick);
        if (endMillis <= 0) {
            timeView.setVisibility(View.GONE);
            return;
        }
        if (endMillis <= System.currentTimeMillis()) {
            setVisibility(View.GONE);
            return;
        }
        timeView.setVisibility(View.VISIBLE);
        tick.run();
    }

    private void openGift(View v) {
        if (info == null || activity == null || activity.isFinishing()) return;
        TimeLimitDialog.newInstance(info).showAllowingLoss(activity.getSupportFragmentManager(), "timeLimitDialog");
    }

    private static String formatTime(long millis) {
        long seconds = millis / 1000 + (millis % 1000 == 0 ? 0 : 1);
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
