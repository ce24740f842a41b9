/*
 * Serializable holder for two string values, count and next, with a pinned serialVersionUID.
 */
package com.talrera.module.wawajiLive;

import java.io.Serializable;

public class GiveUpKeepEntity implements Serializable{

    private static final long serialVersionUID = -6492701354137826031L;

    public String count;
    public String next;

}
