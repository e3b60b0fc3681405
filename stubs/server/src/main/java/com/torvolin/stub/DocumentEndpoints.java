package com.torvolin.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torvolin.stub.StubServer.Fail;
import com.torvolin.stub.StubServer.Req;
import com.torvolin.stub.StubServer.Res;
import com.torvolin.stub.Store.Doc;
import com.torvolin.stub.Store.PullRequest;
import com.torvolin.stub.Store.User;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;

import static com.torvolin.stub.AuthEndpoints.user;
import static com.torvolin.stub.StubServer.obj;
import static com.torvolin.stub.StubServer.route;

/**
 * Stand-in server, issued documents area (stub): the issuer catalogue, pulling a document from an
 * issuer (a request id, then its status), the list of issued documents, their PDF and metadata,
 * deleting and refreshing one, and verifiable credentials made from them. A pulled document is
 * made here from what the user typed into the issuer's form; its PDF is generated.
 */
final class DocumentEndpoints {

    /** Issuer catalogue: org id, issuer name (as the app's bundled dashboard names them), then doc type id, description and the form's field. */
    static final String[][] ISSUERS = {
            {"001", "Ministry of Road Transport", "DRVLC", "Driving Licence", "dl_no"},
            {"001", "Ministry of Road Transport", "RVCER", "Registration of Vehicles", "reg_no"},
            {"002", "Central Board of Education", "SSCER", "Class X Marksheet", "roll_no"},
            {"002", "Central Board of Education", "HSCER", "Class XII Marksheet", "roll_no"},
            {"003", "Revenue Department, Delhi", "INCER", "Income Certificate", "cert_no"},
            {"003", "Revenue Department, Delhi", "CASCR", "Caste Certificate", "cert_no"},
            {"004", "Revenue Department, Kerala", "RSCER", "Residence Certificate", "cert_no"},
            {"003003", "Income Tax Department", "PANCR", "PAN Verification Record", "pan"},
            {"004004", "Labour Department", "JADCR", "Labour Card", "card_no"},
            {"005005", "Ministry of Enterprises", "UDCER", "Enterprise Registration Certificate", "udyamNumber"},
            {"005", "Department of Personnel and Training", "SRVRC", "Service Record", "emp_code"},
            {"005", "Department of Personnel and Training", "PAYSL", "Pay Slip", "emp_code"},
    };

    static final java.util.Set<String> PULL_FIELDS = java.util.Set.of("txn_id", "UID", "consent", "record_from",
            "doc_type", "org_id", "update_uid", "tid", "otp", "gender");

    private DocumentEndpoints() {
    }

    static void register() {
        route("ISSUER_LIST_URL ISSUER_LIST (getIssuerList)", "/issuers", DocumentEndpoints::issuers);
        route("pullDocUrl getPullDocUrl (requestIdForGettingDocument)", "/documents/pull", DocumentEndpoints::pull);
        route("GET_ISSUED_DOCS ISSUED_DOC_API issuedDocResultApiEndPoint (pullRequest)", "/documents/request", DocumentEndpoints::request);
        route("ISSUED_DOCS_URL ISSUED_DOCUMENTS_URL fetchIssuedDocs fetchUrl (allAndRefreshListIssued)",
                "/documents", DocumentEndpoints::list);
        route("pdfUrl offlinePdfUrl issuedDocsPdfApiEndPoint (downloadIssuedDocumentsPdf, postFormDataToGetIssuedDocumentContent)",
                "/documents/pdf", r -> pdfOf(r, false));
        route("refreshSingleDoc", "/documents/refresh", r -> pdfOf(r, true));
        route("metadataUrl offlineMetadataUrl issuedDocsMetaDataApiEndPoint", "/documents/metadata", DocumentEndpoints::metadata);
        route("deleteDocumentUrl ISSUED_DOC_CONTENT_URL (deleteDocumentsFromIssuedDoc)", "/documents/delete",
                DocumentEndpoints::delete);
        route("createVcUrl credentialGenerationApiEndPoint (createVcEducational)", "/vc/create", DocumentEndpoints::createVc);
        route("presentVcUrl PRESENT_VC verifiablePresentationUrl (vcCommonRequest)", "/vc/present",
                DocumentEndpoints::presentVc);
        route("verifyVc", "/vc/verify", DocumentEndpoints::verifyVc);
    }

    static String mime(String name) {
        String n = name.toLowerCase();
        return n.endsWith(".pdf") ? "application/pdf" : n.endsWith(".png") ? "image/png"
                : n.endsWith(".jpg") || n.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream";
    }

    /** A one-page PDF showing the given lines. */
    static byte[] pdf(String title, String... lines) {
        StringBuilder text = new StringBuilder("BT /F1 16 Tf 50 780 Td (" + esc(title) + ") Tj /F1 11 Tf");
        for (String l : lines) {
            text.append(" 0 -20 Td (").append(esc(l)).append(") Tj");
        }
        text.append(" ET");
        String[] objs = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R "
                        + "/Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            offsets[i] = out.length();
            out.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) {
            out.append(String.format("%010d 00000 n \n", o));
        }
        out.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    private static String esc(String s) {
        return s.replaceAll("[^\\x20-\\x7e]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
    }

    private static Res issuers(Req r) {
        JsonArray a = new JsonArray();
        for (String[] i : ISSUERS) {
            JsonArray fields = new JsonArray();
            fields.add(obj("name", i[4], "label", i[4].replace('_', ' '), "required", "1"));
            a.add(obj("org_id", i[0], "orgid", i[0], "org_name", i[1], "name", i[1], "doc_type_id", i[2],
                    "doctype", i[2], "description", i[3], "fields", fields));
        }
        return Res.ok(obj("data", a, "total", a.size()));
    }

    static JsonObject docJson(Doc d, User u) {
        JsonArray cats = new JsonArray();
        cats.add("issued");
        return obj("uri", d.uri, "doc_type_id", d.docTypeId, "org_id", d.orgId, "issuer_id", d.orgId,
                "orgName", d.orgName, "docDescription", d.description, "doc_number", d.docNumber,
                "issuedOn", d.issuedOn, "date", d.issuedOn, "modified_on", d.modifiedOn, "metadata", d.metadata,
                "data_type_pdf", "1", "data_type_xml", "0", "data_type_json", "1", "data_type_vc", "1",
                "delete", "Y", "status", "S", "categories", cats, "repoId", u.id,
                "dataType", obj("pdf", "1", "json", "1", "xml", "0"));
    }

    private static Res pull(Req r) {
        User u = user(r);
        if (!r.need("consent").equalsIgnoreCase("true") && !r.param("consent").equalsIgnoreCase("Y")) {
            return Res.refused("consent_required", "Please give your consent to fetch the document.");
        }
        String docType = r.need("doc_type");
        String orgId = r.need("org_id");
        String[] issuer = {orgId, "Issuer " + orgId, docType, docType, ""};
        for (String[] i : ISSUERS) {
            if (i[0].equals(orgId) && i[2].equals(docType)) {
                issuer = i;
            }
        }
        // The document number is the issuer form's field; for an issuer outside the catalogue,
        // the first form value that is not one of the request's own fields.
        String number = issuer[4].isEmpty() ? "" : r.param(issuer[4]);
        if (issuer[4].isEmpty()) {
            for (Map.Entry<String, String> e : r.params.entrySet()) {
                if (!PULL_FIELDS.contains(e.getKey()) && !e.getValue().trim().isEmpty()) {
                    number = e.getValue().trim();
                    break;
                }
            }
        }
        if (number.isEmpty()) {
            return Res.refused("missing_field", "Please enter " + (issuer[4].isEmpty() ? "the document number" : issuer[4].replace('_', ' ')));
        }
        if (!r.param("tid").isEmpty()) {
            // An issuer that confirms with an OTP: tid is the transaction of its send-otp step.
            Store.Txn t = StubServer.store().txns.get(r.param("tid"));
            if (t == null || !t.userId.equals(u.id)) {
                throw new Fail(400, "invalid_txn", "Your request has expired. Please start again.");
            }
            String why = StubServer.store().checkOtp(t.mobile, t.purpose, r.need("otp"));
            if (why != null) {
                return Res.error(400, "invalid_otp", why); // the pull screen reads a refusal's error_description off a non-200 answer
            }
        }
        if (docType.equals("UDCER") && StubServer.store().txns.values().stream().noneMatch(t -> t.otpVerified
                && t.purpose.equals(docType) && t.userId.equals(u.id) && t.uid.equals(r.param("udyamNumber")))) {
            return Res.error(400, "otp_required", "Please confirm the OTP sent to your mobile first.");
        }
        if (!r.param("UID").isEmpty() && r.param("update_uid").equals("Y") && !r.param("UID").equals(u.uid)) {
            return Res.refused("uid_mismatch", "The Aadhaar number does not match your account.");
        }
        Store st = StubServer.store();
        PullRequest p = new PullRequest();
        p.id = st.newId();
        p.userId = u.id;
        for (Doc d : u.issued) {
            if (d.docTypeId.equals(docType) && d.docNumber.equals(number)) {
                p.status = "exists";
                p.docUri = d.uri;
            }
        }
        if (p.docUri == null) {
            Doc d = new Doc();
            d.uri = "in.gov." + orgId + "-" + docType + "-" + number.replaceAll("[^A-Za-z0-9]", "");
            d.docTypeId = docType;
            d.orgId = orgId;
            d.orgName = issuer[1];
            d.description = issuer[3];
            d.docNumber = number;
            d.issuedOn = st.stamp();
            d.modifiedOn = d.issuedOn;
            for (Map.Entry<String, String> e : r.params.entrySet()) {
                d.fields.addProperty(e.getKey(), e.getValue());
            }
            u.issued.add(d);
            p.status = "success";
            p.docUri = d.uri;
            st.activity(u, "Fetched " + issuer[3]);
        }
        st.pullRequests.put(p.id, p);
        return Res.ok(obj("request_id", p.id));
    }

    /** The state of a pull request: "S" with the document, or "F" with remarks (flat, as the app reads it). */
    private static Res request(Req r) {
        User u = user(r);
        PullRequest p = StubServer.store().pullRequests.get(r.need("request_id"));
        if (p == null || !p.userId.equals(u.id)) {
            throw new Fail(404, "not_found", "No such request.");
        }
        if (p.status.equals("exists")) {
            return Res.json(200, obj("status", "F", "request_id", p.id,
                    "remarks", "This document is already in your issued documents."));
        }
        Doc d = find(u, p.docUri);
        JsonArray cats = new JsonArray();
        cats.add("issued");
        return Res.json(200, obj("status", "S", "request_id", p.id, "uri", d.uri, "doc_type", d.docTypeId,
                "org_name", d.orgName, "doc_description", d.description, "data_type_metadata", "1",
                "data_type_pdf", "1", "data_type_json", "1", "data_type_xml", "0", "data_type_vc", "1",
                "modified_on", d.modifiedOn, "delete", "Y", "categories", cats, "doc_number", d.docNumber));
    }

    private static Res list(Req r) {
        User u = user(r);
        JsonArray a = new JsonArray();
        for (Doc d : u.issued) {
            a.add(docJson(d, u));
        }
        return Res.ok(obj("data", a, "total", a.size()));
    }

    static Doc find(User u, String uri) {
        for (Doc d : u.issued) {
            if (d.uri.equals(uri)) {
                return d;
            }
        }
        throw new Fail(404, "not_found", "Document not found: " + uri);
    }

    private static Res pdfOf(Req r, boolean refresh) {
        User u = user(r);
        Doc d = find(u, r.need("URI"));
        if (refresh) {
            d.modifiedOn = StubServer.store().stamp();
        }
        byte[] pdf = pdfOf(d, u);
        return Res.ok(obj("status", "true", "DocContent", Base64.getEncoder().encodeToString(pdf), "uri", d.uri));
    }

    static byte[] pdfOf(Doc d, User u) {
        return pdf(d.description, "Issued by: " + d.orgName, "Document number: " + d.docNumber,
                "Issued to: " + u.name, "Issued on: " + d.issuedOn, "URI: " + d.uri);
    }

    private static Res metadata(Req r) {
        User u = user(r);
        Doc d = find(u, r.need("URI"));
        // No "status" key: the app takes a metadata body without one as a good answer.
        JsonObject meta = obj("uri", d.uri, "doc_type_id", d.docTypeId, "doc_number", d.docNumber,
                "name", u.name, "dob", u.dob, "gender", u.gender, "issuer", d.orgName, "issued_on", d.issuedOn);
        d.fields.entrySet().forEach(e -> meta.add(e.getKey(), e.getValue())); // each field by its name, as the screens read it
        return Res.json(200, meta);
    }

    private static Res delete(Req r) {
        User u = user(r);
        Doc d = find(u, r.need("URI"));
        u.issued.remove(d);
        StubServer.store().activity(u, "Deleted " + d.description);
        return Res.ok(obj("msg", "Document deleted successfully"));
    }

    private static Res createVc(Req r) {
        User u = user(r);
        Doc d = find(u, r.need("URI"));
        JsonArray ctx = new JsonArray();
        ctx.add("https://www.w3.org/2018/credentials/v1");
        JsonArray type = new JsonArray();
        type.add("VerifiableCredential");
        type.add(d.docTypeId);
        JsonObject vc = obj("@context", ctx, "id", "urn:uuid:" + StubServer.store().newId(), "type", type,
                "issuer", d.orgName, "issuanceDate", d.issuedOn, "credentialSubject",
                obj("id", u.id, "name", u.name, "documentNumber", d.docNumber, "documentType", d.description));
        u.vcs.add(vc);
        return Res.ok(obj("vc", vc, "msg", "Credential created"));
    }

    private static Res presentVc(Req r) {
        User u = user(r);
        if (u.vcs.isEmpty()) {
            return Res.refused("no_credential", "You have no verifiable credentials yet.");
        }
        // The holder's signed presentation (Base64 of "header.payload.signature~"): its credential is
        // the issuer's SD-JWT followed by the disclosures [salt, name, value] the holder chose to show.
        JsonObject vc;
        try {
            String jws = new String(Base64.getDecoder().decode(JsonParser.parseString(Crypto.open(new String(r.body,
                    StandardCharsets.UTF_8), "")).getAsJsonObject().get("signed_verifiable_presentation").getAsString()), StandardCharsets.UTF_8);
            JsonObject vp = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(jws.split("\\.")[1]),
                    StandardCharsets.UTF_8)).getAsJsonObject();
            String[] sdJwt = vp.getAsJsonObject("verifiableCredential").get("id").getAsString().split(",", 2)[1].split("~");
            vc = JsonParser.parseString(new String(Base64.getDecoder().decode(sdJwt[0].split("\\.")[1]), StandardCharsets.UTF_8))
                    .getAsJsonObject();
            for (int i = 1; i < sdJwt.length; i++) {
                JsonArray disclosure = JsonParser.parseString(new String(Base64.getDecoder().decode(sdJwt[i]), StandardCharsets.UTF_8))
                        .getAsJsonArray();
                vc.getAsJsonObject("credentialSubject").add(disclosure.get(1).getAsString(), disclosure.get(2));
            }
        } catch (RuntimeException e) {
            throw new Fail(400, "invalid_request", "The presentation could not be read.");
        }
        String id = StubServer.store().newId();
        StubServer.store().presentations.put(id, vc);
        return new Res(200, "text/plain; charset=utf-8", Crypto.seal(obj("request_uri", "urn:vp:" + id, "expiry_time", "600")
                .toString(), "").getBytes(StandardCharsets.UTF_8));
    }

    /** The presented credential as the verifier's screen reads it: only the fields the holder disclosed. */
    private static Res verifyVc(Req r) {
        JsonObject vc = StubServer.store().presentations.get(r.need("request_uri").replace("urn:vp:", ""));
        if (vc == null) {
            throw new Fail(404, "not_found", "Unknown or expired presentation.");
        }
        JsonObject out = vc.deepCopy();
        out.addProperty("verified", true);
        return Res.json(200, out);
    }
}
