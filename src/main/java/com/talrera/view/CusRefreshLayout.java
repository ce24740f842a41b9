package com.talrera.view;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Pull-to-refresh container of the home page and the rank lists; its header is a GifHeader.
 */
public class CusRefreshLayout extends SmartRefreshLayout {

    public CusRefreshLayout(Context context) {
        super(context);
    }

    public CusRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
