/*
 * Builds a hidden banner in code, a circular avatar beside white text, inside a bare FrameLayout.
 * show() picks one of three messages from the AgroaCatchInfo, makes the banner visible and
 * schedules it to hide SHOW_MILLIS later. One main-looper Handler holds that pending hide. A new
 * show() cancels the earlier hide and restarts the window, and onDestroyView drops it.
 */
package com.talrera.module.agroa;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.talrera.bean.agroa.AgroaCatchInfo;
import com.talrera.module.app.App;
import com.talrera.util.image.ImageUtil;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Banner of an anchor room that tells who is playing the machine: when a player starts a round,
 * and whether the round caught the doll.
 */
public class WaWaAgroaCatchFragment extends Fragment {

    private static final long SHOW_MILLIS = 3000L;

    private LinearLayout banner;
    private CircleImageView avatar;
    private TextView text;
    /**
     * Holds at most the one pending hide task. removeCallbacksAndMessages(null) clears everything
     * it has queued.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static WaWaAgroaCatchFragment newInstance() {
        Bundle args = new Bundle();
        WaWaAgroaCatchFragment fragment = new WaWaAgroaCatchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        banner = new LinearLayout(inflater.getContext());
        banner.setOrientation(LinearLayout.HORIZONTAL);
        banner.setGravity(Gravity.CENTER_VERTICAL);
        int pad = App.dip2px(4);
        banner.setPadding(pad, pad, App.dip2px(12), pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0x99000000);
        bg.setCornerRadius(App.dip2px(16));
        banner.setBackground(bg);

        int size = App.dip2px(28);
        avatar = new CircleImageView(inflater.getContext());
        banner.addView(avatar, new LinearLayout.LayoutParams(size, size));
        text = new TextView(inflater.getContext());
        text.setTextColor(Color.WHITE);
        text.setTextSize(12);
        LinearLayout.LayoutParams textLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textLp.leftMargin = App.dip2px(6);
        banner.addView(text, textLp);

        root.addView(banner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // GONE, so the hidden banner takes no room.
        banner.setVisibility(View.GONE);
        return root;
    }

    @Override
    public void onDestroyView() {
        // Drops a pending hide so it cannot run after the view is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    public void show(AgroaCatchInfo info) {
        // Calls before onCreateView, or with no info, are ignored.
        if (banner == null || info == null) return;
        ImageUtil.loadImg(avatar, info.avatar);
        // isBegin is checked first; ret only decides the text once the round has ended.
        if (info.isBegin) {
            text.setText(info.nick + " 开始抓 " + info.dollName);
        } else if (info.ret) {
            text.setText(info.nick + " 抓中了 " + info.dollName + "！");
        } else {
            text.setText(info.nick + " 没有抓中 " + info.dollName);
        }
        // Restarts the window. If show runs at 0 s and again at 2 s, the banner hides at 5 s, not
        // 3 s.
        handler.removeCallbacksAndMessages(null);
        banner.setVisibility(View.VISIBLE);
        handler.postDelayed(() -> banner.setVisibility(View.GONE), SHOW_MILLIS);
    }
}
