/*
 * Shows a fixed-layout class IX registration card from a scanned QR string list passed as the
 * "cbse_qr_data" extra. onCreate binds each field view by id and reads entries by fixed position:
 * 1 for the class, and 2 through 9 for session, serial number, registration number, candidate,
 * parents and school. The subject entries at 10 to 16 are joined into one multi-line value. Any
 * exception while reading the list is only logged.
 */
package in.gov.torvolin.views.qrcode;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import app.support.SecurityCheckActivity;

import com.torvolin.android.R;

import java.util.ArrayList;

public class CBSEClassIxQRCodeActivity extends SecurityCheckActivity {
    /**
     * Replaced in onCreate by the intent extra; null if that extra is absent.
     */
    public ArrayList qrDataList = new ArrayList();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cbse_class_ix_qrcode);

        TextView cbseHeader = findViewById(R.id.tv_cbse_header);
        TextView cbseSubHeader = findViewById(R.id.tv_cbse_sub_header);

        TextView sessionValue = findViewById(R.id.tv_cbse_session_value);

        TextView serialNoValue = findViewById(R.id.tv_cbse_serial_no_value);

        TextView registrationNoValue = findViewById(R.id.tv_cbse_registration_no_value);

        TextView candidateNameValue = findViewById(R.id.tv_cbse_candidate_name_value);

        TextView fatherNameValue = findViewById(R.id.tv_cbse_father_name_value);

        TextView motherNameValue = findViewById(R.id.tv_cbse_mother_name_value);

        TextView schoolCodeValue = findViewById(R.id.tv_cbse_school_code_value);

        TextView schoolNameValue = findViewById(R.id.tv_cbse_school_name_value);

        TextView subjectsValue = findViewById(R.id.tv_cbse_subjects_value);

        qrDataList = getIntent().getStringArrayListExtra("cbse_qr_data");
        // A null list, or one with fewer than 17 entries, throws on the subject reads below before
        // any field is set, so the card shows none of the scanned values.
        try {
            // Non-empty subjects at positions 10 to 16 are joined in order, with a comma and
            // newline added only when text already precedes them. Example: "English", "", "Maths"
            // gives "English,\nMaths".
            StringBuilder subjects = new StringBuilder();
            if (qrDataList.get(10) != null && !"".equals(qrDataList.get(10))) {
                subjects.append((String) qrDataList.get(10));
            }
            if (qrDataList.get(11) != null && !"".equals(qrDataList.get(11))) {
                subjects.append((subjects.length() > 0 ? ",\n" : "") + (String) qrDataList.get(11));
            }
            if (qrDataList.get(12) != null && !"".equals(qrDataList.get(12))) {
                subjects.append((subjects.length() > 0 ? ",\n" : "") + (String) qrDataList.get(12));
            }
            if (qrDataList.get(13) != null && !"".equals(qrDataList.get(13))) {
                subjects.append((subjects.length() > 0 ? ",\n" : "") + (String) qrDataList.get(13));
            }
            if (qrDataList.get(14) != null && !"".equals(qrDataList.get(14))) {
                subjects.append((subjects.length() > 0 ? ",\n" : "") + (String) qrDataList.get(14));
            }
            if (qrDataList.get(15) != null && !"".equals(qrDataList.get(15))) {
                subjects.append((subjects.length() > 0 ? ",\n" : "") + (String) qrDataList.get(15));
            }
            if (qrDataList.get(16) != null && !"".equals(qrDataList.get(16))) {
                subjects.append((subjects.length() > 0 ? ",\n" : "") + (String) qrDataList.get(16));
            }
            // Position 1 fills in the class, e.g. "9" gives "Registration Card (Class- 9)"; a null
            // there makes concat throw, and the remaining fields stay unset.
            cbseSubHeader.setText("Registration Card (Class- ".concat((String) qrDataList.get(1)).concat(")"));
            sessionValue.setText((CharSequence) qrDataList.get(2));
            serialNoValue.setText((CharSequence) qrDataList.get(3));
            registrationNoValue.setText((CharSequence) qrDataList.get(4));
            candidateNameValue.setText((CharSequence) qrDataList.get(5));
            fatherNameValue.setText((CharSequence) qrDataList.get(6));
            motherNameValue.setText((CharSequence) qrDataList.get(7));
            schoolCodeValue.setText((CharSequence) qrDataList.get(8));
            schoolNameValue.setText((CharSequence) qrDataList.get(9));
            subjectsValue.setText(subjects.toString());
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // The superclass handler runs first but its result is ignored: the home item closes the
        // screen and returns true, and every other item returns false.
        super.onOptionsItemSelected(menuItem);
        if(menuItem.getItemId() == android.R.id.home){
            finish();
            return true;
        }
        return false;
    }

}
