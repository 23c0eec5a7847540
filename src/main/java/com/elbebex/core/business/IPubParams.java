package com.elbebex.core.business;

import java.util.List;

/**
 * Public parameters every event-core request and stored event carries: keys, app, channel, device,
 * user, place and network values, and the experiment bucket.
 */
public interface IPubParams {
    String getAesIv();

    String getAesKey();

    String getAppId();

    int getKv();

    String getAraCode();

    String getBssid();

    long getBuketId();

    String getChanId();

    String getDHID();

    long getExpId();

    long getGroupId();

    String getIMEI();

    /**
     * Events stored at level 1 (sent at once) without waiting for the remote config.
     */
    List<String> getInsEvents();

    String getLanguage();

    String getLati();

    String getLongi();

    String getMac();

    String getMapSp();

    String getNetModel();

    String getOid();

    String getOrigChanId();

    boolean openDbError();

    String getPid();

    String getSN();

    String getSR();

    String getSsid();

    String getUHID();

    String getUserToken();

    int getVerCode();

    String getVerName();

    long getVersionNun();

    boolean isForceground();
}
