/*
 * Shows a message in an untitled dialog and dismisses it by itself after a delay, which defaults
 * to 15 seconds with a string resource as the text. The two-argument newInstance sets the text and
 * the delay on the fields directly. onViewCreated applies them: it fills the text view, registers
 * with EventBus and schedules dismissTask on the handler. onDestroyView reverses both steps, so
 * each created view pairs one registration with one unregistration, and no dismissal fires after
 * the view is gone.
 */
package com.talrera.module.wawajiLive;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.ExposedDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.module.app.MsgEvent;

import de.greenrobot.event.EventBus;

public class ToastDialogFragment extends ExposedDialogFragment {

    @BindView(R.id.ag_)
    TextView tvToast;

    /**
     * Read when the instance is constructed, so App.mContext must already be set.
     */
    private String toastText = App.mContext.getString(R.string.d5);
    private long durationMillis = 15000L;

    /**
     * Created without a Looper argument, so it posts to the looper of the thread that builds the
     * fragment.
     */
    private Handler handler = new Handler();

    private Runnable dismissTask = new Runnable() {
        @Override
        public void run() {
            dismissToast();
        }
    };

    private void dismissToast() {
        // Allows state loss so that the timed dismissal does not throw when it fires after the
        // host has saved its state.
        dismissAllowingStateLoss();
    }

    public static ToastDialogFragment newInstance() {
        Bundle args = new Bundle();
        ToastDialogFragment fragment = new ToastDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.fu);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view    = inflater.inflate(R.layout.ea, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvToast.setText(toastText);
        EventBus.getDefault().register(this);
        handler.postDelayed(dismissTask, durationMillis);
    }

    public static ToastDialogFragment newInstance(String toastText, long durationMillis) {
        Bundle args = new Bundle();
        ToastDialogFragment fragment = new ToastDialogFragment();
        fragment.setArguments(args);
        fragment.toastText = toastText;
        fragment.durationMillis = durationMillis;
        return fragment;
    }


    public void onEventMainThread(MsgEvent event) {
    }
}
