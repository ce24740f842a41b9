// Stand-in for the MiPush SDK internals (com.xiaomi.push.service, not served by any registry): only the members this app calls.
package com.xiaomi.push.service;

/**
 * Holder of the SDK's config-change callback type.
 */
public class at {

    /**
     * A callback for one config item (key, value); the SDK would call onCallback when the item
     * changes. Without the push service nothing changes, so it is never called.
     */
    public abstract static class a_2 {
        protected final int key;
        protected final String value;

        public a_2(int key, String value) {
            this.key = key;
            this.value = value;
        }

        protected abstract void onCallback();
    }
}
