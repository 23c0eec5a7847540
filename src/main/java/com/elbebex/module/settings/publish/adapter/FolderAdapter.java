/*
 * Supplies rows for a list of media folders. Each row shows the folder name, the folder's item
 * count written through a format string, a check mark when the folder is flagged selected, and a
 * thumbnail taken from the folder's first item. Rows are recycled through a ViewHolder kept as the
 * view's tag, so getView resets the check mark and picture before filling them again.
 */
package com.elbebex.module.settings.publish.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.settings.R;
import com.elbebex.module.settings.publish.model.MediaFolder;
import com.elbebex.module.settings.publish.model.MediaItem;

import java.util.List;

public class FolderAdapter extends BaseAdapter {
    public Context mContext;

    public List<MediaFolder> mDatas;

    /**
     * Format pattern read once from resources in the constructor; getView fills it with the
     * folder's item count, so it must accept one integer argument.
     */
    public String zhang = null;

    public FolderAdapter(Context context, List<MediaFolder> datas) {
        this.mDatas = datas;
        this.mContext = context;
        this.zhang = context.getString(R.string.wtset_string_photos_num);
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
        // The row position doubles as the id, so ids shift whenever folders are added to or
        // removed from the list.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder = null;
        if (view == null) {
            holder = new ViewHolder();
            // Inflated with a null parent, so the inflater applies no layout params from the item
            // layout's root.
            view = LayoutInflater.from(mContext).inflate(
                    R.layout.wtset_publish_photo_folder_item, null);
            holder.photoIV = (ImageView) view
                    .findViewById(R.id.imageview_floder_img);
            holder.floderNameTV = (TextView) view
                    .findViewById(R.id.textview_floder_name);
            holder.photoNumTV = (TextView) view
                    .findViewById(R.id.textview_photo_num);
            holder.selectIV = (ImageView) view
                    .findViewById(R.id.imageview_floder_select);
            // gif动图
            holder.gifIcon = view.findViewById(R.id.publish_photo_picker_gif);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // A recycled row may still show the previous folder's check mark and picture, so both are
        // reset before the current folder is bound.
        holder.selectIV.setVisibility(View.GONE);
        holder.photoIV.setImageResource(R.drawable.wtcore_photo_def);

        MediaFolder floder = mDatas.get(position);
        if (floder.isSelected()) {
            holder.selectIV.setVisibility(View.VISIBLE);
        }
        holder.floderNameTV.setText(floder.getName());
        holder.photoNumTV.setText(String.format(zhang, floder.getMediaList().size()));

        // Only the first item supplies the thumbnail; an empty folder keeps the placeholder set
        // above.
        if (floder.getMediaList() != null && !floder.getMediaList().isEmpty()) {
            String path = floder.getMediaList().get(0).getPath();
            // The type check is a case-insensitive suffix match on the path: for example "IMG.GIF"
            // lowercases to "img.gif" and takes the gif branch, a path ending in "mp4" takes the
            // video branch, and anything else is shown as a still image.
            if (path.toLowerCase().endsWith("gif")) {
                holder.gifIcon.setVisibility(View.VISIBLE);
                // Loaded as a bitmap, so Glide draws a single still frame of the gif while the
                // badge marks it as animated.
                Glide.with(mContext).asBitmap()
                        .load(floder.getMediaList().get(0).getPath())
                        .into(holder.photoIV);
            } else if (path.toLowerCase().endsWith("mp4")) {// 视频帧
                holder.gifIcon.setVisibility(View.GONE);
                JSONUtil.loadFirstFrame(mContext, floder.getMediaList().get(0), holder.photoIV);
            } else {// 静态图
                holder.gifIcon.setVisibility(View.GONE);
                Glide.with(mContext).asBitmap()
                        .load(floder.getMediaList().get(0).getPath())
                        .into(holder.photoIV);
            }
        }

        return view;
    }

    /**
     * Holds the row's child views so a recycled row skips the findViewById lookups.
     */
    public class ViewHolder {
        public ImageView photoIV;
        public ImageView selectIV;
        public ImageView gifIcon;
        public TextView floderNameTV;
        public TextView photoNumTV;
    }

}
