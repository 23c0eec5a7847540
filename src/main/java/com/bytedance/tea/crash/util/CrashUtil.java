/*
 * Collects static helpers shared by crash reporting and app features: writing, reading, deleting
 * and gzipping files; turning throwables and all-thread stacks into text or JSON; reading and
 * writing user rows in a local SQLite table under one shared lock; topic, comment and follow-state
 * accessors; and building, encrypting and posting a binary protobuf request. getRequest frames the
 * request with int2byte and gzipCompress, then post sends it and tries the standby addresses when
 * isValidPBResponse rejects the reply. postRequest chains those two and hands the reply bytes to
 * the server object for parsing. The static fields manager, mIpList, APP_NAME and APP_ENLISH_NAME
 * start as null and are filled on first use, by init or by their getters, and then reused.
 */
package com.bytedance.tea.crash.util;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.BaseAdapter;

import com.bytedance.tea.crash.NpthConfig;
import com.bytedance.tea.crash.model.CrashRequest;
import com.bytedance.tea.crash.upload.NetworkUtils.NetworkType;
import com.google.protobuf.GeneratedMessageLite;
import com.fenrovio.domain.www.controller.protobuf.ProtobufRequestBeanOuterClass$ProtobufRequestBean;
import com.fenrovio.domain.www.controller.protobuf.SecurityParameterOuterClass$SecurityParameter;
import com.elbebex.core.WkSecretKeyLTNativeNew;
import com.elbebex.core.business.BusinessManager;
import com.elbebex.core.business.ConfigProvider;
import com.elbebex.core.business.IPubParams;
import com.elbebex.crashlytics.util.CrashLog;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.R;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.CommentModel;
import com.elbebex.module.core.base.entity.ImageFileModel;
import com.elbebex.module.core.base.entity.ImageModel;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.base.entity.UserInfo;
import com.elbebex.module.core.base.entity.VideoModel;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.base.entity.WtUserRelation;
import com.elbebex.module.core.base.titlebar.ITitleBarPage;
import com.elbebex.module.core.base.titlebar.TitleBarPageClickListener;
import com.elbebex.module.core.common.task.FollowUserTask;
import com.elbebex.module.core.core.WtServer;
import com.elbebex.sdk.upgrade.util.BLHexDump;
import com.elbebex.module.core.database.user.UserDbHelper;
import com.elbebex.module.core.http.SupportHttp;
import com.elbebex.module.core.http.WtHttp;
import com.elbebex.module.core.log.WtLog;
import com.elbebex.module.core.protobuf.PBResponse;
import com.elbebex.module.core.utils.ComponentUtil;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.ScanCompletedLogListener;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.utils.WtUtil;
import com.elbebex.module.core.widget.WtMenuDialog;
import com.elbebex.module.core.widget.WtTitleBar;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every member is static, so the class is used without an instance and all shared state lives in
 * its static fields.
 */
public class CrashUtil {

    /**
     * 将字节数据写入到文件中
     */
    public static boolean writeFile(String dumpFilePath, byte[] data) {
        if (dumpFilePath.startsWith("file://")) {
            dumpFilePath = dumpFilePath.substring(7);
        }
        return writeFile(new File(dumpFilePath), data);
    }

    /**
     * Writes data over any existing content, because the stream is opened without append, and
     * returns true only when the whole array was written. Null or zero-length data is rejected
     * before the file is opened, so such a call leaves an existing file untouched and creates
     * nothing.
     */
    public static boolean writeFile(File file, byte[] data) {
        if (data != null && data.length != 0) {
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(file);
                fos.write(data);
                return true;
            } catch (FileNotFoundException e) {
                WtLog.e("FileNotFoundException:" + e.getMessage());
                return false;
            } catch (IOException e) {
                WtLog.e("IOException:" + e.getMessage());
                return false;
            } finally {
                // Runs on every path, including the returns inside try, so the stream is closed
                // whether the write succeeded or failed.
                WtUtil.close(fos);
            }
        } else {
            WtLog.e("data is empty:" + data);
            return false;
        }
    }

    public static boolean deleteFileByPath(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        boolean ret = false;
        File file = new File(path);
        if (file.exists()) {
            ret = file.delete();
        }
        return ret;
    }

    /**
     * Same effect as writeFile, but it logs through CrashLog instead of WtLog and records the
     * outcome in a flag instead of returning from inside try.
     */
    public static boolean writeBytesToPath(String filePath, byte[] data) {
        if (data == null || data.length == 0) {
            CrashLog.log("data is empty:" + data);
            return false;
        }
        boolean isSuccess = true;
        FileOutputStream fos = null;
        try {
            if (filePath.startsWith("file://")) {
                filePath = filePath.substring(7);
            }
            fos = new FileOutputStream(filePath);
            fos.write(data);
            // Closing here lets an error raised on close turn the result into false. The close in
            // finally then acts on a stream that is already closed.
            fos.close();
        } catch (FileNotFoundException e) {
            CrashLog.log("FileNotFoundException:" + e.getMessage());
            isSuccess = false;
        } catch (IOException e) {
            CrashLog.log("IOException:" + e.getMessage());
            isSuccess = false;
        } finally {
            WtUtil.close(fos);
        }
        return isSuccess;
    }

    /**
     * Never returns null: if printing throws, the empty string is returned instead of a partial
     * trace.
     */
    @NonNull
    public static String getStackTraceText(@NonNull Throwable throwable) {
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        try {
            Throwable tmp = throwable;
            boolean hasStackOverflow = false;
            int depth = 0;
            // look through at most 21 causes for a StackOverflowError
            while (tmp != null) {
                if (tmp instanceof StackOverflowError) {
                    hasStackOverflow = true;
                    break;
                }
                // The type test runs before this limit, so the throwable reached at depth 21 is
                // still examined before the loop stops. A cause chain that loops back on itself
                // therefore ends the walk as well.
                if (depth > 20) {
                    break;
                }
                tmp = tmp.getCause();
                depth++;
            }

            // Only an overflow takes the bounded printer, which caps each trace near 256 frames
            // and marks cycles; every other throwable uses the platform's own printStackTrace
            // layout.
            if (hasStackOverflow) {
                printFullStackTrace(throwable, printWriter);
            } else {
                throwable.printStackTrace(printWriter);
            }
            return writer.toString();
        } catch (Exception e) {

        } finally {
            printWriter.close();
        }
        // Reached only when printing threw, so whatever text was already written is discarded.
        return "";
    }

    /**
     * True only when the file existed and the delete succeeded; a missing file gives false.
     */
    public static boolean deleteFile(File file) {
        return file.exists() && file.delete();
    }

    /**
     * With recursively set and a directory, children are removed depth-first and then the
     * directory itself. The non-short-circuit & keeps deleting the remaining entries after a
     * failure while still recording it. With recursively false, or for a plain file, a single
     * delete is tried, which fails on a non-empty directory. A path that does not exist, with
     * recursively set, matches neither inner branch and returns true.
     */
    public static boolean deleteFileOrDir(@NonNull File path, boolean recursively) {
        boolean success = true;
        if (recursively && !path.isFile()) {
            if (path.isDirectory()) {
                File[] files = path.listFiles();
                // listFiles gives null on an I/O error, and the loop condition treats that as a
                // directory with no children.
                for (int i = 0; files != null && i < files.length; i++) {
                    if (files[i].isFile()) {
                        success = success & deleteFile(files[i]);
                    } else {
                        success = success & deleteFileOrDir(files[i], true);
                    }
                }
                success = success & deleteFile(path);
            }
        } else {
            success = success & deleteFile(path);
        }
        return success;
    }

    @SuppressLint("SdCardPath")
    public static String getFilesDirPath(@NonNull Context context) {
        try {
            String path = null;
            if (context.getFilesDir() != null) {
                path = context.getFilesDir().getPath();
            } else {
                File dir = context.getDir("/data/data/" + context.getPackageName() + "/files/",
                        Context.MODE_PRIVATE);
                if (dir != null) {
                    path = dir.getPath();
                }
            }
            if (path != null) {
                return path;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "/sdcard/";
    }

    public static File getCrashLogDir(@NonNull Context context) {
        // Only builds the path of the "CrashLogJava" folder inside the files directory; nothing is
        // created on disk here.
        return new File(getFilesDirPath(context), "CrashLogJava");
    }

    public static String formatKernelVersion(String rawKernelVersion) {
        final String PROC_VERSION_REGEX =
                "Linux version (\\S+) " + /* group: version ("3.0.31-g6fb96c9") */
                        "\\((\\S+?)\\) " +     /* group: kernel buildhost ("x@y.com") */
                        "(?:\\(gcc.+? \\)) " + /* ignore: gcc version */
                        "(#\\d+) " +           /* group: "#1" */
                        "(?:.*?)?" +           /* ignore: optional SMP, PREEMPT, and any CONFIG_FLAGS */
                        "((Sun|Mon|Tue|Wed|Thu|Fri|Sat).+)"; /* group: timestamp */
        // matches() needs the whole string to fit, and '.' stops at a line break, so input that
        // still ends in a newline does not match and yields "Unavailable".
        Matcher m = Pattern.compile(PROC_VERSION_REGEX).matcher(rawKernelVersion);
        if (!m.matches()) {
            WtLog.e("Regex did not match on /proc/version: " + rawKernelVersion);
            return "Unavailable";
        } else if (m.groupCount() < 4) {
            WtLog.e("Regex match on /proc/version only returned " + m.groupCount()
                    + " groups");
            return "Unavailable";
        }
        return (new StringBuilder()).append(m.group(1)).append("\n")
                .append(m.group(2)).append(" ").append(m.group(3))
                .append("\n").append(m.group(4)).toString();
    }

    public static boolean isExternalStorageMounted() {
        // True only for the fully mounted read-write state; a read-only mount reports a different
        // state string.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * Gzips the whole array through a 1 KB buffer. finish() writes the gzip trailer, and the bytes
     * are taken from bOut only after it, because without the trailer the output would be cut
     * short. Empty input still produces a valid gzip header and trailer; null input fails when the
     * input stream is created.
     */
    public static byte[] gzipCompress(byte[] data) throws Exception {
        ByteArrayInputStream bIn = new ByteArrayInputStream(data);
        ByteArrayOutputStream bOut = new ByteArrayOutputStream();
        GZIPOutputStream gzip = new GZIPOutputStream(bOut);

        byte[] buffer = new byte[1024];
        int readCount = -1;
        while ((readCount = bIn.read(buffer, 0, buffer.length)) != -1) {
            gzip.write(buffer, 0, readCount);
        }
        gzip.finish();
        gzip.close();

        byte[] newbyte = bOut.toByteArray();
        bOut.close();
        bIn.close();
        return newbyte;
    }

    /**
     * The three log helpers print only when NpthConfig.config.debug is set, all under the tag
     * "npth"; otherwise the throwable or message is dropped silently.
     */
    public static void logError(Throwable e) {
        if (NpthConfig.config.debug) {
            Log.e("npth", "NPTH Catch Error", e);
        }
    }

    public static void logWarning(Throwable e) {
        if (NpthConfig.config.debug) {
            Log.w("npth", "NPTH Catch Error", e);
        }
    }

    /**
     * Uses the same debug switch as logError and logWarning, so release builds print nothing from
     * here.
     */
    public static void logInfo(String msg) {
        if (NpthConfig.config.debug) {
            Log.i("npth", msg);
        }
    }

    /**
     * Snapshots every live thread into {thread_all_count, thread_stacks:[{thread_name,
     * thread_stack}]}. thread_all_count is the size before filtering, so it can exceed the number
     * of entries in thread_stacks. Threads named in ThreadNameFilter.names, or starting with one
     * of those names, are skipped, as are threads tied to callThreadName.
     */
    @Nullable
    public static JSONObject getAllThreadStacksJson(String callThreadName) {
        try {
            Map<Thread, StackTraceElement[]> mapall = Thread.getAllStackTraces();
            JSONObject thread_stack_json = new JSONObject();

            if (mapall == null) return null;

            thread_stack_json.put("thread_all_count", mapall.size());
            JSONArray allStacks = new JSONArray();

            for (Map.Entry<Thread, StackTraceElement[]> m : mapall.entrySet()) {
                boolean isFilterItem = false;
                Thread thread = m.getKey();
                String threadName = thread.getName();
                JSONObject temp = new JSONObject();

                // An exact name match is tried first; the prefix scan over the same set runs only
                // when that fails.
                if (ThreadNameFilter.names.contains(threadName)) {
                    isFilterItem = true;
                } else {
                    Iterator<String> iterator = ThreadNameFilter.names.iterator();

                    while (iterator.hasNext()) {
                        String item = iterator.next();

                        if (!TextUtils.isEmpty(threadName) && threadName.startsWith(item)) {
                            isFilterItem = true;
                            break;
                        }
                    }
                }

                if (isFilterItem) {
                    continue;
                }
                // A thread is excluded when its name equals, begins with or ends with
                // callThreadName. With "main", the threads "main", "main-worker" and "io-main" are
                // all dropped.
                if (callThreadName != null && (callThreadName.equals(threadName) || threadName.startsWith(callThreadName)
                        || threadName.endsWith(callThreadName))) {
                    continue;
                }

                // The thread id is appended so threads with the same name stay apart, for example
                // "pool-1(42)".
                temp.put("thread_name", thread.getName() + "(" + thread.getId() + ")");
                StackTraceElement[] steArray = m.getValue();
                boolean addToAll = true;

                if (steArray != null) {
                    JSONArray stack = new JSONArray();

                    for (StackTraceElement ste : steArray) {
                        // Each frame becomes Class.method(line) without the file name.
                        // getLineNumber is negative for native or unknown frames, so such entries
                        // show a negative number.
                        String fa = ste.getClassName() + "." + ste.getMethodName() + "(" + ste.getLineNumber() + ")";
                        stack.put(fa);
                    }
                    temp.put("thread_stack", stack);
                    // A thread with zero frames is left out of the list, while a null stack array
                    // keeps the entry without a thread_stack key.
                    addToAll = stack.length() > 0;
                }

                if (addToAll) {
                    allStacks.put(temp);
                }
            }
            thread_stack_json.put("thread_stacks", allStacks);
            return thread_stack_json;
        } catch (Throwable e) {
        }
        // Any Throwable during the snapshot, including a JSONException, ends here and gives null.
        return null;
    }

    /**
     * Big-endian encoding, most significant byte first: 0x01020304 gives {1, 2, 3, 4}, and -1
     * gives four bytes of 0xFF.
     */
    public static byte[] int2byte(int res) {
        byte[] targets = new byte[4];

        targets[0] = (byte) ((res >> 24) & 0xff);// 最高位
        targets[1] = (byte) ((res >> 16) & 0xff);// 次高位
        targets[2] = (byte) ((res >> 8) & 0xff);// 次低位
        targets[3] = (byte) (res & 0xff);// 最低位

        return targets;
    }

    /**
     * Gives the same bytes as int2byte, written as a single array literal.
     */
    public static byte[] intToByteArray(int value) {
        return new byte[]{(byte) ((value >> 24) & 0xff), (byte) ((value >> 16) & 0xff),
                (byte) ((value >> 8) & 0xff), (byte) (value & 0xff)};
    }

    /**
     * Inverse of int2byte. Each byte is masked to 0..255 before shifting so sign extension cannot
     * spill into higher bits: {0,0,1,0} gives 256 and {0xFF,0xFF,0xFF,0xFF} gives -1. The array
     * needs at least four elements, and any beyond the fourth are ignored.
     */
    public static int byte2int(byte[] res) {
        return (res[0] & 0xff) << 24 | (res[1] & 0xff) << 16 | (res[2] & 0xff) << 8 | res[3] & 0xff;
    }

    /**
     * Same pattern and output as formatKernelVersion; only the logging goes through CrashLog
     * instead of WtLog.
     */
    public static String parseKernelVersion(String kernelVersion) {
        Matcher m = Pattern.compile("Linux version (\\S+) \\((\\S+?)\\) (?:\\(gcc.+? \\)) (#\\d+) (?:.*?)?((Sun|Mon|Tue|Wed|Thu|Fri|Sat).+)")
                .matcher(kernelVersion);
        if (!m.matches()) {
            CrashLog.log("Regex did not match on /proc/version: " + kernelVersion);
            return "Unavailable";
        } else if (m.groupCount() < 4) {
            CrashLog.log("Regex match on /proc/version only returned " + m.groupCount()
                    + " groups");
            return "Unavailable";
        }
        return (new StringBuilder()).append(m.group(1)).append("\n")
                .append(m.group(2)).append(" ").append(m.group(3))
                .append("\n").append(m.group(4)).toString();
    }

    /**
     * Prints in the layout of Throwable.printStackTrace, but with limits. The top trace is cut
     * after 257 frames, indices 0 to 256, and followed by a skip note: a 1000-frame trace prints
     * 257 frames and then "... skip 743 lines". Suppressed throwables and the cause go through
     * printStackTraceRecursive, which shares the dejaVu set.
     */
    public static void printFullStackTrace(Throwable throwable, PrintWriter writer) {
        if (throwable != null && writer != null) {
            StackPrinter wrappedWriter = new StackPrinter(writer);
            // An identity-based set, so two different throwables that compare equal are both
            // printed; only a revisit of the same object counts as a cycle.
            Set<Throwable> dejaVu = Collections.newSetFromMap(new IdentityHashMap<>());
            dejaVu.add(throwable);
            // Holding the writer's lock keeps this trace's lines together when other code prints
            // to the same writer under that lock.
            synchronized (wrappedWriter.writer) {
                wrappedWriter.writer.println(throwable);
                StackTraceElement[] trace = throwable.getStackTrace();
                int len = trace.length;

                for (int i = 0; i < len; i++) {
                    StackTraceElement traceElement = trace[i];
                    if (i > 256) {
                        String skip = "\t... skip " + (len - i) + " lines";
                        wrappedWriter.writer.println(skip);
                        break;
                    } else {
                        String line = "\tat " + traceElement;
                        wrappedWriter.writer.println(line);
                    }
                }

                Throwable[] suppressedExceptions = throwable.getSuppressed();

                // Suppressed throwables are indented one tab and compared with this trace, so
                // frames they share at the bottom collapse into "... N more".
                for (Throwable throwable1 : suppressedExceptions) {
                    printStackTraceRecursive(throwable1, wrappedWriter, trace, "Suppressed: ", "\t", dejaVu);
                }

                Throwable cause = throwable.getCause();
                if (cause != null) {
                    printStackTraceRecursive(cause, wrappedWriter, trace, "Caused by: ", "", dejaVu);
                }
            }

        }
    }

    /**
     * Prints one nested throwable with the given prefix and indent, then its suppressed list and
     * its cause chain. Each throwable is added to dejaVu before it is printed, so a second visit
     * prints a CIRCULAR REFERENCE marker and stops that branch. Only the first 256 frames of each
     * trace take part in printing and in comparison.
     */
    public static void printStackTraceRecursive(Throwable throwable, StackPrinter writer, StackTraceElement[] causerTrace, String prefix, String indentSb, Set<Throwable> dejaVu) {
        if (dejaVu.contains(throwable)) {
            String selfCircling = "\t[CIRCULAR REFERENCE:" + throwable + "]";
            writer.writer.println(selfCircling);
        } else {
            dejaVu.add(throwable);
            StackTraceElement[] trace = throwable.getStackTrace();
            int m = Math.min(trace.length, 256);
            int n = Math.min(causerTrace.length, 256);
            int framesInCommon = 0;
            int lastIndex = m - 1;

            int causerIndex;
            StackTraceElement traceElement;
            // Walks both traces from their ends while frames are equal. For a 10-frame trace whose
            // last 7 frames match the end of causerTrace, lastIndex ends at 2, so frames 0 to 2
            // are printed followed by "... 7 more".
            for(causerIndex = n - 1; lastIndex >= 0 && causerIndex >= 0 && trace[lastIndex].equals(causerTrace[causerIndex]); --causerIndex) {
                ++framesInCommon;
               lastIndex--;
            }

            StringBuffer line = new StringBuffer();
            line.append(indentSb).append(prefix).append(throwable);
            writer.writer.println(line);

            for(int i = 0; i <= lastIndex; ++i) {
                traceElement = trace[i];
                String trac = indentSb + "\tat " + traceElement;
                writer.writer.println(trac);
            }

            // A trace longer than 256 frames reports how much was cut: 300 frames give "... skip
            // 44 lines".
            if (m < trace.length) {
                String skip = "\t... skip " + (trace.length - m) + " lines";
                writer.writer   .println(skip);
            }

            if (framesInCommon != 0) {
                StringBuffer skip = new StringBuffer();
                skip.append(indentSb).append("\t").append("... ").append(framesInCommon).append(" more");
                writer.writer.println(skip);
            }

            Throwable[] virtualThrowable = throwable.getSuppressed();
            Throwable[] suppressedArray = virtualThrowable;
            int suppressedCount = virtualThrowable.length;

            for(int j = 0; j < suppressedCount; ++j) {
                Throwable throwable1 = suppressedArray[j];
                // Suppressed entries go one tab deeper and are compared with this throwable's own
                // trace.
                printStackTraceRecursive(throwable1, writer, trace, "Suppressed: ", indentSb + "\t", dejaVu);
            }

            Throwable cause = throwable.getCause();
            if (cause != null) {
                // A cause keeps the current indent, which gives the usual flat "Caused by:"
                // layout.
                printStackTraceRecursive(cause, writer, trace, "Caused by: ", indentSb, dejaVu);
            }

        }
    }

    /**
     * Saves a pending upload as a JSON file holding url, body, an empty dump_file and the encrypt
     * flag, creating dir when needed and replacing any file with the same name. The absolute path
     * is returned even when writing failed, since both exceptions are only printed.
     * readCrashRequest reads the same keys back.
     */
    public static String saveCrashRequest(File dir, String dumpFile,
                                          String url, JSONObject body, boolean encrypt) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, dumpFile);
        JSONObject json = new JSONObject();
        try {
            json.put("url", url);
            json.put("body", body);
            json.put("dump_file", "");
            json.put("encrypt", encrypt);
            writeStringToFile(file, json.toString(), false);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file.getAbsolutePath();
    }

    public static void saveCrashHistory(Context context, String name, String extra) {
        try {
            // Builds one line of the form "<millis> <name> <extra>", with a null argument written
            // as the text "null", so each crash adds one line to crash_history.
            String text = System.currentTimeMillis() + " " +
                    (name == null ? "null" : name) + " " +
                    (extra == null ? "null" : extra) + "\n";
            writeStringToFile(new File(getFilesDirPath(context), "crash_history"), text, true);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns at once for an empty string, so no empty file is ever created here. The file must
     * have a parent path, because getParentFile is used without a null check. append chooses
     * between adding to the end and replacing the content. The text is encoded with the platform
     * default charset. Errors from opening or writing propagate to the caller, while errors from
     * close are swallowed.
     */
    public static void writeStringToFile(@NonNull File file, @NonNull String str,
                                         boolean append) throws IOException {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        File parent = file.getParentFile();
        parent.mkdirs();
        FileOutputStream cos = null;
        try {
            cos = new FileOutputStream(file, append);
            cos.write(str.getBytes());
            cos.flush();
        } finally {
            if (cos != null) {
                try {
                    cos.close();
                } catch (Throwable e) {
                }
            }
        }
    }

    /**
     * Looks for a cover in three places, in order: the topic's own images or video cover, then the
     * origin topic's, then the author's avatar. It returns null for a null topic or when none of
     * them yields a value.
     */
    public static String getTopicPicture(TopicModel topic) {
        String url = null;

        if (topic != null) {
            url = getTopicCoverImage(topic);

            if (TextUtils.isEmpty(url)) {
                url = getTopicCoverImage(topic.getOriginTopic());
            }

            if (TextUtils.isEmpty(url)) {
                url = getUserAvatar(topic.getUser());
            }
        }

        return url;
    }

    /**
     * Null-safe: a null user gives a null avatar.
     */
    public static String getUserAvatar(WtUser user) {
        String avatar = null;

        if (user != null) {
            avatar = user.getUserAvatar();
        }

        return avatar;
    }

    /**
     * Only the first call creates the BusinessManager; later calls return without using their
     * arguments. synchronized stops two racing first calls from both creating one.
     */
    public static synchronized void init(Application application, IPubParams params, ConfigProvider provider) {
        if (manager != null) {
            return;
        }

        manager = new BusinessManager(application, params, provider);
    }

    /**
     * Written by init and null until init runs.
     */
    public static BusinessManager manager;

    /**
     * True only for an existing file with length above zero, so an empty file counts as absent;
     * any exception also gives false.
     */
    public static boolean isFileExists(File f) {
        boolean ret = false;
        try {
            if (f != null && f.exists() && f.length() > 0) {
                ret = true;
            }
        } catch (Throwable e) {
        }
        return ret;
    }

    /**
     * Same test as isFileExists, but starting from a path. A null path throws from the File
     * constructor instead of returning false.
     */
    public static boolean isExists(String filePath) {
        File f = new File(filePath);
        if (f != null && f.exists() && f.length() > 0) {
            return true;
        }
        return false;
    }

    /**
     * Takes the first image that has a usable URL, preferring its thumbnail over its full URL. For
     * images [A with no URLs, B with an empty thumbnail and url "u"], the result is "u". Only when
     * no image gives a URL does it fall back to the video's cover image, again thumbnail first.
     */
    public static String getTopicCoverImage(TopicModel topic) {
        String coverImage = null;

        if (topic != null) {
            List<ImageModel> imageModelList = topic.getImageList();
            if (imageModelList != null && !imageModelList.isEmpty()) {

                for (ImageModel model : imageModelList) {
                    if (model != null) {
                        if (!TextUtils.isEmpty(model.getThumbnailUrl())) {
                            coverImage = model.getThumbnailUrl();
                            break;
                        }
                        if (!TextUtils.isEmpty(model.getUrl())) {
                            coverImage = model.getUrl();
                            break;
                        }
                    }
                }
            }
            // Only non-empty values are ever assigned, so null here means that no image supplied a
            // URL.
            if (coverImage == null) {
                VideoModel videoModel = topic.getVideoModel();
                if (videoModel != null) {
                    ImageModel videoCoverImage = videoModel.getCoverImage();
                    if (videoCoverImage != null) {
                        if (!TextUtils.isEmpty(videoCoverImage.getThumbnailUrl())) {
                            coverImage = videoCoverImage.getThumbnailUrl();
                        } else if (!TextUtils.isEmpty(videoCoverImage.getUrl())) {
                            coverImage = videoCoverImage.getUrl();
                        }
                    }
                }
            }
        }

        return coverImage;
    }

    /**
     * Accepts a TopicModel or a BaseListItem whose entity is one; anything else, including null,
     * gives null.
     */
    public static TopicModel getTopicModelFrom(Object obj) {
        if (obj instanceof TopicModel) {
            return (TopicModel) obj;
        } else if (obj instanceof BaseListItem) {
            BaseListItem baseListItem = (BaseListItem) obj;
            Object entity = baseListItem.getEntity();
            if (entity instanceof TopicModel) {
                return (TopicModel) entity;
            }
        }
        return null;
    }

    /**
     * Unwraps a CommentModel the same way getTopicModelFrom unwraps a topic.
     */
    public static CommentModel getCommentModelFrom(Object obj) {
        if (obj instanceof CommentModel) {
            return (CommentModel) obj;
        } else if (obj instanceof BaseListItem) {
            BaseListItem baseListItem = (BaseListItem) obj;
            Object entity = baseListItem.getEntity();
            if (entity instanceof CommentModel) {
                return (CommentModel) entity;
            }
        }
        return null;
    }

    /**
     * Only statuses 1 and 2 count as valid; every other value, and a null topic, give false.
     */
    public static boolean isValid(TopicModel topicEntity) {
        if (topicEntity == null) {
            return false;
        }
        int status = topicEntity.getStatus();
        switch (status) {
            case 1:
            case 2:
                return true;
            default:
                break;
        }
        return false;
    }

    /**
     * Statuses 3, 4 and 5 all map to the same string resource, read through the application
     * context. Every other status, and a null topic, give the empty string.
     */
    public static String getNotValidText(TopicModel topic) {
        if (topic == null) {
            return "";
        }
        int status = topic.getStatus();

        switch (status) {
            case 3:
            case 5:
                return BaseApplication.getAppContext().getString(R.string.wtcore_topic_has_deleted);
            case 4:
                return BaseApplication.getAppContext().getString(R.string.wtcore_topic_has_deleted);
            default:
                break;
        }

        return "";
    }

    /**
     * A network that is still connecting counts as connected. No active network gives false. The
     * service lookup is used without a null check.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    /**
     * Applies the page's right icon, left icon, middle view and middle text; a zero resource id or
     * a null value leaves that part as it is. The click listener is set before onTitleBarCreated,
     * so the callback sees a fully wired bar. Any exception silently abandons the remaining steps.
     */
    public static void initTitleBar(ITitleBarPage page) {
        try {
            WtTitleBar titleBar = page.getTitleBar();
            if (titleBar != null) {
                int rightRes = page.getTitleRightIcon();
                if (rightRes != 0) {
                    titleBar.setRightIcon(rightRes);
                }
                int leftRes = page.getTitleLeftIcon();
                if (leftRes != 0) {
                    titleBar.setLeftIcon(leftRes);
                }
                View middleView = page.getTitleMiddleView();
                if (middleView != null) {
                    titleBar.setMiddleView(middleView);
                }
                String middleText = page.getTitleMiddleText();
                if (middleText != null) {
                    titleBar.setMiddleText(middleText);
                }
                titleBar.setOnTitleBarClickListener(new TitleBarPageClickListener(page));
                page.onTitleBarCreated(titleBar);
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Reads the first row whose user_uhid matches, while holding the shared database lock. It
     * returns null when no row matches or the query throws.
     */
    public static WtUser getUserInfo(String uhid) {
        synchronized (com.elbebex.module.core.database.user.UserDbHelper.USER_DATABASE_VISIT_LOCK) {
            SQLiteDatabase database = null;
            Cursor cursor = null;
            WtUser userInfo = null;

            try {
                database = UserDbHelper.getInstance(BaseApplication.getAppContext()).getReadableDatabase();
                cursor = database.query(
                        "UserInfoTable",
                        null,
                        "user_uhid = ? ",
                        new String[]{
                                uhid
                        },
                        null,
                        null,
                        null,
                        null);

                if (cursor != null && cursor.moveToNext()) {
                    userInfo = parseModel(cursor);
                }

                return userInfo;
            } catch (Throwable e) {
                e.printStackTrace();
            } finally {
                WtUtil.close(cursor);
                // The database is closed after every lookup, so the next call opens it again
                // through the helper.
                WtUtil.close(database);
            }

            return null;
        }
    }

    /**
     * Shows nothing unless ensureLoginDialog returns true. For another user, the list gets follow
     * or cancel-follow, an optional remove-fan entry, add or remove blacklist, and report. When
     * the uhid matches the current user, ignoring case, the list stays empty but the dialog is
     * still shown.
     */
    public static void showMenuDialogForTa(final Context context, final WtUser user, final WtMenuDialog.OnMenuItemClickListener listener) {
        if (!IntentUtil.ensureLoginDialog(context)) {
            return;
        }

        WtMenuDialog menuDialog = new WtMenuDialog(context, 2);
        ArrayList<WtMenuDialog.MenuItem> menuItems = new ArrayList<WtMenuDialog.MenuItem>();
        // A null user makes isMine false, so it still gets the follow, add-to-blacklist and report
        // entries.
        boolean isMine = user != null && user.getUhid().equalsIgnoreCase(ContentJobSchedulerHelper.getUHID());

        if (!isMine) {
            if (isFollowed(user)) {
                menuItems.add(new WtMenuDialog.MenuItem(2,
                        context.getString(com.elbebex.module.topic.R.string.wtcore_cancel_follow)));
            } else {
                menuItems.add(new WtMenuDialog.MenuItem(1,
                        context.getString(com.elbebex.module.user.R.string.wtcore_follow)));
            }

            WtUserRelation relation = user != null ? user.getUserRelation() : null;
            // Remove-fan is offered only when the user is a fan and isFollowShield is false.
            if (relation != null && relation.isFans() && !relation.isFollowShield()) {
                menuItems.add(new WtMenuDialog.MenuItem(3,
                        context.getString(com.elbebex.module.user.R.string.wtuser_user_remove_fans)));
            }

            if (relation != null && relation.isInBlackList()) {
                menuItems.add(new WtMenuDialog.MenuItem(7,
                        context.getString(com.elbebex.module.user.R.string.wtuser_user_remove_blacklist)));
            } else {
                menuItems.add(new WtMenuDialog.MenuItem(4,
                        context.getString(com.elbebex.module.user.R.string.wtuser_user_add_blacklist)));
            }

            menuItems.add(new WtMenuDialog.MenuItem(5,
                    context.getString(com.elbebex.module.user.R.string.wtcore_report), 2));
        }

        // The list is replaced after construction, so the adapter, when present, is told to reload
        // it.
        menuDialog.mMenuList = menuItems;
        BaseAdapter menuAdapter = menuDialog.mMenuAdapter;
        if (menuAdapter != null) {
            menuAdapter.notifyDataSetChanged();
        }
        menuDialog.mOnMenuItemClickListener = listener;
        menuDialog.show();
    }

    /**
     * A null user, or an empty id in the overload below, is reported through callback.run(0, null,
     * null) without any network call; otherwise FollowUserTask does the request.
     */
    public static void requestFollowUser(WtUser user, ICallback callback) {
        if (user != null) {
            requestFollowUser(user.getUhid(), callback);
        } else {
            callback.run(0, null, null);
        }
    }

    public static void requestFollowUser(String id, ICallback callback) {
        if (!TextUtils.isEmpty(id)) {
            FollowUserTask.followUser(id, callback);
        } else {
            callback.run(0, null, null);
        }
    }

    /**
     * Reports through callback.run(0, null, null) for a null user or an empty uhid, in the same
     * way as requestFollowUser.
     */
    public static void requestUnFollowUser(WtUser user, ICallback callback) {
        if (user != null) {
            String uhid = user.getUhid();
            if (!TextUtils.isEmpty(uhid)) {
                FollowUserTask.unFollowUser(uhid, callback);
            } else {
                callback.run(0, null, null);
            }
        } else {
            callback.run(0, null, null);
        }
    }

    /**
     * Null-safe: a missing user or missing relation reads as not followed.
     */
    public static boolean isFollowed(WtUser user) {
        boolean isFollowed = false;
        if (user != null) {
            WtUserRelation userRelation = user.getUserRelation();
            if (userRelation != null) {
                isFollowed = userRelation.isFollowed();
            }
        }
        return isFollowed;
    }

    /**
     * Null-safe: a missing user or missing relation reads as not a fan.
     */
    public static boolean isFans(WtUser user) {
        boolean isFans = false;

        if (user != null) {
            WtUserRelation relation = user.getUserRelation();
            if (relation != null) {
                isFans = relation.isFans();
            }
        }
        return isFans;
    }

    /**
     * Creates and attaches a relation when the user has none, so the follow state is stored in
     * either case.
     */
    public static void setFollowUserState(WtUser user, boolean isFollowed) {
        if (user != null) {
            WtUserRelation userRelation = user.getUserRelation();
            if (userRelation != null) {
                userRelation.setFollowed(isFollowed);
            } else {
                userRelation = new WtUserRelation();
                userRelation.setFollowed(isFollowed);
                user.setUserRelation(userRelation);
            }
        }
    }

    /**
     * Stores follow type 1 for followed and 0 otherwise.
     */
    public static void setFollowUserState(UserInfo user, boolean isFollowed) {
        if (user != null) {
            if (isFollowed) {
                user.setFollowType(1);
            } else {
                user.setFollowType(0);
            }
        }
    }

    /**
     * Sets the fans flag of the relation, creating and attaching a relation when the user has
     * none.
     */
    public static void serUserFollowState(WtUser user, boolean isFans) {
        if (user != null) {
            WtUserRelation userRelation = user.getUserRelation();
            if (userRelation != null) {
                userRelation.setFans(isFans);
            } else {
                userRelation = new WtUserRelation();
                userRelation.setFans(isFans);
                user.setUserRelation(userRelation);
            }
        }
    }

    public static String getUserName(WtUser user) {
        return user != null ? user.getUserName() : null;
    }

    /**
     * Sums file lengths recursively. A directory that cannot be listed, or a plain file passed as
     * dir, adds 0.
     */
    public static long getDirSize(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return 0;
        }
        long dirSize = 0;
        for (File file : files) {
            if (file.isDirectory()) {
                dirSize += getDirSize(file);
            } else {
                dirSize += file.length();
            }
        }
        return dirSize;
    }

    /**
     * Reads to end of stream in 8 KB chunks and closes the stream. An IOException is rethrown
     * unchanged through sneakyThrow, so callers need no throws clause but still receive the
     * original checked exception.
     */
    public static byte[] readStreamToBytes(InputStream stream) {
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int len = 0;
            while ((len = stream.read(buffer)) != -1) {
                bos.write(buffer, 0, len);
            }

            byte[] data = bos.toByteArray();
            stream.close();
            bos.close();

            return data;
        } catch (IOException e) {
            // sneakyThrow throws by itself; writing throw here only lets the method end without a
            // return value.
            throw sneakyThrow(e);
        }
    }

    /**
     * Same read loop as readStreamToBytes, but it declares IOException instead of hiding it. The
     * input is closed only when reading finishes normally.
     */
    public static byte[] getData(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int len = 0;
        while ((len = in.read(buf)) != -1) {
            bos.write(buf, 0, len);
        }

        byte[] data = bos.toByteArray();
        in.close();
        bos.close();

        return data;
    }

    /**
     * Returns the whole file, or null when it is missing or unreadable. The close in finally
     * covers the failure path, where getData never reached its own close.
     */
    public static byte[] readFile(String fileName) {
        FileInputStream stream = null;
        try {
            stream = new FileInputStream(fileName);
            return getData(stream);
        } catch (FileNotFoundException e) {
            WtLog.e("FileNotFoundException:" + e.getMessage());
        } catch (IOException e) {
            WtLog.e("IOException:" + e.getMessage());
        } finally {
            WtUtil.close(stream);
        }
        return null;
    }

    /**
     * Copies the input into the output and closes both streams.
     * The result tells whether the output stream could be closed.
     */
    public static boolean copy(InputStream in, OutputStream out) {
        if (in == null || out == null) {
            return false;
        }

        boolean success = false;
        try {
            byte[] buf = new byte[8192];
            int len;

            // Use buffered input and output

            if (!(in instanceof BufferedInputStream))
                in = new BufferedInputStream(in, 8192);

            if (!(out instanceof BufferedOutputStream))
                out = new BufferedOutputStream(out, 8192);

            // Reads in 8 KB chunks; the buffered wrappers add another 8 KB layer on each side.
            while ((len = in.read(buf, 0, buf.length)) != -1)
                out.write(buf, 0, len);
            out.flush();
        } catch (IOException e) {
            WtLog.e("Exception while copying: " + e);
        } finally {
            try {
                // Closing the output stream will flush any outstanding buffers
                if (out != null) {
                    out.close();
                    success = true;
                }
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                WtLog.e("Exception while closing the stream: " + e);
            }
        }

        return success;
    }

    /**
     * update the user's info
     */
    public static long updateUserInfo(WtUser user) {
        // Writes one user while holding the shared lock and returns the row id from replace, or -1
        // on any failure.
        synchronized (UserDbHelper.USER_DATABASE_VISIT_LOCK) {
            SQLiteDatabase database = null;
            long ret = -1;

            try {
                database = UserDbHelper.getInstance(BaseApplication.getAppContext()).getWritableDatabase();
                ret = updateUserInfoInternal(database, user);
            } catch (Throwable e) {
                e.printStackTrace();
            } finally {
                WtUtil.close(database);
            }

            return ret;
        }
    }

    /**
     * Writes all users in one transaction and returns the sum of the row ids, not a count: rows
     * stored as ids 5 and 6 give 11. An exception returns -1, and the transaction ends without
     * being marked successful, so every row is rolled back. A null or empty list returns -1
     * without opening the database.
     */
    public static long updateUserInfo(List<WtUser> userInfos) {
        if (userInfos == null || userInfos.isEmpty()) {
            return -1;
        }

        synchronized (UserDbHelper.USER_DATABASE_VISIT_LOCK) {
            SQLiteDatabase database = null;
            long ret = -1;

            try {
                database = UserDbHelper.getInstance(BaseApplication.getAppContext()).getWritableDatabase();
                database.beginTransaction();
                ret = 0;

                for (WtUser userInfo : userInfos) {
                    // A row that replace cannot store adds -1 to the sum without stopping the
                    // loop.
                    ret += updateUserInfoInternal(database, userInfo);
                }
                database.setTransactionSuccessful();
            } catch (Throwable e) {
                e.printStackTrace();
                // The finally block still runs after this return, so the transaction is ended and
                // the database closed.
                return -1;
            } finally {
                if (database != null) {
                    database.endTransaction();
                }
                WtUtil.close(database);
            }

            return ret;
        }
    }

    /**
     * Writes only these four columns. replace inserts the row, and where a unique constraint
     * conflicts it removes the old row first.
     */
    public static long updateUserInfoInternal(SQLiteDatabase database, WtUser userInfo) {
        ContentValues values = new ContentValues();
        values.put("user_uhid", userInfo.getUhid());
        values.put("user_name", userInfo.getUserName());
        values.put("user_avatar", userInfo.getUserAvatar());
        values.put("user_introduce", userInfo.getUserIntroduction());

        return database.replace(
                "UserInfoTable",
                null,
                values);
    }

    /**
     * The cursor must already sit on a row; the four columns are read by name.
     */
    public static WtUser parseModel(Cursor cursor) {
        WtUser userInfo = new WtUser();
        userInfo.setUhid(cursor.getString(cursor.getColumnIndex("user_uhid")));
        userInfo.setUserName(cursor.getString(cursor.getColumnIndex("user_name")));
        userInfo.setUserAvatar(cursor.getString(cursor.getColumnIndex("user_avatar")));
        userInfo.setUserIntroduction(cursor.getString(cursor.getColumnIndex("user_introduce")));
        return userInfo;
    }

    /**
     * Copies the image into the app's external folder as IMAGE_<millis> with a .gif or .png
     * extension, then asks the media scanner to index it. Returns null when the source path is
     * empty, the source is missing or empty, the copy fails, or the sizes differ. The destination
     * file is created before the source is checked.
     */
    public static File copyImageFile2NewFile(ImageFileModel model) {
        String srcPath = model.getImageFile().getPath();
        if (TextUtils.isEmpty(srcPath)) {
            return null;
        }

        File newFile = null;
        Object extraData = model.getExtraData();
        // GIF images keep the .gif extension
        if (extraData instanceof ImageModel && ((ImageModel)extraData).isGif()) {
            String newFileName = "IMAGE_" + System.currentTimeMillis() + ".gif";
            newFile = getPathByBaseDir(newFileName);
        } else {
            String newFileName = "IMAGE_" + System.currentTimeMillis() + ".png";
            newFile = getPathByBaseDir(newFileName);
        }

        FileInputStream fis = null;
        try {
            if (!newFile.exists()) {
                newFile.createNewFile();
            }
            File srcFile = new File(srcPath);
            if (!isFileExists(srcFile)) {
                return null;
            }
            fis = new FileInputStream(srcFile);
            // Comparing lengths catches a short copy that copy's close-based result would not
            // reveal.
            if (!copy(fis, new FileOutputStream(newFile)) || newFile.length() != srcFile.length()) {
                return null;
            }
            scanFile(BaseApplication.getAppContext(), newFile.getPath());
            return newFile;
        } catch(Exception e) {
        }
        return null;
    }

    /**
     * Builds the binary request: a security protobuf, a request-bean protobuf, the framed payload,
     * gzip, and native encryption chosen by et when soFix is set. It returns null when soFix is
     * false or et is not one of "l", "k", "a", "r", because then no encrypted bytes exist. It may
     * also replace server.mIMEI as a side effect.
     */
    public static byte[] getRequest(boolean useFix, boolean soFix, String et, String serviceId, byte[] body) {
        WtServer server = BaseApplication.mInstance.mServer;
        byte[] result = null;
        WtLog.i("usefix:%s type:%s", useFix, et);

        SecurityParameterOuterClass$SecurityParameter.Builder securityBuilder =
                SecurityParameterOuterClass$SecurityParameter.newBuilder();
        securityBuilder.setAppId(server.mAppId);
        securityBuilder.setDhid(server.mDHID);
        try {
            String versionCode = String.valueOf(server.mContext.getPackageManager()
                    .getPackageInfo(server.mContext.getPackageName(), 0).versionCode);
            securityBuilder.setVersionCode(versionCode);
        } catch (Exception e) {
            WtLog.e(e);
        }
        securityBuilder.setChannelId(server.mChannelID);
        securityBuilder.setLang(ContentJobSchedulerHelper.getLang());
        // An invalid stored value is fetched again and written back to the server object, so later
        // requests reuse the new value.
        if (!WtServer.isValidIMEI(server.mIMEI)) {
            WtLog.i("old:" + server.mIMEI);
            server.mIMEI = ContentJobSchedulerHelper.getPhoneIMEI(server.mContext);
            WtLog.i("fix:" + server.mIMEI);
        }
        // kt is 0 when useFix is set and 1 otherwise.
        if (useFix) {
            securityBuilder.setKt(0);
        } else {
            securityBuilder.setKt(1);
        }
        securityBuilder.setEt(et);
        byte[] securityBytes = securityBuilder.build().toByteArray();

        ProtobufRequestBeanOuterClass$ProtobufRequestBean.Builder beanBuilder =
                ProtobufRequestBeanOuterClass$ProtobufRequestBean.newBuilder();
        beanBuilder.setAppId(server.mAppId);
        beanBuilder.setLang(ContentJobSchedulerHelper.getLang());
        try {
            PackageInfo packageInfo = server.mContext.getPackageManager()
                    .getPackageInfo(server.mContext.getPackageName(), 0);
            beanBuilder.setVersionName(packageInfo.versionName);
            beanBuilder.setVersionCode(String.valueOf(packageInfo.versionCode));
        } catch (Exception e) {
            WtLog.e(e);
        }
        beanBuilder.setChannelId(server.mChannelID);
        beanBuilder.setOrigChannelId(server.mOrgChannelID);
        // Checked again for the bean. If the value is still invalid it is fetched once more, and a
        // null result is sent as "".
        if (WtServer.isValidIMEI(server.mIMEI)) {
            beanBuilder.setImei(server.mIMEI);
        } else {
            WtLog.i("old:" + server.mIMEI);
            server.mIMEI = ContentJobSchedulerHelper.getPhoneIMEI(server.mContext);
            WtLog.i("fix:" + server.mIMEI);
            beanBuilder.setImei(server.mIMEI == null ? "" : server.mIMEI);
        }
        beanBuilder.setMac(server.mMAC == null ? "" : server.mMAC);
        beanBuilder.setDhid(server.mDHID);
        beanBuilder.setUhid(server.mUHID);
        String networkType = ContentJobSchedulerHelper.getNetworkType(server.mContext);
        beanBuilder.setNetworkType(networkType);
        // SSID and BSSID are filled only when the network type is "w"; otherwise both are sent as
        // empty strings. Protobuf setters reject null, which is why every nullable value is
        // swapped for "".
        if ("w".equals(networkType)) {
            WifiInfo connectionInfo = ((WifiManager) server.mContext.getSystemService(Context.WIFI_SERVICE))
                    .getConnectionInfo();
            String ssid = null;
            String bssid = null;
            if (connectionInfo != null) {
                ssid = WtServer.checkSSID(connectionInfo.getSSID());
                bssid = WtServer.checkBSSID(connectionInfo.getBSSID());
            }
            beanBuilder.setBssid(bssid == null ? "" : bssid);
            beanBuilder.setSsid(ssid == null ? "" : ssid);
        } else {
            beanBuilder.setBssid("");
            beanBuilder.setSsid("");
        }
        beanBuilder.setUserToken(ContentJobSchedulerHelper.getUserToken(server.mContext));
        beanBuilder.setMapProvider(server.mMapProvider);
        beanBuilder.setLongitude(server.mLongitude);
        beanBuilder.setLatitude(server.mLatitude);
        beanBuilder.setTimestamp("" + System.currentTimeMillis());
        byte[] beanBytes = beanBuilder.build().toByteArray();

        // payload: type 2, bean length, bean, then for each part its service id, body length and body
        String[] serviceIds = {serviceId};
        byte[][] bodies = {body};
        // The header is 1 type byte plus a 4-byte bean length, giving 5; each part adds a 4-byte
        // service id and a 4-byte body length, giving 8. A 100-byte bean and a 20-byte body give
        // 100 + 5 + 20 + 8 = 133 bytes.
        int length = beanBytes.length + 5;
        for (int i = 0; i < serviceIds.length; i++) {
            length += bodies[i].length + 8;
        }
        byte[] payload = new byte[length];
        payload[0] = 2;
        byte[] beanLength = int2byte(beanBytes.length);
        System.arraycopy(beanLength, 0, payload, 1, beanLength.length);
        int offset = beanLength.length + 1;
        System.arraycopy(beanBytes, 0, payload, offset, beanBytes.length);
        offset += beanBytes.length;
        for (int i = 0; i < serviceIds.length; i++) {
            // serviceId must be a decimal integer string; otherwise parseInt throws
            // NumberFormatException, which is not caught here.
            byte[] idBytes = int2byte(Integer.parseInt(serviceIds[i]));
            System.arraycopy(idBytes, 0, payload, offset, idBytes.length);
            offset += idBytes.length;
            byte[] bodyLength = int2byte(bodies[i].length);
            System.arraycopy(bodyLength, 0, payload, offset, bodyLength.length);
            offset += bodyLength.length;
            System.arraycopy(bodies[i], 0, payload, offset, bodies[i].length);
            offset += bodies[i].length;
        }
        try {
            // When compression fails, the uncompressed payload goes on to encryption unchanged.
            payload = gzipCompress(payload);
        } catch (Exception e) {
            WtLog.e(e);
        }

        WtLog.d("etype:%s so:%s fix:%s", et, soFix, useFix);
        byte[] encryptBytes = null;
        if (soFix) {
            if ("l".equals(et)) {
                encryptBytes = WkSecretKeyLTNativeNew.s12(payload, useFix, server.mContext);
            } else if ("k".equals(et)) {
                encryptBytes = WkSecretKeyLTNativeNew.s16(payload, useFix, server.mContext);
            } else if ("a".equals(et)) {
                encryptBytes = WkSecretKeyLTNativeNew.s10(payload, server.mContext);
            } else if ("r".equals(et)) {
                encryptBytes = WkSecretKeyLTNativeNew.s8(payload, server.mContext);
            }
        }

        // request: 0, security parameter length, security parameter, encrypted payload
        if (encryptBytes != null && securityBytes != null) {
            // With a 30-byte security part and 64 encrypted bytes, the result is 1 + 4 + 30 + 64 =
            // 99 bytes.
            result = new byte[securityBytes.length + 5 + encryptBytes.length];
            result[0] = 0;
            byte[] securityLength = int2byte(securityBytes.length);
            System.arraycopy(securityLength, 0, result, 1, securityLength.length);
            int headOffset = securityLength.length + 1;
            System.arraycopy(securityBytes, 0, result, headOffset, securityBytes.length);
            System.arraycopy(encryptBytes, 0, result, headOffset + securityBytes.length, encryptBytes.length);
        }
        return result;
    }

    /**
     * Notifies the media scanner in two ways: a scan broadcast through ComponentUtil.safeStart,
     * then MediaScannerConnection. A failure of the second is only logged.
     */
    public static void scanFile(Context context, String path) {
        ComponentUtil.safeStart(context,
                new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path))),
                ComponentUtil.ComponentType.BROADCAST);

        try {
            MediaScannerConnection.scanFile(context, new String[]{path}, null,
                    new ScanCompletedLogListener());
        } catch (Exception e) {
            WtLog.e(e);
        }
    }

    /*
     * Returns a file with the given name in the app's folder on external storage.
     */
    public static File getPathByBaseDir(String fileName) {
        // The folder is named after the pinyin app name under the external storage root and is
        // created when missing; the file itself is not created.
        File dir = new File(Environment.getExternalStorageDirectory(), CrashUtil.getAppPinyinName());
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, fileName);
    }

    public static boolean isCheckingStatus(String code) {
        // True only for "2005", compared ignoring case.
        return !TextUtils.isEmpty(code) && code.equalsIgnoreCase("2005");
    }

    /**
     * Whether the status is 1 and the code is T.U.005
     */
    public static boolean isCheckingStatus(int status, String code) {
        return status == 1 && !TextUtils.isEmpty(code) && code.equalsIgnoreCase("T.U.005");
    }

    /**
     * Reads the label from the application's labelRes on first call and caches it. When that
     * lookup fails, a fixed Chinese name is cached instead, so later calls never query resources
     * again.
     */
    public static String getAppName() {
        if (APP_NAME == null) {
            try {
                Context context = BaseApplication.getAppContext();
                int labelId = context.getApplicationInfo().labelRes;
                APP_NAME = context.getResources().getString(labelId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (APP_NAME == null) {
                APP_NAME = "阳台";
            }
        }
        return APP_NAME;
    }

    /**
     * Turns the app name into lowercase, toneless pinyin and caches the result. Each character
     * above 128 is replaced by its first reading, so a character with several readings keeps only
     * one. Characters that have no reading, and all ASCII characters, are kept unchanged.
     */
    public static String getAppPinyinName() {
        if (APP_ENLISH_NAME == null) {
            String appName = getAppName();
            try {
                HanyuPinyinOutputFormat format = null;
                format = new HanyuPinyinOutputFormat();
                format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
                format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);

                StringBuffer buffer = new StringBuffer();
                char[] charAry = appName.toCharArray();
                String[] result = null;
                for (int i = 0; i < charAry.length; i++) {
                    // A format error for one character prints the error and drops that character
                    // from the result instead of aborting the whole name.
                    if (charAry[i] > 128) {
                        try {
                            result = PinyinHelper.toHanyuPinyinStringArray(
                                    charAry[i], format);
                            if (result != null && result.length > 0) {
                                buffer.append(result[0]);
                            } else {
                                buffer.append(charAry[i]);
                            }
                        } catch (BadHanyuPinyinOutputFormatCombination e) {
                            e.printStackTrace();
                        }
                    } else {
                        buffer.append(charAry[i]);
                    }
                }

                APP_ENLISH_NAME = buffer.toString();
            } catch (Throwable e) {
            }
            // Stays null only when an unexpected Throwable stopped the conversion; the fixed
            // fallback is then cached.
            if (APP_ENLISH_NAME == null) {
                APP_ENLISH_NAME = "douxian";
            }
        }
        return APP_ENLISH_NAME;
    }

    /**
     * Lines are joined without separators, so a file holding "a\nb" gives "ab". An empty path
     * gives null, and a missing file throws FileNotFoundException.
     */
    public static String readFileAsString(String filePath) throws IOException {
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }

        String result = null;
        File file = new File(filePath);
        StringBuilder sb = new StringBuilder();
        BufferedReader br = null;
        try {
            br = new BufferedReader(new FileReader(file));
            String temp = null;
            while ((temp = br.readLine()) != null) {
                sb.append(temp);
            }

            result = sb.toString();
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (Throwable e) {
                }
            }
        }

        return result;
    }

    /**
     * Reads a file written by saveCrashRequest. dump_file is read but its value is discarded, a
     * missing url becomes "" and a missing encrypt becomes false. Any failure, including a missing
     * file or bad JSON, gives null.
     */
    public static CrashRequest readCrashRequest(String filePath) {
        try {
            String content = readFileAsString(filePath);
            JSONObject json = new JSONObject(content);
            CrashRequest request = new CrashRequest();
            request.url = json.optString("url");
            request.body = json.optJSONObject("body");
            json.optString("dump_file");
            request.encrypt = json.optBoolean("encrypt", false);
            return request;
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Builds a fixed map from host name to fallback addresses the first time it is called. An
     * unknown host gives null. synchronized ensures the map is built only once.
     */
    public static synchronized List<String> getStandbyIPList(String host) {
        if (mIpList == null) {
            mIpList = new HashMap<>();
            List<String> list = new ArrayList<>();
            list.add("203.0.113.1");
            list.add("203.0.113.2");

            mIpList.put("wifiapi.service.example", list);

            list = new ArrayList<>();
            list.add("203.0.113.3");
            list.add("203.0.113.4");
            mIpList.put("ap.service.example", list);
        }

        return mIpList.get(host);
    }

    /**
     * Posts the bytes as octet-stream with 15 second timeouts and 3 tries per address. When the
     * reply fails isValidPBResponse, the same bytes go to each standby address for the URL's host
     * in turn, stopping at the first valid reply. The last reply is returned, and it may still be
     * invalid or null.
     */
    public static byte[] post(String url, byte[] data) {
        // The setting backend.url (read by the Retrofit client too) points the protobuf hosts at this machine.
        String base = System.getProperty("backend.url");
        url = base == null ? url : url.replaceFirst("^https?://[^/]+", base.replaceFirst("/+$", ""));
        WtHttp http = new WtHttp(url);
        http.mHeaders.put("Content-Type", "application/octet-stream");
        http.mConnectTimeout = 15 * 1000;
        http.mReadTimeout = 15 * 1000;
        http.mTryTimes = 3;
        SupportHttp.ErrorListener errorListener = new SupportHttp.ErrorListener();
        http.mErrorListener = errorListener;
        byte[] ret = http.post(data);

        if (!isValidPBResponse(ret)) {
            String host = Uri.parse(url).getHost();
            if (!TextUtils.isEmpty(host)) {
                List<String> ipList = getStandbyIPList(host);
                if (ipList != null && ipList.size() != 0) {
                    for (String ip : ipList) {
                        WtLog.i("try ip:" + ip);

                        // Only the first occurrence of the host text is swapped, and that is the
                        // authority because it comes before the path.
                        String ipUrl = url.replaceFirst(host, ip);
                        http = new WtHttp(ipUrl);
                        http.mHeaders.put("Content-Type", "application/octet-stream");
                        http.mConnectTimeout = 15 * 1000;
                        http.mReadTimeout = 15 * 1000;
                        http.mTryTimes = 3;
                        http.mErrorListener = errorListener;
                        ret = http.post(data);

                        // 只要有有效返回值就停止重试
                        if (isValidPBResponse(ret)) {
                            break;
                        }
                    }
                } else {
                    WtLog.i("ip try list is empty");
                }
            }
        }

        return ret;
    }

    /**
     * Valid when there are more than four bytes and the leading big-endian int is 0 or -1.
     * {0,0,0,0,x} passes, and a reply of exactly four bytes fails.
     */
    public static boolean isValidPBResponse(byte[] data) {
        if (data != null && data.length > 4) {
            byte[] retCode = new byte[4];
            System.arraycopy(data, 0, retCode, 0, 4);
            int code = CrashUtil.byte2int(retCode);
            if (code == 0 || code == -1) {
                return true;
            }
        }

        return false;
    }

    public static boolean isValidResponse(String response) {
        // Valid only when the text parses as a JSON object that has a "retCd" key, whatever its
        // value.
        if (response == null || response.length() == 0) {
            return false;
        }
        try {
            return new JSONObject(response).has("retCd");
        } catch (JSONException e) {
            WtLog.e(e);
            return false;
        }
    }

    /**
     * Maps Android log priorities to single letters. Values outside the range get an offset: 1
     * gives "V-1" because VERBOSE is 2, ASSERT (7) gives "E+1", and 8 gives "E+2".
     */
    public static String getShortLevelName(int level) {
        switch (level) {
            case Log.VERBOSE:
                return "V";
            case Log.DEBUG:
                return "D";
            case Log.INFO:
                return "I";
            case Log.WARN:
                return "W";
            case Log.ERROR:
                return "E";
        }
        if (level < Log.VERBOSE) {
            return "V-" + (Log.VERBOSE - level);
        } else if (level > Log.ERROR) {
            return "E+" + (level - Log.ERROR);
        }
        return "";
    }

    /**
     * Finds the running-process entry whose pid matches this process. The fixed name "mda_process"
     * is returned when no entry matches or the lookup throws, for example when the process list is
     * null.
     */
    public static String getCurProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        try {
            for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager
                    .getRunningAppProcesses()) {
                if (appProcess.pid == pid) {
                    return appProcess.processName;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "mda_process";

    }

    public static Uri getConfigProviderUri(Context context) {
        return Uri.parse("content://" + getConfigProviderAuthority(context) + "/config");
    }

    public static String getConfigProviderAuthority(Context context) {
        return context.getApplicationContext().getPackageName() + ".config.provider";
    }

    /**
     * Hex-decodes the text, then decrypts with AES-CBC without removing padding, so spaces or zero
     * bytes added at encryption stay in the result. The key must be 16, 24 or 32 bytes and the IV
     * 16 bytes. An empty input, or any failure, returns "".
     */
    public static String decryptAES(String text, String key, String iv) {
        if (text == null || text.length() == 0) {
            return "";
        }

        IvParameterSpec ivPS = new IvParameterSpec(iv.getBytes());
        SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(), "AES");

        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivPS);
            // Two hex digits make one byte, so "0a1b" gives {0x0A, 0x1B}; with an odd length the
            // last digit is ignored.
            byte[] cipherByte = new byte[text.length() / 2];
            for (int i = 0; i < cipherByte.length * 2; i += 2) {
                cipherByte[i / 2] = (byte) ((BLHexDump.toByte(text.charAt(i)) << 4) | BLHexDump.toByte(text.charAt(i + 1)));
            }

            byte[] ret = cipher.doFinal(cipherByte);

            return new String(ret);
        } catch (Exception e) {
            WtLog.e(e);
        }

        return "";
    }

    /**
     * Pads the plaintext with spaces up to the next multiple of 16, always adding at least one
     * byte: 20 bytes become 32 with 12 spaces, and 32 bytes become 48 with 16 spaces. The result
     * is hex. A missing key or IV, or any failure, returns the text unchanged.
     */
    public static String encryptAES(String text, String key, String iv) {
        if (text == null || text.length() == 0) {
            return "";
        }

        if (key == null || key.length() == 0 || iv == null || iv.length() == 0) {
            return text;
        }

        IvParameterSpec ivPS = new IvParameterSpec(iv.getBytes());
        SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(), "AES");

        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivPS);
            byte[] src = text.getBytes();
            int offset = src.length % 16;
            byte[] padded = Arrays.copyOf(src, src.length + 16 - offset);
            Arrays.fill(padded, src.length, padded.length, (byte) ' ');

            byte[] ret = cipher.doFinal(padded);

            return BLHexDump.toHexString(ret);
        } catch (Exception e) {
            WtLog.e(e);
        }

        return text;
    }

    public static String encryptAESGzipBase64(String text, String key, String iv) {
        if (text == null || text.length() == 0) {
            return "";
        }

        if (key == null || key.length() == 0 || iv == null || iv.length() == 0) {
            return text;
        }

        IvParameterSpec ivPS = new IvParameterSpec(iv.getBytes());
        SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(), "AES");

        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivPS);
            byte[] src = text.getBytes();
            byte[] zip = gzipCompress(src);

            // Zero-fills the gzip output up to a multiple of 16, so 37 bytes become 48. Unlike
            // encryptAES, an exact multiple gets no extra block.
            if (zip.length % 16 != 0) {
                byte[] tmp = new byte[(zip.length / 16 + 1) * 16];
                System.arraycopy(zip, 0, tmp, 0, zip.length);
                zip = tmp;
            }

            byte[] ret = cipher.doFinal(zip);

            // Base64.DEFAULT inserts line breaks and ends the output with a newline.
            return new String(Base64.encodeToString(ret, Base64.DEFAULT));
        } catch (Exception e) {
            WtLog.e(e);
        }

        return text;
    }

    /**
     * Concatenates the values in ascending key order with no separators, appends key, and returns
     * the MD5 digest as hex. For {b:"2", a:"1"} with key "k", the digested text is "12k". A null
     * value is appended as the text "null". If the digest cannot be made, the result is "".
     */
    public static String sign(Map<String, String> params, String key) {
        Object[] keys = params.keySet().toArray();
        Arrays.sort(keys);
        StringBuffer sb = new StringBuffer();

        for (Object k : keys) {
            sb.append(params.get(k));
        }

        sb.append(key);


        String sign = "";

        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(sb.toString().getBytes("UTF-8"));
            sign = BLHexDump.toHexString(digest.digest());
        } catch (NoSuchAlgorithmException e) {
            WtLog.e(e);
        } catch (UnsupportedEncodingException e) {
            WtLog.e(e);
        }

        return sign;
    }

    /**
     * Maps the network type to a lowercase label. NONE, any unlisted value, and any exception give
     * "".
     */
    public static String getNetworkTypeString(Context context) {
        NetworkType type = getNetworkType(context);
        String net = "";

        try {
            switch (type) {
                case WIFI:
                    net = "wifi";
                    break;
                case MOBILE:
                    net = "mobile";
                    break;
                case MOBILE_2G:
                    net = "2g";
                    break;
                case MOBILE_3G:
                    net = "3g";
                    break;
                case MOBILE_4G:
                    net = "4g";
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
        }

        return net;
    }

    /**
     * Starts from MOBILE, which is also the answer when anything throws or when an available
     * network is neither Wi-Fi nor mobile. NONE means there is no connectivity service or no
     * available network. Mobile links are split into 3G or 4G by the listed radio types; every
     * other radio type stays MOBILE.
     */
    private static NetworkType getNetworkType(Context context) {
        NetworkType extraInfo = NetworkType.MOBILE;

        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(
                    Context.CONNECTIVITY_SERVICE);

            if (cm == null) {
                extraInfo = NetworkType.NONE;
            } else {
                NetworkInfo info = cm.getActiveNetworkInfo();
                if (info != null && info.isAvailable()) {
                    int tunnelType = info.getType();
                    if (ConnectivityManager.TYPE_WIFI == tunnelType) {
                        extraInfo = NetworkType.WIFI;
                    } else if (tunnelType == ConnectivityManager.TYPE_MOBILE) {
                        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                        int networkType = tm.getNetworkType();

                        switch (networkType) {
                            case TelephonyManager.NETWORK_TYPE_EHRPD:
                            case TelephonyManager.NETWORK_TYPE_EVDO_A:
                            case TelephonyManager.NETWORK_TYPE_EVDO_0:
                            case TelephonyManager.NETWORK_TYPE_EVDO_B:
                            case TelephonyManager.NETWORK_TYPE_HSPA:
                            case TelephonyManager.NETWORK_TYPE_HSDPA:
                            case TelephonyManager.NETWORK_TYPE_HSUPA:
                            case TelephonyManager.NETWORK_TYPE_HSPAP:
                            case TelephonyManager.NETWORK_TYPE_UMTS:
                                extraInfo = NetworkType.MOBILE_3G;
                                break;
                            case TelephonyManager.NETWORK_TYPE_LTE:
                                extraInfo = NetworkType.MOBILE_4G;
                                break;
                            default:
                                extraInfo = NetworkType.MOBILE;
                                break;
                        }

                    }
                } else {
                    extraInfo = NetworkType.NONE;
                }
            }
        } catch (Throwable e) {
            extraInfo = NetworkType.MOBILE;
        }

        return extraInfo;
    }

    /**
     * Looks up several users in one IN query, keyed by uhid. Input duplicates add placeholders but
     * each row still appears once. It returns null for null or empty input, when no row matches,
     * or on an error.
     */
    public static Map<String, WtUser> getUserInfo(String... uhids) {
        if (uhids == null || uhids.length == 0) {
            return null;
        }

        synchronized (UserDbHelper.USER_DATABASE_VISIT_LOCK) {
            SQLiteDatabase database = null;
            Cursor cursor = null;
            Map<String, WtUser> userInfos = null;

            try {
                database = UserDbHelper.getInstance(BaseApplication.getAppContext()).getReadableDatabase();
                String selection = null;
                StringBuilder sb = new StringBuilder();
                sb.append("user_uhid in (");
                int count = uhids.length;
                // The capacity exactly fits one "?" plus ",?" for each further id: 3 ids give
                // "?,?,?", 5 characters.
                StringBuilder qms = new StringBuilder(count * 2 - 1);
                qms.append('?');
                for (int i = 1; i < count; i++) {
                    qms.append(",?");
                }

                selection = sb.append(qms.toString()).append(")").toString();

                cursor = database.query(
                        "UserInfoTable",
                        null,
                        selection,
                        uhids,
                        null,
                        null,
                        null,
                        null);

                WtUser userInfo = null;

                while (cursor != null && cursor.moveToNext()) {
                    userInfo = parseModel(cursor);
                    // The map is created only when a row arrives, so no matching rows gives null
                    // instead of an empty map.
                    if (userInfos == null) {
                        userInfos = new HashMap<>();
                    }

                    userInfos.put(userInfo.getUhid(), userInfo);
                }
            } catch (Throwable e) {
                e.printStackTrace();
                return null;
            } finally {
                WtUtil.close(cursor);
                WtUtil.close(database);
            }

            return userInfos;
        }
    }

    /**
     * Creates the folder under the external storage root and returns its absolute path with a
     * trailing slash. The mkdirs result is ignored, so the path is returned even when creation
     * failed.
     */
    public static String getSavePath(String floder) {
        File file = new File(Environment.getExternalStorageDirectory()
                .getAbsolutePath() + File.separator + floder + File.separator);
        file.mkdirs();
        return file.getAbsolutePath() + "/";
    }

    /**
     * Returns 1 for success and a fixed number for each listed retcode, for example "T.U.005"
     * gives 11005. A null response, or an unlisted code, gives 0.
     */
    public static int getCode(PBResponse response) {
        if (response != null) {
            if (response.isSuccess()) {
                return 1;
            }

            String errorCode = response.mRetcode;
            if ("T.MONK.001".equals(errorCode)) {
                return 10001;
            }

            if ("T.U.004".equals(errorCode)) {
                return 11004;
            }
            if ("T.U.005".equals(errorCode)) {
                return 11005;
            }
            if ("T.U.006".equals(errorCode)) {
                return 11006;
            }
            if ("T.U.007".equals(errorCode)) {
                return 11007;
            }
            if ("T.U.008".equals(errorCode)) {
                return 11008;
            }
            if ("T.U.009".equals(errorCode)) {
                return 11009;
            }
            if ("T.T.001".equals(errorCode)) {
                return 12001;
            }
        }

        return 0;
    }

    /**
     * Serialises the builder, logs a request event, builds the request with useFix and soFix set
     * and et "k", posts it to a fixed endpoint, and lets the server object parse the reply. Both
     * the service id and the sent payload go to getResponse. It returns null at each failing step.
     */
    public static PBResponse postRequest(String pid, GeneratedMessageLite.Builder protobufBuilder) {
        if (TextUtils.isEmpty(pid) || protobufBuilder == null) {
            Log.d("my_tag", "TextUtils.isEmpty(pid) || protobufBuilder == null");
            return null;
        }

        byte[] requestPB = protobufBuilder.build().toByteArray();
        EventUtil.onEventExtra("st_service_req", EventUtil.getExtJson("service_id", pid));
        Long mBeginTime = System.currentTimeMillis();
        if (requestPB == null) {
            Log.d("my_tag", "requestBytes == null");
            return null;
        }

        byte[] payload = getRequest(true, true, "k", pid, requestPB);
        byte[] data = post("https://api.app.example/alps/fcompb.pgs", payload);

        if (data == null || data.length == 0) {
            Log.d("my_tag", "data == null || data.length == 0");
            return null;
        }

        PBResponse response = BaseApplication.mInstance.mServer.getResponse(pid, data, payload);
        Long mEndTime;
        // The response event records the time in milliseconds from building the request to parsing
        // the reply, and it is sent only when parsing gave a response.
        if (response != null && mBeginTime != 0) {
            mEndTime = System.currentTimeMillis();
            String durationTime = String.valueOf(mEndTime - mBeginTime);
            JSONObject jobj = new JSONObject();
            try {
                jobj.put("service_id", pid);
                jobj.put("cost", durationTime);
            } catch (Exception e) {
                WtLog.e(e);
            }
            EventUtil.onEventExtra("st_service_resp", jobj);
        }
        return response;
    }

    /**
     * The unchecked cast makes T inferred as RuntimeException at the call site, so a checked
     * exception leaves without a throws clause. The same object is thrown, and the declared return
     * type lets callers write throw sneakyThrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Host-to-addresses map, built once by getStandbyIPList.
     */
    public static Map<String, List<String>> mIpList;
    /**
     * Cache for getAppPinyinName; once set it is reused and never cleared.
     */
    public static String APP_ENLISH_NAME;
    /**
     * Cache for getAppName; once set it is reused and never cleared.
     */
    public static String APP_NAME;
}
