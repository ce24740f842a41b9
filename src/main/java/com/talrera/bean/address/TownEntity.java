package com.talrera.bean.address;

import java.io.Serializable;
import java.util.List;

/**
 * The towns of an area (sys/regionTown).
 */
public class TownEntity implements Serializable {

    public int code;
    public String msg;
    public List<RegionWrap.Region> data;
}
