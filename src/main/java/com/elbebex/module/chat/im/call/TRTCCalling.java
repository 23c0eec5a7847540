package com.elbebex.module.chat.im.call;

import android.content.Context;

import com.elbebex.module.chat.im.call.impl.TRTCCallingImpl;

/**
 * One-to-one voice calling: invitations, answers and hang-ups travel as IM signalling, the audio
 * runs through TRTC. One shared instance per process.
 */
public abstract class TRTCCalling {

    public interface ActionCallBack {
        void onError(int code, String msg);

        void onSuccess();
    }

    public static TRTCCalling sharedInstance(Context context) {
        return TRTCCallingImpl.sharedInstance(context);
    }

    /** Signs the user in to the IM that carries the call signalling and starts listening for invitations. */
    public abstract void login(int sdkAppId, String userId, String userSig, ActionCallBack callback);

    public abstract void addDelegate(TRTCCallingDelegate delegate);

    public abstract void removeDelegate(TRTCCallingDelegate delegate);

    /** Rejects the invitation this user is being called with. */
    public abstract void reject();

    /** Ends the call: cancels an unanswered outgoing invitation, or leaves a connected call. */
    public abstract void hangup();
}
