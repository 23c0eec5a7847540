package scratch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.*;

import java.util.*;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.backend.BackendServer;
import stub.backend.Signer;

@RunWith(RobolectricTestRunner.class) @org.robolectric.annotation.Config(application = android.app.Application.class)
public class ImScratchTest {
    BackendServer server; String base; OkHttpClient http = new OkHttpClient();

    @Before public void up() throws Exception { server = BackendServer.create(0, null); base = server.baseUrl(); System.setProperty("backend.url", base); }
    @After public void down() { server.stop(); }

    JsonObject api(String path, String[] s, String... nv) throws Exception {
        Map<String,String> p = new LinkedHashMap<>();
        for (int i=0;i<nv.length;i+=2) p.put(nv[i], nv[i+1]);
        p.put("os","Android"); p.put("appId","YOUR_APP_ID"); p.put("ts", ""+System.currentTimeMillis());
        if (s!=null){p.put("uhid",s[0]);p.put("token",s[1]);}
        p.put("sign", Signer.sign(p));
        FormBody.Builder f = new FormBody.Builder(); for (Map.Entry<String,String> e: p.entrySet()) f.add(e.getKey(), e.getValue());
        try (Response r = http.newCall(new Request.Builder().url(base+"/api/"+path).post(f.build()).build()).execute()) { return new JsonParser().parse(r.body().string()).getAsJsonObject(); }
    }
    String[] login(String code) throws Exception { JsonObject d = api("user/oauth2/login", null, "authCode", code, "developerAppId","app","source","1").getAsJsonObject("data"); return new String[]{d.getAsJsonObject("userVO").get("userId").getAsString(), d.get("token").getAsString()}; }
    JsonObject im(String path, String user, String json, String... nv) throws Exception {
        HttpUrl.Builder u = HttpUrl.parse(base+"/imstub/"+path).newBuilder().addQueryParameter("user", user);
        for (int i=0;i<nv.length;i+=2) u.addQueryParameter(nv[i], nv[i+1]);
        Request.Builder b = new Request.Builder().url(u.build());
        if (json != null) b.post(RequestBody.create(MediaType.parse("application/json"), json));
        try (Response r = http.newCall(b.build()).execute()) { return new JsonParser().parse(r.body().string()).getAsJsonObject(); }
    }
    void waitFor(java.util.function.BooleanSupplier c) throws Exception { for (int i=0;i<100 && !c.getAsBoolean();i++){ Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle(); } assertTrue(c.getAsBoolean()); }

    @Test public void flow() throws Exception {
        String[] a = login("alice"), b = login("bob");
        String sigA = api("im/genUserSig", a).get("data").getAsString();
        String sigB = api("im/genUserSig", b).get("data").getAsString();
        assertEquals(0, im("login", b[0], null, "userSig", sigB).get("code").getAsInt());
        V2TIMManager m = V2TIMManager.getInstance();
        m.initSDK(RuntimeEnvironment.getApplication(), 1400000000, new V2TIMSDKConfig(), null);
        List<V2TIMMessage> got = new ArrayList<>(); List<V2TIMConversation> convs = new ArrayList<>();
        V2TIMManager.getMessageManager().addAdvancedMsgListener(new V2TIMAdvancedMsgListener(){ public void onRecvNewMessage(V2TIMMessage msg){ got.add(msg);} });
        V2TIMManager.getConversationManager().setConversationListener(new V2TIMConversationListener(){ public void onNewConversation(List<V2TIMConversation> l){convs.addAll(l);} public void onConversationChanged(List<V2TIMConversation> l){convs.addAll(l);} });
        AtomicReference<String> res = new AtomicReference<>();
        m.login(a[0], "bad", new V2TIMCallback(){ public void onSuccess(){res.set("ok");} public void onError(int c,String d){res.set("err"+c);} });
        waitFor(() -> res.get()!=null); assertEquals("err70001", res.get()); res.set(null);
        m.login(a[0], sigA, new V2TIMCallback(){ public void onSuccess(){res.set("ok");} public void onError(int c,String d){res.set("err"+c+d);} });
        waitFor(() -> res.get()!=null); assertEquals("ok", res.get());
        assertEquals(0, im("send", b[0], "{\"receiver\":\""+a[0]+"\",\"elemType\":1,\"text\":\"hi alice\"}").get("code").getAsInt());
        waitFor(() -> !got.isEmpty());
        assertEquals("hi alice", got.get(0).getTextElem().getText()); assertEquals(b[0], got.get(0).getSender()); assertFalse(got.get(0).isSelf());
        waitFor(() -> !convs.isEmpty()); assertEquals(1, convs.get(convs.size()-1).getUnreadCount());
        V2TIMMessage mine = V2TIMManager.getMessageManager().createTextMessage("hello bob");
        String id = mine.getMsgID();
        AtomicReference<V2TIMMessage> sent = new AtomicReference<>();
        assertEquals(id, V2TIMManager.getMessageManager().sendMessage(mine, b[0], null, 0, false, null, new V2TIMSendCallback<V2TIMMessage>(){ public void onProgress(int p){} public void onSuccess(V2TIMMessage t){sent.set(t);} public void onError(int c,String d){fail(d);} }));
        waitFor(() -> sent.get()!=null); assertEquals(id, sent.get().getMsgID()); assertEquals(V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC, sent.get().getStatus());
        assertTrue(sent.get().getTimestamp() > 0);
        AtomicReference<List<V2TIMMessage>> hist = new AtomicReference<>();
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(b[0], 20, null, new V2TIMValueCallback<List<V2TIMMessage>>(){ public void onSuccess(List<V2TIMMessage> l){hist.set(l);} public void onError(int c,String d){fail(d);} });
        waitFor(() -> hist.get()!=null); assertEquals(2, hist.get().size()); assertEquals(id, hist.get().get(0).getMsgID()); assertTrue(hist.get().get(0).isSelf());
        hist.set(null);
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(b[0], 20, sent.get(), new V2TIMValueCallback<List<V2TIMMessage>>(){ public void onSuccess(List<V2TIMMessage> l){hist.set(l);} public void onError(int c,String d){fail(d);} });
        waitFor(() -> hist.get()!=null); assertEquals(1, hist.get().size());
        AtomicReference<V2TIMConversationResult> cr = new AtomicReference<>();
        V2TIMManager.getConversationManager().getConversationList(0, 200, new V2TIMValueCallback<V2TIMConversationResult>(){ public void onSuccess(V2TIMConversationResult r){cr.set(r);} public void onError(int c,String d){fail(d);} });
        waitFor(() -> cr.get()!=null); assertEquals(1, cr.get().getConversationList().size()); assertEquals("hello bob", cr.get().getConversationList().get(0).getLastMessage().getTextElem().getText());
        res.set(null);
        V2TIMManager.getMessageManager().markC2CMessageAsRead(b[0], new V2TIMCallback(){ public void onSuccess(){res.set("ok");} public void onError(int c,String d){res.set("err");} });
        waitFor(() -> res.get()!=null); assertEquals("ok", res.get());
        // signalling
        List<String> inv = new ArrayList<>();
        V2TIMManager.getSignalingManager().addSignalingListener(new V2TIMSignalingListener(){ public void onReceiveNewInvitation(String id2, String inviter, String g, List<String> l, String data){ inv.add(id2+"|"+inviter+"|"+data);} });
        JsonObject r = im("signal", b[0], "{\"action\":\"invite\",\"invitee\":\""+a[0]+"\",\"data\":\"{\\\"event\\\":\\\"invite\\\"}\",\"timeout\":30}");
        String inviteId = r.getAsJsonObject("data").get("inviteID").getAsString();
        waitFor(() -> !inv.isEmpty());
        assertTrue(inv.get(0).startsWith(inviteId+"|"+b[0]));
        res.set(null);
        V2TIMManager.getSignalingManager().accept(inviteId, "{\"event\":\"accept\"}", new V2TIMCallback(){ public void onSuccess(){res.set("ok");} public void onError(int c,String d){res.set("err"+d);} });
        waitFor(() -> res.get()!=null); assertEquals("ok", res.get());
        assertEquals("accept", im("signalInfo", a[0], null, "inviteID", inviteId).getAsJsonObject("data").get("state").getAsString());
        // outgoing invite + cancel with local id mapping
        res.set(null);
        String local = V2TIMManager.getSignalingManager().invite(b[0], "{\"event\":\"invite\"}", false, null, 30, null);
        V2TIMManager.getSignalingManager().cancel(local, "{\"event\":\"cancel\"}", new V2TIMCallback(){ public void onSuccess(){res.set("ok");} public void onError(int c,String d){res.set("err"+d);} });
        waitFor(() -> res.get()!=null); assertEquals("ok", res.get());
        // delete
        res.set(null);
        V2TIMManager.getMessageManager().deleteMessages(Collections.singletonList(sent.get()), new V2TIMCallback(){ public void onSuccess(){res.set("ok");} public void onError(int c,String d){res.set("err"+d);} });
        waitFor(() -> res.get()!=null); assertEquals("ok", res.get());
        // gift too costly
        AtomicReference<String> ge = new AtomicReference<>();
        V2TIMMessage gift = V2TIMManager.getMessageManager().createCustomMessage("{\"type\":\"gift\",\"id\":1}".getBytes("UTF-8"));
        V2TIMManager.getMessageManager().sendMessage(gift, b[0], null, 0, false, null, new V2TIMSendCallback<V2TIMMessage>(){ public void onProgress(int p){} public void onSuccess(V2TIMMessage t){ge.set("ok");} public void onError(int c,String d){ge.set(""+c);} });
        waitFor(() -> ge.get()!=null); System.out.println("gift: " + ge.get());
    }
}
