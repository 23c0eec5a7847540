package stub.backend;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The backend stand-in's state rules over HTTP, with requests signed the way the app signs them
 * (common parameters plus sign, see OkHttpClientManager.ParamsInterceptor).
 */
public class BackendServerTest {

    private BackendServer server;
    private String base;
    private final OkHttpClient http = new OkHttpClient();

    /** A logged-in user: id and token. */
    private static final class Session {
        String uid;
        String token;
    }

    @Before
    public void setUp() throws IOException {
        server = BackendServer.create(0, null);
        base = server.baseUrl();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private JsonObject api(String method, String path, Session s, String... nameValues) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        for (int i = 0; i < nameValues.length; i += 2) {
            params.put(nameValues[i], nameValues[i + 1]);
        }
        params.put("os", "Android");
        params.put("appId", "YOUR_APP_ID");
        params.put("ts", String.valueOf(System.currentTimeMillis()));
        if (s != null) {
            params.put("uhid", s.uid);
            params.put("token", s.token);
        }
        params.put("sign", Signer.sign(params));
        return send(method, path, params);
    }

    private JsonObject send(String method, String path, Map<String, String> params) throws IOException {
        Request request;
        if ("GET".equals(method)) {
            HttpUrl.Builder url = HttpUrl.parse(base + "/api/" + path).newBuilder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                url.addQueryParameter(e.getKey(), e.getValue());
            }
            request = new Request.Builder().url(url.build()).build();
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                form.add(e.getKey(), e.getValue());
            }
            request = new Request.Builder().url(base + "/api/" + path).post(form.build()).build();
        }
        return call(request);
    }

    private JsonObject call(Request request) throws IOException {
        try (Response response = http.newCall(request).execute()) {
            return new JsonParser().parse(response.body().string()).getAsJsonObject();
        }
    }

    private JsonObject im(String path, String user, JsonObject jsonBody, String... nameValues) throws IOException {
        HttpUrl.Builder url = HttpUrl.parse(base + "/imstub/" + path).newBuilder().addQueryParameter("user", user);
        for (int i = 0; i < nameValues.length; i += 2) {
            url.addQueryParameter(nameValues[i], nameValues[i + 1]);
        }
        Request.Builder b = new Request.Builder().url(url.build());
        if (jsonBody != null) {
            b.post(RequestBody.create(MediaType.parse("application/json"), jsonBody.toString()));
        }
        return call(b.build());
    }

    private Session login(String authCode) throws IOException {
        JsonObject data = api("POST", "user/oauth2/login", null, "authCode", authCode, "developerAppId", "app", "source", "1")
                .getAsJsonObject("data");
        Session s = new Session();
        s.uid = data.getAsJsonObject("userVO").get("userId").getAsString();
        s.token = data.get("token").getAsString();
        return s;
    }

    private void imLogin(Session s) throws IOException {
        String sig = api("GET", "im/genUserSig", s).get("data").getAsString();
        assertEquals(0, im("login", s.uid, null, "userSig", sig).get("code").getAsInt());
    }

    @Test
    public void requestWithWrongSignIsRefused() throws IOException {
        Session s = login("alice");
        Map<String, String> params = new LinkedHashMap<>();
        params.put("uid", s.uid);
        params.put("uhid", s.uid);
        params.put("token", s.token);
        params.put("sign", Signer.sign(params));
        params.put("uid", "10000099");
        JsonObject reply = send("POST", "user/my_info/query", params);
        assertEquals("1001", reply.get("code").getAsString());
        assertTrue(reply.get("data").isJsonNull());
    }

    @Test
    public void profileUpdateShowsInNextQuery() throws IOException {
        Session s = login("alice");
        JsonObject update = api("POST", "user/my_info/update_info", s, "uid", s.uid, "name", "Alice", "job", "教师");
        assertEquals("0", update.get("code").getAsString());
        JsonObject user = api("POST", "user/my_info/query", s, "uid", s.uid).getAsJsonObject("data");
        assertEquals("Alice", user.get("name").getAsString());
        assertEquals("教师", user.get("job").getAsString());
        assertFalse(user.get("nickDefault").getAsBoolean());
        Session bob = login("bob");
        assertEquals("2005", api("POST", "user/my_info/update_info", bob, "uid", bob.uid, "name", "Alice")
                .get("code").getAsString());
    }

    @Test
    public void giftSentThroughImLowersGoldAndShowsAtReceiver() throws IOException {
        Session alice = login("alice");
        Session bob = login("bob");
        assertEquals(50, api("GET", "user/gold/giveGold", alice).get("data").getAsInt());
        imLogin(alice);
        imLogin(bob);
        JsonObject msg = new JsonObject();
        msg.addProperty("receiver", bob.uid);
        msg.addProperty("elemType", 2);
        msg.addProperty("customData", "{\"type\":\"gift\",\"id\":\"3\",\"name\":\"爱心\",\"url\":\"u\"}");
        assertEquals(0, im("send", alice.uid, msg).get("code").getAsInt());

        JsonObject counts = api("POST", "user/my_count/query", alice, "uid", alice.uid).getAsJsonObject("data");
        assertEquals(40, counts.get("gold").getAsInt());
        JsonArray gifts = api("GET", "im/gift/receiveGifts", bob, "receiveUid", bob.uid).getAsJsonArray("data");
        assertEquals("爱心", gifts.get(0).getAsJsonObject().get("giftName").getAsString());
        assertEquals(1, gifts.get(0).getAsJsonObject().get("count").getAsInt());

        msg.addProperty("customData", "{\"type\":\"gift\",\"id\":\"4\",\"name\":\"钻戒\",\"url\":\"u\"}");
        assertEquals(120001, im("send", alice.uid, msg).get("code").getAsInt());
    }

    @Test
    public void messageReachesReceiverPollAndReadMarkReturns() throws IOException {
        Session alice = login("alice");
        Session bob = login("bob");
        imLogin(alice);
        imLogin(bob);
        JsonObject msg = new JsonObject();
        msg.addProperty("receiver", bob.uid);
        msg.addProperty("elemType", 1);
        msg.addProperty("text", "hello");
        im("send", alice.uid, msg);

        JsonArray events = im("poll", bob.uid, null, "since", "0").getAsJsonObject("data").getAsJsonArray("events");
        JsonObject received = null;
        for (int i = 0; i < events.size(); i++) {
            if ("newMessage".equals(events.get(i).getAsJsonObject().get("type").getAsString())) {
                received = events.get(i).getAsJsonObject().getAsJsonObject("message");
            }
        }
        assertEquals("hello", received.get("text").getAsString());
        JsonObject conv = im("conversation", bob.uid, null, "peer", alice.uid).getAsJsonObject("data");
        assertEquals(1, conv.get("unreadCount").getAsInt());

        im("markRead", bob.uid, null, "peer", alice.uid);
        assertEquals(0, im("unread", bob.uid, null).getAsJsonObject("data").get("total").getAsInt());
        JsonArray aliceEvents = im("poll", alice.uid, null, "since", "0").getAsJsonObject("data").getAsJsonArray("events");
        String lastType = aliceEvents.get(aliceEvents.size() - 1).getAsJsonObject().get("type").getAsString();
        assertEquals("readReceipt", lastType);
    }

    @Test
    public void rechargeOrderStaysUnpaidUntilTestPaysIt() throws IOException {
        Session alice = login("alice");
        JsonObject order = api("GET", "shop/order/sign", alice, "goodsId", "r1", "money", "6.0", "gold", "60",
                "payType", "alipay").getAsJsonObject("data");
        String orderId = order.get("orderId").getAsString();
        assertEquals("UNPAID", order.get("status").getAsString());
        assertEquals(0, api("GET", "shop/gold/amount", alice).getAsJsonObject("data").get("gold").getAsInt());

        assertTrue(server.setPaid(orderId));
        assertEquals(60, api("GET", "shop/gold/amount", alice).getAsJsonObject("data").get("gold").getAsInt());
    }

    @Test
    public void uploadedAvatarIsServedBackAndSetAsHead() throws IOException {
        Session alice = login("alice");
        String token = api("POST", "user/qiniu/get_upload_token", alice, "uhid", alice.uid)
                .getAsJsonObject("data").get("token").getAsString();
        byte[] bytes = {(byte) 0xff, (byte) 0xd8, 1, 2, 3, 4};
        RequestBody form = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("token", token)
                .addFormDataPart("file", "a.jpg", RequestBody.create(MediaType.parse("application/octet-stream"), bytes))
                .build();
        JsonObject uploaded = call(new Request.Builder().url(base).post(form).build());
        String key = uploaded.get("key").getAsString();

        JsonObject user = api("POST", "user/my_info/update_info", alice, "uid", alice.uid, "headUrl", key)
                .getAsJsonObject("data");
        try (Response r = http.newCall(new Request.Builder().url(user.get("headUrl").getAsString()).build()).execute()) {
            assertArrayEquals(bytes, r.body().bytes());
        }
    }
}
