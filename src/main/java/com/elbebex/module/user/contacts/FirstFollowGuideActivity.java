/*
 * Shows a list of suggested users to follow and lets the user follow the selected ones in one
 * request or leave the page. GetGuideAttentionTask loads the list in the background on open, and
 * the refresh button loads it again. onCreate builds the views with the list, scroll area and
 * action button hidden and the loading dialog shown. The task callback then reveals either the
 * list or the empty layout with its skip link, and dismisses the dialog. onClick handles every
 * button: follow sends the adapter's selection to FollowMultiTask, records analytics, clears the
 * per-user guide flag and finishes, while skip and close only finish.
 */
package com.elbebex.module.user.contacts;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.BaseActivity;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.log.WtLog;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.widget.WtLoadingDialog;
import com.elbebex.module.user.R;
import com.elbebex.module.user.contacts.adapter.AttentionGuideAdapter;
import com.elbebex.module.user.contacts.task.FollowMultiTask;
import com.elbebex.module.user.contacts.task.GetGuideAttentionTask;
import com.elbebex.module.user.contacts.widget.GuideListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 引导关注页
 */
@Deprecated
public class FirstFollowGuideActivity extends BaseActivity implements View.OnClickListener{
    public Context mContext;

    /**
     * Empty list the adapter starts with. A successful load assigns the fetched list to
     * mAdapter.mUserList instead, so loads never update this field.
     */
    public List<WtUser> mListUserData;
    public AttentionGuideAdapter mAdapter;
    /**
     * Shown in onCreate and on refresh, and dismissed at the end of each task callback whatever
     * the result.
     */
    public WtLoadingDialog mLoadingBar;

    public ScrollView mScrollView;
    public Button mIntoDouxian;
    public LinearLayout  mEmptyLayout;
    /**
     * Holds the skip link. It becomes visible only together with mEmptyLayout when a load fails,
     * and is hidden again when a later load returns users.
     */
    public View mSkipLayout;

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.wtcore_slide_right_enter, R.anim.wtcore_slide_left_exit);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.attention_guide_bottom_btn) {
            //一键关注
            EventUtil.onEventExtra("st_atn_clk", EventUtil.getSceneExt("20"));
            JSONObject jo = new JSONObject();
            try {
                jo.put("show_num", mAdapter.mUserList != null ? mAdapter.mUserList.size() : 0);
                jo.put("attention_num", mAdapter.getAllSelectedList().size());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            EventUtil.onEventExtra("st_attengd_done", jo);
            // On a result of 1 the callback broadcasts message 12400 through
            // BaseApplication.dispatch, and any other result is ignored. finish() runs right after
            // execute returns and does not wait for this callback.
            FollowMultiTask.execute(mAdapter.getAllSelectedList(), new ICallback() {
                @Override
                public void run(int r, String msg, Object o) {
                    if (r == 1) {
                        Message msgChange = Message.obtain();
                        msgChange.what = 12400;
                        BaseApplication.dispatch(msgChange);
                    }
                }
            });
            // Stores false under a key made of show_follow_guide_ and the getUHID() value. Only
            // this follow path writes it; skip and close leave it unchanged.
            ContentJobSchedulerHelper.setBooleanValuePrivate(
                    "show_follow_guide_" + ContentJobSchedulerHelper
                    .getUHID(), false);
            finish();

        } else if (id == R.id.attention_guide_text_next || id == R.id.attention_guide_skip) {
            //跳过
            EventUtil.onEventExtra("st_attengd_skip", null);
            finish();

        } else if (id == R.id.attention_guide_cancel) {
            //关闭页面
            finish();

        } else if (id == R.id.wtcore_refresh_btn) {
            //刷新
            EventUtil.onEventExtra("st_attengd_reload", null);
            mLoadingBar.show();
            // Same handling as the load callback in onCreate, but created on demand for the
            // refresh button.
            final ICallback callback = new ICallback() {
                @Override
                public void run(int resultCode, String msg, Object o) {
                    // Result 1 with a non-empty list swaps that list into the adapter and shows
                    // the list and button. Result 1 with an empty list changes no visibility, so
                    // only the loading dialog goes away. The cast sits inside the try, so a
                    // payload of another type is logged rather than thrown.
                    if (resultCode == 1) {
                        try {
                            List<WtUser> userList = (List<WtUser>)o;
                            if (userList.size() > 0) {
                                if (userList.size() > 0) {
                                    mAdapter.mUserList = userList;
                                    mAdapter.notifyDataSetChanged();
                                }
                                mScrollView.setVisibility(View.VISIBLE);
                                mIntoDouxian.setVisibility(View.VISIBLE);
                                mEmptyLayout.setVisibility(View.GONE);
                                mSkipLayout.setVisibility(View.GONE);
                            }

                        } catch (Exception e) {
                            WtLog.e(e);
                        }
                    } else {
                        // Any result other than 1 shows the empty layout with its refresh button
                        // and skip link and hides the list. The message is logged as
                        // st_attengd_tip only when it is non-empty.
                        mEmptyLayout.setVisibility(View.VISIBLE);
                        mSkipLayout.setVisibility(View.VISIBLE);
                        mScrollView.setVisibility(View.GONE);
                        mIntoDouxian.setVisibility(View.GONE);
                        JSONObject jo = new JSONObject();
                        try {
                            jo.put("tip", msg);
                        } catch (Exception e) {
                            WtLog.e(e);
                        }
                        if (!TextUtils.isEmpty(msg)) {
                            EventUtil.onEventExtra("st_attengd_tip", jo);
                        }
                    }
                    // Runs on every path, including after a caught exception, so the loading
                    // dialog goes away once the task reports back.
                    mLoadingBar.dismiss();
                }
            };
            // Runs on the shared AsyncTask thread pool instead of the default serial executor, so
            // the load does not queue behind other AsyncTasks.
            new GetGuideAttentionTask(callback).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.wtuser_attention_guide_layout);

        // The skip area, scroll area and action button all start hidden; only the task callback
        // decides which of them to reveal.
        mSkipLayout = findViewById(R.id.skipLayout);
        mSkipLayout.setVisibility(View.GONE);
        mSkipLayout.findViewById(R.id.attention_guide_skip).setOnClickListener(this);

        mScrollView = (ScrollView)findViewById(R.id.attention_guide_bottom_scroll);
        mScrollView.setVisibility(View.GONE);
        mIntoDouxian = (Button)findViewById(R.id.attention_guide_bottom_btn);
        mIntoDouxian.setText(
                String.format(getString(R.string.wtuser_user_into_douxian),
                        CrashUtil.getAppName()));
        mIntoDouxian.setOnClickListener(this);
        mIntoDouxian.setVisibility(View.GONE);

        TextView tvSkip = (TextView) findViewById(R.id.attention_guide_text_next);
        tvSkip.setOnClickListener(this);
        ImageView ivClose = (ImageView) findViewById(R.id.attention_guide_cancel);
        ivClose.setOnClickListener(this);

        GuideListView mFriendsListView = (GuideListView) findViewById(R.id.attention_guide_list);
        mListUserData = new ArrayList<WtUser>();
        mAdapter = new AttentionGuideAdapter(mContext, mListUserData);
        mFriendsListView.setAdapter(mAdapter);
        mLoadingBar = new WtLoadingDialog(this);
        mLoadingBar.mContent = getString(R.string.wtuser_string_contacts_refresh);
        // Shown before the task starts; the callback dismisses it.
        mLoadingBar.show();

        mEmptyLayout = (LinearLayout)findViewById(R.id.attention_guide_empty);
        mEmptyLayout.setVisibility(View.GONE);
        Button refreshBtn = (Button) mEmptyLayout.findViewById(R.id.wtcore_refresh_btn);
        refreshBtn.setOnClickListener(this);

        // With open_mode true, the button reads 进入 plus the app name, the skip text shows and the
        // close icon is hidden. With false or no extra, the button reads 一键关注 and only the close
        // icon shows.
        boolean showBottom = getIntent().getBooleanExtra("open_mode", false);
        if (showBottom) {
            mIntoDouxian.setText("进入" + CrashUtil.getAppName());
            tvSkip.setVisibility(View.VISIBLE);
            ivClose.setVisibility(View.GONE);

        } else {
            mIntoDouxian.setText("一键关注");
            tvSkip.setVisibility(View.GONE);
            ivClose.setVisibility(View.VISIBLE);
        }

        // Same handling as the refresh callback in onClick.
        final ICallback callback = new ICallback() {
            @Override
            public void run(int resultCode, String msg, Object o) {
                if (resultCode == 1) {
                    try {
                        List<WtUser> userList = (List<WtUser>)o;
                        if (userList.size() > 0) {
                            if (userList.size() > 0) {
                                mAdapter.mUserList = userList;
                                mAdapter.notifyDataSetChanged();
                            }
                            mScrollView.setVisibility(View.VISIBLE);
                            mIntoDouxian.setVisibility(View.VISIBLE);
                            mEmptyLayout.setVisibility(View.GONE);
                            mSkipLayout.setVisibility(View.GONE);

                        }

                    } catch (Exception e) {
                        WtLog.e(e);
                    }
                } else {
                    mEmptyLayout.setVisibility(View.VISIBLE);
                    mSkipLayout.setVisibility(View.VISIBLE);
                    mScrollView.setVisibility(View.GONE);
                    mIntoDouxian.setVisibility(View.GONE);
                    JSONObject jo = new JSONObject();
                    try {
                        jo.put("tip", msg);
                    } catch (Exception e) {
                        WtLog.e(e);
                    }
                    if (!TextUtils.isEmpty(msg)) {
                        EventUtil.onEventExtra("st_attengd_tip", jo);
                    }
                }
                mLoadingBar.dismiss();
            }
        };
        // Loading starts as soon as the views are wired; the list stays empty until the callback
        // fills it.
        new GetGuideAttentionTask(callback).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }
}
