/*
 * Column definitions for the chat message table. Each entry is a column name followed by its
 * SQLite type and optional default, ending in a space.
 */
package com.elbebex.wtchat.database;

public final class ChatTableInfo$ChatMsgTable {
   /**
    * _id is the autoincrement key. msg_sequence defaults to -1, msg_original_image to 1, and
    * msg_type and msg_delete_flag to 0; all other columns are null unless set.
    */
   public static final String[] COLUMN_NAV = new String[]{"_id INTEGER PRIMARY KEY AUTOINCREMENT ", "msg_owner_uhid TEXT ", "msg_sequence INTEGER DEFAULT '-1' ", "msg_client_id TEXT ", "msg_server_id TEXT ", "msg_send_uhid TEXT ", "msg_receive_chat_id TEXT ", "msg_content TEXT ", "msg_image TEXT ", "msg_local_image TEXT ", "msg_thumbnail_image TEXT ", "msg_image_key TEXT ", "msg_image_size TEXT ", "msg_image_mime_type TEXT ", "msg_image_width INTEGER ", "msg_image_height INTEGER ", "msg_original_image INTEGER DEFAULT '1' ", "msg_type INTEGER DEFAULT '0' ", "msg_status INTEGER ", "msg_domain INTEGER ", "msg_group_id TEXT ", "msg_delete_flag INTEGER DEFAULT '0' ", "msg_server_time INTEGER ", "msg_create_time INTEGER ", "msg_update_time INTEGER "};
}
