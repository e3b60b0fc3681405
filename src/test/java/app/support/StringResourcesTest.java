package app.support;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StringResourcesTest {

    @Test
    public void chosenLanguageTranslatesAndFallsBackToTheKey() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File dir = new File(context.getFilesDir(), "language");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "hi.json"))) {
            out.write("{\"Update\":\"अपडेट करें\"}".getBytes(StandardCharsets.UTF_8));
        }

        LocaleUtils.applyLocale(context, "hi");
        assertEquals("अपडेट करें", StringResources.translate("Update"));
        assertEquals("Revoke", StringResources.translate("Revoke"));

        LocaleUtils.applyLocale(context, "en");
        assertEquals("Update", StringResources.translate("Update"));
    }
}
