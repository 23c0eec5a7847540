/*
 * Pages through a list of image sources, showing each one as a screen-wide square loaded by
 * ImageLoaderUtil.
 */
package com.elbebex.module.user.person.adapter;

import com.elbebex.module.user.R;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.utils.ImageLoaderUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.settings.publish.widget.SquareImageView;

import java.util.List;

/**
 * @description 用户照片ViewPager适配器
 */
public class UserPhotoPagerAdapter extends PagerAdapter {

    public List<String> list;

    public UserPhotoPagerAdapter(List<String> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes ViewPager drop and rebuild every page on notifyDataSetChanged, so
        // changes to list show after a notify.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself, so an identity check is enough.
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated with the application context and no parent; the page is added to container by
        // hand below.
        View view = LayoutInflater.from(BaseApplication.getAppContext()).inflate(R.layout.wtuser_homepage_photo_item, null);
        SquareImageView photoView = (SquareImageView) view.findViewById(R.id.image_view);
        photoView.setSquareWidth(JSONUtil.getWidthInPx());
        ImageLoaderUtil.loadImage(BaseApplication.getAppContext(), photoView, list.get(position));
        container.addView(view);
        return view;
    }
}
