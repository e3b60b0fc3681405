package com.torvolin.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torvolin.stub.StubServer.Fail;
import com.torvolin.stub.StubServer.Req;
import com.torvolin.stub.StubServer.Res;
import com.torvolin.stub.Store.User;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import static com.torvolin.stub.AuthEndpoints.user;
import static com.torvolin.stub.StubServer.obj;
import static com.torvolin.stub.StubServer.route;

/**
 * Stand-in server, profile area (stub): the profile and its photo, profile edits, changing the
 * mobile number and email with OTP, the security PIN change, the activity log, the profile QR
 * token, the shared-profile PDF, and nominees (add with OTP, list, delete; nominators' drives).
 * Every endpoint here needs a live session (Authorization: Bearer, else 401).
 */
final class ProfileEndpoints {

    private ProfileEndpoints() {
    }

    static void register() {
        route("userProfileUrl PROFILE_URL userProfileEndPoint apiUserProfileWithoutApiAccountGateway", "/profile", r -> profile(LegacyAuthEndpoints.signedIn(r)));
        route("getProfilePhoto", "/profile/photo", ProfileEndpoints::photo);
        route("UPDATE_PROFILE_URL apiUpdateProfileWithoutApiAccountGateway", "/profile/update", ProfileEndpoints::update);
        route("profileOTP apiSendOTPWithoutApiAccountGateway apiVerificationSendOTP", "/profile/mobile/send-otp", r -> sendOtp(r, "mobile"));
        route("profileMobileOTPVerify apiVerifyOTPWithoutApiAccountGateway apiVerificationValidateOTP", "/profile/mobile/verify-otp", r -> verifyOtp(r, "mobile"));
        route("profileEmailOTP", "/profile/email/send-otp", r -> sendOtp(r, "email"));
        route("profileEmailOTPVerify", "/profile/email/verify-otp", r -> verifyOtp(r, "email"));
        route("changePinUrl (profileSecurityPinReset)", "/profile/pin/change", ProfileEndpoints::changePin);
        route("getActivities", "/profile/activities", ProfileEndpoints::activities);
        route("QR_CODE_URL (generateQRToken)", "/profile/qr-token", ProfileEndpoints::qrToken);
        route("checkForOpenUID getAadhaarSeededStatusApiEndPoint", "/profile/open-uid", ProfileEndpoints::openUid);
        route("GENERATE_PDF_URL (generatePDFSharedProfile)", "/profile/shared-pdf", ProfileEndpoints::sharedPdf);
        route("umangTokenUrl", "/profile/partner-token", ProfileEndpoints::partnerToken);
        route("getTOtpSecretKey", "/profile/totp-secret", ProfileEndpoints::totpSecret);
        route("NOMINEE_URL (getNominee)", "/nominee", ProfileEndpoints::nominees);
        route("apiGetNominee (TemplateLookUp GET_NOMINEE)", "/nominee/details", ProfileEndpoints::nominee);
        route("RESEND_OTP_MOBILE SEND_OTP (sendOTPNominee)", "/nominee/send-otp", ProfileEndpoints::nomineeSendOtp);
        route("verifyOTPNominee", "/nominee/verify-otp", ProfileEndpoints::nomineeVerifyOtp);
        route("apiAddNominee (addNominee)", "/nominee/add", ProfileEndpoints::addNominee);
        route("deleteNomineeEndpoint apiDeleteNominee", "/nominee/delete", ProfileEndpoints::deleteNominee);
        route("(nominators list, NominatorResponse)", "/nominee/nominators", ProfileEndpoints::nominators);
        route("common_request_api_endpoint", "/nominee/access/documents", ProfileEndpoints::nominatorDocs);
        route("nominatorDrive", "/nominee/access/drive", ProfileEndpoints::nominatorDrive);
        route("nomineeItemEndpoint", "/nominee/access/drive/item", ProfileEndpoints::nominatorItem);
        route("nomineeDocumentUrl nominatorIssuedFileUrl", "/nominee/access/document", ProfileEndpoints::nominatorPdf);
    }

    static Res profile(User u) {
        return Res.ok(obj("user_id", u.id, "user_alias", u.name, "user_type", u.userType, "date_of_birth", u.dob,
                "gender", u.gender, "lockerid", u.id, "user_name", u.id, "full_name", u.name,
                "residentName", u.name, "mobile", u.mobile, "isAccountVerified", u.uid.isEmpty() ? "N" : "Y",
                "isAadhaarSeeded", u.uid.isEmpty() ? "N" : "Y", "aadhaar", u.uid.isEmpty() ? "" : AuthEndpoints.mask(u.uid),
                "email", u.email, "email_verified", u.emailVerified ? "Y" : "N", "photo", u.photo,
                "verified_by", u.uid.isEmpty() ? "" : "aadhaar", "state", u.state, "drive_migration", "Y"));
    }

    private static Res photo(Req r) {
        User u = user(r);
        if (!r.param("photo").isEmpty()) {
            Base64.getDecoder().decode(r.param("photo"));
            u.photo = r.param("photo");
        }
        return Res.ok(obj("photo", u.photo));
    }

    private static Res update(Req r) {
        User u = user(r);
        String dob = r.need("dob");
        // The profile edit sends yyyyMMdd (kept as the sign-up gives it, dd-MM-yyyy); the older screens send the field's text.
        if (dob.matches("\\d{8}")) {
            dob = dob.substring(6) + "-" + dob.substring(4, 6) + "-" + dob.substring(0, 4);
        }
        if (!dob.matches("\\d{2}[-/]\\d{2}[-/]\\d{4}|\\d{4}-\\d{2}-\\d{2}")) {
            throw new Fail(400, "invalid_dob", "Please enter a valid date of birth.");
        }
        u.name = r.need("full_name");
        u.dob = dob;
        u.gender = r.need("gender");
        StubServer.store().activity(u, "Profile updated");
        return Res.ok(obj("msg", "Profile updated successfully"));
    }

    private static String address(Req r, String kind) {
        if (kind.equals("mobile")) {
            return AuthEndpoints.mobile(r, "mobile");
        }
        String e = r.need("email");
        if (!e.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new Fail(400, "invalid_email", "Please enter a valid email address.");
        }
        return e;
    }

    private static Res sendOtp(Req r, String kind) {
        User u = user(r);
        String to = address(r, kind);
        StubServer.store().sendOtp(to, u.id, "profile-" + kind);
        return Res.ok(obj("msg", "OTP sent to " + to));
    }

    private static Res verifyOtp(Req r, String kind) {
        User u = user(r);
        String to = address(r, kind);
        String why = StubServer.store().checkOtp(to, "profile-" + kind, r.need("otp"));
        if (why != null) {
            return Res.refused("invalid_otp", why);
        }
        if (kind.equals("mobile")) {
            u.mobile = to;
        } else {
            u.email = to;
            u.emailVerified = true;
        }
        StubServer.store().activity(u, kind.equals("mobile") ? "Mobile number changed" : "Email verified");
        return Res.ok(obj("msg", kind.equals("mobile") ? "Mobile number updated" : "Email verified"));
    }

    private static Res changePin(Req r) {
        User u = user(r);
        // the change-PIN screen seals both PINs with the device id (PinResetConfirmListener)
        if (!u.pin.equals(openPin(r, "old_pin"))) {
            return Res.refused("invalid_pin", "The current security PIN is incorrect.");
        }
        String pin = openPin(r, "new_pin");
        if (!pin.matches("[0-9]{6}")) {
            throw new Fail(400, "invalid_pin", "The security PIN must have 6 digits.");
        }
        if (pin.equals(u.pin)) {
            return Res.refused("same_pin", "The new PIN must differ from the current one.");
        }
        u.pin = pin;
        StubServer.store().activity(u, "Security PIN changed");
        return Res.ok(obj("msg", "Security PIN changed successfully"));
    }

    private static String openPin(Req r, String field) {
        String p = r.need(field);
        return p.matches("[0-9]{6}") ? p : Crypto.open(p, r.header("device-security-id"));
    }

    /** The log, newest first, twenty a page, more than a phone's screen holds (?page=1, 2, ...; past the end an empty page), with the status "true" the app reads. */
    private static Res activities(Req r) {
        User u = user(r);
        int page = Math.max(1, r.param("page").matches("[0-9]{1,6}") ? Integer.parseInt(r.param("page")) : 1);
        int end = Math.min(u.activities.size(), page * 20);
        JsonArray a = new JsonArray();
        u.activities.subList(Math.min(end, (page - 1) * 20), end).forEach(a::add);
        return Res.json(200, obj("status", "true", "data", a, "total", u.activities.size()));
    }

    private static Res qrToken(Req r) {
        User u = user(r);
        String token = StubServer.store().newId();
        StubServer.store().shareTokens.put(token, u.id);
        return Res.ok(obj("msg", "Token generated", "error_description", "", "token", token));
    }

    private static Res openUid(Req r) {
        User u = user(r);
        return Res.ok(obj("open_uid", u.uid.isEmpty() ? "N" : "Y", "uid", u.uid.isEmpty() ? "" : AuthEndpoints.mask(u.uid)));
    }

    /**
     * The profile the app seals in "payload": the ticked "details" and "documents" (uris the user holds) go as a
     * PDF to the e-mails of "sendMail"; the activity log keeps what went where, "response" tells the user.
     */
    private static Res sharedPdf(Req r) {
        User u = user(r);
        List<String> lines = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : JsonParser.parseString(r.need("details")).getAsJsonObject().entrySet()) {
            lines.add(e.getKey() + ": " + e.getValue().getAsString());
            names.add(e.getKey());
        }
        for (JsonElement d : JsonParser.parseString(r.need("documents")).getAsJsonArray()) {
            String uri = d.getAsJsonObject().get("uri").getAsString();
            Store.Doc doc = u.issued.stream().filter(i -> i.uri.equals(uri)).findFirst()
                    .orElseThrow(() -> new Fail(404, "not_found", "Document not found: " + uri));
            lines.add(doc.description + ": " + uri);
            names.add(doc.description);
        }
        List<String> to = new ArrayList<>();
        JsonParser.parseString(r.need("sendMail")).getAsJsonArray().forEach(m -> to.add(m.getAsString()));
        byte[] pdf = DocumentEndpoints.pdf("Profile of " + u.name, lines.toArray(new String[0]));
        StubServer.store().activity(u, "Profile shared with " + String.join(", ", to) + " (" + String.join(", ", names) + ")");
        return Res.ok(obj("response", "Your profile has been shared with " + String.join(", ", to) + ".",
                "DocContent", Base64.getEncoder().encodeToString(pdf), "file_name", "profile.pdf"));
    }

    private static Res partnerToken(Req r) {
        User u = user(r);
        String token = StubServer.store().newId();
        StubServer.store().shareTokens.put(token, u.id);
        return Res.ok(obj("token", token));
    }

    /** The user's authenticator secret (Base32, made once): {"data": {"secret_key": ...}, "totp_secret_key": ...}. */
    private static Res totpSecret(Req r) {
        User u = user(r);
        if (u.totpSecret.isEmpty()) {
            String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";
            StringBuilder b = new StringBuilder();
            java.security.SecureRandom random = new java.security.SecureRandom();
            for (int i = 0; i < 32; i++) {
                b.append(alphabet.charAt(random.nextInt(32)));
            }
            u.totpSecret = b.toString();
        }
        // AuthenticatorActivity.refreshTotp reads it at the top ("totp_secret_key").
        return Res.ok(obj("data", obj("secret_key", u.totpSecret), "totp_secret_key", u.totpSecret));
    }

    // ---- nominees ----

    private static Res nominees(Req r) {
        JsonArray a = new JsonArray();
        user(r).nominees.forEach(a::add);
        return Res.ok(obj("data", a, "count", a.size()));
    }

    /** The older profile page's answer: the list of the account's nominees (empty when none), which the page's data file holds. */
    private static Res nominee(Req r) {
        JsonArray a = new JsonArray();
        user(r).nominees.forEach(a::add);
        return Res.json(200, a);
    }

    private static Res nomineeSendOtp(Req r) {
        User u = user(r);
        // The add-nominee screen confirms with an OTP to the account holder's own mobile.
        String m = AuthEndpoints.mobile(r, "mobile");
        StubServer.store().sendOtp(m, u.id, "nominee");
        return Res.ok(obj("msg", "OTP sent to " + AuthEndpoints.mask(m)));
    }

    private static Res nomineeVerifyOtp(Req r) {
        User u = user(r);
        String m = AuthEndpoints.mobile(r, "mobile");
        String why = StubServer.store().checkOtp(m, "nominee", r.need("otp"));
        if (why != null) {
            return Res.refused("invalid_otp", why);
        }
        StubServer.store().verifiedNomineeMobiles.put(u.id + "|" + m, StubServer.store().now());
        return Res.ok(obj("msg", "Mobile number verified", "mobileno", m));
    }

    private static Res addNominee(Req r) {
        User u = user(r);
        String m = AuthEndpoints.mobile(r, "mobileno");
        if (m.equals(u.mobile)) {
            return Res.refused("invalid_nominee", "You cannot name yourself as nominee.");
        }
        Long at = StubServer.store().verifiedNomineeMobiles.remove(u.id + "|" + m);
        if (at == null) {
            at = StubServer.store().verifiedNomineeMobiles.remove(u.id + "|" + u.mobile);
        }
        if (at == null || StubServer.store().now() - at > Store.OTP_TTL_MS) {
            return Res.refused("otp_required", "Please verify the nominee's mobile number first.");
        }
        if (u.nominees.size() >= 5) {
            return Res.refused("nominee_exists", "You can add up to five nominees. Please delete one first.");
        }
        JsonObject n = obj("nominee_id", StubServer.store().newId(), "name", r.need("name"), "dob", r.need("dob"),
                "gender", r.need("gender"), "relation", r.need("relation"), "mobileno", m, "mobile_no", m,
                "email", r.param("email"), "uid", r.param("uid").isEmpty() ? "" : AuthEndpoints.mask(r.param("uid")),
                "created_on", StubServer.store().stamp());
        u.nominees.add(n);
        StubServer.store().activity(u, "Nominee added");
        JsonObject out = n.deepCopy();
        out.addProperty("msg", "Nominee added successfully");
        return Res.ok(out);
    }

    private static Res deleteNominee(Req r) {
        User u = user(r);
        String id = r.need("nominee_id");
        for (Iterator<JsonObject> it = u.nominees.iterator(); it.hasNext(); ) {
            if (it.next().get("nominee_id").getAsString().equals(id)) {
                it.remove();
                StubServer.store().activity(u, "Nominee deleted");
                return Res.ok(obj("msg", "Nominee deleted successfully"));
            }
        }
        throw new Fail(404, "not_found", "No such nominee.");
    }

    /** Users who named the signed-in user (by mobile) as nominee. */
    static List<User> nominatorsOf(User me) {
        List<User> out = new ArrayList<>();
        for (User other : StubServer.store().users.values()) {
            for (JsonObject n : other.nominees) {
                if (!me.mobile.isEmpty() && me.mobile.equals(n.get("mobileno").getAsString())) {
                    out.add(other);
                }
            }
        }
        return out;
    }

    /** The signed-in user's nominators (sealed, as the nominee screen reads them), each with the access token (n-jtoken) to its documents. */
    private static Res nominators(Req r) {
        User me = user(r);
        Store st = StubServer.store();
        Store.Session mine = st.sessions.get(r.token());
        JsonArray a = new JsonArray();
        for (User n : nominatorsOf(me)) {
            Store.Session grant = new Store.Session();
            grant.token = st.newId() + st.newId();
            grant.userId = n.id;
            grant.refreshToken = me.id;
            grant.expiresAt = mine.expiresAt;
            st.nomineeTokens.put(grant.token, grant);
            a.add(obj("digilockerid", n.id, "name", n.name, "mobile", AuthEndpoints.mask(n.mobile), "access_token", grant.token,
                    "access_enabled", "Y"));
        }
        return sealed(r, obj("data", a));
    }

    /** The nominator whose documents the n-jtoken header opens; 401 when it is unknown, expired or withdrawn. */
    static User nominator(Req r) {
        Store st = StubServer.store();
        Store.Session grant = st.nomineeTokens.get(r.header("n-jtoken"));
        if (grant == null || st.now() > grant.expiresAt) {
            throw new Fail(401, "invalid_token", "Your session has expired. Please sign in again.");
        }
        User nominee = st.users.get(grant.refreshToken);
        User n = st.users.get(grant.userId);
        if (nominee == null || n == null || !nominatorsOf(nominee).contains(n)) {
            st.nomineeTokens.remove(r.header("n-jtoken"));
            throw new Fail(401, "invalid_token", "You are no longer a nominee of this account.");
        }
        return n;
    }

    /** {"status":"success","data": sealed JSON} with the request's device id as key. */
    private static Res sealed(Req r, JsonElement data) {
        return Res.ok(obj("data", Crypto.seal(data.toString(), r.header("device-security-id"))));
    }

    private static Res nominatorDocs(Req r) {
        User n = nominator(r);
        JsonArray a = new JsonArray();
        for (Store.Doc d : n.issued) {
            a.add(DocumentEndpoints.docJson(d, n));
        }
        return sealed(r, a);
    }

    private static Res nominatorDrive(Req r) {
        User n = nominator(r);
        JsonObject list = JsonParser.parseString(
                new String(DriveEndpoints.list(n, r.param("path")).body, StandardCharsets.UTF_8)).getAsJsonObject();
        return sealed(r, list);
    }

    private static Res nominatorItem(Req r) {
        User n = nominator(r);
        String p = DriveEndpoints.join(DriveEndpoints.norm(r.param("path")), r.need("name"));
        Store.DriveItem d = n.drive.get(p);
        if (d == null) {
            throw new Fail(404, "not_found", "Not found: " + r.param("name"));
        }
        if (d.folder) {
            return nominatorDrive(withPath(r, p));
        }
        return sealed(r, obj("Body", Base64.getEncoder().encodeToString(d.content), "Name", r.param("name"),
                "ContentType", DocumentEndpoints.mime(p)));
    }

    private static Req withPath(Req r, String path) {
        r.params.put("path", path);
        return r;
    }

    private static Res nominatorPdf(Req r) {
        User n = nominator(r);
        Store.Doc d = DocumentEndpoints.find(n, r.need("URI"));
        return sealed(r, obj("DocContent", Base64.getEncoder().encodeToString(DocumentEndpoints.pdfOf(d, n)), "uri", d.uri));
    }
}
