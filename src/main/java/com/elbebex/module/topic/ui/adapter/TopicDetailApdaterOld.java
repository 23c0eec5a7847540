/*
 * Builds the rows of a topic detail list: one topic header row, a section row with comment, like
 * and forward counts, and rows for comments, forwards and users who liked. getView inflates a
 * layout and a shared ViewHolder per view type the first time a row is created, then rebinds that
 * holder from the adapter model's item on every call. Each clickable view is given a listener
 * built with the row position. onViewClick dispatches on the clicked view id and the item's class
 * to open pages, start a follow request, or pass the comment icon click to the item-button
 * listener.
 */
package com.elbebex.module.topic.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.BaseEntity;
import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.CommentModel;
import com.elbebex.module.core.base.entity.ImageModel;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.base.entity.VideoModel;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.common.adapter.BaseAdapter;
import com.elbebex.module.core.common.adapter.WtBaseAdapter;
import com.elbebex.module.core.common.task.FollowUserTask;
import com.elbebex.module.core.utils.ImageLoaderUtil;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.utils.TimeUtil;
import com.elbebex.module.core.video.VideoView;
import com.elbebex.module.core.video.VideoViewHolder;
import com.elbebex.module.core.widget.NineGridLayout;
import com.elbebex.module.topic.R;
import com.elbebex.module.topic.ui.adapter.model.TopicDetailApdaterModel;
import com.elbebex.module.topic.ui.view.TopicDetailSectionView;

import java.util.ArrayList;
import java.util.List;

public class TopicDetailApdaterOld extends WtBaseAdapter<TopicDetailApdaterModel> {

    /**
     * The topic this page is about. The follow button and the child-comment detail page act on it
     * and its user, not on the row's own item.
     */
    public TopicModel mTopicModel;
    /**
     * Set each time a section-title row is inflated, so it holds the most recently created one. It
     * stays null until the first such row is built.
     */
    public TopicDetailSectionView mTopicDetailSectionView;
    public ViewGroup mSectionViewGroup;
    /**
     * Read once at construction and passed as both width and height when the header's video is
     * bound.
     */
    public int mVideoWidth;

    public TopicDetailApdaterOld(Context context, TopicModel topicModel, TopicDetailApdaterModel adapterModel) {
        super(context, adapterModel);
        mTopicModel = topicModel;
        mVideoWidth = JSONUtil.getVideoMaxWidth();
    }

    /**
     * Five types, 0 to 4, match the cases in getView. getItemViewType must return a value in that
     * range, or the row gets neither a layout nor a binding.
     */
    @Override
    public int getViewTypeCount() {
        return 5;
    }

    @Override
    public View getView(int position, View converView, ViewGroup parent) {
        // The type picks both the layout to inflate and the binding branch below. Because of this,
        // a recycled converView comes from a row of the same type, and its tag holds the fields
        // that type filled in.
        int viewType = getItemViewType(position);
        ViewHolder holder;
        if (converView == null) {
            // One holder class serves every type. Fields the inflated type does not use stay null.
            holder = new ViewHolder();
            switch (viewType) {
                case 0:
                    // topic
                    converView = mLayoutInflater.inflate(R.layout.wttopic_topic_detail_item, null);
                    holder.userAvatar = (ImageView) converView.findViewById(R.id.userAvatar);
                    holder.userName = (TextView) converView.findViewById(R.id.userName);
                    holder.followUserButton = (ImageView) converView.findViewById(R.id.followUserButton);
                    holder.createTime = (TextView) converView.findViewById(R.id.createTime);
                    holder.topicContent = (TextView) converView.findViewById(R.id.topicContent);
                    holder.imageListView = (NineGridLayout) converView.findViewById(R.id.imageListView);
                    holder.videoView = (VideoView) converView.findViewById(R.id.videoArea);
                    // Muted only here, when the view is created, so recycled header views keep the
                    // setting without setting it again.
                    holder.videoView.setMute(true);
                    holder.middleContentArea = converView.findViewById(R.id.topicMiddleContentArea);
                    holder.forwardTopicContent = (TextView) converView.findViewById(R.id.topicContentForward);
                    break;
                case 1:
                    // section title
                    converView = mLayoutInflater.inflate(R.layout.wttopic_comment_title, null);
                    holder.mTopicDetailSectionView = converView
                            .findViewById(R.id.topicDetailListSectionView);
                    holder.mTopicDetailSectionView.setOnItemClickListener(null);
                    // Kept on the adapter with its parent view so code outside getView can reach
                    // the section row that is on screen.
                    mTopicDetailSectionView = holder.mTopicDetailSectionView;
                    mSectionViewGroup = (ViewGroup) converView;
                    break;
                case 2:
                    // comment
                    converView = mLayoutInflater.inflate(R.layout.wttopic_comment_item, null);
                    holder.mCommentAvatar = (ImageView) converView.findViewById(R.id.commentUserAvatar);
                    holder.mCommentName = (TextView) converView.findViewById(R.id.commentUserName);
                    holder.mCommentContent = (TextView) converView.findViewById(R.id.commentContent);
                    holder.mChildComment = converView.findViewById(R.id.childComment);
                    // LinkMovementMethod lets clickable spans such as user names in child comments
                    // receive taps. Setting a movement method makes the TextView focusable, so
                    // focusable is reset to false right after.
                    holder.mChildComment.setMovementMethod(LinkMovementMethod.getInstance());
                    holder.mChildComment.setFocusable(false);
                    holder.mCommentTime = converView.findViewById(R.id.commentTime);
                    holder.mCommentIcon = converView.findViewById(R.id.commentIcon);
                    break;
                case 3:
                    // 转发
                    converView = mLayoutInflater.inflate(R.layout.wttopic_topic_detail_forward_item, null);
                    // Types 3 and 4 inflate the same layout and fill the same four fields. Only
                    // their binding below differs.
                    holder.mCommentAvatar = converView.findViewById(R.id.commentUserAvatar);
                    holder.mCommentName = converView.findViewById(R.id.commentUserName);
                    holder.mCommentContent = converView.findViewById(R.id.commentContent);
                    holder.mCommentTime = converView.findViewById(R.id.commentTime);
                    break;
                case 4:
                    // 赞员
                    converView = mLayoutInflater.inflate(R.layout.wttopic_topic_detail_forward_item, null);
                    holder.mCommentAvatar = converView.findViewById(R.id.commentUserAvatar);
                    holder.mCommentName = converView.findViewById(R.id.commentUserName);
                    holder.mCommentContent = converView.findViewById(R.id.commentContent);
                    holder.mCommentTime = converView.findViewById(R.id.commentTime);
                    break;
                default:
                    break;
            }
            converView.setTag(holder);
        } else {
            holder = (ViewHolder) converView.getTag();
        }

        // The item's runtime class must match the view type: TopicModel for 0, SectionTitle for 1,
        // and a BaseListItem wrapping a CommentModel, TopicModel or WtUser for 2, 3 and 4.
        Object object = mAdapterModel == null ? null : mAdapterModel.getItem(position);
        // A new listener is made on each bind with the current position, so a recycled view
        // reports the row it now shows, not the row it was built for.
        BaseAdapter.ClickListener clickListener = new BaseAdapter.ClickListener(position);
        switch (viewType) {

            case 0:
                TopicModel topicModel = (TopicModel) object;
                String imgUrl = JSONUtil.getUserAvatar(topicModel);
                WtUser wtUser = topicModel.getUser();
                ImageLoaderUtil.loadCircleAvatar(mContext, holder.userAvatar, imgUrl);
                holder.userAvatar.setOnClickListener(clickListener);
                holder.userName.setOnClickListener(clickListener);
                holder.userName.setText(JSONUtil.getUserName(topicModel));

                // The button is hidden for authors already followed. Otherwise it is shown and
                // wired again, because a recycled view may have had it hidden.
                if (CrashUtil.isFollowed(wtUser)) {
                    holder.followUserButton.setVisibility(View.GONE);
                } else {
                    holder.followUserButton.setVisibility(View.VISIBLE);
                    holder.followUserButton.setOnClickListener(clickListener);
                }

                holder.createTime.setText(TimeUtil.getDisplayTime(topicModel.getCreateTime()));
                holder.middleContentArea.setOnClickListener(clickListener);
                holder.topicContent.setOnClickListener(clickListener);

                // For a forward, the forwarder's own text goes in forwardTopicContent and the
                // original topic is shown in the middle area, whose background is changed. The
                // else branch resets those views, because a recycled header may last have shown a
                // forward.
                if (topicModel.isForwardTopic()) {
                    TopicModel originTopic = topicModel.getOriginTopic();
                    String forwardContent = topicModel.getContent();
                    JSONUtil.setAtWellStringInListView(holder.forwardTopicContent, forwardContent, topicModel.getAtUserList(), topicModel.getTopicWellList());
                    holder.forwardTopicContent.setVisibility(View.VISIBLE);
                    holder.middleContentArea.setBackgroundColor(0xfff7f7f9);
                    holder.forwardTopicContent.setOnClickListener(clickListener);

                    WtUser forwardUser = originTopic.getUser();
                    // Example: an original author named amy with content hi gives "@amy :hi".
                    String originContent = String.format("@%s :%s", forwardUser.getUserName(), originTopic.getContent());
                    // The original author is added to the original topic's at-user list, and that
                    // list goes to the formatter together with the "@name :" prefix. The list
                    // lives on the model, so the contains() check keeps repeated binds from adding
                    // the author twice.
                    if (originTopic.getAtUserList() == null) {
                        List<WtUser> userList = new ArrayList<>();
                        userList.add(forwardUser);
                        originTopic.setAtUserList(userList);
                    } else if (!originTopic.getAtUserList().contains(forwardUser)) {
                        originTopic.getAtUserList().add(forwardUser);
                    }

                    // From here on topicModel is the original topic, so the images and video bound
                    // below come from the forwarded topic.
                    topicModel = originTopic;
                    holder.topicContent.setVisibility(View.VISIBLE);
                    JSONUtil.setAtWellStringInListView(holder.topicContent, originContent, topicModel.getAtUserList(), topicModel.getTopicWellList());
                    // When the original has a non-empty invalid text, that text replaces the
                    // content. topicModel also becomes a new empty TopicModel, so the media below
                    // are bound from it and not from the original.
                    String invalidText = CrashUtil.getNotValidText(originTopic);
                    if (!TextUtils.isEmpty(invalidText)) {
                        holder.topicContent.setText(invalidText);
                        topicModel = new TopicModel();
                    }

                    holder.topicContent.setTextColor(0xff666666);

                } else {
                    // Text colour, forward text visibility and background are all set explicitly,
                    // because the recycled view may still carry the forward styling.
                    holder.topicContent.setTextColor(0xff333333);
                    holder.forwardTopicContent.setVisibility(View.GONE);
                    holder.middleContentArea.setBackgroundColor(0xffffffff);
                    String content = topicModel.getContent();
                    if (TextUtils.isEmpty(content)) {
                        holder.topicContent.setVisibility(View.GONE);
                    } else {
                        holder.topicContent.setVisibility(View.VISIBLE);
                        JSONUtil.setAtWellStringInListView(holder.topicContent, content, topicModel.getAtUserList(), topicModel.getTopicWellList());
                    }
                }

                // A null or empty image list hides the grid. Otherwise a new grid adapter is set
                // on every bind.
                List<ImageModel> imageList = topicModel.getImageList();
                if (imageList == null || imageList.isEmpty()) {
                    holder.imageListView.setVisibility(View.GONE);
                } else {
                    holder.imageListView.setVisibility(View.VISIBLE);
                    MyNineGridAdapter gridAdapter = new MyNineGridAdapter(imageList);
                    holder.imageListView.setAdapter(gridAdapter);
                    // A final copy is captured so the click handler previews the images of the
                    // model chosen above, which is the original topic for forwards.
                    final TopicModel finalTopicModel = topicModel;
                    holder.imageListView.setOnItemClickListerner(new NineGridLayout.OnItemClickListerner() {
                        @Override
                        public void onItemClick(NineGridLayout parent, View view, int position) {
                            // The list is read again at click time, and nothing happens if it is
                            // then null or empty.
                            List<ImageModel> imageList = finalTopicModel.getImageList();
                            if (imageList != null && !imageList.isEmpty()) {
                                IntentUtil.gotoTopicImagesPreView(mContext, finalTopicModel, position);
                            }
                        }
                    });
                }

                VideoModel videoModel = topicModel.getVideoModel();
                // Called for every header row, whether or not the model has a video, so a recycled
                // view is always rebound.
                holder.videoView.bindVideoModel(videoModel, mVideoWidth, mVideoWidth, true);
                holder.videoView.setOnClickListener(clickListener);
                break;
            case 1:
                TopicDetailApdaterModel.SectionTitle sectionTitle = (TopicDetailApdaterModel.SectionTitle) object;

                // The comment label shows its count only when it is above zero: 0 gives the plain
                // label, and 3 gives the label, a space and 3. The like and forward labels always
                // show their count, including 0.
                int commentCount = sectionTitle.commentCount;
                String commentText;
                if (commentCount > 0) {
                    commentText = mContext.getString(R.string.wtcore_comment) + " " + commentCount;
                    holder.mTopicDetailSectionView.setCommentText(commentText);
                } else {
                    holder.mTopicDetailSectionView.setCommentText(R.string.wtcore_comment);
                }

                String likeText = mContext.getString(R.string.wtcore_like) + " " + sectionTitle.likeCount;
                holder.mTopicDetailSectionView.setLikeText(likeText);
                String forwardText = mContext.getString(R.string.wtcore_normal_forward) + " " + sectionTitle.forwardCount;
                holder.mTopicDetailSectionView.setForwardText(forwardText);
                break;
            case 2:
                BaseListItem baseListItem = (BaseListItem) object;
                CommentModel commentModel = (CommentModel) baseListItem.getEntity();
                String commentAvatar = JSONUtil.getUserAvatar(commentModel);
                ImageLoaderUtil.loadCircleAvatar(mContext, holder.mCommentAvatar, commentAvatar);
                holder.mCommentName.setText(JSONUtil.getUserName(commentModel));
                holder.mCommentAvatar.setOnClickListener(clickListener);
                holder.mCommentName.setOnClickListener(clickListener);
                // Empty content hides the view. Non-empty content is formatted with the comment's
                // at-user list.
                String content = commentModel.getContent();
                if (TextUtils.isEmpty(content)) {
                    holder.mCommentContent.setVisibility(View.GONE);
                } else {
                    holder.mCommentContent.setVisibility(View.VISIBLE);
                    JSONUtil.setAtStringInListView(holder.mCommentContent, content, commentModel.getAtUserList());
                }

                holder.mCommentTime.setText(TimeUtil.getDisplayTime(commentModel.getCreateTime()));

                // Child comments are rebuilt from empty text on every bind, one line each. A line
                // holds the clickable name, then the reply string and the parent's clickable name
                // when the parent has a user, then a full-width colon and the formatted content.
                List<CommentModel> childCommentList = commentModel.getChildCommentList();
                if (childCommentList != null && !childCommentList.isEmpty()) {
                    int maxCommentCount = childCommentList.size();
                    holder.mChildComment.setText("");
                    for (int j = 0; j < maxCommentCount; ++j) {
                        // A newline goes before every entry except the first, because the text is
                        // empty when the loop starts.
                        if (holder.mChildComment.length() > 0) {
                            holder.mChildComment.append("\n");
                        }
                        CommentModel childComment = childCommentList.get(j);
                        holder.mChildComment.append(JSONUtil.getClickableUserName(childComment.getUser()));

                        CommentModel parentComment = childComment.getParentComment();
                        if (parentComment != null && parentComment.getUser() != null) {
                            holder.mChildComment.append(getString(R.string.wtcore_reply));
                            holder.mChildComment.append(JSONUtil.getClickableUserName(parentComment.getUser()));
                        }

                        holder.mChildComment.append("：");
                        holder.mChildComment.append(JSONUtil.formatAtString(childComment.getContent(), childComment.getAtUserList()));
                    }

                    // When the total count is larger than the entries shown, a view-all line is
                    // added. Example: 2 entries shown and a count of 5 give two lines, then a
                    // newline and the string formatted with 5, all coloured by one span over the
                    // whole appended text.
                    if (commentModel.getChildCommentCount() > maxCommentCount) {
                        String viewAllText = mContext.getString(R.string.topic_comment_view_all_child_comments);
                        viewAllText = "\n" + String.format(viewAllText, commentModel.getChildCommentCount());
                        SpannableString allTextSpanner = new SpannableString(viewAllText);
                        allTextSpanner.setSpan(new ForegroundColorSpan(Color.parseColor("#0B8AC0")), 0, viewAllText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        holder.mChildComment.append(allTextSpanner);
                    }
                    holder.mChildComment.setVisibility(View.VISIBLE);
                    // A tap anywhere in the block reaches onViewClick with the childComment id,
                    // which opens the comment detail page.
                    holder.mChildComment.setOnClickListener(clickListener);
                } else {
                    holder.mChildComment.setVisibility(View.GONE);
                }

                // The comment icon is wired on every comment row; onViewClick passes it on to the
                // item-button listener.
                holder.mCommentIcon.setOnClickListener(clickListener);
                break;
            case 3:
                // 转发
                baseListItem = (BaseListItem) object;
                // Forward rows wrap a TopicModel. Its avatar, name, content and time fill the
                // shared comment-style fields.
                TopicModel forwardTopic = (TopicModel) baseListItem.getEntity();
                String forwardTopicAvatar = JSONUtil.getUserAvatar(forwardTopic);
                ImageLoaderUtil.loadCircleAvatar(mContext, holder.mCommentAvatar, forwardTopicAvatar);
                holder.mCommentName.setText(JSONUtil.getUserName(forwardTopic));
                holder.mCommentAvatar.setOnClickListener(clickListener);
                holder.mCommentName.setOnClickListener(clickListener);
                // Plain setText is used here, so mentions in forward text are not formatted the
                // way they are in the header.
                holder.mCommentContent.setText(forwardTopic.getContent());
                holder.mCommentTime.setText(TimeUtil.getDisplayTime(forwardTopic.getCreateTime()));
                break;
            case 4:
                // 赞员
                baseListItem = (BaseListItem) object;
                // Like rows wrap a WtUser, and its avatar and name are read straight from the
                // user.
                object = baseListItem.getEntity();
                WtUser user = (WtUser) object;
                ImageLoaderUtil.loadCircleAvatar(mContext, holder.mCommentAvatar, user.getUserAvatar());
                holder.mCommentName.setText(user.getUserName());
                holder.mCommentAvatar.setOnClickListener(clickListener);
                holder.mCommentName.setOnClickListener(clickListener);
                holder.mCommentContent.setText(("赞了这个作品"));
                holder.mCommentTime.setText("2019-10-01 09:00:00");
                break;
            default:
                break;
        }
        return converView;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public void onViewClick(View view, int position) {
        int id = view.getId();
        // Uses the same item lookup as getView. An item that is neither a TopicModel nor a
        // BaseListItem gets no action.
        Object object = mAdapterModel == null ? null : mAdapterModel.getItem(position);
        if (object instanceof TopicModel) {
            TopicModel topicModel = (TopicModel) object;
            // Opens the profile of the header item's own author, which for a forward is the
            // forwarder and not the original author.
            if (id == R.id.userAvatar || id == R.id.userName) {
                IntentUtil.gotoUserHomePage(mContext, topicModel.getUser());
            } else if (id == R.id.videoArea) {
                // For forwards the video page gets the original topic, the same model whose video
                // the header bound.
                if (topicModel.isForwardTopic()) {
                    IntentUtil.gotoTopicVideoActivity(mContext, topicModel.getOriginTopic());
                } else {
                    IntentUtil.gotoTopicVideoActivity(mContext, topicModel);
                }
            } else if (id == R.id.topicMiddleContentArea || id == R.id.topicContent) {
                // Content taps navigate only for forwards whose original passes isValid. A tap on
                // a plain topic's content does nothing here.
                if (topicModel.isForwardTopic()) {
                    TopicModel originTopic = topicModel.getOriginTopic();
                    if (CrashUtil.isValid(originTopic)) {
                        IntentUtil.gotoTopicDetailInternal(mContext, originTopic, -1, false);
                    }
                }
            } else if (id == R.id.followUserButton) {
                // Login is required first. The follow is then applied at once: the state and icon
                // change before the request and are set back, with a message, if retCode is not 1.
                // A user already followed triggers nothing.
                if (IntentUtil.ensureLogin(mContext)) {
                    if (!CrashUtil.isFollowed(mTopicModel.getUser())) {
                        CrashUtil.setFollowUserState(mTopicModel.getUser(), true);
                        ((ImageView) view).setImageResource(R.drawable.wtcore_user_followed);
                        FollowUserTask.followUser(mTopicModel.getUser().getUhid(), new ICallback() {
                            @Override
                            public void run(int retCode, String retMsg, Object retObject) {
                                if (retCode != 1) {
                                    JSONUtil.show(R.string.topic_string_follow_user_failed);
                                    CrashUtil.setFollowUserState(mTopicModel.getUser(), false);
                                    ((ImageView) view).setImageResource(R.drawable.wtcore_user_follow);
                                }
                            }
                        });
                    }
                }
            }
        } else if (object instanceof BaseListItem) {
            BaseListItem baseListItem = (BaseListItem) object;
            BaseEntity baseEntity = baseListItem.getEntity();
            // Only comment items react to clicks. Forward and like rows wrap a TopicModel or a
            // WtUser, so they fall through.
            if (baseEntity instanceof CommentModel) {
                CommentModel commentModel = (CommentModel) baseEntity;
                if (id == R.id.commentIcon) {
                    // The icon click is passed to the item-button listener, if one is set, with
                    // the same view and position.
                    if (mOnItemButtonClickListener != null) {
                        mOnItemButtonClickListener.onItemButtonClick(view, position);
                    }
                } else if (id == R.id.commentUserAvatar || id == R.id.commentUserName) {
                    IntentUtil.gotoUserHomePage(mContext, commentModel.getUser());
                } else if (id == R.id.childComment) {
                    IntentUtil.gotoCommentDetailActivity(mContext, mTopicModel, commentModel);
                }
            }
        }
    }

    /**
     * Holds the views for all five row types and is stored as each converView's tag. Each instance
     * fills only the fields its own type uses.
     */
    public class ViewHolder extends VideoViewHolder {
        public ImageView userAvatar;
        public TextView userName;
        public ImageView followUserButton;
        public TextView createTime;
        public TextView topicContent;
        public View middleContentArea;
        public TextView forwardTopicContent;
        public NineGridLayout imageListView;
        public TopicDetailSectionView mTopicDetailSectionView;
        public ImageView mCommentAvatar;
        public TextView mCommentName;
        public ImageView mCommentIcon;
        public TextView mCommentContent;
        public TextView mChildComment;
        public TextView mCommentTime;
    }
}
