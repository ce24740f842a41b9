/*
 * Shows a short preview of a doll: its name slides up from the bottom of the fragment view, and
 * its cover image drops in from above and then wobbles while a bubble fades in; after that the
 * fragment removes itself. The name and cover come from the EnterRoom passed to newInstance. Three
 * events each post one startRunner.add() to the handler: the cover image finishing loading, and
 * the first layout of each of the two views. The layout callbacks build the two animators before
 * they post, so both exist when conditionRun starts them. If the image fails to load, no animation
 * runs and the fragment is removed after three seconds.
 */
package com.talrera.module.wawajiLive;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.talrera.bean.other.EnterRoomBaseInfo;
import com.talrera.ddleyuan.R;
import com.talrera.module.base.CompatFragment;
import com.talrera.util.APPUtils;
import com.talrera.util.ConditionRunner;

public class DollPreview extends CompatFragment {

    @BindView(R.id.qg)
    ImageView ivPvDoll;
    @BindView(R.id.adp)
    TextView tvPvDoll;
    Unbinder unbinder;
    @BindView(R.id.ai9)
    View vBubble;

    /**
     * Every delayed step, whether a runner tick or a timed dismissal, goes through this one queue,
     * so onDestroy can cancel them all at once.
     */
    private Handler handler = new Handler();
    // Starts the animations once the image is loaded and both views have been laid out
    private ConditionRunner startRunner = new ConditionRunner(3) {
        @Override
        public void conditionRun() {
            // Makes both views fully opaque just before the animations begin.
            tvPvDoll.setAlpha(1f);
            ivPvDoll.setAlpha(1f);
            tipSlideAnimator.start();
            dollFallAnimator.start();

            // The 3000 ms timer starts when the animations start, not when the fragment is
            // created, so the preview stays up about three seconds after the motion begins.
            handler.postDelayed(() -> dismiss(), 3000);
        }

        private void dismiss() {
            dismissPreview();
        }
    };
    /**
     * Built inside ivPvDoll's first layout callback and null until then; conditionRun relies on
     * that callback having already run.
     */
    ObjectAnimator dollFallAnimator;
    ObjectAnimator tipSlideAnimator;

    /**
     * Removes this fragment with a fade. commitAllowingStateLoss lets the removal go through even
     * after the activity has saved its state; when the fragment is no longer attached,
     * getActivity() is null and nothing happens.
     */
    private void dismissPreview() {
        if (getActivity() != null) {
            getActivity().getSupportFragmentManager().beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).remove(DollPreview.this).commitAllowingStateLoss();
        }
    }

    /**
     * Stores the room entry under the "data" key that onViewCreated reads back, so the fragment
     * must be created through this method.
     */
    public static DollPreview newInstance(EnterRoomBaseInfo.EnterRoom data) {
        Bundle args = new Bundle();
        args.putSerializable("data", data);
        DollPreview fragment = new DollPreview();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fp, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending runner ticks and dismiss timers so none of them reaches the views or the
        // fragment manager after destruction.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EnterRoomBaseInfo.EnterRoom entity = (EnterRoomBaseInfo.EnterRoom) getArguments().getSerializable("data");
        tvPvDoll.setText(entity.doll_name);

        Glide.with(getContext())
                .load(APPUtils.getImgUrl(entity.doll_coverl))
                .into(new DrawableImageViewTarget(ivPvDoll) {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        // On failure no tick is posted for the image, so conditionRun never fires
                        // and only this timer removes the preview.
                        handler.postDelayed(() -> dismiss(), 3000);
                    }

                    private void dismiss() {
                        dismissPreview();
                    }

                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        super.onResourceReady(resource, transition);
                        // Counts the loaded image as one of the three conditions.
                        handler.post(startRunner.add());
                    }
                });

        tvPvDoll.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Removed at once so the animator is built from the first layout only; later
                // layout passes would otherwise rebuild it and post extra ticks.
                v.removeOnLayoutChangeListener(this);

                // Animates Y from the bottom edge of the fragment's root view up to the laid-out
                // top; for example, with a root bottom of 1200 and a top of 900, the text rises
                // 300 px in 600 ms.
                tipSlideAnimator = ObjectAnimator.ofFloat(v, View.Y, getView().getBottom(), top);
                tipSlideAnimator.setInterpolator(new DecelerateInterpolator());
                tipSlideAnimator.setDuration(600);
                // The tick is posted 200 ms after layout and only after the animator is assigned,
                // so the runner never meets a null tipSlideAnimator.
                handler.postDelayed(startRunner.add(), 200);
            }
        });

        ivPvDoll.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                v.removeOnLayoutChangeListener(this);

                // Starts one view height above the parent's top edge and drops to the laid-out
                // top; for example, a height of 200 and a top of 300 animate Y from -200 to 300.
                dollFallAnimator = ObjectAnimator.ofFloat(v, View.Y, -v.getHeight(), top);
                dollFallAnimator.setDuration(600);
                dollFallAnimator.setInterpolator(new DecelerateInterpolator());
                dollFallAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Runs only when the drop ends, so the bubble appears once the doll has
                        // landed.
                        ObjectAnimator bubbleAnim = ObjectAnimator.ofFloat(vBubble, View.ALPHA, 0, 1);
                        bubbleAnim.setInterpolator(new DecelerateInterpolator());
                        bubbleAnim.setDuration(500);
                        bubbleAnim.start();

                        // Tilts the image to -13 degrees at a quarter of the way, back to 0 at
                        // half, to 13 at three quarters and back to 0, so each cycle starts and
                        // ends upright.
                        PropertyValuesHolder pvhRotation =
                                PropertyValuesHolder.ofKeyframe(View.ROTATION,
                                        Keyframe.ofFloat(0.0f, 0),
                                        Keyframe.ofFloat(0.25f, -13),
                                        Keyframe.ofFloat(0.5f, 0),
                                        Keyframe.ofFloat(0.75f, 13),
                                        Keyframe.ofFloat(1.0f, 0));

                        ValueAnimator shakeAnimator = ObjectAnimator.ofPropertyValuesHolder(ivPvDoll, pvhRotation);
                        shakeAnimator.setDuration(300);
                        // A repeat count of 2 gives three plays of 300 ms, about 900 ms of shaking
                        // in all.
                        shakeAnimator.setRepeatCount(2);
                        shakeAnimator.setInterpolator(new LinearInterpolator());
                        shakeAnimator.start();
                    }
                });

                handler.postDelayed(startRunner.add(), 200);
            }
        });
    }
}
