package com.talrera.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The doll categories of the home page (one tab each).
 */
public class DollTypeInfo implements Serializable {

    private List<DollTypeItemInfo> dollTypes;

    public List<DollTypeItemInfo> getDollTypes() {
        return dollTypes;
    }

    public void setDollTypes(List<DollTypeItemInfo> dollTypes) {
        this.dollTypes = dollTypes;
    }
}
