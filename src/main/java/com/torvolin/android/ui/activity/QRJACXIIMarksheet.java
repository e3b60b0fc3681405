/*
 * Shows a marksheet built from a list of strings that the launching intent carries under the key
 * "jac12Data", after first turning each entry equal to the text "null" into an empty string. Each
 * field is read from a fixed index and written to one view: 1 passing class, 2 year, 3 roll
 * number, 4 the rcode value, 5 name, 6 to 10 the first two subjects, 11 to 30 subjects three to
 * seven, 31 division, 32 school, 33 certificate number, 34 certificate date and 35 grand total.
 * Non-empty values also get the OpenSans typeface, and empty ones are set to empty text.
 * onOptionsItemSelected closes the screen on the up arrow.
 */
package com.torvolin.android.ui.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import com.torvolin.android.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class QRJACXIIMarksheet extends BaseActivity {

    /**
     * Replaced in onCreate by the intent extra. The reads below reach index 35 with no guard, so
     * the list must hold at least 36 entries or onCreate throws IndexOutOfBoundsException.
     */
    public ArrayList<String> marksheetData = new ArrayList<>();

    /**
     * Value views filled from the list; each is bound in onCreate and is null before it.
     */
    public TextView schoolName, candidateName, passingClass, rollNo, yearPassing, rCode, subject1Name, subject2Name,
            subject3Name, subject4Name, subject5Name, subject6Name, subject7Name, theory1, theory2, theory3,
            theory4, theory5, theory6, theory7, practical3, practical4, practical5, practical6,
            practical7, total1, total3, total4, total5, total6, total7, divisionObtained, grandTotal,
            certificateNumber, certificateDate;

    /**
     * Label views that receive only the typeface from this class, never text.
     */
    public TextView schoolNameLabel, candidateNameLabel, dobLabel, passingClassLabel, rollNoLabel, yearPassingLabel, rCodeLabel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrjacxiimarksheet);
        setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayOptions(15);
        getSupportActionBar().setHomeAsUpIndicator(2131231047);

        // Loaded once and shared by all label and value views below.
        final Typeface openSansRegularTypeface = Typeface.createFromAsset(getAssets(), "fonts/OpenSans-Regular.ttf");

        schoolNameLabel = findViewById(R.id.school_name_label);
        schoolNameLabel.setTypeface(openSansRegularTypeface);
        schoolName = (TextView) findViewById(R.id.school_name_value);
        candidateNameLabel = findViewById(R.id.candidate_name_label);
        candidateNameLabel.setTypeface(openSansRegularTypeface);
        candidateName = (TextView) findViewById(R.id.canditate_name_value);
        dobLabel = findViewById(R.id.candiate_dob_label);
        dobLabel.setTypeface(openSansRegularTypeface);
        TextView dob = findViewById(R.id.candiate_dob_value);
        passingClassLabel = findViewById(R.id.passing_class_label);
        passingClassLabel.setTypeface(openSansRegularTypeface);
        passingClass = (TextView) findViewById(R.id.passing_class_value);
        rollNoLabel = findViewById(R.id.candidate_roll_no_label);
        rollNoLabel.setTypeface(openSansRegularTypeface);
        rollNo = (TextView) findViewById(R.id.candidate_roll_no_value);
        yearPassingLabel = findViewById(R.id.year_passing_label);
        yearPassingLabel.setTypeface(openSansRegularTypeface);
        yearPassing = (TextView) findViewById(R.id.year_passing_value);
        rCodeLabel = findViewById(R.id.rcode_label);
        rCodeLabel.setTypeface(openSansRegularTypeface);
        rCode = (TextView) findViewById(R.id.rcode_value);

        //Theory Titles
        subject1Name = (TextView) findViewById(R.id.subject_name1);
        subject2Name = (TextView) findViewById(R.id.subject_name2);
        subject3Name = (TextView) findViewById(R.id.subject_name3);
        subject4Name = (TextView) findViewById(R.id.subject_name4);
        subject5Name = (TextView) findViewById(R.id.subject_name5);
        subject6Name = (TextView) findViewById(R.id.subject_name6);
        subject7Name = (TextView) findViewById(R.id.subject_name7);

        //Theory Scores Column
        theory1 = (TextView) findViewById(R.id.theory1);
        theory2 = (TextView) findViewById(R.id.theory2);
        theory3 = (TextView) findViewById(R.id.theory3);
        theory4 = (TextView) findViewById(R.id.theory4);
        theory5 = (TextView) findViewById(R.id.theory5);
        theory6 = (TextView) findViewById(R.id.theory6);
        theory7 = (TextView) findViewById(R.id.theory7);

        //Practical Scores Column
        TextView practical1 = findViewById(R.id.practical1);
        TextView practical2 = findViewById(R.id.practical2);
        practical3 = (TextView) findViewById(R.id.practical3);
        practical4 = (TextView) findViewById(R.id.practical4);
        practical5 = (TextView) findViewById(R.id.practical5);
        practical6 = (TextView) findViewById(R.id.practical6);
        practical7 = (TextView) findViewById(R.id.practical7);

        //Total Scores
        total1 = (TextView) findViewById(R.id.total1);
        TextView total2 = findViewById(R.id.total2);
        total3 = (TextView) findViewById(R.id.total3);
        total4 = (TextView) findViewById(R.id.total4);
        total5 = (TextView) findViewById(R.id.total5);
        total6 = (TextView) findViewById(R.id.total6);
        total7 = (TextView) findViewById(R.id.total7);

        //Division Obtained
        divisionObtained = (TextView) findViewById(R.id.division_obtained);

        //Grand Total
        grandTotal = (TextView) findViewById(R.id.grand_total);

        //Percentage
        TextView percentage = findViewById(R.id.percentage);

        //Certificate Generation Date and Certificate Number
        TextView certificateNumberLabel = findViewById(R.id.certificate_number);
        certificateNumber = (TextView) findViewById(R.id.certificate_number_value);
        TextView certificateDateLabel = findViewById(R.id.certificate_generation_date_label);
        certificateDate = (TextView) findViewById(R.id.certificate_generation_date_value);

        // Must be assigned before the cleanup loop and every read, since all values come from this
        // list by position.
        marksheetData = getIntent().getStringArrayListExtra("jac12Data");

        //If any value in array list is the text "null", replace it with empty String
        for (int i = 0; i < marksheetData.size(); i++) {
            // Compares against the four-character text "null". Each entry must itself be non-null,
            // because equals is called on it. After this loop, an entry of "null" and an empty
            // entry display the same way.
            if (marksheetData.get(i).equals("null")) {
                marksheetData.set(i, "");
            }
        }

        //Set Certificate Number
        String certificateno = marksheetData.get(33);
        // Both tests check the same condition, so only the empty string takes the else branch.
        // Text of only spaces counts as present and is shown with the typeface. The same pattern
        // repeats for every field below except the passing class.
        if (!certificateno.isEmpty() && !certificateno.equals("")) {
            certificateNumber.setText(certificateno);
            certificateNumber.setTypeface(openSansRegularTypeface);
        } else {
            certificateNumber.setText("");
        }

        //Set Certificate Generation Date
        String date = marksheetData.get(34);
        // The date at index 34 is expected in yyyy-MM-dd form. An entry emptied by the cleanup
        // loop skips parsing and leaves the view blank.
        if (!date.isEmpty() && !date.equals("")) {
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date parsedDate = null;
            try {
                // Parsing starts at the beginning of the text and ignores trailing characters, so
                // a date followed by a time still parses. Text that does not start with a matching
                // date throws; the exception is logged and parsedDate stays null.
                parsedDate = inputFormat.parse(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // The output is a short month name in the default locale, a two-digit day, a comma and
            // the four-digit year.
            SimpleDateFormat displayFormat = new SimpleDateFormat("MMM dd, yyyy");
            // A failed parse shows empty text rather than the raw value.
            String finalDate = parsedDate != null ? displayFormat.format(parsedDate) : "";
            certificateDate.setText(finalDate);
            certificateDate.setTypeface(openSansRegularTypeface);
        } else {
            certificateDate.setText("");
        }

        //Division Obatined
        String division = marksheetData.get(31);
        // The division text at index 31 is shown exactly as received, with no trimming.
        if (!division.isEmpty() && !division.equals("")) {
            divisionObtained.setText(division);
            divisionObtained.setTypeface(openSansRegularTypeface);
        } else {
            divisionObtained.setText("");
        }

        //School Name
        String school = marksheetData.get(32);
        // The school name comes from index 32, after the division and before the certificate
        // fields.
        if (!school.isEmpty() && !school.equals("")) {
            schoolName.setText(school);
            schoolName.setTypeface(openSansRegularTypeface);
        } else {
            schoolName.setText("");
        }

        //Grand Total
        String grandtotal = marksheetData.get(35);
        // The grand total at index 35 is the highest index read in this method.
        if (!grandtotal.isEmpty() && !grandtotal.equals("")) {
            grandTotal.setText(grandtotal);
            grandTotal.setTypeface(openSansRegularTypeface);
        } else {
            grandTotal.setText("");
        }

        //Roll No
        String roll = marksheetData.get(3);
        // Roll number, year and rcode come from indexes 3, 2 and 4, read here in that order.
        if (!roll.isEmpty() && !roll.equals("")) {
            rollNo.setText(roll);
            rollNo.setTypeface(openSansRegularTypeface);
        } else {
            rollNo.setText("");
        }

        //Year Passing
        String year = marksheetData.get(2);
        if (!year.isEmpty() && !year.equals("")) {
            yearPassing.setText(year);
            yearPassing.setTypeface(openSansRegularTypeface);
        } else {
            yearPassing.setText("");
        }

        //RCode
        String rcode = marksheetData.get(4);
        if (!rcode.isEmpty() && !rcode.equals("")) {
            rCode.setText(rcode);
            rCode.setTypeface(openSansRegularTypeface);
        } else {
            rCode.setText("");
        }

        //Candidate Name
        String canditateName = marksheetData.get(5);
        if (!canditateName.isEmpty() && !canditateName.equals("")) {
            candidateName.setText(canditateName);
            candidateName.setTypeface(openSansRegularTypeface);
        } else {
            candidateName.setText("");
        }

        //Passing Class
        passingClass.setText(marksheetData.get(1));
        // Unlike every other field, the passing class at index 1 is set without an empty check and
        // always gets the typeface. An entry cleared by the cleanup loop therefore shows as empty
        // text in the custom font.
        passingClass.setTypeface(openSansRegularTypeface);

        //Subject 1
        String sub1 = marksheetData.get(6);
        // Subject names one and two sit at indexes 6 and 7, ahead of their theory scores at 8 and
        // 9. The first two subjects are therefore not stored as contiguous groups like subjects
        // three to seven.
        if (!sub1.isEmpty() && !sub1.equals("")) {
            subject1Name.setText(sub1);
            subject1Name.setTypeface(openSansRegularTypeface);
        } else {
            subject1Name.setText("");
        }

        //Theory Score 1
        String theory1S = marksheetData.get(8);
        if (!theory1S.isEmpty() && !theory1S.equals("")) {
            theory1.setText(theory1S);
            theory1.setTypeface(openSansRegularTypeface);
        } else {
            theory1.setText("");
        }

        //Total 1
        String total11 = marksheetData.get(10);
        // Only the first of the two leading subjects has a total read, from index 10.
        if (!total11.isEmpty() && !total11.equals("")) {
            total1.setText(total11);
            total1.setTypeface(openSansRegularTypeface);
        } else {
            total1.setText("");
        }

        //Subject 2
        String sub2 = marksheetData.get(7);
        if (!sub2.isEmpty() && !sub2.equals("")) {
            subject2Name.setText(sub2);
            subject2Name.setTypeface(openSansRegularTypeface);
        } else {
            subject2Name.setText("");
        }

        //Theory Score 2
        String theory2S = marksheetData.get(9);
        if (!theory2S.isEmpty() && !theory2S.equals("")) {
            theory2.setText(theory2S);
            theory2.setTypeface(openSansRegularTypeface);
        } else {
            theory2.setText("");
        }

        //Subject 3
        String sub3 = marksheetData.get(11);
        // From subject three on, each subject takes four consecutive indexes: name, theory,
        // practical, total. Subject three uses 11 to 14, and each later subject starts four
        // higher.
        if (!sub3.isEmpty() && !sub3.equals("")) {
            subject3Name.setText(sub3);
            subject3Name.setTypeface(openSansRegularTypeface);
        } else {
            subject3Name.setText("");
        }

        //Theory Score 3
        String theory3S = marksheetData.get(12);
        if (!theory3S.isEmpty() && !theory3S.equals("")) {
            theory3.setText(theory3S);
            theory3.setTypeface(openSansRegularTypeface);
        } else {
            theory3.setText("");
        }

        //Practical Score 3
        String practical3S = marksheetData.get(13);
        // The practical score for subject three is the third index of its group, 13.
        if (!practical3S.isEmpty() && !practical3S.equals("")) {
            practical3.setText(practical3S);
            practical3.setTypeface(openSansRegularTypeface);
        } else {
            practical3.setText("");
        }

        //Total 3
        String total33 = marksheetData.get(14);
        if (!total33.isEmpty() && !total33.equals("")) {
            total3.setText(total33);
            total3.setTypeface(openSansRegularTypeface);
        } else {
            total3.setText("");
        }

        //Subject 4
        String sub4 = marksheetData.get(15);
        // Subject four uses indexes 15 to 18.
        if (!sub4.isEmpty() && !sub4.equals("")) {
            subject4Name.setText(sub4);
            subject4Name.setTypeface(openSansRegularTypeface);
        } else {
            subject4Name.setText("");
        }

        //Theory Score 4
        String theory4S = marksheetData.get(16);
        if (!theory4S.isEmpty() && !theory4S.equals("")) {
            theory4.setText(theory4S);
            theory4.setTypeface(openSansRegularTypeface);
        } else {
            theory4.setText("");
        }

        //Practical Score 4
        String practical4S = marksheetData.get(17);
        if (!practical4S.isEmpty() && !practical4S.equals("")) {
            practical4.setText(practical4S);
            practical4.setTypeface(openSansRegularTypeface);
        } else {
            practical4.setText("");
        }

        //Total 4
        String total44 = marksheetData.get(18);
        if (!total44.isEmpty() && !total44.equals("")) {
            total4.setText(total44);
            total4.setTypeface(openSansRegularTypeface);
        } else {
            total4.setText("");
        }

        //Subject 5
        String sub5 = marksheetData.get(19);
        // Subject five uses indexes 19 to 22.
        if (!sub5.isEmpty() && !sub5.equals("")) {
            subject5Name.setText(sub5);
            subject5Name.setTypeface(openSansRegularTypeface);
        } else {
            subject5Name.setText("");
        }

        //Theory Score 5
        String theory5S = marksheetData.get(20);
        if (!theory5S.isEmpty() && !theory5S.equals("")) {
            theory5.setText(theory5S);
            theory5.setTypeface(openSansRegularTypeface);
        } else {
            theory5.setText("");
        }

        //Practical Score 5
        String practical5S = marksheetData.get(21);
        if (!practical5S.isEmpty() && !practical5S.equals("")) {
            practical5.setText(practical5S);
            practical5.setTypeface(openSansRegularTypeface);
        } else {
            practical5.setText("");
        }

        //Total 5
        String total55 = marksheetData.get(22);
        if (!total55.isEmpty() && !total55.equals("")) {
            total5.setText(total55);
            total5.setTypeface(openSansRegularTypeface);
        } else {
            total5.setText("");
        }

        //Subject 6
        String sub6 = marksheetData.get(23);
        // Subject six uses indexes 23 to 26.
        if (!sub6.isEmpty() && !sub6.equals("")) {
            subject6Name.setText(sub6);
            subject6Name.setTypeface(openSansRegularTypeface);
        } else {
            subject6Name.setText("");
        }

        //Theory Score 6
        String theory6S = marksheetData.get(24);
        if (!theory6S.isEmpty() && !theory6S.equals("")) {
            theory6.setText(theory6S);
            theory6.setTypeface(openSansRegularTypeface);
        } else {
            theory6.setText("");
        }

        //Practical Score 6
        String practical6S = marksheetData.get(25);
        if (!practical6S.isEmpty() && !practical6S.equals("")) {
            practical6.setText(practical6S);
            practical6.setTypeface(openSansRegularTypeface);
        } else {
            practical6.setText("");
        }

        //Total 6
        String total66 = marksheetData.get(26);
        if (!total66.isEmpty() && !total66.equals("")) {
            total6.setText(total66);
            total6.setTypeface(openSansRegularTypeface);
        } else {
            total6.setText("");
        }

        //Subject 7
        String sub7 = marksheetData.get(27);
        // Subject seven uses indexes 27 to 30, the last group before the division at 31.
        if (!sub7.isEmpty() && !sub7.equals("")) {
            subject7Name.setText(sub7);
            subject7Name.setTypeface(openSansRegularTypeface);
        } else {
            subject7Name.setText("");
        }

        //Theory Score 7
        String theory7S = marksheetData.get(28);
        if (!theory7S.isEmpty() && !theory7S.equals("")) {
            theory7.setText(theory7S);
            theory7.setTypeface(openSansRegularTypeface);
        } else {
            theory7.setText("");
        }

        //Practical Score 7
        String practical7S = marksheetData.get(29);
        if (!practical7S.isEmpty() && !practical7S.equals("")) {
            practical7.setText(practical7S);
            practical7.setTypeface(openSansRegularTypeface);
        } else {
            practical7.setText("");
        }

        //Total 7
        String total77 = marksheetData.get(30);
        // No row is hidden for an empty subject, so its views stay on screen with blank text.
        if (!total77.isEmpty() && !total77.equals("")) {
            total7.setText(total77);
            total7.setTypeface(openSansRegularTypeface);
        } else {
            total7.setText("");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The superclass handler runs first, but its return value is not used.
        super.onOptionsItemSelected(item);
        int id = item.getItemId();
        // Only the home item is handled: it finishes this activity and returns true, and every
        // other item returns false.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return false;
    }
}
