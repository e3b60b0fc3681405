/*
 * Shows one marksheet record that arrives as a list of strings under the Intent extra "jac10Data".
 * onCreate binds the layout's text views and loads one bundled font. It then turns every literal
 * "null" entry into an empty string and copies fixed list positions into the views. Indices 1 to 6
 * hold candidate details, indices 7 to 42 hold six subject rows, and indices 43 to 48 hold
 * division, school, certificate number, generation date, grand total and percentage. Most value
 * views get the font only when their text is non-empty, and the Up action closes the screen.
 */
package com.torvolin.android.ui.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import com.torvolin.android.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Keeps no state beyond the bound views and the list read in onCreate, so every view's content is
 * decided in that one pass.
 */
public class QRJACXMarksheet extends BaseActivity {
    /**
     * Label views get the font as soon as they are bound; value views get it later, and only when
     * their entry is non-empty.
     */
    public TextView schoolNameLabel,schoolNameValue,candidateNameLabel,candidateNameValue,candidateDobLabel,candidateDobValue;
    public TextView certificateNumberValue,
            certificateGenerationDateValue, divisionObtained,yearPassingLabel,yearPassingValue;
    public  TextView passingClassLabel,passingClassValue,candidateRollNoLabel,candidateRollNoValue,rcodeLabel,rcodeValue;
    public TextView subjectName1,subjectName2,subjectName3,subjectName4,subjectName5,subjectName6,theory1,theory2,theory3,theory4,theory5,theory6;
    public TextView practical1,practical2,practical3,practical4,practical5,practical6,total1,total2,total3,total4,total5,total6;
    public TextView gp1,gp2,gp3,gp4,gp5,gp6,grandTotal,percentage;
    /**
     * This initial empty list is replaced in onCreate. The Intent must carry the extra with at
     * least 49 entries, because index 48 is read. A missing extra gives null from
     * getStringArrayListExtra, and a shorter list fails at its first out-of-range get.
     */
    public ArrayList<String> jac10Data = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrjacx);
        // The title is blanked and the Up arrow is turned on, which is why onOptionsItemSelected
        // handles the home id. The theme must provide a support action bar, since
        // getSupportActionBar() returns null otherwise.
        setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayOptions(15);
        getSupportActionBar().setHomeAsUpIndicator(2131231047);
        // One Typeface object is created from the app's assets and shared by every styled view, so
        // the font file must be present in the assets folder.
        final Typeface newtypeface = Typeface.createFromAsset(getAssets(), "fonts/OpenSans-Regular.ttf");

        schoolNameLabel = findViewById(R.id.school_name_label);
        schoolNameLabel.setTypeface(newtypeface);

        schoolNameValue = findViewById(R.id.school_name_value);

        candidateNameLabel = findViewById(R.id.candidate_name_label);
        candidateNameLabel.setTypeface(newtypeface);

        candidateNameValue = findViewById(R.id.canditate_name_value);

        candidateDobLabel = findViewById(R.id.candiate_dob_label);
        candidateDobLabel.setTypeface(newtypeface);

        candidateDobValue = findViewById(R.id.candiate_dob_value);

        passingClassLabel = findViewById(R.id.passing_class_label);
        passingClassLabel.setTypeface(newtypeface);

        passingClassValue = findViewById(R.id.passing_class_value);

        candidateRollNoLabel = findViewById(R.id.candidate_roll_no_label);
        candidateRollNoLabel.setTypeface(newtypeface);

        candidateRollNoValue = findViewById(R.id.candidate_roll_no_value);

        yearPassingLabel = findViewById(R.id.year_passing_label);
        yearPassingLabel.setTypeface(newtypeface);

        yearPassingValue = findViewById(R.id.year_passing_value);

        rcodeLabel = findViewById(R.id.rcode_label);
        rcodeLabel.setTypeface(newtypeface);

        rcodeValue = findViewById(R.id.rcode_value);

        subjectName1 = findViewById(R.id.subject_name1);

        subjectName2 = findViewById(R.id.subject_name2);

        subjectName3 = findViewById(R.id.subject_name3);

        subjectName4 = findViewById(R.id.subject_name4);

        subjectName5 = findViewById(R.id.subject_name5);

        subjectName6 = findViewById(R.id.subject_name6);

        theory1 = findViewById(R.id.theory1);

        theory2 = findViewById(R.id.theory2);

        theory3 = findViewById(R.id.theory3);

        theory4 = findViewById(R.id.theory4);

        theory5 = findViewById(R.id.theory5);

        theory6 = findViewById(R.id.theory6);

        practical1 = findViewById(R.id.practical1);

        practical2 = findViewById(R.id.practical2);

        practical3 = findViewById(R.id.practical3);

        practical4 = findViewById(R.id.practical4);

        practical5 = findViewById(R.id.practical5);

        practical6 = findViewById(R.id.practical6);

        total1 = findViewById(R.id.total1);

        total2 = findViewById(R.id.total2);

        total3 = findViewById(R.id.total3);

        total4 = findViewById(R.id.total4);

        total5 = findViewById(R.id.total5);

        total6 = findViewById(R.id.total6);

        gp1 = findViewById(R.id.gp1);

        gp2 = findViewById(R.id.gp2);

        gp3 = findViewById(R.id.gp3);

        gp4 = findViewById(R.id.gp4);

        gp5 = findViewById(R.id.gp5);

        gp6 = findViewById(R.id.gp6);

        divisionObtained = findViewById(R.id.division_obtained);

        grandTotal = findViewById(R.id.grand_total);

        percentage = findViewById(R.id.percentage);

        TextView certificateNumberLabel = findViewById(R.id.certificate_number);

        certificateNumberValue = findViewById(R.id.certificate_number_value);

        TextView label = findViewById(R.id.certificate_generation_date_label);

        certificateGenerationDateValue = findViewById(R.id.certificate_generation_date_value);


        // Replaces the field's empty list, so every later get reads the Intent's data.
        jac10Data = getIntent().getStringArrayListExtra("jac10Data");

        // Each entry whose text is exactly "null" becomes empty. The later branches then only test
        // for emptiness, and the screen never shows that word. An entry that is a real null
        // reference would throw here instead.
        for(int i=0;i<jac10Data.size();i++)
        {
            if(jac10Data.get(i).equals("null"))
                jac10Data.set(i,"");
        }

        // Index 45 is the certificate number. Both conditions test for an empty string, so an
        // empty entry clears the view and leaves its typeface as the layout set it.
        String jac_certificate_number = jac10Data.get(45);
        if(jac_certificate_number.isEmpty() || jac_certificate_number.equals("")) {
            certificateNumberValue.setText("");
        }
        else
        {
            certificateNumberValue.setText(jac_certificate_number);
            certificateNumberValue.setTypeface(newtypeface);
        }

        // Index 46 is the generation date, expected as year-month-day with four-digit year and
        // two-digit month and day.
        String jac_date = jac10Data.get(46);
        if(jac_date.isEmpty() || jac_date.equals(""))
            certificateGenerationDateValue.setText("");
        else {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date d = null;
            try {
                // DateFormat.parse reads only a leading match, so text after the day is ignored.
                // On a ParseException the trace is logged, d stays null, and the raw text is shown
                // unchanged.
                d = simpleDateFormat.parse(jac_date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Output is the abbreviated month name, a two-digit day, a comma and the year. With no
            // Locale argument, the month name follows the device's default locale.
            DateFormat df = new SimpleDateFormat("MMM dd, yyyy");
            String formattedDate = d != null ? df.format(d) : jac_date;
            certificateGenerationDateValue.setText(formattedDate);
            certificateGenerationDateValue.setTypeface(newtypeface);
        }

        // Index 43 holds the division text shown on the marksheet.
        String jac_division = jac10Data.get(43);
        if(jac_division.isEmpty() || jac_division.equals("")) {
            divisionObtained.setText("");
        }
        else
        {
            divisionObtained.setText(jac_division);
            divisionObtained.setTypeface(newtypeface);
        }

        // Index 44 holds the school name.
        String jac_school = jac10Data.get(44);
        if(jac_school.isEmpty() || jac_school.equals("")) {
            schoolNameValue.setText("");
        }
        else
        {
            schoolNameValue.setText(jac_school);
            schoolNameValue.setTypeface(newtypeface);
        }

        // Index 47 holds the grand total, shown as given with no arithmetic on the subject totals.
        String grand_total = jac10Data.get(47);

        if(grand_total.isEmpty() || grand_total.equals("")) {
            grandTotal.setText("");
        }
        else
        {
            grandTotal.setText(grand_total);
            grandTotal.setTypeface(newtypeface);
        }

        // Index 48 holds the percentage, also shown as given rather than computed.
        String percentage1 = jac10Data.get(48);


        if(percentage1.isEmpty() || percentage1.equals("")) {
            percentage.setText("");
        }
        else
        {
            percentage.setText(percentage1);
            percentage.setTypeface(newtypeface);
        }

        // Indices 2 to 5 are the year of passing, roll number, rcode and candidate name. Index 3
        // is read first, but the order of these blocks does not matter because each writes a
        // separate view.
        String candidate_roll_no_value = jac10Data.get(3);


        if(candidate_roll_no_value.isEmpty() || candidate_roll_no_value.equals("")) {
            candidateRollNoValue.setText("");
        }
        else
        {
            candidateRollNoValue.setText(candidate_roll_no_value);
            candidateRollNoValue.setTypeface(newtypeface);
        }

        String year_of_passing = jac10Data.get(2);

        if(year_of_passing.isEmpty() || year_of_passing.equals("")) {
            yearPassingValue.setText("");
        }
        else {
            yearPassingValue.setText(year_of_passing);
            yearPassingValue.setTypeface(newtypeface);
        }

        String rcode = jac10Data.get(4);

        if(rcode.isEmpty() || rcode.equals("")) {
            rcodeValue.setText("");
        }
        else {
            rcodeValue.setText(rcode);
            rcodeValue.setTypeface(newtypeface);
        }

        String candidate_name = jac10Data.get(5);

        if(candidate_name.isEmpty() || candidate_name.equals("")) {
            candidateNameValue.setText("");
        }
        else {
            candidateNameValue.setText(candidate_name);
            candidateNameValue.setTypeface(newtypeface);
        }

        // Index 6 is the date of birth with every backslash removed, so text in the form
        // dd\/MM\/yyyy becomes dd/MM/yyyy. Unlike most fields, it is set and styled even when
        // empty. The label's typeface is applied again here with the same face.
        String candidate_dob = jac10Data.get(6).replace("\\","");

        candidateDobValue.setText(candidate_dob);
        candidateDobValue.setTypeface(newtypeface);
        candidateDobLabel.setTypeface(newtypeface);

        // Index 1 is the class passed. Like the birth date, it is written and styled with no empty
        // check.
        String class_passed = jac10Data.get(1);

        passingClassValue.setText(class_passed);
        passingClassValue.setTypeface(newtypeface);

        // Each of the six subject rows spans six entries, starting at 7, 13, 19, 25, 31 and 37.
        // The name is at +0, theory at +1, practical at +2, total at +4 and grade point at +5. The
        // +3 entries (10, 16, 22, 28, 34, 40) are never read. For row 1 that gives name 7, theory
        // 8, practical 9, total 11 and grade point 12.
        String subject_name1 = jac10Data.get(7);

        if(subject_name1.isEmpty() || subject_name1.equals("")) {
            subjectName1.setText("");
        }
        else {
            subjectName1.setText(subject_name1);
            subjectName1.setTypeface(newtypeface);
        }

        String theory_mark1 = jac10Data.get(8);

        if(theory_mark1.isEmpty() || theory_mark1.equals("")) {
            theory1.setText("");
        }
        else {
            theory1.setText(theory_mark1);
            theory1.setTypeface(newtypeface);
        }

        String practical_mark1 = jac10Data.get(9);

        if(practical_mark1.isEmpty() || practical_mark1.equals("")) {
            practical1.setText("");
        }
        else {
            practical1.setText(practical_mark1);
            practical1.setTypeface(newtypeface);
        }

        String total_marks1 = jac10Data.get(11);

        if(total_marks1.isEmpty() || total_marks1.equals("")) {
            total1.setText("");
        }
        else {
            total1.setText(total_marks1);
            total1.setTypeface(newtypeface);
        }

        String grade_point1 = jac10Data.get(12);

        if(grade_point1.isEmpty() || grade_point1.equals("")) {
            gp1.setText("");
        }
        else {
            gp1.setText(grade_point1);
            gp1.setTypeface(newtypeface);
        }


        // Row 2 starts at index 13: name 13, theory 14, practical 15, total 17, grade point 18.
        String subject_name2 = jac10Data.get(13);

        if(subject_name2.isEmpty() || subject_name2.equals("")) {
            subjectName2.setText("");
        }
        else {
            subjectName2.setText(subject_name2);
            subjectName2.setTypeface(newtypeface);
        }

        String theory_mark2 = jac10Data.get(14);

        if(theory_mark2.isEmpty() || theory_mark2.equals("")) {
            theory2.setText("");
        }
        else {
            theory2.setText(theory_mark2);
            theory2.setTypeface(newtypeface);
        }

        String practical_mark2 = jac10Data.get(15);

        if(practical_mark2.isEmpty() || practical_mark2.equals("") || practical_mark1.equals("null")) {
            practical2.setText("");
        }
        else {
            practical2.setText(practical_mark2);
            practical2.setTypeface(newtypeface);
        }

        String total_marks2 = jac10Data.get(17);

        if(total_marks2.isEmpty() || total_marks2.equals("")) {
            total2.setText("");
        }
        else {
            total2.setText(total_marks2);
            total2.setTypeface(newtypeface);
        }

        String grade_point2 = jac10Data.get(18);

        if(grade_point2.isEmpty() || grade_point2.equals("")) {
            gp2.setText("");
        }
        else {
            gp2.setText(grade_point2);
            gp2.setTypeface(newtypeface);
        }

        // Row 3 starts at index 19: name 19, theory 20, practical 21, total 23, grade point 24.
        String subject_name3 = jac10Data.get(19);

        if(subject_name3.isEmpty() || subject_name3.equals("")) {
            subjectName3.setText("");
        }
        else {
            subjectName3.setText(subject_name3);
            subjectName3.setTypeface(newtypeface);
        }

        String theory_mark3 = jac10Data.get(20);

        if(theory_mark3.isEmpty() || theory_mark3.equals("")) {
            theory3.setText("");
        }
        else {
            theory3.setText(theory_mark3);
            theory3.setTypeface(newtypeface);
        }

        String practical_mark3 = jac10Data.get(21);

        if(practical_mark3.isEmpty() || practical_mark3.equals("")) {
            practical3.setText("");
        }
        else {
            practical3.setText(practical_mark3);
            practical3.setTypeface(newtypeface);
        }

        String total_marks3 = jac10Data.get(23);

        if(total_marks3.isEmpty() || total_marks3.equals("")) {
            total3.setText("");
        }
        else {
            total3.setText(total_marks3);
            total3.setTypeface(newtypeface);
        }

        String grade_point3 = jac10Data.get(24);

        if(grade_point3.isEmpty() || grade_point3.equals("")) {
            gp3.setText("");
        }
        else {
            gp3.setText(grade_point3);
            gp3.setTypeface(newtypeface);
        }

        // Row 4 starts at index 25: name 25, theory 26, practical 27, total 29, grade point 30.
        String subject_name4 = jac10Data.get(25);

        if(subject_name4.isEmpty() || subject_name4.equals("")) {
            subjectName4.setText("");
        }
        else {
            subjectName4.setText(subject_name4);
            subjectName4.setTypeface(newtypeface);
        }

        String theory_mark4 = jac10Data.get(26);

        if(theory_mark4.isEmpty() || theory_mark4.equals("")) {
            theory4.setText("");
        }
        else {
            theory4.setText(theory_mark4);
            theory4.setTypeface(newtypeface);
        }

        String practical_mark4 = jac10Data.get(27);

        if(practical_mark4.isEmpty() || practical_mark4.equals("")) {
            practical4.setText("");
        }
        else {
            practical4.setText(practical_mark4);
            practical4.setTypeface(newtypeface);
        }

        String total_marks4 = jac10Data.get(29);

        if(total_marks4.isEmpty() || total_marks4.equals("")) {
            total4.setText("");
        }
        else {
            total4.setText(total_marks4);
            total4.setTypeface(newtypeface);
        }

        String grade_point4 = jac10Data.get(30);

        if(grade_point4.isEmpty() || grade_point4.equals("")) {
            gp4.setText("");
        }
        else {
            gp4.setText(grade_point4);
            gp4.setTypeface(newtypeface);
        }

        // Row 5 starts at index 31: name 31, theory 32, practical 33, total 35, grade point 36.
        String subject_name5 = jac10Data.get(31);

        if(subject_name5.isEmpty() || subject_name5.equals("")) {
            subjectName5.setText("");
        }
        else {
            subjectName5.setText(subject_name5);
            subjectName5.setTypeface(newtypeface);
        }

        String theory_mark5 = jac10Data.get(32);

        if(theory_mark5.isEmpty() || theory_mark5.equals("")) {
            theory5.setText("");
        }
        else {
            theory5.setText(theory_mark5);
            theory5.setTypeface(newtypeface);
        }

        String practical_mark5 = jac10Data.get(33);

        if(practical_mark5.isEmpty() || practical_mark5.equals("")) {
            practical5.setText("");
        }
        else {
            practical5.setText(practical_mark5);
            practical5.setTypeface(newtypeface);
        }

        String total_marks5 = jac10Data.get(35);

        if(total_marks5.isEmpty() || total_marks5.equals("")) {
            total5.setText("");
        }
        else {
            total5.setText(total_marks5);
            total5.setTypeface(newtypeface);
        }

        String grade_point5 = jac10Data.get(36);

        if(grade_point5.isEmpty() || grade_point5.equals("")) {
            gp5.setText("");
        }
        else {
            gp5.setText(grade_point5);
            gp5.setTypeface(newtypeface);
        }

        // Row 6 starts at index 37 and reads up to index 42, just below the summary fields that
        // begin at 43.
        String subject_name6 = jac10Data.get(37);

        if(subject_name6.isEmpty() || subject_name6.equals("")) {
            subjectName6.setText("");
        }
        else {
            subjectName6.setText(subject_name6);
            subjectName6.setTypeface(newtypeface);
        }

        String theory_mark6 = jac10Data.get(38);

        if(theory_mark6.isEmpty() || theory_mark6.equals("")) {
            theory6.setText("");
        }
        else {
            theory6.setText(theory_mark6);
            theory6.setTypeface(newtypeface);
        }

        String practical_mark6 = jac10Data.get(39);

        if(practical_mark6.isEmpty() || practical_mark6.equals("")) {
            practical6.setText("");
        }
        else {
            practical6.setText(practical_mark6);
            practical6.setTypeface(newtypeface);
        }

        String total_marks6 = jac10Data.get(41);

        if(total_marks6.isEmpty() || total_marks6.equals("")) {
            total6.setText("");
        }
        else {
            total6.setText(total_marks6);
            total6.setTypeface(newtypeface);
        }

        String grade_point6 = jac10Data.get(42);

        if(grade_point6.isEmpty() || grade_point6.equals("")) {
            gp6.setText("");
        }
        else {
            gp6.setText(grade_point6);
            gp6.setTypeface(newtypeface);
        }
    }

    /**
     * The superclass is called, but its result is not used. The home id, sent by the Up arrow
     * enabled in onCreate, finishes this activity and consumes the event. Every other item returns
     * false.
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
