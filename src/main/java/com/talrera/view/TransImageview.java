package com.talrera.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Banner picture that may be taller than the view and partly transparent: it is scaled to the
 * view's width, keeps its aspect ratio and is placed by the gravity (top, bottom or centred); what
 * falls outside the view is cut off. An animated picture (a GIF) plays.
 */
public class TransImageview extends View {

    private Drawable drawable;
    private int gravity = Gravity.CENTER_VERTICAL;

    public TransImageview(Context context) {
        super(context);
    }

    public TransImageview(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TransImageview(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMyDrawable(Drawable drawable) {
        if (this.drawable != null) {
            this.drawable.setCallback(null);
            if (this.drawable instanceof Animatable) ((Animatable) this.drawable).stop();
        }
        this.drawable = drawable;
        if (drawable != null) {
            drawable.setCallback(this);
            if (drawable instanceof Animatable) ((Animatable) drawable).start();
        }
        invalidate();
    }

    /**
     * Vertical placement: Gravity.TOP, Gravity.BOTTOM, or centred for anything else.
     */
    public void setGravity(int gravity) {
        this.gravity = gravity;
        invalidate();
    }

    @Override
    protected boolean verifyDrawable(@NonNull Drawable who) {
        return who == drawable || super.verifyDrawable(who);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (drawable == null) return;
        int width = getWidth();
        int dw = drawable.getIntrinsicWidth();
        int dh = drawable.getIntrinsicHeight();
        if (width <= 0 || dw <= 0 || dh <= 0) {
            drawable.setBounds(0, 0, width, getHeight());
        } else {
            int height = Math.round(width * (float) dh / dw);
            int top;
            int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
            if (vertical == Gravity.BOTTOM) {
                top = getHeight() - height;
            } else if (vertical == Gravity.TOP) {
                top = 0;
            } else {
                top = (getHeight() - height) / 2;
            }
            drawable.setBounds(0, top, width, top + height);
        }
        canvas.save();
        canvas.clipRect(0, 0, getWidth(), getHeight());
        drawable.draw(canvas);
        canvas.restore();
    }
}
