/*
 * Fetches one page of topics on a worker thread from a feed request that carries only pagination,
 * and delivers them to an ICallback wrapped as BaseListItem. doInBackground posts a
 * FeedsApiRequest with no tab set, wraps each parsed TopicModel with page metadata, and records an
 * outcome code in mRetCd. onPostExecute hands the code and the list to the callback and preloads
 * images, calling back before preloading on page 1 and after it on later pages.
 */
package com.elbebex.module.topic.task;

import android.text.TextUtils;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.base.task.BaseRequestTask;
import com.elbebex.module.core.log.WtLog;
import com.elbebex.module.core.protobuf.PBResponse;
import com.elbebex.module.core.utils.HandlerUtil;
import com.elbebex.module.core.utils.ImageLoaderUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.zennora.aura.tkamoto.api.content.ContentOuterClass.Content;
import com.zennora.aura.tkamoto.api.feeds.ContentQueryApiResponseOuterClass.ContentQueryApiResponse;
import com.zennora.aura.tkamoto.api.feeds.FeedsApiRequestOuterClass.FeedsApiRequest;

import java.util.ArrayList;
import java.util.List;

public class GetTopicVideoTask extends BaseRequestTask<Void, Void, Object> {
    // 0 网络错误 1 成功
    public int mRetCd;
    public int mPageNumber;
    public ICallback mCallback;

    public GetTopicVideoTask(int pageNumber, ICallback callback) {
        mPageNumber = pageNumber;
        mCallback = callback;
    }

    @Override
    public Object doInBackground(Void... params) {
        List<BaseListItem<TopicModel>> topiclist = null;

        // A missing device id, or a missing or failed response, ends with code 0 and null. These
        // branches also write debug lines under the tag my_tag, including the server's message
        // when a response exists.
        String dhid = BaseApplication.mInstance.mServer.ensureDHID();
        if (TextUtils.isEmpty(dhid)) {
            android.util.Log.d("my_tag", "TextUtils.isEmpty(dhid)");
            mRetCd = 0;
            return null;
        }
        FeedsApiRequest.Builder builder = FeedsApiRequest.newBuilder();
        builder.setPaginationQuery(JSONUtil.getPageModel(mPageNumber, 20));


        PBResponse pb = CrashUtil.postRequest("04210082", builder);
        if (pb == null || !pb.isSuccess()) {
            android.util.Log.d("my_tag", "pb == null || !pb.isSuccess()");
            mRetCd = 0;
            if (pb != null) {
                android.util.Log.d("my_tag", "!pb.isSuccess()：" + pb.mRetmsg);
            }
            return null;
        }

        try {
            ContentQueryApiResponse response = ContentQueryApiResponse.parseFrom(pb.mData);
            if (response == null) {
                mRetCd = 0;
                return null;
            }

            List<Content> list = response.getContentList();
            if (list == null) {
                mRetCd = 0;
                return null;
            }

            List<BaseListItem<TopicModel>> datalist = new ArrayList<BaseListItem<TopicModel>>();
            // Every item repeats the page metadata: page number, a fixed size of 20, the actual
            // count and the end flag. For 13 topics on page 2, each item holds 2, 20, 13 and the
            // server's end value, so 13 against 20 can be read from any single item.
            int pagesize = 20;
            int realsize = list.size();
            boolean isEnd = response.getEnd();
            for (Content content : list) {
                TopicModel topic = JSONUtil.parseTopic(content);
                BaseListItem<TopicModel> item = new BaseListItem<TopicModel>();
                item.setEntity(topic);
                item.setPageNumber(mPageNumber);
                item.setPageSize(pagesize);
                item.setRealSize(realsize);
                item.setEnd(isEnd);
                datalist.add(item);
            }

            mRetCd = 1;
            topiclist = datalist;
        } catch (final Exception e) {
            WtLog.e(e);
        }

        return topiclist;
    }

    @Override
    public void onPostExecute(Object obj) {
        List<BaseListItem<TopicModel>> retData = (List<BaseListItem<TopicModel>>) obj;
        // Page 1 calls back first and preloads from index 2 onward after 500 ms. Later pages
        // preload every entity's image and then call back.
        if (mPageNumber == 1) {
            if (mCallback != null) {
                mCallback.run(mRetCd, null, retData);
            }
            // preload the image
            HandlerUtil.postMainHandlerTask(new Runnable() {
                @Override
                public void run() {
                    if (retData == null || retData.isEmpty()) {
                        return;
                    }
                    int topNum = retData.size();
                    int preLoadCount = 2;
                    for (int i = preLoadCount; i < topNum; i++) {
                        ImageLoaderUtil.preloadTopicImage(retData.get(i).getEntity());
                    }
                }
            }, 500L);
        } else {
            if (retData != null && !retData.isEmpty()) {
                int topNum = retData.size();
                for (int i = 0; i < topNum; i++) {
                    ImageLoaderUtil.preloadTopicImage(retData.get(i).getEntity());
                }
            }

            if (mCallback != null) {
                mCallback.run(mRetCd, null, retData);
            }
        }
    }

}
