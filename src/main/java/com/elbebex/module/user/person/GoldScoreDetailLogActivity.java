/*
 * Shows either a gold log or a score log, chosen by the "detail_log_type" extra: 1 means gold and
 * any other value means score. Both are paged 20 entries at a time into the same adapter and list.
 * The same logType picks the title, and in requestData it picks which of two endpoints is called.
 * Both endpoints share identical success and failure handling. onLoadMoreRequested bumps the page
 * under the isLoading guard. A short page ends load-more, and an offline or failed load-more rolls
 * the page back.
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
import com.elbebex.module.user.person.adapter.GoldSocreDetailLogAdapter;
import com.elbebex.module.user.person.model.RechargeLogBean;
import com.elbebex.module.user.repository.WtUserNetWorkConfig;
import com.elbebex.network.BaseResponseBean;
import com.elbebex.network.NetWorkCallBack;
import com.elbebex.network.RetrofitManager;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class GoldScoreDetailLogActivity extends BaseTitleBarActivity implements BaseQuickAdapter.RequestLoadMoreListener {
    public RecyclerView mRecyclerView;
    public GoldSocreDetailLogAdapter mAdapter;
    public List<RechargeLogBean> mDataList;
    /**
     * 1 selects the gold log and any other value selects the score log. It is set in onCreate from
     * the intent.
     */
    public int logType;

    public int page = 1;
    /**
     * Page size. It is also the threshold that decides whether another page may exist.
     */
    public int limit = 20;
    public boolean isLoading;

    @Override
    public String getTitleMiddleText() {
        // Any logType other than 1, including the field's default 0, yields the score title.
        return logType == 1 ? getString(R.string.wtuser_gold_detail) : getString(R.string.wtuser_score_detail);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Defaults to 1, the gold log, when the extra is absent.
        logType = getIntent().getIntExtra("detail_log_type", 1);

        setContentView(R.layout.wtuser_goldscore_edtail_log_activity);

        mRecyclerView = findViewById(R.id.recycler_view);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mDataList = new ArrayList<>();
        mAdapter = new GoldSocreDetailLogAdapter(mDataList);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.mRequestLoadMoreListener = this;
        // Load-more is switched on through the adapter's fields, with this activity as the
        // listener.
        mAdapter.mNextLoadEnable = true;
        mAdapter.mLoadMoreEnable = true;
        mAdapter.mLoading = false;
        // Empty-state view shown by the adapter while no entries are loaded.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.wtuser_common_empty_view, null, false);
        TextView tv_name = emptyView.findViewById(R.id.tv_name);
        tv_name.setText("没有内容");
        mAdapter.setEmptyView(emptyView);
        requestData();
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is incremented before the request, and failure paths undo it only when
        // isLoading shows that a load-more caused it.
        if (!isLoading) {
            isLoading = true;
            page++;
            requestData();
        }
    }

    public final void requestData() {
        if (!WtUtil.isNetworkConnected(this)) {
            JSONUtil.showNetErrorToast();
            // Only a load-more sets isLoading, so an offline initial load from onCreate keeps page
            // at 1. Example: a load-more from page 2 to page 3 while offline goes back to 2.
            if (isLoading) {
                page--;
            }
            isLoading = false;
            mAdapter.loadMoreComplete();
            if (mRecyclerView != null) {
                mRecyclerView.stopScroll();
            }
            return;
        }

        WtUserNetWorkConfig netWorkConfig = RetrofitManager.getDefaultRetrofit().create(WtUserNetWorkConfig.class);
        // Both branches parse the response into the same bean list. Only the endpoint differs.
        if (logType == 1) {
            netWorkConfig.getGoldDetailLog(page, limit).enqueue(new NetWorkCallBack() {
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
                        // Example: with limit 20, a page of 15 entries ends load-more, while a
                        // page of exactly 20 leaves it on for the next page.
                        if (dataList.size() < limit) {
                            mAdapter.loadMoreEnd();
                        }
                    }
                }

                @Override
                public void onFail(Call call, Object object) {
                    // Same rollback rule as the offline path: the page is restored only for a
                    // failed load-more, so a retry fetches the same page.
                    if (isLoading) {
                        page--;
                    }
                    isLoading = false;
                    mAdapter.loadMoreComplete();
                    if (mRecyclerView != null) {
                        mRecyclerView.stopScroll();
                    }
                }
            });
        } else {
            netWorkConfig.getScoreDetailLog(page, limit).enqueue(new NetWorkCallBack() {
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
                        if (dataList.size() < limit) {
                            mAdapter.loadMoreEnd();
                        }
                    }
                }

                @Override
                public void onFail(Call call, Object object) {
                    // Score-log failure handling, identical to the gold branch.
                    if (isLoading) {
                        page--;
                    }
                    isLoading = false;
                    mAdapter.loadMoreComplete();
                    if (mRecyclerView != null) {
                        mRecyclerView.stopScroll();
                    }
                }
            });

        }
    }
}
