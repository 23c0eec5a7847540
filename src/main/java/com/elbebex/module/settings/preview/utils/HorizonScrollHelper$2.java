/*
 * Forwards a tap on a thumbnail view to HorizonScrollHelper.onItemClick, passing along the
 * MediaItem stored as that view's tag.
 */
package com.elbebex.module.settings.preview.utils;

import android.view.View;

import com.elbebex.module.settings.publish.model.MediaItem;

public class HorizonScrollHelper$2 implements View.OnClickListener {
    public final HorizonScrollHelper helper;

    public void onClick(View v) {
        // A tag that is not a MediaItem makes this cast throw; a null tag passes through and
        // onItemClick then ignores it.
        MediaItem item = (MediaItem) v.getTag();
        HorizonScrollHelper.onItemClick(helper, v, item);
    }

    public HorizonScrollHelper$2(HorizonScrollHelper helper) {
        this.helper = helper;
    }
}
