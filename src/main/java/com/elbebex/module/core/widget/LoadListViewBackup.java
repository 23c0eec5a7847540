/*
 * A ListView that shows its loading state in a footer view added through addFooterView, rather
 * than in an adapter row. The footer is redrawn by refreshLoadStatusUI only while it is among the
 * attached children; this check runs on each scroll callback, after addFooterView, and 100 ms
 * after setLoadStatus. An internal scroll listener installed at construction forwards events to
 * the caller's listener. An observer on the adapter keeps the empty view in step with the
 * adapter's count.
 */
package com.elbebex.module.core.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.elbebex.module.core.R;

public class LoadListViewBackup extends ListView {

    public LoadStatus mLoadStatus = LoadStatus.NONE;
    public LoadStatus mHasShowLoadStatus;

    public View mEmptyView;
    public ListAdapter mAdapter;
    /**
     * Registered on the current adapter; it only re-runs the empty check.
     */
    public DataSetObserver mDataSetObserver = new MyAdapterDataSetObserver();

    public LoadListViewBackup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public LoadListViewBackup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LoadListViewBackup(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        // Installed through super so it stays in place: the overridden setOnScrollListener only
        // stores the caller's listener, and this listener forwards to it.
        super.setOnScrollListener(new OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (onScrollListener != null) {
                    onScrollListener.onScrollStateChanged(view, scrollState);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (mLoadMoreView != null) {
                    // When all items are footers, as with no data rows and only the load-more
                    // footer, the scroll is neither forwarded nor used to refresh the footer.
                    if (totalItemCount == getFooterViewsCount()) {
                        // 自身的FootView
                        return;
                    }
                }

                if (onScrollListener != null) {
                    onScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
                }
                // Each scroll re-checks whether the footer has come into view, which is how a
                // status set earlier gets drawn.
                refreshLoadStatusUiOnLoadViewVisibility();
            }
        });
    }

    /**
     * Hides the list and shows the empty view when the adapter is missing or has zero rows, and
     * does the reverse otherwise; the caller's adapter is checked, so footers are not counted.
     */
    private void checkEmptyView() {
        if (mEmptyView != null) {
            if (mAdapter == null || mAdapter.getCount() == 0) {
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

    /**
     * 此接口会隐藏和显示setEmptyView传递的View
     * 
     * @param emptyView
     * @see {@link android.widget.ListView#setEmptyView(View)}
     */
    @Override
    public void setEmptyView(View emptyView) {
        this.mEmptyView = emptyView;
        checkEmptyView();
    }

    /**
     * 刷新UI状态
     */
    private void refreshLoadStatusUI() {
        // If this status is already drawn there is nothing to do; removeFooterView clears the
        // field, so a new footer gets a full redraw.
        if (mHasShowLoadStatus != null) {
            if (mHasShowLoadStatus == mLoadStatus) {
                // 已经是显示的状态，不再刷新
                return;
            }
        }

        // mLoadMoreView must be non-null here; refreshLoadStatusUiOnLoadViewVisibility returns
        // early without it, and mClickListener only acts on a click from it.
        if (mLoadStatus == LoadStatus.NONE) {
            mLoadMoreView.setOnClickListener(null);
        } else if (mLoadStatus == LoadStatus.START) {
            mLoadMoreView.setOnClickListener(null);
            // START is turned into ING before posting, so it fires once, and the text below shows
            // the loading text.
            mLoadStatus = LoadStatus.ING;
            post(mExcuteLoadMoreRunnable);
        } else if (mLoadStatus == LoadStatus.ING) {
            mLoadMoreView.setOnClickListener(null);
        } else if (mLoadStatus == LoadStatus.FAILED) {
            // 失败状态设置点击重试
            mLoadMoreView.setOnClickListener(mClickListener);
        } else if (mLoadStatus == LoadStatus.NOMORE) {
            mLoadMoreView.setOnClickListener(null);
        }

        // 显示文案: the default footer (tagged with its holder) shows the status's text and the
        // spinner only while loading. A custom footer is left as it is.
        if (mLoadMoreView.getTag() instanceof LoadMoreViewHolder) {
            LoadMoreViewHolder holder = (LoadMoreViewHolder) mLoadMoreView.getTag();
            if (mLoadStatus == LoadStatus.ING) {
                holder.mLoadingText.setText(R.string.wtcore_loading);
                holder.mLoadingView.setVisibility(View.VISIBLE);
            } else if (mLoadStatus == LoadStatus.FAILED) {
                holder.mLoadingText.setText(R.string.wtcore_loading_falied);
                holder.mLoadingView.setVisibility(View.GONE);
            } else if (mLoadStatus == LoadStatus.NOMORE) {
                holder.mLoadingText.setText(R.string.wtcore_loading_empty);
                holder.mLoadingView.setVisibility(View.GONE);
            }
        }

        // NONE hides the whole footer; every other status shows it.
        if (mLoadStatus == LoadStatus.NONE) {
            mLoadMoreView.setVisibility(View.GONE);
        } else {
            mLoadMoreView.setVisibility(View.VISIBLE);
        }

        mHasShowLoadStatus = mLoadStatus;
    }

    private void refreshLoadStatusUiOnLoadViewVisibility() {
        if (mLoadMoreView == null) {
            return;
        }

        boolean hasChild = false;
        // Scans from the last child because a laid-out footer sits at the end of the visible
        // children; being a child means it is currently on screen.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child == mLoadMoreView) {
                hasChild = true;
                break;
            }
        }

        if (hasChild) {
            refreshLoadStatusUI();
        }
    }

    public Runnable mRefreshLoadStatusUiRunnable = new Runnable() {

        @Override
        public void run() {
            refreshLoadStatusUiOnLoadViewVisibility();
        }
    };

    @Override
    public void addFooterView(View v) {
        if (v == mLoadMoreView) {
            // Posted so that the check runs after the footer has been added and the list may have
            // laid it out.
            postDelayed(mRefreshLoadStatusUiRunnable, 0);
        }
        super.addFooterView(v);
    }

    @Override
    public boolean removeFooterView(View v) {
        if (v == mLoadMoreView) {
            // Forgets the footer and the drawn status, so setOnLoadMoreListener can install a new
            // footer that gets fully redrawn.
            mLoadMoreView = null;
            mHasShowLoadStatus = null;
        }

        return super.removeFooterView(v);
    }

    /**
     * <font color="#FF0000">默认加载更多开关为Off,必须调用setOnLoadMoreListener才可使用刷新功能</font> 加载状态
     * 
     * @param loadStatus {@link LoadStatus}
     */
    public void setLoadStatus(LoadStatus loadStatus) {
        mLoadStatus = loadStatus;

        // The redraw is delayed 100 ms and only happens if the footer is attached then; otherwise
        // the next scroll draws it.
        postDelayed(mRefreshLoadStatusUiRunnable, 100);
    }

    public OnScrollListener onScrollListener;
    public OnLoadMoreListener onLoadMoreListener;

    public View mLoadMoreView;

    @Override
    public void setOnScrollListener(OnScrollListener onScrollListener) {
        // Stores the caller's listener without calling super, which keeps the internal listener
        // from init installed.
        this.onScrollListener = onScrollListener;
    }

    /**
     * 设置加载更多的listener,如果传null则关闭上拉加载功能
     * 
     * @param listener
     */
    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.onLoadMoreListener = listener;
        if (listener != null) {
            // The old footer is removed first, which also clears mLoadMoreView through
            // removeFooterView, before the new default footer is inflated and added.
            if (mLoadMoreView != null) {
                this.removeFooterView(mLoadMoreView);
            }

            View loadMoreView = LayoutInflater.from(getContext()).inflate(R.layout.wtcore_listview_loadmore, null);
            LoadMoreViewHolder holder = new LoadMoreViewHolder();
            holder.mLoadingText = (TextView) loadMoreView.findViewById(R.id.loadingText);
            holder.mLoadingView = loadMoreView.findViewById(R.id.loadingView);
            loadMoreView.setTag(holder);
            mLoadMoreView = loadMoreView;
            this.addFooterView(loadMoreView);
        } else {
            if (mLoadMoreView != null) {
                this.removeFooterView(mLoadMoreView);
            }
        }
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
        if (listener != null) {
            if (mLoadMoreView != null) {
                this.removeFooterView(mLoadMoreView);
            }
            // A custom footer without a LoadMoreViewHolder tag gets visibility and click changes
            // but no text changes.
            mLoadMoreView = loadMoreView;
            this.addFooterView(loadMoreView);
        } else {
            if (mLoadMoreView != null) {
                this.removeFooterView(mLoadMoreView);
            }
        }
    }

    public Runnable mExcuteLoadMoreRunnable = new Runnable() {
        public void run() {
            // OnLoadMoreListener没有可回调的方法
        }
    };

    public OnClickListener mClickListener = new OnClickListener() {

        @Override
        public void onClick(View v) {
            if (v == mLoadMoreView) {
                setLoadStatus(LoadStatus.ING);
                // setLoadStatus only schedules a delayed redraw, so the footer is redrawn here at
                // once to show the loading state on click.
                refreshLoadStatusUI();
                post(mExcuteLoadMoreRunnable);
            }
        }
    };

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mDataSetObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mDataSetObserver);
        }
        // ListView gets the caller's adapter directly; footers are added by ListView itself rather
        // than by a wrapper.
        super.setAdapter(adapter);
        checkEmptyView();
    }

    public class MyAdapterDataSetObserver extends DataSetObserver {

        @Override
        public void onChanged() {
            super.onChanged();
            checkEmptyView();
        }
    }

    public class LoadMoreViewHolder {
        public TextView mLoadingText;
        public View mLoadingView;
    }

    public static abstract class OnLoadMoreListener {

    }
}
