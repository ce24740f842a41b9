package com.talrera.bean.main;

import java.io.Serializable;
import java.util.List;

/**
 * One page of rooms (dolls) of a home category or of a search; more is "false" on the last page.
 */
public class MainBaseDolls implements Serializable {

    private List<MainDolls> dolls;
    private String more;

    public List<MainDolls> getDolls() {
        return dolls;
    }

    public String getMore() {
        return more;
    }
}
