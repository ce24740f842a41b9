// Stand-in for LitePal (org.litepal, not served by any registry): only the members this app calls.
package org.litepal.crud;

/**
 * Base class of the models kept in the database (see Tables for how fields map to columns).
 */
public class LitePalSupport {

    /** The row id once saved or read back. */
    protected long baseObjId;

    /** Inserts this model as a new row; true when the row was written. */
    public boolean save() {
        long id = Tables.insert(this);
        if (id == -1) {
            return false;
        }
        baseObjId = id;
        return true;
    }
}
