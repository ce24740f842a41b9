package com.talrera.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A PopupWindow made with PopupWindowBuilder from a layout, sized to its content. It is shown
 * below an anchor view and closed with dissmiss(); with outside touch on, a tap outside closes it
 * as well.
 */
public class CustomPopWindow {

    private final Context context;
    private final int layoutId;
    private final boolean focusable;
    private final boolean outsideTouchable;
    private PopupWindow popupWindow;

    private CustomPopWindow(PopupWindowBuilder builder) {
        this.context = builder.context;
        this.layoutId = builder.layoutId;
        this.focusable = builder.focusable;
        this.outsideTouchable = builder.outsideTouchable;
    }

    private void build() {
        View contentView = LayoutInflater.from(context).inflate(layoutId, null);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(focusable);
        popupWindow.setOutsideTouchable(outsideTouchable);
        // Outside touches reach the window only when it has a background.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
    }

    /**
     * Shows the popup just below the anchor, left edges aligned.
     */
    public CustomPopWindow showAsDropDown(View anchor) {
        if (popupWindow != null) {
            popupWindow.showAsDropDown(anchor);
        }
        return this;
    }

    public void dissmiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public static class PopupWindowBuilder {
        private final Context context;
        private int layoutId;
        private boolean focusable = true;
        private boolean outsideTouchable = true;

        public PopupWindowBuilder(Context context) {
            this.context = context;
        }

        public PopupWindowBuilder setView(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public PopupWindowBuilder setFocusable(boolean focusable) {
            this.focusable = focusable;
            return this;
        }

        public PopupWindowBuilder setOutsideTouchable(boolean outsideTouchable) {
            this.outsideTouchable = outsideTouchable;
            return this;
        }

        public CustomPopWindow create() {
            CustomPopWindow window = new CustomPopWindow(this);
            window.build();
            return window;
        }
    }
}
