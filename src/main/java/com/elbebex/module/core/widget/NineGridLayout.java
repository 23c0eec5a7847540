/*
 * Lays out up to nine image views in a grid of equal cells. setAdapter picks rows and columns from
 * the item count and builds one child per item, wrapping GIF and long images in a container with a
 * corner indicator. onMeasure then picks the cell size: a single item is sized from its original
 * dimensions, and several items use a fixed square. onLayout places the children row by row and
 * attaches click listeners that report each child's index. Adapter, rows, columns and cell size
 * are shared fields, so nothing is sized or placed until setAdapter has run.
 */
package com.elbebex.module.core.widget;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.elbebex.module.core.base.entity.ImageModel;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.topic.R;
import com.elbebex.module.topic.ui.adapter.MyNineGridAdapter;

@SuppressWarnings({"rawTypes", "unchecked"})
public class NineGridLayout extends ViewGroup {

    //单个imageview宽高
    public int singleWidth = 0;
    // Together with singleWidth, this is the cell size in pixels. onMeasure writes it and
    // layoutChildrenView reads it, and every child gets the same cell.
    public int singleHeight = 0;
    public Context context;

    //每张图间隙
    public static final int ITEM_GAP = 4;
    // Spacing in pixels between cells, both across and down. The constructor converts it from
    // ITEM_GAP dp, and setGap can replace it.
    public int gap;

    // Receives the grid, the tapped child view and that child's index in the grid.
    public static interface OnItemClickListerner {
        void onItemClick(NineGridLayout ngl, View view, int position);
    }

    // Raw type. setAdapter stores it, and measuring and layout read it.
    public NineGridAdapter adapter;

    //总宽度
    public int totalWidth;
    //行列数
    public int rows, columns;

    public OnItemClickListerner onItemClickListerner;

    public NineGridLayout(Context context) {
        this(context, null);
    }

    public NineGridLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NineGridLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        gap = JSONUtil.dip2px(context, ITEM_GAP);
    }

    // Returns {row, column} for a child index by scanning the cells in row-major order. The break
    // leaves only the inner loop, which does no harm because just one cell matches. Example: with
    // 2 columns, child 3 gives row 1, column 1. An index outside rows × columns leaves {0, 0}.
    private int[] findPosition(int childNum) {
        int[] position = new int[2];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < columns; j++) {
                if ((i * columns + j) == childNum) {
                    position[0] = i;//行
                    position[1] = j;//列
                    break;
                }
            }
        }
        return position;
    }


    //确定行列数
    private void generateChildrenLayout(int length) {
        // Up to three items sit in one row with one column each. Four items form a 2 × 2 square,
        // five or six a 2 × 3 grid, and seven or more a 3 × 3 grid. Zero items give one row of
        // zero columns.
        if (length <= 3) {
            rows = 1;
            columns = length;
        } else if (length <= 6) {
            rows = 2;
            columns = 3;
            if (length == 4) {
                columns = 2;
            }
        } else {
            rows = 3;
            columns = 3;
        }
    }

    //根据图片宽高，得出手机屏幕上使用的宽高
    private Point getSingleViewSize(int sw, int sh, int nineGridWidth) {
        // The longer side of a single image is fixed at twice 90 dp, and the shorter side is
        // scaled to keep the aspect ratio.
        int dp90 = JSONUtil.dip2px(context, 90);
        int gap90 = dp90;
        int width, height;
        // Example: if 90 dp is 270 px, an 800 × 400 image becomes 540 × 270 and a 400 × 800 image
        // becomes 270 × 540. Zero for both sides, as onMeasure leaves them when the tags are
        // missing, takes the equal branch and gives a 540 × 540 square, so no division runs with
        // zero.
        if (sw > sh) {
            width = gap90 * 2;
            height = width * sh / sw;
        } else if (sw == sh) {
            width = gap90 * 2;
            height = width;
        } else {
            height = gap90 * 2;
            width = height * sw / sh;
        }
        Point point = new Point();
        point.x = width;
        point.y = height;
        return point;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // The given bounds are ignored. Children are placed purely from rows, columns, the cell
        // size and padding.
        layoutChildrenView();
    }

    //布局每张图片位置
    private void layoutChildrenView() {
        // Depends on rows and columns from setAdapter and on the cell size from onMeasure.
        // Children past rows × columns, that is items beyond nine, are never laid out.
        if (adapter == null || adapter.getCount() == 0) return;
        View view;
        int left, top, right, bottom;
        int count = Math.min(adapter.getCount(), rows * columns);
        for (int i = 0; i < count; i++) {
            final int[] position = findPosition(i);
            // Example: column 2 with 270 px cells and a 12 px gap starts at 2 × 282 = 564 px plus
            // the left padding. The row offset is computed the same way.
            left = (singleWidth + gap) * position[1];
            left += getPaddingLeft();

            top = (singleHeight + gap) * position[0];
            top += getPaddingTop();

            view = getChildAt(i);
            final int itemPosition = i;
            right = left + singleWidth;
            bottom = top + singleHeight;
            // The listener is replaced on every layout pass and captures the loop index, so the
            // callback reports the grid position of the tapped child.
            view.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (onItemClickListerner != null) {
                        onItemClickListerner.onItemClick(NineGridLayout.this, v, itemPosition);
                    }
                }
            });

            view.layout(left, top, right, bottom);
        }
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure sets default dimensions first, and they stay in place when there is no
        // adapter or no item.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        totalWidth = width - getPaddingLeft() - getPaddingRight();

        if (adapter != null && adapter.getCount() > 0) {
            if (adapter.getCount() == 1) {
                int childWidth = 0;
                int childHeight = 0;
                // A single image is sized from the original width and height that its view carries
                // as tags. A missing or non-Integer tag is swallowed here, leaving the zeros that
                // getSingleViewSize turns into a square.
                try {
                    View childView = getChildAt(0);
                    childWidth = (Integer) childView.getTag(NineGridAdapter.TAG_ORIGIN_WIDTH);
                    childHeight = (Integer) childView.getTag(NineGridAdapter.TAG_ORIGIN_HEIGHT);
                } catch (Throwable e) {

                }
                Point point = getSingleViewSize(childWidth, childHeight, totalWidth);
                this.singleWidth = point.x;
                this.singleHeight = point.y;
            } else {
                // Several images all use a fixed square cell of 90 dp.
                int dp90 = JSONUtil.dip2px(context, 90);
                this.singleWidth = dp90;
                this.singleHeight = dp90;
            }

            // Children are measured exactly at the cell size, so their own layout params cannot
            // change it.
            int sizeSpec = MeasureSpec.makeMeasureSpec(this.singleWidth, MeasureSpec.EXACTLY);
            int unitSize = MeasureSpec.makeMeasureSpec(this.singleHeight, MeasureSpec.EXACTLY);
            measureChildren(sizeSpec, unitSize);
            // Height covers every row, the gaps between rows and the vertical padding. Example: 5
            // items give 2 rows; with 270 px cells, a 12 px gap and no padding that is 2*270 + 12 = 552.
            int totalHeight = singleHeight * rows + (rows - 1) * gap + getPaddingTop() + getPaddingBottom();

            // Width keeps the full size the parent offered, while height follows the number of
            // rows.
            setMeasuredDimension(width, totalHeight);
        }
    }

    public NineGridAdapter getAdapter() {
        return adapter;
    }

    public int getGap() {
        return gap;
    }

    // A null adapter is ignored and the previous one stays. Rows and columns are set before the
    // children are rebuilt, so the next measure and layout see both together.
    public void setAdapter(NineGridAdapter<?> adapter) {
        if (adapter == null) {
            return;
        }
        this.adapter = adapter;
        generateChildrenLayout(adapter.getCount());
        // Old children are dropped so that child indices start again from the new list.
        this.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View view = null;
            // The adapter must be a MyNineGridAdapter; any other type makes this cast throw
            // ClassCastException.
            MyNineGridAdapter adp = (MyNineGridAdapter) adapter;
            ImageModel imageModel = null;
            if (adp.dataList != null && adp.dataList.size() > i) {
                imageModel = adp.dataList.get(i);
            }
            Context context = getContext();
            adp.getCount();
            if (imageModel.isGif()) {
                // A GIF item gets a container that holds the image view at full size, plus an
                // indicator icon anchored to the bottom-right corner.
                RelativeLayout rl = new RelativeLayout(context);
                rl.setBackgroundColor(0xffefefef);
                ImageView imageView = (ImageView) adp.getImageView(context, imageModel, false);
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                rl.addView(imageView, lp);
                ImageView gifImageView = new ImageView(context);
                gifImageView.setImageResource(R.drawable.wtcore_indicator_gif);
                RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                lp2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                rl.addView(gifImageView, lp2);
                // The original-size tags are copied to the container because onMeasure reads them
                // from the child itself, not from the inner image view.
                rl.setTag(NineGridAdapter.TAG_ORIGIN_HEIGHT, imageView.getTag(NineGridAdapter.TAG_ORIGIN_HEIGHT));
                rl.setTag(NineGridAdapter.TAG_ORIGIN_WIDTH, imageView.getTag(NineGridAdapter.TAG_ORIGIN_WIDTH));
                view = rl;
            } else if (imageModel.isLong()) {
                RelativeLayout rl = new RelativeLayout(context);
                rl.setBackgroundColor(0xffefefef);
                // A long image requests its view with true as the third argument. Otherwise it is
                // wrapped like a GIF, but with a different indicator.
                ImageView imageView = (ImageView) adp.getImageView(context, imageModel, true);
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                rl.addView(imageView, lp);
                ImageView longImageView = new ImageView(context);
                longImageView.setImageResource(R.drawable.wtcore_indicator_long);
                RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                lp2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                rl.addView(longImageView, lp2);
                rl.setTag(NineGridAdapter.TAG_ORIGIN_HEIGHT, imageView.getTag(NineGridAdapter.TAG_ORIGIN_HEIGHT));
                rl.setTag(NineGridAdapter.TAG_ORIGIN_WIDTH, imageView.getTag(NineGridAdapter.TAG_ORIGIN_WIDTH));
                view = rl;
            } else {
                view = adp.getImageView(context, imageModel, false);
            }
            // A view that already has a parent is skipped, since adding it again would make
            // addView throw IllegalStateException.
            if (null == view.getParent()) {
                addView(view);
            }
        }
    }


    public void setOnItemClickListerner(OnItemClickListerner onItemClickListerner) {
        this.onItemClickListerner = onItemClickListerner;
    }

    // Changes the spacing without requesting a layout, so the change shows only at the next
    // measure and layout pass.
    public void setGap(int gap) {
        this.gap = gap;
    }
}
