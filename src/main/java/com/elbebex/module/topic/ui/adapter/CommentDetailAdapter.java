/*
 * Binds the rows of a comment detail list, where each position is either a full comment row (type
 * 0, inflated from a layout with avatar, name, content, time and a like control) or a nested reply
 * row (type 1, a padded wrapper around a ChildCommentLayout). getView resolves the CommentModel
 * for a position, reuses or builds the row's ViewHolder, and attaches click listeners created with
 * that position. onViewClick dispatches by view id: it opens a user page, closes the activity,
 * forwards to the item button listener, or toggles a like. Nested rows report clicks through
 * mChildCommentListener, which forwards to the same item button listener, and one like animation
 * is shared by all rows.
 */
package com.elbebex.module.topic.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.CommentModel;
import com.elbebex.module.core.common.adapter.BaseAdapter;
import com.elbebex.module.core.common.adapter.WtBaseAdapter;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.ImageLoaderUtil;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.utils.StringUtil;
import com.elbebex.module.core.utils.TimeUtil;
import com.elbebex.module.topic.R;
import com.elbebex.module.topic.task.LikeTask;
import com.elbebex.module.topic.ui.adapter.model.CommentDetailModel;
import com.elbebex.module.topic.ui.view.ChildCommentLayout;

/**
 * 评论详情页面的评论Adapter
 */
public class CommentDetailAdapter extends WtBaseAdapter<CommentDetailModel> {

    /**
     * Avatar edge length for full comment rows, converted from 40dp once per adapter and applied
     * to the avatar on every bind.
     */
    public int dip40 = JSONUtil.dip2px(mContext, 40);
    /**
     * Receives clicks from nested reply rows. The item at parentPosition is read as a
     * BaseListItem, and the click is forwarded only when it wraps a CommentModel and an item
     * button listener is set.
     */
    public ChildCommentLayout.ChildCommentClickListener mChildCommentListener = new ChildCommentLayout.ChildCommentClickListener() {
        @Override
        public void onClickItem(View view, int parentPosition, CommentModel model) {
            BaseListItem item = (BaseListItem) mAdapterModel.getItem(parentPosition);
            if (item.getEntity() instanceof CommentModel && mOnItemButtonClickListener != null) {
                mOnItemButtonClickListener.onItemButtonClick(view, parentPosition);
            }
        }
    };
    /**
     * Shared by all rows; it is created on the first like tap and restarted on whichever icon is
     * tapped next.
     */
    public Animation mLikeImageAnimation;

    public CommentDetailAdapter(Context context, CommentDetailModel listAdapterModel) {
        super(context, listAdapterModel);
        JSONUtil.dip2px(mContext, 32.0F);
        JSONUtil.dip2px(mContext, 4.0F);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        // Two row layouts, matching the cases 0 and 1 handled in getView: a full comment row and a
        // nested reply row.
        return 2;
    }

    /**
     * Caches a row's child views. A type 0 row fills every field except mChildCommentLayout, and a
     * type 1 row fills only mChildCommentLayout.
     */
    public class ViewHolder {
        public ImageView mCommentAvatar;
        public TextView mCommentName;
        public TextView mCommentContent;
        public ChildCommentLayout mChildCommentLayout;
        public TextView mCommentOriginal;
        public View mCommentDivider;
        public TextView mCommentTime;
        public View mCommentLikeArea;
        public ImageView mCommentLikeIcon;
        public TextView mCommentLikeText;
    }

    // 评论及楼中楼样式
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int viewTypes = getItemViewType(position);
        ViewHolder holder;
        // A new row is built only when no recycled view is given. The holder is stored as the
        // view's tag, so later binds of a recycled view skip the lookups.
        if (convertView == null) {
            holder = new ViewHolder();
            switch (viewTypes) {
                case 0:
                    convertView = mLayoutInflater.inflate(R.layout.wttopic_comment_child_item, null);

                    holder.mCommentAvatar = (ImageView) convertView.findViewById(R.id.commentUserAvatar);
                    holder.mCommentName = (TextView) convertView.findViewById(R.id.commentUserName);
                    holder.mCommentContent = (TextView) convertView.findViewById(R.id.commentContent);
                    // The link movement method makes spans in the content clickable, and turning
                    // focus off afterwards keeps the text view from taking focus away from the
                    // list row.
                    holder.mCommentContent.setMovementMethod(LinkMovementMethod.getInstance());
                    holder.mCommentContent.setFocusable(false);
                    holder.mCommentTime = (TextView) convertView.findViewById(R.id.commentTime);
                    holder.mCommentOriginal = (TextView) convertView.findViewById(R.id.commentOriginal);
                    holder.mCommentDivider = convertView.findViewById(R.id.commentDivider);
                    holder.mCommentLikeArea = convertView.findViewById(R.id.commentLikeArea);
                    holder.mCommentLikeIcon = (ImageView) convertView.findViewById(R.id.commentLikeIcon);
                    holder.mCommentLikeText = (TextView) convertView.findViewById(R.id.commentLikeText);
                    break;
                case 1:
                    LinearLayout layout = new LinearLayout(mContext);
                    // The wrapper is the view handed to the list, so it carries AbsListView
                    // params, and the child layout fills its width inside the side padding.
                    layout.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    // The page's side margins, as the main comment's row has them.
                    int dip12 = JSONUtil.dip2px(mContext, 12.0F);
                    layout.setPadding(dip12, 0, dip12, 0);
                    holder.mChildCommentLayout = new ChildCommentLayout(mContext);
                    layout.addView(holder.mChildCommentLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    convertView = layout;
                    break;
            }

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The position's item is either a CommentModel itself or a BaseListItem whose entity is
        // the comment.
        Object object = null;
        if (mAdapterModel != null) {
            object = mAdapterModel.getItem(position);
        }
        CommentModel commentModel;
        // Built with this row's position. The same instance is attached to each clickable child of
        // a full row, and onViewClick tells those children apart by view id.
        BaseAdapter.ClickListener clickListener = new BaseAdapter.ClickListener(position);
        if (object instanceof CommentModel) {
            commentModel = (CommentModel) object;
        } else {
            commentModel = (CommentModel) ((BaseListItem) object).getEntity();
        }

        switch (viewTypes) {
            case 0:
                // Background, visibility and avatar size are set again on every bind because a
                // recycled view may carry state from an earlier position.
                ViewGroup.LayoutParams layoutParams = holder.mCommentAvatar.getLayoutParams();
                convertView.setBackgroundColor(Color.WHITE);
                holder.mCommentOriginal.setVisibility(View.VISIBLE);
                layoutParams.width = dip40;
                layoutParams.height = dip40;
                // INVISIBLE hides the divider but keeps its space in the layout, and the null
                // check allows a layout without this view.
                if (holder.mCommentDivider != null) {
                    holder.mCommentDivider.setVisibility(View.INVISIBLE);
                }
                holder.mCommentAvatar.setLayoutParams(layoutParams);
                String userAvatar = JSONUtil.getUserAvatar(commentModel);
                ImageLoaderUtil.loadCircleAvatar(mContext, holder.mCommentAvatar, userAvatar);
                holder.mCommentAvatar.setOnClickListener(clickListener);
                holder.mCommentOriginal.setOnClickListener(clickListener);

                holder.mCommentName.setText(JSONUtil.getUserName(commentModel));
                holder.mCommentName.setOnClickListener(clickListener);

                String content = commentModel.getContent();
                // Empty or null content hides the text view entirely. Otherwise the view is made
                // visible again, since a recycled row may have hidden it.
                if (TextUtils.isEmpty(content)) {
                    holder.mCommentContent.setVisibility(View.GONE);
                } else {
                    holder.mCommentContent.setVisibility(View.VISIBLE);
                    // 评论中包含上级评论
                    CommentModel parentCommentModel = commentModel.getParentComment();
                    // A reply shows as the reply label, the parent author's clickable name and ":
                    // " before the @-formatted text. The parent must have a user; otherwise the
                    // content is shown as a plain comment with its @ mentions.
                    if (parentCommentModel != null && parentCommentModel.getUser() != null) {
                        // 回复
                        holder.mCommentContent.setText(R.string.wtcore_reply);
                        // 回复的名字
                        holder.mCommentContent.append(JSONUtil.getClickableUserName(parentCommentModel.getUser()));
                        holder.mCommentContent.append(": ");
                        //  评论
                        holder.mCommentContent.append(JSONUtil.formatAtString(content, commentModel.getAtUserList()));
                    } else {
                        JSONUtil.setAtStringInListView(holder.mCommentContent, content, commentModel.getAtUserList());
                    }
                }
                holder.mCommentTime.setText(TimeUtil.getCommentDetailDisplayTime(commentModel.getCreateTime()));
                holder.mCommentContent.setOnClickListener(clickListener);
                holder.mCommentLikeArea.setOnClickListener(clickListener);

                // The pressed icon shows when the current user has liked this comment.
                if (commentModel.isLike()) {
                    holder.mCommentLikeIcon.setImageResource(R.drawable.wtcore_icon_like_pressed);
                } else {
                    holder.mCommentLikeIcon.setImageResource(R.drawable.wtcore_icon_like);
                }
                holder.mCommentLikeText.setText(StringUtil.getDisplayNumber2(commentModel.getLikeCount()));
                // The count is hidden at zero, so a comment with 0 likes shows only the icon, and
                // one with 5 likes shows the icon and its formatted count.
                holder.mCommentLikeText.setVisibility(commentModel.getLikeCount() == 0 ? View.GONE : View.VISIBLE);
                break;
            case 1:
                convertView.setBackgroundColor(Color.WHITE);
                holder.mChildCommentLayout.setCommentModel(commentModel);
                holder.mChildCommentLayout.setShowCommentTime(TimeUtil.getCommentDetailDisplayTime(commentModel.getCreateTime()));
                holder.mChildCommentLayout.setShowCommentLike(true);
                // The row position is kept as the layout's tag, next to the shared listener that
                // receives a parent position with each click.
                holder.mChildCommentLayout.setTag(position);
                holder.mChildCommentLayout.setChildCommentClickListener(mChildCommentListener);
                break;
        }
        return convertView;
    }

    @Override
    public void onViewClick(View v, int position) {
        // Resolves the comment the same way getView does, accepting either a CommentModel or a
        // BaseListItem wrapper.
        int id = v.getId();
        Object object = null;
        if (mAdapterModel != null) {
            object = mAdapterModel.getItem(position);
        }
        CommentModel commentModel = null;
        if (object instanceof CommentModel) {
            commentModel = (CommentModel) object;
        } else if (object instanceof BaseListItem) {
            commentModel = (CommentModel) ((BaseListItem) object).getEntity();
        }
        // The avatar and the name open the author's home page. The original-comment link closes
        // the hosting activity, which requires mContext to be an Activity.
        if (id == R.id.commentUserAvatar || id == R.id.commentUserName) {
            IntentUtil.gotoUserHomePage(mContext, commentModel.getUser());
        } else if (id == R.id.commentOriginal) {
            ((Activity) mContext).finish();
        } else if (id == R.id.commentContent) {
            // Content taps go to the item button listener, the same one that nested reply rows
            // use.
            if (mOnItemButtonClickListener != null) {
                mOnItemButtonClickListener.onItemButtonClick(v, position);
            }
        } else if (id == R.id.commentLikeArea) {
            // Logs the like tap with this comment's id before the like request is made.
            EventUtil.onEventExtra("st_cmt_like_clk", EventUtil.getSceneCommentId(null, commentModel.getCommentId()));
            // The icon and text are looked up under the clicked like area, so they must be its
            // descendants in the row layout.
            final ImageView likeImage = (ImageView) v.findViewById(R.id.commentLikeIcon);
            final TextView likeText = (TextView) v.findViewById(R.id.commentLikeText);
            // before() updates the icon and count right away from the model, and after() sets them
            // again from the result.
            LikeTask.likeOrCancelCommentLike(commentModel, new LikeTask.LikeCommentCallback() {
                @Override
                public void before(CommentModel model, boolean islike) {
                    // When islike is true, the icon returns to the unpressed state. Otherwise the
                    // like animation plays and the pressed icon is shown; a still-running
                    // animation is cleared from this icon before it restarts.
                    if (islike) {
                        likeImage.setImageResource(R.drawable.wtcore_icon_like);
                    } else {
                        if (mLikeImageAnimation == null) {
                            mLikeImageAnimation = AnimationUtils.loadAnimation(mContext, R.anim.wttopic_click_like_anim);
                        } else if (!mLikeImageAnimation.hasEnded()) {
                            likeImage.clearAnimation();
                        }
                        likeImage.startAnimation(mLikeImageAnimation);
                        likeImage.setImageResource(R.drawable.wtcore_icon_like_pressed);
                    }
                    likeText.setText(StringUtil.getDisplayNumber2(model.getLikeCount()));
                    // Counts of zero or below hide the text.
                    likeText.setVisibility(Integer.valueOf(model.getLikeCount()) <= 0 ? View.GONE : View.VISIBLE);
                }

                @Override
                public void after(int resultCode, CommentModel model, boolean islike) {
                    // Result code 1 returns early and leaves the icon and count as before() set
                    // them. Any other code redraws both from islike and the model's count.
                    if (resultCode == 1) {
                        return;
                    }
                    if (islike) {
                        likeImage.setImageResource(R.drawable.wtcore_icon_like_pressed);
                    } else {
                        likeImage.setImageResource(R.drawable.wtcore_icon_like);
                    }
                    likeText.setText(StringUtil.getDisplayNumber2(model.getLikeCount()));
                    likeText.setVisibility(Integer.valueOf(model.getLikeCount()) <= 0 ? View.GONE : View.VISIBLE);
                }
            });
        }
    }
}
