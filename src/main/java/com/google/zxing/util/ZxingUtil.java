/*
 * Converts between text and barcode images on Android using ZXing. generateZxingCode encodes a
 * string into a BitMatrix and paints it as a black-on-white ARGB_8888 Bitmap; the int overload
 * maps a numeric type code to a format and delegates. parseBitmap copies a Bitmap's pixels,
 * recycles the Bitmap, binarizes the pixels and decodes them, trying only industrial and QR
 * formats. paseZxingCodeFromFile loads an image file into a Bitmap and hands it to parseBitmap.
 */
package com.google.zxing.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.client.android.DecodeFormatManager;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Collection;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Hashtable;

public class ZxingUtil {

    /**
     * 生成二维码图片,
     *
     * @param barcodeFormat 条码格式
     * @param contents      条码内容
     * @param margin        条码外边沿
     * @param width         条码宽度
     * @param height        条码高度
     * @return 条码图片的bitmap
     * @throws Exception Exception
     */
    public static Bitmap generateZxingCode(BarcodeFormat barcodeFormat,
                                           String contents,
                                           int margin,
                                           int width,
                                           int height) throws Exception {
        //设置参数
        Hashtable<EncodeHintType, Object> hints = new Hashtable<>();
        // Medium error correction matters for QR output, and UTF-8 lets non-ASCII content be
        // encoded.
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8"); //字符编码格式
        // The quiet zone is passed to the writer exactly as the caller gave it.
        hints.put(EncodeHintType.MARGIN, margin);

        BitMatrix bitMatrix =
                new MultiFormatWriter().encode(contents, barcodeFormat,
                        width, height,
                        hints);
        // Sizes come from the matrix the writer returned rather than from the requested width and
        // height, so the pixel array matches what was encoded.
        int bitMatrixWidth = bitMatrix.getWidth();
        int bitMatrixHeight = bitMatrix.getHeight();
        int[] pixels = new int[bitMatrixWidth * bitMatrixHeight];
        for (int y = 0; y < bitMatrixHeight; y++) {
            int offset = y * bitMatrixWidth;
            for (int x = 0; x < bitMatrixWidth; x++) {
                // Pixels are stored row-major as ARGB: a set module becomes opaque black and an
                // unset one opaque white. For example, with width 200, point (3, 2) lands at index
                // 2 * 200 + 3 = 403.
                pixels[offset + x] = bitMatrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
            }
        }
        //生成图片对象
        Bitmap bitmap = Bitmap.createBitmap(bitMatrixWidth, bitMatrixHeight, Bitmap.Config.ARGB_8888);
        // The stride equals the width because rows were packed with no padding.
        bitmap.setPixels(pixels, 0, bitMatrixWidth, 0, 0, bitMatrixWidth, bitMatrixHeight);

        return bitmap;
    }

    /**
     * 解析指定bitmap条码图片内容信息
     *
     * @param bitmap 需要解析的图片
     * @return 解析出来的字符串
     * @throws NotFoundException NotFoundException
     */
    public static String parseBitmap(Bitmap bitmap) throws NotFoundException {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // The caller's bitmap is recycled once its pixels are copied, so it cannot be drawn or
        // read again after this call.
        bitmap.recycle();
        RGBLuminanceSource rgbLuminanceSource = new RGBLuminanceSource(width, height, pixels);
        // HybridBinarizer turns grey levels into black and white using local thresholds, which
        // copes with uneven lighting.
        HybridBinarizer hybridBinarizer = new HybridBinarizer(rgbLuminanceSource);

        BinaryBitmap binaryBitmap = new BinaryBitmap(hybridBinarizer);
        EnumMap<DecodeHintType, Object> decodeHints = new EnumMap<>(DecodeHintType.class);
        decodeHints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        // Starts from an empty set, so only the formats added below are attempted and any other
        // format goes unrecognized.
        Collection<BarcodeFormat> decodeFormats = EnumSet.noneOf(BarcodeFormat.class);
        decodeFormats.addAll(DecodeFormatManager.INDUSTRIAL_FORMATS);
        decodeFormats.addAll(DecodeFormatManager.QR_CODE_FORMATS);
        decodeHints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        // Throws NotFoundException when no barcode of the allowed formats is found.
        Result result = new MultiFormatReader().decode(binaryBitmap, decodeHints);
        return result.getText();
    }


    /**
     * 解析指定文件中的条码图片内容信息
     *
     * @param filePath 需要解析的图片
     * @return 解析出来的字符串
     * @throws FileNotFoundException FileNotFoundException
     * @throws NotFoundException     NotFoundException
     */
    public static String paseZxingCodeFromFile(String filePath) throws FileNotFoundException, NotFoundException {
        // Throws FileNotFoundException before any decoding if the path cannot be opened.
        FileInputStream inputStream = new FileInputStream(filePath);
        Bitmap bitmap;
        try {
            bitmap = BitmapFactory.decodeStream(inputStream);
        } finally {
            // The stream is closed whether or not decoding succeeds; a failure to close is ignored
            // because the image has already been read.
            try {
                inputStream.close();
            } catch (IOException ignored) {
            }
        }
        // The decoded bitmap is recycled inside parseBitmap.
        return parseBitmap(bitmap);
    }


    /**
     * 生成二维码位图,
     * 设置字符串内容用UTF-8编码做为条码内容
     *
     * @param codeType 要生成的条码类型（0 为二维码，1 为 CODE_128）
     * @param content  内容
     * @param margin   条码外边沿
     * @param width    条码宽度
     * @param height   条码高度
     * @return Bitmap
     * @throws Exception Exception
     */
    public static Bitmap generateZxingCode(int codeType,
                                           String content,
                                           int margin,
                                           int width,
                                           int height) throws Exception {
        // Codes other than 0 and 1 return null rather than throwing, so callers must check the
        // result.
        switch (codeType) {
            case 0:
                return generateZxingCode(BarcodeFormat.QR_CODE, content,
                        margin, width, height);
            case 1:
                return generateZxingCode(BarcodeFormat.CODE_128, content,
                        margin, width, height);
            default:
                return null;
        }
    }
}
