/*
 * Holds one follow event for the feed. GetFriendStateTask fills one per event through the setters
 * and wraps it in a BaseListItem. It sets originUser from the event's user, and targetUser and
 * targetNewTopic from the event's follow-user part, where targetUser also carries the relation
 * flags, the follow time and the fan count.
 */
package com.elbebex.module.user.contacts.model;

import com.elbebex.module.core.base.entity.BaseEntity;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.base.entity.WtUser;

public class FollowEventModel extends BaseEntity {

    public static final long serialVersionUID = -7474467764783580528L;

    /**
     * 拥有的关注人
     */
    public WtUser originUser;
    /**
     * 关注的用户
     */
    public WtUser targetUser;
    /**
     * 用户的新话题信息
     */
    public TopicModel targetNewTopic;

    public WtUser getOriginUser() {
        return originUser;
    }

    public TopicModel getTargetNewTopic() {
        return targetNewTopic;
    }

    public WtUser getTargetUser() {
        return targetUser;
    }

    public void setOriginUser(WtUser originUser) {
        this.originUser = originUser;
    }

    public void setTargetNewTopic(TopicModel targetNewTopic) {
        this.targetNewTopic = targetNewTopic;
    }

    public void setTargetUser(WtUser targetUser) {
        this.targetUser = targetUser;
    }
}
