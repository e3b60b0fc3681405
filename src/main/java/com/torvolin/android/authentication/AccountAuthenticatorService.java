package com.torvolin.android.authentication;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Hands the account manager the authenticator of the app's account type. */
public class AccountAuthenticatorService extends Service {
    private AccountAuthenticator authenticator;

    @Override
    public void onCreate() {
        super.onCreate();
        authenticator = new AccountAuthenticator(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return authenticator.getIBinder();
    }
}
