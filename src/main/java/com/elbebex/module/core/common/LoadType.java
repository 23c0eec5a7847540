/*
 * Why a list load was requested, passed to BaseListActivity.loadData.
 */
package com.elbebex.module.core.common;

public enum LoadType {
	FIRSTLAOD,               //首次加载
	REFRESH,                 //下拉刷新加载
	LOADMORE                 //上拉加载更多
}
