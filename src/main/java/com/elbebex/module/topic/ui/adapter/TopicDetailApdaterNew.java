/*
 * Drives a RecyclerView that shows one topic's detail page: the topic itself, a section header,
 * then comment, forward or like rows, plus empty, loading and filler rows. Every row comes from
 * mAdapterModel.mDataList. getItemViewType maps each entry's class to a TopicDetailEnum value,
 * onCreateViewHolder builds the matching holder subclass, and onBindViewHolder fills it and gives
 * its clickable views one listener per position. onViewClick dispatches clicks by the item's class
 * and the clicked view's id. Likes and follows update the screen before the request finishes and
 * change it back when it fails. onCreateViewHolder records the RecyclerView and the tallest parent
 * height, which onBindViewHolder then uses to pad the last row.
 */
package com.elbebex.module.topic.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.BaseEntity;
import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.CommentModel;
import com.elbebex.module.core.base.entity.ImageModel;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.base.entity.VideoModel;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.base.entity.WtUserLike;
import com.elbebex.module.core.base.rxbus.RxBus;
import com.elbebex.module.core.common.LoadType;
import com.elbebex.module.core.common.adapter.OnItemButtonClickListener;
import com.elbebex.module.core.common.adapter.RecyclerBaseAdapter;
import com.elbebex.module.core.common.task.FollowUserTask;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.HandlerUtil;
import com.elbebex.module.core.utils.ImageLoaderUtil;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.utils.StringUtil;
import com.elbebex.module.core.utils.TimeUtil;
import com.elbebex.module.core.video.VideoRecyclerViewHolder;
import com.elbebex.module.core.video.VideoView;
import com.elbebex.module.core.widget.NineGridLayout;
import com.elbebex.module.core.widget.RoundStrokeImageView;
import com.elbebex.module.core.widget.WtContentView;
import com.elbebex.module.topic.R;
import com.elbebex.module.topic.task.LikeTask;
import com.elbebex.module.topic.ui.activity.TopicDetailActivityNew;
import com.elbebex.module.topic.ui.adapter.model.TopicDetailApdaterNewModel;
import com.elbebex.module.topic.ui.view.ChildCommentLayout;
import com.elbebex.module.topic.ui.view.TopicDetailSectionView;
import com.elbebex.module.topic.util.TopicDetailSection;

import java.util.ArrayList;
import java.util.List;

public class TopicDetailApdaterNew extends RecyclerBaseAdapter {
	public Context mContext;

	public TopicModel mTopicModel;

	public LayoutInflater mLayoutInflater;

	/**
	 * Holds the row list. When it is null the adapter reports no rows and click handling finds no
	 * item.
	 */
	public TopicDetailApdaterNewModel mAdapterModel;

	/**
	 * Tallest parent height seen in onCreateViewHolder. It only grows, and the last row is padded
	 * up to it.
	 */
	public int mListHeight;
	public OnLoadMoreListener mOnLoadMoreListener;

	/**
	 * Taken from the parent in onCreateViewHolder. onBindViewHolder casts its layout manager to
	 * LinearLayoutManager.
	 */
	public RecyclerView mRecyclerView;

	/**
	 * The one section holder, returned for every SECTION request, so all section rows share a
	 * single view. The two fields below point into it.
	 */
	public MyViewHodler mSectionViewHolderCache;

	public ViewGroup mSectionViewGroupCache;
	public TopicDetailSectionView mTopicDetailSectionViewCache;

	public TopicDetailApdaterNew(Context context, TopicModel model, TopicDetailApdaterNewModel viewTypeModel) {
		mContext = context;
		mTopicModel = model;
		mLayoutInflater = LayoutInflater.from(context);
		mAdapterModel = viewTypeModel;
		// Used as both the width and the height when a topic's video is bound.
		mVideoWidth = JSONUtil.getVideoMaxWidth();
	}

	/**
	 * Runs the model's requestMergeData, when a model is set, before every row is redrawn.
	 */
	public void _notifyDataSetChanged() {
		if (mAdapterModel != null) {
			mAdapterModel.requestMergeData();
		}
		notifyDataSetChanged();
	}

	/**
	 * Same order as _notifyDataSetChanged, but only the given range is redrawn.
	 */
	public final void _notifyItemRangeChanged(int positionStart, int itemCount) {
		if (mAdapterModel != null) {
			mAdapterModel.requestMergeData();
		}
		notifyItemRangeChanged(positionStart, itemCount);
	}

	@Override
	public int getItemCount() {
		if (mAdapterModel != null && mAdapterModel.mDataList != null) {
			return mAdapterModel.mDataList.size();
		} else {
			return 0;
		}
	}

	@Override
	public long getItemId(int position) {
		// Every row reports the same id, 0.
		return 0;
	}

	@Override
	public int getItemViewType(int position) {
		// Positions out of range, unknown entry classes and BaseListItem wrappers around any other
		// entity all fall through to ITEM.
		if (mAdapterModel != null && mAdapterModel.mDataList != null && mAdapterModel.mDataList.size() > position) {
			Object item = mAdapterModel.mDataList.get(position);
			if (item instanceof BaseListItem) {
				BaseListItem listItem = (BaseListItem) item;
				BaseEntity entity = listItem.getEntity();
				if (entity instanceof CommentModel) {
					return TopicDetailEnum.COMMENT;
				} else if (entity instanceof TopicModel) {
					return TopicDetailEnum.FORWARD;
				} else if (entity instanceof WtUserLike) {
					return TopicDetailEnum.LIKE;
				}
			} else if (item instanceof TopicModel) {
				return TopicDetailEnum.ITEM;
			} else if (item instanceof TopicDetailApdaterNewModel.ViewTypeSection) {
				return TopicDetailEnum.SECTION;
			} else if (item instanceof TopicDetailApdaterNewModel.ViewTypeEmpty) {
				return TopicDetailEnum.EMPTY;
			} else if (item instanceof TopicDetailApdaterNewModel.ViewTypeLoading) {
				return TopicDetailEnum.LOADING;
			} else if (item instanceof TopicDetailApdaterNewModel.ViewTypeFill) {
				return TopicDetailEnum.FILL;
			}
		}
		return TopicDetailEnum.ITEM;
	}

	/**
	 * Base holder with slots for every row type. Each subclass looks up only its own views and
	 * leaves the other fields null, so binding must read only the fields that belong to the holder
	 * built for that view type.
	 */
	public class MyViewHodler extends VideoRecyclerViewHolder {

		public RoundStrokeImageView userAvatar;
		public TextView userName;
		public TextView followUserButton;
		public TextView createTime;
		public TextView topicContent;
		public TextView forwardTopicContent;
		public NineGridLayout imageListView;
		public View topicCommentArea;
		public View topicLikeArea;
		public TextView commentCount;
		public ImageView likeImage;
		public TextView likeCount;
		public TextView tvPlace;
		public View loadMoreLoading;
		public TextView loadMoreText;
		public TopicDetailSectionView mTopicDetailSectionView;

		public View middleContentArea;
		//评论
		public ImageView mCommentAvatar;
		public TextView mCommentName;
		public TextView mCommentContent;
		public TextView mCommentTime;
		public LinearLayout mChildCommentLayout;
		public TextView mMoreComment;
		public View mBottomDivider;
		public LinearLayout mCommentLikeArea;
		public ImageView mCommentLikeIcon;
		public TextView mCommentLikeText;
		//转发
		public ImageView mForwardAvatar;
		public TextView mForwardName;
		public WtContentView mForwardContent;
		public TextView mForwardTime;
		//点赞
		public ImageView mLikeUserAvatar;
		public TextView mLikeUserName;

		public View emptyItem;
		public TextView emptyText;
		public View emptyReload;

		public MyViewHodler(View itemView) {
			super(itemView);
		}
	}

	public class EmptyViewHolder extends MyViewHodler {

		public EmptyViewHolder(View v) {
			super(v);
			emptyItem = v.findViewById(R.id.emptyItem);
			emptyText = (TextView) v.findViewById(R.id.emptyText);
			emptyReload = v.findViewById(R.id.emptyReload);
		}
	}

	/**
	 * Wraps a bare View made in code, so it looks up no children.
	 */
	public class FillViewHolder extends MyViewHodler {

		public FillViewHolder(View v) {
			super(v);
		}
	}

	public class LoadMoreViewHolder extends MyViewHodler {

		public LoadMoreViewHolder(View v) {
			super(v);
			loadMoreLoading = v.findViewById(R.id.loadingView);
			loadMoreText = (TextView) v.findViewById(R.id.loadingText);
		}
	}

	public class LikeViewHolder extends MyViewHodler {

		public LikeViewHolder(View v) {
			super(v);
			mLikeUserAvatar = (ImageView) v.findViewById(R.id.likeUserAvatar);
			mLikeUserName = (TextView) v.findViewById(R.id.likeUserName);
		}
	}

	public class ForwardViewHolder extends MyViewHodler {

		public ForwardViewHolder(View v) {
			super(v);
			mForwardAvatar = (ImageView) v.findViewById(R.id.forwardUserAvatar);
			mForwardName = (TextView) v.findViewById(R.id.forwardUserName);
			mForwardContent = (WtContentView) v.findViewById(R.id.forwardContent);
			mForwardTime = (TextView) v.findViewById(R.id.forwardTime);
		}
	}

	public class SectionViewHolder extends MyViewHodler {

		public SectionViewHolder(View v) {
			super(v);
			mTopicDetailSectionView = (TopicDetailSectionView) v.findViewById(R.id.topicDetailListSectionView);
			// Section clicks are passed to mOnSectionItemClickListener, which is read at click
			// time and so may be set after the holder is built.
			mTopicDetailSectionView.setOnItemClickListener(new TopicDetailSectionView.OnItemClickListener() {

				@Override
				public void onItemClick(TopicDetailSection section) {
					if (mOnSectionItemClickListener != null) {
						mOnSectionItemClickListener.onItemClick(section);
					}
				}
			});
		}
	}

	public class CommentViewHoder extends MyViewHodler {

		public CommentViewHoder(View v) {
			super(v);
			mCommentAvatar = (ImageView) v.findViewById(R.id.commentUserAvatar);
			mCommentName = (TextView) v.findViewById(R.id.commentUserName);
			mCommentContent = (TextView) v.findViewById(R.id.commentContent);
			mCommentTime = (TextView) v.findViewById(R.id.commentTime);
			mChildCommentLayout = (LinearLayout) v.findViewById(R.id.childCommentLayout);
			mMoreComment = (TextView) v.findViewById(R.id.moreChildComment);
			mBottomDivider = v.findViewById(R.id.commentBottomDivier);
			mCommentLikeArea = (LinearLayout) v.findViewById(R.id.commentLikeArea);
			mCommentLikeIcon = (ImageView) v.findViewById(R.id.commentLikeIcon);
			mCommentLikeText = (TextView) v.findViewById(R.id.commentLikeText);
		}
	}

	public class TopicViewHolder extends MyViewHodler {

		public TopicViewHolder(View v) {
			super(v);
			userAvatar = (RoundStrokeImageView) v.findViewById(R.id.userAvatar);
			userName = (TextView) v.findViewById(R.id.userName);
			followUserButton = (TextView) v.findViewById(R.id.followUserButton);
			createTime = (TextView) v.findViewById(R.id.createTime);
			topicContent = (TextView) v.findViewById(R.id.topicContent);
			imageListView = (NineGridLayout) v.findViewById(R.id.imageListView);
			// videoView is inherited from VideoRecyclerViewHolder and starts muted.
			videoView = (VideoView) v.findViewById(R.id.videoArea);
			videoView.setMute(true);
			middleContentArea = v.findViewById(R.id.topicMiddleContentArea);
			forwardTopicContent = (TextView) v.findViewById(R.id.topicContentForward);

			topicCommentArea = v.findViewById(R.id.topicCommentArea);
			// The comment and like widgets are searched inside their own area views rather than
			// the whole row.
			commentCount = (TextView) topicCommentArea.findViewById(R.id.commentCount);

			topicLikeArea = v.findViewById(R.id.topicLikeArea);
			likeImage = (ImageView) topicLikeArea.findViewById(R.id.likeImage);
			likeCount = (TextView) topicLikeArea.findViewById(R.id.likeCount);

			tvPlace = (TextView) v.findViewById(R.id.place);
		}
	}

	/**
	 * Returns null when no context is set.
	 */
	public String getString(int resId) {
		return (mContext != null) ? mContext.getString(resId) : null;
	}

	/**
	 * Static, so it needs no adapter instance. It returns without any change if the button or the
	 * context is null.
	 */
	public static void setFollowBtn(Context context, TextView followButton, boolean isFollowed) {
		if (null == followButton || null == context) {
			return;
		}
		int drawabledId;
		if (isFollowed) {
			followButton.setText(context.getString(R.string.wtcore_hasfollow));
			followButton.setTextColor(0xFF666666);

			drawabledId = R.drawable.wtcore_user_ok_gray;
		} else {
			followButton.setText(context.getString(R.string.wtcore_follow));
			followButton.setTextColor(0xFFFF8300);
			drawabledId = R.drawable.wtcore_user_add_orange;
		}
		Drawable drawable = context.getResources().getDrawable(drawabledId);
		// setCompoundDrawables draws using the drawable's bounds, so the bounds are set to its
		// minimum size first; without them the icon has no size.
		drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());// 设置边界
		followButton.setCompoundDrawables(drawable, null, null, null);// 左上右下
	}

	/**
	 * Row view types numbered 0 to 7. ITEM is also the fallback type in getItemViewType.
	 */
	private static interface TopicDetailEnum {

		static final int ITEM = 0;
		static final int SECTION = ITEM + 1;
		static final int COMMENT = SECTION + 1;
		static final int FORWARD = COMMENT + 1;
		static final int LIKE = FORWARD + 1;
		static final int EMPTY = LIKE + 1;
		static final int LOADING = EMPTY + 1;
		static final int FILL = LOADING + 1;
	}

	/**
	 * Called when a START loading row is bound, posted to the main thread from onBindViewHolder.
	 */
	public interface OnLoadMoreListener {
		void onLoadMore();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder baseholder, int position) {
		int type = getItemViewType(position);
		Object item = null;
		if (mAdapterModel != null) {
			item = mAdapterModel.getItem(position);
		}
		MyViewHodler holder = (MyViewHodler) baseholder;

		// One listener carrying this position is shared by every clickable view in the row.
		ClickListener clickListener = new ClickListener(position);

		switch (type) {
		case TopicDetailEnum.ITEM:
			final TopicModel originTopic = (TopicModel) item;
			String avatarUrl = JSONUtil.getUserAvatar(originTopic);
			WtUser vipType = originTopic.getUser();

			ImageLoaderUtil.loadCircleAvatar(mContext, holder.userAvatar, avatarUrl);
			holder.userAvatar.setVipTagInfo(vipType);
			holder.userAvatar.setOnClickListener(clickListener);

			holder.userName.setOnClickListener(clickListener);
			holder.userName.setText(JSONUtil.getUserName(originTopic));

			holder.followUserButton.setVisibility(View.GONE);

			holder.createTime.setText(TimeUtil.getCommentDetailDisplayTime(originTopic.getCreateTime()));

			TopicModel middleTopic;

			holder.middleContentArea.setOnClickListener(clickListener);
			holder.topicContent.setOnClickListener(clickListener);
			// Forward case: the forwarder's own text goes into forwardTopicContent, and the
			// forwarded topic (middleTopic) is shown below it as "@author :" plus its text, on a
			// dark background.
			if (originTopic.isForwardTopic()) {
				middleTopic = originTopic.getOriginTopic();
				JSONUtil.setAtWellStringInListView(holder.forwardTopicContent, originTopic.getContent(), originTopic.getAtUserList(), originTopic.getTopicWellList());
				holder.forwardTopicContent.setVisibility(View.VISIBLE);

				holder.middleContentArea.setBackgroundResource(R.drawable.wtcore_menuitem_bg_dark);

				holder.forwardTopicContent.setOnClickListener(clickListener);

				WtUser user = middleTopic.getUser();
				String content = "@" + user.getUserName() + " :";
				content = content + middleTopic.getContent();

				// The forwarded topic's author is added to that topic's own at-user list before
				// the text is styled. The list is created if absent, and contains stops a
				// duplicate on later binds. This changes the model, not just the view.
				if (middleTopic.getAtUserList() == null) {
					ArrayList<WtUser> userlist = new ArrayList<WtUser>();
					userlist.add(user);
					middleTopic.setAtUserList(userlist);
				} else if (!middleTopic.getAtUserList().contains(user)) {
					middleTopic.getAtUserList().add(user);
				}
				holder.topicContent.setVisibility(View.VISIBLE);
				JSONUtil.setAtWellStringInListView(holder.topicContent, content, middleTopic.getAtUserList(), middleTopic.getTopicWellList());

				// A non-empty result from CrashUtil.getNotValidText replaces the shown text.
				// middleTopic then becomes a fresh TopicModel, so the image and video steps below
				// read from it instead of from the forwarded topic.
				String type1 = CrashUtil.getNotValidText(middleTopic);
				if (!TextUtils.isEmpty(type1)) {
					holder.topicContent.setText(type1);
					middleTopic = new TopicModel();
				}
				holder.topicContent.setTextColor(0xFF666666);
			} else {
				// Plain topic: its own text, hidden when empty, on a white background, with the
				// forward line hidden.
				middleTopic = originTopic;

				holder.topicContent.setTextColor(0xFF333333);
				holder.forwardTopicContent.setVisibility(View.GONE);
				holder.middleContentArea.setBackgroundColor(Color.WHITE);
				String title = originTopic.getContent();
				if (TextUtils.isEmpty(title)) {
					holder.topicContent.setVisibility(View.GONE);
				} else {
					holder.topicContent.setVisibility(View.VISIBLE);
					JSONUtil.setAtWellStringInListView(holder.topicContent, title, originTopic.getAtUserList(), originTopic.getTopicWellList());
				}
			}

			// Copied to a final local so the image click callback can use it.
			final TopicModel finalMiddleTopic = middleTopic;
			List<ImageModel> imageList = finalMiddleTopic.getImageList();
			if (imageList != null && !imageList.isEmpty()) {
				holder.imageListView.setVisibility(View.VISIBLE);
				holder.imageListView.setAdapter(new MyNineGridAdapter(imageList, true));
				holder.imageListView.setOnItemClickListerner(new NineGridLayout.OnItemClickListerner() {
					@Override
					public void onItemClick(NineGridLayout nineGridLayout, View view, int position) {
						// The image list is read again at click time from the same topic before
						// the preview opens.
						List<ImageModel> imageList = finalMiddleTopic.getImageList();
						if (imageList != null && !imageList.isEmpty()) {
							IntentUtil.gotoTopicImagesPreView(mContext, finalMiddleTopic, position);
						}
						EventUtil.onEventPicVideoClick("14", String.valueOf(originTopic.getTopicId()), "1");
					}
				});
			} else {
				holder.imageListView.setVisibility(View.GONE);
			}

			VideoModel videoModel = finalMiddleTopic.getVideoModel();
			// Called even when the model has no video; bindVideoModel decides how to show that
			// case.
			holder.videoView.bindVideoModel(videoModel, mVideoWidth, mVideoWidth, true);
			holder.videoView.setOnClickListener(clickListener);

			// A count above zero shows the formatted number. Zero or less shows the plain label
			// instead, e.g. 0 comments shows the comment string.
			if (originTopic.getCommentCount() > 0) {
				holder.commentCount.setText(StringUtil.getDisplayNumber2(originTopic.getCommentCount()));
			} else {
				holder.commentCount.setText(R.string.wtcore_comment);
			}

			if (originTopic.getLikeCount() > 0) {
				holder.likeCount.setText(StringUtil.getDisplayNumber2(originTopic.getLikeCount()));
			} else {
				holder.likeCount.setText(R.string.wtcore_like);
			}

			// Both branches attach the same listener; only the icon and the count colour differ.
			if (originTopic.isLiked()) {
				holder.likeImage.setImageResource(R.drawable.wtcore_icon_like_pressed);
				holder.likeCount.setTextColor(mContext.getResources().getColor(R.color.wtcore_primary_focus_red));

				holder.topicLikeArea.setOnClickListener(clickListener);
			} else {
				holder.likeImage.setImageResource(R.drawable.wtcore_icon_like);
				holder.likeCount.setTextColor(0xFF929292);
				holder.topicLikeArea.setOnClickListener(clickListener);
			}
			// The holder is stored on the like area so the like callback in onViewClick can reach
			// the icon and count views from the clicked view.
			holder.topicLikeArea.setTag(holder);

			String place = originTopic.getPlace();
			// A place made only of spaces is hidden too.
			if (!TextUtils.isEmpty(place) && !TextUtils.isEmpty(place.trim())) {
				holder.tvPlace.setVisibility(View.VISIBLE);
				holder.tvPlace.setText(place);
			} else {
				holder.tvPlace.setVisibility(View.GONE);
			}

			break;
		case TopicDetailEnum.COMMENT:
			BaseListItem listItem = (BaseListItem) item;
			CommentModel commentModel = (CommentModel) listItem.getEntity();

			avatarUrl = JSONUtil.getUserAvatar(commentModel);
			ImageLoaderUtil.loadCircleAvatar(mContext, holder.mCommentAvatar, avatarUrl);
			holder.mCommentName.setText(JSONUtil.getUserName(commentModel));
			holder.mCommentAvatar.setOnClickListener(clickListener);
			holder.mCommentName.setOnClickListener(clickListener);

			String content = commentModel.getContent();
			if (TextUtils.isEmpty(content)) {
				holder.mCommentContent.setVisibility(View.GONE);
			} else {
				holder.mCommentContent.setVisibility(View.VISIBLE);

				JSONUtil.setAtStringInListView(holder.mCommentContent, content, commentModel.getAtUserList());
			}

			holder.mCommentTime.setText(TimeUtil.getCommentDetailDisplayTime(commentModel.getCreateTime()));

			List<CommentModel> childCommentList = commentModel.getChildCommentList();
			if (childCommentList == null || childCommentList.isEmpty()) {
				holder.mChildCommentLayout.setVisibility(View.GONE);
				holder.mMoreComment.setVisibility(View.GONE);
				holder.mBottomDivider.setVisibility(View.GONE);
			} else {
				holder.mBottomDivider.setVisibility(View.VISIBLE);
				int totalCommentCount = commentModel.getChildCommentCount();
				int count = childCommentList.size();
				// A recycled holder still has the reply views from its last row, so they are
				// removed before the current replies are added.
				holder.mChildCommentLayout.removeAllViews();
				for (int i = 0; i < count; i++) {
					CommentModel childCommentModel = childCommentList.get(i);
					ChildCommentLayout childCommentLayout = new ChildCommentLayout(mContext);
					childCommentLayout.setCommentModel(childCommentModel);
					// Each reply layout is tagged with the row position. mChildCommentListener
					// receives a pos and uses it to look up the row item.
					childCommentLayout.setTag(position);
					childCommentLayout.setChildCommentClickListener(mChildCommentListener);
					holder.mChildCommentLayout.addView(childCommentLayout);
				}
				// The "more" link depends on the total reply count, not on how many replies are
				// listed. For example, 5 total with 2 listed shows it; 2 total does not.
				holder.mMoreComment.setVisibility(totalCommentCount > 2 ? View.VISIBLE : View.GONE);
				holder.mChildCommentLayout.setVisibility(View.VISIBLE);
				holder.mMoreComment.setOnClickListener(clickListener);
			}

			holder.mCommentLikeArea.setOnClickListener(clickListener);
			if (commentModel.isLike()) {
				holder.mCommentLikeIcon.setImageResource(R.drawable.wtcore_icon_like_pressed);

			} else {
				holder.mCommentLikeIcon.setImageResource(R.drawable.wtcore_icon_like);
			}
			// The like count is hidden when it is zero.
			holder.mCommentLikeText.setText(StringUtil.getDisplayNumber2(commentModel.getLikeCount()));
			holder.mCommentLikeText.setVisibility(commentModel.getLikeCount() == 0 ? View.GONE : View.VISIBLE);

			break;
		case TopicDetailEnum.FORWARD:
			TopicModel forwardTopicModel = (TopicModel) ((BaseListItem) item).getEntity();

			avatarUrl = JSONUtil.getUserAvatar(forwardTopicModel);
			ImageLoaderUtil.loadCircleAvatar(mContext, holder.mForwardAvatar, avatarUrl);
			holder.mForwardName.setText(JSONUtil.getUserName(forwardTopicModel));
			holder.mForwardAvatar.setOnClickListener(clickListener);
			holder.mForwardName.setOnClickListener(clickListener);
			holder.mForwardContent.setText(forwardTopicModel.getContent(), forwardTopicModel.getAtUserList(), forwardTopicModel.getTopicWellList());
			holder.mForwardTime.setText(TimeUtil.getCommentDetailDisplayTime(forwardTopicModel.getCreateTime()));

			// Sets the same listeners again that were set a few lines above.
			holder.mForwardName.setOnClickListener(clickListener);
			holder.mForwardAvatar.setOnClickListener(clickListener);

			// An expand click on the content goes through the same row listener.
			holder.mForwardContent.setOnExpandClickListener(clickListener);

			break;
		case TopicDetailEnum.LIKE:
			WtUserLike likeModel = (WtUserLike) ((BaseListItem) item).getEntity();
			WtUser wtUser = likeModel.getAuthor();

			avatarUrl = wtUser.getUserAvatar();
			ImageLoaderUtil.loadCircleAvatar(mContext, holder.mLikeUserAvatar, avatarUrl);
			holder.mLikeUserName.setText(wtUser.getUserName());

			holder.mLikeUserAvatar.setOnClickListener(clickListener);
			holder.mLikeUserName.setOnClickListener(clickListener);

			break;
		case TopicDetailEnum.SECTION:
			TopicDetailApdaterNewModel.ViewTypeSection viewTypeSection = (TopicDetailApdaterNewModel.ViewTypeSection) item;

			int commentCount1 = viewTypeSection.commentCount;
			// Each label is the string resource, a space, then the count, e.g. the comment label
			// followed by " 12".
			holder.mTopicDetailSectionView.setCommentText(getString(R.string.wtcore_comment) + " " + commentCount1);
			holder.mTopicDetailSectionView.setLikeText(getString(R.string.wtcore_like) + " " + viewTypeSection.likeCount);
			holder.mTopicDetailSectionView.setForwardText(getString(R.string.wtcore_normal_forward) + " " + viewTypeSection.forwardCount);

			break;
		case TopicDetailEnum.EMPTY:
			TopicDetailApdaterNewModel.ViewTypeEmpty viewTypeEmpty = (TopicDetailApdaterNewModel.ViewTypeEmpty) item;
			// Integer.MIN_VALUE in errorCode means no error. Any other value shows the reload
			// control and the retry text.
			if (viewTypeEmpty.errorCode != Integer.MIN_VALUE) {
				// 加载出错
				JSONUtil.setVisibility(holder.emptyReload, View.VISIBLE);
				holder.emptyText.setText("加载失败，点击重试");
			} else {
				// 无数据
				JSONUtil.setVisibility(holder.emptyReload, View.GONE);
				// With no error, the message depends on the section. Any other section leaves
				// whatever text a recycled holder already had.
				if (viewTypeEmpty.detailSection == TopicDetailSection.COMMENT) {
					holder.emptyText.setText("还没有人评论");
				} else if (viewTypeEmpty.detailSection == TopicDetailSection.FORWARD) {
					holder.emptyText.setText("还没有人转发");
				} else if (viewTypeEmpty.detailSection == TopicDetailSection.LIKE) {
					holder.emptyText.setText("还没有人点赞");
				}
			}

			// The whole empty row is clickable; onViewClick passes this click to
			// mOnItemButtonClickListener.
			holder.emptyItem.setOnClickListener(clickListener);
			break;
		case TopicDetailEnum.LOADING:
			TopicDetailApdaterNewModel.ViewTypeLoading viewTypeLoading = (TopicDetailApdaterNewModel.ViewTypeLoading) item;
			// START triggers the load once. onLoadMore is posted to the main thread so it runs
			// after this bind, and the row's state moves to LOADING at once, so binding it again
			// before a result arrives does not trigger another load.
			if (viewTypeLoading.loadingType == TopicDetailApdaterNewModel.LoadingType.START) {
				if (mOnLoadMoreListener != null) {
					HandlerUtil.postMainHandlerTask(new Runnable() {

						@Override
						public void run() {
							// Checked again because the listener may be cleared before the posted
							// task runs.
							if (mOnLoadMoreListener != null) {
								mOnLoadMoreListener.onLoadMore();
							}
						}
					});
				}
				// 开始执行加载
				viewTypeLoading.loadingType = TopicDetailApdaterNewModel.LoadingType.LOADING;
				JSONUtil.setVisibility(holder.loadMoreLoading, View.VISIBLE);
				holder.loadMoreText.setText("加载中…");
			} else if (viewTypeLoading.loadingType == TopicDetailApdaterNewModel.LoadingType.LOADING) {
				// 加载中
				JSONUtil.setVisibility(holder.loadMoreLoading, View.VISIBLE);
				holder.loadMoreText.setText("加载中…");
			} else if (viewTypeLoading.loadingType == TopicDetailApdaterNewModel.LoadingType.FAILED) {
				// 加载失败
				JSONUtil.setVisibility(holder.loadMoreLoading, View.GONE);
				holder.loadMoreText.setText("加载失败");
			} else if (viewTypeLoading.loadingType == TopicDetailApdaterNewModel.LoadingType.NOMORE) {
				// 没有更多数据
				JSONUtil.setVisibility(holder.loadMoreLoading, View.GONE);
				holder.loadMoreText.setText("没有更多数据");
			}
			break;
		case TopicDetailEnum.FILL:
			// The fill row gets full width and wrap-content height here, because its View was
			// created without layout params.
			RecyclerView.LayoutParams param = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);

			holder.itemView.setLayoutParams(param);
			// At least 10 px tall, with a white background.
			holder.itemView.setMinimumHeight(10);

			holder.itemView.setBackgroundColor(Color.parseColor("#ffffff"));
			break;
		}
		// Pads the last row. When the list is at the top (first visible row 0 or 1), the heights
		// of rows 1 through position-1 are summed, skipping row 0, and the last row's minimum
		// height is set to mListHeight minus that sum. For example, mListHeight 1800 and rows
		// totalling 1200 give 600. In every other case the minimum is reset to 0, because a
		// recycled holder keeps its old value.
		if (position == getItemCount() - 1) {
			LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
			int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
			if (firstVisibleItemPosition == 0 || firstVisibleItemPosition == 1) {
				int sumHeight = 0;
				for (int i = 1; i < position; i++) {
					// Expects every row in that range to be laid out and found by the layout
					// manager.
					View child = layoutManager.findViewByPosition(i);
					int childHeight = child.getHeight();
					sumHeight += childHeight;
				}

				if (sumHeight < mListHeight) {
					int minHeight = mListHeight - sumHeight;
					holder.itemView.setMinimumHeight(minHeight);
				} else {
					holder.itemView.setMinimumHeight(0);
				}
			} else {
				holder.itemView.setMinimumHeight(0);
			}
		}
	}

	@Override
	@NonNull
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		MyViewHodler holder = null;
		switch (viewType) {
		case TopicDetailEnum.ITEM:
			View itemview = mLayoutInflater.inflate(R.layout.wttopic_topic_detail_item, parent, false);
			holder = new TopicViewHolder(itemview);
			break;
		case TopicDetailEnum.COMMENT:
			View commentview = mLayoutInflater.inflate(R.layout.wttopic_comment_item_new, parent, false);
			holder = new CommentViewHoder(commentview);
			break;
		case TopicDetailEnum.FORWARD:
			View fowardview = mLayoutInflater.inflate(R.layout.wttopic_topic_detail_forward_item, parent, false);
			holder = new ForwardViewHolder(fowardview);
			break;
		case TopicDetailEnum.LIKE:
			View likeview = mLayoutInflater.inflate(R.layout.wttopic_topic_detail_like_item, parent, false);
			holder = new LikeViewHolder(likeview);
			break;
		case TopicDetailEnum.SECTION:
			// Inflated only on the first request; later requests get the same holder. The forward
			// and like counters are hidden, so the section shows only the comment counter.
			if (mSectionViewHolderCache == null) {
				View sectionView = mLayoutInflater.inflate(R.layout.wttopic_comment_title, parent, false);
				sectionView.findViewById(R.id.forwardCount).setVisibility(View.GONE);
				sectionView.findViewById(R.id.likeCount).setVisibility(View.GONE);
				mSectionViewHolderCache = new SectionViewHolder(sectionView);
				mTopicDetailSectionViewCache = mSectionViewHolderCache.mTopicDetailSectionView;
				mSectionViewGroupCache = (ViewGroup) mSectionViewHolderCache.itemView;
			}
			holder = mSectionViewHolderCache;
			break;
		case TopicDetailEnum.EMPTY:
			View emptyView = mLayoutInflater.inflate(R.layout.wttopic_topic_detail_empty_item, parent, false);
			holder = new EmptyViewHolder(emptyView);
			break;
		case TopicDetailEnum.LOADING:
			View loadingView = mLayoutInflater.inflate(R.layout.wttopic_topic_detail_loading_item, parent, false);
			holder = new LoadMoreViewHolder(loadingView);
			break;
		case TopicDetailEnum.FILL:
			View fillView = new View(parent.getContext());
			holder = new FillViewHolder(fillView);
			break;
		}

		// Each creation compares the parent's height with mListHeight and keeps the larger value.
		int height = parent.getHeight();
		if (height > mListHeight) {
			mListHeight = height;
		}
		// The parent is cast to RecyclerView and replaces any earlier one.
		if (mRecyclerView == null || mRecyclerView != parent) {
			mRecyclerView = (RecyclerView) parent;
		}
		// holder stays null for a viewType not listed above.
		return holder;
	}

	@Override
	public void onViewClick(View v, int position) {
		// Dispatch is first by the class of the item at the position, then by the clicked view's
		// id. Ids not listed are ignored.
		int viewId = v.getId();
		Object baseObject = null;
		if (mAdapterModel != null) {
			baseObject = mAdapterModel.getItem(position);
		}
		if (baseObject instanceof TopicModel) {

			if (viewId == R.id.userAvatar || viewId == R.id.userName) {
				final TopicModel item = (TopicModel) baseObject;
				IntentUtil.gotoUserHomePage(mContext, item.getUser());
				if (viewId == R.id.userAvatar) {
					EventUtil.onEventExtra("st_head_clk", EventUtil.getSceneExt("14"));
				} else {
					EventUtil.onEventExtra("st_name_clk", EventUtil.getSceneExt("14"));
				}
			} else if (viewId == R.id.videoArea) {
				final TopicModel item = (TopicModel) baseObject;
				EventUtil.onEventPicVideoClick("14", String.valueOf(item.getTopicId()), "2");
				if (item.isForwardTopic()) {
					IntentUtil.gotoTopicVideoActivity(mContext, item.getOriginTopic());
				} else {
					IntentUtil.gotoTopicVideoActivity(mContext, item);
				}
			} else if (viewId == R.id.topicMiddleContentArea || viewId == R.id.topicContent) {
				TopicModel item = (TopicModel) baseObject;
				if (item.isForwardTopic() && CrashUtil.isValid(item.getOriginTopic())) {
					IntentUtil.gotoTopicDetailInternal(mContext, item.getOriginTopic(), -1, false);
				}
			} else if (viewId == R.id.followUserButton) {
				EventUtil.onEventExtra("st_atn_clk", EventUtil.getSceneUidExt("14", mTopicModel.getUser().getUhid()));
				if (IntentUtil.ensureLoginDialog(mContext, "5")) {
					if (!CrashUtil.isFollowed(mTopicModel.getUser())) {
						CrashUtil.setFollowUserState(mTopicModel.getUser(), true);
						setFollowBtn(BaseApplication.getAppContext(), (TextView) v, true);
						FollowUserTask.followUser(mTopicModel.getUser().getUhid(), new ICallback() {
							@Override
							public void run(int retCode, String retMsg, Object result) {
								if (retCode != 1) {
									if (!TextUtils.isEmpty(retMsg) && retMsg.equalsIgnoreCase("T.1098")) {
										JSONUtil.show(R.string.wtcore_shield_attention);
									} else {
										JSONUtil.show(R.string.topic_string_follow_user_failed);
									}
									CrashUtil.setFollowUserState(mTopicModel.getUser(), false);
									setFollowBtn(BaseApplication.getAppContext(), (TextView) v, false);
								}
							}
						});
					}
				}
			} else if (viewId == R.id.topicLikeArea) {
				//点赞
				EventUtil.onEventExtra("st_like_clk", EventUtil.getSceneExt("1"));
				// If the login check fails, no like request is sent.
				if (!IntentUtil.ensureLoginDialog(mContext, "8")) {
					return;
				}

				final Context context = mContext;
				// Toggles the like on mTopicModel. before redraws the icon, colour and count from
				// the topic as LikeTask passes it. after redraws every row on failure so they show
				// the model again, and always sends the topic on RxBus.
				LikeTask.likeOrCancelLike(mTopicModel, new LikeTask.LikeCallback() {
					@Override
					public void before(TopicModel topic, boolean isLike) {
						// Works because v is the like area, whose tag holds the holder set during
						// binding.
						MyViewHodler holder = (MyViewHodler) v.getTag();
						holder.likeCount.setText(topic.getLikeCount() > 0 ? StringUtil.getDisplayNumber2(topic.getLikeCount()) : mContext.getString(R.string.wtcore_like));
						if (topic.isLiked()) {
							// When the topic is liked, a Message with what 12301 is sent through
							// BaseApplication.dispatch.
							Message message2 = Message.obtain();
							message2.what = 12301;
							BaseApplication.dispatch(message2);

							holder.likeImage.setImageResource(R.drawable.wtcore_icon_like_pressed);
							holder.likeCount.setTextColor(context.getResources().getColor(R.color.wtcore_primary_focus_red));
						} else {
							holder.likeImage.setImageResource(R.drawable.wtcore_icon_like);
							holder.likeCount.setTextColor(0xFF929292);
						}
					}

					@Override
					public void after(int retCode, final TopicModel topic, boolean isLike) {
						if (retCode != 1) {
							TopicDetailApdaterNew.this.notifyDataSetChanged();
						}

						RxBus.rxBus.send(topic);
					}
				});
			}
		} else if (baseObject instanceof BaseListItem) {
			BaseEntity baseEntity = ((BaseListItem) baseObject).getEntity();
			if (baseEntity instanceof CommentModel) {
				CommentModel commentModel = (CommentModel) baseEntity;
				// The comment icon, like the empty row, is passed to mOnItemButtonClickListener
				// with the view and position.
				if (viewId == R.id.commentIcon) {
					if (mOnItemButtonClickListener != null) {
						mOnItemButtonClickListener.onItemButtonClick(v, position);
					}
				} else if (viewId == R.id.commentUserAvatar || viewId == R.id.commentUserName) {
					IntentUtil.gotoUserHomePage(mContext, commentModel.getUser());
				} else if (viewId == R.id.childComment) {
					IntentUtil.gotoCommentDetailActivity(mContext, mTopicModel, commentModel);
				} else if (viewId == R.id.moreChildComment) {
					IntentUtil.gotoCommentDetailActivity(mContext, mTopicModel, commentModel);
				} else if (viewId == R.id.commentLikeArea) {
					EventUtil.onEventExtra("st_cmt_like_clk", EventUtil.getSceneCommentId("14", commentModel.getCommentId()));
					if (!IntentUtil.ensureLoginDialog(mContext, "8")) {
						return;
					}
					// v is the like area; the icon and text are searched inside it.
					final ImageView likeImage = (ImageView) v.findViewById(R.id.commentLikeIcon);
					final TextView likeText = (TextView) v.findViewById(R.id.commentLikeText);
					LikeTask.likeOrCancelCommentLike(commentModel, new LikeTask.LikeCommentCallback() {
						@Override
						public void before(CommentModel comment, boolean isLike) {
							// before: when isLike is true the plain icon is set. Otherwise the
							// shared animation plays and the pressed icon is set.
							if (isLike) {
								likeImage.setImageResource(R.drawable.wtcore_icon_like);
							} else {
								// The animation is loaded once on first use and reused. If it is
								// still running, it is cleared first so it restarts from the
								// beginning.
								if (mLikeImageAnimation == null) {
									mLikeImageAnimation = AnimationUtils.loadAnimation(mContext, R.anim.wttopic_click_like_anim);
								} else {
									if (!mLikeImageAnimation.hasEnded()) {
										likeImage.clearAnimation();
									}
								}
								likeImage.startAnimation(mLikeImageAnimation);
								likeImage.setImageResource(R.drawable.wtcore_icon_like_pressed);
							}
							likeText.setText(StringUtil.getDisplayNumber2(comment.getLikeCount()));
							// The count is hidden when it is zero or less.
							likeText.setVisibility(Integer.valueOf(comment.getLikeCount()) <= 0 ? View.GONE : View.VISIBLE);

						}

						@Override
						public void after(int retCode, CommentModel comment, boolean isLike) {
							// after: only on failure, the icon is set by the opposite rule to
							// before, and the count is rewritten from the comment.
							if (retCode != 1) {
								if (isLike) {
									likeImage.setImageResource(R.drawable.wtcore_icon_like_pressed);
								} else {
									likeImage.setImageResource(R.drawable.wtcore_icon_like);
								}
								likeText.setText(StringUtil.getDisplayNumber2(comment.getLikeCount()));
								likeText.setVisibility(Integer.valueOf(comment.getLikeCount()) <= 0 ? View.GONE : View.VISIBLE);
							}
						}
					});
				}
			} else if (baseEntity instanceof TopicModel) {
				// Forward row: the user's avatar or name opens their profile, and the content
				// opens that forward topic's detail page.
				TopicModel online = (TopicModel) baseEntity;
				if (viewId == R.id.forwardUserAvatar || viewId == R.id.forwardUserName) {
					IntentUtil.gotoUserHomePage(mContext, online.getUser());
				} else if (viewId == R.id.forwardContent) {
					IntentUtil.gotoTopicDetailInternal(mContext, online, -1, false);
				}
			} else if (baseEntity instanceof WtUserLike) {
				WtUserLike online = (WtUserLike) baseEntity;
				if (viewId == R.id.likeUserAvatar || viewId == R.id.likeUserName) {
					IntentUtil.gotoUserHomePage(mContext, online.getAuthor());
				}
			}
		} else if (viewId == R.id.emptyItem) {
			if (mOnItemButtonClickListener != null) {
				mOnItemButtonClickListener.onItemButtonClick(v, position);
			}
		}
	}

	/**
	 * Set from outside; SectionViewHolder reads it each time a section is clicked.
	 */
	public TopicDetailSectionView.OnItemClickListener mOnSectionItemClickListener;
	/**
	 * Shared by all comment like icons and created on first use in onViewClick.
	 */
	public Animation mLikeImageAnimation;

	/**
	 * Shared by all reply layouts; pos is the row position stored as each layout's tag. The row
	 * item is taken as a BaseListItem, and when its entity is a CommentModel the detail page for
	 * that row's comment opens.
	 */
	public ChildCommentLayout.ChildCommentClickListener mChildCommentListener = new ChildCommentLayout.ChildCommentClickListener() {
		@Override
		public void onClickItem(View v, int pos, CommentModel childModel) {
			Object topicItem = mAdapterModel != null ? mAdapterModel.getItem(pos) : null;
			BaseEntity commentModel = ((BaseListItem) topicItem).getEntity();
			if (commentModel instanceof CommentModel) {
				CommentModel item = (CommentModel) commentModel;
				IntentUtil.gotoCommentDetailActivity(mContext, mTopicModel, item);
			}
		}
	};
	/**
	 * Receives clicks from the comment icon and from the empty row.
	 */
	public OnItemButtonClickListener mOnItemButtonClickListener;
	/**
	 * Set in the constructor from JSONUtil.getVideoMaxWidth.
	 */
	public int mVideoWidth;

}
