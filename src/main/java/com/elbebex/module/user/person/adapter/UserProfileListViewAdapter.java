/*
 * Shows a user's profile page as one ListView with six row kinds: the profile header, a section
 * tab bar, base info, topic posts, a topic count summary and a load-more footer. getView asks
 * UserProfileAdapterModel for each row's type and item, inflates new rows into UserProfileHolder
 * tags, then binds the item and attaches a ClickListener that remembers the row index.
 * ClickListener sends clicks to onViewClick, which reads the item at that row again and dispatches
 * on its class. Topic rows go on to onClickTopic for liking, following, forwarding, reporting,
 * deleting and opening details. The task classes report back through callbacks that change the
 * model and call notifyDataSetChanged, so rows rebind from model state.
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
import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.ImageModel;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.base.entity.VideoModel;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.common.LoadType;
import com.elbebex.module.core.common.adapter.BaseAdapter;
import com.elbebex.module.core.common.adapter.OnItemButtonClickListener;
import com.elbebex.module.core.common.adapter.WtListAdapterModel;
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
import com.elbebex.module.user.person.UserProfileListViewActivity;
import com.elbebex.module.user.person.adapter.model.UserProfileAdapterModel;
import com.elbebex.module.user.person.util.UserProfileSection;
import com.elbebex.module.user.person.widget.TopicPickerPopupWindow;
import com.elbebex.module.user.person.widget.UserAvatarViewDialog;
import com.elbebex.module.user.person.widget.UserProfileSectionView;

import java.util.ArrayList;
import java.util.List;

/**
 * The host sets the listeners below as public fields after construction. Each may stay null,
 * because every call site checks it before use, including the runnable posted for load-more.
 */
public class UserProfileListViewAdapter extends BaseAdapter {


    /**
     * Used to inflate views, read resources and start screens. The fans and follows clicks and the
     * avatar permission request cast it to Activity, so those paths need an Activity context.
     */
    public Context mContext;

    /**
     * Supplies the count, the view types and the items. Its userInfo, the profile owner, is also
     * read directly by the hot-content rows, the scene helpers and the share dialog, so those
     * paths need it to be non-null.
     */
    public UserProfileAdapterModel mAdapterModel;
    /**
     * Applied to the section tab bar once, when that row is first inflated. Binding never sets it
     * again.
     */
    public UserProfileSection mInitSection;

    public LayoutInflater mLayoutInflater;

    /**
     * Read once here and passed to every videoView.bindVideoModel call, so a change to the
     * configured maximum after construction is not picked up.
     */
    public int mVideoWidth;

    /**
     * The ListView passed as parent the last time a row was inflated. The "view all" end button
     * uses it to scroll back to row 1.
     */
    public ListView mRecyclerView;

    /**
     * These three fields hold the single section row: its holder, its tab view and its root.
     * getView hands back this one instance instead of inflating a second copy, and onClickTopic
     * drives mProfileSectionCache directly.
     */
    public UserProfileHolder mUserProfileHolderCache;
    public UserProfileSectionView mProfileSectionCache;
    public ViewGroup mSectionViewGroupCache;

    public OnLoadMoreListener mOnLoadMoreListener;
    public OnItemButtonClickListener mOnItemButtonClickListener;
    public UserStatusCallBack mUserStatusCallBack;
    public UserProfileSectionView.OnItemClickListener mOnSectionItemClickListener;

    public UserProfileListViewAdapter(Context context, UserProfileAdapterModel adapterModel,
                                      UserProfileSection initSection) {
        mAdapterModel = adapterModel;
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);

        mVideoWidth = JSONUtil.getVideoMaxWidth();
        mInitSection = initSection;
    }

    /**
     * One holder class serves all six row kinds. Each kind fills only its own fields and leaves
     * the rest null, so binding code may read only the fields of the type it is binding. videoView
     * is inherited from VideoViewHolder and is set only for topic rows.
     */
    public class UserProfileHolder extends VideoViewHolder {
        public RoundStrokeImageView userAvatar;
        public TextView userName;
        public TextView userFollowCount;
        public TextView userFansCount;
        public View userIntroductionLayout;
        public TextView userIntroduction;
        public View userIntroductionEditIcon;

        public TextView baseInfoText;
        public TextView registerTime;
        public View moreInfoBtn;
        public View editMyInfoView;

        public View loadMoreLoading;
        public TextView loadMoreText;
        public View topicEmptyView;
        public View topicLoadingView;

        public TextView topicCountText;
        public View topicRepickView;
        public UserProfileSectionView profileSection;

        //topic
        public ImageView authorAvatar;
        public TextView authorName;
        public TextView createTime;
        public WtContentView topicContent;
        public NineGridLayout imageListView;
        public View topicMenu;
        public TextView followBtn;
        public View middleContentArea;
        public WtContentView forwardTopicContent;
        public TextView forwardCount;
        public TextView commentCount;
        public ImageView likeImage;
        public TextView likeCount;
        public View topicCommentArea;
        public View topicLikeArea;
        public View topicForwardArea;

        // topic detail hot home
        public View topicHotTitle;
        public TextView topicHotEnd;

        public View topicConvertView;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * The six types match the switch cases 0 to 5 in getView. ListView needs every value from
     * getItemViewType to lie between 0 and this count minus 1, so a new row kind must raise this
     * number.
     */
    @Override
    public int getViewTypeCount() {
        return 6;
    }

    @Override
    public int getItemViewType(int row) {
        // With no model set, every row reports type 0, the topic row.
        int type = 0;
        if (mAdapterModel != null) {
            type = mAdapterModel.getItemViewType(row);
        }
        return type;
    }

    @Override
    public int getCount() {
        int count = 0;
        if (mAdapterModel != null) {
            count = mAdapterModel.getCount();
        }
        return count;
    }

    @Override
    public Object getItem(int location) {
        // Reads the model into a local once, so the null check and the read use the same
        // reference.
        WtListAdapterModel adapterModel = mAdapterModel;
        Object item = null;
        if (adapterModel != null) {
            item = adapterModel.getItem(location);
        }

        return item;
    }

    /**
     * Works in two phases. When convertView is null it inflates the layout for the row type and
     * stores a holder as its tag. Then, on every call, it binds the item. A recycled view keeps
     * whatever its previous row set, so the binding phase sets visibility, text and listeners in
     * both branches of each condition.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int type = 0;
        if (mAdapterModel != null) {
            type = mAdapterModel.getItemViewType(position);
        }
        UserProfileHolder holder;
        RoundStrokeImageView userAvatar = null;

        if (convertView == null) {
            switch (type) {
                // If the section row has already been inflated, a request with no convertView gets
                // the cached view and holder back rather than a fresh layout. This keeps one tab
                // bar, with one selected tab, for the whole list.
                case 2: // section
                    // cache
                    if(mUserProfileHolderCache == null) {
                        convertView = mLayoutInflater.inflate(R.layout.wtuser_user_profile_section_item,
                                parent, false);
                        holder = new UserProfileHolder();
                        holder.profileSection = (UserProfileSectionView) convertView
                                .findViewById(R.id.userProfileListSectionView);
                        // The wrapper reads mOnSectionItemClickListener when a tab is clicked, so
                        // the host can set or replace it after the row exists.
                        holder.profileSection.setOnItemClickListener(new UserProfileSectionView.OnItemClickListener() {
                            @Override
                            public void onItemClick(UserProfileSection type) {
                                if (mOnSectionItemClickListener != null) {
                                    mOnSectionItemClickListener.onItemClick(type);
                                }
                            }
                        });
                        // This is the only place the initial section is applied. The binding phase
                        // does nothing for type 2, so later tab changes come from the view itself
                        // or from clickSection.
                        holder.profileSection.setSection(mInitSection);

                        mUserProfileHolderCache = holder;
                        mProfileSectionCache = holder.profileSection;
                        mSectionViewGroupCache = (ViewGroup) convertView;
                    }else {
                        holder = mUserProfileHolderCache;
                        convertView = mSectionViewGroupCache;
                    }

                    break;
                case 0: // topic
                    convertView = mLayoutInflater.inflate(R.layout.wtuser_user_profile_topic_item,
                            parent, false);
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

                    // The video area sits inside every topic row and is muted at inflation, so
                    // videos in this list play without sound.
                    holder.videoView = (VideoView) convertView.findViewById(R.id.videoArea);
                    holder.videoView.setMute(true);

                    holder.topicHotTitle = convertView.findViewById(R.id.topicHomeTitle);
                    holder.topicHotEnd = (TextView) convertView.findViewById(R.id.topicHomeEndBtn);

                    break;
                case 4: // loading
                    convertView = mLayoutInflater.inflate(R.layout.wtuser_user_profile_loading_item,
                            parent, false);
                    holder = new UserProfileHolder();
                    holder.loadMoreLoading = convertView.findViewById(R.id.loadingView);
                    holder.loadMoreText = (TextView) convertView.findViewById(R.id.loadingText);
                    holder.topicEmptyView = convertView.findViewById(R.id.topicEmptyView);
                    holder.topicLoadingView = convertView.findViewById(R.id.topicLoadingView);
                    break;
                case 3: // base user info
                    convertView = mLayoutInflater.inflate(R.layout.wtuser_user_profile_baseinfo_item,
                            parent, false);
                    holder = new UserProfileHolder();
                    holder.moreInfoBtn = convertView.findViewById(R.id.top_title_right_btn);
                    holder.editMyInfoView = convertView.findViewById(R.id.editMyInfoLayout);
                    holder.baseInfoText = (TextView) convertView.findViewById(R.id.baseUserInfo);
                    holder.registerTime = (TextView) convertView.findViewById(R.id.registerTime);
                    break;
                case 1: // title
                    convertView = mLayoutInflater.inflate(R.layout.wtuser_user_profile_title_item,
                            parent, false);
                    holder = new UserProfileHolder();
                    userAvatar = (RoundStrokeImageView) convertView
                            .findViewById(R.id.userAvatar);
                    userAvatar.setRoundWidth(5.0f);
                    holder.userAvatar = userAvatar;
                    holder.userName = (TextView) convertView.findViewById(R.id.userName);
                    holder.userFollowCount = (TextView) convertView.findViewById(R.id.followCount);
                    holder.userFansCount = (TextView) convertView.findViewById(R.id.fansCount);
                    holder.userIntroductionLayout = convertView.findViewById(R.id.userIntroductionLayout);
                    holder.userIntroduction = (TextView) holder.userIntroductionLayout.findViewById(R.id.userIntroduction);
                    // The introduction starts as a single line. Clicking it on another user's
                    // profile turns single-line off in onViewClick.
                    holder.userIntroduction.setSingleLine(true);
                    holder.userIntroductionEditIcon = holder.userIntroductionLayout.findViewById(R.id.userIntroductionEditIcon);
                    break;
                case 5: // topic count summary
                    convertView = mLayoutInflater.inflate(R.layout.wtuser_user_profile_summary_item,
                            parent, false);
                    holder = new UserProfileHolder();
                    holder.topicCountText = (TextView) convertView.findViewById(R.id.topicCountText);
                    holder.topicRepickView = convertView.findViewById(R.id.topicRepickView);
                    break;
                default:
                    convertView = null;
                    holder = null;
                    break;
            }
            // The condition reduces to parent differing from the stored list, so mRecyclerView
            // follows the most recent parent. The cast needs parent to be a ListView.
            if (mRecyclerView == null || mRecyclerView != parent) {
                mRecyclerView = (ListView) parent;
            }
            convertView.setTag(holder);
        }
        // For recycled rows this holder is the one stored at inflation. For new rows it is the
        // holder just set.
        holder = (UserProfileHolder) convertView.getTag();

        WtListAdapterModel adapterModel = mAdapterModel;
        Object item = null;
        if (adapterModel != null) {
            item = adapterModel.getItem(position);
        }
        final int row = position;

        // One listener per bind serves every clickable view in the row. It carries the current row
        // index, so onViewClick can fetch the item again when the click happens.
        ClickListener listener = new ClickListener(row);
        switch (type) {
            case 2:

                break;
            case 0:
                TopicModel hotTopic = null;
                // Topic rows carry either a BaseListItem that wraps a TopicModel or a bare
                // TopicModel. Only bare TopicModel items get the hot-content title and end button
                // further down. Any other item stops binding here and leaves the row as it was
                // last bound.
                if (item instanceof BaseListItem) {
                    hotTopic = (TopicModel) ((BaseListItem) item).getEntity();
                } else if (item instanceof TopicModel) {
                    hotTopic = (TopicModel) item;
                } else {
                    break;
                }
                final TopicModel entity = hotTopic;
                final TopicModel finalMiddleTopic;

                String avatarUrl = JSONUtil.getUserAvatar(entity);
                ImageLoaderUtil.loadCircleAvatar(mContext,
                        holder.authorAvatar, avatarUrl);
                holder.authorName.setText(JSONUtil.getUserName(entity));
                holder.createTime.setText(TimeUtil.getDisplayTime(entity.getCreateTime()));

                holder.middleContentArea.setOnClickListener(listener);
                // The forward area's alpha is reset on every bind. A recycled row may still be
                // dimmed from an invalid forward, which would otherwise block forwarding this
                // topic.
                holder.topicForwardArea.setAlpha(1f);
                // For a forwarded topic, forwardTopicContent shows the forwarder's own text.
                // topicContent shows the original's text prefixed with "@name :", and the middle
                // area gets a pressed background and becomes clickable.
                if (entity.isForwardTopic()) {
                    TopicModel originTopic = entity.getOriginTopic();
                    holder.forwardTopicContent.setText(entity.getContent(), entity.getAtUserList(),
                            entity.getTopicWellList());
                    holder.forwardTopicContent.setVisibility(View.VISIBLE);
                    holder.middleContentArea.setClickable(true);
                    holder.middleContentArea.setBackgroundResource(R.drawable.wtcore_menuitem_bg_dark);

                    WtUser originUser = originTopic.getUser();
                    String content = "@" + originUser.getUserName() + " :" + originTopic.getContent();
                    // Puts the original author into the original topic's own at-user list, so the
                    // "@name" prefix is passed to setText together with its user. The contains
                    // check stops repeated binds of the same model from adding that user again.
                    // This changes the shared model, not a copy.
                    if (originTopic.getAtUserList() == null) {
                        ArrayList<WtUser> atUserList = new ArrayList<>();
                        atUserList.add(originUser);
                        originTopic.setAtUserList(atUserList);
                    } else if (!originTopic.getAtUserList().contains(originUser)) {
                        originTopic.getAtUserList().add(originUser);
                    }
                    holder.topicContent.setVisibility(View.VISIBLE);
                    holder.topicContent.setText(content, originTopic.getAtUserList(),
                            originTopic.getTopicWellList());
                    String notValid = CrashUtil.getNotValidText(originTopic);
                    if (!TextUtils.isEmpty(notValid)) {
                        holder.topicContent.setText(notValid);
                        // Swapping in an empty TopicModel makes finalMiddleTopic, and so the
                        // images and video below, come from the empty model rather than the
                        // rejected original.
                        originTopic = new TopicModel();
                        // Dimming to 0.4 is more than looks: onClickTopic ignores clicks on the
                        // forward area while its alpha is below 1, so this alpha is what blocks
                        // forwarding a topic whose original fails the CrashUtil.getNotValidText check.
                        holder.topicForwardArea.setAlpha(0.4f);
                    }
                    // Original text in a forward is drawn in lighter grey, 0xff666666, than plain
                    // topic text, 0xff333333.
                    holder.topicContent.setTextColor(0xff666666);
                    finalMiddleTopic = originTopic;
                } else {
                    holder.topicContent.setTextColor(0xff333333);
                    holder.forwardTopicContent.setVisibility(View.GONE);
                    holder.middleContentArea.setClickable(false);
                    // As an ARGB value 0xffffff has zero alpha, so the middle area becomes
                    // transparent here, not white.
                    holder.middleContentArea.setBackgroundColor(0xffffff);
                    finalMiddleTopic = entity;
                    final String strContent = entity.getContent();
                    // A topic with no text hides the content view entirely, so a post with only
                    // images or video shows no blank line.
                    if (TextUtils.isEmpty(strContent)) {
                        holder.topicContent.setVisibility(View.GONE);
                    } else {
                        holder.topicContent.setVisibility(View.VISIBLE);
                        holder.topicContent.setText(strContent, entity.getAtUserList(),
                                entity.getTopicWellList());
                    }
                }
                holder.topicContent.setOnExpandClickListener(listener);
                holder.forwardTopicContent.setOnExpandClickListener(listener);
                // finalMiddleTopic is the original topic for a forward and the topic itself
                // otherwise. Images and video are taken from it, while the counts below come from
                // entity.
                List<ImageModel> imageModels = finalMiddleTopic.getImageList();
                if (imageModels == null || imageModels.isEmpty()) {
                    holder.imageListView.setVisibility(View.GONE);
                } else {
                    holder.imageListView.setVisibility(View.VISIBLE);
                    // A new grid adapter is built on each bind. The click handler reads the image
                    // list again, opens the preview at the tapped index and logs the click with
                    // "1", where a video click logs "2".
                    holder.imageListView.setAdapter(new MyNineGridAdapter(imageModels));
                    holder.imageListView.setOnItemClickListerner(new NineGridLayout.OnItemClickListerner() {

                        @Override
                        public void onItemClick(NineGridLayout parent, View view, int position) {
                            List<ImageModel> imageModels = finalMiddleTopic.getImageList();
                            if (imageModels != null && !imageModels.isEmpty()) {
                                IntentUtil.gotoTopicImagesPreView(mContext, finalMiddleTopic, position);
                            }
                            EventUtil.onEventPicVideoClick(getCurrentScene(), String.valueOf(entity.getTopicId()), "1");
                        }
                    });
                }

                VideoModel videoModel = finalMiddleTopic.getVideoModel();
                holder.videoView.bindVideoModel(videoModel, mVideoWidth);
                holder.videoView.setOnClickListener(listener);

                holder.topicForwardArea.setOnClickListener(listener);
                // A zero count shows the label string instead of a number. For example,
                // commentCount 0 shows wtcore_comment, while 37 shows
                // StringUtil.getDisplayNumber2(37).
                holder.forwardCount.setText(entity.getForwardCount() == 0 ? mContext.getString(R.string.wtcore_forward) :
                        StringUtil.getDisplayNumber2(entity.getForwardCount()));
                holder.commentCount.setText(entity.getCommentCount() == 0 ? mContext.getString(R.string.wtcore_comment) :
                        StringUtil.getDisplayNumber2(entity.getCommentCount()));
                holder.likeCount.setText(entity.getLikeCount() == 0 ? mContext.getString(R.string.wtcore_like) :
                        StringUtil.getDisplayNumber2(entity.getLikeCount()));
                // Both branches attach the same listener. Only the icon and the count colour
                // differ: a red colour resource when liked, 0xff929292 grey otherwise.
                if (entity.isLiked()) {
                    holder.likeImage.setImageResource(R.drawable.wtcore_icon_like_pressed);
                    holder.likeCount.setTextColor(mContext.getResources().getColor(R.color.wtcore_primary_focus_red));
                    holder.topicLikeArea.setOnClickListener(listener);
                } else {
                    holder.likeImage.setImageResource(R.drawable.wtcore_icon_like);
                    holder.likeCount.setTextColor(0xff929292);
                    holder.topicLikeArea.setOnClickListener(listener);
                }
                // onClickTopic's like callback gets the row's views through this tag on the
                // clicked like area, so this must be set before any like click. The row root
                // carries the same holder.
                holder.topicLikeArea.setTag(holder);
                // For other authors, the name and avatar become clickable, and the follow button
                // appears unless CrashUtil.isFollowed reports the author as followed. On the
                // viewer's own posts, these listeners are cleared so a recycled row does not keep
                // one from an earlier author.
                if (!TextUtils.equals(ContentJobSchedulerHelper.getUHID(), entity.getUser().getUhid())) {// 不是自己的
                    holder.authorName.setOnClickListener(listener);
                    holder.authorAvatar.setOnClickListener(listener);
                    if (CrashUtil.isFollowed(entity.getUser())) {
                        holder.followBtn.setVisibility(View.GONE);
                    } else {
                        setFollowBtn(mContext, holder.followBtn, false);
                        holder.followBtn.setOnClickListener(listener);
                        holder.followBtn.setVisibility(View.VISIBLE);
                    }
                } else {
                    holder.followBtn.setVisibility(View.GONE);
                    holder.authorName.setOnClickListener(null);
                    holder.authorAvatar.setOnClickListener(null);
                }
                holder.topicMenu.setOnClickListener(listener);

                holder.topicCommentArea.setOnClickListener(listener);

                holder.topicHotTitle.setVisibility(View.GONE);
                holder.topicHotEnd.setVisibility(View.GONE);
                // The pronoun in the hot-content labels is first person on the viewer's own
                // profile and otherwise follows JSONUtil.isMaleUser. The initial value is
                // overwritten in every branch.
                if (item instanceof TopicModel) {
                    WtUser user = mAdapterModel.userInfo;
                    String userHis = "他";
                    if (ContentJobSchedulerHelper.getUHID().equalsIgnoreCase(user.getUhid())) {
                        userHis = "我";
                    } else if (JSONUtil.isMaleUser(user)) {
                        userHis = "他";
                    } else {
                        userHis = "她";
                    }
                    // The title appears above the first hot row, the one directly after the base
                    // info row. For example, rows header 0, base info 1, hot 2: row 2 sees type 3
                    // at row 1 and shows the title.
                    if (getItemViewType(position - 1) == 3) {
                        ((TextView) holder.topicHotTitle.findViewById(R.id.top_title_text))
                                .setText(userHis + "的热门内容");
                        ((TextView) holder.topicHotTitle.findViewById(R.id.top_title_right_btn))
                                .setText("更多");
                        holder.topicHotTitle.findViewById(R.id.top_divider).setVisibility(View.GONE);
                        holder.topicHotTitle.findViewById(R.id.bottom_line).setVisibility(View.GONE);
                        holder.topicHotTitle.setVisibility(View.VISIBLE);
                    }
                    // When the model gives null for the next row, this is treated as the last hot
                    // row and shows the "view all works" button.
                    if (getItem(position + 1) == null) {
                        holder.topicHotEnd.setText("查看" + userHis + "的全部作品");
                        holder.topicHotEnd.setVisibility(View.VISIBLE);
                    }
                    holder.topicHotTitle.setOnClickListener(listener);
                    holder.topicHotEnd.setOnClickListener(listener);
                }
                break;
            case 4:
                // The cast assumes every type 4 item is a ViewTypeLoading.
                UserProfileAdapterModel.ViewTypeLoading typeLoading = (UserProfileAdapterModel.ViewTypeLoading) item;
                // START asks for the next page once. onLoadMore is posted to the main handler, so
                // it runs after getView returns rather than during layout. The state is switched
                // to LOADING at once, so binding this footer again does not ask a second time.
                if (typeLoading.loadingType == UserProfileAdapterModel.LoadingType.START) {
                    if (mOnLoadMoreListener != null) {
                        HandlerUtil.postMainHandlerTask(new Runnable() {
                            @Override
                            public void run() {
                                // Checked again because the listener may be cleared between
                                // posting and running.
                                if (mOnLoadMoreListener != null) {
                                    mOnLoadMoreListener.onLoadMore();
                                }
                            }
                        });
                    }
                    typeLoading.loadingType = UserProfileAdapterModel.LoadingType.LOADING;
                    JSONUtil.setVisibility(holder.loadMoreLoading, View.VISIBLE);
                    holder.loadMoreText.setText("加载中…");
                } else if (typeLoading.loadingType == UserProfileAdapterModel.LoadingType.LOADING) {
                    JSONUtil.setVisibility(holder.loadMoreLoading, View.VISIBLE);
                    holder.loadMoreText.setText("加载中…");
                } else if (typeLoading.loadingType == UserProfileAdapterModel.LoadingType.FAILED) {
                    JSONUtil.setVisibility(holder.loadMoreLoading, View.GONE);
                    holder.loadMoreText.setText("加载失败");
                } else if (typeLoading.loadingType == UserProfileAdapterModel.LoadingType.NOMORE) {
                    JSONUtil.setVisibility(holder.loadMoreLoading, View.GONE);
                    holder.loadMoreText.setText("没有更多数据");
                }
                // The empty placeholder replaces the loading view only when nothing more will load
                // and the row above is not a topic. For example, header, section and then a NOMORE
                // footer: the row above has type 2, so the empty view shows.
                if (getItemViewType(row - 1) != 0 &&
                        typeLoading.loadingType == UserProfileAdapterModel.LoadingType.NOMORE) {
                    holder.topicEmptyView.setVisibility(View.VISIBLE);
                    holder.topicLoadingView.setVisibility(View.GONE);
                } else {
                    holder.topicLoadingView.setVisibility(View.VISIBLE);
                    holder.topicEmptyView.setVisibility(View.GONE);
                }
                break;
            case 1:
                // Header rows carry the profile owner as a WtUser.
                final WtUser user = (WtUser) item;
                ImageLoaderUtil.loadCircleAvatar(mContext,
                        holder.userAvatar, user.getUserAvatar());
                holder.userName.setText(user.getUserName());
                holder.userFollowCount.setText("关注 " + StringUtil.getDisplayNumber1(user.getFollowCount()));
                holder.userFansCount.setText("粉丝 " + StringUtil.getDisplayNumber1(user.getFansCount()));
                holder.userIntroduction.setText(mContext.getString(R.string.wtuser_user_introduction) +
                        user.getUserIntroduction());

                holder.userAvatar.setOnClickListener(listener);
                holder.userName.setOnClickListener(listener);
                // On the viewer's own profile, the edit icon shows and the introduction is capped
                // at screen width minus 80dp, converted with dip2px. Other profiles leave the
                // width as it was.
                if (TextUtils.equals(ContentJobSchedulerHelper.getUHID(), user.getUhid())) {
                    holder.userIntroductionEditIcon.setVisibility(View.VISIBLE);
                    holder.userIntroduction.setMaxWidth(JSONUtil.getScreenSize(mContext).x
                            - JSONUtil.dip2px(mContext, 80));
                } else {
                    holder.userIntroductionEditIcon.setVisibility(View.GONE);
                }
                holder.userIntroductionLayout.setOnClickListener(listener);

                holder.userFollowCount.setOnClickListener(listener);
                holder.userFansCount.setOnClickListener(listener);

                Drawable drawable;
                if (JSONUtil.isMaleUser(user)) {
                    drawable = mContext.getResources().getDrawable(R.drawable.wtuser_userinfo_icon_male);
                } else {
                    drawable = mContext.getResources().getDrawable(R.drawable.wtuser_userinfo_icon_female);
                }
                // setCompoundDrawables draws with the drawable's own bounds, so they are fixed
                // here at 48 by 48 pixels with 24 pixels of padding. These are raw pixels, not dp.
                drawable.setBounds(0, 0, 48, 48);
                holder.userName.setCompoundDrawablePadding(24);
                holder.userName.setCompoundDrawables(null, null, drawable, null);
                break;
            case 3:
                // The base info row shows the prepared info text and registration date. The edit
                // entry appears only when the profile belongs to the viewer.
                final UserProfileAdapterModel.BaseUserInfo userInfo = (UserProfileAdapterModel.BaseUserInfo) item;
                holder.baseInfoText.setText(userInfo.userInfo);
                holder.registerTime.setText(userInfo.wtUser.getRegisterDate());
                if (TextUtils.equals(ContentJobSchedulerHelper.getUHID(), userInfo.wtUser.getUhid())) {
                    holder.editMyInfoView.setVisibility(View.VISIBLE);
                } else {
                    holder.editMyInfoView.setVisibility(View.GONE);
                }
                holder.moreInfoBtn.setOnClickListener(listener);
                holder.editMyInfoView.setOnClickListener(listener);

                getItem(position + 1);

                break;
            case 5:
                WtUser countUser = mAdapterModel.userInfo;
                // Reads the owner's topic count from the model, falling back to 0 when userInfo is
                // null. A count of 12 gives "全部作品(12)".
                holder.topicCountText.setText("全部作品(" + (countUser != null ? countUser.getTopicCount() : 0) + ")");
                holder.topicRepickView.setOnClickListener(listener);
                break;
            default:
                break;
        }
        return convertView;
    }


    /**
     * A row's views get a new instance on each bind, so after recycling the stored position refers
     * to the row now shown.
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
     * Dispatches on the class of the item at the clicked row: topics go to onClickTopic, a WtUser
     * means the header, BaseUserInfo means the base info row, and anything else is one of the
     * special rows such as the summary.
     */
    @Override
    public void onViewClick(final android.view.View view, final int position) {
        int id = view.getId();

        WtListAdapterModel adapterModel = this.mAdapterModel;
        Object adapterItem = null;
        if (adapterModel != null) {
            adapterItem = adapterModel.getItem(position);
        }

        if (adapterItem instanceof BaseListItem) {
            TopicModel baseListTopic = (TopicModel) ((BaseListItem) adapterItem).getEntity();
            onClickTopic(view, baseListTopic, position);
        } else if (adapterItem instanceof WtUser) {
            final WtUser viewUser = (WtUser) adapterItem;
            if (viewUser == null) {
                return;
            }

            int viewId = view.getId();
            final boolean isMine = TextUtils.equals(ContentJobSchedulerHelper.getUHID(), viewUser.getUhid());
            // Own avatar opens an avatar dialog with a change callback, and own name opens the
            // profile editor. Another user's avatar or name opens a read-only avatar dialog. Both
            // paths first log st_my_headpic_clk.
            if (viewId == R.id.userAvatar || viewId == R.id.userName) {
                EventUtil.onEventExtra("st_my_headpic_clk",
                        EventUtil.getSceneExt("1"));
                if (isMine) {
                    if (viewId == R.id.userAvatar) {
                        EventUtil.onEventExtra("st_person_myhead_clk", null);
                        UserAvatarViewDialog viewDialog = new UserAvatarViewDialog(mContext, viewUser, true);
                        viewDialog.mChangeAvatarCallback = new ICallback() {
                            @Override
                            public void run(int retCode, String retMsg, Object retData) {
                                // The avatar editor needs READ_EXTERNAL_STORAGE. In an Activity,
                                // the callback requests it with code 99 and stops, and it does not
                                // reopen the editor afterwards. With a non-Activity context it
                                // goes straight to the editor.
                                if (!JSONUtil.hasPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                    if (mContext instanceof Activity) {
                                        final int requestCode = 99;
                                        JSONUtil.requestPermission((Activity) mContext,
                                                Manifest.permission.READ_EXTERNAL_STORAGE, requestCode);
                                        return;
                                    }
                                }

                                IntentUtil.goToEditAvatar(mContext);
                            }
                        };
                        viewDialog.show();
                    } else {
                        EventUtil.onEventExtra("st_person_myname_clk", null);

                        IntentUtil.gotoEditUserInfoActivity(mContext, viewUser);
                    }
                } else {
                    if (viewId == R.id.userAvatar) {
                        EventUtil.onEventExtra("st_person_hishead_clk", null);
                    } else if (viewId == R.id.userName) {
                        EventUtil.onEventExtra("st_person_hisname_clk", null);
                    }
                    UserAvatarViewDialog viewDialog = new UserAvatarViewDialog(mContext, viewUser, false);
                    viewDialog.show();
                }
            } else if (viewId == R.id.fansCount) {
                // ensureLoginDialog returning false ends the click here, before any event is
                // logged or screen opened.
                if (!IntentUtil.ensureLoginDialog(mContext, "5")) {
                    return;
                }
                EventUtil.onEventExtra("st_my_fans_clk",
                        EventUtil.getSceneExt("1"));
                EventUtil.onEventExtra("st_person_fans_clk",
                        EventUtil.getSceneExt(isMine ? "1" : "2"));
                Intent intent = new Intent(mContext, MyListActivity.class);
                // MyListActivity gets list type 3 for the viewer's own fans and 6 for another
                // user's fans, together with the user whose list is shown.
                intent.putExtra("INTENT_KEY_LIST_TYPE", isMine ? 3 : 6);
                intent.putExtra("INTENT_KEY_USER", viewUser);
                ComponentUtil.safeStart(mContext, intent);
                ((Activity) mContext).overridePendingTransition(R.anim.wtcore_slide_right_enter, R.anim.wtcore_slide_left_exit);
            } else if (viewId == R.id.followCount) {
                if (!IntentUtil.ensureLoginDialog(mContext, "5")) {
                    return;
                }
                EventUtil.onEventExtra("st_my_attention_clk",
                        EventUtil.getSceneExt("1"));
                EventUtil.onEventExtra("st_person_attention_clk",
                        EventUtil.getSceneExt(isMine ? "1" : "2"));
                Intent intent = new Intent(mContext, MyListActivity.class);
                // MyListActivity gets list type 2 for the viewer's own follows and 5 for another
                // user's follows.
                intent.putExtra("INTENT_KEY_LIST_TYPE", isMine ? 2 : 5);
                intent.putExtra("INTENT_KEY_USER", viewUser);
                ComponentUtil.safeStart(mContext, intent);
                ((Activity) mContext).overridePendingTransition(R.anim.wtcore_slide_right_enter, R.anim.wtcore_slide_left_exit);
            } else if (viewId == R.id.userIntroductionLayout) {
                EventUtil.onEventExtra("st_person_info_clk", null);
                // The clicked view is userIntroductionLayout, so on another user's profile
                // findViewById finds the child text and expands it to several lines instead of
                // opening the editor.
                if (TextUtils.equals(viewUser.getUhid(), ContentJobSchedulerHelper.getUHID())) {
                    IntentUtil.gotoEditUserInfoActivity(mContext, viewUser);
                } else {
                    ((TextView) view.findViewById(R.id.userIntroduction)).setSingleLine(false);
                }
            }
        } else if (adapterItem instanceof UserProfileAdapterModel.BaseUserInfo) {// 基本信息
            final UserProfileAdapterModel.BaseUserInfo userInfo = (UserProfileAdapterModel.BaseUserInfo) adapterItem;
            if (userInfo == null) {
                return;
            }
            int viewId = view.getId();
            // The title-bar button and the edit layout both open the editor for the profile owner.
            if (viewId == R.id.top_title_right_btn) {// 编辑基本信息
                IntentUtil.gotoEditUserInfoActivity(mContext, userInfo.wtUser);
            } else if (viewId == R.id.editMyInfoLayout) {// 编辑基本信息
                IntentUtil.gotoEditUserInfoActivity(mContext, userInfo.wtUser);
            }
        } else if (adapterItem instanceof TopicModel) {// 热点
            onClickTopic(view, (TopicModel) adapterItem, position);
        } else { // 特殊区域 （不在BaseListItem里面的）
            int viewId = view.getId();
            // The popup is built once and reused. Its listener is replaced with an empty one on
            // every click.
            if (viewId == R.id.topicRepickView) {
                if (mPickerPopupWindows == null) {
                    mPickerPopupWindows = new TopicPickerPopupWindow(mContext);
                }
                mPickerPopupWindows.mOnPopWindowListener = new TopicPickerPopupWindow.OnPopWindowListener() {
                    @Override
                    public void onItemClick(int id) {
                    }

                    @Override
                    public void onDismissPopWindow() {

                    }
                };
                TopicPickerPopupWindow popWindow = mPickerPopupWindows;
                // The x offset right-aligns the popup 20px inside the anchor's right edge. For
                // example, anchor width 100 and popup width 300 give -300 + 100 - 20 = -220, with
                // the popup placed 10px below the anchor.
                popWindow.showAsDropDown(view, -popWindow.getMeasuredWidth() + view.getWidth() - 20, 10);
            }
        }
    }

    public TopicPickerPopupWindow mPickerPopupWindows;

    /**
     * Handles clicks inside a topic row by view id. topicPosition is the adapter row; it is passed
     * to detail screens and used by deleteTopic to find the list entry again.
     */
    public final void onClickTopic(final android.view.View view, final TopicModel topicModel,
                              final int topicPosition) {

        if (topicModel == null) {
            return;
        }

        int viewId = view.getId();
        if (R.id.topicCommentArea == viewId) {
            onEventUserProfile("st_cmt_clk");
            if (!IntentUtil.ensureLoginDialog(mContext, "6")) {
                return;
            }
            // With no comments yet, the click goes to the host's mOnItemButtonClickListener.
            // Otherwise it opens the topic detail with jumpPreviewImage set to true.
            if (topicModel.getCommentCount() == 0) {
                if (mOnItemButtonClickListener != null) {
                    mOnItemButtonClickListener.onItemButtonClick(view, topicPosition);
                }
            } else {
                final boolean jumpPreviewImage = true;
                IntentUtil.gotoTopicDetailInternal(mContext, topicModel, topicPosition, jumpPreviewImage);
            }
        } else if (R.id.topicContent == viewId) {// go topicDetail
            // A forwarded topic opens its original, and nothing happens if CrashUtil.isValid rejects the
            // original.
            if (topicModel.isForwardTopic()) {// 使用转发的原文
                TopicModel originModel = topicModel.getOriginTopic();
                if(!CrashUtil.isValid(originModel)){
                    return;
                }

                final boolean jumpPreviewImage = false;
                IntentUtil.gotoTopicDetailInternal(mContext, originModel, topicPosition, jumpPreviewImage);
                return;
            }

            final boolean jumpPreviewImage = false;
            IntentUtil.gotoTopicDetailInternal(mContext, topicModel, topicPosition, jumpPreviewImage);
        } else if (R.id.topicLikeArea == viewId) {
            // Liking needs login. LikeTask then calls before with the topic, and the row's icon,
            // colour and count are redrawn from the model's liked state and like count. When after
            // reports a result other than 1, the whole list rebinds from the model.
            onEventUserProfile("st_like_clk");
            if (!IntentUtil.ensureLoginDialog(mContext, "8")) {
                return;
            }
            final Context context = mContext;
            LikeTask.likeOrCancelLike(topicModel, new LikeTask.LikeCallback() {

                @Override
                public void before(TopicModel topicModel, boolean like) {
                    // view is the like area, whose tag getView set to the row holder.
                    UserProfileHolder holder = (UserProfileHolder) view.getTag();
                    holder.likeCount.setText(topicModel.getLikeCount() == 0 ?
                            mContext.getString(R.string.wtcore_like) :
                            StringUtil.getDisplayNumber2(topicModel.getLikeCount()));
                    if (topicModel.isLiked()) {
                        if (context instanceof Activity) {
                            // The like animation runs on the row root only when the context is an
                            // Activity, and only when the model now reads as liked.
                            JSONUtil.clickLike((Activity) context, holder.topicConvertView);
                        }
                        holder.likeImage.setImageResource(R.drawable.wtcore_icon_like_pressed);
                        holder.likeCount.setTextColor(mContext.
                                getResources().getColor(R.color.wtcore_primary_focus_red));
                    } else {
                        holder.likeImage.setImageResource(R.drawable.wtcore_icon_like);
                        holder.likeCount.setTextColor(0xff929292);
                    }
                }

                @Override
                public void after(int result, TopicModel topicModel, boolean like) {
                    if (result != 1) {
                        notifyDataSetChanged();
                    }
                }
            });
        } else if (R.id.userAvatar == viewId || R.id.userName == viewId) {
            // Opening the author's home page is skipped when the adapter already lives inside
            // UserHomePageActivity.
            if (!(mContext instanceof UserHomePageActivity)) {
                IntentUtil.gotoUserHomePage(mContext, topicModel.getUser());
            }
        } else if (R.id.topicMenu == viewId) {
            // 点击菜单
            // 删除 或 举报
            WtUser user = topicModel.getUser();
            // A topic with no user counts as not the viewer's, so it gets the report menu.
            boolean isMine = false;
            if (user != null) {
                isMine = TextUtils.equals(user.getUhid(), ContentJobSchedulerHelper.getUHID());
            }

            if (isMine) {
                final ICallback deleteTopicCallback = new ICallback() {
                    @Override
                    public void run(int retCode, String retMsg, Object retData) {
                        if (retCode == 1) {
                            deleteTopic(topicModel, topicPosition);
                        }
                    }
                };
                // Both menu dialogs are built once and kept. Their click listeners are set again
                // on every click because they capture this topicModel and topicPosition, and a
                // kept listener would act on the topic clicked before.
                if (mDeleteMenuDialog == null) {
                    mDeleteMenuDialog = new WtMenuDialog(mContext);
                    ArrayList<WtMenuDialog.MenuItem> menuItems = new ArrayList<WtMenuDialog.MenuItem>();
                    menuItems.add(new WtMenuDialog.MenuItem(0, mContext.getString(R.string.wtcore_delete)));
                    mDeleteMenuDialog.mMenuList = menuItems;
                    if (mDeleteMenuDialog.mMenuAdapter != null) {
                        mDeleteMenuDialog.mMenuAdapter.notifyDataSetChanged();
                    }
                }
                mDeleteMenuDialog.mOnMenuItemClickListener = new WtMenuDialog.OnMenuItemClickListener() {
                    @Override
                    public void onItemClick(WtMenuDialog menu, int position, int itemId) {
                        // The delete menu has a single entry, so position 0 is the delete item. It
                        // opens the confirmation, and the topic is deleted only when that callback
                        // returns 1.
                        if (position == 0) {
                            deleteTopicConfirm(deleteTopicCallback);
                        }
                    }
                };
                mDeleteMenuDialog.show();
            } else {
                final WtMenuDialog.OnMenuItemClickListener reportMenuItemClickListener = new WtMenuDialog.OnMenuItemClickListener() {
                    @Override
                    public void onItemClick(WtMenuDialog menu, int position, int itemId) {
                        // The chosen reason's id is sent with the report. The event logs position
                        // + 1, so the first reason is reported as "1".
                        final WtMenuDialog.MenuItem menuItem = menu.mMenuList.get(position);
                        JSONUtil.show(R.string.topic_string_report_submit);
                        ReportTask.reportTopic(topicModel.getTopicId(), menuItem.id, null, null);
                        EventUtil.onEventExtra("st_complain_list_clk",
                                EventUtil.getSceneTypeExt("3", String.valueOf(position + 1)));
                    }
                };
                if (mReportMenuDialog == null) {
                    mReportMenuDialog = new WtMenuDialog(mContext);
                    ArrayList<WtMenuDialog.MenuItem> menuItems = new ArrayList<WtMenuDialog.MenuItem>();
                    menuItems.add(new WtMenuDialog.MenuItem(1, mContext.getString(R.string.wtcore_report)));
                    mReportMenuDialog.mMenuList = menuItems;
                    if (mReportMenuDialog.mMenuAdapter != null) {
                        mReportMenuDialog.mMenuAdapter.notifyDataSetChanged();
                    }
                }
                mReportMenuDialog.mOnMenuItemClickListener = new WtMenuDialog.OnMenuItemClickListener() {
                    @Override
                    public void onItemClick(WtMenuDialog menu, int position, int itemId) {
                        if (position == 0) {
                            // Login is checked when the report entry is picked, not when the menu
                            // first opens.
                            if (!IntentUtil.ensureLoginDialog(mContext, "15")) {
                                return;
                            }
                            if (mReportReasonDialog == null) {
                                mReportReasonDialog = new WtMenuDialog(mContext);
                                mReportReasonDialog.setMenuList(CommonUtil.getReportMenuList());
                            }
                            mReportReasonDialog.mOnMenuItemClickListener = reportMenuItemClickListener;
                            mReportReasonDialog.show();
                        }
                    }
                };
                mReportMenuDialog.show();
                onEventUserProfile("st_complain_clk");
            }
        } else if (R.id.videoArea == viewId) {
            EventUtil.onEventPicVideoClick(getCurrentScene(), String.valueOf(topicModel.getTopicId()), "2");
            // For forwarded topics, the video screen opens the original topic, matching the video
            // bound from finalMiddleTopic.
            if (topicModel.isForwardTopic()) {
                IntentUtil.gotoTopicVideoActivity(mContext, topicModel.getOriginTopic());
            } else {
                IntentUtil.gotoTopicVideoActivity(mContext, topicModel);
            }
        } else if (R.id.topicForwardArea == viewId) {
            if (!IntentUtil.ensureLoginDialog(mContext, "14")) {
                return;
            }
            // Alpha below 1 is the mark getView sets when a forwarded topic's original failed the
            // CrashUtil.getNotValidText check; such topics cannot be forwarded again.
            if (view.getAlpha() < 1) {
                return;
            }
            // The forward dialog is anchored to the clicked area. Index 0 is a quick forward, 1
            // opens the full forward editor, and 2 opens sharing.
            WtForwardDialog forwardDialog = new WtForwardDialog(mContext, view);
            forwardDialog.mOnForwardClickListener = new WtForwardDialog.OnForwardClickListener() {
                @Override
                public void onItemClick(int index) {
                    if (index == 0) {
                        //quick forward 快速转发
                        onEventUserProfile("st_forwardquick_clk");
                        ContentForwardTask.executeFastForward(topicModel, new ICallback() {
                            @Override
                            public void run(int retCode, String retMsg, Object retData) {
                                if (retCode == 1) {
                                    JSONUtil.showMiddleToast(mContext.getString(R.string.wtcore_forward_success), null, false);
                                    // On success the forward count is raised locally and the list
                                    // rebinds. For example, 4 becomes 5 on screen without
                                    // reloading the topic.
                                    topicModel.setForwardCount(topicModel.getForwardCount() + 1);
                                    notifyDataSetChanged();
                                } else {
                                    JSONUtil.show(mContext.getString(R.string.wtcore_forward_fail));
                                }
                            }
                        });
                    } else if (index == 1) { // 详细转发
                        onEventUserProfile("st_forward_clk");
                        IntentUtil.gotoPublishForward(mContext, topicModel);
                    } else if (index == 2) { //分享
                        onEventUserProfile("st_sha_clk");
                        WtShareThirdDialog shareDialog = new WtShareThirdDialog(mContext, topicModel);
                        // The share scene is "3" when viewing another user's profile and "4" on
                        // one's own, the same mapping getCurrentScene uses.
                        shareDialog.mEventScent = !TextUtils.equals(ContentJobSchedulerHelper.getUHID(),
                                mAdapterModel.userInfo.getUhid()) ? "3" : "4";
                        shareDialog.show();
                    }
                }
            };
            forwardDialog.show();
        } else if (R.id.topicContentForward == viewId) {
            final boolean jumpPreviewImage = false;
            IntentUtil.gotoTopicDetailInternal(mContext, topicModel, topicPosition, jumpPreviewImage);
        } else if (R.id.topicMiddleContentArea == viewId) {
            onEventUserProfile("st_content_forward_clk");

            if (topicModel.isForwardTopic()) {// 使用转发的原文

                TopicModel originModel = topicModel.getOriginTopic();
                if(!CrashUtil.isValid(originModel)){
                    return;
                }

                final boolean jumpPreviewImage = false;
                IntentUtil.gotoTopicDetailInternal(mContext, originModel, topicPosition, jumpPreviewImage);
                return;
            }
            final boolean jumpPreviewImage = false;
            IntentUtil.gotoTopicDetailInternal(mContext, topicModel, topicPosition, jumpPreviewImage);
        } else if (R.id.followBtn == viewId) {// 关注
            if (!IntentUtil.ensureLoginDialog(mContext, "5")) {
                return;
            }
            // An author already marked as followed ends the click without a request.
            if (CrashUtil.isFollowed(topicModel.getUser())) {
                return;
            }
            // Follow is applied before the request: the state is set and the button shows
            // "followed". On failure the state is reverted and the list rebinds, and getView then
            // shows the follow button again. On success the button keeps its followed look until a
            // rebind hides it.
            CrashUtil.setFollowUserState(topicModel.getUser(), true);
            setFollowBtn(mContext, (TextView) view, true);
            FollowUserTask.followUser(topicModel.getUser().getUhid(), new ICallback() {
                @Override
                public void run(int retCode, String retMsg, Object retData) {
                    if (retCode != 1) {
                        JSONUtil.show(R.string.topic_string_follow_user_failed);
                        CrashUtil.setFollowUserState(topicModel.getUser(), false);
                        notifyDataSetChanged();
                    } else {
                        if (mUserStatusCallBack != null) {
                            mUserStatusCallBack.onFollowSuccess();
                        }
                    }
                }
            });
        } else if (R.id.topicHomeTitle == viewId) {// 热门内容 -> 跳转到热门内容列表
            // Opens the hot topic list for the profile owner, which needs a non-null userInfo.
            if (!IntentUtil.ensureLoginDialog(mContext)) {
                return;
            }
            IntentUtil.gotoHotTopicActivity(mContext, mAdapterModel.userInfo);
        } else if (R.id.topicHomeEndBtn == viewId) {// 查看全部作品 -> 跳转到指定section 全部作品位置
            if (!IntentUtil.ensureLoginDialog(mContext)) {
                return;
            }
            // Switches the cached tab bar to ALLTOPIC and scrolls the list to row 1. This needs
            // the section row and mRecyclerView to have been set by getView beforehand.
            mProfileSectionCache.clickSection(UserProfileSection.ALLTOPIC);
            mRecyclerView.setSelection(1);
        }
    }


    /**
     * Logs the event with scene "3" on the viewer's own profile and "4" on another's. An empty
     * event name is dropped. userInfo must be non-null here.
     */
    public void onEventUserProfile(String event) {
        if (TextUtils.isEmpty(event)) {
            return;
        }
        if (TextUtils.equals(ContentJobSchedulerHelper.getUHID(), mAdapterModel.userInfo.getUhid())) {
            EventUtil.onEventExtra(event, EventUtil.getSceneExt("3"));
        } else {
            EventUtil.onEventExtra(event, EventUtil.getSceneExt("4"));
        }
    }

    /**
     * Returns "4" for the viewer's own profile and "3" otherwise. This is the reverse of
     * onEventUserProfile's mapping, and it is used for picture and video click events.
     */
    public String getCurrentScene() {
        if (TextUtils.equals(ContentJobSchedulerHelper.getUHID(),
                mAdapterModel.userInfo.getUhid())) {
            return "4";
        } else {
            return "3";
        }
    }

    /**
     * After a successful delete, this finds the row's entry again and removes it from the model's
     * full topic list. A failure only shows a message.
     */
    private void deleteTopic(final TopicModel topicModel, final int position) {
        DeleteTopicTask.deleteTopic(topicModel, new ICallback() {
            @Override
            public void run(int retCode, String retMsg, Object retData) {
                if (retCode == 1) {
                    JSONUtil.show(R.string.wtcore_delete_success);

                    // remove one
                    Object adapterItem = mAdapterModel.getItem(position);
                    if (adapterItem instanceof BaseListItem) {
                        final BaseListItem<TopicModel> baseListItem = (BaseListItem<TopicModel>) adapterItem;
                        // The entry is removed only if the row still holds this exact TopicModel
                        // instance. If the list changed while the request ran, the row at that
                        // position may now be a different topic, and nothing is removed.
                        if (baseListItem.getEntity() == topicModel) {
                            UserProfileAdapterModel adapterModel = mAdapterModel;
                            List<BaseListItem<TopicModel>> allTopicList = adapterModel.mAllTopicList;
                            if (allTopicList != null && allTopicList.contains(baseListItem)) {
                                adapterModel.mAllTopicList.remove(baseListItem);
                                // mMerged is set to false once the topic is removed, and
                                // _notifyDataSetChanged then asks the model to merge again.
                                adapterModel.mMerged = false;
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

    /**
     * The three menu dialogs are created lazily on first use and then reused. The reason dialog's
     * list comes from CommonUtil.getReportMenuList when it is built.
     */
    public WtMenuDialog mDeleteMenuDialog, mReportMenuDialog, mReportReasonDialog;

    private void deleteTopicConfirm(final ICallback callback) {
        // The confirmation dialog's texts are set once. Its callback is replaced on every call, so
        // it always acts for the topic whose menu opened it.
        if (mConfirmDeleteDialog == null) {
            mConfirmDeleteDialog = new WtAlertDialog(mContext);
            mConfirmDeleteDialog.mContent = mContext.getString(R.string.wtcore_confirm_delete_topic);
            mConfirmDeleteDialog.mButtonYes = mContext.getString(R.string.wtcore_confirm);
            mConfirmDeleteDialog.mButtonNo = mContext.getString(R.string.wtcore_cancel);
        }
        mConfirmDeleteDialog.mCallback = callback;
        mConfirmDeleteDialog.show();
    }

    public WtAlertDialog mConfirmDeleteDialog;

    /**
     * Unlike plain notifyDataSetChanged, this first asks the model to merge its data, so
     * structural changes such as a removed topic show up in the rows.
     */
    public void _notifyDataSetChanged() {
        final UserProfileAdapterModel adapterModel = mAdapterModel;
        if (adapterModel != null) {
            adapterModel.requestMergeData();
        }
        notifyDataSetChanged();
    }

    public void setFollowBtn(Context context, TextView view, boolean followed) {
        // A null view or context is ignored. The followed state uses grey text, 0xff666666, with a
        // check icon; the unfollowed state uses orange text, 0xffff8300, with an add icon.
        if (view != null && context != null) {
            int imageResId;

            if (followed) {
                view.setText(context.getString(R.string.wtcore_hasfollow));
                view.setTextColor(0xff666666);
                imageResId = R.drawable.wtcore_user_ok_gray;
            } else {
                view.setText(context.getString(R.string.wtcore_follow));
                view.setTextColor(0xffff8300);
                imageResId = R.drawable.wtcore_user_add_orange;
            }

            // setCompoundDrawables uses the drawable's existing bounds, so they are set to its
            // minimum size first. Without this the icon could draw at zero size.
            final Drawable drawable = context.getResources().getDrawable(imageResId);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                    drawable.getMinimumHeight());
            view.setCompoundDrawables(drawable, null, null, null);
        }
    }

    /**
     * Asked for the next page when the footer is first bound in the START state.
     */
    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    /**
     * Told after a successful follow.
     */
    public interface UserStatusCallBack {
        void onFollowSuccess();
    }

}
