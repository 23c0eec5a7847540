/*
 * Uploads local files through QiniuManager.syncUpload in the background and returns one
 * QiniuUploadResult per input, in input order, to an ICallback. A constructor picks the input,
 * either a list of paths or a list of MediaItem, and sets whether to compress or to use the audio
 * token. doInBackground checks dhid and uhid, loads the stored upload token, uploads the items one
 * after another and sets mRetCode. onPostExecute forwards the code, mRetMsg and the list.
 */
package com.elbebex.module.user.person.task;

import android.text.TextUtils;

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.task.BaseRequestTask;
import com.elbebex.module.core.common.qiniu.QiniuManager;
import com.elbebex.module.core.common.qiniu.QiniuUploadResult;
import com.elbebex.module.core.utils.LogUtil;
import com.elbebex.module.settings.publish.model.MediaItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

public class UploadToQiniuTask extends BaseRequestTask<Void, Void, Object> {
    public ICallback mCallback;
    public List<String> mPictruePathList;
    public ArrayList<MediaItem> mediaList;
    /**
     * Both flags default to false. The audio constructor never sets isNeedCompress, so audio
     * uploads pass false for compression.
     */
    public boolean isNeedCompress = false;
    public boolean isAudio = false;

    public UploadToQiniuTask(List<String> pictruePathList, boolean isCompress, ICallback callback) {
        mPictruePathList = pictruePathList;
        mCallback = callback;
        isNeedCompress = isCompress;
    }

    public UploadToQiniuTask(ArrayList<MediaItem> list, boolean isCompress, ICallback callback) {
        mediaList = list;
        mCallback = callback;
        isNeedCompress = isCompress;
    }

    public UploadToQiniuTask(boolean isAudio, List<String> pictruePathList, ICallback callback) {
        this.isAudio = isAudio;
        mPictruePathList = pictruePathList;
        mCallback = callback;
    }

    public int mRetCode;
    public String mRetMsg;

    @Override
    public Object doInBackground(Void... voids) {

        // Both ids must be non-empty before any token lookup or upload; otherwise the result is
        // null with code 0.
        String dhid = BaseApplication.mInstance.mServer.ensureDHID();
        String uhid = BaseApplication.mInstance.mServer.getUHID();
        if (TextUtils.isEmpty(dhid) || TextUtils.isEmpty(uhid)) {
            mRetCode = 0;
            return null;
        }

        // qiniuToken
        String qiniuToken = "";
        // isAudio selects the token stored under the video key instead of the general one. An
        // empty token aborts before any upload.
        if (isAudio) {
            qiniuToken = ContentJobSchedulerHelper.getStringValuePrivate("key_qiniu_video_token", "");
        } else {
            qiniuToken = ContentJobSchedulerHelper.getStringValuePrivate("key_qiniu_token", "");
        }

        // Only whether the token is present is logged, never its value.
        LogUtil.d("qiniuToken:" + (TextUtils.isEmpty(qiniuToken) ? "" : "***"));
        if (TextUtils.isEmpty(qiniuToken)) {
            mRetCode = 0;
            return null;
        }
        // mRetMsg is cleared here and never set again, so callbacks always receive null as the
        // message.
        mRetMsg = null;

        List<QiniuUploadResult> uploadResultList = new ArrayList<>();
        // A non-null path list takes precedence, and mediaList is ignored even if it was also set.
        // An empty path list succeeds with code 1 and an empty result.
        if (mPictruePathList != null) {
            for (String pictruePath : mPictruePathList) {
                LogUtil.d("PictruePath:" + pictruePath);
                QiniuUploadResult result = QiniuManager.syncUpload(pictruePath, isNeedCompress, qiniuToken);
                if (result != null) {
                    LogUtil.d("QiniuUploadResult:" + result.toString());
                }
                if (result != null) {
                    uploadResultList.add(result);
                } else {
                    // One failed upload aborts the batch: the results gathered so far are dropped
                    // and the callback gets null with code 0.
                    mRetCode = 0;
                    return null;
                }
            }
            mRetCode = 1;
            return uploadResultList;
        }

        if (mediaList != null) {
            for (MediaItem mediaItem : mediaList) {
                // already uploaded items only carry their key
                if (mediaItem.getPathKey() != null) {
                    // Such items get a result holding only the key, so the output keeps one entry
                    // per media item, in the same order.
                    QiniuUploadResult qiniuUploadResult = new QiniuUploadResult();
                    qiniuUploadResult.key = mediaItem.getPathKey();
                    uploadResultList.add(qiniuUploadResult);
                } else {
                    QiniuUploadResult result = QiniuManager.syncUpload(mediaItem.getPath(), isNeedCompress, qiniuToken);
                    if (result != null) {
                        LogUtil.d("QiniuUploadResult:" + result.toString());
                    }
                    if (result != null) {
                        uploadResultList.add(result);
                    } else {
                        mRetCode = 0;
                        return null;
                    }
                }
            }

        } else {
            // With neither list set, the task returns null and mRetCode keeps its default 0.
            return null;
        }
        mRetCode = 1;
        return uploadResultList;

    }

    static {
        try {
            Executors.newSingleThreadExecutor();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPostExecute(Object result) {
        // Unchecked cast; listResult is null on every failure path.
        List<QiniuUploadResult> listResult = (List<QiniuUploadResult>) result;

        if (mCallback != null)
            mCallback.run(mRetCode, mRetMsg, listResult);
    }
}
