package com.torvolin.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torvolin.stub.StubServer.Fail;
import com.torvolin.stub.StubServer.Req;
import com.torvolin.stub.StubServer.Res;
import com.torvolin.stub.Store.Doc;
import com.torvolin.stub.Store.User;

import static com.torvolin.stub.AuthEndpoints.user;
import static com.torvolin.stub.StubServer.obj;
import static com.torvolin.stub.StubServer.route;

/**
 * Stand-in server, partner services (stub): the cascading choices of issuer forms (state, then
 * district), the farmer registry (individuals, then their document), the issuers that confirm a
 * document with an OTP to the holder's mobile (enterprise and labour registration), address
 * update requests, and health facilities (search, care contexts, linked facilities).
 */
final class PartnerEndpoints {

    static final String[][] CHOICES = {
            {"Delhi", "New Delhi", "South Delhi", "North Delhi"},
            {"Maharashtra", "Pune", "Mumbai", "Nagpur"},
            {"Karnataka", "Bengaluru Urban", "Mysuru", "Udupi"},
    };
    static final String[][] FACILITIES = {
            {"HIP-0001", "City General Hospital", "New Delhi"},
            {"HIP-0002", "District Health Centre", "Pune"},
            {"HIP-0003", "Community Clinic", "Mysuru"},
    };

    private PartnerEndpoints() {
    }

    static void register() {
        route("cascadeDataUrl (+ document path)", "/partner/cascade/", PartnerEndpoints::cascade);
        route("cascadeChildDataUrl (+ document path/parent)", "/partner/cascade-child/", PartnerEndpoints::cascadeChild);
        route("ANNADATA_INDIVIDUAL_LIST_URL", "/partner/farmer/individuals", PartnerEndpoints::farmers);
        route("ANNADATA_ISSUED_DOCUMENT_URL", "/partner/farmer/document", PartnerEndpoints::farmerDoc);
        route("UDCER_SEND_OTP", "/partner/enterprise/send-otp", r -> partnerOtp(r, "UDCER"));
        route("UDCER_GET_DOCUMENT (sendAndVerifyOtpForUdyamCert)", "/partner/enterprise/document", r -> partnerDoc(r, "UDCER"));
        route("JADCR_SEND_OTP", "/partner/labour/send-otp", r -> partnerOtp(r, "JADCR"));
        route("docsListEndpoint (addressUpdateDocsList)", "/address/docs", PartnerEndpoints::addressDocs);
        route("addressRequestsEndpoint (addressRequestList)", "/address/requests", PartnerEndpoints::addressRequests);
        route("SEND_OTP_URL (addressSendOtp)", "/address/send-otp", PartnerEndpoints::addressSendOtp);
        route("(addressVerifyOtp)", "/address/verify-otp", PartnerEndpoints::addressVerifyOtp);
        route("(getDocDetails)", "/address/doc-details", PartnerEndpoints::addressDocDetails);
        route("providerSearchUrl", "/health/facilities/search", PartnerEndpoints::searchFacilities);
        route("discoverCareContextUrl", "/health/facilities/discover", PartnerEndpoints::discover);
        route("linkedFacilitiesEndpoint", "/health/facilities/linked", PartnerEndpoints::linked);
    }

    private static Res cascade(Req r) {
        JsonArray a = new JsonArray();
        for (String[] c : CHOICES) {
            a.add(obj("value", c[0], "label", c[0], "key", c[0]));
        }
        // the search screen reads {status: true, statusCode: 200, response: [{identifier: {id, name}}]}
        return Res.json(200, obj("status", true, "statusCode", 200, "data", a, "response", a));
    }

    private static Res cascadeChild(Req r) {
        String parent = r.rest.substring(r.rest.lastIndexOf('/') + 1);
        for (String[] c : CHOICES) {
            if (c[0].equalsIgnoreCase(parent)) {
                JsonArray a = new JsonArray();
                for (int i = 1; i < c.length; i++) {
                    a.add(obj("value", c[i], "label", c[i], "key", c[i]));
                }
                return Res.ok(obj("data", a));
            }
        }
        throw new Fail(404, "not_found", "No choices under " + parent);
    }

    private static Res farmers(Req r) {
        User u = user(r);
        if (u.uid.isEmpty()) {
            return Res.json(200, obj("code", "1001", "status", "error", "message", "Please link your Aadhaar first.",
                    "error_description", "Please link your Aadhaar first."));
        }
        // the farmer and the registry's credentials, as FarmerCredentialResponse reads them
        String farmerId = "FR" + u.uid.substring(u.uid.length() - 6);
        JsonArray a = new JsonArray();
        a.add(obj("id", 1, "credentialId", farmerId, "dvcName", "Farmer Registry ID", "description", "Farmer ID of " + u.name,
                "status", "Active"));
        return Res.json(200, obj("code", "1000", "status", "success", "farmerName", u.name, "farmerId", farmerId, "data", a));
    }

    private static Res farmerDoc(Req r) {
        User u = user(r);
        String id = r.need("credential_id"); // the credential's id (picked by name) or its credentialId (by description)
        if (id.equals("1") && !u.uid.isEmpty()) {
            id = "FR" + u.uid.substring(u.uid.length() - 6);
        }
        if (u.uid.isEmpty() || !id.equals("FR" + u.uid.substring(u.uid.length() - 6))) {
            return Res.json(200, obj("code", "1002", "status", "error", "message", "No such farmer record.",
                    "error_description", "No such farmer record."));
        }
        Doc d = issue(u, "009009", "Agriculture Department", "FRMID", "Farmer Registry ID", id);
        return Res.json(200, obj("code", "1000", "status", "success", "uri", d.uri));
    }

    static Doc issue(User u, String orgId, String org, String type, String description, String number) {
        for (Doc d : u.issued) {
            if (d.docTypeId.equals(type) && d.docNumber.equals(number)) {
                return d;
            }
        }
        Doc d = new Doc();
        d.uri = "in.gov." + orgId + "-" + type + "-" + number.replaceAll("[^A-Za-z0-9]", "");
        d.docTypeId = type;
        d.orgId = orgId;
        d.orgName = org;
        d.description = description;
        d.docNumber = number;
        d.issuedOn = StubServer.store().stamp();
        d.modifiedOn = d.issuedOn;
        u.issued.add(d);
        StubServer.store().activity(u, "Fetched " + description);
        return d;
    }

    /**
     * Sends the issuer's OTP to the holder's mobile: the form's mobileNumber, else the account's.
     * The document is then fetched with that OTP (enterprise: its document step confirms it, then
     * the pull-document request; labour card: the pull-document request with tid and otp).
     */
    private static Res partnerOtp(Req r, String type) {
        User u = user(r);
        String m = r.param("mobileNumber").isEmpty() ? u.mobile : AuthEndpoints.mobile(r, "mobileNumber");
        if (m.isEmpty()) {
            return Res.refused("no_mobile", "Please add a mobile number to your account first.");
        }
        String docId = r.param("doc_id");
        for (String v : r.params.values()) {
            if (docId.isEmpty() && !v.trim().isEmpty() && !v.equals(m)) {
                docId = v.trim();
            }
        }
        if (docId.isEmpty()) {
            throw new Fail(400, "invalid_request", "Missing field: doc_id");
        }
        Store.Txn t = StubServer.store().newTxn(type);
        t.mobile = m;
        t.userId = u.id;
        t.uid = docId;
        StubServer.store().sendOtp(m, t.id, type);
        return Res.ok(obj("tid", t.id, "txn", t.id, "msg", "OTP sent to " + AuthEndpoints.mask(m)));
    }

    private static Res partnerDoc(Req r, String type) {
        User u = user(r);
        String m = AuthEndpoints.mobile(r, "mobileNumber");
        String why = StubServer.store().checkOtp(m, type, r.need("otp"));
        if (why != null) {
            return Res.refused("invalid_otp", why);
        }
        String docId = r.param("doc_id").isEmpty() ? r.param("udyamNumber") : r.param("doc_id");
        // the holder is confirmed: the pull-document request that the app sends next issues the certificate
        for (Store.Txn t : StubServer.store().txns.values()) {
            if (t.purpose.equals(type) && t.userId.equals(u.id) && t.uid.equals(docId)) {
                t.otpVerified = true;
            }
        }
        return Res.ok(obj("msg", "OTP verified"));
    }

    private static Res addressDocs(Req r) {
        JsonArray a = new JsonArray();
        for (String[] i : DocumentEndpoints.ISSUERS) {
            if (i[2].equals("DRVLC") || i[2].equals("RVCER")) {
                // address_update "1": the document's address can be updated from the Aadhaar ("0": coming soon)
                a.add(obj("doc_type_id", i[2], "doc_name", i[3], "org_id", i[0], "org_name", i[1], "address_update", "1"));
            }
        }
        return Res.json(200, a);
    }

    private static Res addressRequests(Req r) {
        JsonArray a = new JsonArray();
        user(r).addressRequests.forEach(a::add);
        // the search screen reads {status: true, statusCode: 200, response: [{identifier: {id, name}}]}
        return Res.json(200, obj("status", true, "statusCode", 200, "data", a, "response", a));
    }

    private static Res addressSendOtp(Req r) {
        User u = user(r);
        if (u.mobile.isEmpty()) {
            return Res.refused("no_mobile", "Please add a mobile number to your account first.");
        }
        StubServer.store().sendOtp(u.mobile, u.id, "address");
        // the update screen goes on to its OTP step on {status: "true", response: message}
        return Res.json(200, obj("status", "true", "response", "OTP sent to " + AuthEndpoints.mask(u.mobile)));
    }

    private static Res addressVerifyOtp(Req r) {
        User u = user(r);
        String why = StubServer.store().checkOtp(u.mobile, "address", r.need("otp"));
        if (why != null) {
            return Res.refused("invalid_otp", why);
        }
        // the request takes the Aadhaar address that the consent screen showed (addressDocDetails' aadhaar_address)
        JsonObject req = obj("request_id", StubServer.store().newId(), "uri", r.param("uri"),
                "address", u.state, "status", "PENDING", "created_on", StubServer.store().stamp());
        u.addressRequests.add(0, req);
        return Res.ok(obj("msg", "Address update request submitted", "request_id", req.get("request_id").getAsString()));
    }

    private static Res addressDocDetails(Req r) {
        User u = user(r);
        String uri = r.param("uri").isEmpty() ? r.need("URI") : r.param("uri");
        Doc d = DocumentEndpoints.find(u, uri);
        JsonObject doc = DocumentEndpoints.docJson(d, u);
        doc.addProperty("address", d.fields.has("address") ? d.fields.get("address").getAsString() : "");
        doc.addProperty("aadhaar_address", u.state); // the Aadhaar e-KYC stand-in knows no address but the state
        return Res.ok(obj("data", doc));
    }

    static JsonObject facility(String[] f) {
        return obj("id", f[0], "hip_id", f[0], "name", f[1], "city", f[2], "identifier", obj("id", f[0], "name", f[1]));
    }

    private static Res searchFacilities(Req r) {
        user(r);
        String q = (r.param("query").isEmpty() ? r.param("name") : r.param("query")).toLowerCase();
        JsonArray a = new JsonArray();
        for (String[] f : FACILITIES) {
            if (f[1].toLowerCase().contains(q) || f[2].toLowerCase().contains(q)) {
                a.add(facility(f));
            }
        }
        // the search screen reads {status: true, statusCode: 200, response: [{identifier: {id, name}}]}
        return Res.json(200, obj("status", true, "statusCode", 200, "data", a, "response", a));
    }

    private static Res discover(Req r) {
        User u = user(r);
        String hip = r.param("hip_id").isEmpty() ? r.need("id") : r.param("hip_id");
        for (String[] f : FACILITIES) {
            if (f[0].equals(hip)) {
                if (!u.abhaAccounts.isEmpty()) {
                    // the link waits for the OTP sent to the account's mobile (ABHA_LINK_CONFIRM_URL, HealthEndpoints)
                    Store.Txn t = StubServer.store().newTxn("link");
                    t.userId = u.id;
                    t.uid = hip;
                    StubServer.store().sendOtp(u.mobile, t.id, "link");
                    JsonArray contexts = new JsonArray();
                    contexts.add(obj("reference", hip + "-OPD-1", "display", "Outpatient visit, " + f[1]));
                    return Res.json(200, obj("status", true, "statusCode", 200, "message", "OTP sent to link " + f[1],
                            "txnId", t.id, "data", obj("hip", facility(f), "careContexts", contexts)));
                }
                return Res.refused("no_abha", "Please link a health account first.");
            }
        }
        throw new Fail(404, "not_found", "No such health facility.");
    }

    private static Res linked(Req r) {
        User u = user(r);
        JsonArray out = new JsonArray();
        for (JsonObject a : u.abhaAccounts) {
            if (a.has("facilities")) {
                for (JsonElement f : a.getAsJsonArray("facilities")) {
                    JsonObject o = f.getAsJsonObject();
                    out.add(obj("hipId", o.get("hip_id").getAsString(), "hipName", o.get("name").getAsString()));
                }
            }
        }
        // the app's LinkedFacilities model reads {status: true, response: {linkedFacilities: [{hipId, hipName}]}}
        return Res.ok(obj("status", true, "response", obj("linkedFacilities", out)));
    }
}
