/*
 * Shows the NDRF meta-view card screen: onCreate inflates the layout, sets up the action bar,
 * makes the share button visible and sizes the card to full width with fixed margins. onStart and
 * onConfigurationChanged call landscapeLayout to reapply that sizing in landscape. Each onResume
 * reports the screen name to the tracker and to Firebase Analytics, and the Up arrow closes the
 * screen. onCreate must run first, because it assigns cardView and tracker, which the later
 * callbacks dereference.
 */
package in.gov.lordatro.metaview;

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

import androidx.appcompat.app.AppCompatActivity;
import unnamed.SessionFlags;
import unnamed.fb0;
import unnamed.hb0;

public class NdrfMetaViewActivity extends AppCompatActivity {

    public MainApp mainApp;
    public CardView cardView;
    public TextView shareButton;
    public hb0 tracker;

    /**
     * Replaces the card's layout params with full-width, wrap-height RelativeLayout params centred
     * horizontally, then sets 16-pixel left, top and right margins. The cast works because
     * RelativeLayout.LayoutParams extends MarginLayoutParams. getLayoutParams returns the object
     * just set, so setMargins edits it in place, and requestLayout makes the change take effect.
     */
    public final void landscapeLayout() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        cardView.setLayoutParams(params);
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) cardView.getLayoutParams();
        marginLayoutParams.setMargins(16, 16, 16, 0);
        cardView.requestLayout();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Android calls this only for configuration changes the activity declares it handles;
        // otherwise the activity is recreated and onStart applies the landscape sizing. Portrait
        // and other orientations leave the card as it is.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                landscapeLayout();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ndrf_meta_view);
        this.setTitle("");
        // getSupportActionBar returns null when the theme provides no action bar, so these calls
        // need a theme that has one.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayOptions(15);
        getSupportActionBar().setLogo(2131231059);

        cardView = this.findViewById(R.id.ndrf_main_card_view);
        TextView subHeaderIdCardTextView = this.findViewById(R.id.ndrf_metaview_sub_header_id_card_textview);
        TextView identityNumberValueTextView = this.findViewById(R.id.ndrf_metaview_identity_number_value_textview);
        TextView rankValueTextView = this.findViewById(R.id.ndrf_metaview_rank_value_textview);
        TextView regimentNumberValueTextView = this.findViewById(R.id.ndrf_metaview_regimental_number_value_textview);
        TextView dateOfIssueValueTextView = this.findViewById(R.id.ndrf_metaview_date_of_issue_value_textview);
        TextView candidateNameValueTextView = this.findViewById(R.id.ndrf_meatview_candidate_name_value_textview);
        TextView dobValueTextView = this.findViewById(R.id.ndrf_metaview_dob_value_textview);
        TextView bloodGroupValueTextView = this.findViewById(R.id.ndrf_metaview_blood_group_value_textview);
        TextView identificationMarkTextView = this.findViewById(R.id.ndrf_metaview_identification_mark_value_textview);
        shareButton = this.findViewById(R.id.ndrf_share);
        shareButton.setVisibility(View.VISIBLE);
        ImageView qrImageView = this.findViewById(R.id.ndrf_image_of_qrcode);
        // Same sizing as landscapeLayout, applied here at creation in every orientation.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        cardView.setLayoutParams(params);
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) cardView.getLayoutParams();
        marginLayoutParams.setMargins(16, 16, 16, 0);
        cardView.requestLayout();
        // Throws ClassCastException unless the application class is MainApp.
        mainApp= (MainApp) getApplicationContext();
        tracker = mainApp.getTracker();
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SessionFlags.shareText(NdrfMetaViewActivity.this,getResources().getString(R.string.share_subject), getResources().getString(R.string.share_app_msg));
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        switch (item.getItemId()) {
            // The Up arrow finishes the screen and consumes the event; every other item returns
            // false, whatever the superclass returned.
            case android.R.id.home:
                finish();
                return true;
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        tracker.B0("&cd", "NDRF Metaview");
        tracker.w0(new fb0().a());
        // Firebase records this as the current screen, with the same name for screen and class.
        FirebaseAnalytics.getInstance(this).setCurrentScreen(this, "NDRF Metaview", "NDRF Metaview");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so a screen created or restarted in landscape gets the landscape
        // sizing.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            landscapeLayout();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        cardView.getHeight();
    }
}
