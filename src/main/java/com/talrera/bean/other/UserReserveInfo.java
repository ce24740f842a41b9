package com.talrera.bean.other;

import java.io.Serializable;

/**
 * Whether the user holds a reservation (预约) for a machine, and for which room and doll.
 */
public class UserReserveInfo implements Serializable {

    public int code;
    public String msg;
    public Data data;

    public static class Data implements Serializable {
        public boolean hasReserved;
        public String roomId;
        public String dollName;
    }
}
