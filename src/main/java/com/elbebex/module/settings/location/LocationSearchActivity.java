/*
 * Searches for locations by keyword and shows the results in a paged list. Each text change starts
 * a page-1 search with LocationSearchTask on a thread pool. The callback replaces the list for
 * page 1 and appends later pages, and the empty view shows the loading, no-result or failure
 * state. Scrolling to the end asks for the next page. Both the callback and onPoiSearched read
 * mCurKeyWord and mCurrentPage, the state shared with the request side. onPoiSearched turns POI
 * results into the same list items, with a page size of 30.
 */
package com.elbebex.module.settings.location;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.common.LoadType;
import com.elbebex.module.core.common.adapter.WtBaseAdapter;
import com.elbebex.module.core.common.adapter.WtListAdapterModel;
import com.elbebex.module.core.location.model.WtLocationBean;
import com.elbebex.module.core.utils.CommonUtil;
import com.elbebex.module.core.utils.ComponentUtil;
import com.elbebex.module.core.widget.LoadListView;
import com.elbebex.module.core.widget.LoadStatus;
import com.elbebex.module.core.widget.WtListEmptyView;
import com.elbebex.module.settings.R;
import com.elbebex.module.settings.location.adapter.SignInLocationAdapter;
import com.elbebex.module.settings.location.model.LocationAdapterModel;
import com.elbebex.module.settings.location.task.LocationSearchTask;

import java.util.ArrayList;
import java.util.List;

public class LocationSearchActivity extends Activity implements
        PoiSearch.OnPoiSearchListener {
    public EditText mEditKeyword;
    public LoadListView mListView;
    public WtBaseAdapter mListAdapter;
    public WtListAdapterModel mListAdapterModel;
    public WtListEmptyView mEmptyView;
    public ImageView mCleanTextImage;

    /**
     * Holds the latest typed text. Callbacks compare the keyword they captured against this field
     * to drop stale replies. It starts empty, so nothing is searched until text is typed.
     */
    public String mCurKeyWord = "";
    /**
     * The page of the most recent request. onPoiSearched uses it to choose between replacing and
     * appending.
     */
    public int mCurrentPage = 1;
    public PoiResult mPoiResult;
    public Context mContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.wtset_location_search_layout);
        mListView = (LoadListView) findViewById(R.id.location_search_list);
        // The footer stays hidden until a result sets a real load status.
        mListView.setLoadStatus(LoadStatus.HIDDEN);
        mEditKeyword = (EditText) findViewById(R.id.location_edit_text_location);
        ((TextView) findViewById(R.id.location_search_cancel)).setOnClickListener(
                new BtnOnClickListener());
        mCleanTextImage = (ImageView) findViewById(R.id.location_clear_text);
        mCleanTextImage.setOnClickListener(new BtnOnClickListener());
        mCleanTextImage.setVisibility(View.GONE);

        mEditKeyword.setFocusable(true);
        mEditKeyword.setFocusableInTouchMode(true);
        // Posting defers the keyboard request to a later pass of the main-thread queue, after
        // onCreate has finished setting up the layout.
        mEditKeyword.post(new Runnable() {
            @Override
            public void run() {
                ComponentUtil.showKeyboard(LocationSearchActivity.this, mEditKeyword, null);
            }
        });
        mListAdapterModel = new LocationAdapterModel(false);
        mListAdapter = new SignInLocationAdapter(this, mListAdapterModel);
        mListView.setOnLoadMoreListener(new LoadListView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // CommonUtil works out the next page number from the items already in the model.
                doSearchQueryFromTask(CommonUtil.getPageNumber(LoadType.LOADMORE, mListAdapterModel));
            }
        });
        mListView.setAdapter(mListAdapter);

        mEmptyView = (WtListEmptyView) findViewById(R.id.location_search_empty);
        mEmptyView.setVisibility(View.GONE);
        mEmptyView.setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reload always restarts at page 1 with the current keyword.
                doSearchQueryFromTask(1);
            }
        });
        // Status 1 is the no-result view and status 2 the failure view, matching the showStatus
        // calls in the search callback.
        WtListEmptyView.Status settingEmptyStatus = mEmptyView.getStatus(1);
        settingEmptyStatus.imageResouce = R.drawable.wtset_location_empty_bg;
        settingEmptyStatus.textResource = R.string.wtset_string_location_search_result;
        WtListEmptyView.Status settingFailedStatus = mEmptyView.getStatus(2);
        settingFailedStatus.imageResouce = R.drawable.wtcore_loading_failed;
        mEditKeyword.addTextChangedListener(new TextWatcher() {

                    @Override
                    public void onTextChanged(CharSequence s, int start,
                                              int before, int count) {
                        mCurKeyWord = String.valueOf(s);
                        // Clearing the text starts no search and keeps the old list. Because
                        // mCurKeyWord becomes empty, replies still in flight no longer match and
                        // are discarded.
                        if ("".equals(mCurKeyWord)) {
                            return;
                        }
                        doSearchQueryFromTask(1);
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start,
                                                  int count, int after) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // The text is trimmed here but not in onTextChanged. For example, "   "
                        // hides the clear button yet still starts a search for "   ".
                        String newText = mEditKeyword.getText().toString()
                                .trim();
                        if (!TextUtils.isEmpty(newText) && newText.length() != 0) {
                            mCleanTextImage.setVisibility(View.VISIBLE);
                        } else {
                            mCleanTextImage.setVisibility(View.GONE);
                        }
                    }
                }

        );

        getIntent().getStringExtra("s2");
    }

    public class BtnOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.location_search_cancel) {
                finish();

            } else if (id == R.id.location_clear_text) {
                // Clearing fires onTextChanged with empty text, so no search runs, and
                // afterTextChanged hides this button.
                mEditKeyword.getText().clear();
                mEditKeyword.requestFocus();
            }
        }
    }

    public final void doSearchQueryFromTask(final int page) {
        // Only the first page covers the list with the loading view; later pages rely on the list
        // footer.
        if (page == 1) {
            mEmptyView.startLoading();
            mEmptyView.setVisibility(View.VISIBLE);
        }
        mCurrentPage = page;
        // Captured so the callback can tell whether its reply still belongs to the text on screen.
        final String keyword = mCurKeyWord;

        ICallback callback = new ICallback() {
            @Override
            public void run(int retCode, String retMsg, Object retObj) {
                // A reply for a keyword that is no longer current is ignored.
                if (!keyword.equals(mCurKeyWord)) {
                    return;
                }
                // Success means retCode 1 with a list. An empty list on any page marks the footer
                // failed and shows the no-result status.
                if (retCode == 1 && retObj != null) {
                    List<BaseListItem> objList = (List<BaseListItem>) retObj;
                    if (objList.size() == 0) {
                        mListView.setLoadStatus(LoadStatus.FAILED);
                        mEmptyView.showStatus(1);
                        return;
                    } else if (objList.get(0).getPageNumber() == 1){
                        mListAdapterModel.setList(objList);
                        mListAdapter.notifyDataSetChanged();
                        mListView.setLoadStatus(CommonUtil.getLoadStatus(objList));
                    } else {
                        mListAdapterModel.addList(objList);
                        mListAdapter.notifyDataSetChanged();
                        mListView.setLoadStatus(CommonUtil.getLoadStatus(objList));
                    }
                    // Any non-empty result removes the loading or status overlay.
                    mEmptyView.setVisibility(View.GONE);

                } else {
                    // Any other code, or a null result, counts as failure, and the view shows the
                    // failure status with its reload action.
                    mListView.setLoadStatus(LoadStatus.FAILED);
                    mEmptyView.showStatus(2);
                }
            }
        };

        LocationSearchTask task = new LocationSearchTask(mCurKeyWord, page, null, callback);
        // On the thread pool, a new keyword's search does not wait behind an older one.
        // Out-of-order replies are filtered by the keyword check.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void onPoiSearched(PoiResult result, int rcode) {
        // 1000 is the success code of the search service
        if (rcode == 1000) {
            if (result != null && result.getQuery() != null) {
                if (result.getQuery().equals(null)) {
                    mPoiResult = result;
                    List<BaseListItem> list = new ArrayList<>();

                    List<PoiItem> poiItems = mPoiResult.getPois();
                    // Each POI becomes a WtLocationBean with its coordinates as strings, its
                    // title, snippet, province, city and area, tagged with the current page.
                    for (PoiItem poiItem : poiItems) {
                        LatLonPoint latLonPoint = poiItem.getLatLonPoint();
                        BaseListItem<WtLocationBean> item = new BaseListItem<>();
                        WtLocationBean bean = new WtLocationBean(String.valueOf(latLonPoint.getLongitude()),
                                String.valueOf(latLonPoint.getLatitude()), poiItem.getTitle(), poiItem.getSnippet(),
                                poiItem.getProvinceName(), poiItem.getCityName(), poiItem.getAdName());
                        item.setEntity(bean);
                        item.setPageNumber(mCurrentPage);
                        item.setPageSize(30);
                        item.setRealSize(poiItems.size());
                        // A page is marked as the end when fewer than 30 POIs arrive. For example,
                        // 12 POIs set end to true, while 30 leave it false so more can load.
                        item.setEnd(poiItems.size() < 30);
                        list.add(item);
                    }
                    if (mCurrentPage == 1) {
                        // An empty first page leaves the current list untouched. A non-empty first
                        // page replaces it and scrolls back to the top.
                        if (list.isEmpty()) {
                            return;
                        }
                        mListAdapterModel.setList(list);
                        mListAdapter.notifyDataSetChanged();
                        mListView.setLoadStatus(CommonUtil.getLoadStatus(list));
                        mListView.setSelection(0);
                    } else if (mCurrentPage > 1) {
                        mListAdapterModel.addList(list);
                        mListAdapter.notifyDataSetChanged();
                        mListView.setLoadStatus(CommonUtil.getLoadStatus(list));
                    }
                }

            } else if (mCurrentPage != 1) {
                mListView.setLoadStatus(LoadStatus.FAILED);
            }
        } else if (mCurrentPage != 1) {
            mListView.setLoadStatus(LoadStatus.FAILED);
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rcode) {
    }

}
