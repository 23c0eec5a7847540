/*
 * Immutable serializable event carrying one unread count, fixed at construction and read via
 * getCount.
 */
package com.elbebex.bean;

import java.io.Serializable;

/**
 * 更新未读消息数
 */
public final class UpdateUnReadCount implements Serializable {

    public UpdateUnReadCount(int count) {
        this.count = count;
    }

    public final int getCount() {
        return count;
    }

    public final int count;
}
