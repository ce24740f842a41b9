package com.talrera.view;

import android.app.Activity;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * Colours the status bar of an activity. When the window's status bar is translucent (the content
 * drawn under it) a view of the status bar's height is laid over the top of the window and takes
 * the colour; otherwise the window's status bar colour is set.
 */
public class SystemBarTintManager {

    private final Window window;
    private final boolean statusBarTranslucent;
    private final int statusBarHeight;
    private View tintView;

    public SystemBarTintManager(Activity activity) {
        window = activity.getWindow();
        int flags = window.getAttributes().flags;
        statusBarTranslucent = (flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0;
        Resources res = activity.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        statusBarHeight = id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public void setStatusBarTintColor(int color) {
        if (statusBarTranslucent) {
            if (tintView == null) {
                tintView = new View(window.getContext());
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight, Gravity.TOP);
                ((ViewGroup) window.getDecorView()).addView(tintView, lp);
            }
            tintView.setBackgroundColor(color);
        } else {
            window.setStatusBarColor(color);
        }
    }
}
