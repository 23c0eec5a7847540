// Stand-in for the Tencent IM server side (what the V2TIM SDK talks to): the JSON endpoints under
// /imstub/ that the in-process IM stand-in (stubs/java/com/tencent/imsdk/...) calls over HTTP.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The IM server. Every answer is HTTP 200 with JSON {@code {"code":0,"desc":"","data":...}}; a
 * code other than 0 is an error with the Tencent-like codes below. Parameters go in the query or a
 * form body; {@code send} and {@code signal} take a JSON body. Users are the backend's users (made
 * by user/oauth2/login); {@code user} is always the calling user's id. The client finds the server
 * by the JVM system property {@code backend.url} (e.g. http://127.0.0.1:8090), as the app's OkHttp
 * client does; the IM paths are that base + /imstub/...
 *
 * <pre>
 * POST /imstub/login       user, userSig      userSig as answered by /api/im/genUserSig for that user.
 *      -> data {"user":U, "seq":S}  S = the newest event seq now; poll with since=S for what follows.
 *      errors: 70001 bad or expired userSig, 6017 missing user.
 * POST /imstub/logout      user               -> data null.
 * (every call below answers 6014 "not logged in" unless that user logged in on this server run;
 *  the client then logs in again.)
 * POST /imstub/send        JSON body: a message object {"sender":U, "receiver":PEER, "elemType":N, ...}
 *      (the sender is the query's user, else the body's "sender")
 *      elemType as V2TIMMessage (1 text, 2 custom, 3 image, 4 sound, 5 video, 6 file, 7 location,
 *      8 face). The client's own fields are kept as given, e.g. "text", "customData" (the custom
 *      elem's data as a UTF-8 string), "customDesc", "customExtension", "imageUrl", "soundUrl",
 *      "soundDuration", "videoUrl", "snapshotUrl", "duration", "cloudCustomData", and
 *      "excludedFromUnreadCount" (true: no unread count for the receiver).
 *      The server sets "msgID", "timestamp" (seconds), "seq", "status" (2 sent), "peerRead" (false).
 *      A custom message whose customData is JSON {"type":"gift","id":ID,...} costs the sender that
 *      gift's price in gold (error 120001 "余额不足" when short); the receiver gets the price as score
 *      and the gift is listed by /api/im/gift/receiveGifts.
 *      -> data: the stored message. errors: 20003 receiver unknown, 120001 gold too low.
 * GET  /imstub/poll        user, since (event seq, default 0), wait (ms to wait for an event, <= 30000)
 *      -> data {"events":[...], "seq":LAST}  events with seq > since, oldest first; each is
 *      {"seq":N, "type":T, ...}:
 *        "newMessage"          {"message":MSG}                      a message for this user
 *        "newConversation"     {"conversation":CONV}                first message with a peer
 *        "conversationChanged" {"conversation":CONV}                unread count / last message changed
 *        "readReceipt"         {"userID":PEER, "timestamp":SEC}     PEER read this user's messages
 *        "revoked"             {"msgID":ID, "userID":PEER}          PEER revoked a message
 *        "signal"              {"signal":SIG}                       a call signal (see /signal)
 * GET  /imstub/conversations user, nextSeq (offset, default 0), count (default 100)
 *      -> data {"conversations":[CONV...], "nextSeq":N, "isFinished":bool}, newest activity first.
 *      CONV = {"conversationID":"c2c_PEER", "type":1, "userID":PEER, "showName":NAME, "faceUrl":URL,
 *              "unreadCount":N, "lastMessage":MSG or null, "orderKey":N}
 * GET  /imstub/conversation user, conversationID (or peer) -> data CONV (error 6002 when none)
 * GET  /imstub/unread      user               -> data {"total":N}  sum of unread counts.
 * GET  /imstub/history     user, peer, count (default 20), lastMsgID (optional: older than that one)
 *      -> data {"messages":[MSG...]}  newest first, as this user sees them (deleted ones left out).
 * GET  /imstub/findMessages user, msgIDs (comma separated) -> data {"messages":[MSG...]}
 * POST /imstub/markRead    user, peer          -> data null; unread 0, peer's messages peerRead=true,
 *      PEER gets "readReceipt".
 * POST /imstub/deleteMessages user, msgIDs     -> data null; gone from this user's history only.
 * POST /imstub/deleteConversation user, conversationID (or peer) -> data null; conversation and
 *      history gone for this user only.
 * POST /imstub/revoke      user, msgID         -> data null; only the sender may; status becomes 6
 *      and the peer gets "revoked". error 6223 not the sender / unknown message.
 * POST /imstub/signal      JSON body {"user":U, "action":A, ...} (or user in the query)
 *      A = "invite":  {"invitee":PEER or "inviteeList":[...], "data":STR, "timeout":SEC,
 *                      "onlineUserOnly":bool} -> data {"inviteID":ID}
 *      A = "cancel" (inviter), "accept" / "reject" (an invitee), "timeout" (either):
 *                     {"inviteID":ID, "data":STR} -> data {"inviteID":ID}
 *      Each action sends the others an event {"type":"signal","signal":SIG} with
 *      SIG = {"inviteID", "inviter", "inviteeList", "groupID":"", "data", "timeout", "actionType",
 *             "sender"}  actionType 1 invite, 2 cancel, 3 accept, 4 reject, 5 timeout.
 *      Unless the invite was onlineUserOnly, each action is also stored as a custom message between
 *      inviter and invitee whose "customData" is the JSON text of SIG plus "businessID":1, and whose
 *      "signaling" field is SIG (so getSignalingInfo can read it back from the message).
 *      errors: 8010 unknown invite, 8011 invite already settled, 8012 not a party of it.
 * GET  /imstub/signalInfo  inviteID           -> data SIG with "state" (invite/cancel/accept/reject/timeout)
 * </pre>
 */
final class ImStubHandler {

    static final int ELEM_CUSTOM = 2;
    static final int STATUS_SENT = 2;
    static final int STATUS_REVOKED = 6;
    private static final int MAX_EVENTS = 1000;
    private static final long SIG_LIFETIME_SECONDS = 7L * 24 * 3600;

    private final BackendServer server;
    private final BackendState state;
    private final Set<String> loggedIn = new HashSet<>();

    ImStubHandler(BackendServer server) {
        this.server = server;
        this.state = server.state;
    }

    // ---------------------------------------------------------------------------------------
    // user signatures (made by /api/im/genUserSig, checked at login)

    String genUserSig(String userId) {
        long expire = System.currentTimeMillis() / 1000 + SIG_LIFETIME_SECONDS;
        String payload = userId + ":" + expire;
        return Base64.getUrlEncoder().withoutPadding().encodeToString(payload.getBytes(StandardCharsets.UTF_8))
                + "." + hmac(payload);
    }

    boolean verifyUserSig(String userId, String sig) {
        if (userId == null || sig == null) {
            return false;
        }
        int dot = sig.indexOf('.');
        if (dot <= 0) {
            return false;
        }
        String payload;
        try {
            payload = new String(Base64.getUrlDecoder().decode(sig.substring(0, dot)), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return false;
        }
        int colon = payload.lastIndexOf(':');
        if (colon <= 0 || !payload.substring(0, colon).equals(userId) || !hmac(payload).equals(sig.substring(dot + 1))) {
            return false;
        }
        try {
            return Long.parseLong(payload.substring(colon + 1)) > System.currentTimeMillis() / 1000;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private String hmac(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(state.secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] h = mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : h) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------------------------------

    BackendServer.Reply handle(BackendServer.Req req) {
        String op = req.path.substring("/imstub/".length());
        synchronized (state) {
            if ("poll".equals(op)) {
                return poll(req);
            }
            JsonObject body = "send".equals(op) || "signal".equals(op) ? req.jsonBody() : null;
            String user = req.p("user");
            if (user == null && body != null) {
                user = body.has("user") ? str(body, "user") : str(body, "sender");
            }
            if ("login".equals(op)) {
                if (user == null || user.isEmpty()) {
                    return err(6017, "missing user");
                }
                if (!state.users.containsKey(user) || !verifyUserSig(user, req.p("userSig"))) {
                    return err(70001, "userSig invalid or expired");
                }
                loggedIn.add(user);
                JsonObject data = new JsonObject();
                data.addProperty("user", user);
                data.addProperty("seq", lastSeq(user));
                return ok(data);
            }
            if (user == null || !loggedIn.contains(user)) {
                return err(6014, "not logged in");
            }
            switch (op) {
                case "logout":
                    loggedIn.remove(user);
                    return ok(null);
                case "send":
                    return send(req, user, body);
                case "conversations":
                    return conversations(req, user);
                case "conversation":
                    return conversation(req, user);
                case "unread":
                    return unread(user);
                case "history":
                    return history(req, user);
                case "findMessages":
                    return findMessages(req);
                case "markRead":
                    return markRead(req.p("peer"), user);
                case "deleteMessages":
                    return deleteMessages(req, user);
                case "deleteConversation":
                    return deleteConversation(req, user);
                case "revoke":
                    return revoke(req, user);
                case "signal":
                    return signal(req, user, body);
                case "signalInfo":
                    return signalInfo(req);
                default:
                    return err(404, "unknown im endpoint " + op);
            }
        }
    }

    /** Also used by the backend API to send system messages (im/msg/send). */
    JsonObject deliver(JsonObject msg, String base) {
        String sender = str(msg, "sender");
        String receiver = str(msg, "receiver");
        msg.addProperty("msgID", UUID.randomUUID().toString().replace("-", ""));
        msg.addProperty("timestamp", System.currentTimeMillis() / 1000);
        msg.addProperty("seq", state.nextSeq++);
        msg.addProperty("status", STATUS_SENT);
        msg.addProperty("peerRead", false);
        String id = str(msg, "msgID");
        state.messages.put(id, msg);
        appendHistory(sender, receiver, id);
        if (!receiver.equals(sender)) {
            appendHistory(receiver, sender, id);
        }
        boolean countUnread = !(msg.has("excludedFromUnreadCount") && msg.get("excludedFromUnreadCount").getAsBoolean());
        if (!receiver.equals(sender)) {
            JsonObject ev = new JsonObject();
            ev.add("message", msg);
            event(receiver, "newMessage", ev);
            touchConversation(receiver, sender, id, countUnread, base);
        }
        touchConversation(sender, receiver, id, false, base);
        state.save();
        state.notifyAll();
        return msg;
    }

    private BackendServer.Reply send(BackendServer.Req req, String user, JsonObject msg) {
        String receiver = str(msg, "receiver");
        if (receiver == null || !state.users.containsKey(receiver)) {
            return err(20003, "receiver unknown");
        }
        msg.addProperty("sender", user);
        if (msg.has("elemType") && msg.get("elemType").getAsInt() == ELEM_CUSTOM) {
            JsonObject data = parseObject(str(msg, "customData"));
            if (data != null && "gift".equals(str(data, "type")) && data.has("id")) {
                String error = server.api.payGift(user, receiver, str(data, "id"));
                if (error != null) {
                    return err(120001, error);
                }
            }
        }
        return ok(deliver(msg, req.base()));
    }

    private BackendServer.Reply poll(BackendServer.Req req) {
        String user = req.p("user");
        if (user == null || !loggedIn.contains(user)) {
            return err(6014, "not logged in");
        }
        long since = req.l("since", 0);
        long wait = Math.min(Math.max(req.l("wait", 0), 0), 30000);
        long deadline = System.currentTimeMillis() + wait;
        JsonArray out = new JsonArray();
        while (true) {
            for (BackendState.ImEvent e : events(user)) {
                if (e.seq > since) {
                    out.add(e.event);
                }
            }
            long left = deadline - System.currentTimeMillis();
            if (out.size() > 0 || left <= 0) {
                break;
            }
            try {
                state.wait(left);
            } catch (InterruptedException ie) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        JsonObject data = new JsonObject();
        data.add("events", out);
        data.addProperty("seq", lastSeq(user));
        return ok(data);
    }

    private BackendServer.Reply conversations(BackendServer.Req req, String user) {
        List<BackendState.Conversation> list = new ArrayList<>(convs(user).values());
        list.sort((a, b) -> Long.compare(b.orderKey, a.orderKey));
        int from = Math.max(req.i("nextSeq", 0), 0);
        int count = req.i("count", 100);
        JsonArray arr = new JsonArray();
        int i = from;
        for (; i < list.size() && arr.size() < count; i++) {
            arr.add(convJson(list.get(i), req.base()));
        }
        JsonObject data = new JsonObject();
        data.add("conversations", arr);
        data.addProperty("nextSeq", i);
        data.addProperty("isFinished", i >= list.size());
        return ok(data);
    }

    private BackendServer.Reply conversation(BackendServer.Req req, String user) {
        BackendState.Conversation c = convs(user).get(peerOf(req));
        return c == null ? err(6002, "no such conversation") : ok(convJson(c, req.base()));
    }

    private BackendServer.Reply unread(String user) {
        int total = 0;
        for (BackendState.Conversation c : convs(user).values()) {
            total += c.unreadCount;
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", total);
        return ok(data);
    }

    private BackendServer.Reply history(BackendServer.Req req, String user) {
        List<String> ids = hist(user, req.p("peer"));
        int count = req.i("count", 20);
        String last = req.p("lastMsgID");
        int end = ids.size();
        if (last != null && !last.isEmpty()) {
            int at = ids.indexOf(last);
            end = at < 0 ? 0 : at;
        }
        JsonArray arr = new JsonArray();
        for (int i = end - 1; i >= 0 && arr.size() < count; i--) {
            arr.add(state.messages.get(ids.get(i)));
        }
        JsonObject data = new JsonObject();
        data.add("messages", arr);
        return ok(data);
    }

    private BackendServer.Reply findMessages(BackendServer.Req req) {
        JsonArray arr = new JsonArray();
        String ids = req.p("msgIDs");
        if (ids != null) {
            for (String id : ids.split(",")) {
                JsonObject m = state.messages.get(id.trim());
                if (m != null) {
                    arr.add(m);
                }
            }
        }
        JsonObject data = new JsonObject();
        data.add("messages", arr);
        return ok(data);
    }

    BackendServer.Reply markRead(String peer, String user) {
        BackendState.Conversation c = convs(user).get(peer);
        if (c != null) {
            c.unreadCount = 0;
            JsonObject ev = new JsonObject();
            ev.add("conversation", convJson(c, null));
            event(user, "conversationChanged", ev);
        }
        for (String id : hist(user, peer)) {
            JsonObject m = state.messages.get(id);
            if (m != null && peer != null && peer.equals(str(m, "sender"))) {
                m.addProperty("peerRead", true);
            }
        }
        if (peer != null) {
            JsonObject ev = new JsonObject();
            ev.addProperty("userID", user);
            ev.addProperty("timestamp", System.currentTimeMillis() / 1000);
            event(peer, "readReceipt", ev);
        }
        state.save();
        state.notifyAll();
        return ok(null);
    }

    private BackendServer.Reply deleteMessages(BackendServer.Req req, String user) {
        String ids = req.p("msgIDs");
        if (ids != null) {
            for (String id : ids.split(",")) {
                JsonObject m = state.messages.get(id.trim());
                if (m == null) {
                    continue;
                }
                String peer = user.equals(str(m, "sender")) ? str(m, "receiver") : str(m, "sender");
                List<String> h = hist(user, peer);
                h.remove(id.trim());
                BackendState.Conversation c = convs(user).get(peer);
                if (c != null && id.trim().equals(c.lastMsgID)) {
                    c.lastMsgID = h.isEmpty() ? null : h.get(h.size() - 1);
                }
            }
        }
        state.save();
        return ok(null);
    }

    private BackendServer.Reply deleteConversation(BackendServer.Req req, String user) {
        String peer = peerOf(req);
        convs(user).remove(peer);
        Map<String, List<String>> h = state.history.get(user);
        if (h != null) {
            h.remove(peer);
        }
        state.save();
        return ok(null);
    }

    private BackendServer.Reply revoke(BackendServer.Req req, String user) {
        JsonObject m = state.messages.get(req.p("msgID"));
        if (m == null || !user.equals(str(m, "sender"))) {
            return err(6223, "not the sender of this message");
        }
        m.addProperty("status", STATUS_REVOKED);
        JsonObject ev = new JsonObject();
        ev.addProperty("msgID", str(m, "msgID"));
        ev.addProperty("userID", user);
        event(str(m, "receiver"), "revoked", ev);
        state.save();
        state.notifyAll();
        return ok(null);
    }

    private BackendServer.Reply signal(BackendServer.Req req, String user, JsonObject body) {
        String action = str(body, "action");
        BackendState.Invite inv;
        int actionType;
        if ("invite".equals(action)) {
            inv = new BackendState.Invite();
            inv.inviteID = UUID.randomUUID().toString();
            inv.inviter = user;
            if (body.has("inviteeList") && body.get("inviteeList").isJsonArray()) {
                for (JsonElement e : body.getAsJsonArray("inviteeList")) {
                    inv.inviteeList.add(e.getAsString());
                }
            } else if (str(body, "invitee") != null) {
                inv.inviteeList.add(str(body, "invitee"));
            }
            for (String u : inv.inviteeList) {
                if (!state.users.containsKey(u)) {
                    return err(20003, "invitee unknown: " + u);
                }
            }
            if (inv.inviteeList.isEmpty()) {
                return err(20003, "no invitee");
            }
            inv.data = str(body, "data");
            inv.timeout = body.has("timeout") ? body.get("timeout").getAsInt() : 0;
            inv.time = System.currentTimeMillis();
            inv.state = "invite";
            inv.onlineUserOnly = body.has("onlineUserOnly") && body.get("onlineUserOnly").getAsBoolean();
            state.invites.put(inv.inviteID, inv);
            actionType = 1;
        } else {
            inv = state.invites.get(str(body, "inviteID"));
            if (inv == null) {
                return err(8010, "unknown invite");
            }
            if (!"invite".equals(inv.state)) {
                return err(8011, "invite already " + inv.state);
            }
            boolean isInviter = user.equals(inv.inviter);
            boolean isInvitee = inv.inviteeList.contains(user);
            if ("cancel".equals(action) && isInviter) {
                actionType = 2;
            } else if ("accept".equals(action) && isInvitee) {
                actionType = 3;
            } else if ("reject".equals(action) && isInvitee) {
                actionType = 4;
            } else if ("timeout".equals(action) && (isInviter || isInvitee)) {
                actionType = 5;
            } else {
                return err(8012, "not a party of this invite for " + action);
            }
            inv.state = action;
            if (str(body, "data") != null) {
                inv.data = str(body, "data");
            }
        }
        JsonObject sig = signalJson(inv, actionType, user);
        List<String> others = new ArrayList<>(inv.inviteeList);
        others.add(inv.inviter);
        others.remove(user);
        for (String other : new HashSet<>(others)) {
            JsonObject ev = new JsonObject();
            ev.add("signal", sig);
            event(other, "signal", ev);
        }
        if (!inv.onlineUserOnly) {
            String peer = user.equals(inv.inviter) ? inv.inviteeList.get(0) : inv.inviter;
            JsonObject custom = sig.deepCopy();
            custom.addProperty("businessID", 1);
            JsonObject msg = new JsonObject();
            msg.addProperty("sender", user);
            msg.addProperty("receiver", peer);
            msg.addProperty("elemType", ELEM_CUSTOM);
            msg.addProperty("customData", custom.toString());
            msg.add("signaling", sig);
            deliver(msg, req.base());
        }
        state.save();
        state.notifyAll();
        JsonObject data = new JsonObject();
        data.addProperty("inviteID", inv.inviteID);
        return ok(data);
    }

    private BackendServer.Reply signalInfo(BackendServer.Req req) {
        BackendState.Invite inv = state.invites.get(req.p("inviteID"));
        if (inv == null) {
            return err(8010, "unknown invite");
        }
        JsonObject sig = signalJson(inv, 0, inv.inviter);
        sig.remove("actionType");
        sig.addProperty("state", inv.state);
        return ok(sig);
    }

    private static JsonObject signalJson(BackendState.Invite inv, int actionType, String sender) {
        JsonObject sig = new JsonObject();
        sig.addProperty("inviteID", inv.inviteID);
        sig.addProperty("inviter", inv.inviter);
        JsonArray list = new JsonArray();
        for (String u : inv.inviteeList) {
            list.add(u);
        }
        sig.add("inviteeList", list);
        sig.addProperty("groupID", "");
        sig.addProperty("data", inv.data);
        sig.addProperty("timeout", inv.timeout);
        sig.addProperty("actionType", actionType);
        sig.addProperty("sender", sender);
        return sig;
    }

    // ---------------------------------------------------------------------------------------
    // state helpers

    private Map<String, BackendState.Conversation> convs(String user) {
        return state.conversations.computeIfAbsent(user, k -> new LinkedHashMap<>());
    }

    private List<String> hist(String user, String peer) {
        if (peer == null) {
            return new ArrayList<>();
        }
        return state.history.computeIfAbsent(user, k -> new LinkedHashMap<>()).computeIfAbsent(peer, k -> new ArrayList<>());
    }

    private void appendHistory(String user, String peer, String id) {
        hist(user, peer).add(id);
    }

    private void touchConversation(String user, String peer, String msgId, boolean unread, String base) {
        Map<String, BackendState.Conversation> m = convs(user);
        BackendState.Conversation c = m.get(peer);
        boolean created = c == null;
        if (created) {
            c = new BackendState.Conversation();
            c.userID = peer;
            m.put(peer, c);
        }
        c.lastMsgID = msgId;
        c.orderKey = state.nextSeq++;
        if (unread) {
            c.unreadCount++;
        }
        JsonObject ev = new JsonObject();
        ev.add("conversation", convJson(c, base));
        event(user, created ? "newConversation" : "conversationChanged", ev);
    }

    private JsonObject convJson(BackendState.Conversation c, String base) {
        JsonObject o = new JsonObject();
        o.addProperty("conversationID", "c2c_" + c.userID);
        o.addProperty("type", 1);
        o.addProperty("userID", c.userID);
        BackendState.User peer = state.users.get(c.userID);
        o.addProperty("showName", peer != null ? peer.name : c.userID);
        o.addProperty("faceUrl", peer != null && peer.headKey != null && base != null ? base + "/files/" + peer.headKey : null);
        o.addProperty("unreadCount", c.unreadCount);
        o.add("lastMessage", c.lastMsgID == null ? null : state.messages.get(c.lastMsgID));
        o.addProperty("orderKey", c.orderKey);
        return o;
    }

    private List<BackendState.ImEvent> events(String user) {
        return state.events.computeIfAbsent(user, k -> new ArrayList<>());
    }

    private void event(String user, String type, JsonObject ev) {
        BackendState.ImEvent e = new BackendState.ImEvent();
        e.seq = state.nextSeq++;
        ev.addProperty("seq", e.seq);
        ev.addProperty("type", type);
        e.event = ev;
        List<BackendState.ImEvent> list = events(user);
        list.add(e);
        if (list.size() > MAX_EVENTS) {
            Iterator<BackendState.ImEvent> it = list.iterator();
            for (int n = list.size() - MAX_EVENTS; n > 0 && it.hasNext(); n--) {
                it.next();
                it.remove();
            }
        }
    }

    private long lastSeq(String user) {
        List<BackendState.ImEvent> list = events(user);
        return list.isEmpty() ? 0 : list.get(list.size() - 1).seq;
    }

    private static String peerOf(BackendServer.Req req) {
        String conv = req.p("conversationID");
        if (conv != null && conv.startsWith("c2c_")) {
            return conv.substring(4);
        }
        return conv != null ? conv : req.p("peer");
    }

    /** Messages exchanged between two users (as a's history shows them). */
    int messageCount(String a, String b) {
        Map<String, List<String>> h = state.history.get(a);
        List<String> ids = h == null ? null : h.get(b);
        return ids == null ? 0 : ids.size();
    }

    /** Whether user has sent peer any message. */
    boolean hasSent(String user, String peer) {
        Map<String, List<String>> h = state.history.get(user);
        List<String> ids = h == null ? Collections.<String>emptyList() : h.getOrDefault(peer, Collections.<String>emptyList());
        for (String id : ids) {
            JsonObject m = state.messages.get(id);
            if (m != null && user.equals(str(m, "sender"))) {
                return true;
            }
        }
        return false;
    }

    static String str(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static JsonObject parseObject(String text) {
        if (text == null) {
            return null;
        }
        try {
            JsonElement e = new JsonParser().parse(text);
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    static BackendServer.Reply ok(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("desc", "");
        o.add("data", data);
        return BackendServer.Reply.json(200, o);
    }

    static BackendServer.Reply err(int code, String desc) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("desc", desc);
        o.add("data", null);
        return BackendServer.Reply.json(200, o);
    }
}
