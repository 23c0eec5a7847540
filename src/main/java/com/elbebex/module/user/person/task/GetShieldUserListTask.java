/*
 * Loads one page of the users the logged-in account has blocked. Each blocked entry becomes a
 * WtUser whose WtUserRelation carries the per-feature block statuses. The constructor takes only
 * the page number and callback, and the caller starts the task itself because no launcher method
 * is provided. doInBackground sets mRetCd and returns a list of BaseListItem<WtUser> or null.
 * onPostExecute passes the code, a null message and that list to mCallback.run.
 */
package com.elbebex.module.user.person.task;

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
import com.zennora.aura.tkamoto.api.blocklist.BlockItemOuterClass;
import com.zennora.aura.tkamoto.api.blocklist.BlockUserListQueryApiResponseOuterClass;
import com.zennora.aura.tkamoto.api.blocklist.BlockedUserOuterClass;
import com.zennora.aura.tkamoto.api.common.PaginationQueryOuterClass;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取屏蔽用户列表
 */
public class GetShieldUserListTask extends BaseRequestTask<Void, Void, Object> {
    public ICallback mCallback;
    public int mRetCd;
    public int mPageNumber;

    public GetShieldUserListTask(int pageNumber, ICallback cb) {
        mCallback = cb;
        this.mPageNumber = pageNumber;
    }

    @Override
    public Object doInBackground(Void... voids) {

        // Unlike the sibling tasks, this checks ensureDHID without an api code, and it does so
        // before the login check; failing either yields code 0 and null.
        if (ContentJobSchedulerHelper.ensureDHID() && ContentJobSchedulerHelper.isUserLogin()) {
            // The request is a bare PaginationQuery with page size 10, not wrapped in a pagination
            // request message.
            PaginationQueryOuterClass.PaginationQuery.Builder request = PaginationQueryOuterClass.PaginationQuery.newBuilder();
            request.setPageNo(mPageNumber);
            request.setPageSize(10);

            PBResponse response = CrashUtil.postRequest("04210053", request);
            if (response != null && response.isSuccess()) {
                try {
                    BlockUserListQueryApiResponseOuterClass.BlockUserListQueryApiResponse res = BlockUserListQueryApiResponseOuterClass.BlockUserListQueryApiResponse.parseFrom(
                            response.mData);

                    // A parsed response can still report failure; that case returns null with code
                    // 0.
                    if (!res.getSuccess()){
                        mRetCd = 0;
                        res.getMsg();
                        return null;
                    }

                    List<BlockedUserOuterClass.BlockedUser> blockedUserList = res.getBlockedUserList();
                    // An empty page counts as success: it returns code 1 with an empty list rather
                    // than null, so callers can tell it apart from a failure.
                    if(blockedUserList.size() == 0){
                        mRetCd = 1;
                        return new ArrayList<BaseListItem<WtUser>>(); //直接返回，不处理屏蔽信息的逻辑了。
                    }
                    List<BaseListItem<WtUser>> contacts = new ArrayList<>();
                    for (int i = 0 ; i < blockedUserList.size(); i ++){

                        BlockedUserOuterClass.BlockedUser blockedUser = blockedUserList.get(i);
                        WtUser user = JSONUtil.parseUser(blockedUser.getUser());
                        // Entries whose user fails to parse are skipped, so the result can be
                        // shorter than the server's list.
                        if (user != null){
                            WtUserRelation userRelation = new WtUserRelation();
                            List<BlockItemOuterClass.BlockItem> blockItemList = blockedUser.getBlockItemList();
                            for (int m = 0; m < blockItemList.size(); m++){
                                BlockItemOuterClass.BlockItem vo = blockItemList.get(m);

                                // Item codes 0 to 6 map, in order, to feeds, forward, comment,
                                // like, at, chat and follow. Any other code is ignored, and a
                                // repeated code overwrites the earlier status.
                                switch (vo.getItemCode()){
                                    case 0:
                                        userRelation.setFeedsShield(vo.getStatus());
                                        break;
                                    case 1:
                                        userRelation.setForwardShield(vo.getStatus());
                                        break;
                                    case 2:
                                        userRelation.setCommentShield(vo.getStatus());
                                        break;
                                    case 3:
                                        userRelation.setLikeShield(vo.getStatus());
                                        break;
                                    case 4:
                                        userRelation.setAtShield(vo.getStatus());
                                        break;
                                    case 5:
                                        userRelation.setChatShield(vo.getStatus());
                                        break;
                                    case 6:
                                        userRelation.setFollowShield(vo.getStatus());
                                        break;
                                }
                            }
                            user.setUserRelation(userRelation);
                            BaseListItem<WtUser> item = new BaseListItem<>();
                            item.setPageNumber(mPageNumber);
                            item.setEntity(user);
                            // End is always false here, and page size and real size are left
                            // unset.
                            item.setEnd(false);
                            contacts.add(item);
                        }
                    }
                    mRetCd = 1;
                    return contacts;
                } catch (Exception e) {
                    WtLog.e(e);
                }
            } else {
                mRetCd = 0;
            }
        } else {
            mRetCd = 0;
        }

        return null;
    }


    @Override
    public void onPostExecute(Object o) {
        List<BaseListItem<WtUser>> datas = (List<BaseListItem<WtUser>>) o;
        if (mCallback != null) {
            mCallback.run(mRetCd, null, datas);
        }
    }
}
