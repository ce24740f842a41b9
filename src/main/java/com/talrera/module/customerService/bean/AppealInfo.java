/*
 * Holds an appeal: the list of problem catalog entries offered for it and the game record it
 * refers to, with plain accessors and no other logic.
 */
package com.talrera.module.customerService.bean;

import com.talrera.bean.other.DollsRecordEntity;

import java.io.Serializable;
import java.util.List;

public class AppealInfo implements Serializable {

    private static final long serialVersionUID = 7192881366248906026L;

    /**
     * Field and accessor names keep the underscore form, so renaming them changes the property
     * name that reflection-based mappers see.
     */
    private List<Catalog> appeal_catalog;

    /**
     * Reuses the play record type from DollsRecordEntity rather than a type of its own, so changes
     * there change this shape too.
     */
    private DollsRecordEntity.PlayListBean gameRecord;

    public List<Catalog> getAppeal_catalog() {

        return appeal_catalog;
    }

    public void setAppeal_catalog(List<Catalog> appeal_catalog) {

        this.appeal_catalog = appeal_catalog;
    }

    public DollsRecordEntity.PlayListBean getGameRecord() {

        return gameRecord;
    }

    public void setGameRecord(DollsRecordEntity.PlayListBean gameRecord) {

        this.gameRecord = gameRecord;
    }

    /**
     * Serializable with its own fixed serial version, so a catalog entry can be serialized on its
     * own as well as inside AppealInfo.
     */
    public static class Catalog implements Serializable {
        private static final long serialVersionUID = -6675684252973724690L;
        private String machine_type;
        private String problem_name;
        private int index;
        private String id;
        /**
         * Mutable selection flag that defaults to false; it is serialized with the entry, so a
         * copied list keeps which problems were marked.
         */
        private boolean selected;

        public String getMachine_type() {
            return machine_type;
        }

        public void setMachine_type(String machine_type) {
            this.machine_type = machine_type;
        }

        public String getProblem_name() {
            return problem_name;
        }

        public void setProblem_name(String problem_name) {
            this.problem_name = problem_name;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

    }

}
