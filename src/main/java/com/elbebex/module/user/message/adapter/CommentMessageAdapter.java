/*
 * Shows a list of comment messages. Every row is a CommentViewHolder layout filled from a
 * WtCommentTopic's topic and comment, and taps are routed back through onViewClick by view id.
 * Unlike the mention list there is only one row type, so recycled views are reused without checks.
 */
package com.elbebex.module.user.message.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.common.adapter.CommentViewHolder;
import com.elbebex.module.core.common.adapter.WtBaseAdapter;
import com.elbebex.module.core.common.adapter.WtListAdapterModel;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.user.R;
import com.elbebex.module.user.person.model.WtCommentTopic;

public class CommentMessageAdapter extends WtBaseAdapter<WtListAdapterModel> {

	public ColorDrawable mDefaultImage = new ColorDrawable(0xfff0f0f0);

	/**
	 * An empty subclass, so the holder stored as the view tag is cast to this adapter's own type.
	 */
	public class ViewHolder extends CommentViewHolder {

	}

	public CommentMessageAdapter(Context context, WtListAdapterModel adapterModel) {
		super(context, adapterModel);
	}

	/**
	 * Returns 0 for every position.
	 */
	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder viewHolder;
		// parseCommentView inflates the layout and wires the holder's views; the holder is stored
		// as the tag so recycled rows skip that work.
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = viewHolder.parseCommentView(mLayoutInflater);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		Object object = mAdapterModel == null ? null : mAdapterModel.getItem(position);

		ClickListener clickListener = new ClickListener(position);

		// The item at the position is expected to wrap a WtCommentTopic.
		WtCommentTopic commentTopic = (WtCommentTopic) ((BaseListItem) object).getEntity();
		viewHolder.initCommentData(mContext, commentTopic.getTopic(), commentTopic.getComment(), mDefaultImage, clickListener);

		return convertView;
	}

	@Override
	public void onViewClick(View view, final int position) {
		Object object = mAdapterModel != null ? mAdapterModel.getItem(position) : null;
		if (!(object instanceof BaseListItem))
			return;

		WtCommentTopic commentTopic = (WtCommentTopic) ((BaseListItem) object).getEntity();
                 int id = view.getId();
                // A topic-area tap opens the topic detail, and a commenter's name or avatar opens
                // that user's home page.
                if(id==R.id.topicArea){
                    IntentUtil.gotoTopicDetailInternal(mContext, commentTopic.getTopic(), position, false);
                }else if(id==R.id.commentUserName || id==R.id.commentUserAvatar){
                    IntentUtil.gotoUserHomePage(mContext, commentTopic.getComment().getUser());
                }else if(id==R.id.replyComment){
                    EventUtil.onEventExtra("st_cmt_clk", EventUtil.getSceneExt("11"));
                    if(mOnItemButtonClickListener!=null){
                        EventUtil.onEventExtra("st_cmt_show",  EventUtil.getSceneExt("11"));
                        this.mOnItemButtonClickListener.onItemButtonClick(view, position);
                    }
                }
	}
}
