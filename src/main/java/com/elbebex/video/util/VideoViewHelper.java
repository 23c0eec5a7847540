/*
 * Sizes a VideoView and its cover image to a box, and fits the video inside the TextureView with a
 * matrix. updateViewSize resizes both views, gives the cover the scale type, then calls
 * updateTextureViewSize. That method stores the type in mScaleType and builds the transform from
 * the view and video sizes.
 */
package com.elbebex.video.util;

import android.graphics.Matrix;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.video.widget.VideoCoverImage;
import com.elbebex.video.widget.VideoView;

public class VideoViewHelper {
    /** MVideoView九宫格左右间隔*/
    public static final int NINE_GRID_GAP  = JSONUtil.dip2px(BaseApplication.getAppContext(),4f);
    /**
     * updateTextureViewSize copies its argument into this field and then reads the field, not the
     * argument.
     */
    public int mScaleType = 0;
    public VideoView mVideoView;

    public VideoViewHelper(VideoView videoView) {
        this.mVideoView = videoView;

    }

    public static FrameLayout.LayoutParams getMathParentLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT ,ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * 此方法用于调整 TextureView在Viewgroup中的左右位置, 修改, 大小.
     * 由于Matrix的变换是复杂的，这个matrix.preScale,和matrix.postScale要看情况换一下。
     *
     * @param tw           TextureView的宽度
     * @param th           TextureView的高度
     * @param tVideoWidth  视频的宽度
     * @param tVideoHeight 视频的高度
     * @param scaleType    缩放类型: 0 center crop, 1 fit center, 2 按宽度缩放, 3 按高度缩放
     */
    public final void updateTextureViewSize(float tw, float th, float tVideoWidth, float tVideoHeight, int scaleType){
        if(mScaleType!=scaleType){
            mScaleType = scaleType;
        }
        float sx = tw / tVideoWidth;
        float sy = th / tVideoHeight;
        float scale ;
        Matrix matrix = new Matrix();
        // Center crop takes the larger ratio so the video covers the view, fit center takes the
        // smaller so the video fits whole, 2 and 3 follow one axis, and any other type gives 0.
        if(mScaleType == 0){
            scale = Math.max(sx, sy);
        }else if(mScaleType == 1){
            scale = Math.min(sx, sy);
        }else if(mScaleType == 2){
            scale = sx;
        }else if(mScaleType == 3){
            scale = sy;
        }else {
            scale =0f;
        }
        // TextureView stretches the frame to tw x th; the pre-scale undoes that, the pre-translate
        // centers the video at its own size, and the post-scale about the view center applies
        // scale. Center crop with a 1080x1920 view and a 1920x1080 video: scale = max(0.5625,
        // 1.78) = 1.78, giving about 3413x1920 with the sides cut.
        matrix.preTranslate((tw - tVideoWidth) / 2, (th - tVideoHeight) / 2);
        matrix.preScale(tVideoWidth / tw , tVideoHeight / th);
        matrix.postScale(scale, scale, tw / 2, th / 2);
        mVideoView.getTextureView().setTransform(matrix);
    }

    /**
     * 调整视频的分辨率
     * @param vw view的宽度
     * @param vh view的高度
     * @param tVideoWidth 视频的宽度
     * @param tVideoHeight 视频的高度
     * @param scaleType 缩放类型: 0 center crop, 1 fit center, 2 按宽度缩放, 3 按高度缩放
     */
    public void updateViewSize(int vw, int vh, int tVideoWidth, int tVideoHeight, int scaleType){
        if(mScaleType!=scaleType){
            mScaleType = scaleType;
        }
        ViewGroup.LayoutParams layoutParams = mVideoView.getLayoutParams();
        if(layoutParams==null) {
            layoutParams = new ViewGroup.LayoutParams(vw, vh);
        }else{
            layoutParams.width = vw;
            layoutParams.height = vh;
        }
        mVideoView.setLayoutParams(layoutParams);
        int imageScaleType = mScaleType;

        VideoCoverImage coverImage = mVideoView.getCoverImage();
        layoutParams = coverImage.getLayoutParams();
        if(layoutParams == null){
            coverImage.setLayoutParams(new FrameLayout.LayoutParams(vw, vh));
        }else{
            layoutParams.width = vw;
            layoutParams.height = vh;
        }
        coverImage.setScaleType(imageScaleType);
        updateTextureViewSize(vw,vh,tVideoWidth, tVideoHeight, mScaleType);

    }

}
