package com.torvolin.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.torvolin.android.R;

/** Explains the document QR check and opens the scanner (ScanCode); a cancelled scan comes back here. */
public class PreScanActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.legacy_pre_scan);
        findViewById(R.id.legacy_start_scan).setOnClickListener(v -> startActivity(new Intent(this, ScanCode.class)));
    }
}
