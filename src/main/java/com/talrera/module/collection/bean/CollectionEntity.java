/*
 * Holds a list of collected dolls, each with two integer coin prices, an id, an image, a name and
 * a play-ticket value, behind plain getters and setters with no other logic.
 */
package com.talrera.module.collection.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 娃娃收藏实体类
 */
public class CollectionEntity implements Serializable {

    /**
     * Fixed serial version, so stored serialized copies still load while the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = -6080809993451974283L;
    /**娃娃收藏列表*/
    private List<Collection> collectionDolls;

    public List<Collection> getCollectionDolls() {
        return collectionDolls;
    }

    public void setCollectionDolls(List<Collection> collectionDolls) {
        this.collectionDolls = collectionDolls;
    }

    /**
     * Only java.util.List is imported, so Collection in this file names this nested class, not
     * java.util.Collection.
     */
    public static class Collection {
        /**乐币*/
        private int amount;
        /**娃娃id*/
        private String dollId;
        /**娃娃图片*/
        private String dollImg;
        /**娃娃名称*/
        private String dollName;
        /**
         * Kept independently of amount; nothing here derives one price from the other.
         */
        private int h5amount;
        /**娃娃游戏机票*/
        private String playAmount;

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public String getDollId() {
            return dollId;
        }

        public void setDollId(String dollId) {
            this.dollId = dollId;
        }

        public String getDollImg() {
            return dollImg;
        }

        public void setDollImg(String dollImg) {
            this.dollImg = dollImg;
        }

        public String getDollName() {
            return dollName;
        }

        public void setDollName(String dollName) {
            this.dollName = dollName;
        }

        public int getH5amount() {
            return h5amount;
        }

        public void setH5amount(int h5amount) {
            this.h5amount = h5amount;
        }

        /**
         * Returned as a String while amount and h5amount are ints, so callers must parse it if
         * they need a number.
         */
        public String getPlayAmount() {
            return playAmount;
        }

        public void setPlayAmount(String playAmount) {
            this.playAmount = playAmount;
        }
    }
}
