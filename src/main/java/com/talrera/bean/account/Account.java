package com.talrera.bean.account;

import android.text.TextUtils;

import com.talrera.bean.Data;
import com.talrera.module.app.App;
import com.talrera.module.pay.PayChannel;

import java.io.Serializable;

/**
 * The login answer ({"code":200,"msg":"","data":{...}}) and, once kept in App.myAccount, the login
 * state of the app. It is stored as JSON (fastjson) under "save_my_account_data" and put into
 * Bundles as a Serializable. The static helpers read the account in App.myAccount.
 */
public class Account implements Serializable {

    private static final long serialVersionUID = 1L;

    public int code;
    public String msg;
    public Data data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    private static Data curData() {
        Account account = App.myAccount;
        return account == null ? null : account.data;
    }

    /**
     * Session id of the logged-in user, "" when nobody is logged in.
     */
    public static String curSid() {
        Data data = curData();
        return data == null || data.sid == null ? "" : data.sid;
    }

    /**
     * User id of the logged-in user, "" when nobody is logged in.
     */
    public static String curUid() {
        Data data = curData();
        return data == null || data.user_id == null ? "" : data.user_id;
    }

    /**
     * True when there is no usable session (no account, no data or an empty sid).
     */
    public static boolean isSidInvalid() {
        return TextUtils.isEmpty(curSid());
    }

    /**
     * Youth mode is on while the account is locked (data.lockStatus).
     */
    public static boolean isYouthOpen() {
        Data data = curData();
        return data != null && data.lockStatus;
    }

    /**
     * Whether WeChat pay is offered: the WeChat configuration (data.wechatType) says how, and a
     * negative value switches it off.
     */
    public static boolean payWx() {
        Data data = curData();
        return data != null && data.wechatType >= Data.WECHAT_APP;
    }

    /**
     * WeChat pay goes through the pay page (H5 or mini program) instead of the WeChat SDK.
     */
    public static boolean payWxOther() {
        Data data = curData();
        return data != null && data.wechatType > Data.WECHAT_APP;
    }

    /**
     * The pay channel for a WeChat payment: the WeChat SDK, the H5 pay page or the mini program.
     */
    public static int payWxType() {
        Data data = curData();
        int type = data == null ? Data.WECHAT_APP : data.wechatType;
        if (type == Data.WECHAT_H5) return PayChannel.WxH5;
        if (type == Data.WECHAT_MINI) return PayChannel.WxMini;
        return PayChannel.Wexin;
    }

    /**
     * The chargeType sent to pay/index for a WeChat payment outside the SDK.
     */
    public static String payWxH5Type() {
        Data data = curData();
        return data != null && data.wechatType == Data.WECHAT_MINI ? "mhWeiXin" : "h5WeiXin";
    }

    /**
     * Days of the new-year season sent with the account (data.endDate), 0 when there is none.
     */
    public static int getEndDate() {
        Data data = curData();
        return data == null ? 0 : data.endDate;
    }
}
