/*
 * Holds a list of welcome-screen covers, each with an image or video, a link, a show count, a skip
 * countdown, the time left and a display interval. Most members are plain getter/setter pairs.
 * setTimeInterval is the exception: it stores -1 for 0, so an interval of 0 and one never set both
 * read back as -1.
 */
package com.talrera.bean.main;

import java.io.Serializable;
import java.util.List;

/**
 * 开机视频
 */
public class ADWelcomeBean implements Serializable {
    private static final long serialVersionUID = 4412413876346127759L;

    private List<CoverLis> coverLis;

    public List<CoverLis> getCoverLis() {
        return coverLis;
    }

    public void setCoverLis(List<CoverLis> coverLis) {
        this.coverLis = coverLis;
    }

    /**
     * A non-static inner class that implements Serializable. Serializing a CoverLis therefore also
     * pulls in its enclosing ADWelcomeBean through the hidden outer reference.
     */
    public class CoverLis implements Serializable {
        private int coverId;//封面id
        private String name;//名字
        private int shows;//-1表示一直显示
        private int hide;//倒计时，0表示不可跳过
        private int leftTime;//剩余时间
        private String photos;//照片或者视频
        private String video;//照片或者视频
        private String link;//链接
        /**
         * -1 is both the starting value and what setTimeInterval stores for 0.
         */
        private long timeInterval = -1;//显示间隔

        public int getCoverId() {
            return coverId;
        }

        public int getHide() {
            return hide;
        }

        public int getLeftTime() {
            return leftTime;
        }

        public String getLink() {
            return link;
        }

        public String getName() {
            return name;
        }

        public String getPhotos() {
            return photos;
        }

        public int getShows() {
            return shows;
        }

        public long getTimeInterval() {
            return timeInterval;
        }

        public String getVideo() {
            return video;
        }

        public void setCoverId(int coverId) {
            this.coverId = coverId;
        }

        public void setHide(int hide) {
            this.hide = hide;
        }

        public void setLeftTime(int leftTime) {
            this.leftTime = leftTime;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPhotos(String photos) {
            this.photos = photos;
        }

        public void setShows(int shows) {
            this.shows = shows;
        }

        /**
         * For example, setTimeInterval(0) stores -1 and setTimeInterval(30) stores 30. Only 0 is
         * remapped: -5 is stored as -5.
         */
        public void setTimeInterval(long timeInterval) {
            if (timeInterval == 0) {
                this.timeInterval = -1;
            } else {
                this.timeInterval = timeInterval;
            }
        }

        public void setVideo(String video) {
            this.video = video;
        }
    }
}
