// Stand-in for ExoPlayer 2.8/2.9 (not served): all formats the platform's MediaPlayer reads.
package com.google.android.exoplayer2.extractor;

public final class DefaultExtractorsFactory implements ExtractorsFactory {
}
