package com.talrera.bean.xml;

import java.io.Serializable;

/**
 * The newest app version (versionInfo of the dispatch answer) for the update dialog. mustUpdate 2
 * forces the dialog.
 */
public class Version implements Serializable {

    public String newestVersion;    //最新版本号
    public int mustUpdate;          //2 强制弹窗
    public String downloadAddr;     //安装包地址
    public String verIntro;         //更新说明

    public String url;
    public String content;
    public String ver;

    @Override
    public String toString() {
        return "Version{newestVersion='" + newestVersion + "', mustUpdate=" + mustUpdate
                + ", downloadAddr='" + downloadAddr + "'}";
    }
}
