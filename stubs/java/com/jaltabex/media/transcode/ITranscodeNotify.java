/*
 * Stand-in for the jaltabex media library's transcoder (com.jaltabex.media.transcode): progress
 * and end of a MediaTranscode run.
 */
package com.jaltabex.media.transcode;

public interface ITranscodeNotify {
    void onTranscodeFinish(long outDataSize);

    void onTranscodeFailure(int errno);

    void onTranscodePercent(int percent);
}
