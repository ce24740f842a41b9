/*
 * Holds the data for an appeal: the problem categories a user can choose from, and the game record
 * the appeal concerns. The record is typed as DollsRecordEntity.PlayListBean from the same
 * package. Each Catalog has an id, an index, a machine type, a problem name and a selected flag.
 */
package com.talrera.bean.other;

import java.io.Serializable;
import java.util.List;

public class AppealInfo implements Serializable {
    private static final long serialVersionUID = 7192881366248906026L;
    private List<Catalog> appeal_catalog;
    private DollsRecordEntity.PlayListBean gameRecord;

    public List<Catalog> getAppeal_catalog() {
        return appeal_catalog;
    }

    public DollsRecordEntity.PlayListBean getGameRecord() {
        return gameRecord;
    }

    public void setAppeal_catalog(List<Catalog> appeal_catalog) {
        this.appeal_catalog = appeal_catalog;
    }

    public void setGameRecord(DollsRecordEntity.PlayListBean gameRecord) {
        this.gameRecord = gameRecord;
    }

    public static class Catalog implements Serializable {
        private static final long serialVersionUID = -6675684252973724690L;
        /**
         * id : 1
         * index : 1
         * machine_type : 0
         * problem_name : 娃没爪住
         */
        private String id;
        /**
         * id and machine_type are held as strings although the sample shows numbers, so compare
         * them as text, for example against "0" rather than 0.
         */
        private int index;

        /**
         * 机器类型, 0=娃娃机（刮卡机）, 1=娃娃机（投币机）, 2=自动售卖机, 3=抓烟机
         */
        private String machine_type;
        private String problem_name;
        /**
         * selected has no counterpart in the sample payload above. It starts false and is changed
         * only through setSelected.
         */
        private boolean selected;

        public String getId() {
            return id;
        }

        public int getIndex() {
            return index;
        }

        public String getMachine_type() {
            return machine_type;
        }

        public String getProblem_name() {
            return problem_name;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setMachine_type(String machine_type) {
            this.machine_type = machine_type;
        }

        public void setProblem_name(String problem_name) {
            this.problem_name = problem_name;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
