/*
 * Holds the views of one comment row, which shows a comment, the comment it replies to and the
 * topic it belongs to. parseCommentView must run first: it inflates the layout and fills the c_
 * fields that initCommentData then writes into. initCommentData can run again on the same holder
 * for each bind, so each branch resets text, visibility and backgrounds that an earlier bind may
 * have changed. One BaseAdapter.ClickListener serves the user name, avatar, reply button and topic
 * area, so the adapter's onViewClick must tell them apart by the clicked view.
 */
package com.elbebex.module.core.common.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.R;
import com.elbebex.module.core.base.entity.CommentModel;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.utils.ImageLoaderUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.utils.TimeUtil;
import com.elbebex.module.core.widget.RoundStrokeImageView;

/**
 * 评论ViewHolder
 *
 */
public class CommentViewHolder {

    public RoundStrokeImageView c_commentUserAvatar;
    public TextView c_commentUserName;
    public TextView c_commentTime;
    public TextView c_commentContent;
    public View c_replyComment;
    public TextView c_repliedContent;
    public View c_topicOutArea;
    public View c_topicArea;
    public ImageView c_topicImage;
    public TextView c_topicAuthorName;
    public TextView c_topicContent;
    /**
     * Pixel size of 6dp, computed on the first reply bind and reused after that; 0 means not
     * computed yet.
     */
    public int dip6;

    /**
     * 初始化View
     */
    public View parseCommentView(LayoutInflater inflater) {
        // With a null parent, the layout_ attributes on the layout's root are not applied; the
        // list supplies the row's layout params.
        View cView = inflater.inflate(R.layout.wtcore_comment_topic_item, null);
        c_commentUserAvatar = (RoundStrokeImageView) cView.findViewById(R.id.commentUserAvatar);
        c_commentUserName = (TextView) cView.findViewById(R.id.commentUserName);
        c_commentTime = (TextView) cView.findViewById(R.id.commentTime);
        c_commentContent = (TextView) cView.findViewById(R.id.commentContent);
        // LinkMovementMethod lets clickable spans in the text react to taps but also makes the
        // view focusable, so focus is turned off right after; swapping these two lines would leave
        // it focusable.
        c_commentContent.setMovementMethod(LinkMovementMethod.getInstance());
        c_commentContent.setFocusable(false);

        c_replyComment = cView.findViewById(R.id.replyComment);

        c_repliedContent = (TextView) cView.findViewById(R.id.repliedContent);

        c_topicOutArea = cView.findViewById(R.id.topicOutArea);
        // The topic child views are looked up inside topicArea, so their ids only need to be
        // unique within that area.
        View topicArea = c_topicArea = cView.findViewById(R.id.topicArea);
        c_topicImage = (ImageView) topicArea.findViewById(R.id.topicImage);
        c_topicAuthorName = (TextView) topicArea.findViewById(R.id.topicAuthorName);
        c_topicContent = (TextView) topicArea.findViewById(R.id.topicContent);

        return cView;
    }

    /**
     * 初始化评论数据
     *
     * @param clickListener       需要处理四个点击
     *                            <p/>
     *                            {@link R.id.commentUserName}点击
     *                            {@link R.id.commentUserAvatar}点击
     *                            {@link R.id.replyComment}点击
     *                            {@link R.id.topicArea}点击
     */
    public void initCommentData(Context context, TopicModel topicModel,
                                CommentModel commentModel, Drawable loadingDefaultImage,
                                BaseAdapter.ClickListener clickListener) {

        // commentModel is read without null checks from the next line on, so callers must pass
        // one.
        ImageLoaderUtil.loadCircleAvatar(context, c_commentUserAvatar, commentModel != null ? CrashUtil.getUserAvatar(commentModel.getUser()) : null);
        c_commentUserAvatar.setVipTagInfo(commentModel.getUser());
        WtUser commentUser = commentModel.getUser();
        c_commentUserName.setText(CrashUtil.getUserName(commentUser));
        c_commentTime.setText(TimeUtil.getCommentDetailDisplayTime(commentModel.getCreateTime()));

        CommentModel parentUserCommentModel = commentModel.getParentComment();
        //设置评论底部间距
        ViewGroup.LayoutParams contantLP = c_commentContent != null ? c_commentContent.getLayoutParams() : null;
        ViewGroup.MarginLayoutParams marginLayoutParams = null;
        if (contantLP instanceof ViewGroup.MarginLayoutParams) {
            marginLayoutParams = (ViewGroup.MarginLayoutParams) contantLP;
        }

        // For a reply, the text becomes the reply string, the clickable @name of the parent
        // comment's author and ": ", and the comment's own content is appended after that below.
        // The bottom margin is 6dp for replies and 0 otherwise, so a recycled view does not keep
        // the other kind's margin.
        if (parentUserCommentModel != null) {
            // 设置评论内容
            c_commentContent.setText(R.string.wtcore_reply);
            c_commentContent.append(JSONUtil.getClickableUserNameWithAt(parentUserCommentModel.getUser()));
            c_commentContent.append(": ");
            if (dip6 == 0) {
                dip6 = JSONUtil.dip2px(context, 6.0f);
            }
            if (marginLayoutParams != null) {
                marginLayoutParams.bottomMargin = dip6;
            }
        } else {
            // The text is cleared here because the append below adds to whatever the recycled view
            // still shows.
            c_commentContent.setText("");
            if (marginLayoutParams != null) {
                marginLayoutParams.bottomMargin = 0;
            }
        }
        // formatAtString builds the content from the raw text and its at-user list; it goes after
        // any reply prefix set above.
        c_commentContent.append(JSONUtil.formatAtString(commentModel.getContent(), commentModel.getAtUserList()));

        // 设置被回复的内容
        if (parentUserCommentModel != null) {
            c_repliedContent.setVisibility(View.VISIBLE);

            // 状态 0、1、2 表示被回复的评论仍可显示
            boolean notDeled = true;
            // Any other status, including a negative one, shows the deleted-comment text instead
            // of the parent's content.
            switch (parentUserCommentModel.getStatus()) {
                case 0:
                case 1:
                case 2:
                    notDeled = true;
                    break;
                default:
                    notDeled = false;
            }

            if (notDeled) {
                c_repliedContent.setText(JSONUtil.getClickableUserNameWithAt(parentUserCommentModel.getUser()));
                // The result is "@A" + reply string + "@B: text" when the parent itself replied to
                // a comment whose user is known, and "@A: text" otherwise.
                if (parentUserCommentModel.getParentComment() != null && parentUserCommentModel.getParentComment().getUser() != null) {
                    c_repliedContent.append(context.getString(R.string.wtcore_reply));
                    c_repliedContent.append(JSONUtil.getClickableUserNameWithAt(parentUserCommentModel.getParentComment().getUser()));
                    c_repliedContent.append(": ");
                } else {
                    c_repliedContent.append(": ");
                }
                c_repliedContent.append(JSONUtil.formatAtString(parentUserCommentModel.getContent(), parentUserCommentModel.getAtUserList()));
            } else {
                c_repliedContent.setText(R.string.wtcore_comment_has_deleted);
            }
            // Both branches set these backgrounds because the holder may last have been bound to
            // the other kind of row.
            c_topicOutArea.setBackgroundColor(0xFFF7F7F7);
            c_topicArea.setBackgroundResource(R.drawable.wtcore_menuitem_bg);
        } else {
            c_repliedContent.setVisibility(View.GONE);
            c_topicOutArea.setBackgroundColor(0xFFFFFFFF);
            c_topicArea.setBackgroundResource(R.drawable.wtcore_menuitem_bg_dark);
        }

        // 设置帖子内容
        if (topicModel != null) {
            c_topicArea.setVisibility(View.VISIBLE);
            // A topic that CrashUtil.isValid rejects gets no click listener, the placeholder
            // image, a hidden author and the deleted-topic text.
            boolean canNotEnterTopic = !CrashUtil.isValid(topicModel);
            if (canNotEnterTopic) {
                //已删除的帖子，回复框不需要显示
                c_topicArea.setOnClickListener(null);
                c_topicImage.setVisibility(View.VISIBLE);
                c_topicImage.setImageResource(R.drawable.wtcore_photo_def);
                c_topicAuthorName.setVisibility(View.GONE);
                c_topicContent.setText(R.string.wtcore_topic_has_deleted);
                c_replyComment.setVisibility(View.GONE);
            } else {
                c_topicArea.setOnClickListener(clickListener);
                String topicPic = CrashUtil.getTopicPicture(topicModel);
                if (!TextUtils.isEmpty(topicPic)) {
                    c_topicImage.setVisibility(View.VISIBLE);
                    c_topicImage.setImageDrawable(loadingDefaultImage);
                    ImageLoaderUtil.loadImage(context, c_topicImage,
                            topicPic);
                } else {
                    c_topicImage.setVisibility(View.GONE);
                }
                c_topicAuthorName.setVisibility(View.VISIBLE);
                c_topicAuthorName.setText("@" + CrashUtil.getUserName(topicModel.getUser()));
                c_topicContent.setText(topicModel.getContent());
                TopicModel originTopicModel = topicModel.getOriginTopic();
                if (originTopicModel != null) {
                    // The origin counts as deleted when isValid rejects it or its content is
                    // empty. Its text follows "//", e.g. "nice//original words".
                    boolean originTopicHasDeled = !CrashUtil.isValid(originTopicModel) || TextUtils.isEmpty(originTopicModel.getContent());
                    if (originTopicHasDeled) {
                        c_topicContent.append("//" + context.getString(R.string.wtcore_topic_has_deleted));
                    } else {
                        c_topicContent.append("//" + originTopicModel.getContent());
                    }
                }
                //只有有效的帖子，回复框才显示
                c_replyComment.setVisibility(View.VISIBLE);
            }
        } else {
            // With no topic, this block leaves the reply button's visibility unchanged; only the
            // own-comment check below can change it.
            c_topicArea.setVisibility(View.GONE);
        }

        WtUser commentBelougUser = commentModel.getUser();
        // This check must stay after the topic block, which may set the reply button VISIBLE. When
        // a user is logged in and the author's uhid equals getUHID, ignoring case, the button is
        // hidden.
        if (commentBelougUser != null && ContentJobSchedulerHelper.isUserLogin()) {//如果是当前用户评论，则不显示回复按钮
            String userUhid = commentBelougUser.getUhid();
            if (userUhid.equalsIgnoreCase(ContentJobSchedulerHelper.getUHID())) {
                c_replyComment.setVisibility(View.GONE);
            }
        }

        // 设置点击监听器
        c_commentUserName.setOnClickListener(clickListener);
        // All four views share one listener, so BaseAdapter.onViewClick receives the clicked view
        // and this row's position and must branch on the view id.
        c_commentUserAvatar.setOnClickListener(clickListener);
        c_replyComment.setOnClickListener(clickListener);
    }
}
