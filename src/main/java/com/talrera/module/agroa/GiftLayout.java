/*
 * Builds its row in code: a translucent rounded background, a 32dp circular avatar, the two-line
 * text, a 32dp gift picture and a yellow count. Each show() fills the row, then chains two
 * ViewPropertyAnimator steps: a 300 ms slide in from one screen width to the left, then a fade
 * over 300 ms that starts SHOW_MILLIS later. Its end action hides the lane, clears showing and
 * runs the caller's onEnd. Callers poll isShowing() to decide whether the lane is free.
 */
package com.talrera.module.agroa;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talrera.bean.wawajiLive.GiftModel;
import com.talrera.module.app.App;
import com.talrera.util.image.ImageUtil;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * One lane of the gift banner of an anchor room: the sender's avatar and name, the gift's picture
 * and how many were sent. It slides in, stays a moment and fades out.
 */
public class GiftLayout extends LinearLayout {

    private static final long SHOW_MILLIS = 3000L;

    private final CircleImageView avatar;
    private final TextView text;
    private final ImageView giftImage;
    private final TextView count;
    /**
     * True from the start of show() until the fade's end action. While true, callers queue gifts
     * instead of using this lane.
     */
    private boolean showing;

    public GiftLayout(Context context) {
        this(context, null);
    }

    public GiftLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = App.dip2px(4);
        setPadding(pad, pad, App.dip2px(12), pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0x99000000);
        bg.setCornerRadius(App.dip2px(20));
        setBackground(bg);

        int size = App.dip2px(32);
        avatar = new CircleImageView(context);
        addView(avatar, new LayoutParams(size, size));

        text = new TextView(context);
        text.setTextColor(Color.WHITE);
        text.setTextSize(12);
        LayoutParams textLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textLp.leftMargin = App.dip2px(6);
        addView(text, textLp);

        giftImage = new ImageView(context);
        LayoutParams giftLp = new LayoutParams(size, size);
        giftLp.leftMargin = App.dip2px(6);
        addView(giftImage, giftLp);

        count = new TextView(context);
        count.setTextColor(0xFFFFD23F);
        count.setTextSize(18);
        LayoutParams countLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        countLp.leftMargin = App.dip2px(6);
        addView(count, countLp);

        // INVISIBLE rather than GONE, so the idle lane keeps its place in the layout.
        setVisibility(INVISIBLE);
    }

    public boolean isShowing() {
        return showing;
    }

    /**
     * @param onEnd runs on the main thread once the lane is free again
     */
    public void show(GiftModel gift, final Runnable onEnd) {
        showing = true;
        ImageUtil.loadImg(avatar, gift.sendAvatar);
        ImageUtil.loadImg(giftImage, gift.itemPic);
        text.setText(gift.nick + "\n送出 " + gift.itemName);
        // A num of 0 or less still shows "x1".
        count.setText("x" + Math.max(1, gift.num));
        setVisibility(VISIBLE);
        // The previous fade left alpha at 0, so it must be restored before sliding in again.
        setAlpha(1f);
        setTranslationX(-getResources().getDisplayMetrics().widthPixels);
        // The animator keeps its start delay between animations. The fade set it to SHOW_MILLIS,
        // so it is reset to 0 here, otherwise the next slide would also wait 3 s.
        animate().translationX(0).setStartDelay(0).setDuration(300).withEndAction(() ->
                animate().alpha(0f).setStartDelay(SHOW_MILLIS).setDuration(300).withEndAction(() -> {
                    setVisibility(INVISIBLE);
                    showing = false;
                    if (onEnd != null) onEnd.run();
                }).start()).start();
    }
}
