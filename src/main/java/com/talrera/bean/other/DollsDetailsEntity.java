/*
 * Holds detail data for one item on top of BaseBean: name, price, images, teaching media, score
 * settings, broadcast and reminder state, and the list of online users. Gson reads the name from
 * either dollname or dollName. isOnAir and isRemindSet treat any positive int as true, and
 * setRemind writes back only 1 or 0.
 */
package com.talrera.bean.other;

import com.google.gson.annotations.SerializedName;
import com.talrera.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class DollsDetailsEntity extends BaseBean implements Serializable, Cloneable{

    /**
     * 娃娃名字
     */
    @SerializedName(value = "dollname", alternate = "dollName")
    public String dollname;

    /**
     * 抓取次数
     */
    public int price;

    public String desc;
    public String image1;
    public String image2;

    public String sid1;

    public String sid2;
    public String dollsize;
    public String teach_pic;
    public String teach_video;

    public int isScoreShow;//是否显示积分 0：否，1：是
    public int score;//糖果数
    public String label;//true：实时，false：非实时

    public long openTime;

    public String dollImage;

    public int isOpenBroadcast;
    /**
     * 是否设置开始提醒
     */
    public int isSettingRemind;
    /**
     * 0普通1老虎机2拍照
     */
    public int layoutType;

    //直播间图片
    public String roomImg;

    // 当前在线用户列表
    public List<UserInfo> giftBoxList;
    public String goodsPic;

    /**
     * Only values above 0 count as on air. For example, 2 gives true, while 0 and -1 give false.
     */
    public boolean isOnAir(){
        return isOpenBroadcast > 0;
    }

    public boolean isRemindSet() {
        return isSettingRemind > 0;
    }

    /**
     * Writes only 1 or 0. After setRemind(true), isRemindSet returns true even if a larger value
     * was stored before.
     */
    public void setRemind(boolean isSet){
        isSettingRemind = isSet ? 1 : 0;
    }

    /**
     * The covariant return type lets callers skip the cast. The method still declares
     * CloneNotSupportedException, so callers must handle it.
     */
    @Override
    public DollsDetailsEntity clone() throws CloneNotSupportedException {
        return (DollsDetailsEntity) super.clone();
    }
}
