/*
 * Shows one Aadhaar record, received as a JSON string in the "aadhaar" intent extra, as a
 * filled-in screen. onCreate finds the views and keeps the scroll view invisible while it parses.
 * It reads each field, joins the non-blank address parts into one comma-separated line, and fills
 * the name, split ID number, birth date, gender, optional phone and email rows, address and
 * decoded photo. The content is made visible only after all of these steps succeed. An empty extra
 * or a failure while reading the record shows a retry message and closes the screen.
 */
package com.torvolin.android.ui.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.torvolin.android.R;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONObject;

import unnamed.ShareHelper;

/**
 * Activity whose public fields hold both the values read from the record and the views that show
 * them; onCreate sets all of them.
 */
public class IssuedAadhaarDoc extends BaseActivity {

    public ScrollView scrollView;
    /**
     * aadhaarJson is the raw extra; the other strings are read from it, and address is the text
     * joined in addressBuilder.
     */
    public String aadhaarJson, aadhaarNo, residentName, dateOfBirth, gender, photo, address, phone, emailId;
    public ImageView profileImage;
    public TextView nameView, aadhaarIdPart1View, aadhaarIdPart2View, aadhaarIdPart3View, dobView, genderView, phoneView, emailView, addressView, shareView;
    public LinearLayout phoneField, emailField;
    /**
     * Created fresh in onCreate before the address parts are appended, so an address is never
     * joined onto an earlier one.
     */
    public StringBuilder addressBuilder;

    /**
     * Shared by every instance; each caught exception in this class is logged here at WARNING
     * level.
     */
    public final static Logger logger = Logger.getLogger(Logger.class.getName());

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.aadhaarissueddoc);

        setTitle("Aadhaar Card");
        // Together with the next line this shows the up arrow, whose tap arrives in
        // onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        scrollView = findViewById(R.id.main_layout);
        profileImage = findViewById(R.id.image_profile);
        nameView = findViewById(R.id.textview_name);
        aadhaarIdPart1View = findViewById(R.id.textview_adhar_id1);
        aadhaarIdPart2View = findViewById(R.id.textview_adhar_id2);
        aadhaarIdPart3View = findViewById(R.id.textview_adhar_id3);
        dobView = findViewById(R.id.textview_DOB);
        genderView = findViewById(R.id.textview_gender_type);
        phoneView = findViewById(R.id.textview_phone_no);
        emailView = findViewById(R.id.textView_emailId);
        addressView = findViewById(R.id.textView_address);
        Button bottom = findViewById(R.id.aadharview3);
        phoneField = findViewById(R.id.phoneField);
        emailField = findViewById(R.id.emailField);
        shareView = findViewById(R.id.aadhaar_share);

        Bundle extra;
        // Hidden so that a partly filled card is never seen; it is made visible only at the end of
        // the inner try.
        scrollView.setVisibility(View.INVISIBLE);
        try {
            extra = getIntent().getExtras();
            aadhaarJson = extra.getString("aadhaar");
            // finish() does not return early, so onCreate still runs on and sets the share
            // listener after this branch.
            if(aadhaarJson == null || aadhaarJson.equals("")) {
                Toast.makeText(getApplicationContext(), "Please try again later..", Toast.LENGTH_LONG).show();
                finish();
            } else {
                // Malformed JSON throws here, outside the inner try, so only the outer catch sees
                // it; that catch logs the error and neither shows a message nor closes the screen.
                JSONObject aadhaarObj = new JSONObject(aadhaarJson);
                try {
                    // Each field is read with getString, which throws when the key is absent. One
                    // missing key therefore skips everything after it, including the photo, and
                    // the screen closes with a message.
                    aadhaarNo = aadhaarObj.getString("AadhaarNo");
                    addressBuilder = new StringBuilder();
                    residentName = aadhaarObj.getString("residentName");
                    dateOfBirth = aadhaarObj.getString("dateOfBirth");
                    gender = aadhaarObj.getString("gender");
                    phone = aadhaarObj.getString("phone");

                    emailId = aadhaarObj.getString("emailId").replaceAll(",$", "").replaceAll("\\{", " ").replaceAll("\\}", " ");
                    // Each address part has one trailing comma removed, braces turned into spaces
                    // and every hyphen deleted. A lone "-" therefore becomes empty, and the trim
                    // check skips parts that are empty or only spaces.
                    String careOf = aadhaarObj.getString("careOf").replaceAll(",$", "").replaceAll("\\{", " ").replaceAll("\\}", " ").replaceAll("-","");
                    if(careOf.trim().length()!=0)
                        addressBuilder.append(careOf).append(", ");

                    // Example of the hyphen removal: a house number "12-A," becomes "12A" and is
                    // appended as "12A, ".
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

                    String pincode = aadhaarObj.getString("pincode").replaceAll(",$", "").replaceAll("\\{", " ").replaceAll("\\}", " ").replaceAll("-","");
                    // The pincode is the last part, so it is appended without a separator; if it
                    // is blank, the address ends with the ", " left by the part before it.
                    if(pincode.trim().length()!=0)
                        addressBuilder.append(pincode);

                    address = addressBuilder.toString();
                    photo = aadhaarObj.getString("photo");

                    nameView.setText(residentName);

                    // Requires at least 12 characters: "123456789012" splits into "1234", "5678"
                    // and "9012". A shorter value throws StringIndexOutOfBoundsException, which
                    // the inner catch turns into the retry message and closes the screen.
                    aadhaarIdPart1View.setText(aadhaarNo.substring(0, 4));
                    aadhaarIdPart2View.setText(aadhaarNo.substring(4, 8));
                    aadhaarIdPart3View.setText(aadhaarNo.substring(8, 12));

                    dobView.setText(dateOfBirth);

                    genderView.setText(gender);

                    try {
                        // Hides the phone row for "", "-", "null" or "false", and shows any other
                        // value. This has its own try, so an error here is only logged and does
                        // not close the screen.
                        if(phone.equals("") || phone.equals("-")){
                            phoneField.setVisibility(View.GONE);
                        } else if(phone!=null && !phone.equals("null") && !phone.isEmpty() && phone.length()!= 0 && !phone.equals("false")) {
                            phoneView.setText(phone);
                        } else {
                            phoneField.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        logger.log(Level.WARNING,"error",e);
                    }


                    try {
                        // Same rules as for the phone, applied to the cleaned email; the row
                        // hidden here is emailField.
                        if(emailId.equals("") || emailId.equals("-")){
                            emailField.setVisibility(View.GONE);
                        } else if(emailId!=null && !emailId.equals("null") && !emailId.isEmpty() && emailId.length()!= 0 && !emailId.equals("false")) {
                            emailView.setText(emailId);
                        } else {
                            emailField.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        logger.log(Level.WARNING,"error",e);
                    }

                    addressView.setText(address);

                    // The photo field holds Base64 image bytes, and invalid Base64 throws
                    // IllegalArgumentException, which closes the screen. Bytes that are not
                    // a decodable image make decodeByteArray return null, leaving the image empty.
                    byte[] decodedString = Base64.decode(photo, Base64.DEFAULT);
                    // This local Bitmap shadows the photo field, which still holds the Base64
                    // text.
                    Bitmap photo = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);

                    profileImage.setImageBitmap(photo);

                    // Reached only if nothing above threw, so the screen becomes visible only with
                    // a fully filled record.
                    scrollView.setVisibility(View.VISIBLE);

                } catch (Exception e) {
                    // Any failure while reading or showing the record ends here, shows the retry
                    // message and closes the activity.
                    logger.log(Level.WARNING,"error",e);
                    Toast.makeText(getApplicationContext(), "Please try again later..", Toast.LENGTH_LONG).show();
                    finish();
                }
            }

        } catch (Exception e) {
            logger.log(Level.WARNING,"error",e);
        }

        // share click listener
        shareView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the activity and the app's share subject and message strings; none of the
                // record's values are passed.
                ShareHelper.shareApp(IssuedAadhaarDoc.this, getResources().getString(R.string.share_subject), getResources().getString(R.string.share_app_msg));
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The result of the super call is ignored. The home arrow closes the screen and reports
        // the item as handled, and every other item returns false.
        super.onOptionsItemSelected(item);
        // Handle item selection
        switch (item.getItemId()) {
            case android.R.id.home:
                IssuedAadhaarDoc.this.finish();
                return true;
            default:
                return false;
        }
    }
}
