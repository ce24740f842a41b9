/*
 * Compound view showing three styled texts side by side, left, centre and right, inflated from a
 * layout into this FrameLayout. Each constructor fills the style fields, from XML attributes or
 * from fixed defaults, then initView inflates the layout, binds the three TextViews through
 * ButterKnife and refreshViews copies the fields onto them. The public setters later change single
 * views; only the text setters also update the stored fields.
 */
package com.talrera.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrera.ddleyuan.R;

public class PriceView2 extends FrameLayout {

    /**
     * Assigned by ButterKnife.bind in initView, through PriceView2_ViewBinding.
     */
    @BindView(R.id.abt)
    TextView tvLeft;
    @BindView(R.id.a9_)
    TextView tvCenter;
    @BindView(R.id.aef)
    TextView tvRight;

    public PriceView2(@NonNull Context context) {
        super(context);
        // No attributes are read on this path, so the attribute defaults are applied and texts
        // are null.
        leftTextSize = getResources().getDimension(R.dimen.lb);
        centerTextSize = getResources().getDimension(R.dimen.m8);
        rightTextSize = getResources().getDimension(R.dimen.lb);
        textColor = Color.parseColor("#FF4E2E");
        rightMargin = 2;
        bold = true;
        initView();
    }

    private void initView() {
        // Inflating with this as root attaches the layout's views as children, so binding against
        // the returned view finds them; refreshViews needs the bound views, so inflate, bind,
        // refresh must run in that order.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.kz, this);
        ButterKnife.bind(this, view);
        refreshViews();
    }

    private void refreshViews() {
        // Sizes come from getDimension and are already pixels, hence COMPLEX_UNIT_PX.
        tvRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);
        tvLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTextSize);
        tvCenter.setTextSize(TypedValue.COMPLEX_UNIT_PX, centerTextSize);
        // Bold is only ever added here; false leaves the layout's own typeface.
        if (bold) {
            tvRight.setTypeface(Typeface.DEFAULT_BOLD);
            tvLeft.setTypeface(Typeface.DEFAULT_BOLD);
            tvCenter.setTypeface(Typeface.DEFAULT_BOLD);
        }
        tvLeft.setTextColor(textColor);
        tvCenter.setTextColor(textColor);
        tvRight.setTextColor(textColor);
        // Left text is applied even when null, which shows empty text, while centre and right text
        // are applied only when non-empty, so otherwise the layout's own text stays.
        tvLeft.setText(leftText);
        if (!TextUtils.isEmpty(centerText)) {
            tvCenter.setText(centerText);
        }

        if (!TextUtils.isEmpty(rightText)) {
            tvRight.setText(rightText);
        }

        if (rightMargin != 0) {
            // The right text view must sit in a ConstraintLayout, or this cast throws
            // ClassCastException; the margin is written into its existing params object.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) tvRight.getLayoutParams();
            params.leftMargin = (int) rightMargin;
        }
    }

    /**
     * Null or empty text is stored but leaves the displayed text as it was.
     */
    public void setCenterText(String centerText) {
        this.centerText = centerText;
        if (!TextUtils.isEmpty(centerText)) {
            tvCenter.setText(centerText);
        }
    }

    public void setCenterTextColor(@ColorInt int color) {
        tvCenter.setTextColor(color);
    }

    /**
     * Takes pixels; the stored centerTextSize is left unchanged.
     */
    public void setCenterTextSize(float centerTextSize) {
        this.tvCenter.setTextSize(TypedValue.COMPLEX_UNIT_PX, centerTextSize);
    }

    public void setLeftText(String leftText) {
        this.leftText = leftText;
        if (!TextUtils.isEmpty(leftText)) {
            tvLeft.setText(leftText);
        }
    }

    public void setLeftTextColor(@ColorInt int color) {
        tvLeft.setTextColor(color);
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
        if (!TextUtils.isEmpty(rightText)) {
            tvRight.setText(rightText);
        }
    }

    public void setRightTextColor(@ColorInt int color) {
        tvRight.setTextColor(color);
    }

    /**
     * Style state filled by the constructors and applied once by refreshViews; sizes and margin
     * are pixels.
     */
    private float leftTextSize;
    private float rightTextSize;
    private float centerTextSize;
    private String leftText;
    private String centerText;
    private String rightText;
    private int textColor;
    private float rightMargin;
    private boolean bold;

    public PriceView2(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PriceView2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.PriceView2);
        // Values are read by styleable index; a missing attribute falls back to the same default
        // the one-argument constructor uses, e.g. no margin attribute gives rightMargin 2 px.
        leftTextSize = t.getDimension(5, getResources().getDimension(R.dimen.lb));
        centerTextSize = t.getDimension(1, getResources().getDimension(R.dimen.m8));
        rightTextSize = t.getDimension(7, getResources().getDimension(R.dimen.lb));
        leftText = t.getString(6);
        centerText = t.getString(2);
        rightText = t.getString(8);


        textColor = t.getColor(3, Color.parseColor("#FF4E2E"));
        rightMargin = t.getDimension(4, 2);
        bold = t.getBoolean(0, true);

        // Returns the TypedArray for reuse, so it must follow the last read.
        t.recycle();

        initView();
    }
}
