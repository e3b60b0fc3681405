package com.torvolin.android.ui.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvolin.android.R;

import java.util.ArrayList;

/** Shows the fields of a scanned vehicle registration QR ("rcdata", in the order the QR holds them). */
public class QRRegistrationScreen extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.legacy_qr_registration);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        LinearLayout fields = findViewById(R.id.rc_fields);
        ArrayList<String> data = getIntent().getStringArrayListExtra("rcdata");
        if (data != null) {
            for (String value : data.subList(1, data.size())) {
                TextView row = new TextView(this);
                row.setText(value.trim());
                fields.addView(row);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
