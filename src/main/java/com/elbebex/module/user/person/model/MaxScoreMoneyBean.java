package com.elbebex.module.user.person.model;

import java.io.Serializable;

/**
 * Current score and the money it can be withdrawn as (shop/score/getMaxScoreMoney).
 */
public class MaxScoreMoneyBean implements Serializable {

    public double score;
    public double money;

    public double getScore() {
        return score;
    }

    public double getMoney() {
        return money;
    }
}
