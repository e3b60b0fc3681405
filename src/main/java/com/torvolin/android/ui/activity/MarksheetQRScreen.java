/*
 * Displays a marksheet or certificate whose contents arrive as JSON array text in the intent extra
 * "dynamic_marksheet_data". onCreate binds the views, hides the tenth to twelfth subject rows, and
 * then reads fixed array positions. Position 1 is a certificate code that picks the title; for
 * "MRKST" it also fills a subject table from a nested array at position 12 and hides several
 * result rows. Position 2 picks the examination title. The Up button in the action bar closes the
 * screen.
 */
package com.torvolin.android.ui.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.torvolin.android.R;

import org.json.JSONArray;

public class MarksheetQRScreen extends BaseActivity {
        public TableRow res4certRow, ttlresRow, grpRow, strowRow, dobRow,row6,row7,row8,row9,row10,row11,row12;
        public TextView resultView, resultWView, boardNameView, nameView, studentNameView, dobTextView, parentNameView, regNoView, streamView, streamValueView;
        public TextView subject1View, subject2View, subject3View, subject4View, subject5View, subject6View, subject7View, subject8View, subject9View;
        public TextView mark1View, mark2View, mark3View, mark4View, mark5View, mark6View, mark7View, mark8View, mark9View;
        public TextView certTypeView, examTypeView, respView, totalMarksView, group9View;
        public View ttmvView, grvView, stvView, strviewView, view6, view7, view8, view9, view10, view11, view12;
        public JSONArray marksArray = null;
        public TableLayout subjectTable;
        public View dobView;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.dynamic_qr_marksheet);
            setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayOptions(15);
            getSupportActionBar().setHomeAsUpIndicator(2131231047);

            boardNameView = findViewById(R.id.board_name);
            respView = findViewById(R.id.resp);
            totalMarksView = findViewById(R.id.ttlmk);
            group9View = findViewById(R.id.grp9);
            streamValueView = findViewById(R.id.stm);

            res4certRow = findViewById(R.id.res4cert);
            ttlresRow = findViewById(R.id.ttlres);
            grpRow = findViewById(R.id.grp);
            strowRow = findViewById(R.id.strow);

            ttmvView = findViewById(R.id.ttmv);
            grvView = findViewById(R.id.grv);
            stvView = findViewById(R.id.stv);
            strviewView = findViewById(R.id.strview);


            certTypeView = findViewById(R.id.cert_type);
            examTypeView = findViewById(R.id.exam_type);
            nameView = findViewById(R.id.namep);
            studentNameView = findViewById(R.id.sname);
            parentNameView = findViewById(R.id.snamep);
            dobTextView = findViewById(R.id.rdob);
            streamView = findViewById(R.id.streamp);
            regNoView = findViewById(R.id.regdnop);
            subject1View = findViewById(R.id.subject1);
            mark1View = findViewById(R.id.mark1);
            subject2View = findViewById(R.id.subject2);
            mark2View = findViewById(R.id.mark2);
            subject3View = findViewById(R.id.subject3);
            mark3View = findViewById(R.id.mark3);
            subject4View = findViewById(R.id.subject4);
            mark4View = findViewById(R.id.mark4);
            subject5View = findViewById(R.id.subject5);
            mark5View = findViewById(R.id.mark5);
            subject6View = findViewById(R.id.subject6);
            mark6View = findViewById(R.id.mark6);
            subject7View = findViewById(R.id.subject7);
            mark7View = findViewById(R.id.mark7);
            subject8View = findViewById(R.id.subject8);
            mark8View = findViewById(R.id.mark8);
            subject9View = findViewById(R.id.subject9);
            mark9View = findViewById(R.id.mark9);
            view6=findViewById(R.id.view6);
            view7=findViewById(R.id.view7);
            view8=findViewById(R.id.view8);
            view9=findViewById(R.id.view9);
            view10=findViewById(R.id.view10);
            view11=findViewById(R.id.view11);
            view12=findViewById(R.id.view12);
            row6=findViewById(R.id.row6);
            row7=findViewById(R.id.row7);
            row8=findViewById(R.id.row8);
            row9=findViewById(R.id.row9);
            row10=findViewById(R.id.row10);
            row11=findViewById(R.id.row11);
            row12=findViewById(R.id.row12);
            resultView = findViewById(R.id.resultval);
            resultWView = findViewById(R.id.resultvalw);
            // Rows 10 to 12 and their divider views are hidden before any data is read, so at most
            // nine subject rows can ever show.
            view10.setVisibility(View.GONE);
            row10.setVisibility(View.GONE);
            row11.setVisibility(View.GONE);
            row12.setVisibility(View.GONE);
            view11.setVisibility(View.GONE);
            view12.setVisibility(View.GONE);
            dobRow = findViewById(R.id.dobRow1);
            dobView = findViewById(R.id.dob_view);
            subjectTable = findViewById(R.id.table2);
            // Any failure while reading the array is printed, reported to the user and closes the
            // screen, including a missing extra, bad JSON, a short array or a wrong element type.
            try {
                String marksheetData = getIntent().getStringExtra("dynamic_marksheet_data");
                marksArray = new JSONArray(marksheetData);
                // The body never uses l, so each pass writes the same values. An empty array skips
                // the loop and leaves every view at its layout default.
                for (int l = 0; l < marksArray.length(); l++) {
                    boardNameView.setText(marksArray.get(0).toString());
                    boardNameView.setText(marksArray.get(0).toString());
                    String combinationcode;
                    // Position 1 is the certificate code. It is kept as text for the table
                    // decision further down. The checks below compare the raw element, which
                    // matches only when it is a JSON string.
                    combinationcode = marksArray.get(1).toString();
                    // A statement of marks hides the row and divider pairs bound as res4cert,
                    // ttlres, grp and strow, and sets its own title.
                    if (marksArray.get(1).equals("MRKST")) {
                        ttmvView.setVisibility(View.GONE);
                        res4certRow.setVisibility(View.GONE);
                        grvView.setVisibility(View.GONE);
                        ttlresRow.setVisibility(View.GONE);
                        stvView.setVisibility(View.GONE);
                        grpRow.setVisibility(View.GONE);
                        strviewView.setVisibility(View.GONE);
                        strowRow.setVisibility(View.GONE);
                        certTypeView.setText("STATEMENT OF MARKS");
                    }
                    // Positions 7 and 8 are written here and again into the result views below, so
                    // each value appears in two views.
                    respView.setText(marksArray.get(7).toString());
                    totalMarksView.setText(marksArray.get(8).toString());
                    group9View.setText(marksArray.get(11).toString());
                    // For "MRKST", position 12 is the subject array, so this view then receives
                    // that array's JSON text.
                    streamValueView.setText(marksArray.get(12).toString());

                    // Exam level codes other than "XII" and "X" leave the title from the layout.
                    // The match is exact, so "x" does not count.
                    if (marksArray.get(2).equals("XII")){
                        examTypeView.setText("HIGHER SECONDARY EXAMINATION");
                    }
                    if (marksArray.get(2).equals("X")){
                        examTypeView.setText("HIGH SCHOOL EXAMINATION ");
                    }
                    // The codes "SLCERT", "CERT" and "MGCERT" each set their own title. Any other
                    // code, apart from "MRKST" above, keeps the layout's text.
                    if (marksArray.get(1).equals("SLCERT")){
                        certTypeView.setText("SCHOOL LEAVING CERTIFICATE");
                    }
                    if (marksArray.get(1).equals("CERT")){
                        certTypeView.setText("PASSING CERTIFICATE");
                    }
                    if (marksArray.get(1).equals("MGCERT")){
                        certTypeView.setText("MIGRATION CERTIFICATE");
                    }
                    nameView.setText(marksArray.get(3).toString());
                    String date = marksArray.get(4).toString();
                    // A JSON null turns into the text "null", so both a null and an empty birth
                    // date hide the birth date row and its divider. Otherwise the text is shown as
                    // given.
                    if(date==null||date.equals("null")||date.equals("")){
                        dobView.setVisibility(View.GONE);
                        dobRow.setVisibility(View.GONE);
                    }
                    else
                        dobTextView.setText(marksArray.get(4).toString());
                    studentNameView.setText(marksArray.get(5).toString());
                    parentNameView.setText(marksArray.get(6).toString());
                    resultView.setText(marksArray.get(7).toString());
                    resultWView.setText(marksArray.get(8).toString());
                    // Positions 9 and 10 are shown as given, with no check for "null" or empty
                    // text.
                    regNoView.setText(marksArray.get(9).toString());
                    streamView.setText(marksArray.get(10).toString());
                    // Only the statement of marks shows the subject table; every other code hides
                    // it.
                    if (!combinationcode.equals("MRKST")) {
                        subjectTable.setVisibility(View.GONE);
                    }
                    else {
                        // The nested array holds name/mark pairs: subject n sits at index 2n-2 and
                        // its mark at 2n-1, so subject 7 is at 12 and mark 7 at 13. Indices 0 to
                        // 10, 12, 14 and 16 are always read, so the array needs at least seventeen
                        // entries, or eighteen when index 16 holds a name. A shorter array throws
                        // and reaches the catch below.
                        JSONArray subject = marksArray.getJSONArray(12);
                        // As with the outer loop, j is not used, and every pass repeats the same
                        // writes.
                        for (int j = 0; j < subject.length(); j++) {
                            subject1View.setText(subject.get(0).toString());
                            mark1View.setText(subject.get(1).toString());
                            subject2View.setText(subject.get(2).toString());
                            mark2View.setText(subject.get(3).toString());
                            subject3View.setText(subject.get(4).toString());
                            mark3View.setText(subject.get(5).toString());
                            subject4View.setText(subject.get(6).toString());
                            mark4View.setText(subject.get(7).toString());
                            subject5View.setText(subject.get(8).toString());
                            mark5View.setText(subject.get(9).toString());
                            // A blank sixth subject hides rows 6 to 9 and their dividers. Each
                            // later check hides its own row and all rows after it, so the first
                            // blank slot ends the visible list. For example, with subject 7 blank
                            // and subject 8 set to a name, row 8 stays hidden even though its text
                            // is filled.
                            if (subject.get(10)==null||subject.get(10).toString().equals("")||subject.get(10).toString().equals("null")) {
                                view6.setVisibility(View.GONE);
                                view7.setVisibility(View.GONE);
                                view8.setVisibility(View.GONE);
                                view9.setVisibility(View.GONE);
                                row6.setVisibility(View.GONE);
                                row7.setVisibility(View.GONE);
                                row8.setVisibility(View.GONE);
                                row9.setVisibility(View.GONE);
                            }
                            else{
                                subject6View.setText(subject.get(10).toString());
                                mark6View.setText(subject.get(11).toString());
                            }
                            if (subject.get(12)==null||subject.get(12).toString().equals("")||subject.get(12).toString().equals("null")) {
                                view8.setVisibility(View.GONE);
                                view9.setVisibility(View.GONE);
                                view7.setVisibility(View.GONE);
                                row8.setVisibility(View.GONE);
                                row9.setVisibility(View.GONE);
                                row7.setVisibility(View.GONE);
                            }
                            else{
                                subject7View.setText(subject.get(12).toString());
                                String mark7 = subject.get(13).toString();
                                // Every occurrence of "null" in the seventh mark becomes "-", so a
                                // JSON null mark shows as "-". The other marks are shown as their
                                // raw text.
                                mark7 = mark7.replace("null", "-");
                                mark7View.setText(mark7);
                            }
                            if (subject.get(14)==null||subject.get(14).toString().equals("")||subject.get(14).toString().equals("null")) {
                                view8.setVisibility(View.GONE);
                                row9.setVisibility(View.GONE);
                                view9.setVisibility(View.GONE);
                                row8.setVisibility(View.GONE);
                            }
                            else{
                                subject8View.setText(subject.get(14).toString());
                                mark8View.setText(subject.get(15).toString());
                            }
                            if (subject.get(16)==null||subject.get(16).toString().equals("")||subject.get(16).toString().equals("null")) {
                                view9.setVisibility(View.GONE);
                                row9.setVisibility(View.GONE);
                            }
                            else{
                                subject9View.setText(subject.get(16).toString());
                                mark9View.setText(subject.get(17).toString());
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, "Unable to read the marksheet data", Toast.LENGTH_LONG).show();
                finish();
            }
        }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The superclass result is discarded. The home item finishes this activity and returns
        // true, and any other item returns false.
        super.onOptionsItemSelected(item);
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return false;
        }
    }
}
