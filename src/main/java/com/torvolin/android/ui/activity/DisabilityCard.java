/*
 * Displays a disability card whose data arrives as a JSON string in CardData.cardJson, filling
 * each text and image view from one key, and lets the user collapse or expand the card and share
 * it. onCreate sizes the card from the "width" and "height" intent extras, parses the JSON and
 * binds every field in its own try block, so a missing or bad key leaves only that view unfilled.
 * The arrow listener switches the card between the collapsed height and a wrapped height, while
 * onStart and onConfigurationChanged can re-apply the wrapped layout. The card's height is logged
 * at creation and on each window focus change.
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
import android.widget.LinearLayout;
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

import unnamed.CardData;
import unnamed.ShareHelper;

public class DisabilityCard extends BaseActivity {

    /**
     * Shared by every instance; INFO entries record the card height and WARNING entries record
     * each field that failed to bind.
     */
    public static final Logger logger = Logger.getLogger(Logger.class.getName());
    public TextView authText, dobText, doiText, validText, shareButton, nameText, disabilityTypeText, udidText, percentText, aadhaarText, stateText;
    public LinearLayout extraDetails;
    public CardView cardView;
    public ImageView qrImage;
    public ImageView profileImage;
    public ImageView stateLogoImage, downArrow;
    /**
     * Holds the raw JSON copied from CardData.cardJson; it is read only in onCreate, once per
     * creation.
     */
    public String cardJson;
    /**
     * Both come from the intent extras in onCreate and stay 0 until then; cardWidth is the width
     * of every layout this class gives the card, while collapsedHeight is used only by the
     * collapse branch of the arrow toggle.
     */
    public int collapsedHeight = 0, cardWidth = 0;
    /**
     * Counts arrow taps since the last expand: the first tap makes it 1 and collapses, the second
     * makes it 2, expands and resets it to 0, so taps alternate collapse, expand, starting with
     * collapse.
     */
    public int toggleCount = 0;

    // Centers the card horizontally with the full width and wrapped height
    public final void updateCardLayout() {
        // Needs cardView and cardWidth from onCreate. The height is WRAP_CONTENT, so calling this
        // while collapsed lifts the collapsedHeight limit although extraDetails stays hidden and
        // toggleCount is unchanged.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(cardWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        cardView.setLayoutParams(lp);
        // RelativeLayout.LayoutParams extends MarginLayoutParams, so the cast holds; the margins
        // are in pixels, and requestLayout makes the new params take effect.
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) cardView.getLayoutParams();
        mlp.setMargins(16, 16, 16, 0);
        cardView.requestLayout();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only this orientation value re-applies the layout; any other change keeps the card's
        // current params.
        if (newConfig.orientation == 2) {
            updateCardLayout();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.desability_meta_view);
        setTitle("");
        final MainApp mainApp = (MainApp) getApplicationContext();

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayOptions(15);
        getSupportActionBar().setHomeAsUpIndicator(2131231047);

        cardView = findViewById(R.id.cardViewRcw);
        nameText = findViewById(R.id.lavel_namep);
        disabilityTypeText = findViewById(R.id.label_disability_type);
        dobText = findViewById(R.id.dobm);
        doiText = findViewById(R.id.doim);
        stateLogoImage = findViewById(R.id.ind3);
        validText = findViewById(R.id.valid_tom);
        shareButton = findViewById(R.id.dl_share2);
        downArrow = findViewById(R.id.downClick);
        extraDetails = findViewById(R.id.extra_details);
        udidText = findViewById(R.id.udidno);
        percentText = findViewById(R.id.percent_disability);
        aadhaarText = findViewById(R.id.aadhaarm);
        stateText = findViewById(R.id.state);
        authText = findViewById(R.id.authm);
        profileImage = findViewById(R.id.profile_pic);
        qrImage = findViewById(R.id.qr_picm);
        LinearLayout checkLayout = findViewById(R.id.state_layout);
        downArrow = findViewById(R.id.downClick);

        // getExtras() must be non-null here, as this sits outside any try; a missing key reads as
        // 0, and a width of 0 gives the card zero width.
        collapsedHeight = getIntent().getExtras().getInt("height");
        cardWidth = getIntent().getExtras().getInt("width");
        // Same layout as updateCardLayout; a failure is printed and creation continues with the
        // layout file's params.
        try {
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(cardWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
            (cardView).setLayoutParams(lp);

            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) (cardView).getLayoutParams();
            mlp.setMargins(16, 16, 16, 0);
            (cardView).requestLayout();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The card has not been measured yet during onCreate, so this normally logs 0;
        // onWindowFocusChanged logs the laid-out height.
        final int height = cardView.getHeight();
        logger.log(Level.INFO, "height of DL card is" + height);


        try {
            // Read from a static field shared across the app, so the card shows whatever was last
            // stored there.
            cardJson = CardData.cardJson;

            // Null, empty or malformed JSON shows the error toast and closes the activity.
            // Malformed JSON is handled at the outer catch.
            if (cardJson != null && !cardJson.equals("")) {
                JSONObject jObj = new JSONObject(cardJson);


                // getString throws for a missing key, so each field below sits in its own try: the
                // failure is logged and that view keeps its layout default while the other fields
                // still bind.
                try {
                    String name = (jObj.getString("CNAME"));
                    nameText.setText(name);
                } catch (Exception ex) {
                    logger.log(Level.WARNING, "error", ex);
                }
                try {
                    String disabilityType = (jObj.getString("DISABILITY_TYPE"));
                    disabilityTypeText.setText(disabilityType);
                } catch (Exception ex) {
                    logger.log(Level.WARNING, "error", ex);
                }
                try {
                    String dob = (jObj.getString("DOB"));
                    dobText.setText(dob);
                } catch (Exception ex) {
                    logger.log(Level.WARNING, "error", ex);
                }
                try {
                    String doi = (jObj.getString("DOI"));
                    doiText.setText(doi);
                } catch (Exception ex) {
                    logger.log(Level.WARNING, "error", ex);
                }
                try {
                    String dov = (jObj.getString("DOV"));
                    // Blank, the text "null" or "-" all show as "Permanent"; for example DOV "-"
                    // displays "Permanent", and any other value shows unchanged.
                    if (dov == null || dov.equals("") || dov.equals("null") || dov.equals("-"))
                        dov = "Permanent";
                    validText.setText(dov);
                } catch (Exception ex) {
                    logger.log(Level.WARNING, "error", ex);
                }

                try {
                    String aadhaarNo = (jObj.getString("AADHAAR_NO_PART"));
                    // A present value gets eight asterisks in front, so "1234" shows as
                    // "********1234"; blank, "null" or "-" empties the view instead.
                    if (aadhaarNo == null || aadhaarNo.equals("") || aadhaarNo.equals("null") || aadhaarNo.equals("-"))
                        aadhaarNo = "";
                    else
                        aadhaarNo = "********" + aadhaarNo;
                    aadhaarText.setText(aadhaarNo);
                }catch (Exception ex){
                    logger.log(Level.WARNING,"error", ex);
                }
                try {
                    String certNo = (jObj.getString("CERT_NO"));
                    udidText.setText(certNo);
                } catch (Exception ex) {
                    logger.log(Level.WARNING, "error", ex);
                }
                try {
                    // Both keys must exist or neither part shows. The %% prints a literal percent
                    // sign, so "40" and "Forty" give "40% (Forty)".
                    String percentDisability = (jObj.getString("DISABILITY_PERCENT"));
                    String percentDisabilityWords = (jObj.getString("DISABILITY_PERCENT_WORDS"));
                    percentText.setText(String.format("%s%% (%s)", percentDisability, percentDisabilityWords));
                } catch (Exception ex) {
                    logger.log(Level.WARNING, "error", ex);
                }
                try {
                    String authAdd = (jObj.getString("ORG_ADDRESS"));
                    authText.setText(authAdd);

                } catch (Exception ex) {
                    logger.log(Level.WARNING, "error", ex);
                }

                try {
                    String stateId = (jObj.getString("ORG_STATE_ID"));
                    stateText.setText(stateId);
                } catch (Exception ex) {
                    logger.log(Level.WARNING, "error", ex);
                }
// FOr Image
                try {
                    String stringphoto = (jObj.getString("PHOTO"));

                    // Invalid Base64 throws IllegalArgumentException and is logged below; bytes
                    // that decode but aren't an image make decodeByteArray return null instead of
                    // throwing.
                    byte[] byteImage = Base64.decode(stringphoto, 0);
                    Bitmap bitmap = BitmapFactory.decodeByteArray(byteImage, 0, byteImage.length);
                    profileImage.setImageBitmap(bitmap);
                    profileImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                } catch (Exception ex) {
                    logger.log(Level.WARNING, "error", ex);
                }
                try {
                    String stringphoto = (jObj.getString("QRCODE"));

                    byte[] byteImage = Base64.decode(stringphoto, 0);
                    Bitmap bitmap = BitmapFactory.decodeByteArray(byteImage, 0, byteImage.length);
                    qrImage.setImageBitmap(bitmap);
                    qrImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                } catch (Exception ex) {
                    logger.log(Level.WARNING, "error", ex);
                }
                try {
                    String statelogo = (jObj.getString("STATELOGO"));
                    byte[] byteImage = Base64.decode(statelogo, 0);
                    Bitmap bitmap = BitmapFactory.decodeByteArray(byteImage, 0, byteImage.length);
                    stateLogoImage.setImageBitmap(bitmap);
                    stateLogoImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                } catch (Exception ex) {
                    logger.log(Level.WARNING,"error", ex);
                }
                }else {
                // Covers a null or empty string. finish() does not leave onCreate, so the
                // listeners below are still attached before the activity closes.
                Toast.makeText(DisabilityCard.this, R.string.Issued_docs_internet_error, Toast.LENGTH_LONG).show();
                finish();
            }
        } catch (Exception e) {
            logger.log(Level.WARNING,"error", e);
            // Per-field failures never reach here, as each has its own catch; only the parse and
            // the checks around it do.
            Toast.makeText(DisabilityCard.this, R.string.Issued_docs_internet_error, Toast.LENGTH_LONG).show();
            finish();
        }

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only two string resources are passed; no card field goes into the share.
                ShareHelper.share(DisabilityCard.this,  DisabilityCard.this.getResources().getString(R.string.share_subject), DisabilityCard.this.getResources().getString(R.string.share_app_msg));
            }
        });
        downArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleCount ++;
                try {
                    if (toggleCount > 1) {

                        // Expand: the wrapped height fits extraDetails once it is visible, and the
                        // count restarts so the next tap collapses.
                        downArrow.setImageDrawable( getResources().getDrawable(R.drawable.ic_arrow_drop_up_black_24dp));
                        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(cardWidth,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        (cardView).setLayoutParams(lp);

                        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) (cardView).getLayoutParams();
                        mlp.setMargins(16, 16, 16, 0);
                        (cardView).requestLayout();
                        extraDetails.setVisibility(View.VISIBLE);
                        toggleCount =0;

                    } else {

                        downArrow.setImageDrawable( getResources().getDrawable(R.drawable.ic_arrow_drop_down_black_24dp));
                        // Collapse: the fixed collapsedHeight clips the card, and GONE also takes
                        // extraDetails out of layout. With no "height" extra this height is 0.
                        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(cardWidth, collapsedHeight);
                        lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        (cardView).setLayoutParams(lp);

                        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) (cardView).getLayoutParams();
                        mlp.setMargins(16, 16, 16, 0);
                        (cardView).requestLayout();
                        extraDetails.setVisibility(View.GONE);
                    }


                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

    }



    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so each return to this screen records the screen name again.
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.setCurrentScreen(DisabilityCard.this,"Disability Card View",
                "Disability Card View");
    }


    @Override
    public void onStart() {
        super.onStart();
        // onStart also runs when the activity comes back from the background, so a landscape start
        // re-applies the wrapped layout each time; other orientations keep the current params.
        int ot = getResources().getConfiguration().orientation;
        switch (ot) {
            case Configuration.ORIENTATION_LANDSCAPE:
                updateCardLayout();
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                break;
            default:
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The result of super is ignored: the home button finishes this activity and returns true,
        // and any other item returns false.
        super.onOptionsItemSelected(item);
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;

        } else { return false; }

    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus arrives after the first layout pass, so this height reflects the measured card,
        // unlike the value logged in onCreate.
        final int height = cardView.getHeight();
        logger.log(Level.INFO, "height of DL card is" + height);
    }
}
