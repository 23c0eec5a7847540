// Stand-in for the app's backend (api/cs/static.backend.example, the Qiniu upload host and the
// Tencent IM server side): a small working replacement server on 127.0.0.1 that keeps real state.
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The server. Contexts:
 * <ul>
 * <li>{@code /api/...}: the app's Retrofit endpoints ({@link ApiHandler}); every request must carry
 * a valid {@code sign} (see {@link Signer}), else the answer is code "1001".</li>
 * <li>{@code /imstub/...}: the IM server used by the Tencent IM stand-in ({@link ImStubHandler}).</li>
 * <li>{@code /qiniu/upload} (and a POST to {@code /}): the Qiniu form upload; {@code /files/KEY}
 * serves an uploaded file back ({@link UploadHandler}).</li>
 * </ul>
 * Start alone: {@code java -cp <classes and gson> stub.backend.BackendServer [port] [stateFile]}.
 */
public final class BackendServer {

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private static BackendServer current;

    final BackendState state;
    private final HttpServer server;
    private final ExecutorService executor;
    final ApiHandler api;
    final ImStubHandler im;
    final UploadHandler upload;

    private BackendServer(int port, File stateFile) throws IOException {
        this.state = BackendState.load(stateFile);
        this.api = new ApiHandler(this);
        this.im = new ImStubHandler(this);
        this.upload = new UploadHandler(this);
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 50);
        this.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/api/", ex -> serve(ex, api::handle));
        server.createContext("/imstub/", ex -> serve(ex, im::handle));
        server.createContext("/qiniu/", ex -> serve(ex, upload::handleUpload));
        server.createContext("/files/", ex -> serve(ex, upload::handleFile));
        server.createContext("/", ex -> serve(ex, upload::handleRoot));
        server.start();
    }

    /**
     * Starts a server on 127.0.0.1 (port 0 = any free port) keeping its state in memory, makes it the
     * {@link #current()} one, and answers the bound port.
     */
    public static synchronized int start(int port) throws IOException {
        current = create(port, null);
        return current.port();
    }

    /** Starts a server keeping its state in stateFile (null: in memory). */
    public static synchronized BackendServer create(int port, File stateFile) throws IOException {
        BackendServer s = new BackendServer(port, stateFile);
        current = s;
        return s;
    }

    /** The server started last in this process. */
    public static synchronized BackendServer current() {
        return current;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Base URL to put in the system property backend.url, e.g. http://127.0.0.1:PORT. */
    public String baseUrl() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + port();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
        state.flush();
    }

    /**
     * Marks a recharge order paid and credits its gold. Only tests call this: no payment service
     * exists here, so every order otherwise stays UNPAID.
     */
    public boolean setPaid(String orderId) {
        return api.setPaid(orderId);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        File stateFile = args.length > 1 ? new File(args[1]) : null;
        BackendServer s = create(port, stateFile);
        System.out.println("backend stand-in listening on " + s.baseUrl()
                + (stateFile != null ? " state " + stateFile.getAbsolutePath() : " (state in memory)"));
    }

    // ---------------------------------------------------------------------------------------
    // HTTP plumbing shared by the handlers

    /** A handler answers a request; {@link Reply} says what goes back. */
    interface Handler {
        Reply handle(Req req) throws IOException;
    }

    /** A parsed request: its parameters are the query's, then the form body's (a later one wins). */
    static final class Req {
        final HttpExchange ex;
        final String method;
        final String path;
        final Map<String, String> params = new LinkedHashMap<>();
        final byte[] body;

        Req(HttpExchange ex, byte[] body) {
            this.ex = ex;
            this.method = ex.getRequestMethod();
            this.path = ex.getRequestURI().getPath();
            this.body = body;
            parseQuery(ex.getRequestURI().getRawQuery(), params);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.toLowerCase().startsWith("application/x-www-form-urlencoded")) {
                parseQuery(new String(body, StandardCharsets.UTF_8), params);
            }
        }

        String p(String name) {
            return params.get(name);
        }

        int i(String name, int def) {
            try {
                String v = params.get(name);
                return v == null || v.isEmpty() ? def : (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        double d(String name, double def) {
            try {
                String v = params.get(name);
                return v == null || v.isEmpty() ? def : Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        long l(String name, long def) {
            try {
                String v = params.get(name);
                return v == null || v.isEmpty() ? def : Long.parseLong(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** The base URL the client used to reach this server (from the Host header). */
        String base() {
            String host = ex.getRequestHeaders().getFirst("Host");
            if (host == null || host.isEmpty()) {
                host = ex.getLocalAddress().getAddress().getHostAddress() + ":" + ex.getLocalAddress().getPort();
            }
            return "http://" + host;
        }

        JsonObject jsonBody() {
            if (body.length == 0) {
                return new JsonObject();
            }
            JsonElement e = GSON.fromJson(new String(body, StandardCharsets.UTF_8), JsonElement.class);
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }
    }

    /** A query string or form body: names in order; a name without "=" has a null value. */
    static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String part : raw.split("&")) {
            if (part.isEmpty()) {
                continue;
            }
            int eq = part.indexOf('=');
            String name = decode(eq < 0 ? part : part.substring(0, eq));
            String value = eq < 0 ? null : decode(part.substring(eq + 1));
            into.put(name, value);
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    /** What goes back: a status, a content type and bytes. */
    static final class Reply {
        final int status;
        final String contentType;
        final byte[] bytes;

        Reply(int status, String contentType, byte[] bytes) {
            this.status = status;
            this.contentType = contentType;
            this.bytes = bytes;
        }

        static Reply json(int status, Object body) {
            return new Reply(status, "application/json; charset=utf-8",
                    GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void serve(HttpExchange ex, Handler handler) throws IOException {
        Reply reply;
        try {
            byte[] body = readAll(ex.getRequestBody());
            reply = handler.handle(new Req(ex, body));
        } catch (RuntimeException | IOException e) {
            e.printStackTrace();
            JsonObject err = new JsonObject();
            err.addProperty("error", String.valueOf(e));
            reply = Reply.json(500, err);
        }
        ex.getResponseHeaders().set("Content-Type", reply.contentType);
        // Qiniu's SDK takes a reply with a request id as one from its upload host.
        ex.getResponseHeaders().set("X-Reqid", Long.toHexString(System.nanoTime()));
        if ("HEAD".equals(ex.getRequestMethod())) {
            ex.sendResponseHeaders(reply.status, -1);
        } else {
            ex.sendResponseHeaders(reply.status, reply.bytes.length == 0 ? -1 : reply.bytes.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(reply.bytes);
            }
        }
        ex.close();
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
