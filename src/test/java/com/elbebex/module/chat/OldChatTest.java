package com.elbebex.module.chat;

import static com.elbebex.module.user.account.AccountTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.elbebex.module.chat.activity.ChatActivity;
import com.elbebex.module.chat.activity.SayHelloChatDialogActivity;
import com.elbebex.module.chat.adpter.ChatAdapter;
import com.elbebex.module.chat.fragment.ChatMessageFragment;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.entity.UserInfo;
import com.elbebex.module.core.base.entity.ChatMsgModel;
import com.elbebex.module.core.base.entity.WtChat;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.base.entity.WtUserRelation;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.wtchat.manager.ChatSessionManager;
import com.elbebex.module.core.core.manager.CacheManager;
import com.elbebex.module.core.core.manager.DeskBadgeManager;
import com.elbebex.module.core.common.task.UploadPictureTask;
import com.elbebex.module.chat.widget.WtChatEdit;
import com.elbebex.taichi.helper.TaichiHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * The old server chat's screens on the local chat store (the protobuf path stops at the device
 * id, see README): the session tab lists a stored conversation with its unread count.
 */
@RunWith(RobolectricTestRunner.class)
public class OldChatTest {

    private static void signIn() {
        UserInfo me = new UserInfo();
        me.setUserId("me");
        ContentJobSchedulerHelper.loginSuccess(null, me);
    }

    @Test
    public void sessionTabListsStoredConversationWithUnreadCount() throws Exception {
        signIn();
        ChatMsgModel received = TaichiHelper.getChatMsgDetailModel(WtChat.newChat("me"), "hi there", "", ChatMsgModel.MSG_TYPE_TEXT);
        received.msgSendUser = WtUser.newSimpleUser("friend", "Friend", null);
        assertTrue(TaichiHelper.updateOrInsertChatMsg(received));

        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        ChatMessageFragment fragment = new ChatMessageFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        View row = null;
        for (int i = 0; i < 200 && row == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            ListView list = fragment.mListView;
            for (int p = 0; p < list.getAdapter().getCount(); p++) {
                if (fragment.mListAdapter.getChatSessionModel(p) != null
                        && "friend".equals(fragment.mListAdapter.getChatSessionModel(p).getChatId())) {
                    row = list.getAdapter().getView(p, null, list);
                }
            }
        }
        assertEquals("hi there", ((TextView) row.findViewById(R.id.msgSubTitle)).getText().toString());
        assertEquals("1", ((TextView) row.findViewById(R.id.msgUnread)).getText().toString());
    }

    /** The old chat screen and the greeting chat dialog: stored history shows, a sent text is stored. */
    @Test
    public void chatScreensLoadHistoryAndSendText() throws Exception {
        signIn();
        ChatMsgModel earlier = TaichiHelper.getChatMsgDetailModel(WtChat.newChat("me"), "earlier", "", ChatMsgModel.MSG_TYPE_TEXT);
        earlier.msgSendUser = WtUser.newSimpleUser("friend", "Friend", null);
        TaichiHelper.updateOrInsertChatMsg(earlier);
        Intent intent = new Intent("wtopic.intent.action.CHAT_ACTIVITY")
                .putExtra("CHAT_OBJECT", new WtChat(WtUser.newSimpleUser("friend", "Friend", null)));

        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        loadAndSend(chat, chat.mChatAdapter, "hello friend");
        // leaving keeps the typed text as a draft; the next sign-in's 12100 (ChatApp) clears the drafts
        chat.mInputEditView.mInputContent.setText("unsent");
        chat.finish();
        assertEquals("unsent", CacheManager.getInstance().getDraftCache("friend"));
        signIn();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", CacheManager.getInstance().getDraftCache("friend"));
        SayHelloChatDialogActivity dialog = Robolectric.buildActivity(SayHelloChatDialogActivity.class, intent).setup().get();
        loadAndSend(dialog, dialog.mChatAdapter, "hello again");
    }

    /** A chat opened without a chat to show closes instead of crashing. */
    @Test
    public void chatWithoutAChatCloses() {
        signIn();
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, new Intent("wtopic.intent.action.CHAT_ACTIVITY")).create().get();
        assertTrue(chat.isFinishing());
    }

    /** In multi-select, tapping a text message puts it in the selection that forward and delete use. */
    @Test
    public void multiSelectTapOnATextSelectsIt() throws Exception {
        signIn();
        ChatMsgModel earlier = TaichiHelper.getChatMsgDetailModel(WtChat.newChat("me"), "pick me", "", ChatMsgModel.MSG_TYPE_TEXT);
        earlier.msgSendUser = WtUser.newSimpleUser("pal", "Pal", null);
        TaichiHelper.updateOrInsertChatMsg(earlier);
        Intent intent = new Intent("wtopic.intent.action.CHAT_ACTIVITY")
                .putExtra("CHAT_OBJECT", new WtChat(WtUser.newSimpleUser("pal", "Pal", null)));
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        ChatAdapter adapter = chat.mChatAdapter;
        await(() -> adapter.getCount() > 0);
        int p = 0;
        while (adapter.getChatMsgModel(p) == null || !"pick me".equals(adapter.getChatMsgModel(p).msgContent)) {
            p++;
        }
        chat.onMoreSelect(p);
        adapter.onViewClick(chat.mListView, p);
        assertTrue(adapter.getChatMsgModel(p).isSelect());
        assertTrue(adapter.mSelectList.contains(adapter.getChatMsgModel(p)));
    }

    /** A draft edited only in letter case keeps the edit. */
    @Test
    public void draftChangedOnlyInLetterCaseKeepsTheEdit() throws Exception {
        signIn();
        Intent intent = new Intent("wtopic.intent.action.CHAT_ACTIVITY")
                .putExtra("CHAT_OBJECT", new WtChat(WtUser.newSimpleUser("pal", "Pal", null)));
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        chat.mInputEditView.mInputContent.setText("see you");
        chat.finish();
        ChatActivity again = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        again.mInputEditView.mInputContent.setText("See you");
        again.finish();
        assertEquals("See you", CacheManager.getInstance().getDraftCache("pal"));
    }

    /** A chat input taken off its window at once, before its keyboard measuring starts, leaves quietly. */
    @Test
    public void aChatInputDetachedAtOnceLeavesQuietly() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.setContentView(new WtChatEdit(host));
        host.setContentView(new View(host));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A picture forwarded from the chat or the greeting dialog whose upload fails shows as failed, not as sending for ever. */
    @Test
    public void aForwardedPictureWhoseUploadFailsShowsAsFailed() throws Exception {
        signIn();
        Intent intent = new Intent("wtopic.intent.action.CHAT_ACTIVITY")
                .putExtra("CHAT_OBJECT", new WtChat(WtUser.newSimpleUser("pal", "Pal", null)));
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        SayHelloChatDialogActivity dialog = Robolectric.buildActivity(SayHelloChatDialogActivity.class, intent).setup().get();
        File picture = File.createTempFile("pic", ".jpg");
        Files.write(picture.toPath(), new byte[] {1});
        ChatMsgModel sent = TaichiHelper.getChatMsgDetailModel(WtChat.newChat("pix"), "", picture.getPath(), ChatMsgModel.MSG_TYPE_IMAGE);
        ChatMsgModel sentAgain = TaichiHelper.getChatMsgDetailModel(WtChat.newChat("pix"), "", picture.getPath(), ChatMsgModel.MSG_TYPE_IMAGE);
        chat.forwardMessage(sent);
        dialog.forwardMessage(sentAgain);
        UploadPictureTask.mPictureUploadThreadPool.submit(() -> { }).get(); // the uploads stop at the device id
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ChatMsgModel.MSG_STATUS_SEND_FAILED, sent.getMsgStatus());
        assertEquals(ChatMsgModel.MSG_STATUS_SEND_FAILED, sentAgain.getMsgStatus());
    }

    /** A picture sent in the open chat lays out as a picture row. */
    @Test
    public void aPictureInTheOpenChatLaysOutAsAPictureRow() throws Exception {
        signIn();
        Intent intent = new Intent("wtopic.intent.action.CHAT_ACTIVITY")
                .putExtra("CHAT_OBJECT", new WtChat(WtUser.newSimpleUser("pal", "Pal", null)));
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        File picture = File.createTempFile("pic", ".jpg");
        Files.write(picture.toPath(), new byte[] {1});
        chat.forwardMessage(TaichiHelper.getChatMsgDetailModel(WtChat.newChat("pal"), "", picture.getPath(), ChatMsgModel.MSG_TYPE_IMAGE));
        View row = chat.mChatAdapter.getView(chat.mChatAdapter.getCount() - 2, null, chat.mListView); // the last is the divider
        row.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        assertEquals(View.VISIBLE, row.findViewById(com.elbebex.module.chat.R.id.image_content).getVisibility());
    }

    private static void loadAndSend(WtChatEdit.OnSendMessageListener screen, ChatAdapter adapter, String text) throws Exception {
        await(() -> adapter.getCount() > 0);
        assertTrue(adapter.getCount() > 0);
        screen.onSend(text);
        await(() -> text.equals(lastStored()));
        assertEquals(text, lastStored());
    }

    private static String lastStored() {
        List<ChatMsgModel> stored = TaichiHelper.getChatMsgList("friend", 0, 20, 0);
        return stored.get(stored.size() - 1).msgContent;
    }

    /** ChatApp's 300006 (a relation change) marks the stored conversation as blacklisted; 12101 clears the tab dot. */
    @Test
    public void blacklistMessageMarksTheStoredConversation() throws Exception {
        signIn();
        ChatMsgModel received = TaichiHelper.getChatMsgDetailModel(WtChat.newChat("me"), "hi", "", ChatMsgModel.MSG_TYPE_TEXT);
        received.msgSendUser = WtUser.newSimpleUser("foe", "Foe", null);
        assertTrue(TaichiHelper.updateOrInsertChatMsg(received));
        ChatSessionManager.getInstance().initDatas();
        // the sign-in's own session load runs beside this one: both must have answered
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        await(() -> pool.getActiveCount() == 0 && pool.getQueue().isEmpty()
                && ChatSessionManager.getInstance().getChatSession("foe") != null);
        shadowOf(Looper.getMainLooper()).idle();

        WtUser foe = WtUser.newSimpleUser("foe", "Foe", null);
        WtUserRelation relation = new WtUserRelation();
        relation.setChatShield(true);
        foe.setUserRelation(relation);
        BaseApplication.dispatch(Message.obtain(null, 300006, foe));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ChatSessionManager.getInstance().getChatSession("foe").getChatBlacklistStatus());

        // 12101 clears the Messages tab's dot
        DeskBadgeManager.getInstance(RuntimeEnvironment.getApplication()).mTabBadgeMap.put("tab_tag_msg", 3);
        BaseApplication.dispatch(Message.obtain(null, 12101));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Integer.valueOf(0), DeskBadgeManager.getInstance(RuntimeEnvironment.getApplication()).mTabBadgeMap.get("tab_tag_msg"));
    }
}
