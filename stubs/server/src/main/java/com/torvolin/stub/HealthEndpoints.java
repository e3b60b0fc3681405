package com.torvolin.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torvolin.stub.StubServer.Fail;
import com.torvolin.stub.StubServer.Req;
import com.torvolin.stub.StubServer.Res;
import com.torvolin.stub.Store.DriveItem;
import com.torvolin.stub.Store.User;

import java.util.Base64;

import static com.torvolin.stub.AuthEndpoints.user;
import static com.torvolin.stub.StubServer.obj;
import static com.torvolin.stub.StubServer.route;

/**
 * Stand-in server, health and consent area (stub): the user's health accounts (ABHA) - sign in by
 * ABHA number or address with OTP, create an address, profile, unlink - the health-locker records
 * (list, upload, read, delete), and the consents given to partner apps (list, update, revoke).
 */
final class HealthEndpoints {

    private HealthEndpoints() {
    }

    static void register() {
        route("abhaServiceUrl abhaEndpoint (getABhaList)", "/abha/list", HealthEndpoints::list);
        route("abhaNumberLogin abhaAddressLoginUrl loginViaAbhaAddressEndpoint", "/abha/login/send-otp",
                HealthEndpoints::loginSend);
        route("abhaLoginVerifyOtpUrl verifyOtpUrl", "/abha/login/verify-otp", HealthEndpoints::loginVerify);
        route("abhaLoginSelectAddressUrl ABHA_LINK_CONFIRM_URL", "/abha/login/select", HealthEndpoints::select);
        route("createAbhaAddressUrl registerAbhaAadhaarUrl", "/abha/create", HealthEndpoints::create);
        route("abhaProfileUrl (getAbhaProfileData)", "/abha/profile", HealthEndpoints::profile);
        route("crsStatusEndpoint (getAbhaCrsStatus)", "/abha/status", HealthEndpoints::status);
        route("unlinkAbhaEndpoint", "/abha/unlink", HealthEndpoints::unlink);
        route("abhaDriveDocumentListUrl documentListUrl (path header)", "/health/records", HealthEndpoints::records);
        route("abhaAttachmentUrl healthRecordFileUrl (uploadHealthDocRecordFile, abhaDriveDocumentUploadRequest)",
                "/health/records/upload", HealthEndpoints::upload);
        route("abhaDriveReadDocumentUrl readDocumentUrl", "/health/records/read", HealthEndpoints::read);
        route("abhaDriveDocumentDeleteRequest", "/health/records/delete", HealthEndpoints::delete);
        route("getConsentData", "/consent", HealthEndpoints::consents);
        route("updateConsent (+ ack id)", "/consent/update/", HealthEndpoints::updateConsent);
        route("revokeConsentUrl (+ ack id)", "/consent/revoke/", HealthEndpoints::revokeConsent);
    }

    private static JsonObject abha(User u, String number) {
        for (JsonObject a : u.abhaAccounts) {
            if (a.get("abhaNumber").getAsString().equals(number) || a.get("abhaAddress").getAsString().equals(number)
                    || a.get("unique_hash").getAsString().equals(number) || a.get("mobile").getAsString().equals(number)) {
                return a;
            }
        }
        return null;
    }

    private static Res list(Req r) {
        if ("profile".equals(r.param("reqType"))) { // the profile screen asks the list URL for the account's profile
            User u = user(r);
            if (u.abhaAccounts.isEmpty()) {
                return Res.json(200, obj("status", false, "statusCode", 404, "message", "No health account is linked."));
            }
            JsonObject p = abhaOrFirst(u, r).deepCopy();
            p.addProperty("fullName", u.name);
            return Res.json(200, obj("status", true, "statusCode", 200, "response", p));
        }
        JsonArray a = new JsonArray();
        user(r).abhaAccounts.forEach(a::add);
        return Res.ok(obj("data", a, "_items", a, "_meta", obj("max_results", 50, "page", 1, "total", a.size())));
    }

    private static String abhaId(Req r) {
        for (String k : new String[]{"abha_number", "abhaNumber", "abha_address", "abhaAddress", "healthId", "loginId",
                "unique_hash", "mobile"}) {
            if (!r.param(k).isEmpty()) {
                return r.param(k).trim();
            }
        }
        throw new Fail(400, "invalid_request", "Missing field: abha_number");
    }

    private static Res loginSend(Req r) {
        User u = user(r);
        String id = abhaId(r);
        if (!id.replace("-", "").matches("[0-9]{14}") && !id.matches("[A-Za-z0-9._]+@abdm|[A-Za-z0-9._]+@sbx|[A-Za-z0-9._]{4,}")) {
            throw new Fail(400, "invalid_abha", "Please enter a valid ABHA number or address.");
        }
        Store.Txn t = StubServer.store().newTxn("abha");
        t.userId = u.id;
        t.uid = id;
        StubServer.store().sendOtp(u.mobile.isEmpty() ? id : u.mobile, t.id, "abha");
        String sent = "OTP sent to the mobile number linked with your ABHA";
        return Res.json(200, obj("status", true, "statusCode", 200, "txnId", t.id, "message", sent,
                "response", obj("txnId", t.id, "message", sent, "responseData", obj("status", "ACTIVE", "message", sent))));
    }

    private static Res loginVerify(Req r) {
        User u = user(r);
        String txnId = r.param("txnId").isEmpty() ? r.need("txn_id") : r.param("txnId");
        Store.Txn t = StubServer.store().txns.get(txnId);
        if (t == null || !t.userId.equals(u.id)) {
            throw new Fail(400, "invalid_txn", "Your request has expired. Please start again.");
        }
        String why = StubServer.store().checkOtp(u.mobile.isEmpty() ? t.uid : u.mobile, "abha", r.need("otp"));
        if (why != null) {
            return Res.json(200, obj("authResult", "failed", "message", why, "txnId", t.id, "status", false,
                    "statusCode", 400, "error_description", why, "response", obj("message", why, "txnId", t.id)));
        }
        t.otpVerified = true;
        JsonObject acc = abha(u, t.uid);
        if (acc == null) {
            acc = newAbha(u, t.uid.contains("@") ? t.uid : null, t.uid.replace("-", "").matches("[0-9]{14}") ? t.uid : null);
        }
        JsonArray users = new JsonArray();
        users.add(acc);
        JsonArray phr = new JsonArray(); // the register screen lists its ABHA number's addresses (ABHAProfile.phrAddress)
        for (JsonObject a : u.abhaAccounts) {
            if (a.get("abhaNumber").equals(acc.get("abhaNumber"))) {
                phr.add(a.get("abhaAddress"));
            }
        }
        JsonObject tokens = obj("token", "abha-" + t.id, "expiresIn", 1800, "refreshToken", "abha-r-" + t.id,
                "refreshExpiresIn", 86400);
        return Res.json(200, obj("authResult", "success", "message", "OTP verified", "txnId", t.id, "status", true,
                "statusCode", 200, "tokens", tokens, "users", users, "response", obj("authResult", "success",
                        "message", "OTP verified", "txnId", t.id, "tokens", tokens, "users", users, "ABHAProfile",
                        obj("ABHANumber", acc.get("abhaNumber"), "mobile", acc.get("mobile"), "phrAddress", phr))));
    }

    /** A health account for the user: the given ABHA address and number, or new ones. */
    private static JsonObject newAbha(User u, String address, String givenNumber) {
        String n = givenNumber != null ? givenNumber.replace("-", "")
                : String.format("91%06d%06d", new java.util.Random().nextInt(1_000_000), new java.util.Random().nextInt(1_000_000));
        Store st = StubServer.store();
        String number = n.substring(0, 2) + "-" + n.substring(2, 6) + "-" + n.substring(6, 10) + "-" + n.substring(10);
        String addr = address != null ? address
                : (u.name.isEmpty() ? "user" : u.name.toLowerCase().replaceAll("[^a-z0-9]", "")) + u.abhaAccounts.size() + "@abdm";
        JsonObject a = obj("_id", st.newId(), "abhaNumber", number, "abhaAddress", addr, "name", u.name,
                "gender", u.gender, "dateOfBirth", u.dob, "mobile", u.mobile, "digilockerid", u.id,
                "profilePhoto", u.photo, "uri", "in.gov.abha-" + n, "_created", st.stamp(), "_updated", st.stamp(),
                "created_on", st.stamp(), "modified_on", st.stamp(), "link_token", st.newId(),
                "unique_hash", st.newId(), "link_token_createdOn", st.stamp(), "status", "ACTIVE",
                "kycVerified", u.uid.isEmpty() ? "false" : "true", "fullName", u.name,
                "kycStatus", u.uid.isEmpty() ? "PENDING" : "VERIFIED");
        u.abhaAccounts.add(a);
        StubServer.store().activity(u, "Health account linked");
        return a;
    }

    private static Res select(Req r) {
        User u = user(r);
        if ("link_confirm".equals(r.param("reqType"))) {
            return linkConfirm(r, u);
        }
        JsonObject a = abha(u, abhaId(r));
        if (a == null) {
            throw new Fail(404, "not_found", "No such health account.");
        }
        a.addProperty("linked", "Y");
        // the mobile login reads {status: true, statusCode: 200, response: {message, token}}
        return Res.json(200, obj("status", true, "statusCode", 200, "data", a, "msg", "Health account linked",
                "response", obj("message", "Health account linked", "token", "abha-" + a.get("_id").getAsString())));
    }

    /** The facility link waiting for its OTP (the app sends the OTP under an empty key). */
    private static Res linkConfirm(Req r, User u) {
        Store.Txn t = null;
        for (Store.Txn x : StubServer.store().txns.values()) {
            if ("link".equals(x.purpose) && u.id.equals(x.userId) && !x.otpVerified) {
                t = x;
            }
        }
        String why = t == null ? "Your request has expired. Please start again."
                : StubServer.store().checkOtp(u.mobile, "link", r.param(""));
        if (why != null) {
            return Res.json(200, obj("status", false, "statusCode", 400, "message", why));
        }
        t.otpVerified = true;
        for (String[] f : PartnerEndpoints.FACILITIES) {
            if (f[0].equals(t.uid)) {
                JsonObject a = u.abhaAccounts.get(0);
                JsonArray linked = a.has("facilities") ? a.getAsJsonArray("facilities") : new JsonArray();
                linked.add(PartnerEndpoints.facility(f));
                a.add("facilities", linked);
            }
        }
        return Res.json(200, obj("status", true, "statusCode", 200, "message", "Health facility linked"));
    }

    /** Answers {"status": true|false, "message": ...}: this screen reads a boolean status. */
    private static Res create(Req r) {
        User u = user(r);
        if (!r.param("aadhar").isEmpty()) { // the register screen's first step: an OTP to the Aadhaar's mobile
            Store.Txn t = StubServer.store().newTxn("abha");
            t.userId = u.id;
            t.uid = r.param("aadhar");
            StubServer.store().sendOtp(u.mobile, t.id, "abha");
            String sent = "OTP sent to the mobile number linked with your Aadhaar";
            return Res.json(200, obj("status", true, "statusCode", 200, "response", obj("txnId", t.id, "message", sent)));
        }
        if (!r.param("txnId").isEmpty()) {
            Store.Txn t = StubServer.store().txns.get(r.param("txnId"));
            if (t == null || !t.userId.equals(u.id) || !t.otpVerified) {
                return Res.json(200, obj("status", false, "message", "Please verify the OTP first."));
            }
        }
        String address = r.param("abha_address").isEmpty() ? r.param("abhaAddress") : r.param("abha_address");
        if (address.isEmpty() && !r.param("txnId").isEmpty()) { // the new-address screen opens: suggestions only
            JsonArray names = new JsonArray();
            names.add((u.name.isEmpty() ? "user" : u.name.toLowerCase().replaceAll("[^a-z0-9]", "")) + u.abhaAccounts.size());
            return Res.json(200, obj("status", true, "statusCode", 200, "response",
                    obj("txnId", r.param("txnId"), "abhaAddressList", names)));
        }
        if (!address.isEmpty()) {
            if (!address.endsWith("@abdm")) {
                address = address + "@abdm";
            }
            for (User other : StubServer.store().users.values()) {
                if (abha(other, address) != null) {
                    return Res.json(200, obj("status", false, "message", "This ABHA address is already taken.",
                            "response", obj("message", "This ABHA address is already taken.")));
                }
            }
        }
        JsonObject made = newAbha(u, address.isEmpty() ? null : address, null);
        return Res.json(200, obj("status", true, "statusCode", 200, "message", "ABHA created", "data", made,
                "response", obj("message", "ABHA created", "preferredAbhaAddress", made.get("abhaAddress").getAsString())));
    }

    private static Res profile(Req r) throws Exception {
        User u = user(r);
        JsonObject a = u.abhaAccounts.isEmpty() ? null
                : r.params.isEmpty() ? u.abhaAccounts.get(0) : abhaOrFirst(u, r);
        if (a == null) {
            return Res.refused("no_abha", "No health account is linked.");
        }
        return "phrCard".equals(r.param("reqType")) ? card(a) : Res.ok(obj("data", a));
    }

    /** The account's health ID card, drawn as a PNG: name, ABHA number and address, gender, birth date. */
    private static Res card(JsonObject a) throws Exception {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(640, 360, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(new java.awt.Color(0xDCE8FA));
        g.fillRect(0, 0, 640, 360);
        g.setColor(java.awt.Color.BLACK);
        g.setFont(g.getFont().deriveFont(26f));
        int y = 60;
        for (String k : new String[]{"name", "abhaNumber", "abhaAddress", "gender", "dateOfBirth"}) {
            g.drawString(a.has(k) ? a.get(k).getAsString() : "", 40, y);
            y += 60;
        }
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", png);
        return Res.json(200, obj("status", true, "statusCode", 200, "response",
                obj("mimeType", "image/png", "body", Base64.getEncoder().encodeToString(png.toByteArray()))));
    }

    /** The account the request names: the one its login transaction (txnId) was for, else its ABHA id, else the first. */
    private static JsonObject abhaOrFirst(User u, Req r) {
        Store.Txn t = StubServer.store().txns.get(r.param("txnId"));
        if (t != null && u.id.equals(t.userId) && abha(u, t.uid) != null) {
            return abha(u, t.uid);
        }
        try {
            JsonObject a = abha(u, abhaId(r));
            return a == null ? u.abhaAccounts.get(0) : a;
        } catch (Fail f) {
            return u.abhaAccounts.get(0);
        }
    }

    /**
     * The care records of the linked facility (hip_id) as the status screen reads them: message PROCESSED
     * and one FHIR bundle a care context (composition, patient, condition, a picture); PROCESSING while none is linked.
     */
    private static Res status(Req r) {
        User u = user(r);
        JsonArray records = new JsonArray();
        for (JsonObject a : u.abhaAccounts) {
            if (a.has("facilities")) {
                for (com.google.gson.JsonElement f : a.getAsJsonArray("facilities")) {
                    JsonObject hip = f.getAsJsonObject();
                    if (r.param("hip_id").isEmpty() || r.param("hip_id").equals(hip.get("hip_id").getAsString())) {
                        JsonArray entry = new JsonArray();
                        entry.add(obj("resource", obj("resourceType", "Composition", "title", "Outpatient visit, "
                                + hip.get("name").getAsString(), "date", StubServer.store().stamp())));
                        entry.add(obj("resource", obj("resourceType", "Patient", "gender", u.gender, "birthDate", // FHIR's yyyy-MM-dd
                                u.dob.replaceAll("^(\\d{2})[-/](\\d{2})[-/](\\d{4})$", "$3-$2-$1"))));
                        JsonArray coding = new JsonArray();
                        coding.add(obj("display", "Fever"));
                        entry.add(obj("resource", obj("resourceType", "Condition", "code", obj("coding", coding))));
                        entry.add(obj("resource", obj("resourceType", "Binary", "title", "Prescription", "contentType", "image/png",
                                "data", "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC")));
                        records.add(obj("resourceType", "Bundle", "id", hip.get("hip_id").getAsString() + "-OPD-1",
                                "type", "document", "entry", entry));
                    }
                }
            }
        }
        return Res.json(200, obj("status", true, "statusCode", 200, "message", records.size() == 0 ? "PROCESSING" : "PROCESSED",
                "response", records, "updatedAt", StubServer.store().stamp(),
                "linked", u.abhaAccounts.isEmpty() ? "N" : "Y", "count", u.abhaAccounts.size()));
    }

    private static Res unlink(Req r) {
        User u = user(r);
        JsonObject a = abha(u, abhaId(r));
        if (a == null) {
            throw new Fail(404, "not_found", "No such health account.");
        }
        u.abhaAccounts.remove(a);
        StubServer.store().activity(u, "Health account unlinked");
        // The unlink answer is read with a boolean status, as the create answer is.
        return Res.json(200, obj("status", true, "message", "Health account unlinked"));
    }

    /** {"code": 200, "result": {"resultMessage": ...}}, the form the health-locker screens read. */
    private static Res coded(int code, JsonObject message) {
        return Res.json(200, obj("code", code, "result", obj("resultMessage", message)));
    }

    /** The folder (path header, e.g. the ABHA address) of the user's drive that holds health records. */
    private static Res records(Req r) {
        User u = user(r);
        String folder = DriveEndpoints.norm(r.header("path"));
        JsonObject folders = new JsonObject();
        JsonArray files = new JsonArray();
        for (DriveItem d : u.drive.values()) {
            int cut = d.path.lastIndexOf('/');
            String parent = cut < 0 ? "" : d.path.substring(0, cut);
            String name = d.path.substring(cut + 1);
            if (!parent.equals(folder)) {
                continue;
            }
            if (d.folder) {
                folders.add(name, obj("name", name, "path", d.path));
            } else {
                int dot = name.lastIndexOf('.');
                files.add(obj("Name", name, "Key", d.path, "Ext", dot < 0 ? "" : name.substring(dot + 1).toLowerCase(),
                        "Size", String.valueOf(d.content.length), "LastModified", d.modified,
                        "name", name, "size", d.content.length + " B"));
            }
        }
        // a folder's screen reads its files as "documents"; the upload-document screen reads them as response.data
        return codedWithStatus(obj("folders", folders, "files", files, "documents", files), obj("data", files));
    }

    /** coded(200, ...), which also carries the {status, statusCode, response} envelope the upload-document screen reads. */
    private static Res codedWithStatus(JsonObject message, JsonObject response) {
        return Res.json(200, obj("code", 200, "result", obj("resultMessage", message), "status", true, "statusCode", 200,
                "response", response));
    }

    private static Res upload(Req r) throws Exception {
        if (r.param("attachment").isEmpty() && r.json == null && r.params.isEmpty()) {
            // uploadHealthDocRecordFile sends the Base64 text itself as the body.
            r.params.put("attachment", r.text().trim());
        }
        return StubServer.handler("/drive/upload").handle(r);
    }

    private static DriveItem record(Req r) {
        DriveItem d = user(r).drive.get(DriveEndpoints.norm(r.header("path")));
        return d == null || d.folder ? null : d;
    }

    private static Res read(Req r) {
        DriveItem d = record(r);
        if (d == null) {
            return coded(404, obj("message", "Record not found."));
        }
        String b64 = Base64.getEncoder().encodeToString(d.content);
        JsonObject body = obj("Body", b64, "Name", d.path.substring(d.path.lastIndexOf('/') + 1),
                "ContentType", DocumentEndpoints.mime(d.path));
        return codedWithStatus(body, body);
    }

    private static Res delete(Req r) {
        DriveItem d = record(r);
        if (d == null) {
            return coded(404, obj("message", "Record not found."));
        }
        user(r).drive.remove(d.path);
        return coded(200, obj("message", "Record deleted"));
    }

    // ---- consents ----

    private static Res consents(Req r) {
        User u = user(r);
        JsonArray items = new JsonArray();
        u.consents.forEach(items::add);
        JsonObject o = obj("_items", items, "_meta", obj("max_results", 50, "page", 1, "total", items.size()));
        return Res.json(200, o);
    }

    private static JsonObject consent(User u, String ackId) {
        for (JsonObject c : u.consents) {
            if (c.get("ack_id").getAsString().equals(ackId)) {
                return c;
            }
        }
        throw new Fail(404, "not_found", "Consent not found.");
    }

    private static Res updateConsent(Req r) {
        User u = user(r);
        JsonObject c = consent(u, r.rest);
        if (!"Y".equalsIgnoreCase(c.get("can_update").getAsString()) || "R".equals(c.get("status").getAsString())) {
            return Res.refused("not_allowed", "This consent cannot be changed.");
        }
        if (r.param("scope").isEmpty()) {
            throw new Fail(400, "invalid_request", "Missing field: scope");
        }
        c.addProperty("granted_scope", r.param("scope"));
        if (!r.param("expireTo").isEmpty()) {
            long until = Long.parseLong(r.param("expireTo"));
            if (until * 1000 < StubServer.store().now()) {
                throw new Fail(400, "invalid_request", "The expiry date must be in the future.");
            }
            c.addProperty("expiry_date", endDate(until * 1000));
        }
        c.addProperty("modified_date", StubServer.store().stamp());
        // the update screen takes 204 (no content) as done
        return new Res(204, "application/json", new byte[0]);
    }

    private static Res revokeConsent(Req r) {
        User u = user(r);
        JsonObject c = consent(u, r.rest);
        if ("R".equals(c.get("status").getAsString())) {
            return Res.refused("already_revoked", "This consent is already revoked.");
        }
        if (!"Y".equalsIgnoreCase(c.get("can_revoke").getAsString())) {
            return Res.refused("not_allowed", "This consent cannot be revoked.");
        }
        c.addProperty("status", "R");
        c.addProperty("revoke_date", StubServer.store().stamp());
        c.addProperty("can_revoke", "N");
        c.addProperty("can_update", "N");
        StubServer.store().activity(u, "Consent revoked for " + c.get("app_name").getAsString());
        return new Res(204, "application/json", new byte[0]);
    }

    /** A consent's end date as the app shows it and reads it back on an update ("dd MMM yyyy"). */
    private static String endDate(long ms) {
        return new java.text.SimpleDateFormat("dd MMM yyyy", java.util.Locale.ENGLISH).format(new java.util.Date(ms));
    }

    /** A consent a partner app asks for (made through /stub/consent by tests and testers); status A, E or R as the list reads it. */
    static JsonObject grant(User u, String appName, String scope, String purpose) {
        Store st = StubServer.store();
        JsonObject c = obj("ack_id", st.newId(), "app_id", "app-" + appName.toLowerCase().replaceAll("[^a-z0-9]", ""),
                "app_name", appName, "app_logo", "", "aud", appName, "aud_name", appName, "aud_logo", "",
                "aud_parent_name", appName, "can_revoke", "Y", "can_update", "Y", "created_date", st.stamp(),
                "expiry_date", endDate(st.now() + 365L * 24 * 3600 * 1000), "granted_scope", scope,
                "modified_date", st.stamp(), "provider_id", "",
                "provider_name", appName, "provider_parent_name", appName, "provider_type", "partner",
                "purpose", purpose, "purpose_id", "1", "revoke_date", "", "status", "A",
                "active_permission", new JsonArray());
        // one permission a requested scope: label, scope, a checkbox, no sub-scopes (the update screen ticks them)
        for (String sc : scope.trim().split("\\s+")) {
            if (!sc.isEmpty()) {
                c.getAsJsonArray("active_permission").add(obj("l", sc.replace('_', ' '), "sl", "", "s", sc, "c", true,
                        "i", "", "iss", false, "ss", new JsonArray()));
            }
        }
        u.consents.add(c);
        return c;
    }
}
