/*
 * Image view that, after the normal image drawing, draws its drawable a second time straight onto
 * the canvas with the drawable's own bounds, outside the view's image matrix.
 */
package com.talrera.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class OffsetImageView extends AppCompatImageView {

    public OffsetImageView(Context context) {
        super(context);
        new Matrix();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // getDrawable() is used without a null check, so a drawable must be set before the view
        // first draws.
        getDrawable().draw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public OffsetImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        new Matrix();
    }

    public OffsetImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        new Matrix();
    }
}
