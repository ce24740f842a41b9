package com.talrera.bean.chip;

import java.io.Serializable;

/**
 * The user's chips (碎片) of the doll of a chip room: how many he has and how many make the doll.
 */
public class RoomChipInfo implements Serializable {

    private int fragmentNum;
    private int total;

    public int getFragmentNum() {
        return fragmentNum;
    }

    public int getTotal() {
        return total;
    }
}
