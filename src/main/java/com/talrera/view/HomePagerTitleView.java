/*
 * Tab title that wraps one TextView and recolours it when the navigator calls onSelected,
 * onDeselected, onEnter and onLeave, blending colours with an ArgbEvaluator. It also reports the
 * bounds of the drawn text, not of the whole tab, so an indicator can line up with the words. Both
 * colours start at 0, which is fully transparent, until their setters run.
 */
package com.talrera.view;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

/**
 * Tab title with one centred line of text whose colour is the selected colour on the current tab
 * and the normal colour elsewhere, blending between them while the pager scrolls.
 */
public class HomePagerTitleView extends FrameLayout implements IMeasurablePagerTitleView {

    /**
     * One evaluator is shared by every instance.
     */
    private static final ArgbEvaluator EVALUATOR = new ArgbEvaluator();

    private final TextView textView;
    private int normalColor;
    private int selectedColor;

    public HomePagerTitleView(Context context) {
        super(context);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setSingleLine();
        textView.setEllipsize(TextUtils.TruncateAt.END);
        // Ten dp of side padding; at density 3 that is 30 px on each side.
        int padding = Math.round(10 * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, 0, padding, 0);
        // The text view wraps its text width, fills the height and is centred in the frame, so the
        // text's centre is the text view's centre.
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public TextView getTextView() {
        return textView;
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        // The normal colour is applied at once because a new title shows as not selected; the
        // selected colour is only stored until onSelected.
        textView.setTextColor(normalColor);
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        textView.setTextColor(selectedColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        textView.setTextColor(normalColor);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // At leavePercent 0 the text has the selected colour and at 1 the normal colour; 0.5 is
        // halfway between them.
        textView.setTextColor((Integer) EVALUATOR.evaluate(leavePercent, selectedColor, normalColor));
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        textView.setTextColor((Integer) EVALUATOR.evaluate(enterPercent, normalColor, selectedColor));
    }

    private int textWidth() {
        CharSequence text = textView.getText();
        // Measures the full string with the text view's paint, ignoring padding and any ellipsis;
        // null text gives 0.
        return text == null ? 0 : Math.round(textView.getPaint().measureText(text.toString()));
    }

    private float textHeight() {
        Paint.FontMetrics fm = textView.getPaint().getFontMetrics();
        // The font's full line height, from its lowest bottom to its highest top, whatever the
        // characters are.
        return fm.bottom - fm.top;
    }

    @Override
    public int getContentLeft() {
        // getLeft() puts the result in the parent's coordinates. Example: getLeft 200, text view
        // left 10, width 100, text 60 gives 200 + 10 + 50 - 30 = 230, using integer division.
        return getLeft() + textView.getLeft() + textView.getWidth() / 2 - textWidth() / 2;
    }

    @Override
    public int getContentTop() {
        // The vertical bounds use only the text view's own top, so they are in this view's
        // coordinates, not the parent's.
        return Math.round(textView.getTop() + textView.getHeight() / 2f - textHeight() / 2);
    }

    @Override
    public int getContentRight() {
        return getLeft() + textView.getLeft() + textView.getWidth() / 2 + textWidth() / 2;
    }

    @Override
    public int getContentBottom() {
        return Math.round(textView.getTop() + textView.getHeight() / 2f + textHeight() / 2);
    }
}
