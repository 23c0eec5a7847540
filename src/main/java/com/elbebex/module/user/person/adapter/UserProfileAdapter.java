/*
 * Feeds a RecyclerView that shows a user profile page: a user header, a base-info block, a section
 * view, a summary row, topic cards and a load-more footer, all read by position from a
 * UserProfileAdapterModel. onCreateViewHolder inflates one layout per view type into a single
 * shared holder class. onBindViewHolder fills that holder and attaches a ClickListener that
 * remembers the bound position, so taps on bound views come back through onViewClick, which picks
 * a handler by the item's type and sends topic taps to onClickTopic. Those handlers run login
 * checks, dialogs, background tasks and activities, and their callbacks edit model objects and
 * then rebind the rows through notifyDataSetChanged or _notifyDataSetChanged. The section holder,
 * the menu dialogs and the delete confirmation are built once and reused, with their listeners
 * replaced before each show.
 */
package com.elbebex.module.user.person.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.ImageModel;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.base.entity.VideoModel;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.common.adapter.OnItemButtonClickListener;
import com.elbebex.module.core.common.adapter.RecyclerBaseAdapter;
import com.elbebex.module.core.common.task.ContentForwardTask;
import com.elbebex.module.core.common.task.DeleteTopicTask;
import com.elbebex.module.core.common.task.FollowUserTask;
import com.elbebex.module.core.common.task.ReportTask;
import com.elbebex.module.core.utils.CommonUtil;
import com.elbebex.module.core.utils.ComponentUtil;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.HandlerUtil;
import com.elbebex.module.core.utils.ImageLoaderUtil;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.utils.StringUtil;
import com.elbebex.module.core.utils.TimeUtil;
import com.elbebex.module.core.video.VideoRecyclerViewHolder;
import com.elbebex.module.core.video.VideoView;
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
import com.elbebex.module.user.person.adapter.model.UserProfileAdapterModel;
import com.elbebex.module.user.person.util.UserProfileSection;
import com.elbebex.module.user.person.widget.TopicPickerPopupWindow;
import com.elbebex.module.user.person.widget.UserAvatarViewDialog;
import com.elbebex.module.user.person.widget.UserProfileSectionView;

import java.util.ArrayList;
import java.util.List;

public class UserProfileAdapter extends RecyclerBaseAdapter {

    /**
     * Called from the load-more footer's first bind in its START state, posted to the main
     * handler; when null, no further page is requested.
     */
    public OnLoadMoreListener mOnLoadMoreListener;
    /**
     * Receives taps on the comment area of topics that have no comments yet, in place of opening
     * the topic detail page.
     */
    public OnItemButtonClickListener mOnItemButtonClickListener;
    /**
     * Gets every section item click from the cached section view; it is read at click time, so the
     * owner may set or change it after the holder is created.
     */
    public UserProfileSectionView.OnItemClickListener mOnSectionItemClickListener;

    public Context mContext;
    public LayoutInflater mLayoutInflater;
    /**
     * Source of every row: the count, the view type, the item objects, the profile user (userInfo)
     * and mAllTopicList, which the delete flow edits.
     */
    public UserProfileAdapterModel mAdapterModel;
    /**
     * Captured from the parent passed to onCreateViewHolder; the end button of the plain-topic run
     * uses it to scroll back to position 1.
     */
    public RecyclerView mRecyclerView;
    /**
     * Maximum video width from JSONUtil.getVideoMaxWidth, handed to each card's
     * VideoView.bindVideoModel.
     */
    public int mVideoWidth;
    /**
     * The delete menu, report menu, report-reason menu and delete confirmation are each built on
     * first use and then kept; their click listener or callback is reassigned before every show so
     * it acts on the topic just tapped.
     */
    public WtMenuDialog mDeleteMenuDialog;
    public WtMenuDialog mReportMenuDialog;
    public WtMenuDialog mReportReasonDialog;
    public WtAlertDialog mConfirmDeleteDialog;
    /**
     * The one holder returned for every VIEWTYPE_SECTION request, so each section row uses the
     * same section view instance.
     */
    public UserProfileHolder mUserProfileHolderCache;
    public ViewGroup mSectionViewGroupCache;
    /**
     * The section view inside the cached holder; the end button of the plain-topic run clicks its
     * ALLTOPIC section.
     */
    public UserProfileSectionView mProfileSectionCache;
    /**
     * Topic picker popup, created on the first tap of the repick view in the summary row and
     * reused after that.
     */
    public TopicPickerPopupWindow mPickerPopupWindows;
    /**
     * Told after a follow request started from a topic card's follow button succeeds.
     */
    public UserStatusCallBack mUserStatusCallBack;

    /**
     * The context inflates layouts, loads strings and drawables and hosts dialogs; the fans and
     * follows list taps cast it to Activity without a check.
     */
    public UserProfileAdapter(Context context, UserProfileAdapterModel adapterModel) {
        mAdapterModel = adapterModel;
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        mVideoWidth = JSONUtil.getVideoMaxWidth();
    }

    /**
     * Asks the model to rebuild its merged row list before notifying, so that edits to its source
     * lists, such as a deleted topic with mMerged cleared, show up in getItemCount and getItem. A
     * plain notifyDataSetChanged, used by the other callbacks, rebinds without this rebuild.
     */
    public void _notifyDataSetChanged() {
        if (mAdapterModel != null) {
            mAdapterModel.requestMergeData();
        }
        super.notifyDataSetChanged();
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    /**
     * Returns null when there is no model; the bind code also calls it with position + 1 to find
     * out whether a plain topic row is the last one.
     */
    public Object getItem(int position) {
        if (mAdapterModel != null) {
            return mAdapterModel.getItem(position);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return mAdapterModel != null ? mAdapterModel.getCount() : 0;
    }

    /**
     * With no model the type falls back to VIEWTYPE_NORMAL_TOPIC, although getItemCount is then 0,
     * so no row is asked for.
     */
    @Override
    public int getItemViewType(int position) {
        return mAdapterModel != null ? mAdapterModel.getItemViewType(position) : UserProfileAdapterModel.VIEWTYPE_NORMAL_TOPIC;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The ClickListener created here holds this bind's position, so every tap on this holder
        // reports the position it had when it was last bound.
        int type = getItemViewType(position);
        Object obj = getItem(position);
        ClickListener clickListener = new ClickListener(position);
        // Every view type is created as a UserProfileHolder, so the cast holds; only the fields
        // filled for this row's type are non-null.
        UserProfileHolder profileHolder = (UserProfileHolder)holder;
        switch (type) {
            case UserProfileAdapterModel.VIEWTYPE_SUMMARY:
                // summary header with the total topic count
                profileHolder.topicCountText.setText("全部作品(" + (mAdapterModel.userInfo != null ? mAdapterModel.userInfo.getTopicCount() : 0) +")");
                // A tap on the repick view reaches onViewClick, which opens the topic picker when
                // the row's item matches none of the model types it handles first.
                profileHolder.topicRepickView.setOnClickListener(clickListener);
                break;
            case UserProfileAdapterModel.VIEWTYPE_BASE_USER:
                // base user info
                UserProfileAdapterModel.BaseUserInfo baseUserInfo = (UserProfileAdapterModel.BaseUserInfo)obj;
                profileHolder.baseInfoText.setText(baseUserInfo.userInfo);
                profileHolder.registerTime.setText(baseUserInfo.wtUser.getRegisterDate());
                // The edit entry shows only when the base info belongs to the signed-in user,
                // matched by comparing uhid with ContentJobSchedulerHelper.getUHID().
                if (TextUtils.equals(ContentJobSchedulerHelper.getUHID(), baseUserInfo.wtUser.getUhid())) {
                    profileHolder.editMyInfoView.setVisibility(View.VISIBLE);
                } else {
                    profileHolder.editMyInfoView.setVisibility(View.GONE);
                }
                profileHolder.moreInfoBtn.setOnClickListener(clickListener);
                profileHolder.editMyInfoView.setOnClickListener(clickListener);
                getItem(position + 1);
                break;
            case UserProfileAdapterModel.VIEWTYPE_USER_INFO:
                // user title
                WtUser wtUser = (WtUser)obj;
                // The header shows the profile user's avatar, name, follow and fan counts and
                // introduction; the avatar, name, counts and introduction each get the shared
                // click listener.
                ImageLoaderUtil.loadCircleAvatar(mContext, profileHolder.userAvatar, wtUser.getUserAvatar());
                profileHolder.userName.setText(wtUser.getUserName());
                profileHolder.userFollowCount.setText("关注 " + StringUtil.getDisplayNumber1(wtUser.getFollowCount()));
                profileHolder.userFansCount.setText("粉丝 " + StringUtil.getDisplayNumber1(wtUser.getFansCount()));
                profileHolder.userIntroduction.setText(this.mContext.getString(R.string.wtuser_user_introduction) + wtUser.getUserIntroduction());
                profileHolder.userAvatar.setOnClickListener(clickListener);
                profileHolder.userName.setOnClickListener(clickListener);
                // On the signed-in user's own profile the edit icon shows, and the introduction's
                // max width is set to the getScreenSize width minus the dip2px(80) value, which
                // leaves room for the icon beside it.
                if (TextUtils.equals(ContentJobSchedulerHelper.getUHID(), wtUser.getUhid())) {
                    profileHolder.userIntroductionEditIcon.setVisibility(View.VISIBLE);
                    profileHolder.userIntroduction.setMaxWidth(JSONUtil.getScreenSize(mContext).x - JSONUtil.dip2px(mContext, 80.0f));
                } else {
                    profileHolder.userIntroductionEditIcon.setVisibility(View.GONE);
                }
                profileHolder.userIntroductionLayout.setOnClickListener(clickListener);
                profileHolder.userFollowCount.setOnClickListener(clickListener);
                profileHolder.userFansCount.setOnClickListener(clickListener);
                Drawable drawable;
                // The gender icon goes to the right of the name. setCompoundDrawables draws a
                // drawable only within bounds that were set on it, so the fixed 48 by 48 px bounds
                // are set first, with 24 px padding between the name and the icon.
                if(JSONUtil.isMaleUser(wtUser)) {
                    drawable = mContext.getResources().getDrawable(R.drawable.wtuser_userinfo_icon_male);
                } else {
                    drawable = mContext.getResources().getDrawable(R.drawable.wtuser_userinfo_icon_female);
                }
                drawable.setBounds(0, 0, 48, 48);
                profileHolder.userName.setCompoundDrawablePadding(24);
                profileHolder.userName.setCompoundDrawables(null, null, drawable, null);
                break;
            case UserProfileAdapterModel.VIEWTYPE_SECTION:
                // section tabs
                View sectionView = profileHolder.profileSection;
                break;
            case UserProfileAdapterModel.VIEWTYPE_LOADING:
                // load more footer
                UserProfileAdapterModel.ViewTypeLoading loading = (UserProfileAdapterModel.ViewTypeLoading)obj;
                // START is the state the footer has when it is first bound: the load is requested
                // once and the state is moved to LOADING, so later binds of the footer do not
                // request again. Posting the call to the main handler makes loadMore run after the
                // current bind pass instead of inside it.
                if (loading.loadingType == UserProfileAdapterModel.LoadingType.START) {
                    if (mOnLoadMoreListener != null)
                        HandlerUtil.postMainHandlerTask(new Runnable() {
                            @Override
                            public void run() {
                                if(mOnLoadMoreListener != null)
                                    mOnLoadMoreListener.loadMore();
                            }
                        });
                    loading.loadingType = UserProfileAdapterModel.LoadingType.LOADING;
                    // The values 0 and 8 passed here equal View.VISIBLE and View.GONE.
                    JSONUtil.setVisibility(profileHolder.loadMoreLoading, 0);
                    profileHolder.loadMoreText.setText("加载中…");
                } else if (loading.loadingType == UserProfileAdapterModel.LoadingType.LOADING) {
                    JSONUtil.setVisibility(profileHolder.loadMoreLoading, 0);
                    profileHolder.loadMoreText.setText("加载中…");
                } else if (loading.loadingType == UserProfileAdapterModel.LoadingType.FAILED) {
                    JSONUtil.setVisibility(profileHolder.loadMoreLoading, 8);
                    profileHolder.loadMoreText.setText("加载失败");
                } else if (loading.loadingType == UserProfileAdapterModel.LoadingType.NOMORE) {
                    JSONUtil.setVisibility(profileHolder.loadMoreLoading, 8);
                    profileHolder.loadMoreText.setText("没有更多数据");
                }
                // The empty placeholder shows only when nothing more can load and the row above
                // the footer is not a topic card; for example, a list with no topic cards and a
                // NOMORE footer shows it, while a topic card followed by a NOMORE footer shows the
                // end text instead.
                if (getItemViewType(position - 1) != UserProfileAdapterModel.VIEWTYPE_NORMAL_TOPIC && loading.loadingType == UserProfileAdapterModel.LoadingType.NOMORE) {
                    profileHolder.topicEmptyView.setVisibility(View.VISIBLE);
                    profileHolder.topicLoadingView.setVisibility(View.GONE);
                } else {
                    profileHolder.topicLoadingView.setVisibility(View.VISIBLE);
                    profileHolder.topicEmptyView.setVisibility(View.GONE);
                }
                break;
            case UserProfileAdapterModel.VIEWTYPE_NORMAL_TOPIC:
                // topic item
                TopicModel topicModel;
                // Rows of the full list wrap their topic in a BaseListItem, while plain TopicModel
                // rows also get the title and end views handled at the bottom of this case; any
                // other object leaves the holder unbound.
                if (obj instanceof BaseListItem) {
                    BaseListItem<TopicModel> baseListItem = (BaseListItem<TopicModel>)obj;
                    topicModel = baseListItem.getEntity();
                } else if (obj instanceof TopicModel) {
                    topicModel = (TopicModel)obj;
                } else {
                    break;
                }
                // The card header always shows the author of topicModel, which for a forward is
                // the person who forwarded, not the original author.
                String authorAvatar = JSONUtil.getUserAvatar(topicModel);
                ImageLoaderUtil.loadCircleAvatar(mContext, profileHolder.authorAvatar, authorAvatar);
                profileHolder.authorName.setText(JSONUtil.getUserName(topicModel));
                profileHolder.createTime.setText(TimeUtil.getDisplayTime(topicModel.getCreateTime()));
                profileHolder.middleContentArea.setOnClickListener(clickListener);
                // Alpha is reset to 1 on every bind because a recycled holder may still carry the
                // 0.4 dimming from an invalid original, and the forward tap handler does nothing
                // while alpha is below 1.
                profileHolder.topicForwardArea.setAlpha(1.0f);
                TopicModel middleTopic = topicModel;
                // For a forward, the forwarder's own text goes in forwardTopicContent, and the
                // original's text, prefixed with "@", its author's name and " :", goes in
                // topicContent. Media shown below come from middleTopic, here the original.
                if (topicModel.isForwardTopic()) {
                    middleTopic = topicModel.getOriginTopic();
                    profileHolder.forwardTopicContent.setText(topicModel.getContent(), topicModel.getAtUserList(), topicModel.getTopicWellList());
                    profileHolder.forwardTopicContent.setVisibility(View.VISIBLE);
                    profileHolder.middleContentArea.setClickable(true);
                    profileHolder.middleContentArea.setBackgroundResource(R.drawable.wtcore_menuitem_bg_dark);
                    WtUser user = middleTopic.getUser();
                    String text = "@" + user.getUserName() + " :" + middleTopic.getContent();
                    // The original author is added to the original's at-user list so the "@name"
                    // prefix is rendered with that user; the contains check stops repeated binds
                    // from adding the user again. The list on the model object itself is changed,
                    // so the added user stays in it after this bind.
                    if (middleTopic.getAtUserList() == null) {
                        ArrayList<WtUser> arrayList = new ArrayList<WtUser>();
                        arrayList.add(user);
                        middleTopic.setAtUserList(arrayList);
                    } else if (!middleTopic.getAtUserList().contains(user)) {
                        middleTopic.getAtUserList().add(user);
                    }
                    profileHolder.topicContent.setVisibility(View.VISIBLE);
                    profileHolder.topicContent.setText(text, middleTopic.getAtUserList(), middleTopic.getTopicWellList());
                    // When CrashUtil.getNotValidText returns text, it replaces the original content.
                    // middleTopic becomes an empty TopicModel so that no images or video of the
                    // original are shown, and the forward area is dimmed, which also disables
                    // forwarding.
                    String invalidStr = CrashUtil.getNotValidText(middleTopic);
                    if (!TextUtils.isEmpty(invalidStr)) {
                        profileHolder.topicContent.setText(invalidStr);
                        middleTopic = new TopicModel();
                        profileHolder.topicForwardArea.setAlpha(0.4f);
                    }
                    // Quoted original text is drawn grey 0xff666666, while the non-forward branch
                    // uses the darker 0xff333333.
                    profileHolder.topicContent.setTextColor(0xff666666);
                } else {
                    profileHolder.topicContent.setTextColor(0xff333333);
                    profileHolder.forwardTopicContent.setVisibility(View.GONE);
                    // setOnClickListener earlier in this bind made the middle area clickable
                    // again, so turning clickability off must come after it for non-forward cards;
                    // 0xffffff below has a zero alpha byte, so that background is transparent.
                    profileHolder.middleContentArea.setClickable(false);
                    profileHolder.middleContentArea.setBackgroundColor(0xffffff);
                    String content = topicModel.getContent();
                    // A topic with empty text hides the content view instead of showing a blank
                    // line.
                    if (TextUtils.isEmpty(content)) {
                        profileHolder.topicContent.setVisibility(View.GONE);
                    } else {
                        profileHolder.topicContent.setVisibility(View.VISIBLE);
                        profileHolder.topicContent.setText(content, topicModel.getAtUserList(), topicModel.getTopicWellList());
                    }
                }
                profileHolder.topicContent.setOnExpandClickListener(clickListener);
                profileHolder.forwardTopicContent.setOnExpandClickListener(clickListener);
                // Images and video are always read from middleTopic: the original for a valid
                // forward, a new empty TopicModel for an invalid one, otherwise the topic itself.
                final List<ImageModel> imageList = middleTopic.getImageList();
                if (imageList == null || imageList.isEmpty()) {
                    profileHolder.imageListView.setVisibility(View.GONE);
                } else {
                    profileHolder.imageListView.setVisibility(View.VISIBLE);
                    // A new grid adapter is set on every bind; the item click reads the image list
                    // again at click time and does nothing if it is then null or empty, else opens
                    // the preview at the tapped index.
                    MyNineGridAdapter nineGridAdapter = new MyNineGridAdapter(imageList);
                    profileHolder.imageListView.setAdapter(nineGridAdapter);
                    final TopicModel finalMiddleTopic = middleTopic;
                    profileHolder.imageListView.setOnItemClickListerner(new NineGridLayout.OnItemClickListerner() {
                        @Override
                        public void onItemClick(NineGridLayout nineGridLayout, View view, int position) {
                            List<ImageModel> imageList = finalMiddleTopic.getImageList();
                            if (imageList == null || imageList.isEmpty())
                                return;
                            IntentUtil.gotoTopicImagesPreView(mContext, finalMiddleTopic, position);
                        }
                    });
                }
                VideoModel videoModel = middleTopic.getVideoModel();
                profileHolder.videoView.bindVideoModel(videoModel, mVideoWidth);
                profileHolder.videoView.setOnClickListener(clickListener);
                profileHolder.topicForwardArea.setOnClickListener(clickListener);
                // The counts come from topicModel, the forwarding topic, not from the original. A
                // count of 0 shows the action's label string; any other count is formatted by
                // StringUtil.getDisplayNumber2.
                profileHolder.forwardCount.setText(topicModel.getForwardCount() == 0 ? this.mContext.getString(R.string.wtcore_forward) : StringUtil.getDisplayNumber2(topicModel.getForwardCount()));
                profileHolder.commentCount.setText(topicModel.getCommentCount() == 0 ? this.mContext.getString(R.string.wtcore_comment) : StringUtil.getDisplayNumber2(topicModel.getCommentCount()));
                profileHolder.likeCount.setText(topicModel.getLikeCount() == 0 ? this.mContext.getString(R.string.wtcore_like) : StringUtil.getDisplayNumber2(topicModel.getLikeCount()));
                // Liked topics get the pressed icon and the focus red color, others the plain icon
                // and grey 0xff929292; both branches attach the same listener.
                if (topicModel.isLiked()) {
                    profileHolder.likeImage.setImageResource(R.drawable.wtcore_icon_like_pressed);
                    profileHolder.likeCount.setTextColor(mContext.getResources().getColor(R.color.wtcore_primary_focus_red));
                    profileHolder.topicLikeArea.setOnClickListener(clickListener);
                } else {
                    profileHolder.likeImage.setImageResource(R.drawable.wtcore_icon_like);
                    profileHolder.likeCount.setTextColor(0xff929292);
                    profileHolder.topicLikeArea.setOnClickListener(clickListener);
                }
                // The like area's tag carries this holder, so the like callback in onClickTopic
                // can reach the count and icon views from the tapped view alone.
                profileHolder.topicLikeArea.setTag(profileHolder);
                // Author links and the follow button apply only to topics by other users; for the
                // user's own topics, the listeners are cleared so a recycled holder does not keep
                // links from an earlier card.
                if(!TextUtils.equals(ContentJobSchedulerHelper.getUHID(), topicModel.getUser().getUhid())) {
                    profileHolder.authorName.setOnClickListener(clickListener);
                    profileHolder.authorAvatar.setOnClickListener(clickListener);
                    // An author who is already followed hides the button; otherwise setFollowBtn
                    // resets it to the unfollowed look, since a recycled holder may still show the
                    // followed look set by a follow tap.
                    if (CrashUtil.isFollowed(topicModel.getUser())) {
                        profileHolder.followBtn.setVisibility(View.GONE);
                    } else {
                        setFollowBtn(mContext, profileHolder.followBtn, false);
                        profileHolder.followBtn.setOnClickListener(clickListener);
                        profileHolder.followBtn.setVisibility(View.VISIBLE);
                    }
                } else {
                    profileHolder.followBtn.setVisibility(View.GONE);
                    profileHolder.authorName.setOnClickListener(null);
                    profileHolder.authorAvatar.setOnClickListener(null);
                }
                profileHolder.topicMenu.setOnClickListener(clickListener);
                profileHolder.topicCommentArea.setOnClickListener(clickListener);
                // The title and end views start hidden on every bind and are shown again only for
                // plain TopicModel rows at the start or end of their run.
                profileHolder.topicHotTitle.setVisibility(View.GONE);
                profileHolder.topicHotEnd.setVisibility(View.GONE);
                if (obj instanceof TopicModel) {
                    WtUser profileUser = mAdapterModel.userInfo;
                    String pronoun;
                    // The pronoun depends first on whether the profile is the signed-in user's,
                    // with uhid compared ignoring case, and otherwise on the profile user's gender
                    // from JSONUtil.isMaleUser.
                    if (ContentJobSchedulerHelper.getUHID().equalsIgnoreCase(profileUser.getUhid())) {
                        pronoun = "我";
                    } else if (JSONUtil.isMaleUser(profileUser)) {
                        pronoun = "他";
                    } else {
                        pronoun = "她";
                    }
                    // The title appears on the plain topic row placed straight after the base-info
                    // row, with its top divider and bottom line hidden.
                    if (getItemViewType(position - 1) == UserProfileAdapterModel.VIEWTYPE_BASE_USER) {
                        ((TextView)(profileHolder.topicHotTitle.findViewById(R.id.top_title_text))).setText(pronoun + "的热门内容");
                        ((TextView)(profileHolder.topicHotTitle.findViewById(R.id.top_title_right_btn))).setText("更多");
                        profileHolder.topicHotTitle.findViewById(R.id.top_divider).setVisibility(View.GONE);
                        profileHolder.topicHotTitle.findViewById(R.id.bottom_line).setVisibility(View.GONE);
                        profileHolder.topicHotTitle.setVisibility(View.VISIBLE);
                    }
                    // When the item after this row is null, this row is treated as the last one
                    // and gets the end button, whose text names the pronoun.
                    Object nextItem = getItem(position + 1);
                    if (nextItem == null) {
                        profileHolder.topicHotEnd.setText("查看" + pronoun + "的全部作品");
                        profileHolder.topicHotEnd.setVisibility(View.VISIBLE);
                    }
                    profileHolder.topicHotTitle.setOnClickListener(clickListener);
                    profileHolder.topicHotEnd.setOnClickListener(clickListener);
                }
                break;
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        UserProfileHolder holder = null;
        // Each view type inflates its own layout and fills only that layout's holder fields, using
        // the view ids the bind code and the click handlers rely on.
        switch (viewType) {
            case UserProfileAdapterModel.VIEWTYPE_SUMMARY:
                view = mLayoutInflater.inflate(R.layout.wtuser_user_profile_summary_item, parent, false);
                holder = new UserProfileHolder(view);
                holder.topicCountText = (TextView)view.findViewById(R.id.topicCountText);
                holder.topicRepickView = view.findViewById(R.id.topicRepickView);
                break;
            case UserProfileAdapterModel.VIEWTYPE_BASE_USER:
                view = mLayoutInflater.inflate(R.layout.wtuser_user_profile_baseinfo_item, parent, false);
                holder = new UserProfileHolder(view);
                holder.moreInfoBtn = view.findViewById(R.id.top_title_right_btn);
                holder.editMyInfoView = view.findViewById(R.id.editMyInfoLayout);
                holder.baseInfoText = (TextView)view.findViewById(R.id.baseUserInfo);
                holder.registerTime = (TextView)view.findViewById(R.id.registerTime);
                break;
            case UserProfileAdapterModel.VIEWTYPE_USER_INFO:
                view = mLayoutInflater.inflate(R.layout.wtuser_user_profile_title_item, parent, false);
                holder = new UserProfileHolder(view);
                holder.userAvatar = (RoundStrokeImageView)view.findViewById(R.id.userAvatar);
                // The header avatar gets a round stroke width of 5.
                holder.userAvatar.setRoundWidth(5.0f);
                holder.userName = (TextView)view.findViewById(R.id.userName);
                holder.userFollowCount = (TextView)view.findViewById(R.id.followCount);
                holder.userFansCount = (TextView)view.findViewById(R.id.fansCount);
                holder.userIntroductionLayout = view.findViewById(R.id.userIntroductionLayout);
                holder.userIntroduction = (TextView)holder.userIntroductionLayout.findViewById(R.id.userIntroduction);
                // The introduction starts single-line; tapping it on another user's profile
                // switches it to several lines in onViewClick.
                holder.userIntroduction.setSingleLine(true);
                holder.userIntroductionEditIcon = holder.userIntroductionLayout.findViewById(R.id.userIntroductionEditIcon);
                break;
            case UserProfileAdapterModel.VIEWTYPE_SECTION:
                // the section view is created once and reused
                if(null != this.mUserProfileHolderCache) {
                    holder = this.mUserProfileHolderCache;
                } else {
                    view = this.mLayoutInflater.inflate(R.layout.wtuser_user_profile_section_item, parent, false);
                    holder = new UserProfileHolder(view);
                    holder.profileSection = (UserProfileSectionView)view.findViewById(R.id.userProfileListSectionView);
                    // Section item clicks bypass ClickListener and onViewClick and go straight to
                    // mOnSectionItemClickListener, checked for null at click time.
                    holder.profileSection.setOnItemClickListener(new UserProfileSectionView.OnItemClickListener() {
                        @Override
                        public void onItemClick(UserProfileSection section) {
                            if(null!= UserProfileAdapter.this.mOnSectionItemClickListener) {
                                UserProfileAdapter.this.mOnSectionItemClickListener.onItemClick(section);
                            }

                        }
                    });
                    // The three caches are set together only when the section holder is first
                    // inflated; later section requests return the cached holder unchanged.
                    this.mUserProfileHolderCache = holder;
                    this.mProfileSectionCache = holder.profileSection;
                    this.mSectionViewGroupCache = (ViewGroup)holder.itemView;
                }
                break;
            case UserProfileAdapterModel.VIEWTYPE_LOADING:
                view = mLayoutInflater.inflate(R.layout.wtuser_user_profile_loading_item, parent, false);
                holder = new UserProfileHolder(view);
                holder.loadMoreLoading = view.findViewById(R.id.loadingView);
                holder.loadMoreText = (TextView)view.findViewById(R.id.loadingText);
                holder.topicEmptyView = view.findViewById(R.id.topicEmptyView);
                holder.topicLoadingView = view.findViewById(R.id.topicLoadingView);
                break;
            case UserProfileAdapterModel.VIEWTYPE_NORMAL_TOPIC:
                view = mLayoutInflater.inflate(R.layout.wtuser_user_profile_topic_item, parent, false);
                holder = new UserProfileHolder(view);

                holder.topicConvertView = view;
                holder.authorAvatar = (ImageView)view.findViewById(R.id.userAvatar);
                holder.authorName = (TextView)view.findViewById(R.id.userName);
                holder.createTime = (TextView)view.findViewById(R.id.createTime);
                holder.topicMenu = view.findViewById(R.id.topicMenu);
                holder.followBtn = (TextView)view.findViewById(R.id.followBtn);
                holder.topicContent = (WtContentView)view.findViewById(R.id.topicContent);
                holder.imageListView = (NineGridLayout)view.findViewById(R.id.imageListView);
                holder.middleContentArea = view.findViewById(R.id.topicMiddleContentArea);
                holder.forwardTopicContent = (WtContentView)view.findViewById(R.id.topicContentForward);
                holder.topicForwardArea = view.findViewById(R.id.topicForwardArea);
                holder.forwardCount = (TextView)view.findViewById(R.id.forwardCount);
                holder.topicCommentArea = view.findViewById(R.id.topicCommentArea);
                holder.commentCount = (TextView)holder.topicCommentArea.findViewById(R.id.commentCount);
                holder.topicLikeArea = view.findViewById(R.id.topicLikeArea);
                holder.likeImage = (ImageView)holder.topicLikeArea.findViewById(R.id.likeImage);
                holder.likeCount = (TextView)holder.topicLikeArea.findViewById(R.id.likeCount);
                holder.videoView = (VideoView)view.findViewById(R.id.videoArea);
                // Videos in topic cards start muted.
                holder.videoView.setMute(true);
                holder.topicHotTitle = view.findViewById(R.id.topicHomeTitle);
                holder.topicHotEnd = (TextView)view.findViewById(R.id.topicHomeEndBtn);
                break;
        }
        // The parent passed here is taken to be the RecyclerView that shows this adapter; the
        // reference is replaced when holders are created for a different parent.
        if (mRecyclerView == null || mRecyclerView != parent) {
            mRecyclerView = (RecyclerView) parent;
        }
        return holder;
    }

    /**
     * Logs a profile event with the scene value "3" when the profile belongs to the signed-in user
     * and "4" otherwise; an empty name logs nothing. mAdapterModel and its userInfo must be set.
     */
    public void onEventUserProfile(String eventName){
        if (TextUtils.isEmpty(eventName)) {
            return;
        }

        if (TextUtils.equals(ContentJobSchedulerHelper.getUHID(), mAdapterModel.userInfo.getUhid())) {
            EventUtil.onEventExtra(eventName, EventUtil.getSceneExt("3"));
        } else {
            EventUtil.onEventExtra(eventName, EventUtil.getSceneExt("4"));
        }
    }

    @Override
    public void onViewClick(final View view, final int position) {
        int id = view.getId();
        final Object obj = mAdapterModel != null ? mAdapterModel.getItem(position) : null;
        if (obj instanceof BaseListItem) {
            // Rows of the full list wrap their topic in a BaseListItem, so the entity is unwrapped
            // before the shared topic handler runs.
            onClickTopic(view, ((BaseListItem<TopicModel>) obj).getEntity(), position);
            return;
        } else if (obj instanceof WtUser) {
            WtUser user = (WtUser) obj;
            if (user != null) {
                int viewId = view.getId();
                String eventExtra = "1";
                // equals is true when the header user is the signed-in user; it decides between
                // editing one's own profile and viewing another user's.
                boolean equals = TextUtils.equals(ContentJobSchedulerHelper.getUHID(), user.getUhid());
                // Avatar and name taps log one shared event first. The user's own avatar opens the
                // avatar dialog with a change callback, the user's own name opens the profile
                // editor, and another user's avatar or name opens the dialog only for viewing.
                if (viewId == R.id.userAvatar || viewId == R.id.userName) {
                    EventUtil.onEventExtra("st_my_headpic_clk", EventUtil.getSceneExt("1"));
                    if (equals) {
                        if (viewId == R.id.userAvatar) {
                            EventUtil.onEventExtra("st_person_myhead_clk", null);
                            UserAvatarViewDialog dialog = new UserAvatarViewDialog(mContext, user, equals);
                            dialog.mChangeAvatarCallback = new ICallback() {
                                @Override
                                public void run(int status, String msg, Object object) {
                                    // Changing the avatar needs READ_EXTERNAL_STORAGE. When it is
                                    // missing and mContext is an Activity, the permission is
                                    // requested with request code 99 and the editor is not opened
                                    // in this call; with a context that is not an Activity, the
                                    // editor opens without asking.
                                    if (!JSONUtil.hasPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                        if (mContext instanceof Activity) {
                                            JSONUtil.requestPermission((Activity) mContext, Manifest.permission.READ_EXTERNAL_STORAGE, 99);
                                            return;
                                        }
                                    }
                                    IntentUtil.goToEditAvatar(mContext);
                                }
                            };
                            dialog.show();
                        } else {
                            EventUtil.onEventExtra("st_person_myname_clk", null);
                            IntentUtil.gotoEditUserInfoActivity(mContext, user);
                        }
                    } else {
                        if (viewId == R.id.userAvatar) {
                            EventUtil.onEventExtra("st_person_hishead_clk", null);
                        } else if (viewId == R.id.userName) {
                            EventUtil.onEventExtra("st_person_hisname_clk", null);
                        }
                        new UserAvatarViewDialog(mContext, user, equals).show();
                    }
                } else if (viewId == R.id.fansCount) {
                    // After a login check, the fans list opens with list type 3 for the user's own
                    // fans and 6 for another user's, and the scene value is "1" for the user's own
                    // profile and "2" otherwise. The follows branch below uses types 2 and 5 the
                    // same way.
                    if (IntentUtil.ensureLoginDialog(mContext, "5")) {
                        EventUtil.onEventExtra("st_my_fans_clk", EventUtil.getSceneExt("1"));
                        if (!equals) {
                            eventExtra = "2";
                        }
                        EventUtil.onEventExtra("st_person_fans_clk", EventUtil.getSceneExt(eventExtra));
                        Intent intent = new Intent(mContext, MyListActivity.class);
                        int i = equals ? 3 : 6;
                        intent.putExtra("INTENT_KEY_LIST_TYPE", i);
                        intent.putExtra("INTENT_KEY_USER", user);
                        ComponentUtil.safeStart(mContext, intent);
                        ((Activity) mContext).overridePendingTransition(R.anim.wtcore_slide_right_enter, R.anim.wtcore_slide_left_exit);
                    }
                } else if (viewId == R.id.followCount) {
                    if (IntentUtil.ensureLoginDialog(mContext, "5")) {
                        EventUtil.onEventExtra("st_my_attention_clk", EventUtil.getSceneExt("1"));
                        if (!equals) {
                            eventExtra = "2";
                        }
                        EventUtil.onEventExtra("st_person_attention_clk", EventUtil.getSceneExt(eventExtra));

                        Intent intent = new Intent(mContext, MyListActivity.class);
                        int i = equals ? 2 : 5;
                        intent.putExtra("INTENT_KEY_LIST_TYPE", i);
                        intent.putExtra("INTENT_KEY_USER", user);
                        ComponentUtil.safeStart(mContext, intent);
                        ((Activity) mContext).overridePendingTransition(R.anim.wtcore_slide_right_enter, R.anim.wtcore_slide_left_exit);
                    }
                } else if (viewId == R.id.userIntroductionLayout) {
                    EventUtil.onEventExtra("st_person_info_clk", null);
                    // The user's own introduction opens the profile editor; another user's is
                    // expanded in place by turning off single-line mode on the introduction view
                    // found inside the tapped layout.
                    if (TextUtils.equals(user.getUhid(), ContentJobSchedulerHelper.getUHID())) {
                        IntentUtil.gotoEditUserInfoActivity(mContext, user);
                    } else {
                        TextView userIntroduction = (TextView) view.findViewById(R.id.userIntroduction);
                        userIntroduction.setSingleLine(false);
                    }
                }
                return;
            }
        } else if (obj instanceof UserProfileAdapterModel.BaseUserInfo) {
            UserProfileAdapterModel.BaseUserInfo baseUserInfo = (UserProfileAdapterModel.BaseUserInfo) obj;
            if (baseUserInfo != null) {
                // The more button and the edit layout of the base-info row both open the profile
                // editor for that row's user.
                if (id == R.id.top_title_right_btn) {
                    IntentUtil.gotoEditUserInfoActivity(mContext, baseUserInfo.wtUser);
                } else  if (id == R.id.editMyInfoLayout) {
                    IntentUtil.gotoEditUserInfoActivity(mContext, baseUserInfo.wtUser);
                }
            }
            return;
        } else if (obj instanceof TopicModel) {
            onClickTopic(view, (TopicModel)obj, position);
            return;
        } else if (id == R.id.topicRepickView) {
            if (mPickerPopupWindows == null)
                mPickerPopupWindows = new TopicPickerPopupWindow(mContext);
            mPickerPopupWindows.mOnPopWindowListener = new TopicPickerPopupWindow.OnPopWindowListener() {
                @Override
                public void onItemClick(int position) {

                }

                @Override
                public void onDismissPopWindow() {

                }
            };
            // The offset lines the popup's right edge up 20 px left of the anchor's right edge:
            // with a measured width of 300 and an anchor width of 100, offx = -300 + 100 - 20 =
            // -220.
            int offx = -mPickerPopupWindows.getMeasuredWidth() + view.getWidth() - 20;
            int offy = 10;
            mPickerPopupWindows.showAsDropDown(view, offx, offy);
            return;
        }
    }

    /**
     * Handles every tap on a topic card by view id. topic is the card's topic, which for a forward
     * is the forwarding topic, and position is the position captured at bind time. A null topic is
     * ignored.
     */
    public final void onClickTopic(final View view, final TopicModel topic, final int position) {
        if (topic == null)
            return;
        int id = view.getId();

        if (id == R.id.topicCommentArea) {
            onEventUserProfile("st_cmt_clk");
            if (!IntentUtil.ensureLoginDialog(mContext, "6")) {
                return;
            }
            // With zero comments the tap is handed to mOnItemButtonClickListener with the tapped
            // view and position; otherwise the topic detail opens with its last argument true,
            // which the content taps pass as false.
            if (topic.getCommentCount() == 0) {
                if (mOnItemButtonClickListener != null) {
                    mOnItemButtonClickListener.onItemButtonClick(view, position);
                }
            } else {
                IntentUtil.gotoTopicDetailInternal(mContext, topic, position, true);
            }
        } else if (id == R.id.topicContent) {
            // For a forward, the original topic is opened, and only when CrashUtil.isValid accepts it.
            if (topic.isForwardTopic()) {
                if (!CrashUtil.isValid(topic.getOriginTopic()))
                    return;
                IntentUtil.gotoTopicDetailInternal(mContext, topic.getOriginTopic(), position, false);
            } else {
                IntentUtil.gotoTopicDetailInternal(mContext, topic, position, false);
            }
        } else if (id == R.id.topicLikeArea) {
            onEventUserProfile("st_like_clk");
            final Context context = mContext;
            if (!IntentUtil.ensureLoginDialog(context, "8")) {
                return;
            }
            // LikeTask calls before and then after with a status. before finds the holder through
            // the tag set at bind and redraws the count, icon and color from the topic's current
            // state, calling JSONUtil.clickLike on the card's root view for a liked topic when the
            // context is an Activity. after rebinds all rows when the status is not 1, so the
            // views are drawn from the model again.
            LikeTask.likeOrCancelLike(topic, new LikeTask.LikeCallback() {
                @Override
                public void before(final TopicModel topic, boolean isLike) {
                    final UserProfileHolder holder = (UserProfileHolder)view.getTag();
                    holder.likeCount.setText(topic.getLikeCount() == 0 ? mContext.getString(R.string.wtcore_like) : StringUtil.getDisplayNumber2(topic.getLikeCount()));
                    if (topic.isLiked()) {
                        if (context instanceof Activity) {
                            JSONUtil.clickLike((Activity)context, holder.topicConvertView);
                        }
                        holder.likeImage.setImageResource(R.drawable.wtcore_icon_like_pressed);
                        holder.likeCount.setTextColor(mContext.getResources().getColor(R.color.wtcore_primary_focus_red));
                    } else {
                        holder.likeImage.setImageResource(R.drawable.wtcore_icon_like);
                        holder.likeCount.setTextColor(0xff929292);
                    }
                }

                @Override
                public void after(int status, TopicModel topic, boolean isLike) {
                    if (status != 1) {
                        notifyDataSetChanged();
                    }
                }
            });

        } else if (id == R.id.userAvatar ||  id == R.id.userName) {
            // Author taps open the author's home page, except when the adapter already sits inside
            // UserHomePageActivity.
            if (!(mContext instanceof UserHomePageActivity))
              IntentUtil.gotoUserHomePage(mContext, topic.getUser());
        } else if (id == R.id.topicMenu) {
            WtUser user = topic.getUser();
            // A topic without a user counts as someone else's, so it gets the report menu rather
            // than the delete menu.
            boolean equals = user != null ? TextUtils.equals(user.getUhid(), ContentJobSchedulerHelper.getUHID()) : false;
            // Runs when the confirm dialog answers, and deletes only on status 1. After a
            // successful delete, the item at the captured position is removed from mAllTopicList
            // only if it still wraps this exact topic object, compared with ==, not equals.
            // Clearing mMerged then makes _notifyDataSetChanged rebuild the rows without it.
            final ICallback deleteCallback = new ICallback() {
                @Override
                public void run(int status, String msg, Object object) {
                    if (status == 1) {
                        DeleteTopicTask.deleteTopic(topic, new ICallback() {
                            @Override
                            public void run(int status, String msg, Object object) {
                                if (status == 1) {
                                    JSONUtil.show(R.string.wtcore_delete_success);
                                    Object item = mAdapterModel.getItem(position);
                                    if (item instanceof BaseListItem) {
                                        BaseListItem objectItem = (BaseListItem)item;
                                        if(objectItem.getEntity() == topic) {
                                            List<BaseListItem<TopicModel>> alllist = mAdapterModel.mAllTopicList;
                                            if(alllist != null && alllist.contains(objectItem)) {
                                                alllist.remove(objectItem);
                                                mAdapterModel.mMerged = false;
                                            }
                                            _notifyDataSetChanged();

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
            // The user's own topic gets the one-item delete menu (menu id 0), and choosing that
            // item opens the confirmation dialog with deleteCallback.
            if (equals) {
                if (mDeleteMenuDialog == null) {
                    mDeleteMenuDialog = new WtMenuDialog(mContext);
                    ArrayList<WtMenuDialog.MenuItem> menuList = new ArrayList<WtMenuDialog.MenuItem>();
                    menuList.add(new WtMenuDialog.MenuItem(0, mContext.getString(R.string.wtcore_delete)));
                    mDeleteMenuDialog.mMenuList = menuList;
                    BaseAdapter menuAdapter = mDeleteMenuDialog.mMenuAdapter;
                    if (menuAdapter != null) {
                        menuAdapter.notifyDataSetChanged();
                    }
                }
                mDeleteMenuDialog.mOnMenuItemClickListener = new WtMenuDialog.OnMenuItemClickListener() {
                    @Override
                    public void onItemClick(WtMenuDialog dialog, int position, int menuId) {
                        if (position == 0) {
                            confirmDeleteDialog(deleteCallback);
                        }
                    }
                };
                mDeleteMenuDialog.show();
            } else {
                // Reports the topic with the id of the chosen reason from
                // CommonUtil.getReportMenuList; the submitted toast shows at once, before the
                // report task has run.
                final WtMenuDialog.OnMenuItemClickListener reportCallback = new WtMenuDialog.OnMenuItemClickListener() {
                    @Override
                    public void onItemClick(WtMenuDialog dialog, int position, int menuId) {
                        WtMenuDialog.MenuItem menuItem = dialog.mMenuList.get(position);
                        JSONUtil.show(R.string.topic_string_report_submit);
                        ReportTask.reportTopic(topic.getTopicId(), menuItem.id, null, null);
                    }
                };

                if (mReportMenuDialog == null) {
                    mReportMenuDialog = new WtMenuDialog(mContext);
                    ArrayList<WtMenuDialog.MenuItem> menuList = new ArrayList<WtMenuDialog.MenuItem>();
                    menuList.add(new WtMenuDialog.MenuItem(1, mContext.getString(R.string.wtcore_report)));
                    mReportMenuDialog.mMenuList = menuList;
                    BaseAdapter menuAdapter = mReportMenuDialog.mMenuAdapter;
                    if (menuAdapter != null) {
                        menuAdapter.notifyDataSetChanged();
                    }
                }
                // The report flow has two steps: the one-item report menu first, then, after a
                // login check, the reason menu, whose listener is set to reportCallback for this
                // topic before each show.
                mReportMenuDialog.mOnMenuItemClickListener = new WtMenuDialog.OnMenuItemClickListener() {
                    @Override
                    public void onItemClick(WtMenuDialog dialog, int position, int menuId) {
                        if (position == 0) {
                            if (IntentUtil.ensureLoginDialog(mContext, "15")) {
                                if (mReportReasonDialog == null) {
                                    mReportReasonDialog = new WtMenuDialog(mContext);
                                    mReportReasonDialog.setMenuList(CommonUtil.getReportMenuList());
                                }
                                mReportReasonDialog.mOnMenuItemClickListener = reportCallback;
                                mReportReasonDialog.show();
                            }
                        }
                    }
                };
                mReportMenuDialog.show();
                onEventUserProfile("st_complain_clk");
            }
        } else if(id == R.id.videoArea) {
            // Video taps open the original's video for a forward and the topic's own otherwise;
            // unlike the content taps, this path does not check the original with
            // CrashUtil.isValid.
            if (topic.isForwardTopic()) {
                IntentUtil.gotoTopicVideoActivity(mContext, topic.getOriginTopic());
            } else {
                IntentUtil.gotoTopicVideoActivity(mContext, topic);
            }
        } else if (id == R.id.topicForwardArea) {
            if (!IntentUtil.ensureLoginDialog(mContext, "14")) {
                return;
            }
            // A forward area dimmed below alpha 1 during bind, which marks an invalid original,
            // ignores the tap; this check runs only after the login prompt has passed.
            if (view.getAlpha() < 1)
                return;
            WtForwardDialog dialog = new WtForwardDialog(mContext, view);
            dialog.mOnForwardClickListener = new WtForwardDialog.OnForwardClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Dialog position 0 forwards at once, 1 opens the forward editor and 2 opens
                    // the share dialog; each logs its own profile event first.
                    if (position == 0) {
                        onEventUserProfile("st_forwardquick_clk");
                        ContentForwardTask.executeFastForward(topic, new ICallback() {
                            @Override
                            public void run(int status, String msg, Object object) {
                                if (status == 1) {
                                    JSONUtil.showMiddleToast(mContext.getString(R.string.wtcore_forward_success), null, false);
                                    // On success the count is raised on the model before
                                    // rebinding, so the card shows it; for example, 4 becomes 5.
                                    topic.setForwardCount(topic.getForwardCount() + 1);
                                    notifyDataSetChanged();
                                } else {
                                    JSONUtil.show(mContext.getString(R.string.wtcore_forward_fail));
                                }
                            }
                        });
                    } else if (position == 1) {
                        onEventUserProfile("st_forward_clk");
                        IntentUtil.gotoPublishForward(mContext, topic);
                    } else if (position == 2) {
                        onEventUserProfile("st_sha_clk");
                        WtShareThirdDialog shareThirdDialog = new WtShareThirdDialog(mContext, topic);
                        // The share dialog's scene value is "4" on the signed-in user's own
                        // profile and "3" otherwise, which is the reverse of the values
                        // onEventUserProfile uses.
                        shareThirdDialog.mEventScent = TextUtils.equals(ContentJobSchedulerHelper.getUHID(),
                                mAdapterModel.userInfo.getUhid()) ? "4" : "3";
                        shareThirdDialog.show();
                    }
                }
            };
            dialog.show();
        } else if (id == R.id.topicContentForward) {
            // Tapping the forwarder's own text opens the forwarding topic itself, not the
            // original.
            IntentUtil.gotoTopicDetailInternal(mContext, topic, position, false);
        } else if (id == R.id.topicMiddleContentArea){
            // The middle area is clickable only on forward cards after bind; as with a tap on
            // topicContent, the original opens only when CrashUtil.isValid accepts it.
            if (topic.isForwardTopic()) {
                if (!CrashUtil.isValid(topic.getOriginTopic()))
                    return;
                IntentUtil.gotoTopicDetailInternal(mContext, topic.getOriginTopic(), position, false);
            } else {
                IntentUtil.gotoTopicDetailInternal(mContext, topic, position, false);
            }
        } else if (id == R.id.followBtn) {
            if (!IntentUtil.ensureLoginDialog(mContext, "5")) {
                return;
            }
            // The follow is shown before the request returns: the user is marked as followed and
            // the button redrawn at once, and an already-followed user makes the tap do nothing.
            if (CrashUtil.isFollowed(topic.getUser())) {
                return;
            } else {
                CrashUtil.setFollowUserState(topic.getUser(), true);
                setFollowBtn(mContext, (TextView)view, true);
            }

            FollowUserTask.followUser(topic.getUser().getUhid(), new ICallback() {
                @Override
                public void run(int status, String msg, Object object) {
                    // On failure the followed mark is removed and all rows are rebound, so bind
                    // shows the button in its unfollowed look again; on success the owner's
                    // callback is told.
                    if (status != 1) {
                        JSONUtil.show(R.string.topic_string_follow_user_failed);
                        CrashUtil.setFollowUserState(topic.getUser(), false);
                        notifyDataSetChanged();
                    } else {
                        if(null!=mUserStatusCallBack) {
                            mUserStatusCallBack.followUser(topic.getUser());
                        }

                    }
                }

            });
        }else if (id == R.id.topicHomeTitle) {
            // The title of the plain-topic run opens the hot topic page for the profile user after
            // a login check.
            if (!IntentUtil.ensureLoginDialog(mContext)) {
                return;
            }
            IntentUtil.gotoHotTopicActivity(mContext, mAdapterModel.userInfo);
        }  else if (id == R.id.topicHomeEndBtn) {
            if (!IntentUtil.ensureLoginDialog(mContext)) {
                return;
            }
            // Selects the ALLTOPIC section on the cached section view and scrolls to position 1;
            // this needs the section holder to have been created and mRecyclerView to have been
            // captured by onCreateViewHolder.
            mProfileSectionCache.clickSection(UserProfileSection.ALLTOPIC);
            mRecyclerView.scrollToPosition(1);
        }
    }

    /**
     * Builds the confirmation once with its texts; only the callback changes per call, so the
     * answer goes to the topic whose delete menu was opened last.
     */
    private void confirmDeleteDialog(ICallback callback) {
        if (mConfirmDeleteDialog == null) {
            mConfirmDeleteDialog = new WtAlertDialog(mContext);
            mConfirmDeleteDialog.mContent = mContext.getString(R.string.wtcore_confirm_delete_topic);
            mConfirmDeleteDialog.mButtonYes = mContext.getString(R.string.wtcore_confirm);
            mConfirmDeleteDialog.mButtonNo = mContext.getString(R.string.wtcore_cancel);
        }
        mConfirmDeleteDialog.mCallback = callback;
        mConfirmDeleteDialog.show();
    }

    /**
     * Draws the follow button in its followed or unfollowed state: the label, the text color (grey
     * 0xff666666 or orange 0xffff8300) and a left icon bounded by its minimum width and height. A
     * null context or view is ignored. Bind uses it to reset the look, and a follow tap uses it to
     * show the followed look before the request returns.
     */
    public void setFollowBtn(Context context, TextView textView, boolean isFollowed) {
        if (textView == null || context == null) {
            return;
        }
        if (isFollowed) {
            textView.setText(context.getString(R.string.wtcore_hasfollow));
            textView.setTextColor(0xff666666);
        } else {
            textView.setText(context.getString(R.string.wtcore_follow));
            textView.setTextColor(0xffff8300);
        }
        Drawable drawable = null;
        if (isFollowed) {
            drawable = context.getResources().getDrawable(R.drawable.wtcore_user_ok_gray);
        } else {
            drawable = context.getResources().getDrawable(R.drawable.wtcore_user_add_orange);
        }
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * One instance per bind, holding that bind's position so onViewClick can look up the item
     * behind the tapped view.
     */
    public class ClickListener implements View.OnClickListener {
        public int position;

        public ClickListener(int pos) {
            position = pos;
        }
        @Override
        public void onClick(View view) {
            onViewClick(view, position);
        }
    }

    /**
     * One holder class serves every view type: creation fills only the fields of its own layout
     * and leaves the rest null, so binding and the click handlers must touch only the fields that
     * belong to the row's type.
     */
    public class UserProfileHolder extends VideoRecyclerViewHolder {

        public TextView userFollowCount;

        public RoundStrokeImageView userAvatar;

        public TextView userName;

        public TextView userFansCount;

        public View moreInfoBtn;

        public View editMyInfoView;

        public TextView baseInfoText;

        public TextView registerTime;

        public TextView authorName;

        public ImageView authorAvatar;

        public TextView createTime;

        public TextView followBtn;

        public WtContentView topicContent;

        public NineGridLayout imageListView;

        public View middleContentArea;

        public WtContentView forwardTopicContent;

        public View topicForwardArea;

        public TextView forwardCount;

        public View topicCommentArea;

        public TextView commentCount;

        public View topicLikeArea;

        public ImageView likeImage;

        public TextView likeCount;

        public View topicMenu;

        public View loadMoreLoading;

        public TextView loadMoreText;

        public View topicEmptyView;

        public View topicLoadingView;

        public View topicHotTitle;

        public TextView topicHotEnd;

        public View userIntroductionLayout;

        public View userIntroductionEditIcon;

        public TextView userIntroduction;

        public TextView topicCountText;

        public View topicRepickView;

        public UserProfileSectionView profileSection;

        /**
         * The topic card's root view, passed to JSONUtil.clickLike when a like is drawn.
         */
        public View topicConvertView;

        public UserProfileHolder(View view){
            super(view);
        }
    }

    /**
     * Lets the owner react to follow changes; this adapter calls followUser after a follow from a
     * topic card succeeds.
     */
    public interface UserStatusCallBack {
        void followUser(WtUser user);

        void unFollowUser(WtUser user);
    }

    /**
     * Implemented by the owner to fetch the next page when the footer's START state is bound.
     */
    public interface OnLoadMoreListener {
        void loadMore();
    }
}
