/*
 * Counts down with the view's own message posts: start schedules a tick each second that lowers
 * leftSecs and redraws, and the tick stops itself at 0. Cancel and detaching remove the pending
 * tick, while reattaching with counting still set schedules it again. setMax and setLeftSecs only
 * store a clamped number and redraw, so set them before start, which reads leftSecs to decide
 * whether to count.
 */
package com.talrera.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * A round countdown in whole seconds. The ring shows the part of max still left and the centre
 * shows the seconds while it counts; at 0 it stops and draws only the empty ring.
 */
public class CircleClock extends View {

    private static final long TICK = 1000L;

    private int max;
    private int leftSecs;
    private boolean counting;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();

    /**
     * Checking counting first makes a tick that runs after cancel do nothing; otherwise it clamps
     * at 0 and clears counting, or reposts itself for the next second.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!counting) return;
            leftSecs--;
            if (leftSecs <= 0) {
                leftSecs = 0;
                counting = false;
            } else {
                postDelayed(this, TICK);
            }
            invalidate();
        }
    };

    public CircleClock(Context context) {
        this(context, null);
    }

    public CircleClock(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleClock(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(2 * density);
        trackPaint.setColor(0x55FFFFFF);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(2 * density);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(Color.WHITE);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setFakeBoldText(true);
    }

    public void setMax(int max) {
        this.max = Math.max(0, max);
        invalidate();
    }

    public int getMax() {
        return max;
    }

    /**
     * Negative values become 0; this neither starts nor stops counting, so during a countdown the
     * next tick continues from the new value.
     */
    public void setLeftSecs(int leftSecs) {
        this.leftSecs = Math.max(0, leftSecs);
        invalidate();
    }

    /**
     * Starts (or restarts) counting down from the seconds left. With nothing left it does not
     * count.
     */
    public void start() {
        // Removing the pending tick first keeps a restart from running two chains, which would
        // count two seconds per second.
        removeCallbacks(tick);
        counting = leftSecs > 0;
        if (counting) {
            postDelayed(tick, TICK);
        }
        invalidate();
    }

    public void cancel() {
        removeCallbacks(tick);
        counting = false;
        invalidate();
    }

    public boolean isCounting() {
        return counting;
    }

    @Override
    protected void onDetachedFromWindow() {
        // counting stays set while detached, so onAttachedToWindow can resume from the frozen
        // leftSecs.
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (counting) {
            removeCallbacks(tick);
            postDelayed(tick, TICK);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Inset by the stroke width so the ring stays inside the square; e.g. a 100×60 view at
        // density 2: stroke 4, size 60, rect 24..76 by 4..56.
        float inset = trackPaint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2f + inset;
        float top = (getHeight() - size) / 2f + inset;
        arcRect.set(left, top, left + size - 2 * inset, top + size - 2 * inset);
        canvas.drawOval(arcRect, trackPaint);
        if (counting && max > 0) {
            // Clockwise from twelve o'clock (-90); max 10 with 4 left gives 144 degrees, and
            // leftSecs above max draws a full circle.
            float sweep = 360f * Math.min(leftSecs, max) / max;
            canvas.drawArc(arcRect, -90, sweep, false, arcPaint);
        }
        if (counting) {
            textPaint.setTextSize(size / 3.5f);
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            // ascent is negative, so subtracting half of ascent+descent puts the text's middle on
            // the ring's centre.
            float baseline = arcRect.centerY() - (fm.ascent + fm.descent) / 2;
            canvas.drawText(leftSecs + "s", arcRect.centerX(), baseline, textPaint);
        }
    }
}
