/*
 * Asks the server, through a protobuf request with no fields set, for a greeting message and
 * passes the result to an ICallback. doInBackground turns the parsed response into a SayHelloModel
 * kept in msgRt and returns 1, or returns 0 for a missing or failed response, a null parse result
 * or any exception. onPostExecute then calls the callback with (1, "", model) or (0, "", null).
 */
package com.elbebex.module.chat.task;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.module.chat.model.SayHelloModel;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.task.BaseRequestTask;
import com.elbebex.module.core.protobuf.PBResponse;
import com.zennora.aura.tkamoto.api.chat.MessageCallSendApiRequestOuterClass;
import com.zennora.aura.tkamoto.api.chat.MessageCallSendApiResponseOuterClass;

public class GetHelloMessageTask extends BaseRequestTask<Void,Void,Integer> {
    public SayHelloModel msgRt;
    public ICallback mCallback;
    public GetHelloMessageTask(String hostId, ICallback callback){
        this.mCallback = callback;
    }
    @Override
    public Integer doInBackground(Void... voids) {
        PBResponse pbResponse = CrashUtil.postRequest("04210073", MessageCallSendApiRequestOuterClass.MessageCallSendApiRequest.newBuilder());
        if (pbResponse == null || !pbResponse.isSuccess()) return 0;
        try{
            MessageCallSendApiResponseOuterClass.MessageCallSendApiResponse response =
                    MessageCallSendApiResponseOuterClass.MessageCallSendApiResponse.parseFrom(pbResponse.mData);
            // msgRt is only assigned on this path, so it is only read when the result is 1.
            if(response==null) return 0;
            msgRt = new SayHelloModel();
            msgRt.setMsgId(response.getMsgId());
            msgRt.setSeq(response.getSeq());
            msgRt.setShield(response.getShield());
            msgRt.setCalled(response.getIsCalled());
            msgRt.setRandomMessage(response.getRandomMessage());
            return 1;
        }catch (Exception e){
        }
        return 0;
    }

    @Override
    public void onPostExecute(Integer retcd) {
        super.onPostExecute(retcd);
        // retcd is an Integer, so it is checked for null before being unboxed for the comparison.
        if (retcd != null && retcd == 1)
            mCallback.run(1,"", msgRt);
        else
            mCallback.run(0,"", null);
    }
}
