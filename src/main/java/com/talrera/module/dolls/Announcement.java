/*
 * Holds a list of bulletins, each tied to a page key through display_page, and offers two static
 * lookups over such a list. hasAnnounce reports whether any bulletin targets a page, and
 * getAnnounce returns the first bulletin that does; both compare the key with equals in list
 * order. CommitOrder is the key for the order submission page.
 */
package com.talrera.module.dolls;

import androidx.annotation.NonNull;

import com.talrera.util.APPUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 订单的公告
 */

public class Announcement implements Serializable {


    private static final long serialVersionUID = -9125031482100853762L;


    public static final String CommitOrder = "app://submitOrderPage";//娃娃兑换,申请寄件发起的


    public static boolean hasAnnounce(String pageKey, List<Bean> announceList) {
        if (APPUtils.isListEmpty(announceList)) {
            return false;
        } else {
            boolean result = false;
            for (Bean bean : announceList) {
                // A bulletin with a null display_page never matches, because equals returns false
                // for a null argument.
                if (pageKey.equals(bean.getDisplay_page())) {
                    result = true;
                    break;
                }
            }
            return result;
        }
    }


    /**
     * 获取公告类
     *
     * @param type         app://submitOrderPage
     * @param announceList 公告列表
     * @return 返回某一个的公告
     */
    public static Bean getAnnounce(String type, @NonNull List<Bean> announceList) {
        // Checks for null despite the @NonNull annotation, so a null list yields null rather than
        // an exception.
        if (announceList != null) {
            for (Bean bean : announceList) {
                if (type.equals(bean.getDisplay_page())) {
                    return bean;
                }
            }
        }
        // Null means no bulletin targets the page, and callers must check for it before use.
        return null;
    }

    /**
     * bulletinList : [{"bulletin_id":1,"display_page":"1","message":"hahaha","title":"title","type":"1"}]
     */
    private List<Bean> bulletinList;


    public List<Bean> getBulletinList() {
        return bulletinList;
    }

    public void setBulletinList(List<Bean> bulletinList) {
        this.bulletinList = bulletinList;
    }

    public static class Bean implements Serializable {

        private static final long serialVersionUID = 5634889158430671045L;

        /**
         * bulletin_id : 0
         * display_page : app://submitOrderPage
         * message : 公告
         * title : 公告
         * type : 1
         */

        private int bulletin_id;
        private String display_page;
        private String message;
        private String title;
        private String type;


        public int getBulletin_id() {
            return bulletin_id;
        }

        public void setBulletin_id(int bulletin_id) {
            this.bulletin_id = bulletin_id;
        }

        public String getDisplay_page() {
            return display_page;
        }

        public void setDisplay_page(String display_page) {
            this.display_page = display_page;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

}
