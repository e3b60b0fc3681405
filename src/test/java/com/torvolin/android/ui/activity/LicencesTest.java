package com.torvolin.android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.torvolin.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LicencesTest {
    @Test
    public void tappedLibraryOpensItsLicenceText() {
        ActivityOpenSourceLicences list = Robolectric.buildActivity(ActivityOpenSourceLicences.class).setup().get();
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
