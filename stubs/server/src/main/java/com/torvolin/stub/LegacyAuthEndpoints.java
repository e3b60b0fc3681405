package com.torvolin.stub;

import com.torvolin.stub.StubServer.Fail;
import com.torvolin.stub.StubServer.Req;
import com.torvolin.stub.StubServer.Res;
import com.torvolin.stub.Store.User;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import static com.torvolin.stub.StubServer.obj;
import static com.torvolin.stub.StubServer.route;

/**
 * Stand-in server, the older app's sign-in and sign-up (stub): the sign-in screen posts the typed mobile number
 * and password (the account's PIN) as "Base64(mobile):Base64(password)" to the profile endpoint; an
 * account not yet verified by Aadhaar then gets an OTP on its mobile, which the sign-in's OTP dialog
 * sends back (":otp" appended). Answers {"status": true|false, "msg", "code"}.
 */
final class LegacyAuthEndpoints {
    static final String PURPOSE = "legacy-signin";
    static final String SIGNUP = "legacy-signup";

    private LegacyAuthEndpoints() {
    }

    static void register() {
        registerSignUp();
        route("signInSendOtpEndPoint (ResendOtpClickListener)", "/legacy/signin/send-otp", r -> {
            User u = byCredentials(r.text().trim().split(":"));
            StubServer.store().sendOtp(u.mobile, null, PURPOSE);
            return answer(true, "OTP sent to your registered mobile number.", "200");
        });
        route("signInVerifyOtpEndPoint (VerifyOtpClickListener)", "/legacy/signin/verify-otp", r -> {
            String[] parts = r.text().trim().split(":");
            User u = byCredentials(parts);
            String refused = StubServer.store().checkOtp(u.mobile, PURPOSE, parts.length > 2 ? parts[2] : "");
            return refused == null ? answer(true, "OTP verified", "200") : answer(false, refused, "401");
        });
    }

    /**
     * The older sign-up (JSON {mobileno, hashkey, otp | username, password}; answers {status, message}):
     * an OTP to a mobile number no account has, its check, then the account: the user name and the
     * password (the PIN the older sign-in checks) of the verified number.
     */
    static void registerSignUp() {
        route("signUpSendOtpEndPoint (MobileVerificationAndOTPTask)", "/legacy/signup/send-otp", r -> {
            String mobile = r.need("mobileno");
            if (!StubServer.store().usersByMobile(mobile).isEmpty()) {
                return said(false, "Mobile Number already registered with Torvolin");
            }
            StubServer.store().sendOtp(mobile, null, SIGNUP);
            return said(true, "OTP send successfully");
        });
        route("signUpVerifyOtpEndPoint (OTPVerificationTask)", "/legacy/signup/verify-otp", r -> {
            String mobile = r.need("mobileno");
            String refused = StubServer.store().checkOtp(mobile, SIGNUP, r.need("otp"));
            if (refused != null) {
                return said(false, refused);
            }
            StubServer.store().newTxn(SIGNUP).mobile = mobile;
            return said(true, "Otp Verified");
        });
        route("credentialGenerationApiEndPoint (TestSignUpActivity, CredentialsGeneratorTask)", "/legacy/signup/register", r -> {
            String mobile = r.need("mobileno");
            Store.Txn verified = null;
            for (Store.Txn t : StubServer.store().txns.values()) {
                verified = t.purpose.equals(SIGNUP) && t.mobile.equals(mobile) ? t : verified;
            }
            if (verified == null || !StubServer.store().usersByMobile(mobile).isEmpty()) {
                return said(false, "Please verify your mobile number with an OTP first.");
            }
            StubServer.store().txns.remove(verified.id);
            User u = StubServer.store().newUser(mobile);
            u.name = r.need("username");
            u.pin = r.need("password");
            return said(true, "Account Created");
        });
    }

    private static Res said(boolean status, String message) {
        return Res.json(200, obj("status", status, "message", message));
    }

    /**
     * The user of the profile endpoint: the one whose mobile and PIN the body names (the older
     * sign-in), else the live session's (an OTP goes to an account that Aadhaar has not verified).
     */
    static User signedIn(Req r) {
        String body = r.text().trim();
        if (body.isEmpty() || body.startsWith("{") || !body.contains(":")) {
            return AuthEndpoints.user(r);
        }
        User u = byCredentials(r.text().trim().split(":"));
        if (u.uid.isEmpty()) {
            StubServer.store().sendOtp(u.mobile, null, PURPOSE);
        }
        return u;
    }

    /** The older Aadhaar screens send the number as "aadhaarNumber". */
    static Req uidParam(Req r) {
        if (!r.params.containsKey("uid") && r.params.containsKey("aadhaarNumber")) {
            r.params.put("uid", r.param("aadhaarNumber"));
        }
        return r;
    }

    /** Authorization "Basic Base64(Base64(mobile):Base64(password))". */
    static User byBasic(String credentials) {
        return byCredentials(decode(credentials).split(":"));
    }

    private static User byCredentials(String[] parts) {
        if (parts.length >= 2) {
            String mobile = decode(parts[0]);
            String password = decode(parts[1]);
            for (User u : StubServer.store().usersByMobile(mobile)) {
                if (!u.pin.isEmpty() && u.pin.equals(password)) {
                    return u;
                }
            }
        }
        throw new Fail(401, "invalid_credentials", "Wrong user name or password");
    }

    private static String decode(String b64) {
        try {
            return new String(Base64.getDecoder().decode(b64), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return "";
        }
    }

    private static Res answer(boolean status, String msg, String code) {
        return Res.json(200, obj("status", status, "msg", msg, "code", code));
    }
}
