package com.talrera.net;

import com.talrera.bean.AliPayBean;
import com.talrera.bean.BaseBean;
import com.talrera.bean.BaseEntity;
import com.talrera.bean.MixDollDetail;
import com.talrera.bean.WeiXinPayInfoBean;
import com.talrera.bean.other.FastPurchaseItem;
import com.talrera.bean.other.TaskBean;
import com.talrera.bean.other.ThematicDollList;
import com.talrera.bean.other.UserReserveInfo;
import com.talrera.bean.other.UserThematic;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Further endpoints of the server, on whichever service the caller's Retrofit points at
 * (App.retrofit unless noted).
 */
public interface ServerApi {

    /**
     * 任务列表 (App.gamehallRetrofit)
     */
    @GET("task/userTasks")
    Call<TaskBean> userTasks(@Query("sessionId") String sessionId, @Query("version") String version);

    /**
     * 领取任务奖励 (App.economicRetrofit)
     */
    @GET("task/reward")
    Call<Reward> reward(@Query("sessionId") String sessionId, @Query("taskId") String taskId);

    /**
     * 首页专题
     */
    @GET("roomController/userThematic")
    Call<UserThematic> userThematic(@Query("sessionId") String sessionId);

    /**
     * 专题下的娃娃
     */
    @GET("roomController/thematicDollList")
    Call<ThematicDollList> thematicDollList(@Query("sessionId") String sessionId,
                                            @Query("thematicTypeId") String thematicTypeId,
                                            @Query("pageNo") String pageNo,
                                            @Query("pageSize") String pageSize);

    /**
     * 推荐列表
     */
    @GET("roomController/roomRecommend")
    Call<Recommend> roomRecommend(@Query("type") String type);

    /**
     * 用户的预约信息
     */
    @GET("roomController/userReserveInfo")
    Call<UserReserveInfo> getUserReserveInfo(@Query("userId") String userId);

    /**
     * 混合娃娃(盲盒)详情
     */
    @GET("roomController/getMixDollDetails")
    Call<MixDollDetail> getMixDollDetails(@Query("sessionId") String sessionId, @Query("mixDollId") String mixDollId);

    /**
     * 订单中的混合娃娃选定一个
     */
    @GET("orderV1/userChooseMixDoll")
    Call<BaseBean> getUserChooseMixDoll(@Query("orderId") String orderId, @Query("chooseId") String dollId);

    /**
     * 抓中的混合娃娃选定一个
     */
    @GET("roomController/userChooseMixDoll")
    Call<BaseBean> getUserChooseMixDoll(@Query("sessionId") String sessionId,
                                        @Query("catchId") String catchId,
                                        @Query("chooseId") String dollId);

    /**
     * 举报房间内的用户发言
     */
    @GET("userController/reportRoomUser")
    Call<BaseBean> reportRoomUser(@Query("sessionId") String sessionId,
                                  @Query("roomId") String roomId,
                                  @Query("userId") String userId,
                                  @Query("content") String content);

    /**
     * 房间内快捷购买的商品 (App.gamehallRetrofit)
     */
    @GET("amountController/fastPurchaseItem")
    Call<FastPurchaseItem> fastPurchaseItem(@Query("sessionId") String sessionId, @Query("version") String version);

    /**
     * 首局游戏弹窗 (App.gamehallRetrofit)
     */
    @GET("activity/userFirstGameWindow")
    Call<BaseEntity<FirstGameWindow.Data>> userFirstGameWindow(@Query("platform") String platform);

    /**
     * 秒杀商品微信下单 (App.economicRetrofit)
     */
    @GET("wx/secKillUnifiedorder")
    Call<WeiXinPayInfoBean> secKillUnifiedorder(@Query("sessionId") String sessionId,
                                                @Query("bannerId") String bannerId,
                                                @Query("goodsId") String goodsId,
                                                @Query("platform") String platform,
                                                @Query("site") String site);

    /**
     * 秒杀商品支付宝下单 (App.economicRetrofit)
     */
    @GET("alipay/secKillCreateOrder")
    Call<AliPayBean> secKillCreateOrder(@Query("sessionId") String sessionId,
                                        @Query("bannerId") String bannerId,
                                        @Query("goodsId") String goodsId,
                                        @Query("platform") String platform,
                                        @Query("site") String site);
}
