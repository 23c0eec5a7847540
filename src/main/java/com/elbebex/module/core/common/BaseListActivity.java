/*
 * List-screen base built on the title-bar activity. onCreate puts the list layout into the content
 * container, wires the empty view's reload, pull-to-refresh and load-more to the subclass's
 * loadData with the matching LoadType, then starts a first load. Load-more and the adapter are
 * wired only when getListAdapter returns non-null.
 */
package com.elbebex.module.core.common;

import android.os.Bundle;
import android.view.View;

import com.elbebex.module.core.R;
import com.elbebex.module.core.base.titlebar.BaseTitleBarActivity;
import com.elbebex.module.core.common.adapter.WtBaseAdapter;
import com.elbebex.module.core.widget.LoadListView;
import com.elbebex.module.core.widget.WtListEmptyView;
import com.elbebex.module.core.widget.refresh.SwipeRefreshLayout;

public abstract class BaseListActivity extends BaseTitleBarActivity {

	public SwipeRefreshLayout mSwipeRefreshLayout;

	public WtListEmptyView mListEmptyView;
	public LoadListView mListView;

	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(R.anim.wtcore_slide_left_enter, R.anim.wtcore_slide_right_exit);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// super.onCreate has already found the container, so this layout is added at once.
		setContentView(getLayoutId());


		mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
		mListView = (LoadListView) mSwipeRefreshLayout.findViewById(R.id.listView);

		mListEmptyView = (WtListEmptyView) findViewById(R.id.listEmptyView);
		// 重新加载按钮事件监听
		mListEmptyView.setOnReloadClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Reload from the empty view restarts as a first load rather than a refresh.
				loadData(LoadType.FIRSTLAOD);
			}
		});
		// ListEmptyView 设置给 ListView
		mListView.setEmptyView(mListEmptyView);

		mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
		// 下拉刷新监听
		mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				loadData(LoadType.REFRESH);
			}
		});


		WtBaseAdapter wtBaseAdapter = getListAdapter();
		if (wtBaseAdapter != null) {
			// 上拉加载更多监听
			mListView.setOnLoadMoreListener(new LoadListView.OnLoadMoreListener() {
				@Override
				public void onLoadMore() {
					loadData(LoadType.LOADMORE);
				}
			});

			mListView.setAdapter(wtBaseAdapter);
		}


		// 加载数据
		loadData(LoadType.FIRSTLAOD);
	}

	/**
	 * Overrides must still provide swipeRefreshLayout with listView inside it and listEmptyView,
	 * since onCreate dereferences all three.
	 */
	public int getLayoutId(){
		return R.layout.wtcore_list_activity;
	}

	public abstract WtBaseAdapter getListAdapter();

	public abstract void loadData(LoadType loadType);
}
