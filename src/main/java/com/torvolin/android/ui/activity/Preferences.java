package com.torvolin.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.CheckBox;

import com.torvolin.android.R;

import unnamed.PassCodeManager;

/**
 * The older dashboard's settings (its drawer's Settings item): the passcode lock. Ticking it asks for
 * a new passcode (PassCodeActivity's set mode), which turns the lock on; clearing it turns the lock off.
 */
public class Preferences extends BaseActivity {
    private static final int SET_PASS_CODE = 7;
    private CheckBox passCodeLock;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.preferences);
        passCodeLock = findViewById(R.id.pass_code_lock);
        passCodeLock.setOnClickListener(v -> {
            if (passCodeLock.isChecked()) {
                passCodeLock.setChecked(false);
                Intent intent = new Intent(this, PassCodeActivity.class);
                intent.setAction(PassCodeActivity.ACTION_REQUEST_WITH_RESULT);
                startActivityForResult(intent, SET_PASS_CODE);
            } else {
                PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean(PassCodeManager.PREF_ENABLED, false).apply();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        passCodeLock.setChecked(PassCodeManager.getInstance().isPassCodeEnabled());
    }
}
