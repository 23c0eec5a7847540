/*
 * Sends a forward of a topic to the server and reports the outcome through the callback on the
 * main thread. doInBackground builds the content (text, at-users, forwarded content id) in one of
 * two ways depending on mIsFastForward, posts it, and stores the server's return code in mRetMsg.
 * onPostExecute then chooses among silent return, an alert, the callback, and two messages, based
 * on the result and mRetMsg.
 */
package com.elbebex.module.core.common.task;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.R;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.base.task.BaseRequestTask;
import com.elbebex.module.core.log.WtLog;
import com.elbebex.module.core.protobuf.PBResponse;
import com.elbebex.module.core.utils.JSONUtil;
import com.zennora.aura.tkamoto.api.content.ContentOuterClass;
import com.zennora.aura.tkamoto.api.feeds.ContentForwardRequestOuterClass;
import com.zennora.aura.tkamoto.api.feeds.ContentForwardResponseOuterClass;
import com.zennora.aura.tkamoto.api.user.UserOuterClass;

import java.util.ArrayList;
import java.util.List;

/**
 * Forwards a topic. With fast forward, a new forward topic is built from mTopicModel and replaces
 * it. Otherwise mTopicModel is the forward itself and its origin topic supplies the forwarded id.
 * The result is 1 on success and 0 when the gate fails or the body is unusable. Otherwise it is
 * CrashUtil.getCode(pbResponse).
 */
public class ContentForwardTask extends BaseRequestTask<Void, Void, Integer> {
    public ICallback mCallBack;
    public TopicModel mTopicModel;
    /**
     * Filled from the response's mRetcode, not its message text; onPostExecute compares it against
     * fixed codes.
     */
    public String mRetMsg;
    //快速转发
    public boolean mIsFastForward;

    public ContentForwardTask(TopicModel topicModel, boolean isfastforward, ICallback callback){
        mTopicModel = topicModel;
        mCallBack = callback;
        mIsFastForward = isfastforward;
    }

    /**
     * Fast forward always runs on the shared thread pool and treats the given topic as the source
     * being forwarded.
     */
    public static void executeFastForward(TopicModel topicModel, ICallback callback){
        ContentForwardTask task = new ContentForwardTask(topicModel, true, callback);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public Integer doInBackground(Void... voids) {
        int retCd = 0;
        // Both checks run before the test; if either fails or the model is null, nothing is sent
        // and the result stays 0.
        boolean isDHIDEnsure = ContentJobSchedulerHelper.ensureDHID();
        boolean isUserLogin = ContentJobSchedulerHelper.isUserLogin();
        if (isDHIDEnsure && isUserLogin && mTopicModel != null) {
            //request builder
            ContentOuterClass.Content.Builder contentBuilder = ContentOuterClass.Content.newBuilder();

            contentBuilder.setContentType(1);

            contentBuilder.setCreateDt(System.currentTimeMillis());
            long foContentId;
            if (mIsFastForward){
                // Here mTopicModel is the source topic, so its own id is the forwarded id.
                foContentId = mTopicModel.getTopicId();
                String forwardUhid = mTopicModel.getUser().getUhid();
                boolean isForwardSelf = mTopicModel.isForwardTopic();
                WtUser wtUser = mTopicModel.getUser();
                // When the source is itself a forward, its text is quoted after "//@name :" so the
                // chain stays visible; otherwise the default empty-forward string is used.
                if (isForwardSelf){
                    String text = "//@" + wtUser.getUserName() + " :" + mTopicModel.getContent();
                    contentBuilder.setText(text);
                    List<WtUser> wtUsers = mTopicModel.getAtUserList();

                    // The source author is appended unless already present by case-insensitive
                    // UHID. Example: at-users [A, B] with author B adds nothing; with author C the
                    // request gets A, B, C and C is also added to the source model's own list.
                    boolean needAdd = true;
                    if (wtUsers != null && wtUsers.size() > 0) {
                        for (WtUser user : wtUsers) {
                            UserOuterClass.User.Builder atUser = UserOuterClass.User.newBuilder();
                            atUser.setUid(user.getUhid());
                            atUser.setNick(user.getUserName());
                            contentBuilder.addAtUser(atUser);
                            if (user.getUhid().equalsIgnoreCase(wtUser.getUhid())) {
                                needAdd = false;
                            }
                        }
                    }
                    if (needAdd) {
                        UserOuterClass.User.Builder atUser = UserOuterClass.User.newBuilder();
                        atUser.setUid(wtUser.getUhid());
                        atUser.setNick(wtUser.getUserName());
                        contentBuilder.addAtUser(atUser);
                        // The source model's list is changed in place, or created when it was null
                        // or empty.
                        if (wtUsers == null || wtUsers.size() == 0){
                            List<WtUser> users = new ArrayList<>();
                            users.add(wtUser);
                            mTopicModel.setAtUserList(users);
                        }else {
                            mTopicModel.getAtUserList().add(wtUser);
                        }
                    }
                } else {
                    contentBuilder.setText(BaseApplication.getAppContext().getString(R.string.wtcore_forward_empty));
                }

                // Text is cut to its first 300 characters; a 350-character quote keeps characters
                // 0 to 299.
                if (contentBuilder.getText().length() > 300){
                    String topic = contentBuilder.getText().substring(0, 300);
                    contentBuilder.setText(topic);
                }
                // The new model describes the forward just built, with the current user as author
                // and the source as origin.
                TopicModel topicModel = new TopicModel();
                topicModel.setOriginTopic(mTopicModel);
                topicModel.setContent(contentBuilder.getText());
                topicModel.setUser(ContentJobSchedulerHelper.getCurrentUser());
                if (isForwardSelf){
                    topicModel.setAtUserList(mTopicModel.getAtUserList());
                }

                // From here on mTopicModel is the new forward, so onPostExecute passes it, not the
                // source, in its messages.
                mTopicModel = topicModel;
            }else {
                TopicModel originalTopic = mTopicModel.getOriginTopic();
                if(originalTopic == null){
                    // A forward without an origin topic cannot name what it forwards, so the task
                    // returns 0.
                    return retCd;
                }

                foContentId = originalTopic.getTopicId();
                String forwardUhid = originalTopic.getUser().getUhid();
                //content
                if (TextUtils.isEmpty(mTopicModel.getContent())) {
                    // The default text is written back onto the model as well as into the request.
                    mTopicModel.setContent(BaseApplication.getAppContext().getString(R.string.wtcore_forward_empty));
                }
                contentBuilder.setText(mTopicModel.getContent());
                List<WtUser> wtUsers = mTopicModel.getAtUserList();
                if (wtUsers != null && wtUsers.size() > 0) {
                    for (WtUser user : wtUsers) {
                        UserOuterClass.User.Builder atUser = UserOuterClass.User.newBuilder();
                        atUser.setUid(user.getUhid());
                        atUser.setNick(user.getUserName());
                        contentBuilder.addAtUser(atUser);
                    }
                }
            }
            ContentForwardRequestOuterClass.ContentForwardRequest.Builder requestBuilder = ContentForwardRequestOuterClass.ContentForwardRequest.newBuilder();
            requestBuilder.setContent(contentBuilder);
            requestBuilder.setForwardContentId(foContentId);


            PBResponse pbResponse = CrashUtil.postRequest("04210036", requestBuilder);

            // Set whenever a response exists, including failures, so onPostExecute can check it.
            if (pbResponse != null){
                mRetMsg = pbResponse.mRetcode;
            }
            // Success needs both a successful response and a true result in the parsed body; a
            // parse error is logged and leaves 0.
            if (pbResponse != null && pbResponse.isSuccess()) {
                try {
                    ContentForwardResponseOuterClass.ContentForwardResponse response = ContentForwardResponseOuterClass.ContentForwardResponse.parseFrom(pbResponse.mData);
                    if (response.getResult()) {
                        retCd = 1;
                    }
                } catch (Exception e) {
                    WtLog.e(e);
                }
            } else {
                // Failure code comes from CrashUtil.getCode, which is also called when the
                // response is null.
                retCd = CrashUtil.getCode(pbResponse);
            }
        }
        return retCd;
    }

    @Override
    public void onPostExecute(Integer retCd){
        // With this code the task ends silently: no callback, no alert and neither message is
        // sent.
        if(!TextUtils.isEmpty(mRetMsg) && mRetMsg.equalsIgnoreCase("T.1997")){
            return;
        }
        if (mCallBack != null) {
            // A 0 result with this code shows the shield alert instead of calling the callback.
            if (retCd == 0 && !TextUtils.isEmpty(mRetMsg) && mRetMsg.equalsIgnoreCase("T.1098")) {
                JSONUtil.show(BaseApplication.getAppContext().getString(R.string.wtcore_shield_alert));
            }else{
                mCallBack.run(retCd, mRetMsg, null);
            }
            // This message is only sent when a callback exists.
            if (retCd == 1) {
                //转发成功更新数据 和消息类型
                ContentJobSchedulerHelper.sendMessage(12703, mTopicModel);
            }
        }
        // Sent for every result other than 1 and 12001, whether or not a callback exists.
        if (retCd != 1 && retCd != 12001) {
            BaseApplication.dispatch(ContentJobSchedulerHelper.obtainMessage(12702, mTopicModel));
        }



    }


}
