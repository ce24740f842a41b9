/*
 * A full-screen dialog that hands the packet images to the rain view, starts the rain and posts a
 * main-thread timer for its end. The first caught packet stops the rain, cancels the timer and
 * calls the listener once; this dialog then stays open until something else dismisses it. When the
 * timer fires, it stops the rain and dismisses. Destroying the view cancels the timer and stops
 * the rain.
 */
package com.talrera.module.common;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.ExposedDialogFragment;

import com.talrera.ddleyuan.R;
import com.talrera.voicebroadcast.databinding.FragRedpackRainBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 红包雨: red packets rain over the room for the configured number of seconds. Catching one
 * stops the rain and calls the listener, which opens the red packet; when the time is up the rain
 * just ends.
 */
public class RedpackFrag extends ExposedDialogFragment {

    public interface RedpackListener {
        void onRedpackClick();
    }

    /**
     * These lists are filled from newInstance; clickImages stays empty when no click images are
     * given.
     */
    private final List<Bitmap> normalImages = new ArrayList<>();
    private final List<Bitmap> clickImages = new ArrayList<>();
    private long seconds;
    private boolean dim = true;
    private RedpackListener redpackListener;
    private FragRedpackRainBinding binding;
    /**
     * This main-looper handler holds only the end timer, so removing all its callbacks cancels
     * that timer.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * @param seconds how long the rain lasts
     */
    public static RedpackFrag newInstance(List<Bitmap> normalImages, List<Bitmap> clickImages, long seconds) {
        RedpackFrag fragment = new RedpackFrag();
        fragment.normalImages.addAll(normalImages);
        if (clickImages != null) fragment.clickImages.addAll(clickImages);
        fragment.seconds = seconds;
        fragment.setArguments(new Bundle());
        return fragment;
    }

    /**
     * False keeps the room behind the rain undimmed.
     */
    public void setDim(boolean dim) {
        this.dim = dim;
    }

    public RedpackFrag setRedpackListener(RedpackListener redpackListener) {
        this.redpackListener = redpackListener;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.fu);
        // Bitmaps are kept in fields only, so a rain rebuilt by the system has nothing to show.
        if (normalImages.isEmpty()) dismissAllowingStateLoss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragRedpackRainBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // The window is made full screen here because it exists only once the dialog starts;
            // clearing the dim flag leaves what is behind at full brightness.
            if (!dim) window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.redPacket.setImages(normalImages, clickImages);
        binding.redPacket.setOnRedPacketClickListener(() -> {
            binding.redPacket.stopRain();
            // Cancels the pending end so it does not also fire.
            handler.removeCallbacksAndMessages(null);
            if (redpackListener != null) redpackListener.onRedpackClick();
            // Nulling the listener means a second catch stops the rain but opens nothing.
            redpackListener = null;
        });
        binding.redPacket.startRain();
        // The rain lasts at least one second: seconds of 0 or less end it after 1000 ms, and 8
        // seconds end it after 8000 ms.
        handler.postDelayed(this::endRain, Math.max(1, seconds) * 1000L);
    }

    private void endRain() {
        // binding is null if the view has already been destroyed.
        if (binding != null) binding.redPacket.stopRain();
        dismissAllowingStateLoss();
    }

    @Override
    public void onDestroyView() {
        // Removes the pending end so it cannot run after the view is gone.
        handler.removeCallbacksAndMessages(null);
        if (binding != null) binding.redPacket.stopRain();
        binding = null;
        super.onDestroyView();
    }
}
