/*
 * Binds a user's profile page to a ListView, choosing each row's layout from the view type the
 * model reports: 0 topic, 1 header, 2 section switcher, 3 personal info, 4 paging footer, 5 topic
 * summary. getView inflates or recycles a row, fills its UserProfileHolder and gives clickable
 * views a ClickListener carrying the row position. Every tap then reaches onViewClick, which
 * branches on the item's class and the view id. Follow-up work goes to helper listeners and
 * callbacks that keep a reference to this adapter and read or write its public fields, such as the
 * load-more listener, the confirm dialog and the user status callback.
 */
package com.elbebex.module.user.person.adapter;

import com.elbebex.module.user.R;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.entity.ImageModel;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.base.entity.VideoModel;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.common.adapter.WtListAdapterNew;
import com.elbebex.module.core.common.task.FollowUserTask;
import com.elbebex.module.core.utils.ComponentUtil;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.HandlerUtil;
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
import com.elbebex.module.topic.helper.DialogHelper;
import com.elbebex.module.topic.task.LikeTask;
import com.elbebex.module.topic.ui.adapter.MyNineGridAdapter;
import com.elbebex.module.user.person.UserFansFollowedActivity;
import com.elbebex.module.user.person.UserHomePageActivity;
import com.elbebex.module.user.person.adapter.model.UserProfileAdapterModelNew;
import com.elbebex.module.user.person.util.UserProfileSection;
import com.elbebex.module.user.person.widget.UserAvatarViewDialog;
import com.elbebex.module.user.person.widget.UserProfileSectionView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的页面列表adapter
 */
public class UserProfileAdapterNew extends WtListAdapterNew<UserProfileAdapterModelNew> {

    /**
     * Applied to the section view only when the section row is first built; later binds never
     * apply it again.
     */
    public UserProfileSection mInitSection;

    /**
     * The ListView that was the parent when a row was last inflated. onViewClick scrolls it to
     * position 1 after switching to all topics, and it stays null until a row exists.
     */
    public ListView mRecyclerView;
    /**
     * Holder, section view and root view of the single section row. getView builds that row once
     * and hands back the same view and holder whenever a new section row is needed, so the section
     * view keeps its selection.
     */
    public UserProfileHolder mUserProfileHolderCache;
    public UserProfileSectionView mProfileSectionCache;
    public ViewGroup mSectionViewGroupCache;
    public WtMenuDialog mDeleteMenuDialog;
    /**
     * Built lazily by ProfileDeleteMenuListener and reused. Its callback is replaced each time it
     * is shown.
     */
    public WtAlertDialog mConfirmDeleteDialog;
    /**
     * Told by ProfileFollowUserCallback of a successful follow.
     */
    public UserStatusCallBack mUserStatusCallBack;
    /**
     * Asked by ProfileLoadMoreTask and ProfileLoadMoreClickListener for the current section's next page.
     */
    public OnLoadMoreListener mOnLoadMoreListener;
    /**
     * Read on each click by ProfileSectionClickListener; while it is null, section clicks are
     * dropped.
     */
    public UserProfileSectionView.OnItemClickListener mOnSectionItemClickListener;

    /**
     * Asks the model to merge its data before the list redraws, so the counts and items read
     * during the redraw come from the merged data. A null model skips only the merge.
     */
    public void _notifyDataSetChanged() {
        if (mAdapterModel != null) {
            mAdapterModel.requestMergeData();
        }
        super.notifyDataSetChanged();
    }

    /**
     * Read once when the adapter is created and passed to every video view bound in getView.
     */
    public int mVideoWidth = JSONUtil.getVideoMaxWidth();

    public UserProfileAdapterNew(Context context, UserProfileAdapterModelNew modelNew, UserProfileSection initSection) {
        super(context, modelNew);
        mInitSection = initSection;
    }

    /**
     * One type per case in getView's switch, 0 through 5. ListView keeps its recycled views per
     * type, so the model must report only values in that range.
     */
    @Override
    public int getViewTypeCount() {
        return 6;
    }

    /**
     * Every row reports id 0, so ids cannot tell rows apart.
     */
    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Without a model the list is empty, and getItem and getItemViewType return null and 0.
     */
    @Override
    public int getCount() {
        return mAdapterModel != null ? mAdapterModel.getCount() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mAdapterModel != null ? mAdapterModel.getItem(position) : null;
    }

    @Override
    public int getItemViewType(int position) {
        return mAdapterModel != null ? mAdapterModel.getItemViewType(position) : 0;
    }

    /**
     * 自己的主页为场景"4"，他人的为场景"3"
     */
    public String getCurrentScene() {
        // Compares the signed-in UHID from ContentJobSchedulerHelper with the profile owner's, so
        // mAdapterModel and its userInfo must be set before any event is logged.
        return TextUtils.equals(ContentJobSchedulerHelper.getUHID(), mAdapterModel.userInfo.getUhid()) ? "4" : "3";
    }

    /**
     * Works in two passes. First it either inflates the layout for the view type and stores its
     * child views in a new holder, or takes the holder back from a recycled view's tag. Then it
     * fills that holder from the item at this position. A recycled view always has the same type,
     * because ListView recycles per type.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int viewType = getItemViewType(position);
        UserProfileHolder holder;
        if (convertView == null) {
            switch (viewType) {
                // Header row. The introduction starts single-line, and onViewClick may lift that
                // limit on another user's profile.
                case 1:
                    convertView = mLayoutInflater.inflate(R.layout.wtuser_user_profile_title_item, parent, false);
                    holder = new UserProfileHolder();
                    holder.userAvatar = (RoundStrokeImageView) convertView.findViewById(R.id.userAvatar);
                    holder.userAvatar.setRoundWidth(5);
                    holder.userName = (TextView) convertView.findViewById(R.id.userName);
                    holder.userFollowCount = (TextView) convertView.findViewById(R.id.followCount);
                    holder.userFansCount = (TextView) convertView.findViewById(R.id.fansCount);
                    holder.userIntroductionLayout = convertView.findViewById(R.id.userIntroductionLayout);
                    holder.userIntroduction = (TextView) holder.userIntroductionLayout.findViewById(R.id.userIntroduction);
                    holder.userIntroduction.setSingleLine(true);
                    holder.userIntroductionEditIcon = holder.userIntroductionLayout.findViewById(R.id.userIntroductionEditIcon);
                    break;
                case 2:
                    // Built only once. Any later call that needs a fresh section row gets the
                    // cached view and holder back, which keeps the section view's listener and
                    // selection.
                    if (mUserProfileHolderCache == null) {
                        convertView = mLayoutInflater.inflate(R.layout.wtuser_user_profile_section_item, parent, false);
                        holder = new UserProfileHolder();
                        holder.profileSection = (UserProfileSectionView) convertView.findViewById(R.id.userProfileListSectionView);
                        // The listener looks up mOnSectionItemClickListener on each click, so that
                        // field may be set after this row exists.
                        holder.profileSection.setOnItemClickListener(new ProfileSectionClickListener(this));
                        holder.profileSection.setSection(mInitSection); // 设置默认分栏
                        mUserProfileHolderCache = holder;
                        mProfileSectionCache = holder.profileSection;
                        mSectionViewGroupCache = (ViewGroup) convertView;
                    } else {
                        holder = mUserProfileHolderCache;
                        convertView = mSectionViewGroupCache;
                    }
                    break;
                case 4:
                    // Footer row, which also holds the empty-state and loading-state views chosen
                    // during binding.
                    convertView = mLayoutInflater.inflate(R.layout.wtuser_user_profile_loading_item, parent, false);
                    holder = new UserProfileHolder();
                    holder.loadMoreLoading = convertView.findViewById(R.id.loadingView);
                    holder.loadMoreText = (TextView) convertView.findViewById(R.id.loadingText);
                    holder.topicEmptyView = convertView.findViewById(R.id.topicEmptyView);
                    holder.topicLoadingView = convertView.findViewById(R.id.topicLoadingView);
                    break;
                // Summary row with the topic count label and the repick view.
                case 5:
                    convertView = mLayoutInflater.inflate(R.layout.wtuser_user_profile_summary_item, parent, false);
                    holder = new UserProfileHolder();
                    holder.topicCountText = (TextView) convertView.findViewById(R.id.topicCountText);
                    holder.topicRepickView = convertView.findViewById(R.id.topicRepickView);
                    break;
                case 3:
                    // Personal-info row with five text fields.
                    convertView = mLayoutInflater.inflate(R.layout.user_profile_info, parent, false);
                    holder = new UserProfileHolder();
                    holder.registerTime = (TextView) convertView.findViewById(R.id.register_time);
                    holder.birthday = (TextView) convertView.findViewById(R.id.birthday);
                    holder.martialStatus = (TextView) convertView.findViewById(R.id.martial_status);
                    holder.location = (TextView) convertView.findViewById(R.id.location);
                    holder.hometown = (TextView) convertView.findViewById(R.id.hometown);
                    break;
                // Topic row: author line, content views, image grid, video, action bar with
                // counts, and the hot-content title and view-all button.
                case 0:
                    convertView = mLayoutInflater.inflate(R.layout.wtuser_user_profile_topic_item, parent, false);
                    holder = new UserProfileHolder();
                    holder.topicConvertView = convertView;
                    holder.authorAvatar = (ImageView) convertView.findViewById(R.id.userAvatar);
                    holder.authorName = (TextView) convertView.findViewById(R.id.userName);
                    holder.createTime = (TextView) convertView.findViewById(R.id.createTime);
                    holder.topicMenu = convertView.findViewById(R.id.topicMenu);
                    holder.followBtn = (TextView) convertView.findViewById(R.id.followBtn);

                    holder.topicContent = (WtContentView) convertView.findViewById(R.id.topicContent);

                    holder.imageListView = (NineGridLayout) convertView.findViewById(R.id.imageListView);


                    holder.middleContentArea = convertView.findViewById(R.id.topicMiddleContentArea);
                    holder.forwardTopicContent = (WtContentView) convertView.findViewById(R.id.topicContentForward);

                    holder.topicForwardArea = convertView.findViewById(R.id.topicForwardArea);
                    holder.forwardCount = (TextView) convertView.findViewById(R.id.forwardCount);
                    holder.topicCommentArea = convertView.findViewById(R.id.topicCommentArea);
                    holder.commentCount = (TextView) holder.topicCommentArea.findViewById(R.id.commentCount);
                    holder.topicLikeArea = convertView.findViewById(R.id.topicLikeArea);
                    holder.likeImage = (ImageView) holder.topicLikeArea.findViewById(R.id.likeImage);
                    holder.likeCount = (TextView) holder.topicLikeArea.findViewById(R.id.likeCount);

                    holder.videoView = (VideoView) convertView.findViewById(R.id.videoArea);
                    // Videos in the list start muted.
                    holder.videoView.setMute(true);

                    // 热门列表头部
                    holder.topicHotTitle = convertView.findViewById(R.id.topicHomeTitle);
                    holder.topicHotEnd = (TextView) convertView.findViewById(R.id.topicHomeEndBtn);
                    break;
                default:
                    holder = null;
                    break;
            }
            // parent is cast to ListView, so this adapter needs a ListView parent. The reference
            // is replaced whenever a row is inflated under a different parent.
            if (mRecyclerView == null || mRecyclerView != parent) {
                mRecyclerView = (ListView) parent;
            }
            // The holder travels on the view's tag; the recycled branch below depends on it to
            // skip every findViewById.
            convertView.setTag(holder);
        } else {
            holder = (UserProfileHolder) convertView.getTag();
        }
        /*---------------------------------------------数据填充-----------------------------------------------*/
        final Object item = getItem(position);
        // A new listener is made per bind, so a recycled view never reports the position of its
        // earlier item.
        final ClickListener clickListener = new ClickListener(position);
        switch (viewType) {
            case 1:
                final WtUser user = (WtUser) item;
                ImageLoaderUtil.loadCircleAvatar(mContext, holder.userAvatar, user.getUserAvatar());
                holder.userAvatar.setVipTagInfo(16, user);

                holder.userName.setText(user.getUserName());
                // Each count reads as its label, a space, then StringUtil.getDisplayNumber1's text
                // for the number.
                holder.userFollowCount.setText(getString(R.string.wtuser_follow) + ' ' + StringUtil.getDisplayNumber1(user.getFollowCount()));
                holder.userFansCount.setText(getString(R.string.wtuser_fans) + ' ' + StringUtil.getDisplayNumber1(user.getFansCount()));

                String userIntroduction = user.getUserIntroduction();
                // A null or empty introduction shows the label followed by the no-introduction
                // text.
                if (TextUtils.isEmpty(userIntroduction)) {
                    holder.userIntroduction.setText(getString(R.string.wtuser_user_introduction) + getString(R.string.wtuser_no_user_introduction));
                } else {
                    holder.userIntroduction.setText(getString(R.string.wtuser_user_introduction) + userIntroduction);
                }
                holder.userAvatar.setOnClickListener(clickListener);
                holder.userName.setOnClickListener(clickListener);
                // Only the viewer's own profile shows the edit icon and caps the introduction's
                // width at the screen width minus 80dp.
                if (TextUtils.equals(ContentJobSchedulerHelper.getUHID(), user.getUhid())) {
                    holder.userIntroductionEditIcon.setVisibility(View.VISIBLE);
                    int width = JSONUtil.getScreenSize(mContext).x - JSONUtil.dip2px(mContext, 80);
                    holder.userIntroduction.setMaxWidth(width);
                } else {
                    holder.userIntroductionEditIcon.setVisibility(View.GONE);
                }
                // Introduction, follow count and fan count all go to onViewClick, which tells them
                // apart by view id.
                holder.userIntroductionLayout.setOnClickListener(clickListener);
                holder.userFollowCount.setOnClickListener(clickListener);
                holder.userFansCount.setOnClickListener(clickListener);


                Drawable drawable;
                if (JSONUtil.isMaleUser(user)) {
                    drawable = mContext.getResources().getDrawable(R.drawable.wtuser_userinfo_icon_male);
                } else {
                    // 女或者未设置性别都显示女头像
                    drawable = mContext.getResources().getDrawable(R.drawable.wtuser_userinfo_icon_female);
                }
                // setCompoundDrawables draws with bounds already set, so the icon is sized here to
                // 48 by 48 pixels and placed to the right of the name with 24 pixels of padding.
                drawable.setBounds(0, 0, 48, 48);

                holder.userName.setCompoundDrawablePadding(24);
                holder.userName.setCompoundDrawables(null, null, drawable, null);
                break;
            // Nothing to bind: the section view keeps its own state from when it was built.
            case 2:

                break;
            case 4:
                // The footer's spinner, text and tap handling all follow its model's loadingType.
                final UserProfileAdapterModelNew.ViewTypeLoading viewTypeLoading = (UserProfileAdapterModelNew.ViewTypeLoading) item;
                UserProfileAdapterModelNew.LoadingType loadingType = viewTypeLoading.loadingType;
                // START means no request is out yet. The task is posted to the main handler, so
                // the listener runs after getView returns. The model moves to LOADING at once, so
                // a rebind before the page arrives does not post again. With no listener nothing
                // is posted, but the footer still shows LOADING.
                if (loadingType == UserProfileAdapterModelNew.LoadingType.START) {
                    if (mOnLoadMoreListener != null) {
                        HandlerUtil.postMainHandlerTask(new ProfileLoadMoreTask(this));
                    }
                    viewTypeLoading.loadingType = UserProfileAdapterModelNew.LoadingType.LOADING;
                    JSONUtil.setVisibility(holder.loadMoreLoading, View.VISIBLE);
                    holder.loadMoreText.setText(R.string.wtcore_loading_2);
                } else if (loadingType == UserProfileAdapterModelNew.LoadingType.LOADING) {
                    JSONUtil.setVisibility(holder.loadMoreLoading, View.VISIBLE);
                    holder.loadMoreText.setText(R.string.wtcore_loading_2);
                } else if (loadingType == UserProfileAdapterModelNew.LoadingType.FAILED) {
                    JSONUtil.setVisibility(holder.loadMoreLoading, View.GONE);
                    holder.loadMoreText.setText(R.string.wtcore_loading_falied);
                } else if (loadingType == UserProfileAdapterModelNew.LoadingType.NOMORE) {
                    JSONUtil.setVisibility(holder.loadMoreLoading, View.GONE);
                    holder.loadMoreText.setText(R.string.wtcore_loading_empty);
                } else if (loadingType == UserProfileAdapterModelNew.LoadingType.EMPTY_BUT_HAS_MORE) {
                    JSONUtil.setVisibility(holder.loadMoreLoading, View.GONE);
                    holder.loadMoreText.setText(R.string.wtcore_loading_click_load_more);
                }
                // Only FAILED and EMPTY_BUT_HAS_MORE footers take taps. Other states clear the
                // listener so a recycled footer cannot keep one from its last bind.
                if (loadingType == UserProfileAdapterModelNew.LoadingType.FAILED ||
                        loadingType == UserProfileAdapterModelNew.LoadingType.EMPTY_BUT_HAS_MORE) {
                    // The click listener keeps this footer's model, so a tap can move it to
                    // LOADING.
                    convertView.setOnClickListener(new ProfileLoadMoreClickListener(this, viewTypeLoading));
                } else {
                    convertView.setOnClickListener(null);
                }
                // The empty view replaces the loading view only in NOMORE when the row above is
                // not a topic, meaning the section has no topics. For example, a NOMORE footer
                // right after the summary row (type 5) shows the empty view.
                if (getItemViewType(position - 1) != 0
                        && loadingType == UserProfileAdapterModelNew.LoadingType.NOMORE) {
                    holder.topicEmptyView.setVisibility(View.VISIBLE);
                    holder.topicLoadingView.setVisibility(View.GONE);
                } else {
                    holder.topicLoadingView.setVisibility(View.VISIBLE);
                    holder.topicEmptyView.setVisibility(View.GONE);
                }


                break;


            case 5:
                holder.topicRepickView.setOnClickListener(clickListener);
                // Original-only mode shows its label alone. Otherwise the all-topics label is
                // followed by the owner's topic count in parentheses, so a count of 12 gives (12),
                // and a null userInfo gives (0).
                if (mAdapterModel.mLoadOriginalTopic) {
                    holder.topicCountText.setText(R.string.wtuser_user_origin_topic);
                } else {
                    holder.topicCountText.setText(getString(R.string.wtuser_user_all_topic) + '(' +
                            (mAdapterModel.userInfo != null ? mAdapterModel.userInfo.getTopicCount() : 0) + ')');
                }
                break;
            case 3:
                final UserProfileAdapterModelNew.BaseUserInfo userInfo = (UserProfileAdapterModelNew.BaseUserInfo) item;

                // These fields come from the WtUser inside the item's BaseUserInfo, and each one
                // is run through JSONUtil.getInfo with the context.
                holder.birthday.setText(JSONUtil.getInfo(userInfo.wtUser.getBirthday(), mContext));
                holder.registerTime.setText(JSONUtil.getInfo(userInfo.wtUser.getRegisterDate(), mContext));
                holder.martialStatus.setText(JSONUtil.getInfo(userInfo.wtUser.getEmotionalState(), mContext));
                holder.location.setText(JSONUtil.getInfo(userInfo.wtUser.getLocation(), mContext));
                holder.hometown.setText(JSONUtil.getInfo(userInfo.wtUser.getHometown(), mContext));


                break;

            case 0:
                // For a forward, middleTopic is the row's own topic and detailTopic is the
                // original whose text, images and video fill the body; for a plain topic they are
                // the same. Author, time, counts, like state and menu always come from
                // middleTopic.
                if (item instanceof TopicModel) {

                    final TopicModel middleTopic = (TopicModel) item;
                    // 作者头像、昵称
                    String authorAvatar = JSONUtil.getUserAvatar(middleTopic);
                    ImageLoaderUtil.loadCircleAvatar(mContext, holder.authorAvatar, authorAvatar);
                    holder.authorName.setText(JSONUtil.getUserName(middleTopic));
                    holder.createTime.setText(TimeUtil.getDisplayTime(middleTopic.getCreateTime()));
                    holder.middleContentArea.setOnClickListener(clickListener);
                    // Reset on every bind, because a recycled row may keep the 0.4 dimming of a
                    // blocked original, and onViewClick refuses forwards while alpha is below 1.
                    holder.topicForwardArea.setAlpha(1f);

                    TopicModel detailTopic;
                    if (middleTopic.isForwardTopic()) {
                        // A forward must carry an original topic with a user, as both are used
                        // below.
                        detailTopic = middleTopic.getOriginTopic();

                        // The forwarder's own text goes to forwardTopicContent; the original's
                        // text, prefixed with its author, goes to topicContent.
                        holder.forwardTopicContent.setText(middleTopic.getContent(), middleTopic.getAtUserList(), middleTopic.getTopicWellList());
                        holder.forwardTopicContent.setVisibility(View.VISIBLE);
                        holder.middleContentArea.setClickable(true);
                        holder.middleContentArea.setBackgroundResource(R.drawable.wtcore_menuitem_bg_dark);

                        WtUser wtUser = detailTopic.getUser();
                        // For example, an author named A with text x gives "@A :x". The author is
                        // also added to the original's at-user list, which changes the TopicModel
                        // itself; the contains check keeps repeated binds from adding them twice.
                        String content = "@" + wtUser.getUserName() + " :" + detailTopic.getContent();
                        if (detailTopic.getAtUserList() == null) {
                            ArrayList<WtUser> atUserList = new ArrayList<WtUser>();
                            atUserList.add(wtUser);
                            detailTopic.setAtUserList(atUserList);
                        } else if (!detailTopic.getAtUserList().contains(wtUser)) {
                            detailTopic.getAtUserList().add(wtUser);
                        }
                        holder.topicContent.setVisibility(View.VISIBLE);
                        holder.topicContent.setText(content, detailTopic.getAtUserList(), detailTopic.getTopicWellList());

                        // When CrashUtil.getNotValidText returns text, it replaces the original's content.
                        // detailTopic becomes an empty TopicModel, so images and video below bind
                        // from nothing, and the forward area dims to 40%.
                        String notValidText = CrashUtil.getNotValidText(detailTopic);
                        if (!TextUtils.isEmpty(notValidText)) {
                            holder.topicContent.setText(notValidText);
                            detailTopic = new TopicModel();  // 把原作者屏蔽
                            holder.topicForwardArea.setAlpha(0.4f);
                        }
                        holder.topicContent.setTextColor(0xff666666);
                    } else {
                        detailTopic = middleTopic;

                        holder.topicContent.setTextColor(0xff333333);
                        holder.forwardTopicContent.setVisibility(View.GONE);
                        // A plain topic's middle area is neither clickable nor tinted, while a
                        // forward's is clickable with the menu-item background.
                        holder.middleContentArea.setClickable(false);
                        holder.middleContentArea.setBackgroundColor(0x00ffffff);
                        String content = middleTopic.getContent();
                        // Empty or null text hides the content view entirely.
                        if (TextUtils.isEmpty(content)) {
                            holder.topicContent.setVisibility(View.GONE);
                        } else {
                            holder.topicContent.setVisibility(View.VISIBLE);
                            holder.topicContent.setText(content, middleTopic.getAtUserList(), middleTopic.getTopicWellList());
                        }
                    }
                    // Expand taps on either text view go through the same ClickListener into
                    // onViewClick.
                    holder.topicContent.setOnExpandClickListener(clickListener);
                    holder.forwardTopicContent.setOnExpandClickListener(clickListener);

                    List<ImageModel> imageList = detailTopic.getImageList();
                    if (imageList == null || imageList.isEmpty()) {
                        holder.imageListView.setVisibility(View.GONE);
                    } else {
                        // Each bind sets a new grid adapter and a listener that previews
                        // detailTopic's images but logs middleTopic's id.
                        holder.imageListView.setVisibility(View.VISIBLE);
                        holder.imageListView.setAdapter(new MyNineGridAdapter(imageList));
                        holder.imageListView.setOnItemClickListerner(new ProfileImageGridClickListener(this, detailTopic, middleTopic));

                    }


                    VideoModel videoModel = detailTopic.getVideoModel();
                    holder.videoView.bindVideoModel(videoModel, mVideoWidth);
                    holder.videoView.setOnClickListener(clickListener);


                    // The forward area always gets the listener; a dimmed area is refused later,
                    // in onViewClick.
                    holder.topicForwardArea.setOnClickListener(clickListener);
                    // 转发
                    holder.forwardCount.setText(middleTopic.getForwardCount() == 0 ? mContext.getString(R.string.wtcore_forward) : StringUtil.getDisplayNumber2(middleTopic.getForwardCount()));
                    // 评论
                    holder.commentCount.setText(middleTopic.getCommentCount() == 0 ? mContext.getString(R.string.wtcore_comment) : StringUtil.getDisplayNumber2(middleTopic.getCommentCount()));
                    // 点赞
                    holder.likeCount.setText(middleTopic.getLikeCount() == 0 ? mContext.getString(R.string.wtcore_like) : StringUtil.getDisplayNumber2(middleTopic.getLikeCount()));
                    // Both branches set the same listener. They differ only in icon and count
                    // color, which ProfileLikeCallback.before redraws the same way.
                    if (middleTopic.isLiked()) {
                        holder.likeImage.setImageResource(R.drawable.wtcore_icon_like_pressed);
                        holder.likeCount.setTextColor(mContext.getResources().getColor(
                                R.color.wtcore_primary_focus_red));
                        holder.topicLikeArea.setOnClickListener(clickListener);
                    } else {
                        holder.likeImage.setImageResource(R.drawable.wtcore_icon_like);
                        holder.likeCount.setTextColor(0xff929292);
                        holder.topicLikeArea.setOnClickListener(clickListener);
                    }
                    // The like area carries the holder, so ProfileLikeCallback can redraw this
                    // row's like views.
                    holder.topicLikeArea.setTag(holder);

                    // Author avatar and name get a listener only on other users' topics.
                    if (!TextUtils.equals(ContentJobSchedulerHelper.getUHID(), middleTopic.getUser().getUhid())) {
                        holder.authorName.setOnClickListener(clickListener);
                        holder.authorAvatar.setOnClickListener(clickListener);
                    }
                    // Menu and comment area take taps on every topic, whoever wrote it.
                    holder.topicMenu.setOnClickListener(clickListener);
                    holder.topicCommentArea.setOnClickListener(clickListener);

                    // 热门头部
                    holder.topicHotTitle.setVisibility(View.GONE);
                    // The title above and this button are both hidden first, so a recycled row
                    // keeps no title or button from its last position.
                    holder.topicHotEnd.setVisibility(View.GONE);
                    if (item instanceof TopicModel) {
                        // who is the word for me, him or her for the profile owner: the viewer's
                        // own UHID gives the first, a male owner the second, and anyone else the
                        // third.
                        WtUser wtUser = mAdapterModel.userInfo;
                        String who;
                        if (ContentJobSchedulerHelper.getUHID().equalsIgnoreCase(wtUser.getUhid())) {
                            who = "我";
                        } else if (JSONUtil.isMaleUser(wtUser)) {
                            who = "他";
                        } else {
                            who = "她";
                        }
                        // The hot title shows only on a topic directly after the personal-info row
                        // (type 3). The view-all button shows only when getItem for the next
                        // position returns null.
                        if (getItemViewType(position - 1) == 3) {
                            TextView titleTextView = (TextView) holder.topicHotTitle.findViewById(R.id.top_title_text);
                            titleTextView.setText(who + "的热点内容");
                            // 去掉多余的
                            holder.topicHotTitle.findViewById(R.id.top_title_right_btn).setVisibility(View.GONE);
                            holder.topicHotTitle.findViewById(R.id.top_divider).setVisibility(View.GONE);
                            holder.topicHotTitle.findViewById(R.id.bottom_line).setVisibility(View.GONE);
                            holder.topicHotTitle.setVisibility(View.VISIBLE);
                        }
                        if (getItem(position + 1) == null) {
                            holder.topicHotEnd.setText("查看" + who + "的全部作品");
                            holder.topicHotEnd.setVisibility(View.VISIBLE);
                        }
                        // Listeners are attached even while the views are hidden; a hidden view
                        // takes no taps.
                        holder.topicHotTitle.setOnClickListener(clickListener);
                        holder.topicHotEnd.setOnClickListener(clickListener);
                    }
                }
                break;
            default:
                break;
        }
        return convertView;
    }


    public interface UserStatusCallBack {
        void refresh(WtUser user);
    }

    /**
     * section is the model's mCurSection at the time of the request, whether it comes from the
     * posted task or a tapped footer.
     */
    public interface OnLoadMoreListener {
        void onLoadMore(UserProfileSection section);
    }

    /**
     * 自己的主页为场景"4"，他人的为场景"3"
     */
    public void onEventUserProfile(String type) {
        // An empty or null event type logs nothing. Otherwise the scene is chosen as in
        // getCurrentScene, with the same need for userInfo.
        if (TextUtils.isEmpty(type)) {
            return;
        }
        if (TextUtils.equals(ContentJobSchedulerHelper.getUHID(), mAdapterModel.userInfo.getUhid())) {
            //自己
            EventUtil.onEventExtra(type, EventUtil.getSceneExt("4"));
        } else {
            //别人
            EventUtil.onEventExtra(type, EventUtil.getSceneExt("3"));
        }
    }

    /**
     * Every ClickListener ends here. The class of the item at position picks the branch, then the
     * tapped view's id picks the action; viewId and the later local ids all hold v.getId().
     */
    @Override
    public void onViewClick(View v, final int position) {
        final int viewId = v.getId();
        final Object item = getItem(position);
        if (item instanceof WtUser) {
            final WtUser wtUser = (WtUser) item;
            if (wtUser == null) {
                return;
            }
            int viewid = v.getId();
            boolean isMyTopic = TextUtils.equals(ContentJobSchedulerHelper.getUHID(), wtUser.getUhid());
            // A tap on avatar or name always logs st_my_headpic_clk. On one's own profile, the
            // avatar opens a dialog whose change-avatar callback is ProfileChangeAvatarCallback
            // and the name opens the profile editor. On another's profile, both open a view-only
            // avatar dialog.
            if (viewid == R.id.userAvatar || viewid == R.id.userName) {
                EventUtil.onEventExtra("st_my_headpic_clk", EventUtil.getSceneExt("1"));
                if (isMyTopic) {
                    if (viewid == R.id.userAvatar) {
                        EventUtil.onEventExtra("st_person_myhead_clk", null);
                        UserAvatarViewDialog userAvatarViewDialog = new UserAvatarViewDialog(mContext, wtUser, true);
                        userAvatarViewDialog.mChangeAvatarCallback = new ProfileChangeAvatarCallback(this);
                        userAvatarViewDialog.show();
                    } else {
                        EventUtil.onEventExtra("st_person_myname_clk", null);
                        IntentUtil.gotoEditUserInfoActivity(mContext, wtUser);
                    }
                } else {
                    if (viewid == R.id.userAvatar) {
                        EventUtil.onEventExtra("st_person_hishead_clk", null);
                    } else if (viewid == R.id.userName) {
                        EventUtil.onEventExtra("st_person_hisname_clk", null);
                    }
                    UserAvatarViewDialog userAvatarViewDialog = new UserAvatarViewDialog(mContext, wtUser, false);
                    userAvatarViewDialog.show();
                }
            } else if (viewid == R.id.followCount) {
                // The follow and fan lists need a login. The list type differs for own versus
                // other profile and for follows versus fans. The transition call casts mContext to
                // Activity, so mContext must be one.
                if (IntentUtil.ensureLoginDialog(mContext, "5")) {
                    EventUtil.onEventExtra("st_my_attention_clk", EventUtil.getSceneExt("1"));
                    EventUtil.onEventExtra("st_person_attention_clk", EventUtil.getSceneExt(isMyTopic ? "1" : "2"));
                    Intent intent = new Intent(mContext, UserFansFollowedActivity.class);
                    intent.putExtra("INTENT_KEY_LIST_TYPE", isMyTopic ? 2 : 5);
                    intent.putExtra("INTENT_KEY_USER", wtUser);
                    ComponentUtil.safeStart(mContext, intent);
                    ((Activity) mContext).overridePendingTransition(R.anim.wtcore_slide_right_enter, R.anim.wtcore_slide_left_exit);
                }
            } else if (viewid == R.id.fansCount) {
                if (IntentUtil.ensureLoginDialog(mContext, "5")) {
                    EventUtil.onEventExtra("st_my_fans_clk", EventUtil.getSceneExt("1"));
                    EventUtil.onEventExtra("st_person_fans_clk", EventUtil.getSceneExt(isMyTopic ? "1" : "2"));
                    Intent intent = new Intent(mContext, UserFansFollowedActivity.class);
                    intent.putExtra("INTENT_KEY_LIST_TYPE", isMyTopic ? 3 : 6);
                    intent.putExtra("INTENT_KEY_USER", wtUser);
                    ComponentUtil.safeStart(mContext, intent);
                    ((Activity) mContext).overridePendingTransition(R.anim.wtcore_slide_right_enter, R.anim.wtcore_slide_left_exit);
                }
            } else if (viewid == R.id.userIntroductionLayout) {
                EventUtil.onEventExtra("st_person_info_clk", null);
                // On another user's profile the tap lifts the single-line limit so the whole
                // introduction shows; the text view is found inside the tapped layout.
                if (TextUtils.equals(wtUser.getUhid(), ContentJobSchedulerHelper.getUHID())) {
                    IntentUtil.gotoEditUserInfoActivity(mContext, wtUser);
                } else {
                    TextView userIntroduction = (TextView) v.findViewById(R.id.userIntroduction);
                    userIntroduction.setSingleLine(false);
                }
            }
        } else if (item instanceof UserProfileAdapterModelNew.BaseUserInfo) {
            UserProfileAdapterModelNew.BaseUserInfo userInfo = (UserProfileAdapterModelNew.BaseUserInfo) item;
            if (userInfo == null) {
                return;
            }
            // Both ids open the profile editor for the user held by the item.
            if (viewId == R.id.top_title_right_btn) {
                IntentUtil.gotoEditUserInfoActivity(mContext, userInfo.wtUser);
            } else if (viewId == R.id.editMyInfoLayout) {
                IntentUtil.gotoEditUserInfoActivity(mContext, userInfo.wtUser);

            }
        } else if (item instanceof TopicModel) {
            final TopicModel topicModel = (TopicModel) item;
            if (topicModel == null) {
                return;
            }
            int clickViewId = v.getId();
            // The event is logged before the login check, so refused taps are counted too. With no
            // comments yet, the tap goes to mOnItemButtonClickListener, if set, instead of opening
            // the detail page.
            if (clickViewId == R.id.topicCommentArea) {
                onEventUserProfile("st_cmt_clk");
                if (IntentUtil.ensureLoginDialog(mContext, "6")) {
                    // 评论
                    if (topicModel.getCommentCount() == 0) {
                        if (mOnItemButtonClickListener != null) {
                            mOnItemButtonClickListener.onItemButtonClick(v, position);
                        }
                    } else {
                        IntentUtil.gotoTopicDetailInternal(mContext, topicModel, position, true);
                    }
                }
            } else if (clickViewId == R.id.topicContent) {
                // 点击原作者原文
                if (topicModel.isForwardTopic()) {
                    // Originals that fail CrashUtil.isValid are not opened.
                    if (CrashUtil.isValid(topicModel.getOriginTopic())) {
                        IntentUtil.gotoTopicDetailInternal(mContext, topicModel.getOriginTopic(), position, false);
                    }
                } else {
                    IntentUtil.gotoTopicDetailInternal(mContext, topicModel, position, false);
                }
            } else if (clickViewId == R.id.topicLikeArea) {
                // Also logged before the login check, so refused taps are counted too.
                onEventUserProfile("st_like_clk");
                Context context = mContext;
                if (IntentUtil.ensureLoginDialog(context, "8")) {
                    // 点赞
                    LikeTask.likeOrCancelLike(topicModel, new ProfileLikeCallback(this, v, context));
                }
            } else if (viewId == R.id.userAvatar || viewId == R.id.userName) {
                // On a user home page activity, author taps do nothing.
                if (!(mContext instanceof UserHomePageActivity)) {
                    IntentUtil.gotoUserHomePage(mContext, topicModel.getUser());

                }
            } else if (clickViewId == R.id.topicMenu) {
                ProfileTopicMenuCallback menuCallback = new ProfileTopicMenuCallback(this, topicModel);
                WtMenuDialog menuDialog = new WtMenuDialog(mContext, 2);
                ArrayList<WtMenuDialog.MenuItem> menuList = new ArrayList<>();
                WtUser author = topicModel.getUser();
                // 自己的内容可删除，粉丝的内容可移除粉丝
                if (author != null && TextUtils.equals(author.getUhid(), ContentJobSchedulerHelper.getUHID())) {
                    // Own topics get delete, a fan's topics get remove-fan, and report is always
                    // added last. DialogHelper.DialogMenuItemCallback acts on these ids.
                    menuList.add(new WtMenuDialog.MenuItem(6,
                            mContext.getString(com.elbebex.module.topic.R.string.wtcore_delete)));
                } else if (CrashUtil.isFans(topicModel.getUser())) {
                    menuList.add(new WtMenuDialog.MenuItem(3,
                            mContext.getString(com.elbebex.module.topic.R.string.wttopic_user_remove_fans)));
                }
                menuList.add(new WtMenuDialog.MenuItem(5,
                        mContext.getString(com.elbebex.module.topic.R.string.wtcore_report), 2));
                // The list is set after construction, so an adapter the dialog already has is told
                // to reload it.
                menuDialog.mMenuList = menuList;
                BaseAdapter menuAdapter = menuDialog.mMenuAdapter;
                if (menuAdapter != null) {
                    menuAdapter.notifyDataSetChanged();
                }
                menuDialog.mOnMenuItemClickListener = new DialogHelper.DialogMenuItemCallback(topicModel, mContext, menuCallback, position);
                menuDialog.show();
            } else if (clickViewId == R.id.videoArea) {
                // The event is logged first; a forward then opens its original's video, and a
                // plain topic opens its own.
                EventUtil.onEventPicVideoClick(getCurrentScene(), String.valueOf(topicModel.getTopicId()), "2");
                if (topicModel.isForwardTopic()) {
                    IntentUtil.gotoTopicVideoActivity(mContext, topicModel.getOriginTopic());
                } else {
                    IntentUtil.gotoTopicVideoActivity(mContext, topicModel);
                }
            } else if (clickViewId == R.id.topicForwardArea) {
                if (IntentUtil.ensureLoginDialog(mContext, "14")) {
                    // Checked after login: a dimmed area, with alpha below 1 as set in getView for
                    // a blocked original, opens no forward dialog.
                    if (v.getAlpha() < 1f) {
                        return;
                    }
                    // The dialog reports through a ProfileForwardClickListener that holds this
                    // adapter and topic.
                    WtForwardDialog forwardDialog = new WtForwardDialog(mContext, v);
                    forwardDialog.mOnForwardClickListener = new ProfileForwardClickListener(this, topicModel);
                    forwardDialog.show();

                }
            } else if (clickViewId == R.id.topicContentForward) {
                // Tapping the forwarder's own text opens the forwarding topic, not the original.
                IntentUtil.gotoTopicDetailInternal(mContext, topicModel, position, false);
            } else if (clickViewId == R.id.topicMiddleContentArea) {
                onEventUserProfile("st_topic_forward_clk");
                if (topicModel.isForwardTopic()) {
                    if (CrashUtil.isValid(topicModel.getOriginTopic())) {
                        IntentUtil.gotoTopicDetailInternal(mContext, topicModel.getOriginTopic(), position, false);
                    }
                } else {
                    IntentUtil.gotoTopicDetailInternal(mContext, topicModel, position, false);
                }
            } else if (clickViewId == R.id.followBtn && IntentUtil.ensureLoginDialog(mContext, "5")) {

                // Follow is optimistic: state and button change before the request, and
                // ProfileFollowUserCallback reverts on failure. Tapping an author already followed
                // does nothing.
                if (!CrashUtil.isFollowed(topicModel.getUser())) {
                    // 表现层变化
                    CrashUtil.setFollowUserState(topicModel.getUser(), true);
                    TextView followView = (TextView) v;
                    // Only the button's look depends on the context; the state change and the
                    // request go ahead either way.
                    if (mContext != null) {
                        followView.setText(mContext.getString(R.string.wtcore_hasfollow));
                        followView.setTextColor(-10066330);
                        Drawable followedDrawable = mContext.getResources().getDrawable(R.drawable.wtcore_user_ok_gray);
                        // Bounds from the drawable's minimum size are needed because
                        // setCompoundDrawables does not size the drawable.
                        followedDrawable.setBounds(0, 0, followedDrawable.getMinimumWidth(), followedDrawable.getMinimumHeight());
                        followView.setCompoundDrawables(followedDrawable, null, null, null);
                    }

                    // 通知服务器
                    FollowUserTask.followUser(topicModel.getUser().getUhid(), new ProfileFollowUserCallback(this, topicModel));
                }
            } else if (viewId == R.id.topicHomeTitle) {
                EventUtil.onEventExtra("st_person_hot_clk", null);
                // The hot-content page gets the profile owner, not this topic's author.
                if (IntentUtil.ensureLoginDialog(mContext)) {
                    IntentUtil.gotoHotTopicActivity(mContext, mAdapterModel.userInfo);
                }
            } else if (viewId == R.id.topicHomeEndBtn && IntentUtil.ensureLoginDialog(mContext)) {
                // Switches to all topics by clicking that section on the cached section view, then
                // scrolls to row 1. mProfileSectionCache and mRecyclerView are set only once
                // getView has built the section row and at least one row.
                mProfileSectionCache.clickSection(UserProfileSection.ALLTOPIC);
                mRecyclerView.setSelection(1);
            }
        } else {
            // Any other item reaches the item-button listener, if set, only through the repick
            // view, which getView wires on the summary row.
            if (viewId == R.id.topicRepickView) {
                if (mOnItemButtonClickListener != null) {
                    mOnItemButtonClickListener.onItemButtonClick(v, position);
                }
            }
        }

    }

    /**
     * One holder class serves all six row types. Each type fills only its own fields and leaves
     * the rest null, so binding and click code must read only the fields of the row type at hand.
     */
    public class UserProfileHolder extends VideoViewHolder {
        public RoundStrokeImageView userAvatar;
        public TextView userName;
        public TextView userFollowCount;
        public TextView userFansCount;
        public View userIntroductionLayout;
        public TextView userIntroduction;
        public View userIntroductionEditIcon;

        public TextView topicCountText;
        public View topicRepickView;

        public ImageView authorAvatar;
        public TextView authorName;
        public TextView createTime;
        public View topicMenu;

        /**
         * The whole topic row, which ProfileLikeCallback passes to JSONUtil.clickLike.
         */
        public View topicConvertView;
        public WtContentView forwardTopicContent;
        public WtContentView topicContent;

        //个人资料
        public TextView registerTime;
        public TextView birthday;
        public TextView martialStatus;
        public TextView location;
        public TextView hometown;

        public NineGridLayout imageListView;
        public View middleContentArea;
        public TextView followBtn;
        public TextView forwardCount;
        public View topicForwardArea;
        public TextView commentCount;
        public View topicCommentArea;
        public TextView likeCount;
        public ImageView likeImage;
        public View topicLikeArea;

        public View loadMoreLoading;
        public TextView loadMoreText;
        public View topicEmptyView;
        public View topicLoadingView;
        public TextView topicHotEnd;
        /**
         * Set only on the cached section row.
         */
        public UserProfileSectionView profileSection;
        public View topicHotTitle;
    }

    /**
     * Keeps the position it was made for. getView makes one per bind, and onClick hands the view
     * and that position to onViewClick.
     */
    public class ClickListener implements View.OnClickListener {
        public int position;

        public ClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            onViewClick(v, this.position);
        }
    }
}
