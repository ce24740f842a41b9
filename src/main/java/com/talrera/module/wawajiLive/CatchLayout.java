/*
 * Shows a banner for a catch result, with one panel for a success and another for a failure, and
 * slides it across the view once per call. fillDataAndPlay fills the matching panel with the
 * player's avatar and a randomly chosen message, then starts a 5 s slide. The showing flag is set
 * when the slide starts and cleared when it ends. At the end a CatchDismiss event is posted on the
 * default EventBus so a listener can play the next result. The view starts fully transparent, and
 * markShowing makes it opaque when a slide begins.
 */
package com.talrera.module.wawajiLive;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrera.bean.EventTypes;
import com.talrera.bean.live.GameResultIq;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.util.image.ImageUtil;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Random;

public class CatchLayout extends FrameLayout {

    /**
     * Three failure messages loaded once; fillDataAndPlay indexes them with a random value from 0
     * to 2.
     */
    private String[] tips ;
    @BindView(R.id.aan)
    TextView tvFail;
    @BindView(R.id.i5)
    CircleImageView cvAvatar;
    @BindView(R.id.acf)
    TextView tvName;
    @BindView(R.id.fq)
    ConstraintLayout clCatch;
    @BindView(R.id.g1)
    ConstraintLayout clFail;
    @BindView(R.id.i6)
    CircleImageView cvAvatar2;
    /**
     * True only while the slide animation runs; CatchLayoutFragment reads it to pick a free
     * banner.
     */
    private boolean showing;
    public CatchLayout(@NonNull Context context) {
        this(context, null);
    }

    public CatchLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CatchLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        showing = false;
        tips = new String[]{
                App.mContext.getString(R.string.c8),
                App.mContext.getString(R.string.c9),
                App.mContext.getString(R.string.c_),
        };
        initView();
    }

    private void hideContent() {
        CatchLayout.this.setAlpha(0f);
    }

    private void initView() {
        // The inflated child is bound before it is added, so ButterKnife resolves the fields under
        // that child rather than under this frame.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.m8, this, false);
        ButterKnife.bind(this, view);
        addView(view);

        // Kept invisible until the first slide starts.
        hideContent();
    }

    private void playEnterAnimation() {
        // Moves from getWidth() to -getWidth(), fully past the right edge to fully past the left;
        // a width of 300 px gives 600 px of travel over the 5 s.
        ObjectAnimator changeAnimation = ObjectAnimator.ofFloat(this, "translationX", getWidth(), -getWidth());

        // A null interpolator makes the ObjectAnimator run at constant speed.
        changeAnimation.setInterpolator(null);
        changeAnimation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                markShowing();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The flag is cleared before posting so the CatchDismiss subscriber finds this
                // banner free.
                showing =false ;
                EventTypes.CatchDismiss catchDismiss = new EventTypes.CatchDismiss();
                EventBus.getDefault().post(catchDismiss);
            }
        });
        changeAnimation.setDuration(5 * 1000);
        changeAnimation.start();
    }

    private void markShowing() {
        showing = true;
        CatchLayout.this.setAlpha(1f);
    }

    public void fillDataAndPlay(GameResultIq res){
        // An empty nickname is replaced in the result object itself, so later readers of res see
        // the substitute too.
        if (TextUtils.isEmpty(res.hit.nick)) res.hit.nick = "无名大神";
        Random ran = new Random();
        // n is 0, 1 or 2 and chooses the message on both paths.
        int n = ran.nextInt(3);
        // Counts as a catch when hit.ret is true or guaranteeCatch.tradingCatch equals 1;
        // otherwise the failure panel is shown.
        if (res.hit.ret || res.guaranteeCatch.tradingCatch == 1) {
            clCatch.setVisibility(VISIBLE);
            clFail.setVisibility(GONE);
            ImageUtil.loadInto(getContext(), res.hit.avatar, cvAvatar);
            String str = App.mContext.getString(R.string.cb);

            // With n 0 the plain cb text stays; n 1 and 2 insert the nickname into cc or cd.
            if (n == 1) {
                str = App.mContext.getString(R.string.cc, res.hit.nick);
            } else if (n == 2) {
                str = App.mContext.getString(R.string.cd, res.hit.nick);
            }
            tvName.setText(str);
        } else {

            clCatch.setVisibility(GONE);
            clFail.setVisibility(VISIBLE);
            ImageUtil.loadInto(getContext(), res.hit.avatar, cvAvatar2);
            tvFail.setText(tips[n]);
        }
        playEnterAnimation();
    }

    public boolean isShowing() {
        return showing;
    }
}
