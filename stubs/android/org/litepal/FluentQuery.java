// Stand-in for LitePal (org.litepal, not served by any registry): only the members this app calls.
package org.litepal;

import org.litepal.crud.Tables;

import java.util.List;

/**
 * A query under construction: where(...).order(...).find(modelClass).
 */
public class FluentQuery {

    private final String[] conditions;
    private String orderBy;

    FluentQuery(String[] conditions) {
        this.conditions = conditions;
    }

    public FluentQuery order(String column) {
        this.orderBy = column;
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return Tables.find(modelClass, conditions, orderBy);
    }
}
