/*
 * Coordinates the repositories that store and exchange app-info lists, together with the uploader.
 * fetchAppInfoList seeds remainingPackages with every package that exposes the provider. It then
 * lets each repository fill the list in turn and calls onFillComplete on each so they can save the
 * result. syncFromOtherApp serves incoming provider queries using only the two local stores.
 * upload sends a list once per content tag and saves it again after success.
 */
package com.zennora.open.udid.appinfo;

import android.content.Context;
import android.content.pm.ProviderInfo;

import com.zennora.open.data.log.WKLog;
import com.zennora.open.udid.core.UdidConfig2;
import com.zennora.open.udid.upload.AppInfoUploader;
import com.zennora.open.udid.core.util.PackageInfoUtils;

import java.util.ArrayList;
import java.util.List;

public class AppInfoManager {

    /**
     * Order matters: earlier repositories add first, and addAppInfo keeps the first record per
     * package. The provider repository comes last, so it only queries packages that are still
     * missing.
     */
    public List<AppInfoRepository> repositories = new ArrayList<AppInfoRepository>();

    public Context context;

    public AppInfoUploader uploader;

    public AppInfoManager(Context context) {
        this.context = context;
        repositories.add(new SpAppInfoRepository(context));
        repositories.add(new SdcardAppInfoRepository(context));
        repositories.add(new StickyBroadcastAppInfoRepository(context));
        repositories.add(new ProviderAppInfoRepository(context));
        uploader = new AppInfoUploader(context);
    }

    /**
     * Synchronized like syncFromOtherApp, so a fill and an incoming provider request never run on
     * this manager at the same time.
     */
    public synchronized AppInfoList fetchAppInfoList() {
        AppInfoList appInfoList = loadAppInfoList();
        applyRepositories(appInfoList);
        return appInfoList;
    }

    private AppInfoList loadAppInfoList() {
        AppInfoList appInfoList = new AppInfoList();
        List<ProviderInfo> authProviders = PackageInfoUtils.queryUdidProviders(context);
        checkProviderRegistered(authProviders);
        if (authProviders != null && !authProviders.isEmpty()) {
            // Left null when no provider is found, which makes ProviderAppInfoRepository skip
            // querying.
            appInfoList.remainingPackages = new ArrayList<String>();
            for (ProviderInfo providerInfo : authProviders) {
                appInfoList.remainingPackages.add(providerInfo.packageName);
            }
        }
        for (AppInfoRepository repo : repositories) {
            WKLog.d("getAppInfoList from " + repo.getClass().getSimpleName());
            repo.fill(appInfoList);
        }

        WKLog.d("getAppInfoList = " + appInfoList);
        return appInfoList;
    }

    private void applyRepositories(AppInfoList appInfoList) {
        for (AppInfoRepository repo : repositories) {
            repo.onFillComplete(appInfoList);
        }
    }

    /**
     * Starts from the caller's record, so it takes precedence over stored entries for the same
     * package, then fills from and saves back to the two local stores. The sticky-broadcast and
     * provider repositories are left out here, so serving a provider query starts no provider
     * queries of its own.
     */
    public synchronized AppInfoList syncFromOtherApp(AppInfo2 otherAppInfo) {
        WKLog.d("syncAppInfoListFromOtherApp, otherAppInfo = " + otherAppInfo);
        AppInfoList appInfoList = new AppInfoList();
        appInfoList.addAppInfo(otherAppInfo);

        List<AppInfoRepository> repos = new ArrayList<AppInfoRepository>();
        repos.add(new SpAppInfoRepository(context));
        repos.add(new SdcardAppInfoRepository(context));

        for (AppInfoRepository repo : repos) {
            repo.fill(appInfoList);
        }

        //同步完成
        for (AppInfoRepository repo : repos) {
            repo.onFillComplete(appInfoList);
        }

        WKLog.d("syncAppInfoListFromOtherApp = " + appInfoList);
        return appInfoList;
    }

    /**
     * Returns true for a null list or one already uploaded, so callers treat both as done and do
     * not retry.
     */
    public boolean upload(AppInfoList appInfoList) {
        if (appInfoList == null) {
            return true;
        }
        int tag = appInfoList.getTag();
        WKLog.d("uploadAppInfoList, tag = " + tag);
        if (appInfoList.hasUploaded()) {
            WKLog.i("appInfoList already uploaded, tag = " + tag);
            return true;
        }
        boolean isSuccess = uploader.uploadAppInfo(appInfoList);
        WKLog.i("appInfoList upload result: isSuccess = "
                + isSuccess + ", tag = " + tag);
        if (isSuccess) {
            // Stamps the content hash taken before the upload, then saves through every repository
            // so the uploaded state is kept.
            appInfoList.tag = tag;
            applyRepositories(appInfoList);
        }
        return isSuccess;
    }

    /**
     * Only in debuggable mode, logs an error when this app's own package is not among the provider
     * packages; any exception is swallowed.
     */
    private void checkProviderRegistered(List<ProviderInfo> authProviders) {
        if (authProviders == null) {
            return;
        }
        try {
            if (!UdidConfig2.debuggable) {
                return;
            }
            boolean hasProvider = false;
            String packageName = context.getPackageName();
            for (ProviderInfo info : authProviders) {
                if (info.packageName.equals(packageName)) {
                    hasProvider = true;
                    break;
                }
            }
            if (!hasProvider) {
                WKLog.e("No udid provider found, please register WKUdidContentProvider in AndroidManifest");
            }
        } catch (Exception e) {
        }
    }

}
