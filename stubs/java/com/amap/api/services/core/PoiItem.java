/*
 * Stand-in for AMap search (com.amap.api.services.core.PoiItem, not served): one point of interest
 * with the fields the settings location screens read.
 */
package com.amap.api.services.core;

public class PoiItem {
    private final String mTitle;
    private final String mSnippet;
    private final LatLonPoint mLatLonPoint;
    private String mProvinceName;
    private String mCityName;
    private String mAdName;

    public PoiItem(String id, LatLonPoint point, String title, String snippet) {
        mLatLonPoint = point;
        mTitle = title;
        mSnippet = snippet;
    }

    public LatLonPoint getLatLonPoint() {
        return mLatLonPoint;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getSnippet() {
        return mSnippet;
    }

    public String getProvinceName() {
        return mProvinceName;
    }

    public void setProvinceName(String provinceName) {
        mProvinceName = provinceName;
    }

    public String getCityName() {
        return mCityName;
    }

    public void setCityName(String cityName) {
        mCityName = cityName;
    }

    public String getAdName() {
        return mAdName;
    }

    public void setAdName(String adName) {
        mAdName = adName;
    }
}
