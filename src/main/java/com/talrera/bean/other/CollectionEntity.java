/*
 * Holds the dolls listed for a collection contest, each with an id, a name, an image and three
 * counters: amount, h5amount and playAmount. Both levels are Serializable, with plain
 * getter/setter pairs.
 */
package com.talrera.bean.other;

import java.io.Serializable;
import java.util.List;

/**
 * 全民收藏大赛
 */
public class CollectionEntity implements Serializable {
    private static final long serialVersionUID = -6080809993451974283L;
    private List<Collection> collectionDolls;

    public List<Collection> getCollectionDolls() {
        return collectionDolls;
    }

    public void setCollectionDolls(List<Collection> collectionDolls) {
        this.collectionDolls = collectionDolls;
    }

    /**
     * Declares no serialVersionUID, unlike the outer class, so the runtime derives one from the
     * class shape.
     */
    public static class Collection implements Serializable {
        /**
         * amount : 30
         * dollId : 988
         * dollImg : http://pic14.nipic.com/20110701/6592175_174412729154_2.jpg
         * dollName : 浩克1
         * h5amount : 999
         * playAmount: 12
         */

        private int amount;
        private String dollId;
        private String dollImg;
        private String dollName;
        private int h5amount;
        /**
         * playAmount is a String while amount and h5amount are ints, although the sample shows a
         * number for each. Parse it before doing arithmetic.
         */
        private String playAmount;

        public int getAmount() {
            return amount;
        }

        public String getDollId() {
            return dollId;
        }

        public String getDollImg() {
            return dollImg;
        }

        public String getDollName() {
            return dollName;
        }

        public int getH5amount() {
            return h5amount;
        }

        public String getPlayAmount() {
            return playAmount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setDollId(String dollId) {
            this.dollId = dollId;
        }

        public void setDollImg(String dollImg) {
            this.dollImg = dollImg;
        }

        public void setDollName(String dollName) {
            this.dollName = dollName;
        }

        public void setH5amount(int h5amount) {
            this.h5amount = h5amount;
        }

        public void setPlayAmount(String playAmount) {
            this.playAmount = playAmount;
        }
    }
}
