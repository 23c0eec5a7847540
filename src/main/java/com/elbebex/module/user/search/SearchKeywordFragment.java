/*
 * Lists search keywords for the current search type: saved history when the keyword is empty and
 * completion suggestions otherwise. Both lists are loaded by background tasks in requestData,
 * whose callback fills SearchKeyWordAdapter. Tapping a keyword hands it to OnQuickSearchListener,
 * and tapping the adapter's delete-history item wipes the stored history for the type. The
 * adapter's per-keyword delete callback removes one entry and reloads. onReadyCreateView builds
 * the list and loads it once, and onSearchAfterViewCreated loads it again.
 */
package com.elbebex.module.user.search;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.topic.model.SearchKeyWord;
import com.elbebex.module.topic.model.SearchKeyWordModel;
import com.elbebex.module.topic.model.SearchType;
import com.elbebex.module.user.R;
import com.elbebex.module.user.search.adpter.SearchKeyWordAdapter;
import com.elbebex.module.user.search.base.SearchBaseFragment;
import com.elbebex.module.user.search.task.GetSearchCompletionTask;
import com.elbebex.module.user.search.task.GetSearchHistoryTask;

import java.util.List;

public class SearchKeywordFragment extends SearchBaseFragment {

    /**
     * Receives the tapped keyword model; while mOnQuickSearchListener is null, taps on keywords do
     * nothing.
     */
    public interface OnQuickSearchListener {
        void onQuickSearch(SearchKeyWordModel searchKeyWordModel);
    }

    public SearchKeyWordAdapter mSearchKeyWordAdapter;
    public ListView mSearchKeyWordListView;
    public OnQuickSearchListener mOnQuickSearchListener;

    @Override
    public View onReadyCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mainView = inflater.inflate(R.layout.wtuser_search_keyword_fragment, null);
        mSearchKeyWordListView = (ListView) mainView.findViewById(R.id.searchKeyWordList);
        mSearchKeyWordAdapter = new SearchKeyWordAdapter(getContext(), null);
        mSearchKeyWordListView.setAdapter(mSearchKeyWordAdapter);
        //点击关键字
        mSearchKeyWordListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                    long id) {
                // Items are either keyword models or Integer button types; any other item is
                // ignored.
                Object obj = mSearchKeyWordAdapter.getItem(position);
                if (obj instanceof SearchKeyWordModel) {
                    SearchKeyWordModel returnObj = (SearchKeyWordModel) obj;
                    if (mOnQuickSearchListener != null) {
                        mOnQuickSearchListener.onQuickSearch(returnObj);
                    }
                } else if (obj instanceof Integer) {
                    int buttonType = (int) obj;
                    //清除历史搜索关键字
                    if (buttonType == SearchKeyWordAdapter.LAST_BUTTON_TYPE_DELETE_HISTORY) {
                        SearchKeyWord searchKeyWord = getSearchKeyWord();
                        if (SearchKeyWord.isValid(searchKeyWord)) {
                            // With null text, the call clears the history for the type. Only when
                            // it returns true is the list emptied locally, without a reload.
                            if (JSONUtil.deleteAllKeyword(searchKeyWord.getSearchType(), null)) {
                                mSearchKeyWordAdapter.mDataList = null;
                                mSearchKeyWordAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }

        });
        //删除关键字
        mSearchKeyWordAdapter.mOnKeywordDeleteListener =
                new SearchKeyWordAdapter.OnKeywordDeleteListener() {

                    @Override
                    public void onKeywordDelete(int position, SearchKeyWordModel searchKeyWordModel) {
                        SearchKeyWord keyWord = getSearchKeyWord();
                        if (SearchKeyWord.isValid(keyWord)) {
                            // Deletes the tapped keyword's text for the current type. On success
                            // the list is reloaded so that it matches the store again.
                            if (JSONUtil.deleteAllKeyword(keyWord.getSearchType(), searchKeyWordModel.getText())) {
                                requestData();
                            }
                        } else {
                            JSONUtil.show("搜索关键字错误~");
                        }
                    }

                };
        getSearchKeyWord();
        requestData();
        return mainView;
    }

    @Override
    public void onSearchAfterViewCreated(SearchKeyWord searchKeyWord) {
        // Reloads for the keyword now held, so an empty keyword switches the list back to history.
        requestData();
    }

    public final void requestData() {
        ICallback callback = new ICallback() {

            @Override
            public void run(int statusCode, String statusMsg, Object returnObject) {
                // Status 1 carries the list as returnObject; any other status empties the adapter
                // rather than keeping stale entries.
                if (statusCode == 1) {
                    mSearchKeyWordAdapter.mDataList = (List) returnObject;
                    mSearchKeyWordAdapter.notifyDataSetChanged();
                } else {
                    mSearchKeyWordAdapter.mDataList = null;
                    mSearchKeyWordAdapter.notifyDataSetChanged();
                }
            }

        };
        SearchKeyWord searchKeyWord = getSearchKeyWord();
        // Without a valid SearchKeyWord nothing is loaded, and the list keeps its current
        // contents.
        if (SearchKeyWord.isValid(searchKeyWord)) {
            SearchType searchType = searchKeyWord.getSearchType();
            if (TextUtils.isEmpty(searchKeyWord.getKeyword())) {
                //搜索历史记录
                GetSearchHistoryTask getSearchHistoryTask = new GetSearchHistoryTask(searchType, callback);
                // Tasks run on the parallel thread pool rather than AsyncTask's serial default, so
                // a history load and a completion load can overlap. The adapter then shows
                // whichever callback arrives last.
                getSearchHistoryTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else {
                //智能匹配
                String keyword = searchKeyWord.getKeyword();
                GetSearchCompletionTask getSearchCompletionTask = new GetSearchCompletionTask(searchType, keyword,
                        callback);
                getSearchCompletionTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        }
    }

}
