package com.elbebex.module.topic.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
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
import com.elbebex.module.core.widget.DoubleClickFrameLayout;
import com.elbebex.module.core.widget.LoadListView;
import com.elbebex.module.core.widget.WtBottomGridDialog;
import com.elbebex.module.core.widget.WtContentView;
import com.elbebex.module.core.widget.WtDownloadFileDialog;
import com.elbebex.module.core.widget.WtInputCommentManager;
import com.elbebex.module.core.widget.WtMenuDialog;
import com.elbebex.module.core.widget.WtTitleBar;
import com.elbebex.module.topic.R;
import com.elbebex.module.topic.task.GetCommentTask;
import com.elbebex.module.topic.task.GetForwardListTask;
import com.elbebex.module.topic.task.GetLikeListTask;
import com.elbebex.module.topic.task.LikeTask;
import com.elbebex.module.topic.ui.adapter.TopicVideoListAdapter;
import com.elbebex.module.topic.ui.adapter.model.TopicVideoListAdapterModel;
import com.elbebex.module.topic.ui.view.CommentSlideLayout;
import com.elbebex.module.topic.ui.view.TopicDetailSectionView;
import com.elbebex.module.topic.util.TopicDetailSection;
import com.elbebex.video.widget.VideoView;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * One video post (action TOPIC_VIDEO, extra TOPIC): the video with its progress bar, the post text,
 * greeting and like, and a comment area with the comment, forward and like lists. Its listeners are
 * the VideoPost* classes of this package.
 */
public class TopicVideoActivity extends BaseActivity implements WtInputCommentManager.OnCommentCallback {

    /**
     * Views and helpers of the comment area below the video.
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

    public TopicModel mTopicModel;
    public WtTitleBar mTitleBar;
    public DoubleClickFrameLayout mVideoArea;
    public VideoView mVideoView;
    public LinearLayout mVideoProgressLayout;
    public SeekBar mVideoProgress;
    public TextView mCurrentPlayProgress;
    public WtContentView mTopicContent;
    public View mWriteCommentArea;
    public View mCommentTopLine;
    public TextView mLikeText;
    public TextView mCommentCount;
    public final CommentAreaObjects mCommentAreaObjects = new CommentAreaObjects();
    public TopicDetailSection mSectionType = TopicDetailSection.COMMENT;
    public WtInputCommentManager mInputCommentManager;
    public WtDownloadFileDialog mDownloadFileDialog;
    public WtMenuDialog mReportReasonDialog;
    public WtBottomGridDialog mMoreGridDialog;
    public List<String> mSayHelloTextList;

    /** Hides the progress bar a while after the last touch. */
    public final long mAutoTogglePlayModeInterval = 3000L;
    public final Runnable mAutoTogglePlayModeRunnable = this::hideProgress;

    /** Forward rows are answered by comments on the forwarding post; the list reloads after one. */
    public final WtInputCommentManager.OnCommentCallback mForwardTopicCommentCallback = (res, obj) -> {
        if (res == 1) {
            JSONUtil.show(R.string.topic_comment_upload_success);
            initListData();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTopicModel = (TopicModel) getIntent().getSerializableExtra("TOPIC");
        if (mTopicModel == null || mTopicModel.getVideoModel() == null) {
            JSONUtil.show(R.string.loadresult_failed);
            finish();
            return;
        }
        setContentView(R.layout.wttopic_topic_video_activity);
        mTitleBar = findViewById(R.id.titleBar);
        mTitleBar.setOnTitleBarClickListener(new VideoPostTitleBarClickListener(this));
        mVideoArea = findViewById(R.id.videoArea);
        mVideoArea.setOnDoubleClickListener(new VideoPostDoubleClickListener(this));
        mVideoArea.setOnContinuousDoubleClickListener(new VideoPostContinuousDoubleClickListener(this));
        mVideoArea.setOnClickListener(v -> toggleProgress());
        mVideoView = findViewById(R.id.videoView);
        mVideoView.bindVideoModel(mTopicModel.getVideoModel(), getResources().getDisplayMetrics().widthPixels);
        mVideoView.setLoop(true);
        mVideoProgressLayout = findViewById(R.id.videoProgressLayout);
        mCurrentPlayProgress = findViewById(R.id.currentPlayProgress);
        mVideoProgress = findViewById(R.id.videoProgress);
        mVideoProgress.setOnSeekBarChangeListener(new VideoPostSeekBarListener(this));
        mVideoProgress.addOnLayoutChangeListener(new VideoPostProgressLayoutListener(this));
        mTopicContent = findViewById(R.id.topicContent);
        mWriteCommentArea = findViewById(R.id.writeCommentArea);
        mCommentTopLine = findViewById(R.id.commentTopLine);
        mLikeText = findViewById(R.id.likeText);
        mCommentCount = findViewById(R.id.commentCount);
        findViewById(R.id.commentBar).setOnClickListener(v -> showCommentInput(this, mTopicModel, null, this));
        findViewById(R.id.likeBar).setOnClickListener(this::like);
        findViewById(R.id.sayHello).setOnClickListener(v -> sayHello());
        mCommentCount.setOnClickListener(v -> commentLayoutEnter());

        CommentAreaObjects area = mCommentAreaObjects;
        area.mCommentLayout = findViewById(R.id.commentLayout);
        area.mCommentLayout.setOnSlideFinishListener(new VideoPostCommentSlideFinishListener(this));
        area.mLikeImage = findViewById(R.id.likeImage);
        area.mSectionView = findViewById(R.id.topicDetailListSectionView);
        area.mSectionView.setOnItemClickListener(new VideoPostSectionClickListener(this));
        area.mEmptyView = findViewById(R.id.listEmptyView);
        area.mEmptyView.setOnClickListener(new VideoPostEmptyViewClickListener(this));
        area.mTopicVideoListAdapterModel = new TopicVideoListAdapterModel();
        area.mTopicVideoListAdapter = new TopicVideoListAdapter(this, mTopicModel, area.mTopicVideoListAdapterModel);
        area.mListView = findViewById(R.id.listView);
        area.mListView.setAdapter(area.mTopicVideoListAdapter);
        area.mListView.setOnItemClickListener(new VideoPostCommentItemClickListener(this));
        area.mListView.setOnLoadMoreListener(new VideoPostLoadMoreListener(this));
        area.mCommentDialogManager = new CommentDialogManager(this);
        area.mForwardListDialogManager = new ForwardListDialogManager(this);
        mInputCommentManager = new WtInputCommentManager(this);

        bindTopicContent();
        setCommentCount(mTopicModel);
        GetAllSayHelloTextHelper.getAllSayHelloList();
        initListData();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mVideoView != null) {
            mVideoView.startVideo();
            mVideoView.postDelayed(mAutoTogglePlayModeRunnable, mAutoTogglePlayModeInterval);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mVideoView != null) {
            mVideoView.pauseVideo();
            mVideoView.removeCallbacks(mAutoTogglePlayModeRunnable);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mVideoView != null) {
            mVideoView.releaseVideo();
        }
        if (mInputCommentManager != null) {
            mInputCommentManager.onDestroy();
        }
    }

    @Override
    public void onBackPressed() {
        if (mCommentAreaObjects.mCommentLayout != null && mCommentAreaObjects.mCommentLayout.getVisibility() == View.VISIBLE) {
            commentLayoutExit(true);
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void finish() {
        Intent data = new Intent();
        data.putExtra("TOPIC", mTopicModel);
        setResult(RESULT_OK, data);
        super.finish();
    }

    /**
     * Folds long post text to two lines; the ClickableSpan VideoPostContentSpan unfolds it again.
     */
    public void bindTopicContent() {
        String content = mTopicModel.getContent();
        mTopicContent.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        if (TextUtils.isEmpty(content)) {
            return;
        }
        SpannableString text = new SpannableString(content);
        text.setSpan(new VideoPostContentSpan(this), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTopicContent.setMovementMethod(LinkMovementMethod.getInstance());
        mTopicContent.setFoldMaxLines(2);
        mTopicContent.setText(text);
    }

    /**
     * Shows the post's like and comment counts and whether the user likes it.
     */
    public void setCommentCount(TopicModel topicModel) {
        mLikeText.setText(String.valueOf(Math.max(0, topicModel.getLikeCount())));
        mLikeText.setSelected(topicModel.isLiked());
        mCommentAreaObjects.mLikeImage.setSelected(topicModel.isLiked());
        mCommentCount.setText(String.valueOf(Math.max(0, topicModel.getCommentCount())));
    }

    public void like(View view) {
        EventUtil.onEventExtra("st_like_clk", EventUtil.getSceneExt("25"));
        if (!IntentUtil.ensureLoginDialog(this, "8")) {
            return;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        LikeTask.likeOrCancelLike(mTopicModel, new VideoPostLikeCallback(this, view, location[0], location[1],
                view.getWidth() / 2, view.getHeight() / 2));
    }

    /**
     * Likes the post from a double tap on the video; a post already liked only shows the floating
     * heart again.
     */
    public void doubleClickLike(int rawX, int rawY, int offsetX, int offsetY) {
        if (mTopicModel.isLiked()) {
            JSONUtil.clickLike(this, rawX, rawY, offsetX, offsetY);
            return;
        }
        if (!IntentUtil.ensureLoginDialog(this, "8")) {
            return;
        }
        LikeTask.likeOrCancelLike(mTopicModel, new VideoPostLikeCallback(this, mVideoArea, rawX, rawY, offsetX, offsetY));
    }

    /**
     * Greets the post's author with a custom IM message; VideoPostSayHelloCallback reports the result.
     */
    public void sayHello() {
        WtUser user = mTopicModel.getUser();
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
                new VideoPostSayHelloCallback(this));
    }

    public void commentLayoutEnter() {
        mCommentAreaObjects.mCommentLayout.setVisibility(View.VISIBLE);
    }

    public void commentLayoutExit(boolean animate) {
        mCommentAreaObjects.mCommentLayout.setVisibility(View.GONE);
    }

    public void toggleProgress() {
        boolean show = mVideoProgressLayout.getVisibility() != View.VISIBLE;
        mVideoProgressLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        mVideoView.removeCallbacks(mAutoTogglePlayModeRunnable);
        if (show) {
            mVideoView.postDelayed(mAutoTogglePlayModeRunnable, mAutoTogglePlayModeInterval);
        }
    }

    public void hideProgress() {
        if (mVideoProgress.getTag(mVideoProgress.getId()) == null) {
            mVideoProgressLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Starts the selected section over from its first page.
     */
    public void initListData() {
        mCommentAreaObjects.mTopicVideoListAdapterModel.setList(mSectionType, new ArrayList<>());
        mCommentAreaObjects.mTopicVideoListAdapterModel.requestMergeData();
        mCommentAreaObjects.mTopicVideoListAdapter.notifyDataSetChanged();
        mCommentAreaObjects.mEmptyView.setVisibility(View.GONE);
        loadListData(LoadType.FIRSTLAOD);
    }

    public void loadListData(LoadType loadType) {
        final TopicDetailSection section = mSectionType;
        int page = 1;
        BaseListItem last = mCommentAreaObjects.mTopicVideoListAdapterModel.optListLast(section);
        if (loadType == LoadType.LOADMORE && last != null) {
            page = last.getPageNumber() + 1;
        }
        ICallback callback = (resultCode, message, data) -> onListData(section, loadType, resultCode, data);
        long topicId = mTopicModel.getTopicId();
        if (section == TopicDetailSection.FORWARD) {
            GetForwardListTask.getForwardTopics(topicId, page, 0L, callback);
        } else if (section == TopicDetailSection.LIKE) {
            GetLikeListTask.getLikeList(topicId, page, callback);
        } else {
            GetCommentTask.getTopicComments(topicId, page, callback);
        }
    }

    /**
     * Adds a loaded page to its section; a failed or empty first page shows the reload view.
     */
    @SuppressWarnings("unchecked")
    public void onListData(TopicDetailSection section, LoadType loadType, int resultCode, Object data) {
        if (isFinishing() || section != mSectionType) {
            return;
        }
        CommentAreaObjects area = mCommentAreaObjects;
        List<BaseListItem<?>> list = resultCode == 1 && data instanceof List ? (List<BaseListItem<?>>) data : null;
        if (list != null && !list.isEmpty()) {
            area.mTopicVideoListAdapterModel.addList(section, list);
            area.mTopicVideoListAdapterModel.requestMergeData();
            area.mTopicVideoListAdapter.notifyDataSetChanged();
        }
        boolean empty = area.mTopicVideoListAdapterModel.getList(section) == null
                || area.mTopicVideoListAdapterModel.getList(section).isEmpty();
        area.mEmptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        if (area.mEmptyView instanceof TextView) {
            ((TextView) area.mEmptyView).setText(resultCode == 1 ? R.string.loadresult_empty : R.string.loadresult_failed);
        }
    }

    @Override
    public void callback(int res, Object obj) {
        onCommentResult(res, obj);
    }

    public void onCommentResult(int res, Object obj) {
        if (res == 1) {
            JSONUtil.show(R.string.topic_comment_upload_success);
            mTopicModel.setCommentCount(mTopicModel.getCommentCount() + 1);
            setCommentCount(mTopicModel);
            initListData();
        }
    }

    /**
     * The title bar's right button: the bottom menu of VideoPostMoreMenuClickListener (save video, report).
     */
    public static void showMoreGridDialog(TopicVideoActivity activity, WtTitleBar titleBar, View view) {
        if (activity.mMoreGridDialog == null) {
            activity.mMoreGridDialog = new WtBottomGridDialog(activity);
        }
        ArrayList<WtBottomGridDialog.MenuItem> menuList = new ArrayList<>();
        menuList.add(new WtBottomGridDialog.MenuItem(2, R.drawable.heart_icon, activity.getString(R.string.topic_video_save)));
        menuList.add(new WtBottomGridDialog.MenuItem(3, R.drawable.wtcore_icon_alert, activity.getString(R.string.wtcore_report)));
        activity.mMoreGridDialog.mMenuList = menuList;
        if (activity.mMoreGridDialog.mMenuAdapter != null) {
            activity.mMoreGridDialog.mMenuAdapter.notifyDataSetChanged();
        }
        activity.mMoreGridDialog.mBottomGridClickListener = new VideoPostMoreMenuClickListener(activity);
        activity.mMoreGridDialog.show();
    }

    /**
     * Opens the comment input on topicModel, replying to commentModel when one is given.
     */
    public static void showCommentInput(TopicVideoActivity activity, TopicModel topicModel, CommentModel commentModel,
            WtInputCommentManager.OnCommentCallback callback) {
        if (!IntentUtil.ensureLoginDialog(activity, "6")) {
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
