/*
 * Sends a forward of an existing post, with the user's text and mentions, on a background thread.
 * The result code and the server's return code go to the callback. PublishHelper's FinalCallback
 * uses that return code to pick its message.
 */
package com.elbebex.module.settings.publish.task;

import android.text.TextUtils;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.task.BaseRequestTask;
import com.elbebex.module.core.log.WtLog;
import com.elbebex.module.core.protobuf.PBResponse;
import com.elbebex.module.settings.R;
import com.elbebex.module.settings.draftbox.model.DraftOriginBean;
import com.elbebex.module.settings.draftbox.model.OriginForwardBean;
import com.elbebex.module.settings.publish.model.AtListInfo;
import com.zennora.aura.tkamoto.api.content.ContentOuterClass.Content;
import com.zennora.aura.tkamoto.api.feeds.ContentForwardRequestOuterClass.ContentForwardRequest;
import com.zennora.aura.tkamoto.api.feeds.ContentForwardResponseOuterClass.ContentForwardResponse;
import com.zennora.aura.tkamoto.api.user.UserOuterClass.User;

import java.util.List;

public class PublishForwardTask extends BaseRequestTask {

    public ICallback mCallback;
    public DraftOriginBean mOriginBean;
    /**
     * The server's return code from the response. It stays null when no response came back.
     */
    public String mRetMsg;

    public PublishForwardTask(DraftOriginBean originBean, ICallback cb) {
        mCallback = cb;
        mOriginBean = originBean;
    }

    @Override
    public Object doInBackground(Object[] params) {
        String dhid = BaseApplication.mInstance.mServer.ensureDHID();
        String myuhid = BaseApplication.mInstance.mServer.getUHID();
        int retcode = 0;
        // Besides the two ids, a missing forward bean also returns 0 without a request.
        if (TextUtils.isEmpty(dhid) || TextUtils.isEmpty(myuhid) || mOriginBean.getForwardBean() == null) {
            return retcode;
        }
        OriginForwardBean forwardBean = mOriginBean.getForwardBean();

        Content.Builder contentBuilder = Content.newBuilder();
        // A forward is always sent as a text post of type 1. The forwarded post is referenced only
        // by its id.
        contentBuilder.setContentType(1);
        contentBuilder.setCreateDt(System.currentTimeMillis());

        // Empty text is replaced by a default string and written back into the bean, so a draft
        // saved after a failure keeps that text.
        if (TextUtils.isEmpty(mOriginBean.getArticle())){
            mOriginBean.setArticle(BaseApplication.getAppContext().getString(R.string.wtcore_forward_empty));
        }
        contentBuilder.setText(mOriginBean.getArticle());

        List<AtListInfo> atUserList = mOriginBean.getAtUserList();
        if (atUserList != null && atUserList.size() > 0) {
            for (AtListInfo info : atUserList) {
                User.Builder atUserBuilder = User.newBuilder();
                atUserBuilder.setUid(info.getAtUhid());
                atUserBuilder.setNick(info.getAtNickName());
                contentBuilder.addAtUser(atUserBuilder);
            }
        }

        ContentForwardRequest.Builder realRequest = ContentForwardRequest.newBuilder();
        realRequest.setContent(contentBuilder);
        realRequest.setForwardContentId(forwardBean.getOriginTopicId());

        PBResponse pbResponse = CrashUtil.postRequest("04210036",realRequest);
        if (pbResponse != null) {
            // Recorded before the success check, so a failure still carries the server's code to
            // the callback.
            mRetMsg = pbResponse.mRetcode;
        }
        // A successful response gives 1 only if the body parses and its result flag is true, and 0
        // otherwise. A missing or unsuccessful response returns whatever CrashUtil.getCode gives.
        // FinalCallback treats any value but 1 as failure.
        if (pbResponse != null && pbResponse.isSuccess()) {
            try {
                ContentForwardResponse forwardResponse = ContentForwardResponse.parseFrom(pbResponse.mData);
                boolean isSuccess = forwardResponse.getResult();
                if (isSuccess) {
                    retcode = 1;
                }
            } catch (Exception e) {
                WtLog.e(e);
            }
        } else {
            retcode = CrashUtil.getCode(pbResponse);
        }
        return retcode;
    }

    @Override
    public void onPostExecute(Object retcode) {
        if (mCallback != null) {
            // Unlike PublishFinalTask, this passes the server's return code as the error message.
            mCallback.run((Integer) retcode, mRetMsg, null);
        }
    }

}
