package com.torvolin.task;

import android.content.Context;

import com.torvolin.android.utils.UriUtils;

import org.json.JSONObject;

/** Sign-up, second step: checks the OTP sent to the mobile number (params: mobile number, hash key, OTP). */
public class OTPVerificationTask extends SignUpRequestTask {

    public OTPVerificationTask(Context context) {
        super(context);
    }

    @Override
    protected String path() {
        return new UriUtils().signUpVerifyOtpEndPoint();
    }

    @Override
    protected JSONObject body(String... params) throws Exception {
        return new JSONObject().put("mobileno", params[0]).put("hashkey", params[1]).put("otp", params[2]);
    }
}
