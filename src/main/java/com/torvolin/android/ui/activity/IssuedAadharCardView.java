/*
 * Shows the Aadhaar record held in the static CardData.aadhaarData string as a card whose width
 * comes from the intent. onCreate sizes the card, hides the optional rows, parses the JSON, turns
 * the birth-date hyphens into slashes, spells out M/F gender codes, joins the non-blank address
 * parts and fills the views. Phone and email rows appear only when they hold a usable value. A
 * failure while reading the record is only logged, so the card stays open with whatever was filled
 * before the failure. applyCardLayout sizes the card again from onStart and onConfigurationChanged
 * in landscape, and onResume reports the screen to two analytics services.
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

import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONObject;

import unnamed.AadhaarDownClickListener;
import unnamed.AadhaarShareListener;
import unnamed.CardData;
import unnamed.AnalyticsEventBuilder;
import unnamed.AnalyticsTracker;

/**
 * Activity that keeps the record values, the views and the card size in public fields, all set in
 * onCreate.
 */
public class IssuedAadharCardView extends BaseActivity {

    public int heightHint = 0;
    public CardView cardView;
    public int cardHeight = 0;
    /**
     * Taken from the "height" and "width" extras in onCreate; cardWidth becomes the card's width
     * in pixels in the layout params.
     */
    public int cardWidth = 0;
    public MainApp mainApp;
    /**
     * Taken from MainApp in onCreate and used in onResume, which the activity lifecycle always
     * runs after onCreate.
     */
    public AnalyticsTracker apiClient;
    public ImageView footerImage1;
    public TextView shareView;

    public String aadhaarJson, aadhaarNo, residentName, dateOfBirth, gender, photo, address, phone, emailId;
    public ImageView profileImage;
    public TextView nameView, aadhaarIdPart1View, aadhaarIdPart2View, aadhaarIdPart3View, dobView, genderView, phoneView, emailView, addressView, addressLabel, phoneLabel, emailLabel, addressColon, phoneColon, emailColon;
    public View divider2View, divider3View;
    public StringBuilder addressBuilder;
    public ImageView signatureImage;
    public ImageView downArrow;
    public final static Logger logger = Logger.getLogger(Logger.class.getName());

    /**
     * Gives the card a fixed width of cardWidth pixels and a height that wraps its content,
     * centred horizontally in its RelativeLayout parent. onCreate uses the same steps inline.
     */
    public final void applyCardLayout() {
        // Set the card width passed in the intent and center it horizontally
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams( cardWidth , RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        cardView.setLayoutParams(params);
        // The cast holds because RelativeLayout.LayoutParams extends MarginLayoutParams. The
        // margins are 16 pixels on the left, top and right and 0 at the bottom, and requestLayout
        // makes them take effect.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) cardView.getLayoutParams();
        marginLayoutParams.setMargins(16, 16, 16, 0);
        cardView.requestLayout();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Only landscape sizes the card again; a change back to portrait leaves the parameters as
        // they were.
        if( newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            applyCardLayout();
        }
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aadharmetaview);
        setTitle("");
        // Throws if the activity has no action bar; the calls below assume one is present.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayOptions(15);
        // drawable resource id
        getSupportActionBar().setHomeAsUpIndicator(2131231047);
        Bundle extra;

        profileImage = findViewById(R.id.image_profil);
        nameView = findViewById(R.id.textview_name);
        aadhaarIdPart1View = findViewById(R.id.textview_adhar_id1);
        aadhaarIdPart2View = findViewById(R.id.textview_adhar_id2);
        aadhaarIdPart3View = findViewById(R.id.textview_adhar_id3);
        dobView = findViewById(R.id.textview_DOB);
        genderView = findViewById(R.id.textview_gender_type);
        shareView = findViewById(R.id.aadhaar_share);
        downArrow = findViewById(R.id.downClick);
        ImageView footerImage = findViewById(R.id.footer);
        cardView = findViewById(R.id.cardViewAadhaar);
        footerImage1 = findViewById(R.id.footer1);

        phoneLabel = findViewById(R.id.Phn_contact);
        phoneColon = findViewById(R.id.colon_phn);
        phoneView = findViewById(R.id.textview_phone_no);
        // The phone and email rows are hidden here. The later checks show them again when a
        // usable value is present.
        phoneView.setVisibility(View.GONE);
        phoneLabel.setVisibility(View.GONE);
        phoneColon.setVisibility(View.GONE);

        emailLabel = findViewById(R.id.email);
        emailColon = findViewById(R.id.colon_email);
        emailView = findViewById(R.id.textView_emailId);
        emailLabel.setVisibility(View.GONE);
        emailColon.setVisibility(View.GONE);
        emailView.setVisibility(View.GONE);

        addressLabel = findViewById(R.id.address);
        addressColon = findViewById(R.id.colon_address);
        addressView = findViewById(R.id.textView_address);
        addressLabel.setVisibility(View.GONE);
        addressColon.setVisibility(View.GONE);
        addressView.setVisibility(View.GONE);

        divider2View = findViewById(R.id.divider2);
        divider3View = findViewById(R.id.divider3);

        divider2View.setVisibility(View.GONE);
        divider3View.setVisibility(View.GONE);

        signatureImage = findViewById(R.id.signbylocker);
        signatureImage.setVisibility(View.GONE);

        // Shows the address label and value, both dividers and the signature image again at once;
        // the address colon stays hidden, as set above.
        addressLabel.setVisibility(View.VISIBLE);
        addressView.setVisibility(View.VISIBLE);
        divider2View.setVisibility(View.VISIBLE);
        divider3View.setVisibility(View.VISIBLE);
        signatureImage.setVisibility(View.VISIBLE);

        extra = getIntent().getExtras();
        cardHeight = extra.getInt("height");
        // getInt returns 0 for a missing key, so without a "width" extra the card is laid out zero
        // pixels wide.
        cardWidth = extra.getInt("width");

        // The cast needs the application object to be a MainApp.
        mainApp = ((MainApp)getApplicationContext());
        apiClient = mainApp.getTracker();

        // Set the card width passed in the intent and center it horizontally
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams( cardWidth , RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        cardView.setLayoutParams(params);
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) cardView.getLayoutParams();
        marginLayoutParams.setMargins(16, 16, 16, 0);
        cardView.requestLayout();

        try {
            // The record comes from a static field, not from the intent, so it must be set before
            // this activity starts. Null or empty shows a retry message and closes the screen.
            aadhaarJson = CardData.aadhaarData;
            if(aadhaarJson == null || aadhaarJson.equals("")) {
                Toast.makeText(getApplicationContext(), "Please try again later..", Toast.LENGTH_LONG).show();
                finish();
            } else {
                // Malformed JSON throws outside the inner try and is only logged by the outer
                // catch.
                JSONObject aadhaarObj = new JSONObject(aadhaarJson);
                try {
                    aadhaarNo = aadhaarObj.getString("AadhaarNo");
                    addressBuilder = new StringBuilder();
                    residentName = aadhaarObj.getString("residentName");

                    dateOfBirth = aadhaarObj.getString("dateOfBirth");
                    // Every hyphen becomes a slash, for example "01-02-1990" becomes "01/02/1990".
                    dateOfBirth = dateOfBirth.replaceAll("-", "/");

                    gender = aadhaarObj.getString("gender");
                    // Only the exact codes "M" and "F" are spelled out; any other value, such as
                    // "T", is shown unchanged.
                    if(gender.equals("M")){
                        gender = "MALE";
                    } else if(gender.equals("F")) {
                        gender = "FEMALE";
                    }

                    phone = aadhaarObj.getString("phone");

                    // Cleaned like the address parts below, but hyphens are kept: one trailing
                    // comma is removed and braces become spaces.
                    emailId = aadhaarObj.getString("emailId").replaceAll(",$", "").replaceAll("\\{", " ").replaceAll("\\}", " ");

                    // Each part loses one trailing comma, has its braces turned into spaces and
                    // its hyphens deleted. A lone "-" then becomes empty and is skipped by the
                    // trim check; "12-A," would be appended as "12A, ".
                    String careOf = aadhaarObj.getString("careOf").replaceAll(",$", "").replaceAll("\\{", " ").replaceAll("\\}", " ").replaceAll("-","");

                    if(careOf.trim().length()!=0)
                        addressBuilder.append(careOf).append(", ");

                    String houseNumber = aadhaarObj.getString("houseNumber").replaceAll(",$", "").replaceAll("\\{", " ").replaceAll("\\}", " ").replaceAll("-","");
                    if(houseNumber.trim().length()!=0)
                        addressBuilder.append(houseNumber).append(", ");

                    String street = aadhaarObj.getString("street").replaceAll(",$", "").replaceAll("\\{", " ").replaceAll("\\}", " ").replaceAll("-","");
                    if(street.trim().length()!=0)
                        addressBuilder.append(street).append(", ");

                    String landmark = aadhaarObj.getString("landmark").replaceAll(",$", "").replaceAll("\\{", " ").replaceAll("\\}", " ").replaceAll("-","");
                    if(landmark.trim().length()!=0)
                        addressBuilder.append(landmark).append(", ");

                    String vtc = aadhaarObj.getString("vtc").replaceAll(",$", "").replaceAll("\\{", " ").replaceAll("\\}", " ").replaceAll("-","");
                    if(vtc.trim().length()!=0)
                        addressBuilder.append(vtc).append(", ");

                    String locality = aadhaarObj.getString("locality").replaceAll(",$", "").replaceAll("\\{"," ").replaceAll("\\}", " ").replaceAll("-","");
                    if(locality.trim().length()!=0)
                        addressBuilder.append(locality).append(", ");

                    String postOffice = aadhaarObj.getString("postOffice").replaceAll(",$", "").replaceAll("\\{", " ").replaceAll("\\}", " ").replaceAll("-","");
                    if(postOffice.trim().length()!=0)
                        addressBuilder.append(postOffice).append(", ");

                    String subDistrict = aadhaarObj.getString("subDistrict").replaceAll(",$", "").replaceAll("\\{", " ").replaceAll("\\}", " ").replaceAll("-","");
                    if(subDistrict.trim().length()!=0)
                        addressBuilder.append(subDistrict).append(", ");

                    String district = aadhaarObj.getString("district").replaceAll(",$", "").replaceAll("\\{", " ").replaceAll("\\}", " ").replaceAll("-","");
                    if(district.trim().length()!=0)
                        addressBuilder.append(district).append(", ");

                    String state = aadhaarObj.getString("state").replaceAll(",$", "").replaceAll("\\{", " ").replaceAll("\\}", " ").replaceAll("-","");
                    if(state.trim().length()!=0)
                        addressBuilder.append(state).append(", ");

                    // The pincode is appended without a separator; if it is blank, the address
                    // ends in ", ".
                    String pincode = aadhaarObj.getString("pincode").replaceAll(",$", "").replaceAll("\\{", " ").replaceAll("\\}", " ").replaceAll("-","");
                    if(pincode.trim().length()!=0)
                        addressBuilder.append(pincode);

                    address = addressBuilder.toString();
                    photo = aadhaarObj.getString("photo");

                    nameView.setText(residentName);

                    // The placeholders "-" and "" are skipped, so the ID views keep their layout
                    // text. Any other value needs at least 12 characters: "123456789012" shows as
                    // "1234", "5678", "9012". A shorter one throws into the inner catch, which
                    // leaves every later field unfilled.
                    if(!aadhaarNo.equals("-") && !aadhaarNo.equals(""))
                    {
                        if(aadhaarNo!=null)
                        {
                            aadhaarIdPart1View.setText(aadhaarNo.substring(0, 4));
                            aadhaarIdPart2View.setText(aadhaarNo.substring(4, 8));
                            aadhaarIdPart3View.setText(aadhaarNo.substring(8, 12));
                        }
                    }

                    dobView.setText(dateOfBirth);

                    genderView.setText(gender);

                    // Shows the label, colon and number only for a value other than "", "-",
                    // "null" or "false"; otherwise all three stay hidden. The separate try keeps
                    // an error here from skipping the rest.
                    try {
                        if(phone.equals("") || phone.equals("-")){
                            phoneLabel.setVisibility(View.GONE);
                            phoneColon.setVisibility(View.GONE);
                            phoneView.setVisibility(View.GONE);
                        } else if(phone!=null && !phone.equals("null") && !phone.isEmpty() && phone.length()!= 0 && !phone.equals("false")) {
                            phoneView.setText(phone);
                            phoneLabel.setVisibility(View.VISIBLE);
                            phoneColon.setVisibility(View.VISIBLE);
                            phoneView.setVisibility(View.VISIBLE);
                        } else {
                            phoneLabel.setVisibility(View.GONE);
                            phoneColon.setVisibility(View.GONE);
                            phoneView.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        logger.log(Level.WARNING,"error",e);
                    }

                    // Same rules as for the phone, applied to the cleaned email and its three
                    // views.
                    try {
                        if(emailId.equals("") || emailId.equals("-")){
                            emailLabel.setVisibility(View.GONE);
                            emailColon.setVisibility(View.GONE);
                            emailView.setVisibility(View.GONE);
                        } else if(emailId!=null && !emailId.equals("null") && !emailId.isEmpty() && emailId.length()!= 0 && !emailId.equals("false")) {
                            emailView.setText(emailId);
                            emailLabel.setVisibility(View.VISIBLE);
                            emailColon.setVisibility(View.VISIBLE);
                            emailView.setVisibility(View.VISIBLE);
                        } else {
                            emailLabel.setVisibility(View.GONE);
                            emailColon.setVisibility(View.GONE);
                            emailView.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        logger.log(Level.WARNING,"error",e);
                    }

                    addressView.setText(address);

                    // Text that is not valid Base64 makes decode throw IllegalArgumentException
                    // into the inner catch. Decoded bytes that are not an image give a null
                    // Bitmap, which clears the profile image.
                    byte[] decodedString = Base64.decode(photo, Base64.DEFAULT);
                    // This local Bitmap shadows the photo field, which keeps the Base64 text.
                    Bitmap photo = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);

                    profileImage.setImageBitmap(photo);

                } catch (Exception e) {
                    // Unlike the parse failure path above, this only logs: there is no message and
                    // no finish, and the card shows the fields filled before the failure.
                    logger.log(Level.WARNING,"error",e);
                }
            }

        } catch (Exception e) {
            logger.log(Level.WARNING,"error",e);
        }

        // share and down-arrow click listeners
        shareView.setOnClickListener(new AadhaarShareListener(this));
        downArrow.setOnClickListener(new AadhaarDownClickListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The super result is ignored. The home arrow closes the screen and reports the item as
        // handled, and every other item returns false.
        super.onOptionsItemSelected(item);
        // Handle item selection
        switch (item.getItemId()) {
            case android.R.id.home:
                IssuedAadharCardView.this.finish();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void onResume(){
        super.onResume();

        // Runs on every resume, so each return to this screen sets the tracker parameter to the
        // screen name and sends a newly built event.
        apiClient.set("&cd", "Aadhaar Mobile View");
        apiClient.send(new AnalyticsEventBuilder().build());

        // Obtain the FirebaseAnalytics instance.
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Sends the same screen name to Firebase Analytics as both the screen name and the screen
        // class on every resume.
        mFirebaseAnalytics.setCurrentScreen(this, "Aadhaar Mobile View", "Aadhaar Mobile View");
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart also runs when the activity comes back to the foreground, so the card is sized
        // again each time it returns in landscape.
        int currentOrientation = getResources().getConfiguration().orientation;

        if( currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            applyCardLayout();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // getHeight is 0 until the first layout pass. The log also runs when the window loses
        // focus, not only when it gains it.
        int height = cardView.getHeight();
        logger.log(Level.INFO,"height of Aadhaar card is"+height);
    }
}
