package com.elbebex.module.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.elbebex.module.user.account.AccountTestSupport;
import com.elbebex.module.chat.im.call.TRTCCalling;
import com.elbebex.module.chat.im.call.TRTCCallingDelegate;
import com.elbebex.module.chat.im.call.impl.TRTCCallingImpl;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stub.backend.BackendServer;

/**
 * Incoming voice call through the app's call classes: another user's invitation (sent to the IM
 * server) reaches TRTCCallingImpl, which tells its delegates (as CallService is told); rejecting it
 * settles the invitation on the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IncomingCallTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.create(0, null);
        System.setProperty("backend.url", server.baseUrl());
    }

    @After
    public void tearDown() {
        V2TIMManager.getInstance().logout(null);
        server.stop();
    }

    private String[] login(String code) throws Exception {
        return ImChatTest.login(AccountTestSupport.authCode(code));
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void invitationReachesTheCalleeAndRejectSettlesIt() throws Exception {
        String[] callee = login("callee");
        String[] caller = login("caller");
        String calleeSig = ImChatTest.api("im/genUserSig", callee).get("data").getAsString();
        String callerSig = ImChatTest.api("im/genUserSig", caller).get("data").getAsString();
        assertEquals(0, ImChatTest.im("login", caller[0], null, "userSig", callerSig).get("code").getAsInt());

        Application app = RuntimeEnvironment.getApplication();
        V2TIMManager.getInstance().initSDK(app, 1400000001, new V2TIMSDKConfig(), null);
        TRTCCalling calling = TRTCCalling.sharedInstance(app);
        final List<String> invitations = new ArrayList<>();
        TRTCCallingDelegate delegate = new RecordingDelegate() {
            @Override
            public void onInvited(String sponsor, List<String> userIdList, boolean isFromGroup, int callType) {
                invitations.add(sponsor + "/" + callType);
            }
        };
        ((TRTCCallingImpl) calling).mTRTCInternalListenerManager.addDelegate(delegate);
        final boolean[] loggedIn = {false};
        calling.login(1400000001, callee[0], calleeSig, new TRTCCalling.ActionCallBack() {
            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onSuccess() {
                loggedIn[0] = true;
            }
        });
        waitFor(() -> loggedIn[0]);

        String inviteId = ImChatTest.ring(caller[0], callee[0], 7).getAsJsonObject("data").get("inviteID").getAsString();

        waitFor(() -> !invitations.isEmpty());
        assertEquals(caller[0] + "/1", invitations.get(0));
        assertTrue(((TRTCCallingImpl) calling).isOnCalling);

        calling.reject();
        waitFor(() -> {
            try {
                return "reject".equals(ImChatTest.im("signalInfo", caller[0], null, "inviteID", inviteId)
                        .getAsJsonObject("data").get("state").getAsString());
            } catch (Exception e) {
                return false;
            }
        });
        assertTrue(!((TRTCCallingImpl) calling).isOnCalling);
    }

    /** A delegate that ignores everything but what a test overrides. */
    private static class RecordingDelegate implements TRTCCallingDelegate {
        public void onCallingCancel() { }
        public void onCallingTimeout() { }
        public void onCallEnd() { }
        public void onInvited(String sponsor, List<String> userIdList, boolean isFromGroup, int callType) { }
        public void onError(int code, String msg) { }
        public void onNetWorkError() { }
        public void onUserEnter(String userId) { }
        public void onUserLeave(String userId) { }
        public void onUserAudioAvailable(String userId, boolean isVideoAvailable) { }
        public void onUserVideoAvailable(String userId, boolean isVideoAvailable) { }
        public void onUserVoiceVolume(Map<String, Integer> volumeMap) { }
        public void onLineBusy(String userId) { }
        public void onReject(String userId) { }
        public void onNoResp(String userId) { }
        public void onGroupCallInviteeListUpdate(List<String> userIdList) { }
    }
}
