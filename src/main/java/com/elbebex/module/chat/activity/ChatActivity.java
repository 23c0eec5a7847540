/*
 * Runs a one-to-one chat screen: it reads a WtChat from the launching intent, loads pages of
 * messages into ChatAdapter through GetChatListTask, and sends text and image messages through
 * SendChatMsgTask, uploading images first with UploadPictureTask. Incoming changes arrive as
 * Message codes through mMsgHandler, which is registered with BaseApplication for the activity's
 * lifetime, and a runnable reposted every 5 seconds on the list view keeps ChatReceiverManager
 * syncing. The loading methods share mLoadingChatDataLock and the isLoadingMore flag, while
 * mCurrentUHID, set in onCreate, gates the work done on resume and pause. Multi-select mode swaps
 * the input bar for forward and delete buttons, and a forward comes back through onActivityResult
 * with request code 1992.
 */
package com.elbebex.module.chat.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.chat.R;
import com.elbebex.module.chat.adpter.ChatAdapter;
import com.elbebex.module.chat.listener.OnChatItemHandleListener;
import com.elbebex.module.chat.task.RetractChatMsgTask;
import com.elbebex.module.chat.task.SendChatMsgTask;
import com.elbebex.module.chat.widget.WtChatEdit;
import com.elbebex.module.core.base.BaseActivity;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.ChatMsgModel;
import com.elbebex.module.core.base.entity.ChatSession;
import com.elbebex.module.core.base.entity.UserOnlineModel;
import com.elbebex.module.core.base.entity.WtChat;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.base.entity.WtUserRelation;
import com.elbebex.module.core.common.LoadType;
import com.elbebex.module.core.common.qiniu.QiniuUploadResult;
import com.elbebex.module.core.common.task.DelChatMsgTask;
import com.elbebex.module.core.common.task.DeleteChatMsgTask;
import com.elbebex.module.core.common.task.GetChatListTask;
import com.elbebex.module.core.common.task.GetUserInfoTask;
import com.elbebex.module.core.common.task.GetUserOnlineInfoTask;
import com.elbebex.module.core.common.task.UploadPictureTask;
import com.elbebex.module.core.core.manager.CacheManager;
import com.elbebex.module.core.core.msg.MsgHandler;
import com.elbebex.module.core.log.WtLog;
import com.elbebex.module.core.utils.ComponentUtil;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.widget.WtAlertDialog;
import com.elbebex.module.core.widget.WtListEmptyView;
import com.elbebex.module.core.widget.WtMenuDialog;
import com.elbebex.module.core.widget.WtTitleBar;
import com.elbebex.module.settings.publish.PhotoPickerActivity;
import com.elbebex.module.settings.publish.model.MediaItem;
import com.elbebex.taichi.helper.TaichiHelper;
import com.elbebex.wtchat.manager.ChatDialogManager;
import com.elbebex.wtchat.manager.ChatReceiverManager;
import com.elbebex.wtchat.manager.ChatSessionManager;
import com.elbebex.wtchat.manager.StrangerMenuItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatActivity extends BaseActivity implements
        WtChatEdit.OnPanelShowingListener, View.OnClickListener,
        WtChatEdit.OnSendMessageListener, OnChatItemHandleListener {
    /**
     * Message codes handed to the MsgHandler constructor; each has a case in
     * mMsgHandler.handleMessage, which has no default branch, so a code added here does nothing
     * until a case for it is added there.
     */
    public static final int[] MSG_ARRAY = {
            300001,
            300002,
            300003,
            300005,
            600002,
            600005};

    /**
     * The conversation on screen, read from the CHAT_OBJECT intent extra in onCreate; initData
     * replaces its chat user with the fetched one, and most methods dereference it without a null
     * check, so they rely on onCreate having passed its validity check.
     */
    public WtChat mChat;

    public WtTitleBar mTitleBar;

    public View mChatTipLayout;

    public TextView mChatTipMsg;

    public ListView mListView;

    public WtListEmptyView mListEmptyView;

    public ChatAdapter mChatAdapter;

    public WtChatEdit mInputEditView;

    public View mPlaceHolderView;

    //删除确认窗口
    public WtAlertDialog mDeleteChatConfirmDialog;

    /**
     * Created in onCreate and shared with the adapter; onClick reaches into its context and
     * stranger-menu fields, and onDestroy destroys it.
     */
    public ChatDialogManager mChatDialogManager;

    /**
     * Read in onCreate; onResume and onPause do their session work only when it is non-null.
     */
    public String mCurrentUHID;

    /**
     * Monitor shared by loadData, loadMoreData, refreshChatData and refreshNewestData; it is held
     * while a load is started or pushed messages are merged, and because Java monitors are
     * reentrant these methods can call one another while holding it.
     */
    public Object mLoadingChatDataLock = new Object();

    /**
     * Set by loadMoreData and cleared in its callback whatever the result, so no second load-more
     * request starts until the previous one reports back.
     */
    public boolean isLoadingMore = false;

    public LinearLayout mMoreSelectView;

    /**
     * Reposts itself on mListView every 5000 ms; onDestroy removes it, which works only because
     * the same Runnable object is used for the post and the removal.
     */
    public Runnable mLoopSyncRunnable;

    public ImageView mForwardBtn;

    public ImageView mDeleteBtn;
    
    @Override
    public boolean allowSlideToFinish() {
        // 左滑关闭始终禁用
        if (mInputEditView != null
                && !mInputEditView.isKeyboardShowing()
                && mInputEditView.isEmotionPanelShowing()) {
        }
        return false;
    }

    /**
     * Saves the input text as this chat's draft, which onCreate restores next time, then applies
     * the closing slide animation. When onCreate finishes early the input view is still null, so
     * no draft is written.
     */
    @Override
    public void finish() {
        if (mInputEditView != null && mChat != null) {
            mInputEditView.saveDraftCache(mChat.getChatId());
        }
        super.finish();
        overridePendingTransition(R.anim.wtcore_slide_left_enter, R.anim.wtcore_slide_right_exit);
    }

    /**
     * Loads older pages when the top of the list is reached and picks the transcript mode:
     * ALWAYS_SCROLL keeps the list pinned to the newest row as data changes, NORMAL leaves the
     * user's position alone.
     */
    public class ListViewScrollListener implements AbsListView.OnScrollListener {

        /**
         * True from the first SCROLL_STATE_TOUCH_SCROLL until the next SCROLL_STATE_IDLE, so a
         * fling that follows a drag is still handled as user scrolling.
         */
        public boolean touchScroll = false;

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // Every scroll-state change closes the input panel.
            mInputEditView.closeInputPanel();
            if (scrollState == SCROLL_STATE_TOUCH_SCROLL) {
                touchScroll = true;
            }
            int visibleFirstItem = view.getFirstVisiblePosition();
            // A row of view type 3 at position 0 starts loading an older page; repeated triggers
            // while a load is running are dropped by the isLoadingMore check in loadMoreData.
            if (visibleFirstItem == 0
                    && mChatAdapter.getItemViewType(visibleFirstItem) == 3) {
                loadMoreData();
            }
            if (touchScroll) {
                //根据滚动状态,判断transcriptMode
                if (!JSONUtil.isLastViewShowing(view)) {
                    view.setTranscriptMode(ListView.TRANSCRIPT_MODE_NORMAL);
                } else {
                    View lastView = JSONUtil.getLastViewFromListView(view);
                    if (JSONUtil.isBottomShowing(lastView)) {
                        view.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
                    } else {
                        view.setTranscriptMode(ListView.TRANSCRIPT_MODE_NORMAL);
                    }
                }
            } else if (view.getTranscriptMode() != ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL
                    && JSONUtil.isLastViewShowing(view)) {
                View lastView = JSONUtil.getLastViewFromListView(view);
                if (JSONUtil.isBottomShowing(lastView)) {
                    view.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
                }
            }

            if (scrollState == SCROLL_STATE_IDLE) {
                touchScroll = false;
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem,
                int visibleItemCount, int totalItemCount) {
        }
    }

    /**
     * Sends a message already rebuilt for a forward target and shows it in this list only when
     * that target is this chat. Type 5 messages (the image type built in onActivityResult) go
     * straight to sendMessage when they carry an image key; otherwise the local file is uploaded
     * first and sent from the upload callback, and with neither a key nor an existing local file
     * nothing is sent. Results are reported through mForwardToastCallback.
     */
    public final void forwardMessage(ChatMsgModel msgModel) {
        if (TextUtils.equals(msgModel.getMsgReceiveTargetChatId(), mChat.getChatId())) {
            // Forcing ALWAYS_SCROLL before the add makes the list jump to the new row.
            mListView.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
            mChatAdapter.addChat(msgModel, true);
        }
        if (5 == msgModel.getMsgType()) {
            if (!TextUtils.isEmpty(msgModel.getMsgImageKey())) {
                //已经有图片key了，直接发送图片
                sendMessage(msgModel, true, mForwardToastCallback);
            } else {
                if (!TextUtils.isEmpty(msgModel.getMsgLocalImage()) && CrashUtil.isExists(msgModel.getMsgLocalImage())) {
                    publishTopicQiniu(msgModel.getMsgLocalImage(), true, msgModel);
                }
            }
        } else {
            sendMessage(msgModel, true, mForwardToastCallback);
        }
    }

    /**
     * Clears the CURRENT_CHAT that onResume set, then writes the chat session: the adapter's last
     * message becomes the session's last message, or the session is deleted when the list holds no
     * message.
     */
    @Override
    public void onPause() {
        if (mCurrentUHID != null) {
            ContentJobSchedulerHelper.CURRENT_CHAT = null;

            if (mChatAdapter != null) {
                ChatMsgModel msgModel = mChatAdapter.getLastChat();
                if (msgModel != null) {
                    //更新Session信息
                    ChatSessionManager.getInstance().refreshLastMsg(mChat, msgModel);
                } else {
                    //[delete chat session]
                    ChatSessionManager.getInstance().deleteChatSession(mChat.getChatId());
                }
            }
            // Focus is dropped only when the keyboard is hidden, so a visible keyboard keeps its
            // field focused across the pause.
            if (!mInputEditView.isKeyboardShowing()) {
                mInputEditView.clearFocus();
            }
        }
        super.onPause();
    }

    /**
     * Publishes this chat as CURRENT_CHAT and reloads from the first loaded message, so messages
     * that arrived while paused are picked up; skipped when mCurrentUHID is null.
     */
    @Override
    public void onResume() {
        if (mCurrentUHID != null) {
            ContentJobSchedulerHelper.CURRENT_CHAT = mChat;
            refreshChatData();
        }
        super.onResume();
    }

    /**
     * Undoes the setup from onCreate: stops the 5-second sync loop and unregisters mMsgHandler, so
     * later message codes no longer reach this activity's views.
     */
    @Override
    public void onDestroy() {
        if (mChatDialogManager != null) {
            mChatDialogManager.destroy();
        }
        if (mListView != null) {
            mListView.removeCallbacks(mLoopSyncRunnable);
        }

        BaseApplication.removeListener(mMsgHandler);

        super.onDestroy();
    }

    /**
     * Fetches one page for the chat user and applies it to the adapter according to loadType:
     * REFRESH uses refreshChatListTask from msgId, while FIRSTLAOD and LOADMORE ask
     * getChatListTask for 30 messages from msgId. The caller's callback runs last with the task's
     * own values, after the adapter has been updated.
     */
    public final void loadData(final long msgId, final LoadType loadType, final ICallback callback) {
        synchronized (mLoadingChatDataLock) {
            ICallback iCallback = new ICallback() {
                @Override
                public void run(int showType, String msg, Object data) {
                    // showType 1 is success; any other value takes the failure branch.
                    if (showType == 1) {
                        List<ChatMsgModel> listMsg = (List<ChatMsgModel>) data;
                        Log.d("my_tag", "loadData() ICallback.SUCCESS list:" + (listMsg != null ? listMsg.size() : null));
                        //拉取页最后一页页满可能还会有更多
                        boolean hasMore = (listMsg != null && listMsg.size() == 30);
                        if (loadType == LoadType.FIRSTLAOD) {
                            mChatAdapter.addFirstChatList(listMsg, hasMore);
                        } else if (loadType == LoadType.REFRESH) {
                            mChatAdapter.refreshChatList(listMsg, hasMore);
                        } else {
                            mChatAdapter.addMoreChatList(listMsg, hasMore);
                        }
                        // msgId 0 means nothing was loaded before, so the list jumps to the end
                        // and shows the newest message.
                        if (msgId == 0) {
                            mListView.setSelection(mChatAdapter.getCount());
                        } else {
                            //首行显示就保持首行，不滚动
                            if (loadType == LoadType.LOADMORE) {
                                //首行显示的item position
                                final int newPos;
                                // Keeps the same message on screen after older rows are inserted
                                // above it; for example 30 new rows with more to come put the old
                                // first message at 31, 12 rows with no more put it at 12, and a
                                // null list gives 1.
                                if (listMsg != null) {
                                    if (hasMore) {
                                        /**
                                         * 加载更多结束以后，让第一个chat消息条显示在第二行[第一行直接显示拉更多界面]
                                         * 需要加上一条拉取更多的消息，就需要+1
                                         */
                                        newPos = listMsg.size() + 1;
                                    } else {
                                        newPos = listMsg.size();
                                    }
                                } else {
                                    newPos = 1;
                                }
                                // Child 1 is the row just below the top one before the inserted
                                // rows are laid out, and its pixel offset is reused so the content
                                // does not visibly move; this needs at least two rows on screen.
                                final View firstVisableView = mListView.getChildAt(1);
                                final int top = firstVisableView.getTop();
                                mListView.setSelectionFromTop(newPos, top);
                            }
                        }
                    } else {
                        //数据加载失败
                        Log.d("my_tag", "loadData() ICallback.ERROR");
                        // On failure the adapter is only redrawn, with no new data.
                        mChatAdapter.notifyDataSetChanged();
                    }

                    if (callback != null) {
                        callback.run(showType, msg, data);
                    }
                }
            };

            if (loadType == LoadType.REFRESH) {
                GetChatListTask.refreshChatListTask(mChat.getChatUser().getUhid(), msgId, iCallback);
            } else {
                GetChatListTask.getChatListTask(mChat.getChatUser().getUhid(), msgId, 30, iCallback);
            }
        }
    }

    /**
     * Loads the page older than the first loaded message. msgId stays 0 when the adapter is empty,
     * which loadData handles like a first load and scrolls to the end.
     */
    public final void loadMoreData() {
        synchronized (mLoadingChatDataLock) {
            if (isLoadingMore) {
                return;
            }
            isLoadingMore = true;
            ChatMsgModel first = mChatAdapter.getFirstChat();
            long msgId = 0;
            if (first != null) {
                msgId = first.getId();
            }
            loadData(msgId, LoadType.LOADMORE, new ICallback() {
                @Override
                public void run(int showType, String msg, Object data) {
                    isLoadingMore = false;
                }
            });
        }
    }

    /**
     * Chooses between a first load and a refresh: with no loaded message msgId is 0 and FIRSTLAOD
     * is used, otherwise REFRESH starts from the first loaded message's id.
     */
    public final void refreshChatData() {
        synchronized (mLoadingChatDataLock) {
            ChatMsgModel first = mChatAdapter.getFirstChat();
            long msgId = 0;
            if (first != null) {
                msgId = first.getId();
            }
            LoadType loadType = LoadType.REFRESH;
            if (msgId == 0) {
                loadType = LoadType.FIRSTLAOD;
            }
            loadData(msgId, loadType, null);
        }

    }

    /**
     * Returns the first item sharing a non-zero server id or a non-zero sequence with
     * chatMsgModel, or null. A zero on the probe's side disables that key, so a probe with both
     * ids 0 never matches; for example server id 0 with sequence 17 matches the first item whose
     * sequence is 17.
     */
    private ChatMsgModel findChatMsgModel(List<ChatMsgModel> list, ChatMsgModel chatMsgModel) {
        ChatMsgModel result = null;

        for (ChatMsgModel item : list) {
            if ((chatMsgModel.getMsgServerId() != 0
                            && item.getMsgServerId() == chatMsgModel.getMsgServerId()) ||
                    (chatMsgModel.getMsgSequence() != 0 && item.getMsgSequence() == chatMsgModel.getMsgSequence())) {
                result = item;
                break;
            }
        }

        return result;
    }

    /**
     * Applies pushed messages: fewer than 10 are merged one by one, while a null list or 10 or
     * more trigger refreshChatData instead. Items from another session are skipped, items with a
     * positive id are appended, and the rest are looked up by server id or sequence and updated in
     * place when found.
     */
    public final void refreshNewestData(List<ChatMsgModel> list) {
        synchronized (mLoadingChatDataLock) {
            // 新消息少于10条时逐条合并，否则整体刷新
            boolean showNew = false;
            if (list != null && list.size() < 10) {
                List<ChatMsgModel> adapterChatList = mChatAdapter.mChatList;
                if (adapterChatList == null) {
                    refreshChatData();
                    return;
                }
                // The lookup searches a snapshot taken before the loop, so rows appended during
                // this loop are never matched by later items.
                ArrayList<ChatMsgModel> copyAdapterChatList = new ArrayList<>(adapterChatList);
                for (ChatMsgModel item : list) {
                    if (!TaichiHelper.isCurrentChatSession(mCurrentUHID, mChat, item)) {
                        continue;
                    }
                    if (item.getId() > 0) {
                        mChatAdapter.addChat(item, false);
                        showNew = true;
                    } else {
                        ChatMsgModel chatMsgModel = findChatMsgModel(copyAdapterChatList, item);
                        if (chatMsgModel != null) {
                            chatMsgModel.updateChatData(item);
                            showNew = true;
                        } else {
                            //如果adapter中没有找到
                            mChatAdapter.addChat(item, false);
                        }
                    }
                }
                if (showNew) {
                    mChatAdapter.mergeAndNotifyDataSetChanged();
                }

            } else {
                refreshChatData();
            }
        }
    }

    /**
     * Shows the cached relation state first, then replaces mChat's user with the fetched one and
     * redraws the tip; getUserFollowType(true) then fills in the title bar's online, distance and
     * follow state. Nothing is done when the chat has no user.
     */
    public final void initData() {
        WtUser chatUser = mChat.getChatUser();
        if (chatUser != null) {
            //刷新用户状态
            if (chatUser.getUserRelation() != null) {
                showChatUserStatus(chatUser);
            }

            GetUserInfoTask.getUserInfo(chatUser.getUhid(), new ICallback() {
                @Override
                public void run(int showType, String msg, Object data) {
                    if (showType == 1) {
                        WtUser netUser = (WtUser) data;
                        mChat.setChatUser(netUser);
                        //刷新用户状态
                        showChatUserStatus(netUser);
                        //更新数据
                        CrashUtil.updateUserInfo(netUser);
                    }
                }
            });
            //在线关注信息
            getUserFollowType(true);
        }
    }

    /**
     * Decides the tip bar: a shielded user gets a visible tip with the arrow hidden. For a user
     * who is not followed while the list has rows the method returns early, so the tip keeps
     * whatever visibility it had; in every other case, including a null user or relation, the tip
     * is hidden. It runs on each adapter data change through the observer set in onCreate.
     */
    public final void showChatUserStatus(WtUser wtUser) {
        if (wtUser != null) {
            WtUserRelation userRel = wtUser.getUserRelation();
            if (userRel != null) {
                ImageView arrowImg = mChatTipLayout.findViewById(R.id.chat_tip_msg_arrow);
                if (userRel.isChatShield()) {
                    mChatTipMsg.setText(R.string.wtchat_msg_reply_will_remove_balck);
                    mChatTipMsg.setTextColor(0xFF666666);
                    arrowImg.setVisibility(View.INVISIBLE);
                    mChatTipLayout.setVisibility(View.VISIBLE);

                    return;
                } else if (!userRel.isFollowed()
                        && mChatAdapter != null
                        && mChatAdapter.getCount() > 0) {
                    return;
                }
            }
        }

        mChatTipLayout.setVisibility(View.GONE);
    }

    /**
     * Handles two results: 1992 comes back from the contact picker opened by the forward button,
     * and 10001 from PhotoPickerActivity opened by onClickSelectImage.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1992) {
            if (resultCode == Activity.RESULT_OK) {
                //发送转发消息 forward message
                WtUser wtUser = (WtUser) data.getSerializableExtra("USER");
                // A session for the target user is created before any message is forwarded to it.
                ChatSessionManager.getInstance().newChatSession(new WtChat(wtUser));

                // Without a CHAT_OBJECT list the single message in mForwardMsg is forwarded; with
                // one, multi-select mode is left and each listed message is forwarded in order.
                if (data.getSerializableExtra("CHAT_OBJECT") == null) {
                    ChatMsgModel forwardMsg = mChatAdapter.mForwardMsg;
                    if (forwardMsg != null) {
                        // Each message is rebuilt for the target chat, stored through
                        // updateOrInsertChatMsg, and only then sent.
                        ChatMsgModel newMsg = TaichiHelper.getChatMsgDetailModel(WtChat.newChat
                                (wtUser), forwardMsg, forwardMsg.getMsgType());
                        TaichiHelper.updateOrInsertChatMsg(newMsg);
                        forwardMessage(newMsg);
                    }
                } else {
                    if (mChatAdapter != null) {
                        mChatAdapter.setSelectMoreStatus(false);
                        mMoreSelectView.setVisibility(View.GONE);
                        mInputEditView.setVisibility(View.VISIBLE);
                    }
                    List<ChatMsgModel> chatMsgModels = (List<ChatMsgModel>) data.getSerializableExtra("CHAT_OBJECT");
                    if (chatMsgModels != null) {
                        for (int i = 0; i < chatMsgModels.size(); i++) {
                            ChatMsgModel msgModel = chatMsgModels.get(i);
                            if (msgModel != null) {
                                ChatMsgModel newMsg = TaichiHelper.getChatMsgDetailModel(WtChat.newChat
                                        (wtUser), msgModel, msgModel.getMsgType());
                                TaichiHelper.updateOrInsertChatMsg(newMsg);
                                forwardMessage(newMsg);
                            }
                        }
                    }
                }
            }
        } else if (requestCode == 10001) {
            if (resultCode == Activity.RESULT_OK) {
                if (data == null) {
                    return;
                }
                boolean isArtImage = false;
                isArtImage = data.getBooleanExtra("art_image",false);
                ArrayList<MediaItem> resultList = (ArrayList<MediaItem>) data
                        .getSerializableExtra("result_photo_list");
                if (resultList != null) {
                    for (int i = 0; i < resultList.size(); i++) {
                        // Each picked item becomes its own type 5 message with empty text and the
                        // local path and is uploaded on its own; for example picking 3 images
                        // gives 3 messages and 3 upload calls.
                        ChatMsgModel msgModel = TaichiHelper.getChatMsgDetailModel(mChat, "", resultList.get(i).getPath(), 5);
                        msgModel.setMsgImageWidth(resultList.get(i).getWidth());
                        msgModel.setMsgImageHeight(resultList.get(i).getHeight());
                        // 2 marks an original image, which publishTopicQiniu uploads without
                        // compression; 1 lets it compress.
                        msgModel.setMsgOriginalImage(isArtImage ? 2 : 1);
                        msgModel.setMsgImageMimeType(resultList.get(i).getMimeType());
                        msgModel.setMsgImageSize(resultList.get(i).getFileSize());
                        //强制只显示新消息 show new message only
                        mListView.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
                        mChatAdapter.addChat(msgModel, true);
                        // Stored before the upload starts; if the upload fails, publishTopicQiniu
                        // stores it again with the failed status.
                        TaichiHelper.updateOrInsertChatMsg(msgModel);
                        Log.d("my_tag", "发送消息ChatMsgModel：" + msgModel.toString());
                        publishTopicQiniu(resultList.get(i).getPath(), false, msgModel);
                    }
                }
            }
        }

    }

    /**
     * Uploads one local image and sends the message once its key is set. Compression is turned off
     * only when msgOriginalImage is 2, and isForward picks the result callback:
     * mForwardToastCallback for forwards, mSendChatToastCallback for newly picked images.
     */
    public final void publishTopicQiniu(final String path, final boolean isForward, final ChatMsgModel model) {
        boolean isCompress = true;
        if (model.getMsgOriginalImage() == 2) {
            isCompress = false;
        }
        UploadPictureTask.uploadPictureTask(new ICallback() {
            @Override
            public void run(int showType, String msg, Object data) {
                if (showType == 1) {
                    List<QiniuUploadResult> uploadResult = (List<QiniuUploadResult>) data;
                    // Only the first upload result's key is used, since each call uploads a single
                    // path. If the upload fails or returns no results, the message is not sent and
                    // is marked failed below.
                    if (uploadResult != null && uploadResult.size() > 0) {
                        String imageKey = uploadResult.get(0).key;
                        model.setMsgImageKey(imageKey);
                        //发送消息 send message
                        if (isForward) {
                            sendMessage(model, true, mForwardToastCallback);
                        } else {
                            sendMessage(model, true, mSendChatToastCallback);
                        }
                        return;
                    }
                }
                // As for a failed send: the message is stored as failed, redrawn and reported.
                model.setMsgStatus(ChatMsgModel.MSG_STATUS_SEND_FAILED);
                TaichiHelper.updateOrInsertChatMsg(model);
                mChatAdapter.notifyDataSetChanged();
                (isForward ? mForwardToastCallback : mSendChatToastCallback).run(2, null, model);
            }
        }, isCompress, new String[]{path});
    }

    /**
     * Follow type from the last isInit call of getUserFollowType, -1 until that call reports;
     * onSend reads it to decide whether to schedule a follow check.
     */
    public int followType = -1;
    /**
     * Fetches the chat user's online info and stores the first entry on the user. With isInit true
     * it saves the follow type in the field and redraws the title bar; with isInit false, as
     * scheduled 2 seconds after a send, it only logs st_atn_clk for types 1 and 3 and leaves the
     * field unchanged, because the local variable shadows it.
     */
    public final void getUserFollowType(final boolean isInit) {
        if (mChat != null && mChat.getChatUser() != null) {
            ArrayList<WtUser> lstWtUser = new ArrayList<>();
            lstWtUser.add(mChat.getChatUser());
            GetUserOnlineInfoTask.execute(lstWtUser,
                    new ICallback() {
                        @Override
                        public void run(int showType, String msg, Object data) {
                            if (showType == 1) {
                                if (data != null) {
                                    List<UserOnlineModel> lstUserOnMdl = (List<UserOnlineModel>) data;
                                    if (lstUserOnMdl.size() > 0) {
                                        mChat.getChatUser().setUserOnlineModel(lstUserOnMdl.get(0));
                                        int followType = lstUserOnMdl.get(0).getFollow_type();
                                        if (!isInit
                                                && (followType == 1
                                                || followType == 3)) {
                                            EventUtil.onEventExtra("st_atn_clk",
                                                    EventUtil.getSceneUidExt(
                                                            "34", mChat.getChatUser().getUhid()));
                                        }
                                        if (isInit) {
                                            ChatActivity.this.followType = followType;
                                            mTitleBar.setTitleDesc(getTitleMiddleDesc());
                                            mTitleBar.setOnlineStatus(getIsOnlineStatus());
                                            mTitleBar.setFollowedBtn(getFollowedStatus());
                                        }
                                    }
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Builds the title bar: a settings text button on the right, the user name in the middle (null
     * when empty), and the online, distance and follow state, which getUserFollowType updates
     * later. The click handlers open chat settings, finish the screen, or send a follow request.
     */
    private void initTitleBar() {
        // 初始化titlebar
        mTitleBar = (WtTitleBar) this.findViewById(R.id.titleBar);
        //设置
        TextView btnSettings = new TextView(this);
        btnSettings.setText(R.string.wtchat_set);
        btnSettings.setTextSize(16);
        int paddingLR = JSONUtil.dip2px(this, 7);
        int paddingTB = JSONUtil.dip2px(this, 5);
        btnSettings.setPadding(paddingLR, paddingTB, paddingLR, paddingTB);
        btnSettings.setTextColor(getResources().getColorStateList(
                R.color.wtchat_right_btn_text_color));
        btnSettings.setGravity(Gravity.CENTER);
        btnSettings.setIncludeFontPadding(false);
        FrameLayout.LayoutParams btnSetLp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        btnSetLp.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        btnSetLp.rightMargin = paddingLR;
        btnSettings.setLayoutParams(btnSetLp);
        mTitleBar.setRightView(btnSettings);

        String userName = null;
        if (mChat != null) {
            userName = CrashUtil.getUserName(mChat.getChatUser());
            if (TextUtils.isEmpty(userName)) {
                userName = null;
            }
        }
        mTitleBar.setMiddleText(userName);
        mTitleBar.setTitleDesc(getTitleMiddleDesc());

        mTitleBar.setOnlineStatus(getIsOnlineStatus());
        mTitleBar.setFollowedBtn(getFollowedStatus());

        mTitleBar.getMiddleText().setTextColor(Color.parseColor("#333333"));
        mTitleBar.getMiddleText().setTextSize(17);
        mTitleBar.setOnTitleBarClickListener(new WtTitleBar.OnTitleBarClickListener() {

            @Override
            public void onRightClick(WtTitleBar titleBar, View v) {
                //设置跳转
                ChatActivity mainActivity = ChatActivity.this;
                final WtChat chatData = mChat;

                // Settings is opened by intent action, with the current chat passed in
                // CHAT_OBJECT.
                final Intent infoIntent = IntentUtil
                        .getIntent(mainActivity,
                                "wtopic.intent.action.CHAT_SETTINGS");
                infoIntent.putExtra("CHAT_OBJECT", chatData);
                IntentUtil.gotoActivityWithAnim(mainActivity, infoIntent);

            }

            @Override
            public void onLeftClick(WtTitleBar titleBar, View v) {
                ChatActivity.this.finish();
            }

            @Override
            public void onFollowedClick(WtTitleBar titleBar, final View v) {
                // 加关注
                final WtUser chatUser = mChat.getChatUser();
                if (chatUser == null) {
                    return;
                }
                CrashUtil.requestFollowUser(chatUser,  new ICallback() {
                    @Override
                    public void run(int code, String errorInfo, Object obj) {
                        // On success the follow button is hidden and code 600002 is dispatched
                        // with the user; mMsgHandler listens for that code and also sets the
                        // follow button state.
                        if (code == 1) {
                            v.setVisibility(View.GONE);
                            Message msg = Message.obtain();
                            msg.obj = chatUser;
                            msg.what = 600002;
                            BaseApplication.dispatch(msg);
                        } else {
                            // Error T.1098 gets its own text, and any failure resets the user's
                            // follow state to false.
                            if (!TextUtils.isEmpty(errorInfo) && errorInfo.equalsIgnoreCase("T.1098")) {
                                JSONUtil.show(R.string.wtcore_shield_attention);
                            } else {
                                JSONUtil.show(R.string.topic_string_follow_user_failed);
                            }
                            CrashUtil.setFollowUserState(chatUser, false);
                        }
                    }
                });
            }
        });

    }

    /**
     * Returns an empty string unless the user is online (status 1). For an online user it returns
     * 在线 plus two spaces, then the distance: for example 0.5 gives 在线  1km以内, 3.2 gives 在线  3.2km,
     * and 0 or a blank distance leaves only 在线 with its two spaces. A non-blank distance that is
     * not a number makes Double.parseDouble throw NumberFormatException.
     */
    public final String getTitleMiddleDesc() {
        String middleDesc = "";
        if (mChat != null && mChat.getChatUser() != null
                && mChat.getChatUser().getUserOnlineModel() != null) {
            String distance = mChat.getChatUser().getUserOnlineModel().getDistance();
            int onlineStatus = mChat.getChatUser().getUserOnlineModel().getOnline_status();
            StringBuffer descBuffer = new StringBuffer();
            if (onlineStatus == 1) {
                String strOnline = "在线";
                descBuffer.append(strOnline);
                descBuffer.append("  ");
                if (!TextUtils.isEmpty(distance) && !TextUtils.isEmpty(distance.trim())) {
                    double lDistance = Double.parseDouble(distance);
                    String strDistance = "";
                    // Values below 1.0E-10 count as no distance, so an exact 0 adds nothing.
                    if (lDistance < 1.0E-10) {
                        strDistance = "";
                    } else if (lDistance <= 1.0) {
                        strDistance = "1km以内";
                    } else {
                        strDistance = distance + "km";
                    }
                    if (!TextUtils.isEmpty(strDistance)) {
                        descBuffer.append(strDistance);
                    }
                }
            }
            if (!TextUtils.isEmpty(descBuffer.toString())) {
                middleDesc = descBuffer.toString();
            }
        }
        return middleDesc;
    }

    /**
     * True only when the online model exists and its status is 1.
     */
    public final boolean getIsOnlineStatus() {
        if (mChat != null
                && mChat.getChatUser() != null
                && mChat.getChatUser().getUserOnlineModel() != null
                && mChat.getChatUser().getUserOnlineModel().getOnline_status() == 1) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for follow types 1 and 3, and also while the chat, user or online model is
     * missing, so before online data arrives the title bar gets the same value as for a followed
     * user.
     */
    public final boolean getFollowedStatus() {

        if (mChat == null || mChat.getChatUser() == null
                || mChat.getChatUser().getUserOnlineModel() == null
                || mChat.getChatUser().getUserOnlineModel().getFollow_type() == 1
                || mChat.getChatUser().getUserOnlineModel().getFollow_type() == 3) {
            return true;
        }
        return false;
    }

    /**
     * The chat is read and checked before super.onCreate; a missing or invalid chat finishes at
     * once, and finish then skips the draft save because no views exist yet.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        mChat = (WtChat) getIntent().getSerializableExtra(
                "CHAT_OBJECT");

        if (mChat == null || !mChat.isValid()) {
            finish();
            return;
        }

        // Taken before the views are built; a null here turns off the session work in onResume and
        // onPause.
        mCurrentUHID = ContentJobSchedulerHelper.getUHID();

        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.wtchat_chat_with_user_activity);

        initTitleBar();
        //发消息的tip
        mChatTipLayout = this.findViewById(R.id.chat_tip_layout);
        mChatTipMsg = mChatTipLayout.findViewById(R.id.chat_tip_msg);
        mChatTipLayout.setVisibility(View.GONE);
        //发送布局
        mInputEditView = (WtChatEdit) this.findViewById(R.id.inputEditView);
        mInputEditView.setOnPanelShowingListener(this);
        mInputEditView.setOnSendMessageListener(this);
        //多选转发布局
        mMoreSelectView = (LinearLayout) this.findViewById(R.id.more_select_view);
        mForwardBtn = (ImageView) this.findViewById(R.id.forward_btn);
        mDeleteBtn = (ImageView) this.findViewById(R.id.delete_btn);

        mForwardBtn.setOnClickListener(this);
        mDeleteBtn.setOnClickListener(this);

        // 设置缓存内容
        String content = CacheManager.getInstance().getDraftCache(mChat.getChatId());
        mInputEditView.addDraftText(content);

        //聊天列表
        mListView = (ListView) this.findViewById(R.id.listView);
        mListEmptyView = (WtListEmptyView) this.findViewById(R.id.listEmptyView);
        // Status 1 of the empty view is configured and shown; setEmptyView then lets the ListView
        // display it only while the adapter is empty.
        WtListEmptyView.Status status = mListEmptyView.getStatus(1);
        status.textColor = 0xff999999;
        status.textResource = R.string.wtchat_empty_message;
        status.textSize = 14;
        status.imageResouce = R.drawable.wtchat_icon_empty_chat_message;
        mListEmptyView.showStatus(1);
        mListEmptyView.setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 关闭以下面板编辑状态
                mInputEditView.closeInputPanel();
            }
        });
        mListView.setEmptyView(mListEmptyView);

        // 监听聊天列表的滚动，监听聊天列表的上拉加载
        mListView.setOnScrollListener(new ListViewScrollListener());
        // 对话框
        mChatDialogManager = new ChatDialogManager(this);
        // This activity is passed as the OnChatItemHandleListener, whose onRetract, onReSend,
        // onDelete and onMoreSelect it implements below.
        mChatAdapter = new ChatAdapter(this, 2,
                mChatDialogManager, this, mChat);
        // Each data change re-evaluates the tip bar, since showChatUserStatus depends on the
        // adapter's row count.
        mChatAdapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                showChatUserStatus(mChat.getChatUser());
            }
        });
        mListView.setAdapter(mChatAdapter);

        // 点击listview空白关闭编辑状态
        mPlaceHolderView = this.findViewById(R.id.listViewPlaceholder);
        mPlaceHolderView.setOnClickListener(this);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mInputEditView.closeInputPanel();
            }
        });
        mChatTipLayout.setOnClickListener(this);

        // initData runs before the session is created and its unread count cleared.
        initData();

        ChatSessionManager.getInstance().newChatSession(mChat);
        // 清除聊天未读
        ChatSessionManager.getInstance().clearChatUnread(mChat);

        // Starts a sync with ChatReceiverManager every 5000 ms, after a first delay of 5000 ms,
        // until onDestroy removes it.
        mLoopSyncRunnable = new Runnable() {
            @Override
            public void run() {
                ChatReceiverManager.getInstance().startSync();
                mListView.postDelayed(this, 5000);
            }
        };
        mListView.postDelayed(mLoopSyncRunnable, 5000);

        // Registers for the MSG_ARRAY codes; onDestroy removes the handler again.
        BaseApplication.addListener(mMsgHandler);
    }

    /**
     * Reports send results: codes 4, 5, 6 and 7 show nothing, 2 shows the shield text for error
     * T.1098 or else the generic failure, 3 the network failure, and any other code a fixed
     * DB-error text.
     */
    public ICallback mSendChatToastCallback = new ICallback() {
        @Override
        public void run(int code, String msg, Object obj) {
            if (code == 4
                    || code == 7
                    || code == 5
                    || code == 6) {
                //过滤收发布提示
            } else {
                if (code == 2) {
                    if (!TextUtils.isEmpty(msg) && msg.equalsIgnoreCase("T.1098")) {
                        JSONUtil.show(R.string.wtcore_shield_alert);
                    } else {
                        JSONUtil.show(R.string.wtchat_send_failed);
                    }
                } else if (code == 3) {
                    JSONUtil.show(R.string.wtchat_send_failed_net_error);
                } else {
                    JSONUtil.show("发送失败，DB异常");
                }
            }
        }
    };


    /**
     * Reports forward results: 4 and 7 show success, 5 the shield failure, 6 nothing, 2 the
     * forward failure, 3 the network failure, and any other code the fixed DB-error text;
     * sendMessage also treats 4 and 7 as success.
     */
    public ICallback mForwardToastCallback = new ICallback() {
        @Override
        public void run(int code, String msg, Object obj) {
            if (code == 4
                    || code == 7) {
                JSONUtil.show(R.string.wtchat_foward_success);
            } else if (code == 5) {
                JSONUtil.show(R.string.wtchat_foward_failed_shield);
            } else if (code != 6) {
                if (code == 2) {
                    JSONUtil.show(R.string.wtchat_foward_failed);
                } else if (code == 3) {
                    JSONUtil.show(R.string.wtchat_send_failed_net_error);
                } else {
                    JSONUtil.show("发送失败，DB异常");
                }
            }
        }
    };

    /**
     * Ignores empty text; otherwise builds a type 1 message, adds it pinned to the bottom, sends
     * it, and removes this chat's draft from the cache map. The event and the delayed follow check
     * share one try block, so a JSON error skips the check.
     */
    @Override
    public void onSend(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        ChatMsgModel msgModel = TaichiHelper.getChatMsgDetailModel(mChat, text, "", 1);
        mListView.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);//强制只显示新消息 show new message only
        mChatAdapter.addChat(msgModel, true);
        //发送消息
        sendMessage(msgModel, true, mSendChatToastCallback);
        //更新草稿Cache
        CacheManager cacheManager = CacheManager.getInstance();
        String chatId = mChat.getChatId();
        if (!TextUtils.isEmpty(chatId)) {
            cacheManager.mDraftCache.remove(chatId);
        }
        try {
            JSONObject extJson = new JSONObject();
            extJson.put("target", mChat.getChatId());
            extJson.put("request_id", msgModel.getMsgClientId());
            EventUtil.onEventExtra("st_dial_msg_send", extJson);
            // Users already followed, types 1 and 3 in the saved field, are not checked again;
            // otherwise getUserFollowType(false) runs after 2000 ms.
            if (followType == 1
                    || followType == 3) {
                //已关注此用户
            } else {
                mListView.postDelayed(new Runnable() {
                                          @Override
                                          public void run() {
                                              getUserFollowType(false);
                                          }
                                      },
                        2000);
            }


        } catch (Exception e) {
            WtLog.e(e);
        }
    }

    /**
     * Sends through SendChatMsgTask, then in the callback reports the code, creates or updates the
     * session on a first send (onReSend passes false), clears a chat shield after success codes 4
     * and 7, and for this chat copies the result into the adapter row with the same id before
     * redrawing.
     */
    public final void sendMessage(final ChatMsgModel chat, final boolean isFirstSend,
                             final ICallback toastCallback) {

        SendChatMsgTask.sendChatMsgTask(chat, new ICallback() {
            @Override
            public void run(int code, final String errorMsg, Object object) {
                if (toastCallback != null) {
                    toastCallback.run(code, errorMsg, object);
                }

                // The target comes from the message rather than mChat because forwards go to other
                // chats; only a match with mChat's id touches this screen.
                final WtChat receiveChat = chat.getMsgReceiveTarget();
                boolean isCurrentChat = TextUtils.equals(receiveChat
                        .getChatId(), mChat.getChatId());

                if (isFirstSend) {
                    // 尝试新建会话
                    ChatSessionManager.getInstance().receiveNewMsg(ChatSession
                            .newChatSession(chat.getMsgReceiveTarget(), chat), true);
                }

                WtUserRelation rel = receiveChat.getChatUser().getUserRelation();
                if (rel != null && rel.isChatShield()
                        && (code == 4
                        || code == 7)) {
                    //发送成功,需要把数据库ShieldFlag设置为false
                    receiveChat.getChatUser().getUserRelation().setChatShield(false);
                    ChatSessionManager.getInstance().setChatToBlackList(receiveChat, false);
                    if (isCurrentChat) {
                        showChatUserStatus(receiveChat.getChatUser());
                    }

                }

                if (isCurrentChat) {
                    int chatCount = mChatAdapter.getCount();

                    // Scans from the end, where new rows sit; finding the very same object needs
                    // no copy, while a different object with the same id receives chat's data
                    // through updateChatData.
                    for (int i = chatCount; i >= 0; i--) {
                        ChatMsgModel msgModel = mChatAdapter.getChatMsgModel(i);
                        if (msgModel != null) {
                            if (msgModel == chat) {
                                break;
                            } else if (msgModel.getId() == chat.getId()) {
                                msgModel.updateChatData(chat);
                                break;
                            }
                        }
                    }
                    mChatAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Routes clicks from the placeholder, the tip bar and the two multi-select buttons.
     */
    @Override
    public void onClick(View v) {
        if (v == mPlaceHolderView) {
            mInputEditView.closeInputPanel();
        } else if (v == mChatTipLayout) {
            EventUtil.onEventExtra("st_dial_topbanner_clk", null);
            final WtUser chatUser = mChat.getChatUser();
            if (chatUser == null) {
                return;
            }

            WtUserRelation rel = chatUser.getUserRelation();
            // The stranger menu opens only for a known relation that is neither shielded nor
            // followed.
            if (rel != null && !rel.isChatShield() && !rel.isFollowed()) {
                //陌生人投诉、拉黑
                ChatDialogManager.DialogCallback dialogCallback = new ChatDialogManager.DialogCallback() {
                    @Override
                    public void callback(int operation, Bundle argument) {
                        // Operation 6 marks the chat shielded and redraws the tip; operation 9
                        // logs the complaint event with MenuPosition plus 1 as its type, or 0 when
                        // no argument bundle came, then shows the complaint notice.
                        if (operation == 6) {
                            mChat.getChatUser().getUserRelation().setChatShield(true);
                            showChatUserStatus(chatUser);
                            //此处不需要toast
                        } else if (operation == 9) {
                            int type = -1;
                            if (argument != null) {
                                type = argument.getInt("MenuPosition");
                            }
                            try {
                                JSONObject extJson = EventUtil.getExtJson("target", chatUser.getUhid());
                                extJson.put("type", type + 1);
                                EventUtil.onEventExtra("st_dial_complain_list_clk", extJson);
                            } catch (Exception e) {
                                WtLog.e(e);
                            }
                            //投诉成功提示
                            JSONUtil.show(getString(R.string.wtchat_set_report_complain));
                        }
                    }
                };
                // The menu dialog is built once, with items 0 and 1, and kept in the manager; its
                // click listener is replaced on every open so it captures the current user and
                // callback.
                if (mChatDialogManager.mContext != null) {
                    if (mChatDialogManager.mStrangerMenuDialog == null) {
                        mChatDialogManager.mStrangerMenuDialog = new WtMenuDialog(mChatDialogManager.mContext, 1);
                        ArrayList<WtMenuDialog.MenuItem> menuList = new ArrayList<>();
                        menuList.add(new WtMenuDialog.MenuItem(0,
                                mChatDialogManager.getString(com.elbebex.module.core.R.string.wtcore_set_black)));
                        menuList.add(new WtMenuDialog.MenuItem(1,
                                mChatDialogManager.getString(com.elbebex.module.core.R.string.wtcore_set_complain)));
                        WtMenuDialog strangerMenuDialog = mChatDialogManager.mStrangerMenuDialog;
                        strangerMenuDialog.mMenuList = menuList;
                        BaseAdapter menuAdapter = strangerMenuDialog.mMenuAdapter;
                        if (menuAdapter != null) {
                            menuAdapter.notifyDataSetChanged();
                        }
                    }
                    mChatDialogManager.mStrangerMenuDialog.mOnMenuItemClickListener = new StrangerMenuItemClickListener(mChatDialogManager,
                            chatUser, dialogCallback);
                    mChatDialogManager.mStrangerMenuDialog.show();
                }
            }
        } else if (v == mForwardBtn) {
            // Collects selected messages in list order; the contact picker opens with request code
            // 1992 only if at least one is selected, and onActivityResult forwards them. The
            // st_dial_transmit event is logged either way.
            ArrayList<ChatMsgModel> arrayList = new ArrayList<>();
            if (mChatAdapter != null) {
                List<ChatMsgModel> allArrayList = mChatAdapter.mChatList;
                if (allArrayList != null && allArrayList.size() > 0) {
                    for (ChatMsgModel msgModel : allArrayList) {
                        if (msgModel.isSelect()) {
                            arrayList.add(msgModel);
                        }
                    }
                }
            }
            if (arrayList.size() > 0) {
                //进入对话窗口
                Intent intent = new Intent("wtopic.intent.action.CHAT_CONTACTS");
                intent.putExtra("CONTACTS_TYPE", 1);
                intent.putExtra("CHAT_OBJECT", arrayList);
                Log.d("my_tag", "转发fragmentOrActivity instanceof Activity");
                intent.setPackage(getPackageName());
                Log.d("my_tag", "转发ComponentUtil.safeStartForResult");
                ComponentUtil.safeStartForResult(this, intent, 1992);
                overridePendingTransition(com.elbebex.module.core.R.anim.wtcore_slide_right_enter, com.elbebex.module.core.R.anim.wtcore_slide_left_exit);
            }
            try {
                JSONObject dialTransmit = new JSONObject();
                dialTransmit.put("dial_transmit", 2);
                EventUtil.onEventExtra("st_dial_transmit", dialTransmit);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (v == mDeleteBtn) {
            // The confirm dialog is created once and reused, while its callback is replaced on
            // each click. After confirmation (type 1) every selected message goes to both delete
            // tasks, and only a successful DeleteChatMsgTask result removes the row and leaves
            // multi-select mode.
            if (!isFinishing()) {
                if (mDeleteChatConfirmDialog == null) {
                    mDeleteChatConfirmDialog = new WtAlertDialog(
                            this);
                    mDeleteChatConfirmDialog.mContent =
                            getString(com.elbebex.module.core.R.string.wtcore_msg_confirm_delete_chat);
                    mDeleteChatConfirmDialog.mButtonYes =
                            getString(com.elbebex.module.core.R.string.wtcore_confirm);
                    mDeleteChatConfirmDialog.mButtonNo =
                            getString(com.elbebex.module.core.R.string.wtcore_cancel);
                }
                mDeleteChatConfirmDialog.mCallback = new ICallback() {

                    @Override
                    public void run(int type, String msg, Object object) {
                        if (type == 1) {
                            if (type == 1) {
                                if (mChatAdapter != null) {
                                    List<ChatMsgModel> allArrayList = mChatAdapter.mChatList;
                                    if (allArrayList != null && allArrayList.size() > 0) {
                                        for (final ChatMsgModel msgModel : allArrayList) {
                                            if (msgModel.isSelect()) {
                                                DelChatMsgTask.deleteChatMsgTask(mChat.getChatUser().getUhid(), msgModel, new ICallback() {
                                                    @Override
                                                    public void run(int showType, String msg, Object data) {
                                                    }
                                                });
                                                DeleteChatMsgTask.deleteChatMsg(msgModel.getMsgClientId(), msgModel.getMsgServerId(), new ICallback() {
                                                    @Override
                                                    public void run(int showType, String msg, Object data) {
                                                        if (showType == 1) {
                                                            mChatAdapter.deleteChat(msgModel);
                                                            mChatAdapter.setSelectMoreStatus(false);
                                                            mMoreSelectView.setVisibility(View.GONE);
                                                            mInputEditView.setVisibility(View.VISIBLE);
                                                        }
                                                    }
                                                });
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                };
                mDeleteChatConfirmDialog.show();
            }


            // Logged on every delete click, whether or not the dialog was shown.
            try {
                JSONObject dialTransmit = new JSONObject();
                dialTransmit.put("dial_del", 2);
                EventUtil.onEventExtra("st_dial_del", dialTransmit);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onEmotionPanel(boolean panelShowing) {
    }

    @Override
    public void onKeyboardPanel(boolean panelShowing) {
    }

    /**
     * Without storage read permission it requests it with code 10002, and
     * onRequestPermissionsResult calls this method again once granted; with permission it opens
     * PhotoPickerActivity for up to 8 photos under request code 10001.
     */
    @Override
    public void onClickSelectImage() {
        if (!JSONUtil
                .hasPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            JSONUtil.requestPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE, 10002);
        } else {

            Intent pickerIntent = new Intent(this, PhotoPickerActivity.class);
            pickerIntent.putExtra("max_photo_num", 8);
            pickerIntent.putExtra("show_camera", false);
            pickerIntent.putExtra("auto_to_publish", true);
            pickerIntent.putExtra("from_type", 10);
            this.startActivityForResult(pickerIntent, 10001);
        }

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denial or an empty result array shows the storage dialog instead of the picker.
        if (requestCode == 10002) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                onClickSelectImage();
            } else {
                JSONUtil.showStorageDialog(this);
            }
        }
    }

    /**
     * Asks for a retraction on the thread-pool executor; on success the model's status becomes 1,
     * the same value the 300005 case sets, and the list is redrawn, otherwise a failure text is
     * shown.
     */
    @Override
    public void onRetract(final ChatMsgModel chatMsgModel) {
        String destination = mChat.getChatUser().getUhid();
        ICallback callback = new ICallback() {
            @Override
            public void run(int showType, String msg, Object data) {
                if (showType == 1) {
                    // 在线处理后设置消息的状态
                    chatMsgModel.setMsgStatus(1);
                    mChatAdapter.notifyDataSetChanged();
                } else {
                    JSONUtil.show(R.string.wtchat_msg_retract_message_failed);
                }
            }
        };
        RetractChatMsgTask task = new RetractChatMsgTask(destination, chatMsgModel, callback);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Stamps a new update time and sends again with isFirstSend false, so no new session is
     * created.
     */
    @Override
    public void onReSend(ChatMsgModel chatMsgModel) {
        chatMsgModel.setMsgUpdateTimes(System.currentTimeMillis());
        sendMessage(chatMsgModel, false, mSendChatToastCallback);
    }

    /**
     * Reacts to the MSG_ARRAY codes: 300005 sets status 1 on rows whose server id is listed,
     * 300001 merges pushed messages, 300003 copies the shield flag or the whole relation when the
     * sender is this chat's user, 300002 reruns initData, 600002 sets the follow button, and
     * 600005 reloads the chat.
     */
    public final MsgHandler mMsgHandler = new MsgHandler(MSG_ARRAY) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 300005:
                    if (msg.obj != null && msg.obj instanceof List) {
                        List<Long> ids = (List<Long>) msg.obj;
                        if (ids == null || ids.isEmpty()) return;

                        List<ChatMsgModel> chatList = mChatAdapter.mChatList;
                        boolean update = false;
                        if (chatList != null && !chatList.isEmpty()) {
                            // Works on a copy and stops at the first matching id for each row; any
                            // marked row leads to one redraw after the loop.
                            List<ChatMsgModel> copyList = new ArrayList<>(chatList);
                            for (ChatMsgModel chat : copyList) {
                                for (Long id : ids) {
                                    if (chat.getMsgServerId() == id) {
                                        chat.setMsgStatus(1);
                                        update = true;
                                        break;
                                    }
                                }

                            }
                        }
                        if (update) {
                            mChatAdapter.notifyDataSetChanged();
                        }
                    }
                    break;
                case 300001:
                    List<ChatMsgModel> list = (List<ChatMsgModel>) msg.obj;
                    refreshNewestData(list);
                    break;
                case 300003:
                    if (msg.obj instanceof WtUser && msg.obj != null) {
                        WtUser sendWtUser = (WtUser) msg.obj;
                        WtUserRelation sendUserRel = sendWtUser.getUserRelation();
                        if (sendUserRel != null) {
                            WtUser receiverWtUser = mChat.getChatUser();
                            if (receiverWtUser != null && TextUtils.equals(receiverWtUser.getUhid(), sendWtUser.getUhid())) {
                                WtUserRelation receiverWtUserRel = receiverWtUser.getUserRelation();
                                if (receiverWtUserRel != null) {
                                    receiverWtUserRel.setChatShield(sendUserRel.isChatShield());
                                } else {
                                    receiverWtUser.setUserRelation(sendUserRel);
                                }

                            }
                            // Runs for any 300003 user that has a relation, redrawing the tip from
                            // this chat's user even when the uhids differ.
                            showChatUserStatus(receiverWtUser);
                        }
                    }
                    break;
                case 300002:
                    initData();
                    break;
                case 600002:
                    if (mTitleBar != null) {
                        mTitleBar.setFollowedBtn(true);
                    }
                    break;
                case 600005:
                    refreshChatData();
                    break;
            }

        }
    };


    /**
     * Deletes one message through both tasks; the DelChatMsgTask result is ignored, and only
     * DeleteChatMsgTask decides whether the row is removed and which text is shown.
     */
    @Override
    public void onDelete(final ChatMsgModel model) {
        DelChatMsgTask.deleteChatMsgTask(mChat.getChatUser().getUhid(), model, new ICallback() {
            @Override
            public void run(int showType, String msg, Object data) {
            }
        });
        DeleteChatMsgTask.deleteChatMsg(model.getMsgClientId(), model.getMsgServerId(), new ICallback() {
            @Override
            public void run(int showType, String msg, Object data) {
                if (showType == 1) {
                    mChatAdapter.deleteChat(model);
                    JSONUtil.show(R.string.wtcore_delete_success);
                } else {
                    JSONUtil.show(R.string.wtcore_delete_failed);
                }
            }
        });
    }

    /**
     * 监听Back键按下事件,如果有多选框出来
     * 按下后隐藏底部多选框,返回列表页
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first leaves multi-select, then closes an open keyboard or emotion panel; only when
        // neither applies does the default handling run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mChatAdapter != null && mChatAdapter.isSelectMoreStatus) {
                mChatAdapter.setSelectMoreStatus(false);
                mMoreSelectView.setVisibility(View.GONE);
                mInputEditView.setVisibility(View.VISIBLE);
                return true;
            } else {
                if (mInputEditView.isKeyboardShowing()
                        || mInputEditView.isEmotionPanelShowing()) {
                    mInputEditView.closeInputPanel();
                    return true;
                }
            }

        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Enters multi-select: hides the input bar and shows the forward and delete bar; back, a
     * confirmed delete or a forward result with a list restores them.
     */
    @Override
    public void onMoreSelect(int mPosition) {
        if (mChatAdapter != null) {
            mMoreSelectView.setVisibility(View.VISIBLE);
            mInputEditView.setVisibility(View.GONE);
            mChatAdapter.setSelectMoreStatus(true);
        }
    }

}
