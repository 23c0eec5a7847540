/*
 * Counts the packages whose processes run under the same Linux user name as this app. getUid finds
 * this process's uid, first from /proc/self/cgroup and then from ApplicationInfo, and turns it
 * into a user name such as u0_a123. getVirtualProcList runs ps and keeps each line whose first
 * column equals that name and whose last column names an existing /data/data directory; isVirtual
 * reports whether that list holds more than one entry. Shell commands go through execRootCmd,
 * which returns their stdout as text. Global.context is read by getVirtualProcList, so it feeds
 * the ApplicationInfo fallback.
 */
package com.zennora.open.sec.utils;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.zennora.open.sec.Global;

import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FindVirtual {

    /**
     * On API 28 and above the name is built directly; for uid 10123 this gives u0_a123. Older
     * versions look the name up through Libcore's getpwuid by reflection and fall back to the same
     * format if reflection throws, while a null from a lookup step returns null.
     */
    public static String getUserNameByUid(int uid) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) {
            return String.format(Locale.CHINA, "u0_a%d", uid - 10000);
        } else {
            try {
                final Class<?> libCoreClass = Class.forName("libcore.io.Libcore");
                Field fOs = libCoreClass.getDeclaredField("os");
                if (!fOs.isAccessible()) {
                    fOs.setAccessible(true);
                }
                Object libCoreOs = fOs.get(null);
                if (libCoreOs == null) {
                    return null;
                }
                final Method methodGetpwuid = libCoreOs.getClass().getMethod("getpwuid", new Class[]{int.class});
                if (methodGetpwuid == null) {
                    return null;
                }
                if (!methodGetpwuid.isAccessible()) {
                    methodGetpwuid.setAccessible(true);
                }
                Object pwuid = methodGetpwuid.invoke(libCoreOs, uid);
                if (pwuid == null) {
                    return null;
                }
                Field fieldName = pwuid.getClass().getDeclaredField("pw_name");
                if (!fieldName.isAccessible()) {
                    fieldName.setAccessible(true);
                }

                return (String) fieldName.get(pwuid);
            } catch (Exception e) {
                return String.format(Locale.CHINA, "u0_a%d", uid - 10000);
            }
        }
    }

    /**
     * Only non-empty strings made entirely of digits pass; a sign fails, so "-1" returns false,
     * and Character.isDigit also accepts non-ASCII digits.
     */
    public static boolean isNumeric(String str) {
        if (str == null || str.length() == 0) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Runs cmd through Runtime.exec without a shell and collects stdout line by line, each line
     * followed by "\n". An exception keeps the output collected so far, and the finally block
     * closes the streams and destroys the process either way.
     */
    public static String execRootCmd(String cmd) {
        StringBuilder sb = new StringBuilder();
        DataInputStream dataInputStream = null;
        Process p = null;
        try {
            p = Runtime.getRuntime().exec(cmd);
            dataInputStream = new DataInputStream(p.getInputStream());
            String line;
            while (null != (line = dataInputStream.readLine())) {
                sb.append(line);
                sb.append("\n");
            }
            p.waitFor();
        } catch (Exception e) {
        } finally {
            if (dataInputStream != null) {
                try {
                    dataInputStream.close();
                } catch (IOException e) {
                }
            }
            if (p != null) {
                try {
                    p.getErrorStream().close();
                } catch (IOException e) {
                }
                p.destroy();
            }
        }
        return sb.toString();
    }

    /**
     * Returns the size of getVirtualProcList, duplicates included, which reruns getUid and ps on
     * every call.
     */
    public static int getProcCnt() {
        return getVirtualProcList().size();
    }

    /**
     * Takes the text between the last "uid" and the last "/pid" in the cgroup listing, skipping
     * four characters past the start of "uid". For example, "/uid_10123/pid_456" yields "10123",
     * and only an all-digit result is used.
     */
    public static String getUid(Context context) {
        int uid = 0;
        try {
            String info = execRootCmd("cat /proc/self/cgroup");
            if (!TextUtils.isEmpty(info)) {
                int startPosition = info.lastIndexOf("uid");
                int endPosition = info.lastIndexOf("/pid");
                // When "/pid" is absent the slice runs to the end of the text, and the newline
                // removal below strips the line breaks it picks up.
                if (endPosition <= 0) {
                    endPosition = info.length();
                }
                if (startPosition >= 0) {
                    info = info.substring(startPosition + 4, endPosition).replaceAll("\n", "");
                    if (isNumeric(info)) {
                        uid = Integer.valueOf(info);
                    }
                }
            }
        } catch (Exception e) {
        }

        // A uid of 0 means the cgroup text gave nothing usable, so the ApplicationInfo uid is
        // tried next; a final 0 returns null, which leaves getVirtualProcList empty.
        if (uid == 0 && null != context) {
            try {
                uid = context.getApplicationInfo().uid;
            } catch (Exception e) {
            }
        }

        if (uid == 0) {
            return null;
        } else {
            return getUserNameByUid(uid);
        }
    }

    /**
     * Every failure is swallowed and yields the list built so far. A package with several matching
     * ps lines is added once per line, so it counts more than once.
     */
    public static List getVirtualProcList() {
        List<String> procList = new ArrayList<>();
        try {
            String uid = getUid(Global.context);
            if (!TextUtils.isEmpty(uid)) {
                String result = execRootCmd("ps");
                if (!TextUtils.isEmpty(result)) {
                    String[] lineArray = result.split("\n");
                    if (lineArray.length > 0) {
                        for (String psLine : lineArray) {
                            if (psLine.trim().split("\\s+")[0].equals(uid)) {
                                // The process name is the text after the last space; with no
                                // space, or only one at index 0, the whole line is used.
                                int nameStart = psLine.lastIndexOf(" ");
                                if (nameStart <= 0) {
                                    nameStart = 0;
                                } else {
                                    nameStart += 1;
                                }
                                String pkgName = psLine.substring(nameStart, psLine.length());
                                if (!TextUtils.isEmpty(pkgName)) {
                                    File file = new File(String.format("/data/data/%s", pkgName));
                                    if (file.exists()) {
                                        procList.add(pkgName);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Throwable e) {
        }
        return procList;
    }

    /**
     * True for two or more entries, for example this app's process plus one other; two processes
     * of one package also count as two.
     */
    public static boolean isVirtual() {
        List procList = getVirtualProcList();
        return procList.size() > 1;
    }

    // for test
    public static void test() {
        // Logs the list joined with ";" and the isVirtual result; isVirtual runs the ps scan a
        // second time.
        List procList = getVirtualProcList();
        StringBuilder sb = new StringBuilder();
        for (Object obj : procList) {
            sb.append((String) obj).append(";");
        }
        Log.d("riskdata", "is_virtual: " + isVirtual());
        Log.d("riskdata", "virtual_proc: " + sb);
    }
}
