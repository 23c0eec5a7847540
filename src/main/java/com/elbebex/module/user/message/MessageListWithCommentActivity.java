/*
 * Shows one of three message lists, chosen by the MESSAGE_TYPE intent extra: type 4 is the @
 * message list, type 6 the interaction message list, and type 5 a comment list with two sections
 * that the user switches from a title popup. getListAdapter builds the model and adapter pair for
 * that type. loadData starts an async task whose LoadDataCallback writes the result into the
 * shared mListAdapterModel and updates the footer and empty view. Reply buttons open
 * WtInputCommentManager with a prepared CommentModel, and callback then bumps the comment count of
 * the topic stored at mSubmitTopicCommentPosition.
 */
package com.elbebex.module.user.message;

import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.BaseEntity;
import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.CommentModel;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.base.entity.WtUserLike;
import com.elbebex.module.core.base.listener.OnTopicScrollListener;
import com.elbebex.module.core.common.BaseListActivity;
import com.elbebex.module.core.common.LoadType;
import com.elbebex.module.core.common.adapter.OnItemButtonClickListener;
import com.elbebex.module.core.common.adapter.OnShowKeyboardInListViewListener;
import com.elbebex.module.core.common.adapter.WtBaseAdapter;
import com.elbebex.module.core.common.adapter.WtListAdapterModel;
import com.elbebex.module.core.utils.CommonUtil;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.widget.LoadStatus;
import com.elbebex.module.core.widget.WtInputCommentManager;
import com.elbebex.module.core.widget.WtListEmptyView;
import com.elbebex.module.core.widget.WtTitleBar;
import com.elbebex.module.topic.model.AtMessage;
import com.elbebex.module.user.R;
import com.elbebex.module.user.message.adapter.AtMessageAdapter;
import com.elbebex.module.user.message.adapter.CommentMessageAdapter;
import com.elbebex.module.user.message.adapter.InteractMsgAdapter;
import com.elbebex.module.user.message.adapter.model.AtMessageModel;
import com.elbebex.module.user.message.adapter.model.InteractMsgModel;
import com.elbebex.module.user.message.task.GetAtMessageTask;
import com.elbebex.module.user.message.task.GetInteractMessageTask;
import com.elbebex.module.user.person.adapter.model.CommentListAdapterModel;
import com.elbebex.module.user.person.adapter.model.CommentListAdapterModel.CommentListSection;
import com.elbebex.module.user.person.model.WtCommentTopic;
import com.elbebex.module.user.person.task.GetCommentListTask;
import com.elbebex.module.user.person.widget.TopicPickerPopupWindow;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 消息列表和评论列表容器界面
 */
public class MessageListWithCommentActivity extends BaseListActivity implements WtInputCommentManager.OnCommentCallback, View.OnClickListener {

    /**
     * 列表数据模型
     */
    public WtListAdapterModel mListAdapterModel;

    /**
     * 评论输入管理器
     */
    public WtInputCommentManager mInputCommentManager;

    /**
     * 正在评论的列表位置
     */
    public int mSubmitTopicCommentPosition;

    /**
     * Adapter built in getListAdapter for the current type; it stays null for any type other than
     * 4, 5 and 6, so no button listener is attached and getListAdapter returns null.
     */
    public WtBaseAdapter mListAdapter;

    /**
     * 消息类型
     */
    public int mMessageType;

    /**
     * Section picker for the comment list, built on the first open in toggleCommentTitle and
     * reused afterwards; its listener is replaced on every open.
     */
    public TopicPickerPopupWindow mPickerPopupWindows;

    @Override
    public int getLayoutId() {
        return R.layout.activity_msg_comment_list;
    }

    /**
     * Assigns mListAdapterModel, which loadData, LoadDataCallback and callback all read later, so
     * the type-specific model class set here decides how those methods behave.
     */
    @Override
    public WtBaseAdapter getListAdapter() {
        if (mMessageType == 4) {
            mListAdapterModel = new AtMessageModel();
            mListAdapter = new AtMessageAdapter(this, mListAdapterModel);
            mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Only rows of view type 0 open a topic; the row's entity is read as an
                    // AtMessage, and its topic and the clicked position are passed to the topic
                    // detail screen.
                    if (mListAdapter.getItemViewType(position) == 0) {
                        if (mListAdapter.getItemViewType(position) == 0) {
                            Object object = mListAdapter.getItem(position);
                            // getItem may return something other than a BaseListItem for a row,
                            // and such rows are ignored.
                            if (!(object instanceof BaseListItem)) {
                                return;
                            }
                            BaseListItem baseListItem = (BaseListItem) object;
                            TopicModel topic = ((AtMessage) baseListItem.getEntity()).getTopicModel();
                            IntentUtil.gotoTopicDetailInternal(MessageListWithCommentActivity.this, topic, position, false);
                        }
                    }
                }
            });

            // @消息列表中的用户主题列表滑动监听
            mListView.setOnScrollListener(new OnTopicScrollListener());
        } else if (mMessageType == 6) {
            mListAdapterModel = new InteractMsgModel();
            mListAdapter = new InteractMsgAdapter(this, mListAdapterModel);
            // Row clicks in the interaction list follow the same path as in the @ list: a view
            // type 0 row holding a BaseListItem opens the topic detail for its entity's topic.
            mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (mListAdapter.getItemViewType(position) == 0) {
                        if (mListAdapter.getItemViewType(position) == 0) {
                            Object object = mListAdapter.getItem(position);
                            if (!(object instanceof BaseListItem)) {
                                return;
                            }
                            BaseListItem baseListItem = (BaseListItem) object;
                            TopicModel topic = ((AtMessage) baseListItem.getEntity()).getTopicModel();
                            IntentUtil.gotoTopicDetailInternal(MessageListWithCommentActivity.this, topic, position, false);
                        }
                    }
                }
            });

            // 互动消息列表滑动监听
            mListView.setOnScrollListener(new OnTopicScrollListener());
        } else if (mMessageType == 5) {
            // The comment list gets no row click or scroll listener; only the button handler below
            // applies to it.
            mListAdapterModel = new CommentListAdapterModel();
            mListAdapter = new CommentMessageAdapter(this, mListAdapterModel);
        }

        // One button handler serves all three adapters and dispatches on the clicked view id and
        // the entity class; any other combination is ignored.
        if (mListAdapter != null) {
            // 列表项中的按钮点击事件
            mListAdapter.mOnItemButtonClickListener = new OnItemButtonClickListener() {
                @Override
                public void onItemButtonClick(View view, int position) {
                    int viewId = view.getId();
                    Object object = mListAdapter.getItem(position);
                    if (!(object instanceof BaseListItem)) {
                        return;
                    }
                    BaseListItem baseListItem = (BaseListItem) object;
                    BaseEntity baseEntity = baseListItem.getEntity();

                    // replyComment answers a specific comment, whether it came from the comment
                    // list or an @ message, while topicCommentArea comments on the @ message's
                    // topic itself.
                    if (viewId == R.id.replyComment) {
                        if (baseEntity instanceof WtCommentTopic) {
                            // 响应回复（针对评论的回复）按钮点击事件
                            WtCommentTopic entityTopic = (WtCommentTopic) baseEntity;
                            replyCommentSubmit(entityTopic, position);
                        } else if (baseEntity instanceof AtMessage) {
                            // 响应回复（针对@信息的回复）按钮点击事件
                            AtMessage atMessage = (AtMessage) baseEntity;
                            replyCommentSubmit(atMessage, position);
                        }
                    } else if (viewId == R.id.topicCommentArea) { // 响应点击@列表项中的评论区事件
                        if (baseEntity instanceof AtMessage) {
                            AtMessage atMessage = (AtMessage) baseEntity;
                            submitTopicComment(atMessage.getTopicModel(), position);
                        }
                    }
                }
            };
        }
        return mListAdapter;
    }

    /**
     * 显示评论输入框
     */
    private void replyCommentSubmit(WtCommentTopic mEntityTopic, int position) {
        // Builds a reply draft with the same topic, the replied comment's id as parent, the
        // replied comment's author as the commented user and the current user as author. The
        // draft, the name from JSONUtil.getUserName and a keyboard listener holding the list view
        // and row position go to showCommentInput.
        CommentModel mCommentModelAt = mEntityTopic.getComment();
        CommentModel commentModel = new CommentModel();
        commentModel.setTopicId(mCommentModelAt.getTopicId());
        commentModel.setParentCommentId(mCommentModelAt.getCommentId());
        commentModel.setBeCommentedUser(mCommentModelAt.getUser());
        commentModel.setUser(ContentJobSchedulerHelper.getCurrentUser());
        if (!TextUtils.isEmpty("11")) {
            commentModel.setSubmitScene("11");
        }

        // 显示评论输入框
        mInputCommentManager.showCommentInput(commentModel, JSONUtil.getUserName(mCommentModelAt), new OnShowKeyboardInListViewListener(mListView, position));
    }

    /**
     * 显示评论输入框
     */
    private void replyCommentSubmit(AtMessage atMessage, final int position) {
        // Same draft as the WtCommentTopic overload, but the replied comment is taken from the @
        // message.
        final CommentModel mCommentModelAt = atMessage.getComment();
        CommentModel commentModelAt = new CommentModel();
        commentModelAt.setTopicId(mCommentModelAt.getTopicId());
        commentModelAt.setParentCommentId(mCommentModelAt.getCommentId());
        commentModelAt.setBeCommentedUser(mCommentModelAt.getUser());
        commentModelAt.setUser(ContentJobSchedulerHelper.getCurrentUser());
        if (!TextUtils.isEmpty("12")) {
            commentModelAt.setSubmitScene("12");
        }

        // 显示评论输入框
        mInputCommentManager.showCommentInput(commentModelAt, JSONUtil.getUserName(mCommentModelAt), new OnShowKeyboardInListViewListener(mListView, position));
    }

    /**
     * 回复主题评论（@专属）
     */
    private void submitTopicComment(TopicModel topicModel, int position) {
        // Comments on the topic itself: no parent comment id is set, the topic's author becomes
        // the commented user, and null is passed in place of a user name.
        CommentModel commentModel = new CommentModel();
        commentModel.setTopicId(topicModel.getTopicId());
        commentModel.setBeCommentedUser(topicModel.getUser());
        // 当前用户是评论发送者
        commentModel.setUser(ContentJobSchedulerHelper.getCurrentUser());
        if (!TextUtils.isEmpty("12")) {
            commentModel.setSubmitScene("12");
        }

        // Only this path records the row. callback updates the topic at this position only when
        // the returned comment has parent id 0, while both reply paths copy the replied comment's
        // id into the parent id.
        mSubmitTopicCommentPosition = position;

        // 显示评论输入框
        mInputCommentManager.showCommentInput(commentModel, null, new OnShowKeyboardInListViewListener(mListView, position));
    }

    /**
     * Types 4 and 5 get a title string; every other type returns null.
     */
    @Override
    public String getTitleMiddleText() {
        String titleMiddle = null;

        if (mMessageType == 4) {
            titleMiddle = getString(R.string.wtcore_message_at);
        } else if (mMessageType == 5) {
            titleMiddle = getString(R.string.wtuser_all_comment);
        }

        return titleMiddle;
    }

    @Override
    public void loadData(LoadType loadType) {
        // Only a first load shows the spinner in the empty view; refresh and load-more rely on
        // their own indicators.
        if (loadType == LoadType.FIRSTLAOD) {
            mListEmptyView.startLoading();
        }
        // 请求回调（统一处理加载完成后的逻辑（刷新数据、错误提示等））
        LoadDataCallback loadDataCallback = new LoadDataCallback(loadType);

        int pageNo;
        if (mMessageType == 4) {
            // 获取@消息列表
            pageNo = CommonUtil.getPageNumber(loadType, mListAdapterModel);
            GetAtMessageTask at = new GetAtMessageTask(pageNo, loadDataCallback);
            // 异步加载数据，加载完成后触发回调
            at.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else if(mMessageType == 6){
            // 获取交互消息列表
            pageNo = CommonUtil.getPageNumber(loadType, mListAdapterModel, true);
            GetInteractMessageTask interact = new GetInteractMessageTask(pageNo, loadDataCallback);
            // 异步加载数据，加载完成后触发回调
            interact.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else if (mMessageType == 5) {
            // 获取评论列表
            if (mListAdapterModel != null && mListAdapterModel instanceof CommentListAdapterModel) {
                CommentListAdapterModel listAdapterModel = (CommentListAdapterModel) mListAdapterModel;
                CommentListSection listSection = listAdapterModel.mCurSection;
                // Tags the callback with the section that was current when the request started, so
                // a reply that arrives after the user switches sections can be discarded.
                loadDataCallback.listSection = listSection;
                if (listSection == CommentListSection.DEF_COMMENT) {
                    pageNo = getPageNumber(loadType, listAdapterModel);
                    // The all-comments section runs a GetCommentListTask instance on the thread
                    // pool, while the my-comments section goes through the static
                    // GetCommentListTask.getCommentList.
                    GetCommentListTask task = new GetCommentListTask(1, pageNo, loadDataCallback);
                    task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                } else if (listSection == CommentListSection.MY_COMMENT) {
                    pageNo = getPageNumber(loadType, listAdapterModel);
                    GetCommentListTask.getCommentList(pageNo, loadDataCallback);
                }
            }
        }
    }

    /**
     * Page 1 for a first load or a refresh; for load-more, the last item's page number plus one,
     * for example page 3 gives 4. It returns 1 when the model is null, has no last item, or the
     * load type is any other value.
     */
    public int getPageNumber(LoadType loadType, CommentListAdapterModel adapterModel) {
        if (loadType == LoadType.FIRSTLAOD || loadType == LoadType.REFRESH) {
            return 1;
        } else if (loadType == LoadType.LOADMORE) {
            BaseListItem lastItem = null;
            if (adapterModel != null) {
                lastItem = adapterModel.optListLast();
            }
            if (lastItem == null) {
                return 1;
            } else {
                return lastItem.getPageNumber() + 1;
            }
        }
        return 1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // 消息类型，@、评论消息、点赞
        mMessageType = getIntent().getIntExtra("MESSAGE_TYPE", -1);

        // The type is read before this call, so the overrides that branch on it see the real value
        // if the base class calls them during its setup.
        super.onCreate(savedInstanceState);

        // With no type, the activity shows a toast and finishes before any view wiring, so
        // mInputCommentManager stays null and onDestroy has to check for it.
        if (mMessageType == -1) {
            JSONUtil.show("参数错误！");
            finish();
            return;
        }

        findViewById(R.id.ivBack).setOnClickListener(this);

        // 重新加载
        mListEmptyView.setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData(LoadType.FIRSTLAOD);
            }
        });
        // 默认空提示
        WtListEmptyView.Status statusEmpty = mListEmptyView.getStatus(WtListEmptyView.STATUS_TYPE_EMPTY);
        // These defaults stay in place for type 6 and any other type; types 4 and 5 overwrite both
        // the image and the text below, with the @ text formatted using the app name.
        statusEmpty.imageResouce = R.drawable.wtuser_empty_message_fans;
        statusEmpty.text = "暂无消息";
        if (mMessageType == 4) {
            statusEmpty.imageResouce = R.drawable.wtuser_empty_message_at;
            statusEmpty.text = String.format(getString(R.string.wtuser_empty_message_at), CrashUtil.getAppName());
        } else if (mMessageType == 5) {
            statusEmpty.imageResouce = R.drawable.wtuser_empty_message_comment;
            statusEmpty.text = getString(R.string.wtuser_empty_message_comment_related);
        }
        // 加载失败提示
        WtListEmptyView.Status statusFailed = mListEmptyView.getStatus(WtListEmptyView.STATUS_TYPE_FAILED);
        statusFailed.imageResouce = R.drawable.wtcore_loading_failed;

        // The activity receives the comment submit result through callback.
        mInputCommentManager = new WtInputCommentManager(this);
        mInputCommentManager.mOnCommentCallback = this;
    }

    @Override
    public void onTitleBarCreated(WtTitleBar titleBar) {
        // The comment list starts with the down arrow next to its title; after that the base title
        // bar is hidden for every type.
        if (mMessageType == 5) {
            toggleCommentTitle(false); // 最初不显示标题栏的右上三角
        }
        titleBar.setVisibility(View.GONE);
    }

    @Override
    public boolean onTitleMiddleClick(WtTitleBar titleBar, View button) {
        // 切换下拉箭头
        toggleCommentTitle(true);
        return false;
    }

    /**
     * 切换显示选择分类按钮
     */
    public final void toggleCommentTitle(boolean showArrowUp) {
        // Does nothing for lists other than type 5. With true it shows the popup and the up arrow;
        // with false it only restores the down arrow, which also happens when the popup is
        // dismissed.
        if (mMessageType != 5) {
            return;
        }

        TextView mTitleTopicChooser = mTitleBar.getMiddleText();

        Drawable drawable;
        if (showArrowUp) {
            // 下拉按钮箭头朝上
            drawable = getResources().getDrawable(R.drawable.wtcore_orange_arrow_up);

            // Styled once on creation: background, 8 dp side and bottom padding, 10 dp top
            // padding, and 17 sp text for both entries.
            if (mPickerPopupWindows == null) {
                mPickerPopupWindows = new TopicPickerPopupWindow(this);
                // 设置默认背景图标
                int bgRes = R.drawable.wtcore_top_middle_toast_bg;
                // 设置条目显示
                String allTopic = getString(R.string.wtuser_all_comment);
                String originTopic = getString(R.string.wtuser_my_send_comment);
                mPickerPopupWindows.mPopupWindowView.setBackgroundResource(bgRes);
                int paddingSide = JSONUtil.dip2px(mPickerPopupWindows.mContext, 8.0F);
                int paddingTop = JSONUtil.dip2px(mPickerPopupWindows.mContext, 10.0F);
                mPickerPopupWindows.mPopupWindowView.setPadding(paddingSide, paddingTop, paddingSide, paddingSide);
                mPickerPopupWindows.mAllTopic.setText(allTopic);
                mPickerPopupWindows.mAllTopic.setTextSize(17.0F);
                mPickerPopupWindows.mOriginTopic.setText(originTopic);
                mPickerPopupWindows.mOriginTopic.setTextSize(17.0F);
            }

            // A new listener is set on every open; dismissing the popup calls back into this
            // method with false.
            mPickerPopupWindows.mOnPopWindowListener = new TopicPickerPopupWindow.OnPopWindowListener() {
                @Override
                public void onDismissPopWindow() {
                    toggleCommentTitle(false);
                }

                @Override
                public void onItemClick(int position) {
                    if (mListAdapterModel != null && mListAdapterModel instanceof CommentListAdapterModel) {
                        CommentListSection listSection = null;
                        // Entry 0 selects all comments and entry 1 selects the user's own sent
                        // comments, each updating the title and logging an event; any other
                        // position leaves the section null and changes nothing.
                        if (position == 0) {
                            mTitleBar.setMiddleText(R.string.wtuser_all_comment);
                            listSection = CommentListSection.DEF_COMMENT;
                            EventUtil.onEventExtra("st_msg_cmt_all_clk", null);
                        } else if (position == 1) {
                            mTitleBar.setMiddleText(R.string.wtuser_my_send_comment);
                            listSection = CommentListSection.MY_COMMENT;
                            EventUtil.onEventExtra("st_msg_cmt_mine_clk", null);
                        }
                        if (listSection != null) {
                            CommentListAdapterModel listAdapterModel = (CommentListAdapterModel) mListAdapterModel;
                            // Switching sets the current section and clears mMerged, as every
                            // change to the current section's list in this class does.
                            listAdapterModel.mCurSection = listSection;
                            listAdapterModel.mMerged = false;

                            List list = null;
                            if (listSection == CommentListSection.DEF_COMMENT) {
                                list = listAdapterModel.mOriginList;
                            } else if (listSection == CommentListSection.MY_COMMENT) {
                                list = listAdapterModel.mMyCommentList;
                            }
                            // A section that has never loaded, or loaded empty, starts a first
                            // load with the footer set to loading. Otherwise its cached list is
                            // reused and the footer follows the last item: if isEnd() is false the
                            // footer becomes START so more can load, else NOMORE.
                            if (list == null || list.isEmpty()) {
                                mListView.setLoadStatus(LoadStatus.ING);
                                loadData(LoadType.FIRSTLAOD);
                            } else {
                                Object lastData = null;
                                if (list != null && list.size() > 0) {
                                    lastData = list.get(list.size() - 1);
                                }
                                BaseListItem lastListItem = null;
                                if (lastData instanceof BaseListItem) {
                                    lastListItem = (BaseListItem) lastData;
                                }
                                boolean hasMore = false;
                                if (lastListItem != null && !lastListItem.isEnd()) {
                                    hasMore = true;
                                }
                                if (hasMore) {
                                    mListView.setLoadStatus(LoadStatus.START);
                                } else {
                                    mListView.setLoadStatus(LoadStatus.NOMORE);
                                }
                            }
                            // In both cases the list redraws and jumps to the top for the newly
                            // chosen section.
                            mListAdapter.notifyDataSetChanged();
                            mListView.setSelection(0);
                        }
                    }
                }
            };

            // Positioned at the top, centred, 40 pixels below the title bar's bottom edge.
            mPickerPopupWindows.showAtLocation(mTitleTopicChooser, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, mTitleBar.getBottom() + 40);
        } else {
            // 下啦按钮箭头朝下
            drawable = getResources().getDrawable(R.drawable.wtcore_orange_arrow_down);
        }

        // setCompoundDrawables uses the drawable's bounds as given, so they are set here to its
        // minimum size before attaching it to the right of the title.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mTitleTopicChooser.setCompoundDrawablePadding(10);
        mTitleTopicChooser.setCompoundDrawables(null, null, drawable, null); // 设置右图标

    }

    /**
     * 数据加载回调
     */
    public class LoadDataCallback implements ICallback {

        /**
         * 加载类型
         */
        public LoadType loadType;
        /**
         * 评论列表分区，如果不是评论列表，置null
         */
        public CommentListSection listSection = null;

        public LoadDataCallback(LoadType lType) {
            this.loadType = lType;
        }

        /**
         * Any code other than 1 is handled as a failure, and a success whose object is not a List
         * changes nothing beyond stopping the refresh indicator.
         */
        @SuppressWarnings("unchecked")
        @Override
        public void run(int code, String msg, Object obj) {

            // 刷新结束
            if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(false);
            }

            // 有各自的分区的场景，特殊处理
            if (listSection != null && mListAdapterModel != null && mListAdapterModel instanceof CommentListAdapterModel
                    && listSection != ((CommentListAdapterModel) mListAdapterModel).mCurSection) {
                return;
            }
            if (code == 1) {
                if (obj instanceof List<?>) {
                    List objList = (List) obj;
                    if (loadType == LoadType.FIRSTLAOD || loadType == LoadType.REFRESH) {
                        // 如果加载成功时无数据
                        if (objList.isEmpty()) {
                            mListEmptyView.showStatus(WtListEmptyView.STATUS_TYPE_EMPTY);
                        } else {
                            // Unsectioned lists replace the model's list. Section results are
                            // stored in that section's own list, so switching back later can reuse
                            // them without a request.
                            if (listSection == null) {
                                mListAdapterModel.setList(objList);
                            } else {
                                CommentListAdapterModel listAdapterModel = (CommentListAdapterModel) mListAdapterModel;
                                if (listSection == CommentListSection.DEF_COMMENT) {
                                    listAdapterModel.mOriginList = objList;
                                } else if (listSection == CommentListSection.MY_COMMENT) {
                                    listAdapterModel.mMyCommentList = objList;
                                }
                                if (listAdapterModel.mCurSection == listSection) {
                                    listAdapterModel.mMerged = false;
                                }
                            }
                            mListAdapter.notifyDataSetChanged();

                            // 设置加载更多状态
                            mListView.setLoadStatus(CommonUtil.getLoadStatus(objList));
                        }
                    } else if (loadType == LoadType.LOADMORE) {
                        // For unsectioned lists, the page is appended and the whole list is then
                        // re-sorted newest first. Every element must be a BaseListItem for the
                        // casts below to succeed.
                        if (listSection == null) {
                            // 合并list
                            mListAdapterModel.addList(objList);
                            // 合并后集合进行排序
                            Collections.sort(mListAdapterModel.getOriginList(), new Comparator<Object>() {
                                @Override
                                public int compare(Object l, Object r) {
                                    BaseListItem lItem = (BaseListItem) l;
                                    BaseListItem rItem = (BaseListItem) r;
                                    BaseEntity leftEntity = lItem.getEntity();
                                    BaseEntity rightEntity = rItem.getEntity();
                                    // Creation time comes from the comment of a WtCommentTopic,
                                    // from an AtMessage or from a WtUserLike; any other entity
                                    // counts as 0 and sorts last. For example, times 300, 100 and
                                    // 200 end up ordered 300, 200, 100.
                                    long leftCreateTime = 0, rightCreateTime = 0;
                                    if (leftEntity instanceof WtCommentTopic) {
                                        leftCreateTime = ((WtCommentTopic) leftEntity).getComment().getCreateTime();
                                    } else if (leftEntity instanceof AtMessage) {
                                        leftCreateTime = ((AtMessage) leftEntity).getCreatTime();
                                    } else if (leftEntity instanceof WtUserLike) {
                                        leftCreateTime = ((WtUserLike) leftEntity).getLikeCreateTime();
                                    }
                                    if (rightEntity instanceof WtCommentTopic) {
                                        rightCreateTime = ((WtCommentTopic) rightEntity).getComment().getCreateTime();
                                    } else if (rightEntity instanceof AtMessage) {
                                        rightCreateTime = ((AtMessage) rightEntity).getCreatTime();
                                    } else if (rightEntity instanceof WtUserLike) {
                                        rightCreateTime = ((WtUserLike) rightEntity).getLikeCreateTime();
                                    }
                                    if (leftCreateTime > rightCreateTime) {
                                        return -1;
                                    } else if (leftCreateTime < rightCreateTime) {
                                        return 1;
                                    } else {
                                        return 0;
                                    }
                                }
                            });
                        } else {
                            // 合并list到分类集合
                            CommentListAdapterModel listAdapterModel = (CommentListAdapterModel) mListAdapterModel;
                            // An empty page adds nothing. A section's first page becomes its list,
                            // and later pages are appended in arrival order without sorting.
                            if (objList != null && !objList.isEmpty()) {
                                if (listSection == CommentListSection.DEF_COMMENT) {
                                    if (listAdapterModel.mOriginList == null) {
                                        listAdapterModel.mOriginList = objList;
                                    } else {
                                        listAdapterModel.mOriginList.addAll(objList);
                                    }
                                } else if (listSection == CommentListSection.MY_COMMENT) {
                                    if (listAdapterModel.mMyCommentList == null) {
                                        listAdapterModel.mMyCommentList = objList;
                                    } else {
                                        listAdapterModel.mMyCommentList.addAll(objList);
                                    }
                                }
                            }
                            // mMerged is cleared only when the loaded section is still the one on
                            // screen.
                            if (listAdapterModel.mCurSection == listSection) {
                                listAdapterModel.mMerged = false;
                            }
                        }
                        // The list redraws and the footer updates even when the page was empty.
                        mListAdapter.notifyDataSetChanged();
                        mListView.setLoadStatus(CommonUtil.getLoadStatus(objList));
                    }
                }
            } else {
                // On failure, a first load shows the failed status, a refresh shows a toast and
                // keeps the existing list, and load-more marks the footer as failed.
                if (loadType == LoadType.FIRSTLAOD) {
                    mListEmptyView.showStatus(WtListEmptyView.STATUS_TYPE_FAILED);
                } else if (loadType == LoadType.REFRESH) {
                    JSONUtil.show(R.string.wtcore_refresh_failed);
                } else if (loadType == LoadType.LOADMORE) {
                    mListView.setLoadStatus(LoadStatus.FAILED);
                }
            }
        }

    }

    @Override
    public void callback(int result, Object obj) {
        // Result 1 shows the success toast; any other result does nothing here.
        if (result == 1) {
            JSONUtil.show(R.string.topic_comment_upload_success);
            if (obj instanceof CommentModel) {
                CommentModel mCommentModel = (CommentModel) obj;

                // Only a comment with parent id 0, posted from submitTopicComment, updates a row;
                // replies only get the toast.
                if (mCommentModel != null && mCommentModel.getParentCommentId() == 0) { // 回复主题评论
                    Object object = mListAdapter.getItem(mSubmitTopicCommentPosition);
                    // The comment list model is skipped, and the topic id comparison below guards
                    // against the stored position now pointing at a different row. For example, a
                    // matching topic with 7 comments shows 8 without reloading.
                    if (object instanceof BaseListItem && !(mListAdapterModel instanceof CommentListAdapterModel)) {
                        BaseListItem baseListItem = (BaseListItem) object;
                        BaseEntity baseEntity = baseListItem.getEntity();
                        if (baseEntity instanceof AtMessage) {
                            AtMessage atMessage = (AtMessage) baseEntity;
                            // 被评论的主题模型
                            TopicModel topicModel = atMessage.getTopicModel();
                            if (topicModel != null && mCommentModel.getTopicId() == topicModel.getTopicId()) {
                                topicModel.setCommentCount(topicModel.getCommentCount() + 1);
                                mListAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the @ list passes its list view to JSONUtil on pause (after super) and on resume
        // (before super).
        if (mMessageType == 4) {
            JSONUtil.onPause(mListView);
        }
    }

    @Override
    public void onResume() {
        if (mMessageType == 4) {
            JSONUtil.onResume(mListView);
        }
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // The manager is null when onCreate finished early because the type was missing, hence the
        // check.
        if (mInputCommentManager != null) {
            mInputCommentManager.onDestroy();
        }

        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        // The slide-out animation applies to every way this screen closes, including the back
        // button and the missing-type path.
        overridePendingTransition(R.anim.wtcore_slide_left_enter, R.anim.wtcore_slide_right_exit);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Only the back button is wired to this listener, and it closes the screen.
        if (id == R.id.ivBack) {
            finish();
        }
    }
}
