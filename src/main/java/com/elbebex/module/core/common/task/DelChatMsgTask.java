/*
 * Asks the server to remove one chat message by sending a type-6 message whose text is the
 * target's server id. A local detail model for that message supplies the request id, and on
 * success it receives the returned sequence number. The result code (1 or 0) and any server
 * message are kept in fields and passed to the callback in onPostExecute.
 */
package com.elbebex.module.core.common.task;

import android.os.AsyncTask;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.ChatMsgModel;
import com.elbebex.module.core.base.entity.WtChat;
import com.elbebex.module.core.base.task.BaseRequestTask;
import com.elbebex.module.core.protobuf.PBResponse;
import com.elbebex.taichi.helper.TaichiHelper;
import com.zennora.aura.tkamoto.api.chat.MessageOuterClass;
import com.zennora.aura.tkamoto.api.chat.MessageSendApiRequestOuterClass;
import com.zennora.aura.tkamoto.api.chat.MessageSendApiResponseOuterClass;

public class DelChatMsgTask extends BaseRequestTask<Void, Void, Void> {
    public String mChatUhid;
    public ChatMsgModel mOriginChatMsgModel;
    public ICallback mCallback;
    /**
     * 1 on success, 0 on every failure path, including exceptions.
     */
    public int mRetCd;
    public String mRetMsg;

    public DelChatMsgTask(String chatUhid, ChatMsgModel chatMsgModel, ICallback callback){
        mChatUhid = chatUhid;
        mOriginChatMsgModel = chatMsgModel;
        mCallback = callback;
    }

    public static void deleteChatMsgTask(String chatUhid, ChatMsgModel chatMsgModel, ICallback callback){
        DelChatMsgTask task = new DelChatMsgTask(chatUhid, chatMsgModel, callback);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }

    @Override
    public Void doInBackground(Void... voids) {
        try {
            // Reset first so each branch below starts from failure.
            mRetCd = 0;
            if (!ContentJobSchedulerHelper.isUserLogin()){
                mRetCd = 0;
            }else if(!ensureDHID("04210079")){
                mRetCd = 0;
            }else {

                // The server id is used twice: to look up the local detail model and as the
                // outgoing message text.
                String msgServerId = String.valueOf(mOriginChatMsgModel.getMsgServerId());
                // If no detail model is found, the next line throws and the catch below reports 0.
                ChatMsgModel msgModel = TaichiHelper.getChatMsgDetailModel(WtChat.newChat(mChatUhid),  msgServerId, "", 6);

                MessageSendApiRequestOuterClass.MessageSendApiRequest.Builder sendBuilder = MessageSendApiRequestOuterClass.MessageSendApiRequest.newBuilder();
                sendBuilder.setRequestId(msgModel.getMsgClientId());
                // The original model supplies the message fields; text and type are then
                // overwritten.
                MessageOuterClass.Message.Builder builder = TaichiHelper.parseMsgDetailModel(mOriginChatMsgModel);
                builder.setText(msgServerId);
                builder.setType(6);
                sendBuilder.setMessage(builder);
                PBResponse response = CrashUtil.postRequest("04210079", sendBuilder);
                if (response != null && response.isSuccess()){
                    MessageSendApiResponseOuterClass.MessageSendApiResponse res = MessageSendApiResponseOuterClass.MessageSendApiResponse.parseFrom(response.mData);
                    if (res == null) {
                        mRetCd = 0;
                    } else {
                        // The sequence is written onto the locally looked-up model, not onto
                        // mOriginChatMsgModel.
                        msgModel.setMsgSequence(res.getSeq());

                        mRetCd = 1;
                    }
                }else{
                    mRetCd = 0;
                    if(response != null){
                        // Only set on a failed response; a thrown exception leaves it as it was.
                        mRetMsg = response.mRetmsg;
                    }
                }
            }

        } catch (Throwable e) {
            e.printStackTrace();

            mRetCd = 0;
        }
        return null;
    }

    @Override
    public void onPostExecute(Void result){
        if(mCallback != null){
            mCallback.run(mRetCd, mRetMsg, result);
        }
    }
}
