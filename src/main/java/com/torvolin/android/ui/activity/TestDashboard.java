/*
 * Presents two buttons that open either the file list or the issued-documents screen, and sends
 * the action-bar up arrow back to the file list. Both button handlers set the shared
 * DisplayUtils.FIRST_TIME flag to "Y" before starting their target with FLAG_ACTIVITY_CLEAR_TOP,
 * so an existing instance of that activity in the back stack is brought forward and the activities
 * above it are closed.
 */
package com.torvolin.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import com.torvolin.android.R;
import com.torvolin.android.utils.DisplayUtils;

public class TestDashboard extends AppCompatActivity {

	Button upload,issued;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.test_fragment);
		setTitle("Dashboard");
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		upload=findViewById(R.id.button);
		issued=findViewById(R.id.button1);

		upload.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				DisplayUtils.FIRST_TIME = "Y";
				Intent intent = new Intent(TestDashboard.this, FileDisplayActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
		});
		issued.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				DisplayUtils.FIRST_TIME = "Y";
				Intent intent = new Intent(TestDashboard.this, TestIssuedDocs.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);

			}
		});
	}

	/**
	 * Returns true only for the home item, after finishing this screen; any other item returns
	 * false whatever the superclass call reported.
	 */
	public boolean onOptionsItemSelected(MenuItem item) {
		super.onOptionsItemSelected(item);
		switch (item.getItemId()) {
			case android.R.id.home:
				Intent intent = new Intent(TestDashboard.this, FileDisplayActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				finish();
				return true;
			default:
				return false;
		}
	}
}
