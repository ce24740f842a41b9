/*
 * A registration-gift dialog: it shows the image and description of the gift passed to
 * newInstance. Tapping the image posts MsgEvent 2038 on the default EventBus, opens the package
 * URL and dismisses the dialog. The dismiss callback clears the shared App.userRegisterGift.
 */
package com.talrera.module.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.ExposedDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talrera.bean.im.UserRegisterGift;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.module.app.MsgEvent;
import com.talrera.util.APPUtils;
import com.talrera.util.image.ImageUtil;

import de.greenrobot.event.EventBus;

public class UserRegisterGiftDialog extends ExposedDialogFragment {
    @BindView(R.id.ch)
    ImageView base;
    @BindView(R.id.a9v)
    TextView tvContent;


    private UserRegisterGift gift;


    public UserRegisterGiftDialog() {
        // Required empty public constructor
    }

    public static UserRegisterGiftDialog newInstance(UserRegisterGift gift) {
        Bundle args = new Bundle();
        UserRegisterGiftDialog fragment = new UserRegisterGiftDialog();
        fragment.setArguments(args);
        // The gift lives only in this field; the arguments bundle stays empty. The view code
        // dereferences gift.registerPackage, so both must be non-null by onViewCreated.
        fragment.gift = gift;
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(STYLE_NO_TITLE, R.style.ff);
        setOnDismissListening(new OnDismiss() {
            @Override
            public void OnDismiss() {
                App.userRegisterGift.clear();
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.ec, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }


    @OnClick(R.id.ch)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ch:
                // The steps run in order: notify subscribers, then open the URL, then dismiss.
                // dismissAllowingStateLoss avoids the exception a plain dismiss throws once state
                // is saved.
                EventBus.getDefault().post(MsgEvent.obtain(2038));
                APPUtils.jumpUrl(getActivity(), gift.registerPackage.url);
                dismissAllowingStateLoss();
                break;
        }
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImageUtil.loadImg(base, gift.registerPackage.imgV2);

        // A null or empty description keeps whatever text the layout already holds.
        if (!TextUtils.isEmpty(gift.registerPackage.giftPackageDesc)) {
            tvContent.setText(gift.registerPackage.giftPackageDesc);
        }
    }
}
