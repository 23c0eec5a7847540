package com.zennora.open.udid.appinfo;

/**
 * One place the shared app-info list is kept (preferences, sdcard, sticky broadcast, other apps'
 * providers). AppInfoManager first lets every repository fill the list, then tells each the
 * complete list so it can store it.
 */
public interface AppInfoRepository {
    void fill(AppInfoList appInfoList);

    void onFillComplete(AppInfoList appInfoList);
}
