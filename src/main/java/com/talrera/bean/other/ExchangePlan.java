/*
 * Holds a setting id and the list of exchange plans offered under it. Each Bean describes one
 * plan: the doll it exchanges for, its icon and display index, and an extra text, plus UI
 * selection flags. Neither class implements Serializable, unlike most holders in this package.
 */
package com.talrera.bean.other;

import java.util.List;

public class ExchangePlan {

    /**
     * planId : 1
     * excDollId : 273
     * excDollName : 独角兽
     * imgShowIndex : 1
     * extraComStr : 再投20映币
     */

    private int settingId;
    /**
     * Null until setPlans is called, and getPlans returns the same list reference, so changes
     * through it change this object.
     */
    private List<Bean> plans;

    public List<Bean> getPlans() {
        return plans;
    }

    public int getSettingId() {
        return settingId;
    }

    public void setPlans(List<Bean> plans) {
        this.plans = plans;
    }

    public void setSettingId(int settingId) {
        this.settingId = settingId;
    }

    /**
     * Static nested class, so plans can be created without a parent ExchangePlan.
     */
    public static class Bean {

        private int planId;
        private String excDollId;
        private String excDollName;
        private String excDollIcon;
        private int imgShowIndex;
        private String extraComStr;
        /**
         * Public and also exposed through isSelected and setSelected; both routes reach the same
         * field.
         */
        public boolean selected;
        /**
         * Public and without accessors, so it is read and written directly.
         */
        public boolean isSelectedScheme;
        /**
         * A separate copy from the outer settingId; nothing here keeps the two equal.
         */
        public int settingId;

        public String getExcDollIcon() {
            return excDollIcon;
        }

        public String getExcDollId() {
            return excDollId;
        }

        public String getExcDollName() {
            return excDollName;
        }

        public String getExtraComStr() {
            return extraComStr;
        }

        public int getImgShowIndex() {
            return imgShowIndex;
        }

        public int getPlanId() {
            return planId;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setExcDollIcon(String excDollIcon) {
            this.excDollIcon = excDollIcon;
        }

        public void setExcDollId(String excDollId) {
            this.excDollId = excDollId;
        }

        public void setExcDollName(String excDollName) {
            this.excDollName = excDollName;
        }

        public void setExtraComStr(String extraComStr) {
            this.extraComStr = extraComStr;
        }

        public void setImgShowIndex(int imgShowIndex) {
            this.imgShowIndex = imgShowIndex;
        }

        public void setPlanId(int planId) {
            this.planId = planId;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
