// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): the wire of this stand-in. It talks JSON over HTTP to
// the /imstub/ endpoints of the backend replacement (stub.backend.ImStubHandler documents them), which keeps
// users' messages, conversations and call signals, and polls it for the events other users (also in other
// processes) cause. The server is found through the JVM system property backend.url, the setting the app's own
// requests use. Files of image and voice messages travel inside the message (the IM server has no file store of
// its own).
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

class IMStubClient {
    private static final String TAG = "IMStub";
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_SDK_NOT_INITIALIZED = 6013;
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_NETWORK = 9520;
    static final int ERR_INVITE_NOT_FOUND = 8010;
    static final int ERR_USER_SIG_EXPIRED = 70001;
    static final int ERR_NOT_LOGGED_IN_SERVER = 6014;
    static final int ERR_NO_CONVERSATION = 6002;
    /** Fallback when backend.url is not set: the backend replacement's default port on loopback. */
    static final String DEFAULT_BASE = "http://127.0.0.1:8090/";
    private static final long POLL_WAIT_MS = 1000;
    static final String FILE_SCHEME = "imstub:";
    private static final Charset UTF8 = Charset.forName("UTF-8");

    V2TIMMessageManager messageManager;
    V2TIMConversationManager conversationManager;
    V2TIMSignalingManager signalingManager;

    volatile Context context;
    volatile int sdkAppID;
    volatile V2TIMSDKListener sdkListener;
    volatile int loginStatus = V2TIMManager.V2TIM_STATUS_LOGOUT;
    volatile String loginUser;
    volatile String userSig;
    /** Bumped on every login and logout, so a poll loop of an earlier session stops. */
    private volatile int session;

    private final ExecutorService requests = Executors.newSingleThreadExecutor(daemon("IMStub-request"));
    private final ExecutorService downloads = Executors.newCachedThreadPool(daemon("IMStub-download"));
    private Handler mainHandler;

    private static ThreadFactory daemon(final String name) {
        return new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread thread = new Thread(r, name);
                thread.setDaemon(true);
                return thread;
            }
        };
    }

    void init(Context context, int sdkAppID, V2TIMSDKListener listener) {
        this.context = context;
        this.sdkAppID = sdkAppID;
        this.sdkListener = listener;
    }

    // ---------------------------------------------------------------- threads

    synchronized Handler main() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    void onMain(Runnable runnable) {
        main().post(runnable);
    }

    void postError(final Object callback, final int code, final String desc) {
        if (callback == null) {
            return;
        }
        onMain(new Runnable() {
            @Override
            public void run() {
                if (callback instanceof V2TIMCallback) {
                    ((V2TIMCallback) callback).onError(code, desc);
                } else if (callback instanceof V2TIMValueCallback) {
                    ((V2TIMValueCallback<?>) callback).onError(code, desc);
                } else if (callback instanceof V2TIMDownloadCallback) {
                    ((V2TIMDownloadCallback) callback).onError(code, desc);
                }
            }
        });
    }

    private void postSuccess(final V2TIMCallback callback) {
        if (callback == null) {
            return;
        }
        onMain(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess();
            }
        });
    }

    private <T> void postValue(final V2TIMValueCallback<T> callback, final T value) {
        if (callback == null) {
            return;
        }
        onMain(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(value);
            }
        });
    }

    /** Fails the callback unless a user is logged in; answers whether one is. */
    private boolean checkLogin(Object callback) {
        if (context == null) {
            postError(callback, ERR_SDK_NOT_INITIALIZED, "initSDK was not called");
            return false;
        }
        if (loginStatus != V2TIMManager.V2TIM_STATUS_LOGINED) {
            postError(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return false;
        }
        return true;
    }

    // ---------------------------------------------------------------- HTTP

    /** An answer of the server whose code is not 0, or a network failure. */
    static class StubException extends Exception {
        final int code;

        StubException(int code, String desc) {
            super(desc);
            this.code = code;
        }
    }

    static URL url(String path) throws IOException {
        String base = System.getProperty("backend.url");
        if (base == null || base.isEmpty()) {
            base = DEFAULT_BASE;
        }
        // An absolute path keeps only the scheme, host and port of the setting.
        return new URL(new URL(base), path);
    }

    private static String form(Map<String, String> params) throws IOException {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (entry.getValue() == null) {
                continue;
            }
            if (builder.length() > 0) {
                builder.append('&');
            }
            builder.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(entry.getValue(), "UTF-8"));
        }
        return builder.toString();
    }

    private static Map<String, String> params(String... pairs) {
        Map<String, String> map = new LinkedHashMap<>();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            map.put(pairs[i], pairs[i + 1]);
        }
        return map;
    }

    /**
     * Calls /imstub/op as the logged-in user: GET with the parameters in the query, or POST with them
     * as a form (or, given a JSON body, in the query). Answers the reply's "data" (JSONObject.NULL when
     * none). A server that forgot the login (it restarted) gets one new login with the same user-sig.
     */
    private Object call(String method, String op, Map<String, String> params, JSONObject json) throws StubException {
        try {
            return exchange(method, op, params, json);
        } catch (StubException e) {
            if (e.code != ERR_NOT_LOGGED_IN_SERVER || userSig == null || "login".equals(op)) {
                throw e;
            }
            exchange("POST", "login", params("user", loginUser, "userSig", userSig), null);
            return exchange(method, op, params, json);
        }
    }

    private Object exchange(String method, String op, Map<String, String> params, JSONObject json) throws StubException {
        HttpURLConnection connection = null;
        try {
            String query = form(params);
            boolean queryInUrl = "GET".equals(method) || json != null;
            String path = "/imstub/" + op + (queryInUrl && !query.isEmpty() ? "?" + query : "");
            connection = (HttpURLConnection) url(path).openConnection();
            connection.setRequestMethod(method);
            connection.setConnectTimeout(5000);
            connection.setReadTimeout((int) (POLL_WAIT_MS + 15000));
            byte[] body = null;
            if (json != null) {
                body = json.toString().getBytes("UTF-8");
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            } else if ("POST".equals(method)) {
                body = query.getBytes("UTF-8");
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
            }
            if (body != null) {
                connection.setDoOutput(true);
                OutputStream out = connection.getOutputStream();
                out.write(body);
                out.close();
            }
            int http = connection.getResponseCode();
            InputStream in = http < 400 ? connection.getInputStream() : connection.getErrorStream();
            String text = in == null ? "" : new String(readAll(in), "UTF-8");
            JSONObject reply = text.isEmpty() ? new JSONObject() : new JSONObject(text);
            int code = reply.optInt("code", http < 400 ? 0 : http);
            if (code != 0) {
                throw new StubException(code, reply.optString("desc", "HTTP " + http));
            }
            return reply.has("data") ? reply.get("data") : JSONObject.NULL;
        } catch (IOException e) {
            throw new StubException(ERR_NETWORK, e.toString());
        } catch (JSONException e) {
            throw new StubException(ERR_NETWORK, "bad answer: " + e.getMessage());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static JSONObject object(Object data) {
        return data instanceof JSONObject ? (JSONObject) data : new JSONObject();
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- login

    void login(final String userID, final String sig, final V2TIMCallback callback) {
        if (context == null) {
            postError(callback, ERR_SDK_NOT_INITIALIZED, "initSDK was not called");
            return;
        }
        if (loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED && userID.equals(loginUser)) {
            postSuccess(callback);
            return;
        }
        loginStatus = V2TIMManager.V2TIM_STATUS_LOGINING;
        final int mySession = ++session;
        final V2TIMSDKListener listener = sdkListener;
        if (listener != null) {
            onMain(new Runnable() {
                @Override
                public void run() {
                    listener.onConnecting();
                }
            });
        }
        requests.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject answer = object(exchange("POST", "login", params("user", userID, "userSig", sig), null));
                    if (mySession != session) {
                        return;
                    }
                    loginUser = userID;
                    userSig = sig;
                    loginStatus = V2TIMManager.V2TIM_STATUS_LOGINED;
                    startPolling(mySession, answer.optLong("seq", 0));
                    if (listener != null) {
                        onMain(new Runnable() {
                            @Override
                            public void run() {
                                listener.onConnectSuccess();
                            }
                        });
                    }
                    postSuccess(callback);
                } catch (StubException e) {
                    if (mySession == session) {
                        loginStatus = V2TIMManager.V2TIM_STATUS_LOGOUT;
                    }
                    postError(callback, e.code, e.getMessage());
                }
            }
        });
    }

    void logout(final V2TIMCallback callback) {
        final String user = loginUser;
        session++;
        loginStatus = V2TIMManager.V2TIM_STATUS_LOGOUT;
        if (user == null) {
            postSuccess(callback);
            return;
        }
        requests.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    exchange("POST", "logout", params("user", user), null);
                    postSuccess(callback);
                } catch (StubException e) {
                    postError(callback, e.code, e.getMessage());
                } finally {
                    loginUser = null;
                    userSig = null;
                }
            }
        });
    }

    // ---------------------------------------------------------------- events

    private void startPolling(final int mySession, final long firstSeq) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                long since = firstSeq;
                boolean connected = true;
                while (mySession == session) {
                    try {
                        JSONObject answer = object(call("GET", "poll", params("user", loginUser,
                                "since", String.valueOf(since), "wait", String.valueOf(POLL_WAIT_MS)), null));
                        if (mySession != session) {
                            return;
                        }
                        if (!connected) {
                            connected = true;
                            final V2TIMSDKListener listener = sdkListener;
                            if (listener != null) {
                                onMain(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onConnectSuccess();
                                    }
                                });
                            }
                        }
                        JSONArray events = answer.optJSONArray("events");
                        if (events != null) {
                            for (int i = 0; i < events.length(); i++) {
                                JSONObject event = events.optJSONObject(i);
                                if (event != null) {
                                    since = Math.max(since, event.optLong("seq", since));
                                    dispatch(event);
                                }
                            }
                        }
                        since = Math.max(since, answer.optLong("seq", since));
                    } catch (StubException e) {
                        if (mySession != session) {
                            return;
                        }
                        if (e.code == ERR_USER_SIG_EXPIRED) {
                            session++;
                            loginStatus = V2TIMManager.V2TIM_STATUS_LOGOUT;
                            final V2TIMSDKListener listener = sdkListener;
                            if (listener != null) {
                                onMain(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onUserSigExpired();
                                    }
                                });
                            }
                            return;
                        }
                        if (connected) {
                            connected = false;
                            final int code = e.code;
                            final String desc = e.getMessage();
                            final V2TIMSDKListener listener = sdkListener;
                            if (listener != null) {
                                onMain(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onConnecting();
                                        listener.onConnectFailed(code, desc);
                                    }
                                });
                            }
                        }
                        try {
                            Thread.sleep(POLL_WAIT_MS);
                        } catch (InterruptedException interrupted) {
                            return;
                        }
                    }
                }
            }
        }, "IMStub-poll");
        thread.setDaemon(true);
        thread.start();
    }

    /** Hands one server event to the listeners, on the main thread. */
    private void dispatch(final JSONObject event) {
        final String type = event.optString("type");
        onMain(new Runnable() {
            @Override
            public void run() {
                try {
                    switch (type) {
                        case "newMessage": {
                            V2TIMMessage message = parseMessage(event.getJSONObject("message"));
                            for (V2TIMAdvancedMsgListener listener : messageManager.listeners) {
                                listener.onRecvNewMessage(message);
                            }
                            break;
                        }
                        case "newConversation":
                        case "conversationChanged": {
                            List<V2TIMConversation> list = new ArrayList<>();
                            list.add(parseConversation(event.getJSONObject("conversation")));
                            for (V2TIMConversationListener listener : conversationManager.listeners) {
                                if ("newConversation".equals(type)) {
                                    listener.onNewConversation(list);
                                } else {
                                    listener.onConversationChanged(list);
                                }
                            }
                            break;
                        }
                        case "readReceipt": {
                            V2TIMMessageReceipt receipt = new V2TIMMessageReceipt();
                            receipt.userID = event.optString("userID");
                            receipt.timestamp = event.optLong("timestamp");
                            List<V2TIMMessageReceipt> receipts = new ArrayList<>();
                            receipts.add(receipt);
                            for (V2TIMAdvancedMsgListener listener : messageManager.listeners) {
                                listener.onRecvC2CReadReceipt(receipts);
                            }
                            break;
                        }
                        case "revoked":
                            for (V2TIMAdvancedMsgListener listener : messageManager.listeners) {
                                listener.onRecvMessageRevoked(event.optString("msgID"));
                            }
                            break;
                        case "signal":
                            signalingManager.onReceived(V2TIMSignalingManager.parseSignal(event.getJSONObject("signal")),
                                    event.getJSONObject("signal").optString("sender"));
                            break;
                        default:
                            break;
                    }
                } catch (JSONException e) {
                    Log.w(TAG, "bad " + type + " event: " + e.getMessage());
                }
            }
        });
    }

    // ---------------------------------------------------------------- messages

    void send(final V2TIMMessage message, final boolean onlineUserOnly, final V2TIMSendCallback<V2TIMMessage> callback) {
        if (!checkLogin(callback)) {
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
            return;
        }
        message.sender = loginUser;
        message.self = true;
        requests.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject json = toJson(message);
                    if (message.imageElem != null && message.imageElem.path != null) {
                        progress(callback, 0);
                        json.put("imageData", Base64.encodeToString(readAll(new FileInputStream(message.imageElem.path)), Base64.NO_WRAP));
                        progress(callback, 100);
                    } else if (message.soundElem != null && message.soundElem.path != null) {
                        progress(callback, 0);
                        json.put("soundData", Base64.encodeToString(readAll(new FileInputStream(message.soundElem.path)), Base64.NO_WRAP));
                        progress(callback, 100);
                    }
                    JSONObject stored = object(call("POST", "send", params("user", loginUser), json));
                    message.serverMsgID = stored.optString("msgID", null);
                    message.seq = stored.optLong("seq", message.seq);
                    message.timestamp = stored.optLong("timestamp", message.timestamp);
                    if (message.imageElem != null) {
                        V2TIMImageElem.V2TIMImage origin = message.imageElem.imageList.isEmpty() ? null : message.imageElem.imageList.get(0);
                        message.imageElem.setUploaded(message.serverMsgID, fileUrl(message.serverMsgID, "image"),
                                origin == null ? 0 : origin.getWidth(), origin == null ? 0 : origin.getHeight(),
                                origin == null ? 0 : origin.getSize());
                    } else if (message.soundElem != null) {
                        message.soundElem.uuid = message.serverMsgID;
                        message.soundElem.url = fileUrl(message.serverMsgID, "sound");
                    }
                    message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
                    postValue(callback, message);
                } catch (StubException e) {
                    message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
                    postError(callback, e.code, e.getMessage());
                } catch (JSONException e) {
                    message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
                    postError(callback, ERR_INVALID_PARAMETERS, e.toString());
                } catch (IOException e) {
                    message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
                    postError(callback, ERR_INVALID_PARAMETERS, "cannot read " + e.getMessage());
                }
            }
        });
    }

    private void progress(final V2TIMSendCallback<V2TIMMessage> callback, final int percent) {
        if (callback == null) {
            return;
        }
        onMain(new Runnable() {
            @Override
            public void run() {
                callback.onProgress(percent);
            }
        });
    }

    /** The url of a file a message carries on the IM server: its scheme names no host to fetch from. */
    static String fileUrl(String serverMsgID, String kind) {
        return serverMsgID == null ? null : FILE_SCHEME + serverMsgID + "/" + kind;
    }

    /**
     * Writes a message file to path: a file the message carries is read from the stored message
     * (kind "image" or "sound"); any other url is fetched.
     */
    void download(final V2TIMMessage message, final String kind, final String url, final String path,
                  final V2TIMDownloadCallback callback) {
        downloads.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    byte[] bytes = null;
                    if (url != null && !url.isEmpty() && !url.startsWith(FILE_SCHEME)) {
                        bytes = fetch(url);
                    } else if (message != null && message.serverMsgID != null && loginUser != null) {
                        JSONObject answer = object(call("GET", "findMessages",
                                params("user", loginUser, "msgIDs", message.serverMsgID), null));
                        JSONArray found = answer.optJSONArray("messages");
                        JSONObject stored = found == null ? null : found.optJSONObject(0);
                        String data = stored == null ? null : stored.optString(kind + "Data", null);
                        if (data != null && !data.isEmpty()) {
                            bytes = Base64.decode(data, Base64.NO_WRAP);
                        }
                    }
                    if (bytes == null) {
                        postError(callback, ERR_INVALID_PARAMETERS, "the message has no file");
                        return;
                    }
                    OutputStream out = new FileOutputStream(path);
                    out.write(bytes);
                    out.close();
                    final long size = bytes.length;
                    onMain(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onProgress(new V2TIMElem.V2ProgressInfo(size, size));
                                callback.onSuccess();
                            }
                        }
                    });
                } catch (StubException e) {
                    postError(callback, e.code, e.getMessage());
                } catch (IOException e) {
                    postError(callback, ERR_NETWORK, e.toString());
                }
            }
        });
    }

    private static byte[] fetch(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) url(url).openConnection();
        try {
            int http = connection.getResponseCode();
            if (http >= 400) {
                throw new IOException("HTTP " + http + " for " + url);
            }
            return readAll(connection.getInputStream());
        } finally {
            connection.disconnect();
        }
    }

    void history(final String peer, final int count, final V2TIMMessage lastMsg,
                 final V2TIMValueCallback<List<V2TIMMessage>> callback) {
        if (!checkLogin(callback)) {
            return;
        }
        requests.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Map<String, String> params = params("user", loginUser, "peer", peer, "count", String.valueOf(count));
                    if (lastMsg != null) {
                        params.put("lastMsgID", lastMsg.serverMsgID != null ? lastMsg.serverMsgID : lastMsg.msgID);
                    }
                    JSONArray array = object(call("GET", "history", params, null)).optJSONArray("messages");
                    List<V2TIMMessage> list = new ArrayList<>();
                    if (array != null) {
                        for (int i = 0; i < array.length(); i++) {
                            list.add(parseMessage(array.getJSONObject(i)));
                        }
                    }
                    postValue(callback, list);
                } catch (StubException e) {
                    postError(callback, e.code, e.getMessage());
                } catch (JSONException e) {
                    postError(callback, ERR_NETWORK, e.toString());
                }
            }
        });
    }

    void markRead(final String peer, final V2TIMCallback callback) {
        if (!checkLogin(callback)) {
            return;
        }
        requests.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    call("POST", "markRead", params("user", loginUser, "peer", peer), null);
                    postSuccess(callback);
                } catch (StubException e) {
                    postError(callback, e.code, e.getMessage());
                }
            }
        });
    }

    /** Deletes the messages from this user's history; their conversations are told as changed. */
    void delete(final List<V2TIMMessage> messages, final V2TIMCallback callback) {
        if (!checkLogin(callback)) {
            return;
        }
        if (messages == null || messages.isEmpty()) {
            postError(callback, ERR_INVALID_PARAMETERS, "no messages to delete");
            return;
        }
        requests.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    StringBuilder ids = new StringBuilder();
                    Set<String> peers = new LinkedHashSet<>();
                    for (V2TIMMessage message : messages) {
                        if (ids.length() > 0) {
                            ids.append(',');
                        }
                        ids.append(message.serverMsgID != null ? message.serverMsgID : message.msgID);
                        peers.add(message.userID);
                    }
                    call("POST", "deleteMessages", params("user", loginUser, "msgIDs", ids.toString()), null);
                    for (V2TIMMessage message : messages) {
                        message.status = V2TIMMessage.V2TIM_MSG_STATUS_HAS_DELETED;
                    }
                    postSuccess(callback);
                    for (String peer : peers) {
                        final List<V2TIMConversation> list = new ArrayList<>();
                        list.add(fetchConversation(peer));
                        onMain(new Runnable() {
                            @Override
                            public void run() {
                                for (V2TIMConversationListener listener : conversationManager.listeners) {
                                    listener.onConversationChanged(list);
                                }
                            }
                        });
                    }
                } catch (StubException e) {
                    postError(callback, e.code, e.getMessage());
                }
            }
        });
    }

    // ---------------------------------------------------------------- conversations

    void conversations(final long nextSeq, final int count, final V2TIMValueCallback<V2TIMConversationResult> callback) {
        if (!checkLogin(callback)) {
            return;
        }
        requests.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject answer = object(call("GET", "conversations", params("user", loginUser,
                            "nextSeq", String.valueOf(nextSeq), "count", String.valueOf(count)), null));
                    V2TIMConversationResult result = new V2TIMConversationResult();
                    JSONArray array = answer.optJSONArray("conversations");
                    if (array != null) {
                        for (int i = 0; i < array.length(); i++) {
                            result.conversationList.add(parseConversation(array.getJSONObject(i)));
                        }
                    }
                    result.nextSeq = answer.optLong("nextSeq", nextSeq + result.conversationList.size());
                    result.finished = answer.optBoolean("isFinished", true);
                    postValue(callback, result);
                } catch (StubException e) {
                    postError(callback, e.code, e.getMessage());
                } catch (JSONException e) {
                    postError(callback, ERR_NETWORK, e.toString());
                }
            }
        });
    }

    void conversation(final String peer, final V2TIMValueCallback<V2TIMConversation> callback) {
        if (!checkLogin(callback)) {
            return;
        }
        requests.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    postValue(callback, fetchConversation(peer));
                } catch (StubException e) {
                    postError(callback, e.code, e.getMessage());
                }
            }
        });
    }

    /** The conversation with peer; one without any message when the server has none. */
    private V2TIMConversation fetchConversation(String peer) throws StubException {
        try {
            return parseConversation(object(call("GET", "conversation", params("user", loginUser, "peer", peer), null)));
        } catch (StubException e) {
            if (e.code != ERR_NO_CONVERSATION) {
                throw e;
            }
            V2TIMConversation empty = new V2TIMConversation();
            empty.userID = peer;
            return empty;
        } catch (JSONException e) {
            throw new StubException(ERR_NETWORK, e.toString());
        }
    }

    // ---------------------------------------------------------------- signals

    /** Sends one call signal (invite, cancel, accept, reject, timeout); answers the server's invite id. */
    String signal(JSONObject body) throws StubException {
        try {
            body.put("user", loginUser);
        } catch (JSONException e) {
            throw new StubException(ERR_INVALID_PARAMETERS, e.toString());
        }
        return object(call("POST", "signal", params("user", loginUser), body)).optString("inviteID", null);
    }

    void runRequest(Runnable request) {
        requests.execute(request);
    }

    // ---------------------------------------------------------------- JSON

    JSONObject toJson(V2TIMMessage message) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("clientMsgID", message.msgID);
        json.put("sender", message.sender);
        json.put("receiver", message.userID);
        json.put("elemType", message.elemType);
        json.put("canRead", message.canReadMsgID);
        switch (message.elemType) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                json.put("text", message.textElem.text == null ? "" : message.textElem.text);
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM:
                byte[] data = message.customElem.data == null ? new byte[0] : message.customElem.data;
                json.put("customData", new String(data, UTF8));
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                V2TIMImageElem.V2TIMImage origin = message.imageElem.imageList.isEmpty() ? null : message.imageElem.imageList.get(0);
                if (origin != null) {
                    json.put("imageWidth", origin.getWidth());
                    json.put("imageHeight", origin.getHeight());
                    json.put("imageSize", origin.getSize());
                }
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_SOUND:
                json.put("soundDuration", message.soundElem.duration);
                json.put("soundSize", message.soundElem.dataSize);
                break;
            default:
                break;
        }
        return json;
    }

    /** A stored message as the logged-in user sees it; its file bytes are left on the server until downloaded. */
    V2TIMMessage parseMessage(JSONObject json) {
        V2TIMMessage message = new V2TIMMessage();
        message.serverMsgID = json.optString("msgID", null);
        String clientMsgID = json.optString("clientMsgID", "");
        message.msgID = clientMsgID.isEmpty() ? message.serverMsgID : clientMsgID;
        message.seq = json.optLong("seq");
        message.sender = json.optString("sender");
        String receiver = json.optString("receiver");
        message.self = message.sender.equals(loginUser);
        message.userID = message.self ? receiver : message.sender;
        message.timestamp = json.optLong("timestamp");
        message.status = json.optInt("status", V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC);
        message.read = json.optBoolean("peerRead");
        message.canReadMsgID = json.optBoolean("canRead");
        message.elemType = json.optInt("elemType");
        switch (message.elemType) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                message.textElem = new V2TIMTextElem();
                message.textElem.text = json.optString("text");
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM:
                message.customElem = new V2TIMCustomElem();
                message.customElem.data = json.optString("customData").getBytes(UTF8);
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                message.imageElem = new V2TIMImageElem();
                message.imageElem.owner = message;
                message.imageElem.setUploaded(message.serverMsgID,
                        json.optString("imageUrl", fileUrl(message.serverMsgID, "image")),
                        json.optInt("imageWidth"), json.optInt("imageHeight"), json.optInt("imageSize"));
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_SOUND:
                message.soundElem = new V2TIMSoundElem();
                message.soundElem.owner = message;
                message.soundElem.uuid = message.serverMsgID;
                message.soundElem.url = json.optString("soundUrl", fileUrl(message.serverMsgID, "sound"));
                message.soundElem.duration = json.optInt("soundDuration");
                message.soundElem.dataSize = json.optInt("soundSize");
                break;
            default:
                break;
        }
        return message;
    }

    V2TIMConversation parseConversation(JSONObject json) throws JSONException {
        V2TIMConversation conversation = new V2TIMConversation();
        conversation.userID = json.getString("userID");
        conversation.unreadCount = json.optInt("unreadCount");
        conversation.orderKey = json.optLong("orderKey");
        JSONObject last = json.optJSONObject("lastMessage");
        conversation.lastMessage = last == null ? null : parseMessage(last);
        return conversation;
    }
}
