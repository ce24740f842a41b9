/*
 * Extends BaseBean with one QRCodeInfo payload holding invite data: an amount text, an invite
 * code, an invite picture and a flag for showing the invite page. Both classes are Serializable
 * with fixed serialVersionUIDs.
 */
package com.talrera.bean.other;

import com.talrera.bean.BaseBean;

import java.io.Serializable;

public class QRCodeBaseInfo extends BaseBean implements Serializable {


    private static final long serialVersionUID = 7347261170522855973L;

    /**
     * Null until setData is called, and getData returns it as stored.
     */
    private QRCodeInfo data;

    public QRCodeInfo getData() {
        return data;
    }

    public void setData(QRCodeInfo data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so each instance keeps a reference to an enclosing QRCodeBaseInfo,
     * and Java serialization writes that outer object too.
     */
    public class QRCodeInfo implements Serializable {
        private static final long serialVersionUID = 4018607067957131122L;

        private String amount; //映币数量,文字样式"金币 亲密"
        private String inviteCode; //邀请码
        private String invitePicture; //邀请码图片
        /**
         * Stored as an int; this class does not turn it into a boolean.
         */
        private int isShowInvite; //是否需跳转并显示邀请码页

        public String getAmount() {
            return amount;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public String getInvitePicture() {
            return invitePicture;
        }

        public int getIsShowInvite() {
            return isShowInvite;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }

        public void setInvitePicture(String invitePicture) {
            this.invitePicture = invitePicture;
        }

        public void setIsShowInvite(int isShowInvite) {
            this.isShowInvite = isShowInvite;
        }
    }
}
