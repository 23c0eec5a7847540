/*
 * BaseEntity holding a success flag and a gold amount, each public and also reachable through a
 * getter and setter; no check ties the two together.
 */
package com.elbebex.bean;

import com.elbebex.module.core.base.entity.BaseEntity;

public class VideoVerifyBean extends BaseEntity {

    public boolean success;
    public int gold;

    public int getGold() {
        return gold;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }
}
