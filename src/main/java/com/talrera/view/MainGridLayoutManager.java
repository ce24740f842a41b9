package com.talrera.view;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Vertical grid used by the doll lists (collection, user dolls, doll list).
 */
public class MainGridLayoutManager extends GridLayoutManager {

    public MainGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
