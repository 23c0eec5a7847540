/*
 * Deletes a topic on the server by content id and tells the callback whether it worked. On success
 * the topic id is also recorded in CacheManager's deleted-topic list, which is created on first
 * use. The cache is only updated when a callback is present.
 */
package com.elbebex.module.core.common.task;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.base.task.BaseRequestTask;
import com.elbebex.module.core.core.manager.CacheManager;
import com.elbebex.module.core.log.WtLog;
import com.elbebex.module.core.protobuf.PBResponse;
import com.zennora.aura.tkamoto.api.feeds.ContentDelApiRequestOuterClass;

import java.util.ArrayList;

public class DeleteTopicTask extends BaseRequestTask<Void, Void, Void> {
    public TopicModel mTopicModel;
    public ICallback mCallback;
    public int mRetCd;
    public String mRetMsg;

    public DeleteTopicTask(TopicModel topicModel, ICallback callback){
        mTopicModel = topicModel;
        mCallback = callback;
    }

    public static void deleteTopic(TopicModel topicModel, ICallback callback){
        DeleteTopicTask task = new DeleteTopicTask(topicModel, callback);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public Void doInBackground(Void... voids) {
        try {
            // If the DHID check fails no request is sent and the result is 0.
            if (!ensureDHID("04210029")) {
                mRetCd = 0;
            } else {

                ContentDelApiRequestOuterClass.ContentDelApiRequest.Builder requestBuilder = ContentDelApiRequestOuterClass.ContentDelApiRequest.newBuilder();
                // A null topic model throws here; the catch logs it and mRetCd stays 0.
                requestBuilder.setContentId(mTopicModel.getTopicId());


                PBResponse pbResponse = CrashUtil.postRequest("04210029", requestBuilder);

                if (pbResponse != null && pbResponse.isSuccess()) {
                    mRetCd = 1;
                } else {
                    mRetCd = 0;
                    if (pbResponse != null) {
                        // Server message is kept only on a failed response, for the callback.
                        mRetMsg = pbResponse.mRetmsg;
                    }
                }
            }
        }catch(Exception e){
            // Only Exceptions are caught here; Errors propagate.
            WtLog.e(e);
        }
        return null;
    }

    @Override
    public void onPostExecute(Void result){
        if(mCallback != null){
            // The callback runs before the cache update, so it cannot yet see this id in the
            // deleted list.
            mCallback.run(mRetCd, mRetMsg, result);

            //缓存CACHE
            if(mRetCd == 1){
                CacheManager instance = CacheManager.getInstance();
                String topicId = String.valueOf(mTopicModel.getTopicId());
                if (!TextUtils.isEmpty(topicId)) {
                    if (instance.mDeleteTopicList == null) {
                        instance.mDeleteTopicList = new ArrayList<>();
                    }
                    // Ids are appended without a duplicate check, so a topic deleted twice appears
                    // twice.
                    instance.mDeleteTopicList.add(topicId);
                }
            }
        }
    }
}
