/*
 * A plain data holder for a response: an int code, a message, and a list of Data entries whose
 * fields are all strings.
 */
package com.talrera.net;

import java.util.List;

public class Recommend {

    public int code;
    public String msg;
    public List<Data> data;

    public static class Data {

        public String amount;
        public String dollName;
        public String icon;
        public String dollId;
        public String price;
        public String isFree;
    }
}
