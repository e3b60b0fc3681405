/*
 * Shows the app's version name under an underlined "Version" heading, each text in its own font
 * loaded from the assets, with an up button that closes the screen.
 */
package com.torvolin.android.ui.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.text.Html;
import android.view.MenuItem;
import android.widget.TextView;

import com.torvolin.android.R;

/**
 * This class show the version information
 * 
 */
public class ActivityAboutScreen extends AppCompatActivity {

	TextView version, versionValue;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.about_screen);

		setTitle("About");
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		version = findViewById(R.id.head);
		versionValue = findViewById(R.id.version);

		// Both fonts are read from the app's assets folder, and createFromAsset throws if a path
		// isn't present.
		Typeface myfont3d = Typeface.createFromAsset(getAssets(), "font/3d.ttf");
		Typeface myfontRipple = Typeface.createFromAsset(getAssets(), "font/ripple.ttf");

		String msg = "<br><u>" + "Version" + "</u></br>";

		// Flag 0 asks only for the basic package info, which is enough to read versionName.
		PackageInfo pInfo = null;
		try {
			pInfo = this.getPackageManager().getPackageInfo(getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		// This local shadows the field of the same name, which is why the views below are reached
		// through this.
		String version = pInfo.versionName;

		this.version.setTypeface(myfont3d);
		this.version.setText(Html.fromHtml(msg));
		this.versionValue.setText(version);
		this.versionValue.setTypeface(myfontRipple);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		super.onOptionsItemSelected(item);
		switch (item.getItemId()) {
		case android.R.id.home:

			finish();
			return true;
		}
		return false;
	}
}
