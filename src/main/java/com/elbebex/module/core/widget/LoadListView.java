/*
 * Wraps any ListAdapter given to setAdapter in an inner adapter that adds one trailing load-more
 * row when a footer view is set, and drives that row through LoadStatus values. Callers set a
 * status with setLoadStatus, which notifies the wrapper; the list rebinds, and binding the footer
 * row runs refreshLoadStatusUI. That picks the row's click handler and text and, for START,
 * switches to ING and posts the OnLoadMoreListener callback. Binding a real row near the end while
 * the status is START starts the same load early. Two observers link the adapters: changes in the
 * caller's adapter are forwarded to the wrapper, and wrapper changes re-run the empty-view check.
 */
package com.elbebex.module.core.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.elbebex.module.core.R;

public class LoadListView extends ListView {

    /**
     * Status requested by callers; refreshLoadStatusUI and getView may advance START to ING on
     * their own.
     */
    public LoadStatus mLoadStatus = LoadStatus.NONE;
    /**
     * Last status applied to the footer row, or null to force the next refresh to apply the status
     * even if it is unchanged.
     */
    public LoadStatus mHasShowLoadStatus;

    /**
     * Caller's adapter; the wrapper delegates all real rows to it, and the empty check reads its
     * count, so the footer row never counts as data.
     */
    public ListAdapter mOriginAdapter;
    public View mEmptyView;
    /**
     * Type 2: re-runs checkEmptyView whenever the wrapper adapter reports a change.
     */
    public DataSetObserver mCheckEmptyObserver = new MyAdapterDataSetObserver(2);
    /**
     * Type 1: registered on the caller's adapter and forwards each change to the wrapper, so the
     * list sees new rows and the footer moves to the new end.
     */
    public DataSetObserver mOriginApdaterDatasetChangedObserver = new MyAdapterDataSetObserver(1);
    public BaseAdapter mWapperAdapter;

    /**
     * When true, binding a real row within six positions of the end while the status is START
     * starts loading before the footer is reached.
     */
    public boolean mPreloadEnable = true;
    public String mLoadFailedText;   // 加载失败
    public String mLoadNoMoreDataText; // 没有数据了
    public String mStartLoadText; // 将要加载
    public String mLoadingText; // 加载中...
    public String mLoadEmptyButHasMoreText; // 加载数据为空，但有更多数据

    public LoadListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public LoadListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LoadListView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {

    }

    /**
     * Shows the empty view and hides the whole list (GONE) when there is no adapter or it has zero
     * rows, and does the reverse otherwise. It does nothing until setEmptyView has supplied a
     * view, and it only changes a visibility that differs.
     */
    private void checkEmptyView() {
        if (mEmptyView != null) {
            if (mOriginAdapter == null || mOriginAdapter.getCount() == 0) {
                if (mEmptyView.getVisibility() != View.VISIBLE) {
                    mEmptyView.setVisibility(View.VISIBLE);
                }
                if (this.getVisibility() != View.GONE) {
                    this.setVisibility(View.GONE);
                }
            } else {
                if (mEmptyView.getVisibility() != View.GONE) {
                    mEmptyView.setVisibility(View.GONE);
                }
                if (this.getVisibility() != View.VISIBLE) {
                    this.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public View getEmptyView() {
        // setEmptyView keeps the view in this field instead of passing it to ListView, so the
        // field is returned here.
        return mEmptyView;
    }

    /**
     * 此接口会隐藏和显示setEmptyView传递的View
     *
     * @param emptyView
     * @see {@link android.widget.ListView#setEmptyView(View)}
     */
    @Override
    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
        checkEmptyView();
    }

    /**
     * 刷新UI状态
     */
    private void refreshLoadStatusUI() {
        // Skips all work when the footer already shows this status; setOnLoadMoreListener clears
        // the field so that a new footer view gets redrawn.
        if (mHasShowLoadStatus != null) {
            if (mHasShowLoadStatus == mLoadStatus) {
                // 已经是显示的状态，不再刷新
                return;
            }
        }

        // mLoadMoreView must be non-null here; both call sites in MyAdapter.getView ensure that.
        if (mLoadStatus == LoadStatus.NONE) {
            mLoadMoreView.setOnClickListener(null);
        } else if (mLoadStatus == LoadStatus.START) {
            mLoadMoreView.setOnClickListener(null);
            // START is a one-shot trigger: it is switched to ING before the load callback is
            // posted, so the next rebind finds ING and does not start a second load. The text
            // drawn below is then the loading text, not the start text.
            mLoadStatus = LoadStatus.ING;
            post(mExcuteLoadMoreRunnable);
        } else if (mLoadStatus == LoadStatus.ING) {
            mLoadMoreView.setOnClickListener(null);
        } else if (mLoadStatus == LoadStatus.FAILED) {
            // 重试
            if (onLoadMoreListener != null) {
                // Only FAILED and EMPTY_BUT_HAS_MORE make the footer clickable, and only while a
                // listener is set; a click goes through mClickListener to start another load.
                mLoadMoreView.setOnClickListener(mClickListener);
            }
        } else if (mLoadStatus == LoadStatus.NOMORE) {
            mLoadMoreView.setOnClickListener(null);
        } else if (mLoadStatus == LoadStatus.EMPTY_BUT_HAS_MORE) {
            // 继续加载
            if (onLoadMoreListener != null) {
                mLoadMoreView.setOnClickListener(mClickListener);
            }
        }

        // 显示文案
        if (onLoadMoreListener != null) {
            // Text changes apply only while a listener is set, and only to footers tagged with a
            // LoadMoreViewHolder.
            onLoadStatusChangedDefault(mLoadMoreView, mLoadStatus);
        }

        // Records ING, not START, when a START was just handled, because mLoadStatus was changed
        // above.
        mHasShowLoadStatus = mLoadStatus;
    }

    /**
     * 根据加载状态更新加载更多视图的文案和loading显示
     *
     * @param loadMoreView 加载更多视图
     * @param loadStatus {@link LoadStatus}
     */
    private void onLoadStatusChangedDefault(final View loadMoreView, final LoadStatus loadStatus) {
        if (loadMoreView == null) {
            return;
        }
        if (loadStatus == null) {
            return;
        }

        // A footer passed to setOnLoadMoreListener(View, ...) without this holder tag is left
        // untouched, so a custom footer draws its own state.
        final Object tag = loadMoreView.getTag();
        if (tag instanceof LoadMoreViewHolder) {
            LoadMoreViewHolder holder = (LoadMoreViewHolder) tag;

            // Re-shows the footer row in case it was hidden; HIDDEN below hides only the text and
            // spinner, not the row.
            if (loadMoreView.getVisibility() != View.VISIBLE) {
                loadMoreView.setVisibility(View.VISIBLE);
            }
            holder.mLoadingText.setVisibility(View.VISIBLE);

            // Each status uses the caller's text and falls back to a string resource when that
            // text is null or empty; the spinner shows only for NONE, START and ING.
            if (loadStatus == LoadStatus.NONE || loadStatus == LoadStatus.START) {
                if (TextUtils.isEmpty(mStartLoadText)) {
                    holder.mLoadingText.setText(R.string.wtcore_loading);
                } else {
                    holder.mLoadingText.setText(mStartLoadText);
                }
                holder.mLoadingView.setVisibility(View.VISIBLE);
            } else if (loadStatus == LoadStatus.ING) {
                if (TextUtils.isEmpty(mLoadingText)) {
                    holder.mLoadingText.setText(R.string.wtcore_loading);
                } else {
                    holder.mLoadingText.setText(mLoadingText);
                }
                holder.mLoadingView.setVisibility(View.VISIBLE);
            } else if (loadStatus == LoadStatus.FAILED) {
                if (TextUtils.isEmpty(mLoadFailedText)) {
                    holder.mLoadingText.setText(R.string.wtcore_loading_falied);
                } else {
                    holder.mLoadingText.setText(mLoadFailedText);
                }
                holder.mLoadingView.setVisibility(View.GONE);
            } else if (loadStatus == LoadStatus.NOMORE) {
                if (TextUtils.isEmpty(mLoadNoMoreDataText)) {
                    holder.mLoadingText.setText(R.string.wtcore_loading_empty);
                } else {
                    holder.mLoadingText.setText(mLoadNoMoreDataText);
                }
                holder.mLoadingView.setVisibility(View.GONE);
            } else if (loadStatus == LoadStatus.EMPTY_BUT_HAS_MORE) {
                if (TextUtils.isEmpty(mLoadEmptyButHasMoreText)) {
                    holder.mLoadingText.setText(R.string.wtcore_loading_click_load_more);
                } else {
                    holder.mLoadingText.setText(mLoadEmptyButHasMoreText);
                }

                holder.mLoadingView.setVisibility(View.GONE);
            } else if (loadStatus == LoadStatus.HIDDEN) {
                holder.mLoadingText.setVisibility(View.GONE);
                holder.mLoadingView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * <font color="#FF0000">默认加载更多开关为Off,必须调用setOnLoadMoreListener才可使用刷新功能</font> 加载状态
     *
     * @param loadStatus {@link LoadStatus}
     */
    public void setLoadStatus(LoadStatus loadStatus) {
        // The status takes effect on the next bind of the footer row: notifyDataSetChanged makes
        // the list rebind, and getView for the footer calls refreshLoadStatusUI. Without an
        // adapter the status is only stored.
        mLoadStatus = loadStatus;

        if (mWapperAdapter != null) {
        	mWapperAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 设置加载提示文字
     * 
     * @param loadingText
     */
    public void setLoadingText(String loadingText) {
        this.mLoadingText = loadingText;
        // Also seeds the START text when none is set yet, so setLoadingText("Loading") on its own
        // makes both START and ING show "Loading"; a later setStartLoadText still overrides it.
        if (mStartLoadText == null) {
        	mStartLoadText = loadingText;
        }
    }

    /**
     * 设置加载提示文字
     * 
     * @param loadingTextResId
     */
    public void setLoadingText(int loadingTextResId) {
        // Resolves the id through the view's Context and delegates, so the START seeding above
        // applies here too.
        this.setLoadingText(getContext().getString(loadingTextResId));
    }

    /**
     * 设置加载失败提示文字
     * 
     * @param loadFailedText
     */
    public void setLoadFailedText(String loadFailedText) {
        this.mLoadFailedText = loadFailedText;
    }

    /**
     * 设置加载失败提示文字
     * 
     * @param loadFailedTextResId
     */
    public void setLoadFailedText(int loadFailedTextResId) {
        this.setLoadFailedText(getContext().getString(loadFailedTextResId));
    }

    /**
     * 设置无更多数据提示文字
     * 
     * @param loadNoMoreDataText
     */
    public void setLoadNoMoreDataText(String loadNoMoreDataText) {
        this.mLoadNoMoreDataText = loadNoMoreDataText;
    }

    /**
     * 设置无更多数据提示文字
     * 
     * @param loadNoMoreDataTextResId
     */
    public void setLoadNoMoreDataText(int loadNoMoreDataTextResId) {
        this.setLoadNoMoreDataText(getContext().getString(loadNoMoreDataTextResId));
    }

    /**
     * 设置加载空数据还有更多的文字Text
     * 
     * @param loadEmptyButHasMoreText
     */
    public void setLoadEmptyButHasMoreText(String loadEmptyButHasMoreText) {
        this.mLoadEmptyButHasMoreText = loadEmptyButHasMoreText;
    }

    /**
     * 设置将要加载提示文字
     * 
     * @param startLoadText
     */
    public void setStartLoadText(String startLoadText) {
        this.mStartLoadText = startLoadText;
    }

    /**
     * 设置将要加载提示文字
     * 
     * @param startLoadTextResId
     */
    public void setStartLoadText(int startLoadTextResId) {
        this.setStartLoadText(getContext().getString(startLoadTextResId));
    }

    public void setPreloadEnable(boolean preloadEnable) {
        // Only rows bound after this call are affected.
        this.mPreloadEnable = preloadEnable;
    }

    public OnLoadMoreListener onLoadMoreListener;

    public View mLoadMoreView;

    /**
     * 设置加载更多的listener,如果传null则关闭上拉加载功能
     * 
     * @param listener
     */
    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        // The default footer is inflated with no parent and tagged with its holder, so
        // onLoadStatusChangedDefault can find its text and spinner views. A null listener leaves
        // the view null, which drops the footer row.
        View loadMoreView = null;
        if (listener != null) {
            loadMoreView = LayoutInflater.from(getContext()).inflate(R.layout.wtcore_listview_loadmore, null);
            LoadMoreViewHolder holder = new LoadMoreViewHolder();
            holder.mLoadingText = (TextView) loadMoreView.findViewById(R.id.loadingText);
            holder.mLoadingView = loadMoreView.findViewById(R.id.loadingView);
            loadMoreView.setTag(holder);
        }

        setOnLoadMoreListener(loadMoreView, listener);
    }

    /**
     * <p>
     * 设置加载更多视图View与回调刷新监听器,如果传null则关闭上拉加载功能
     *
     * @param loadMoreView 加载更多视图
     * @param listener
     */
    public void setOnLoadMoreListener(View loadMoreView, OnLoadMoreListener listener) {
        this.onLoadMoreListener = listener;
        // The view is kept only while a listener exists, so a null listener removes the row from
        // getCount even if a view was passed.
        if (listener != null) {
            mLoadMoreView = loadMoreView;
        } else {
            mLoadMoreView = null;
        }
        // The row may be a new view, so the current status must be applied to it again.
        mHasShowLoadStatus = null;
        // Rebinding makes getCount add or drop the footer row and redraws that row with the
        // current status.
        if (mWapperAdapter != null) {
            mWapperAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Detaches the forwarding observer from the old adapter first, so the old adapter no
        // longer pushes changes into the new wrapper.
        if (mOriginAdapter != null) {
            mOriginAdapter.unregisterDataSetObserver(mOriginApdaterDatasetChangedObserver);
        }
        mOriginAdapter = adapter;
        if (mOriginAdapter != null) {
            mOriginAdapter.registerDataSetObserver(mOriginApdaterDatasetChangedObserver);
        }

        if (mWapperAdapter != null) {
            mWapperAdapter.unregisterDataSetObserver(mCheckEmptyObserver);
        }
        // A new wrapper is made on each call, and the empty-check observer is moved from the old
        // wrapper to it before ListView receives it.
        mWapperAdapter = new MyAdapter();
        mWapperAdapter.registerDataSetObserver(mCheckEmptyObserver);
        
        super.setAdapter(mWapperAdapter);
        // Run once here because registering an observer does not fire it; after this it runs on
        // each wrapper change.
        checkEmptyView();
    }

    public OnClickListener mClickListener = new OnClickListener() {

        @Override
        public void onClick(View v) {
            // Ignores a click on any view other than the current footer, such as one replaced
            // through setOnLoadMoreListener.
            if (v == mLoadMoreView) {
                // ING is set first, so the rebind shows the loading text and removes the click
                // handler before onLoadMore runs.
                setLoadStatus(LoadStatus.ING);
                post(mExcuteLoadMoreRunnable);
            }
        }
    };

    /**
     * Posted rather than called directly, so onLoadMore runs on the UI thread after the current
     * bind or click has returned; the listener is checked again because it may have been cleared
     * in between.
     */
    public Runnable mExcuteLoadMoreRunnable = new Runnable() {
        public void run() {
            if (onLoadMoreListener != null) {
                onLoadMoreListener.onLoadMore();
            }
        }
    };

    /**
     * Holds the default footer's text and spinner views, stored as that footer's tag.
     */
    public class LoadMoreViewHolder {
        public TextView mLoadingText;
        public View mLoadingView;
    }

    public abstract static class OnLoadMoreListener {

        /**
         * 回调方法用来加载更多内容
         *
         */
        public abstract void onLoadMore();
    }

    /**
     * The adapter ListView actually uses: positions 0 to n-1 map to the caller's rows, and
     * position n is the load-more row when a footer is set.
     */
    public class MyAdapter extends BaseAdapter {

        /**
         * The footer takes the last type index: with an adapter of 2 view types, types 0 and 1 are
         * real rows and type 2 is the footer, 3 in total.
         */
        public int getViewTypeCount() {
            // 最后一个类型留给加载更多视图
            return mOriginAdapter != null ? 1 + mOriginAdapter.getViewTypeCount() : 1;
        }

        public final int getOriginApdaterSize() {
            return mOriginAdapter != null ? mOriginAdapter.getCount() : 0;
        }

        @Override
        public int getCount() {
            // With no caller adapter the count is 0 even when a footer exists, so no load-more row
            // appears; 20 real rows plus a footer give 21.
            if (mLoadMoreView != null) {
                return mOriginAdapter != null ? mOriginAdapter.getCount() + 1 : 0;
            }

            return mOriginAdapter != null ? mOriginAdapter.getCount() : 0;
        }

        @Override
        public Object getItem(int position) {
            int originApdaterSize = getOriginApdaterSize();
            // The footer position has no item; getItemId likewise returns -1 for it.
            if (originApdaterSize == 0 || position >= originApdaterSize) {
                return null;
            }

            return mOriginAdapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return mOriginAdapter != null && position < mOriginAdapter.getCount() ? mOriginAdapter.getItemId(position) : -1;
        }

        @Override
        public int getItemViewType(int position) {
            int originApdaterSize = getOriginApdaterSize();
            // Any position at or past the caller's count is the footer; with 0 real rows, every
            // position is treated as the footer.
            if (originApdaterSize == 0 || position >= originApdaterSize) {
                return getViewTypeCount() - 1;
            }

            return (mOriginAdapter != null ? mOriginAdapter.getItemViewType(position) : 0);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int type = getItemViewType(position);
            // Footer rows ignore convertView and always return the one shared mLoadMoreView.
            if (type == getViewTypeCount() - 1) {

                // If no footer view is set yet, the default one is inflated here, so that
                // refreshLoadStatusUI below has a view to work on.
                if (mLoadMoreView == null) {
                    View loadMoreView = LayoutInflater.from(getContext()).inflate(R.layout.wtcore_listview_loadmore, null);
                    LoadMoreViewHolder holder = new LoadMoreViewHolder();
                    holder.mLoadingText = (TextView) loadMoreView.findViewById(R.id.loadingText);
                    holder.mLoadingView = loadMoreView.findViewById(R.id.loadingView);
                    loadMoreView.setTag(holder);
                    mLoadMoreView = loadMoreView;
                }

                refreshLoadStatusUI();
                return mLoadMoreView;
            } else {
                View view = mOriginAdapter.getView(position, convertView, parent);
                // Preload check: with 20 real rows, binding position 14 gives 14 + 6 = 20 >= 20
                // and triggers, while position 13 gives 19 and does not. Only START triggers, and
                // the switch to ING keeps later binds from loading again.
                if (mPreloadEnable && (position + 6) >= getOriginApdaterSize() && mLoadStatus == LoadStatus.START) {
                    if (mLoadMoreView != null) {
                        refreshLoadStatusUI();
                    } else {
                        // Without a footer there is no row to redraw, so the status is switched to
                        // ING and the load is posted here directly.
                        mLoadStatus = LoadStatus.ING;
                        post(mExcuteLoadMoreRunnable);
                    }
                }
                return view;
            }
        }

    }

    public class MyAdapterDataSetObserver extends DataSetObserver {

        /**
         * 1 forwards changes to the wrapper, 2 re-runs the empty check; any other value does
         * nothing.
         */
        public int type;

        public MyAdapterDataSetObserver(int type) {
            this.type = type;
        }

        @Override
        public void onChanged() {
            super.onChanged();
            if (type == 1) {
                mWapperAdapter.notifyDataSetChanged();
            } else if (type == 2) {
                checkEmptyView();
            }
        }
    }
}
