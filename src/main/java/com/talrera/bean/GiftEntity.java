package com.talrera.bean;

import com.talrera.bean.agroa.AgroaGiftInfo;

import java.io.Serializable;
import java.util.List;

/**
 * The gift list of an anchor room.
 */
public class GiftEntity implements Serializable {

    private List<AgroaGiftInfo> gifts;

    public List<AgroaGiftInfo> getGifts() {
        return gifts;
    }
}
