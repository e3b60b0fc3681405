/*
 * Shows the Aadhaar profile of the signed-in account. onCreate reads a validation flag through
 * AccountUtils. When the flag is "Y", setAadharChesk runs a verification task first and calls
 * getIssuedDocsList only if the response's "aadhaar" flag is "Y"; otherwise getIssuedDocsList runs
 * directly. getIssuedDocsList parses the profile JSON into the person_* fields, joins the address
 * parts, fills the views and reveals the scroll view. Both tasks share the progress_dialog field,
 * each creating it in onStarted and dismissing it in onFinished. The back key always opens
 * FileDisplayActivity, and the Up button opens it only when the pulled-Aadhaar flag is "Y".
 */
package com.torvolin.android.ui.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.util.Base64;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.torvolin.android.R;
import com.torvolin.android.authentication.AccountUtils;
import com.torvolin.task.CBSEUserVerificationTask;
import com.torvolin.task.ProfileInfoTask2;
import com.torvolin.task.TaskListener;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfileDetailActivity extends AppCompatActivity {
    String TAG = "ProfileDetailActivity";
    ScrollView main;
    Button linkaadhar;
    ProgressDialog progress_dialog = null;
    ImageView image_profile;
    TextView textview_name, textview_adhar_id1, textview_adhar_id3, textview_DOB,
            textview_gender_type, textview_phone_no, textView_emailId, textView_address;
    TextView textview_adhar_id2;
    /**
     * The validation flag read once in onCreate. It is only compared with "Y" to choose the load
     * path.
     */
    String AadhaarValve;
    /**
     * Filled by getIssuedDocsList from the response. person_adhar_no stays null until a profile
     * has loaded, and the link button passes it on as it is.
     */
    String person_name, person_adhar_no, person_dateOfBirth, person_gender,
            person_contact, person_email_id, person_adhar_imageUrl, person_address_eng;
    /**
     * Recreated for each response, so address parts from an earlier load never carry over.
     */
    StringBuilder addresbuilder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        Log.d(TAG, "OnCreate start");
        super.onCreate(savedInstanceState);
        // Read before the layout is set, because it decides which task runs first.
        AadhaarValve = new AccountUtils().getAadharValidation(this);

        setContentView(R.layout.aadhar_profile);
        setTitle("Aadhaar Profile");

        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        main = findViewById(R.id.main_layout);
        image_profile = findViewById(R.id.image_profile);
        textview_name = (TextView) findViewById(R.id.textview_name);
        textview_adhar_id1 = (TextView) findViewById(R.id.textview_adhar_id1);
        textview_adhar_id2 = findViewById(R.id.textview_adhar_id2);
        textview_adhar_id3 = (TextView) findViewById(R.id.textview_adhar_id3);
        textview_DOB = (TextView) findViewById(R.id.textview_DOB);
        textview_gender_type = (TextView) findViewById(R.id.textview_gender_type);
        textview_phone_no = (TextView) findViewById(R.id.textview_phone_no);
        textView_emailId = (TextView) findViewById(R.id.textView_emailId);
        textView_address = (TextView) findViewById(R.id.textView_address);
        linkaadhar = findViewById(R.id.aadharview3);

        // Hidden until getIssuedDocsList has filled every view. A failed load closes the screen
        // without ever showing it.
        main.setVisibility(View.INVISIBLE);

        // A CBSE account (validation flag "Y") is first checked for a verified Aadhaar.
        if ("Y".equals(AadhaarValve)) {
            setAadharChesk(this);
        } else {
            getIssuedDocsList(this);
        }

        // Passes the Aadhaar number under the "aadhar" extra and finishes this screen, so going
        // back does not return here.
        linkaadhar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent LinkAadharIntent = new Intent(ProfileDetailActivity.this, AadhaarRegistrationActivity.class);
                LinkAadharIntent.putExtra("aadhar", person_adhar_no);
                startActivity(LinkAadharIntent);
                finish();
            }
        });
        Log.d(TAG, "OnCreate end");

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        boolean result = false;

        switch (item.getItemId()) {
            case android.R.id.home:

                // A null flag just closes the screen. "Y" opens FileDisplayActivity first, and any
                // other value falls through to the finish below.
                String isAadhaarUpdated = new AccountUtils().getIsPulledAadhaar(this);
                if (isAadhaarUpdated == null) {
                    finish();
                } else if (isAadhaarUpdated.equals("Y")) {
                    Intent intent = new Intent(this, FileDisplayActivity.class);
                    startActivity(intent);
                    finish();
                }
                finish();
                result = true;
        }
        return result;
    }


    /**
     * Checks the "aadhaar" flag in the verification result. "Y" reloads the profile; any other
     * value shows a message and closes. A result that cannot be read also shows a message and closes.
     */
    public void setAadharChesk(final Activity context) {
        try {
            // Verification step for accounts flagged "Y". Only a response whose "aadhaar" value is
            // "Y" leads on to the profile load.
            CBSEUserVerificationTask cbseVerificationTask = new CBSEUserVerificationTask(context);
            cbseVerificationTask.setListener(new TaskListener<String>() {
                @Override
                public void onStarted() {
                    try {
                        progress_dialog = new ProgressDialog(context, R.style.ProgressDialogTheme);
                        progress_dialog.setMessage(getResources().getString(R.string.dialog_wait));
                        progress_dialog.setCanceledOnTouchOutside(false);
                        progress_dialog.setCancelable(false);
                        progress_dialog.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFinished(String result) {
                    try {
                        // A null result cannot be parsed, and neither can a response without the
                        // "aadhaar" key, so both end in the catch below with the generic message.
                        JSONObject json = new JSONObject(result);
                        String aadhaarflag = json.getString("aadhaar");
                        if (aadhaarflag.equals("Y")) {
                            // The dialog is dismissed before the profile task starts. That task's
                            // onStarted then puts a new dialog in the same field.
                            progress_dialog.dismiss();
                            getIssuedDocsList(ProfileDetailActivity.this);
                        } else {
                            progress_dialog.dismiss();
                            if (progress_dialog.isShowing()) {
                                progress_dialog.dismiss();
                                progress_dialog.cancel();
                                progress_dialog = null;
                            }
                            Toast.makeText(getApplicationContext(), "Profile information is not available. Please link your Aadhaar to TorvoLin to get profile information", Toast.LENGTH_LONG).show();
                            finish();

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        // The field stays null if the dialog setup in onStarted threw, hence the
                        // check before dismissing.
                        if (progress_dialog != null) {
                            progress_dialog.dismiss();
                        }
                        Toast.makeText(getApplicationContext(), "Profile information is not available.", Toast.LENGTH_LONG).show();
                        finish();
                    }


                }
            });

            cbseVerificationTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent bachkinIntent = new Intent(this, FileDisplayActivity.class);
        startActivity(bachkinIntent);
        finish();
    }

    /**
     * Loads and shows the full Aadhaar profile. The required keys (aadhaarNumber, residentName,
     * dateOfBirth, gender, phone, emailId, photo) are read outside any inner try, so any one
     * missing closes the screen with "Profile information is not available."
     */
    public void getIssuedDocsList(final Activity context) {
        try {
            ProfileInfoTask2 profileInfoTask = new ProfileInfoTask2(context);
            profileInfoTask.setListener(new TaskListener<String>() {
                @Override
                public void onStarted() {
                    try {
                        progress_dialog = new ProgressDialog(context, R.style.ProgressDialogTheme);
                        progress_dialog.setMessage(getResources().getString(R.string.dialog_wait));
                        progress_dialog.setCanceledOnTouchOutside(false);
                        progress_dialog.setCancelable(false);
                        progress_dialog.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFinished(String result) {
                    if (result != null) {
                        try {
                            progress_dialog.dismiss();
                            if (progress_dialog.isShowing()) {
                                progress_dialog.dismiss();
                                progress_dialog.cancel();
                                progress_dialog = null;
                            }
                            // The literal response "non_aadhar" marks an account without Aadhaar.
                            // It is checked before any JSON parsing, because that text is not
                            // valid JSON.
                            if (result.equals("non_aadhar")) {
                                Toast.makeText(ProfileDetailActivity.this, "Profile information is not available. Please link your Aadhaar to TorvoLin to get profile information.", Toast.LENGTH_LONG).show();
                                finish();
                            } else {
                                JSONObject reader = new JSONObject(result);

                                person_adhar_no = reader.getString("aadhaarNumber");
                                addresbuilder = new StringBuilder();
                                person_name = reader.getString("residentName");
                                person_dateOfBirth = reader.getString("dateOfBirth");
                                // Example: "1990-05-17 10:30:00" is shown as "17-05-1990". A parse
                                // failure skips everything below, and the screen closes with a message.
                                DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
                                Date date = inputFormat.parse(person_dateOfBirth);
                                DateFormat outputFormat = new SimpleDateFormat("dd-MM-yyyy");
                                String outputString = outputFormat.format(date);
                                person_gender = reader.getString("gender");
                                person_contact = reader.getString("phone");
                                person_email_id = reader.getString("emailId");
                                // The address has its own try. If any address key is missing,
                                // person_address_eng is not assigned and the parts gathered so far
                                // are dropped, but the rest of the profile still shows.
                                try{
                                    // replaceAll(",$", "") strips one trailing comma, so no double
                                    // comma appears when ", " is added. For example careOf "S/O
                                    // Ram,", houseNumber "12", state "Kerala", pincode "682001"
                                    // and every other part empty give "S/O Ram, 12, Kerala,
                                    // 682001".
                                    String careof=reader.getString("careOf").replaceAll(",$", "");
                                    if (careof!=null && !careof.isEmpty()){
                                        addresbuilder.append(careof).append(", ");
                                    }

                                    String houseno=reader.getString("houseNumber").replaceAll(",$", "");
                                    if (houseno!=null && !houseno.isEmpty()){
                                        addresbuilder.append(houseno).append(", ");
                                    }

                                    String street=reader.getString("street").replaceAll(",$", "");
                                    if (street !=null && !street.isEmpty()){
                                        addresbuilder.append(street).append(", ");
                                    }

                                    String landmark=reader.getString("landmark").replaceAll(",$", "");
                                    if (landmark !=null && !landmark.isEmpty()){
                                        addresbuilder.append(landmark).append(", ");;
                                    }

                                    String vtc=reader.getString("vtc").replaceAll(",$", "");
                                    if (vtc!=null && !vtc.isEmpty()){
                                        addresbuilder.append(vtc).append(", ");
                                    }

                                    String locality=reader.getString("locality").replaceAll(",$", "");
                                    // From locality onward, a part made only of spaces also counts
                                    // as empty. The earlier parts are skipped only when truly
                                    // empty.
                                    if (locality!=null && !locality.trim().isEmpty()){
                                        addresbuilder.append(locality).append(", ");
                                    }

                                    String postoff=reader.getString("postOffice").replaceAll(",$", "");
                                    if (postoff!=null && !postoff.trim().isEmpty()){
                                        addresbuilder.append(postoff).append(", ");
                                    }

                                    String subdist=reader.getString("subDistrict").replaceAll(",$", "");
                                    if (subdist!=null && !subdist.trim().isEmpty()){
                                        addresbuilder.append(subdist).append(", ");
                                    }

                                    String distt=reader.getString("district").replaceAll(",$", "");
                                    if (distt!=null && !distt.trim().isEmpty()){
                                        addresbuilder.append(distt).append(", ");
                                    }

                                    String state=reader.getString("state").replaceAll(",$", "");
                                    if (state!=null && !state.trim().isEmpty()){
                                        addresbuilder.append(state).append(", ");
                                    }

                                    String pin=reader.getString("pincode").replaceAll(",$", "");
                                    if (pin!=null && !pin.trim().isEmpty()){
                                        // The pincode is appended last and without a trailing
                                        // separator.
                                        addresbuilder.append(pin);
                                    }
                                    person_address_eng=addresbuilder.toString();
                                }catch (Exception e){
                                    e.printStackTrace();
                                }

                                // The photo arrives as Base64 text, not a URL. Invalid Base64
                                // makes Base64.decode throw into the outer catch, which closes the
                                // screen.
                                person_adhar_imageUrl = (reader.getString("photo"));

                                textview_name.setText(person_name);
                                // Expects a 12-character number: "123456789012" shows as "1234",
                                // "5678", "9012". A shorter value throws into the outer catch, which
                                // closes the screen with a message.
                                textview_adhar_id1.setText(person_adhar_no.substring(0, 4));
                                // A number of 8 to 11 characters throws only at this split, after
                                // the name and first group are already set. The catch still closes
                                // the screen, so nothing partial is ever revealed.
                                textview_adhar_id2.setText(person_adhar_no.substring(4, 8));
                                textview_adhar_id3.setText(person_adhar_no.substring(8, 12));
                                textview_DOB.setText(outputString);
                                textview_gender_type.setText(person_gender);
                                textview_phone_no.setText(person_contact);
                                textView_emailId.setText(person_email_id);
                                textView_address.setText(person_address_eng);

                                byte[] decodeStr = Base64.decode(person_adhar_imageUrl, Base64.DEFAULT);
                                // decodeByteArray returns null for bytes that are not an image,
                                // and setImageBitmap(null) then just leaves the view without a
                                // picture.
                                Bitmap bitmap = BitmapFactory.decodeByteArray(decodeStr, 0, decodeStr.length);
                                image_profile.setImageBitmap(bitmap);
                                // Revealed only after every view has been set, so any earlier
                                // exception keeps the screen hidden until it closes.
                                main.setVisibility(View.VISIBLE);
                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(ProfileDetailActivity.this, "Profile information is not available.", Toast.LENGTH_LONG).show();
                            finish();
                        }
                    } else {
                        // A null result means the task produced nothing. The user sees the network
                        // error for a one-second pause, and then the screen closes.
                        progress_dialog.dismiss();
                        if (progress_dialog.isShowing()) {
                            progress_dialog.dismiss();
                            progress_dialog.cancel();
                            progress_dialog = null;
                        }
                        Toast.makeText(ProfileDetailActivity.this, R.string.Issued_docs_internet_error, Toast.LENGTH_LONG).show();
                        try {
                            Thread.sleep(1000);
                            finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });

            profileInfoTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
