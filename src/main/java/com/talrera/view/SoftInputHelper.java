package com.talrera.view;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches an activity's window for the soft keyboard opening and closing. The keyboard counts as
 * up when it covers more than a sixth of the window; the listener hears each change once, with
 * the covered height in pixels (0 when it closes).
 */
public class SoftInputHelper {

    public interface OnKeyboardListener {
        void onKeyboard(boolean up, int keyboradHeight);
    }

    private final View decorView;
    private OnKeyboardListener keyboardListener;
    private boolean keyboardUp;
    private final Rect visible = new Rect();

    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            decorView.getWindowVisibleDisplayFrame(visible);
            int windowHeight = decorView.getRootView().getHeight();
            int covered = windowHeight - visible.bottom;
            boolean up = covered > windowHeight / 6;
            if (up != keyboardUp) {
                keyboardUp = up;
                if (keyboardListener != null) {
                    keyboardListener.onKeyboard(up, up ? covered : 0);
                }
            }
        }
    };

    public SoftInputHelper(Activity activity) {
        decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public void setKeyboardListener(OnKeyboardListener listener) {
        this.keyboardListener = listener;
    }

    /**
     * Stops watching; call when the activity is destroyed.
     */
    public void clear() {
        decorView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        keyboardListener = null;
    }
}
