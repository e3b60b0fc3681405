/*
 * Shows a class IX registration card from a list of decoded QR fields passed in the intent under
 * "cbse_qr_data". Index 1 fills the class in the sub-header, indices 2 to 9 each fill one text
 * view, and indices 10 to 16 are joined into the subjects text. Any exception while reading the
 * list is printed, and the screen keeps its layout defaults. The Up button closes the activity.
 */
package in.gov.lordatro.qrcodeview;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import com.torvolin.android.R;

import java.util.ArrayList;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

public class CBSEClassIxQRCodeActivity extends AppCompatActivity {

    /**
     * The empty list is only a start value; onCreate replaces it with the intent's list, which is
     * null if the extra is missing.
     */
    public ArrayList<String> qrData = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cbse_class_ix_qrcode);
        setTitle("");

        // Turn on the Up button so that the user can go back.
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns null when the theme has no action bar, so the Up button and
        // logo are set only when one exists.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayOptions(15);
            actionBar.setLogo(R.drawable.appheader_svg_logo);
        }

        TextView cbseHeaderTextView, cbseSubheaderTextView, cbseSessionValueTextView, cbseSrldNoValueTextView, cbseRegitrationNoValueTextView,
                cbseCandidateNmeValueTextView, cbseFatherNameValueTextView, cbseMotherNameValueTextView, cbseSchlCodeValueTextView, cbseSchlNameValueTextView, cbseSubjectsValueTextView;

        // Get the UI components.
        cbseHeaderTextView = (TextView) findViewById(R.id.tv_cbse_header);
        cbseSubheaderTextView = (TextView) findViewById(R.id.tv_cbse_sub_header);
        cbseSessionValueTextView = (TextView) findViewById(R.id.tv_cbse_session_value);
        cbseSrldNoValueTextView = (TextView) findViewById(R.id.tv_cbse_serial_no_value);
        cbseRegitrationNoValueTextView = (TextView) findViewById(R.id.tv_cbse_registration_no_value);
        cbseCandidateNmeValueTextView = (TextView) findViewById(R.id.tv_cbse_candidate_name_value);
        cbseFatherNameValueTextView = (TextView) findViewById(R.id.tv_cbse_father_name_value);
        cbseMotherNameValueTextView = (TextView) findViewById(R.id.tv_cbse_mother_name_value);
        cbseSchlCodeValueTextView = (TextView) findViewById(R.id.tv_cbse_school_code_value);
        cbseSchlNameValueTextView = (TextView) findViewById(R.id.tv_cbse_school_name_value);
        cbseSubjectsValueTextView = (TextView) findViewById(R.id.tv_cbse_subjects_value);

        // Get value from intent.
        qrData = getIntent().getStringArrayListExtra("cbse_qr_data");

        try {
            // All seven subject slots are read before any text is set, so a null list or one
            // shorter than 17 entries throws here and leaves every view at its layout default.
            StringBuilder subjects = new StringBuilder();
            // Subjects sit at indices 10 to 16, and empty or null entries are skipped. Every
            // shown subject after the first is preceded by a separator. For example,
            // "ENG", "HIN", "MATH" give "ENG,\nHIN,\nMATH".
            if (qrData.get(10) != null && !"".equals(qrData.get(10))) {
                subjects.append(subjects.length() > 0 ? ",\n" : "").append(qrData.get(10));
            }
            if (qrData.get(11) != null && !"".equals(qrData.get(11))) {
                subjects.append(subjects.length() > 0 ? ",\n" : "").append(qrData.get(11));
            }
            if (qrData.get(12) != null && !"".equals(qrData.get(12))) {
                subjects.append(subjects.length() > 0 ? ",\n" : "").append(qrData.get(12));
            }
            if (qrData.get(13) != null && !"".equals(qrData.get(13))) {
                subjects.append(subjects.length() > 0 ? ",\n" : "").append(qrData.get(13));
            }
            if (qrData.get(14) != null && !"".equals(qrData.get(14))) {
                subjects.append(subjects.length() > 0 ? ",\n" : "").append(qrData.get(14));
            }
            if (qrData.get(15) != null && !"".equals(qrData.get(15))) {
                subjects.append(subjects.length() > 0 ? ",\n" : "").append(qrData.get(15));
            }
            if (qrData.get(16) != null && !"".equals(qrData.get(16))) {
                subjects.append(subjects.length() > 0 ? ",\n" : "").append(qrData.get(16));
            }

            // The class value is wrapped into the sub-header, so "IX" gives "Registration Card
            // (Class- IX)"; a null entry throws from concat.
            cbseSubheaderTextView.setText("Registration Card (Class- ".concat(qrData.get(1)).concat(")"));
            cbseSessionValueTextView.setText(qrData.get(2));
            cbseSrldNoValueTextView.setText(qrData.get(3));
            cbseRegitrationNoValueTextView.setText(qrData.get(4));
            cbseCandidateNmeValueTextView.setText(qrData.get(5));
            cbseFatherNameValueTextView.setText(qrData.get(6));
            cbseMotherNameValueTextView.setText(qrData.get(7));
            cbseSchlCodeValueTextView.setText(qrData.get(8));
            cbseSchlNameValueTextView.setText(qrData.get(9));
            // Empty text is shown when every subject slot was null or empty.
            cbseSubjectsValueTextView.setText(subjects.toString());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The super call's result is ignored; only the Up item is handled, and every other item
        // returns false.
        super.onOptionsItemSelected(item);

        switch (item.getItemId()) {
            case android.R.id.home:
                // Up finishes this activity, which returns to whichever screen started it.
                finish();
                return true;
            default:
                return false;
        }
    }
}
