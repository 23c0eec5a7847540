// Stand-in for the app's backend data store: the state the replacement server (BackendServer) keeps,
// in memory and optionally in a JSON file it owns.
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Everything the server knows. All access goes through the server's lock (the server synchronizes
 * on this object), and every change is followed by {@link #save()}.
 */
public final class BackendState {

    /** One account of the app. Keys of uploaded files are kept; URLs are made per request. */
    public static final class User {
        public String userId;
        public String account;
        public List<String> tokens = new ArrayList<>();
        public long createDt;
        public String name;
        public boolean nickDefault = true;
        public String headKey;
        public String gender;
        public String introduce;
        public String birthday;
        public String relationship;
        public String location;
        public String homeland;
        public String job;
        public String height;
        public String hobby;
        public List<String> albumKeys = new ArrayList<>();
        public String voiceKey;
        public String voiceDuration;
        public String voiceTextKey;
        public String authHeadKey;
        public int authHeadStatus;
        public int realNameAuth;
        public int recommendStatus;
        public int status;
        public int fans;
        public int follows;
        public int friends;
        public int gold;
        public double score;
        public boolean newcomerGoldGiven;
        /** The voice call this user last paid a minute of, and how many minutes of it were paid. */
        public String paidCallId;
        public int paidCallMinutes;
        public int videoRewardsDay;
        public int videoRewardsUsed;
        public String alipayLoginId;
        public String alipayName;
        public long lastActive;
    }

    /** One line of a user's gold or score history. */
    public static final class Ledger {
        public String uid;
        public String kind;
        public String name;
        public int gold;
        public double score;
        public double money;
        public String stateDesc;
        public long time;
    }

    /** A gift one user sent another (through an IM gift message). */
    public static final class GiftRecord {
        public String fromUid;
        public String toUid;
        public int giftId;
        public long time;
    }

    /** A recharge order; it stays UNPAID unless a test calls BackendServer.setPaid. */
    public static final class Order {
        public String orderId;
        public String uid;
        public String goodsId;
        public double money;
        public int gold;
        public String payType;
        public String status;
        public long createTime;
    }

    public static final class Complaint {
        public String fromUid;
        public String uid;
        public int reasonType;
        public String imageUrls;
        public String content;
        public long time;
    }

    /** A face-check order made by user/appface/getSignInfo. */
    public static final class FaceOrder {
        public String orderNo;
        public String uid;
        public String name;
        public String idNo;
        public String faceId;
        public boolean verified;
    }

    /** An uploaded file: its bytes are in the files folder (or in memory without a state file). */
    public static final class Upload {
        public String key;
        public String hash;
        public String uid;
        public String mimeType;
        public long size;
        public long time;
    }

    /** A shop item or gift of the catalogue. */
    public static final class Goods {
        public String id;
        public String type;
        public String name;
        public int gold;
        public double money;
        public double score;
        public String desc;
        public String tip;
    }

    /** One conversation of one user with a peer. */
    public static final class Conversation {
        public String userID;
        public int unreadCount;
        public String lastMsgID;
        public long orderKey;
    }

    /** One IM event waiting for a user's poll. */
    public static final class ImEvent {
        public long seq;
        public JsonObject event;
    }

    /** A signalling invitation (call). */
    public static final class Invite {
        public String inviteID;
        public String inviter;
        public List<String> inviteeList = new ArrayList<>();
        public String data;
        public int timeout;
        public long time;
        public String state;
        public boolean onlineUserOnly;
    }

    public String secret;
    public long nextUserId = 10000001L;
    public long nextSeq = 1;
    public Map<String, User> users = new LinkedHashMap<>();
    public List<Ledger> ledger = new ArrayList<>();
    public List<GiftRecord> gifts = new ArrayList<>();
    public Map<String, Order> orders = new LinkedHashMap<>();
    public List<Complaint> complaints = new ArrayList<>();
    public Map<String, FaceOrder> faceOrders = new LinkedHashMap<>();
    public Map<String, Upload> uploads = new LinkedHashMap<>();
    public List<Goods> sysGifts = new ArrayList<>();
    public List<Goods> rechargeGoods = new ArrayList<>();
    public List<Goods> exchangeGoods = new ArrayList<>();
    public List<String> callMessages = new ArrayList<>();
    public List<String> voiceTexts = new ArrayList<>();
    public List<String> hobbies = new ArrayList<>();
    public List<String> jobs = new ArrayList<>();
    public Map<String, Map<String, String>> settings = new LinkedHashMap<>();
    /** IM: every message by id. */
    public Map<String, JsonObject> messages = new LinkedHashMap<>();
    /** IM: per user, per peer, the ids of the messages that user still sees, oldest first. */
    public Map<String, Map<String, List<String>>> history = new LinkedHashMap<>();
    /** IM: per user, per peer, the conversation. */
    public Map<String, Map<String, Conversation>> conversations = new LinkedHashMap<>();
    /** IM: per user, events not yet old enough to drop. */
    public Map<String, List<ImEvent>> events = new LinkedHashMap<>();
    public Map<String, Invite> invites = new LinkedHashMap<>();

    private transient File file;
    private transient boolean saveScheduled;
    private transient ScheduledExecutorService saver;

    private static final Gson GSON = new GsonBuilder().create();

    /** Loads the state from file (or makes a new one, saved there), or an in-memory state if file is null. */
    public static BackendState load(File file) throws IOException {
        BackendState state = null;
        if (file != null && file.isFile() && file.length() > 0) {
            try (Reader r = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
                state = GSON.fromJson(r, BackendState.class);
            }
        }
        if (state == null) {
            state = new BackendState();
        }
        state.file = file;
        state.seed();
        state.flush();
        return state;
    }

    /** The folder uploaded files are kept in, or null when the state lives in memory only. */
    public File filesDir() {
        return file == null ? null : new File(file.getAbsoluteFile().getParentFile(), file.getName() + ".files");
    }

    /**
     * Notes a change: the file is written shortly after (changes close together are written once),
     * and at the latest when the JVM exits.
     */
    public void save() {
        if (file == null || saveScheduled) {
            return;
        }
        saveScheduled = true;
        if (saver == null) {
            saver = Executors.newSingleThreadScheduledExecutor(r -> {
                Thread t = new Thread(r, "backend-stub-save");
                t.setDaemon(true);
                return t;
            });
            Runtime.getRuntime().addShutdownHook(new Thread(this::flush));
        }
        saver.schedule(this::flush, 200, TimeUnit.MILLISECONDS);
    }

    /** Writes the state file now. */
    public synchronized void flush() {
        saveScheduled = false;
        if (file == null) {
            return;
        }
        try {
            File tmp = new File(file.getAbsolutePath() + ".tmp");
            try (Writer w = Files.newBufferedWriter(tmp.toPath(), StandardCharsets.UTF_8)) {
                GSON.toJson(this, w);
            }
            Files.move(tmp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new IllegalStateException("cannot save state to " + file, e);
        }
    }

    /** Fills the catalogues of a new state (gifts, shop items, texts, settings). */
    private void seed() {
        if (secret == null) {
            byte[] b = new byte[16];
            new SecureRandom().nextBytes(b);
            StringBuilder sb = new StringBuilder();
            for (byte x : b) {
                sb.append(String.format("%02x", x & 0xff));
            }
            secret = sb.toString();
        }
        if (sysGifts.isEmpty()) {
            sysGifts.add(goods("1", "gift", "玫瑰", 1, 0, 0, null, null));
            sysGifts.add(goods("2", "gift", "棒棒糖", 5, 0, 0, null, null));
            sysGifts.add(goods("3", "gift", "爱心", 10, 0, 0, null, null));
            sysGifts.add(goods("4", "gift", "钻戒", 99, 0, 0, null, null));
        }
        if (rechargeGoods.isEmpty()) {
            rechargeGoods.add(goods("r1", "gold", "60金币", 60, 6, 0, "60金币", null));
            rechargeGoods.add(goods("r2", "gold", "300金币", 300, 30, 0, "300金币", "热门"));
            rechargeGoods.add(goods("r3", "gold", "980金币", 980, 98, 0, "980金币", null));
            rechargeGoods.add(goods("v1", "voice", "语音首充", 100, 1, 0, "首充1元得100金币", "首充"));
        }
        if (exchangeGoods.isEmpty()) {
            exchangeGoods.add(goods("e1", "gold", "兑换50金币", 50, 0, 100, "100积分兑换50金币", null));
            exchangeGoods.add(goods("e2", "gold", "兑换300金币", 300, 0, 500, "500积分兑换300金币", null));
            exchangeGoods.add(goods("m1", "money", "提现10元", 0, 10, 1000, "1000积分提现10元", null));
            exchangeGoods.add(goods("m2", "money", "提现50元", 0, 50, 5000, "5000积分提现50元", null));
        }
        if (callMessages.isEmpty()) {
            callMessages.add("你好，可以认识一下吗？");
            callMessages.add("看了你的资料，很想和你聊聊");
            callMessages.add("在吗？交个朋友吧");
        }
        if (voiceTexts.isEmpty()) {
            voiceTexts.add("春眠不觉晓，处处闻啼鸟。夜来风雨声，花落知多少。");
            voiceTexts.add("床前明月光，疑是地上霜。举头望明月，低头思故乡。");
            voiceTexts.add("白日依山尽，黄河入海流。欲穷千里目，更上一层楼。");
        }
        if (hobbies.isEmpty()) {
            String[] h = {"旅行", "美食", "电影", "音乐", "运动", "阅读", "摄影", "游戏"};
            for (String s : h) {
                hobbies.add(s);
            }
        }
        if (jobs.isEmpty()) {
            String[] j = {"学生", "教师", "医生", "工程师", "设计师", "销售", "自由职业"};
            for (String s : j) {
                jobs.add(s);
            }
        }
        if (settings.isEmpty()) {
            Map<String, String> fate = new LinkedHashMap<>();
            fate.put("open", "true");
            fate.put("validityHour", "24");
            fate.put("strategy", "daily");
            settings.put("fateToday", fate);
            Map<String, String> intimacy = new LinkedHashMap<>();
            intimacy.put("text", "10");
            intimacy.put("audio", "20");
            settings.put("intimacyRight", intimacy);
            Map<String, String> voice = new LinkedHashMap<>();
            voice.put("gold", "10");
            settings.put("payVoiceTime", voice);
        }
    }

    private static Goods goods(String id, String type, String name, int gold, double money, double score,
                               String desc, String tip) {
        Goods g = new Goods();
        g.id = id;
        g.type = type;
        g.name = name;
        g.gold = gold;
        g.money = money;
        g.score = score;
        g.desc = desc;
        g.tip = tip;
        return g;
    }
}
