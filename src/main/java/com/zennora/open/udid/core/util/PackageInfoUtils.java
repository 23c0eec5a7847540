package com.zennora.open.udid.core.util;

import android.content.Context;
import android.content.pm.ProviderInfo;

import com.zennora.data.open.util.ProcessUtils;
import com.zennora.open.udid.WKUdidContentProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Package facts of the udid SDK.
 */
public final class PackageInfoUtils {
    private PackageInfoUtils() {
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static boolean isMainProcess(Context context) {
        return ProcessUtils.isMainProcess(context);
    }

    public static long getInstallTime(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * The WKUdidContentProviders of the other installed apps that share app info.
     */
    public static List<ProviderInfo> queryUdidProviders(Context context) {
        List<ProviderInfo> result = new ArrayList<>();
        try {
            List<ProviderInfo> providers = context.getPackageManager().queryContentProviders(null, 0, 0);
            if (providers != null) {
                for (ProviderInfo provider : providers) {
                    if (WKUdidContentProvider.class.getName().equals(provider.name)
                            && !context.getPackageName().equals(provider.packageName)) {
                        result.add(provider);
                    }
                }
            }
        } catch (RuntimeException ignored) {
            // no package manager answer: no other apps
        }
        return result;
    }
}
