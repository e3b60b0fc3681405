/*
 * Displays a record passed as the "gauhati_data" string list extra, with each TextView reading a
 * fixed list index and one asset font applied to every field. The list must hold at least 9
 * entries; a shorter list makes get throw, and a missing extra makes the first get fail on null.
 */
package com.torvolin.android.ui.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import com.torvolin.android.R;

import java.util.ArrayList;

public class ActivityGauhatiQR extends BaseActivity {

    public Typeface typeface = null;

    public ArrayList<String> gauhatiData = new ArrayList<String>();
    public TextView nameText, fatherNameText, motherNameText, xiiFirstText, levelText, regNoText,streamText,divisionText;

    @Override

    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gauhati_qr);
        setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // 15 combines the ActionBar flags USE_LOGO, SHOW_HOME, HOME_AS_UP and SHOW_TITLE
        // (1|2|4|8).
        getSupportActionBar().setDisplayOptions(15);
        // The up arrow is replaced by this drawable, and the empty title above leaves it standing
        // alone.
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.gauhatiuniv1);

        // Loaded once from assets and reused for every field below.
        typeface = Typeface.createFromAsset(getAssets(), "fonts/"+"OpenSans-Regular.ttf");

        nameText = findViewById(R.id.namep);
        fatherNameText = findViewById(R.id.fnamep);
        motherNameText = findViewById(R.id.mnamep);
        xiiFirstText = findViewById(R.id.xiifirst);
        levelText = findViewById(R.id.lavel22);
        regNoText = findViewById(R.id.regdnop);
        streamText=findViewById(R.id.streamp);
        divisionText=findViewById(R.id.divp);

        // Index map: 0 is the xiiFirst text, 1 the level, 2 the name, 3 the mother's name, 4 the
        // father's name, 5 the registration number, 7 the stream and 8 the division; index 6 is
        // not read.
        gauhatiData = getIntent().getStringArrayListExtra("gauhati_data");

        nameText.setTypeface(typeface);
        levelText.setTypeface(typeface);
        xiiFirstText.setTypeface(typeface);

        xiiFirstText.setText(gauhatiData.get(0));
        levelText.setText(gauhatiData.get(1));

        nameText.setText(gauhatiData.get(2));

        fatherNameText.setTypeface(typeface);
        // The father's name comes from index 4 and the mother's from index 3, the reverse of their
        // field order.
        fatherNameText.setText(gauhatiData.get(4));

        motherNameText.setTypeface(typeface);
        motherNameText.setText(gauhatiData.get(3));

        regNoText.setTypeface(typeface);
        regNoText.setText(gauhatiData.get(5));

        streamText.setTypeface(typeface);
        streamText.setText(gauhatiData.get(7));

        divisionText.setTypeface(typeface);
        divisionText.setText(gauhatiData.get(8));


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // Home just closes the screen.
            finish();
            return true;
        }
        return false;
    }

}
