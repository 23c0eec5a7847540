/*
 * RecyclerView holder with a public video view field, which is left for callers to assign.
 */
package com.elbebex.module.core.video;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class VideoRecyclerViewHolder extends RecyclerView.ViewHolder {
    public VideoView videoView;

    public VideoRecyclerViewHolder(View itemView) {
        super(itemView);
    }
}
