// Stand-in for the Qiniu upload host (the form upload the Qiniu SDK posts files to) and for the
// storage domain that serves the uploaded files back by URL.
package stub.backend;

import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Upload: {@code POST /qiniu/upload} (or {@code POST /}) with a multipart form of {@code token}
 * (from the backend's get_upload_token endpoints), optional {@code key}, and {@code file}. The file
 * is stored and the answer is the Qiniu form-upload JSON {@code {"key":KEY,"hash":HASH}} (the key is
 * the content hash when none is given). A bad or expired token answers HTTP 401
 * {@code {"error":"..."}}. Download: {@code GET /files/KEY}.
 */
final class UploadHandler {

    private static final long TOKEN_LIFETIME_SECONDS = 3600;

    private final BackendServer server;
    private final BackendState state;
    private final Map<String, byte[]> memoryFiles = new HashMap<>();

    UploadHandler(BackendServer server) {
        this.server = server;
        this.state = server.state;
    }

    /** An upload token in Qiniu's form (accessKey:signature:policy); only this server checks it. */
    String newToken(String uid, String scope) {
        JsonObject policy = new JsonObject();
        policy.addProperty("scope", scope);
        policy.addProperty("deadline", System.currentTimeMillis() / 1000 + TOKEN_LIFETIME_SECONDS);
        policy.addProperty("uid", uid);
        String encoded = Base64.getUrlEncoder().encodeToString(policy.toString().getBytes(StandardCharsets.UTF_8));
        return "stub:" + Signer.md5(state.secret + encoded) + ":" + encoded;
    }

    /** The token's uid, or null when the token is not one of ours or has expired. */
    private String checkToken(String token) {
        if (token == null) {
            return null;
        }
        String[] parts = token.split(":");
        if (parts.length != 3 || !Signer.md5(state.secret + parts[2]).equals(parts[1])) {
            return null;
        }
        try {
            JsonObject policy = BackendServer.GSON.fromJson(
                    new String(Base64.getUrlDecoder().decode(parts[2]), StandardCharsets.UTF_8), JsonObject.class);
            if (policy.get("deadline").getAsLong() < System.currentTimeMillis() / 1000) {
                return null;
            }
            return policy.has("uid") && !policy.get("uid").isJsonNull() ? policy.get("uid").getAsString() : "";
        } catch (RuntimeException e) {
            return null;
        }
    }

    BackendServer.Reply handleRoot(BackendServer.Req req) throws IOException {
        if ("POST".equals(req.method) && "/".equals(req.path)) {
            return handleUpload(req);
        }
        return error(404, "not found: " + req.path);
    }

    BackendServer.Reply handleUpload(BackendServer.Req req) throws IOException {
        if (!"POST".equals(req.method)) {
            return error(405, "POST a multipart form");
        }
        Map<String, byte[]> fields = new HashMap<>();
        Map<String, String> types = new HashMap<>();
        parseMultipart(req, fields, types);
        String token = fields.containsKey("token") ? new String(fields.get("token"), StandardCharsets.UTF_8) : null;
        String uid = checkToken(token);
        if (uid == null) {
            return error(401, "bad token");
        }
        byte[] data = fields.get("file");
        if (data == null) {
            return error(400, "file is missing");
        }
        String hash = sha1(data);
        String key = fields.containsKey("key") ? new String(fields.get("key"), StandardCharsets.UTF_8) : hash;
        if (key.isEmpty() || key.contains("/") || key.contains("..")) {
            return error(400, "bad key");
        }
        synchronized (state) {
            store(key, data);
            BackendState.Upload u = new BackendState.Upload();
            u.key = key;
            u.hash = hash;
            u.uid = uid;
            u.mimeType = types.getOrDefault("file", "application/octet-stream");
            u.size = data.length;
            u.time = System.currentTimeMillis();
            state.uploads.put(key, u);
            state.save();
        }
        JsonObject out = new JsonObject();
        out.addProperty("key", key);
        out.addProperty("hash", hash);
        return BackendServer.Reply.json(200, out);
    }

    BackendServer.Reply handleFile(BackendServer.Req req) throws IOException {
        String key = req.path.substring("/files/".length());
        byte[] data;
        String type;
        synchronized (state) {
            BackendState.Upload u = state.uploads.get(key);
            data = u == null ? null : load(key);
            type = u == null ? null : u.mimeType;
        }
        if (data == null && key.matches("gift-\\d+\\.png")) {
            data = placeholderPng(Integer.parseInt(key.substring(5, key.length() - 4)));
            type = "image/png";
        }
        if (data == null) {
            return error(404, "no such file: " + key);
        }
        if (type == null || type.startsWith("application/octet-stream")) {
            type = guessType(data);
        }
        return new BackendServer.Reply(200, type, data);
    }

    /** Whether a file of that key was uploaded. */
    boolean exists(String key) {
        return key != null && state.uploads.containsKey(key);
    }

    private void store(String key, byte[] data) throws IOException {
        File dir = state.filesDir();
        if (dir == null) {
            memoryFiles.put(key, data);
        } else {
            Files.createDirectories(dir.toPath());
            Files.write(new File(dir, key).toPath(), data);
        }
    }

    private byte[] load(String key) throws IOException {
        File dir = state.filesDir();
        if (dir == null) {
            return memoryFiles.get(key);
        }
        File f = new File(dir, key);
        return f.isFile() ? Files.readAllBytes(f.toPath()) : null;
    }

    private static void parseMultipart(BackendServer.Req req, Map<String, byte[]> fields, Map<String, String> types) {
        String ct = req.ex.getRequestHeaders().getFirst("Content-Type");
        if (ct == null || !ct.toLowerCase().startsWith("multipart/")) {
            return;
        }
        int b = ct.indexOf("boundary=");
        if (b < 0) {
            return;
        }
        String boundary = ct.substring(b + 9).split(";")[0].trim();
        if (boundary.startsWith("\"")) {
            boundary = boundary.substring(1, boundary.length() - 1);
        }
        byte[] body = req.body;
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the boundary
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0) {
                break;
            }
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int next = indexOf(body, delim, headerEnd + 4);
            if (next < 0) {
                break;
            }
            int contentEnd = next - 2; // CRLF before the boundary
            byte[] content = new byte[Math.max(contentEnd - (headerEnd + 4), 0)];
            System.arraycopy(body, headerEnd + 4, content, 0, content.length);
            String name = null;
            String type = null;
            for (String line : headers.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    int n = lower.indexOf("name=\"");
                    if (n >= 0) {
                        name = line.substring(n + 6, line.indexOf('"', n + 6));
                    }
                } else if (lower.startsWith("content-type:")) {
                    type = line.substring(13).trim();
                }
            }
            if (name != null) {
                fields.put(name, content);
                if (type != null) {
                    types.put(name, type);
                }
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static String sha1(byte[] data) {
        try {
            byte[] h = MessageDigest.getInstance("SHA-1").digest(data);
            StringBuilder sb = new StringBuilder("Fh");
            for (byte x : h) {
                sb.append(String.format("%02x", x & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String guessType(byte[] d) {
        if (d.length > 3 && (d[0] & 0xff) == 0xff && (d[1] & 0xff) == 0xd8) {
            return "image/jpeg";
        }
        if (d.length > 8 && (d[0] & 0xff) == 0x89 && d[1] == 'P' && d[2] == 'N' && d[3] == 'G') {
            return "image/png";
        }
        if (d.length > 12 && d[4] == 'f' && d[5] == 't' && d[6] == 'y' && d[7] == 'p') {
            return "video/mp4";
        }
        if (d.length > 6 && d[0] == '#' && d[1] == '!' && d[2] == 'A' && d[3] == 'M' && d[4] == 'R') {
            return "audio/amr";
        }
        return "application/octet-stream";
    }

    /** A plain solid square standing in for a gift picture (placeholder art, made here). */
    private static byte[] placeholderPng(int n) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((n * 0.23f) % 1f, 0.6f, 0.9f));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static BackendServer.Reply error(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("error", message);
        return BackendServer.Reply.json(status, o);
    }
}
