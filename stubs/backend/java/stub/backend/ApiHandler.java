// Stand-in for the app's backend REST API (https://{api,cs}.backend.example/api/...): answers every
// endpoint the app's Retrofit interfaces declare, from the state earlier calls made.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Every answer is HTTP 200 with the app's BaseResponseBean shape
 * {@code {"code":"0","msg":"success","time":MILLIS,"data":...}}; a code other than "0" is an error:
 * "1001" bad sign, "1007" missing or wrong uhid/token (the app logs out), "3003" gold too low for a
 * voice call, "20xx" a refused edit. The caller is the user named by the common parameter uhid,
 * checked against the token that user/oauth2/login gave.
 */
final class ApiHandler {

    private interface Endpoint {
        JsonElement call(BackendServer.Req req, BackendState.User me) throws ApiError;
    }

    static final class ApiError extends Exception {
        final String code;

        ApiError(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private static final int NEWCOMER_GOLD = 50;
    private static final int VIDEO_REWARDS_PER_DAY = 3;
    private static final int VIDEO_REWARD_GOLD = 10;
    private static final int SCORE_PER_YUAN = 100;

    private final BackendServer server;
    private final BackendState state;
    private final Map<String, Endpoint> open = new HashMap<>();
    private final Map<String, Endpoint> authed = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    ApiHandler(BackendServer server) {
        this.server = server;
        this.state = server.state;
        open.put("user/oauth2/login", this::login);
        open.put("support/setting/get", (r, me) -> BackendServer.GSON.toJsonTree(state.settings));
        open.put("im/callmessage/listAll", (r, me) -> BackendServer.GSON.toJsonTree(state.callMessages));
        open.put("im/gift/sysGifts", this::sysGifts);
        open.put("shop/gold/recharge", (r, me) -> goodsList("gold"));
        open.put("shop/score/exchangeList", this::exchangeList);
        authed.put("user/my_info/query", this::myInfo);
        authed.put("user/my_info/update_info", this::updateInfo);
        authed.put("user/my_info/get_config", this::userConfig);
        authed.put("user/my_info/get_voice_txt", this::voiceText);
        authed.put("user/my_info/submit_voice", this::submitVoice);
        authed.put("user/my_info/update_album", this::updateAlbum);
        authed.put("user/my_info/submit_auth_head", this::submitAuthHead);
        authed.put("user/my_count/query", (r, me) -> countJson(userOr(r.p("uid"), me)));
        authed.put("user/im_user/query", this::imUser);
        authed.put("user/friends/list", this::friends);
        authed.put("user/sayhello/recom", this::sayHelloRecom);
        authed.put("user/state/change", this::stateChange);
        authed.put("user/gold/giveGold", this::giveGold);
        authed.put("user/recommend/get_tasks_status", (r, me) -> taskStatus(userOr(r.p("uid"), me)));
        authed.put("user/recommend/submit", this::recommendSubmit);
        authed.put("user/appface/getSignInfo", this::faceSignInfo);
        authed.put("user/appface/verifySign", this::faceVerify);
        authed.put("user/qiniu/get_upload_token", (r, me) -> tokenJson(me, "image"));
        authed.put("qiniu/get_upload_token", (r, me) -> tokenJson(me, "image"));
        authed.put("user/qiniu/get_video_upload_token", (r, me) -> tokenJson(me, "media"));
        authed.put("user/complain/submit", this::complain);
        authed.put("complain/submit", this::complain);
        authed.put("video/limit", this::videoLimit);
        authed.put("shop/video/limit", this::videoLimit);
        authed.put("video/call", this::videoCall);
        authed.put("shop/video/call", this::videoCall);
        authed.put("im/gift/receiveGifts", this::receivedGifts);
        authed.put("im/intimacy/query", this::intimacy);
        authed.put("im/intimacy/list", this::closeFriends);
        authed.put("im/msg/send", this::systemMessage);
        authed.put("im/audio/pay", this::audioPay);
        authed.put("im/genUserSig", (r, me) -> new JsonPrimitive(server.im.genUserSig(me.userId)));
        authed.put("shop/gold/amount", (r, me) -> account(me));
        authed.put("shop/gold/voiceRecharge", (r, me) -> goodsJson(goodsById(state.rechargeGoods, "voice", null)));
        authed.put("shop/order/sign", this::orderSign);
        authed.put("shop/gold/userList", (r, me) -> ledgerList(me, "gold", r));
        authed.put("shop/score/userList", (r, me) -> ledgerList(me, "score", r));
        authed.put("shop/score/userExchangeList", (r, me) -> ledgerList(me, "exchange", r));
        authed.put("shop/score/exchange", this::exchange);
        authed.put("shop/score/getMaxScoreMoney", this::maxScoreMoney);
        authed.put("shop/score/getUserAlipayBind", this::alipayBind);
    }

    BackendServer.Reply handle(BackendServer.Req req) {
        String path = req.path.substring("/api/".length());
        while (path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        synchronized (state) {
            String sign = req.p("sign");
            if (sign == null || !sign.equals(Signer.sign(req.params))) {
                return reply("1001", "sign error", JsonNull.INSTANCE);
            }
            Endpoint open = this.open.get(path);
            Endpoint authed = this.authed.get(path);
            if (open == null && authed == null) {
                JsonObject o = new JsonObject();
                o.addProperty("error", "no endpoint " + path);
                return BackendServer.Reply.json(404, o);
            }
            BackendState.User me = null;
            String uhid = req.p("uhid");
            if (uhid != null) {
                BackendState.User u = state.users.get(uhid);
                if (u != null && u.tokens.contains(req.p("token"))) {
                    me = u;
                }
            }
            if (open == null && me == null) {
                return reply("1007", "login expired", JsonNull.INSTANCE);
            }
            try {
                replyMsg = "success";
                JsonElement data = (open != null ? open : authed).call(req, me);
                if (me != null) {
                    me.lastActive = System.currentTimeMillis();
                }
                state.save();
                return reply("0", replyMsg, data);
            } catch (ApiError e) {
                state.save();
                return reply(e.code, e.getMessage(), JsonNull.INSTANCE);
            }
        }
    }

    /** The msg of a successful reply; an endpoint may set another (e.g. the review status). */
    private String replyMsg;

    private BackendServer.Reply reply(String code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.addProperty("time", System.currentTimeMillis());
        o.add("data", data);
        return BackendServer.Reply.json(200, o);
    }

    // ---------------------------------------------------------------------------------------
    // user

    private JsonElement login(BackendServer.Req r, BackendState.User ignored) throws ApiError {
        String authCode = r.p("authCode");
        if (authCode == null || authCode.trim().isEmpty()) {
            throw new ApiError("1002", "authCode missing");
        }
        String phone = phoneOf(authCode.trim());
        if (phone == null) {
            throw new ApiError("1002", "authCode invalid");
        }
        String account = "phone:" + phone;
        BackendState.User me = null;
        for (BackendState.User u : state.users.values()) {
            if (account.equals(u.account)) {
                me = u;
            }
        }
        if (me == null) {
            me = new BackendState.User();
            me.userId = String.valueOf(state.nextUserId++);
            me.account = account;
            me.createDt = System.currentTimeMillis();
            me.name = "用户" + me.userId.substring(me.userId.length() - 4);
            state.users.put(me.userId, me);
        }
        String token = randomHex(16);
        me.tokens.add(token);
        while (me.tokens.size() > 5) {
            me.tokens.remove(0);
        }
        JsonObject o = new JsonObject();
        o.add("userVO", userInfo(me, r.base()));
        o.addProperty("token", token);
        o.addProperty("headDefault", me.headKey == null);
        o.addProperty("nickDefault", me.nickDefault);
        o.addProperty("expireDay", 30);
        return o;
    }

    /**
     * Asks the sign-in service (the setting auth.url, as the app's auth SDK finds it) which phone it
     * issued the auth code for; null when it issued no such code or cannot be reached.
     */
    private static String phoneOf(String authCode) {
        String base = System.getProperty("auth.url");
        if (base == null) {
            return null;
        }
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(base + "oauth/phone").openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream os = c.getOutputStream()) {
                os.write(("code=" + URLEncoder.encode(authCode, "UTF-8")).getBytes(StandardCharsets.UTF_8));
            }
            JsonObject o = BackendServer.GSON.fromJson(
                    new String(BackendServer.readAll(c.getInputStream()), StandardCharsets.UTF_8), JsonObject.class);
            return "0".equals(o.get("retCd").getAsString()) ? o.get("phone").getAsString() : null;
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private JsonElement myInfo(BackendServer.Req r, BackendState.User me) throws ApiError {
        return userInfo(userOr(r.p("uid"), me), r.base());
    }

    private JsonElement updateInfo(BackendServer.Req r, BackendState.User me) throws ApiError {
        String uid = r.p("uid");
        if (uid != null && !uid.isEmpty() && !uid.equals(me.userId)) {
            throw new ApiError("2003", "only your own profile can be changed");
        }
        String name = r.p("name");
        if (name != null && !name.equals(me.name)) {
            String trimmed = name.trim();
            if (trimmed.isEmpty()) {
                throw new ApiError("2007", "name is empty");
            }
            if (trimmed.codePointCount(0, trimmed.length()) > 16) {
                throw new ApiError("2004", "name is too long");
            }
            for (BackendState.User u : state.users.values()) {
                if (u != me && trimmed.equals(u.name)) {
                    throw new ApiError("2005", "name is taken");
                }
            }
        }
        String introduce = r.p("introduce");
        if (introduce != null && introduce.codePointCount(0, introduce.length()) > 100) {
            throw new ApiError("2006", "introduction is too long");
        }
        String gender = r.p("gender");
        if (gender != null && !gender.isEmpty() && !"0".equals(gender) && !"1".equals(gender)) {
            throw new ApiError("2008", "gender must be 0 or 1");
        }
        String head = keyOf(r.p("headUrl"));
        if (head != null && !head.isEmpty() && !head.equals(me.headKey) && !server.upload.exists(head)) {
            throw new ApiError("2009", "avatar was not uploaded");
        }
        if (name != null && !name.equals(me.name)) {
            me.name = name.trim();
            me.nickDefault = false;
            // A new name goes to review ("2005", the app's checking status) and comes back as
            // tempName; no reviewer exists here, so it is taken at once.
            replyMsg = "2005";
        }
        if (head != null && !head.isEmpty()) {
            me.headKey = head;
        }
        if (introduce != null && !introduce.equals(me.introduce)) {
            me.introduce = introduce;
            // A new introduction goes to review like a name and comes back as tempIntroduce.
            replyMsg = "2005";
        }
        if (gender != null && !gender.isEmpty()) {
            me.gender = gender;
        }
        me.birthday = pick(r.p("birthday"), me.birthday);
        me.relationship = pick(r.p("relationship"), me.relationship);
        me.location = pick(r.p("location"), me.location);
        me.homeland = pick(r.p("homeland"), me.homeland);
        me.job = pick(r.p("job"), me.job);
        me.height = pick(r.p("height"), me.height);
        me.hobby = pick(r.p("hobby"), me.hobby);
        return userInfo(me, r.base());
    }

    private JsonElement userConfig(BackendServer.Req r, BackendState.User me) {
        JsonObject o = new JsonObject();
        o.add("hobby", BackendServer.GSON.toJsonTree(state.hobbies));
        o.add("job", BackendServer.GSON.toJsonTree(state.jobs));
        return o;
    }

    /** The reading text after the one named by key (texts are keyed t1, t2, ...). */
    private JsonElement voiceText(BackendServer.Req r, BackendState.User me) {
        int index = 0;
        String key = r.p("key");
        if (key != null && key.startsWith("t")) {
            try {
                index = Integer.parseInt(key.substring(1)) % state.voiceTexts.size();
            } catch (NumberFormatException ignored) {
                index = 0;
            }
        }
        me.voiceTextKey = "t" + (index + 1);
        JsonObject o = new JsonObject();
        o.addProperty("key", me.voiceTextKey);
        o.addProperty("txt", state.voiceTexts.get(index));
        return o;
    }

    private JsonElement submitVoice(BackendServer.Req r, BackendState.User me) throws ApiError {
        String key = keyOf(r.p("voice"));
        if (!server.upload.exists(key)) {
            throw new ApiError("2009", "voice file was not uploaded");
        }
        me.voiceKey = key;
        me.voiceDuration = r.p("voiceDuration") != null ? r.p("voiceDuration") : me.voiceDuration;
        return userInfo(me, r.base());
    }

    private JsonElement updateAlbum(BackendServer.Req r, BackendState.User me) throws ApiError {
        List<String> keys = new ArrayList<>();
        String list = r.p("headListUrl");
        if (list != null) {
            for (String part : list.split(",")) {
                String key = keyOf(part.trim());
                if (key == null || key.isEmpty()) {
                    continue;
                }
                if (!server.upload.exists(key)) {
                    throw new ApiError("2009", "photo was not uploaded: " + key);
                }
                keys.add(key);
            }
        }
        me.albumKeys = keys;
        return userInfo(me, r.base());
    }

    /** Approved (2) when the photo was uploaded and the user has an avatar to compare; else failed (3). */
    private JsonElement submitAuthHead(BackendServer.Req r, BackendState.User me) throws ApiError {
        String key = keyOf(r.p("AuthHeadUrl"));
        if (!server.upload.exists(key)) {
            throw new ApiError("2009", "photo was not uploaded");
        }
        me.authHeadKey = key;
        me.authHeadStatus = me.headKey != null ? 2 : 3;
        return userInfo(me, r.base());
    }

    private JsonElement imUser(BackendServer.Req r, BackendState.User me) throws ApiError {
        BackendState.User u = userOr(r.p("uid"), me);
        JsonObject o = userInfo(u, r.base());
        o.remove("userCountInfo");
        o.addProperty("fans", u.fans);
        o.addProperty("follows", u.follows);
        o.addProperty("score", (int) u.score);
        o.addProperty("gold", u == me ? u.gold : 0);
        o.addProperty("friends", friendCount(u));
        o.addProperty("authHeadKey", u.authHeadKey);
        o.addProperty("headListStatus", u.albumKeys.isEmpty() ? 0 : 1);
        o.addProperty("onlineStatus", System.currentTimeMillis() - u.lastActive < 5 * 60 * 1000 ? 1 : 0);
        return o;
    }

    private JsonElement friends(BackendServer.Req r, BackendState.User me) {
        // direction 1 (pull to refresh): users who joined after the anchor time, and the anchor moves
        // to the newest of them; otherwise page (from 1) of those who joined up to the anchor.
        long anchor = r.l("firstTimeStamp", System.currentTimeMillis());
        boolean newer = r.i("direction", 0) == 1;
        int limit = Math.max(r.i("limit", 6), 1);
        int page = newer ? 1 : Math.max(r.i("page", 1), 1);
        List<BackendState.User> others = new ArrayList<>();
        long next = anchor;
        for (BackendState.User u : state.users.values()) {
            if (u != me && (newer ? u.createDt > anchor : u.createDt <= anchor)) {
                others.add(u);
                next = newer ? Math.max(next, u.createDt) : next;
            }
        }
        others.sort((a, b) -> Long.compare(b.createDt, a.createDt));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * limit; i < others.size() && list.size() < limit; i++) {
            BackendState.User u = others.get(i);
            JsonObject f = new JsonObject();
            f.addProperty("id", u.userId);
            f.addProperty("headUrl", url(r, u.headKey));
            f.addProperty("name", u.name);
            JsonArray tags = new JsonArray();
            if (u.hobby != null) {
                for (String t : u.hobby.split("[,，]")) {
                    if (!t.trim().isEmpty()) {
                        tags.add(t.trim());
                    }
                }
            }
            f.add("tags", tags);
            f.addProperty("introduce", u.introduce);
            f.addProperty("voice", url(r, u.voiceKey));
            JsonArray imgs = new JsonArray();
            for (String k : u.albumKeys) {
                imgs.add(url(r, k));
            }
            f.add("imgs", imgs);
            f.addProperty("gender", "1".equals(u.gender) ? 1 : 0);
            f.addProperty("greet", server.im.hasSent(me.userId, u.userId) ? 1 : 0);
            f.addProperty("realNameAuth", u.realNameAuth);
            f.addProperty("authHeadStatus", u.authHeadStatus);
            list.add(f);
        }
        JsonObject o = new JsonObject();
        o.addProperty("nextTimestamp", next);
        o.add("list", list);
        return o;
    }

    /** Up to six users this user has not greeted yet, newest first. */
    private JsonElement sayHelloRecom(BackendServer.Req r, BackendState.User me) {
        List<BackendState.User> others = new ArrayList<>(state.users.values());
        others.sort((a, b) -> Long.compare(b.createDt, a.createDt));
        JsonArray list = new JsonArray();
        for (BackendState.User u : others) {
            if (u != me && !server.im.hasSent(me.userId, u.userId) && list.size() < 6) {
                JsonObject f = new JsonObject();
                f.addProperty("id", u.userId);
                f.addProperty("headUrl", url(r, u.headKey));
                f.addProperty("name", u.name);
                list.add(f);
            }
        }
        return list;
    }

    private JsonElement stateChange(BackendServer.Req r, BackendState.User me) {
        me.status = 1;
        return new JsonPrimitive(true);
    }

    /** The newcomer gold: granted once per user; later calls grant 0. */
    private JsonElement giveGold(BackendServer.Req r, BackendState.User me) {
        if (me.newcomerGoldGiven) {
            return new JsonPrimitive(0);
        }
        me.newcomerGoldGiven = true;
        me.gold += NEWCOMER_GOLD;
        ledger(me.userId, "gold", "新人礼包", NEWCOMER_GOLD, 0, 0, "已到账");
        return new JsonPrimitive(NEWCOMER_GOLD);
    }

    private JsonElement taskStatus(BackendState.User u) {
        String[] fields = {u.nickDefault ? null : u.name, u.headKey, u.gender, u.birthday, u.introduce, u.location,
            u.job, u.height, u.hobby, u.relationship, u.homeland};
        int filled = 0;
        for (String f : fields) {
            if (f != null && !f.isEmpty()) {
                filled++;
            }
        }
        int rate = filled * 100 / fields.length;
        JsonObject o = new JsonObject();
        o.addProperty("myInfoRate", rate);
        o.addProperty("myInfoStatus", rate == 100 ? 2 : 0);
        o.addProperty("myInfoStatusTxt", rate == 100 ? "已完成" : "资料完成度" + rate + "%");
        o.addProperty("photos", u.albumKeys.size());
        o.addProperty("photoStatus", u.albumKeys.size() >= 3 ? 2 : 0);
        o.addProperty("photoStatusTxt", u.albumKeys.size() >= 3 ? "已完成" : "已上传" + u.albumKeys.size() + "张");
        o.addProperty("selfieAuthStatus", u.authHeadStatus);
        o.addProperty("selfieAuthStatusTxt", u.authHeadStatus == 2 ? "已认证" : u.authHeadStatus == 1 ? "审核中" : "未认证");
        return o;
    }

    /** Applying for recommendation needs the three tasks done. */
    private JsonElement recommendSubmit(BackendServer.Req r, BackendState.User me) throws ApiError {
        int status = r.i("recommendStatus", 1);
        if (status == 1) {
            JsonObject t = taskStatus(me).getAsJsonObject();
            if (t.get("myInfoStatus").getAsInt() != 2 || t.get("photoStatus").getAsInt() != 2 || me.authHeadStatus != 2) {
                throw new ApiError("2010", "recommendation tasks are not done");
            }
        }
        me.recommendStatus = status;
        return userInfo(me, r.base());
    }

    private JsonElement faceSignInfo(BackendServer.Req r, BackendState.User me) {
        String idNo = r.p("idNo");
        JsonObject o = new JsonObject();
        if (idNo == null || !idNo.matches("\\d{17}[\\dXx]") || r.p("name") == null || r.p("name").trim().isEmpty()) {
            o.addProperty("success", false);
            o.addProperty("error", "姓名或身份证号不正确");
            return o;
        }
        BackendState.FaceOrder f = new BackendState.FaceOrder();
        f.orderNo = "face" + randomHex(8);
        f.uid = me.userId;
        f.name = r.p("name");
        f.idNo = idNo;
        f.faceId = randomHex(12);
        state.faceOrders.put(f.orderNo, f);
        o.addProperty("success", true);
        o.addProperty("orderNo", f.orderNo);
        o.addProperty("faceId", f.faceId);
        o.addProperty("nonceStr", randomHex(16));
        o.addProperty("version", "1.0.0");
        o.addProperty("wbappId", "stub-face-app");
        o.addProperty("keyLicense", "stub-face-licence");
        o.addProperty("sign", Signer.md5(state.secret + f.orderNo));
        return o;
    }

    private JsonElement faceVerify(BackendServer.Req r, BackendState.User me) throws ApiError {
        BackendState.FaceOrder f = state.faceOrders.get(r.p("orderNo"));
        if (f == null || !f.uid.equals(me.userId)) {
            throw new ApiError("2020", "unknown face-check order");
        }
        // the face-check service signs a passed check: sha1 of "orderNo|faceId|pass"
        if (!sha1(f.orderNo + "|" + f.faceId + "|pass").equals(r.p("faceSign"))) {
            throw new ApiError("2021", "人脸核验未通过");
        }
        f.verified = true;
        me.realNameAuth = 1;
        return new JsonPrimitive("success");
    }

    private JsonElement tokenJson(BackendState.User me, String scope) {
        JsonObject o = new JsonObject();
        o.addProperty("token", server.upload.newToken(me.userId, scope));
        return o;
    }

    private JsonElement complain(BackendServer.Req r, BackendState.User me) throws ApiError {
        String uid = r.p("uid");
        if (uid == null || !state.users.containsKey(uid)) {
            throw new ApiError("2011", "reported user unknown");
        }
        BackendState.Complaint c = new BackendState.Complaint();
        c.fromUid = me.userId;
        c.uid = uid;
        c.reasonType = r.i("reasonType", 0);
        c.imageUrls = r.p("imageUrls");
        c.content = r.p("content");
        c.time = System.currentTimeMillis();
        state.complaints.add(c);
        JsonObject o = new JsonObject();
        o.addProperty("id", state.complaints.size());
        return o;
    }

    // ---------------------------------------------------------------------------------------
    // video rewards, gifts, IM helpers

    private int videoRewardsLeft(BackendState.User me) {
        int today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR) + 1000 * Calendar.getInstance().get(Calendar.YEAR);
        if (me.videoRewardsDay != today) {
            me.videoRewardsDay = today;
            me.videoRewardsUsed = 0;
        }
        return VIDEO_REWARDS_PER_DAY - me.videoRewardsUsed;
    }

    private JsonElement videoLimit(BackendServer.Req r, BackendState.User me) {
        JsonObject o = new JsonObject();
        o.addProperty("limit", videoRewardsLeft(me));
        return o;
    }

    private JsonElement videoCall(BackendServer.Req r, BackendState.User me) {
        JsonObject o = new JsonObject();
        if (videoRewardsLeft(me) <= 0) {
            o.addProperty("success", false);
            o.addProperty("gold", 0);
            return o;
        }
        me.videoRewardsUsed++;
        me.gold += VIDEO_REWARD_GOLD;
        ledger(me.userId, "gold", "看视频奖励", VIDEO_REWARD_GOLD, 0, 0, "已到账");
        o.addProperty("success", true);
        o.addProperty("gold", VIDEO_REWARD_GOLD);
        return o;
    }

    private JsonElement sysGifts(BackendServer.Req r, BackendState.User me) {
        JsonArray arr = new JsonArray();
        for (BackendState.Goods g : state.sysGifts) {
            JsonObject o = new JsonObject();
            o.addProperty("id", Integer.parseInt(g.id));
            o.addProperty("name", g.name);
            o.addProperty("url", r.base() + "/files/gift-" + g.id + ".png");
            o.addProperty("price", g.gold);
            arr.add(o);
        }
        return arr;
    }

    /** Charges a gift sent through IM: null when done, else why not. */
    String payGift(String fromUid, String toUid, String giftId) {
        BackendState.Goods g = goodsById(state.sysGifts, null, giftId);
        BackendState.User from = state.users.get(fromUid);
        BackendState.User to = state.users.get(toUid);
        if (g == null || from == null || to == null) {
            return "礼物不存在";
        }
        if (from.gold < g.gold) {
            return "余额不足";
        }
        from.gold -= g.gold;
        to.score += g.gold;
        incomeNotice(to, g.gold);
        ledger(fromUid, "gold", "送出" + g.name, -g.gold, 0, 0, "已支付");
        ledger(toUid, "score", "收到" + g.name, 0, g.gold, 0, "已到账");
        BackendState.GiftRecord rec = new BackendState.GiftRecord();
        rec.fromUid = fromUid;
        rec.toUid = toUid;
        rec.giftId = Integer.parseInt(g.id);
        rec.time = System.currentTimeMillis();
        state.gifts.add(rec);
        return null;
    }

    private JsonElement receivedGifts(BackendServer.Req r, BackendState.User me) throws ApiError {
        BackendState.User u = userOr(r.p("receiveUid"), me);
        Map<Integer, Integer> counts = new LinkedHashMap<>();
        for (BackendState.GiftRecord g : state.gifts) {
            if (g.toUid.equals(u.userId)) {
                counts.merge(g.giftId, 1, Integer::sum);
            }
        }
        JsonArray arr = new JsonArray();
        for (Map.Entry<Integer, Integer> e : counts.entrySet()) {
            BackendState.Goods g = goodsById(state.sysGifts, null, String.valueOf(e.getKey()));
            JsonObject o = new JsonObject();
            o.addProperty("giftName", g != null ? g.name : String.valueOf(e.getKey()));
            o.addProperty("count", e.getValue());
            o.addProperty("giftUrl", r.base() + "/files/gift-" + e.getKey() + ".png");
            arr.add(o);
        }
        return arr;
    }

    /** Intimacy: half a point per message between the two, plus the gold of the gifts they gave each other. */
    private JsonElement intimacy(BackendServer.Req r, BackendState.User me) throws ApiError {
        return new JsonPrimitive(intimacyValue(me, userOr(r.p("otherUid"), null)));
    }

    private float intimacyValue(BackendState.User me, BackendState.User other) {
        float value = server.im.messageCount(me.userId, other.userId) * 0.5f;
        for (BackendState.GiftRecord g : state.gifts) {
            if ((g.fromUid.equals(me.userId) && g.toUid.equals(other.userId))
                    || (g.fromUid.equals(other.userId) && g.toUid.equals(me.userId))) {
                BackendState.Goods goods = goodsById(state.sysGifts, null, String.valueOf(g.giftId));
                value += goods != null ? goods.gold : 0;
            }
        }
        return value;
    }

    /** Close friends: the friends (messages both ways) of the caller, closest first, one page (from 1) at a time. */
    private JsonElement closeFriends(BackendServer.Req r, BackendState.User me) {
        List<BackendState.User> friends = new ArrayList<>();
        for (BackendState.User u : state.users.values()) {
            if (u != me && server.im.hasSent(me.userId, u.userId) && server.im.hasSent(u.userId, me.userId)) {
                friends.add(u);
            }
        }
        friends.sort((a, b) -> Float.compare(intimacyValue(me, b), intimacyValue(me, a)));
        int limit = Math.max(r.i("limit", 10), 1);
        JsonArray list = new JsonArray();
        for (int i = (Math.max(r.i("page", 1), 1) - 1) * limit; i < friends.size() && list.size() < limit; i++) {
            BackendState.User u = friends.get(i);
            JsonObject f = new JsonObject();
            f.addProperty("userId", u.userId);
            f.addProperty("name", u.name);
            f.addProperty("headUrl", url(r, u.headKey));
            f.addProperty("gender", u.gender);
            f.addProperty("introduce", u.introduce);
            f.addProperty("authHeadStatus", u.authHeadStatus);
            f.addProperty("realPersonStatus", u.realNameAuth);
            f.addProperty("intimacyValue", intimacyValue(me, u));
            f.addProperty("onlineStatus", System.currentTimeMillis() - u.lastActive < 5 * 60 * 1000 ? 1 : 0);
            list.add(f);
        }
        return list;
    }

    /** A system "push" message from fromUid to toUid, named by code (e.g. rechargeForCall). */
    private JsonElement systemMessage(BackendServer.Req r, BackendState.User me) throws ApiError {
        String from = r.p("fromUid");
        String to = r.p("toUid");
        String code = r.p("code");
        if (from == null || to == null || !state.users.containsKey(from) || !state.users.containsKey(to)
                || (!me.userId.equals(from) && !me.userId.equals(to))) {
            throw new ApiError("2012", "message users unknown");
        }
        JsonObject data = new JsonObject();
        data.addProperty("type", "push");
        data.addProperty("msgType", code);
        JsonObject pop = new JsonObject();
        if ("rechargeForCall".equals(code)) {
            data.addProperty("text", "金币不足，充值后可继续通话");
            pop.addProperty("resId", 3);
            data.add("pop", pop);
        } else if (code != null && code.toLowerCase(Locale.ROOT).contains("auth")) {
            data.addProperty("text", "对方邀请你完成真人认证");
            pop.addProperty("resId", 1);
            data.add("pop", pop);
        } else {
            data.addProperty("text", code);
        }
        JsonObject msg = new JsonObject();
        msg.addProperty("sender", from);
        msg.addProperty("receiver", to);
        msg.addProperty("elemType", ImStubHandler.ELEM_CUSTOM);
        msg.addProperty("customData", data.toString());
        return server.im.deliver(msg, r.base());
    }

    /** The secretary account whose messages the app's secretary inbox shows. */
    static final String SECRETARY_ID = "c0a8bc7a689a6005345100000000";

    /** The secretary tells a user of score earned, linking to the income page. */
    private void incomeNotice(BackendState.User to, double score) {
        JsonObject data = new JsonObject();
        data.addProperty("type", "push");
        data.addProperty("msgType", "income");
        data.addProperty("text", "你获得了" + (int) score + "积分，<a href=\"myIncome\">查看收益</a>");
        JsonObject click = new JsonObject();
        click.addProperty("click", "myIncome");
        JsonArray action = new JsonArray();
        action.add(click);
        data.add("action", action);
        JsonObject msg = new JsonObject();
        msg.addProperty("sender", SECRETARY_ID);
        msg.addProperty("receiver", to.userId);
        msg.addProperty("elemType", ImStubHandler.ELEM_CUSTOM);
        msg.addProperty("customData", data.toString());
        server.im.deliver(msg, null);
    }

    private int voicePrice() {
        Map<String, String> s = state.settings.get("payVoiceTime");
        try {
            return Integer.parseInt(s.get("gold"));
        } catch (RuntimeException e) {
            return 10;
        }
    }

    /** One paid minute of a voice call: the caller pays, the receiver earns score. */
    private JsonElement audioPay(BackendServer.Req r, BackendState.User me) throws ApiError {
        BackendState.User to = userOr(r.p("receiveUid"), null);
        int price = voicePrice();
        if (me.gold < price) {
            throw new ApiError("3003", "gold too low");
        }
        if (!java.util.Objects.equals(r.p("callId"), me.paidCallId)) {
            me.paidCallId = r.p("callId");
            me.paidCallMinutes = 0;
        }
        me.gold -= price;
        me.paidCallMinutes++;
        to.score += price;
        incomeNotice(to, price);
        ledger(me.userId, "gold", "语音通话", -price, 0, 0, "已支付");
        ledger(to.userId, "score", "语音通话收入", 0, price, 0, "已到账");
        return account(me);
    }

    private JsonElement account(BackendState.User me) {
        JsonObject o = new JsonObject();
        o.addProperty("gold", me.gold);
        o.addProperty("score", me.score);
        // The minutes a call may last from its start: those paid in the current call and those the gold buys.
        o.addProperty("voiceTimeLimit", me.gold / Math.max(voicePrice(), 1) + me.paidCallMinutes);
        return o;
    }

    // ---------------------------------------------------------------------------------------
    // shop

    private JsonElement goodsList(String type) {
        JsonArray arr = new JsonArray();
        for (BackendState.Goods g : state.rechargeGoods) {
            if (type.equals(g.type)) {
                arr.add(goodsJson(g));
            }
        }
        return arr;
    }

    private static JsonElement goodsJson(BackendState.Goods g) {
        if (g == null) {
            return JsonNull.INSTANCE;
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", g.id);
        o.addProperty("type", g.type);
        o.addProperty("money", g.money);
        o.addProperty("gold", g.gold);
        o.addProperty("score", g.score);
        o.addProperty("desc", g.desc);
        o.addProperty("tip", g.tip);
        return o;
    }

    private static BackendState.Goods goodsById(List<BackendState.Goods> list, String type, String id) {
        for (BackendState.Goods g : list) {
            if ((type == null || type.equals(g.type)) && (id == null || id.equals(g.id))) {
                return g;
            }
        }
        return null;
    }

    /** Makes an UNPAID order; no payment service exists here, so only BackendServer.setPaid pays it. */
    private JsonElement orderSign(BackendServer.Req r, BackendState.User me) {
        BackendState.Goods g = goodsById(state.rechargeGoods, null, r.p("goodsId"));
        JsonObject o = new JsonObject();
        if (g == null || Math.abs(g.money - r.d("money", -1)) > 0.001 || g.gold != r.i("gold", -1)) {
            o.addProperty("success", false);
            o.addProperty("error", "商品不存在");
            return o;
        }
        String payType = r.p("payType");
        BackendState.Order order = new BackendState.Order();
        order.orderId = "o" + System.currentTimeMillis() + randomHex(3);
        order.uid = me.userId;
        order.goodsId = g.id;
        order.money = g.money;
        order.gold = g.gold;
        order.payType = payType;
        order.status = "UNPAID";
        order.createTime = System.currentTimeMillis();
        state.orders.put(order.orderId, order);
        o.addProperty("success", true);
        o.addProperty("orderId", order.orderId);
        o.addProperty("status", order.status);
        String nonce = randomHex(8);
        String timestamp = String.valueOf(order.createTime / 1000);
        if ("wechatpay".equals(payType)) {
            o.addProperty("appId", "stub-wechat-app");
            o.addProperty("partnerId", "stub-partner");
            o.addProperty("prepayId", order.orderId);
            o.addProperty("pkg", "Sign=WXPay");
            o.addProperty("nonceStr", nonce);
            o.addProperty("timestamp", timestamp);
            o.addProperty("sign", Signer.md5(state.secret + order.orderId + nonce + timestamp));
        } else {
            String info = "out_trade_no=" + order.orderId + "&total_amount=" + String.format(Locale.ROOT, "%.2f", g.money)
                    + "&subject=" + g.name;
            o.addProperty("sign", info + "&sign=" + Signer.md5(state.secret + info));
        }
        return o;
    }

    boolean setPaid(String orderId) {
        synchronized (state) {
            BackendState.Order o = state.orders.get(orderId);
            if (o == null || "PAID".equals(o.status)) {
                return false;
            }
            o.status = "PAID";
            BackendState.User u = state.users.get(o.uid);
            u.gold += o.gold;
            ledger(u.userId, "gold", "充值" + o.gold + "金币", o.gold, 0, o.money, "已到账");
            state.save();
            return true;
        }
    }

    /** Status of an order (UNPAID or PAID), or null. */
    String orderStatus(String orderId) {
        synchronized (state) {
            BackendState.Order o = state.orders.get(orderId);
            return o == null ? null : o.status;
        }
    }

    private JsonElement exchangeList(BackendServer.Req r, BackendState.User me) {
        JsonArray gold = new JsonArray();
        JsonArray money = new JsonArray();
        for (BackendState.Goods g : state.exchangeGoods) {
            JsonObject o = goodsJson(g).getAsJsonObject();
            o.addProperty("picUrl", r.base() + "/files/gift-" + (gold.size() + money.size() + 1) + ".png");
            ("money".equals(g.type) ? money : gold).add(o);
        }
        JsonObject o = new JsonObject();
        o.add("goldList", gold);
        o.add("moneyList", money);
        return o;
    }

    private JsonElement exchange(BackendServer.Req r, BackendState.User me) {
        BackendState.Goods g = goodsById(state.exchangeGoods, null, r.p("goodsId"));
        JsonObject o = new JsonObject();
        String error = null;
        if (g == null) {
            error = "商品不存在";
        } else if (me.score < g.score) {
            error = "积分不足";
        } else if ("money".equals(g.type)) {
            String login = pick(r.p("alipayLoginId"), me.alipayLoginId);
            String name = pick(r.p("alipayName"), me.alipayName);
            if (login == null || login.isEmpty() || name == null || name.isEmpty()) {
                error = "请先绑定支付宝";
            } else {
                me.alipayLoginId = login;
                me.alipayName = name;
            }
        }
        if (error != null) {
            o.addProperty("success", false);
            o.addProperty("error", error);
            return o;
        }
        me.score -= g.score;
        if ("money".equals(g.type)) {
            ledger(me.userId, "exchange", g.name, 0, -g.score, g.money, "审核中");
        } else {
            me.gold += g.gold;
            ledger(me.userId, "exchange", g.name, g.gold, -g.score, 0, "已到账");
            ledger(me.userId, "gold", g.name, g.gold, 0, 0, "已到账");
        }
        ledger(me.userId, "score", g.name, 0, -g.score, 0, "已扣除");
        o.addProperty("success", true);
        return o;
    }

    private JsonElement maxScoreMoney(BackendServer.Req r, BackendState.User me) {
        JsonObject o = new JsonObject();
        o.addProperty("score", me.score);
        o.addProperty("money", Math.floor(me.score / SCORE_PER_YUAN));
        return o;
    }

    private JsonElement alipayBind(BackendServer.Req r, BackendState.User me) {
        JsonObject o = new JsonObject();
        o.addProperty("uid", me.userId);
        o.addProperty("dhid", r.p("dhid"));
        o.addProperty("bind", me.alipayLoginId != null);
        o.addProperty("alipayLoginId", me.alipayLoginId);
        o.addProperty("alipayName", me.alipayName);
        return o;
    }

    private void ledger(String uid, String kind, String name, int gold, double score, double money, String stateDesc) {
        BackendState.Ledger l = new BackendState.Ledger();
        l.uid = uid;
        l.kind = kind;
        l.name = name;
        l.gold = gold;
        l.score = score;
        l.money = money;
        l.stateDesc = stateDesc;
        l.time = System.currentTimeMillis();
        state.ledger.add(l);
    }

    /** A page (page from 1, limit rows) of the user's history of one kind, newest first. */
    private JsonElement ledgerList(BackendState.User me, String kind, BackendServer.Req r) {
        List<BackendState.Ledger> mine = new ArrayList<>();
        for (int i = state.ledger.size() - 1; i >= 0; i--) {
            BackendState.Ledger l = state.ledger.get(i);
            if (l.uid.equals(me.userId) && l.kind.equals(kind)) {
                mine.add(l);
            }
        }
        int limit = Math.max(r.i("limit", 20), 1);
        int page = Math.max(r.i("page", 1), 1);
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT);
        JsonArray arr = new JsonArray();
        for (int i = (page - 1) * limit; i < mine.size() && arr.size() < limit; i++) {
            BackendState.Ledger l = mine.get(i);
            JsonObject o = new JsonObject();
            // the app reads order 0 as an income and any other as a spend, with the amount unsigned
            o.addProperty("score", Math.abs(l.score));
            o.addProperty("date", fmt.format(new Date(l.time)));
            o.addProperty("name", l.name);
            o.addProperty("order", l.gold < 0 || l.score < 0 ? 1 : 0);
            o.addProperty("gold", Math.abs(l.gold));
            o.addProperty("stateDesc", l.stateDesc);
            arr.add(o);
        }
        return arr;
    }

    // ---------------------------------------------------------------------------------------
    // JSON of users

    private BackendState.User userOr(String uid, BackendState.User me) throws ApiError {
        if (uid == null || uid.isEmpty()) {
            if (me == null) {
                throw new ApiError("2002", "user unknown");
            }
            return me;
        }
        BackendState.User u = state.users.get(uid);
        if (u == null) {
            throw new ApiError("2002", "user unknown");
        }
        return u;
    }

    private int friendCount(BackendState.User u) {
        int n = 0;
        for (BackendState.User other : state.users.values()) {
            if (other != u && server.im.hasSent(u.userId, other.userId) && server.im.hasSent(other.userId, u.userId)) {
                n++;
            }
        }
        return n;
    }

    private JsonObject countJson(BackendState.User u) {
        JsonObject c = new JsonObject();
        c.addProperty("fans", u.fans);
        c.addProperty("follows", u.follows);
        c.addProperty("score", u.score);
        c.addProperty("gold", u.gold);
        c.addProperty("friends", friendCount(u));
        return c;
    }

    /** The UserInfo JSON the app reads (URLs point back at this server). */
    private JsonObject userInfo(BackendState.User u, String base) {
        JsonObject o = new JsonObject();
        o.addProperty("userId", u.userId);
        o.addProperty("name", u.name);
        o.addProperty("tempName", u.name);
        String head = u.headKey == null ? null : base + "/files/" + u.headKey;
        o.addProperty("headUrl", head);
        o.addProperty("originalHeadUrl", head);
        o.addProperty("tempHeadUrl", head);
        o.addProperty("tempOriginalHeadUrl", head);
        o.addProperty("headKey", u.headKey);
        StringBuilder keys = new StringBuilder();
        StringBuilder urls = new StringBuilder();
        for (String k : u.albumKeys) {
            keys.append(keys.length() > 0 ? "," : "").append(k);
            urls.append(urls.length() > 0 ? "," : "").append(base).append("/files/").append(k);
        }
        o.addProperty("headListKey", u.albumKeys.isEmpty() ? null : keys.toString());
        o.addProperty("headListUrl", u.albumKeys.isEmpty() ? null : urls.toString());
        o.addProperty("tempHeadListKey", u.albumKeys.isEmpty() ? null : keys.toString());
        o.addProperty("tempHeadListUrl", u.albumKeys.isEmpty() ? null : urls.toString());
        o.addProperty("gender", u.gender);
        o.addProperty("introduce", u.introduce);
        o.addProperty("tempIntroduce", u.introduce);
        o.addProperty("birthday", u.birthday);
        o.addProperty("age", age(u.birthday));
        o.addProperty("constellation", constellation(u.birthday));
        o.addProperty("relationship", u.relationship);
        o.addProperty("location", u.location);
        o.addProperty("homeland", u.homeland);
        o.addProperty("job", u.job);
        o.addProperty("height", u.height);
        o.addProperty("hobby", u.hobby);
        o.addProperty("voice", u.voiceKey == null ? null : base + "/files/" + u.voiceKey);
        o.addProperty("voiceDuration", u.voiceDuration);
        o.addProperty("voiceStatus", u.voiceKey == null ? 0 : 1);
        o.addProperty("authHeadUrl", u.authHeadKey == null ? null : base + "/files/" + u.authHeadKey);
        o.addProperty("authHeadStatus", u.authHeadStatus);
        o.addProperty("realNameAuth", u.realNameAuth);
        o.addProperty("recommendStatus", u.recommendStatus);
        o.addProperty("auditStatus", 0);
        o.addProperty("createDt", u.createDt);
        o.addProperty("status", u.status);
        o.addProperty("type", 0);
        o.addProperty("headDefault", u.headKey == null);
        o.addProperty("nickDefault", u.nickDefault);
        o.add("userCountInfo", countJson(u));
        return o;
    }

    private static int age(String birthday) {
        if (birthday == null || !birthday.matches("\\d{4}-\\d{1,2}-\\d{1,2}.*")) {
            return 0;
        }
        String[] p = birthday.split("-");
        Calendar now = Calendar.getInstance();
        int y = Integer.parseInt(p[0]);
        int m = Integer.parseInt(p[1]);
        int d = Integer.parseInt(p[2].replaceAll("\\D.*", ""));
        int age = now.get(Calendar.YEAR) - y;
        if (now.get(Calendar.MONTH) + 1 < m || (now.get(Calendar.MONTH) + 1 == m && now.get(Calendar.DAY_OF_MONTH) < d)) {
            age--;
        }
        return Math.max(age, 0);
    }

    private static String constellation(String birthday) {
        if (birthday == null || !birthday.matches("\\d{4}-\\d{1,2}-\\d{1,2}.*")) {
            return null;
        }
        String[] p = birthday.split("-");
        int m = Integer.parseInt(p[1]);
        int d = Integer.parseInt(p[2].replaceAll("\\D.*", ""));
        String[] names = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座",
            "天蝎座", "射手座", "摩羯座"};
        int[] starts = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
        return d < starts[m - 1] ? names[m - 1] : names[m];
    }

    private static String url(BackendServer.Req r, String key) {
        return key == null ? null : r.base() + "/files/" + key;
    }

    /** An uploaded file's key, from a key or from a URL of this server's /files/ (other URLs: null). */
    private static String keyOf(String value) {
        if (value == null) {
            return null;
        }
        int at = value.indexOf("/files/");
        if (at >= 0) {
            return value.substring(at + "/files/".length());
        }
        return value.startsWith("http://") || value.startsWith("https://") ? null : value;
    }

    private static String pick(String given, String old) {
        return given != null ? given : old;
    }

    private static String sha1(String text) {
        try {
            return hex(java.security.MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return hex(b);
    }

    private static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x & 0xff));
        }
        return sb.toString();
    }
}
