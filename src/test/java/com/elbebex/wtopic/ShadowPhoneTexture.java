package com.elbebex.wtopic;

import android.graphics.Canvas;
import android.graphics.SurfaceTexture;
import android.view.TextureView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowView;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import static org.robolectric.util.reflector.Reflector.reflector;

/**
 * Robolectric host piece for StartApp: the phone's window gives a TextureView its surface. Robolectric has no
 * hardware renderer, so a TextureView never gets one; here, as on a phone when its window first draws it after
 * laying it out, an attached TextureView without a SurfaceTexture gets a new one of its size and its listener hears
 * onSurfaceTextureAvailable. TextureView itself then answers getSurfaceTexture and isAvailable from it, and gives it
 * up with onSurfaceTextureDestroyed when it is detached. The picture is not drawn.
 */
@Implements(TextureView.class)
public class ShadowPhoneTexture extends ShadowView {

    @RealObject
    private TextureView view;

    @Implementation
    @Override
    protected void draw(Canvas canvas) {
        if (view.isAttachedToWindow() && view.getSurfaceTexture() == null) {
            SurfaceTexture surface = new SurfaceTexture(false);
            surface.setDefaultBufferSize(view.getWidth(), view.getHeight());
            ReflectionHelpers.setField(view, "mSurface", surface);
            TextureView.SurfaceTextureListener listener = ReflectionHelpers.getField(view, "mListener");
            if (listener != null) {
                listener.onSurfaceTextureAvailable(surface, view.getWidth(), view.getHeight());
            }
        }
        reflector(TextureViewReflector.class, view).draw(canvas);
    }

    @ForType(TextureView.class)
    interface TextureViewReflector {
        @Direct
        void draw(Canvas canvas);
    }
}
