/*
 * A click listener for thumbnail views that hands the tapped view's MediaItem tag to
 * HorizonScrollHelper.onItemClick, which moves the preview pager to that item.
 */
package com.elbebex.module.settings.preview.utils;

import android.view.View;

import com.elbebex.module.settings.publish.model.MediaItem;

public class ThumbnailClickListener implements View.OnClickListener {
    public final HorizonScrollHelper helper;

    public void onClick(View v) {
        // A null tag casts to null, and onItemClick then does nothing.
        MediaItem item = (MediaItem) v.getTag();
        HorizonScrollHelper.onItemClick(helper, v, item);
    }

    public ThumbnailClickListener(HorizonScrollHelper helper) {
        this.helper = helper;
    }
}
