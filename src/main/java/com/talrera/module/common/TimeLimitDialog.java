/*
 * Shows a limited-time offer dialog whose background and pay buttons come from a
 * HomeTimeOutIconEntity passed through the arguments Bundle. onViewCreated reads the entity back,
 * creates a WebPayAgent for the host activity and registers it on the EventBus until
 * onDestroyView. It then chooses between two pay buttons or a single widened vAlipay and loads
 * their images. Pay taps go to the agent with the offer's product id, and the agent's success or
 * cancel callback closes the dialog.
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
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.ExposedDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talrera.bean.HomeTimeOutIconEntity;
import com.talrera.bean.account.Account;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.main.WebPayAgent;
import com.talrera.util.image.ImageUtil;

import de.greenrobot.event.EventBus;

public class TimeLimitDialog extends ExposedDialogFragment {

    @BindView(R.id.ai4)
    ImageView vBg;
    @BindView(R.id.ahu)
    ImageView vAlipay;
    @BindView(R.id.ait)
    ImageView vWxpay;

    private HomeTimeOutIconEntity timeOutIcon;
    private WebPayAgent payAgent;

    /**
     * Widens the lone vAlipay when vWxpay is hidden: 66.1% of the parent's width at a 248:52
     * width-to-height ratio, for example 661 by about 139 px in a 1000 px-wide parent.
     */
    private void adjustAlipayLayout() {
        final ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) vAlipay.getLayoutParams();
        lp.dimensionRatio = "248:52";
        lp.matchConstraintPercentWidth = 0.661f;
    }

    /**
     * Branches on vWxpay's visibility, so it must run after onViewCreated has shown or hidden that
     * view. With both buttons it loads the small images, and an empty URL keeps the layout's
     * image; with vAlipay alone it loads the large image or falls back to a bundled drawable.
     */
    private void loadPayIcons() {
        if (vWxpay.getVisibility() == View.VISIBLE) {
            if (!TextUtils.isEmpty(timeOutIcon.smallImageWeiXin)) {
                ImageUtil.loadInto(this, timeOutIcon.smallImageWeiXin, vWxpay);
            }
            if (!TextUtils.isEmpty(timeOutIcon.smallImageAli)) {
                ImageUtil.loadInto(this, timeOutIcon.smallImageAli, vAlipay);
            }
        } else {
            if (!TextUtils.isEmpty(timeOutIcon.aliImage)) {
                ImageUtil.loadInto(this, timeOutIcon.aliImage, vAlipay);
            } else {
                vAlipay.setImageResource(R.drawable.nv);
            }
        }
    }


    /**
     * The entity is serialized under "info" so that onViewCreated can read it back with the same
     * key.
     */
    public static TimeLimitDialog newInstance(HomeTimeOutIconEntity timeOutIcon) {
        final Bundle args = new Bundle();
        args.putSerializable("info", timeOutIcon);
        final TimeLimitDialog f = new TimeLimitDialog();
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.fu);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.cc, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        // Unregisters the agent registered in onViewCreated; the null check covers a view
        // destroyed before that registration.
        if (payAgent != null) {
            EventBus.getDefault().unregister(payAgent);
        }
        super.onDestroyView();
    }

    /**
     * Both pay cases use payAgent and timeOutIcon, which onViewCreated sets before the views can
     * be tapped.
     */
    @OnClick({R.id.oo, R.id.ahu, R.id.ait})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.ahu:
                payAgent.requestAliPay(timeOutIcon.getProductId());
                break;
            case R.id.ait:
                payAgent.requestWXpayInfo(timeOutIcon.getProductId());
                break;
            case R.id.oo:
                dismissAllowingStateLoss();
                break;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reads back the offer stored by newInstance.
        timeOutIcon = (HomeTimeOutIconEntity) getArguments().getSerializable("info");
        // The host activity must be a BaseActivity, because the agent is built from it with a
        // cast.
        payAgent = new WebPayAgent((BaseActivity) getActivity());
        EventBus.getDefault().register(payAgent);

        ImageUtil.loadImg(vBg, timeOutIcon.getImages());

        // Success posts event 2031 on the bus and then closes; cancel only closes.
        payAgent.setPayForSuccess(new WebPayAgent.PayForSuccess() {
            @Override
            public void onSuccess(int paytype) {
                EventBus.getDefault().post(MsgEvent.obtain(2031));
                dismissAllowingStateLoss();
            }

            @Override
            public void onCancel(int paytype) {
                dismissAllowingStateLoss();
            }
        });

        // Account.payWx decides whether both pay buttons appear or only a widened vAlipay.
        if (Account.payWx()) {
            showView(vWxpay, vAlipay);
        } else {
            hideView(vWxpay);
            adjustAlipayLayout();
        }
        loadPayIcons();
    }
}
