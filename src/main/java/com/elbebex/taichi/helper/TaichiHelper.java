package com.elbebex.taichi.helper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.TypedValue;

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.entity.ChatMsgModel;
import com.elbebex.module.core.base.entity.ChatSession;
import com.elbebex.module.core.base.entity.WtChat;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.taichi.log.TCLog;
import com.elbebex.taichi.network.HttpResponse;
import com.elbebex.taichi.network.ITaiChiOptinsParams;
import com.elbebex.taichi.protobuf.TaichiConfigResponseBeanOuterClass.TaichiConfigResponseBean;
import com.elbebex.wtchat.database.ChatDbHelper;
import com.ss.android.socialbase.downloader.setting.DownloadSettings;
import com.zennora.aura.tkamoto.api.chat.MessageOuterClass;
import com.zennora.aura.tkamoto.api.user.UserOuterClass;

import org.json.JSONException;
import org.json.JSONObject;
import org.mp4parser.Box;
import org.mp4parser.IsoFile;
import org.mp4parser.boxes.iso14496.part12.FreeBox;
import org.mp4parser.boxes.iso14496.part12.MediaDataBox;
import org.mp4parser.boxes.iso14496.part12.MovieBox;
import org.mp4parser.tools.Path;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.zip.GZIPInputStream;

/**
 * Static helpers the AB-config SDK and the app share: the AB request's public parameters and wire
 * format, screen sizes, JSON merging, the mp4 box edits of the video download, and the local chat
 * store (wt_chat.db: ChatSessionTable and ChatMsgTable of the current user).
 */
public final class TaichiHelper {
    /**
     * Public parameters the app gave TaiChiApi.init; null until then.
     */
    public static volatile ITaiChiOptinsParams optionParams;

    private static final String MSG_TABLE = "ChatMsgTable";
    private static final String SESSION_TABLE = "ChatSessionTable";

    private TaichiHelper() {
    }

    // ---- AB-config wire format ----

    /**
     * Big-endian 4 bytes of value.
     */
    public static byte[] intToBytes(int value) {
        return new byte[]{(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value};
    }

    private static int bytesToInt(byte[] bytes, int offset) {
        return ((bytes[offset] & 0xff) << 24) | ((bytes[offset + 1] & 0xff) << 16)
                | ((bytes[offset + 2] & 0xff) << 8) | (bytes[offset + 3] & 0xff);
    }

    /**
     * Reads an AB-config reply: a 4-byte status (0 = success); on success a gzip flag byte, a
     * version byte and the payload {@code [n]{type, length, body}} of which the first body is kept;
     * on failure the rest is the UTF-8 message.
     *
     * @return the decoded reply, or null for a reply too short to read
     */
    public static HttpResponse decodeResponse(InputStream inputStream) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = inputStream.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        inputStream.close();
        byte[] data = out.toByteArray();
        if (data.length < 4) {
            return null;
        }
        HttpResponse response = new HttpResponse();
        response.statusCode = bytesToInt(data, 0);
        if (response.statusCode != 0) {
            response.message = new String(data, 4, data.length - 4, "UTF-8");
            return response;
        }
        if (data.length < 6) {
            return null;
        }
        boolean gzipped = data[4] == 1;
        byte[] payload = new byte[data.length - 6];
        System.arraycopy(data, 6, payload, 0, payload.length);
        if (gzipped) {
            GZIPInputStream gzip = new GZIPInputStream(new java.io.ByteArrayInputStream(payload));
            ByteArrayOutputStream unzipped = new ByteArrayOutputStream();
            for (int n; (n = gzip.read(buffer)) != -1; ) {
                unzipped.write(buffer, 0, n);
            }
            gzip.close();
            payload = unzipped.toByteArray();
        }
        if (payload.length >= 9 && payload[0] > 0) {
            int length = bytesToInt(payload, 5);
            if (length >= 0 && 9 + length <= payload.length) {
                response.body = new byte[length];
                System.arraycopy(payload, 9, response.body, 0, length);
            }
        }
        response.message = "";
        return response;
    }

    /**
     * The configs of a reply as one JSON object (key to value), logged for debugging.
     */
    public static JSONObject configToJson(TaichiConfigResponseBean response) {
        JSONObject json = new JSONObject();
        try {
            json.put("version", response.getVersion());
            json.put("all", response.getAll());
            json.put("expId", response.getExpId());
            JSONObject configs = new JSONObject();
            for (TaichiConfigResponseBean.Config config : response.getConfigsList()) {
                configs.put(config.getKey(), config.getValue());
            }
            json.put("configs", configs);
        } catch (JSONException e) {
            TCLog.e(e);
        }
        TCLog.d("config: " + json);
        return json;
    }

    /**
     * Copies every entry of from into to (overwriting entries of the same key).
     */
    public static void mergeJson(JSONObject from, JSONObject to) {
        if (from == null || to == null) {
            return;
        }
        Iterator<String> keys = from.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                to.put(key, from.opt(key));
            } catch (JSONException e) {
                TCLog.e(e);
            }
        }
    }

    /**
     * Whether a finished download is an APK whose settings allow a patch update.
     */
    public static boolean isPatchUpdateEnabled(DownloadSettings settings, String mimeType) {
        return settings != null && "application/vnd.android.package-archive".equals(mimeType)
                && settings.optInt("patch_update_enabled", 0) == 1;
    }

    // ---- screen ----

    public static int dpToPixels(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    // ---- mp4 boxes ----

    /**
     * The free box under moov/udta/meta, where the downloaded video's metadata can grow; null when
     * there is none.
     */
    public static FreeBox findFreeBox(MovieBox movieBox) {
        Box meta = Path.getPath(movieBox, "udta/meta");
        if (meta instanceof org.mp4parser.Container) {
            for (Box box : ((org.mp4parser.Container) meta).getBoxes()) {
                if (box instanceof FreeBox) {
                    return (FreeBox) box;
                }
            }
        }
        return null;
    }

    /**
     * Whether the media data comes after the movie box, so growing the movie box moves the media
     * and the chunk offsets must follow.
     */
    public static boolean needsOffsetCorrection(IsoFile isoFile) {
        boolean movieSeen = false;
        for (Box box : isoFile.getBoxes()) {
            if (box instanceof MovieBox) {
                movieSeen = true;
            } else if (box instanceof MediaDataBox) {
                return movieSeen;
            }
        }
        return false;
    }

    /**
     * Opens file for writing and moves everything from position on by length bytes, leaving a gap
     * of length bytes at position.
     *
     * @return the open channel, positioned at the gap
     */
    public static FileChannel splitFileAndInsert(File file, long position, long length) throws IOException {
        FileChannel channel = new RandomAccessFile(file, "rw").getChannel();
        long size = channel.size();
        ByteBuffer buffer = ByteBuffer.allocate(64 * 1024);
        long end = size;
        while (end > position) {
            int chunk = (int) Math.min(buffer.capacity(), end - position);
            long from = end - chunk;
            buffer.clear();
            buffer.limit(chunk);
            channel.read(buffer, from);
            buffer.flip();
            channel.write(buffer, from + length);
            end = from;
        }
        channel.position(position);
        return channel;
    }

    // ---- chat store ----

    private static SQLiteDatabase db() {
        return ChatDbHelper.getInstance(ContentJobSchedulerHelper.context()).getWritableDatabase();
    }

    private static String owner() {
        String uhid = ContentJobSchedulerHelper.getUHID();
        return uhid == null ? "" : uhid;
    }

    /**
     * A new message of the current user to chat: text, or a local image path for image messages,
     * with a fresh client id, status "sending" and the current time.
     */
    public static ChatMsgModel getChatMsgDetailModel(WtChat chat, String text, String imagePath, int type) {
        ChatMsgModel model = new ChatMsgModel();
        model.msgClientId = UUID.randomUUID().toString();
        model.msgOwnerUHID = owner();
        WtUser me = ContentJobSchedulerHelper.getCurrentUser();
        model.msgSendUser = me != null ? me : WtUser.newSimpleUser(owner());
        model.msgReceiveTarget = chat;
        model.msgContent = text;
        if (!TextUtils.isEmpty(imagePath)) {
            model.msgLocalImage = imagePath;
        }
        model.msgType = type;
        model.msgDomain = chat != null && chat.isGroupChat() ? ChatMsgModel.DOMAIN_GROUP : ChatMsgModel.DOMAIN_SINGLE;
        model.msgStatus = ChatMsgModel.MSG_STATUS_SEND_ING;
        long now = System.currentTimeMillis();
        model.msgCreateTimes = now;
        model.msgUpdateTimes = now;
        return model;
    }

    /**
     * A copy of source (text and image) as a new message of the current user to chat, e.g. to
     * forward it.
     */
    public static ChatMsgModel getChatMsgDetailModel(WtChat chat, ChatMsgModel source, int type) {
        ChatMsgModel model = getChatMsgDetailModel(chat, source.msgContent, source.msgLocalImage, type);
        model.msgImage = source.msgImage;
        model.msgImageKey = source.msgImageKey;
        model.msgImageWidth = source.msgImageWidth;
        model.msgImageHeight = source.msgImageHeight;
        model.msgImageSize = source.msgImageSize;
        model.msgImageMimeType = source.msgImageMimeType;
        model.msgThunbnailImage = source.msgThunbnailImage;
        model.msgOriginalImage = source.msgOriginalImage;
        return model;
    }

    /**
     * The message as the server's Message to send.
     */
    public static MessageOuterClass.Message.Builder parseMsgDetailModel(ChatMsgModel model) {
        MessageOuterClass.Message.Builder builder = MessageOuterClass.Message.newBuilder();
        UserOuterClass.User.Builder from = UserOuterClass.User.newBuilder().setUid(nonNull(model.getMsgSendUHID()));
        if (model.msgSendUser != null) {
            from.setNick(nonNull(model.msgSendUser.getUserName()));
            from.setHeadUrl(nonNull(model.msgSendUser.getUserAvatar()));
        }
        builder.setFrom(from);
        builder.setTo(nonNull(model.getMsgReceiveTargetChatId()));
        builder.setType(model.msgType);
        builder.setText(nonNull(model.msgContent));
        builder.setSeq(model.msgSequence);
        builder.setDomain(model.msgDomain);
        builder.setGroupId(nonNull(model.msgGroupId));
        builder.setCreateDt(model.msgCreateTimes);
        builder.setMsgId(model.msgServerId);
        builder.setMsgStatus(model.msgStatus);
        builder.setImgOriginal(model.msgOriginalImage);
        builder.setMimeType(nonNull(model.msgImageMimeType));
        builder.setWidth(model.msgImageWidth);
        builder.setHeight(model.msgImageHeight);
        builder.setUrl(nonNull(model.msgImage));
        builder.setThumbnailUrl(nonNull(model.msgThunbnailImage));
        builder.setSize(model.msgImageSize);
        builder.setQnkey(nonNull(model.msgImageKey));
        return builder;
    }

    /**
     * A pushed message (JSON with the Message field names; "from" is an object with uid, nick,
     * headUrl) as a message of ownerUhid.
     */
    public static ChatMsgModel parseMsgDetailModel(JSONObject json, String ownerUhid) {
        ChatMsgModel model = new ChatMsgModel();
        model.msgOwnerUHID = ownerUhid;
        JSONObject from = json.optJSONObject("from");
        if (from != null) {
            model.msgSendUser = WtUser.newSimpleUser(from.optString("uid"), from.optString("nick"), from.optString("headUrl"));
        }
        String to = json.optString("to");
        model.msgDomain = json.optInt("domain", ChatMsgModel.DOMAIN_SINGLE);
        model.msgGroupId = json.optString("groupId", null);
        // in a single chat the other side of a received message is its sender
        String chatId = TextUtils.equals(to, ownerUhid) && from != null ? from.optString("uid") : to;
        model.msgReceiveTarget = WtChat.newChat(chatId);
        model.msgType = json.optInt("type", ChatMsgModel.MSG_TYPE_TEXT);
        model.msgContent = json.optString("text", null);
        model.msgSequence = json.optLong("seq", -1);
        model.msgServerId = json.optLong("msgId");
        model.msgStatus = json.optInt("msgStatus", ChatMsgModel.MSG_STATUS_SUCCESS);
        model.msgServerTimes = json.optLong("createDt");
        model.msgCreateTimes = model.msgServerTimes > 0 ? model.msgServerTimes : System.currentTimeMillis();
        model.msgUpdateTimes = model.msgCreateTimes;
        model.msgOriginalImage = json.optInt("imgOriginal", 1);
        model.msgImageMimeType = json.optString("mimeType", null);
        model.msgImageWidth = json.optInt("width");
        model.msgImageHeight = json.optInt("height");
        model.msgImage = json.optString("url", null);
        model.msgThunbnailImage = json.optString("thumbnailUrl", null);
        model.msgImageSize = json.optLong("size");
        model.msgImageKey = json.optString("qnkey", null);
        return model;
    }

    /**
     * Keeps the chat order: a message created before the last local one gets the last one's
     * create time plus 1 ms.
     */
    public static void checkAndResetCreateTime(ChatMsgModel last, ChatMsgModel current) {
        if (last != null && current != null && current.msgCreateTimes <= last.msgCreateTimes) {
            current.msgCreateTimes = last.msgCreateTimes + 1;
        }
    }

    /**
     * Whether msg belongs to the chat the current user has open.
     */
    public static boolean isCurrentChatSession(String currentUhid, WtChat chat, ChatMsgModel msg) {
        if (chat == null || msg == null || !TextUtils.equals(currentUhid, msg.msgOwnerUHID)) {
            return false;
        }
        String chatId = chat.getChatId();
        return TextUtils.equals(chatId, msg.getMsgReceiveTargetChatId())
                || (TextUtils.equals(chatId, msg.getMsgSendUHID()) && TextUtils.equals(currentUhid, msg.getMsgReceiveTargetChatId()));
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    private static ContentValues msgValues(ChatMsgModel model) {
        ContentValues values = new ContentValues();
        values.put("msg_owner_uhid", nonNull(model.msgOwnerUHID).isEmpty() ? owner() : model.msgOwnerUHID);
        values.put("msg_sequence", model.msgSequence);
        values.put("msg_client_id", model.msgClientId);
        values.put("msg_server_id", model.msgServerId == 0 ? null : String.valueOf(model.msgServerId));
        values.put("msg_send_uhid", model.getMsgSendUHID());
        values.put("msg_receive_chat_id", model.getMsgReceiveTargetChatId());
        values.put("msg_content", model.msgContent);
        values.put("msg_image", model.msgImage);
        values.put("msg_local_image", model.msgLocalImage);
        values.put("msg_thumbnail_image", model.msgThunbnailImage);
        values.put("msg_image_key", model.msgImageKey);
        values.put("msg_image_size", String.valueOf(model.msgImageSize));
        values.put("msg_image_mime_type", model.msgImageMimeType);
        values.put("msg_image_width", model.msgImageWidth);
        values.put("msg_image_height", model.msgImageHeight);
        values.put("msg_original_image", model.msgOriginalImage);
        values.put("msg_type", model.msgType);
        values.put("msg_status", model.msgStatus);
        values.put("msg_domain", model.msgDomain);
        values.put("msg_group_id", model.msgGroupId);
        values.put("msg_server_time", model.msgServerTimes);
        values.put("msg_create_time", model.msgCreateTimes);
        values.put("msg_update_time", model.msgUpdateTimes);
        return values;
    }

    private static ChatMsgModel readMsg(Cursor c) {
        ChatMsgModel m = new ChatMsgModel();
        m.id = c.getLong(c.getColumnIndexOrThrow("_id"));
        m.msgOwnerUHID = c.getString(c.getColumnIndexOrThrow("msg_owner_uhid"));
        m.msgSequence = c.getLong(c.getColumnIndexOrThrow("msg_sequence"));
        m.msgClientId = c.getString(c.getColumnIndexOrThrow("msg_client_id"));
        String serverId = c.getString(c.getColumnIndexOrThrow("msg_server_id"));
        m.msgServerId = TextUtils.isEmpty(serverId) ? 0 : Long.parseLong(serverId);
        m.msgSendUser = WtUser.newSimpleUser(c.getString(c.getColumnIndexOrThrow("msg_send_uhid")));
        m.msgReceiveTarget = WtChat.newChat(c.getString(c.getColumnIndexOrThrow("msg_receive_chat_id")));
        m.msgContent = c.getString(c.getColumnIndexOrThrow("msg_content"));
        m.msgImage = c.getString(c.getColumnIndexOrThrow("msg_image"));
        m.msgLocalImage = c.getString(c.getColumnIndexOrThrow("msg_local_image"));
        m.msgThunbnailImage = c.getString(c.getColumnIndexOrThrow("msg_thumbnail_image"));
        m.msgImageKey = c.getString(c.getColumnIndexOrThrow("msg_image_key"));
        String size = c.getString(c.getColumnIndexOrThrow("msg_image_size"));
        m.msgImageSize = TextUtils.isEmpty(size) ? 0 : Long.parseLong(size);
        m.msgImageMimeType = c.getString(c.getColumnIndexOrThrow("msg_image_mime_type"));
        m.msgImageWidth = c.getInt(c.getColumnIndexOrThrow("msg_image_width"));
        m.msgImageHeight = c.getInt(c.getColumnIndexOrThrow("msg_image_height"));
        m.msgOriginalImage = c.getInt(c.getColumnIndexOrThrow("msg_original_image"));
        m.msgType = c.getInt(c.getColumnIndexOrThrow("msg_type"));
        m.msgStatus = c.getInt(c.getColumnIndexOrThrow("msg_status"));
        m.msgDomain = c.getInt(c.getColumnIndexOrThrow("msg_domain"));
        m.msgGroupId = c.getString(c.getColumnIndexOrThrow("msg_group_id"));
        m.msgServerTimes = c.getLong(c.getColumnIndexOrThrow("msg_server_time"));
        m.msgCreateTimes = c.getLong(c.getColumnIndexOrThrow("msg_create_time"));
        m.msgUpdateTimes = c.getLong(c.getColumnIndexOrThrow("msg_update_time"));
        return m;
    }

    private static List<ChatMsgModel> queryMsgs(String where, String[] args, String order, String limit) {
        List<ChatMsgModel> list = new ArrayList<>();
        synchronized (ChatDbHelper.CHAT_DATABASE_VISIT_LOCK) {
            Cursor c = db().query(MSG_TABLE, null, where, args, null, null, order, limit);
            try {
                while (c.moveToNext()) {
                    list.add(readMsg(c));
                }
            } finally {
                c.close();
            }
        }
        return list;
    }

    /**
     * The other side of the chat a message of the current user belongs to.
     */
    private static String chatIdOf(ChatMsgModel model) {
        String target = model.getMsgReceiveTargetChatId();
        return TextUtils.equals(target, owner()) ? model.getMsgSendUHID() : target;
    }

    /**
     * Stores the message: updates the row with the same client id (or server id), else inserts
     * one; then makes it the last message of its session.
     *
     * @return whether the message is stored
     */
    public static boolean updateOrInsertChatMsg(ChatMsgModel model) {
        if (model == null) {
            return false;
        }
        try {
            synchronized (ChatDbHelper.CHAT_DATABASE_VISIT_LOCK) {
                SQLiteDatabase db = db();
                ContentValues values = msgValues(model);
                int updated = 0;
                if (!TextUtils.isEmpty(model.msgClientId)) {
                    updated = db.update(MSG_TABLE, values, "msg_owner_uhid = ? AND msg_client_id = ?",
                            new String[]{values.getAsString("msg_owner_uhid"), model.msgClientId});
                }
                if (updated == 0 && model.msgServerId != 0) {
                    updated = db.update(MSG_TABLE, values, "msg_owner_uhid = ? AND msg_server_id = ?",
                            new String[]{values.getAsString("msg_owner_uhid"), String.valueOf(model.msgServerId)});
                }
                if (updated == 0) {
                    long id = db.insert(MSG_TABLE, null, values);
                    if (id == -1) {
                        return false;
                    }
                    model.id = id;
                }
                touchSession(db, chatIdOf(model), model);
            }
            return true;
        } catch (RuntimeException e) {
            TCLog.e(e);
            return false;
        }
    }

    /**
     * Stores all messages in one transaction.
     */
    public static boolean insertChatMsgBatch(List<ChatMsgModel> models) {
        if (models == null || models.isEmpty()) {
            return false;
        }
        synchronized (ChatDbHelper.CHAT_DATABASE_VISIT_LOCK) {
            SQLiteDatabase db = db();
            db.beginTransaction();
            try {
                for (ChatMsgModel model : models) {
                    if (!updateOrInsertChatMsg(model)) {
                        return false;
                    }
                }
                db.setTransactionSuccessful();
                return true;
            } finally {
                db.endTransaction();
            }
        }
    }

    public static boolean updateChatMsgStatusById(long id, int status) {
        ContentValues values = new ContentValues();
        values.put("msg_status", status);
        values.put("msg_update_time", System.currentTimeMillis());
        synchronized (ChatDbHelper.CHAT_DATABASE_VISIT_LOCK) {
            return db().update(MSG_TABLE, values, "_id = ?", new String[]{String.valueOf(id)}) > 0;
        }
    }

    /**
     * Messages of the current user whose text contains keyword, newest first.
     */
    public static List<ChatMsgModel> getChatMsgList(String keyword) {
        String escaped = nonNull(keyword).replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_");
        return queryMsgs("msg_owner_uhid = ? AND msg_delete_flag = 0 AND msg_content LIKE ? ESCAPE '\\'",
                new String[]{owner(), "%" + escaped + "%"}, "msg_create_time DESC", null);
    }

    /**
     * Messages of the chat with chatUhid, oldest first. Query type 0 pages back: up to pageSize
     * messages older than startMsgId (row id; 0 or less = from the newest). Query type 1 refreshes:
     * all messages newer than startMsgId.
     */
    public static List<ChatMsgModel> getChatMsgList(String chatUhid, long startMsgId, int pageSize, int queryDbType) {
        String me = owner();
        String chatWhere = "msg_owner_uhid = ? AND msg_delete_flag = 0 AND (msg_receive_chat_id = ? OR (msg_send_uhid = ? AND msg_receive_chat_id = ?))";
        List<ChatMsgModel> list;
        if (queryDbType == 1) {
            list = queryMsgs(chatWhere + " AND _id > ?", new String[]{me, chatUhid, chatUhid, me, String.valueOf(startMsgId)},
                    "msg_create_time ASC", null);
        } else {
            String where = startMsgId > 0 ? chatWhere + " AND _id < ?" : chatWhere;
            String[] args = startMsgId > 0 ? new String[]{me, chatUhid, chatUhid, me, String.valueOf(startMsgId)}
                    : new String[]{me, chatUhid, chatUhid, me};
            list = queryMsgs(where, args, "msg_create_time DESC", pageSize > 0 ? String.valueOf(pageSize) : null);
            java.util.Collections.reverse(list);
        }
        return list;
    }

    /**
     * The newest message of the chat with uhid, or null.
     */
    public static ChatMsgModel getChatLastMsg(String uhid) {
        List<ChatMsgModel> list = getChatMsgList(uhid, 0, 1, 0);
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    /**
     * @return rows deleted, or -1 on failure
     */
    public static int deleteChatMsgByUHID(String chatId) {
        try {
            synchronized (ChatDbHelper.CHAT_DATABASE_VISIT_LOCK) {
                String me = owner();
                return db().delete(MSG_TABLE, "msg_owner_uhid = ? AND (msg_receive_chat_id = ? OR (msg_send_uhid = ? AND msg_receive_chat_id = ?))",
                        new String[]{me, chatId, chatId, me});
            }
        } catch (RuntimeException e) {
            TCLog.e(e);
            return -1;
        }
    }

    public static int deleteChatMsgByMsgServerId(long serverId) {
        synchronized (ChatDbHelper.CHAT_DATABASE_VISIT_LOCK) {
            return db().delete(MSG_TABLE, "msg_owner_uhid = ? AND msg_server_id = ?", new String[]{owner(), String.valueOf(serverId)});
        }
    }

    public static int deleteChatMsgByMsgClientId(String clientId) {
        synchronized (ChatDbHelper.CHAT_DATABASE_VISIT_LOCK) {
            return db().delete(MSG_TABLE, "msg_owner_uhid = ? AND msg_client_id = ?", new String[]{owner(), clientId});
        }
    }

    // ---- sessions ----

    private static void touchSession(SQLiteDatabase db, String chatId, ChatMsgModel last) {
        if (TextUtils.isEmpty(chatId)) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("last_msg_time", last.msgCreateTimes);
        values.put("last_msg_type", last.msgType);
        values.put("last_msg_content", last.msgContent);
        values.put("last_msg_status", last.msgStatus);
        values.put("last_msg_user_send", last.getMsgSendUHID());
        values.put("last_msg_server_id", String.valueOf(last.msgServerId));
        String me = owner();
        if (db.update(SESSION_TABLE, values, "chat_owner_uhid = ? AND chat_session_key = ?", new String[]{me, chatId}) == 0) {
            values.put("chat_owner_uhid", me);
            values.put("chat_session_key", chatId);
            values.put("unread_msg_count", TextUtils.equals(last.getMsgSendUHID(), me) ? 0 : 1);
            values.put("user_detail", userJson(TextUtils.equals(last.getMsgSendUHID(), chatId) ? last.msgSendUser : null, chatId));
            db.insert(SESSION_TABLE, null, values);
        }
    }

    private static String userJson(WtUser user, String uhid) {
        JSONObject json = new JSONObject();
        try {
            json.put("uhid", user != null ? user.getUhid() : uhid);
            if (user != null) {
                json.put("userName", user.getUserName());
                json.put("userAvatar", user.getUserAvatar());
            }
        } catch (JSONException ignored) {
            // plain strings
        }
        return json.toString();
    }

    private static ContentValues sessionValues(ChatSession session) {
        ContentValues values = new ContentValues();
        values.put("chat_owner_uhid", owner());
        values.put("chat_session_key", session.getChatId());
        values.put("unread_msg_count", session.unreadCount);
        values.put("chat_priority", session.chatPriority);
        values.put("chat_priority_times", session.chatPriorityTimeStamp);
        values.put("chat_blacklist", session.chatBlacklistStatus);
        values.put("chat_say_hello_response_time", session.chatSayHelloResponseTimeStamp);
        values.put("chat_say_hello_status", session.chatSayHelloStatus ? 1 : 0);
        values.put("draft_times", session.draftTimeStamp);
        values.put("draft_text", session.draftText);
        WtUser user = session.chatObject != null ? session.chatObject.getChatUser() : null;
        values.put("user_detail", userJson(user, session.getChatId()));
        ChatMsgModel last = session.lastChatMsg;
        if (last != null) {
            values.put("last_msg_time", last.msgCreateTimes);
            values.put("last_msg_type", last.msgType);
            values.put("last_msg_content", last.msgContent);
            values.put("last_msg_status", last.msgStatus);
            values.put("last_msg_user_send", last.getMsgSendUHID());
            values.put("last_msg_server_id", String.valueOf(last.msgServerId));
        }
        return values;
    }

    /**
     * Stores the session (updates the row of its chat, else inserts one).
     *
     * @return 1 when stored, 0 when not
     */
    public static int updateChatSession(ChatSession session) {
        if (session == null || TextUtils.isEmpty(session.getChatId())) {
            return 0;
        }
        synchronized (ChatDbHelper.CHAT_DATABASE_VISIT_LOCK) {
            SQLiteDatabase db = db();
            ContentValues values = sessionValues(session);
            if (db.update(SESSION_TABLE, values, "chat_owner_uhid = ? AND chat_session_key = ?",
                    new String[]{owner(), session.getChatId()}) > 0) {
                return 1;
            }
            return db.insert(SESSION_TABLE, null, values) == -1 ? 0 : 1;
        }
    }

    /**
     * @return the number of sessions stored
     */
    public static int updateChatSession(List<ChatSession> sessions) {
        int count = 0;
        if (sessions != null) {
            for (ChatSession session : sessions) {
                count += updateChatSession(session);
            }
        }
        return count;
    }

    /**
     * Deletes the session and its messages.
     *
     * @return the number of session rows deleted
     */
    public static int deleteChatSession(ChatSession session) {
        if (session == null) {
            return 0;
        }
        deleteChatMsgByUHID(session.getChatId());
        synchronized (ChatDbHelper.CHAT_DATABASE_VISIT_LOCK) {
            return db().delete(SESSION_TABLE, "chat_owner_uhid = ? AND chat_session_key = ?",
                    new String[]{owner(), session.getChatId()});
        }
    }

    /**
     * Up to count sessions of the current user, newest last message first. minMsgTimes above 0
     * returns only sessions listed after the one whose last message has that time (the next
     * page). Query type 1 reads the sessions with
     * their last message; other types also load each session's unread count only.
     */
    public static List<ChatSession> getSessionList(int count, long minMsgTimes, int queryDbType) {
        List<ChatSession> list = new ArrayList<>();
        String prio = "IFNULL((SELECT MIN(IFNULL(chat_priority, 0)) FROM " + SESSION_TABLE
                + " WHERE chat_owner_uhid = ? AND last_msg_time = ?), 0)";
        String where = minMsgTimes > 0 ? "chat_owner_uhid = ? AND (IFNULL(chat_priority, 0) < " + prio
                + " OR (IFNULL(chat_priority, 0) = " + prio + " AND last_msg_time < ?))" : "chat_owner_uhid = ?";
        String t = String.valueOf(minMsgTimes);
        String[] args = minMsgTimes > 0 ? new String[]{owner(), owner(), t, owner(), t, t} : new String[]{owner()};
        synchronized (ChatDbHelper.CHAT_DATABASE_VISIT_LOCK) {
            Cursor c = db().query(SESSION_TABLE, null, where, args, null, null,
                    "IFNULL(chat_priority, 0) DESC, last_msg_time DESC", String.valueOf(count));
            try {
                while (c.moveToNext()) {
                    String chatId = c.getString(c.getColumnIndexOrThrow("chat_session_key"));
                    WtUser user = WtUser.newSimpleUser(chatId);
                    try {
                        JSONObject detail = new JSONObject(nonNull(c.getString(c.getColumnIndexOrThrow("user_detail"))));
                        user = WtUser.newSimpleUser(chatId, detail.optString("userName", null), detail.optString("userAvatar", null));
                    } catch (JSONException ignored) {
                        // no stored details: the bare id
                    }
                    ChatMsgModel last = null;
                    if (queryDbType == 1 && !c.isNull(c.getColumnIndexOrThrow("last_msg_time"))) {
                        last = new ChatMsgModel();
                        last.msgOwnerUHID = owner();
                        last.msgCreateTimes = c.getLong(c.getColumnIndexOrThrow("last_msg_time"));
                        last.msgType = c.getInt(c.getColumnIndexOrThrow("last_msg_type"));
                        last.msgContent = c.getString(c.getColumnIndexOrThrow("last_msg_content"));
                        last.msgStatus = c.getInt(c.getColumnIndexOrThrow("last_msg_status"));
                        last.msgSendUser = WtUser.newSimpleUser(c.getString(c.getColumnIndexOrThrow("last_msg_user_send")));
                        last.msgReceiveTarget = WtChat.newChat(chatId);
                    }
                    ChatSession session = ChatSession.newChatSession(user, last);
                    session.unreadCount = c.getInt(c.getColumnIndexOrThrow("unread_msg_count"));
                    session.chatPriority = c.getInt(c.getColumnIndexOrThrow("chat_priority"));
                    session.chatPriorityTimeStamp = c.getLong(c.getColumnIndexOrThrow("chat_priority_times"));
                    session.chatBlacklistStatus = c.getInt(c.getColumnIndexOrThrow("chat_blacklist"));
                    session.chatSayHelloResponseTimeStamp = c.getLong(c.getColumnIndexOrThrow("chat_say_hello_response_time"));
                    session.chatSayHelloStatus = c.getInt(c.getColumnIndexOrThrow("chat_say_hello_status")) == 1;
                    session.draftTimeStamp = c.getLong(c.getColumnIndexOrThrow("draft_times"));
                    session.draftText = c.getString(c.getColumnIndexOrThrow("draft_text"));
                    list.add(session);
                }
            } finally {
                c.close();
            }
        }
        return list;
    }
}
