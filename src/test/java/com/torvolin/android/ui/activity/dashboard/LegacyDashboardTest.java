package com.torvolin.android.ui.activity.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolin.android.R;
import com.torvolin.android.ui.activity.BaseActivity;
import com.torvolin.android.ui.activity.dashboard.activity.DashboardInnerContentActivity;
import com.torvolin.android.ui.activity.dashboard.activity.PreviewMPopDocsActivity;
import com.torvolin.android.ui.activity.dashboard.fragment.BrowseFragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The older dashboard's browse tab (its bundled issuer list): a category's issuers, a popular document's preview. */
@RunWith(RobolectricTestRunner.class)
public class LegacyDashboardTest {

    /**
     * Holds the dashboard's tab as MainDashboardActivity does (its layout, no window action bar). The dashboard
     * itself can't be created here: its FirebaseMessaging.getInstance() needs firebase-iid-interop on the class path.
     */
    public static class Host extends BaseActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar);
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_main_dashboard);
        }
    }

    private static RecyclerView laidOut(RecyclerView list) {
        // the adapters ignore a click within a second of the last one
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static TextView text(RecyclerView list, int row, int id) {
        return list.findViewHolderForAdapterPosition(row).itemView.findViewById(id);
    }

    @Test
    public void browseTabOpensACategorysIssuersAndAPopularDocumentsPreview() {
        Host dashboard = Robolectric.buildActivity(Host.class).setup().get();
        Fragment page = BrowseFragment.newInstance("", "", "YES");
        dashboard.getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_container, page, "FRAGMENT_BROWSE_DOCUMENT").commitNow();
        RecyclerView categories = laidOut(page.requireView().findViewById(R.id.my_recycler_view));
        assertEquals("Most Popular", text(categories, 0, R.id.tv_category_title).getText().toString());
        assertEquals("Education", text(categories, 1, R.id.tv_category_title).getText().toString());

        text(categories, 1, R.id.tv_issuer_org_count).performClick();
        Intent inner = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(DashboardInnerContentActivity.class.getName(), inner.getComponent().getClassName());
        DashboardInnerContentActivity content = Robolectric.buildActivity(DashboardInnerContentActivity.class, inner).setup().get();
        RecyclerView issuers = laidOut(content.findViewById(R.id.inner_content_recycler_view));
        assertEquals("Central Board of Secondary Education", text(issuers, 1, R.id.tv_inner_content).getText().toString());

        RecyclerView popular = laidOut(laidOut(categories).findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.rv_horizontal_list_for_issuer_org));
        popular.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent preview = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(PreviewMPopDocsActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals("Driving License", preview.getStringExtra("orgName"));
        PreviewMPopDocsActivity shown = Robolectric.buildActivity(PreviewMPopDocsActivity.class, preview).setup().get();
        assertEquals("Driving License", shown.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void innerContentWithoutARecordSaysSoAndCloses() {
        DashboardInnerContentActivity content = Robolectric.buildActivity(DashboardInnerContentActivity.class,
                new Intent().putExtra("catid", 1)).setup().get();
        assertEquals("Content not found", ShadowToast.getTextOfLatestToast());
        assertTrue(content.isFinishing());
    }
}
