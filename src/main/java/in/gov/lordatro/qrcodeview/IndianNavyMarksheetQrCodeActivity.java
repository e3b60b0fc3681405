/*
 * Shows a training marksheet from decoded QR fields passed under "inm_marksheet_qr_data". Indices
 * 1 and 3 to 13 fill fixed text views. Every entry from index 14 on is read as alternating subject
 * code and value, and one table row is built in code for each pair. Rows are added only when at
 * least one pair exists and the codes and values match in number. Exceptions are printed and stop
 * the filling at that point. The Up button finishes the activity.
 */
package in.gov.lordatro.qrcodeview;

import app.support.LoggerFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.torvolin.android.R;

import java.util.ArrayList;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

public class IndianNavyMarksheetQrCodeActivity extends AppCompatActivity {

    public ArrayList<String> qrData = new ArrayList<>(); // Get QR Data
    public String logTag = IndianNavyMarksheetQrCodeActivity.class.getSimpleName();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_indian_navy_marksheet_qr_code);
        setTitle("");

        // Turn on the Up button so that the user can go back.
        ActionBar actionBar = getSupportActionBar();
        // The Up button and logo are set only when the theme provides an action bar.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayOptions(15);
            actionBar.setLogo(R.drawable.appheader_svg_logo);
        }

        TextView headerTextView,
                subHeaderTextView,
                candidateNameValueTextView,
                personalNoValueTextView,
                courseNoValueTextView,
                courseNameValueTextView,
                durationValueTextView,
                totalValueTextView,
                percentValueTextView,
                resultValueTextView,
                trainingInstValueTextView,
                certNoValueTextView,
                durationUnitValueTextView;
        TableLayout subjectsValueTableLayout;

        // Get the UI components.
        headerTextView = findViewById(R.id.inm_header_textview);
        subHeaderTextView = findViewById(R.id.inm_subheader_textview);
        candidateNameValueTextView = findViewById(R.id.inm_candidate_name_value_textview);
        personalNoValueTextView = findViewById(R.id.inm_personalno_value_textview);
        courseNoValueTextView = findViewById(R.id.inm_courseno_value_textview);
        courseNameValueTextView = findViewById(R.id.inm_course_name_value_textview);
        durationValueTextView = findViewById(R.id.inm_duration_value_textview);
        totalValueTextView = findViewById(R.id.inm_total_value_textview);
        percentValueTextView = findViewById(R.id.inm_percent_value_textview);
        resultValueTextView = findViewById(R.id.inm_result_value_textview);
        trainingInstValueTextView = findViewById(R.id.inm_training_inst_value_textview);
        certNoValueTextView = findViewById(R.id.inm_certno_value_textview);
        durationUnitValueTextView = findViewById(R.id.inm_duration_unit_value_textview);
        subjectsValueTableLayout = findViewById(R.id.inm_subjects_value_tablelayout);

        // Get value from intent.
        qrData = getIntent().getStringArrayListExtra("inm_marksheet_qr_data");

        // The whole list is logged before any parsing, so its content appears in the log even when
        // filling later fails.
        LoggerFactory.tag(logTag).debug("Indian Navy Markshhet Val :-- %s ", qrData);

        // Text views are filled in order, so a list too short for index 13 stops at the exception
        // and no subject rows are built.
        try {
            trainingInstValueTextView.setText(qrData.get(1)); // Set Training Insti.
            candidateNameValueTextView.setText(qrData.get(3)); // Set Candidate Name.
            personalNoValueTextView.setText(qrData.get(4)); // Set Personal No.
            courseNoValueTextView.setText(qrData.get(5)); // Set Course No.
            courseNameValueTextView.setText(qrData.get(6).replaceAll("\\\\", "")); // Set Course Name.
            durationValueTextView.setText(qrData.get(7).concat(" to ").concat(qrData.get(8))); // Set Duration.
            durationUnitValueTextView.setText(qrData.get(9)); // Set Duration Unit.
            totalValueTextView.setText(qrData.get(10)); // Set Total.
            percentValueTextView.setText(qrData.get(11).concat("%")); // Set Percent.
            resultValueTextView.setText(qrData.get(12)); // Set Result.
            certNoValueTextView.setText(qrData.get(13)); // Set Cert No.


            // A raw list, so entries are cast back to String when they are split below.
            ArrayList subjects = new ArrayList();
            // Entries from index 14 to the end are collected; with 14 or fewer entries this stays
            // empty and the table is left alone.
            for (int i = 14; i < qrData.size(); i++) {
                subjects.add(qrData.get(i));
            }

            ArrayList<String> sCode = new ArrayList<String>();
            ArrayList<String> sValue = new ArrayList<String>();

            if (subjects.size() > 0) {
                for (int i = 0; i < subjects.size(); i++) {
                    // Even positions are codes and odd positions are values; for example [C1, 70,
                    // C2, 65] gives codes C1, C2 and values 70, 65.
                    if ((i % 2) == 0) {
                        sCode.add((String) subjects.get(i));
                    } else {
                        sValue.add((String) subjects.get(i));
                    }
                }
            }

            // Equal sizes mean an even number of trailing entries; with five trailing entries
            // there are three codes and two values, so no rows are shown at all.
            if (sValue.size() > 0 && sCode.size() > 0 && (sValue.size() == sCode.size())) {

                for (int k = 0; k < sValue.size(); k++) {
                    TableRow row = new TableRow(IndianNavyMarksheetQrCodeActivity.this);
                    // Each row spans the table width and has a weight sum of 100, which the three
                    // views below split as 72, 3 and 25.
                    TableRow.LayoutParams lp = new TableRow.LayoutParams(
                            TableRow.LayoutParams.MATCH_PARENT,
                            TableRow.LayoutParams.WRAP_CONTENT);
                    row.setLayoutParams(lp);
                    row.setBackgroundColor(Color.WHITE);
                    row.setPadding(5, 5, 5, 5);
                    row.setOrientation(LinearLayout.HORIZONTAL);
                    row.setMinimumWidth(1);
                    row.setWeightSum(100);

                    // Width 0 with weight 72 gives the code column 72 of the row's 100 weight
                    // parts.
                    TableRow.LayoutParams codeParams = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 72);
                    codeParams.setMarginStart(25);
                    String subjCode = sCode.get(k);
                    TextView subjCodeView = new TextView(IndianNavyMarksheetQrCodeActivity.this);
                    subjCodeView.setLayoutParams(codeParams);
                    subjCodeView.setGravity(Gravity.START);
                    subjCodeView.setPadding(5, 5, 5, 5);
                    subjCodeView.setTextColor(getResources().getColor(R.color.black_tripple_zero));
                    subjCodeView.setTextSize(12);
                    subjCodeView.setText(String.format("%s", subjCode));
                    row.addView(subjCodeView);

                    // This middle view is never given text, so it is a 3-part blank column between
                    // code and value.
                    TableRow.LayoutParams spacerParams = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 3);
                    TextView colonTx = new TextView(IndianNavyMarksheetQrCodeActivity.this);
                    colonTx.setLayoutParams(spacerParams);
                    colonTx.setGravity(Gravity.CENTER);
                    colonTx.setPadding(5, 5, 5, 5);
                    colonTx.setTextColor(getResources().getColor(R.color.black_tripple_zero));
                    colonTx.setTextSize(12);
                    row.addView(colonTx);

                    // The value column takes the remaining 25 parts, so 72 + 3 + 25 fills the
                    // weight sum of 100.
                    TableRow.LayoutParams valueParams = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 25);
                    valueParams.setMarginStart(25);
                    String subjvalue = sValue.get(k);
                    TextView subjValueView = new TextView(IndianNavyMarksheetQrCodeActivity.this);
                    subjValueView.setLayoutParams(valueParams);
                    subjValueView.setGravity(Gravity.START);
                    subjValueView.setPadding(5, 5, 5, 5);
                    subjValueView.setTextColor(getResources().getColor(R.color.black_tripple_zero));
                    subjValueView.setTextSize(12);
                    subjValueView.setText(String.format("%s", subjvalue));
                    row.addView(subjValueView);

                    // Rows are appended in pair order, so the first code and value pair appears at
                    // the top of the added rows.
                    subjectsValueTableLayout.addView(row);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the Up item is handled; other items return false whatever the superclass returned.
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
