/*
 * Shows a driving-licence document as a card, filling its views from a JSON string held in
 * CardData.data and sized by width and height extras passed in the launching intent. onCreate
 * binds the views, gives the card the intent width, and then parses the JSON. If the data is
 * missing or has no issue date, it shows a toast and finishes. The expand arrow toggles the card
 * between its collapsed intent height and a wrap-content height with extra details. Landscape
 * starts and rotations re-centre the card, and onResume reports the screen to both analytics
 * trackers.
 */
package com.torvolin.android.ui.activity;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Html;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.torvolin.android.MainApp;
import com.torvolin.android.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.AnalyticsEventBuilder;
import unnamed.AnalyticsTracker;
import unnamed.CardData;
import unnamed.ShareHelper;

public class TransportDLDOC extends BaseActivity {

    /**
     * Layout fields are all assigned by findViewById in onCreate, so any method that touches them
     * relies on onCreate having run first.
     */
    public CardView card;
    public ImageView profilePic, qrImage, expandArrow;
    public TextView issueDate, licenseNumber, holderName, swdName, validUntil, bloodGroup;
    public TextView footerText, categoriesView, dateOfBirth, presentAddressLabel, address, issuingAuthority;
    public TextView shareButton, starIcon, presentAddressText;
    public View divider;
    /**
     * Raw JSON copied from CardData.data in onCreate; it is only kept for reference after parsing.
     */
    public String jsonData;
    public RelativeLayout aadhaarPhotoLayout;
    public LinearLayout extraDetails;
    public View aadhaarPhotoView;
    public static final Logger LOGGER = Logger.getLogger(Logger.class.getName());
    public MainApp app;
    public AnalyticsTracker tracker;
    /**
     * Collapsed card height in pixels, read from the "height" intent extra and applied when the
     * arrow collapses the card.
     */
    public int cardCollapsedHeight = 0;
    /**
     * Card width in pixels from the "width" intent extra; every layout change in this class reuses
     * it so the width stays fixed.
     */
    public int cardWidth = 0;
    /**
     * Click parity counter: odd counts collapse the card, and reaching 2 expands it and resets the
     * count to 0.
     */
    public int expandClicks = 0;

    // Centres the card at the given width with wrap-content height.
    public final void updateCardLayout() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(cardWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        card.setLayoutParams(params);
        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) card.getLayoutParams();
        marginParams.setMargins(16, 16, 16, 0);
        card.requestLayout();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only landscape triggers a re-layout, and that resets the card to wrap-content height
        // whatever its collapsed state was.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            updateCardLayout();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transport_issued_dl);
        setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayOptions(15);
        getSupportActionBar().setHomeAsUpIndicator(2131231047);

        // card_layout and topLinear are looked up but not used further in this method.
        RelativeLayout card_layout = findViewById(R.id.relative_layout);
        LinearLayout topLinear = findViewById(R.id.linearLayout1);
        card = findViewById(R.id.cardViewRc);

        issuingAuthority = findViewById(R.id.lavel_top1);
        dateOfBirth = findViewById(R.id.dobid);

        shareButton = findViewById(R.id.dl_share);

        issueDate = findViewById(R.id.dldoid);
        licenseNumber = findViewById(R.id.lavel_licNo);
        holderName = findViewById(R.id.nameid);
        swdName = findViewById(R.id.swd_lc);
        address = findViewById(R.id.add_lc_id);
        validUntil = findViewById(R.id.lavel_valid);
        TextView swdTitleView = findViewById(R.id.lc_add);
        categoriesView = findViewById(R.id.dl_authid);
        presentAddressLabel = findViewById(R.id.lc_addp);
        presentAddressText = findViewById(R.id.pradd_lc_id);

        qrImage = findViewById(R.id.imageqr);
        profilePic = findViewById(R.id.profile_pic);
        footerText = findViewById(R.id.dl_footer2);

        aadhaarPhotoLayout = findViewById(R.id.aadhaarphotodId);
        aadhaarPhotoView = findViewById(R.id.aadhaarphotoidview);

        // Html.fromHtml turns the br tag into a line break, so the label shows as two lines.
        presentAddressLabel.setText(Html.fromHtml("Present<br/>Address"));
        expandArrow = findViewById(R.id.downClick);

        divider = findViewById(R.id.divider);
        extraDetails = findViewById(R.id.extra_details);
        extraDetails.setVisibility(View.GONE);
        divider.setVisibility(View.GONE);
        starIcon = findViewById(R.id.star);
        bloodGroup = findViewById(R.id.bloodgroup);
        extraDetails.setVisibility(View.VISIBLE);
        ImageView signImage = findViewById(R.id.signbylocker);
        shareButton.setVisibility(View.VISIBLE);
        // getExtras() must be non-null and carry both ints; a missing key makes getInt return 0.
        cardCollapsedHeight = getIntent().getExtras().getInt("height");
        cardWidth = getIntent().getExtras().getInt("width");

        // Same layout steps as updateCardLayout, applied once at creation in any orientation so
        // the card starts expanded at the intent width.
        try {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(cardWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            card.setLayoutParams(params);
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) card.getLayoutParams();
            marginParams.setMargins(16, 16, 16, 0);
            card.requestLayout();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            jsonData = CardData.data;
            // The check for the "dlIssuedate" substring is a cheap test that the string is licence
            // data before parsing. Because finish() does not return, the rest of onCreate still
            // runs after it.
            if (jsonData == null || jsonData.equals("") || !jsonData.contains("dlIssuedate")) {
                Toast.makeText(getApplicationContext(), R.string.Issued_docs_internet_error, Toast.LENGTH_LONG).show();
                finish();
            } else {
                JSONObject json = new JSONObject(jsonData);
                // Each field has its own try block, so a missing key or bad value leaves only that
                // view unfilled and does not abort the rest.
                try {
                    String DL_doi = json.getString("dlIssuedate");
                    //2015-11-30T00:00:00 “yyyy-MM-dd’T’HH:mm:ss”
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                    dateFormat.setTimeZone(TimeZone.getDefault());
                    Date date = dateFormat.parse(DL_doi);
                    dateFormat = new SimpleDateFormat("dd-MM-yyyy");
                    issueDate.setText(dateFormat.format(date));
                } catch (Exception e) {
                    LOGGER.log(Level.WARNING, "error", e);
                }
                try {
                    String DL_no = json.getString("dlDlnumber");
                    licenseNumber.setText(DL_no);
                } catch (Exception e) {
                    LOGGER.log(Level.WARNING, "error", e);
                }
                try {
                    String DL_name = json.getString("dlName");
                    holderName.setText(DL_name);
                } catch (Exception e) {
                    LOGGER.log(Level.WARNING, "error", e);
                }
                try {
                    String DL_swd = json.getString("dlSwdName");
                    swdName.setText(DL_swd);
                } catch (Exception e) {
                    LOGGER.log(Level.WARNING, "error", e);
                }
                try {
                    String DL_blood = json.getString("bioBloodGroup");
                    // A blood group of "U" is shown as "NA"; any other value is shown as received.
                    if (DL_blood.equals("U")) {
                        DL_blood = "NA";
                    }
                    bloodGroup.setText(DL_blood);
                } catch (Exception e) {
                    LOGGER.log(Level.WARNING, "error", e);
                }
                try {

                    String DL_address = json.getString("dlPresentaddress");
                    // org.json returns the text "null" for a JSON null, so that string is tested
                    // along with "-" and empty. For example, "-" falls back to the permanent
                    // address.
                    if (DL_address == null || DL_address.equals("-") || DL_address.equals("null") || DL_address.equals("")) {
                        DL_address = json.getString("dlPermanentaddress");
                        address.setText(DL_address);
                    } else {
                        address.setText(DL_address);
                    }
                } catch (Exception e) {
                    LOGGER.log(Level.WARNING, "error", e);
                }
                try {
                    // The present-address view always gets the raw present address, even when the
                    // address view above fell back to the permanent one.
                    String DL_present_address = json.getString("dlPresentaddress");
                    presentAddressText.setText(DL_present_address);
                } catch (Exception e) {
                    LOGGER.log(Level.WARNING, "error", e);
                }
                try {
                    String DL_dob = json.getString("dob");
                    //2015-11-30T00:00:00 “yyyy-MM-dd’T’HH:mm:ss”
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                    dateFormat.setTimeZone(TimeZone.getDefault());
                    Date date = dateFormat.parse(DL_dob);
                    dateFormat = new SimpleDateFormat("dd-MM-yyyy");
                    dateOfBirth.setText(dateFormat.format(date));
                } catch (Exception e) {
                    LOGGER.log(Level.WARNING, "error", e);
                }
                try {
                    StringBuilder categories = new StringBuilder();
                    // The "dlcovobj" value is itself JSON text whose "item" entry is an array
                    // string. Each trimmed entry is followed by a comma, so ["MCWG"," LMV"] is
                    // shown as "MCWG,LMV,".
                    String categoryData = json.getString("dlcovobj");
                    JSONObject cateJson = new JSONObject(categoryData);
                    JSONArray array = new JSONArray(cateJson.getString("item"));
                    for (int i = 0; i < array.length(); i++) {
                        String temp = array.get(i).toString().trim();
                        categories.append(temp);
                        categories.append(",");
                    }
                    String categoriesText = categories.toString();
                    categoriesView.setText(categoriesText);
                } catch (Exception e) {
                    LOGGER.log(Level.WARNING, "error", e);
                }
                try {
                    String DL_validUntill = json.getString("dlValidToNt");
                    //2015-11-30T00:00:00 “yyyy-MM-dd’T’HH:mm:ss”
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                    dateFormat.setTimeZone(TimeZone.getDefault());
                    Date date = dateFormat.parse(DL_validUntill);
                    dateFormat = new SimpleDateFormat("dd-MM-yyyy");
                    validUntil.setText(dateFormat.format(date));
                } catch (Exception e) {
                    LOGGER.log(Level.WARNING, "error", e);
                }
                try {
                    String olaName = "";
                    String stateName = "";
                    // The state is appended only when it is non-empty and has no brace. A state
                    // sent as "{}" gives "Issuing RTO/DTO : X" rather than "X,{}".
                    try {
                        olaName = json.getString("olaName");
                        stateName = json.getString("stateName");
                        if (stateName == null || stateName.equals("") ||
                                stateName.contains("{") || stateName.contains("}")) {
                            issuingAuthority.setText("Issuing RTO/DTO : " + olaName);
                        } else {
                            issuingAuthority.setText("Issuing RTO/DTO : " + olaName + "," + stateName);
                        }
                    } catch (Exception e) {
                        LOGGER.log(Level.WARNING, "error", e);
                    }

                } catch (Exception e) {
                    LOGGER.log(Level.WARNING, "error", e);
                }

                try {
                    // Base64.decode throws IllegalArgumentException on malformed text, which the
                    // catch logs. Bytes that are not an image make decodeByteArray return null,
                    // which leaves the view blank.
                    byte[] decodedString = Base64.decode(json.getString("qrcode"), Base64.DEFAULT);
                    Bitmap bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                    qrImage.setImageBitmap(bitmap);
                    qrImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                } catch (Exception e) {
                    LOGGER.log(Level.WARNING, "error", e);
                }
                // Same decoding path as the QR code, but for the holder photo stored under
                // "bioobj".
                try {
                    byte[] decodedString = Base64.decode(json.getString("bioobj"), Base64.DEFAULT);
                    Bitmap bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                    profilePic.setImageBitmap(bitmap);
                    profilePic.setScaleType(ImageView.ScaleType.FIT_CENTER);
                } catch (Exception e) {
                    LOGGER.log(Level.WARNING, "error", e);
                }
                try {
                    String aadhaarPhotoText = json.getString("DLAadhaarPhotoText");

                    // "", "{}" and "-" all mean no Aadhaar note. INVISIBLE rather than GONE keeps
                    // the space the row takes in the layout.
                    if (aadhaarPhotoText.equals("") || aadhaarPhotoText.equals("{}") || aadhaarPhotoText.equals("-") ||
                            aadhaarPhotoText.isEmpty()) {
                        aadhaarPhotoView.setVisibility(View.INVISIBLE);
                        aadhaarPhotoLayout.setVisibility(View.INVISIBLE);
                        starIcon.setVisibility(View.INVISIBLE);
                    } else {
                        aadhaarPhotoView.setVisibility(View.VISIBLE);
                        aadhaarPhotoLayout.setVisibility(View.VISIBLE);
                        starIcon.setVisibility(View.VISIBLE);
                        // The footer's "**" prefix pairs the note with the star icon made visible
                        // above.
                        footerText.setText("**" + " " + aadhaarPhotoText);
                    }
                } catch (Exception e) {
                    LOGGER.log(Level.WARNING, "error", e);
                }


            }
        } catch (Exception ex) {
            LOGGER.log(Level.WARNING, "error", ex);
            Toast.makeText(getApplicationContext(), R.string.Issued_docs_internet_error, Toast.LENGTH_LONG).show();
            finish();
        }
        //Get a Tracker
        app = ((MainApp) getApplicationContext());
        tracker = app.getTracker();

        // Before the first layout pass this height is normally 0; onWindowFocusChanged logs it
        // again once the card has been measured.
        int cardHeight = card.getHeight();
        LOGGER.log(Level.INFO, "height of DL card is" + cardHeight);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareHelper.share(TransportDLDOC.this, getResources().getString(R.string.share_subject), getResources().getString(R.string.share_app_msg));

            }
        });

        // The card starts expanded, so the first click (count 1) collapses it and the second
        // (count 2) expands it and resets the count.
        expandArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expandClicks++;
                try {
                    if (expandClicks > 1) {

                        expandArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_drop_up_black_24dp));


                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(cardWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        card.setLayoutParams(params);
                        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) card.getLayoutParams();
                        marginParams.setMargins(16, 16, 16, 0);
                        card.requestLayout();
                        extraDetails.setVisibility(View.VISIBLE);
                        expandClicks = 0;

                    } else {

                        expandArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_drop_down_black_24dp));

                        // A fixed height from the intent clips the card to its collapsed size, and
                        // hiding extraDetails removes those rows from layout.
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(cardWidth, cardCollapsedHeight);
                        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        card.setLayoutParams(params);
                        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) card.getLayoutParams();
                        marginParams.setMargins(16, 16, 16, 0);
                        card.requestLayout();
                        extraDetails.setVisibility(View.GONE);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }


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

    @Override
    public void onResume() {
        super.onResume();

        //Set screen name.
        tracker.set("&cd", "DL Mobile View");

        //Send a screen view.
        tracker.send(
                new AnalyticsEventBuilder()
                        .build());
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.setCurrentScreen(this, "DL Mobile View", "DL Mobile View");

    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground, so a landscape start resets the card to
        // wrap-content height even if it had been collapsed.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            updateCardLayout();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Once the window has focus the card has usually been laid out, so this logs its real
        // measured height, unlike the early read in onCreate.
        int cardHeight = card.getHeight();
        LOGGER.log(Level.INFO, "height of DL card is" + cardHeight);
    }
}
