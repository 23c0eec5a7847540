// Stand-in for ExoPlayer 2.8/2.9 (not served): reads the bytes a DataSpec names.
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

import java.io.IOException;

public interface DataSource {

    interface Factory {
        DataSource createDataSource();
    }

    /** Opens the source; answers the number of bytes that can be read, or DataSpec.LENGTH_UNSET. */
    long open(DataSpec dataSpec) throws IOException;

    /** Answers the bytes read, or -1 at the end (C.RESULT_END_OF_INPUT). */
    int read(byte[] buffer, int offset, int readLength) throws IOException;

    Uri getUri();

    void close() throws IOException;
}
