/*
 * Runs a demo as a JUnit class in which a loopback HttpServer plays the backend. The run sends a
 * JSON call through RequestExecutor, then an SSE call straight through NetworkTransport, then
 * three failing calls. It prints each result and the last NetworkAndroid log line. main runs the
 * Robolectric class through JUnitCore, prints each failure's trace and exits 0 on success, 1
 * otherwise.
 */
package app.errors;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.cyralio.assistant.app.network.core.ApiException;
import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * README example: a JSON and an SSE request through the interceptor pipeline to a loopback server,
 * then a business-error body and an HTTP error as app/errors reports them. Run under Robolectric.
 */
public final class RequestExample {
    public static void main(String[] args) {
        Result r = new JUnitCore().run(Run.class);
        for (Failure f : r.getFailures()) System.err.println(f.getTrace());
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Run {
        private HttpServer server;

        /**
         * /chats/new wraps the body it got in a success envelope, /chats/events sends the SSE event after
         * Last-Event-ID (both print the headers they got but Host and User-agent); /answer?STATUS answers its body.
         */
        private void start() throws Exception {
            // Port 0 lets the system pick a free port; request reads it back from the server
            // address.
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", ex -> {
                Map<String, String> headers = new TreeMap<>();
                // Values of a repeated header are joined with commas, and the TreeMap sorts names
                // so the printed map is stable. The server's Headers keep names with only the
                // first letter capitalized, hence the keys User-agent and Last-event-id.
                ex.getRequestHeaders().forEach((k, v) -> headers.put(k, String.join(",", v)));
                headers.keySet().removeAll(List.of("Host", "User-agent"));
                String path = ex.getRequestURI().getPath();
                String body = new String(ex.getRequestBody().readAllBytes(), UTF_8);
                int status = 200;
                String reply = body;
                if (path.equals("/answer")) {
                    // The status is the whole query string, so /answer?401 answers 401, and the
                    // request body is echoed unchanged.
                    status = Integer.parseInt(ex.getRequestURI().getQuery());
                } else {
                    System.out.println("  server got " + ex.getRequestMethod() + " " + path + " " + headers + (body.isEmpty() ? "" : " body " + body));
                    // The next event id is one past Last-Event-ID, or 1 when it is absent; the
                    // run's Last-Event-ID 2 gets id 3 and "reply 3".
                    int next = Integer.parseInt(headers.getOrDefault("Last-event-id", "0")) + 1;
                    // The request body is spliced in raw as the received value, so /chats/new only
                    // yields valid JSON for a JSON body.
                    reply = path.equals("/chats/new") ? "{\"status\":0,\"success\":true,\"data\":{\"chat_id\":\"chat-1\",\"received\":" + body + "}}"
                            : "id: " + next + "\ndata: {\"text\":\"reply " + next + "\"}\n\n";
                }
                byte[] bytes = reply.getBytes(UTF_8);
                ex.sendResponseHeaders(status, bytes.length);
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(bytes);
                }
            });
            server.start();
            System.out.println("server on 127.0.0.1:" + server.getAddress().getPort());
        }

        private NetworkRequest request(String path, RequestKind kind, Map<String, String> headers, String body) throws Exception {
            // A null body means GET with no bytes; any other body means a POST of its UTF-8 bytes.
            return new NetworkRequest(new URL("http://127.0.0.1:" + server.getAddress().getPort() + path), body == null ? "GET" : "POST",
                    kind, headers, body == null ? null : body.getBytes(UTF_8), 5000, 5000, false);
        }

        private static void printLog() {
            List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("NetworkAndroid");
            // Takes the newest entry, so it must follow a request that logged; with no entries
            // get(-1) throws.
            System.out.println("  log: " + logs.get(logs.size() - 1).msg);
        }

        /** Has the server answer status and body; prints the error, its user message and BusinessCodes' view of its code. */
        private void fail(String name, int status, String body) throws Exception {
            System.out.println("[" + name + "] server answers " + status + " " + body);
            try {
                System.out.println("  unexpected data " + RequestExecutor.instance.execute(
                        request("/answer?" + status, RequestKind.ApiJson, Map.of(), body)));
            } catch (Exception e) {
                // An HttpFailure reports its HTTP status, another ApiException its business code,
                // and anything else null, which isBusinessError then receives.
                Integer code = e instanceof ApiException.HttpFailure ? (Integer) ((ApiException.HttpFailure) e).getStatusCode()
                        : e instanceof ApiException ? ((ApiException) e).getBusinessCode() : null;
                System.out.println("  " + e + ", code " + code + ", BusinessCodes.isBusinessError "
                        + BusinessCodes.instance.isBusinessError(code) + "\n  user message: " + ErrorMessageMapper.instance.toUserMessage(e));
            }
        }

        @Test
        public void run() throws Exception {
            start();
            System.out.println("[json] data: " + RequestExecutor.instance.execute(request("/chats/new", RequestKind.ApiJson,
                    new TreeMap<>(Map.of("Authorization", "Bearer demo-token", "Content-Type", "application/json; charset=utf-8")), "{\"input\":\"hi\"}")));
            printLog();
            NetworkResponse sse = NetworkTransport.instance.send(request("/chats/events", RequestKind.Sse,
                    new TreeMap<>(Map.of("Authorization", "Bearer demo-token", "Last-Event-ID", "2")), null));
            // Newlines are escaped so the SSE body prints on one line.
            System.out.println("[sse] " + sse.getStatusCode() + " " + new String(sse.getBody(), UTF_8).replace("\n", "\\n"));
            printLog();

            fail("business error", 200, "{\"status\":4004,\"success\":false,\"error\":{\"code\":\"V5_NOT_FOUND\"}}");
            fail("http error", 401, "Unauthorized");
            // Uses the same error code string as the first case under another status, so only the
            // status differs between them.
            fail("detail of another code", 200, "{\"status\":2001,\"success\":false,\"error\":{\"code\":\"V5_NOT_FOUND\"}}");
            server.stop(0);
        }
    }
}
