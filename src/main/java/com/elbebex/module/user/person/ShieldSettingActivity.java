/*
 * Shows a paged list of shielded users and keeps it in sync with a detail dialog. loadData runs
 * GetShieldUserListTask on a background pool, and its callback replaces or extends the adapter
 * model depending on the load type. When a ShieldDetailDialog reports success through
 * ShieldDialogCallback, that user is removed from the list wherever it appears and reinserted at
 * the top. The dialog opens right after creation if the intent carries a named user under "USER",
 * or after a successful result for request code 1995.
 */
package com.elbebex.module.user.person;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;

import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.BaseEntity;
import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.base.entity.WtUserRelation;
import com.elbebex.module.core.common.BaseListActivity;
import com.elbebex.module.core.common.LoadType;
import com.elbebex.module.core.common.adapter.WtBaseAdapter;
import com.elbebex.module.core.utils.CommonUtil;
import com.elbebex.module.core.utils.HandlerUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.widget.LoadStatus;
import com.elbebex.module.core.widget.WtListEmptyView;
import com.elbebex.module.core.widget.WtTitleBar;
import com.elbebex.module.user.R;
import com.elbebex.module.user.person.adapter.ShieldSettingAdapter;
import com.elbebex.module.user.person.adapter.model.ShieldSettingAdapterModel;
import com.elbebex.module.user.person.task.GetShieldUserListTask;
import com.elbebex.module.user.person.widget.ShieldDetailDialog;

import java.util.ArrayList;
import java.util.List;

public class ShieldSettingActivity extends BaseListActivity {

    public Context mContext;
    public ShieldSettingAdapter mListAdapter;
    public ShieldSettingAdapterModel mListAdapterModel;

    public WtUser mInitUser;

    public class ShieldDialogCallback implements ICallback {

        /**
         * Code 1 is the success case; any other code, or a non-user payload, leaves the list
         * untouched.
         */
        @Override
        public void run(int code, String msg, Object obj) {
            if (code == 1 && obj instanceof WtUser) {
                WtUser targetUser = (WtUser) obj;

                // Users whose relation says they do not belong in the shield list are ignored, so
                // no entry is added or removed for them.
                if (!targetUser.getUserRelation().showInShieldList()) {
                    return;
                }

                int count = mListAdapterModel.mOriginList != null ? mListAdapterModel.mOriginList
                        .size() : 0;

                // Drop any existing entry for this user before putting it at the top
                if (count > 0) {
                    // Walking from the highest index down means that removing an entry never
                    // shifts the indices that are still to be visited. This removes every
                    // duplicate of the user, not just the first.
                    for (int i = count; i >= 0; i--) {
                        Object object = mListAdapterModel.getItem(i);
                        if (object instanceof BaseListItem) {
                            BaseListItem<BaseEntity> listItem = (BaseListItem<BaseEntity>) object;
                            WtUser user = (WtUser) listItem.getEntity();
                            if (user != null) {
                                // Users are matched by uhid, ignoring case, rather than by object
                                // identity. A freshly returned WtUser therefore still replaces the
                                // copy that was loaded from the server.
                                if (targetUser.getUhid().equalsIgnoreCase(user.getUhid())) {
                                    mListAdapterModel.remove(i);
                                }
                            }
                        }
                    }
                }
                List<BaseListItem<WtUser>> listItems = new ArrayList<BaseListItem<WtUser>>();
                BaseListItem<WtUser> listItem = new BaseListItem<WtUser>();
                listItem.setEntity(targetUser);
                listItem.setEnd(true);
                listItems.add(listItem);
                // The user is added as a one-item list at the front of the model. Combined with
                // the removal above, this makes the user appear exactly once, at the top.
                mListAdapterModel.addFirstList(listItems);
                mListAdapter.notifyDataSetChanged();
                JSONUtil.show(getString(R.string.wtuser_user_add_black));
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.wtuser_new_friends_layout;
    }

    @Override
    public WtBaseAdapter getListAdapter() {
        // Model and adapter are created together here, and every other method reads these two
        // fields. They must exist before loadData or a dialog callback runs.
        mListAdapterModel = new ShieldSettingAdapterModel();
        mListAdapter = new ShieldSettingAdapter(this, mListAdapterModel);
        return mListAdapter;
    }

    @Override
    public void onTitleBarCreated(WtTitleBar titleBar) {
        titleBar.setMiddleText(R.string.wtuser_user_shield_setting);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Adjusts the shared failed-state view. It sets an image and a string resource and clears
        // the literal text.
        WtListEmptyView.Status failStatus = mListEmptyView.getStatus(WtListEmptyView.STATUS_TYPE_FAILED);
        failStatus.imageResouce = R.drawable.wtcore_loading_failed;
        failStatus.textResource = R.string.loadresult_failed;
        failStatus.text = null;

        mInitUser = (WtUser) getIntent().getSerializableExtra("USER");

        if (mInitUser != null && !TextUtils.isEmpty(mInitUser.getUserName())) {
            // Posting to the main handler defers showing the dialog until after onCreate has
            // returned.
            HandlerUtil.postMainHandlerTask(new Runnable() {

                @Override
                public void run() {
                    new ShieldDetailDialog(mContext, mInitUser, true, new ShieldDialogCallback())
                            .show();
                }
            });
        }
    }

    @Override
    public void loadData(final LoadType loadType) {
        if (loadType == LoadType.FIRSTLAOD) {
            mListEmptyView.startLoading();
        }
        // The page to request is derived from the load type and from what the model already holds.
        final int pageNumber = CommonUtil.getPageNumber(loadType, mListAdapterModel);
        final ICallback callback = new ICallback() {

            @Override
            public void run(int code, String message, Object object) {
                // The refresh spinner is stopped on both success and failure.
                if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
                if (code == 1) {
                    List<BaseListItem<WtUser>> newUserList = (List<BaseListItem<WtUser>>) object;
                    // A first load or a refresh replaces the whole list, while load-more appends
                    // to it.
                    if (loadType == LoadType.FIRSTLAOD || loadType == LoadType.REFRESH) {
                        mListAdapterModel.setList(newUserList);
                    } else if (loadType == LoadType.LOADMORE) {
                        mListAdapterModel.addList(newUserList);
                    }
                    mListAdapter.notifyDataSetChanged();
                    // A page status of NOMORE is turned into HIDDEN, so the footer disappears
                    // instead of showing an end marker. Any other status is passed through
                    // unchanged.
                    if (CommonUtil.getLoadStatus(newUserList) == LoadStatus.NOMORE) {
                        mListView.setLoadStatus(LoadStatus.HIDDEN);
                    } else {
                        mListView.setLoadStatus(CommonUtil.getLoadStatus(newUserList));
                    }
                } else {
                    // A failed first load or load-more switches to the failed empty view. A failed
                    // refresh only shows a toast and keeps the current rows.
                    if (loadType == LoadType.FIRSTLAOD || loadType == LoadType.LOADMORE) {
                        mListEmptyView.showStatus(WtListEmptyView.STATUS_TYPE_FAILED);
                    } else if (loadType == LoadType.REFRESH) {
                        JSONUtil.show(R.string.wtcore_refresh_failed);
                    }
                }
            }
        };
        GetShieldUserListTask taskItem = new GetShieldUserListTask(pageNumber, callback);
        // THREAD_POOL_EXECUTOR lets this task run in parallel instead of waiting in AsyncTask's
        // default serial queue.
        taskItem.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1995 with RESULT_OK is handled; every other result is ignored.
        if (requestCode == 1995) {
            if (resultCode == Activity.RESULT_OK) {
                final WtUser targetUser = (WtUser) data.getSerializableExtra("USER");
                if (targetUser != null) {
                    // A relation is created when it is missing, so the next line and the
                    // callback's showInShieldList check both have an object to work on.
                    if (targetUser.getUserRelation() == null) {
                        targetUser.setUserRelation(new WtUserRelation());
                    }
                    targetUser.getUserRelation().setInBlackList(true);
                    HandlerUtil.postMainHandlerTask(new Runnable() {
                        @Override
                        public void run() {
                            // Unlike onCreate, this call uses the constructor without the boolean
                            // argument, and it passes a user already marked as blacklisted.
                            new ShieldDetailDialog(mContext, targetUser,
                                    new ShieldDialogCallback()).show();

                        }
                    });
                }
            }
        }
    }

}
