/*
 * Stand-in for AMap location (com.amap.api.location.AMapLocation, not served): one position fix with
 * the address fields the app reads; the stand-in client fills only latitude and longitude (0,0 for a
 * failed fix, as the real client reports one, with a non-zero error code).
 */
package com.amap.api.location;

public class AMapLocation {
    private final double mLatitude;
    private final double mLongitude;
    private final int mErrorCode;

    public AMapLocation(double latitude, double longitude, int errorCode) {
        mLatitude = latitude;
        mLongitude = longitude;
        mErrorCode = errorCode;
    }

    public int getErrorCode() {
        return mErrorCode;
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
