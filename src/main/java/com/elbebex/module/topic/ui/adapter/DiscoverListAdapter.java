/*
 * Backs a discover feed list that has two kinds of rows: topic rows (view type 0) and a search row
 * (view type 1). getView inflates a row or reuses a recycled one, keeps a ViewHolder in the view's
 * tag, and binds each clickable child to a BaseAdapter.ClickListener that holds the row position.
 * onViewClick finds the row in the model again and dispatches on the clicked view's id to follow,
 * like, forward, menu, say-hello or navigation actions. Follow and like change the model and the
 * view before the request and undo the change with notifyDataSetChanged if the request fails. The
 * say-hello texts come in through an RxBus subscription made in the constructor, and the helper
 * listener classes reuse dialog fields kept here.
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
import android.util.Log;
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
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.base.rxbus.RxBus;
import com.elbebex.module.core.common.adapter.BaseAdapter;
import com.elbebex.module.core.common.adapter.WtListAdapterNew;
import com.elbebex.module.core.common.task.ContentForwardTask;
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
import com.elbebex.module.topic.helper.DiscoverTopicMenuClickListener;
import com.elbebex.module.topic.model.TopicListType;
import com.elbebex.module.topic.task.LikeTask;
import com.elbebex.module.topic.ui.adapter.holder.TopicViewHolder;
import com.elbebex.module.topic.ui.adapter.model.DiscoverListAdapterModel;
import com.elbebex.module.topic.ui.view.FourSuperTopicLayout;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * mAdapterModel, mContext and mLayoutInflater come from WtListAdapterNew; the model supplies the
 * row objects for both view types.
 */
public class DiscoverListAdapter extends WtListAdapterNew<DiscoverListAdapterModel> {

    /**
     * Read once in the constructor and passed unchanged to every topic row binding.
     */
    public int mVideoWidth;

    public WtMenuDialog mDeleteMenuDialog;
    /**
     * Created lazily and reused by DiscoverDeleteMenuClickListener, which swaps its callback
     * before each show.
     */
    public WtAlertDialog mConfirmDeleteDialog;
    /**
     * Not assigned in this class. When it equals HOT, tapping a followed user's button does
     * nothing. It also picks scene "1" or "2" for the comment-show event.
     */
    public TopicListType mTopicListType;
    public WtAlertDialog cancelFollowConfirmDialog;
    /**
     * Stays null until the SayHelloTextModel event arrives and is passed as is to selectOneText.
     */
    public List<String> sayHelloTextList;

    public DiscoverListAdapter(Fragment fragment, DiscoverListAdapterModel adapterModel) {
        super(fragment.getActivity(), adapterModel);
        this.mVideoWidth = JSONUtil.getVideoMaxWidth();
        // The subscription is tied to the fragment's activity and is made before
        // getAllSayHelloList is called, so a result sent on the bus in reply reaches this
        // consumer.
        RxBus.rxBus.subscribeEvent(fragment.getActivity(), SayHelloTextModel.class, new Consumer<SayHelloTextModel>() {
            @Override
            public void accept(SayHelloTextModel sayHelloTextModel) throws Throwable {
                sayHelloTextList = sayHelloTextModel.getTextList();
            }
        });
        GetAllSayHelloTextHelper.getAllSayHelloList();
    }

    @Override
    public int getViewTypeCount() {
        // Must match the two type values that getView handles: 0 for a topic row and 1 for the
        // search row.
        return 2;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so item ids do not tell rows apart.
        return 0;
    }

    /**
     * Returns null when there is no model or the row at position is not a topic (for example the
     * search row), so callers must check the result.
     */
    public TopicModel getTopicModel(int position) {
        Object itemObj = mAdapterModel == null ? null : mAdapterModel.getItem(position);

        if (itemObj instanceof TopicModel) {
            return (TopicModel) itemObj;
        }

        return null;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The type decides both which layout is inflated and which binding branch runs below.
        int type = getItemViewType(position);
        ViewHolder holder;

        // A holder is built only for a fresh view. Recycled views bring their holder back through
        // the tag, and the list hands back only views of the same type, so the cast below matches.
        if (convertView == null) {
            holder = new ViewHolder();
            switch (type) {
                case 0: // topic item
                    convertView = holder.initTopicView(mLayoutInflater);
                    break;

                case 1: // search item
                    // The search row is inflated with no parent, and its views are looked up once
                    // here and kept in the holder.
                    convertView  = mLayoutInflater.inflate(R.layout.wttopic_topic_search_item, null);
                    holder.searchButton = convertView.findViewById(R.id.wtcore_search_bar_layout);
                    holder.searchButtonDark = convertView.findViewById(R.id.wtcore_search_bar_dark_layout);
                    holder.moreHotTopicBtn = (TextView) convertView.findViewById(R.id.moreHotTopicWell);
                    holder.superTopicLayout = (FourSuperTopicLayout) convertView.findViewById(R.id.fourSuperTopicLayout);
                    // Each hint text view is searched for inside its own bar layout, the light one
                    // and the dark one.
                    holder.searchButtonText = (TextView) holder.searchButton.findViewById(R.id.searchButton);
                    holder.searchButtonTextDark = (TextView) holder.searchButtonDark.findViewById(R.id.searchButtonDark);
                    break;
            }
            convertView.setTag(holder);
        }
        else
        {
            holder = (ViewHolder)convertView.getTag();
        }

        // A new listener is made on every bind, so a recycled view reports the position it is
        // showing now and not the one it first showed.
        BaseAdapter.ClickListener listener = new BaseAdapter.ClickListener(position);
        switch (type) {
            case 0: // topic item
                TopicModel topicModel = getTopicModel(position);
                // HOT is always passed to the row binding, whatever mTopicListType holds.
                holder.initTopicData(mContext, topicModel, TopicListType.HOT, mVideoWidth,
                        listener);

                break;

            case 1: // search item
                holder.searchButtonDark.setOnClickListener(listener);
                holder.searchButton.setOnClickListener(listener);
                holder.moreHotTopicBtn.setOnClickListener(listener);

                // Only one search bar is visible at a time: the dark one when the user is logged
                // in, the light one otherwise.
                if (ContentJobSchedulerHelper.isUserLogin()) {
                    holder.searchButtonDark.setVisibility(View.VISIBLE);
                    holder.searchButton.setVisibility(View.GONE);
                } else {
                    holder.searchButtonDark.setVisibility(View.GONE);
                    holder.searchButton.setVisibility(View.VISIBLE);
                }

                // Type 1 rows are read as SearchModel. Its content sets the hint and is also
                // checked for the hot-topic button.
                DiscoverListAdapterModel.SearchModel searchModel = (DiscoverListAdapterModel.SearchModel) (mAdapterModel == null
                        ? null
                        : mAdapterModel.getItem(position));
                if (ContentJobSchedulerHelper.isUserLogin() && !TextUtils.isEmpty(searchModel.getContent())) {
                    holder.moreHotTopicBtn.setVisibility(View.VISIBLE);
                    holder.superTopicLayout.setVisibility(View.GONE);
                } else {
                    holder.moreHotTopicBtn.setVisibility(View.VISIBLE);
                    holder.superTopicLayout.setVisibility(View.GONE);
                }

                // For example, content "cats" gives the topic_everyone_search text followed by
                // "cats". Empty content keeps the plain wtcore_search text.
                String searchHint = getString(R.string.wtcore_search);
                if (!TextUtils.isEmpty(searchModel.getContent())) {
                    searchHint = getString(R.string.topic_everyone_search) + searchModel.getContent();
                }
                // Each hint view is written only if it was found in the layout.
                if (holder.searchButtonTextDark != null) {
                    holder.searchButtonTextDark.setText(searchHint);
                }
                if (holder.searchButtonText != null) {
                    holder.searchButtonText.setText(searchHint);
                }

                break;
        }

        return convertView;
    }

    @Override
    public void onViewClick(final View view, final int position) {
        // The row is looked up again at click time. A click on a row that is neither a TopicModel
        // nor a SearchModel is ignored.
        Object itemObj = mAdapterModel == null ? null : mAdapterModel.getItem(position);

        if (itemObj instanceof TopicModel) {
            final TopicModel topicModel = (TopicModel) itemObj;
            int id = view.getId();

            if (id == R.id.followBtn) {
                // Each action goes on only when ensureLoginDialog returns true. Each action passes
                // its own string code: "5", "8", "6", "14" or "16".
                if (IntentUtil.ensureLoginDialog(mContext, "5")) {
                    boolean followed = CrashUtil.isFollowed(topicModel.getUser());
                    if (followed) {
                        // In the HOT list a followed button is left alone. Elsewhere the unfollow
                        // is applied at once and rolled back on failure.
                        if (mTopicListType != TopicListType.HOT) {
                            // The button is redrawn directly, so on failure the state is reset and
                            // notifyDataSetChanged redraws the button from the model.
                            CrashUtil.setFollowUserState(topicModel.getUser(), false);
                            TopicViewHolder.setFollowBtn(mContext, (TextView) view, false);

                            FollowUserTask.unFollowUser(topicModel.getUser().getUhid(),
                                    new ICallback() {
                                        @Override
                                        public void run(int status, String msg, Object obj) {
                                            if (status != 1) {
                                                JSONUtil.show(R.string.topic_string_unfollow_user_failed);
                                                CrashUtil.setFollowUserState(topicModel.getUser(), true);
                                                notifyDataSetChanged();
                                            }
                                        }
                                    });
                        }
                    } else {
                        // The follow follows the same pattern: log the event, mark followed and
                        // redraw the button, then send the request. A failed request resets the
                        // state and redraws.
                        EventUtil.onEventExtra("st_atn_clk", EventUtil.getSceneUidExt("1", topicModel.getUser().getUhid()));

                        CrashUtil.setFollowUserState(topicModel.getUser(), true);
                        TopicViewHolder.setFollowBtn(mContext, (TextView) view, true);
                        FollowUserTask.followUser(topicModel.getUser().getUhid(),
                                new ICallback() {
                                    @Override
                                    public void run(int status, String msg, Object obj) {
                                        if (status != 1) {
                                            JSONUtil.show(R.string.topic_string_follow_user_failed);
                                            CrashUtil.setFollowUserState(topicModel.getUser(), false);
                                            notifyDataSetChanged();
                                        }
                                    }
                                });
                    }
                }
            } else if (id == R.id.videoArea) {
                EventUtil.onEventPicVideoClick("1", String.valueOf(topicModel.getTopicId()), "2");
                // A forwarded topic plays the original topic's video. A plain topic plays its own.
                if (topicModel.isForwardTopic()) {
                    IntentUtil.gotoTopicVideoActivity(mContext, topicModel.getOriginTopic());
                } else {
                    IntentUtil.gotoTopicVideoActivity(mContext, topicModel);
                }
            } else if (id == R.id.topicLikeArea) {
                // The like event is logged before the login check, so it is recorded even when the
                // login dialog stops the action.
                EventUtil.onEventExtra("st_like_clk", EventUtil.getSceneExt("1"));
                final Context context = mContext;
                if (IntentUtil.ensureLoginDialog(context, "8")) {
                    // before redraws the count, icon and colour from the model's isLiked and like
                    // count. after redraws from the model only when resultCode is not 1.
                    LikeTask.likeOrCancelLike(topicModel, new LikeTask.LikeCallback() {
                        @Override
                        public void before(TopicModel topicModel, boolean isLike) {
                            // This relies on the clicked like area carrying the row's holder as
                            // its tag.
                            TopicViewHolder holder = (ViewHolder) view.getTag();
                            // A count of 0 shows the wtcore_like text in place of "0". Positive
                            // counts are formatted by getDisplayNumber2.
                            holder.likeCount.setText(topicModel.getLikeCount() > 0 ? StringUtil.getDisplayNumber2(topicModel.getLikeCount()) : mContext.getString(R.string.wtcore_like));
                            if (topicModel.isLiked()) {
                                if (context instanceof Activity) {
                                    JSONUtil.clickLike((Activity) context, holder.topicConvertView);
                                }

                                // This message is sent through BaseApplication only when the topic
                                // ends up liked, not on unlike.
                                Message mgs = Message.obtain();
                                mgs.what = 12301;
                                BaseApplication.dispatch(mgs);

                                holder.likeImage.setImageResource(R.drawable.wtcore_icon_like_pressed);
                                holder.likeCount.setTextColor(mContext.getResources().getColor(R.color.wtcore_primary_focus_red));
                            } else {
                                holder.likeImage.setImageResource(R.drawable.wtcore_icon_like);
                                holder.likeCount.setTextColor(-7171438);
                            }
                        }

                        @Override
                        public void after(int resultCode, TopicModel topicModel, boolean isLike) {
                            if (resultCode != 1) {
                                notifyDataSetChanged();
                            }
                        }

                    });
                }
            } else if (id == R.id.topicContent) {
                // For a forwarded topic the detail page opens on the original topic, and nothing
                // happens when CrashUtil.isValid rejects that original.
                if (topicModel.isForwardTopic()) {
                    if (CrashUtil.isValid(topicModel.getOriginTopic())) {
                        IntentUtil.gotoTopicDetailInternal(mContext, topicModel.getOriginTopic(), position, false);
                    }
                } else {
                    IntentUtil.gotoTopicDetailInternal(mContext, topicModel, position, false);
                }
            } else if (id == R.id.topicContentForward) {
                // The forwarded-content area opens the forwarding topic itself, while topicContent
                // opens the original.
                IntentUtil.gotoTopicDetailInternal(mContext, topicModel, position, false);
            } else if (id == R.id.topicCommentArea) {
                EventUtil.onEventExtra("st_cmt_clk", EventUtil.getSceneExt("1"));
                if (IntentUtil.ensureLoginDialog(mContext, "6")) {
                    // With no comments yet, the item button listener handles the tap (if one is
                    // set) in place of the detail page. Otherwise the detail page opens with its
                    // last argument set to true.
                    if (topicModel.getCommentCount() == 0) {
                        if (mOnItemButtonClickListener != null) {
                            EventUtil.onEventExtra("st_cmt_show", EventUtil.getSceneExt(mTopicListType == TopicListType.HOT ? "1" : "2"));
                            mOnItemButtonClickListener.onItemButtonClick(view, position);
                        }
                    } else {
                        IntentUtil.gotoTopicDetailInternal(mContext, topicModel, position, true);
                    }
                }
            } else if (id == R.id.topicMiddleContentArea) {
                EventUtil.onEventExtra("st_content_forward_clk", EventUtil.getSceneExt("1"));
                if (topicModel.isForwardTopic()) {
                    if (CrashUtil.isValid(topicModel.getOriginTopic())) {
                        IntentUtil.gotoTopicDetailInternal(mContext, topicModel.getOriginTopic(), position, false);
                    }
                } else {
                    IntentUtil.gotoTopicDetailInternal(mContext, topicModel, position, false);
                }
            } else if (id == R.id.topicForwardArea) {
                if (IntentUtil.ensureLoginDialog(mContext, "14")) {
                    // An area with alpha below 1 is treated as disabled. This is checked only
                    // after the login check passes.
                    if (view.getAlpha() < 1) {
                        return;
                    }

                    WtForwardDialog forwardDialog = new WtForwardDialog(mContext, view);
                    forwardDialog.mOnForwardClickListener = new WtForwardDialog.OnForwardClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            // Here position is the chosen dialog entry, which hides the row
                            // position: 0 is quick forward, 1 is publish forward, 2 is share.
                            if (position == 0){
                                EventUtil.onEventExtra("st_forwardquick_clk", EventUtil.getSceneExt("1"));
                                ContentForwardTask.executeFastForward(topicModel, new ICallback() {
                                    @Override
                                    public void run(int code, String message, Object result) {
                                        if (code == 1) {
                                            JSONUtil.showMiddleToast(mContext.getString(R.string.wtcore_forward_success), null, false);
                                            // On success the count goes up by one only in the
                                            // local model (for example 4 becomes 5) and the rows
                                            // are redrawn. A failure only shows a toast.
                                            topicModel.setForwardCount(topicModel.getForwardCount() + 1);
                                            notifyDataSetChanged();
                                        } else {
                                            JSONUtil.show(mContext.getString(R.string.wtcore_forward_fail));
                                        }
                                    }
                                });
                            }
                            else if (position == 1)
                            {
                                EventUtil.onEventExtra("st_forward_clk", EventUtil.getSceneExt("1"));
                                IntentUtil.gotoPublishForward(mContext, topicModel);
                            }
                            else if (position == 2)
                            {
                                EventUtil.onEventExtra("st_sha_clk", EventUtil.getSceneExt("1"));
                                WtShareThirdDialog shareDialog = new WtShareThirdDialog(mContext, topicModel);
                                // This scene value marks the share as coming from this feed, the
                                // same "1" used in the other events here.
                                shareDialog.mEventScent = "1";
                                shareDialog.show();
                            }
                        }
                    };
                    forwardDialog.show();
                }
            } else if (id == R.id.topicMenu) {
                EventUtil.onEventExtra("st_feed_more_clk", null);
                Log.d("test", "onclick top menu");
                // The event is logged before the menu is built by showMenuDialog.
                showMenuDialog(view, position, topicModel);
            } else if (id == R.id.say_hello) {
                if (IntentUtil.ensureLoginDialog(mContext, "16")) {
                    // The message goes to the topic author's uhid. An empty id shows the failure
                    // toast and sends nothing.
                    String target = topicModel.getUser().getUhid();
                    if (TextUtils.isEmpty(target)) {
                        JSONUtil.show(R.string.say_hello_failed);
                        return;
                    }
                    // The text is chosen from sayHelloTextList, which may still be null if the
                    // RxBus event has not arrived.
                    String text = GetAllSayHelloTextHelper.selectOneText(sayHelloTextList);
                    // This is a custom "callGift" message in which only the text is filled in; the
                    // other gift fields are null.
                    V2TIMMessage message = V2TIMManager.getMessageManager().createCustomMessage(
                            new CustomMessageData("callGift").convertToGift(null, null, null, text));
                    // The message is sent one-to-one to target: group id null, priority 0,
                    // onlineUserOnly false, no offline push info.
                    V2TIMManager.getMessageManager().sendMessage(message, target, null, 0, false, null,
                            new V2TIMSendCallback<V2TIMMessage>() {
                                @Override
                                public void onError(final int code, String desc) {
                                    // Every error shows a toast and sends the error code as a
                                    // string in a ComplainActionInfo. Code 120001 also opens a
                                    // RechargeDialog.
                                    JSONUtil.show(R.string.say_hello_failed);
                                    RxBus.rxBus.send(new ComplainActionInfo(String.valueOf(code)));
                                    if (code == 120001) {
                                        new RechargeDialog(mContext, 3).show();
                                    }
                                }

                                @Override
                                public void onSuccess(V2TIMMessage v2TIMMessage) {
                                    JSONUtil.show(R.string.say_hello_success);
                                    // The clicked topic is marked, whatever position it holds
                                    // when the callback fires.
                                    TopicModel topic = topicModel;
                                    if (topic != null) {
                                        topic.setCalled(true);
                                    }
                                    // The clicked view's icon is animated first.
                                    // notifyDataSetChanged then rebinds the rows from the model
                                    // that now has called set.
                                    setSayHelloClickView(view);
                                    notifyDataSetChanged();
                                    GeneratedOutlineSupport.outline47(RxBus.rxBus);
                                }

                                @Override
                                public void onProgress(int progress) {
                                }
                            });
                }
            } else if (id == R.id.userAvatar || id == R.id.userName || id == R.id.createTime) {
                // The avatar, name and time all open the author's home page. Only the logged event
                // differs: avatar taps log st_head_clk, the other two log st_name_clk.
                IntentUtil.gotoUserHomePage(mContext, topicModel.getUser());
                if (view.getId() == R.id.userAvatar) {
                    EventUtil.onEventExtra("st_head_clk", EventUtil.getSceneExt("1"));
                } else {
                    EventUtil.onEventExtra("st_name_clk", EventUtil.getSceneExt("1"));
                }
            }
        }
        else if (itemObj instanceof DiscoverListAdapterModel.SearchModel)
        {
            int id = view.getId();
            // On the search row, either search bar opens the common search, and the more-hot-topic
            // button opens the hot list.
            if (id == R.id.wtcore_search_bar_layout || id == R.id.wtcore_search_bar_dark_layout) {
                IntentUtil.gotoCommonSearchActivity(mContext);
            } else if (id == R.id.moreHotTopicWell) {
                IntentUtil.gotoHotWellList(mContext);
            }
        }
    }

    /**
     * Pops sayHelloIcon by scaling both axes from 0.2 to 1.0 over 300 ms.
     * OvershootInterpolator(5f) carries the scale past 1.0 before it settles. Nothing happens when
     * the view has no holder tag.
     */
    private void setSayHelloClickView(View view) {
        final ViewHolder vh = (ViewHolder) view.getTag();
        if (vh != null) {
            ObjectAnimator a1 = ObjectAnimator.ofFloat(vh.sayHelloIcon, View.SCALE_Y, 0.2f,
                    1.0f);
            a1.setInterpolator(new OvershootInterpolator(5f));
            a1.setDuration(300);
            ObjectAnimator a2 =
                    ObjectAnimator.ofFloat(vh.sayHelloIcon, View.SCALE_X, 0.2f, 1.0f);
            a2.setDuration(300);
            a2.setInterpolator(new OvershootInterpolator(5f));
            AnimatorSet set = new AnimatorSet();
            // On cancel the scale is forced back to 1.0 so the icon is not left part-way shrunk.
            // The other callbacks do nothing.
            set.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationCancel(Animator arg0) {
                    vh.sayHelloIcon.setScaleY(1.0f);
                    vh.sayHelloIcon.setScaleX(1.0f);
                }

                @Override
                public void onAnimationEnd(Animator arg0) {

                }

                @Override
                public void onAnimationRepeat(Animator arg0) {

                }

                @Override
                public void onAnimationStart(Animator arg0) {

                }
            });
            // Both axis animators run together so the icon grows evenly.
            set.playTogether(a1, a2);
            set.start();
        }
    }

    /**
     * One holder type serves both rows. Topic rows use the fields inherited from TopicViewHolder,
     * and the search fields below are set only on search rows.
     */
    public static class ViewHolder extends TopicViewHolder {
        public View searchButton;
        public View searchButtonDark;
        public TextView searchButtonText;
        public TextView searchButtonTextDark;
        public TextView moreHotTopicBtn;
        public FourSuperTopicLayout superTopicLayout;
    }

    /**
     * The current user's own topic offers delete. Other topics offer remove-fan (only when
     * CrashUtil.isFans) and not-interested. Report always comes last. Item ids 6, 3, 7 and 5 identify
     * these choices to the click listener.
     */
    private void showMenuDialog(View anchorView, final int position, final TopicModel topicModel) {
        Log.d("test", "oshowMenuDialog");
        // The callback holds this adapter and the topic and is handed to the menu click listener
        // for the chosen action.
        DiscoverTopicMenuCallback menuCallback = new DiscoverTopicMenuCallback(this, topicModel);

        WtMenuDialog menuDialog = new WtMenuDialog(mContext, 2);
        ArrayList<WtMenuDialog.MenuItem> menuList = new ArrayList<WtMenuDialog.MenuItem>();
        WtUser user = topicModel.getUser();
        String curUser = ContentJobSchedulerHelper.getUHID();
        // The topic counts as the user's own only when its author's uhid equals the current
        // user's. A null author falls into the other branch.
        if (null != user && TextUtils.equals(user.getUhid(), curUser)) {
            menuList.add(new WtMenuDialog.MenuItem(6, mContext.getString(R.string.wtcore_delete)));
        } else {
            if (CrashUtil.isFans(topicModel.getUser())) {
                menuList.add(new WtMenuDialog.MenuItem(3, mContext.getString(R.string.wttopic_user_remove_fans)));
            }
            menuList.add(new WtMenuDialog.MenuItem(7, mContext.getString(R.string.wtcore_uninteresting)));
        }
        // Report is the only item built with the extra argument 2.
        menuList.add(new WtMenuDialog.MenuItem(5,
                mContext.getString(R.string.wtcore_report), 2));
        menuDialog.mMenuList = menuList;
        // The list is assigned after the dialog is built, so an existing menu adapter is refreshed
        // to show it.
        android.widget.BaseAdapter menuAdapter = menuDialog.mMenuAdapter;
        if (menuAdapter != null) {
            menuAdapter.notifyDataSetChanged();
        }
        // The listener gets the topic, the menu callback and the row position that was clicked.
        menuDialog.mOnMenuItemClickListener = new DiscoverTopicMenuClickListener(topicModel, menuCallback, position);

        menuDialog.show();
    }
}
