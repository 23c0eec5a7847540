package com.elbebex.module.user.search;

import static com.elbebex.module.user.account.AccountTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.ChatMsgModel;
import com.elbebex.module.core.base.entity.ChatSession;
import com.elbebex.module.core.base.entity.WtChat;
import com.elbebex.module.core.common.task.GetChatListTask;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.widget.WtListEmptyView;
import com.elbebex.module.topic.model.SearchKeyWordModel;
import com.elbebex.module.topic.model.SearchType;
import com.elbebex.module.user.R;
import com.elbebex.taichi.helper.TaichiHelper;
import com.elbebex.wtchat.manager.ChatSessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * The search screens: a keyword lists the matching chat logs of the local chat store (three
 * inline, the rest behind "more"); a search is kept in its type's keyword history, newest first,
 * until deleted one by one or cleared; the general search (protobuf path) shows its failure state.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Test
    @SuppressWarnings("unchecked")
    public void keywordListsMatchingChatLogsAndMoreOpensAll() throws Exception {
        BaseApplication.mInstance.mServer.setUHID("me");
        for (String friend : new String[]{"f1", "f2", "f3", "f4", "f5"}) {
            String text = friend.equals("f5") ? "see you" : "lunch at noon?";
            TaichiHelper.updateOrInsertChatMsg(TaichiHelper.getChatMsgDetailModel(WtChat.newChat(friend), text, "",
                    ChatMsgModel.MSG_TYPE_TEXT));
        }
        final boolean[] loaded = {false};
        ChatSessionManager.getInstance().initDatas((code, msg, data) -> loaded[0] = true);
        await(() -> loaded[0]);

        CommonSearchActivity search = Robolectric.buildActivity(CommonSearchActivity.class,
                IntentUtil.getIntent(RuntimeEnvironment.getApplication(), "wtopic.intent.action.COMMON_SEARCH")
                        .putExtra("SEARCH_TYPE", 4)).setup().get();
        search.mSearchKeyWord.setText("noon");
        search.mSearchKeyWord.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        final SearchResultContactAndChatlogFragment result =
                (SearchResultContactAndChatlogFragment) search.mSearchResultContactAndChatlogFragment;
        await(() -> result.mSearchKeyWordResultChatlogAdapter.getCount() == 1 + 3);
        View row = result.mSearchKeyWordResultChatlogAdapter.getView(1, null, new FrameLayout(search));
        assertEquals("lunch at noon?", String.valueOf(((TextView) row.findViewById(R.id.chat_log)).getText()));
        assertEquals(View.VISIBLE, result.mMoreChatlogView.getVisibility());

        result.mMoreChatlogView.performClick();
        Intent more = shadowOf(search).getNextStartedActivity();
        assertEquals("wtopic.intent.action.SEARCH_All_RESULT", more.getAction());
        SearchAllResultCommonActivity all = Robolectric.buildActivity(SearchAllResultCommonActivity.class, more)
                .setup().get();
        await(() -> all.mSearchResultAllChatlogFragment.mSearchKeyWordResultChatlogAdapter.getCount() == 1 + 4);
        Set<String> chats = new HashSet<>();
        for (int i = 1; i <= 4; i++) {
            chats.add(((BaseListItem<ChatSession>) all.mSearchResultAllChatlogFragment
                    .mSearchKeyWordResultChatlogAdapterModel.getItem(i)).getEntity().getChatId());
        }
        assertEquals(new HashSet<>(Arrays.asList("f1", "f2", "f3", "f4")), chats);
    }

    @Test
    public void chatLogsOfAKeywordTypedOverDoNotStayUnderTheNewKeyword() throws Exception {
        BaseApplication.mInstance.mServer.setUHID("me");
        for (String friend : new String[]{"g1", "g2"}) {
            TaichiHelper.updateOrInsertChatMsg(TaichiHelper.getChatMsgDetailModel(WtChat.newChat(friend),
                    "tea at four?", "", ChatMsgModel.MSG_TYPE_TEXT));
        }
        final boolean[] loaded = {false};
        ChatSessionManager.getInstance().initDatas((code, msg, data) -> loaded[0] = true);
        await(() -> loaded[0]);

        SearchAllResultCommonActivity all = Robolectric.buildActivity(SearchAllResultCommonActivity.class,
                IntentUtil.getIntent(RuntimeEnvironment.getApplication(), "wtopic.intent.action.SEARCH_All_RESULT")
                        .putExtra("SEARCH_KEYWORD", "tea").putExtra("SEARCH_TYPE", 2)).setup().get();
        final SearchResultAllChatlogFragment chatlog = all.mSearchResultAllChatlogFragment;
        await(() -> chatlog.mSearchKeyWordResultChatlogAdapter.getCount() == 1 + 2);
        // typed on before the chat logs of "four" came back; "fourx" matches nothing
        all.mSearchKeyWord.setText("four");
        all.mSearchKeyWord.setText("fourx");
        final boolean[] searched = {false};
        GetChatListTask.mThreadPool.execute(() -> searched[0] = true);
        await(() -> searched[0]);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(chatlog.wtListEmptyView.getStatus(WtListEmptyView.STATUS_TYPE_EMPTY),
                chatlog.wtListEmptyView.getStatus());
        assertEquals(0, chatlog.mSearchKeyWordResultChatlogAdapter.getCount());
    }

    @Test
    public void searchIsKeptInItsTypesHistoryNewestFirstUntilDeleted() throws Exception {
        // a device that registered before: the history tasks ask for its device id
        BaseApplication.mInstance.mServer.mDHID = "dev1";
        CommonSearchActivity search = Robolectric.buildActivity(CommonSearchActivity.class,
                IntentUtil.getIntent(RuntimeEnvironment.getApplication(), "wtopic.intent.action.COMMON_SEARCH")
                        .putExtra("SEARCH_TYPE", 1)).setup().get();
        for (String keyword : new String[]{"alice", "bob"}) {
            search.mSearchKeyWord.setText(keyword);
            search.mSearchKeyWord.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(JSONUtil.getSearchKeyWord(SearchType.NORMAL, "alice", 10).isEmpty());

        search.mSearchKeyWord.setText("");
        final SearchKeywordFragment history = search.mSearchKeywordFragment;
        // the stored keywords, newest first, then the "clear history" row
        await(() -> history.mSearchKeyWordAdapter.getCount() == 3);
        assertEquals("bob", ((SearchKeyWordModel) history.mSearchKeyWordAdapter.getItem(0)).getText());
        history.mSearchKeyWordAdapter.getView(0, null, history.mSearchKeyWordListView)
                .findViewById(R.id.deleteableIcon).performClick();
        await(() -> history.mSearchKeyWordAdapter.getCount() == 2);
        assertEquals("alice", ((SearchKeyWordModel) history.mSearchKeyWordAdapter.getItem(0)).getText());

        history.mSearchKeyWordListView.performItemClick(null, 1, 0);
        assertEquals(0, history.mSearchKeyWordAdapter.getCount());
        assertTrue(JSONUtil.getSearchKeyWord(SearchType.CONTACT, "", 10).isEmpty());
    }

    @Test
    public void generalSearchShowsThePagerWithItsFailureWithoutADeviceId() throws Exception {
        CommonSearchActivity search = Robolectric.buildActivity(CommonSearchActivity.class,
                IntentUtil.getIntent(RuntimeEnvironment.getApplication(), "wtopic.intent.action.COMMON_SEARCH"))
                .setup().get();
        search.mSearchKeyWord.setText("cat");
        search.mSearchKeyWord.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        assertEquals("cat", JSONUtil.getSearchKeyWord(SearchType.NORMAL, "", 10).get(0).getKeyword());
        final SearchResultViewPagerFragment pager = (SearchResultViewPagerFragment) search.mSearchResultViewPagerFragment;
        await(() -> pager.mSearchResultAllFragment != null && pager.mSearchResultAllFragment.mUiHasInit);
        final WtListEmptyView empty = ((SearchResultAllFragment) pager.mSearchResultAllFragment).mWtListEmptyView;
        await(() -> empty.getStatus() == empty.getStatus(WtListEmptyView.STATUS_TYPE_FAILED));
    }
}
