/*
 * Holds one ranking: the list of ranked players and a MineBean with the user's own count and
 * place. Every field has both a getter and a setter, so a JSON library can write the bean out and
 * read it back through its properties. The nested classes are static, so they can be built without
 * a RankBean.
 */
package com.talrera.bean.other;

import java.io.Serializable;
import java.util.List;

/**
 * A catch ranking (week or total): the ranked players and the user's own place. Cached as JSON
 * (fastjson), so it keeps setters.
 */
public class RankBean implements Serializable {

    private List<ListBean> list;
    private MineBean mine;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public MineBean getMine() {
        return mine;
    }

    public void setMine(MineBean mine) {
        this.mine = mine;
    }

    public static class ListBean implements Serializable {
        private String username;    //用户id
        private String nick;
        private String avatar;
        private int count;          //抓中次数
        /**
         * The place is kept as a string, as in MineBean, so parse it before comparing places as
         * numbers.
         */
        private String rank;        //名次

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getNick() {
            return nick;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getRank() {
            return rank;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }
    }

    public static class MineBean implements Serializable {
        private int count;
        /**
         * Being a string, it is best tested with "0".equals(rank), which also copes with a null
         * rank without throwing.
         */
        private String rank;            //名次，"0" 未上榜
        /**
         * Only 1 shows the note; the field stays 0 unless it is set, so a missing value hides it.
         */
        private int isAwardDisplay;     //1 显示奖励说明

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getRank() {
            return rank;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        public int getIsAwardDisplay() {
            return isAwardDisplay;
        }

        public void setIsAwardDisplay(int isAwardDisplay) {
            this.isAwardDisplay = isAwardDisplay;
        }
    }
}
