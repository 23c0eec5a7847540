package com.elbebex.utils;

/**
 * 供Bean实现的接口，用于DiffUtil
 */
public interface BeanForDiffUtil<T> {
    /**
     * key一样，如DB中id；可以参看DiffUtil的areItemsTheSame和areContentsTheSame差别
     */
    boolean isSameItem(T oldOrNew);

    /**
     * 两个属性数字是否一样
     */
    boolean isSameContent(T oldOrNew);
}
