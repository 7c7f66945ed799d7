/*
 * A plain stand-in for the fleet's backend server (the maintApi / maintAuth gateways and the BFF
 * hosts), which can't be had. It runs on this machine with the JDK's HTTP server: every POST is
 * recorded, and answered {"code":0,"msg":"ok","data":...} with the data that a test or a run gave
 * for its action (or for its path, when the body names no action), else with no data. Sign-in is a
 * plain stand-in too: the login action is accepted and answered with a new token.
 */
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class BackendStandIn {

    /** The sign-in action of the auth gateway. */
    public static final String LOGIN_ACTION = "maint.account.login";

    /** One request as the program sent it. */
    public static final class Request {
        public final String path;
        public final String action;
        public final String token;
        public final String body;

        Request(String path, String action, String token, String body) {
            this.path = path;
            this.action = action;
            this.token = token;
            this.body = body;
        }

        /** The body as JSON, or null when it isn't a JSON object. */
        public JsonObject json() {
            try {
                JsonElement e = new JsonParser().parse(body);
                return e.isJsonObject() ? e.getAsJsonObject() : null;
            } catch (RuntimeException e) {
                return null;
            }
        }
    }

    private final Gson gson = new Gson();
    private final HttpServer server;
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final List<Request> requests = new CopyOnWriteArrayList<>();
    private final AtomicInteger answering = new AtomicInteger();

    private BackendStandIn(HttpServer server) {
        this.server = server;
        server.createContext("/", exchange -> {
            answering.incrementAndGet();
            try {
                handle(exchange);
            } finally {
                answering.decrementAndGet();
            }
        });
    }

    /** Starts a stand-in on the loopback address, on a free port. */
    public static BackendStandIn start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        BackendStandIn standIn = new BackendStandIn(server);
        server.start();
        return standIn;
    }

    /** The root URL, e.g. http://127.0.0.1:34567 */
    public String url() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
    }

    /** Answers the action (or path) with code 0 and this data (any object, or a JSON text). */
    public BackendStandIn answer(String actionOrPath, Object data) {
        return answer(actionOrPath, 0, "ok", data);
    }

    /** Answers the action (or path) with this code, message and data. */
    public BackendStandIn answer(String actionOrPath, int code, String msg, Object data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("msg", msg);
        reply.add("data", data instanceof String ? new JsonParser().parse((String) data) : gson.toJsonTree(data));
        answers.put(actionOrPath, reply.toString());
        return this;
    }

    /** Every request so far, oldest first. */
    public List<Request> requests() {
        return new ArrayList<>(requests);
    }

    /** The last request of this action (or path), or null. */
    public Request last(String actionOrPath) {
        for (int i = requests.size() - 1; i >= 0; i--) {
            Request r = requests.get(i);
            if (actionOrPath.equals(r.action) || actionOrPath.equals(r.path)) {
                return r;
            }
        }
        return null;
    }

    /** Stops once the answers being written are out (up to a second): a cut answer fails after its test. */
    public void stop() {
        long end = System.currentTimeMillis() + 1000;
        while (answering.get() > 0 && System.currentTimeMillis() < end) {
            Thread.yield();
        }
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body = read(exchange.getRequestBody());
        String path = exchange.getRequestURI().getPath();
        Request request = new Request(path, null, exchange.getRequestHeaders().getFirst("token"), body);
        JsonObject json = request.json();
        if (json != null) {
            String action = json.has("action") && !json.get("action").isJsonNull() ? json.get("action").getAsString() : null;
            String token = json.has("token") && !json.get("token").isJsonNull() ? json.get("token").getAsString() : request.token;
            request = new Request(path, action, token, body);
        }
        requests.add(request);

        String reply = request.action != null ? answers.get(request.action) : null;
        if (reply == null) {
            reply = answers.get(path);
        }
        if (reply == null && LOGIN_ACTION.equals(request.action)) {
            reply = signIn();
        }
        if (reply == null) {
            reply = "{\"code\":0,\"msg\":\"ok\",\"data\":null}";
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Accepts the sign-in and hands out a new session: token, user guid and push key. */
    private String signIn() {
        JsonObject data = new JsonObject();
        data.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
        data.addProperty("guid", UUID.randomUUID().toString().replace("-", ""));
        data.addProperty("key", UUID.randomUUID().toString().replace("-", "").substring(0, 16));
        data.addProperty("processCode", 0);
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 0);
        reply.addProperty("msg", "ok");
        reply.add("data", data);
        return reply.toString();
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
