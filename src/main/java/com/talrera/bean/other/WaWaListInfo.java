/*
 * Describes one doll-machine room in a listing: ids, doll details, machine state and session ids,
 * plus live-stream fields such as anchor, audience and schedule. Two derived checks read the
 * state: isAdvanceNotice tests status for 0, and isGaming tests restoreStatus. Some fields are
 * private with accessors, others are public and set directly. roomId, dollId and machineId are
 * public yet also have accessors.
 */
package com.talrera.bean.other;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WaWaListInfo implements Serializable {

    private static final long serialVersionUID = 6676578531569582603L;

    /**
     * Held as a string although it carries the numeric codes 0 to 2.
     */
    public String catchType;// 0表示手游，1表示小型手游，2表示体感rfid&&bwx

    public String roomId;// 房间id
    public int dollId;// 物理娃娃id
    /**
     * price, dollName, dollImage, orderd and audience start as "0" or empty strings. Their getters
     * therefore return non-null text until something assigns null.
     */
    private String price = "0";// 价格
    private String dollName = "";// 名称
    private String dollImage = "";//图片地址
    private String sid1;//小型娃娃机1的sid
    private String sid2;//小型娃娃机2的sid
    private String game_sid;// 游戏开始返回的游戏唯一的SID
    /**
     * isAdvanceNotice treats 0 as the preview state, a value not in the list above.
     */
    private int status;// 娃娃机的状态： -1表示离线，1表示空闲正常，2表示正在使用房间，3表示正在游戏中。4表示正在初始化
    /*
     * 三台娃娃机的订单数，娃娃机的优先级这里是：1>3>2。
     * 订单数=总人数-排队人数
     */
    private String orderd = "";
    private String audience = "0";// 观众

    public String machineId;// 娃娃机的电子编号

    private String cover;// 封面
    /**
     * Accessed through isStart() and setStart.
     */
    @Deprecated
    private boolean isStart;//是否显示图标

    public String roomName;
    /**
     * Gson reads this field from either roomImg or roomImage and writes it as roomImg.
     */
    @SerializedName(alternate = {"roomImage"}, value = "roomImg")
    public String roomImg;
    public int roomFirstCatchShareAwardNumber;
    public long startTime;//开播时间
    public String flow;
    public String logFlow;
    public String dollDescImages;//娃娃描述图片

    public String sceneId;//捕获场景ID,"1":"排队失败", "2":"跟随","3":"主播收回","4":"转赠","5":"补单","6":"小屋抓取","7":"超时收回","8":"敢死队"

    /**
     * 适配预约直播 判断能否点击
     */
    public int subscribeStatus;//? number 预告状态 0未开始，1预约成功 未预约则不下发字段
    public long bajiLeftTime; //开播时间

    public String anchorImage;
    public String audienceNum;//当前观看人数
    public int score;//彩币价值
    public String anchorId;

    /**
     * 主播恢复状态
     */
    public int restoreStatus;

    /**
     * True only when status is 0. That is the int default, so an entry whose status was never set
     * also counts as a preview.
     */
    public boolean isAdvanceNotice() {
        //预告状态
        return status == 0;
    }

    public String getAudience() {
        return audience;
    }

    public String getCover() {
        return cover;
    }

    public int getDollId() {
        return dollId;
    }

    public String getDollImage() {
        return dollImage;
    }

    public String getDollName() {
        return dollName;
    }

    public String getGame_sid() {
        return game_sid;
    }

    public String getMachineId() {
        return machineId;
    }

    public String getOrderd() {
        return orderd;
    }

    public String getPrice() {
        return price;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getSid1() {
        return sid1;
    }

    public String getSid2() {
        return sid2;
    }

    public int getStatus() {
        return status;
    }

    /**
     * int restoreStatus 主播恢复状态
     * 1主播断电 2主播断网 3主播抓捕中'	如果字段为空 说明主播在线可以抓捕
     */
    public boolean isGaming() {
        // Treats restoreStatus 3 and 667 as busy. The default 0, left when the field is absent,
        // returns false.
        return restoreStatus == 3 || restoreStatus == 667;
    }

    public boolean isStart() {
        return isStart;
    }

    public void setAudience(String audience) {
        this.audience = audience;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDollId(int dollId) {
        this.dollId = dollId;
    }

    public void setDollImage(String dollImage) {
        this.dollImage = dollImage;
    }

    public void setDollName(String dollName) {
        this.dollName = dollName;
    }

    public void setGame_sid(String game_sid) {
        this.game_sid = game_sid;
    }

    public void setMachineId(String machineId) {
        this.machineId = machineId;
    }

    public void setOrderd(String orderd) {
        this.orderd = orderd;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setSid1(String sid1) {
        this.sid1 = sid1;
    }

    public void setSid2(String sid2) {
        this.sid2 = sid2;
    }

    public void setStart(boolean start) {
        isStart = start;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Lists most fields but leaves out logFlow, bajiLeftTime and restoreStatus, so output
        // built from it will not show them.
        return "WaWaListInfo{" +
                "catchType='" + catchType + '\'' +
                ", roomId='" + roomId + '\'' +
                ", dollId=" + dollId +
                ", price='" + price + '\'' +
                ", dollName='" + dollName + '\'' +
                ", dollImage='" + dollImage + '\'' +
                ", sid1='" + sid1 + '\'' +
                ", sid2='" + sid2 + '\'' +
                ", game_sid='" + game_sid + '\'' +
                ", status=" + status +
                ", orderd='" + orderd + '\'' +
                ", audience='" + audience + '\'' +
                ", machineId='" + machineId + '\'' +
                ", cover='" + cover + '\'' +
                ", isStart=" + isStart +
                ", roomName='" + roomName + '\'' +
                ", roomImg='" + roomImg + '\'' +
                ", roomFirstCatchShareAwardNumber=" + roomFirstCatchShareAwardNumber +
                ", startTime=" + startTime +
                ", flow='" + flow + '\'' +
                ", dollDescImages='" + dollDescImages + '\'' +
                ", sceneId='" + sceneId + '\'' +
                ", subscribeStatus=" + subscribeStatus +
                ", anchorImage='" + anchorImage + '\'' +
                ", audienceNum='" + audienceNum + '\'' +
                ", score=" + score +
                ", anchorId='" + anchorId + '\'' +
                '}';
    }
}
