package com.talrera.module.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.ExposedDialogFragment;

import com.talrera.bean.BaseEntity;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.module.dolls.MyDollActivity;
import com.talrera.bean.other.ResultInfo;
import com.talrera.net.DollService;
import com.talrera.net.Tcallback;
import com.talrera.repository.GameRestore;
import com.talrera.voicebroadcast.databinding.DialogMsgBinding;

/**
 * Tells the result of the round that was cut off when the app last stopped during a game, as
 * kept in GameRestore. A caught doll can be looked at in My Dolls.
 */
public class RestoreGameDialog extends ExposedDialogFragment {

    private DialogMsgBinding binding;
    private GameRestore restore;
    private boolean resultKept;

    /**
     * @param resultKept true to show the result kept in the record, false to ask the server for
     *                   the result of the record's round
     */
    public static RestoreGameDialog newInstance(GameRestore restore, boolean resultKept) {
        RestoreGameDialog fragment = new RestoreGameDialog();
        fragment.restore = restore;
        fragment.resultKept = resultKept;
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.fu);
        // The record is kept in fields only; a dialog rebuilt by the system has nothing to show.
        if (restore == null) dismissAllowingStateLoss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogMsgBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (restore == null) return;
        binding.title.setText("上局游戏结果");
        binding.ivImage.setVisibility(View.GONE);
        binding.negative.setVisibility(View.GONE);
        binding.close.setOnClickListener(v -> dismissAllowingStateLoss());
        binding.positive.setText("知道了");
        binding.positive.setOnClickListener(v -> dismissAllowingStateLoss());
        if (resultKept) {
            showResult(restore.isCatched() ? 1 : 0);
        } else {
            binding.message.setText("正在查询上局游戏结果...");
            App.retrofit.create(DollService.class).reqGameResult(restore.getFlow())
                    .enqueue(new Tcallback<BaseEntity<ResultInfo>>() {
                        @Override
                        public void onCallback(BaseEntity<ResultInfo> entity, int code) {
                            if (binding == null) return;
                            showResult(code > 0 && entity.data != null ? entity.data.result : -1);
                        }
                    });
        }
    }

    /**
     * @param result above 0 caught, 0 missed, below 0 not settled yet
     */
    private void showResult(int result) {
        if (result > 0) {
            binding.message.setText("恭喜，上局游戏抓中了！娃娃已放入我的娃娃");
            binding.positive.setText("去看看");
            binding.positive.setOnClickListener(v -> {
                startActivity(new Intent(getContext(), MyDollActivity.class));
                dismissAllowingStateLoss();
            });
        } else if (result == 0) {
            binding.message.setText("很遗憾，上局游戏没有抓中");
        } else {
            binding.message.setText("上局游戏还在结算中，请稍后在抓取记录中查看");
        }
    }

    @Override
    public void onDestroyView() {
        binding = null;
        super.onDestroyView();
    }
}
