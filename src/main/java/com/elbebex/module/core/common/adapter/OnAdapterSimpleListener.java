package com.elbebex.module.core.common.adapter;

/**
 * adapter 与宿主的交互接口
 *
 */
public interface OnAdapterSimpleListener {

    /**
     * adapter 对外的回调接口
     */
    void onCallback(Object param);

}
