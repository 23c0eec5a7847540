/*
 * Shows one of several user-related paged lists in a single fragment, picking the adapter model,
 * adapter and data request from the integer type passed in its arguments. onCreate reads the type
 * and user, onViewCreated builds the views and the adapter for that type, and onActivityCreated
 * sends the first page request and creates the comment input manager. Each request gets its own
 * LoadDataCallback, which carries its load type and writes the returned page into the shared
 * adapter model, then updates the list's load status and the empty view. Separate listener classes
 * keep a reference to this fragment and drive paging, refresh, row clicks and comment input
 * through its public fields.
 */
package com.elbebex.ui;

import com.elbebex.module.user.R;
import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.BaseEntity;
import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.CommentModel;
import com.elbebex.module.core.base.entity.UserInfo;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.base.entity.WtUserLike;
import com.elbebex.module.core.base.listener.OnTopicScrollListener;
import com.elbebex.module.core.common.LoadType;
import com.elbebex.module.core.common.adapter.WtBaseAdapter;
import com.elbebex.module.core.common.adapter.WtListAdapterModel;
import com.elbebex.module.core.core.msg.MsgHandler;
import com.elbebex.module.core.utils.CommonUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.widget.LoadListView;
import com.elbebex.module.core.widget.LoadStatus;
import com.elbebex.module.core.widget.WtInputCommentManager;
import com.elbebex.module.core.widget.WtListEmptyView;
import com.elbebex.module.core.widget.refresh.SwipeRefreshLayout;
import com.elbebex.module.topic.ui.adapter.model.TopicListAdapterModel;
import com.elbebex.module.user.contacts.task.FollowMultiTask;
import com.elbebex.module.user.person.adapter.CommentListAdapter;
import com.elbebex.module.user.person.adapter.LikeListAdapter;
import com.elbebex.module.user.person.adapter.RelationUserListAdapter;
import com.elbebex.module.user.person.adapter.UserHomePageAdapter;
import com.elbebex.module.user.person.adapter.model.CommentListAdapterModel;
import com.elbebex.module.user.person.adapter.model.LikeListAdapterModel;
import com.elbebex.module.user.person.adapter.model.RelationUserListAdapterModel;
import com.elbebex.module.user.person.model.WtUserWithLastTopic;
import com.elbebex.module.user.person.task.GetCommentListTask;
import com.elbebex.module.user.person.task.GetUserLikeTask;
import com.elbebex.module.user.person.task.GetUserRelationListTask;
import com.elbebex.module.user.person.task.GetUserTopicTask;

import java.util.ArrayList;
import java.util.List;

/**
 * Must be created with an arguments bundle, because onCreate reads it without a null check. It
 * also serves as the comment result callback for its input manager and as the one-key follow
 * target.
 */
public class FragmentListBase extends Fragment implements View.OnClickListener, WtInputCommentManager.OnCommentCallback, OneKeyFollow {

    public Context mContext;
    /**
     * List type taken from the arguments, 0 when the key is absent. onViewCreated, loadData,
     * onPause and onResume all branch on it: 0 sends the like request, 1 the comment request, 2
     * and 5 the follow list, 3 and 6 the fans list, and 4 the topic list.
     */
    public int myType;

    /**
     * Holds the loaded rows. The adapter reads from it, LoadDataCallback replaces or appends pages
     * in it, and CommonUtil.getPageNumber uses it with the load type to work out the next page
     * index.
     */
    public WtListAdapterModel mListAdapterModel;

    public LoadListView mListView;
    public SwipeRefreshLayout mSwipeRefreshLayout;
    public WtListEmptyView mWtListEmptyView;

    public WtBaseAdapter mListAdapter;
    public View gotopView;

    public WtInputCommentManager mInputCommentManager;
    /**
     * Row index of the last comment-area tap. The comment-area listeners set it before opening the
     * input, and callback reads it back to find the row whose comment count it bumps.
     */
    public int mSubmitTopicCommentPosition;

    /**
     * User whose follow, fans or topic list is requested. It falls back to the current user when
     * the arguments carry no user or the user's id is empty.
     */
    public UserInfo mUser;

    /**
     * Message codes the handler below registers for. Receiving either code makes this fragment
     * reload its first page.
     */
    public static final int[] MSG_ARRAY = {12400, 12401};

    /**
     * Added as a BaseApplication listener in onCreate and removed in onDestroy.
     */
    public MsgHandler mHandler = new MsgHandler(MSG_ARRAY) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 12400:
                case 12401:
                    loadData(LoadType.FIRSTLAOD);
                    break;
            }
        }
    };

    @Override
    public Lifecycle getLifecycle() {
        return super.getLifecycle();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_list_base, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mSwipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        mSwipeRefreshLayout.setOnRefreshListener(new ListRefreshListener(this));

        mListView = view.findViewById(R.id.listView);
        mListView.setSelector(R.drawable.wtcore_menuitem_bg);

        gotopView = view.findViewById(R.id.goTop);
        gotopView.setOnClickListener(this);

        mWtListEmptyView = view.findViewById(R.id.listEmptyView);

        // myType must already be set by onCreate at this point. A type outside 0 to 6 matches no
        // case and leaves the model and adapter null.
        switch (myType) {
            case 0:
                mListAdapterModel = new LikeListAdapterModel();
                mListAdapter = new LikeListAdapter(getActivity(), mListAdapterModel);
                // Only the like list (0) and the topic list (4) get a comment-area button listener
                // and OnTopicScrollListener, and only those two get the pause and resume calls.
                mListAdapter.mOnItemButtonClickListener = new LikeCommentAreaClickListener(this);

                mListView.setOnScrollListener(new OnTopicScrollListener());
                break;
            case 1:
                mListAdapterModel = new CommentListAdapterModel();
                mListAdapter = new CommentListAdapter(getActivity(), mListAdapterModel);
                break;
            case 3:
            case 6:
                mListView.setDividerHeight(0);
                mListAdapterModel = new RelationUserListAdapterModel();
                // The fans (3, 6) and follow (2, 5) lists share the same model and adapter class.
                // The adapter receives myType to tell them apart, and loadData chooses the
                // request.
                mListAdapter = new RelationUserListAdapter(getActivity(), mListAdapterModel, myType);
                break;
            case 2:
            case 5:
                mListView.setDividerHeight(0);
                mListAdapterModel = new RelationUserListAdapterModel();
                mListAdapter = new RelationUserListAdapter(getActivity(), mListAdapterModel, myType);
                break;
            case 4:
                mListView.setDividerHeight(0);
                mListAdapterModel = new TopicListAdapterModel();
                mListAdapter = new UserHomePageAdapter(getActivity(), mListAdapterModel, 4);
                // Lets the topic adapter ask for a refresh. RefreshSignalListener reloads the list
                // when the adapter passes the string "1".
                mListAdapter.mOnAdapterSimpleListener = new RefreshSignalListener(this);
                mListAdapter.mOnItemButtonClickListener = new TopicCommentAreaClickListener(this);
                mListView.setOnScrollListener(new OnTopicScrollListener());
                break;
        }

        // These listeners are set after the switch so they apply to every type. The list shows the
        // empty view whenever the adapter has no rows.
        mListView.setOnLoadMoreListener(new ListLoadMoreListener(this));
        mListView.setAdapter(mListAdapter);

        mWtListEmptyView.setOnReloadClickListener(new EmptyViewReloadClickListener(this));
        mListView.setEmptyView(mWtListEmptyView);

        mListView.setOnItemClickListener(new ListRowClickListener(this));
    }

    // Clicks on the go-top view are not handled here.
    @Override
    public void onClick(View v) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.addListener(mHandler);

        Bundle bundle = getArguments();
        // getArguments() must not be null here. A missing type key gives 0, the like list.
        myType = bundle.getInt("INTENT_KEY_LIST_TYPE", 0);
        mUser = (UserInfo) bundle.getSerializable("INTENT_KEY_USER");
        // An absent user, or one with an empty id, is replaced by the current user so the
        // user-scoped requests in loadData have an id to send.
        if (mUser == null || TextUtils.isEmpty(mUser.getUserId())) {
            mUser = ContentJobSchedulerHelper.getCurtUser();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated, so the empty view and the adapter model that loadData touches
        // already exist.
        loadData(LoadType.FIRSTLAOD);

        // The comment-area listeners read this field when a row is tapped, and this fragment
        // receives each submit result through callback.
        mInputCommentManager = new WtInputCommentManager(getActivity());
        mInputCommentManager.mOnCommentCallback = this;
    }

    @Override
    public void onDestroy() {
        BaseApplication.removeListener(mHandler);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only types 0 and 4 install OnTopicScrollListener, so only their list views get these
        // pause and resume calls.
        if (myType == 4 || myType == 0) {
            JSONUtil.onPause(mListView);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (myType == 4 || myType == 0) {
            JSONUtil.onResume(mListView);
        }
    }

    /**
     * Sends the page request for the current type. The page index comes from the load type and the
     * rows already in the model, and the result arrives later in a LoadDataCallback bound to this
     * load type.
     */
    public final void loadData(LoadType loadType) {
        // Only a first load puts the empty view into its loading state. Refresh and load-more
        // leave it as it is.
        if (loadType == LoadType.FIRSTLAOD) {
            mWtListEmptyView.startLoading();
        }

        // A new callback is made on every call, so overlapping requests each remember their own
        // load type.
        LoadDataCallback loadDataCallback = new LoadDataCallback(loadType);

        switch (myType) {
            case 0:
                int pageIndex = CommonUtil.getPageNumber(loadType, mListAdapterModel);
                GetUserLikeTask.getLikeList(pageIndex, loadDataCallback);
                break;
            case 1:
                pageIndex = CommonUtil.getPageNumber(loadType, mListAdapterModel);
                GetCommentListTask.getCommentList(pageIndex, loadDataCallback);
                break;
            case 3:
            case 6:
                pageIndex = CommonUtil.getPageNumber(loadType, mListAdapterModel);
                // The fans, follow and topic requests send mUser's id. The like and comment
                // requests send no user.
                GetUserRelationListTask.getFansList(mUser.getUserId(), pageIndex, loadDataCallback);
                break;
            case 2:
            case 5:
                pageIndex = CommonUtil.getPageNumber(loadType, mListAdapterModel);
                GetUserRelationListTask.getFollowList(mUser.getUserId(), pageIndex, loadDataCallback);
                break;
            case 4:
                pageIndex = CommonUtil.getPageNumber(loadType, mListAdapterModel);
                GetUserTopicTask.getTopicList(mUser.getUserId(), pageIndex, loadDataCallback);
                break;
            // Any other type sends nothing, so no callback runs. A first load then leaves the
            // empty view in its loading state.
            default:
                break;
        }
    }

    /**
     * Called by the comment input manager with the submit result. Code 1 shows a success toast
     * and, for a top-level comment, adds one to the comment count of the like row that opened the
     * input.
     */
    @Override
    public void callback(int resultCode, Object data) {
        if (resultCode == 1) {
            JSONUtil.show(R.string.topic_comment_upload_success);
            if (data instanceof CommentModel) {
                CommentModel model = (CommentModel) data;
                // A parent id of 0 marks a top-level comment on the topic. Replies do not change
                // the count.
                if (model != null && model.getParentCommentId() == 0L) {
                    // Uses the position saved when the input was opened. The instanceof and topic
                    // id checks below skip a row that no longer matches.
                    Object object = mListAdapter.getItem(mSubmitTopicCommentPosition);
                    if (!(object instanceof BaseListItem)) {
                        return;
                    }
                    BaseEntity entity = ((BaseListItem) object).getEntity();
                    // Only like rows are updated. A topic row gets the toast but no local change
                    // to its count.
                    if (entity instanceof WtUserLike) {
                        WtUserLike userLike = (WtUserLike) entity;
                        // The ids must match. For example, a comment on topic 42 raises the count
                        // of a row whose target topic is 42 from 3 to 4.
                        if (userLike != null && model.getTopicId() == userLike.getTargetTopic().getTopicId()) {
                            userLike.getTargetTopic().setCommentCount(userLike.getTargetTopic().getCommentCount() + 1);
                            mListAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a fresh WtUser holding the uhid of each row whose entity is a WtUserWithLastTopic,
     * then passes them all to FollowMultiTask in a single call.
     */
    @Override
    public void onOneKeyFollow() {
        ArrayList<WtUser> users = new ArrayList<>();
        int listSize = mListAdapterModel.getCount();
        for (int i = 0; i < listSize; i++) {
            Object object = mListAdapterModel.getItem(i);
            if (!(object instanceof BaseListItem)) {
                continue;
            }
            BaseEntity entity = ((BaseListItem) object).getEntity();
            if (!(entity instanceof WtUserWithLastTopic)) {
                continue;
            }
            WtUser wtUser = new WtUser();
            wtUser.setUhid(((WtUserWithLastTopic) entity).getUser().getUhid());
            users.add(wtUser);
        }
        // No request is sent when no row qualifies, for example when the list is empty.
        if (users.size() <= 0) {
            return;
        }

        FollowMultiTask.execute(users, new ICallback() {
            @Override
            public void run(int entityCode, String entityMessage, Object entityObject) {
                // On success, message 12400 is dispatched through BaseApplication. This fragment's
                // own handler is registered for that code and reloads the first page.
                if (entityCode == 1) {
                    Message msg = Message.obtain();
                    msg.what = 12400;
                    BaseApplication.dispatch(msg);
                }
            }
        });
    }

    /**
     * Applies one request's result to the list. A successful List replaces the rows on a first
     * load or refresh and appends them on load-more, and a failure is reported in a way that fits
     * the load type.
     */
    public class LoadDataCallback implements ICallback {

        public LoadType loadType;

        public LoadDataCallback(LoadType loadType) {
            this.loadType = loadType;
        }

        @Override
        public void run(int entityCode, String entityMessage, Object entityObject) {
            // Stops the pull-to-refresh spinner on every result, whether it succeeded or not.
            if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(false);
            }

            if (entityCode == 1) {
                // A success whose data is not a List changes nothing beyond stopping the spinner.
                if (entityObject instanceof List) {
                    List list = (List) entityObject;
                    if (loadType == LoadType.FIRSTLAOD || loadType == LoadType.REFRESH) {
                        // An empty first page or refresh still clears the old rows and then
                        // switches the empty view to its empty status. A non-empty page leaves the
                        // empty view to the list.
                        if (list.isEmpty()) {
                            mListAdapterModel.setList(list);
                            mListAdapter.notifyDataSetChanged();
                            mListView.setLoadStatus(CommonUtil.getLoadStatus(list));
                            mWtListEmptyView.showStatus(WtListEmptyView.STATUS_TYPE_EMPTY);
                        } else {
                            mListAdapterModel.setList(list);
                            mListAdapter.notifyDataSetChanged();
                            mListView.setLoadStatus(CommonUtil.getLoadStatus(list));
                        }
                    } else if (loadType == LoadType.LOADMORE) {
                        // An appended page never switches to the empty status, even when it has no
                        // rows. Only the load status is set from that page.
                        mListAdapterModel.addList(list);
                        mListAdapter.notifyDataSetChanged();
                        mListView.setLoadStatus(CommonUtil.getLoadStatus(list));
                    }
                }
            } else {
                // A failed first load shows the failed state in the empty view, a failed refresh
                // shows a toast and keeps the old rows, and a failed load-more sets the list's
                // status to FAILED.
                if (loadType == LoadType.FIRSTLAOD) {
                    mWtListEmptyView.showStatus(WtListEmptyView.STATUS_TYPE_FAILED);
                } else if (loadType == LoadType.REFRESH) {
                    JSONUtil.show(R.string.wtcore_refresh_failed);
                } else if (loadType == LoadType.LOADMORE) {
                    mListView.setLoadStatus(LoadStatus.FAILED);
                }
            }
        }
    }
}
