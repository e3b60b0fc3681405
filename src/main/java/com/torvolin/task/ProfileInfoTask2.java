package com.torvolin.task;

import android.content.Context;

/**
 * Fetches the signed-in user's Aadhaar profile: JSON (aadhaarNumber, residentName, dateOfBirth
 * "yyyy-MM-dd hh:mm:ss", gender, phone, emailId, the address parts careOf ... pincode, photo in
 * Base64), or the text "non_aadhar" when the account has no Aadhaar linked.
 */
public class ProfileInfoTask2 extends AuthorizedPostTask {
    public ProfileInfoTask2(Context context) {
        super(context);
    }

    @Override
    protected String path() {
        return "profileinfo";
    }

    @Override
    protected String body(String... params) {
        return "";
    }
}
