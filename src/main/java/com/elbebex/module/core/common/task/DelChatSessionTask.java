/*
 * Removes a batch of messages from one chat in a single server request. Each model in the list
 * gets the chat as receive target, is converted to a message whose text is its server id and type
 * is 6, and is added to the request. The outcome (1 or 0) and any server message are stored in
 * fields and handed to the callback in onPostExecute.
 */
package com.elbebex.module.core.common.task;

import android.util.Log;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.ChatMsgModel;
import com.elbebex.module.core.base.entity.WtChat;
import com.elbebex.module.core.base.task.BaseRequestTask;
import com.elbebex.module.core.protobuf.PBResponse;
import com.elbebex.taichi.helper.TaichiHelper;
import com.zennora.aura.tkamoto.api.chat.MessageOuterClass;
import com.zennora.aura.tkamoto.api.chat.MessageRemoveApiRequestOuterClass;
import com.zennora.aura.tkamoto.api.chat.MessageSendApiResponseOuterClass;

import java.util.List;

public class DelChatSessionTask extends BaseRequestTask<Void, Void, Void> {
    public String mChatUhid;
    public ICallback mCallback;
    public int mRetCd;
    public String mRetMsg;
    /**
     * Models in this list are changed in place: their receive target is set to this chat.
     */
    public List<ChatMsgModel> chatMsgModelList;

    public DelChatSessionTask(String chatUhid, List<ChatMsgModel> chatMsgModelList, ICallback callback){
        mChatUhid = chatUhid;
        this.chatMsgModelList = chatMsgModelList;
        mCallback = callback;
    }


    @Override
    public Void doInBackground(Void... voids) {
        try {
            mRetCd = 0;
            if (!ContentJobSchedulerHelper.isUserLogin()){
                mRetCd = 0;
            }else if(!ensureDHID("04210081")){
                mRetCd = 0;
            }else {
                // A null list fails with 0; an empty list still sends a request with no messages.
                if (chatMsgModelList == null) {
                    mRetCd = 0;
                } else {
                    MessageRemoveApiRequestOuterClass.MessageRemoveApiRequest.Builder sendBuilder = MessageRemoveApiRequestOuterClass.MessageRemoveApiRequest.newBuilder();
                    for(int i =0;i< chatMsgModelList.size() ; i++) {
                        String msgServerId = String.valueOf(chatMsgModelList.get(i).getMsgServerId());
                        // Set before parsing, so the message built on the next line comes from the
                        // updated model.
                        chatMsgModelList.get(i).setMsgReceiveTarget(WtChat.newChat(mChatUhid));
                        MessageOuterClass.Message.Builder builder = TaichiHelper.parseMsgDetailModel(chatMsgModelList.get(i));
                        builder.setText(msgServerId);
                        builder.setType(6);
                        sendBuilder.addMessage(builder);

                    }
                    // Builds the request once only to log it under the tag my_tag.
                    Log.d("my_tag", sendBuilder.build().toString());
                    PBResponse response = CrashUtil.postRequest("04210081", sendBuilder);
                    if (response != null && response.isSuccess()) {
                        // Success needs a successful response and a non-null parsed body; a parse
                        // error is caught below and reports 0.
                        MessageSendApiResponseOuterClass.MessageSendApiResponse res = MessageSendApiResponseOuterClass.MessageSendApiResponse.parseFrom(response.mData);
                        if (res == null) {
                            mRetCd = 0;
                        } else {
                            mRetCd = 1;
                        }
                    } else {
                        mRetCd = 0;
                        if (response != null) {
                            mRetMsg = response.mRetmsg;
                        }
                    }
                }
            }

        } catch (Throwable e) {
            // Any Throwable, including a failed parse, ends with 0 and no server message.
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
