/*
 * Image view with no behaviour of its own: each constructor hands its arguments straight to
 * AppCompatImageView, so it draws, scales and tints exactly as that class does.
 */
package com.talrera.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view used for doll pictures in dialogs and lists.
 */
public class CusImageView extends AppCompatImageView {

    public CusImageView(Context context) {
        super(context);
    }

    public CusImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * defStyleAttr is passed on unchanged, so a caller's style applies as usual.
     */
    public CusImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
