// Stand-in for the HMS ads identifier SDK (com.huawei.hms.ads.identifier, not served by any registry): only the members this app calls.
package com.huawei.hms.ads.identifier;

import android.content.Context;

import java.io.IOException;

/**
 * Answers as on a device without HMS Core: the advertising id service cannot be reached.
 */
public class AdvertisingIdClient {

    public static Info getAdvertisingIdInfo(Context context) throws IOException {
        throw new IOException("HMS Core advertising id service not found");
    }

    public static final class Info {
        private final boolean limitAdTrackingEnabled;

        Info(boolean limitAdTrackingEnabled) {
            this.limitAdTrackingEnabled = limitAdTrackingEnabled;
        }

        public boolean isLimitAdTrackingEnabled() {
            return limitAdTrackingEnabled;
        }
    }
}
