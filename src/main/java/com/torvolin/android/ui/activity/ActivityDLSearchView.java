/*
 * Searches for a driving licence by number and s/w/d name. The button checks both fields, builds a
 * URL-encoded query and hands it to TransportSearchTask. The reply's "message" is shown as a
 * toast, and a "true" status returns to TestIssuedDocs. The up button and back also go to
 * TestIssuedDocs and close this screen.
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

public class ActivityDLSearchView extends AppCompatActivity {

EditText mDlNo,mSwd;
Button mSearch;
String urlParams;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.search_dl_view);
		setTitle(getResources().getString(R.string.actionbar_dl_search));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		mDlNo = findViewById(R.id.search_licence_no);
		mSwd = findViewById(R.id.search_licence_swd);
		mSearch = findViewById(R.id.search_dl_btn_text);
		
		mSearch.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				// The DL number is checked first and the name only once the number is filled, so
				// the user sees one prompt at a time.
				if (mDlNo.getText().toString() == null || mDlNo.getText().toString().equals("")) {
					Toast.makeText(ActivityDLSearchView.this, "Please enter DL No.", Toast.LENGTH_LONG).show();
					return;
				}
				
				if (mSwd.getText().toString() == null || mSwd.getText().toString().equals("")) {
					Toast.makeText(ActivityDLSearchView.this, "Please enter s/w/d name.", Toast.LENGTH_LONG).show();
				}else{
					
					// Fields are percent-encoded. For example, dlno "AB12" and name "X" give
					// "DocType=DRVLC&dlno=AB12&swd_name=X".
					urlParams = "DocType=DRVLC"+"&dlno="+Uri.encode(mDlNo.getText().toString())+"&swd_name="+Uri.encode(mSwd.getText().toString());
					DLSerchResult(ActivityDLSearchView.this, urlParams);
				}
			}
		});
		
	}
	
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		super.onOptionsItemSelected(item);
		switch (item.getItemId()) {
		case android.R.id.home:
			// Up opens TestIssuedDocs anew rather than just popping this screen, and then finishes
			// this one.
			Intent intent = new Intent(ActivityDLSearchView.this, TestIssuedDocs.class);
			startActivity(intent);
			finish();
			return true;
		}
		return false;
	}
		
	  
    @Override
    public void onBackPressed() {
    	// After the default back handling, TestIssuedDocs is started the same way as from the up
    	// button.
    	super.onBackPressed();
		Intent intent = new Intent(ActivityDLSearchView.this, TestIssuedDocs.class);
		startActivity(intent);
		finish();
    }
    
	/**
	 * Runs the search with params, the already encoded query, as the task's only argument, and
	 * progress and results come back through the listener below.
	 */
	public void DLSerchResult(Activity context , String params) {
		
		try {
			TransportSearchTask transportSearchTask = new TransportSearchTask(context);
			transportSearchTask.setListener(new TaskListener<String>() {

				// Shared by onStarted, which shows the dialog, and onFinished, which closes it.
				ProgressDialog Dialog = null;

				@Override
				public void onStarted() {
					try {
						Dialog = new ProgressDialog(context,
								R.style.ProgressDialogTheme);
						Dialog.setMessage(getResources().getString(
								R.string.dialog_wait));
						Dialog.setCanceledOnTouchOutside(false);
						Dialog.setCancelable(false);
						Dialog.show();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

				@Override
				public void onFinished(String result) {
					Dialog.dismiss();
					if (Dialog.isShowing()) {
						Dialog.cancel();
						Dialog.dismiss();
						Dialog = null;
					}
					// A null result only closes the dialog and shows no message.
					if (result != null) {
						try {
							JSONObject json = new JSONObject(result);
							// Android's org.json getString coerces values, so a JSON boolean true
							// also reads as "true", and a missing "status" or "message" throws
							// into the catch below.
							String status = json.getString("status");
							Toast.makeText(ActivityDLSearchView.this, json.getString("message"), Toast.LENGTH_LONG).show();
							// Any other status keeps the user on this screen to correct the input.
							if (status.equals("true")) {
								startActivity(new Intent(ActivityDLSearchView.this,TestIssuedDocs.class));
								finish();
							}
						} catch (Exception e) {
							e.printStackTrace();
							Toast.makeText(ActivityDLSearchView.this, "Search failed. Please try again.", Toast.LENGTH_LONG).show();
						}
					}
				}
			});
			// The pool executor lets the search run alongside other AsyncTasks.
			transportSearchTask.executeOnExecutor(
					AsyncTask.THREAD_POOL_EXECUTOR,
					new String[] { params });

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
