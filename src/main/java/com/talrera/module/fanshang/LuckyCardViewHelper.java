/*
 * Scratch-card overlay: init() places a view covering the whole container, and that view draws the
 * cover drawable into its own bitmap. Finger strokes clear pixels of that bitmap. When the finger
 * is lifted, the cleared share is sampled; if it meets completePercent, scratchAll() removes the
 * cover and calls onComplete. The completed flag is shared by both classes: once it is set,
 * touches are ignored and scratchAll() does nothing.
 */
package com.talrera.module.fanshang;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

/**
 * Scratch card: lays a cover drawable over a container, wipes it where the finger goes, and once
 * the wiped share reaches the given percent (checked when the finger is lifted) or scratchAll()
 * is called, removes the cover and reports completion.
 */
public class LuckyCardViewHelper {

    public interface LuckyCardViewHelperListener {
        void onComplete(View cardView);

        void onHandUp(View cardView, int percent);
    }

    private CoverView cover;
    private ViewGroup container;
    private LuckyCardViewHelperListener listener;
    private int completePercent;
    /**
     * Set only in scratchAll(); guards against a second onComplete and stops any further
     * scratching.
     */
    private boolean completed;

    public void init(ViewGroup container, int coverRes, int completePercent, LuckyCardViewHelperListener listener) {
        this.container = container;
        this.completePercent = completePercent;
        this.listener = listener;
        // The cover is added last, so it lies above the container's other children and receives
        // the touches first.
        cover = new CoverView(container.getContext(), ContextCompat.getDrawable(container.getContext(), coverRes));
        container.addView(cover, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public boolean isCompleted() {
        return completed;
    }

    /** Reveals the whole card at once. */
    public void scratchAll() {
        // Repeated calls, for example a later finger lift, return here, so onComplete runs at most
        // once.
        if (completed) {
            return;
        }
        completed = true;
        if (cover != null) {
            container.removeView(cover);
        }
        if (listener != null) {
            // The listener gets the container, not the cover, which is already detached by now.
            listener.onComplete(container);
        }
    }

    private class CoverView extends View {
        private final Drawable drawable;
        private final Paint eraser = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private Bitmap bitmap;
        private Canvas canvas;

        CoverView(Context context, Drawable drawable) {
            super(context);
            this.drawable = drawable;
            eraser.setStyle(Paint.Style.STROKE);
            eraser.setStrokeCap(Paint.Cap.ROUND);
            eraser.setStrokeJoin(Paint.Join.ROUND);
            // A 40 dp stroke converted to pixels, for example 120 px at density 3.
            eraser.setStrokeWidth(40 * context.getResources().getDisplayMetrics().density);
            // CLEAR sets touched pixels to fully transparent (value 0), which is exactly what
            // wipedPercent counts.
            eraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            // createBitmap throws on a zero width or height, so a size of 0 is skipped; a new size
            // redraws the cover in full and drops earlier scratches.
            if (w > 0 && h > 0) {
                bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                canvas = new Canvas(bitmap);
                if (drawable != null) {
                    drawable.setBounds(0, 0, w, h);
                    drawable.draw(canvas);
                }
            }
        }

        @Override
        protected void onDraw(Canvas c) {
            if (bitmap != null) {
                c.drawBitmap(bitmap, 0, 0, null);
            }
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Before the first size there is no bitmap to wipe; returning false also lets touches
            // reach the card once it is completed.
            if (completed || canvas == null) {
                return false;
            }
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    path.reset();
                    path.moveTo(event.getX(), event.getY());
                    break;
                case MotionEvent.ACTION_MOVE:
                    // The whole path since ACTION_DOWN is redrawn on each move; clearing pixels
                    // twice has no extra effect.
                    path.lineTo(event.getX(), event.getY());
                    canvas.drawPath(path, eraser);
                    invalidate();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // A cancelled gesture is scored like a lift, and onHandUp always comes before
                    // any completion.
                    int percent = wipedPercent();
                    if (listener != null) {
                        listener.onHandUp(container, percent);
                    }
                    if (percent >= completePercent) {
                        scratchAll();
                    }
                    break;
                default:
                    break;
            }
            // Claiming the gesture is what keeps MOVE and UP events coming after DOWN.
            return true;
        }

        /** Share of the cover already wiped, sampled on a coarse grid. */
        private int wipedPercent() {
            int total = 0;
            int wiped = 0;
            // Samples about 40 points along the shorter side: for 400×300, step = 300/40 = 7,
            // giving 58 × 43 = 2494 samples.
            int step = Math.max(1, Math.min(bitmap.getWidth(), bitmap.getHeight()) / 40);
            for (int x = 0; x < bitmap.getWidth(); x += step) {
                for (int y = 0; y < bitmap.getHeight(); y += step) {
                    total++;
                    // Pixels that are transparent in the cover drawable also count as wiped.
                    if (bitmap.getPixel(x, y) == 0) {
                        wiped++;
                    }
                }
            }
            // Integer division rounds down, so 1247 wiped of 2494 gives 50.
            return total == 0 ? 0 : wiped * 100 / total;
        }
    }
}
