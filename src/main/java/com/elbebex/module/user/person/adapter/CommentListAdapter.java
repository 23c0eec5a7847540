/*
 * Binds a list of comment-topic pairs, where each row shows a topic and one comment on it, and
 * sends clicks on those rows to topic or user pages. getView reuses row holders through the view
 * tag and gives each row a ClickListener built with its position. onViewClick reads the model item
 * at the given position and picks a destination from the clicked view's id.
 */
package com.elbebex.module.user.person.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.common.adapter.BaseAdapter;
import com.elbebex.module.core.common.adapter.CommentViewHolder;
import com.elbebex.module.core.common.adapter.WtBaseAdapter;
import com.elbebex.module.core.common.adapter.WtListAdapterModel;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.user.R;
import com.elbebex.module.user.person.model.WtCommentTopic;

public class CommentListAdapter extends WtBaseAdapter<WtListAdapterModel> {
    public ColorDrawable mDefaultImage;

    public CommentListAdapter(Context context, WtListAdapterModel model) {
        super(context, model);
        // An opaque light gray drawable, shared by every row and passed to the holder as its
        // default image.
        mDefaultImage = new ColorDrawable(0xFFf0f0f0);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    public class ViewHolder extends CommentViewHolder {


        public ViewHolder() {
            super();
        }

    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // New rows are inflated by the holder, and the holder is kept in the view tag, so a
            // recycled convertView is rebound without inflating again.
            convertView = holder.parseCommentView(mLayoutInflater);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Object object = null;
        if (mAdapterModel != null) {
            object = mAdapterModel.getItem(position);
        }
        BaseAdapter.ClickListener listener = new BaseAdapter.ClickListener(position);


        // The cast assumes every item in the model is a BaseListItem of WtCommentTopic. The
        // reply-comment view is then hidden on every row, recycled ones included.
        BaseListItem<WtCommentTopic> listItem = (BaseListItem<WtCommentTopic>) object;
        WtCommentTopic commentTopic = listItem.getEntity();
        holder.initCommentData(mContext, commentTopic.getTopic(), commentTopic.getComment(), mDefaultImage, listener);
        JSONUtil.setVisibility(holder.c_replyComment, View.GONE);
        return convertView;
    }

    @Override
    public void onViewClick(View view, int position) {
        int id = view.getId();
        Object object = null;
        if (mAdapterModel != null) {
            object = mAdapterModel.getItem(position);
        }

        // Items that are not list items end the click without navigating, including the null left
        // when the model is missing.
        if (!(object instanceof BaseListItem)) {
            return;
        }
        BaseListItem<WtCommentTopic> listItem = (BaseListItem<WtCommentTopic>) object;
        WtCommentTopic commentTopic = listItem.getEntity();

        // Clicks on any other view id are ignored.
        if (id == R.id.topicArea) { //跳转至话题详情
            // 跳转至话题详情
            IntentUtil.gotoTopicDetailInternal(mContext, commentTopic.getTopic(), position, false);
        }
        else if (id == R.id.commentUserName || id == R.id.commentUserAvatar) { //跳转至用户主页
            // The comment author's name and avatar both open that author's home page.
            IntentUtil.gotoUserHomePage(mContext, commentTopic.getComment().getUser());
        }
    }

}
