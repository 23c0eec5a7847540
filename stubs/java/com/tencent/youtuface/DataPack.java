/* Stand-in for Tencent Youtu face liveness of the face SDK (com.tencent.youtuface / youtufacelive): called members only. */
package com.tencent.youtuface;

import java.util.ArrayList;
import java.util.List;

/** What a light-reflection run measured: for each colour flashed, the face and background brightness. */
public class DataPack {
    public final List<int[]> samples = new ArrayList<int[]>();

    /** color, face luma, background luma. */
    public void add(int color, int faceLuma, int backgroundLuma) {
        samples.add(new int[]{color, faceLuma, backgroundLuma});
    }

    public String toJson() {
        StringBuilder sb = new StringBuilder("[");
        for (int i = 0; i < samples.size(); i++) {
            int[] s = samples.get(i);
            sb.append(i == 0 ? "" : ",").append('[').append(s[0]).append(',').append(s[1]).append(',').append(s[2]).append(']');
        }
        return sb.append(']').toString();
    }
}
