package com.torvolin.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torvolin.stub.StubServer.Fail;
import com.torvolin.stub.StubServer.Req;
import com.torvolin.stub.StubServer.Res;
import com.torvolin.stub.Store.User;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import static com.torvolin.stub.AuthEndpoints.user;
import static com.torvolin.stub.StubServer.obj;
import static com.torvolin.stub.StubServer.route;

/**
 * Stand-in server, verifiable credentials (stub): the list of issuers whose documents can become a
 * credential (by category: doc type, org ids, the fields it carries; resource_master and vc_master
 * name the fields), and issuing a credential from the fields the user kept. The app seals the
 * request with its cipher key (empty until the server hands one out, as here) and reads the answer
 * sealed the same way: {"sd_jwt": an SD-JWT whose payload is the credential}.
 */
final class CredentialEndpoints {

    private CredentialEndpoints() {
    }

    static void register() {
        route("ISSUER_LIST ISSUER_LIST_URL (getIssuerList, FetchVCIssuerListService)", "/vc/issuers",
                CredentialEndpoints::issuers);
        route("createVcUrl (vcCommonRequest)", "/vc/credential", CredentialEndpoints::credential);
        route("holderKeyUrl (vcCommonRequest, the wallet's holder key)", "/vc/holder-key", CredentialEndpoints::holderKey);
    }

    /** The sealed {publicKeyJwk}: kept on the user with a new kid; the answer lists the user's keys, the newest last. */
    private static Res holderKey(Req r) {
        User u = user(r);
        JsonObject jwk;
        try {
            jwk = JsonParser.parseString(Crypto.open(new String(r.body, StandardCharsets.UTF_8), ""))
                    .getAsJsonObject().getAsJsonObject("publicKeyJwk");
        } catch (RuntimeException e) {
            throw new Fail(400, "invalid_request", "The key could not be read.");
        }
        if (jwk == null || !jwk.has("n") || !jwk.has("e")) {
            throw new Fail(400, "invalid_request", "publicKeyJwk with n and e is required.");
        }
        jwk.addProperty("kid", "key-" + (u.holderKeys.size() + 1));
        u.holderKeys.add(jwk);
        JsonArray keys = new JsonArray();
        u.holderKeys.forEach(k -> keys.add(obj("id", "did:web:vc.example:users:" + u.id + "#" + k.get("kid").getAsString(),
                "type", "JsonWebKey2020", "publicKeyJwk", k)));
        return new Res(200, "text/plain; charset=utf-8",
                Crypto.seal(obj("id", "did:web:vc.example:users:" + u.id, "keys", keys).toString(), "").getBytes(StandardCharsets.UTF_8));
    }

    private static Res issuers(Req r) {
        JsonArray docs = new JsonArray();
        JsonObject labels = new JsonObject();
        JsonObject vcNames = new JsonObject();
        labels.addProperty("name", "Name");
        vcNames.addProperty("name", "name");
        for (String[] i : DocumentEndpoints.ISSUERS) {
            JsonArray orgIds = new JsonArray();
            orgIds.add(i[0]);
            JsonArray schema = new JsonArray();
            schema.add("name");
            schema.add(i[4]);
            labels.addProperty(i[4], i[4].replace('_', ' ').toUpperCase());
            vcNames.addProperty(i[4], i[4]);
            docs.add(obj("doc_name", i[3], "doc_type", i[2], "doc_desc", i[3], "org_ids", orgIds, "org_name", i[1],
                    "credential_type", i[2] + "Credential", "verified_from", i[1], "logo", "", "issuer_id", i[0],
                    "issuer_did", "did:web:issuer-" + i[0], "credential_expire", "", "resource_schema", schema,
                    "background_color", new JsonArray()));
        }
        JsonArray categories = new JsonArray();
        categories.add(obj("category", "Identity documents", "doc_details", docs));
        return Res.json(200, obj("issuers", categories, "resource_master", labels, "vc_master", vcNames));
    }

    /** The sealed request {credential_type, credential_subject, expiration_date?}; the credential is kept on the user. */
    private static Res credential(Req r) {
        User u = user(r);
        JsonObject request;
        try {
            request = JsonParser.parseString(Crypto.open(new String(r.body, StandardCharsets.UTF_8), ""))
                    .getAsJsonObject();
        } catch (RuntimeException e) {
            throw new Fail(400, "invalid_request", "The credential request could not be read.");
        }
        if (!request.has("credential_type") || !request.has("credential_subject")) {
            throw new Fail(400, "invalid_request", "credential_type and credential_subject are required.");
        }
        JsonObject subject = request.getAsJsonObject("credential_subject");
        JsonArray type = new JsonArray();
        type.add("VerifiableCredential");
        type.add(request.get("credential_type"));
        JsonObject vc = obj("id", "urn:uuid:" + StubServer.store().newId(), "type", type,
                "issuer", obj("name", "TorvoLin"), "credentialSubject", subject);
        u.vcs.add(vc);
        // SD-JWT: the payload keeps the subject's id only; each field is a disclosure [salt, name, value]
        // the holder may show or hold back. Base64 as the app decodes it (java.util.Base64's basic alphabet).
        Base64.Encoder b64 = Base64.getEncoder();
        JsonObject payload = obj("id", vc.get("id"), "type", vc.get("type"), "issuer", vc.get("issuer"),
                "credentialSubject", obj("id", u.id));
        StringBuilder jwt = new StringBuilder(b64.encodeToString("{\"alg\":\"none\",\"typ\":\"vc+sd-jwt\"}"
                .getBytes(StandardCharsets.UTF_8))).append('.')
                .append(b64.encodeToString(payload.toString().getBytes(StandardCharsets.UTF_8))).append(".~");
        subject.entrySet().forEach(e -> {
            JsonArray disclosure = new JsonArray();
            disclosure.add(StubServer.store().newId());
            disclosure.add(e.getKey());
            disclosure.add(e.getValue());
            jwt.append(b64.encodeToString(disclosure.toString().getBytes(StandardCharsets.UTF_8))).append('~');
        });
        return new Res(200, "text/plain; charset=utf-8",
                Crypto.seal(obj("sd_jwt", jwt.toString()).toString(), "").getBytes(StandardCharsets.UTF_8));
    }
}
