package com.elbebex.crashlytics.ndk;

import java.io.File;

/**
 * Native crash monitor: with its native library loaded, native crashes are written as .dmp files
 * into dumpDir. The library is not part of this build, so libraryLoaded stays false and no dumps
 * are written.
 */
public class NdkMonitor {
    private static final NdkMonitor INSTANCE = new NdkMonitor();

    public static final boolean libraryLoaded;

    static {
        boolean loaded;
        try {
            System.loadLibrary("crashlytics");
            loaded = true;
        } catch (Throwable e) {
            loaded = false;
        }
        libraryLoaded = loaded;
    }

    public boolean initialized;
    public File dumpDir;

    public static NdkMonitor getInstance() {
        return INSTANCE;
    }

    /**
     * Starts the native handler writing into dumpPath.
     */
    public void initial(String dumpPath) {
        nativeInit(dumpPath);
    }

    private static native void nativeInit(String dumpPath);
}
