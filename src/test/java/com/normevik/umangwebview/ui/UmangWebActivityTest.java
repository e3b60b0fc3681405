package com.normevik.umangwebview.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebChromeClient;

import com.torvolin.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class UmangWebActivityTest {

    /** Opened as the welcome screen's partner-services entry opens it; a picked file reaches the page. */
    @Test
    public void opensThePartnerPageWithItsTokenAndHandsAPickedFileToThePage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UmangWebActivity.class)
                .putExtra("url", "http://localhost/assistive")
                .putExtra("enabledept_header", true)
                .putExtra("headerTextColor", "#3E0DF5")
                .putExtra("nsso_jwt_token", " jwt ")
                .putExtra("custom_footer_layout_id", R.layout.umang_services_footer)
                .putExtra("custom_footer_close_sdk_on_click", false);
        UmangWebActivity activity = Robolectric.buildActivity(UmangWebActivity.class, intent).setup().get();

        ShadowWebView web = shadowOf(activity.webView);
        assertEquals("http://localhost/assistive", web.getLastLoadedUrl());
        assertEquals("Bearer jwt", web.getLastAdditionalHttpHeaders().get("Authorization"));
        assertEquals(View.VISIBLE, activity.binding.llDeptHeader.getVisibility());
        activity.binding.flFooter.getChildAt(0).performClick();
        assertFalse(activity.isFinishing());

        Uri[][] received = new Uri[1][];
        WebChromeClient chrome = web.getWebChromeClient();
        chrome.onShowFileChooser(activity.webView, value -> received[0] = value, new WebChromeClient.FileChooserParams() {
            @Override public int getMode() { return MODE_OPEN; }
            @Override public String[] getAcceptTypes() { return new String[0]; }
            @Override public boolean isCaptureEnabled() { return false; }
            @Override public CharSequence getTitle() { return null; }
            @Override public String getFilenameHint() { return null; }
            @Override public Intent createIntent() { return null; }
        });
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(activity.fileChooserRequestCode, chooser.requestCode);
        Uri picked = Uri.parse("content://files/1");
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(picked));
        assertArrayEquals(new Uri[]{picked}, received[0]);
    }
}
