/*
 * Two-tab header for a ViewPager, with a follow tab at page 0 and a hot tab at page 1. It restyles
 * the tab titles and slides an underline between them when the selected page changes. The
 * constructor flag picks which tab starts selected and which of two underline views in the layout
 * is shown, and that choice also fixes the direction of every later slide. Tapping a title moves
 * the pager, and the pager's onPageSelected callback then does the restyling, so setViewPager must
 * be called before any title is tapped. A MsgHandler, registered with BaseApplication while the
 * view is attached, shows or hides a dot on the follow tab.
 */
package com.elbebex.module.topic.ui.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.core.msg.MsgHandler;
import com.elbebex.module.topic.R;
import com.elbebex.module.topic.ui.anim.ArgbEvaluator;

public class HomePagerViewPagerIndicator extends RelativeLayout {

    /**
     * Title colors and sizes for the selected and the unselected tab; the sizes go to
     * TextView.setTextSize, which reads them in sp.
     */
    public final static int TITLE_SELECTED_COLOR = 0xff373737;
    public final static int TITLE_UNSELECTED_COLOR = 0xffa4a4a4;

    public final static int TEXTSIZE_SELECTED = 18;
    public final static int TEXTSIZE_UNSELECTED = 17;

    /**
     * Page indices, matched against ViewPager positions in onPageSelected and in the title click
     * listener.
     */
    public final static int POSITION_FOLLOW = 0;
    public final static int POSITION_HOT = 1;

    public IndicatorUnderLineView mIndicatorUnderLine;

    public TextView mFollowIndicatorTextView, mHotIndicatorTextView;
    public View mFollowIndicatorDot;
    public ViewPager mViewPager;
    /**
     * Tracks the page whose title is styled as selected; init overwrites this default with the
     * constructor flag.
     */
    public int mCurrentPosition = POSITION_HOT;
    /**
     * Records which underline view init made visible; it is fixed after init and chooses the
     * translation ranges for both slides.
     */
    public int mInitPostion = POSITION_HOT;
    /**
     * Built lazily by indicatorToLeft and indicatorToRight and replayed on later slides.
     */
    public AnimatorSet mIndicatorUnderLineToLeftAnimation;
    public AnimatorSet mIndicatorUnderLineToRightAnimation;

    // Message ids: show / hide the follow indicator dot
    public final static int[] MSG_ARRAY = {
            12601,
            12602,
    };

    /**
     * Registered in onAttachedToWindow and removed in onDetachedFromWindow; handleMessage acts on
     * the two ids only and ignores any other what.
     */
    public final MsgHandler mMsgHandler = new MsgHandler(MSG_ARRAY) {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 12601:
                    if (mFollowIndicatorDot != null) {
                        mFollowIndicatorDot.setVisibility(VISIBLE);
                    }
                    break;
                case 12602:
                    if (mFollowIndicatorDot != null) {
                        mFollowIndicatorDot.setVisibility(GONE);
                    }
                    break;
            }
        }
    };

    public HomePagerViewPagerIndicator(Context context, int initFlag) {
        super(context);
        init(context, initFlag);
    }

    public HomePagerViewPagerIndicator(Context context, AttributeSet attrs, int initFlag) {
        super(context, attrs);
        init(context, initFlag);
    }

    public HomePagerViewPagerIndicator(Context context, AttributeSet attrs, int defStyleAttr, int initFlag) {
        super(context, attrs, defStyleAttr);
        init(context, initFlag);
    }

    /**
     * Slides the underline by its own width toward the follow tab while animating its color, over
     * 200 ms. If the underline started under follow, it returns from +width to 0; if it started
     * under hot, it moves from 0 to -width. For a 120 px wide underline under hot, that is 0 to
     * -120. The set is built on first use from the width at that moment and then replayed.
     */
    private void indicatorToLeft() {
        if (mIndicatorUnderLineToLeftAnimation == null) {
            ObjectAnimator translationLeftAnimi;
            if (mInitPostion == POSITION_FOLLOW) {
                translationLeftAnimi = new ObjectAnimator();
                translationLeftAnimi = ObjectAnimator.ofFloat(mIndicatorUnderLine, "translationX", mIndicatorUnderLine.getWidth(), 0);
            } else {
                translationLeftAnimi = new ObjectAnimator();
                translationLeftAnimi = ObjectAnimator.ofFloat(mIndicatorUnderLine, "translationX", 0, -mIndicatorUnderLine.getWidth());
            }
            ObjectAnimator colorToLeftAnimi = new ObjectAnimator();
            // ObjectAnimator drives this property through setUnderLineColor on
            // IndicatorUnderLineView, and the custom evaluator replaces the plain integer
            // interpolation of ofInt.
            colorToLeftAnimi = ObjectAnimator.ofInt(mIndicatorUnderLine, "underLineColor", 0xfff83f0d,
                    0xffff8101);
            colorToLeftAnimi.setEvaluator(ArgbEvaluator.sInstance);
            mIndicatorUnderLineToLeftAnimation = new AnimatorSet();
            mIndicatorUnderLineToLeftAnimation.playTogether(translationLeftAnimi, colorToLeftAnimi);
            mIndicatorUnderLineToLeftAnimation.setDuration(200);
        }
        mIndicatorUnderLineToLeftAnimation.start();

    }

    /**
     * Mirror of indicatorToLeft: from a follow start it goes 0 to +width, from a hot start it goes
     * -width back to 0, and it plays the two colors in reverse order.
     */
    private void indicatorToRight() {
        if (mIndicatorUnderLineToRightAnimation == null) {
            ObjectAnimator translationRightAnimi;
            if (mInitPostion == POSITION_FOLLOW) {
                translationRightAnimi = new ObjectAnimator();
                translationRightAnimi = ObjectAnimator.ofFloat(mIndicatorUnderLine, "translationX", 0, mIndicatorUnderLine.getWidth());
            } else {
                translationRightAnimi = new ObjectAnimator();
                translationRightAnimi = ObjectAnimator.ofFloat(mIndicatorUnderLine, "translationX", -mIndicatorUnderLine.getWidth(), 0);
            }
            ObjectAnimator colorToRightAnimi = ObjectAnimator.ofInt(mIndicatorUnderLine, "underLineColor", 0xffff8101,
                    0xfff83f0d);
            colorToRightAnimi.setEvaluator(ArgbEvaluator.sInstance);
            mIndicatorUnderLineToRightAnimation = new AnimatorSet();
            mIndicatorUnderLineToRightAnimation.playTogether(translationRightAnimi, colorToRightAnimi);
            mIndicatorUnderLineToRightAnimation.setDuration(200);
        }
        mIndicatorUnderLineToRightAnimation.start();
    }

    private void init(Context context, int initFlag) {
        // The layout must contain both title TextViews, the follow dot and both underline views,
        // because each is looked up here and used directly.
        LayoutInflater.from(context).inflate(R.layout.wttopic_homepage_indicator, this);
        mFollowIndicatorTextView = (TextView) findViewById(R.id.followIndicatorText);
        mFollowIndicatorDot = findViewById(R.id.followIndicatorDot);
        mHotIndicatorTextView = (TextView) findViewById(R.id.hotIndicatorText);
        mFollowIndicatorTextView.setOnClickListener(mViewPagerIndicatorOnClickListener);
        mHotIndicatorTextView.setOnClickListener(mViewPagerIndicatorOnClickListener);
        // Any flag other than POSITION_FOLLOW is treated as the hot tab.
        mCurrentPosition = initFlag;
        if (mCurrentPosition == POSITION_FOLLOW) {
            mFollowIndicatorTextView.getPaint().setFakeBoldText(true);
            mFollowIndicatorTextView.setTextColor(TITLE_SELECTED_COLOR);
            mFollowIndicatorTextView.setTextSize(TEXTSIZE_SELECTED);
            mHotIndicatorTextView.getPaint().setFakeBoldText(false);
            mHotIndicatorTextView.setTextColor(TITLE_UNSELECTED_COLOR);
            mHotIndicatorTextView.setTextSize(TEXTSIZE_UNSELECTED);
            mIndicatorUnderLine = (IndicatorUnderLineView) findViewById(R.id.indicatorUnderLine_follow);
            mInitPostion = POSITION_FOLLOW;
        } else {
            mFollowIndicatorTextView.getPaint().setFakeBoldText(false);
            mFollowIndicatorTextView.setTextColor(TITLE_UNSELECTED_COLOR);
            mFollowIndicatorTextView.setTextSize(TEXTSIZE_UNSELECTED);
            mHotIndicatorTextView.getPaint().setFakeBoldText(true);
            mHotIndicatorTextView.setTextColor(TITLE_SELECTED_COLOR);
            mHotIndicatorTextView.setTextSize(TEXTSIZE_SELECTED);
            mIndicatorUnderLine = (IndicatorUnderLineView) findViewById(R.id.indicatorUnderLine_hot);
            mInitPostion = POSITION_HOT;

        }
        // Only the chosen underline is made visible here; the other keeps whatever visibility the
        // layout gives it.
        mIndicatorUnderLine.setVisibility(VISIBLE);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        BaseApplication.addListener(mMsgHandler);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        BaseApplication.removeListener(mMsgHandler);
    }

    /**
     * A null pager is ignored, and each call adds another page change listener to the given pager.
     */
    public void setViewPager(ViewPager viewPager) {
        if (viewPager == null) {
            return;
        }
        mViewPager = viewPager;
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Returning early keeps a repeated selection from replaying the slide animation.
                if (mCurrentPosition == position) {
                    return;
                }
                mCurrentPosition = position;
                // Page 1 slides right to the hot tab; every other position, including 0, is
                // treated as the follow tab and slides left.
                if (mCurrentPosition == POSITION_HOT) {
                    mFollowIndicatorTextView.getPaint().setFakeBoldText(false);
                    mFollowIndicatorTextView.setTextColor(TITLE_UNSELECTED_COLOR);
                    mFollowIndicatorTextView.setTextSize(TEXTSIZE_UNSELECTED);
                    mHotIndicatorTextView.getPaint().setFakeBoldText(true);
                    mHotIndicatorTextView.setTextColor(TITLE_SELECTED_COLOR);
                    mHotIndicatorTextView.setTextSize(TEXTSIZE_SELECTED);
                    indicatorToRight();
                } else {
                    mFollowIndicatorTextView.getPaint().setFakeBoldText(true);
                    mFollowIndicatorTextView.setTextColor(TITLE_SELECTED_COLOR);
                    mFollowIndicatorTextView.setTextSize(TEXTSIZE_SELECTED);
                    mHotIndicatorTextView.getPaint().setFakeBoldText(false);
                    mHotIndicatorTextView.setTextColor(TITLE_UNSELECTED_COLOR);
                    mHotIndicatorTextView.setTextSize(TEXTSIZE_UNSELECTED);
                    indicatorToLeft();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    public OnClickListener mViewPagerIndicatorOnClickListener = new OnClickListener() {
        @Override
        public void onClick(final View v) {
            // A tap calls setCurrentItem only when the page differs. The restyling and the slide
            // happen in onPageSelected, which ViewPager calls when the item changes.
            if (mFollowIndicatorTextView == v) {
                if (mViewPager.getCurrentItem() != 0) {
                    mViewPager.setCurrentItem(0);
                }
            } else if (mHotIndicatorTextView == v) {
                if (mViewPager.getCurrentItem() != 1) {
                    mViewPager.setCurrentItem(1);
                }
            }
        }
    };
}
