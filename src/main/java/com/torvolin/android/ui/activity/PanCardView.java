/*
 * Displays PAN card details held as JSON in CardData.panDetails: number, name, gender, date of
 * birth and a base64 QR image. onCreate sizes the card from the launching intent's "width" and
 * "height" extras, fills the fields, and shows a toast and finishes if the JSON lacks
 * "verified_on". An arrow button switches the card between wrapped height with signature, QR and
 * footer shown, and fixed height with them hidden. In landscape, applyCardLayout puts back the
 * wrapped layout, and onResume reports the screen to both analytics trackers.
 */
package com.torvolin.android.ui.activity;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.torvolin.android.MainApp;
import com.torvolin.android.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONObject;

import unnamed.AnalyticsEventBuilder;
import unnamed.AnalyticsTracker;
import unnamed.CardData;
import unnamed.ShareHelper;

public class PanCardView extends BaseActivity {

    /**
     * Card size in pixels from the intent extras; getInt yields 0 when a key is absent.
     */
    public int height = 0;
    public int width = 0;


    /**
     * Click counter for the expand button, holding only 0 or 1 between clicks: odd clicks collapse
     * the card, even clicks expand it and reset the counter.
     */
    public int expandedCount = 0;
    public static final Logger         logger  = Logger.getLogger(Logger.class.getName());
    public AnalyticsTracker tracker;
    public TextView shareButton, panNumberText, nameText, genderText, dobText, footerText;
    public String panJson;
    public MainApp app;
    public CardView panCard;
    public ImageView expandButton, signImage, qrImage;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pan_card_view);
        setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayOptions(15);
        getSupportActionBar().setHomeAsUpIndicator(2131231047);

        expandButton = findViewById(R.id.downClick);
        panCard = findViewById(R.id.cardViewPan);
        nameText = findViewById(R.id.name);
        genderText = findViewById(R.id.gender);
        shareButton = findViewById(R.id.pan_share);
        dobText = findViewById(R.id.dob);
        panNumberText = findViewById(R.id.pan_no);
        RelativeLayout backgroundLayout = findViewById(R.id.relativeForBackground);
        signImage = findViewById(R.id.signbylocker);
        qrImage = findViewById(R.id.imageqr);
        footerText = findViewById(R.id.pan_footer);

        signImage.setVisibility(View.GONE);
        qrImage.setVisibility(View.GONE);
        footerText.setVisibility(View.GONE);
        signImage.setVisibility(View.VISIBLE);
        qrImage.setVisibility(View.VISIBLE);
        footerText.setVisibility(View.VISIBLE);
        shareButton.setVisibility(View.VISIBLE);

        // height is only used when the card is collapsed; the expanded layout wraps its content.
        height = getIntent().getExtras().getInt("height");
        width = getIntent().getExtras().getInt("width");
        RelativeLayout.LayoutParams adaptiveWidth    = new RelativeLayout.LayoutParams(width, RelativeLayout.LayoutParams.WRAP_CONTENT);
        adaptiveWidth.addRule(RelativeLayout.CENTER_HORIZONTAL);

        // RelativeLayout.LayoutParams extends MarginLayoutParams, so the cast holds. setMargins
        // takes raw pixels, so the 16s are not scaled by density.
        panCard.setLayoutParams(adaptiveWidth);
        ((ViewGroup.MarginLayoutParams) panCard.getLayoutParams()).setMargins(16, 16, 16, 0);
        panCard.requestLayout();

        try{
            panJson = CardData.panDetails;

            // The JSON is accepted only when it is non-empty and contains the text "verified_on"
            // anywhere. finish() does not return, so the listeners below are still attached before
            // the activity closes.
            if(panJson!=null && !panJson.equals("") && panJson.contains("verified_on")) {

                JSONObject jobject = new JSONObject(panJson);
                String panNumber;
                String name;
                String gender;
                String dob;


                // Each field has its own try, so one missing key leaves only that TextView at its
                // layout default and the other fields still fill.
                try{
                    panNumber = jobject.getString("pan");
                    panNumberText.setText(panNumber);
                }catch (Exception e){
                    logger.log(Level.WARNING, "error", e);

                }
                try{
                    name = jobject.getString("fullName");
                    nameText.setText(name);
                }catch (Exception e){
                    logger.log(Level.WARNING, "error", e);

                }
                try{
                    gender = jobject.getString("gender");
                    genderText.setText(gender);
                }catch (Exception e){
                    logger.log(Level.WARNING, "error", e);

                }
                try{

                    dob = jobject.getString("dob");
                    dobText.setText(dob);
                }catch (Exception e)    {
                    logger.log(Level.WARNING, "error", e);

                }
                /***
                 * Show the QR Image for Verification
                 */
                try{
                    // Malformed base64 throws IllegalArgumentException, which the catch logs.
                    // Bytes that are not an image make decodeByteArray return null, which clears
                    // the ImageView instead of throwing.
                    byte[] decodedString = Base64.decode(jobject.getString("qrcode"), Base64.DEFAULT);
                    Bitmap ergebnis = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                    qrImage.setImageBitmap(ergebnis);
                    qrImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                }catch(Exception e){
                    logger.log(Level.WARNING, "error", e);

                }

            }
            else{
                //show error message that data is not present in cache
                Toast.makeText(getApplicationContext(),R.string.Issued_docs_internet_error ,Toast.LENGTH_LONG).show();
                finish();
            }
        }catch(Exception e){
            logger.log(Level.WARNING, "error", e);

        }

        //Get Global Tracker
        app = (MainApp) getApplicationContext();
        // tracker must be set here because onResume uses it.
        tracker = app.getTracker();

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareHelper.shareApp(PanCardView.this, PanCardView.this.getResources().getString(R.string.share_subject),
                        PanCardView.this.getResources().getString(R.string.share_app_msg));
            }
        });

        expandButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Worked trace: the first click takes the counter from 0 to 1 and collapses the
                // card; the second takes it to 2, which is above 1, so it resets to 0 and expands.
                expandedCount++;
                if(expandedCount>1){
                    expandedCount = 0;
                    expandButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_drop_up_black_24dp));
                    RelativeLayout.LayoutParams adaptiveWidth    = new RelativeLayout.LayoutParams(width, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    adaptiveWidth.addRule(RelativeLayout.CENTER_HORIZONTAL);

                    panCard.setLayoutParams(adaptiveWidth);
                    ((ViewGroup.MarginLayoutParams) panCard.getLayoutParams()).setMargins(16, 16, 16, 0);
                    panCard.requestLayout();
                    signImage.setVisibility(View.VISIBLE);
                    qrImage.setVisibility(View.VISIBLE);
                    footerText.setVisibility(View.VISIBLE);
                }else{
                    expandButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_drop_down_black_24dp));
                    RelativeLayout.LayoutParams adaptiveWidth    = new RelativeLayout.LayoutParams(width, height);
                    adaptiveWidth.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    panCard.setLayoutParams(adaptiveWidth);
                    ((ViewGroup.MarginLayoutParams) panCard.getLayoutParams()).setMargins(16, 16, 16, 0);
                    panCard.requestLayout();
                    signImage.setVisibility(View.GONE);
                    qrImage.setVisibility(View.GONE);
                    footerText.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * The local height shadows the field, so this only logs the measured card height and leaves
     * the toggle's fixed height unchanged.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        int height =  panCard.getHeight();
        logger.log(Level.INFO, "height of Pan card is" + height);
    }

    @Override
    public void onBackPressed(){
        super.onBackPressed();
        finish();
    }
    /**
     * Home is routed through onBackPressed, so both exits close the activity the same way.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);

        switch (item.getItemId()){
            case android.R.id.home: {
                onBackPressed();
                return true;
            }
            default:
                return false;
        }

    }

    /**
     * The screen name is set on the tracker before the send, and the same name goes to Firebase
     * Analytics as the current screen.
     */
    @Override
    public void onResume() {
        super.onResume();

        //Google Analytics
        tracker.set("&cd", "PanCard Mobile View");
        tracker.send(new AnalyticsEventBuilder().build());

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.setCurrentScreen(PanCardView.this, "PanCard Mobile View", "PanCard Mobile View");
    }

    @Override
    public void onStart() {
        super.onStart();

        // Only landscape reapplies the layout; in portrait the layout from onCreate or from the
        // last toggle stays.
        int orientation = getResources().getConfiguration().orientation;
        if(orientation == Configuration.ORIENTATION_LANDSCAPE) {
           applyCardLayout();
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Turning back to portrait does nothing here, so the card keeps whatever layout it had.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
               applyCardLayout();
        }
    }

    /**
     * Resets the card to the intent width, wrapped height, centred, with the same margins as
     * onCreate. It changes neither expandedCount nor the visibility of signature, QR and footer,
     * so after a collapse those stay hidden while the card wraps.
     */
    public final void applyCardLayout() {
        RelativeLayout.LayoutParams adaptiveWidth    = new RelativeLayout.LayoutParams(width, RelativeLayout.LayoutParams.WRAP_CONTENT);
        adaptiveWidth.addRule(RelativeLayout.CENTER_HORIZONTAL);
        panCard.setLayoutParams(adaptiveWidth);
        ((ViewGroup.MarginLayoutParams) panCard.getLayoutParams()).setMargins(16, 16, 16, 0);
        panCard.requestLayout();
    }
}
