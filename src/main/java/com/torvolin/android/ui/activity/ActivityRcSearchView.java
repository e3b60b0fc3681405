/*
 * Collects a registration number, a chassis number and an s/w/d name, checks that none is empty,
 * and sends them URL-encoded as one query string to a TransportSearchTask. The task listener shows
 * a blocking progress dialog while the search runs. When it finishes, it reads status and message
 * from the JSON reply and toasts the message. On status true it opens TestIssuedDocs and closes
 * this screen. Both Up and the back button also return to TestIssuedDocs by starting it anew.
 */
package com.torvolin.android.ui.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.torvolin.android.R;
import com.torvolin.task.TaskListener;
import com.torvolin.task.TransportSearchTask;

import org.json.JSONObject;

public class ActivityRcSearchView extends AppCompatActivity {

    EditText mRcNo,mChNo,mSwd;
    Button mSearch;



    /**
     * Holds the last query built, rebuilt on every tap that passes the checks.
     */
    String urlParams;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_rc_view);

        setTitle(getResources().getString(R.string.actionbar_rc_search));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mRcNo = findViewById(R.id.search_rc_no);
        mChNo = findViewById(R.id.search_rc_chasis);
        mSwd = findViewById(R.id.search_rc_swd);
        mSearch = findViewById(R.id.search_rc_btn_text);

        mSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checks run in the order RC, chassis, s/w/d, so each tap reports only the first
                // empty field. The text is not trimmed, so a field holding only spaces passes.
                if(mRcNo.getText().toString() == null || mRcNo.getText().toString().equals("")){
                    Toast.makeText(ActivityRcSearchView.this,"Please enter RC No.",Toast.LENGTH_LONG).show();
                }

                else if(mChNo.getText().toString() == null || mChNo.getText().toString().equals("")){
                    Toast.makeText(ActivityRcSearchView.this,"Please enter CH No.",Toast.LENGTH_LONG).show();
                }

                else if(mSwd.getText().toString() == null || mSwd.getText().toString().equals("")){
                    Toast.makeText(ActivityRcSearchView.this,"Please enter s/w/d name.",Toast.LENGTH_LONG).show();
                }else{

                    // Parameter order differs from the check order, e.g.
                    // "DocType=RVCER&reg_no=R1&swd_name=S1&chasis_no=C1".
                    urlParams = "DocType=RVCER&reg_no="+Uri.encode(mRcNo.getText().toString())+"&swd_name="+Uri.encode(mSwd.getText().toString())+"&chasis_no="+Uri.encode(mChNo.getText().toString());
                    RcSearchResult(ActivityRcSearchView.this,urlParams);
                }


            }
        });

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        boolean handled;
        switch (item.getItemId())
        {
            case android.R.id.home:

                // Up starts TestIssuedDocs explicitly instead of relying on the back stack, then
                // finishes so this screen is not left behind it.
                Intent intent = new Intent(ActivityRcSearchView.this, TestIssuedDocs.class);
                startActivity(intent);
                finish();
                handled = true;
                break;

            default:
                handled = false;

        }

        return handled;
    }

    @Override
    public void onBackPressed() {
        // With default handling, super closes this screen; TestIssuedDocs is then started so that
        // back always leads there.
        super.onBackPressed();
        Intent intent = new Intent(ActivityRcSearchView.this, TestIssuedDocs.class);
        startActivity(intent);
        finish();
    }


    /**
     * The passed activity hosts the task and the dialog, while the toasts and navigation use this
     * screen.
     */
    public void RcSearchResult(Activity context, String params) {
        try {
            TransportSearchTask mTransportSearchTask = new TransportSearchTask(context);

            mTransportSearchTask.setListener(new TaskListener<String>() {
                ProgressDialog Dialog = null;

                @Override
                public void onStarted() {
                    try {
                        Dialog = new ProgressDialog(context, R.style.ProgressDialogTheme);
                        Dialog.setMessage(getResources().getString(R.string.dialog_wait));
                        Dialog.setCanceledOnTouchOutside(false);
                        Dialog.setCancelable(false);
                        Dialog.show();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFinished(String response) {
                    Dialog.dismiss();

                    if (Dialog.isShowing()) {
                        Dialog.cancel();
                        Dialog.dismiss();
                        Dialog = null;
                    }

                    // A null response ends with only the dialog closed: no toast is shown and the
                    // fields stay as entered.
                    if (response != null) {
                        try {

                            JSONObject json = new JSONObject(response);
                            // Both keys are required; a missing one throws into the catch, which
                            // shows the generic failure toast instead of any server message.
                            String status = json.getString("status");
                            String message = json.getString("message");

                            Toast.makeText(ActivityRcSearchView.this, message, Toast.LENGTH_LONG).show();


                            // Compared as text, so only the exact lowercase true counts as
                            // success; any other status keeps the user here to correct the fields.
                            if(status.equals("true")){
                              startActivity(new Intent(ActivityRcSearchView.this,TestIssuedDocs.class));
                              finish();

                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(ActivityRcSearchView.this, "Search failed. Please try again.", Toast.LENGTH_LONG).show();
                        }

                    }
                }

            });

            // The query string is the task's only parameter.
            mTransportSearchTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{params});

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
