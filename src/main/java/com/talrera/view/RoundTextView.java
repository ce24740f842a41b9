/*
 * Swaps a plain colour background for a GradientDrawable of the same colour, and on every size
 * change sets its corner radius to half the shorter side, which gives a pill shape or a circle.
 * Any other kind of background is left alone and never rounded.
 */
package com.talrera.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text whose colour background (as given in the layout) has fully rounded ends.
 */
public class RoundTextView extends AppCompatTextView {

    private GradientDrawable shape;

    public RoundTextView(Context context) {
        this(context, null);
    }

    public RoundTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public RoundTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Drawable bg = getBackground();
        // Only the background present at construction is converted; one set later with
        // setBackground is not rounded.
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
            // Example: 120 by 40 px gives a 20 px radius and semicircular ends; a square gives a
            // circle.
            shape.setCornerRadius(Math.min(w, h) / 2f);
        }
    }
}
