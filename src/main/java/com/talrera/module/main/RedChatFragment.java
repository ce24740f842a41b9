/*
 * A news-ticker banner fragment: it shows one line of text in a given color and slides it from off
 * the right edge of the screen leftwards over 12 seconds, then removes itself. Callers build it
 * with newInstance and attach it with show, which puts it straight into the activity's content
 * root. When it is destroyed it advances the shared queue BaseActivity.redList and, if the next
 * entry is a Message, starts the banner for it. Banners therefore run one after another while the
 * queue has entries.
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

public class RedChatFragment extends CompatFragment {

    private Handler handler = new Handler();

    /**
     * 显示内容
     */
    private String content;


    private String textColor;
    /**
     * Set only when the slide animation ends, and before the fragment removes itself. onDestroy
     * uses it to tell a banner that finished from one torn down early, for example when its
     * activity closes.
     */
    private boolean animationDone;


    public RedChatFragment() {
        // Required empty public constructor
    }

    /**
     * Values go both into the arguments and straight into the fields. The fields serve the first
     * display, and the bundle refills them in onViewCreated when a rebuilt fragment has both
     * fields null.
     */
    public static RedChatFragment newInstance(String content, String textColor) {
        Bundle args = new Bundle();
        RedChatFragment fragment = new RedChatFragment();
        args.putString("content", content);
        args.putString("textColor", textColor);
        fragment.setArguments(args);
        fragment.setContent(content);
        fragment.setTextColor(textColor);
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
        return inflater.inflate(R.layout.fy, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The head of redList is the entry this banner showed, so it is dropped first. A banner
        // torn down with its screen drops the queue, as nothing more can show there. Otherwise a
        // new banner starts only if the next head is a Message; any other head stays queued and
        // nothing is shown.
        if (!BaseActivity.redList.isEmpty()) {
            BaseActivity.redList.remove(0);
            if (!animationDone) {
                BaseActivity.redList.clear();
            } else if (!BaseActivity.redList.isEmpty()) {
                Object o = BaseActivity.redList.get(0);
                if (o instanceof Message) {
                    Message message = (Message) o;
                    // The text is nick, a full-width colon, then body: nick "A" and body "hi" give
                    // "A：hi". If getActivity() is already null, show returns without adding
                    // anything.
                    RedChatFragment.newInstance(message.nick + "：" + message.body, message.color).show(getActivity());
                }
            }
        }

        handler.removeCallbacks(null);
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        // Both fields must be null. With newInstance("x", null) content is set, so the bundle is
        // skipped and the default color below applies.
        if (args != null && content == null && textColor == null) {
            content = args.getString("content");
            textColor = args.getString("textColor");
        }
        // Starts shifted right by the full screen width, so it begins off screen.
        view.setTranslationX(App.screen_width);
        TextView tv = view.findViewById(R.id.ac6);
        ConstraintLayout conClick = view.findViewById(R.id.a0t);

        if (!TextUtils.isEmpty(textColor)) {
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so
            // textColor must be a color string such as "#RRGGBB".
            tv.setTextColor(Color.parseColor(textColor));
        } else {
            tv.setTextColor(Color.parseColor("#FF5E4C"));
        }

        tv.setText(content);
        // An empty listener still makes the view clickable, so taps on the banner are consumed and
        // do not reach views beneath it.
        view.findViewById(R.id.a0t).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        });
        // Posting waits until after layout, when view.getWidth() is set. Run earlier, the width
        // would be 0 and the banner would stop at its laid-out position.
        conClick.post(new Runnable() {
            @Override
            public void run() {
                int width = view.getWidth();
                // For a 300 px wide banner it travels from +screen width to -300 px over 12000 ms.
                view.animate().translationX(-width).setDuration(12000L).setListener(new Animator.AnimatorListener() {

                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        animationDone = true;
                        if (getActivity() != null) {
                            getActivity().getSupportFragmentManager().beginTransaction().remove(RedChatFragment.this).commitAllowingStateLoss();
                        }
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

    public void setContent(String content) {
        this.content = content;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }


    public void show(FragmentActivity activity) {
        // The fragment goes into android.R.id.content, so without an activity, window or content
        // root it is not shown at all.
        if (activity == null || activity.getWindow() == null || activity.findViewById(android.R.id.content) == null) {
            return;
        }
        try {
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, this).commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
