package com.torvolin.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.torvolin.stub.StubServer.Fail;
import com.torvolin.stub.StubServer.Req;
import com.torvolin.stub.StubServer.Res;
import com.torvolin.stub.Store.User;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import static com.torvolin.stub.AuthEndpoints.user;
import static com.torvolin.stub.StubServer.obj;
import static com.torvolin.stub.StubServer.route;

/**
 * Stand-in server, the rest (stub): push-token registration, the disaster-alert RSS feeds, the
 * web pages the app opens (terms, privacy, support, help), placeholder logos and images, and the
 * stand-in's own controls under /stub/ for tests and testers - the inbox of sent OTPs, moving the
 * clock (to expire OTPs and sessions), raising an alert, a partner app asking for consent, and a document's QR
 * sealed by the stand-in issuer (QrIssuer).
 */
final class MiscEndpoints {

    private MiscEndpoints() {
    }

    static void register() {
        route("SAVE_FIREBASE_TOKEN_URL (savePushToken)", "/push/token", MiscEndpoints::pushToken);
        route("RSS_FEED_URL (+ region, e.g. rss_delhi.xml; alert/<region>/<n>: an item's link)", "/rss/", MiscEndpoints::rss);
        route("dashboardNotificationAPI", "/notifications", MiscEndpoints::notices);
        route("statisticsUrl (FetchStatisticsCountService)", "/statistics", MiscEndpoints::statistics);
        route("orgIconBase docTypeIconBase imageBaseUrl logoUrl ... (+ file name)", "/assets/", MiscEndpoints::image);
        for (String page : new String[]{"/privacy-policy", "/terms-and-conditions", "/support", "/external-link", "/resources"}) {
            route("(web page)", page, MiscEndpoints::page);
        }
        route("pathSuffix1..4 (help pages)", "/help/", MiscEndpoints::page);
        // The help sections (<base>/<lang>/help/<section>) and About (<base>/<lang>); lang is "" until one is chosen.
        for (String lang : new String[]{"", "en", "hi", "bn", "mr", "ta", "te", "gu", "kn", "ml", "pa"}) {
            route("(About)", "/" + lang, MiscEndpoints::page);
            route("pathSuffix1..4 (help pages)", "/" + lang + "/help/", MiscEndpoints::page);
        }
        route("StringResources (a language's texts: <code>.json)", "/language/", MiscEndpoints::language);
        route("(stand-in) OTPs sent to ?mobile= (or ?to=)", "/stub/inbox", MiscEndpoints::inbox);
        route("(stand-in) POST ?advance=<seconds> moves the clock", "/stub/clock", MiscEndpoints::clock);
        route("(stand-in) POST region, title, description", "/stub/alert", MiscEndpoints::alert);
        route("(stand-in) POST title, slug, url_reference_text, image", "/stub/notification", MiscEndpoints::notice);
        route("(stand-in) POST mobile, app_name, scope, purpose", "/stub/consent", MiscEndpoints::consent);
        route("(stand-in) POST code, issuer, year, fields (the body's JSON array): a document QR's text", "/stub/qr", MiscEndpoints::qr);
    }

    private static Res pushToken(Req r) {
        User u = user(r);
        String token = r.param("token").isEmpty() ? r.param("fcm_token") : r.param("token");
        if (token.isEmpty()) {
            token = r.need("device_token");
        }
        StubServer.store().pushTokens.put(u.id, token);
        return Res.ok(obj("msg", "Token saved"));
    }

    private static String xml(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static Res rss(Req r) {
        if (r.rest.startsWith("alert/")) {
            return alertDocument(r);
        }
        String region = r.rest.replaceAll("^rss_|\\.xml$", "");
        if (region.isEmpty()) {
            throw new Fail(404, "not_found", "No such feed.");
        }
        StringBuilder b = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<rss version=\"2.0\"><channel>")
                .append("<title>Alerts: ").append(xml(region)).append("</title><link>/rss/").append(xml(r.rest))
                .append("</link><description>Disaster alerts</description>");
        List<String[]> alerts = StubServer.store().alerts.getOrDefault(region, new ArrayList<>());
        for (int i = 0; i < alerts.size(); i++) {
            String[] a = alerts.get(i);
            b.append("<item><title>").append(xml(a[0])).append("</title><link>http://").append(xml(r.header("host")))
                    .append("/rss/alert/").append(xml(region)).append('/').append(i).append("</link><description>")
                    .append(xml(a[1])).append("</description><pubDate>").append(xml(a[2])).append("</pubDate></item>");
        }
        b.append("</channel></rss>\n");
        return Res.bytes("application/rss+xml; charset=utf-8", b.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** An item's link: the alert as a CAP (Common Alerting Protocol) document, /rss/alert/<region>/<index>. */
    private static Res alertDocument(Req r) {
        String[] at = r.rest.split("/");
        List<String[]> alerts = StubServer.store().alerts.getOrDefault(at.length == 3 ? at[1] : "", new ArrayList<>());
        if (at.length != 3 || !at[2].matches("[0-9]+") || Integer.parseInt(at[2]) >= alerts.size()) {
            throw new Fail(404, "not_found", "No such alert.");
        }
        String[] a = alerts.get(Integer.parseInt(at[2]));
        String cap = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<alert xmlns=\"urn:oasis:names:tc:emergency:cap:1.2\">"
                + "<identifier>" + xml(r.rest) + "</identifier><sender>stand-in</sender><sent>" + xml(a[2]) + "</sent>"
                + "<status>Actual</status><msgType>Alert</msgType><scope>Public</scope><info><language>en</language>"
                + "<category>Met</category><event>" + xml(a[0]) + "</event><urgency>Immediate</urgency><severity>Moderate</severity>"
                + "<certainty>Likely</certainty><headline>" + xml(a[0]) + "</headline><description>" + xml(a[1])
                + "</description><senderName>stand-in</senderName><area><areaDesc>" + xml(at[1]) + "</areaDesc></area></info></alert>\n";
        return Res.bytes("application/xml; charset=utf-8", cap.getBytes(StandardCharsets.UTF_8));
    }

    /** A page the app shows in its web view: the title from the path, and a line of text. */
    private static Res page(Req r) {
        String title = r.path.replaceAll("^/|/$", "").replace('-', ' ').replace('/', ' ');
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + xml(title) + "</title></head><body><h1>"
                + xml(title) + "</h1><p>This page is served by the stand-in server.</p></body></html>";
        return Res.bytes("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** A language's texts: a flat object of key (English text or label key) to text; Hindi only. */
    private static Res language(Req r) {
        if (!r.rest.equals("hi.json")) {
            throw new Fail(404, "not_found", "No texts for this language.");
        }
        return Res.json(200, obj("language_heading", "अपनी भाषा चुनें", "language_btn_title", "आगे बढ़ें",
                "language_disclamer", "कुछ सामग्री केवल अंग्रेज़ी में उपलब्ध हो सकती है", "Help Center", "सहायता केंद्र",
                "Verify", "सत्यापित करें", "Submit", "जमा करें", "Continue", "जारी रखें", "Resend", "पुनः भेजें",
                "Oops,something went wrong. Please try again.", "कुछ गलत हो गया। कृपया पुनः प्रयास करें।",
                "vy_title", "अपनी पहचान सत्यापित करें", "vy_service_title", "इस सेवा के लिए आधार से स्वयं को सत्यापित करें।"));
    }

    /** A placeholder image for any logo or picture name: an 8x8 PNG of one colour drawn from the name. */
    private static Res image(Req r) throws java.io.IOException {
        int rgb = 0x3F51B5 ^ (r.rest.hashCode() & 0x3F3F3F);
        byte[] rows = new byte[8 * 25];
        for (int y = 0; y < 8; y++) {
            for (int x = 0; x < 8; x++) {
                int at = y * 25 + 1 + x * 3;
                rows[at] = (byte) (rgb >> 16);
                rows[at + 1] = (byte) (rgb >> 8);
                rows[at + 2] = (byte) rgb;
            }
        }
        java.io.ByteArrayOutputStream deflated = new java.io.ByteArrayOutputStream();
        try (java.util.zip.DeflaterOutputStream deflater = new java.util.zip.DeflaterOutputStream(deflated)) {
            deflater.write(rows);
        }
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        chunk(png, "IHDR", new byte[]{0, 0, 0, 8, 0, 0, 0, 8, 8, 2, 0, 0, 0});
        chunk(png, "IDAT", deflated.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return Res.bytes("image/png", png.toByteArray());
    }

    private static void chunk(java.io.ByteArrayOutputStream out, String type, byte[] data) throws java.io.IOException {
        java.io.DataOutputStream o = new java.io.DataOutputStream(out);
        o.writeInt(data.length);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        o.write(t);
        o.write(data);
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        crc.update(t);
        crc.update(data);
        o.writeInt((int) crc.getValue());
    }

    private static Res inbox(Req r) {
        String to = r.param("mobile").isEmpty() ? r.need("to") : r.param("mobile");
        JsonArray a = new JsonArray();
        StubServer.store().inbox.getOrDefault(to, new ArrayList<>()).forEach(a::add);
        JsonObject last = a.isEmpty() ? null : a.get(a.size() - 1).getAsJsonObject();
        return Res.ok(obj("to", to, "messages", a, "last_otp", last == null ? "" : last.get("otp").getAsString()));
    }

    private static Res clock(Req r) {
        long secs = Long.parseLong(r.need("advance"));
        StubServer.store().clockOffsetMs += secs * 1000;
        return Res.ok(obj("offset_seconds", StubServer.store().clockOffsetMs / 1000));
    }

    /** The home screen's counts: users and the documents issued to them. */
    private static Res statistics(Req r) {
        Store st = StubServer.store();
        int issued = st.users.values().stream().mapToInt(u -> u.issued.size()).sum();
        JsonArray a = new JsonArray();
        a.add(obj("id", "1", "user", String.valueOf(st.users.size()), "issue_document", String.valueOf(issued),
                "uploaded_document", "0", "orgnization", "0", "issuer", "0", "esign", "0", "updated_on", st.stamp()));
        return Res.ok(obj("statistics", a));
    }

    private static Res notices(Req r) {
        if (!r.param("request_type").isEmpty() && !r.param("request_type").startsWith("android")) {
            throw new Fail(400, "invalid_request", "Unknown request_type");
        }
        JsonArray a = new JsonArray();
        StubServer.store().notices.forEach(a::add);
        return Res.ok(obj("response", obj("ResponseMessage", a)));
    }

    private static Res notice(Req r) {
        StubServer.store().notices.add(0, obj("title", r.need("title"), "slug", r.param("slug"), "url_reference_text",
                r.param("url_reference_text"), "image", r.param("image"), "date", StubServer.store().stamp()));
        return Res.ok();
    }

    private static Res alert(Req r) {
        StubServer.store().alerts.computeIfAbsent(r.need("region"), k -> new ArrayList<>())
                .add(new String[]{r.need("title"), r.param("description"), StubServer.store().stamp()});
        return Res.ok();
    }

    private static Res consent(Req r) {
        List<User> users = StubServer.store().usersByMobile(AuthEndpoints.mobile(r, "mobile"));
        if (users.isEmpty()) {
            throw new Fail(404, "not_found", "No account has this mobile number.");
        }
        JsonObject c = HealthEndpoints.grant(users.get(0), r.need("app_name"), r.param("scope"), r.param("purpose"));
        return Res.ok(obj("consent", c));
    }

    /** A document QR's text, sealed by the stand-in issuer, for a QR to scan: {"qr": "[\"<code>\",...]"}. */
    private static Res qr(Req r) throws Exception {
        String text = r.need("fields");
        JsonElement fields;
        try {
            fields = JsonParser.parseString(text);
        } catch (JsonParseException e) {
            fields = null;
        }
        if (fields == null || !fields.isJsonArray()) {
            throw new Fail(400, "invalid_request", "fields must be a JSON array");
        }
        return Res.ok(obj("qr", QrIssuer.qr(r.need("code"), r.need("issuer"), r.need("year"), fields.toString())));
    }
}
