/*
 * Fills the publish page's grid with square thumbnails of the chosen media plus an add cell. Items
 * of type 0 become photo cells with a remove button, and any other type gets the add cell.
 * Removing a photo goes straight to the TopicPublishActivity that is this adapter's context: the
 * handler edits that activity's mDataList and calls its refreshPhotoView instead of notifying the
 * adapter itself.
 */
package com.elbebex.module.settings.publish.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.settings.R;
import com.elbebex.module.settings.publish.TopicPublishActivity;
import com.elbebex.module.settings.publish.model.MediaItem;
import com.elbebex.module.settings.publish.widget.SquareImageView;

import java.util.List;

public class PublishGridAdapter extends BaseAdapter {
    public Context mContext;
    public List<MediaItem> mDatas;
    public int mWidth; // 图片大小
    public PhotoClickCallBack mCallBack;

    public PublishGridAdapter(Context context, List<MediaItem> datas) {
        this.mContext = context;
        this.mDatas = datas;
        // Cell edge: the screen width less a 40 dp margin, split three ways. For example, if
        // getWidthInPx() returns 1080 and dip2px(40) returns 120, the edge is (1080 - 120) / 3 =
        // 320.
        mWidth = (JSONUtil.getWidthInPx() - JSONUtil.dip2px(40))
                / 3;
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
        // Two layouts, so item types must be 0 or 1 for view recycling to stay within range.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return mDatas.get(position).getType();
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        int type = mDatas.get(position).getType();
        if (type != 0) { // 增加图片
            // The add cell is inflated fresh each time, so any recycled view passed in is dropped.
            // Its middle icon is hidden and its size is set explicitly.
            view = LayoutInflater.from(mContext).inflate(
                    R.layout.wtset_publish_main_add_item, null);
            view.setBackgroundResource(R.drawable.wtset_publish_add_selector);
            view.findViewById(R.id.publish_add_middle_icon).setVisibility(
                    View.GONE);
            view.setTag(position);
            view.setLayoutParams(new AbsListView.LayoutParams(mWidth, mWidth));
        } else {
            ViewHolder holder = null;
            if (view == null) {
                holder = new ViewHolder();
                view = LayoutInflater.from(mContext).inflate(
                        R.layout.wtset_publish_main_pic_item, null);
                holder.photoImageView = (SquareImageView) view
                        .findViewById(R.id.topic_publish_square_imageview_photo);
                holder.photoImageView.setSquareWidth(mWidth);
                holder.cancelView = (ImageView) view
                        .findViewById(R.id.topic_publish_square_cancel_image);
                view.setTag(holder);

                // Attached once per inflated view, so it reads the position from the button's tag,
                // refreshed on every bind, rather than capturing it.
                holder.cancelView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = (Integer) v.getTag();
                        if (mCallBack != null) {
                            // 从发布页移除该图片并刷新
                            // The callback is set by the publish page, which is this adapter's context.
                            TopicPublishActivity publishPage = (TopicPublishActivity) mContext;
                            // mCallBack only works as a switch here, since its interface declares
                            // no methods. mContext must be a TopicPublishActivity, or the cast
                            // fails.
                            EventUtil.onEventExtra("st_rel_removepic_clk", null);
                            // Removes by index, so the tag must match the item's place in the
                            // activity's list at tap time.
                            publishPage.mDataList.remove(position);
                            publishPage.refreshPhotoView();
                        }
                    }
                });
            } else {
                holder = (ViewHolder) view.getTag();
            }

            MediaItem item = mDatas.get(position);
            // Set on every bind so a recycled cell's button reports its current position.
            holder.cancelView.setTag(position);
            holder.photoImageView.setImageResource(R.drawable.wtcore_photo_def);
            Glide.with(mContext).load(item.getPath()).into(holder.photoImageView);
        }

        return view;
    }

    /**
     * Declares no methods; a non-null instance only enables the remove button.
     */
    public interface PhotoClickCallBack {
    }

    public class ViewHolder {
        public SquareImageView photoImageView;
        public ImageView cancelView;
    }

}
