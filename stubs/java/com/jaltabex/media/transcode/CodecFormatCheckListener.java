/*
 * Stand-in for the jaltabex media library's transcoder (com.jaltabex.media.transcode, vendor code
 * not in the tree and not served): answer of MediaTranscode.setSrcUrl's format check.
 */
package com.jaltabex.media.transcode;

public interface CodecFormatCheckListener {
    void onCodecFormatSupport(boolean supported);
}
