/*
 * Shows a passing certificate built from the string list in the intent's "mizopassing" extra, with
 * the "key" extra choosing the layout. When key is "73", the date-of-birth row is hidden, the
 * stream row is shown, and the heading and field indices follow one order. Any other key shows the
 * date-of-birth row, hides the stream row, and uses a different order. All text views share the
 * OpenSans typeface loaded from assets, and the up arrow finishes the activity.
 */
package com.torvolin.android.ui.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import com.torvolin.android.R;

import java.util.ArrayList;

public class MizoramPassingQrActivity extends BaseActivity {
    /**
     * These views are filled from the list, except lavel2u, which gets a fixed heading string
     * chosen by certificateType.
     */
    public TextView name, fatherName, motherName, rollNo, regNo, sur_name, division, stream, strlabel, lavel22, lavel2u;
    public Typeface typeface = null;
    public String certificateType;
    public ArrayList<String> dataList = new ArrayList<String>();
    public TableRow dobRow, streamRow1;
    public View dobView, streamView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mizoram_passing_qr_certificate);
        setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayOptions(15);
        getSupportActionBar().setHomeAsUpIndicator(2131231047);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/OpenSans-Regular.ttf");
        // certificateType must be present in the intent. A missing "key" extra leaves it null, and
        // the equals call below then throws.
        certificateType = getIntent().getStringExtra("key");
        name = findViewById(R.id.namep);
        fatherName = findViewById(R.id.fnamep);
        motherName = findViewById(R.id.mnamep);
        rollNo = findViewById(R.id.rnop);
        regNo = findViewById(R.id.regdnop);
        lavel22 = findViewById(R.id.lavel22);
        lavel2u = findViewById(R.id.lavel2u);
        sur_name = findViewById(R.id.snamep);
        stream = findViewById(R.id.streamp);
        division = findViewById(R.id.divp);
        strlabel = findViewById(R.id.strlabel);
        streamRow1 = findViewById(R.id.streamrow1);
        streamView = findViewById(R.id.stremeview);
        dobRow = findViewById(R.id.dobrow);
        dobView = findViewById(R.id.dobview);
        // Visibility is switched before the data is read. Hidden rows still get text below, but it
        // is not shown.
        if (certificateType.equals("73")) {
            dobRow.setVisibility(View.GONE);
            dobView.setVisibility(View.GONE);
            streamRow1.setVisibility(View.VISIBLE);
            streamView.setVisibility(View.VISIBLE);
        } else {
            dobRow.setVisibility(View.VISIBLE);
            dobView.setVisibility(View.VISIBLE);
            streamRow1.setVisibility(View.GONE);
            streamView.setVisibility(View.GONE);
        }
        // Both branches read indices up to 8, so the list needs at least nine entries. A shorter
        // list throws IndexOutOfBoundsException while the views are being filled.
        dataList = getIntent().getStringArrayListExtra("mizopassing");
        name.setTypeface(typeface);
        fatherName.setTypeface(typeface);
        motherName.setTypeface(typeface);
        rollNo.setTypeface(typeface);
        regNo.setTypeface(typeface);
        lavel22.setTypeface(typeface);
        lavel2u.setTypeface(typeface);
        division.setTypeface(typeface);
        stream.setTypeface(typeface);
        strlabel.setTypeface(typeface);
        sur_name.setTypeface(typeface);
        // In the "73" order, name and father's name swap places: the name is at index 1 and the
        // father's name at 0. The surname is not set at all, and index 5 goes to strlabel instead
        // of a roll number. For example, a list beginning ["X", "Y"] shows "Y" as the name and "X"
        // as the father's name.
        if (certificateType.equals("73")) {
            lavel2u.setText("HIGHER SECONDARY SCHOOL LEAVING CERTIFICATE EXAMINATION");
            name.setText(dataList.get(1));
            fatherName.setText(dataList.get(0));
            motherName.setText(dataList.get(2));
            rollNo.setText(dataList.get(4));
            lavel22.setText(dataList.get(3));
            strlabel.setText(dataList.get(5));
            division.setText(dataList.get(6));
            regNo.setText(dataList.get(7));
            stream.setText(dataList.get(8));
        } else {
            // In the other order, name, father and mother are at 0, 1 and 2, and the surname is at
            // 4. The roll number is at 5, registration at 6, stream at 7 and division at 8. The
            // stream value is set even though its row is hidden in this layout.
            lavel2u.setText("HIGH SCHOOL LEAVING CERTIFICATE EXAMINATION");
            name.setText(dataList.get(0));
            fatherName.setText(dataList.get(1));
            motherName.setText(dataList.get(2));
            lavel22.setText(dataList.get(3));
            sur_name.setText(dataList.get(4));
            rollNo.setText(dataList.get(5));
            division.setText(dataList.get(8));
            regNo.setText(dataList.get(6));
            stream.setText(dataList.get(7));
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The superclass result is discarded. The home item finishes the activity, and every other
        // item reports false.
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
