/*
 * Adapter that shows topic search results for one user as list rows, and handles every tap inside
 * those rows. getView builds a plain topic row (type 0) or a topic row topped by a heading (type
 * 1), keeps a ViewHolder in the row's tag, and binds both through TopicViewHolder.initTopicData
 * with a BaseAdapter.ClickListener that carries the row position. Taps come back to onViewClick,
 * which re-reads the row's topic and picks an action by the clicked view id. Like, follow and
 * forward change the topic first and redraw with notifyDataSetChanged on the result, and follow
 * restores the old state when the request fails. The delete, report and reason dialogs are built
 * once, kept in fields, and get new listeners on each tap so they act on the topic just tapped.
 */
package com.elbebex.module.user.search.adpter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.common.adapter.BaseAdapter;
import com.elbebex.module.core.common.adapter.WtBaseAdapter;
import com.elbebex.module.core.common.task.ContentForwardTask;
import com.elbebex.module.core.common.task.DeleteTopicTask;
import com.elbebex.module.core.common.task.FollowUserTask;
import com.elbebex.module.core.common.task.ReportTask;
import com.elbebex.module.core.utils.CommonUtil;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.utils.StringUtil;
import com.elbebex.module.core.widget.WtAlertDialog;
import com.elbebex.module.core.widget.WtForwardDialog;
import com.elbebex.module.core.widget.WtMenuDialog;
import com.elbebex.module.core.widget.WtShareThirdDialog;
import com.elbebex.module.topic.model.TopicListType;
import com.elbebex.module.topic.task.LikeTask;
import com.elbebex.module.topic.ui.adapter.holder.TopicViewHolder;
import com.elbebex.module.user.R;
import com.elbebex.module.user.search.adpter.model.SearchKeyWordResultUserTopicAdapterModel;

import java.util.ArrayList;

/**
 * @Description: 搜索-用户-话题
 */
public class SearchKeyWordResultUserTopicAdapter extends WtBaseAdapter<SearchKeyWordResultUserTopicAdapterModel> {

    /**
     * Picks the heading text in type-1 rows; when null the heading reads as the viewer's own
     * topics.
     */
    public WtUser mTargetUser;// 话题所属用户
    /**
     * Built on the first tap of the menu on the viewer's own topic, then reused; only its listener
     * changes per tap.
     */
    public WtMenuDialog mDeleteMenuDialog;  //删除菜单
    /**
     * Built on first use with its texts fixed; its callback is replaced on every use so it deletes
     * the topic last chosen.
     */
    public WtAlertDialog mConfirmDeleteDialog; //删除确认
    public WtMenuDialog mReportMenuDialog; //举报菜单Dialog
    /**
     * Built once from CommonUtil.getReportMenuList; each entry's id is sent as the report reason.
     */
    public WtMenuDialog mReportReasonDialog; // 举报原因菜单dialog
    /**
     * Passed to every row bind; in the follow handler, HOT makes a tap on an already-followed
     * button do nothing.
     */
    public TopicListType mTopicListType = TopicListType.SEARCH;
    /**
     * When set, detail pages are opened through the fragment for content, forward-content and
     * comment taps; the middle content area always uses the context.
     */
    public Fragment mFragment;

    /**
     * Read once when the adapter is built and passed to every row bind.
     */
    public int mVideoWidth = JSONUtil.getVideoMaxWidth();

    public SearchKeyWordResultUserTopicAdapter(Context context, SearchKeyWordResultUserTopicAdapterModel model) {
        super(context, model);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        // Must match the two types handled in getView, 0 and 1, so the list keeps a separate
        // recycle pool per type and a reused view has the right shape for its type.
        return 2;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final Context context = mContext;
        int viewType = getItemViewType(position);
        View view = convertView;
        ViewHolder holder;
        // A new row is built only when there is nothing to recycle; otherwise the holder saved in
        // the tag is reused.
        if (convertView == null) {
            holder = new ViewHolder();
            switch (viewType) {
                case 0:
                    view = holder.initTopicView(mLayoutInflater);
                    break;
                case 1:
                    // The container is the row's root, so it needs AbsListView params since its
                    // parent is the list itself.
                    ViewGroup.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
                    LinearLayout container = new LinearLayout(context);
                    container.setOrientation(LinearLayout.VERTICAL);
                    container.setLayoutParams(params);

                    TextView userTitle = new TextView(context);
                    userTitle.setTextSize(13);
                    userTitle.setLayoutParams(params);
                    // Padding is given in dp (12 left and right, 10 top, 5 bottom) and converted
                    // to pixels for this screen's density.
                    userTitle.setPadding(JSONUtil.dip2px(context, 12), JSONUtil.dip2px(context, 10), JSONUtil.dip2px(context, 12), JSONUtil.dip2px(context, 5));
                    userTitle.setBackgroundColor(0xfff2f2f2);
                    userTitle.setTextColor(0xff828282);
                    container.addView(userTitle, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    // The inflated topic layout sits under the heading, so the holder's topic
                    // fields point at views inside this container.
                    container.addView(holder.initTopicView(mLayoutInflater), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    holder.userTitle = userTitle;
                    view = container;
                    break;
            }
            // Stored so that a recycled view can give back its holder without looking up child
            // views again.
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }


        // The row item is expected to be a BaseListItem whose entity is a TopicModel.
        Object item = null;
        if (mAdapterModel != null) {
            item = mAdapterModel.getItem(position);
        }
        // A new listener is made on each bind so it carries this row's current position into
        // onViewClick.
        BaseAdapter.ClickListener callback = new BaseAdapter.ClickListener(position);
        TopicModel topicModel = (TopicModel) ((BaseListItem) item).getEntity();
        switch (viewType) {
            case 0:
                // Both types bind the same topic data; type 1 only adds the heading text below.
                holder.initTopicData(mContext, topicModel, mTopicListType, mVideoWidth, callback);
                break;
            case 1:
                holder.initTopicData(mContext, topicModel, mTopicListType, mVideoWidth, callback);
                if (mTargetUser != null) {
                    // The target user's uhid is compared with the current user's; TextUtils.equals
                    // also counts two nulls as equal, in which case the own-topics text is shown.
                    if (TextUtils.equals(mTargetUser.getUhid(), ContentJobSchedulerHelper.getUHID())) {
                        holder.userTitle.setText(R.string.topic_my_topic);
                    } else {
                        if (mTargetUser.isFemale()) {
                            holder.userTitle.setText(R.string.topic_her_topic);
                        } else {
                            holder.userTitle.setText(R.string.topic_his_topic);
                        }
                    }
                } else {
                    holder.userTitle.setText(R.string.topic_my_topic);
                }
                break;
        }

        return view;
    }

    @Override
    public void onViewClick(View v, int position) {
        // The item is looked up again at tap time by the position saved at bind time, and a
        // non-BaseListItem row is ignored instead of cast.
        Object item = null;
        if (mAdapterModel != null) {
            item = mAdapterModel.getItem(position);
        }
        if (item instanceof BaseListItem) {
            final TopicModel entity = (TopicModel) ((BaseListItem) item).getEntity();
            if (entity == null) {
                return;
            }
            int id = v.getId();
            // A forwarded topic opens its original, and only if CrashUtil.isValid accepts it; the
            // last argument is false here and true in the comment branch.
            if (id == R.id.topicContent) {
                if (entity.isForwardTopic()) {
                    if (CrashUtil.isValid(entity.getOriginTopic())) {
                        if (mFragment != null) {
                            IntentUtil.gotoTopicDetailInternal(mFragment, entity.getOriginTopic(), position, false);
                        } else {
                            IntentUtil.gotoTopicDetailInternal(mContext, entity.getOriginTopic(), position, false);
                        }
                    }
                } else {
                    if (mFragment != null) {
                        IntentUtil.gotoTopicDetailInternal(mFragment, entity, position, false);
                    } else {
                        IntentUtil.gotoTopicDetailInternal(mContext, entity, position, false);
                    }
                }
            } else if (id == R.id.topicContentForward) {
                if (mFragment != null) {
                    IntentUtil.gotoTopicDetailInternal(mFragment, entity, position, false);
                } else {
                    IntentUtil.gotoTopicDetailInternal(mContext, entity, position, false);
                }
            } else if (id == R.id.videoArea) {
                // Unlike the content branch, the original of a forwarded topic is passed on
                // without the isValid check.
                if (entity.isForwardTopic()) {
                    IntentUtil.gotoTopicVideoActivity(mContext, entity.getOriginTopic());
                } else {
                    IntentUtil.gotoTopicVideoActivity(mContext, entity);
                }
            } else if (id == R.id.topicLikeArea) {
                final Context context = mContext;
                // Liking needs a logged-in user; ensureLogin's result gates the whole request.
                if (IntentUtil.ensureLogin(context)) {
                    LikeTask.likeOrCancelLike(entity, new LikeTask.LikeCallback() {
                        @Override
                        public void before(TopicModel topic, boolean isVideo) {
                            // The tapped view's tag must hold this row's ViewHolder; the like
                            // views are then redrawn from the topic's new state.
                            ViewHolder viewHolder = (ViewHolder) v.getTag();
                            // For example, a topic with 0 likes shows the like label rather than a
                            // count, while any positive count is formatted by getDisplayNumber2.
                            viewHolder.likeCount.setText(topic.getLikeCount() > 0 ? StringUtil.getDisplayNumber2(topic.getLikeCount()) : mContext.getString(R.string.wtcore_like));
                            if (topic.isLiked()) {
                                // The like animation needs an Activity, so it is skipped when the
                                // adapter's context is not one.
                                if (context instanceof Activity) {
                                    JSONUtil.clickLike((Activity) context, viewHolder.topicConvertView);
                                }
                                viewHolder.likeImage.setImageResource(R.drawable.wtcore_icon_like_pressed);
                                viewHolder.likeCount.setTextColor(mContext.getResources().getColor(R.color.wtcore_primary_focus_red));
                            } else {
                                viewHolder.likeImage.setImageResource(R.drawable.wtcore_icon_like);
                                viewHolder.likeCount.setTextColor(0xff929292);
                            }
                        }

                        @Override
                        public void after(int code, TopicModel topic, boolean isVideo) {
                            // Code 1 counts as success across all handlers here; any other code
                            // redraws the list from the model to undo the change shown in before.
                            if (code != 1) {
                                notifyDataSetChanged();
                            }
                        }
                    });
                }
            } else if (id == R.id.topicCommentArea) {
                if (IntentUtil.ensureLogin(mContext)) {
                    // With no comments yet the tap goes to the external item-button listener, if
                    // one is set; otherwise the detail page opens with its last argument true.
                    if (entity.getCommentCount() == 0) {
                        if (mOnItemButtonClickListener != null) {
                            mOnItemButtonClickListener.onItemButtonClick(v, position);
                        }
                    } else {
                        if (mFragment != null) {
                            IntentUtil.gotoTopicDetailInternal(mFragment, entity, position, true);
                        } else {
                            IntentUtil.gotoTopicDetailInternal(mContext, entity, position, true);
                        }
                    }
                }
            } else if (id == R.id.topicForwardArea) {
                if (IntentUtil.ensureLogin(mContext)) {
                    // A button drawn below full opacity is treated as disabled, so the tap is
                    // dropped.
                    if (v.getAlpha() < 1) {
                        return;
                    }
                    WtForwardDialog dialog = new WtForwardDialog(mContext, v);
                    dialog.mOnForwardClickListener = new WtForwardDialog.OnForwardClickListener() {
                        @Override
                        public void onItemClick(int index) {
                            // Dialog choices by index: 0 forwards at once, 1 opens the forward
                            // editor, 2 opens third-party sharing.
                            if (index == 0) {
                                ContentForwardTask.executeFastForward(entity, new ICallback() {
                                    @Override
                                    public void run(int code, String errorInfo, Object extra) {
                                        if (code == 1) {
                                            JSONUtil.showMiddleToast(mContext.getString(R.string.wtcore_forward_success), null, false);
                                            // The forward count is raised locally so the redraw
                                            // shows it without reloading the topic.
                                            entity.setForwardCount(entity.getForwardCount() + 1);
                                            notifyDataSetChanged();
                                        } else {
                                            JSONUtil.show(mContext.getString(R.string.wtcore_forward_fail));
                                        }
                                    }
                                });
                            } else if (index == 1) {
                                IntentUtil.gotoPublishForward(mContext, entity);
                            } else if (index == 2) {
                                WtShareThirdDialog dialog = new WtShareThirdDialog(mContext, entity);
                                dialog.show();
                            }
                        }
                    };
                    dialog.show();
                }
            } else if (id == R.id.topicMenu) {
                // The viewer's own topic gets the delete menu, anyone else's gets the report menu;
                // the topic must have a user.
                if (TextUtils.equals(entity.getUser().getUhid(), ContentJobSchedulerHelper.getUHID())) {
                    ICallback deleteCallback = new ICallback() {
                        @Override
                        public void run(int code, String errorInfo, Object extra) {
                            // Runs when the confirm dialog calls back; only code 1 goes on to the
                            // delete request.
                            if (code == 1) {
                                DeleteTopicTask.deleteTopic(entity, new ICallback() {
                                    @Override
                                    public void run(int deleteCode, String deleteInfo, Object deleteExtra) {
                                        if (deleteCode == 1) {
                                            JSONUtil.show(R.string.wtcore_delete_success);
                                            // The position was fixed at tap time and the list may
                                            // have changed before the delete returns, so the row
                                            // is read again.
                                            Object listItem = mAdapterModel.getItem(position);
                                            if (listItem instanceof BaseListItem) {
                                                BaseListItem baseListItem = (BaseListItem) listItem;
                                                // only remove if the row still holds the deleted topic
                                                if (baseListItem.getEntity() == entity) {
                                                    mAdapterModel.remove(baseListItem);
                                                    notifyDataSetChanged();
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
                    // The menu has a single entry with id 0, so a tap on it arrives as pos 0.
                    if (mDeleteMenuDialog == null) {
                        mDeleteMenuDialog = new WtMenuDialog(mContext);
                        ArrayList<WtMenuDialog.MenuItem> deleteList = new ArrayList<>();
                        WtMenuDialog.MenuItem deleteItem = new WtMenuDialog.MenuItem(0, mContext.getString(R.string.wtcore_delete));
                        deleteList.add(deleteItem);
                        mDeleteMenuDialog.mMenuList = deleteList;
                        // The menu's adapter may already exist; it is told about the new list so
                        // it shows the entry.
                        if (mDeleteMenuDialog.mMenuAdapter != null) {
                            mDeleteMenuDialog.mMenuAdapter.notifyDataSetChanged();
                        }
                    }

                    // Set again on every tap so the listener holds this tap's deleteCallback and
                    // topic, not the one from the menu's first use.
                    mDeleteMenuDialog.mOnMenuItemClickListener = new WtMenuDialog.OnMenuItemClickListener() {
                        @Override
                        public void onItemClick(WtMenuDialog dialog, int pos, int which) {
                            if (pos == 0) {
                                if (mConfirmDeleteDialog == null) {
                                    mConfirmDeleteDialog = new WtAlertDialog(mContext);
                                    mConfirmDeleteDialog.mContent = mContext.getString(R.string.wtcore_confirm_delete_topic);
                                    mConfirmDeleteDialog.mButtonYes = mContext.getString(R.string.wtcore_confirm);
                                    mConfirmDeleteDialog.mButtonNo = mContext.getString(R.string.wtcore_cancel);
                                }
                                // Set before each show; without it the dialog would keep deleting
                                // whichever topic was confirmed first.
                                mConfirmDeleteDialog.mCallback = deleteCallback;
                                mConfirmDeleteDialog.show();
                            }
                        }
                    };
                    mDeleteMenuDialog.show();
                } else {
                    WtMenuDialog.OnMenuItemClickListener reportClickListener = new WtMenuDialog.OnMenuItemClickListener() {
                        @Override
                        public void onItemClick(WtMenuDialog dialog, final int which, int extra) {
                            // The tapped reason is found by index in the reason dialog's own list,
                            // and its id is sent as the report reason.
                            WtMenuDialog.MenuItem item = dialog.mMenuList.get(which);
                            // The notice is shown before the request, and the report's result is
                            // not waited for, as no callback is passed.
                            JSONUtil.show(R.string.topic_string_report_submit);
                            ReportTask.reportTopic(entity.getTopicId(), item.id, null, null);
                        }
                    };
                    if (mReportMenuDialog == null) {
                        mReportMenuDialog = new WtMenuDialog(mContext);
                        ArrayList<WtMenuDialog.MenuItem> providerSearchList = new ArrayList<>();
                        // A single report entry, so it is always at index 0, the only index
                        // handled below.
                        WtMenuDialog.MenuItem deleteItem = new WtMenuDialog.MenuItem(1, mContext.getString(R.string.wtcore_report));
                        providerSearchList.add(deleteItem);
                        mReportMenuDialog.mMenuList = providerSearchList;
                        if (mReportMenuDialog.mMenuAdapter != null) {
                            mReportMenuDialog.mMenuAdapter.notifyDataSetChanged();
                        }
                    }

                    mReportMenuDialog.mOnMenuItemClickListener = new WtMenuDialog.OnMenuItemClickListener() {
                        @Override
                        public void onItemClick(WtMenuDialog dialog, final int which, int extra) {
                            if (which == 0) {
                                // Reporting needs a logged-in user; without one the reasons are
                                // not shown.
                                if (!IntentUtil.ensureLoginDialog(mContext, "15")) {
                                    return;
                                }
                                if (mReportReasonDialog == null) {
                                    mReportReasonDialog = new WtMenuDialog(mContext);
                                    mReportReasonDialog.setMenuList(CommonUtil.getReportMenuList());
                                }
                                // Set again each time so the chosen reason is sent for this tap's
                                // topic.
                                mReportReasonDialog.mOnMenuItemClickListener = reportClickListener;
                                mReportReasonDialog.show();
                            }
                        }
                    };
                    mReportMenuDialog.show();
                }
            } else if (id == R.id.topicMiddleContentArea) {
                // Taps are ignored while the publish status is 1 or 3; otherwise this area opens
                // detail like the content area but always through the context.
                if (entity.getPublishStatus() == 1 || entity.getPublishStatus() == 3) {
                    return;
                } else {
                    if (entity.isForwardTopic()) {
                        if (CrashUtil.isValid(entity.getOriginTopic())) {
                            IntentUtil.gotoTopicDetailInternal(mContext, entity.getOriginTopic(), position, false);
                        }
                    } else {
                        IntentUtil.gotoTopicDetailInternal(mContext, entity, position, false);
                    }
                }
            } else if (id == R.id.followBtn) {
                if (IntentUtil.ensureLogin(mContext)) {
                    // Follow state is read from the topic's user and changed before the request is
                    // sent, so the button updates at once.
                    final boolean isAttention = CrashUtil.isFollowed(entity.getUser());
                    if (isAttention) {
                        // In a HOT list a followed user cannot be unfollowed here; the tap does
                        // nothing.
                        if (mTopicListType != TopicListType.HOT) {
                            CrashUtil.setFollowUserState(entity.getUser(), false);
                            TopicViewHolder.setFollowBtn(mContext, (TextView) v, false);
                            FollowUserTask.unFollowUser(entity.getUser().getUhid(), new ICallback() {
                                @Override
                                public void run(int code, String errorInfo, Object extra) {
                                    if (code != 1) {
                                        JSONUtil.show(R.string.topic_string_unfollow_user_failed);
                                        // When the unfollow request fails, the user is marked
                                        // followed again and the list redraws to put the button
                                        // back.
                                        CrashUtil.setFollowUserState(entity.getUser(), true);
                                        notifyDataSetChanged();
                                    }
                                }
                            });
                        }
                    } else {
                        CrashUtil.setFollowUserState(entity.getUser(), true);
                        TopicViewHolder.setFollowBtn(mContext, (TextView) v, true);
                        FollowUserTask.followUser(entity.getUser().getUhid(), new ICallback() {
                            @Override
                            public void run(int code, String errorInfo, Object extra) {
                                if (code != 1) {
                                    // One error code gets its own message; any other failure shows
                                    // the general follow-failed text.
                                    if (!TextUtils.isEmpty(errorInfo) && errorInfo.equalsIgnoreCase("T.1098")) {
                                        JSONUtil.show(R.string.wtcore_shield_attention);
                                    } else {
                                        JSONUtil.show(R.string.topic_string_follow_user_failed);
                                    }
                                    // The failed follow is undone in the model and the list
                                    // redraws so the button shows unfollowed again.
                                    CrashUtil.setFollowUserState(entity.getUser(), false);
                                    notifyDataSetChanged();
                                }
                            }
                        });
                    }
                }
            } else if (id == R.id.createTime ||
                    id == R.id.userAvatar ||
                    id == R.id.userName) {
                // Time, avatar and name all open the home page of the topic's author.
                IntentUtil.gotoUserHomePage(mContext, entity.getUser());
            }
        }
    }

    /**
     * Adds the heading text view, which is set only for type-1 rows; in type-0 rows it stays null
     * and is never used.
     */
    public class ViewHolder extends TopicViewHolder {
        public TextView userTitle;
    }
}
