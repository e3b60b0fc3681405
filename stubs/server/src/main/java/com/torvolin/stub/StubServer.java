package com.torvolin.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's server (stub, not the real service): serves on a loopback port every
 * endpoint the app's code calls, keeping users, sessions, OTPs, PINs, documents, drive files,
 * consents, nominees and health records in memory (see Store). Paths are relative to the root, so
 * the app's one base URL points at http://127.0.0.1:&lt;port&gt;/ . The endpoint groups are in
 * AuthEndpoints, ProfileEndpoints, DocumentEndpoints, DriveEndpoints, HealthEndpoints and
 * MiscEndpoints; Paths lists every path.
 *
 * Start: java -cp stub-server.jar:gson.jar com.torvolin.stub.StubServer [port]   (0 = a free port)
 * List the paths and the endpoint names each serves: ... com.torvolin.stub.StubServer --list
 * In tests: int port = StubServer.start(0); ... StubServer.stop();
 */
public final class StubServer {

    /** One served endpoint. */
    public interface Handler {
        Res handle(Req req) throws Exception;
    }

    /** Thrown by handlers to answer an error at once. */
    public static final class Fail extends RuntimeException {
        final int status;
        final String error;

        public Fail(int status, String error, String description) {
            super(description);
            this.status = status;
            this.error = error;
        }
    }

    private static HttpServer server;
    private static java.util.concurrent.ExecutorService pool;
    private static Store store = new Store();
    private static final Map<String, Handler> ROUTES = new LinkedHashMap<>();
    private static final Map<String, String> NAMES = new LinkedHashMap<>();
    private static final List<String> PREFIXES = new ArrayList<>();

    static {
        AuthEndpoints.register();
        ProfileEndpoints.register();
        DocumentEndpoints.register();
        CredentialEndpoints.register();
        DriveEndpoints.register();
        HealthEndpoints.register();
        HealthIdEndpoints.register();
        HealthLockerEndpoints.register();
        PartnerEndpoints.register();
        MiscEndpoints.register();
        LegacyDocsEndpoints.register();
        LegacyAuthEndpoints.register();
        NameAliases.register();
    }

    private StubServer() {
    }

    /**
     * Registers a handler under the app's endpoint names (the fields of its endpoints class) that
     * it serves. A path ending in "/" (but "/" itself) also serves every path below it (Req.rest).
     */
    static void route(String names, String path, Handler handler) {
        if (ROUTES.put(path, handler) != null) {
            throw new IllegalStateException("path served twice: " + path);
        }
        NAMES.put(path, names);
        if (path.length() > 1 && path.endsWith("/")) {
            PREFIXES.add(path);
        }
    }

    /** Serves `path` like `existing` (the same endpoint under the name-based path of the endpoints class). */
    static void alias(String path, String existing) {
        route(NAMES.get(existing), path, ROUTES.get(existing));
    }

    static Handler handler(String path) {
        Handler h = ROUTES.get(path);
        if (h == null) {
            throw new IllegalStateException("no such path: " + path);
        }
        return h;
    }

    /** "path  endpoint names" a line, in registration order. */
    public static List<String> paths() {
        List<String> out = new ArrayList<>();
        NAMES.forEach((p, n) -> out.add(String.format("%-40s %s", p, n)));
        return out;
    }

    public static Store store() {
        return store;
    }

    /** Starts on 127.0.0.1:port (0 = a free port) with empty data; returns the bound port. */
    public static synchronized int start(int port) throws IOException {
        stop();
        store = new Store();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", StubServer::exchange);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.start();
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            pool.shutdownNow();
        }
    }

    public static void main(String[] args) throws IOException {
        if (args.length > 0 && args[0].equals("--list")) {
            paths().forEach(System.out::println);
            return;
        }
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("stub server listening on http://127.0.0.1:" + port + "/");
        System.out.println("OTPs sent: http://127.0.0.1:" + port + "/stub/inbox?mobile=<number>");
    }

    private static void exchange(HttpExchange ex) throws IOException {
        Res res;
        try {
            Req req = Req.read(ex);
            Handler handler = find(req);
            if (handler == null) {
                res = Res.error(404, "not_found", "No such endpoint: " + req.path);
            } else {
                req.checkHash();
                res = handler.handle(req);
            }
        } catch (Fail f) {
            res = Res.error(f.status, f.error, f.getMessage());
        } catch (Exception e) {
            res = Res.error(500, "server_error", String.valueOf(e));
        }
        ex.getResponseHeaders().set("Content-Type", res.contentType);
        byte[] body = res.body;
        ex.sendResponseHeaders(res.status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
        ex.close();
    }

    private static Handler find(Req req) {
        Handler exact = ROUTES.get(req.path);
        if (exact != null) {
            return exact;
        }
        String best = null;
        for (String p : PREFIXES) {
            if (req.path.startsWith(p) && (best == null || p.length() > best.length())) {
                best = p;
            }
        }
        if (best == null) {
            return null;
        }
        req.rest = URLDecoder.decode(req.path.substring(best.length()), StandardCharsets.UTF_8).replaceAll("^/", "");
        return ROUTES.get(best);
    }

    /** A request as the handlers see it: query, form, JSON and multipart values in one map. */
    public static final class Req {
        public String method;
        public String path;
        /** What follows a prefix route's path ("" for an exact route). */
        public String rest = "";
        public final Map<String, String> headers = new HashMap<>();
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        public final Map<String, String> fileNames = new HashMap<>();
        public byte[] body = new byte[0];
        public JsonObject json;
        /** True when the values came in a sealed payload; the answer's data is then sealed too. */
        public boolean sealedRequest;

        static Req read(HttpExchange ex) throws IOException {
            Req r = new Req();
            r.method = ex.getRequestMethod();
            // A path that starts with "//" (an empty segment, e.g. no language chosen) reads as an authority: keep it a path.
            String authority = ex.getRequestURI().getRawAuthority();
            r.path = (authority == null ? "" : "//" + authority) + ex.getRequestURI().getRawPath();
            ex.getRequestHeaders().forEach((k, v) -> r.headers.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
            parseForm(ex.getRequestURI().getRawQuery(), r.params);
            try (InputStream in = ex.getRequestBody()) {
                r.body = in.readAllBytes();
            }
            String type = r.header("content-type").toLowerCase();
            String text = r.text().trim();
            if (type.startsWith("multipart/")) {
                r.parseMultipart(type);
            } else if (text.startsWith("{")) {
                try {
                    r.json = JsonParser.parseString(text).getAsJsonObject();
                    for (Map.Entry<String, JsonElement> e : r.json.entrySet()) {
                        JsonElement v = e.getValue();
                        r.params.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.isJsonNull() ? "" : v.toString());
                    }
                } catch (RuntimeException e) {
                    throw new Fail(400, "invalid_request", "Malformed JSON body");
                }
                if (r.json.has("payload") && r.json.get("payload").isJsonPrimitive()) {
                    r.openPayload(r.json.get("payload").getAsString());
                }
            } else if (type.startsWith("application/x-www-form-urlencoded")
                    || text.matches("(?s)[A-Za-z_][A-Za-z0-9_.\\[\\]-]*=[^=].*")) {
                parseForm(text, r.params);
            }
            return r;
        }

        /** A {"payload": ...} body: the sealed JSON object (see Crypto) whose fields join params. */
        private void openPayload(String sealed) {
            JsonObject inner;
            try {
                inner = JsonParser.parseString(Crypto.open(sealed, header("device-security-id"))).getAsJsonObject();
            } catch (RuntimeException e) {
                // The pull form seals with the account's locker id (PullDocumentActivity.submitDocumentRequest).
                Store.User u = StubServer.store().userOf(token());
                try {
                    inner = JsonParser.parseString(Crypto.open(sealed, u == null ? "" : u.id)).getAsJsonObject();
                } catch (RuntimeException e2) {
                    throw new Fail(400, "invalid_request", "The payload could not be read");
                }
            }
            if (inner.size() == 1 && inner.has("data") && inner.get("data").isJsonObject()) {
                inner = inner.getAsJsonObject("data");
            }
            params.remove("payload");
            for (Map.Entry<String, JsonElement> e : inner.entrySet()) {
                JsonElement v = e.getValue();
                params.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.isJsonNull() ? "" : v.toString());
            }
            sealedRequest = true;
        }

        public String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        public String header(String name) {
            String v = headers.get(name.toLowerCase());
            return v == null ? "" : v;
        }

        public String param(String name) {
            String v = params.get(name);
            return v == null ? "" : v;
        }

        /** A value the caller must send: 400 when it is missing or blank. */
        public String need(String name) {
            String v = param(name).trim();
            if (v.isEmpty()) {
                throw new Fail(400, "invalid_request", "Missing field: " + name);
            }
            return v;
        }

        /** The bearer token of the Authorization header, else the jtoken header. */
        public String token() {
            String auth = header("authorization").trim();
            if (auth.regionMatches(true, 0, "Bearer ", 0, 7)) {
                auth = auth.substring(7).trim();
            }
            return auth.isEmpty() ? header("jtoken").trim() : auth;
        }

        /** The body hash the app sends as X-VALUE (hex SHA-256 of the body) must match the body. */
        void checkHash() throws Exception {
            String sent = header("x-value");
            if (sent.isEmpty()) {
                return;
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(body)) {
                hex.append(String.format("%02x", b));
            }
            if (!hex.toString().equalsIgnoreCase(sent)) {
                throw new Fail(400, "invalid_request", "Request hash does not match its body");
            }
        }

        private void parseMultipart(String type) {
            int at = type.indexOf("boundary=");
            if (at < 0) {
                throw new Fail(400, "invalid_request", "Multipart body without boundary");
            }
            String boundary = "--" + header("content-type").substring(at + 9).replace("\"", "").trim();
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) {
                    continue;
                }
                String head = part.substring(0, split);
                String content = part.substring(split + 4);
                if (content.endsWith("\r\n")) {
                    content = content.substring(0, content.length() - 2);
                }
                String name = attr(head, "name");
                if (name == null) {
                    continue;
                }
                byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
                String fileName = attr(head, "filename");
                if (fileName != null) {
                    files.put(name, bytes);
                    fileNames.put(name, fileName);
                } else {
                    params.put(name, new String(bytes, StandardCharsets.UTF_8));
                }
            }
        }

        private static String attr(String head, String key) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
            return m.find() ? m.group(1) : null;
        }

        private static void parseForm(String raw, Map<String, String> into) {
            if (raw == null || raw.isEmpty()) {
                return;
            }
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                into.put(k, v);
            }
        }
    }

    /** An answer: status, content type and bytes. */
    public static final class Res {
        final int status;
        final String contentType;
        final byte[] body;

        Res(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        public static Res json(int status, JsonElement body) {
            return new Res(status, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
        }

        /** 200 with {"status":"success", ...fields}. */
        public static Res ok(JsonObject fields) {
            JsonObject o = new JsonObject();
            o.addProperty("status", "success");
            fields.entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
            return json(200, o);
        }

        public static Res ok() {
            return ok(new JsonObject());
        }

        /** {"status":"error","error":...,"error_description":...} with the given HTTP status. */
        public static Res error(int status, String error, String description) {
            JsonObject o = new JsonObject();
            o.addProperty("status", "error");
            o.addProperty("error", error);
            o.addProperty("error_description", description);
            o.addProperty("message", description);
            return json(status, o);
        }

        /** A rule the request broke (wrong OTP, wrong PIN...): 200 with status "error", as the app reads it. */
        public static Res refused(String error, String description) {
            return error(200, error, description);
        }

        public static Res bytes(String contentType, byte[] body) {
            return new Res(200, contentType, body);
        }
    }

    /** Small builder for JSON objects. */
    public static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            String k = (String) kv[i];
            if (v instanceof JsonElement) {
                o.add(k, (JsonElement) v);
            } else if (v instanceof Number) {
                o.addProperty(k, (Number) v);
            } else if (v instanceof Boolean) {
                o.addProperty(k, (Boolean) v);
            } else {
                o.addProperty(k, v == null ? "" : String.valueOf(v));
            }
        }
        return o;
    }
}
