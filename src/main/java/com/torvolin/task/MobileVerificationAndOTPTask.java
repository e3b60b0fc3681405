package com.torvolin.task;

import android.content.Context;

import com.torvolin.android.utils.UriUtils;

import org.json.JSONObject;

/** Sign-up, first step: sends an OTP to a mobile number not yet registered (params: mobile number, hash key). */
public class MobileVerificationAndOTPTask extends SignUpRequestTask {

    public MobileVerificationAndOTPTask(Context context) {
        super(context);
    }

    @Override
    protected String path() {
        return new UriUtils().signUpSendOtpEndPoint();
    }

    @Override
    protected JSONObject body(String... params) throws Exception {
        return new JSONObject().put("mobileno", params[0]).put("hashkey", params[1]);
    }
}
