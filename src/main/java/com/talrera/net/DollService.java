/*
 * Declares the game backend's HTTP API as a Retrofit interface: rooms and game flow, the user's
 * dolls and orders, addresses, lotteries, chips, account settings and log upload. Every method is
 * a GET, so Retrofit appends each argument to the relative path as a query parameter named by its
 * annotation, not by the Java parameter name (reqCreditItem's roomId is sent as catchDolls). Each
 * method returns an unexecuted Call, which can be enqueued with a Callback such as NetCallback.
 * Most responses are wrapped in BaseEntity; reportLog, float_icon, region and reqGreeting return
 * their type directly, and reqGreeting fills the tenant into its path instead of the query.
 */
package com.talrera.net;

import com.talrera.bean.BaseEntity;
import com.talrera.bean.BillsBean;
import com.talrera.bean.Data;
import com.talrera.bean.DollsExchangeInfo;
import com.talrera.bean.LiveBroadcastListBean;
import com.talrera.bean.LotteryResultInfo;
import com.talrera.bean.MixDollDetail;
import com.talrera.bean.MyLeBiBean;
import com.talrera.bean.OrderListBean;
import com.talrera.bean.PayAgentRecordBean;
import com.talrera.bean.PlayingGameInfo;
import com.talrera.bean.ReportQuestionInfo;
import com.talrera.bean.ReportRecordInfo;
import com.talrera.bean.ScRcordBean;
import com.talrera.bean.ShangChiBean;
import com.talrera.bean.account.LoginSwitch;
import com.talrera.bean.address.DefaultAddress;
import com.talrera.bean.address.RegionWrap;
import com.talrera.bean.chip.DollChipBagInfo;
import com.talrera.bean.chip.DollChipListInfo;
import com.talrera.bean.chip.RoomChipInfo;
import com.talrera.bean.dolls.DollWrap;
import com.talrera.bean.live.PlayTypeEntity;
import com.talrera.module.main.FloatIconBean;
import com.talrera.bean.main.MainBaseDolls;
import com.talrera.bean.main.ReserveBaseInfo;
import com.talrera.bean.other.Announcement;
import com.talrera.bean.other.AppealInfo;
import com.talrera.bean.other.CenterMenuInfo;
import com.talrera.bean.other.CollectionEntity;
import com.talrera.bean.other.DollsDetailsEntity;
import com.talrera.bean.other.ExchangePlan;
import com.talrera.bean.other.Express;
import com.talrera.bean.other.GreetingBean;
import com.talrera.bean.other.KefuInfo;
import com.talrera.module.wawajiLive.LotteryEntity;
import com.talrera.module.myinfo.userdolls.OrderInfo;
import com.talrera.bean.other.PersonaAvatarEntity;
import com.talrera.bean.other.PhoneBind;
import com.talrera.bean.other.RankBean;
import com.talrera.net.Recommend;
import com.talrera.module.wawajiLive.RedPacketConfig;
import com.talrera.bean.other.ResultInfo;
import com.talrera.bean.other.SecBanner;
import com.talrera.bean.other.UserDollsEntity;
import com.talrera.bean.other.UserInfo;
import com.talrera.bean.other.WaWaListInfo;
import com.talrera.module.wawajiLive.GiveUpKeepEntity;

import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * <p>
 * 娃娃机
 */
public interface DollService {


    /**
     * 拒绝游戏
     * @param flow
     * @return
     */
    @GET("game/refuse")
    Call<BaseEntity<GiveUpKeepEntity>> refuseGame(@Query("roomId") String flow);

    /**
     * 领取红包
     */
    @GET("redpackage/lottery")
    Call<BaseEntity<LotteryEntity>> reqRedPacket(@Query("sessionId") String sessionId,
                                                 @Query("recordId") String recordId,
                                                 @Query("redpackage_id") String packageId,
                                                 @Query("imei") String imei);

    /**
     * 获取红包配置
     * @param platform
     * @return
     */
    @GET("bulletin/redpackage_list")
    Call<BaseEntity<RedPacketConfig>> reqRedPacketConfig(@Query("platform") String platform);
    /**
     * 秒杀
     */
    @GET("bulletin/seckill_banner_list")
    Call<BaseEntity<SecBanner>> reqSeckill(@Query("sessionId") String sessionId,
                                           @Query("platform") String platform,
                                           @Query("version") String version);

    /**
     * 完成任务
     */
    @GET("task/completeTask")
    Call<BaseEntity<SecBanner>> completeTask(@Query("sessionId") String sessionId, @Query("taskId") String taskId);

    /**
     * 获取房间信息
     */
    @GET("sys/api/machineinfo")
    Call<BaseEntity<WaWaListInfo>> reqRoomInfo(@Query("roomId") String roomId);

    /** 检验房间是否可以进房*/
    @GET("roomController/enterRoomVerify")
    Call<BaseEntity<String>> verifyRoom(@Query("roomId") String roomId, @Query("dollId") String dollId);

    /**
     * 获取游戏结果
     *
     * @param flow
     * @return
     */
    @GET("game/getGameResult")
    Call<BaseEntity<ResultInfo>> reqGameResult(@Query("flow") String flow);


    /**
     * 获取游戏信息
     */
    @GET("roomController/checkGameFlow")
    Call<BaseEntity<PlayingGameInfo>> checkGameFlow(@Query("sessionId") String sessionId, @Query("flow") String flow);


    /**
     * 选择了一个娃娃作为混合体娃娃
     *
     * @param uuId
     * @param dollId
     * @return
     */
    @GET("roomController/userPreChooseMixDoll")
    Call<BaseEntity<DollWrap>> chooseMixDoll(@Query("catchId") String uuId, @Query("chooseId") String dollId);

    /**
     * 获取用户的娃娃
     */

    @GET("roomController/userdolls")
    Call<BaseEntity<UserDollsEntity>> reqUnSubmitDolls(@Query("userid") String userid, @Query("finished") int finished, @Query("start") int start, @Query("pageSize") int pageSize);

    /**
     * 直播间获取是否提醒信息
     *
     * @param sessionId
     * @param roomId
     * @return
     */
    @GET("userController/settingRemind")
    Call<BaseEntity<JSONObject>> reqRemind(@Query("sessionId") String sessionId, @Query("anchorMatchId") String roomId);

    /**
     * 获取混合体预览娃娃
     *
     * @param mixDollId
     * @return
     */
    @GET("roomController/getMixDollDetails")
    Call<BaseEntity<MixDollDetail.Data>> reqChooseDollList(@Query("mixDollId") String mixDollId);


    /**
     * 上报日志
     * @param id
     * @param app
     * @param os
     * @param fileId
     * @return
     */
    @GET("log/index")
    Call<JSONObject> reportLog(@Query("user_id") String id,
                               @Query("app") String app,
                               @Query("os") String os,
                               @Query("fileid") String fileId);

    /**
     * 获取浮动图标
     * @param version
     * @param from
     * @return
     */
    @GET("sys/api/ad/float_icon")
    Call<FloatIconBean> float_icon(@Query("sessionId") String sessionId,
                                   @Query("version") String version,
                                   @Query("requestfrom") String from);

    /**
     * 游玩类型
     *
     * @param roomId
     * @return
     */
    @GET("roomController/getPlayType")
    Call<BaseEntity<PlayTypeEntity>> reqPlayType(@Query("roomId") String roomId);

    /**
     * 呼叫工作人员放娃娃
     *
     * @param sessionId
     * @param roomId
     * @return
     */
    @GET("roomController/callWorkerPullDoll")
    Call<BaseEntity<JSONObject>> reqPutDoll(@Query("sessionId") String sessionId, @Query("roomId") String roomId);

    /**
     * 获取积分兑换项
     *
     * @param sessionId
     * @param roomId
     * @return
     */
    @GET("dollcharge/amountController/api/scoreitems")
    Call<BaseEntity<JSONObject>> reqCreditItem(@Query("sessionId") String sessionId, @Query("catchDolls") String roomId);

    /**
     * 娃娃兑换积分
     *
     * @param sessionId
     * @return
     */
    @GET("userController/api/convertDollScore")
    Call<BaseEntity<JSONObject>> reqConvertCredit(@Query("sessionId") String sessionId,
                                                  @Query("catchDolls") String catchDollIds);

    /**
     * 获取可兑换的娃娃
     */
    @GET("orderV1/canExchangeOrderV1")
    Call<BaseEntity<DollWrap>> reqConvertPointDoll();

    /**
     * 兑换商品
     */
    @GET("order/exchangeGood")
    Call<BaseEntity<DollsExchangeInfo>> exchangeGoods(@Query("sessionId") String sessionId,
                                                      @Query("submitId") String submitId,
                                                      @Query("exchangeGoodVo") String exchangeGoodVo);

    /**
     * 确认收货
     */
    @GET("order/endOrder")
    Call<BaseEntity<String>> confirmOrder(@Query("submitId") String submitId);

    /**
     * 获取地区列表
     */
    @GET("sys/api/region")
    Call<RegionWrap> region(@Query("sessionId") String sessionId);
    /**
     * 获取城镇列表
     *
     * @param areaId
     * @return
     */
    @GET("sys/regionTown")
    Call<BaseEntity<List<String>>> reqTownList(@Query("areaId") String areaId);

    /**
     * 获取默认地址
     */
    @GET("userController/getDefaultAddr")
    Call<BaseEntity<DefaultAddress>> getDefaulAddr(@Query("userid") String userid);

    /**
     * 首页搜索娃娃列表
     *
     * @return
     */
    @GET("roomController/searchHome")
    Call<BaseEntity<MainBaseDolls>> reqMainSearchList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("condition") String condition);

    /**
     * 获取所有娃娃昵称
     */
    @GET("sys/allDollNicknames")
    Call<BaseEntity<String>> getAllWawaNickList();

    /**
     * 获取网红直播间列表
     */
    @GET("roomController/netRedsRoomListVer2")
    Call<BaseEntity<LiveBroadcastListBean>> getNetRedsList(@Query("sessionId") String sessionId,
                                                           @Query("page") int page,
                                                           @Query("pageSize") int pageSize);

    /**
     * 获取账单明细
     *
     * @param type
     * @param start
     * @param pageSize
     * @return
     */
    @GET("chargeController/pointCardHistory")
    Call<BaseEntity<BillsBean>> reqBillList(@Query("type") int type, @Query("start") int start, @Query("pageSize") int pageSize);

    /**
     * 获取代付记录
     */
    @GET("amountController/api/otherpayhistory")
    Call<BaseEntity<PayAgentRecordBean>> reqOtherBill(@Query("sessionId") String sessionId,
                                                      @Query("page") int page,
                                                      @Query("pageSize") int pageSize);

    /**
     * 获取预订信息
     *
     * @param isOpenReserve 是否预约
     * @return
     */
    @GET("roomController/reserve")
    Call<BaseEntity<ReserveBaseInfo.ReserveInfo>> getReserveData(@Query("roomId") String roomId, @Query("dollId") String dollId, @Query("isReserve") String isOpenReserve);

    /**
     * 获取赏池
     *
     * @return
     */
    @GET("lottery/pool")
    Call<BaseEntity<ShangChiBean>> requestShangChi(@Query("dollId") String dollId, @Query("orderId") String orderId);

    /**
     * 用户意见反馈
     *
     * @return
     */
    @GET("userController/complaint")
    Call<BaseEntity<String>> commitReoprt(@Query("problemType") int type, @Query("content") String content, @Query("phone") String phone, @Query("img") String img);

    /**
     * 获取投诉任务下列表
     *
     * @return
     */
    @GET("userController/getComplaints")
    Call<BaseEntity<ReportQuestionInfo>> getQuestList();

    /**
     * 获取投诉人投诉记录
     *
     * @param pageNo
     * @param pageSize
     * @return
     */
    @GET("userController/complaintsRecord")
    Call<BaseEntity<ReportRecordInfo>> getReportRecord(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 退出登录
     *
     * @param userName
     * @return
     */
    @GET("userController/userLogout")
    Call<BaseEntity<String>> logOff(@Query("userName") String userName);

    /**
     * 获取公告
     *
     * @param platform
     * @return
     */
    @GET("bulletin/bulletin_list")
    Call<BaseEntity<Announcement>> reqAnnounce(@Query("platform") String platform);

    /**
     * 排行榜
     *
     * @param rankType
     * @return
     */
    @GET("rank/ranklist")
    Call<BaseEntity<RankBean>> reqRankList(@Query("userId") String userId, @Query("ranktype") String rankType);

    /**
     * 首个房间排行
     *
     * @param sessionId
     * @return
     */
    @GET("rank/firstRoomRankList")
    Call<BaseEntity<RankBean>> reqFirstRoomRankList(@Query("sessionId") String sessionId);

    /**
     * 推荐列表
     *
     * @param type
     * @return
     */
    @GET("roomController/roomRecommend")
    Call<BaseEntity<List<Recommend.Data>>> reqRoomRecommend(@Query("type") String type);

    /**
     * 获取申述详情
     */
    @GET("userController/myAppeal")
    Call<BaseEntity<AppealInfo>> reqAppealInfo(@Query("sessionId") String sessionId, @Query("gameRecordId") String gameRecordId, @Query("isInPlay") String isInPlay);

    /**
     * 提交申述
     */
    @GET("userController/meToAppeal")
    Call<BaseEntity<JSONObject>> submitAppeal(@Query("sessionId") String sessionId,
                                              @Query("gameRecordId") String gameRecordId,
                                              @Query("problemName") String problemName,
                                              @Query("reasonId") String reasonId,
                                              @Query("isInPlay") String isInPlay);

    /**
     * 获取微信配置参数
     *
     * @return
     */
    @GET("userController/getWechatConfig")
    Call<BaseEntity<Data>> reqWechatConfig();

    /**
     * 我的乐币
     *
     * @return
     */
    @GET("amountController/myAmount")
    Call<BaseEntity<MyLeBiBean.Data>> getMyLeBi();

    /**
     * 获取个人中心数据
     *
     * @param sessionId
     * @return
     */
    @GET("userController/myPersonalCenter")
    Call<BaseEntity<UserInfo>> reqUserInfo(@Query("sessionId") String sessionId);

    /**
     * 绑定手机号
     */
    @GET("userController/api/bindingphone")
    Call<BaseEntity<JSONObject>> reqBindPhone(@Query("sessionId") String sessionId,
                                              @Query("phone") String phone,
                                              @Query("sms") String sms);

    /**
     * 更新自定义头像
     *
     * @param sessionId
     * @return
     */
    @GET("userController/modifyAvatar")
    Call<BaseEntity<String>> changeAvatar(@Query("sessionId") String sessionId, @Query("avatar") String avatar);

    /**
     * 收藏娃娃
     */
    @GET("userController/collectDoll")
    Call<BaseEntity<JSONObject>> collect(@Query("sessionId") String sessionId,
                                         @Query("dollId") String dollId,
                                         @Query("collectType") int collectType);

    /**
     * 获取用户娃娃
     *
     * @param userId
     * @param dollId
     * @param status
     * @param start
     * @param pageNum
     * @return
     */
    @GET("orderV1/orderV1")
    Call<BaseEntity<UserDollsEntity>> reqUserDolls(@Query("catchId") String userId, @Query("searchName") String dollId, @Query("status") int status, @Query("start") int start, @Query("pageSize") int pageNum);

    /**
     * 获取用户混合体娃娃
     *
     * @param userId
     * @param pageNo
     * @param pageSize
     * @return
     */
    @GET("roomController/userMixDolls")
    Call<BaseEntity<UserDollsEntity>> reqUserMixDolls(@Query("sessionId") String userId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 获取收藏列表
     *
     * @param sessionId
     * @param pageNo
     * @param pageSize
     * @return
     */
    @GET("userController/collectionDolls")
    Call<BaseEntity<CollectionEntity>> reqCollections(@Query("sessionId") String sessionId, @Query("page") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 获取邮费列表
     *
     * @return
     */
    @GET("userController/postage")
    Call<BaseEntity<Express>> reqExpress();

    /**
     * 交换方案
     *
     * @param userId
     * @param dollId
     * @param orderId
     * @return
     */
    @GET("roomController/getExchangeDollPlan")
    Call<BaseEntity<ExchangePlan>> reqExchangePlan(@Query("userId") String userId, @Query("dollId") String dollId, @Query("orderId") String orderId);

    /**
     * 获取包裹
     *
     * @param userid
     * @return
     */
    @GET("orderSubmitV1/listV1")
    Call<BaseEntity<OrderListBean>> requestAllNewOrder(@Query("sessionId") String userid,
                                                       @Query("status") int status,
                                                       @Query("orderType") int orderType,
                                                       @Query("pageNo") int page,
                                                       @Query("pageSize") int pageSize);

    /**
     * 获取访客问候语
     *
     * @param tenant
     * @return
     */
    @GET("Tenants/{tenant}/robots/visitor/greetings/app")
    Call<GreetingBean> reqGreeting(@Path("tenant") String tenant);

    /**
     * 获取板块
     *
     * @return
     */
    @GET("sys/personalCenterMenu")
    Call<BaseEntity<CenterMenuInfo>> reqCenterMenu();

    /**
     * 客服开关
     *
     * @return
     */
    @GET("switch/querySwitch")
    Call<BaseEntity<KefuInfo>> reqSwitch(@Query("username") String username, @Query("os") String os, @Query("type") String type);

    /**
     * 获取单个娃娃机的信息
     *
     * @param sessionId
     * @return
     */
    @GET("roomController/findNetRedRoomInfo")
    Call<BaseEntity<DollsDetailsEntity>> reqLiveRoomInfo(@Query("sessionId") String sessionId,
                                                         @Query("anchorMatchId") String roomId);

    /**
     * 获取中奖记录
     *
     * @param dollId
     * @return
     */
    @GET("lottery/record")
    Call<BaseEntity<ScRcordBean>> reqScRecordList(@Query("dollId") String dollId,
                                                  @Query("pageNo") int pageNo,
                                                  @Query("pageSize") int pageSize);

    /**
     * 开奖
     *
     * @param dollId
     * @param orderId
     * @return
     */
    @GET("lottery/open")
    Call<BaseEntity<LotteryResultInfo>> openLottery(@Query("dollId") String dollId, @Query("orderId") String orderId);

    /**
     * 记录前端报错日志
     *
     * @param machineId
     * @param flow
     * @param logType
     * @param msg
     * @return
     */
    @GET("log/gameLog")
    Call<BaseEntity<JSONObject>> sendGameLog(@Query("machineId") String machineId,
                                             @Query("flow") String flow,
                                             @Query("logType") int logType,
                                             @Query("msg") String msg);

    /**
     * 上报占机日志
     */
    @GET("log/holdMachineLog")
    Call<BaseEntity<Data>> sendHoldMachineLog(@Query("userId") String userId,
                                              @Query("machineId") String machineId,
                                              @Query("flow") String flow,
                                              @Query("logList") String logList);

    /**
     * 获取绑定订单手机
     *
     * @return
     */
    @GET("order/isBindOrder")
    Call<BaseEntity<PhoneBind>> reqBindAward();

    /**
     * 绑定订单手机号
     *
     * @param phone
     * @param sms
     * @return
     */
    @GET("order/bindOrderPhone")
    Call<BaseEntity<JSONObject>> reqBindOrderPhone(@Query("phone") String phone, @Query("sms") String sms);

    /**
     * 开启青少年模式
     */
    @GET("appLock/setLock")
    Call<BaseEntity<JSONObject>> openYoungModel(@Query("password") String password);

    /**
     * 关闭青少年模式
     */
    @GET("appLock/shutLock")
    Call<BaseEntity<JSONObject>> closeYoungModel(@Query("password") String password,
                                                 @Query("phone") String phone,
                                                 @Query("verifyCode") String verifyCode);

    /**
     * 通过配置中心获取版本更新信息
     *
     * @return
     */
    @GET("client/on/index")
    Call<BaseEntity<List<LoginSwitch>>> reqLoginSwitch(@Query("version") String version);

    /**
     * 获取可提交的娃娃
     */
    @GET("orderV1/canSubmitOrderV1")
    Call<BaseEntity<DollWrap>> getCommitDolls();

    /**
     * 查询可合成娃娃的列表
     *
     * @param pageNo
     * @param pageSize
     * @return
     */
    @GET("orderV1/scrapDollType")
    Call<BaseEntity<DollChipBagInfo>> reqDollChipBag(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * Fetches the chips held for a single doll by dollId. It sits between reqDollChipBag, which
     * pages through the doll types that have chips, and mergeDollChip, which requests a merge for
     * the same dollId.
     */
    @GET("orderV1/scrapDolls")
    Call<BaseEntity<DollChipListInfo>> reqDollChipList(@Query("dollId") String dollId);

    /**
     * 合成娃娃碎片
     *
     * @param dollId
     * @return
     */
    @GET("orderV1/mergeScrap")
    Call<BaseEntity<JSONObject>> mergeDollChip(@Query("dollId") String dollId);


    /**
     * 获取房间内娃娃的碎片数
     *
     * @param id
     * @return
     */
    @GET("scrap/dollScraps")
    Call<BaseEntity<RoomChipInfo>> reqRoomChipCount(@Query("dollId") int id);

    /**
     * 订单
     *
     * @param sessionId
     * @param status
     * @param pageNo
     * @param pageSize
     * @return
     */
    @GET("order/orderList")
    Call<BaseEntity<OrderInfo>> requestAllOrder(@Query("sessionId") String sessionId, @Query("type") String status,
                                                @Query("page") int pageNo, @Query("pageSize") int pageSize);


    /**
     * 修改订单地址
     *
     * @param addrId
     * @param id
     * @return
     */
    @GET("order/updateOrderAddress")
    Call<BaseEntity<String>> orderModifyAddr(@Query("addrId") int addrId, @Query("submitId") String id);

    /**
     * 查询用户头像列表
     */
    @GET("userController/avatars")
    Call<BaseEntity<PersonaAvatarEntity>> reqAvatarList();

}
