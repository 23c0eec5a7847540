/*
 * Small file helpers: one formats a byte count for display through the platform Formatter, the
 * other reads a whole text file into a String.
 */
package com.zennora.open.sec.utils;

import android.content.Context;
import android.text.format.Formatter;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * 文件工具类
 */
public class FileUtils {

    public static String formatFileSize(Context context, long size) {
        return Formatter.formatFileSize(context, size);
    }

    /**
     * Reads in 1024-char chunks and appends only the len chars actually read. A read error returns
     * whatever was collected so far, and a file that cannot be opened gives an empty string.
     */
    public static String readFile(String filename) {
        StringBuffer sb = new StringBuffer();
        try {
            FileReader stream = new FileReader(filename);
            try {
                char[] buff = new char[1024];
                BufferedReader ins = new BufferedReader(stream, 1024);
                for (; ; ) {
                    int len = ins.read(buff, 0, 1024);
                    if (-1 == len) {
                        break;
                    }
                    sb.append(new String(buff, 0, len));
                }
                ins.close();
                stream.close();
            } catch (IOException e) {

            } finally {
                stream.close();
            }
        } catch (Throwable e) {

        }
        return sb.toString();
    }

}
