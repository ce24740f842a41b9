/*
 * Holds a list of menu entries with public fields and no accessors. The entry type is a non-static
 * inner class.
 */
package com.talrera.bean.other;

import java.util.List;

public class CenterMenuInfo {
    public List<CenterMenuItemInfo> menu;

    public class CenterMenuItemInfo {
        public int isRecommend;//是否推荐 1:推荐
        public String link; //跳转链接
        public String pic; //menu or recommend的icon地址
        public String title;
    }
}
