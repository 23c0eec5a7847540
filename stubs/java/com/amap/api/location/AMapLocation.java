/*
 * Stand-in for AMap location (com.amap.api.location.AMapLocation, not served): one position fix with
 * the address fields the app reads; the stand-in client fills only latitude and longitude, or, when
 * it finds no position, an error code and text with 0,0 as the real client reports a failed fix.
 */
package com.amap.api.location;

public class AMapLocation {
    private final double mLatitude;
    private final double mLongitude;
    private int mErrorCode;
    private String mErrorInfo = "success";

    public AMapLocation(double latitude, double longitude) {
        mLatitude = latitude;
        mLongitude = longitude;
    }

    public AMapLocation(int errorCode, String errorInfo) {
        this(0d, 0d);
        mErrorCode = errorCode;
        mErrorInfo = errorInfo;
    }

    /** 0 for a fix; 12 without location permission, 13 with no position available. */
    public int getErrorCode() {
        return mErrorCode;
    }

    public String getErrorInfo() {
        return mErrorInfo;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public String getCountry() {
        return "";
    }

    public String getProvince() {
        return "";
    }

    public String getCity() {
        return "";
    }

    public String getDistrict() {
        return "";
    }

    public String getStreet() {
        return "";
    }

    public String getAddress() {
        return "";
    }

    public String getPoiName() {
        return "";
    }
}
