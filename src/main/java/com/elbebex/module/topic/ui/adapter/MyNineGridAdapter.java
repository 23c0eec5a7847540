/*
 * Creates the image view for each cell of a nine-grid of ImageModels, with a light placeholder
 * drawable and background until the image loads. Crop cells use WtTopCropImageView. The exception
 * is a detail adapter showing exactly one image, which gets a plain ImageView and has the
 * full-size URL loaded through Glide. Every cell is tagged with the original width and height of
 * whichever image it loads.
 */
package com.elbebex.module.topic.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.elbebex.module.core.base.entity.ImageModel;
import com.elbebex.module.core.utils.ImageLoaderUtil;
import com.elbebex.module.core.widget.NineGridAdapter;
import com.elbebex.module.core.widget.WtTopCropImageView;

import java.util.List;

public class MyNineGridAdapter extends NineGridAdapter<ImageModel> {
    public ColorDrawable mDefaultImage = new ColorDrawable(0xFFF0F0F0);
    /**
     * Set only at construction. The one-argument constructor leaves it false, so only the
     * two-argument form can turn on full-image display for a single image.
     */
    public final boolean mShowImageInDetail;

    public MyNineGridAdapter(List<ImageModel> imageList) {
        super(imageList);
        mShowImageInDetail = false;
    }

    public MyNineGridAdapter(List<ImageModel> imageList, boolean showImageInDetail) {
        super(imageList);
        mShowImageInDetail = showImageInDetail;
    }


    public final View getImageView(final Context context, final ImageModel imageModel, boolean isCropImage) {
        // True only when detail display is on, the grid asks for crop mode and the list holds one
        // image. A detail adapter with three images gets false and uses crop views with
        // thumbnails.
        boolean isShowOneImageInDetail = mShowImageInDetail && isCropImage && getCount() == 1;
        // 裁剪模式使用WtTopCropImageView


        ImageView imageTarget;
        if (isShowOneImageInDetail) {
            imageTarget = new ImageView(context);
        } else if (isCropImage) {
            imageTarget = new WtTopCropImageView(context);
        } else {
            imageTarget = new ImageView(context);
        }

        imageTarget.setImageDrawable(mDefaultImage);
        imageTarget.setBackgroundColor(0xFFEFEFEF);
        imageTarget.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // The thumbnail's dimensions are tagged when its URL is used. The full image's dimensions
        // are tagged when the full URL replaces an empty thumbnail URL, or when the single detail
        // image is shown.
        String imageUrl = imageModel.getThumbnailUrl();
        // 详情页的单图特殊处理，显示全图
        if (isShowOneImageInDetail) {
            imageUrl = imageModel.getUrl();
            imageTarget.setTag(TAG_ORIGIN_HEIGHT, imageModel.getHeight());
            imageTarget.setTag(TAG_ORIGIN_WIDTH, imageModel.getWidth());
        } else if (TextUtils.isEmpty(imageUrl)) {
            imageUrl = imageModel.getUrl();
            imageTarget.setTag(TAG_ORIGIN_HEIGHT, imageModel.getHeight());
            imageTarget.setTag(TAG_ORIGIN_WIDTH, imageModel.getWidth());
        } else {
            imageTarget.setTag(TAG_ORIGIN_HEIGHT, imageModel.getThumbnailHeight());
            imageTarget.setTag(TAG_ORIGIN_WIDTH, imageModel.getThumbnailWidth());
        }

        if (isShowOneImageInDetail) {
            // The URL tag lets the callback check that the view still expects this image before it
            // sets the bitmap.
            imageTarget.setTag(TAG_IMAGE_URL, imageUrl);
            final ImageView finalImageView = imageTarget;
            final String finalImageUrl = imageUrl;
            Glide.with(context).asBitmap().load(imageUrl).apply(ImageLoaderUtil.getRequestOptions()).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                    // A bitmap that arrives after the view's tag has changed to another URL is
                    // dropped.
                    if (TextUtils.equals(String.valueOf(finalImageView.getTag(TAG_IMAGE_URL)), finalImageUrl)) {
                        finalImageView.setImageBitmap(bitmap);
                    }
                }
            });
        } else {
            // All other cells load through the shared image loader helper, without the tag check.
            ImageLoaderUtil.loadImage(context, imageTarget, imageUrl);
        }


        return imageTarget;
    }
}
