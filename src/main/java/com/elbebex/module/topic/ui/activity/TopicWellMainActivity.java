/*
 * Shows one topic well: the title passed in the intent fetches the well's details, and then its
 * topics fill a paged, refreshable list. onCreate checks the title, wires the views and calls
 * initData. initData runs TopicWellDetailTask, and only on success does it build the adapter and
 * call loadData for the first page. Each loadData call runs TopicWellContentTask and, in its
 * callback, replaces or extends the shared mListAdapterModel. Comments typed in
 * mInputCommentManager come back through callback(), which uses mSubmitTopicCommentPosition to
 * find and update the topic that was commented on.
 */
package com.elbebex.module.topic.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.BaseEntity;
import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.CommentModel;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.base.entity.TopicWellModel;
import com.elbebex.module.core.base.listener.OnTopicScrollListener;
import com.elbebex.module.core.base.titlebar.BaseTitleBarActivity;
import com.elbebex.module.core.common.LoadType;
import com.elbebex.module.core.common.adapter.OnItemButtonClickListener;
import com.elbebex.module.core.common.adapter.OnShowKeyboardInListViewListener;
import com.elbebex.module.core.common.adapter.WtListAdapterModel;
import com.elbebex.module.core.log.WtLog;
import com.elbebex.module.core.utils.CommonUtil;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.utils.WtUtil;
import com.elbebex.module.core.widget.LoadListView;
import com.elbebex.module.core.widget.LoadStatus;
import com.elbebex.module.core.widget.WtInputCommentManager;
import com.elbebex.module.core.widget.WtListEmptyView;
import com.elbebex.module.core.widget.refresh.SwipeRefreshLayout;
import com.elbebex.module.topic.R;
import com.elbebex.module.topic.task.TopicWellContentTask;
import com.elbebex.module.topic.task.TopicWellDetailTask;
import com.elbebex.module.topic.ui.adapter.TopicWellMainAdapter;
import com.elbebex.module.topic.ui.adapter.model.TopicWellMainAdapterModel;

import java.util.List;

import org.json.JSONObject;

/**
 * 话题广场主页
 */
public class TopicWellMainActivity extends BaseTitleBarActivity implements View.OnClickListener, WtInputCommentManager.OnCommentCallback {

    public Context mContext;

    public WtListEmptyView mWtListEmptyView;

    public LoadListView mListView;

    public LinearLayout mBottomBar;

    public SwipeRefreshLayout mSwipeRefreshLayout;

    public TopicWellMainAdapter mWellMainAdapter;

    public WtInputCommentManager mInputCommentManager;

    /**
     * Set by showInputCommentBar and read in callback() to find the topic whose comment count
     * should grow.
     */
    public int mSubmitTopicCommentPosition;

    /**
     * Shared by initData, loadData and the adapter, so every list change goes through this one
     * model.
     */
    public TopicWellMainAdapterModel mListAdapterModel;

    /**
     * Holds only the intent title until initData replaces it with the server's well detail.
     */
    public TopicWellModel mWellModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;

        String topictitle = getIntent().getStringExtra("TITLE");
        // With no title there is nothing to query, so the page closes; the return keeps later code
        // from using a null mWellModel.
        if (TextUtils.isEmpty(topictitle)) {
            JSONUtil.show("参数错误");
            finish();
            return;
        }
        mWellModel = new TopicWellModel();
        mWellModel.setTopicMainText(topictitle);

        setContentView(R.layout.wttopic_topic_well_main);

        mWtListEmptyView = findViewById(R.id.listEmptyView);
        // Status 1 is set up as the empty-data view and status 2 as the load-failure view; later
        // showStatus(1) and showStatus(2) calls rely on these two setups.
        WtListEmptyView.Status topicEmptyStatus = mWtListEmptyView.getStatus(1);
        topicEmptyStatus.imageResouce = R.drawable.wtcore_empty_data;
        topicEmptyStatus.text = getString(R.string.loadresult_empty);
        topicEmptyStatus = mWtListEmptyView.getStatus(2);
        topicEmptyStatus.imageResouce = R.drawable.wtcore_loading_failed;
        topicEmptyStatus.text = getString(R.string.loadresult_failed);
        mWtListEmptyView.setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reload reruns the whole sequence, fetching the detail again before any list
                // page.
                initData();
            }
        });

        mSwipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData(LoadType.REFRESH);
            }
        });
        mListView = findViewById(R.id.listView);
        // The empty view stays on screen until an adapter with items exists, and no adapter is set
        // before the detail request succeeds.
        mListView.setEmptyView(mWtListEmptyView);

        mBottomBar = findViewById(R.id.bottomBar);
        mBottomBar.setOnClickListener(new BtnOnClickListener());
        // Hidden until a list request returns status 1, where loadData makes it visible.
        mBottomBar.setVisibility(View.GONE);

        mInputCommentManager = new WtInputCommentManager(this);
        // Routes comment results into callback() of this activity.
        mInputCommentManager.mOnCommentCallback = TopicWellMainActivity.this;
        mListAdapterModel = new TopicWellMainAdapterModel();
        mListAdapterModel.wellInfo = mWellModel;
        mListAdapterModel.mMerged = false;

        mListView.setOnLoadMoreListener(new LoadListView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadData(LoadType.LOADMORE);
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only rows of view type 0 open the topic detail page; clicks on other row types
                // do nothing.
                if (mWellMainAdapter.getItemViewType(position) == 0) {
                    mWellMainAdapter.getItemViewType(position);
                    WtListAdapterModel listAdapterModel = mWellMainAdapter.mAdapterModel;
                    Object object = (listAdapterModel != null) ? listAdapterModel.getItem(position) : null;
                    if (!(object instanceof BaseListItem))
                        return;
                    BaseListItem item = (BaseListItem) object;
                    BaseEntity entity = item.getEntity();
                    TopicModel topicInfo = (TopicModel) entity;
                    IntentUtil.gotoTopicDetailInternal(TopicWellMainActivity.this, topicInfo, position, false);
                }
            }
        });
        mListView.setOnScrollListener(new OnTopicScrollListener());
        // Setting a click listener again replaces the one set above, so this handler is the one
        // that runs. It casts without checks, so every type-0 row must hold a BaseListItem whose
        // entity is a TopicModel.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mWellMainAdapter.getItemViewType(position) == 0) {
                    WtListAdapterModel listAdapterModel = mWellMainAdapter.mAdapterModel;
                    TopicModel topicInfo = (TopicModel) ((BaseListItem) ((listAdapterModel != null) ? listAdapterModel.getItem(position) : null)).getEntity();
                    IntentUtil.gotoTopicDetailInternal(mContext, topicInfo, position, false);
                }
            }
        });
        initData();
    }

    /**
     * Fetches the well detail first, because the list request and the adapter both depend on it.
     */
    public final void initData() {
        mWtListEmptyView.startLoading();
        String topicmaintext = mWellModel.getTopicMainText();
        TopicWellDetailTask task = new TopicWellDetailTask(topicmaintext, new ICallback() {
            @Override
            public void run(int status, String msg, Object result) {
                // A failed status or any other result type shows the failure view, and no list
                // request is made.
                if (status == 1 && result instanceof TopicWellModel) {
                    mWellModel = (TopicWellModel) result;
                    mListAdapterModel.wellInfo = mWellModel;
                    mListAdapterModel.mMerged = false;
                    mListAdapterModel.requestMergeData();

                    // A new adapter is made on each successful call, for example after a reload
                    // click, and it replaces the previous one in the list.
                    mWellMainAdapter = new TopicWellMainAdapter(TopicWellMainActivity.this, mListAdapterModel);
                    mListView.setAdapter(mWellMainAdapter);

                    // Only the topicCommentArea button on a TopicModel row opens the comment
                    // input; other buttons and entities are ignored.
                    mWellMainAdapter.mOnItemButtonClickListener = new OnItemButtonClickListener() {
                        @Override
                        public void onItemButtonClick(View view, final int position) {
                            int id = view.getId();
                            WtListAdapterModel listAdapterModel = mWellMainAdapter.mAdapterModel;
                            Object obj = listAdapterModel != null ? listAdapterModel.getItem(position) : null;
                            if (!(obj instanceof BaseListItem))
                                return;
                            BaseEntity entity = ((BaseListItem) obj).getEntity();
                            if (id == R.id.topicCommentArea && entity instanceof TopicModel) {
                                TopicModel topicInfo = (TopicModel) ((BaseListItem) obj).getEntity();
                                showInputCommentBar(topicInfo, position);
                            }
                        }
                    };

                    // Starts the first page only now, so it uses the server's well model.
                    loadData(LoadType.FIRSTLAOD);
                } else {
                    mWtListEmptyView.showStatus(2);
                }
            }
        });
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * 显示评论输入框
     *
     * @param position 要评论的topic在列表中的位置
     */
    private void showInputCommentBar(TopicModel topicInfo, int position) {
        // A null topic is a no-op and leaves the remembered position unchanged.
        if (topicInfo == null) {
            return;
        }
        CommentModel commentInfo = new CommentModel();
        commentInfo.setTopicId(topicInfo.getTopicId());
        // Remembered so callback() can later find this row again.
        mSubmitTopicCommentPosition = position;
        mInputCommentManager.showCommentInput(commentInfo, null, new OnShowKeyboardInListViewListener(mListView, position));
    }

    @Override
    public String getTitleMiddleText() {
        // For the title "abc" this returns "#abc#".
        return new StringBuilder().append('#').append(mWellModel.getTopicMainText()).append('#').toString();
    }

    @Override
    public void finish() {
        super.finish();
        // The slide animation also plays on the early finish in onCreate.
        overridePendingTransition(R.anim.wtcore_slide_left_enter, R.anim.wtcore_slide_right_exit);
    }

    public void loadData(final LoadType loadType) {
        // initData has usually started loading already, so this only starts it when it is not
        // running.
        if (loadType == LoadType.FIRSTLAOD && !mWtListEmptyView.isLoading()) {
            mWtListEmptyView.startLoading();
        }
        // First and refresh loads start from 0. Load-more starts from the last item's topic id, so
        // if the last topic has id 1234, pagestart is 1234. A null topic keeps 0.
        Long pagestart = 0L;
        if (loadType == LoadType.LOADMORE) {
            Object object = mListAdapterModel.getListLast();
            if (object instanceof BaseListItem) {
                BaseListItem item = (BaseListItem) object;
                TopicModel topic = (TopicModel) item.getEntity();
                pagestart = topic != null ? topic.getTopicId() : pagestart;
            }
        }
        String topicmaintext = mWellModel.getTopicMainText();
        // The page number is worked out by CommonUtil from the load type and the current model.
        int pagenumber = CommonUtil.getPageNumber(loadType, mListAdapterModel);
        ICallback callback = new ICallback() {
            @Override
            public void run(int status, String msg, Object result) {
                // The refresh spinner stops whatever the outcome.
                if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
                if (status == 1) {
                    // Any status-1 response shows the bottom bar, even one with an empty list.
                    mBottomBar.setVisibility(View.VISIBLE);
                    if (result instanceof List) {
                        List topics = (List) result;
                        if (loadType == LoadType.FIRSTLAOD || loadType == LoadType.REFRESH) {
                            // An empty first or refresh page only marks the footer NOMORE. setList
                            // is not called, so a refresh keeps the items already shown.
                            if (topics == null || topics.isEmpty()) {
                                mListView.setLoadStatus(LoadStatus.NOMORE);
                                return;
                            }
                            if (mListAdapterModel == null) {
                                mListAdapterModel = new TopicWellMainAdapterModel();
                            }
                            // Replaces the list contents; the adapter is then pointed at the model
                            // again and redrawn.
                            mListAdapterModel.setList(topics);
                            if (mWellMainAdapter != null) {
                                mWellMainAdapter.setAdapterModel(mListAdapterModel);
                                mWellMainAdapter.notifyDataSetChanged();
                            }
                            mListView.setLoadStatus(CommonUtil.getLoadStatus(topics));
                        } else if (loadType == LoadType.LOADMORE) {
                            // Load-more appends to the existing items instead of replacing them.
                            mListAdapterModel.addList(topics);
                            mWellMainAdapter.notifyDataSetChanged();
                            mListView.setLoadStatus(CommonUtil.getLoadStatus(topics));
                        }
                    }
                } else if (status == 1095) {
                    // Status 1095 shows the empty-data view for every load type.
                    mWtListEmptyView.showStatus(1);
                } else {
                    // Any other status marks the footer failed. A first load also shows the
                    // failure view, and a refresh shows a toast.
                    mListView.setLoadStatus(LoadStatus.FAILED);
                    if (loadType == LoadType.FIRSTLAOD) {
                        mWtListEmptyView.showStatus(2);
                    } else if (loadType == LoadType.REFRESH) {
                        JSONUtil.show(R.string.wtcore_refresh_failed);
                    } else if (loadType == LoadType.LOADMORE) {
                        mListView.setLoadStatus(LoadStatus.FAILED);
                    }
                }
            }
        };
        // The request carries the title, the page number and the starting topic id worked out
        // above.
        TopicWellContentTask task = new TopicWellContentTask(topicmaintext, pagenumber, pagestart, callback);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }


    /**
     * Left empty; clicks on the bottom bar go to BtnOnClickListener instead.
     */
    @Override
    public void onClick(View v) {

    }

    @Override
    public void onDestroy() {
        // Releases the comment input before the base activity tears down.
        if (mInputCommentManager != null) {
            mInputCommentManager.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void callback(int whatCallback, Object info) {
        // Only callback code 1 is handled: it shows the success toast, and any other code is
        // ignored.
        if (whatCallback == 1) {
            JSONUtil.show(R.string.topic_comment_upload_success);
            if (info instanceof CommentModel) {
                CommentModel commentInfo = (CommentModel) info;
                // Only top-level comments (parent id 0) raise the count; replies leave it as is.
                if (commentInfo != null && commentInfo.getParentCommentId() == 0) {
                    // Reads the row at the remembered position. The topic id check below keeps the
                    // wrong topic from being changed if the list moved meanwhile. For example, if
                    // you comment on topic 42 at row 3 and a refresh then puts topic 57 at row 3,
                    // the ids differ and nothing changes.
                    Object object = mWellMainAdapter.getItem(mSubmitTopicCommentPosition);
                    TopicModel topicInfo = null;
                    if (object instanceof BaseListItem) {
                        BaseListItem item = (BaseListItem) object;
                        BaseEntity entity = item.getEntity();
                        if (entity instanceof TopicModel) {
                            topicInfo = (TopicModel) entity;
                        }
                    }
                    if (topicInfo != null && commentInfo.getTopicId() == topicInfo.getTopicId()) {
                        // Raises the count by one in memory and redraws the list; no data is
                        // fetched again.
                        topicInfo.setCommentCount(1 + topicInfo.getCommentCount());
                        mWellMainAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Passes the list view to JSONUtil on pause, matched by the onResume call below.
        JSONUtil.onPause(mListView);
    }

    @Override
    public void onResume() {
        super.onResume();
        JSONUtil.onResume(mListView);
    }

    /**
     * Handles the bottom bar. It logs an event with the well title under the "topicid" key, checks
     * login, then opens the publish page with the current well model.
     */
    public class BtnOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.bottomBar) {
                try {
                    JSONObject json = new JSONObject();
                    json.put("topicid", mWellModel.getTopicMainText());
                    // A failure while building or sending the event is caught and logged, so the
                    // publish page still opens.
                    EventUtil.onEventExtra("st_topic_rel_clk", json);
                } catch (Exception e) {
                    WtLog.e(e);
                }
                // If the login check returns false, nothing opens.
                if (!IntentUtil.ensureLoginDialog(mContext, "4")) {
                    return;
                }
                Intent intent = new Intent("wtopic.intent.action.PUBLISH_PAGE");
                // Limits the implicit action to activities in this app's own package.
                intent.setPackage(getPackageName());
                intent.putExtra("source_release", 502);
                intent.putExtra("source_well_model", mWellModel);
                WtUtil.safeStartActivity(TopicWellMainActivity.this, intent);
                // The open animation slides in the direction opposite to the one used in finish().
                overridePendingTransition(R.anim.wtcore_slide_right_enter, R.anim.wtcore_slide_left_exit);
            }
        }
    }
}
