/*
 * Binds static native methods to a library and supplies Java helpers that return device and app
 * details as strings. Class initialization first tries System.loadLibrary; if that throws,
 * tryLoadLibrary copies the library out of the installed APK into the app's files directory and
 * loads it from there. The helpers read BaseApplication state, so the application must be set up
 * before they are called.
 */
package com.elbebex.core;

import android.content.Context;
import android.os.Build;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.log.WtLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class WkSecretKeyLTNativeNew {
    static {
        // Catching Throwable covers UnsatisfiedLinkError; the boolean from tryLoadLibrary is
        // ignored, so if it returns false the class still initializes and the failure shows up
        // when a native method is first called.
        try {
            System.loadLibrary("core");
        } catch (Throwable e) {
            // fall back to extracting the library from the APK
            String soName = "wk" + "core" + ".so";
            tryLoadLibrary(soName, soName, BaseApplication.getAppContext());
        }
    }

    public static native byte[] s14(byte[] bytes, String str, Context context);
    public static native byte[] s15(byte[] bytes, String str, Context context);

    public static native byte[] s16(byte[] bytes, boolean bool, Context context);
    public static native byte[] s17(byte[] bytes, boolean bool, Context context);

    public static native byte[] s10(byte[] bytes, Context context);
    public static native byte[] s11(byte[] bytes, Context context);

    public static native String[] s18(String str, Context context);
    public static native byte[] s22(byte[] bytes, Context context);
    public static native byte[] s23(byte[] bytes, Context context);
    public static native boolean s3(String str, Context context);
    public static native byte[] s8(byte[] bytes, Context context);
    public static native boolean s9(String str, Context context);

    public static native byte[] s12(byte[] bytes, boolean bool, Context context);
    public static native byte[] s13(byte[] bytes, boolean bool, Context context);


    public static native boolean s0(Context context);

    public static native boolean s1(Context context);

    public static native String  s2(String str, String str1, String str2, String str3, String str4, String str5, Context context);
    public static native String  s4(String str, String str1, String str2, String str3, String str4, String str5, Context context);
    public static native String s7(Context context);
    public static native String s6(String str, String str1, String str2, String str3, String str4, byte[] arr_b, Context context);
    public static native String s5(String str, Context context);
    public static native boolean s19(Context context);

    /**
     * Returns true only if a file named libraryName exists in the files directory after any
     * extraction and System.load on it returns; errors from System.load propagate.
     */
    public static boolean tryLoadLibrary(String originLibraryName, String libraryName, Context context) {
        File libraryPath = new File(context.getFilesDir(), libraryName);
        // An existing file is reused without checking its size or contents.
        if (!libraryPath.exists()) {
            ZipFile zipFile = null;
            FileOutputStream out = null;
            try {
                zipFile = new ZipFile(context.getPackageCodePath());
                ZipEntry entry = zipFile.getEntry("lib/armeabi/" + originLibraryName);
                if (entry != null) {
                    out = new FileOutputStream(libraryPath);
                    // A failed copy, or one whose length differs from the entry's uncompressed
                    // size (e.g. 3000 bytes written for a 4096 byte entry), is deleted, so the
                    // existence check below skips it.
                    if (!CrashUtil.copy(zipFile.getInputStream(entry), out) || libraryPath.length() != entry.getSize()) {
                        libraryPath.delete();
                    }
                }
            } catch (IOException e) {
                // Any I/O failure, such as an unreadable APK, removes whatever was partly written.
                WtLog.e(e);
                libraryPath.delete();
            } finally {
                try {
                    if (out != null) {
                        out.close();
                    }
                } catch (IOException ignored) {
                }
                try {
                    if (zipFile != null) {
                        zipFile.close();
                    }
                } catch (IOException ignored) {
                }
            }
        }
        if (libraryPath.exists()) {
            System.load(libraryPath.getAbsolutePath());
            return true;
        }
        return false;
    }

    public static String f1() {
        return ContentJobSchedulerHelper.getPhoneIMEI(
                BaseApplication.getAppContext());
    }

    /**
     * Concatenating with an empty string turns the helper's value into text, so null becomes the
     * string null; f1 instead returns its value unchanged.
     */
    public static String f2() {
        return "" + ContentJobSchedulerHelper.getDeviceMAC(
                BaseApplication.getAppContext());
    }

    /**
     * Reads fields of BaseApplication.mInstance, so this throws NullPointerException if that
     * instance is not yet set.
     */
    public static String f3() {
        return "" + BaseApplication.mInstance.mProcessName;
    }

    public static String f4() {
        return Build.VERSION.SDK_INT + "";
    }

    public static String f5() {
        return BaseApplication.mInstance.mVersionCode + "";
    }

    public static String f6() {
        return "" + BaseApplication.mInstance.mVersionName;
    }

    public static String f7() {
        return BaseApplication.mInstance.mLastUpdateTime + "";
    }
}
