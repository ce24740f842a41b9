package com.talrera.bean.other;

import java.io.Serializable;

/**
 * The flow (流水号) of the round the user plays, from game/start; "0" when there is none.
 * appealedFlow remembers the round already appealed.
 */
public class FlowInfo implements Serializable {

    private String flow;
    public String appealedFlow;

    public String getFlow() {
        return flow;
    }

    public void setFlow(String flow) {
        this.flow = flow;
    }
}
