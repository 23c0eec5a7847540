/*
 * Shows one topic with its paged comment list, a bottom bar for commenting, liking and forwarding,
 * and a title bar that opens the author's page or a share dialog. The TopicModel comes in through
 * the "TOPIC" intent extra and is shared with the adapter model and the adapter. Each comment page
 * can replace it with the topic returned alongside, and finish hands it back to the caller.
 * loadData runs GetCommentTaskOld for the first load, pull-to-refresh and load-more, and its
 * callback updates the adapter model, the bottom bar and the footer status. New comments and
 * replies arrive through the WtInputCommentManager callback and are inserted locally, and a scroll
 * listener moves the section header between its list row and a pinned area above the list.
 */
package com.elbebex.module.topic.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.CommentModel;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.base.listener.OnTopicScrollListener;
import com.elbebex.module.core.base.titlebar.BaseTitleBarActivity;
import com.elbebex.module.core.common.LoadType;
import com.elbebex.module.core.common.adapter.OnItemButtonClickListener;
import com.elbebex.module.core.common.adapter.OnShowKeyboardInListViewListener;
import com.elbebex.module.core.utils.CommonUtil;
import com.elbebex.module.core.utils.ImageLoaderUtil;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.widget.LoadListView;
import com.elbebex.module.core.widget.LoadStatus;
import com.elbebex.module.core.widget.WtInputCommentManager;
import com.elbebex.module.core.widget.WtShareThirdDialog;
import com.elbebex.module.core.widget.WtTitleBar;
import com.elbebex.module.core.widget.refresh.SwipeRefreshLayout;
import com.elbebex.module.topic.R;
import com.elbebex.module.topic.task.GetCommentTaskOld;
import com.elbebex.module.topic.task.LikeTask;
import com.elbebex.module.topic.ui.adapter.TopicDetailApdaterOld;
import com.elbebex.module.topic.ui.adapter.model.TopicDetailApdaterModel;
import com.elbebex.module.topic.util.TopicDetailSection;

import java.util.ArrayList;
import java.util.List;

public class TopicDetailActivityOld extends BaseTitleBarActivity implements View.OnClickListener , WtInputCommentManager.OnCommentCallback {
    /**
     * Created at the end of onCreate; its comment results return through callback(int, Object)
     * because this activity registers itself as mOnCommentCallback.
     */
    public WtInputCommentManager mInputCommentManager;

    public LoadListView mListView;
    /**
     * Reads from mTopicDetailApdaterModel; every list change in this class is followed by
     * notifyDataSetChanged on this adapter.
     */
    public TopicDetailApdaterOld mTopicDetailAdapter;
    public SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Pinned container above the list. It holds the section header's child while the list is
     * scrolled past its first row and is empty otherwise, and the scroll listener uses that
     * emptiness to decide which way to move the header.
     */
    public ViewGroup mTopicDetailListSectionArea;
    /**
     * Holds the comment list (mOriginList), the section title counts and the current topic.
     * mMerged is set back to false before every refresh of the adapter in this class.
     */
    public TopicDetailApdaterModel mTopicDetailApdaterModel;

    public View mBottomBar;
    public View mCommentBar;
    public View mLikeBar;
    public View mTopicFrowardArea;
    public ImageView mLikeImage;
    public TextView  mLikeText;

    /**
     * Set from the intent, then replaced by a different topic instance returned with a comment
     * page; like, forward and title counts are read from it.
     */
    public TopicModel mTopicModel;

    /**
     * Read only on the first successful load, where it scrolls to position 1. It is then cleared,
     * so later refreshes keep the user's scroll position.
     */
    public boolean jumpToComment;

    /**
     * Loaded lazily on the first like and reused after that; onDestroy cancels and clears it.
     */
    public Animation mLikeImageAnimation;

    public CommentDialogManager mCommentDialogManager;

    /**
     * Puts the current topic, possibly updated by loads or likes, into the result intent so the
     * caller can refresh its copy. When onCreate finishes early, that value is null.
     */
    @Override
    public void finish() {
        Intent data = getIntent();
        data.putExtra("TOPIC", mTopicModel);
        setResult(Activity.RESULT_OK, data);

        super.finish();
        overridePendingTransition(R.anim.wtcore_slide_left_enter, R.anim.wtcore_slide_right_exit);
    }

    @Override
    public View getTitleMiddleView() {
        // Inflated with no parent; the title bar decides its layout. Avatar and name both come
        // from mTopicModel.
        View titleView = LayoutInflater.from(this).inflate(R.layout.wttopic_topic_detail_title, null);
        ImageView userAvatar = (ImageView) titleView.findViewById(R.id.userAvatar);
        TextView userName = (TextView) titleView.findViewById(R.id.userName);

        ImageLoaderUtil.loadCircleAvatar(this, userAvatar, JSONUtil.getUserAvatar(mTopicModel));
        userName.setText(JSONUtil.getUserName(mTopicModel));
        return titleView;
    }

    @Override
    public int getTitleRightIcon() {
        return R.drawable.wtcore_icon_more_gray_selector;
    }

    @Override
    public void onClick(View v) {
        // Each of the three bottom actions first calls IntentUtil.ensureLogin, and nothing happens
        // when it returns false.
        int id = v.getId();
        if (id == R.id.commentBar) {
            if (!IntentUtil.ensureLogin(TopicDetailActivityOld.this)) {
                return;
            }
            // A top-level comment has no parent comment id and targets the topic's author.
            CommentModel commentModel = new CommentModel();
            commentModel.setTopicId(mTopicModel.getTopicId());
            commentModel.setBeCommentedUser(mTopicModel.getUser());
            commentModel.setUser(ContentJobSchedulerHelper.getCurrentUser());
            mInputCommentManager.showCommentInput(commentModel, null, null);

        } else if (id == R.id.likeBar) {
            if (!IntentUtil.ensureLogin(TopicDetailActivityOld.this)) {
                return;
            }
            likeOrCancelLike();

        } else if (id == R.id.topicForwardArea) {
            if (!IntentUtil.ensureLogin(TopicDetailActivityOld.this)) {
                return;
            }
            IntentUtil.gotoPublishForward(this, mTopicModel);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The activity cannot run without a topic: when the extra is missing, it shows an error
        // toast and finishes before setting any content view.
        Intent data = getIntent();
        mTopicModel = (TopicModel) data.getSerializableExtra("TOPIC");
        jumpToComment = data.getBooleanExtra("JUMP_TO_COMMENT", false);
        if (mTopicModel == null) {
            JSONUtil.show("参数有误！");
            finish();
            return;
        }

        setContentView(R.layout.wttopic_topic_detail_activity_old);

        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData(LoadType.REFRESH);
            }
        });

        mListView = (LoadListView) mSwipeRefreshLayout.findViewById(R.id.listView);
        mTopicDetailListSectionArea = (ViewGroup) findViewById(R.id.topicDetailListSectionArea);
        mBottomBar = findViewById(R.id.bottomBar);
        mCommentBar = mBottomBar.findViewById(R.id.commentBar);
        mLikeBar = mBottomBar.findViewById(R.id.likeBar);
        mLikeImage = (ImageView) mLikeBar.findViewById(R.id.likeImage);
        mLikeText = (TextView)mLikeBar.findViewById(R.id.likeText);
        mTopicFrowardArea = findViewById(R.id.topicForwardArea);
        mCommentBar.setOnClickListener(this);
        // Sets up the like and forward buttons; the comment bar gets its listener just above, and
        // the like bar gets its listener inside this call.
        setBottomButtonStatus(mTopicModel);

        mTopicDetailApdaterModel = new TopicDetailApdaterModel();
        mTopicDetailApdaterModel.mTopicModel = mTopicModel;
        mTopicDetailApdaterModel.mMerged = false;
        // The section title shows the comment, like and forward counts as they stood when the
        // topic was passed in; a successful first load or refresh replaces them.
        mTopicDetailApdaterModel.setCommentTitle(mTopicModel.getCommentCount(), mTopicModel.getLikeCount(), mTopicModel.getForwardCount());
        mTopicDetailApdaterModel.section = TopicDetailSection.COMMENT;
        mTopicDetailApdaterModel.mMerged = false;
        mTopicDetailApdaterModel.requestMergeData();

        // The adapter receives the same model instance, so later changes to
        // mTopicDetailApdaterModel show up after notifyDataSetChanged.
        mTopicDetailAdapter = new TopicDetailApdaterOld(this, mTopicModel, mTopicDetailApdaterModel);

        mListView.setLoadingText(R.string.topic_comment_loadmore_ing);
        mListView.setLoadFailedText(R.string.topic_comment_loadmore_failed);
        mListView.setLoadNoMoreDataText(R.string.topic_comment_loadmore_nomore);
        mListView.setAdapter(mTopicDetailAdapter);
        mListView.setOnLoadMoreListener(new LoadListView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadData(LoadType.LOADMORE);
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {

                // Returns null for rows that do not hold a comment, so a tap on such a row opens
                // no dialog.
                final CommentModel commentModel = CrashUtil.getCommentModelFrom(mTopicDetailApdaterModel.getItem(position));
                if (commentModel == null) {
                    return;
                }
                mCommentDialogManager.showCommentDialog(mTopicModel, commentModel, new CommentDialogManager.DialogCallback() {
                    @Override
                    public void callback(int option) {
                        // 0: reply, 1: deleted, 2: delete failed
                        if (option == 0) {
                            // Builds a reply: same topic, the tapped comment as parent, the topic
                            // author as target user, submit scene "14". The input box shows the
                            // replied-to user's name, and the listener gets the row position.
                            CommentModel commentModel1 = new CommentModel();
                            commentModel1.setTopicId(mTopicModel.getTopicId());
                            commentModel1.setParentCommentId(commentModel.getCommentId());
                            commentModel1.setBeCommentedUser(mTopicModel.getUser());
                            commentModel1.setUser(ContentJobSchedulerHelper.getCurrentUser());
                            commentModel1.setSubmitScene("14");
                            mInputCommentManager.showCommentInput(commentModel1, JSONUtil.getUserName(commentModel), new OnShowKeyboardInListViewListener(mListView, position));

                        } else if (option == 1) {
                            JSONUtil.show(R.string.wtcore_delete_success);
                            // Reads the row again because the list may have been refreshed or
                            // extended while the dialog was open. The row is removed only if it is
                            // still the same comment instance, so another comment that has moved
                            // to this position is never deleted.
                            CommentModel item = CrashUtil.getCommentModelFrom(mTopicDetailApdaterModel.getItem(position));
                            if (item != commentModel) {
                                return;
                            }
                            // Refreshes the adapter only when the model reports that a row was
                            // removed.
                            if (mTopicDetailApdaterModel.remove(position)) {
                                mTopicDetailAdapter.notifyDataSetChanged();
                            }

                        } else if (option == 2) {
                            JSONUtil.show(R.string.wtcore_delete_failed);
                        }
                    }
                });
            }
        });

        mListView.setOnScrollListener(new OnTopicScrollListener(){
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Runs on every scroll before the header logic, including when the list is empty.
                JSONUtil.checkVideo(mFragment, view);
                if (totalItemCount > 0) {
                    // Once the first row (the topic content) has scrolled off, the section
                    // header's child moves into the pinned area, but only if the area is still
                    // empty, so it moves once per crossing.
                    if (firstVisibleItem >= 1) {
                        if (mTopicDetailListSectionArea.getChildCount() == 0) {
                            ViewGroup section = mTopicDetailAdapter.mSectionViewGroup;
                            if (section == null) {
                                return;
                            }
                            // Fixes the list row to its current pixel height before emptying it,
                            // so the row keeps its size and the list does not jump when its
                            // content leaves.
                            section.getLayoutParams().height = section.getHeight();
                            View childView = section.getChildAt(0);
                            // removeViewInLayout detaches the child without requesting a new
                            // layout, so the child can be added to the pinned area straight away.
                            section.removeViewInLayout(childView);
                            mTopicDetailListSectionArea.addView(childView);
                            mTopicDetailListSectionArea.setVisibility(View.VISIBLE);
                        }
                    } else if (firstVisibleItem == 0) {
                        if (mTopicDetailListSectionArea.getChildCount() > 0) {
                            // Back at the top, the list's second visible child is taken as the
                            // header row. Its height goes back to WRAP_CONTENT and the pinned
                            // child is returned to it, reversing the branch above.
                            ViewGroup section = (ViewGroup) ((ViewGroup)view).getChildAt(1);
                            if (section == null) {
                                return;
                            }
                            section.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            View childView = mTopicDetailListSectionArea.getChildAt(0);
                            if (childView == null) {
                                return;
                            }
                            mTopicDetailListSectionArea.removeViewInLayout(childView);
                            section.addView(childView);
                            mTopicDetailListSectionArea.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });

        //评论列表中评论icon的点击监听
        mTopicDetailAdapter.mOnItemButtonClickListener = new OnItemButtonClickListener() {
            @Override
            public void onItemButtonClick(View view, int pos) {
                // Only the comment icon inside a row is handled; other row buttons reaching this
                // listener are ignored.
                if (view.getId() == R.id.commentIcon) {
                    Object item = null;
                    if (mTopicDetailAdapter.mAdapterModel != null) {
                        item = mTopicDetailAdapter.mAdapterModel.getItem(pos);
                    }
                    if (item instanceof BaseListItem) {
                        // The row entity is cast straight to CommentModel once the item is a
                        // BaseListItem.
                        CommentModel entity = (CommentModel) ((BaseListItem) item).getEntity();
                        //弹出評論输入框
                        CommentModel commentModel = new CommentModel();
                        commentModel.setTopicId(mTopicModel.getTopicId());
                        commentModel.setParentCommentId(entity.getCommentId());
                        commentModel.setBeCommentedUser(mTopicModel.getUser());
                        commentModel.setUser(ContentJobSchedulerHelper.getCurrentUser());
                        commentModel.setSubmitScene("14");
                        mInputCommentManager.showCommentInput(commentModel, JSONUtil.getUserName(entity), new OnShowKeyboardInListViewListener(mListView, pos));
                    }
                }
            }
        };
        // Starts the first page request. mCommentDialogManager and mInputCommentManager are
        // created just after it, before any user tap can reach them.
        loadData(LoadType.FIRSTLAOD);

        mCommentDialogManager = new CommentDialogManager(this);
        mInputCommentManager = new WtInputCommentManager(this);
        mInputCommentManager.mOnCommentCallback = this;
    }

    // 加载数据
    public final void loadData(final LoadType loadType) {
        // Captures the topic at call time, so the request uses that instance even if a callback
        // replaces mTopicModel before the task runs.
        final TopicModel topicModel = mTopicModel;
        // The page number depends on the load type and on how much the adapter model already
        // holds.
        int page = CommonUtil.getPageNumber(loadType, mTopicDetailApdaterModel);

        ICallback callback = new ICallback() {
            @Override
            public void run(int what, String message, Object obj) {
                // 如果刷新中,则停止刷新
                if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }

                // what == 1 is the success path; any other value goes to the per-load-type failure
                // handling below.
                if (what == 1) {
                    if (obj instanceof GetCommentTaskOld.CommentRet) {
                        GetCommentTaskOld.CommentRet ret = (GetCommentTaskOld.CommentRet) obj;
                        List<BaseListItem<CommentModel>> list = ret.commentList;
                        // The loaded topic replaces the current one only when it is a different,
                        // non-null instance; a null ret.topicModel keeps the existing topic.
                        if (mTopicModel == null) {
                            mTopicModel = ret.topicModel;
                        } else if (ret.topicModel != null && mTopicModel != ret.topicModel) {
                            mTopicModel = ret.topicModel;
                        }

                        mTopicDetailApdaterModel.mTopicModel = mTopicModel;     // 需要临时替换一下,因为有可能是刷新获取到新的topic内容
                        TopicModel model = mTopicDetailApdaterModel.mTopicModel;

                        mTopicDetailApdaterModel.mMerged = false;
                        setBottomButtonStatus(model);

                        // First load and refresh replace the list and the title counts; load-more
                        // only appends, so the counts stay as they were.
                        if (loadType == LoadType.FIRSTLAOD || loadType == LoadType.REFRESH) {
                            mTopicDetailApdaterModel.setCommentTitle(mTopicModel.getCommentCount(), mTopicModel.getLikeCount(), mTopicModel.getForwardCount());
                            mTopicDetailApdaterModel.setList(list);
                            mTopicDetailAdapter.setAdapterModel(mTopicDetailApdaterModel);

                            // 第一次加载,根据跳转标志决定是否跳转到评论区域
                            if (loadType == LoadType.FIRSTLAOD) {
                                if (jumpToComment) {
                                    // Position 1 is the first row after the topic content, where
                                    // the comment section begins.
                                    mListView.setSelection(1);
                                    jumpToComment = false;
                                }
                            }
                        } else if (loadType == LoadType.LOADMORE) {
                            mTopicDetailApdaterModel.addList(list);
                        }

                        mTopicDetailAdapter.notifyDataSetChanged();
                        // The footer status is derived from the returned page, so an empty or
                        // short page can end further load-more calls.
                        LoadStatus status = CommonUtil.getLoadStatus(list);
                        mListView.setLoadStatus(status);
                    }
                } else {
                    // First load and load-more mark the footer as failed. A failed refresh only
                    // shows a toast and keeps the list that is already displayed.
                    if (loadType == LoadType.FIRSTLAOD) {
                        mListView.setLoadStatus(LoadStatus.FAILED);
                    } else if (loadType == LoadType.REFRESH) {
                        JSONUtil.show(R.string.wtcore_refresh_failed);
                    } else if (loadType == LoadType.LOADMORE) {
                        mListView.setLoadStatus(LoadStatus.FAILED);
                    }
                }
            }
        };

        // The task runs on the shared thread pool, so several loads can be in flight at once, and
        // each callback applies its own loadType.
        GetCommentTaskOld task = new GetCommentTaskOld(topicModel, false, 0, page, callback);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    @Override
    public void callback(int result, Object obj) {
        // 1: comment posted, 2: comment failed, 3: hide bottom bar, 4: show bottom bar
        if (result == 1) {
            //评论成功后，需要将评论数据插入评论列表
            CommentModel model = (CommentModel) obj;
            // A parent id of 0 means a top-level comment; any other value is the id of the comment
            // being replied to.
            long parentCommentId = model.getParentCommentId();
            if (model.getParentCommentId() == 0) {
                // The new comment goes to the head of mOriginList, or into a new list when none
                // has loaded yet, so it appears first before the server confirms it.
                BaseListItem<CommentModel> newItem = new BaseListItem<>(model);
                if (mTopicDetailApdaterModel.mOriginList == null) {
                    mTopicDetailApdaterModel.mOriginList = new ArrayList<>();
                    mTopicDetailApdaterModel.mOriginList.add(newItem);
                } else {
                    mTopicDetailApdaterModel.mOriginList.add(0, newItem);
                }
                mTopicDetailApdaterModel.mMerged = false;
                mTopicDetailAdapter.notifyDataSetChanged();
                // Scrolls back to the top of the comment section only when the user has scrolled
                // past the topic content, so the new comment is visible.
                if (mListView.getFirstVisiblePosition() > 0) {
                    mListView.setSelection(1);
                }
                // Then reloads from the server so the local insert is replaced by the server's
                // list and counts.
                loadData(LoadType.REFRESH);
            } else {
                // Scans every loaded comment without stopping early, so each comment whose id
                // equals the parent id gets the reply.
                int size = mTopicDetailApdaterModel.mOriginList != null ? mTopicDetailApdaterModel.mOriginList.size() : 0;
                for (int i = 0; i < size; i++) {
                    Object item = mTopicDetailApdaterModel.getOriginItem(i);
                    CommentModel commentModel = CrashUtil.getCommentModelFrom(item);
                    if (commentModel != null) {
                        if (commentModel.getCommentId() == parentCommentId) {
                            List<CommentModel> childCommentList = commentModel.getChildCommentList();
                            // A null child list is replaced with a new one. Otherwise the reply is
                            // inserted first. For example, children [a, b] with count 2 become
                            // [reply, a, b] with count 3.
                            if (childCommentList == null || childCommentList.isEmpty()) {
                                if (childCommentList == null) {
                                    childCommentList = new ArrayList<>();
                                }
                                childCommentList.add(model);
                            } else {
                                childCommentList.add(0, model);
                            }
                            // Setting the list back matters only when a new list was created
                            // above; a list that already existed was changed in place.
                            commentModel.setChildCommentList(childCommentList);
                            commentModel.setChildCommentCount(commentModel.getChildCommentCount() + 1);
                        }

                    }
                }
                // Replies are not followed by a refresh; only the local child list and count
                // change.
                mTopicDetailAdapter.notifyDataSetChanged();
            }
        } else if (result == 2) {
            // nothing to do on failure
        } else if (result == 3) {
            // Results 3 and 4 hide and show the bottom bar; both check for null because the bar is
            // set only after the content view is created.
            if (mBottomBar != null) {
                mBottomBar.setVisibility(View.GONE);
            }
        } else if (result == 4) {
            if (mBottomBar != null) {
                mBottomBar.setVisibility(View.VISIBLE);
            }

        }
    }

    private void likeOrCancelLike() {
        // before runs with the like state as it stands before the toggle and updates the UI at
        // once; after gets the state LikeTask reports.
        LikeTask.likeOrCancelLike(mTopicModel, new LikeTask.LikeCallback() {
            @Override
            public void after(int result, TopicModel model, boolean isLiked) {
                // When result is 1, after leaves everything as before set it, and the count
                // refresh below is skipped.
                if (result == 1) {
                    return;
                }
                if (isLiked) {
                    mLikeImage.setImageResource(R.drawable.wtcore_icon_like_pressed);
                    mLikeText.setTextColor(getResources().getColor(R.color.wtcore_primary_focus_red));
                } else {
                    mLikeImage.setImageResource(R.drawable.wtcore_icon_like_dark);
                    mLikeText.setTextColor(0xFF666666);
                }

                // Both callbacks read the counts from mTopicModel, so the section title shows
                // whatever like count LikeTask has left on that model.
                mTopicDetailApdaterModel.setCommentTitle(mTopicModel.getCommentCount(), mTopicModel.getLikeCount(), mTopicModel.getForwardCount());
                mTopicDetailAdapter.notifyDataSetChanged();
            }

            @Override
            public void before(TopicModel model, boolean isLiked) {
                if (isLiked) {
                    mLikeImage.setImageResource(R.drawable.wtcore_icon_like_dark);
                    mLikeText.setTextColor(0xFF666666);
                } else {
                    // The first like loads the animation. Later likes reuse it, clearing a run
                    // still in progress so startAnimation plays it from the start.
                    if (mLikeImageAnimation == null) {
                        mLikeImageAnimation = AnimationUtils.loadAnimation(TopicDetailActivityOld.this, R.anim.wttopic_click_like_anim);
                    } else if (!mLikeImageAnimation.hasEnded()) {
                        mLikeImage.clearAnimation();
                    }
                    mLikeImage.startAnimation(mLikeImageAnimation);
                    mLikeImage.setImageResource(R.drawable.wtcore_icon_like_pressed);
                    mLikeText.setTextColor(getResources().getColor(R.color.wtcore_primary_focus_red));
                }

                mTopicDetailApdaterModel.setCommentTitle(mTopicModel.getCommentCount(), mTopicModel.getLikeCount(), mTopicModel.getForwardCount());
                mTopicDetailAdapter.notifyDataSetChanged();
            }
        });
    }

    public final void setBottomButtonStatus(TopicModel model) {
        // Returns early for a null model or before the like views exist, so calls made before the
        // views are found do nothing.
        if (model == null || mLikeText == null || mLikeImage == null) {
            return;
        }
        if (model.isLiked()) {
            mLikeText.setTextColor(getResources().getColor(R.color.wtcore_primary_focus_red));
            mLikeImage.setImageResource(R.drawable.wtcore_icon_like_pressed);
            // The like bar gets this activity as its click listener in both states, so liking and
            // unliking go through the same onClick path.
            mLikeBar.setOnClickListener(this);
        } else {
            mLikeText.setTextColor(0xFF666666);
            mLikeImage.setImageResource(R.drawable.wtcore_icon_like);
            mLikeBar.setOnClickListener(this);
        }

        // A forwarded topic whose origin topic fails CrashUtil.isValid gets a dimmed forward button with
        // no click listener.
        if (model.isForwardTopic() && !CrashUtil.isValid(model.getOriginTopic())) {
            mTopicFrowardArea.setAlpha(0.4f);
            mTopicFrowardArea.setOnClickListener(null);

        } else {
            // Resets full opacity and the click listener, so a refreshed topic whose origin passes
            // the check makes the forward button usable again.
            mTopicFrowardArea.setAlpha(1);
            mTopicFrowardArea.setOnClickListener(this);
        }
    }

    @Override
    public boolean onTitleMiddleClick(WtTitleBar titleBar, View middleView) {
        // Tapping the title's avatar and name opens the topic author's home page and consumes the
        // click.
        IntentUtil.gotoUserHomePage(this, mTopicModel.getUser());
        return true;
    }

    @Override
    public boolean onTitleRightClick(WtTitleBar titleBar, View rightView) {
        // The right-hand "more" icon opens the share dialog for the current topic.
        final WtShareThirdDialog shareDialog = new WtShareThirdDialog(TopicDetailActivityOld.this, mTopicModel);
        shareDialog.show();
        return true;
    }

    @Override
    public void onTitleBarCreated(WtTitleBar titleBar) {
        // Sets a 5dp right margin on the title bar's right area, but only when its layout params
        // support margins; otherwise nothing changes.
        ViewGroup.LayoutParams params = titleBar.getRightLayout().getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params1 = (ViewGroup.MarginLayoutParams) params;
            params1.rightMargin = JSONUtil.dip2px(this, 5.0f);
        }
    }

    @Override
    public void onDestroy() {
        // Releases the comment dialog and input managers, which can be null when onCreate finished
        // early, and stops any like animation before the base class is destroyed.
        if (mCommentDialogManager != null) {
            mCommentDialogManager.destroy();
        }
        if (mInputCommentManager != null) {
            mInputCommentManager.onDestroy();
        }

        if (mLikeImageAnimation != null) {
            mLikeImageAnimation.cancel();
            mLikeImageAnimation = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Passes the list to JSONUtil whenever the activity pauses; onResume does the same on
        // resume.
        JSONUtil.onPause(mListView);
    }

    @Override
    public void onResume() {
        super.onResume();
        JSONUtil.onResume(mListView);
    }
}
