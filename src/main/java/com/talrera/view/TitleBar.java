package com.talrera.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.talrera.ddleyuan.R;

/**
 * Screen title bar: a back button on the left that goes back in the hosting activity, the title in
 * the middle and a thin line along the bottom. In immersive mode it also reaches under the status
 * bar, with its content kept below it.
 */
public class TitleBar extends FrameLayout {

    private final ImageView leftView;
    private final TextView titleView;
    private final View lineView;
    private boolean immersive;

    public TitleBar(@NonNull Context context) {
        this(context, null);
    }

    public TitleBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;

        leftView = new ImageView(context);
        leftView.setImageResource(R.drawable.abc_ic_ab_back_material);
        leftView.setColorFilter(0xFF303030);
        leftView.setScaleType(ImageView.ScaleType.CENTER);
        leftView.setOnClickListener(v -> goBack());
        addView(leftView, new LayoutParams(Math.round(48 * density), ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));

        titleView = new TextView(context);
        titleView.setTextColor(0xFF303030);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setSingleLine();
        titleView.setGravity(Gravity.CENTER);
        addView(titleView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        lineView = new View(context);
        lineView.setBackgroundColor(0xFFEEEEEE);
        addView(lineView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, Math.round(0.5f * density)), Gravity.BOTTOM));

        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setTitle(@StringRes int resId) {
        titleView.setText(resId);
    }

    public void setLeftVisible(boolean visible) {
        leftView.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Hides the bottom line.
     */
    public void disableLine() {
        lineView.setVisibility(GONE);
    }

    /**
     * Immersive: the bar grows by the status bar height at its top, where its background shows
     * behind the status bar, and its content stays below the status bar.
     */
    public void setImmersive(boolean immersive) {
        if (this.immersive == immersive) return;
        this.immersive = immersive;
        int statusBar = getStatusBarHeight();
        int delta = immersive ? statusBar : -statusBar;
        setPadding(getPaddingLeft(), getPaddingTop() + delta, getPaddingRight(), getPaddingBottom());
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp != null && lp.height > 0) {
            lp.height += delta;
            setLayoutParams(lp);
        }
    }

    /**
     * Height of the system status bar in pixels.
     */
    public static int getStatusBarHeight() {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    private void goBack() {
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            ((Activity) context).onBackPressed();
        }
    }
}
