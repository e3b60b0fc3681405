/*
 * Fills a fixed training-record layout from the "isro_qr_data" string list, with each view reading
 * a set position from 0 to 8. Three of these positions are optional and hide their view or row
 * when they are empty. Any missing position or missing extra stops filling at that point, and the
 * error is only logged.
 */
package in.gov.torvolin.views.qrcode;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.support.SecurityCheckActivity;

import com.torvolin.android.R;

import java.util.ArrayList;

public class IsroQrCodeActivity
  extends SecurityCheckActivity
{
  public ArrayList qrValList = new ArrayList();
  
  @Override
  public final void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView (R.layout.activity_isro_qr_code);

    TextView heading = findViewById(R.id.label_isro_heading);
    TextView subheading = findViewById(R.id.label_isro_subheading);
    TextView candidateName = findViewById(R.id.value_isro_candidate_name);
    TextView enrolmentNo = findViewById(R.id.value_isro_enrolment_no);
    TextView designation = findViewById(R.id.value_isro_designation);
    TextView instituteName = findViewById(R.id.value_isro_institute_name);
    TextView stream = findViewById(R.id.value_isro_stream);
    TextView courseDuration = findViewById(R.id.value_isro_course_duration);
    TextView attendedDate = findViewById(R.id.value_isro_attended_date);
    LinearLayout attendedDateLayout = findViewById(R.id.ll_isro_attended_date);
    LinearLayout instituteNameLayout = findViewById(R.id.ll_isro_institute_name);
    // The activity expects at least 9 entries. A missing extra leaves this null, and the first
    // read then throws into the catch.
    qrValList = getIntent().getStringArrayListExtra("isro_qr_data");

    try {
      // Position 0 is the heading and is always shown.
      heading.setText((String)qrValList.get(0));
      // Positions 1, 5 and 8 are optional. When null or empty, they hide the subheading, the
      // institute row or the attended-date row; otherwise the view is shown.
      if ((qrValList.get(1) == null) || ("".equalsIgnoreCase((String)qrValList.get(1)))) {
        subheading.setText("");
        subheading.setVisibility(View.GONE);
      } else {
        subheading.setText((String)qrValList.get(1));
        subheading.setVisibility(View.VISIBLE);
      }
      // Positions 2 to 4 hold the candidate name, enrolment number and designation, shown as they
      // are.
      candidateName.setText((String)qrValList.get(2));
      enrolmentNo.setText((String)qrValList.get(3));
      designation.setText((String)qrValList.get(4));
      if ((qrValList.get(5) == null) || ("".equalsIgnoreCase((String)qrValList.get(5)))) {
        instituteName.setText("");
        instituteNameLayout.setVisibility(View.GONE);
      } else {
        instituteName.setText((String)qrValList.get(5));
        instituteNameLayout.setVisibility(View.VISIBLE);
      }
      // Positions 6 and 7 hold the stream and course duration, shown without checks.
      stream.setText((String)qrValList.get(6));
      courseDuration.setText((String)qrValList.get(7));
      if ((qrValList.get(8) == null) || ("".equalsIgnoreCase((String)qrValList.get(8)))) {
        attendedDate.setText("");
        attendedDateLayout.setVisibility(View.GONE);
        return;
      }
      attendedDate.setText((String)qrValList.get(8));
      attendedDateLayout.setVisibility(View.VISIBLE);
      return;
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
  
  @Override
  public final boolean onOptionsItemSelected(MenuItem item)
  {
    // The home item closes the screen and returns true. All other items return false even if the
    // superclass handled them.
    super.onOptionsItemSelected(item);
    if (item.getItemId() == android.R.id.home)
    {
      finish();
      return true;
    }
    return false;
  }
}
