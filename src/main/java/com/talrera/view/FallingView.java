/*
 * Keeps a list of FallObject copies and animates them by redrawing itself. addFallObject fills the
 * list, and each onDraw moves and draws every copy once and then schedules the next frame.
 */
package com.talrera.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws pictures falling over the whole view, redrawn about 60 times a second while it is shown.
 */
public class FallingView extends View {

    /**
     * Delay passed to postInvalidateDelayed after each frame; 1000 / 16 gives at most about 62
     * frames per second.
     */
    private static final long FRAME = 16L;

    private final List<FallObject> objects = new ArrayList<>();

    public FallingView(Context context) {
        super(context);
    }

    public FallingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FallingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Adds num falling copies of each kind.
     */
    public void addFallObject(List<FallObject> kinds, int num) {
        for (FallObject kind : kinds) {
            for (int i = 0; i < num; i++) {
                // Each copy shares its kind's settings and Drawable but keeps its own position;
                // with 2 kinds and num 20 the list gains 40 copies.
                objects.add(kind.copy());
            }
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // This returns before postInvalidateDelayed, so the frame loop stops until something
        // invalidates the view again, such as addFallObject.
        if (objects.isEmpty() || getWidth() == 0 || getHeight() == 0) return;
        for (FallObject object : objects) {
            object.drawObject(canvas, getWidth(), getHeight());
        }
        postInvalidateDelayed(FRAME);
    }
}
