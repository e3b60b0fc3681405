/*
 * Displays ID card details decoded from a QR code, passed in as the string list extra
 * "ndrf_qr_data". Entries 2 to 9 go in order to the ID number, name, unit, regimental number, date
 * of birth, blood group, identification mark and date of issue. Entries 0 and 1 are not shown.
 */
package in.gov.lorbenix.ui.qrcodeview;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import com.torvolin.android.R;
import com.torvolin.android.ui.activity.BaseActivity;

import java.util.ArrayList;

import androidx.appcompat.app.ActionBar;

public class NdrfQrCodeActivity extends BaseActivity {

    public ArrayList<String> qrData = new ArrayList<>();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ndrf_qr_code);
        // Empty the title
        setTitle("");

        // The null check skips action bar setup when there is none. When it runs, the up arrow's
        // press reaches onOptionsItemSelected as android.R.id.home.
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setDisplayOptions(15);
            ab.setHomeAsUpIndicator(2131231047);
        }

        TextView typeofCardTextView = (TextView) findViewById(R.id.ndrf_type_of_card_value_textview);
        TextView idNoTextView = (TextView) findViewById(R.id.ndrf_id_no_value_textview);
        TextView candidateNameTextView = (TextView) findViewById(R.id.ndrf_candidate_name_value_textview);
        TextView unitTextView = (TextView) findViewById(R.id.ndrf_unit_value_textview);
        TextView regimentalTextView = (TextView) findViewById(R.id.ndrf_regimental_no_value_textview);
        TextView dobTextView = (TextView) findViewById(R.id.ndrf_dob_value_textview);
        TextView bloodgroupTextView = (TextView) findViewById(R.id.ndrf_blood_group_value_textview);
        TextView idMarkTextView = (TextView) findViewById(R.id.ndrf_identification_mark_value_textview);
        TextView dateofIsuueTextView = (TextView) findViewById(R.id.ndrf_date_of_issue_value_textview);

        // A null extra, or a list with fewer than 10 entries, throws inside the try. The catch
        // prints the trace, and fields set before the failure keep their values.
        qrData = getIntent().getStringArrayListExtra("ndrf_qr_data");
        try{
            idNoTextView.setText(qrData.get(2));
            candidateNameTextView.setText(qrData.get(3));
            unitTextView.setText(qrData.get(4));
            regimentalTextView.setText(qrData.get(5));
            dobTextView.setText(qrData.get(6));
            bloodgroupTextView.setText(qrData.get(7));
            idMarkTextView.setText(qrData.get(8));
            dateofIsuueTextView.setText(qrData.get(9));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);

        // Only home is handled, and it finishes the activity. Every other item returns false
        // regardless of the superclass result.
        switch (item.getItemId()) {
            case android.R.id.home: {
                finish();
                return true;
            }
        }

        return false;
    }
}
