/*
 * Shows a purchase popup for one ActInfo offer and hands payment to a WebPayAgent created for the
 * host activity. The offer travels in the arguments Bundle and is read back in onViewCreated,
 * which also builds the agent, loads the background and picks a one-button or two-button layout.
 * Clicks on vAlipay or vWxpay start a payment request for actInfo.amount_price_id. EventBus events
 * then drive the agent's progress display and close the dialog once an Account arrives. The dialog
 * registers itself in onCreate and the agent in onViewCreated, and onDestroy unregisters both.
 */
package com.talrera.module.common;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.ExposedDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talrera.bean.EventTypes;
import com.talrera.bean.account.Account;
import com.talrera.bean.other.ActInfo;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.main.WebPayAgent;
import com.talrera.service.LogService;
import com.talrera.util.image.ImageUtil;

import de.greenrobot.event.EventBus;

public class BuyPurchaseDialog extends ExposedDialogFragment {

    @BindView(R.id.ai4)
    ImageView vBg;

    @BindView(R.id.ahu)
    ImageView vAlipay;

    @BindView(R.id.ait)
    ImageView vWxpay;
    /**
     * Null until onViewCreated reads it from the arguments, so every handler that uses it depends
     * on the view having been created.
     */
    private ActInfo actInfo;
    /**
     * Created again on each onViewCreated and registered on EventBus there. onDestroy unregisters
     * it and clears its handler.
     */
    private WebPayAgent payAgent;

    /**
     * 调整支付宝按钮宽高
     */
    private void adjustAlipayRatio() {
        // dimensionRatio 248:52 ties the button's height to its width, and
        // matchConstraintPercentWidth 0.661 makes the width 66.1% of the constrained space. This
        // sizing is used only when vAlipay is the single button shown.
        final ConstraintLayout.LayoutParams lp = ( (ConstraintLayout.LayoutParams) vAlipay.getLayoutParams() );
        lp.dimensionRatio = "248:52";
        lp.matchConstraintPercentWidth = 0.661f;
    }

    private void loadPayImages() {
        // The branch reads vWxpay's visibility, so this must run after onViewCreated has shown or
        // hidden it. With two buttons, each gets its small image only when its URL is non-empty.
        // With one button, vAlipay gets aliImage, or the bundled drawable when aliImage is empty.
        if (vWxpay.getVisibility() == View.VISIBLE) {
            if (!TextUtils.isEmpty(actInfo.smallImageWeiXin)) {
                ImageUtil.loadInto(this, actInfo.smallImageWeiXin, vWxpay);
            }
            if (!TextUtils.isEmpty(actInfo.smallImageAli)) {
                ImageUtil.loadInto(this, actInfo.smallImageAli, vAlipay);
            }
        } else {
            if (!TextUtils.isEmpty(actInfo.aliImage)) {
                ImageUtil.loadInto(this, actInfo.aliImage, vAlipay);
            } else {
                vAlipay.setImageResource(R.drawable.nv);
            }
        }
    }

    public static BuyPurchaseDialog newInstance(ActInfo actInfo) {

        Bundle args = new Bundle();
        // Storing the offer as a Serializable argument lets onViewCreated read it again when the
        // fragment is re-created.
        args.putSerializable("info", actInfo);
        BuyPurchaseDialog fragment = new BuyPurchaseDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.fu);
        // Paired with the unregister in onDestroy, which keeps the bus from holding a destroyed
        // dialog.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cc, container, false);

        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        // payAgent exists only if onViewCreated ran, hence the null check.
        if(payAgent!=null){
            // Passing null removes every pending callback and message, so queued agent work cannot
            // run after the dialog is gone.
            payAgent.mHandler.removeCallbacksAndMessages(null);
            EventBus.getDefault().unregister(payAgent);
        }
        super.onDestroy();
    }

    /**
     * Any non-null Account event hides the agent's progress and closes the dialog. This uses
     * payAgent, so it assumes the view was created.
     */
    public void onEventMainThread(Account account) {
        if (account != null) {
            payAgent.hideRecharging();
            dismissAllowingStateLoss();
        }
    }

    @OnClick({R.id.ahu, R.id.ait, R.id.oo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.oo:
                dismissAllowingStateLoss();
                break;
            case R.id.ahu:
                payAgent.requestAliPay(actInfo.amount_price_id);
                LogService.writeLog(getContext(), "在首页弹窗进行购买--支付宝支付");
                break;
            case R.id.ait:
                payAgent.requestWXpayInfo(actInfo.amount_price_id);
                LogService.writeLog(getContext(), "在首页弹窗进行购买--微信支付");
                break;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        actInfo = (ActInfo) getArguments().getSerializable("info");
        // The host activity must be a BaseActivity, or this cast throws ClassCastException.
        payAgent = new WebPayAgent((BaseActivity) getActivity());
        EventBus.getDefault().register(payAgent);
        // An empty goodsType leaves the agent's own value in place.
        if (!TextUtils.isEmpty(actInfo.goodsType)) {
            payAgent.setGoodsType(actInfo.goodsType);
        }
        ImageUtil.loadImg(vBg, actInfo.getImage());
        // Account.payWx() chooses between showing both buttons and showing vAlipay alone, resized.
        if (Account.payWx()) {
            showView(vWxpay, vAlipay);
        } else {
            hideView(vWxpay);
            adjustAlipayRatio();
            // 调整支付宝按钮宽高
        }

        // 加载支付宝和微信支付图片
        loadPayImages();

        setCanceledOnTouchOutside(false);
    }

    /**
     * 微信支付成功
     */
    public void onEventMainThread(EventTypes.WeiXinPaySuccess weiXinPaySuccess) {
        payAgent.showRecharging();
    }

    /**
     * For 2006 and 2007, obj must be a String order id. It is stored on the agent before
     * queryOrder runs, so the query uses that id. 2001 only hides the progress.
     */
    public void onEventMainThread(MsgEvent msgEvent) {
        switch (msgEvent.what) {
            case 2006:
            case 2007:
                payAgent.mOrderId = (String) msgEvent.obj;
                payAgent.queryOrder();
                payAgent.showRecharging();
                break;
            case 2001:
                payAgent.hideRecharging();
                break;
        }
    }
}
