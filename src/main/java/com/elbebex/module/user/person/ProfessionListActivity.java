/*
 * Lets the user pick one profession from the list passed in the JOB_LIST extra and hands the
 * choice back to the caller. The adapter renders its rows against currentJob, which starts as the
 * CURRENT_JOB extra and changes on each row tap. The title bar's save button returns the choice
 * under CURRENT_JOB with RESULT_OK and closes the screen, or shows a prompt if nothing has been
 * chosen.
 */
package com.elbebex.module.user.person;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elbebex.module.core.base.titlebar.BaseTitleBarActivity;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.widget.WtTitleBar;
import com.elbebex.module.user.R;
import com.elbebex.module.user.account.adapter.ProfessionListAdapter;

import java.util.List;

public class ProfessionListActivity extends BaseTitleBarActivity {
    public RecyclerView recyclerView;
    public ProfessionListAdapter mAdapter;
    public List<String> jobs;
    public String currentJob;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wtuser_profession_list_activity);
        // This is an unchecked cast, so the caller must put a Serializable List<String> under
        // JOB_LIST.
        jobs = (List<String>) getIntent().getSerializableExtra("JOB_LIST");
        currentJob = getIntent().getStringExtra("CURRENT_JOB");
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new ProfessionListAdapter(jobs, currentJob);
        recyclerView.setAdapter(mAdapter);
        mAdapter.mOnItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter keeps its own currentJob copy, so it is updated and fully redrawn,
                // and every row re-renders against the new selection.
                currentJob = jobs.get(position);
                mAdapter.currentJob=currentJob;
                mAdapter.notifyDataSetChanged();
            }
        };
    }

    @Override
    public String getTitleMiddleText() {
        return getString(R.string.wtuser_profession);
    }

    @Override
    public void onTitleBarCreated(WtTitleBar titleBar) {
        titleBar.setMiddleText(R.string.wtuser_profession);
        titleBar.getRightLayout().setVisibility(View.VISIBLE);
        titleBar.setRightText(R.string.wtcore_save);
    }

    @Override
    public boolean onTitleRightClick(WtTitleBar titleBar, View rClickView) {
        EventUtil.onEventExtra("st_my_job_save_clk",null);
        // An empty selection, meaning no CURRENT_JOB extra and no tap, keeps the screen open with
        // a prompt instead of returning a result.
        if (!TextUtils.isEmpty(currentJob)) {
            Intent intent = new Intent();
            intent.putExtra("CURRENT_JOB", currentJob);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            JSONUtil.show("请选择职业");
        }
        return false;
    }
}
