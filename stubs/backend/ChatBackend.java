// Stand-in for the chat backend (/newapi/v5/...) and the object-store upload hosts, which can't be had:
// a small working server on this machine (JDK com.sun.net.httpserver); replies are computed from each request.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Start: {@code mvn -q test-compile exec:exec@example -Dexample=backend.ChatBackend -Dapp.args=PORT}
 * (the exec and surefire runs carry the hosts file and trust store that point the upload hosts here).
 * The app reaches it through {@code new_origin = http://127.0.0.1:PORT}; any non-blank bearer token is a
 * session. {@code POST /stub/fail {"token","status"}} (or {@link #failSession}) makes every call of
 * that session answer the given business error; status 0 clears it.
 */
public final class ChatBackend {
    public static final String UPLOAD_HOST = "uploads-a.objectstore.example";
    private static final Map<Integer, String> ERROR_CODES = Map.of(2001, "V5_USER_UNAUTHORIZED",
            2003, "V5_GUEST_LOGIN_REQUIRED", 3001, "V5_INSUFFICIENT_CREDITS", 4001, "V5_CONTENT_REJECTED",
            5002, "V5_CHAT_DAILY_LIMITED", 6001, "V5_INVALID_REQUEST");
    private static final String[] STYLE_TONES = {"轻松", "真诚", "幽默", "温柔", "直接", "俏皮"};

    private final HttpServer api;
    private final HttpsServer uploads;
    private final AtomicLong ids = new AtomicLong(100);
    private final Map<String, JSONObject> grants = new HashMap<>();
    private final Map<String, JSONObject> objects = new HashMap<>();
    private final Map<String, JSONObject> chatsByKey = new HashMap<>();
    private final Map<Long, JSONObject> replies = new HashMap<>();
    private final Map<String, Integer> failures = new HashMap<>();
    private final Map<String, Long> credits = new HashMap<>();
    /** Every request seen, as "METHOD path [Last-Event-ID: n]", and every logged event body. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    public final List<JSONObject> loggedEvents = Collections.synchronizedList(new ArrayList<>());
    /** When above 0, the first connection of each stream is cut after this many events. */
    public volatile int cutStreamsAfter;

    private ChatBackend(int port) throws Exception {
        api = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        api.createContext("/", this::handleApi);
        api.setExecutor(Executors.newCachedThreadPool());
        api.start();
        uploads = HttpsServer.create(new InetSocketAddress(InetAddress.getByName(UPLOAD_HOST), 443), 0);
        uploads.setHttpsConfigurator(new HttpsConfigurator(serverTls()));
        uploads.createContext("/", this::handleUpload);
        uploads.setExecutor(Executors.newCachedThreadPool());
        uploads.start();
    }

    public static ChatBackend start(int port) throws Exception {
        return new ChatBackend(port);
    }

    public static void main(String[] args) throws Exception {
        ChatBackend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8787);
        System.out.println("chat backend stand-in at " + backend.origin() + ", uploads at https://" + UPLOAD_HOST);
    }

    public String origin() {
        return "http://127.0.0.1:" + api.getAddress().getPort();
    }

    public void stop() {
        api.stop(0);
        uploads.stop(0);
    }

    /** A session map as the host app hands it over, valid for an hour, for this server. */
    public Map<String, Object> sessionMap(String token) {
        Map<String, Object> map = new HashMap<>();
        map.put("identity_realm", "new");
        map.put("new_origin", origin());
        map.put("new_actor_id", 7L);
        map.put("new_token", token);
        map.put("new_expires_at", System.currentTimeMillis() / 1000 + 3600);
        map.put("style_list", List.of(Map.of("id", 1L, "name", "atmosphere"), Map.of("id", 2L, "name", "humor")));
        map.put("chat_style_id", 1L);
        map.put("credits_available", 100L);
        map.put("tos_region", "cn-beijing");
        return map;
    }

    public synchronized void failSession(String token, int status) {
        if (status == 0) failures.remove(token); else failures.put(token, status);
    }

    private static SSLContext serverTls() throws Exception {
        char[] password = System.getProperty("javax.net.ssl.keyStorePassword", "").toCharArray();
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(System.getProperty("javax.net.ssl.keyStore"))) {
            store.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, password);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), null, null);
        return context;
    }

    // ---- the API on new_origin

    private void handleApi(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String lastId = ex.getRequestHeaders().getFirst("Last-Event-ID");
            requests.add(ex.getRequestMethod() + " " + path + (lastId != null ? " Last-Event-ID: " + lastId : ""));
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.equals("/stub/fail")) {
                JSONObject req = new JSONObject(new String(body, StandardCharsets.UTF_8));
                failSession(req.getString("token"), req.getInt("status"));
                envelope(ex, new JSONObject());
                return;
            }
            String auth = String.valueOf(ex.getRequestHeaders().getFirst("Authorization"));
            // Any non-blank bearer token counts as a session in this stub. Only a missing or blank
            // token is refused, with status 2001.
            String token = auth.startsWith("Bearer ") ? auth.substring(7).trim() : "";
            Integer failure;
            synchronized (this) {
                failure = token.isEmpty() ? Integer.valueOf(2001) : failures.get(token);
            }
            if (failure != null) {
                error(ex, failure);
                return;
            }
            Map<String, String> query = query(ex.getRequestURI());
            JSONObject req = body.length > 0 ? new JSONObject(new String(body, StandardCharsets.UTF_8)) : new JSONObject();
            switch (path) {
                case "/newapi/v5/objects/upload/credentials": envelope(ex, grant(token, req)); break;
                case "/newapi/v5/objects/upload/complete": envelope(ex, complete(token, req)); break;
                case "/newapi/v5/chats/new": envelope(ex, newChat(token, req)); break;
                case "/newapi/v5/chats/events": stream(ex, token, Long.parseLong(query.get("chat_reply_id")), lastId); break;
                case "/newapi/v5/chats/show": envelope(ex, reply(token, Long.parseLong(query.get("chat_reply_id")))); break;
                case "/newapi/v5/app/logs/event": loggedEvents.add(req); envelope(ex, new JSONObject()); break;
                default: send(ex, 404, "application/json", "{}");
            }
        } catch (Exception e) {
            error(ex, "3001".equals(e.getMessage()) ? 3001 : 6001);
        } finally {
            ex.close();
        }
    }

    private synchronized JSONObject grant(String token, JSONObject req) throws Exception {
        String mime = req.getString("mime_type");
        if (!List.of("image/png", "image/jpeg", "image/webp").contains(mime) || req.getLong("size_bytes") <= 0
                || !req.getString("content_sha256").matches("[0-9a-f]{64}")) throw new IllegalArgumentException();
        String uploadId = "up" + ids.incrementAndGet();
        JSONObject grant = new JSONObject(req.toString()).put("token", token)
                .put("access_key_id", "AK" + uploadId).put("secret_access_key", UUID.randomUUID().toString())
                .put("session_token", UUID.randomUUID().toString());
        grants.put(uploadId, grant);
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        // The expires_at given here is never checked again: the upload handler accepts these
        // credentials for as long as the server runs.
        return new JSONObject().put("upload_id", uploadId)
                .put("upload_url", "https://" + UPLOAD_HOST + "/chat-images/" + uploadId)
                .put("region", "cn-beijing")
                .put("credentials", new JSONObject().put("access_key_id", grant.getString("access_key_id"))
                        .put("secret_access_key", grant.getString("secret_access_key"))
                        .put("session_token", grant.getString("session_token"))
                        .put("expires_at", iso.format(new Date(System.currentTimeMillis() + 900_000))));
    }

    private synchronized JSONObject complete(String token, JSONObject req) throws Exception {
        JSONObject grant = grants.get(req.getString("upload_id"));
        if (grant == null || !grant.getString("token").equals(token) || !grant.has("stored")) throw new IllegalStateException();
        String objectId = "obj-" + grant.getString("content_sha256").substring(0, 16);
        objects.put(objectId, grant);
        return new JSONObject().put("object_id", objectId).put("size_bytes", grant.getLong("size_bytes"))
                .put("mime_type", grant.getString("mime_type"));
    }

    private synchronized JSONObject newChat(String token, JSONObject req) throws Exception {
        String key = req.getString("idempotency_key");
        JSONObject earlier = chatsByKey.get(token + "|" + key);
        if (earlier != null) return earlier;
        JSONArray objectIds = req.getJSONArray("object_ids");
        // Only the first entry of object_ids is looked up. Any further ids in the request are
        // ignored by this stub.
        JSONObject image = objects.get(objectIds.getString(0));
        if (image == null || !image.getString("token").equals(token)) throw new IllegalStateException();
        // Each token starts at a fixed 100 credits and each new chat costs a fixed 5. So the
        // twenty-first chat for one token fails with 3001, since 0 is below 5. A replayed
        // idempotency key returns the earlier result and costs nothing.
        long left = credits.getOrDefault(token, 100L);
        if (left < 5) throw new IllegalStateException("3001"); // credits used up
        credits.put(token, left - 5);
        long replyId = ids.incrementAndGet();
        long chatId = ids.incrementAndGet();
        String style = req.getString("style");
        String input = req.optString("input", "");
        String sha = image.getString("content_sha256");
        // The number and wording of replies come from the image hash, not the picture. A hash
        // starting with 1b gives tone 27, so 2 + 27 % 2 = 3 replies, with STYLE_TONES entries 3, 4
        // and 5.
        int tone = Integer.parseInt(sha.substring(0, 2), 16);
        JSONArray texts = new JSONArray();
        for (int i = 0; i < 2 + tone % 2; i++) {
            texts.put(new JSONObject().put("id", replyId * 10 + i).put("text", STYLE_TONES[(tone + i) % STYLE_TONES.length]
                    + "·" + style + " 回复" + (i + 1) + (input.isEmpty() ? "" : "：就「" + input + "」来说")
                    + "（图 " + image.getLong("size_bytes") + " 字节，" + sha.substring(0, 8) + "）"));
        }
        boolean newTopic = req.optBoolean("use_new_topic", false);
        JSONArray topics = new JSONArray();
        for (int i = 0; i < 2; i++) topics.put((newTopic ? "新话题" : "话题") + (i + 1) + "·" + sha.substring(8 + i * 4, 12 + i * 4));
        replies.put(replyId, new JSONObject().put("token", token).put("chat_reply_id", replyId).put("chat_id", chatId)
                .put("situation", "截图 " + image.getLong("size_bytes") + " 字节，风格 " + style)
                .put("replies", texts).put("topics", topics).put("has_new_topic", newTopic)
                .put("credits", new JSONObject().put("cost", 5).put("credits_available", left - 5)));
        JSONObject created = new JSONObject().put("chat_reply_id", replyId).put("chat_id", chatId);
        chatsByKey.put(token + "|" + key, created);
        return created;
    }

    private synchronized JSONObject reply(String token, long replyId) throws Exception {
        JSONObject reply = replies.get(replyId);
        if (reply == null || !reply.getString("token").equals(token)) throw new IllegalStateException();
        JSONObject out = new JSONObject(reply.toString());
        out.remove("token");
        return out;
    }

    /** Events 1..n: delta (situation), delta per reply, delta (topics, credits), then succeeded. */
    private void stream(HttpExchange ex, String token, long replyId, String lastEventId) throws Exception {
        JSONObject reply = reply(token, replyId);
        List<String> events = new ArrayList<>();
        events.add(event("delta", new JSONObject().put("situation", reply.getString("situation"))));
        JSONArray texts = reply.getJSONArray("replies");
        for (int i = 0; i < texts.length(); i++) {
            events.add(event("delta", new JSONObject().put("replies", new JSONArray().put(texts.get(i)))));
        }
        events.add(event("delta", new JSONObject().put("topics", reply.get("topics"))
                .put("has_new_topic", reply.get("has_new_topic")).put("credits", reply.get("credits"))));
        events.add(event("succeeded", new JSONObject().put("chat_reply_id", replyId)));
        // Resuming restarts at the index given by Last-Event-ID. For example, Last-Event-ID 2
        // resends events 3 onward. With cutStreamsAfter 2 and no header, only events 1 and 2 are
        // written before the stream closes.
        int from = lastEventId == null ? 0 : Integer.parseInt(lastEventId);
        int cut = lastEventId == null && cutStreamsAfter > 0 ? from + cutStreamsAfter : events.size();
        ex.getResponseHeaders().set("Content-Type", "text/event-stream");
        ex.sendResponseHeaders(200, 0);
        OutputStream out = ex.getResponseBody();
        for (int i = from; i < Math.min(cut, events.size()); i++) {
            out.write(("id: " + (i + 1) + "\n" + events.get(i) + "\n").getBytes(StandardCharsets.UTF_8));
            out.flush();
        }
        out.close();
    }

    private static String event(String name, JSONObject data) throws Exception {
        return "event: " + name + "\ndata: " + data + "\n";
    }

    // ---- the signed PUT on the upload hosts

    private void handleUpload(HttpExchange ex) throws IOException {
        try {
            String uploadId = ex.getRequestURI().getPath().substring(ex.getRequestURI().getPath().lastIndexOf('/') + 1);
            byte[] body = ex.getRequestBody().readAllBytes();
            requests.add("PUT " + ex.getRequestURI().getPath());
            JSONObject grant;
            synchronized (this) {
                grant = grants.get(uploadId);
            }
            int status = grant != null && signatureValid(ex, grant, body) ? 200 : 403;
            if (status == 200) {
                synchronized (this) {
                    grant.put("stored", true);
                }
            }
            send(ex, status, "text/plain", "");
        } catch (Exception e) {
            send(ex, 400, "text/plain", "");
        } finally {
            ex.close();
        }
    }

    private static boolean signatureValid(HttpExchange ex, JSONObject grant, byte[] body) throws Exception {
        String sha = hex(MessageDigest.getInstance("SHA-256").digest(body));
        if (!sha.equals(grant.getString("content_sha256")) || body.length != grant.getLong("size_bytes")) return false;
        String auth = String.valueOf(ex.getRequestHeaders().getFirst("Authorization"));
        java.util.regex.Matcher m = java.util.regex.Pattern
                .compile("TOS4-HMAC-SHA256 Credential=([^/]+)/(\\d{8})/([^/]+)/tos/request, SignedHeaders=([^,]+), Signature=([0-9a-f]{64})")
                .matcher(auth);
        if (!m.matches() || !m.group(1).equals(grant.getString("access_key_id"))) return false;
        TreeMap<String, String> signed = new TreeMap<>();
        for (String name : m.group(4).split(";")) {
            String value = ex.getRequestHeaders().getFirst(name);
            if (value == null) return false;
            signed.put(name, value.trim());
        }
        if (!sha.equals(signed.get("x-tos-content-sha256"))
                || !grant.getString("session_token").equals(signed.get("x-tos-security-token"))
                || !grant.getString("mime_type").equals(signed.get("content-type"))) return false;
        StringBuilder canonical = new StringBuilder("PUT\n" + ex.getRequestURI().getPath() + "\n\n");
        signed.forEach((k, v) -> canonical.append(k).append(':').append(v).append('\n'));
        canonical.append('\n').append(m.group(4)).append('\n').append(sha);
        String scope = m.group(2) + "/" + m.group(3) + "/tos/request";
        // x-tos-date and the date in the credential scope are used only as text in the string to
        // sign. They are never compared with each other or with the clock, so a correctly signed
        // request with any date passes here.
        String toSign = "TOS4-HMAC-SHA256\n" + signed.get("x-tos-date") + "\n" + scope + "\n"
                + hex(MessageDigest.getInstance("SHA-256").digest(canonical.toString().getBytes(StandardCharsets.UTF_8)));
        byte[] key = hmac(grant.getString("secret_access_key").getBytes(StandardCharsets.UTF_8), m.group(2));
        for (String part : new String[]{m.group(3), "tos", "request"}) key = hmac(key, part);
        return hex(hmac(key, toSign)).equals(m.group(5));
    }

    // ---- helpers

    private static byte[] hmac(byte[] key, String value) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key, "HmacSHA256"));
        return mac.doFinal(value.getBytes(StandardCharsets.UTF_8));
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    private static Map<String, String> query(URI uri) {
        Map<String, String> out = new HashMap<>();
        // Query values are stored raw, without URL decoding.
        if (uri.getRawQuery() != null) {
            for (String pair : uri.getRawQuery().split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) out.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        return out;
    }

    private static void envelope(HttpExchange ex, JSONObject data) throws Exception {
        send(ex, 200, "application/json", new JSONObject().put("status", 0).put("success", true).put("data", data).toString());
    }

    /** The error envelope, with the detail code that belongs to the status (none for an unknown one). */
    private static void error(HttpExchange ex, int status) throws IOException {
        String code = ERROR_CODES.containsKey(status) ? ",\"code\":\"" + ERROR_CODES.get(status) + "\"" : "";
        // Errors always go out with HTTP 200. The 400 exists only as http_status inside the JSON
        // body, whatever the business status is.
        send(ex, 200, "application/json", "{\"status\":" + status + ",\"success\":false,\"error\":{\"http_status\":400" + code + "}}");
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) ex.getResponseBody().write(bytes);
    }
}
