/*
 * Handles a server reply tied to a LiveChatDialog. On code 200 it clears the dialog's input,
 * stores the new balance on the cached account and posts that account on EventBus. On code 5066 it
 * asks the game fragment tagged "wawa" to show its low-balance dialog and closes the chat dialog.
 * Any other code shows the reply's msg as a toast.
 */
package com.talrera.module.common;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.talrera.bean.BaseEntity;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseCallBack;
import com.talrera.module.wawajiLive.WaWaFragment;
import com.talrera.module.wawajiLive.WaWaWanFaFragment;
import com.talrera.util.ToastUtil;

import de.greenrobot.event.EventBus;

class RechargeResultCallBack implements BaseCallBack<BaseEntity<String>> {
    /**
     * Nothing here assigns this field, so it must be set before onResult runs.
     */
    LiveChatDialog dialog;

    @Override
    public void onResult(@Nullable final BaseEntity<String> tBaseEntity, int requestCode) {
        // A null reply is ignored, with no toast and no state change.
        if (tBaseEntity != null) {
            if (tBaseEntity.code == 200) {
                dialog.messageInput.setText("");
                String amount = tBaseEntity.data;
                // An empty amount skips both the balance update and the EventBus post.
                if (!TextUtils.isEmpty(amount)) {
                    App.myAccount.data.amount = amount;
                    EventBus.getDefault().post(App.myAccount);
                }
            } else if (5066 == tBaseEntity.code) { //余额不足
                // When the fragment tagged "wawa" is neither type, nothing is shown and the dialog
                // stays open.
                Fragment fragment = dialog.getFragmentManager().findFragmentByTag("wawa");
                if (fragment instanceof WaWaWanFaFragment) {
                    ((WaWaWanFaFragment) fragment).showUnbalanceDialog();
                    dialog.dismissAllowingStateLoss();
                } else if (fragment instanceof WaWaFragment) {
                    ((WaWaFragment) fragment).showUnbalanceDialog();
                    dialog.dismissAllowingStateLoss();
                }
            } else {
                ToastUtil.showToast(dialog.getContext(), tBaseEntity.msg);
            }
        }
    }
}
