package com.elbebex.module.topic.task;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.task.BaseRequestTask;
import com.elbebex.module.core.log.WtLog;
import com.elbebex.module.core.protobuf.PBResponse;
import com.zennora.aura.tkamoto.api.user.UserUploadApiResponseOuterClass.UserUploadApiResponse;
import com.zennora.aura.tkamoto.api.user.UserUploadLocationApiRequestOuterClass.UserUploadLocationApiRequest;

public class UploadLocationTask extends BaseRequestTask<Void, Void, Object> {
    public String latitude;
    public String longitude;
    public ICallback mCallback;
    public String mRetMsg;

    public UploadLocationTask(String longitude, String latitude, ICallback callback) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.mCallback = callback;
    }

    @Override
    public Object doInBackground(Void... voids) {
        int ret = 0;

        if (!ensureDHID("04210070")) {
            return ret;
        }

        UserUploadLocationApiRequest.Builder builder = UserUploadLocationApiRequest.newBuilder();

        // AES加密（只有经度和纬度）
        if (latitude != null) {
            latitude = latitude.trim();
        }
        if (longitude != null) {
            longitude = longitude.trim();
        }
        String seedStr1 = "YOUR_AES_KEY_16B";
        String ivStr1 = "YOUR_AES_IV_16BY";
        builder.setLatitude(CrashUtil.encryptAES(latitude, seedStr1, ivStr1));
        builder.setLongitude(CrashUtil.encryptAES(longitude, seedStr1, ivStr1));

        String uhid = ContentJobSchedulerHelper.getUHID();
        builder.setUid(uhid);

        // 0421 0070：用户上传当前位置
        PBResponse resp             = CrashUtil.postRequest("04210070", builder);
        if (resp != null && resp.isSuccess()) {
            try {
                UserUploadApiResponse.parseFrom(resp.mData);
                mRetMsg = resp.mRetmsg;
                ret = 1;
            } catch (Exception e) {
                WtLog.e(e);
            }
        }

        return ret;
    }

    @Override
    public void onPostExecute(Object result) {
        int resp = (result == null) ? 0 : (Integer) result;

        if (mCallback != null) {
            mCallback.run(resp, mRetMsg, null);
        }
    }
}
