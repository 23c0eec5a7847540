/*
 * Backs a chat ListView that shows one conversation. Callers feed it messages through the add,
 * refresh and delete methods, which change mChatList under LOCK. Each change goes through
 * mergeAndNotifyDataSetChanged, which rebuilds mDataList: an optional loading row, every message,
 * then a fixed bottom divider. getItemViewType sorts each row into one of five layouts, and
 * getView fills the row's ViewHolder. Taps and long presses come back through onViewClick and
 * onViewLongClick with the row position; they drive resending, avatar navigation, image preview,
 * the message menu and multi-select, which keeps each message's select flag and mSelectList in
 * step.
 */
package com.elbebex.module.chat.adpter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.chat.R;
import com.elbebex.module.chat.listener.OnChatItemHandleListener;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.ChatMsgModel;
import com.elbebex.module.core.base.entity.WtChat;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.base.entity.WtUserRelation;
import com.elbebex.module.core.common.adapter.BaseAdapter;
import com.elbebex.module.core.utils.ComponentUtil;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.FaceSmileUtil;
import com.elbebex.module.core.utils.ImageLoaderUtil;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.utils.StringUtil;
import com.elbebex.module.core.utils.TimeUtil;
import com.elbebex.module.core.widget.WtAlertDialog;
import com.elbebex.module.core.widget.WtMenuDialog;
import com.elbebex.wtchat.manager.ChatDialogManager;
import com.elbebex.wtchat.manager.SelfChatMenuItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every position the ListView uses indexes mDataList, not mChatList, because mDataList may hold a
 * loading row at the front and always ends with the divider. Code that maps a message index to a
 * row must allow for that offset of one when hasMore is true.
 */
public class ChatAdapter extends BaseAdapter {
	// 用户是否还有更多的数据
	public boolean hasMore;

	/**
	 * Holds only the messages, oldest first. Older pages are prepended and new messages are
	 * appended. It stays null until the first add, refresh or delete creates it.
	 */
	public List<ChatMsgModel> mChatList;
	/**
	 * The row list the ListView reads. It is rebuilt only by mergeAndNotifyDataSetChanged, so it
	 * can lag behind mChatList after addChat(model, false). Example: with 3 messages and hasMore
	 * true it holds 5 entries: [loading placeholder, m0, m1, m2, LAST_ITEM_DIVIDER].
	 */
	public List<Object> mDataList;

	/**
	 * A single shared marker object. getItemViewType finds it by identity (==) and maps it to row
	 * type 4. Any other non-message object in mDataList falls through to the loading type 3.
	 */
	public static final Object LAST_ITEM_DIVIDER = new Object();
	
    // 聊天的记录
    public WtChat mChat;
    
    // 当前的用户
    public WtUser mCurrentUser;
    
    /**
     * Supplies the context, the menu dialogs and the resend confirm dialog used by the click
     * handlers. onViewLongClick returns early if it is null, but the resend path in onViewClick
     * reads it without a null check.
     */
    public ChatDialogManager mChatDialogManager;
    
    /**
     * Receives retract, delete, resend and multi-select requests. Every use in this class checks
     * it for null first.
     */
    public OnChatItemHandleListener mOnChatItemHandleListener;
    
    /**
     * Top padding for a message row whose sender differs from the row above. It is computed once
     * with JSONUtil.dip2px(context, 15) so getView does not recompute it for each row.
     */
    public int dip15 = 0;

    /**
     * The messages currently picked in multi-select mode. It is kept in step with each message's
     * select flag by onViewClick and by the menu's multi-select action.
     */
    public List<ChatMsgModel> mSelectList;

    /**
     * The message chosen from the long-press menu for forwarding. It is set just before the
     * contacts screen is opened with request code 1.
     */
    public ChatMsgModel mForwardMsg;

    /**
     * Passed on to the menu dialogs. For a message you sent, the multi-select entry is added to
     * the menu only when this value is 2.
     */
    public int formType;

    /**
     * 是否处于多选状态
     */
    public boolean isSelectMoreStatus = false;
    
    /**
     * The current user is fetched once here. Rows on the right side show that user's avatar for as
     * long as the adapter lives.
     */
    public ChatAdapter(Context context,int formType, 
    		ChatDialogManager chatDialogManager,
    		OnChatItemHandleListener chatItemHandleListener,
    		WtChat chat) {
        mChatDialogManager = chatDialogManager;
        mOnChatItemHandleListener = chatItemHandleListener;
        mChat = chat;
        mCurrentUser = ContentJobSchedulerHelper.getCurrentUser();
        dip15 = JSONUtil.dip2px(context, 15.0f);
        mSelectList = new ArrayList<>();
        this.formType = formType;
    }

    /**
     * Appends a message at the end, which is the newest position, and ignores null. Pass isNotify
     * false to add several messages in a row. Nothing on screen changes until a later call runs
     * mergeAndNotifyDataSetChanged.
     */
    public void addChat(ChatMsgModel model, boolean isNotify) {
    	if (model == null) {
    		return;
    	}
    	synchronized (LOCK) {
			if (mChatList == null) {
				mChatList = new ArrayList<ChatMsgModel>();
			}
			mChatList.add(model);
			// When isNotify is false, mDataList keeps its old contents. getCount and getItem keep
			// returning the earlier rows until a later merge.
			if (isNotify) {
			    mergeAndNotifyDataSetChanged();
			}
		}
    }

    /**
     * 第一页加载的数据
     * @param models
     * @param isHaveNextPage
     */
    public void addFirstChatList(List<ChatMsgModel> models, boolean isHaveNextPage) {
        // All methods that change mChatList lock on the same LOCK, so the list and mDataList are
        // rebuilt as one step.
        synchronized (LOCK) {
            // A null page returns without changing the list, hasMore or the rows. An empty page
            // instead clears the list.
            if (models == null) return;
            if (mChatList == null) {
                mChatList = new ArrayList<ChatMsgModel>();
            } else {
                mChatList.clear();
            }
            // The list was just cleared or created, so inserting at index 0 gives the same result
            // as a plain addAll.
            mChatList.addAll(0, models);
            // 用户还有更多的数据
            hasMore = isHaveNextPage;
            mergeAndNotifyDataSetChanged();
        }
    }
    
    /**
     * 更早的消息，插入到列表前面
     * @param models
     * @param isHaveNextPage
     */
    public void addMoreChatList(List<ChatMsgModel> models, boolean isHaveNextPage) {
        // Older messages go in at index 0, so the page must be in oldest-first order to stay
        // continuous with the messages already held.
        synchronized (LOCK) {
            if (mChatList == null) {
                mChatList = new ArrayList<ChatMsgModel>();
            }
            // A null or empty page still updates hasMore and rebuilds the rows. Passing
            // isHaveNextPage false with no models is enough to remove the loading row.
            if (models != null && !models.isEmpty()) {
                mChatList.addAll(0, models);
            }
            // 用户还有更多的数据
            hasMore = isHaveNextPage;
            // hasMore is set before the merge because the merge reads it to decide whether the
            // loading placeholder goes first.
            mergeAndNotifyDataSetChanged();
        }
    }
    
    /**
     * 用新数据替换全部消息
     * @param models
     * @param isHaveNextPage
     */
    public void refreshChatList(List<ChatMsgModel> models, boolean isHaveNextPage) {
    	// Unlike addFirstChatList, a null models list is accepted here and leaves the conversation
    	// empty, with only the divider row, plus the loader if hasMore is true.
    	synchronized (LOCK) {
    		if (mChatList == null) {
    			mChatList = new ArrayList<ChatMsgModel>();
    		} else {
    			mChatList.clear();
    		}
    		if (models != null && !models.isEmpty()) {
    			mChatList.addAll(models);
    		}
    		// 用户还有更多的数据
    		hasMore = isHaveNextPage;
    		mergeAndNotifyDataSetChanged();
    	}
    }

    /**
     * Removes the first element that List.remove(Object) finds equal to model and rebuilds the
     * rows. If nothing matches, the rows are still rebuilt and redrawn.
     */
    public void deleteChat(ChatMsgModel model) {
        if (model == null) return;
        synchronized (LOCK) {
            if (mChatList == null) {
                mChatList = new ArrayList<ChatMsgModel>();
            }
            mChatList.remove(model);
            mergeAndNotifyDataSetChanged();
        }
    }

    /**
     * Turning the mode on only redraws, which shows the select buttons. Turning it off also clears
     * every message's select flag so the next session starts with nothing ticked. mSelectList
     * itself is left as it is here.
     */
    public void setSelectMoreStatus(boolean status) {
        isSelectMoreStatus = status;
        notifyDataSetChanged();
        // The flags are cleared after notifyDataSetChanged. The ListView redraws later, so the
        // rows still show the cleared state.
        if(isSelectMoreStatus == false){
            if(mChatList != null && mChatList.size() > 0){
                for (ChatMsgModel msg: mChatList) {
                    msg.setSelect(false);
                }
            }
        }
    }
    
    @Override
    public int getViewTypeCount() {
    	// 左侧消息，右侧消息，提示信息，加载中，底部分隔
    	return 5;
    }
    
    /**
     * Row types: 0 is a message from someone else (left), 1 is a message you sent (right), 2 is an
     * info row for status 1, 3 is the loading placeholder, and 4 is the bottom divider. The values
     * must stay below getViewTypeCount, which is 5.
     */
    @Override
    public int getItemViewType(int position) {
    	Object obj = getItem(position);
    	if (obj instanceof ChatMsgModel) {
    		ChatMsgModel model = (ChatMsgModel)obj;
    		// Status 1 is checked before the sender. A status-1 message always uses the centered
    		// info layout, whoever sent it.
    		if (model.getMsgStatus() == 1) {
    			return 2;
    		} else {
    			// The side is chosen by comparing the sender UHID with the current user's UHID.
    			// Any sender other than the current user, including an empty one, goes to the left
    			// layout.
    			if (TextUtils.equals(model.getMsgSendUHID(), ContentJobSchedulerHelper.getUHID())) {
        			return 1;
        		} else {
        			return 0;
        		}
    		}
    	} else if (obj == LAST_ITEM_DIVIDER) {
    		// The divider is matched by identity, so only the shared LAST_ITEM_DIVIDER instance
    		// gets type 4.
    		return 4;
    	} else {
    	    // The loading placeholder lands here, and so does a null returned by getItem for a
    	    // position out of range.
    	    return 3;
        }
    }

    @Override
    public int getCount() {
        return mDataList != null ? mDataList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns null for a negative index or an index past the end, instead of throwing.
        // showTime and the padding logic depend on this when they look up position - 1 at the
        // first row.
        if (position < 0 || mDataList == null || mDataList.size() <= position) return null;
        return mDataList.get(position);
    }
    
    public ChatMsgModel getChatMsgModel(int position) {
        Object object = getItem(position);
        if (object instanceof ChatMsgModel) {
            return (ChatMsgModel)object;
        } else {
            return null;
        }
    }

    /**
     * Reads mChatList rather than mDataList, so the loading row and the divider are never
     * returned. The result is the oldest message held, or null when there are none.
     */
    public ChatMsgModel getFirstChat() {
    	if (mChatList == null || mChatList.isEmpty()) {
    		return null;
    	}
		return mChatList.get(0);
	}
    
    public ChatMsgModel getLastChat() {
        if (mChatList == null || mChatList.isEmpty()) {
            return null;
        }
        return mChatList.get(mChatList.size() - 1);
    }
    
    /**
     * Every row reports id 0, so row ids cannot tell rows apart.
     */
    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView is reused as it is. This relies on the ListView handing back only
        // views of the same type, which getViewTypeCount and getItemViewType allow.
        View rowView = convertView;
        ViewHolder viewHolder = null;
        int type = getItemViewType(position);
        Context context = parent.getContext();
        // A new row is inflated for its type and given a ViewHolder. Types 3 and 4 store an empty
        // holder because their binding below sets nothing on it.
        if (rowView == null) {
        	viewHolder = new ViewHolder();
        	switch (type) {
			case 0:
				rowView = LayoutInflater.from(context).inflate(R.layout.wtchat_chat_msg_item_left, null);
				parseHolder(rowView, viewHolder);
				break;
			case 1:
				rowView = LayoutInflater.from(context).inflate(R.layout.wtchat_chat_msg_item_right, null);
				parseHolder(rowView, viewHolder);
				// Only the right-side layout looks up chat_status_info. On left rows this field
				// stays null, which is why the status branches below check it before use.
				viewHolder.chatStatusInfo = (TextView)rowView.findViewById(R.id.chat_status_info);
				break;
			case 2:
				rowView = LayoutInflater.from(context).inflate(R.layout.wtchat_chat_msg_item_info, null);
				viewHolder.chatItemTime = (TextView)rowView.findViewById(R.id.chat_item_time);
				viewHolder.chatItemInfo = (TextView)rowView.findViewById(R.id.chat_item_info);
				break;
			case 3:
				rowView = LayoutInflater.from(context).inflate(R.layout.wtchat_chat_msg_item_loading, null);
				break;
			case 4:
				// The divider is a plain View built in code with no layout resource. A recycled
				// type 4 row needs no binding.
				rowView = new View(context);
				// The width wraps its content. The divider is an empty 13dp-tall spacer below
				// the last message.
				rowView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.WRAP_CONTENT,
                        JSONUtil.dip2px(context, 13.0f)));
				break;
			default:
				break;
			}
        	// The holder is stored in the view's tag so a recycled row can skip all its
        	// findViewById lookups.
        	rowView.setTag(viewHolder);
        } else {
        	viewHolder = (ViewHolder)rowView.getTag();
        }
        // New listeners are made on every bind so each carries this row's current position. A
        // recycled row therefore never reports the position it showed before.
        LongClickListener longClickListener = new LongClickListener(position);
        ClickListener clickListener = new ClickListener(position);
        Object object = getItem(position);
        switch (type) {
		case 0:
		case 1:
			final ChatMsgModel model = (ChatMsgModel) object;
			// Recycled rows may have the time shown from an earlier bind, so both branches set the
			// visibility.
			if (showTime(position, model)) {
				viewHolder.chatItemTime.setVisibility(View.VISIBLE);
				viewHolder.chatItemTime.setText(TimeUtil.getChatActivityTime(model.getMsgCreateTimes()));
			} else {
				viewHolder.chatItemTime.setVisibility(View.GONE);
			}
			if (type == 0) {
				// A left-side avatar is loaded only when the message domain is 1, using the chat
				// partner's avatar. For any other domain the ImageView keeps whatever the recycled
				// row last showed.
				if (model.getMsgDomain() == 1) {
					ImageLoaderUtil.loadCircleAvatar(context, 
							viewHolder.chatItemUserAvatar, 
							mChat.getChatUser().getUserAvatar());
				}
			} else {
				// Right-side rows always show the current user's avatar, loaded from the user
				// cached at construction.
				ImageLoaderUtil.loadCircleAvatar(context, 
						viewHolder.chatItemUserAvatar, 
						mCurrentUser.getUserAvatar());
			}

			viewHolder.chatItemUserAvatar.setOnClickListener(clickListener);
			// The status text is reset to hidden on every bind. Only the -3, -4 and -5 branches
			// below show it again, so a recycled right row does not keep stale text.
			JSONUtil.setVisibility(viewHolder.chatStatusInfo, View.GONE);
			// 发送消息的状态
			if (model.getMsgStatus() == 0) {
			    // 正常的消息
				viewHolder.chatItemStatusSending.setVisibility(View.GONE);
				// Status codes used in this branch: 0 normal, -1 sending (progress shown), -2
				// failed (retry icon shown), -3 blocked, -4 limited, -5 a prompt to follow.
				viewHolder.chatItemStatus.setVisibility(View.GONE);
			} else if (model.getMsgStatus() == -1) {
				// 发送中
				viewHolder.chatItemStatusSending.setVisibility(View.VISIBLE);
				viewHolder.chatItemStatus.setVisibility(View.GONE);
			} else if (model.getMsgStatus() == -2) {
				// 发送失败
				viewHolder.chatItemStatusSending.setVisibility(View.GONE);
				viewHolder.chatItemStatus.setVisibility(View.VISIBLE);
			} else if (model.getMsgStatus() == -3) {
			    // 被拉黑的状态
			    viewHolder.chatItemStatusSending.setVisibility(View.GONE);
                viewHolder.chatItemStatus.setVisibility(View.VISIBLE);
                // chatStatusInfo exists only on right-side rows. For left rows the text is skipped
                // and only the status icon shows.
                if (viewHolder.chatStatusInfo != null) {
                	viewHolder.chatStatusInfo.setText(R.string.wtchat_msg_user_shield);
                	JSONUtil.setVisibility(viewHolder.chatStatusInfo, View.VISIBLE);
                }
			} else if (model.getMsgStatus() == -4) {
				// 搭讪权限限制
				viewHolder.chatItemStatusSending.setVisibility(View.GONE);
				viewHolder.chatItemStatus.setVisibility(View.VISIBLE);
				// Only this branch sets the failure drawable on the status icon.
				viewHolder.chatItemStatus.setBackgroundResource(R.drawable.wtchat_send_status_fail);
				if (viewHolder.chatStatusInfo != null) {
					// The message is built from two resource strings. Only the second one becomes
					// the tappable, colored link.
					String beforeStr = BaseApplication.getAppContext().getString(R.string.wtchat_msg_say_hello_limit);
					String afterStr = BaseApplication.getAppContext().getString(R.string.wtchat_msg_try_to_follow);
					// Tapping the link sends a follow request for the chat partner. It does
					// nothing if there is no partner, and shows an already-followed notice instead
					// of sending a second request.
					ClickableSpan span = new ClickableSpan() {
						@Override
						public void onClick(View widget) {
							WtUser user = mChat.getChatUser();
							if (user == null) {
								return;
							}
							// Checked before the request so a partner already followed does not
							// trigger another follow call.
							if (CrashUtil.isFollowed(user)) {
								JSONUtil.show(R.string.topic_string_hasfollow_other);
								return ;
							}
							// The request result arrives in this callback. A success value of 1
							// means the follow worked; any other value is treated as failure.
							CrashUtil.requestFollowUser(user, new ICallback() {
								@Override
								public void run(int success, String msg, Object obj) {
									if (success == 1) {
										// The partner may not have a relation object yet. One is
										// created with followed set to true, so later isFollowed
										// checks and screens see the new state.
										if(mChat.getChatUser().getUserRelation() == null){
					                    	WtUserRelation userRelation = new WtUserRelation();
											userRelation.setFollowed(true);
											mChat.getChatUser().setUserRelation(userRelation);
					                    } else {
											mChat.getChatUser().getUserRelation().setFollowed(true);
					                    }
				                    	// After success, a Message with what 600002 carries the
				                    	// updated partner user to BaseApplication.dispatch, then a
				                    	// success toast is shown.
				                    	Message msgCallBack = Message.obtain();
				                    	msgCallBack.obj = mChat.getChatUser();
				                    	msgCallBack.what = 600002;
				                    	BaseApplication.dispatch(msgCallBack);
				                    	JSONUtil.show(R.string.topic_string_follow_user_success);
				                    } else {
				                    	// A failure message equal to "T.1098", in any letter case,
				                    	// selects a different notice from the generic failure
				                    	// text. In both cases the follow state is then set back to
				                    	// false.
				                    	if(!TextUtils.isEmpty(msg) && msg.equalsIgnoreCase("T.1098")) {
											JSONUtil.show(R.string.wtcore_shield_attention);
										} else {
											JSONUtil.show(R.string.topic_string_follow_user_failed);
										}
										// 取消关注
										CrashUtil.setFollowUserState(user, false);
									}
								}
							});
						}

						@Override
						public void updateDrawState(TextPaint drawstate) {
							// Turns off the underline that ClickableSpan draws by default. The
							// link is marked only by the color span.
							drawstate.setUnderlineText(false);
						}
					};
					// Example of the span range: if beforeStr has 10 characters and afterStr has
					// 4, the text is 14 characters long. The click and color spans then cover
					// indices 10 to 14, which is only the afterStr part.
					SpannableString spanContent = new SpannableString(beforeStr + afterStr);
					spanContent.setSpan(span, beforeStr.length(), (beforeStr + afterStr).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					spanContent.setSpan(new ForegroundColorSpan(0xff0285f0),beforeStr.length(), (beforeStr + afterStr).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					viewHolder.chatStatusInfo.setText(spanContent); 
					viewHolder.chatStatusInfo.setHighlightColor(Color.parseColor("#999999"));
					// LinkMovementMethod is what passes taps on to the ClickableSpan. Without it
					// the link would be drawn but do nothing.
					viewHolder.chatStatusInfo.setMovementMethod(LinkMovementMethod.getInstance());
					JSONUtil.setVisibility(viewHolder.chatStatusInfo, View.VISIBLE);
				}
			} else if (model.getMsgStatus() == -5) {
				// 提示关注对方
				viewHolder.chatItemStatusSending.setVisibility(View.GONE);
				viewHolder.chatItemStatus.setVisibility(View.GONE);
				if (viewHolder.chatStatusInfo != null) {
					String beforeStr = BaseApplication.getAppContext().getString(R.string.wtchat_msg_topic_update);
					String afterSftr = BaseApplication.getAppContext().getString(R.string.wtchat_msg_to_follow);
					ClickableSpan span = new ClickableSpan() {
						@Override
						public void onClick(View widget) {
							WtUser user = mChat.getChatUser();
							if (user == null) {
								return;
							}
							if (CrashUtil.isFollowed(user)) {
								JSONUtil.show(R.string.topic_string_hasfollow_other);
								return ;
							}
							CrashUtil.requestFollowUser(user, new ICallback() {
								@Override
								public void run(int success, String msg, Object obj) {
									if (success == 1) {
										if(mChat.getChatUser().getUserRelation() == null){
					                    	WtUserRelation userRelation = new WtUserRelation();
											userRelation.setFollowed(true);
											mChat.getChatUser().setUserRelation(userRelation);
					                    } else {
											mChat.getChatUser().getUserRelation().setFollowed(true);
					                    }
				                    	Message msgCallBack = Message.obtain();
				                    	msgCallBack.obj = mChat.getChatUser();
				                    	msgCallBack.what = 600002;
				                    	BaseApplication.dispatch(msgCallBack);
				                    	JSONUtil.show(R.string.topic_string_follow_user_success);
				                    } else {
				                    	if(!TextUtils.isEmpty(msg) && msg.equalsIgnoreCase("T.1098")) {
											JSONUtil.show(R.string.wtcore_shield_attention);
										} else {
											JSONUtil.show(R.string.topic_string_follow_user_failed);
										}
										// 取消关注
										CrashUtil.setFollowUserState(user, false);
									}
								}
							});
						}

						@Override
						public void updateDrawState(TextPaint drawstate) {
							drawstate.setUnderlineText(false);
						}
					};
					// In this branch the link text comes first. The click and color spans cover
					// index 0 up to afterSftr.length(); the trailing beforeStr is plain text.
					SpannableString spanContent = new SpannableString(afterSftr+beforeStr);
					spanContent.setSpan(span, 0, afterSftr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					spanContent.setSpan(new ForegroundColorSpan(0xff0285f0), 0, afterSftr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					viewHolder.chatStatusInfo.setText(spanContent); 
					viewHolder.chatStatusInfo.setHighlightColor(Color.parseColor("#999999"));
					viewHolder.chatStatusInfo.setMovementMethod(LinkMovementMethod.getInstance());
					JSONUtil.setVisibility(viewHolder.chatStatusInfo, View.VISIBLE);
				}
			}

			if (model.getMsgType() == 1) {
				viewHolder.textContent.setVisibility(View.VISIBLE);
				viewHolder.imageContent.setVisibility(View.GONE);
				viewHolder.chatItemContent.setText(FaceSmileUtil.formatFaceImage(context, model.getMsgContent()));

			} else if (model.getMsgType() == 5) {
				// Message type 1 is text, shown through the face-image formatter above. Type 5 is
				// an image message, whose view is sized here and then loaded.
				float baseLength = JSONUtil.dip2px(context, 40);
				float maxSideLength = baseLength * 3;
				int imageMsgWidth = model.getMsgImageWidth();
				int imageMsgHeight = model.getMsgImageHeight();
				int width = 0;
				int height = 0;

				// The longer side is capped at maxSideLength (3 × 40dp = 120dp) and the other
				// side keeps the aspect ratio. At a density where 40dp is 120px, an 800×400 image
				// becomes 360×180 and a 400×800 image becomes 180×360.
				if (imageMsgWidth > imageMsgHeight) {
					width = (int)(maxSideLength);
					height = width * imageMsgHeight / imageMsgWidth;
				} else if (imageMsgWidth == imageMsgHeight) {
					width = height = (int)maxSideLength;
				} else {
					height = (int)maxSideLength;
					width = height * imageMsgWidth / imageMsgHeight;
				}
				// When both stored sizes are 0, the equal-sides branch above runs first, so no
				// division takes place. This check then replaces the result with a fixed square of
				// JSONUtil.dip2px(context, 60) on each side.
				if (imageMsgWidth == 0 && imageMsgHeight == 0) {
					width = JSONUtil.dip2px(context, 60);
					height = JSONUtil.dip2px(context, 60);
				}
				Log.d("my_tag", type + ":MsgImage:" + model.getMsgImage());
				Log.d("my_tag", type + ":ThunbnailImage:" + model.getMsgThunbnailImage());
				
				// The computed size is applied as new RelativeLayout params on every bind, because
				// recycled rows may have been sized for a different image.
				RelativeLayout.LayoutParams lis = new RelativeLayout.LayoutParams(width, height);
				viewHolder.imageContent.setLayoutParams(lis);
				viewHolder.textContent.setVisibility(View.GONE);
				viewHolder.imageContent.setVisibility(View.VISIBLE);
				// Image source priority: the local file if its path is set and CrashUtil.isExists
				// confirms it, otherwise the thumbnail, otherwise the full image URL.
				if (!TextUtils.isEmpty(model.getMsgLocalImage()) && CrashUtil.isExists(model.getMsgLocalImage())) {
				    // The tag on the content layout remembers the last path loaded into this row.
				    // The load is skipped when the path is the same, so redraws do not reload or
				    // flicker an image already on screen.
				    if (viewHolder.chatItemContentLayout.getTag() != null) {
				        String path = viewHolder.chatItemContentLayout.getTag().toString();
                        if (!TextUtils.equals(path, model.getMsgLocalImage())) {
                        	JSONUtil.load(context, model.getMsgLocalImage(), viewHolder.imageContent, 0, R.drawable.msg_pic_fail);
                        	viewHolder.chatItemContentLayout.setTag(model.getMsgLocalImage());
                        }
                    } else {
                    	JSONUtil.load(context, model.getMsgLocalImage(), viewHolder.imageContent, 0, R.drawable.msg_pic_fail);
                    	viewHolder.chatItemContentLayout.setTag(model.getMsgLocalImage());
                    }
				} else if (!TextUtils.isEmpty(model.getMsgThunbnailImage())) {
					if (viewHolder.chatItemContentLayout.getTag() != null) {
                        String path = viewHolder.chatItemContentLayout.getTag().toString();
                        if (!TextUtils.equals(path, model.getMsgThunbnailImage())) {
                            // 优先取缩略图
                        	JSONUtil.load(context, model.getMsgThunbnailImage(), viewHolder.imageContent, 0, R.drawable.msg_pic_fail);
                    		viewHolder.chatItemContentLayout.setTag(model.getMsgThunbnailImage());
                        }
                    } else {
                    	JSONUtil.load(context, model.getMsgThunbnailImage(), viewHolder.imageContent, 0, R.drawable.msg_pic_fail);
                    	viewHolder.chatItemContentLayout.setTag(model.getMsgThunbnailImage());
                    }
				} else {
					// Last fallback: the full image path is compared and loaded the same way, even
					// when it is empty.
					if (viewHolder.chatItemContentLayout.getTag() != null) {
                        String path = viewHolder.chatItemContentLayout.getTag().toString();
                        if (!TextUtils.equals(path, model.getMsgImage())) {
                        	JSONUtil.load(context, model.getMsgImage(), viewHolder.imageContent, 0, R.drawable.msg_pic_fail);
                        	viewHolder.chatItemContentLayout.setTag(model.getMsgImage());
                        }
                    } else {
                    	JSONUtil.load(context, model.getMsgImage(), viewHolder.imageContent, 0, R.drawable.msg_pic_fail);
                    	viewHolder.chatItemContentLayout.setTag(model.getMsgImage());
                    }
				}
			}
			
			// All four views share one position-bound ClickListener. onViewClick tells them apart
			// by view id, except in multi-select mode, where a tap on any of them toggles the
			// selection.
			viewHolder.chatItemContentLayout.setOnClickListener(clickListener);
			viewHolder.chatItemContentLayout.setOnLongClickListener(longClickListener);
			viewHolder.chatItemStatus.setOnClickListener(clickListener);
			viewHolder.chatItemView.setOnClickListener(clickListener);

			// In multi-select mode the button's selected state mirrors model.isSelect().
			// onViewClick flips that flag and then calls notifyDataSetChanged to redraw it.
			if (isSelectMoreStatus) {
                viewHolder.selectBtn.setVisibility(View.VISIBLE);
                // 已被选中状态
                if (model.isSelect()) {
                    viewHolder.selectBtn.setSelected(true);
                } else {
                    viewHolder.selectBtn.setSelected(false);
                }
            } else {
                viewHolder.selectBtn.setVisibility(View.GONE);
            }

            break;
		case 2:
		    // Type 2 rows come only from status-1 messages, as set in getItemViewType. They get
		    // the same five-minute time rule as normal messages.
		    final ChatMsgModel msgModel = (ChatMsgModel) object;
            if (showTime(position, msgModel)) {
            	viewHolder.chatItemTime.setVisibility(View.VISIBLE);
            	viewHolder.chatItemTime.setText(TimeUtil.getChatActivityTime(msgModel.getMsgCreateTimes()));
            } else {
            	viewHolder.chatItemTime.setVisibility(View.GONE);
            }
            // The retract notice depends on who sent the message. If it is yours, the self text is
            // shown; if it came from the partner with domain 1, the partner text is shown. Other
            // domains leave the recycled text as it was.
            if (msgModel.getMsgStatus() == 1) {
                // 自己撤回的消息
                if (TextUtils.equals(msgModel.getMsgSendUHID(), ContentJobSchedulerHelper.getUHID())) {
                	viewHolder.chatItemInfo.setText(R.string.wtchat_msg_retract_self);
                } else {
                    if (msgModel.getMsgDomain() == 1) {
                    	viewHolder.chatItemInfo.setText(R.string.wtchat_msg_retract_chat_user);
                    }
                }
            }
			break;
		default:
			break;
		}
        // Only message rows get spacing. Info, loading and divider rows keep whatever padding
        // their layout has.
        if (type == 0 || type == 1) {
            // 与上一条消息是同一发送者时不加上边距，否则加15dp的上边距
            ChatMsgModel model = getChatMsgModel(position-1);
            // The previous row may be the loading placeholder or out of range. Then
            // getChatMsgModel returns null and the row takes the 15dp top gap, as it would after a
            // change of sender.
            if (model != null) {
                ChatMsgModel msg = (ChatMsgModel) object;
                if (TextUtils.equals(msg.getMsgSendUHID(), model.getMsgSendUHID())) {
                    rowView.setPadding(0, 0, 0, 0);
                } else {
                    rowView.setPadding(0, dip15,
                            0, 0);
                }
            } else {
                rowView.setPadding(0, dip15,
                        0, 0);
            }
        }
        return rowView;
    }

    /**
     * Fills the holder for the left and right message layouts. Both layouts must contain all of
     * these ids; chat_status_info is looked up separately only for the right layout.
     */
    public final void parseHolder(View rowView, ViewHolder holder) {
    	holder.chatItemContentLayout = rowView.findViewById(R.id.chat_item_content_layout);
		// The content text is looked up inside chat_item_content_layout, not from the row root.
		holder.chatItemContent = (TextView)holder.chatItemContentLayout.findViewById(R.id.chat_item_content);
		holder.chatItemTime = (TextView)rowView.findViewById(R.id.chat_item_time);
		holder.chatItemUserAvatar = (ImageView)rowView.findViewById(R.id.chat_item_user_avatar);
		holder.chatItemStatusSending = (ProgressBar)rowView.findViewById(R.id.chat_item_status_sending);
		holder.chatItemStatus = (ImageView)rowView.findViewById(R.id.chat_item_status);
		holder.textContent = (FrameLayout)rowView.findViewById(R.id.text_content);
		holder.imageContent = (ImageView)rowView.findViewById(R.id.image_content);
		holder.selectBtn = (ImageView)rowView.findViewById(R.id.select_btn);
		holder.chatItemView = (LinearLayout)rowView.findViewById(R.id.chat_item_view);
	}
    
    /**
     * 第一条消息，或与上一条消息相隔5分钟及以上时显示时间
     */
    public final boolean showTime(int position, ChatMsgModel model) {
        // Example: if the previous message was created at t, a message at t + 299999 ms hides its
        // time, and one at t + 300000 ms shows it. Times are compared in the same units as
        // getMsgCreateTimes.
        boolean shouldShow;
        if (position == 0) {
            shouldShow = true;
        } else {
        	ChatMsgModel previous = getChatMsgModel(position - 1);
            // A null previous row means the row above is not a message, such as the loading
            // placeholder when hasMore is true. So the first message under the loader shows no
            // time, while the same message at position 0 would.
            if (previous == null || model.getMsgCreateTimes() - previous.getMsgCreateTimes() < 300000L) {
                shouldShow = false;
            } else {
                shouldShow = true;
            }
        }
        return shouldShow;
    }
    
    @Override
    public void onViewLongClick(View v, final int position) {
    	// The Context is taken from the pressed view, so the forward and copy actions use that
    	// view's context rather than the dialog manager's.
    	final Context ctx = v.getContext();
        int id = v.getId();
        // Only the message body reacts to a long press. Long presses on other views are ignored.
        if (id == R.id.chat_item_content_layout) {
            // 进入多选状态的时候，放弃长按事件
            if(isSelectMoreStatus){
                // Long presses are ignored during multi-select so the menu cannot open while
                // messages are being picked.
                return;
            }
            
            // Only message rows reach the menu. A long press that resolves to the loader or the
            // divider does nothing.
            Object object = getItem(position);
            if (object instanceof ChatMsgModel) {
                final ChatMsgModel model = (ChatMsgModel)object;

                // 打开长按菜单
                ChatDialogManager chatManager = mChatDialogManager;
                if (chatManager != null) {
                    final int formT = formType;
                    // The menu dialogs report the chosen action through this callback as an
                    // integer code. The branches below handle codes 1, 2, 3, 11, 4, 5 and 13; any
                    // other code is ignored.
                    ChatDialogManager.DialogCallback dialogCallback =
                            new ChatDialogManager.DialogCallback() {
                        @Override
                        public void callback(int type, Bundle bundle) {
                            // Code 1 (forward): logs an event, keeps the message in mForwardMsg,
                            // then opens the contacts screen expecting a result with request code
                            // 1.
                            if (type == 1) {
                                try {
                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put("dial_transmit", 1);
                                    EventUtil.onEventExtra("st_dial_transmit",jsonObject);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // mForwardMsg must be set before the contacts screen opens,
                                // because the message is not passed to it directly.
                                mForwardMsg = model;
                                Log.d("my_tag","点击转发");
                                IntentUtil.gotoChatContactsActivityForResult(ctx,1);
                            } else if (type == 2) {
                                // Code 2 (copy) copies the message text content, with no check on
                                // the message type.
                                EventUtil.onEventExtra("st_dial_copy", (JSONObject) null);
                                StringUtil.copyString(ctx, model.getMsgContent());
                            } else if (type == 3) {
                                // Code 3 (retract) is passed on to the listener. The adapter does
                                // not change the message's status itself.
                                if (mOnChatItemHandleListener != null) {
                                    mOnChatItemHandleListener.onRetract(model);
                                }
                            } else if (type == 11) {
                                // Code 11 (delete) only logs and asks the listener. The local row
                                // is removed later, when code 4 arrives and calls deleteChat; code
                                // 5 shows a failure toast instead.
                                try {
                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put("dial_del", 1);
                                    EventUtil.onEventExtra("st_dial_del", jsonObject);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                if (mOnChatItemHandleListener != null) {
                                    mOnChatItemHandleListener.onDelete(model);
                                }
                            } else if (type == 4) {
                                // Removes the row locally and rebuilds the rows under LOCK.
                                deleteChat(model);
                            } else if (type == 5) {
                                JSONUtil.show("删除失败");
                            } else if (type == 13) {
                                // Code 13 enters multi-select mode through the listener, with the
                                // pressed position, and then pre-selects the pressed message.
                                EventUtil.onEventExtra("st_dial_mulc", (JSONObject) null);

                                if (mOnChatItemHandleListener != null) {
                                    // The listener is called before the message is marked. Without
                                    // a listener, multi-select is not entered and nothing is
                                    // selected.
                                    mOnChatItemHandleListener.onMoreSelect(position);

                                    // 选中当前item并加入选中列表
                                    if (model.getMsgType() == 5) {
					    				// An image message is pre-selected only if it has a local
					    				// file that exists, a thumbnail, or a full image path.
					    				// This is the same rule onViewClick uses in multi-select
					    				// mode.
					    				if (!TextUtils.isEmpty(model.getMsgLocalImage()) && CrashUtil.isExists(model.getMsgLocalImage())
					    						|| !TextUtils.isEmpty(model.getMsgThunbnailImage())
					    						|| !TextUtils.isEmpty(model.getMsgImage())) {
                                            ((ChatMsgModel) getItem(position)).setSelect(true);
                                            mSelectList.add(model);
					    				}
                                    } else {
                                        ((ChatMsgModel) getItem(position)).setSelect(true);
                                        mSelectList.add(model);
					    			}
                                }
                            }
                        }
                    };
                    // No menu is shown unless the dialog manager has a context.
                    if (chatManager.mContext != null) {
                        // Your own message gets a custom menu only while it is young enough to
                        // retract. Every other case goes to showUserChatMenuDialog.
                        if (TextUtils.equals(model.getMsgSendUHID(), ContentJobSchedulerHelper.getUHID())) {
                            long currentTime = System.currentTimeMillis();
                            // 自己的两分钟以内的消息可以撤回
                            if (currentTime - model.getMsgCreateTimes() < 2 * 60 * 1000) {
                                // Example: a message created at T and long-pressed at T + 119999
                                // ms gets the own-message menu with retract. At T + 120000 ms or
                                // later it gets the general menu.
                                if (chatManager.mContext != null) {
                                    chatManager.mSelfChatMenuDialog =
                                            new WtMenuDialog(chatManager.mContext);
                                    // Item ids are 0 forward, 1 copy (text messages only), 2
                                    // retract, 3 delete, 4 multi-select (only when formType is 2).
                                    // SelfChatMenuItemClickListener receives these ids along with
                                    // the callback.
                                    ArrayList<WtMenuDialog.MenuItem> menuList =
                                            new ArrayList<WtMenuDialog.MenuItem>();
                                    // 转发
                                    menuList.add(new WtMenuDialog.MenuItem(0,
                                            chatManager.getString(com.elbebex.module.core.R.string.wtcore_forward)));
                                    // 复制
                                    if (model.getMsgType() == 1) {
                                        menuList.add(new WtMenuDialog.MenuItem(1,
                                                chatManager.getString(com.elbebex.module.core.R.string.wtcore_copy)));
                                    }
                                    // 撤回
                                    menuList.add(new WtMenuDialog.MenuItem(2,
                                            chatManager.getString(com.elbebex.module.core.R.string.wtcore_retract)));
                                    // 删除
                                    menuList.add(new WtMenuDialog.MenuItem(3,
                                            chatManager.getString(com.elbebex.module.core.R.string.wtcore_delete)));
                                    // 多选
                                    if (formT == 2) {
                                        menuList.add(new WtMenuDialog.MenuItem(4,
                                                chatManager.getString(com.elbebex.module.core.R.string.wtcore_select_more)));
                                    }
                                    // The menu list is replaced on a newly built dialog, so its
                                    // adapter, if it already exists, is told to redraw.
                                    chatManager.mSelfChatMenuDialog.mMenuList = menuList;
                                    android.widget.BaseAdapter menuAdapter = chatManager.mSelfChatMenuDialog.mMenuAdapter;
                                    if (menuAdapter != null) {
                                        menuAdapter.notifyDataSetChanged();
                                    }
                                    // The click listener is built with the manager, the callback
                                    // and this message. Each menu pick is therefore tied to the
                                    // message that was pressed.
                                    chatManager.mSelfChatMenuDialog.mOnMenuItemClickListener =
                                            new SelfChatMenuItemClickListener(
                                            chatManager, dialogCallback,model);
                                    chatManager.mSelfChatMenuDialog.show();
                                }
                            }  else {
                                // Your own messages older than the two-minute window get the
                                // general menu, which receives the same callback and formType.
                                chatManager.showUserChatMenuDialog
                                        (model,formT,dialogCallback);
                            }
                        }  else {
                            // Messages from other users always get the general menu.
                            chatManager.showUserChatMenuDialog
                                    (model,formT,dialogCallback);
                        }
                    }
                }
            }
        }
    }

    /**
     * Taps route by mode first. In multi-select mode any tapped view toggles selection; otherwise
     * the view id picks resend, profile, preview or the row action.
     */
    @Override
    public void onViewClick(View v, final int position) {
        int viewId = v.getId();
        Context ctx = v.getContext();
        // This branch ignores which view was tapped, so tapping the avatar or the status icon also
        // toggles selection.
        if (isSelectMoreStatus) {
            // 多选状态下，图片消息只有存在图片时才能选中
            ChatMsgModel model = getChatMsgModel(position);
            if (model == null) return;
            // An image message with no local file, no thumbnail and no full image path cannot be
            // selected, and the tap is ignored.
            if (model.getMsgType() == 5) {
			    if (!TextUtils.isEmpty(model.getMsgLocalImage()) && CrashUtil.isExists(model.getMsgLocalImage())
			    		|| !TextUtils.isEmpty(model.getMsgThunbnailImage())
			    		|| !TextUtils.isEmpty(model.getMsgImage())) {
                    // mSelectList is updated from the current flag before the flag is flipped. The
                    // contains checks keep the list free of duplicates and of messages not in it.
                    if (model.isSelect()) {
                        if (mSelectList.contains(model)) {
                            mSelectList.remove(model);
                        }
                    } else {
                        if (!mSelectList.contains(model)) {
                            mSelectList.add(model);
                        }
                    }
                    // The flag is flipped after the list update, and notifyDataSetChanged redraws
                    // the select button from the new flag.
                    model.setSelect(!model.isSelect());
                    notifyDataSetChanged();
			    }
            } else {
                // 其他消息都支持多选状态
                if (model.isSelect()) {
                    // Same toggle for non-image messages. remove is called without a contains
                    // check; List.remove just returns false when the message is absent.
                    mSelectList.remove(model);
                } else if (!mSelectList.contains(model)) {
                    mSelectList.add(model);
                }
                model.setSelect(!model.isSelect());
                notifyDataSetChanged();
            }
        } else {
        	// The status icon is visible for failed (-2), blocked (-3) and limited (-4) messages.
        	// Tapping it always offers a resend, whatever the status.
        	if (viewId == R.id.chat_item_status) {
        		// 发送失败状态
        		final ChatMsgModel model = getChatMsgModel(position);
        		if (model == null) return;
        		// On confirmation (type 1) the message returns to the sending state (-1), shown at
        		// once by notifyDataSetChanged. It is then handed to the listener to send again.
        		ICallback resendCallback = new ICallback() {

    			    @Override
    			    public void run(int type, String title, Object object) {
    				    if (type == 1) {
                            model.setMsgStatus(-1);
                            notifyDataSetChanged();
                            if (mOnChatItemHandleListener != null){
                            	mOnChatItemHandleListener.onReSend(model);
                            }
    				    }
    			    }
        		};
        		// The confirm dialog is created and given its texts only once, then kept on the
        		// dialog manager and reused for later taps.
        		if (mChatDialogManager.mContext != null) {
        		    if (mChatDialogManager.mResendChatConfirmDialog == null) {
        		    	mChatDialogManager.mResendChatConfirmDialog =
        		    			new WtAlertDialog(mChatDialogManager.mContext);
        		    	mChatDialogManager.mResendChatConfirmDialog.mContent =
        		    			mChatDialogManager.getString(com.elbebex.module.core.R.string.wtcore_msg_confirm_resend_chat);
        		    	mChatDialogManager.mResendChatConfirmDialog.mButtonYes =
        		    			mChatDialogManager.getString(com.elbebex.module.core.R.string.wtcore_confirm);
        		    	mChatDialogManager.mResendChatConfirmDialog.mButtonNo =
        		    			mChatDialogManager.getString(com.elbebex.module.core.R.string.wtcore_cancel);
        		    }
        		    // The callback is replaced on every tap so the reused dialog resends the
        		    // message just tapped, not one from an earlier tap.
        		    mChatDialogManager.mResendChatConfirmDialog.mCallback = resendCallback;
        		    mChatDialogManager.mResendChatConfirmDialog.show();
        		}
        		// The resend event is logged on every tap of the status icon, even when no dialog
        		// could be shown.
        		EventUtil.onEventExtra("st_dial_resend", (JSONObject) null);
        	} else if (viewId == R.id.chat_item_user_avatar) {
        		// The row type decides whose profile opens. Left rows open the partner's profile
        		// only when the domain is 1; right rows open the current user's profile.
        		int type = getItemViewType(position);
        		ChatMsgModel model = getChatMsgModel(position);
        		if (model == null) return;
        		if (type == 0) {
        			if(model.getMsgDomain() == 1){
            			IntentUtil.gotoUserHomePage(ctx,mChat.getChatUser());
        			}
        		} else {
        			IntentUtil.gotoUserHomePage(ctx,mCurrentUser);
        		}
        	} else if (viewId == R.id.chat_item_content_layout) {
        		ChatMsgModel model = getChatMsgModel(position);
        		// 只有带图片的消息才打开图片预览
        		if (model != null && (!TextUtils.isEmpty(model.getMsgThunbnailImage())
				        || !TextUtils.isEmpty(model.getMsgImage()))) {
        			// Preview starts only if a thumbnail or full image path exists, so text
        			// messages never open it. The intent carries the message, the whole chat and a
        			// fixed POSITION of 0.
        			WtChat chat = mChat;
        			Intent intent = IntentUtil.getIntent(ctx, "wtopic.intent.action.CHAT_PREVIEW_IMAGE");
        			intent.putExtra("CHAT_MSG_MODEL", model);
        			intent.putExtra("CHAT_OBJECT", chat);
        			intent.putExtra("POSITION", 0);
        			ComponentUtil.safeStart(ctx, intent);
        			// The custom enter animation is applied only when the context is an Activity,
        			// because overridePendingTransition belongs to Activity.
        			if (ctx instanceof Activity) {
        				((Activity) ctx).overridePendingTransition(com.elbebex.module.core.R.anim.wtcore_slide_scale_enter,
        						com.elbebex.module.core.R.anim.wtcore_anim_hold);
        			}
        		}
			} else if (viewId == R.id.chat_item_view) {
                // This branch runs only when multi-select mode is off, since that mode is handled
                // above.
                ChatMsgModel model = getChatMsgModel(position);
                if(model != null && isSelectMoreStatus){
                    model.setSelect(!model.isSelect());
                    notifyDataSetChanged();
                }
            }
        }
    }
    
    /**
     * 更新数据，使其展示在界面上
     */
    public void mergeAndNotifyDataSetChanged() {
    	// 第一次展示的时候，这里会是null
    	if (mDataList == null) {
    		// Rebuilds the row list from mChatList. It expects mChatList to be non-null; every
    		// caller in this class creates it before calling.
    		mDataList = new ArrayList<Object>();
    	} else {
    		mDataList.clear();
    	}
    	// A new placeholder object is added each time it is needed. getItemViewType recognizes it
    	// only because it is neither a message nor the divider.
    	if (hasMore) {
    		mDataList.add(new Object());
    	}
    	// The messages keep their order from mChatList, which is oldest first, so the newest
    	// message sits just above the divider.
    	mDataList.addAll(mChatList);
    	// The divider is always added last, even when there are no messages. getCount is therefore
    	// at least 1 after any merge.
    	mDataList.add(LAST_ITEM_DIVIDER);
    	notifyDataSetChanged();
    }
    
    /**
     * Views for one recycled row. parseHolder fills most fields for the left and right layouts,
     * chatStatusInfo exists only for right rows, and chatItemInfo only for info rows. Any field
     * not set for a layout stays null.
     */
    public class ViewHolder {
    	public TextView chatItemContent;
        public TextView chatItemTime;
        public TextView chatItemInfo;
        public ImageView chatItemUserAvatar;
        public ProgressBar chatItemStatusSending;
        public ImageView chatItemStatus;
        public FrameLayout textContent;
        public ImageView imageContent;
        public TextView chatStatusInfo;
        public ImageView selectBtn;
        public LinearLayout chatItemView;
        public View chatItemContentLayout;
	}
    
    // 同步锁
    public Object LOCK = new Object();
}
