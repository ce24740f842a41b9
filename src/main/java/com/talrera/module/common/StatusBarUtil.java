package com.talrera.module.common;

import android.content.res.Resources;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar helpers for a window: text colour, translucency and the bar's height.
 */
public class StatusBarUtil {

    /**
     * dark true gives dark status bar text and icons (for light backgrounds), false gives light
     * ones.
     */
    public static void setStatusBarTextColor(Window window, boolean dark) {
        if (window == null) return;
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    /**
     * translucent lays the content under a see-through status bar; darkText then picks the text
     * colour as in setStatusBarTextColor.
     */
    public static void setStatusBarTranslucent(Window window, boolean translucent, boolean darkText) {
        if (window == null) return;
        if (translucent) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        setStatusBarTextColor(window, darkText);
    }

    /**
     * Height of the system status bar in pixels, 0 when the system does not define it.
     */
    public static int getStatusBarHeight() {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
