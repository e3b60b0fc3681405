/*
 * Shows a fixed five-entry About list (about us, help, open source, contact and version) in a
 * vertical RecyclerView through AboutListAdapter. The version entry's description is the installed
 * package's versionName, left empty if the lookup fails. Up navigation closes the screen and
 * resets the shared ShareHelper.flag to "N".
 */
package com.torvolin.android.ui.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolin.android.R;

import java.util.ArrayList;
import java.util.logging.Logger;

import unnamed.AboutListAdapter;
import unnamed.AboutItem;
import unnamed.ShareHelper;

public class ActivityAboutList extends BaseActivity {

    public RecyclerView aboutList;
    /**
     * Starts empty, so the version row shows blank text if the package lookup below throws.
     */
    public String versionName = "";
    public ArrayList<AboutItem> items;
    /**
     * Used as a cursor: each entry is a new AboutItem filled and then added, and the add order is
     * the display order.
     */
    public AboutItem currentitem;
    public AboutListAdapter adapter;

    private static final Logger logger = Logger.getLogger(Logger.class.getName());

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_list);
        setTitle(getResources().getString(R.string.drawer_item_about));

        if(getSupportActionBar()!=null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        aboutList = findViewById(R.id.about_list);
        try {
            PackageInfo pInfo = null;
            // Flag 0 asks only for basic package info, which is enough for versionName.
            pInfo = this.getPackageManager().getPackageInfo(getPackageName(), 0);
            versionName = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Tells the RecyclerView that item content changes do not alter its own size.
        aboutList.setHasFixedSize(true);
        items = new ArrayList<AboutItem>();
        currentitem = new AboutItem();
        currentitem.title = getResources().getString(R.string.text_about_us);
        currentitem.description = "Know more about TorvoLin and its benefits. ";
        items.add(currentitem);

        // A new object is needed for each entry; refilling the old one would make every list slot
        // point at the same item.
        currentitem = new AboutItem();
        currentitem.title = getResources().getString(R.string.text_help);
        currentitem.description = getResources().getString(R.string.torvolin_about_help);
        items.add(currentitem);

        currentitem = new AboutItem();
        currentitem.title = getResources().getString(R.string.open_source);
        currentitem.description = "Details about the open source and third party software libraries used in TorvoLin mobile application. ";
        items.add(currentitem);

        currentitem = new AboutItem();
        currentitem.title = getResources().getString(R.string.text_contactus);
        currentitem.description = "In case you are facing problems, or if you have a suggestion.";
        items.add(currentitem);

        currentitem = new AboutItem();
        currentitem.title = getResources().getString(R.string.about_version_help);
        currentitem.description = versionName;
        items.add(currentitem);

        adapter = new AboutListAdapter(ActivityAboutList.this, ActivityAboutList.this, items);

        // 1 is LinearLayoutManager.VERTICAL, and false keeps the normal top-to-bottom order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, 1, false);
        aboutList.setLayoutManager(layoutManager);
        aboutList.setAdapter(adapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // Both branches close the screen. The else also resets the shared flag, and returning
            // true marks the home click as handled.
            if(ShareHelper.flag=="N") {
                finish();
            }else{
            ShareHelper.flag="N";
            finish();
            }
            return true;
        }
        return false;
    }
}
