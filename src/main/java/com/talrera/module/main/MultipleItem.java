/*
 * Carries one item type number so a multi-type list adapter can pick a layout per row; the static
 * values give header, item and footer types.
 */
package com.talrera.module.main;

import com.chad.library.adapter.base.entity.MultiItemEntity;

class MultipleItem implements MultiItemEntity {

    public static int TYPE_HEADER = 0;
    public static int TYPE_ITEM = 1;
    public static int TYPE_FOOTER = 2;

    private final int itemType;

    public MultipleItem(int itemType) {
        this.itemType = itemType;
    }


    @Override
    public int getItemType() {
        return itemType;
    }
}
