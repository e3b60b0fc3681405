/*
 * Shows a passing certificate built from an ordered list of strings passed in the launching intent
 * under "jac10Data". onCreate binds the text views and blanks entries that are the literal text
 * "null". It then copies fixed list positions into the views, cleaning the birth date at position
 * 3 and reformatting the issue date at position 11. The Up button in the action bar closes the
 * screen.
 */
package com.torvolin.android.ui.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import com.torvolin.android.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class JACXPassingCertificate extends BaseActivity {
    public TextView nameView;
    public TextView classView;
    public TextView rcodeView;
    public TextView rollView;
    public TextView fatherNameView;
    public TextView motherNameView;
    public TextView schoolView;
    public TextView yearView;
    public TextView certificateNumberView;
    public TextView certificateDateView;
    public TextView candidateDobView;
    /**
     * Holds the intent's list once onCreate has run. Positions 1 to 11 are read, so it needs at
     * least twelve entries or get throws an IndexOutOfBoundsException.
     */
    public ArrayList<String> dataList;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jacxpassing_certificate);
        setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayOptions(15);
        getSupportActionBar().setHomeAsUpIndicator(2131231047);
        Typeface OpensansRegular = Typeface.createFromAsset(getAssets(), "fonts/OpenSans-Regular.ttf");
        dataList = new ArrayList<>();
        nameView = findViewById(R.id.name_id);
        classView = findViewById(R.id.class_value);
        rcodeView = findViewById(R.id.rcode_value);
        rollView = findViewById(R.id.roll_id);
        candidateDobView = findViewById(R.id.candidate_dob_values);
        fatherNameView = findViewById(R.id.father_name_value);
        motherNameView = findViewById(R.id.mother_name_value);
        schoolView = findViewById(R.id.echool_id);
        yearView = findViewById(R.id.year_id);
        certificateNumberView = findViewById(R.id.certificate_number_value);
        certificateDateView = findViewById(R.id.certificate_date_value);

        // Replaces the empty list created just above. The extra must be present, because the loop
        // below calls size on it.
        dataList =  getIntent().getStringArrayListExtra("jac10Data");

        // Turns each literal "null" entry into an empty string, so that field's else branch leaves
        // its view blank.
        for(int m = 0; m<dataList.size();m++){
            if(dataList.get(m).equals("null"))
                dataList.set(m, "");
        }

        //Name
        if(!dataList.get(6).isEmpty() && !dataList.get(6).equals("")){
            nameView.setText(dataList.get(6));
            // Passing null to setTypeface gives a filled value the default typeface.
            nameView.setTypeface(null);
        }
        else
            nameView.setText("");

        //level
        if(!dataList.get(1).isEmpty() && !dataList.get(1).equals("")){
            classView.setText(dataList.get(1));
            classView.setTypeface(null);
        }
        else
            classView.setText("");

        //rcode
        if(!dataList.get(5).isEmpty() && !dataList.get(5).equals("")){
            rcodeView.setText(dataList.get(5));
            rcodeView.setTypeface(null);
        }
        else
            rcodeView.setText("");

        //roll
        if(!dataList.get(4).isEmpty() && !dataList.get(4).equals("")){
            rollView.setText(dataList.get(4));
            rollView.setTypeface(null);
        }
        else
            rollView.setText("");

        //date of birth
        try {
            // Any exception in this block is printed and swallowed, so the parent, school, year
            // and certificate fields below are still filled.
            String getdob=dataList.get(3);
            // Strips every backslash, as found in an escaped date. For example, "12\/03\/2005" is
            // shown as "12/03/2005".
            getdob=getdob.replace("\\","");
            if(!getdob.isEmpty() && !getdob.equals("")){
                candidateDobView.setText(getdob);
                candidateDobView.setTypeface(null);
            }
            else
                candidateDobView.setText("");
        }
        catch(Exception e) {
            e.printStackTrace();
        }

        //Father Name
        if(!dataList.get(7).isEmpty() && !dataList.get(7).equals("")){
            fatherNameView.setText(dataList.get(7));
            fatherNameView.setTypeface(null);
        }
        else
            fatherNameView.setText("");

        //Mother Name
        if(!dataList.get(8).isEmpty() && !dataList.get(8).equals("")){
            motherNameView.setText(dataList.get(8));
            motherNameView.setTypeface(null);
        }
        else
            motherNameView.setText("");

        //School Name
        if(!dataList.get(9).isEmpty() && !dataList.get(9).equals("")){
            schoolView.setText(dataList.get(9));
            schoolView.setTypeface(null);
        }
        else
            schoolView.setText("");

        //year
        if(!dataList.get(2).isEmpty() && !dataList.get(2).equals("")){
            yearView.setText(dataList.get(2));
            yearView.setTypeface(null);
        }
        else
            yearView.setText("");

        //Certificate Number
        if(!dataList.get(10).isEmpty() && !dataList.get(10).equals("")){
            certificateNumberView.setText(dataList.get(10));
            certificateNumberView.setTypeface(null);
        }
        else
            certificateNumberView.setText("");

        //Certificate Issued Date
        if(!dataList.get(11).isEmpty() && !dataList.get(11).equals("")){
            // Position 11 is parsed as yyyy-MM-dd and shown as MMM dd, yyyy. In an English locale,
            // "2021-06-04" becomes "Jun 04, 2021".
            SimpleDateFormat myFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date date = null;
            try {
                date = myFormat.parse(dataList.get(11));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            SimpleDateFormat formatter = new SimpleDateFormat("MMM dd, yyyy");
            // If parsing failed, date is still null and the raw text is shown, so "04/06/2021"
            // appears unchanged.
            String stringDate = date != null ? formatter.format(date) : dataList.get(11);
            certificateDateView.setText(stringDate);
            certificateDateView.setTypeface(null);
        }
        else
            certificateDateView.setText("");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home item is handled: it finishes this activity and returns true. The
        // superclass result is discarded, and other items return false.
        super.onOptionsItemSelected(item);
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return false;
        }
    }
}
