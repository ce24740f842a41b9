/*
 * Wraps the tracking steps of a shipment; each Bean holds one step's text and time.
 */
package com.talrera.bean.address;

import java.io.Serializable;
import java.util.List;

/**
 * The tracking of a shipment, newest step first.
 */
public class Logistic implements Serializable {

    private List<Bean> list;

    public List<Bean> getList() {
        return list;
    }

    public static class Bean implements Serializable {
        private String acceptStation;   //物流信息
        /**
         * A String, so its format is whatever the server sends; nothing here parses it.
         */
        private String acceptTime;      //时间

        public String getAcceptStation() {
            return acceptStation;
        }

        public String getAcceptTime() {
            return acceptTime;
        }
    }
}
