/*
 * Shows the details of one issued document, read from four string extras: description, agency
 * name, URI and date. onCreate uses the description both as the title and in the name field, fills
 * the other three fields, and sets a fixed icon. Any action-bar item, the home arrow included,
 * closes the screen.
 */
package com.torvolin.android.ui.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvolin.android.R;

public class IssuedDocDetailActivity extends BaseActivity {

    public String description, agencyName, uri, date;
    public ImageView icon;
    public TextView nameView, agencyView, uriView, dateView;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.issued_doc_detail_activity);
        // getStringExtra returns null for a missing key, and setText(null) on a TextView shows
        // empty text.
        description = getIntent().getStringExtra("Description");
        agencyName = getIntent().getStringExtra("AgencyName");
        uri = getIntent().getStringExtra("URI");
        date = getIntent().getStringExtra("Date");

        setTitle(description);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        icon = findViewById(R.id.issued_doc_icon);
        nameView = findViewById(R.id.value_name);
        agencyView = findViewById(R.id.value_agency);
        uriView = findViewById(R.id.value_uri);
        dateView = findViewById(R.id.value_date);

        icon.setImageResource(2131231017);
        nameView.setText(description);
        agencyView.setText(agencyName);
        uriView.setText(uri);
        dateView.setText(date);

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item, not only home, closes the screen and returns true, so no item selection
        // falls through to other handlers.
        super.onOptionsItemSelected(item);
        // Handle item selection
        switch (item.getItemId()) {
            case android.R.id.home:
                IssuedDocDetailActivity.this.finish();
                return true;
            default:
                IssuedDocDetailActivity.this.finish();
                return true;
        }
    }
}
