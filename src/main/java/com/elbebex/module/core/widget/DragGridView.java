package com.elbebex.module.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListAdapter;

/**
 * A grid whose items can be long-pressed and dragged: moving over another cell reorders the
 * items, dropping below the view height (the delete bar) deletes the item. The adapter does the
 * data work through DragGridBaseAdapter. The last cell (the "add" cell) is dragged only when
 * setDragLastPosition(true).
 */
public class DragGridView extends GridView {

    public interface DragGridBaseAdapter {
        void reorderItems(int oldPosition, int newPosition);

        void setHideItem(int hidePosition);

        void deleteItem(int position);
    }

    private int mViewHeight = Integer.MAX_VALUE;
    private boolean mDragLastPosition;
    private int mDragPosition = INVALID_POSITION;

    public DragGridView(Context context) {
        this(context, null);
    }

    public DragGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                if (!mDragLastPosition && position == getCount() - 1) {
                    return false;
                }
                mDragPosition = position;
                DragGridBaseAdapter adapter = dragAdapter();
                if (adapter != null) {
                    adapter.setHideItem(position);
                }
                return true;
            }
        });
    }

    /**
     * A drop whose y (in this view) is beyond height deletes the dragged item.
     */
    public void setViewHeight(int height) {
        mViewHeight = height;
    }

    public void setDragLastPosition(boolean dragLastPosition) {
        mDragLastPosition = dragLastPosition;
    }

    private DragGridBaseAdapter dragAdapter() {
        ListAdapter adapter = getAdapter();
        return adapter instanceof DragGridBaseAdapter ? (DragGridBaseAdapter) adapter : null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        DragGridBaseAdapter adapter = dragAdapter();
        if (mDragPosition == INVALID_POSITION || adapter == null) {
            return super.onTouchEvent(ev);
        }
        int x = (int) ev.getX();
        int y = (int) ev.getY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                int over = pointToPosition(x, y);
                boolean lastLocked = !mDragLastPosition && over == getCount() - 1;
                if (over != INVALID_POSITION && over != mDragPosition && !lastLocked) {
                    adapter.reorderItems(mDragPosition, over);
                    mDragPosition = over;
                    adapter.setHideItem(over);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int position = mDragPosition;
                mDragPosition = INVALID_POSITION;
                adapter.setHideItem(INVALID_POSITION);
                if (ev.getAction() == MotionEvent.ACTION_UP && y > mViewHeight) {
                    adapter.deleteItem(position);
                }
                return true;
            default:
                return true;
        }
    }
}
