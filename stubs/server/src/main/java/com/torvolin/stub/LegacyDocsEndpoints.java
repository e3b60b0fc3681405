package com.torvolin.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torvolin.stub.Store.Doc;
import com.torvolin.stub.Store.User;
import com.torvolin.stub.StubServer.Fail;
import com.torvolin.stub.StubServer.Req;
import com.torvolin.stub.StubServer.Res;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import static com.torvolin.stub.StubServer.obj;
import static com.torvolin.stub.StubServer.route;

/**
 * Stand-in server, the older issued-documents API (stub) of the older screens (com.torvolin.android):
 * form POSTs with Basic authorization (the user's id or mobile number and PIN). The list of issued
 * documents, a document's PDF, a transport record's data, the driving-licence / vehicle registration
 * search that adds the record found to the user's issued documents, the OTP that links an Aadhaar
 * number (verified by AuthEndpoints' /aadhaar/otp/send), the account's profile (with its Aadhaar
 * details when Aadhaar is linked) and its Aadhaar check. Answers are the older API's: a bare JSON
 * array or object, or {status: "true"/"false" ("success"/"failure" for Aadhaar), ...}.
 */
final class LegacyDocsEndpoints {
    static final String API = "/index.php/apps/issued_docs/api/1.0/";

    private LegacyDocsEndpoints() {
    }

    static void register() {
        route("(older API) IssuedDocsListTask", API + "issueddocs", LegacyDocsEndpoints::list);
        route("(older API) IssuedPdfTask", API + "showfile", LegacyDocsEndpoints::file);
        route("(older API) TransportDocTask", API + "transportdoc", LegacyDocsEndpoints::transportDoc);
        route("(older API) ProfileInfoTask2", API + "profileinfo", LegacyDocsEndpoints::aadhaarProfile);
        route("(older API) NonAadhaarProfileTask", API + "nonaadhaarprofile", r -> Res.json(200, profile(basicUser(r))));
        route("(older API) CBSEUserVerificationTask", API + "cbseuserverification",
                r -> Res.json(200, obj("aadhaar", basicUser(r).uid.isEmpty() ? "N" : "Y")));
        route("(older API) TransportSearchTask", API + "transportsearch", LegacyDocsEndpoints::search);
        route("(older API) AadhaarRegistrationTask", API + "aadhaarregistration", LegacyDocsEndpoints::aadhaarOtp);
    }

    /** The user of the Basic authorization: 401 when the name or PIN does not match a user. */
    static User basicUser(Req r) {
        String auth = r.header("authorization").trim();
        if (auth.regionMatches(true, 0, "Basic ", 0, 6)) {
            String[] pair = new String(Base64.getDecoder().decode(auth.substring(6).trim()), StandardCharsets.UTF_8).split(":", 2);
            for (User u : StubServer.store().users.values()) {
                if ((u.id.equals(pair[0]) || u.mobile.equals(pair[0])) && pair.length == 2 && !u.pin.isEmpty() && u.pin.equals(pair[1])) {
                    return u;
                }
            }
        }
        throw new Fail(401, "invalid_credentials", "Your user name or password is wrong.");
    }

    private static boolean isTransport(Doc d) {
        return d.docTypeId.equals("DRVLC") || d.docTypeId.equals("RVCER");
    }

    private static Res list(Req r) {
        User u = basicUser(r);
        JsonArray a = new JsonArray();
        for (Doc d : u.issued) {
            a.add(obj("uri", d.uri, "issuedOn", d.issuedOn, "orgName", d.orgName, "docDescription", d.description,
                    "repoId", u.id, "id", d.uri, "metadata", isTransport(d) ? "1" : "0"));
        }
        return Res.json(200, a);
    }

    private static Doc find(User u, Req r) {
        if (!r.need("repo_id").equals(u.id)) {
            return null;
        }
        for (Doc d : u.issued) {
            if (d.uri.equals(r.need("URI"))) {
                return d;
            }
        }
        return null;
    }

    private static Res file(Req r) {
        User u = basicUser(r);
        Doc d = find(u, r);
        if (d == null) {
            return Res.json(200, obj("status", "false", "message", "Document not found."));
        }
        return Res.json(200, obj("status", "true", "DocContent",
                Base64.getEncoder().encodeToString(DocumentEndpoints.pdfOf(d, u))));
    }

    private static String field(Doc d, String name) {
        return d.fields.has(name) ? d.fields.get(name).getAsString() : "";
    }

    private static Res transportDoc(Req r) {
        User u = basicUser(r);
        Doc d = find(u, r);
        if (d == null || !isTransport(d)) {
            return Res.json(200, obj("status", "false", "message", "No record data for this document."));
        }
        if (d.docTypeId.equals("DRVLC")) {
            JsonObject cov = obj("item", "[{\"covabbrv\":\"LMV\",\"dcIssuedt\":\"" + d.issuedOn + "\"}]");
            return Res.json(200, obj("service", "SARATHI", "dlDlnumber", d.docNumber, "dlName", u.name,
                    "dlSwdName", field(d, "swd_name"), "dob", u.dob, "dlIssuedate", "2015-11-30T00:00:00",
                    "dlValidToNt", "2035-11-29T00:00:00", "bioBloodGroup", "U", "dlPresentaddress", u.state,
                    "dlPermanentaddress", u.state, "dlcovobj", cov.toString()));
        }
        return Res.json(200, obj("service", "VAHAN", "rc_regn_no", d.docNumber, "rc_owner_name", u.name,
                "rc_f_name", field(d, "swd_name"), "rc_chasi_no", field(d, "chasis_no"), "rc_registered_at", d.orgName));
    }

    /** The account's profile; an account with Aadhaar linked also has its number, date of birth and photo. */
    private static JsonObject profile(User u) {
        JsonObject p = obj("residentName", u.name, "phone", u.mobile, "email", u.email, "aadhaarNumber", u.uid);
        if (!u.uid.isEmpty()) {
            // the older API's "yyyy-MM-dd hh:mm:ss"; the store keeps yyyy-MM-dd or dd-MM-yyyy
            String d = u.dob.matches("\\d{2}[-/]\\d{2}[-/]\\d{4}") ? u.dob.substring(6) + "-" + u.dob.substring(3, 5) + "-" + u.dob.substring(0, 2) : u.dob;
            p.addProperty("dateOfBirth", d + " 00:00:00");
            p.addProperty("photo", u.photo);
        }
        return p;
    }

    /** The Aadhaar profile, "non_aadhar" when no Aadhaar is linked; the stand-in knows no address but the state. */
    private static Res aadhaarProfile(Req r) {
        User u = basicUser(r);
        if (u.uid.isEmpty()) {
            return Res.bytes("text/plain", "non_aadhar".getBytes(StandardCharsets.UTF_8));
        }
        JsonObject p = profile(u);
        p.addProperty("gender", u.gender);
        p.add("emailId", p.get("email"));
        for (String part : new String[] {"careOf", "houseNumber", "street", "landmark", "vtc", "locality", "postOffice", "subDistrict", "district", "pincode"}) {
            p.addProperty(part, "");
        }
        p.addProperty("state", u.state);
        return Res.json(200, p);
    }

    /** DocType DRVLC (dlno, swd_name) or RVCER (reg_no, chasis_no, swd_name): the record joins the issued documents. */
    private static Res search(Req r) {
        User u = basicUser(r);
        String type = r.need("DocType");
        String number = type.equals("DRVLC") ? r.param("dlno") : r.param("reg_no");
        if (!type.equals("DRVLC") && !type.equals("RVCER")) {
            return Res.json(200, obj("status", "false", "message", "Unknown document type."));
        }
        if (number.trim().isEmpty() || r.param("swd_name").trim().isEmpty()
                || (type.equals("RVCER") && r.param("chasis_no").trim().isEmpty())) {
            return Res.json(200, obj("status", "false", "message", "Please fill all the fields."));
        }
        for (Doc d : u.issued) {
            if (d.docTypeId.equals(type) && d.docNumber.equals(number)) {
                return Res.json(200, obj("status", "false", "message", "This document is already in your issued documents."));
            }
        }
        Store st = StubServer.store();
        Doc d = new Doc();
        d.docTypeId = type;
        d.orgId = "001";
        d.orgName = "Ministry of Road Transport";
        d.description = type.equals("DRVLC") ? "Driving Licence" : "Registration of Vehicles";
        d.docNumber = number;
        d.uri = "in.gov.transport-" + type + "-" + number.replaceAll("[^A-Za-z0-9]", "");
        d.issuedOn = st.stamp();
        d.modifiedOn = d.issuedOn;
        r.params.forEach(d.fields::addProperty);
        u.issued.add(d);
        st.activity(u, "Fetched " + d.description);
        return Res.json(200, obj("status", "true", "message", d.description + " added to your issued documents."));
    }

    /** The OTP linking aadhaar_no: sent to the number's inbox under AuthEndpoints' "aadhaar" purpose. */
    private static Res aadhaarOtp(Req r) {
        User u = basicUser(r);
        String uid = r.need("aadhaar_no").replaceAll("\\s", "");
        if (!uid.matches("[2-9][0-9]{11}")) {
            return Res.json(200, obj("status", "failure", "message", "Please enter a valid Aadhaar number."));
        }
        StubServer.store().sendOtp(uid, StubServer.store().newTxn("aadhaar").id, "aadhaar");
        return Res.json(200, obj("status", "success", "masked_mobile", AuthEndpoints.mask(uid),
                "masked_email", AuthEndpoints.mask(u.email)));
    }
}
