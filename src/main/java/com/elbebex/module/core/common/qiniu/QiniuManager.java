/*
 * Wraps one shared Qiniu UploadManager for blocking uploads. The static initializer builds it once
 * at class load, with a resume recorder under files/QiniuUpload and the settings below. syncUpload
 * either re-encodes an image to JPEG in memory or sends the file unchanged, then turns a
 * successful JSON response into a QiniuUploadResult; each failure it detects returns null.
 */
package com.elbebex.module.core.common.qiniu;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;

import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.log.WtLog;
import com.elbebex.module.core.utils.WtUtil;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.KeyGenerator;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.persistent.FileRecorder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.json.JSONObject;

/**
 * 描述：关于七牛的封装类
 */
public class QiniuManager {

    public static UploadManager sUploadManager;

    static {
        // If the cache directory or recorder cannot be set up, the IOException is logged and
        // fileRecorder stays null, so the configuration is built with a null recorder.
        FileRecorder fileRecorder = null;
        try {
            String qiniuFileCachePath = BaseApplication.mInstance
                    .getFilesDir().getAbsolutePath() + "/QiniuUpload";
            File logFile = new File(qiniuFileCachePath);
            if (!logFile.exists()) {
                logFile.mkdir();
            }
            fileRecorder = new FileRecorder(qiniuFileCachePath);
        } catch (IOException ioe) {
            WtLog.e(ioe);
        }

        // A changed size, modification time or path yields a different record key, so progress
        // saved for an older version of a file is not matched.
        KeyGenerator keyGen = new KeyGenerator() {
            @Override
            public String gen(String key, File file) {
                // 以文件修改时间、大小和反转后的路径作为断点续传记录的 key
                return file.lastModified() + "+" + file.length() + "_._" + new StringBuffer(file.getAbsolutePath()).reverse();
            }
        };

        try {
            // Files over 512 KiB are uploaded in 256 KiB chunks, with progress kept by the
            // recorder. Connect timeout is 10 s and response timeout is 60 s. The zone is fixed
            // rather than looked up; with the JVM system property backend.url set (e.g.
            // http://127.0.0.1:8090), its one upload host is that server.
            Configuration config = new Configuration.Builder()
                    .dns(null)
                    .chunkSize(256 * 1024)
                    .putThreshhold(512 * 1024)
                    .connectTimeout(10)
                    .responseTimeout(60)
                    .recorder(fileRecorder, keyGen)
                    .zone(System.getProperty("backend.url") == null ? FixedZone.zone0
                            : new FixedZone(new String[]{System.getProperty("backend.url").replaceFirst("^https?://", "").replaceFirst("/+$", "")}))
                    .build();
            // Any failure building the configuration is only logged, leaving sUploadManager null.
            sUploadManager = new UploadManager(config);
        } catch (Exception e) {
            WtLog.e(e);
        }
    }

    /**
     * 同步上传
     * @param filePath  本地文件定義
     * @param isPicOrVideo  为 true 时先压缩成 JPEG 再上传
     * @param uploadToken 七牛上传凭证
     * @return 上传结果，失败时为 null
     */
    public static QiniuUploadResult syncUpload(String filePath, boolean isPicOrVideo, String uploadToken) {
        // Returns null without any upload when the token or path is null or empty.
        if (TextUtils.isEmpty(uploadToken) || TextUtils.isEmpty(filePath)) {
            return null;
        }

        QiniuUploadResult qiniuUploadResult = null;
        ResponseInfo info;
        if (isPicOrVideo) {
            Log.d("my_tag", "压缩图片上传");
            Bitmap bitmap = null;
            byte[] bitmapData = null;
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(filePath);
                // decodeStream yields null for data it cannot decode as an image, so a non-image
                // file ends here with null.
                bitmap = BitmapFactory.decodeStream(fis);
                if (bitmap == null) {
                    return null;
                }
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // reset() discards this quality-100 output; only the quality-60 JPEG bytes are
                // uploaded.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                baos.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, baos);
                bitmapData = baos.toByteArray();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return null;
            } finally {
                // Closes the stream on every exit from the try, including the early returns.
                WtUtil.close(fis);
            }
            //同步上传
            info = sUploadManager.syncPut(bitmapData, null, uploadToken, null);
        } else {
            Log.d("my_tag", "原图上传");
            File file = new File(filePath);
            //同步上传
            info = sUploadManager.syncPut(file, null, uploadToken, null);
        }
        // Only an OK response with a JSON body yields a result; errors and empty bodies fall
        // through to null.
        if (info != null && info.isOK()) {
            JSONObject jsonObject = info.response;
            if (jsonObject != null) {
                qiniuUploadResult = QiniuUploadResult.buildFromJsonObject(jsonObject);
            }
        }
        return qiniuUploadResult;
    }

}
