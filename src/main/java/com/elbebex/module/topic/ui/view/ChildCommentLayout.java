/*
 * Renders one reply comment as a row: the author's avatar and name, the text, a like button with a
 * count, and an optional time. When the comment has a parent with a user, the text is prefixed
 * with that parent author's clickable name. setCommentModel binds the model. It must run before
 * setShowCommentLike, which uses the like area it looks up, and before setShowCommentTime, which
 * returns early without a model. Clicks on the row go to ChildCommentClickListener, and clicks on
 * the avatar or name open the user's page. Clicks on the like area run LikeTask with a callback
 * that sets the icon and count in its before step and resets them in its after step when the
 * result is not 1.
 */
package com.elbebex.module.topic.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elbebex.module.core.base.entity.CommentModel;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.ImageLoaderUtil;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.utils.StringUtil;
import com.elbebex.module.core.utils.TimeUtil;
import com.elbebex.module.topic.R;
import com.elbebex.module.topic.task.LikeTask;

public class ChildCommentLayout extends RelativeLayout implements View.OnClickListener {

    /**
     * Bound by setCommentModel and read by the click handlers and setShowCommentTime, so it stays
     * null until a non-null model is set.
     */
    public CommentModel mCommentModel;

    /**
     * Assigned only in setCommentModel, so setShowCommentLike needs that call to have happened
     * first.
     */
    public View mCommentLikeArea;

    /**
     * Loaded lazily on the first like click and reused for every later one.
     */
    public Animation mLikeImageAnimation;

    public ChildCommentClickListener mListener;

    public ChildCommentLayout(Context context) {
        super(context);
        initView(context);
    }

    public ChildCommentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ChildCommentLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Each constructor ends here: the row layout is inflated into this view itself, and the whole
     * row listens for its own clicks, which onClick tells apart by comparing the view with this.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.wttopic_childcomment_layout, this, true);
        setOnClickListener(this);
    }

    private void showLikeButtonAnimation(final ImageView likeImage) {
        // The animation is created once; if a previous run has not ended it is cleared first, so
        // startAnimation restarts it from the beginning.
        if (mLikeImageAnimation == null) {
            mLikeImageAnimation = AnimationUtils.loadAnimation(
                    getContext(), R.anim.wttopic_click_like_anim);
        } else {
            if (!mLikeImageAnimation.hasEnded()) {
                likeImage.clearAnimation();
            }
        }
        likeImage.startAnimation(mLikeImageAnimation);
    }

    @Override
    public void onClick(View v) {
        // A click on the row itself reports a position read from the view tag when it holds an
        // Integer, and 0 otherwise.
        if (v == this) {
            int position = 0;
            if (v.getTag() instanceof Integer) {
                position = (Integer) v.getTag();
            }
            if (null != mListener) {
                mListener.onClickItem(v, position, mCommentModel);
            }
        }
        int id = v.getId();
        if (id == R.id.childUserAvatar || id == R.id.childUserName) {
            IntentUtil.gotoUserHomePage(getContext(), mCommentModel.getUser());
        } else if (id == R.id.commentLikeArea) {
            EventUtil.onEventExtra("st_cmt_like_clk",
                    EventUtil.getSceneCommentId(null, mCommentModel.getCommentId()));
            // Here v is the like area, so the icon and count are looked up among its children.
            final ImageView likeImage = (ImageView) v.findViewById(R.id.commentLikeIcon);
            final TextView likeText = (TextView) v.findViewById(R.id.commentLikeText);
            LikeTask.likeOrCancelCommentLike(mCommentModel,
                    new LikeTask.LikeCommentCallback() {
                        @Override
                        public void before(CommentModel commentModel, boolean like) {
                            // In the before step a true like flag shows the plain icon, while
                            // false plays the animation and shows the pressed icon; the count is
                            // then redrawn from the model and hidden unless it is above 0.
                            if (like) {
                                likeImage.setImageResource(R.drawable.wtcore_icon_like);
                            } else {
                                showLikeButtonAnimation(likeImage);
                                likeImage.setImageResource(R.drawable.wtcore_icon_like_pressed);
                            }

                            likeText.setText(
                                    StringUtil.getDisplayNumber2(commentModel.getLikeCount()));
                            likeText.setVisibility(
                                    (commentModel.getLikeCount() > 0 ? View.VISIBLE : View.GONE));
                        }

                        @Override
                        public void after(int result, CommentModel commentModel, boolean like) {
                            // Only a result other than 1 touches the views: the icon is set from
                            // the flag (true gives the pressed icon, false the plain one) and the
                            // count is redrawn from the model.
                            if (result != 1) {
                                if (like) {
                                    likeImage.setImageResource(R.drawable.wtcore_icon_like_pressed);
                                } else {
                                    likeImage.setImageResource(R.drawable.wtcore_icon_like);
                                }

                                likeText.setText(StringUtil.getDisplayNumber2(
                                        commentModel.getLikeCount()));
                                likeText.setVisibility(
                                        (commentModel.getLikeCount() > 0 ? View.VISIBLE : View.GONE));
                            }
                        }
                    });
        }
    }

    public void setChildCommentClickListener(ChildCommentClickListener listener) {
        mListener = listener;
    }

    public void setCommentModel(CommentModel commentModel) {
        // A null model is ignored, leaving the previous binding and views as they were.
        if (commentModel == null) {
            return;
        }
        mCommentModel = commentModel;
        WtUser user = mCommentModel.getUser();
        ImageView avatar = (ImageView) findViewById(R.id.childUserAvatar);
        ImageLoaderUtil.loadCircleAvatar(getContext(), avatar, user);
        TextView userName = (TextView) findViewById(R.id.childUserName);
        userName.setText(user.getUserName());
        TextView textContent = (TextView) findViewById(R.id.childCommentText);
        mCommentLikeArea = findViewById(R.id.commentLikeArea);
        mCommentLikeArea.setOnClickListener(this);
        // The like area starts hidden on every bind; callers reveal it with setShowCommentLike.
        mCommentLikeArea.setVisibility(View.GONE);
        ImageView likeImage = (ImageView) findViewById(R.id.commentLikeIcon);
        TextView likeText = (TextView) findViewById(R.id.commentLikeText);
        if (mCommentModel.isLike()) {
            likeImage.setImageResource(R.drawable.wtcore_icon_like_pressed);
        } else {
            likeImage.setImageResource(R.drawable.wtcore_icon_like);
        }
        likeText.setText(
                StringUtil.getDisplayNumber2(mCommentModel.getLikeCount()));
        // A count of 0 hides the number, matching the above-0 rule used in the like callbacks.
        likeText.setVisibility(
                (mCommentModel.getLikeCount() == 0 ? View.GONE : View.VISIBLE));
        String content = commentModel.getContent();
        CommentModel parentCommentModel = commentModel.getParentComment();

        // Without a parent comment that has a user, the plain content is set with its at-user
        // list; otherwise the text is built from the reply string resource, the parent author's
        // clickable name, a colon and the formatted content.
        if (parentCommentModel == null || parentCommentModel.getUser() == null) {
            JSONUtil.setAtStringInListView(textContent, content, commentModel.getAtUserList());
        } else {
            textContent.setText(R.string.wtcore_reply);
            textContent.append(JSONUtil.getClickableUserNameWithAt(parentCommentModel.getUser()));
            textContent.append(": ");
            textContent.append(JSONUtil.formatAtString(content, commentModel.getAtUserList()));
            // LinkMovementMethod makes the spans clickable but also makes the TextView focusable,
            // so focusability is switched back off.
            textContent.setMovementMethod(LinkMovementMethod.getInstance());
            textContent.setFocusable(false);
        }
        avatar.setOnClickListener(this);
        userName.setOnClickListener(this);
        TextView tvCommentTime = (TextView) findViewById(R.id.childCommentTime);
        // The time is hidden on every bind and only shown again by setShowCommentTime.
        tvCommentTime.setVisibility(View.GONE);
    }

    public void setShowCommentLike(boolean showLike) {
        mCommentLikeArea.setVisibility((showLike ? View.VISIBLE : View.GONE));
    }

    public void setShowCommentTime(String content) {
        if (mCommentModel == null) {
            return;
        }
        TextView tvCommentTime = (TextView) findViewById(R.id.childCommentTime);
        // An empty or null content falls back to the model's creation time formatted by TimeUtil;
        // any other string is shown as given.
        if (TextUtils.isEmpty(content)) {
            tvCommentTime.setText(TimeUtil.getDisplayTime(mCommentModel.getCreateTime()));
        } else {
            tvCommentTime.setText(content);
        }
        tvCommentTime.setVisibility(View.VISIBLE);
    }

    public interface ChildCommentClickListener {
        void onClickItem(View view, int position, CommentModel commentModel);
    }
}
