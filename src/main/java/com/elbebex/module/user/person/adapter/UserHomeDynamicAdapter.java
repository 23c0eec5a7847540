/*
 * Renders a user's profile feed in a RecyclerView: each topic row shows author, text, images,
 * video and counters, and a trailing loading row drives paging through its state. The row count,
 * view types and items all come from the shared UserDynamicAdapterModel by position.
 * onBindViewHolder fills a TopicHolder or LoadingHolder and attaches a ClickListener that
 * remembers the bound position. Each click on a topic row goes to onItemClick, which reads the
 * item at that position again and branches on the clicked view's id to navigate, like, forward,
 * follow, delete or report. Background tasks answer through ICallback, where code 1 is handled as
 * success; the adapter then changes the model and refreshes the whole list.
 */
package com.elbebex.module.user.person.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.ImageModel;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.base.entity.VideoModel;
import com.elbebex.module.core.base.entity.WtDataList;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.common.LoadType;
import com.elbebex.module.core.common.task.ContentForwardTask;
import com.elbebex.module.core.common.task.DeleteTopicTask;
import com.elbebex.module.core.common.task.FollowUserTask;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.HandlerUtil;
import com.elbebex.module.core.utils.ImageLoaderUtil;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.utils.StringUtil;
import com.elbebex.module.core.utils.TimeUtil;
import com.elbebex.module.core.video.VideoView;
import com.elbebex.module.core.widget.NineGridLayout;
import com.elbebex.module.core.widget.WtAlertDialog;
import com.elbebex.module.core.widget.WtContentView;
import com.elbebex.module.core.widget.WtForwardDialog;
import com.elbebex.module.core.widget.WtMenuDialog;
import com.elbebex.module.core.widget.WtShareThirdDialog;
import com.elbebex.module.topic.helper.DialogHelper;
import com.elbebex.module.topic.task.FavoriteTask;
import com.elbebex.module.topic.task.LikeTask;
import com.elbebex.module.topic.ui.adapter.MyNineGridAdapter;
import com.elbebex.module.user.R;
import com.elbebex.module.user.person.UserHomePageActivity;
import com.elbebex.module.user.person.adapter.model.UserDynamicAdapterModel;
import com.elbebex.ui.FragmentUserHomeDynamic;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no list of its own: every count and item is read from mAdapterModel, so any data change
 * must go through that model and be followed by _notifyDataSetChanged or notifyDataSetChanged.
 */
public class UserHomeDynamicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context mContext;
    /**
     * Maximum video width, read once at construction and passed to each VideoView bind.
     */
    public int mVideoWidth;

    /**
     * Created on the first delete request and reused afterwards; only its item listener is
     * replaced each time it is shown.
     */
    public WtMenuDialog mDeleteMenuDialog;
    /**
     * Built once with fixed texts; only its callback changes between uses.
     */
    public WtAlertDialog mConfirmDeleteDialog;

    /**
     * Set by the host; called with the loading row's position when that row is bound in START
     * state or tapped to retry.
     */
    public OnLoadMoreListener mOnLoadMoreListener;
    /**
     * Notified only after a follow request started from this adapter returns code 1.
     */
    public UserStatusCallBack mUserStatusCallBack;

    public UserDynamicAdapterModel mAdapterModel;


    /**
     * Receives the adapter position of the loading row that asked for the next page.
     */
    public interface OnLoadMoreListener {
        void loadMore(int curPosition);
    }


    public UserHomeDynamicAdapter(Context context, UserDynamicAdapterModel adapterModel) {
        this.mAdapterModel = adapterModel;
        this.mContext = context;
        mVideoWidth = JSONUtil.getVideoMaxWidth();
    }

    /**
     * Asks the model to merge its data before the full refresh, so the count and items read while
     * rebinding reflect that merge; plain notifyDataSetChanged, used elsewhere in this class,
     * skips this step.
     */
    public void _notifyDataSetChanged() {
        if (mAdapterModel != null) {
            mAdapterModel.requestMergeData();
        }
        notifyDataSetChanged();
    }

    /**
     * Compares the signed-in uhid with the profile owner's uhid: one's own profile gives "4",
     * anyone else's gives "3". The value is passed as the scene to analytics events and to the
     * share dialog.
     */
    public String getCurrentScene() {
        if (TextUtils.equals(ContentJobSchedulerHelper.getUHID(), mAdapterModel.userInfo.getUhid())) {
            return "4";
        } else {
            return "3";
        }
    }

    @Override
    public int getItemCount() {
        // With no model attached the list has zero rows.
        return mAdapterModel != null ? mAdapterModel.getCount() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return mAdapterModel != null ? mAdapterModel.getItemViewType(position) : 0;
    }


    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Only view types 0 and 4 are inflated, as topic and loading rows, matching the two cases
        // handled in onBindViewHolder.
        switch (viewType) {
            case 0:
                holder = new TopicHolder(LayoutInflater.from(mContext).inflate(R.layout.wttopic_topic_list_item, parent, false));
                break;
            case 4:
                holder = new LoadingHolder(LayoutInflater.from(mContext).inflate(R.layout.wtuser_user_profile_loading_item, parent, false));
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is read from the model again rather than from the holder, so the switch follows
        // the model's current data at this position.
        int type = mAdapterModel != null ? mAdapterModel.getItemViewType(position) : 0;
        Object model = mAdapterModel.getItem(position);
        // One listener per bind, holding this position; every clickable view in the row shares it
        // and onItemClick separates them by view id.
        ClickListener listener = new ClickListener(position);
        switch (type) {

            case 0:
                // A type-0 row whose item is not a TopicModel is left as it is.
                if (!(model instanceof TopicModel)) {
                    break;
                }
                // originTopic is the row's own topic and supplies author, time and counters;
                // middleTopic supplies the images and video, either the forwarded original or the
                // topic itself.
                TopicModel middleTopic, originTopic;
                originTopic = (TopicModel) model;
                //get avatar
                String avatar = JSONUtil.getUserAvatar((originTopic));
                TopicHolder topicHolder = (TopicHolder) holder;
                ImageLoaderUtil.loadCircleAvatar(mContext, topicHolder.authorAvatar, avatar);
                // get author
                topicHolder.authorName.setText(JSONUtil.getUserName(originTopic));
                topicHolder.createTime.setText(TimeUtil.getDisplayTime(originTopic.getCreateTime()));
                topicHolder.middleContentArea.setOnClickListener(listener);
                topicHolder.sayHello.setVisibility(View.GONE);
                topicHolder.place.setVisibility(View.GONE);

                // Alpha is reset on every bind because a recycled holder may still be dimmed from
                // an invalid forward; onItemClick reads this alpha to decide whether forwarding is
                // allowed.
                topicHolder.topicForwardArea.setAlpha(1f);
                if (originTopic.isForwardTopic()) {
                    middleTopic = originTopic.getOriginTopic();
                    // 填入转帖推荐语
                    topicHolder.forwardTopicContent.setText(originTopic.getContent(), originTopic.getAtUserList(), originTopic.getTopicWellList());
                    topicHolder.forwardTopicContent.setVisibility(View.VISIBLE);
                    topicHolder.middleContentArea.setClickable(true);
                    // A forward row makes the middle area a clickable block with a dark
                    // background, which opens the original topic through onItemClick.
                    topicHolder.middleContentArea.setBackgroundResource(R.drawable.wtcore_menuitem_bg_dark);

                    WtUser user = (middleTopic).getUser();
                    // 设置原帖显示内容
                    String content = "@" + user.getUserName() + " :" + middleTopic.getContent();
                    // 把原帖作者加入@用户列表
                    if (middleTopic.getAtUserList() == null) {
                        List<WtUser> atUserList = new ArrayList<>();
                        atUserList.add(user);
                        (middleTopic).setAtUserList(atUserList);
                    } else {
                        List<WtUser> atUserList = middleTopic.getAtUserList();
                        if (!atUserList.contains(user)) {
                            atUserList.add(user);
                        }
                    }
                    // 设置用户列表、标签列表和内容
                    topicHolder.topicContent.setVisibility(View.VISIBLE);
                    topicHolder.topicContent.setText(content, middleTopic.getAtUserList(), middleTopic.getTopicWellList());
                    // A non-empty message from CrashUtil.getNotValidText replaces the original's
                    // text; middleTopic becomes an empty TopicModel, so the images and video below
                    // come from it instead of the original, and the forward area is dimmed to 0.4.
                    String errorMsg = CrashUtil.getNotValidText(middleTopic);
                    if (!TextUtils.isEmpty(errorMsg)) {
                        topicHolder.topicContent.setText(errorMsg);
                        middleTopic = new TopicModel();
                        topicHolder.topicForwardArea.setAlpha(0.4f);
                    }
                    // Forwarded text is drawn in the lighter grey; plain topics use the darker
                    // 0xFF333333 set below.
                    topicHolder.topicContent.setTextColor(0xFF666666);
                } else {
                    // The plain branch undoes what a recycled forward row may have set: forward
                    // comment hidden, middle area not clickable, transparent background.
                    topicHolder.topicContent.setTextColor(0xFF333333);
                    topicHolder.forwardTopicContent.setVisibility(View.GONE);
                    topicHolder.middleContentArea.setClickable(false);
                    topicHolder.middleContentArea.setBackgroundColor(0x00FFFFFF);

                    middleTopic = originTopic;
                    String content = middleTopic.getContent();
                    // A topic with no text hides the content view entirely instead of showing an
                    // empty line.
                    if (TextUtils.isEmpty(content)) {
                        topicHolder.topicContent.setVisibility(View.GONE);
                    } else {
                        topicHolder.topicContent.setVisibility(View.VISIBLE);
                        topicHolder.topicContent.setText(content, originTopic.getAtUserList(), originTopic.getTopicWellList());
                    }
                }
                // Both content views send expand clicks to the same listener, which handles
                // topicContent and topicContentForward by id.
                topicHolder.topicContent.setOnExpandClickListener(listener);
                topicHolder.forwardTopicContent.setOnExpandClickListener(listener);
                // 设置图片
                List<ImageModel> imageModelList = middleTopic.getImageList();
                // A null or empty image list hides the grid; otherwise a fresh MyNineGridAdapter
                // is set on each bind.
                if (imageModelList == null || imageModelList.isEmpty()) {
                    topicHolder.imageListView.setVisibility(View.GONE);
                } else {
                    topicHolder.imageListView.setVisibility(View.VISIBLE);
                    MyNineGridAdapter adapter = new MyNineGridAdapter(imageModelList);
                    topicHolder.imageListView.setAdapter(adapter);
                    // middleTopic is reassigned above, so a final copy is needed for the anonymous
                    // listener; originTopic is assigned once and can be captured directly.
                    final TopicModel finalMiddleTopic = middleTopic;
                    topicHolder.imageListView.setOnItemClickListerner(new NineGridLayout.OnItemClickListerner() {
                        @Override
                        public void onItemClick(NineGridLayout nineGridLayout, View view, int i) {
                            List<ImageModel> images = finalMiddleTopic.getImageList();
                            // The preview opens only if the topic still has images at click time;
                            // the analytics event is sent either way, with "1" here and "2" for
                            // video clicks in onItemClick.
                            if (images != null && !images.isEmpty()) {
                                IntentUtil.gotoTopicImagesPreView(mContext, finalMiddleTopic, i);
                            }
                            EventUtil.onEventPicVideoClick(getCurrentScene(), String.valueOf(originTopic.getTopicId()), "1");
                        }
                    });
                }
                //设置视频
                VideoModel videoModel = middleTopic.getVideoModel();
                // The video is bound for every topic row, from middleTopic, so a forward shows the
                // original's video and an invalid one shows the empty model's.
                topicHolder.videoView.bindVideoModel(videoModel, mVideoWidth);
                topicHolder.videoView.setOnClickListener(listener);
                topicHolder.topicForwardArea.setOnClickListener(listener);
                // Each counter shows its label string when zero and otherwise the count formatted
                // by StringUtil.getDisplayNumber2; all three counts come from originTopic, the
                // row's own topic.
                topicHolder.forwardCount.setText(originTopic.getForwardCount() == 0 ? mContext.getString(R.string.wtcore_forward) : StringUtil.getDisplayNumber2(originTopic.getForwardCount()));
                topicHolder.commentCount.setText(originTopic.getCommentCount() == 0 ? mContext.getString(R.string.wtcore_comment) : StringUtil.getDisplayNumber2(originTopic.getCommentCount()));
                topicHolder.likeCount.setText(originTopic.getLikeCount() == 0 ? mContext.getString(R.string.wtcore_like) : StringUtil.getDisplayNumber2(originTopic.getLikeCount()));
                // Both branches attach the same listener; only the icon and the count color depend
                // on the liked state.
                if (originTopic.isLiked()) {
                    topicHolder.likeImage.setImageResource(R.drawable.wtcore_icon_like_pressed);
                    topicHolder.likeCount.setTextColor(mContext.getResources().getColor(R.color.wtcore_primary_focus_red));
                    topicHolder.topicLikeArea.setOnClickListener(listener);
                } else {
                    topicHolder.likeImage.setImageResource(R.drawable.wtcore_icon_like);
                    topicHolder.likeCount.setTextColor(0xFF929292);
                    topicHolder.topicLikeArea.setOnClickListener(listener);
                }

                // The holder is stored as the like area's tag because LikeCallback.before in
                // onItemClick reads it back from the clicked view to redraw this row in place.
                topicHolder.topicLikeArea.setTag(topicHolder);
                // Author name and avatar get the click listener only when the author is not the
                // signed-in user.
                if (!TextUtils.equals(ContentJobSchedulerHelper.getUHID(), originTopic.getUser().getUhid())) {
                    topicHolder.authorName.setOnClickListener(listener);
                    topicHolder.authorAvatar.setOnClickListener(listener);
                }
                topicHolder.topicMenu.setOnClickListener(listener);
                topicHolder.topicCommentArea.setOnClickListener(listener);
                break;
            case 4:
                final LoadingHolder mLoadingHolder = (LoadingHolder) holder;
                final UserDynamicAdapterModel.ViewTypeLoading mLoading = (UserDynamicAdapterModel.ViewTypeLoading) model;
                UserDynamicAdapterModel.LoadingType loadingType = mLoading.loadingType;
                // START asks for the next page once: the call is posted to the main handler so it
                // runs after this bind pass, and the entry is switched to LOADING at once so later
                // binds of the same row only show the spinner.
                if (loadingType == UserDynamicAdapterModel.LoadingType.START) {
                    if (mOnLoadMoreListener != null) {
                        HandlerUtil.postMainHandlerTask(new Runnable() {
                            @Override
                            public void run() {
                                // The listener is read again when the task runs, so one cleared in
                                // the meantime is not called.
                                OnLoadMoreListener loadMoreListener = mOnLoadMoreListener;
                                if (loadMoreListener != null) {
                                    loadMoreListener.loadMore(position);
                                }
                            }
                        });
                    }
                    mLoading.loadingType = UserDynamicAdapterModel.LoadingType.LOADING;
                    JSONUtil.setVisibility(mLoadingHolder.loadMoreLoading, View.VISIBLE);
                    mLoadingHolder.loadMoreText.setText(R.string.wtcore_loading_2);
                } else if (loadingType == UserDynamicAdapterModel.LoadingType.LOADING) {
                    JSONUtil.setVisibility(mLoadingHolder.loadMoreLoading, View.VISIBLE);
                    mLoadingHolder.loadMoreText.setText(R.string.wtcore_loading_2);
                } else if (loadingType == UserDynamicAdapterModel.LoadingType.FAILED) {
                    JSONUtil.setVisibility(mLoadingHolder.loadMoreLoading, View.GONE);
                    mLoadingHolder.loadMoreText.setText(R.string.wtcore_loading_falied);
                } else if (loadingType == UserDynamicAdapterModel.LoadingType.NOMORE) {
                    JSONUtil.setVisibility(mLoadingHolder.loadMoreLoading, View.GONE);
                    mLoadingHolder.loadMoreText.setText(R.string.wtcore_loading_empty);
                } else if (loadingType == UserDynamicAdapterModel.LoadingType.EMPTY_BUT_HAS_MORE) {
                    JSONUtil.setVisibility(mLoadingHolder.loadMoreLoading, View.GONE);
                    mLoadingHolder.loadMoreText.setText(R.string.wtcore_loading_click_load_more);
                }

                // setOnClickListener
                if (loadingType == UserDynamicAdapterModel.LoadingType.FAILED || loadingType == UserDynamicAdapterModel.LoadingType.EMPTY_BUT_HAS_MORE) {
                    mLoadingHolder.contentView.setTag(mLoadingHolder);
                    mLoadingHolder.contentView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Object tag = v.getTag();
                            // The holder is taken from the tag set above, and the model entry
                            // switches to LOADING so a rebind during the request keeps showing the
                            // spinner.
                            if (tag instanceof LoadingHolder) {
                                LoadingHolder loadingHolder = (LoadingHolder) tag;
                                mLoading.loadingType = UserDynamicAdapterModel.LoadingType.LOADING;
                                JSONUtil.setVisibility(loadingHolder.loadMoreLoading, View.VISIBLE);
                                loadingHolder.loadMoreText.setText(R.string.wtcore_loading_2);
                            }
                            // The listener removes itself before asking for more, so repeated taps
                            // lead to one loadMore call until a later bind attaches it again.
                            v.setOnClickListener(null);
                            OnLoadMoreListener loadMoreListener = mOnLoadMoreListener;
                            if (loadMoreListener != null) {
                                loadMoreListener.loadMore(position);
                            }
                        }
                    });
                } else {
                    mLoadingHolder.contentView.setOnClickListener(null);
                }
                // show empty/ show loading
                if (loadingType == UserDynamicAdapterModel.LoadingType.NOMORE) {
                    mLoadingHolder.topicEmptyView.setVisibility(View.VISIBLE);
                    mLoadingHolder.topicLoadingView.setVisibility(View.GONE);
                } else {
                    mLoadingHolder.topicLoadingView.setVisibility(View.VISIBLE);
                    mLoadingHolder.topicEmptyView.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Looks up every view of a topic row once at creation; commentCount, likeCount and likeImage
     * are searched inside their own areas rather than the whole row.
     */
    public class TopicHolder extends RecyclerView.ViewHolder {
        public View topicConvertView;
        public ImageView authorAvatar;
        public TextView authorName;
        public TextView createTime;
        public LinearLayout sayHello;
        public TextView place;
        public View topicMenu;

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
        public VideoView videoView;
        public View topicHotTitle;
        public TextView topicHotEnd;

        public TopicHolder(@NonNull View contentView) {
            super(contentView);
            this.topicConvertView = contentView;
            authorAvatar = contentView.findViewById(R.id.userAvatar);
            authorName = contentView.findViewById(R.id.userName);
            createTime = contentView.findViewById(R.id.createTime);
            topicMenu = contentView.findViewById(R.id.topicMenu);
            followBtn = contentView.findViewById(R.id.followBtn);
            topicContent = contentView.findViewById(R.id.topicContent);
            imageListView = contentView.findViewById(R.id.imageListView);
            middleContentArea = contentView.findViewById(R.id.topicMiddleContentArea);
            forwardTopicContent = contentView.findViewById(R.id.topicContentForward);
            topicForwardArea = contentView.findViewById(R.id.topicForwardArea);
            forwardCount = contentView.findViewById(R.id.forwardCount);
            topicCommentArea = contentView.findViewById(R.id.topicCommentArea);
            commentCount = topicCommentArea.findViewById(R.id.commentCount);
            topicLikeArea = contentView.findViewById(R.id.topicLikeArea);
            likeImage = topicLikeArea.findViewById(R.id.likeImage);
            likeCount = topicLikeArea.findViewById(R.id.likeCount);
            videoView = (VideoView) contentView.findViewById(R.id.videoArea);
            // Inline videos in the feed start muted.
            videoView.setMute(true);

            topicHotTitle = contentView.findViewById(R.id.topicHomeTitle);
            topicHotEnd = contentView.findViewById(R.id.topicHomeEndBtn);
            sayHello = (LinearLayout) contentView.findViewById(R.id.say_hello);
            place = (TextView) contentView.findViewById(R.id.place);
        }
    }


    /**
     * Views of the trailing loading row: a spinner and text for paging, plus separate empty and
     * loading blocks chosen by state.
     */
    public class LoadingHolder extends RecyclerView.ViewHolder {
        public View contentView;
        public View loadMoreLoading;
        public TextView loadMoreText;
        public View topicEmptyView;
        public View topicLoadingView;

        public LoadingHolder(@NonNull View contentView) {
            super(contentView);
            this.contentView = contentView;
            loadMoreLoading = contentView.findViewById(R.id.loadingView);
            loadMoreText = contentView.findViewById(R.id.loadingText);
            topicEmptyView = contentView.findViewById(R.id.topicEmptyView);
            topicLoadingView = contentView.findViewById(R.id.topicLoadingView);
        }
    }

    /**
     * Carries the position captured at bind time into onItemClick, which resolves the item again
     * from the model at that position.
     */
    public class ClickListener implements View.OnClickListener {
        public int position;

        public ClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            onItemClick(this.position, v);
        }
    }

    /**
     * Returns early when there is no model or the item at the position is not a TopicModel, so
     * only topic rows reach the branches below.
     */
    protected void onItemClick(final int position, View v) {
        if (mAdapterModel == null)
            return;
        Object obj = mAdapterModel.getItem(position);
        final TopicModel model = obj instanceof TopicModel ? (TopicModel) obj : null;
        if (model == null)
            return;
        int id = v.getId();
        // Topic text opens the detail page; for a forward it opens the original only when
        // CrashUtil.isValid accepts it, and otherwise the click does nothing.
        if (id == R.id.topicContent) {
            if (model.isForwardTopic()) {
                if (CrashUtil.isValid(model.getOriginTopic())) {
                    IntentUtil.gotoTopicDetailInternal(mContext, model.getOriginTopic(), position, false);
                }
            } else {
                IntentUtil.gotoTopicDetailInternal(mContext, model, position, false);
            }
        } else if (id == R.id.topicMiddleContentArea) {
            // Same navigation as a text click, with an analytics event first.
            onEventUserProfile("st_topic_forward_clk");
            if (model.isForwardTopic()) {
                if (CrashUtil.isValid(model.getOriginTopic())) {
                    IntentUtil.gotoTopicDetailInternal(mContext, model.getOriginTopic(), position, false);
                }
            } else {
                IntentUtil.gotoTopicDetailInternal(mContext, model, position, false);
            }
        } else if (id == R.id.topicLikeArea) {
            onEventUserProfile("st_like_clk");
            final Context mCtx = mContext;
            // ensureLoginDialog returning false abandons the like before any request or redraw.
            if (!IntentUtil.ensureLoginDialog(mCtx, "8")) {
                return;
            }
            LikeTask.likeOrCancelLike(model, new LikeTask.LikeCallback() {
                @Override
                public void before(TopicModel currentObj, boolean likeNotCancle) {
                    // before redraws this row from currentObj's count and liked state, using the
                    // holder tagged on the like area; JSONUtil.clickLike is called with the row
                    // view only when the topic is liked and the context is an Activity.
                    TopicHolder holder = (TopicHolder) v.getTag();
                    holder.likeCount.setText(currentObj.getLikeCount() == 0 ? mContext.getString(R.string.wtcore_like) : StringUtil.getDisplayNumber2(currentObj.getLikeCount()));
                    if (currentObj.isLiked()) {
                        if (mCtx instanceof Activity) {
                            JSONUtil.clickLike((Activity) mCtx, holder.topicConvertView);
                        }
                        holder.likeImage.setImageResource(R.drawable.wtcore_icon_like_pressed);
                        holder.likeCount.setTextColor(mContext.getResources().getColor(R.color.wtcore_primary_focus_red));
                    } else {
                        holder.likeImage.setImageResource(R.drawable.wtcore_icon_like);
                        holder.likeCount.setTextColor(0xFF929292);
                    }
                }

                @Override
                public void after(int code, TopicModel currentObj, boolean isLikeOrNot) {
                    // Any code other than 1 forces a full refresh so the row is redrawn from the
                    // model rather than from what before drew.
                    if (code != 1) {
                        notifyDataSetChanged();
                    }
                }
            });
        } else if (id == R.id.topicCommentArea) {
            onEventUserProfile("st_cmt_clk");
            if (!IntentUtil.ensureLoginDialog(mContext, "6")) {
                return;
            }
            IntentUtil.gotoTopicDetailInternal(mContext, model, position, true);
        } else if (id == R.id.topicForwardArea) { // 转发
            if (!IntentUtil.ensureLoginDialog(mContext, "14")) {// 如果没登录 先登录
                return;
            }
            // The alpha below 1 is the 0.4 set in onBindViewHolder for a topic that failed
            // CrashUtil.getNotValidText, so dimming and blocking stay tied together.
            float int_alpha = v.getAlpha();
            if (int_alpha < 1f) {
                return;// 失效的转帖不让转发
            }
            WtForwardDialog dialog = new WtForwardDialog(mContext, v);
            dialog.mOnForwardClickListener = new WtForwardDialog.OnForwardClickListener() {
                @Override
                public void onItemClick(int pos) {
                    // Options by index: 0 forwards at once through ContentForwardTask, 1 opens the
                    // forward editor, 2 opens the share dialog with the current scene.
                    switch (pos) {
                        case 0:
                            onEventUserProfile("st_forwardquick_clk");
                            ContentForwardTask.executeFastForward(model, new ICallback() {
                                @Override
                                public void run(int code, String msg, Object msgModel) {
                                    if (code == 1) {
                                        JSONUtil.showMiddleToast(mContext.getString(R.string.wtcore_forward_success), null, false);
                                        // On success the forward count is raised locally by one
                                        // and the list refreshed, instead of reloading the topic
                                        // from the server.
                                        model.setForwardCount(model.getForwardCount() + 1);
                                        notifyDataSetChanged();
                                    } else {
                                        JSONUtil.show(mContext.getString(R.string.wtcore_forward_fail));
                                    }
                                }
                            });
                            break;
                        case 1:
                            onEventUserProfile("st_forward_clk");
                            IntentUtil.gotoPublishForward(mContext, model);
                            break;
                        case 2:
                            onEventUserProfile("st_sha_clk");
                            WtShareThirdDialog dialog = new WtShareThirdDialog(mContext, model);
                            dialog.mEventScent = getCurrentScene();
                            dialog.show();
                            break;
                        default:
                            break;
                    }
                }
            };
            dialog.show();
        } else if (id == R.id.userAvatar || id == R.id.userName) {
            //进入TA的主页
            if (!(mContext instanceof UserHomePageActivity)) {
                IntentUtil.gotoUserHomePage(mContext, model.getUser());
            }
        } else if (id == R.id.followBtn) {
            if (!IntentUtil.ensureLoginDialog(mContext, "5")) {
                return;
            }
            // An already followed user is ignored; otherwise the follow state and button change
            // before the request, and any code other than 1 reverts the state and refreshes the
            // list. The message "T.1098" selects a different toast.
            if (CrashUtil.isFollowed(model.getUser())) {
                return;
            }
            CrashUtil.setFollowUserState(model.getUser(), true);
            TextView followView = (TextView) v;
            if (mContext != null) {
                followView.setText(mContext.getString(R.string.wtcore_hasfollow));
                followView.setTextColor(0xFF666666);
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.wtcore_user_ok_gray);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                followView.setCompoundDrawables(drawable, null, null, null);
            }
            FollowUserTask.followUser(model.getUser().getUhid(), new ICallback() {
                @Override
                public void run(int code, String s, Object o) {
                    if (code != 1) {
                        if (!TextUtils.isEmpty(s) && s.equalsIgnoreCase("T.1098")) {
                            JSONUtil.show(R.string.wtcore_shield_attention);
                        } else {
                            JSONUtil.show(R.string.topic_string_follow_user_failed);
                        }
                        CrashUtil.setFollowUserState(model.getUser(), false);
                        notifyDataSetChanged();
                    } else {
                        if (mUserStatusCallBack != null) {
                            mUserStatusCallBack.onFollowedSuccess();
                        }
                    }
                }
            });
        } else if (id == R.id.topicMenu) {
            // The menu callbacks get an adapter position from the dialog, which is used for
            // removal and deletion instead of the click position.
            JSONUtil.showMenuDialogForTaDynamic(mContext, model, position, new DialogHelper.DialogMenuCallback() {

                @Override
                public void onUnfavorite(TopicModel topicModel, int adapterPosition) {
                    EventUtil.onEventExtra("st_feed_more_unlike_clk", null);
                    // The row is removed locally before the report request and whatever its
                    // result; the toast shows only for code 1.
                    boolean removed = mAdapterModel.remove(adapterPosition);
                    if (removed) {
                        notifyDataSetChanged();
                    }

                    FavoriteTask.reportUnInterested(model.getTopicId(), new ICallback() {
                        @Override
                        public void run(int code, String s, Object o) {
                            if (code == 1) {
                                JSONUtil.show(com.elbebex.module.topic.R.string.topic_string_uninteresting_toast);
                            }
                        }
                    });
                }

                @Override
                public void onCancelFollow(WtUser user) {

                }

                @Override
                public void onDelete(final TopicModel model, final int adapterPosition) {
                    // Deletion runs in three steps: this menu, a confirm dialog, then deleteTopic,
                    // which runs only when the confirm callback returns code 1.
                    final ICallback confirmDeleteCallback = new ICallback() {
                        @Override
                        public void run(int code, String s, Object o) {
                            if (code == 1) {
                                deleteTopic(model, adapterPosition);
                            }
                        }
                    };
                    // The menu has a single item with id 0, which is the only case handled by the
                    // listener below.
                    if (mDeleteMenuDialog == null) {
                        mDeleteMenuDialog = new WtMenuDialog(mContext);
                        ArrayList<WtMenuDialog.MenuItem> list = new ArrayList<>();
                        list.add(new WtMenuDialog.MenuItem(0, mContext.getString(R.string.wtcore_delete)));
                        mDeleteMenuDialog.mMenuList = list;
                        BaseAdapter menuAdapter = mDeleteMenuDialog.mMenuAdapter;
                        if (menuAdapter != null) {
                            menuAdapter.notifyDataSetChanged();
                        }
                    }
                    // Replaced on each delete so the cached menu acts on the topic just chosen.
                    mDeleteMenuDialog.mOnMenuItemClickListener = new WtMenuDialog.OnMenuItemClickListener() {
                        @Override
                        public void onItemClick(WtMenuDialog menuDialog, int superViewPosition, int adapterPosition) {
                            switch (superViewPosition) {
                                case 0:
                                    showConfirmDeleteDialog(confirmDeleteCallback);
                                    break;
                                default:
                                    break;
                            }
                        }
                    };
                    mDeleteMenuDialog.show();
                }
            });
        } else if (id == R.id.videoArea) {
            // The event is sent before navigation with "2"; a forward opens the original topic's
            // video page.
            EventUtil.onEventPicVideoClick(getCurrentScene(), String.valueOf(model.getTopicId()), "2");
            if (model.isForwardTopic()) {
                IntentUtil.gotoTopicVideoActivity(mContext, model.getOriginTopic());
            } else {
                IntentUtil.gotoTopicVideoActivity(mContext, model);
            }
        } else if (id == R.id.topicContentForward) {
            // The forward comment opens the row's own topic, not the original.
            IntentUtil.gotoTopicDetailInternal(mContext, model, position, false);
        } else if (id == R.id.topicHomeTitle) {
            EventUtil.onEventExtra("st_person_hot_clk", null);
            // Opens the hot-topic page for the profile's user only after login succeeds.
            if (IntentUtil.ensureLoginDialog(mContext)) {
                IntentUtil.gotoHotTopicActivity(mContext, mAdapterModel.userInfo);
            }
        }
    }

    /**
     * Reuses one dialog; setting mCallback on every call makes the latest confirm action the one
     * that runs.
     */
    private void showConfirmDeleteDialog(final ICallback o) {
        if (mConfirmDeleteDialog == null) {
            mConfirmDeleteDialog = new WtAlertDialog(mContext);
            mConfirmDeleteDialog.mContent = mContext.getString(R.string.wtcore_confirm_delete_topic);
            mConfirmDeleteDialog.mButtonYes = mContext.getString(R.string.wtcore_confirm);
            mConfirmDeleteDialog.mButtonNo = mContext.getString(R.string.wtcore_cancel);
        }
        mConfirmDeleteDialog.mCallback = o;
        mConfirmDeleteDialog.show();
    }

    /**
     * After the server confirms, the item at adapterPosition is compared by identity with the
     * deleted model; if the list changed meanwhile nothing is removed locally, though the success
     * toast has already shown.
     */
    private void deleteTopic(final TopicModel model, final int adapterPosition) {
        DeleteTopicTask.deleteTopic(model, new ICallback() {
            @Override
            public void run(int code, String s, Object o) {
                if (code == 1) {
                    JSONUtil.show(R.string.wtcore_delete_success);
                    Object obj = mAdapterModel.getItem(adapterPosition);
                    TopicModel item = obj instanceof TopicModel ? (TopicModel) obj : null;
                    if (item == null || item != model) {
                        return;
                    }
                    WtDataList<TopicModel> allTopicList = mAdapterModel.mAllTopicList;
                    if (allTopicList != null && allTopicList.contains(item)) {
                        mAdapterModel.mAllTopicList.remove(item);
                        // mMerged is cleared whenever the topic leaves mAllTopicList; the refresh
                        // below is plain notifyDataSetChanged, without requestMergeData.
                        mAdapterModel.mMerged = false;
                    }
                    notifyDataSetChanged();
                } else {
                    JSONUtil.show(R.string.wtcore_delete_failed);
                }
            }
        });
    }

    /**
     * Uses the same uhid comparison as getCurrentScene to attach scene "4" or "3"; empty or null
     * event names are dropped.
     */
    public void onEventUserProfile(String event) {
        if (TextUtils.isEmpty(event)) {
            return;
        }
        if (TextUtils.equals(ContentJobSchedulerHelper.getUHID(), mAdapterModel.userInfo.getUhid())) {
            EventUtil.onEventExtra(event, EventUtil.getSceneExt("4"));
        } else {
            EventUtil.onEventExtra(event, EventUtil.getSceneExt("3"));
        }
    }

    /**
     * Host hook for a completed follow.
     */
    public interface UserStatusCallBack {
        void onFollowedSuccess();
    }
}
