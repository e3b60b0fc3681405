package com.torvolin.stub;

import com.google.gson.JsonObject;
import com.torvolin.stub.StubServer.Fail;
import com.torvolin.stub.StubServer.Req;
import com.torvolin.stub.StubServer.Res;
import com.torvolin.stub.Store.Txn;

import java.util.Random;

import static com.torvolin.stub.StubServer.obj;
import static com.torvolin.stub.StubServer.route;

/**
 * Stand-in server, the older health-ID registration (stub): a health ID is made from an Aadhaar OTP
 * and a chosen ID, or from a mobile OTP and the details form; an existing one is linked by an OTP to
 * its mobile (or Aadhaar number). OTPs go to the inbox (purpose "healthid"). Answers are the plain
 * JSON the screens read ({txnId}, {token}, {healthId, healthIdNumber, ...}); a refusal is an HTTP error
 * with {error, error_description}. The screens send no session: a health ID stands on its own here
 * ("digilockerid" is answered empty).
 */
final class HealthIdEndpoints {
    static final String PURPOSE = "healthid";

    private HealthIdEndpoints() {
    }

    static void register() {
        route("generateOtpWithAadhaar", "/healthid/aadhaar/otp", r -> {
            consent(r);
            Txn t = StubServer.store().newTxn("healthid-aadhaar");
            t.uid = AuthEndpoints.uid(r, "aadhaar");
            StubServer.store().sendOtp(t.uid, t.id, PURPOSE);
            return Res.json(200, obj("txnId", t.id));
        });
        route("createHealthIdWithAadhaarOtp", "/healthid/aadhaar/create", r -> {
            Txn t = txn(r, "healthid-aadhaar");
            otp(t.uid, r);
            JsonObject id = create(r.need("username"), "", t.uid, "", "");
            StubServer.store().txns.remove(t.id);
            return Res.json(200, id);
        });
        route("generateOtpWithMobile", "/healthid/mobile/otp", r -> {
            consent(r);
            Txn t = StubServer.store().newTxn("healthid-mobile");
            t.mobile = AuthEndpoints.mobile(r, "mobile");
            StubServer.store().sendOtp(t.mobile, t.id, PURPOSE);
            return Res.json(200, obj("txnId", t.id));
        });
        route("verifyOtpWithMobile", "/healthid/mobile/verify", r -> {
            Txn t = txn(r, "healthid-mobile");
            otp(t.mobile, r);
            t.otpVerified = true;
            t.token = StubServer.store().newId();
            return Res.json(200, obj("txnId", t.id, "token", t.token));
        });
        route("registerHealthIdWithMobile", "/healthid/mobile/register", r -> {
            Txn t = txn(r, "healthid-mobile");
            if (!t.otpVerified || !t.token.equals(r.param("token"))) {
                throw new Fail(401, "invalid_token", "Please verify your mobile number first.");
            }
            String name = String.join(" ", r.need("firstName"), r.param("middleName"), r.param("lastName")).trim()
                    .replaceAll("\\s+", " ");
            String gender = r.need("gender");
            if (!gender.matches("[MFOU]")) {
                throw new Fail(400, "invalid_gender", "Please select your gender.");
            }
            String dob = r.need("dayOfBirth") + "-" + r.need("monthOfBirth") + "-" + r.need("yearOfBirth");
            if (!dob.matches("[0-9]{2}-[0-9]{2}-[0-9]{4}")) {
                throw new Fail(400, "invalid_dob", "Please select your date of birth.");
            }
            if (r.need("stateCode").equals("0") || r.need("districtCode").equals("0")) {
                throw new Fail(400, "invalid_address", "Please select your state and district.");
            }
            JsonObject id = create(r.need("healthId"), t.mobile, "", name, gender);
            id.addProperty("dateOfBirth", dob);
            id.addProperty("stateCode", r.param("stateCode"));
            id.addProperty("districtCode", r.param("districtCode"));
            StubServer.store().txns.remove(t.id);
            return Res.json(200, id);
        });
        route("initiateHealthIdLinking", "/healthid/link/init", r -> {
            consent(r);
            JsonObject id = find(r.need("healthid"));
            Txn t = StubServer.store().newTxn("healthid-link");
            t.uid = id.get("healthId").getAsString();
            StubServer.store().sendOtp(otpTo(id), t.id, PURPOSE);
            return Res.json(200, obj("txnId", t.id));
        });
        route("confirmHealthIdWithOtp", "/healthid/link/confirm", r -> {
            Txn t = txn(r, "healthid-link");
            JsonObject id = StubServer.store().healthIds.get(t.uid);
            otp(otpTo(id), r);
            StubServer.store().txns.remove(t.id);
            JsonObject answer = id.deepCopy();
            answer.addProperty("digilockerid", "");
            return Res.json(200, answer);
        });
    }

    private static void consent(Req r) {
        if (!"Y".equalsIgnoreCase(r.param("consent"))) {
            throw new Fail(400, "consent_required", "Please give your consent to continue.");
        }
    }

    private static Txn txn(Req r, String purpose) {
        Txn t = StubServer.store().txns.get(r.need("txnId"));
        if (t == null || !t.purpose.equals(purpose)) {
            throw new Fail(400, "invalid_txn", "Your request has expired. Please start again.");
        }
        return t;
    }

    private static void otp(String to, Req r) {
        String why = StubServer.store().checkOtp(to, PURPOSE, r.need("otp"));
        if (why != null) {
            throw new Fail(400, "invalid_otp", why);
        }
    }

    private static String otpTo(JsonObject id) {
        String mobile = id.get("mobile").getAsString();
        return mobile.isEmpty() ? id.get("aadhaar").getAsString() : mobile;
    }

    /** A health ID by its address (with or without "@abdm") or its 14-digit number. */
    private static JsonObject find(String given) {
        String digits = given.replace("-", "");
        for (JsonObject id : StubServer.store().healthIds.values()) {
            if (id.get("healthId").getAsString().equalsIgnoreCase(given.contains("@") ? given : given + "@abdm")
                    || id.get("healthIdNumber").getAsString().replace("-", "").equals(digits)) {
                return id;
            }
        }
        throw new Fail(404, "not_found", "No health ID matches " + given + ".");
    }

    /** A new health ID "<chosen>@abdm" with a new 14-digit number; refused when taken or malformed. */
    private static JsonObject create(String chosen, String mobile, String aadhaar, String name, String gender) {
        String healthId = chosen.toLowerCase() + "@abdm";
        if (!chosen.matches("[A-Za-z][A-Za-z0-9._]{3,31}")) {
            throw new Fail(400, "invalid_healthid",
                    "A health ID has 4 to 32 letters, digits, dots or underscores, and starts with a letter.");
        }
        Store st = StubServer.store();
        Random random = new Random();
        String n = String.format("91%06d%06d", random.nextInt(1_000_000), random.nextInt(1_000_000));
        JsonObject id = obj("healthId", healthId, "healthIdNumber",
                n.substring(0, 2) + "-" + n.substring(2, 6) + "-" + n.substring(6, 10) + "-" + n.substring(10),
                "name", name, "gender", gender, "mobile", mobile, "aadhaar", aadhaar, "created_on", st.stamp());
        if (st.healthIds.putIfAbsent(healthId, id) != null) {
            throw new Fail(409, "healthid_taken", healthId + " is taken. Please choose another health ID.");
        }
        return id;
    }
}
