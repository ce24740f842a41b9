// Stand-in for the QQ open SDK (com.tencent.tauth, not served by any registry): only the members this app calls.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Answers as when QQ is not installed: no share or sign-in can have happened, so a result coming
 * back is reported as cancelled.
 */
public class Tencent {

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    /** QQ is absent, so nothing is shared. */
    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        if (listener != null) {
            UiError error = new UiError();
            error.errorMessage = "QQ is not installed";
            listener.onError(error);
        }
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (listener != null) {
            listener.onCancel();
        }
        return true;
    }
}
