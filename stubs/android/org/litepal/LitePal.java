// Stand-in for LitePal (org.litepal, not served by any registry): only the members this app calls.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;

import org.litepal.crud.Tables;
import org.litepal.crud.async.UpdateOrDeleteExecutor;

/**
 * Entry point. conditions are a where clause with ? placeholders followed by its arguments.
 */
public class LitePal {

    /** Must run once (in Application.onCreate) before any other call. */
    public static void initialize(Context context) {
        Tables.init(context);
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    public static int updateAll(Class<?> modelClass, ContentValues values, String... conditions) {
        return Tables.update(modelClass, values, conditions);
    }

    public static UpdateOrDeleteExecutor updateAllAsync(final Class<?> modelClass, final ContentValues values, final String... conditions) {
        return new UpdateOrDeleteExecutor(() -> Tables.update(modelClass, values, conditions));
    }

    public static UpdateOrDeleteExecutor deleteAllAsync(final Class<?> modelClass, final String... conditions) {
        return new UpdateOrDeleteExecutor(() -> Tables.delete(modelClass, conditions));
    }
}
