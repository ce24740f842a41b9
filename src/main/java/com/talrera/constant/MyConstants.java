/*
 * Holds app-wide static values: integer event codes, log type codes, string keys and names,
 * push-service credentials, and a few mutable fields that hold runtime state such as IMEI, the
 * channel name and dispatch addresses. Fields that are static final with a literal value are
 * compile-time constants, so the compiler copies them into every class that uses them, and
 * changing one needs those classes rebuilt. The non-final fields are read at run time, and any
 * code may overwrite them.
 */
package com.talrera.constant;

public class MyConstants {

    public static final String UMENG_APPKEY = "YOUR_UMENG_APPKEY";

    /**
     * Event codes are plain ints compared by value, and nothing here checks that they are unique,
     * so a new code has to be chosen by searching the existing ones.
     */
    public static final int EVENT_WWJ_AGROA_LIST_FLUSH = 2028;
    public static final int EVENT_GIVE_GIFT_REFASH = 2029;  //礼物更新了
    /**
     * Empty string until runtime code assigns it, so an empty value means not yet known.
     */
    public static String IMEI = "";

    /**
     * 应用商店名称
     */
    public static String CHANNEL_NAME = "other";

    /**
     * Copied from DISPATCH_1 once, during class initialization. DISPATCH_1 has no initializer and
     * is declared below, so the copied value is null. Assigning DISPATCH_1 later does not change
     * this field, which has to be assigned on its own.
     */
    public static String DISPATCH_ADDRESS = MyConstants.DISPATCH_1;

    /**
     * Neither has an initializer, so both stay null until assigned.
     */
    public static String DISPATCH_1;
    public static String DISPATCH_2;

    public static final int EVENT_ACT_DOT = 1010;

    //购币的 switch
    public static int ReqBuyCoin = 1010;

    public static final int EVENT_APP_UPDATE = 1008;
    public static final int EVENT_APP_IGNORE_UPDATE = 1009;

    public static final int ReqExGoogs = 1002;
    public static final int ReqPreChoose = 1003;

    //网络状态改变
    public static int EVENT_NetWork_Change = 520;
    /**
     * The home-screen codes run from 1000 to 1007 in order, and the doll guide at 1022 sits
     * outside that run.
     */
    public static final int EVENT_MAIN_FLUSH = 1000;    //首页房间刷新
    public static final int EVENT_MAIN_FRAG_HEAD_HIDE = 2018;    //首页房间隐藏了toolBar
    public static final int EVENT_MAIN_FLUSH_DOT = 1001;    //首页红点刷新
    public static final int EVENT_MAIN_FLUSH_DOT_2 = 1002;    //首页红点刷新
    public static final int EVENT_WWJ_LIST_FLUSH = 1003;
    public final static int EVENT_ENTERROOM_AGAIN = 1004;  //房间掉线重连
    public final static int EVENT_SCROLL_TO_BOTTOM = 1005;
    public final static int EVENT_SHOW_WW_BANGDAN = 1006;
    public final static int EVENT_SHOW_WW_DETAIL = 1007;
    public final static int EVENT_SHOW_DOLL = 1022;  //显示娃娃引导

    public final static int EVENT_FLUSH_LOTTERY = 2040;     //刷新彩票状态


    /**
     * Payment codes sit in the 2000 range: cancellations at 2000 and 2001, and the Huawei two-step
     * request at 2006 then 2007.
     */
    public final static int EVENT_ALIPAY_CANCEL = 2000;     //支付宝支付取消
    public final static int EVENT_CANCEL_WXPAY = 2001;     //微信支付取消
    public final static int EVENT_REFRESH_WEB = 2012;     //h5 规则刷新
    public final static int EVENT_LOGIN = 2002;             //登录
    public final static int EVENT_KEFU_MSG = 2003;
    public static final int EVENT_ORDER_COMMIt = 1011;
    public static final int EVENT_SHARED = 1013;            //分享
    public static final int EVENT_ORDER_FLUSH = 1014;            //订单刷新状态
    public static final int EVENT_HUAWEI_PAY = 2006;            //华为支付请求
    public static final int EVENT_HUAWEI_PAY2 = 2007;            //华为支付请求第二部
    public static final int EVENT_VIVO_JUMP = 2030;            //vivo拉起审核
    public static final int EVENT_UPDATE_USER = 2004;       //更新用户信息
    public static final int EVENT_REMIND_CHANGE = 1027;

    /**
     * For string constants, callers see only the text. Renaming a constant stays local, but
     * changing its text changes every comparison or lookup made with it.
     */
    public static final String SAVE_SENSITIVE_WORLD = "save_sensitive_world";
    public static final String SAVE_SEARCH_DOLLS_LIST = "save_search_dolls_list";
    public static final String SAVE_SEARCH_DOLLS_RECORD_LIST = "save_search_dolls_record_list";
    public static final String SAVE_SEARCH_DOLLS_Recommend_LIST = "save_search_dolls_recommend_list";
    public static final String SAVE_GET_ALL_WAWA_NICK_LIST_TIME = "save_get_all_wawa_nick_list_time";
    public static final String SAVE_MY_ACCOUNT_DATA = "save_my_account_data";

    public static final int EVENT_ADDR_DONE = 1031;  //添加地址

    public static final int EVENT_COMPANY = 2014;
    public static final int EVENT_BAJI_MONGOLIAN = 2013;
    public static final int EVENT_RAIN_END = 2005;
    public static final int EVENT_MAINTAIN = 2015;
    public static final int EVENT_BAJI_ORDER_HANDLER = 2016; //处理八鸡的订单
    public static final int EVENT_CLOSE_WAWA_DETAILS = 2017;
    public static final int EVENT_MAIN_COLLECTION_DOT = 2019;
    public static final int EVENT_FINISH_DOLL = 2020; //结束抓取的娃娃
    public static final int EVENT_BUY_POSTAGE_SUCCESS = 2021; //购买邮费成功
    public static final int EVENT_FLUSH_ORDER_DETAIL = 2022; //刷新订单详情
    public static final int EVENT_ADDR_CLEARD = 2022;
    public static final int EVENT_BIND_CLOSE = 2010; //绑定关闭
    public static final int EVENT_PUSH_JUMP = 2011; //推送页面跳转
    public static final int EVENT_FLUSH_CHIP_COUNT = 2042; //刷新筹码数量
    public static final int EVENT_MAIN_FLUSH_ONLY_CURRENT = 2041;
    public static final int REFRESH_AMOUNT = 2038; //刷新数据数量
    public static final int EVENT_FLUSH_PURCHARSE = 2034; //商品筹码更新
    public static final int EVENT_FLUSH_ORDER_LIST = 2036; //刷新订单列表
    public static final int EVENT_GO_ON_REVERSE = 2023; //继续下单
    public static final int EVENT_SHOW_REWARD_DESC = 2024; //展示奖励说明
    public static final int EVENT_CALL_H5_PAY_COMPLETE = 2025; //H5充值结束
    public static final int EVENT_ROOM_DAILY_DIALOG = 2026;
    public static final int EVENT_H5_PAY_SUCCESS = 2033; //H5充值成功
    public static final int EVENT_TimeLimit_Welfare = 2031;
    public static final int EVENT_TimeLimit_Welfare_Refresh = 2032;
    public static final int EVENT_AL_PAY = 2015; //请求支付宝支付

    public static final String IS_SHOW_GUIDE = "is_show_guide";
    public static final String ARROA_LIVE_GUIDE = "arroa_live_guide";
    /**
     * Log type codes run without gaps from 21 to 30, so the next free value after them is 31.
     */
    public static final int LOGTYPE_OWN_GIVEUP = 21;
    public static final int LOGTYPE_TIME_OUT_GIVEUP = 22;
    public static final int LOGTYPE_BAJI_GIVEUP = 23;
    public static final int LOGTYPE_BAJI_SECCESS = 24;
    public static final int LOGTYPE_BAJI_TIME_OUT = 25;
    public static final int LOGTYPE_BAJI_SUCCESS_GIVIUP = 26;
    public static final int LOGTYPE_BAJI_SUCCESS_TIME_OUT = 27;//支付成功,超时返回
    public static final int LOGTYPE_NO_LEBI = 28;
    public static final int LOGTYPE_UNDERSTOCK = 29;//库存不足
    public static final int LOGTYPE_MACHINE_EXCEPTION = 30;

    /**
     * Channel names here are domain-style strings, unlike the default "other" that CHANNEL_NAME
     * starts with.
     */
    public static final String CHANNEL_SANXING = "samsungapps.com";
    public static final String CHANNEL_HUAWEI = "huaweidevice.com";

    public static final String VerSensiWord = "_v_s_w_d";
    public static final String ORDER_ID = "order_id";
    public static final String THEME_INFO = "theme_info";
    public static final String SHOW_COUPON_DOT = "show_coupon_dot";

    /**
     * Mutable and empty until assigned; the empty value is the unset state.
     */
    public static String MY_START_FLOW = "";
    /**
     * @deprecated 不再使用
     */
    @Deprecated
    public static String OAID = "";
    //进入的时候记录自己进入的房间
    @Deprecated
    public static String MY_ENTER_ROOMID = "";

    public static final String PUSH_TOKEN = "push_token";
    public static final String MESSAGE_RED_DOT_COUNT = "message_red_dot_count";
    public static final String FANS_GROUP_RED_DOT = "fans_group_red_dot";

    public static final String MAIN_BANNER = "main_banner";
    public static final String MAIN_NOW_VERSION = "main_now_version";
    public static final String WWJ_MUSIC = "wwj_music";
    public static final String MAIN_WWJ = "main_wwj";
    public static final String MAIN_WWJ_TYPE = "main_wawa_type";
    public static final String MAIN_WWJ_ICON = "main_wawa_icon";

    public static final String MAIN_WWJ_ACT_REQUEST_TIME = "main_wwj_act_request_time";

    public static final String INVITE_DOT = "invite_dot"; //是否显示邀请有礼的红点
    public static final String ACTIVITY_DIALOG = "activity_dialog"; //是否展示弹窗

    //隐私弹窗相关字段
    public final static String REFUSE_STORAGE = "refuse_storage";
    public final static String REFUSE_IMEI = "refuse_imei";

    /**
     * Unlike the keys around it, Postage is not final, so its text can be reassigned at run time.
     */
    public static String Postage = "postage";

    /**
     * No initializer, so it starts at 0 until some code sets it.
     */
    public static int isLiveShow;

    public static final String VersionInfo = "alwefjinfo";

    //文件下载位置
    public final static String ApkUrl = "apk_url";
    public final static String LastVerison = "latest_ver";  //最新的版本
    public final static String PassUpdate = "pass_update"; //是否跳过更新
    public final static String ThirdLoginData = "third_llld";
    public final static String InviteCode = "ivt_cd";
    public final static String InviteQrCode = "ivt_qrcd";

    public final static String SoundControl = "sound_control";

    public final static String Date = "date";
    public final static String LIST_WEEK = "list_week";
    public final static String LIST_TOTAL = "list_total";
    public final static String Live = "live";
    public final static String Doll = "doll";
    public final static String NewYear = "newyear";

    public static final String VersionDot = "versionDot";
    public final static String KefuMsg = "kefu_m_c30";

    /**
     * Not final, and its text ends with an underscore, so anything appended to it follows the
     * underscore directly.
     */
    public static String YOUTH_MODE = "youth_mode_";

    //vivo推送
    public static String vivo_appid = "YOUR_VIVO_APP_ID";
    /**
     * The vivo and oppo credential fields are not final, so run-time code may replace them. Each
     * platform has a default set and a separate _haojia set.
     */
    public static String vivo_appKey = "YOUR_VIVO_APP_KEY";
    public static String vivo_appSecret = "YOUR_VIVO_APP_SECRET";

    //好家
    public static String vivo_appid_haojia = "YOUR_VIVO_APP_ID_HAOJIA";
    /**
     * This second vivo set is separate from the three fields above, and nothing here chooses
     * between the two sets.
     */
    public static String vivo_appKey_haojia = "YOUR_VIVO_APP_KEY_HAOJIA";
    public static String vivo_appSecret_haojia = "YOUR_VIVO_APP_SECRET_HAOJIA";

    //oppo推送
    public static String oppo_appKey = "YOUR_OPPO_APP_KEY";
    /**
     * The oppo sets hold only a key and a secret, with no app id as the vivo sets have.
     */
    public static String oppo_appSecret = "YOUR_OPPO_APP_SECRET";

    //oppo推送
    public static String oppo_appKey_haojia = "YOUR_OPPO_APP_KEY_HAOJIA";
    public static String oppo_appSecret_haojia = "YOUR_OPPO_APP_SECRET_HAOJIA";

    /**
     * Brand names are lowercase and String.equals is case-sensitive, so a brand value must be
     * lowercased before it is matched against these.
     */
    public static final String BRAND_XIAOMI = "xiaomi";
    public static final String BRAND_HUAWEI = "huawei";
    public static final String BRAND_MEIZU = "meizu";
    public static final String BRAND_OPPO = "oppo";
    public static final String BRAND_VIVO = "vivo";

    public static final String ACTIVE = "active";

    //推送中 获取 channelid
    public static final String CHANNEL_PUSH_TOKEN = "channel_push_token";

    //启动的时候打开推送
    public static final String IS_OPEN_CHANNEL_PUSH_TOKEN = "is_open_channel_push_token";

    /**
     * 是否展示过购买盲盒的弹窗
     */
    public static final String ISSHOWBUYDIALOG = "is_show_buy_dialog";

}
