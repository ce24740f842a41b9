/*
 * Maps the query element of a game-start message with Simple XML; strict = false skips unknown
 * elements, and every member is optional.
 */
package com.talrera.module.wawajiLive;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class GameStartQuery {

    @Attribute(required = false)
    public String xmlns;

    @Element(required = false)
    public String req;

    @Element(required = false)
    public String flow;

    /**
     * Boxed, so a missing element leaves null, whereas the primitive callMachineLeftTime stays 0
     * when absent.
     */
    @Element(required = false)
    public Integer leftTime;

    @Element(required = false)
    public String dollName;

    @Element(required = false)
    public String dollPrice;

    @Element(required = false)
    public String amount;

    @Element(required = false)
    public int callMachineLeftTime;

    @Element(required = false)
    public String revive_amount;

    /**
     * A nested element whose attributes are read by the GuaranteeCatch class inside
     * GameStartSendIq.
     */
    @Element(required = false)
    public GameStartSendIq.GuaranteeCatch guaranteeCatch;

    @Element(required = false)
    public String reverseMsg;

    @Element(required = false)
    public String changeDollId;
}
