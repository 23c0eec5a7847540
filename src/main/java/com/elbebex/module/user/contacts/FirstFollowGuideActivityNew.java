/*
 * Shows two grids of suggested users, a guide group and an online group, which
 * GetGuideAttentionTask loads together. The user can follow every selected user from both grids in
 * one request. initData fetches the data and fills both adapters, hiding either group when its
 * list is null or empty. The skip link and the back key do not leave directly: they open
 * showSkipDialog, which offers a new batch for the first two skip taps and otherwise offers to
 * follow the selection. The dialog's skip button finishes without following, and both follow paths
 * log the outcome, clear the per-user guide flag and finish.
 */
package com.elbebex.module.user.contacts;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.BaseActivity;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.log.WtLog;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.widget.WtAlertDialog;
import com.elbebex.module.core.widget.WtLoadingDialog;
import com.elbebex.module.settings.publish.widget.GridViewForScrollView;
import com.elbebex.module.user.R;
import com.elbebex.module.user.contacts.adapter.GuideFollowAdapter;
import com.elbebex.module.user.contacts.task.FollowMultiTask;
import com.elbebex.module.user.contacts.task.GetGuideAttentionTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FirstFollowGuideActivityNew extends BaseActivity implements View.OnClickListener {

    public Context mContext;
    /**
     * Shown in onCreate and by the refresh button, and dismissed by initData's callback on every
     * result.
     */
    public WtLoadingDialog mLoadingBar;
    public LinearLayout  mEmptyLayout;
    public ScrollView attentionGuideBottomScrollView;
    public GridViewForScrollView guideGridview;
    public GridViewForScrollView onlineGridview;
    public Button attentionGuideBottomBtn;
    public TextView guideText;
    public TextView onlineText;
    public TextView skipBtn;
    public GuideFollowAdapter mOnlineFollowAdapter;
    public GuideFollowAdapter mGuideFollowAdapter;
    /**
     * Last lists read from the result map under guide_user and online_user. Either may be null
     * when its key is missing.
     */
    public List<WtUser> guideFollowUser;
    public List<WtUser> onlineFollowUser;
    /**
     * Counts skip taps for the life of the activity. Nothing resets it, so reloading a batch from
     * the dialog does not restore the two change offers.
     */
    public int clickCount = 0;

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.wtcore_slide_right_enter, R.anim.wtcore_slide_left_exit);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.wtuser_attention_guide_layout_new);
        mLoadingBar = new WtLoadingDialog(this);
        mLoadingBar.mContent = getString(R.string.wtuser_string_contacts_refresh);
        // Shown before the first load, because initData itself never shows it.
        mLoadingBar.show();
        mEmptyLayout = (LinearLayout)findViewById(R.id.attention_guide_empty);
        mEmptyLayout.setVisibility(View.GONE);
        Button refreshBtn = (Button) mEmptyLayout.findViewById(R.id.wtcore_refresh_btn);
        refreshBtn.setOnClickListener(this);
        attentionGuideBottomScrollView = (ScrollView) findViewById(R.id.attention_guide_bottom_scroll);
        skipBtn = (TextView) findViewById(R.id.skip_btn);
        guideGridview = (GridViewForScrollView) findViewById(R.id.gridview_look);
        onlineGridview = (GridViewForScrollView) findViewById(R.id.gridview_online);
        attentionGuideBottomBtn = (Button) findViewById(R.id.attention_guide_bottom_btn);
        guideText = (TextView) findViewById(R.id.guide_text);
        onlineText = (TextView) findViewById(R.id.online_text);
        skipBtn.setOnClickListener(this);
        attentionGuideBottomBtn.setOnClickListener(this);
        // Both adapters start with null data; initData's callback sets mDatas and notifies them.
        mGuideFollowAdapter = new GuideFollowAdapter(this, null);
        mOnlineFollowAdapter = new GuideFollowAdapter(this, null);
        guideGridview.setAdapter(mGuideFollowAdapter);
        onlineGridview.setAdapter(mOnlineFollowAdapter);
        // Logs that the page was opened, before the data load starts.
        EventUtil.onEventExtra("st_attengd", null);
        initData();
    }

    /**
     * Starts the background load. Callers that want the loading dialog must show it first, as
     * onCreate and the refresh button do, because this method only dismisses it.
     */
    public final void initData() {
        final ICallback callback = new ICallback() {
            @Override
            public void run(int resultCode, String msg, Object o) {
                // With result 1 and a non-empty map, each group is handled on its own: 6 guide
                // users and an empty online list show the guide title and grid and hide the online
                // ones. A non-empty map with neither key still shows the scroll view with both
                // groups hidden. A null or empty map hides the scroll view and leaves mEmptyLayout
                // as it was.
                if (resultCode == 1) {
                    Map<String, List<WtUser>> map = (Map<String, List<WtUser>>) o;
                    if (map != null && map.size() > 0) {
                        mEmptyLayout.setVisibility(View.GONE);
                        guideFollowUser = map.get("guide_user");
                        onlineFollowUser = map.get("online_user");
                        if (onlineFollowUser != null) {
                            mOnlineFollowAdapter.mDatas = onlineFollowUser;
                            mOnlineFollowAdapter.notifyDataSetChanged();
                            if (onlineFollowUser.size() == 0) {
                                onlineText.setVisibility(View.GONE);
                                onlineGridview.setVisibility(View.GONE);
                            } else {
                                onlineText.setVisibility(View.VISIBLE);
                                onlineGridview.setVisibility(View.VISIBLE);
                            }
                        } else {
                            onlineText.setVisibility(View.GONE);
                            onlineGridview.setVisibility(View.GONE);
                        }
                        if (guideFollowUser != null) {
                            mGuideFollowAdapter.mDatas = guideFollowUser;
                            mGuideFollowAdapter.notifyDataSetChanged();
                            if (guideFollowUser.size() == 0) {
                                guideText.setVisibility(View.GONE);
                                guideGridview.setVisibility(View.GONE);
                            } else {
                                guideText.setVisibility(View.VISIBLE);
                                guideGridview.setVisibility(View.VISIBLE);
                            }
                        } else {
                            guideText.setVisibility(View.GONE);
                            guideGridview.setVisibility(View.GONE);
                        }
                        attentionGuideBottomScrollView.setVisibility(View.VISIBLE);
                    } else {
                        attentionGuideBottomScrollView.setVisibility(View.GONE);
                    }
                } else {
                    // Any other result shows the empty layout, whose refresh button runs initData
                    // again.
                    mEmptyLayout.setVisibility(View.VISIBLE);
                    attentionGuideBottomScrollView.setVisibility(View.GONE);
                }
                mLoadingBar.dismiss();
            }
        };
        // Uses the shared AsyncTask thread pool so this load runs alongside other tasks instead of
        // waiting on the serial executor.
        new GetGuideAttentionTask(callback).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.skip_btn) {
            //跳过
            JSONObject jo = new JSONObject();
            try {
                // atten_skip 1 marks a tap on the skip link; the dialog's own skip button logs 2.
                jo.put("atten_skip", 1);
            } catch (Exception e) {
                WtLog.e(e);
            }
            EventUtil.onEventExtra("st_attengd_skip", jo);
            // Taps 1 and 2 offer a new batch. From tap 3 on (clickCount 3, 4, ...) the dialog
            // offers to follow the current selection instead.
            clickCount++;
            if (clickCount > 2) {
                showSkipDialog(false);
            } else {
                showSkipDialog(true);
            }

        } else if (id == R.id.attention_guide_bottom_btn) {
            //一键关注
            List<WtUser> list = new ArrayList<>();
            // Guide selections come first, then online ones, gathered into a new list for the
            // follow request.
            list.addAll(mGuideFollowAdapter.getAllSelectedList());
            list.addAll(mOnlineFollowAdapter.getAllSelectedList());

            JSONObject jo = new JSONObject();
            try {
                // show_num is the row count of both adapters together (for example 6 + 4 = 10),
                // and attention_num is the number of selected users gathered above.
                jo.put("show_num", mGuideFollowAdapter.getCount() + mOnlineFollowAdapter.getCount());
                jo.put("attention_num", list.size());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            EventUtil.onEventExtra("st_attengd_done", jo);
            // The callback dispatches message 12400 only on result 1 and logs st_sttengd_result
            // with result 1 or 0. finish() below runs without waiting for it.
            FollowMultiTask.execute(list, new ICallback() {
                @Override
                public void run(int r, String msg, Object o) {
                    JSONObject jo = new JSONObject();
                    if (r == 1) {
                        Message msgChange = Message.obtain();
                        msgChange.what = 12400;
                        BaseApplication.dispatch(msgChange);
                        try {
                            jo.put("result", 1);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            jo.put("result", 0);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    EventUtil.onEventExtra("st_sttengd_result", jo);
                }
            });
            // Only the two follow paths write false under this key; skipping leaves it unchanged.
            ContentJobSchedulerHelper.setBooleanValuePrivate(
                    "show_follow_guide_" + ContentJobSchedulerHelper
                            .getUHID(), false);
            finish();

        } else if (id == R.id.wtcore_refresh_btn) {
            // Shown here because initData does not show the loading dialog itself.
            mLoadingBar.show();
            initData();
        }
    }

    @Override
    public void onDestroy() {
        // Dismissed before super.onDestroy() so a dialog still open when the activity goes away is
        // not left attached to a destroyed window.
        if (mLoadingBar != null) {
            mLoadingBar.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and always opens the follow-offer dialog, so the default back handling
        // never finishes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showSkipDialog(false);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * isChangeDate true makes the positive button load a new batch; false makes it follow the
     * current selection and finish. The negative button logs a skip and finishes in both modes.
     */
    public final void showSkipDialog(final boolean isChangeDate) {
        final WtAlertDialog dialog = new WtAlertDialog(mContext, new ICallback() {
            @Override
            public void run(int r, String msg, Object o) {
                // r of 1 runs the positive action labelled below as 换一批 or 添加; any other value
                // runs the skip path.
                if (r == 1) {
                    if (isChangeDate) {
                        EventUtil.onEventExtra("st_attengd_pop_change", null);
                        // Reloads without showing the loading dialog, and leaves clickCount as it
                        // is.
                        initData();
                    } else {
                        EventUtil.onEventExtra("st_sttengd_pop_add", null);
                        List<WtUser> list = new ArrayList<>();
                        list.addAll(mGuideFollowAdapter.getAllSelectedList());
                        list.addAll(mOnlineFollowAdapter.getAllSelectedList());
                        // Same follow, result logging and flag handling as the bottom button, but
                        // without the st_attengd_done counts.
                        FollowMultiTask.execute(list, new ICallback() {
                            @Override
                            public void run(int r, String msg, Object o) {
                                JSONObject jo = new JSONObject();
                                if (r == 1) {
                                    Message msgChange = Message.obtain();
                                    msgChange.what = 12400;
                                    BaseApplication.dispatch(msgChange);
                                    try {
                                        jo.put("result", 1);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    try {
                                        jo.put("result", 0);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                EventUtil.onEventExtra("st_sttengd_result", jo);
                            }
                        });
                        ContentJobSchedulerHelper.setBooleanValuePrivate(
                                "show_follow_guide_" + ContentJobSchedulerHelper
                                        .getUHID(), false);
                        finish();
                    }
                } else {
                    JSONObject jo = new JSONObject();
                    try {
                        jo.put("atten_skip", 2);
                    } catch (Exception e) {
                        WtLog.e(e);
                    }
                    EventUtil.onEventExtra("st_attengd_skip", jo);
                    // Skipping from the dialog finishes without following and without clearing the
                    // guide flag.
                    FirstFollowGuideActivityNew.this.finish();
                }
            }
        });
        // Only the content and the positive label depend on the mode; the negative label is the
        // same skip text in both.
        dialog.mButtonNo = "跳过";
        if (isChangeDate) {
            dialog.mContent = "推荐好友不喜欢？换一批试试！";
            dialog.mButtonYes = "换一批";
        } else {
            dialog.mContent = "已达到好友更换上限，添加好友进入应用！";
            dialog.mButtonYes = "添加";
        }
        dialog.show();
    }
}
