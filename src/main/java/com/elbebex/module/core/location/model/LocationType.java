/*
 * Names the provider that produced a WtLocationBean; the shown manager sets only Amap.
 */
package com.elbebex.module.core.location.model;

public enum LocationType {
    Amap, Baidu, Google, Tencent
}
