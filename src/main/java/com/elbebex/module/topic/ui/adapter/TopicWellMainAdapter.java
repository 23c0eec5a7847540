/*
 * Binds a list that mixes two kinds of row, topic posts and a header card for a topic "well", and
 * routes taps on post rows to the matching action. getView picks the layout from getItemViewType,
 * builds a ViewHolder once per new view and stores it as the view's tag, then fills in either the
 * post data through the inherited initTopicData or the card's title, foldable lead text, images
 * and counts. onViewClick maps the tapped position back to a TopicModel through the adapter model
 * and branches on the clicked view id to follow, like, comment, open, menu, video, forward and
 * greeting flows, most of them behind a login check. Network results come back through callbacks
 * that patch the model or the views and call notifyDataSetChanged, while the menu and confirm
 * dialogs are built on first use and kept in fields for reuse.
 */
package com.elbebex.module.topic.ui.adapter;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.tools.r8.GeneratedOutlineSupport;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.bean.ComplainActionInfo;
import com.elbebex.bean.SayHelloTextModel;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.datarepository.GetAllSayHelloTextHelper;
import com.elbebex.im.CustomMessageData;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.base.entity.TopicWellModel;
import com.elbebex.module.core.base.rxbus.RxBus;
import com.elbebex.module.core.common.adapter.BaseAdapter;
import com.elbebex.module.core.common.adapter.WtBaseAdapter;
import com.elbebex.module.core.common.adapter.WtListAdapterModel;
import com.elbebex.module.core.common.task.ContentForwardTask;
import com.elbebex.module.core.common.task.DeleteTopicTask;
import com.elbebex.module.core.common.task.FollowUserTask;
import com.elbebex.module.core.common.task.ReportTask;
import com.elbebex.module.core.glide.BlurTransformation;
import com.elbebex.module.core.utils.CommonUtil;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.utils.StringUtil;
import com.elbebex.module.core.widget.WtAlertDialog;
import com.elbebex.module.core.widget.WtContentView;
import com.elbebex.module.core.widget.WtForwardDialog;
import com.elbebex.module.core.widget.WtMenuDialog;
import com.elbebex.module.core.widget.WtShareThirdDialog;
import com.elbebex.module.core.widget.dialog.RechargeDialog;
import com.elbebex.module.topic.R;
import com.elbebex.module.topic.model.TopicListType;
import com.elbebex.module.topic.task.LikeTask;
import com.elbebex.module.topic.ui.adapter.holder.TopicViewHolder;
import com.elbebex.module.topic.ui.adapter.model.TopicWellMainAdapterModel;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 主界面话题流列表适配器
 */
public class TopicWellMainAdapter extends WtBaseAdapter<TopicWellMainAdapterModel> {
    /**
     * Each dialog is built on first use and then reused; its listener or callback is reassigned
     * every time it is shown, so it always acts on the topic from the latest click.
     */
    public WtAlertDialog mConfirmDeleteDialog;
    public WtMenuDialog mDeleteMenuDialog;
    public WtMenuDialog mReportMenuDialog;
    public WtMenuDialog mReportReasonDialog;

    /**
     * Passed to initTopicData for every post row.
     */
    public int mVideoWidth = JSONUtil.getVideoMaxWidth();
    /**
     * Filled by String.format with two values, the display forms of the well's read count and
     * content count.
     */
    public String mSummaryFormat = getString(R.string.topic_hot_topic_well_format);
    /**
     * Holds the lead-text view of the well card bound most recently; the expand listener reads
     * this field when the tap happens, not the view it was bound with.
     */
    public WtContentView mContentView;
    /**
     * Stays null until a SayHelloTextModel event arrives over RxBus; the say-hello branch passes
     * whatever it holds at tap time to selectOneText.
     */
    public List<String> sayHelloTextList;


    /**
     * The context is cast to Activity for the RxBus subscription, so the adapter must be built
     * with an Activity. The subscription is set up before the greeting texts are requested.
     */
    public TopicWellMainAdapter(Context context, TopicWellMainAdapterModel model) {
        super(context, model);

        RxBus.rxBus.subscribeEvent((Activity) context, SayHelloTextModel.class, sayHelloTextModel -> sayHelloTextList = sayHelloTextModel.getTextList());

        GetAllSayHelloTextHelper.getAllSayHelloList();

    }

    /**
     * Row kind 0 is a post and kind 1 is the well info card; getView handles only these two
     * values.
     */
    @Override
    public int getViewTypeCount() {
        return 2;
    }

    /**
     * Every position reports id 0, so item ids do not tell rows apart.
     */
    @Override
    public long getItemId(int position) {

        return 0;
    }

    /**
     * Returns the TopicModel only when the item is a BaseListItem whose entity is a TopicModel. It
     * returns null in every other case, including when there is no adapter model.
     */
    public TopicModel getTopicModel(int position) {
        TopicModel topicModel = null;
        Object item = null;
        if (mAdapterModel != null) {
            item = mAdapterModel.getItem(position);
        }
        if (item instanceof BaseListItem) {
            Object entity = ((BaseListItem) item).getEntity();
            if (entity instanceof TopicModel) {
                topicModel = (TopicModel) entity;
            }
        }
        return topicModel;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        int viewType = getItemViewType(position);
        // A new view gets a fresh holder stored as its tag, and a recycled view reuses that tag;
        // this works because convertView always comes from the same row kind as the position.
        if (convertView == null) {
            holder = new ViewHolder();
            switch (viewType) {
                case 0:
                    // The post layout and its inherited holder fields come from the holder's own
                    // initTopicView.
                    convertView = holder.initTopicView(mLayoutInflater);
                    break;
                case 1:
                    convertView = mLayoutInflater.inflate(R.layout.wttopic_topic_well_info_item, null);
                    holder.wellInfoBg = convertView.findViewById(R.id.well_info_bg);
                    holder.wellAvatar = convertView.findViewById(R.id.well_info_icon);
                    holder.wellTitle = convertView.findViewById(R.id.well_info_title);
                    holder.wellSubTitle = convertView.findViewById(R.id.well_info_subtitle);
                    holder.wellSummaryText = convertView.findViewById(R.id.well_info_summary);
                    // The lead text folds to three lines with a "[更多]" marker; the expand listener
                    // checks for exactly 3 to tell that the text is still folded.
                    holder.wellSubTitle.setFoldMaxLines(3);
                    holder.wellSubTitle.setEndText("[更多]");
                    break;
            }
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Object data = null;
        if (mAdapterModel != null) {
            data = mAdapterModel.getItem(position);
        }
        // The listener carries this row's position, which is what onViewClick later receives.
        BaseAdapter.ClickListener listener = new BaseAdapter.ClickListener(position);
        switch (viewType) {
            case 0:
                // Post rows take the unwrapped entity, which is null when the item is not a
                // wrapped TopicModel.
                TopicModel topicModel = getTopicModel(position);
                holder.initTopicData(mContext, topicModel, TopicListType.TOPICWELL, mVideoWidth, listener);
                break;
            case 1:
                // Card rows use the raw item as a TopicWellModel, not wrapped in a BaseListItem.
                final TopicWellModel wellModel = (TopicWellModel) data;
                // The main text is shown between hash marks, so "abc" appears as "#abc#"; the lead
                // text gets the "导语：" prefix.
                holder.wellTitle.setText("#" + wellModel.getTopicMainText() + "#");
                holder.wellSubTitle.setText("导语：" + wellModel.getTopicSubText());
                mContentView = holder.wellSubTitle;
                // The card expands only once: while the max lines are still 3, it lifts the limit
                // to Integer.MAX_VALUE, sets the sub text without the prefix and refreshes the
                // list. After that the check fails and later taps do nothing.
                mContentView.setOnExpandClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mContentView != null && mContentView.getFoldMaxLines() == 3) {
                            mContentView.setFoldMaxLines(Integer.MAX_VALUE);
                            mContentView.setText(wellModel.getTopicSubText());

                            TopicWellMainAdapter.this.notifyDataSetChanged();
                        }
                    }
                });
                // The same image URL is loaded twice, once as-is into the icon and once through
                // BlurTransformation into the background.
                Glide.with(mContext).load(wellModel.getTopicImageUrl()).into(holder.wellAvatar);
                Glide.with(mContext)
                        .load(wellModel.getTopicImageUrl())
                        .apply(RequestOptions.bitmapTransform(new BlurTransformation(50, 5))).into(holder.wellInfoBg);
                holder.wellSummaryText.setText(String.format(mSummaryFormat,
                        StringUtil.getDisplayNumber1(wellModel.getReadCount()),
                        StringUtil.getDisplayNumber1(wellModel.getContentCount())));
                break;
        }
        return convertView;
    }

    /**
     * Taps are dropped unless the row holds a BaseListItem that wraps a TopicModel, so taps on a
     * well card never reach the branches below.
     */
    @Override
    public void onViewClick(View view, int position) {
        final int itemId = view.getId();
        Object objItem = null;
        if (mAdapterModel != null) {
            objItem = mAdapterModel.getItem(position);
        }
        if (!(objItem instanceof BaseListItem)) {
            return;
        }
        Object entity = ((BaseListItem) objItem).getEntity();
        if (!(entity instanceof TopicModel)) {
            return;
        }
        final TopicModel topicModel = (TopicModel) entity;
        final Context context = mContext;
        // Follow returns early if the login check fails or the user is already followed. Otherwise
        // it marks the user as followed and restyles the button before the request is sent, so the
        // change shows at once.
        if (itemId == R.id.followBtn) {
            // 关注
            EventUtil.onEventExtra("st_atn_clk", EventUtil.getSceneUidExt("24", topicModel.getUser().getUhid()));
            if (!IntentUtil.ensureLoginDialog(mContext, "5")) {
                return;
            }
            if (CrashUtil.isFollowed(topicModel.getUser())) {
                return;
            }
            CrashUtil.setFollowUserState(topicModel.getUser(), true);
            // The follow button view is cast to TextView so its label and icon can be changed.
            TextView followView = (TextView) view;
            if (mContext != null) {
                followView.setText(mContext.getString(R.string.wtcore_hasfollow));
                followView.setTextColor(-10066330);
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.wtcore_user_ok_gray);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                followView.setCompoundDrawables(drawable, null, null, null);
            }
            // Any result other than 1 shows a toast, turns the local follow state back off and
            // refreshes the list, so the row is redrawn from the reverted model.
            FollowUserTask.followUser(topicModel.getUser().getUhid(), new ICallback() {
                @Override
                public void run(int result, String message, Object obj) {
                    if (result != 1) {
                        if (!TextUtils.isEmpty(message) && message.equalsIgnoreCase("T.1098")) {
                            // 用户在我的屏蔽列表里
                            JSONUtil.show(R.string.wtcore_shield_attention);
                        } else {
                            JSONUtil.show(R.string.topic_string_follow_user_failed);
                        }
                        CrashUtil.setFollowUserState(topicModel.getUser(), false);
                        TopicWellMainAdapter.this.notifyDataSetChanged();
                    }
                }
            });
        } else if (itemId == R.id.topicCommentArea) {
            // 评论区域
            EventUtil.onEventExtra("st_cmt_clk", EventUtil.getSceneExt("24"));
            // When the post has no comments, the tap goes to the external item-button listener if
            // one is set. Otherwise the detail page opens with its last argument set to true,
            // whereas the content taps below pass false.
            if (!IntentUtil.ensureLoginDialog(mContext, "6")) {
                return;
            }
            if (topicModel.getCommentCount() == 0) {
                if (mOnItemButtonClickListener != null) {
                    mOnItemButtonClickListener.onItemButtonClick(view, position);
                }
            } else {
                IntentUtil.gotoTopicDetailInternal(mContext, topicModel, position, true);
            }
        } else if (itemId == R.id.topicContent) {
            // 内容区域，主要用来跳转到帖子详情
            if (topicModel.isForwardTopic()) {
                if (!CrashUtil.isValid(topicModel.getOriginTopic())) {
                    return;
                }
                IntentUtil.gotoTopicDetailInternal(mContext, topicModel.getOriginTopic(), position, false);
            } else {
                IntentUtil.gotoTopicDetailInternal(mContext, topicModel, position, false);
            }
        } else if (itemId == R.id.topicLikeArea) {
            // 点赞
            EventUtil.onEventExtra("st_like_clk", EventUtil.getSceneExt("24"));
            if (!IntentUtil.ensureLoginDialog(context, "8")) {
                return;
            }
            // before receives the toggled model and redraws the count, icon and colour from it.
            // When the post is now liked, it also plays the click effect (for Activity contexts
            // only) and dispatches a message with what 12301 through BaseApplication.
            LikeTask.likeOrCancelLike(topicModel, new LikeTask.LikeCallback() {
                @Override
                public void before(TopicModel topicModel, boolean newState) {
                    TopicViewHolder holder = (ViewHolder) view.getTag();
                    // A count above 0 is shown through getDisplayNumber2; a count of 0 shows the
                    // like label instead of "0".
                    holder.likeCount.setText(topicModel.getLikeCount() > 0 ? StringUtil.getDisplayNumber2(topicModel.getLikeCount()) : mContext.getString(R.string.wtcore_like));
                    if (topicModel.isLiked()) {
                        if (context instanceof Activity) {
                            JSONUtil.clickLike((Activity) context, holder.topicConvertView);
                        }
                        Message message = Message.obtain();
                        message.what = 12301;
                        BaseApplication.dispatch(message);

                        holder.likeImage.setImageResource(R.drawable.wtcore_icon_like_pressed);
                        holder.likeCount.setTextColor(mContext.getResources().getColor(R.color.wtcore_primary_focus_red));
                    } else {
                        holder.likeImage.setImageResource(R.drawable.wtcore_icon_like);
                        holder.likeCount.setTextColor(-7171438);
                    }
                }

                @Override
                public void after(int result, TopicModel topicModel, boolean lastState) {
                    // 任务失败后更新UI
                    if (result != 1) {
                        TopicWellMainAdapter.this.notifyDataSetChanged();
                    }
                }
            });
        } else if (itemId == R.id.userAvatar || itemId == R.id.userName || itemId == R.id.createTime) {
            // 查看个人页
            IntentUtil.gotoUserHomePage(mContext, topicModel.getUser());
        } else if (itemId == R.id.topicMenu) {
            // If the post's author uhid equals the current uhid, the delete menu is shown;
            // otherwise the report menu is shown.
            if (TextUtils.equals(topicModel.getUser().getUhid(), ContentJobSchedulerHelper.getUHID())) {
                // Result 1 from the confirm dialog means confirmed, and only then is the captured
                // topic and position sent to deleteTopic.
                final ICallback confirmDeleteCallback = new ICallback() {
                    @Override
                    public void run(int result, String message, Object object) {
                        if (result == 1) {
                            // 确认删除
                            deleteTopic(topicModel, position);
                        }
                    }
                };
                // 帖子菜单，主要用来删除帖子
                if (mDeleteMenuDialog == null) {
                    mDeleteMenuDialog = new WtMenuDialog(mContext);
                    ArrayList<WtMenuDialog.MenuItem> items = new ArrayList<>();
                    items.add(new WtMenuDialog.MenuItem(0, getString(R.string.wtcore_delete)));
                    mDeleteMenuDialog.mMenuList = items;
                    if (mDeleteMenuDialog.mMenuAdapter != null) {
                        mDeleteMenuDialog.mMenuAdapter.notifyDataSetChanged();
                    }
                }
                // The listener is reassigned on each tap so that confirmDelete gets the callback
                // holding this click's topic and position.
                mDeleteMenuDialog.mOnMenuItemClickListener = new WtMenuDialog.OnMenuItemClickListener() {
                    @Override
                    public void onItemClick(WtMenuDialog dialog, int position, int id) {
                        if (position == 0) {
                            // 删除
                            confirmDelete(confirmDeleteCallback);
                        }
                    }
                };
                mDeleteMenuDialog.show();
            } else {
                // This listener handles the chosen report reason: it shows the submitted toast
                // first, then calls reportTopic with the topic id and the id of the reason item
                // picked from the dialog's menu list.
                final WtMenuDialog.OnMenuItemClickListener reportListener = new WtMenuDialog.OnMenuItemClickListener() {
                    @Override
                    public void onItemClick(WtMenuDialog dialog, int position, int id) {
                        WtMenuDialog.MenuItem item = dialog.mMenuList.get(position);
                        JSONUtil.show(R.string.topic_string_report_submit);
                        ReportTask.reportTopic(topicModel.getTopicId(), item.id, null, null);
                    }
                };
                if (mReportMenuDialog == null) {
                    mReportMenuDialog = new WtMenuDialog(mContext);
                    ArrayList<WtMenuDialog.MenuItem> items = new ArrayList<>();
                    items.add(new WtMenuDialog.MenuItem(1, getString(R.string.wtcore_report)));
                    mReportMenuDialog.mMenuList = items;
                    if (mReportMenuDialog.mMenuAdapter != null) {
                        mReportMenuDialog.mMenuAdapter.notifyDataSetChanged();
                    }
                }
                // Item 0 passes a login check and then opens the reason dialog, which is built
                // once from CommonUtil.getReportMenuList and reuses the same reason listener.
                // Other positions would go straight to reportListener, but this menu is built with
                // a single item.
                mReportMenuDialog.mOnMenuItemClickListener = new WtMenuDialog.OnMenuItemClickListener() {
                    @Override
                    public void onItemClick(WtMenuDialog dialog, int position, int id) {
                        if (position == 0) {
                            if (!IntentUtil.ensureLoginDialog(mContext, "15")) {
                                return;
                            }
                            // 举报
                            if (mReportReasonDialog == null) {
                                mReportReasonDialog = new WtMenuDialog(mContext);
                                mReportReasonDialog.setMenuList(CommonUtil.getReportMenuList());
                            }
                            mReportReasonDialog.mOnMenuItemClickListener = reportListener;
                            mReportReasonDialog.show();
                        } else if (reportListener != null) {
                            reportListener.onItemClick(dialog, position, id);
                        }
                    }
                };
                mReportMenuDialog.show();
            }

        } else if (itemId == R.id.videoArea) {
            // 视频区域
            if (topicModel.isForwardTopic()) {
                // A forwarded post plays the original topic's video rather than the forwarding
                // post's.
                IntentUtil.gotoTopicVideoActivity(mContext, topicModel.getOriginTopic());
            } else {
                IntentUtil.gotoTopicVideoActivity(mContext, topicModel);
            }
        } else if (itemId == R.id.topicForwardArea) {
            // 转发
            if (!IntentUtil.ensureLoginDialog(mContext, "14")) {
                return;
            }
            // A forward button with alpha below 1 is treated as disabled, so the tap is ignored.
            if (view.getAlpha() < 1) {
                return;
            }
            WtForwardDialog mForwardDialog = new WtForwardDialog(mContext, view);
            // Dialog position 0 forwards at once, 1 opens the forward publish page and 2 opens
            // third-party sharing. On a successful fast forward the local forward count rises by
            // one, for example from 5 to 6, before the list is redrawn.
            mForwardDialog.mOnForwardClickListener = new WtForwardDialog.OnForwardClickListener() {
                @Override
                public void onItemClick(int position) {
                    if (position == 0) {
                        // 直接转发
                        ContentForwardTask.executeFastForward(topicModel, new ICallback() {
                            @Override
                            public void run(int status, String message, Object result) {
                                if (status == 1) {
                                    JSONUtil.showMiddleToast(mContext.getString(R.string.wtcore_forward_success), null, false);
                                    topicModel.setForwardCount(topicModel.getForwardCount() + 1);
                                    TopicWellMainAdapter.this.notifyDataSetChanged();
                                } else {
                                    JSONUtil.show(mContext.getString(R.string.wtcore_forward_fail));
                                }
                            }
                        });
                    } else if (position == 1) {
                        // 进入转发发布页
                        IntentUtil.gotoPublishForward(mContext, topicModel);
                    } else if (position == 2) {
                        // 分享到第三方
                        WtShareThirdDialog shareDialog = new WtShareThirdDialog(mContext, topicModel);
                        shareDialog.show();
                    }
                }
            };
            mForwardDialog.show();
        } else if (itemId == R.id.topicMiddleContentArea) {
            // 内容
            if (topicModel.isForwardTopic()) {
                // This works the same way as the topicContent branch: forwarded posts open a valid
                // original, and other posts open themselves.
                if (!CrashUtil.isValid(topicModel.getOriginTopic())) {
                    return;
                }
                IntentUtil.gotoTopicDetailInternal(mContext, topicModel.getOriginTopic(), position, false);
            } else {
                IntentUtil.gotoTopicDetailInternal(mContext, topicModel, position, false);
            }
        } else if (itemId == R.id.topicContentForward) {
            // 转发的内容
            IntentUtil.gotoTopicDetailInternal(mContext, topicModel, position, false);
        } else if (itemId == R.id.say_hello) {
            //打招呼
            if (!IntentUtil.ensureLoginDialog(mContext, "16")) {
                return;
            }
            // An empty author uhid fails at once with a toast, and no message is sent.
            String uhid = topicModel.getUser().getUhid();
            if (TextUtils.isEmpty(uhid)) {
                JSONUtil.show(R.string.say_hello_failed);
            } else {
                // A greeting text is chosen from sayHelloTextList and packed through convertToGift
                // with its other three arguments null. It is then sent as a custom message
                // straight to the author's uhid, with no group id and no offline push info.
                String helloText = GetAllSayHelloTextHelper.selectOneText(sayHelloTextList);
                CustomMessageData sayGreetingData = new CustomMessageData("callGift");
                byte[] dict = sayGreetingData.convertToGift(null, null, null, helloText);
                V2TIMMessage msg = V2TIMManager.getMessageManager().createCustomMessage(dict);
                V2TIMManager.getMessageManager().sendMessage(msg, uhid, null, 0, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                        JSONUtil.show(R.string.say_hello_success);
                        // The topic that was tapped is marked as greeted, wherever it now sits in
                        // the list.
                        topicModel.setCalled(true);
                        sayHelloAnim(view);
                        TopicWellMainAdapter.this.notifyDataSetChanged();
                        GeneratedOutlineSupport.outline47(RxBus.rxBus);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        JSONUtil.show(R.string.say_hello_failed);
                        RxBus.rxBus.send(new ComplainActionInfo(String.valueOf(code)));
                        // Every failure shows a toast and posts the error code as a string in a
                        // ComplainActionInfo on RxBus. Code 120001 also opens a RechargeDialog
                        // with argument 3.
                        if (code == 120001) {
                            new RechargeDialog(mContext, 3).show();
                        }
                    }

                    @Override
                    public void onProgress(int progress) {

                    }
                });
            }
        }
    }

    /**
     * A single confirm dialog is kept and only its callback is replaced on each call, so its text
     * and buttons are set just once.
     */
    private void confirmDelete(final ICallback callback) {
        if (mConfirmDeleteDialog == null) {
            mConfirmDeleteDialog = new WtAlertDialog(mContext);
            mConfirmDeleteDialog.mContent = getString(R.string.wtcore_confirm_delete_topic);
            mConfirmDeleteDialog.mButtonYes = getString(R.string.wtcore_confirm);
            mConfirmDeleteDialog.mButtonNo = getString(R.string.wtcore_cancel);
        }
        mConfirmDeleteDialog.mCallback = callback;
        mConfirmDeleteDialog.show();
    }

    /**
     * On success, the row is removed only if the item now at the saved position is the very same
     * topic object. If the list shifted while the request ran, for example after a refresh put
     * another post at that index, nothing is removed and nothing is refreshed.
     */
    private void deleteTopic(final TopicModel topicModel, final int position) {
        DeleteTopicTask.deleteTopic(topicModel, new ICallback() {
            @Override
            public void run(int status, String message, Object result) {
                if (status == 1) {
                    JSONUtil.show(R.string.wtcore_delete_success);
                    WtListAdapterModel model = mAdapterModel;
                    Object listItem = model.getItem(position);
                    if (listItem instanceof BaseListItem && ((BaseListItem) listItem).getEntity() == topicModel) {
                        model.remove(position);
                        TopicWellMainAdapter.this.notifyDataSetChanged();
                    }
                } else {
                    JSONUtil.show(R.string.wtcore_delete_failed);
                }
            }
        });
    }

    /**
     * Scales the tag holder's sayHelloIcon from 0.2 to 1 on both axes together, over 300 ms with
     * an overshoot tension of 5. It returns early when the view has no tag.
     */
    private void sayHelloAnim(View view) {
        ViewHolder holder = (ViewHolder) view.getTag();
        if (holder == null) {
            return;
        }
        ObjectAnimator hInfoDy = ObjectAnimator.ofFloat(holder.sayHelloIcon, View.SCALE_Y, 0.2f, 1f);
        OvershootInterpolator interpolator = new OvershootInterpolator(5f);
        hInfoDy.setDuration(300);
        hInfoDy.setInterpolator(interpolator);
        ObjectAnimator yAnimator = ObjectAnimator.ofFloat(holder.sayHelloIcon, View.SCALE_X, 0.2f, 1f);
        yAnimator.setDuration(300);
        yAnimator.setInterpolator(interpolator);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            // On cancel both scales are set back to 1, so the icon is not left part-shrunk.
            @Override
            public void onAnimationCancel(Animator animation) {
                holder.sayHelloIcon.setScaleY(1);
                holder.sayHelloIcon.setScaleX(1);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet.playTogether(hInfoDy, yAnimator);
        animatorSet.start();
    }

    /**
     * Extends TopicViewHolder so one holder type serves both row kinds: post rows use the
     * inherited fields and well cards use the five fields declared here.
     */
    public class ViewHolder extends TopicViewHolder {
        public ImageView wellInfoBg;        // 背景
        public ImageView wellAvatar;        // 图标
        public TextView wellTitle;         // 主标题
        public WtContentView wellSubTitle;      // 副标题
        public TextView wellSummaryText;   // 阅读量与帖子数
    }
}
