/*
 * Shows the replies under one comment of a topic and lets the user reply to that comment or to any
 * reply in the list. onCreate reads the topic and the comment from the intent, wires
 * pull-to-refresh, load-more and row clicks, and starts the first load. loadData runs
 * GetCommentTaskOld on the thread pool, and its callback replaces or appends the list held by
 * CommentDetailModel, which the adapter renders. A posted reply comes back through callback, is
 * put at the top of the original list, and is followed by a refresh. Dialog results come back
 * through CommentDialogCallback, which is tied to the row's comment and position.
 */
package com.elbebex.module.topic.ui.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.CommentModel;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.base.titlebar.BaseTitleBarActivity;
import com.elbebex.module.core.common.LoadType;
import com.elbebex.module.core.common.adapter.OnItemButtonClickListener;
import com.elbebex.module.core.common.adapter.OnShowKeyboardInListViewListener;
import com.elbebex.module.core.utils.CommonUtil;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.widget.LoadListView;
import com.elbebex.module.core.widget.LoadStatus;
import com.elbebex.module.core.widget.WtInputCommentManager;
import com.elbebex.module.core.widget.WtTitleBar;
import com.elbebex.module.core.widget.refresh.SwipeRefreshLayout;
import com.elbebex.module.topic.R;
import com.elbebex.module.topic.task.GetCommentTaskOld;
import com.elbebex.module.topic.ui.adapter.CommentDetailAdapter;
import com.elbebex.module.topic.ui.adapter.model.CommentDetailModel;

import java.util.ArrayList;
import java.util.List;

public class CommentDetailActivity extends BaseTitleBarActivity
        implements View.OnClickListener, WtInputCommentManager.OnCommentCallback {
    public TopicModel mTopicmodel;
    /**
     * The comment whose replies are listed; its id is the parent id for every load and for replies
     * typed in the bottom bar.
     */
    public CommentModel mCommentModel;

    public SwipeRefreshLayout mSwipeRefreshLayout;
    public LoadListView mListView;
    public CommentDetailAdapter mCommentDetailAdapter;
    /**
     * Backs the adapter; mOriginList receives locally posted replies, and mMerged is reset to
     * false whenever that list changes.
     */
    public CommentDetailModel mCommentDetailModel;

    public View mBottomBar;
    public View mCommentBar;
    public CommentDialogManager mCommentDialogManager;
    public WtInputCommentManager mInputCommentManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wttopic_comment_detail_activity);

        Intent intent = getIntent();
        // Both extras are read without a null check, and mCommentModel is dereferenced right away,
        // so the caller must pass a COMMENT extra.
        mTopicmodel = (TopicModel) intent.getSerializableExtra("TOPIC");
        mCommentModel = (CommentModel) intent.getSerializableExtra("COMMENT");

        WtTitleBar titleBar = (WtTitleBar) findViewById(R.id.titleBar);
        // Title is the child count followed by a string resource, e.g. 12 followed by the suffix
        // text.
        titleBar.setMiddleText(mCommentModel.getChildCommentCount() +
                getString(R.string.topic_string_title_count_comment));

        // listView
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
        mListView = (LoadListView) mSwipeRefreshLayout.findViewById(R.id.listView);

        // input comment
        mBottomBar = findViewById(R.id.bottomBar);
        mCommentBar = mBottomBar.findViewById(R.id.commentBar);
        mCommentBar.setOnClickListener(this);

        // refresh listener
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData(LoadType.REFRESH);
            }
        });

        // comment detail list
        mCommentDetailModel = new CommentDetailModel();
        mCommentDetailModel.mMainComment = mCommentModel;
        mCommentDetailModel.mMerged = false;
        mCommentDetailModel.requestMergeData();
        mCommentDetailAdapter = new CommentDetailAdapter(this, mCommentDetailModel);
        // The item button and a plain row click open the same dialog, each with a callback that
        // remembers the row's comment and position.
        mCommentDetailAdapter.mOnItemButtonClickListener = new OnItemButtonClickListener() {
            @Override
            public void onItemButtonClick(View view, int position) {
                @SuppressWarnings("ConstantConditions")
                CommentModel comment = CrashUtil.getCommentModelFrom(mCommentDetailModel.getItem(position));
                if (comment != null) {
                    mCommentDialogManager.showCommentDialog(mTopicmodel, comment, new CommentDialogCallback(comment, position));
                }
            }
        };
        mListView.setOnLoadMoreListener(new LoadListView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadData(LoadType.LOADMORE);
            }
        });
        mListView.setLoadingText(R.string.topic_comment_loadmore_ing);
        mListView.setLoadFailedText(R.string.topic_comment_loadmore_failed);
        mListView.setLoadNoMoreDataText(R.string.topic_comment_loadmore_nomore);
        mListView.setAdapter(mCommentDetailAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CommentModel comment = CrashUtil.getCommentModelFrom(mCommentDetailModel.getItem(position));
                if (comment != null) {
                    mCommentDialogManager.showCommentDialog(mTopicmodel, comment, new CommentDialogCallback(comment, position));
                }
            }
        });

        loadData(LoadType.FIRSTLAOD);

        // The managers are created only after the first load is started; row clicks and input
        // callbacks rely on them being set.
        mCommentDialogManager = new CommentDialogManager(this);
        mInputCommentManager = new WtInputCommentManager(this);
        mInputCommentManager.mOnCommentCallback = this;
    }

    @Override
    public void onDestroy() {
        if (mCommentDialogManager != null) {
            mCommentDialogManager.destroy();
        }

        if (mInputCommentManager != null) {
            mInputCommentManager.onDestroy();
        }

        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.commentBar) {// 写评论
            // The reply input opens only when ensureLoginDialog returns true.
            if (IntentUtil.ensureLoginDialog(this, "6")) {
                CommentModel comment = new CommentModel();
                // The reply goes under the shown comment, is addressed to its author and is
                // written by the current user.
                comment.setTopicId(mCommentModel.getTopicId());
                comment.setParentCommentId(mCommentModel.getCommentId());
                comment.setBeCommentedUser(mCommentModel.getUser());
                comment.setUser(ContentJobSchedulerHelper.getCurrentUser());

                // No keyboard listener is passed here, unlike replies to a row, which pass the row
                // position.
                mInputCommentManager.showCommentInput(comment,
                        JSONUtil.getUserName(mCommentModel), null);
            }
        }

    }

    @Override
    public void callback(int status, Object dataObj) {
        // Status 1 carries the posted comment, status 2 means the input was shown, and status 3
        // hides the bottom bar.
        if (status == 1) {
            CommentModel comment = (CommentModel) dataObj;
            // 不显示父评论
            CommentModel parentComment = comment.getParentComment();
            // A reply whose parent is the shown comment has its parent cleared, so the row does
            // not repeat that comment.
            if (parentComment != null && parentComment.getCommentId() == mCommentModel.getCommentId()) {
                comment.setParentComment(null);
            }
            // insert the new comment at the top of the original list
            BaseListItem item = new BaseListItem();
            item.setEntity(comment);
            List originList = mCommentDetailModel.mOriginList;
            // With no list yet, a new one holding only this item is created.
            if (originList == null) {
                ArrayList list = new ArrayList();
                mCommentDetailModel.mOriginList = list;
                list.add(item);
            } else {
                originList.add(0, item);
            }
            // Reset as in onCreate, since mOriginList has changed.
            mCommentDetailModel.mMerged = false;
            mCommentDetailAdapter.notifyDataSetChanged();

            // 滚动到评论的位置
            int headerViewPosition = mListView.getFirstVisiblePosition();
            // Scrolls only if the list is past position 0, e.g. first visible 5 jumps to 1, where
            // the new reply sits after position 0.
            if (headerViewPosition > 0) {
                mListView.setSelection(1);
            }

            // The refresh replaces the list with server data through setList.
            loadData(LoadType.REFRESH);

        } else if (status == 2) {
            // nothing to do when the input is shown
        } else if (status == 3) {
            if (mBottomBar != null) {
                mBottomBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 加载数据
     */
    public final void loadData(final LoadType loadType) {
        // The page to request comes from the load type and the pages already held by the model.
        int pageNum = CommonUtil.getPageNumber(loadType, mCommentDetailModel);
        ICallback callback = new ICallback() {
            @Override
            public void run(int status, String ret, final Object retObj) {
                // Every result, success or not, stops the refresh indicator.
                if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }

                if (status == 1) {
                    // A successful result of another type changes nothing, and the load status
                    // stays as it was.
                    if (retObj instanceof GetCommentTaskOld.CommentRet) {
                        List<BaseListItem<CommentModel>> commentList =
                                ((GetCommentTaskOld.CommentRet) retObj).commentList;
                        // First load and refresh replace the list; load-more appends to it.
                        if (loadType == LoadType.FIRSTLAOD || loadType == LoadType.REFRESH) {
                            mCommentDetailModel.setList(commentList);
                            mCommentDetailAdapter.setAdapterModel(mCommentDetailModel);
                            mCommentDetailAdapter.notifyDataSetChanged();

                            // The footer state is derived from the page just returned.
                            mListView.setLoadStatus(CommonUtil.getLoadStatus(commentList));

                        } else if (loadType == LoadType.LOADMORE) {
                            mCommentDetailModel.addList(commentList);
                            mCommentDetailAdapter.notifyDataSetChanged();

                            mListView.setLoadStatus(CommonUtil.getLoadStatus(commentList));
                        }
                    }

                } else {
                    // On failure, first load and load-more show a failed footer, while a refresh
                    // keeps the current list and shows a toast.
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
        // 加载评论
        GetCommentTaskOld task = new GetCommentTaskOld(mTopicmodel,
                mCommentModel.getCommentId(), 1, pageNum, callback);
        // The task gets the topic, this comment's id, the constant 1 and the page number, and
        // reports back through callback.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }


    @Override
    public void finish() {
        super.finish();
        // Pairs finishing with the slide animations.
        overridePendingTransition(R.anim.wtcore_slide_left_enter,
                R.anim.wtcore_slide_right_exit);
    }

    /**
     * Acts on the result of a comment dialog for one row, keeping the comment and the position it
     * had when the dialog opened.
     */
    public class CommentDialogCallback implements CommentDialogManager.DialogCallback {

        public CommentModel comment;
        public int position;

        public CommentDialogCallback(CommentModel comment, int position) {
            this.comment = comment;
            this.position = position;
        }

        @Override
        public void callback(int status) {
            // Status 0 starts a reply, 1 reports a successful delete and 2 a failed one.
            if (status == 0) {
                // A reply to a row keeps that row's comment as its parent, and the keyboard
                // listener gets the list and the row position.
                CommentModel commentModel = new CommentModel();
                commentModel.setTopicId(mTopicmodel.getTopicId());
                commentModel.setParentCommentId(comment.getCommentId());
                commentModel.setParentComment(comment);
                commentModel.setBeCommentedUser(comment.getUser());
                commentModel.setUser(ContentJobSchedulerHelper.getCurrentUser());

                // 更新嵌套位置
                mInputCommentManager.showCommentInput(commentModel,
                        JSONUtil.getUserName(comment), new OnShowKeyboardInListViewListener(mListView, position));

            } else if (status == 1) {
                JSONUtil.show(R.string.wtcore_delete_success);
                // remove data
                CommentModel comment = CrashUtil.getCommentModelFrom(mCommentDetailModel.getItem(position));
                if (comment == this.comment) {
                    // The adapter is refreshed only when the model reports that something was
                    // removed.
                    if (mCommentDetailModel.remove(position)) {
                        mCommentDetailAdapter.notifyDataSetChanged();
                    }
                }

            } else if (status == 2) {
                JSONUtil.show(R.string.wtcore_delete_failed);
            }
        }

    }


}
