package com.talrera.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the user's reports (举报记录) and their answers.
 */
public class ReportRecordInfo implements Serializable {

    public List<Appeal> appealList;

    public static class Appeal implements Serializable {
        public String appealProblem;    //举报问题
        public String appealContent;    //举报内容
        public String appealImg;        //图片，多张以逗号分隔
        public long appealTime;         //举报时间，秒
        public String content;          //处理结果
    }
}
