/*
 * Displays an ID card whose fields come from a JSON string held in the static CardData.data, not
 * from the intent. The intent supplies only the card's width and collapsed height. onCreate sizes
 * the card, then fills the name, designation, card number and validity text, and decodes Base64
 * images for the photo, two signatures and a QR image. An expand button toggles between full
 * height with extra details and the collapsed height. When the device is in landscape, onStart and
 * configuration changes reapply the full-height layout. onResume reports the screen name to
 * Firebase Analytics.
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

public class NegdIDCardView extends BaseActivity {

    public CardView cardView;
    public TextView name;
    public TextView cardNumber;
    public TextView validTill;
    public TextView shareButton;
    public TextView designation;
    public LinearLayout extraDetails;
    public ImageView expandButton, photo,  employeeSign, adminSign, authSign;
    public static final Logger logger = Logger.getLogger(Logger.class.getName());
    /**
     * collapsedHeight and cardWidth are copied from the intent in onCreate. The expand listener
     * and applyCardLayout read them later, so they must be set before either runs.
     */
    public int collapsedHeight = 0;
    public int cardWidth = 0;
    /**
     * Counts expand-button presses since the last expansion. The listener resets it to 0 after
     * expanding, so it only ever cycles through 0, 1 and 2.
     */
    public int clickCount = 0;
    public String json;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // This runs after the window has been laid out, so the logged height is the measured one.
        // The same read in onCreate happens before any layout pass.
        int current_height = cardView.getHeight();
        logger.log(Level.INFO,"height of DL card is" + current_height);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.negd_idcard);

        setTitle("");
        MainApp app = (MainApp)getApplicationContext();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayOptions(15);
        getSupportActionBar().setHomeAsUpIndicator(2131231047);
        cardView = findViewById(R.id.cardViewRc);
        name = findViewById(R.id.lavel_licNo);
        shareButton = findViewById(R.id.dl_share);
        designation = findViewById(R.id.designation);
        cardNumber = findViewById(R.id.idcardno);
        validTill = findViewById(R.id.validtill);
        employeeSign = findViewById(R.id.sign_emp);
        photo = findViewById(R.id.profile_pic);
        ImageView watermark = findViewById(R.id.signbylocker);
        adminSign = findViewById(R.id.sign_autht);
        authSign = findViewById(R.id.sign_auth);
        extraDetails = findViewById(R.id.extra_details);
        expandButton = findViewById(R.id.downClick);

        // getExtras() is read without a null check, so the launching intent must carry extras. A
        // missing "height" or "width" key yields 0 from getInt.
        collapsedHeight = getIntent().getExtras().getInt("height");
        cardWidth = getIntent().getExtras().getInt("width");

        try {
            // The initial layout gives the card the passed width and lets its height wrap its
            // content, so the card opens expanded. setMargins takes pixels, so the 16s are 16 px,
            // not dp.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(cardWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            cardView.setLayoutParams(layoutParams);
            ((ViewGroup.MarginLayoutParams) cardView.getLayoutParams()).setMargins(16, 16, 16, 0);
            cardView.requestLayout();

        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            json = CardData.data;
            // A null or empty JSON string shows the error toast and closes the screen instead of
            // parsing anything.
            if (json != null && !json.equals("")) {
                JSONObject jsonObject = new JSONObject(json);
                // Each field has its own try block. getString throws JSONException for a missing
                // key, and this way a missing or bad field only leaves its own view unfilled while
                // the later fields are still processed.
                try {
                    String empName = jsonObject.getString("emp_name");
                    name.setText(empName);

                } catch (Exception e) {
                    logger.log(Level.WARNING,"error",e);
                }
                try {
                    String desgn = jsonObject.getString("emp_desgn");
                    designation.setText(desgn);
                } catch (Exception e) {
                    logger.log(Level.WARNING,"error",e);
                }
                try {
                    String cardNo = jsonObject.getString("emp_card_no");
                    cardNumber.setText(cardNo);
                } catch (Exception e) {
                    logger.log(Level.WARNING,"error",e);
                }
                try {
                    String valid = jsonObject.getString("valid_till");
                    validTill.setText(valid);
                } catch (Exception e) {
                    logger.log(Level.WARNING,"error",e);
                }
                try {
                    String empPhoto = jsonObject.getString("photo");
                    // Flag 0 is Base64.DEFAULT. The decoded bytes go straight to BitmapFactory, so
                    // the JSON value must be an encoded image such as PNG or JPEG data.
                    byte[] photo1 = Base64.decode(empPhoto,0);
                    Bitmap bitmap = BitmapFactory.decodeByteArray(photo1,0,photo1.length);
                    photo.setImageBitmap(bitmap);
                    photo.setScaleType(ImageView.ScaleType.FIT_CENTER);
                } catch (Exception e) {
                    logger.log(Level.WARNING,"error",e);
                }
                try {
                    String empSign = jsonObject.getString("empsign");
                    byte[] _sign  = Base64.decode(empSign,0);
                    Bitmap _signMap = BitmapFactory.decodeByteArray(_sign,0,_sign.length);
                    employeeSign.setImageBitmap(_signMap);
                    employeeSign.setScaleType(ImageView.ScaleType.FIT_CENTER);
                } catch (Exception e) {
                    logger.log(Level.WARNING,"error",e);
                }
                try {
                    String empSign = jsonObject.getString("admnsign");
                    byte[] _sign  = Base64.decode(empSign,0);
                    Bitmap _signMap = BitmapFactory.decodeByteArray(_sign,0,_sign.length);
                    adminSign.setImageBitmap(_signMap);
                    adminSign.setScaleType(ImageView.ScaleType.FIT_CENTER);
                } catch (Exception e) {
                    logger.log(Level.WARNING,"error",e);
                }
                try {
                    String auth = jsonObject.getString("qr");
                    // Unlike the other images, an empty "qr" value is handled explicitly: the view
                    // is hidden rather than left blank. A missing "qr" key throws and is only
                    // logged, so the view stays visible.
                    if(auth != null && !auth.equals("")) {
                        byte[] _auth = Base64.decode(auth, 0);
                        Bitmap _authMap = BitmapFactory.decodeByteArray(_auth, 0, _auth.length);
                        authSign.setImageBitmap(_authMap);
                        authSign.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    } else {
                        authSign.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    logger.log(Level.WARNING,"error",e);
                }
            }
            else {
                Toast.makeText(NegdIDCardView.this, R.string.Issued_docs_internet_error, Toast.LENGTH_LONG).show();
                finish();
            }
        } catch (Exception e) {
            logger.log(Level.WARNING,"error",e);
        }

        // Read during onCreate, before the first layout pass, so this logs the height before
        // measurement. The measured value is logged in onWindowFocusChanged.
        int cardHeight1 = cardView.getHeight();
        logger.log(Level.INFO,"height of DL card is" + cardHeight1);

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareHelper.share(NegdIDCardView.this, getResources().getString(R.string.share_subject), getResources().getString(R.string.share_app_msg));
            }
        });

        // Every second click expands the card again; other clicks collapse it
        expandButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickCount++;
                try {
                    // Reaching 2 means the previous press collapsed the card. This press restores
                    // wrap-content height, shows the extra details and resets the count to 0.
                    if(clickCount > 1) {
                        expandButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_drop_up_black_24dp));
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(cardWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        cardView.setLayoutParams(layoutParams);
                        ((ViewGroup.MarginLayoutParams) cardView.getLayoutParams()).setMargins(16, 16, 16, 0);
                        cardView.requestLayout();

                        extraDetails.setVisibility(View.VISIBLE);
                        clickCount = 0;
                    } else {
                        expandButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_drop_down_black_24dp));
                        // Collapsing pins the height to the value passed in the intent's "height"
                        // extra, and hides the extra details. With a height of 0 the card would
                        // take no vertical space.
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(cardWidth, collapsedHeight);
                        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        cardView.setLayoutParams(layoutParams);
                        ((ViewGroup.MarginLayoutParams) cardView.getLayoutParams()).setMargins(16, 16, 16, 0);
                        cardView.requestLayout();


                        extraDetails.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * Reapplies the same full-width, wrap-content parameters used at startup. It does not change
     * extraDetails visibility or clickCount, so the arrow icon and the count can disagree with the
     * card's actual height afterward.
     */
    public final void applyCardLayout() {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(cardWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        cardView.setLayoutParams(layoutParams);
        ((ViewGroup.MarginLayoutParams) cardView.getLayoutParams()).setMargins(16, 16, 16, 0);
        cardView.requestLayout();
    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only landscape triggers a relayout here. Returning to portrait keeps whatever parameters
        // the card already has.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            applyCardLayout();
        }
    }
    @Override
    public void onStart() {
        super.onStart();
        // Checked on every start, so a screen that resumes in landscape gets the wrap-content
        // layout even if the user had collapsed the card.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            applyCardLayout();
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        if(item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // The same label is passed as both the screen name and the class override, so analytics
        // records this fixed string rather than the activity's class name.
        mFirebaseAnalytics.setCurrentScreen(this, "NeGD ID Card View", "NeGD ID Card View");

    }

}
