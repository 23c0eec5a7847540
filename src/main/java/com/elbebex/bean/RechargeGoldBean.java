/*
 * Serializable description of one gold recharge option with id, type, money, gold amount,
 * description and tip. Every field is public and also has a plain getter and setter.
 */
package com.elbebex.bean;

import java.io.Serializable;

/**
 * 充值金币Bean
 */
public class RechargeGoldBean implements Serializable {

    public String id;
    public String type;
    public double money;
    /**
     * Gold is an int count kept apart from money; nothing here derives one from the other.
     */
    public int gold;
    public String desc;
    public String tip;

    public String getDesc() {
        return desc;
    }

    public int getGold() {
        return gold;
    }

    public String getId() {
        return id;
    }

    public double getMoney() {
        return money;
    }

    public String getTip() {
        return tip;
    }

    public String getType() {
        return type;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setType(String type) {
        this.type = type;
    }
}
