/*
 * Binds a list of messages that mention the user, where each item is an AtMessage holding a topic
 * and a comment, and routes taps on the row's views. getView asks the base adapter for the item's
 * view type: type 0 inflates a full topic card, type 1 delegates to a CommentViewHolder. Every
 * tappable view gets a ClickListener carrying the row position, which leads back to onViewClick.
 * onViewClick looks up the item again and branches on the view id. Like and forward actions start
 * background tasks whose callbacks repaint the row or call notifyDataSetChanged so the list
 * redraws from the updated TopicModel.
 */
package com.elbebex.module.user.message.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.CommentModel;
import com.elbebex.module.core.base.entity.ImageModel;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.base.entity.VideoModel;
import com.elbebex.module.core.common.adapter.CommentViewHolder;
import com.elbebex.module.core.common.adapter.WtBaseAdapter;
import com.elbebex.module.core.common.adapter.WtListAdapterModel;
import com.elbebex.module.core.common.task.ContentForwardTask;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.ImageLoaderUtil;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.utils.StringUtil;
import com.elbebex.module.core.utils.TimeUtil;
import com.elbebex.module.core.video.VideoView;
import com.elbebex.module.core.video.VideoViewHolder;
import com.elbebex.module.core.widget.NineGridLayout;
import com.elbebex.module.core.widget.RoundStrokeImageView;
import com.elbebex.module.core.widget.WtContentView;
import com.elbebex.module.core.widget.WtForwardDialog;
import com.elbebex.module.core.widget.WtShareThirdDialog;
import com.elbebex.module.topic.model.AtMessage;
import com.elbebex.module.topic.task.LikeTask;
import com.elbebex.module.topic.ui.adapter.MyNineGridAdapter;
import com.elbebex.module.user.R;

import java.util.List;

public class AtMessageAdapter extends WtBaseAdapter<WtListAdapterModel> {
	/**
	 * Light grey placeholder drawable, passed to CommentViewHolder.initCommentData for type 1
	 * rows.
	 */
	public ColorDrawable mDefaultImage = new ColorDrawable(0xfff0f0f0);
	/**
	 * Read once when the adapter is created, then passed to every bindVideoModel call so each
	 * video is sized against the same maximum width.
	 */
	public int mVideoWidth = JSONUtil.getVideoMaxWidth();

	/**
	 * Only type 0 rows fill the t_ fields and videoView; type 1 rows set only mCommentViewHolder,
	 * so the other fields stay null for those rows.
	 */
	public class ViewHolder extends VideoViewHolder {

		public View t_convertView;
		public RoundStrokeImageView t_authorAvatar;
		public TextView t_authorName;
		public TextView t_createTime;
		public View t_topicMenu;
		public WtContentView t_topicContent;
		public NineGridLayout t_imageListView;

		public View t_topicCommentArea;
		public TextView t_commentCount;

		public View t_topicLikeArea;
		public ImageView t_likeImage;
		public TextView t_likeCount;

		public View t_topicForwardArea;
		public TextView t_forwardCount;

		public View t_topicForwardMiddleArea;
		public ImageView t_topicForwardMiddleImage;
		public TextView t_topicForwardMiddleTitle;
		public TextView t_topicForwardMiddleSubTitle;

		public CommentViewHolder mCommentViewHolder;

	}

	public AtMessageAdapter(Context context, WtListAdapterModel adapterModel) {
		super(context, adapterModel);
	}

	/**
	 * Returns 0 for every position, so item ids cannot tell rows apart.
	 */
	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// The view type decides both which layout is inflated and which binding branch runs below.
		// getViewTypeCount returns 2, so a recycled convertView always comes from a row of the
		// same type.
		int viewType = getItemViewType(position);
		ViewHolder viewHolder;

		if (convertView == null) {
			viewHolder = new ViewHolder();

			// Only types 0 and 1 are inflated here, matching the two types that getViewTypeCount
			// declares.
			switch (viewType) {
				case 0: {
					convertView = mLayoutInflater.inflate(R.layout.wtuser_message_item_at, null);
					viewHolder.t_convertView = convertView;
					viewHolder.t_authorAvatar = (RoundStrokeImageView) convertView.findViewById(R.id.userAvatar);
					viewHolder.t_authorName = (TextView) convertView.findViewById(R.id.userName);
					viewHolder.t_createTime = (TextView) convertView.findViewById(R.id.createTime);
					viewHolder.t_topicMenu = convertView.findViewById(R.id.topicMenu);
					viewHolder.t_topicContent = (WtContentView) convertView.findViewById(R.id.topicContent);
					viewHolder.t_imageListView = (NineGridLayout) convertView.findViewById(R.id.imageListView);

					viewHolder.t_topicCommentArea = convertView.findViewById(R.id.topicCommentArea);
					viewHolder.t_commentCount = (TextView) viewHolder.t_topicCommentArea.findViewById(R.id.commentCount);

					viewHolder.t_topicLikeArea = convertView.findViewById(R.id.topicLikeArea);
					viewHolder.t_likeImage = (ImageView) viewHolder.t_topicLikeArea.findViewById(R.id.likeImage);
					viewHolder.t_likeCount = (TextView) viewHolder.t_topicLikeArea.findViewById(R.id.likeCount);

					viewHolder.t_topicForwardArea = convertView.findViewById(R.id.topicForwardArea);
					viewHolder.t_forwardCount = (TextView) viewHolder.t_topicForwardArea.findViewById(R.id.forwardCount);

					viewHolder.t_topicForwardMiddleArea = convertView.findViewById(R.id.topicForwardMiddleArea);
					viewHolder.t_topicForwardMiddleImage = (ImageView) convertView.findViewById(R.id.topicForwardImage);
					viewHolder.t_topicForwardMiddleTitle = (TextView) convertView.findViewById(R.id.topicForwardTitle);
					viewHolder.t_topicForwardMiddleSubTitle = (TextView) convertView.findViewById(R.id.topicForwardSubTitle);
					viewHolder.videoView = (VideoView) convertView.findViewById(R.id.videoArea);
					// Inline videos start muted.
					viewHolder.videoView.setMute(true);
				}
				break;
				case 1: {
					viewHolder.mCommentViewHolder = new CommentViewHolder();
					convertView = viewHolder.mCommentViewHolder.parseCommentView(mLayoutInflater);
				}
				break;
			}
			// The holder is stored as the row's tag so a recycled convertView skips all the
			// findViewById work.
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		// The item is fetched fresh on every call, so a recycled view is always rebound to the
		// data at the current position.
		Object object = mAdapterModel == null ? null : mAdapterModel.getItem(position);

		ClickListener clickListener = new ClickListener(position);
		final TopicModel topicModel;

		AtMessage atMessage = (AtMessage) ((BaseListItem) object).getEntity();
		topicModel = atMessage.getTopicModel();

		switch (viewType) {
			case 0: {
				String userAvatar = JSONUtil.getUserAvatar(topicModel);
				ImageLoaderUtil.loadCircleAvatar(mContext, viewHolder.t_authorAvatar, userAvatar);
				viewHolder.t_authorAvatar.setVipTagInfo(topicModel.getUser());
				viewHolder.t_authorName.setText(JSONUtil.getUserName(topicModel));
				viewHolder.t_createTime.setText(TimeUtil.getCommentDetailDisplayTime(topicModel.getCreateTime()));
				viewHolder.t_topicContent.setText(topicModel.getContent(), topicModel.getAtUserList(), topicModel.getTopicWellList());

				// A forward shows a card for the origin topic in place of its own images and
				// video. Each branch sets the visibility of every area, because a recycled view
				// may still show the other layout.
				boolean isForwardTopic = topicModel.isForwardTopic();
				if (isForwardTopic) {
					//是转发
					viewHolder.t_imageListView.setVisibility(View.GONE);
					viewHolder.videoView.setVisibility(View.GONE);
					viewHolder.t_topicForwardMiddleArea.setVisibility(View.VISIBLE);
					viewHolder.t_topicForwardMiddleArea.setOnClickListener(clickListener);

					TopicModel originModelRef = topicModel.getOriginTopic();
					String invalidText = CrashUtil.getNotValidText(originModelRef);
					// A non-empty invalid text means the origin cannot be shown. The card then
					// gets a placeholder picture and that text, the title is hidden, and the
					// forward area is dimmed to 0.4. onViewClick refuses to forward while the
					// area's alpha is below 1.
					if (!TextUtils.isEmpty(invalidText)) {
						Glide.with(mContext).load(R.drawable.wtcore_photo_def).into(viewHolder.t_topicForwardMiddleImage);
						viewHolder.t_topicForwardMiddleSubTitle.setText(invalidText);
						viewHolder.t_topicForwardMiddleTitle.setVisibility(View.GONE);
						viewHolder.t_topicForwardArea.setAlpha(0.4f);
					} else {
						String originImageUrl = CrashUtil.getTopicPicture(originModelRef);
						ImageLoaderUtil.loadImage(mContext, viewHolder.t_topicForwardMiddleImage, originImageUrl);
						viewHolder.t_topicForwardMiddleSubTitle.setText(originModelRef.getContent());
						viewHolder.t_topicForwardMiddleTitle.setVisibility(View.VISIBLE);
						viewHolder.t_topicForwardMiddleTitle.setTextColor(0xff333333);
						viewHolder.t_topicForwardMiddleTitle.setText("@" + originModelRef.getUser().getUserName());
						// Alpha is reset to 1 because this view may have been dimmed while showing
						// an invalid origin.
						viewHolder.t_topicForwardArea.setAlpha(1.0f);
					}
				} else {
					// Not a forward: the card is hidden and the forward area is un-dimmed, since a
					// recycled view may carry 0.4 from an earlier row.
					viewHolder.t_topicForwardMiddleArea.setVisibility(View.GONE);
					viewHolder.t_topicForwardArea.setAlpha(1.0f);
					List<ImageModel> imageModelList = topicModel.getImageList();
					if (imageModelList != null && !imageModelList.isEmpty()) {
						viewHolder.t_imageListView.setVisibility(View.VISIBLE);
						// A new grid adapter is built on every bind, so the grid always shows the
						// current topic's images.
						MyNineGridAdapter imageGridAdapter = new MyNineGridAdapter(imageModelList);
						viewHolder.t_imageListView.setAdapter(imageGridAdapter);
						viewHolder.t_imageListView.setOnItemClickListerner(new NineGridLayout.OnItemClickListerner() {
							@Override
							public void onItemClick(NineGridLayout view, View imageView, int position) {
								// The list is read again when the tap happens; the preview opens
								// only if it is still non-empty, but the click event is logged
								// either way.
								List<ImageModel> imageList = topicModel.getImageList();
								if (null != imageList && !imageList.isEmpty()) {
									IntentUtil.gotoTopicImagesPreView(mContext, topicModel, position);
								}
								EventUtil.onEventPicVideoClick("12", String.valueOf(topicModel.getTopicId()), "1");
							}
						});
					} else {
						viewHolder.t_imageListView.setVisibility(View.GONE);
					}

					VideoModel videoModel = topicModel.getVideoModel();
					// A null VideoModel hides the video view, but bindVideoModel is still called
					// with it.
					viewHolder.videoView.setVisibility(videoModel == null ? View.GONE : View.VISIBLE);
					viewHolder.videoView.bindVideoModel(videoModel, mVideoWidth);
					viewHolder.videoView.setOnClickListener(clickListener);
				}

				// Each counter shows a formatted number when positive and falls back to a label
				// string otherwise; for example, a forward count of 0 shows the wtcore_forward
				// text.
				if (topicModel.getForwardCount() > 0) {
					viewHolder.t_forwardCount.setText(StringUtil.getDisplayNumber2(topicModel.getForwardCount()));
				} else {
					viewHolder.t_forwardCount.setText(R.string.wtcore_forward);
				}

				if (topicModel.getCommentCount() > 0) {
					viewHolder.t_commentCount.setText(StringUtil.getDisplayNumber2(topicModel.getCommentCount()));
				} else {
					viewHolder.t_commentCount.setText(R.string.wtcore_comment);
				}

				if (topicModel.getLikeCount() > 0) {
					viewHolder.t_likeCount.setText(StringUtil.getDisplayNumber2(topicModel.getLikeCount()));
				} else {
					viewHolder.t_likeCount.setText(R.string.wtcore_like);
				}

				// Both branches attach the same listener. The holder is stored as the like area's
				// tag so the like callback in onViewClick can reach this row's icon and count
				// views.
				if (topicModel.isLiked()) {
					viewHolder.t_likeImage.setImageResource(R.drawable.wtcore_icon_like_pressed);
					viewHolder.t_likeCount.setTextColor((mContext.getResources().getColor(R.color.wtcore_primary_focus_red)));
					viewHolder.t_topicLikeArea.setOnClickListener(clickListener);
					viewHolder.t_topicLikeArea.setTag(viewHolder);
				} else {
					viewHolder.t_likeImage.setImageResource(R.drawable.wtcore_icon_like);
					viewHolder.t_topicLikeArea.setOnClickListener(clickListener);
					viewHolder.t_topicLikeArea.setTag(viewHolder);
					viewHolder.t_likeCount.setTextColor(0xff929292);
				}

				// Avatar, name, content, comment and forward areas all share the row's
				// position-bound listener.
				viewHolder.t_topicCommentArea.setOnClickListener(clickListener);
				viewHolder.t_topicContent.setOnClickListener(clickListener);
				viewHolder.t_topicForwardArea.setOnClickListener(clickListener);
				viewHolder.t_authorAvatar.setOnClickListener(clickListener);
				viewHolder.t_authorName.setOnClickListener(clickListener);
			}
			break;
			case 1: {
				// Comment rows are drawn fully by CommentViewHolder, using the topic and comment
				// from the same AtMessage.
				viewHolder.mCommentViewHolder.initCommentData(mContext, atMessage.getTopicModel(), atMessage.getComment(), mDefaultImage, clickListener);
			}
			break;
		}

		return convertView;
	}

	/**
	 * Handles every tap from a row's ClickListener. It re-reads the item at the position and
	 * returns early when it is not a BaseListItem, then dispatches on the tapped view's id.
	 */
	@Override
	public void onViewClick(View view, final int position) {
		Object object = mAdapterModel != null ? mAdapterModel.getItem(position) : null;
		if (!(object instanceof BaseListItem))
			return;

		AtMessage atMessage = (AtMessage) ((BaseListItem) object).getEntity();
		final TopicModel topicModel = atMessage.getTopicModel();
		final CommentModel commentModel = atMessage.getComment();

		int viewId = view.getId();
		if (viewId == R.id.topicArea) {
			IntentUtil.gotoTopicDetailInternal(mContext, topicModel, position, false);
		} else if (viewId == R.id.topicCommentArea) {
			EventUtil.onEventExtra("st_cmt_clk", EventUtil.getSceneExt("12"));
			// A topic with no comments hands the tap to the item-button listener, if one is set,
			// rather than opening the detail. With comments, the detail opens with its flag set to
			// true.
			if (topicModel.getCommentCount() == 0) {
				if (mOnItemButtonClickListener != null) {
					EventUtil.onEventExtra("st_cmt_show", EventUtil.getSceneExt("12"));
					mOnItemButtonClickListener.onItemButtonClick(view, position);
				}
			} else {
				IntentUtil.gotoTopicDetailInternal(mContext, topicModel, position, true);
			}
		} else if (viewId == R.id.topicContent) {
			IntentUtil.gotoTopicDetailInternal(mContext, topicModel, position, false);
		} else if (viewId == R.id.userAvatar || viewId == R.id.userName) {
			IntentUtil.gotoUserHomePage(mContext, topicModel.getUser());
		} else if (viewId == R.id.commentUserName || viewId == R.id.commentUserAvatar) {
			IntentUtil.gotoUserHomePage(mContext, commentModel.getUser());
		} else if (viewId == R.id.topicLikeArea) {
			EventUtil.onEventExtra("st_like_clk", EventUtil.getSceneExt("12"));
			final Context context = mContext;
			// Like is skipped unless ensureLogin returns true.
			if (!IntentUtil.ensureLogin(context)) {
				return;
			}
			LikeTask.likeOrCancelLike(topicModel, new LikeTask.LikeCallback() {
				@Override
				public void before(TopicModel topicModel, boolean likeAfterPersist) {
					// The view here is the like area, whose tag was set to the row holder in
					// getView. The callback repaints count, color and icon from the model's
					// current like state, and plays the clickLike effect only when the context is
					// an Activity.
					ViewHolder viewHolder = (ViewHolder) view.getTag();
					if (topicModel.getLikeCount() > 0) {
						viewHolder.t_likeCount.setText(StringUtil.getDisplayNumber2(topicModel.getLikeCount()));
					} else {
						viewHolder.t_likeCount.setText(R.string.wtcore_like);
					}
					if (topicModel.isLiked()) {
						if (context instanceof Activity) {
							JSONUtil.clickLike((Activity) context, viewHolder.t_convertView);
						}
						viewHolder.t_likeImage.setImageResource(R.drawable.wtcore_icon_like_pressed);
						viewHolder.t_likeCount.setTextColor((mContext.getResources().getColor(R.color.wtcore_primary_focus_red)));
					} else {
						viewHolder.t_likeImage.setImageResource(R.drawable.wtcore_icon_like);
						viewHolder.t_likeCount.setTextColor(0xff929292);
					}
				}

				@Override
				public void after(int rc, TopicModel topicModel, boolean likeAfterPersist) {
					// Any result code other than 1 makes the whole list redraw from the model,
					// replacing what the before callback painted.
					if (rc != 1) {
						notifyDataSetChanged();
					}
				}
			});
		} else if (viewId == R.id.topicForwardArea) {
			final Context context = mContext;
			if (!IntentUtil.ensureLogin(context)) return;
			// A dimmed forward area (alpha 0.4, set when the origin is invalid) blocks the forward
			// dialog.
			if (view.getAlpha() < 1.0f) return;

			WtForwardDialog forwardDialog = new WtForwardDialog(mContext, view);
			forwardDialog.mOnForwardClickListener = new WtForwardDialog.OnForwardClickListener() {
				@Override
				public void onItemClick(int selectItem) {
					// Menu index 0 runs a quick forward, 1 opens the forward editor, 2 shows the
					// third-party share dialog; any other index does nothing.
					if (selectItem == 0) {
						EventUtil.onEventExtra("st_forwardquick_clk", EventUtil.getSceneExt("12"));
						ContentForwardTask.executeFastForward(topicModel, new ICallback() {
							@Override
							public void run(int rc, String msg, Object obj) {
								if (rc == 1) {
									JSONUtil.showMiddleToast(mContext.getString(R.string.wtcore_forward_success), null, false);
									// On success the forward count is raised locally by one and
									// the list redrawn, so the new number shows without reloading;
									// failure only shows a toast.
									topicModel.setForwardCount(topicModel.getForwardCount() + 1);
									notifyDataSetChanged();
								} else {
									JSONUtil.show(mContext.getString(R.string.wtcore_forward_fail));
								}
							}
						});
					} else if (selectItem == 1) {
						EventUtil.onEventExtra("st_forward_clk", EventUtil.getSceneExt("12"));
						IntentUtil.gotoPublishForward(mContext, topicModel);
					} else if (selectItem == 2) {
						WtShareThirdDialog shareDialog = new WtShareThirdDialog(mContext, topicModel);
						shareDialog.show();
					}
				}
			};
			forwardDialog.show();
		} else if (viewId == R.id.replyComment) {
			if (mOnItemButtonClickListener != null) {
				mOnItemButtonClickListener.onItemButtonClick(view, position);
			}
		} else if (viewId == R.id.topicForwardMiddleArea) {
			// The origin opens only when CrashUtil.isValid accepts it; otherwise the click does nothing.
			if (CrashUtil.isValid(topicModel.getOriginTopic())) {
				IntentUtil.gotoTopicDetailInternal(mContext, topicModel.getOriginTopic(), position, false);
			}
		} else if (viewId == R.id.videoArea) {
			// The video opens first, then the click is logged with "2", where the image grid logs
			// "1".
			IntentUtil.gotoTopicVideoActivity(mContext, topicModel);
			EventUtil.onEventPicVideoClick("12", String.valueOf(topicModel.getTopicId()), "2");
		}
	}

	/**
	 * Two layouts: type 0 for the topic card and type 1 for the comment row.
	 */
	@Override
	public int getViewTypeCount() {
		return 2;
	}
}
