package com.torvolin.stub;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import static org.junit.Assert.assertEquals;

/** The stand-in's rules that sign-in and every signed-in job rest on: the OTP check and session expiry. */
public class StubServerTest {
    private final HttpClient http = HttpClient.newHttpClient();
    private String base;
    private int status;

    @Before
    public void start() throws Exception {
        base = "http://127.0.0.1:" + StubServer.start(0);
    }

    @After
    public void stop() {
        StubServer.stop();
    }

    private JsonObject post(String path, String body, String token) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(base + path)).header("content-type", "text/plain")
                .POST(HttpRequest.BodyPublishers.ofString(body));
        if (token != null) {
            b.header("Authorization", "Bearer " + token);
        }
        HttpResponse<String> r = http.send(b.build(), HttpResponse.BodyHandlers.ofString());
        status = r.statusCode();
        return JsonParser.parseString(r.body()).getAsJsonObject();
    }

    private String lastOtp() throws Exception {
        return post("/stub/inbox?mobile=9876543210", "", null).get("last_otp").getAsString();
    }

    /** Signs up 9876543210 and returns its session token. */
    private String signUp() throws Exception {
        String txn = post("/auth/mobile", "{\"mobile_number\":\"9876543210\"}", null).get("s_txn").getAsString();
        post("/auth/signup/mobile/otp", "{\"s_txn\":\"" + txn + "\",\"otp\":\"" + lastOtp() + "\"}", null);
        return post("/auth/signup/register", "{\"s_txn\":\"" + txn + "\",\"full_name\":\"Asha Rao\",\"dob\":\"01-02-1990\","
                + "\"gender\":\"F\"}", null).get("jtoken").getAsString();
    }

    @Test
    public void otpMustMatchAndIsSpentAfterThreeWrongTries() throws Exception {
        String txn = post("/auth/mobile", "{\"mobile_number\":\"9876543210\"}", null).get("s_txn").getAsString();
        String good = lastOtp();
        String bad = good.equals("000000") ? "111111" : "000000";
        for (int i = 0; i < 3; i++) {
            JsonObject r = post("/auth/signup/mobile/otp", "{\"s_txn\":\"" + txn + "\",\"otp\":\"" + bad + "\"}", null);
            assertEquals("error", r.get("status").getAsString());
        }
        JsonObject r = post("/auth/signup/mobile/otp", "{\"s_txn\":\"" + txn + "\",\"otp\":\"" + good + "\"}", null);
        assertEquals("error", r.get("status").getAsString());
    }

    @Test
    public void expiredSessionAnswers401() throws Exception {
        String token = signUp();
        post("/profile", "", token);
        assertEquals(200, status);
        post("/stub/clock?advance=" + (Store.ACCESS_TTL_MS / 1000 + 1), "", null);
        JsonObject r = post("/profile", "", token);
        assertEquals(401, status);
        assertEquals("invalid_token", r.get("error").getAsString());
    }

    @Test
    public void bodyHashMismatchIsRefused() throws Exception {
        HttpRequest req = HttpRequest.newBuilder(URI.create(base + "/auth/mobile")).header("X-VALUE", "00")
                .POST(HttpRequest.BodyPublishers.ofString("{\"mobile_number\":\"9876543210\"}")).build();
        assertEquals(400, http.send(req, HttpResponse.BodyHandlers.ofString()).statusCode());
    }
}
