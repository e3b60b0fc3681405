package com.normevik.umangwebview.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.webkit.WebChromeClient;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.support.TorvolinServicesFragment;
import app.support.WebInterface;
import com.torvolin.android.R;
import com.torvolin.stub.Store;
import com.torvolin.stub.StubServer;
import in.gov.torvolin.views.SignedIn;
import in.gov.torvolin.views.welcome.WelcomeActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UmangWebActivityTest {

    @After
    public void tearDown() {
        SignedIn.INSTANCE.stop();
    }

    /** Signs in and opens the partner page from the home screen's UMANG tile. */
    private UmangWebActivity openPartnerPage() {
        SignedIn.INSTANCE.start(true); // a verified user's home shows the services tiles
        WelcomeActivity home = SignedIn.INSTANCE.getWelcome();
        RecyclerView[] tiles = new RecyclerView[1];
        SignedIn.INSTANCE.until(() -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments())
                if (f instanceof TorvolinServicesFragment && f.getView() != null) tiles[0] = f.getView().findViewById(R.id.dlservice_list_recycler_view);
            return tiles[0] != null && tiles[0].getAdapter() != null && tiles[0].getAdapter().getItemCount() > 2;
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
        return Robolectric.buildActivity(UmangWebActivity.class, started[0]).setup().get();
    }

    /** Opened from the home screen's UMANG tile with the partner token the server gives; a picked file reaches the page. */
    @Test
    public void opensThePartnerPageWithItsTokenAndHandsAPickedFileToThePage() {
        UmangWebActivity activity = openPartnerPage();
        Store.User user = SignedIn.INSTANCE.getUser();

        in.gov.torvolin.views.ScreensKt.shot(activity, "umang-web");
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

    /** The page asks through its bridge for a photo, a picture, a bar code, a date and the device; each answer reaches its callback. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void answersThePagesBridgeRequests() throws Exception {
        UmangWebActivity activity = openPartnerPage();
        ShadowWebView web = shadowOf(activity.webView);
        ShadowActivity screen = shadowOf(activity);
        WebInterface page = (WebInterface) web.getJavascriptInterface("WebInterface");

        page.openCamera("edistrict", "onPhoto", "onPhotoFail");
        assertEquals(Manifest.permission.CAMERA, screen.getLastRequestedPermission().requestedPermissions[0]);
        screen.getNextStartedActivityForResult(); // the system's prompt, where the user allows the camera
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity.onRequestPermissionsResult(activity.cameraRequestCode, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult camera = screen.getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        try (OutputStream out = activity.getContentResolver().openOutputStream(camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        screen.receiveResult(camera.intent, Activity.RESULT_OK, null);
        assertEquals(40, picture(web.getLastLoadedUrl(), "onPhoto", "png").getWidth());

        File file = new File(activity.getCacheDir(), "picked.png");
        try (OutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        page.openGallery("passport", "onPicture", "onPictureFail");
        Intent gallery = screen.getNextStartedActivityForResult().intent;
        screen.receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(FileProvider.getUriForFile(activity, "com.torvolin.android.provider", file)));
        Bitmap cropped = picture(web.getLastLoadedUrl(), "onPicture", "jpeg");
        assertEquals(List.of(30, 30), List.of(cropped.getWidth(), cropped.getHeight()));

        page.scanBarcode("onCode", "onCodeFail");
        Intent scanner = screen.getNextStartedActivityForResult().intent;
        assertEquals(BarCodeScannerActivity.class.getName(), scanner.getComponent().getClassName());
        screen.receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "UP14 20230001234"));
        assertEquals("javascript:onCode(\"UP14 20230001234\")", web.getLastLoadedUrl());
        page.scanBarcode("onCode", "onCodeFail");
        screen.receiveResult(screen.getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals("javascript:onCodeFail(\"Action cancelled\")", web.getLastLoadedUrl());

        page.openDatePicker("05-03-2024", "01-01-2000", "31-12-2030", "NO", "onDate");
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2023, 0, 9);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:onDate(\"09-01-2023\")", web.getLastLoadedUrl());

        page.getDeviceInfo("onDevice");
        String script = web.getLastLoadedUrl();
        assertTrue(script, script.startsWith("javascript:onDevice(\"") && script.endsWith("\")"));
        JSONObject device = new JSONObject(script.substring("javascript:onDevice(\"".length(), script.length() - 2).replace("\\\"", "\""));
        assertEquals(List.of(Build.MANUFACTURER, Build.MODEL), List.of(device.getString("make"), device.getString("model")));
    }

    /** The picture in the data URL that the script hands to callback. */
    private static Bitmap picture(String script, String callback, String type) {
        String prefix = "javascript:" + callback + "(\"data:image/" + type + ";base64,";
        assertTrue(script, script.startsWith(prefix));
        byte[] bytes = Base64.decode(script.substring(prefix.length(), script.length() - 2), Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
