/*
 * Builds and shows the chat screen's menu and confirmation dialogs on one Context. It reports each
 * user choice as an integer type, sometimes with a Bundle, through a caller-supplied
 * DialogCallback. Most dialogs are created on first use and kept in fields for reuse, while their
 * click handlers are replaced on every show so they act on the latest arguments. Blocking a user
 * runs SetBlackStatusTask off the main thread behind a loading dialog and reports the result back.
 * destroy dismisses the held dialogs and clears mContext, after which the show methods return
 * without doing anything.
 */
package com.elbebex.wtchat.manager;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.BaseAdapter;

import com.elbebex.module.core.R;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.ChatMsgModel;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.common.task.SetBlackStatusTask;
import com.elbebex.module.core.utils.CommonUtil;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.widget.WtAlertDialog;
import com.elbebex.module.core.widget.WtLoadingDialog;
import com.elbebex.module.core.widget.WtMenuDialog;

import java.util.ArrayList;

public class ChatDialogManager {

    /**
     * Cleared by destroy; the show methods and the listeners in this package check it before
     * building any dialog.
     */
    public Context mContext;

    public WtMenuDialog mUserChatMenuDialog;
    public WtMenuDialog mSelfChatMenuDialog;
    public WtAlertDialog mRetractChatConfirmDialog;
    public WtAlertDialog mDeleteChatConfirmDialog;
    public WtAlertDialog mResendChatConfirmDialog;
    public WtMenuDialog mStrangerMenuDialog;
    public WtAlertDialog mAddBlackConfirmDialog;
    public WtMenuDialog mComplainMenuDialog;
    public WtLoadingDialog mLoadingDialog;

    public ChatDialogManager(Context context) {
        mContext = context;
    }

    /**
     * After this, getString must not be called, since it dereferences mContext.
     */
    public void destroy() {
        if (mUserChatMenuDialog != null) {
            mUserChatMenuDialog.dismiss();
        }
        if (mSelfChatMenuDialog != null) {
            mSelfChatMenuDialog.dismiss();
        }
        if (mDeleteChatConfirmDialog != null) {
            mDeleteChatConfirmDialog.dismiss();
        }
        if (mResendChatConfirmDialog != null) {
            mResendChatConfirmDialog.dismiss();
        }
        if (mStrangerMenuDialog != null) {
            mStrangerMenuDialog.dismiss();
        }
        if (mAddBlackConfirmDialog != null) {
            mAddBlackConfirmDialog.dismiss();
        }
        if (mComplainMenuDialog != null) {
            mComplainMenuDialog.dismiss();
        }
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
        mUserChatMenuDialog = null;
        mSelfChatMenuDialog = null;
        mDeleteChatConfirmDialog = null;
        mResendChatConfirmDialog = null;
        mStrangerMenuDialog = null;
        mAddBlackConfirmDialog = null;
        mComplainMenuDialog = null;
        mLoadingDialog = null;
        mContext = null;
    }

    public final String getString(int id) {
        return mContext.getString(id);
    }

    /**
     * Creates a new menu dialog on every call. Item ids stay fixed whichever items are present,
     * and the listener dispatches on itemId, not position. Example: a message whose type is not 1,
     * in a chat whose type is not 2, gets only forward (0) and delete (2), and clicking the second
     * row still reports delete.
     */
    public void showUserChatMenuDialog(final ChatMsgModel chatMsgModel, int chatType, DialogCallback dialogCallback) {
        if (mContext == null) {
            return;
        }

        mUserChatMenuDialog = new WtMenuDialog(mContext);

        final DialogCallback callback = dialogCallback;
        ArrayList<WtMenuDialog.MenuItem> menuItemList = new ArrayList<>();
        // 支持长按转发和复选
        menuItemList.add(new WtMenuDialog.MenuItem(0, getString(R.string.wtcore_forward)));
        if (chatMsgModel.getMsgType() == 1) {
            menuItemList.add(new WtMenuDialog.MenuItem(1, getString(R.string.wtcore_copy)));
        }
        menuItemList.add(new WtMenuDialog.MenuItem(2, getString(R.string.wtcore_delete)));
        if (chatType == 2) {
            menuItemList.add(new WtMenuDialog.MenuItem(3, getString(R.string.wtcore_select_more)));
        }
        // The list is assigned directly, so an adapter that already exists must be told to
        // refresh.
        mUserChatMenuDialog.mMenuList = menuItemList;
        BaseAdapter menuAdapter = mUserChatMenuDialog.mMenuAdapter;
        if (menuAdapter != null) {
            menuAdapter.notifyDataSetChanged();
        }
        mUserChatMenuDialog.mOnMenuItemClickListener = new WtMenuDialog.OnMenuItemClickListener() {
            @Override
            public void onItemClick(final WtMenuDialog menuDialog, final int position, final int itemId) {
                if (itemId == 0) {
                    callback.callback(DialogCallback.UserChatMenuItemType.USER_CHAT_MENU_ITEM_TYPE_FORWARD, null);
                } else if (itemId == 1) {
                    callback.callback(DialogCallback.UserChatMenuItemType.USER_CHAT_MENU_ITEM_TYPE_COPY, null);
                } else if (itemId == 2) {
                    // Delete is not reported straight away; it goes through the shared
                    // confirmation dialog first.
                    deleteChatConfirmDialog(ChatDialogManager.this, chatMsgModel, callback);
                } else if (itemId == 3) {
                    callback.callback(DialogCallback.UserChatMenuItemType.USER_CHAT_MENU_ITEM_TYPE_SELECT_MORE, null);
                }
            }
        };
        mUserChatMenuDialog.show();
    }

    /**
     * Static so the self-message listener can reuse it with the same manager. The dialog and its
     * texts are built once per manager, but the callback is replaced on each call so the
     * confirmation reports to the latest caller.
     */
    public static void deleteChatConfirmDialog(ChatDialogManager manager, ChatMsgModel chatMsgModel, final DialogCallback callback) {
        if (manager.mContext == null) {
            return;
        }

        if (manager.mDeleteChatConfirmDialog == null) {
            manager.mDeleteChatConfirmDialog = new WtAlertDialog(manager.mContext);
            manager.mDeleteChatConfirmDialog.mContent = manager.getString(R.string.wtcore_msg_confirm_delete_chat);
            manager.mDeleteChatConfirmDialog.mButtonYes = manager.getString(R.string.wtcore_confirm);
            manager.mDeleteChatConfirmDialog.mButtonNo = manager.getString(R.string.wtcore_cancel);
        }
        manager.mDeleteChatConfirmDialog.mCallback = new ICallback() {
            @Override
            public void run(int status, String message, Object data) {
                // Only status 1 reports DELETE (11); any other status sends nothing.
                if (status == 1) {
                    if (status == 1) {
                        callback.callback(DialogCallback.UserChatMenuItemType.USER_CHAT_MENU_ITEM_TYPE_DELETE, null);
                    }
                }
            }
        };
        manager.mDeleteChatConfirmDialog.show();
    }

    /**
     * UserChatMenuItemType names only 1, 2, 11 and 13. Listeners in this package and
     * addBlackConfirmDialog also send raw codes 3, 6, 7, 8, 9 and 12, and only type 9 carries a
     * Bundle.
     */
    public interface DialogCallback {

        interface UserChatMenuItemType {
            int USER_CHAT_MENU_ITEM_TYPE_FORWARD = 1;
            int USER_CHAT_MENU_ITEM_TYPE_COPY = 2;
            int USER_CHAT_MENU_ITEM_TYPE_DELETE = 11;
            int USER_CHAT_MENU_ITEM_TYPE_SELECT_MORE = 13;
        }

        void callback(int type, Bundle bundle);
    }

    /**
     * Logs the block-dialog event with the target's uhid before showing. Reported types: 6 when
     * the task returns status 1, 7 for any other task status, and 8 when the confirm dialog
     * returns a status other than 1.
     */
    public void addBlackConfirmDialog(final WtUser user, final DialogCallback dialogCallback) {
        if (mContext == null) {
            return;
        }

        EventUtil.onEventExtra("st_dial_addblack",
                EventUtil.getExtJson("target", user.getUhid()));
        if (mAddBlackConfirmDialog == null) {
            mAddBlackConfirmDialog = new WtAlertDialog(mContext);
            mAddBlackConfirmDialog.mContent = getString(R.string.wtcore_set_sure_black);
            mAddBlackConfirmDialog.mButtonNo = getString(R.string.wtcore_cancel);
            mAddBlackConfirmDialog.mButtonYes = getString(R.string.wtcore_set_black);
        }
        mAddBlackConfirmDialog.mCallback = new ICallback() {
            @Override
            public void run(int status, String message, Object data) {
                if (status == 1) {
                    String loadingText = getString(R.string.wtcore_msg_setting);
                    // The loading dialog is shown only while a context is held, but the task is
                    // started either way.
                    if (mContext != null) {
                        if (mLoadingDialog == null) {
                            mLoadingDialog = new WtLoadingDialog(mContext);
                        }
                        mLoadingDialog.mContent = loadingText;
                        mLoadingDialog.show();
                    }

                    // The task callback dismisses the loading dialog before reporting, whatever
                    // status it receives.
                    SetBlackStatusTask task = new SetBlackStatusTask(user.getUhid(), true, new ICallback() {
                        @Override
                        public void run(int status, String message, Object data) {
                            if (mLoadingDialog != null) {
                                mLoadingDialog.dismiss();
                            }
                            if (status == 1) {
                                if (dialogCallback != null) {
                                    dialogCallback.callback(6, null);
                                }
                            } else {
                                if (dialogCallback != null) {
                                    dialogCallback.callback(7, null);
                                }
                            }
                        }
                    });
                    // THREAD_POOL_EXECUTOR lets the task run in parallel instead of queuing behind
                    // other AsyncTasks on the serial default executor.
                    task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                } else {
                    if (dialogCallback != null) {
                        dialogCallback.callback(8, null);
                    }
                }
            }
        };
        mAddBlackConfirmDialog.show();
    }

    /**
     * The menu list is read from CommonUtil when the dialog is first built. Each click reports
     * type 9 with a Bundle holding "MenuPosition" and "MenuText".
     */
    public void goComplainMenuDialog(final DialogCallback dialogCallback) {
        if (mContext == null) {
            return;
        }

        EventUtil.onEventExtra("st_dial_complain_clk", null);
        if (mComplainMenuDialog == null) {
            mComplainMenuDialog = new WtMenuDialog(mContext);
            mComplainMenuDialog.setMenuList(CommonUtil.getReportChatMenuList());
        }
        mComplainMenuDialog.mOnMenuItemClickListener = new WtMenuDialog.OnMenuItemClickListener() {
            @Override
            public void onItemClick(final WtMenuDialog menuDialog, int position, int itemId) {
                if (dialogCallback != null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("MenuPosition", position);
                    // The text comes from a new call to getReportChatMenuList at the clicked
                    // position, so that list must keep the same order as the one the dialog shows.
                    bundle.putString("MenuText", CommonUtil.getReportChatMenuList().get(position).text);
                    dialogCallback.callback(9, bundle);
                }
            }
        };
        mComplainMenuDialog.show();
    }
}
