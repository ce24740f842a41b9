package com.talrera.bean.other;

import androidx.annotation.NonNull;

import com.talrera.util.APPUtils;

import java.io.Serializable;
import java.util.List;

public class Announcement implements Serializable {
    /**
     * app://myWallet代表去钱包支付 app://orderInfoPage代表订单详情，app://submitOrderPage代表订单确认页面
     */
    public static final String Coin = "app://myWallet";
    public static final String OrderInfo = "app://orderInfoPage";
    public static final String CommitOrder = "app://submitOrderPage";
    private static final long serialVersionUID = -9125031482100853762L;
    private List<Bean> bulletinList;

    /**
     * Returns null when list is null or no entry matches. If several entries share a page, the
     * earliest in list order wins. page must not be null, because equals is called on it. An entry
     * with a null display_page never matches.
     */
    public static Bean getAnnounce(String page, @NonNull List<Bean> list) {
        if (list != null) {
            for (Bean item : list) {
                if (page.equals(item.getDisplay_page())) {
                    return item;
                }
            }
        }

        return null;
    }

    public static boolean hasAnnounce(String page, List<Bean> list) {
        // Returns false when APPUtils.isListEmpty reports true, before page is used at all.
        if (APPUtils.isListEmpty(list)) {
            return false;
        }

        // For example, with entries for console and submitOrderPage, the page submitOrderPage
        // matches on the second entry and returns true. The page home returns false after both
        // entries are checked.
        for (Bean item : list) {
            if (page.equals(item.getDisplay_page())) {
                return true;
            }
        }

        return false;
    }

    public List<Bean> getBulletinList() {
        return bulletinList;
    }

    public void setBulletinList(List<Bean> bulletinList) {
        this.bulletinList = bulletinList;
    }

    public static class Bean implements Serializable {
        private static final long serialVersionUID = 5634889158430671045L;

        /**
         * 公告id
         */
        private int bulletin_id;
        /**
         * display_page : console代表主页，submitOrderPage代表抢购下单页
         */
        private String display_page;
        /**
         * message : 公告消息
         */
        private String message;
        /**
         * title : 标题
         */
        private String title;
        /**
         * type : pay
         */
        private String type;

        public int getBulletin_id() {
            return bulletin_id;
        }

        public String getDisplay_page() {
            return display_page;
        }

        public String getMessage() {
            return message;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public void setBulletin_id(int bulletin_id) {
            this.bulletin_id = bulletin_id;
        }

        public void setDisplay_page(String display_page) {
            this.display_page = display_page;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
