/*
 * Three-tab header for forward, comment and like counts, where one tab is highlighted and an
 * indicator view is aligned under it. The selection lives in two fields that change together,
 * mCurrentSelectView and section, and both start on comment. A tap on a different tab recolors
 * both tabs, moves the indicator by changing its RelativeLayout rules, and then notifies the
 * OnItemClickListener. setSection changes the selection from code without notifying anyone.
 */
package com.elbebex.module.topic.ui.view;

import android.animation.AnimatorSet;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elbebex.module.topic.R;
import com.elbebex.module.topic.util.TopicDetailSection;

public class TopicDetailSectionView extends RelativeLayout{
    public final static int SELECTED_COLOR = 0xff333333;
    public final static int DEFAULT_COLOR = 0xff828282;

    public TextView mCurrentSelectView,mCommentCount,mForwardCount,mLikeCount;
    public View mCommentCountIndicator;
    public TopicDetailSection section;
    public OnItemClickListener mOnItemClickListener;
    public AnimatorSet mPositionMovingAnimatorSet;

    public TopicDetailSectionView(Context context) {
        super(context);
        init(context);
    }

    public TopicDetailSectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TopicDetailSectionView(final Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.wttopic_topic_detail_list_section, this);
        mForwardCount = (TextView)findViewById(R.id.forwardCount);
        mCommentCount = (TextView)findViewById(R.id.commentCount);
        mLikeCount = (TextView)findViewById(R.id.likeCount);
        mCommentCountIndicator = findViewById(R.id.commentCountIndicator);
        // A single listener instance serves all three tabs and tells them apart by view id.
        TopicDetailSectionView.MyItemClickListener listener = new TopicDetailSectionView.MyItemClickListener();
        mForwardCount.setOnClickListener(listener);
        mCommentCount.setOnClickListener(listener);
        mLikeCount.setOnClickListener(listener);
        mCurrentSelectView = mCommentCount;
        section = TopicDetailSection.COMMENT;
    }

    public TopicDetailSection getSection() {
        return section;
    }

    public void setCommentText(String text) {
        mCommentCount.setText(text);
    }

    private void reLocationSectionIndicator() {
        // Aligns the indicator's left and right edges with the currently selected view
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)mCommentCountIndicator.getLayoutParams();
        // addRule replaces any earlier value for the same verb, so the alignment to the previously
        // selected tab does not linger; requestLayout applies the new rules.
        layoutParams.addRule(RelativeLayout.ALIGN_LEFT, mCurrentSelectView.getId());
        layoutParams.addRule(RelativeLayout.ALIGN_RIGHT, mCurrentSelectView.getId());
        requestLayout();
    }

    /**
     * The int overloads call TextView.setText(int), which treats the value as a string resource
     * id, not as a number to show; pass a String to display a count.
     */
    public void setCommentText(int text) {
        mCommentCount.setText(text);
    }

    public void setForwardText(String text) {
        mForwardCount.setText(text);
    }

    public void setForwardText(int text) {
        mForwardCount.setText(text);
    }

    public void setLikeText(String text) {
        mLikeCount.setText(text);
    }

    public void setLikeText(int text) {
        mLikeCount.setText(text);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(TopicDetailSection section);
    }

    public void setSection(TopicDetailSection section) {
        // A null section falls back to COMMENT, so the comment tab is highlighted.
        if (section == null) {
            section = TopicDetailSection.COMMENT;
        }

        // The old tab is reset before the new one is picked, so only the newly chosen tab ends
        // with SELECTED_COLOR.
        mCurrentSelectView.setTextColor(DEFAULT_COLOR);
        if (section == TopicDetailSection.FORWARD) {
            mCurrentSelectView = mForwardCount;
            mCurrentSelectView.setTextColor(SELECTED_COLOR);
        } else if (section == TopicDetailSection.COMMENT) {
            mCurrentSelectView = mCommentCount;
            mCurrentSelectView.setTextColor(SELECTED_COLOR);
        } else if (section == TopicDetailSection.LIKE) {
            mCurrentSelectView = mLikeCount;
            mCurrentSelectView.setTextColor(SELECTED_COLOR);
        }
        this.section = section;
    }

    public class MyItemClickListener implements OnClickListener {

        @Override
        public void onClick(final View v) {
            TextView selectView = null;
            int id = v.getId();
            // Each id maps to its TextView and section; any other id leaves selectView null and
            // nothing changes.
            if (id == R.id.forwardCount) {
                selectView = mForwardCount;
                section = TopicDetailSection.FORWARD;
            } else if (id == R.id.commentCount) {
                selectView = mCommentCount;
                section = TopicDetailSection.COMMENT;
            } else if (id == R.id.likeCount) {
                selectView = mLikeCount;
                section = TopicDetailSection.LIKE;
            }
            // Tapping the tab that is already selected does nothing: no recolor, no indicator move
            // and no callback.
            if (selectView != null && mCurrentSelectView != selectView) {
                mCurrentSelectView.setTextColor(DEFAULT_COLOR);
                selectView.setTextColor(SELECTED_COLOR);
                mCurrentSelectView = selectView;
                reLocationSectionIndicator();
                // The listener is optional and receives the newly selected section only after the
                // colors and the indicator are updated.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(section);
                }
            }
        }
    };
}
