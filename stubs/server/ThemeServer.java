// Replacement of the app's server (http://203.0.113.10:8787/v2/...) for local runs and tests:
// an HTTP server on 127.0.0.1 that reads requests the way the app sends them (GET fields in the
// query string, POST fields as a UTF-8 form body, the user's token in the HFTOKEN header) and
// routes them to Store, which keeps all state in memory.
//
// Run: java -cp <classes>:stubs:<classpath> server.ThemeServer [port]   (default port 8787)
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThemeServer {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final String origin;

    private ThemeServer(HttpServer http) {
        this.http = http;
        this.origin = "http://127.0.0.1:" + http.getAddress().getPort();
        this.store = new Store(Catalog.load(), origin);
        this.pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "theme-server");
            t.setDaemon(true);
            return t;
        });
        http.createContext("/", this::handle);
        http.setExecutor(pool);
    }

    /** Starts a fresh server on 127.0.0.1 (port 0 = any free port). */
    public static ThemeServer start(int port) {
        try {
            HttpServer http = HttpServer.create(
                    new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            ThemeServer server = new ThemeServer(http);
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT" */
    public String getOrigin() {
        return origin;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last SMS code sent to that phone, or null. */
    public String lastSmsCode(String phone) {
        return store.lastSmsCode(phone);
    }

    /** The last share logged, as "type to target (unique_id ..., user ...)", or null. */
    public String lastShare() {
        return store.lastShare;
    }

    /** What /update/latest serves (default 2). */
    public void setLatestVersionCode(int versionCode) {
        store.setLatestVersionCode(versionCode);
    }

    /** Fixes the day the check-in rules see; null goes back to the real local date. */
    void setToday(LocalDate day) {
        store.setToday(day);
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8787;
        ThemeServer server = start(port);
        System.out.println("Theme server at " + server.getOrigin());
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> query = form(ex.getRequestURI().getRawQuery());
            if (path.startsWith("/download/")) {
                byte[] zip = store.download(path.substring("/download/".length()), query.get("token"));
                if (zip == null) {
                    send(ex, 403, "text/plain; charset=utf-8", "forbidden".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, "application/zip", zip);
                }
            } else if (path.startsWith("/files/")) {
                byte[] file = store.file(path.substring("/files/".length()));
                if (file == null) {
                    notFound(ex);
                } else {
                    send(ex, 200, "image/png", file);
                }
            } else if (path.equals("/upload")) {
                byte[] body = ex.getRequestBody().readAllBytes();
                String key = query.get("key");
                Map<String, Object> answer = new LinkedHashMap<>();
                if (store.upload(key, query.get("token"), body)) {
                    answer.put("key", key);
                    answer.put("hash", sha1(body));
                    sendJson(ex, 200, answer);
                } else {
                    answer.put("error", "bad token");
                    sendJson(ex, 401, answer);
                }
            } else if (path.equals("/update/latest")) {
                sendJson(ex, 200, store.latest());
            } else {
                Map<String, String> params = new HashMap<>(query);
                if ("POST".equals(ex.getRequestMethod())) {
                    params.putAll(form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
                }
                Map<String, Object> answer = api(path, params, token(ex));
                if (answer == null) {
                    notFound(ex);
                } else {
                    sendJson(ex, 200, answer);
                }
            }
        } catch (IllegalArgumentException e) { // malformed %-escapes in the query or form
            sendJson(ex, 200, Store.reply(400, "请求格式错误", null));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** The JSON envelope for an API path, or null when there is no such path. */
    private Map<String, Object> api(String path, Map<String, String> p, String token) {
        try {
            switch (path) {
                // themes, collects, orders
                case "/v2/themes/getThemes": return store.getThemes(store.optionalUser(token), p);
                case "/v2/themes/getTheme": return store.getTheme(store.optionalUser(token), p);
                case "/v2/collects/collectTheme": return store.collectTheme(store.requireUser(token), p);
                case "/v2/collects/getCollectThemes": return store.getCollectThemes(store.requireUser(token), p);
                case "/v2/orders/getOrderThemes": return store.getOrderThemes(store.requireUser(token), p);
                case "/v2/orders/prebuyTheme": return store.prebuyTheme(store.requireUser(token), p);
                case "/v2/orders/buyTheme": return store.buyTheme(store.requireUser(token), p);
                case "/v2/orders/checkBuy": return store.checkBuy(store.requireUser(token), p);
                case "/pay/notify": return store.payNotify(p);
                case "/v2/qiniu/getDownToken": return store.getDownToken(store.requireUser(token), p);
                case "/v2/qiniu/getUploadToken": return store.getUploadToken(store.requireUser(token));
                // accounts
                case "/v2/account/sendSmsCode": return store.sendSmsCode(p);
                case "/v2/account/checkSmsCode": return store.checkSmsCode(p);
                case "/v2/account/registerSms": return store.registerSms(p);
                case "/v2/account/forgetPasswd": return store.forgetPasswd(p);
                case "/v2/account/loginSms": return store.loginSms(p);
                case "/v2/account/checkPasswd": return store.checkPasswd(store.requireUser(token), p);
                case "/v2/account/updatePasswd": return store.updatePasswd(store.requireUser(token), p);
                case "/v2/users/login": return store.thirdLogin(p);
                case "/v2/users/boundAcount": return store.boundAcount(store.requireUser(token), p);
                case "/v2/users/cancelAcount": return store.cancelAcount(store.requireUser(token), p);
                case "/v2/users/getBounds": return store.getBounds(store.requireUser(token));
                case "/v2/users/updateUser": return store.updateUser(store.requireUser(token), p);
                // check-in, config, feedback
                case "/v2/activity/show": return store.activityShow(store.requireUser(token));
                case "/v2/log/share": return store.logShare(store.optionalUser(token), p);
                case "/v2/configs/index": return store.config();
                case "/feedback": return store.feedback(p);
                default: return null;
            }
        } catch (Store.Refused r) {
            return Store.reply(r.code, r.getMessage(), null);
        }
    }

    /** HFTOKEN, or null when absent or empty (the app sends an empty one when logged out). */
    private static String token(HttpExchange ex) {
        String token = ex.getRequestHeaders().getFirst("HFTOKEN");
        return token == null || token.trim().isEmpty() || token.equals("null") ? null : token.trim();
    }

    private static Map<String, String> form(String text) {
        Map<String, String> m = new HashMap<>();
        if (text == null || text.isEmpty()) {
            return m;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            m.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return m;
    }

    private static String sha1(byte[] body) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(body)) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void sendJson(HttpExchange ex, int status, Object json) throws IOException {
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    private static void notFound(HttpExchange ex) throws IOException {
        send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
