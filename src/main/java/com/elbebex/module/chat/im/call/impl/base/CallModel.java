package com.elbebex.module.chat.im.call.impl.base;

import java.util.ArrayList;
import java.util.List;

/**
 * One step of a call as sent to the other side. The action numbers are those CallActivity passes to
 * TRTCCallingImpl.sendModel; the event names are what the chat shows for a call record.
 */
public class CallModel implements Cloneable {
    public static final int ACTION_DIALING = 1;
    public static final int ACTION_SPONSOR_CANCEL = 2;
    public static final int ACTION_REJECT = 3;
    public static final int ACTION_SPONSOR_TIMEOUT = 4;
    public static final int ACTION_HANGUP = 5;
    public static final int ACTION_LINE_BUSY = 6;
    public static final int ACTION_ACCEPT = 7;

    public static final String INVITE = "invite";
    public static final String ACCEPT = "accept";
    public static final String BUSY = "busy";
    public static final String CANCEL = "cancel";
    public static final String NORMAL = "normal";
    public static final String REFUSE = "refuse";

    public int action;
    public String callId;
    public int roomId;
    public String groupId = "";
    public int callType;
    public List<String> invitedList = new ArrayList<>();
    /** Seconds the call was connected, sent with a hang-up. */
    public long duration;

    @Override
    public CallModel clone() {
        try {
            CallModel copy = (CallModel) super.clone();
            copy.invitedList = new ArrayList<>(invitedList);
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
}
