package com.torvolin.android.ui.activity.webview.model;

/** The answer of the web sign-in's account-data request: its status and the encrypted sign-in data. */
public class AccountDataResponse {
    private String status;
    private String data;

    public String getStatus() {
        return status;
    }

    public String getData() {
        return data;
    }
}
