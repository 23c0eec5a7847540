/*
 * Helpers that decide whether an upgrade APK is already downloaded and usable. isFileDownloaded
 * looks up the download record for a URL in the download manager's content provider.
 * isFileMd5Valid checks the file in the app's external Downloads directory against the expected
 * MD5, and isDownloaded combines the two. isValidApk accepts an archive only if its package name
 * and signature hash match the running app's own.
 */
package com.elbebex.sdk.upgrade.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.database.Cursor;
import android.os.Environment;
import android.text.TextUtils;

import com.elbebex.dm.DownloadManager;
import com.elbebex.dm.model.Downloads;
import com.elbebex.sdk.upgrade.bean.DownloadInfo;
import com.elbebex.sdk.upgrade.bean.UpgradeInfo;
import com.elbebex.sdk.upgrade.core.UpgradeManager;
import com.zennora.openapi.common.log.WkLog;

import java.io.File;
import java.security.MessageDigest;

public class UpgradeUtils {

    /**
     * 获取apk签名的Hash
     */
    public static String getSignatureHash(PackageInfo apkFileInfo) {
        // All signatures are fed in array order into one SHA-1 digest and hex-dumped. Any
        // exception, such as a null signatures array, gives "", which isValidApk never accepts as
        // the app's own hash.
        try {
            Signature[] signatures = apkFileInfo.signatures;
            MessageDigest pubDigest = MessageDigest.getInstance("SHA-1");
            for (Signature sign : signatures) {
                pubDigest.update(sign.toByteArray());
            }
            return BLHexDump.dumpHexString(pubDigest.digest());
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * Flags 0 means the returned info has no signatures; the result is null when parsing throws or
     * the archive cannot be read.
     */
    public static PackageInfo getApkFileInfo(Context context, String fileName) {
        try {
            PackageManager pm = context.getPackageManager();
            return pm.getPackageArchiveInfo(fileName, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * isFileDownloaded is called first, even when the MD5 check then succeeds, so duplicate
     * download records get pruned on every call. A valid file returns true whatever the record
     * says. Without a record, a leftover file at the target path is deleted and false is returned.
     * With a record, the state must be 200 and the MD5 must match.
     */
    public static boolean isDownloaded(UpgradeInfo upgradeInfo) {
        DownloadInfo dm = isFileDownloaded(upgradeInfo.downloadUrl);
        if (isFileMd5Valid(upgradeInfo)) {
            return true;
        } else {
            if (dm == null) {
                File destFile = new File(UpgradeManager.getContext()
                        .getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                        upgradeInfo.genFileName());
                if (destFile.exists()) {
                    // 删除目标文件
                    destFile.delete();
                }
                return false;
            }
            if (dm.downloadState != 200) {
                return false;
            }
            if (!isFileMd5Valid(upgradeInfo))
                return false;
        }
        return true;
    }

    /**
     * Matches rows whose "uri" column equals url. The first row in cursor order becomes the
     * result, and each later row's id is removed through the download manager. Returns null when
     * no row matches or when an exception occurs before the first row is read.
     */
    public static DownloadInfo isFileDownloaded(String url) {
        DownloadInfo d = null;
        DownloadManager dm = new DownloadManager(UpgradeManager.getContext());
        Cursor cursor = UpgradeManager.getContext().getContentResolver().query(Downloads.getContentURI(UpgradeManager.getContext()),
                null, "uri=?",
                new String[]{url}, null);
        try {
            // moveToFirst is false on an empty result, leaving d null.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    int status = cursor.getInt(cursor.getColumnIndexOrThrow("status"));
                    long mId = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
                    if (d == null) {
                        DownloadInfo downloadInfo = new DownloadInfo();
                        long currBytes = cursor.getLong(cursor
                                .getColumnIndexOrThrow("current_bytes"));
                        downloadInfo.downloadId = mId;
                        downloadInfo.downloadState = status;
                        downloadInfo.totalSize = cursor.getLong(cursor
                                .getColumnIndexOrThrow("total_bytes"));
                        downloadInfo.currentSize = currBytes;
                        downloadInfo.url = url;
                        downloadInfo.visible = cursor.getInt(cursor
                                .getColumnIndexOrThrow("visibility"));
                        d = downloadInfo;
                    } else {
                        // only the first record is kept, duplicates are removed
                        dm.remove(mId);
                    }
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closed in finally, so the cursor is released even when a column lookup throws.
            if (cursor != null) {
                cursor.close();
            }
        }
        return d;
    }

    /**
     * The path is the app's external Downloads directory, where the download is saved, plus
     * genFileName(). A null apkMD5 never
     * validates, and the comparison ignores case.
     */
    public static boolean isFileMd5Valid(UpgradeInfo upgradeInfo) {
        // The MD5 is computed over the whole file on every call, so callers such as isDownloaded
        // pay that cost each time.
        File destFile = new File(UpgradeManager.getContext()
                .getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                upgradeInfo.genFileName());
        if (!destFile.exists())
            return false;
        if (upgradeInfo.apkMD5 == null)
            return false;
        else if (!upgradeInfo.apkMD5.equalsIgnoreCase(BLMessageDigest.md5(destFile))) {
            return false;
        }
        return true;
    }


    /**
     * 签名效验
     */
    public static boolean isValidApk(Context context, String newFileName) {
        // 取得下载包的签名
        PackageInfo archiveInfo = context.getPackageManager().getPackageArchiveInfo(
                newFileName, PackageManager.GET_SIGNATURES);
        // A null result means the file could not be parsed as an APK.
        if (archiveInfo == null) {
            return false;
        }

        String pkg = context.getPackageName();
        WkLog.d("pkg= " + pkg + " apkinfo pkg " + archiveInfo.packageName);
        // An archive for a different package is refused before any hashing.
        if (!pkg.equals(archiveInfo.packageName)) {
            return false;
        }

        String hash = getSignatureHash(archiveInfo);
        WkLog.d("the apk signatures is:%s", hash);
        PackageManager pm = context.getPackageManager();
        PackageInfo selfInfo = null;
        try {
            // If the app's own package is not found, selfInfo stays null and the check fails.
            selfInfo = pm.getPackageInfo(pkg, PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
        }
        if (selfInfo == null) {
            return false;
        }
        String hashSelf = getSignatureHash(selfInfo);
        WkLog.d("the self signatures is:%s", hashSelf);
        // The emptiness check matters because both hashes fall back to "" on failure, and "" equal
        // to "" must not count as a match.
        if (TextUtils.isEmpty(hashSelf) || !TextUtils.equals(hashSelf,
                hash)) {
            return false;
        }
        return true;
    }
}
