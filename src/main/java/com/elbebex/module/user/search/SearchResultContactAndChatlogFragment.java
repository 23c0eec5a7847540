/*
 * Shows a keyword search's matches in two short lists, contacts and chat logs, each capped at
 * three rows, with a row under each list that opens the full result screen for that kind. loadData
 * asks GetSearchResultContactTask for contacts and hands the reply to LoadDataCallback. That
 * callback fills the contact list and then starts a GetChatListTask for matching messages. The
 * messages are grouped into sessions taken from ChatSessionManager's session map to fill the
 * chat-log list. One shared empty view reports a failed first contact load, or a search where
 * neither list has a row.
 */
package com.elbebex.module.user.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.ChatMsgModel;
import com.elbebex.module.core.base.entity.ChatSession;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.common.LoadType;
import com.elbebex.module.core.common.task.GetChatListTask;
import com.elbebex.module.core.utils.CommonUtil;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.widget.LoadListView;
import com.elbebex.module.core.widget.LoadStatus;
import com.elbebex.module.core.widget.WtListEmptyView;
import com.elbebex.module.topic.model.SearchKeyWord;
import com.elbebex.module.user.R;
import com.elbebex.module.user.person.model.WtUserWithLastTopic;
import com.elbebex.module.user.search.adpter.SearchKeyWordResultChatlogAdapter;
import com.elbebex.module.user.search.adpter.SearchKeyWordResultContactAdapter;
import com.elbebex.module.user.search.adpter.model.SearchKeyWordResultChatlogAdapterModel;
import com.elbebex.module.user.search.adpter.model.SearchKeyWordResultContactAdapterModel;
import com.elbebex.module.user.search.base.SearchResultBaseFragment;
import com.elbebex.module.user.search.task.GetSearchResultContactTask;
import com.elbebex.wtchat.manager.ChatSessionManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Views and adapters exist only after onReadyCreateView has run, and loadData uses them without
 * checks, so searches must start from onSearchAfterViewCreated or the reload button.
 */
public class SearchResultContactAndChatlogFragment extends SearchResultBaseFragment implements View.OnClickListener {

    public WtListEmptyView mWtListEmptyView;
    public RelativeLayout mMoreContactView;
    public RelativeLayout mMoreChatlogView;
    public LoadListView mContactListView;
    public LoadListView mChatlogListView;

    public SearchKeyWordResultChatlogAdapter mSearchKeyWordResultChatlogAdapter;
    public SearchKeyWordResultChatlogAdapterModel mSearchKeyWordResultChatlogAdapterModel;

    public SearchKeyWordResultContactAdapter mSearchKeyWordResultContactAdapter;
    public SearchKeyWordResultContactAdapterModel mSearchKeyWordResultContactAdapterModel;

    /**
     * Holds the whole latest contact reply, not just the rows shown; it is null until a reply
     * arrives and is reset by each first load.
     */
    public List<BaseListItem<WtUserWithLastTopic>> contactDataList = null;
    public List<BaseListItem<ChatSession>> chatlogDataList = null;
    /**
     * Set only when a first or refresh load returns at least one contact.
     */
    public SearchKeyWord mHasSearchedKeyWord;

    @Override
    public View onReadyCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.wtuser_search_contact_chatlog_layout, null);
        mMoreContactView = (RelativeLayout) contentView.findViewById(R.id.more_contact_view);
        mMoreChatlogView = (RelativeLayout) contentView.findViewById(R.id.more_chatlog_view);
        mContactListView = (LoadListView) contentView.findViewById(R.id.contact_listView);
        mChatlogListView = (LoadListView) contentView.findViewById(R.id.chatlog_listView);

        mMoreContactView.setOnClickListener(this);
        mMoreChatlogView.setOnClickListener(this);

        mContactListView.setDividerHeight(0);
        mWtListEmptyView = (WtListEmptyView) contentView.findViewById(R.id.listEmptyView);
        mSearchKeyWordResultContactAdapterModel = new SearchKeyWordResultContactAdapterModel();
        // The adapter keeps the keyword given here until loadData overwrites it on the next first
        // load.
        mSearchKeyWordResultContactAdapter = new SearchKeyWordResultContactAdapter(getContext(), getSearchKeyWord().getKeyword(),
                mSearchKeyWordResultContactAdapterModel);
        // 建立联系人列表
        mContactListView.setAdapter(mSearchKeyWordResultContactAdapter);
        mContactListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the row from the adapter model; a null or non-BaseListItem row, such as a
                // footer position, is ignored.
                Object item = mSearchKeyWordResultContactAdapter.mAdapterModel != null ? mSearchKeyWordResultContactAdapter.mAdapterModel.getItem(position) : null;
                if(!(item instanceof BaseListItem)){
                    return;
                }

                WtUserWithLastTopic userWithLastTopic = ((BaseListItem<WtUserWithLastTopic>) item).getEntity();

                WtUser wtUser = userWithLastTopic.getUser();
                if (wtUser != null) {
                    IntentUtil.gotoChatActivity(getContext(), wtUser);
                }

            }
        });

        mChatlogListView.setDividerHeight(0);
        mSearchKeyWordResultChatlogAdapterModel = new SearchKeyWordResultChatlogAdapterModel();
        mSearchKeyWordResultChatlogAdapter = new SearchKeyWordResultChatlogAdapter(getContext(), getSearchKeyWord().getKeyword(),
                mSearchKeyWordResultChatlogAdapterModel);
        mChatlogListView.setAdapter(mSearchKeyWordResultChatlogAdapter);
        mChatlogListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same lookup as the contact list, against the chat-log adapter model.
                Object item = mSearchKeyWordResultChatlogAdapter.mAdapterModel != null ? mSearchKeyWordResultChatlogAdapter.mAdapterModel.getItem(position) : null;
                if(!(item instanceof BaseListItem)){
                    return;
                }
                ChatSession chatSession = ((BaseListItem<ChatSession>) item).getEntity();
                // Rows built by the chat search always pass this test, because the grouping step
                // sets a message list on each session it adds that has an entity.
                if (chatSession.getChatMsgModelList() != null) {
                    WtUser wtUser = chatSession.getChatObject().getChatUser();
                    if (wtUser != null) {
                        IntentUtil.gotoChatActivity(getContext(), wtUser);
                    }
                }
            }
        });

        // The "nothing found" state reuses the failure image, and its button color, text and
        // background fields are zeroed.
        WtListEmptyView.Status notFound = mWtListEmptyView.getStatus(WtListEmptyView.STATUS_TYPE_EMPTY);
        notFound.imageResouce = R.drawable.wtcore_loading_failed;
        notFound.textResource = R.string.wtuser_search_empty;
        notFound.buttonTextColor = 0;
        notFound.buttonTextResource = 0;
        notFound.buttonBgResource = 0;

        WtListEmptyView.Status failed = mWtListEmptyView.getStatus(WtListEmptyView.STATUS_TYPE_FAILED);
        failed.textResource = R.string.loadresult_failed;
        failed.imageResouce = R.drawable.wtcore_loading_failed;

        // Reload repeats a first load with the keyword current at click time.
        mWtListEmptyView.setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadData(LoadType.FIRSTLAOD, getSearchKeyWord());
            }
        });

        return contentView;
    }

    /**
     * A first load empties both lists, hides both "more" rows and gives the adapters the current
     * keyword before any request goes out. Other load types keep the shown rows and only issue the
     * request.
     */
    public final void loadData(LoadType loadType, final SearchKeyWord keyWord) {
        if(loadType == LoadType.FIRSTLAOD) {
            mSearchKeyWordResultContactAdapterModel.setList(null);
            mSearchKeyWordResultContactAdapter.notifyDataSetChanged();
            mMoreContactView.setVisibility(View.GONE);
            mSearchKeyWordResultChatlogAdapterModel.setList(null);
            mSearchKeyWordResultChatlogAdapter.notifyDataSetChanged();
            mMoreChatlogView.setVisibility(View.GONE);
            mSearchKeyWordResultContactAdapter.keyWord = getSearchKeyWord().getKeyword();
            mSearchKeyWordResultChatlogAdapter.searchKeyWord = getSearchKeyWord().getKeyword();
            // Reset so that a failing first request leaves null for the later emptiness check,
            // rather than the previous search's contacts.
            contactDataList = null;
        }
        ICallback iCallback = new LoadDataCallback(loadType, keyWord);
        // The page number comes from the load type and the contact model, which a first load has
        // just emptied. The third argument is 4, one more than the three rows shown; a reply with
        // more than three items is what makes the "more" row visible.
        GetSearchResultContactTask.getSearchResultContact(keyWord.getKeyword(), CommonUtil.getPageNumber(loadType, mSearchKeyWordResultContactAdapterModel), 4, iCallback);
    }

    @Override
    public void refresh() {
        // Only guards against use before the views exist; it starts no reload.
        if(!mUiHasInit) {
            return ;
        }

    }

    @Override
    public void onSearchAfterViewCreated(SearchKeyWord searchKeyWord) {
        // The keyword argument is not used; the base class's current keyword is read instead.
        loadData(LoadType.FIRSTLAOD, getSearchKeyWord());
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // Both rows open the same action and differ only in SEARCH_TYPE: 1 for contacts, 2 for
        // chat logs.
        if (v.getId() == R.id.more_contact_view) {
            intent = IntentUtil.getIntent(getActivity(), "wtopic.intent.action.SEARCH_All_RESULT");

            intent.putExtra("SEARCH_KEYWORD", getSearchKeyWord().getKeyword());
            intent.putExtra("SEARCH_TYPE", 1);
            IntentUtil.gotoActivityWithAnim(getActivity(), intent);
        } else if(v.getId() == R.id.more_chatlog_view){
            intent = IntentUtil.getIntent(getActivity(), "wtopic.intent.action.SEARCH_All_RESULT");
            intent.putExtra("SEARCH_KEYWORD", getSearchKeyWord().getKeyword());
            intent.putExtra("SEARCH_TYPE", 2);
            IntentUtil.gotoActivityWithAnim(getActivity(), intent);
        }
    }

    /**
     * Captures the load type and keyword at request time, so the reply can be matched against the
     * search current when it arrives.
     */
    public class LoadDataCallback implements ICallback {
        public LoadType loadType;
        public SearchKeyWord keyword;

        public LoadDataCallback(LoadType loadType, SearchKeyWord keyword) {
            this.loadType = loadType;
            this.keyword = keyword;
        }

        @Override
        public void run(int resultCode, String resultDesc, Object resultValue) {
            // A response for a keyword that is no longer the current search is dropped.
            if (!SearchKeyWord.equals(keyword, getSearchKeyWord())) {
                return;
            }
            // A result code of 1 means success. A non-List value on success changes nothing here,
            // but the chat-log step below still runs.
            if (resultCode == 1) { // 请求人员数据成功
                if (resultValue instanceof List) {
                    contactDataList = (List<BaseListItem<WtUserWithLastTopic>>) resultValue;
                    if (loadType == LoadType.FIRSTLAOD || loadType == LoadType.REFRESH) {
                        // An empty reply hides the "more" row but leaves the adapter list
                        // untouched; on a first load loadData has already cleared it.
                        if (contactDataList.isEmpty()) {
                            mMoreContactView.setVisibility(View.GONE);
                        } else {
                            // With 4 contacts, the first 3 are shown through a subList view of the
                            // reply and the "more" row appears. With 3 contacts, all are shown and
                            // the row stays hidden.
                            if (contactDataList.size() > 3) {
                                mSearchKeyWordResultContactAdapterModel.setList(contactDataList.subList(0, 3));
                                mMoreContactView.setVisibility(View.VISIBLE);
                            } else {
                                mSearchKeyWordResultContactAdapterModel.setList(contactDataList);
                                mMoreContactView.setVisibility(View.GONE);
                            }
                            mHasSearchedKeyWord = keyword;
                            mSearchKeyWordResultContactAdapter.notifyDataSetChanged();
                            mContactListView.setLoadStatus(LoadStatus.HIDDEN);
                        }
                    } else if (loadType == LoadType.LOADMORE) {
                        // Load-more appends the full reply with no three-row cap.
                        mSearchKeyWordResultContactAdapterModel.addList(contactDataList);
                        mSearchKeyWordResultContactAdapter.notifyDataSetChanged();
                        mContactListView.setLoadStatus(CommonUtil.getLoadStatus(contactDataList));
                    }
                }
            } else { // 请求人员数据失败
                // Failure feedback depends on the load type: the empty view's failed status on a
                // first load, a toast-style message on refresh, and the footer's failed state on
                // load-more.
                if(loadType == LoadType.FIRSTLAOD) {
                    mWtListEmptyView.showStatus(WtListEmptyView.STATUS_TYPE_FAILED);
                } else if (loadType == LoadType.REFRESH) {
                    JSONUtil.show(R.string.wtcore_refresh_failed);
                } else if (loadType == LoadType.LOADMORE) {
                    mContactListView.setLoadStatus(LoadStatus.FAILED);
                }
            }

            SearchKeyWord searchKeyWord = keyword;
            // This captures the contact list at this moment, because contactDataList is a field
            // that later callbacks overwrite. After a failed request it still holds this search's
            // last successful result, or null, as a first load clears it.
            final List<BaseListItem<WtUserWithLastTopic>> contactList = contactDataList;
            String uhid = ContentJobSchedulerHelper.getUHID();
            new GetChatListTask(uhid, searchKeyWord.getKeyword(), new ICallback() {
                @Override
                public void run(int i, String s, Object o) {
                    if (i == 1) {
                        // A null payload becomes an empty list, so the grouping loop then runs
                        // zero times.
                        List<ChatMsgModel> chatMsgList = o != null ? (List<ChatMsgModel>) o : new ArrayList<ChatMsgModel>();
                        // With no contacts and no messages, only the empty status is shown, and
                        // the chat-log adapter is left as it was.
                        if ((contactList == null || contactList.size() == 0) && (chatMsgList == null || chatMsgList.size() == 0)) {
                            mWtListEmptyView.setVisibility(View.VISIBLE);
                            mWtListEmptyView.showStatus(WtListEmptyView.STATUS_TYPE_EMPTY);
                        } else {
                            List<BaseListItem<ChatSession>> baseListItemList = new ArrayList<BaseListItem<ChatSession>>();
                            Map<String, BaseListItem<ChatSession>> listItemMap = new HashMap<String, BaseListItem<ChatSession>>();
                            // The manager's search history is cleared before any matched message
                            // is appended to the session objects read from its map.
                            ChatSessionManager.getInstance().clearSearchHistory();
                            Map<String, BaseListItem<ChatSession>> sessionMap = ChatSessionManager.getInstance().mSessionMap;
                            for (ChatMsgModel chatMsgModel : chatMsgList) {
                                String msgOwnerUHID = chatMsgModel.getMsgOwnerUHID();
                                String msgSendUHID = chatMsgModel.getMsgSendUHID();
                                String key;
                                // When the owner and sender IDs match, the message is filed under
                                // its receive-target chat ID; otherwise it goes under the sender's
                                // ID. For example, owner A, sender A, target C gives key C; owner
                                // A, sender B gives key B.
                                if (TextUtils.equals(msgOwnerUHID, msgSendUHID)) {
                                    key = chatMsgModel.getMsgReceiveTargetChatId();
                                } else {
                                    key = chatMsgModel.getMsgSendUHID();
                                }
                                // Messages with an empty key are skipped. Keys with no session in
                                // the manager's map are dropped as well, so matches may yield no
                                // rows.
                                if (TextUtils.isEmpty(key)) {
                                    continue;
                                }
                                BaseListItem<ChatSession> baseListItem = sessionMap.get(key);
                                if (baseListItem != null) {
                                    ChatSession chatSession = baseListItem.getEntity();
                                    if (baseListItem.getEntity() != null) {
                                        List<ChatMsgModel> chatList = baseListItem.getEntity().getChatMsgModelList();
                                        if (chatList == null) {
                                            chatList = new ArrayList<ChatMsgModel>();
                                        }
                                        // Several messages with the same key are appended to one
                                        // session, and the put below stores the same item again,
                                        // so each session yields a single row.
                                        chatList.add(chatMsgModel);
                                        chatSession.setChatMsgModelList(chatList);
                                    }
                                    listItemMap.put(key, baseListItem);
                                }
                            }
                            // Rows follow HashMap key order, so the three shown are not ranked by
                            // time or by message order.
                            for (Object contactHashAddress : listItemMap.keySet()) {
                                baseListItemList.add(listItemMap.get(contactHashAddress.toString()));
                            }

                            // The same three-row cap and "more" rule as the contact list apply
                            // here.
                            if (baseListItemList.size() > 3) {
                                mSearchKeyWordResultChatlogAdapterModel.setList(baseListItemList.subList(0, 3));
                                mMoreChatlogView.setVisibility(View.VISIBLE);
                            } else {
                                mSearchKeyWordResultChatlogAdapterModel.setList(baseListItemList);
                                mMoreChatlogView.setVisibility(View.GONE);
                            }
                            // Rechecked because messages can exist while none map to a known
                            // session. With no contacts, that leaves an empty list, and the empty
                            // status is shown.
                            if ((contactList != null && contactList.size() != 0) || baseListItemList.size() != 0) {
                                mWtListEmptyView.setVisibility(View.GONE);
                            } else {
                                mWtListEmptyView.setVisibility(View.VISIBLE);
                                mWtListEmptyView.showStatus(WtListEmptyView.STATUS_TYPE_EMPTY);
                            }
                            mSearchKeyWordResultChatlogAdapter.notifyDataSetChanged();
                            mChatlogListView.setLoadStatus(LoadStatus.HIDDEN);

                            // Keeps the full grouped list, including rows beyond the three shown;
                            // it is set only on this path.
                            chatlogDataList = baseListItemList;
                        }
                    } else {
                        // A failed chat-log request only stops the empty view's loading state and
                        // leaves both lists as they are.
                        mWtListEmptyView.stopLoading();
                    }
                }
            }).executeOnExecutor(GetChatListTask.mThreadPool, new Void[0]);

        }
    }
}
