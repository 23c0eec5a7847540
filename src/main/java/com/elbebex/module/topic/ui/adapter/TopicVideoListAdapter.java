/*
 * Binds the rows of a topic's detail list, which hold three kinds of entry: comments, forwards
 * (entity TopicModel) and likes (entity WtUserLike). It also turns taps on those rows into
 * navigation or a like toggle. getView inflates one of three layouts by view type and caches its
 * views in a holder subclass stored as the row's tag. It then fills that holder from the
 * BaseListItem entity at the position. Each tappable view gets a BaseAdapter.ClickListener built
 * with the row position, and onViewClick dispatches by entity type and view id. Child-comment rows
 * report through the shared mChildCommentListener instead.
 */
package com.elbebex.module.topic.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbebex.module.core.base.entity.BaseEntity;
import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.CommentModel;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.base.entity.WtUserLike;
import com.elbebex.module.core.common.adapter.BaseAdapter;
import com.elbebex.module.core.common.adapter.WtBaseAdapter;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.ImageLoaderUtil;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.utils.StringUtil;
import com.elbebex.module.core.utils.TimeUtil;
import com.elbebex.module.core.widget.WtContentView;
import com.elbebex.module.topic.R;
import com.elbebex.module.topic.task.LikeTask;
import com.elbebex.module.topic.ui.adapter.model.TopicVideoListAdapterModel;
import com.elbebex.module.topic.ui.view.ChildCommentLayout;

import java.util.List;

public class TopicVideoListAdapter extends WtBaseAdapter<TopicVideoListAdapterModel> {

    /**
     * Topic the listed rows belong to; it is passed to the comment detail screen from both comment
     * clicks and child-comment taps.
     */
    public TopicModel mTopicModel;
    /**
     * One animation shared by every row, loaded on the first like tap and reused afterwards.
     */
    public Animation mLikeImageAnimation;

    public TopicVideoListAdapter(Context context, TopicModel topic, TopicVideoListAdapterModel adapterModel) {
        super(context, adapterModel);
        mTopicModel = topic;
    }

    @Override
    public int getViewTypeCount() {
        // getView handles exactly types 0 (comment), 1 (forward) and 2 (like), so this count must
        // cover every value getItemViewType returns.
        return 3;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * One holder type carries the fields of all three layouts so getView can treat them alike;
     * each subclass fills only its own layout's fields and leaves the others null.
     */
    public class MyViewHodler {
        public ImageView mForwardAvatar;
        public TextView mForwardName;
        public WtContentView mForwardContent;
        public TextView mForwardTime;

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

        public ImageView mLikeUserAvatar;
        public TextView mLikeUserName;
    }

    public class CommentViewHoder extends MyViewHodler {
        public CommentViewHoder(View view) {
            mCommentAvatar = (ImageView) view.findViewById(R.id.commentUserAvatar);
            mCommentName = (TextView) view.findViewById(R.id.commentUserName);
            mCommentContent = (TextView) view.findViewById(R.id.commentContent);
            mCommentTime = (TextView) view.findViewById(R.id.commentTime);
            mChildCommentLayout = (LinearLayout) view.findViewById(R.id.childCommentLayout);
            mMoreComment = (TextView) view.findViewById(R.id.moreChildComment);
            mBottomDivider = view.findViewById(R.id.commentBottomDivier);

            mCommentLikeArea = (LinearLayout) view.findViewById(R.id.commentLikeArea);
            mCommentLikeIcon = (ImageView) view.findViewById(R.id.commentLikeIcon);
            mCommentLikeText = (TextView) view.findViewById(R.id.commentLikeText);
        }
    }

    public class ForwardViewHolder extends MyViewHodler {
        public ForwardViewHolder(View view) {
            mForwardAvatar = (ImageView) view.findViewById(R.id.forwardUserAvatar);
            mForwardName = (TextView) view.findViewById(R.id.forwardUserName);
            mForwardContent = (WtContentView) view.findViewById(R.id.forwardContent);
            mForwardTime = (TextView) view.findViewById(R.id.forwardTime);
        }
    }

    public class LikeViewHolder extends MyViewHodler {
        public LikeViewHolder(View view) {
            mLikeUserAvatar = (ImageView) view.findViewById(R.id.likeUserAvatar);
            mLikeUserName = (TextView) view.findViewById(R.id.likeUserName);
        }
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The view type picks both the layout to inflate and the binding branch below. ListView
        // recycles convertView per view type, so a recycled view's tag holds the matching holder
        // subclass.
        int viewType = getItemViewType(position);
        MyViewHodler holder;
        View view = convertView;
        if (view == null) {
            switch (viewType) {
                case 0:
                    view = mLayoutInflater.inflate(R.layout.wttopic_comment_item_new, parent, false);
                    holder = new CommentViewHoder(view);
                    break;
                case 1:
                    view = mLayoutInflater.inflate(R.layout.wttopic_topic_detail_forward_item, parent, false);
                    holder = new ForwardViewHolder(view);
                    break;
                case 2:
                    view = mLayoutInflater.inflate(R.layout.wttopic_topic_detail_like_item, parent, false);
                    holder = new LikeViewHolder(view);
                    break;
                default:
                    holder = null;
                    break;
            }
            // Storing the holder as the tag lets recycled rows skip the findViewById lookups.
            view.setTag(holder);

        } else {
            holder = (MyViewHodler) view.getTag();
        }

        // Stays null without a model; the casts below assume a BaseListItem whose entity matches
        // the view type.
        Object listItem = null;
        if (mAdapterModel != null) {
            listItem = mAdapterModel.getItem(position);
        }

        // A fresh listener per bind carries this row's position, so clicks on a recycled view
        // report the row now shown.
        BaseAdapter.ClickListener listener = new BaseAdapter.ClickListener(position);

        switch (viewType) {
            case 0: {
                CommentModel comment = (CommentModel) ((BaseListItem) listItem).getEntity();
                String avatar = JSONUtil.getUserAvatar(comment);
                ImageLoaderUtil.loadCircleAvatar(mContext, holder.mCommentAvatar, avatar);
                holder.mCommentName.setText(JSONUtil.getUserName(comment));
                holder.mCommentAvatar.setOnClickListener(listener);
                holder.mCommentName.setOnClickListener(listener);

                // comment content
                String content = comment.getContent();
                // TextUtils.isEmpty is true for null or "", and such comments hide the text view
                // rather than leave a blank line.
                if (TextUtils.isEmpty(content)) {
                    holder.mCommentContent.setVisibility(View.GONE);
                } else {
                    holder.mCommentContent.setVisibility(View.VISIBLE);
                    JSONUtil.setAtStringInListView(holder.mCommentContent, content, comment.getAtUserList());
                }

                holder.mCommentTime.setText(TimeUtil.getDisplayTime(comment.getCreateTime()));

                // show the more area if there are more than 2 child comments
                List<CommentModel> childComments = comment.getChildCommentList();
                if (childComments != null && !childComments.isEmpty()) {
                    holder.mBottomDivider.setVisibility(View.VISIBLE);
                    int count = childComments.size();
                    // A recycled row still holds the previous comment's child views; without
                    // clearing, new children would pile up under the old ones.
                    holder.mChildCommentLayout.removeAllViews();
                    for (int i = 0; i < count; i++) {
                        CommentModel childComment = childComments.get(i);
                        ChildCommentLayout layout = new ChildCommentLayout(mContext);
                        layout.setCommentModel(childComment);
                        // The parent row's position is kept as the tag of each child layout.
                        layout.setTag(position);
                        layout.setChildCommentClickListener(mChildCommentListener);
                        holder.mChildCommentLayout.addView(layout);
                    }

                    // Uses the comment's total child count rather than the list size, e.g. two
                    // children listed with a count of 5 shows the link, while a count of 2 hides
                    // it.
                    if (comment.getChildCommentCount() > 2) {
                        holder.mMoreComment.setVisibility(View.VISIBLE);
                    } else {
                        holder.mMoreComment.setVisibility(View.GONE);
                    }
                    holder.mChildCommentLayout.setVisibility(View.VISIBLE);

                } else {
                    // Every piece is hidden explicitly so a recycled row does not keep the
                    // previous comment's children or divider.
                    holder.mChildCommentLayout.setVisibility(View.GONE);
                    holder.mMoreComment.setVisibility(View.GONE);
                    holder.mBottomDivider.setVisibility(View.GONE);
                }

                // Listeners are attached even when the link is hidden.
                holder.mMoreComment.setOnClickListener(listener);
                holder.mCommentLikeArea.setOnClickListener(listener);
                // Both branches set the icon because a recycled row may carry the other state.
                if (comment.isLike()) {
                    holder.mCommentLikeIcon.setImageResource(R.drawable.wtcore_icon_like_pressed);
                } else {
                    holder.mCommentLikeIcon.setImageResource(R.drawable.wtcore_icon_like);
                }

                holder.mCommentLikeText.setText(StringUtil.getDisplayNumber2(comment.getLikeCount()));
                // A count of 0 hides the text, and a count of 3 shows the formatted number.
                holder.mCommentLikeText.setVisibility(comment.getLikeCount() == 0 ? View.GONE : View.VISIBLE);
            }
            break;

            case 1:
                TopicModel topic = (TopicModel) ((BaseListItem) listItem).getEntity();
                ImageLoaderUtil.loadCircleAvatar(mContext, holder.mForwardAvatar, JSONUtil.getUserAvatar(topic));
                holder.mForwardName.setText(JSONUtil.getUserName(topic));
                holder.mForwardAvatar.setOnClickListener(listener);
                holder.mForwardName.setOnClickListener(listener);
                // WtContentView renders the forward text with its @-user and well lists; its
                // expand taps go to the row listener.
                holder.mForwardContent.setText(topic.getContent(), topic.getAtUserList(), topic.getTopicWellList());
                holder.mForwardTime.setText(TimeUtil.getDisplayTime(topic.getCreateTime()));
                holder.mForwardName.setOnClickListener(listener);
                holder.mForwardAvatar.setOnClickListener(listener);
                holder.mForwardContent.setOnExpandClickListener(listener);
                break;

            case 2:
                // A like row shows the user who liked, taken from the like's author.
                WtUserLike userLike = (WtUserLike) ((BaseListItem) listItem).getEntity();
                WtUser user = userLike.getAuthor();
                ImageLoaderUtil.loadCircleAvatar(mContext, holder.mLikeUserAvatar, user.getUserAvatar());
                holder.mLikeUserName.setText(user.getUserName());
                holder.mLikeUserAvatar.setOnClickListener(listener);
                holder.mLikeUserName.setOnClickListener(listener);
                break;
            default:
                break;
        }

        return view;
    }

    /**
     * A single instance is shared by every child layout. It ignores which child was tapped and
     * opens the detail of the parent comment found at the given position.
     */
    public ChildCommentLayout.ChildCommentClickListener mChildCommentListener = new ChildCommentLayout.ChildCommentClickListener() {
        @Override
        public void onClickItem(View v, int position, CommentModel childComment) {
            Object object = null;
            if (mAdapterModel != null) {
                object = mAdapterModel.getItem(position);
            }

            BaseListItem wrapTopic = (BaseListItem) object;
            BaseEntity model = wrapTopic.getEntity();
            if (model instanceof CommentModel) {
                CommentModel mainComment = (CommentModel) model;
                IntentUtil.gotoCommentDetailActivity(mContext, mTopicModel, mainComment);
            }
        }
    };

    /**
     * Looks up the entity at the tapped row, then branches first on its type and then on the
     * clicked view's id.
     */
    @Override
    public void onViewClick(View v, int position) {
        int id = v.getId();
        Object object = null;
        if (mAdapterModel != null) {
            object = mAdapterModel.getItem(position);
        }

        // A null or non-BaseListItem entry only reacts to the empty-item view.
        if (object instanceof BaseListItem) {
            BaseListItem wrapTopic = (BaseListItem) object;
            BaseEntity model = wrapTopic.getEntity();
            if (model instanceof CommentModel) {
                CommentModel comment = (CommentModel) model;

                // The comment icon tap is handed to the outer item-button listener when one is
                // set.
                if (id == R.id.commentIcon) {
                    if (mOnItemButtonClickListener != null) {
                        mOnItemButtonClickListener.onItemButtonClick(v, position);
                    }
                } else if (id == R.id.commentUserAvatar || id == R.id.commentUserName) {
                    IntentUtil.gotoUserHomePage(mContext, comment.getUser());

                } else if (id == R.id.childComment) {
                    // A child-comment tap and the more link both open the same detail screen for
                    // the parent comment.
                    IntentUtil.gotoCommentDetailActivity(mContext, mTopicModel, comment);

                } else if (id == R.id.moreChildComment) {
                    IntentUtil.gotoCommentDetailActivity(mContext, mTopicModel, comment);

                } else if (id == R.id.commentLikeArea) {
                    // The event is logged before the login check, so taps by logged-out users are
                    // counted too.
                    EventUtil.onEventExtra("st_cmt_like_clk",
                            EventUtil.getSceneCommentId("25", comment.getCommentId()));

                    // When the check returns false, nothing is toggled.
                    if (!IntentUtil.ensureLoginDialog(mContext, "8")) {
                        return;
                    }
                    // v is the like area, so the icon and count are looked up inside that row.
                    final ImageView likeImage = (ImageView) v.findViewById(R.id.commentLikeIcon);
                    final TextView likeText = (TextView) v.findViewById(R.id.commentLikeText);
                    LikeTask.likeOrCancelCommentLike(comment, new LikeTask.LikeCommentCallback() {
                        @Override
                        public void before(CommentModel commentModel, boolean isLike) {
                            if (isLike) {
                                likeImage.setImageResource(R.drawable.wtcore_icon_like);
                            } else {
                                // The animation is created on first use. If it is still running,
                                // it is cleared from this image before being restarted.
                                if (mLikeImageAnimation == null) {
                                    mLikeImageAnimation = AnimationUtils.loadAnimation(
                                            mContext, R.anim.wttopic_click_like_anim);

                                } else if (!mLikeImageAnimation.hasEnded()) {
                                    likeImage.clearAnimation();
                                }
                                likeImage.startAnimation(mLikeImageAnimation);

                                likeImage.setImageResource(R.drawable.wtcore_icon_like_pressed);
                            }

                            likeText.setText(StringUtil.getDisplayNumber2(commentModel.getLikeCount()));
                            likeText.setVisibility(commentModel.getLikeCount() <= 0 ? View.GONE : View.VISIBLE);
                        }

                        @Override
                        public void after(int resultCode, CommentModel commentModel, boolean isLike) {
                            // Any result other than 1 puts the icon back to the state isLike
                            // implies and redraws the count. For example, a new like (isLike
                            // false) shows pressed in before, then reverts to unpressed on
                            // failure; result 1 keeps the change.
                            if (resultCode != 1) {
                                if (isLike) {
                                    likeImage.setImageResource(R.drawable.wtcore_icon_like_pressed);
                                } else {
                                    likeImage.setImageResource(R.drawable.wtcore_icon_like);
                                }
                                likeText.setText(StringUtil.getDisplayNumber2(commentModel.getLikeCount()));
                                likeText.setVisibility(commentModel.getLikeCount() <= 0 ? View.GONE : View.VISIBLE);
                            }
                        }
                    });
                }

            } else if (model instanceof TopicModel) {
                TopicModel topic = (TopicModel) model;
                // Forward rows open the author's home page from the avatar or name, and the topic
                // itself from its content.
                if (id == R.id.forwardUserAvatar || id == R.id.forwardUserName) {
                    IntentUtil.gotoUserHomePage(mContext, topic.getUser());
                } else if (id == R.id.forwardContent) {
                    IntentUtil.gotoTopicDetailInternal(mContext, topic, -1, false);
                }

            } else if (model instanceof WtUserLike) {
                WtUserLike userLike = (WtUserLike) model;
                if (id == R.id.likeUserAvatar || id == R.id.likeUserName) {
                    IntentUtil.gotoUserHomePage(mContext, userLike.getAuthor());
                }
            }

        } else {
            // Non-entity rows only forward empty-item taps to the outer listener.
            if (id == R.id.emptyItem) {
                if (mOnItemButtonClickListener != null) {
                    mOnItemButtonClickListener.onItemButtonClick(v, position);
                }
            }
        }
    }

}
