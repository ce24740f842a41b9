/*
 * Layout listener whose callback does nothing on each global layout pass.
 */
package com.talrera.module.agroa;

import android.view.ViewTreeObserver;

class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    @Override
    public void onGlobalLayout() {
    }
}
