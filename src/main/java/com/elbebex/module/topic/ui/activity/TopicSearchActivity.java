/*
 * A topic search screen: each edit trims the input into mCurKeyWord and reloads the first page,
 * and scrolling to the list's end appends further pages. loadData gets a page number for the load
 * type, runs TopicWellSelectTask on the thread pool, and its callback switches between the list
 * and the empty or failed view. mCurKeyWord is written by the text watcher and read by every
 * callback. onCreate must build the views and the adapter model before its first loadData call,
 * because loadData and its callback use them.
 */
package com.elbebex.module.topic.ui.activity;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.elbebex.module.core.base.BaseActivity;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.common.LoadType;
import com.elbebex.module.core.common.adapter.WtBaseAdapter;
import com.elbebex.module.core.common.adapter.WtListAdapterModel;
import com.elbebex.module.core.utils.CommonUtil;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.widget.LoadListView;
import com.elbebex.module.core.widget.LoadStatus;
import com.elbebex.module.core.widget.WtListEmptyView;
import com.elbebex.module.topic.R;
import com.elbebex.module.topic.task.TopicWellSelectTask;
import com.elbebex.module.topic.ui.adapter.TopicWellSearchAdapter;
import com.elbebex.module.topic.ui.adapter.model.TopicWellSearchAdapterModel;

import java.io.File;
import java.util.List;

public class TopicSearchActivity extends BaseActivity {
    /**
     * Computed when the class loads, so BaseApplication.mInstance must already be set before this
     * class is first used.
     */
    public final static String RECENTLY_USED_TOPIC_FILE = new File(BaseApplication.mInstance.getFilesDir(),
            "recently_used_topic").getAbsolutePath();
    public LoadListView mTopicListView;

    public WtBaseAdapter mListAdapter;
    public WtListAdapterModel mListAdapterModel;
    public WtListEmptyView mWtListEmptyView;

    public Context mContext;
    public ImageView mClearImage;
    public EditText mEditText;

    /**
     * Starts empty, so the load in onCreate searches with an empty key before the user types.
     */
    public String mCurKeyWord = "";

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so the exit slide animation replaces the default transition.
        overridePendingTransition(R.anim.wtcore_slide_left_enter,
                R.anim.wtcore_slide_right_exit);
    }

    /**
     * Copies the keyword into searchKey before the async call, so the callback can compare the key
     * it searched with the key that is current when the result arrives.
     */
    public final void loadData(LoadType loadType) {
        // Only a first load shows the loading state; refresh and load-more keep the current list
        // on screen.
        if (loadType == LoadType.FIRSTLAOD) {
            mWtListEmptyView.startLoading();
        }
        String searchKey = mCurKeyWord;
        // The page is computed by CommonUtil from the load type and the adapter model's current
        // contents.
        int pageIndex = CommonUtil.getPageNumber(loadType, mListAdapterModel);
        ICallback listener = new ICallback() {
            @SuppressWarnings("unchecked")
            @Override
            public void run(int errCode, String errMsg, Object extra) {
                // Results for a key that is no longer current are dropped.
                if (!searchKey.equals(mCurKeyWord)) {
                    return;
                }
                // Success is errCode 1 with a non-null extra, which is cast to an unparameterized
                // List.
                if (errCode == 1 && extra != null) {
                    List dataList = (List) extra;
                    if (dataList.size() == 0) {
                        // An empty first page shows status 1, the "no results" state set up in
                        // onCreate. An empty later page only marks the list as having no more
                        // pages.
                        if (loadType == LoadType.FIRSTLAOD || loadType == LoadType.REFRESH) {
                            mWtListEmptyView.showStatus(1);
                            mTopicListView.setVisibility(View.GONE);
                            mWtListEmptyView.setVisibility(View.VISIBLE);
                        } else {
                            mTopicListView.setLoadStatus(LoadStatus.NOMORE);
                        }
                    } else {
                        mTopicListView.setVisibility(View.VISIBLE);
                        mWtListEmptyView.setVisibility(View.GONE);
                        if (loadType == LoadType.FIRSTLAOD || loadType == LoadType.REFRESH) {
                            mListAdapterModel.setList(dataList);
                            mListAdapter.notifyDataSetChanged();
                            // The list's load status comes from the size or content of the page
                            // just received.
                            mTopicListView.setLoadStatus(CommonUtil.getLoadStatus(dataList));
                        } else if (loadType == LoadType.LOADMORE) {
                            mListAdapterModel.addList(dataList);
                            mListAdapter.notifyDataSetChanged();
                            mTopicListView.setLoadStatus(CommonUtil.getLoadStatus(dataList));
                        }
                    }
                } else {
                    // Any other errCode or a null extra shows status 2 and hides the list. This
                    // also happens for a failed load-more, so items already shown are hidden too.
                    mTopicListView.setLoadStatus(LoadStatus.FAILED);
                    mWtListEmptyView.showStatus(2);
                    mTopicListView.setVisibility(View.GONE);
                    mWtListEmptyView.setVisibility(View.VISIBLE);
                }
            }

        };
        // Tasks run in parallel on the pool, so an older query can finish after a newer one.
        new TopicWellSelectTask(searchKey, pageIndex, listener).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.wttopic_search_layout);

        mTopicListView = (LoadListView) findViewById(R.id.topic_search_listview);

        mWtListEmptyView = (WtListEmptyView) findViewById(R.id.listEmptyView);
        mWtListEmptyView.setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 无数据或者异常时点击重新加载的处理逻辑
                loadData(LoadType.FIRSTLAOD);
            }
        });
        // Statuses 2 and 1 are the codes loadData passes to showStatus for failure and empty
        // results.
        WtListEmptyView.Status failedStatus = mWtListEmptyView.getStatus(2);
        failedStatus.textResource = R.string.loadresult_failed;
        failedStatus.imageResouce = R.drawable.wtcore_loading_failed;
        WtListEmptyView.Status emptyStatus = mWtListEmptyView.getStatus(1);
        emptyStatus.imageResouce = R.drawable.wtcore_empty_data;
        emptyStatus.text = getString(R.string.topic_topic_search_null_toast);
        mTopicListView.setEmptyView(mWtListEmptyView);

        BtnClickListener btnClickListener = new BtnClickListener();
        mClearImage = (ImageView) findViewById(R.id.topic_search_clear_image);
        mClearImage.setOnClickListener(btnClickListener);

        TextView cancelView = (TextView) findViewById(R.id.topic_search_cancel);
        cancelView.setOnClickListener(btnClickListener);

        mEditText = (EditText) findViewById(R.id.topic_search_edit_text);
        mEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on every keystroke, so typing "ab" sends a request for "a" and then one
                // for "ab".
                mCurKeyWord = String.valueOf(s).trim();
                loadData(LoadType.REFRESH);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon depends on the trimmed text, so input of only spaces hides it.
                String editStr = mEditText.getText().toString().trim();
                if (editStr.length() == 0) {
                    mClearImage.setVisibility(View.GONE);
                } else {
                    mClearImage.setVisibility(View.VISIBLE);
                }
            }
        });

        // The model and adapter are created before the first loadData, which reads the model to
        // work out the page.
        mListAdapterModel = new TopicWellSearchAdapterModel();
        mListAdapter = new TopicWellSearchAdapter(this, mListAdapterModel);
        LoadListView.OnLoadMoreListener onLoadMoreListener = new LoadListView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadData(LoadType.LOADMORE);
            }
        };
        mTopicListView.setOnLoadMoreListener(onLoadMoreListener);
        mTopicListView.setAdapter(mListAdapter);
        loadData(LoadType.FIRSTLAOD);
    }

    /**
     * One instance serves both the cancel and the clear views and picks the action by view id.
     */
    public class BtnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            int viewId = v.getId();
            if (viewId == R.id.topic_search_cancel) {
                // 点击取消
                EventUtil.onEventExtra("st_rel_topic_listclose_clk", null);
                finish();
            } else if (viewId == R.id.topic_search_clear_image) {
                // 点击清空
                mEditText.getText().clear();
                mEditText.requestFocus();
            }
        }
    }

}
