/*
 * Retracts a sent chat message. It sends a type-4 message whose text is the original message's
 * server id, stores that retract message locally, and marks the original with status 1 through a
 * nested UpdateChatMsgStatusTask. The outcome is held in mRetCd (1 success, 0 failure) and
 * mRetMsg, and onPostExecute passes both with the original model to the callback.
 */
package com.elbebex.module.chat.task;

import android.os.AsyncTask;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.ChatMsgModel;
import com.elbebex.module.core.base.entity.WtChat;
import com.elbebex.module.core.base.task.BaseRequestTask;
import com.elbebex.module.core.protobuf.PBResponse;
import com.elbebex.taichi.helper.TaichiHelper;
import com.elbebex.wtchat.manager.ChatDataManager;
import com.zennora.aura.tkamoto.api.chat.MessageOuterClass;
import com.zennora.aura.tkamoto.api.chat.MessageSendApiRequestOuterClass;
import com.zennora.aura.tkamoto.api.chat.MessageSendApiResponseOuterClass;

public class RetractChatMsgTask extends BaseRequestTask<Void, Void, ChatMsgModel> {

    public String mChatUhid;
    public ChatMsgModel mOriginChatMsgModel;
    public ICallback mCallback;
    public int mRetCd;
    public String mRetMsg;

    public RetractChatMsgTask(String chatUhid, ChatMsgModel chatMsgModel, ICallback callback) {
        mChatUhid = chatUhid;
        mOriginChatMsgModel = chatMsgModel;
        mCallback = callback;
    }

    @Override
    public ChatMsgModel doInBackground(Void... voids) {

        try {

            // Reset first, so every early return and every exception reports failure.
            mRetCd = 0;
            // Both checks must pass before sending; ensureDHID is given the same request code that
            // the post uses.
            if(!ContentJobSchedulerHelper.isUserLogin()) return mOriginChatMsgModel;
            if (!ensureDHID("04210041")) {
                return mOriginChatMsgModel;
            }

            // 设置ChatMsgModel信息
            String oldMsgId = String.valueOf(mOriginChatMsgModel.getMsgServerId());
            // The local retract model's client id becomes the request id of the send.
            ChatMsgModel retractMsgModel = TaichiHelper.getChatMsgDetailModel(WtChat.newChat(mChatUhid), oldMsgId, "", 4);

            // 发送撤回消息
            MessageSendApiRequestOuterClass.MessageSendApiRequest.Builder builder = MessageSendApiRequestOuterClass.MessageSendApiRequest.newBuilder();
            builder.setRequestId(retractMsgModel.getMsgClientId());
            // The wire message starts from all of the original's fields, and then only its text
            // and type are overwritten.
            MessageOuterClass.Message.Builder messageBuilder = TaichiHelper.parseMsgDetailModel(mOriginChatMsgModel);
            messageBuilder.setText(oldMsgId);
            messageBuilder.setType(4);
            builder.setMessage(messageBuilder);
            PBResponse pbResponse = CrashUtil.postRequest("04210041", builder);
            // On failure mRetMsg takes the server's message only when a response arrived at all.
            if (pbResponse == null || !pbResponse.isSuccess()) {
                mRetCd = 0;
                if (pbResponse != null){
                    mRetMsg = pbResponse.mRetmsg;
                }
                return mOriginChatMsgModel;
            }
            MessageSendApiResponseOuterClass.MessageSendApiResponse response =
                    MessageSendApiResponseOuterClass.MessageSendApiResponse.parseFrom(pbResponse.mData);
            if (response == null) {
                mRetCd = 0;
            } else {
                // The server sequence and status 0 are stored on the retract model; a failed local
                // store turns the result back to 0, while a successful one advances the sender's
                // max sequence.
                retractMsgModel.setMsgSequence(response.getSeq());
                mRetCd = 1;
                retractMsgModel.setMsgStatus(0);
                boolean sendSuccess = TaichiHelper.updateOrInsertChatMsg(retractMsgModel);
                if (!sendSuccess) {
                    mRetCd = 0;
                }else {
                    ChatDataManager.getInstance().updateMaxSequence(retractMsgModel.getMsgSendUHID(), retractMsgModel.getMsgSequence());
                }
                // These updates to the original run whether or not the local store succeeded.
                mOriginChatMsgModel.setMsgUpdateTimes(System.currentTimeMillis());
                UpdateChatMsgStatusTask updateChatMsgStatusTask = new UpdateChatMsgStatusTask(mOriginChatMsgModel.getId(),1,null);
                // get() blocks this background thread until the nested task ends; running it on
                // THREAD_POOL_EXECUTOR matters because a nested task queued behind this one on the
                // serial executor would never start.
                updateChatMsgStatusTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                updateChatMsgStatusTask.get();
                // The in-memory status changes only if the nested task reports success.
                if(updateChatMsgStatusTask.mRetCd==1){
                    mOriginChatMsgModel.setMsgStatus(1);
                }
            }
        } catch (Throwable e) {
           e.printStackTrace();
           mRetCd = 0;
        }

        return mOriginChatMsgModel;
    }

    @Override
    public void onPostExecute(ChatMsgModel chatMsgModel) {
        // The callback is optional; without one the result is dropped.
        if (mCallback != null) {
            mCallback.run(mRetCd, mRetMsg, chatMsgModel);
        }
    }
}
