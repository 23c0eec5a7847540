/*
 * Lets the user crop a picture read from an input content URI and writes the crop as a JPEG to an
 * output URI. onCreate reads both URIs from the intent, computes a power-of-two sample size so the
 * decoded bitmap fits the screen, rotates it by the angle JSONUtil reports, and hands it to the
 * crop layout. The confirm button asks the layout for the clipped bitmap, scales it to a 512-pixel
 * square when wider, saves it and returns RESULT_OK; the cancel button just closes.
 */
package com.elbebex.module.settings.preview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import com.elbebex.module.core.base.BaseActivity;
import com.elbebex.module.core.log.WtLog;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.settings.R;
import com.elbebex.module.settings.preview.widget.CropImageLayout;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Shows a preview of cropped image.
 */
public class AvatarPreviewActivity extends BaseActivity {
    public Context mContext;
    public Uri mSaveUri;
    public Button mButtonNo;
    public Button mButtonYes;
    public CropImageLayout mImageView;
    /**
     * Output size limit; stays 0, meaning no scaling, when the intent carries no extras.
     */
    public int mMaxWidth;

    @Override
    public void finish() {
        super.finish();
        // Plays the slide-back animation on every close, including the error paths that call
        // finish().
        overridePendingTransition(R.anim.wtcore_slide_left_enter, R.anim.wtcore_slide_right_exit);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.wtset_preview_avatar);
        mImageView = (CropImageLayout) findViewById(R.id.clip);
        mButtonNo = (Button) findViewById(R.id.preview_no);
        mButtonNo.setOnClickListener(new BtnClickListener());
        mButtonYes = (Button) findViewById(R.id.preview_yes);
        mButtonYes.setOnClickListener(new BtnClickListener());

        Bundle extras = ((Activity) mContext).getIntent().getExtras();
        if (extras != null) {
            mMaxWidth = 512;
            // The output URI is read only when extras exist; without it, confirming saves nothing.
            mSaveUri = Uri.parse(getIntent().getStringExtra("extra_output_uri"));
        }

        Uri uri = Uri.parse(getIntent().getStringExtra("extra_input_uri"));
        if (uri == null) {
            finish();
        }

        InputStream is = null;
        try {
            // Sampling first keeps a large photo from being decoded at full size; the stream is
            // opened again below because the bounds pass closed its own stream.
            int sampleSize = calculateBitmapSampleSize(uri);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize;
            is = mContext.getContentResolver().openInputStream(uri);
            Bitmap rawBitmap = BitmapFactory.decodeStream(is, null, options);
            if (rawBitmap == null) {
                finish();
                return;
            }
            // The angle is read from the URI's path, and a rotated copy replaces the raw bitmap
            // only when the angle is non-zero.
            int ori = JSONUtil.getImageFileRotate(uri.getPath());
            if (ori != 0) {
                Matrix m = new Matrix();
                if (ori != 0) {
                    m.setRotate(ori);
                }
                Bitmap bitmap = Bitmap.createBitmap(rawBitmap, 0, 0, rawBitmap.getWidth(), rawBitmap.getHeight(), m, true);
                // The source is recycled only if createBitmap produced a new object, since it can
                // return the same bitmap.
                if (bitmap != null && rawBitmap != bitmap) {
                    rawBitmap.recycle();
                    rawBitmap = bitmap;
                    System.gc();
                }
            }
            mImageView.setImageBitmap(rawBitmap);
        } catch (Exception e) {
            WtLog.e(e);
            finish();
        } finally {
            closeSilently(is);
        }
    }

    /**
     * Both buttons share this listener, and every branch ends in finish().
     */
    public class BtnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.preview_no) {
                // 取消时直接关闭
            } else if (id == R.id.preview_yes) {
                EventUtil.onEventExtra("st_my_headpic_crop_clk", null);
                if (mSaveUri != null) {
                    OutputStream outputStream = null;
                    try {
                        outputStream = mContext.getContentResolver().openOutputStream(mSaveUri);
                        Bitmap b = mImageView.clip();
                        if (outputStream != null && b != null) {
                            Bitmap rawBitmap = b;
                            // Only images wider than the limit are resized, and then always to a
                            // square of mMaxWidth on each side.
                            if (mMaxWidth > 0 && b.getWidth() > mMaxWidth) {
                                rawBitmap = Bitmap.createScaledBitmap(
                                        b, mMaxWidth, mMaxWidth, true);
                            }
                            // Quality 100 keeps JPEG loss to the minimum.
                            rawBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                        }
                    } catch (IOException e) {
                        // If the output cannot be opened, the activity closes without setting a
                        // result.
                        WtLog.e("Cannot open file: " + mSaveUri);
                        finish();
                        return;
                    } finally {
                        closeSilently(outputStream);
                    }
                }
                // RESULT_OK is set even when there was no output URI or nothing was written.
                setResult(RESULT_OK);
            }
            finish();
        }
    }

    /**
     * Close errors are logged and swallowed so cleanup in finally blocks never throws.
     */
    public final void closeSilently(Closeable c) {
        if (c == null) {
            return;
        }
        try {
            c.close();
        } catch (Throwable t) {
            WtLog.e(t);
        }
    }

    /**
     * Returns a power-of-two inSampleSize that brings both decoded sides to at most 2048 pixels or
     * the screen height, whichever is smaller. For a 4000x3000 image on a 1920-pixel-high screen:
     * divisor 1 leaves 3000 too tall, 2 leaves width 2000 too wide, and 4 gives 1000x750, so 4 is
     * returned.
     */
    public final int calculateBitmapSampleSize(Uri bitmapUri) throws IOException {
        // Get bitmap sizes first.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        InputStream is = null;
        try {
            is = mContext.getContentResolver().openInputStream(bitmapUri);
            BitmapFactory.decodeStream(is, null, options); // Just get sizes
        } finally {
            closeSilently(is);
        }
        // Get our surface max size
        int maxSize = 2048;

        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Activity.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        display.getMetrics(dm);

        // Limit to the screen height when it is known
        if (dm.heightPixels != 0) {
            maxSize = Math.min(dm.heightPixels, maxSize);
        }

        // Double the sample size until both sides fit
        int w = 1;
        int h = 1;
        while (options.outHeight / h > maxSize || options.outWidth / w > maxSize) {
            h <<= 1;
            w <<= 1;
        }
        return w;
    }
}
