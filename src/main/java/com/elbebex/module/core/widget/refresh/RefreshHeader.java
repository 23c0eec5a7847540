package com.elbebex.module.core.widget.refresh;

/**
 * RefreshHeader abstract for custom header.
 */
public interface RefreshHeader {
    /** 下拉的时候调用 */
    public void onPull();
    /** 下拉释放的时候调用 */
    public void onRelease();

    /** 下拉后到刷新状态的时候调用 */
    public void onRefresh();

    /** 结束刷新状态，回到下拉状态调用 */
    public void finishRefresh();
    /**整体重置*/
    public void onReset();
}
