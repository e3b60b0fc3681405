/*
 * Lists the third-party libraries the app credits. onCreate fills an ArrayList of LicenceItem
 * objects with fifteen names in a fixed order and hands it to a LicenceAdapter that backs the
 * ListView. Back and the action-bar home button both close the screen.
 */
package com.torvolin.android.ui.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.widget.ListView;

import com.torvolin.android.R;

import java.util.ArrayList;

import unnamed.LicenceAdapter;
import unnamed.LicenceItem;
import unnamed.StringUtil;

public class ActivityOpenSourceLicences extends BaseActivity {

    public ListView licencesList;
    public LicenceItem currentLicence;
    public LicenceAdapter licenceAdapter;
    /**
     * Owned by this activity and passed to the adapter; its order is the display order.
     */
    public ArrayList<LicenceItem> licences;


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish is called after the default back handling as well.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_source_licences);
        // The title is parsed as HTML, so the small tag renders it at reduced size.
        setTitle(Html.fromHtml("<small>Open Source and Third Party Software</small>"));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        licencesList = (ListView) findViewById(R.id.licences_list);
        licences = new ArrayList<LicenceItem>();
        // each helper call stores the filled item and hands back the next one to fill
        currentLicence = new LicenceItem();
        currentLicence.name = "Android Async HTTP Library   ";
        currentLicence = StringUtil.addAndCreateNext(licences, currentLicence);
        currentLicence.name = "Android Database SQLCipher  ";
        currentLicence = StringUtil.addAndCreateNext(licences, currentLicence);
        currentLicence.name = "Android Multi Dex Library  ";
        currentLicence = StringUtil.addAndCreateNext(licences, currentLicence);
        currentLicence.name = "Android Support Library V4  ";
        currentLicence = StringUtil.addAndCreateNext(licences, currentLicence);
        currentLicence.name = "Disk LRU Cache  ";
        currentLicence = StringUtil.addAndCreateNext(licences, currentLicence);
        currentLicence.name = "EventBus Library  ";
        currentLicence = StringUtil.addAndCreateNext(licences, currentLicence);
        currentLicence.name = "Facebook Android SDK  ";
        currentLicence = StringUtil.addAndCreateNext(licences, currentLicence);
        currentLicence.name = "FloatingActionButton Library  ";
        currentLicence = StringUtil.addAndCreateNext(licences, currentLicence);
        currentLicence.name = "Glide   ";
        currentLicence = StringUtil.addAndCreateNext(licences, currentLicence);
        currentLicence.name = "Guava: Google Core Libraries For Java   ";
        currentLicence = StringUtil.addAndCreateNext(licences, currentLicence);
        currentLicence.name = "HttpComponents Client For Android   ";
        currentLicence = StringUtil.addAndCreateNext(licences, currentLicence);
        currentLicence.name = "JavaBeans(TM) Activation Framework  ";
        currentLicence = StringUtil.addAndCreateNext(licences, currentLicence);
        currentLicence.name = "Owncloud Android Library  ";
        currentLicence = StringUtil.addAndCreateNext(licences, currentLicence);
        currentLicence.name = "TouchImageView  ";
        currentLicence = StringUtil.addAndCreateNext(licences, currentLicence);
        currentLicence.name = "Twitter Android SDK   ";
        // The last item is added directly rather than through the helper, so no extra empty item
        // is created after it; the list ends with fifteen entries.
        licences.add(currentLicence);
        // The adapter is created only once the list is complete, so it has all fifteen items from
        // the start.
        licenceAdapter = new LicenceAdapter(this, licences);
        licencesList.setAdapter(licenceAdapter);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        // Home finishes the screen; other items return false, and the result of super is ignored.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return false;
        }
    }

}
