/*
 * Serializable exchange options split into goldList and moneyList, both of the nested ListBean
 * type. Each entry carries an id, type, description, picture URL, an int gold and double money and
 * score amounts.
 */
package com.elbebex.module.user.person.model;

import java.io.Serializable;
import java.util.List;

public class ScoreExchargeBean implements Serializable {

    /**
     * Either list is null until set; getters return the stored reference, so a caller changing it
     * changes this bean.
     */
    public List<ListBean> goldList;
    public List<ListBean> moneyList;

    public List<ListBean> getGoldList() {
        return goldList;
    }

    public void setGoldList(List<ListBean> goldList) {
        this.goldList = goldList;
    }

    public List<ListBean> getMoneyList() {
        return moneyList;
    }

    public void setMoneyList(List<ListBean> moneyList) {
        this.moneyList = moneyList;
    }

    /**
     * Implements Serializable on its own, because writing the outer bean also writes every list
     * element; a non-serializable element would make that fail.
     */
    public static class ListBean implements Serializable {
        public String type;
        public String id;
        public int gold;
        public String desc;
        /**
         * money and score are doubles while gold is an int, so only the first two hold fractions.
         */
        public double money;
        public double score;
        public String picUrl;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getGold() {
            return gold;
        }

        public void setGold(int gold) {
            this.gold = gold;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public double getScore() {
            return score;
        }

        public void setScore(double score) {
            this.score = score;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }
    }
}
