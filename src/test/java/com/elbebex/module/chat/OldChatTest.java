package com.elbebex.module.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.elbebex.module.chat.fragment.ChatMessageFragment;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.entity.ChatMsgModel;
import com.elbebex.module.core.base.entity.WtChat;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.taichi.helper.TaichiHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The old server chat's screens on the local chat store (the protobuf path stops at the device
 * id, see README): the session tab lists a stored conversation with its unread count.
 */
@RunWith(RobolectricTestRunner.class)
public class OldChatTest {

    @Test
    public void sessionTabListsStoredConversationWithUnreadCount() throws Exception {
        BaseApplication.mInstance.mServer.setUHID("me");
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
}
