/*
 * Shows a passing certificate from the string list under the Intent extra "passing". Entry 1
 * decides between two layouts of the same views: exactly "X" selects the secondary wording, with
 * the year from entry 14 and the school from entry 15. Any other value selects the senior wording,
 * with entries 16 and 17. Name, roll number and the combined "6/5" value come from entries 4, 3, 6
 * and 5 in both cases. A subject list is built from the non-empty entries from index 7 onward.
 */
package com.torvolin.android.ui.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import com.torvolin.android.R;

import java.util.ArrayList;

public class QRPassingCertificate extends BaseActivity {

    public TextView xiiFirst, subject, namePass, nameId, rollPass, rollId, mdgName, mfgId, examPass, examId,
            examYr, yearId, echoolPass, echoolId,subPass,subId;
    public ArrayList<String> passingData = new ArrayList<>();
    public String mdgName1;
    public Typeface typefacevalue = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.passing_certificate);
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
        TextView dobPass = findViewById(R.id.dob_pass);
        TextView dobId = findViewById(R.id.dob_id);
        examPass = findViewById(R.id.exam_pass);
        examId = findViewById(R.id.exam_id);
        examYr = findViewById(R.id.exam_yr);
        yearId = findViewById(R.id.year_id);
        echoolPass = findViewById(R.id.echool_pass);
        echoolId = findViewById(R.id.echool_id);
        subPass = findViewById(R.id.sub_pass);
        subId = findViewById(R.id.sub_id);
        // The extra must be present. The non-"X" path reads index 17, so it needs at least 18
        // entries, while the "X" path needs at least 16.
        passingData = getIntent().getStringArrayListExtra("passing");
        typefacevalue = Typeface.createFromAsset(getAssets(), "fonts/OpenSans-Regular.ttf");
        // Entry 1 is read once and tested three more times below, so the exam text, year and
        // school always follow the same branch.
        mdgName1 = passingData.get(1);
        xiiFirst.setTypeface(typefacevalue);
        subject.setTypeface(typefacevalue);
        namePass.setTypeface(typefacevalue);
        nameId.setText(passingData.get(4));
        nameId.setTypeface(typefacevalue);
        rollPass.setTypeface(typefacevalue);
        rollId.setText(passingData.get(3));
        rollId.setTypeface(typefacevalue);
        mdgName.setTypeface(typefacevalue);
        // Entry 6, a slash, then entry 5: entries 5 = "12" and 6 = "345" show "345/12".
        mfgId.setText(passingData.get(6) + "/"
                + passingData.get(5));
        mfgId.setTypeface(typefacevalue);
        examPass.setTypeface(typefacevalue);
        if(mdgName1.equals("X")){
            examId.setText("SECONDARY SCHOOL EXAMINATION");
            examId.setTypeface(typefacevalue);
        }else {
            examId.setText("SENIOR SCHOOL CERTIFICATE EXAMINATION");
            examId.setTypeface(typefacevalue);
        }

        examYr.setTypeface(typefacevalue);
        if(mdgName1.equals("X")){
            // Only this branch upper-cases, and it applies to the whole joined text. Entries "abc"
            // and "xyz" show "ABC,XYZ", with no space after the comma. The other branch keeps the
            // original case.
            yearId.setText((passingData.get(14)+ "," +
                    passingData.get(2)).toUpperCase());
            yearId.setTypeface(typefacevalue);
        }else {
            yearId.setText(passingData.get(16) + "," +
                    passingData.get(2));
            yearId.setTypeface(typefacevalue);
        }
        echoolPass.setTypeface(typefacevalue);
        if(mdgName1.equals("X"))
        {
            echoolId.setText(passingData.get(15));
            echoolId.setTypeface(typefacevalue);
        }
        else{
            echoolId.setText(passingData.get(17));
            echoolId.setTypeface(typefacevalue);
        }

        subPass.setTypeface(typefacevalue);

        // Subjects are the non-empty entries from index 7 up to the last two entries
        if(mdgName1.equals("X"))
        {
            // Each kept entry is followed by a newline, so the text ends with one. A list of 20
            // entries scans indices 7 to 17. With 9 or fewer entries the loop does not run and the
            // view is cleared. The two branches build the text in the same way.
            StringBuilder builder = new StringBuilder();
            for (int i = 7; i < passingData.size()-2; i++) {
                if (!(passingData.get(i) == null || passingData.get(i).equals("null") ||
                        passingData.get(i).equals("") || passingData.get(i).isEmpty())) {
                    builder.append(passingData.get(i));
                    builder.append("\n");
                }
            }
            subId.setText(builder.toString());
            subId.setTypeface(typefacevalue);
        }
        else{
            StringBuilder builder = new StringBuilder();
            for (int i = 7; i < passingData.size()-2; i++) {
                if (!(passingData.get(i) == null || passingData.get(i).equals("null") ||
                        passingData.get(i).equals("") || passingData.get(i).isEmpty())) {
                    builder.append(passingData.get(i));
                    builder.append("\n");
                }
            }
            subId.setText(builder.toString());
            subId.setTypeface(typefacevalue);
        }
    }

    /**
     * The home id, sent by the Up arrow enabled in onCreate, finishes the activity and returns
     * true. Anything else returns false.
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
