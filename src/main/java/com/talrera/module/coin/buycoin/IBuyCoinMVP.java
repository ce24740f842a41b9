/*
 * Defines the contracts of the coin purchase screen in a model-view-presenter split. Model is a
 * Retrofit service interface whose methods each map to one GET request. View lists the callbacks
 * that show purchase items, first-pack cards, a no-network state and an Alipay notice. The
 * abstract Presenter ties Model and View together through BasePresenter's type parameters, so it
 * is the only one of the three that names both sides and the place where Model calls meet View
 * updates.
 */
package com.talrera.module.coin.buycoin;

import com.talrera.bean.AliPayBean;
import com.talrera.bean.BaseEntity;
import com.talrera.bean.CouponBean;
import com.talrera.bean.HoldMachine;
import com.talrera.bean.MyLeBiBean;
import com.talrera.bean.PayAgentItem;
import com.talrera.bean.PaySendCouponEntity;
import com.talrera.bean.PurchaseEntity;
import com.talrera.bean.PurchaseItem;
import com.talrera.bean.QueryOrderBean;
import com.talrera.bean.QueryProductOrderBean;
import com.talrera.bean.RoomWindowEntity;
import com.talrera.bean.WeiXinPayInfoBean;
import com.talrera.module.base.BasePresenter;
import com.talrera.module.base.BaseView;
import com.talrera.bean.other.VipInfo;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Holds no members of its own; it only groups the three nested contracts under one name.
 */
public interface IBuyCoinMVP {

    /**
     * Both list callbacks take List<PurchaseEntity>, so the regular purchase items and the
     * first-pack cards share one element type.
     */
    interface View extends BaseView {
        /**
         * 获取商品
         */
        void showPurcharseItem(List<PurchaseEntity> itemList);

        /**
         * 展示首包
         */
        void showCardItem(List<PurchaseEntity> list);

        /**
         * 部分弹出使用
         */
        void showNoNet(boolean isShow);

        /**
         * The activity type arrives as a bare int with no constants declared here, so sender and
         * implementer must agree on its values; the text is passed alongside it.
         */
        void showAliInfo(int aliActType, String aliActText);
    }

    interface Model {
        /**
         * 支付宝获取订单id
         */
        @GET("alipay/createOrder")
        Call<AliPayBean> requestAliPayInfo(@Query("requestId") String host,
                                           @Query("sessionId") String token,
                                           @Query("productId") String productId,
                                           @Query("downFrom") String downFrom,
                                           @Query("platform") String platform,
                                           @Query("timestamp") String timestamp,
                                           @Query("appname") String appname,
                                           @Query("productType") String productType,
                                           @Query("couponId") String couponId
        );

        /**
         * 微信申请订单
         */
        @GET("wx/unifiedorder")
        Call<WeiXinPayInfoBean> requestWXpayInfo(@Query("requestId") String host,
                                                 @Query("sessionId") String token,
                                                 @Query("productId") String productId,
                                                 @Query("downFrom") String downFrom,
                                                 @Query("platform") String platform,
                                                 @Query("timestamp") String timestamp,
                                                 @Query("appname") String appname,
                                                 @Query("productType") String productType,
                                                 @Query("couponId") String couponId
        );


        /**
         * 领奖台支付项
         */
        @GET("amountController/holdMachineItem")
        Call<HoldMachine> requestHoldMachineItem(@Query("sessionId") String token,
                                                 @Query("platform") String platform,
                                                 @Query("appname") String appname,
                                                 @Query("version") String version);

        /**
         * 微信购买领奖台
         */
        @GET("order/holdMachineCreateOrder")
        Call<WeiXinPayInfoBean> requestholdMachineCreateOrder(@Query("payType") String payType,
                                                              @Query("sessionId") String token,
                                                              @Query("machineId") String machineId,
                                                              @Query("productId") String productId,
                                                              @Query("platform") String platform,
                                                              @Query("appname") String appname);

        /**
         * 支付宝购买领奖台
         */
        @GET("order/holdMachineCreateOrder")
        Call<AliPayBean> requestholdMachineCreateOrderByAL(@Query("payType") String payType,
                                                           @Query("sessionId") String token,
                                                           @Query("machineId") String machineId,
                                                           @Query("productId") String productId,
                                                           @Query("platform") String platform,
                                                           @Query("appname") String appname);

        /**
         * 获取支持支付的商品列表
         */
        @GET("amountController/purchaseItem")
        Call<BaseEntity<PurchaseItem>> requestPurchaseItem(@Query("sessionId") String sessionId,
                                                           @Query("platform") String platform,
                                                           @Query("appname") String appname);

        /**
         * 获取支持支付的商品列表
         */
        @GET("amountController/purchaseItem")
        Call<BaseEntity<List<PayAgentItem>>> getPayAgentItem(@Query("sessionId") String sessionId,
                                                             @Query("platform") String platform,
                                                             @Query("otherpay") boolean isOtherPay);


        /**
         * Sends only the session token; the response body is converted straight into MyLeBiBean
         * rather than wrapped in BaseEntity.
         */
        @GET("amountController/myAmount")
        Call<MyLeBiBean> getMyLeBi(@Query("sessionId") String token);

        /**
         * 查询订单
         */
        @GET("wx/queryOrder")
        Call<QueryOrderBean> queryOrder(@Query("sessionId") String token, @Query("orderNum") String orderNum, @Query("appname") String mAppname);

        /**
         * Looks up an order by orderNum like queryOrder, but on a separate path, with productType
         * added and no appname sent.
         */
        @GET("amountController/queryProductOrder")
        Call<QueryProductOrderBean> queryProductOrder(@Query("sessionId") String token,
                                                      @Query("orderNum") String orderNum,
                                                      @Query("productType") String productType);

        /**
         * 获取房间列表
         */
        @GET("activity/windowRoomList")
        Call<BaseEntity<RoomWindowEntity>> getWindowRoomList(@Query("sessionId") String sessionId);

        /**
         * Sends the session and the product id; like the room-list and purchase-item calls, the
         * result comes wrapped in BaseEntity.
         */
        @GET("activity/giveUpPaySendCoupon")
        Call<BaseEntity<PaySendCouponEntity>> getGiveUpPaySendCoupon(@Query("sessionId") String sessionId,
                                                                     @Query("productId") String productId);

        /**
         * 获取优惠卷信息
         */
        @GET("amountController/chargeCoupon")
        Call<CouponBean> getUserCoupon(@Query("sessionId") String sessionId);

        /**
         * Sends the same sessionId, platform and appname trio as requestPurchaseItem, but on a
         * different path and returning VipInfo unwrapped.
         */
        @GET("amountController/vipItem")
        Call<VipInfo> requestVipInfo(@Query("sessionId") String sessionId,
                                     @Query("platform") String platform,
                                     @Query("appname") String appname);

    }


    /**
     * Binds Model and View through BasePresenter's type parameters; a concrete subclass must
     * implement the request below.
     */
    abstract class Presenter extends BasePresenter<Model, View> {

        /**
         * Takes token, app name and platform in that order, while requestPurchaseItem expects
         * sessionId, platform and appname, so an implementation must reorder the values when it
         * calls the service.
         */
        public abstract void requestPurcharseItem(String token, String mAppname, String platform);

    }
}
