/*
 * Shows one paged list for a user, with the list kind picked by the integer type in the launching
 * intent and the user taken from the intent or, failing that, the current user. onCreate picks an
 * adapter model and adapter pair for that type and wires refresh, load-more, empty-view reload and
 * item taps, then asks for the first page. loadData picks the request task for the type and passes
 * a LoadDataCallback, which writes each returned page into the shared adapter model and updates
 * the swipe, footer and empty-view state. For types 0 and 4 a comment button opens the shared
 * WtInputCommentManager and records the row position. callback later reads that position to raise
 * the comment count on WtUserLike rows. The title text and the empty-state look switch on the same
 * type.
 */
package com.elbebex.module.user.person;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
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
import com.elbebex.module.core.base.titlebar.BaseTitleBarActivity;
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
import com.elbebex.module.core.widget.refresh.SwipeRefreshLayout;
import com.elbebex.module.topic.ui.adapter.model.TopicListAdapterModel;
import com.elbebex.module.user.R;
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

public class MyListActivity extends BaseTitleBarActivity implements
        OnClickListener, WtInputCommentManager.OnCommentCallback {

    /**
     * List type from the intent, 0 when the extra is absent; it selects the adapter, the request
     * task, the title and the empty-state look, and values outside 0 to 6 get none of them.
     */
    public int myType;
    /**
     * Supplies the uhid for types 2 to 6 and the gender for the titles of types 5 and 6; onCreate
     * never leaves it without a non-empty uhid from the intent unless it falls back to the current
     * user.
     */
    public WtUser mUser;

    public Context mContext;

    /**
     * Holds the loaded rows: replaced on first load and refresh, appended on load-more, and read
     * by CommonUtil.getPageNumber to work out which page to request next.
     */
    public WtListAdapterModel mListAdapterModel;
    public WtBaseAdapter mListAdapter;
    public LoadListView mListView;
    public SwipeRefreshLayout mSwipeRefreshLayout;
    public WtListEmptyView mWtListEmptyView;
    public WtInputCommentManager mInputCommentManager;
    public View gotopView;
    /**
     * 提交话题评论的item位置
     */
    public int mSubmitTopicCommentPosition;

    @Override
    public void finish() {
        // The transition is overridden after super.finish so the slide animation replaces the
        // default exit animation.
        super.finish();
        overridePendingTransition(R.anim.wtcore_slide_left_enter, R.anim.wtcore_slide_right_exit);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        Intent intent = getIntent();
        // A missing extra yields 0, so a bare intent opens the like-list setup.
        myType = intent.getIntExtra("INTENT_KEY_LIST_TYPE", 0);
        mUser = (WtUser) intent.getSerializableExtra("INTENT_KEY_USER");

        // Falls back to the current user both when no user was passed and when the passed one has
        // an empty uhid, since later requests need that uhid.
        if (mUser == null || TextUtils.isEmpty(mUser.getUhid())) {
            mUser = ContentJobSchedulerHelper.getCurrentUser();
        }

        // The layout must be set before any findViewById call below, or every lookup returns null.
        setContentView(R.layout.wtuser_my_list_activity);

        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
        mSwipeRefreshLayout
                .setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // Pull-to-refresh reloads from the first page through the same callback
                        // path, marked as REFRESH.
                        loadData(LoadType.REFRESH);
                    }
                });
        mListView = (LoadListView) findViewById(R.id.listView);
        mListView.setSelector(R.drawable.wtcore_menuitem_bg);
        gotopView = findViewById(R.id.goTop);
        gotopView.setOnClickListener(this);
        mWtListEmptyView = (WtListEmptyView) findViewById(R.id.listEmptyView);
        // 喜欢列表
        if (myType == 0) {
            mListAdapterModel = new LikeListAdapterModel();
            mListAdapter = new LikeListAdapter(this, mListAdapterModel);
            // Only taps on topicCommentArea in WtUserLike rows act; the comment targets the liked
            // topic, names that topic's author as the user being commented on, and uses the
            // current user as commenter.
            mListAdapter.mOnItemButtonClickListener = new OnItemButtonClickListener() {
                        @Override
                        public void onItemButtonClick(View paramView,
                                                      int position) {
                            int id = paramView.getId();
                            Object itemObject = mListAdapter.getItem(position);
                            if (!(itemObject instanceof BaseListItem)) {
                                return;
                            }
                            BaseEntity entity = ((BaseListItem) itemObject)
                                    .getEntity();
                            if (id == R.id.topicCommentArea
                                    && entity instanceof WtUserLike) {
                                TopicModel topic = ((WtUserLike) entity)
                                        .getTargetTopic();
                                CommentModel commentModel = new CommentModel();
                                commentModel.setTopicId(topic.getTopicId());
                                commentModel.setBeCommentedUser(topic
                                        .getUser());
                                commentModel.setUser(ContentJobSchedulerHelper.getCurrentUser());
                                commentModel.setSubmitScene("5");
                                // The row position is saved before the input opens so callback can
                                // find this row again once the comment is posted.
                                mSubmitTopicCommentPosition = position;
                                // mInputCommentManager is assigned at the end of onCreate; this
                                // runs only on a user tap, after that assignment.
                                mInputCommentManager.showCommentInput(
                                        commentModel,
                                        null,
                                        new OnShowKeyboardInListViewListener(
                                                mListView, position));
                            }
                        }
                    };
            // Only types 0 and 4 install OnTopicScrollListener, matching the types that call
            // JSONUtil.onPause and onResume below.
            mListView.setOnScrollListener(new OnTopicScrollListener());
        }
        // 评论列表
        else if (myType == 1) {
            mListAdapterModel = new CommentListAdapterModel();
            mListAdapter = new CommentListAdapter(this, mListAdapterModel);
        }
        // 关注列表
        else if (myType == 2 || myType == 5) {
            // Types 2 to 6 all draw the list without dividers.
            mListView.setDividerHeight(0);
            mListAdapterModel = new RelationUserListAdapterModel();
            // Types 2 and 5 share the model and adapter classes with 3 and 6; the adapter receives
            // myType as well.
            mListAdapter = new RelationUserListAdapter(this, mListAdapterModel,
                    myType);
        }
        // 粉丝列表
        else if (myType == 3 || myType == 6) {
            mListView.setDividerHeight(0);
            mListAdapterModel = new RelationUserListAdapterModel();
            mListAdapter = new RelationUserListAdapter(this, mListAdapterModel,
                    myType);
        }
        // 发帖列表
        else if (myType == 4) {
            mListView.setDividerHeight(0);
            mListAdapterModel = new TopicListAdapterModel();
            mListAdapter = new UserHomePageAdapter(this, mListAdapterModel,
                    myType);
            // Only the callback value "1" triggers a refresh; any other object is ignored.
            mListAdapter.mOnAdapterSimpleListener = new OnAdapterSimpleListener() {
                        @Override
                        public void onCallback(Object object) {
                            if ("1".equals(object)) {
                                loadData(LoadType.REFRESH);
                            }
                        }
                    };
            // Same comment setup as type 0, but here the row entity is the TopicModel itself
            // rather than a WtUserLike wrapping one.
            mListAdapter.mOnItemButtonClickListener = new OnItemButtonClickListener() {
                        @Override
                        public void onItemButtonClick(View paramView,
                                                      int position) {
                            int id = paramView.getId();
                            Object item = mListAdapter.getItem(position);
                            if (!(item instanceof BaseListItem)) {
                                return;
                            }
                            BaseEntity baseEntity = ((BaseListItem) item).getEntity();
                            if (id == R.id.topicCommentArea
                                    && baseEntity instanceof TopicModel) {
                                TopicModel topic = (TopicModel) baseEntity;
                                CommentModel commentModel = new CommentModel();
                                commentModel.setTopicId(topic.getTopicId());
                                commentModel.setBeCommentedUser(topic.getUser());
                                commentModel.setUser(ContentJobSchedulerHelper.getCurrentUser());
                                commentModel.setSubmitScene("5");
                                mSubmitTopicCommentPosition = position;
                                mInputCommentManager.showCommentInput(
                                        commentModel,
                                        null,
                                        new OnShowKeyboardInListViewListener(
                                                mListView, position));
                            }
                        }
                    };
            mListView.setOnScrollListener(new OnTopicScrollListener());
        }

        // Reaching the list end requests the next page, which the callback appends instead of
        // replacing.
        mListView.setOnLoadMoreListener(new LoadListView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadData(LoadType.LOADMORE);
            }
        });
        mListView.setAdapter(mListAdapter);
        // For type 4, a tap is ignored while the shown status carries an extra; only the type-4
        // empty status gets one ("my_topic"), so its empty state leaves the action to its publish
        // button, while the failed status, given no extra here, still reloads.
        mWtListEmptyView.setOnReloadClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // 发帖列表是NoData时，可以点击去发帖
                if (myType == 4
                        && mWtListEmptyView.getStatus().extra != null) {
                    return;
                }
                loadData(LoadType.FIRSTLAOD);
            }
        });
        // The empty view stands in for the list whenever the adapter has no rows, so loading,
        // empty and failed states show there.
        mListView.setEmptyView(mWtListEmptyView);

        // Taps are routed by entity class; positions that are not BaseListItem, and entities of
        // any other class, do nothing.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                Object listItem = mListAdapter.getItem(position);
                if (!(listItem instanceof BaseListItem)) {
                    return;
                }

                BaseEntity entity = ((BaseListItem) listItem).getEntity();
                if (entity instanceof WtUserWithLastTopic) {
                    WtUserWithLastTopic itemEntity = (WtUserWithLastTopic) entity;
                    WtUser user = itemEntity.getUser();
                    // Relation rows open the home page of the listed user.
                    IntentUtil.gotoUserHomePage(MyListActivity.this, user);
                } else if (entity instanceof TopicModel) {
                    TopicModel itemEntity = (TopicModel) entity;
                    // The tapped position is passed along with the topic to the detail page.
                    IntentUtil.gotoTopicDetailInternal(MyListActivity.this, itemEntity, position,false);
                } else if (entity instanceof WtUserLike) {
                    WtUserLike itemEntity = (WtUserLike) entity;
                    // Like rows open the liked topic rather than anything about the like itself.
                    IntentUtil.gotoTopicDetailInternal(mContext,
                            itemEntity.getTargetTopic(),position,false);
                }
            }
        });
        // The first request goes out before the status objects below are filled in.
        loadData(LoadType.FIRSTLAOD);
        // Generic empty image and text are set first, then replaced per type; a type matching no
        // branch keeps them.
        WtListEmptyView.Status status = mWtListEmptyView.getStatus(WtListEmptyView.STATUS_TYPE_EMPTY);
        status.imageResouce = R.drawable.wtcore_empty_data;
        status.textResource = R.string.loadresult_empty;
        // 喜欢列表
        if (myType == 0) {
            status.imageResouce = R.drawable.wtuser_empty_message_like;
            status.textResource = R.string.wtuser_empty_my_like_list;
        }
        // 评论列表
        else if (myType == 1) {
            status.imageResouce = R.drawable.wtuser_empty_message_comment;
            status.textResource = R.string.wtuser_empty_my_comment_list;
        }
        // 关注列表
        else if (myType == 2 || myType == 5) {
            status.imageResouce = R.drawable.wtuser_empty_follow_list;
            status.textResource = R.string.wtuser_empty_follow_list;
            // 他人主页的关注列表
            if (myType == 5) {
                status.textResource = R.string.wtuser_empty_follow_list_ta;
            }
            // 本人的关注列表
            else {
                // Only a user's own follow list (type 2) and own fans list (type 3) get the orange
                // button that opens recommended follows.
                status.buttonTextColor = getResources().getColor(
                        R.color.wtcore_primary_base_orange);
                status.buttonTextResource = R.string.topic_string_goto_attention;
                status.buttonBgResource = R.drawable.wtcore_btn_unlogin_bg;
            }
        }
        // 粉丝列表
        else if (myType == 3 || myType == 6) {
            status.imageResouce = R.drawable.wtuser_empty_message_fans;
            // 本人的粉丝列表
            if (myType == 3) {
                status.textResource = R.string.wtuser_empty_message_fans;
                status.buttonTextColor = getResources().getColor(
                        R.color.wtcore_primary_base_orange);
                status.buttonTextResource = R.string.topic_string_goto_attention;
                status.buttonBgResource = R.drawable.wtcore_btn_unlogin_bg;
            }
            // 他人主页的粉丝列表
            else {
                status.textResource = R.string.wtuser_empty_user_fans;
            }
        }
        // 发帖列表
        else if (myType == 4) {
            status.imageResouce = R.drawable.wtcore_empty_data;
            status.textResource = R.string.topic_my_topic_empty;
            status.buttonTextColor = getResources().getColor(
                    R.color.wtcore_primary_base_orange);
            status.buttonTextResource = R.string.topic_string_publish_right_now;
            status.buttonBgResource = R.drawable.wtcore_btn_unlogin_bg;
            // This extra is the marker the reload listener checks to skip reloading for type 4.
            status.extra = "my_topic";
        }
        // One listener is shared by all types, but it acts only for 4, 3 and 2; for 0, 1, 5 and 6
        // a tap does nothing.
        status.buttonClickListener = new OnClickListener() {
            @Override
            public void onClick(View view) {
                // 发帖
                if (myType == 4) {
                    // The event is logged before the publish page is resolved by action string and
                    // opened with the source extra 502.
                    EventUtil
                            .onEventExtra("st_my_works_reltext_clk",null);
                    Intent intent = IntentUtil
                            .getIntent(MyListActivity.this, "wtopic.intent.action.PUBLISH_PAGE");
                    intent.putExtra("source_release",
                            502);
                    IntentUtil.gotoActivityWithAnim(
                            MyListActivity.this, intent);
                }
                // 去关注首页
                else if (myType == 3) {
                    IntentUtil.gotoRecommendFollowList(MyListActivity.this);
                }
                // 去关注首页
                else if (myType == 2) {
                    IntentUtil.gotoRecommendFollowList(MyListActivity.this);
                }
            }
        };
        // One failed-state look serves all types; the first-load failure in LoadDataCallback
        // switches to it.
        WtListEmptyView.Status faileStatus = mWtListEmptyView.getStatus(WtListEmptyView.STATUS_TYPE_FAILED);
        faileStatus.textResource = R.string.loadresult_failed;
        faileStatus.imageResouce = R.drawable.wtcore_loading_failed;

        // Built last, after the button listeners that use it, which is fine because they run only
        // on later taps.
        mInputCommentManager = new WtInputCommentManager(this);
        // Comment results come back to this activity through callback.
        mInputCommentManager.mOnCommentCallback = this;
    }

    @Override
    public void onDestroy() {
        // The comment manager is released before the activity itself is torn down.
        if (mInputCommentManager != null) {
            mInputCommentManager.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Types 5 and 6 pick a gendered title from mUser, and a user who is neither male nor female
     * gets the neutral one; for example type 6 with a female user gives wtuser_user_her_fans.
     * Unknown types give an empty title.
     */
    @Override
    public String getTitleMiddleText() {
        // 赞过列表
        if (myType == 0) {
            return getString(R.string.wtuser_my_like);
        }
        // 评论列表
        else if (myType == 1) {
            return getString(R.string.wtuser_my_comment);
        }
        // 关注列表
        else if (myType == 2) {
            return getString(R.string.wtuser_my_follow);
        }
        // 粉丝列表
        else if (myType == 3) {
            return getString(R.string.wtuser_my_fans);
        }
        // 帖子列表
        else if (myType == 4) {
            return getString(R.string.wtuser_my_topic);
        }
        // 他人主页的粉丝列表
        else if (myType == 6) {
            if (mUser.isMale()) {
                return getString(R.string.wtuser_user_his_fans);
            } else if (mUser.isFemale()) {
                return getString(R.string.wtuser_user_her_fans);
            }
            return getString(R.string.wtuser_user_fans);
        }
        // 他人主页的关注列表
        else if (myType == 5) {
            if (mUser.isMale()) {
                return getString(R.string.wtuser_user_his_follow);
            } else if (mUser.isFemale()) {
                return getString(R.string.wtuser_user_her_follow);
            }
            return getString(R.string.wtuser_user_follow);
        }
        return "";
    }

    public final void loadData(LoadType loadType) {
        // Only the first load shows the empty view's loading state; refresh relies on the swipe
        // spinner and load-more on the list footer.
        if (loadType == LoadType.FIRSTLAOD) {
            mWtListEmptyView.startLoading();
        }
        // A new callback per request keeps its own load type, so overlapping requests each update
        // the UI for their own kind.
        ICallback callBack = new LoadDataCallback(loadType);

        int page = CommonUtil.getPageNumber(loadType, mListAdapterModel);
        // 喜欢列表
        if (myType == 0) {
            // The like and comment tasks take only the page, with no uhid, while types 2 to 6
            // query by mUser's uhid.
            GetUserLikeTask.getLikeList(page, callBack);
        }
        // 评论列表
        else if (myType == 1) {
            GetCommentListTask.getCommentList(page, callBack);
        }
        // 关注列表
        else if (myType == 2 || myType == 5) {
            GetUserRelationListTask
                    .getFollowList(mUser.getUhid(), page, callBack);
        }
        // 粉丝列表
        else if (myType == 3 || myType == 6) {
            GetUserRelationListTask.getFansList(mUser.getUhid(), page, callBack);
        }
        // 帖子列表
        else if (myType == 4) {
            GetUserTopicTask.getTopicList(mUser.getUhid(), page, callBack);
        }
    }

    @Override
    public void onClick(View paramView) {
        int id = paramView.getId();
        // The go-top view scrolls the list back to the first row.
        if (id == R.id.goTop) {
            mListView.smoothScrollToPosition(0);
        }
    }

    @Override
    public void callback(int resultCode, Object resultObject) {
        // Result code 1 counts as a posted comment; the success toast appears before any check, so
        // it shows even when the row is not updated.
        if (resultCode == 1) {
            JSONUtil.show(R.string.topic_comment_upload_success);
            if (!(resultObject instanceof CommentModel)) {
                return;
            }
            CommentModel resultComment = (CommentModel) resultObject;
            // Replies, whose parent comment id is non-zero, leave the topic's count unchanged.
            if (resultComment == null
                    || resultComment.getParentCommentId() != 0) {
                return;
            }
            // The row is found by the position saved when the input was opened.
            Object item = mListAdapter
                    .getItem(mSubmitTopicCommentPosition);
            if (!(item instanceof BaseListItem)) {
                return;
            }
            BaseEntity baseEntity = ((BaseListItem) item).getEntity();
            // Only WtUserLike rows are updated; TopicModel rows from type 4 keep their shown
            // count.
            if (baseEntity instanceof WtUserLike) {
                WtUserLike topic = (WtUserLike) baseEntity;
                // The count changes only when the comment's topic id matches the row's target
                // topic. For example, target topic 42 with count 3 and a top-level comment on
                // topic 42 gives 4, and the list redraws.
                if (topic == null
                        || resultComment.getTopicId() != topic
                        .getTargetTopic().getTopicId()) {
                    return;
                }
                TopicModel targetTopic = topic.getTargetTopic();
                targetTopic
                        .setCommentCount(targetTopic.getCommentCount() + 1);
                mListAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Carries the load type of one request so the result is applied as a first load, a refresh or
     * an appended page.
     */
    public class LoadDataCallback implements ICallback {
        public LoadType loadType;

        public LoadDataCallback(LoadType type) {
            loadType = type;
        }

        @Override
        public void run(int requestCode, String requestMseeages, Object resultObject) {
            // The spinner is stopped on every result, success or failure, before anything else.
            if (mSwipeRefreshLayout != null
                    && mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
            // On failure, a first load shows the failed status, a refresh only toasts and keeps
            // the current rows, and load-more marks the footer FAILED.
            if (requestCode != 1) {
                if (loadType == LoadType.FIRSTLAOD) {
                    mWtListEmptyView.showStatus(WtListEmptyView.STATUS_TYPE_FAILED);
                } else if (loadType == LoadType.REFRESH) {
                    JSONUtil.show(R.string.wtcore_refresh_failed);
                } else if (loadType == LoadType.LOADMORE) {
                    mListView.setLoadStatus(LoadStatus.FAILED);
                }
                return;
            }
            // A success that is not a List changes nothing apart from the spinner already stopped.
            if (!(resultObject instanceof List)) {
                return;
            }
            List userRelationList = (List) resultObject;
            if (loadType == LoadType.FIRSTLAOD
                    || loadType == LoadType.REFRESH) {
                // An empty page still replaces the model, so a refresh clears old rows before the
                // empty status is shown.
                if (userRelationList.isEmpty()) {
                    mListAdapterModel.setList(userRelationList);
                    mListAdapter.notifyDataSetChanged();
                    mListView.setLoadStatus(CommonUtil
                            .getLoadStatus(userRelationList));
                    mWtListEmptyView.showStatus(WtListEmptyView.STATUS_TYPE_EMPTY);
                } else {
                    mListAdapterModel.setList(userRelationList);
                    mListAdapter.notifyDataSetChanged();
                    mListView.setLoadStatus(CommonUtil
                            .getLoadStatus(userRelationList));
                }
            } else if (loadType == LoadType.LOADMORE) {
                // Load-more appends the page, and the footer state comes from this page alone via
                // CommonUtil.getLoadStatus.
                mListAdapterModel.addList(userRelationList);
                mListAdapter.notifyDataSetChanged();
                mListView.setLoadStatus(CommonUtil
                        .getLoadStatus(userRelationList));
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only types 0 and 4, the ones with the topic scroll listener, pass the list to
        // JSONUtil.onPause.
        if (myType == 4 || myType == 0) {
            JSONUtil.onPause(mListView);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Mirrors onPause for the same two types, so the onPause and onResume calls stay paired.
        if (myType == 4 || myType == 0) {
            JSONUtil.onResume(mListView);
        }
    }
}
