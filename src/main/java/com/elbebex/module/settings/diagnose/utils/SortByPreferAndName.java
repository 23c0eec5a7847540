/*
 * Orders File objects in three tiers. Non-files come before files; within each group, names
 * matched by isPreferFile come first, then the rest follow by name in descending String order.
 */
package com.elbebex.module.settings.diagnose.utils;

import java.io.File;
import java.util.Comparator;

public class SortByPreferAndName implements Comparator {

    @Override
    public int compare(Object oldFile, Object newFile) {
        File oldFileTemp = (File) oldFile;
        File newFileTemp = (File) newFile;
        if (oldFileTemp.isFile() && !newFileTemp.isFile()) {
            // 文件夹永远排在文件前面
            return 1;
        } else if (!oldFileTemp.isFile() && newFileTemp.isFile()) {
            return -1;
        } else {
            if (oldFileTemp.isFile() == newFileTemp.isFile()) {
                // 如果类型相同，比较优先名称
                boolean oldFileIsPrefer = isPreferFile(oldFileTemp);
                // A preferred entry wins regardless of name. Between two equal-tier names,
                // compare(b, a) returns -("b".compareTo("a")) = -1, so b comes before a.
                if (oldFileIsPrefer && !isPreferFile(newFileTemp)) {
                    return -1;
                } else {
                    boolean newFileIsPrefer = isPreferFile(newFileTemp);
                    if (newFileIsPrefer && !oldFileIsPrefer) {
                        return 1;
                    }
                }
                // 如果类型相同且优先级相同，按名字比较
                return -oldFileTemp.getName().compareTo(newFileTemp.getName());
            }
        }
        return 0;
    }

    /**
     * Matching is a case-sensitive substring check against the four listed fragments, and a match
     * anywhere in the name counts.
     */
    public boolean isPreferFile(File file) {
        String name = file.getName();
        if (name.contains("snda") || name.contains("lantern") || name.contains("WifiMaster")
            || name.contains("appara")) {
            return true;
        }
        return false;
    }
}
