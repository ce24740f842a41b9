package com.talrera.bean.address;

import java.io.Serializable;
import java.util.List;

/**
 * The region tree for the address picker (sys/region): provinces, their cities and their areas.
 * Cached as JSON with its version.
 */
public class RegionWrap implements Serializable {

    public int code;
    public String msg;
    public Data data;

    public static class Data implements Serializable {
        public String version;          //地区数据版本
        public List<Region> region;     //省
    }

    /**
     * A province, city, area or town; children are the regions one level down.
     */
    public static class Region implements Serializable {
        public String id;
        public String name;
        public List<Region> children;
    }
}
