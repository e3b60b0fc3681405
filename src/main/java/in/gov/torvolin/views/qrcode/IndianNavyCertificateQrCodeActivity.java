/*
 * Fills a fixed certificate layout from the "inc_certificate_qr_data" string list, with each view
 * reading a set position. Positions 0 and 2 are not read. The course name loses its backslashes,
 * the dates are joined with " to ", and the percentage gets a "%" suffix.
 */
package in.gov.torvolin.views.qrcode;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import app.support.SecurityCheckActivity;

import com.torvolin.android.R;

import java.util.ArrayList;

public class IndianNavyCertificateQrCodeActivity
  extends SecurityCheckActivity
{
  public ArrayList qrValList = new ArrayList();
  
  @Override
  public final void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_indian_navy_certificate_qr_code);
    TextView header_txtview =  findViewById(R.id.inc_header_textview);
    TextView subheader_txtview = findViewById( R.id.inc_subheader_textview);
    TextView candidate_name_txtview = findViewById(R.id.inc_candidate_name_value_textview);
    TextView personalno_txtview = findViewById(R.id.inc_personalno_value_textview);
    TextView courseno_txtview = findViewById( R.id.inc_courseno_value_textview);
    TextView course_name_txtview = findViewById(R.id.inc_course_name_value_textview);
    TextView duration_txtview = findViewById(R.id.inc_duration_value_textview);
    TextView duration_unit_txtview = findViewById(R.id.inc_duration_unit_value_textview);
    TextView percent_txtview = findViewById(R.id.inc_percent_value_textview);
    TextView tinst_txtview = findViewById(R.id.inc_training_inst_value_textview);
    TextView certno_txtview = findViewById(R.id.inc_certno_value_textview);
    
    // The positions used are 1 for institute, 3 for name, 4 for personal number, 5 for course
    // number, 6 for course name, 7 and 8 for the date range, 9 for duration unit, 10 for percent
    // and 11 for certificate number.
    qrValList = getIntent().getStringArrayListExtra("inc_certificate_qr_data");
    try {
      tinst_txtview.setText((CharSequence)qrValList.get(1));
      candidate_name_txtview.setText((CharSequence)qrValList.get(3));
      personalno_txtview.setText((CharSequence)qrValList.get(4));
      courseno_txtview.setText((CharSequence)qrValList.get(5));
      // The regex "\\\\" matches one backslash, so every backslash is removed.
      course_name_txtview.setText(((String)qrValList.get(6)).replaceAll("\\\\", ""));
      // For example, "A" and "B" at positions 7 and 8 give "A to B".
      duration_txtview.setText(((String)qrValList.get(7)).concat(" to ").concat((String)qrValList.get(8)));
      duration_unit_txtview.setText((CharSequence)qrValList.get(9));
      percent_txtview.setText(((String)qrValList.get(10)).concat("%"));
      certno_txtview.setText((CharSequence)qrValList.get(11));
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
  
  @Override
  public final boolean onOptionsItemSelected(MenuItem item)
  {
    // The home item closes the screen and returns true. Every other item returns false, whatever
    // the superclass returned.
    super.onOptionsItemSelected(item);
    if (item.getItemId() == android.R.id.home)
    {
      finish();
      return true;
    }
    return false;
  }
}
