/*
 * Carries the data returned when a user enters a room: the room's own state in EnterRoom, the
 * current user's standing in EnterSelf, and an optional NetRedsRoom. Each type here is a
 * Serializable holder with accessors or public fields. The only logic is in two EnterRoom getters,
 * getScore and isMix, which derive a value instead of returning a field as is. Callers fill the
 * object through setters or public fields and read it back the same way, and no method needs
 * another to be called first.
 */
package com.talrera.bean.other;

import android.text.TextUtils;

import com.talrera.module.wawajiLive.NetRedsRoom;
import com.talrera.module.wawajiLive.PlayTutorial;

import java.io.Serializable;
import java.util.List;

public class EnterRoomBaseInfo implements Serializable{
    /**
     * Fixed so that Java serialization accepts streams written before field changes; changing it
     * makes existing serialized instances unreadable.
     */
    private static final long serialVersionUID = -1740361888794360033L;
    /**
     * Room-level state for the room being entered; null until set, and getRoom returns null in
     * that case.
     */
    private EnterRoom room;
    /**
     * Per-user state for the same room; like room, it stays null unless setSelf is called.
     */
    private EnterSelf self;
    /**
     * 血战多人到底的信息，如果没有，为null
     */
    public NetRedsRoom netRedsRoom;

    public EnterRoom getRoom() {
        return room;
    }

    public EnterSelf getSelf() {
        return self;
    }

    public void setRoom(EnterRoom room) {
        this.room = room;
    }

    public void setSelf(EnterSelf self) {
        this.self = self;
    }

    /**
     * Non-static inner class, so each instance holds a reference to an enclosing EnterRoomBaseInfo
     * and can only be created through one; Java serialization writes that outer object along with
     * it.
     */
    public class ChargeInfo implements Serializable{

        private String chargeIcon;
        private NoviceHoldMachine noviceHoldMachine;

        public String getChargeIcon() {
            return chargeIcon;
        }

        public NoviceHoldMachine getNoviceHoldMachine() {
            return noviceHoldMachine;
        }

        public void setChargeIcon(String chargeIcon) {
            this.chargeIcon = chargeIcon;
        }

        public void setNoviceHoldMachine(NoviceHoldMachine noviceHoldMachine) {
            this.noviceHoldMachine = noviceHoldMachine;
        }

        /**
         * Also a non-static inner class, so creating one needs a ChargeInfo instance, which in
         * turn needs an EnterRoomBaseInfo.
         */
        public class NoviceHoldMachine implements Serializable{
            private String machineId;
            private String windowImage;

            public String getMachineId() {
                return machineId;
            }

            public String getProductId() {
                return productId;
            }

            public String getWindowImage() {
                return windowImage;
            }

            public void setMachineId(String machineId) {
                this.machineId = machineId;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public void setWindowImage(String windowImage) {
                this.windowImage = windowImage;
            }

            /**
             * Declared after its accessors, but field position has no effect on the getter, the
             * setter or serialization.
             */
            private String productId;
        }
    }

    /**
     * Non-static inner class, so serializing an EnterSelf also writes its enclosing
     * EnterRoomBaseInfo.
     */
    public class EnterSelf implements Serializable{
        private static final long serialVersionUID = -7893727604122249755L;
        private String amount;
        private long nextUserTime;
        private String rank;
        /**
         * Public with no accessor, so callers read and write it directly.
         */
        public String reversedDollId;
        private boolean isNextUser;
        private boolean ordered;
        private boolean played;
        private int revive_amount;

        public String getAmount() {
            return amount;
        }

        public long getNextUserTime() {
            return nextUserTime;
        }

        public String getRank() {
            return rank;
        }

        public int getRevive_amount() {
            return revive_amount;
        }

        public boolean isNextUser() {
            return isNextUser;
        }

        public boolean isOrdered() {
            return ordered;
        }

        public boolean isPlayed() {
            return played;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        /**
         * Follows the bean convention of an isNextUser getter paired with a setNextUser setter,
         * while the setter writes the field named isNextUser.
         */
        public void setNextUser(boolean nextUser) {
            isNextUser = nextUser;
        }

        public void setNextUserTime(long nextUserTime) {
            this.nextUserTime = nextUserTime;
        }

        public void setOrdered(boolean ordered) {
            this.ordered = ordered;
        }

        public void setPlayed(boolean played) {
            this.played = played;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        public void setRevive_amount(int revive_amount) {
            this.revive_amount = revive_amount;
        }
    }

    /**
     * Static nested class, so unlike EnterSelf it can be created and serialized without an
     * enclosing EnterRoomBaseInfo.
     */
    public static class EnterRoom implements Serializable{
        private static final long serialVersionUID = 1071106991136451058L;
        private String avatar;
        private String game_sid;
        private String id;
        private String machineId;
        private String nick;
        private String price;
        private String reserve;
        /**
         * Public, so direct reads see the raw value, possibly null; only getScore applies the
         * fallback.
         */
        public String score;
        private String sid1;
        private String sid2;
        private String status;
        private String username;
        public int is_put_doll;// 开关机，0：不能操作，1：可操作
        public String gamingDollId; // 当前玩家游戏中的娃娃id，不为""
        public int left_time;// 剩余游戏时间,秒
        public int current_trading_value;// 当前娃娃交易价格
        public String total_trading_value;// 今日娃娃交易价格总和,映币
        public String doll_name;
        public String doll_coverl;
        public String doll_id;
        public int roomAutoSelect;  //是否是自动选房  1 0
        public int cameraSwitch;     //摄像头开关 0关闭,1打开
        public int roomSupportSelect;  //是否支持选房
        public int isTrial;
        public int isMix; //场次推荐标签
        public String mixDollNum;
        public String catchType;
        public int isCollectionDoll;  //是否领取收藏卡
        public int callLimitTime;  //可呼叫时间，单位 秒数   0表示不可呼叫
        public int callLeftTime;//距离可呼叫娃娃剩余时间，单位 秒数
        public int vipLevel;    //会员专属
        public String hitAward; //中奖金额文案提示
        public String icon;
        public String flow;//当前发射器流量
        public PlayTutorial playTutorial;
        public List<String> message;
        public int vip_special; //  专属模式 1娃娃专属VIP  2直播间娃娃专属
        public int vip_price; //  会员专属优惠价
        public int roomFirstCatchShareAwardNumber;//1号娃娃邀请玩游戏数

        public String getGame_sid() {
            return game_sid;
        }

        public void setGame_sid(String game_sid) {
            this.game_sid = game_sid;
        }

        public String getMachineId() {
            return machineId;
        }

        public void setMachineId(String machineId) {
            this.machineId = machineId;
        }

        public String getAvatar() {
            return avatar;
        }
        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
        public String getId() {
            return id;
        }
        public void setId(String id) {
            this.id = id;
        }
        public String getNick() {
            return nick;
        }
        public void setNick(String nick) {
            this.nick = nick;
        }
        public String getPrice() {
            return price;
        }
        public void setPrice(String price) {
            this.price = price;
        }
        public String getReserve() {
            return reserve;
        }
        public void setReserve(String reserve) {
            this.reserve = reserve;
        }
        /**
         * Falls back to "0" when score is null or empty: null gives "0", an empty string gives
         * "0", and "12" gives "12".
         */
        public String getScore() {
            return TextUtils.isEmpty(score) ? "0" : score;
        }
        public void setScore(String score) {
            this.score = score;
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
        public String getStatus() {
            return status;
        }
        public void setStatus(String status) {
            this.status = status;
        }
        public String getUsername() {
            return username;
        }
        public void setUsername(String username) {
            this.username = username;
        }

        /**
         * True only when isMix is 1 and roomAutoSelect is 0, so a tagged room that is
         * auto-selected (isMix 1, roomAutoSelect 1) gives false. The method can share the int
         * field's name because Java keeps methods and fields in separate namespaces.
         */
        public boolean isMix(){
            return isMix == 1 && roomAutoSelect == 0;
        }
    }
}
