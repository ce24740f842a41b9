/*
 * Wraps a response made of a code, a message and a list of entries. Each entry has an activity id,
 * a description, an icon address, an int message and a url. Both classes have getter/setter pairs
 * and a toString. The outer toString prints data through List.toString, which calls
 * DataBean.toString on each entry, so one log line shows the whole list.
 */
package com.talrera.bean.main;

import java.io.Serializable;
import java.util.List;

public class IconEntity implements Serializable{

    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * A null msg or data prints as the text null instead of throwing, because string concatenation
     * converts null.
     */
    @Override
    public String toString() {
        return "IconEntity{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Static nested, so entries can be built or deserialized without an IconEntity instance.
     */
    public static class DataBean implements Serializable{

        private int activityId;
        private String desci;
        private String icon;
        /**
         * Here message is an int, unlike the String msg on the wrapper.
         */
        private int message;
        private String url;

        public int getActivityId() {
            return activityId;
        }

        public String getDesci() {
            return desci;
        }

        public String getIcon() {
            return icon;
        }

        public int getMessage() {
            return message;
        }

        public String getUrl() {
            return url;
        }

        public void setActivityId(int activityId) {
            this.activityId = activityId;
        }

        public void setDesci(String desci) {
            this.desci = desci;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setMessage(int message) {
            this.message = message;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "activityId=" + activityId +
                    ", desci='" + desci + '\'' +
                    ", icon='" + icon + '\'' +
                    ", message=" + message +
                    ", url='" + url + '\'' +
                    '}';
        }
    }


}
