package com.torvolin.task;

import android.content.Context;

import com.torvolin.android.utils.UriUtils;

import org.json.JSONObject;

/**
 * Sign-up, last step: creates the account of the verified mobile number (params: mobile number,
 * IMEI, hash key, user name, password).
 */
public class CredentialsGeneratorTask extends SignUpRequestTask {

    public CredentialsGeneratorTask(Context context) {
        super(context);
    }

    @Override
    protected String path() {
        return new UriUtils().credentialGenerationApiEndPoint();
    }

    @Override
    protected JSONObject body(String... params) throws Exception {
        return new JSONObject().put("mobileno", params[0]).put("imei", params[1]).put("hashkey", params[2])
                .put("username", params[3]).put("password", params[4]);
    }
}
