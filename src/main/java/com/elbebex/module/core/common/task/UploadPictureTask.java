/*
 * Uploads a list of local pictures with an upload token and returns one QiniuUploadResult per
 * picture to a callback. The token is cached in private storage with its fetch time and fetched
 * again through a request when it is missing or older than MAX_INTERVAL. The static entry points
 * build a task and run it on a shared single-thread executor, so tasks upload one at a time,
 * falling back to the AsyncTask pool if that executor could not be created. doInBackground sets
 * mRetCode and mRetMsg, which onPostExecute passes to the callback with the result list.
 */
package com.elbebex.module.core.common.task;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.task.BaseRequestTask;
import com.elbebex.module.core.common.qiniu.QiniuManager;
import com.elbebex.module.core.common.qiniu.QiniuUploadResult;
import com.elbebex.module.core.log.WtLog;
import com.elbebex.module.core.protobuf.PBResponse;
import com.zennora.aura.tkamoto.api.common.BaseApiRequestOuterClass.BaseApiRequest;
import com.zennora.aura.tkamoto.api.qiniu.QiniuTokenApiResponseOuterClass.QiniuTokenApiResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class UploadPictureTask extends BaseRequestTask {

    /**
     * Stays null only if creating the executor threw in the static block, which the entry points
     * check before using it.
     */
    public static ExecutorService mPictureUploadThreadPool = null;
    public List<String> mPictruePathList;
    public int mRetCode;
    public String mRetMsg;
    public ICallback mCallback;
    /**
     * 120 * 1000 = 120000 ms, so a cached token is reused for up to two minutes.
     */
    public static final Long MAX_INTERVAL = 120 * 1000L;
    public boolean isNeedCompress = false;


    static {
        try {
            mPictureUploadThreadPool = Executors.newSingleThreadExecutor();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public UploadPictureTask(List<String> pictruePathList, ICallback callback) {
        mPictruePathList = pictruePathList;
        mCallback = callback;
    }

    public UploadPictureTask(List<String> pictruePathList, boolean isNeedCompress, ICallback callback) {
        mPictruePathList = pictruePathList;
        mCallback = callback;
        this.isNeedCompress = isNeedCompress;
    }

    public static void uploadPictureTask(ICallback callback, String... pictureLocalPathArray) {
        // A null or empty array returns without running a task, so the callback is never called.
        if (pictureLocalPathArray == null || pictureLocalPathArray.length <= 0) {
            return;
        }

        List<String> pictureLocalPathList = Arrays.asList(pictureLocalPathArray);
        uploadPictureTask(pictureLocalPathList, callback);
    }

    public static void uploadPictureTask(ICallback callback, boolean isNeedCompress, String... pictureLocalPathArray) {
        if (pictureLocalPathArray == null || pictureLocalPathArray.length <= 0) {
            return;
        }

        List<String> pictureLocalPathList = Arrays.asList(pictureLocalPathArray);
        UploadPictureTask task = new UploadPictureTask(pictureLocalPathList, isNeedCompress, callback);
        if (mPictureUploadThreadPool != null) {
            task.executeOnExecutor(mPictureUploadThreadPool, new Void[0]);
        } else {
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        }
    }

    /**
     * Unlike the varargs forms this does not check its list: an empty list ends with code 1 and an
     * empty result, while a null list ends with code 0 and a null result once a token is
     * available.
     */
    public static void uploadPictureTask(List<String> pictureLocalPathList, ICallback callback) {
        UploadPictureTask task = new UploadPictureTask(pictureLocalPathList, callback);
        if (mPictureUploadThreadPool != null) {
            task.executeOnExecutor(mPictureUploadThreadPool, new Void[0]);
        } else {
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        }
    }

    @Override
    public Object doInBackground(Object[] params) {
        String dhid = BaseApplication.mInstance.mServer.ensureDHID();
        String uhid = BaseApplication.mInstance.mServer.getUHID();

        // Both ids must be non-empty before any token request or upload happens.
        if (TextUtils.isEmpty(dhid) || TextUtils.isEmpty(uhid)) {
            mRetCode = 0;
            return null;
        }

        String qiniuToken = null;

        try {
            // Reuse the cached upload token until it is missing or older than MAX_INTERVAL
            qiniuToken = ContentJobSchedulerHelper.getStringValuePrivate("key_qiniu_token", "");
            Long lastTime = ContentJobSchedulerHelper.getLongValuePrivate("key_qiniu_token_time", 0L);
            // Example: a token stored at time T is reused at T+119999 but refetched at T+120000
            // because the check is >=; a missing time reads as 0, which forces a fetch.
            if (TextUtils.isEmpty(qiniuToken) || System.currentTimeMillis() - lastTime >= MAX_INTERVAL) {
                BaseApiRequest.Builder request = BaseApiRequest.newBuilder();
                request.setUhid(uhid);
                PBResponse resp = CrashUtil.postRequest("04200030", request);
                if (resp != null && resp.isSuccess()) {
                    QiniuTokenApiResponse tokenResp = QiniuTokenApiResponse.parseFrom(resp.mData);
                    qiniuToken = tokenResp.getToken();
                    // An empty token from the server is not cached, and the check below then fails
                    // the task with no message.
                    if (!TextUtils.isEmpty(qiniuToken)) {
                        ContentJobSchedulerHelper.setStringValuePrivate("key_qiniu_token", qiniuToken);
                        ContentJobSchedulerHelper.setLongValuePrivate("key_qiniu_token_time", System.currentTimeMillis());
                    }
                } else {
                    qiniuToken = null;
                    // The response message is kept only when the token request itself fails; a
                    // null response leaves it null.
                    mRetMsg = resp != null ? resp.mRetmsg : null;
                }
            }
        } catch (Exception e) {
            WtLog.e(e);
            // Any exception, including a failed parse, discards the token so the task fails below.
            qiniuToken = null;
        }

        if (TextUtils.isEmpty(qiniuToken)) {
            mRetCode = 0;
            return null;
        }
        mRetMsg = null;
        List<QiniuUploadResult> qiniuUploadResultList = new ArrayList<>();
        if (mPictruePathList != null) {
            for (String pictureLocalPath : mPictruePathList) {
                // Pictures are uploaded one after another with the same token; the first null
                // result aborts the whole batch. Example: with three paths where the second fails,
                // the callback gets code 0 and null, the first result is dropped and the third
                // path is never tried.
                QiniuUploadResult qiniuUploadResult = QiniuManager.syncUpload(pictureLocalPath, isNeedCompress, qiniuToken);
                if (qiniuUploadResult == null) {
                    mRetCode = 0;
                    return null;
                }
                qiniuUploadResultList.add(qiniuUploadResult);
            }
            mRetCode = 1;
            return qiniuUploadResultList;
        }
        return null;
    }

    @Override
    public void onPostExecute(Object result) {
        // The result is null on every failure path and a list only when mRetCode is 1.
        List<QiniuUploadResult> qiniuUploadResultList = (List<QiniuUploadResult>) result;
        if (mCallback != null) {
            mCallback.run(mRetCode, mRetMsg, qiniuUploadResultList);
        }
    }
}
