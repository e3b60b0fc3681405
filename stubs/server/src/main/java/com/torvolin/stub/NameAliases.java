package com.torvolin.stub;

import com.torvolin.stub.StubServer.Req;
import com.torvolin.stub.StubServer.Res;

import static com.torvolin.stub.StubServer.alias;
import static com.torvolin.stub.StubServer.prefix;
import static com.torvolin.stub.StubServer.route;

/**
 * Stand-in server, second set of paths (stub): the same endpoints under "/api/" + the endpoint's
 * name in kebab case (MOBILE_LOGIN_URL -> /api/mobile-login), the form the app's endpoints class
 * builds its URLs in. Where several names share one such path, the request's fields pick the step.
 */
final class NameAliases {

    private NameAliases() {
    }

    private static final String[][] SAME = {
            {"/api/add-mobile-signup", "/auth/add-mobile/send-otp"},
            {"/api/signup-mobile", "/auth/signup/mobile/otp"},
            {"/api/signup-aadhaar", "/auth/signup/aadhaar/otp"},
            {"/api/login-mobile", "/auth/mobile/otp"},
            {"/api/login-aadhaar", "/auth/aadhaar/otp"},
            {"/api/uid-login", "/auth/aadhaar/new-account"},
            {"/api/register-user", "/auth/signup/register"},
            {"/api/register-verify-otp", "/auth/add-mobile/otp"},
            {"/api/pinsetup", "/auth/pin/set"},
            {"/api/otp-verify", "/auth/pin/verify"},
            {"/api/verify-pin", "/auth/pin/check"},
            {"/api/forgot-pin-uid", "/auth/forgot-pin/send-otp"},
            {"/api/forgot-pin-mobile", "/auth/forgot-pin/otp"},
            {"/api/forgot-pin-aadhaar", "/auth/forgot-pin/otp"},
            {"/api/dcn-validate-otp", "/auth/verify-identity/otp"},
            {"/api/switch-account", "/auth/switch-account"},
            {"/api/resend-otp", "/auth/otp/resend"},
            {"/api/aadhaar-otp", "/auth/otp/resend"},
            {"/api/refresh-token", "/auth/token/refresh"},
            {"/api/jwt", "/auth/jwt"},
            {"/api/logout", "/auth/logout"},
            {"/api/aadhaar-send-otp", "/aadhaar/otp/send"},
            {"/api/aadhaar-verify-otp", "/aadhaar/otp/verify"},
            {"/api/demo-auth", "/aadhaar/demo-auth"},
            {"/api/demographic", "/aadhaar/demo-auth"},
            {"/api/verify-uid", "/aadhaar/verify-uid"},
            {"/api/user-profile", "/profile"},
            {"/api/profile", "/profile"},
            {"/api/profile-photo", "/profile/photo"},
            {"/api/update-profile", "/profile/update"},
            {"/api/change-pin", "/profile/pin/change"},
            {"/api/activities", "/profile/activities"},
            {"/api/qr-code", "/profile/qr-token"},
            {"/api/open-uid", "/profile/open-uid"},
            {"/api/generate-pdf", "/profile/shared-pdf"},
            {"/api/umang-token", "/profile/partner-token"},
            {"/api/totp-secret", "/profile/totp-secret"},
            {"/api/nominee", "/nominee"},
            {"/api/resend-otp-mobile", "/nominee/send-otp"},
            {"/api/delete-nominee", "/nominee/delete"},
            {"/api/common-request-api-endpoint", "/nominee/access/documents"},
            {"/api/nominator-drive", "/nominee/access/drive"},
            {"/api/nominee-item", "/nominee/access/drive/item"},
            {"/api/nominee-document", "/nominee/access/document"},
            {"/api/nominator-issued-file", "/nominee/access/document"},
            {"/api/issuer-list", "/issuers"},
            {"/api/pull-doc", "/documents/pull"},
            {"/api/get-issued-docs", "/documents/request"},
            {"/api/issued-doc", "/documents/request"},
            {"/api/issued-docs", "/documents"},
            {"/api/issued-documents", "/documents"},
            {"/api/fetch-issued-docs", "/documents"},
            {"/api/fetch", "/documents"},
            {"/api/pdf", "/documents/pdf"},
            {"/api/offline-pdf", "/documents/pdf"},
            {"/api/metadata", "/documents/metadata"},
            {"/api/offline-metadata", "/documents/metadata"},
            {"/api/delete-document", "/documents/delete"},
            {"/api/issued-doc-content", "/documents/delete"},
            {"/api/create-vc", "/vc/create"},
            {"/api/present-vc", "/vc/present"},
            {"/api/verifiable-presentation", "/vc/present"},
            {"/api/fetch-folders", "/drive/list"},
            {"/api/file-list", "/drive/list"},
            {"/api/upload", "/drive/upload"},
            {"/api/view-file", "/drive/file"},
            {"/api/drive-file", "/drive/file"},
            {"/api/create-folder", "/drive/folder/create"},
            {"/api/abha-service", "/abha/list"},
            {"/api/abha", "/abha/list"},
            {"/api/abha-number-login", "/abha/login/send-otp"},
            {"/api/abha-address-login", "/abha/login/send-otp"},
            {"/api/login-via-abha-address", "/abha/login/send-otp"},
            {"/api/mobile-login-otp", "/abha/login/send-otp"},
            {"/api/abha-login-verify-otp", "/abha/login/verify-otp"},
            {"/api/verify-otp", "/abha/login/verify-otp"},
            {"/api/abha-login-select-address", "/abha/login/select"},
            {"/api/abha-link-confirm", "/abha/login/select"},
            {"/api/create-abha-address", "/abha/create"},
            {"/api/register-abha-aadhaar", "/abha/create"},
            {"/api/abha-profile", "/abha/profile"},
            {"/api/crs-status", "/abha/status"},
            {"/api/unlink-abha", "/abha/unlink"},
            {"/api/abha-drive-document-list", "/health/records"},
            {"/api/document-list", "/health/records"},
            {"/api/abha-attachment", "/health/records/upload"},
            {"/api/health-record-file", "/health/records/upload"},
            {"/api/abha-drive-read-document", "/health/records/read"},
            {"/api/read-document", "/health/records/read"},
            {"/api/provider-search", "/health/facilities/search"},
            {"/api/discover-care-context", "/health/facilities/discover"},
            {"/api/linked-facilities", "/health/facilities/linked"},
            {"/api/annadata-individual-list", "/partner/farmer/individuals"},
            {"/api/annadata-issued-document", "/partner/farmer/document"},
            {"/api/udcer-send-otp", "/partner/enterprise/send-otp"},
            {"/api/udcer-get-document", "/partner/enterprise/document"},
            {"/api/jadcr-send-otp", "/partner/labour/send-otp"},
            {"/api/docs-list", "/address/docs"},
            {"/api/address-requests", "/address/requests"},
            {"/api/save-firebase-token", "/push/token"},
    };

    static void register() {
        for (String[] a : SAME) {
            alias(a[0], a[1]);
        }
        route("MOBILE_LOGIN_URL MOBILE_LOGIN mobileLoginEndpoint", "/api/mobile-login", NameAliases::mobileLogin);
        route("AADHAAR_LOGIN_URL aadhaarLoginEndpoint", "/api/aadhaar-login",
                r -> r.params.containsKey("pin") ? AuthEndpoints.loginPin(r) : AuthEndpoints.start(r, "aadhaar"));
        route("mobileOtpEndpoint mobileOtpUrl", "/api/mobile-otp",
                r -> r.params.containsKey("digilockerid") ? AuthEndpoints.addMobileSend(r) : AuthEndpoints.resend(r));
        route("SEND_OTP SEND_OTP_URL", "/api/send-otp", NameAliases::sendOtp);
        prefix("updateConsent (+ ack id)", "/api/update-consent", StubServer.handler("/consent/update/"));
        prefix("revokeConsentUrl (+ ack id)", "/api/revoke-consent", StubServer.handler("/consent/revoke/"));
        prefix("cascadeDataUrl (+ path)", "/api/cascade-data", StubServer.handler("/partner/cascade/"));
        prefix("cascadeChildDataUrl (+ path/parent)", "/api/cascade-child-data", StubServer.handler("/partner/cascade-child/"));
        prefix("RSS_FEED_URL (+ region)", "/api/rss-feed", StubServer.handler("/rss/"));
    }

    /** Start of sign-in; with the s_txn of a start it asks for a new account; with a PIN it checks it. */
    private static Res mobileLogin(Req r) throws Exception {
        if (r.params.containsKey("pin")) {
            return AuthEndpoints.loginPin(r);
        }
        String txn = r.param("s_txn").isEmpty() ? r.param("") : r.param("s_txn");
        if (!txn.isEmpty() && StubServer.store().txns.containsKey(txn)) {
            return AuthEndpoints.newAccount(r, "mobile");
        }
        return AuthEndpoints.start(r, "mobile");
    }

    /** The nominee's OTP (a mobile is sent) or the address update's OTP (to the user's own mobile). */
    private static Res sendOtp(Req r) throws Exception {
        return StubServer.handler(r.params.containsKey("mobile") ? "/nominee/send-otp" : "/address/send-otp").handle(r);
    }
}
