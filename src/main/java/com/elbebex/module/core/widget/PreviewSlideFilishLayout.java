/*
 * Lets the user drag the first child vertically to dismiss the host activity.
 * onInterceptTouchEvent runs a small state machine that takes over the gesture once the finger
 * moves past the touch slop in a direction the child can no longer scroll. onTouchEvent then
 * scrolls this layout along with the finger. On release, a Scroller either pushes the content
 * off-screen and finishes the activity or brings it back. Every scroll step passes through
 * scrollTo, which fades the window background and hides or restores the title and bottom bars.
 */
package com.elbebex.module.core.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.Scroller;

import com.elbebex.module.core.R;
import com.elbebex.module.core.base.titlebar.BaseTitleBarActivity;
import com.elbebex.module.core.utils.JSONUtil;

public class PreviewSlideFilishLayout extends FrameLayout{
    
    public View mTitleView;
    public View mBottomView;
    public View mDecorView;
    public View mBottomTopicInfoArea;

    /**
     * Indices into the nine values that Matrix.getValues writes; the listener below reads scale X
     * and translate Y.
     */
    public static final int MATRIX_SCALE_X = 0;//Scale X轴上的缩放比例
    public static final int MATRIX_TRANS_X = 2;//Translate 在x轴上的位移
    public static final int MATRIX_SCALE_Y = 4;//Scale y轴上的缩放比例
    public static final int MATRIX_TRANS_Y = 5;//Translate 在y轴上的位移

    /**
     * Captured when a drag starts. scrollBottom and scrollTop use its top and bottom to push the
     * content fully out of view.
     */
    public RectF mChildInitPosition;//初始化View的位置及大小

    public View mChildView;
    /**
     * True while the exit animation runs. In that state scrollTo fades by the animation's
     * progress, and computeScroll finishes the activity when the Scroller stops.
     */
    public boolean isFinish;

    /**
     * Drag states. NONE leaves touches to the child, PENDING waits for a vertical move past the
     * touch slop, and SLIDE means this layout owns the gesture until release or cancel.
     */
    public static final int SLIDE_STATUS_NONE = 0;
    public static final int SLIDE_STATUS_PENDING = 1;
    public static final int SLIDE_STATUS_SLIDE = 2;

    /**
     * The lowest background alpha ratio while dragging, and the ratio the exit fade starts from.
     * It is static, so a change applies to every instance.
     */
    public static float mFinishAnimationStartAlpha = 0.4f;

    public int mTouchSlop;

    public int mSlideStatus;
    /**
     * Zero means the drag origin has not been captured yet; otherwise it holds the down position
     * that the slop is measured from.
     */
    public float mSlideDownY;//判断上拉滑动条件
    public float mStartY;
    public float mTempX;
    /**
     * The last raw Y seen; each move scrolls by the difference from it.
     */
    public float mTempY;

    public Scroller mScroller;

    /**
     * The scroll distance that decides between dismissing and returning, and that scales the fade.
     * makeMaxMoveDistance computes it lazily.
     */
    public int mMaxMoveDistance;//最大滑动距离

    public boolean mSlideEnable = true;

    public WtZoomImageView.OuterMatrixChangedListener mOuterMatrixChangedListener = new WtZoomImageView.OuterMatrixChangedListener() {

        @Override
        public void onOuterMatrixChanged(WtZoomImageView imageView) {
            Matrix matrix = imageView.getOuterMatrix(null);
            float[] matrixValues = new float[9];
            matrix.getValues(matrixValues);
            // Once the image is zoomed (scale X not 1) or shifted vertically, the topic info area
            // is hidden. Nothing here shows it again.
            if (matrixValues[MATRIX_SCALE_X] != 1.0f
                    || matrixValues[MATRIX_TRANS_Y] != 0) {
                hideBottomTopicInfoArea();
            }
        }
    };

    public PreviewSlideFilishLayout(Context context) {
        super(context);
        init(context);
    }

    public PreviewSlideFilishLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PreviewSlideFilishLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // AccelerateInterpolator makes the 150 ms return and exit scrolls speed up toward their
        // end.
        mScroller = new Scroller(context, new AccelerateInterpolator());
    }

    private boolean interceptTouchEvent(MotionEvent ev) {
        // Once sliding has started, every further event is intercepted, so the child receives no
        // more moves.
        if (mSlideStatus == SLIDE_STATUS_SLIDE) {//手指已滑动
            return true;
        }

        // The first child is resolved once and kept, so the matrix listener is registered only
        // once and other children are never watched.
        if (mChildView == null && getChildCount() > 0) {
            mChildView = getChildAt(0);
            if(mChildView instanceof WtZoomImageView) {
                ((WtZoomImageView) mChildView).addOuterMatrixChangedListener(mOuterMatrixChangedListener);
            }
        }
        if (mChildView == null) {
            return false;
        }

        makeMaxMoveDistance();//计算最大可滑动距离

        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mStartY = ev.getRawY();
                mSlideDownY = 0f;
                // An image that can still pan sideways leaves the state at NONE, so no slide
                // starts during that gesture.
                if (!canScrollHorizontally(mChildView)) {//子控件不能左右滑动时，拦截TouchEvent事件
                    mSlideStatus = SLIDE_STATUS_PENDING;
                } else {
                    mSlideStatus = SLIDE_STATUS_NONE;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mSlideStatus == SLIDE_STATUS_PENDING) {
                    float currentY = ev.getRawY();
                    if (currentY > mStartY) {//手指向下滑动
                        if (!mChildView.canScrollVertically(-1)) {//子控件不能向下滑动，处理滑动事件
                            // The first qualifying move records the origin, the last X and Y, and
                            // the child's current bounds, which the exit scroll uses later.
                            if (mSlideDownY == 0f) {
                                mSlideDownY = mStartY;
                                mTempX = ev.getRawX();//临时记录X坐标
                                mTempY = currentY;//临时记录Y坐标，处理滑动事件时滚动的距离
                                mChildInitPosition = getChildViewPosition();
                            }
                            // Example: with a 24 px slop and a down at 500, a move to 530 (30 px)
                            // switches to SLIDE, while a move to 520 (20 px) does not.
                            if (currentY - mSlideDownY > mTouchSlop) {//手指已滑动
                                mSlideStatus = SLIDE_STATUS_SLIDE;
                            }
                        }
                    } else if (currentY < mStartY) {//手指向上滑动
                        // The upward case mirrors the downward one, checking that the child is
                        // already scrolled to its bottom.
                        if (!mChildView.canScrollVertically(1)) {//子控件不能向上滑动，处理滑动事件
                            if (mSlideDownY == 0f) {
                                mSlideDownY = mStartY;
                                mTempX = ev.getRawX();//临时记录X坐标
                                mTempY = currentY;//临时记录Y坐标，处理滑动事件时滚动的距离
                                mChildInitPosition = getChildViewPosition();
                            }
                            if (mSlideDownY - currentY > mTouchSlop) {//手指已滑动
                                mSlideStatus = SLIDE_STATUS_SLIDE;
                            }
                        }
                    }
                }
                if (mSlideStatus == SLIDE_STATUS_SLIDE) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger cancels a pending drag so that pinch zoom goes to the child. The
                // state stays NONE until the next down.
                if (mSlideStatus == SLIDE_STATUS_PENDING) {
                    mSlideStatus = SLIDE_STATUS_NONE;
                }
                break;
        }
        return false;
    }

    /**
     * Runs only while the value is zero, and taller screens get a smaller share of their height.
     * Example: 1080 × 1920 has a ratio of about 1.78, which is below 1.8, so the distance is 1920
     * × 0.168 = 322 px. Without a screen size it falls back to a seventh of the layout height;
     * that is zero before layout, so it is tried again on the next event.
     */
    private void makeMaxMoveDistance() {
        if (mMaxMoveDistance == 0) {
            Point screenSize = JSONUtil.getScreenSize(getContext());
            if (screenSize != null) {
                float screenRatio = (float) screenSize.y / (float) screenSize.x;
                if (screenRatio < 1.8f) {
                    mMaxMoveDistance = (int) (screenSize.y * 0.168f);
                } else if (screenRatio < 2.1111112f) {
                    mMaxMoveDistance = (int) (screenSize.y * 0.15f);
                } else {
                    mMaxMoveDistance = (int) (screenSize.y * 0.142f);
                }
            } else {
                mMaxMoveDistance = getHeight() / 7;
            }
        }
    }

    public boolean isSlideEnable() {
        return mSlideEnable;
    }

    public void setSlideEnable(boolean slideEnable) {
        mSlideEnable = slideEnable;
    }

    /**
     * 判断View是否可以向左/向右滑动。
     */
    private boolean canScrollHorizontally(View view) {
        boolean canScrollLeft = false;
        boolean canScrollRight = false;
        if(view instanceof WtZoomImageView) {
            WtZoomImageView zoomImageView = (WtZoomImageView) view;
            RectF imageBound = zoomImageView.getImageBound(null);
            // An image with no bounds counts as not scrollable, which leaves the slide free to
            // start.
            if(imageBound == null || imageBound.isEmpty()) {
                return false;
            }

            // The 0.01 px margin ignores float rounding when the image exactly fills the width.
            if(imageBound.right > view.getWidth() + 0.01f) {
                canScrollRight = true;
            }

            if(imageBound.left < -0.01f) {
                canScrollLeft = true;
            }
        } else {
            canScrollLeft = view.canScrollHorizontally(-1);
            canScrollRight = view.canScrollHorizontally(1);
        }
        return canScrollLeft || canScrollRight;
    }

    /**
     * For a zoom image this is the displayed image rectangle. Otherwise it is the child's own box
     * from the origin, or an empty rect when there is no child.
     */
    private RectF getChildViewPosition() {
        RectF rect;
        if(mChildView instanceof WtZoomImageView) {
            WtZoomImageView zoomImageView = (WtZoomImageView) mChildView;
            rect = zoomImageView.getImageBound(null);
        } else {
            rect = new RectF();
            if(mChildView != null) {
                rect.top = 0;
                rect.left = 0;
                rect.right = mChildView.getWidth();
                rect.bottom = mChildView.getHeight();
            }
        }
        return rect;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With sliding disabled, interception falls back to the FrameLayout default.
        if (mSlideEnable && interceptTouchEvent(ev)) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a drag started by interception is handled here; other touches reaching this layout
        // are declined.
        if (mSlideStatus != SLIDE_STATUS_SLIDE) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                float currentY = event.getRawY();
                float currentX = event.getRawX();
                // Moving the finger down by 30 px gives -30, so scrollY goes negative and the
                // content follows the finger downward.
                int currentScroll = (int) (mTempY - currentY);
                mTempY = currentY;
                mTempX = currentX;
                scrollBy(0, currentScroll);
                break;
            case MotionEvent.ACTION_UP:
                int scrollY = getScrollY();
                mSlideStatus = SLIDE_STATUS_NONE;
                // Example: with a 322 px threshold, a release at scrollY -350 dismisses downward,
                // while a release at -200 springs back.
                if (scrollY <= -mMaxMoveDistance) {//向下滑动到设定位置
                    isFinish = true;
                    scrollBottom();
                } else if (scrollY >= mMaxMoveDistance) {//向上滑动到设定位置
                    isFinish = true;
                    scrollTop();
                } else {//恢复原位
                    isFinish = false;
                    scrollOrigin();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture returns to the start and never finishes the activity.
                mSlideStatus = SLIDE_STATUS_NONE;
                isFinish = false;
                scrollOrigin();
                break;
        }
        return true;
    }

    /**
     * 滚动到底部。
     */
    private void scrollBottom() {
        // Ends at scrollY = -(height - top), with X returning to 0, which puts the image's top
        // edge at the layout's bottom. Example: height 1920, top 600 and scrollY -350 give dy 970,
        // ending at -1320.
        int dy = (int) (getHeight() - mChildInitPosition.top + getScrollY());
        mScroller.startScroll(getScrollX(), getScrollY(), -getScrollX(), -dy, 150);
        invalidate();
    }

    /**
     * 回到原位。
     */
    private void scrollOrigin() {
        int dy = getScrollY();
        mScroller.startScroll(getScrollX(), getScrollY(), -getScrollX(), -dy, 150);
        invalidate();
    }

    /**
     * 滚动到顶部。
     */
    private void scrollTop() {
        // Ends at scrollY = bottom, which moves the image's bottom edge to the layout's top.
        // Example: bottom 1300 from scrollY 350 gives dy -950, ending at 1300.
        int dy = (int) (getScrollY() - mChildInitPosition.bottom);
        mScroller.startScroll(getScrollX(), getScrollY(), -getScrollX(), -dy, 150);
        invalidate();
    }

    @Override
    public void scrollTo(int x, int y) {
        // scrollBy and the Scroller both end up here, so the fade and the bar visibility follow
        // every scroll step.
        super.scrollTo(x, y);
        if (isFinish) {
            // During the exit, progress is measured from the Scroller's start against its total
            // distance, starting from the 0.4 ratio.
            uiChangeByScroll(mScroller.getCurrY() - mScroller.getStartY(), mScroller.getFinalY() - mScroller.getStartY(),
                    mFinishAnimationStartAlpha);
        } else {
            uiChangeByScroll(getScrollY(), mMaxMoveDistance, 1.0f);
        }
    }

    private void uiChangeByScroll(int currentScroll, int maxScroll, float startAlpha) {
        currentScroll = Math.abs(currentScroll);
        maxScroll = Math.abs(maxScroll);
        // The ratio is the remaining share of maxScroll, clamped at 0, times startAlpha. Example:
        // max 322 and current 161 give 0.5, which is alpha 127. While dragging it never drops
        // below 0.4; while exiting it falls from 0.4 to 0.
        float ratio = (float) (maxScroll - (currentScroll >= maxScroll ? maxScroll : currentScroll)) / maxScroll;
        ratio *= startAlpha;
        if (startAlpha == 1.0f && ratio < mFinishAnimationStartAlpha) {
            ratio = mFinishAnimationStartAlpha;
        }
        int alpha = (int) (ratio * 255);
        Drawable decorBackground = null;

        View decorView = getDecorView();
        if(decorView != null) {
            decorBackground = decorView.getBackground();
            // A missing window background is replaced by an opaque black ColorDrawable so that
            // there is something to fade.
            if(decorBackground == null) {
                decorBackground = new ColorDrawable(Color.BLACK);
                decorView.setBackground(decorBackground);
            }
        }
        // While the finger drags, alpha can only fall, so moving back toward the start does not
        // brighten the background, and the bars stay hidden.
        if (mSlideStatus == SLIDE_STATUS_SLIDE) {
            hideTitleAndBottom();
            if(decorBackground != null && alpha < decorBackground.getAlpha()) {
                decorBackground.setAlpha(alpha);
            }
        } else {
            // During animations the alpha is set directly, and the bars return only when the ratio
            // is exactly 1, that is, back at scroll 0.
            resetTitleAndBottom(ratio);
            if(decorBackground != null) {
                decorBackground.setAlpha(alpha);
            }
        }
    }

    /**
     * Cached after the first lookup; it stays null when the context is not an Activity.
     */
    private View getDecorView() {
        if(mDecorView == null) {
            Context context = getContext();
            if(context instanceof Activity) {
                mDecorView = ((Activity) context).getWindow().getDecorView();
            }
        }
        return mDecorView;
    }

    private void hideTitleAndBottom() {
        ensureTitleAndBottomView();

        if(mTitleView != null) {
            mTitleView.setAlpha(0);
        }

        if(mBottomView != null) {
            mBottomView.setVisibility(View.GONE);
        }
    }

    /**
     * The view is looked up by id once and cached, and hiding is skipped when it is already gone.
     */
    private void hideBottomTopicInfoArea() {
        if(mBottomTopicInfoArea == null) {
            Context context = getContext();
            if(mBottomTopicInfoArea == null && context instanceof  Activity) {
                mBottomTopicInfoArea = ((Activity) context).findViewById(R.id.bottomTopicInfoArea);
            }
        }
        if(null != mBottomTopicInfoArea && mBottomTopicInfoArea.getVisibility() != View.GONE) {
            mBottomTopicInfoArea.setVisibility(View.GONE);
        }
    }

    private void resetTitleAndBottom(float ratio) {
        ensureTitleAndBottomView();
        boolean isShow = ratio == 1.0f;
        if(mTitleView != null) {
            mTitleView.setAlpha(isShow ? 1.0f : 0.0f);
        }

        if(mBottomView != null) {
            mBottomView.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Lookups run only while mTitleView is null. A BaseTitleBarActivity's mTitleBar is preferred
     * over the titleBar id.
     */
    private void ensureTitleAndBottomView() {
        if (mTitleView == null) {
            Context context = getContext();
            if(context instanceof BaseTitleBarActivity) {
                mTitleView = ((BaseTitleBarActivity) context).mTitleBar;
            }
            if(mTitleView == null && context instanceof Activity) {
                mTitleView = ((Activity) context).findViewById(R.id.titleBar);
            }
            if(mBottomView  == null && context instanceof Activity) {
                mBottomView = ((Activity) context).findViewById(R.id.bottomBar);
            }
        }
    }

    @Override
    public void computeScroll() {
        // computeScrollOffset advances the animation, and invalidate schedules the next frame, so
        // this keeps running until the Scroller finishes.
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            invalidate();
            if (mScroller.isFinished() && isFinish) {
                // isFinish is cleared first so that the scrollOrigin fallback fades with the drag
                // formula. An Activity is finished with no transition animation, since the content
                // has already slid away.
                isFinish = false;

                Context context = getContext();
                if(context instanceof Activity) {
                    Activity activity = (Activity) context;
                    activity.finish();
                    activity.overridePendingTransition(0, 0);
                } else {
                    scrollOrigin();
                }
            }
        }
    }
}
