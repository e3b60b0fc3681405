package com.torvolin.android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.torvolin.android.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import androidx.recyclerview.widget.RecyclerView;
import com.torvolin.android.authentication.LegacyDrawerTest;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LicencesTest {
    @After
    public void tearDown() {
        new LegacyDrawerTest().tearDown();
    }

    @Test
    public void tappedLibraryOpensItsLicenceText() throws Exception {
        // the older dashboard's drawer: About, then the about list's open-source row
        FileDisplayActivity screen = LegacyDrawerTest.signedIn();
        ((ListView) screen.findViewById(R.id.drawer_list)).performItemClick(null, 5, 5);
        ActivityAboutList about = Robolectric.buildActivity(ActivityAboutList.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        RecyclerView aboutRows = about.findViewById(R.id.about_list);
        aboutRows.measure(0, 0);
        aboutRows.layout(0, 0, 1080, 1920);
        aboutRows.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent licences = shadowOf(about).getNextStartedActivity();
        assertEquals(ActivityOpenSourceLicences.class.getName(), licences.getComponent().getClassName());
        ActivityOpenSourceLicences list = Robolectric.buildActivity(ActivityOpenSourceLicences.class, licences).setup().get();
        ListView rows = list.findViewById(R.id.licences_list);
        // the Glide entry
        rows.getAdapter().getView(8, null, rows).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(ActivityAndroidSDKLicence.class.getName(), open.getComponent().getClassName());

        ActivityAndroidSDKLicence licence = Robolectric.buildActivity(ActivityAndroidSDKLicence.class, open).setup().get();
        String text = ((TextView) licence.findViewById(R.id.sdk_text)).getText().toString();
        assertTrue(text, text.startsWith("BSD, part MIT and Apache 2.0"));
    }
}
