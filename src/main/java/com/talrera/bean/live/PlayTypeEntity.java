/*
 * Holds one play type, with its description, two guide image addresses and an int id, nested under
 * the playType field of a wrapper.
 */
package com.talrera.bean.live;

public class PlayTypeEntity {
    public PlayTypeInfo playType;

    public class PlayTypeInfo {
        public String describe;
        public String bigGuideImg;
        public String smallGuideImg;
        public int playTypeId;
    }
}
