/*
 * Groups configuration values into an Info of server hosts, port and URLs plus version details.
 * Both toString methods concatenate every field into one readable string.
 */
package com.talrera.bean.xml;

public class Distributor {


    /**
     * android 通道
     */
    public Info infoMap;

    /**
     * 版本信息
     */
    public Version versionInfo;

    @Override
    public String toString() {
        return "Distributor{" +
                "infoMap=" + infoMap +
                ", versionInfo=" + versionInfo +
                '}';
    }

    public static class Info {
        @Override
        public String toString() {
            // The label imHost prints the imIp field, so the name shown in the string differs from
            // the field name in code.
            return "Info{" +
                    "imHost='" + imIp + '\'' +
                    ", phpApi='" + phpApi + '\'' +
                    ", imPort=" + imPort +
                    ", java='" + java + '\'' +
                    ", downloadUrl='" + downloadUrl + '\'' +
                    ", uploadUrl='" + uploadUrl + '\'' +
                    ", webWxApiUrl='" + webWxApiUrl + '\'' +
                    ", logs='" + logs + '\'' +
                    ", maintain='" + maintain + '\'' +
                    '}';
        }

        public String imIp;

        public String phpApi;

        /**
         * An int, so it reads 0 when never set, while the unset string fields read null and print
         * as the word null.
         */
        public int imPort;

        public String java;

        public String downloadUrl;

        public String uploadUrl;

        public String webWxApiUrl;

        public String logs;

        public String maintain;

    }

}
