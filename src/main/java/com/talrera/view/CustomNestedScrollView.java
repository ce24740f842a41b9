/*
 * Gates NestedScrollView's touch handling on one flag. While the flag is false, both touch
 * callbacks return false before the parent class sees the event, so a drag neither scrolls the
 * view nor is taken from its children.
 */
package com.talrera.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

/**
 * NestedScrollView whose touch scrolling can be switched off; scrolling from code (fullScroll,
 * smoothScrollTo) still works while it is off.
 */
public class CustomNestedScrollView extends NestedScrollView {

    /**
     * Starts true, so the view scrolls by touch like a plain NestedScrollView until
     * setScrollingEnabled(false) is called.
     */
    private boolean scrollingEnabled = true;

    public CustomNestedScrollView(@NonNull Context context) {
        super(context);
    }

    public CustomNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollingEnabled(boolean enabled) {
        this.scrollingEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When disabled, super is never called, so the gesture is never intercepted and children
        // keep receiving it.
        return scrollingEnabled && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false here also declines the rest of the gesture, because the view reports
        // that it did not consume the down event.
        return scrollingEnabled && super.onTouchEvent(ev);
    }
}
