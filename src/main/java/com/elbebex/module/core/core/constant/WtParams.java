/*
 * Resolves recorder and log directories under the package name through CrashUtil.getSavePath when
 * the class loads, so the application context must exist before first access.
 */
package com.elbebex.module.core.core.constant;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.module.core.base.BaseApplication;

public class WtParams {

    public final static String CLIENT_PATH = BaseApplication.getAppContext()
            .getPackageName();

    /**
     * 录音文件保存路径
     */
    public final static String recorder_path = CrashUtil.getSavePath(CLIENT_PATH
            + "/recorder/");

    /**
     * 日志路径
     */
    public final static String log_path = CrashUtil.getSavePath(CLIENT_PATH
            + "/log/");

}
