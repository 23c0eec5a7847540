/*
 * Reports the result of sending a greeting message, with a toast for success or failure.
 */
package com.elbebex.module.topic.ui.activity;

import com.android.tools.r8.GeneratedOutlineSupport;
import com.elbebex.bean.ComplainActionInfo;
import com.elbebex.module.core.base.rxbus.RxBus;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.widget.dialog.RechargeDialog;
import com.elbebex.module.topic.R;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;

public class VideoPostSayHelloCallback implements V2TIMSendCallback<V2TIMMessage> {
    public final TopicVideoActivity activity;

    public VideoPostSayHelloCallback(TopicVideoActivity topicVideoActivity) {
        this.activity = topicVideoActivity;
    }

    public void onSuccess(V2TIMMessage v2TIMMessage) {
        JSONUtil.show(R.string.say_hello_success);
        GeneratedOutlineSupport.outline47(RxBus.rxBus);
    }

    public void onError(int code, String desc) {
        JSONUtil.show(R.string.say_hello_failed);
        // The error code goes onto the RxBus as text inside a ComplainActionInfo.
        RxBus.rxBus.send(new ComplainActionInfo(String.valueOf(code)));
        // Error code 120001 alone also opens a recharge dialog on the activity.
        if (code == 120001) {
            new RechargeDialog(this.activity, 3).show();
        }
    }

    /**
     * Send progress is not tracked.
     */
    @Override // com.tencent.imsdk.v2.V2TIMSendCallback
    public void onProgress(int progress) {
    }
}
