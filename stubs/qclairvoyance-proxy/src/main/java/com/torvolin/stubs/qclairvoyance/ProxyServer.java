// Stand-in for the proxy server that the qclairvoyance program (com.dalrovel.qclairvoyance) talks to.
// Plain Java 17, the JDK's HttpServer, on the loopback interface only. The protocol is the one the
// program's DalroVel and DalroVelInterceptor speak:
//   GET  /health               {"status":"ok","timestamp":...,"message":...}
//   GET  /public-key           {"serverPK": base64 X.509 X25519 public key}
//   POST /handshake            {"ciphertext": base64 X.509 ephemeral X25519 key} -> {"suid": ...};
//                              session key = HKDF-SHA256(X25519 secret, info "dalrovel-session")
//   POST /decrypt-and-forward  header X-Api-Key: suid, {"payload": AES-256-GCM base64(iv|ct|tag)} of
//                              {uid,url,method,data,headers,data_type} (a "binary" data in base64); forwards to the original URL
//                              (loopback hosts only) and answers {"encryptedData","suid"} holding
//                              {status,status_code,headers,content_type,content_length,body,proto}.
//   GET  /posts                a small JSON list, the demo's protected resource.
// Start: java -jar stubs/qclairvoyance-proxy/target/qclairvoyance-proxy-1.0.jar [port]   (default 8787)
package com.torvolin.stubs.qclairvoyance;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class ProxyServer {
    private final KeyPair keyPair;
    private final Map<String, byte[]> sessions = new ConcurrentHashMap<>();
    private final HttpClient client = HttpClient.newHttpClient();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;

    public ProxyServer(int port) throws Exception {
        keyPair = KeyPairGenerator.getInstance("X25519").generateKeyPair();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/health", ex -> handle(ex, "GET", this::health));
        server.createContext("/public-key", ex -> handle(ex, "GET", this::publicKey));
        server.createContext("/handshake", ex -> handle(ex, "POST", this::handshake));
        server.createContext("/decrypt-and-forward", ex -> handle(ex, "POST", this::decryptAndForward));
        server.createContext("/posts", ex -> handle(ex, "GET", e -> new Reply(200,
                "[{\"userId\":1,\"id\":1,\"title\":\"first post\",\"body\":\"served by the proxy stand-in\"},"
                        + "{\"userId\":1,\"id\":2,\"title\":\"second post\",\"body\":\"served by the proxy stand-in\"}]")));
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws Exception {
        ProxyServer proxy = new ProxyServer(args.length > 0 ? Integer.parseInt(args[0]) : 8787);
        System.out.println("qclairvoyance proxy stand-in listening on http://127.0.0.1:" + proxy.port());
    }

    private record Reply(int code, String json) {}

    private interface Handler {
        Reply answer(HttpExchange ex) throws Exception;
    }

    private void handle(HttpExchange ex, String method, Handler handler) throws IOException {
        Reply reply;
        try {
            reply = ex.getRequestMethod().equals(method) ? handler.answer(ex) : new Reply(405, error("method not allowed"));
        } catch (Exception e) {
            reply = new Reply(400, error(String.valueOf(e.getMessage())));
        }
        byte[] bytes = reply.json().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(reply.code(), bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    private static String error(String message) {
        return Json.write(Map.of("status", "error", "message", message));
    }

    private Reply health(HttpExchange ex) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", "ok");
        m.put("timestamp", System.currentTimeMillis());
        m.put("message", "qclairvoyance proxy stand-in");
        return new Reply(200, Json.write(m));
    }

    private Reply publicKey(HttpExchange ex) {
        return new Reply(200, Json.write(Map.of("serverPK",
                Base64.getEncoder().encodeToString(keyPair.getPublic().getEncoded()))));
    }

    private Reply handshake(HttpExchange ex) throws Exception {
        Map<?, ?> body = (Map<?, ?>) Json.read(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        byte[] encoded = Base64.getDecoder().decode((String) body.get("ciphertext"));
        KeyAgreement agreement = KeyAgreement.getInstance("XDH");
        agreement.init(keyPair.getPrivate());
        agreement.doPhase(KeyFactory.getInstance("XDH").generatePublic(new X509EncodedKeySpec(encoded)), true);
        String suid = UUID.randomUUID().toString();
        sessions.put(suid, hkdf(agreement.generateSecret(), "dalrovel-session".getBytes(StandardCharsets.UTF_8)));
        return new Reply(200, Json.write(Map.of("suid", suid)));
    }

    private Reply decryptAndForward(HttpExchange ex) throws Exception {
        String suid = ex.getRequestHeaders().getFirst("X-Api-Key");
        byte[] key = suid == null ? null : sessions.get(suid);
        if (key == null) return new Reply(401, error("unknown session"));
        Map<?, ?> envelope = (Map<?, ?>) Json.read(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        Map<?, ?> request = (Map<?, ?>) Json.read(decrypt((String) envelope.get("payload"), key));
        Map<String, Object> response = forward(request);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("encryptedData", encrypt(Json.write(response), key));
        out.put("suid", suid);
        return new Reply(200, Json.write(out));
    }

    private Map<String, Object> forward(Map<?, ?> request) throws Exception {
        URI uri = URI.create((String) request.get("url"));
        String method = String.valueOf(request.get("method"));
        Map<String, Object> r = new LinkedHashMap<>();
        if (!InetAddress.getByName(uri.getHost()).isLoopbackAddress()) {
            String body = "the proxy stand-in forwards to loopback hosts only";
            fill(r, 502, Map.of(), "text/plain", body);
            return r;
        }
        HttpRequest.Builder b = HttpRequest.newBuilder(uri);
        Map<?, ?> headers = (Map<?, ?>) request.get("headers");
        for (Map.Entry<?, ?> h : headers.entrySet()) {
            try {
                b.header((String) h.getKey(), (String) h.getValue());
            } catch (IllegalArgumentException restricted) {
                // Headers the JDK client sets itself (Host, Content-Length, ...) are left to it.
            }
        }
        String data = String.valueOf(request.get("data"));
        byte[] body = "binary".equals(request.get("data_type")) ? Base64.getDecoder().decode(data) : data.getBytes(StandardCharsets.UTF_8);
        if ("formdata".equals(request.get("data_type"))) {
            String boundary = "----stand-in-" + UUID.randomUUID();
            body = multipart((List<?>) Json.read(data), boundary);
            b.setHeader("Content-Type", "multipart/form-data; boundary=" + boundary);
        }
        b.method(method, body.length == 0 && (method.equals("GET") || method.equals("HEAD"))
                ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofByteArray(body));
        HttpResponse<byte[]> res = client.send(b.build(), HttpResponse.BodyHandlers.ofByteArray());
        Map<String, List<String>> resHeaders = new LinkedHashMap<>();
        res.headers().map().forEach((name, values) -> {
            String n = name.toLowerCase();
            if (!n.startsWith(":") && !n.equals("content-length") && !n.equals("transfer-encoding") && !n.equals("connection")) {
                resHeaders.put(name, values);
            }
        });
        fill(r, res.statusCode(), resHeaders, res.headers().firstValue("content-type").orElse(null),
                new String(res.body(), StandardCharsets.UTF_8));
        return r;
    }

    private static void fill(Map<String, Object> r, int code, Map<String, ?> headers, String contentType, String body) {
        r.put("status", code < 300 ? "OK" : code < 400 ? "Redirect" : code < 500 ? "Client Error" : "Bad Gateway");
        r.put("status_code", code);
        r.put("headers", headers);
        r.put("content_type", contentType);
        r.put("content_length", body.getBytes(StandardCharsets.UTF_8).length);
        r.put("body", body);
        r.put("proto", "HTTP/1.1");
    }

    private static byte[] multipart(List<?> parts, String boundary) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Object o : parts) {
            Map<?, ?> p = (Map<?, ?>) o;
            boolean file = Boolean.TRUE.equals(p.get("is_file"));
            String head = "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + p.get("name") + "\""
                    + (file ? "; filename=\"" + p.get("filename") + "\"\r\nContent-Type: " + p.get("content_type") : "")
                    + "\r\n\r\n";
            out.writeBytes(head.getBytes(StandardCharsets.UTF_8));
            out.writeBytes(file ? Base64.getDecoder().decode((String) p.get("value_b64"))
                    : String.valueOf(p.get("value")).getBytes(StandardCharsets.UTF_8));
            out.writeBytes("\r\n".getBytes(StandardCharsets.UTF_8));
        }
        out.writeBytes(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        return out.toByteArray();
    }

    private String encrypt(String plain, byte[] key) throws Exception {
        byte[] iv = new byte[12];
        random.nextBytes(iv);
        Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
        c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
        byte[] ct = c.doFinal(plain.getBytes(StandardCharsets.UTF_8));
        byte[] all = new byte[12 + ct.length];
        System.arraycopy(iv, 0, all, 0, 12);
        System.arraycopy(ct, 0, all, 12, ct.length);
        return Base64.getEncoder().encodeToString(all);
    }

    private static String decrypt(String encrypted, byte[] key) throws Exception {
        byte[] data = Base64.getDecoder().decode(encrypted);
        Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
        c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, data, 0, 12));
        return new String(c.doFinal(data, 12, data.length - 12), StandardCharsets.UTF_8);
    }

    private static byte[] hkdf(byte[] secret, byte[] info) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(new byte[32], "HmacSHA256"));
        byte[] prk = mac.doFinal(secret);
        mac.init(new SecretKeySpec(prk, "HmacSHA256"));
        mac.update(info);
        return mac.doFinal(new byte[] {1});
    }

    /** Just enough JSON for the protocol: objects, arrays, strings, numbers, true/false/null. */
    static final class Json {
        private final String s;
        private int i;

        private Json(String s) {
            this.s = s;
        }

        static Object read(String text) {
            Json j = new Json(text);
            Object v = j.value();
            j.ws();
            if (j.i != text.length()) throw new IllegalArgumentException("trailing characters in JSON");
            return v;
        }

        private void ws() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
        }

        private Object value() {
            ws();
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> m = new LinkedHashMap<>();
                i++;
                ws();
                if (s.charAt(i) == '}') { i++; return m; }
                do {
                    ws();
                    String k = string();
                    ws();
                    expect(':');
                    m.put(k, value());
                    ws();
                } while (s.charAt(i++) == ',');
                if (s.charAt(i - 1) != '}') throw new IllegalArgumentException("bad JSON object");
                return m;
            }
            if (c == '[') {
                List<Object> l = new ArrayList<>();
                i++;
                ws();
                if (s.charAt(i) == ']') { i++; return l; }
                do {
                    l.add(value());
                    ws();
                } while (s.charAt(i++) == ',');
                if (s.charAt(i - 1) != ']') throw new IllegalArgumentException("bad JSON array");
                return l;
            }
            if (c == '"') return string();
            for (String word : new String[] {"true", "false", "null"}) {
                if (s.startsWith(word, i)) {
                    i += word.length();
                    return word.equals("null") ? null : Boolean.valueOf(word);
                }
            }
            int start = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
            if (start == i) throw new IllegalArgumentException("bad JSON at " + i);
            return Double.valueOf(s.substring(start, i));
        }

        private void expect(char c) {
            if (s.charAt(i++) != c) throw new IllegalArgumentException("expected " + c);
        }

        private String string() {
            expect('"');
            StringBuilder b = new StringBuilder();
            for (char c; (c = s.charAt(i++)) != '"'; ) {
                if (c != '\\') { b.append(c); continue; }
                char e = s.charAt(i++);
                switch (e) {
                    case 'n' -> b.append('\n');
                    case 't' -> b.append('\t');
                    case 'r' -> b.append('\r');
                    case 'b' -> b.append('\b');
                    case 'f' -> b.append('\f');
                    case 'u' -> { b.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; }
                    default -> b.append(e);
                }
            }
            return b.toString();
        }

        static String write(Object v) {
            if (v == null) return "null";
            if (v instanceof String str) {
                StringBuilder b = new StringBuilder("\"");
                for (char c : str.toCharArray()) {
                    if (c == '"' || c == '\\') b.append('\\').append(c);
                    else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
                    else b.append(c);
                }
                return b.append('"').toString();
            }
            if (v instanceof Map<?, ?> m) {
                StringJoiner j = new StringJoiner(",", "{", "}");
                m.forEach((k, val) -> j.add(write(String.valueOf(k)) + ":" + write(val)));
                return j.toString();
            }
            if (v instanceof List<?> l) {
                StringJoiner j = new StringJoiner(",", "[", "]");
                l.forEach(val -> j.add(write(val)));
                return j.toString();
            }
            return String.valueOf(v);
        }
    }
}
