/*
 * Builds a preview screen for one document type from the launching intent. The orgName extra sets
 * the action-bar title and, once lower-cased, picks the preview image; the catid, containt and
 * inner_record_list extras and the app's stored user name and password are read into locals. The
 * single button hands control to an AccessDigilockerClickListener built with this activity.
 * orgName and account stay in public fields, where code given this activity can reach them.
 */
package com.torvolin.android.ui.activity.dashboard.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvolin.android.CryptoUtils.CryptoPrefrenceManager;
import com.torvolin.android.MainApp;
import com.torvolin.android.R;
import com.torvolin.android.ui.activity.BaseActivity;

import androidx.fragment.app.FragmentManager;

import com.torvolin.android.ui.activity.dashboard.models.RecordInnerContentModel;

import unnamed.AccessDigilockerClickListener;
import unnamed.PreferenceKey;

public class PreviewMPopDocsActivity extends BaseActivity {

    public long lastClickTime =0;
    public String orgName;
    public String account;
    /**
     * Set in onCreate to the support fragment manager and kept public for code that holds this
     * activity.
     */
    public FragmentManager fragmentManager;

    @Override
    public void onBackPressed() {
        // finish() runs after the default back handling, so this screen ends whatever BaseActivity
        // does with back.
        super.onBackPressed();
        finish();
    }
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_most_pop_docs);

        Button btn_access_torvolin = findViewById(R.id.btn_access_torvolin_from_most_pop);
        ImageView imageView = findViewById(R.id.most_pop_image_view);
        ConstraintLayout previewDocs = findViewById(R.id.preview_most_pop_main_layout);

        fragmentManager = getSupportFragmentManager();

        CryptoPrefrenceManager prefs = CryptoPrefrenceManager.getInstance();
        prefs.getDecryptedString(PreferenceKey.IS_AADHAAR_SEEDED.name(),"N");

        // innerRecord stays null when the intent has no parcelable under inner_record_list. The
        // extra is read once to test it and again to assign it.
        RecordInnerContentModel innerRecord = null;
        if (getIntent().getParcelableExtra("inner_record_list")!= null) {
            innerRecord = getIntent().getParcelableExtra("inner_record_list");
        }
        orgName = getIntent().getStringExtra("orgName");
        account = getIntent().getStringExtra("account");
        // A missing catid extra gives -1.
        int categoryID = getIntent().getIntExtra("catid",-1);
        String categoryName = getIntent().getStringExtra("containt");
        // The static appContext is cast to MainApp, so it must hold the MainApp instance or a
        // ClassCastException follows.
        final MainApp appContext = (MainApp) MainApp.appContext;
        String userName = appContext.getUsername();
        String password = "";


        if(null!=userName && !"".equals(appContext.getUsername())){
            userName = appContext.getUsername();
        }
        // password stays the empty string unless the app holds a non-empty value.
        if(null!=appContext.getPassword() && !"".equals(appContext.getPassword())){
            password = appContext.getPassword();
        }

        // The action bar is set up only when the theme supplies one. A null or empty orgName gives
        // an empty title.
        if(getSupportActionBar() != null) {
            getSupportActionBar().show();
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);

            getSupportActionBar().setTitle(orgName!=null && !"".equals(orgName)?orgName:"");
        }

        // The switch lower-cases the name and maps a null orgName to an empty string, so switching
        // on a String cannot throw. For example, "Driving License" becomes "driving license" and
        // selects that case's drawable. A name matching no case leaves whatever image the layout
        // set.
        switch(orgName != null ? orgName.toLowerCase() : ""){
            case "aadhaar card":
                imageView.setImageResource(2131230727);
                break;
            case "ration card":
                imageView.setImageResource(2131231130);
                break;
            case "registration of vehicles":
                imageView.setImageResource(2131231132);
                break;
            case "driving license":
                imageView.setImageResource(2131230890);
                break;
            case "class x marksheet":
                imageView.setImageResource(2131231174);
                break;
            case "caste certificate":
                imageView.setImageResource(2131230848);
                break;
            case "residence certificate":
                imageView.setImageResource(2131231139);
                break;
            case "income certificate":
                imageView.setImageResource(2131231011);
                break;
            case "class xii marksheet":
                imageView.setImageResource(2131230930);
                break;
        }

        // The listener is given this activity, so it runs with this screen as its context.
        btn_access_torvolin.setOnClickListener(new AccessDigilockerClickListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow goes through onBackPressed, so it closes the screen the same way the system
        // back key does.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
