/* Stand-in for the face SDK's NV21 helpers (com.webank.record.h264.Util). */
package com.webank.record.h264;

public class Util {

    /** Turns an NV21 picture of width x height a quarter turn clockwise (it becomes height x width). */
    public static byte[] rotateNV21Degree90(byte[] data, int width, int height) {
        byte[] out = new byte[data.length];
        int i = 0;
        for (int x = 0; x < width; x++) {
            for (int y = height - 1; y >= 0; y--) {
                out[i++] = data[y * width + x];
            }
        }
        int frame = width * height;
        i = frame;
        for (int x = 0; x < width; x += 2) {
            for (int y = height / 2 - 1; y >= 0; y--) {
                out[i++] = data[frame + y * width + x];
                out[i++] = data[frame + y * width + x + 1];
            }
        }
        return out;
    }
}
