/*
 * Shows one topic with a switchable list of its comments, forwards or likes, plus a bottom bar for
 * commenting, liking and forwarding, and a title-bar action that either sends a greeting message
 * or opens a more menu. onCreate reads the serialized topic from the intent, binds the views, and
 * builds the adapter model and adapter; initData then picks the loading state for the selected
 * section. loadData starts the task for a section, and each result comes back through a
 * DataCallback that writes the page into the model and sets its footer state; every loadData call
 * also asks ensureLoadTopicInfo to refresh the topic itself. mTopicModel, mTopicDetailApdaterModel
 * and sectionType are shared by the adapter callbacks, the comment input callbacks and the message
 * handler, so each of them redraws through the same adapter.
 */
package com.elbebex.module.topic.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.bean.SayHelloTextModel;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.datarepository.GetAllSayHelloTextHelper;
import com.elbebex.im.CustomMessageData;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.CommentModel;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.base.rxbus.RxBus;
import com.elbebex.module.core.base.titlebar.BaseTitleBarActivity;
import com.elbebex.module.core.common.LoadType;
import com.elbebex.module.core.common.adapter.OnItemButtonClickListener;
import com.elbebex.module.core.common.adapter.OnShowKeyboardInRecyclerViewListener;
import com.elbebex.module.core.core.manager.ShareDialogManager;
import com.elbebex.module.core.core.manager.ShareGridItemClickListener;
import com.elbebex.module.core.core.msg.MsgHandler;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.widget.WtBottomGridDialog;
import com.elbebex.module.core.widget.WtInputCommentManager;
import com.elbebex.module.core.widget.WtTitleBar;
import com.elbebex.module.core.widget.refresh.SwipeRefreshLayout;
import com.elbebex.module.topic.R;
import com.elbebex.module.topic.task.GetCommentTask;
import com.elbebex.module.topic.task.GetForwardListTask;
import com.elbebex.module.topic.task.GetLikeListTask;
import com.elbebex.module.topic.task.GetTopicDetailTask;
import com.elbebex.module.topic.task.LikeTask;
import com.elbebex.module.topic.ui.adapter.TopicDetailApdaterNew;
import com.elbebex.module.topic.ui.view.TopicDetailSectionView;
import com.elbebex.module.topic.ui.adapter.TopicDetailApdaterNew.OnLoadMoreListener;
import com.elbebex.module.topic.ui.adapter.model.TopicDetailApdaterNewModel;
import com.elbebex.module.topic.util.TopicDetailSection;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class TopicDetailActivityNew extends BaseTitleBarActivity implements View.OnClickListener {
    /**
     * Message codes passed to mMsgHandler; its switch acts on each of these, and any other code
     * falls through to the default case.
     */
    public static final int[] MSG_ARRAY = {12703, 12100, 12400, 12401};
    /**
     * The topic being shown. ensureLoadTopicInfo replaces it with the fetched detail, and finish
     * puts it back into the result intent, so the caller receives the latest copy.
     */
    public TopicModel mTopicModel;

    public RecyclerView mRecyclerView;

    public SwipeRefreshLayout mSwipeRefreshLayout;
    public TopicDetailApdaterNew mTopicDetailAdapter;
    public LinearLayoutManager mRecyclerListLayoutManager;
    public ViewGroup mTopicDetailListSectionArea;
    /**
     * Holds the three section lists, the header topic, the section titles and the per-section
     * footer states. mMerged is set to false after each change to its lists or topic.
     */
    public TopicDetailApdaterNewModel mTopicDetailApdaterModel;
    /**
     * The section whose list is visible. DataCallback discards any result for a different section,
     * so switching tabs mid-request drops the old response.
     */
    public TopicDetailSection sectionType = TopicDetailSection.COMMENT;

    public View mBottomBar;
    public View mCommentBar;
    public View mCommentEdit;
    public View mLikeBar;
    public View mTopicFrowardArea;
    public CommentDialogManager mCommentDialogManager;
    public ForwardListDialogManager mForwardListDialogManager;
    public WtInputCommentManager mInputCommentManager;
    public ShareDialogManager mSharedManager;

    public ImageView mLikeImage;
    public TextView mLikeText;
    /**
     * Guard so that only one topic detail request runs at a time. ensureLoadTopicInfo sets it, and
     * that request's callback clears it.
     */
    public boolean mLoadingTopicInfo;
    /**
     * Loaded on the first like tap and reused for later taps; onDestroy cancels it.
     */
    public Animation mLikeImageAnimation;

    /**
     * Read from the JUMP_TO_COMMENT extra and cleared once the list has been scrolled to the
     * section row.
     */
    public boolean jumpToComment;

    /**
     * Filled asynchronously by the RxBus subscription in initData, so it can still be null when
     * the greeting is sent.
     */
    public List<String> sayHelloTextList;

    /**
     * Without a TOPIC extra, this shows a message and finishes at once, without inflating the
     * layout, creating the managers or registering mMsgHandler. Otherwise the order matters: views
     * are bound before setBottomButtonStatus, and the layout manager is attached before initData
     * reads it.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        this.mTopicModel = (TopicModel) intent.getSerializableExtra("TOPIC");
        jumpToComment = intent.getBooleanExtra("JUMP_TO_COMMENT", false);
        if (this.mTopicModel == null) {
            JSONUtil.show("参数有误！");
            finish();
        } else {
            setContentView(R.layout.wttopic_topic_detail_activity);
            this.mSwipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
            // Pull to refresh reloads page 1 of whichever section is selected at that moment.
            this.mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                public void onRefresh() {
                    TopicDetailActivityNew.this.loadData(sectionType, LoadType.REFRESH);
                }
            });
            this.mRecyclerView = this.mSwipeRefreshLayout.findViewById(R.id.listView);
            // When the list's bottom edge moves up, this scrolls the content by the lost height
            // and then to the last row. For example, if the bottom goes from 1800 to 1200, the
            // list scrolls by 600 before jumping to the end.
            this.mRecyclerView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    if (bottom < oldBottom) {
                        TopicDetailActivityNew.this.mRecyclerView.scrollBy(0, oldBottom - bottom);
                        if (TopicDetailActivityNew.this.mTopicDetailAdapter.getItemCount() > 0) {
                            TopicDetailActivityNew.this.mRecyclerView.scrollToPosition(TopicDetailActivityNew.this.mTopicDetailAdapter.getItemCount() - 1);
                        }
                    }

                }
            });
            this.mTopicDetailListSectionArea = findViewById(R.id.topicDetailListSectionArea);
            this.mBottomBar = findViewById(R.id.bottomBar);
            this.mCommentBar = this.mBottomBar.findViewById(R.id.commentBar);
            this.mCommentEdit = findViewById(R.id.commentEdit);
            this.mLikeBar = this.mBottomBar.findViewById(R.id.likeBar);
            this.mLikeImage = this.mLikeBar.findViewById(R.id.likeImage);
            this.mLikeText = this.mLikeBar.findViewById(R.id.likeText);
            this.mTopicFrowardArea = findViewById(R.id.topicForwardArea);
            this.mCommentBar.setOnClickListener(this);
            this.mCommentEdit.setOnClickListener(this);
            // At this point only the like and forward views exist. setBottomButtonStatus returns
            // without doing anything if mLikeText or mLikeImage were not found, which would leave
            // the like bar without a click listener.
            this.setBottomButtonStatus(this.mTopicModel);
            this.mTopicDetailApdaterModel = new TopicDetailApdaterNewModel();
            this.mTopicDetailApdaterModel.mTopicModel = this.mTopicModel;
            this.mTopicDetailApdaterModel.mMerged = false;
            // The section titles start from the counts carried in the intent topic.
            // ensureLoadTopicInfo and the like callbacks set them again later.
            this.mTopicDetailApdaterModel.setSectionTitle(this.mTopicModel.getCommentCount(), 
                this.mTopicModel.getLikeCount(), this.mTopicModel.getForwardCount());
            this.mTopicDetailApdaterModel.requestMergeData();
            this.mTopicDetailAdapter = new TopicDetailApdaterNew(this, mTopicModel, this.mTopicDetailApdaterModel);
            // The adapter calls this when it needs more rows; getPageNumber then asks for the page
            // after the last loaded one.
            this.mTopicDetailAdapter.mOnLoadMoreListener = new OnLoadMoreListener() {
                public void onLoadMore() {
                    loadData(sectionType, LoadType.LOADMORE);
                }
            };
            // Stores the tapped section before initData, because initData reads sectionType to
            // choose between the cached list and a first load.
            this.mTopicDetailAdapter.mOnSectionItemClickListener = new TopicDetailSectionView.OnItemClickListener() {
                public void onItemClick(TopicDetailSection section) {
                    sectionType = section;
                    TopicDetailActivityNew.this.initData();
                    if (section == TopicDetailSection.COMMENT) {
                        EventUtil.onEventExtra("st_cmt_tab_clk", EventUtil.getSceneExt("14"));
                    } else if (section == TopicDetailSection.FORWARD) {
                        EventUtil.onEventExtra("st_forward_tab_clk", EventUtil.getSceneExt("14"));
                    } else if (section == TopicDetailSection.LIKE) {
                        EventUtil.onEventExtra("st_like_tab_clk", EventUtil.getSceneExt("14"));
                    }

                }
            };
            final RecyclerView.OnScrollListener listener = new RecyclerView.OnScrollListener() {
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                }
            };
            this.mRecyclerView.addOnScrollListener(listener);
            /* 话题详情页的回复 */
            // The adapter handles likes, user and forward taps itself; it reports the reply icon of
            // a comment row and the reload row of an empty section here.
            this.mTopicDetailAdapter.mOnItemButtonClickListener = new OnItemButtonClickListener() {
                public void onItemButtonClick(View v, int position) {
                    // The empty-section row works as a retry: initData finds the list still empty
                    // and starts a first load again.
                    if (v.getId() == R.id.emptyItem) {
                        TopicDetailActivityNew.this.initData();
                        return;
                    }
                    // The position is resolved through the adapter model. Only rows that are a
                    // BaseListItem wrapping a CommentModel open the reply input; taps on other
                    // rows are ignored here.
                    Object item = mTopicDetailApdaterModel.getItem(position);
                    Object entity = item instanceof BaseListItem ? ((BaseListItem) item).getEntity() : null;
                    if (entity instanceof CommentModel) {
                        EventUtil.onEventExtra("st_cmt_clk", EventUtil.getSceneExt("14"));
                        // Replying requires login. When ensureLoginDialog returns false, the tap
                        // ends here and no input opens.
                        if (!IntentUtil.ensureLoginDialog(TopicDetailActivityNew.this, "6")) {
                            return;
                        }
                        showReplyCommentInput(mTopicModel, (CommentModel) entity, position, mTopicCommentCallback);
                    }
                }
            };
            this.mRecyclerListLayoutManager = new LinearLayoutManager(this);
            this.mRecyclerView.setLayoutManager(this.mRecyclerListLayoutManager);
            this.mRecyclerView.setAdapter(this.mTopicDetailAdapter);
            // Position 1 holds the section title row (the like callbacks redraw it there), so the
            // list opens with the comment section at the top instead of the topic header.
            if (this.jumpToComment && this.sectionType == TopicDetailSection.COMMENT) {
                this.jumpToComment = false;
                this.mRecyclerListLayoutManager.scrollToPositionWithOffset(1, 0);
            }

            // This must run after setLayoutManager, because initData calls
            // findFirstVisibleItemPosition on mRecyclerListLayoutManager.
            this.initData();
            this.mCommentDialogManager = new CommentDialogManager(this);
            this.mForwardListDialogManager = new ForwardListDialogManager(this);
            this.mInputCommentManager = new WtInputCommentManager(this);
            // Registers mMsgHandler for the codes in MSG_ARRAY; onDestroy removes it again.
            BaseApplication.addListener(this.mMsgHandler);
            // With the extra set, this also opens the comment input by clicking commentEdit, so
            // the same login check as a real tap applies.
            if (intent.getBooleanExtra("JUMP_TO_COMMENT", false)) {
                findViewById(R.id.commentEdit).performClick();
            }

        }
    }

    /**
     * Each field is checked for null because onCreate may have finished early, and mSharedManager
     * exists only after the more menu was opened. The share manager's four dialogs are dismissed
     * and their references dropped before the other managers and the like animation are released,
     * and the handler is unregistered.
     */
    public void onDestroy() {
        if (this.mSharedManager != null) {
            Dialog shareGridDialog = this.mSharedManager.mShareGridDialog;
            if (shareGridDialog != null) {
                shareGridDialog.dismiss();
            }
            Dialog moreGridDialog = this.mSharedManager.mMoreGridDialog;
            if (moreGridDialog != null) {
                moreGridDialog.dismiss();
            }
            Dialog reportReasonDialog = this.mSharedManager.mReportReasonDialog;
            if (reportReasonDialog != null) {
                reportReasonDialog.dismiss();
            }
            Dialog confirmDeleteDialog = this.mSharedManager.mConfirmDeleteDialog;
            if (confirmDeleteDialog != null) {
                confirmDeleteDialog.dismiss();
            }
            this.mSharedManager.mShareGridDialog = null;
            this.mSharedManager.mMoreGridDialog = null;
            this.mSharedManager.mReportReasonDialog = null;
            this.mSharedManager.mConfirmDeleteDialog = null;
        }

        if (this.mCommentDialogManager != null) {
            this.mCommentDialogManager.destroy();
        }

        if (this.mForwardListDialogManager != null) {
            this.mForwardListDialogManager.destroy();
        }

        if (this.mInputCommentManager != null) {
            this.mInputCommentManager.onDestroy();
        }

        if (this.mLikeImageAnimation != null) {
            this.mLikeImageAnimation.cancel();
            this.mLikeImageAnimation = null;
        }

        BaseApplication.removeListener(this.mMsgHandler);
        super.onDestroy();
    }

    public void onResume() {
        super.onResume();
        // The list view is passed to JSONUtil on resume, and again on pause below.
        JSONUtil.onResume(this.mRecyclerView);
    }

    public void onPause() {
        super.onPause();
        JSONUtil.onPause(this.mRecyclerView);
    }

    /**
     * Every exit, including the early finish in onCreate, sets result code -1 (Activity.RESULT_OK)
     * with the current topic under TOPIC. The slide transition is applied after super.finish().
     */
    public void finish() {
        Intent intent = this.getIntent();
        intent.putExtra("TOPIC", this.mTopicModel);
        this.setResult(-1, intent);
        super.finish();
        this.overridePendingTransition(R.anim.wtcore_slide_left_enter, R.anim.wtcore_slide_right_exit);
    }

    public String getTitleMiddleText() {
        return this.getString(R.string.topic_detail_title);
    }

    public int getTitleRightIcon() {
        return R.drawable.wtcore_icon_more_gray_selector;
    }

    /**
     * Returns true without any other action, so a tap on the middle title does nothing.
     */
    public boolean onTitleMiddleClick(WtTitleBar titleBar, View v) {
        return true;
    }

    /**
     * Margins are changed only when the layout params are of the expected type. The right icon is
     * hidden for users who are not logged in, and updateTitleBar may then adjust it again based on
     * the topic's author.
     */
    public void onTitleBarCreated(WtTitleBar titleBar) {
        ViewGroup.LayoutParams lp = titleBar.getRightLayout().getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) lp;
            TopicDetailActivityNew topicDetailActivityNew = TopicDetailActivityNew.this;
            params.rightMargin = JSONUtil.dip2px(topicDetailActivityNew, 5.0F);
        }

        titleBar.getMiddleText().setTextSize(20.0F);
        ViewGroup.LayoutParams lp1 = titleBar.getRightIcon().getLayoutParams();
        if (lp1 instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams params1 = (FrameLayout.LayoutParams) lp1;
            params1.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
            TopicDetailActivityNew topicDetailActivityNew = TopicDetailActivityNew.this;
            params1.rightMargin = JSONUtil.dip2px(topicDetailActivityNew, 10.0F);
        }

        if (!ContentJobSchedulerHelper.isUserLogin()) {
            titleBar.getRightIcon().setVisibility(View.GONE);
        }

        this.updateTitleBar();
        titleBar.setLeftIcon(R.drawable.ic_back_black);
    }

    /**
     * When the topic has a user, this sends a custom IM message built by
     * CustomMessageData.convertToGift, with a text chosen by GetAllSayHelloTextHelper from
     * sayHelloTextList, to that user's uhid. Otherwise it fills and shows the more dialog. It
     * always returns true.
     */
    public boolean onTitleRightClick(WtTitleBar titleBar, View v) {
        EventUtil.onEventExtra("st_sha_clk", EventUtil.getSceneExt("14"));
        WtUser user = mTopicModel.getUser();
        if (user != null) {
            String uhId = user.getUhid();
            // Without a uhid there is no receiver, so only the failure text is shown and nothing
            // is sent.
            if (TextUtils.isEmpty(uhId)) {
                JSONUtil.show(R.string.say_hello_failed);
            } else {
                // 发送一条打招呼消息
                String sayHelloText = GetAllSayHelloTextHelper.selectOneText(sayHelloTextList);
                CustomMessageData data = new CustomMessageData("callGift");
                V2TIMMessage msg = V2TIMManager.getMessageManager()
                        .createCustomMessage(data.convertToGift(null, null, null, sayHelloText));
                // The receiver is the topic user's uhid, with no group id, priority 0,
                // onlineUserOnly false and no offline push info. The three callbacks are empty, so
                // the result of the send is not reported to the user.
                V2TIMManager.getMessageManager().sendMessage(msg, uhId, null, 0,
                        false, null, new V2TIMSendCallback<V2TIMMessage>() {
                            @Override
                            public void onProgress(int progress) {

                            }

                            @Override
                            public void onSuccess(V2TIMMessage v2TIMMessage) {

                            }

                            @Override
                            public void onError(int code, String desc) {

                            }
                        });
            }
        } else {
            // The share manager is created lazily and then kept, so later taps reuse its dialogs;
            // onDestroy dismisses them.
            if (this.mSharedManager == null) {
                this.mSharedManager = new ShareDialogManager(this);
            }
            // onTopicDeleted closes this page through finish, which still returns the topic to the
            // caller.
            ShareDialogManager.DialogCallback callback = new ShareDialogManager.DialogCallback() {
                @Override
                public void onTopicDeleted() {
                    finish();
                }
            };
            if (mSharedManager.mMoreGridDialog == null) {
                mSharedManager.mMoreGridDialog = new WtBottomGridDialog(mSharedManager.mContext);
            }
            // The menu list is rebuilt on every tap and handed to the existing dialog, and its
            // adapter, if already created, is told to redraw.
            ArrayList<WtBottomGridDialog.MenuItem> menuList = new ArrayList<>();
            WtUser topicUser = mTopicModel.getUser();
            // The delete entry is offered only when the user is logged in and the topic user's
            // uhid matches the current uhid, ignoring case; every other case gets the report
            // entry, with the same item id 2.
            if (ContentJobSchedulerHelper.isUserLogin() && topicUser != null
                    && topicUser.getUhid().equalsIgnoreCase(ContentJobSchedulerHelper.getUHID())) {
                menuList.add(new WtBottomGridDialog.MenuItem(2, com.elbebex.module.core.R.drawable.wtcore_more_icon_delete,
                        mSharedManager.mContext.getString(com.elbebex.module.core.R.string.wtcore_delete)));
            } else {
                menuList.add(new WtBottomGridDialog.MenuItem(2, com.elbebex.module.core.R.drawable.wtcore_icon_alert,
                        mSharedManager.mContext.getString(com.elbebex.module.core.R.string.wtcore_report)));
            }
            WtBottomGridDialog moreGridDialog = mSharedManager.mMoreGridDialog;
            moreGridDialog.mMenuList = menuList;
            BaseAdapter menuAdapter = moreGridDialog.mMenuAdapter;
            if (menuAdapter != null) {
                menuAdapter.notifyDataSetChanged();
            }
            mSharedManager.mMoreGridDialog.mBottomGridClickListener = new ShareGridItemClickListener(mSharedManager,
                    mTopicModel, callback, "14");
            mSharedManager.mMoreGridDialog.show();
        }
        return true;
    }

    /**
     * If the section already has rows, the footer state comes from its last item. For example, a
     * last comment whose isEnd() is false gives START, and one whose isEnd() is true gives NOMORE.
     * An empty or null list is marked LOADING and a first load is started. If the user had
     * scrolled past the section row (first visible position greater than 1), the list jumps back
     * to position 1 so the new section starts at the top.
     */
    public final void initData() {
        int firstPosition = mRecyclerListLayoutManager.findFirstVisibleItemPosition();
        this.mTopicDetailApdaterModel.sectionData = this.sectionType;
        this.mTopicDetailApdaterModel.mMerged = false;
        List list = this.mTopicDetailApdaterModel.getList(this.sectionType);
        if (list != null && !list.isEmpty()) {
            BaseListItem itemModel = this.mTopicDetailApdaterModel.optListLast(this.sectionType);
            if (itemModel == null || itemModel.isEnd()) {
                this.mTopicDetailApdaterModel.setLoadingType(this.sectionType, TopicDetailApdaterNewModel.LoadingType.NOMORE);
            }

            if (itemModel != null && !itemModel.isEnd()) {
                this.mTopicDetailApdaterModel.setLoadingType(this.sectionType, TopicDetailApdaterNewModel.LoadingType.START);
            }
        } else {
            this.mTopicDetailApdaterModel.setLoadingType(this.sectionType, TopicDetailApdaterNewModel.LoadingType.LOADING);
            this.loadData(this.sectionType, LoadType.FIRSTLAOD);
        }

        this.mTopicDetailAdapter._notifyDataSetChanged();
        if (firstPosition > 1) {
            this.mRecyclerListLayoutManager.scrollToPosition(1);
        }

        // Keeps sayHelloTextList current from SayHelloTextModel events, then asks for the texts;
        // the result arrives through this subscription, not through a return value.
        RxBus.rxBus.subscribeEvent(this, SayHelloTextModel.class, new Consumer() {
            public void accept(Object sayHelloTextModel) throws Throwable {
                TopicDetailActivityNew.this.sayHelloTextList = ((SayHelloTextModel) sayHelloTextModel).getTextList();
            }
        });
        GetAllSayHelloTextHelper.getAllSayHelloList();
    }
    
    /**
     * Handles results from the comment input. Code 1 carries the new CommentModel. A top-level
     * comment is put at the head of the comment list, and a reply is attached to its parent
     * comment. Code 3 hides the commentEdit view and code 4 shows it again; other codes are
     * ignored.
     */
    public WtInputCommentManager.OnCommentCallback mTopicCommentCallback = new WtInputCommentManager.OnCommentCallback() {
        public void callback(int what, Object data) {
            if (what == 1) {
                CommentModel newComment = (CommentModel) data;
                long parentCommentId = newComment.getParentCommentId();
                // A parent id of 0 marks a top-level comment. It is inserted at index 0 so it
                // shows at once; when the comment tab is visible, page 1 is also reloaded, which
                // replaces the local list with the server's copy.
                if (newComment.getParentCommentId() == 0L) {
                    mTopicDetailApdaterModel.addItem(TopicDetailSection.COMMENT, 0,
                            new BaseListItem(newComment));
                    mTopicDetailAdapter._notifyDataSetChanged();
                    // A first visible position above 0 means the header is off screen, so the list
                    // returns to position 1, where the new comment sits under the section row.
                    if (mRecyclerListLayoutManager.findFirstVisibleItemPosition() > 0) {
                        mRecyclerListLayoutManager.scrollToPosition(1);
                    }

                    if (sectionType == TopicDetailSection.COMMENT) {
                        loadData(TopicDetailSection.COMMENT, LoadType.REFRESH);
                    }
                } else {
                    List items = mTopicDetailApdaterModel.getList(TopicDetailSection.COMMENT);
                    int size = items != null ? items.size() : 0;

                    // Every comment row is scanned, and CrashUtil.getCommentModelFrom extracts its
                    // CommentModel. Each row whose comment id equals the reply's parent id gets
                    // the reply added.
                    for (int i = 0; i < size; ++i) {
                        Object obj = items.get(i);
                        CommentModel commentItem = CrashUtil.getCommentModelFrom(obj);
                        if (commentItem != null && commentItem.getCommentId() == parentCommentId) {
                            List commentReplies = commentItem.getChildCommentList();
                            // A non-empty reply list gets the new reply at the front; a null or
                            // empty one ends up holding only the new reply. For example, a parent
                            // with 2 replies and a count of 2 becomes 3 replies with a count of 3.
                            if (commentReplies != null && !commentReplies.isEmpty()) {
                                commentReplies.add(0, newComment);
                            } else {
                                if (commentReplies == null) {
                                    commentReplies = new ArrayList();
                                }

                                ((List) commentReplies).add(newComment);
                            }

                            commentItem.setChildCommentList((List) commentReplies);
                            commentItem.setChildCommentCount(commentItem.getChildCommentCount() + 1);
                        }
                    }

                    // When another section is showing, the comment data is updated without a
                    // redraw; initData redraws when the comment tab is chosen again.
                    if (sectionType == TopicDetailSection.COMMENT) {
                        mTopicDetailAdapter._notifyDataSetChanged();
                    }
                }
            } else {
                if (what == 3) {
                    if (mCommentEdit != null) {
                        mCommentEdit.setVisibility(View.GONE);
                    }
                } else if (what == 4) {
                    if (mCommentEdit != null) {
                        mCommentEdit.setVisibility(View.VISIBLE);
                    }
                }
            }

        }
    };
    
    /**
     * Used for a forward comment input. Codes 1 and 2 are ignored, and only codes 3 and 4 hide or
     * show commentEdit, as in mTopicCommentCallback.
     */
    public WtInputCommentManager.OnCommentCallback mForwardTopicCommentCallback = new WtInputCommentManager.OnCommentCallback() {
        
        public void callback(int what, Object data) {
            if (what != 1 && what != 2) {
                if (what == 3) {
                    if (mCommentEdit != null) {
                        mCommentEdit.setVisibility(View.GONE);
                    }
                } else if (what == 4) {
                    if (mCommentEdit != null) {
                        mCommentEdit.setVisibility(View.VISIBLE);
                    }
                }
            }

        }
    };

    /**
     * 显示回复某条评论的输入框
     */
    public void showReplyCommentInput(TopicModel topicModel, CommentModel parentComment, int position,
            WtInputCommentManager.OnCommentCallback commentCallback) {
        // Builds a draft reply with the topic id, the parent comment id, the replied-to user and
        // the current user. parentComment must not be null, because its user and user name are
        // read without a check. The callback is installed on the shared input manager, and the row
        // position lets OnShowKeyboardInRecyclerViewListener place that row when the keyboard
        // opens.
        CommentModel newCommentModel = new CommentModel();
        newCommentModel.setTopicId(topicModel.getTopicId());
        if (parentComment != null) {
            newCommentModel.setParentCommentId(parentComment.getCommentId());
        }
        newCommentModel.setBeCommentedUser(parentComment.getUser());
        newCommentModel.setUser(ContentJobSchedulerHelper.getCurrentUser());
        newCommentModel.setSubmitScene("14");
        // The same input manager also serves the bottom comment bar in onClick, so the callback
        // has to be set again on every show.
        mInputCommentManager.mOnCommentCallback = commentCallback;
        mInputCommentManager.showCommentInput(newCommentModel, JSONUtil.getUserName(parentComment),
                new OnShowKeyboardInRecyclerViewListener(mRecyclerView, position));
    }
    
    /**
     * Binds a request to the section and load type it was made for, so its result is written to
     * the right list and handled by the right branch.
     */
    public class DataCallback implements ICallback {
        public TopicDetailSection section;
        public LoadType loadType;

        public DataCallback(TopicDetailSection section, LoadType loadType) {
            this.section = section;
            this.loadType = loadType;
        }

        public void run(int resultCode, String message, Object obj) {
            // A result for a section that is no longer selected is ignored entirely. If it was a
            // first load, that list stays empty, and selecting the section again makes initData
            // reload it.
            if (sectionType == this.section) {
                if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }

                // On result code 1 with a list, FIRSTLAOD and REFRESH replace the section's list,
                // while LOADMORE appends a non-empty page or adopts it when no list exists yet.
                if (resultCode == 1) {
                    if (obj instanceof List) {
                        List list = (List) obj;
                        if (this.loadType == LoadType.FIRSTLAOD || this.loadType == LoadType.REFRESH) {
                            if (this.section == TopicDetailSection.COMMENT) {
                                mTopicDetailApdaterModel.mCommentList = list;
                            } else if (this.section == TopicDetailSection.FORWARD) {
                                mTopicDetailApdaterModel.mForwardList = list;
                            } else if (this.section == TopicDetailSection.LIKE) {
                                mTopicDetailApdaterModel.mLikeList = list;
                            }
                            if (mTopicDetailApdaterModel.sectionData == this.section) {
                                mTopicDetailApdaterModel.mMerged = false;
                            }
                            mTopicDetailAdapter.mAdapterModel = mTopicDetailApdaterModel;
                        } else if (this.loadType == LoadType.LOADMORE) {
                            if (list != null && !list.isEmpty()) {
                                if (this.section == TopicDetailSection.COMMENT) {
                                    if (mTopicDetailApdaterModel.mCommentList == null) {
                                        mTopicDetailApdaterModel.mCommentList = list;
                                    } else {
                                        mTopicDetailApdaterModel.mCommentList.addAll(list);
                                    }
                                } else if (this.section == TopicDetailSection.FORWARD) {
                                    if (mTopicDetailApdaterModel.mForwardList == null) {
                                        mTopicDetailApdaterModel.mForwardList = list;
                                    } else {
                                        mTopicDetailApdaterModel.mForwardList.addAll(list);
                                    }
                                } else if (this.section == TopicDetailSection.LIKE) {
                                    if (mTopicDetailApdaterModel.mLikeList == null) {
                                        mTopicDetailApdaterModel.mLikeList = list;
                                    } else {
                                        mTopicDetailApdaterModel.mLikeList.addAll(list);
                                    }
                                }
                            }
                            if (mTopicDetailApdaterModel.sectionData == this.section) {
                                mTopicDetailApdaterModel.mMerged = false;
                            }
                        }

                        // The footer state comes from the last item of the page just received, not
                        // of the whole list. For example, an empty load-more page gives a null
                        // last item and so NOMORE, while the existing rows stay. When the whole
                        // section is empty, setEmpty gets Integer.MIN_VALUE instead of a request
                        // result code.
                        List currentList = mTopicDetailApdaterModel.getList(this.section);
                        if (currentList != null && !currentList.isEmpty()) {
                            Object lastObject = null;
                            if (list != null && !list.isEmpty()) {
                                lastObject = list.get(list.size() - 1);
                            }

                            BaseListItem last = lastObject instanceof BaseListItem ? (BaseListItem) lastObject : null;
                            if (last != null && !last.isEnd()) {
                                mTopicDetailApdaterModel.setLoadingType(this.section, TopicDetailApdaterNewModel.LoadingType.START);
                            } else {
                                mTopicDetailApdaterModel.setLoadingType(this.section, TopicDetailApdaterNewModel.LoadingType.NOMORE);
                            }
                        } else {
                            mTopicDetailApdaterModel.setEmpty(this.section, Integer.MIN_VALUE);
                        }

                        mTopicDetailAdapter._notifyDataSetChanged();
                    }
                } else if (this.loadType == LoadType.FIRSTLAOD) {
                    mTopicDetailApdaterModel.setEmpty(this.section, resultCode);
                    mTopicDetailAdapter._notifyDataSetChanged();
                } else {
                    if (this.loadType == LoadType.REFRESH) {
                        JSONUtil.show(R.string.wtcore_refresh_failed);
                    } else if (this.loadType == LoadType.LOADMORE) {
                        mTopicDetailApdaterModel.setLoadingType(this.section, TopicDetailApdaterNewModel.LoadingType.FAILED);
                        mTopicDetailAdapter._notifyDataSetChanged();
                    }
                }
            }

        }
    }

    /**
     * Starts the task for the given section with the page from getPageNumber. For forwards on
     * LOADMORE, it also passes the topic id of the last forward row, and 0 in every other case.
     * Each call ends with ensureLoadTopicInfo, so every list load also refreshes the topic unless
     * a detail request is already running.
     */
    public final void loadData(TopicDetailSection section, LoadType loadType) {
        if (section == TopicDetailSection.COMMENT) {
            GetCommentTask.getTopicComments(this.mTopicModel.getTopicId(),
                getPageNumber(loadType, TopicDetailSection.COMMENT), 
                new TopicDetailActivityNew.DataCallback(TopicDetailSection.COMMENT, loadType));
        } else if (section == TopicDetailSection.FORWARD) {
            long boundaryTopicId = 0L;
            if (loadType == LoadType.LOADMORE && this.mTopicDetailApdaterModel != null) {
                BaseListItem lastItem = this.mTopicDetailApdaterModel.optListLast(TopicDetailSection.FORWARD);
                if (lastItem != null) {
                    // Forward rows are expected to wrap a TopicModel; a row with a different
                    // entity would fail this cast.
                    TopicModel topic = (TopicModel) lastItem.getEntity();
                    if (topic != null) {
                        boundaryTopicId = topic.getTopicId();
                    }
                }
            }

            GetForwardListTask.getForwardTopics(this.mTopicModel.getTopicId(), 
                    this.getPageNumber(loadType, TopicDetailSection.FORWARD), boundaryTopicId, 
                    new TopicDetailActivityNew.DataCallback(TopicDetailSection.FORWARD, loadType));
        } else if (section == TopicDetailSection.LIKE) {
            GetLikeListTask.getLikeList(this.mTopicModel.getTopicId(),
                this.getPageNumber(loadType, TopicDetailSection.LIKE), 
                new TopicDetailActivityNew.DataCallback(TopicDetailSection.LIKE, loadType));
        }

        this.ensureLoadTopicInfo();
    }

    /**
     * Returns 1 for FIRSTLAOD, REFRESH or when the section has no rows. For LOADMORE it returns
     * one more than the last row's page; for example, a last row from page 3 gives 4.
     */
    public int getPageNumber(LoadType loadType, TopicDetailSection section) {
        int pageNumber = 1;
        if (loadType == LoadType.LOADMORE) {
            BaseListItem last = null;
            if (this.mTopicDetailApdaterModel != null) {
                last = this.mTopicDetailApdaterModel.optListLast(section);
            }

            if (last != null) {
                pageNumber = last.getPageNumber() + 1;
            }
        }

        return pageNumber;
    }

    /**
     * 请求详情信息
     */
    public final void ensureLoadTopicInfo() {
        // The flag is checked and set under a lock on the class object. The callback clears it
        // whatever the result, so a failed request does not block later ones.
        synchronized (TopicDetailActivityNew.class) {
            if (this.mLoadingTopicInfo) {
                return;
            }

            this.mLoadingTopicInfo = true;

            GetTopicDetailTask.getTopicDetail(this.mTopicModel.getTopicId(),
                    new ICallback() {
                        /** 获取返回值 */
                        public void run(int resultCode, String resultMsg, Object object) {
                            mLoadingTopicInfo = false;
                            if (resultCode == 1 && object instanceof TopicModel) {
                                TopicModel newTopicModel = (TopicModel) object;
                                mTopicDetailApdaterModel.mTopicModel = newTopicModel;
                                mTopicDetailApdaterModel.mMerged = false;
                                int changIndex = 0;
                                int changCount = 1;
                                // Chooses which header rows to redraw. If the old topic has a user
                                // or the new one lacks one, the content is equal, the old topic
                                // has images or the new one has none, and the old topic has a
                                // video or the new one has none, only row 1 is redrawn (index 1,
                                // count 1). Otherwise rows 0 and 1 are redrawn. For example, a new
                                // topic that gains images where the old one had none gives index 0
                                // and count 2.
                                if (mTopicModel.getUser() != null || newTopicModel.getUser() == null) {
                                    if (TextUtils.equals(mTopicModel.getContent(), newTopicModel.getContent())
                                            && ((mTopicModel.getImageList() != null && !mTopicModel.getImageList().isEmpty())
                                                || newTopicModel.getImageList() == null
                                                || newTopicModel.getImageList().isEmpty())
                                            && (mTopicModel.getVideoModel() != null
                                                || newTopicModel.getVideoModel() == null)) {
                                        changIndex = 1;
                                        changCount = 1;
                                    } else {
                                        changIndex = 0;
                                        changCount = 2;
                                    }
                                } else {
                                    changIndex = 0;
                                    changCount = 2;
                                }

                                // mTopicModel is replaced before the section titles, the bottom
                                // bar and the title bar are refreshed, so all three read the
                                // fetched topic.
                                mTopicModel = newTopicModel;
                                mTopicDetailApdaterModel.setSectionTitle(mTopicModel.getCommentCount(),
                                        mTopicModel.getLikeCount(), mTopicModel.getForwardCount());
                                mTopicDetailAdapter._notifyItemRangeChanged(changIndex, changCount);
                                TopicDetailActivityNew.this.setBottomButtonStatus(mTopicModel);
                                TopicDetailActivityNew.this.updateTitleBar();
                            }

                        }
                    });
        }
    }

    /**
     * For the user's own topic, both right views are hidden. For others, the text view shows the
     * greeting. A topic without a user leaves the bar as it is.
     */
    public final void updateTitleBar() {
        WtTitleBar titleBar = this.mTitleBar;
        WtUser user = this.mTopicModel.getUser();
        if (user != null) {
            // The topic author is compared with the current user's uhid, so a viewer who is not
            // logged in is treated as a different user and sees the greeting.
            if (TextUtils.equals(user.getUhid(), ContentJobSchedulerHelper.getUHID())) {
                titleBar.getRightIcon().setVisibility(View.GONE);
                titleBar.getRightTextView().setVisibility(View.GONE);
            } else {
                titleBar.getRightIcon().setVisibility(View.GONE);
                titleBar.getRightTextView().setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams lp = titleBar.getRightTextView().getLayoutParams();
                if (titleBar.getRightIcon().getLayoutParams() instanceof FrameLayout.LayoutParams) {
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) lp;
                    params.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
                    params.rightMargin = JSONUtil.dip2px(this, 10.0F);
                }

                titleBar.getRightTextView().setVisibility(View.VISIBLE);
                titleBar.getRightTextView().setTextSize(14.0F);
                titleBar.getRightTextView().setText(R.string.top_list_item_hello);
                titleBar.getRightTextView().setTextColor(Color.parseColor("#ffffff"));
                titleBar.getRightTextView().setBackgroundResource(R.drawable.wtcore_ffc134_ff9000_circle_bg);
            }
        }

    }

    /**
     * Handles the three bottom-bar targets; taps from any other view do nothing. Each path first
     * passes ensureLoginDialog with its own scene code and stops if that returns false.
     */
    public void onClick(View source) {
        int clickId = source.getId();
        if (clickId == R.id.commentBar || clickId == R.id.commentEdit) {
            // 主题评论框
            EventUtil.onEventExtra("st_cmt_clk", EventUtil.getSceneExt("14"));
            if (!IntentUtil.ensureLoginDialog(this, "6")) {
                return;
            }

            EventUtil.onEventExtra("st_cmt_show", EventUtil.getSceneExt("14"));
            // A draft for a top-level comment: no parent id is set and the topic author is the
            // commented user. Its result goes to mTopicCommentCallback.
            CommentModel commentModel = new CommentModel();
            commentModel.setTopicId(this.mTopicModel.getTopicId());
            commentModel.setBeCommentedUser(this.mTopicModel.getUser());
            commentModel.setUser(ContentJobSchedulerHelper.getCurrentUser());
            this.mInputCommentManager.mOnCommentCallback = mTopicCommentCallback;
            this.mInputCommentManager.showCommentInput(commentModel, null, null);
        } else if (clickId == R.id.likeBar) {
            EventUtil.onEventExtra("st_like_clk", EventUtil.getSceneExt("14"));
            if (!IntentUtil.ensureLoginDialog(this, "8")) {
                return;
            }

            // The like is shown before the request finishes: before() switches the views at once,
            // and after() restores them only when the request fails.
            LikeTask.likeOrCancelLike(this.mTopicModel, new LikeTask.LikeCallback() {
                public void before(TopicModel model, boolean liked) {
                    // When liked is true, the views switch to the unliked look; otherwise they
                    // take the liked look with the animation. So liked is the state before the
                    // toggle.
                    if (liked) {
                        mLikeImage.setImageResource(R.drawable.ic_like_normal);
                        mLikeText.setTextColor(-10066330);
                    } else {
                        if (mLikeImageAnimation == null) {
                            mLikeImageAnimation = AnimationUtils.loadAnimation(
                                    TopicDetailActivityNew.this, R.anim.wttopic_click_like_anim);
                        } else {
                            // An animation that is still running is cleared first, so a quick
                            // second tap restarts it from the beginning.
                            if (!mLikeImageAnimation.hasEnded()) {
                                mLikeImage.clearAnimation();
                            }
                        }
                        mLikeImage.startAnimation(mLikeImageAnimation);
                        mLikeImage.setImageResource(R.drawable.ic_liked);
                        mLikeText.setTextColor(getResources().getColor(R.color.wtcore_primary_focus_red));
                    }

                    // Row 1 is the section title row, so only that row is redrawn with the counts
                    // now held by mTopicModel.
                    mTopicDetailApdaterModel.setSectionTitle(mTopicModel.getCommentCount(), 
                            mTopicModel.getLikeCount(), mTopicModel.getForwardCount());
                    mTopicDetailAdapter._notifyItemRangeChanged(1, 1);
                }

                public void after(int resultCode, TopicModel model, boolean liked) {
                    // On any result other than 1, the look matching liked is put back, undoing
                    // before(), and the title row is redrawn again.
                    if (resultCode != 1) {
                        if (liked) {
                            mLikeImage.setImageResource(R.drawable.ic_liked);
                            mLikeText.setTextColor(getResources().getColor(R.color.wtcore_primary_focus_red));
                        } else {
                            mLikeImage.setImageResource(R.drawable.ic_like_normal);
                            mLikeText.setTextColor(-10066330);
                        }

                        mTopicDetailApdaterModel.setSectionTitle(mTopicModel.getCommentCount(), 
                                mTopicModel.getLikeCount(), mTopicModel.getForwardCount());
                        mTopicDetailAdapter._notifyItemRangeChanged(1, 1);
                    }

                }
            });

        } else if (clickId == R.id.topicForwardArea) {
            if (!IntentUtil.ensureLoginDialog(this, "14")) {
                return;
            }

            EventUtil.onEventExtra("st_forward_clk", EventUtil.getSceneExt("14"));
            // Opens the publish-forward screen for this topic after the login check.
            IntentUtil.gotoPublishForward(this, this.mTopicModel);
        }

    }

    /**
     * Does nothing until the model and the like views exist. The forward area is dimmed and
     * unclickable for a forward whose origin topic fails CrashUtil.isValid.
     */
    public final void setBottomButtonStatus(TopicModel topicModel) {
        if (topicModel != null && this.mLikeText != null && this.mLikeImage != null) {
            if (topicModel.isLiked()) {
                this.mLikeText.setTextColor(this.getResources().getColor(R.color.wtcore_primary_focus_red));
                this.mLikeImage.setImageResource(R.drawable.ic_liked);
                // Both branches attach the click listener, so the like bar only becomes clickable
                // once this method has run with its views present.
                this.mLikeBar.setOnClickListener(this);
            } else {
                this.mLikeText.setTextColor(-10066330);
                this.mLikeImage.setImageResource(R.drawable.ic_like_normal);
                this.mLikeBar.setOnClickListener(this);
            }

            // For example, a forward whose origin topic fails the check gets alpha 0.4 and no
            // listener, while every other topic gets alpha 1.0 and this activity as its listener.
            if (topicModel.isForwardTopic() && !CrashUtil.isValid(topicModel.getOriginTopic())) {
                this.mTopicFrowardArea.setAlpha(0.4F);
                this.mTopicFrowardArea.setOnClickListener(null);
            } else {
                this.mTopicFrowardArea.setAlpha(1.0F);
                this.mTopicFrowardArea.setOnClickListener(this);
            }
        }

    }

    /**
     * Shares sectionType and both models with the callbacks above. Code 12100 shows the right icon
     * again for a logged-in user. 12703 handles a TopicModel whose origin topic is this one: it
     * raises the forward count and inserts that topic at the head of the forward list. 12400 and
     * 12401 fetch the topic detail again.
     */
    public final MsgHandler mMsgHandler = new MsgHandler(MSG_ARRAY) {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 12100: {
                    if (ContentJobSchedulerHelper.isUserLogin()) {
                        mTitleBar.getRightIcon().setVisibility(View.VISIBLE);
                    }
                    break;
                }
                case 12703: {
                    Object msgObj = msg.obj;
                    if (msgObj instanceof TopicModel) {
                        TopicModel topicModel = (TopicModel) msgObj;
                        // The message topic must have a non-null origin topic, because its id is
                        // read without a check.
                        if (topicModel.getOriginTopic().getTopicId() == mTopicModel.getTopicId()) {
                            mTopicModel.setForwardCount(mTopicModel.getForwardCount() + 1);
                            mTopicDetailApdaterModel.addItem(TopicDetailSection.FORWARD, 0, new BaseListItem(topicModel));
                            // The forward list and count are always updated, but the redraw, the
                            // scroll back to position 1 and the page 1 reload happen only while
                            // the forward tab is showing.
                            if (sectionType == TopicDetailSection.FORWARD) {
                                mTopicDetailAdapter._notifyDataSetChanged();
                                if (mRecyclerListLayoutManager.findFirstVisibleItemPosition() > 0) {
                                    mRecyclerListLayoutManager.scrollToPosition(1);
                                }

                                if (sectionType == TopicDetailSection.FORWARD) {
                                    loadData(TopicDetailSection.FORWARD, LoadType.REFRESH);
                                }
                            }
                        }
                    }
                    break;
                }
                case 12400:
                case 12401: {
                    ensureLoadTopicInfo();
                    break;
                }
                default:
                    break;
            }
        }
    };

}
