package com.torvolin.stub;

import com.torvolin.stub.StubServer.Req;
import com.torvolin.stub.StubServer.Res;

import static com.torvolin.stub.StubServer.alias;
import static com.torvolin.stub.StubServer.route;

/**
 * Stand-in server, second paths (stub): the endpoints that the app's endpoints class names with an
 * "/api/" path, served like their own ones. Where two names share such a path, the request's
 * fields pick the step.
 */
final class NameAliases {

    private NameAliases() {
    }

    static void register() {
        alias("/api/mobile-login-otp", "/abha/login/send-otp");
        alias("/api/verify-otp", "/abha/login/verify-otp");
        route("SEND_OTP SEND_OTP_URL", "/api/send-otp", NameAliases::sendOtp);
    }

    /** The nominee's OTP (a mobile is sent) or the address update's OTP (to the user's own mobile). */
    private static Res sendOtp(Req r) throws Exception {
        return StubServer.handler(r.params.containsKey("mobile") ? "/nominee/send-otp" : "/address/send-otp").handle(r);
    }
}
