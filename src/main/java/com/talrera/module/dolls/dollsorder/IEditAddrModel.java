/*
 * Declares the Retrofit service for a user's shipping addresses and for the address attached to a
 * catch order. Every endpoint is an HTTP GET whose arguments travel as query parameters, including
 * the ones that add, update or delete data. Callers build it with App.retrofit.create and enqueue
 * the returned Call, as the order address adapter and the management screen do for listing,
 * deleting and setting the default address.
 */
package com.talrera.module.dolls.dollsorder;

import com.talrera.bean.BaseEntity;
import com.talrera.bean.address.AddressEntity;
import com.talrera.bean.address.OrderEntity;
import com.talrera.bean.address.TownEntity;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Each method only returns an unexecuted Call, so no request is sent until the caller runs execute
 * or enqueue. is_default is passed as an int, and the adapter treats 1 as default and 0 as not.
 */
public interface IEditAddrModel {

    /**
     * 我的地址
     */
    @GET("userController/getUserAddress")
    Call<AddressEntity> requestUserAddress(@Query("userid") String userid);

    /**
     * 新增地址
     */
    @GET("userController/addUserAddress")
    Call<BaseEntity> requestAddUserAddress(@Query("userid") String userid, @Query("phone") String phone, @Query("addr") String addr,
                                           @Query("toname") String toname, @Query("province") String province, @Query("city") String city,
                                           @Query("area") String area, @Query("is_default") int default_state, @Query("areaId") String areaId, @Query("town") String town);

    /**
     * 修改收货地址
     */
    @GET("userController/updateUserAddress")
    Call<BaseEntity> requestUpdateUserAddress(@Query("id") String id, @Query("phone") String phone, @Query("addr") String addr,
                                              @Query("toname") String toname, @Query("province") String province, @Query("city") String city,
                                              @Query("area") String area, @Query("is_default") int default_state, @Query("userid") String userid, @Query("areaId") String areaId, @Query("town") String town);

    /**
     * 删除收货地址
     */
    @GET("userController/delUserAddress")
    Call<BaseEntity> requestDelUserAddress(@Query("id") String id);

    /**
     * 设置默认地址
     */
    @GET("userController/setDefaultAddr")
    Call<BaseEntity> requestSetDefaultAddr(@Query("userid") String userid, @Query("id") String id);

    /**
     * 获取城镇数据
     */
    @GET("sys/regionTown")
    Call<TownEntity> requestegionTownAddr(@Query("areaId") String areaId);

    /**
     * Fetches one user's default address, parsed into the same AddressEntity shape as the full
     * address list.
     */
    @GET("userController/getDefaultAddr")
    Call<AddressEntity> requestGetDefaultAddr(@Query("userid") String userid);

    /**
     * 编辑地址
     */
    @GET("roomController/setCatchAddress")
    Call<BaseEntity<OrderEntity>> editAddr(@Query("sessionId") String sessionId, @Query("orderId") String orderId, @Query("toname") String userName, @Query("phone") String phoneNum, @Query("addr") String addr);

    /**
     * 获取已有地址
     */
    @GET("roomController/getAddress")
    Call<BaseEntity<AddressEntity>> getAddr(@Query("sessionId") String sessionId);
}
