package com.talrera.bean.agroa;

import java.io.Serializable;

/**
 * What the catch banner of an anchor room shows: a player starts (isBegin) or ends a round and
 * whether the doll was caught (ret).
 */
public class AgroaCatchInfo implements Serializable {

    public boolean isBegin;     //开始抓还是抓取结果
    public boolean ret;         //是否抓中
    public String nick;
    public String avatar;
    public String dollName;
}
