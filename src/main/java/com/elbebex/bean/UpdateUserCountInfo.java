/*
 * Holds one isRecharge flag; the no-argument constructor leaves it false by Java default.
 */
package com.elbebex.bean;

/**
 * 刷新界面Model
 */
public class UpdateUserCountInfo {

    public boolean isRecharge;


    public UpdateUserCountInfo() {
    }

    public UpdateUserCountInfo(boolean isRecharge) {
        this.isRecharge = isRecharge;
    }
}
