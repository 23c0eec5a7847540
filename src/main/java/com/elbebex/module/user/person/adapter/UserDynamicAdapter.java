/*
 * Backs the list on a user's profile page, turning each item of UserDynamicAdapterModel into one
 * of six row types: header, basic info, section tabs, topic summary, topic and load-more footer.
 * getView inflates a layout for each new row, stores its child views in a UserProfileHolder tag,
 * then binds the item by view type. It gives clickable children a ClickListener that carries the
 * row position. onViewClick picks an action from the item's class and the clicked view's id,
 * leading to navigation, dialogs, event logging or network tasks. The helper listeners in this
 * package read and write this adapter's public fields, so the model, context and dialogs are
 * shared state.
 */
package com.elbebex.module.user.person.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.ImageModel;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.base.entity.VideoModel;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.common.adapter.WtListAdapterNew;
import com.elbebex.module.core.common.task.ContentForwardTask;
import com.elbebex.module.core.common.task.DeleteTopicTask;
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
import com.elbebex.module.core.widget.DialogFactory;
import com.elbebex.module.core.widget.MenuOptions;
import com.elbebex.module.core.widget.NineGridLayout;
import com.elbebex.module.core.widget.RoundStrokeImageView;
import com.elbebex.module.core.widget.WtAlertDialog;
import com.elbebex.module.core.widget.WtContentView;
import com.elbebex.module.core.widget.WtForwardDialog;
import com.elbebex.module.core.widget.WtMenuDialog;
import com.elbebex.module.core.widget.WtShareThirdDialog;
import com.elbebex.module.topic.task.LikeTask;
import com.elbebex.module.topic.task.FavoriteTask;
import com.elbebex.module.topic.ui.adapter.MyNineGridAdapter;
import com.elbebex.module.user.R;
import com.elbebex.module.user.person.UserFansFollowedActivity;
import com.elbebex.module.user.person.UserHomePageActivity;
import com.elbebex.module.user.person.adapter.model.UserDynamicAdapterModel;
import com.elbebex.module.user.person.util.UserProfileSection;
import com.elbebex.module.user.person.widget.UserAvatarViewDialog;
import com.elbebex.module.user.person.widget.UserProfileSectionView;
import com.elbebex.spi.constraint.IChatComplaintNavigator;
import com.elbebex.spi.impl.Navigator;

import java.util.ArrayList;
import java.util.List;

public class UserDynamicAdapter extends WtListAdapterNew<UserDynamicAdapterModel> {
    /**
     * The same model object handed to the superclass. It is public so DeleteTopicCallback can
     * change the topic list and mMerged directly.
     */
    public UserDynamicAdapterModel mAdapterModel;
    /**
     * Used for inflating, strings, resources and starting screens. The fans, follow and delete
     * paths cast it to Activity without a check, so it has to be an Activity when those clicks
     * happen.
     */
    public Context mContext;
    /**
     * The ListView that last called getView while inflating a new row. The topicHomeEndBtn click
     * uses it to scroll to position 1.
     */
    public ListView mRecyclerView;
    /**
     * Built on the first delete choice from a topic menu and reused after that. Its item listener
     * is replaced on every use so it always targets the current topic.
     */
    public WtMenuDialog mDeleteMenuDialog;
    /**
     * Created lazily by ConfirmDeleteMenuListener and shared by all topics. Only its callback
     * changes between uses.
     */
    public WtAlertDialog mConfirmDeleteDialog;
    /**
     * Maximum video width from JSONUtil, read once in the constructor and passed to each
     * bindVideoModel call.
     */
    public int mVideoWidth;
    /**
     * Section handed to the section view only when that view is first built. Later switches go
     * through mProfileSectionCache.clickSection.
     */
    public UserProfileSection mInitSection;
    /**
     * Asked for more data in two cases: when a footer in START state is first bound (posted to the
     * main handler), or when the user taps a FAILED or EMPTY_BUT_HAS_MORE footer.
     */
    public OnLoadMoreListener mOnLoadMoreListener;
    /**
     * Read when a section is tapped, not when the row is built, so it can be set or replaced after
     * the section row exists.
     */
    public UserProfileSectionView.OnItemClickListener mOnSectionItemClickListener;
    /**
     * Notified only when a follow request returns code 1. Failures are handled inside the adapter.
     */
    public UserStatusCallBack mUserStatusCallBack;
    /**
     * The three section caches are filled together on the first VIEWTYPE_SECTION inflate. Every
     * later section request gets back the same holder and view, so one section view, with its
     * selected tab, serves the whole list.
     */
    public UserProfileHolder mUserProfileHolderCache;
    public UserProfileSectionView mProfileSectionCache;
    public ViewGroup mSectionViewGroupCache;

    /**
     * mLayoutInflater is inherited. It is set again from the same context so getView can inflate
     * with it.
     */
    public UserDynamicAdapter(Context context, UserDynamicAdapterModel adapterModel, UserProfileSection defaultSection) {
        super(context, adapterModel);
        mAdapterModel = adapterModel;
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        mVideoWidth = JSONUtil.getVideoMaxWidth();
        mInitSection = defaultSection;
    }

    /**
     * A null model gives an empty list instead of an exception. getItem and getItemViewType follow
     * the same rule and fall back to null and the normal topic type.
     */
    @Override
    public int getCount() {
        return mAdapterModel != null ? mAdapterModel.getCount() : 0;
    }

    /**
     * The platform requires every value from getItemViewType to lie between 0 and this count minus
     * one, because recycled rows are pooled by type. The switch in getView handles six types.
     */
    @Override
    public int getViewTypeCount() {
        return 6;
    }

    @Override
    public Object getItem(int position) {
        return mAdapterModel != null ? mAdapterModel.getItem(position) : null;
    }

    /**
     * Every row reports id 0, so ids cannot tell rows apart.
     */
    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        return mAdapterModel != null ? mAdapterModel.getItemViewType(position) : UserDynamicAdapterModel.VIEWTYPE_NORMAL_TOPIC;
    }

    /**
     * Works in two phases. With no recycled view, it inflates the layout for the row's type,
     * collects its child views into a new holder and stores the holder as the view tag. Then, for
     * new and recycled views alike, it reads the item at position and binds it. Rows are reused,
     * so the bind step sets both branches of most visual flags (visibility, colors, like icon,
     * forward-area alpha) instead of relying on layout defaults.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        UserProfileHolder holder;
        int curType = (mAdapterModel != null) ? mAdapterModel.getItemViewType(position) : UserDynamicAdapterModel.VIEWTYPE_NORMAL_TOPIC;

        if (convertView == null) {
            switch (curType) {
                case UserDynamicAdapterModel.VIEWTYPE_NORMAL_TOPIC: // topic item
                    convertView = mLayoutInflater.inflate(R.layout.wttopic_topic_list_item, parent, false);
                    // The say-hello view in this layout is hidden once at inflate time, and this
                    // adapter never shows it again.
                    View sayHello = convertView.findViewById(R.id.say_hello);
                    sayHello.setVisibility(View.GONE);

                    holder = new UserProfileHolder();
                    // The topic row's root is kept so the like animation in onViewClick can be
                    // played on it.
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
                    // The comment count lives inside the comment area, so it is looked up there
                    // rather than from the row root.
                    View imageClick = holder.topicCommentArea.findViewById(R.id.commentCount);
                    holder.commentCount = (TextView) imageClick;

                    holder.topicLikeArea = convertView.findViewById(R.id.topicLikeArea);
                    holder.likeImage = (ImageView) holder.topicLikeArea.findViewById(R.id.likeImage);
                    holder.likeCount = (TextView) holder.topicLikeArea.findViewById(R.id.likeCount);
                    holder.videoView = (VideoView) convertView.findViewById(R.id.videoArea);
                    // Videos in this list are muted, set once for each inflated row.
                    holder.videoView.setMute(true);
                    holder.place = (TextView) convertView.findViewById(R.id.place);
                    holder.onlineStatus = convertView.findViewById(R.id.online_status);
                    break;

                case UserDynamicAdapterModel.VIEWTYPE_USER_INFO: // user title item
                    convertView = mLayoutInflater.inflate(R.layout.wtuser_user_profile_title_item, parent, false);

                    holder = new UserProfileHolder();
                    holder.userAvatar = (RoundStrokeImageView) convertView.findViewById(R.id.userAvatar);
                    holder.userAvatar.setRoundWidth(5);

                    holder.userName = (TextView) convertView.findViewById(R.id.userName);
                    holder.userFollowCount = (TextView) convertView.findViewById(R.id.followCount);
                    holder.userFansCount = (TextView) convertView.findViewById(R.id.fansCount);
                    holder.userIntroductionLayout = convertView.findViewById(R.id.userIntroductionLayout);

                    holder.userIntroduction = (TextView) holder.userIntroductionLayout.findViewById(R.id.userIntroduction);
                    // The introduction starts on one line. Tapping it on another user's profile
                    // switches the same TextView to multi-line in onViewClick, and nothing here
                    // sets it back.
                    holder.userIntroduction.setSingleLine(true);
                    holder.userIntroductionEditIcon = holder.userIntroductionLayout.findViewById(R.id.userIntroductionEditIcon);

                    break;
                case UserDynamicAdapterModel.VIEWTYPE_BASE_USER: // base user info item
                    convertView = mLayoutInflater.inflate(R.layout.user_profile_info, parent, false);
                    holder = new UserProfileHolder();
                    holder.registerTime = (TextView) convertView.findViewById(R.id.register_time);
                    holder.birthday = (TextView) convertView.findViewById(R.id.birthday);
                    holder.martialStatus = (TextView) convertView.findViewById(R.id.martial_status);
                    holder.location = (TextView) convertView.findViewById(R.id.location);
                    holder.hometown = (TextView) convertView.findViewById(R.id.hometown);
                    break;
                case UserDynamicAdapterModel.VIEWTYPE_LOADING: // loading item
                    convertView = mLayoutInflater.inflate(R.layout.wtuser_user_profile_loading_item, parent, false);

                    holder = new UserProfileHolder();
                    holder.loadMoreLoading = convertView.findViewById(R.id.loadingView);
                    holder.loadMoreText = (TextView) convertView.findViewById(R.id.loadingText);
                    holder.topicEmptyView = convertView.findViewById(R.id.topicEmptyView);
                    holder.topicLoadingView = convertView.findViewById(R.id.topicLoadingView);
                    break;
                case UserDynamicAdapterModel.VIEWTYPE_SUMMARY: // topic summary item
                    convertView = mLayoutInflater.inflate(R.layout.wtuser_user_profile_summary_item, parent, false);

                    holder = new UserProfileHolder();
                    holder.topicCountText = (TextView) convertView.findViewById(R.id.topicCountText);
                    holder.topicRepickView = convertView.findViewById(R.id.topicRepickView);
                    break;
                case UserDynamicAdapterModel.VIEWTYPE_SECTION: // profile section item, created once and cached
                    // The section view is inflated and wired only on the first request. Later
                    // requests take the cached holder and view instead of building a new row.
                    holder = mUserProfileHolderCache;
                    // When the cache exists, convertView becomes the cached row even though the
                    // list passed null. The setTag below then stores the same holder again.
                    convertView = mSectionViewGroupCache;
                    if (mUserProfileHolderCache == null) {
                        convertView = mLayoutInflater.inflate(R.layout.wtuser_user_profile_section_item, parent, false);
                        holder = new UserProfileHolder();

                        holder.profileSection = (UserProfileSectionView) convertView.findViewById(R.id.userProfileListSectionView);
                        // The inner listener forwards to the field at tap time, so a null
                        // mOnSectionItemClickListener just drops the tap.
                        holder.profileSection.setOnItemClickListener(new UserProfileSectionView.OnItemClickListener() {
                            @Override
                            public void onItemClick(UserProfileSection section) {
                                if (mOnSectionItemClickListener != null) {
                                    mOnSectionItemClickListener.onItemClick(section);
                                }
                            }
                        });
                        // Sets the first tab only. The section is never passed again here, so the
                        // cached view keeps whatever tab was last clicked.
                        holder.profileSection.setSection(mInitSection);
                        mUserProfileHolderCache = holder;
                        mProfileSectionCache = holder.profileSection;
                        mSectionViewGroupCache = (ViewGroup) convertView;
                    }
                    break;
                default:
                    holder = null;
                    break;
            }

            // Records the hosting list for later scrolling. The cast expects this adapter to be
            // attached only to a ListView.
            if (mRecyclerView == null || mRecyclerView != parent) {
                mRecyclerView = (ListView) parent;
            }
            convertView.setTag(holder);
        }

        // For a recycled view, the tag was set when it was first inflated for the same type,
        // because the list recycles by getItemViewType.
        holder = (UserProfileHolder) convertView.getTag();
        Object o = mAdapterModel != null ? mAdapterModel.getItem(position) : null;

        // A new listener is made on every bind, so clicks on a reused view report the position it
        // shows now, not the one it was inflated for.
        ClickListener clickListener = new ClickListener(position);

        switch (curType) {
            case UserDynamicAdapterModel.VIEWTYPE_SECTION:
                UserProfileSectionView profileSection = holder.profileSection;
                break;
            case UserDynamicAdapterModel.VIEWTYPE_BASE_USER:
                // The item at a basic-info position is cast without a check. Each of its five
                // fields is passed through JSONUtil.getInfo with the context before it is shown.
                UserDynamicAdapterModel.BaseUserInfo baseUserInfo = (UserDynamicAdapterModel.BaseUserInfo) o;
                holder.birthday.setText(JSONUtil.getInfo(baseUserInfo.wtUser.getBirthday(), mContext));
                holder.registerTime.setText(JSONUtil.getInfo(baseUserInfo.wtUser.getRegisterDate(), mContext));
                holder.martialStatus.setText(JSONUtil.getInfo(baseUserInfo.wtUser.getEmotionalState(), mContext));
                holder.location.setText(JSONUtil.getInfo(baseUserInfo.wtUser.getLocation(), mContext));
                holder.hometown.setText(JSONUtil.getInfo(baseUserInfo.wtUser.getHometown(), mContext));
                break;
            case UserDynamicAdapterModel.VIEWTYPE_LOADING:
                // The footer's state lives on its model object and is changed in place. The state
                // therefore survives rebinds and scrolling, and decides what the next bind shows.
                final UserDynamicAdapterModel.ViewTypeLoading loadingModel = (UserDynamicAdapterModel.ViewTypeLoading) o;
                final UserDynamicAdapterModel.LoadingType loadingType = loadingModel.loadingType;

                // START fires once. The first bind posts onLoadMore and moves the state to
                // LOADING, so later binds of the same footer only show the spinner and never ask
                // again. Posting to the main handler runs the request after this getView pass.
                if (loadingType == UserDynamicAdapterModel.LoadingType.START) {
                    if (mOnLoadMoreListener != null) {
                        Runnable notifyListener = new Runnable() {
                            @Override
                            public void run() {
                                // Checked again because the listener can be cleared between
                                // posting and running.
                                if (mOnLoadMoreListener != null) {
                                    mOnLoadMoreListener.onLoadMore();
                                }
                            }
                        };
                        HandlerUtil.postMainHandlerTask(notifyListener);
                    }

                    loadingModel.loadingType = UserDynamicAdapterModel.LoadingType.LOADING;
                    JSONUtil.setVisibility(holder.loadMoreLoading, View.VISIBLE);
                    holder.loadMoreText.setText(R.string.wtcore_loading_2);
                } else if (loadingType == UserDynamicAdapterModel.LoadingType.LOADING) {
                    JSONUtil.setVisibility(holder.loadMoreLoading, View.VISIBLE);
                    holder.loadMoreText.setText(R.string.wtcore_loading_2);
                } else if (loadingType == UserDynamicAdapterModel.LoadingType.FAILED) {
                    JSONUtil.setVisibility(holder.loadMoreLoading, View.GONE);
                    holder.loadMoreText.setText(R.string.wtcore_loading_falied);
                } else if (loadingType == UserDynamicAdapterModel.LoadingType.NOMORE) {
                    JSONUtil.setVisibility(holder.loadMoreLoading, View.GONE);
                    holder.loadMoreText.setText(R.string.wtcore_loading_empty);
                } else if (loadingType == UserDynamicAdapterModel.LoadingType.EMPTY_BUT_HAS_MORE) {
                    JSONUtil.setVisibility(holder.loadMoreLoading, View.GONE);
                    holder.loadMoreText.setText(R.string.wtcore_loading_click_load_more);
                }

                // Only FAILED and EMPTY_BUT_HAS_MORE footers respond to taps. Every other state
                // clears the listener, so a reused footer does not keep one from an earlier state.
                if (loadingType == UserDynamicAdapterModel.LoadingType.FAILED ||
                        (loadingType == UserDynamicAdapterModel.LoadingType.EMPTY_BUT_HAS_MORE)) {

                    convertView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The tag is read from the clicked view, so the footer switches to
                            // LOADING with spinner and text at once, without waiting for a rebind.
                            Object holderTag = v.getTag();

                            if (holderTag instanceof UserProfileHolder) {
                                UserProfileHolder tempHolder = (UserProfileHolder) holderTag;
                                loadingModel.loadingType = UserDynamicAdapterModel.LoadingType.LOADING;
                                JSONUtil.setVisibility(tempHolder.loadMoreLoading, View.VISIBLE);
                                tempHolder.loadMoreText.setText(R.string.wtcore_loading_2);
                            }

                            // 防止用户点击v.setOnClickListener
                            v.setOnClickListener(null);
                            // Called directly rather than posted, since this already runs in a
                            // click callback after the view is bound.
                            if (mOnLoadMoreListener != null) {
                                mOnLoadMoreListener.onLoadMore();
                            }
                        }
                    });

                } else {
                    convertView.setOnClickListener(null);
                }

                // the empty view shows only when no topic item precedes this one
                boolean preDisplay = (position - 1 != -1 ? getItemViewType(position - 1) != UserDynamicAdapterModel.VIEWTYPE_NORMAL_TOPIC : true) &&
                        (loadingType == UserDynamicAdapterModel.LoadingType.NOMORE);
                // Example: a NOMORE footer at position 3 after a summary row at 2 shows the empty
                // view, while the same footer after a topic at 2 shows the loading view with its
                // "no more" text. At position 0 there is no earlier row, so NOMORE alone shows the
                // empty view.
                if (preDisplay) {
                    holder.topicEmptyView.setVisibility(View.VISIBLE);
                    holder.topicLoadingView.setVisibility(View.GONE);
                } else {
                    holder.topicLoadingView.setVisibility(View.VISIBLE);
                    holder.topicEmptyView.setVisibility(View.GONE);
                }
                break;
            case UserDynamicAdapterModel.VIEWTYPE_SUMMARY:
                // The repick listener is set on every bind. The text is either a fixed
                // original-topics label or the all-topics label with the user's topic count in
                // brackets, such as label(12), or label(0) while userInfo is still null.
                holder.topicRepickView.setOnClickListener(clickListener);

                if (mAdapterModel.mLoadOriginalTopic) {
                    holder.topicCountText.setText(R.string.wtuser_user_origin_topic);
                } else {
                    holder.topicCountText.setText(
                            getString(R.string.wtuser_user_all_topic) + "(" + (mAdapterModel.userInfo != null ? mAdapterModel.userInfo.getTopicCount() : 0) + ")");
                }
                break;

            case UserDynamicAdapterModel.VIEWTYPE_NORMAL_TOPIC:
                TopicModel topic;
                // A non-topic item at this view type is left unbound, so the reused row keeps what
                // it showed before.
                if (o instanceof TopicModel) {
                    topic = (TopicModel) o;
                } else {
                    break;
                }

                // the topic whose images and video are shown
                TopicModel middleTopic;
                String authorAvatar = JSONUtil.getUserAvatar(topic);

                // Avatar, name and time come from the topic, not from the profile user, because
                // the list can show topics by other authors, such as forwarded originals.
                ImageLoaderUtil.loadCircleAvatar(mContext, holder.authorAvatar, authorAvatar);
                holder.authorName.setText(JSONUtil.getUserName(topic));
                holder.createTime.setText(TimeUtil.getDisplayTime(topic.getCreateTime()));
                holder.middleContentArea.setOnClickListener(clickListener);
                // Reset on every bind because a forward of an invalid original dims this area to
                // 0.4, and the forward click handler ignores taps while alpha is below 1.
                holder.topicForwardArea.setAlpha(1);
                // For a forward, the forwarder's own text goes in forwardTopicContent. The
                // original appears in topicContent as "@name :content" in grey, inside a middle
                // area that is clickable and has a dark background.
                if (topic.isForwardTopic()) {
                    TopicModel originTopic = topic.getOriginTopic();
                    holder.forwardTopicContent.setText(
                            topic.getContent(), topic.getAtUserList(), topic.getTopicWellList());
                    holder.forwardTopicContent.setVisibility(View.VISIBLE);

                    holder.middleContentArea.setClickable(true);
                    holder.middleContentArea.setBackgroundResource(R.drawable.wtcore_menuitem_bg_dark);

                    WtUser author = originTopic.getUser();
                    String originContent = "@" + author.getUserName() + " :" + originTopic.getContent();
                    // Adds the original author to the original topic's at-user list, only once, so
                    // the "@name" prefix has a matching entry in the list passed to setText. This
                    // changes the model object itself, not just the view.
                    if (originTopic.getAtUserList() == null) {
                        ArrayList<WtUser> atUserList = new ArrayList<>();
                        atUserList.add(author);
                        originTopic.setAtUserList(atUserList);
                    } else if (!originTopic.getAtUserList().contains(author)) {
                        originTopic.getAtUserList().add(author);
                    }
                    holder.topicContent.setVisibility(View.VISIBLE);
                    holder.topicContent.setText(
                            originContent, originTopic.getAtUserList(), originTopic.getTopicWellList());

                    // A non-empty text from CrashUtil.getNotValidText replaces the original's
                    // content. middleTopic then becomes a new blank TopicModel, so images and
                    // video are not read from that original, and the forward area is dimmed to
                    // block forwarding.
                    String contentNotValid = CrashUtil.getNotValidText(originTopic);
                    if (!TextUtils.isEmpty(contentNotValid)) {
                        holder.topicContent.setText(contentNotValid);
                        middleTopic = new TopicModel();
                        holder.topicForwardArea.setAlpha(0.4f);
                    } else {
                        middleTopic = originTopic;
                    }
                    holder.topicContent.setTextColor(0xFF666666);
                } else {
                    // Plain topic: the middle area is made non-clickable and transparent so a
                    // reused forward row loses its styling. Empty content hides topicContent.
                    holder.topicContent.setTextColor(0xFF333333);
                    holder.forwardTopicContent.setVisibility(View.GONE);
                    holder.middleContentArea.setClickable(false);
                    holder.middleContentArea.setBackgroundColor(0x00FFFFFF);
                    middleTopic = topic;
                    String content = topic.getContent();
                    if (TextUtils.isEmpty(content)) {
                        holder.topicContent.setVisibility(View.GONE);
                    } else {
                        holder.topicContent.setVisibility(View.VISIBLE);
                        holder.topicContent.setText(
                                content, topic.getAtUserList(), topic.getTopicWellList());
                    }
                }

                // Expand taps on either content view come back through onViewClick with this row's
                // position.
                holder.topicContent.setOnExpandClickListener(clickListener);
                holder.forwardTopicContent.setOnExpandClickListener(clickListener);

                // Images and video always come from middleTopic: the original for a valid forward,
                // a blank model for an invalid one, otherwise the topic itself.
                List<ImageModel> list = middleTopic.getImageList();
                if (list != null && !list.isEmpty()) {
                    holder.imageListView.setVisibility(View.VISIBLE);
                    holder.imageListView.setAdapter(new MyNineGridAdapter(list));
                    // The grid listener gets middleTopic for the images to preview and topic for
                    // the id it logs.
                    holder.imageListView.setOnItemClickListerner(new NineGridItemClickListener(this, middleTopic, topic));
                } else {
                    holder.imageListView.setVisibility(View.GONE);
                }

                VideoModel vm = middleTopic.getVideoModel();
                // Called for every topic row so a reused row's video is replaced even when this
                // topic has none.
                holder.videoView.bindVideoModel(vm, mVideoWidth);
                holder.videoView.setOnClickListener(clickListener);


                holder.topicForwardArea.setOnClickListener(clickListener);
                // A count of zero shows the action's label instead of a number, and the comment
                // and like counts below work the same way. Non-zero counts go through
                // StringUtil.getDisplayNumber2.
                if (topic.getForwardCount() == 0) {
                    holder.forwardCount.setText(mContext.getString(R.string.wtcore_forward));
                } else {
                    holder.forwardCount.setText(StringUtil.getDisplayNumber2(topic.getForwardCount()));
                }

                // 评论
                if (topic.getCommentCount() == 0) {
                    holder.commentCount.setText(mContext.getString(R.string.wtcore_comment));
                } else {
                    holder.commentCount.setText(StringUtil.getDisplayNumber2(topic.getCommentCount()));
                }

                // 点赞
                if (topic.getLikeCount() == 0) {
                    holder.likeCount.setText(mContext.getString(R.string.wtcore_like));
                } else {
                    holder.likeCount.setText(StringUtil.getDisplayNumber2(topic.getLikeCount()));
                }

                // Liked topics get the pressed icon and the focus red; others get the plain icon
                // and grey. Both branches set the same click listener.
                if (topic.isLiked()) {
                    holder.likeImage.setImageResource(R.drawable.wtcore_icon_like_pressed);
                    holder.likeCount.setTextColor(mContext.getResources().getColor(R.color.wtcore_primary_focus_red));
                    holder.topicLikeArea.setOnClickListener(clickListener);
                } else {
                    holder.likeImage.setImageResource(R.drawable.wtcore_icon_like);
                    holder.likeCount.setTextColor(0xFF929292);
                    holder.topicLikeArea.setOnClickListener(clickListener);
                }
                // The holder is stored on the like area's tag because the like callback only has
                // the clicked view and has to reach this row's count and icon through it.
                holder.topicLikeArea.setTag(holder);

                // Avatar and name of another user's topic get a click listener that opens that
                // user's page. The viewer's own topics get none here.
                if (!TextUtils.equals(ContentJobSchedulerHelper.getUHID(), topic.getUser().getUhid())) {
                    holder.authorName.setOnClickListener(clickListener);
                    holder.authorAvatar.setOnClickListener(clickListener);
                }

                holder.topicMenu.setOnClickListener(clickListener);
                holder.topicCommentArea.setOnClickListener(clickListener);

                if (o instanceof TopicModel) {
                    WtUser otherUser = mAdapterModel.userInfo;
                    boolean fromMyHomePage = otherUser == null || (ContentJobSchedulerHelper.getUHID() != null
                            && ContentJobSchedulerHelper.getUHID().equalsIgnoreCase(otherUser.getUhid()));
                    boolean displayUserFollow = !fromMyHomePage;
                    if (displayUserFollow) {
                        JSONUtil.isMaleUser(otherUser);
                    }
                }

                // A null, empty or whitespace-only place hides the place line.
                String place = topic.getPlace();
                if (place == null || TextUtils.isEmpty(place.trim())) {
                    holder.place.setVisibility(View.GONE);
                } else {
                    holder.place.setVisibility(View.VISIBLE);
                    holder.place.setText(place);
                }

                // The online indicator follows the topic author's online flag.
                holder.onlineStatus.setVisibility(topic.getUser().isOnline() ? View.VISIBLE : View.GONE);
                break;
            case UserDynamicAdapterModel.VIEWTYPE_USER_INFO:
                // Header rows hold a WtUser directly; the cast is unchecked.
                WtUser user = (WtUser) o;
                ImageLoaderUtil.loadCircleAvatar(mContext, holder.userAvatar, user.getUserAvatar());
                holder.userAvatar.setVipTagInfo(16, user);
                holder.userName.setText(user.getUserName());
                // Follow and fans labels are followed by a space and the count from
                // StringUtil.getDisplayNumber1.
                holder.userFollowCount.setText(getString(R.string.wtuser_follow) + " " + StringUtil.getDisplayNumber1(user.getFollowCount()));
                holder.userFansCount.setText(getString(R.string.wtuser_fans) + " " + StringUtil.getDisplayNumber1(user.getFansCount()));

                String introduction = user.getUserIntroduction();
                if (TextUtils.isEmpty(introduction)) {
                    // With no introduction, the prefix label is followed by a fixed
                    // no-introduction text.
                    holder.userIntroduction.setText(getString(R.string.wtuser_user_introduction) + getString(R.string.wtuser_no_user_introduction));
                } else {
                    holder.userIntroduction.setText(getString(R.string.wtuser_user_introduction) + introduction);
                }

                holder.userAvatar.setOnClickListener(clickListener);
                holder.userName.setOnClickListener(clickListener);

                // On one's own profile, the edit icon is shown and the introduction is capped at
                // the screen width minus 80dp.
                if (TextUtils.equals(ContentJobSchedulerHelper.getUHID(), user.getUhid())) {
                    holder.userIntroductionEditIcon.setVisibility(View.VISIBLE);
                    holder.userIntroduction.setMaxWidth(JSONUtil.getScreenSize(mContext).x - JSONUtil.dip2px(mContext, 80));
                } else {
                    holder.userIntroductionEditIcon.setVisibility(View.GONE);
                }

                holder.userIntroductionLayout.setOnClickListener(clickListener);
                holder.userFollowCount.setOnClickListener(clickListener);
                holder.userFansCount.setOnClickListener(clickListener);

                Drawable drawable = null;
                if (JSONUtil.isMaleUser(user)) {
                    drawable = mContext.getResources().getDrawable(R.drawable.wtuser_userinfo_icon_male);
                } else {
                    drawable = mContext.getResources().getDrawable(R.drawable.wtuser_userinfo_icon_female);
                }

                // The drawable gets bounds by hand because setCompoundDrawables, unlike
                // setCompoundDrawablesWithIntrinsicBounds, does not size it. It sits right of the
                // name with 24px padding.
                drawable.setBounds(0, 0, 48, 48);
                holder.userName.setCompoundDrawablePadding(24);
                holder.userName.setCompoundDrawables(null, null, drawable, null);
                break;
        }

        return convertView;
    }

    /**
     * Compares the logged-in uhid with the profile user's uhid and returns "4" for one's own
     * profile, "3" otherwise. mAdapterModel.userInfo has to be set before this is called.
     */
    public String getCurrentScene() {
        boolean myHomePage = TextUtils.equals(ContentJobSchedulerHelper.getUHID(), mAdapterModel.userInfo.getUhid());
        return myHomePage ? "4" : "3";
    }

    /**
     * 跳转到相应模块的页面
     */
    @Override
    public void onViewClick(View view, int position) {
        // First checks the class of the item now at position (WtUser header, BaseUserInfo or
        // TopicModel), then the id of the clicked view. A topicRepickView click is handled only
        // when the item is none of those classes. The item is read again from the model, so the
        // position has to still match the row when the click arrives.
        int viewId = view.getId();
        WtUser user;
        boolean viewMyInfo = false;
        Object item = mAdapterModel != null ? mAdapterModel.getItem(position) : null;
        if (item instanceof WtUser) {
            user = (WtUser) item;
            if (user == null) {
                return;
            }
            // True when the header shows the logged-in user, compared by uhid. It chooses between
            // the own-profile and other-profile paths and event scenes below.
            viewMyInfo = TextUtils.equals(ContentJobSchedulerHelper.getUHID(), user.getUhid()); // 查看自己信息
            if (viewId == R.id.userAvatar || viewId == R.id.userName) {
                EventUtil.onEventExtra("st_my_headpic_clk", EventUtil.getSceneExt("1"));
                // Own avatar opens the avatar dialog in editable mode. Its change callback checks
                // the storage read permission before opening the avatar editor.
                if (viewMyInfo) {
                    if (viewId == R.id.userAvatar) {
                        EventUtil.onEventExtra("st_person_myhead_clk", null);
                        UserAvatarViewDialog dialog = new UserAvatarViewDialog(mContext, user, true);
                        dialog.mChangeAvatarCallback = new ICallback() {
                            @Override
                            public void run(int errCode, String msg, Object data) {
                                // Without the permission and with an Activity context, it requests
                                // the permission with request code 99 and stops. With any other
                                // context it goes on to the editor without the permission.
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
                    // Another user's avatar or name both open the avatar dialog in read-only mode,
                    // after logging which one was tapped.
                    if (viewId == R.id.userAvatar) {
                        EventUtil.onEventExtra("st_person_hishead_clk", null);
                    } else if (viewId == R.id.userName) {
                        EventUtil.onEventExtra("st_person_hisname_clk", null);
                    }
                    UserAvatarViewDialog dialog = new UserAvatarViewDialog(mContext, user, false);
                    dialog.show();
                }
            } else if (viewId == R.id.fansCount) {
                // Needs login. The list type sent is 3 for one's own fans and 6 for another
                // user's, with the user attached. The context is then cast to Activity for the
                // slide transition.
                boolean loggedIn = IntentUtil.ensureLoginDialog(mContext, "5");
                if (loggedIn) {
                    EventUtil.onEventExtra("st_my_fans_clk", EventUtil.getSceneExt("1"));
                    EventUtil.onEventExtra("st_person_fans_clk", EventUtil.getSceneExt(viewMyInfo ? "1" : "2"));
                    Intent intent = new Intent(mContext, UserFansFollowedActivity.class);
                    intent.putExtra("INTENT_KEY_LIST_TYPE", viewMyInfo ? 3 : 6);
                    intent.putExtra("INTENT_KEY_USER", user);
                    ComponentUtil.safeStart(mContext, intent);
                    ((Activity) mContext).overridePendingTransition(R.anim.wtcore_slide_right_enter, R.anim.wtcore_slide_left_exit);
                }
            } else if (viewId == R.id.followCount) {
                // Same flow as fans, but the list types are 2 for one's own profile and 5 for
                // another user's.
                boolean loggedIn = IntentUtil.ensureLoginDialog(mContext, "5");
                if (loggedIn) {
                    EventUtil.onEventExtra("st_my_attention_clk", EventUtil.getSceneExt("1"));
                    EventUtil.onEventExtra("st_person_attention_clk", EventUtil.getSceneExt(viewMyInfo ? "1" : "2"));
                    Intent intent = new Intent(mContext, UserFansFollowedActivity.class);
                    intent.putExtra("INTENT_KEY_LIST_TYPE", viewMyInfo ? 2 : 5);
                    intent.putExtra("INTENT_KEY_USER", user);
                    ComponentUtil.safeStart(mContext, intent);
                    ((Activity) mContext).overridePendingTransition(R.anim.wtcore_slide_right_enter, R.anim.wtcore_slide_left_exit);
                }
            } else if (viewId == R.id.userIntroductionLayout) {
                EventUtil.onEventExtra("st_person_info_clk", null);
                // Compares the header user's uhid with the logged-in uhid. On one's own profile it
                // opens the editor. Otherwise it turns the introduction inside the clicked layout
                // into multi-line text.
                boolean male = TextUtils.equals(user.getUhid(), ContentJobSchedulerHelper.getUHID());
                if (male) {
                    IntentUtil.gotoEditUserInfoActivity(mContext, user);
                } else {
                    TextView tv = (TextView) view.findViewById(R.id.userIntroduction);
                    tv.setSingleLine(false);
                }
            }
        } else if (item instanceof UserDynamicAdapterModel.BaseUserInfo) {
            UserDynamicAdapterModel.BaseUserInfo baseUserInfo = (UserDynamicAdapterModel.BaseUserInfo) item;
            if (baseUserInfo == null) {
                return;
            }

            // Both ids open the same editor for the wrapped user.
            if (viewId == R.id.top_title_right_btn) {
                IntentUtil.gotoEditUserInfoActivity(mContext, baseUserInfo.wtUser);
            } else if (viewId == R.id.editMyInfoLayout) {
                IntentUtil.gotoEditUserInfoActivity(mContext, baseUserInfo.wtUser);
            }
        } else if (item instanceof TopicModel) {
            TopicModel topic = (TopicModel) item;
            if (topic == null) {
                return;
            }

            // Needs login. With no comments yet, the click goes to mOnItemButtonClickListener.
            // Otherwise it opens the topic detail with the last flag set to true, while the
            // content clicks below pass false.
            if (viewId == R.id.topicCommentArea) {
                onEventUserProfile("st_cmt_clk");

                boolean loggedIn = IntentUtil.ensureLoginDialog(mContext, "6");
                if (loggedIn) {
                    if (topic.getCommentCount() == 0) {
                        if (mOnItemButtonClickListener != null) {
                            mOnItemButtonClickListener.onItemButtonClick(view, position);
                        }
                    } else {
                        IntentUtil.gotoTopicDetailInternal(mContext, topic, position, true);
                    }
                }
            } else if (viewId == R.id.topicContent) {
                // When CrashUtil.isValid is false for the original, the click does nothing.
                if (topic.isForwardTopic()) {
                    // For a forward, the detail opened is the original's, and only if
                    // CrashUtil.isValid accepts it.
                    TopicModel originTopic = topic.getOriginTopic();
                    if (CrashUtil.isValid(originTopic)) {
                        IntentUtil.gotoTopicDetailInternal(mContext, originTopic, position, false);
                    }
                } else {
                    IntentUtil.gotoTopicDetailInternal(mContext, topic, position, false);
                }
            } else if (viewId == R.id.topicLikeArea) {
                onEventUserProfile("st_like_clk");
                // Captured as final locals for the anonymous callback. The local mContext hides
                // the field with the same value.
                final TopicModel topic1 = topic;
                final View topicLikeArea = view;
                final Context mContext = this.mContext;
                boolean loggedIn = IntentUtil.ensureLoginDialog(mContext, "8");
                if (loggedIn) {
                    // before() refreshes this row's count, icon and color from the topic and plays
                    // the like animation when the topic is liked. after() redraws the whole list
                    // from the model only when the result is not 1.
                    LikeTask.likeOrCancelLike(topic1, new LikeTask.LikeCallback() {
                        @Override
                        public void before(TopicModel topic, boolean like) {
                            UserProfileHolder holder = (UserProfileHolder) topicLikeArea.getTag();
                            if (topic.getLikeCount() == 0) {
                                holder.likeCount.setText(mContext.getString(R.string.wtcore_like));
                            } else {
                                holder.likeCount.setText(StringUtil.getDisplayNumber2(topic.getLikeCount()));
                            }

                            if (topic.isLiked()) {
                                if (mContext instanceof Activity) {
                                    JSONUtil.clickLike((Activity) mContext, holder.topicConvertView);
                                }
                                holder.likeImage.setImageResource(R.drawable.wtcore_icon_like_pressed);
                                holder.likeCount.setTextColor(mContext.getResources().getColor(R.color.wtcore_primary_focus_red));
                            } else {
                                holder.likeImage.setImageResource(R.drawable.wtcore_icon_like);
                                holder.likeCount.setTextColor(0xFF929292);
                            }
                        }

                        @Override
                        public void after(int result, TopicModel topic, boolean like) {
                            if (result != 1) {
                                notifyDataSetChanged();
                            }
                        }
                    });
                }
            } else if (viewId == R.id.userAvatar || viewId == R.id.userName) {
                // Inside UserHomePageActivity, taps on a topic author's avatar or name do nothing.
                if (!(mContext instanceof UserHomePageActivity)) {
                    IntentUtil.gotoUserHomePage(mContext, topic.getUser());
                }
            } else if (viewId == R.id.topicMenu) {
                // The menu reports the chosen action as errCode: delete, appeal, not interested or
                // report. Each action checks login first.
                JSONUtil.showMenuDialogForTaDynamic(mContext, topic, position, new ICallback() {
                    @Override
                    public void run(int errCode, String msg, Object data) {
                        if (errCode == WtMenuDialog.MENU_DELETE) {
                            if (IntentUtil.ensureLoginDialog(mContext)) {

                                // The delete menu has one entry and is built once. A new
                                // ConfirmDeleteMenuListener is set on each use, so the confirm
                                // step deletes this topic at this position.
                                WtMenuDialog wtMenuDialog = mDeleteMenuDialog;

                                if (wtMenuDialog == null) {
                                    String[] items = new String[1];
                                    items[0] = getString(R.string.wtcore_delete_title);

                                    mDeleteMenuDialog = DialogFactory.createMenuDialog((Activity) mContext, MenuOptions.wrap(items), true);
                                }
                                mDeleteMenuDialog.setOnMenuItemClickListener(new ConfirmDeleteMenuListener(UserDynamicAdapter.this, new ICallback() {
                                    @Override
                                    public void run(int errCode, String msg, Object data) {
                                        // Only confirm code 1 goes on. DeleteTopicCallback checks
                                        // again that the row still holds this topic before
                                        // removing it.
                                        if (errCode != 1) {
                                            return;
                                        }
                                        DeleteTopicTask.deleteTopic(topic,
                                                new DeleteTopicCallback(UserDynamicAdapter.this, position, topic));
                                    }
                                }));
                                mDeleteMenuDialog.show();
                            }
                        } else if (errCode == WtMenuDialog.MENU_APPEAL) {
                            boolean loggedIn = IntentUtil.ensureLoginDialog(mContext);
                            if (loggedIn) {
                                IntentUtil.gotoFeedback(mContext);
                            }
                        } else if (errCode == WtMenuDialog.MENU_UNINTERESTING) {
                            boolean loggedIn = IntentUtil.ensureLoginDialog(mContext);
                            if (loggedIn) {
                                ICallback uninterestingCallback = new ICallback() {
                                    @Override
                                    public void run(int errCode, String errMsg, Object data) {
                                        // A success only shows a toast. The topic stays in the
                                        // list.
                                        if (errCode == 1) {
                                            JSONUtil.show(com.elbebex.module.topic.R.string.topic_string_uninteresting_toast);
                                        }
                                    }
                                };
                                FavoriteTask.reportUnInterested(topic.getTopicId(), uninterestingCallback);
                            }
                        } else if (errCode == WtMenuDialog.MENU_JUBAO) {
                            if (IntentUtil.ensureLoginDialog(mContext)) {
                                IChatComplaintNavigator navigator = Navigator.getChatComplaintNavigator();
                                // Reporting needs both a complaint navigator and a topic author,
                                // and sends the author's uhid.
                                if (navigator != null && topic.getUser() != null) {
                                    navigator.gotoChatComplaint(mContext, topic.getUser().getUhid());
                                }
                            }
                        }
                    }
                });
            } else if (viewId == R.id.videoArea) {
                // Logged as type "2", against type "1" for image taps. A forward plays the
                // original's video without the validity check used for content clicks.
                EventUtil.onEventPicVideoClick(getCurrentScene(), String.valueOf(topic.getTopicId()), "2");
                if (topic.isForwardTopic()) {
                    IntentUtil.gotoTopicVideoActivity(mContext, topic.getOriginTopic());
                } else {
                    IntentUtil.gotoTopicVideoActivity(mContext, topic);
                }
            } else if (viewId == R.id.topicForwardArea) {
                if (!IntentUtil.ensureLoginDialog(mContext, "14")) {
                    return;
                }
                // A forward area dimmed because of an invalid original blocks forwarding. This is
                // checked only after login.
                if (view.getAlpha() < 1) {
                    return;
                }
                WtForwardDialog dialog = new WtForwardDialog(mContext, view);
                dialog.mOnForwardClickListener = new WtForwardDialog.OnForwardClickListener() {
                    @Override
                    public void onItemClick(int index) {
                        // Index 0 forwards at once and, on code 1, adds one to the local forward
                        // count and redraws. Index 1 opens the forward editor. Index 2 opens the
                        // share dialog, tagged with the current scene.
                        if (index == 0) {
                            onEventUserProfile("st_forwardquick_clk");
                            ContentForwardTask.executeFastForward(topic, new ICallback() {
                                @Override
                                public void run(int errCode, String msg, Object data) {
                                    if (errCode == 1) {
                                        JSONUtil.showMiddleToast(mContext.getString(R.string.wtcore_forward_success), null, false);
                                        topic.setForwardCount(topic.getForwardCount() + 1);
                                        notifyDataSetChanged();
                                    } else {
                                        JSONUtil.show(mContext.getString(R.string.wtcore_forward_fail));
                                    }
                                }
                            });
                        } else if (index == 1) {
                            onEventUserProfile("st_forward_clk");
                            IntentUtil.gotoPublishForward(mContext, topic);
                        } else if (index == 2) {
                            onEventUserProfile("st_sha_clk");
                            WtShareThirdDialog shareDialog = new WtShareThirdDialog(mContext, topic);
                            boolean myHomePage = TextUtils.equals(ContentJobSchedulerHelper.getUHID(), mAdapterModel.userInfo.getUhid());
                            shareDialog.mEventScent = getCurrentScene();
                            shareDialog.show();
                        }
                    }
                };
                dialog.show();
            } else if (viewId == R.id.topicContentForward) {
                IntentUtil.gotoTopicDetailInternal(mContext, topic, position, false);
            } else if (viewId == R.id.topicMiddleContentArea) {
                // Same target rule as the topicContent click, but it also logs the forward-area
                // event.
                onEventUserProfile("st_topic_forward_clk");
                if (topic.isForwardTopic()) {
                    TopicModel originTopic = topic.getOriginTopic();
                    if (CrashUtil.isValid(originTopic)) {
                        IntentUtil.gotoTopicDetailInternal(mContext, originTopic, position, false);

                    }
                } else {
                    IntentUtil.gotoTopicDetailInternal(mContext, topic, position, false);
                }
            } else if (viewId == R.id.followBtn) {
                // Updates the UI before the request. It marks the author as followed and restyles
                // the button at once. On failure it resets the state and redraws the list, with a
                // separate toast when msg is "T.1098". Authors who are already followed are
                // ignored.
                boolean loggedIn = IntentUtil.ensureLoginDialog(mContext, "5");
                if (loggedIn) {
                    final WtUser authorInfo = topic.getUser();
                    boolean followed = CrashUtil.isFollowed(authorInfo);
                    if (!followed) {
                        CrashUtil.setFollowUserState(authorInfo, true);
                        Context ctx = mContext;
                        TextView v = (TextView) view;
                        if (ctx != null) {
                            v.setText(ctx.getString(R.string.wtcore_hasfollow));
                            v.setTextColor(0xFF666666);
                            Drawable dr = ctx.getResources().getDrawable(R.drawable.wtcore_user_ok_gray);
                            dr.setBounds(0, 0, dr.getMinimumWidth(), dr.getMinimumHeight());
                            v.setCompoundDrawables(dr, null, null, null);
                        }
                        FollowUserTask.followUser(topic.getUser().getUhid(), new ICallback() {
                            @Override
                            public void run(int errCode, String msg, Object data) {
                                if (errCode != 1) {
                                    if (!TextUtils.isEmpty(msg) && msg.equalsIgnoreCase("T.1098")) {
                                        JSONUtil.show(R.string.wtcore_shield_attention);
                                    } else {
                                        JSONUtil.show(R.string.topic_string_follow_user_failed);
                                    }
                                    CrashUtil.setFollowUserState(authorInfo, false);
                                    notifyDataSetChanged();
                                } else {
                                    if (mUserStatusCallBack != null) {
                                        mUserStatusCallBack.onFollowedSuccess();
                                    }
                                }
                            }
                        });
                    }
                }
            } else if (viewId == R.id.topicHomeTitle) {
                EventUtil.onEventExtra("st_person_hot_clk", null);
                boolean loggedIn = IntentUtil.ensureLoginDialog(mContext);
                if (loggedIn) {
                    IntentUtil.gotoHotTopicActivity(mContext, mAdapterModel.userInfo);
                }
            } else if (viewId == R.id.topicHomeEndBtn) {
                boolean loggedIn = IntentUtil.ensureLoginDialog(mContext);
                if (loggedIn) {
                    // Switches the cached section view to ALLTOPIC and scrolls to position 1. This
                    // needs the section row and the list to have been set up by getView first.
                    mProfileSectionCache.clickSection(UserProfileSection.ALLTOPIC);
                    mRecyclerView.setSelection(1);
                }
            }
        } else if (viewId == R.id.topicRepickView) {
            // Reached only when the item is not a WtUser, BaseUserInfo or TopicModel.
            if (mOnItemButtonClickListener != null) {
                mOnItemButtonClickListener.onItemButtonClick(view, position);
            }
        }
    }

    /**
     * Empty event ids are dropped. Otherwise the event is logged with scene "4" on one's own
     * profile and "3" on another user's, using the same uhid test as getCurrentScene.
     */
    public void onEventUserProfile(String eventId) {
        if (TextUtils.isEmpty(eventId)) {
            return;
        }

        boolean myHomePage = TextUtils.equals(ContentJobSchedulerHelper.getUHID(), mAdapterModel.userInfo.getUhid());
        if (myHomePage) {
            EventUtil.onEventExtra(eventId, EventUtil.getSceneExt("4"));
        } else {
            EventUtil.onEventExtra(eventId, EventUtil.getSceneExt("3"));
        }
    }

    /**
     * Use after changing the model's lists. requestMergeData is called before
     * notifyDataSetChanged, so the list reads the rows after the merge is requested.
     */
    public void _notifyDataSetChanged() {
        if (mAdapterModel != null) {
            mAdapterModel.requestMergeData();
        }

        notifyDataSetChanged();
    }

    @Override
    public String getString(int resId) {
        return mContext.getString(resId);
    }

    /**
     * Implemented by the page that owns this adapter. It can be called from a posted task or from
     * a footer tap.
     */
    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    /**
     * One holder class serves every row layout. Only the fields of the layout that was inflated
     * are set; the rest stay null, so each bind case reads only its own group.
     */
    public class UserProfileHolder extends VideoViewHolder {
        // UserAvatar Item
        public RoundStrokeImageView userAvatar;
        public TextView userName;
        public TextView userFollowCount;
        public TextView userFansCount;
        public View userIntroductionLayout;
        public TextView userIntroduction;
        public View userIntroductionEditIcon;

        // Topic Item
        public ImageView authorAvatar;
        public TextView authorName;
        public TextView createTime;
        public View topicMenu;
        public TextView followBtn;
        public WtContentView topicContent;
        public NineGridLayout imageListView;
        public WtContentView forwardTopicContent;
        public View middleContentArea;
        public View topicConvertView;
        public View topicForwardArea;
        public TextView forwardCount;
        public View topicCommentArea;
        public TextView commentCount;
        public View topicLikeArea;
        public ImageView likeImage;
        public TextView likeCount;
        public TextView place;
        public View onlineStatus;

        // Loading Item
        public View loadMoreLoading;
        public TextView loadMoreText;
        public View topicEmptyView;
        public View topicLoadingView;

        // UserTopicSummary Item
        public TextView topicCountText;
        public View topicRepickView;

        // baseUserInfo Item
        public TextView registerTime;
        public TextView birthday;
        public TextView martialStatus;
        public TextView location;
        public TextView hometown;

        // UserProfileSection Item
        public UserProfileSectionView profileSection;
    }

    /**
     * The position is fixed when the row is bound. getView makes a new instance on each bind, so
     * the position stays correct after reuse.
     */
    public class ClickListener implements View.OnClickListener {
        public int position;

        public ClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            onViewClick(v, position);
        }
    }

    /**
     * Called only after a follow request made from a topic row succeeds.
     */
    public interface UserStatusCallBack {
        void onFollowedSuccess();
    }
}
