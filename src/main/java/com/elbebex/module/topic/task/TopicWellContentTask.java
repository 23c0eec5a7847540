/*
 * Loads one page of content for the topic named by mWellKey, paging by page number and a sequence
 * value, and delivers TopicModels wrapped as BaseListItem to an ICallback. doInBackground builds
 * the request, parses each Content, and sets mRetCd to 1 on success or leaves it at 0.
 * onPostExecute only forwards the code and the list; no images are preloaded.
 */
package com.elbebex.module.topic.task;

import android.text.TextUtils;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.base.task.BaseRequestTask;
import com.elbebex.module.core.log.WtLog;
import com.elbebex.module.core.protobuf.PBResponse;
import com.elbebex.module.core.utils.JSONUtil;
import com.zennora.aura.tkamoto.api.common.PaginationQueryOuterClass.PaginationQuery;
import com.zennora.aura.tkamoto.api.content.ContentOuterClass.Content;
import com.zennora.aura.tkamoto.api.feeds.ContentQueryApiResponseOuterClass.ContentQueryApiResponse;
import com.zennora.aura.tkamoto.api.topic.TopicContentApiRequestOuterClass.TopicContentApiRequest;

import java.util.ArrayList;
import java.util.List;

public class TopicWellContentTask extends BaseRequestTask<Void, Void, Object> {
    public int mRetCd;
    public int mPageNumber;
    public ICallback mCallback;
    public String mWellKey;
    public long mLastSeq;

    public TopicWellContentTask(String wellKey, int pageNumber, long lastSeq, ICallback callback) {
        mPageNumber = pageNumber;
        mCallback = callback;
        mWellKey = wellKey;
        mLastSeq = lastSeq;
    }

    @Override
    public Object doInBackground(Void... params) {
        List<BaseListItem<TopicModel>> datalist = null;

        // An empty or null key sends nothing and reports code 0 with null.
        if (TextUtils.isEmpty(mWellKey)) {
            mRetCd = 0;
            return null;
        }

        TopicContentApiRequest.Builder builder = TopicContentApiRequest.newBuilder();
        builder.setTopic(mWellKey);

        // Pagination is set directly here: the given page, 20 per page, and mLastSeq as the
        // sequence.
        PaginationQuery.Builder buildPage = PaginationQuery.newBuilder();
        buildPage.setPageNo(mPageNumber);
        buildPage.setPageSize(20);
        buildPage.setSeq(mLastSeq);
        builder.setPaginationQuery(buildPage);

        PBResponse pb = CrashUtil.postRequest("04210033", builder);

        if (pb == null || !pb.isSuccess()) {
            mRetCd = 0;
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

            List<BaseListItem<TopicModel>> data = new ArrayList<BaseListItem<TopicModel>>();
            // Each item repeats the page number, the fixed size 20, the returned count and the end
            // flag. For 7 results on page 3, every item holds 3, 20, 7 and the end value.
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
                data.add(item);
            }

            mRetCd = 1;
            datalist = data;
        } catch (final Exception e) {
            WtLog.e(e);
        }

        return datalist;
    }

    @Override
    public void onPostExecute(Object obj) {
        List<BaseListItem<TopicModel>> retData = (List<BaseListItem<TopicModel>>) obj;
        if (mCallback != null) {
            mCallback.run(mRetCd, null, retData);
        }
    }

}
