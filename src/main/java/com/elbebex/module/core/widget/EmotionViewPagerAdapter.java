/*
 * Pages the emoji panel: each page is a 7-column, 3-row grid of 21 cells, in which the first 20
 * show emoji and the last is a delete button. The static block turns
 * FaceSmileUtil.sFaceMapSelector into an ordered list of key/resource-name pairs at class load,
 * and derives the page count at 20 emoji per page. instantiateItem builds each page's grid with an
 * EmotionGridAdapter for that page index and sends cell clicks to one OnEmotionInputListener. The
 * delete cell calls onDeleted, and a filled emoji cell calls onSelected.
 */
package com.elbebex.module.core.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.elbebex.module.core.R;
import com.elbebex.module.core.utils.FaceSmileUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 表情选择器ViewPager的Adapter，每页一个表情网格
 */
public class EmotionViewPagerAdapter extends PagerAdapter {

    /**
     * Cells per page: 20 emoji plus the delete button, filling LINE × COLUMN = 3 × 7.
     */
    public static final int PAGE_SIZE = 21;
    public static final int LINE = 3;
    public static final int COLUMN = 7;
    public static final int[] emotionRes;
    /**
     * Filled once, in the map's iteration order. It stays null when the map is null or empty.
     */
    public static List<EmotionInfo> EmotionRes;
    /**
     * Page count, fixed when the class loads.
     */
    public static int EMOTION_SIZE = 0;

    static {
        emotionRes = new int[] {
                R.drawable.e01,
                R.drawable.e02,
                R.drawable.e03,
                R.drawable.e04,
                R.drawable.e05,
                R.drawable.e06,
                R.drawable.e07,
                R.drawable.e08,
                R.drawable.e09,
                R.drawable.e10,
                R.drawable.e11,
                R.drawable.e12,
                R.drawable.e13,
                R.drawable.e14,
                R.drawable.e15,
                R.drawable.e16,
                R.drawable.e17,
                R.drawable.e18,
                R.drawable.e19,
                R.drawable.e20,
                R.drawable.e21,
                R.drawable.e22,
                R.drawable.e23,
                R.drawable.e24,
                R.drawable.e25,
                R.drawable.e26,
                R.drawable.e27,
                R.drawable.e28,
                R.drawable.e29,
                R.drawable.e30,
                R.drawable.e31,
                R.drawable.e32,
                R.drawable.e33,
                R.drawable.e34,
                R.drawable.e35,
                R.drawable.e36,
                R.drawable.e37,
                R.drawable.e38,
                R.drawable.e39,
                R.drawable.e40,
                R.drawable.e41,
                R.drawable.e42,
                R.drawable.e43,
                R.drawable.e44,
                R.drawable.e45,
                R.drawable.e46,
                R.drawable.e47,
                R.drawable.e48,
                R.drawable.e49,
                R.drawable.e50,
                R.drawable.e51,
                R.drawable.e52,
                R.drawable.e53,
                R.drawable.e54,
                R.drawable.e55,
                R.drawable.e56,
                R.drawable.e57,
                R.drawable.e58,
                R.drawable.e59,
                R.drawable.e60,
                R.drawable.e61,
                R.drawable.e62,
                R.drawable.e63,
                R.drawable.e64,
                R.drawable.e65,
                R.drawable.e66,
                R.drawable.e67,
                R.drawable.e68,
                R.drawable.e69,
                R.drawable.e70,
                R.drawable.e71,
                R.drawable.e72,
                R.drawable.e73,
                R.drawable.e74,
                R.drawable.e75,
                R.drawable.e76,
                R.drawable.e77,
                R.drawable.e78,
                R.drawable.e79,
                R.drawable.e80,
                R.drawable.e81,
                R.drawable.e82,
                R.drawable.e83,
                R.drawable.e84,
                R.drawable.e85,
                R.drawable.e86,
                R.drawable.e87,
                R.drawable.e88,
                R.drawable.e89,
                R.drawable.e90,
                R.drawable.e91,
                R.drawable.e92,
                R.drawable.e93,
                R.drawable.e94,
                R.drawable.e95,
                R.drawable.e96,
                R.drawable.e97,
                R.drawable.e98,
                R.drawable.e99,
                R.drawable.e100,
                R.drawable.e101,
                R.drawable.e102,
                R.drawable.e103,
                R.drawable.e104,
                R.drawable.e105,
                R.drawable.e106,
                R.drawable.e107,
                R.drawable.e108
        };

        // The map is read only here, so entries added to it later never show in the pager.
        LinkedHashMap<String, String> faceMap = FaceSmileUtil.sFaceMapSelector;
        if (faceMap != null) {
            for (Map.Entry<String, String> entry : faceMap.entrySet()) {
                // Created on the first entry only, so an empty map leaves the list null and the
                // size below at 0.
                if (EmotionRes == null) {
                    EmotionRes = new ArrayList<>();
                }
                EmotionInfo emotionInfo = new EmotionInfo();
                emotionInfo.key = entry.getKey();
                emotionInfo.resName = entry.getValue();
                EmotionRes.add(emotionInfo);
            }
        }
        int size = 0;
        if (EmotionRes != null) {
            size = EmotionRes.size();
        }
        // Rounds up to whole pages. Example: 45 entries gives 45/20=2 with a remainder, so 3
        // pages. 0 entries gives 0 pages.
        if (size % 20 == 0) {
            EMOTION_SIZE = size / 20;
        } else {
            EMOTION_SIZE = (size / 20) + 1;
        }
    }

    public EmotionViewPagerAdapter() {
    }

    /**
     * The grid is inflated with no parent, because instantiateItem adds it to the pager itself.
     * Row spacing is 50 px.
     */
    private GridView initEmotionGridView(Context context) {
        GridView gridView= (GridView) LayoutInflater.from(context).inflate(R.layout.wtcore_gridview_widget, null, false);
        gridView.setNumColumns(COLUMN);
        gridView.setVerticalSpacing(50);
        return gridView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Undoes instantiateItem, which added the returned grid to the container.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return EMOTION_SIZE;
    }

    public class EmotionGridAdapter extends BaseAdapter {

        /**
         * Zero-based page position, used to offset into EmotionRes.
         */
        public int mPageIndex;

        public EmotionGridAdapter(int pageIndex) {
            super();
            this.mPageIndex = pageIndex;
        }

        @Override
        public int getCount() {
            // Always 21, even on the last page. Cells past the list's end get a null item and are
            // drawn blank.
            return PAGE_SIZE;
        }

        @Override
        public EmotionInfo getItem(int position) {
            // Each page holds 20 emoji, so the offset is page × 20. Example: page 2, cell 5 gives
            // index 45.
            int itemIndex = mPageIndex * (PAGE_SIZE - 1) + position;
            // The last one is a delete button
            if (itemIndex < EmotionRes.size()) { //最后一个位置为退格按钮
                return EmotionRes.get(itemIndex);
            }
            // Null past the end of the list. Callers treat null as an empty cell.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            // Recycled cell views keep their holder in the view tag, so lookups run once per
            // inflated cell.
            EmotionItemHolder holder = null;
            if (view == null) {
                holder = new EmotionItemHolder();
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.wtcore_emotion_item, null);
                holder.rootView = view;
                holder.emotionImage = (ImageView)view.findViewById(R.id.emotionImage);
                view.setTag(holder);
            } else {
                holder = (EmotionItemHolder)view.getTag();
            }
            // The last cell is the delete button on every page, including pages that run out of
            // emoji.
            if (position == PAGE_SIZE - 1) {
                holder.emotionImage.setImageResource(R.drawable.icon_emotion_delete);
                holder.rootView.setBackgroundResource(R.drawable.wtcore_emotion_item_bg);
            } else {
                EmotionInfo emotionInfo = getItem(position);
                int resId = 0;
                if (emotionInfo != null) {
                    // Zero means there is no entry for the cell, or the name did not resolve. Such
                    // cells get no image and a transparent background.
                    resId = FaceSmileUtil.getResourceId(emotionInfo.resName);
                }
                if (resId != 0) {
                    holder.emotionImage.setImageResource(resId);
                    holder.rootView.setBackgroundResource(R.drawable.wtcore_emotion_item_bg);
                } else {
                    holder.emotionImage.setImageDrawable(null);
                    holder.rootView.setBackgroundColor(Color.TRANSPARENT);
                }
            }

            return view;
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        GridView gridView = initEmotionGridView(container.getContext());
        // Each page gets its own grid adapter bound to its position, and the click listener reads
        // items from that same adapter.
        final EmotionGridAdapter adapater = new EmotionGridAdapter(position);
        gridView.setAdapter(adapater);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int cellPosition, long id) {
                // The delete cell is recognised by position alone, matching the icon drawn in
                // getView.
                if (cellPosition == PAGE_SIZE - 1) {
                    if (mOnEmotionInputListener != null) {
                        mOnEmotionInputListener.onDeleted();
                    }
                } else {
                    EmotionInfo emotionInfo = adapater.getItem(cellPosition);
                    // Blank cells past the list's end return null and are ignored on click.
                    if (emotionInfo != null) {
                        if (mOnEmotionInputListener != null) {
                            mOnEmotionInputListener.onSelected(emotionInfo);
                        }
                    }
                }
            }
        });
        // The grid itself is returned as the page key, which isViewFromObject matches by identity.
        container.addView(gridView);
        return gridView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * A single listener, replaced by each set call. Clicks are dropped while it is null.
     */
    public OnEmotionInputListener mOnEmotionInputListener;
    public void setOnEmotionInputListener(OnEmotionInputListener listener) {
        this.mOnEmotionInputListener = listener;
    }

    public interface OnEmotionInputListener {

        void onSelected(EmotionInfo emotionInfo);

        void onDeleted();
    }

    public static class EmotionItemHolder {
        public View rootView;
        public ImageView emotionImage;
    }

    /**
     * key is the text that FaceSmileUtil.formatFaceImage turns into the span inserted into the
     * input. resName is resolved to a drawable for the grid cell.
     */
    public static class EmotionInfo {
        public String key;
        public String resName;
    }
}
