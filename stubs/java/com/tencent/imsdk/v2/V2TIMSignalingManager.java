// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): call-control signalling (invite, accept, reject,
// cancel, timeout) through the backend replacement's /imstub/signal, which tells the other side and also keeps
// each step as a custom one-to-one message, where getSignalingInfo reads it back.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMSignalingManager {
    /** Marks a custom message's JSON as a signalling record. */
    static final int BUSINESS_ID_SIGNAL = 1;
    private static final Charset UTF8 = Charset.forName("UTF-8");

    private final IMStubClient client;
    final List<V2TIMSignalingListener> listeners = new CopyOnWriteArrayList<>();
    /** Invitations sent or received that are still waiting for an answer, by invite id. */
    private final Map<String, V2TIMSignalingInfo> pending = new HashMap<>();
    private final Map<String, Runnable> timeouts = new HashMap<>();
    /**
     * Invite answers its id at once, before the server has named the invitation: the ids given
     * out here and the server's, both ways.
     */
    private final Map<String, String> serverIds = new HashMap<>();
    private final Map<String, String> localIds = new HashMap<>();
    private Handler handler;

    V2TIMSignalingManager(IMStubClient client) {
        this.client = client;
    }

    private synchronized Handler handler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    public void addSignalingListener(V2TIMSignalingListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeSignalingListener(V2TIMSignalingListener listener) {
        listeners.remove(listener);
    }

    /**
     * Invites one user; answers the invite id. With a timeout above 0 (seconds), an invitation that
     * gets no answer in time is closed with a timeout signal, and onInvitationTimeout fires here.
     */
    public String invite(String invitee, String data, boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo,
                         int timeout, final V2TIMCallback callback) {
        final V2TIMSignalingInfo info = new V2TIMSignalingInfo();
        info.inviteID = UUID.randomUUID().toString();
        info.inviter = client.loginUser;
        info.inviteeList.add(invitee);
        info.data = data;
        info.timeout = timeout;
        info.actionType = V2TIMSignalingInfo.SIGNALING_ACTION_TYPE_INVITE;
        if (timeout > 0) {
            Runnable onTimeout = new Runnable() {
                @Override
                public void run() {
                    if (close(info.inviteID) == null) {
                        return;
                    }
                    send("timeout", info.inviteID, info.data, null);
                    for (V2TIMSignalingListener listener : listeners) {
                        listener.onInvitationTimeout(info.inviteID, info.inviteeList);
                    }
                }
            };
            synchronized (this) {
                pending.put(info.inviteID, info);
                timeouts.put(info.inviteID, onTimeout);
            }
            handler().postDelayed(onTimeout, timeout * 1000L);
        }
        final JSONObject body = new JSONObject();
        try {
            body.put("action", "invite");
            body.put("invitee", invitee);
            body.put("data", data == null ? JSONObject.NULL : data);
            body.put("timeout", timeout);
            body.put("onlineUserOnly", onlineUserOnly);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        client.runRequest(new Runnable() {
            @Override
            public void run() {
                try {
                    String serverId = client.signal(body);
                    synchronized (V2TIMSignalingManager.this) {
                        serverIds.put(info.inviteID, serverId);
                        localIds.put(serverId, info.inviteID);
                    }
                    succeed(callback);
                } catch (IMStubClient.StubException e) {
                    close(info.inviteID);
                    client.postError(callback, e.code, e.getMessage());
                }
            }
        });
        return info.inviteID;
    }

    public void accept(String inviteID, String data, V2TIMCallback callback) {
        answer("accept", inviteID, data, callback);
    }

    public void reject(String inviteID, String data, V2TIMCallback callback) {
        answer("reject", inviteID, data, callback);
    }

    /** Withdraws an invitation this user sent. */
    public void cancel(String inviteID, String data, V2TIMCallback callback) {
        answer("cancel", inviteID, data, callback);
    }

    private void answer(String action, String inviteID, String data, V2TIMCallback callback) {
        if (close(inviteID) == null) {
            client.postError(callback, IMStubClient.ERR_INVITE_NOT_FOUND, "no open invitation " + inviteID);
            return;
        }
        send(action, inviteID, data, callback);
    }

    private void send(final String action, final String inviteID, String data, final V2TIMCallback callback) {
        final JSONObject body = new JSONObject();
        try {
            body.put("action", action);
            body.put("data", data == null ? JSONObject.NULL : data);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        client.runRequest(new Runnable() {
            @Override
            public void run() {
                try {
                    String serverId;
                    synchronized (V2TIMSignalingManager.this) {
                        serverId = serverIds.containsKey(inviteID) ? serverIds.get(inviteID) : inviteID;
                    }
                    body.put("inviteID", serverId);
                    client.signal(body);
                    succeed(callback);
                } catch (IMStubClient.StubException e) {
                    client.postError(callback, e.code, e.getMessage());
                } catch (JSONException e) {
                    client.postError(callback, IMStubClient.ERR_INVALID_PARAMETERS, e.toString());
                }
            }
        });
    }

    private void succeed(final V2TIMCallback callback) {
        if (callback == null) {
            return;
        }
        client.onMain(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess();
            }
        });
    }

    /** Answers the signalling record a message carries, or null for any other message. */
    public V2TIMSignalingInfo getSignalingInfo(V2TIMMessage message) {
        if (message == null || message.elemType != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM
                || message.customElem == null || message.customElem.data == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(new String(message.customElem.data, UTF8));
            if (json.optInt("businessID") != BUSINESS_ID_SIGNAL || !json.has("actionType")) {
                return null;
            }
            return parseSignal(json);
        } catch (JSONException e) {
            return null;
        }
    }

    static V2TIMSignalingInfo parseSignal(JSONObject json) throws JSONException {
        V2TIMSignalingInfo info = new V2TIMSignalingInfo();
        info.inviteID = json.optString("inviteID");
        info.inviter = json.optString("inviter");
        info.groupID = json.optString("groupID");
        JSONArray invitees = json.optJSONArray("inviteeList");
        if (invitees != null) {
            for (int i = 0; i < invitees.length(); i++) {
                info.inviteeList.add(invitees.getString(i));
            }
        }
        info.data = json.isNull("data") ? null : json.optString("data");
        info.timeout = json.optInt("timeout");
        info.actionType = json.getInt("actionType");
        return info;
    }

    /** Called on the main thread for each signal another user sent to this one. */
    void onReceived(V2TIMSignalingInfo info, String sender) {
        synchronized (this) {
            String local = localIds.get(info.inviteID);
            if (local != null) {
                info.inviteID = local;
            }
        }
        switch (info.actionType) {
            case V2TIMSignalingInfo.SIGNALING_ACTION_TYPE_INVITE:
                synchronized (this) {
                    pending.put(info.inviteID, info);
                }
                for (V2TIMSignalingListener listener : listeners) {
                    listener.onReceiveNewInvitation(info.inviteID, info.inviter, info.groupID, info.inviteeList, info.data);
                }
                break;
            case V2TIMSignalingInfo.SIGNALING_ACTION_TYPE_CANCEL_INVITE:
                close(info.inviteID);
                for (V2TIMSignalingListener listener : listeners) {
                    listener.onInvitationCancelled(info.inviteID, info.inviter, info.data);
                }
                break;
            case V2TIMSignalingInfo.SIGNALING_ACTION_TYPE_ACCEPT_INVITE:
                close(info.inviteID);
                for (V2TIMSignalingListener listener : listeners) {
                    listener.onInviteeAccepted(info.inviteID, sender, info.data);
                }
                break;
            case V2TIMSignalingInfo.SIGNALING_ACTION_TYPE_REJECT_INVITE:
                close(info.inviteID);
                for (V2TIMSignalingListener listener : listeners) {
                    listener.onInviteeRejected(info.inviteID, sender, info.data);
                }
                break;
            case V2TIMSignalingInfo.SIGNALING_ACTION_TYPE_INVITE_TIMEOUT:
                close(info.inviteID);
                for (V2TIMSignalingListener listener : listeners) {
                    listener.onInvitationTimeout(info.inviteID, info.inviteeList);
                }
                break;
            default:
                break;
        }
    }

    /** Forgets an open invitation and its timer; answers it, or null if it was not open. */
    private synchronized V2TIMSignalingInfo close(String inviteID) {
        Runnable onTimeout = timeouts.remove(inviteID);
        if (onTimeout != null) {
            handler().removeCallbacks(onTimeout);
        }
        return pending.remove(inviteID);
    }
}
