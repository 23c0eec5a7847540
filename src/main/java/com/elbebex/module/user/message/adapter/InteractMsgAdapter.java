/*
 * Builds the rows of an interaction-message list, where each position is one of five row types.
 * Each row is inflated once, its child views are cached in a holder stored as the view tag, and
 * the row is rebound on every getView call from the BaseListItem entity at that position. Type 0
 * is a mention shown as a full topic card. Types 1 and 4 are comment rows filled by
 * CommentViewHolder. Types 2 and 3 are like notifications with a preview of the liked topic.
 * Clickable children get a position-carrying ClickListener, and onViewClick receives a clicked
 * view and row index, reloads the item and dispatches on the view id.
 */
package com.elbebex.module.user.message.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.BaseEntity;
import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.CommentModel;
import com.elbebex.module.core.base.entity.ImageModel;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.base.entity.VideoModel;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.base.entity.WtUserLike;
import com.elbebex.module.core.common.adapter.BaseAdapter;
import com.elbebex.module.core.common.adapter.CommentViewHolder;
import com.elbebex.module.core.common.adapter.WtBaseAdapter;
import com.elbebex.module.core.common.adapter.WtListAdapterModel;
import com.elbebex.module.core.common.task.ContentForwardTask;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.ImageLoaderUtil;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.utils.StringUtil;
import com.elbebex.module.core.utils.TimeUtil;
import com.elbebex.module.core.video.VideoView;
import com.elbebex.module.core.video.VideoViewHolder;
import com.elbebex.module.core.widget.NineGridLayout;
import com.elbebex.module.core.widget.RoundStrokeImageView;
import com.elbebex.module.core.widget.WtContentView;
import com.elbebex.module.core.widget.WtForwardDialog;
import com.elbebex.module.core.widget.WtShareThirdDialog;
import com.elbebex.module.topic.model.AtMessage;
import com.elbebex.module.topic.task.LikeTask;
import com.elbebex.module.topic.ui.adapter.MyNineGridAdapter;
import com.elbebex.module.user.R;
import com.elbebex.module.user.person.model.WtCommentTopic;

import java.util.List;

/**
 * Rows in one list can carry different entity classes (AtMessage, WtCommentTopic, WtUserLike), so
 * each view type assumes a particular entity class at its position.
 */
public class InteractMsgAdapter extends WtBaseAdapter<WtListAdapterModel> {

    /**
     * One placeholder drawable shared by every row: it is set on like-row thumbnails before the
     * real image loads, and it is handed to CommentViewHolder.
     */
    public ColorDrawable mDefaultImage = new ColorDrawable(0xfff0f0f0);
    /**
     * Read once in the constructor and passed to every VideoView.bindVideoModel call, so later
     * changes to the value returned by JSONUtil.getVideoMaxWidth are not picked up by this
     * adapter.
     */
    public int mVideoWidth;

    public InteractMsgAdapter(Context context, WtListAdapterModel adapterModel) {

        super(context, adapterModel);
        mVideoWidth = JSONUtil.getVideoMaxWidth();
    }

    @Override
    public long getItemId(int position) {

        // Every position reports id 0, so item ids cannot tell rows apart.
        return 0;
    }

    @Override
    public int getViewTypeCount() {

        // View types are numbered 0 to 4 to match the cases in getView; the list recycles views
        // per type and expects getItemViewType to stay below this count, so a new row type needs
        // this raised.
        return 5;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The same type value selects the layout to inflate and the binding branch, so a recycled
        // convertView is assumed to have been built for this type.
        int type = getItemViewType(position);
        Log.d("topic", "type:" + type);
        ViewHolder holder = null;
        LikeMsgViewHolder holderLike = null;
        // Both holder classes extend VideoViewHolder, so this one variable can hold either and be
        // stored in or read from the view tag regardless of row type.
        VideoViewHolder viewHolder = null;
        View rootView = convertView;

        // Inflate and look up child views only for a fresh row; recycled rows reuse the holder
        // from the tag and skip findViewById.
        if (rootView == null) {
            switch (type) {
                case 0:
                    holder = new ViewHolder();
                    rootView = mLayoutInflater.inflate(R.layout.wtuser_message_item_at, null);
                    holder.t_convertView = rootView;

                    holder.t_authorAvatar = (RoundStrokeImageView) rootView.findViewById(R.id.userAvatar);
                    holder.t_authorName = (TextView) rootView.findViewById(R.id.userName);
                    holder.t_createTime = (TextView) rootView.findViewById(R.id.createTime);

                    holder.t_topicMenu = rootView.findViewById(R.id.topicMenu);

                    holder.t_topicContent = (WtContentView) rootView.findViewById(R.id.topicContent);
                    holder.t_imageListView = (NineGridLayout) rootView.findViewById(R.id.imageListView);

                    holder.t_topicCommentArea = rootView.findViewById(R.id.topicCommentArea);
                    // The count and like views are looked up inside their area views rather than
                    // the whole row.
                    holder.t_commentCount = (TextView) holder.t_topicCommentArea.findViewById(R.id.commentCount);

                    holder.t_topicLikeArea = rootView.findViewById(R.id.topicLikeArea);
                    holder.t_likeImage = (ImageView) holder.t_topicLikeArea.findViewById(R.id.likeImage);
                    holder.t_likeCount = (TextView) holder.t_topicLikeArea.findViewById(R.id.likeCount);

                    holder.t_topicForwardArea = rootView.findViewById(R.id.topicForwardArea);
                    holder.t_forwardCount = (TextView) holder.t_topicForwardArea.findViewById(R.id.forwardCount);

                    holder.t_topicForwardMiddleArea = rootView.findViewById(R.id.topicForwardMiddleArea);
                    holder.t_topicForwardMiddleImage = (ImageView) rootView.findViewById(R.id.topicForwardImage);
                    holder.t_topicForwardMiddleTitle = (TextView) rootView.findViewById(R.id.topicForwardTitle);
                    holder.t_topicForwardMiddleSubTitle = (TextView) rootView.findViewById(R.id.topicForwardSubTitle);

                    holder.videoView = (VideoView) rootView.findViewById(R.id.videoArea);
                    // Videos in mention rows start muted.
                    holder.videoView.setMute(true);
                    viewHolder = holder;
                    break;

                // Types 1 and 4 share the layout built by CommentViewHolder; only
                // mCommentViewHolder is filled in these holders, and the t_ fields stay null.
                case 1:
                case 4:
                    holder = new ViewHolder();
                    holder.mCommentViewHolder = new CommentViewHolder();
                    rootView = holder.mCommentViewHolder.parseCommentView(mLayoutInflater);
                    viewHolder = holder;
                    break;

                // Types 2 and 3 share the like layout and differ only in binding: the text
                // resource, the time formatter and, for type 2, the video cover image.
                case 2:
                case 3:
                    holderLike = new LikeMsgViewHolder();
                    rootView = mLayoutInflater.inflate(R.layout.wtuser_message_item_like, null);

                    holderLike.userAvatar = (RoundStrokeImageView) rootView.findViewById(R.id.userAvatar);
                    holderLike.userName = (TextView) rootView.findViewById(R.id.userName);
                    holderLike.likeCreateTime = (TextView) rootView.findViewById(R.id.likeCreateTime);
                    holderLike.likeContent = (TextView) rootView.findViewById(R.id.likeContent);

                    holderLike.topicArea = rootView.findViewById(R.id.topicArea);
                    holderLike.topicImage = (ImageView) holderLike.topicArea.findViewById(R.id.topicImage);
                    holderLike.topicAuthorName = (TextView) holderLike.topicArea.findViewById(R.id.topicAuthorName);
                    holderLike.topicContent = (TextView) holderLike.topicArea.findViewById(R.id.topicContent);
                    viewHolder = holderLike;
                    break;
                default:
                    break;
            }

            // Storing the holder in the tag lets later getView calls reuse it when this view comes
            // back as convertView.
            rootView.setTag(viewHolder);
        } else {
            // Only the common base type is restored here; each binding case below casts it to the
            // holder class it needs.
            viewHolder = (VideoViewHolder) rootView.getTag();
        }

        BaseListItem data = null;
        if (mAdapterModel != null) {
            // The entity class must match the view type: AtMessage for types 0 and 1,
            // WtCommentTopic for 4, WtUserLike for 2 and 3. Otherwise the casts below throw
            // ClassCastException.
            data = (BaseListItem) mAdapterModel.getItem(position);
        }

        // One listener per bind, carrying this row's position; every clickable child of the row
        // shares it, so onViewClick tells them apart only by view id.
        final BaseAdapter.ClickListener clickListener = new BaseAdapter.ClickListener(position);
        BaseEntity listItem = data.getEntity();

        switch (type) {
            case 0:
                holder = (ViewHolder) viewHolder;
                AtMessage atMessage = (AtMessage) listItem;
                TopicModel topic = atMessage.getTopicModel();
                String authorAvatar = JSONUtil.getUserAvatar(topic);

                ImageLoaderUtil.loadCircleAvatar(mContext, holder.t_authorAvatar, authorAvatar);
                holder.t_authorAvatar.setVipTagInfo(topic.getUser());
                holder.t_authorName.setText(JSONUtil.getUserName(topic));
                holder.t_createTime.setText(TimeUtil.getCommentDetailDisplayTime(topic.getCreateTime()));

                // The content view gets the mention list and topic-tag list along with the text.
                holder.t_topicContent.setText(topic.getContent(), topic.getAtUserList(), topic.getTopicWellList());
                // A forward shows a preview of its origin topic instead of its own images or
                // video. Each branch sets every visibility and alpha it touches because recycled
                // rows keep values from their previous binding.
                if (topic.isForwardTopic()) {
                    holder.t_imageListView.setVisibility(View.GONE);
                    holder.videoView.setVisibility(View.GONE);
                    holder.t_topicForwardMiddleArea.setVisibility(View.VISIBLE);
                    holder.t_topicForwardMiddleArea.setOnClickListener(clickListener);
                    TopicModel origin = topic.getOriginTopic();
                    // A non-empty text means the origin cannot be shown. The row then gets a
                    // placeholder image, that text as subtitle, no title, and a forward area
                    // dimmed to 0.4 alpha. onViewClick ignores forward taps while alpha is below
                    // 1.
                    String invalidText = CrashUtil.getNotValidText(origin);
                    if (!TextUtils.isEmpty(invalidText)) {
                        Glide.with(mContext).load(R.drawable.wtcore_photo_def).into(holder.t_topicForwardMiddleImage);
                        holder.t_topicForwardMiddleSubTitle.setText(invalidText);
                        holder.t_topicForwardMiddleTitle.setVisibility(View.GONE);
                        holder.t_topicForwardArea.setAlpha(0.4f);
                    } else {
                        String img = CrashUtil.getTopicPicture(origin);
                        ImageLoaderUtil.loadImage(mContext, holder.t_topicForwardMiddleImage, img);
                        holder.t_topicForwardMiddleSubTitle.setText(origin.getContent());
                        holder.t_topicForwardMiddleTitle.setVisibility(View.VISIBLE);
                        holder.t_topicForwardMiddleTitle.setTextColor(0xff333333);
                        holder.t_topicForwardMiddleTitle.setText("@" + origin.getUser().getUserName());
                        // Alpha is restored to 1 because a recycled row may still carry 0.4 from
                        // an invalid forward it showed before.
                        holder.t_topicForwardArea.setAlpha(1f);
                    }
                } else {
                    holder.t_topicForwardMiddleArea.setVisibility(View.GONE);
                    // Same reset for non-forward topics, so the forward button works again on a
                    // recycled row.
                    holder.t_topicForwardArea.setAlpha(1f);
                    List<ImageModel> imageList = topic.getImageList();
                    if (imageList != null && !imageList.isEmpty()) {
                        holder.t_imageListView.setVisibility(View.VISIBLE);
                        holder.t_imageListView.setAdapter(new MyNineGridAdapter(imageList));
                        // The handler reads the image list again from the captured entity at click
                        // time. It opens the preview at the tapped index only when the list is
                        // non-empty, but logs the picture-click event ("1") in every case; video
                        // clicks log "2" in onViewClick.
                        holder.t_imageListView.setOnItemClickListerner(new NineGridLayout.OnItemClickListerner() {
                            @Override
                            public void onItemClick(NineGridLayout ninelayout, View view, int index) {
                                List<ImageModel> list = ((AtMessage) listItem).getTopicModel().getImageList();
                                if (!(list == null || list.isEmpty())) {
                                    IntentUtil.gotoTopicImagesPreView(mContext, ((AtMessage) listItem).getTopicModel(), index);
                                }
                                EventUtil.onEventPicVideoClick("12", String.valueOf(((AtMessage) listItem).getTopicModel().getTopicId()), "1");
                            }
                        });
                    } else {
                        holder.t_imageListView.setVisibility(View.GONE);
                    }
                    VideoModel video = topic.getVideoModel();
                    // The video view's visibility follows whether the topic has a video model.
                    holder.videoView.setVisibility(video == null ? View.GONE : View.VISIBLE);
                    holder.videoView.bindVideoModel(video, mVideoWidth);
                    holder.videoView.setOnClickListener(clickListener);
                }

                // Each count shows a formatted number when positive and a label string otherwise.
                // For example, a forward count of 0 shows the wtcore_forward text, while 1234
                // shows StringUtil.getDisplayNumber2(1234).
                int forwardCount = topic.getForwardCount();
                if (forwardCount > 0) {
                    holder.t_forwardCount.setText(StringUtil.getDisplayNumber2(forwardCount));
                } else {
                    holder.t_forwardCount.setText(R.string.wtcore_forward);
                }
                int commentCount = topic.getCommentCount();
                if (commentCount > 0) {
                    holder.t_commentCount.setText(StringUtil.getDisplayNumber2(commentCount));
                } else {
                    holder.t_commentCount.setText(R.string.wtcore_comment);
                }

                int likeCount = topic.getLikeCount();
                if (likeCount > 0) {
                    holder.t_likeCount.setText(StringUtil.getDisplayNumber2(likeCount));
                } else {
                    holder.t_likeCount.setText(R.string.wtcore_like);
                }
                boolean isLiked = topic.isLiked();
                // The like area's tag points to the row holder, so the like callback in
                // onViewClick can reach the count and icon views from the clicked view alone.
                holder.t_topicLikeArea.setTag(holder);
                // Both states install the same listener; only the icon and count colour differ
                // (pressed icon and focus red when liked, plain icon and grey otherwise). The like
                // callback in onViewClick applies the same styling.
                if (isLiked) {
                    holder.t_likeImage.setImageResource(R.drawable.wtcore_icon_like_pressed);
                    holder.t_likeCount.setTextColor(mContext.getResources().getColor(R.color.wtcore_primary_focus_red));
                    holder.t_topicLikeArea.setOnClickListener(clickListener);
                } else {
                    holder.t_likeImage.setImageResource(R.drawable.wtcore_icon_like);
                    holder.t_topicLikeArea.setOnClickListener(clickListener);
                    holder.t_likeCount.setTextColor(0xff929292);
                }

                // These areas report clicks by view id; onViewClick maps comment area and content
                // to topic detail, forward area to the forward dialog, and avatar or name to the
                // author's home page.
                holder.t_topicCommentArea.setOnClickListener(clickListener);
                holder.t_topicContent.setOnClickListener(clickListener);
                holder.t_topicForwardArea.setOnClickListener(clickListener);
                holder.t_authorAvatar.setOnClickListener(clickListener);
                holder.t_authorName.setOnClickListener(clickListener);
                break;

            // Mention inside a comment: the AtMessage supplies both the topic and the comment.
            case 1:
                holder = (ViewHolder) viewHolder;
                AtMessage atComment = (AtMessage) listItem;
                holder.mCommentViewHolder.initCommentData(mContext, atComment.getTopicModel(), atComment.getComment(),
                        mDefaultImage, clickListener);
                break;
            // Comment on a topic: the same comment layout is filled from a WtCommentTopic instead.
            case 4:
                holder = (ViewHolder) viewHolder;
                WtCommentTopic commentTopic = (WtCommentTopic) listItem;
                holder.mCommentViewHolder.initCommentData(mContext, commentTopic.getTopic(), commentTopic.getComment(),
                        mDefaultImage, clickListener);
                break;

            // Like on a comment. The time uses TimeUtil.getDisplayTime, while type 2 uses
            // getCommentDetailDisplayTime.
            case 3:
                WtUserLike likeComment = (WtUserLike) listItem;
                holderLike = (LikeMsgViewHolder) viewHolder;
                ImageLoaderUtil.loadCircleAvatar(mContext, holderLike.userAvatar, JSONUtil.getUserAvatar(likeComment));
                holderLike.userAvatar.setVipTagInfo(likeComment.getAuthor());
                holderLike.userAvatar.setOnClickListener(clickListener);
                holderLike.userName.setText(likeComment.getAuthor().getUserName());
                holderLike.likeCreateTime.setText(TimeUtil.getDisplayTime(likeComment.getLikeCreateTime()));
                holderLike.likeContent.setText(R.string.wtuser_like_this_comment);
                TopicModel targetTopic = likeComment.getTargetTopic();
                // Three outcomes: no target hides the preview. A target that fails
                // JSONUtil.isValid shows the placeholder image, hides the author and shows the
                // deleted text with no click listener, so taps do nothing. Otherwise the full
                // preview is shown and is clickable.
                if (targetTopic != null) {
                    holderLike.topicArea.setVisibility(View.VISIBLE);
                    if (JSONUtil.isValid(targetTopic)) {
                        holderLike.topicArea.setOnClickListener(clickListener);
                        String img = JSONUtil.getTopicPicture(likeComment);
                        // A null picture hides the thumbnail. Otherwise the placeholder is set
                        // first so a recycled row never shows its previous image while the new one
                        // loads.
                        if (img == null) {
                            holderLike.topicImage.setVisibility(View.GONE);
                        } else {
                            holderLike.topicImage.setVisibility(View.VISIBLE);
                            holderLike.topicImage.setImageDrawable(mDefaultImage);
                            ImageLoaderUtil.loadImage(mContext, holderLike.topicImage, img);
                        }
                        holderLike.topicAuthorName.setVisibility(View.VISIBLE);
                        holderLike.topicAuthorName.setText("@" + JSONUtil.getUserName1(targetTopic));
                        holderLike.topicContent.setText(targetTopic.getContent());
                        // For a liked forward, the origin is appended after "//". If the origin is
                        // invalid or empty, the deleted-topic text is appended instead. For
                        // example, "nice" forwarding "hello" shows "nice//hello".
                        TopicModel originTopic = targetTopic.getOriginTopic();
                        if (originTopic != null) {
                            if (!CrashUtil.isValid(originTopic) || TextUtils.isEmpty(originTopic.getContent())) {
                                holderLike.topicContent.append("//" + getString(R.string.wtcore_topic_has_deleted));
                            } else {
                                holderLike.topicContent.append("//" + originTopic.getContent());
                            }
                        }
                    } else {
                        holderLike.topicArea.setOnClickListener(null);
                        holderLike.topicImage.setVisibility(View.VISIBLE);
                        holderLike.topicImage.setImageResource(R.drawable.wtcore_photo_def);
                        holderLike.topicAuthorName.setVisibility(View.GONE);
                        holderLike.topicContent.setText(R.string.wtcore_topic_has_deleted);
                    }

                } else {
                    holderLike.topicArea.setVisibility(View.GONE);
                }

                break;
            case 2:
                WtUserLike likeTopic = (WtUserLike) listItem;
                holderLike = (LikeMsgViewHolder) viewHolder;
                ImageLoaderUtil.loadCircleAvatar(mContext, holderLike.userAvatar, JSONUtil.getUserAvatar(likeTopic));
                holderLike.userAvatar.setVipTagInfo(likeTopic.getAuthor());
                holderLike.userAvatar.setOnClickListener(clickListener);
                holderLike.userName.setText(likeTopic.getAuthor().getUserName());
                holderLike.likeCreateTime
                        .setText(TimeUtil.getCommentDetailDisplayTime(likeTopic.getLikeCreateTime()));
                holderLike.likeContent.setText(R.string.wtuser_like_this_topic);
                TopicModel targetForLikeTopic = likeTopic.getTargetTopic();

                if (targetForLikeTopic != null) {
                    holderLike.topicArea.setVisibility(View.VISIBLE);
                    if (JSONUtil.isValid(targetForLikeTopic)) {
                        holderLike.topicArea.setOnClickListener(clickListener);
                        String img = JSONUtil.getTopicPicture(likeTopic);

                        // Liked topics with a video cover use the cover's thumbnail URL, or its
                        // full URL when the thumbnail is empty. Otherwise the topic picture is
                        // used, and the thumbnail is hidden when there is none.
                        if (targetForLikeTopic.getVideoModel() != null
                                && targetForLikeTopic.getVideoModel().getCoverImage() != null) {
                            ImageModel coverImage = targetForLikeTopic.getVideoModel().getCoverImage();
                            holderLike.topicImage.setVisibility(View.VISIBLE);
                            holderLike.topicImage.setImageDrawable(mDefaultImage);
                            ImageLoaderUtil.loadImage(mContext, holderLike.topicImage,
                                    TextUtils.isEmpty(coverImage.getThumbnailUrl())
                                            ? coverImage.getUrl() : coverImage.getThumbnailUrl());
                        } else {
                            if (img != null) {
                                holderLike.topicImage.setVisibility(View.VISIBLE);
                                holderLike.topicImage.setImageDrawable(mDefaultImage);
                                ImageLoaderUtil.loadImage(mContext, holderLike.topicImage, img);
                            } else {
                                holderLike.topicImage.setVisibility(View.GONE);
                            }
                        }

                        holderLike.topicAuthorName.setVisibility(View.VISIBLE);
                        holderLike.topicAuthorName.setText("@" + JSONUtil.getUserName1(targetForLikeTopic));
                        holderLike.topicContent.setText(targetForLikeTopic.getContent());
                        // Same origin suffix rule as for liked comments above.
                        TopicModel originTopic = targetForLikeTopic.getOriginTopic();
                        if (originTopic != null) {
                            if (!CrashUtil.isValid(originTopic) || TextUtils.isEmpty(originTopic.getContent())) {
                                holderLike.topicContent.append("//" + getString(R.string.wtcore_topic_has_deleted));
                            } else {
                                holderLike.topicContent.append("//" + originTopic.getContent());
                            }
                        }
                    } else {
                        holderLike.topicArea.setOnClickListener(null);
                        holderLike.topicImage.setVisibility(View.VISIBLE);
                        holderLike.topicImage.setImageResource(R.drawable.wtcore_photo_def);
                        holderLike.topicAuthorName.setVisibility(View.GONE);
                        holderLike.topicContent.setText(R.string.wtcore_topic_has_deleted);
                    }

                } else {
                    holderLike.topicArea.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }

        return rootView;
    }

    /**
     * Looks up the entity at the clicked index again; a missing model or an item that is not a
     * BaseListItem ends the click with no action.
     */
    @Override
    public void onViewClick(final View v, final int index) {
        int viewId = v.getId();

        WtListAdapterModel mAdapterModel = this.mAdapterModel;
        Object data = null;
        if (mAdapterModel != null) {
            data = mAdapterModel.getItem(index);
        }
        if (!(data instanceof BaseListItem)) {
            return;
        }

        BaseEntity entity = ((BaseListItem) data).getEntity();
        TopicModel topicModel = null;
        CommentModel commentModel = null;
        WtUser user = null;
        // Takes the topic, comment and user from whichever entity this row holds. For mentions the
        // user is the topic author, for likes it is the user who liked, and for comment rows it is
        // the comment's author. Any other entity class leaves all three null.
        if (entity instanceof AtMessage) {
            AtMessage atMessage = (AtMessage) entity;
            topicModel = atMessage.getTopicModel();
            commentModel = atMessage.getComment();
            user = topicModel.getUser();
        } else if (entity instanceof WtUserLike) {
            WtUserLike userLike = (WtUserLike) entity;
            topicModel = userLike.getTargetTopic();
            user = userLike.getAuthor();
        } else if (entity instanceof WtCommentTopic) {
            WtCommentTopic commentTopic = (WtCommentTopic) entity;
            topicModel = commentTopic.getTopic();
            commentModel = commentTopic.getComment();
            user = commentModel.getUser();
        }

        // For like rows this opens the profile of the user who liked, since user came from
        // getAuthor.
        if (viewId == R.id.userAvatar || viewId == R.id.userName) {
            IntentUtil.gotoUserHomePage(mContext, user);
        } else if (viewId == R.id.topicCommentArea) {
            EventUtil.onEventExtra("st_cmt_clk", EventUtil.getSceneExt("12"));
            // With no comments yet, the click goes to mOnItemButtonClickListener (when one is set)
            // together with a show event. With at least one comment, topic detail opens with its
            // last argument true, whereas content taps pass false.
            if (topicModel.getCommentCount() == 0) {
                if (mOnItemButtonClickListener != null) {
                    EventUtil.onEventExtra("st_cmt_show", EventUtil.getSceneExt("12"));
                    mOnItemButtonClickListener.onItemButtonClick(v, index);
                }
            } else {
                IntentUtil.gotoTopicDetailInternal(mContext, topicModel, index, true);
            }
        } else if (viewId == R.id.topicContent) {
            IntentUtil.gotoTopicDetailInternal(mContext, topicModel, index, false);
        } else if (viewId == R.id.topicLikeArea) {
            EventUtil.onEventExtra("st_like_clk", EventUtil.getSceneExt("12"));
            final Context context = mContext;
            // Liking needs a signed-in user; when ensureLogin returns false the click ends here.
            if (!IntentUtil.ensureLogin(context)) {
                return;
            }
            // The before callback restyles the row from topicModel's like state and count. Its
            // view v is the like area, whose tag was set to the row holder during binding.
            LikeTask.likeOrCancelLike(topicModel, new LikeTask.LikeCallback() {

                @Override
                public void before(final TopicModel topicModel, boolean like) {
                    ViewHolder holder = (ViewHolder) v.getTag();
                    holder.t_likeCount.setText(topicModel.getLikeCount() > 0 ? StringUtil.getDisplayNumber2(topicModel.getLikeCount()) : mContext.getString(R.string.wtcore_like));
                    if (topicModel.isLiked()) {
                        // The like animation needs an Activity, so it is skipped for any other
                        // context.
                        if (context instanceof Activity) {
                            JSONUtil.clickLike((Activity) context, holder.t_convertView);
                        }
                        holder.t_likeImage.setImageResource(R.drawable.wtcore_icon_like_pressed);
                        holder.t_likeCount
                                .setTextColor(mContext.getResources().getColor(R.color.wtcore_primary_focus_red));
                    } else {
                        holder.t_likeImage.setImageResource(R.drawable.wtcore_icon_like);
                        holder.t_likeCount.setTextColor(0xff929292);
                    }
                }

                @Override
                public void after(int code, TopicModel topicModel, boolean like) {
                    // Any result code other than 1 rebinds every row from the current model state.
                    if (code != 1) {
                        // 未成功，刷新界面
                        notifyDataSetChanged();
                    }
                }
            });
        } else if (viewId == R.id.topicArea) {
            IntentUtil.gotoTopicDetailInternal(mContext, topicModel, index, false);
        } else if (viewId == R.id.commentUserName || viewId == R.id.commentUserAvatar) {
            IntentUtil.gotoUserHomePage(mContext, commentModel.getUser());
        } else if (viewId == R.id.replyComment) {
            if (mOnItemButtonClickListener != null) {
                mOnItemButtonClickListener.onItemButtonClick(v, index);
            }
        } else if (viewId == R.id.topicForwardArea) {
            if (!IntentUtil.ensureLogin(mContext)) {
                return;
            }
            // Alpha below 1 marks a forward whose origin cannot be shown, set during binding, so
            // the forward dialog is not opened for it.
            if (v.getAlpha() < 1f) {
                return;
            }
            WtForwardDialog wtForwardDialog = new WtForwardDialog(mContext, v);
            // Copied into an effectively final local so the anonymous listeners below can capture
            // it.
            TopicModel finalTopicModel = topicModel;
            wtForwardDialog.mOnForwardClickListener = new WtForwardDialog.OnForwardClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Dialog positions: 0 forwards immediately, 1 opens the forward editor, 2
                    // opens the third-party share dialog; other positions do nothing.
                    if (position == 0) {
                        EventUtil.onEventExtra("st_forwardquick_clk", EventUtil.getSceneExt("12"));
                        ContentForwardTask.executeFastForward(finalTopicModel, new ICallback() {
                            @Override
                            public void run(int code, String message, Object data) {
                                if (code == 1) {
                                    JSONUtil.showMiddleToast(mContext.getString(R.string.wtcore_forward_success), null, false);
                                    // On success the count is raised locally and the list rebound,
                                    // so the new count shows without reloading data; on failure
                                    // only a message is shown.
                                    finalTopicModel.setForwardCount(finalTopicModel.getForwardCount() + 1);
                                    notifyDataSetChanged();
                                } else {
                                    JSONUtil.show(mContext.getString(R.string.wtcore_forward_fail));
                                }
                            }
                        });
                    } else if (position == 1) {
                        EventUtil.onEventExtra("st_forward_clk", EventUtil.getSceneExt("12"));
                        IntentUtil.gotoPublishForward(mContext, finalTopicModel);
                    } else if (position == 2) {
                        new WtShareThirdDialog(mContext, finalTopicModel).show();
                    }
                }
            };
            wtForwardDialog.show();
        } else if (viewId == R.id.topicForwardMiddleArea) {    // origin view
            // The origin topic opens only when CrashUtil.isValid accepts it; otherwise the tap is
            // ignored.
            if (CrashUtil.isValid(topicModel.getOriginTopic())) {
                IntentUtil.gotoTopicDetailInternal(mContext, topicModel.getOriginTopic(), index, false);
            }
        } else if (viewId == R.id.videoArea) {
            // Opens the video screen for the row's topic and logs the click with media kind "2".
            IntentUtil.gotoTopicVideoActivity(mContext, topicModel);
            EventUtil.onEventPicVideoClick("12", String.valueOf(topicModel.getTopicId()), "2");
        }
    }

    /**
     * Holder for mention rows, with the video view taken from VideoViewHolder. Comment rows (types
     * 1 and 4) use only mCommentViewHolder, and t_convertView is the row root that the like
     * animation in onViewClick plays on.
     */
    public class ViewHolder extends VideoViewHolder {

        public CommentViewHolder mCommentViewHolder;
        public RoundStrokeImageView t_authorAvatar;
        public TextView    t_authorName;
        public TextView    t_createTime;
        public View        t_topicMenu;
        public WtContentView t_topicContent;
        public View        t_topicCommentArea;
        public TextView    t_commentCount;
        public View        t_topicLikeArea;
        public ImageView   t_likeImage;
        public TextView    t_likeCount;
        public View        t_topicForwardArea;
        public TextView    t_forwardCount;
        public View        t_topicForwardMiddleArea;
        public ImageView   t_topicForwardMiddleImage;
        public TextView    t_topicForwardMiddleTitle;
        public TextView    t_topicForwardMiddleSubTitle;
        public NineGridLayout t_imageListView;
        public View        t_convertView;
    }

    /**
     * Holder for like rows (types 2 and 3). It extends VideoViewHolder so it can be stored in and
     * read from the same tag variable as ViewHolder.
     */
    public class LikeMsgViewHolder extends VideoViewHolder {

        public RoundStrokeImageView userAvatar;             // 用户头像
        public TextView    userName;                        // 用户名称
        public TextView    likeCreateTime;                 // 赞的创建时间
        /**
         * Set to a string resource chosen by what was liked: wtuser_like_this_topic or
         * wtuser_like_this_comment.
         */
        public TextView    likeContent;

        public View        topicArea;                       // 话题区域
        public ImageView   topicImage;                     // 话题的缩略图
        public TextView    topicAuthorName;                // 话题作者名称
        public TextView    topicContent;                   // 话题内容
    }


}
