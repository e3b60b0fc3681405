/*
 * Displays a certificate decoded from a QR code, passed in as the string list extra
 * "inc_certificate_qr_data". onCreate copies entries by fixed position: index 1 is the training
 * institute, 3 to 6 are name, personal number, course number and course name, 7 and 8 form a date
 * range, 9 is the duration unit, 10 is a percentage and 11 is the certificate number. Entries 0
 * and 2 are not shown.
 */
package in.gov.lorbenix.ui.qrcodeview;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import com.torvolin.android.R;

import java.util.ArrayList;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.ActionBar;

public class IndianNavyCertificateQrCodeActivity extends AppCompatActivity {

    public ArrayList<String> qrData = new ArrayList<>();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_indian_navy_certificate_qr_code);
        // Empty the title
        setTitle("");

        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setDisplayOptions(15);
            ab.setHomeAsUpIndicator(2131231047);
        }

        TextView majorHeaderTextView = (TextView) findViewById(R.id.inc_header_textview);
        TextView headerTextView = (TextView) findViewById(R.id.inc_subheader_textview);


        TextView candidateNameTextView = (TextView) findViewById(R.id.inc_candidate_name_value_textview);
        TextView perNoTextView = (TextView) findViewById(R.id.inc_personalno_value_textview);
        TextView coursePeriodTextView = (TextView) findViewById(R.id.inc_courseno_value_textview);
        TextView courseTitleNoTextView = (TextView) findViewById(R.id.inc_course_name_value_textview);
        TextView duartionTextView = (TextView) findViewById(R.id.inc_duration_value_textview);
        TextView duartionValueTextView = (TextView) findViewById(R.id.inc_duration_unit_value_textview);
        TextView percentTextView = (TextView) findViewById(R.id.inc_percent_value_textview);
        TextView tiTextView = (TextView) findViewById(R.id.inc_training_inst_value_textview);
        TextView ctnTextView = (TextView) findViewById(R.id.inc_certno_value_textview);

        // A missing extra gives null, and a list with fewer than 12 entries throws on get. Either
        // failure lands in the catch below: views filled before it keep their new text, and the
        // rest keep their layout text.
        qrData = getIntent().getStringArrayListExtra("inc_certificate_qr_data");

        try {
            tiTextView.setText(qrData.get(1));
            candidateNameTextView.setText(qrData.get(3));
            perNoTextView.setText(qrData.get(4));
            coursePeriodTextView.setText(qrData.get(5));
            // replaceAll takes a regex, so the four-backslash literal matches a single backslash,
            // and every backslash is removed. For example, "A\B" shows as "AB".
            courseTitleNoTextView.setText(qrData.get(6).replaceAll("\\\\", ""));
            // Entries 7 and 8 become "<7> to <8>". For example, "June" and "July" give "June to
            // July".
            duartionTextView.setText(qrData.get(7).concat(" to ").concat(qrData.get(8)));
            duartionValueTextView.setText(qrData.get(9));
            // The percent sign is appended here, so entry 10 is expected without one: "82" shows
            // as "82%".
            percentTextView.setText(qrData.get(10).concat("%"));
            ctnTextView.setText(qrData.get(11));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only home is handled, and it finishes the activity. Other items return false regardless
        // of the superclass result.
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
