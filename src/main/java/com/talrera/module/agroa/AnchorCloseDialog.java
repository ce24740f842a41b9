/*
 * A non-cancelable dialog that counts down COUNT_MILLIS in one-second ticks on a label and
 * dismisses itself when the timer finishes, or earlier on the OK button. The timer is created with
 * the view and cancelled with it, and the binding is cleared at the same time, so late ticks see
 * null and skip the label.
 */
package com.talrera.module.agroa;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.ExposedDialogFragment;

import com.talrera.ddleyuan.R;
import com.talrera.voicebroadcast.databinding.DialogAnchorCloseBinding;

/**
 * Tells that the anchor has ended the show; it closes on its button or by itself after a short
 * count down, and the screen's dismiss listener then leaves the room.
 */
public class AnchorCloseDialog extends ExposedDialogFragment {

    private static final long COUNT_MILLIS = 5000L;

    private DialogAnchorCloseBinding binding;
    private CountDownTimer timer;

    public static AnchorCloseDialog newInstance() {
        Bundle args = new Bundle();
        AnchorCloseDialog fragment = new AnchorCloseDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.fu);
        // Back presses and outside taps are ignored, so only the button or the timer closes it.
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogAnchorCloseBinding.inflate(inflater, container, false);
        binding.title.setText("主播已下播");
        // The state-loss variant dismisses even after the host's state has been saved, where a
        // plain dismiss would throw.
        binding.llOk.setOnClickListener(v -> dismissAllowingStateLoss());
        timer = new CountDownTimer(COUNT_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division rounds down. A tick with 4998 ms left shows 4998/1000 + 1 = 5s,
                // and one with 998 ms shows 1s rather than 0s.
                if (binding != null) binding.tvTimer.setText((millisUntilFinished / 1000 + 1) + "s");
            }

            @Override
            public void onFinish() {
                dismissAllowingStateLoss();
            }
        };
        timer.start();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Stops onFinish from dismissing after the view is gone.
        if (timer != null) timer.cancel();
        binding = null;
        super.onDestroyView();
    }
}
