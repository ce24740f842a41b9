package com.talrera.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text on a round-ended (pill) background. The fill colour is the colour background the layout
 * gives it, or the one set with setColor. Any other background drawable is left as it is.
 */
public class ShapeText extends AppCompatTextView {

    private GradientDrawable shape;

    public ShapeText(Context context) {
        this(context, null);
    }

    public ShapeText(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ShapeText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Drawable bg = getBackground();
        if (bg instanceof ColorDrawable) {
            setColor(((ColorDrawable) bg).getColor());
        }
    }

    /**
     * Fills the background with the colour, keeping the rounded ends.
     */
    public void setColor(@ColorInt int color) {
        if (shape == null) {
            shape = new GradientDrawable();
            shape.setCornerRadius(Math.min(getWidth(), getHeight()) / 2f);
        }
        shape.setColor(color);
        setBackground(shape);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (shape != null) {
            shape.setCornerRadius(Math.min(w, h) / 2f);
        }
    }
}
