/* Stand-in for the face SDK's preview frame (com.webank.facelight.ui.component.PreviewFrameLayout): holds the camera
   view at a fixed aspect ratio, a blurred still, the progress wave and the scan bar. */
package com.webank.facelight.ui.component;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.webank.mbank.wecamera.view.WeCameraView;

public class PreviewFrameLayout extends FrameLayout {

    /** The scan bar that runs over the face during upload. */
    public static class AnimView extends View {
        private float initHeight;
        private float endHeight;

        public AnimView(Context context) {
            super(context);
        }

        public void setInitHeight(float height) { initHeight = height; }
        public void setEndHeight(float height) { endHeight = height; }

        public void startAnim(int durationMs, float alpha) {
            setAlpha(alpha);
            setTranslationY(initHeight);
            animate().translationY(initHeight - endHeight).setDuration(durationMs).start();
        }
    }

    /** Face beauty filter; off in this stand-in, so frames are only counted. */
    public static class GpuImageView {
        private long frames;

        public void updatePreviewFrame(byte[] data, int width, int height) {
            frames++;
        }
    }

    private final WeCameraView cameraView;
    private final ImageView blurView;
    private final DynamicWave dynamicWave;
    private final AnimView animView;
    private final GpuImageView gpuImageView = new GpuImageView();
    private double aspectRatio = 4.0 / 3.0;
    private int previewWidth;
    private int previewHeight;
    private int cameraOrientation;
    private boolean mirror;

    public PreviewFrameLayout(Context context) {
        this(context, null);
    }

    public PreviewFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        cameraView = new WeCameraView(context);
        blurView = new ImageView(context);
        blurView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        blurView.setVisibility(GONE);
        dynamicWave = new DynamicWave(context);
        animView = new AnimView(context);
        animView.setVisibility(GONE);
        addView(cameraView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(blurView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(dynamicWave, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(animView, new LayoutParams(LayoutParams.MATCH_PARENT, 8));
    }

    public void setAspectRatio(double ratio) {
        aspectRatio = ratio;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = (int) (width * aspectRatio);
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    public WeCameraView getCameraView() { return cameraView; }
    public DynamicWave getDynamicWave() { return dynamicWave; }
    public AnimView getAnimView() { return animView; }
    public GpuImageView getGpuImageView() { return gpuImageView; }

    public void setPreviewSize(int width, int height) {
        previewWidth = width;
        previewHeight = height;
        requestLayout();
    }

    public void setCameraOrientation(int orientation, boolean mirror) {
        this.cameraOrientation = orientation;
        this.mirror = mirror;
    }

    public void applyFaceBeauty() {
        // face beauty is off in this stand-in
    }

    /** Maps a rect in preview pixels to this view's coordinates. */
    public RectF mapRect(Rect rect) {
        float sx = previewWidth > 0 ? (float) getWidth() / previewWidth : 1f;
        float sy = previewHeight > 0 ? (float) getHeight() / previewHeight : 1f;
        return new RectF(rect.left * sx, rect.top * sy, rect.right * sx, rect.bottom * sy);
    }

    public void setBlurImageView(Bitmap bitmap) {
        blurView.setImageBitmap(bitmap);
    }

    public void showBlurImage() {
        blurView.setVisibility(VISIBLE);
    }
}
