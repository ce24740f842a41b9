package com.talrera.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Toast for a sign-in reward: the reward amount, and on a second line the VIP bonus when there is
 * one. It is shown at once, centred on the screen.
 */
public class ImageToast {

    public static Toast makeText(Context context, String reward, int duration) {
        return show(context, "+" + reward, duration);
    }

    public static Toast makeText(Context context, String reward, String vipReward, int duration) {
        return show(context, "+" + reward + "\n+" + vipReward, duration);
    }

    private static Toast show(Context context, String text, int duration) {
        float density = context.getResources().getDisplayMetrics().density;
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(18);
        view.setGravity(Gravity.CENTER);
        int padding = Math.round(16 * density);
        view.setPadding(padding * 2, padding, padding * 2, padding);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xCC000000);
        bg.setCornerRadius(8 * density);
        view.setBackground(bg);

        Toast toast = new Toast(context.getApplicationContext());
        toast.setView(view);
        toast.setGravity(Gravity.CENTER, 0, 0);
        // Toast has only two lengths; anything over 2 s is the long one.
        toast.setDuration(duration > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        toast.show();
        return toast;
    }
}
