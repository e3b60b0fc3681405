/*
 * Shows a training certificate from decoded QR fields passed as a string list under
 * "inc_certificate_qr_data". Fixed indices 1 and 3 to 11 fill the text views; the duration is
 * built from two entries and the percent gets a suffix. Any exception, for instance a missing
 * extra or too few entries, is printed. Views filled before the exception keep their values, and
 * later ones keep their layout text. The Up button finishes the activity.
 */
package in.gov.lordatro.qrcodeview;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import com.torvolin.android.R;

import java.util.ArrayList;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

public class IndianNavyCertificateQrCodeActivity extends AppCompatActivity {

    public ArrayList<String> qrData = new ArrayList<>(); // Get QR Data


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_indian_navy_certificate_qr_code);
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
                durationUnitValueTextView,
                percentValueTextView,
                trainingInstValueTextView,
                certNoValueTextView;


        // Get the UI components.
        headerTextView = findViewById(R.id.inc_header_textview);
        subHeaderTextView = findViewById(R.id.inc_subheader_textview);
        candidateNameValueTextView = findViewById(R.id.inc_candidate_name_value_textview);
        personalNoValueTextView = findViewById(R.id.inc_personalno_value_textview);
        courseNoValueTextView = findViewById(R.id.inc_courseno_value_textview);
        courseNameValueTextView = findViewById(R.id.inc_course_name_value_textview);
        durationValueTextView = findViewById(R.id.inc_duration_value_textview);
        durationUnitValueTextView = findViewById(R.id.inc_duration_unit_value_textview);
        percentValueTextView = findViewById(R.id.inc_percent_value_textview);
        trainingInstValueTextView = findViewById(R.id.inc_training_inst_value_textview);
        certNoValueTextView = findViewById(R.id.inc_certno_value_textview);

        // Get value from intent.
        qrData = getIntent().getStringArrayListExtra("inc_certificate_qr_data");

        // Views are filled in this order, so a short list fills the views up to the first missing
        // index and then stops at the exception.
        try {
            trainingInstValueTextView.setText(qrData.get(1)); // Set Training Insti.
            candidateNameValueTextView.setText(qrData.get(3)); // Set Candidate Name.
            personalNoValueTextView.setText(qrData.get(4)); // Set Personal No.
            courseNoValueTextView.setText(qrData.get(5)); // Set Course No.
            // replaceAll takes a regex in which "\\\\" matches one literal backslash, so every
            // backslash is removed; A\B becomes AB.
            courseNameValueTextView.setText(qrData.get(6).replaceAll("\\\\", "")); // Set Course Name.
            // Start and end come from indices 7 and 8, so "X" and "Y" show as "X to Y"; a null at
            // either index throws here.
            durationValueTextView.setText(qrData.get(7).concat(" to ").concat(qrData.get(8))); // Set Duration.
            durationUnitValueTextView.setText(qrData.get(9)); // Set Duration Unit.
            // "82" shows as "82%"; a null entry throws from concat.
            percentValueTextView.setText(qrData.get(10).concat("%")); // Set Percent.
            certNoValueTextView.setText(qrData.get(11)); // Set Cert No.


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
