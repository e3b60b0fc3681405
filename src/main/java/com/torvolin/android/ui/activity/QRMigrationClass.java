/*
 * Shows a migration certificate from the string list under the Intent extra "passing". onCreate
 * binds the views and styles most of them with a bundled font. It fills the name from entry 4, the
 * roll number from entry 3, a combined value from entries 6 and 5, and the school from entry 8.
 * Entry 2 chooses the exam wording and is also appended to it and shown as the year.
 */
package com.torvolin.android.ui.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import com.torvolin.android.R;

import java.util.ArrayList;

public class QRMigrationClass extends BaseActivity {

    public TextView xiiFirst, subject, namePass, nameId, rollPass, rollId, mdgName, mfgId, examPass, examId,
            examYr, yearId, echoolPass, echoolId;
    public ArrayList<String> passingData = new ArrayList<>();
    public Typeface typeface = null;
    public String examType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.migrationcertificate);
        setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayOptions(15);
        getSupportActionBar().setHomeAsUpIndicator(2131231047);

        xiiFirst = findViewById(R.id.xiifirst);
        subject = findViewById(R.id.subject);
        namePass = findViewById(R.id.name_pass);
        nameId = findViewById(R.id.name_id);
        rollPass = findViewById(R.id.roll_pass);
        rollId = findViewById(R.id.roll_id);
        mdgName = findViewById(R.id.mdg_name);
        mfgId = findViewById(R.id.mfg_id);
        examPass = findViewById(R.id.exam_pass);
        examId = findViewById(R.id.exam_id);
        examYr = findViewById(R.id.exam_yr);
        yearId = findViewById(R.id.year_id);
        echoolPass = findViewById(R.id.echool_pass);
        echoolId = findViewById(R.id.echool_id);
        // The extra must be present and hold at least 9 entries, because index 8 is read. Entries
        // 0, 1 and 7 are never read.
        passingData = getIntent().getStringArrayListExtra("passing");
        typeface = Typeface.createFromAsset(getAssets(), "fonts/OpenSans-Regular.ttf");
        examType = passingData.get(2);
        xiiFirst.setTypeface(typeface);
        subject.setTypeface(typeface);
        namePass.setTypeface(typeface);
        nameId.setText(passingData.get(4));
        nameId.setTypeface(typeface);
        rollPass.setTypeface(typeface);
        rollId.setText(passingData.get(3));
        mdgName.setTypeface(typeface);
        // Joins entry 6, a slash and entry 5 in that order, so entries 5 = "12" and 6 = "345" show
        // "345/12".
        mfgId.setText(passingData.get(6) + "/"
                + passingData.get(5));
        examPass.setTypeface(typeface);
        // The comparison is exact and case-sensitive, so "x", an empty entry or any other value
        // selects the senior wording. In both branches the same entry follows a comma and a space.
        if(examType.equals("X")){
            examId.setText("SECONDARY SCHOOL EXAMINATION, " +
                    passingData.get(2));
            examId.setTypeface(typeface);
        }else {
            examId.setText("SENIOR SCHOOL CERTIFICATE EXAMINATION, " +
                    passingData.get(2));
            examId.setTypeface(typeface);
        }
        examYr.setTypeface(typeface);
        yearId.setText(passingData.get(2));
        echoolPass.setTypeface(typeface);
        echoolId.setText(passingData.get(8));
    }

    /**
     * The home id, sent by the Up arrow enabled in onCreate, closes the screen. Other items return
     * false even though the superclass ran.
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
