package com.torvolin.android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CopyToClipboardActivityTest {
    @Test
    public void sharedTextLandsOnTheClipboard() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CopyToClipboardActivity.class)
                .putExtra(Intent.EXTRA_TEXT, "https://docs.example/share/abc");
        CopyToClipboardActivity activity = Robolectric.buildActivity(CopyToClipboardActivity.class, intent).create().get();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://docs.example/share/abc", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(activity.isFinishing());
    }
}
