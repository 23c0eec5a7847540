/*
 * Stand-in for the upgrade server the upgrade SDK asks (com.elbebex.sdk.upgrade.task.UpgradeCheckTask):
 * a small HTTP server on 127.0.0.1 that keeps the release it offers and answers checks. A check is
 * the SDK's signed form (appId, pid, ed, et, st, ts, sign): the sign is checked with the app's MD5
 * key, ed is decrypted with its AES key and IV when they form a valid AES key (the SDK sends ed
 * unencrypted otherwise), and the installed version ("version") is compared with the release.
 * start() sets the property upgrade.url, which UpgradeCheckTask posts to.
 */
package stub.upgrade;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class UpgradeServer {
    public static final String PATH = "/upgrade/fa.sec";

    private final HttpServer server;
    private final String aesKey;
    private final String aesIv;
    private final String md5Key;
    private JSONObject release;
    private int checks;

    private UpgradeServer(String aesKey, String aesIv, String md5Key) throws IOException {
        this.aesKey = aesKey;
        this.aesIv = aesIv;
        this.md5Key = md5Key;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext(PATH, this::handle);
        server.start();
    }

    /** Starts the server with the app's request keys and points upgrade.url at it. */
    public static UpgradeServer start(String aesKey, String aesIv, String md5Key) throws IOException {
        UpgradeServer s = new UpgradeServer(aesKey, aesIv, md5Key);
        System.setProperty("upgrade.url", s.url());
        return s;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PATH;
    }

    public void stop() {
        server.stop(0);
    }

    /** The release offered from now on; strategyType as the SDK reads it. */
    public synchronized void publish(int versionCode, String versionName, String downloadUrl, String apkMd5,
            int strategyType) {
        try {
            JSONObject r = new JSONObject();
            r.put("versionCode", versionCode);
            r.put("versionName", versionName);
            r.put("downloadUrl", downloadUrl);
            r.put("apkMD5", apkMd5);
            r.put("strategyType", strategyType);
            release = r;
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Checks answered so far (signed correctly). */
    public synchronized int checks() {
        return checks;
    }

    private void handle(HttpExchange ex) throws IOException {
        JSONObject answer = new JSONObject();
        try {
            Map<String, String> form = parseForm(read(ex.getRequestBody()));
            String sign = form.remove("sign");
            if (sign == null || !sign.equalsIgnoreCase(sign(form))) {
                answer.put("retCd", "-1");
                answer.put("retMsg", "sign error");
            } else {
                JSONObject data = new JSONObject(decode(form.get("ed"), form.get("et")));
                int installed = data.optInt("version", 0);
                synchronized (this) {
                    checks++;
                    answer.put("retCd", "0");
                    if (release != null && release.getInt("versionCode") > installed) {
                        for (java.util.Iterator<String> it = release.keys(); it.hasNext(); ) {
                            String k = it.next();
                            answer.put(k, release.get(k));
                        }
                    } else {
                        answer.put("versionCode", installed);
                    }
                }
            }
        } catch (Exception e) {
            try {
                answer.put("retCd", "-2");
                answer.put("retMsg", String.valueOf(e.getMessage()));
            } catch (Exception ignored) {
                // keep what was put
            }
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** MD5 (upper-case hex) of the values in key order followed by the MD5 key. */
    private String sign(Map<String, String> form) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (String v : new TreeMap<String, String>(form).values()) {
            sb.append(v);
        }
        sb.append(md5Key);
        byte[] d = MessageDigest.getInstance("MD5").digest(sb.toString().getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : d) {
            hex.append(String.format("%02X", b));
        }
        return hex.toString();
    }

    /** The URI-encoded JSON of ed, decrypted first when it was encrypted with a valid AES key. */
    private String decode(String ed, String et) throws Exception {
        String plain = ed;
        // et "a" is AES (the SDK's WkParams.ENCRYPT_TYPE_AES)
        boolean aes = "a".equals(et) && aesKey != null && aesIv != null
                && (aesKey.length() == 16 || aesKey.length() == 24 || aesKey.length() == 32)
                && aesIv.length() == 16 && ed.matches("[0-9A-Fa-f]+") && ed.length() % 32 == 0;
        if (aes) {
            Cipher c = Cipher.getInstance("AES/CBC/NoPadding");
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(aesKey.getBytes(), "AES"), new IvParameterSpec(aesIv.getBytes()));
            byte[] raw = new byte[ed.length() / 2];
            for (int i = 0; i < raw.length; i++) {
                raw[i] = (byte) Integer.parseInt(ed.substring(2 * i, 2 * i + 2), 16);
            }
            plain = new String(c.doFinal(raw), StandardCharsets.UTF_8).trim();
        }
        return URLDecoder.decode(plain, "UTF-8");
    }

    private static Map<String, String> parseForm(String body) throws Exception {
        Map<String, String> form = new HashMap<String, String>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            form.put(k, v);
        }
        return form;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[4096];
        int n;
        while ((n = in.read(b)) != -1) {
            buf.write(b, 0, n);
        }
        return buf.toString("UTF-8");
    }
}
