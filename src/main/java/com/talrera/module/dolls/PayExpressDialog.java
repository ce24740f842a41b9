/*
 * Dialog that shows a shipping fee and lets the user pay it with Alipay or WeChat. Its WebPayAgent
 * is created and registered with EventBus in onCreate and unregistered in onDestroy, so the agent
 * receives events for the dialog's lifetime. The price comes from the arguments Bundle, while
 * newInstance sets the order id, express, address and coment values as fields; a pay button tap
 * passes them to the agent and then closes the dialog.
 */
package com.talrera.module.dolls;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.ExposedDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.talrera.common.share.core.ShareHelper;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.MyContext;
import com.talrera.module.main.WebPayAgent;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

/**
 * 寄送商品，支付运费
 */
public class PayExpressDialog extends ExposedDialogFragment {

    @BindView(R.id.a7o)
    TextView tvPrice;

    private WebPayAgent payAgent;

    private String orderId;
    private int express;
    private int address;
    private String coment;
    Unbinder unbinder;

    /**
     * Only price goes into the arguments Bundle; the other values are assigned straight to fields
     * on the new instance.
     */
    public static PayExpressDialog newInstance(float price,
                                               String orderId,
                                               int express,
                                               int address,
                                               String coment) {
        Bundle bundle = new Bundle();
        PayExpressDialog payExpressDialog = new PayExpressDialog();
        bundle.putFloat("key", price);
        payExpressDialog.setArguments(bundle);
        payExpressDialog.orderId = orderId;
        payExpressDialog.express = express;
        payExpressDialog.address = address;
        payExpressDialog.coment = coment;
        return payExpressDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.er);
        // The host activity must be a BaseActivity, or the cast throws ClassCastException.
        payAgent = new WebPayAgent((BaseActivity) getActivity());
        EventBus.getDefault().register(payAgent);
    }

    @Override
    public void onDestroy() {

        if (payAgent != null) EventBus.getDefault().unregister(payAgent);
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.e4, container, false);
        unbinder = ButterKnife.bind(this, view);
        Bundle bundle = getArguments();
        float price = bundle.getFloat("key", 0);
        // String.valueOf on a float prints at least one decimal, so 12.5f gives "12.5" and 10f
        // gives "10.0"; that text fills the string resource's format.
        tvPrice.setText(String.format(getString(R.string.el), String.valueOf(price)));

        // The WeChat button is hidden when MyContext.showWxPay is false, so it can only be tapped
        // when the flag allows.
        view.findViewById(R.id.a_y).setVisibility(MyContext.showWxPay ? View.VISIBLE : View.GONE);
        return view;
    }

    @OnClick({R.id.a26, R.id.a_y})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.a26://支付宝支付
                payAgent.payExpressAli(orderId, express, address, coment);
                dismissAllowingStateLoss();
                if (AppConfig.ENABLE_DATA_DOT) MobclickAgent.onEvent(App.mContext, "coin_alipay");
                break;
            case R.id.a_y://微信支付
                // If isWechatInstalled returns false, nothing is paid and the dialog stays open.
                if(ShareHelper.isWechatInstalled(getActivity(),true)){
                    // The WeChat path takes express and address as strings, unlike the Alipay
                    // path, which passes the ints.
                    payAgent.payExpressWx(orderId, String.valueOf(express), String.valueOf(address), coment);
                    dismissAllowingStateLoss();
                    if (AppConfig.ENABLE_DATA_DOT) MobclickAgent.onEvent(App.mContext, "coin_wechat");
                }
                break;
        }
    }

}
