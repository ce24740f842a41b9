/*
 * Built with the caught packet, the rain dialog and the packet's look config, all held in fields.
 * When the view is ready it ends the rain, shows the caught picture, the title and the user's
 * nick, hides every result frame and waits for the open button. Opening sends one red-packet
 * request with the packet id, its type and the device IMEI. The reply picks the frame and
 * background to show; a coin prize is also added to the local account balance and announced on
 * EventBus.
 */
package com.talrera.module.common;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.ExposedDialogFragment;

import com.talrera.bean.BaseEntity;
import com.talrera.bean.live.RedPacketIq;
import com.talrera.constant.MyConstants;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.module.wawajiLive.LotteryEntity;
import com.talrera.module.wawajiLive.RedPacketConfig;
import com.talrera.net.DollService;
import com.talrera.net.Tcallback;
import com.talrera.util.image.ImageUtil;
import com.talrera.voicebroadcast.databinding.FragRedPacketBinding;

import de.greenrobot.event.EventBus;

/**
 * The red packet caught in the rain: opening it asks the server what it holds (coins, a coupon,
 * VIP days or nothing) and shows that on the picture of the packet's kind.
 */
public class RedPacketDialog extends ExposedDialogFragment {

    private RedPacketIq.RedPackage redpackage;
    private RedpackFrag rain;
    /**
     * Pictures and texts for each outcome; like the two fields above, it is not in the arguments
     * and is lost when the dialog is rebuilt.
     */
    private RedPacketConfig.Bean config;
    private FragRedPacketBinding binding;

    public static RedPacketDialog newInstance(RedPacketIq.RedPackage redpackage, RedpackFrag rain, RedPacketConfig.Bean config) {
        RedPacketDialog fragment = new RedPacketDialog();
        fragment.redpackage = redpackage;
        fragment.rain = rain;
        fragment.config = config;
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.fu);
        // Back and outside taps are ignored, so the close button is the only way out.
        setCancelable(false);
        // A rebuilt dialog has lost its fields and closes at once; onViewCreated also stops early
        // in that case.
        if (redpackage == null || config == null) dismissAllowingStateLoss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragRedPacketBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (redpackage == null || config == null) return;
        // The packet is caught, so the rain behind ends.
        if (rain != null) rain.dismissAllowingStateLoss();

        ImageUtil.loadImg(binding.ivBg, config.catch_img);
        binding.vAwardTitle.setText(config.name);
        binding.tvName.setText(App.myAccount.data.nick);
        hide(binding.coinFrame, binding.couponFrame, binding.vipFrame, binding.thanksFrame,
                binding.qrcodeFrame, binding.vAnimation, binding.bnShowoff);
        binding.close.setOnClickListener(v -> dismissAllowingStateLoss());
        binding.bnOpen.setOnClickListener(v -> open());
    }

    private void open() {
        // Disabled at once so a second tap cannot send a second claim while the request runs; on
        // reply the button is hidden rather than enabled again.
        binding.bnOpen.setEnabled(false);
        App.retrofit.create(DollService.class)
                .reqRedPacket(App.myAccount.data.sid, redpackage.id, redpackage.redpackage_type, MyConstants.IMEI)
                .enqueue(new Tcallback<BaseEntity<LotteryEntity>>() {
                    @Override
                    public void onCallback(BaseEntity<LotteryEntity> entity, int code) {
                        // The view may already be gone if the dialog closed before the reply.
                        if (binding == null) return;
                        binding.bnOpen.setVisibility(View.GONE);
                        // A non-positive code is shown the same way as an empty packet.
                        showPrize(code > 0 ? entity.data : null);
                    }
                });
    }

    private void showPrize(LotteryEntity prize) {
        // Thanks case covers no prize, a zero or negative value, or no type; it uses the config's
        // no_text when set and otherwise a default sorry message.
        if (prize == null || prize.value <= 0 || TextUtils.isEmpty(prize.type)) {
            ImageUtil.loadImg(binding.ivBg, config.open_img_unreward);
            binding.thanksFrame.setVisibility(View.VISIBLE);
            binding.tvThanks.setText(TextUtils.isEmpty(config.no_text) ? "很遗憾，红包被抢光了" : config.no_text);
            return;
        }
        switch (prize.type) {
            case "coin":
                ImageUtil.loadImg(binding.ivBg, config.open_img_coin);
                binding.coinFrame.setVisibility(View.VISIBLE);
                binding.tvCoin.setText(String.valueOf(prize.value));
                // The coins are on the account now; the balance shown elsewhere follows.
                App.myAccount.data.amount = String.valueOf(parseAmount(App.myAccount.data.amount) + prize.value);
                EventBus.getDefault().post(App.myAccount);
                break;
            case "vip":
                ImageUtil.loadImg(binding.ivBg, config.open_img_vip);
                binding.vipFrame.setVisibility(View.VISIBLE);
                binding.tvVipAward.setText(prize.name + " " + prize.days + "天");
                break;
            case "express":
                ImageUtil.loadImg(binding.ivBg, config.open_img_express);
                binding.couponFrame.setVisibility(View.VISIBLE);
                binding.tvCoupon.setText(String.valueOf(prize.value));
                binding.tvCouponAward.setText(prize.name);
                binding.tvCouponRule.setText("有效期" + prize.days + "天");
                break;
            // Any type other than coin, vip and express uses the coupon frame with the charge
            // picture, filled the same way as the express coupon.
            default:
                ImageUtil.loadImg(binding.ivBg, config.open_img_charge);
                binding.couponFrame.setVisibility(View.VISIBLE);
                binding.tvCoupon.setText(String.valueOf(prize.value));
                binding.tvCouponAward.setText(prize.name);
                binding.tvCouponRule.setText("有效期" + prize.days + "天");
                break;
        }
    }

    private static int parseAmount(String amount) {
        try {
            return Integer.parseInt(amount);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Makes each given view GONE, so the dialog starts with no outcome shown.
     */
    private static void hide(View... views) {
        for (View v : views) v.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        // Cleared so a late reply finds null and does nothing.
        binding = null;
        super.onDestroyView();
    }
}
