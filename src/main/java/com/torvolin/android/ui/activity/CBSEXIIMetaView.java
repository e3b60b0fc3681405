/*
 * Shows one Class XII senior school certificate result read from a JSON string. On creation it
 * binds the layout's text views and gives the header labels an Open Sans font loaded from assets.
 * It then parses the JSON held in CardData.metaJson and copies each keyed value into its view. The
 * data has five required subject rows, an optional sixth, three additional subjects with grades
 * only, then the result and the year. If the JSON is absent, empty or unreadable, it shows a toast
 * and closes; the Up button also closes it.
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

import java.util.Objects;
import java.util.logging.Logger;

import org.json.JSONObject;

import unnamed.CardData;

/**
 * Displays the CBSE Certificate
 */
public class CBSEXIIMetaView extends BaseActivity
{

    /**
     * Every view field stays null until onCreate binds it. The subject-named views are filled by
     * JSON row number, not by subject, so mathNameView shows whatever SNAME2 holds.
     */
    public TextView xiiHeaderView;
    public TextView nameView;
    public TextView subjectHeaderView;
    public TextView subjectNameHeaderView;
    public TextView nameValueView;
    public TextView rollNumberValueView;
    public TextView engCodeView;
    public TextView engNameView;
    public TextView mathNameView;
    public TextView physicsNameView;
    public TextView chemistryNameView;
    public TextView computerNameView;
    public TextView workExpNameView;
    public TextView additionalSubject2NameView;
    public TextView additionalSubject3NameView;
    public TextView engTheoryView;
    public TextView mathTheoryView;
    public TextView physicsTheoryView;
    public TextView chemistryTheoryView;
    public TextView computerTheoryView;
    public TextView workExpTheoryView;
    public TextView engSummativeView;
    public TextView mathPracticalView;
    public TextView physicsPracticalView;
    public TextView chemistryPracticalView;
    public TextView computerPracticalView;
    public TextView workExpPracticalView;
    public TextView gradeView;
    public TextView mathCodeView;
    public TextView physicsCodeView;
    public TextView chemistryCodeView;
    public TextView computerCodeView;
    public TextView workExpCodeView;
    public TextView additionalSubject2View;
    public TextView additionalSubject3View;
    public TextView mathGradeView;
    public TextView physicsGradeView;
    public TextView chemistryGradeView;
    public TextView computerGradeView;
    public TextView workExpGradeView;
    public TextView markView;
    public TextView mathMarkView;
    public TextView physicsMarkView;
    public TextView chemistryMarkView;
    public TextView computerMarkView;
    public TextView workExpMarkView;
    public TextView resultValueView;
    public TextView formativeAssessmentView;
    public TextView summativeAssessmentView;
    public TextView totalView;
    public TextView gradePointView;
    public TextView classView;
    public TextView part2View;
    public TextView resultView;
    public TextView cgpa2View;
    public TextView rollNumberOfPagesView;
    public TextView gradePoint2View;
    public TextView gradePoint3View;
    public TextView examinationView;
    public TextView levelView;
    public TextView classValueView;
    public TextView phyEduGradeView;
    public TextView phyEduNameView;
    public TextView phyEduCodeView;
    /**
     * This row is the one hidden when the data has no sixth subject, so it must keep its layout
     * id.
     */
    public TableRow row62;
    public View view6;
    /**
     * Holds the string copied from CardData.metaJson at the start of population, not a parsed
     * object.
     */
    public String jsonData;

    /**
     * Stays null until onCreate loads it from assets. Every setTypeface call after that shares
     * this one instance.
     */
    public Typeface openSansTypeface = null;

    static
    {
        Logger.getLogger(Logger.class.getName());
    }

    /*
     * Initialize the Views in XML and set the text for them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // The layout must be set before any findViewById call, or every lookup returns null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cbse_xii_meta_view);
        setTitle("");
        // requireNonNull throws here, outside the try, if the theme gives no action bar. The next
        // two calls rely on this check passing.
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayOptions(15);
        getSupportActionBar().setHomeAsUpIndicator(2131231047);

        // All bindings come before the first setTypeface call. A view used below that is never
        // bound would throw a NullPointerException.
        xiiHeaderView = findViewById(R.id.xiifirst);
        nameView = findViewById(R.id.name);
        view6 = findViewById(R.id.view6);
        TextView cgpView = findViewById(R.id.cgpv);
        part2View = findViewById(R.id.part2);
        row62 = findViewById(R.id.row62);
        rollNumberOfPagesView = findViewById(R.id.roll_nop);
        examinationView = findViewById(R.id.examp);
        resultView = findViewById(R.id.result);
        cgpa2View = findViewById(R.id.cgp2);

        subjectHeaderView = findViewById(R.id.subject);
        subjectNameHeaderView = findViewById(R.id.subject_name);
        formativeAssessmentView = findViewById(R.id.fa);
        summativeAssessmentView = findViewById(R.id.sa);
        totalView = findViewById(R.id.total);
        gradePointView = findViewById(R.id.gp);
        classView = findViewById(R.id.classpx);
        levelView = findViewById(R.id.lavel2);

        nameValueView = findViewById(R.id.namep);
        rollNumberValueView = findViewById(R.id.roll_no);
        engCodeView = findViewById(R.id.eng_code);
        mathCodeView = findViewById(R.id.math_code);
        physicsCodeView = findViewById(R.id.phy_code);
        chemistryCodeView = findViewById(R.id.chem_code);
        computerCodeView = findViewById(R.id.comp_code);
        workExpCodeView = findViewById(R.id.wexp_code);
        phyEduCodeView = findViewById(R.id.phyhelth_code);

        additionalSubject2View = findViewById(R.id.subject6);
        additionalSubject3View = findViewById(R.id.subject9);

        engNameView = findViewById(R.id.eng);
        mathNameView = findViewById(R.id.math);
        physicsNameView = findViewById(R.id.phy);
        chemistryNameView = findViewById(R.id.chem);
        computerNameView = findViewById(R.id.comp);
        workExpNameView = findViewById(R.id.wexp);
        phyEduNameView = findViewById(R.id.phyhelth);

        additionalSubject2NameView = findViewById(R.id.subject_name6);
        additionalSubject3NameView = findViewById(R.id.subject_name9);

        engTheoryView = findViewById(R.id.eng_theory);
        mathTheoryView = findViewById(R.id.math_theory);
        physicsTheoryView = findViewById(R.id.phy_theory);
        chemistryTheoryView = findViewById(R.id.chem_theory);
        computerTheoryView = findViewById(R.id.comp_theory);
        workExpTheoryView = findViewById(R.id.wexp_theory);
        TextView phyEduTheoryView = findViewById(R.id.phyhelth_theory);
        TextView additionalSubject2TheoryView = findViewById(R.id.fa6);

        engSummativeView = findViewById(R.id.sa1);
        mathPracticalView = findViewById(R.id.math_pract);
        physicsPracticalView = findViewById(R.id.phy_pract);
        chemistryPracticalView = findViewById(R.id.chem_pract);
        computerPracticalView = findViewById(R.id.comp_pract);
        workExpPracticalView = findViewById(R.id.wexp_pract);
        TextView phyEduPracticalView = findViewById(R.id.phyhelth_pract);
        TextView additionalSubject2PracticalView = findViewById(R.id.sa6);

        gradeView = findViewById(R.id.grade);
        mathGradeView = findViewById(R.id.math_grade);
        physicsGradeView = findViewById(R.id.phy_grade);
        chemistryGradeView = findViewById(R.id.chem_grade);
        computerGradeView = findViewById(R.id.comp_grade);
        workExpGradeView = findViewById(R.id.wexp_grade);
        phyEduGradeView = findViewById(R.id.phyhelth_grade);

        gradePoint2View = findViewById(R.id.gp6);
        gradePoint3View = findViewById(R.id.gp9);

        markView = findViewById(R.id.mark);
        mathMarkView = findViewById(R.id.math_mark);
        physicsMarkView = findViewById(R.id.phy_mark);
        chemistryMarkView = findViewById(R.id.chem_mark);
        computerMarkView = findViewById(R.id.comp_mark);
        workExpMarkView = findViewById(R.id.wexp_mark);
        TextView phyEduMarkView = findViewById(R.id.phyhelth_mark);
        TextView additionalSubject2MarkView = findViewById(R.id.total6);
        resultValueView = findViewById(R.id.resultval);
        TableRow row6xii = findViewById(R.id.row6xii);
        classValueView = findViewById(R.id.clasvalxii);

        // This runs outside the try, so a font that fails to load is not handled by the
        // toast-and-finish path below.
        openSansTypeface = Typeface.createFromAsset(getAssets(), "fonts/OpenSans-Regular.ttf");

        // Only the static labels get the font here. Each value view gets it when its key is read,
        // so a view whose key is skipped keeps the layout font.
        xiiHeaderView.setTypeface(openSansTypeface);
        nameView.setTypeface(openSansTypeface);

        resultView.setTypeface(openSansTypeface);
        cgpa2View.setTypeface(openSansTypeface);
        rollNumberOfPagesView.setTypeface(openSansTypeface);
        examinationView.setTypeface(openSansTypeface);

        subjectHeaderView.setTypeface(openSansTypeface);
        subjectNameHeaderView.setTypeface(openSansTypeface);
        formativeAssessmentView.setTypeface(openSansTypeface);
        summativeAssessmentView.setTypeface(openSansTypeface);
        totalView.setTypeface(openSansTypeface);
        gradePointView.setTypeface(openSansTypeface);
        classView.setTypeface(openSansTypeface);

        part2View.setTypeface(openSansTypeface);

        // Any JSONException from a getString call on a missing key lands in the outer catch.
        // Population stops at that key, a toast is shown and the activity closes.
        try
        {
            // The JSON is read from a static field when the activity is created, so it must be set
            // before the activity starts.
            jsonData = CardData.metaJson;
            if (jsonData != null && !jsonData.equals(""))
            {
                // Malformed text makes this constructor throw before any value is shown, which
                // goes to the outer catch.
                JSONObject jsonObject = new JSONObject(jsonData);

                // getString turns a non-string value into text, so a numeric 85 is shown as "85".
                // A missing key throws.
                String cname_value = jsonObject.getString("CNAME");
                nameValueView.setText(cname_value);
                nameValueView.setTypeface(openSansTypeface);

                String rroll_value = jsonObject.getString("RROLL");
                rollNumberValueView.setText(rroll_value);
                rollNumberValueView.setTypeface(openSansTypeface);

                String clas_value = jsonObject.getString("CLASS");
                classValueView.setText(clas_value);
                classValueView.setTypeface(openSansTypeface);

                // Each main row n reads the same six keys: SUBn for the code, SNAMEn for the name,
                // MRKn1 and MRKn2 for the two mark parts, MRKn3 for the total and GRn for the
                // grade. For n = 1 the total and grade go into the generically named markView and
                // gradeView.
                String sub1_value = jsonObject.getString("SUB1");
                engCodeView.setText(sub1_value);
                engCodeView.setTypeface(openSansTypeface);

                String sname1 = jsonObject.getString("SNAME1");
                engNameView.setText(sname1);
                engNameView.setTypeface(openSansTypeface);

                String mrk11 = jsonObject.getString("MRK11");
                engTheoryView.setText(mrk11);
                engTheoryView.setTypeface(openSansTypeface);

                // Among the second mark parts, only MRK12 and MRK22 sit in their own try. If
                // either is missing, only its view keeps the layout text and population goes on.
                // MRK32, MRK42 and MRK52 have no such guard.
                try
                {
                    String mrk12 = jsonObject.getString("MRK12");
                    engSummativeView.setText(mrk12);
                    engSummativeView.setTypeface(openSansTypeface);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }

                // Outside the inner try, so a missing MRK13 ends the whole screen even when MRK12
                // was tolerated.
                String mrk13 = jsonObject.getString("MRK13");
                markView.setText(mrk13);
                markView.setTypeface(openSansTypeface);

                String gr1_value = jsonObject.getString("GR1");
                gradeView.setText(gr1_value);
                gradeView.setTypeface(openSansTypeface);

                // Row two uses the same key pattern with n = 2, filling the views named for
                // mathematics.
                String sub2_value = jsonObject.getString("SUB2");
                mathCodeView.setText(sub2_value);
                mathCodeView.setTypeface(openSansTypeface);

                String sname2 = jsonObject.getString("SNAME2");
                mathNameView.setText(sname2);
                mathNameView.setTypeface(openSansTypeface);

                String mrk21 = jsonObject.getString("MRK21");
                mathTheoryView.setText(mrk21);
                mathTheoryView.setTypeface(openSansTypeface);

                try
                {
                    String mrk22 = jsonObject.getString("MRK22");
                    mathPracticalView.setText(mrk22);
                    mathPracticalView.setTypeface(openSansTypeface);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }

                String mrk23 = jsonObject.getString("MRK23");
                mathMarkView.setText(mrk23);
                mathMarkView.setTypeface(openSansTypeface);

                String gr2_value = jsonObject.getString("GR2");
                mathGradeView.setText(gr2_value);
                mathGradeView.setTypeface(openSansTypeface);

                // Rows three to five have no optional parts. All six keys of each must be present.
                String sub3_value = jsonObject.getString("SUB3");
                physicsCodeView.setText(sub3_value);
                physicsCodeView.setTypeface(openSansTypeface);

                String sname3 = jsonObject.getString("SNAME3");
                physicsNameView.setText(sname3);
                physicsNameView.setTypeface(openSansTypeface);

                String mrk31 = jsonObject.getString("MRK31");
                physicsTheoryView.setText(mrk31);
                physicsTheoryView.setTypeface(openSansTypeface);

                String mrk32 = jsonObject.getString("MRK32");
                physicsPracticalView.setText(mrk32);
                physicsPracticalView.setTypeface(openSansTypeface);

                String mrk33 = jsonObject.getString("MRK33");
                physicsMarkView.setText(mrk33);
                physicsMarkView.setTypeface(openSansTypeface);

                String gr3_value = jsonObject.getString("GR3");
                physicsGradeView.setText(gr3_value);
                physicsGradeView.setTypeface(openSansTypeface);

                String sub4_value = jsonObject.getString("SUB4");
                chemistryCodeView.setText(sub4_value);
                chemistryCodeView.setTypeface(openSansTypeface);

                String sname4 = jsonObject.getString("SNAME4");
                chemistryNameView.setText(sname4);
                chemistryNameView.setTypeface(openSansTypeface);

                String mrk41 = jsonObject.getString("MRK41");
                chemistryTheoryView.setText(mrk41);
                chemistryTheoryView.setTypeface(openSansTypeface);

                String mrk42 = jsonObject.getString("MRK42");
                chemistryPracticalView.setText(mrk42);
                chemistryPracticalView.setTypeface(openSansTypeface);

                String mrk43 = jsonObject.getString("MRK43");
                chemistryMarkView.setText(mrk43);
                chemistryMarkView.setTypeface(openSansTypeface);

                String gr4_value = jsonObject.getString("GR4");
                chemistryGradeView.setText(gr4_value);
                chemistryGradeView.setTypeface(openSansTypeface);

                String sub5_value = jsonObject.getString("SUB5");
                computerCodeView.setText(sub5_value);
                computerCodeView.setTypeface(openSansTypeface);

                String sname5 = jsonObject.getString("SNAME5");
                computerNameView.setText(sname5);
                computerNameView.setTypeface(openSansTypeface);

                String mrk51 = jsonObject.getString("MRK51");
                computerTheoryView.setText(mrk51);
                computerTheoryView.setTypeface(openSansTypeface);

                String mrk52 = jsonObject.getString("MRK52");
                computerPracticalView.setText(mrk52);
                computerPracticalView.setTypeface(openSansTypeface);

                String mrk53 = jsonObject.getString("MRK53");
                computerMarkView.setText(mrk53);
                computerMarkView.setTypeface(openSansTypeface);

                String gr5_value = jsonObject.getString("GR5");
                computerGradeView.setText(gr5_value);
                computerGradeView.setTypeface(openSansTypeface);

                // Unlike getString, optString does not throw on a missing key, so an absent SUB6
                // falls to the hide branch instead of the outer catch.
                String sub6_value = jsonObject.optString("SUB6");
                // SUB6 missing, empty or "-" means there is no sixth subject. In that case its
                // table row and divider are hidden, and SNAME6 to GR6 are never read, so they may
                // be absent.
                if (sub6_value != null && (!sub6_value.equals("")) && (!sub6_value.equals("-")))
                {
                    // The sixth row fills the views named for work experience, whatever subject
                    // SUB6 actually holds.
                    workExpCodeView.setText(sub6_value);
                    workExpCodeView.setTypeface(openSansTypeface);

                    String sname6 = jsonObject.getString("SNAME6");

                    workExpNameView.setText(sname6);
                    workExpNameView.setTypeface(openSansTypeface);

                    // Once SUB6 has a real code, every remaining sixth-row key is required. For
                    // example, SUB6 "500" with no MRK61 ends the screen through the outer catch.
                    String mrk61 = jsonObject.getString("MRK61");
                    workExpTheoryView.setText(mrk61);
                    workExpTheoryView.setTypeface(openSansTypeface);


                    String mrk62 = jsonObject.getString("MRK62");
                    workExpPracticalView.setText(mrk62);
                    workExpPracticalView.setTypeface(openSansTypeface);

                    String mrk63 = jsonObject.getString("MRK63");
                    workExpMarkView.setText(mrk63);
                    workExpMarkView.setTypeface(openSansTypeface);


                    String gr6_value = jsonObject.getString("GR6");
                    workExpGradeView.setText(gr6_value);
                    workExpGradeView.setTypeface(openSansTypeface);
                }
                else
                {
                    // GONE removes the row and its separator from layout measuring as well as from
                    // sight, so later rows close the gap.
                    row62.setVisibility(View.GONE);
                    view6.setVisibility(View.GONE);

                }
                // The three additional subjects carry only a code, a name and a grade, with no
                // marks. All nine keys are required, including ISUB2 and ISUB3.
                String isub1 = jsonObject.getString("ISUB1");
                phyEduCodeView.setText(isub1);
                phyEduCodeView.setTypeface(openSansTypeface);

                String isname1 = jsonObject.getString("ISNAME1");
                phyEduNameView.setText(isname1);
                phyEduNameView.setTypeface(openSansTypeface);

                String igr1 = jsonObject.getString("IGR1");
                phyEduGradeView.setText(igr1);
                phyEduGradeView.setTypeface(openSansTypeface);

                // The second and third additional subjects go into views bound to the ids ending
                // in 6 and 9, not into the views named for a sixth subject.
                String isub2 = jsonObject.getString("ISUB2");
                additionalSubject2View.setText(isub2);
                additionalSubject2View.setTypeface(openSansTypeface);

                String isname2 = jsonObject.getString("ISNAME2");
                additionalSubject2NameView.setText(isname2);
                additionalSubject2NameView.setTypeface(openSansTypeface);

                // IGR2 and IGR3 are shown in the views named gradePoint2View and gradePoint3View.
                String igr2 = jsonObject.getString("IGR2");
                gradePoint2View.setText(igr2);
                gradePoint2View.setTypeface(openSansTypeface);

                String isub3 = jsonObject.getString("ISUB3");
                additionalSubject3View.setText(isub3);
                additionalSubject3View.setTypeface(openSansTypeface);

                String isname3 = jsonObject.getString("ISNAME3");
                additionalSubject3NameView.setText(isname3);
                additionalSubject3NameView.setTypeface(openSansTypeface);

                String igr3 = jsonObject.getString("IGR3");
                gradePoint3View.setText(igr3);
                gradePoint3View.setTypeface(openSansTypeface);

                // RES is copied as given, with no check on its value.
                String res_value = jsonObject.getString("RES");
                resultValueView.setText(res_value);
                resultValueView.setTypeface(openSansTypeface);

                String year = jsonObject.getString("YEAR");
                // The year is appended after a comma and a space. The leading space in the literal
                // is kept in the shown text.
                levelView.setText(" SENIOR SCHOOL CERTIFICATE EXAMINATION, " + year);
                levelView.setTypeface(openSansTypeface);
            }
            else
            {
                // Reached when metaJson is null or empty. The screen closes with the same message
                // as a parse failure, so the user cannot tell the two cases apart.
                Toast.makeText(getApplicationContext(), R.string.Issued_docs_internet_error, Toast.LENGTH_LONG).show();
                finish();
            }
        }
        catch (Exception e)
        {
            // This catch takes any exception from the try, not only JSONException. Views filled
            // before the failing key stay set, but finish closes the screen anyway.
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), R.string.Issued_docs_internet_error, Toast.LENGTH_LONG).show();
            finish();
        }

    }

    /**
     * Handles the Up arrow that onCreate turns on in the action bar.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The superclass result is ignored. Only the home item returns true, after finishing;
        // every other item returns false from here.
        super.onOptionsItemSelected(item);
        switch (item.getItemId())
        {
            case android.R.id.home:
                finish();
                return true;
        }
        return false;
    }
}
