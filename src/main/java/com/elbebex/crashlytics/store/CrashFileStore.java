/*
 * Keeps crash reports as files in a folder under the app's private files directory, named by a
 * prefix plus a timestamp in seconds. writeDump creates a new file for each report, listDumps
 * returns the files whose names start with the prefix, newest first, and deleteDump removes one by
 * bare name. All three methods lock on the same instance, so on one store a listing never overlaps
 * a write or a delete.
 */
package com.elbebex.crashlytics.store;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.tea.crash.util.CrashUtil;

import java.io.File;
import java.io.FilenameFilter;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Locale;

public class CrashFileStore {

    public final String prefix;

    public File dir;

    public CrashFileStore(Context context, String channel, String prefix) {
        if (channel != null) {
            // A null channel uses the shared "crashlytics" folder. mkdir creates only this last
            // level, because the files directory already exists.
            this.dir = new File(context.getFilesDir(), "crashlytics_" + channel);
        } else {
            this.dir = new File(context.getFilesDir(), "crashlytics");
        }
        if (!this.dir.exists()) {
            this.dir.mkdir();
        }
        this.prefix = prefix;
    }

    public FilenameFilter filter = new FilenameFilter() {
        public boolean accept(File dir, String name) {

            // Any other file in the folder is ignored by listDumps.
            if (name.startsWith(prefix))
                return true;
            return false;
        }
    };

    public synchronized boolean writeDump(String dump_json) {
        // 时间戳精确到秒
        long seconds = System.currentTimeMillis() / 1000L;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(seconds * 1000L);
        // The English locale keeps the digits ASCII, giving eight date digits, a dash, then six
        // time digits.
        String time = new SimpleDateFormat("yyyyMMdd-HHmmss", new Locale("en")).format(calendar.getTime());
        String filename = String.format("%s%s%s%s", this.dir.getAbsolutePath(), File.separator, prefix, time);
        String baseName = filename;
        int suffix = 1;
        // Two reports in the same second would share a name, so this appends _1, _2 and so on to
        // the base name until an unused name is found.
        while (new File(filename).exists()) {
            filename = baseName + "_" + suffix++;
        }
        // A null or empty payload writes nothing and returns false. The UTF-8 charset always
        // exists in Java, so the catch also ends in false.
        if (!TextUtils.isEmpty(dump_json)) {
            try {
                return CrashUtil.writeFile(filename, dump_json.getBytes("UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public synchronized File[] listDumps() {
        File[] files = this.dir.listFiles(filter);
        // listFiles returns null if the folder is missing or unreadable, and that null is passed
        // on to the caller.
        if (files != null)
        Arrays.sort(files, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                File f1 = (File) o1;
                File f2 = (File) o2;
                return f1.lastModified() > f2.lastModified() ? -1 : (f1.lastModified() == f2.lastModified() ? 0 : 1);
            }
        });
        return files;
    }

    public synchronized boolean deleteDump(String fname) {
        // fname is resolved inside dir, so callers pass a bare name such as File.getName().
        File ofdump = new File(this.dir, fname);
        return ofdump.delete();
    }
}
