/*
 * Runs the settings screen for one chat: it reads the chat passed under the intent extra
 * "CHAT_OBJECT", shows the partner's avatar, name and introduction, and offers pin, blacklist,
 * complaint and clear-history actions. The cached ChatSession for the partner's uhid drives the
 * first toggle states and gets every change written back through ChatSessionManager. When no
 * session is cached, both toggles show off and have no handlers, while the header, complaint and
 * clear buttons still work. Two async calls start while the screen is built: one refreshes the
 * blacklist toggle from the server, the other refreshes the header and the session's chat object
 * with fresh user info.
 */
package com.elbebex.module.chat.activity;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.chat.R;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.ChatMsgModel;
import com.elbebex.module.core.base.entity.ChatSession;
import com.elbebex.module.core.base.entity.WtChat;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.base.entity.WtUserRelation;
import com.elbebex.module.core.base.titlebar.BaseTitleBarActivity;
import com.elbebex.module.core.common.task.DeleteChatRecordTask;
import com.elbebex.module.core.common.task.GetBlackStatusTask;
import com.elbebex.module.core.common.task.GetSimpleUserInfoTask;
import com.elbebex.module.core.common.task.SetBlackStatusTask;
import com.elbebex.module.core.log.WtLog;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.ImageLoaderUtil;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.widget.RoundStrokeImageView;
import com.elbebex.module.core.widget.WtAlertDialog;
import com.elbebex.module.core.widget.WtLoadingDialog;
import com.elbebex.module.core.widget.WtMenuItem;
import com.elbebex.wtchat.manager.ChatDialogManager;
import com.elbebex.wtchat.manager.ChatSessionManager;

import org.json.JSONObject;

/**
 * 会话角度-设置 - 增加置顶,增加举报和清空聊天记录
 */

public class ChatSettingActivity extends BaseTitleBarActivity {

    /**
     * Always this activity; kept so the inner listener classes can pass a Context without
     * qualifying the outer instance.
     */
    public Context mContext;

    /**
     * Partner user taken from the intent's chat; the user-info callback updates this same object
     * in place rather than replacing it.
     */
    public WtUser mWtUser;

    /**
     * Looked up by the partner's uhid and may be null; every toggle handler and the blacklist
     * query are set up only when it is non-null.
     */
    public ChatSession mChatSessionModel;

    public TextView mNameText;
    public TextView mIntroText;
    public RoundStrokeImageView mAvatarImage;

    public WtMenuItem mSetTopItem;
    public WtMenuItem mSetBlackItem;

    /**
     * Shown only while the remove-from-blacklist request runs and dismissed first thing in its
     * callback, whatever the result.
     */
    public WtLoadingDialog mLoadingDialog;
    /**
     * Created as the last step of onCreate; it is used only from click and toggle callbacks, which
     * run after onCreate returns.
     */
    public ChatDialogManager mChatDialogManager;

    @Override
    public String getTitleMiddleText() {
        return getString(R.string.wtchat_set_title);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // A missing chat, missing user or empty uhid ends the screen at once; the return skips
        // setContentView, so none of the view fields are assigned.
        WtChat chat = (WtChat) getIntent().getSerializableExtra("CHAT_OBJECT");
        mWtUser = chat != null ? chat.getChatUser() : null;
        if (mWtUser == null || TextUtils.isEmpty(mWtUser.getUhid())) {
            JSONUtil.show("参数错误");
            finish();
            return;
        }
        mChatSessionModel = ChatSessionManager.getInstance().getChatSession(mWtUser.getUhid());
        setContentView(R.layout.wtchat_chat_setting_activity);
        BtnClickListener clickListener = new BtnClickListener();
        LinearLayout userInfoLayout = findViewById(R.id.userInfoLayout);
        userInfoLayout.setOnClickListener(clickListener);
        mAvatarImage = findViewById(R.id.userAvatar);
        ImageLoaderUtil.loadCircleAvatar(this, mAvatarImage, mWtUser);
        mAvatarImage.setVipTagInfo(mWtUser);
        mNameText = findViewById(R.id.userName);
        mNameText.setText(mWtUser.getUserName());
        mIntroText = findViewById(R.id.userIntroduction);
        mIntroText.setText(TextUtils.isEmpty(mWtUser.getUserIntroduction()) ? getString(R.string.wtchat_set_def_intro) : mWtUser.getUserIntroduction());
        mSetTopItem = findViewById(R.id.item_set_top);
        mSetBlackItem = findViewById(R.id.item_set_black);

        WtMenuItem item_complain=findViewById(R.id.item_complain);
        item_complain.setOnClickListener(clickListener);

        TextView clear_chat_record=findViewById(R.id.clear_chat_record);
        clear_chat_record.setOnClickListener(clickListener);

        // Initial states come from the cached session: a priority above 0 counts as pinned and a
        // blacklist status above 0 counts as blocked.
        if (mChatSessionModel != null) {
            mSetTopItem.setToggleStatus(mChatSessionModel.getChatPriority() > 0);
            mSetBlackItem.setToggleStatus(mChatSessionModel.getChatBlacklistStatus() > 0);
        } else {
            mSetTopItem.setToggleStatus(false);
            mSetBlackItem.setToggleStatus(false);
        }

        mLoadingDialog = new WtLoadingDialog(this);
        // The text is set on the public field before any show() call, so the dialog opens with the
        // settings message.
        mLoadingDialog.mContent = getString(R.string.wtchat_msg_setting);

        // The id is compared ignoring case; for that chat the blacklist, complaint and clear items
        // are hidden but pinning stays available.
        if (mChatSessionModel != null && mChatSessionModel.getChatId().equalsIgnoreCase("douxianxiaozhushou")) {   //小助手账号，隐藏一些功能
            mSetBlackItem.setVisibility(View.GONE);
            item_complain.setVisibility(View.GONE);
            clear_chat_record.setVisibility(View.GONE);
        }
        if (mChatSessionModel != null) {
            mSetTopItem.setToggleClickListener(new WtMenuItem.ToggleClickListener() {
                @Override
                public void onToggleClick() {
                    // Turning the pin on stores priority 99 with the current time as timestamp;
                    // turning it off stores 0 and 0L. Both paths log an event, toast, and then
                    // persist through updateSession.
                    if (mSetTopItem.getToggleStatus()) {
                        EventUtil.onEventExtra("st_dial_top", EventUtil.getExtJson("target", mChatSessionModel.getChatId()));

                        mChatSessionModel.setChatPriority(99);
                        mChatSessionModel.setChatPriorityTimeStamp(System.currentTimeMillis());
                        JSONUtil.showMiddleToast(getString(R.string.wtchat_set_top_yet), null, false);
                    } else {
                        EventUtil.onEventExtra("st_dial_remove_top", EventUtil.getExtJson("target", mChatSessionModel.getChatId()));
                        mChatSessionModel.setChatPriority(0);
                        mChatSessionModel.setChatPriorityTimeStamp(0L);
                        JSONUtil.showMiddleToast(getString(R.string.wtchat_set_not_top_yet), null, false);
                    }
                    ChatSessionManager.getInstance().updateSession(mChatSessionModel);
                }
            });
            mSetBlackItem.setToggleClickListener(new WtMenuItem.ToggleClickListener() {
                @Override
                public void onToggleClick() {
                    // When the item reports on, it is switched back off right away and stays off
                    // unless the dialog callback returns code 6. Code 6 stores status 1 and turns
                    // the toggle on, 7 shows a failure toast, 8 only keeps it off, and any other
                    // code changes nothing.
                    if (mSetBlackItem.getToggleStatus()) {
                        mSetBlackItem.setToggleStatus(false);
                        mChatDialogManager.addBlackConfirmDialog(mChatSessionModel.getChatObject().getChatUser(), new ChatDialogManager.DialogCallback() {
                            @Override
                            public void callback(int code, Bundle datas) {
                                if (code == 8) {
                                    mSetBlackItem.setToggleStatus(false);
                                } else if (code == 6) {
                                    mChatSessionModel.setChatBlacklistStatus(1);
                                    JSONUtil.showMiddleToast(getString(R.string.wtchat_set_black_yet), null, false);
                                    if (mChatSessionModel != null && mChatSessionModel.getChatObject().isSingleChat()) {
                                        WtUser chatUser = mChatSessionModel.getChatObject().getChatUser();
                                        // A relation object is created when missing so the shield
                                        // flag has somewhere to live; the updated user is then
                                        // posted to the application as the message's obj.
                                        WtUserRelation userRelation = chatUser.getUserRelation();
                                        if (userRelation == null) {
                                            userRelation = new WtUserRelation();
                                            chatUser.setUserRelation(userRelation);
                                        }
                                        userRelation.setChatShield(true);
                                        Message msg = ContentJobSchedulerHelper.obtainMessage(300003);
                                        msg.obj = chatUser;
                                        BaseApplication.dispatch(msg);
                                    }
                                    mSetBlackItem.setToggleStatus(true);
                                } else if (code == 7) {
                                    JSONUtil.showMiddleToast(getString(R.string.wtchat_msg_set_fail), null, true);
                                    mSetBlackItem.setToggleStatus(false);
                                }
                            }
                        });
                    } else {
                        // Turning the blacklist off sets status 0 before the request is sent. If
                        // the result is anything other than 1, status goes back to 1 and the
                        // toggle is turned on again.
                        EventUtil.onEventExtra("st_dial_removeblack", EventUtil.getExtJson("target", mChatSessionModel.getChatId()));
                        mChatSessionModel.setChatBlacklistStatus(0);
                        mLoadingDialog.show();
                        String uhid = mChatSessionModel.getChatId();
                        ICallback removeBlackCallback = new ICallback() {
                            @Override
                            public void run(int retCode, String errorInfo, Object obj) {
                                mLoadingDialog.dismiss();
                                if (retCode == 1) {
                                    JSONUtil.showMiddleToast(getString(R.string.wtchat_set_not_black_yet), null, false);
                                    // Same relation update as the blocking path, but with the
                                    // shield flag cleared, so both paths post the user in the same
                                    // message form.
                                    if (mChatSessionModel != null && mChatSessionModel.getChatObject().isSingleChat()) {
                                        WtUser user = mChatSessionModel.getChatObject().getChatUser();
                                        WtUserRelation relation = user.getUserRelation();
                                        if (relation == null) {
                                            relation = new WtUserRelation();
                                            user.setUserRelation(relation);
                                        }
                                        relation.setChatShield(false);
                                        Message msg = ContentJobSchedulerHelper.obtainMessage(300003);
                                        msg.obj = user;
                                        BaseApplication.dispatch(msg);
                                    }
                                } else {
                                    mChatSessionModel.setChatBlacklistStatus(1);
                                    mSetBlackItem.setToggleStatus(true);
                                    JSONUtil.showMiddleToast(getString(R.string.wtchat_msg_set_fail), null, true);
                                }
                            }
                        };
                        // Runs on AsyncTask's shared thread pool rather than the serial default
                        // executor, so it does not queue behind other AsyncTasks.
                        new SetBlackStatusTask(uhid, false, removeBlackCallback).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    }
                }
            });
        }

        // Only a result of 1 changes the toggle, using the status from the returned session; any
        // other result keeps the cached state set above.
        if (mChatSessionModel != null) { //执行异步任务查询当前用户是否是黑名单
            ICallback blackCallback = new ICallback() {
                @Override
                public void run(int retCode, String errorInfo, Object obj) {
                    if (retCode == 1) {
                        ChatSession chatSessionModel = (ChatSession) obj;
                        mSetBlackItem.setToggleStatus(chatSessionModel.getChatBlacklistStatus() > 0);
                    }
                }
            };
            new GetBlackStatusTask(mChatSessionModel, null, blackCallback).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }

        // On success the fresh user is merged into mWtUser, and the header is redrawn with the
        // same default-introduction fallback as above. The session then gets a new WtChat built
        // around the updated user and is saved again. A result other than 1, or an obj that is not
        // a WtUser, changes nothing.
        ICallback getUserInfoCallback = new ICallback() {
            @Override
            public void run(int retCode, String errorInfo, Object obj) {
                if (retCode == 1 && obj instanceof WtUser) {
                    WtUser user = (WtUser) obj;
                    mWtUser.updateUserInfo(user);
                    mNameText.setText(mWtUser.getUserName());
                    mIntroText.setText(TextUtils.isEmpty(mWtUser.getUserIntroduction()) ? getString(R.string.wtchat_set_def_intro) : mWtUser.getUserIntroduction());
                    ImageLoaderUtil.loadCircleAvatar(ChatSettingActivity.this, mAvatarImage, mWtUser);
                    if (mChatSessionModel != null) {
                        mChatSessionModel.setChatObject(new WtChat(mWtUser));
                        ChatSessionManager.getInstance().updateSession(mChatSessionModel);
                    }
                }
            }
        };
        GetSimpleUserInfoTask.getUserInfo(mWtUser.getUhid(), getUserInfoCallback);

        mChatDialogManager = new ChatDialogManager(this);
    }

    @Override
    public void onDestroy() {
        // The null check covers the early finish in onCreate, which returns before the manager is
        // created while onDestroy still runs.
        if (mChatDialogManager != null) {
            mChatDialogManager.destroy();
        }
        super.onDestroy();
    }

    /**
     * Handles the header, complaint and clear-record views, telling them apart by view id; the
     * header opens the partner's home page.
     */
    public class BtnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.userInfoLayout) {
                IntentUtil.gotoUserHomePage(mContext, mWtUser);
            } else if (id == R.id.item_complain) {  //   举报
                mChatDialogManager.goComplainMenuDialog(new ChatDialogManager.DialogCallback() {
                    @Override
                    public void callback(int code, Bundle datas) {
                        if (code == 9) {
                            // -1 stands for "no position given". The reported type is position +
                            // 1, so menu position 0 reports type 1, and a missing bundle reports
                            // 0.
                            int menuPosition = -1;

                            if (datas != null) {
                                menuPosition = datas.getInt("MenuPosition");
                            }

                            try {
                                JSONObject jsonObject = EventUtil.getExtJson("target", mWtUser.getUhid());
                                jsonObject.put("type", menuPosition + 1);
                                EventUtil.onEventExtra("st_dial_complain_list_clk", jsonObject);
                            } catch (Exception e) {
                                WtLog.e(e);
                            }
                            JSONUtil.show(getString(R.string.wtchat_set_report_complain));
                        }
                    }
                });
            } else if (id == R.id.clear_chat_record) {
                // The event is logged when the button is tapped, before the user confirms or
                // cancels.
                EventUtil.onEventExtra("st_dial_clean", null);
                WtAlertDialog alertDialog = new WtAlertDialog(mContext, new ICallback() {
                    @Override
                    public void run(int retCode, String errorInfo, Object obj) {
                        // Only a result of 1 from the alert dialog clears anything; any other
                        // result leaves the history untouched.
                        if (retCode == 1) {
                            if (mChatSessionModel != null) {
                                ChatSessionManager sessionManager = ChatSessionManager.getInstance();
                                WtChat chatObject = mChatSessionModel.getChatObject();
                                if (chatObject != null) {
                                    // 清空会话的最后一条消息
                                    if (sessionManager.mSessionMap.containsKey(chatObject.getChatId())) {
                                        ChatSession session = sessionManager.mSessionMap.get(chatObject.getChatId()).getEntity();
                                        if (session != null && session.getLastChatMsg() != null) {
                                            ChatMsgModel lastChatMsg = session.getLastChatMsg();
                                            lastChatMsg.setMsgContent("");
                                            lastChatMsg.setMsgType(1);
                                        }
                                        sessionManager.updateSession(session);
                                    }
                                    // After the local update, the chat id is sent as a scheduler
                                    // message. A progress dialog owned by the session manager, not
                                    // by this activity, is shown, and the delete task runs with
                                    // the manager's DeleteRecordCallback.
                                    ContentJobSchedulerHelper.sendMessage(300002, chatObject.getChatId());
                                    sessionManager.mClearRecordProgressDialog = new WtLoadingDialog(mContext);
                                    sessionManager.mClearRecordProgressDialog.mContent = mContext.getString(com.elbebex.module.core.R.string.wtcore_loading_2);
                                    sessionManager.mClearRecordProgressDialog.show();
                                    String chatId = chatObject.getChatId();
                                    new DeleteChatRecordTask(chatId, sessionManager.new DeleteRecordCallback()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                                }
                            }
                        }
                    }
                });
                // Text, cancel label and confirm label are all set on the dialog's public fields
                // before show().
                alertDialog.mContent = getResources().getString(R.string.wtchat_set_sure_clear_record);
                alertDialog.mButtonNo = getResources().getString(R.string.wtcore_cancel);
                alertDialog.mButtonYes = getResources().getString(R.string.wtchat_set_clean);
                alertDialog.show();
            }
        }
    }
}
