/*
 * Shows an election-related record from a string list passed in the intent under "election". Each
 * of the seven views takes the upper-cased entry at a fixed index from 1 to 7, in the font loaded
 * from the app's assets. None of the reads is guarded, so a null or short list throws from
 * onCreate. The up arrow closes the screen.
 */
package com.torvolin.android.ui.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import com.torvolin.android.R;

import java.util.ArrayList;

public class QRElectionCommision extends BaseActivity {

    public Typeface typeface=null;
    public ArrayList<String> electionData=new ArrayList<>();
    
    public TextView name,subject,rollId,mfgId,examId,subId,address;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.electioncommision);
        setTitle("");

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setDisplayOptions(15);

        getSupportActionBar().setHomeAsUpIndicator(2131231047);

        address=findViewById(R.id.addressid);
        subject=findViewById(R.id.subject);
        name=findViewById(R.id.name_id);
        rollId=findViewById(R.id.roll_id);
        mfgId=findViewById(R.id.mfg_id);
        examId=findViewById(R.id.exam_id);
        subId=findViewById(R.id.sub_id);

        // getStringArrayListExtra returns null when the extra is absent, and the first get below
        // then throws.
        electionData=getIntent().getStringArrayListExtra("election");

        typeface= Typeface.createFromAsset(getAssets(), "fonts/OpenSans-Regular.ttf");

        // Index 0 is never read, and the list needs at least eight entries for index 7.
        address.setText(electionData.get(1).toUpperCase());
        address.setTypeface(typeface);

        subject.setText(electionData.get(2).toUpperCase());
        subject.setTypeface(typeface);

        name.setText(electionData.get(3).toUpperCase());
        name.setTypeface(typeface);

        rollId.setText(electionData.get(4).toUpperCase());
        rollId.setTypeface(typeface);

        mfgId.setText(electionData.get(5).toUpperCase());
        mfgId.setTypeface(typeface);

        examId.setText(electionData.get(6).toUpperCase());
        examId.setTypeface(typeface);

        // Commas become line breaks, so "abc,def" is shown as "ABC" and "DEF" on two lines.
        String subjectId=electionData.get(7).toUpperCase();
        subjectId=subjectId.replace(",","\n");

        subId.setText(subjectId);
        subId.setTypeface(typeface);

    }

    /**
     * Home (up) finishes the activity and returns true. The superclass result is ignored, and
     * other items return false.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);

        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return false;
    }
}
