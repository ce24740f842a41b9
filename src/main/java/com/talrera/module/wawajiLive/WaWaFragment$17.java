package com.talrera.module.wawajiLive;

import com.talrera.bean.BaseEntity;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseCallBack;
import com.talrera.util.ToastUtil;

class WaWaFragment$17 implements BaseCallBack<BaseEntity<String>> {
    WaWaFragment fragment;
    WaWaFragment$17(WaWaFragment fragment) {
    this.fragment = fragment;
  }

    /**
     * Shows the server message when there is one. The popup is dismissed in every case, including
     * a null entity.
     */
    @Override
    public void onResult(BaseEntity<String> entity, int i) {

        if(entity != null) {
            ToastUtil.showToast(App.mContext, entity.msg);
        }

        if(this.fragment.popupWindow != null) {
            this.fragment.popupWindow.dismiss();
        }

    }
}
