/*
 * Feeds a draggable photo grid. Photo entries (type 0) show a square thumbnail, and other entries
 * show an add tile; each cell is a third of the width left after 78dp of spacing. DragGridView
 * drives the drag through setHideItem, reorderItems and deleteItem, which change the shared mDatas
 * list in place, so the caller sees the new order and any deletions. When mCallBack is set, it
 * hears about each deletion.
 */
package com.elbebex.module.user.person.adapter;

import com.elbebex.module.user.R;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.widget.DragGridView;
import com.elbebex.module.settings.publish.model.MediaItem;
import com.elbebex.module.settings.publish.widget.SquareImageView;
import com.elbebex.module.user.person.UploadPhotoActivity;

import java.util.Collections;
import java.util.List;

public class UploadPhotoGridAdapter extends BaseAdapter implements
        DragGridView.DragGridBaseAdapter {

    public List<MediaItem> mDatas;
    public Context mContext;
    /**
     * Index of the item being dragged, which is drawn invisible; -1 shows every item.
     */
    public int mHidePosition = -1;
    public PhotoCallBack mCallBack;
    public int mWidth;

    public UploadPhotoGridAdapter(Context context, List<MediaItem> list) {
        mContext = context;
        mDatas = list;
        // Example: on a 1080px-wide screen at density 3, 78dp takes 234px, giving (1080 - 234) / 3
        // = 282px per cell.
        mWidth = (JSONUtil.getWidthInPx() - JSONUtil.dip2px(78F)) / 3;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // getViewTypeCount reports 2, so MediaItem types must be 0 or 1 for view recycling to
        // work.
        return mDatas.get(position).getType();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;

        if (mDatas.get(position).getType() == 0) {
            ViewHolder holder;
            if (null == view) {
                view = LayoutInflater.from(mContext).inflate(
                        R.layout.wtuser_upload_photo_item, null);

                holder = new ViewHolder();

                holder.photoImageView = (SquareImageView) view.findViewById(R.id.image_view);
                holder.tagView = (ImageView) view.findViewById(R.id.tag_view);
                holder.photoImageView.setSquareWidth(mWidth);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            MediaItem photoBean = mDatas.get(position);
            // The tag view remembers which path its holder last loaded, so a recycled cell showing
            // the same photo skips the placeholder and reload and does not flicker.
            if (holder.tagView.getTag() == null
                    || !TextUtils.equals(holder.tagView.getTag().toString(), photoBean.getPath())) {
                holder.photoImageView.setImageResource(R.drawable.wtcore_photo_def);
                JSONUtil.load(mContext, photoBean.getPath(),
                        holder.photoImageView, 6);
                holder.tagView.setTag(photoBean.getPath());
            }
        } else {
            // The add tile is inflated fresh on each bind; convertView is not reused for it.
            view = LayoutInflater.from(mContext).inflate(R.layout.wtset_publish_main_add_item, null);
            view.setBackgroundResource(R.drawable.wtset_publish_add_selector);
            view.findViewById(R.id.publish_add_middle_icon).setVisibility(View.GONE);
            view.setTag(position);
            view.setLayoutParams(new AbsListView.LayoutParams(mWidth, mWidth));
        }

        if (position == mHidePosition) {
            view.setVisibility(View.INVISIBLE);
        } else {
            view.setVisibility(View.VISIBLE);
        }

        return view;
    }

    @Override
    public void deleteItem(int position) {
        // Indexes at or past the end are ignored. The delete event is logged only when a callback
        // is set.
        if (mDatas == null || position >= mDatas.size()) {
            return;
        }

        mDatas.remove(position);
        notifyDataSetChanged();
        if (mCallBack != null) {
            mCallBack.onPhotoDeleted();
            EventUtil.onEventExtra("st_rec_pic_del_clk", null);
        }
    }

    @Override
    public void reorderItems(int oldPosition, int newPosition) {
        // Moves the dragged item along by swapping neighbours. Example: moving index 1 to 3 swaps
        // (1,2) and then (2,3), so the items at 2 and 3 move up one and the dragged item ends at
        // 3; the final set writes it there again. Nothing is redrawn here, so the caller must
        // refresh.
        MediaItem beaAfter = mDatas.get(oldPosition);
        if (oldPosition < newPosition) {
            for (int i = oldPosition; i < newPosition; i++) {
                Collections.swap(mDatas, i, i + 1);
            }
        } else if (oldPosition > newPosition) {
            for (int i = oldPosition; i > newPosition; i--) {
                Collections.swap(mDatas, i, i - 1);
            }
        }
        mDatas.set(newPosition, beaAfter);
    }

    @Override
    public void setHideItem(int hidePosition) {
        // Setting a new index and redrawing hides that cell and shows the previously hidden one
        // again.
        this.mHidePosition = hidePosition;
        notifyDataSetChanged();
    }

    public interface PhotoCallBack {
        void onPhotoDeleted();
    }

    public class ViewHolder {
        public SquareImageView photoImageView;
        public ImageView tagView;
    }

}
