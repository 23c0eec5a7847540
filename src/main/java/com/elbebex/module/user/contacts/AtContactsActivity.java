/*
 * Lets the user pick one contact and returns it to the calling screen. onCreate wires up the list,
 * its adapter and a side letter index, then initDatas runs GetContactsTask on the thread pool. The
 * task's callback shows the failure or empty state, or swaps in the loaded list and reveals the
 * list and the index. A tapped row's user is sent back as the "USER" extra with RESULT_OK.
 * Touching a letter scrolls to the first matching user. Both of these index into mUserList, so it
 * must be the same list the adapter shows.
 */
package com.elbebex.module.user.contacts;

import com.elbebex.module.user.R;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.base.titlebar.BaseTitleBarActivity;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.widget.WtListEmptyView;
import com.elbebex.module.core.widget.WtTitleBar;
import com.elbebex.module.user.contacts.adapter.AtContactsAdapter;
import com.elbebex.module.user.contacts.task.GetContactsTask;
import com.elbebex.module.user.contacts.widget.ContactsLetterView;

import java.util.ArrayList;

/**
 * 选择要@的用户
 */
public class AtContactsActivity extends BaseTitleBarActivity {
    public FrameLayout mMainLayout;
    public WtListEmptyView mEmptyLayout;
    public ListView mUserListView;
    public ContactsLetterView mLetterView;

    public ArrayList<WtUser> mUserList;
    public AtContactsAdapter mContactsAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wtuser_contacts_at_layout);

        mMainLayout = (FrameLayout) findViewById(R.id.contacts_at_main_layout);
        mEmptyLayout = (WtListEmptyView) findViewById(R.id.contacts_at_empty_layout);

        mUserListView = (ListView) findViewById(R.id.contacts_at_user_list);
        // The list and the letter bar stay hidden until a non-empty result arrives in initDatas.
        mUserListView.setVisibility(View.GONE);
        mUserListView.setOnItemClickListener(new ListItemClickListener());
        mUserList = new ArrayList<WtUser>();
        // The adapter starts on this empty list; initDatas later hands it the loaded list
        // directly.
        mContactsAdapter = new AtContactsAdapter(this, mUserList);
        mUserListView.setAdapter(mContactsAdapter);

        mLetterView = (ContactsLetterView) findViewById(R.id.contacts_right_letter);
        mLetterView.setVisibility(View.GONE);
        mLetterView.setOnTouchingLetterChangedListener(new TouchingLetterListener());

        // Retrying from the failed or empty state reruns the whole load, loading indicator
        // included.
        mEmptyLayout.setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initDatas();
            }
        });
        WtListEmptyView.Status status = mEmptyLayout.getStatus(WtListEmptyView.STATUS_TYPE_EMPTY);
        status.imageResouce = R.drawable.wtuser_empty_follow_list;
        status.textResource = R.string.wtuser_string_contacts_empty;
        mEmptyLayout.getStatus(WtListEmptyView.STATUS_TYPE_FAILED).imageResouce = R.drawable.wtcore_loading_failed;
        initDatas();
    }

    @Override
    public String getTitleMiddleText() {
        return getString(R.string.wtuser_string_contacts);
    }

    @Override
    public boolean onTitleLeftClick(WtTitleBar titleBar, View v) {
        EventUtil.onEventExtra("st_rel_at_listclose_clk", null);
        finish();
        return true;
    }

    /**
     * 初始化联系人列表
     */
    public final void initDatas() {
        mEmptyLayout.setVisibility(View.VISIBLE);
        mMainLayout.setVisibility(View.GONE);
        // The main layout stays hidden while loading, so only the empty view's loading state is
        // visible.
        mEmptyLayout.startLoading();
        ICallback callback = new ICallback() {
            @Override
            public void run(int state, String msg, Object data) {
                // State 0 shows the failure view and state 1 carries the user list in data; any
                // other state leaves the loading view as it is.
                if (state == 0) {
                    mMainLayout.setVisibility(View.GONE);
                    mEmptyLayout.showStatus(WtListEmptyView.STATUS_TYPE_FAILED);
                } else if (state == 1) {
                    mMainLayout.setVisibility(View.VISIBLE);
                    mUserList = (ArrayList<WtUser>) data;
                    if (mUserList.size() > 0) {
                        if (mUserList != null) {
                            // Points the adapter at the same list object the activity keeps, so
                            // positions from clicks and letter touches match the rows shown.
                            mContactsAdapter.mUserList = mUserList;
                        }
                        mContactsAdapter.notifyDataSetChanged();
                        mUserListView.setVisibility(View.VISIBLE);
                        // One letter per user, duplicates included, in list order, e.g. users
                        // Anna, Amir, Ben give A, A, B.
                        ArrayList<String> letters = new ArrayList<String>();
                        for (int i = 0; i < mUserList.size(); i++) {
                            WtUser user = mUserList.get(i);
                            letters.add(user.getFirstChar());
                        }
                        mLetterView.setLetters(letters);
                        mMainLayout.setVisibility(View.VISIBLE);
                        mLetterView.setVisibility(View.VISIBLE);
                    } else {
                        mEmptyLayout.showStatus(WtListEmptyView.STATUS_TYPE_EMPTY);
                        mMainLayout.setVisibility(View.GONE);
                    }
                }
            }
        };
        // Runs on the shared thread pool executor rather than the default serial one, so this load
        // does not queue behind other AsyncTasks.
        new GetContactsTask(callback).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public class TouchingLetterListener implements ContactsLetterView.OnTouchingLetterChangedListener {
        @Override
        public void onTouchingLetterChanged(String s, int index) {
            // A linear scan finds the first user whose first character matches the touched letter,
            // ignoring case. If none match, the list does not move. The index argument is not
            // used.
            for (int i = 0; i < mUserList.size(); i++) {
                WtUser user = mUserList.get(i);
                if (user.getFirstChar().equalsIgnoreCase(s)) {
                    mUserListView.setSelection(i);
                    break;
                }
            }
        }
    }

    public class ListItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent intent = new Intent();
            // The position indexes mUserList directly because the adapter shows that same list.
            intent.putExtra("USER", mUserList.get(position));
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
