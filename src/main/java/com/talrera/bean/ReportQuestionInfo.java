/*
 * Wraps the list of report problems; each QuestionInfo pairs a code and text from the server with
 * a local selected flag.
 */
package com.talrera.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The problems a user can report (举报类型).
 */
public class ReportQuestionInfo implements Serializable {

    private List<QuestionInfo> list;

    public List<QuestionInfo> getList() {
        return list;
    }

    public static class QuestionInfo implements Serializable {
        private int code;           //问题类型
        private String desc;        //问题描述
        /**
         * Only setSelected changes it and it starts false, so a freshly parsed list has nothing
         * chosen.
         */
        private boolean selected;   //本地选中状态

        public int getCode() {
            return code;
        }

        public String getDesc() {
            return desc;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
