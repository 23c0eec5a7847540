/*
 * Backs a picker grid of photos and videos with an optional leading camera cell, and tracks which
 * photos are checked, up to mMaxPhotoNum. getItemViewType picks the layout for each position: 0
 * for a photo, 2 for a video, 1 for the camera cell. Positions shift by one when the camera cell
 * is shown. Checks go through onItemCheckClick, which edits mSelectedPhotos and refreshes the
 * whole grid only when the count crosses a point that changes the masks on other cells. Selection
 * changes and taps on a photo preview, a video or the camera cell are reported through
 * PickClickCallBack when one is set.
 */
package com.elbebex.module.settings.publish.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.settings.R;
import com.elbebex.module.settings.publish.model.MediaItem;
import com.elbebex.module.settings.publish.widget.SquareImageView;

import java.util.ArrayList;
import java.util.List;

public class MediaPickerAdapter extends BaseAdapter {

    public Context mContext;
    public List<MediaItem> mMediaDataList;
    public ArrayList<MediaItem> mSelectedPhotos;

    /**
     * Square cell edge in pixels: the screen width minus a 3 dp gap, split four ways. For example,
     * if getWidthInPx() returns 1080 and dip2px(3) returns 9, integer division gives (1080 - 9) /
     * 4 = 267.
     */
    public int mPhotoWidth;

    /**
     * When true, position 0 is the camera cell and every media item sits one position later; set
     * it before the grid first asks for its count.
     */
    public boolean mIsShowCamera = false;
    public PickClickCallBack mClickCallBack;

    /**
     * When true, photo cells hide their check box and mask.
     */
    public boolean mAvatarMode;

    /**
     * Selection limit, starting at 0; until it is set, every unchecked photo is masked and
     * onItemCheckClick adds nothing.
     */
    public int mMaxPhotoNum;

    public MediaPickerAdapter(Context context, List<MediaItem> dataList) {
        this.mContext = context;
        this.mMediaDataList = dataList;
        mPhotoWidth = (JSONUtil.getWidthInPx() - JSONUtil.dip2px(3))
                / 4;
        // Owned by the adapter and handed to onSelectedChange as the same list object.
        mSelectedPhotos = new ArrayList<MediaItem>();
    }

    @Override
    public int getCount() {
        if (mIsShowCamera) {
            // One extra cell in front for the camera.
            return mMediaDataList.size() + 1;
        }
        return mMediaDataList.size();
    }

    @Override
    public Object getItem(int position) {
        if (mIsShowCamera) {
            if (position == 0) {
                // The camera cell has no media item, so an Integer is returned instead; callers
                // must not cast position 0 to MediaItem while the camera cell is shown.
                return 1;
            }
            return mMediaDataList.get(position - 1);
        } else {
            return mMediaDataList.get(position);
        }
    }

    @Override
    public long getItemId(int position) {
        // Every cell reports the same id, so ids cannot tell items apart.
        return -1;
    }

    @Override
    public int getViewTypeCount() {
        // Three layouts: photo (0), camera (1) and video (2). Item types must stay within 0 to 2
        // because the list recycles views per type.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        if (mIsShowCamera) {
            if (position == 0) {
                return 1; // camera
            } else {
                return mMediaDataList.get(position - 1).getType();
            }
        }
        return mMediaDataList.get(position).getType();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (getItemViewType(position) == 0) { // 图片
            ViewHolder holder = null;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(
                        R.layout.wtset_publish_photo_picker_item, null);
                holder.photoImage = (SquareImageView) convertView
                        .findViewById(R.id.publish_square_imageview_photo);

                holder.photoImage.setSquareWidth(mPhotoWidth);
                holder.selectView = (ImageView) convertView
                        .findViewById(R.id.publish_photo_picker_check);
                holder.maskView = (View) convertView
                        .findViewById(R.id.publish_photo_picker_mask);
                // gif图片
                holder.gifIndicator = (ImageView) convertView.findViewById(R.id.publish_photo_picker_gif);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            final MediaItem item = (MediaItem) getItem(position);

            // Reset before the load so a recycled cell does not flash the previous photo.
            holder.photoImage.setImageResource(R.drawable.wtcore_photo_def);

            if (item.getPath().toLowerCase().endsWith("gif")) {
                holder.gifIndicator.setVisibility(View.VISIBLE);
            } else {
                holder.gifIndicator.setVisibility(View.GONE);
            }
            Glide.with(mContext).asBitmap()
                    .load(item.getPath())
                    .into(holder.photoImage);

            // At the limit, unchecked photos are masked to show they cannot be added and checked
            // ones stay clear; below the limit no photo is masked. For example, with a limit of 3
            // and three photos checked, a fourth photo shows the mask.
            if (mSelectedPhotos.size() >= mMaxPhotoNum) {
                if (mSelectedPhotos.contains(item)) {
                    holder.selectView.setSelected(true);
                    holder.maskView.setVisibility(View.GONE);
                } else {
                    holder.selectView.setSelected(false);
                    holder.maskView.setVisibility(View.VISIBLE);
                }
            } else {
                holder.maskView.setVisibility(View.GONE);
                if (mSelectedPhotos.contains(item)) {
                    holder.selectView.setSelected(true);
                } else {
                    holder.selectView.setSelected(false);
                }
            }
            // 不显示选择框
            if (mAvatarMode) {
                holder.selectView.setVisibility(View.GONE);
                holder.maskView.setVisibility(View.GONE);
            }
            // Listeners are rebound on each bind so they capture this position, not the one the
            // recycled view was first built for.
            holder.photoImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mClickCallBack != null) {
                        mClickCallBack.onPreviewAreaClick(position);
                    }
                }
            });
            holder.selectView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemCheckClick(v, position);
                }
            });

        } else if (getItemViewType(position) == 2) {
            ViewHolder holder = null;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(
                        R.layout.wtset_publish_video_picker_item, null);
                holder.videoImage = (SquareImageView) convertView
                        .findViewById(R.id.publish_square_imageview_video);

                holder.videoImage.setSquareWidth(mPhotoWidth);
                holder.videoMaskView = (View) convertView
                        .findViewById(R.id.publish_video_picker_mask);

                holder.playLength = (TextView) convertView.findViewById(R.id.publish_video_duration);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            final MediaItem item = (MediaItem) getItem(position);

            JSONUtil.loadFirstFrame(mContext, item, holder.videoImage);
            holder.playLength.setText(JSONUtil.getFormatDuration(item.getPlayLength()));
            // Any checked photo masks every video cell, and the mask lifts once the selection is
            // empty. This is why onItemCheckClick refreshes the grid when the count reaches 0 or
            // 1.
            if (mSelectedPhotos.size() > 0) {
                holder.videoMaskView.setVisibility(View.VISIBLE);
            } else {
                holder.videoMaskView.setVisibility(View.GONE);
            }
            holder.videoImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mClickCallBack != null) {
                        mClickCallBack.onPreviewVideoClick(position);
                    }
                }
            });
        } else {
            // The camera cell is inflated fresh on every call rather than recycled, and its size
            // is set below to match the square media cells.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.wtset_publish_main_add_item, null);
            //设置拍照图标
            convertView.findViewById(R.id.publish_add_middle_icon).setBackgroundResource(R.drawable.wtset_publish_icon_camera);
            convertView.setTag(null);
            convertView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (mClickCallBack != null) {
                        mClickCallBack.onGoCameraClick();
                    }
                }
            });
            convertView.setLayoutParams(new AbsListView.LayoutParams(mPhotoWidth, mPhotoWidth));
        }
        return convertView;
    }

    /**
     * Toggles one photo in mSelectedPhotos and flips the tapped box directly. v is the check box
     * itself, and findViewById matches a view's own id, so selectView is that same box.
     * notifyDataSetChanged runs only when other cells must redraw: the selection leaves the limit,
     * becomes empty, reaches one, or reaches the limit.
     */
    private void onItemCheckClick(View v, int position) {
        ImageView selectView = (ImageView) v.findViewById(R.id.publish_photo_picker_check);
        MediaItem item = (MediaItem) getItem(position);
        if (mSelectedPhotos.contains(item)) {
            if (mSelectedPhotos.size() < mMaxPhotoNum) {
                mSelectedPhotos.remove(item);
                selectView.setSelected(false);
                if (mSelectedPhotos.size() == 0) {
                    notifyDataSetChanged();
                }
            } else { // 从最多张到减少
                mSelectedPhotos.remove(item);
                selectView.setSelected(false);
                notifyDataSetChanged();
            }
        } else {
            if (mSelectedPhotos.size() < mMaxPhotoNum) {
                mSelectedPhotos.add(item);
                selectView.setSelected(true);
                // Reaching the limit masks every unchecked photo and shows a custom toast that
                // names the limit.
                if (mSelectedPhotos.size() == mMaxPhotoNum) {
                    notifyDataSetChanged();
                    View toastRoot = LayoutInflater.from(mContext).inflate(
                            R.layout.wtset_publish_toast, null);
                    Button toastBtn = (Button) toastRoot
                            .findViewById(R.id.publish_toast_btn);

                    // A limit of 9 has its own message; for any other limit the text is built from
                    // two strings with the number between them, e.g. a limit of 4 yields the first
                    // string, then "4", then the second.
                    if (mMaxPhotoNum == 9) {
                        toastBtn.setText(R.string.wtset_string_most_nine_toast);
                    } else {
                        toastBtn.setText(mContext
                                .getString(R.string.wtset_string_most_cur_toast)
                                + mMaxPhotoNum
                                + mContext
                                .getString(R.string.wtset_string_most_num_toast));
                    }

                    Toast toast = new Toast(mContext);
                    toast.setView(toastRoot);
                    toast.setDuration(Toast.LENGTH_LONG);
                    toast.show();

                } else if (mSelectedPhotos.size() == 1) {
                    notifyDataSetChanged();
                }
            }
        }
        // Reported after every check tap, including one that changed nothing, and always with the
        // adapter's own list.
        if (mClickCallBack != null) {
            mClickCallBack.onSelectedChange(mSelectedPhotos);
        }
    }

    public class ViewHolder {
        public SquareImageView photoImage;
        public SquareImageView videoImage;
        public ImageView selectView;
        public ImageView gifIndicator;
        public View maskView;
        public View videoMaskView;
        public TextView playLength;
    }

    /**
     * Listener for the picker's host; the position arguments are grid positions, so they include
     * the camera offset when the camera cell is shown.
     */
    public interface PickClickCallBack {
        void onSelectedChange(ArrayList<MediaItem> data);
        void onPreviewAreaClick(int position);
        void onPreviewVideoClick(int position);
        void onGoCameraClick();
    }
}
