/*
 * Carries a user's social and reward counters as plain fields with accessors, and formats them for
 * logging through toString.
 */
package com.elbebex.module.core.base.entity;

import java.io.Serializable;

public class UserCountInfo implements Serializable {

    /**
     * fans : 12
     * follows : 12
     * score : 2093
     * gold : 21
     * friends : 0
     */

    public int fans;
    public int follows;
    /**
     * Score is a double while the other counters are ints, so it prints with a decimal part, e.g.
     * 2093 shows as 2093.0.
     */
    public double score;
    public int gold;
    public int friends;

    public int getFans() {
        return fans;
    }

    public int getFollows() {
        return follows;
    }

    public int getFriends() {
        return friends;
    }

    public int getGold() {
        return gold;
    }

    public double getScore() {
        return score;
    }

    public void setFans(int fans) {
        this.fans = fans;
    }

    public void setFollows(int follows) {
        this.follows = follows;
    }

    public void setFriends(int friends) {
        this.friends = friends;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public void setScore(double score) {
        this.score = score;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order. The sample values above give
        // UserCountInfo{fans=12, follows=12, score=2093.0, gold=21, friends=0}.
        final StringBuilder sb = new StringBuilder("UserCountInfo{");
        sb.append("fans=").append(fans);
        sb.append(", follows=").append(follows);
        sb.append(", score=").append(score);
        sb.append(", gold=").append(gold);
        sb.append(", friends=").append(friends);
        sb.append('}');
        return sb.toString();
    }
}
