/*
 * Binds a list that mixes one user-profile row with topic rows into recycled views, and handles
 * every click inside those rows. getView picks a layout by item view type, caches child views in a
 * ViewHolder stored as the row's tag, and fills them from the item at that position. Click
 * handlers route each tapped child's id through onViewClick. That method opens screens, runs like,
 * follow, forward, delete and report tasks, and refreshes the list through notifyDataSetChanged.
 * Menu and confirm dialogs are created once and reused, so their listeners are reassigned on every
 * click to capture the current topic and position.
 */
package com.elbebex.module.user.person.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.ImageModel;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.base.entity.VideoModel;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.common.adapter.BaseAdapter;
import com.elbebex.module.core.common.adapter.WtBaseAdapter;
import com.elbebex.module.core.common.adapter.WtListAdapterModel;
import com.elbebex.module.core.common.task.ContentForwardTask;
import com.elbebex.module.core.common.task.DeleteTopicTask;
import com.elbebex.module.core.common.task.FollowUserTask;
import com.elbebex.module.core.common.task.ReportTask;
import com.elbebex.module.core.utils.CommonUtil;
import com.elbebex.module.core.utils.ComponentUtil;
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
import com.elbebex.module.core.widget.WtAlertDialog;
import com.elbebex.module.core.widget.WtContentView;
import com.elbebex.module.core.widget.WtForwardDialog;
import com.elbebex.module.core.widget.WtMenuDialog;
import com.elbebex.module.core.widget.WtShareThirdDialog;
import com.elbebex.module.topic.task.LikeTask;
import com.elbebex.module.topic.ui.adapter.MyNineGridAdapter;
import com.elbebex.module.user.R;
import com.elbebex.module.user.person.MyListActivity;
import com.elbebex.module.user.person.UserHomePageActivity;
import com.elbebex.module.user.person.widget.UserAvatarViewDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over a WtListAdapterModel whose items are either BaseListItem wrappers of TopicModel
 * (view type 0) or a WtUser (view type 1).
 */
public class UserHomePageAdapter extends WtBaseAdapter<WtListAdapterModel> {

    /**
     * Optional listener set from outside; it is told only after a follow request succeeds.
     */
    public UserStatusCallBack mUserStatusCallBack;

    /**
     * Format string read once in the constructor and later filled with a topic's view count in
     * getView.
     */
    public String mViewCountFormat = null;

    /**
     * These dialogs are built lazily on first use and kept for the adapter's lifetime, shared by
     * all rows.
     */
    public WtMenuDialog mDeleteMenuDialog;
    public WtMenuDialog mReportMenuDialog;
    public WtAlertDialog mConfirmDeleteDialog;

    /**
     * Second-level dialog listing report reasons; its menu list comes from
     * CommonUtil.getReportMenuList.
     */
    public WtMenuDialog mReportReasonDialog;

    /**
     * Screen mode passed by the caller; the code compares it with 4 (to record extra events) and 7
     * (to hide view count and follow button).
     */
    public int mIntentType;
    /**
     * Maximum video width, fetched once and passed to every bindVideoModel call.
     */
    public int mVideoWidth;

    /**
     * The type argument is stored as mIntentType; the format string and video width are cached
     * here so getView does not look them up per row.
     */
    public UserHomePageAdapter(Context context, WtListAdapterModel adapterModel, int type) {
        super(context, adapterModel);
        mViewCountFormat = mContext.getString(R.string.wtuser_topic_view_count);
        mIntentType = type;
        mVideoWidth = JSONUtil.getVideoMaxWidth();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder holder;

        // Only types 0 and 1 are handled, matching getViewTypeCount returning 2. Any other type
        // would leave the holder empty.
        int type = getItemViewType(position);
        if (convertView == null) {
            holder = new ViewHolder();
            switch (type) {
                case 0:
                    convertView = mLayoutInflater.inflate(R.layout.wttopic_topic_list_item, null);
                    View sayHello = convertView.findViewById(R.id.say_hello);
                    // The greeting control in the shared topic item layout is always hidden in
                    // this list.
                    sayHello.setVisibility(View.GONE);
                    holder.topicConvertView = convertView;
                    holder.authorAvatar = (RoundStrokeImageView) convertView.findViewById(R.id.userAvatar);
                    holder.authorName = (TextView) convertView.findViewById(R.id.userName);
                    holder.createTime = (TextView) convertView.findViewById(R.id.createTime);
                    holder.topicMenu = convertView.findViewById(R.id.topicMenu);
                    holder.followBtn = (TextView) convertView.findViewById(R.id.followBtn);
                    holder.viewCount = (TextView) convertView.findViewById(R.id.viewCount);
                    holder.topicContent = (WtContentView) convertView.findViewById(R.id.topicContent);
                    holder.imageListView = (NineGridLayout) convertView.findViewById(R.id.imageListView);
                    holder.middleContentArea = convertView.findViewById(R.id.topicMiddleContentArea);
                    holder.forwardTopicContent = (WtContentView) convertView.findViewById(R.id.topicContentForward);
                    holder.place = (TextView) convertView.findViewById(R.id.place);
                    holder.topicForwardArea = convertView.findViewById(R.id.topicForwardArea);
                    holder.forwardCount = (TextView) convertView.findViewById(R.id.forwardCount);
                    holder.topicCommentArea = convertView.findViewById(R.id.topicCommentArea);
                    holder.commentCount = (TextView) holder.topicCommentArea
                            .findViewById(R.id.commentCount);
                    holder.topicLikeArea = convertView.findViewById(R.id.topicLikeArea);
                    holder.likeImage = (ImageView) holder.topicLikeArea.findViewById(R.id.likeImage);
                    holder.likeCount = (TextView) holder.topicLikeArea.findViewById(R.id.likeCount);
                    holder.videoView = (VideoView) convertView.findViewById(R.id.videoArea);
                    // Inline videos in this list start muted.
                    holder.videoView.setMute(true);
                    holder.onlineStatus = convertView.findViewById(R.id.online_status);
                    break;
                case 1:
                    convertView = mLayoutInflater.inflate(R.layout.wtuser_user_homepage_userinfo_item, null);
                    holder.userAvatar = (RoundStrokeImageView) convertView.findViewById(R.id.userAvatar);
                    holder.userName = (TextView) convertView.findViewById(R.id.userName);
                    holder.userFollowCount = (TextView) convertView.findViewById(R.id.followCount);
                    holder.userFansCount = (TextView) convertView.findViewById(R.id.fansCount);
                    holder.userIntroductionLayout = convertView.findViewById(R.id.userIntroductionLayout);
                    holder.userIntroduction = (TextView) holder.userIntroductionLayout
                            .findViewById(R.id.userIntroduction);
                    // The introduction starts as one line; a click on another user's introduction
                    // turns this off in onViewClick.
                    holder.userIntroduction.setSingleLine(true);
                    holder.userIntroductionEditIcon = holder.userIntroductionLayout
                            .findViewById(R.id.userIntroductionEditIcon);
                    holder.userTopicCount = (TextView) convertView.findViewById(R.id.topicCount);
                    holder.userTagsContainer = (LinearLayout) convertView.findViewById(R.id.topicTagsContainer);
                    break;
            }
            view = convertView;
            // Storing the holder as the tag lets the else branch below reuse the looked-up
            // children without calling findViewById again.
            convertView.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) convertView.getTag();
        }

        // Data stays null when there is no adapter model, and the casts below would then fail. A
        // model is therefore expected.
        Object data = null;
        if (mAdapterModel != null) {
            data = mAdapterModel.getItem(position);
        }

        // One listener carrying this row's position is attached to every clickable child.
        // onViewClick receives that position and tells the children apart by view id.
        BaseAdapter.ClickListener clickListener = new BaseAdapter.ClickListener(position);
        switch (type) {
            case 0:
                // A type 0 row must hold a BaseListItem whose entity is the TopicModel to display.
                TopicModel topicModel = (TopicModel) ((BaseListItem<TopicModel>) data).getEntity();
                String headImage = JSONUtil.getUserAvatar(topicModel);
                ImageLoaderUtil.loadCircleAvatar(mContext, holder.authorAvatar, headImage);
                holder.authorAvatar.setVipTagInfo(topicModel.getUser());
                holder.authorName.setText(JSONUtil.getUserName(topicModel));
                holder.createTime.setText(TimeUtil.getDisplayTime(topicModel.getCreateTime()));

                holder.middleContentArea.setOnClickListener(clickListener);
                holder.authorName.setOnClickListener(clickListener);
                holder.authorAvatar.setOnClickListener(clickListener);

                // Alpha and online status are reset on every bind, because a recycled view may
                // carry the dimmed alpha set for an invalid forwarded topic.
                holder.topicForwardArea.setAlpha(1f);

                holder.onlineStatus.setVisibility(View.GONE);

                // middleTopic is the topic whose body, images and video are shown: the original
                // for a forward, the topic itself otherwise.
                TopicModel middleTopic;
                if (topicModel.isForwardTopic()) {
                    middleTopic = topicModel.getOriginTopic();
                    // For a forward, the forwarder's own comment goes into forwardTopicContent.
                    // The original's text goes into topicContent below.
                    holder.forwardTopicContent.setText(topicModel.getContent(), topicModel.getAtUserList(), topicModel.getTopicWellList());
                    holder.forwardTopicContent.setVisibility(View.VISIBLE);

                    // Only forwarded rows make the middle area clickable and give it a dark
                    // background; plain rows reset both in the else branch.
                    holder.middleContentArea.setClickable(true);
                    holder.middleContentArea.setBackgroundResource(R.drawable.wtcore_menuitem_bg_dark);

                    WtUser user = middleTopic.getUser();
                    // Builds the quoted text as "@" + author + " :" + content. For example, author
                    // "amy" and content "hi" give "@amy :hi".
                    String userName = "@" + user.getUserName() + " :" + middleTopic.getContent();
                    List<WtUser> atUserList;
                    // The original author is added to the original topic's at-user list so the
                    // "@name" prefix is treated as a mention. This changes the model itself, and
                    // the contains check stops repeated binds from adding the author twice.
                    if (middleTopic.getAtUserList() == null) {
                        atUserList = new ArrayList<WtUser>();
                        atUserList.add(user);
                        middleTopic.setAtUserList(atUserList);
                    } else {
                        atUserList = middleTopic.getAtUserList();
                        if (!atUserList.contains(user)) {
                            atUserList.add(user);
                        }
                    }
                    holder.topicContent.setVisibility(View.VISIBLE);
                    holder.topicContent.setText(userName, middleTopic.getAtUserList(), middleTopic.getTopicWellList());

                    // A non-empty reason means the original topic cannot be shown. The reason
                    // replaces the quoted text, and the images and video below are bound from a
                    // fresh TopicModel instead of the original.
                    String reason = CrashUtil.getNotValidText(middleTopic);
                    if (!TextUtils.isEmpty(reason)) {
                        holder.topicContent.setText(reason);
                        middleTopic = new TopicModel();
                        // Dimming the forward area to 0.4 also disables it, because onViewClick
                        // ignores forward clicks when the view's alpha is below 1.
                        holder.topicForwardArea.setAlpha(0.4f);
                    }
                    holder.topicContent.setTextColor(0xFF666666);
                } else {
                    middleTopic = topicModel;
                    holder.topicContent.setTextColor(0xFF333333);
                    holder.forwardTopicContent.setVisibility(View.GONE);
                    holder.middleContentArea.setClickable(false);
                    holder.middleContentArea.setBackgroundColor(0x00FFFFFF);

                    // A plain topic with empty text hides the content view entirely rather than
                    // showing an empty block.
                    String content = middleTopic.getContent();
                    if (TextUtils.isEmpty(content)) {
                        holder.topicContent.setVisibility(View.GONE);
                    } else {
                        holder.topicContent.setVisibility(View.VISIBLE);
                        holder.topicContent.setText(content, middleTopic.getAtUserList(), topicModel.getTopicWellList());
                    }
                }

                // Expand clicks on either content view go to the same row listener.
                holder.topicContent.setOnExpandClickListener(clickListener);
                holder.forwardTopicContent.setOnExpandClickListener(clickListener);


                // 图片
                List<ImageModel> photoList = middleTopic.getImageList();
                // The nine-grid is shown only for a non-empty image list, with a new
                // MyNineGridAdapter on each bind.
                if (photoList != null && !photoList.isEmpty()) {
                    holder.imageListView.setVisibility(View.VISIBLE);
                    MyNineGridAdapter myNineGridAdapter = new MyNineGridAdapter(photoList);
                    holder.imageListView.setAdapter(myNineGridAdapter);

                    // A final copy is needed so the anonymous listener can read the topic; the
                    // image list is checked again at click time before the preview opens.
                    final TopicModel finalMiddleTopic = middleTopic;
                    holder.imageListView.setOnItemClickListerner(new NineGridLayout.OnItemClickListerner() {
                        @Override
                        public void onItemClick(NineGridLayout view, View imageWrapper, int itemPosition) {
                            List<ImageModel> photoList = finalMiddleTopic.getImageList();
                            if (photoList == null || photoList.isEmpty()) {
                                return;
                            }
                            IntentUtil.gotoTopicImagesPreView(mContext, finalMiddleTopic, itemPosition);
                        }
                    });
                } else {
                    holder.imageListView.setVisibility(View.GONE);
                }

                // 视频
                VideoModel videoModel = middleTopic.getVideoModel();
                // The video view is bound on every row with the cached width, whatever the topic's
                // video model is.
                holder.videoView.bindVideoModel(videoModel, mVideoWidth);
                holder.videoView.setOnClickListener(clickListener);

                holder.topicForwardArea.setOnClickListener(clickListener);
                // Each counter shows the formatted number when positive; otherwise it shows the
                // action label. A topic with 0 forwards shows the forward label, and one with 12
                // forwards shows getDisplayNumber2(12).
                if (topicModel.getForwardCount() > 0) {
                    holder.forwardCount.setText(StringUtil.getDisplayNumber2(topicModel.getForwardCount()));
                } else {
                    holder.forwardCount.setText(R.string.wtcore_forward);
                }
                if (topicModel.getCommentCount() > 0) {
                    holder.commentCount.setText(StringUtil.getDisplayNumber2(topicModel.getCommentCount()));
                } else {
                    holder.commentCount.setText(R.string.wtcore_comment);
                }
                if (topicModel.getLikeCount() > 0) {
                    holder.likeCount.setText(StringUtil.getDisplayNumber2(topicModel.getLikeCount()));
                } else {
                    holder.likeCount.setText(R.string.wtcore_like);
                }
                // Liked topics get the pressed icon and red count, others the plain icon and grey
                // count. The click listener is the same in both cases.
                if (topicModel.isLiked()) {
                    holder.likeImage.setImageResource(R.drawable.wtcore_icon_like_pressed);
                    holder.likeCount.setTextColor(mContext.getResources().getColor(R.color.wtcore_primary_focus_red));
                    holder.topicLikeArea.setOnClickListener(clickListener);
                } else {
                    holder.likeImage.setImageResource(R.drawable.wtcore_icon_like);
                    holder.likeCount.setTextColor(0xFF929292);
                    holder.topicLikeArea.setOnClickListener(clickListener);
                }

                // The like area carries the holder as its tag; the like callback in onViewClick
                // reads it back through view.getTag() to update the icon and count at once.
                holder.topicLikeArea.setTag(holder);

                String place = topicModel.getPlace();
                holder.place.setVisibility(View.GONE);
                // A place that is null or only whitespace stays hidden.
                if (place == null || TextUtils.isEmpty(place.trim())) {
                    holder.place.setVisibility(View.GONE);
                } else {
                    holder.place.setVisibility(View.VISIBLE);
                    holder.place.setText(place);
                }

                // On another user's topic, the view count is hidden and a follow button appears
                // only while that author is not followed. On the current user's own topic, the
                // follow button is hidden and the formatted view count is shown.
                if (!TextUtils.equals(ContentJobSchedulerHelper.getUHID(), topicModel.getUser().getUhid())) {
                    holder.viewCount.setVisibility(View.GONE);
                    if (CrashUtil.isFollowed(topicModel.getUser())) {
                        holder.followBtn.setVisibility(View.GONE);
                    } else {
                        setFollowBtn(mContext, holder.followBtn, false);
                        holder.followBtn.setOnClickListener(clickListener);
                        holder.followBtn.setVisibility(View.VISIBLE);
                    }
                } else {
                    holder.followBtn.setVisibility(View.GONE);
                    holder.viewCount.setVisibility(View.VISIBLE);
                    holder.viewCount.setText(String.format(mViewCountFormat, topicModel.getViewCount()));
                }

                // Type 7 hides both the view count and the follow button, whichever branch above
                // ran.
                if (mIntentType == 7) {
                    holder.viewCount.setVisibility(View.GONE);
                    holder.followBtn.setVisibility(View.GONE);
                }

                holder.topicMenu.setOnClickListener(clickListener);
                holder.topicCommentArea.setOnClickListener(clickListener);
                break;
            case 1:
                // A type 1 row must hold a WtUser.
                WtUser user = (WtUser) data;
                ImageLoaderUtil.loadCircleAvatar(mContext, holder.userAvatar, user.getUserAvatar());
                holder.userName.setText(user.getUserName());
                // Follow and fan counts use getDisplayNumber1, unlike the topic counters, which
                // use getDisplayNumber2.
                holder.userFollowCount.setText("关注 " + StringUtil.getDisplayNumber1(user.getFollowCount()));
                holder.userFansCount.setText("粉丝 " + StringUtil.getDisplayNumber1(user.getFansCount()));
                holder.userIntroduction.setText(getString(R.string.wtuser_user_introduction) + user.getUserIntroduction());
                holder.userTopicCount.setText("全部作品(" + user.getTopicCount() + ")");
                holder.userAvatar.setVipTagInfo(user);

                holder.userAvatar.setOnClickListener(clickListener);
                holder.userName.setOnClickListener(clickListener);
                // Only the current user sees the edit icon. The introduction is capped at screen
                // width minus dip2px(80), so if dip2px(80) returns 240 on a 1080-pixel-wide
                // screen, the limit is 840.
                if (TextUtils.equals(ContentJobSchedulerHelper.getUHID(), user.getUhid())) {
                    holder.userIntroductionEditIcon.setVisibility(View.VISIBLE);
                    Point point = JSONUtil.getScreenSize(mContext);
                    holder.userIntroduction.setMaxWidth(point.x - JSONUtil.dip2px(mContext, 80F));
                } else {
                    holder.userIntroductionEditIcon.setVisibility(View.GONE);
                }
                holder.userIntroductionLayout.setOnClickListener(clickListener);
                holder.userFollowCount.setOnClickListener(clickListener);
                holder.userFansCount.setOnClickListener(clickListener);

                // Tags are filled only while the container is not visible, see bindLabelData.
                bindLabelData(mContext, holder.userTagsContainer, user.getUserTags());
                break;
        }
        return view;
    }

    /**
     * 填充用户标签，已显示时不再重复填充
     */
    private void bindLabelData(Context context, LinearLayout container, List<String> userTags) {
        if (context == null || container == null || container.getVisibility() == View.VISIBLE) {
            return;
        }
        container.removeAllViews();
        if (userTags == null || userTags.size() == 0) {
            container.setVisibility(View.GONE);
            return;
        }
        container.setVisibility(View.VISIBLE);
        // Empty tag strings are skipped, and each remaining tag becomes a TextView with small
        // padding and side margins.
        for (String tag : userTags) {
            if (TextUtils.isEmpty(tag)) {
                continue;
            }
            TextView tagView = new TextView(context);
            tagView.setTextColor(0xFF000000);
            tagView.setTextSize(11F);
            tagView.setBackgroundResource(R.drawable.wtuser_tags_bg);
            int padding = JSONUtil.dip2px(context, 3F);
            tagView.setPadding(padding, 0, padding, 0);
            int margin = JSONUtil.dip2px(context, 6F);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(margin, 0, margin, 0);
            tagView.setLayoutParams(params);
            tagView.setText(tag);
            // 最多显示3个标签
            if (container.getChildCount() >= 3) {
                return;
            }
            container.addView(tagView);
        }
    }

    /**
     * item里面的view点击的事件处理
     */
    @Override
    public void onViewClick(View view, final int position) {
        int id = view.getId();
        Object data = null;
        if (mAdapterModel != null) {
            data = mAdapterModel.getItem(position);
        }
        if (data instanceof BaseListItem) {
            final TopicModel topicModel = ((BaseListItem<TopicModel>) data).getEntity();
            TextUtils.equals(ContentJobSchedulerHelper.getUHID(), topicModel.getUser().getUhid());
            // With comments present, this opens the topic detail with the final flag true. With
            // zero comments, it hands the click to mOnItemButtonClickListener, and no detail
            // screen opens.
            if (id == R.id.topicCommentArea) { // 点击显示评论
                if (mIntentType == 4) {
                    EventUtil.onEventExtra("st_cmt_clk", EventUtil.getSceneExt("5"));
                }
                // A false result from ensureLoginDialog stops the click; the string argument
                // differs per action.
                if (!IntentUtil.ensureLoginDialog(mContext, "6")) {
                    return;
                }
                if (topicModel.getCommentCount() == 0) {
                    if (mOnItemButtonClickListener != null) {
                        mOnItemButtonClickListener.onItemButtonClick(view, position);
                        if (mIntentType == 4) {
                            EventUtil.onEventExtra("st_cmt_show", EventUtil.getSceneExt("5"));
                        }
                    }
                } else {
                    IntentUtil.gotoTopicDetailInternal(mContext, topicModel, position, true);
                }

            } else if (id == R.id.topicContent) {//正文部分
                // For a forward, the detail opens on the original topic, and nothing happens when
                // CrashUtil.isValid rejects it.
                if (topicModel.isForwardTopic()) {
                    TopicModel originTopic = topicModel.getOriginTopic();
                    if (!CrashUtil.isValid(originTopic)) {
                        return;
                    }
                    IntentUtil.gotoTopicDetailInternal(mContext, topicModel.getOriginTopic(), position, false);
                } else {
                    IntentUtil.gotoTopicDetailInternal(mContext, topicModel, position, false);
                }

            } else if (id == R.id.topicLikeArea) { // 点赞操作
                if (mIntentType == 4) {
                    EventUtil.onEventExtra("st_like_clk", EventUtil.getSceneExt("5"));
                }
                final Context context = mContext;
                if (!IntentUtil.ensureLoginDialog(context, "8")) {
                    return;
                }
                // LikeTask calls before with the topic so the row can update straight away. If
                // after reports a code other than 1, notifyDataSetChanged rebinds the row from the
                // model's like state.
                LikeTask.likeOrCancelLike(topicModel, new LikeTask.LikeCallback() {
                    @Override
                    public void after(int retCode, TopicModel topic, boolean bLike) {
                        if (retCode != 1) {
                            notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void before(TopicModel topicModel, boolean bLike) {
                        // view is the like area, whose tag was set to the row holder in getView.
                        ViewHolder holder = (ViewHolder) view.getTag();
                        holder.likeCount.setText(topicModel.getLikeCount() > 0 ? StringUtil.getDisplayNumber2(topicModel.getLikeCount()) : mContext.getString(R.string.wtcore_like));
                        if (topicModel.isLiked()) {
                            // The click animation needs an Activity, so it is skipped for other
                            // contexts while the icon and count still update.
                            if (context instanceof Activity) {
                                JSONUtil.clickLike((Activity) context, holder.topicConvertView);
                            }
                            holder.likeImage.setImageResource(R.drawable.wtcore_icon_like_pressed);
                            holder.likeCount.setTextColor(mContext.getResources().getColor(R.color.wtcore_primary_focus_red));
                        } else {
                            holder.likeImage.setImageResource(R.drawable.wtcore_icon_like);
                            holder.likeCount.setTextColor(0xFF929292);
                        }
                    }
                });
            } else if (R.id.userAvatar == id || R.id.userName == id) {
                // Author clicks do nothing when this adapter already lives in
                // UserHomePageActivity.
                if (!(mContext instanceof UserHomePageActivity)) {
                    IntentUtil.gotoUserHomePage(mContext, topicModel.getUser());
                }
            } else if (id == R.id.topicMenu) { // 更多
                if (mIntentType != 4) {
                    EventUtil.onEventExtra("st_person_more_clk", null);
                }
                WtUser user = topicModel.getUser();

                // A topic by the current user gets a delete menu; anyone else's topic, or one with
                // no user, gets a report menu.
                if (user != null ? TextUtils.equals(user.getUhid(), ContentJobSchedulerHelper.getUHID()) : false) {
                    // 删除
                    ICallback deleteCallback = new ICallback() {

                        @Override
                        public void run(int retCode, String result, Object ret) {
                            // Deletion runs only when the confirm dialog reports code 1. The
                            // task's own result of 1 shows success; anything else shows the
                            // failure toast.
                            if (retCode == 1) {
                                if (mIntentType == 4) {
                                    EventUtil.onEventExtra("st_my_delcmt_clk", EventUtil.getSceneContentId("5", topicModel.getTopicId()));
                                } else {
                                    EventUtil.onEventExtra("st_person_delete_clk", null);
                                }
                                DeleteTopicTask.deleteTopic(topicModel, new ICallback() {
                                    @Override
                                    public void run(int retCode, String result, Object ret) {
                                        if (retCode == 1) {
                                            JSONUtil.show(R.string.wtcore_delete_success);
                                            WtListAdapterModel adapterModel = mAdapterModel;
                                            Object deleteData = adapterModel.getItem(position);
                                            // Removes the row only if the item at the saved
                                            // position is still this same topic object, so a list
                                            // that changed meanwhile does not lose the wrong row.
                                            if ((deleteData instanceof BaseListItem)
                                                    && ((BaseListItem<TopicModel>) deleteData).getEntity() == topicModel) {
                                                adapterModel.remove(position);
                                                notifyDataSetChanged();

                                                // Once the last row is gone, the simple listener is
                                                // told with "1".
                                                if (getCount() == 0) {
                                                    if (mOnAdapterSimpleListener != null) {
                                                        mOnAdapterSimpleListener
                                                                .onCallback("1");
                                                    }
                                                }
                                            }
                                        } else {
                                            JSONUtil.show(R.string.wtcore_delete_failed);
                                        }
                                    }
                                });
                            }
                        }
                    };
                    if (mDeleteMenuDialog == null) {
                        mDeleteMenuDialog = new WtMenuDialog(mContext);
                        ArrayList<WtMenuDialog.MenuItem> list = new ArrayList<WtMenuDialog.MenuItem>();
                        list.add(new WtMenuDialog.MenuItem(0, getString(R.string.wtcore_delete)));
                        mDeleteMenuDialog.setMenuList(list);
                    }
                    // The cached menu's listener is replaced on each click so it captures this
                    // row's topic and delete callback instead of those of an earlier row.
                    mDeleteMenuDialog.mOnMenuItemClickListener = new WtMenuDialog.OnMenuItemClickListener() {
                        @Override
                        public void onItemClick(WtMenuDialog menuDialog, int position,
                                                int action) {
                            if (position == 0) {
                                // The confirm dialog texts are set once; only its callback is
                                // swapped per click.
                                if (mConfirmDeleteDialog == null) {
                                    mConfirmDeleteDialog = new WtAlertDialog(mContext);
                                    mConfirmDeleteDialog.mContent = getString(R.string.wtcore_confirm_delete_topic);
                                    mConfirmDeleteDialog.mButtonYes = getString(R.string.wtcore_confirm);
                                    mConfirmDeleteDialog.mButtonNo = getString(R.string.wtcore_cancel);
                                }
                                mConfirmDeleteDialog.mCallback = deleteCallback;
                                mConfirmDeleteDialog.show();
                            }
                        }
                    };
                    mDeleteMenuDialog.show();
                } else {
                    // 举报
                    WtMenuDialog.OnMenuItemClickListener listener = new WtMenuDialog.OnMenuItemClickListener() {
                        @Override
                        public void onItemClick(WtMenuDialog menuDialog, int position, int action) {
                            if (mIntentType != 4) {
                                EventUtil.onEventExtra("st_person_report_clk", null);
                            }
                            WtMenuDialog.MenuItem menuItem = menuDialog.mMenuList.get(position);
                            JSONUtil.show(R.string.topic_string_report_submit);
                            ReportTask.reportTopic(topicModel.getTopicId(), menuItem.id, null, null);
                        }
                    };
                    if (mReportMenuDialog == null) {
                        mReportMenuDialog = new WtMenuDialog(mContext);
                        ArrayList<WtMenuDialog.MenuItem> list = new ArrayList<WtMenuDialog.MenuItem>();
                        // The first-level report menu has one entry with id 1; picking it
                        // (position 0) requires login and then opens the reason dialog.
                        list.add(new WtMenuDialog.MenuItem(1, getString(R.string.wtcore_report)));
                        mReportMenuDialog.setMenuList(list);
                    }
                    mReportMenuDialog.mOnMenuItemClickListener = new WtMenuDialog.OnMenuItemClickListener() {
                        @Override
                        public void onItemClick(WtMenuDialog menuDialog, int position, int action) {
                            if (position == 0) {
                                if (!IntentUtil.ensureLoginDialog(mContext, "15")) {
                                    return;
                                }
                                if (mReportReasonDialog == null) {
                                    mReportReasonDialog = new WtMenuDialog(mContext);
                                    mReportReasonDialog.setMenuList(CommonUtil.getReportMenuList());
                                }
                                // The reason dialog is shared, so its listener is reassigned to
                                // capture the current topic.
                                mReportReasonDialog.mOnMenuItemClickListener = listener;
                                mReportReasonDialog.show();
                            }
                        }
                    };
                    mReportMenuDialog.show();
                }
            } else if (id == R.id.videoArea) { // 视频区域
                // The video screen opens on the original topic for forwards and on the topic
                // itself otherwise.
                if (topicModel.isForwardTopic()) {
                    IntentUtil.gotoTopicVideoActivity(mContext, topicModel.getOriginTopic());
                } else {
                    IntentUtil.gotoTopicVideoActivity(mContext, topicModel);
                }
            } else if (id == R.id.topicForwardArea) { // 转发操作
                if (!IntentUtil.ensureLoginDialog(mContext, "14")) {
                    return;
                }
                // Alpha below 1 is the dimmed state set in getView for an invalid original, so
                // forwarding is refused.
                if (view.getAlpha() < 1F) {
                    return;
                }
                WtForwardDialog dialog = new WtForwardDialog(mContext, view);
                dialog.mOnForwardClickListener = new WtForwardDialog.OnForwardClickListener() {
                    @Override
                    public void onItemClick(int which) {
                        // Option 0 forwards at once, option 1 opens the forward editor, and option
                        // 2 opens the third-party share dialog.
                        if (which == 0) {
                            ContentForwardTask.executeFastForward(topicModel, new ICallback() {
                                @Override
                                public void run(int retCode, String retMsg, Object retData) {
                                    if (retCode == 1) {
                                        JSONUtil.showMiddleToast(mContext.getString(R.string.wtcore_forward_success), null, false);
                                        // After a successful fast forward, the local count goes up
                                        // by one and the list rebinds to show it, without
                                        // reloading the topic.
                                        topicModel.setForwardCount(topicModel.getForwardCount() + 1);
                                        notifyDataSetChanged();
                                    } else {
                                        JSONUtil.show(mContext.getString(R.string.wtcore_forward_fail));
                                    }
                                }
                            });
                        } else if (which == 1) {
                            IntentUtil.gotoPublishForward(mContext, topicModel);
                        } else if (which == 2) {
                            WtShareThirdDialog thirdDialog = new WtShareThirdDialog(mContext, topicModel);
                            thirdDialog.show();
                        }
                    }
                };
                dialog.show();
            } else if (id == R.id.topicContentForward) { // 被转发区域
                // The forwarder's own comment area opens the forwarding topic, not the original.
                IntentUtil.gotoTopicDetailInternal(mContext, topicModel, position, false);
            } else if (id == R.id.topicMiddleContentArea) { // 转发内容区域
                if (mIntentType == 4) {
                    EventUtil.onEventExtra("st_content_forward_clk", EventUtil.getSceneExt("5"));
                }
                if (topicModel.isForwardTopic()) {
                    TopicModel originTopic = topicModel.getOriginTopic();
                    if (!CrashUtil.isValid(originTopic)) {
                        return;
                    }
                    IntentUtil.gotoTopicDetailInternal(mContext, topicModel.getOriginTopic(), position, false); // 跳入话题详情
                } else {
                    IntentUtil.gotoTopicDetailInternal(mContext, topicModel, position, false);
                }
            } else if (id == R.id.followBtn) { // 关注
                if (!IntentUtil.ensureLoginDialog(mContext, "5")) {
                    return;
                }
                // Already-followed authors are ignored. Otherwise the state and button switch to
                // followed before the request runs.
                if (CrashUtil.isFollowed(topicModel.getUser())) {
                    return;
                }

                //1、设置按钮状态为已关注
                CrashUtil.setFollowUserState(topicModel.getUser(), true);
                setFollowBtn(mContext, (TextView) view, true);
                //2、请求关注
                FollowUserTask.followUser(topicModel.getUser().getUhid(), new ICallback() {
                    @Override
                    public void run(int retCode, String retMsg, Object retData) {
                        // 关注失败
                        if (retCode != 1) {
                            JSONUtil.show(R.string.topic_string_follow_user_failed);
                            //失败撤销相应操作
                            CrashUtil.setFollowUserState(topicModel.getUser(), false);
                            notifyDataSetChanged();
                        } else {
                            if (mUserStatusCallBack != null) {
                                mUserStatusCallBack.updateView();
                            }
                        }
                    }
                });
            }
        } else if (data instanceof WtUser) {
            WtUser user = (WtUser) data;
            if (user == null) {
                return;
            }
            // bMine is true when the profile row is the current user's own.
            final boolean bMine = TextUtils.equals(ContentJobSchedulerHelper.getUHID(), user.getUhid());
            if (R.id.userAvatar == id || R.id.userName == id) {
                // This event is recorded for any avatar or name click, before the own/other split.
                EventUtil.onEventExtra("st_my_headpic_clk", EventUtil.getSceneExt("1"));
                if (bMine) {
                    if (R.id.userAvatar == id) {
                        EventUtil.onEventExtra("st_person_myhead_clk", null);

                        // The current user's avatar opens a dialog whose change action needs
                        // storage read permission first.
                        UserAvatarViewDialog avatarViewDialog = new UserAvatarViewDialog(mContext, user, true);
                        avatarViewDialog.mChangeAvatarCallback = new ICallback() {
                            @Override
                            public void run(int retCode, String result, Object ret) {
                                // Without the permission, an Activity context asks for it with
                                // request code 99 and stops. A non-Activity context goes straight
                                // to the avatar editor.
                                if (!JSONUtil.hasPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                    if (mContext instanceof Activity) {
                                        JSONUtil.requestPermission((Activity) mContext, Manifest.permission.READ_EXTERNAL_STORAGE, 99);
                                        return;
                                    }
                                }

                                IntentUtil.goToEditAvatar(mContext);
                            }
                        };
                        avatarViewDialog.show();
                    } else {
                        EventUtil.onEventExtra("st_person_myname_clk", null);
                        IntentUtil.gotoEditUserInfoActivity(mContext, user);
                    }
                } else {
                    if (R.id.userAvatar == id) {
                        EventUtil.onEventExtra("st_person_hishead_clk", null);
                    } else if (R.id.userName == id) {
                        EventUtil.onEventExtra("st_person_hisname_clk", null);
                    }
                    // For another user, avatar and name clicks record different events but both
                    // open the avatar dialog in view-only mode.
                    UserAvatarViewDialog dialog = new UserAvatarViewDialog(mContext, user, false);
                    dialog.show();
                }
            } else if (R.id.fansCount == id) { // 作品页显示粉丝
                if (!IntentUtil.ensureLoginDialog(mContext, "5")) {
                    return;
                }

                EventUtil.onEventExtra("st_my_fans_clk", EventUtil.getSceneExt("1"));
                EventUtil.onEventExtra("st_person_fans_clk", EventUtil.getSceneExt(bMine ? "1" : "2"));
                Context context = mContext;
                Intent intent = new Intent(context, MyListActivity.class);
                // Opens MyListActivity with list type 3 for the current user's fans or 6 for
                // another user's. The cast below requires mContext to be an Activity.
                intent.putExtra("INTENT_KEY_LIST_TYPE", bMine ? 3 : 6);
                intent.putExtra("INTENT_KEY_USER", user);
                ComponentUtil.safeStart(context, intent);
                ((Activity) context).overridePendingTransition(R.anim.wtcore_slide_right_enter, R.anim.wtcore_slide_left_exit);
            } else if (R.id.followCount == id) { // 作品页显示关注
                if (!IntentUtil.ensureLoginDialog(mContext, "5")) {
                    return;
                }

                EventUtil.onEventExtra("st_my_attention_clk", EventUtil.getSceneExt("1"));
                EventUtil.onEventExtra("st_person_attention_clk", EventUtil.getSceneExt(bMine ? "1" : "2"));
                Context context = mContext;
                Intent intent = new Intent(context, MyListActivity.class);
                // Same as the fans branch, with list type 2 for the current user's follows or 5
                // for another user's.
                intent.putExtra("INTENT_KEY_LIST_TYPE", bMine ? 2 : 5);
                intent.putExtra("INTENT_KEY_USER", user);
                ComponentUtil.safeStart(context, intent);
                ((Activity) context).overridePendingTransition(R.anim.wtcore_slide_right_enter, R.anim.wtcore_slide_left_exit);
            } else if (R.id.userIntroductionLayout == id) {
                EventUtil.onEventExtra("st_person_info_clk", null);
                // The current user edits their info. For others, the introduction inside the
                // clicked layout is switched to multi-line so the full text shows.
                if (TextUtils.equals(user.getUhid(), ContentJobSchedulerHelper.getUHID())) {
                    IntentUtil.gotoEditUserInfoActivity(mContext, user);
                } else {
                    TextView userIntroduction = (TextView) view
                            .findViewById(R.id.userIntroduction);
                    userIntroduction.setSingleLine(false);
                }
            }

        }
    }

    /**
     * 设置关注按钮
     *
     * @param followed  true 已关注, false 未关注
     */
    public void setFollowBtn(Context context, TextView followBtn, boolean followed) {
        if (null == followBtn || null == context) {
            return;
        }
        int txtId;
        int drawableId;
        int colorId;
        if (followed) {
            txtId = R.string.wtcore_hasfollow;
            drawableId = R.drawable.wtcore_user_ok_gray;
            colorId = 0xFF666666;
        } else {
            txtId = R.string.wtcore_follow;
            drawableId = R.drawable.wtcore_user_add_orange;
            colorId = 0xFFFF8300;
        }
        followBtn.setText(txtId);
        followBtn.setTextColor(colorId);

        Drawable drawable = context.getResources().getDrawable(drawableId);
        // setCompoundDrawables uses the drawable's bounds as given, so they are set to its minimum
        // size first or it would not be drawn.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        followBtn.setCompoundDrawables(drawable, null, null, null);
    }

    @Override
    public long getItemId(int position) {
        return 0L;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    /**
     * One holder class serves both row types. Topic rows fill only the topic fields, and the
     * profile row fills only the user fields, so the other set stays null.
     */
    public static class ViewHolder extends VideoViewHolder {
        public View topicConvertView;
        public TextView viewCount;//浏览量

        public RoundStrokeImageView authorAvatar;//大v标签
        public TextView authorName;
        public TextView createTime;

        public View topicMenu;
        public TextView followBtn;

        public View middleContentArea;
        public WtContentView forwardTopicContent;

        public WtContentView topicContent;
        public NineGridLayout imageListView;

        public TextView place;

        public View onlineStatus;

        public View topicForwardArea;
        public TextView forwardCount;

        public View topicCommentArea;
        public TextView commentCount;

        public View topicLikeArea;
        public ImageView likeImage;
        public TextView likeCount;

        public RoundStrokeImageView userAvatar;
        public TextView userName;
        public TextView userFollowCount;
        public TextView userFansCount;
        public View userIntroductionLayout;
        public TextView userIntroduction;
        public View userIntroductionEditIcon;
        public TextView userTopicCount;
        public LinearLayout userTagsContainer;
    }

    /**
     * Lets the owner refresh other views after this adapter successfully follows a user.
     */
    public interface UserStatusCallBack {

        void updateView();
    }
}
