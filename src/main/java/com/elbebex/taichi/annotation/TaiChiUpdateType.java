package com.elbebex.taichi.annotation;

/**
 * 参数更新策略
 */
public enum TaiChiUpdateType {

    /**
     * 每次拉取时都进行更新
     */
    IMMEDIATE,

    /**
     * 缓存中已有该参数时直接使用缓存值
     */
    CACHE
}
