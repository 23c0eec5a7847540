/*
 * Stand-in for AMap location (com.amap.api.location.AMapLocationListener, not served): told of each fix.
 */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
