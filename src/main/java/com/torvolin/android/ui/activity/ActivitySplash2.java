/*
 * Shows a splash layout with the action bar hidden, then after half a second sends the user on
 * based on whether an account of the app's type exists on the device. If one does, it opens
 * FileDisplayActivity; otherwise it opens ActivitySplashScreen. The delay is posted to a Handler
 * on the main thread, so onCreate returns at once.
 */
package com.torvolin.android.ui.activity;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.appcompat.app.AppCompatActivity;

import com.torvolin.android.MainApp;
import com.torvolin.android.R;

public class ActivitySplash2 extends AppCompatActivity {

    Thread splashTread;
    String isLogin;
    String mAccountName;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Guarded because getSupportActionBar returns null when the theme provides no action bar.
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setDisplayShowHomeEnabled(false);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        setContentView(R.layout.splash2);

        //Wait half a second, then send the user on depending on login state
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {

                    AccountManager am = (AccountManager) getSystemService(Context.ACCOUNT_SERVICE);
                    // Any account of this type counts as logged in; when there are several, none
                    // is singled out.
                    Account[] accounts = am.getAccountsByType(MainApp.getAccountType());


                    if (accounts.length != 0) {                                             //if User is already Logged In...

                        Intent intent = new Intent(ActivitySplash2.this, FileDisplayActivity.class);
                        startActivity(intent);
                        finish();

                    } else {                                            // if user is not logged in...
                        Intent intent = new Intent(ActivitySplash2.this, ActivitySplashScreen.class);
                        startActivity(intent);
                        finish();
                    }

                } catch (Exception e) {
                    // Errors are only printed; the finish call that follows still closes the
                    // splash even when no next screen was started.
                    e.printStackTrace();
                }

                // close this activity
                finish();
            }
        }, 500);

    }

}
