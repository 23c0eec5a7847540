/*
 * A TextureView that keeps its SurfaceTexture alive across detach and reattach until the host
 * Activity is destroyed. An internal listener, installed in init, records each texture it sees in
 * mMySurfaceTexture and forwards events to the listener set through setSurfaceTextureListener.
 * That listener also tells the framework not to release the held texture when the surface is
 * destroyed. On reattach, tryLoadAvailableCacheSurface puts the held texture back, and the
 * lifecycle callback registered with the host releases it.
 */
package com.elbebex.video.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.TextureView;

import com.elbebex.module.core.base.ILifeCallback;
import com.elbebex.module.core.base.ILifeCallbackActivity;

/**
 * 做恢复各种状态。
 * 自己持有SurfaceTexture, 直到Activity销毁时才释放。
 */
@SuppressLint("NewApi")
public class VideoTextureView extends TextureView implements ILifeCallback {
    public SurfaceTextureListener mSurfaceTextureListener;
    public SurfaceTexture mMySurfaceTexture;

    public VideoTextureView(Context context) {
        super(context);
        init();
    }

    public VideoTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VideoTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The view's context must implement ILifeCallbackActivity, or the cast at the end throws
     * ClassCastException.
     */
    private void init() {
        super.setSurfaceTextureListener(new SurfaceTextureListener() {

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                if (mSurfaceTextureListener != null) {
                    mSurfaceTextureListener.onSurfaceTextureSizeChanged(surface, width, height);
                }
            }

            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                // A texture other than the held one causes the held one to be released first, so
                // this view holds at most one texture.
                if (mMySurfaceTexture != null && mMySurfaceTexture != surface) {
                    releaseMySurface();
                }
                mMySurfaceTexture = surface;
                if (mSurfaceTextureListener != null) {
                    mSurfaceTextureListener.onSurfaceTextureAvailable(surface, width, height);
                }
            }

            //SurfaceTexture是不会销毁的。直到调用 surfaceTexture.release(), 才会释放.
            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // Returning false for the held texture stops TextureView from releasing it; any
                // other texture returns true and is released by the framework. The outer listener
                // is not told of either case.
                boolean isBreak = (mMySurfaceTexture != surface);

                //mSurfaceTextureListener 不返回值。
                return isBreak;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
                if (mMySurfaceTexture != null && mMySurfaceTexture != surface) {
                    releaseMySurface();
                }
                mMySurfaceTexture = surface;
                if (mSurfaceTextureListener != null) {
                    mSurfaceTextureListener.onSurfaceTextureUpdated(mMySurfaceTexture);
                }
            }
        });
        ((ILifeCallbackActivity) this.getContext()).addOnLifeCallback(this);
    }

    /**
     * SurfaceTexture.isReleased exists only from API 26, so older versions check only for
     * non-null.
     */
    public static boolean isAvailableSurface(SurfaceTexture surface) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return (surface != null && !surface.isReleased());
        } else {
            return (surface != null);
        }
    }

    @Override
    public void setSurfaceTextureListener(android.view.TextureView.SurfaceTextureListener surfaceTextureListener) {
        mSurfaceTextureListener = surfaceTextureListener;
    }

    @Override
    public android.view.TextureView.SurfaceTextureListener getSurfaceTextureListener() {
        return mSurfaceTextureListener;
    }

    /**
     * Releases the held texture, unhooks the internal listener and drops the outer one.
     */
    private void release() {
        releaseMySurface();
        super.setSurfaceTextureListener(null);
        mSurfaceTextureListener = null;
    }

    private void releaseMySurface() {
        if (mMySurfaceTexture != null) {
            mMySurfaceTexture.release();
            mMySurfaceTexture = null;
            Log.e("VideoTextureView", "Activity.destroy:释放Surface~:");
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A reattached view gets its held texture back if that texture has not been released.
        tryLoadAvailableCacheSurface();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onStartTemporaryDetach() {
        super.onStartTemporaryDetach();
    }

    /**
     * Called when an Activity or Fragment call their method.
     *
     * @param host         回调的Activity
     * @param lifeCallback 生命周期事件, 60 表示 Activity 销毁
     */
    @Override
    public void onLifeCallback(Activity host, int lifeCallback) {
        // Only the destroy event (60) releases; other events are ignored.
        if (lifeCallback == 60) {
            Log.e("VideoTextureView", "Activity.destroy:释放Surface~:" + host);
            release();
        }
    }

    public void tryLoadAvailableCacheSurface() {
        if (isAvailableSurface(mMySurfaceTexture)) {
            // setSurfaceTexture is called only when the view does not already use the held
            // texture.
            SurfaceTexture currentTexture = this.getSurfaceTexture();
            if (currentTexture != mMySurfaceTexture) {
                this.setSurfaceTexture(mMySurfaceTexture);
            }
        }
    }
}
