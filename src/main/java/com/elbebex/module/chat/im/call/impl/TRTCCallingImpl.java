package com.elbebex.module.chat.im.call.impl;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.elbebex.module.chat.im.call.TRTCCalling;
import com.elbebex.module.chat.im.call.TRTCCallingDelegate;
import com.elbebex.module.chat.im.call.impl.base.CallModel;
import com.elbebex.module.chat.im.call.impl.base.TRTCConstents;
import com.elbebex.module.chat.im.call.impl.base.TRTCInternalListenerManager;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSignalingListener;
import com.tencent.imsdk.v2.V2TIMSignalingManager;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Carries a one-to-one voice call. Each step (invite, accept, reject, cancel, busy, hang-up) is an IM
 * signalling record whose data is the VoiceCallMessage JSON the chat shows; the answers of the other
 * side come back through the signalling listener and reach the delegates. CallActivity drives the
 * outgoing side through the public fields and sendModel.
 */
public class TRTCCallingImpl extends TRTCCalling {
    private static final String TAG = "TRTCCallingImpl";
    /** Seconds an invitation rings before it times out. */
    public static final int TIME_OUT_COUNT = 30;

    private static TRTCCallingImpl sInstance;

    public final TRTCInternalListenerManager mTRTCInternalListenerManager = new TRTCInternalListenerManager();
    public final TRTCCloud mTRTCCloud;
    private final V2TIMSignalingManager mSignalingManager = V2TIMManager.getSignalingManager();

    public boolean isOnCalling;
    public int mCurRoomID;
    public String mCurGroupId = "";
    public int mCurCallType;
    public String mCurCallID;
    /** The user calling this one, while an incoming call rings or runs. */
    public String mCurSponsorForMe;
    /** The user this one calls. */
    public String mInvitee;
    public List<String> mCurInvitedList = new ArrayList<>();
    public CallModel mLastCallModel = new CallModel();
    /** When the other side joined, for the duration sent with the hang-up; 0 while not connected. */
    private long mConnectedAt;
    private int mSdkAppId;
    private String mUserId;
    private String mUserSig;

    public static synchronized TRTCCallingImpl sharedInstance(Context context) {
        if (sInstance == null) {
            sInstance = new TRTCCallingImpl(context.getApplicationContext());
        }
        return sInstance;
    }

    private TRTCCallingImpl(Context context) {
        mTRTCCloud = TRTCCloud.sharedInstance(context);
        mTRTCCloud.setListener(new TRTCCloudListener() {
            @Override
            public void onEnterRoom(long elapsed) {
                if (elapsed < 0) {
                    return;
                }
                // The caller is in the room before it rings; the callee enters on answering, so the
                // caller is already there.
                if (!TextUtils.isEmpty(mCurSponsorForMe) && isOnCalling) {
                    connected(mCurSponsorForMe);
                }
            }

            @Override
            public void onError(int errCode, String errMsg, android.os.Bundle extraInfo) {
                mTRTCInternalListenerManager.onError(errCode, errMsg);
            }
        });
        mSignalingManager.addSignalingListener(mSignalingListener);
    }

    @Override
    public void login(int sdkAppId, final String userId, String userSig, final ActionCallBack callback) {
        mSdkAppId = sdkAppId;
        mUserId = userId;
        mUserSig = userSig;
        V2TIMManager manager = V2TIMManager.getInstance();
        if (TextUtils.equals(manager.getLoginUser(), userId)) {
            if (callback != null) {
                callback.onSuccess();
            }
            return;
        }
        manager.login(userId, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError(code, desc);
                }
            }
        });
    }

    @Override
    public void addDelegate(TRTCCallingDelegate delegate) {
        mTRTCInternalListenerManager.addDelegate(delegate);
    }

    @Override
    public void removeDelegate(TRTCCallingDelegate delegate) {
        mTRTCInternalListenerManager.removeDelegate(delegate);
    }

    /** Enters the call's audio room and opens the microphone. */
    public void enterTRTCRoom() {
        if (mCurRoomID <= 0) {
            mCurRoomID = Math.abs((mCurCallID == null ? "" : mCurCallID).hashCode()) % Integer.MAX_VALUE + 1;
        }
        String userId = TextUtils.isEmpty(mUserId) ? V2TIMManager.getInstance().getLoginUser() : mUserId;
        TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams(mSdkAppId, userId, mUserSig, mCurRoomID, "", "");
        mTRTCCloud.enterRoom(params, TRTCCloudDef.TRTC_APP_SCENE_AUDIOCALL);
        mTRTCCloud.startLocalAudio();
    }

    public String sendModel(String user, int action) {
        return sendModel(user, action, null);
    }

    /**
     * Sends one step of the current call to user; answers the call id. A dialing step opens a new
     * invitation, whose id becomes the call id.
     */
    public String sendModel(final String user, int action, CallModel model) {
        CallModel callModel = model != null ? model : mLastCallModel.clone();
        callModel.action = action;
        if (callModel.callId == null) {
            callModel.callId = mCurCallID;
        }
        if (callModel.roomId == 0) {
            callModel.roomId = mCurRoomID;
        }
        if (callModel.callType == 0) {
            callModel.callType = mCurCallType;
        }
        String self = V2TIMManager.getInstance().getLoginUser();
        switch (action) {
            case CallModel.ACTION_DIALING:
                if (TextUtils.isEmpty(user)) {
                    Log.e(TAG, "group calls are not carried");
                    return mCurCallID;
                }
                String inviteId = mSignalingManager.invite(user, data(callModel, CallModel.INVITE, self, user),
                        false, null, TIME_OUT_COUNT, logCallback("invite"));
                mCurCallID = inviteId;
                return inviteId;
            case CallModel.ACTION_ACCEPT:
                mSignalingManager.accept(callModel.callId, data(callModel, CallModel.ACCEPT, user, self), logCallback("accept"));
                return callModel.callId;
            case CallModel.ACTION_REJECT:
                mSignalingManager.reject(callModel.callId, data(callModel, CallModel.REFUSE, user, self), logCallback("reject"));
                return callModel.callId;
            case CallModel.ACTION_LINE_BUSY:
                mSignalingManager.reject(callModel.callId, data(callModel, CallModel.BUSY, user, self), logCallback("busy"));
                return callModel.callId;
            case CallModel.ACTION_SPONSOR_CANCEL:
                mSignalingManager.cancel(callModel.callId, data(callModel, CallModel.CANCEL, self, user), logCallback("cancel"));
                return callModel.callId;
            case CallModel.ACTION_HANGUP:
                // A hang-up is a record of its own (no answer expected) carrying the call id and the
                // connected seconds; the other side ends the call with the same id.
                boolean sponsor = TextUtils.isEmpty(mCurSponsorForMe);
                mSignalingManager.invite(user, data(callModel, CallModel.NORMAL,
                        sponsor ? self : user, sponsor ? user : self), false, null, 0, logCallback("hangup"));
                return callModel.callId;
            default:
                Log.e(TAG, "unknown call action " + action);
                return callModel.callId;
        }
    }

    private static String data(CallModel model, String event, String inviter, String invitee) {
        JSONObject json = new JSONObject();
        try {
            json.put("inviter_id", inviter);
            json.put("invitee_id", invitee);
            json.put("type", "voice");
            json.put("event", event);
            json.put("call_type", model.callType);
            json.put("call_id", model.callId == null ? "" : model.callId);
            json.put("room_id", model.roomId);
            if (CallModel.NORMAL.equals(event)) {
                json.put("duration", model.duration);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString();
    }

    private static V2TIMCallback logCallback(final String step) {
        return new V2TIMCallback() {
            @Override
            public void onSuccess() {
                Log.d(TAG, step + " sent");
            }

            @Override
            public void onError(int code, String desc) {
                Log.e(TAG, step + " failed, code = " + code + ", desc = " + desc);
            }
        };
    }

    @Override
    public void reject() {
        if (!isOnCalling || TextUtils.isEmpty(mCurSponsorForMe)) {
            return;
        }
        sendModel(mCurSponsorForMe, CallModel.ACTION_REJECT);
        stopCall();
    }

    @Override
    public void hangup() {
        if (!isOnCalling) {
            return;
        }
        if (mConnectedAt > 0) {
            String peer = TextUtils.isEmpty(mCurSponsorForMe) ? mInvitee : mCurSponsorForMe;
            CallModel model = mLastCallModel.clone();
            model.duration = (SystemClock.elapsedRealtime() - mConnectedAt) / 1000;
            sendModel(peer, CallModel.ACTION_HANGUP, model);
        } else if (TextUtils.isEmpty(mCurSponsorForMe)) {
            for (String invitee : mCurInvitedList) {
                sendModel(invitee, CallModel.ACTION_SPONSOR_CANCEL);
            }
        } else {
            sendModel(mCurSponsorForMe, CallModel.ACTION_REJECT);
        }
        stopCall();
    }

    /** The other side is in the call: the clock for the hang-up's duration starts. */
    private void connected(String userId) {
        if (mConnectedAt == 0) {
            mConnectedAt = SystemClock.elapsedRealtime();
        }
        mTRTCInternalListenerManager.onUserEnter(userId);
        mTRTCInternalListenerManager.onUserAudioAvailable(userId, true);
    }

    /** Leaves the room and forgets the call. */
    private void stopCall() {
        mTRTCCloud.exitRoom();
        isOnCalling = false;
        mCurRoomID = 0;
        mCurGroupId = "";
        mCurCallType = 0;
        mCurCallID = null;
        mCurSponsorForMe = null;
        mInvitee = null;
        mCurInvitedList = new ArrayList<>();
        mLastCallModel = new CallModel();
        mConnectedAt = 0;
    }

    private static JSONObject parse(String data) {
        try {
            return new JSONObject(data == null ? "" : data);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    private final V2TIMSignalingListener mSignalingListener = new V2TIMSignalingListener() {
        @Override
        public void onReceiveNewInvitation(String inviteID, String inviter, String groupID, List<String> inviteeList, String data) {
            JSONObject json = parse(data);
            String event = json.optString("event");
            if (CallModel.NORMAL.equals(event)) {
                // The other side hung up a connected call.
                if (isOnCalling && TextUtils.equals(json.optString("call_id"), mCurCallID)) {
                    stopCall();
                    mTRTCInternalListenerManager.onUserLeave(inviter);
                    mTRTCInternalListenerManager.onCallEnd();
                }
                return;
            }
            if (!CallModel.INVITE.equals(event)) {
                return;
            }
            if (isOnCalling) {
                CallModel busy = new CallModel();
                busy.callId = inviteID;
                busy.callType = json.optInt("call_type");
                sendModel(inviter, CallModel.ACTION_LINE_BUSY, busy);
                return;
            }
            isOnCalling = true;
            mCurCallID = inviteID;
            mCurSponsorForMe = inviter;
            mCurRoomID = json.optInt("room_id");
            mCurCallType = json.optInt("call_type");
            mCurGroupId = groupID == null ? "" : groupID;
            mLastCallModel = new CallModel();
            mLastCallModel.callId = inviteID;
            mLastCallModel.roomId = mCurRoomID;
            mLastCallModel.callType = mCurCallType;
            // Either side's per-minute charge names this call.
            TRTCConstents.mCallId = inviteID;
            mTRTCInternalListenerManager.onInvited(inviter, inviteeList, !TextUtils.isEmpty(groupID), mCurCallType);
        }

        @Override
        public void onInviteeAccepted(String inviteID, String invitee, String data) {
            if (!TextUtils.equals(inviteID, mCurCallID)) {
                return;
            }
            connected(invitee);
        }

        @Override
        public void onInviteeRejected(String inviteID, String invitee, String data) {
            if (!TextUtils.equals(inviteID, mCurCallID)) {
                return;
            }
            mCurInvitedList.remove(invitee);
            if (CallModel.BUSY.equals(parse(data).optString("event"))) {
                mTRTCInternalListenerManager.onLineBusy(invitee);
            } else {
                mTRTCInternalListenerManager.onReject(invitee);
            }
            if (mCurInvitedList.isEmpty()) {
                // Nobody is left to answer: the call never connected, so it closes as cancelled
                // (no call to end and charge).
                stopCall();
                mTRTCInternalListenerManager.onCallingCancel();
            }
        }

        @Override
        public void onInvitationCancelled(String inviteID, String inviter, String data) {
            if (!TextUtils.equals(inviteID, mCurCallID)) {
                return;
            }
            stopCall();
            mTRTCInternalListenerManager.onCallingCancel();
        }

        @Override
        public void onInvitationTimeout(String inviteID, List<String> inviteeList) {
            if (!TextUtils.equals(inviteID, mCurCallID)) {
                return;
            }
            if (TextUtils.isEmpty(mCurSponsorForMe)) {
                for (String invitee : inviteeList) {
                    mTRTCInternalListenerManager.onNoResp(invitee);
                }
                stopCall();
                mTRTCInternalListenerManager.onCallingTimeout();
            } else {
                stopCall();
                mTRTCInternalListenerManager.onCallingTimeout();
            }
        }
    };
}
