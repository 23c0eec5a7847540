/*
 * Holds one shared constant: a default message count of one.
 */
package com.elbebex.wtchat.util;

public class ChatConstants {

    public static final Long CHAT_DEFAULT_MSG_TIMES = 1L;
}
