/*
 * Shows a training-certificate record passed as an ordered string list under the extra
 * "negd_certificate_qr_data" in the activity_negd_qrcode layout. onCreate writes entries 2 to 7
 * once to the name, training on, from, to, duration and organised-by views. The up arrow finishes
 * the activity.
 */
package in.gov.lordatro.qrcodeview;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import com.torvolin.android.R;

import java.util.ArrayList;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.ActionBar;

public class NegdQrCodeActivity extends AppCompatActivity {
    /**
     * Replaced in onCreate by the intent extra, which is null when the key is missing.
     */
    public ArrayList<String> qrData = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_negd_qrcode);
        setTitle("");
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayOptions(15);
            actionBar.setLogo(2131231059);
        }

        TextView titleTextview = (TextView) findViewById(R.id.negd_title_textview);
        TextView subtitleTextview = (TextView) findViewById(R.id.negd_subtitle_textview);
        TextView nameValueTextview = (TextView) findViewById(R.id.negd_name_value_textview);
        TextView trainingonValueTextview = (TextView) findViewById(R.id.negd_training_on_value_textview);
        TextView fromValueTextview = (TextView) findViewById(R.id.negd_from_value_textview);
        TextView toValueTextview = (TextView) findViewById(R.id.negd_to_value_textview);
        TextView durationValueTextview = (TextView) findViewById(R.id.negd_duration_value_textview);
        TextView organizedbyValueTextview = (TextView) findViewById(R.id.negd_organized_by_value_textview);

        // Entries 0 and 1 are not read, so a complete record needs eight entries. A shorter or
        // null list throws at the first missing index, and the error is caught and printed; for
        // example, a five-entry list fills only name, training on and from.
        qrData = getIntent().getStringArrayListExtra("negd_certificate_qr_data");

        try {
            nameValueTextview.setText(qrData.get(2));
            trainingonValueTextview.setText(qrData.get(3));
            fromValueTextview.setText(qrData.get(4));
            toValueTextview.setText(qrData.get(5));
            durationValueTextview.setText(qrData.get(6));
            organizedbyValueTextview.setText(qrData.get(7));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes the activity; other items return false, and the result of super is not
        // used.
        super.onOptionsItemSelected(item);
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return false;
    }
}
