/*
 * Plain holder for one video view, which callers assign directly.
 */
package com.elbebex.module.core.video;

public class VideoViewHolder {
    public VideoView videoView;
}
