package com.talrera.bean;

import com.talrera.bean.other.WaWaListInfo;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the anchors' live rooms.
 */
public class LiveBroadcastListBean implements Serializable {

    private List<WaWaListInfo> list;

    public List<WaWaListInfo> getList() {
        return list;
    }
}
