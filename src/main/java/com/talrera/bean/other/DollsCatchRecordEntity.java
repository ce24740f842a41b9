/*
 * Holds one page of catch records, with a more flag and a list of records. Each record has a user
 * avatar, nick, username, id and a long time. All fields are public with no accessors.
 */
package com.talrera.bean.other;

import java.io.Serializable;
import java.util.List;

public class DollsCatchRecordEntity implements Serializable {
    private static final long serialVersionUID = 4189244374142047964L;

    public boolean more;
    public List<CatchRecords> list;

    public static class CatchRecords implements Serializable {
        private static final long serialVersionUID = 184414207664221956L;

        public String avatar;
        public long time;
        public String nick;
        public String id;
        public String username;
    }
}
