/*
 * Navigation contract for opening a chat by wuid, with a return-mode flag, and for opening that
 * chat's settings page.
 */
package com.elbebex.spi.constraint;

import android.content.Context;

import com.elbebex.bean.SimpleChatUserInfo;

public interface INewChatNavigator {

    void gotoChat(Context context, String wuid, boolean returnMode);

    void gotoChatSetting(Context context, SimpleChatUserInfo simpleChatUserInfo);
}
