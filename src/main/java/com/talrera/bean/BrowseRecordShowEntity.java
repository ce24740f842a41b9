package com.talrera.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * A row of the browse record list: either a day header (isHeader, header) or a record (t).
 */
public class BrowseRecordShowEntity<T> extends SectionEntity<T> {

    public BrowseRecordShowEntity(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public BrowseRecordShowEntity(T t) {
        super(t);
    }
}
