// Stand-in for the app's backend server (not to be had): serves the paths of network/NetworkService.java
// on 127.0.0.1 from in-memory data loaded from a JSON file; requests change that data.
package com.taltenex.atom.stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

/**
 * Routes are registered by area (AccountRoutes, ClassRoutes, WodRoutes, PaymentRoutes, MessageRoutes).
 * Paths may carry a leading "/api" and/or version segment ("/v1.9"), which is ignored. The member is
 * read from the id token in the Authorization header ("Bearer " optional). Error bodies carry the
 * message under "message", "error"[0].message and "errors"[0].message, as the app's callers read it.
 * In the data file, a string "today", "today+N" or "today-N", optionally followed by " HH:mm", is
 * replaced at load by that date ("yyyy-MM-dd" or "yyyy-MM-dd HH:mm").
 */
public class BackendServer {

    public interface Handler { Object handle(Req r) throws Exception; }

    /** An error answer with its HTTP status. */
    public static class Fail extends RuntimeException {
        final int status;
        public Fail(int status, String message) { super(message); this.status = status; }
    }

    private record Route(String method, Pattern pattern, List<String> names, Handler handler) {}

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final DateTimeFormatter STORED = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final Pattern TODAY = Pattern.compile("today([+-]\\d+)?( \\d{2}:\\d{2})?");
    private static volatile BackendServer current;

    private final List<Route> routes = new ArrayList<>();
    private final JsonObject data;
    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(4);
    private volatile Clock clock = Clock.systemDefaultZone();

    private BackendServer(int port, JsonObject data) throws IOException {
        this.data = data;
        resolveDates(data, LocalDate.now(clock));
        AccountRoutes.register(this);
        ClassRoutes.register(this);
        WodRoutes.register(this);
        PaymentRoutes.register(this);
        MessageRoutes.register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
        http.start();
    }

    public static BackendServer start(int port, Path dataFile) throws IOException {
        JsonObject data = JsonParser.parseString(Files.readString(dataFile, StandardCharsets.UTF_8)).getAsJsonObject();
        return current = new BackendServer(port, data);
    }

    /** The server started last in this JVM and not stopped, or null (lets other stand-ins reach its data). */
    public static BackendServer current() { return current; }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        if (current == this) current = null;
    }

    /** The live data; lock on it while reading it from another thread. */
    public JsonObject data() { return data; }

    /** Sets the clock that "now" and "today" are read from (tests); the data's "today" markers were resolved at start. */
    public void clock(Clock clock) { this.clock = clock; }

    /** The member whose e-mail the token names; a token without e-mail is matched on its sub (cognito_id, sub or id). */
    public JsonObject memberForToken(String token) {
        JsonObject claims = claims(token);
        if (claims == null) return null;
        synchronized (data) {
            String email = s(claims, "email"), sub = s(claims, "sub");
            for (JsonObject m : list(arr("members")))
                if (email != null && !email.isEmpty() ? email.equalsIgnoreCase(s(m, "email"))
                        : sub != null && (sub.equals(s(m, "cognito_id")) || sub.equals(s(m, "sub")) || sub.equals(s(m, "id"))))
                    return m;
            return null;
        }
    }

    /** Builds a token this server reads: header.payload.signature, base64url JSON payload. */
    public static String idToken(String email, String sub) {
        Base64.Encoder enc = Base64.getUrlEncoder().withoutPadding();
        JsonObject p = obj("email", email, "sub", sub);
        return enc.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + enc.encodeToString(p.toString().getBytes(StandardCharsets.UTF_8)) + ".stub";
    }

    /** The token's payload, or null when it is not header.payload[.signature] or has expired ("exp"). */
    static JsonObject claims(String token) {
        if (token == null) return null;
        token = token.trim();
        if (token.regionMatches(true, 0, "Bearer ", 0, 7)) token = token.substring(7).trim();
        String[] parts = token.split("\\.");
        if (parts.length < 2) return null;
        try {
            JsonObject c = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(
                    parts[1].replace('+', '-').replace('/', '_').replace("=", "")), StandardCharsets.UTF_8)).getAsJsonObject();
            if (c.has("exp") && l(c, "exp", 0) * 1000 < System.currentTimeMillis()) return null;
            return c;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Adds a route; segments written {name} are read with Req.p(name). */
    public void on(String method, String path, Handler handler) {
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
        while (m.find()) names.add(m.group(1));
        routes.add(new Route(method, Pattern.compile(path.replaceAll("\\{\\w+}", "([^/]+)")), names, handler));
    }

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        Object out;
        try {
            String path = ex.getRequestURI().getRawPath().replaceFirst("^/(api/)?(v\\d[^/]*/)?", "").replaceAll("/+$", "");
            Route found = null;
            Matcher mt = null;
            for (Route rt : routes) {
                mt = rt.pattern.matcher(path);
                if (rt.method.equals(ex.getRequestMethod()) && mt.matches()) { found = rt; break; }
            }
            if (found == null) throw new Fail(404, "Not found");
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < found.names.size(); i++) params.put(found.names.get(i), decode(mt.group(i + 1)));
            Req r = new Req(this, ex, params);
            synchronized (data) { out = found.handler.handle(r); }
        } catch (Fail f) {
            status = f.status;
            out = error(f.getMessage());
        } catch (Exception e) {
            status = 500;
            out = error("Error interno: " + e);
        }
        byte[] bytes = out instanceof byte[] b ? b : GSON.toJson(out == null ? JsonNull.INSTANCE : out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", out instanceof byte[] ? "image/jpeg" : "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }

    static JsonObject error(String message) {
        JsonArray list = new JsonArray();
        list.add(obj("message", message));
        return obj("message", message, "error", list, "errors", list);
    }

    private static String decode(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    /** One request: its body (JSON or form; text that is neither is kept under "_raw"), query, path segments and member. */
    public static class Req {
        public final BackendServer server;
        public final JsonObject body;
        final Map<String, String> query = new HashMap<>(), params;
        final HttpExchange ex;
        private JsonObject member;

        Req(BackendServer server, HttpExchange ex, Map<String, String> params) throws IOException {
            this.server = server;
            this.ex = ex;
            this.params = params;
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) for (String kv : q.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) query.put(decode(kv.substring(0, i)), decode(kv.substring(i + 1)));
            }
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            JsonObject b = new JsonObject();
            try {
                if (text.startsWith("{")) b = JsonParser.parseString(text).getAsJsonObject();
                else if (!text.isEmpty()) for (String kv : text.split("&")) {
                    int i = kv.indexOf('=');
                    if (i > 0) b.addProperty(decode(kv.substring(0, i)), decode(kv.substring(i + 1)));
                }
            } catch (RuntimeException e) {
                b = obj("_raw", text);
            }
            body = b;
        }

        /** A query parameter, or null when absent or empty. */
        public String q(String name) { String v = query.get(name); return v == null || v.isEmpty() ? null : v; }

        public String p(String name) { return params.get(name); }

        /** The member named by the token; answers 401 when there is none. */
        public JsonObject member() {
            if (member == null) {
                member = server.memberForToken(ex.getRequestHeaders().getFirst("Authorization"));
                if (member == null) throw new Fail(401, "Unauthorized");
            }
            return member;
        }

        public JsonArray arr(String name) { return server.arr(name); }

        public LocalDateTime now() { return LocalDateTime.now(server.clock).withSecond(0).withNano(0); }

        public LocalDate today() { return LocalDate.now(server.clock); }
    }

    JsonArray arr(String name) {
        if (!data.has(name) || !data.get(name).isJsonArray()) data.add(name, new JsonArray());
        return data.getAsJsonArray(name);
    }

    // ---- small JSON helpers shared by the route classes ----

    /** A value as text, or null when absent or null. */
    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    static double d(JsonObject o, String k, double def) {
        try { return Double.parseDouble(s(o, k).trim()); } catch (RuntimeException e) { return def; }
    }

    static long l(JsonObject o, String k, long def) { return (long) d(o, k, def); }

    static boolean b(JsonObject o, String k) {
        String v = s(o, k);
        return v != null && (v.equalsIgnoreCase("true") || v.equals("1"));
    }

    static List<JsonObject> list(JsonArray a) {
        return StreamSupport.stream(a.spliterator(), false).filter(JsonElement::isJsonObject)
                .map(JsonElement::getAsJsonObject).collect(Collectors.toCollection(ArrayList::new));
    }

    /** Objects of the array whose key k has the text of v. */
    static List<JsonObject> where(JsonArray a, String k, Object v) {
        String t = String.valueOf(v);
        return list(a).stream().filter(o -> t.equals(s(o, k))).collect(Collectors.toCollection(ArrayList::new));
    }

    static JsonObject find(JsonArray a, String k, Object v) {
        List<JsonObject> l = where(a, k, v);
        return l.isEmpty() ? null : l.get(0);
    }

    static long nextId(JsonArray a) {
        return list(a).stream().mapToLong(o -> l(o, "id", 0)).max().orElse(0) + 1;
    }

    /** An object from key, value pairs; values may be JSON elements, strings, numbers, booleans, lists or null. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], tree(kv[i + 1]));
        return o;
    }

    static JsonElement tree(Object v) {
        if (v instanceof JsonElement e) return e;
        if (v instanceof List<?> l) { JsonArray a = new JsonArray(); l.forEach(x -> a.add(tree(x))); return a; }
        return v == null ? JsonNull.INSTANCE : GSON.toJsonTree(v);
    }

    /** A copy of the given keys that o has (all keys when none are given). */
    static JsonObject copy(JsonObject o, String... keys) {
        if (o == null) return null;
        if (keys.length == 0) return o.deepCopy();
        JsonObject c = new JsonObject();
        for (String k : keys) if (o.has(k)) c.add(k, o.get(k).deepCopy());
        return c;
    }

    static LocalDateTime dt(String stored) {
        return stored.length() <= 10 ? LocalDate.parse(stored).atStartOfDay() : LocalDateTime.parse(stored, STORED);
    }

    /** A stored "yyyy-MM-dd[ HH:mm]" value in another pattern; null stays null. */
    static String fmt(String stored, String pattern) {
        return stored == null ? null : dt(stored).format(DateTimeFormatter.ofPattern(pattern));
    }

    /** A stored local time as ISO-8601 UTC ("...T...Z"), or null. */
    static String iso(String stored) {
        return stored == null ? null : dt(stored).atZone(java.time.ZoneId.systemDefault()).withZoneSameInstant(java.time.ZoneOffset.UTC)
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));
    }

    private static void resolveDates(JsonElement e, LocalDate today) {
        if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                JsonPrimitive r = today(a.get(i), today);
                if (r != null) a.set(i, r); else resolveDates(a.get(i), today);
            }
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                JsonPrimitive r = today(en.getValue(), today);
                if (r != null) en.setValue(r); else resolveDates(en.getValue(), today);
            }
        }
    }

    private static JsonPrimitive today(JsonElement e, LocalDate today) {
        if (!e.isJsonPrimitive() || !e.getAsJsonPrimitive().isString()) return null;
        Matcher m = TODAY.matcher(e.getAsString());
        if (!m.matches()) return null;
        String day = today.plusDays(m.group(1) == null ? 0 : Integer.parseInt(m.group(1).replace("+", ""))).toString();
        return new JsonPrimitive(m.group(2) == null ? day : day + m.group(2));
    }

    /** Arguments: port (0 = any free one) and data file (default stubs/backend-data.json). */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        Path file = Paths.get(args.length > 1 ? args[1] : "stubs/backend-data.json");
        BackendServer s = start(port, file);
        System.out.println("Backend stand-in on " + s.baseUrl() + " with " + file);
    }
}
