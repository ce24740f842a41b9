/*
 * Serializable bean holding a single point-card count through one getter and setter pair.
 */
package com.talrera.module.wawajiLive;

import java.io.Serializable;

public class PointCardInfo implements Serializable {

    private int pointcard;

    public int getPointcard() {
        return pointcard;
    }

    public void setPointcard(int pointcard) {
        this.pointcard = pointcard;
    }
}
