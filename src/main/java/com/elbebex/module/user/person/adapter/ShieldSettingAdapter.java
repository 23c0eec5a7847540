/*
 * Backs the blocked-users list. A title row (view type 0) carries an add button, and each user row
 * (type 1) shows the avatar, the name and a summary of what is blocked. Clicks on either kind of
 * row reach onViewClick, which opens the contacts screen or a menu for the tapped user. From that
 * menu the user can open the home page, edit the block range through showShieldRangeDialog, or
 * confirm through setShieldStatus and then call UpdateShieldStatusTask.removeAllShield. Both edit
 * paths remove the row at the captured position from mAdapterModel and refresh the list once the
 * user no longer belongs in it.
 */
package com.elbebex.module.user.person.adapter;

import com.elbebex.module.core.R;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.base.entity.WtUserRelation;
import com.elbebex.module.core.common.adapter.BaseAdapter;
import com.elbebex.module.core.common.adapter.WtBaseAdapter;
import com.elbebex.module.core.common.adapter.WtListAdapterModel;
import com.elbebex.module.core.common.task.UpdateShieldStatusTask;
import com.elbebex.module.core.utils.ComponentUtil;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.ImageLoaderUtil;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.widget.RoundStrokeImageView;
import com.elbebex.module.core.widget.WtLoadingDialog;
import com.elbebex.module.core.widget.WtMenuDialog;
import com.elbebex.module.user.person.widget.ShieldDetailDialog;

import java.util.ArrayList;

/**
 * @description 黑名单设置适配器
 */
public class ShieldSettingAdapter extends WtBaseAdapter<WtListAdapterModel> {

    /**
     * Menu for the last tapped user row; a new dialog replaces it on every row click.
     */
    public WtMenuDialog mWtMenuDialog;
    /**
     * Created lazily on the first confirmed unblock and reused afterwards, so its text is set only
     * once.
     */
    public WtLoadingDialog mLoadingDialog;

    public ShieldSettingAdapter(Context context, WtListAdapterModel adapterModel) {
        super(context, adapterModel);
    }

    @Override
    public int getViewTypeCount() {
        // There are two row kinds: 0 for the title row with the add button and 1 for a blocked
        // user, so item view types must stay within these two values.
        return 2;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final int type = getItemViewType(position);
        ViewHolder viewHolder;

        // Views are recycled per type, so a holder has only the fields of its own layout filled; a
        // type 0 holder keeps null avatar and text fields.
        if (convertView == null) {
            viewHolder = new ViewHolder();

            switch (type) {
                case 0:
                    convertView = mLayoutInflater.inflate(R.layout.wtuser_shield_title_item, null);
                    viewHolder.addShieldUser = convertView
                            .findViewById(R.id.shield_settings_add_btn);
                    break;
                case 1:
                    convertView = mLayoutInflater.inflate(R.layout.wtuser_shield_user_item, null);
                    viewHolder.userAvatar = (RoundStrokeImageView) convertView.findViewById(R.id.userAvatar);
                    viewHolder.userName = (TextView) convertView.findViewById(R.id.username);
                    viewHolder.shieldDetail = (TextView) convertView.findViewById(R.id.userdetail);
                    break;
            }
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // A new listener bound to this position is made on every bind, so a recycled view never
        // keeps an old row's position.
        Object obj = (mAdapterModel == null ? null : mAdapterModel.getItem(position));
        BaseAdapter.ClickListener clickListener = new BaseAdapter.ClickListener(position);

        switch (type) {
            case 0:
                viewHolder.addShieldUser.setOnClickListener(clickListener);
                break;
            case 1:
                convertView.setOnClickListener(clickListener);
                // Type 1 items must be BaseListItem objects wrapping a WtUser for these casts to
                // succeed.
                final WtUser wtUser = (WtUser) ((BaseListItem) obj).getEntity();
                //头像
                viewHolder.userAvatar.setVipTagInfo(wtUser);
                ImageLoaderUtil
                        .loadCircleAvatar(mContext, viewHolder.userAvatar, wtUser.getUserAvatar());
                //用户名
                viewHolder.userName.setText(wtUser.getUserName());
                //屏蔽范围描述
                final WtUserRelation relation = wtUser.getUserRelation();
                // Each part except the follow text ends with a space, so the parts join directly.
                // The interaction part appears only when all four of forward, comment, at and like
                // are blocked. Example: feeds, forward, comment and at blocked, like not blocked
                // and follow blocked gives the topic text, a space, then the follow text. With no
                // flag set the detail is empty.
                String topic = relation.isFeedsShield() ? (getString(R.string.wtuser_topic) + " ")
                        : "";
                String interact = relation.isForwardShield()
                        && relation.isCommentShield() && relation.isAtShield() && relation.isLikeShield()
                        ? (getString(R.string.wtuser_user_interact) + " ") : "";
                String follow = relation.isFollowShield()
                        ? (getString(R.string.wtuser_follow)) : "";
                String desc = topic + interact + follow;
                viewHolder.shieldDetail.setText(desc);
                break;
        }

        return convertView;
    }

    @Override
    public void onViewClick(View view, final int position) {
        // Both the clicked view's id and the row type must match, so the add button acts only on a
        // title row and the row click only on a user row.
        int id = view.getId();
        final Object obj = (mAdapterModel == null ? null : mAdapterModel.getItem(position));
        int menuType = getItemViewType(position);
        switch (menuType) {
            case 0:
                if (id == R.id.shield_settings_add_btn) {
                    // Logs the add tap, then starts the contacts screen for a result with request
                    // code 1995.
                    EventUtil.onEventExtra("st_person_hitlist_add", null);
                    //跳转到通讯录页
                    ComponentUtil
                            .safeStartForResult(mContext, IntentUtil.getIntent(mContext,
                                    "wtopic.intent.action.AT_CONTACTS"), 1995);
                    // A slide transition can only be set on an Activity; with any other context
                    // the screen opens with the default animation.
                    if (mContext instanceof Activity) {
                        ((Activity) mContext).overridePendingTransition(R.anim.wtcore_slide_right_enter,
                                R.anim.wtcore_slide_left_exit);
                    }
                }
                break;
            case 1:
                // The row's root view must carry this id, because getView attaches the whole-row
                // listener to that root.
                if (id == R.id.wtuser_shield_user_item) {
                    final WtUser user = ((WtUser) ((BaseListItem) obj).getEntity());
                    ArrayList<WtMenuDialog.MenuItem> menuList = new ArrayList<>();
                    // Menu ids 0 to 3 equal the list indexes, which is why each item is tuned
                    // through menuList.get(n). Id 0 is the @name header in 14sp text, and the
                    // three actions use 16sp.
                    menuList.add(new WtMenuDialog.MenuItem(0,
                            "@" + user.getUserName()));
                    menuList.get(0).level = 4;
                    menuList.get(0).textSizeSp = 14;
                    menuList.add(new WtMenuDialog.MenuItem(1,
                            getString(R.string.wtuser_user_remove_shield_goto_home)));
                    menuList.get(1).textSizeSp = 16;
                    menuList.add(new WtMenuDialog.MenuItem(2,
                            getString(R.string.wtuser_user_remove_shield_set_range)));
                    menuList.get(2).textSizeSp = 16;
                    menuList.add(new WtMenuDialog.MenuItem(3,
                            getString(R.string.wtuser_user_remove_shield)));
                    menuList.get(3).textSizeSp = 16;
                    mWtMenuDialog = new WtMenuDialog(mContext, 1);
                    mWtMenuDialog.mMenuList = menuList;
                    // If the dialog already built its menu adapter, that adapter is told the list
                    // was swapped so the new items show.
                    if (mWtMenuDialog.mMenuAdapter != null) {
                        mWtMenuDialog.mMenuAdapter.notifyDataSetChanged();
                    }
                    mWtMenuDialog.mOnMenuItemClickListener = new WtMenuDialog.OnMenuItemClickListener() {
                                @Override
                                public void onItemClick(WtMenuDialog dialog, int menuId, int index) {
                                    // Only ids 1 to 3 act; tapping the id 0 header does nothing
                                    // here.
                                    if (menuId == 1) {
                                        //用户首页
                                        EventUtil.onEventExtra("st_person_hitlist_see",
                                                EventUtil.getExtJson("target", user.getUhid()));
                                        IntentUtil.gotoUserHomePage(mContext, user);
                                    } else if (menuId == 2) {
                                        //设置屏蔽范围
                                        showShieldRangeDialog(position, user);
                                    } else if (menuId == 3) {
                                        //解除屏蔽
                                        EventUtil.onEventExtra("st_person_hitlist_relieve",
                                                EventUtil.getExtJson("target", user.getUhid()));
                                        // Unblocking takes two steps: setShieldStatus asks for
                                        // confirmation and calls back with code 1 only when the
                                        // confirm item is chosen.
                                        setShieldStatus(new ICallback() {
                                            @Override
                                            public void run(int code, String msg, Object obj) {
                                                if (code == 1) {
                                                    if (mLoadingDialog == null) {
                                                        mLoadingDialog = new WtLoadingDialog(mContext);
                                                        mLoadingDialog.mContent = getString(R.string.wtuser_user_set_ing);
                                                    }
                                                    mLoadingDialog.show();
                                                    // The removal in the callback uses the position
                                                    // captured when the row was tapped, so the list must
                                                    // keep its order while the request runs.
                                                    UpdateShieldStatusTask.removeAllShield(user,
                                                            new ICallback() {
                                                                @Override
                                                                public void run(final int code, String msg, Object obj) {
                                                                    // The loading dialog is dismissed before the result
                                                                    // is checked, so it closes on both success and
                                                                    // failure.
                                                                    mLoadingDialog.dismiss();
                                                                    if (code == 1) {
                                                                        // On success the row leaves the model before
                                                                        // notifyDataSetChanged redraws the list.
                                                                        mAdapterModel.remove(position);
                                                                        JSONUtil.show(
                                                                                getString(R.string.wtuser_user_remove_black));
                                                                        notifyDataSetChanged();
                                                                    } else {
                                                                        JSONUtil.show(
                                                                                getString(R.string.wtuser_user_set_fail));
                                                                    }
                                                                }
                                                            });
                                                }
                                            }
                                        });
                                    }
                                }
                            };
                    mWtMenuDialog.show();
                }
            default:
                break;
        }
    }

    /**
     * 弹出屏蔽范围设置框
     */
    private void showShieldRangeDialog(final int position, final WtUser wtUser) {
        // The dialog hands back the updated user with code 1; any other code or result type leaves
        // the list untouched.
        new ShieldDetailDialog(mContext, wtUser, new ICallback() {
            @Override
            public void run(int code, String msg, Object obj) {
                if (code == 1 && obj instanceof WtUser) {
                    WtUser user = (WtUser) obj;
                    final WtUserRelation relation = user.getUserRelation();
                    // If the new range still keeps the user in the blocked list, the row stays and
                    // is only redrawn; otherwise the row at the captured position is removed.
                    if (relation.showInShieldList()) {
                        //仍在屏蔽列表中，刷新屏蔽范围描述
                        JSONUtil.show(getString(R.string.wtuser_user_add_black));
                    } else {
                        //删除屏蔽用户
                        mAdapterModel.remove(position);
                        JSONUtil.show(getString(R.string.wtuser_user_remove_black));
                    }
                    notifyDataSetChanged();
                }
            }
        }).show();
    }

    /**
     * 确认解除屏蔽
     */
    private void setShieldStatus(final ICallback callback) {
        // Builds a two-item confirm menu: a 14sp header at id 0 and the unblock action at id 1.
        ArrayList<WtMenuDialog.MenuItem> menuList = new ArrayList<>();
        menuList.add(new WtMenuDialog.MenuItem(0,
                getString(R.string.wtuser_user_remove_shield_sure)));
        menuList.get(0).textSizeSp = 14;
        menuList.get(0).level = 4;
        menuList.add(new WtMenuDialog.MenuItem(1,
                getString(R.string.wtuser_user_remove_shield)));
        menuList.get(1).textSizeSp = 16;
        WtMenuDialog confirmDialog = new WtMenuDialog(mContext, 1);
        confirmDialog.mMenuList = menuList;
        if (confirmDialog.mMenuAdapter != null) {
            confirmDialog.mMenuAdapter.notifyDataSetChanged();
        }
        confirmDialog.mOnMenuItemClickListener = new WtMenuDialog.OnMenuItemClickListener() {
            @Override
            public void onItemClick(WtMenuDialog dialog, int menuId, int index) {
                // Only the action item triggers the callback, always with code 1 and no message or
                // object; tapping the header calls nothing.
                if (menuId == 1) {
                    if (callback != null) {
                        callback.run(1, null, null);
                    }
                }
            }
        };
        confirmDialog.show();
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so item ids cannot tell rows apart.
        return 0;
    }

    /**
     * Holds one row's views; only the fields for that row's type are set.
     */
    public class ViewHolder {
        public View addShieldUser;
        public RoundStrokeImageView userAvatar;
        public TextView userName;
        public TextView shieldDetail;
    }
}
