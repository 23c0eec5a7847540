package com.elbebex.video.util;

import java.io.ByteArrayOutputStream;

public class Mp4MetadataWriter {

    /**
     * ByteArrayOutputStream that exposes its internal buffer without copying it.
     */
    public static class BetterByteArrayOutputStream extends ByteArrayOutputStream {
        /**
         * The live array, not a copy; only the first size() bytes hold data.
         */
        public byte[] getBuffer() {
            return buf;
        }
    }
}
