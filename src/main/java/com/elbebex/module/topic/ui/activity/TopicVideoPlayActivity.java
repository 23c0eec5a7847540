package com.elbebex.module.topic.ui.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.datarepository.GetAllSayHelloTextHelper;
import com.elbebex.im.CustomMessageData;
import com.elbebex.module.core.base.BaseActivity;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.CommentModel;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.common.LoadType;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.widget.LoadListView;
import com.elbebex.module.core.widget.RoundStrokeImageView;
import com.elbebex.module.core.widget.WtBottomGridDialog;
import com.elbebex.module.core.widget.WtContentView;
import com.elbebex.module.core.widget.WtDownloadFileDialog;
import com.elbebex.module.core.widget.WtInputCommentManager;
import com.elbebex.module.core.widget.WtMenuDialog;
import com.elbebex.module.topic.R;
import com.elbebex.module.topic.task.GetCommentTask;
import com.elbebex.module.topic.task.GetForwardListTask;
import com.elbebex.module.topic.task.GetLikeListTask;
import com.elbebex.module.topic.task.GetTopicVideoTask;
import com.elbebex.module.topic.task.LikeTask;
import com.elbebex.module.topic.ui.adapter.TopicVideoListAdapter;
import com.elbebex.module.topic.ui.adapter.model.TopicVideoListAdapterModel;
import com.elbebex.module.topic.ui.view.CommentSlideLayout;
import com.elbebex.module.topic.ui.view.TopicDetailSectionView;
import com.elbebex.module.topic.util.TopicDetailSection;
import com.elbebex.video.exo.MediaManager;
import com.google.android.exoplayer2.ui.PlayerView;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Swipe video feed (action TOPIC_SCROLL_VIDEO, extra TOPIC): one page per video post, played by the
 * shared ExoPlayer of MediaManager in a container moved to the page on screen, with the comment area
 * of the post playing. Pages come from GetTopicVideoTask; its listeners are the
 * VideoFeed* and VideoPage* classes.
 */
public class TopicVideoPlayActivity extends BaseActivity implements WtInputCommentManager.OnCommentCallback {

    /**
     * Views and helpers of the comment area.
     */
    public static class CommentAreaObjects {
        public CommentSlideLayout mCommentLayout;
        public TopicDetailSectionView mSectionView;
        public LoadListView mListView;
        public View mEmptyView;
        public ImageView mLikeImage;
        public android.view.animation.Animation mLikeImageAnimation;
        public TopicVideoListAdapterModel mTopicVideoListAdapterModel;
        public TopicVideoListAdapter mTopicVideoListAdapter;
        public CommentDialogManager mCommentDialogManager;
        public ForwardListDialogManager mForwardListDialogManager;
    }

    /**
     * The views of one page. The page listeners reach the activity through activity.
     */
    public static class VideoPageViewHolder implements View.OnClickListener {
        public final TopicVideoPlayActivity activity;
        public final View mRoot;
        public final TextView mUserName;
        public final RoundStrokeImageView mUserAvatar;
        public final TextView mFollowUserButton;
        public final WtContentView mTopicContent;
        public final TextView mLikeText;
        public final TextView mCommentCount;
        public final ImageView mCover;
        public WtDownloadFileDialog mDownloadFileDialog;
        public WtMenuDialog mReportReasonDialog;
        public WtBottomGridDialog mMoreGridDialog;
        public TopicModel mTopicModel;

        public VideoPageViewHolder(TopicVideoPlayActivity activity, View root) {
            this.activity = activity;
            mRoot = root;
            mUserName = root.findViewById(R.id.userName);
            mUserAvatar = root.findViewById(R.id.userAvatar);
            mFollowUserButton = root.findViewById(R.id.followUserButton);
            mTopicContent = root.findViewById(R.id.topicContent);
            mLikeText = root.findViewById(R.id.likeText);
            mCommentCount = root.findViewById(R.id.commentCount);
            mCover = root.findViewById(R.id.videoCover);
            mUserName.setOnClickListener(this);
            mUserAvatar.setOnClickListener(this);
            mFollowUserButton.setOnClickListener(this);
            root.findViewById(R.id.likeBar).setOnClickListener(this);
            root.findViewById(R.id.commentBar).setOnClickListener(this);
            root.findViewById(R.id.moreButton).setOnClickListener(this);
            mCommentCount.setOnClickListener(this);
        }

        public void bind(TopicModel topicModel) {
            mTopicModel = topicModel;
            WtUser user = topicModel.getUser();
            mUserName.setText(user == null ? "" : "@" + user.getUserName());
            mFollowUserButton.setVisibility(View.GONE);
            String content = topicModel.getContent();
            if (TextUtils.isEmpty(content)) {
                mTopicContent.setVisibility(View.GONE);
            } else {
                SpannableString text = new SpannableString(content);
                text.setSpan(new VideoPageContentSpan(this), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mTopicContent.setVisibility(View.VISIBLE);
                mTopicContent.setMovementMethod(LinkMovementMethod.getInstance());
                mTopicContent.setFoldMaxLines(2);
                mTopicContent.setText(text);
            }
            setCommentCount(topicModel);
            setStopStatus();
        }

        public void setCommentCount(TopicModel topicModel) {
            if (topicModel == null) {
                return;
            }
            mLikeText.setText(String.valueOf(Math.max(0, topicModel.getLikeCount())));
            mLikeText.setSelected(topicModel.isLiked());
            mCommentCount.setText(String.valueOf(Math.max(0, topicModel.getCommentCount())));
        }

        /** The page shows its cover while its video is not the one playing. */
        public void setStopStatus() {
            mCover.setVisibility(View.VISIBLE);
        }

        public void setPlayingStatus() {
            mCover.setVisibility(View.GONE);
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            TopicModel topic = activity.mCurrentTopicModel != null ? activity.mCurrentTopicModel : mTopicModel;
            if (topic == null) {
                return;
            }
            if (id == R.id.userName || id == R.id.userAvatar) {
                IntentUtil.gotoUserHomePage(activity, topic.getUser());
            } else if (id == R.id.followUserButton) {
                activity.sayHello(topic);
            } else if (id == R.id.likeBar) {
                if (!IntentUtil.ensureLoginDialog(activity, "8")) {
                    return;
                }
                int[] location = new int[2];
                v.getLocationOnScreen(location);
                LikeTask.likeOrCancelLike(topic, new VideoPageLikeCallback(this, v,
                        location[0], location[1], v.getWidth() / 2, v.getHeight() / 2));
            } else if (id == R.id.commentBar) {
                showCommentInput(activity, topic, null, activity);
            } else if (id == R.id.commentCount) {
                activity.commentLayoutEnter();
            } else if (id == R.id.moreButton) {
                if (mMoreGridDialog == null) {
                    mMoreGridDialog = new WtBottomGridDialog(activity);
                }
                ArrayList<WtBottomGridDialog.MenuItem> menuList = new ArrayList<>();
                menuList.add(new WtBottomGridDialog.MenuItem(2, R.drawable.heart_icon, activity.getString(R.string.topic_video_save)));
                menuList.add(new WtBottomGridDialog.MenuItem(3, R.drawable.wtcore_icon_alert, activity.getString(R.string.wtcore_report)));
                mMoreGridDialog.mMenuList = menuList;
                if (mMoreGridDialog.mMenuAdapter != null) {
                    mMoreGridDialog.mMenuAdapter.notifyDataSetChanged();
                }
                mMoreGridDialog.mBottomGridClickListener = new VideoPageMoreMenuClickListener(this);
                mMoreGridDialog.show();
            }
        }
    }

    /**
     * One page per post of mDataList; each page's root is tagged with its holder and has the
     * position as its id, which the page transformer VideoFeedPageTransformer reads.
     */
    public class VideoPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mDataList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View page = LayoutInflater.from(container.getContext()).inflate(R.layout.wttopic_video_play_page, container, false);
            page.setId(position);
            VideoPageViewHolder holder = new VideoPageViewHolder(TopicVideoPlayActivity.this, page);
            holder.bind(mDataList.get(position));
            page.setTag(holder);
            container.addView(page);
            if (mVideoPageViewHolder == null && position == mCurrentPosition) {
                mVideoPageViewHolder = holder;
            }
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    public ViewPager mViewPager;
    public VideoPagerAdapter mPagerAdapter;
    public View mGuideScrollView;
    public FrameLayout mVideoFloatContainer;
    public final List<TopicModel> mDataList = new ArrayList<>();
    public int mCurrentPosition;
    public int mPlayPosition = -1;
    public int mPageNumber;
    public boolean mLoading;
    public TopicModel mCurrentTopicModel;
    public VideoPageViewHolder mVideoPageViewHolder;
    public final CommentAreaObjects mCommentAreaObjects = new CommentAreaObjects();
    public TopicDetailSection mSectionType = TopicDetailSection.COMMENT;
    public WtInputCommentManager mInputCommentManager;
    public List<String> mSayHelloTextList;

    /** Forward rows are answered by comments on the forwarding post; the list reloads after one. */
    public final WtInputCommentManager.OnCommentCallback mForwardTopicCommentCallback = (res, obj) -> {
        if (res == 1) {
            JSONUtil.show(R.string.topic_comment_upload_success);
            reloadListData(this);
        }
    };

    /** 10002: the player is ready, so the playing page drops its cover. */
    public final Handler mMsgHandler = new Handler(Looper.getMainLooper(), this::onPlayerMessage);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TopicModel topic = (TopicModel) getIntent().getSerializableExtra("TOPIC");
        setContentView(R.layout.wttopic_video_play_activity);
        mGuideScrollView = findViewById(R.id.guideScrollView);
        mViewPager = findViewById(R.id.viewpager);
        mVideoFloatContainer = new FrameLayout(this);
        mVideoFloatContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        PlayerView playerView = new PlayerView(this);
        playerView.setPlayer(MediaManager.instance().mSimpleExoPlayer);
        mVideoFloatContainer.addView(playerView);
        if (topic != null && topic.getVideoModel() != null) {
            mDataList.add(topic);
        }
        mPagerAdapter = new VideoPagerAdapter();
        mViewPager.setAdapter(mPagerAdapter);
        mViewPager.setPageTransformer(false, new VideoFeedPageTransformer(this));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mCurrentPosition = position;
            }
        });
        findViewById(R.id.backButton).setOnClickListener(v -> finish());

        CommentAreaObjects area = mCommentAreaObjects;
        area.mCommentLayout = findViewById(R.id.commentLayout);
        area.mCommentLayout.setOnSlideFinishListener(new VideoFeedCommentSlideFinishListener(this));
        area.mLikeImage = findViewById(R.id.likeImage);
        area.mSectionView = findViewById(R.id.topicDetailListSectionView);
        area.mSectionView.setOnItemClickListener(new VideoFeedSectionClickListener(this));
        area.mEmptyView = findViewById(R.id.listEmptyView);
        area.mEmptyView.setOnClickListener(new VideoFeedEmptyViewClickListener(this));
        area.mTopicVideoListAdapterModel = new TopicVideoListAdapterModel();
        area.mTopicVideoListAdapter = new TopicVideoListAdapter(this, topic, area.mTopicVideoListAdapterModel);
        area.mListView = findViewById(R.id.listView);
        area.mListView.setAdapter(area.mTopicVideoListAdapter);
        area.mListView.setOnItemClickListener(new VideoFeedCommentItemClickListener(this));
        area.mListView.setOnLoadMoreListener(new VideoFeedLoadMoreListener(this));
        area.mCommentDialogManager = new CommentDialogManager(this);
        area.mForwardListDialogManager = new ForwardListDialogManager(this);
        mInputCommentManager = new WtInputCommentManager(this);
        GetAllSayHelloTextHelper.getAllSayHelloList();
        updateEmptyState(1);
        loadData(LoadType.FIRSTLAOD);
    }

    @Override
    public void onPause() {
        super.onPause();
        MediaManager.instance().pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (MediaManager.instance().isPause) {
            MediaManager.instance().resume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mMsgHandler.removeCallbacksAndMessages(null);
        MediaManager mediaManager = MediaManager.instance();
        if (mediaManager.mSimpleExoPlayer != null) {
            mediaManager.mSimpleExoPlayer.setPlayWhenReady(false);
        }
        mediaManager.eventListener = null;
        if (mVideoFloatContainer != null && mVideoFloatContainer.getChildAt(0) instanceof PlayerView) {
            ((PlayerView) mVideoFloatContainer.getChildAt(0)).setPlayer(null);
        }
        if (mInputCommentManager != null) {
            mInputCommentManager.onDestroy();
        }
    }

    @Override
    public void onBackPressed() {
        if (mCommentAreaObjects.mCommentLayout.getVisibility() == View.VISIBLE) {
            commentLayoutExit(true);
            return;
        }
        super.onBackPressed();
    }

    public boolean onPlayerMessage(Message msg) {
        if (msg.what == 10002 && mVideoPageViewHolder != null) {
            mVideoPageViewHolder.setPlayingStatus();
            return true;
        }
        return false;
    }

    /**
     * Requests a page of the video feed; the posts with a video are appended to the pager.
     */
    public void loadData(LoadType loadType) {
        if (mLoading) {
            return;
        }
        mLoading = true;
        final int page = loadType == LoadType.LOADMORE ? mPageNumber + 1 : 1;
        new GetTopicVideoTask(page, (resultCode, message, data) -> onVideoPage(page, resultCode, data))
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public void onVideoPage(int page, int resultCode, Object data) {
        mLoading = false;
        if (isFinishing()) {
            return;
        }
        if (resultCode == 1 && data instanceof List) {
            mPageNumber = page;
            for (Object item : (List<?>) data) {
                Object entity = item instanceof BaseListItem ? ((BaseListItem) item).getEntity() : item;
                if (entity instanceof TopicModel && ((TopicModel) entity).getVideoModel() != null) {
                    mDataList.add((TopicModel) entity);
                }
            }
            mPagerAdapter.notifyDataSetChanged();
        } else if (mDataList.isEmpty()) {
            JSONUtil.show(R.string.loadresult_failed);
        }
        findViewById(R.id.videoEmptyView).setVisibility(mDataList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public void sayHello(TopicModel topic) {
        WtUser user = topic.getUser();
        if (user == null || TextUtils.isEmpty(user.getUhid())) {
            JSONUtil.show(R.string.say_hello_failed);
            return;
        }
        if (user.getUhid().equals(ContentJobSchedulerHelper.getUHID())) {
            JSONUtil.show(R.string.say_hello_to_myself);
            return;
        }
        String text = GetAllSayHelloTextHelper.selectOneText(mSayHelloTextList);
        V2TIMMessage msg = V2TIMManager.getMessageManager()
                .createCustomMessage(new CustomMessageData("callGift").convertToGift(null, null, null, text));
        V2TIMManager.getMessageManager().sendMessage(msg, user.getUhid(), null, 0, false, null,
                new VideoFeedSayHelloCallback(this));
    }

    public void commentLayoutEnter() {
        mCommentAreaObjects.mCommentLayout.setVisibility(View.VISIBLE);
        reloadListData(this);
    }

    public void commentLayoutExit(boolean animate) {
        mCommentAreaObjects.mCommentLayout.setVisibility(View.GONE);
    }

    public void loadListData(LoadType loadType) {
        final TopicModel topic = mCurrentTopicModel;
        if (topic == null) {
            updateEmptyState(1);
            return;
        }
        final TopicDetailSection section = mSectionType;
        int page = 1;
        BaseListItem last = mCommentAreaObjects.mTopicVideoListAdapterModel.optListLast(section);
        if (loadType == LoadType.LOADMORE && last != null) {
            page = last.getPageNumber() + 1;
        }
        ICallback callback = (resultCode, message, data) -> onListData(topic, section, resultCode, data);
        if (section == TopicDetailSection.FORWARD) {
            GetForwardListTask.getForwardTopics(topic.getTopicId(), page, 0L, callback);
        } else if (section == TopicDetailSection.LIKE) {
            GetLikeListTask.getLikeList(topic.getTopicId(), page, callback);
        } else {
            GetCommentTask.getTopicComments(topic.getTopicId(), page, callback);
        }
    }

    @SuppressWarnings("unchecked")
    public void onListData(TopicModel topic, TopicDetailSection section, int resultCode, Object data) {
        if (isFinishing() || topic != mCurrentTopicModel || section != mSectionType) {
            return;
        }
        if (resultCode == 1 && data instanceof List && !((List<?>) data).isEmpty()) {
            mCommentAreaObjects.mTopicVideoListAdapterModel.addList(section, (List<BaseListItem<?>>) data);
            mCommentAreaObjects.mTopicVideoListAdapterModel.requestMergeData();
            mCommentAreaObjects.mTopicVideoListAdapter.notifyDataSetChanged();
        }
        updateEmptyState(resultCode);
    }

    public void updateEmptyState(int resultCode) {
        List list = mCommentAreaObjects.mTopicVideoListAdapterModel.getList(mSectionType);
        boolean empty = list == null || list.isEmpty();
        mCommentAreaObjects.mEmptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        if (mCommentAreaObjects.mEmptyView instanceof TextView) {
            ((TextView) mCommentAreaObjects.mEmptyView).setText(resultCode == 1 ? R.string.loadresult_empty : R.string.loadresult_failed);
        }
    }

    @Override
    public void callback(int res, Object obj) {
        onCommentResult(res, obj);
    }

    public void onCommentResult(int res, Object obj) {
        if (res == 1) {
            JSONUtil.show(R.string.topic_comment_upload_success);
            if (mCurrentTopicModel != null) {
                mCurrentTopicModel.setCommentCount(mCurrentTopicModel.getCommentCount() + 1);
                if (mVideoPageViewHolder != null) {
                    mVideoPageViewHolder.setCommentCount(mCurrentTopicModel);
                }
            }
            reloadListData(this);
        }
    }

    /**
     * Starts the comment area's selected section over from its first page.
     */
    public static void reloadListData(TopicVideoPlayActivity activity) {
        CommentAreaObjects area = activity.mCommentAreaObjects;
        area.mTopicVideoListAdapterModel.setList(activity.mSectionType, new ArrayList<>());
        area.mTopicVideoListAdapterModel.requestMergeData();
        area.mTopicVideoListAdapter.mTopicModel = activity.mCurrentTopicModel;
        area.mTopicVideoListAdapter.notifyDataSetChanged();
        area.mEmptyView.setVisibility(View.GONE);
        activity.loadListData(LoadType.FIRSTLAOD);
    }

    /**
     * Opens the comment input on topicModel, replying to commentModel when one is given.
     */
    public static void showCommentInput(TopicVideoPlayActivity activity, TopicModel topicModel, CommentModel commentModel,
            WtInputCommentManager.OnCommentCallback callback) {
        EventUtil.onEventExtra("st_cmt_clk", EventUtil.getSceneExt("25"));
        if (topicModel == null || !IntentUtil.ensureLoginDialog(activity, "6")) {
            return;
        }
        CommentModel newComment = new CommentModel();
        newComment.setTopicId(topicModel.getTopicId());
        if (commentModel != null) {
            newComment.setParentCommentId(commentModel.getCommentId());
            newComment.setBeCommentedUser(commentModel.getUser());
        } else {
            newComment.setBeCommentedUser(topicModel.getUser());
        }
        newComment.setUser(ContentJobSchedulerHelper.getCurrentUser());
        newComment.setSubmitScene("25");
        activity.mInputCommentManager.mOnCommentCallback = callback;
        activity.mInputCommentManager.showCommentInput(newComment, JSONUtil.getUserName(commentModel), null);
    }
}
