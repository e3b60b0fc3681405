/*
 * Shows a passing certificate built from an ordered list of strings passed in the launching intent
 * under "jac12Data". onCreate binds the text views and blanks any entry that is the literal text
 * "null". It then copies fixed list positions into the views and reformats the issue date at
 * position 10 for display. The Up button in the action bar closes the screen.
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

public class JACXIIPassingCertificate extends BaseActivity {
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
    /**
     * Holds the intent's list once onCreate has run. Positions 1 to 10 are read, so the list needs
     * at least eleven entries or get throws.
     */
    public ArrayList<String> dataList;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayOptions(15);
        getSupportActionBar().setHomeAsUpIndicator(2131231047);
        setContentView(R.layout.activity_jacxiipassing_certificate);
        Typeface OpensansRegular = Typeface.createFromAsset(getAssets(), "fonts/OpenSans-Regular.ttf");
        dataList = new ArrayList<>();
        nameView = findViewById(R.id.name_id);
        classView = findViewById(R.id.class_value);
        rcodeView = findViewById(R.id.rcode_value);
        rollView = findViewById(R.id.roll_id);
        fatherNameView = findViewById(R.id.father_name_value);
        motherNameView = findViewById(R.id.mother_name_value);
        schoolView = findViewById(R.id.echool_id);
        yearView = findViewById(R.id.year_id);
        certificateNumberView = findViewById(R.id.certificate_number_value);
        certificateDateView = findViewById(R.id.certificate_date_value);

        // Replaces the empty list made just above. The extra must be present, since the loop below
        // calls size on it.
        dataList =  getIntent().getStringArrayListExtra("jac12Data");

        // Turns the literal text "null" into an empty string, so that entry falls to its else
        // branch and the view stays blank. For example, a father name of "null" appears as
        // nothing.
        for(int m = 0; m<dataList.size();m++){
            if(dataList.get(m).equals("null"))
                dataList.set(m, "");
        }

        //Name
        if(!dataList.get(5).isEmpty() && !dataList.get(5).equals("")){
            nameView.setText(dataList.get(5));
            // Passing null to setTypeface gives a filled value the default typeface.
            nameView.setTypeface(null);
        }
        else
            nameView.setText("");
        //class
        if(!dataList.get(1).isEmpty() && !dataList.get(1).equals("")){
            classView.setText(dataList.get(1));
            classView.setTypeface(null);
        }
        else
            classView.setText("");
        //rcode
        if(!dataList.get(4).isEmpty() && !dataList.get(4).equals("")){
            rcodeView.setText(dataList.get(4));
            rcodeView.setTypeface(null);
        }
        else
            rcodeView.setText("");
        //roll
        if(!dataList.get(3).isEmpty() && !dataList.get(3).equals("")){
            rollView.setText(dataList.get(3));
            rollView.setTypeface(null);
        }
        else
            rollView.setText("");

        //Father Name
        if(!dataList.get(6).isEmpty() && !dataList.get(6).equals("")){
            fatherNameView.setText(dataList.get(6));
            fatherNameView.setTypeface(null);
        }
        else
            fatherNameView.setText("");

        //Mother Name
        if(!dataList.get(7).isEmpty() && !dataList.get(7).equals("")){
            motherNameView.setText(dataList.get(7));
            motherNameView.setTypeface(null);
        }
        else
            motherNameView.setText("");

        //School Name
        if(!dataList.get(8).isEmpty() && !dataList.get(8).equals("")){
            schoolView.setText(dataList.get(8));
            schoolView.setTypeface(null);
        }
        else
            schoolView.setText("");

        //year of passing
        if(!dataList.get(2).isEmpty() && !dataList.get(2).equals("")){
            yearView.setText(dataList.get(2));
            yearView.setTypeface(null);
        }
        else
            yearView.setText("");

        //Certificate Number
        if(!dataList.get(9).isEmpty() && !dataList.get(9).equals("")){
            certificateNumberView.setText(dataList.get(9));
            certificateNumberView.setTypeface(null);
        }
        else
            certificateNumberView.setText("");

        //Certificate Issued Date
        if(!dataList.get(10).isEmpty() && !dataList.get(10).equals("")){
            // Position 10 is expected as yyyy-MM-dd and is shown as MMM dd, yyyy. In an English
            // locale, "2019-05-20" becomes "May 20, 2019".
            SimpleDateFormat myFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date date = null;
            try {
                date = myFormat.parse(dataList.get(10));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            SimpleDateFormat formatter = new SimpleDateFormat("MMM dd, yyyy");
            // If parsing failed, date is still null and the raw text is shown instead. For
            // example, "20/05/2019" fails at the first "/" and is displayed as given.
            String stringDate = date != null ? formatter.format(date) : dataList.get(10);
            certificateDateView.setText(stringDate);
            certificateDateView.setTypeface(null);
        }
        else
            certificateDateView.setText("");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The superclass result is ignored. Only the home item returns true, after finishing this
        // activity, and every other item returns false.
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
