/*
 * Plain holder for one file's listing and attributes: its child files, paths, name, size text,
 * hidden flag and access flags.
 */
package com.elbebex.module.settings.diagnose.model;

import java.io.File;

public class FileInfo {

    public File[] fileList;

    public String filePath;

    public String parentPath;

    public String fileName;

    public String fileSize;

    public boolean isHidden;

    public boolean canRead;

    public boolean canWrite;

    public File parentFile;
}
