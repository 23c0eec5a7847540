/*
 * Holds the item list for a grid of images and the tag keys under which item views carry their
 * original width, height and image URL. getCount treats a null list as empty.
 */
package com.elbebex.module.core.widget;

import com.elbebex.module.core.R;

import java.util.List;

public abstract class NineGridAdapter<T> {

    public static final int TAG_ORIGIN_WIDTH = R.id.nine_grid_origin_width;
    public static final int TAG_ORIGIN_HEIGHT = R.id.nine_grid_origin_height;
    public static final int TAG_IMAGE_URL = R.id.image_url;

    public List<T> dataList;

    public NineGridAdapter(List<T> dataList) {
        this.dataList = dataList;
    }

    public int getCount() {
        return dataList != null ? dataList.size() : 0;
    }

}
