/*
 * Pager adapter that builds one zoomable image view per MediaItem path and loads it with Glide.
 * Each tap on any page flips one shared visibility flag and reports the new value to an optional
 * CheckClickListener. Views are added to the container when created and removed when destroyed,
 * and the view itself is the page key.
 */
package com.elbebex.module.settings.preview.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.elbebex.module.core.widget.WtZoomImageView;
import com.elbebex.module.settings.publish.model.MediaItem;

import java.util.List;

public class PreViewPagerAdapter extends PagerAdapter {

    public Context mContext;
    public boolean mShowController = true; //初始化时为状态栏显示
    public List<MediaItem> mShowList;
    /**
     * Optional; while null, taps only flip the flag.
     */
    public CheckClickListener mCheckListener;

    public PreViewPagerAdapter(Context context, List<MediaItem> list) {
        this.mContext = context;
        this.mShowList = list;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return mShowList != null ? mShowList.size() : 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        WtZoomImageView imageView = new WtZoomImageView(mContext);
        ViewGroup.LayoutParams defaultParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(defaultParams);
        String path = mShowList.get(position).getPath();
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is shared by all pages, so starting from true, a tap on page 1 and then
                // one on page 2 leaves it true again.
                if (mShowController) {
                    mShowController = false;
                } else {
                    mShowController = true;
                }

                if (mCheckListener != null) {
                    mCheckListener.onClickSuccess(mShowController);
                }

            }
        });
        // The check is case-insensitive and matches any path ending in "gif", with or without a
        // dot; these load as animations.
        if (!TextUtils.isEmpty(path) && path.toLowerCase().endsWith("gif")) {
            //GIF格式按动图加载
            Glide.with(mContext).load(path).into(imageView);
        } else {
            // All other paths are forced to a static bitmap decode.
            Glide.with(mContext).asBitmap().load(path).into(imageView);

        }
        container.addView(imageView, defaultParams);
        return imageView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The object returned by instantiateItem is the view itself, so identity is the match.
        return view == object;
    }


    public interface CheckClickListener {
        //通知当前控制条的状态,true：显示;false：隐藏
        void onClickSuccess(boolean state);
    }
}
