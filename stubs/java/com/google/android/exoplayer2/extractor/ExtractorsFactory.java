// Stand-in for ExoPlayer 2.8/2.9 (not served): the container formats a media source may hold; the platform's MediaPlayer does the demuxing here.
package com.google.android.exoplayer2.extractor;

public interface ExtractorsFactory {
}
