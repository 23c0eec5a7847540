package com.elbebex.module.core.base.entity;

/**
 * A group chat: id, name and picture.
 */
public class WtGroup extends BaseEntity {

    public static final long serialVersionUID = 1L;

    public String groupId;
    public String groupName;
    public String groupHeadImage;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupHeadImage() {
        return groupHeadImage;
    }

    public void setGroupHeadImage(String groupHeadImage) {
        this.groupHeadImage = groupHeadImage;
    }
}
