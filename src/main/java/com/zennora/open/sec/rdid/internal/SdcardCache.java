/*
 * Keeps the encrypted udid in a hidden file at the external storage root, with a second copy under
 * a brand-named directory. Reads fall back from the main file to the backup and copy whichever is
 * found over the other. Writes made without write permission are held in pendingData until flush
 * can write them. A single eagerly created instance is shared.
 */
package com.zennora.open.sec.rdid.internal;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.zennora.open.data.log.WKLog;
import com.zennora.open.sec.rdid.internal.permission.PermissionHelper;
import com.zennora.open.sec.rdid.internal.util.FileUtils;

import java.io.File;

public class SdcardCache {
    public static final String FILE_NAME = ".wk_u1d0i2d9";
    public String cacheFilePath;
    /** 放在 sdcard 第二位置，公共目录下，任何 app 都可能覆盖的 */
    public String cacheFilePathBackup;

    public String pendingData;

    public static SdcardCache sInstance = new SdcardCache();

    public SdcardCache() {
        try {
            cacheFilePath = Environment.getExternalStorageDirectory() + File.separator + FILE_NAME;
            // For brand "b1", SDK 30 and manufacturer "m1", the path is <external>/b1/.30m1.
            cacheFilePathBackup = Environment.getExternalStorageDirectory() + File.separator + Build.BRAND + File.separator + "." + Build.VERSION.SDK_INT + Build.MANUFACTURER;

        } catch (Exception e) {
            WKLog.e(e);
        }
    }

    public static SdcardCache getInstance() {
        return sInstance;
    }

    public void put(Context context, String data) {
        try {
            if (TextUtils.isEmpty(cacheFilePath)) {
                return;
            }
            if (PermissionHelper.hasWriteSdcardPermission(context)) {
                FileUtils.writeFile(cacheFilePath, data);
                // The backup write's result is ignored.
                FileUtils.writeFile(cacheFilePathBackup, data);

            } else {
                // 没权限不写呀
                WKLog.wtf("1");
                // Only the latest unwritten value is kept, replacing any earlier one.
                pendingData = data;
            }
        } catch (Exception e) {
            WKLog.e(e);
        }
    }

    public boolean needFlush() {
        return !TextUtils.isEmpty(pendingData);
    }

    public void flush(Context context) {
        if (!PermissionHelper.hasWriteSdcardPermission(context)) {
            return;
        }
        if (TextUtils.isEmpty(pendingData)) {
            return;
        }

        boolean success = false;
        try {
            success = FileUtils.writeFile(cacheFilePath, pendingData);
            FileUtils.writeFile(cacheFilePathBackup, pendingData);

        } catch (Exception e) {
        }

        // Pending data is cleared only when the main file write succeeds. A failed backup write
        // does not block clearing.
        if (success) {
            pendingData = null;
        }
    }

    public String get(Context context) {
        try {
            if (TextUtils.isEmpty(cacheFilePath)) {
                return null;
            }

            if (PermissionHelper.hasReadSdcardPermission(context)) {
                String rdid = FileUtils.readFile(cacheFilePath);
                if (!TextUtils.isEmpty(rdid)) {
                    // The main file wins, and copying it refreshes the backup.
                    FileUtils.copyFileOrDirectory(cacheFilePath, cacheFilePathBackup);
                } else {
                    rdid = FileUtils.readFile(cacheFilePathBackup);
                    if (!TextUtils.isEmpty(rdid)) {
                        FileUtils.copyFileOrDirectory(cacheFilePathBackup, cacheFilePath);
                    }
                }
                // May be null or empty when neither file has data.
                return rdid;

            } else {
                WKLog.wtf("1");
            }
        } catch (Exception e) {
            WKLog.e(e);
        }
        return null;
    }

}
