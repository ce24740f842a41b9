// Stand-in for LitePal (org.litepal, not served by any registry): only the members this app calls.
package org.litepal.crud.callback;

public interface UpdateOrDeleteCallback {
    void onFinish(int rowsAffected);
}
