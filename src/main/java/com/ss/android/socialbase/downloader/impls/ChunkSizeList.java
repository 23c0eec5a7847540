/*
 * Holds a list of chunk sizes parsed from a comma-separated string and returns one of them for a
 * 1-based chunk number. Numbers below the first position map to the first entry, and numbers past
 * the end map to the last entry.
 */
package com.ss.android.socialbase.downloader.impls;

import android.text.TextUtils;

import com.ss.android.socialbase.downloader.downloader.ChunkSizeCalculator;

/**
 * 由逗号分隔的数值列表，按从 1 开始的序号取值，超出范围时取边界值
 */
public class ChunkSizeList implements ChunkSizeCalculator {

    /**
     * Stays null when the input is empty or any entry fails to parse, which makes calculate return
     * 0.
     */
    public final long[] segmentSizes;

    public ChunkSizeList(String segments) {
        long[] thesegmentsSizes = null;
        if (!TextUtils.isEmpty(segments)) {
            try {
                String[] segmentsArray = segments.split(",");
                if (segmentsArray != null && segmentsArray.length != 0) {
                    long[] parsedSizes = new long[segmentsArray.length];
                    for (int i = 0; i < segmentsArray.length; i++) {
                        // A single bad entry throws inside the loop, so the whole list is dropped,
                        // not just that entry: "100,x" leaves segmentSizes null.
                        parsedSizes[i] = Long.parseLong(segmentsArray[i]);
                    }
                    thesegmentsSizes = parsedSizes;
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        this.segmentSizes = thesegmentsSizes;
    }

    @Override
    public long calculate(int chunkIndex, int segmentIndex) {
        if (segmentSizes != null && segmentSizes.length > 0) {
            // Converts the 1-based number to an index and clamps it. For "100,200,300",
            // calculate(1, n) gives 100, calculate(0, n) gives 100 and calculate(5, n) gives 300.
            chunkIndex = chunkIndex - 1;
            if (chunkIndex < 0) {
                chunkIndex = 0;
            }
            if (chunkIndex > this.segmentSizes.length - 1) {
                chunkIndex = this.segmentSizes.length - 1;
            }
            return this.segmentSizes[chunkIndex];
        }
        return 0;
    }
}
