/*
 * Loads a profile in the background and shows it in one of two panels inside a scroll view, which
 * stays invisible until data arrives. onCreate binds the views, hides the scroll view and calls
 * getNonAadhaarProfieDetail, whose listener opens a blocking progress dialog in onStarted and
 * fills the views in onFinished. The progress_dialog field is shared by the two callbacks:
 * onStarted creates it and onFinished dismisses it, so onFinished relies on onStarted having run
 * first. A null result shows a network error and closes the screen, and a response that cannot be
 * parsed closes it with a message.
 */
package com.torvolin.android.ui.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.torvolin.android.R;
import com.torvolin.task.NonAadhaarProfileTask;
import com.torvolin.task.TaskListener;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

/**
 * Shows the TorvoLin profile in one of two layouts. A non-empty aadhaarNumber in the response
 * selects layout2 with the Aadhaar details; otherwise layout1 shows only name, phone and email.
 */
public class NonAadhaarProfileActivity extends AppCompatActivity {

    /**
     * Views of the plain panel layout1. mailview and view are hidden together with mEmail when the
     * response has no usable email.
     */
    TextView mUsername, mPhno, mEmail, mailview;
    /**
     * Created in onStarted and dismissed in onFinished; set back to null once the dialog is closed
     * in the result branch.
     */
    ProgressDialog progress_dialog = null;
    View view;
    ImageView imageView;
    /**
     * Views of the Aadhaar panel layout2, filled only when the response carries an Aadhaar number.
     */
    TextView adhno, adhname, mdob, phno, mail;
    LinearLayout layout1, layout2;
    ScrollView scrollView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nonaadhaarprofile);
        setTitle("TorvoLin Profile");
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mUsername = findViewById(R.id.nameid);
        mPhno = findViewById(R.id.phno);
        mEmail = findViewById(R.id.email);
        mailview = findViewById(R.id.mail);
        view = findViewById(R.id.last);

        imageView = findViewById(R.id.image_profile);
        adhname = findViewById(R.id.adhnameid);
        adhno = findViewById(R.id.adhno);
        mdob = findViewById(R.id.dobid);
        phno = findViewById(R.id.phoneid);
        mail = findViewById(R.id.emailval);

        scrollView = findViewById(R.id.main_layout);
        layout1 = findViewById(R.id.centre_linearlayout);
        layout2 = findViewById(R.id.centre2_linearlayout);

        // Keeps all content hidden until onFinished has filled one panel and made the scroll view
        // visible again.
        scrollView.setVisibility(View.INVISIBLE);
        getNonAadhaarProfieDetail(this);
    }


    /**
     * Title-cases each part of a name. It splits on spaces, or on dots when the space split gives
     * one piece. For example "RAVI KUMAR" gives "Ravi Kumar", and "A.B.SHARMA" splits into A, B,
     * SHARMA and builds "A. B. Sharma. " without the final dot, then trims it to "A. B. Sharma". A
     * single word such as "RAVI" splits to one piece both ways, so it comes back with its case
     * unchanged. Null comes back as null.
     */
    public static String convertToNameCase(String strText) {
        if (strText != null && strText != "") {
            StringBuilder sbText = new StringBuilder();

            String strSeparator = " ";
            String[] split = strText.split(strSeparator);
            if (split.length == 1) {
                strSeparator = ".";
                split = strText.split("\\" + strSeparator);
            }
            // Only multi-part names are rebuilt. Empty pieces from repeated separators are skipped
            // by the length check below.
            if (split.length != 1) {
                int count = 0;
                for (String strTemp : split) {
                    count++;
                    if (strTemp.length() > 0) {
                        sbText.append(strTemp.substring(0, 1).toUpperCase());
                        sbText.append(strTemp.substring(1).toLowerCase());
                        // The dot goes back between pieces but not after the last piece. Every
                        // piece gets a trailing space, and the trim afterwards removes the final
                        // one.
                        if (count != split.length && strSeparator == ".") {
                            sbText.append(".");
                        }
                        sbText.append(" ");
                    }
                }
                strText = sbText.toString().trim();

            }
        }
        return strText;
    }


    /**
     * Builds the profile task, attaches the listener and starts it on the shared thread-pool
     * executor. Any exception raised while setting up the task is only printed, so the screen then
     * stays with its content hidden.
     */
    public void getNonAadhaarProfieDetail(final Activity context) {
        try {
            NonAadhaarProfileTask profileInfoTask = new NonAadhaarProfileTask(context);
            profileInfoTask.setListener(new TaskListener<String>() {
                @Override
                public void onStarted() {
                    try {
                        // The dialog cannot be cancelled by touch or back, so the user waits until
                        // onFinished dismisses it.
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
                        progress_dialog.dismiss();
                        progress_dialog.cancel();
                        progress_dialog = null;
                        try {
                            JSONObject jsonObject = new JSONObject(result);

                            // getString turns a JSON null into the text "null", which is why the
                            // next line compares against that string. A missing key throws into
                            // the outer catch, which closes the screen with a message.
                            String aadhaarno = jsonObject.getString("aadhaarNumber");
                            // getString returns a string here, so the "null" text and the empty
                            // check decide the panel. Any other value, such as "123456789012",
                            // selects the Aadhaar panel.
                            if (!aadhaarno.equals("null") && aadhaarno != null && !aadhaarno.isEmpty()) {

                                layout1.setVisibility(View.GONE);
                                layout2.setVisibility(View.VISIBLE);

                                //Aadhaar Number
                                try{
                                    // Each Aadhaar field has its own try, so a missing key or a
                                    // bad value leaves only that view empty instead of closing the
                                    // screen.
                                    adhno.setText(aadhaarno);
                                }catch (Exception e){
                                    e.printStackTrace();
                                }

                                //Aadhaar Name
                                try {
                                    String aadharname = jsonObject.getString("residentName");
                                    adhname.setText(convertToNameCase(aadharname));
                                }catch (Exception e){
                                    e.printStackTrace();
                                }

                                try {
                                    String dob = jsonObject.getString("dateOfBirth");
                                    // For example "2001-12-03 00:00:00" is shown as "03-12-2001".
                                    // If parsing fails, the date view stays empty.
                                    DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
                                    Date date = inputFormat.parse(dob);
                                    DateFormat outputFormat = new SimpleDateFormat("dd-MM-yyyy");
                                    String outputString = outputFormat.format(date);
                                    mdob.setText(outputString);
                                }catch (Exception e){
                                    e.printStackTrace();
                                }

                                try {
                                    String phone = jsonObject.getString("phone");
                                    phno.setText(phone);
                                }catch (Exception e){
                                    e.printStackTrace();
                                }


                                try {
                                    String adhmail = jsonObject.getString("email");
                                    mail.setText(adhmail);
                                }catch (Exception e){
                                    e.printStackTrace();
                                }

                                //Aadhaar Photo
                                try{
                                    String photo = jsonObject.getString("photo");
                                    byte[] decodeStr = Base64.decode(photo, Base64.DEFAULT);
                                    // decodeByteArray returns null for bytes it cannot decode.
                                    // getHeight then throws into the catch below, and the image
                                    // view keeps its previous content.
                                    Bitmap bitmap = BitmapFactory.decodeByteArray(decodeStr, 0, decodeStr.length);

                                    int h = bitmap.getHeight();
                                    int w = bitmap.getWidth();
                                    Bitmap output = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                                    BitmapShader shader = new BitmapShader(bitmap,  Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                                    Paint paint = new Paint();
                                    paint.setShader(shader);
                                    paint.setAntiAlias(true);
                                    Canvas canvas = new Canvas(output);
                                    // Crops the photo to a circle of radius w/2, centred
                                    // horizontally and 40 pixels above the vertical middle. For
                                    // example, w=200 and h=240 give a centre of (100,100) covering
                                    // rows 0 to 200, so the bottom 40 rows stay transparent in the
                                    // ARGB_8888 output. CLAMP repeats edge pixels wherever the
                                    // circle goes past the photo.
                                    canvas.drawCircle(w/2, (h-40)/2, w/2, paint);


                                    imageView.setImageBitmap(output);
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            } else {

                                // In this panel only the email has its own try. A missing
                                // residentName or phone key throws into the outer catch, which
                                // closes the screen.
                                layout2.setVisibility(View.GONE);
                                layout1.setVisibility(View.VISIBLE);

                                //Username
                                String musername = jsonObject.getString("residentName");
                                mUsername.setText(musername);

                                //Phone
                                String phno = jsonObject.getString("phone");
                                mPhno.setText(phno);

                                //Email
                                try {
                                    String email = jsonObject.getString("email");

                                    // The text values "null", "false" and empty hide the email row
                                    // together with mailview and view instead of showing that
                                    // text.
                                    if(email != null && !email.equals("null") && !email.isEmpty()
                                            && email.length() != 0 && !email.equals("false") ){

                                        mEmail.setText(email);

                                    } else {

                                        mailview.setVisibility(View.GONE);
                                        view.setVisibility(View.GONE);
                                        mEmail.setVisibility(View.GONE);

                                    }
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            }

                            // Reached only when no exception escaped the parsing above, so a
                            // failed response never reveals a half-filled screen.
                            scrollView.setVisibility(View.VISIBLE);
                        }catch (Exception e){
                            e.printStackTrace();
                            Toast.makeText(NonAadhaarProfileActivity.this, "Profile information is not available.", Toast.LENGTH_LONG).show();
                            finish();
                        }

                    } else {
                        // A null result means the task returned nothing. The user sees the network
                        // error for a one-second pause, and then the screen closes.
                        progress_dialog.dismiss();
                        if (progress_dialog.isShowing()) {
                            progress_dialog.dismiss();
                            progress_dialog.cancel();
                            progress_dialog = null;
                        }

                        Toast.makeText(NonAadhaarProfileActivity.this, R.string.Issued_docs_internet_error, Toast.LENGTH_LONG).show();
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


    /**
     * The Up button closes the screen and reports the event as handled. Any other item returns
     * false after the superclass has seen it.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        boolean result = false;
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                result = true;
        }
        return result;
    }

}
