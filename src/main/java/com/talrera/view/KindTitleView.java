/*
 * Tab title inflated from a layout resource whose R.id.text view is restyled by the navigator
 * callbacks. Selecting a title swaps its colour and its size (when one is set) and, with
 * setUseBold, its typeface; deselecting swaps them back. Enter and leave blend only the colour,
 * and only while the gradient flag is on. The content bounds add up the offsets of every parent
 * between the text view and this view, so the text can sit inside nested layouts.
 */
package com.talrera.view;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.talrera.ddleyuan.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

/**
 * Tab title built from a layout that holds a TextView with id R.id.text. The selected title gets
 * the selected colour and size (and bold text with setUseBold); with setUseGrandient the colour
 * blends between the two while the pager scrolls.
 */
public class KindTitleView extends FrameLayout implements IMeasurablePagerTitleView {

    /**
     * One evaluator is shared by every instance.
     */
    private static final ArgbEvaluator EVALUATOR = new ArgbEvaluator();

    private final TextView textView;

    /**
     * Both colours default to 0, which is fully transparent, until set.
     */
    private int normalColor;
    private int selectedColor;
    /** Text sizes in px; 0 or less keeps the layout's size. */
    private float normalSize;
    private float selectedSize;
    /**
     * When this is false, enter and leave do nothing, so the colour switches only when a title is
     * selected or deselected.
     */
    private boolean useGradient;
    /**
     * When this is false, the typeface is never touched, so the layout's own typeface stays.
     */
    private boolean useBold;

    /**
     * index is the title's position in its navigator; the title itself looks the same at any
     * position.
     */
    public KindTitleView(Context context, int layoutId, int index) {
        super(context);
        // attachToRoot adds the layout under this frame, and findViewById searches the whole
        // subtree. A layout without R.id.text leaves textView null, and the first setter would
        // then throw.
        LayoutInflater.from(context).inflate(layoutId, this, true);
        textView = findViewById(R.id.text);
    }

    public TextView getTextView() {
        return textView;
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        textView.setTextColor(normalColor);
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public void setNormalSize(float px) {
        this.normalSize = px;
        // A size of 0 or less is stored but not applied, so onDeselected also leaves the layout's
        // size in place.
        if (px > 0) textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
    }

    public void setSelectedSize(float px) {
        // Only stored; it is applied in onSelected when it is above 0.
        this.selectedSize = px;
    }

    public void setUseGrandient(boolean useGradient) {
        this.useGradient = useGradient;
    }

    public void setUseBold(boolean useBold) {
        this.useBold = useBold;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        textView.setTextColor(selectedColor);
        if (selectedSize > 0) textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedSize);
        // With useBold on, selecting sets bold and deselecting sets Typeface.DEFAULT, so a bold
        // face from the layout is replaced after the first deselect.
        if (useBold) textView.setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        textView.setTextColor(normalColor);
        if (normalSize > 0) textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalSize);
        if (useBold) textView.setTypeface(Typeface.DEFAULT);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        if (useGradient) {
            // Only the colour blends; the size and typeface change only when a title is selected
            // or deselected.
            textView.setTextColor((Integer) EVALUATOR.evaluate(leavePercent, selectedColor, normalColor));
        }
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        if (useGradient) {
            textView.setTextColor((Integer) EVALUATOR.evaluate(enterPercent, normalColor, selectedColor));
        }
    }

    private int textWidth() {
        CharSequence text = textView.getText();
        return text == null ? 0 : Math.round(textView.getPaint().measureText(text.toString()));
    }

    private float textHeight() {
        Paint.FontMetrics fm = textView.getPaint().getFontMetrics();
        return fm.bottom - fm.top;
    }

    /**
     * The text view's left and top inside this title (it may sit deeper than a direct child).
     */
    private int[] textOffset() {
        int[] offset = new int[2];
        View v = textView;
        // Stops at this view, or at a parent that is not a View. Example: text left 8 inside a
        // LinearLayout at left 20 gives an offset of 28.
        while (v != null && v != this) {
            offset[0] += v.getLeft();
            offset[1] += v.getTop();
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return offset;
    }

    @Override
    public int getContentLeft() {
        // getLeft() turns the offset into parent coordinates. Example: getLeft 100, offset 28,
        // width 60, text 40 gives a centre of 158 and a left of 138.
        int center = getLeft() + textOffset()[0] + textView.getWidth() / 2;
        return center - textWidth() / 2;
    }

    @Override
    public int getContentTop() {
        // The vertical bounds use only the summed top offset, so they are in this view's
        // coordinates.
        return Math.round(textOffset()[1] + textView.getHeight() / 2f - textHeight() / 2);
    }

    @Override
    public int getContentRight() {
        int center = getLeft() + textOffset()[0] + textView.getWidth() / 2;
        return center + textWidth() / 2;
    }

    @Override
    public int getContentBottom() {
        return Math.round(textOffset()[1] + textView.getHeight() / 2f + textHeight() / 2);
    }
}
