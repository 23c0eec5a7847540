/*
 * Adapts a list of File objects to rows showing an icon, name, last-modified time and a detail
 * text. The list passed to the constructor is held by reference and sorted in place by sortFile,
 * which runs once at construction and again whenever it is called; mSortWay picks the comparator.
 * getView reuses rows through a FileInfoViewHolder stored in each row's tag. Directories show
 * their child count, and other entries show a suffix-based icon and a size string from JSONUtil.
 */
package com.elbebex.module.settings.diagnose.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.settings.R;
import com.elbebex.module.settings.diagnose.utils.SortByName;
import com.elbebex.module.settings.diagnose.utils.SortByPreferAndName;

import java.io.File;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FileManagerAdapter extends BaseAdapter {

    public Context mContext;
    public ArrayList<File> mFileData;
    /**
     * 101 means preferred names first, then names descending; 102 is names ascending; 103 is names
     * descending. Any other value leaves the comparator null, and a change takes effect only on
     * the next sortFile call.
     */
    public int mSortWay = 101;
    /**
     * Suffixes are matched case-sensitively, so photo.JPG misses both lists.
     */
    public List<String> mPicSuffixList = new ArrayList<String>(Arrays.asList(new String[]{"jpg", "png", "jpeg", "gif", "bmp"}));
    public List<String> mVideoSuffixList = new ArrayList<String>(Arrays.asList(new String[]{"avi", "rm", "rmvb", "wmv", "mp4", "flac"}));

    /**
     * Caches the four child views of a row so recycled rows skip findViewById.
     */
    public class FileInfoViewHolder {

        public ImageView mFileImage;
        public TextView  mFileName;
        public TextView  mFileTime;
        public TextView mFileDetail;

        public FileInfoViewHolder(View view) {
            mFileImage = (ImageView) view.findViewById(R.id.fm_item_image);
            mFileName = (TextView) view.findViewById(R.id.fm_item_name);
            mFileTime = (TextView) view.findViewById(R.id.fm_item_time);
            mFileDetail = (TextView) view.findViewById(R.id.fm_item_detail);
        }
    }

    public FileManagerAdapter(Context context, ArrayList<File> fileData) {
        mContext = context;
        // The caller's list is kept rather than copied, so sortFile reorders the caller's list
        // too.
        this.mFileData = fileData;

        sortFile(); // 先排序一次，防止没有排序
    }

    @Override
    public int getCount() {
        return mFileData.size();
    }

    @Override
    public Object getItem(int position) {
        return mFileData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change whenever the list is resorted.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        File file = mFileData.get(position);
        FileInfoViewHolder holder = null;
        // A row is inflated and tagged with a new holder only when no recycled view is offered;
        // recycled rows already carry their holder in the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.wtset_diagnose_fm_item_file, null);
            holder = new FileInfoViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (FileInfoViewHolder) convertView.getTag();
        }
        if (file.isDirectory()) {
            holder.mFileImage.setImageResource(R.drawable.wtset_diagnose_fm_icon_folder);
            // 无权限读取的文件夹返回null
            File[] children = file.listFiles();
            // listFiles returns null for folders that cannot be read, and those show 0 items.
            int nums = children == null ? 0 : children.length;
            holder.mFileDetail.setText("共" + nums + "项");
        } else {
            // 文件
            String name = file.getName();
            if (name != null) {
                // A name with no dot makes lastIndexOf return -1, so the whole name becomes the
                // suffix; e.g. clip.mp4 gives mp4, while README gives README.
                String suffix = name.substring(name.lastIndexOf(".") + 1);
                if (mPicSuffixList.contains(suffix)) {
                    holder.mFileImage.setImageResource(R.drawable.wtset_diagnose_fm_icon_pic);
                } else if (mVideoSuffixList.contains(suffix)) {
                    holder.mFileImage.setImageResource(R.drawable.wtset_diagnose_fm_icon_video);
                } else {
                    // Only the apk check ignores case.
                    if (suffix.equalsIgnoreCase("apk")) {
                        holder.mFileImage.setImageResource(R.drawable.wtset_diagnose_fm_icon_apk);
                    } else {
                        holder.mFileImage.setImageResource(R.drawable.wtset_diagnose_fm_icon_file);
                    }
                }
            }
            holder.mFileDetail.setText(JSONUtil.getFileSize(file));
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // java.sql.Date extends java.util.Date, so the pattern still formats the hour and minute.
        Date date = new Date(file.lastModified());
        String modifiedTime = sdf.format(date);
        holder.mFileTime.setText(modifiedTime);
        holder.mFileName.setText(file.getName());
        return convertView;
    }

    // 重新开始排序
    public void sortFile() {
        Comparator comparator = null;
        switch (mSortWay) {
            case 101:
                comparator = new SortByPreferAndName();
                break;
            case 102:
                comparator = new SortByName(true);
                break;
            case 103:
                comparator = new SortByName(false);
                break;
            // A null comparator makes Collections.sort fall back to File's natural ordering by
            // abstract path name.
            default:
                break;
        }
        // 对文件集合根据自定义规则排序
        Collections.sort(mFileData, comparator);
    }

}
