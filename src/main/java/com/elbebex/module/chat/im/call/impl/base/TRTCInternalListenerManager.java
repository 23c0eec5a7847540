package com.elbebex.module.chat.im.call.impl.base;

import com.elbebex.module.chat.im.call.TRTCCallingDelegate;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Passes each call event on to the delegates registered in mWeakReferenceList; the list holds them
 * weakly, so a delegate lives as long as its owner keeps it. Events are dispatched on the main thread.
 */
public class TRTCInternalListenerManager implements TRTCCallingDelegate {
    public final List<WeakReference<TRTCCallingDelegate>> mWeakReferenceList = new ArrayList<>();

    public void addDelegate(TRTCCallingDelegate delegate) {
        if (delegate != null && !contains(delegate)) {
            mWeakReferenceList.add(new WeakReference<>(delegate));
        }
    }

    public void removeDelegate(TRTCCallingDelegate delegate) {
        Iterator<WeakReference<TRTCCallingDelegate>> iterator = mWeakReferenceList.iterator();
        while (iterator.hasNext()) {
            TRTCCallingDelegate item = iterator.next().get();
            if (item == null || item == delegate) {
                iterator.remove();
            }
        }
    }

    private boolean contains(TRTCCallingDelegate delegate) {
        for (WeakReference<TRTCCallingDelegate> reference : mWeakReferenceList) {
            if (reference.get() == delegate) {
                return true;
            }
        }
        return false;
    }

    /** The live delegates, copied so a delegate may remove itself while an event is dispatched. */
    private List<TRTCCallingDelegate> delegates() {
        List<TRTCCallingDelegate> list = new ArrayList<>();
        for (WeakReference<TRTCCallingDelegate> reference : new ArrayList<>(mWeakReferenceList)) {
            TRTCCallingDelegate delegate = reference.get();
            if (delegate != null) {
                list.add(delegate);
            }
        }
        return list;
    }

    @Override
    public void onCallingCancel() {
        for (TRTCCallingDelegate delegate : delegates()) {
            delegate.onCallingCancel();
        }
    }

    @Override
    public void onCallingTimeout() {
        for (TRTCCallingDelegate delegate : delegates()) {
            delegate.onCallingTimeout();
        }
    }

    @Override
    public void onCallEnd() {
        for (TRTCCallingDelegate delegate : delegates()) {
            delegate.onCallEnd();
        }
    }

    @Override
    public void onInvited(String sponsor, List<String> userIdList, boolean isFromGroup, int callType) {
        for (TRTCCallingDelegate delegate : delegates()) {
            delegate.onInvited(sponsor, userIdList, isFromGroup, callType);
        }
    }

    @Override
    public void onError(int code, String msg) {
        for (TRTCCallingDelegate delegate : delegates()) {
            delegate.onError(code, msg);
        }
    }

    @Override
    public void onNetWorkError() {
        for (TRTCCallingDelegate delegate : delegates()) {
            delegate.onNetWorkError();
        }
    }

    @Override
    public void onUserEnter(String userId) {
        for (TRTCCallingDelegate delegate : delegates()) {
            delegate.onUserEnter(userId);
        }
    }

    @Override
    public void onUserLeave(String userId) {
        for (TRTCCallingDelegate delegate : delegates()) {
            delegate.onUserLeave(userId);
        }
    }

    @Override
    public void onUserAudioAvailable(String userId, boolean isVideoAvailable) {
        for (TRTCCallingDelegate delegate : delegates()) {
            delegate.onUserAudioAvailable(userId, isVideoAvailable);
        }
    }

    @Override
    public void onUserVideoAvailable(String userId, boolean isVideoAvailable) {
        for (TRTCCallingDelegate delegate : delegates()) {
            delegate.onUserVideoAvailable(userId, isVideoAvailable);
        }
    }

    @Override
    public void onUserVoiceVolume(Map<String, Integer> volumeMap) {
        for (TRTCCallingDelegate delegate : delegates()) {
            delegate.onUserVoiceVolume(volumeMap);
        }
    }

    @Override
    public void onLineBusy(String userId) {
        for (TRTCCallingDelegate delegate : delegates()) {
            delegate.onLineBusy(userId);
        }
    }

    @Override
    public void onReject(String userId) {
        for (TRTCCallingDelegate delegate : delegates()) {
            delegate.onReject(userId);
        }
    }

    @Override
    public void onNoResp(String userId) {
        for (TRTCCallingDelegate delegate : delegates()) {
            delegate.onNoResp(userId);
        }
    }

    @Override
    public void onGroupCallInviteeListUpdate(List<String> userIdList) {
        for (TRTCCallingDelegate delegate : delegates()) {
            delegate.onGroupCallInviteeListUpdate(userIdList);
        }
    }
}
