package com.torvolin.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import android.app.Activity;

import com.torvolin.android.R;

import unnamed.PassCodeManager;

/**
 * The passcode lock. With ACTION_CHECK (what MainApp starts after the app was idle) it asks for the
 * passcode and closes only when it matches; with ACTION_REQUEST_WITH_RESULT it stores the code entered
 * as the new passcode.
 */
public class PassCodeActivity extends Activity {
    public static final String ACTION_CHECK = "ACTION_CHECK";
    public static final String ACTION_REQUEST_WITH_RESULT = "ACTION_REQUEST_WITH_RESULT";

    EditText passCodeField;
    TextView header;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.passcodelock);
        passCodeField = findViewById(R.id.txt_passcode);
        header = findViewById(R.id.header);
        Button okButton = findViewById(R.id.btn_passcode_ok);
        final boolean checking = ACTION_CHECK.equals(getIntent().getAction());
        header.setText(checking ? R.string.pass_code_enter_pass_code : R.string.pass_code_configure_your_pass_code);
        okButton.setOnClickListener(v -> {
            String code = passCodeField.getText().toString();
            PassCodeManager manager = PassCodeManager.getInstance();
            if (checking) {
                if (manager.checkPassCode(code)) {
                    manager.unlock(this);
                    setResult(RESULT_OK, new Intent());
                    finish();
                } else {
                    passCodeField.setText("");
                    header.setText(R.string.pass_code_wrong);
                }
            } else if (code.length() >= 4) {
                try {
                    manager.setPassCode(code);
                    setResult(RESULT_OK, new Intent());
                    finish();
                } catch (Exception e) {
                    header.setText(R.string.pass_code_wrong);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (ACTION_CHECK.equals(getIntent().getAction())) {
            // The lock cannot be dismissed: leave the app instead.
            moveTaskToBack(true);
        } else {
            super.onBackPressed();
        }
    }
}
