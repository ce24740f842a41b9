/*
 * Scrolls one line of coloured text from the right edge across the activity's content, then
 * removes itself. It shares BaseActivity.goldList with other code and treats it as a queue. When a
 * banner is destroyed after finishing its scroll, it shows the next Message in the list as a fresh
 * banner, so banners appear one after another. animationDone tells a finished scroll apart from a
 * teardown.
 */
package com.talrera.module.main;

import android.animation.Animator;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.talrera.bean.im.Message;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.CompatFragment;

public class GoldChatFragment extends CompatFragment {

    /**
     * These two fields are filled by newInstance. When content is still null at view creation,
     * both are read from the arguments instead.
     */
    private String content;
    private String textColor;
    private Handler handler = new Handler();
    /**
     * This flag is set only in the scroll's end listener, before the fragment removes itself.
     */
    private boolean animationDone;

    /**
     * Content and color are set as fields and also stored in the arguments bundle, so a restored
     * instance can read them back.
     */
    public static GoldChatFragment newInstance(String str, String color) {
        Bundle args = new Bundle();
        args.putString("content", str);
        args.putString("color", color);
        GoldChatFragment fragment = new GoldChatFragment();
        fragment.setArguments(args);
        fragment.setContent(str);
        fragment.setTextColor(color);
        return fragment;
    }

    public String getContent() {
        return content;
    }

    public String getTextColor() {
        return textColor;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fx, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // goldList acts as a queue whose head is the banner currently on screen. Destroying it
        // pops the head; after a finished scroll the next entry shows, while a banner torn down
        // with its screen drops the queue, as nothing more can show there.
        if (!BaseActivity.goldList.isEmpty()) {

            BaseActivity.goldList.remove(0);

            if (!animationDone) {
                BaseActivity.goldList.clear();
            } else if (!BaseActivity.goldList.isEmpty()) {
                // Only a Message head is shown. A head of any other type stays in the list and
                // nothing new appears.
                Object obj = BaseActivity.goldList.get(0);
                if (obj instanceof Message) {
                    Message message = (Message) obj;
                    String nick = message.nick;
                    // The text is nick, a full-width colon, then body; for example nick "A" and
                    // body "hi" give "A：hi". If getActivity() is null here, show returns without
                    // adding anything.
                    newInstance(nick + "：" + message.body, message.color).show(getActivity());
                }
            }
        }

        handler.removeCallbacks(null);
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.setTranslationX(App.screen_width);
        // content is null when the system recreates the fragment without newInstance, so the
        // values come from the arguments bundle.
        if (content == null && getArguments() != null) {
            content = getArguments().getString("content");
            textColor = getArguments().getString("color");
        }

        TextView tvContent = (TextView) view.findViewById(R.id.ac6);
        final ConstraintLayout layout = (ConstraintLayout) view.findViewById(R.id.a0t);
        // An empty or null color uses the fallback colour. A non-empty string that
        // Color.parseColor cannot read makes it throw.
        if (!TextUtils.isEmpty(textColor))
            tvContent.setTextColor(Color.parseColor(textColor));
        else
            tvContent.setTextColor(Color.parseColor("#E6AF45"));

        tvContent.setText(content);
        // Setting a click listener makes the banner clickable, so taps on it are consumed instead
        // of reaching the views beneath.
        view.findViewById(R.id.a0t).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        view.animate().translationX(App.screen_width).setDuration(10).start();
        layout.post(new Runnable() {
            @Override
            public void run() {

                // The width is read after layout. Ending at -width puts the banner's right edge at
                // the screen's left edge. For example, a 1080 px screen and a 600 px banner give
                // 1680 px of travel over 12000 ms, about 140 px per second.
                final int width = view.getWidth();
                view.animate().translationX(-width).setDuration(12000).setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {

                        // This is set before the removal so that onDestroy treats the banner as
                        // finished and moves the queue forward.
                        animationDone = true;
                        if (getActivity() != null)
                            getActivity().getSupportFragmentManager().beginTransaction().remove(GoldChatFragment.this).commitAllowingStateLoss();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                }).start();
            }
        });
    }

    public void setContent(String str) {
        this.content = str;
    }

    public void setTextColor(String color) {
        this.textColor = color;
    }

    /**
     * The call returns without effect if the activity, its window or its content view is missing.
     * Transaction exceptions are only printed, so the banner is simply not shown.
     */
    public void show(FragmentActivity lookGoldFragment) {
        if (lookGoldFragment == null) return;
        if (lookGoldFragment.getWindow() == null) return;
        if (lookGoldFragment.findViewById(android.R.id.content) == null) return;
        try {
            lookGoldFragment.getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, this)
                    .commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
