package com.talrera.module.coin.buycoin;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.ExposedDialogFragment;

import com.talrera.bean.PurchaseEntity;
import com.talrera.ddleyuan.R;
import com.talrera.util.image.ImageUtil;
import com.talrera.voicebroadcast.databinding.DialogGiveDollCoinBinding;

/**
 * Explains a "give doll" product (charge type 10) before it is bought: the product's pop title,
 * text and picture, and the dolls it lets the user choose from. The purchase goes on only from
 * the recharge button, through OnKnowClickListener.
 */
public class GiveDollTipDialog extends ExposedDialogFragment {

    public interface OnKnowClickListener {
        void onClick();
    }

    private OnKnowClickListener onKnowClickListener;

    public static GiveDollTipDialog newInstance(PurchaseEntity entity) {
        Bundle args = new Bundle();
        args.putSerializable("entity", entity);
        GiveDollTipDialog fragment = new GiveDollTipDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.gu);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogGiveDollCoinBinding binding = DialogGiveDollCoinBinding.inflate(inflater, container, false);
        PurchaseEntity entity = (PurchaseEntity) getArguments().getSerializable("entity");
        binding.tvTitle.setText(entity.popTitle);
        binding.tvContent.setText(entity.popDesc);
        if (TextUtils.isEmpty(entity.popImg)) {
            binding.ivDoll.setVisibility(View.GONE);
        } else {
            ImageUtil.loadInto(this, entity.popImg, binding.ivDoll);
        }
        // The dolls on offer, one name per line; the row is hidden when the product names none.
        if (entity.selectDoll == null || entity.selectDoll.isEmpty()) {
            binding.tvDollList.setVisibility(View.GONE);
        } else {
            binding.tvDollList.setText(TextUtils.join("\n", entity.selectDoll));
        }
        binding.close.setOnClickListener(v -> dismissAllowingStateLoss());
        binding.tvRecharge.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (onKnowClickListener != null) onKnowClickListener.onClick();
        });
        return binding.getRoot();
    }

    public GiveDollTipDialog setOnKownClickListener(OnKnowClickListener listener) {
        this.onKnowClickListener = listener;
        return this;
    }
}
