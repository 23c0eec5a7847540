/*
 * Fetches the full contact list, sorts it with PinyinComparator, then puts up to eleven users from
 * the cached recent chat sessions in front of it under the group mark "+". doInBackground fills
 * mAtList and returns 1 only when the response was parsed. onPostExecute passes that code and
 * mAtList to the callback.
 */
package com.elbebex.module.user.contacts.task;

import android.text.TextUtils;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.ChatSession;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.base.task.BaseRequestTask;
import com.elbebex.module.core.core.manager.CacheManager;
import com.elbebex.module.core.log.WtLog;
import com.elbebex.module.core.protobuf.PBResponse;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.user.contacts.utils.PinyinComparator;
import com.zennora.aura.tkamoto.api.common.BaseApiRequestOuterClass;
import com.zennora.aura.tkamoto.api.user.ContactApiResponseOuterClass;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 描述：获取联系人列表
 */
public class GetContactsTask extends BaseRequestTask {

    public ICallback mCallback;

    /**
     * 联系人列表
     */
    public List<WtUser> mAtList;

    public GetContactsTask(ICallback callback) {
        mCallback = callback;
    }

    @Override
    public Object doInBackground(Object[] params) {
        // Stays 0 when the device id check fails, the user is not logged in, the response fails or
        // an exception is thrown.
        Integer result = 0;

        // The device id check goes through the inherited ensureDHID, passing the same code that
        // the request below uses.
        if (ensureDHID("04210101") && ContentJobSchedulerHelper.isUserLogin()) {
            try {
                BaseApiRequestOuterClass.BaseApiRequest.Builder builder = BaseApiRequestOuterClass.BaseApiRequest
                        .newBuilder();
                builder.setUhid(ContentJobSchedulerHelper.getUHID());
                PBResponse response = CrashUtil
                        .postRequest("04210101", builder);
                if (response != null && response.isSuccess()) {
                    //解析返回

                    ContactApiResponseOuterClass.ContactApiResponse contactApiResponse = ContactApiResponseOuterClass.ContactApiResponse.parseFrom(response.mData);
                    // mAtList is created only when it is null, so a list set on the field before
                    // execution is appended to rather than replaced.
                    if (mAtList == null) {
                        mAtList = new ArrayList<>();
                    }
                    Map<String, ContactApiResponseOuterClass.ContactApiResponse.Users> maps = contactApiResponse.getUserGroupMap();

                    for (Map.Entry<String, ContactApiResponseOuterClass.ContactApiResponse.Users> entry : maps.entrySet()) {

                        String key = entry.getKey();
                        ContactApiResponseOuterClass.ContactApiResponse.Users value = entry.getValue();
                        for (int i = 0; i < value.getUserCount(); i++) {
                            WtUser wtUser = JSONUtil.parseUser(value.getUser(i));
                            wtUser.setFirstChar(key);
                            // A user is kept only with a name, a UHID and a non-empty group key;
                            // unlike the chat contacts, no relation is set here.
                            if (!TextUtils.isEmpty(wtUser.getUserName())
                                    && !TextUtils.isEmpty(wtUser.getUhid())
                                    && !TextUtils.isEmpty(key)) {

                                mAtList.add(wtUser);
                            }
                        }
                    }

                    // The sort runs before the recent users are added, so those keep their session
                    // order at the top.
                    if (mAtList.size() > 0) {
                        Collections.sort(mAtList, new PinyinComparator());
                    }

                    //读取最近聊天会话的用户 并前置

                    List<BaseListItem<ChatSession>> sessions = CacheManager.getInstance().mRecentSession;

                    ArrayList<WtUser> tmpList = new ArrayList<>();
                    if (sessions != null && sessions.size() > 0) {
                        for (int i = 0; i < sessions.size(); i++) {
                            WtUser wtUser = sessions.get(i).getEntity().getChatObject().getChatUser();
                            // A session whose chat user is null is skipped and does not count
                            // toward the limit.
                            if (wtUser != null) {
                                wtUser.setFirstChar("+");
                                tmpList.add(wtUser);
                            }

                            // The check runs after adding, so the loop stops at 11 users. For
                            // example, with 20 sessions and no null users, the 11th add makes the
                            // size 11, which is over 10, and the loop breaks.
                            if (tmpList.size() > 10) {

                                break;
                            }
                        }
                    }
                    if (tmpList.size() > 0) {
                        // The recent users are inserted at index 0, ahead of every sorted contact,
                        // and keep their session order.
                        mAtList.addAll(0, tmpList);
                    }


                    // Success is reported even when both the contacts and the recent users are
                    // empty.
                    result = 1;
                }
            } catch (Exception e) {
                WtLog.e(e);
            }

        }

        return result;
    }

    @Override
    public void onPostExecute(Object result) {
        // mAtList is still null when the task stopped before the response was parsed.
        if (mCallback != null) {
            mCallback.run((Integer) result, null, mAtList);
        }
    }
}
