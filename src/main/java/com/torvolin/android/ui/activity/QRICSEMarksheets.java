/*
 * Fills a read-only marksheet screen from a list of strings that the launching intent carries
 * under the key "icseqrmarks", reading every field from a fixed index: 1 class, 3 roll number, 4
 * exam, 5 name, 6 to 8 date parts, 9 school, 11 to 34 subject triples, 35 and 36 the two internal
 * fields, 37 result and 38 year. onCreate binds each view, applies the OpenSans typeface and
 * writes the values in one pass. It hides the two optional subject rows when their code is blank.
 * onOptionsItemSelected closes the screen when the up arrow is pressed.
 */
package com.torvolin.android.ui.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import com.torvolin.android.R;

import java.util.ArrayList;

/**
 * The public view fields stay null until onCreate binds them. The list must hold at least 39
 * entries, because get(38) is reached without a bounds check and only the date block catches
 * exceptions.
 */
public class QRICSEMarksheets extends BaseActivity {


    public TextView headerTwo;
    public TextView candidateName;
    public TextView candidateNameLabel;
    public TextView rollNo;
    public TextView rollNoLabel;
    public TextView dobLabel;
    public TextView dateOfBirth;
    public TextView classLabel;
    public TextView classValue;
    public TextView school;
    public TextView schoolId;
    public TextView resultLabel;
    public TextView resultValue;
    public TextView xiiFirstLabel;

    public TextView englishCode;
    public TextView mathCode;
    public TextView physicsCode;
    public TextView chemistryCode;
    public TextView computerCode;
    public TextView workExpCode;

    public TextView physicalHealthCode;
    public TextView subject6;
    public TextView extraSubjectLabel;

    public TextView englishGrade;
    public TextView mathGrade;
    public TextView physicsGrade;
    public TextView chemistryGrade;
    public TextView computerGrade;
    public TextView workExpGrade;
    public TextView physicalHealthGrade;
    public TextView sixthSubjectGrade;

    public TextView examLabel;
    public TextView examValue;
    public TextView examYear;
    public TextView yearId;
    public TextView internalId;
    public TextView internalMarks;

    public TableRow xiiSubjectRow6;//this is to show the 6 subject
    public TableRow subject7Row;



    public View phyHealthDivider;
    public View subject6Divider;

    /**
     * Starts as an empty list but is replaced in onCreate by the intent extra. If the extra is
     * absent, getStringArrayListExtra returns null and the first get throws.
     */
    public java.util.ArrayList<String> subjectsList=new java.util.ArrayList<String>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.icse_qr_marksheets);
        setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayOptions(15);
        getSupportActionBar().setHomeAsUpIndicator(2131231047);
        Typeface openSansRegularTypeface = Typeface.createFromAsset(getAssets(), "fonts/OpenSans-Regular.ttf");
        xiiFirstLabel=findViewById(R.id.xiifirst);
        headerTwo=findViewById(R.id.head2);
        candidateNameLabel= findViewById(R.id.name);
        candidateName= findViewById(R.id.namep);
        rollNoLabel= findViewById(R.id.roll_nop);
        rollNo= findViewById(R.id.roll_no);
        dobLabel= findViewById(R.id.mdg_name);
        dateOfBirth= findViewById(R.id.mfg_id);
        classLabel=findViewById(R.id.classpx);
        classValue=findViewById(R.id.clasvalxii);
        examLabel=findViewById(R.id.examp);
        examValue=findViewById(R.id.lavel2);
        school= findViewById(R.id.school);
        schoolId=findViewById(R.id.school_id);
        resultLabel=findViewById(R.id.result);
        resultValue=findViewById(R.id.resultval);
        TextView subject=findViewById(R.id.subject);
        TextView gradePointGpTextView=findViewById(R.id.gp);

        englishCode=findViewById(R.id.eng_code);
        mathCode=findViewById(R.id.math_code);
        physicsCode=findViewById(R.id.phy_code);
        chemistryCode=findViewById(R.id.chem_code);
        computerCode=findViewById(R.id.comp_code);
        workExpCode=findViewById(R.id.wexp_code);
        physicalHealthCode=findViewById(R.id.phyhelth_code);
        subject6=findViewById(R.id.subject6);
        englishGrade=findViewById(R.id.grade);
        mathGrade=findViewById(R.id.math_grade);
        physicsGrade=findViewById(R.id.phy_grade);
        chemistryGrade=findViewById(R.id.chem_grade);
        computerGrade=findViewById(R.id.comp_grade);
        workExpGrade=findViewById(R.id.wexp_grade);
        physicalHealthGrade=findViewById(R.id.phyhelth_grade);
        sixthSubjectGrade=findViewById(R.id.gp6);
        examYear=findViewById(R.id.exam_yr);
        yearId=findViewById(R.id.year_id);
        extraSubjectLabel=findViewById(R.id.subject9);
        internalMarks=findViewById(R.id.internal);
        internalId=findViewById(R.id.internal_id);
        subject7Row=findViewById(R.id.row7);
        // These are the only views, with subject7Row and the two divider views, whose visibility
        // changes; each row is hidden together with its divider.
        xiiSubjectRow6=(TableRow)findViewById(R.id.row6xii);
        phyHealthDivider=findViewById(R.id.view6);
        subject6Divider=findViewById(R.id.view7);

        // Must be assigned before any text below is set, since every field is read by position
        // from this list.
        subjectsList=getIntent().getStringArrayListExtra("icseqrmarks");

        //**************xii first row*************
        xiiFirstLabel.setTypeface(openSansRegularTypeface);
        headerTwo.setTypeface(openSansRegularTypeface);
        candidateNameLabel.setTypeface(openSansRegularTypeface);
        // Runs of spaces collapse to one before trimming, so "  AB   CD " becomes "AB CD".
        candidateName.setText(subjectsList.get(5).replaceAll(" +", " ").trim());
         candidateName.setTypeface(openSansRegularTypeface);
        rollNoLabel.setTypeface(openSansRegularTypeface);
        rollNo.setText(subjectsList.get(3).trim());
        rollNo.setTypeface(openSansRegularTypeface);
        examYear.setTypeface(openSansRegularTypeface);
        // the exam year is stored at index 38
        yearId.setText(subjectsList.get(38).replace("}",""));
        yearId.setTypeface(openSansRegularTypeface);
        //**************date of birth row*************
        try {
            // Day, month and year at indexes 6, 7 and 8 each get inner space runs collapsed but
            // are not trimmed until the joined string is. A failure in this block, such as a
            // missing index, is logged and leaves the date views unfilled while the rest of the
            // screen still loads.
            String day=subjectsList.get(6).replaceAll(" +", " ");
            String month=subjectsList.get(7).replaceAll(" +", " ");
            String year=subjectsList.get(8).replaceAll(" +", " ");
            String dateVal;

            // A year of only spaces collapses to a single space, so this test catches empty and
            // blank years alike. With day "D" and month "M" the result is "D/M", and with a year
            // "Y" it is "D/M/Y".
            if (!year.equals(" ") && !year.equals("") && !year.isEmpty())
            {
                dateVal = day+ "/" + month+"/"+year;
            }
            else
            {
               dateVal =  day+ "/" + month;
            }
                dobLabel.setTypeface(openSansRegularTypeface);
                // Trimming the joined text removes edge spaces left on the day or year parts, so "
                // D/M/Y " becomes "D/M/Y".
                dateOfBirth.setText(dateVal.trim());
                dateOfBirth.setTypeface(openSansRegularTypeface);

        } catch (Exception e) {
            e.printStackTrace();
        }
        //**************class and exam row*************
        classLabel.setTypeface(openSansRegularTypeface);
        // Class and exam values are only trimmed; unlike the name and school, their inner space
        // runs are kept.
        classValue.setText(subjectsList.get(1).trim());
        examLabel.setTypeface(openSansRegularTypeface);
        examValue.setText(subjectsList.get(4).trim());
        examValue.setTypeface(openSansRegularTypeface);

        school.setTypeface(openSansRegularTypeface);
        schoolId.setText(subjectsList.get(9).replaceAll(" +", " ").trim());
        schoolId.setTypeface(openSansRegularTypeface);

        //**************english row*************
        englishCode.setText(subjectsList.get(11).trim());
        englishCode.setTypeface(openSansRegularTypeface);
        // Each fixed subject row takes three consecutive indexes starting at 11: the code, then
        // two parts joined into the grade view. The first part is trimmed, two spaces follow, and
        // the second part is appended untrimmed.
        englishGrade.setText(subjectsList.get(12).trim()+"  "+subjectsList.get(13));
        //**************math row*************
        mathCode.setText(subjectsList.get(14).trim());
        mathCode.setTypeface(openSansRegularTypeface);
        mathGrade.setText(subjectsList.get(15).trim() + "  " + subjectsList.get(16));
        mathGrade.setTypeface(openSansRegularTypeface);
        //************physics row***********
        physicsCode.setText(subjectsList.get(17).trim());
        physicsCode.setTypeface(openSansRegularTypeface);
        physicsGrade.setText(subjectsList.get(18).trim() + "  " + subjectsList.get(19));
        physicsGrade.setTypeface(openSansRegularTypeface);
        //****************chemistryRow***********
        chemistryCode.setText(subjectsList.get(20).trim());
        chemistryCode.setTypeface(openSansRegularTypeface);
        chemistryGrade.setText(subjectsList.get(21).trim() + "  " + subjectsList.get(22));
        chemistryGrade.setTypeface(openSansRegularTypeface);
        //*************computer row***********
        computerCode.setText(subjectsList.get(23).trim());
        computerCode.setTypeface(openSansRegularTypeface);
        computerGrade.setText(subjectsList.get(24).trim() + "  " + subjectsList.get(25));
        computerGrade.setTypeface(openSansRegularTypeface);
        //******************work exp***************
        workExpCode.setText(subjectsList.get(26).trim());
        workExpCode.setTypeface(openSansRegularTypeface);
        workExpGrade.setText(subjectsList.get(27).trim() + "  " + subjectsList.get(28));
        workExpGrade.setTypeface(openSansRegularTypeface);
        //*******************physical health row**************
        String  phyHealthCodes=subjectsList.get(29);
        // A code that is empty or only spaces hides row7 and its divider, and indexes 30 and 31
        // are then not read. The list still needs those positions because later reads go up to 38.
        if (!phyHealthCodes.trim().isEmpty())
        {
            physicalHealthCode.setText(phyHealthCodes.trim());
            physicalHealthCode.setTypeface(openSansRegularTypeface);
            physicalHealthGrade.setTypeface(openSansRegularTypeface);
            physicalHealthGrade.setText(subjectsList.get(30).trim()+"  "+subjectsList.get(31));
        }
        else
        {
            phyHealthDivider.setVisibility(View.GONE);
            subject7Row.setVisibility(View.GONE);
        }
        //6 subject row
        String secondLang=subjectsList.get(32);
        // Indexes 32 to 34 follow the same rule as the row above, controlling the row6xii table
        // row and its divider.
        if (!secondLang.trim().isEmpty()) {
              subject6.setText(secondLang.trim());
            subject6.setTypeface(openSansRegularTypeface);
            sixthSubjectGrade.setTypeface(openSansRegularTypeface);
            sixthSubjectGrade.setText(subjectsList.get(33).trim()+"  "+subjectsList.get(34));
        }
        else
        {
            subject6Divider.setVisibility(View.GONE);
            xiiSubjectRow6.setVisibility(View.GONE);
        }

        //extra subject row
        extraSubjectLabel.setTypeface(openSansRegularTypeface);
        internalMarks.setText(subjectsList.get(35).trim());
        internalMarks.setTypeface(openSansRegularTypeface);
        internalId.setTypeface(openSansRegularTypeface);
        // The internal id is shown after one leading space, so "7" displays as " 7".
        internalId.setText(" ".concat(subjectsList.get(36).trim()));

        //results row
        resultLabel.setTypeface(openSansRegularTypeface);
        // The untrimmed value at 37 is wrapped in font tags and joined to a grey "RESULT:" prefix.
        // Html.fromHtml then renders label and value in one view with different colours, and any
        // markup inside the value is interpreted rather than shown literally.
        String resultString="<font color='#000'>"+subjectsList.get(37)+ "</font>";
        resultValue.setText(Html.fromHtml("<font color='#808080'>RESULT:  </font>"+resultString));
        resultValue.setTypeface(openSansRegularTypeface);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The superclass handler runs first, but its return value is not used.
        super.onOptionsItemSelected(item);
        int id = item.getItemId();
        // Only the home item is handled: it finishes this activity and reports the event as
        // consumed, and every other item returns false.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return false;
    }

}
