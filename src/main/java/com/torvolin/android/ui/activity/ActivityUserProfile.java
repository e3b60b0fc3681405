/*
 * Shows the signed-in user's name, gender and date of birth fetched from a profile endpoint.
 * onCreate first scans every network for a connected one; without one it shows a toast and closes,
 * otherwise it calls fetchUserProfile with the built URL. That method runs an HttpPostTask whose
 * callback shows a progress dialog on start. On a result, the callback either hands an
 * UNAUTHORIZED reply to SessionManager and closes, fills the three fields, or retries on a null
 * reply. The progress dialog and the retry counter are fields shared across these calls, so a
 * retry reuses the open dialog.
 */
package com.torvolin.android.ui.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.torvolin.android.R;
import com.torvolin.android.utils.UriUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONObject;

import unnamed.HttpPostTask;
import unnamed.ResponseCallback;
import unnamed.SessionManager;

public class ActivityUserProfile extends BaseActivity {

    public EditText nameInput,dobInput, genInput;
    public LinearLayout dobLayout,nameLayout,genLayout;

    public static final Logger logger = Logger.getLogger(Logger.class
            .getName());
    /**
     * Null means no dialog exists; showProgressDialog creates one only then, and
     * dismissProgressDialog resets it to null.
     */
    public ProgressDialog progressDialog = null;
    /**
     * Counts consecutive null responses across recursive fetch calls; it is reset to zero once
     * retries run out.
     */
    public int retryCount = 0;

    /**
     * Static helper that works on the passed activity's dialog. The flag only chooses the message,
     * retrying or wait; the dialog itself is always non-cancelable and cannot be closed by
     * touching outside it.
     */
    public static void showProgressDialog(ActivityUserProfile activity, Context context,
                                          boolean isProgressDialogCancelable) {
        if (activity.progressDialog == null) {
            activity.progressDialog = new ProgressDialog(context,
                    R.style.ProgressDialogTheme);
            activity.progressDialog.setCanceledOnTouchOutside(false);
            activity.progressDialog.setCancelable(false);
            activity.progressDialog.show();
        }
        // Runs for both a new and an existing dialog, so a retry swaps the wait message for the
        // retrying one on the dialog already shown.
        if (activity.progressDialog.isShowing()) {
            if (isProgressDialogCancelable) {
                activity.progressDialog.setMessage(activity.getResources()
                        .getString(R.string.service_retrying_msg));
            } else {
                activity.progressDialog.setMessage(activity.getResources()
                        .getString(R.string.dialog_wait));
            }
        }
    }

    /**
     * Expects a dialog to have been created by showProgressDialog; clearing the field lets the
     * next fetch build a new one.
     */
    public final void dismissProgressDialog() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog.cancel();
        }
        progressDialog = null;
    }


    public void fetchUserProfile(final Activity activity, final URL url, final String hdata,
                                  final boolean isProgressDialogCancelable) {
        try {
            HttpPostTask postDetailsTask = new HttpPostTask(activity, url, hdata);
            // All result handling lives in this callback; the URL, body and flag are captured so a
            // retry can repeat the same request.
            postDetailsTask.callback = new ResponseCallback() {

                @Override
                public void onStart() {
                    try {
                        showProgressDialog(ActivityUserProfile.this, activity,
                                isProgressDialogCancelable);
                    } catch (Exception exception) {
                        logger.log(Level.WARNING,
                                "error", exception);
                    }
                }

                @Override
                public void onResult(Object param) {
                    final String serviceResponse = (String) param;
                    // A reply containing UNAUTHORIZED anywhere in its text ends the session and
                    // closes the screen before any parsing.
                    if (serviceResponse != null
                            && serviceResponse.contains("UNAUTHORIZED")) {
                        dismissProgressDialog();
                        SessionManager.getInstance()
                                .handleUnauthorized(activity);
                        finish();
                    } else {
                        if (serviceResponse != null) {
                            dismissProgressDialog();
                            try {
                                // Each field below has its own try, so a bad value hides only its
                                // own row; only a reply that is not a JSON object reaches the
                                // outer catch and hides all three rows.
                                JSONObject responseAc = new JSONObject(serviceResponse);
                                try {
                                    String name = "";
                                    // A missing key leaves the empty default, which hides the row
                                    // instead of throwing.
                                    if(responseAc.has("residentName")){
                                        name=responseAc.getString("residentName");
                                    }
                                    if (!"".equals(name) && name.length() > 0) {
                                        nameInput.setText(name);

                                    } else {
                                        nameLayout.setVisibility(View.GONE);
                                    }
                                }catch (Exception e) {
                                    nameLayout.setVisibility(View.GONE);
                                    logger.log(Level.WARNING,
                                            "error", e);
                                }
                                try {
                                    String gender = "";
                                    if(responseAc.has("gender")){
                                        gender=responseAc.getString("gender");
                                    }
                                    // M, F and T map to full words regardless of case; any other
                                    // non-empty code is shown unchanged.
                                    if (!"".equals(gender) && gender.length() >= 1) {
                                        if (gender.equalsIgnoreCase("M")) {
                                            gender = "Male";
                                        } else if (gender.equalsIgnoreCase("F")) {
                                            gender = "Female";
                                        } else if (gender.equalsIgnoreCase("T")) {
                                            gender = "TransGender";
                                        }
                                        genInput.setText(gender);

                                    } else {
                                        genLayout.setVisibility(View.GONE);
                                    }
                                }catch (Exception e){
                                    genLayout.setVisibility(View.GONE);
                                    e.printStackTrace();
                                }
                                try {
                                    String dob = "";
                                    if(responseAc.has("dateOfBirth")){
                                        dob=responseAc.getString("dateOfBirth");
                                    }
                                    if (!"".equals(dob) && dob.length() > 0) {
                                        final String OLD_FORMAT = "yyyy-MM-dd";
                                        final String NEW_FORMAT = "dd-MM-yyyy";
                                        // The text is reordered from year-month-day to
                                        // day-month-year, and text that does not parse throws and
                                        // hides the row. SimpleDateFormat is lenient by default,
                                        // so an out-of-range part such as month 13 rolls over
                                        // instead of failing.
                                        Date dateObj = new SimpleDateFormat(OLD_FORMAT).parse(dob);
                                        String formattedDob=new SimpleDateFormat(NEW_FORMAT).format(dateObj);
                                        dobInput.setText(formattedDob);

                                    } else {
                                        dobLayout.setVisibility(View.GONE);
                                    }
                                }catch (Exception e) {
                                    dobLayout.setVisibility(View.GONE);
                                    logger.log(Level.WARNING,
                                            "error", e);
                                }
                            } catch (Exception e) {
                                nameLayout.setVisibility(View.GONE);
                                genLayout.setVisibility(View.GONE);
                                dobLayout.setVisibility(View.GONE);
                                logger.log(Level.WARNING,
                                        "error", e);
                            }


                        } else {
                            // no response: retry up to three times
                            if (++retryCount < 3) {
                                // The count is checked after incrementing, so the first and second
                                // null replies each trigger a retry and the third gives up: three
                                // requests go out in all. Passing true makes the open dialog show
                                // the retrying message.
                                fetchUserProfile(activity, url, hdata, true);
                            } else {
                                // Resetting gives a later fetch a full set of retries.
                                retryCount = 0;
                                dismissProgressDialog();
                            }
                        }
                    }
                }
            };
            // Runs on the shared thread pool rather than the serial default executor, so it does
            // not wait behind other AsyncTasks.
            postDetailsTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception exception) {
            // Any failure while building or starting the task lands here.
            dismissProgressDialog();
            logger.log(Level.WARNING, "error",
                    exception);
        }
    }


    @Override
    public void onCreate(Bundle savedStateInstance) {
        super.onCreate(savedStateInstance);
        setContentView(R.layout.user_profile);
        nameInput = findViewById(R.id.name_id);
        dobInput = findViewById(R.id.dob_id);
        EditText mailInput = findViewById(R.id.mail_id);
        genInput=findViewById(R.id.gen_id);
        EditText mobInput=findViewById(R.id.mob_id);
        TextView updateMobView=findViewById(R.id.Update_mobile);
        LinearLayout emailLayout=findViewById(R.id.email_layout);
        nameLayout =findViewById(R.id.name_layout);
        LinearLayout mobLayout =findViewById(R.id.mob_layout);
        genLayout =findViewById(R.id.gen_layout);
        dobLayout =findViewById(R.id.dob_layout);
        boolean networkAvailable = false;

        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (conMgr != null) {
            // The screen counts as online if any network reports CONNECTED; a null manager or a
            // null list leaves it offline.
            NetworkInfo[] netInfo = conMgr.getAllNetworkInfo();
            if (netInfo != null) {
                for (NetworkInfo networkInfo : netInfo) {
                    if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                        networkAvailable = true;
                        break;
                    }
                }
            }
        }

        if (networkAvailable) {
            try {
                UriUtils uriUtils = new UriUtils();
                // The first request sends no body data and passes false, so the dialog shows the
                // wait message. A malformed URL only prints the trace and leaves the screen open
                // with no request sent.
                fetchUserProfile(this, new URL(uriUtils.buildUrl(uriUtils.userProfileEndPoint())), null, false);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        }else{
            // Without a network the screen closes straight after the toast.
            Toast.makeText(ActivityUserProfile.this, getResources().getString(R.string.oops_no_internet), Toast.LENGTH_SHORT).show();
            finish();
        }


    }

}
