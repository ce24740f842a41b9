// Stand-in for the Bugtags SDK (com.bugtags.library, not served by any registry): only the members this app calls.
package com.bugtags.library;

import android.app.Activity;
import android.view.MotionEvent;

/**
 * The bug-reporting SDK is not present: these calls record nothing and show nothing.
 */
public class Bugtags {

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void onDispatchTouchEvent(Activity activity, MotionEvent event) {
    }

    public static void setUserData(String key, String value) {
    }
}
