/*
 * Builds the parameters sent with a login request. The constructor fills them from the signed-in
 * account, if any, and from device, app and MMKV-stored push values. toMap then turns every
 * non-null public field into a string map. This requires App.mContext to be set before
 * construction, and any value assigned after construction but before toMap still appears in the
 * map.
 */
package com.talrera.bean.other;

import android.os.Build;

import com.talrera.bean.Data;
import com.talrera.bean.account.Account;
import com.talrera.constant.MyConstants;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.util.SystemUtil;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Field;
import java.util.HashMap;

public class LoginBean{

    public String token; // 登录接口会自己拼的
    public String mac;      //MAC地址
    public String brand;    //手机品牌
    public String model;    //手机型号
    public String os;       //手机平台
    public String downfrom; //下载渠道
    public String appname;  //应用名称
    public String version;  //APP版本

    public String third_nick; //第三方登录的昵称
    public String third_avatar; //第三方登录的头像
    public String third_type; //wechat、qq三方登录
    public String third_token;
    public String openid; // 第三方登录的openid
    public String verifycode; // 验证码
    public String imei; // 设备IMEI

    public String access_token;
    public String idfa;

    public String push_token; // 推送token
    public String channelName; // 推送通道名称
    public String channelToken; // 推送通道token
    public String country;
    public String province;
    public String city;
    public String sex;

    public String phone;


    /**
     * When App.myAccount or its data is null, token, third_nick and third_avatar stay null and are
     * then left out of toMap.
     */
    public LoginBean(){
        Account account=App.myAccount;
        if(account != null&&account.data != null) {
            Data data = account.data;
            token=data.token;

            third_nick  =  data.nick;
            third_avatar=data.avatar ;
        }

        imei    = MyConstants.IMEI;
        model   = Build.MODEL;
        os      = "Android";
        downfrom=App.downLoadUrl;
        // Reads a string resource through App.mContext, so constructing a LoginBean before the app
        // context is set fails here.
        appname =App.mContext.getString(R.string.jc);
        version =App.curVersion;
        mac     =SystemUtil.getLocalMacAddressFromWifiInfo(App.mContext);
        brand   =Build.BRAND;

        // Read from the default MMKV instance under a stored key, with a default when the key is
        // absent.
        push_token=MMKV.defaultMMKV().decodeString("push_token","");
        channelName=MyConstants.CHANNEL_NAME;
        channelToken=MMKV.defaultMMKV().decodeString("channel_push_token","");

        // The flag defaults to true, so channelToken is kept unless the flag was stored as false.
        // When it is false, channelToken becomes null and toMap leaves it out.
        boolean is_open_channel_push_token = MMKV.defaultMMKV().decodeBool("is_open_channel_push_token", true);
        if (!is_open_channel_push_token) {
            channelToken=null;
        }

    }

    public HashMap<String,String> toMap() {
        // getFields returns only public fields, including inherited public ones; every field in
        // this class is public, so each one is a candidate key.
        Field[] fields = this.getClass().getFields();  //成员
        HashMap<String,String> map = new HashMap<>( );  //值
        try {
            for (Field f : fields) {
                Object value= f.get(this);
                // Null fields are skipped, so a missing token or third-party value produces no key
                // rather than a key with the text "null".
                if(f.get(this)!=null)
                map.put(f.getName(), value.toString()); //一次循环拿到map的一个键值对（URL参数）
            }
        } catch (Exception e) {
            // The try wraps the whole loop, so if one field read throws, the loop stops and the
            // entries gathered so far are returned.
            e.printStackTrace();
        }
        return map;
    }


}
