/*
 * Filters an in-memory contact list by a search key off the main thread and passes the matches to
 * the callback; no request is made. Matching ignores case and checks the user name first, then
 * falls back on each user's first-character field.
 */
package com.elbebex.module.user.contacts.task;

import android.text.TextUtils;

import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.base.task.BaseRequestTask;

import java.util.ArrayList;
import java.util.List;

public class SearchContactTask extends BaseRequestTask<Void, Void, List<BaseListItem<WtUser>>> {

    public String mSearchKey;
    public ICallback mCallback;
    public List<BaseListItem<WtUser>> mOriginList;
    public int mRetCd;
    
    public SearchContactTask(String searchKey ,List<BaseListItem<WtUser>> originList, ICallback callback) {
        mOriginList = originList;
        // The key is lowercased once here, so searchKey must be non-null.
        mSearchKey = searchKey.toLowerCase();
        mCallback = callback;
    }

    @Override
    public List<BaseListItem<WtUser>> doInBackground(Void... voids) {
        mRetCd = 1;
        // With no source list, the task returns null with code 0.
        if(null==mOriginList) {
            mRetCd = 0;
            return null;
        }

        if(TextUtils.isEmpty(mSearchKey)) {
            // An empty key returns the original list object itself, not a filtered copy.
            return mOriginList;
        }

        List<BaseListItem<WtUser>> searchList = new ArrayList<>();
        for(BaseListItem<WtUser> item: mOriginList) {
            WtUser user = item.getEntity();
            String userName = user.getUserName();
            String firstChar;
            if(TextUtils.isEmpty(user.getFirstChar())) {
                firstChar="";
            }else {
                firstChar = user.getFirstChar().toLowerCase();
            }
            // Users without a name are skipped even if their first character would match.
            if(TextUtils.isEmpty(userName))
                continue;
            if(userName.toLowerCase().contains(mSearchKey.toLowerCase())) {
                searchList.add(item);
                continue;
            }
            // The fallback checks whether the key contains the first character. For example, first
            // character "z" and key "zh" match even when the name lacks "zh".
            if(!TextUtils.isEmpty(firstChar) && mSearchKey.toLowerCase().contains(firstChar)) {
                searchList.add(item);
            }
        }
        return searchList;
    }

    @Override
    public void onPostExecute(List<BaseListItem<WtUser>> searchList) {
        if(null!=mCallback) {
             mCallback.run(mRetCd, null, searchList);
        }
    }
}
