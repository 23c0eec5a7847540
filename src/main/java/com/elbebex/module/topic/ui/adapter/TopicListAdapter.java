/*
 * Binds a list of topic posts to rows and handles taps on the controls inside each row. getView
 * reuses each row's holder, resolves the row's TopicModel through getTopicModel, and hands the
 * holder a click listener tied to that position. Taps come back to onViewClick, which branches on
 * the clicked view's id. Follow, like and forward-count changes are applied to the model and views
 * first, then redrawn with notifyDataSetChanged according to the server callback's result. Menu
 * and confirm dialogs are created on first use, kept in public fields, and get new listeners on
 * each tap so they act on the row just tapped.
 */
package com.elbebex.module.topic.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.BaseEntity;
import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.common.adapter.BaseAdapter;
import com.elbebex.module.core.common.adapter.WtBaseAdapter;
import com.elbebex.module.core.common.task.ContentForwardTask;
import com.elbebex.module.core.common.task.DeleteTopicTask;
import com.elbebex.module.core.common.task.FollowUserTask;
import com.elbebex.module.core.utils.CommonUtil;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.utils.StringUtil;
import com.elbebex.module.core.widget.WtAlertDialog;
import com.elbebex.module.core.widget.WtForwardDialog;
import com.elbebex.module.core.widget.WtMenuDialog;
import com.elbebex.module.core.widget.WtShareThirdDialog;
import com.elbebex.module.topic.R;
import com.elbebex.module.topic.model.TopicListType;
import com.elbebex.module.topic.task.FavoriteTask;
import com.elbebex.module.topic.task.LikeTask;
import com.elbebex.module.topic.ui.adapter.holder.TopicViewHolder;
import com.elbebex.module.topic.ui.adapter.model.TopicListAdapterModel;

import java.util.ArrayList;

public class TopicListAdapter extends WtBaseAdapter<TopicListAdapterModel> {

    /**
     * When non-null, the topicContent, topicContentForward and comment-area branches open the
     * detail page through the Fragment overload of gotoTopicDetailInternal instead of the Context
     * one. The middle content area always uses the Context overload.
     */
    public Fragment mFragment;

    // 动态类型
    public TopicListType mTopicListType;

    // 大视频显示宽度
    public int mVideoWidth;

    /**
     * The maximum video width is read once here and reused for every row bind in getView.
     */
    public TopicListAdapter(Context context, TopicListAdapterModel adapterModel) {
        super(context, adapterModel);
        mVideoWidth = JSONUtil.getVideoMaxWidth();
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Returns null when there is no adapter model, when the item is not a BaseListItem, or when
     * its entity is not a TopicModel. getView passes that result to the holder unchanged, and
     * deleteTopic compares these results by reference.
     */
    public TopicModel getTopicModel(int position) {
        Object entity = null;
        if (this.mAdapterModel != null) {
            entity = this.mAdapterModel.getItem(position);
        }
        if (entity instanceof BaseListItem) {
            BaseEntity e = ((BaseListItem) entity).getEntity();
            if (e instanceof TopicModel) {
                return (TopicModel) e;
            }
        }
        return null;
    }

    /**
     * 创建视图
     *
     * @param position    位置
     * @param convertView 视图
     * @param parent      父节点
     * @return 创建的视图
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Without a recycled view, a new holder inflates the row and is stored as its tag. A
        // recycled view brings its holder back through getTag, so every row's tag must be this
        // adapter's ViewHolder.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = holder.initTopicView(mLayoutInflater);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A new listener is made on each bind because a recycled view may now show a different
        // position. It routes taps back to onViewClick with this position.
        BaseAdapter.ClickListener clickListener = new BaseAdapter.ClickListener(position);
        TopicModel topicModel = getTopicModel(position);
        holder.initTopicData(mContext, topicModel, mTopicListType, mVideoWidth, clickListener);
        return convertView;
    }

    /**
     * 点击事件
     *
     * @param v        要处理的view
     * @param position 对应的行
     */
    @Override
    public void onViewClick(View v, int position) {
        Object itemInfo = null;
        if (mAdapterModel != null) {
            itemInfo = mAdapterModel.getItem(position);
        }
        if (!(itemInfo instanceof BaseListItem)) {
            return;
        }
        // This one TopicModel object is captured by all the callbacks below, so their edits change
        // the list's own entry.
        final TopicModel topicModel = (TopicModel) ((BaseListItem) itemInfo).getEntity();
        final Context context = mContext;
        int vId = v.getId();
        if (vId == R.id.followBtn) {
            if (!IntentUtil.ensureLogin(context)) {
                return;
            }
            // The follow state and icon are switched before the request is sent. If the callback's
            // result is not 1, a failure message is shown, the state is set back, and
            // notifyDataSetChanged rebinds the icon from the restored state.
            if (CrashUtil.isFollowed(topicModel.getUser())) {
                if (mTopicListType == TopicListType.HOT) { // 热帖不允许取消关注
                    return;
                }
                CrashUtil.setFollowUserState(topicModel.getUser(), false);
                ((ImageView) v).setImageResource(R.drawable.wtcore_user_follow);
                FollowUserTask.unFollowUser(topicModel.getUser().getUhid(), new ICallback() {
                    @Override
                    public void run(int result, String message, Object object) {
                        if (result != 1) {
                            JSONUtil.show(R.string.topic_string_unfollow_user_failed);
                            CrashUtil.setFollowUserState(topicModel.getUser(), true);
                            notifyDataSetChanged();
                        }
                    }
                });
            } else {
                CrashUtil.setFollowUserState(topicModel.getUser(), true);
                ((ImageView) v).setImageResource(R.drawable.wtcore_user_followed);
                FollowUserTask.followUser(topicModel.getUser().getUhid(), new ICallback() {
                    @Override
                    public void run(int result, String message, Object object) {
                        if (result != 1) {
                            JSONUtil.show(R.string.topic_string_follow_user_failed);
                            CrashUtil.setFollowUserState(topicModel.getUser(), false);
                            notifyDataSetChanged();
                        }
                    }
                });
            }
        } else if (vId == R.id.topicForwardArea) {
            if (!IntentUtil.ensureLogin(context)) {
                return;
            }
            // A forward area drawn with alpha below 1 is treated as disabled and ignores the tap.
            if (v.getAlpha() < 1.0f) {
                return;
            }
            WtForwardDialog forwardDialog = new WtForwardDialog(mContext, v);
            forwardDialog.mOnForwardClickListener = new WtForwardDialog.OnForwardClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Position 0 forwards at once and, on result 1, raises the forward count by
                    // one and redraws, so 7 becomes 8. Position 1 opens the forward publishing
                    // screen, and 2 opens the third-party share dialog. Any other position does
                    // nothing.
                    if (position == 0) {
                        ContentForwardTask.executeFastForward(topicModel, new ICallback() {
                            @Override
                            public void run(int result, String message, Object object) {
                                if (result == 1) {
                                    JSONUtil.showMiddleToast(
                                            mContext.getString(R.string.wtcore_forward_success),
                                            null, false);
                                    topicModel.setForwardCount(topicModel.getForwardCount() + 1);
                                    notifyDataSetChanged();
                                } else {
                                    JSONUtil.show(mContext.getString(R.string.wtcore_forward_fail));
                                }
                            }
                        });
                    } else if (position == 1) {
                        IntentUtil.gotoPublishForward(mContext, topicModel);
                    } else if (position == 2) {
                        WtShareThirdDialog shareThirdDialog = new WtShareThirdDialog(mContext, topicModel);
                        shareThirdDialog.show();
                    }
                }
            };
            forwardDialog.show();
        } else if (vId == R.id.topicCommentArea) {
            if (!IntentUtil.ensureLogin(context)) {
                return;
            }
            // With no comments, the tap goes to mOnItemButtonClickListener, if one is set.
            // Otherwise the detail page opens with the last flag true, and this branch is the only
            // one here that passes true.
            if (topicModel.getCommentCount() == 0) {
                if (mOnItemButtonClickListener != null) {
                    mOnItemButtonClickListener.onItemButtonClick(v, position);
                }
            } else {
                if (mFragment != null) {
                    IntentUtil.gotoTopicDetailInternal(mFragment, topicModel, position, true);
                } else {
                    IntentUtil.gotoTopicDetailInternal(mContext, topicModel, position, true);
                }
            }
        } else if (vId == R.id.topicContent) {
            // For a forwarded post, the tap opens the origin topic, but only when
            // CrashUtil.isValid accepts it. Otherwise nothing happens.
            if (topicModel.isForwardTopic()) {
                if (CrashUtil.isValid(topicModel.getOriginTopic())) {
                    if (mFragment != null) {
                        IntentUtil.gotoTopicDetailInternal(mFragment, topicModel.getOriginTopic(),
                                position, false);
                    } else {
                        IntentUtil.gotoTopicDetailInternal(mContext, topicModel.getOriginTopic(),
                                position, false);
                    }
                }
            } else {
                if (mFragment != null) {
                    IntentUtil.gotoTopicDetailInternal(mFragment, topicModel, position, false);
                } else {
                    IntentUtil.gotoTopicDetailInternal(mContext, topicModel, position, false);
                }
            }
        } else if (vId == R.id.topicLikeArea) {
            if (!IntentUtil.ensureLogin(context)) {
                return;
            }
            // before receives the model and redraws the count, icon and color from it ahead of the
            // server's answer. after only triggers a full redraw when the result is not 1, so the
            // rows rebind from the model.
            LikeTask.likeOrCancelLike(topicModel, new LikeTask.LikeCallback() {

                @Override
                public void before(TopicModel model, boolean isTrue) {
                    ViewHolder viewHolder = (ViewHolder) v.getTag();
                    // A count above zero is shown through getDisplayNumber2; a count of 0 shows
                    // the like label instead of a number.
                    viewHolder.likeCount.setText(model.getLikeCount() > 0 ? StringUtil.getDisplayNumber2(model.getLikeCount()) : mContext.getString(R.string.wtcore_like));
                    // In the liked state, an Activity context also plays clickLike on the row
                    // view, and a message is dispatched through BaseApplication.dispatch before
                    // the pressed icon and red text are set. The unliked state restores the plain
                    // icon and a fixed text color.
                    if (model.isLiked()) {
                        if (context instanceof Activity) {
                            JSONUtil.clickLike((Activity) context, viewHolder.topicConvertView);

                        }
                        Message msg = Message.obtain();
                        msg.what = 12301;
                        BaseApplication.dispatch(msg);

                        viewHolder.likeImage.setImageResource(R.drawable.wtcore_icon_like_pressed);
                        viewHolder.likeCount
                                .setTextColor(mContext.getResources().getColor(R.color.wtcore_primary_focus_red));
                    } else {
                        viewHolder.likeImage.setImageResource(R.drawable.wtcore_icon_like);
                        viewHolder.likeCount.setTextColor(0xFF929292);
                    }
                }

                @Override
                public void after(int result, TopicModel model, boolean isTrue) {
                    if (result != 1) {
                        notifyDataSetChanged();
                    }
                }
            });
        } else if (vId == R.id.userAvatar || vId == R.id.userName || vId == R.id.createTime) {
            // The avatar, name and time all open the poster's home page, with no login check.
            IntentUtil.gotoUserHomePage(mContext, topicModel.getUser());
        } else if (vId == R.id.topicMenu) {  // 更多处理
            // The post owner's id is compared with the id from
            // ContentJobSchedulerHelper.getUHID(). A match shows the delete menu; any other poster
            // gets the report menu.
            if (TextUtils.equals(topicModel.getUser().getUhid(), ContentJobSchedulerHelper.getUHID())) {
                final ICallback deleteCallback = new ICallback() {
                    @Override
                    public void run(int result, String message, Object object) {
                        if (result == 1) {
                            deleteTopic(topicModel, position);
                        }
                    }
                };
                // The delete menu holds one item, id 0, and is built only once. Its item listener
                // is reassigned on every tap because it captures this row's topic and position.
                if (mDeleteMenuDialog == null) {
                    mDeleteMenuDialog = new WtMenuDialog(mContext);
                    ArrayList<WtMenuDialog.MenuItem> menuItemArrayList = new ArrayList<WtMenuDialog.MenuItem>();
                    menuItemArrayList.add(new WtMenuDialog.MenuItem(0, getString(R.string.wtcore_delete)));
                    mDeleteMenuDialog.mMenuList = menuItemArrayList;
                    if (mDeleteMenuDialog.mMenuAdapter != null) {
                        mDeleteMenuDialog.mMenuAdapter.notifyDataSetChanged();
                    }
                }
                mDeleteMenuDialog.mOnMenuItemClickListener = new WtMenuDialog.OnMenuItemClickListener() {
                    @Override
                    public void onItemClick(WtMenuDialog dialog, int itemId, int position) {
                        if (itemId == 0) {
                            // The confirm dialog is also built once, but its callback is replaced
                            // each time, so a result of 1 deletes the topic of the row last
                            // tapped.
                            if (mConfirmDeleteDialog == null) {
                                mConfirmDeleteDialog =
                                        new WtAlertDialog(mContext);
                                mConfirmDeleteDialog.mContent = getString(R.string.wtcore_confirm_delete_topic);
                                mConfirmDeleteDialog.mButtonYes = getString(R.string.wtcore_confirm);
                                mConfirmDeleteDialog.mButtonNo = getString(R.string.wtcore_cancel);
                            }
                            mConfirmDeleteDialog.mCallback = deleteCallback;
                            mConfirmDeleteDialog.show();
                        }
                    }
                };
                mDeleteMenuDialog.show();
            } else {
                final WtUser user = topicModel.getUser();
                // reportListener serves two dialogs. Called for the report menu, it handles item
                // 0; called for the reason dialog, any item only shows the report-submitted
                // message.
                final WtMenuDialog.OnMenuItemClickListener reportListener = new WtMenuDialog.OnMenuItemClickListener() {
                    @Override
                    public void onItemClick(WtMenuDialog dialog, int itemId, int itemPosition) {
                        if (dialog == mReportMenuDialog) {
                            if (itemId == 0) {
                                // In the follow list, item 0 asks for confirmation before
                                // unfollowing. Other list types remove the row at once and report
                                // the topic as uninteresting, showing a message only if that
                                // request returns 1.
                                if (mTopicListType == TopicListType.FOLLOW) {
                                    if (cancelFollowConfirmDialog == null) {
                                        cancelFollowConfirmDialog = new WtAlertDialog(mContext);
                                        cancelFollowConfirmDialog.mContent = getString(R.string.topic_string_sure_nomore_atten);
                                        cancelFollowConfirmDialog.mButtonYes = mContext.getString(R.string.wtcore_confirm);
                                        cancelFollowConfirmDialog.mButtonNo = mContext.getString(R.string.wtcore_cancel);
                                    }
                                    cancelFollowConfirmDialog.mCallback = new ICallback() {
                                        @Override
                                        public void run(int result, String message, Object object) {
                                            if (result == 1) {
                                                // The unfollow is applied and redrawn before the
                                                // request is sent. A result other than 1 shows the
                                                // failure message and marks the user followed again.
                                                CrashUtil.setFollowUserState(user, false);
                                                notifyDataSetChanged();
                                                CrashUtil.requestUnFollowUser(user, new ICallback() {
                                                    @Override
                                                    public void run(int result, String message, Object object) {
                                                        if (result != 1) {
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
                                    if (mAdapterModel instanceof TopicListAdapterModel
                                            && mAdapterModel.remove(position)) {
                                        notifyDataSetChanged();
                                    }
                                    FavoriteTask.reportUnInterested(topicModel.getTopicId(), new ICallback() {
                                        @Override
                                        public void run(int result, String message, Object extra) {
                                            if (result == 1) {
                                                JSONUtil.show(R.string.topic_string_uninteresting_toast);
                                            }
                                        }
                                    });
                                }
                            }
                        } else {
                            WtMenuDialog.MenuItem item = dialog.mMenuList.get(itemId);
                            JSONUtil.show(R.string.topic_string_report_submit);
                        }
                    }
                };
                // The report menu is built once, so its item 0 label follows mTopicListType at
                // first use. Hot lists get the uninteresting label and other lists the
                // stop-following label; item 1 is always report.
                if (mReportMenuDialog == null) {
                    mReportMenuDialog = new WtMenuDialog(mContext);
                    ArrayList<WtMenuDialog.MenuItem> items = new ArrayList<WtMenuDialog.MenuItem>();
                    if (mTopicListType == TopicListType.HOT) {
                        items.add(new WtMenuDialog.MenuItem(0, getString(R.string.wtcore_uninteresting)));
                    } else {
                        items.add(new WtMenuDialog.MenuItem(0, getString(R.string.topic_string_nomore_atten)));
                    }
                    items.add(new WtMenuDialog.MenuItem(1, getString(R.string.wtcore_report)));
                    mReportMenuDialog.mMenuList = items;
                    if (mReportMenuDialog.mMenuAdapter != null) {
                        mReportMenuDialog.mMenuAdapter.notifyDataSetChanged();
                    }
                }

                // Item 1 needs a login and opens the reason dialog, filled once from
                // CommonUtil.getReportMenuList, with reportListener attached. Item 0 is passed
                // straight to reportListener with the report menu as its dialog, so it takes the
                // first branch there.
                mReportMenuDialog.mOnMenuItemClickListener = new WtMenuDialog.OnMenuItemClickListener() {
                    @Override
                    public void onItemClick(WtMenuDialog dialog, int itemId, int position) {
                        if (itemId == 1) {
                            if (!IntentUtil.ensureLogin(mContext)) {
                                return;
                            }
                            if (mReportReasonDialog == null) {
                                mReportReasonDialog = new WtMenuDialog(mContext);
                                mReportReasonDialog.setMenuList(CommonUtil.getReportMenuList());
                            }
                            mReportReasonDialog.mOnMenuItemClickListener = reportListener;
                            mReportReasonDialog.show();
                        } else if (reportListener != null) {
                            reportListener.onItemClick(dialog, itemId, position);
                        }
                    }
                };
                mReportMenuDialog.show();
            }
        } else if (vId == R.id.videoArea) { // 视频播放
            // Forwarded posts play the origin topic's video; other posts play their own.
            if (topicModel.isForwardTopic()) {
                IntentUtil.gotoTopicVideoActivity(mContext, topicModel.getOriginTopic());
            } else {
                IntentUtil.gotoTopicVideoActivity(mContext, topicModel);
            }
        } else if (vId == R.id.topicContentForward) { // 进入动态详情页面
            // This area opens the forwarding post itself, not its origin, unlike the topicContent
            // branch.
            if (mFragment != null) {
                IntentUtil.gotoTopicDetailInternal(mFragment, topicModel, position, false);
            } else {
                IntentUtil.gotoTopicDetailInternal(mContext, topicModel, position, false);
            }
        } else if (vId == R.id.topicMiddleContentArea) { // 点击进入动态详情
            // 发布状态为1或3时不允许点击
            if (topicModel.getPublishStatus() == 1
                    || topicModel.getPublishStatus() == 3) {
                return;
            }
            // This branch always navigates through the Context overload, even when mFragment is
            // set.
            if (topicModel.isForwardTopic()) {
                if (CrashUtil.isValid(topicModel.getOriginTopic())) {
                    IntentUtil.gotoTopicDetailInternal(mContext, topicModel.getOriginTopic(), position, false);
                }
            } else {
                IntentUtil.gotoTopicDetailInternal(mContext, topicModel, position, false);
            }
        }
    }

    /**
     * 删除动态
     *
     * @param topicModel 动态
     * @param position   位置
     */
    private void deleteTopic(final TopicModel topicModel,
                             final int position) {
        // The row is removed only after the server confirms. It uses the topic's position in the
        // list at that time.
        DeleteTopicTask.deleteTopic(topicModel, new ICallback() {
            @Override
            public void run(int result, String message, Object object) {
                // The topic is found by reference. If it has moved from the tapped index 4 to
                // index 2, index 2 is removed; if it is gone, index stays -1 and nothing changes.
                if (result == 1) {
                    if (mAdapterModel instanceof TopicListAdapterModel) {
                        int index = -1;
                        for (int i = 0; i < getCount(); i++) {
                            if (getTopicModel(i) == topicModel) {
                                index = i;
                                break;
                            }
                        }
                        if (index >= 0 && mAdapterModel.remove(index)) {
                            notifyDataSetChanged();
                        }
                    }
                } else {
                    // On any result other than 1, the row stays and only the failure message is
                    // shown.
                    JSONUtil.show(R.string.wtcore_delete_failed);
                }
            }
        });
    }

    /**
     * Confirmation for unfollowing from the follow list, created on first use and given a new
     * callback on each use.
     */
    public WtAlertDialog cancelFollowConfirmDialog;

    /**
     * Single-item delete menu for the user's own posts, built once and reused across rows.
     */
    public WtMenuDialog mDeleteMenuDialog;

    /**
     * Two-item menu for other users' posts, built once with labels chosen by mTopicListType at
     * that time.
     */
    public WtMenuDialog mReportMenuDialog;

    /**
     * Report reason list, opened from item 1 of the report menu and handled by reportListener.
     */
    public WtMenuDialog mReportReasonDialog;

    /**
     * Delete confirmation opened from the delete menu, whose callback calls deleteTopic on result
     * 1.
     */
    public WtAlertDialog mConfirmDeleteDialog;

    /**
     * 话题的VIEW保持类
     */
    public class ViewHolder extends TopicViewHolder {

    }

}
