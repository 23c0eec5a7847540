/*
 * Accepts any entry whose file name starts with the fixed backup storage prefix, whatever
 * directory it is in.
 */
package com.zennora.open.data.storage.utils;

import java.io.File;
import java.io.FilenameFilter;

/**
 * 备份文件名过滤
 */

public final class BackupFileFilter implements FilenameFilter {


    @Override
    public final boolean accept(File dir, String filename) {
        return filename.startsWith("__wk_backup_storage_");
    }
}
