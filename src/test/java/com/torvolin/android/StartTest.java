package com.torvolin.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import app.support.ApiEndpoints;
import com.torvolin.stub.StubServer;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start, and the README's start command: creates the Application, launches the manifest's
 * launcher activity, runs the main looper so the app moves on as its code says, and saves a PNG of
 * each screen shown under target/screens/. The app talks to the stand-in server (stubs/server).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartTest {

    @After
    public void stopServer() {
        StubServer.stop();
    }

    @Test
    public void launcherComesUpAndMovesOn() throws Exception {
        ApiEndpoints.configure("http://127.0.0.1:" + StubServer.start(0));
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MainApp);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(intent);
        List<String> shown = new ArrayList<>();
        String next = null;
        for (int i = 0; i < 4 && intent != null; i++) {
            next = intent.getComponent().getClassName();
            Class<? extends Activity> type;
            try {
                type = Class.forName(next).asSubclass(Activity.class);
            } catch (ClassNotFoundException notInBuildYet) {
                break;
            }
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            save(activity, i + "-" + type.getSimpleName());
            Dialog warning = ShadowDialog.getLatestDialog();
            assertTrue(type.getSimpleName() + " shows no security warning", warning == null || !warning.isShowing());
            shown.add(type.getSimpleName());
            // the app moves on from its own threads too (Firebase answers on its executors): up to 10 s
            for (int waited = 0; waited < 10_000 && shadowOf(activity).peekNextStartedActivity() == null; waited += 100) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(100);
            }
            intent = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals("SplashScreenActivity", shown.get(0));
        assertTrue("the splash moves on to the next screen", shown.size() > 1 || !next.endsWith("SplashScreenActivity"));
    }

    private static void save(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        assertTrue(root.getWidth() > 0 && root.getHeight() > 0);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File(System.getProperty("screens.dir", "target/screens"));
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
