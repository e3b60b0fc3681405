package com.torvolin.task;

import android.content.Context;

/** Asks whether the signed-in (CBSE) account is verified by Aadhaar: JSON {"aadhaar": "Y" or "N"}. */
public class CBSEUserVerificationTask extends AuthorizedPostTask {
    public CBSEUserVerificationTask(Context context) {
        super(context);
    }

    @Override
    protected String path() {
        return "cbseuserverification";
    }

    @Override
    protected String body(String... params) {
        return "";
    }
}
