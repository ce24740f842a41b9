/*
 * Image view that covers everything outside a chosen shape with a solid colour. Attributes pick
 * shape, radius and colour at construction. onSizeChanged fits the shape rectangle, and for
 * TopRound a path, to the view. onDraw paints the image, fills an offscreen layer with the colour
 * and punches the shape out of it.
 */
package com.talrera.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.talrera.ddleyuan.R;

/**
 * Masks the image outside a round, circle or top-round shape with a solid color.
 */
public class OverShapeImage extends AppCompatImageView {

    /**
     * Carries the mask colour; its xfermode is switched on only while the shape itself is drawn.
     */
    private Paint paint = new Paint();
    private PorterDuffXfermode xfermode;
    /**
     * Created only for TopRound, which is why onSizeChanged checks it for null.
     */
    private Path path;
    private Shape shape;
    private RectF rect;

    private int color;
    private float radius;

    /**
     * Maps the shape attribute 0, 1, 2 to Round, Circle, TopRound; any other value throws
     * ArrayIndexOutOfBoundsException in the constructor.
     */
    private static final Shape[] shapes = new Shape[]{Shape.Round, Shape.Circle, Shape.TopRound};

    public OverShapeImage(Context context) {
        this(context, null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        try {
            super.onDraw(canvas);
            // The offscreen layer limits DST_OUT to erasing the colour fill, not the image below;
            // restoring composites it, leaving colour outside the shape and image inside.
            canvas.saveLayer(null, null, Canvas.ALL_SAVE_FLAG);
            canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
            paint.setXfermode(xfermode);

            if (shape == Shape.Round) {
                canvas.drawRoundRect(rect, radius, radius, paint);
            } else if (shape == Shape.TopRound) {
                canvas.drawPath(path, paint);
            } else {
                canvas.drawOval(rect, paint);
            }

            // Cleared so the next frame's full-view fill paints normally again.
            paint.setXfermode(null);
            canvas.restore();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        rect.set(0, 0, w, h);
        if (path != null) {
            path.reset();
            path.addRoundRect(rect, radius, radius, Path.Direction.CCW);
            // The two contours wind the same way, so their union keeps rounded top corners and
            // squares off the bottom: with h 100 and radius 12 the extra rectangle covers y 88 to
            // 100. Math.max keeps its top at 0 when the radius exceeds the height.
            path.addRect(0, Math.max(0, h - radius), w, h, Path.Direction.CCW);
        }

    }

    /**
     * Converts dp to px, e.g. 4 at density 3 gives 12. Round reads radius at each draw, while the
     * TopRound path keeps the radius it had in onSizeChanged.
     */
    public void setmRadius(float radius) {
        float density = getContext().getResources().getDisplayMetrics().density;
        this.radius = density * radius;
    }

    public OverShapeImage(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OverShapeImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.OverShapeImage);
        // The radius default of 3 is in pixels, as getDimension returns pixels.
        radius = t.getDimension(1, 3);
        color = t.getColor(0, Color.WHITE);

        paint.setColor(color);
        paint.setAntiAlias(true);
        int shape = t.getInt(2, 0);
        this.shape = shapes[shape];

        t.recycle();

        if (this.shape == Shape.TopRound) {
            path = new Path();
        }

        rect = new RectF();
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
    }


    @SuppressWarnings("JavaDoc")
    private enum Shape {
        Round,
        Circle,
        TopRound
    }

}
