/*
 * Serializable recharge log row: a name, an order number, a date and state description kept as
 * ready-made strings, and amounts as a double score and an int gold.
 */
package com.elbebex.module.user.person.model;

import java.io.Serializable;

public class RechargeLogBean implements Serializable {

    /**
     * score is a double and gold is an int, so only score can hold fractions.
     */
    public double score;
    /**
     * Kept as a plain String; nothing here parses or checks its format.
     */
    public String date;
    public String name;
    public int order;
    public int gold;
    public String stateDesc;

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public int getGold() {
        return gold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public String getStateDesc() {
        return stateDesc;
    }

    public void setStateDesc(String stateDesc) {
        this.stateDesc = stateDesc;
    }
}
