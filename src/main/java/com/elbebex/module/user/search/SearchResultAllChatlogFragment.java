/*
 * Searches the chat history for a keyword and shows the matching messages grouped into one row per
 * conversation. onReadyCreateView builds the list, empty view and adapter, sets up the empty and
 * failed states, then reads the keyword from the fragment arguments and calls loadChatLog.
 * loadChatLog runs GetChatListTask on that task's thread pool. Its callback drops stale results,
 * attaches each matching message to a session that already exists in ChatSessionManager's session
 * map, and hands those sessions to the adapter model. The views and adapter must exist before
 * loadChatLog runs, because the callback writes straight into them.
 */
package com.elbebex.module.user.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.ChatMsgModel;
import com.elbebex.module.core.base.entity.ChatSession;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.common.task.GetChatListTask;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.widget.LoadListView;
import com.elbebex.module.core.widget.LoadStatus;
import com.elbebex.module.core.widget.WtListEmptyView;
import com.elbebex.module.core.widget.WtListEmptyView.Status;
import com.elbebex.module.topic.model.SearchKeyWord;
import com.elbebex.module.user.R;
import com.elbebex.module.user.person.model.WtUserWithLastTopic;
import com.elbebex.module.user.search.adpter.SearchKeyWordResultChatlogAdapter;
import com.elbebex.module.user.search.adpter.model.SearchKeyWordResultChatlogAdapterModel;
import com.elbebex.module.user.search.base.SearchBaseFragment;
import com.elbebex.wtchat.manager.ChatSessionManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 搜索聊天内容
 *
 */
public class SearchResultAllChatlogFragment extends SearchBaseFragment {

    public SearchKeyWordResultChatlogAdapter mSearchKeyWordResultChatlogAdapter;
    public SearchKeyWordResultChatlogAdapterModel mSearchKeyWordResultChatlogAdapterModel;
    public LoadListView listView;
    public WtListEmptyView wtListEmptyView;
    public String searchKeyWord;

    /**
     * 按关键词加载聊天记录
     */
    public final void loadChatLog(final String searchKeyWord) {
        // The user id from ContentJobSchedulerHelper is passed to the task together with the
        // keyword.
        String uhid = ContentJobSchedulerHelper.getUHID();
        ICallback loadCallback = new ICallback() {
            @Override
            public void run(int resultCode, String msg, Object obj) {
                // A result for a keyword that is no longer the current search is dropped.
                if (!TextUtils.equals(searchKeyWord, SearchResultAllChatlogFragment.this.searchKeyWord)) {
                    return;
                }
                // Result code 1 means success, with obj holding a List of ChatMsgModel. Any other
                // code shows the failed state, whose reload button searches the current keyword
                // again.
                if (resultCode == 1) {
                    List<ChatMsgModel> msgModels = (List<ChatMsgModel>) obj;
                    if (msgModels == null || msgModels.size() == 0) {
                        // A null or empty result only switches the empty view. The adapter model
                        // and the load status are left as they were.
                        wtListEmptyView.showStatus(WtListEmptyView.STATUS_TYPE_EMPTY);
                    } else {
                        List<BaseListItem<ChatSession>> dataList = new ArrayList<BaseListItem<ChatSession>>();
                        // Sessions are keyed by chat id, so several matches from one conversation
                        // collapse into a single row.
                        HashMap<String, BaseListItem<ChatSession>> sessions = new HashMap<>();
                        // 清除缓存
                        ChatSessionManager.getInstance().clearSearchHistory();
                        // 将消息属于某个session
                        // 已经存在session
                        Map<String, BaseListItem<ChatSession>> tmpSessionMap = ChatSessionManager.getInstance().mSessionMap;
                        for (ChatMsgModel chatMsgModel : msgModels) {
                            String msgOwnerUHID = chatMsgModel.getMsgOwnerUHID();
                            String msgSendUHID = chatMsgModel.getMsgSendUHID();
                            // The chat id is the other party. If the owner also sent the message,
                            // the receive target is used instead. For example, owner A and sender
                            // A with target B give B, while owner A and sender C give C.
                            String chatId = msgSendUHID;
                            if (TextUtils.equals(msgOwnerUHID, msgSendUHID)) {
                                // 说明是自己发送的
                                // 找到消息接收人
                                chatId = chatMsgModel.getMsgReceiveTargetChatId();
                            }

                            // 保证消息来源是有效的
                            if (TextUtils.isEmpty(chatId)) {
                                // Messages with no resolvable partner are skipped rather than
                                // grouped under an empty key.
                                continue;
                            }
                            // Only conversations already present in the manager's mSessionMap can
                            // appear. A message whose chat id has no session there is dropped.
                            BaseListItem<ChatSession> exsitSession = tmpSessionMap.get(chatId);
                            if (exsitSession != null) {
                                // The matched message is appended to the list held by the session
                                // object taken from the manager's map, so that shared object is
                                // modified, not a copy. A missing list is created first.
                                if (exsitSession.getEntity() != null) {
                                    List<ChatMsgModel> chatMsgModelList = exsitSession.getEntity().getChatMsgModelList() ;
                                    if (chatMsgModelList == null) {
                                        chatMsgModelList = new ArrayList<>();
                                    }
                                    chatMsgModelList.add(chatMsgModel);
                                    exsitSession.getEntity().setChatMsgModelList(chatMsgModelList);
                                }
                                // The session is still listed even when its entity is null,
                                // although no message is attached to it in that case.
                                sessions.put(chatId, exsitSession);
                            }
                        }
                        // Row order follows HashMap iteration order, not message time or
                        // relevance.
                        for (Object key : sessions.keySet()) {
                            dataList.add(sessions.get(key.toString()));
                        }

                        mSearchKeyWordResultChatlogAdapterModel.setList(dataList);
                        // All messages were filtered out, for example because none had a known
                        // session, so the empty state is shown even though the task returned data.
                        if (dataList.size() == 0) {
                            wtListEmptyView.showStatus(WtListEmptyView.STATUS_TYPE_EMPTY);
                        }
                        // The adapter is given the keyword of this result, replacing the one
                        // passed to its constructor.
                        mSearchKeyWordResultChatlogAdapter.searchKeyWord = searchKeyWord;
                        mSearchKeyWordResultChatlogAdapter.notifyDataSetChanged();
                        // The whole result arrives in one call and there is no paging, so the
                        // footer is set straight to no-more.
                        listView.setLoadStatus(LoadStatus.NOMORE);
                    }
                } else {
                    wtListEmptyView.showStatus(WtListEmptyView.STATUS_TYPE_FAILED);
                }
            }
        };
        new GetChatListTask(uhid, searchKeyWord, loadCallback).executeOnExecutor(GetChatListTask.mThreadPool, new Void[0]);
    }

    @Override
    public View onReadyCreateView(LayoutInflater inflater, ViewGroup container,
                                  Bundle savedInstanceState) {
        // Same layout as the contact search fragment, which has the list and empty view ids used
        // below.
        View rootView = inflater.inflate(R.layout.wtuser_search_result_all_contact_fragment, null);
        listView = (LoadListView) rootView.findViewById(R.id.listView);
        wtListEmptyView = (WtListEmptyView) rootView.findViewById(R.id.listEmptyView);
        // 隐藏分割线
        listView.setDividerHeight(0);
        // The list shows wtListEmptyView whenever the adapter has no rows, so the empty and failed
        // states appear in its place.
        listView.setEmptyView(wtListEmptyView);
        mSearchKeyWordResultChatlogAdapterModel = new SearchKeyWordResultChatlogAdapterModel();
        // The adapter starts with the keyword from getSearchKeyWord(), while the search itself
        // uses the SEARCH_KEYWORD argument read below.
        mSearchKeyWordResultChatlogAdapter = new SearchKeyWordResultChatlogAdapter(getContext(),getSearchKeyWord().getKeyword(),mSearchKeyWordResultChatlogAdapterModel);
        listView.setAdapter(mSearchKeyWordResultChatlogAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Object itemTmp = mSearchKeyWordResultChatlogAdapter.mAdapterModel == null ? null : mSearchKeyWordResultChatlogAdapter.mAdapterModel.getItem(position);

                if (!(itemTmp instanceof BaseListItem)) {
                    return;
                }

                WtUser user = ((WtUserWithLastTopic)((BaseListItem) itemTmp).getEntity()).getUser();

                if (user != null) {
                    IntentUtil.gotoChatActivity(getContext(), user);
                }
            }
        });
        listView.setLoadStatus(LoadStatus.NOMORE);
        // Rows hold ChatSession items. A row opens the chat with the session's chat user only when
        // the session carries a message list.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Object itemTmp = mSearchKeyWordResultChatlogAdapter.mAdapterModel == null ? null : mSearchKeyWordResultChatlogAdapter.mAdapterModel.getItem(position);

                if (!(itemTmp instanceof BaseListItem)) {
                    return;
                }
                ChatSession entity = ((BaseListItem<ChatSession>) itemTmp).getEntity();
                List<ChatMsgModel> chatMsgModels = entity.getChatMsgModelList();
                if (chatMsgModels != null) {
                    WtUser user = entity.getChatObject().getChatUser();
                    if (user != null) {
                        IntentUtil.gotoChatActivity(getContext(), user);
                    }
                }
            }
        });

        // The empty state reuses the failure image with the search-empty text, and its button
        // fields are set to 0.
        Status emptyStatus = wtListEmptyView.getStatus(WtListEmptyView.STATUS_TYPE_EMPTY);
        emptyStatus.imageResouce = R.drawable.wtcore_loading_failed;
        emptyStatus.textResource = R.string.wtuser_search_empty;
        emptyStatus.buttonTextColor = 0;
        emptyStatus.buttonTextResource = 0;
        emptyStatus.buttonBgResource = 0;
        Status failedStatus = wtListEmptyView.getStatus(WtListEmptyView.STATUS_TYPE_FAILED);
        failedStatus.textResource = R.string.loadresult_failed;
        failedStatus.imageResouce = R.drawable.wtcore_loading_failed;
        // Reload repeats the search with the keyword currently stored in the field.
        wtListEmptyView.setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadChatLog(searchKeyWord);
            }
        });

        Bundle bundle = getArguments();
        searchKeyWord = bundle.getString("SEARCH_KEYWORD");
        // The load starts only after the adapter, the empty view and both states are configured,
        // because the callback uses all of them.
        loadChatLog(searchKeyWord);
        return rootView;
    }

    @Override
    public void onSearchAfterViewCreated(SearchKeyWord searchKeyWord) {

    }
}
