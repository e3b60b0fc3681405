/*
 * Shows one scanned disability record. onCreate binds nine text views, then reads a string list
 * and an id from the launching intent and fills the views by list position, with the id choosing
 * the heading and the number label. ScanCode opens it for codes "1111" and "1112", passing the
 * extras "disability" and "id". The Up button closes it.
 */
package com.torvolin.android.ui.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import com.torvolin.android.R;

import java.util.ArrayList;
import java.util.Objects;

import androidx.appcompat.app.ActionBar;

public class QrDisabilityCert extends BaseActivity {

    /**
     * These are bound in onCreate before any data is read, so the setText calls in the try block
     * act on views from the disability_crt_qr layout.
     */
    public TextView nameView, rollView, mfgView, examView, yearView, schoolView, xiiFirstView, rollPassView, subjectView;
    public ArrayList<String> dataList = new ArrayList<String>();
    public String certId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.torvolin.android.R.layout.disability_crt_qr);
        setTitle("");
        ActionBar actionBar = Objects.requireNonNull(getSupportActionBar());
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(15);
        actionBar.setLogo(2131231047);
        nameView = findViewById(com.torvolin.android.R.id.name_id);
        rollView = findViewById(com.torvolin.android.R.id.roll_id);
        mfgView = findViewById(com.torvolin.android.R.id.mfg_id);
        examView = findViewById(com.torvolin.android.R.id.exam_id);
        yearView = findViewById(com.torvolin.android.R.id.year_id);
        schoolView = findViewById(com.torvolin.android.R.id.echool_id);
        xiiFirstView = findViewById(com.torvolin.android.R.id.xiifirst);
        rollPassView = findViewById(com.torvolin.android.R.id.roll_pass);
        subjectView = findViewById(com.torvolin.android.R.id.subject);


        // A missing extra, a null id or a list shorter than seven entries throws here. The
        // exception is printed, a message is shown and the screen closes.
        try {
            dataList = getIntent().getStringArrayListExtra("disability");
            certId = getIntent().getStringExtra("id");

            nameView.setText(dataList.get(0));
            // Only the exact id "1111" gets the certificate labels. "1112" and every other
            // non-null id get the UD ID labels.
            if (certId.equals("1111")) {
                rollPassView.setText("CERTIFICATE NO");
                subjectView.setText("DISABILITY CERTIFICATE");
            } else {
                rollPassView.setText("UD ID");
                subjectView.setText("UNIQUE DISABILITY ID");

            }
            rollView.setText(dataList.get(1));
            mfgView.setText(dataList.get(2));
            examView.setText(dataList.get(3));
            // The source literal "\\\\" is a regex for one backslash, so every backslash is
            // removed: a\b becomes ab. Only fields 4 to 6 get this; fields 0 to 3 are shown as
            // received.
            yearView.setText(dataList.get(4).replaceAll("\\\\", ""));
            schoolView.setText(dataList.get(5).replaceAll("\\\\", ""));
            xiiFirstView.setText(dataList.get(6).replaceAll("\\\\", ""));

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Could not read the scanned card", Toast.LENGTH_LONG).show();
            finish();
        }

    }

    @Override

    public boolean onOptionsItemSelected(MenuItem item) {
        // The superclass result is discarded. Only the home (Up) item is handled here, and it
        // closes the screen; every other item returns false.
        super.onOptionsItemSelected(item);
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return false;
    }
}
