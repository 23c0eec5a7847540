/*
 * Column definitions for the chat session table, in the same name-type-default form as the message
 * table.
 */
package com.elbebex.wtchat.database;

public final class ChatTableInfo$ChatSessionTable {
   /**
    * Only chat_say_hello_status has a default (0); every other column, including unread_msg_count,
    * stays null until written.
    */
   public static final String[] COLUMN_NAV = new String[]{"_id INTEGER PRIMARY KEY AUTOINCREMENT ", "chat_session_key TEXT ", "chat_owner_uhid TEXT ", "unread_msg_count INTEGER ", "chat_priority INTEGER ", "chat_priority_times INTEGER ", "chat_blacklist INTEGER ", "chat_say_hello_response_time INTEGER ", "chat_say_hello_status INTEGER DEFAULT '0' ", "last_msg_time INTEGER ", "last_msg_type INTEGER ", "last_msg_content TEXT ", "last_msg_status INTEGER ", "last_msg_user_send TEXT ", "last_msg_server_id TEXT ", "draft_times INTEGER ", "draft_text TEXT ", "user_detail TEXT ", "group_detail TEXT "};
}
