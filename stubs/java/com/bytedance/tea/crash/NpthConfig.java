// Stand-in for com.bytedance.tea.crash.NpthConfig of ByteDance's crash SDK (npth, not on Maven Central):
// only the members CrashUtil (com.bytedance.tea.crash.util.CrashUtil) uses.
package com.bytedance.tea.crash;

/**
 * Crash SDK settings. {@link #debug} turns on CrashUtil's debug logging.
 */
public class NpthConfig {
    public static final NpthConfig config = new NpthConfig();

    public boolean debug;
}
