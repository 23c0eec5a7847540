/*
 * Binds a list that mixes a header row, users shown with their latest post, and recommended users
 * into Android views, and handles taps on those rows. getView picks a layout by view type, caches
 * child views in a ViewHolder stored as the view's tag, and fills it from the adapter model's
 * item. Each clickable part gets a BaseAdapter.ClickListener carrying the row index, and taps come
 * back through onViewClick, which looks the item up again by that index. Follow changes redraw the
 * row at once and are rolled back with a full list refresh if the request reports failure.
 * setFollowUserViewStatus is the shared drawing of relation state for both paths.
 */
package com.elbebex.module.user.contacts.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.common.adapter.BaseAdapter;
import com.elbebex.module.core.common.adapter.WtBaseAdapter;
import com.elbebex.module.core.common.adapter.WtListAdapterModel;
import com.elbebex.module.core.utils.ComponentUtil;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.ImageLoaderUtil;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.utils.StringUtil;
import com.elbebex.module.core.widget.RoundStrokeImageView;
import com.elbebex.module.core.widget.WtAlertDialog;
import com.elbebex.module.user.R;
import com.elbebex.module.user.person.MyListActivity;
import com.elbebex.module.user.person.model.WtUserWithLastTopic;

public class NewFriendAdapter extends WtBaseAdapter<WtListAdapterModel> {

	/**
	 * Format string for the header text; getView fills its placeholder with the integer count held
	 * by the header item.
	 */
	public String mTitleFormat = null;
	/**
	 * Created on the first unfollow tap and reused afterwards; only its callback is replaced on
	 * each use.
	 */
	public WtAlertDialog cancelFollowConfirmDialog;
	
	public NewFriendAdapter(Context context, WtListAdapterModel adapterModel) {
		super(context, adapterModel);
		mTitleFormat = mContext.getString(R.string.wtuser_user_add_new_fans);
	}
	
	/**
	 * Every row reports id 0, so row ids cannot tell items apart.
	 */
	@Override
	public long getItemId(int index) {
		return 0;
	}

	/**
	 * One holder type serves both layouts: header rows fill only the two title fields, and user
	 * rows fill only the other fields.
	 */
	public class ViewHolder {
		public TextView titleLeftText;
		public TextView titleRightBtn;
		
		public View itemClickLayout;
		public RoundStrokeImageView userAvatar;
		public TextView userName;
		public TextView line1;
		public TextView line2;
		public View userRelation;
		public ImageView userRelationImage;
		public TextView userRelationText;
		public View topDivider;
	}
	
	/**
	 * A recycled view is only reused for the same view type, so the holder read from its tag has
	 * the fields set for this row's layout.
	 */
	@Override
	public View getView(int index, View v, ViewGroup viewGroup) {
        // 0: 标题, 1: 带最新动态的用户, 2: 推荐用户
        int returnType = getItemViewType(index);

        ViewHolder holder = null;
        if (v == null) {
        	holder = new ViewHolder();
        	if (returnType == 0) {
        		// Inflating with a null parent means layout params from the root element of the
        		// layout file are not applied.
        		v = mLayoutInflater.inflate(R.layout.wtuser_new_friend_title_item, null);
        		holder.titleLeftText = (TextView)v.findViewById(R.id.top_title_text);
        		holder.titleRightBtn = (TextView)v.findViewById(R.id.top_title_right_btn);
        	} else {
        		v = mLayoutInflater.inflate(R.layout.wtuser_new_friend_item, null);
        		holder.itemClickLayout = v.findViewById(R.id.itemLayout);
        		holder.userAvatar = (RoundStrokeImageView)v.findViewById(R.id.userAvatar);
        		holder.userName = (TextView)v.findViewById(R.id.userName);
        		holder.line1 = (TextView)v.findViewById(R.id.line1);
        		holder.line2 = (TextView)v.findViewById(R.id.line2);
        		holder.userRelation = v.findViewById(R.id.userRelation);
        		holder.userRelationImage = (ImageView)v.findViewById(R.id.userRelationImage);
        		holder.userRelationText = (TextView)v.findViewById(R.id.userRelationText);
        		holder.topDivider = v.findViewById(R.id.top_divider);
        	}
        	// The holder travels with the view, so later calls with this recycled view skip the
        	// findViewById lookups.
        	v.setTag(holder);
        } else {
        	holder = (ViewHolder)v.getTag();
        }
        
        Object object = null;
        if (mAdapterModel != null) {
        	object = mAdapterModel.getItem(index);
        }
        BaseAdapter.ClickListener clickListener = new BaseAdapter.ClickListener(index);
        if (returnType == 0) {
        	// The header item must be an Integer; the cast fails on any other item at a type 0
        	// position.
        	int newFriendCount = (Integer)object;
        	holder.titleLeftText.setText(String.format(mTitleFormat, newFriendCount));
        	holder.titleRightBtn.setOnClickListener(clickListener);
        } else {
        	if (returnType == 1) {
        		WtUserWithLastTopic userWithTopic = (WtUserWithLastTopic)object;
        		WtUser user = userWithTopic.getUser();
        		// Every bound field is set on each call, because a recycled view still shows the
        		// previous row's values.
        		setFollowUserViewStatus(user, holder.userRelationImage, holder.userRelationText);
        		ImageLoaderUtil.loadCircleAvatar(mContext, holder.userAvatar, user.getUserAvatar());
        		holder.userAvatar.setVipTagInfo(user);
        		holder.userName.setText(user.getUserName());
        		TopicModel topic = userWithTopic.getTopic();
        		// 0: 无动态, 1: 文字, 2: 图片, 3: 视频
        		int topicType = 0;
        		if (topic != null) {
        			topicType = topic.getTopicType();
        		}
        		// With an introduction, line1 shows it and line2 carries the topic; without one,
        		// line2 is hidden and the topic moves up into line1.
        		String introduction = user.getUserIntroduction();
        		if (!TextUtils.isEmpty(introduction)){
        			holder.line1.setVisibility(View.VISIBLE);
        			holder.line1.setText(introduction);
        			if (topicType != 0) {
            			holder.line2.setVisibility(View.VISIBLE);
            			String content = topic.getContent();
            			// A topic with no text falls back to a placeholder chosen by type; for
            			// example type 2 with empty content shows the picture placeholder string.
            			if (TextUtils.isEmpty(content)) {
            				if (topicType == 1) {
            					holder.line2.setText(R.string.wtuser_publish_text_content);
                			} else if (topicType == 2) {
                				holder.line2.setText(R.string.wtuser_publish_picture_content);
                			} else if (topicType == 3) {
                				holder.line2.setText(R.string.wtuser_publish_video_content);
                			}
            			} else {
            				holder.line2.setText(content);
            			}
            		} else {
            			holder.line2.setVisibility(View.GONE);
            		}
        		} else {
        			holder.line2.setVisibility(View.GONE);
        			if (topicType != 0) {
            			holder.line1.setVisibility(View.VISIBLE);
            			String content = topic.getContent();
            			if (TextUtils.isEmpty(content)) {
            				if (topicType == 1) {
            					holder.line1.setText(R.string.wtuser_publish_text_content);
                			} else if (topicType == 2) {
                				holder.line1.setText(R.string.wtuser_publish_picture_content);
                			} else if (topicType == 3) {
                				holder.line1.setText(R.string.wtuser_publish_video_content);
                			}
            			} else {
            				holder.line1.setText(content);
            			}
            		} else {
            			// No introduction and no topic leaves a single line with the no-content
            			// text.
            			holder.line1.setText(R.string.wtuser_no_publish_content);
            		}
        		}
        		
        		// Rows of this type never show the top divider.
        		holder.topDivider.setVisibility(View.GONE);
        		holder.userRelation.setOnClickListener(clickListener);
        		holder.itemClickLayout.setOnClickListener(clickListener);
        	} else if (returnType == 2) {
        		WtUser user = (WtUser)((BaseListItem)object).getEntity();
        		setFollowUserViewStatus(user, holder.userRelationImage, holder.userRelationText);
        		ImageLoaderUtil.loadCircleAvatar(mContext, holder.userAvatar, user.getUserAvatar());
        		holder.userAvatar.setVipTagInfo(user);
        		holder.userName.setText(user.getUserName());
        		holder.line1.setVisibility(View.VISIBLE);
        		String introduction = user.getUserIntroduction();
        		if (TextUtils.isEmpty(introduction)) {
        			holder.line1.setText(getString(R.string.wtuser_no_user_introduction));
        		} else {
        			holder.line1.setText(introduction);
        		}
				holder.line2.setVisibility(View.VISIBLE);
				// Example: the fan count passes through StringUtil.getDisplayNumber1 and is
				// followed by the fans suffix string.
				holder.line2.setText(
						StringUtil.getDisplayNumber1(user.getFansCount()) + getString(R.string.wtuser_user_has_fans));
        		
        		// The divider appears only on a recommended row whose previous item is not a
        		// BaseListItem, which marks the first row of the recommended group.
        		if (!(getItem(index - 1) instanceof BaseListItem)) {
        			holder.topDivider.setVisibility(View.VISIBLE);
        		} else {
        			holder.topDivider.setVisibility(View.GONE);
        		}
        		holder.userRelation.setOnClickListener(clickListener);
        		holder.itemClickLayout.setOnClickListener(clickListener);
        	}
        }
		
		return v;
	}

	/**
	 * v is the view that was clicked, so its id tells apart the header button, the whole row and
	 * the follow control.
	 */
	@Override
	public void onViewClick(final View v, int index) {
		int clickId = v.getId();
		Object object = null;
		if (mAdapterModel != null) {
			object = mAdapterModel.getItem(index);
		}
		WtUser user = null;
		// The item class decides the case: BaseListItem wraps a recommended user,
		// WtUserWithLastTopic holds a user with a topic, and Integer is the header count.
		if (object instanceof BaseListItem) {
			user = (WtUser)((BaseListItem)object).getEntity();
		} else if (object instanceof WtUserWithLastTopic) {
			user = ((WtUserWithLastTopic)object).getUser();
		} else if (object instanceof Integer) {
			if (clickId == R.id.top_title_right_btn) {
				// 打开完整列表页面
				EventUtil.onEventExtra("st_my_nf_all_clk", null);
	    		Intent intent = new Intent(mContext, MyListActivity.class);
	    		// List type 3 tells MyListActivity which list to open.
	    		intent.putExtra("INTENT_KEY_LIST_TYPE", 3);
	    		ComponentUtil.safeStart(mContext, intent);
	    		if (mContext instanceof Activity) {
	    			((Activity)mContext).overridePendingTransition(
	    					R.anim.wtcore_slide_right_enter, R.anim.wtcore_slide_left_exit);
	    		}
			}
		}
		
		if (user != null) {
			// Copied to a final local so the anonymous callbacks below can capture it.
			final WtUser followUser = user;
			if (clickId == R.id.itemLayout) {
				// 跳转到其它用户的个人主页
				IntentUtil.gotoUserHomePage(mContext, user);
				if (mContext instanceof Activity) {
	    			((Activity)mContext).overridePendingTransition(
	    					R.anim.wtcore_slide_right_enter, R.anim.wtcore_slide_left_exit);
	    		}
			} else if (clickId == R.id.userRelation) {
				// 关注/取消关注某人
				if (CrashUtil.isFollowed(user)) {
					// 显示取消关注确认弹窗
					if (cancelFollowConfirmDialog == null) {
						cancelFollowConfirmDialog = new WtAlertDialog(mContext);
						cancelFollowConfirmDialog.mContent = mContext.getString(R.string.wtuser_are_you_sure_cancel_follow);
						cancelFollowConfirmDialog.mButtonYes = mContext.getString(R.string.wtcore_confirm);
						cancelFollowConfirmDialog.mButtonNo = mContext.getString(R.string.wtcore_cancel);
					}
					// The callback is set on every tap so that the shared dialog acts on this
					// tap's user and views, not on an earlier one.
					cancelFollowConfirmDialog.mCallback = new ICallback() {
						
						@Override
						public void run(int buttonType, String message, Object data) {
							// Only button type 1 goes on to unfollow; any other result leaves the
							// follow state unchanged.
							if (buttonType == 1) {
								// The state and the row change before the request is sent; if the
								// request fails, the callback below puts them back.
								CrashUtil.setFollowUserState(followUser, false);
								// The lookups search v and its children, so they find the icon and
								// label only when they lie inside the clicked relation control.
								setFollowUserViewStatus(
										followUser, (ImageView)v.findViewById(R.id.userRelationImage), (TextView)v.findViewById(R.id.userRelationText));
								CrashUtil.requestUnFollowUser(followUser, new ICallback() {
									
									@Override
									public void run(int code, String message, Object data) {
										// Any code other than 1 counts as failure: the user is
										// marked followed again and the whole list is redrawn from
										// data, since the clicked view may already show another
										// row.
										if (code != 1) {
											JSONUtil.show(R.string.topic_string_unfollow_user_failed);
											followUser.getUserRelation().setFollowed(true);
							        		NewFriendAdapter.this.notifyDataSetChanged();
										}
									}
								});
							}
						}
					};
					cancelFollowConfirmDialog.show();
	        	} else {
	        		// Follow is optimistic in the same way as unfollow: state and views change
	        		// first, and a failed request reverts them.
	        		CrashUtil.setFollowUserState(user, true);
	        		setFollowUserViewStatus(
	        				user, (ImageView)v.findViewById(R.id.userRelationImage), (TextView)v.findViewById(R.id.userRelationText));
	        		CrashUtil.requestFollowUser(user, new ICallback() {
						
						@Override
						public void run(int code, String message, Object data) {
							if (code != 1) {
								// Failure message "T.1098", compared ignoring case, shows a
								// separate string; every other failure shows the generic
								// follow-failed text.
								if (!TextUtils.isEmpty(message) && message.equalsIgnoreCase("T.1098")) {
									JSONUtil.show(R.string.wtcore_shield_attention);
								} else {
									JSONUtil.show(R.string.topic_string_follow_user_failed);
								}
								followUser.getUserRelation().setFollowed(false);
				        		NewFriendAdapter.this.notifyDataSetChanged();
							}
						}
					});
	        	}
			}
		}
	}
	
	/**
	 * 设置关注用户的界面
	 */
	public final void setFollowUserViewStatus(WtUser user, ImageView imageView, TextView textView) {
		// Three states: followed and a fan shows the mutual icon in dark grey, followed only shows
		// the followed icon in mid grey, and not followed shows the add icon in orange; colors are
		// opaque ARGB values.
		if (CrashUtil.isFollowed(user)) {
    		if (CrashUtil.isFans(user)) {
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
	 * Three types match the values 0 to 2 that getView handles, so header and user rows are kept
	 * in separate recycle pools.
	 */
	@Override
	public int getViewTypeCount() {
		return 3;
	}
}
