/*
 * Lets the user pick one contact and returns that user, plus any chat messages passed in, to the
 * caller as the activity result. The CONTACTS_TYPE extra sets both the source and the behaviour.
 * Type 1 builds the list at once from the chat session manager's shown sessions; other types load
 * it with GetChatContactsTask and fill the A–Z letter bar. initDatas hides the content, shows
 * loading and then fills mInitList, the adapter model and the layouts. Search text filters
 * mInitList through SearchContactTask and SearchResultCallback, the letter bar jumps within
 * mInitList, and a row click returns the user, asks for confirmation first or opens a nested
 * picker whose result is passed back.
 */
package com.elbebex.module.user.contacts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.ChatMsgModel;
import com.elbebex.module.core.base.entity.ChatSession;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.base.titlebar.BaseTitleBarActivity;
import com.elbebex.module.core.common.adapter.WtListAdapterModel;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.widget.WtAlertDialog;
import com.elbebex.module.core.widget.WtListEmptyView;
import com.elbebex.module.core.widget.WtTitleBar;
import com.elbebex.module.user.R;
import com.elbebex.module.user.contacts.adapter.ChatContactsAdapter;
import com.elbebex.module.user.contacts.adapter.model.ChatContactsAdapterModel;
import com.elbebex.module.user.contacts.task.GetChatContactsTask;
import com.elbebex.module.user.contacts.task.SearchContactTask;
import com.elbebex.module.user.contacts.widget.ContactsLetterView;
import com.elbebex.module.user.contacts.widget.SearchBarLayout;
import com.elbebex.wtchat.manager.ChatSessionManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择联系人界面
 */
public class ChatContactsActivity extends BaseTitleBarActivity {

    /**
     * 搜索条布局
     */
    public SearchBarLayout mSearchLayout;
    /**
     * 空内容显示
     */
    public WtListEmptyView mEmptyLayout;
    /**
     * 联系人ListView
     */
    public ListView mUserListView;

    /**
     * Holds this activity; the click listener uses it as the Context for intents and dialogs and
     * casts it back to Activity to start the nested picker.
     */
    public Context mContext;

    /**
     * 列表Adapter Model
     */
    public ChatContactsAdapterModel mContactsAdapterModel;
    /**
     * 列表Adapter
     */
    public ChatContactsAdapter mContactsAdapter;
    /**
     * 列表界面A-Z字母索引栏
     */
    public ContactsLetterView mLetterView;
    /**
     * 列表布局
     */
    public FrameLayout mMainLayout;

    /**
     * 初始化联系人列表
     */
    public List<BaseListItem<WtUser>> mInitList;
    /**
     * 标记联系人选择打开子界面
     */
    public int mContactsType;

    /**
     * Messages handed in through the CHAT_OBJECT extra; null when the extra is absent. They are
     * copied onto every outgoing intent so they come back with the chosen user.
     */
    public List<ChatMsgModel> chatMsgModelList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        Intent intent = getIntent();
        // A missing extra gives type 0, which takes the GetChatContactsTask branch and has no
        // title text.
        mContactsType = intent.getIntExtra("CONTACTS_TYPE", 0);
        if(intent.getSerializableExtra("CHAT_OBJECT") != null) {
            chatMsgModelList = (List<ChatMsgModel>) intent.getSerializableExtra("CHAT_OBJECT");
        }
        setContentView(R.layout.wtuser_contacts_chat_layout);
        //主界面
        mMainLayout = (FrameLayout) findViewById(R.id.main_layout);
        //搜索
        mSearchLayout = (SearchBarLayout) findViewById(R.id.search_item);
        // Must be registered before initDatas runs, because the search bar becomes visible once
        // data arrives.
        mSearchLayout.setSearchBarCallBack(new MySearchBarCallBack());
        //空布局
        mEmptyLayout = (WtListEmptyView) findViewById(R.id.empty_layout);
        //联系人ListView
        mUserListView = (ListView) findViewById(R.id.user_list);
        // 初始化列表Adapter
        if (mContactsType == 1){
           // Only type 1 passes true to the adapter model; types 0, 2 and 3 all pass false.
           mContactsAdapterModel = new ChatContactsAdapterModel(true);
        } else {
            mContactsAdapterModel = new ChatContactsAdapterModel(false);
        }
        mContactsAdapter = new ChatContactsAdapter(this, mContactsAdapterModel);
        mUserListView.setAdapter(mContactsAdapter);
        //右侧字母联动索引栏
        mLetterView = (ContactsLetterView) findViewById(R.id.right_letter);

        mUserListView.setOnItemClickListener(new ListItemClickListener());
        mLetterView.setOnTouchingLetterChangedListener(new TouchingLetterListener());
        mEmptyLayout.setOnReloadClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // While the "no search result" status is shown, tapping reload does nothing, so an
                // empty search never triggers a full reload.
                if (mEmptyLayout.getStatus().textResource == R.string.wtcore_chat_no_search_result) {
                    return;
                }

                // Any other status, such as empty or failed, reloads through the same path as the
                // first load.
                initDatas();
            }
        });
        // 初始化空布局样式
        WtListEmptyView.Status status = mEmptyLayout.getStatus(WtListEmptyView.STATUS_TYPE_EMPTY);
        // Three empty-view states are set up here: no contacts, no search result, and load failed.
        // The failed state changes only its image.
        status.imageResouce = R.drawable.wtuser_empty_follow_list;
        status.textResource = R.string.wtcore_chat_no_both_relation;
        status = mEmptyLayout.getStatus(WtListEmptyView.STATUS_TYPE_EMPTY_EXTRA);
        status.imageResouce = R.drawable.wtuser_empty_follow_list;
        status.textResource = R.string.wtcore_chat_no_search_result;
        status = mEmptyLayout.getStatus(WtListEmptyView.STATUS_TYPE_FAILED);
        status.imageResouce = R.drawable.wtcore_loading_failed;
        // 监听软键盘弹起状态
        getWindow().getDecorView().getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                    public void onGlobalLayout() {
                        Rect r = new Rect();
                        // r将坐标原点放到左上角
                        getWindow().getDecorView()
                                .getWindowVisibleDisplayFrame(r);
                        int screenHeight = getWindow().getDecorView()
                                .getRootView().getHeight();
                        // A gap larger than a quarter of the root height between the root height
                        // and the visible bottom counts as keyboard up. For example, a root of
                        // 1920 with a visible bottom of 1100 gives 820, so the keyboard is
                        // treated as up.
                        int heightDifference = screenHeight - r.bottom;
                        // Read by TouchingLetterListener so that letter jumps are ignored while
                        // the keyboard is open.
                        mKeyboardUp = heightDifference > screenHeight / 4;
                    }
                });

        initDatas();
    }

    // 键盘显示状态，软键盘弹起时，禁止触发联系人列表滚动
    public boolean mKeyboardUp = false;

    /**
     * 获取选定联系人位置
     *
     */
    public class TouchingLetterListener implements ContactsLetterView.OnTouchingLetterChangedListener {

        @Override
        public void onTouchingLetterChanged(String s, int which) {
            // Ignores letter touches while the keyboard is up, so the list does not scroll under
            // it.
            if (mKeyboardUp) {
                return;
            }
            // A linear scan for the first contact whose first character equals the touched letter,
            // ignoring case. The index in mInitList is used directly as the ListView position.
            // With no match the list does not move.
            for (int i = 0; i < mInitList.size(); i++) {
                String index = mInitList.get(i).getEntity().getFirstChar();
                if (index.equalsIgnoreCase(s)) {
                    mUserListView.setSelection(i);
                    return;
                }
            }
        }
    }
    /**
     * 初始化数据
     */
    public final void initDatas() {
        // Hides the letter bar, content and search bar and shows loading until a branch below
        // shows the result or an empty state.
        mLetterView.setVisibility(View.GONE);
        // 隐藏main布局并等待；
        mMainLayout.setVisibility(View.GONE);
        mSearchLayout.setVisibility(View.GONE);
        mEmptyLayout.startLoading();
        if (mContactsType == 1){
            // Type 1 uses the session manager's already loaded list, so no task runs and the
            // result is shown before initDatas returns.
            ChatSessionManager chatSessionManager = ChatSessionManager.getInstance();
            // 单聊
            List<BaseListItem<ChatSession>> mChatSessionList = chatSessionManager.mShowList;
            List<BaseListItem<WtUser>> chatContactsList = null;
            if (mChatSessionList != null && !mChatSessionList.isEmpty()) {
                chatContactsList = new ArrayList<BaseListItem<WtUser>>();
                List<BaseListItem<ChatSession>> mShowChatList = new ArrayList<BaseListItem<ChatSession>>();
                // Loops over a separate ArrayList copy of the manager's shown sessions.
                mShowChatList.addAll(mChatSessionList);

                for (BaseListItem<ChatSession> chatSession : mShowChatList) {
                    // A session with this chat id, compared ignoring case, is left out of the
                    // contact list.
                    if (chatSession.getEntity().getChatId().equalsIgnoreCase("douxianxiaozhushou")) {//去掉逗限小助手
                        continue;
                    }

                    BaseListItem<WtUser> listItem = new BaseListItem<>();
                    // Each remaining session's chat user becomes one contact item, in session
                    // order.
                    listItem.setEntity(chatSession.getEntity().getChatObject().getChatUser());
                    chatContactsList.add(listItem);
                }
            }
            // chatContactsList is null only when there are no sessions. In that case the layouts
            // stay hidden and the status-1 empty view is shown.
            if (chatContactsList != null){
                mSearchLayout.setVisibility(View.VISIBLE);
                mInitList = chatContactsList;
                mContactsAdapterModel.setList(mInitList);
                mContactsAdapter.notifyDataSetChanged();
                mMainLayout.setVisibility(View.VISIBLE);
            } else {
                mEmptyLayout.showStatus(WtListEmptyView.STATUS_TYPE_EMPTY);
            }
        } else {
            ICallback mGetFriendCallback = new ICallback() {
                @Override
                public void run(int code, String result, Object object) {
                    // A code of 0 counts as a failed load. The failed status is shown, and its
                    // reload button calls initDatas again.
                    if (code == 0) {
                        mSearchLayout.setVisibility(View.GONE);
                        mEmptyLayout.showStatus(WtListEmptyView.STATUS_TYPE_FAILED);
                        // 加载失败
                        return;
                    }
                    // 正常情况，显示正常内容
                    mSearchLayout.setVisibility(View.VISIBLE);
                    mInitList = (List<BaseListItem<WtUser>>) object;
                    // A null or empty result still goes to the adapter model, but then the empty
                    // status is shown instead of the list.
                    if (mInitList != null && mInitList.size() > 0) {
                        mContactsAdapterModel.setList(mInitList);
                        mContactsAdapter.notifyDataSetChanged();
                        mMainLayout.setVisibility(View.VISIBLE);
                    } else {
                        mContactsAdapterModel.setList(mInitList);
                        mContactsAdapter.notifyDataSetChanged();
                        mMainLayout.setVisibility(View.GONE);
                        mSearchLayout.setVisibility(View.GONE);
                        mEmptyLayout.showStatus(WtListEmptyView.STATUS_TYPE_EMPTY);
                    }
                    if (mContactsType != 1 && mInitList != null){
                        // One letter is added per contact, in list order, with duplicates kept, so
                        // letter entries follow mInitList order.
                        List<String> loudList = new ArrayList<>();
                        for(int i=0; i < mInitList.size(); i++){
                            loudList.add(mInitList.get(i).getEntity().getFirstChar());
                        }
                        mLetterView.setLetters(loudList);
                        mLetterView.setVisibility(View.VISIBLE);
                    }
                }
            };
            // 获取联系人列表
            GetChatContactsTask getChatContactsTask = new GetChatContactsTask(mGetFriendCallback);
            // The task runs on the shared thread pool, and the callback above receives the list as
            // its object argument.
            getChatContactsTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        }
    }

    /**
     * 列表项的点击监听
     *
     */
    public class ListItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // View type 0 is the "new session" row. Any other type is a contact row.
            if (mContactsAdapter.getItemViewType(position) == 0) {
                // 新会话
                EventUtil.onEventExtra("st_conts_newsession", null);
                Intent intent = new Intent();
                intent.setClass(mContext, ChatContactsActivity.class);
                if (chatMsgModelList != null) {
                    intent.putExtra("CHAT_OBJECT", (Serializable) chatMsgModelList);
                }
                // Opens a second picker as type 2 with request code 1992, which onActivityResult
                // matches to pass the chosen user back.
                intent.putExtra("CONTACTS_TYPE", 2);
                ((Activity) mContext).startActivityForResult(intent, 1992);
                ((Activity) mContext).overridePendingTransition(R.anim.wtcore_slide_right_enter,
                        R.anim.wtcore_slide_left_exit);
            } else {
                // 联系人
                WtListAdapterModel adapterModel = mContactsAdapter.mAdapterModel;
                // The contact is read from the adapter's own model at the clicked position, so
                // during a search it comes from the filtered list.
                BaseListItem<WtUser> wtUserItem = (BaseListItem<WtUser>) (adapterModel != null
                        ? adapterModel.getItem(position) : null);
                final WtUser wtUser = wtUserItem.getEntity();
                final Intent intent = new Intent();
                intent.putExtra("USER", wtUser);
                if (chatMsgModelList != null){
                    intent.putExtra("CHAT_OBJECT", (Serializable) chatMsgModelList);
                }
                // Type 3 returns the user at once. All other types first ask for confirmation in a
                // dialog.
                if (mContactsType == 3) {
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    WtAlertDialog dialog = new WtAlertDialog(mContext,
                            new ICallback() {

                                @Override
                                public void run(int errorCode, String msg, Object data) {
                                    // Only errorCode 1 from the dialog returns the result and
                                    // closes. Any other code leaves the picker open.
                                    if (errorCode == 1) {
                                        setResult(Activity.RESULT_OK, intent);
                                        finish();
                                    }
                                }
                            });
                    // The confirmation text puts the contact's user name into the formatted string
                    // resource.
                    dialog.mContent = String.format(getString(R.string.wtcore_chat_ensure_forward),
                            wtUser.getUserName());
                    dialog.mButtonNo = getResources().getString(R.string.wtcore_cancel);
                    dialog.mButtonYes = getResources().getString(R.string.wtcore_send);
                    dialog.show();
                }
            }
        }
    }

    /**
     * 搜索框回调接口
     */
    public class MySearchBarCallBack implements SearchBarLayout.SearchBarCallBack {
        @Override
        public void onSearchTextChanged(String editText) {
            // Makes the list visible again, because an earlier empty search result may have hidden
            // it.
            mMainLayout.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(editText)) {
                // empty search: restore the full contact list
                if (mContactsType != 1) {
                    mLetterView.setVisibility(View.VISIBLE);
                } else {
                    mLetterView.setVisibility(View.GONE);
                }
                mContactsAdapterModel.setList(mInitList);
                mContactsAdapter.notifyDataSetChanged();
            } else {
                mLetterView.setVisibility(View.GONE);
                // Filtering runs off the UI thread over mInitList. SearchResultCallback then swaps
                // the adapter's list for the matches.
                new SearchContactTask(editText, mInitList, new SearchResultCallback(ChatContactsActivity.this))
                        .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
            }
        }
    }

    @Override
    public String getTitleMiddleText() {
        // Types 1 and 2 share the "select contacts" title, type 3 uses the "start chat" title, and
        // any other type gives null.
        switch (mContactsType) {
            case 1:
                return getString(R.string.wtcore_chat_select_contacts);
            case 3:
                return getString(R.string.wtcore_chat_start);
            case 2:
                return getString(R.string.wtcore_chat_select_contacts);
            default:
                return null;
        }
    }
    @Override
    public boolean onTitleLeftClick(WtTitleBar title, View button) {
        // 结束当前activity
        finish();
        // Leaves through the overridden finish, so the back button also plays the slide-out
        // animation.
        return true;
    }
    @Override
    public void finish() {
        super.finish();
        // This slide plays the opposite way to the transition used when the nested picker opens.
        overridePendingTransition(R.anim.wtcore_slide_left_enter, R.anim.wtcore_slide_right_exit);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards the nested picker's result intent unchanged when it carries a USER, so the user
        // and CHAT_OBJECT reach this activity's caller. A result without a user leaves this picker
        // open.
        if (requestCode == 1992 && resultCode == Activity.RESULT_OK) {
            WtUser wtUser = (WtUser) data.getSerializableExtra("USER");
            if (wtUser == null) {
                return;
            }
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }
}
