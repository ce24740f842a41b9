/*
 * Wraps one MarqueeText child that fills the frame, with centred-vertical text set to marquee
 * ellipsizing and equal side padding; setText passes straight through to it, so callers never
 * reach the inner view.
 */
package com.talrera.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Notice bar: one line of announcement text that scrolls through as a marquee.
 */
public class AnnounceView extends FrameLayout {

    private final MarqueeText textView;

    public AnnounceView(@NonNull Context context) {
        this(context, null);
    }

    public AnnounceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnnounceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textView = new MarqueeText(context);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // 10 dp turned into pixels and rounded, e.g. density 3 gives 30 px on each side.
        int padding = Math.round(10 * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, 0, padding, 0);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER_VERTICAL));
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }
}
