package com.zennora.open.udid.appinfo;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.zennora.open.data.log.WKLog;
import com.zennora.open.udid.core.UdidConfig2;
import com.zennora.open.udid.core.util.AesCrypto;
import com.zennora.open.udid.core.util.FileStore;
import com.zennora.open.udid.core.util.Md5Util2;
import com.zennora.open.udid.core.util.PackageInfoUtils;

import java.io.File;
import java.io.FilenameFilter;

public class SdcardAppInfoRepository implements AppInfoRepository {
    public String selfFilePath;
    public AppInfoList lastAppInfo;
    public final Context context;

    public SdcardAppInfoRepository(Context context) {
        this.context = context;
    }

    @Override
    public void fill(final AppInfoList appInfoList) {
        if (appInfoList == null) return;

        try {
            File parentDir = new File(Environment.getExternalStorageDirectory(), "");
            if (!parentDir.exists() || !parentDir.isDirectory()) return;
            File[] files = parentDir.listFiles(new FilenameFilter() {
                @Override
                public boolean accept(File dir, String name) {
                    return true;
                }
            });

            if (null != files) {
                for (File file : files) {
                    AppInfoList result = readAppInfo(file);
                    if (AppInfoCache.hasAidChanged(context, result)) {
                        WKLog.d("SdcardAppInfoRepository clear");
                        file.delete();
                        continue;
                    }

                    appInfoList.merge(result);
                    if (result != null && result.parseFailed) {
                        appInfoList.flagged = true;
                    }
                }
            }
        } catch (Exception e) {
            WKLog.d(e);
        }
    }

    @Override
    public void onFillComplete(AppInfoList appInfoList) {
        if (appInfoList == null) return;
        if (lastAppInfo != null && (lastAppInfo.equals(appInfoList) && lastAppInfo.tag == appInfoList.getTag())) {
            WKLog.d("SdcardAppInfoRepository update ignore");
            return;
        }

        String json = appInfoList.toString();
        WKLog.d("SdcardAppInfoRepository update: " + json);

        try {
            String part1 = UdidConfig2.readPart1(context);
            String part2 = UdidConfig2.readPart2(context);
            String encrypted = AesCrypto.encryptAES(json, part1, part2);
            WKLog.d("SdcardAppInfoRepository save encrypt: " + encrypted);

            String path = getSelfFilePath();
            WKLog.d("SdcardAppInfoRepository save file: " + path);
            FileStore.writeFile(path, encrypted);
        } catch (Exception e) {
            WKLog.d(e);
        }
    }

    private AppInfoList readAppInfo(File file) {
        if (null == file) return null;

        final String absoluteFilePath = file.getAbsolutePath();
        String selfFilePath = getSelfFilePath();
        WKLog.d("readAppInfoList, file AbsolutePath = " + absoluteFilePath + ", selfFilePath = " + selfFilePath);

        String data = null;

        try {
            String part1 = UdidConfig2.readPart1(context);
            String part2 = UdidConfig2.readPart2(context);
            String encrypted = FileStore.readFile(absoluteFilePath);
            data = AesCrypto.decryptAES(encrypted, part1, part2);

            WKLog.d("SdcardAppInfoRepository get encrypt data: " + encrypted);
        } catch (Exception e) {
            WKLog.e(e);
        }

        if (TextUtils.isEmpty(data)) return null;
        WKLog.d("SdcardAppInfoRepository AppInfoList: " + data);

        AppInfoList result = AppInfoList.parse(data, 2);
        if (absoluteFilePath.equals(selfFilePath)) {
            lastAppInfo = result;
        }
        return result;
    }

    private String getSelfFilePath() {
        if (selfFilePath == null) {
            String name = Md5Util2.md5(PackageInfoUtils.getPackageName(context));
            StringBuilder sb = new StringBuilder();
            sb.append(Environment.getExternalStorageDirectory());
            sb.append(File.separator);
            sb.append("");
            sb.append(File.separator);
            sb.append(name);
            selfFilePath = sb.toString();
        }

        return selfFilePath;
    }
}
