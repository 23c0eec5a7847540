/*
 * Reports the outcome of sending a greeting over the Tencent IM SDK from the video feed. Success
 * shows a toast and posts to RxBus. Failure shows a toast, posts the error code to RxBus as a
 * ComplainActionInfo and, for one specific code, opens a recharge dialog.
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

public class VideoFeedSayHelloCallback implements V2TIMSendCallback<V2TIMMessage> {
    public final TopicVideoPlayActivity activity;

    public VideoFeedSayHelloCallback(TopicVideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(V2TIMMessage v2TIMMessage) {
        JSONUtil.show(R.string.say_hello_success);
        GeneratedOutlineSupport.outline47(RxBus.rxBus);
    }

    @Override
    public void onError(int code, String desc) {
        JSONUtil.show(R.string.say_hello_failed);
        // The code is posted as a string on every failure, before the 120001 check.
        RxBus.rxBus.send(new ComplainActionInfo(String.valueOf(code)));
        if (code == 120001) {
            new RechargeDialog(this.activity, 3).show();
        }
    }

    @Override
    public void onProgress(int progress) {
    }
}
