/*
 * Controls an AnimationDrawable found on the image: startAnimation restarts it from its first
 * frame, and detaching from the window stops it. getFrames supplies the drawable to both and
 * returns null when there is none, in which case both do nothing.
 */
package com.talrera.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image that plays a frame animation: its picture (or else its background) is an animation-list,
 * which startAnimation() plays from the first frame.
 */
public class FrameAnimiImage extends AppCompatImageView {

    public FrameAnimiImage(Context context) {
        super(context);
    }

    public FrameAnimiImage(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FrameAnimiImage(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void startAnimation() {
        AnimationDrawable frames = getFrames();
        if (frames != null) {
            // Stopping first matters because AnimationDrawable.start() does nothing while the
            // animation is already running; this way every call replays from frame one.
            frames.stop();
            frames.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        AnimationDrawable frames = getFrames();
        if (frames != null) {
            // Stopping before super runs means the drawable no longer schedules frames for a view
            // that has left its window.
            frames.stop();
        }
        super.onDetachedFromWindow();
    }

    private AnimationDrawable getFrames() {
        Drawable d = getDrawable();
        // An animation on the image wins; the background is checked only when the image drawable
        // is not an AnimationDrawable.
        if (d instanceof AnimationDrawable) return (AnimationDrawable) d;
        d = getBackground();
        if (d instanceof AnimationDrawable) return (AnimationDrawable) d;
        return null;
    }
}
