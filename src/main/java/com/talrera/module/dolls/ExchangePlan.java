/*
 * Holds one exchange setting: its settingId and the list of plans a user can pick from. Each plan
 * names a doll to exchange for, an extra string, and display and selection state. Plan entries mix
 * private server fields with public fields for state such as selected, isSelectedScheme and their
 * own settingId.
 */
package com.talrera.module.dolls;

import java.util.List;

public class ExchangePlan {
    /**
     * plans : [{"excDollIcon":"新的的图片地址","excDollId":"ac666","excDollName":"可以兑换的娃娃07","planId":3871,"extraComStr":"1","selected":true},{"excDollIcon":"新的的图片地址","excDollId":"ac666","excDollName":"可以兑换的娃娃08","planId":3872,"extraComStr":"1"},{"excDollIcon":"新的的图片地址","excDollId":"ac666","excDollName":"可以兑换的娃娃09","planId":3873,"extraComStr":"1"},{"excDollIcon":"新的的图片地址","excDollId":"ac666","excDollName":"可以兑换的娃娃10","planId":3874,"extraComStr":"1"}]
     */

    private int settingId;

    public int getSettingId() {
        return settingId;
    }

    public void setSettingId(int settingId) {
        this.settingId = settingId;
    }

    /**
     * Each plan also has a public settingId of its own; nothing here copies this value into the
     * plans, so the two are set separately.
     */
    private List<Bean> plans;

    public List<Bean> getPlans() {
        return plans;
    }

    public void setPlans(List<Bean> plans) {
        this.plans = plans;
    }

    public static class Bean {
        /**
         * excDollIcon : 新的的图片地址
         * excDollId : ac666
         * excDollName : 可以兑换的娃娃07
         * planId : 3871
         * extraComStr : 1
         * selected : true
         */

        private String excDollIcon;
        private String excDollId;
        private String excDollName;
        private int planId;
        private String extraComStr;
        /**
         * Public and also wrapped by isSelected and setSelected, so direct writes and the setter
         * change the same flag.
         */
        public boolean selected;
        /**
         * An unset field is 0, which matches none of the values listed in its comment.
         */
        private int imgShowIndex;//1 服务器上的图 2 本地的图 -1表示什么都不展示
        /**
         * Separate from selected; nothing in this class links the two flags.
         */
        public boolean isSelectedScheme;//是否选中兑换方案【1、2】所选
        public int settingId;//所属那个方案


        public int getImgShowIndex() {
            return imgShowIndex;
        }

        public void setImgShowIndex(int imgShowIndex) {
            this.imgShowIndex = imgShowIndex;
        }

        public String getExcDollName() {
            return excDollName;
        }

        public void setExcDollName(String excDollName) {
            this.excDollName = excDollName;
        }


        public String getExcDollIcon() {
            return excDollIcon;
        }

        public void setExcDollIcon(String excDollIcon) {
            this.excDollIcon = excDollIcon;
        }


        public String getExcDollId() {
            return excDollId;
        }

        public void setExcDollId(String excDollId) {
            this.excDollId = excDollId;
        }


        public int getPlanId() {
            return planId;
        }

        public void setPlanId(int planId) {
            this.planId = planId;
        }


        public String getExtraComStr() {
            return extraComStr;
        }

        public void setExtraComStr(String extraComStr) {
            this.extraComStr = extraComStr;
        }


        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }


    }
}
