/*
 * Serializable bean for one lottery prize entry, with public fields for days, id, name, count,
 * percent, value and type.
 */
package com.talrera.module.wawajiLive;

import java.io.Serializable;

public class LotteryEntity implements Serializable {
    /**days : 1
     id : 1
     name : 未中奖
     num : 10
     percent : 50
     value : 0
     type**/

    private static final long serialVersionUID = -1293390615212223371L;
    public int days;
    public int id;
    public String name;
    public int num;
    public int percent;
    public int value;
    public String type;

}
