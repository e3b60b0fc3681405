/*
 * Shows an identity-card record passed as an ordered string list under the extra "ndrf_qr_data" in
 * the activity_ndrf_qr_code layout, writing entries 2 to 9 to eight value views once in onCreate;
 * the up arrow closes the screen.
 */
package in.gov.lordatro.qrcodeview;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import com.torvolin.android.R;
import com.torvolin.android.ui.activity.BaseActivity;

import java.util.ArrayList;

import androidx.appcompat.app.ActionBar;

public class NdrfQrCodeActivity extends BaseActivity {

    /**
     * Overwritten in onCreate by the intent extra, which is null when the launching intent has no
     * list under that key.
     */
    public ArrayList<String> qrData = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ndrf_qr_code);
        setTitle("");

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayOptions(15);
            actionBar.setLogo(2131231059);
        }

        TextView typeofcardValueTextview = (TextView) findViewById(R.id.ndrf_type_of_card_value_textview);
        TextView idnoValueTextview = (TextView) findViewById(R.id.ndrf_id_no_value_textview);
        TextView candidateNameValueTextview = (TextView) findViewById(R.id.ndrf_candidate_name_value_textview);
        TextView unitValueTextview = (TextView) findViewById(R.id.ndrf_unit_value_textview);
        TextView regimentalnoValueTextview = (TextView) findViewById(R.id.ndrf_regimental_no_value_textview);
        TextView dobValueTextview = (TextView) findViewById(R.id.ndrf_dob_value_textview);
        TextView bloodgroupValueTextview = (TextView) findViewById(R.id.ndrf_blood_group_value_textview);
        TextView identificationmarkValueTextview = (TextView) findViewById(R.id.ndrf_identification_mark_value_textview);
        TextView dateofissueValueTextview = (TextView) findViewById(R.id.ndrf_date_of_issue_value_textview);

        // Reading starts at index 2, so a complete record needs at least ten entries; entries 0
        // and 1 are not read here.
        qrData = getIntent().getStringArrayListExtra("ndrf_qr_data");

        // A null list, or one with fewer than ten entries, throws at the first missing get and the
        // catch only prints it. For example, an eight-entry list fills ID number through blood
        // group and leaves identification mark and date of issue at their layout defaults.
        try {
            idnoValueTextview.setText(qrData.get(2));
            candidateNameValueTextview.setText(qrData.get(3));
            unitValueTextview.setText(qrData.get(4));
            regimentalnoValueTextview.setText(qrData.get(5));
            dobValueTextview.setText(qrData.get(6));
            bloodgroupValueTextview.setText(qrData.get(7));
            identificationmarkValueTextview.setText(qrData.get(8));
            dateofissueValueTextview.setText(qrData.get(9));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home item is handled, by finishing the activity. The result of super is ignored
        // and other items return false.
        super.onOptionsItemSelected(item);
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return false;
    }
}
