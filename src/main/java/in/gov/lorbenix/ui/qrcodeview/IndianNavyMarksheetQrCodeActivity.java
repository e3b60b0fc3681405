/*
 * Displays a marksheet decoded from a QR code, passed in as the string list extra
 * "inm_marksheet_qr_data", and adds one table row per subject. Entries at fixed positions fill the
 * header fields: 1 is the institute, 3 to 6 are name, personal number, course number and course
 * name, 7 and 8 form a date range, 9 is the unit, 10 the total, 11 the percentage, 12 the result
 * and 13 the certificate number. Every entry from index 14 on is split into subject names and
 * marks, and each name and mark pair becomes a three-column row appended to the table.
 */
package in.gov.lorbenix.ui.qrcodeview;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.torvolin.android.R;

import java.util.ArrayList;

import app.support.LoggerFactory;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.ActionBar;

public class IndianNavyMarksheetQrCodeActivity extends AppCompatActivity {

    public ArrayList<String> qrData = new ArrayList<>();
    /**
     * This simple class name is the logger tag for the debug line below.
     */
    public String tag = IndianNavyMarksheetQrCodeActivity.class.getSimpleName();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_indian_navy_marksheet_qr_code);
        // Empty the title
        setTitle("");

        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setDisplayOptions(15);
            ab.setHomeAsUpIndicator(2131231047);
        }

        TextView majorHeaderTextView = (TextView) findViewById(R.id.inm_header_textview);
        TextView headerTextView = (TextView) findViewById(R.id.inm_subheader_textview);


        TextView candidateNameTextView = (TextView) findViewById(R.id.inm_candidate_name_value_textview);
        TextView perNoTextView = (TextView) findViewById(R.id.inm_personalno_value_textview);
        TextView coursePeriodTextView = (TextView) findViewById(R.id.inm_courseno_value_textview);
        TextView courseTitleNoTextView = (TextView) findViewById(R.id.inm_course_name_value_textview);
        TextView duartionTextView = (TextView) findViewById(R.id.inm_duration_value_textview);
        TextView totalTextView = (TextView) findViewById(R.id.inm_total_value_textview);
        TextView percentTextView = (TextView) findViewById(R.id.inm_percent_value_textview);
        TextView resultTextView = (TextView) findViewById(R.id.inm_result_value_textview);
        TextView tiTextView = (TextView) findViewById(R.id.inm_training_inst_value_textview);
        TextView ctnTextView = (TextView) findViewById(R.id.inm_certno_value_textview);
        TextView duartionValueTextView = (TextView) findViewById(R.id.inm_duration_unit_value_textview);

        TableLayout payScaleTableLayout = (TableLayout) findViewById(R.id.inm_subjects_value_tablelayout);

        qrData = getIntent().getStringArrayListExtra("inm_marksheet_qr_data");

        // The whole list is logged through the %s placeholder before any field is read, so it
        // reaches the log even when the parsing below fails.
        LoggerFactory.tag(tag).debug("Indian Navy Markshhet Val :-- %s ", qrData);

        try{
            tiTextView.setText(qrData.get(1));
            candidateNameTextView.setText(qrData.get(3));
            perNoTextView.setText(qrData.get(4));
            coursePeriodTextView.setText(qrData.get(5));
            // The regex literal matches one backslash, so every backslash in the course name is
            // stripped: "A\B" shows as "AB".
            courseTitleNoTextView.setText(qrData.get(6).replaceAll("\\\\", ""));
            duartionTextView.setText(qrData.get(7).concat(" to ").concat(qrData.get(8)));
            duartionValueTextView.setText(qrData.get(9));
            totalTextView.setText(qrData.get(10));
            percentTextView.setText(qrData.get(11).concat("%"));
            resultTextView.setText(qrData.get(12));
            ctnTextView.setText(qrData.get(13));

            // Remaining entries alternate subject name and marks
            ArrayList<String> paydetailList = new ArrayList<>();
            // Copies index 14 through the end. With 14 or fewer entries the loop body never runs
            // and no subject rows are built.
            for (int i = 14; i < qrData.size(); i++) {
                paydetailList.add(qrData.get(i));
            }
            ArrayList<String> value = new ArrayList<>();
            ArrayList<String> key = new ArrayList<>();
            if (paydetailList.size() > 0) {
                for (int i = 0; i < paydetailList.size(); i++) {
                    // Even offsets are names and odd offsets are marks. For example,
                    // ["Maths","78","Physics","81"] gives key [Maths, Physics] and value [78, 81].
                    if (i % 2 == 0) {
                        key.add(paydetailList.get(i));
                    } else {
                        value.add(paydetailList.get(i));
                    }
                }
            }
            // Rows are added only when names and marks pair up exactly. Five trailing entries give
            // three keys and two values, which fails this test, so no rows are added at all.
            if (value.size() > 0 && key.size() > 0 && value.size() == key.size()) {
                for (int i = 0; i < value.size(); i++) {
                    TableRow tableRow = new TableRow(this);
                    tableRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
                    tableRow.setBackgroundColor(Color.WHITE);
                    tableRow.setPadding(5, 5, 5, 5);
                    tableRow.setOrientation(TableRow.HORIZONTAL);
                    tableRow.setMinimumWidth(1);

                    // The column weights 72, 3 and 25 add up to this sum of 100. With zero widths,
                    // the name, spacer and mark columns split the row in that ratio.
                    tableRow.setWeightSum(100);

                    TableRow.LayoutParams nameParams = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 72);


                    // Start margins, padding and the row padding above are raw pixels, not dp.
                    nameParams.setMarginStart(25);
                    String td_key = key.get(i);
                    TextView nameView = new TextView(this);
                    nameView.setLayoutParams(nameParams);
                    nameView.setGravity(Gravity.START);
                    nameView.setPadding(5, 5, 5, 5);
                    nameView.setTextColor(getResources().getColor(R.color.black_tripple_zero));
                    nameView.setTextSize(12);
                    // Formatting with %s turns a null entry into the text "null" instead of
                    // throwing.
                    nameView.setText(String.format("%s", td_key));
                    tableRow.addView(nameView);

                    TableRow.LayoutParams spacerParams = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 3);
                    // The spacer has no text; it only holds the 3-weight gap between the name and
                    // mark columns.
                    TextView spacerView = new TextView(this);
                    spacerView.setLayoutParams(spacerParams);
                    spacerView.setGravity(Gravity.CENTER);
                    spacerView.setPadding(5, 5, 5, 5);
                    spacerView.setTextColor(getResources().getColor(R.color.black_tripple_zero));
                    spacerView.setTextSize(12);
                    tableRow.addView(spacerView);

                    TableRow.LayoutParams valueParams = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 25);
                    valueParams.setMarginStart(25);
                    String td_val = value.get(i);
                    TextView valueView = new TextView(this);
                    valueView.setLayoutParams(valueParams);
                    valueView.setGravity(Gravity.START);
                    valueView.setPadding(5, 5, 5, 5);
                    valueView.setTextColor(getResources().getColor(R.color.black_tripple_zero));
                    valueView.setTextSize(12);
                    valueView.setText(String.format("%s", td_val));
                    tableRow.addView(valueView);

                    // Each row is appended at the end of the table, so the order of the list is
                    // kept.
                    payScaleTableLayout.addView(tableRow);
                }
            }
        } catch (Exception e){
            // A null extra or a short list ends here. Fields set before the failure keep their
            // values, and no further rows are added.
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);

        switch (item.getItemId()) {
            case android.R.id.home: {
                finish();
                return true;
            }
        }

        return false;
    }
}
