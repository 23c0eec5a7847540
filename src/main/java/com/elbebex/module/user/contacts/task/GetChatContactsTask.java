/*
 * Loads the current user's chat contacts in the background and delivers them, sorted, to the
 * callback as BaseListItem entries. doInBackground posts a BaseApiRequest carrying the UHID and
 * parses the ContactApiResponse, whose users are grouped in a map under string keys. It filters
 * the users, marks each kept one as both followed and fan, sorts them with PinyinComparator and
 * wraps each in an item. mRetCd carries the outcome to onPostExecute.
 */
package com.elbebex.module.user.contacts.task;

import android.text.TextUtils;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.base.entity.WtUserRelation;
import com.elbebex.module.core.base.task.BaseRequestTask;
import com.elbebex.module.core.log.WtLog;
import com.elbebex.module.core.protobuf.PBResponse;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.user.contacts.utils.PinyinComparator;
import com.zennora.aura.tkamoto.api.common.BaseApiRequestOuterClass;
import com.zennora.aura.tkamoto.api.user.ContactApiResponseOuterClass;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

/**
 * 描述：获取聊天联系人
 */
public class GetChatContactsTask extends BaseRequestTask {

    public ICallback mCallback;
    /**
     * 返回码
     */
    public int mRetCd;

    public GetChatContactsTask(ICallback callback) {
        mCallback = callback;
    }

    @Override
    public Object doInBackground(Object[] params) {
        // result stays null on any failure and becomes a list, possibly empty, on success. A
        // caller can therefore tell a failed fetch from an empty contact list both by null and by
        // mRetCd.
        ArrayList<BaseListItem<WtUser>> result = null;
        mRetCd = 1;
        // A device id and a logged-in user are both required; without them mRetCd becomes 0 and no
        // request is made.
        if (ContentJobSchedulerHelper.ensureDHID() && ContentJobSchedulerHelper.isUserLogin()) {
            try {
                BaseApiRequestOuterClass.BaseApiRequest.Builder builder = BaseApiRequestOuterClass.BaseApiRequest.newBuilder();
                builder.setUhid(ContentJobSchedulerHelper.getUHID());
                PBResponse response = CrashUtil
                        .postRequest("04210040", builder);
                if (response != null && response.isSuccess()) {
                    ContactApiResponseOuterClass.ContactApiResponse contactResponse = ContactApiResponseOuterClass.ContactApiResponse
                            .parseFrom(response.mData);
                    Map<String, ContactApiResponseOuterClass.ContactApiResponse.Users> userGroupMap = contactResponse
                            .getUserGroupMap();
                    ArrayList<WtUser> userList = new ArrayList<>();
                    for (Map.Entry<String, ContactApiResponseOuterClass.ContactApiResponse.Users> entry : userGroupMap.entrySet()) {
                        String key = entry.getKey();
                        ContactApiResponseOuterClass.ContactApiResponse.Users value = entry.getValue();
                        for (int i = 0; i < value.getUserCount(); i++) {
                            WtUser wtUser = JSONUtil.parseUser(value.getUser(i));
                            // Each user takes its group's map key as its first character. Users
                            // under an empty key are then dropped by the check below.
                            wtUser.setFirstChar(key);
                            // Users with no name or no UHID, and the one fixed UHID named here,
                            // are skipped. Every kept user gets a relation marked both followed
                            // and fan.
                            if (!TextUtils.isEmpty(wtUser.getUserName()) && !TextUtils
                                    .isEmpty(wtUser.getUhid()) && !TextUtils.isEmpty(key)
                                    && !wtUser.getUhid().equalsIgnoreCase("douxianxiaozhushou")) {
                                WtUserRelation relation = new WtUserRelation();
                                relation.setFollowed(true);
                                relation.setFans(true);
                                wtUser.setUserRelation(relation);
                                userList.add(wtUser);
                            }
                        }
                    }

                    // Sorting happens before wrapping, so the callback sees PinyinComparator's
                    // order no matter how the map was iterated.
                    if (userList.size() > 0) {
                        // 对数据进行排序
                        Collections.sort(userList, new PinyinComparator());

                        result = new ArrayList<>();
                        BaseListItem<WtUser> tmpItem = null;
                        for (WtUser user : userList) {
                            tmpItem = new BaseListItem<>();
                            tmpItem.setEntity(user);
                            // Every item is flagged as an end item, since the whole contact list
                            // comes back in one request that has no page query.
                            tmpItem.setEnd(true);

                            result.add(tmpItem);
                        }
                    } else {
                        // An empty but non-null list, together with mRetCd 1, means the fetch
                        // succeeded but no contacts passed the filter.
                        result = new ArrayList<>();
                    }
                } else {
                    mRetCd = 0;
                }
            } catch (Exception e) {
                // Any exception during the request or parsing is logged and reported as 0.
                mRetCd = 0;

                WtLog.e(e);
            }
        } else {
            mRetCd = 0;
        }

        return result;
    }

    @Override
    public void onPostExecute(Object result) {
        // result is null whenever the fetch failed, so the callback can receive a null list
        // together with code 0.
        ArrayList<BaseListItem<WtUser>> list = (ArrayList<BaseListItem<WtUser>>) result;
        if (mCallback != null) {
            mCallback.run(mRetCd, null, list);
        }
    }
}
