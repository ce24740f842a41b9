// Stand-in for XXPermissions (com.hjq.permissions, not served by any registry): only the members this app calls.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** granted: the permissions held; all: whether every requested one is held. */
    void onGranted(List<String> permissions, boolean all);

    /** denied: the permissions not held; never: whether the user refused them for good. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
