/*
 * Retrofit endpoints for creating a payment order from query parameters and for querying an
 * order's status by number; the base URL comes from whichever Retrofit instance creates the
 * service.
 */
package com.talrera.module.pay;

import com.talrera.bean.BaseEntity;
import com.talrera.bean.QueryOrderBean;
import com.talrera.bean.pay.PrepayResp;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface PayService {
    @GET("wx/queryOrder")
    Call<BaseEntity<QueryOrderBean.Data>> checkOrder(@Query("orderNum") String orderNum);

    @GET("pay/createPay")
    Call<BaseEntity<PrepayResp>> createOrder(@QueryMap Map<String, String> map);
}
