package com.elbebex.module.core.widget;

/**
 * 加载状态枚举
 */
public enum LoadStatus {
    NONE,
    /**
     * The list turns START into ING once a load is posted.
     */
    START, // 将要加载
    ING, // 正在加载
    NOMORE, // 没有更多数据
    FAILED, // 加载失败
    HIDDEN, // 隐藏loading
    EMPTY_BUT_HAS_MORE, // 加载数据为空，但有更多数据
}
