package com.torvolin.android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.torvolin.android.R;
import com.torvolin.android.authentication.AccountUtils;
import com.torvolin.stub.Store;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import in.gov.torvolin.views.ScreensKt;
import in.gov.torvolin.views.SignedIn;

/** The older issued-documents list: the signed-in user's documents from the older API, and a document opened. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IssuedDocsListTest {
    private Store.User user;

    @Before
    public void signIn() {
        user = SignedIn.INSTANCE.start();
        user.name = "Asha Rao";
        user.pin = "1357";
        new AccountUtils().setLoginPrefrence(RuntimeEnvironment.getApplication(), user.id, "1357");
        Store.Doc doc = new Store.Doc();
        doc.uri = "in.gov.cbse-SSCER-330";
        doc.docTypeId = "SSCER";
        doc.orgName = "CBSE";
        doc.description = "Class X Marksheet";
        doc.docNumber = "330";
        doc.issuedOn = "15-02-2015";
        user.issued.add(doc);
    }

    @After
    public void stop() {
        SignedIn.INSTANCE.stop();
    }

    @Test
    public void listShowsTheIssuedDocumentsAndARowOpensItsPdf() throws Exception {
        ComponentName viewer = new ComponentName("pdf.viewer", "pdf.viewer.Viewer");
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.addActivityIfNotPresent(viewer);
        IntentFilter pdfs = new IntentFilter(Intent.ACTION_VIEW);
        pdfs.addCategory(Intent.CATEGORY_DEFAULT);
        pdfs.addDataScheme("file");
        pdfs.addDataType("application/pdf");
        packages.addIntentFilterForActivity(viewer, pdfs);

        ActivityIssuedDocs screen = Robolectric.buildActivity(ActivityIssuedDocs.class).setup().get();
        ListView list = screen.findViewById(R.id.issued_doc_list);
        SignedIn.INSTANCE.until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        ScreensKt.shot(screen, "issued-docs-list");
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Class X Marksheet", ((TextView) row.findViewById(R.id.doc_name)).getText().toString());
        assertEquals("Class X Marksheet, CBSE", ((TextView) row.findViewById(R.id.missuer)).getText().toString());

        row.performClick();
        SignedIn.INSTANCE.until(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        File pdf = new File(opened.getData().getPath());
        assertEquals("in.gov.cbse-SSCER-330.pdf", pdf.getName());
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), "ISO-8859-1").startsWith("%PDF"));
    }

    @Test
    public void aPasswordChangedElsewhereClosesTheListWithAMessage() {
        user.pin = "0000";
        ActivityIssuedDocs screen = Robolectric.buildActivity(ActivityIssuedDocs.class).setup().get();
        SignedIn.INSTANCE.until(screen::isFinishing);
        assertEquals("Could not connect to server... ", ShadowToast.getTextOfLatestToast());
    }
}
