/*
 * Shows one record that the launching screen passes in as an ordered list of strings under the
 * extra "isro_qr_data", writing each position to one labelled field of the activity_isro_qr_code
 * layout. onCreate reads the list once and fills the fields in index order inside a single try
 * block. It hides the rows for positions 1, 5 and 8 when those entries are null or empty.
 * onOptionsItemSelected handles only the up arrow, which closes the screen.
 */
package in.gov.lordatro.qrcodeview;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvolin.android.R;

import java.util.ArrayList;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.ActionBar;

public class IsroQrCodeActivity extends AppCompatActivity {

    /**
     * Starts as an empty list, but onCreate replaces it with the intent extra, which is null if
     * the launching intent carried no list under that key.
     */
    public ArrayList<String> qrData = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_isro_qr_code);
        setTitle("");
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayOptions(15);
            actionBar.setLogo(2131231059);
        }

        TextView headingTextview = (TextView) findViewById(R.id.label_isro_heading);
        TextView subheadingTextview = (TextView) findViewById(R.id.label_isro_subheading);
        TextView candidateNameTextview = (TextView) findViewById(R.id.value_isro_candidate_name);
        TextView enrolmentNoTextview = (TextView) findViewById(R.id.value_isro_enrolment_no);
        TextView designationTextview = (TextView) findViewById(R.id.value_isro_designation);
        TextView instituteNameTextview = (TextView) findViewById(R.id.value_isro_institute_name);
        TextView streamTextview = (TextView) findViewById(R.id.value_isro_stream);
        TextView durationTextview = (TextView) findViewById(R.id.value_isro_course_duration);
        TextView dateTextview = (TextView) findViewById(R.id.value_isro_attended_date);

        LinearLayout dateLayout = (LinearLayout) findViewById(R.id.ll_isro_attended_date);
        LinearLayout instituteNameLayout = (LinearLayout) findViewById(R.id.ll_isro_institute_name);

        // Expected layout is nine entries: 0 heading, 1 subheading, 2 candidate name, 3 enrolment
        // number, 4 designation, 5 institute name, 6 stream, 7 course duration, 8 attended date.
        qrData = getIntent().getStringArrayListExtra("isro_qr_data");

        // A null list or a list shorter than nine stops at the first failing get. Fields filled
        // before that point keep their new text and later ones keep their layout defaults; for
        // example, a seven-entry list fills through stream and throws at index 7.
        try {
            headingTextview.setText(qrData.get(0));
            // Comparing with "" through equalsIgnoreCase only tests for emptiness, so a string of
            // spaces counts as present and is shown.
            if (qrData.get(1) != null && !"".equalsIgnoreCase(qrData.get(1))) {
                subheadingTextview.setText(qrData.get(1));
                subheadingTextview.setVisibility(View.VISIBLE);
            } else {
                subheadingTextview.setText("");
                // For the subheading the TextView itself is hidden, whereas for entries 5 and 8
                // the enclosing LinearLayout, label included, is hidden.
                subheadingTextview.setVisibility(View.GONE);
            }

            candidateNameTextview.setText(qrData.get(2));
            enrolmentNoTextview.setText(qrData.get(3));
            designationTextview.setText(qrData.get(4));

            if (qrData.get(5) != null && !"".equalsIgnoreCase(qrData.get(5))) {
                instituteNameTextview.setText(qrData.get(5));
                instituteNameLayout.setVisibility(View.VISIBLE);
            } else {
                instituteNameTextview.setText("");
                instituteNameLayout.setVisibility(View.GONE);
            }

            streamTextview.setText(qrData.get(6));
            durationTextview.setText(qrData.get(7));

            if (qrData.get(8) != null && !"".equalsIgnoreCase(qrData.get(8))) {
                dateTextview.setText(qrData.get(8));
                dateLayout.setVisibility(View.VISIBLE);
            } else {
                dateTextview.setText("");
                dateLayout.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The result of super is ignored. The home item finishes this activity, and every other
        // item returns false so it is not reported as handled.
        super.onOptionsItemSelected(item);
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return false;
    }
}
