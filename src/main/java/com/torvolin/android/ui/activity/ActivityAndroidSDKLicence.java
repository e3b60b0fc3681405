/*
 * Shows the license text for a library named in the "title" intent extra, which also becomes the
 * screen title. The title is compared by substring against groups of library names, top to bottom,
 * and the first matching branch renders one HTML string resource through Html.fromHtml. If no name
 * matches, the text view keeps whatever the layout gave it.
 */
package com.torvolin.android.ui.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.widget.TextView;

import com.torvolin.android.R;

public class ActivityAndroidSDKLicence extends BaseActivity {
    public TextView licenceText;

    /**
     * Calls super and then finish.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sdk_licence_text);
        setTitle(getIntent().getStringExtra("title"));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        licenceText = (TextView) findViewById(R.id.sdk_text);
        TextView licens_dum = (TextView) findViewById(R.id.dum);
        // The extra is required: when it is missing, title is null and the first contains call
        // below throws.
        String title = getIntent().getStringExtra("title");

        // Branches are tried in order with substring matching, so the first name found anywhere in
        // the title wins. Several names include trailing or doubled spaces, which the title must
        // contain exactly to match.
        if (title.contains("Android SDK") ||
                title.contains("Play Services Analytics Library") ||
                title.contains("Play Services SafetyNet ") ||
                title.contains("Play Services Vision")) {
            licenceText.setText(Html.fromHtml(getString(R.string.android_sdk_text)));


        } else if ((title.contains("Android Annotations Support Library")) ||
                (title.contains("Android Support Library V4")) ||
                (title.contains("Android Design Support Library")) ||
                (title.contains("Android Multi Dex Library")) ||
                (title.contains("Android Compatibility Library V7")) ||
                (title.contains("Android ConstraintLayout Support Library")) ||
                (title.contains("Android Support CardView  V7")) ||
                (title.contains("Android Target Tooltip Library")) ||
                (title.contains("EventBus Library")) ||
                (title.contains("HttpComponents Client For Android ")) ||
                (title.contains("Android Async HTTP Library")) ||
                (title.contains("Disk LRU Cache")) ||
                (title.contains("Guava: Google Core Libraries For Java")) ||
                (title.contains("espresso")) ||
                (title.contains("Twitter Android SDK")) ||
                (title.contains("Tweet Composer Android SDK")) ||
                (title.contains("FloatingActionButton"))) {
            // All of the names in this group share the Apache license text.
            licenceText.setText(Html.fromHtml(getString(R.string.apache_licence)));


        } else if ((title.contains("Owncloud Android Library"))) {
            licenceText.setText(Html.fromHtml(getString(R.string.owncloud_licence)));
        } else if (title.contains("JavaBeans(TM) Activation Framework")) {
            // Only the activation framework title maps to the CDDL text.
            licenceText.setText(Html.fromHtml(getString(R.string.cddl)));

        } else if (title.contains("Android SDK Fabric ")) {
            licenceText.setText(Html.fromHtml(getString(R.string.fabric_licence)));
        } else if (title.contains("Facebook Android SDK  ")) {
            licenceText.setText(Html.fromHtml(getString(R.string.facebook_licence)));
        } else if (title.contains("Mockito")) {
            licenceText.setText(Html.fromHtml(getString(R.string.mit_licencce_for_moctiko)));
        } else if (title.contains("Android Database SQLCipher")) {
            licenceText.setText(Html.fromHtml(getString(R.string.sqlitecypher_licence)));
        } else if (title.contains("TouchImageView")) {
            licenceText.setText(Html.fromHtml(getString(R.string.touchImageView_licence)));
        } else if (title.contains("Glide")) {
            // This is the last case. A title matching nothing leaves the view untouched.
            licenceText.setText(Html.fromHtml(getString(R.string.glide_licence)));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        int id = item.getItemId();
        // Home closes the screen directly rather than going through onBackPressed.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return false;
    }
}
