/*
 * Reads the total and free space of the data partition and of external storage through StatFs. It
 * returns them as four KB counts in an int array, or null if any step throws.
 */
package com.zennora.open.sec.utils;

import android.os.Environment;
import android.os.StatFs;

public class DeviceInfoUtils {

    /**
     * 通过StatFs获取内部存储空间
     * 返回 Array[DataTotal, DataAvail, SdTotal, SdAvail]
     * DataTotal 表示内部储存空间总大小 单位KB
     * DataAvail 表示内部储存可用空间大小 单位KB
     * SdTotal 表示外部储存空间总大小 单位KB
     * SdAvail 表示外部储存可用空间大小 单位KB
     */
    public static int[] getDiskInfo() {
        try {
            int[] sizeInfos = new int[4];
            StatFs statfs = new StatFs(Environment.getDataDirectory().getAbsolutePath());
            // blockSize/512 gives 512-byte sectors per block, and halving turns sectors into KB;
            // with 4096-byte blocks, 1000 blocks gives 1000*8/2 = 4000 KB.
            sizeInfos[0] = statfs.getBlockCount() * (statfs.getBlockSize() / 512) / 2;
            sizeInfos[1] = statfs.getAvailableBlocks() * (statfs.getBlockSize() / 512) / 2;
            statfs = new StatFs(Environment.getExternalStorageDirectory().getAbsolutePath());
            sizeInfos[2] = statfs.getBlockCount() * (statfs.getBlockSize() / 512) / 2;
            sizeInfos[3] = statfs.getAvailableBlocks() * (statfs.getBlockSize() / 512) / 2;
            return sizeInfos;
        } catch (Throwable e) {

        }
        return null;
    }

}
