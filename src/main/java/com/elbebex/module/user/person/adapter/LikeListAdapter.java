/*
 * Binds rows and handles their clicks for a list of likes, where each entry is a BaseListItem
 * wrapping a WtUserLike. getView inflates one of two layouts based on the view type. Type 0 shows
 * the liked topic as a full card: author, text, forwarded original, images, video and counts. Type
 * 1 shows a compact like record: the liker and a short preview of the target topic. Each bound
 * view gets a ClickListener holding its position, and onViewClick reads the same item back from
 * mAdapterModel to open pages, follow, like, forward, report or delete. Menu and confirm dialogs
 * are created on first use and kept in fields, while their listeners are replaced on every click
 * so they act on the current topic.
 */
package com.elbebex.module.user.person.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.ImageModel;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.base.entity.VideoModel;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.base.entity.WtUserLike;
import com.elbebex.module.core.common.adapter.WtBaseAdapter;
import com.elbebex.module.core.common.adapter.WtListAdapterModel;
import com.elbebex.module.core.common.task.ContentForwardTask;
import com.elbebex.module.core.common.task.DeleteTopicTask;
import com.elbebex.module.core.common.task.FollowUserTask;
import com.elbebex.module.core.common.task.ReportTask;
import com.elbebex.module.core.utils.CommonUtil;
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
import com.elbebex.module.topic.ui.adapter.holder.TopicViewHolder;
import com.elbebex.module.user.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Expects every item in mAdapterModel to be a BaseListItem whose entity is a WtUserLike. Both
 * getView and onViewClick cast to that shape, and getItemViewType decides which layout and which
 * click branches apply.
 */
public class LikeListAdapter extends WtBaseAdapter<WtListAdapterModel> {
    /**
     * Created once in showConfirmDeleteTopicDialog and reused. Only its mCallback changes between
     * uses.
     */
    public WtAlertDialog mConfirmDeleteDialog;
    /**
     * Holds a single delete entry at index 0. It is shown only from the topic menu of the current
     * user's own topics.
     */
    public WtMenuDialog mDeleteMenuDialog;
    /**
     * Shown in a type 1 row's topicImage before the real picture loads, so a recycled row does not
     * keep showing the previous row's image.
     */
    public ColorDrawable mDefaultImage = new ColorDrawable(-986896);
    /**
     * Holds a single report entry at index 0. Choosing it opens mReportReasonDialog.
     */
    public WtMenuDialog mReportMenuDialog;
    /**
     * Filled once from CommonUtil.getReportMenuList(). The item id of the chosen reason is what
     * gets passed to ReportTask.
     */
    public WtMenuDialog mReportReasonDialog;
    /**
     * Read once when the adapter is built, then passed to every bindVideoModel call in type 0
     * rows.
     */
    public int mVideoWidth = JSONUtil.getVideoMaxWidth();

    /**
     * One holder class serves both layouts. Type 0 rows fill the topic card fields plus the
     * inherited videoView. Type 1 rows fill only the avatar, name, likeCreateTime, likeContent and
     * topicArea fields, so the other fields stay null for that type.
     */
    public class ViewHolder extends VideoViewHolder {
        public TextView commentCount;
        public TextView createTime;
        public TextView followBtn;
        public TextView forwardCount;
        public WtContentView forwardTopicContent;
        public NineGridLayout imageListView;
        public TextView likeContent;
        public TextView likeCount;
        public TextView likeCreateTime;
        public ImageView likeImage;
        /**
         * Wraps the body of a type 0 card. It is clickable only when the topic is a forward, and
         * then opens the original topic.
         */
        public View middleContentArea;
        public TextView textContent;
        public View topicArea;
        public TextView topicAuthorName;
        public View topicCommentArea;
        public WtContentView topicContent;
        /**
         * Root view of a type 0 row. The like animation started in onViewClick is played on it.
         */
        public View topicConvertView;
        public View topicForwardArea;
        public ImageView topicImage;
        public View topicLikeArea;
        public View topicMenu;
        public RoundStrokeImageView userAvatar;
        public TextView userName;

        public ViewHolder() {
        }
    }

    public LikeListAdapter(Context context, WtListAdapterModel adapterModel) {
        super(context, adapterModel);
    }

    @Override
    public long getItemId(int position) {
        // Returns 0 for every position, so rows are not told apart by id.
        return 0L;
    }

    @Override
    public int getViewTypeCount() {
        // Must match the two layout cases, 0 and 1, in getView. The list keeps a separate recycle
        // pool per type, so a convertView always carries a holder that was filled for its own
        // layout.
        return 2;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Object obj;
        final ViewHolder holder;
        // The type picks the layout at inflation and again picks which binding branch runs below.
        // Both switches must stay in step.
        int type = getItemViewType(position);
        // Views are looked up only on first inflation. After that, the holder stored as the view's
        // tag is reused, so every binding step below must reset each property it might have
        // changed for an earlier item.
        if (convertView == null) {
            holder = new ViewHolder();
            switch (type) {
                case 0:
                    convertView = this.mLayoutInflater.inflate(R.layout.wttopic_topic_list_item, null);
                    holder.topicConvertView = convertView;
                    holder.userAvatar = (RoundStrokeImageView) convertView.findViewById(R.id.userAvatar);
                    holder.userName = (TextView) convertView.findViewById(R.id.userName);
                    holder.createTime = (TextView) convertView.findViewById(R.id.createTime);
                    holder.topicMenu = convertView.findViewById(R.id.topicMenu);
                    holder.followBtn = (TextView) convertView.findViewById(R.id.followBtn);
                    holder.topicContent = (WtContentView) convertView.findViewById(R.id.topicContent);
                    holder.imageListView = (NineGridLayout) convertView.findViewById(R.id.imageListView);
                    holder.videoView = (VideoView) convertView.findViewById(R.id.videoArea);
                    // Videos in list rows start muted. This is set once per inflated view, not on
                    // every bind.
                    holder.videoView.setMute(true);
                    holder.topicCommentArea = convertView.findViewById(R.id.topicCommentArea);
                    holder.commentCount = (TextView) holder.topicCommentArea.findViewById(R.id.commentCount);
                    holder.topicLikeArea = convertView.findViewById(R.id.topicLikeArea);
                    holder.likeImage = (ImageView) holder.topicLikeArea.findViewById(R.id.likeImage);
                    holder.likeCount = (TextView) holder.topicLikeArea.findViewById(R.id.likeCount);
                    holder.middleContentArea = convertView.findViewById(R.id.topicMiddleContentArea);
                    holder.forwardTopicContent = (WtContentView) convertView.findViewById(R.id.topicContentForward);
                    holder.topicForwardArea = convertView.findViewById(R.id.topicForwardArea);
                    holder.forwardCount = (TextView) convertView.findViewById(R.id.forwardCount);
                    break;
                case 1:
                    convertView = this.mLayoutInflater.inflate(R.layout.wtuser_like_topic_item, null);
                    holder.userAvatar = (RoundStrokeImageView) convertView.findViewById(R.id.userAvatar);
                    holder.userName = (TextView) convertView.findViewById(R.id.userName);
                    holder.likeCreateTime = (TextView) convertView.findViewById(R.id.likeCreateTime);
                    holder.likeContent = (TextView) convertView.findViewById(R.id.likeContent);
                    holder.topicArea = convertView.findViewById(R.id.topicArea);
                    holder.topicImage = (ImageView) holder.topicArea.findViewById(R.id.topicImage);
                    holder.topicAuthorName = (TextView) holder.topicArea.findViewById(R.id.topicAuthorName);
                    holder.textContent = (TextView) holder.topicArea.findViewById(R.id.topicContent);
                    break;
            }
            // Stored so a recycled convertView can give back its holder without calling
            // findViewById again.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        WtListAdapterModel adapterModel = this.mAdapterModel;
        if (adapterModel != null) {
            obj = adapterModel.getItem(position);
        } else {
            obj = null;
        }
        // A new listener per bind captures the current position. It is attached to every clickable
        // view in the row, so a recycled row reports the item it now shows.
        ClickListener clickListener = new ClickListener(position);
        switch (type) {
            case 0:
                // For type 0 rows the card shows the like's target topic. The whole card binds
                // from this TopicModel.
                final TopicModel topicModel = ((WtUserLike) ((BaseListItem) obj).getEntity()).getTargetTopic();
                String avatarUrl = JSONUtil.getUserAvatar(topicModel);
                ImageLoaderUtil.loadCircleAvatar(this.mContext, holder.userAvatar, avatarUrl);
                holder.userAvatar.setVipTagInfo(topicModel.getUser());
                holder.userAvatar.setOnClickListener(clickListener);
                holder.userName.setOnClickListener(clickListener);
                holder.createTime.setOnClickListener(clickListener);
                holder.userName.setText(JSONUtil.getUserName(topicModel));
                holder.createTime.setText(TimeUtil.getDisplayTime(topicModel.getCreateTime()));
                holder.createTime.setVisibility(View.VISIBLE);
                // The follow button is hidden for the signed-in user's own topics and for authors
                // already followed. Otherwise it is reset to the unfollowed look and wired to the
                // click handler.
                if (TextUtils.equals(topicModel.getUser().getUhid(), ContentJobSchedulerHelper.getUHID())) {
                    holder.followBtn.setVisibility(View.GONE);
                } else if (CrashUtil.isFollowed(topicModel.getUser())) {
                    holder.followBtn.setVisibility(View.GONE);
                } else {
                    TopicViewHolder.setFollowBtn(this.mContext, holder.followBtn, false);
                    holder.followBtn.setOnClickListener(clickListener);
                    holder.followBtn.setVisibility(View.VISIBLE);
                }
                holder.topicMenu.setOnClickListener(clickListener);
                holder.middleContentArea.setOnClickListener(clickListener);
                holder.topicForwardArea.setAlpha(1.0f);
                // middleTopic is the topic whose images and video fill the card. It is the topic
                // itself for an original post, and the forwarded original for a valid forward.
                TopicModel middleTopic = topicModel;
                // For an original post, the main text shows the topic's own content. The
                // forward-comment view and the clickable middle area are switched off.
                if (!topicModel.isForwardTopic()) {
                    holder.topicContent.setTextColor(-13421773);
                    holder.forwardTopicContent.setVisibility(View.GONE);
                    holder.middleContentArea.setClickable(false);
                    holder.middleContentArea.setBackgroundColor(16777215);
                    String topicContent = topicModel.getContent();
                    // An empty or null content hides the text view rather than showing a blank
                    // line.
                    if (TextUtils.isEmpty(topicContent)) {
                        holder.topicContent.setVisibility(View.GONE);
                    } else {
                        holder.topicContent.setVisibility(View.VISIBLE);
                        holder.topicContent.setText(topicContent, topicModel.getAtUserList(), topicModel.getTopicWellList());
                    }
                } else {
                    // For a forward, the forwarder's comment goes in forwardTopicContent. The
                    // original's text goes in topicContent inside a clickable middle area.
                    TopicModel originTopic = topicModel.getOriginTopic();
                    holder.forwardTopicContent.setText(topicModel.getContent(), topicModel.getAtUserList(), topicModel.getTopicWellList());
                    holder.forwardTopicContent.setVisibility(View.VISIBLE);
                    holder.middleContentArea.setClickable(true);
                    holder.middleContentArea.setBackgroundResource(R.drawable.wtcore_menuitem_bg_dark);
                    WtUser userOrigin = originTopic.getUser();
                    // Prefixes the original author as a mention. For example, user name "Ann" with
                    // content "hi" gives "@Ann :hi".
                    String originContent = "@" + userOrigin.getUserName() + " :" + originTopic.getContent();
                    // Adds the original author to the original topic's at-user list so the "@name"
                    // prefix can be rendered as a mention. This changes the model itself, and the
                    // contains check stops the author being added again every time the row is
                    // rebound.
                    if (originTopic.getAtUserList() == null) {
                        ArrayList<WtUser> atLists = new ArrayList<>();
                        atLists.add(userOrigin);
                        originTopic.setAtUserList(atLists);
                    } else if (!originTopic.getAtUserList().contains(userOrigin)) {
                        originTopic.getAtUserList().add(userOrigin);
                    }
                    holder.topicContent.setVisibility(View.VISIBLE);
                    holder.topicContent.setText(originContent, originTopic.getAtUserList(), originTopic.getTopicWellList());
                    // A non-empty text from CrashUtil.getNotValidText replaces the original's
                    // content. The card then takes its media from an empty TopicModel, and the
                    // forward area is dimmed to 0.4 alpha, which turns off forwarding in
                    // onViewClick.
                    String notValidText = CrashUtil.getNotValidText(originTopic);
                    if (TextUtils.isEmpty(notValidText)) {
                        middleTopic = originTopic;
                    } else {
                        holder.topicContent.setText(notValidText);
                        middleTopic = new TopicModel();
                        holder.topicForwardArea.setAlpha(0.4f);
                    }
                    holder.topicContent.setTextColor(-10066330);
                }
                holder.topicContent.setOnExpandClickListener(clickListener);
                holder.forwardTopicContent.setOnExpandClickListener(clickListener);
                // A final copy is needed so the image click listener below can read the media
                // topic.
                final TopicModel finalMiddleTopic = middleTopic;
                List<ImageModel> images = middleTopic.getImageList();
                // A null or empty image list hides the grid. Otherwise a new MyNineGridAdapter is
                // set on every bind so recycled rows show the current images.
                if (images == null || images.isEmpty()) {
                    holder.imageListView.setVisibility(View.GONE);
                } else {
                    holder.imageListView.setVisibility(View.VISIBLE);
                    holder.imageListView.setAdapter(new MyNineGridAdapter(images));
                    holder.imageListView.setOnItemClickListerner(new NineGridLayout.OnItemClickListerner() {
                        @Override
                        public void onItemClick(NineGridLayout view, View itemView, int index) {
                            // Reads the list again at click time and opens the preview only when
                            // there are images, starting at the tapped index.
                            List<ImageModel> images2 = finalMiddleTopic.getImageList();
                            if (images2 != null && !images2.isEmpty()) {
                                IntentUtil.gotoTopicImagesPreView(LikeListAdapter.this.mContext, finalMiddleTopic, index);
                            }
                        }
                    });
                }
                VideoModel videoModel = finalMiddleTopic.getVideoModel();
                holder.videoView.bindVideoModel(videoModel, this.mVideoWidth);
                holder.videoView.setOnClickListener(clickListener);
                // Each counter shows its formatted number when it is above zero and falls back to
                // a label string at zero. For example, a forward count of 0 shows the forward
                // label instead of "0".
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
                // The liked state sets both the heart icon and the count color. onViewClick's like
                // callback must make the same two changes so the row looks the same as after a
                // rebind.
                if (topicModel.isLiked()) {
                    holder.likeImage.setImageResource(R.drawable.wtcore_icon_like_pressed);
                    holder.likeCount.setTextColor(this.mContext.getResources().getColor(R.color.wtcore_primary_focus_red));
                } else {
                    holder.likeImage.setImageResource(R.drawable.wtcore_icon_like);
                    holder.likeCount.setTextColor(-7171438);
                }
                // Lets the like callback in onViewClick get this holder back from the clicked view
                // and update the icon and count in place.
                holder.topicLikeArea.setTag(holder);
                holder.topicLikeArea.setOnClickListener(clickListener);
                holder.topicCommentArea.setOnClickListener(clickListener);
                holder.topicForwardArea.setOnClickListener(clickListener);
                break;
            case 1:
                // Type 1 rows show who made the like, when, and a preview of the liked topic.
                WtUserLike like = (WtUserLike) ((BaseListItem) obj).getEntity();
                String avatarUrl2 = JSONUtil.getUserAvatar(like);
                ImageLoaderUtil.loadCircleAvatar(this.mContext, holder.userAvatar, avatarUrl2);
                holder.userAvatar.setVipTagInfo(like.getAuthor());
                holder.userName.setText(CrashUtil.getUserName(like.getAuthor()));
                holder.likeCreateTime.setText(TimeUtil.getDisplayTime(like.getLikeCreateTime()));
                holder.likeContent.setText(R.string.wtuser_like_this_comment);
                TopicModel targetTopic = like.getTargetTopic();
                if (targetTopic != null) {
                    holder.topicArea.setVisibility(View.VISIBLE);
                    // A target that fails JSONUtil.isValid is shown as deleted. It gets a
                    // placeholder image, no author and no click listener, so tapping it does
                    // nothing.
                    if (!JSONUtil.isValid(targetTopic)) {
                        holder.topicArea.setOnClickListener(null);
                        holder.topicImage.setVisibility(View.VISIBLE);
                        holder.topicImage.setImageResource(R.drawable.wtcore_photo_def);
                        holder.topicAuthorName.setVisibility(View.GONE);
                        holder.textContent.setText(R.string.wtcore_topic_has_deleted);
                    } else {
                        holder.topicArea.setOnClickListener(clickListener);
                        String imgScaleUrl = JSONUtil.getTopicPicture(like);
                        // A null picture URL hides the thumbnail. Otherwise the placeholder
                        // drawable is set first, then the image loader fills the view.
                        if (imgScaleUrl == null) {
                            holder.topicImage.setVisibility(View.GONE);
                        } else {
                            holder.topicImage.setVisibility(View.VISIBLE);
                            holder.topicImage.setImageDrawable(this.mDefaultImage);
                            ImageLoaderUtil.loadImage(this.mContext, holder.topicImage, imgScaleUrl);
                        }
                        holder.topicAuthorName.setVisibility(View.VISIBLE);
                        holder.topicAuthorName.setText("@" + JSONUtil.getUserName1(targetTopic));
                        holder.textContent.setText(targetTopic.getContent());
                    }
                } else {
                    // With no target topic at all, the preview area is hidden. Only the avatar and
                    // name stay clickable.
                    holder.topicArea.setVisibility(View.GONE);
                }
                holder.userAvatar.setOnClickListener(clickListener);
                holder.userName.setOnClickListener(clickListener);
                break;
        }
        return convertView;
    }

    @Override
    public void onViewClick(final View view, final int position) {
        Object obj;
        int id = view.getId();
        // Reads the item again from the model at the clicked position instead of keeping a
        // reference from bind time.
        WtListAdapterModel adapterModel = this.mAdapterModel;
        if (adapterModel != null) {
            obj = adapterModel.getItem(position);
        } else {
            obj = null;
        }
        int type = getItemViewType(position);
        // Clicks on items that are not a BaseListItem are ignored.
        if (obj instanceof BaseListItem) {
            WtUserLike like = (WtUserLike) ((BaseListItem) obj).getEntity();
            if (type == 1) {
                if (id == R.id.topicArea) {
                    // Does not return here. Execution falls through to the id checks below, and
                    // none of them matches topicArea, so only this navigation takes effect.
                    IntentUtil.gotoTopicDetailInternal(this.mContext, like.getTargetTopic(), position, false);
                } else if (id == R.id.userAvatar || id == R.id.userName) {
                    EventUtil.onEventExtra("st_my_cmt_person_clk", null);
                    IntentUtil.gotoUserHomePage(this.mContext, like.getAuthor());
                    return;
                }
            }
            final TopicModel targetTopic = like.getTargetTopic();
            if (id == R.id.followBtn) {
                // Follows optimistically: the user state and the button change before the request
                // returns. The step runs only when a login is confirmed and the author is not
                // already followed, so repeat taps while the button still shows are ignored.
                if (IntentUtil.ensureLogin(this.mContext) && !CrashUtil.isFollowed(targetTopic.getUser())) {
                    CrashUtil.setFollowUserState(targetTopic.getUser(), true);
                    TopicViewHolder.setFollowBtn(this.mContext, (TextView) view, true);
                    FollowUserTask.followUser(targetTopic.getUser().getUhid(), new ICallback() {
                        @Override
                        public void run(int seq, String cmd, Object object) {
                            // Any result other than 1 counts as failure. The "T.1098" command gets
                            // its own message, every other failure gets the generic one, and then
                            // the follow state is reverted and the list rebound so the button
                            // appears again.
                            if (seq != 1) {
                                if (!TextUtils.isEmpty(cmd) && cmd.equalsIgnoreCase("T.1098")) {
                                    JSONUtil.show(R.string.wtcore_shield_attention);
                                } else {
                                    JSONUtil.show(R.string.topic_string_follow_user_failed);
                                }
                                CrashUtil.setFollowUserState(targetTopic.getUser(), false);
                                LikeListAdapter.this.notifyDataSetChanged();
                            }
                        }
                    });
                }
            } else if (id == R.id.topicCommentArea) {
                if (!IntentUtil.ensureLogin(this.mContext)) {
                    return;
                }
                // With no comments yet, the click goes to the host's item-button listener, if one
                // is set, rather than opening the detail page. With comments, the detail page
                // opens with its last flag set to true.
                if (targetTopic.getCommentCount() == 0) {
                    if (this.mOnItemButtonClickListener != null) {
                        this.mOnItemButtonClickListener.onItemButtonClick(view, position);
                    }
                } else {
                    IntentUtil.gotoTopicDetailInternal(this.mContext, targetTopic, position, true);
                }
            } else if (id == R.id.topicContent) {
                // For a forward, the main text holds the original, so the original's detail page
                // opens, but only when CrashUtil.isValid accepts it. An invalid original makes the
                // tap do nothing.
                if (targetTopic.isForwardTopic()) {
                    TopicModel originTopic = targetTopic.getOriginTopic();
                    if (!CrashUtil.isValid(originTopic)) {
                        return;
                    }
                    IntentUtil.gotoTopicDetailInternal(this.mContext, originTopic, position, false);
                    return;
                }
                IntentUtil.gotoTopicDetailInternal(this.mContext, targetTopic, position, false);
            } else if (id == R.id.topicLikeArea) {
                final Context context = this.mContext;
                if (!IntentUtil.ensureLogin(context)) {
                    return;
                }
                LikeTask.likeOrCancelLike(targetTopic, new LikeTask.LikeCallback() {
                    @Override
                    public void before(TopicModel topic, boolean isFastClick) {
                        ViewHolder holder = (ViewHolder) view.getTag();
                        // Uses the same rule as getView: a formatted count when above zero,
                        // otherwise the like label.
                        holder.likeCount.setText(topic.getLikeCount() > 0 ? StringUtil.getDisplayNumber2(topic.getLikeCount()) : LikeListAdapter.this.mContext.getString(R.string.wtcore_like));
                        if (topic.isLiked()) {
                            if (context instanceof Activity) {
                                JSONUtil.clickLike((Activity) context, holder.topicConvertView);
                            }
                            // Liking a topic plays the animation on the card when the context is
                            // an Activity. It also dispatches a message through BaseApplication,
                            // but only when the topic belongs to someone else.
                            if (!TextUtils.equals(ContentJobSchedulerHelper.getUHID(), topic.getUser().getUhid())) {
                                Message msg = Message.obtain();
                                msg.what = 12301;
                                BaseApplication.dispatch(msg);
                            }
                            holder.likeImage.setImageResource(R.drawable.wtcore_icon_like_pressed);
                            holder.likeCount.setTextColor(LikeListAdapter.this.mContext.getResources().getColor(R.color.wtcore_primary_focus_red));
                            return;
                        }
                        holder.likeImage.setImageResource(R.drawable.wtcore_icon_like);
                        holder.likeCount.setTextColor(-7171438);
                    }

                    @Override
                    public void after(int status, TopicModel topic, boolean isFastClick) {
                        // A status other than 1 rebinds the whole list, so the row shows the
                        // model's like state again instead of the state drawn in before().
                        if (status != 1) {
                            LikeListAdapter.this.notifyDataSetChanged();
                        }
                    }
                });
            } else if (id != R.id.userAvatar && id != R.id.userName && id != R.id.createTime) {
                if (id == R.id.topicMenu) {
                    // The signed-in user's own topics get the delete menu. Everyone else's get the
                    // report menu.
                    if (TextUtils.equals(targetTopic.getUser().getUhid(), ContentJobSchedulerHelper.getUHID())) {
                        // Runs after the confirm dialog. Only result 1 starts the delete, and it
                        // uses the topic and position captured from this click.
                        final ICallback deleteCallback = new ICallback() {
                            @Override
                            public void run(int seq, String cmd, Object object) {
                                if (seq == 1) {
                                    LikeListAdapter.this.deleteTopic(targetTopic, position);
                                }
                            }
                        };
                        // The menu is built once. Its adapter, if already there, is told the list
                        // changed so the new single entry shows.
                        if (this.mDeleteMenuDialog == null) {
                            this.mDeleteMenuDialog = new WtMenuDialog(this.mContext);
                            ArrayList<WtMenuDialog.MenuItem> menuItemList = new ArrayList<>();
                            menuItemList.add(new WtMenuDialog.MenuItem(0, getString(R.string.wtcore_delete)));
                            this.mDeleteMenuDialog.mMenuList = menuItemList;
                            android.widget.BaseAdapter menuAdapter = this.mDeleteMenuDialog.mMenuAdapter;
                            if (menuAdapter != null) {
                                menuAdapter.notifyDataSetChanged();
                            }
                        }
                        // Replaced on every click so the delete option always refers to the topic
                        // whose menu was opened.
                        this.mDeleteMenuDialog.mOnMenuItemClickListener = new WtMenuDialog.OnMenuItemClickListener() {
                            @Override
                            public void onItemClick(WtMenuDialog dialog, int index, int flag) {
                                if (index == 0) {
                                    LikeListAdapter.this.showConfirmDeleteTopicDialog(deleteCallback);
                                }
                            }
                        };
                        this.mDeleteMenuDialog.show();
                        return;
                    }
                    // Reports targetTopic using the id of the menu item picked in whichever dialog
                    // calls it. For the reason dialog that is the chosen reason's id.
                    final WtMenuDialog.OnMenuItemClickListener reportCallback = new WtMenuDialog.OnMenuItemClickListener() {
                        @Override
                        public void onItemClick(WtMenuDialog dialog, int index, int flag) {
                            WtMenuDialog.MenuItem item = dialog.mMenuList.get(index);
                            JSONUtil.show(R.string.topic_string_report_submit);
                            ReportTask.reportTopic(targetTopic.getTopicId(), item.id, null, null);
                        }
                    };
                    if (this.mReportMenuDialog == null) {
                        this.mReportMenuDialog = new WtMenuDialog(this.mContext);
                        ArrayList<WtMenuDialog.MenuItem> menuItemList2 = new ArrayList<>();
                        menuItemList2.add(new WtMenuDialog.MenuItem(1, getString(R.string.wtcore_report)));
                        this.mReportMenuDialog.mMenuList = menuItemList2;
                        android.widget.BaseAdapter menuAdapter2 = this.mReportMenuDialog.mMenuAdapter;
                        if (menuAdapter2 != null) {
                            menuAdapter2.notifyDataSetChanged();
                        }
                    }
                    // Index 0, the only entry, opens the reason dialog with reportCallback
                    // attached. Any other index would call reportCallback directly with this
                    // menu's own item.
                    this.mReportMenuDialog.mOnMenuItemClickListener = new WtMenuDialog.OnMenuItemClickListener() {
                        @Override
                        public void onItemClick(WtMenuDialog dialog, int index, int flag) {
                            if (index == 0) {
                                // The reason list is loaded once. Only the listener is swapped for
                                // each click, so the report goes to the current topic.
                                if (LikeListAdapter.this.mReportReasonDialog == null) {
                                    LikeListAdapter.this.mReportReasonDialog = new WtMenuDialog(LikeListAdapter.this.mContext);
                                    LikeListAdapter.this.mReportReasonDialog.setMenuList(CommonUtil.getReportMenuList());
                                }
                                LikeListAdapter.this.mReportReasonDialog.mOnMenuItemClickListener = reportCallback;
                                LikeListAdapter.this.mReportReasonDialog.show();
                                return;
                            }
                            if (reportCallback != null) {
                                reportCallback.onItemClick(dialog, index, flag);
                            }
                        }
                    };
                    this.mReportMenuDialog.show();
                } else if (id == R.id.videoArea) {
                    // A forward opens the video page for the original topic. That matches getView,
                    // which took the video from the original.
                    if (targetTopic.isForwardTopic()) {
                        IntentUtil.gotoTopicVideoActivity(this.mContext, targetTopic.getOriginTopic());
                    } else {
                        IntentUtil.gotoTopicVideoActivity(this.mContext, targetTopic);
                    }
                } else if (id == R.id.topicForwardArea) {
                    // Requires login and full alpha. A row dimmed to 0.4 in getView because its
                    // original is not valid therefore never opens the forward dialog.
                    if (IntentUtil.ensureLogin(this.mContext) && view.getAlpha() >= 1.0f) {
                        WtForwardDialog forwardDialog = new WtForwardDialog(this.mContext, view);
                        forwardDialog.mOnForwardClickListener = new WtForwardDialog.OnForwardClickListener() {
                            @Override
                            public void onItemClick(int index) {
                                // Index 0 forwards right away, index 1 opens the forward editor,
                                // and index 2 opens third-party sharing.
                                if (index == 0) {
                                    ContentForwardTask.executeFastForward(targetTopic, new ICallback() {
                                        @Override
                                        public void run(int seq, String cmd, Object object) {
                                            if (seq == 1) {
                                                JSONUtil.showMiddleToast(LikeListAdapter.this.mContext.getString(R.string.wtcore_forward_success), null, false);
                                                // On success, the forward count is raised in the
                                                // model and the list rebound. A count of 0 becomes 1
                                                // and replaces the forward label with "1" without
                                                // reloading the list.
                                                targetTopic.setForwardCount(targetTopic.getForwardCount() + 1);
                                                LikeListAdapter.this.notifyDataSetChanged();
                                                return;
                                            }
                                            JSONUtil.show(LikeListAdapter.this.mContext.getString(R.string.wtcore_forward_fail));
                                        }
                                    });
                                } else if (index == 1) {
                                    IntentUtil.gotoPublishForward(LikeListAdapter.this.mContext, targetTopic);
                                } else if (index == 2) {
                                    new WtShareThirdDialog(LikeListAdapter.this.mContext, targetTopic).show();
                                }
                            }
                        };
                        forwardDialog.show();
                    }
                } else if (id == R.id.topicMiddleContentArea) {
                    // Uses the same rule as the topicContent branch: a valid forwarded original
                    // opens, an invalid one is ignored, and a non-forward opens itself.
                    if (targetTopic.isForwardTopic()) {
                        TopicModel originTopic = targetTopic.getOriginTopic();
                        if (!CrashUtil.isValid(originTopic)) {
                            return;
                        }
                        IntentUtil.gotoTopicDetailInternal(this.mContext, originTopic, position, false);
                        return;
                    }
                    IntentUtil.gotoTopicDetailInternal(this.mContext, targetTopic, position, false);
                } else if (id == R.id.topicContentForward) {
                    // The forwarder's own comment text opens the forwarding topic, not the
                    // original.
                    IntentUtil.gotoTopicDetailInternal(this.mContext, targetTopic, position, false);
                }
            } else {
                EventUtil.onEventExtra("st_my_cmt_person_clk", null);
                IntentUtil.gotoUserHomePage(this.mContext, targetTopic.getUser());
            }
        }
    }

    /**
     * Sends the delete request. DeleteTopicCallback takes the result and decides whether to remove
     * the row.
     */
    private void deleteTopic(TopicModel topic, int position) {
        DeleteTopicTask.deleteTopic(topic, new DeleteTopicCallback(topic, position));
    }

    /**
     * Keeps the topic and the position from the moment the menu was clicked. The list may change
     * before the server answers, so run checks that the position still holds this topic before
     * removing it.
     */
    public class DeleteTopicCallback implements ICallback {
        final int position;
        final TopicModel topic;

        DeleteTopicCallback(TopicModel topicModel, int position) {
            this.topic = topicModel;
            this.position = position;
        }

        @Override
        public void run(int seq, String cmd, Object object) {
            // Result 1 means success. Any other value shows the failure toast and leaves the list
            // unchanged.
            if (seq == 1) {
                JSONUtil.show(R.string.wtcore_delete_success);
                WtListAdapterModel adapterModel = LikeListAdapter.this.mAdapterModel;
                // The stored position might now hold another item or none. The checks below guard
                // the removal.
                Object object2 = adapterModel.getItem(this.position);
                if (object2 instanceof BaseListItem) {
                    // list entries hold the like; the deleted topic is its target
                    Object entity = ((BaseListItem) object2).getEntity();
                    // Compares by reference with the captured topic. The row is removed and the
                    // list rebound only when the same like object is still at that position.
                    if (entity instanceof WtUserLike && ((WtUserLike) entity).getTargetTopic() == this.topic) {
                        adapterModel.remove(this.position);
                        LikeListAdapter.this.notifyDataSetChanged();
                    }
                }
                return;
            }
            JSONUtil.show(R.string.wtcore_delete_failed);
        }
    }

    /**
     * Builds the confirm dialog and its texts once. The callback is replaced on every call so
     * confirming deletes the topic from the latest menu click.
     */
    private void showConfirmDeleteTopicDialog(ICallback callback) {
        if (this.mConfirmDeleteDialog == null) {
            this.mConfirmDeleteDialog = new WtAlertDialog(this.mContext);
            this.mConfirmDeleteDialog.mContent = getString(R.string.wtcore_confirm_delete_topic);
            this.mConfirmDeleteDialog.mButtonYes = getString(R.string.wtcore_confirm);
            this.mConfirmDeleteDialog.mButtonNo = getString(R.string.wtcore_cancel);
        }
        this.mConfirmDeleteDialog.mCallback = callback;
        this.mConfirmDeleteDialog.show();
    }
}
