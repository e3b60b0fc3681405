package app.support;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.webkit.JavascriptInterface;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.normevik.umangwebview.ui.BarCodeScannerActivity;
import com.normevik.umangwebview.ui.DatePickerFragmentDepartment;
import com.normevik.umangwebview.ui.UmangWebActivity;

import java.io.File;

/**
 * The partner page's JavaScript bridge ("WebInterface" on the page). Each request names the page's
 * functions that receive its answer and starts one flow of UmangWebActivity on the UI thread; the
 * activity hands the result on (onActivityResult) to the page.
 */
public final class WebInterface {
    public final String tag = UmangWebActivity.TAG;
    public final UmangWebActivity host;

    public WebInterface(UmangWebActivity host) {
        this.host = host;
    }

    /** A camera photo: for requestFor "edistrict" size-limited, else cropped (WebActionRunnable 3). */
    @JavascriptInterface
    public void openCamera(String requestFor, String success, String failure) {
        UmangWebActivity.successCallback = success;
        UmangWebActivity.failureCallback = failure;
        host.getSharedPreferences("UmangSdkPref", 0).edit().putString("PrefRequestImageFor", requestFor).apply();
        host.runOnUiThread(this::takePicture);
    }

    /** Starts the camera on a new cache file, kept as PrefCameraImgURI; asks for the camera permission first. */
    public void takePicture() {
        if (ContextCompat.checkSelfPermission(host, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(host, new String[]{Manifest.permission.CAMERA}, host.cameraRequestCode);
            return;
        }
        Uri uri = FileProvider.getUriForFile(host, host.getPackageName() + ".provider", new File(host.getCacheDir(), "umang_camera_" + System.currentTimeMillis() + ".jpg"));
        host.getSharedPreferences("UmangSdkPref", 0).edit().putString("PrefCameraImgURI", uri.toString()).apply();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        host.startActivityForResult(intent, host.cameraRequestCode);
    }

    /** A picture from the gallery, answered as the camera's (ImageSelectionTask 0). */
    @JavascriptInterface
    public void openGallery(String requestFor, String success, String failure) {
        UmangWebActivity.successCallback = success;
        UmangWebActivity.failureCallback = failure;
        host.getSharedPreferences("UmangSdkPref", 0).edit().putString("PrefRequestImageFor", requestFor).apply();
        host.runOnUiThread(() -> host.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), host.galleryRequestCode));
    }

    /** The text of a scanned bar code. */
    @JavascriptInterface
    public void scanBarcode(String success, String failure) {
        UmangWebActivity.successCallback = success;
        UmangWebActivity.failureCallback = failure;
        host.runOnUiThread(() -> host.startActivityForResult(new Intent(host, BarCodeScannerActivity.class), host.scannerRequestCode));
    }

    /** A date picked between minDate and maxDate (all dd-MM-yyyy), see DatePickerFragmentDepartment. */
    @JavascriptInterface
    public void openDatePicker(String selectedDate, String minDate, String maxDate, String maxDateRestriction, String success) {
        UmangWebActivity.successCallback = success;
        host.runOnUiThread(() -> {
            DatePickerFragmentDepartment picker = new DatePickerFragmentDepartment();
            picker.selectedDate = selectedDate;
            picker.minDate = minDate;
            picker.maxDate = maxDate;
            picker.maxDateRestriction = maxDateRestriction;
            picker.listener = date -> host.runScript("javascript:" + UmangWebActivity.successCallback + "(\"" + date + "\")");
            picker.show(host.getSupportFragmentManager(), "datePicker");
        });
    }

    /** The device's make, model and system as JSON, to callbackName. */
    @JavascriptInterface
    public void getDeviceInfo(String callbackName) {
        UmangWebActivity.jsCallbackName = callbackName;
        host.runOnUiThread(new DeviceInfoPoster(this, Build.MANUFACTURER, Build.MODEL, Build.BRAND, Build.DEVICE, Build.PRODUCT, Build.VERSION.RELEASE, String.valueOf(Build.VERSION.SDK_INT), 0));
    }
}
