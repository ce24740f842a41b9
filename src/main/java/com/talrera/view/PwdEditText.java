package com.talrera.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * Digit password field drawn as a row of boxes, one per digit (4 by default); each typed digit
 * shows as a dot in its box and the box for the next digit is outlined darker. It takes at most
 * getTextLength() digits and tells its listener the whole text after every change.
 */
public class PwdEditText extends AppCompatEditText {

    public interface OnTextChangeListener {
        void onTextChange(String text);
    }

    private static final int TEXT_LENGTH = 4;
    private static final int BOX_COLOR = 0xFFD8D8D8;
    private static final int ACTIVE_BOX_COLOR = 0xFF353535;
    private static final int DOT_COLOR = 0xFF353535;

    private OnTextChangeListener onTextChangeListener;
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private final float gap;
    private final float radius;

    public PwdEditText(Context context) {
        this(context, null);
    }

    public PwdEditText(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PwdEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        gap = 12 * density;
        radius = 4 * density;
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(density);
        dotPaint.setColor(DOT_COLOR);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(TEXT_LENGTH)});
        setCursorVisible(false);
        setLongClickable(false);
        setTextColor(Color.TRANSPARENT);
        setBackground(null);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // New text always goes to the end, so the boxes fill from the left.
                setSelection(s.length());
                invalidate();
                if (onTextChangeListener != null) {
                    onTextChangeListener.onTextChange(s.toString());
                }
            }
        });
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        this.onTextChangeListener = listener;
    }

    /**
     * The number of digits the field takes.
     */
    public int getTextLength() {
        return TEXT_LENGTH;
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Keeps the caret at the end: digits can only be added or removed from the right.
        Editable text = getText();
        if (text != null && (selStart != text.length() || selEnd != text.length())) {
            setSelection(text.length());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int length = getText() == null ? 0 : getText().length();
        float stroke = boxPaint.getStrokeWidth();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float size = Math.min(height - stroke, (width - gap * (TEXT_LENGTH - 1)) / TEXT_LENGTH - stroke);
        float total = size * TEXT_LENGTH + gap * (TEXT_LENGTH - 1);
        float left = getPaddingLeft() + (width - total) / 2f;
        float top = getPaddingTop() + (height - size) / 2f;
        for (int i = 0; i < TEXT_LENGTH; i++) {
            box.set(left, top, left + size, top + size);
            boxPaint.setColor(i == length && isFocused() ? ACTIVE_BOX_COLOR : BOX_COLOR);
            canvas.drawRoundRect(box, radius, radius, boxPaint);
            if (i < length) {
                canvas.drawCircle(box.centerX(), box.centerY(), size / 8f, dotPaint);
            }
            left += size + gap;
        }
    }
}
