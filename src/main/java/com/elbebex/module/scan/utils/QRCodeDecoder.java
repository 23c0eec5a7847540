/*
 * Decodes a CODE_128 or QR code from an image file. The file is loaded as a downsampled bitmap,
 * and its pixels are passed to a ZXing MultiFormatReader with the shared HINTS, first through a
 * HybridBinarizer. If that throws, the same luminance source is retried through a
 * GlobalHistogramBinarizer. The decoded text is returned, or null when loading or both attempts
 * fail.
 */
package com.elbebex.module.scan.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;

public class QRCodeDecoder {

    /**
     * Shared hints built once at class load: CODE_128 and QR_CODE as the only formats, UTF-8 as
     * the character set, and the TRY_HARDER key set.
     */
    public static final Map<DecodeHintType, Object> HINTS = new EnumMap<>(DecodeHintType.class);

    static {
        Collection<BarcodeFormat> formats = new ArrayList<>();
        formats.add(BarcodeFormat.CODE_128);
        formats.add(BarcodeFormat.QR_CODE);
        HINTS.put(DecodeHintType.TRY_HARDER, BarcodeFormat.QR_CODE);
        HINTS.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        HINTS.put(DecodeHintType.CHARACTER_SET, "utf-8");
    }

    /**
     * search BarCode
     */
    public static String syncDecodeQRCode(String imagePath) {
        Bitmap bm = null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first decode reads only the image size, without allocating pixels, so the sample
            // size can be chosen first.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(imagePath, options);
            int height = options.outHeight;
            final int REQUIRED_SIZE = 400;
            // Subsampling keeps the height near 400 px: a height of 1600 gives 4, and anything
            // under 400 gives 0, which becomes 1.
            int scale = height / REQUIRED_SIZE;
            options.inSampleSize = scale > 0 ? scale : 1;
            options.inJustDecodeBounds = false;
            bm = BitmapFactory.decodeFile(imagePath, options);
        } catch (Exception ee) {
        }

        String result = null;
        RGBLuminanceSource source = null;
        // If loading failed, `bm` is still null and getWidth throws; the catch then finds `source`
        // null, skips the retry, and the method returns null.
        try {
            int width = bm.getWidth();
            int height = bm.getHeight();
            int[] pixels = new int[width * height];
            bm.getPixels(pixels, 0, width, 0, 0, width, height);
            source = new RGBLuminanceSource(width, height, pixels);
            BinaryBitmap bitmap1 = new BinaryBitmap(new HybridBinarizer(source));
            Result result1 = (new MultiFormatReader()).decode(bitmap1, HINTS);
            result = result1.getText();
        } catch (Exception e) {
            e.printStackTrace();
            // Retry with the global histogram binarizer
            if (source != null) {
                try {
                    // The retry reuses the same luminance source, so the pixels are not read
                    // again.
                    result = new MultiFormatReader().decode(new BinaryBitmap(new GlobalHistogramBinarizer(source)), HINTS)
                            .getText();
                } catch (Throwable e1) {
                    e1.printStackTrace();
                }
            }
        }
        return result;
    }
}
