/*
 * Orders File objects with non-files, meaning directories and any path where isFile is false,
 * first. Within a group it compares names with String.compareTo, ascending when mNameSortWay is
 * true and descending otherwise.
 */
package com.elbebex.module.settings.diagnose.utils;

import java.io.File;
import java.util.Comparator;

public class SortByName implements Comparator {

    public boolean mNameSortWay = true; // true是升序，false是降序

    public SortByName(boolean nameSortWay) {
        this.mNameSortWay = nameSortWay;
    }

    @Override
    public int compare(Object oldFile, Object newFile) {
        File oldFileTemp = (File) oldFile;
        File newFileTemp = (File) newFile;
        // Returning 1 places a regular file after a non-file.
        if (oldFileTemp.isFile() && !newFileTemp.isFile()) {
            // 文件夹永远排在文件前面
            return 1;
        } else if (!oldFileTemp.isFile() && newFileTemp.isFile()) {
            return -1;
        } else {
            if (mNameSortWay) {
                if (oldFileTemp.isFile() == newFileTemp.isFile()) {
                    // compareTo is case-sensitive and goes by char value, so "B.txt" sorts before
                    // "a.txt".
                    return oldFileTemp.getName().compareTo(newFileTemp.getName());
                }
            } else {
                if (oldFileTemp.isFile() == newFileTemp.isFile()) {
                    return -oldFileTemp.getName().compareTo(newFileTemp.getName());
                }
            }
        }
        return 0;
    }
}
