package com.elbebex.video.util;

import android.graphics.Matrix;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.video.widget.VideoCoverImage;
import com.elbebex.video.widget.VideoView2;

/**
 * 此位调整TextureView在ViewGroup中的位置用的.
 */
public class VideoViewHelper2 {
    /**
     * MVideoView九宫格左右间隔, 此处只计算不保存
     */
    static {
        JSONUtil.dip2px(BaseApplication.getAppContext(), 4f);
    }
    /**
     * 缩放类型. 默认是 0 (CENTER_CROP)
     */
    public int mScaleType = 0;
    public VideoView2 mVideoView;

    public VideoViewHelper2(VideoView2 videoView) {
        this.mVideoView = videoView;
    }



    /**
     * 此方法用于调整 TextureView在Viewgroup中的左右位置, 修改, 大小.
     * 由于Matrix的变换是复杂的，这个matrix.preScale,和matrix.postScale要看情况换一下。
     *
     * @param tw           TextureView的宽度
     * @param th           TextureView的高度
     * @param tVideoWidth  TextureView展示的视频的宽度
     * @param tVideoHeight TextureView展示的视频的高度
     * @param scaleType    TextureView展示的视频缩放的类型: 0 center crop, 1 fit center, 2 按宽度缩放, 3 按高度缩放
     */
    public final void updateTextureViewSize(float tw, float th, float tVideoWidth, float tVideoHeight, int scaleType) {
        if (mScaleType != scaleType) {
            mScaleType = scaleType;
        }
        // The texture starts stretched to tw x th; these factors fit the video's own width or
        // height to the view.
        float sx = tw / tVideoWidth;
        float sy = th / tVideoHeight;
        float scale;
        Matrix matrix = new Matrix();
        if (mScaleType == 0) {
            scale = Math.max(sx, sy);
        } else if (mScaleType == 1) {
            scale = Math.min(sx, sy);
        } else if (mScaleType == 2) {
            scale = sx;
        } else if (mScaleType == 3) {
            scale = sy;
        } else {
            // Unknown types collapse the picture to zero size.
            scale = 0f;
        }
        // Fit center with a 1080x1920 view and a 1920x1080 video: scale is min(0.5625, 1.78) =
        // 0.5625, so the centered 1920x1080 content shrinks to 1080x607.5, with empty bands above
        // and below.
        matrix.preTranslate((tw - tVideoWidth) / 2, (th - tVideoHeight) / 2);
        matrix.preScale(tVideoWidth / tw, tVideoHeight / th);
        matrix.postScale(scale, scale, tw / 2, th / 2);
        mVideoView.getTextureView().setTransform(matrix);
    }

    /**
     * 调整整个view的大小, 以及调整 TextureView
     *
     * @param vw           调整view的宽度
     * @param vh           调整view的高度
     * @param tVideoWidth  秀的视频的宽度
     * @param tVideoHeight 秀的视频的高度
     * @param scaleType    缩放的类型
     */
    public void updateViewSize(int vw, int vh, int tVideoWidth, int tVideoHeight, int scaleType) {
        if (mScaleType != scaleType) {
            mScaleType = scaleType;
        }
        ViewGroup.LayoutParams layoutParams = mVideoView.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(vw, vh);
        } else {
            layoutParams.width = vw;
            layoutParams.height = vh;
        }
        // Reapplied so the size change takes effect even when the existing params object was
        // modified.
        mVideoView.setLayoutParams(layoutParams);
        int imageScaleType = mScaleType;

        //调整Image的view大小
        //由于调整父类的画, matrix.postScalc会跟着调整. 此处只用调整宽高即可
        VideoCoverImage coverImage = mVideoView.getCoverImage();
        layoutParams = coverImage.getLayoutParams();
        // The cover image keeps its own params; when edited in place, they apply on the next
        // layout pass.
        if (layoutParams == null) {
            coverImage.setLayoutParams(new FrameLayout.LayoutParams(vw, vh));
        } else {
            layoutParams.width = vw;
            layoutParams.height = vh;
        }
        coverImage.setScaleType(imageScaleType);
        // The view size is passed as the texture size, which fits only a TextureView that fills
        // the view.
        updateTextureViewSize(vw, vh, tVideoWidth, tVideoHeight, mScaleType);

    }

}
