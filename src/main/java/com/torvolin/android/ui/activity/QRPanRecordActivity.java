/*
 * Shows a record from the string list under the Intent extra "pan". Entries 2, 5, 6, 7 and 1 are
 * upper-cased into five views. The list must hold at least 8 entries, and a null entry would throw
 * at toUpperCase.
 */
package com.torvolin.android.ui.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import com.torvolin.android.R;

import java.util.ArrayList;

public class QRPanRecordActivity extends BaseActivity {
    public TextView nameId, mfgId, examId, subId, panNo;
    public ArrayList<String> panData = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qr_pan_card);
        setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayOptions(15);
        getSupportActionBar().setHomeAsUpIndicator(2131231047);

        nameId = findViewById(R.id.name_id);
        mfgId = findViewById(R.id.mfg_id);
        examId = findViewById(R.id.exam_id);
        subId = findViewById(R.id.sub_id);
        panNo = findViewById(R.id.pan_no);
        // A missing extra gives null here, which fails at the first get below.
        panData = getIntent().getStringArrayListExtra("pan");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/OpenSans-Regular.ttf");

        // toUpperCase with no Locale uses the device's default locale, so case mapping can differ
        // between locales.
        nameId.setText(panData.get(2).toUpperCase());
        mfgId.setText(panData.get(5).toUpperCase());
        examId.setText(panData.get(6).toUpperCase());
        subId.setText(panData.get(7).toUpperCase());
        panNo.setText(panData.get(1).toUpperCase());
    }

    /**
     * Up finishes the activity and returns true; any other item returns false.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return false;
    }

}
