package com.torvolin.stub;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The stand-in server's data (stub, in memory only): users, sessions, OTPs and the inbox they are
 * "sent" to, sign-in transactions, PINs, issued and uploaded documents, consents, nominees, health
 * records and activities. All of it is lost when the server stops.
 */
public final class Store {

    public static final long OTP_TTL_MS = 10 * 60_000L;
    public static final int OTP_TRIES = 3;
    public static final long ACCESS_TTL_MS = 30 * 60_000L;
    public static final long REFRESH_TTL_MS = 24 * 3600_000L;

    private final SecureRandom random = new SecureRandom();
    /** Added to the wall clock; tests and testers move it forward through /stub/clock. */
    public volatile long clockOffsetMs;

    public final Map<String, User> users = new ConcurrentHashMap<>();
    public final Map<String, Session> sessions = new ConcurrentHashMap<>();
    public final Map<String, Session> refreshTokens = new ConcurrentHashMap<>();
    public final Map<String, Otp> otps = new ConcurrentHashMap<>();
    public final Map<String, List<JsonObject>> inbox = new ConcurrentHashMap<>();
    public final Map<String, Txn> txns = new ConcurrentHashMap<>();
    public final Map<String, String> pushTokens = new ConcurrentHashMap<>();
    public final Map<String, PullRequest> pullRequests = new ConcurrentHashMap<>();
    public final Map<String, String> shareTokens = new ConcurrentHashMap<>();
    /** Presented credentials by request id, with the fields the holder disclosed. */
    public final Map<String, JsonObject> presentations = new ConcurrentHashMap<>();
    /** Nominee mobiles verified by OTP ("user id|mobile" -> when). */
    public final Map<String, Long> verifiedNomineeMobiles = new ConcurrentHashMap<>();
    /** Disaster alerts per region for the RSS feeds: {title, description, date}. */
    public final Map<String, List<String[]>> alerts = new ConcurrentHashMap<>();
    /** Dashboard announcements, newest first. */
    public final List<JsonObject> notices = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** Health IDs made by the older health-ID registration, by health ID (address). */
    public final Map<String, JsonObject> healthIds = new ConcurrentHashMap<>();
    /** A nominee's access token to one nominator's documents -> {nominee id, nominator id}. */
    public final Map<String, Session> nomineeTokens = new ConcurrentHashMap<>();

    public static final class User {
        public String id;
        public String mobile = "";
        public String uid = "";
        public String name = "";
        public String dob = "";
        public String gender = "";
        public String email = "";
        public boolean emailVerified;
        public String pin = "";
        public String photo = "";
        public String userType = "non_aadhaar";
        public String state = "";
        public String totpSecret = "";
        public final List<Doc> issued = new ArrayList<>();
        public final Map<String, DriveItem> drive = new LinkedHashMap<>();
        public final List<JsonObject> consents = new ArrayList<>();
        public final List<JsonObject> nominees = new ArrayList<>();
        public final List<JsonObject> activities = new ArrayList<>();
        public final List<JsonObject> abhaAccounts = new ArrayList<>();
        public final List<JsonObject> addressRequests = new ArrayList<>();
        public final List<JsonObject> vcs = new ArrayList<>();
        /** The holder's public keys (JWK, each with its kid), oldest first. */
        public final List<JsonObject> holderKeys = new ArrayList<>();
    }

    public static final class Session {
        public String token;
        public String refreshToken;
        public String userId;
        public long expiresAt;
        public long refreshExpiresAt;
    }

    public static final class Otp {
        public String to;
        public String code;
        public String txn;
        public String purpose;
        public long expiresAt;
        public int triesLeft = OTP_TRIES;
    }

    /** A sign-in or sign-up transaction (the app's s_txn). */
    public static final class Txn {
        public String id;
        public String purpose;
        public String mobile = "";
        public String uid = "";
        public boolean otpVerified;
        public String userId = "";
        /** The token a verified health-ID mobile OTP hands to the details form. */
        public String token = "";
    }

    public static final class Doc {
        public String uri;
        public String docTypeId;
        public String orgId;
        public String orgName;
        public String description;
        public String docNumber;
        public String issuedOn;
        public String modifiedOn;
        /** "1" when the issuer gives the document's metadata, "0" for a PDF-only document. */
        public String metadata = "1";
        public JsonObject fields = new JsonObject();
    }

    public static final class DriveItem {
        public String path;
        public boolean folder;
        public byte[] content = new byte[0];
        public String modified;
    }

    public static final class PullRequest {
        public String id;
        public String userId;
        public String status;
        public String docUri;
    }

    public long now() {
        return System.currentTimeMillis() + clockOffsetMs;
    }

    public String stamp() {
        SimpleDateFormat f = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        f.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
        return f.format(new Date(now()));
    }

    public String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public synchronized User newUser(String mobile) {
        User u = new User();
        u.id = UUID.randomUUID().toString();
        u.mobile = mobile == null ? "" : mobile;
        users.put(u.id, u);
        return u;
    }

    public List<User> usersByMobile(String mobile) {
        List<User> out = new ArrayList<>();
        for (User u : users.values()) {
            if (!mobile.isEmpty() && mobile.equals(u.mobile)) {
                out.add(u);
            }
        }
        return out;
    }

    public List<User> usersByUid(String uid) {
        List<User> out = new ArrayList<>();
        for (User u : users.values()) {
            if (!uid.isEmpty() && uid.equals(u.uid)) {
                out.add(u);
            }
        }
        return out;
    }

    /** Makes a fresh OTP for `to` (a mobile, an Aadhaar number or an email) and puts it in the inbox. */
    public Otp sendOtp(String to, String txn, String purpose) {
        Otp o = new Otp();
        o.to = to;
        o.code = String.format("%06d", random.nextInt(1_000_000));
        o.txn = txn;
        o.purpose = purpose;
        o.expiresAt = now() + OTP_TTL_MS;
        otps.put(otpKey(to, purpose), o);
        JsonObject msg = new JsonObject();
        msg.addProperty("to", to);
        msg.addProperty("otp", o.code);
        msg.addProperty("purpose", purpose);
        msg.addProperty("txn", txn == null ? "" : txn);
        msg.addProperty("text", o.code + " is your OTP (" + purpose + "). It is valid for 10 minutes.");
        msg.addProperty("time", stamp());
        inbox.computeIfAbsent(to, k -> new ArrayList<>()).add(msg);
        return o;
    }

    /**
     * Checks an OTP sent to `to` for `purpose`. Null when it matches (the OTP is then used up),
     * else the reason. A wrong code costs one of OTP_TRIES tries.
     */
    public String checkOtp(String to, String purpose, String code) {
        String key = otpKey(to, purpose);
        Otp o = otps.get(key);
        if (o == null) {
            return "No OTP was sent. Please request a new OTP.";
        }
        if (now() > o.expiresAt) {
            otps.remove(key);
            return "OTP has expired. Please request a new OTP.";
        }
        if (!o.code.equals(code == null ? "" : code.trim())) {
            o.triesLeft--;
            if (o.triesLeft <= 0) {
                otps.remove(key);
                return "Too many wrong attempts. Please request a new OTP.";
            }
            return "Invalid OTP. " + o.triesLeft + " attempt(s) left.";
        }
        otps.remove(key);
        return null;
    }

    private static String otpKey(String to, String purpose) {
        return purpose + "|" + to;
    }

    public Txn newTxn(String purpose) {
        Txn t = new Txn();
        t.id = newId();
        t.purpose = purpose;
        txns.put(t.id, t);
        return t;
    }

    public Session login(User u) {
        Session s = new Session();
        s.token = newId() + newId();
        s.refreshToken = newId();
        s.userId = u.id;
        s.expiresAt = now() + ACCESS_TTL_MS;
        s.refreshExpiresAt = now() + REFRESH_TTL_MS;
        sessions.put(s.token, s);
        refreshTokens.put(s.refreshToken, s);
        activity(u, "Signed in");
        return s;
    }

    public void logout(Session s) {
        sessions.remove(s.token);
        refreshTokens.remove(s.refreshToken);
    }

    /** The user of a live session, or null when the token is unknown or expired. */
    public User userOf(String token) {
        Session s = token == null ? null : sessions.get(token);
        if (s == null) {
            return null;
        }
        if (now() > s.expiresAt) {
            return null;
        }
        return users.get(s.userId);
    }

    public void activity(User u, String what) {
        JsonObject a = new JsonObject();
        a.addProperty("activity", what);
        a.addProperty("time", stamp());
        u.activities.add(0, a);
    }
}
