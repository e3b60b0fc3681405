/*
 * Shows an ICSE migration certificate from a list of strings passed under the "migration_icse"
 * intent extra, each fixed position feeding one view: 2 year, 3 roll number, 5 name, 6 to 8 the
 * date parts, 9 school, 10 exam. Most views get the OpenSans font loaded from assets. Only the
 * date is built inside a try, so a bad date part leaves that view empty, while the reads outside
 * it throw if the list has fewer than 11 entries.
 */
package com.torvolin.android.ui.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import com.torvolin.android.R;

import java.util.ArrayList;

public class ICSEQRMigrationCertificate extends BaseActivity {
    public TextView titleText, subjectText, namePassText, nameIdText, rollPassText, rollIdText, mdgNameText, mfgIdText, examPassText, examIdText, examYrText, yearText;
    public TextView echoolPassText, echoolIdText;
    /**
     * Replaced in onCreate by the intent extra; index 10 is the highest position read.
     */
    public ArrayList<String> migrationData = new ArrayList<>();
    public Typeface typeface = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.isce_qr_migration);
        setTitle("");

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayOptions(15);
        getSupportActionBar().setHomeAsUpIndicator(2131231047);

        titleText = findViewById(R.id.xiifirst);
        subjectText = findViewById(R.id.subject);
        namePassText = findViewById(R.id.name_pass);
        nameIdText = findViewById(R.id.name_id);
        rollPassText = findViewById(R.id.roll_pass);
        rollIdText = findViewById(R.id.roll_id);
        mdgNameText = findViewById(R.id.mdg_name);
        mfgIdText = findViewById(R.id.mfg_id);
        examPassText = findViewById(R.id.exam_pass);
        examIdText = findViewById(R.id.exam_id);
        examYrText = findViewById(R.id.exam_yr);
        yearText = findViewById(R.id.year_id);
        echoolPassText = findViewById(R.id.echool_pass);
        echoolIdText = findViewById(R.id.echool_id);


        migrationData = getIntent().getStringArrayListExtra("migration_icse");
        // Loaded once and shared by every view that sets it below.
        typeface = Typeface.createFromAsset(getAssets(), "fonts/OpenSans-Regular.ttf");
        titleText.setTypeface(typeface);
        subjectText.setTypeface(typeface);
        namePassText.setTypeface(typeface);
        // Runs of spaces become one, so "A  B" shows as "A B".
        nameIdText.setText(migrationData.get(5).replaceAll(" +", " "));
        nameIdText.setTypeface(typeface);
        rollPassText.setTypeface(typeface);
        rollIdText.setText(migrationData.get(3));
        rollIdText.setTypeface(typeface);
        try {
            String day = migrationData.get(6).replaceAll(" +", " ");
            String month = migrationData.get(7).replaceAll(" +", " ");
            String year = migrationData.get(8).replaceAll(" +", " ");
            // A part counts only when it has a colon, and keeps the text between its first and
            // second colon: "Day: 05" gives " 05", and a part without a colon becomes empty.
            if (day.contains(":")) {
                day = day.split(":", -1)[1].replaceAll(" +", " ");
            } else day = "";

            if (month.contains(":")) {
                month = month.split(":", -1)[1].replaceAll(" +", " ");
            } else month = "";
            String yearPart;
            if ((year != " ") || year != "") {
                if (year.contains(":")) {
                    yearPart = year.split(":", -1)[1].replaceAll(" +", " ");
                } else yearPart = "";
            } else yearPart = "";
            String date ;
            // Tests the raw year part, not yearPart. Parts " 05", " 06" and " 2020" make " 05/ 06/
            // 2020", which trim turns into "05/ 06/ 2020"; a blank year gives "05/ 06".
            if (year.equals(" ") || (year.equals("")) || year.isEmpty()) {
                date =  day + "/" + month ;
            } else {
                date = day + "/" + month  + "/" + yearPart;
            }
            mdgNameText.setTypeface(typeface);
            mfgIdText.setText(date.trim());
        }catch (Exception e){
            e.printStackTrace();
        }

        examPassText.setTypeface(typeface);
        // Any "}" in the exam entry is removed before it shows.
        examIdText.setText(migrationData.get(10).trim().replace("}", ""));
        examIdText.setTypeface(typeface);
        examYrText.setTypeface(typeface);
        yearText.setText(migrationData.get(2).trim());
        echoolPassText.setTypeface(typeface);
        echoolIdText.setText(migrationData.get(9).trim());


    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;

        } else { return false; }
    }
}
