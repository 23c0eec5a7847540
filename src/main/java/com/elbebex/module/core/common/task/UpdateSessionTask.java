/*
 * Applies a chat-session change to local storage through TaichiHelper and reports 1 or 0 to a
 * callback. One constructor takes a single session with handle type 1 (update) or 2 (delete). The
 * other takes a list, sets type 3, and is always handled as a batch update. The class also
 * declares a static single-thread executor for running these writes.
 */
package com.elbebex.module.core.common.task;

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.ChatSession;
import com.elbebex.module.core.base.task.BaseRequestTask;
import com.elbebex.module.core.log.WtLog;
import com.elbebex.taichi.helper.TaichiHelper;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class UpdateSessionTask extends BaseRequestTask {
    /**
     * Tasks started on this shared executor run one at a time in submission order.
     */
    public static final Executor mThreadPool = Executors.newSingleThreadExecutor();
    public ICallback mCallback;
    /**
     * 0 is rejected, 1 updates, 2 deletes, and 3 marks the list form.
     */
    public int mHandleType;
    public List<ChatSession> sessionList;
    public ChatSession mSessionModel;
    public int mRetCd;
/**
 *  @Params sessionModel can be null
 */
    public UpdateSessionTask(int handleType, ChatSession sessionModel, ICallback callback) {
        this.mHandleType = handleType;
        this.mSessionModel = sessionModel;
        this.mCallback = callback;
    }

    @Override
    public Object doInBackground(Object[] params) {
        mRetCd = 1;
        // Handle type 0, or having neither a session nor a list, ends with code 0 before the login
        // check.
        if (mHandleType == 0 || (mSessionModel == null && sessionList == null)) {
            mRetCd = 0;
            return null;
        }

        if (!ContentJobSchedulerHelper.isUserLogin()) {
            mRetCd = 0;
            return null;
        }

        try {
            // The list form takes priority over the handle type.
            if (sessionList != null) {
                int ret = TaichiHelper.updateChatSession(sessionList);
                // The return value is treated as a count; zero or negative means failure.
                if (ret <= 0) {
                    mRetCd = 0;
                }
            } else {
                int ret = 0;
                // With a single session, a type other than 1 or 2, for example 5, leaves ret at 0
                // and gives code 0.
                if (mHandleType == 1) {
                    ret = TaichiHelper.updateChatSession(mSessionModel);
                } else if (mHandleType == 2) {
                    ret = TaichiHelper.deleteChatSession(mSessionModel);
                }

                if (ret <= 0) {
                    mRetCd = 0;
                }
            }
        } catch (Exception e) {
            WtLog.e(e);
            mRetCd = 0;
        }

        return null;
    }

    @Override
    public void onPostExecute(Object aVoid) {
        if (mCallback != null) {
            // aVoid is always null because doInBackground returns null.
            mCallback.run(mRetCd, null, aVoid);
        }
    }

    /**
     * Batch form: mSessionModel stays null, and the list alone satisfies the check in
     * doInBackground.
     */
    public UpdateSessionTask(List<ChatSession> sessionModelList, ICallback callback) {
        this.mHandleType = 3;
        this.sessionList = sessionModelList;
        this.mCallback = callback;
    }


}
