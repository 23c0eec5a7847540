/*
 * Vertical container that stacks its children top to bottom and scrolls its own content between
 * offset 0 and the top of the main list view, so the header above the list can be dragged or flung
 * out of sight. Touch interception decides when a vertical drag belongs to this view, and
 * onTouchEvent then moves the offset with clamping. On release, a gesture detector turns the drag
 * into a FlingAnimator, and drags and flings finish in ensureAsTitle, which snaps near the limit
 * and switches the title bar's look. The title's left button animates back to offset 0, a timed
 * tip shows refresh counts, and login state picks the search bar and the hot topic row.
 */
package com.elbebex.module.topic.ui.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Scroller;
import android.widget.TextView;

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.entity.TopicWellModel;
import com.elbebex.module.core.common.LoadType;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.widget.LoadListView;
import com.elbebex.module.core.widget.WtListEmptyView;
import com.elbebex.module.core.widget.refresh.SwipeRefreshLayout;
import com.elbebex.module.topic.R;

import java.util.List;

public class DiscoverScrollView extends ViewGroup implements View.OnClickListener {

  /**
   * Drag states: NONE leaves the gesture to the children, PENDING means a down landed while header
   * content is visible and the move is still being measured, and SLIDE means this view owns the
   * gesture and scrolls itself.
   */
  public static final int SLIDE_STATUS_NONE = 0;
  public static final int SLIDE_STATUS_PENDING = 1;
  public static final int SLIDE_STATUS_SLIDE = 2;

  /**
   * 自动退回距离在这个范围内，上滑到一定程度就顶置
   */
  public static final int AUTO_TO_MAIN_VIEW_MAX_DISTANCE = 50;
  /**
   * 惯性减速系数
   */
  public static final float FLING_DAMPING_FACTOR = 0.95F;

  /**
   * Format string for the refresh tip, loaded once from the first instance's context and then
   * shared by all instances; it takes the refreshed item count.
   */
  public static String mTopicUpdateCountTip;

  public View mScrollMainView;
  public DiscoverTitleView mDiscoverTitleView;
  public SwipeRefreshLayout mSwipeRefreshLayout;
  public Scroller mScroller;
  public OnScollPositionListener mOnScollPositionListener;

  public TextView mRefreshLoadTip;
  public Animation mRefreshTipEnterAnimation;
  public Animation mRefreshTipExitAnimation;
  public Runnable mRefreshTipAnimationTask;
  public View searchButton;
  public View searchButtonDark;
  public TextView moreHotTopicBtn;
  public FourSuperTopicLayout superTopicLayout;

  public WtListEmptyView mWtListEmptyView;

  public LoadListView mListView;

  /**
   * Last raw touch position; onTouchEvent scrolls by the Y difference from it on each move and
   * then overwrites it.
   */
  public float mTempY;
  public float mTempX;
  public float mStartY;
  public int mSlideStatus;
  public boolean mSlideEnable = true;
  /**
   * Raw Y of the down position, recorded when the drag is first seen heading in a scrollable
   * direction; 0 marks it as not yet recorded for this gesture.
   */
  public float mSlideDownY;
  public int mTouchSlop;
  /**
   * Fed only while sliding, from onTouchEvent; its fling callback hands the release velocity to
   * fling.
   */
  public GestureDetector mGestureDetector = new GestureDetector(getContext(),
      new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDoubleTap(MotionEvent e) {
          return super.onDoubleTap(e);
        }

        @Override
        public void onLongPress(MotionEvent e) {

        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
          DiscoverScrollView.this.fling(velocityX, velocityY);
          return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
          return super.onSingleTapConfirmed(e);
        }
      });

  public DiscoverScrollView(Context context) {
    super(context);
    init(context);
  }

  public DiscoverScrollView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public DiscoverScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  private void init(Context context) {
    initView(context);
    // The touch slop is the distance a finger must travel before interceptTouchEvent takes over
    // the gesture.
    mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    mScroller = new Scroller(context, new AccelerateInterpolator());
    if (mTopicUpdateCountTip == null) {
      mTopicUpdateCountTip = getContext().getString(R.string.topic_update_count_tip);
    }
  }

  private void initView(Context context) {
    LayoutInflater.from(context).inflate(R.layout.wttopic_discover_srcoll_view,
        this, true);

    mScrollMainView = findViewById(R.id.scrollMainView);
    mDiscoverTitleView = findViewById(R.id.discoverTitleView);
    mDiscoverTitleView.setLeftButtonClickListener(this);
    searchButton = findViewById(R.id.wtcore_search_bar_layout);
    searchButtonDark = findViewById(R.id.wtcore_search_bar_dark_layout);
    moreHotTopicBtn = (TextView)findViewById(R.id.moreHotTopicWell);
    superTopicLayout = (FourSuperTopicLayout)findViewById(R.id.fourSuperTopicLayout);
    searchButtonDark.setOnClickListener(this);
    searchButton.setOnClickListener(this);
    moreHotTopicBtn.setOnClickListener(this);
    // Logged-in users get the dark search bar and others the plain one; refreshSuperTopWell
    // repeats this choice when data arrives.
    if (ContentJobSchedulerHelper.isUserLogin()) {
      searchButtonDark.setVisibility(View.VISIBLE);
      searchButton.setVisibility(View.GONE);
    } else {
      searchButtonDark.setVisibility(View.GONE);
      searchButton.setVisibility(View.VISIBLE);
    }
    moreHotTopicBtn.setVisibility(View.VISIBLE);
    // The four-topic row stays hidden until refreshSuperTopWell gets at least three topics for a
    // logged-in user.
    superTopicLayout.setVisibility(View.GONE);

    mSwipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
    mListView = mSwipeRefreshLayout.findViewById(R.id.listView);
    mWtListEmptyView = (WtListEmptyView) findViewById(R.id.listEmptyView);

    mRefreshLoadTip = (TextView) findViewById(R.id.refreshLoadTip);
  }

  /**
   * True while the offset is still below the main view's top, that is, while some header content
   * is on screen; ACTION_DOWN uses it to decide whether a drag may be claimed.
   */
  private boolean canScrollVertically() {
    return mScrollMainView != null && getScrollY() < mScrollMainView.getTop();
  }

  @Override
  public boolean canScrollVertically(int direction) {
    if (mScrollMainView != null) {
      // Scrolling up is possible above offset 0 and scrolling down until the offset reaches the
      // main view's top, the same range the drag and fling code clamps to.
      return direction < 0 ? getScrollY() > 0 : getScrollY() < mScrollMainView.getTop();
    }
    return super.canScrollVertically(direction);
  }

  @Override
  public void onScrollChanged(int l, int t, int oldl, int oldt) {
    // The title switches to its pinned look only once the header has scrolled fully away, with the
    // offset at or past the main view's top.
    if (t < 0 || !isMainViewAbsoluteFullShowing()) {
      mDiscoverTitleView.setTitleStatus(false);
    } else {
      mDiscoverTitleView.setTitleStatus(true);
    }
  }

  private boolean interceptTouchEvent(MotionEvent ev) {
    // Once sliding, every further event is taken, so the children see no more of this gesture.
    if (mSlideStatus == SLIDE_STATUS_SLIDE) {
      return true;
    }

    if (mScrollMainView == null) {
      return false;
    }

    switch (ev.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        // A new touch stops any running fling, whose cancel callback then runs ensureAsTitle.
        if (mFlingAnimator != null) {
          mFlingAnimator.cancel();
        }
        mStartY = ev.getRawY();
        mSlideDownY = 0.0F;
        if (canScrollVertically()) {
          mSlideStatus = SLIDE_STATUS_PENDING;
        } else {
          mSlideStatus = SLIDE_STATUS_NONE;
        }
        break;
      case MotionEvent.ACTION_MOVE:
        if (mSlideStatus == SLIDE_STATUS_PENDING) {
          float curY = ev.getRawY();
          // Direction is measured from the down position, not from the previous move.
          if (curY > mStartY) {
            // 向下滑
            if (canScrollVertically(-1)) {
              // The first move in a scrollable direction records the reference points: mSlideDownY
              // takes the down position, and mTempY and mTempX take the current one, so
              // onTouchEvent's first delta is measured from here.
              if (mSlideDownY == 0.0F) {
                mSlideDownY = mStartY;
                mTempY = curY;
                mTempX = ev.getRawX();
              }
              // The drag is claimed only after it has travelled more than the touch slop from the
              // down position.
              if (curY - mSlideDownY > mTouchSlop) {
                mSlideStatus = SLIDE_STATUS_SLIDE;
              }
            }
          } else if (curY < mStartY) {
            // 向上滑
            if (canScrollVertically(1)) {
              if (mSlideDownY == 0.0F) {
                mSlideDownY = mStartY;
                mTempY = curY;
                mTempX = ev.getRawX();
              }
              // Example with a slop of 8: a down at 500 and a move to 495 gives 5 and stays
              // pending; a move to 490 gives 10 > 8 and starts sliding.
              if (mSlideDownY - curY > mTouchSlop) {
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
        //多点触碰不拦截
        if (mSlideStatus == SLIDE_STATUS_PENDING) {
          mSlideStatus = SLIDE_STATUS_NONE;
          return false;
        }
        break;
      default:
        break;
    }
    return false;
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    // mSlideEnable turns off this view's drag handling; the framework's default interception runs
    // otherwise.
    if (mSlideEnable && interceptTouchEvent(ev)) {
      return true;
    } else {
      return super.onInterceptTouchEvent(ev);
    }
  }

  @Override
  public void computeScroll() {
    if (mScrollMainView == null) {
      return;
    }
    // Advances the Scroller animations started by ensureScrollToMainView and scrollToTop.
    if (mScroller.computeScrollOffset()) {
      // Positions past the main view's top are applied only while the offset is still below it, so
      // the animation cannot push further once the header is gone; positions at or below it are
      // always applied.
      if (mScroller.getCurrY() > mScrollMainView.getTop()) {
        if (getScrollY() < mScrollMainView.getTop()) {
          scrollTo(0, mScroller.getCurrY());
          invalidate();
        }
      } else {
        scrollTo(0, mScroller.getCurrY());
        invalidate();
      }
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // Only a drag claimed in interceptTouchEvent is handled; anything else is declined.
    if (mSlideStatus != SLIDE_STATUS_SLIDE) {
      return false;
    }
    switch (event.getAction()) {
      case MotionEvent.ACTION_MOVE:
        final float curY = event.getRawY();
        final float curX = event.getRawX();
        // A positive dY means the finger moved up, which raises the offset and moves the header
        // out.
        final float dY = mTempY - curY;
        mTempX = curX;
        mTempY = curY;

        int offsetY = getScrollY();
        // The offset is already at the main view's top, so the drag ends and the gesture is
        // released.
        if (offsetY >= mScrollMainView.getTop()) {
          // 效果基本是上滑到一段距离后完全消失该列表
          exitTouchEvent();
          return false;
        } else {
          float cur = offsetY + dY;
          if (cur < 0) {
            // A move that would go below offset 0 stops at offset 0. For example, offset
            // 10 with dY -30 scrolls to 0.
            scrollBy(0, -offsetY);
          } else {
            // Overshooting the top is clamped to it and the drag ends there; for example, offset
            // 380, top 400 and dY 50 scrolls by 20 and exits.
            if (cur > mScrollMainView.getTop()) {
              scrollBy(0, mScrollMainView.getTop() - offsetY);
              exitTouchEvent();
              return false;
            } else {
              // dY is truncated to whole pixels, and because the mTempY baseline has already
              // moved, the dropped fraction is not carried into the next move.
              scrollBy(0, (int) dY);
            }
          }
        }
        break;

      case MotionEvent.ACTION_CANCEL:
      case MotionEvent.ACTION_UP:
        exitTouchEvent();
        break;

      default:
        break;
    }
    // The detector sees moves and the final up, so it can report a fling after release.
    mGestureDetector.onTouchEvent(event);
    return true;
  }

  private void exitTouchEvent() {
    // Resetting to NONE ends interception; ensureAsTitle then snaps the offset and updates the
    // title.
    mSlideStatus = SLIDE_STATUS_NONE;
    ensureAsTitle();
  }

  private void ensureAsTitle() {
    if (mScrollMainView == null || mDiscoverTitleView == null) {
      return;
    };

    int offsetY = getScrollY();
    // Within 50 px of the main view's top, the offset is animated the rest of the way; for
    // example, with top 400, offset 360 snaps to 400, while offset 340 stays put and keeps the
    // header look.
    if ((offsetY + AUTO_TO_MAIN_VIEW_MAX_DISTANCE) >= mScrollMainView.getTop()) {
      ensureScrollToMainView();
      mDiscoverTitleView.setTitleStatus(true);
    } else {
      mDiscoverTitleView.setTitleStatus(false);
    }
  }

  public void ensureScrollToMainView() {
    int offsetY = getScrollY();
    int scrollPixel = mScrollMainView.getTop() - offsetY;
    // The Scroller starts only when there is distance left, but the top listener is notified
    // either way.
    if (scrollPixel != 0) {
      mScroller.startScroll(0, getScrollY(), 0, scrollPixel, 100);
      invalidate();
    }
    if (mOnScollPositionListener != null) {
      mOnScollPositionListener.onTopPositionListener();
    }
  }

  public void scrollToTop() {
    int offsetY = getScrollY();
    // Animates from the current offset back to 0 over 150 ms, then reports
    // onBottomPositionListener.
    mScroller.startScroll(0, offsetY, 0, -offsetY, 150);
    invalidate();
    if (mOnScollPositionListener != null) {
      mOnScollPositionListener.onBottomPositionListener();
    }
  }

  public void setOnScollPositionListener(
      OnScollPositionListener listener) {
    mOnScollPositionListener = listener;
  }

  public boolean isMainViewAbsoluteFullShowing() {
    int offsetY = getScrollY();
    // Reads mScrollMainView without a null check, so the layout must already be inflated.
    return offsetY >= mScrollMainView.getTop();
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // super.onMeasure sets this view's own size from the specs. Each child is then measured
    // against the full inner size after padding, with no room taken off for earlier siblings, so
    // the stacked height can exceed this view and the overflow is reached by scrolling.
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
    int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();

    int childCount = getChildCount();
    for (int i = 0; i < childCount; ++i) {
      View child = getChildAt(i);
      LayoutParams params = child.getLayoutParams();
      int childWidthSpec;
      // WRAP_CONTENT may use up to the inner width, MATCH_PARENT gets exactly that width, and a
      // fixed size is used exactly as given.
      if (params.width == LayoutParams.WRAP_CONTENT) {
        childWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST);
      } else if (params.width == LayoutParams.MATCH_PARENT) {
        childWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
      } else {
        childWidthSpec = MeasureSpec.makeMeasureSpec(params.width, MeasureSpec.EXACTLY);
      }

      int childHeightSpec;
      if (params.height == LayoutParams.WRAP_CONTENT) {
        childHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST);
      } else if (params.height == LayoutParams.MATCH_PARENT) {
        childHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
      } else {
        childHeightSpec = MeasureSpec.makeMeasureSpec(params.height, MeasureSpec.EXACTLY);
      }
      child.measure(childWidthSpec, childHeightSpec);
    }
  }

  @Override
  public void onLayout(boolean changed, int l, int t, int r, int b) {
    // Captured before the children move: if the offset was pinned to the main view's top, it is
    // re-pinned to the new top after layout, so a relayout does not bring the header back; a main
    // view at top 0 never counts as pinned.
    boolean top = mScrollMainView.getTop() > 0 && getScrollY() == mScrollMainView.getTop();

    int childCount = getChildCount();
    if (childCount == 0) {
      return;
    }

    int top2 = getPaddingTop();
    // Each child is placed directly below the previous one, starting at the top padding.
    for (int i = 0; i < childCount; ++i) {
      View child = getChildAt(i);
      int childWidth = child.getMeasuredWidth();
      int childHeight = child.getMeasuredHeight();
      child.layout(getPaddingLeft(), top2, getPaddingLeft() + childWidth, top2 + childHeight);
      top2 = child.getBottom();
    }

    if (top) {
      scrollTo(0, mScrollMainView.getTop());
    }
  }

  public SwipeRefreshLayout getSwipeRefreshLayout() {
    return mSwipeRefreshLayout;
  }

  public LoadListView getListView() {
    return mListView;
  }

  public WtListEmptyView getListEmptyView() {
    return mWtListEmptyView;
  }

  public class FlingAnimator extends ValueAnimator
      implements ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {

    /**
     * Per-update offsets in pixels, x then y; they start at the fling velocity divided by 60 and
     * shrink on each update.
     */
    public float[] mVector;

    public FlingAnimator(float xVelocity, float yVelocity) {
      super();
      setFloatValues(0F, 1F);
      // The very long duration only keeps update callbacks coming; the animator finishes by
      // cancelling itself in onAnimationUpdate.
      setDuration(1000000);
      addUpdateListener(this);
      addListener(this);
      mVector = new float[] { xVelocity, yVelocity };
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
      // The content moves opposite to the finger velocity: an upward fling (negative y velocity)
      // gives a positive dy and pushes the header out.
      float dy = 0 - mVector[1];
      int scrollY = getScrollY();
      boolean shouldStop = true;

      // Past the main view's top nothing moves and the fling stops; reaching 0 or the top is
      // clamped and also stops it.
      if (scrollY <= mScrollMainView.getTop()) {
        float cur = scrollY + dy;
        if (cur < 0) {
          scrollBy(0, -scrollY);
        } else {
          if (!(cur > mScrollMainView.getTop())) {
            scrollBy(0, (int) dy);
            shouldStop = false;
          } else {
            scrollBy(0, mScrollMainView.getTop() - scrollY);
          }
        }
      }

      // 固定速度衰减
      mVector[0] = mVector[0] * FLING_DAMPING_FACTOR;
      mVector[1] = mVector[1] * FLING_DAMPING_FACTOR;
      // A fling that is still moving stops once the decayed vector is shorter than 1 px; for
      // example, a y velocity of -1200 scrolls 20 px on the first update, then 19, then 18.05,
      // losing 5 percent each time.
      if (!shouldStop) {
        float x = 0 - mVector[0];
        float y = 0 - mVector[1];
        float np = (float)Math.sqrt(x * x + y * y);
        if (!(np < 1)) {
          return;
        }
      }
      animation.cancel();
    }

    @Override
    public void onAnimationCancel(Animator arg0) {
      // Cancel and end both snap near the top and update the title, whichever way the fling
      // stopped.
      ensureAsTitle();
    }

    @Override
    public void onAnimationEnd(Animator arg0) {
      ensureAsTitle();
    }

    @Override
    public void onAnimationRepeat(Animator arg0) {}

    @Override
    public void onAnimationStart(Animator arg0) {}
  }

  public FlingAnimator mFlingAnimator;

  private void fling(float xVelocity, float yVelocity) {
    // A new fling replaces any running one.
    if (mFlingAnimator != null) {
      mFlingAnimator.cancel();
    }
    mFlingAnimator = new FlingAnimator(xVelocity / 60, yVelocity / 60);
    mFlingAnimator.start();
  }

  public void showRefreshTip(LoadType type, int refreshCount) {
    if (type == LoadType.REFRESH) {
      mRefreshLoadTip.setText(String.format(mTopicUpdateCountTip, refreshCount));

      if (mRefreshTipEnterAnimation == null) {
        mRefreshTipEnterAnimation = AnimationUtils.loadAnimation(getContext(),
            R.anim.refresh_top_enter);
      }
      // The enter animation plays only when the tip was hidden, so back-to-back refreshes just
      // update the text.
      if (mRefreshLoadTip.getVisibility() != View.VISIBLE) {
        mRefreshLoadTip.clearAnimation();
        mRefreshLoadTip.startAnimation(mRefreshTipEnterAnimation);
        mRefreshLoadTip.setVisibility(View.VISIBLE);
      }
      if (mRefreshTipAnimationTask == null) {
        mRefreshTipAnimationTask = new RefreshTipAnimationTask();
      } else {
        // Removing the pending hide task before reposting it means the tip hides 1200 ms after the
        // latest refresh, not the first one.
        mRefreshLoadTip.removeCallbacks(mRefreshTipAnimationTask);
      }
      mRefreshLoadTip.postDelayed(mRefreshTipAnimationTask, 1200);
    }
  }

  public class RefreshTipAnimationTask implements Runnable {

    @Override
    public void run() {
      if (mRefreshTipExitAnimation == null) {
        mRefreshTipExitAnimation = AnimationUtils.loadAnimation(getContext(),
            R.anim.refresh_top_exit);
      }
      mRefreshLoadTip.clearAnimation();
      mRefreshLoadTip.startAnimation(mRefreshTipExitAnimation);
      // Hiding here also makes the next showRefreshTip play the enter animation again.
      mRefreshLoadTip.setVisibility(View.GONE);
    }
  }

  @Override
  public void onClick(View v) {
    int id = v.getId();
    // The left button id comes from the title view, which forwards its click here.
    if (id == R.id.leftButton) {
      scrollToTop();
    } else if (id == R.id.wtcore_search_bar_layout
        || id == R.id.wtcore_search_bar_dark_layout) {
      IntentUtil.gotoCommonSearchActivity(getContext());
    } else if (id == R.id.moreHotTopicWell) {
      IntentUtil.gotoHotWellList(getContext());
    }
  }

  public void refreshSuperTopWell(List<TopicWellModel> topwells, String hotWord) {

    if (ContentJobSchedulerHelper.isUserLogin()) {
      searchButtonDark.setVisibility(View.VISIBLE);
      searchButton.setVisibility(View.GONE);
    } else {
      searchButtonDark.setVisibility(View.GONE);
      searchButton.setVisibility(View.VISIBLE);
    }
    String hotKeyWord = BaseApplication.getAppContext().getString(R.string.wtcore_search);
    // A null or empty hot word keeps the generic search hint; otherwise the hint is a prefix
    // followed by the word.
    if (!TextUtils.isEmpty(hotWord)) {
      hotKeyWord = BaseApplication.getAppContext().getString(R.string.topic_everyone_search)
          + hotWord;
    }

    // The dark bar's text is looked up across the whole tree and the plain bar's text only inside
    // searchButton; both get the same hint, and either may be absent.
    TextView textView = (TextView)findViewById(R.id.searchButtonDark);
    if (textView != null) {
      textView.setText(hotKeyWord);
    }
    TextView searchButtonText = (TextView) searchButton.findViewById(R.id.searchButton);
    if (searchButtonText != null) {
      searchButtonText.setText(hotKeyWord);
    }
    // topwells is dereferenced only for logged-in users, where it must not be null; fewer than
    // three topics falls back to the more button.
    if (ContentJobSchedulerHelper.isUserLogin() && topwells.size() >= 3) {
      superTopicLayout.setVisibility(View.VISIBLE);
      superTopicLayout.setTopicWellList(topwells);
      moreHotTopicBtn.setVisibility(View.GONE);
    } else {
      moreHotTopicBtn.setVisibility(View.VISIBLE);
      superTopicLayout.setVisibility(View.GONE);
    }
  }

  /**
   * Called from ensureScrollToMainView for the top position and from scrollToTop for the bottom
   * position.
   */
  public interface OnScollPositionListener {
    void onTopPositionListener();
    void onBottomPositionListener();
  }
}
