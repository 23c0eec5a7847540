/*
 * Collects runtime device state into one JSON object with short keys: boot time, the boot id read
 * two ways, the WKSec.s() string, uptime, storage figures, font scale and Global.soLoaded. When
 * Global.context is set, it also adds free memory, USB host support, wired headset state and
 * brightness. Each probe catches its own failures and returns -998, false or null, so one failing
 * probe doesn't lose the others. onr returns null only if building the JSON itself throws.
 */
package com.zennora.open.sec.info;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.media.AudioManager;
import android.os.Environment;
import android.os.StatFs;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;

import com.zennora.open.sec.Global;
import com.zennora.open.sec.Tagable;
import com.zennora.open.sec.WKSec;
import com.zennora.open.sec.utils.DeviceInfoUtils;
import com.zennora.open.sec.utils.FileUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import org.json.JSONObject;

public class RuntimeInfo implements Tagable {

    @Override
    public String getTag() {
        return "r";
    }

    public static long getBootTime() {
        try {
            // Wall-clock time minus time since boot, including deep sleep, gives the boot instant
            // in epoch ms. For example, now 1,000,000 minus uptime 400,000 gives 600,000. The
            // result moves if the user changes the clock.
            return System.currentTimeMillis() - SystemClock.elapsedRealtime();
        } catch (Throwable e) {
            return -998L;
        }
    }

    /**
     * Reads the same kernel file as getBootIDFromFile, but through a child "cat" process, and
     * keeps only the first output line. Empty output gives null, and any exception gives "-998".
     */
    private String getBootIDByShell() {
        String line = null;
        java.lang.Process p = null;
        BufferedReader input = null;
        try {
            p = Runtime.getRuntime().exec("cat /proc/sys/kernel/random/boot_id");
            input = new BufferedReader(new InputStreamReader(p.getInputStream()));
            line = input.readLine();
            return TextUtils.isEmpty(line) ? null : line.trim();
        } catch (Throwable t) {
            return "-998";
        } finally {
            // The reader is closed and the process destroyed on every path, so neither the pipe
            // nor the child process is left open.
            if (input != null) {
                try {
                    input.close();
                } catch (Throwable t) {
                }
            }
            if (p != null) {
                p.destroy();
            }
        }
    }

    private String getBootIDFromFile() {
        String line = null;
        try {
            line = FileUtils.readFile("/proc/sys/kernel/random/boot_id");
            return TextUtils.isEmpty(line) ? null : line.trim();
        } catch (Throwable t) {
            return "-998";
        }
    }

    public static int freeDiskSpace() {
        try {
            // The result is index 1 of the getDiskInfo array; a null array or an exception gives
            // -998.
            int[] s = DeviceInfoUtils.getDiskInfo();
            if (s != null) {
                return s[1];
            }
        } catch (Throwable e) {
        }
        return -998;
    }

    private long getAvailableSize() {
        long blocksize = -1;
        try {
            String sdcardpath = Environment.getExternalStorageState();
            File path = Environment.getExternalStorageDirectory();
            StatFs sf = new StatFs(path.getPath());
            if (sdcardpath.equals(Environment.MEDIA_MOUNTED)) {
                // Both factors are widened to long before multiplying, so large volumes don't
                // overflow int; for example, 4096 × 1,000,000 = 4,096,000,000 bytes. If external
                // storage isn't mounted, the result stays -1.
                blocksize = ((long)sf.getBlockSize()) * ((long)sf.getAvailableBlocks());
            }
        } catch (Throwable t) {
            return -998;
        }
        return blocksize;
    }

    public float getFontSize() {
        try {
            Configuration cfg = Resources.getSystem().getConfiguration();
            // fontScale is the user's text size multiplier, 1.0 at the default setting.
            return cfg.fontScale;
        } catch (Throwable t) {
            return -998f;
        }
    }

    public String onr() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("bt", getBootTime());
            // putOpt skips null values, so a null boot id leaves its key out of the object.
            json.putOpt("btid", getBootIDFromFile());
            json.putOpt("btid2", getBootIDByShell());
            // This nested try keeps a failure in WKSec.s() from aborting the whole object; in that
            // case "btid3" is simply absent.
            try {
                String s = WKSec.s();
                if (!TextUtils.isEmpty(s)) {
                    s = s.trim();
                }
                json.putOpt("btid3", s);
            } catch (Throwable t) {
            }
            // Milliseconds since boot, the same clock that getBootTime subtracts.
            json.putOpt("aTs", SystemClock.elapsedRealtime());
            json.putOpt("fd", freeDiskSpace());
            json.putOpt("fsd", getAvailableSize());
            json.putOpt("font", getFontSize());
            json.putOpt("so", Global.soLoaded);

            Context context = Global.context;
            // Without a context, the four context-based keys are left out rather than filled with
            // -998.
            if (context != null) {
                json.putOpt("fmem", getUnusedMem(context));
                json.putOpt("otg", isOTGEnable(context));
                json.putOpt("hs", isWiredHeadsetOn(context));
                json.putOpt("br", getScreenBrightness(context));
            }
            return json.toString();
        } catch (Throwable t) {
            return null;
        }
    }

    public static boolean isOTGEnable(Context context) {
        boolean otg = false;
        try {
            PackageManager packageManager = context.getPackageManager();
            // The USB host feature is reported as "otg"; a null PackageManager or an exception
            // gives false.
            if (packageManager != null && packageManager.hasSystemFeature(PackageManager.FEATURE_USB_HOST)) {
                otg = true;
            }
        } catch (Throwable t) {
        }
        return otg;
    }

    public static long getUnusedMem(Context context) {
        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);
            // availMem is in bytes.
            return memoryInfo.availMem;
        } catch (Throwable t) {
            return -998L;
        }
    }

    public static int getScreenBrightness(Context context) {
        try {
            // getInt without a default throws when the setting is missing; that case and any other
            // failure return -998.
            return Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
        } catch (Throwable t) {
            return -998;
        }
    }

    /**
     * 耳机连接状态
     * @param context
     * @return true 耳机连着，false 耳机没连
     */
    private boolean isWiredHeadsetOn(Context context) {
        try {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            // If the AudioManager can't be obtained, the method returns false, the same as no
            // headset.
            return audioManager.isWiredHeadsetOn();
        } catch (Throwable t) {
            return false;
        }
    }
}
