/*
 * Holds one room entry of the doll-machine room list as a serializable bean that Gson fills from
 * JSON and that screens read through getters or public fields. Private fields go through
 * getter/setter pairs, while the fields added lower down are public and have no accessors. The
 * only logic is isAdvanceNotice, which turns the numeric status into a yes/no check, and toString
 * prints every field for logging.
 */
package com.talrera.module.wawaList;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WaWaListInfo implements Serializable {
    /**
     * Fixed so that instances serialized earlier still deserialize; changing it makes Java
     * serialization reject them.
     */
    private static final long serialVersionUID = 6676578531569582603L;

    public String catchType;// 房间状态 0房间暂停中 1房间空闲中 2预约中 3游戏中
    private String roomId;              // 房间号
    private int dollId;           // 娃娃ID
    /**
     * The "0" and "" defaults apply when the object is built by the no-argument constructor. Gson
     * uses that constructor when it exists, so keys absent from the JSON leave these values in
     * place instead of null.
     */
    private String price = "0";           // 抓取价格
    private String dollName = "";         // 娃娃名字
    private String dollImage = "";        // 娃娃图片
    private String sid1, sid2, game_sid;// 房间64表示
    /**
     * Read by isAdvanceNotice: only 0 counts as a preview, so 1 or any other value reads as not a
     * preview.
     */
    private int status;                   // 0：预告中,1：游戏中
    private String orderd = "";           // 该玩法预约人数
    private String audience = "0";        // 该玩法观众人数
    public String machineId;       // 机器ID
    private String cover;
    /**
     * Gson matches the field name, so the JSON key is "isStart", while Java code reaches it
     * through isStart() and setStart().
     */
    private boolean isStart;
    public String roomName;
    /**
     * Gson reads either "roomImg" or "roomImage" into this field and always writes it back under
     * "roomImg"; if both keys appear, the last one read wins.
     */
    @SerializedName(value = "roomImg", alternate = "roomImage")
    public String roomImg;
    /**
     * “roomFirstCatchShareAwardLeCoinNumber”： 1000， （微信分享奖励乐币数量）
     * "roomFirstCatchShareAwardCouponNumber": 2 （微信分享奖励优惠券数量）
     */
    public int roomFirstCatchShareAwardNumber;
    public long startTime;  //开始时间是这个字段
    public String flow;
    /**
     * 娃娃描述图片 [{"pic":"..."},{"pic":"..."}]
     */
    public String dollDescImages;
    /**
     * sceneId : 3508
     * subscribeStatus : -1
     * anchorImage :
     * audienceNum : 10
     * score : 16785247
     * anchorId : 100682
     */
    public String sceneId;
    public int subscribeStatus;
    public String anchorImage;
    public String audienceNum;
    public int score;
    public String anchorId;
    /**
     * 是否是预告
     */
    public boolean isAdvanceNotice() {
        // Compares status with 0 only, so an unset status, which defaults to 0, also reports a
        // preview.
        if (status == 0) return true;
        else return false;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public boolean isStart() {
        return isStart;
    }

    public void setStart(boolean start) {
        isStart = start;
    }

    public String getMachineId() {
        return machineId;
    }

    public void setMachineId(String machineId) {
        this.machineId = machineId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public int getDollId() {
        return dollId;
    }

    public void setDollId(int dollId) {
        this.dollId = dollId;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDollName() {
        return dollName;
    }

    public void setDollName(String dollName) {
        this.dollName = dollName;
    }

    public String getDollImage() {
        return dollImage;
    }

    public void setDollImage(String dollImage) {
        this.dollImage = dollImage;
    }

    public String getSid1() {
        return sid1;
    }

    public void setSid1(String sid1) {
        this.sid1 = sid1;
    }

    public String getSid2() {
        return sid2;
    }

    public void setSid2(String sid2) {
        this.sid2 = sid2;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getOrderd() {
        return orderd;
    }

    public void setOrderd(String orderd) {
        this.orderd = orderd;
    }

    public String getAudience() {
        return audience;
    }

    public void setAudience(String audience) {
        this.audience = audience;
    }

    public String getGame_sid() {
        return game_sid;
    }

    public void setGame_sid(String game_sid) {
        this.game_sid = game_sid;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes, so a null field prints as 'null'; the public
        // fields without accessors are included too.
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
