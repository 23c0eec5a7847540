/*
 * Runs a bottom-sheet chat dialog with one user, in either a "say hello" layout (type 1) or a
 * short-chat layout (type 2). onCreate reads the WtChat from the intent, builds the views and
 * ChatAdapter, then starts three things: initData, a five-second sync loop, and the app-wide
 * MsgHandler. Pushed messages, page loads and send results all end up changing mChatAdapter, and
 * notify calls redraw the list. Page loads and merges all share mLoadingChatDataLock. The flags
 * is_replied and is_target_replied mirror the chat user's UserOnlineModel, and are rebroadcast
 * with code 600003 whenever they become true.
 */
package com.elbebex.module.chat.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.chat.R;
import com.elbebex.module.chat.adpter.ChatAdapter;
import com.elbebex.module.chat.listener.OnChatItemHandleListener;
import com.elbebex.module.chat.model.SayHelloModel;
import com.elbebex.module.chat.task.GetHelloMessageTask;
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
import com.elbebex.module.core.common.task.GetUserOnlineInfoTask;
import com.elbebex.module.core.common.task.UploadPictureTask;
import com.elbebex.module.core.core.manager.CacheManager;
import com.elbebex.module.core.core.msg.MsgHandler;
import com.elbebex.module.core.log.WtLog;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.ImageLoaderUtil;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.widget.RoundStrokeImageView;
import com.elbebex.module.core.widget.WtListEmptyView;
import com.elbebex.module.settings.publish.PhotoPickerActivity;
import com.elbebex.module.settings.publish.model.MediaItem;
import com.elbebex.taichi.helper.TaichiHelper;
import com.elbebex.wtchat.manager.ChatDialogManager;
import com.elbebex.wtchat.manager.ChatReceiverManager;
import com.elbebex.wtchat.manager.ChatSessionManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SayHelloChatDialogActivity extends BaseActivity
		implements WtChatEdit.OnPanelShowingListener, View.OnClickListener, WtChatEdit.OnSendMessageListener,
		OnChatItemHandleListener
{
	/**
	 * These codes are handed to the MsgHandler below, and each one has its own case in
	 * handleMessage.
	 */
	public static final int[] MSG_ARRAY = new int[] {300001, 300002, 300003, 300005, 600002, 600005};

	public RelativeLayout mChatView;
	public ImageView mCloseBtn;
	public RoundStrokeImageView mUserAvatar;
	public ImageView mOnlineStatus;
	public TextView mUserName;
	public TextView mFollowBtn;
	public TextView mCompleteChatBtn;
	public TextView mUserName1;
	public TextView mUserDiatance;
	public WtChatEdit mInputEditView;
	public ListView mListView;
	public WtListEmptyView mListEmptyView;
	public View mPlaceHolderView;
	/**
	 * Set in onCreate only once the chat is valid; onResume and onPause do their work only when it
	 * is non-null.
	 */
	public String mCurrentUHID;

	public WtChat mChat;

	public ChatAdapter mChatAdapter;
	public ChatDialogManager mChatDialogManager;
	/**
	 * Reposts itself every five seconds on mListView; onDestroy removes it through
	 * removeCallbacks.
	 */
	public Runnable mLoopSyncRunnable;

	/**
	 * Taken by refreshNewestData, refreshChatData, loadMoreData and loadData, so merging pushed
	 * messages and issuing page loads do not interleave. The ICallback bodies that run the results
	 * take no lock themselves.
	 */
	public Object mLoadingChatDataLock = new Object();
	/**
	 * Set before a LOADMORE request and cleared in that request's callback, whatever the result
	 * code, so only one older page is requested at a time.
	 */
	public boolean isLoadingMore = false;

	/**
	 * Read from the "FROM" extra, defaulting to 2. Value 1 gives the hello layout with avatar and
	 * online dot; value 2 gives the name plus distance text and the complete-chat button. Any
	 * other value leaves the layout's own visibility.
	 */
	public int type;
	/**
	 * Copied from the first UserOnlineModel that GetUserOnlineInfoTask returns, then re-read after
	 * this side sends (is_replied) or the other user's message arrives (is_target_replied). Once
	 * set true, the 600003 dispatch is not repeated.
	 */
	public boolean is_replied;
	public boolean is_target_replied;

	/**
	 * Registered in onCreate through BaseApplication.addListener and removed in onDestroy. Every
	 * handled code updates the list or header on the thread the handler dispatches on.
	 */
	public final MsgHandler mMsgHandler = new MsgHandler(MSG_ARRAY)
	{
		@Override
		public void handleMessage(Message msg)
		{
			// 300001 merges pushed messages and 300002 reloads the header. 600002 hides the follow
			// button, 300005 marks listed server ids with status 1, and 600005 reloads the newest
			// page.
			switch (msg.what)
			{
				case 300001:
					List<ChatMsgModel> newMsgList = (List<ChatMsgModel>) msg.obj;
					refreshNewestData(newMsgList);
					break;
				case 300003:
					Object object = msg.obj;
					if (object instanceof WtUser)
					{
						WtUser user = (WtUser) object;
					}
					break;
				case 300002:
					initData();
					break;
				case 600002:
					mFollowBtn.setVisibility(View.GONE);
					break;
				case 300005:
					
					Object obj = msg.obj;
					if (obj instanceof List<?>)
					{
						// A null or empty id list leaves handleMessage without redrawing anything.
						List<Long> clientIdList = (List<Long>) obj;
						if (clientIdList == null || clientIdList.isEmpty())
						{
							return;
						}
						
						boolean hasUpdate = false;
						
						// The loop runs over a snapshot copy, but the models it changes are the
						// same objects the adapter holds. That is why a single
						// notifyDataSetChanged is enough once any of them is changed.
						List<ChatMsgModel> chatList = mChatAdapter.mChatList;
						if (chatList != null && !chatList.isEmpty())
						{
							List<ChatMsgModel> list = new ArrayList<>(chatList);
							for (ChatMsgModel chatMsgModel : list)
							{
								for (Long serverId : clientIdList)
								{
									if (chatMsgModel.getMsgServerId() == serverId)
									{
										chatMsgModel.setMsgStatus(1);
										if (!hasUpdate)
										{
											hasUpdate = true;
										}
										break;
									}
								}
							}
						}
						
						if (hasUpdate)
						{
							mChatAdapter.notifyDataSetChanged();
						}
					}
					break;
				case 600005:
					refreshChatData();
					break;
			}
		}
	};

	/**
	 * Used for new sends and resends. Codes 4 to 7 stay silent. Code 2 shows the shield alert only
	 * when msg is "T.1098", and otherwise the send-failed text. Code 3 shows the network error,
	 * and any other code shows a fixed failure string.
	 */
	public ICallback mSendChatToastCallback = new ICallback()
	{
		@Override
		public void run(int code, String msg, Object data)
		{
			switch (code)
			{
				case 4:
				case 7:
				case 5:
				case 6:
					break;
				case 2:
					if (!TextUtils.isEmpty(msg) && msg.equalsIgnoreCase("T.1098"))
					{
						JSONUtil.show(R.string.wtcore_shield_alert);
					}
					else
					{
						JSONUtil.show(R.string.wtchat_send_failed);
					}
					break;
				case 3:
					JSONUtil.show(R.string.wtchat_send_failed_net_error);
					break;
				default:
					JSONUtil.show("发送失败，DB异常");
					break;
			}
		}
	};

	/**
	 * Used for forwarded messages. Codes 4 and 7 report success, 5 reports a shield failure, 6 is
	 * silent, 2 reports forward failure and 3 a network error. Any other code shows the same fixed
	 * failure string as the send callback.
	 */
	public ICallback mForwardToastCallback = new ICallback()
	{
		@Override
		public void run(int code, String msg, Object data)
		{
			switch (code)
			{
				case 4:
				case 7:
					JSONUtil.show(R.string.wtchat_foward_success);
					break;
				case 5:
					JSONUtil.show(R.string.wtchat_foward_failed_shield);
					break;
				case 6:
					break;
				case 2:
					JSONUtil.show(R.string.wtchat_foward_failed);
					break;
				case 3:
					JSONUtil.show(R.string.wtchat_send_failed_net_error);
					break;
				default:
					JSONUtil.show("发送失败，DB异常");
					break;
			}
		}
	};

	@Override
	public void onKeyboardPanel(boolean showing)
	{
	}

	@Override
	public void onEmotionPanel(boolean showing)
	{
	}

	@Override
	public void onSend(String inputContent)
	{
		// Empty text is dropped before any model is built, so no blank message reaches the list or
		// the server.
		if (TextUtils.isEmpty(inputContent))
		{
			return;
		}
		
		// Builds a type 1 message for mChat with the typed text and an empty image path; photo
		// messages use type 5 in onActivityResult.
		ChatMsgModel chatMsg = TaichiHelper.getChatMsgDetailModel(mChat, inputContent, "", 1);
		
		// The mode switch comes before addChat so the list follows the message just added, even if
		// the user had scrolled up. The message is shown before the server answers, and
		// sendMessage later updates it in place.
		mListView.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
		mChatAdapter.addChat(chatMsg, true);
		sendMessage(chatMsg, true, mSendChatToastCallback);
		
		// The saved draft for this chat is dropped once it has been sent, so reopening the dialog
		// does not restore it.
		CacheManager cacheManager = CacheManager.getInstance();
		String chatId = mChat.getChatId();
		if (!TextUtils.isEmpty(chatId))
		{
			cacheManager.mDraftCache.remove(chatId);
		}
		
		// The analytics event carries the target chat id and the client id of the new message. A
		// JSON failure is only logged and does not affect the send.
		try
		{
			JSONObject jo = new JSONObject();
			jo.put("target", mChat.getChatId());
			jo.put("request_id", chatMsg.getMsgClientId());
			EventUtil.onEventExtra("st_dial_msg_send", jo);
		}
		catch (Exception e)
		{
			WtLog.e(e);
		}
	}
	
	@Override
	public void onClickSelectImage()
	{
		// Without storage permission, the request uses code 10002. onRequestPermissionsResult
		// calls this method again on grant, so the picker opens without a second tap.
		if (!JSONUtil.hasPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE))
		{
			JSONUtil.requestPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE, 10002);
			return;
		}
		
		// The picker allows at most 8 photos. Its result comes back to onActivityResult under
		// request code 10001.
		Intent photoIntent = new Intent(this, PhotoPickerActivity.class);
		photoIntent.putExtra("max_photo_num", 8);
		photoIntent.putExtra("show_camera", false);
		photoIntent.putExtra("auto_to_publish", true);
		photoIntent.putExtra("from_type", 10);
		startActivityForResult(photoIntent, 10001);
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
	{
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Only the first grant result is checked, since one permission was requested. A denial, or
		// an empty result array, shows the storage dialog instead.
		if (requestCode == 10002)
		{
			if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
			{
				onClickSelectImage();
			}
			else
			{
				JSONUtil.showStorageDialog(this);
			}
		}
	}

	@Override
	public void onMoreSelect(int position)
	{
	}

	/**
	 * Decides when the list should follow new rows, and asks for older pages when the top row is
	 * reached.
	 */
	public class ListViewScrollListener implements AbsListView.OnScrollListener
	{
		/**
		 * True from a finger drag until the list next becomes idle, so a fling after a drag is
		 * still treated as the user's own scroll.
		 */
		public boolean touchScroll = false;

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState)
		{
			// Any scroll state change closes the keyboard or emotion panel.
			mInputEditView.closeInputPanel();

			if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL)
			{
				touchScroll = true;
			}

			// 滚动到顶部时加载更多
			if (view.getFirstVisiblePosition() == 0 && mChatAdapter.getItemViewType(0) == 3)
			{
				// Fires when position 0 is visible and the adapter reports view type 3 for it.
				// isLoadingMore stops repeated state changes from stacking requests.
				loadMoreData();
			}

			// After a user scroll, the list only auto-follows new messages while its last row is
			// fully on screen; otherwise the mode drops to NORMAL so reading older messages is not
			// interrupted. Without a user scroll, the mode can only be raised to ALWAYS_SCROLL,
			// never lowered.
			if (touchScroll)
			{
				if (JSONUtil.isLastViewShowing(view))
				{
					View bottomView = JSONUtil.getLastViewFromListView(view);
					if (JSONUtil.isBottomShowing(bottomView))
					{
						view.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
					}
					else
					{
						view.setTranscriptMode(ListView.TRANSCRIPT_MODE_NORMAL);
					}
				}
				else
				{
					view.setTranscriptMode(ListView.TRANSCRIPT_MODE_NORMAL);
				}
			}
			else
			{
				if (view.getTranscriptMode() != ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL)
				{
					if (JSONUtil.isLastViewShowing(view))
					{
						View bottomView = JSONUtil.getLastViewFromListView(view);
						if (JSONUtil.isBottomShowing(bottomView))
						{
							view.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
						}
					}
				}
			}

			if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE)
			{
				touchScroll = false;
			}
		}

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
		{
		}
	}

	/**
	 * Order matters here: the chat is validated before the layout is set, the adapter is attached
	 * before initData, and the sync loop and handler start last. An invalid or missing chat
	 * finishes the activity before any view or listener exists.
	 */
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		Intent intent = getIntent();
		mChat = (WtChat) intent.getSerializableExtra("CHAT_OBJECT");
		type = intent.getIntExtra("FROM", 2);

		if (mChat == null || !mChat.isValid())
		{
			super.finish();
			return;
		}

		mCurrentUHID = ContentJobSchedulerHelper.getUHID();
		// A touch outside the window finishes the dialog.
		setFinishOnTouchOutside(true);
		setContentView(R.layout.wtchat_say_hello_dialog_activity);

		mChatView = findViewById(R.id.chat_view);
		mCloseBtn = findViewById(R.id.close_btn);
		mUserAvatar = findViewById(R.id.user_avatar);
		mOnlineStatus = findViewById(R.id.online_status);
		mUserName = findViewById(R.id.user_name);
		mFollowBtn = findViewById(R.id.follow_btn);
		mCompleteChatBtn = findViewById(R.id.complete_chat_btn);
		mUserName1 = findViewById(R.id.user_name1);
		mUserDiatance = findViewById(R.id.user_distance);
		mInputEditView = findViewById(R.id.inputEditView);
		mInputEditView.setOnPanelShowingListener(this);
		mInputEditView.setOnSendMessageListener(this);
		// Restores any unsent draft for this chat, then opens the input panel right away.
		String draft = CacheManager.getInstance().getDraftCache(mChat.getChatId());
		mInputEditView.addDraftText(draft);
		mInputEditView.setFocusable(true);
		mInputEditView.showInputPanel();
		mListView = findViewById(R.id.listView);

		mListEmptyView = findViewById(R.id.listEmptyView);
		// Empty-state status 1 is styled here and shown at once. Because it is the list's empty
		// view, it stays visible until the adapter has rows.
		WtListEmptyView.Status emptyStatus = mListEmptyView.getStatus(1);
		emptyStatus.textColor = 0xFF999999;
		emptyStatus.textResource = R.string.wtchat_empty_message;
		emptyStatus.textSize = 14.0F;
		emptyStatus.imageResouce = R.drawable.wtchat_icon_empty_chat_message;

		mListEmptyView.showStatus(1);
		mListEmptyView.setOnReloadClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				mInputEditView.closeInputPanel();
			}
		});

		mCloseBtn.setOnClickListener(this);
		mFollowBtn.setOnClickListener(this);
		mCompleteChatBtn.setOnClickListener(this);
		mPlaceHolderView = findViewById(R.id.listViewPlaceholder);
		mPlaceHolderView.setOnClickListener(this);

		mListView.setEmptyView(mListEmptyView);
		mListView.setOnScrollListener(new ListViewScrollListener());
		mChatDialogManager = new ChatDialogManager(this);
		mChatAdapter = new ChatAdapter(this, 1, mChatDialogManager, this, mChat);

		mChatAdapter.registerDataSetObserver(new DataSetObserver()
		{
			@Override
			public void onChanged()
			{
				super.onChanged();
			}
		});

		mListView.setAdapter(mChatAdapter);

		// Type 1 shows the avatar and plain name, and puts the input into hello mode. Type 2 shows
		// the second name view with the distance text and the complete-chat button.
		if (type == 1){
			mCompleteChatBtn.setVisibility(View.GONE);
			mUserName1.setVisibility(View.GONE);
			mUserDiatance.setVisibility(View.GONE);
			mUserAvatar.setVisibility(View.VISIBLE);
			mUserName.setVisibility(View.VISIBLE);
			mInputEditView.setIsSayHello(true);
		}
		else if (type == 2){
			mCompleteChatBtn.setVisibility(View.VISIBLE);
			mUserName1.setVisibility(View.VISIBLE);
			mUserDiatance.setVisibility(View.VISIBLE);
			mUserAvatar.setVisibility(View.GONE);
			mUserName.setVisibility(View.GONE);
		}

		// The session is created and its unread count cleared while the dialog opens, so the
		// session list reflects this chat even before a message is sent.
		initData();
		ChatSessionManager.getInstance().newChatSession(mChat);
		ChatSessionManager.getInstance().clearChatUnread(mChat);

		// 每5秒同步一次消息
		mLoopSyncRunnable = new Runnable()
		{
			@Override
			public void run()
			{
				// Each run starts a sync and then reposts the same Runnable, so the loop keeps
				// running until onDestroy removes the callback.
				ChatReceiverManager.getInstance().startSync();
				mListView.postDelayed(this, 5 * 1000);
			}
		};

		// The first sync happens five seconds after creation, not right away.
		mListView.postDelayed(mLoopSyncRunnable, 5 * 1000);

		// From here on, messages dispatched through BaseApplication reach mMsgHandler.
		BaseApplication.addListener(mMsgHandler);
	}

	/**
	 * Sizes the window to 95% of the display height and the full width, pinned to the bottom with
	 * a transparent background. For example, a 2000 px tall display gives a 1900 px window.
	 */
	@Override
	public void onAttachedToWindow()
	{
		super.onAttachedToWindow();
		WindowManager wm = getWindowManager();
		View decorView = getWindow().getDecorView();
		Display display = wm.getDefaultDisplay();
		WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) decorView.getLayoutParams();
		layoutParams.height = (int) (display.getHeight() * 0.95);
		layoutParams.width = display.getWidth();
		layoutParams.gravity = Gravity.BOTTOM;
		getWindow().setAttributes(layoutParams);
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	}

	/**
	 * Fills the header from the cached user, then refreshes online data from the server. In type 1
	 * it also fetches a greeting to use as the input hint. Both requests report back through
	 * ICallback.
	 */
	public final void initData()
	{
		if (mChat != null)
		{
			//设置昵称和头像
			String nickname = CrashUtil.getUserName(mChat.getChatUser());
			String avatar = CrashUtil.getUserAvatar(mChat.getChatUser());

			if (!TextUtils.isEmpty(nickname))
			{
				mUserName.setText(nickname);
				mUserName1.setText(nickname);
			}
			ImageLoaderUtil.loadCircleAvatar(this, mUserAvatar, avatar);
			// Uses cached online data first, if any, so the header is not blank while the request
			// below is running.
			if (mChat.getChatUser() != null && mChat.getChatUser().getUserOnlineModel() != null){
				updateOnlineStatus();
			}
		}

		if (mChat != null && mChat.getChatUser()!=null){
			ArrayList<WtUser> list = new ArrayList<>();
			list.add(mChat.getChatUser());
			// Only code 1 with a non-empty list is used, and only its first entry. That entry
			// replaces the user's online model, sets both reply flags and chooses whether the
			// follow button is shown.
			GetUserOnlineInfoTask.execute(list, new ICallback() {
				@Override
				public void run(int code, String msg, Object obj) {
					if (code == 1) {
						if (obj != null){
							List<UserOnlineModel> userOnlineModels = (List<UserOnlineModel>) obj;
							if (userOnlineModels.isEmpty()) {
								return;
							}
							mChat.getChatUser().setUserOnlineModel(userOnlineModels.get(0));
							updateOnlineStatus();

							is_replied = userOnlineModels.get(0).isIs_replied();
							is_target_replied = userOnlineModels.get(0).isIs_target_replied();
							Log.d("my_tag", "is_replied:" + is_replied + "，is_target_replied:" + is_target_replied);

							// Follow types 1 and 3 hide the follow button; any other value shows
							// it.
							if (userOnlineModels.get(0).getFollow_type() == 1 || userOnlineModels.get(0).getFollow_type() == 3){
								mFollowBtn.setVisibility(View.GONE);
							}
							else {
								mFollowBtn.setVisibility(View.VISIBLE);
							}
						}
					}
				}
			});

		}

		// The greeting goes in as hint text, not as a draft, so the input stays empty until the
		// user types.
		if (type == 1){
			if (mChat.getChatUser() != null){
				String other_uhid = mChat.getChatUser().getUhid();
				ICallback callback = new ICallback() {
					@Override
					public void run(int code, String msg, Object obj) {
						if (code == 1){
							SayHelloModel sayHelloModel = (SayHelloModel) obj;
							String random_msg = sayHelloModel.getRandomMessage();
							mInputEditView.addDraftTexthint(random_msg);
						}
					}
				};
				new GetHelloMessageTask(other_uhid, callback)
						.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
			}
		}
	}

	//刷新最新的一条数据（无序）
	public final void refreshNewestData(List<ChatMsgModel> newMsgList)
	{
		
		// A null batch, or one with 10 or more messages, reloads the newest page instead of
		// merging. For example, 3 pushed messages are merged one by one, while 12 trigger
		// refreshChatData.
		synchronized (mLoadingChatDataLock)
		{
			if (newMsgList == null || newMsgList.size() >= 10)
			{
				refreshChatData();
				return;
			}
			
			List<ChatMsgModel> chatMsgList = mChatAdapter.mChatList;
			if (chatMsgList == null)
			{
				refreshChatData();
				return;
			}
			
			boolean hasUpdate = false;
			
			//判断最后是不是要更新
			List<ChatMsgModel> list = new ArrayList<>(chatMsgList);
			// The label lets a matched message skip straight to the next pushed message, which
			// also skips the reply-flag step below.
			nextMsg:
			for (ChatMsgModel newMsg : newMsgList)
			{
				if (!TaichiHelper.isCurrentChatSession(mCurrentUHID, mChat, newMsg))
				{
					continue;
				}
				
				// A message with a positive id is added without matching. A message without one is
				// matched against the snapshot by a non-zero server id or a non-zero sequence, and
				// a zero value never counts as a match.
				if (newMsg.getId() > 0)
				{
					mChatAdapter.addChat(newMsg, false);
					if (!hasUpdate)
					{
						hasUpdate = true;
					}
				}
				else
				{
					for (ChatMsgModel chatMsgModel : list)
					{
						if ((newMsg.getMsgServerId() != 0 && chatMsgModel.getMsgServerId() == newMsg.getMsgServerId())
								|| (newMsg.getMsgSequence() != 0 && chatMsgModel.getMsgSequence() == newMsg.getMsgSequence()))
						{
							chatMsgModel.updateChatData(newMsg);
							if (!hasUpdate)
							{
								hasUpdate = true;
							}
							
							continue nextMsg;
						}
						
					}
					mChatAdapter.addChat(newMsg, false);
					hasUpdate = true;
				}
				// The first message from someone other than the current user marks the target as
				// replied on the user's online model, creating that model if absent. It then
				// dispatches 600003 with the user and re-reads both flags, so later messages skip
				// this step.
				if ((newMsg.getMsgSendUser() != null) && !(newMsg.getMsgSendUser().getUhid().equals(mCurrentUHID))){
					if (!is_target_replied){
						if (mChat.getChatUser().getUserOnlineModel() == null){
							UserOnlineModel userOnlineModel = new UserOnlineModel();
							userOnlineModel.setIs_target_replied(true);
							mChat.getChatUser().setUserOnlineModel(userOnlineModel);
						}else {
							mChat.getChatUser().getUserOnlineModel().setIs_target_replied(true);
						}
						Message msg = Message.obtain();
						msg.obj = mChat.getChatUser();
						msg.what = 600003;
						BaseApplication.dispatch(msg);

						is_replied = mChat.getChatUser().getUserOnlineModel().isIs_replied();
						is_target_replied = mChat.getChatUser().getUserOnlineModel().isIs_target_replied();
					}
				}
			}
			
			// mergeAndNotifyDataSetChanged runs once after all pushed messages are placed, not
			// once per message.
			if (hasUpdate)
			{
				mChatAdapter.mergeAndNotifyDataSetChanged();
			}
		}
	}

	//刷新最新的一页数据
	public final void refreshChatData()
	{
		// The start id is the id of the first chat the adapter holds. For example, a first chat
		// with id 4521 asks for a REFRESH from 4521, while an empty adapter (start 0) asks for a
		// FIRSTLAOD.
		synchronized (mLoadingChatDataLock)
		{
			ChatMsgModel firstChat = mChatAdapter.getFirstChat();
			
			long start = 0;
			if (firstChat != null)
			{
				start = firstChat.getId();
			}
			
			LoadType loadType = LoadType.REFRESH;
			
			if (start == 0)
			{
				loadType = LoadType.FIRSTLAOD;
			}
			
			loadData(start, loadType, null);
		}
	}
	
	/** 加载更多数据 */
	public final void loadMoreData()
	{
		
		synchronized (mLoadingChatDataLock)
		{
			// A second call while an older page is still loading returns at once.
			if (isLoadingMore)
			{
				return;
			}
			isLoadingMore = true;
			
			ChatMsgModel firstChat = mChatAdapter.getFirstChat();
			long start = firstChat != null ? firstChat.getId() : 0;
			
			// The callback clears the flag on success and on failure alike, so a failed load does
			// not block later attempts.
			loadData(start, LoadType.LOADMORE, new ICallback()
			{
				@Override
				public void run(int code, String msg, Object data)
				{
					isLoadingMore = false;
				}
			});
		}
	}
	
	/** 加载数据 */
	public final void loadData(final long firstMsgId, final LoadType loadType, final ICallback callback)
	{

		// REFRESH goes through refreshChatListTask with no page size. Every other load type asks
		// getChatListTask for 30 messages starting at firstMsgId.
		synchronized (mLoadingChatDataLock)
		{

			ICallback iCallback = new ICallback()
			{
				@Override
				public void run(int code, String msg, Object data)
				{
					if (code == 1)
					{
						List<ChatMsgModel> chatList = (List<ChatMsgModel>) data;

						Log.d("my_tag", "loadData() ICallback.SUCCESS list:" + ((chatList != null ? chatList.size() : null)));

						// A full page of exactly 30 is taken to mean more messages exist; 29 or
						// fewer sets hasMore to false.
						boolean hasMore = (chatList != null && chatList.size() == 30);
						if (loadType == LoadType.FIRSTLAOD)//首次加载
						{
							mChatAdapter.addFirstChatList(chatList, hasMore);
						}
						else if (loadType == LoadType.REFRESH)//刷新
						{
							mChatAdapter.refreshChatList(chatList, hasMore);
						}
						else //其他
						{
							mChatAdapter.addMoreChatList(chatList, hasMore);
						}

						// Loads that start from 0 jump to the last row. A LOADMORE keeps the row
						// the user was looking at in place.
						if (firstMsgId == 0)
						{
							mListView.setSelection(mChatAdapter.getCount());
						}
						else
						{
							if (loadType == LoadType.LOADMORE)
							{
								// For example, a full page of 30 with hasMore gives position 31,
								// and a page of 12 without hasMore gives position 12. A null list
								// falls back to position 1.
								int firstPosition = 1;
								if (chatList != null)
								{
									firstPosition = hasMore ? chatList.size() + 1 : chatList.size();
								}
								
								// Keeps the pixel offset of the second visible child, so the rows
								// that were on screen stay where they were after older rows are
								// added above them.
								int top = mListView.getChildAt(1).getTop();
								mListView.setSelectionFromTop(firstPosition, top);
							}
						}
					}
					else
					{
						Log.d("my_tag", "loadData() ICallback.ERROR");
						mChatAdapter.notifyDataSetChanged();
					}
					if (callback != null)
					{
						callback.run(code, msg, data);
					}
				}
			};
            if (loadType == LoadType.REFRESH){
                GetChatListTask.refreshChatListTask(mChat.getChatUser().getUhid(), firstMsgId, iCallback);
            }else {
                GetChatListTask.getChatListTask(mChat.getChatUser().getUhid(), firstMsgId, 30, iCallback);
            }

		}
	}

	/**
	 * While the dialog is in front, ContentJobSchedulerHelper.CURRENT_CHAT names this chat and the
	 * newest page is reloaded. onPause clears it again.
	 */
	@Override
	public void onResume()
	{
		if (mCurrentUHID != null)
		{
			ContentJobSchedulerHelper.CURRENT_CHAT = mChat;

			refreshChatData();
		}
		super.onResume();
	}

	@Override
	public void onPause()
	{
		if (mCurrentUHID != null)
		{
			ContentJobSchedulerHelper.CURRENT_CHAT = null;
			//更新下会话的最后一条消息
			if (mChatAdapter != null)
			{
				// When leaving, the session keeps the adapter's last message, or is deleted when
				// the adapter has none.
				ChatMsgModel lastChat = mChatAdapter.getLastChat();
				if (lastChat != null) {
					ChatSessionManager.getInstance().refreshLastMsg(mChat, lastChat);
				} else {
					ChatSessionManager.getInstance().deleteChatSession(mChat.getChatId());
				}
			}
			
			if (!mInputEditView.isKeyboardShowing())
			{
				mInputEditView.clearFocus();
			}
		}
		
		super.onPause();
	}
	
	/**
	 * Stops the dialog manager and the sync loop, clears the input text and unregisters the
	 * handler. The null checks cover a creation that finished early.
	 */
	@Override
	public void onDestroy()
	{
		if (mChatDialogManager != null)
		{
			mChatDialogManager.destroy();
		}
		if (mListView != null)
		{
			mListView.removeCallbacks(mLoopSyncRunnable);
		}
		if (mInputEditView != null)
		{
			mInputEditView.addDraftText("");
		}
		BaseApplication.removeListener(mMsgHandler);
		super.onDestroy();
	}
	
	@Override
	public void finish()
	{
		super.finish();
	}
	
	/**
	 * Back first leaves multi-select mode, then closes an open keyboard or emotion panel. Only
	 * when neither applies does it fall through to the default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			if (mChatAdapter != null && mChatAdapter.isSelectMoreStatus)
			{
				mChatAdapter.setSelectMoreStatus(false);
				mInputEditView.setVisibility(View.VISIBLE);
				return true;
			}

			if (mInputEditView.isKeyboardShowing() || mInputEditView.isEmotionPanelShowing())
			{
				mInputEditView.closeInputPanel();
				return true;
			}

		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean allowSlideToFinish()
	{
		if (mInputEditView != null && !mInputEditView.isKeyboardShowing() && mInputEditView.isEmotionPanelShowing())
		{
		}
		return false;
	}
	
	@Override
	public void onClick(View v)
	{
		if (v.getId() == R.id.close_btn)
		{
			super.finish();
		}
		else if (v.getId() == R.id.listViewPlaceholder)
		{
			mInputEditView.closeInputPanel();
		}
		else if (v.getId() == R.id.complete_chat_btn)
		{
			// Opens the full chat screen for the same user and closes this dialog.
			IntentUtil.gotoChatActivity(this, mChat.getChatUser());
			super.finish();
		}
		else if (v.getId() == R.id.follow_btn)
		{
			final WtUser wtUser = mChat.getChatUser();
			if (wtUser == null)
			{
				return;
			}

			// On success the button is hidden and 600002 is dispatched with the user, which
			// mMsgHandler also acts on. On failure the follow state is reset to false, and
			// "T.1098" gets its own text.
			CrashUtil.requestFollowUser(wtUser, new ICallback()
			{
				@Override
				public void run(int code, String msg, Object data)
				{
					if (code == 1)
					{
						mFollowBtn.setVisibility(View.GONE);
						Message followMessage = Message.obtain();
						followMessage.obj = wtUser;
						followMessage.what = 600002;
						BaseApplication.dispatch(followMessage);
					}
					else
					{
						if (!TextUtils.isEmpty(msg) && msg.equalsIgnoreCase("T.1098"))
						{
							JSONUtil.show(R.string.wtcore_shield_attention);
						}
						else
						{
							JSONUtil.show(R.string.topic_string_follow_user_failed);
						}
						CrashUtil.setFollowUserState(wtUser, false);
					}
				}
			});
		}
	}

	/**
	 * Request 1992 forwards messages to the chosen user; request 10001 sends the photos picked by
	 * PhotoPickerActivity.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		if (requestCode == 1992)
		{
			if (resultCode == RESULT_OK)
			{
				// A session for the chosen user is created before any copy is sent, so the
				// forwarded messages have a session to land in.
				WtUser wtUser = (WtUser) data.getSerializableExtra("USER");
				//新建一个会话
				WtChat newChat = new WtChat(wtUser);
				ChatSessionManager.getInstance().newChatSession(newChat);


				// A CHAT_OBJECT extra means a multi-select forward, which first ends multi-select
				// mode; without it, the single message kept in mForwardMsg is forwarded.
				if (data.getSerializableExtra("CHAT_OBJECT") != null) {
					//多选消息转发
					if ( mChatAdapter != null) {
						mChatAdapter.setSelectMoreStatus(false);//取消多选状态
						mInputEditView.setVisibility(View.VISIBLE);
					}

					List<ChatMsgModel> chatList = (List<ChatMsgModel>) data.getSerializableExtra("CHAT_OBJECT");

					if (chatList != null)
					{
						for (int i = 0; i < chatList.size(); i++)
						{
							ChatMsgModel chat = chatList.get(i);
							if (chat == null)
							{
								continue;
							}
							// Each message is copied into a new model for the target user's chat
							// and stored before it is sent, and null entries are skipped.
							ChatMsgModel chatMsg = TaichiHelper.getChatMsgDetailModel(WtChat.newChat(wtUser), chat, chat.getMsgType());
							//先保存下去
							TaichiHelper.updateOrInsertChatMsg(chatMsg);
							forwardMessage(chatMsg);
						}
					}
				}
				else {
					//单消息转发
					//先取出来
					ChatMsgModel chat = mChatAdapter.mForwardMsg;
					// When no message is kept for forwarding, nothing is sent.
					if (chat != null)
					{
						ChatMsgModel chatMsg = TaichiHelper.getChatMsgDetailModel(WtChat.newChat(wtUser), chat, chat.getMsgType());
						//先保存下去
						TaichiHelper.updateOrInsertChatMsg(chatMsg);
						forwardMessage(chatMsg);
					}
				}
			}
		}
		else if (requestCode == 10001)
		{
			if (resultCode == RESULT_OK)
			{
				if (data == null)
				{
					return;
				}
				// With the art_image flag, each photo is marked 2 and uploaded without
				// compression; otherwise it is marked 1 and compressed.
				boolean artImage = data.getBooleanExtra("art_image", false);
				ArrayList<MediaItem> resultList = (ArrayList<MediaItem>) data.getSerializableExtra("result_photo_list");
				if (resultList != null)
				{
					for (int i = 0; i < resultList.size(); i++)
					{
						// Each photo becomes its own type 5 message with its local path, size and
						// mime type. It is added to the list and stored before the upload starts,
						// so it shows up before any key exists.
						ChatMsgModel chatMsg = TaichiHelper.getChatMsgDetailModel(mChat, "", resultList.get(i).getPath(), 5);
						chatMsg.setMsgImageWidth(resultList.get(i).getWidth());
						chatMsg.setMsgImageHeight(resultList.get(i).getHeight());
						chatMsg.setMsgOriginalImage(artImage ? 2 : 1);
						chatMsg.setMsgImageMimeType(resultList.get(i).getMimeType());
						chatMsg.setMsgImageSize(resultList.get(i).getFileSize());
						
						mListView.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
						mChatAdapter.addChat(chatMsg, true);
						TaichiHelper.updateOrInsertChatMsg(chatMsg);
						Log.d("my_tag", "发送消息ChatMsgModel：" + chatMsg.toString());
						
						publishTopicQiniu(resultList.get(i).getPath(), false, chatMsg);
					}
				}
			}
		}
	}

	//转发
	public final void forwardMessage(ChatMsgModel chat) {
		//先转发到本页面
		if (TextUtils.equals(chat.getMsgReceiveTargetChatId(), mChat.getChatId())){
			// The copy is also shown here only when it is addressed to this same chat.
			mListView.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
			mChatAdapter.addChat(chat, true);
		}

		//然后发过去服务器
		if (5 == chat.getMsgType()){
			if (!TextUtils.isEmpty(chat.getMsgImageKey())){
				sendMessage(chat, true, mForwardToastCallback);
			}
			else {
				if (!TextUtils.isEmpty(chat.getMsgLocalImage()) && CrashUtil.isExists(chat.getMsgLocalImage())){
					//如果没有直接图片上传七牛
					publishTopicQiniu(chat.getMsgLocalImage(), true, chat);
				}
			}
		}
		else {
			//直接转发
			sendMessage(chat, true, mForwardToastCallback);
		}
	}

	//上传图片后发送消息
	public final void publishTopicQiniu(final String imageIndex, final boolean isForward, final ChatMsgModel model)
	{
		// On success the first result's key is written into the model and the model is sent
		// through sendMessage. The isForward flag picks the toast callback, both there and on
		// failure.
		ICallback callback = new ICallback()
		{
			@Override
			public void run(int code, String msg, Object data)
			{
				if (code == 1)
				{
					List<QiniuUploadResult> uploadResults = (List<QiniuUploadResult>) data;
					if (uploadResults != null && uploadResults.size() > 0)
					{
						QiniuUploadResult uploadResult = uploadResults.get(0);
						model.setMsgImageKey(uploadResult.key);
						//发送图片
						if (isForward){
							sendMessage(model, true, mForwardToastCallback);
						}
						else {
							sendMessage(model, true, mSendChatToastCallback);
						}
						// Nothing is sent when the upload fails or returns no result; the message
						// is then marked failed below.
						return;
					}
				}
				// As for a failed send: the message is stored as failed, redrawn and reported.
				model.setMsgStatus(ChatMsgModel.MSG_STATUS_SEND_FAILED);
				TaichiHelper.updateOrInsertChatMsg(model);
				mChatAdapter.notifyDataSetChanged();
				(isForward ? mForwardToastCallback : mSendChatToastCallback).run(2, null, model);
			}
		};
		// Original-image flag 2 turns compression off; any other value compresses. For example, a
		// photo picked with art_image set is uploaded at full size.
		boolean compress = (model.getMsgOriginalImage() != 2);
		UploadPictureTask.uploadPictureTask(callback, compress, new String[] {imageIndex});
	}

	/**
	 * Starts two separate delete requests. The first one's result is ignored; only the second
	 * one's success removes the row and shows a toast.
	 */
	@Override
	public void onDelete(final ChatMsgModel model)
	{
		DelChatMsgTask.deleteChatMsgTask(mChat.getChatUser().getUhid(), model, new ICallback() {
			@Override
			public void run(int code, String msg, Object data) {

			}
		});

		DeleteChatMsgTask.deleteChatMsg(model.getMsgClientId(), model.getMsgServerId(), new ICallback()
		{
			@Override
			public void run(int code, String msg, Object data)
			{
				if (code == 1)
				{
					mChatAdapter.deleteChat(model);
					JSONUtil.show(R.string.wtcore_delete_success);
				}
				else
				{
					JSONUtil.show(R.string.wtcore_delete_failed);
				}
			}
		});
	}

	/** 撤回 */
	@Override
	public void onRetract(final ChatMsgModel model)
	{
		// On success the model's status is set to 1, the same status the 300005 handler sets, and
		// the list is redrawn in place.
		String uhid = mChat.getChatUser().getUhid();
		ICallback callback = new ICallback()
		{
			@Override
			public void run(int code, String msg, Object data)
			{
				if (code == 1)
				{
					model.setMsgStatus(1);
					mChatAdapter.notifyDataSetChanged();
				}
				else
				{
					JSONUtil.show(R.string.wtchat_msg_retract_message_failed);
				}
			}
		};
		new RetractChatMsgTask(uhid, model, callback).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}
	
	/**
	 * Resends reuse the existing model with a fresh update time. isNewMessage is false, so the
	 * session list is not given it again as a new message.
	 */
	@Override
	public void onReSend(final ChatMsgModel model)
	{
		model.setMsgUpdateTimes(System.currentTimeMillis());
		sendMessage(model, false, mSendChatToastCallback);
	}

	//发送消息
	public final void sendMessage(final ChatMsgModel model, final boolean isNewMessage, final ICallback toastCallback)
	{
		// Handles the result in a fixed order: toast, session update, shield reset, reply flag,
		// then the row update. Every step except the shield reset runs whatever the result code
		// is.
		SendChatMsgTask.sendChatMsgTask(model, new ICallback()
		{
			@Override
			public void run(int code, String msg, Object data)
			{
				if (toastCallback != null)
				{
					toastCallback.run(code, msg, data);
				}

				// receiveTarget is the message's receive target, which for a forward can differ
				// from mChat.
				WtChat receiveTarget = model.getMsgReceiveTarget();

				boolean isCurrentChatSession = TextUtils.equals(receiveTarget.getChatId(), mChat.getChatId());

				// Only new sends and forwards reach the session list as new messages.
				if (isNewMessage)
				{
					ChatSessionManager.getInstance().receiveNewMsg(ChatSession.newChatSession(model.getMsgReceiveTarget(), model), true);
				}

				// A code 4 result to a user whose chat was shielded clears the shield and removes
				// the chat from the blacklist.
				WtUserRelation userRelation = receiveTarget.getChatUser().getUserRelation();
				if (userRelation != null && userRelation.isChatShield() && code == 4)
				{
					//把聊天窗口设为允许聊天
					receiveTarget.getChatUser().getUserRelation().setChatShield(false);
					ChatSessionManager.getInstance().setChatToBlackList(receiveTarget, false);
				}

				//更新名片卡状态
				if (!is_replied){
					// The first send marks this side as replied, creating the online model if
					// needed, and dispatches 600003 once with the user.
					if (mChat.getChatUser().getUserOnlineModel() == null){
						UserOnlineModel userOnlineModel = new UserOnlineModel();
						userOnlineModel.setIs_replied(true);
						mChat.getChatUser().setUserOnlineModel(userOnlineModel);
					}else {
						mChat.getChatUser().getUserOnlineModel().setIs_replied(true);
					}
					Message userMessage = Message.obtain();
					userMessage.obj = mChat.getChatUser();
					userMessage.what = 600003;
					BaseApplication.dispatch(userMessage);

					is_replied = mChat.getChatUser().getUserOnlineModel().isIs_replied();
					is_target_replied = mChat.getChatUser().getUserOnlineModel().isIs_target_replied();
					Log.d("my_tag", "同步状态");
				}

				if (isCurrentChatSession)
				{
					//更新最后消息状态保存
					int count = mChatAdapter.getCount();
					// Walks the adapter from the end. The very model that was sent needs no copy,
					// and a different object with the same id receives the sent data. In both
					// cases the walk stops at the first match.
					for (int i = count; i >= 0; i--)
					{
						ChatMsgModel chatMsgModel = mChatAdapter.getChatMsgModel(i);
						if (chatMsgModel == null)
						{
							continue;
						}

						if (chatMsgModel == model)
						{
							break;
						}
						else if (chatMsgModel.getId() == model.getId())
						{
							chatMsgModel.updateChatData(model);
							break;
						}

					}

					mChatAdapter.notifyDataSetChanged();
				}
			}
		});
	}

	//更新在线状态
	public final void updateOnlineStatus()
	{
		// Requires a non-null UserOnlineModel; every caller shown checks for it or has just set
		// it.
		String distance = mChat.getChatUser().getUserOnlineModel().getDistance();
		int online_status = mChat.getChatUser().getUserOnlineModel().getOnline_status();
		// Type 1 only toggles the online dot, for online_status 1.
		if (type == 1){
			if (online_status == 1){
				mOnlineStatus.setVisibility(View.VISIBLE);
			}else {
				mOnlineStatus.setVisibility(View.GONE);
			}
		}
		else if (type == 2){
			// Type 2 shows "在线" plus distance text while online, and hides the view otherwise.
			StringBuffer sb = new StringBuffer();
			if (online_status == 1){
				sb.append("在线");
				sb.append("  ");
				if (!(TextUtils.isEmpty(distance) || TextUtils.isEmpty(distance.trim()))) {
					String dis = "";
					// Values below 1e-10 add no distance, values up to 1 show "1km以内", and larger
					// values append "km" to the raw text. For example, "3.5" gives "在线  3.5km" and
					// "0.4" gives "在线  1km以内".
					double disNum = Double.parseDouble(distance);
					if (disNum < 0.0000000001){
						dis = "";
					}else if (disNum <= 1){
						dis = "1km以内";
					}else {
						dis = distance + "km";
					}
					if (!TextUtils.isEmpty(dis)){
						sb.append(dis);
					}

				}

				mUserDiatance.setVisibility(View.VISIBLE);
				mUserDiatance.setText(sb.toString());
			}else {
				mUserDiatance.setVisibility(View.GONE);
			}
		}
	}


}
