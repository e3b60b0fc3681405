/*
 * Shows a migration certificate from the string list in the "migration_uk" intent extra, placing
 * selected entries into value views and giving most views the Open Sans font. The list must hold
 * at least eight entries, since index 7 is read; fewer throw IndexOutOfBoundsException.
 */
package com.torvolin.android.ui.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import com.torvolin.android.R;

import java.util.ArrayList;

public class UKMigrationQRActivity extends BaseActivity {
    public Typeface font = null;
    public TextView xiiFirstView,subjectView,namePassView,nameIdView,rollPassView,rollIdView,mdgNameView,mfgIdView,examPassView,examIdView,examYearView,
            yearIdView,schoolPassView,schoolIdView;
    public ArrayList<String> migrationData = new ArrayList<String>();
    @Override
    public void onCreate(Bundle savedInstanceData) {
        super.onCreate(savedInstanceData);
        setContentView(R.layout.uk_migration_qr);
        setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayOptions(15);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back);
        xiiFirstView=(TextView)findViewById(R.id.xiifirst);
        subjectView=(TextView)findViewById(R.id.subject);
        namePassView=(TextView)findViewById(R.id.name_pass);
        nameIdView=(TextView)findViewById(R.id.name_id);
        rollPassView=(TextView)findViewById(R.id.roll_pass);
        rollIdView=(TextView)findViewById(R.id.roll_id);
        mdgNameView=(TextView)findViewById(R.id.mdg_name);
        mfgIdView=(TextView)findViewById(R.id.mfg_id);
        examPassView=(TextView)findViewById(R.id.exam_pass);
        examIdView=(TextView)findViewById(R.id.exam_id);
        examYearView=(TextView)findViewById(R.id.exam_yr);
        yearIdView=(TextView)findViewById(R.id.year_id);
        schoolPassView=(TextView)findViewById(R.id.echool_pass);
        schoolIdView=(TextView)findViewById(R.id.echool_id);

        migrationData=getIntent().getStringArrayListExtra("migration_uk");
        font = Typeface.createFromAsset(this.getAssets(), "fonts/OpenSans-Regular.ttf");


        xiiFirstView.setTypeface(font);
        subjectView.setTypeface(font);

        namePassView.setTypeface(font);
        nameIdView.setText(migrationData.get(0));
        rollPassView.setTypeface(font);
        rollIdView.setText(migrationData.get(5));
        rollIdView.setTypeface(font);

        mdgNameView.setTypeface(font);
        // Joins entries 1 and 2 with a slash, so "A" and "B" show as "A/B".
        mfgIdView.setText(migrationData.get(1) + "/" +migrationData.get(2));

        examPassView.setTypeface(font);
        // Entry 7 fills the class text, so "12" shows "Class 12 Examination".
        examIdView.setText("Class "+ migrationData.get(7) + " Examination");
        examIdView.setTypeface(font);

        examYearView.setTypeface(font);
        // The year and school entries are trimmed of leading and trailing whitespace; the name and
        // roll entries are shown as given.
        yearIdView.setText(migrationData.get(6).trim());

        schoolPassView.setTypeface(font);
        schoolIdView.setText(migrationData.get(3).trim());

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up closes the screen; other items return false, and the superclass result is not used.
        super.onOptionsItemSelected(item);
        switch (item.getItemId()) {
            case android.R.id.home: {
                finish();
                return true;
            }      default: {
                return false;
            }

        }
    }
}
