/*
 * Reads a marks record as JSON text from the static CardData.marksJson and fills a fixed marksheet
 * layout with it. onCreate binds every view by id and loads one OpenSans typeface, then fills the
 * header and five subject rows, and fills or hides a sixth and a seventh row. Text that is empty
 * or is not a JSON object, or a record missing a required key, shows a toast and closes the
 * screen. The field for CardData.marksJson must be set before this activity starts, since it is
 * read only once, here. The up button closes the screen.
 */
package com.torvolin.android.ui.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.torvolin.android.R;

import java.util.logging.Logger;

import org.json.JSONObject;

import unnamed.CardData;

/**
 * Every view is kept in a public field, and all of them are bound in onCreate before any text is
 * set.
 */
public class CbseXMarksMetaView extends BaseActivity {

    /**
     * Holds the JSON text as it was read from CardData.marksJson when the activity was created; it
     * is not read again later.
     */
    public String resultJson;
    /**
     * Stays null until onCreate loads the font asset, and is then applied to each view as it is
     * filled.
     */
    public Typeface typeface = null;
    /**
     * totalMark and grade get the first subject's MRK13 and GR1 values, not a total over all
     * subjects; xiiFirst, studentName, result, cgpValue and the other label views only get the
     * typeface.
     */
    public TextView xiiFirst, studentName,totalMark, mathMark,physicsMark,chemistryMark, computerMark,workExpMark,physicalHealthMark,resultValue,classValue,
            result, cgpValue, rollNumber, exam, subjectLabel, dateOfBirth,phyhelthGrade,
            subjectName, formativeAssessment, summativeAssessment, total, gradePoint, classLabel, examLevel, personName, rollNumberValue;

    /**
     * The english, math, physics, chemistry and computer views show subjects 1 to 5 in that order.
     * The workExp views show subject 6 and the physicalHealth views show subject 7, whatever
     * subject names the record gives.
     */
    public TextView englishCode, mathCode, physicsCode, chemistryCode, computerCode,workExpCode,physicalHealthCode,physicalHealthSubject,
            englishSubject, mathSubject, physicsSubject, chemistrySubject, computerSubject,workExpSubject;


    public TextView englishTheory, mathTheory, physicsTheory, chemistryTheory, computerTheory,workExpTheory,physicalHealthTheory;
    /**
     * englishSaOne and the Practical views show the second mark of each row, taken from the MRKn2
     * keys.
     */
    public TextView englishSaOne, mathPractical, physicsPractical, chemistryPractical, computerPractical,workExpPractical,physicalHealthPractical;


    /**
     * These two rows are hidden when the record has no sixth or seventh subject.
     */
    public TableRow sixthSubjectRow,seventhSubjectRow;

    public TextView grade , mathGrade, physicsGrade, chemistryGrade, computerGrade,workExpGrade;

    public TextView partTwo;

    /**
     * The divider is hidden together with the sixth-subject row.
     */
    public View subjectDivider;


    private static final Logger logger = Logger.getLogger(Logger.class.getName());


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or every lookup returns
        // null.
        setContentView(R.layout.activity_cbse_x_marks_meta_view);

        setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayOptions(15);
        getSupportActionBar().setHomeAsUpIndicator(2131231047);

        xiiFirst = (TextView) findViewById(R.id.xiifirst);


        studentName = (TextView) findViewById(R.id.name);
        subjectDivider = findViewById(R.id.view6);

        TextView cgpView = findViewById(R.id.cgpv);

        partTwo = findViewById(R.id.part2);
        sixthSubjectRow = findViewById(R.id.row62);

        rollNumber = (TextView) findViewById(R.id.roll_nop);
        exam = (TextView) findViewById(R.id.examp);
        result = (TextView) findViewById(R.id.result);
        cgpValue = (TextView) findViewById(R.id.cgp2);
        subjectLabel = (TextView) findViewById(R.id.subject);
        dateOfBirth = (TextView) findViewById(R.id.dobp);
        subjectName = (TextView) findViewById(R.id.subject_name);

        formativeAssessment = (TextView) findViewById(R.id.fa);
        summativeAssessment = (TextView) findViewById(R.id.sa);

        total = (TextView) findViewById(R.id.total);

        gradePoint = (TextView) findViewById(R.id.gp);
        classLabel = (TextView) findViewById(R.id.classpx);

        examLevel = (TextView) findViewById(R.id.lavel2);
        personName = (TextView) findViewById(R.id.namep);

        rollNumberValue = (TextView) findViewById(R.id.roll_no);
        englishCode = (TextView) findViewById(R.id.eng_code);
        mathCode = (TextView) findViewById(R.id.math_code);
        physicsCode = (TextView) findViewById(R.id.phy_code);
        chemistryCode = (TextView) findViewById(R.id.chem_code);
        computerCode = (TextView) findViewById(R.id.comp_code);
        workExpCode = (TextView) findViewById(R.id.wexp_code);
        physicalHealthCode = (TextView) findViewById(R.id.phyhelth_code);

        englishSubject = (TextView) findViewById(R.id.eng);
        mathSubject = (TextView) findViewById(R.id.math);
        physicsSubject = (TextView) findViewById(R.id.phy);
        chemistrySubject = (TextView) findViewById(R.id.chem);
        computerSubject = (TextView) findViewById(R.id.comp);
        workExpSubject = (TextView) findViewById(R.id.wexp);
        physicalHealthSubject = (TextView) findViewById(R.id.phyhelth);

        seventhSubjectRow = findViewById(R.id.row_7);



        englishTheory = findViewById(R.id.eng_theory);
        mathTheory = findViewById(R.id.math_theory);
        physicsTheory = findViewById(R.id.phy_theory);
        chemistryTheory = findViewById(R.id.chem_theory);
        computerTheory = findViewById(R.id.comp_theory);
        workExpTheory = findViewById(R.id.wexp_theory);
        physicalHealthTheory = findViewById(R.id.phyhelth_theory);


        englishSaOne = findViewById(R.id.sa1);
        mathPractical = findViewById(R.id.math_pract);
        physicsPractical = findViewById(R.id.phy_pract);
        chemistryPractical = findViewById(R.id.chem_pract);
        computerPractical = findViewById(R.id.comp_pract);
        workExpPractical = findViewById(R.id.wexp_pract);
        physicalHealthPractical = findViewById(R.id.phyhelth_pract);

        grade = findViewById(R.id.grade);
        mathGrade = findViewById(R.id.math_grade);
        physicsGrade = findViewById(R.id.phy_grade);
        chemistryGrade = findViewById(R.id.chem_grade);
        computerGrade = findViewById(R.id.comp_grade);
        workExpGrade = findViewById(R.id.wexp_grade);
        phyhelthGrade = (TextView) findViewById(R.id.phyhelth_grade);


        totalMark = (TextView)findViewById(R.id.mark);
        mathMark = (TextView)findViewById(R.id.math_mark);
        physicsMark = (TextView)findViewById(R.id.phy_mark);
        chemistryMark = (TextView)findViewById(R.id.chem_mark);
        computerMark = (TextView)findViewById(R.id.comp_mark);
        workExpMark = (TextView)findViewById(R.id.wexp_mark);
        physicalHealthMark = (TextView)findViewById(R.id.phyhelth_mark);

        resultValue = (TextView)findViewById(R.id.resultval);

        TableRow row6xii =findViewById(R.id.row6xii);
        classValue = (TextView)findViewById(R.id.clasvalxii);

        // The typeface is created once and shared by every view. It must exist before the
        // setTypeface calls that follow.
        typeface = Typeface.createFromAsset(getAssets(), "fonts/OpenSans-Regular.ttf");
        xiiFirst.setTypeface(typeface);
        studentName.setTypeface(typeface);
        result.setTypeface(typeface);
        cgpValue.setTypeface(typeface);
        rollNumber.setTypeface(typeface);
        exam.setTypeface(typeface);
        subjectLabel.setTypeface(typeface);
        subjectName.setTypeface(typeface);
        formativeAssessment.setTypeface(typeface);
        summativeAssessment.setTypeface(typeface);
        total.setTypeface(typeface);
        gradePoint.setTypeface(typeface);
        classLabel.setTypeface(typeface);

        partTwo.setTypeface(typeface);
        try {
            // Whatever is stored in the static field at this point is used; a later change to it
            // does not refresh this screen.
            resultJson = CardData.marksJson;

            // A null or empty string is caught here, before parsing. finish() does not end
            // onCreate, but nothing else runs in this branch.
            if (resultJson==null ||resultJson.equals("")) {

                Toast.makeText(getApplicationContext(), R.string.Issued_docs_internet_error, Toast.LENGTH_LONG).show();
                finish();

            } else{

                // Text that is not a JSON object throws here and lands in the outer catch, which
                // shows the toast and closes the activity.
                JSONObject resultObject = new JSONObject(resultJson);

                // getString throws when a key is absent, so each unguarded read below is required.
                // The first missing one stops the fill, shows the toast and closes the activity.
                // Non-string values are turned into text, e.g. 85 becomes "85".
                String cname = resultObject.getString("CNAME");
                personName.setText(cname);
                personName.setTypeface(typeface);
                // This local String shadows the result field for the rest of the block, so result
                // here means the RES text.
                String result = resultObject.getString("RES");
                resultValue.setText(result);
                resultValue.setTypeface(typeface);
                // The YEAR value is appended after the fixed heading text and its comma, with no
                // trimming.
                examLevel.setText(" SECONDARY SCHOOL  EXAMINATION, " + resultObject.getString("YEAR"));
                examLevel.setTypeface(typeface);
                String rollNo = resultObject.getString("RROLL");
                rollNumberValue.setText(rollNo);
                rollNumberValue.setTypeface(typeface);
                String dob = resultObject.getString("DOB_FRMTD");
                dateOfBirth.setText(dob);
                dateOfBirth.setTypeface(typeface);

                // The record's CLASS value goes into classValue, not into the classLabel heading
                // view.
                String cls = resultObject.getString("CLASS");
                classValue.setText(cls);
                classValue.setTypeface(typeface);

                String sub1code = resultObject.getString("SUB1");
                englishCode.setText(sub1code);
                englishCode.setTypeface(typeface);
                String sub1 = resultObject.getString("SUB1NM");
                englishSubject.setText(sub1);
                englishSubject.setTypeface(typeface);
                String sub1mrk1 = resultObject.getString("MRK11");
                englishTheory.setText(sub1mrk1);
                englishTheory.setTypeface(typeface);
                // MRK12 has its own try block. If the key is missing, only a stack trace is
                // printed, englishSaOne keeps its layout text, and filling goes on with MRK13.
                try {
                    String sub1mrk2 = resultObject.getString("MRK12");
                    englishSaOne.setText(sub1mrk2);
                    englishSaOne.setTypeface(typeface);
                }catch (Exception e){e.printStackTrace();}
                String sub1mrk3 = resultObject.getString("MRK13");
                totalMark.setText(sub1mrk3);
                totalMark.setTypeface(typeface);
                String sub1grd = resultObject.getString("GR1");
                grade.setText(sub1grd);
                grade.setTypeface(typeface);

                String sub2code = resultObject.getString("SUB2");
                mathCode.setText(sub2code);
                mathCode.setTypeface(typeface);
                String sub2 = resultObject.getString("SUB2NM");
                mathSubject.setText(sub2);
                mathSubject.setTypeface(typeface);
                String sub2mrk1 = resultObject.getString("MRK21");
                mathTheory.setText(sub2mrk1);
                mathTheory.setTypeface(typeface);
                // MRK22 is optional in the same way as MRK12. From the third subject on, the
                // second mark is required.
                try {
                    String sub2mrk2 = resultObject.getString("MRK22");
                    mathPractical.setText(sub2mrk2);
                    mathPractical.setTypeface(typeface);
                }catch (Exception e){e.printStackTrace();}
                String sub2mrk3 = resultObject.getString("MRK23");
                mathMark.setText(sub2mrk3);
                mathMark.setTypeface(typeface);
                String sub2grd = resultObject.getString("GR2");
                mathGrade.setText(sub2grd);
                mathGrade.setTypeface(typeface);


                String sub3code = resultObject.getString("SUB3");
                physicsCode.setText(sub3code);
                physicsCode.setTypeface(typeface);
                String sub3 = resultObject.getString("SUB3NM");
                physicsSubject.setText(sub3);
                physicsSubject.setTypeface(typeface);
                String sub3mrk1 = resultObject.getString("MRK31");
                physicsTheory.setText(sub3mrk1);
                physicsTheory.setTypeface(typeface);
                // Unlike the first two subjects, MRK32 goes through no inner try. If it is absent,
                // the outer catch shows the toast and closes the screen.
                String sub3mrk2 = resultObject.getString("MRK32");
                physicsPractical.setText(sub3mrk2);
                physicsPractical.setTypeface(typeface);
                String sub3mrk3 = resultObject.getString("MRK33");
                physicsMark.setText(sub3mrk3);
                physicsMark.setTypeface(typeface);
                String sub3grd = resultObject.getString("GR3");
                physicsGrade.setText(sub3grd);
                physicsGrade.setTypeface(typeface);

                String sub4code = resultObject.getString("SUB4");
                chemistryCode.setText(sub4code);
                chemistryCode.setTypeface(typeface);
                String sub4 = resultObject.getString("SUB4NM");
                chemistrySubject.setText(sub4);
                chemistrySubject.setTypeface(typeface);
                String sub4mrk1 = resultObject.getString("MRK41");
                chemistryTheory.setText(sub4mrk1);
                chemistryTheory.setTypeface(typeface);
                String sub4mrk2 = resultObject.getString("MRK42");
                chemistryPractical.setText(sub4mrk2);
                chemistryPractical.setTypeface(typeface);
                String sub4mrk3 = resultObject.getString("MRK43");
                chemistryMark.setText(sub4mrk3);
                chemistryMark.setTypeface(typeface);
                String sub4grd = resultObject.getString("GR4");
                chemistryGrade.setText(sub4grd);
                chemistryGrade.setTypeface(typeface);

                // Subject 5 is the last required row. Any of its six keys missing stops the fill
                // here.
                String sub5code = resultObject.getString("SUB5");
                computerCode.setText(sub5code);
                computerCode.setTypeface(typeface);
                String sub5 = resultObject.getString("SUB5NM");
                computerSubject.setText(sub5);
                computerSubject.setTypeface(typeface);
                String sub5mrk1 = resultObject.getString("MRK51");
                computerTheory.setText(sub5mrk1);
                computerTheory.setTypeface(typeface);
                String sub5mrk2 = resultObject.getString("MRK52");
                computerPractical.setText(sub5mrk2);
                computerPractical.setTypeface(typeface);
                String sub5mrk3 = resultObject.getString("MRK53");
                computerMark.setText(sub5mrk3);
                computerMark.setTypeface(typeface);
                String sub5grd = resultObject.getString("GR5");
                computerGrade.setText(sub5grd);
                computerGrade.setTypeface(typeface);

                // SUB6 may be absent when there is no sixth subject. A missing key reads as empty
                // text, so the sixth row is hidden.
                String sub6code = resultObject.optString("SUB6");
                // The row is hidden if SUB6 is empty or "-", or if SNAME6 is absent. For example,
                // SUB6 "-" hides the row even when SNAME6 is present. The divider is hidden in
                // each of these cases too.
                if (sub6code == null || sub6code.equals("") || sub6code.equals("-") || !resultObject.has("SNAME6")) {
                    sixthSubjectRow.setVisibility(View.GONE);
                    subjectDivider.setVisibility(View.GONE);
                } else{
                    // Once this branch is entered, SNAME6, MRK61 to MRK63 and GR6 are all
                    // required. A missing one reaches the outer catch after the code text has
                    // already been set.
                    workExpCode.setText(sub6code);
                    workExpCode.setTypeface(typeface);
                    // The sixth name comes from SNAME6, not from a SUB6NM key as in rows 1 to 5.
                    String sub6 = resultObject.getString("SNAME6");
                    workExpSubject.setText(sub6);
                    workExpSubject.setTypeface(typeface);
                    String sub6mrk1 = resultObject.getString("MRK61");
                    workExpTheory.setText(sub6mrk1);
                    workExpTheory.setTypeface(typeface);
                    String sub6mrk2 = resultObject.getString("MRK62");
                    workExpPractical.setText(sub6mrk2);
                    workExpPractical.setTypeface(typeface);
                    String sub6mrk3 = resultObject.getString("MRK63");
                    workExpMark.setText(sub6mrk3);
                    workExpMark.setTypeface(typeface);
                    String sub6grd = resultObject.getString("GR6");
                    workExpGrade.setText(sub6grd);
                    workExpGrade.setTypeface(typeface);
                }

                // SUB7 may also be absent. A missing key reads as empty text, so the seventh row
                // is hidden.
                String sub7code = resultObject.optString("SUB7");


                // The seventh row is wrapped in its own try. A missing key here only prints a
                // trace, so the row stays visible with whatever parts were already set, and the
                // screen stays open.
                try {
                // The checks match the sixth row, but the name key is ISNAME1. No divider is
                // hidden for this row.
                if (sub7code == null || sub7code.equals("") || sub7code.equals("-") || !resultObject.has("ISNAME1")) {
                    seventhSubjectRow.setVisibility(View.GONE);

                } else{
                    physicalHealthCode.setText(sub7code);
                    physicalHealthCode.setTypeface(typeface);
                    String sub7 = resultObject.getString("ISNAME1");
                    physicalHealthSubject.setText(sub7);
                    physicalHealthSubject.setTypeface(typeface);
                    String sub7mrk1 = resultObject.getString("MRK71");
                    physicalHealthTheory.setText(sub7mrk1);
                    physicalHealthTheory.setTypeface(typeface);
                    String sub7mrk2 = resultObject.getString("MRK72");
                    physicalHealthPractical.setText(sub7mrk2);
                    physicalHealthPractical.setTypeface(typeface);
                    String sub7mrk3 = resultObject.getString("MRK73");
                    physicalHealthMark.setText(sub7mrk3);
                    physicalHealthMark.setTypeface(typeface);
                    // The seventh grade comes from IGR1, not from a GR7 key.
                    String sub7grd = resultObject.getString("IGR1");
                    phyhelthGrade.setText(sub7grd);
                    phyhelthGrade.setTypeface(typeface);
                }
                }catch (Exception e){e.printStackTrace();}
            }
        } catch (Exception e) {
            // This catch is reached if parsing fails or any required key is missing. Views filled
            // before the failure keep their text, but the same toast as for empty data is shown
            // and the screen closes.
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), R.string.Issued_docs_internet_error, Toast.LENGTH_LONG).show();
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home (up) item is handled: it closes the screen and returns true. Every other
        // item returns false.
        super.onOptionsItemSelected(item);
        switch (item.getItemId()){
            case android.R.id.home:
                finish();
                return true;
        }
        return false;

    }
}
