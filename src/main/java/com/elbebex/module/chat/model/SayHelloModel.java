/*
 * Chat entity that holds a greeting message result: server message id, sequence, a shield flag, an
 * isCalled flag and a random message text. GetHelloMessageTask fills every field from its server
 * response through the setters.
 */
package com.elbebex.module.chat.model;

import com.elbebex.module.core.base.entity.BaseEntity;

public class SayHelloModel extends BaseEntity {

    public long msgId;
    public long seq;
    public boolean shield;
    public boolean isCalled;
    public String randomMessage;

    public long getMsgId() {
        return msgId;
    }

    public long getSeq() {
        return seq;
    }

    public boolean isShield() {
        return shield;
    }

    public boolean isCalled() {
        return isCalled;
    }

    public String getRandomMessage() {
        return randomMessage;
    }

    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }

    public void setSeq(long seq) {
        this.seq = seq;
    }

    public void setShield(boolean shield) {
        this.shield = shield;
    }

    /**
     * The setter is named setCalled to pair with the isCalled() getter, and it writes the isCalled
     * field.
     */
    public void setCalled(boolean called) {
        isCalled = called;
    }

    public void setRandomMessage(String randomMessage) {
        this.randomMessage = randomMessage;
    }
}
