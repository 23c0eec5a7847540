/*
 * A plain holder for three separate lists of BaseListItem wrappers, one each for WtUserLike,
 * WtCommentTopic and AtMessage entries. The fields are public and start as null. Each getter and
 * setter only reads or replaces a list reference, so a list stays null until someone sets it.
 */
package com.elbebex.module.user.module;

import com.elbebex.module.core.base.entity.BaseEntity;
import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.WtUserLike;
import com.elbebex.module.topic.model.AtMessage;
import com.elbebex.module.user.person.model.WtCommentTopic;

import java.util.List;

public class InteractMsgModel  extends BaseEntity {

    public List<BaseListItem<WtUserLike>> approvalList; //点赞我的的
    public List<BaseListItem<WtCommentTopic>> commentRecordList; //评论我的
    public List<BaseListItem<AtMessage>> noticeAts; //at@我的

    public List<BaseListItem<WtUserLike>> getApprovalList() {
        return approvalList;
    }

    public List<BaseListItem<WtCommentTopic>> getCommentRecordList() {
        return commentRecordList;
    }

    public List<BaseListItem<AtMessage>> getNoticeAts() {
        return noticeAts;
    }

    /**
     * The setters store the given reference as it is, without copying, so later changes to the
     * caller's list show through this model.
     */
    public void setApprovalList(List<BaseListItem<WtUserLike>> approvalList) {
        this.approvalList = approvalList;
    }

    public void setCommentRecordList(List<BaseListItem<WtCommentTopic>> commentRecordList) {
        this.commentRecordList = commentRecordList;
    }

    public void setNoticeAts(List<BaseListItem<AtMessage>> noticeAts) {
        this.noticeAts = noticeAts;
    }
}
