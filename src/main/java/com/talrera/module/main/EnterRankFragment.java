/*
 * Shows a short-lived banner for one game-result hit, styled by its weekly rank. newInstance puts
 * the hit into the arguments, and show adds the fragment over the activity's content view.
 * onViewCreated then reads the hit, picks the background and icon, and waits for layout to fix the
 * banner's width. It animates the banner to translation 0 over 3 s and waits another 3 s through
 * the handler. slideOut then moves it left by one screen width over 6 s and removes the fragment.
 */
package com.talrera.module.main;

import android.animation.Animator;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.talrera.bean.live.GameResultIq;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.module.base.CompatFragment;
import com.talrera.util.APPUtils;

public class EnterRankFragment extends CompatFragment {

    /**
     * Its only job is the delayed slide-out posted when the entry animation ends.
     */
    private Handler handler = new Handler();

    /**
     * The hit travels in the arguments bundle rather than a field, so onViewCreated reads it back
     * from there.
     */
    public static EnterRankFragment newInstance(GameResultIq.Hit hit) {
        Bundle args = new Bundle();
        args.putSerializable("hit", hit);
        EnterRankFragment fragment = new EnterRankFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fq, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback, so a slide-out still waiting its 3 s never
        // runs on a destroyed fragment.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView tvContent = (TextView) view.findViewById(R.id.acf);
        View bg = view.findViewById(R.id.cs);
        ImageView iv = (ImageView) view.findViewById(butterknife.R.id.icon);
        TextView tvRank = (TextView) view.findViewById(R.id.yk);
        final ConstraintLayout layout = (ConstraintLayout) view.findViewById(R.id.a0t);

        // Only newInstance sets these arguments. If the hit is null, the views keep the layout's
        // default look and text.
        GameResultIq.Hit hit = (GameResultIq.Hit) getArguments().getSerializable("hit");
        if (hit != null) {
            // A default of 6 sends an unparsable weekRank into the last style. For example, "1"
            // gives the first style, "3" the second, and "abc" or "0" the third.
            int rank = 6;
            try {
                rank = Integer.parseInt(hit.weekRank);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            if (rank == 1) {
                bg.setBackgroundResource(R.drawable.le);
                iv.setImageResource(R.drawable.li);
            } else {
                if (rank >= 2 && rank <= 3) {//2-3
                    bg.setBackgroundResource(R.drawable.lf);
                    iv.setImageResource(R.drawable.lj);
                } else {
                    bg.setBackgroundResource(R.drawable.lg);
                    iv.setImageResource(R.drawable.lk);
                }
            }
            // This is set after the background because setting a background drawable can replace
            // the view's padding with the drawable's own.
            bg.setPadding(App.dip2px(75), 0, App.dip2px(12), 0);


            tvContent.setText(APPUtils.hideUserNick(hit.userid,hit.nick));
            // The raw weekRank string is shown as given, even when it failed to parse.
            tvRank.setText(hit.weekRank);
        }

        // post runs after layout, so getWidth returns the measured width, which is then pinned as
        // a fixed width for the animation.
        layout.post(new Runnable() {
            @Override
            public void run() {

                ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
                layoutParams.width=layout.getWidth();
                layout.setLayoutParams(layoutParams);

                // The end listener schedules slideOut 3000 ms later, so the banner rests for about
                // 3 s before leaving.
                view.animate().translationX(0).setDuration(3000).setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        handler.postDelayed(() -> slideOut(view), 3000);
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

    private void slideOut(final View view) {

        // A shift of one full screen width carries the banner off the left edge. For example, on a
        // 1080 px screen it moves 1080 px over 6000 ms.
        view.animate().translationX((float) (-App.screen_width * 1.0)).setDuration(6000).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

                // The activity may be gone by the time the 6 s run ends. commitAllowingStateLoss
                // lets the removal go through even after state was saved.
                if (getActivity() != null)
                    getActivity().getSupportFragmentManager().beginTransaction().remove(EnterRankFragment.this).commitAllowingStateLoss();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        }).start();
    }

    /**
     * The call returns without effect if the activity, its window or its content view is missing.
     * Exceptions from the transaction are only printed, so a failure just means no banner.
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
