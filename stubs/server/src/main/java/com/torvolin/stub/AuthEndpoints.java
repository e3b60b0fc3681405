package com.torvolin.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torvolin.stub.StubServer.Fail;
import com.torvolin.stub.StubServer.Req;
import com.torvolin.stub.StubServer.Res;
import com.torvolin.stub.Store.Session;
import com.torvolin.stub.Store.Txn;
import com.torvolin.stub.Store.User;

import java.util.List;

import static com.torvolin.stub.StubServer.obj;
import static com.torvolin.stub.StubServer.route;

/**
 * Stand-in server, sign-in area (stub): sign-in and sign-up by mobile or Aadhaar number with OTP
 * and a six-digit security PIN, forgot PIN, add mobile, switch account, tokens (refresh, JWT,
 * logout) and the Aadhaar e-KYC OTP stand-in. The OTPs go to the stand-in inbox (/stub/inbox).
 * The app sends these bodies as JSON text with its SHA-256 in X-VALUE; the s_txn of each answer
 * ties the steps of one flow together.
 */
final class AuthEndpoints {

    private AuthEndpoints() {
    }

    static void register() {
        route("MOBILE_LOGIN_URL", "/auth/mobile", r -> start(r, "mobile"));
        route("AADHAAR_LOGIN_URL", "/auth/aadhaar", r -> start(r, "aadhaar"));
        route("MOBILE_LOGIN", "/auth/mobile/new-account", r -> newAccount(r, "mobile"));
        route("UID_LOGIN", "/auth/aadhaar/new-account", r -> newAccount(r, "aadhaar"));
        route("mobileLoginEndpoint", "/auth/mobile/pin", AuthEndpoints::loginPin);
        route("aadhaarLoginEndpoint", "/auth/aadhaar/pin", AuthEndpoints::loginPin);
        route("LOGIN_MOBILE", "/auth/mobile/otp", AuthEndpoints::loginOtp);
        route("LOGIN_AADHAAR", "/auth/aadhaar/otp", AuthEndpoints::loginOtp);
        route("SIGNUP_MOBILE", "/auth/signup/mobile/otp", r -> signupOtp(r, false));
        route("SIGNUP_AADHAAR", "/auth/signup/aadhaar/otp", r -> signupOtp(r, true));
        route("REGISTER_USER", "/auth/signup/register", AuthEndpoints::register);
        route("PINSETUP", "/auth/pin/set", AuthEndpoints::setPin);
        route("otpVerifyEndpoint", "/auth/pin/verify", AuthEndpoints::verifiedPin);
        route("verifyPinEndpoint", "/auth/pin/check", AuthEndpoints::checkPin);
        route("forgotPinUidUrl", "/auth/forgot-pin/send-otp", AuthEndpoints::forgotPinSend);
        route("FORGOT_PIN_MOBILE FORGOT_PIN_AADHAAR", "/auth/forgot-pin/otp", AuthEndpoints::forgotPinOtp);
        route("DCN_VALIDATE_OTP", "/auth/verify-identity/otp", AuthEndpoints::verifyIdentity);
        route("mobileOtpEndpoint ADD_MOBILE_SIGNUP", "/auth/add-mobile/send-otp", AuthEndpoints::addMobileSend);
        route("REGISTER_VERIFY_OTP", "/auth/add-mobile/otp", AuthEndpoints::addMobileOtp);
        route("SWITCH_ACCOUNT_URL", "/auth/switch-account", AuthEndpoints::switchAccount);
        route("resendOtpUrl mobileOtpUrl aadhaarOtpUrl", "/auth/otp/resend", AuthEndpoints::resend);
        route("getRefreshJTokenEndPoint (RefreshTokenService, ApiService.refresh)", "/auth/token/refresh", AuthEndpoints::refresh);
        route("getJwt apiJwtTokenWithoutApiAccountGateway", "/auth/jwt", AuthEndpoints::jwt);
        route("LOGOUT_URL", "/auth/logout", AuthEndpoints::logout);
        route("aadhaarSendOtp aadhaarOTPForLinkingEndPoint demographicEndpoint (with otp: verifies)", "/aadhaar/otp/send",
                r -> r.params.containsKey("otp") ? aadhaarVerify(LegacyAuthEndpoints.uidParam(r)) : aadhaarSend(LegacyAuthEndpoints.uidParam(r)));
        route("aadhaarVerifyOtp", "/aadhaar/otp/verify", AuthEndpoints::aadhaarVerify);
        route("demoAuthUrl", "/aadhaar/demo-auth", AuthEndpoints::demoAuth);
        route("verifyUID", "/aadhaar/verify-uid", AuthEndpoints::verifyUid);
    }

    // ---- helpers shared by the other areas ----

    /** The signed-in user; 401 when the token is missing, unknown or expired. */
    static User user(Req r) {
        if (r.token().regionMatches(true, 0, "Basic ", 0, 6)) {
            // The older screens sign a request with the account's sign-in values (see LegacyAuthEndpoints).
            return LegacyAuthEndpoints.byBasic(r.token().substring(6).trim());
        }
        User u = StubServer.store().userOf(r.token());
        if (u == null) {
            throw new Fail(401, "invalid_token", "Your session has expired. Please sign in again.");
        }
        return u;
    }

    static String mask(String s) {
        return s.length() <= 4 ? s : "X".repeat(s.length() - 4) + s.substring(s.length() - 4);
    }

    /** The full user object of sign-in answers ("user_data"). */
    static JsonObject userData(User u) {
        return obj("digilockerid", u.id, "name", u.name, "full_name", u.name, "mobileno", u.mobile,
                "mobile", u.mobile, "dob", u.dob, "gender", u.gender, "email", u.email,
                "user_type", u.userType, "username", u.id, "uid", u.uid.isEmpty() ? "" : mask(u.uid),
                "pin_enabled", u.pin.isEmpty() ? "N" : "Y", "dob_exists", u.dob.isEmpty() ? "N" : "Y",
                "date_of_birth", u.dob, "user_alias", u.name, "isAadhaarSeeded", u.uid.isEmpty() ? "N" : "Y",
                "isAccountVerified", u.uid.isEmpty() ? "N" : "Y", "verified_by", u.uid.isEmpty() ? "" : "aadhaar",
                "state", u.state);
    }

    /** The profile list of a mobile or Aadhaar number ("user_data" array). */
    static JsonArray profiles(List<User> users) {
        JsonArray a = new JsonArray();
        for (User u : users) {
            a.add(obj("name", u.name, "digilockerid", u.id, "user_type", u.userType,
                    "pin_enabled", u.pin.isEmpty() ? "N" : "Y", "dob_exists", u.dob.isEmpty() ? "N" : "Y"));
        }
        return a;
    }

    static String mobile(Req r, String field) {
        String m = r.need(field).replaceAll("\\s", "");
        if (m.startsWith("+91")) {
            m = m.substring(3);
        }
        if (!m.matches("[6-9][0-9]{9}")) {
            throw new Fail(400, "invalid_mobile", "Please enter a valid 10 digit mobile number.");
        }
        return m;
    }

    static String uid(Req r, String field) {
        return uid(r.need(field));
    }

    static String uid(String given) {
        String u = given.replaceAll("\\s", "");
        if (!u.matches("[2-9][0-9]{11}|[0-9]{16}")) {
            throw new Fail(400, "invalid_uid", "Please enter a valid Aadhaar number or VID.");
        }
        return u;
    }

    private static Txn txn(Req r) {
        Txn t = StubServer.store().txns.get(r.need("s_txn"));
        if (t == null) {
            throw new Fail(400, "invalid_txn", "Your request has expired. Please start again.");
        }
        return t;
    }

    /** Where the OTPs of a transaction go: its mobile, else its Aadhaar number. */
    private static String to(Txn t) {
        return t.mobile.isEmpty() ? t.uid : t.mobile;
    }

    private static Res signedIn(User u) {
        Session s = StubServer.store().login(u);
        return Res.ok(obj("jtoken", s.token, "refreshToken", s.refreshToken, "refresh_token", s.refreshToken,
                "token", s.token, "user_data", userData(u), "msg", "Signed in"));
    }

    /** Ends a flow's transaction, unless the account has no mobile yet: adding one goes on with it. */
    private static void done(Txn t, User u) {
        if (!u.mobile.isEmpty()) {
            StubServer.store().txns.remove(t.id);
        }
    }

    private static Res sent(Txn t, String to) {
        return Res.ok(obj("s_txn", t.id, "txn", t.id, "msg", "OTP sent to " + mask(to), "masked_mobile", mask(to)));
    }

    // ---- sign-in ----

    static Res start(Req r, String kind) {
        Store st = StubServer.store();
        if (kind.equals("aadhaar") && st.txns.containsKey(r.param("s_txn"))) {
            // Identity check after a sign-up's mobile OTP: the Aadhaar OTP goes with that transaction.
            Txn t = txn(r);
            t.uid = uid(r, "uid");
            st.sendOtp(t.uid, t.id, "identity");
            return Res.ok(obj("s_txn", t.id, "msg", "OTP sent to the mobile linked with Aadhaar " + mask(t.uid)));
        }
        Txn t = st.newTxn("login");
        List<User> found;
        if (kind.equals("mobile")) {
            t.mobile = mobile(r, "mobile_number");
            found = st.usersByMobile(t.mobile);
        } else {
            t.uid = uid(r, "uid");
            found = st.usersByUid(t.uid);
        }
        String msg = "";
        if (found.isEmpty()) {
            // No account yet: the app goes on to sign-up, whose OTP is sent now.
            t.purpose = "signup";
            st.sendOtp(to(t), t.id, "signup");
            msg = "OTP sent to " + mask(to(t));
        }
        return Res.ok(obj("s_txn", t.id, "msg", msg, "user_data", profiles(found)));
    }

    static Res newAccount(Req r, String kind) {
        Store st = StubServer.store();
        Txn t = st.newTxn("signup");
        if (kind.equals("mobile")) {
            t.mobile = mobile(r, "mobile_number");
        } else {
            t.uid = uid(r, "uid");
        }
        st.sendOtp(to(t), t.id, "signup");
        return sent(t, to(t));
    }

    private static User account(Txn t, Req r) {
        User u = StubServer.store().users.get(r.need("digilockerid"));
        if (u == null || !(u.mobile.equals(t.mobile) && !t.mobile.isEmpty() || u.uid.equals(t.uid) && !t.uid.isEmpty())) {
            throw new Fail(400, "invalid_account", "This account does not belong to the number entered.");
        }
        return u;
    }

    static Res loginPin(Req r) {
        Txn t = txn(r);
        User u = account(t, r);
        if (u.pin.isEmpty()) {
            return Res.refused("pin_not_set", "No security PIN is set for this account. Please use Forgot PIN.");
        }
        if (!u.pin.equals(r.need("pin"))) {
            return Res.refused("invalid_pin", "Incorrect security PIN.");
        }
        t.userId = u.id;
        t.purpose = "login";
        StubServer.store().sendOtp(to(t), t.id, "login");
        return sent(t, to(t));
    }

    private static Res loginOtp(Req r) {
        Txn t = txn(r);
        if (t.userId.isEmpty()) {
            return Res.refused("pin_required", "Please enter your security PIN first.");
        }
        String why = StubServer.store().checkOtp(to(t), "login", r.need("otp"));
        if (why != null) {
            return Res.refused("invalid_otp", why);
        }
        User u = StubServer.store().users.get(t.userId);
        done(t, u);
        return signedIn(u);
    }

    private static Res signupOtp(Req r, boolean aadhaar) {
        Txn t = txn(r);
        // Forgot PIN by the Aadhaar step verifies its OTP here as well (the app opens its OTP screen in sign-up mode).
        boolean forgot = t.purpose.equals("forgot");
        String why = StubServer.store().checkOtp(to(t), forgot ? "forgot" : "signup", r.need("otp"));
        if (why != null) {
            return Res.refused("invalid_otp", why);
        }
        t.otpVerified = true;
        if (forgot) {
            // Its account comes back with no PIN enabled, so the app asks for a new one (set-PIN saves it).
            JsonArray found = profiles(StubServer.store().usersByUid(t.uid));
            found.forEach(p -> p.getAsJsonObject().addProperty("pin_enabled", "N"));
            return Res.ok(obj("s_txn", t.id, "user_data", found));
        }
        if (aadhaar) {
            // e-KYC stand-in: an Aadhaar sign-up gets its account from the number at once.
            Store st = StubServer.store();
            List<User> found = st.usersByUid(t.uid);
            if (found.isEmpty()) {
                User u = st.newUser("");
                u.uid = t.uid;
                u.userType = "aadhaar";
                u.name = "Resident " + t.uid.substring(t.uid.length() - 4);
                found = st.usersByUid(t.uid);
            }
            return Res.ok(obj("s_txn", t.id, "user_data", profiles(found)));
        }
        return Res.ok(obj("s_txn", t.id, "msg", "Mobile number verified"));
    }

    private static Res register(Req r) {
        Txn t = txn(r);
        if (!t.otpVerified) {
            return Res.refused("otp_required", "Please verify the OTP first.");
        }
        String m = r.param("mobile").isEmpty() ? t.mobile : mobile(r, "mobile");
        if (!m.equals(t.mobile)) {
            throw new Fail(400, "invalid_mobile", "The mobile number does not match the verified one.");
        }
        User u = StubServer.store().newUser(m);
        u.name = r.need("full_name");
        u.dob = r.need("dob");
        u.gender = r.need("gender");
        u.email = r.param("email");
        t.userId = u.id;
        return signedIn(u);
    }

    private static boolean strongPin(String pin) {
        return pin.matches("[0-9]{6}");
    }

    private static Res setPin(Req r) {
        Txn t = txn(r);
        User u = StubServer.store().users.get(r.need("digilockerid"));
        boolean mayChoose = t.otpVerified && u != null
                && (u.id.equals(t.userId) || !t.mobile.isEmpty() && t.mobile.equals(u.mobile)
                || !t.uid.isEmpty() && t.uid.equals(u.uid));
        if (!mayChoose) {
            return Res.refused("otp_required", "Please verify the OTP first.");
        }
        String pin = r.need("pin");
        if (!strongPin(pin)) {
            throw new Fail(400, "invalid_pin", "The security PIN must have 6 digits.");
        }
        u.pin = pin;
        t.userId = u.id;
        done(t, u);
        StubServer.store().activity(u, "Security PIN set");
        return signedIn(u);
    }

    private static Res verifiedPin(Req r) {
        Txn t = txn(r);
        if (!t.otpVerified) {
            return Res.refused("otp_required", "Please verify the OTP first.");
        }
        User u = account(t, r);
        if (!u.pin.equals(r.need("pin"))) {
            return Res.refused("invalid_pin", "Incorrect security PIN.");
        }
        t.userId = u.id;
        done(t, u);
        return signedIn(u);
    }

    private static Res checkPin(Req r) {
        User u = user(r);
        if (!u.pin.equals(r.need("pin"))) {
            return Res.refused("invalid_pin", "Incorrect security PIN.");
        }
        return Res.ok(obj("user_data", userData(u), "jtoken", r.token()));
    }

    private static Res forgotPinSend(Req r) {
        Store st = StubServer.store();
        Txn t = st.newTxn("forgot");
        if (!r.param("uid").isEmpty()) {
            t.uid = uid(r, "uid");
            if (st.usersByUid(t.uid).isEmpty()) {
                return Res.refused("no_account", "No account is linked to this Aadhaar number.");
            }
        } else {
            t.mobile = mobile(r, "mobile_number");
            if (st.usersByMobile(t.mobile).isEmpty()) {
                return Res.refused("no_account", "No account is linked to this mobile number.");
            }
        }
        User u = st.users.get(r.param("digilockerid"));
        if (!r.param("dob").isEmpty() && (u == null || !u.dob.equals(r.param("dob")))) {
            return Res.refused("invalid_dob", "The date of birth does not match this account.");
        }
        st.sendOtp(to(t), t.id, "forgot");
        return sent(t, to(t));
    }

    private static Res forgotPinOtp(Req r) {
        Txn t = txn(r);
        Store st = StubServer.store();
        String why = st.checkOtp(to(t), "forgot", r.need("otp"));
        if (why != null) {
            return Res.refused("invalid_otp", why);
        }
        t.otpVerified = true;
        List<User> found = t.mobile.isEmpty() ? st.usersByUid(t.uid) : st.usersByMobile(t.mobile);
        return Res.ok(obj("s_txn", t.id, "user_data", profiles(found), "msg", "OTP verified"));
    }

    private static Res verifyIdentity(Req r) {
        Txn t = txn(r);
        Store st = StubServer.store();
        if (r.params.containsKey("pid")) {
            // Face authentication stand-in: a captured face ("pid") for the Aadhaar number verifies it.
            r.need("pid");
            t.uid = uid(r, "uid");
        } else {
            String why = st.checkOtp(t.uid.isEmpty() ? to(t) : t.uid, t.uid.isEmpty() ? t.purpose : "identity", r.need("otp"));
            if (why != null) {
                return Res.refused("invalid_otp", why);
            }
        }
        t.otpVerified = true;
        if (!t.uid.isEmpty() && st.usersByUid(t.uid).isEmpty()) {
            // e-KYC stand-in: the verified Aadhaar number gets its account, with the sign-up's mobile.
            User u = st.newUser(t.mobile);
            u.uid = t.uid;
            u.userType = "aadhaar";
            u.name = "Resident " + t.uid.substring(t.uid.length() - 4);
        }
        List<User> found = !t.uid.isEmpty() ? st.usersByUid(t.uid) : st.usersByMobile(t.mobile);
        return Res.ok(obj("s_txn", t.id, "user_data", profiles(found)));
    }

    /** OTP to the mobile being added to the account that this sign-in transaction signed in. */
    static Res addMobileSend(Req r) {
        Store st = StubServer.store();
        Txn t = txn(r);
        String m = mobile(r, r.params.containsKey("mobile_number") ? "mobile_number" : "mobile");
        if (t.userId.isEmpty() || !t.userId.equals(r.need("digilockerid"))) {
            return Res.refused("invalid_account", "Please sign in to this account first.");
        }
        st.sendOtp(m, t.id, "addmobile");
        t.mobile = m;
        return sent(t, m);
    }

    private static Res addMobileOtp(Req r) {
        Txn t = txn(r);
        Store st = StubServer.store();
        String why = st.checkOtp(t.mobile, "addmobile", r.need("otp"));
        if (why != null) {
            return Res.refused("invalid_otp", why);
        }
        User u = st.users.get(t.userId);
        if (u == null) {
            throw new Fail(400, "invalid_account", "Unknown account.");
        }
        u.mobile = t.mobile;
        st.txns.remove(t.id);
        return signedIn(u);
    }

    private static Res switchAccount(Req r) {
        User me = user(r);
        String m = mobile(r, "mobile_number");
        if (!m.equals(me.mobile)) {
            return Res.refused("invalid_mobile", "Accounts can be switched only on your own mobile number.");
        }
        Txn t = StubServer.store().newTxn("switch");
        t.mobile = m;
        t.otpVerified = true;
        return Res.ok(obj("s_txn", t.id, "user_data", profiles(StubServer.store().usersByMobile(m))));
    }

    static Res resend(Req r) {
        Txn t = txn(r);
        StubServer.store().sendOtp(to(t), t.id, t.purpose);
        return sent(t, to(t));
    }

    // ---- tokens ----

    private static Res refresh(Req r) {
        Store st = StubServer.store();
        String rt = r.header("refresh-token");
        if (rt.isEmpty()) {
            rt = r.param("refresh_token");
        }
        if (rt.isEmpty() && r.token().regionMatches(true, 0, "Basic ", 0, 6)) {
            // The older screens renew with the account's sign-in values (Basic), whatever access token they hold.
            Session s = st.login(user(r));
            return Res.ok(obj("token", s.token, "jtoken", s.token, "refresh_token", s.refreshToken, "refreshToken", s.refreshToken));
        }
        // Older screens send no refresh token, only their (expired) access token.
        Session old = rt.isEmpty() ? st.sessions.get(r.token()) : st.refreshTokens.get(rt);
        if (old == null || st.now() > old.refreshExpiresAt) {
            throw new Fail(401, "invalid_grant", "Your session has expired. Please sign in again.");
        }
        st.logout(old);
        Session s = st.login(st.users.get(old.userId));
        return Res.ok(obj("token", s.token, "jtoken", s.token, "refresh_token", s.refreshToken, "refreshToken", s.refreshToken));
    }

    private static Res jwt(Req r) {
        User u = user(r);
        Session s = StubServer.store().login(u);
        return Res.ok(obj("jtoken", s.token, "token", s.token, "refresh_token", s.refreshToken));
    }

    private static Res logout(Req r) {
        user(r);
        Session s = StubServer.store().sessions.get(r.token());
        StubServer.store().logout(s);
        return Res.ok(obj("msg", "Signed out"));
    }

    // ---- Aadhaar e-KYC stand-in ----

    /** A number as sent: plain, or sealed (HashMixer) with the username the demographic check sends, else the device id. */
    private static String opened(Req r, String field) {
        String sent = r.need(field);
        return sent.matches("[0-9 ]+") ? sent
                : Crypto.open(sent, r.param("username").isEmpty() ? r.header("device-security-id") : r.param("username"));
    }

    private static Res aadhaarSend(Req r) {
        User u = user(r);
        String uid = uid(opened(r, "uid"));
        if (!r.param("consent").isEmpty() && !r.param("consent").equalsIgnoreCase("Y")) {
            return Res.refused("consent_required", "Please give your consent to continue.");
        }
        Txn t = StubServer.store().newTxn("aadhaar");
        t.uid = uid;
        t.userId = u.id;
        StubServer.store().sendOtp(uid, t.id, "aadhaar");
        String sent = "OTP sent to the mobile number linked with Aadhaar";
        return Res.ok(obj("txn", t.id, "s_txn", t.id, "msg", sent, "message", sent,
                "masked_mobile", mask(uid), "masked_email", mask(u.email)));
    }

    private static Res aadhaarVerify(Req r) {
        User u = user(r);
        String uid = uid(opened(r, "uid"));
        String why = StubServer.store().checkOtp(uid, "aadhaar", opened(r, "otp"));
        if (why != null) {
            return Res.refused("invalid_otp", why);
        }
        u.uid = uid;
        u.userType = "aadhaar";
        StubServer.store().activity(u, "Aadhaar linked");
        return Res.ok(obj("txn", r.param("txn"), "code", "200", "data",
                obj("uid_token", "uidtoken-" + u.id, "date_of_birth", u.dob, "gender", u.gender, "full_name", u.name)));
    }

    private static Res demoAuth(Req r) {
        User u = user(r);
        String uid = uid(r, "uid");
        if (!r.param("consent").isEmpty() && !r.param("consent").equalsIgnoreCase("Y")) {
            return Res.refused("consent_required", "Please give your consent to continue.");
        }
        if (!r.need("name").equalsIgnoreCase(u.name) || !r.param("dob").isEmpty() && !r.param("dob").equals(u.dob)) {
            return Res.refused("demo_auth_failed", "Name or date of birth does not match your Aadhaar details.");
        }
        u.uid = uid;
        u.userType = "aadhaar";
        return Res.ok(obj("msg", "Aadhaar verified"));
    }

    private static Res verifyUid(Req r) {
        User u = user(r);
        String uid = uid(r, "uid");
        for (User other : StubServer.store().usersByUid(uid)) {
            if (!other.id.equals(u.id)) {
                return Res.refused("uid_in_use", "This Aadhaar number is linked to another account.");
            }
        }
        return Res.ok(obj("msg", "Aadhaar number can be linked"));
    }
}
