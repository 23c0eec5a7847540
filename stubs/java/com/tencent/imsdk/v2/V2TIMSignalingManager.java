// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): call-control signalling (invite, accept, reject,
// cancel, timeout). Each step travels as a custom one-to-one message through the backend replacement, so it
// also stays in the chat history, where getSignalingInfo reads it back.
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
     * gets no answer in time is closed with a timeout record sent to the invitee, and
     * onInvitationTimeout fires here.
     */
    public String invite(String invitee, String data, boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo,
                         int timeout, V2TIMCallback callback) {
        final V2TIMSignalingInfo info = new V2TIMSignalingInfo();
        info.inviteID = UUID.randomUUID().toString();
        info.inviter = client.loginUser;
        info.inviteeList.add(invitee);
        info.data = data;
        info.timeout = timeout;
        info.actionType = V2TIMSignalingInfo.SIGNALING_ACTION_TYPE_INVITE;
        if (timeout > 0) {
            synchronized (this) {
                pending.put(info.inviteID, info);
            }
            Runnable onTimeout = new Runnable() {
                @Override
                public void run() {
                    if (close(info.inviteID) == null) {
                        return;
                    }
                    V2TIMSignalingInfo record = copy(info, V2TIMSignalingInfo.SIGNALING_ACTION_TYPE_INVITE_TIMEOUT, null);
                    record.data = info.data;
                    sendRecord(record, info.inviteeList, null);
                    for (V2TIMSignalingListener listener : listeners) {
                        listener.onInvitationTimeout(info.inviteID, info.inviteeList);
                    }
                }
            };
            synchronized (this) {
                timeouts.put(info.inviteID, onTimeout);
            }
            handler().postDelayed(onTimeout, timeout * 1000L);
        }
        sendRecord(info, info.inviteeList, callback);
        return info.inviteID;
    }

    public void accept(String inviteID, String data, V2TIMCallback callback) {
        answer(inviteID, data, V2TIMSignalingInfo.SIGNALING_ACTION_TYPE_ACCEPT_INVITE, callback);
    }

    public void reject(String inviteID, String data, V2TIMCallback callback) {
        answer(inviteID, data, V2TIMSignalingInfo.SIGNALING_ACTION_TYPE_REJECT_INVITE, callback);
    }

    /** Withdraws an invitation this user sent. */
    public void cancel(String inviteID, String data, V2TIMCallback callback) {
        V2TIMSignalingInfo info = close(inviteID);
        if (info == null) {
            client.postError(callback, IMStubClient.ERR_INVITE_NOT_FOUND, "no open invitation " + inviteID);
            return;
        }
        sendRecord(copy(info, V2TIMSignalingInfo.SIGNALING_ACTION_TYPE_CANCEL_INVITE, data), info.inviteeList, callback);
    }

    /** Answers an invitation this user received, to its inviter. */
    private void answer(String inviteID, String data, int actionType, V2TIMCallback callback) {
        V2TIMSignalingInfo info = close(inviteID);
        if (info == null) {
            client.postError(callback, IMStubClient.ERR_INVITE_NOT_FOUND, "no open invitation " + inviteID);
            return;
        }
        List<String> to = new ArrayList<>();
        to.add(info.inviter);
        sendRecord(copy(info, actionType, data), to, callback);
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
        } catch (JSONException e) {
            return null;
        }
    }

    /** Called by the client for each signalling message another user sent to this one. */
    void onReceived(V2TIMMessage message, V2TIMSignalingInfo info) {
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
                    listener.onInviteeAccepted(info.inviteID, message.sender, info.data);
                }
                break;
            case V2TIMSignalingInfo.SIGNALING_ACTION_TYPE_REJECT_INVITE:
                close(info.inviteID);
                for (V2TIMSignalingListener listener : listeners) {
                    listener.onInviteeRejected(info.inviteID, message.sender, info.data);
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

    private static V2TIMSignalingInfo copy(V2TIMSignalingInfo info, int actionType, String data) {
        V2TIMSignalingInfo record = new V2TIMSignalingInfo();
        record.inviteID = info.inviteID;
        record.inviter = info.inviter;
        record.groupID = info.groupID;
        record.inviteeList = new ArrayList<>(info.inviteeList);
        record.timeout = info.timeout;
        record.data = data;
        record.actionType = actionType;
        return record;
    }

    private void sendRecord(V2TIMSignalingInfo info, List<String> to, final V2TIMCallback callback) {
        JSONObject json = new JSONObject();
        try {
            json.put("businessID", BUSINESS_ID_SIGNAL);
            json.put("inviteID", info.inviteID);
            json.put("inviter", info.inviter);
            json.put("groupID", info.groupID == null ? "" : info.groupID);
            json.put("inviteeList", new JSONArray(info.inviteeList));
            json.put("data", info.data == null ? JSONObject.NULL : info.data);
            json.put("timeout", info.timeout);
            json.put("actionType", info.actionType);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        byte[] bytes = json.toString().getBytes(UTF8);
        final int[] left = {to.size()};
        final boolean[] failed = {false};
        for (String receiver : to) {
            V2TIMMessage message = client.messageManager.createCustomMessage(bytes);
            client.messageManager.sendMessage(message, receiver, null, 0, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                @Override
                public void onProgress(int progress) {
                }

                @Override
                public void onSuccess(V2TIMMessage sent) {
                    if (--left[0] == 0 && !failed[0] && callback != null) {
                        callback.onSuccess();
                    }
                }

                @Override
                public void onError(int code, String desc) {
                    if (!failed[0]) {
                        failed[0] = true;
                        if (callback != null) {
                            callback.onError(code, desc);
                        }
                    }
                }
            });
        }
    }
}
