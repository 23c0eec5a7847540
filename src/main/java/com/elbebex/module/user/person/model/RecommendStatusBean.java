/*
 * Recommendation status record extending BaseEntity: an int status code and a head list URL
 * string, with pass-through accessors.
 */
package com.elbebex.module.user.person.model;

import com.elbebex.module.core.base.entity.BaseEntity;

public class RecommendStatusBean extends BaseEntity {

    public int recommendStatus;
    public String headListUrl;

    public int getRecommendStatus() {
        return recommendStatus;
    }

    public void setRecommendStatus(int recommendStatus) {
        this.recommendStatus = recommendStatus;
    }

    public String getHeadListUrl() {
        return headListUrl;
    }

    public void setHeadListUrl(String headListUrl) {
        this.headListUrl = headListUrl;
    }
}
