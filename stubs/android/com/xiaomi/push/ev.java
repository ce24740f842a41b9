// Stand-in for the MiPush SDK internals (com.xiaomi.push, not served by any registry): only the members this app calls.
package com.xiaomi.push;

import android.content.Context;

/**
 * Without the push service there is nothing to refresh: a_13 does nothing.
 */
public class ev {

    public static void a_13(Context context) {
    }
}
