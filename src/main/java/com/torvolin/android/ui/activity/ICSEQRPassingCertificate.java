/*
 * Shows an ICSE passing certificate from the "passing" intent string list, first trimming every
 * entry in place and then reading fixed positions 0 to 37 into the views. Header fields come from
 * 0 to 9, the subjects follow as code-and-grade triples from index 11, two optional subject rows
 * are hidden with a divider each when their code is blank, and 35 to 37 fill the internal pair and
 * exam year. Most views get the OpenSans font loaded from assets. None of the reads is guarded, so
 * a list with fewer than 38 entries stops onCreate with an exception.
 */
package com.torvolin.android.ui.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import com.torvolin.android.R;

import java.util.ArrayList;

public class ICSEQRPassingCertificate extends BaseActivity {
    public TextView titleText, subjectText, namePassText, nameIdText, subPassText, subIdText, rollPassText, rollIdText, mdgNameText, mfgIdText, examPassText, examIdText, examYrText, yearText;
    public TextView engCodeText, mathCodeText, phyCodeText, chemCodeText, compCodeText, wexpCodeText, phyhelthCodeText, subject6Text, subject9Text, gp6Text, gp9Text;
    public TextView gradeText, mathGradeText, phyGradeText, chemGradeText, compGradeText, wexpGradeText, phyhelthGradeText, internalText, internalIdText;
    public TextView echoolPassText, echoolIdText;
    public TextView orgText, orgIdText;
    /**
     * Optional subject rows; each is hidden together with one divider when its subject code is
     * blank.
     */
    public TableRow row7Table, row6xiiTable;
    public View  view6Divider, view7Divider;
    /**
     * Replaced in onCreate by the intent extra; index 37 is the highest position read.
     */
    public ArrayList<String> passingData = new ArrayList<>();
    public Typeface typeface = null;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.icse_passing_certificate);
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
        TextView dobPassText = findViewById(R.id.dob_pass);
        TextView dobIdText = findViewById(R.id.dob_id);
        examPassText = findViewById(R.id.exam_pass);
        examIdText = findViewById(R.id.exam_id);
        examYrText = findViewById(R.id.exam_yr);
        yearText = findViewById(R.id.year_id);
        echoolPassText = findViewById(R.id.echool_pass);
        echoolIdText = findViewById(R.id.echool_id);
        subPassText = findViewById(R.id.sub_pass);
        subIdText = findViewById(R.id.sub_id);
        orgText = findViewById(R.id.org);
        orgIdText = findViewById(R.id.orgid);
        engCodeText = findViewById(R.id.eng_code);
        mathCodeText = findViewById(R.id.math_code);
        phyCodeText = findViewById(R.id.phy_code);
        chemCodeText = findViewById(R.id.chem_code);
        compCodeText = findViewById(R.id.comp_code);
        wexpCodeText = findViewById(R.id.wexp_code);
        phyhelthCodeText = findViewById(R.id.phyhelth_code);
        subject6Text = findViewById(R.id.subject6);
        gradeText = findViewById(R.id.grade);
        mathGradeText = findViewById(R.id.math_grade);
        phyGradeText = findViewById(R.id.phy_grade);
        chemGradeText = findViewById(R.id.chem_grade);
        compGradeText = findViewById(R.id.comp_grade);
        wexpGradeText = findViewById(R.id.wexp_grade);
        phyhelthGradeText = findViewById(R.id.phyhelth_grade);
        gp6Text = findViewById(R.id.gp6);
        subject9Text = findViewById(R.id.subject9);
        gp9Text = findViewById(R.id.gp9);
        internalText = findViewById(R.id.internal);
        internalIdText = findViewById(R.id.internal_id);

        row7Table = findViewById(R.id.row7);
        row6xiiTable = findViewById(R.id.row6xii);
        view6Divider = findViewById(R.id.view6);
        view7Divider = findViewById(R.id.view7);
        passingData = getIntent().getStringArrayListExtra("passing");
        // Trims in place, so padding never reaches the views and an absent value reaches the blank
        // tests below as "".
        for (int i = 0; i < passingData.size(); i++) {
            passingData.set(i, passingData.get(i).trim());
        }


        // Loaded once and shared by every view that sets it below.
        typeface = Typeface.createFromAsset(getAssets(), "fonts/OpenSans-Regular.ttf");

        String orgNameStr = passingData.get(1);
        titleText.setTypeface(typeface);

        orgText.setTypeface(typeface);
        // A leading "{" on the first entry is removed and the id shows after one space, so "{123"
        // displays " 123".
        String orgIdStr = passingData.get(0).replace("{", "");
        orgIdText.setText(" " + orgIdStr + "");
        orgIdText.setTypeface(typeface);

        subjectText.setTypeface(typeface);
        namePassText.setTypeface(typeface);
        // Name from 5 and roll number from 3, shown as trimmed.
        nameIdText.setText(passingData.get(5));
        nameIdText.setTypeface(typeface);
        rollPassText.setTypeface(typeface);
        rollIdText.setText(passingData.get(3));
        rollIdText.setTypeface(typeface);
        // Collapses inner runs of spaces; the ends were already trimmed.
        String dayStr = passingData.get(6).replaceAll(" +", " ");
        String monStr = passingData.get(7).replaceAll(" +", " ");

        // The day and month are kept whole, label included, trimmed and with repeated spaces collapsed.
        // "Day: 5" and "Month: 6" give "Day: 5/Month: 6".
        String datestr = dayStr + "/" + monStr ;
        mdgNameText.setTypeface(typeface);
        mfgIdText.setText(datestr);
        mfgIdText.setTypeface(typeface);


        examPassText.setTypeface(typeface);
        // The exam entry shows after one leading space.
        examIdText.setText(" " + passingData.get(4));
        subPassText.setTypeface(typeface);
        subIdText.setTypeface(typeface);

        engCodeText.setTypeface(typeface);
        // Each subject is a triple: code at n, then two grade cells at n+1 and n+2 joined by two
        // spaces. English uses 11 to 13, math 14 to 16, and so on up to work experience at 26 to
        // 28; grades "A" and "1" show as "A  1".
        engCodeText.setText(passingData.get(11));
        gradeText.setTypeface(typeface);
        gradeText.setText(passingData.get(12)+"  "+passingData.get(13));

        mathCodeText.setText(passingData.get(14));
        mathCodeText.setTypeface(typeface);
        mathGradeText.setText(passingData.get(15)+"  "+passingData.get(16));
        mathGradeText.setTypeface(typeface);

        phyCodeText.setText(passingData.get(17));
        phyCodeText.setTypeface(typeface);
        phyGradeText.setText(passingData.get(18)+"  "+passingData.get(19));
        phyGradeText.setTypeface(typeface);

        chemCodeText.setText(passingData.get(20));
        chemCodeText.setTypeface(typeface);
        chemGradeText.setText(passingData.get(21)+"  "+passingData.get(22));
        chemGradeText.setTypeface(typeface);

        compCodeText.setText(passingData.get(23));
        compCodeText.setTypeface(typeface);
        compGradeText.setText(passingData.get(24)+"  "+passingData.get(25));
        compGradeText.setTypeface(typeface);

        wexpCodeText.setText(passingData.get(26));
        wexpCodeText.setTypeface(typeface);
        wexpGradeText.setText(passingData.get(27)+"  "+passingData.get(28));
        wexpGradeText.setTypeface(typeface);

        // Seventh triple, 29 to 31; its grade cells are read only when the code is present.
        String physhealth_code = passingData.get(29);
        // Only a blank code hides the row, as every entry is trimmed above. The
        // view6 divider belongs with row7, not row6xii.
        if (physhealth_code.equals(" ") || physhealth_code.equals("") || physhealth_code.isEmpty()) {
            view6Divider.setVisibility(View.GONE);
            row7Table.setVisibility(View.GONE);
        } else {
            phyhelthCodeText.setText(physhealth_code);
            phyhelthCodeText.setTypeface(typeface);
            phyhelthGradeText.setTypeface(typeface);
            phyhelthGradeText.setText(passingData.get(30)+"  "+passingData.get(31));
        }
        // Optional triple at 32 to 34 for row6xii, hidden together with the view7 divider when the
        // code is blank.
        String subject6 =passingData.get(32);
        if (subject6.equals(" ") || subject6.equals("") || subject6.isEmpty()){

            view7Divider.setVisibility(View.GONE);
            row6xiiTable.setVisibility(View.GONE);
        }else {
            subject6Text.setText(subject6);
            subject6Text.setTypeface(typeface);

            gp6Text.setTypeface(typeface);
            gp6Text.setText(passingData.get(33)+"  "+passingData.get(34));
        }
        examYrText.setTypeface(typeface);
        // Index 37, the last entry read, has any "}" removed before it shows as the exam year.
        String examStr = passingData.get(37).replace("}", "");
        yearText.setText(examStr);
        yearText.setTypeface(typeface);
        subject9Text.setTypeface(typeface);
        gp9Text.setTypeface(typeface);
        // Entries 35 and 36 go to the internal and internal_id views as they are.
        internalText.setText(passingData.get(35));
        internalText.setTypeface(typeface);
        internalIdText.setText(passingData.get(36));
        internalIdText.setTypeface(typeface);
        echoolPassText.setTypeface(typeface);
        // School name with inner space runs collapsed, as for the date parts.
        String schoolName = passingData.get(9).replaceAll(" +", " ");
        echoolIdText.setText(schoolName);
        echoolIdText.setTypeface(typeface);
        subPassText.setTypeface(typeface);


    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes the activity; other items return false.
        super.onOptionsItemSelected(item);
        if (item.getItemId() == android.R.id.home){
            finish();
            return true;

        } else {
            return false;
        }
    }

}
