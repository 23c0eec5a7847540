/*
 * Fetches one page of a user's published topics in the background and reports them to an
 * ICallback. getTopicList creates the task and runs it on the shared AsyncTask pool.
 * doInBackground checks ensureDHID, posts a paged request, wraps each returned content item as a
 * BaseListItem of TopicModel and sets mRetCd. onPostExecute forwards mRetCd, mRetMsg and the list.
 */
package com.elbebex.module.user.person.task;

import android.os.AsyncTask;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.base.task.BaseRequestTask;
import com.elbebex.module.core.log.WtLog;
import com.elbebex.module.core.protobuf.PBResponse;
import com.elbebex.module.core.utils.JSONUtil;
import com.zennora.aura.tkamoto.api.content.ContentOuterClass;
import com.zennora.aura.tkamoto.api.feeds.ContentQueryApiResponseOuterClass;
import com.zennora.aura.tkamoto.api.feeds.UserContentApiRequestOuterClass;

import java.util.ArrayList;
import java.util.List;

public class GetUserTopicTask extends BaseRequestTask<Void, Void, Object> {

    public String mRetMsg;
    public ICallback mCallback;
    /**
     * Starts at 0 and becomes 1 only once a whole page has been converted, so a parse exception
     * leaves it at 0.
     */
    public int mRetCd = 0;
    public int mPageNumber;
    public String mUhid;

    public GetUserTopicTask(String uhid, int pageNumber, ICallback callback) {
        mUhid = uhid;
        mPageNumber = pageNumber;
        mCallback = callback;
    }

    public static GetUserTopicTask getTopicList(String uhid, int pageNumber,
                                                ICallback callback) {
        GetUserTopicTask task = new GetUserTopicTask(uhid, pageNumber, callback);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        return task;
    }


    @Override
    public Object doInBackground(Void... voids) {
        // Unlike the relation list task, this one does not check for an empty mUhid; only
        // ensureDHID gates the request.
        if (!ensureDHID("04210025")) {
            mRetCd = 0;
            return null;
        }

        //构建post请求数据
        UserContentApiRequestOuterClass.UserContentApiRequest.Builder builder = UserContentApiRequestOuterClass.UserContentApiRequest.newBuilder();
        // Fixed page size of 10, repeated below as each item's page size.
        builder.setPagination(JSONUtil.getPageModel(mPageNumber, 10));
        builder.setTargetUhid(mUhid);

        //提交数据到服务器
        PBResponse pbResponse = CrashUtil.postRequest(
                "04210025", builder);
        if (pbResponse == null) {
            mRetCd = 0;
            return null;
        } else if (!pbResponse.isSuccess()) {
            mRetCd = 0;
            if(pbResponse != null){
                mRetMsg = pbResponse.mRetmsg;
            }
            return null;
        }

        List<BaseListItem<TopicModel>> result = null;

        try {

            //解析数据
            ContentQueryApiResponseOuterClass.ContentQueryApiResponse pb = ContentQueryApiResponseOuterClass.ContentQueryApiResponse.parseFrom(pbResponse.mData);
            if (pb == null) {
                mRetCd = 0;
                return null;
            }

            java.util.List<ContentOuterClass.Content> contentList = pb.getContentList();

            if (contentList == null) {
                mRetCd = 0;
                return null;
            }

            List<BaseListItem<TopicModel>> items = new ArrayList<BaseListItem<TopicModel>>();

            // Every content entry becomes an item, so realSize equals the number of items
            // returned.
            int realSize = contentList.size();
            boolean isEnd = pb.getEnd();

            for (ContentOuterClass.Content content : contentList) {
                TopicModel topicModel = JSONUtil.parseTopic(content);

                BaseListItem<TopicModel> item = new BaseListItem<TopicModel>();
                item.setEntity(topicModel);
                item.setPageNumber(mPageNumber);
                item.setPageSize(10);
                item.setRealSize(realSize);
                item.setEnd(isEnd);

                items.add(item);
            }

            mRetCd = 1;
            result = items;
        } catch (Exception e) {
            WtLog.e(e);
        }

        return result;
    }

    @Override
    public void onPostExecute(Object o) {
        List<BaseListItem<TopicModel>> result = (List<BaseListItem<TopicModel>>) o;

        if (mCallback != null)
            mCallback.run(mRetCd, mRetMsg, result);
    }
}
