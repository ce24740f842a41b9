/*
 * Groups the doll-order contract into one type. Model is a Retrofit service interface whose
 * methods map to GET endpoints through query parameters. View lists the callbacks a presenter
 * drives. Presenter is the abstract base tying Model and View together through BasePresenter.
 * ExpiredDollsActivity implements View and is paired with DollsOrderPresenter.
 */
package com.talrera.module.dolls.dollsorder;

import com.talrera.bean.AliPayBean;
import com.talrera.bean.BaseEntity;
import com.talrera.bean.OrderDetailsInfo;
import com.talrera.bean.WeiXinPayInfoBean;
import com.talrera.bean.address.Logistic;
import com.talrera.bean.address.OrderEntity;
import com.talrera.bean.other.UserDollsEntity;
import com.talrera.module.base.BasePresenter;
import com.talrera.module.base.BaseView;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IDollsOrderMVP {


    /**
     * Retrofit builds the implementation. Paths are relative to the configured base URL, and each
     * method returns an unexecuted Call that the caller must enqueue or execute.
     */
    interface Model {

        @GET("orderSubmitV1/orderInfoV1")
        Call<OrderDetailsInfo> getOrderInfo(@Query("submitId") String submitId);

        /**
         * The orderId argument is sent as orderIdList, and couponId and expressConfId are sent as
         * ints.
         */
        @GET("roomController/setOrderAddress")
        Call<BaseEntity<OrderEntity>> setCatchAddress(@Query("sessionId") String sessionId, @Query("orderIdList") String orderId,
                                                      @Query("toname") String toName, @Query("phone") String phone,
                                                      @Query("addr") String addr, @Query("province") String province,
                                                      @Query("city") String city, @Query("area") String area,
                                                      @Query("comment") String comment, @Query("couponId") int couponId,
                                                      @Query("expressConfId") int expressConfId, @Query("town") String town);

        /**
         * Paged by start and pageSize; finished is sent as an int flag.
         */
        @GET("roomController/userdolls")
        Call<BaseEntity<UserDollsEntity>> getUncommitDolls(@Query("userid") String userid, @Query("start") int start,
                                                           @Query("pageSize") int pageSize, @Query("finished") int finished);


        @GET("chargeController/selectPostageOrder")
        Call<BaseEntity<OrderEntity>> queryOrderRmb(@Query("sessionId") String sessionId, @Query("orderNum") String orderNum);


        /**
         * The last argument goes out under the query name coment, so renaming the annotation
         * changes the request the server receives.
         */
        @GET("wx/unifiedorder")
        Call<WeiXinPayInfoBean> requestWXpayInfoPostage(@Query("sessionId") String sessionId,
                                                        @Query("productId") String productId, @Query("timestamp") String timestamp, @Query("productType") String productType,
                                                        @Query("couponId") String couponId, @Query("addressId") String addressId, @Query("coment") String val);


        /**
         * Takes the same parameters, in the same order, as the WeChat call above; only the path
         * and the response type differ.
         */
        @GET("alipay/createOrder")
        Call<AliPayBean> requestAliPayPostage(@Query("sessionId") String sessionId, @Query("productId") String productId,
                                              @Query("timestamp") String timestamp, @Query("productType") String productType,
                                              @Query("couponId") String couponId, @Query("addressId") String addressId,
                                              @Query("coment") String val);

        @GET("roomController/orderRecord")
        Call<BaseEntity<DollOrderInfoEntity>> queryOrderInfo(@Query("orderid") String orderId);

        /**
         * The orderId argument is sent as sendId and the id argument as sendCode.
         */
        @GET("userController/getLogisticsInfo")
        Call<BaseEntity<Logistic>> queryLogistics(@Query("sendId") String orderId,
                                                  @Query("sendCode") String id);
    }

    /**
     * showAddrInfo delivers a list of dolls, hideLoadView ends a loading state, and
     * handleSetAddress receives the order entity from an address update.
     */
    interface View extends BaseView {

        void showAddrInfo(List<UserDollsEntity.Dolls> mAddress);

        void hideLoadView();

        void handleSetAddress(OrderEntity o);
    }

    abstract class Presenter extends BasePresenter<Model, View> {


        /**
         * Concrete presenters implement these to call the Model and report back through View.
         * Arguments arrive in the order declared, with type and couponId as ints.
         */
        public abstract void setCatchAddress(String addrId, String orderId, String toName, String phone, String addr
                , String provinceId, String cityId, String townId, String area, int type, int couponId
                , String town);


        public abstract void queryOrderInfo(String orderId);
    }
}
