/*
 * Describes how the current user relates to one other user. It holds follow and fan states with
 * their timestamps, two reply flags, and seven per-feature shield flags. Three derived operations
 * work on six of those shields: setInBlackList writes all six, isInBlackList needs all six, and
 * showInShieldList needs any one. chatShield belongs to none of the three, so it is only changed
 * through its own setter.
 */
package com.elbebex.module.core.base.entity;

/**
 * 用户关系：关注和粉丝
 */
public class WtUserRelation extends BaseEntity {

    public static final long serialVersionUID = -7508501680779577540L;

    /** 是否关注 */
    public boolean           followed;
    /** 是否是粉丝 */
    public boolean           fans;
    /** 关注时间Timestamp */
    public long              followTime;
    /** 成为粉丝时间Timestamp */
    public long              fansTime;
    /** 互相回复 */
    public boolean           isReplied;
    /** 是否回复目标用户 */
    public boolean           isTargetReplied;

    /** 是否屏蔽该用户帖子 */
    public boolean           feedsShield;
    /** 是否屏蔽该用户转发 */
    public boolean           forwardShield;
    /** 是否屏蔽该用户评论 */
    public boolean           commentShield;
    /** 是否屏蔽该用户的点赞 */
    public boolean           likeShield;
    /** 是否屏蔽该用户的@ */
    public boolean           atShield;
    /** 是否屏蔽该用户的私信 */
    public boolean           chatShield;
    /** 是否屏蔽该用户的关注列表 */
    public boolean           followShield;

    public boolean isFollowed() {
        return followed;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }

    public boolean isFans() {
        return fans;
    }

    public void setFans(boolean fans) {
        this.fans = fans;
    }

    public long getFollowTime() {
        return followTime;
    }

    public void setFollowTime(long followTime) {
        this.followTime = followTime;
    }

    public long getFansTime() {
        return fansTime;
    }

    public void setFansTime(long fansTime) {
        this.fansTime = fansTime;
    }

    public boolean isReplied() {
        return isReplied;
    }

    public void setReplied(boolean isReplied) {
        this.isReplied = isReplied;
    }

    public boolean isTargetReplied() {
        return isTargetReplied;
    }

    public void setTargetReplied(boolean isTargetReplied) {
        this.isTargetReplied = isTargetReplied;
    }

    public boolean isFeedsShield() {
        return feedsShield;
    }

    public void setFeedsShield(boolean feedsShield) {
        this.feedsShield = feedsShield;
    }

    public boolean isForwardShield() {
        return forwardShield;
    }

    public void setForwardShield(boolean forwardShield) {
        this.forwardShield = forwardShield;
    }

    public boolean isCommentShield() {
        return commentShield;
    }

    public void setCommentShield(boolean commentShield) {
        this.commentShield = commentShield;
    }

    public boolean isLikeShield() {
        return likeShield;
    }

    public void setLikeShield(boolean likeShield) {
        this.likeShield = likeShield;
    }

    public boolean isAtShield() {
        return atShield;
    }

    public void setAtShield(boolean atShield) {
        this.atShield = atShield;
    }

    public boolean isChatShield() {
        return chatShield;
    }

    public void setChatShield(boolean chatShield) {
        this.chatShield = chatShield;
    }

    public boolean isFollowShield() {
        return followShield;
    }

    public void setFollowShield(boolean followShield) {
        this.followShield = followShield;
    }

    /**
     * Returns true only when all six shields are set. If five are true and atShield is false, this
     * returns false even though showInShieldList returns true. chatShield is not considered.
     */
    public boolean isInBlackList() {
        return this.feedsShield && this.forwardShield && this.commentShield
                && this.likeShield && this.atShield && this.followShield;
    }

    /**
     * Writes the same value to six shields and leaves chatShield unchanged, so
     * setInBlackList(false) does not lift chat blocking. Right after setInBlackList(true),
     * isInBlackList returns true.
     */
    public void setInBlackList(boolean isInBlackList) {
        this.feedsShield = isInBlackList;
        this.forwardShield = isInBlackList;
        this.commentShield = isInBlackList;
        this.likeShield = isInBlackList;
        this.atShield = isInBlackList;
        this.followShield = isInBlackList;
    }

    /**
     * 是否显示在屏蔽列表
     *
     * @return 显示则返回true
     */
    public boolean showInShieldList() {
        // True if any of the six shields is set. A user with only chatShield set returns false and
        // is not shown in the list.
        return this.feedsShield || this.forwardShield || this.commentShield
                || this.likeShield || this.atShield || this.followShield;
    }

}
