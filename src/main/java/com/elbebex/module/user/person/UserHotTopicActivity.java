/*
 * Shows a paged list of one user's topics, for the user passed in the intent extra "USER", and
 * lets the viewer open a topic or comment on it. BaseListActivity drives the flow: getListAdapter
 * builds the adapter and its model, and loadData fetches pages through GetUserHomePageTask. It
 * fills or appends the model and reports empty or failed loads on mListEmptyView. Tapping a row's
 * comment area stores that row's position and opens the shared comment input. callback later reads
 * that stored position to raise the topic's comment count.
 */
package com.elbebex.module.user.person;

import com.elbebex.module.user.R;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.BaseEntity;
import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.CommentModel;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.base.listener.OnTopicScrollListener;
import com.elbebex.module.core.common.BaseListActivity;
import com.elbebex.module.core.common.LoadType;
import com.elbebex.module.core.common.adapter.OnItemButtonClickListener;
import com.elbebex.module.core.common.adapter.OnShowKeyboardInListViewListener;
import com.elbebex.module.core.common.adapter.WtBaseAdapter;
import com.elbebex.module.core.utils.CommonUtil;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.widget.LoadStatus;
import com.elbebex.module.core.widget.WtInputCommentManager;
import com.elbebex.module.core.widget.WtListEmptyView;
import com.elbebex.module.core.widget.WtTitleBar;
import com.elbebex.module.topic.ui.adapter.model.TopicListAdapterModel;
import com.elbebex.module.user.person.adapter.UserHomePageAdapter;
import com.elbebex.module.user.person.task.GetUserHomePageTask;

import java.util.List;

/**
 * 用户 热门话题
 *
 */
public class UserHotTopicActivity extends BaseListActivity implements WtInputCommentManager.OnCommentCallback {
    public Context mContext;
    public WtUser mUser;
    public TopicListAdapterModel mListAdapterModel;
    public UserHomePageAdapter mListAdapter;

    /**
     * Created only after the user check in onCreate passes, so it can be null in onDestroy.
     */
    public WtInputCommentManager mInputCommentManager;
    // 点击评论并提交评论时话题在适配器列表中的位置
    public int mSubmitTopicCommentPosition;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so mUser is already set for whatever the base class does
        // during creation; a missing extra leaves it null, which isValidUser rejects.
        mUser = (WtUser) getIntent().getSerializableExtra("USER");
        super.onCreate(savedInstanceState);
        // On a bad user the activity toasts and finishes; the return skips the setup below,
        // leaving mInputCommentManager null.
        if (!isValidUser()) {
            JSONUtil.show("数据错误！");
            finish();
            return;
        }
        mContext = this;

        // Both statuses are fetched from the empty view and edited in place: "empty" gets an image
        // and text, "failed" gets an image with its text set to null.
        WtListEmptyView.Status status = mListEmptyView.getStatus(WtListEmptyView.STATUS_TYPE_EMPTY);
        status.imageResouce = R.drawable.wtcore_empty_data;
        status.text = "暂无数据";

        status = mListEmptyView.getStatus(WtListEmptyView.STATUS_TYPE_FAILED);
        status.imageResouce = R.drawable.wtcore_loading_failed;
        status.text = null;

        mInputCommentManager = new WtInputCommentManager(this);
        mInputCommentManager.mOnCommentCallback = this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.wtuser_new_friends_layout;
    }

    @Override
    public WtBaseAdapter getListAdapter() {
        // mListAdapterModel is created here, and loadData relies on it both for the page number
        // and for storing results.
        mListView.setDividerHeight(0);
        mListAdapterModel = new TopicListAdapterModel();
        mListAdapter = new UserHomePageAdapter(this, mListAdapterModel, 7);
        mListView.setOnScrollListener(new OnTopicScrollListener());
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions are resolved against the adapter's own model; rows that are not
                // BaseListItem, or whose entity is not a TopicModel, are ignored.
                Object item = mListAdapter.mAdapterModel != null ? mListAdapter.mAdapterModel.getItem(position) : null;
                if (!(item instanceof BaseListItem)) {
                    return;
                }
                BaseEntity entity = ((BaseListItem) item).getEntity();
                if (entity instanceof TopicModel) {
                    IntentUtil.gotoTopicDetailInternal(UserHotTopicActivity.this, (TopicModel) entity, position,
                            false);
                }
            }
        });

        mListAdapter.mOnItemButtonClickListener = new OnItemButtonClickListener() {
            @Override
            public void onItemButtonClick(View button, int position) {
                int id = button.getId();
                Object item = mListAdapter.mAdapterModel != null ? mListAdapter.mAdapterModel.getItem(position) : null;
                if (!(item instanceof BaseListItem)) {
                    return;
                }
                BaseEntity entity = ((BaseListItem) item).getEntity();
                // Only a click on the topicCommentArea button of a topic row opens the comment
                // input; other buttons fall through.
                if (id == R.id.topicCommentArea && entity instanceof TopicModel) {
                    showInputManager((TopicModel) entity, position);
                }
            }
        };
        return mListAdapter;
    }

    @Override
    public void onTitleBarCreated(WtTitleBar titleBar) {
        // The title is "我的热门" only when someone is logged in and their UHID equals mUser's,
        // ignoring case. Otherwise it is the his or her string chosen by mUser's gender. Either
        // way "内容" is then appended.
        String title = ContentJobSchedulerHelper.isUserLogin() && mUser.getUhid().equalsIgnoreCase(ContentJobSchedulerHelper.getUHID()) ? "我的热门" : getString(JSONUtil.isMaleUser(mUser) ? R.string.wtuser_user_his_hot_topic : R.string.wtuser_user_her_hot_topic);
        title += "内容";
        titleBar.setMiddleText(title);
    }

    @Override
    public void onResume() {
        JSONUtil.onResume(mListView);
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        JSONUtil.onPause(mListView);
    }

    public final boolean isValidUser() {
        // Needs both a non-null user and a non-empty uhid; onCreate and loadData both stop when
        // this fails.
        return mUser != null && !TextUtils.isEmpty(mUser.getUhid());
    }

    @Override
    public void loadData(final LoadType loadType) {
        if (!isValidUser()) {
            return;
        }
        // Only the first load shows the empty view's spinner. A refresh relies on the swipe
        // indicator, which the callback turns off whatever the result.
        if (loadType == LoadType.FIRSTLAOD) {
            mListEmptyView.startLoading();
        }

        GetUserHomePageTask.getHomePageInfo(mUser, CommonUtil.getPageNumber(loadType, mListAdapterModel), new ICallback() {
            @Override
            public void run(int code, String msg, Object object) {
                if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
                // Code 1 means success, but a result that is not HomePageInfo is dropped without
                // any status change.
                if (code == 1) {
                    if (object instanceof GetUserHomePageTask.HomePageInfo) {
                        GetUserHomePageTask.HomePageInfo info = (GetUserHomePageTask.HomePageInfo) object;
                        List topics = info.topicModelList;
                        if (loadType == LoadType.FIRSTLAOD || loadType == LoadType.REFRESH) {
                            // An empty page on a first load or refresh shows the empty status and
                            // does not call setList.
                            if (topics.isEmpty()) {
                                mListEmptyView.showStatus(WtListEmptyView.STATUS_TYPE_EMPTY);
                            } else {
                                mListAdapterModel.setList(info.topicModelList);
                                mListAdapter.notifyDataSetChanged();
                                // The footer's load status is computed from the page just
                                // returned.
                                mListView.setLoadStatus(CommonUtil.getLoadStatus(info.topicModelList));
                            }
                        } else if (loadType == LoadType.LOADMORE) {
                            // Load-more appends the page to the existing model instead of
                            // replacing it.
                            mListAdapterModel.addList(info.topicModelList);
                            mListAdapter.notifyDataSetChanged();
                            mListView.setLoadStatus(CommonUtil.getLoadStatus(info.topicModelList));
                        }
                    }
                } else {
                    // Failure feedback depends on the load type: the failed view for a first load,
                    // a toast for a refresh, and a failed footer for load-more.
                    if (loadType == LoadType.FIRSTLAOD) {
                        mListEmptyView.showStatus(WtListEmptyView.STATUS_TYPE_FAILED);
                    } else if (loadType == LoadType.REFRESH) {
                        JSONUtil.show(R.string.wtcore_refresh_failed);
                    } else if (loadType == LoadType.LOADMORE) {
                        mListView.setLoadStatus(LoadStatus.FAILED);
                    }
                }
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        // The slide transition also runs when onCreate finishes early on an invalid user.
        overridePendingTransition(R.anim.wtcore_slide_left_enter, R.anim.wtcore_slide_right_exit);
    }

    public void showInputManager(TopicModel model, int position) {
        // The draft comment targets this topic and names the topic's author as the commented user.
        // The position is kept so callback can find the row again.
        CommentModel commentModel = new CommentModel();
        commentModel.setTopicId(model.getTopicId());
        commentModel.setBeCommentedUser(model.getUser());
        mSubmitTopicCommentPosition = position;
        mInputCommentManager.showCommentInput(commentModel, null,
                new OnShowKeyboardInListViewListener(mListView, position));
    }

    @Override
    public void callback(int resultCode, Object result) {
        if (resultCode == 1) {
            JSONUtil.show(R.string.topic_comment_upload_success);
            if (result instanceof CommentModel) {
                CommentModel commentModel = (CommentModel) result;
                // Only top-level comments (parent id 0) raise the count. The row is looked up
                // again at the stored position and updated only if it still holds a topic with the
                // same id. For example, a comment on topic 42 at position 3 raises its count from
                // 5 to 6. If a refresh put another topic at position 3, nothing changes.
                if (commentModel != null && commentModel.getParentCommentId() == 0) {
                    Object item = mListAdapter.getItem(mSubmitTopicCommentPosition);
                    BaseEntity entity = item instanceof BaseListItem ? ((BaseListItem) item).getEntity() : null;
                    if (entity instanceof TopicModel) {
                        TopicModel model = (TopicModel) entity;
                        if (model != null && commentModel.getTopicId() == model.getTopicId()) {
                            model.setCommentCount(model.getCommentCount() + 1);
                            mListAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // The null check covers the early finish in onCreate, where the manager was never built.
        if (mInputCommentManager != null) {
            mInputCommentManager.onDestroy();
        }
        super.onDestroy();
    }
}
