// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): the wire of this stand-in. It talks JSON over HTTP to
// the /imstub/ endpoints of the backend replacement (stubs/backend), which keeps users' messages and
// conversations, and polls it for what other users (also in other processes) sent. The server is found through
// the JVM system property backend.url, the setting the app's own requests use.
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
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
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
    /** Fallback when backend.url is not set: the backend replacement's default port on loopback. */
    static final String DEFAULT_BASE = "http://127.0.0.1:8080/";
    private static final long POLL_WAIT_MS = 1000;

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
    private final Set<String> knownConversations = new LinkedHashSet<>();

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

    /** An answer of the server that is not success (code other than 0), or a network failure. */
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

    private JSONObject get(String path, Map<String, String> query) throws StubException {
        StringBuilder builder = new StringBuilder(path);
        char separator = '?';
        try {
            for (Map.Entry<String, String> entry : query.entrySet()) {
                builder.append(separator).append(URLEncoder.encode(entry.getKey(), "UTF-8"))
                        .append('=').append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
                separator = '&';
            }
        } catch (IOException e) {
            throw new StubException(ERR_INVALID_PARAMETERS, e.toString());
        }
        return exchange("GET", builder.toString(), null, null);
    }

    private JSONObject post(String path, JSONObject body) throws StubException {
        try {
            return exchange("POST", path, body.toString().getBytes("UTF-8"), "application/json; charset=utf-8");
        } catch (IOException e) {
            throw new StubException(ERR_NETWORK, e.toString());
        }
    }

    private JSONObject exchange(String method, String path, byte[] body, String contentType) throws StubException {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) url(path).openConnection();
            connection.setRequestMethod(method);
            connection.setConnectTimeout(5000);
            connection.setReadTimeout((int) (POLL_WAIT_MS + 10000));
            if (loginUser != null) {
                connection.setRequestProperty("X-IM-User", loginUser);
                connection.setRequestProperty("X-IM-Sig", userSig == null ? "" : userSig);
            }
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", contentType);
                OutputStream out = connection.getOutputStream();
                out.write(body);
                out.close();
            }
            int http = connection.getResponseCode();
            InputStream in = http < 400 ? connection.getInputStream() : connection.getErrorStream();
            String text = in == null ? "" : new String(readAll(in), "UTF-8");
            JSONObject json = text.isEmpty() ? new JSONObject() : new JSONObject(text);
            int code = json.optInt("code", http < 400 ? 0 : http);
            if (code != 0) {
                throw new StubException(code, json.optString("desc", json.optString("msg", "HTTP " + http)));
            }
            return json;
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

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toByteArray();
    }

    private static Map<String, String> query(String... pairs) {
        Map<String, String> map = new LinkedHashMap<>();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            map.put(pairs[i], pairs[i + 1]);
        }
        return map;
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
                    JSONObject body = new JSONObject();
                    body.put("sdkAppID", sdkAppID);
                    body.put("userID", userID);
                    body.put("userSig", sig);
                    JSONObject answer = post("/imstub/login", body);
                    if (mySession != session) {
                        return;
                    }
                    loginUser = userID;
                    userSig = sig;
                    synchronized (knownConversations) {
                        knownConversations.clear();
                    }
                    loginStatus = V2TIMManager.V2TIM_STATUS_LOGINED;
                    startPolling(mySession, answer.optLong("cursor", -1));
                    postSuccess(callback);
                } catch (StubException e) {
                    if (mySession == session) {
                        loginStatus = V2TIMManager.V2TIM_STATUS_LOGOUT;
                    }
                    postError(callback, e.code, e.getMessage());
                } catch (JSONException e) {
                    loginStatus = V2TIMManager.V2TIM_STATUS_LOGOUT;
                    postError(callback, ERR_INVALID_PARAMETERS, e.toString());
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
                    JSONObject body = new JSONObject();
                    body.put("userID", user);
                    post("/imstub/logout", body);
                    postSuccess(callback);
                } catch (StubException e) {
                    postError(callback, e.code, e.getMessage());
                } catch (JSONException e) {
                    postError(callback, ERR_INVALID_PARAMETERS, e.toString());
                } finally {
                    loginUser = null;
                    userSig = null;
                }
            }
        });
    }

    // ---------------------------------------------------------------- polling

    private void startPolling(final int mySession, final long firstCursor) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                long cursor = firstCursor;
                boolean connected = true;
                while (mySession == session) {
                    try {
                        JSONObject answer = get("/imstub/poll", query("userID", loginUser,
                                "cursor", String.valueOf(cursor), "wait", String.valueOf(POLL_WAIT_MS)));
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
                        cursor = answer.optLong("cursor", cursor);
                        JSONArray messages = answer.optJSONArray("messages");
                        if (messages != null && messages.length() > 0) {
                            deliver(messages);
                        }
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

    /** Hands what other users sent to the listeners, then tells of the conversations it changed. */
    private void deliver(JSONArray messages) {
        final List<V2TIMMessage> received = new ArrayList<>();
        final Set<String> peers = new LinkedHashSet<>();
        for (int i = 0; i < messages.length(); i++) {
            JSONObject json = messages.optJSONObject(i);
            if (json == null) {
                continue;
            }
            V2TIMMessage message = parseMessage(json);
            peers.add(message.userID);
            if (!message.self) {
                received.add(message);
            }
        }
        onMain(new Runnable() {
            @Override
            public void run() {
                for (V2TIMMessage message : received) {
                    V2TIMSignalingInfo info = signalingManager.getSignalingInfo(message);
                    if (info != null) {
                        signalingManager.onReceived(message, info);
                    }
                    for (V2TIMAdvancedMsgListener listener : messageManager.listeners) {
                        listener.onRecvNewMessage(message);
                    }
                }
            }
        });
        for (String peer : peers) {
            announceConversation(peer);
        }
    }

    /** Reads one conversation and fires onNewConversation the first time this session sees it, else onConversationChanged. */
    private void announceConversation(final String peer) {
        if (peer == null || conversationManager.listeners.isEmpty()) {
            return;
        }
        requests.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final V2TIMConversation conversation = fetchConversation(peer);
                    final boolean isNew;
                    synchronized (knownConversations) {
                        isNew = knownConversations.add(peer);
                    }
                    onMain(new Runnable() {
                        @Override
                        public void run() {
                            List<V2TIMConversation> list = new ArrayList<>();
                            list.add(conversation);
                            for (V2TIMConversationListener listener : conversationManager.listeners) {
                                if (isNew) {
                                    listener.onNewConversation(list);
                                } else {
                                    listener.onConversationChanged(list);
                                }
                            }
                        }
                    });
                } catch (StubException e) {
                    Log.w(TAG, "conversation " + peer + ": " + e.getMessage());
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
                    if (message.imageElem != null && message.imageElem.path != null) {
                        progress(callback, 0);
                        JSONObject file = upload(message.imageElem.path, "image");
                        V2TIMImageElem.V2TIMImage origin = message.imageElem.imageList.isEmpty() ? null : message.imageElem.imageList.get(0);
                        message.imageElem.setUploaded(file.getString("uuid"), file.getString("url"),
                                origin == null ? 0 : origin.getWidth(), origin == null ? 0 : origin.getHeight(),
                                file.optInt("size"));
                        progress(callback, 100);
                    } else if (message.soundElem != null && message.soundElem.path != null) {
                        progress(callback, 0);
                        JSONObject file = upload(message.soundElem.path, "sound");
                        message.soundElem.uuid = file.getString("uuid");
                        message.soundElem.url = file.getString("url");
                        progress(callback, 100);
                    }
                    JSONObject body = new JSONObject();
                    body.put("userID", loginUser);
                    body.put("onlineUserOnly", onlineUserOnly);
                    body.put("message", toJson(message));
                    JSONObject answer = post("/imstub/send", body);
                    JSONObject stored = answer.optJSONObject("message");
                    if (stored != null) {
                        message.seq = stored.optLong("seq", message.seq);
                        message.timestamp = stored.optLong("timestamp", message.timestamp);
                    }
                    message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
                    postValue(callback, message);
                    announceConversation(message.userID);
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

    private JSONObject upload(String path, String kind) throws StubException, IOException {
        File file = new File(path);
        byte[] bytes = readAll(new FileInputStream(file));
        return exchange("POST", "/imstub/upload?kind=" + kind + "&name=" + URLEncoder.encode(file.getName(), "UTF-8"),
                bytes, "application/octet-stream");
    }

    /** Fetches an uploaded file into path, reporting progress. */
    void download(final String url, final String path, final V2TIMDownloadCallback callback) {
        if (url == null || url.isEmpty()) {
            postError(callback, ERR_INVALID_PARAMETERS, "nothing to download");
            return;
        }
        downloads.execute(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) url(url).openConnection();
                    if (loginUser != null) {
                        connection.setRequestProperty("X-IM-User", loginUser);
                        connection.setRequestProperty("X-IM-Sig", userSig == null ? "" : userSig);
                    }
                    int http = connection.getResponseCode();
                    if (http >= 400) {
                        postError(callback, http, "HTTP " + http);
                        return;
                    }
                    final long total = connection.getContentLength();
                    InputStream in = connection.getInputStream();
                    OutputStream out = new FileOutputStream(path);
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                        done += n;
                        final long current = done;
                        if (callback != null) {
                            onMain(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onProgress(new V2TIMElem.V2ProgressInfo(current, total < 0 ? current : total));
                                }
                            });
                        }
                    }
                    out.close();
                    in.close();
                    if (callback != null) {
                        onMain(new Runnable() {
                            @Override
                            public void run() {
                                callback.onSuccess();
                            }
                        });
                    }
                } catch (IOException e) {
                    postError(callback, ERR_NETWORK, e.toString());
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        });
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
                    Map<String, String> query = query("userID", loginUser, "peer", peer, "count", String.valueOf(count));
                    if (lastMsg != null) {
                        query.put("lastMsgID", lastMsg.msgID);
                        query.put("lastSeq", String.valueOf(lastMsg.seq));
                    }
                    JSONObject answer = get("/imstub/history", query);
                    JSONArray array = answer.optJSONArray("messages");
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
                    JSONObject body = new JSONObject();
                    body.put("userID", loginUser);
                    body.put("peer", peer);
                    post("/imstub/markRead", body);
                    postSuccess(callback);
                    announceConversation(peer);
                } catch (StubException e) {
                    postError(callback, e.code, e.getMessage());
                } catch (JSONException e) {
                    postError(callback, ERR_INVALID_PARAMETERS, e.toString());
                }
            }
        });
    }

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
                    JSONArray ids = new JSONArray();
                    Set<String> peers = new LinkedHashSet<>();
                    for (V2TIMMessage message : messages) {
                        ids.put(message.msgID);
                        peers.add(message.userID);
                    }
                    JSONObject body = new JSONObject();
                    body.put("userID", loginUser);
                    body.put("msgIDs", ids);
                    post("/imstub/delete", body);
                    for (V2TIMMessage message : messages) {
                        message.status = V2TIMMessage.V2TIM_MSG_STATUS_HAS_DELETED;
                    }
                    postSuccess(callback);
                    for (String peer : peers) {
                        announceConversation(peer);
                    }
                } catch (StubException e) {
                    postError(callback, e.code, e.getMessage());
                } catch (JSONException e) {
                    postError(callback, ERR_INVALID_PARAMETERS, e.toString());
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
                    JSONObject answer = get("/imstub/conversations", query("userID", loginUser,
                            "nextSeq", String.valueOf(nextSeq), "count", String.valueOf(count)));
                    V2TIMConversationResult result = new V2TIMConversationResult();
                    JSONArray array = answer.optJSONArray("conversations");
                    if (array != null) {
                        for (int i = 0; i < array.length(); i++) {
                            V2TIMConversation conversation = parseConversation(array.getJSONObject(i));
                            result.conversationList.add(conversation);
                            synchronized (knownConversations) {
                                knownConversations.add(conversation.userID);
                            }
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

    private V2TIMConversation fetchConversation(String peer) throws StubException {
        JSONObject answer = get("/imstub/conversation", query("userID", loginUser, "peer", peer));
        JSONObject json = answer.optJSONObject("conversation");
        if (json == null) {
            V2TIMConversation empty = new V2TIMConversation();
            empty.userID = peer;
            return empty;
        }
        try {
            return parseConversation(json);
        } catch (JSONException e) {
            throw new StubException(ERR_NETWORK, e.toString());
        }
    }

    // ---------------------------------------------------------------- JSON

    JSONObject toJson(V2TIMMessage message) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("msgID", message.msgID);
        json.put("sender", message.sender);
        json.put("receiver", message.userID);
        json.put("timestamp", message.timestamp);
        json.put("elemType", message.elemType);
        json.put("canRead", message.canReadMsgID);
        switch (message.elemType) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                json.put("text", message.textElem.text == null ? "" : message.textElem.text);
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM:
                byte[] data = message.customElem.data == null ? new byte[0] : message.customElem.data;
                json.put("data", Base64.encodeToString(data, Base64.NO_WRAP));
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                JSONObject image = new JSONObject();
                V2TIMImageElem.V2TIMImage origin = message.imageElem.imageList.isEmpty() ? null : message.imageElem.imageList.get(0);
                if (origin != null) {
                    image.put("uuid", origin.uuid);
                    image.put("url", origin.getUrl());
                    image.put("width", origin.getWidth());
                    image.put("height", origin.getHeight());
                    image.put("size", origin.getSize());
                }
                json.put("image", image);
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_SOUND:
                JSONObject sound = new JSONObject();
                sound.put("uuid", message.soundElem.uuid);
                sound.put("url", message.soundElem.url);
                sound.put("duration", message.soundElem.duration);
                sound.put("size", message.soundElem.dataSize);
                json.put("sound", sound);
                break;
            default:
                break;
        }
        return json;
    }

    V2TIMMessage parseMessage(JSONObject json) {
        V2TIMMessage message = new V2TIMMessage();
        message.msgID = json.optString("msgID");
        message.seq = json.optLong("seq");
        message.sender = json.optString("sender");
        String receiver = json.optString("receiver");
        message.self = message.sender.equals(loginUser);
        message.userID = message.self ? receiver : message.sender;
        message.timestamp = json.optLong("timestamp");
        message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
        message.read = json.optBoolean("read");
        message.canReadMsgID = json.optBoolean("canRead");
        message.elemType = json.optInt("elemType");
        switch (message.elemType) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                message.textElem = new V2TIMTextElem();
                message.textElem.text = json.optString("text");
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM:
                message.customElem = new V2TIMCustomElem();
                message.customElem.data = Base64.decode(json.optString("data"), Base64.NO_WRAP);
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                JSONObject image = json.optJSONObject("image");
                message.imageElem = new V2TIMImageElem();
                if (image != null) {
                    message.imageElem.setUploaded(image.optString("uuid"), image.optString("url"),
                            image.optInt("width"), image.optInt("height"), image.optInt("size"));
                }
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_SOUND:
                JSONObject sound = json.optJSONObject("sound");
                message.soundElem = new V2TIMSoundElem();
                if (sound != null) {
                    message.soundElem.uuid = sound.optString("uuid");
                    message.soundElem.url = sound.optString("url");
                    message.soundElem.duration = sound.optInt("duration");
                    message.soundElem.dataSize = sound.optInt("size");
                }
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
