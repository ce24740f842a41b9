package com.talrera.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * A plain block used as a dialog background, a panel or a dot. A colour background given in the
 * layout is drawn with rounded corners of at most MAX_RADIUS_DP, so small views become round dots
 * and large ones keep gently rounded corners. Any other background drawable is left as it is.
 */
public class ShapeView extends View {

    private static final float MAX_RADIUS_DP = 12;

    private GradientDrawable shape;

    public ShapeView(Context context) {
        this(context, null);
    }

    public ShapeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Drawable bg = getBackground();
        if (bg instanceof ColorDrawable) {
            shape = new GradientDrawable();
            shape.setColor(((ColorDrawable) bg).getColor());
            setBackground(shape);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (shape != null) {
            float maxRadius = MAX_RADIUS_DP * getResources().getDisplayMetrics().density;
            shape.setCornerRadius(Math.min(Math.min(w, h) / 2f, maxRadius));
        }
    }
}
