package com.talrera.wawaji;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.ExposedDialogFragment;

import com.talrera.ddleyuan.R;
import com.talrera.voicebroadcast.databinding.DilogGameReadyBinding;

/**
 * Shown while the room waits for the machine to start the round the user asked for; the room
 * closes it when the round starts or fails.
 */
public class GameReadyDialog extends ExposedDialogFragment {

    public static GameReadyDialog newInstance() {
        Bundle args = new Bundle();
        GameReadyDialog fragment = new GameReadyDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.fu);
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DilogGameReadyBinding binding = DilogGameReadyBinding.inflate(inflater, container, false);
        binding.tvContent.setText("不要走开，正在进入游戏...");
        return binding.getRoot();
    }
}
