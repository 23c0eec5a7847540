/*
 * Looks up to ten stored search keywords for a search type and wraps each one in a
 * SearchKeyWordModel for display. doInBackground takes one of two paths depending on whether
 * mKeyword is empty. It records success or failure in retCode and returns the list or null.
 * onPostExecute then passes retCode and that list to mCallback with a null message. Because
 * retCode is shared between the two methods, the callback only reads a result after doInBackground
 * has finished.
 */
package com.elbebex.module.user.search.task;

import android.text.TextUtils;

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.task.BaseRequestTask;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.topic.model.SearchKeyWord;
import com.elbebex.module.topic.model.SearchKeyWordModel;
import com.elbebex.module.topic.model.SearchType;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索联想获取任务
 */
public class GetSearchCompletionTask extends BaseRequestTask {
    /**
     * Which stored keyword set to query; it is passed unchanged to JSONUtil.getSearchKeyWord.
     */
    public SearchType mSearchType;
    public String mKeyword;
    public ICallback mCallback;
    /**
     * Set to 1 when a list is returned and 0 otherwise; onPostExecute reads it.
     */
    public int retCode;

    public GetSearchCompletionTask(SearchType mSearchType, String mKeyword, ICallback mCallback) {
        this.mSearchType = mSearchType;
        this.mKeyword = mKeyword;
        this.mCallback = mCallback;
    }

    @Override
    public Object doInBackground(Object[] params) {
        List arrayList;
        Object obj = null;
        try {
            // If this check fails, no lookup runs and the callback gets 0 with a null list.
            if (!ContentJobSchedulerHelper.ensureDHID()) {
                this.retCode = 0;
                return obj;
            }
            List<SearchKeyWord> searchKeyWords;
            if (!TextUtils.isEmpty(this.mKeyword)) {
                searchKeyWords = JSONUtil.getSearchKeyWord(this.mSearchType, this.mKeyword, 10);
                arrayList = new ArrayList();
                // A null or empty lookup still gives retCode 1 with an empty list. The
                // empty-keyword path below reports 0 in the same case.
                if (!(searchKeyWords == null || searchKeyWords.isEmpty())) {
                    for (SearchKeyWord keyWord : searchKeyWords) {
                        SearchKeyWordModel model = new SearchKeyWordModel();
                        // Matches are marked not deletable and carry the typed query, so each row
                        // keeps the text that produced it.
                        model.setDeleteable(false);
                        model.setHistory(true);
                        model.setQueryKeyword(this.mKeyword);
                        model.setSearchKeyWord(keyWord);
                        arrayList.add(model);
                    }
                }
                this.retCode = 1;
                return arrayList;
            }
            // an empty keyword shows the search history instead
            searchKeyWords = JSONUtil.getSearchKeyWord(this.mSearchType, "", 10);
            if (searchKeyWords == null) {
                this.retCode = 0;
                return obj;
            } else if (!searchKeyWords.isEmpty()) {
                arrayList = new ArrayList();
                for (SearchKeyWord keyWord : searchKeyWords) {
                    SearchKeyWordModel model = new SearchKeyWordModel();
                    // Stored entries on this path are deletable and have no query keyword set.
                    model.setDeleteable(true);
                    model.setHistory(true);
                    model.setSearchKeyWord(keyWord);
                    arrayList.add(model);
                }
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
        // The cast accepts null, so a failed run reaches the callback as a null list.
        List list = (List) obj;
        if (this.mCallback != null) {
            this.mCallback.run(this.retCode, null, list);
        }
    }
}
