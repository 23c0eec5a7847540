package com.elbebex.taichi.network;

/**
 * Optional public parameters the app gives the AB-config requests; null or "" leaves a field out.
 */
public interface ITaiChiOptinsParams {
    String getLang();

    String getImei();

    String getVerName();

    String getOrigChanId();

    String getMac();

    String getUhid();

    String getNetModel();

    String getCapBssid();

    String getCapSsid();

    String getUserToken();

    String getLongi();

    String getLati();

    String getMapSP();

    String getOid();

    String getSn();

    String getSr();

    String getAracode();
}
