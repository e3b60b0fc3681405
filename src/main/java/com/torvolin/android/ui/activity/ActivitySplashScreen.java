package com.torvolin.android.ui.activity;

import android.accounts.AccountManager;
import android.os.Bundle;

import com.torvolin.android.MainApp;
import com.torvolin.android.R;

/**
 * Welcome screen for a device without the app's account: "Sign in" asks the account manager to add
 * an account of the app's type, which opens the app's sign-in screen.
 */
public class ActivitySplashScreen extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.legacy_splash_screen);
        findViewById(R.id.legacy_sign_in).setOnClickListener(v ->
                AccountManager.get(this).addAccount(MainApp.getAccountType(), null, null, null, this, null, null));
    }
}
