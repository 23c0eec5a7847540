package com.elbebex.module.core.analytics.manager;

import android.app.ApplicationErrorReport;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.analytics.model.AnrInfo;
import com.elbebex.module.core.analytics.model.AppItem;
import com.elbebex.module.core.analytics.model.BuildInfo;
import com.elbebex.module.core.analytics.model.CrashInfo;
import com.elbebex.module.core.analytics.model.ReportInfo;
import com.elbebex.module.core.analytics.model.TelephonyInfo;
import com.elbebex.module.core.base.BaseApplication;

/**
 * Turns a crash or ANR report into the report text (ReportInfo type 1 or 2) with the app, build
 * and telephony details of this device.
 */
public class ReportManager {

    public Context mContext;
    public ApplicationErrorReport mReport;

    public ReportManager(Context context, ApplicationErrorReport report) {
        mContext = context;
        mReport = report;
    }

    public String getContent() {
        ReportInfo info = new ReportInfo();
        info.mType = mReport.type == ApplicationErrorReport.TYPE_ANR ? 2 : 1;
        info.mTime = mReport.time;
        info.mCID = ContentJobSchedulerHelper.getDHID();
        info.mAppInfo = getAppItem();
        info.mBuildInfo = getBuildInfo();
        info.mTelephonyInfo = getTelephonyInfo();
        if (info.mType == 2) {
            AnrInfo anr = new AnrInfo();
            anr.mActivity = BaseApplication.mInstance.mCurActivity == null ? null
                    : BaseApplication.mInstance.mCurActivity.getClass().getName();
            anr.mCause = mReport.crashInfo == null ? null : mReport.crashInfo.exceptionMessage;
            anr.mInfo = mReport.crashInfo == null ? null : mReport.crashInfo.stackTrace;
            info.mAnrInfo = anr;
        } else if (mReport.crashInfo != null) {
            CrashInfo crash = new CrashInfo();
            crash.mExceptionClassName = mReport.crashInfo.exceptionClassName;
            crash.mExceptionMessage = mReport.crashInfo.exceptionMessage;
            crash.mThrowFileName = mReport.crashInfo.throwFileName;
            crash.mThrowClassName = mReport.crashInfo.throwClassName;
            crash.mThrowMethodName = mReport.crashInfo.throwMethodName;
            crash.mThrowLineNumber = mReport.crashInfo.throwLineNumber;
            crash.mStackTrace = mReport.crashInfo.stackTrace;
            info.mCrashInfo = crash;
        }
        return info.toString();
    }

    public AppItem getAppItem() {
        AppItem item = new AppItem();
        item.mPackageName = mContext.getPackageName();
        item.mProcessName = mReport.processName;
        item.mName = String.valueOf(mContext.getApplicationInfo().loadLabel(mContext.getPackageManager()));
        PackageInfo pkg = ContentJobSchedulerHelper.packageInfo(mContext);
        if (pkg != null) {
            item.mVersionCode = pkg.versionCode;
            item.mVersionName = pkg.versionName;
        }
        item.mSystem = (mContext.getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_SYSTEM) != 0;
        item.mInstallerPackageName = mContext.getPackageManager().getInstallerPackageName(mContext.getPackageName());
        return item;
    }

    public static BuildInfo getBuildInfo() {
        BuildInfo build = new BuildInfo();
        build.mDevice = Build.DEVICE;
        build.mModel = Build.MODEL;
        build.mProduct = Build.PRODUCT;
        build.mBoard = Build.BOARD;
        build.mFirmware = Build.VERSION.RELEASE;
        build.mSdk_int = Build.VERSION.SDK_INT;
        build.mBaseBand = Build.getRadioVersion();
        build.mKernel = System.getProperty("os.version");
        build.mBuildIncremental = Build.VERSION.INCREMENTAL;
        build.mBuildDisplay = Build.DISPLAY;
        build.mBuildType = Build.TYPE;
        build.mManufacture = Build.MANUFACTURER;
        return build;
    }

    public TelephonyInfo getTelephonyInfo() {
        TelephonyInfo telephony = new TelephonyInfo();
        try {
            TelephonyManager tm = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
            telephony.mNetworkName = tm.getNetworkOperatorName();
            telephony.mPhoneType = tm.getPhoneType();
            telephony.mNetworkType = tm.getNetworkType();
        } catch (Exception e) {
            // No phone-state permission: the telephony section stays empty.
        }
        return telephony;
    }
}
