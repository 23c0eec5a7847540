package com.elbebex.taichi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.entity.ChatMsgModel;
import com.elbebex.module.core.base.entity.ChatSession;
import com.elbebex.module.core.base.entity.WtChat;
import com.elbebex.taichi.helper.TaichiHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Local chat store of the signed-in user (TaichiHelper over wt_chat.db): a sent message is stored
 * once, updated in place when the server confirms it, listed in its chat and makes a session.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatStoreTest {
    @Test
    public void sentMessageIsStoredUpdatedAndListed() {
        BaseApplication.mInstance.mServer.setUHID("me");
        ChatMsgModel msg = TaichiHelper.getChatMsgDetailModel(WtChat.newChat("friend"), "hello", "", ChatMsgModel.MSG_TYPE_TEXT);
        assertTrue(TaichiHelper.updateOrInsertChatMsg(msg));

        msg.msgServerId = 42;
        msg.msgStatus = ChatMsgModel.MSG_STATUS_SUCCESS;
        assertTrue(TaichiHelper.updateOrInsertChatMsg(msg));

        List<ChatMsgModel> chat = TaichiHelper.getChatMsgList("friend", 0, 20, 0);
        assertEquals(1, chat.size());
        assertEquals("hello", chat.get(0).msgContent);
        assertEquals(42, chat.get(0).msgServerId);
        assertEquals(ChatMsgModel.MSG_STATUS_SUCCESS, chat.get(0).msgStatus);

        List<ChatSession> sessions = TaichiHelper.getSessionList(20, -1, 1);
        assertEquals(1, sessions.size());
        assertEquals("friend", sessions.get(0).getChatId());
        assertEquals("hello", sessions.get(0).lastChatMsg.msgContent);
    }

    @Test
    public void searchTakesAPercentSignAsText() {
        BaseApplication.mInstance.mServer.setUHID("me");
        for (String text : new String[]{"100% sure", "1000 days"}) {
            TaichiHelper.updateOrInsertChatMsg(TaichiHelper.getChatMsgDetailModel(WtChat.newChat("friend"), text, "",
                    ChatMsgModel.MSG_TYPE_TEXT));
        }
        List<ChatMsgModel> found = TaichiHelper.getChatMsgList("100%");
        assertEquals(1, found.size());
        assertEquals("100% sure", found.get(0).msgContent);
    }
}
