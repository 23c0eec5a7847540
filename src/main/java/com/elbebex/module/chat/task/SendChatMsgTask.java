/*
 * Sends a chat message and records the outcome both in mRetCd and in the model's status, which is
 * persisted. Codes: 0 for not logged in, no DHID or an exception; 3 for no network; 2 for a failed
 * request or null parse; 4 for sent; 5 or 6 for shielded; 7 for alarm type 2; and 1 when the local
 * store fails. Statuses follow them: -1 while sending, 0 for 4, -3 for 5, -4 for 6, -5 for 7, and
 * -2 for anything still -1 when the finally block runs. onPostExecute passes the code, mRetMsg and
 * the model to the callback.
 */
package com.elbebex.module.chat.task;

import android.os.AsyncTask;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.ChatMsgModel;
import com.elbebex.module.core.base.task.BaseRequestTask;
import com.elbebex.module.core.protobuf.PBResponse;
import com.elbebex.module.core.utils.WtUtil;
import com.elbebex.taichi.helper.TaichiHelper;
import com.elbebex.wtchat.manager.ChatDataManager;
import com.zennora.aura.tkamoto.api.chat.MessageOuterClass;
import com.zennora.aura.tkamoto.api.chat.MessageSendApiRequestOuterClass;
import com.zennora.aura.tkamoto.api.chat.MessageSendApiResponseOuterClass;

public class SendChatMsgTask extends BaseRequestTask<Void, Void, ChatMsgModel> {

    public ChatMsgModel mChatMsgModel;
    public ICallback mCallback;
    public int mRetCd;
    public String mRetMsg;

    public SendChatMsgTask(ChatMsgModel chatMsgModel, ICallback callback) {
        mChatMsgModel = chatMsgModel;
        mCallback = callback;
    }

    /**
     * THREAD_POOL_EXECUTOR lets several sends run at once instead of queueing on the default
     * serial executor.
     */
    public static void sendChatMsgTask(ChatMsgModel chatMsgModel, ICallback callback) {
        SendChatMsgTask task = new SendChatMsgTask(chatMsgModel, callback);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
    @Override
    public ChatMsgModel doInBackground(Void... voids) {

        try {
            // 执行发消息操作
            mChatMsgModel.setMsgStatus(-1);
            if(!ContentJobSchedulerHelper.isUserLogin()) {
                mRetCd = 0;
                return mChatMsgModel;
            }
            if (!ensureDHID("04210078")) {
                mRetCd = 0;
                return mChatMsgModel;
            }
            // No network gets its own code, 3, and no request is sent.
            if (!WtUtil.isNetworkConnected(BaseApplication.getAppContext())) {
                mRetCd = 3;
                return mChatMsgModel;
            }
            MessageSendApiRequestOuterClass.MessageSendApiRequest.Builder builder = MessageSendApiRequestOuterClass.MessageSendApiRequest.newBuilder();
            builder.setRequestId(mChatMsgModel.getMsgClientId());
            MessageOuterClass.Message.Builder messageBuilder = TaichiHelper.parseMsgDetailModel(mChatMsgModel);
            builder.setMessage(messageBuilder);
            PBResponse pbResponse = CrashUtil.postRequest("04210078", builder);
            if (pbResponse == null || !pbResponse.isSuccess()) {
                mRetCd = 2;
                if (pbResponse != null){
                    // mRetMsg receives the response's mRetcode string.
                    mRetMsg = pbResponse.mRetcode;
                }
                return mChatMsgModel;
            }
            MessageSendApiResponseOuterClass.MessageSendApiResponse response =
                    MessageSendApiResponseOuterClass.MessageSendApiResponse.parseFrom(pbResponse.mData);
            if (response == null) {
                mRetCd = 2;
            } else {
                // A shielded message keeps none of the server's fields; alarm type 4 gives code 6,
                // any other alarm type gives 5.
                if (response.getShield()) {
                    if (response.getAlarmType() == 4L) {
                        mRetCd = 6;
                    } else
                        mRetCd = 5;
                } else {
                    // Only an accepted message takes the server's sequence, server id and image
                    // URLs.
                    mChatMsgModel.setMsgSequence(response.getSeq());
                    mChatMsgModel.setMsgServerId(response.getMsgId());
                    mChatMsgModel.setMsgThunbnailImage(response.getThumbnailUrl());
                    mChatMsgModel.setMsgImage(response.getUrl());
                    mRetCd = 4;
                }
                // Alarm type 2 overrides any code set above, e.g. a shielded response with alarm
                // type 2 ends as 7.
                if (response.getAlarmType() == 2L) {
                    mRetCd = 7;
                }
                // mRetCd is always 4, 5, 6 or 7 here, so the status mapping always runs.
                if (mRetCd == 5 || mRetCd == 4 || mRetCd == 6 || mRetCd == 7) {
                    if (mRetCd == 5) {
                        mChatMsgModel.setMsgStatus(-3);
                    }else if(mRetCd==6) {
                        mChatMsgModel.setMsgStatus(-4);
                    }else if(mRetCd==4){
                        mChatMsgModel.setMsgStatus(0);
                    }else if(mRetCd==7){
                        mChatMsgModel.setMsgStatus(-5);
                    }
                    boolean sendSuccess = TaichiHelper.updateOrInsertChatMsg(mChatMsgModel);
                    // A failed store gives code 1 but leaves the mapped status, so the finally
                    // block does not overwrite it.
                    if (!sendSuccess) {
                        mRetCd = 1;
                    } else {
                        // Only codes 4 and 7 advance the sender's max sequence.
                        if(mRetCd==4 || mRetCd==7) {
                            ChatDataManager.getInstance().updateMaxSequence(mChatMsgModel.getMsgSendUHID(), mChatMsgModel.getMsgSequence());
                        }
                    }
                }

            }
        } catch (Throwable e) {
            e.printStackTrace();
            mRetCd = 0;
        } finally {
            // 仍处于发送中则标记为发送失败
            if(mChatMsgModel.getMsgStatus()==-1){
                mChatMsgModel.setMsgStatus(-2);
                TaichiHelper.updateOrInsertChatMsg(mChatMsgModel);
            }
        }
        return mChatMsgModel;
    }

    @Override
    public void onPostExecute(ChatMsgModel chatMsgModel) {
        // The callback is optional; without one the result is dropped.
        if (mCallback != null) {
            mCallback.run(mRetCd, mRetMsg, chatMsgModel);
        }
    }
}
