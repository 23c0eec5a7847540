/*
 * Shows a paged exchange log, 10 entries per page, with load-more as the list scrolls. onCreate
 * wires the adapter to the shared list and an empty-state view, then loads page 1.
 * onLoadMoreRequested bumps the page, guarded by isLoading, and calls requestData. requestData
 * appends each returned page and stops further loading once a page comes back short. Offline and
 * failed requests roll the page back, so the next attempt repeats the same page.
 */
package com.elbebex.module.user.person;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elbebex.module.core.base.titlebar.BaseTitleBarActivity;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.utils.WtUtil;
import com.elbebex.module.user.R;
import com.elbebex.module.user.person.adapter.ExchargeLogAdapter;
import com.elbebex.module.user.person.model.RechargeLogBean;
import com.elbebex.module.user.repository.WtUserNetWorkConfig;
import com.elbebex.network.BaseResponseBean;
import com.elbebex.network.NetWorkCallBack;
import com.elbebex.network.RetrofitManager;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class ExchargeLogActivity extends BaseTitleBarActivity implements BaseQuickAdapter.RequestLoadMoreListener {
    public RecyclerView mRecyclerView;
    public ExchargeLogAdapter mAdapter;
    /**
     * Shared with the adapter. Pages are appended and the list is never cleared.
     */
    public List<RechargeLogBean> mDataList;

    /**
     * 1-based number of the last requested page. limit is the page size sent with each request.
     */
    public int page = 1;
    public int limit = 10;
    /**
     * True while a load-more request is pending, so scroll events cannot start overlapping
     * requests.
     */
    public boolean isLoading;

    @Override
    public String getTitleMiddleText() {
        return getString(R.string.wtuser_excharge_log);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wtuser_excharge_log_activity);

        mRecyclerView = findViewById(R.id.recycler_view);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mDataList = new ArrayList<>();
        mAdapter = new ExchargeLogAdapter(mDataList);
        mRecyclerView.setAdapter(mAdapter);
        // Load-more is enabled through the adapter's fields directly, with this activity as the
        // listener.
        mAdapter.mRequestLoadMoreListener = this;
        mAdapter.mNextLoadEnable = true;
        mAdapter.mLoadMoreEnable = true;
        mAdapter.mLoading = false;
        // Shown by the adapter while the list has no entries.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.wtuser_common_empty_view, null, false);
        TextView tv_name = emptyView.findViewById(R.id.tv_name);
        tv_name.setText("没有内容");
        mAdapter.setEmptyView(emptyView);
        requestData();
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is incremented before the request. Every failure path below undoes that
        // increment.
        if (!isLoading) {
            isLoading = true;
            page++;
            requestData();
        }
    }

    public final void requestData() {
        if (!WtUtil.isNetworkConnected(this)) {
            JSONUtil.showNetErrorToast();
            isLoading = false;
            // Rolls the page back without going below 1, and releases the load-more footer so it
            // can trigger again.
            if (page > 1) {
                page--;
            }
            mAdapter.loadMoreComplete();
            if (mRecyclerView != null) {
                mRecyclerView.stopScroll();
            }
            return;
        }

        WtUserNetWorkConfig netWorkConfig = RetrofitManager.getDefaultRetrofit().create(WtUserNetWorkConfig.class);
        netWorkConfig.getExchargeLog(page, limit).enqueue(new NetWorkCallBack() {
            @Override
            public void onSucess(Call call, Object object) {
                BaseResponseBean baseResponseBean = (BaseResponseBean) object;
                isLoading = false;
                mAdapter.loadMoreComplete();
                if (mRecyclerView != null) {
                    mRecyclerView.stopScroll();
                }
                if (baseResponseBean != null && baseResponseBean.getData() != null) {
                    List<RechargeLogBean> dataList = (List<RechargeLogBean>) baseResponseBean.getData();
                    mDataList.addAll(dataList);
                    mAdapter.notifyDataSetChanged();
                    // Example: with limit 10, a page of 7 entries calls loadMoreEnd and no more
                    // pages are requested. A full page of 10 leaves load-more on for the next
                    // page.
                    if (dataList.size() < limit) {
                        mAdapter.loadMoreEnd();
                    }
                }
            }

            @Override
            public void onFail(Call call, Object object) {
                isLoading = false;
                // Rolling back means the next load-more retries the same page instead of skipping
                // it.
                if (page > 1) {
                    page--;
                }
                mAdapter.loadMoreComplete();
                if (mRecyclerView != null) {
                    mRecyclerView.stopScroll();
                }
            }
        });
    }
}
