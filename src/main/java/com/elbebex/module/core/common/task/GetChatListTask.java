/*
 * Reads chat messages from the local database on one shared single thread and hands them to a
 * callback. The paged constructor serves getChatListTask and refreshChatListTask, which differ in
 * query type and page size. The keyword constructor switches doInBackground to a keyword search.
 * The result list and a 1/0 code go to onPostExecute.
 */
package com.elbebex.module.core.common.task;

import android.text.TextUtils;

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.ChatMsgModel;
import com.elbebex.module.core.base.task.BaseAsyncTask;
import com.elbebex.module.core.log.WtLog;
import com.elbebex.taichi.helper.TaichiHelper;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * get chatting history.
 */
public class GetChatListTask extends BaseAsyncTask<Void, Void, List<ChatMsgModel>> {

    /**
     * 0 - getChatListTask, 1 - refreshChatListTask
     */
    public int mQueryDbType;

    /**
     * userID
     */
    public String mChatUhid;

    /**
     * start message id of the query.
     */
    public long mStartMsgId;

    /**
     * page size
     */
    public int mPageSize;

    /**
     * result code
     */
    public int mRetCd;

    /**
     * Task callback
     */
    public ICallback mCallback;

    /**
     * Single thread executor for the queries
     */
    public static final Executor mThreadPool = Executors.newSingleThreadExecutor();

    /**
     * 关键词
     */
    public String keyword;

    /**
     * @param queryDbType   0 - getChatListTask, 1 - refreshChatListTask
     * @param chatListUhid  userID
     * @param startMsgId    start message id of the query.
     * @param pageSize      page size
     * @param callback      Task callback
     */
    public GetChatListTask(int queryDbType, String chatListUhid, long startMsgId, int pageSize, ICallback callback) {
        this.mQueryDbType = queryDbType;
        this.mChatUhid = chatListUhid;
        this.mStartMsgId = startMsgId;
        this.mPageSize = pageSize;
        this.mCallback = callback;
    }

    /**
     * Tasks started here and by refreshChatListTask share one thread, so queries run one at a time
     * in the order they were started.
     */
    public static void getChatListTask(String chatUhid, long startMsgId, int pageSize, ICallback callback) {
        new GetChatListTask(0, chatUhid, startMsgId, pageSize, callback).executeOnExecutor(mThreadPool);
    }

    public static void refreshChatListTask(String chatUhid, long startMsgId, ICallback callback) {
        // A refresh passes page size 0 and query type 1; how those values are read is decided
        // inside TaichiHelper.
        new GetChatListTask(1, chatUhid, startMsgId, 0, callback).executeOnExecutor(mThreadPool);
    }

    /**
     * 获取符合筛选条件的记录表
     * @param aid        用户uhid
     * @param keyword    筛选关键词
     * @param callback   回调
     */
    public GetChatListTask(String aid, String keyword, ICallback callback) {
        // This constructor leaves mQueryDbType, mStartMsgId and mPageSize at 0, so with an empty
        // keyword doInBackground falls back to a paged query with those zero values.
        this.mChatUhid = aid;
        this.keyword = keyword;
        this.mCallback = callback;
    }

    /**
     * 用于同步操作的工作线程
     */
    @Override
    public List<ChatMsgModel> doInBackground(Void... p) {
        List<ChatMsgModel> resultList = null;
        try {
            if (!ContentJobSchedulerHelper.isUserLogin()) {
                mRetCd = 0;
            } else if (!TextUtils.isEmpty(keyword)){
                resultList = TaichiHelper.getChatMsgList(keyword);
                if (resultList == null) {
                    mRetCd = 0;
                } else {
                    mRetCd = 1;
                }
            }else {
                resultList = TaichiHelper.getChatMsgList(mChatUhid, mStartMsgId, mPageSize, mQueryDbType);
                if (resultList == null) {
                    mRetCd = 0;
                } else {
                    mRetCd = 1;
                }
            }
        } catch (Exception e) {
            // An exception is only logged and leaves mRetCd at its previous value, 0 for a fresh
            // task, with a null list.
            WtLog.e(e);
        }
        return resultList;
    }

    /**
     * 用于UI返回操作
     */
    @Override
    public void onPostExecute(List<ChatMsgModel> result) {
        // 回调处理
        if (mCallback != null)
            mCallback.run(mRetCd, null, result);
    }

}
