/*
 * Fills a fixed no-coupon message and wires three controls. Close only dismisses. The fetch text
 * opens the task home, and the other button opens the coin shop; each of these two then dismisses
 * the dialog.
 */
package com.talrera.module.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.ExposedDialogFragment;

import com.talrera.ddleyuan.R;
import com.talrera.module.coin.buycoin.BuyActivity;
import com.talrera.module.task.TaskHomeActivity;
import com.talrera.voicebroadcast.databinding.FetchCouponBinding;

/**
 * Shown on the shipping page when the user has no free-postage coupon: tells where to get one,
 * from the tasks or by buying in the coin shop.
 */
public class FetchCouponDialog extends ExposedDialogFragment {

    public static FetchCouponDialog newInstance() {
        Bundle args = new Bundle();
        FetchCouponDialog fragment = new FetchCouponDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title bar; the style resource sets the rest of the dialog's look.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.fu);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FetchCouponBinding binding = FetchCouponBinding.inflate(inflater, container, false);
        binding.tvOpen.setText("暂无包邮券");
        // The fetch text also serves as the button that leads to the tasks.
        binding.tvFetch.setText("完成任务可领取包邮券");
        binding.close.setOnClickListener(v -> dismissAllowingStateLoss());
        binding.tvFetch.setOnClickListener(v -> {
            // The page is started before dismissing, so getContext() is read while the dialog is
            // still attached.
            TaskHomeActivity.start(getContext());
            dismissAllowingStateLoss();
        });
        binding.bnOpenVip.setOnClickListener(v -> {
            BuyActivity.start(getContext());
            dismissAllowingStateLoss();
        });
        return binding.getRoot();
    }
}
