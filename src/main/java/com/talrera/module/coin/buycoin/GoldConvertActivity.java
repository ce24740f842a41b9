/*
 * Shows the account's amount, then fetches the gold balance from the economic service and keeps it
 * in a field. The convert button reads the typed count, checks it against that balance and sends
 * it to the goldConvert endpoint. On a positive code it shows success, posts the account object on
 * EventBus, sets RESULT_OK and finishes. Until the balance call answers, or if it fails, the
 * balance stays 0, so every conversion is refused as too large.
 */
package com.talrera.module.coin.buycoin;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.talrera.bean.BaseEntity;
import com.talrera.bean.MyLeBiBean;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.net.Tcallback;
import com.talrera.util.ToastUtil;
import com.talrera.voicebroadcast.databinding.AcGoldconvertBinding;

import de.greenrobot.event.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 金币兑换: turns the number of gold coins the user enters into game coins. It ends with
 * RESULT_OK after a conversion, so the coin shop reloads the balance.
 */
public class GoldConvertActivity extends BaseActivity {

    /**
     * Retrofit endpoint for the conversion; the count is sent as a decimal string in the gold
     * query parameter, with the session id.
     */
    public interface Model {
        /**
         * 金币兑换游戏币
         */
        @GET("amountController/goldConvert")
        Call<BaseEntity<MyLeBiBean.Data>> convertGold(@Query("sessionId") String sessionId, @Query("gold") String gold);
    }

    private AcGoldconvertBinding binding;
    /**
     * Gold balance taken from the pointcard field; it is 0 until loaded and is the upper bound for
     * one conversion.
     */
    private int gold;

    @Override
    protected int getContentView() {
        return 0;
    }

    @Override
    protected View getRoot() {
        binding = AcGoldconvertBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        binding.tvLebi.setText(App.myAccount.data.amount);
        binding.tvChangeTip.setText("1金币兑换1游戏币");
        binding.tvChange.setOnClickListener(v -> convert());
        App.economicRetrofit.create(IBuyCoinMVP.Model.class).getMyLeBi(App.myAccount.data.sid).enqueue(new Callback<MyLeBiBean>() {
            @Override
            public void onResponse(Call<MyLeBiBean> call, Response<MyLeBiBean> response) {
                if (response.body() != null && response.body().getData() != null) {
                    gold = response.body().getData().getPointcard();
                    binding.tvTotal.setText(String.valueOf(gold));
                }
            }

            @Override
            public void onFailure(Call<MyLeBiBean> call, Throwable t) {
            }
        });
    }

    private void convert() {
        String input = binding.etGold.getText().toString().trim();
        // Blank or non-digit input becomes 0 and gets the enter-an-amount toast; a minus sign or a
        // decimal point counts as non-digit, so "-5" and "1.5" both land here.
        int count = TextUtils.isEmpty(input) || !TextUtils.isDigitsOnly(input) ? 0 : parseCount(input);
        if (count <= 0) {
            ToastUtil.showToast(this, "请输入要兑换的金币数量");
            return;
        }
        if (count > gold) {
            ToastUtil.showToast(this, "金币不足");
            return;
        }
        showLoadingProgress();
        App.economicRetrofit.create(Model.class).convertGold(App.myAccount.data.sid, String.valueOf(count))
                .enqueue(new Tcallback<BaseEntity<MyLeBiBean.Data>>() {
                    @Override
                    public void onCallback(BaseEntity<MyLeBiBean.Data> entity, int code) {
                        dismissLoadingProgress();
                        // Only the code decides success; the returned data is never read.
                        if (code > 0) {
                            ToastUtil.showToast(GoldConvertActivity.this, "兑换成功");
                            EventBus.getDefault().post(App.myAccount);
                            setResult(Activity.RESULT_OK);
                            finish();
                        }
                    }
                }.acceptNullData(true));
    }

    /**
     * Digits too long for an int, such as "99999999999", fall to Integer.MAX_VALUE, which exceeds
     * any int balance and so ends in the not-enough-gold toast.
     */
    private static int parseCount(String input) {
        try {
            return Integer.parseInt(input);
        } catch (NumberFormatException e) {
            return Integer.MAX_VALUE;
        }
    }
}
