package com.normevik.umangwebview.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebChromeClient;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.support.TorvolinServicesFragment;
import com.torvolin.android.R;
import com.torvolin.stub.Store;
import com.torvolin.stub.StubServer;
import in.gov.torvolin.views.SignedIn;
import in.gov.torvolin.views.welcome.WelcomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class UmangWebActivityTest {

    @After
    public void tearDown() {
        SignedIn.INSTANCE.stop();
    }

    /** Opened from the home screen's UMANG tile with the partner token the server gives; a picked file reaches the page. */
    @Test
    public void opensThePartnerPageWithItsTokenAndHandsAPickedFileToThePage() {
        Store.User user = SignedIn.INSTANCE.start();
        SignedIn.INSTANCE.getPrefs().putString("IS_AADHAAR_SEEDED", "Y"); // a verified user's home shows the services tiles
        SignedIn.INSTANCE.getPrefs().putString("USER_TYPE", "aadhaar");
        WelcomeActivity home = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        RecyclerView[] tiles = new RecyclerView[1];
        SignedIn.INSTANCE.until(() -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments())
                if (f instanceof TorvolinServicesFragment && f.getView() != null) tiles[0] = f.getView().findViewById(R.id.dlservice_list_recycler_view);
            return tiles[0] != null && tiles[0].getAdapter() != null && tiles[0].getAdapter().getItemCount() == 4;
        });
        tiles[0].measure(0, 0);
        tiles[0].layout(0, 0, 1080, 1920);
        tiles[0].findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.card_view).performClick();
        Intent[] started = new Intent[1];
        SignedIn.INSTANCE.until(() -> {
            Intent next = shadowOf(home).getNextStartedActivity();
            if (next != null && next.getComponent() != null && next.getComponent().getClassName().equals(UmangWebActivity.class.getName())) started[0] = next;
            return started[0] != null;
        });
        UmangWebActivity activity = Robolectric.buildActivity(UmangWebActivity.class, started[0]).setup().get();

        ShadowWebView web = shadowOf(activity.webView);
        assertTrue(web.getLastLoadedUrl().startsWith("https://web.umang.gov.in/assistive?"));
        String token = web.getLastAdditionalHttpHeaders().get("Authorization").substring("Bearer ".length());
        assertEquals(user.id, StubServer.store().shareTokens.get(token));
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
