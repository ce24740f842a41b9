/*
 * Holds the client-side state of a game session: the game status, the clamp animation status, the
 * baji type, the room and screen types, the live and game WaWaListInfo objects, and the room and
 * doll ids taken on entering a room. Flow numbers are kept in flowMap under a "roomId_dollId" key.
 * setFlowKey writes them and getFlowKey reads them; removeFlowKey, clearLocalGameInfo and
 * clearFlowKey drop them. The status checks compare against the enum, and isPlaying covers both
 * PLAY and CATCHING.
 */
package com.talrera.module.wawajiLive;

import com.talrera.bean.live.GameResultIq;
import com.talrera.bean.other.WaWaListInfo;

import java.util.HashMap;

public class GameState {

    public enum GameStatus {
        IDLE,//一般状态
        WATCH,//围观中
        RESERVE,//预约中
        PLAY,//游戏中
        CATCHING,//抓取中
        PRESTART,//游戏预处理
    }

    public enum ClampStatus {
        START,
        MOVED,
        IDLE
    }

    public enum BajiType {
        NONE,//正常抓
        SMALL,//小巴鸡
        NORMAL,//大巴鸡
    }

    public enum RoomType {
        NORMAL,//标清
        HD_BIG,//高清大球
        HD,//高清小球
        AGROA_LIVE
    }

    public enum ScreenType {
        SMALL,//小屏
        MEDIUM,//中屏
        FULL,//全屏
    }

    public RoomType roomType = RoomType.NORMAL;
    public ScreenType screenType = ScreenType.FULL;
    public WaWaListInfo liveInfo;
    public WaWaListInfo gameInfo;

    //游戏状态
    public GameStatus status = GameStatus.IDLE;

    /**
     * Cleared by resetRoom; nothing in this class sets it to true.
     */
    public boolean hasReceiveChangeDollIq;

    //动画状态
    public ClampStatus clampStatus = ClampStatus.IDLE;

    //巴鸡类型
    public BajiType bajiType = BajiType.NONE;

    //流水号，请使用flowMap
    @Deprecated
    public String flow = "";

    //已申诉流水
    public String appealedFlow = "";

    //进入直播间时的房间号
    public String roomId = "";

    //进入直播间时的娃娃ID
    public String dollId = "";

    /**
     * gameInfo starts non-null and clearLocalGameInfo keeps it that way; liveInfo starts null, and
     * clearLiveInfo sets it back to null.
     */
    public GameState() {
        gameInfo = new WaWaListInfo();
    }

    /**
     * Drops every stored flow; flowMap is initialised with the other fields before any method can
     * run, even though it is declared further down.
     */
    public void clearFlowKey() {
        flowMap.clear();
    }

    //一般状态
    public boolean isIdle() {
        return status == GameStatus.IDLE;
    }

    //仅游戏中，不含抓取中
    public boolean isJustPlaying() {
        return status == GameStatus.PLAY;
    }

    //游戏中
    public boolean isPlaying() {
        // Unlike isJustPlaying, this also counts CATCHING, so a game that is waiting for its
        // result still counts as playing.
        return status == GameStatus.PLAY || status == GameStatus.CATCHING;
    }

    //围观中
    public boolean isWatching() {
        return status == GameStatus.WATCH;
    }

    //游戏中，等待游戏结果
    public boolean isWaitingResult() {
        return status == GameStatus.CATCHING;
    }

    //判断是否是预约中
    public boolean isReserving() {
        return status == GameStatus.RESERVE;
    }

    //判断预游戏预处理过程中
    public boolean isPreStarting() {
        return status == GameStatus.PRESTART;
    }

    /**
     * Removes the flow stored for the current room and doll before swapping in an empty
     * WaWaListInfo; in the other order the key would be built from the empty object and the stored
     * flow would remain.
     */
    public void clearLocalGameInfo() {
        removeFlowKey(gameInfo);
        gameInfo = null;
        gameInfo = new WaWaListInfo();
    }

    public void resetClampStatus() {
        clampStatus = ClampStatus.IDLE;
    }

    public void setStatus(GameStatus status) {
        this.status = status;
    }

    public RoomType getRoomType() {
        return roomType;
    }

    public void setRoomType(RoomType roomType) {
        this.roomType = roomType;
    }


    public ScreenType getScreenType() {
        return screenType;
    }

    public void setScreenType(ScreenType screenType) {
        this.screenType = screenType;
    }

    /**
     * Clears only the entry ids and the change-doll flag; the status, the flows and the info
     * objects are kept.
     */
    public void resetRoom() {
        roomId = "";
        dollId = "";
        hasReceiveChangeDollIq = false;
    }

    public void setFlowKey(WaWaListInfo gameInfo, String flow) {
        // The key joins the room and doll ids with an underscore; for example, room 12 and doll 7
        // give "12_7". A second call for the same pair overwrites the stored flow.
        String key = gameInfo.getRoomId() + "_" + gameInfo.getDollId();
        flowMap.put(key, flow);
    }

    public HashMap<String, String> flowMap = new HashMap<>();


    public String getFlowKey(Object gameInfo) {

        // Any other argument type, including null, looks up the key "1"; a key that was never set
        // gives null.
        String key = "1";
        if (gameInfo instanceof WaWaListInfo) {
            key = ((WaWaListInfo) gameInfo).getRoomId() + "_" + ((WaWaListInfo) gameInfo).getDollId();
        } else if (gameInfo instanceof GameResultIq) {
            // A GameResultIq builds the same key from its hit's roomid and dollId, so a result
            // finds the flow stored for its game.
            key = ((GameResultIq) gameInfo).hit.roomid + "_" + ((GameResultIq) gameInfo).hit.dollId;
        }

        return flowMap.get(key);
    }

    public void removeFlowKey(WaWaListInfo gameInfo) {
        String key = gameInfo.getRoomId() + "_" + gameInfo.getDollId();
        flowMap.remove(key);
    }

    public void clearLiveInfo() {
        liveInfo = null;
    }
}
