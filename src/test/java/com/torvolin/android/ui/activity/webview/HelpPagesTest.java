package com.torvolin.android.ui.activity.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvolin.android.R;
import com.torvolin.android.authentication.AuthenticatorActivity;
import com.torvolin.android.authentication.LegacyDrawerTest;
import com.torvolin.android.ui.activity.FileDisplayActivity;
import com.torvolin.android.ui.activity.ActivitySplash2;
import com.torvolin.android.ui.activity.ActivityAboutList;
import com.torvolin.android.utils.Utility;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HelpPagesTest {

    @After
    public void tearDown() {
        new LegacyDrawerTest().tearDown();
    }

    /** The about list as the older dashboard's drawer opens it (its About item), after the older sign-in. */
    private static ActivityAboutList openAboutList() throws Exception {
        FileDisplayActivity screen = LegacyDrawerTest.signedIn();
        ((ListView) screen.findViewById(R.id.drawer_list)).performItemClick(null, 5, 5);
        return Robolectric.buildActivity(ActivityAboutList.class, shadowOf(screen).getNextStartedActivity()).setup().get();
    }

    /** Taps row [row] of the about list and opens the page it starts; returns the page's loaded address. */
    private String openFromAboutList(ActivityAboutList list, int row) {
        RecyclerView rows = list.findViewById(R.id.about_list);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        rows.findViewHolderForAdapterPosition(row).itemView.performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        android.app.Activity page = (android.app.Activity) Robolectric.buildActivity(
                classOf(next), next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        in.gov.torvolin.views.ScreensKt.shot(page, "help-" + row);
        WebView web = page.findViewById(R.id.webview_help);
        assertEquals(page.findViewById(android.R.id.content).getHeight(), web.getMeasuredHeight()); // the page fills the screen under the toolbar
        return shadowOf(web).getLastLoadedUrl();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends android.app.Activity> classOf(Intent intent) {
        try {
            return (Class<? extends android.app.Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void aboutListOpensAboutHelpAndContactPagesFromTheBaseUrl() throws Exception {
        ActivityAboutList list = openAboutList();
        in.gov.torvolin.views.ScreensKt.shot(list, "about-list");
        RecyclerView rows = list.findViewById(R.id.about_list);
        assertTrue(in.gov.torvolin.views.SignedInKt.shownTexts(rows.findViewHolderForAdapterPosition(4).itemView).contains("1.0")); // the Version row
        assertEquals(Utility.aboutUsHelpUrl, openFromAboutList(list, 0));
        assertEquals(Utility.helpUrl, openFromAboutList(list, 1));
        assertEquals(Utility.contactUsHelpUrl, openFromAboutList(list, 3));
        assertTrue(Utility.aboutUsHelpUrl.startsWith(Utility.baseUrl + "/help/"));
    }

    @Test
    public void faqPageLoadsItsAddress() {
        ActivityFaq faq = Robolectric.buildActivity(ActivityFaq.class).setup().get();
        in.gov.torvolin.views.ScreensKt.shot(faq, "faq");
        WebView web = faq.findViewById(R.id.webview_help);
        assertEquals(Utility.faqHelpUrl, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void signInAndSignUpHelpLoadTheirPagesAndBackReturnsToSignIn() {
        ActivitySigninHelp signin = Robolectric.buildActivity(ActivitySigninHelp.class).setup().get();
        in.gov.torvolin.views.ScreensKt.shot(signin, "signin-help");
        assertEquals(Utility.signinHelpUrl, shadowOf((WebView) signin.findViewById(R.id.webview_help)).getLastLoadedUrl());
        signin.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Intent back = shadowOf(signin).getNextStartedActivity();
        assertEquals(AuthenticatorActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(2, back.getByteExtra("ACTION", (byte) 0));
        assertTrue(signin.isFinishing());

        ActivitySignupHelp signup = Robolectric.buildActivity(ActivitySignupHelp.class).setup().get();
        assertEquals(Utility.signupHelpUrl, shadowOf((WebView) signup.findViewById(R.id.webview_help)).getLastLoadedUrl());
        signup.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(ActivitySplash2.class.getName(), shadowOf(signup).getNextStartedActivity().getComponent().getClassName());
    }
}
