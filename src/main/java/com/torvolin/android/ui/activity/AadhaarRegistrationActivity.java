/*
 * Takes an Aadhaar number, prefilled from the "aadhar" intent extra, and sends it through
 * AadhaarRegistrationTask to request an OTP. While the task runs, its listener shows a blocking
 * progress dialog and then reads the JSON reply. A "success" status opens
 * AadhaarOTPRegistrationActivity with the number and the masked contact details. Any other status,
 * a parse error or a null reply shows a toast and closes the screen.
 */
package com.torvolin.android.ui.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Toast;

import com.torvolin.android.R;
import com.torvolin.task.AadhaarRegistrationTask;
import com.torvolin.task.TaskListener;

import org.json.JSONObject;

public class AadhaarRegistrationActivity extends AppCompatActivity {

    EditText edit_aadhaar_id;
    Button button_Register;
    String TAG = "AadhaarRegistrationActivity";
    ScrollView main;
    String status_msg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aadhaar_registration);
        setTitle("Link Aadhaar");
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        main = findViewById(R.id.main_layout);
        edit_aadhaar_id = findViewById(R.id.edit_aadhaar_id);
        button_Register = findViewById(R.id.button_Register);

        // getExtras() must be non-null here, so the caller has to start this screen with the
        // "aadhar" extra.
        String maadharNo = getIntent().getExtras().getString("aadhar");

        edit_aadhaar_id.setText(maadharNo);

        button_Register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends whatever the field holds at click time, with no local format check.
                getIssuedDocsList(AadhaarRegistrationActivity.this, edit_aadhaar_id.getText().toString());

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
            default:
                return false;
        }
    }

    /**
     * Starts the OTP request by passing person_adhar_no as the task's single parameter, and the
     * reply arrives in the listener's onFinished.
     */
    public void getIssuedDocsList(Activity context, String person_adhar_no) {
        try {
            AadhaarRegistrationTask aadhaarRegistrationTask = new AadhaarRegistrationTask(context);
            aadhaarRegistrationTask.setListener(new TaskListener<String>() {

                // Kept in the listener so that onStarted can create the dialog and onFinished can
                // close it, which means onFinished relies on onStarted having run first.
                ProgressDialog progress_dialog = null;

                @Override
                public void onStarted() {
                    try {
                        // The dialog can't be cancelled by touch or by back, so it stays up until
                        // onFinished dismisses it.
                        progress_dialog = new ProgressDialog(context, R.style.ProgressDialogTheme);
                        progress_dialog
                                .setMessage(getResources().getString(R.string.dialog_wait));
                        progress_dialog.setCanceledOnTouchOutside(false);
                        progress_dialog.setCancelable(false);
                        progress_dialog.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFinished(String result) {
                    // dismiss() hides the dialog, and the isShowing check cancels it and drops the
                    // reference only if it is still showing.
                    progress_dialog.dismiss();
                    if (progress_dialog.isShowing()) {
                        progress_dialog.cancel();
                        progress_dialog = null;
                    }
                    if (result != null) {
                        try {
                            JSONObject reader = new JSONObject(result);
                            // getString throws if "status" is absent; the catch below then shows
                            // a failure toast and closes this screen.
                            status_msg = reader.getString("status");

                            // The comparison is exact, so "Success" or any other value takes the
                            // failure branch and closes the screen.
                            if (status_msg.equals("success")) {
                                Toast.makeText(getApplicationContext(), "OTP sent successfully!", Toast.LENGTH_LONG).show();
                                Intent otpIntent = new Intent(getApplicationContext(), AadhaarOTPRegistrationActivity.class);
                                otpIntent.putExtra("aadhaar_no", person_adhar_no);
                                // The OTP screen needs the masked mobile and email too; it fails without them.
                                otpIntent.putExtra("masked", reader.optString("masked_mobile"));
                                otpIntent.putExtra("mail", reader.optString("masked_email"));
                                startActivity(otpIntent);
                            } else {
                                Toast.makeText(getApplicationContext(), "Unable to send OTP!", Toast.LENGTH_LONG).show();
                                finish();
                            }
                            main.setVisibility(View.VISIBLE);

                            progress_dialog.cancel();
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(getApplicationContext(), "Unable to send OTP!", Toast.LENGTH_LONG).show();
                            finish();
                        }
                    } else {
                        progress_dialog.dismiss();
                        Toast.makeText(AadhaarRegistrationActivity.this,
                                R.string.Issued_docs_internet_error, Toast.LENGTH_LONG)
                                .show();
                        try {
                            // Blocks the calling thread for one second before this screen is
                            // finished.
                            Thread.sleep(1000);
                            finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
            // THREAD_POOL_EXECUTOR lets this task run alongside other AsyncTasks instead of
            // queuing behind them on the default serial executor.
            aadhaarRegistrationTask.executeOnExecutor(
                    AsyncTask.THREAD_POOL_EXECUTOR,
                    new String[]{person_adhar_no});

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
