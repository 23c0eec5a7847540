/*
 * Binds a list of three row types for finding friends: type 0 is a search bar, type 1 a row of hot
 * users with a follow-all button, and type 2 a target user shown together with an origin user.
 * getView inflates each type once and caches its views in a ViewHolder. Every click goes through a
 * BaseAdapter.ClickListener that carries the row position to onViewClick, which dispatches on the
 * same view type and on the clicked view id. Follow and unfollow change the user's state and the
 * row's views first, then send the request; FollowUserCallback, UnfollowUserCallback and the
 * follow-all callback put the state back on failure. Removing a recommendation is handed to an
 * outside OnRemoveRecommendFollowListener.
 */
package com.elbebex.module.user.contacts.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.common.LoadType;
import com.elbebex.module.core.common.adapter.BaseAdapter;
import com.elbebex.module.core.common.adapter.WtBaseAdapter;
import com.elbebex.module.core.common.adapter.WtListAdapterModel;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.FaceSmileUtil;
import com.elbebex.module.core.utils.ImageLoaderUtil;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.utils.StringUtil;
import com.elbebex.module.core.widget.RoundStrokeImageView;
import com.elbebex.module.core.widget.WtAlertDialog;
import com.elbebex.module.core.widget.WtMenuDialog;
import com.elbebex.module.user.R;
import com.elbebex.module.user.contacts.adapter.model.FindAddFriendAdapterModel;
import com.elbebex.module.user.contacts.model.FollowEventModel;
import com.elbebex.module.user.contacts.task.FollowMultiTask;
import com.elbebex.module.user.contacts.widget.FiveUsersShowView;

import java.util.ArrayList;
import java.util.List;

public class FindAddFriendAdapter extends WtBaseAdapter<WtListAdapterModel> {
    /**
     * Format for the follow-all label, filled with the hot-user count; it is read from resources
     * once, in the constructor.
     */
    public String mAttnFormat;

    public FindAddFriendAdapter(Context context, WtListAdapterModel adapterModel) {
        super(context, adapterModel);
        mAttnFormat = context.getString(R.string.wtuser_user_hot_user_attn);
    }

    @Override
    public int getViewTypeCount() {
        // Must cover every value getItemViewType returns, because getView builds layouts only for
        // 0, 1 and 2. Any other type would reach setTag with a null convertView.
        return 3;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int viewType = getItemViewType(position);
        ViewHolder vh;
        // A recycled convertView already carries its ViewHolder in its tag, so only a fresh view
        // is inflated. ListView reuses a view only for the same view type, so the cached holder
        // has the fields that type needs.
        if (convertView == null) {
            vh = new ViewHolder();
            switch (viewType) {
                case 0:
                    convertView = mLayoutInflater.inflate(R.layout.wtcore_search_bar_layout, null);
                    vh.searchButton = (TextView) convertView.findViewById(R.id.searchButton);
                    vh.searchButton.setText(R.string.wtuser_user_find_people_you_like);
                    break;
                case 1:
                    convertView = mLayoutInflater.inflate(R.layout.wtuser_friend_state_hotuser_item, null);
                    vh.fiveUserView = (FiveUsersShowView) convertView.findViewById(R.id.fiveUserShowView);
                    vh.hotUserMore = (TextView) convertView.findViewById(R.id.top_title_right_btn);
                    vh.attnAboveUser = (TextView) convertView.findViewById(R.id.friendStateAttnBtn);
                    break;
                case 2:
                    convertView = mLayoutInflater.inflate(R.layout.wtuser_friend_state_item, null);
                    vh.topDivider = convertView.findViewById(R.id.topDivider);
                    vh.topTitle = convertView.findViewById(R.id.friendStateTitle);
                    vh.titleDetail = (TextView) convertView.findViewById(R.id.friendStateDetail);
                    vh.itemMenu = convertView.findViewById(R.id.itemMenu);
                    vh.itemClickLayout = convertView.findViewById(R.id.itemLayout);
                    vh.userAvatar = (RoundStrokeImageView) convertView.findViewById(R.id.userAvatar);
                    vh.userName = (TextView) convertView.findViewById(R.id.userName);
                    vh.line1 = (TextView) convertView.findViewById(R.id.line1);
                    vh.line2 = (TextView) convertView.findViewById(R.id.line2);
                    vh.userRelation = convertView.findViewById(R.id.userRelation);
                    vh.userRelationImage = (ImageView) convertView.findViewById(R.id.userRelationImage);
                    vh.userRelationText = (TextView) convertView.findViewById(R.id.userRelationText);

                    break;
            }
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        // item stays null when there is no adapter model; the type 1 and 2 branches cast and
        // dereference it, so those rows need a model.
        Object item = null;
        WtListAdapterModel adapterModel = this.mAdapterModel;
        if (adapterModel != null) {
            item = adapterModel.getItem(position);
        }
        // A new listener is made on each bind, holding the current position, so a recycled view
        // reports the row it now shows.
        BaseAdapter.ClickListener clickListener = new BaseAdapter.ClickListener(position);
        switch (viewType) {
            case 0:
                vh.searchButton.setOnClickListener(clickListener);
                break;
            case 1:
                // The hot-user list drives both the five-user strip and the count in the label;
                // for example, a list of 5 users fills mAttnFormat with 5.
                FindAddFriendAdapterModel.HotUserInfo hotUserModel = (FindAddFriendAdapterModel.HotUserInfo) item;
                List<WtUser> hotUserList = hotUserModel.hotUserList;
                vh.fiveUserView.setFiveUserList(hotUserList);
                vh.fiveUserView.setFiveUserClickListener(new FiveUserClickListener());
                vh.hotUserMore.setOnClickListener(clickListener);
                // When unAttnNewHotUser is true the button shows the count in orange as an active
                // follow-all. When it is false it shows the plain followed label in grey
                // 0xFF777777, which onViewClick treats as already done.
                if (hotUserModel.unAttnNewHotUser) {
                    vh.attnAboveUser.setText(String.format(mAttnFormat, hotUserList.size()));
                    vh.attnAboveUser.setTextColor(mContext.getResources().getColor(R.color.wtcore_primary_base_orange));
                } else {
                    vh.attnAboveUser.setText(R.string.wtcore_relation_attention);
                    vh.attnAboveUser.setTextColor(0xFF777777);
                }
                vh.attnAboveUser.setOnClickListener(clickListener);
                break;
            case 2:
                // The entity must be a FollowEventModel; this branch does not null-check it before
                // use.
                FollowEventModel userAttnModel = (FollowEventModel) ((BaseListItem) item).getEntity();

                // 头像/认证图标
                setFollowUserViewStatus(userAttnModel.getTargetUser(), vh.userRelationImage, vh.userRelationText);
                // The avatar, VIP tag and name all come from the target user; the origin user
                // appears only in the caption built below.
                ImageLoaderUtil.loadCircleAvatar(mContext, vh.userAvatar, userAttnModel.getTargetUser().getUserAvatar());
                vh.userAvatar.setVipTagInfo(userAttnModel.getTargetUser());

                vh.userName.setText(userAttnModel.getTargetUser().getUserName());
                String source = userAttnModel.getTargetUser().getUserIntroduction();
                // line1 is always made visible and line2 always hidden, so a recycled view never
                // keeps another row's state. An empty introduction falls back to a placeholder
                // string.
                vh.line1.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(source)) {
                    vh.line1.setText(source);
                } else {
                    vh.line1.setText(R.string.wtuser_no_user_introduction_2);
                }
                vh.line2.setVisibility(View.GONE);

                // The section title shows only when the row above is not a BaseListItem, which
                // marks the first user row after a different kind of row. For example, position 2
                // below a non-BaseListItem row at 1 shows the title, and position 3 below a user
                // row hides it. Position 0 has no row above and hides it.
                int previousIndex = position - 1;
                if (previousIndex >= 0) {
                    Object previousItem = getItem(previousIndex);
                    if (position != 0 && !(previousItem instanceof BaseListItem)) {
                        vh.topTitle.setVisibility(View.VISIBLE);
                    } else {
                        vh.topTitle.setVisibility(View.GONE);
                    }
                } else {
                    vh.topTitle.setVisibility(View.GONE);
                }

                WtUser attnedUser = userAttnModel.getOriginUser();
                // The caption joins the origin user's name with the target's fans count, formatted
                // by StringUtil.getDisplayNumber1. Only the origin user goes into the list passed
                // for at-mention formatting.
                String fansCountStr = StringUtil.getDisplayNumber1(userAttnModel.getTargetUser().getFansCount());
                String text = "@" + attnedUser.getUserName() + " 等" + fansCountStr + "人关注了";
                ArrayList<WtUser> users = new ArrayList<>();
                users.add(attnedUser);

                TextView textView = vh.titleDetail;
                if (!TextUtils.isEmpty(text)) {
                    final CharSequence content = JSONUtil.formatAtString(text, users);
                    // This compares references: only when formatAtString returns a different
                    // object is LinkMovementMethod installed, so its spans respond to taps.
                    // Otherwise the view keeps whatever movement method it already had.
                    if (text != content) {
                        textView.setMovementMethod(LinkMovementMethod.getInstance());
                    }
                    // Face-image formatting runs on the mention-formatted content, using the
                    // application context rather than the adapter's context.
                    textView.setText(FaceSmileUtil.formatFaceImage(BaseApplication.getAppContext(), content));
                }
                // The menu, the relation button and the row body share one listener; onViewClick
                // tells them apart by view id.
                vh.itemMenu.setOnClickListener(clickListener);
                vh.userRelation.setOnClickListener(clickListener);
                vh.itemClickLayout.setOnClickListener(clickListener);
                // The first row gets an 8dp top divider and every other row 10dp. Both branches
                // set the height, so a recycled view is always reset.
                if (position == 0) {
                    vh.topDivider.getLayoutParams().height = JSONUtil.dip2px(parent.getContext(), 8);
                } else {
                    vh.topDivider.getLayoutParams().height = JSONUtil.dip2px(parent.getContext(), 10);
                }
                break;
        }
        return convertView;
    }

    @Override
    public void onViewClick(View v, int position) {
        // position comes from the ClickListener set in getView; the item is looked up again here,
        // so it is null without a model.
        int id = v.getId();
        Object item = null;
        WtListAdapterModel adapterModel = this.mAdapterModel;
        if (adapterModel != null) {
            item = adapterModel.getItem(position);
        }
        switch (getItemViewType(position)) {
            case 0:
                // 搜索
                IntentUtil.gotoCommonSearchActivity(mContext, 1, null, null);
                break;
            case 1:
                // 热门用户
                if (id == R.id.top_title_right_btn) {
                    // 更多
                    IntentUtil.gotoRecommendFollowList(mContext);
                } else if (id == R.id.friendStateAttnBtn) {
                    // 一键关注
                    final TextView attnBtn = (TextView) v;
                    // Guard before the cast; a null item also stops here.
                    if (!(item instanceof FindAddFriendAdapterModel.HotUserInfo)) {
                        return;
                    }

                    // 正在关注中，就不用执行了
                    String attText = attnBtn.getText().toString();
                    // The button's own label serves as its state. If it already shows the followed
                    // text, set by getView or just below, the tap is ignored so the batch request
                    // is not sent again. The comparison ignores case.
                    if (attText.equalsIgnoreCase(getString(R.string.wtcore_relation_attention))) {
                        return;
                    }
                    EventUtil.onEventExtra("st_addf_batchatn_clk", null);
                    // 执行一键关注
                    final FindAddFriendAdapterModel.HotUserInfo hotUserInfo = (FindAddFriendAdapterModel.HotUserInfo) item;
                    // Right after the request starts, the button switches to the followed label
                    // and grey. The callback then keeps that look or restores the count label.
                    FollowMultiTask.execute(hotUserInfo.hotUserList, new ICallback() {
                        @Override
                        public void run(int retCode, String retMsg, Object obj) {
                            if (retCode == 1) {
                                // 设置新的热门用户关注状态
                                if (mAdapterModel instanceof FindAddFriendAdapterModel) {
                                    FindAddFriendAdapterModel adapterModel = ((FindAddFriendAdapterModel) mAdapterModel);
                                    if (adapterModel.mHotUserInfo != null) {
                                        adapterModel.mHotUserInfo.unAttnNewHotUser = false;
                                    }
                                }
                            } else {
                                // On failure the count label comes back in orange 0xFFFF8300, and
                                // the follow-failed message is shown, so the button can be tapped
                                // again.
                                attnBtn.setText(String.format(mAttnFormat, hotUserInfo.hotUserList.size()));
                                attnBtn.setTextColor(0xFFFF8300);
                                JSONUtil.show(R.string.topic_string_follow_user_failed);
                            }
                        }
                    });
                    attnBtn.setText(R.string.wtcore_relation_attention);
                    attnBtn.setTextColor(0xFF777777);
                }
                break;
            case 2:
                // 关注状态更新
                if (!(item instanceof BaseListItem)) {
                    return;
                }
                // A null entity is checked next; an entity of another type would throw
                // ClassCastException here.
                final FollowEventModel userAttnModel = (FollowEventModel) ((BaseListItem) item).getEntity();
                if (userAttnModel == null) {
                    return;
                }
                final WtUser targetUser = userAttnModel.getTargetUser();
                if (id == R.id.itemLayout) {
                    IntentUtil.gotoUserHomePage(mContext, targetUser);
                    // The slide transition is applied only when mContext is an Activity, because
                    // overridePendingTransition is an Activity method.
                    if (mContext instanceof Activity) {
                        ((Activity) mContext).overridePendingTransition(R.anim.wtcore_slide_right_enter, R.anim.wtcore_slide_left_exit);
                    }
                } else if (id == R.id.userRelation) {
                    // A followed user goes through a confirmation dialog before unfollowing; a
                    // user who is not followed is followed at once, without asking.
                    if (CrashUtil.isFollowed(targetUser)) {
                        // 取消关注
                        EventUtil.onEventExtra("st_atn_close_clk", EventUtil.getSceneUidExt("28", targetUser.getUhid()));
                        Context context = mContext;
                        // The dialog is built once and reused, and its texts never change.
                        // mCallback is replaced on every tap so the answer acts on the user and
                        // view of the latest click.
                        if (cancelFollowConfirmDialog == null) {
                            cancelFollowConfirmDialog = new WtAlertDialog(context);
                            cancelFollowConfirmDialog.mContent = mContext.getString(R.string.wtuser_are_you_sure_cancel_follow);
                            cancelFollowConfirmDialog.mButtonYes = mContext.getString(R.string.wtcore_confirm);
                            cancelFollowConfirmDialog.mButtonNo = mContext.getString(R.string.wtcore_cancel);
                        }
                        // v is the userRelation view, which CancelFollowCallback searches for the
                        // icon and label to redraw.
                        cancelFollowConfirmDialog.mCallback = new CancelFollowCallback(this, targetUser, v);
                        cancelFollowConfirmDialog.show();
                    } else {
                        // 关注
                        EventUtil.onEventExtra("st_atn_clk", EventUtil.getSceneUidExt("26", targetUser.getUhid()));
                        // The same event name is logged twice, with scene ids 26 and 28.
                        EventUtil.onEventExtra("st_atn_clk", EventUtil.getSceneUidExt("28", targetUser.getUhid()));
                        // Follow state and views change first; FollowUserCallback clears the flag
                        // and refreshes the list if the request fails.
                        CrashUtil.setFollowUserState(targetUser, true);
                        ImageView imageView = (ImageView) v.findViewById(R.id.userRelationImage);
                        final TextView textView = (TextView) v.findViewById(R.id.userRelationText);
                        setFollowUserViewStatus(targetUser, imageView, textView);
                        CrashUtil.requestFollowUser(targetUser, new FollowUserCallback(this, targetUser));
                    }
                } else if (id == R.id.itemMenu) {
                    // A new menu dialog is built on each tap. Its two items, with ids 0 and 1,
                    // name the origin user and the target user.
                    final WtMenuDialog vDialog = new WtMenuDialog(mContext);
                    ArrayList<WtMenuDialog.MenuItem> menuItems = new ArrayList<>();
                    menuItems.add(new WtMenuDialog.MenuItem(0, "不再推荐@" + CrashUtil.getUserName(userAttnModel.getOriginUser()) + "的关注"));
                    menuItems.add(new WtMenuDialog.MenuItem(1, "不再推荐@" + CrashUtil.getUserName(targetUser)));
                    vDialog.mMenuList = menuItems;
                    // The list is notified only if mMenuAdapter already exists.
                    if (vDialog.mMenuAdapter != null) {
                        vDialog.mMenuAdapter.notifyDataSetChanged();
                    }
                    // 隐藏取消按钮
                    vDialog.mShowCancelButton = false;
                    // Besides the flag, the cancel view and its divider are hidden directly.
                    JSONUtil.setVisibility(vDialog.mCancelView, View.GONE);
                    JSONUtil.setVisibility(vDialog.mCancelTopDivider, View.GONE);
                    if (vDialog.mMenuAdapter != null) {
                        vDialog.mMenuAdapter.notifyDataSetChanged();
                    }
                    // The listener uses the id given to each MenuItem, not its list position, and
                    // does nothing when no removal listener is set.
                    vDialog.mOnMenuItemClickListener = new WtMenuDialog.OnMenuItemClickListener() {
                        @Override
                        public void onItemClick(WtMenuDialog dialog, int id, int position) {
                            // 不推荐
                            if (mOnRemoveRecommendFollowListener != null) {
                                // Mode 1 refreshes with only the origin user's uhid. Mode 2
                                // refreshes with both the origin and target uhids.
                                if (id == 0 && userAttnModel != null) {
                                    String uhid = userAttnModel.getOriginUser().getUhid();
                                    mOnRemoveRecommendFollowListener.onRemoveRecommendFollow(1, uhid, null);
                                } else if (id == 1 && targetUser != null && userAttnModel != null && userAttnModel.getOriginUser() != null) {
                                    String uhid = userAttnModel.getOriginUser().getUhid();
                                    String targetUhid = targetUser.getUhid();
                                    mOnRemoveRecommendFollowListener.onRemoveRecommendFollow(2, uhid, targetUhid);
                                }
                            }
                        }
                    };
                    // The dialog is shown only after its menu, cancel state and listener are all
                    // in place.
                    vDialog.show();
                }
                break;
        }
    }

    /**
     * Maps the relation to an icon, label and color. Followed and fan gives the mutual look in
     * dark grey 0xFF333333; followed only gives the followed look in 0xFF666666; otherwise the
     * add-follow look in orange 0xFFFF8300. getView, the follow branch and CancelFollowCallback
     * all use it, so every path draws the same states.
     */
    public final void setFollowUserViewStatus(WtUser targetUser, ImageView imageView, TextView textView) {
        if (CrashUtil.isFollowed(targetUser)) {
            if (CrashUtil.isFans(targetUser)) {
                imageView.setImageResource(R.drawable.wtcore_icon_attention_both);
                textView.setText(R.string.wtcore_relation_attention_both);
                textView.setTextColor(0xFF333333);
            } else {
                imageView.setImageResource(R.drawable.wtcore_icon_attention);
                textView.setText(R.string.wtcore_relation_attention);
                textView.setTextColor(0xFF666666);
            }
        } else {
            imageView.setImageResource(R.drawable.wtcore_icon_addattention);
            textView.setText(R.string.wtcore_relation_add_attention);
            textView.setTextColor(0xFFFF8300);
        }
    }

    /**
     * Answers false for every tapped user and does nothing else.
     */
    public class FiveUserClickListener implements FiveUsersShowView.FiveUserClickListener {
        @Override
        public boolean onClickItem(int position, WtUser user) {
            return false;
        }
    }

    /**
     * Holds the views for all three row types; only the fields of the type that inflated the view
     * are set, and the rest stay null.
     */
    public class ViewHolder {
        public TextView searchButton;

        public FiveUsersShowView fiveUserView;
        public TextView hotUserMore;
        public TextView attnAboveUser;

        public View topTitle;
        public View topDivider;
        public View itemMenu;
        public View itemClickLayout;
        public TextView titleDetail;
        public RoundStrokeImageView userAvatar;
        public TextView userName;
        public TextView line1;
        public TextView line2;
        public View userRelation;
        public ImageView userRelationImage;
        public TextView userRelationText;
    }

    /**
     * Created on the first unfollow tap and shared by all rows; its callback is swapped per tap in
     * onViewClick.
     */
    public WtAlertDialog cancelFollowConfirmDialog;

    /**
     * Set by the owner; while it is null the menu items do nothing.
     */
    public OnRemoveRecommendFollowListener mOnRemoveRecommendFollowListener;

    /**
     * 不再推荐监听
     */
    public interface OnRemoveRecommendFollowListener {
        void onRemoveRecommendFollow(int mode, String uhid, String targetUhid);
    }

}
