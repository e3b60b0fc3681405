/*
 * Fills a fixed marksheet layout from the "inm_marksheet_qr_data" string list, reading positions 1
 * and 3 to 13 into single views. Every entry from position 14 onward forms a subject name and mark
 * pair. These pairs fill a three-column table: name, an empty spacer, then mark. The table is
 * built only when the trailing entries split into equal, non-zero numbers of names and marks. A
 * short list or a missing extra stops filling at the failing step, and the error is only logged.
 */
package in.gov.torvolin.views.qrcode;

import android.graphics.Color;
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

public class IndianNavyMarksheetQrCodeActivity
  extends SecurityCheckActivity
{
  public ArrayList qrValList = new ArrayList();
  public final String logTag = "IndianNavyMarksheetQrCodeActivity";
  
  @Override
  public final void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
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
    TableLayout subject_tablelayout = findViewById(R.id.inm_subjects_value_tablelayout);
    
    qrValList = getIntent().getStringArrayListExtra("inm_marksheet_qr_data");

    // Logs the whole received list under this class's tag.
    LoggerFactory.tag(logTag).log("Indian Navy Markshhet Val :-- %s ", qrValList);
    
    try {
      // The positions used are 1 for institute, 3 for name, 4 for personal number, 5 for course
      // number, 6 for course name, 7 and 8 for the date range, 9 for duration unit, 10 for total,
      // 11 for percent, 12 for result and 13 for certificate number.
      tinst_txtview.setText((CharSequence)qrValList.get(1));
      candidate_name_txtview.setText((CharSequence)qrValList.get(3));
      personalno_txtview.setText((CharSequence)qrValList.get(4));
      courseno_txtview.setText((CharSequence)qrValList.get(5));
      // The regex "\\\\" matches a single backslash, so every backslash is stripped from the
      // course name.
      course_name_txtview.setText(((String)qrValList.get(6)).replaceAll("\\\\", ""));
      duration_txtview.setText(((String)qrValList.get(7)).concat(" to ").concat((String)qrValList.get(8)));
      duration_unit_txtview.setText((CharSequence)qrValList.get(9));
      total_txtview.setText((CharSequence)qrValList.get(10));
      percent_txtview.setText(((String)qrValList.get(11)).concat("%"));
      result_txtview.setText((CharSequence)qrValList.get(12));
      certno_txtview.setText((CharSequence)qrValList.get(13));
      
      ArrayList subjectItems = new ArrayList();
      // Entries from position 14 on are copied in order. A list of 14 or fewer entries leaves this
      // empty, and no table rows are added.
      for(int k = 14; k < qrValList.size(); k++){
        subjectItems.add(qrValList.get(k));
      }
      
      ArrayList oddList = new ArrayList<>();
      ArrayList evenList = new ArrayList<>();
      if (subjectItems.size() > 0) {
        for (int i = 0; i < subjectItems.size(); i++) {
          // Even offsets hold subject names and odd offsets hold marks. [Maths, 80, Physics, 75]
          // gives names [Maths, Physics] and marks [80, 75].
          if (i % 2 == 0) {
            evenList.add((String)subjectItems.get(i));
          } else {
            oddList.add((String)subjectItems.get(i));
          }
        }
      }
      // An odd number of trailing entries makes the counts differ, so no rows are drawn. For
      // example, three entries give 2 names and 1 mark.
      if ((oddList.size() > 0) && (evenList.size() > 0) && (oddList.size() == evenList.size())) {
        for (int j = 0; j < oddList.size(); j++)
        {
          TableRow row = new TableRow(this);
          row.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
          row.setBackgroundColor(Color.WHITE);
          row.setPadding(5, 5, 5, 5);
          row.setOrientation(TableRow.HORIZONTAL);
          row.setMinimumWidth(1);
          // The child weights of 72, 3 and 25 fill this sum of 100, and each child has width 0, so
          // the weights decide the column widths.
          row.setWeightSum(100.0F);
          
          TableRow.LayoutParams nameParams = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT,72.0F);
          nameParams.setMarginStart(25);
          String subjectName = (String)evenList.get(j);
          TextView nameView = new TextView(this);
          nameView.setLayoutParams(nameParams);
          nameView.setGravity(Gravity.START);
          nameView.setPadding(5, 5, 5, 5);
          nameView.setTextColor(getResources().getColor(R.color.actual_black));
          nameView.setTextSize(12.0F);
          // Concatenating with "" turns a null entry into the text "null" instead of throwing.
          nameView.setText("" + subjectName);
          row.addView(nameView);

          // This spacer column has no text and only takes up 3 of the 100 width units.
          TableRow.LayoutParams spacerParams = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT,3.0F);
          TextView textView = new TextView(this);
          textView.setLayoutParams(spacerParams);
          textView.setGravity(Gravity.CENTER);
          textView.setPadding(5, 5, 5, 5);
          textView.setTextColor(getResources().getColor(R.color.actual_black));
          textView.setTextSize(12.0F);
          row.addView(textView);
          
          TableRow.LayoutParams markParams = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT,25.0F);
          markParams.setMarginStart(25);
          String mark = (String)oddList.get(j);
          TextView markView = new TextView(this);
          markView.setLayoutParams(markParams);
          markView.setGravity(Gravity.START);
          markView.setPadding(5, 5, 5, 5);
          markView.setTextColor(getResources().getColor(R.color.actual_black));
          markView.setTextSize(12.0F);
          markView.setText("" + mark);
          row.addView(markView);


          subject_tablelayout.addView(row);
        }
      }
    }
    catch (Exception e)
    {
      // Cast or index errors are only logged, and rows added before the failure stay in the table.
      e.printStackTrace();
    }
  }
  
  @Override
  public final boolean onOptionsItemSelected(MenuItem item)
  {
    // Only the home item is handled, by closing the screen and returning true. Other items return
    // false.
    super.onOptionsItemSelected(item);
    if (item.getItemId() == android.R.id.home)
    {
      finish();
      return true;
    }
    return false;
  }
}
