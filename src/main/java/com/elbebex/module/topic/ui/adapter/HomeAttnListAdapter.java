/*
 * Adapts a home feed model into two row types for an AdapterView: topic rows (view type 0) and a
 * search-bar row (view type 1). It also turns clicks inside those rows into follow, forward,
 * comment, like, navigation, menu, delete and say-hello actions. getView builds or reuses a
 * ViewHolder and gives each row a ClickListener that carries its position, and onViewClick
 * receives the clicked view with that position, reads the row's TopicModel and branches on the
 * view id. Many network actions change the model and row first, then call notifyDataSetChanged to
 * refresh or restore once the callback returns. The greeting texts arrive asynchronously over
 * RxBus after construction, and the delete, confirm and cancel-follow dialogs are created once and
 * then reused.
 */
package com.elbebex.module.topic.ui.adapter;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.TextView;

import com.android.tools.r8.GeneratedOutlineSupport;
import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.bean.ComplainActionInfo;
import com.elbebex.bean.SayHelloTextModel;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.datarepository.GetAllSayHelloTextHelper;
import com.elbebex.im.CustomMessageData;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.BaseEntity;
import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.base.rxbus.RxBus;
import com.elbebex.module.core.common.adapter.BaseAdapter;
import com.elbebex.module.core.common.adapter.WtBaseAdapter;
import com.elbebex.module.core.common.task.ContentForwardTask;
import com.elbebex.module.core.common.task.DeleteTopicTask;
import com.elbebex.module.core.common.task.FollowUserTask;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.utils.StringUtil;
import com.elbebex.module.core.widget.WtAlertDialog;
import com.elbebex.module.core.widget.WtForwardDialog;
import com.elbebex.module.core.widget.WtMenuDialog;
import com.elbebex.module.core.widget.WtShareThirdDialog;
import com.elbebex.module.core.widget.dialog.RechargeDialog;
import com.elbebex.module.topic.R;
import com.elbebex.module.topic.helper.DialogHelper;
import com.elbebex.module.topic.model.TopicListType;
import com.elbebex.module.topic.task.FavoriteTask;
import com.elbebex.module.topic.task.LikeTask;
import com.elbebex.module.topic.ui.adapter.holder.TopicViewHolder;
import com.elbebex.module.topic.ui.adapter.model.HomeAttnListAdapterModel;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageManager;
import com.tencent.imsdk.v2.V2TIMSendCallback;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * mAdapterModel, mContext, mLayoutInflater and mOnItemButtonClickListener come from WtBaseAdapter;
 * getTopicModel, getView and onViewClick check mAdapterModel for null before reading items.
 */
public class HomeAttnListAdapter extends WtBaseAdapter<HomeAttnListAdapterModel> {
    /**
     * Decides which analytics scene codes are logged and which menu and unfollow rules apply;
     * nothing here assigns it, so it stays null until a caller sets it, and null matches none of
     * the list-type branches.
     */
    public TopicListType mTopicListType;
    /**
     * Maximum video width, read once from JSONUtil at construction and passed to every topic row
     * bind.
     */
    public int mVideoWidth;
    /**
     * Confirmation for unfollowing from the FOLLOW list's menu; it is built on first use and
     * reused afterwards, with only its callback replaced each time it is shown.
     */
    public WtAlertDialog cancelFollowConfirmDialog;
    /**
     * Single-item menu holding the delete entry; showDeleteDialog creates it lazily and it is kept
     * for the adapter's lifetime.
     */
    public WtMenuDialog mDeleteMenuDialog;
    /**
     * Delete confirmation opened from mDeleteMenuDialog; it is created lazily, and its callback is
     * swapped on each request so it reports to the latest caller.
     */
    public WtAlertDialog mConfirmDeleteDialog;
    /**
     * Greeting texts delivered over RxBus; null until the first SayHelloTextModel event arrives,
     * and replaced as a whole by each later event.
     */
    public List<String> sayHelloTextList;

    /**
     * Subscribes to SayHelloTextModel events before asking GetAllSayHelloTextHelper for the list,
     * so any such event sent after the request reaches this adapter; the subscription is tied to
     * the fragment's activity and the adapter's context comes from the fragment.
     */
    public HomeAttnListAdapter(Fragment fragment, HomeAttnListAdapterModel adapterModel) {
        super(fragment.getContext(), adapterModel);
        mVideoWidth = JSONUtil.getVideoMaxWidth();
        //配置可以提供打招呼文案
        RxBus.rxBus.subscribeEvent(fragment.getActivity(), SayHelloTextModel.class,
                new Consumer<SayHelloTextModel>() {
                    @Override
                    public void accept(SayHelloTextModel sayHelloTextModel) throws Throwable {
                        sayHelloTextList = sayHelloTextModel.getTextList();
                    }
                });
        //获取打招呼文案
        GetAllSayHelloTextHelper.getAllSayHelloList();
    }


    /**
     * There are two row layouts, topic (0) and search bar (1); returning 2 makes the list keep a
     * separate recycle pool per type, so a recycled convertView always matches the type reported
     * for its position.
     */
    @Override
    public int getViewTypeCount() {
        return 2;
    }


    /**
     * Returns the TopicModel for a position only when the item is a BaseListItem whose entity is a
     * TopicModel; search-bar rows, other entities, a null model or a null item all yield null.
     */
    public TopicModel getTopicModel(int position) {
        Object item = mAdapterModel != null ? mAdapterModel.getItem(position) : null;
        if (null == item || !(item instanceof BaseListItem)) {
            return null;
        }
        BaseEntity entity = ((BaseListItem) item).getEntity();
        if (entity instanceof TopicModel) {
            return (TopicModel) entity;
        }
        return null;
    }

    /**
     * Finds a topic by reference identity rather than equals, scanning rows 0 to getCount()-1
     * through getTopicModel, and returns -1 when the topic is absent. Delete callbacks use it
     * because the list may shift while a request is running: for example, a topic clicked at row 5
     * is found at row 4 if an earlier row was removed in the meantime.
     */
    public int indexOfTopic(TopicModel topic) {
        for (int i = 0; i < getCount(); i++) {
            if (getTopicModel(i) == topic) {
                return i;
            }
        }
        return -1;
    }

    /**
     * A fresh view and ViewHolder are inflated only when convertView is null, and the holder is
     * stored as the view's tag; otherwise the tagged holder is reused. Binding always runs
     * afterwards, so a recycled row is fully rebound with the current position's data.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view = convertView;
        int viewType = getItemViewType(position);

        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            switch (viewType) {
                case 0: // 动态
                    view = viewHolder.initTopicView(mLayoutInflater);
                    break;
                case 1: // 搜索栏
                    view = mLayoutInflater.inflate(R.layout.wtcore_search_bar_layout, null);
                    viewHolder.searchButton = (TextView) view.findViewById(R.id.searchButton);
                    break;
                default:
                    break;
            }
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // A new ClickListener is created on each bind to capture this row's position, because a
        // recycled view may have shown a different position before.
        BaseAdapter.ClickListener clickListener = new BaseAdapter.ClickListener(position);
        switch (viewType) {
            case 0:
                TopicModel topicModel = getTopicModel(position);
                // The list type and video width are passed in so the holder can lay out the row
                // for the list it appears in; topicModel is passed as is, even when null.
                viewHolder.initTopicData(mContext, topicModel, mTopicListType, mVideoWidth, clickListener);
                // Only the row at position 1 hides its divider, and every other topic row sets it
                // visible again; the explicit VISIBLE is needed because a recycled view may still
                // carry the hidden state from position 1.
                if (position == 1) {
                    if (viewHolder.topicDivider != null) {
                        viewHolder.topicDivider.setVisibility(View.GONE);
                    }
                } else {
                    if (viewHolder.topicDivider != null) {
                        viewHolder.topicDivider.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case 1:
                // With no query the button shows the plain search label; with a query, the
                // everyone-search label is placed in front of the query text, so a query of cats
                // shows that label followed by cats.
                Object item = mAdapterModel != null ? mAdapterModel.getItem(position) : null;
                if (item instanceof HomeAttnListAdapterModel.SearchModel) {
                    HomeAttnListAdapterModel.SearchModel searchModel = (HomeAttnListAdapterModel.SearchModel) item;
                    String query = searchModel.mQuery;
                    if (TextUtils.isEmpty(query)) {
                        viewHolder.searchButton.setText(R.string.wtcore_search);
                    } else {
                        viewHolder.searchButton.setText(getString(R.string.topic_everyone_search) + query);
                    }
                }
                // The listener is attached even when the item is not a SearchModel, so the bar
                // stays clickable and keeps whatever text it last showed.
                viewHolder.searchButton.setOnClickListener(clickListener);
                break;
            default:
                break;
        }

        return view;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Handles each reported click with its row position: search-bar rows open search, rows that
     * are not BaseListItem are ignored, and topic rows branch on the clicked view id. The entity
     * is cast directly to TopicModel, so every BaseListItem that reaches this point must carry a
     * TopicModel or the cast throws.
     */
    @Override
    public void onViewClick(View view, int position) {
        Object item = mAdapterModel != null ? mAdapterModel.getItem(position) : null;
        int viewType = getItemViewType(position);

        // Search-bar clicks log the search event and return before any item type check.
        if (viewType == 1) {
            EventUtil.onEventExtra("st_feed_srch_clk", null);
            IntentUtil.gotoCommonSearchActivity(mContext);
            return;
        }

        if (!(item instanceof BaseListItem)) {
            return;
        }

        TopicModel topicModel = (TopicModel) (((BaseListItem) item).getEntity());
        int vid = view.getId();
        if (vid == R.id.followBtn) {
            // Following or unfollowing requires login; if ensureLoginDialog returns false the
            // click ends here.
            if (IntentUtil.ensureLoginDialog(mContext, "5")) {
                // Already-followed authors are unfollowed, except in HOT lists or for topics whose
                // data source is 2, where the click does nothing.
                if (CrashUtil.isFollowed(topicModel.getUser())) {
                    //热门列表及数据源为2时不支持取消关注
                    if (mTopicListType == TopicListType.HOT
                            || topicModel.getDataSource() == 2) {
                        return;
                    }
                    // Scene codes for the unfollow event are NEARBY 32, HOT 1 and FOLLOW 2; other
                    // list types log nothing.
                    if (mTopicListType == TopicListType.NEARBY) {
                        EventUtil.onEventExtra("st_atn_close_clk", EventUtil.getSceneUidExt("32", topicModel.getUser().getUhid()));
                    } else if (mTopicListType == TopicListType.HOT) {
                        EventUtil.onEventExtra("st_atn_close_clk", EventUtil.getSceneUidExt("1", topicModel.getUser().getUhid()));
                    } else if (mTopicListType == TopicListType.FOLLOW) {
                        EventUtil.onEventExtra("st_atn_close_clk", EventUtil.getSceneUidExt("2", topicModel.getUser().getUhid()));
                    }
                    // Optimistic update: the follow state and the button change before the request
                    // is sent. If the callback code is anything other than 1, the state goes back
                    // to followed, a failure message is shown and the list is redrawn so the
                    // button reverts.
                    CrashUtil.setFollowUserState(topicModel.getUser(), false);
                    TopicViewHolder.setFollowBtn(mContext, (TextView) view, false);
                    FollowUserTask.unFollowUser(topicModel.getUser().getUhid(), new ICallback() {
                        @Override
                        public void run(int errorCode, String errorMessage, Object result) {
                            if (errorCode != 1) {
                                JSONUtil.show(R.string.topic_string_unfollow_user_failed);
                                CrashUtil.setFollowUserState(topicModel.getUser(), true);
                                notifyDataSetChanged();
                            }
                        }
                    });
                } else {
                    // The follow event uses the same scene codes as the unfollow event, plus 29
                    // for SEARCH.
                    if (mTopicListType == TopicListType.NEARBY) {
                        EventUtil.onEventExtra("st_atn_clk", EventUtil.getSceneUidExt("32", topicModel.getUser().getUhid()));
                    } else if (mTopicListType == TopicListType.HOT) {
                        EventUtil.onEventExtra("st_atn_clk", EventUtil.getSceneUidExt("1", topicModel.getUser().getUhid()));
                    } else if (mTopicListType == TopicListType.FOLLOW) {
                        EventUtil.onEventExtra("st_atn_clk", EventUtil.getSceneUidExt("2", topicModel.getUser().getUhid()));
                    } else if (mTopicListType == TopicListType.SEARCH) {
                        EventUtil.onEventExtra("st_atn_clk", EventUtil.getSceneUidExt("29", topicModel.getUser().getUhid()));
                    }
                    // Mirrors the unfollow path: the author is marked followed first and set back
                    // to unfollowed, with a redraw, on any result other than 1.
                    CrashUtil.setFollowUserState(topicModel.getUser(), true);
                    TopicViewHolder.setFollowBtn(mContext, (TextView) view, true);
                    FollowUserTask.followUser(topicModel.getUser().getUhid(), new ICallback() {
                        @Override
                        public void run(int errorCode, String errorMessage, Object result) {
                            if (errorCode != 1) {
                                JSONUtil.show(R.string.topic_string_follow_user_failed);
                                CrashUtil.setFollowUserState(topicModel.getUser(), false);
                                notifyDataSetChanged();
                            }
                        }
                    });
                }
            }
        } else if (vid == R.id.topicForwardArea) {
            // ensureLogin runs first and short-circuits the check; a forward area drawn with alpha
            // below 1, such as 0.5, is treated as disabled and ignored.
            if (!IntentUtil.ensureLogin(mContext) || view.getAlpha() < 1f) {
                return;
            }
            WtForwardDialog dlg = new WtForwardDialog(mContext, view);
            dlg.mOnForwardClickListener = new WtForwardDialog.OnForwardClickListener() {
                @Override
                public void onItemClick(int index) {
                    // Menu indices: 0 forwards immediately, 1 opens the forward editor and 2 opens
                    // third-party sharing; any other index does nothing.
                    if (index == 0) { // 快速转发
                        EventUtil.onEventExtra("st_forwardquick_clk", EventUtil.getSceneExt("2"));
                        ContentForwardTask.executeFastForward(topicModel, new ICallback() {
                            @Override
                            public void run(int errorCode, String errorMessage, Object result) {
                                if (errorCode == 1) {
                                    String forwardSuccess = mContext.getString(R.string.wtcore_forward_success);
                                    JSONUtil.showMiddleToast(forwardSuccess, null, false);
                                    // On success the forward count rises locally by one, for
                                    // example from 7 to 8, and notifyDataSetChanged redraws the
                                    // row; a failure leaves the count unchanged.
                                    topicModel.setForwardCount(topicModel.getForwardCount() + 1);
                                    //快速转发成功后----刷新数据----更新item--转发数
                                    notifyDataSetChanged();
                                } else {
                                    JSONUtil.show(mContext.getString(R.string.wtcore_forward_fail));
                                }
                            }
                        });
                    } else if (index == 1) { // 转发
                        EventUtil.onEventExtra("st_forward_clk", EventUtil.getSceneExt("2"));
                        IntentUtil.gotoPublishForward(mContext, topicModel);
                    } else if (index == 2) { // 分享
                        EventUtil.onEventExtra("st_sha_clk", EventUtil.getSceneExt("2"));
                        WtShareThirdDialog shareDialog = new WtShareThirdDialog(mContext, topicModel);
                        // mEventScent tags the share dialog's own events with scene 2.
                        shareDialog.mEventScent = "2";
                        shareDialog.show();
                    }
                }
            };
            dlg.show();
        } else if (vid == R.id.topicCommentArea) {
            // The comment event is logged before the login check, so clicks by logged-out users
            // are also counted; NEARBY, HOT and FOLLOW share scene 1 and SEARCH uses 29.
            if (mTopicListType == TopicListType.NEARBY ||
                    mTopicListType == TopicListType.HOT ||
                    mTopicListType == TopicListType.FOLLOW) {
                EventUtil.onEventExtra("st_cmt_clk", EventUtil.getSceneExt("1"));
            } else if (mTopicListType == TopicListType.SEARCH) {
                EventUtil.onEventExtra("st_cmt_clk", EventUtil.getSceneExt("29"));
            }
            if (!IntentUtil.ensureLoginDialog(mContext, "6")) {
                return;
            }
            // With zero comments the click goes to mOnItemButtonClickListener, if one is set,
            // instead of opening details. Otherwise the detail page opens with its last argument
            // true, unlike the plain content click, which passes false.
            if (topicModel.getCommentCount() == 0) {
                if (mOnItemButtonClickListener != null) {
                    EventUtil.onEventExtra("st_cmt_show", EventUtil.getSceneExt("2"));
                    mOnItemButtonClickListener.onItemButtonClick(view, position);
                }
            } else {
                IntentUtil.gotoTopicDetailInternal(mContext, topicModel, position, true);
            }
        } else if (vid == R.id.topicContent) {
            // A forwarded topic opens its origin topic, and only when CrashUtil.isValid accepts
            // that origin; otherwise the click is dropped.
            if (topicModel.isForwardTopic()) {
                if (!CrashUtil.isValid(topicModel.getOriginTopic())) {
                    return;
                }
                IntentUtil.gotoTopicDetailInternal(mContext, topicModel.getOriginTopic(), position, false);
                return;
            }
            IntentUtil.gotoTopicDetailInternal(mContext, topicModel, position, false);
        } else if (vid == R.id.topicLikeArea) {
            if (mTopicListType == TopicListType.NEARBY ||
                    mTopicListType == TopicListType.HOT ||
                    mTopicListType == TopicListType.FOLLOW) {
                EventUtil.onEventExtra("st_like_clk", EventUtil.getSceneExt("1"));
            } else if (mTopicListType == TopicListType.SEARCH) {
                EventUtil.onEventExtra("st_like_clk", EventUtil.getSceneExt("29"));
            }
            // mContext is copied into a final local so the callback below can test whether it is
            // an Activity.
            final Context context = mContext;
            if (!IntentUtil.ensureLoginDialog(context, "5")) {
                return;
            }
            // likeOrCancelLike reports through two callbacks. before is used here to redraw the
            // like count, icon and color from the topicModel it receives; after redraws the whole
            // list when the result code is not 1, so the row matches the model again.
            LikeTask.likeOrCancelLike(topicModel, new LikeTask.LikeCallback() {
                @Override
                public void after(int code, TopicModel topicModel, boolean isLiked) {
                    if (code != 1) {
                        notifyDataSetChanged();
                    }
                }

                @Override
                public void before(TopicModel topicModel, boolean isLiked) {
                    ViewHolder viewHolder = (ViewHolder) view.getTag();
                    // A positive count is shown in StringUtil.getDisplayNumber2 format; zero or a
                    // negative count shows the plain like label.
                    viewHolder.likeCount.setText(topicModel.getLikeCount() > 0 ? StringUtil.getDisplayNumber2(topicModel.getLikeCount()) : mContext.getString(R.string.wtcore_like));
                    // In the liked state, the row gets a click effect when the context is an
                    // Activity, a message with what 12301 is dispatched through BaseApplication,
                    // and the icon switches to the pressed image with focus-red text. The unliked
                    // state restores the plain icon and the opaque grey 0xFF929292.
                    if (topicModel.isLiked()) {
                        if (context instanceof Activity) {
                            JSONUtil.clickLike((Activity) context, viewHolder.topicConvertView);
                        }
                        Message msg = Message.obtain();
                        msg.what = 12301;
                        BaseApplication.dispatch(msg);
                        viewHolder.likeImage.setImageResource(R.drawable.wtcore_icon_like_pressed);
                        viewHolder.likeCount.setTextColor(mContext.getResources().
                                getColor(R.color.wtcore_primary_focus_red));
                    } else {
                        viewHolder.likeImage.setImageResource(R.drawable.wtcore_icon_like);
                        viewHolder.likeCount.setTextColor(0xFF929292);
                    }
                }
            });
        } else if (vid == R.id.userAvatar || vid == R.id.userName || vid == R.id.createTime) {
            // Avatar, name and time clicks all open the author's page. Avatar clicks log
            // st_head_clk and name or time clicks log st_name_clk, with scene 1 for NEARBY, HOT
            // and FOLLOW and scene 2 for any other type, including null.
            IntentUtil.gotoUserHomePage(mContext, topicModel.getUser());
            if (vid == R.id.userAvatar) {
                if (mTopicListType == TopicListType.NEARBY ||
                        mTopicListType == TopicListType.HOT ||
                        mTopicListType == TopicListType.FOLLOW) {
                    EventUtil.onEventExtra("st_head_clk", EventUtil.getSceneExt("1"));
                } else {
                    EventUtil.onEventExtra("st_head_clk", EventUtil.getSceneExt("2"));
                }
            } else {
                if (mTopicListType == TopicListType.NEARBY ||
                        mTopicListType == TopicListType.HOT ||
                        mTopicListType == TopicListType.FOLLOW) {
                    EventUtil.onEventExtra("st_name_clk", EventUtil.getSceneExt("1"));
                } else {
                    EventUtil.onEventExtra("st_name_clk", EventUtil.getSceneExt("2"));
                }
            }

        } else if (vid == R.id.topicMenu) {
            // Menu clicks are logged first. When the author's uhid equals the current user's, per
            // TextUtils.equals, which also treats two nulls as equal, the delete flow starts
            // directly instead of the menu.
            EventUtil.onEventExtra("st_feed_more_clk", null);
            //主动删除---1---删除的时候会从AdapterModel中删除
            if (TextUtils.equals(topicModel.getUser().getUhid(), ContentJobSchedulerHelper.getUHID())) {
                showDeleteDialog(new ICallback() {
                    @Override
                    public void run(int errorCode, String errorMessage, Object result) {
                        // Only errorCode 1 from the confirmation continues to the server delete;
                        // any other code leaves the topic in place.
                        if (errorCode == 1) {
                            EventUtil.onEventExtra("st_feed_more_del_clk", null);
                            // The server delete runs only after confirmation, and the success
                            // message is shown before the row is removed locally.
                            DeleteTopicTask.deleteTopic(topicModel, new ICallback() {
                                @Override
                                public void run(int errorCode, String errorMessage, Object result) {
                                    if (errorCode == 1) {
                                        JSONUtil.show(R.string.wtcore_delete_success);
                                        if (mAdapterModel instanceof HomeAttnListAdapterModel) {
                                            // Removes the deleted topic wherever it now sits. The
                                            // list is redrawn only when the model reports that
                                            // something was removed.
                                            int index = indexOfTopic(topicModel);
                                            boolean removed = index >= 0 && mAdapterModel.remove(index);
                                            if (removed) {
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
                });
            } else {// menu
                //被动删除---2----只是删除一个ui上的东西
                DialogHelper.DialogMenuCallback menuCallback = new DialogHelper.DialogMenuCallback() {
                    // The menu's delete action repeats the confirm-then-delete chain of the
                    // own-topic path, but acts on the deleteTopicModel handed in by the menu
                    // listener. It again locates that topic by identity, because the list may have
                    // changed during the request.
                    @Override
                    public void onDelete(TopicModel deleteTopicModel, int position) {
                        EventUtil.onEventExtra("st_more_del_clk", EventUtil.getSceneExt("1"));
                        showDeleteDialog(new ICallback() {
                            @Override
                            public void run(int errorCode, String errorMessage, Object result) {
                                if (errorCode == 1) {
                                    DeleteTopicTask.deleteTopic(deleteTopicModel, new ICallback() {
                                        @Override
                                        public void run(int errorCode, String errorMessage, Object result) {
                                            if (errorCode == 1) {
                                                JSONUtil.show(R.string.wtcore_delete_success);
                                                if (mAdapterModel instanceof HomeAttnListAdapterModel) {
                                                    int index = indexOfTopic(deleteTopicModel);
                                                    boolean removed = index >= 0 && mAdapterModel.remove(index);
                                                    if (removed) {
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
                        });
                    }

                    // Removes every row by the unfollowed author from the shown list, with no
                    // server call made here. Matches are collected from mOriginList first and
                    // removed in a second pass, so the list is not changed while its iterator is
                    // open. Author uhids are compared ignoring case; for example, three topics by
                    // that author and one by someone else queue three removals.
                    @Override
                    public void onCancelFollow(WtUser user) {
                        if (mTopicListType == TopicListType.NEARBY ||
                                mTopicListType == TopicListType.HOT ||
                                mTopicListType == TopicListType.FOLLOW) {
                            EventUtil.onEventExtra("st_atn_close_clk", EventUtil.getSceneUidExt("1", topicModel.getUser().getUhid()));
                        }
                        //只更新前台数据
                        HomeAttnListAdapterModel adapterModel = mAdapterModel;
                        // mOriginList may be null or empty, in which case nothing matches and the
                        // list is not redrawn.
                        List pos = adapterModel.mOriginList;
                        List seachPos = new ArrayList();
                        boolean removed = false;
                        if (null != pos && pos.size() > 0) {
                            Iterator it = pos.iterator();
                            while (it.hasNext()) {
                                BaseListItem baseListItem = (BaseListItem) it.next();
                                BaseEntity entity = baseListItem.getEntity();
                                if (entity instanceof TopicModel) {
                                    TopicModel model = (TopicModel) entity;
                                    WtUser user1 = model.getUser();
                                    if (user1.getUhid().equalsIgnoreCase(user.getUhid())) {
                                        seachPos.add(baseListItem);
                                    }
                                }
                            }
                        }
                        if (seachPos.size() > 0) {
                            Iterator it = seachPos.iterator();
                            while (it.hasNext()) {
                                BaseListItem baseListItem = (BaseListItem) it.next();
                                boolean res = adapterModel.remove(baseListItem);
                                if (res) {
                                    removed = true;
                                }
                            }
                        }

                        // The list is redrawn only if at least one removal reported success.
                        if (removed) {
                            notifyDataSetChanged();
                        }
                    }

                    // Scene codes match the follow button's: NEARBY 32, HOT 1, FOLLOW 2. In the
                    // FOLLOW list, not interested means unfollowing the author after confirmation;
                    // in other lists the row is removed at once and the topic is reported as
                    // uninteresting.
                    @Override
                    public void onUnfavorite(TopicModel model, int pos) {
                        if (mTopicListType == TopicListType.NEARBY) {
                            EventUtil.onEventExtra("st_feed_more_unlike_clk", EventUtil.getSceneExt("32"));
                        } else if (mTopicListType == TopicListType.HOT) {
                            EventUtil.onEventExtra("st_feed_more_unlike_clk", EventUtil.getSceneExt("1"));
                        } else if (mTopicListType == TopicListType.FOLLOW) {
                            EventUtil.onEventExtra("st_feed_more_unlike_clk", EventUtil.getSceneExt("2"));
                        }
                        if (mTopicListType == TopicListType.FOLLOW) {
                            WtUser user = topicModel.getUser();
                            Context ctx = mContext;
                            // The dialog is built once with fixed texts; only mCallback is
                            // replaced below, so it captures the user from this click.
                            if (cancelFollowConfirmDialog == null) {
                                cancelFollowConfirmDialog = new WtAlertDialog(ctx);
                                cancelFollowConfirmDialog.mContent = getString(R.string.topic_string_sure_nomore_atten);
                                cancelFollowConfirmDialog.mButtonYes = ctx.getString(R.string.wtcore_confirm);
                                cancelFollowConfirmDialog.mButtonNo = ctx.getString(R.string.wtcore_cancel);
                            }

                            cancelFollowConfirmDialog.mCallback = new ICallback() {
                                @Override
                                public void run(int errorCode, String errorMessage, Object result) {
                                    // Any code other than 1 from the dialog leaves the follow
                                    // untouched.
                                    if (errorCode != 1) {
                                        return;
                                    }
                                    // 关注列表中不感兴趣即取消关注
                                    CrashUtil.setFollowUserState(user, false);
                                    notifyDataSetChanged();
                                    // The local follow state has already been cleared and drawn;
                                    // if the request fails, the relation is set back to followed
                                    // and the list is redrawn again.
                                    CrashUtil.requestUnFollowUser(user, new ICallback() {
                                        @Override
                                        public void run(int errorCode, String errorMessage, Object result) {
                                            if (errorCode != 1) {
                                                JSONUtil.show(R.string.topic_string_unfollow_user_failed);
                                                user.getUserRelation().setFollowed(true);
                                                notifyDataSetChanged();
                                            }
                                        }
                                    });
                                }
                            };
                            cancelFollowConfirmDialog.show();
                        } else {
                            // The row is removed locally before the report request and stays
                            // removed whatever the report returns; the message appears only for
                            // result code 1.
                            if (mAdapterModel instanceof HomeAttnListAdapterModel) {
                                boolean removed = mAdapterModel.remove(position);
                                if (removed) {
                                    notifyDataSetChanged();
                                }
                            }
                            FavoriteTask.reportUnInterested(topicModel.getTopicId(), new ICallback() {
                                @Override
                                public void run(int errorCode, String errorMessage, Object result) {
                                    if (errorCode == 1) {
                                        JSONUtil.show(R.string.topic_string_uninteresting_toast);
                                    }
                                }
                            });
                        }
                    }
                };

                // Menu item ids chosen here: 6 (delete) for one's own topic. Otherwise 2 (cancel
                // follow) in the FOLLOW list or for a followed author, or 1 (follow) for an
                // unfollowed one, plus 7 (not interested) outside FOLLOW. Item 5 (report) is
                // always added last with an extra argument of 2. For example, a HOT list with an
                // unfollowed author gives 1, 7, 5.
                final Context ctx = mContext;
                final TopicListType topicListType = mTopicListType;
                WtMenuDialog dlg = new WtMenuDialog(ctx, 2);
                ArrayList<WtMenuDialog.MenuItem> menuList = new ArrayList<>();
                WtUser createUser = topicModel.getUser();
                if (createUser != null && TextUtils.equals(createUser.getUhid(), ContentJobSchedulerHelper.getUHID())) {
                    String deleteLabel = ctx.getString(R.string.wtcore_delete);
                    menuList.add(new WtMenuDialog.MenuItem(6, deleteLabel));
                } else {
                    if (topicListType == TopicListType.FOLLOW) {
                        menuList.add(new WtMenuDialog.MenuItem(2, ctx.getString(R.string.wtcore_cancel_follow)));
                    } else {
                        if (CrashUtil.isFollowed(createUser)) {
                            menuList.add(new WtMenuDialog.MenuItem(2, ctx.getString(R.string.wtcore_cancel_follow)));
                        } else {
                            menuList.add(new WtMenuDialog.MenuItem(1, ctx.getString(R.string.wtcore_follow)));
                        }
                    }
                    if (topicListType != TopicListType.FOLLOW) {
                        String unfavoriteLabel = ctx.getString(R.string.wtcore_uninteresting);
                        menuList.add(new WtMenuDialog.MenuItem(7, unfavoriteLabel));
                    }
                }
                String reportLabel = ctx.getString(R.string.wtcore_report);
                menuList.add(new WtMenuDialog.MenuItem(5, reportLabel,
                        2));
                // The menu list is assigned after the dialog has been constructed, so the dialog's
                // adapter, if it already exists, is told to refresh.
                dlg.mMenuList = menuList;
                android.widget.BaseAdapter menuAdapter = dlg.mMenuAdapter;
                if (menuAdapter != null) {
                    menuAdapter.notifyDataSetChanged();
                }
                // The item listener receives the list type, topic, context, the callbacks above
                // and this row's position, then the menu is shown.
                dlg.mOnMenuItemClickListener = new DialogHelper.TopicDialogMenuItemClickListener(topicListType, topicModel, ctx, menuCallback, position);
                dlg.show();
            }

        } else if (vid == R.id.videoArea) {
            // Only NEARBY, HOT and FOLLOW log the picture click; a forwarded topic plays its
            // origin topic's video, without the validity check that content clicks use.
            if (mTopicListType == TopicListType.NEARBY ||
                    mTopicListType == TopicListType.HOT ||
                    mTopicListType == TopicListType.FOLLOW) {
                EventUtil.onEventExtra("st_pic_clk", EventUtil.getSceneExt("1"));
            }
            if (topicModel.isForwardTopic()) {
                IntentUtil.gotoTopicVideoPlayActivity(mContext, topicModel.getOriginTopic());
            } else {
                IntentUtil.gotoTopicVideoPlayActivity(mContext, topicModel);
            }
        } else if (vid == R.id.topicContentForward) {
            // The forwarded-content area opens the forwarding topic itself, not its origin.
            IntentUtil.gotoTopicDetailInternal(mContext, topicModel, position, false);
        } else if (vid == R.id.topicMiddleContentArea) {
            EventUtil.onEventExtra("st_content_forward_clk", EventUtil.getSceneExt("2"));
            // A publish status of 1 or 3 makes this area ignore the click, though the event above
            // has already been logged.
            if (topicModel.getPublishStatus() == 1 || topicModel.getPublishStatus() == 3) {
                return;
            }
            if (topicModel.isForwardTopic()) {
                if (!CrashUtil.isValid(topicModel.getOriginTopic())) {
                    return;
                }
                IntentUtil.gotoTopicDetailInternal(mContext, topicModel.getOriginTopic(), position, false);
            } else {
                IntentUtil.gotoTopicDetailInternal(mContext, topicModel, position, false);
            }

            //小打招呼
        } else if (vid == R.id.say_hello) {
            // Saying hello needs a passed login dialog, a non-null author, a logged-in session and
            // a non-empty author uhid; only the empty-uhid case shows a message.
            EventUtil.onEventExtra("st_grt_clk", EventUtil.getSceneExt("1"));
            if (!IntentUtil.ensureLoginDialog(mContext, "16")) {
                return;
            }
            //接收者 聊天 id
            WtUser talkToUser = topicModel.getUser();
            if (null == talkToUser || !ContentJobSchedulerHelper.isUserLogin()) {
                return;
            }
            String talkToUHID = talkToUser.getUhid();
            if (TextUtils.isEmpty(talkToUHID)) {
                JSONUtil.show(R.string.say_hello_failed);
                return;
            }
            // The text comes from the list delivered over RxBus, which is still null if no
            // SayHelloTextModel event has arrived; selectOneText receives it as is.
            String sayHelloText = GetAllSayHelloTextHelper.selectOneText(this.sayHelloTextList);
            //发送
            CustomMessageData customMessageData = new CustomMessageData("callGift");
            V2TIMMessageManager v2TIMMessageManager = V2TIMManager.getMessageManager();
            // The greeting is sent as a custom callGift message whose first three gift fields are
            // null and whose text is the chosen greeting.
            V2TIMMessage v2TIMMessage = v2TIMMessageManager
                    .createCustomMessage(customMessageData.convertToGift(null, null, null, sayHelloText));
            // Sent one-to-one to the author's uhid, with no group id, priority 0, no restriction
            // to online users and no offline push info.
            v2TIMMessageManager.sendMessage(v2TIMMessage, talkToUHID, null,
                    0, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                        @Override
                        public void onProgress(int progress) {
                        }

                        @Override
                        public void onError(int code, String desc) {
                            // A failure publishes the error code as text in a ComplainActionInfo
                            // on RxBus and shows the failure message; code 120001 also opens a
                            // RechargeDialog with argument 3.
                            RxBus.rxBus.send(new ComplainActionInfo(String.valueOf(code)));
                            JSONUtil.show(R.string.say_hello_failed);
                            if (code == 120001) {
                                new RechargeDialog(mContext, 3).show();
                            }

                        }

                        @Override
                        public void onSuccess(V2TIMMessage v2TIMMessage) {
                            JSONUtil.show(R.string.say_hello_success);
                            //数据更新
                            TopicModel model = topicModel;
                            if (null != model) {
                                // The topic is marked as called, so the redraw below reflects the
                                // greeting.
                                model.setCalled(true);
                            }
                            ViewHolder holder = (ViewHolder) view.getTag();
                            if (null != holder) {
                                // Both axes scale from 0.2 to 1 over 300 ms with an
                                // OvershootInterpolator of tension 5, so the icon briefly grows
                                // past full size before settling; the two animators start together
                                // in one AnimatorSet.
                                ObjectAnimator animationY = ObjectAnimator.ofFloat(holder.sayHelloIcon, View.SCALE_Y,
                                        new float[]{0.2f, 1f});
                                OvershootInterpolator interpolator = new OvershootInterpolator(5f);
                                animationY.setInterpolator(interpolator);
                                animationY.setDuration(300);
                                ObjectAnimator animationX = ObjectAnimator.ofFloat(holder.sayHelloIcon, View.SCALE_X,
                                        new float[]{0.2f, 1f});
                                animationX.setInterpolator(interpolator);
                                animationX.setDuration(300);
                                AnimatorSet set = new AnimatorSet();
                                set.addListener(new Animator.AnimatorListener() {
                                    @Override
                                    public void onAnimationStart(Animator animator) {
                                    }

                                    @Override
                                    public void onAnimationEnd(Animator animator) {
                                    }

                                    @Override
                                    public void onAnimationCancel(Animator animator) {
                                        // A cancelled animation would leave the icon partly
                                        // scaled, so cancelling resets both scales to 1.
                                        holder.sayHelloIcon.setScaleY(1.0f);
                                        holder.sayHelloIcon.setScaleX(1.0f);
                                    }

                                    @Override
                                    public void onAnimationRepeat(Animator animator) {
                                    }
                                });
                                set.playTogether(animationY, animationX);
                                set.start();
                            }
                            // Redraws the list so the row shows the updated called state.
                            notifyDataSetChanged();
                            GeneratedOutlineSupport.outline47(RxBus.rxBus);
                        }
                    });
        }
    }

    /**
     * 弹出删除询问对话框
     *
     * @param confirmDeleteCallback the callback when user comfirmed the do delete operation
     */
    public final void showDeleteDialog(final ICallback confirmDeleteCallback) {
        // The one-item menu is built only on the first call and reused later; the adapter refresh
        // is needed because the menu list is set after the dialog is constructed.
        if (null == mDeleteMenuDialog) {
            mDeleteMenuDialog = new WtMenuDialog(mContext);
            ArrayList<WtMenuDialog.MenuItem> menuList = new ArrayList<>();
            WtMenuDialog.MenuItem item = new WtMenuDialog.MenuItem(0, getString(R.string.wtcore_delete));
            menuList.add(item);
            mDeleteMenuDialog.mMenuList = menuList;
            android.widget.BaseAdapter menuAdapter = mDeleteMenuDialog.mMenuAdapter;
            if (menuAdapter != null) {
                menuAdapter.notifyDataSetChanged();
            }
        }
        // The listener is reassigned on every call, so the confirm callback belongs to the latest
        // request rather than the first.
        mDeleteMenuDialog.mOnMenuItemClickListener = new WtMenuDialog.OnMenuItemClickListener() {
            @Override
            public void onItemClick(WtMenuDialog dlg, int pos, int id) {
                // Only position 0, the single delete item, opens the confirmation. Because that
                // dialog instance is shared across requests, its mCallback is replaced with this
                // request's callback before it is shown.
                if (pos == 0) {
                    if (null == mConfirmDeleteDialog) {
                        mConfirmDeleteDialog = new WtAlertDialog(mContext);
                        mConfirmDeleteDialog.mContent = getString(R.string.wtcore_confirm_delete_topic);
                        mConfirmDeleteDialog.mButtonYes = getString(R.string.wtcore_confirm);
                        mConfirmDeleteDialog.mButtonNo = getString(R.string.wtcore_cancel);
                    }
                    mConfirmDeleteDialog.mCallback = confirmDeleteCallback;
                    mConfirmDeleteDialog.show();
                }
            }
        };
        mDeleteMenuDialog.show();
    }

    /**
     * Adds the search button used by view type 1 rows; topic rows use fields inherited from
     * TopicViewHolder, such as topicDivider, likeCount and sayHelloIcon.
     */
    public class ViewHolder extends TopicViewHolder {
        public TextView searchButton;
    }
}
