// Stand-in for LitePal (org.litepal, not served by any registry): only the members this app calls.
package org.litepal.crud;

import android.content.ContentValues;

/**
 * The 1.x name of the model base class, with its static update.
 */
public class DataSupport extends LitePalSupport {

    /** Sets values on every row of modelClass matching conditions (a where clause, then its arguments). */
    public static int updateAll(Class<?> modelClass, ContentValues values, String... conditions) {
        return Tables.update(modelClass, values, conditions);
    }
}
