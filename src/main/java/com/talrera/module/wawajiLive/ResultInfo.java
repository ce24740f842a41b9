/*
 * Serializable bean carrying a result code and an integral value.
 */
package com.talrera.module.wawajiLive;

import java.io.Serializable;

public class ResultInfo implements Serializable {
    private static final long serialVersionUID = 648289398379845985L;

    public int result;
    public int integral;
}
