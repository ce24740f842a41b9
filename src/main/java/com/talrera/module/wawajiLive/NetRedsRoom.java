package com.talrera.module.wawajiLive;

/**
 * desc : 房间或全服禁抓，禁言实体
 */
public class NetRedsRoom {
    /**
     * anchorUserId : 30725
     * forbiddenMic : 0
     * forbiddenRoomALL : 0
     * roomName : 上上
     */
    public String forbiddenMic;
    /**
     * Flags are strings like "0", so compare them as text.
     */
    public String forbiddenRoomALL;
    public int anchorUserId;
    public String roomName;
}
