package com.torvolin.task;

import android.content.Context;

/**
 * Fetches the signed-in user's account profile: JSON (residentName, phone, email, and for an account
 * with Aadhaar linked aadhaarNumber, dateOfBirth, photo; aadhaarNumber is empty otherwise).
 */
public class NonAadhaarProfileTask extends AuthorizedPostTask {
    public NonAadhaarProfileTask(Context context) {
        super(context);
    }

    @Override
    protected String path() {
        return "nonaadhaarprofile";
    }

    @Override
    protected String body(String... params) {
        return "";
    }
}
