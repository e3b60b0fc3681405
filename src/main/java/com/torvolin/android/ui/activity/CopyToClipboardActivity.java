/*
 * Copies the text from the EXTRA_TEXT intent extra to the clipboard as plain text, shows a short
 * confirmation toast, and finishes at once without showing a screen.
 */
package com.torvolin.android.ui.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.widget.Toast;

import com.torvolin.android.R;

public class CopyToClipboardActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The service object is an android.content.ClipboardManager, which extends the text
		// version, so both casts succeed.
		ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
		ClipData clipboardData = ClipData.newPlainText("ownCloud was here", getIntent().getCharSequenceExtra(Intent.EXTRA_TEXT));
		((android.content.ClipboardManager) clipboard).setPrimaryClip(clipboardData);

		Toast.makeText(this, R.string.clipboard_text_copied, Toast.LENGTH_SHORT).show();

		finish();
	}
}
