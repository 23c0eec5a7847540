/*
 * Serializable holder for gold, score and voice time limit values; both endpoints in
 * WtChatNetWorkConfig return it as the payload of BaseResponseBean. Each value is a public field
 * with a plain getter and setter.
 */
package com.elbebex.module.chat.model;

import java.io.Serializable;

public class AudioPayBean implements Serializable {

    public int gold;
    public double score;
    public int voiceTimeLimit;

    public int getGold() {
        return gold;
    }

    public double getScore() {
        return score;
    }

    public int getVoiceTimeLimit() {
        return voiceTimeLimit;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public void setVoiceTimeLimit(int voiceTimeLimit) {
        this.voiceTimeLimit = voiceTimeLimit;
    }
}
