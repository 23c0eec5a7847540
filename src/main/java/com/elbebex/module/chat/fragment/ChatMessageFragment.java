package com.elbebex.module.chat.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.elbebex.module.chat.R;
import com.elbebex.module.chat.adpter.ChatMessageAdapter;
import com.elbebex.module.chat.adpter.model.ChatMessageAdapterModel;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.ChatSession;
import com.elbebex.module.core.base.entity.WtChat;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.base.titlebar.BaseTitleBarFragment;
import com.elbebex.module.core.common.task.GetSessionListTask;
import com.elbebex.module.core.core.msg.MsgHandler;
import com.elbebex.module.core.message.MessageBadgeManager;
import com.elbebex.module.core.message.MessageModel;
import com.elbebex.module.core.utils.CommonUtil;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.widget.LoadListView;
import com.elbebex.module.core.widget.WtTitleBar;
import com.elbebex.module.core.widget.WtTopRightPopupWindow;
import com.elbebex.module.core.widget.refresh.SwipeRefreshLayout;
import com.elbebex.wtchat.manager.ChatReceiverManager;
import com.elbebex.wtchat.manager.ChatSessionManager;

import java.util.List;

/**
 * Session list tab. It refreshes on resume, when it becomes visible again, on pull-to-refresh and
 * on message 20005 carrying "msgnotify", and it opens a pending scheme target once the list has
 * items.
 */
public class ChatMessageFragment extends BaseTitleBarFragment{
    public LoadListView mListView;
    public ChatMessageAdapterModel mListAdapterModel;
    public ChatMessageAdapter mListAdapter;
    /**
     * Pending scheme targets are consumed by gotoSchemeTarget and nulled once opened, so each
     * opens at most once.
     */
    public WtChat mSchemeChat;
    public String mSchemeMsgId;
    public SwipeRefreshLayout mSwipeRefreshLayout;
    public TextView mStartChat;
    /**
     * Makes sure only the first session-list delivery triggers the extra badge refresh in
     * MyChatSessionListener.
     */
    public boolean mInitBadge = false;

    /**
     * Message codes handed to MsgHandler. handleMessage acts only on 20005.
     */
    public static final int[] MSG_ARRAY = {
            20005
    };
    public final MsgHandler mMsgHandler = new MsgHandler(MSG_ARRAY) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 20005) {
                Object obj = msg.obj;
                // instanceof is false for null as well. Any payload other than the string
                // "msgnotify" (ignoring case) is dropped.
                if(obj != null && obj instanceof String){
                    if(String.valueOf(obj).equalsIgnoreCase("msgnotify")){
                        refreshData(true);
                    }
                }
            }
        }
    };

    @Override
    public String getTitleMiddleText() {
        return getString(R.string.wtcore_message);
    }

    @Override
    public boolean allowSlideToFinish() {
        return true;
    }

    @Override
    public void onHiddenChanged(boolean isHidden) {
        // Refreshes with sync every time the fragment is shown again.
        if(!isHidden){
            refreshData(true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater factory, ViewGroup parent, ViewGroup container,
                             Bundle savedInstance) {
        View view = factory.inflate(R.layout.wtchat_message_chat_fragment, null);
        mListView = (LoadListView) view.findViewById(R.id.messageListView);
        mListAdapterModel = new ChatMessageAdapterModel();

        mSwipeRefreshLayout = (SwipeRefreshLayout) view
                .findViewById(R.id.swipeRefreshLayout);
        mSwipeRefreshLayout
                .setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        refreshData(true);
                        // Pull-to-refresh also asks the manager to reload its own data, besides
                        // the badge and session refresh.
                        ChatSessionManager.getInstance().refreshDatas();

                    }
                });

        mListAdapter = new ChatMessageAdapter(getContext(), mListAdapterModel);

        mListView.setOnLoadMoreListener(new LoadListView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Pages only when the last row has view type 1, which is the type that holds a
                // ChatSession.
                if(mListAdapter.getItemViewType(mListAdapter.getCount() -1) == 1){
                    ChatSession chatSession = mListAdapter.getChatSessionModel(mListAdapter.getCount() -1);
                    if(chatSession != null && chatSession.getLastChatMsg() != null) {
                        // The last session's update time is the cursor for fetching the next,
                        // older page.
                        Long msgUpdateTimes = chatSession.getLastChatMsg().getMsgUpdateTimes();
                        ChatSessionManager manager = ChatSessionManager.getInstance();
                        // count is adapter rows, not only sessions. For example, 101 rows ends the
                        // list and 100 still requests another page.
                        int count = mListAdapter.getCount();
                        // stop paging after 100 sessions
                        if (count > 100) {
                            manager.setListEnd();
                        } else {
                            GetSessionListTask.getGetChatSessionMap(manager.new SessionPageCallback(), msgUpdateTimes);
                        }
                    }
                    // Runs whether or not a page was requested, so the list redraws either way.
                    ChatSessionManager.getInstance().notifySessionChanged();
                }
            }
        });
        mListView.setAdapter(mListAdapter);
        // The manager keeps one listener field, so assigning here replaces any earlier listener.
        ChatSessionManager.getInstance().mListener = new MyChatSessionListener();
        // Redraws on connectivity change only when the model reports that its state changed.
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        mContext.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if(mListAdapterModel != null) {
                    if(mListAdapterModel.onNetworkChange()) {
                        mListAdapter.notifyDataSetChanged();
                    }
                }
            }
        }, intentFilter);
        // Clears a refresh spinner left over from a previous view.
        if(mSwipeRefreshLayout !=null && mSwipeRefreshLayout.isRefreshing()){
            mSwipeRefreshLayout.setRefreshing(false);
        }
        // Pushes the current session list through the listener into the new adapter.
        ChatSessionManager.getInstance().notifySessionChanged();
        return view;
    }



    @Override
    public void onTitleBarCreated(WtTitleBar titleBar) {
        titleBar.getLeftLayout().setVisibility(View.INVISIBLE);
        mStartChat = new TextView(getContext());
        mStartChat.setText(R.string.wtcore_chat_start);
        mStartChat.setTextSize(15);
        // Converts 7 dp of horizontal and 5 dp of vertical padding to pixels.
        int pad = JSONUtil.dip2px(getContext(), 7);
        int padV = JSONUtil.dip2px(getContext(), 5);
        mStartChat.setPadding(pad, padV, pad, padV);
        ColorStateList csl = getResources().getColorStateList(R.color.wtchat_start_chat_btn_selector);
        mStartChat.setTextColor(csl);
        mStartChat.setGravity(Gravity.CENTER);
        mStartChat.setIncludeFontPadding(false);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        params.rightMargin = pad;
        mStartChat.setLayoutParams(params);
        // Clicks on this right icon are handled in onTitleRightClick.
        titleBar.setRightIcon(R.drawable.wtchat_icon_start_chat);
        titleBar.getMiddleText().setTextSize(20);
    }

    @Override
    public void onResume() {
        // Refresh and handler registration come first; gotoSchemeTarget runs last, after the
        // session list has been notified.
        refreshData(true);
        ChatSessionManager.getInstance().notifySessionChanged();
        // Added here and removed in onPause, so 20005 messages are handled only while the fragment
        // is resumed.
        BaseApplication.addListener(mMsgHandler);
        super.onResume();
        gotoSchemeTarget();
    }

    @Override
    public void onPause() {
        super.onPause();
        BaseApplication.removeListener(mMsgHandler);
    }

    /**
     * Does nothing while the list is empty. The session id "douxianxiaozhushou" opens the message
     * list with type 2, and any other id opens its chat.
     */
    public final void gotoSchemeTarget(){
        if (mListAdapterModel != null && mListAdapterModel.getCount() != 0) {
            if(mSchemeChat != null){
                if(mSchemeChat.getChatId().equalsIgnoreCase("douxianxiaozhushou")){
                    IntentUtil.gotoMessageListWithUserActivity(getContext(), 2, mSchemeChat.getChatUser());
                }else{
                    WtChat chat = ChatSessionManager.getInstance().getChatSession(mSchemeChat.getChatId()).getChatObject();
                    IntentUtil.gotoChatActivity(getContext(), chat);
                }
                mSchemeChat = null;
            } else{
                int pos = mListAdapterModel.getMsgItemPos(mSchemeMsgId);
                // Only positions above 0 are clicked. Otherwise mSchemeMsgId stays set and is
                // retried on the next resume or list change.
                if (pos > 0) {
                    mListAdapter.onViewClick(null, pos);
                    mSchemeMsgId = null;
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Acts only on request code 1992 with RESULT_OK. It reads the chosen user from the "USER"
        // extra, opens the chat and registers a session for it.
        if (requestCode == 1992 && resultCode == Activity.RESULT_OK) {
            WtUser user = (WtUser) data.getSerializableExtra("USER");
            IntentUtil.gotoChatActivity(getContext(), user);
            ChatSessionManager.getInstance().newChatSession(new WtChat(user));
        }
    }

    /**
     * Stops the spinner, refreshes badges, loads sessions when the adapter is empty, and starts
     * receiver sync when sync is true.
     */
    public final void refreshData(boolean sync){
        if(mSwipeRefreshLayout !=null && mSwipeRefreshLayout.isRefreshing()){
            mSwipeRefreshLayout.setRefreshing(false);
        }
        // On code 1, copies unread count, time and content of badge message "4" into the
        // "douxianxiaozhushou" session, then redraws. Other codes are ignored.
        MessageBadgeManager.getInstance().refreshMessageBadge(new ICallback() {
            @Override
            public void run(int code, String msg, Object obj) {
                if(code == 1) {
                    MessageModel messageModel = MessageBadgeManager.getInstance().getMessage("4");
                    ChatSession chatSession = ChatSessionManager.getInstance().getChatSession("douxianxiaozhushou");
                    if (chatSession != null) {
                        chatSession.setUnreadCount(messageModel.getUnreadCount());
                        if (chatSession.getLastChatMsg() != null) {
                            chatSession.getLastChatMsg().setMsgUpdateTimes(messageModel.getMessageTime());
                            chatSession.getLastChatMsg().setMsgContent(messageModel.getMessageContent());
                        }
                        ChatSessionManager.getInstance().updateSession(chatSession);
                    }
                    mListAdapter.notifyDataSetChanged();
                }
            }
        });
        // The initial load happens only for an empty list. The callback checks again because the
        // listener may already have filled it.
        if(mListAdapter.getCount() == 0){
            ChatSessionManager.getInstance().initDatas(new ICallback() {
                @Override
                public void run(int code, String msg, Object obj) {
                    if(code == 1) {
                        if (mListAdapter.getCount() == 0) {
                            ChatSessionManager.getInstance().notifySessionChanged();
                        }
                    }
                }
            });
        }
        if(sync){
            ChatReceiverManager.getInstance().startSync();
        }
    }

    @Override
    public boolean onTitleRightClick(WtTitleBar titleBar, View v) {
        WtTopRightPopupWindow listPopupWindow = new WtTopRightPopupWindow(getContext(), getString(R.string.wtcore_chat_start), R.drawable.wtcore_icon_pop_chat);
        listPopupWindow.mOnTopItemClickListener = new WtTopRightPopupWindow.OnTopItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Logs the click event, then opens the contacts picker with request code 3.
                EventUtil.onEventExtra("st_dial_setup_clk", null);
                IntentUtil.gotoChatContactsActivityForResult(getActivity(), 3);
            }
        };

        final View view = listPopupWindow.getContentView();
        // Measures with UNSPECIFIED to get the popup's natural width before it is shown.
        view.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                .makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED));
        int offset = -view.getMeasuredWidth();
        // Aligns the popup's right edge 20 px left of the anchor's right edge, 10 px below.
        // Example: popup 300, anchor 100 gives x = -300 + 100 - 20 = -220.
        listPopupWindow.showAsDropDown(v, offset + v.getWidth() - 20, 10);
        return true;
    }

    /**
     * Ignores null lists. Otherwise it replaces the model list, sets load status and redraws,
     * refreshes badges on the first delivery only, then updates the red count and retries the
     * scheme target.
     */
    public class MyChatSessionListener implements ChatSessionManager.SessionChangeListener{

        @Override
        public void onChangeSessionList(List<BaseListItem<ChatSession>> newData, List<BaseListItem<ChatSession>> oldData) {
            if (newData == null) {
                return;
            }
            mListAdapterModel.setList(newData);
            mListView.setLoadStatus(CommonUtil.getLoadStatus(newData));
            mListAdapter.notifyDataSetChanged();
            if(!mInitBadge) {
                mInitBadge = true;
                MessageBadgeManager.getInstance().refreshMessageBadge(new ICallback() {
                    @Override
                    public void run(int code, String msg, Object obj) {
                        if(code == 1) {
                            MessageModel messageModel = MessageBadgeManager.getInstance().getMessage("4");
                            ChatSession chatSession = ChatSessionManager.getInstance().getChatSession("douxianxiaozhushou");
                            if (chatSession != null) {
                                chatSession.setUnreadCount(messageModel.getUnreadCount());
                                if (chatSession.getLastChatMsg() != null) {
                                    chatSession.getLastChatMsg().setMsgUpdateTimes(messageModel.getMessageTime());
                                    chatSession.getLastChatMsg().setMsgContent(messageModel.getMessageContent());
                                }
                                ChatSessionManager.getInstance().updateSession(chatSession);
                            }
                            mListAdapter.notifyDataSetChanged();
                        }
                    }
                });
            }
            MessageBadgeManager.getInstance().updateRedCount();
            gotoSchemeTarget();

        }
    }
}
