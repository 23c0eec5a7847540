/*
 * Loads up to ten stored search keywords for one search type and turns them into deletable history
 * rows for the search keyword adapter. doInBackground returns the rows followed by one Integer
 * marker, so the list mixes SearchKeyWordModel and Integer entries. onPostExecute passes retCode
 * and that list to mCallback, with a null message.
 */
package com.elbebex.module.user.search.task;

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.task.BaseRequestTask;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.topic.model.SearchKeyWord;
import com.elbebex.module.topic.model.SearchKeyWordModel;
import com.elbebex.module.topic.model.SearchType;
import com.elbebex.module.user.search.adpter.SearchKeyWordAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取搜索历史任务
 */
public class GetSearchHistoryTask extends BaseRequestTask {
    public SearchType mSearchType;
    public ICallback mCallback;
    public int retCode;

    public GetSearchHistoryTask(SearchType mSearchType, ICallback mCallback) {
        this.mSearchType = mSearchType;
        this.mCallback = mCallback;
    }

    @Override
    public Object doInBackground(Object[] params) {
        List arrayList;
        Object obj = null;
        try {
            // If this check fails, the lookup is skipped and the task reports 0 with a null list.
            if (!ContentJobSchedulerHelper.ensureDHID()) {
                this.retCode = 0;
                return obj;
            }
            // The empty query string asks for stored entries rather than matches, and ten caps the
            // count.
            List searchKeyWord = JSONUtil.getSearchKeyWord(this.mSearchType, "", 10);
            if (searchKeyWord == null) {
                this.retCode = 0;
                return obj;
            } else if (!searchKeyWord.isEmpty()) {
                arrayList = new ArrayList();
                int size = searchKeyWord.size();
                for (int i = 0; i < size; i++) {
                    SearchKeyWord keyWord = (SearchKeyWord) searchKeyWord.get(i);
                    SearchKeyWordModel searchKeyWordModel = new SearchKeyWordModel();
                    searchKeyWordModel.setDeleteable(true);
                    searchKeyWordModel.setHistory(true);
                    searchKeyWordModel.setSearchKeyWord(keyWord);
                    arrayList.add(searchKeyWordModel);
                }
                // trailing "delete history" button entry
                arrayList.add(Integer.valueOf(SearchKeyWordAdapter.LAST_BUTTON_TYPE_DELETE_HISTORY));
                this.retCode = 1;
                return arrayList;
            } else {
                this.retCode = 0;
                return obj;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        this.retCode = 0;
        return obj;
    }

    @Override
    public void onPostExecute(Object obj) {
        List list = (List) obj;
        if (this.mCallback != null) {
            this.mCallback.run(this.retCode, null, list);
        }
    }
}
