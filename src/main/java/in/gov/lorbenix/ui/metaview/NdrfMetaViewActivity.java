/*
 * Shows a full-width card of ID details with a share button and reports the screen to analytics.
 * onCreate inflates the layout, gives the card centered, match-parent layout params with 16-pixel
 * side and top margins, and wires the share button. applyCardLayout repeats those params and is
 * run again from onStart and onConfigurationChanged whenever the orientation is landscape. The
 * tracker is taken from the application object in onCreate and used in onResume, which the
 * lifecycle runs after onCreate.
 */
package in.gov.lorbenix.ui.metaview;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.torvolin.android.MainApp;
import com.torvolin.android.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import unnamed.AnalyticsEventBuilder;
import unnamed.AnalyticsTracker;
import unnamed.ShareHelper;
import androidx.appcompat.app.AppCompatActivity;

public class NdrfMetaViewActivity extends AppCompatActivity {

    public TextView shareButton;
    public MainApp mainApp;
    public AnalyticsTracker tracker;
    public CardView cardView;

    /**
     * Full width plus CENTER_HORIZONTAL, then margins of 16 on left, top and right with none at the
     * bottom; setMargins takes pixels, not dp.
     */
    public final void applyCardLayout() {
        // A new params object replaces any earlier one, so repeated calls do not stack rules or
        // margins. RelativeLayout.LayoutParams extends MarginLayoutParams, which is why the cast
        // below holds.
        RelativeLayout.LayoutParams pcardLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pcardLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        cardView.setLayoutParams(pcardLayoutParams);
        //Setting layout params to cardview
        ViewGroup.MarginLayoutParams pcardLayoutParam = (ViewGroup.MarginLayoutParams) cardView.getLayoutParams();
        pcardLayoutParam.setMargins(16, 16, 16, 0);
        // Margins changed in place on the params take effect only on the next layout pass, which
        // requestLayout schedules.
        cardView.requestLayout();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Only landscape re-applies the params. A switch back to portrait keeps the card's current
        // params, which match the ones onCreate set.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            applyCardLayout();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ndrf_meta_view);
        // Empty the title
        setTitle("");

        // Makes the home button an up control. Its press reaches onOptionsItemSelected as
        // android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayOptions(15);
        getSupportActionBar().setHomeAsUpIndicator(2131231047);

        cardView = (CardView) findViewById(R.id.ndrf_main_card_view);

        TextView subHeaderTextView = (TextView) findViewById(R.id.ndrf_metaview_sub_header_id_card_textview);
        TextView idNoValueTextView = (TextView) findViewById(R.id.ndrf_metaview_identity_number_value_textview);
        TextView rankValueTextView = (TextView) findViewById(R.id.ndrf_metaview_rank_value_textview);
        TextView regimentalNoValueTextView = (TextView) findViewById(R.id.ndrf_metaview_regimental_number_value_textview);
        TextView dateOfIssueValueTextView = (TextView) findViewById(R.id.ndrf_metaview_date_of_issue_value_textview);
        TextView candidateNameValueTextView = (TextView) findViewById(R.id.ndrf_meatview_candidate_name_value_textview);
        TextView DOBValueTextView = (TextView) findViewById(R.id.ndrf_metaview_dob_value_textview);
        TextView bloodGroupValueTextView = (TextView) findViewById(R.id.ndrf_metaview_blood_group_value_textview);
        TextView identificationMarkValueTextView = (TextView) findViewById(R.id.ndrf_metaview_identification_mark_value_textview);

        shareButton = (TextView) findViewById(R.id.ndrf_share);

        // The share button is forced visible here, whatever visibility the layout gives it.
        shareButton.setVisibility(View.VISIBLE);
        ImageView ndrfQrImageView = (ImageView) findViewById(R.id.ndrf_image_of_qrcode);


        // Applying the layout for the first time
        RelativeLayout.LayoutParams pcardLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pcardLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        cardView.setLayoutParams(pcardLayoutParams);

        //Setting layout params to cardview
        ViewGroup.MarginLayoutParams cardMarginParams = (ViewGroup.MarginLayoutParams) cardView.getLayoutParams();
        // These are the same 16-pixel margins that applyCardLayout sets. Both copies must change
        // together, or portrait and landscape will lay the card out differently.
        cardMarginParams.setMargins(16, 16, 16, 0);
        cardView.requestLayout();

        // The cast requires the application class to be MainApp. The tracker is kept in a field
        // because onResume sends with it on every return to the screen.
        mainApp = (MainApp) getApplicationContext();
        tracker = mainApp.getTracker();

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The subject and message both come from string resources, and ShareHelper gets
                // this activity as its context.
                ShareHelper.share(NdrfMetaViewActivity.this, getResources().getString(R.string.share_subject), getResources().getString(R.string.share_app_msg));
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);

        // Only the home item is handled here, and it closes the activity. Any other item returns
        // false; the superclass result is ignored.
        switch (item.getItemId()) {
            case android.R.id.home: {
                finish();
                return true;
            }
        }

        return false;
    }


    @Override
    public void onResume() {
        super.onResume();

        // The screen name is set on the tracker before the event is built and sent, so the hit
        // carries that name. Firebase Analytics gets the same string as both the screen name and
        // the class override.
        tracker.set("&cd", "NDRF Metaview");
        tracker.send(new AnalyticsEventBuilder().build());
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(NdrfMetaViewActivity.this);
        mFirebaseAnalytics.setCurrentScreen(NdrfMetaViewActivity.this, "NDRF Metaview", "NDRF Metaview");
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        int cardheight = cardView.getHeight();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Apply the landscape layout if the activity starts in landscape
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            applyCardLayout();
        }
    }
}
