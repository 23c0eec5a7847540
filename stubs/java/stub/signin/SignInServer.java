/*
 * Stand-in for the outside sign-in services the auth SDK (com.elbebex.auth) talks to: the OAuth
 * sign-in server with its SMS gateway, and the carriers' number check behind one-key login.
 * Plain stand-in: it keeps its state in memory, listens on 127.0.0.1, and answers the SDK's
 * form posts with JSON. start() sets the system property auth.url that the SDK reads.
 */
package stub.signin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

public class SignInServer {

    /** A code texted to a phone lives this long. */
    static final long SMS_TTL_MS = 5 * 60 * 1000L;

    private static HttpServer server;
    private static final SecureRandom random = new SecureRandom();

    /** phone -> [code, sent at] of the last code texted. */
    private static final Map<String, String[]> smsCodes = new HashMap<String, String[]>();
    /** Carrier pre-login tokens, carrier keys and OAuth codes, each -> phone. */
    private static final Map<String, String> tokens = new HashMap<String, String>();
    private static final Map<String, String> oauthKeys = new HashMap<String, String>();
    private static final Map<String, String> authCodes = new HashMap<String, String>();

    /** Starts on a free loopback port (once) and returns the base URL, also put in auth.url. */
    public static synchronized String start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/open-sso/", new Handler());
            server.start();
        }
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/open-sso/";
        System.setProperty("auth.url", base);
        return base;
    }

    public static void main(String[] args) throws Exception {
        System.out.println("sign-in stand-in at " + start());
    }

    /** The last code texted to a phone (what the user reads on the phone), or null. */
    public static synchronized String lastSmsCode(String phone) {
        String[] sent = smsCodes.get(phone);
        return sent == null ? null : sent[0];
    }

    /** Server-to-server check of an auth code this service issued: the phone it stands for, or null. */
    public static synchronized String phoneOf(String authCode) {
        return authCodes.get(authCode);
    }

    static synchronized Map<String, Object> answer(String path, Map<String, String> p) {
        Map<String, Object> r = new HashMap<String, Object>();
        String phone = p.get("phone") == null ? "" : p.get("phone").trim();
        if (path.equals("sms/send")) {
            if (!phone.matches("\\d{5,15}")) {
                return refuse(r, "手机号码格式不正确");
            }
            // A fixed test code (the setting signin.testCode) lets scripted runs type it in.
            String code = System.getProperty("signin.testCode", String.format("%06d", random.nextInt(1000000)));
            smsCodes.put(phone, new String[]{code, String.valueOf(System.currentTimeMillis())});
            System.out.println("[sign-in stand-in] SMS to +" + p.get("countryCode") + " " + phone + ": " + code);
            return ok(r);
        } else if (path.equals("sms/login")) {
            String typed = p.get("smsCode") == null ? "" : p.get("smsCode").trim();
            String[] sent = smsCodes.get(phone);
            if (typed.isEmpty()) {
                return refuse(r, "请输入验证码");
            } else if (sent == null) {
                return refuse(r, "请先获取验证码");
            } else if (System.currentTimeMillis() - Long.parseLong(sent[1]) > SMS_TTL_MS) {
                smsCodes.remove(phone);
                return refuse(r, "验证码已过期，请重新获取");
            } else if (!sent[0].equals(typed)) {
                return refuse(r, "验证码错误");
            }
            smsCodes.remove(phone);
            r.put("authCode", accountCode(phone));
            return ok(r);
        } else if (path.equals("onekey/prelogin")) {
            int type = carrierType(p.get("simOperator"));
            if (phone.isEmpty() || type == 0) {
                return refuse(r, "未能识别本机号码");
            }
            r.put("loginType", type);
            r.put("maskPhone", phone.length() > 7
                    ? phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4) : phone);
            r.put("token", issue(tokens, phone));
            return ok(r);
        } else if (path.equals("onekey/confirm")) {
            String owner = tokens.remove(String.valueOf(p.get("token")));
            if (owner == null) {
                return refuse(r, "预取号已失效，请重试");
            }
            r.put("oauthKey", issue(oauthKeys, owner));
            return ok(r);
        } else if (path.equals("oauth/code")) {
            String owner = oauthKeys.remove(String.valueOf(p.get("oauthKey")));
            if (owner == null) {
                return refuse(r, "授权已失效");
            }
            r.put("code", accountCode(owner));
            return ok(r);
        } else if (path.equals("oauth/phone")) {
            // server to server: the app's backend asks which phone an auth code stands for
            String owner = phoneOf(String.valueOf(p.get("code")));
            if (owner == null) {
                return refuse(r, "授权码无效");
            }
            r.put("phone", owner);
            return ok(r);
        } else if (path.equals("config")) {
            Map<String, Object> switches = new HashMap<String, Object>();
            switches.put("cmccSwitch", 1);
            switches.put("cmccSwitch_Implicit", 1);
            r.put("switches", switches);
            r.put("ttl", 3600);
            return ok(r);
        }
        return refuse(r, "unknown " + path);
    }

    /** Carriers by the SIM's MCC+MNC: 1 mobile, 4 unicom, 8 telecom; 0 for others. */
    static int carrierType(String simOperator) {
        if (simOperator == null) {
            return 0;
        }
        if (simOperator.matches("4600[027]")) {
            return 1;
        } else if (simOperator.matches("4600[16]")) {
            return 4;
        } else if (simOperator.matches("4600[35]|46011")) {
            return 8;
        }
        return 0;
    }

    /**
     * The auth code handed to the app for a phone (the same whether by SMS or one-key login); the
     * backend learns its phone through oauth/phone.
     */
    static String accountCode(String phone) {
        try {
            byte[] hash = java.security.MessageDigest.getInstance("SHA-1")
                    .digest(("stub-signin|" + phone).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder("wk");
            for (int i = 0; i < 12; i++) {
                sb.append(String.format("%02x", hash[i]));
            }
            authCodes.put(sb.toString(), phone);
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String issue(Map<String, String> store, String phone) {
        String value = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        store.put(value, phone);
        return value;
    }

    private static Map<String, Object> ok(Map<String, Object> r) {
        r.put("retCd", "0");
        r.put("retMsg", "");
        return r;
    }

    private static Map<String, Object> refuse(Map<String, Object> r, String msg) {
        r.put("retCd", "1");
        r.put("retMsg", msg);
        return r;
    }

    static class Handler implements HttpHandler {
        @Override
        public void handle(HttpExchange ex) throws IOException {
            String path = ex.getRequestURI().getPath().substring("/open-sso/".length());
            byte[] body;
            String type;
            if (path.startsWith("page/")) {
                body = page().getBytes(StandardCharsets.UTF_8);
                type = "text/html; charset=utf-8";
            } else {
                Map<String, String> params = parseForm(readAll(ex.getRequestBody()));
                body = toJson(answer(path, params)).getBytes(StandardCharsets.UTF_8);
                type = "application/json; charset=utf-8";
            }
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(200, body.length);
            OutputStream out = ex.getResponseBody();
            out.write(body);
            out.close();
        }
    }

    /** The sign-in page: SMS code login; the code goes back through the page bridge "client". */
    static String page() {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>登录</title></head><body>"
                + "<input id=\"p\" placeholder=\"手机号\"><button onclick=\"send()\">获取验证码</button>"
                + "<input id=\"c\" placeholder=\"验证码\"><button onclick=\"login()\">登录</button><div id=\"m\"></div>"
                + "<script>function post(u,d,f){var x=new XMLHttpRequest();x.open('POST',u);"
                + "x.setRequestHeader('Content-Type','application/x-www-form-urlencoded');"
                + "x.onload=function(){f(JSON.parse(x.responseText));};x.send(d);}"
                + "function q(){return 'phone='+encodeURIComponent(document.getElementById('p').value)+'&countryCode=86';}"
                + "function send(){post('../sms/send',q(),function(r){document.getElementById('m').innerText=r.retMsg;});}"
                + "function login(){post('../sms/login',q()+'&smsCode='+encodeURIComponent(document.getElementById('c').value),"
                + "function(r){if(r.retCd=='0'){client.webAuthorLogin(JSON.stringify({code:r.authCode}));}"
                + "else{document.getElementById('m').innerText=r.retMsg;}});}</script></body></html>";
    }

    static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) != -1) {
            bytes.write(buf, 0, n);
        }
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }

    static Map<String, String> parseForm(String form) throws IOException {
        Map<String, String> map = new HashMap<String, String>();
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
        return map;
    }

    @SuppressWarnings("unchecked")
    static String toJson(Object o) {
        if (o instanceof Map) {
            StringBuilder sb = new StringBuilder("{");
            for (Map.Entry<String, Object> e : ((Map<String, Object>) o).entrySet()) {
                if (sb.length() > 1) {
                    sb.append(',');
                }
                sb.append(toJson(e.getKey())).append(':').append(toJson(e.getValue()));
            }
            return sb.append('}').toString();
        } else if (o instanceof Number) {
            return o.toString();
        }
        StringBuilder sb = new StringBuilder("\"");
        for (char c : String.valueOf(o).toCharArray()) {
            if (c == '"' || c == '\\') {
                sb.append('\\').append(c);
            } else if (c < 0x20) {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.append('"').toString();
    }
}
