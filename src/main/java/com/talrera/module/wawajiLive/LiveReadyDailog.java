/*
 * Dialog showing a doll name taken from a WaWaListInfo passed through its arguments. Its button
 * calls MyContext.finishRoomActivity, starts WawaLiveRoomRedsAgroaActivity with the same info, and
 * dismisses itself.
 */
package com.talrera.module.wawajiLive;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrera.bean.other.WaWaListInfo;
import com.talrera.ddleyuan.R;
import com.talrera.module.agroa.WawaLiveRoomRedsAgroaActivity;
import com.talrera.module.base.CompatDialog;
import com.talrera.module.base.MyContext;

public class LiveReadyDailog extends CompatDialog {

    @BindView(R.id.a9v)
    TextView tvContent;

    private WaWaListInfo info;

    public static LiveReadyDailog newInstance(WaWaListInfo info) {

        Bundle bundle = new Bundle();
        // The info travels as a Serializable in the arguments, so it is restored when the fragment
        // is recreated.
        bundle.putSerializable("data",info);
        LiveReadyDailog fragment = new LiveReadyDailog();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.ff);
        // Precondition: the arguments must exist, as newInstance sets them up; without them this
        // line throws.
        info=(WaWaListInfo)getArguments().getSerializable("data");
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.dm;
    }

    @OnClick(R.id.d5)
    public void onViewClicked() {
        // finishRoomActivity runs before the start call, and dismiss runs last.
        MyContext.finishRoomActivity();
        WawaLiveRoomRedsAgroaActivity.start(getContext(),info,1003);
        dismiss();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Relies on info having been read in onCreate; a null info would throw here.
        tvContent.setText(info.getDollName());
    }
}
