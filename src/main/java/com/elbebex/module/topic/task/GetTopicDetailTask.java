/*
 * Fetches the detail of a single content item by id in the background and passes the parsed
 * TopicModel to a callback on the main thread. getTopicDetail starts the task on the shared thread
 * pool and returns it to the caller. doInBackground checks the DHID, posts a request carrying only
 * the content id, and parses the response. mRetCd is 1 only when a TopicModel was produced, and
 * onPostExecute forwards it with the message and the model.
 */
package com.elbebex.module.topic.task;

import android.os.AsyncTask;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.base.task.BaseRequestTask;
import com.elbebex.module.core.log.WtLog;
import com.elbebex.module.core.protobuf.PBResponse;
import com.elbebex.module.core.utils.JSONUtil;
import com.zennora.aura.tkamoto.api.content.ContentOuterClass;
import com.zennora.aura.tkamoto.api.feeds.ContentDetailApiRequestOuterClass;
import com.zennora.aura.tkamoto.api.feeds.ContentDetailApiResponseOuterClass;

public class GetTopicDetailTask extends BaseRequestTask {

    public ICallback mCallback;
    public long mTopicId;
    /**
     * Starts at 0, so every path that does not reach a parsed model reports failure.
     */
    public int mRetCd = 0;
    /**
     * Set only from a non-null response that reports failure.
     */
    public String mRetMsg;

    public GetTopicDetailTask(long topicId, ICallback callback) {
        mTopicId = topicId;
        mCallback = callback;
    }

    public static GetTopicDetailTask getTopicDetail(long topicId, ICallback callback) {
        GetTopicDetailTask task = new GetTopicDetailTask(topicId, callback);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[]{});
        // The running task is returned so the caller can keep a reference to it.
        return task;
    }

    @Override
    public Object doInBackground(Object[] params) {
        TopicModel retData = null;

        // With no DHID, the callback receives status 0 and a null model.
        boolean ensureDHID = ensureDHID("04210015");
        if (!ensureDHID) {
            mRetCd = 0;
        } else {
            ContentDetailApiRequestOuterClass.ContentDetailApiRequest.Builder builder =
                    ContentDetailApiRequestOuterClass.ContentDetailApiRequest.newBuilder();
            builder.setContentId(mTopicId);
            PBResponse pb = CrashUtil.postRequest("04210015", builder);
            if (pb == null || !pb.isSuccess()) {
                mRetCd = 0;
                mRetMsg = pb == null ? mRetMsg : pb.mRetmsg;
            } else {
                // Only the parsing and conversion are inside the try. If parsing or parseTopic
                // throws, the error is logged, retData stays null and mRetCd stays 0, because both
                // assignments come after the calls that can throw.
                try {
                    ContentDetailApiResponseOuterClass.ContentDetailApiResponse response =
                            ContentDetailApiResponseOuterClass.ContentDetailApiResponse.parseFrom(pb.mData);
                    if (response == null) {
                        mRetCd = 0;
                    } else {
                        ContentOuterClass.Content content = response.getContent();
                        if (content == null) {
                            mRetCd = 0;
                        } else {
                            retData = JSONUtil.parseTopic(content);
                            mRetCd = 1;
                        }
                    }
                } catch (Exception e) {
                    WtLog.e(e);
                }
            }
        }

        return retData;
    }

    @Override
    public void onPostExecute(Object result) {
        // result is null whenever mRetCd is 0.
        TopicModel tm = (TopicModel) result;
        if (mCallback != null) {
            mCallback.run(mRetCd, mRetMsg, tm);
        }
    }
}
