package com.torvolin.task;

import android.content.Context;
import android.net.Uri;

/**
 * Asks for the OTP that links an Aadhaar number to the signed-in account (param: the Aadhaar number).
 * Answer: {status "success", masked_mobile, masked_email} (the OTP went to the number's mobile) or
 * {status, message}.
 */
public class AadhaarRegistrationTask extends AuthorizedPostTask {
    public AadhaarRegistrationTask(Context context) {
        super(context);
    }

    @Override
    protected String path() {
        return "aadhaarregistration";
    }

    @Override
    protected String body(String... params) {
        return "aadhaar_no=" + Uri.encode(params[0]);
    }
}
