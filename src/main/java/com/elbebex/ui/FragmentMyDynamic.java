/*
 * Shows one of several paged lists for a user, chosen by an integer type read from the fragment
 * arguments: likes (0), comments (1), follows (2 or 5), fans (3 or 6) or topics (4). Lifecycle
 * order matters: onCreate reads the type and user, onViewCreated builds the matching adapter model
 * and adapter and wires listeners, and onActivityCreated starts the first load, configures the
 * empty view and creates the comment input manager. loadData picks the task for the type, and a
 * LoadDataCallback tagged with the load type writes each page into the shared adapter model.
 * Opening comment input records the tapped row so a later success can bump that row's comment
 * count.
 */
package com.elbebex.ui;

import com.elbebex.module.topic.R;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.BaseEntity;
import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.CommentModel;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.base.entity.WtUserLike;
import com.elbebex.module.core.base.listener.OnTopicScrollListener;
import com.elbebex.module.core.common.LoadType;
import com.elbebex.module.core.common.adapter.OnAdapterSimpleListener;
import com.elbebex.module.core.common.adapter.OnItemButtonClickListener;
import com.elbebex.module.core.common.adapter.OnShowKeyboardInListViewListener;
import com.elbebex.module.core.common.adapter.WtBaseAdapter;
import com.elbebex.module.core.common.adapter.WtListAdapterModel;
import com.elbebex.module.core.utils.CommonUtil;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.widget.LoadListView;
import com.elbebex.module.core.widget.LoadStatus;
import com.elbebex.module.core.widget.WtInputCommentManager;
import com.elbebex.module.core.widget.WtListEmptyView;
import com.elbebex.module.topic.ui.adapter.model.TopicListAdapterModel;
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

import java.util.List;

/**
 * Hosts the list and also serves as the go-top click handler and as the comment callback of the
 * input manager it creates.
 */
public class FragmentMyDynamic extends Fragment implements View.OnClickListener, WtInputCommentManager.OnCommentCallback {

    private LoadListView mListView;
    private View gotopView;
    private WtListEmptyView mWtListEmptyView;
    /**
     * Requests one page for the current myType, with the page number worked out by
     * CommonUtil.getPageNumber from the load type and the current model; the result arrives
     * through a LoadDataCallback that remembers which load type started it. A myType outside 0 to
     * 6 requests nothing.
     */
    public final void loadData(LoadType loadType) {
        if (loadType == LoadType.FIRSTLAOD) {
            // Only a first load shows the empty view's loading state; refresh and load-more keep
            // the existing rows visible.
            mWtListEmptyView.startLoading();
        }
        LoadDataCallback loadDataCallback = new LoadDataCallback(loadType);
        if (myType == 0) {
            GetUserLikeTask.getLikeList(CommonUtil.getPageNumber(loadType, mListAdapterModel), loadDataCallback);
            // 拉取赞列表
        } else if (myType == 1) {
            GetCommentListTask.getCommentList(CommonUtil.getPageNumber(loadType, mListAdapterModel), loadDataCallback);
        } else if (myType == 2 || myType == 5) {
            // Types 2 and 5 share this request, as do 3 and 6 below; they differ only in the
            // adapter argument and empty-view wording. These requests use mUser's uhid, so
            // onCreate must have set mUser first.
            GetUserRelationListTask.getFollowList(mUser.getUhid(), CommonUtil.getPageNumber(loadType, mListAdapterModel), loadDataCallback);
        } else if (myType == 3 || myType == 6) {
            GetUserRelationListTask.getFansList(mUser.getUhid(), CommonUtil.getPageNumber(loadType, mListAdapterModel), loadDataCallback);
        } else if (myType == 4) {
            GetUserTopicTask.getTopicList(mUser.getUhid(), CommonUtil.getPageNumber(loadType, mListAdapterModel), loadDataCallback);
        }
    }

    private WtUser mUser;
    /**
     * List kind from the arguments; it selects the request, adapter, empty-view look and click
     * behaviour throughout the class.
     */
    private int myType;
    /**
     * Looked up lazily from the host activity the first time callback type 3 arrives, then reused.
     */
    private View mHomeTabBarLayout;

    /**
     * Applies one page result to the shared model and adapter; the stored load type decides
     * whether the page replaces or extends the list and how a failure is reported.
     */
    public class LoadDataCallback implements ICallback {
        private LoadType loadType;
        public LoadDataCallback(LoadType loadType) {
            this.loadType = loadType;
        }
        @Override
        public void run(int retCd, String msg, Object obj) {
            // A return code of 1 counts as success; on success an obj that is not a List is
            // ignored and the list stays as it was.
            if (retCd == 1) {
                if(obj instanceof List) {
                    List list = (List)obj;
                    if (loadType == LoadType.FIRSTLAOD || loadType == LoadType.REFRESH) {
                        // An empty first page or refresh still clears the model so old rows
                        // vanish, then shows the empty status and marks the list as having no more
                        // pages.
                        if(list.isEmpty()) {
                            mListAdapterModel.setList(list);
                            mListAdapter.notifyDataSetChanged();
                            mWtListEmptyView.showStatus(WtListEmptyView.STATUS_TYPE_EMPTY);
                            mListView.setLoadStatus(LoadStatus.NOMORE);
                        } else {
                            mListAdapterModel.setList(list);
                            mListAdapter.notifyDataSetChanged();
                            // The next-page state comes from CommonUtil.getLoadStatus on the page
                            // just received, so the page itself decides whether paging continues.
                            mListView.setLoadStatus(CommonUtil.getLoadStatus(list));
                        }
                    } else if (loadType == LoadType.LOADMORE) {
                        // Load-more appends rather than replaces; the page number chosen in
                        // loadData depends on the model holding all earlier pages.
                        mListAdapterModel.addList(list);
                        mListAdapter.notifyDataSetChanged();
                        mListView.setLoadStatus(CommonUtil.getLoadStatus(list));
                    }
                }
            } else {
                // A failed first load switches the empty view to its failed status, a failed
                // refresh passes the refresh-failed string to JSONUtil.show, and a failed
                // load-more does nothing, leaving the list as is.
                if (loadType == LoadType.FIRSTLAOD) {
                    mWtListEmptyView.showStatus(WtListEmptyView.STATUS_TYPE_FAILED);
                } else if (loadType == LoadType.REFRESH) {
                    JSONUtil.show(R.string.wtcore_refresh_failed);
                } else if (loadType == LoadType.LOADMORE) {
                }
            }
        }
    }

    // 列表适配器和listModel
    private WtBaseAdapter mListAdapter;
    /**
     * Shared by loadData, the callback and the adapter; created in onViewCreated according to
     * myType.
     */
    private WtListAdapterModel mListAdapterModel;

    /**
     * Handles events from the comment input manager: type 3 hides the activity's homeTabBarLayout,
     * type 4 shows it again, and type 1 reports a successful comment.
     */
    @Override
    public void callback(int type, Object obj) {
        Activity activity = getActivity();
        if (type == 3) {
            // Type 4 can only restore the bar if type 3 found it earlier, since the lookup happens
            // only here.
            if (mHomeTabBarLayout == null && activity != null) {
                mHomeTabBarLayout = activity.findViewById(R.id.homeTabBarLayout);
            }
            if (mHomeTabBarLayout != null) {
                mHomeTabBarLayout.setVisibility(View.GONE);
            }
        } else if (type == 4) {
            if (mHomeTabBarLayout != null) {
                mHomeTabBarLayout.setVisibility(View.VISIBLE);
            }
        } else if (type == 1) {
            JSONUtil.show(R.string.topic_comment_upload_success);
            // 提交成功
            if (obj instanceof  CommentModel) {
                CommentModel commentModel = (CommentModel) obj;
                // Only top-level comments (parent id 0) change the count; replies leave the row as
                // is.
                if (commentModel != null && commentModel.getParentCommentId() == 0) {
                    // mSubmitTopicCommentPosition was saved when the comment input was opened, so
                    // the count goes to the row that was tapped, provided the list has not changed
                    // in between.
                    Object item = mListAdapter.getItem(mSubmitTopicCommentPosition);
                    if (item instanceof BaseListItem) {
                        BaseListItem listItem = (BaseListItem) item;
                        BaseEntity entity = listItem.getEntity();
                        if (entity instanceof WtUserLike) {
                            WtUserLike userLike = (WtUserLike) entity;
                            // The count is bumped only when the row holds a WtUserLike whose
                            // target topic has the comment's topic id; for example a comment on
                            // topic 42 sent from row 3 raises row 3's count from 7 to 8 only if
                            // row 3's target topic is 42.
                            if (userLike != null &&  commentModel.getTopicId() == userLike.getTargetTopic().getTopicId()) {
                                userLike.getTargetTopic().setCommentCount(userLike.getTargetTopic().getCommentCount() + 1);
                                mListAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Scrolls the list smoothly back to the first row when the go-top view is tapped.
     */
    @Override
    public void onClick(View v) {
        if (v.getId()==com.elbebex.module.user.R.id.goTop){
            mListView.smoothScrollToPosition(0);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_dynamic, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Started here, after onViewCreated has created the adapter model and the empty view that
        // loadData and its callback use.
        loadData(LoadType.FIRSTLAOD);

        // The empty status gets defaults first and is then overridden per type, so a type without
        // its own branch keeps the generic image and text.
        WtListEmptyView.Status emptyStatus = mWtListEmptyView.getStatus(WtListEmptyView.STATUS_TYPE_EMPTY);
        emptyStatus.imageResouce = R.drawable.wtcore_empty_data;
        emptyStatus.textResource = R.string.loadresult_empty;
        if (myType == 0) {
            emptyStatus.imageResouce = R.drawable.wtuser_empty_message_like;
            emptyStatus.textResource = R.string.wtuser_empty_my_like_list;
        } else if (myType == 1) {
            emptyStatus.imageResouce = R.drawable.wtuser_empty_message_comment;
            emptyStatus.textResource = R.string.wtuser_empty_my_comment_list;
        } else if (myType == 2 || myType == 5) {
            emptyStatus.imageResouce = R.drawable.wtuser_empty_follow_list;
            emptyStatus.textResource = R.string.wtuser_empty_follow_list;
            // Type 5 gets its own text and no button; type 2 gets the button that leads to the
            // recommended follow list.
            if (myType == 5) {
                emptyStatus.textResource = R.string.wtuser_empty_follow_list_ta;
            } else {
                emptyStatus.buttonTextColor = getResources().getColor(R.color.wtcore_primary_base_orange);
                emptyStatus.buttonTextResource = R.string.topic_string_goto_attention;
                emptyStatus.buttonBgResource = R.drawable.wtcore_btn_unlogin_bg;
            }
        } else if (myType == 3 || myType == 6) {
            emptyStatus.imageResouce = R.drawable.wtuser_empty_message_fans;
            if (myType == 3) {
                emptyStatus.textResource = R.string.wtuser_empty_message_fans;
                emptyStatus.buttonTextColor = getResources().getColor(R.color.wtcore_primary_base_orange);
                emptyStatus.buttonTextResource = R.string.topic_string_goto_attention;
                emptyStatus.buttonBgResource = R.drawable.wtcore_btn_unlogin_bg;
            } else {
                emptyStatus.textResource = R.string.wtuser_empty_user_fans;
            }
        } else if (myType == 4) {
            emptyStatus.imageResouce = R.drawable.wtcore_empty_data;
            emptyStatus.textResource = R.string.topic_my_topic_empty;
            emptyStatus.buttonTextColor = getResources().getColor(R.color.wtcore_primary_base_orange);
            emptyStatus.buttonTextResource = R.string.topic_string_publish_right_now;
            emptyStatus.buttonBgResource = R.drawable.wtcore_btn_unlogin_bg;
            // This extra marks the topic-list empty state; the reload listener set in
            // onViewCreated checks it so tapping that empty view does not reload.
            emptyStatus.extra = "my_topic";

        }
        // One listener serves all types but acts only for 4, 3 and 2, the types given button text
        // above.
        emptyStatus.buttonClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (myType == 4) {
                    EventUtil.onEventExtra("st_my_works_reltext_clk", null);
                    Activity activity = getActivity();
                    Intent intent = IntentUtil.getIntent(activity, "wtopic.intent.action.PUBLISH_PAGE");
                    // The publish page receives source_release 502 after the click event is
                    // logged.
                    intent.putExtra("source_release", 502);
                    IntentUtil.gotoActivityWithAnim(activity, intent);
                } else if (myType == 3) {
                    IntentUtil.gotoRecommendFollowList(getActivity());
                } else if (myType == 2) {
                    IntentUtil.gotoRecommendFollowList(getActivity());
                }
            }
        };
        // The failed status is shared by all types and is what a failed first load switches to.
        mWtListEmptyView.getStatus(WtListEmptyView.STATUS_TYPE_FAILED).textResource = R.string.loadresult_failed;
        mWtListEmptyView.getStatus(WtListEmptyView.STATUS_TYPE_FAILED).imageResouce = R.drawable.wtcore_loading_failed;

        // Created last; the item-button listeners set up in onViewCreated use this field, so it
        // must exist before a comment area can be tapped.
        mInputCommentManager = new WtInputCommentManager(getActivity());
        mInputCommentManager.mOnCommentCallback = this;
    }

    /**
     * Reads the list type and the user from the arguments; getArguments must return a bundle, as
     * it is used without a null check.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        myType = bundle.getInt("INTENT_KEY_LIST_TYPE", 0);
        // When no user is passed, or its uhid is empty, the current user from
        // ContentJobSchedulerHelper is used instead, so follow, fans and topic requests have a
        // user to ask for.
        mUser = (WtUser) bundle.getSerializable("INTENT_KEY_USER");
        if (mUser == null || TextUtils.isEmpty(mUser.getUhid())){
            mUser = ContentJobSchedulerHelper.getCurrentUser();
        }
    }

    // 输入评论的管理
    private WtInputCommentManager mInputCommentManager;
    /**
     * Row index of the last tapped comment area, written by the item-button listeners and read
     * when callback type 1 arrives.
     */
    private int mSubmitTopicCommentPosition;

    /**
     * Binds views and builds the adapter model and adapter for myType before onActivityCreated
     * triggers the first load; a type outside 0 to 6 leaves both null.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mListView = (LoadListView) view.findViewById(com.elbebex.module.user.R.id.listView);

        gotopView=view.findViewById(com.elbebex.module.user.R.id.goTop);
        gotopView.setOnClickListener(this);
        mWtListEmptyView = (WtListEmptyView) view.findViewById(com.elbebex.module.user.R.id.listEmptyView);

        if (myType == 0) {
            mListAdapterModel = new LikeListAdapterModel();
            mListAdapter = new LikeListAdapter(getActivity(), mListAdapterModel);
            // On like rows, tapping the comment area opens top-level comment input for the row's
            // target topic, with the keyboard listener given the list and the tapped position.
            mListAdapter.mOnItemButtonClickListener = new OnItemButtonClickListener() {
                @Override
                public void onItemButtonClick(View view, int position) {
                    int id = view.getId();
                    Object obj = mListAdapter.getItem(position);
                    if (!(obj instanceof BaseListItem)) {
                        return;
                    }
                    BaseListItem listItem = (BaseListItem) obj;
                    BaseEntity entity = listItem.getEntity();
                    if (id == com.elbebex.module.user.R.id.topicCommentArea && entity instanceof WtUserLike) { // 评论
                        TopicModel topic = ((WtUserLike) entity).getTargetTopic();
                        CommentModel comment = new CommentModel();
                        comment.setTopicId(topic.getTopicId());
                        comment.setParentComment(null);
                        mSubmitTopicCommentPosition = position;
                        // Registering this fragment as callback before each input routes the
                        // success report back to callback.
                        mInputCommentManager.mOnCommentCallback = FragmentMyDynamic.this;
                        mInputCommentManager.showCommentInput(comment, JSONUtil.getUserName(topic), new OnShowKeyboardInListViewListener(mListView, position));
                    }
                }
            };
            mListView.setOnScrollListener(new OnTopicScrollListener());
        } else if (myType == 1) {
            mListAdapterModel = new CommentListAdapterModel();
            mListAdapter = new CommentListAdapter(getActivity(), mListAdapterModel);
        } else if (myType == 2 || myType == 5) {
            // The relation and topic lists are drawn without dividers.
            mListView.setDividerHeight(0);
            mListAdapterModel = new RelationUserListAdapterModel();
            mListAdapter = new RelationUserListAdapter(getActivity(), mListAdapterModel, myType);
        } else if (myType == 3 || myType == 6) {
            mListView.setDividerHeight(0);
            mListAdapterModel = new RelationUserListAdapterModel();
            mListAdapter = new RelationUserListAdapter(getActivity(), mListAdapterModel, myType);

        } else if (myType == 4) {
            mListView.setDividerHeight(0);
            mListAdapterModel = new TopicListAdapterModel();
            mListAdapter = new UserHomePageAdapter(getActivity(), mListAdapterModel, 4);
            ((UserHomePageAdapter)mListAdapter).mOnAdapterSimpleListener = new OnAdapterSimpleListener() {
                @Override
                public void onCallback(Object obj) {
                    // The adapter passes "1" to ask for a refresh of the topic list.
                    if ("1".equals(obj)) {
                        loadData(LoadType.REFRESH);
                    }
                }
            };
            // Same comment flow as the like list, but the row entity is the topic itself.
            mListAdapter.mOnItemButtonClickListener = new OnItemButtonClickListener() {
                @Override
                public void onItemButtonClick(View view, int position) {
                    int id = view.getId();
                    Object obj = mListAdapter.getItem(position);
                    if (!(obj instanceof BaseListItem)) {
                        return;
                    }
                    BaseListItem listItem = (BaseListItem) obj;
                    BaseEntity entity = listItem.getEntity();
                    if (id == com.elbebex.module.user.R.id.topicCommentArea && entity instanceof TopicModel) { // 评论
                        TopicModel topic = (TopicModel) entity;
                        CommentModel comment = new CommentModel();
                        comment.setTopicId(topic.getTopicId());
                        comment.setParentComment(null);
                        mSubmitTopicCommentPosition = position;
                        mInputCommentManager.mOnCommentCallback = FragmentMyDynamic.this;
                        mInputCommentManager.showCommentInput(comment, JSONUtil.getUserName(topic), new OnShowKeyboardInListViewListener(mListView, position));
                    }
                }
            };
            mListView.setOnScrollListener(new OnTopicScrollListener() {
                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                    // Both the list and recycler scroll callbacks pass the scrolled view to
                    // JSONUtil.checkVideo together with the listener's mFragment.
                    JSONUtil.checkVideo(mFragment,view);
                }
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    JSONUtil.checkVideo(mFragment,recyclerView);
                }
            });
        }
        // Each load-more request from the list view fetches the next page through loadData.
        mListView.setOnLoadMoreListener(new LoadListView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadData(LoadType.LOADMORE);
            }
        });
        mWtListEmptyView.setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getStatus() is the status currently shown; on the topic list the empty status
                // carries an extra, so a tap there is ignored, while the failed status has no
                // extra set here and still retries.
                if (myType == 4 && mWtListEmptyView.getStatus().extra != null) {
                    return;
                }
                loadData(LoadType.FIRSTLAOD);
            }
        });
        mListView.setEmptyView(mWtListEmptyView);
        mListView.setAdapter(mListAdapter);
        // Row taps open the user home page for WtUserWithLastTopic rows, or the topic detail for
        // topic rows and for like rows through their target topic; other entities do nothing.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Object obj = mListAdapter.getItem(position);
                if (obj instanceof BaseListItem) {
                    BaseListItem listItem = (BaseListItem) obj;
                    BaseEntity entity = listItem.getEntity();
                    if (entity instanceof WtUserWithLastTopic) {
                        IntentUtil.gotoUserHomePage(getActivity(), ((WtUserWithLastTopic) entity).getUser());
                    } else if (entity instanceof TopicModel) {
                        IntentUtil.gotoTopicDetailInternal(getActivity(), (TopicModel) entity, position, false);
                    } else if (entity instanceof WtUserLike) {
                        IntentUtil.gotoTopicDetailInternal(getActivity(), ((WtUserLike) entity).getTargetTopic(), position, false);
                    }
                }
            }
        });
    }

    /**
     * Adds nothing beyond Fragment's own teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
