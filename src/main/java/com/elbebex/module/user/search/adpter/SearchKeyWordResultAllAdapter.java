/*
 * Displays the combined keyword search results as one scrolling list with four row kinds: topic
 * posts, a strip of matching users, single user rows with a follow button, and zero-height
 * spacers. getView inflates a row layout the first time for each kind and rebinds data on every
 * call, attaching a click listener built for that position. onViewClick reads the same adapter
 * model, branches on row kind and then on the clicked view id. Follow, like and forward counts
 * change on the model at once and are redrawn or rolled back when a request reports failure. The
 * menu and confirm dialogs are built once and kept in fields; their callbacks are replaced on
 * every tap so they act on the row just tapped.
 */
package com.elbebex.module.user.search.adpter;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.bean.UpdateUserCountInfo;
import com.elbebex.bean.ComplainActionInfo;
import com.elbebex.bean.SayHelloTextModel;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.datarepository.GetAllSayHelloTextHelper;
import com.elbebex.im.CustomMessageData;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.BaseEntity;
import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.base.rxbus.RxBus;
import com.elbebex.module.core.common.adapter.WtBaseAdapter;
import com.elbebex.module.core.common.task.ContentForwardTask;
import com.elbebex.module.core.common.task.DeleteTopicTask;
import com.elbebex.module.core.common.task.FollowUserTask;
import com.elbebex.module.core.common.task.ReportTask;
import com.elbebex.module.core.utils.CommonUtil;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.ImageLoaderUtil;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.utils.StringUtil;
import com.elbebex.module.core.widget.WtAlertDialog;
import com.elbebex.module.core.widget.WtForwardDialog;
import com.elbebex.module.core.widget.WtMenuDialog;
import com.elbebex.module.core.widget.WtShareThirdDialog;
import com.elbebex.module.core.widget.dialog.RechargeDialog;
import com.elbebex.module.topic.model.SearchKeyWord;
import com.elbebex.module.topic.model.TopicListType;
import com.elbebex.module.topic.task.LikeTask;
import com.elbebex.module.topic.ui.adapter.holder.TopicViewHolder;
import com.elbebex.module.user.R;
import com.elbebex.module.user.contacts.widget.FiveUsersShowView;
import com.elbebex.module.user.person.model.WtUserWithLastTopic;
import com.elbebex.module.user.search.adpter.model.SearchKeyWordResultAllAdapterModel;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 关键词搜索全部结果适配器
 */
public class SearchKeyWordResultAllAdapter extends WtBaseAdapter<SearchKeyWordResultAllAdapterModel> {

    /**
     * Unfollow confirmation for single user rows, built on first use and reused; its mCallback is
     * replaced on each tap so it acts on the user just tapped.
     */
    public WtAlertDialog cancelFollowConfirmDialog;

    /**
     * One-item menu holding only the delete entry, shown from the menu button of the current
     * user's own topics; built once, with its listener reassigned per tap.
     */
    public WtMenuDialog mDeleteMenuDialog;

    /**
     * Delete confirmation opened from the delete menu; its mCallback is set on each use to the
     * callback holding the topic to delete.
     */
    public WtAlertDialog mConfirmDeleteDialog;

    /**
     * One-item menu holding only the report entry, shown for topics owned by other users.
     */
    public WtMenuDialog mReportMenuDialog;

    /**
     * List of report reasons taken from CommonUtil.getReportMenuList; the chosen item's id is sent
     * as the report reason.
     */
    public WtMenuDialog mReportReasonDialog;

    /**
     * Set to SEARCH in the constructor and passed to every topic row bind.
     */
    public TopicListType mTopicListType;

    /**
     * Maximum video width read once in the constructor and passed to every topic row bind.
     */
    public int mVideoWidth;

    /**
     * Greeting texts delivered through RxBus; null until the first SayHelloTextModel event
     * arrives, and replaced by each later one.
     */
    public List<String> sayHelloTextList;

    /**
     * Optional fragment used in place of mContext to open topic detail from several click
     * branches; stays null unless assigned from outside, in which case mContext is used.
     */
    public Fragment mFragment;

    /**
     * The context is cast to Activity for the RxBus subscription, so passing any other Context
     * type throws ClassCastException.
     */
    public SearchKeyWordResultAllAdapter(Context context, SearchKeyWordResultAllAdapterModel adapterModel) {
        super(context, adapterModel);
        mTopicListType = TopicListType.SEARCH;
        mVideoWidth = JSONUtil.getVideoMaxWidth();

        // The subscription is made before the request below, so any SayHelloTextModel event that
        // the request leads to finds a subscriber; each event overwrites the current text list.
        RxBus.rxBus.subscribeEvent((Activity) context, SayHelloTextModel.class,
                new Consumer() {
                    @Override
                    public void accept(Object o) throws Throwable {
                        SayHelloTextModel model = (SayHelloTextModel) o;
                        sayHelloTextList = model.getTextList();
                    }
                });
        // Starts loading the greeting texts; until they arrive, a greeting sent from a topic row
        // picks its text from a null list.
        GetAllSayHelloTextHelper.getAllSayHelloList();
    }

    /**
     * Returns the topic behind a position, or null when there is no model, the item is not a
     * BaseListItem, or its entity is not a TopicModel; used for binding and to find a topic again
     * after delete.
     */
    public TopicModel getTopicModel(int position) {
        Object obj = mAdapterModel == null ? null : mAdapterModel.getItem(position);
        if (obj instanceof BaseListItem) {
            BaseListItem item = (BaseListItem) obj;
            BaseEntity entity = item.getEntity();
            if (entity instanceof TopicModel) {
                return (TopicModel) entity;
            }
        }
        return null;
    }

    /**
     * Every row reports id 0, so ids cannot tell rows apart.
     */
    @Override
    public long getItemId(int position) {
        return 0L;
    }

    /**
     * Matches the four row kinds handled in getView: 0 topic, 1 user strip, 2 single user, 3
     * spacer.
     */
    @Override
    public int getViewTypeCount() {
        return 4;
    }

    /**
     * Builds or reuses a row for its kind and then binds it; views reused through convertView keep
     * the holder from their first inflation, so only the bind step runs again.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int viewType = getItemViewType(position);
        ViewHolder holder;
        // A row is created only on first use; the holder goes into the view's tag so a later call
        // can read it back.
        if (convertView == null) {
            holder = new ViewHolder();
            switch (viewType) {
                case 0: // 帖子
                    convertView = holder.initTopicView(mLayoutInflater);
                    break;
                case 1: // 用户列表
                    convertView = mLayoutInflater.inflate(R.layout.wtuser_search_result_list_item_userlist, null);
                    holder.mUserListView = (FiveUsersShowView) convertView.findViewById(R.id.userListView);
                    break;
                case 2: // 单个用户

                    // The single user row fills the user fields of the holder, which stay null for
                    // other kinds.
                    holder = new ViewHolder();
                    convertView = mLayoutInflater.inflate(R.layout.wtuser_relation_user_list_item, null);
                    holder.itemClickLayout = convertView.findViewById(R.id.itemClickLayout);
                    holder.userAvatar = (ImageView) convertView.findViewById(R.id.userAvatar);
                    holder.userName = (TextView) convertView.findViewById(R.id.userName);
                    holder.line1 = (TextView) convertView.findViewById(R.id.line1);
                    holder.line2 = (TextView) convertView.findViewById(R.id.line2);
                    holder.userRelation = convertView.findViewById(R.id.userRelation);
                    holder.userRelationText = (TextView) convertView.findViewById(R.id.userRelationText);
                    break;
                case 3: // 空白分隔

                    // The spacer is a plain View with height 0, tagged with an empty holder, and
                    // gets no data bound below.
                    convertView = new View(mContext);
                    convertView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 0));
                    break;

            }
            // The tag is set for every kind, including the spacer, so the getTag cast in the else
            // branch always finds a ViewHolder.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Binding runs on every call, fresh or reused, because a reused view may have shown
        // another position.
        if (viewType == 0) {
            // The topic may be null if the item is not a BaseListItem holding a TopicModel;
            // initTopicData receives it as is.
            TopicModel topicModel = getTopicModel(position);
            holder.initTopicData(mContext, topicModel, mTopicListType, mVideoWidth, new ClickListener(position));
        } else if (viewType == 2) {
            // Single user rows expect the model item to be a WtUserWithLastTopic; any other type
            // throws ClassCastException here.
            Object item = mAdapterModel == null ? null : mAdapterModel.getItem(position);
            WtUserWithLastTopic model = (WtUserWithLastTopic) item;
            WtUser wtUser = model.getUser();
            ImageLoaderUtil.loadCircleAvatar(mContext, holder.userAvatar, wtUser.getUserAvatar());
            holder.userName.setText(wtUser.getUserName());
            // The follow button is hidden when the row's uhid equals the current user's, so users
            // cannot follow themselves; for all other users the button text and colour come from
            // setFollowUserViewStatus.
            String uhid = ContentJobSchedulerHelper.getUHID();
            if (TextUtils.equals(uhid, wtUser.getUhid())) {
                holder.userRelation.setVisibility(View.GONE);
            } else {
                holder.userRelation.setVisibility(View.VISIBLE);
                setFollowUserViewStatus(wtUser, holder.userRelationText);
            }
            // Line one shows the introduction only when it is non-empty, so rows without one
            // collapse that line.
            String userIntroduction = wtUser.getUserIntroduction();
            if (!TextUtils.isEmpty(userIntroduction)) {
                holder.line1.setVisibility(View.VISIBLE);
                holder.line1.setText(userIntroduction);
            } else {
                holder.line1.setVisibility(View.GONE);
            }
            // Line two always shows the fan count formatted by StringUtil.getDisplayNumber1.
            holder.line2.setVisibility(View.VISIBLE);
            holder.line2.setText("粉丝：" + StringUtil.getDisplayNumber1(wtUser.getFansCount()));
            // One listener carrying this position serves both the follow button and the row body;
            // onViewClick tells them apart by view id.
            ClickListener listener = new ClickListener(position);
            holder.userRelation.setOnClickListener(listener);
            holder.itemClickLayout.setOnClickListener(listener);
        } else if (viewType == 1) {
            // The user strip expects the item to be a List of WtUser; the list is passed even when
            // null, and the click listener is only attached for a non-null list.
            Object item = mAdapterModel == null ? null : mAdapterModel.getItem(position);
            List<WtUser> list = (List<WtUser>) item;
            holder.mUserListView.setFiveUserList(list);
            if (list != null) {
                // This inner position is the slot within the strip, not the adapter position,
                // which it hides.
                holder.mUserListView.setFiveUserClickListener(new FiveUsersShowView.FiveUserClickListener() {
                    @Override
                    public boolean onClickItem(int position, WtUser wtUser) {
                        // Only a list of more than five users turns the fifth slot (index 4) into
                        // the link to all related people; with 7 users a tap on index 4 opens the
                        // search, with exactly 5 it returns false.
                        if (list.size() > 5) {
                            if (position == 4) {//点击“所有有关人”项
                                EventUtil.onEventExtra("st_head_clk", EventUtil.getSceneExt("29"));
                                SearchKeyWord searchKeyWord = null;
                                if (mAdapterModel instanceof SearchKeyWordResultAllAdapterModel) {
                                    searchKeyWord = ((SearchKeyWordResultAllAdapterModel) mAdapterModel).mSearchKeyWord;
                                }
                                Context context = mContext;
                                String keyWord = null;
                                if (searchKeyWord != null) {
                                    keyWord = searchKeyWord.getKeyword();
                                }
                                // Opens the related search screen with the current keyword (null
                                // when the model has no SearchKeyWord) and search type 1.
                                Intent intent = IntentUtil.getIntent(context, "wtopic.intent.action.RELEVANT_SEARCH_RESULT");
                                intent.putExtra("SEARCH_KEYWORD", keyWord);
                                intent.putExtra("SEARCH_TYPE", 1);
                                IntentUtil.gotoActivityWithAnim(context, intent);
                                // Returning true reports the click as handled here; every other
                                // slot returns false.
                                return true;
                            }
                        }
                        return false;
                    }
                });
            }
        }
        return convertView;
    }

    /**
     * Handles clicks from rows: the item type picks topic or single user handling, then the view
     * id picks the action; other row kinds and unknown ids do nothing.
     */
    @Override
    public void onViewClick(final View v, final int position) {
        Object item = mAdapterModel == null ? null : mAdapterModel.getItem(position);
        int itemType = getItemViewType(position);
        int id = v.getId();
        // Topic rows expect the item to be a BaseListItem wrapping a TopicModel; the cast below
        // throws otherwise.
        if (itemType == 0) {
            final TopicModel topicModel = (TopicModel) ((BaseListItem) item).getEntity();
            // Follow from a topic row: users who are not logged in stop at the login check, and an
            // already followed author is ignored.
            if (id == R.id.followBtn) {//点击了关注按钮
                if (!IntentUtil.ensureLogin(mContext)) {
                    return;
                }
                if (CrashUtil.isFollowed(topicModel.getUser())) {
                    return;
                }
                EventUtil.onEventExtra("st_atn_clk", EventUtil.getSceneUidExt("29", topicModel.getUser().getUhid()));
                // The follow state and button change before the request, so the user sees the
                // result at once.
                CrashUtil.setFollowUserState(topicModel.getUser(), true);
                TopicViewHolder.setFollowBtn(mContext, (TextView) v, true);
                // Only the failure path of the callback acts; success keeps the state already set.
                FollowUserTask.followUser(topicModel.getUser().getUhid(), new ICallback() {
                    @Override
                    public void run(int status, String message, Object o) {
                        // Any status other than 1 counts as failure; message T.1098 gets its own
                        // toast, every other failure the generic follow failed toast.
                        if (status != 1) {
                            if (!TextUtils.isEmpty(message) && message.equalsIgnoreCase("T.1098")) {
                                JSONUtil.show(R.string.wtcore_shield_attention);
                            } else {//关注失败，toast，将状态按钮重置为未关注
                                JSONUtil.show(R.string.topic_string_follow_user_failed);
                            }
                            // Rolls the follow state back and redraws, so the button returns to
                            // unfollowed.
                            CrashUtil.setFollowUserState(topicModel.getUser(), false);
                            SearchKeyWordResultAllAdapter.this.notifyDataSetChanged();
                        }
                    }
                });
            } else if (id == R.id.topicForwardArea) {//点击转发区域
                if (!IntentUtil.ensureLogin(mContext)) {
                    return;
                }
                if (v.getAlpha() < 1) {
                    //半透明的转发区域不响应点击
                    return;
                }
                // The forward dialog is anchored to the tapped view; its three indices map to fast
                // forward, forward with text and third-party share.
                WtForwardDialog dialog = new WtForwardDialog(mContext, v);
                dialog.mOnForwardClickListener = new WtForwardDialog.OnForwardClickListener() {
                    @Override
                    public void onItemClick(int index) {
                        // Fast forward posts without opening an editor; on status 1 the forward
                        // count rises by one locally and the list redraws, with no refetch.
                        if (index == 0) {
                            EventUtil.onEventExtra("st_forwardquick_clk", EventUtil.getSceneExt("29"));
                            ContentForwardTask.executeFastForward(topicModel, new ICallback() {
                                @Override
                                public void run(int i, String s, Object o) {
                                    if (i == 1) {
                                        JSONUtil.showMiddleToast(mContext.getString(R.string.wtcore_forward_success), null, false);
                                        // Worked example: a topic showing 12 forwards shows 13
                                        // after a successful fast forward.
                                        topicModel.setForwardCount(topicModel.getForwardCount() + 1);
                                        SearchKeyWordResultAllAdapter.this.notifyDataSetChanged();
                                    } else {
                                        JSONUtil.show(mContext.getString(R.string.wtcore_forward_fail));
                                    }
                                }
                            });
                        } else if (index == 1) {
                            EventUtil.onEventExtra("st_forward_clk", EventUtil.getSceneExt("29"));
                            IntentUtil.gotoPublishForward(mContext, topicModel);
                        } else if (index == 2) {
                            EventUtil.onEventExtra("st_sha_clk", EventUtil.getSceneExt("29"));
                            WtShareThirdDialog dialog1 = new WtShareThirdDialog(mContext, topicModel);
                            dialog1.mEventScent = "29";
                            dialog1.show();
                        }
                    }
                };
                dialog.show();
            } else if (id == R.id.topicCommentArea) {//评论区
                // The comment click event is logged before the login check, so it is recorded even
                // when login is then required.
                EventUtil.onEventExtra("st_cmt_clk", EventUtil.getSceneExt("29"));
                if (!IntentUtil.ensureLogin(mContext)) {
                    return;
                }
                // A topic with no comments hands the click to the outer item button listener, if
                // one is set; otherwise the detail screen opens with the true flag that the other
                // detail openings here leave false.
                if (topicModel.getCommentCount() == 0) {
                    if (mOnItemButtonClickListener != null) {
                        mOnItemButtonClickListener.onItemButtonClick(v, position);
                    }
                } else {
                    // The fragment, when set, is used as the launcher for the detail screen;
                    // otherwise the context is.
                    if (mFragment != null) {
                        IntentUtil.gotoTopicDetailInternal(mFragment, topicModel, position, true);
                    } else {
                        IntentUtil.gotoTopicDetailInternal(mContext, topicModel, position, true);
                    }
                }
            } else if (id == R.id.topicContent) {//贴子内容区域
                if (topicModel.isForwardTopic()) {
                    // For a forwarded topic the origin is opened instead; if CrashUtil.isValid returns
                    // false for the origin, the click is ignored.
                    if (!CrashUtil.isValid(topicModel.getOriginTopic())) {
                        return;
                    }
                    if (mFragment != null) {
                        IntentUtil.gotoTopicDetailInternal(mFragment, topicModel.getOriginTopic(), position, false);
                    } else {
                        IntentUtil.gotoTopicDetailInternal(mContext, topicModel.getOriginTopic(), position, false);
                    }
                } else {
                    if (mFragment != null) {
                        IntentUtil.gotoTopicDetailInternal(mFragment, topicModel, position, false);
                    } else {
                        IntentUtil.gotoTopicDetailInternal(mContext, topicModel, position, false);
                    }
                }
            } else if (id == R.id.topicLikeArea) {
                EventUtil.onEventExtra("st_like_clk", EventUtil.getSceneExt("29"));
                final Context context = mContext;
                if (!IntentUtil.ensureLogin(context)) {
                    return;
                }
                // LikeTask decides between like and unlike from the topic; before runs to update
                // the row right away, after reports the server result.
                LikeTask.likeOrCancelLike(topicModel, new LikeTask.LikeCallback() {
                    @Override
                    public void before(TopicModel model, boolean isCancelLike) {
                        // The clicked like view must carry the row's ViewHolder as its tag for the
                        // fields below to be reachable.
                        ViewHolder holder = (ViewHolder) v.getTag();
                        // A count of zero shows the like label instead of a number; for example 0
                        // shows the label and 1530 shows the getDisplayNumber2 format.
                        holder.likeCount.setText(model.getLikeCount() > 0 ? StringUtil.getDisplayNumber2(model.getLikeCount()) : mContext.getString(R.string.wtcore_like));
                        if (model.isLiked()) {
                            if (context instanceof Activity) {
                                JSONUtil.clickLike((Activity) context, holder.topicConvertView);
                            }
                            holder.likeImage.setImageResource(R.drawable.wtcore_icon_like_pressed);
                            holder.likeCount.setTextColor(mContext.getResources().getColor(R.color.wtcore_primary_focus_red));
                        } else {
                            holder.likeImage.setImageResource(R.drawable.wtcore_icon_like);
                            holder.likeCount.setTextColor(0xff929292);
                        }
                    }

                    @Override
                    public void after(int result, TopicModel model, boolean before) {
                        // On any result other than 1 the list is redrawn from the model, replacing
                        // the look set in before.
                        if (result != 1) {
                            SearchKeyWordResultAllAdapter.this.notifyDataSetChanged();
                        }
                    }
                });
            } else if (id == R.id.userAvatar || id == R.id.userName || id == R.id.createTime) {
                if (id == R.id.userAvatar) {
                    EventUtil.onEventExtra("st_head_clk", EventUtil.getSceneExt("29"));
                } else if (id == R.id.userName) {
                    EventUtil.onEventExtra("st_name_clk", EventUtil.getSceneExt("29"));
                }
                // createTime shares the navigation to the author's page but logs no event.
                IntentUtil.gotoUserHomePage(mContext, topicModel.getUser());
            } else if (id == R.id.topicMenu) {

                // Owner check: a topic whose author uhid equals the current user's gets the delete
                // menu, any other gets the report menu.
                if (TextUtils.equals(topicModel.getUser().getUhid(), ContentJobSchedulerHelper.getUHID())) {
                    // Runs when the delete confirmation closes; only status 1 starts the delete
                    // request.
                    final ICallback callback = new ICallback() {
                        @Override
                        public void run(int status, String message, Object pData) {
                            if (status == 1) {
                                DeleteTopicTask.deleteTopic(topicModel, new ICallback() {
                                    @Override
                                    public void run(int status, String message, Object pData) {
                                        if (status == 1) {
                                            if (mAdapterModel instanceof SearchKeyWordResultAllAdapterModel) {
                                                // Removes the deleted topic wherever it now sits. The
                                                // list is only redrawn when remove reports success.
                                                int index = -1;
                                                // Worked example: a topic tapped at position 5 that
                                                // now sits at position 3 is found at 3; the loop
                                                // stops at the first identical instance and leaves
                                                // index at -1 if none is found.
                                                for (int i = 0; i < getCount() && index < 0; i++) {
                                                    if (getTopicModel(i) == topicModel) {
                                                        index = i;
                                                    }
                                                }
                                                if (index >= 0 && ((SearchKeyWordResultAllAdapterModel) mAdapterModel).remove(index)) {//删除数据成功
                                                    SearchKeyWordResultAllAdapter.this.notifyDataSetChanged();
                                                }
                                            }
                                        } else {
                                            JSONUtil.show(R.string.wtcore_delete_failed);
                                        }
                                    }
                                });
                            }
                        }
                    };
                    // The menu is built once; the listener below is replaced every time so it uses
                    // this tap's callback.
                    if (mDeleteMenuDialog == null) {
                        mDeleteMenuDialog = new WtMenuDialog(mContext);
                        ArrayList<WtMenuDialog.MenuItem> list = new ArrayList<>();
                        list.add(new WtMenuDialog.MenuItem(0, getString(R.string.wtcore_delete)));
                        mDeleteMenuDialog.setMenuList(list);
                    }
                    // Only menu position 0, the single delete entry, opens the confirmation.
                    mDeleteMenuDialog.mOnMenuItemClickListener = new WtMenuDialog.OnMenuItemClickListener() {
                        @Override
                        public void onItemClick(WtMenuDialog dialog, int pos, int keyCode) {
                            if (pos == 0) {
                                if (mConfirmDeleteDialog == null) {
                                    mConfirmDeleteDialog = new WtAlertDialog(mContext);
                                    mConfirmDeleteDialog.mContent = getString(R.string.wtcore_confirm_delete_topic);
                                    mConfirmDeleteDialog.mButtonYes = getString(R.string.wtcore_confirm);
                                    mConfirmDeleteDialog.mButtonNo = getString(R.string.wtcore_cancel);
                                }
                                // The reused confirm dialog gets this topic's callback on every
                                // show, so an old topic is never deleted.
                                mConfirmDeleteDialog.mCallback = callback;
                                mConfirmDeleteDialog.show();
                            }
                        }
                    };
                    mDeleteMenuDialog.show();
                } else {
                    // Shared reason listener: whichever reason is picked is reported with its menu
                    // id for this topic.
                    final WtMenuDialog.OnMenuItemClickListener l = new WtMenuDialog.OnMenuItemClickListener() {
                        @Override
                        public void onItemClick(WtMenuDialog dialog, int pos, int keyCode) {
                            WtMenuDialog.MenuItem item = dialog.mMenuList.get(pos);
                            // The confirmation toast shows before the report request is sent, and
                            // the request is given no callback, so its result is not checked.
                            JSONUtil.show(R.string.topic_string_report_submit);
                            //接口上报举报数据
                            ReportTask.reportTopic(topicModel.getTopicId(), item.id, null, null);
                        }
                    };

                    // Built once and reused; the listener is reassigned below for this topic.
                    if (mReportMenuDialog == null) {
                        mReportMenuDialog = new WtMenuDialog(mContext);
                        ArrayList<WtMenuDialog.MenuItem> list = new ArrayList<>();
                        list.add(new WtMenuDialog.MenuItem(0, getString(R.string.wtcore_report)));
                        mReportMenuDialog.setMenuList(list);
                    }

                    mReportMenuDialog.mOnMenuItemClickListener = new WtMenuDialog.OnMenuItemClickListener() {
                        @Override
                        public void onItemClick(WtMenuDialog dialog, int pos, int keyCode) {
                            if (pos == 0) {
                                // Reporting requires login; when the login dialog check fails the
                                // reason list does not open.
                                if (!IntentUtil.ensureLoginDialog(mContext, "15")) {
                                    return;
                                }
                                if (mReportReasonDialog == null) {
                                    mReportReasonDialog = new WtMenuDialog(mContext);
                                    mReportReasonDialog.setMenuList(CommonUtil.getReportMenuList());
                                }
                                // The reason dialog is reused, so its listener is reset to the
                                // listener for this topic each time.
                                mReportReasonDialog.mOnMenuItemClickListener = l;
                                mReportReasonDialog.show();
                            }
                        }
                    };
                    mReportMenuDialog.show();
                }
            } else if (id == R.id.videoArea) {
                //转发贴播放原贴的视频
                if (topicModel.isForwardTopic()) {
                    // A forwarded topic plays the origin topic's video, with no validity check on
                    // the origin.
                    IntentUtil.gotoTopicVideoActivity(mContext, topicModel.getOriginTopic());
                } else {
                    IntentUtil.gotoTopicVideoActivity(mContext, topicModel);
                }
            } else if (id == R.id.topicContentForward) {
                // The forward content area opens the forwarding topic itself, not its origin.
                if (mFragment != null) {
                    IntentUtil.gotoTopicDetailInternal(mFragment, topicModel, position, false);
                } else {
                    IntentUtil.gotoTopicDetailInternal(mContext, topicModel, position, false);
                }
            } else if (id == R.id.topicMiddleContentArea) {
                // Unlike the topicContent branch, this one always opens detail from mContext, even
                // when mFragment is set.
                EventUtil.onEventExtra("st_content_forward_clk", EventUtil.getSceneExt("29"));
                if (topicModel.isForwardTopic()) {
                    if (!CrashUtil.isValid(topicModel.getOriginTopic())) {
                        return;
                    }
                    // Opens the origin only after CrashUtil.isValid accepts it; otherwise the
                    // click is dropped.
                    IntentUtil.gotoTopicDetailInternal(mContext, topicModel.getOriginTopic(), position, false);
                } else {
                    IntentUtil.gotoTopicDetailInternal(mContext, topicModel, position, false);
                }
            } else if (id == R.id.say_hello) {
                // Sending a greeting requires login through the login dialog.
                if (!IntentUtil.ensureLoginDialog(mContext, "16")) {
                    return;
                }
                String uhid = topicModel.getUser().getUhid();
                // Without an author uhid there is no receiver, so a failure toast shows and
                // nothing is sent.
                if (TextUtils.isEmpty(uhid)) {
                    JSONUtil.show(com.elbebex.module.topic.R.string.say_hello_failed);
                    return;
                }
                // The greeting text is chosen from the list received through RxBus.
                final String text = GetAllSayHelloTextHelper.selectOneText(sayHelloTextList);
                CustomMessageData data = new CustomMessageData("callGift");
                // The greeting is a custom IM message built from a callGift payload with the
                // chosen text.
                V2TIMMessage message = V2TIMManager.getMessageManager().createCustomMessage(data.convertToGift(null, null, null, text));
                // Sent through the Tencent IM message manager to the author's uhid as receiver;
                // the callback runs the success or failure path.
                V2TIMManager.getMessageManager().sendMessage(message, uhid, null, 0,
                        false, null, new V2TIMSendCallback<V2TIMMessage>() {
                            @Override
                            public void onProgress(int progress) {

                            }

                            @Override
                            public void onSuccess(V2TIMMessage data) {
                                JSONUtil.show(com.elbebex.module.topic.R.string.say_hello_success);
                                // The tapped topic is marked as called, so the redraw below shows
                                // the greeted state.
                                TopicModel sayHelloTopic = topicModel;
                                // The captured topic is marked called before the redraw below, so
                                // the row shows the greeted state.
                                if (sayHelloTopic != null) {
                                    sayHelloTopic.setCalled(true);
                                }
                                //控件动画
                                final ViewHolder holder = (ViewHolder) v.getTag();
                                if (holder != null) {
                                    // The icon scales from 0.2 to full size on both axes over 300
                                    // ms.
                                    ObjectAnimator scaleY = ObjectAnimator.ofFloat(holder.sayHelloIcon, ImageView.SCALE_Y, 0.2F, 1.0F);
                                    scaleY.setDuration(300L);
                                    // Tension 5 makes the icon pass full size and spring back.
                                    OvershootInterpolator interpolator = new OvershootInterpolator(5.0F);
                                    scaleY.setInterpolator(interpolator);
                                    ObjectAnimator scaleX = ObjectAnimator.ofFloat(holder.sayHelloIcon, ImageView.SCALE_X, 0.2F, 1.0F);
                                    scaleX.setDuration(300L);
                                    scaleX.setInterpolator(interpolator);
                                    AnimatorSet set = new AnimatorSet();
                                    // On cancel the icon is set back to full scale so it is not
                                    // left shrunken; end, repeat and start do nothing.
                                    set.addListener(new Animator.AnimatorListener() {
                                        @Override
                                        public void onAnimationCancel(Animator animator) {
                                            holder.sayHelloIcon.setScaleY(1.0F);
                                            holder.sayHelloIcon.setScaleX(1.0F);
                                        }

                                        @Override
                                        public void onAnimationEnd(Animator animator) {
                                        }

                                        @Override
                                        public void onAnimationRepeat(Animator animator) {
                                        }

                                        @Override
                                        public void onAnimationStart(Animator animator) {
                                        }
                                    });
                                    set.playTogether(scaleY, scaleX);
                                    set.start();
                                }
                                // Redraws the list so rows show the updated called state.
                                notifyDataSetChanged();

                                // Posts an UpdateUserCountInfo event on RxBus after a successful
                                // greeting.
                                RxBus.rxBus.send(new UpdateUserCountInfo());
                            }

                            @Override
                            public void onError(int code, String desc) {
                                // Every error shows the failure toast and posts its code as text
                                // in a ComplainActionInfo event.
                                JSONUtil.show(R.string.say_hello_failed);
                                RxBus.rxBus.send(new ComplainActionInfo(String.valueOf(code)));
                                // Code 120001 also opens a RechargeDialog of type 3.
                                if (code == 120001) { //微币余额不足
                                    RechargeDialog dlg = new RechargeDialog(mContext, 3);
                                    dlg.show();
                                }
                            }
                        });
            }
        } else if (itemType == 2) {
            // Single user rows expect a WtUserWithLastTopic item; the follow button and the row
            // body reach here through the same listener.
            final WtUserWithLastTopic model = (WtUserWithLastTopic) item;
            if (id == R.id.userRelation) {
                // Both follow and unfollow require login.
                if (!IntentUtil.ensureLogin(mContext)) {
                    return;
                }
                final WtUser user = model.getUser();
                // A followed user goes through a confirmation before unfollowing; an unfollowed
                // user is followed at once.
                if (CrashUtil.isFollowed(user)) {//如果是关注状态，显示取关弹框
                    final Context context = mContext;
                    // Built once from the current context and reused; only its callback changes
                    // per tap.
                    if (cancelFollowConfirmDialog == null) {
                        cancelFollowConfirmDialog = new WtAlertDialog(context);
                        cancelFollowConfirmDialog.mContent = context.getString(R.string.wtuser_are_you_sure_cancel_follow);
                        cancelFollowConfirmDialog.mButtonYes = context.getString(R.string.wtcore_confirm);
                        cancelFollowConfirmDialog.mButtonNo = context.getString(R.string.wtcore_cancel);
                    }
                    // Replaced on each tap so the confirmation acts on this user.
                    cancelFollowConfirmDialog.mCallback = new ICallback() {
                        @Override
                        public void run(int status, String message, Object pData) {
                            if (status == 1) {
                                // State and button text change before the request; on failure they
                                // are restored below.
                                CrashUtil.setFollowUserState(user, false);
                                // The text view is looked up under the clicked relation view,
                                // which holds it.
                                setFollowUserViewStatus(user, (TextView) v.findViewById(R.id.userRelationText));
                                CrashUtil.requestUnFollowUser(user, new ICallback() {
                                    @Override
                                    public void run(int status, String message, Object shareMessage) {
                                        // Failure restores followed as true on the user's relation
                                        // and redraws the list.
                                        if (status != 1) {
                                            JSONUtil.show(R.string.topic_string_unfollow_user_failed);
                                            user.getUserRelation().setFollowed(true);
                                            notifyDataSetChanged();
                                        }
                                    }
                                });
                            }
                        }
                    };
                    cancelFollowConfirmDialog.show();
                } else {
                    // Following logs an event, updates state and text, then sends the request.
                    EventUtil.onEventExtra("st_atn_clk", EventUtil.getSceneUidExt("29", user.getUhid()));
                    CrashUtil.setFollowUserState(user, true);
                    setFollowUserViewStatus(user, (TextView) v.findViewById(R.id.userRelationText));
                    CrashUtil.requestFollowUser(user, new ICallback() {
                        @Override
                        public void run(int status, String message, Object shareMessage) {
                            // Failure handling matches the topic follow path: T.1098 gets its own
                            // toast, then followed is set back to false and the list redraws.
                            if (status != 1) {
                                if (!TextUtils.isEmpty(message) && message.equalsIgnoreCase("T.1098")) {
                                    JSONUtil.show(R.string.wtcore_shield_attention);
                                } else {
                                    JSONUtil.show(R.string.topic_string_follow_user_failed);
                                }
                                user.getUserRelation().setFollowed(false);
                                notifyDataSetChanged();
                            }
                        }
                    });
                }
            } else if (id == R.id.userName || id == R.id.userAvatar) {
                // Avatar and name open the user's page, each logging its own event first.
                if (id == R.id.userAvatar) {
                    EventUtil.onEventExtra("st_head_clk", EventUtil.getSceneExt("29"));
                } else if (id == R.id.userName) {
                    EventUtil.onEventExtra("st_name_clk", EventUtil.getSceneExt("29"));
                }
                IntentUtil.gotoUserHomePage(mContext, model.getUser());
            } else if (id == R.id.itemClickLayout) {
                // A tap on the row body opens the same page without logging an event.
                IntentUtil.gotoUserHomePage(mContext, model.getUser());
            }
        }
    }

    /**
     * Sets the follow button text, colour and background from the relation: mutual follow, follow
     * only, or not followed.
     */
    public final void setFollowUserViewStatus(WtUser user, TextView followStatusTextView) {
        // Both followed cases share the grey colour and white filled background and differ only in
        // text.
        if (CrashUtil.isFollowed(user)) {
            if (CrashUtil.isFans(user)) {//互相关注
                followStatusTextView.setText(R.string.wtcore_relation_attention_both);
                followStatusTextView.setTextColor(0xffbebebe);
            } else {//只是关注
                followStatusTextView.setText(R.string.wtcore_relation_attention);
                followStatusTextView.setTextColor(0xffbebebe);
            }
            followStatusTextView.setBackgroundResource(R.drawable.common_round_rectangle_button_filled_white);
        } else {
            // Not followed shows the add attention text in orange on the follow background.
            followStatusTextView.setText(R.string.wtcore_relation_add_attention);
            followStatusTextView.setTextColor(0xFFFF8300);
            followStatusTextView.setBackgroundResource(R.drawable.btn_follow_bg);
        }
    }

    /**
     * Holder shared by all row kinds; topic rows use fields inherited from TopicViewHolder, the
     * strip uses mUserListView, and single user rows use the fields below.
     */
    public class ViewHolder extends TopicViewHolder {

        //用户列表
        public FiveUsersShowView mUserListView;

        /**
         * Fields below are filled only for single user rows and stay null for other kinds.
         */
        public View itemClickLayout;
        public ImageView userAvatar;
        public TextView userName;
        public TextView line1;
        public TextView line2;
        public View userRelation;
        public TextView userRelationText;

        ViewHolder() {
        }
    }
}
