package com.talrera.view;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * One text made of two parts: a left part (a value such as an amount) in its own size, followed
 * by a right part (a unit) in the view's text size. Both use the view's text colour.
 */
public class ComposeTextView extends AppCompatTextView {

    private CharSequence leftText = "";
    private CharSequence rightText = "";
    /** Left part size in px; 0 or less means the view's own text size. */
    private float leftTextSize;

    public ComposeTextView(Context context) {
        this(context, null);
    }

    public ComposeTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ComposeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Text given in the layout is the starting left part.
        if (!TextUtils.isEmpty(getText())) {
            leftText = getText().toString();
        }
    }

    public void setLeftText(CharSequence text) {
        leftText = text == null ? "" : text;
        compose();
    }

    public void setRightText(CharSequence text) {
        rightText = text == null ? "" : text;
        compose();
    }

    /**
     * Size of the left part in pixels.
     */
    public void setLeftTextSize(float px) {
        leftTextSize = px;
        compose();
    }

    /**
     * Same as setLeftTextSize.
     */
    public void setLeftSize(float px) {
        setLeftTextSize(px);
    }

    private void compose() {
        SpannableStringBuilder sb = new SpannableStringBuilder(leftText);
        if (leftTextSize > 0 && sb.length() > 0) {
            sb.setSpan(new AbsoluteSizeSpan(Math.round(leftTextSize)), 0, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        sb.append(rightText);
        setText(sb);
    }
}
