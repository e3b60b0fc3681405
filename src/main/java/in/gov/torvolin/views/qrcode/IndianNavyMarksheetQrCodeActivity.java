package in.gov.torvolin.views.qrcode;

import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import app.support.LoggerFactory;
import app.support.SecurityCheckActivity;

import com.torvolin.android.R;

import java.util.ArrayList;

/**
 * Shows a marksheet QR passed as "inm_marksheet_qr_data". Fixed fields sit at positions 1 and 3 to
 * 13, followed by subject pairs from position 14.
 */
public class IndianNavyMarksheetQrCodeActivity
  extends SecurityCheckActivity
{
  public ArrayList qrValList = new ArrayList();
  public final String logTag = "IndianNavyMarksheetQrCodeActivity";
  
  @Override
  public final void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    setContentView (R.layout.activity_indian_navy_marksheet_qr_code);

    TextView header_txtview =  findViewById(R.id.inm_header_textview);
    TextView subheader_txtview = findViewById( R.id.inm_subheader_textview);
    TextView candidate_name_txtview = findViewById(R.id.inm_candidate_name_value_textview);
    TextView personalno_txtview = findViewById(R.id.inm_personalno_value_textview);
    TextView courseno_txtview = findViewById( R.id.inm_courseno_value_textview);
    TextView course_name_txtview = findViewById(R.id.inm_course_name_value_textview);
    TextView duration_txtview = findViewById(R.id.inm_duration_value_textview);
    TextView total_txtview = findViewById(R.id.inm_total_value_textview);
    TextView percent_txtview = findViewById(R.id.inm_percent_value_textview);
    TextView result_txtview = findViewById(R.id.inm_result_value_textview);
    TextView tinst_txtview = findViewById(R.id.inm_training_inst_value_textview);
    TextView certno_txtview = findViewById(R.id.inm_certno_value_textview);
    TextView duration_unit_txtview = findViewById(R.id.inm_duration_unit_value_textview);
    TableLayout subject_tablelayout = (TableLayout)findViewById(R.id.inm_subjects_value_tablelayout);
    
    qrValList = getIntent().getStringArrayListExtra("inm_marksheet_qr_data");

    // The whole scanned list is written to the log.
    LoggerFactory.tag(logTag).log("Indian Navy Markshhet Val :-- %s ", qrValList);
    
    try {
      // A null or short list throws and is only logged. Views already set keep their text, and no
      // subject table is built.
      tinst_txtview.setText((CharSequence)qrValList.get(1));
      candidate_name_txtview.setText((CharSequence)qrValList.get(3));
      personalno_txtview.setText((CharSequence)qrValList.get(4));
      courseno_txtview.setText((CharSequence)qrValList.get(5));
      course_name_txtview.setText(((String)qrValList.get(6)).replaceAll("\\\\", ""));
      duration_txtview.setText(((String)qrValList.get(7)).concat(" to ").concat((String)qrValList.get(8)));
      duration_unit_txtview.setText((CharSequence)qrValList.get(9));
      total_txtview.setText((CharSequence)qrValList.get(10));
      percent_txtview.setText(((String)qrValList.get(11)).concat("%"));
      result_txtview.setText((CharSequence)qrValList.get(12));
      certno_txtview.setText((CharSequence)qrValList.get(13));
      
      // Items from position 14 on alternate name, then mark. Within this sublist, even indexes
      // hold names and odd indexes hold marks, whatever the list variables are called.
      ArrayList tmpList = new ArrayList();
      for(int k = 14; k < qrValList.size(); k++){
        tmpList.add(qrValList.get(k));
      }
      
      ArrayList oddList = new ArrayList<>();
      ArrayList evenList = new ArrayList<>();
      if (tmpList.size() > 0) {
        for (int i = 0; i < tmpList.size(); i++) {
          if (i % 2 == 0) {
            evenList.add((String)tmpList.get(i));
          } else {
            oddList.add((String)tmpList.get(i));
          }
        }
      }
      // The table is built only when names and marks pair up exactly. Example: [Maths, 80,
      // Physics, 75] gives two rows, but five items give 3 names and 2 marks, so no rows at all.
      if ((oddList.size() > 0) && (evenList.size() > 0) && (oddList.size() == evenList.size())) {
        for (int j = 0; j < oddList.size(); j++)
        {
          TableRow localTableRow = new TableRow(this);
          localTableRow.setLayoutParams(new TableRow.LayoutParams(-1, -2));
          localTableRow.setBackgroundColor(-1);
          localTableRow.setPadding(5, 5, 5, 5);
          localTableRow.setOrientation(TableRow.HORIZONTAL);
          localTableRow.setMinimumWidth(1);
          // Child weights of 72, 3 and 25 out of 100 give the name, an empty spacer and the mark.
          localTableRow.setWeightSum(100.0F);
          
          TableRow.LayoutParams localLayoutParams1 = new TableRow.LayoutParams(0, -2,72.0F);
          localLayoutParams1.setMarginStart(25);
          String str1 = (String)evenList.get(j);
          TextView txtView1 = new TextView(this);
          txtView1.setLayoutParams(localLayoutParams1);
          txtView1.setGravity(Gravity.START);
          txtView1.setPadding(5, 5, 5, 5);
          txtView1.setTextColor(getResources().getColor(R.color.actual_black));
          txtView1.setTextSize(12.0F);
          txtView1.setText("" + str1);
          localTableRow.addView(txtView1);

          TableRow.LayoutParams localLayoutParams0 = new TableRow.LayoutParams(0, -2,3.0F);
          TextView textView = new TextView(this);
          textView.setLayoutParams(localLayoutParams0);
          textView.setGravity(17);
          textView.setPadding(5, 5, 5, 5);
          textView.setTextColor(getResources().getColor(R.color.actual_black));
          textView.setTextSize(12.0F);
          localTableRow.addView(textView);
          
          TableRow.LayoutParams localLayoutParams2 = new TableRow.LayoutParams(0, -2,25.0F);
          localLayoutParams2.setMarginStart(25);
          String str5 = (String)oddList.get(j);
          TextView txtView5 = new TextView(this);
          txtView5.setLayoutParams(localLayoutParams2);
          txtView5.setGravity(Gravity.START);
          txtView5.setPadding(5, 5, 5, 5);
          txtView5.setTextColor(getResources().getColor(R.color.actual_black));
          txtView5.setTextSize(12.0F);
          txtView5.setText("" + str5);
          localTableRow.addView(txtView5);


          subject_tablelayout.addView(localTableRow);
        }
      }
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
  }
  
  @Override
  public final boolean onOptionsItemSelected(MenuItem paramMenuItem)
  {
    super.onOptionsItemSelected(paramMenuItem);
    if (paramMenuItem.getItemId() == 16908332)
    {
      finish();
      return true;
    }
    return false;
  }
}
