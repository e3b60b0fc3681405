/*
 * Shows a secondary-examination mark sheet built from a list of strings that the launching Intent
 * passes under the key "cbse10data". onCreate inflates the layout, loads one font from the app
 * assets and binds every view. It then loops over the list. Each pass turns the entry at the
 * current index from a literal "null" into "", then re-renders every field from fixed list
 * positions, using one of two index layouts chosen by the year at index 2. The list order is
 * therefore a fixed contract with whatever builds the Intent, and the text written on the final
 * pass is what stays on screen. The home/up item closes the screen through onOptionsItemSelected.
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
import java.util.Objects;

import unnamed.StringUtil;

public class QRCbseXScreen extends BaseActivity {
    /**
     * Bound once in onCreate and then written on every loop pass. Fields ending in 1 to 7 are the
     * cells of subject rows 1 to 7. The unnumbered xFirst, part1, name, rollNop, dob, res2, cgp2,
     * subject, subjectName, fa, sa, total and gp, like dobKey and examPrefix, only ever receive
     * the font and are never given text here.
     */
    public TextView xFirst, name, rollNop, dob, res2, cgp2, subject, subjectName, fa, sa, total, gp,
            part1, dobKey, dobValue, examPrefix, examLevelLabel, rollNo, dobPrefix,
            namePrefix, subjectName1, subjectName2, subjectName3, subjectName4, subjectName5,
            subjectName6, subjectName7, subject1, subject2, subject3, subject4, subject5,
            subject6, subject7, fa1, fa2, fa3, fa4, fa5, fa6, fa7, sa1, sa2, sa3,
            sa4, sa5, sa6, sa7, gp1, gp2,
            gp3, gp4, gp5, gp6, gp7, total1, total2, total3, total4, total5, total6, total7,
            resultValue, cgpValue;
    /**
     * Rows for the sixth and seventh subjects. Code in this class only ever sets them to GONE and
     * never back to VISIBLE, so once any loop pass hides a row it stays hidden for the life of the
     * activity.
     */
    public TableRow tableRow6, tableRow7;
    /**
     * Holds the Intent's string list, indexed by fixed position. After onCreate reads the extra,
     * the field is null when the Intent carries no "cbse10data" list.
     */
    public ArrayList<String> cbse10Data = null;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first; Android throws SuperNotCalledException from an activity
        // whose onCreate skips it.
        super.onCreate(savedInstanceState);
        // The content view has to be set before any findViewById call below, otherwise those
        // lookups return null and the first setTypeface call fails with NullPointerException.
        setContentView(R.layout.cbse_x_qr_scan);
        setTitle("");
        // This empty list never reaches the rendering code, because the field is overwritten
        // unconditionally by the Intent extra further down.
        cbse10Data = new ArrayList<>();
        // requireNonNull throws NullPointerException at once if the activity has no support action
        // bar. The next two calls fetch the action bar again without a check and rely on this
        // having passed.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayOptions(15);
        getSupportActionBar().setHomeAsUpIndicator(2131231047);

        // Created once and shared by every setTypeface call in this method.
        // Typeface.createFromAsset throws a RuntimeException if the asset path cannot be found, so
        // a renamed or missing font file stops the screen here.
        Typeface segoeUI = Typeface.createFromAsset(getAssets(), "fonts/OpenSans-Regular.ttf");

        // Each id must exist in cbse_x_qr_scan. A missing one leaves its field null, and the
        // unconditional setTypeface calls that follow then throw.
        xFirst = findViewById(R.id.xfirst);
        name = findViewById(R.id.name);
        rollNop = findViewById(R.id.roll_nop);
        dob = findViewById(R.id.dob);
        res2 = findViewById(R.id.res2);
        cgp2 = findViewById(R.id.cgp2);
        subject = findViewById(R.id.subject);
        subjectName = findViewById(R.id.subject_name);
        fa = findViewById(R.id.fa);
        sa = findViewById(R.id.sa);
        total = findViewById(R.id.total);
        gp = findViewById(R.id.gp);
        part1 = findViewById(R.id.part1);
        dobKey = findViewById(R.id.dobk);
        dobValue = findViewById(R.id.dobval);
        examPrefix = findViewById(R.id.examp);

        // These header and label views get the font before any data is read, so they are styled
        // even when the list is absent or empty.
        xFirst.setTypeface(segoeUI);
        part1.setTypeface(segoeUI);
        name.setTypeface(segoeUI);
        rollNop.setTypeface(segoeUI);
        dob.setTypeface(segoeUI);
        res2.setTypeface(segoeUI);
        cgp2.setTypeface(segoeUI);
        subject.setTypeface(segoeUI);
        subjectName.setTypeface(segoeUI);
        fa.setTypeface(segoeUI);
        sa.setTypeface(segoeUI);
        total.setTypeface(segoeUI);
        gp.setTypeface(segoeUI);
        // The remaining views hold per-student values. Most of them receive the font only in a
        // branch that writes non-blank text into them.
        examLevelLabel = findViewById(R.id.lavel2);
        rollNo = findViewById(R.id.roll_no);
        dobPrefix = findViewById(R.id.dobp);
        namePrefix = findViewById(R.id.namep);
        subjectName1 = findViewById(R.id.subject_name1);
        subjectName2 = findViewById(R.id.subject_name2);
        subjectName3 = findViewById(R.id.subject_name3);
        subjectName4 = findViewById(R.id.subject_name4);
        subjectName5 = findViewById(R.id.subject_name5);
        subjectName6 = findViewById(R.id.subject_name6);
        subjectName7 = findViewById(R.id.subject_name7);
        subject1 = findViewById(R.id.subject1);
        subject2 = findViewById(R.id.subject2);
        subject3 = findViewById(R.id.subject3);
        subject4 = findViewById(R.id.subject4);
        subject5 = findViewById(R.id.subject5);
        subject6 = findViewById(R.id.subject6);
        subject7 = findViewById(R.id.subject7);
        fa1 = findViewById(R.id.fa1);
        fa2 = findViewById(R.id.fa2);
        fa3 = findViewById(R.id.fa3);
        fa4 = findViewById(R.id.fa4);
        fa5 = findViewById(R.id.fa5);
        fa6 = findViewById(R.id.fa6);
        fa7 = findViewById(R.id.fa7);
        sa1 = findViewById(R.id.sa1);
        sa2 = findViewById(R.id.sa2);
        sa3 = findViewById(R.id.sa3);
        sa4 = findViewById(R.id.sa4);
        sa5 = findViewById(R.id.sa5);
        sa6 = findViewById(R.id.sa6);
        sa7 = findViewById(R.id.sa7);
        gp1 = findViewById(R.id.gp1);
        gp2 = findViewById(R.id.gp2);
        gp3 = findViewById(R.id.gp3);
        gp4 = findViewById(R.id.gp4);
        gp5 = findViewById(R.id.gp5);
        gp6 = findViewById(R.id.gp6);
        gp7 = findViewById(R.id.gp7);
        total1 = findViewById(R.id.total1);
        total2 = findViewById(R.id.total2);
        total3 = findViewById(R.id.total3);
        total4 = findViewById(R.id.total4);
        total5 = findViewById(R.id.total5);
        total6 = findViewById(R.id.total6);
        total7 = findViewById(R.id.total7);
        resultValue = findViewById(R.id.resultval);
        cgpValue = findViewById(R.id.cgpv);
        // Bound so that the rendering code can hide the sixth and seventh subject rows when their
        // subject code is missing.
        tableRow6 = findViewById(R.id.row6);
        tableRow7 = findViewById(R.id.row7);

        // getStringArrayListExtra returns null when the extra is absent. The loop bound on the
        // next line turns that into zero passes, so the views keep whatever text the layout gives
        // them.
        cbse10Data = getIntent().getStringArrayListExtra("cbse10data");
        // Every pass repeats the full rendering, so a list of 49 entries renders the screen 49
        // times. On pass i only entries 0..i have been normalised. A "null" at index 40 can
        // therefore show as text on passes 0 to 39 and is blanked from pass 40 on.
        for (int i = 0; i < (cbse10Data != null ? cbse10Data.size() : 0); i++) {
            // The comparison is exact and case-sensitive, so "NULL" or "Null" stays as it is. A
            // null element makes this equals call throw NullPointerException once the loop reaches
            // its index.
            if (cbse10Data.get(i).equals("null")) {
                cbse10Data.set(i, "");
            }
            // Index 2 is parsed on every pass. A blank or "null" value takes the later layout, and
            // any other non-numeric value makes parseInt throw NumberFormatException, which ends
            // onCreate.
            String year = cbse10Data.get(2);
            // For example, "2016" parses to 2016 < 2017 and selects the older layout, while "2017"
            // or "2019" selects the later one. Index 2 changes only when pass 2 turns "null" into
            // "", and both of those values take the later layout, so every pass chooses the same
            // branch.
            if (year != null && !year.isEmpty() && !year.equals("null") && (Integer.parseInt(year) < 2017)) {
                // The older layout reads indexes 3 to 43, so the list needs at least 44 entries,
                // or get throws IndexOutOfBoundsException. A null element at any of these indexes
                // throws NullPointerException at its isEmpty call.
                String rollnoX = cbse10Data.get(3);
                // Both tests reject only the empty string. A literal "null" therefore passes and
                // is displayed until the loop reaches that index; a later pass then writes "".
                if (!rollnoX.isEmpty() && !rollnoX.equals("")) {
                    rollNo.setText(rollnoX);
                    rollNo.setTypeface(segoeUI);
                } else {
                    // The explicit clear matters because each pass re-renders: it replaces the
                    // "null" text that an earlier pass wrote before the entry was normalised.
                    rollNo.setText("");
                }

                String nameX = cbse10Data.get(4);
                if (!nameX.isEmpty() && !nameX.equals("")) {
                    namePrefix.setText(nameX);
                    namePrefix.setTypeface(segoeUI);
                } else {
                    namePrefix.setText("");
                }

                // Date of birth is shown with no emptiness check. replace removes every backslash
                // character, so "01\/05\/2000" becomes "01/05/2000".
                String dobX = cbse10Data.get(5);
                dobX = dobX.replace("\\", "");
                dobValue.setText(dobX);
                dobValue.setTypeface(segoeUI);
                dobKey.setTypeface(segoeUI);

                // Both layouts write the same fixed text here on every pass, independent of the
                // list.
                dobPrefix.setText("X");
                dobPrefix.setTypeface(segoeUI);

                // Subjects 1 to 5 each take six consecutive entries starting at 6×k: code, name,
                // fa, sa, total and gp. Subject 1 uses 6 to 11, and subject 3 uses 18 to 23.
                String subCode1X = cbse10Data.get(6);
                if (!subCode1X.isEmpty() && !subCode1X.equals("")) {
                    subject1.setText(subCode1X);
                    subject1.setTypeface(segoeUI);
                } else {
                    subject1.setText("");
                }

                String subName1X = cbse10Data.get(7);
                if (!subName1X.isEmpty() && !subName1X.equals("")) {
                    subjectName1.setText(subName1X);
                    subjectName1.setTypeface(segoeUI);
                } else {
                    subjectName1.setText("");
                }

                String fa1X = cbse10Data.get(8);
                if (!fa1X.isEmpty() && !fa1X.equals("")) {
                    fa1.setText(fa1X);
                    fa1.setTypeface(segoeUI);
                } else {
                    fa1.setText("");
                }

                String sa1X = cbse10Data.get(9);
                if (!sa1X.isEmpty() && !sa1X.equals("")) {
                    sa1.setText(sa1X);
                    sa1.setTypeface(segoeUI);
                } else {
                    sa1.setText("");
                }

                String total1X = cbse10Data.get(10);
                if (!total1X.isEmpty() && !total1X.equals("")) {
                    total1.setText(total1X);
                    total1.setTypeface(segoeUI);
                } else {
                    total1.setText("");
                }

                String gp1X = cbse10Data.get(11);
                if (!gp1X.isEmpty() && !gp1X.equals("")) {
                    gp1.setText(gp1X);
                    gp1.setTypeface(segoeUI);
                } else {
                    gp1.setText("");
                }

                // Subject 2 starts at index 12 and runs through 17, following the same six-entry
                // pattern.
                String subCode2X = cbse10Data.get(12);
                if (!subCode2X.isEmpty() && !subCode2X.equals("")) {
                    subject2.setText(subCode2X);
                    subject2.setTypeface(segoeUI);
                } else {
                    subject2.setText("");
                }

                String subName2X = cbse10Data.get(13);
                if (!subName2X.isEmpty() && !subName2X.equals("")) {
                    subjectName2.setText(subName2X);
                    subjectName2.setTypeface(segoeUI);
                } else {
                    subjectName2.setText("");
                }

                String fa2X = cbse10Data.get(14);
                if (!fa2X.isEmpty() && !fa2X.equals("")) {
                    fa2.setText(fa2X);
                    fa2.setTypeface(segoeUI);
                } else {
                    fa2.setText("");
                }

                String sa2X = cbse10Data.get(15);
                if (!sa2X.isEmpty() && !sa2X.equals("") && !sa1X.equals("null")) {
                    sa2.setText(sa2X);
                    sa2.setTypeface(segoeUI);
                } else {
                    sa2.setText("");
                }

                String total2X = cbse10Data.get(16);
                if (!total2X.isEmpty() && !total2X.equals("")) {
                    total2.setText(total2X);
                    total2.setTypeface(segoeUI);
                } else {
                    total2.setText("");
                }

                String gp2X = cbse10Data.get(17);
                if (!gp2X.isEmpty() && !gp2X.equals("")) {
                    gp2.setText(gp2X);
                    gp2.setTypeface(segoeUI);
                } else {
                    gp2.setText("");
                }

                // Subject 3 occupies indexes 18 to 23.
                String subCode3X = cbse10Data.get(18);
                if (!subCode3X.isEmpty() && !subCode3X.equals("")) {
                    subject3.setText(subCode3X);
                    subject3.setTypeface(segoeUI);
                } else {
                    subject3.setText("");
                }

                String subName3X = cbse10Data.get(19);
                if (!subName3X.isEmpty() && !subName3X.equals("")) {
                    subjectName3.setText(subName3X);
                    subjectName3.setTypeface(segoeUI);
                } else {
                    subjectName3.setText("");
                }

                String fa3X = cbse10Data.get(20);
                if (!fa3X.isEmpty() && !fa3X.equals("")) {
                    fa3.setText(fa3X);
                    fa3.setTypeface(segoeUI);
                } else {
                    fa3.setText("");
                }

                String sa3X = cbse10Data.get(21);
                if (!sa3X.isEmpty() && !sa3X.equals("")) {
                    sa3.setText(sa3X);
                    sa3.setTypeface(segoeUI);
                } else {
                    sa3.setText("");
                }

                String total3X = cbse10Data.get(22);
                if (!total3X.isEmpty() && !total3X.equals("")) {
                    total3.setText(total3X);
                    total3.setTypeface(segoeUI);
                } else {
                    total3.setText("");
                }

                String gp3X = cbse10Data.get(23);
                if (!gp3X.isEmpty() && !gp3X.equals("")) {
                    gp3.setText(gp3X);
                    gp3.setTypeface(segoeUI);
                } else {
                    gp3.setText("");
                }

                // Subject 4 occupies indexes 24 to 29.
                String subCode4X = cbse10Data.get(24);
                if (!subCode4X.isEmpty() && !subCode4X.equals("")) {
                    subject4.setText(subCode4X);
                    subject4.setTypeface(segoeUI);
                } else {
                    subject4.setText("");
                }

                String subName4X = cbse10Data.get(25);
                if (!subName4X.isEmpty() && !subName4X.equals("")) {
                    subjectName4.setText(subName4X);
                    subjectName4.setTypeface(segoeUI);
                } else {
                    subjectName4.setText("");
                }

                String fa4X = cbse10Data.get(26);
                if (!fa4X.isEmpty() && !fa4X.equals("")) {
                    fa4.setText(fa4X);
                    fa4.setTypeface(segoeUI);
                } else {
                    fa4.setText("");
                }

                String sa4X = cbse10Data.get(27);
                if (!sa4X.isEmpty() && !sa4X.equals("")) {
                    sa4.setText(sa4X);
                    sa4.setTypeface(segoeUI);
                } else {
                    sa4.setText("");
                }

                String total4X = cbse10Data.get(28);
                if (!total4X.isEmpty() && !total4X.equals("")) {
                    total4.setText(total4X);
                    total4.setTypeface(segoeUI);
                } else {
                    total4.setText("");
                }

                String gp4X = cbse10Data.get(29);
                if (!gp4X.isEmpty() && !gp4X.equals("")) {
                    gp4.setText(gp4X);
                    gp4.setTypeface(segoeUI);
                } else {
                    gp4.setText("");
                }

                // Subject 5 occupies indexes 30 to 35. It is the last subject this layout always
                // fills.
                String subCode5X = cbse10Data.get(30);
                if (!subCode5X.isEmpty() && !subCode5X.equals("")) {
                    subject5.setText(subCode5X);
                    subject5.setTypeface(segoeUI);
                } else {
                    subject5.setText("");
                }

                String subName5X = cbse10Data.get(31);
                if (!subName5X.isEmpty() && !subName5X.equals("")) {
                    subjectName5.setText(subName5X);
                    subjectName5.setTypeface(segoeUI);
                } else {
                    subjectName5.setText("");
                }

                String fa5X = cbse10Data.get(32);
                if (!fa5X.isEmpty() && !fa5X.equals("")) {
                    fa5.setText(fa5X);
                    fa5.setTypeface(segoeUI);
                } else {
                    fa5.setText("");
                }

                String sa5X = cbse10Data.get(33);
                if (!sa5X.isEmpty() && !sa5X.equals("")) {
                    sa5.setText(sa5X);
                    sa5.setTypeface(segoeUI);
                } else {
                    sa5.setText("");
                }

                String total5X = cbse10Data.get(34);
                if (!total5X.isEmpty() && !total5X.equals("")) {
                    total5.setText(total5X);
                    total5.setTypeface(segoeUI);
                } else {
                    total5.setText("");
                }

                String gp5X = cbse10Data.get(35);
                if (!gp5X.isEmpty() && !gp5X.equals("")) {
                    gp5.setText(gp5X);
                    gp5.setTypeface(segoeUI);
                } else {
                    gp5.setText("");
                }
                // An empty subject-6 code hides both extra rows and the view with id viewlast.
                // That view is looked up inline on every such pass rather than cached. The older
                // layout never writes the subject-7 cells, so row 7 shows only whatever the layout
                // holds, and only while index 36 is non-empty.
                if (cbse10Data.get(36).isEmpty() || cbse10Data.get(36).equals("")) {
                    tableRow6.setVisibility(View.GONE);
                    tableRow7.setVisibility(View.GONE);
                    findViewById(R.id.viewlast).setVisibility(View.GONE);
                }
                // This layout reads subject 6 from index 36 through index 41.
                String subCode6X = cbse10Data.get(36);
                // These cells are still written after row 6 has just been hidden; when index 36 is
                // empty they receive "" inside a row that is gone.
                if (!subCode6X.isEmpty() && !subCode6X.equals("")) {
                    subject6.setText(subCode6X);
                    subject6.setTypeface(segoeUI);
                } else {
                    subject6.setText("");
                }

                String subName6X = cbse10Data.get(37);
                if (!subName6X.isEmpty() && !subName6X.equals("")) {
                    subjectName6.setText(subName6X);
                    subjectName6.setTypeface(segoeUI);
                } else {
                    subjectName6.setText("");
                }

                String fa6X = cbse10Data.get(38);
                if (!fa6X.isEmpty() && !fa6X.equals("")) {
                    fa6.setText(fa6X);
                    fa6.setTypeface(segoeUI);
                } else {
                    fa6.setText("");
                }

                String sa6X = cbse10Data.get(39);
                if (!sa6X.isEmpty() && !sa6X.equals("")) {
                    sa6.setText(sa6X);
                    sa6.setTypeface(segoeUI);
                } else {
                    sa6.setText("");
                }

                String total6X = cbse10Data.get(40);
                if (!total6X.isEmpty() && !total6X.equals("")) {
                    total6.setText(total6X);
                    total6.setTypeface(segoeUI);
                } else {
                    total6.setText("");
                }

                String gp6X = cbse10Data.get(41);
                if (!gp6X.isEmpty() && !gp6X.equals("")) {
                    gp6.setText(gp6X);
                    gp6.setTypeface(segoeUI);
                } else {
                    gp6.setText("");
                }

                // In this layout index 43 is the result and index 42 the grade-point value, read
                // in that order. The later layout uses 42 and 43 as subject 7's code and name
                // instead, so the two layouts cannot share index constants past 41.
                String resultX = cbse10Data.get(43);
                if (!resultX.isEmpty() && !resultX.equals("")) {
                    resultValue.setText(resultX);
                    resultValue.setTypeface(segoeUI);
                } else {
                    resultValue.setText("");
                }

                String cgpX = cbse10Data.get(42);
                if (!cgpX.isEmpty() && !cgpX.equals("")) {
                    cgpValue.setText(cgpX);
                    cgpValue.setTypeface(segoeUI);
                } else {
                    cgpValue.setText("");
                }

                // The heading combines a fixed prefix with the raw year string from index 2,
                // passed to StringUtil.appendAndSetText together with the target label view.
                StringUtil.appendAndSetText(StringUtil.newBuilder("SECONDARY SCHOOL EXAMINATION, "), cbse10Data.get(2), examLevelLabel);
                examLevelLabel.setTypeface(segoeUI);
                examPrefix.setTypeface(segoeUI);
            } else {
                // Builds the heading from the string resource, a space and the year. "2019" gives
                // the resource text followed by " 2019"; a blank year leaves a trailing space.
                examLevelLabel.setText(getString(R.string.cbse_examination_name).concat(" ").concat(cbse10Data.get(2)));
                examLevelLabel.setTypeface(segoeUI);
                examPrefix.setTypeface(segoeUI);

                // The later layout reads up to index 48, so it needs at least 49 entries. Its null
                // checks let a pass run before the loop has reached a null element, although the
                // loop's equals call throws once it does. equalsIgnoreCase also blanks "NULL" and
                // "Null", which the loop itself leaves untouched.
                String rollnoX = cbse10Data.get(3);
                if (rollnoX != null && (!("").equalsIgnoreCase(rollnoX) && !("null").equalsIgnoreCase(rollnoX))) {
                    rollNo.setText(rollnoX);
                    rollNo.setTypeface(segoeUI);
                } else {
                    rollNo.setText("");
                }

                String nameX = cbse10Data.get(4);
                if (nameX != null && (!("").equalsIgnoreCase(nameX) && !("null").equalsIgnoreCase(nameX))) {
                    namePrefix.setText(nameX);
                    namePrefix.setTypeface(segoeUI);
                } else {
                    namePrefix.setText("");
                }

                // Unlike the neighbouring fields, this one has no null check: a null at index 5
                // throws NullPointerException here on the very first pass.
                String dobX = cbse10Data.get(5);
                dobX = dobX.replace("\\", "");
                dobValue.setText(dobX);
                dobValue.setTypeface(segoeUI);
                dobKey.setTypeface(segoeUI);

                dobPrefix.setText("X");
                dobPrefix.setTypeface(segoeUI);

                // Subjects 1 to 5 use the same positions as in the older layout, 6×k through
                // 6×k+5, so indexes 6 to 35 agree across both layouts.
                String subCode1X = cbse10Data.get(6);
                if (subCode1X != null && (!("").equalsIgnoreCase(subCode1X) && !("null").equalsIgnoreCase(subCode1X))) {
                    subject1.setText(subCode1X);
                    subject1.setTypeface(segoeUI);
                } else {
                    subject1.setText("");
                }

                String subName1X = cbse10Data.get(7);
                if (subName1X != null && (!("").equalsIgnoreCase(subName1X) && !("null").equalsIgnoreCase(subName1X))) {
                    subjectName1.setText(subName1X);
                    subjectName1.setTypeface(segoeUI);
                } else {
                    subjectName1.setText("");
                }

                String fa1X = cbse10Data.get(8);
                if (fa1X != null && (!("").equalsIgnoreCase(fa1X) && !("null").equalsIgnoreCase(fa1X))) {
                    fa1.setText(fa1X);
                    fa1.setTypeface(segoeUI);
                } else {
                    fa1.setText("");
                }

                String sa1X = cbse10Data.get(9);
                if (sa1X != null && (!("").equalsIgnoreCase(sa1X) && !("null").equalsIgnoreCase(sa1X))) {
                    sa1.setText(sa1X);
                    sa1.setTypeface(segoeUI);
                } else {
                    sa1.setText("");
                }

                String total1X = cbse10Data.get(10);
                if (total1X != null && (!("").equalsIgnoreCase(total1X) && !("null").equalsIgnoreCase(total1X))) {
                    total1.setText(total1X);
                    total1.setTypeface(segoeUI);
                } else {
                    total1.setText("");
                }

                String gp1X = cbse10Data.get(11);
                if (gp1X != null && (!("").equalsIgnoreCase(gp1X) && !("null").equalsIgnoreCase(gp1X))) {
                    gp1.setText(gp1X);
                    gp1.setTypeface(segoeUI);
                } else {
                    gp1.setText("");
                }

                String subCode2X = cbse10Data.get(12);
                if (subCode2X != null && (!("").equalsIgnoreCase(subCode2X) && !("null").equalsIgnoreCase(subCode2X))) {
                    subject2.setText(subCode2X);
                    subject2.setTypeface(segoeUI);
                } else {
                    subject2.setText("");
                }

                String subName2X = cbse10Data.get(13);
                if (subName2X != null && (!("").equalsIgnoreCase(subName2X) && !("null").equalsIgnoreCase(subName2X))) {
                    subjectName2.setText(subName2X);
                    subjectName2.setTypeface(segoeUI);
                } else {
                    subjectName2.setText("");
                }

                String fa2X = cbse10Data.get(14);
                if (fa2X != null && (!("").equalsIgnoreCase(fa2X) && !("null").equalsIgnoreCase(fa2X))) {
                    fa2.setText(fa2X);
                    fa2.setTypeface(segoeUI);
                } else {
                    fa2.setText("");
                }

                String sa2X = cbse10Data.get(15);
                if (sa2X != null && (!("").equalsIgnoreCase(sa2X) && !("null").equalsIgnoreCase(sa2X))) {
                    sa2.setText(sa2X);
                    sa2.setTypeface(segoeUI);
                } else {
                    sa2.setText("");
                }

                String total2X = cbse10Data.get(16);
                if (total2X != null && (!("").equalsIgnoreCase(total2X) && !("null").equalsIgnoreCase(total2X))) {
                    total2.setText(total2X);
                    total2.setTypeface(segoeUI);
                } else {
                    total2.setText("");
                }

                String gp2X = cbse10Data.get(17);
                if (gp2X != null && (!("").equalsIgnoreCase(gp2X) && !("null").equalsIgnoreCase(gp2X))) {
                    gp2.setText(gp2X);
                    gp2.setTypeface(segoeUI);
                } else {
                    gp2.setText("");
                }

                String subCode3X = cbse10Data.get(18);
                if (subCode3X != null && (!("").equalsIgnoreCase(subCode3X) && !("null").equalsIgnoreCase(subCode3X))) {
                    subject3.setText(subCode3X);
                    subject3.setTypeface(segoeUI);
                } else {
                    subject3.setText("");
                }

                String subName3X = cbse10Data.get(19);
                if (subName3X != null && (!("").equalsIgnoreCase(subName3X) && !("null").equalsIgnoreCase(subName3X))) {
                    subjectName3.setText(subName3X);
                    subjectName3.setTypeface(segoeUI);
                } else {
                    subjectName3.setText("");
                }

                String fa3X = cbse10Data.get(20);
                if (fa3X != null && (!("").equalsIgnoreCase(fa3X) && !("null").equalsIgnoreCase(fa3X))) {
                    fa3.setText(fa3X);
                    fa3.setTypeface(segoeUI);
                } else {
                    fa3.setText("");
                }

                String sa3X = cbse10Data.get(21);
                if (sa3X != null && (!("").equalsIgnoreCase(sa3X) && !("null").equalsIgnoreCase(sa3X))) {
                    sa3.setText(sa3X);
                    sa3.setTypeface(segoeUI);
                } else {
                    sa3.setText("");
                }

                String total3X = cbse10Data.get(22);
                if (total3X != null && (!("").equalsIgnoreCase(total3X) && !("null").equalsIgnoreCase(total3X))) {
                    total3.setText(total3X);
                    total3.setTypeface(segoeUI);
                } else {
                    total3.setText("");
                }

                String gp3X = cbse10Data.get(23);
                if (gp3X != null && (!("").equalsIgnoreCase(gp3X) && !("null").equalsIgnoreCase(gp3X))) {
                    gp3.setText(gp3X);
                    gp3.setTypeface(segoeUI);
                } else {
                    gp3.setText("");
                }

                String subCode4X = cbse10Data.get(24);
                if (subCode4X != null && (!("").equalsIgnoreCase(subCode4X) && !("null").equalsIgnoreCase(subCode4X))) {
                    subject4.setText(subCode4X);
                    subject4.setTypeface(segoeUI);
                } else {
                    subject4.setText("");
                }

                String subName4X = cbse10Data.get(25);
                if (subName4X != null && (!("").equalsIgnoreCase(subName4X) && !("null").equalsIgnoreCase(subName4X))) {
                    subjectName4.setText(subName4X);
                    subjectName4.setTypeface(segoeUI);
                } else {
                    subjectName4.setText("");
                }

                String fa4X = cbse10Data.get(26);
                if (fa4X != null && (!("").equalsIgnoreCase(fa4X) && !("null").equalsIgnoreCase(fa4X))) {
                    fa4.setText(fa4X);
                    fa4.setTypeface(segoeUI);
                } else {
                    fa4.setText("");
                }

                String sa4X = cbse10Data.get(27);
                if (sa4X != null && (!("").equalsIgnoreCase(sa4X) && !("null").equalsIgnoreCase(sa4X))) {
                    sa4.setText(sa4X);
                    sa4.setTypeface(segoeUI);
                } else {
                    sa4.setText("");
                }

                String total4X = cbse10Data.get(28);
                if (total4X != null && (!("").equalsIgnoreCase(total4X) && !("null").equalsIgnoreCase(total4X))) {
                    total4.setText(total4X);
                    total4.setTypeface(segoeUI);
                } else {
                    total4.setText("");
                }

                String gp4X = cbse10Data.get(29);
                if (gp4X != null && (!("").equalsIgnoreCase(gp4X) && !("null").equalsIgnoreCase(gp4X))) {
                    gp4.setText(gp4X);
                    gp4.setTypeface(segoeUI);
                } else {
                    gp4.setText("");
                }

                String subCode5X = cbse10Data.get(30);
                if (subCode5X != null && (!("").equalsIgnoreCase(subCode5X) && !("null").equalsIgnoreCase(subCode5X))) {
                    subject5.setText(subCode5X);
                    subject5.setTypeface(segoeUI);
                } else {
                    subject5.setText("");
                }

                String subName5X = cbse10Data.get(31);
                if (subName5X != null && (!("").equalsIgnoreCase(subName5X) && !("null").equalsIgnoreCase(subName5X))) {
                    subjectName5.setText(subName5X);
                    subjectName5.setTypeface(segoeUI);
                } else {
                    subjectName5.setText("");
                }

                String fa5X = cbse10Data.get(32);
                if (fa5X != null && (!("").equalsIgnoreCase(fa5X) && !("null").equalsIgnoreCase(fa5X))) {
                    fa5.setText(fa5X);
                    fa5.setTypeface(segoeUI);
                } else {
                    fa5.setText("");
                }

                String sa5X = cbse10Data.get(33);
                if (sa5X != null && (!("").equalsIgnoreCase(sa5X) && !("null").equalsIgnoreCase(sa5X))) {
                    sa5.setText(sa5X);
                    sa5.setTypeface(segoeUI);
                } else {
                    sa5.setText("");
                }

                String total5X = cbse10Data.get(34);
                if (total5X != null && (!("").equalsIgnoreCase(total5X) && !("null").equalsIgnoreCase(total5X))) {
                    total5.setText(total5X);
                    total5.setTypeface(segoeUI);
                } else {
                    total5.setText("");
                }

                String gp5X = cbse10Data.get(35);
                if (gp5X != null && (!("").equalsIgnoreCase(gp5X) && !("null").equalsIgnoreCase(gp5X))) {
                    gp5.setText(gp5X);
                    gp5.setTypeface(segoeUI);
                } else {
                    gp5.setText("");
                }

                // The gate tests only Java null and the empty string. A "null" entry seen before
                // the loop normalises index 36 passes the gate, and the inner checks then blank
                // each cell. Once index 36 becomes "", a later pass hides the row for good.
                if (cbse10Data.get(36) != null && (!("").equalsIgnoreCase(cbse10Data.get(36)))) {
                    String subCode6X = cbse10Data.get(36);
                    if (subCode6X != null && (!("").equalsIgnoreCase(subCode6X) && !("null").equalsIgnoreCase(subCode6X))) {
                        subject6.setText(subCode6X);
                        subject6.setTypeface(segoeUI);
                    } else {
                        subject6.setText("");
                    }

                    String subName6X = cbse10Data.get(37);
                    if (subName6X != null && (!("").equalsIgnoreCase(subName6X) && !("null").equalsIgnoreCase(subName6X))) {
                        subjectName6.setText(subName6X);
                        subjectName6.setTypeface(segoeUI);
                    } else {
                        subjectName6.setText("");
                    }

                    String fa6X = cbse10Data.get(38);
                    if (fa6X != null && (!("").equalsIgnoreCase(fa6X) && !("null").equalsIgnoreCase(fa6X))) {
                        fa6.setText(fa6X);
                        fa6.setTypeface(segoeUI);
                    } else {
                        fa6.setText("");
                    }

                    String sa6X = cbse10Data.get(39);
                    if (sa6X != null && (!("").equalsIgnoreCase(sa6X) && !("null").equalsIgnoreCase(sa6X))) {
                        sa6.setText(sa6X);
                        sa6.setTypeface(segoeUI);
                    } else {
                        sa6.setText("");
                    }

                    String total6X = cbse10Data.get(40);
                    if (total6X != null && (!("").equalsIgnoreCase(total6X) && !("null").equalsIgnoreCase(total6X))) {
                        total6.setText(total6X);
                        total6.setTypeface(segoeUI);
                    } else {
                        total6.setText("");
                    }

                    String gp6X = cbse10Data.get(41);
                    if (gp6X != null && (!("").equalsIgnoreCase(gp6X) && !("null").equalsIgnoreCase(gp6X))) {
                        gp6.setText(gp6X);
                        gp6.setTypeface(segoeUI);
                    } else {
                        gp6.setText("");
                    }
                } else {
                    // Only row 6 is hidden here. Unlike the older layout, this path leaves the
                    // viewlast view untouched.
                    tableRow6.setVisibility(View.GONE);
                }
                // Subject 7 occupies indexes 42 to 47 and is gated independently of subject 6.
                // With index 36 "" and index 42 non-empty, row 6 is hidden while row 7 stays
                // visible.
                if (cbse10Data.get(42) != null && (!("").equalsIgnoreCase(cbse10Data.get(42)))) {
                    String subCode7X = cbse10Data.get(42);
                    if (subCode7X != null && (!("").equalsIgnoreCase(subCode7X) && !("null").equalsIgnoreCase(subCode7X))) {
                        subject7.setText(subCode7X);
                        subject7.setTypeface(segoeUI);
                    } else {
                        subject7.setText("");
                    }

                    String subName7X = cbse10Data.get(43);
                    if (subName7X != null && (!("").equalsIgnoreCase(subName7X) && !("null").equalsIgnoreCase(subName7X))) {
                        subjectName7.setText(subName7X);
                        subjectName7.setTypeface(segoeUI);
                    } else {
                        subjectName7.setText("");
                    }

                    String fa7X = cbse10Data.get(44);
                    if (fa7X != null && (!("").equalsIgnoreCase(fa7X) && !("null").equalsIgnoreCase(fa7X))) {
                        fa7.setText(fa7X);
                        fa7.setTypeface(segoeUI);
                    } else {
                        fa7.setText("");
                    }

                    String sa7X = cbse10Data.get(45);
                    if (sa7X != null && (!("").equalsIgnoreCase(sa7X) && !("null").equalsIgnoreCase(sa7X))) {
                        sa7.setText(sa7X);
                        sa7.setTypeface(segoeUI);
                    } else {
                        sa7.setText("");
                    }

                    String total7X = cbse10Data.get(46);
                    if (total7X != null && (!("").equalsIgnoreCase(total7X) && !("null").equalsIgnoreCase(total7X))) {
                        total7.setText(total7X);
                        total7.setTypeface(segoeUI);
                    } else {
                        total7.setText("");
                    }

                    String gp7X = cbse10Data.get(47);
                    if (gp7X != null && (!("").equalsIgnoreCase(gp7X) && !("null").equalsIgnoreCase(gp7X))) {
                        gp7.setText(gp7X);
                        gp7.setTypeface(segoeUI);
                    } else {
                        gp7.setText("");
                    }
                } else {
                    tableRow7.setVisibility(View.GONE);
                }

                // The result sits at index 48 in this layout. cgpValue is not written on this
                // path, so it keeps the text the layout gives it.
                String resultX = cbse10Data.get(48);
                if (resultX != null && (!("").equalsIgnoreCase(resultX) && !("null").equalsIgnoreCase(resultX))) {
                    resultValue.setText(resultX);
                    resultValue.setTypeface(segoeUI);
                } else {
                    resultValue.setText("");
                }
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The superclass result is discarded, so any item other than home reports false even if
        // the superclass handled it.
        super.onOptionsItemSelected(item);
        // android.R.id.home is the id of the action bar's up button, enabled in onCreate.
        // Finishing returns to the previous screen on the back stack.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return false;
    }
}
