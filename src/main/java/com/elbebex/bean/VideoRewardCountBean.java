package com.elbebex.bean;

import com.elbebex.module.core.base.entity.BaseEntity;

/**
 * How many rewarded videos the user may still watch today (video/limit).
 */
public class VideoRewardCountBean extends BaseEntity {

    public int limit;

    public int getLimit() {
        return limit;
    }
}
