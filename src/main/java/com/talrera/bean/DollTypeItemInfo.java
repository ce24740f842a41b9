package com.talrera.bean;

import java.io.Serializable;

/**
 * A doll category: its key for the room list request and its tab title. Cached as JSON
 * (fastjson), so it keeps setters.
 */
public class DollTypeItemInfo implements Serializable {

    private String dollType;
    private String typeName;

    public String getDollType() {
        return dollType;
    }

    public void setDollType(String dollType) {
        this.dollType = dollType;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
