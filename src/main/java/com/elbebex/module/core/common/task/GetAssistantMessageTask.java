/*
 * Loads one page of assistant private messages from the server on a background thread and hands
 * them to a callback as list items. The constructor fixes the page size on the caller's pagination
 * object. doInBackground checks the device id for mPostPid, posts a pagination query under that
 * same command, parses the reply and wraps each assistant with paging data. onPostExecute reports
 * mRetCd, mRetMsg and the list, where a null list with code 0 means no request was sent, the
 * request failed, or the reply could not be parsed.
 */
package com.elbebex.module.core.common.task;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.AssistantInfoModel;
import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.BasePagination;
import com.elbebex.module.core.base.task.BaseRequestTask;
import com.elbebex.module.core.log.WtLog;
import com.elbebex.module.core.protobuf.PBResponse;
import com.elbebex.module.core.utils.JSONUtil;
import com.zennora.aura.tkamoto.api.common.BasePaginationApiRequestOuterClass;
import com.zennora.aura.tkamoto.api.common.PaginationQueryOuterClass;
import com.zennora.aura.tkamoto.api.notice.AssistantApiResponseOuterClass;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于获取助手 私信信息。
 */
public class GetAssistantMessageTask extends BaseRequestTask<Void, Void, List<BaseListItem<AssistantInfoModel>>> {

    /**
     * 分页查询条件
     */
    public BasePagination mPagination;

    /**
     * 回调
     */
    public ICallback mCallback;

    /**
     * Starts at 0 and is set to 1 only after every assistant in the reply has been wrapped; an
     * exception leaves whatever value it had before.
     */
    public int mRetCd;
    public String mRetMsg;

    /**
     * Used twice: as the key for the device id check and as the command sent with the request.
     */
    public String mPostPid;

    public GetAssistantMessageTask(BasePagination basePagination, String postPid, ICallback callback) {
        this.mPagination = basePagination;
        // Overwrites the page size on the passed object itself, so the caller's pagination also
        // reads 10 afterwards; a null basePagination fails here.
        this.mPagination.pageSize = 10;
        this.mCallback = callback;
        this.mPostPid = postPid;
    }

    @Override
    public List<BaseListItem<AssistantInfoModel>> doInBackground(Void... p) {
        List<BaseListItem<AssistantInfoModel>> resultList = null;
        try {
            PBResponse response = null;
            // 如果没有DHID
            if (!ensureDHID(mPostPid)) {
                mRetCd = 0;
            } else {
                BasePaginationApiRequestOuterClass.BasePaginationApiRequest.Builder builder = BasePaginationApiRequestOuterClass.BasePaginationApiRequest.newBuilder();
                PaginationQueryOuterClass.PaginationQuery.Builder queryBuilder = PaginationQueryOuterClass.PaginationQuery.newBuilder();
                if (mPagination != null) {
                    queryBuilder.setPageNo(mPagination.pageNumber);
                    queryBuilder.setPageSize(mPagination.pageSize);
                    queryBuilder.setSeq(mPagination.pageSequence);
                }
                builder.setPaginationQuery(queryBuilder);
                response = CrashUtil.postRequest(mPostPid, builder);

                if (response != null && response.isSuccess()) {
                    AssistantApiResponseOuterClass.AssistantApiResponse assistantApiResponse = AssistantApiResponseOuterClass.AssistantApiResponse.parseFrom(response.mData);
                    if (assistantApiResponse == null) {
                        mRetCd = 0;
                    } else {
                        List<AssistantApiResponseOuterClass.Assistant> assistantList = assistantApiResponse.getAssistantList();
                        if (assistantList == null) {
                            mRetCd = 0;
                        } else {
                            List<BaseListItem<AssistantInfoModel>> itemList = new ArrayList<>();
                            int realSize = assistantList.size();
                            // All items share the response's size and end flag: with 7 assistants
                            // and end true, each item gets realSize 7 and end true, plus the
                            // request's page number and size and its own seq.
                            boolean isEnd = assistantApiResponse.getEnd();
                            AssistantInfoModel assistantInfoModel;
                            for (AssistantApiResponseOuterClass.Assistant assistant : assistantList) {
                                assistantInfoModel = JSONUtil.parseAssistant(assistant);
                                BaseListItem<AssistantInfoModel> baseListItem = new BaseListItem<>();
                                baseListItem.setEntity(assistantInfoModel);
                                baseListItem.setPageNumber(mPagination.pageNumber);
                                baseListItem.setSequence(assistant.getSeq());
                                baseListItem.setPageSize(mPagination.pageSize);
                                baseListItem.setRealSize(realSize);
                                baseListItem.setEnd(isEnd);
                                itemList.add(baseListItem);
                            }
                            // An empty assistant list still counts as success, giving code 1 and
                            // an empty list.
                            mRetCd = 1;
                            resultList = itemList;
                        }
                    }
                } else {
                    mRetCd = 0;
                    if (response != null) {
                        // On failure mRetMsg takes the server message, mRetCd is 0 and the
                        // returned list stays null.
                        this.mRetMsg = response.mRetmsg;
                    }
                }
            }
        } catch (Exception e) {
            // Request and parse errors are only logged; the callback still runs, with a null list.
            WtLog.e(e);
        }
        return resultList;
    }

    @Override
    public void onPostExecute(List<BaseListItem<AssistantInfoModel>> result) {
        if (mCallback != null)
            mCallback.run(mRetCd, mRetMsg, result);
    }

}
