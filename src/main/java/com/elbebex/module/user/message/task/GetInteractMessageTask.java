/*
 * Loads one page of interaction records in the background, 18 per page, and reports them through a
 * callback. doInBackground posts a pagination request and parses the reply. It then dispatches
 * each record by its actType to getComment, getApproval or getAtMessage. Each of these wraps a
 * different entity in a BaseListItem stamped with mPageNumber, page size 18, the reply's record
 * count and the end flag. The outcome travels in mRetCd, mRetMsg and the returned list to
 * onPostExecute, which calls mCallback with all three.
 */
package com.elbebex.module.user.message.task;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.WtUserLike;
import com.elbebex.module.core.base.task.BaseRequestTask;
import com.elbebex.module.core.log.WtLog;
import com.elbebex.module.core.protobuf.PBResponse;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.topic.model.AtMessage;
import com.elbebex.module.user.person.model.WtCommentTopic;
import com.zennora.aura.tkamoto.api.common.BasePaginationApiRequestOuterClass;
import com.zennora.aura.tkamoto.api.interact.InteractRecordResponseOuterClass;

import java.util.LinkedList;
import java.util.List;

public class GetInteractMessageTask extends BaseRequestTask<Void, Void, Object> {

    public ICallback mCallback;
    public int mPageNumber;
    /**
     * 1 only after all records are processed; 0 on handled failures, and left at its default 0 on
     * a new task if an exception is caught.
     */
    public int mRetCd;
    public String mRetMsg;

    public GetInteractMessageTask(int pageNumber, ICallback callback) {
        mPageNumber = pageNumber;
        mCallback = callback;
    }
    @Override
    public Object doInBackground(Void... voids) {
        List<BaseListItem> list = null;
        try {
            // No request is made when this check fails; the callback gets code 0 and a null list.
            if (!ensureDHID("04210060")) {
                mRetCd = 0;
                return list;
            }
            BasePaginationApiRequestOuterClass.BasePaginationApiRequest.Builder builder = BasePaginationApiRequestOuterClass.BasePaginationApiRequest.newBuilder();
            // The 18 here must match setPageSize(18) in all three builder methods; they have to
            // change together.
            builder.setPaginationQuery(JSONUtil.getPageModel(mPageNumber, 18));
            PBResponse response = CrashUtil.postRequest("04210060", builder);
            if (response != null && response.isSuccess()) {
                InteractRecordResponseOuterClass.InteractRecordResponse rsp = InteractRecordResponseOuterClass.InteractRecordResponse.parseFrom(response.mData);
                if (rsp == null) {
                    mRetCd = 0;
                    return list;
                }
                List<BaseListItem> items = new LinkedList<>();
                // The record count is both the loop bound and each item's realSize, so skipped
                // records do not lower it. For example, 18 records with 2 unknown actTypes give 16
                // items, each reporting 18.
                int realSize = rsp.getInteractRecordCount();
                boolean end = rsp.getEnd();
                for(int i=0; i<realSize; i++){
                	InteractRecordResponseOuterClass.InteractRecordResponse.InteractRecord record = rsp.getInteractRecord(i);
                	BaseListItem msgItem = null;
                	int actType = record.getActType();
        			// actType 1 builds a comment row, 2 a like and 3 a mention. Any other value
        			// leaves msgItem null, so that record is dropped.
        			switch(actType){
        				case 1:
        					msgItem = getComment(record,realSize,end);
        					break;
        				case 2:
        					msgItem = getApproval(record,realSize,end);
        					break;
        				case 3:
        					msgItem = getAtMessage(record,realSize,end);
        				default:
        					break;
        			}
        			if(msgItem != null){
                		items.add(msgItem);
                	}
                }
                // The code becomes 1 even when the page is empty or every record was skipped.
                mRetCd = 1;
                list = items;
            } else {
                mRetCd = 0;
                if (response != null) {
                    mRetMsg = response.mRetmsg;
                }
            }

        } catch (Exception e) {
            // Exceptions are only logged; list stays null, and the callback still runs with mRetCd
            // at its previous value.
            WtLog.e(e);
        }
        return list;
    }
    
    
    /**
     * Wraps the record's comment and content as a WtCommentTopic, which InteractMsgModel draws
     * with layout 4. A null record gives null, and the caller skips it.
     */
    public final BaseListItem<WtCommentTopic> getComment(InteractRecordResponseOuterClass.InteractRecordResponse.InteractRecord record,int actualSize,boolean end){
    	
    	if (record == null) {
            return null;
        }
    	WtCommentTopic comment =  new WtCommentTopic();
    	comment.setComment(JSONUtil.parseCommentModel(record.getComment()));
    	comment.setTopic(JSONUtil.parseTopic(record.getContent()));
    	BaseListItem item = new BaseListItem();
        item.setEntity(comment);
        item.setPageNumber(mPageNumber);
        item.setPageSize(18);
        item.setRealSize(actualSize);
        item.setEnd(end);
    	return item;
    }
    
    /**
     * Copies id, target type, topic, comment, author and creation time into a WtUserLike. In
     * InteractMsgModel, target type 1 selects layout 2 and any other value selects layout 3.
     */
    public final BaseListItem<WtUserLike> getApproval(InteractRecordResponseOuterClass.InteractRecordResponse.InteractRecord record,int actualSize,boolean end){
    	
    	if (record == null) {
            return null;
        }
    	WtUserLike like = new WtUserLike();
    	like.setId(record.getId());
    	like.setTargetType(record.getTargetType());
    	like.setTargetTopic(JSONUtil.parseTopic(record.getContent()));
    	like.setTargetComment(JSONUtil.parseCommentModel(record.getComment()));
    	like.setAuthor(JSONUtil.parseUser(record.getAuthor()));
    	like.setLikeCreateTime(record.getCreateDt());
    	BaseListItem item = new BaseListItem();
        item.setEntity(like);
        item.setPageNumber(mPageNumber);
        item.setPageSize(18);
        item.setRealSize(actualSize);
        item.setEnd(end);
        return item;
    }
    
    /**
     * Uses the record's own type field, not actType, as the AtMessage type, and InteractMsgModel
     * maps it to layout 0 or 1. The time comes from getCreateDt, whereas GetAtMessageTask reads
     * getCreateTime.
     */
    public final BaseListItem<AtMessage> getAtMessage(InteractRecordResponseOuterClass.InteractRecordResponse.InteractRecord record,int actualSize,boolean end){
    	
    	 if (record == null) {
             return null;
         }
    	 AtMessage weixin = new AtMessage();
    	 weixin.setType(record.getType());
    	 weixin.setComment(JSONUtil.parseCommentModel(record.getComment()));
    	 weixin.setTopicModel(JSONUtil.parseTopic(record.getContent()));
    	 weixin.setCreatTime(record.getCreateDt());
         BaseListItem item = new BaseListItem();
         item.setEntity(weixin);
         item.setPageNumber(mPageNumber);
         item.setPageSize(18);
         item.setRealSize(actualSize);
         item.setEnd(end);
         return item;
    }
    

    @Override
    public void onPostExecute(Object result) {
    	// result is null or the LinkedList built above.
    	List<BaseListItem> list = (List<BaseListItem>) result;
        if (mCallback != null) {
            mCallback.run(mRetCd, mRetMsg, list);
        }
    }
	
}
