/*
 * Lets the user pick an image, sends it through UCrop for cropping and finishes with the cropped
 * image's Uri in the "path" extra. onCreate reads the crop settings from the launching intent's
 * extras and runs a Dexter permission check. The check goes to a camera listener when
 * "image_picker_option" is 0 and to a gallery listener for any other value. onActivityResult tells
 * camera (0), gallery (1) and crop (69) results apart by request code. A camera or gallery result
 * goes to startCrop, and a crop result ends the activity. The camera file name is kept in a static
 * field and in the saved instance state, so the photo's Uri can be rebuilt after the camera
 * returns. Every cancel or error ends through finishCancelled.
 */
package in.gov.lordatro.ui.activity;

import app.support.LoggerFactory;
import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.torvolin.android.R;
import com.karumi.dexter.Dexter;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;

import androidx.appcompat.app.AppCompatActivity;
import unnamed.CameraPermissionListener;
import androidx.core.content.ContextCompat;
import unnamed.GalleryPermissionListener;

public class ImagePickerActivity extends AppCompatActivity {
    // Tag for logging
    public final static String TAG = ImagePickerActivity.class.getSimpleName();
    public static String cameraFileName;

    public interface PickerMarker {
    }

    // UCrop options
    public boolean lockAspectRatio = false,
            setBitmapMaxWidthHeight = false;

    /**
     * These are defaults that onCreate overwrites from intent extras. The aspect ratio is passed
     * to UCrop only when lockAspectRatio is true, and the max size only when
     * setBitmapMaxWidthHeight is true.
     */
    public int ASPECT_RATIO_X = 16,
            ASPECT_RATIO_Y = 9,
            bitmapMaxWidth = 1000,
            bitmapMaxHeight = 1000,
            IMAGE_COMPRESSION = 80;

    // For keeping consistent requestCodes
    private interface PickerConstants {
        int GALLERY = 1;
        int CAMERA = 0;
        int CROP_IMAGE = 69;
    }

    /**
     * Names the crop output after the source's display name, puts it in the app cache dir, and
     * opens UCropActivity with the input Uri, output Uri and options. The crop result comes back
     * under CROP_IMAGE.
     */
    public final void startCrop(@NonNull Uri sourceUri) {
        // Setup dir and name for resized image
        File outputDir = getCacheDir();

        // Reads the DISPLAY_NAME column from the first row of the content resolver's answer for
        // the source Uri.
        Cursor returnCursor = getContentResolver().query(sourceUri, null, null, null, null);
        int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
        returnCursor.moveToFirst();
        String name = returnCursor.getString(nameIndex);
        returnCursor.close();

        // Keep only the last path segment so the file stays in the cache folder
        String fileName = new File(name).getName();
        // new File(name).getName() turns "../photo.jpg" into "photo.jpg". A name of "", "." or
        // ".." would point at the cache folder itself or its parent, so the pick is cancelled
        // instead.
        if (fileName.isEmpty() || fileName.equals(".") || fileName.equals("..")) {
            finishCancelled();
            return;
        }

        // Two sources with the same display name map to the same cache file, so the later crop
        // writes over the earlier one.
        Uri destinationUri = Uri.fromFile(new File(outputDir, fileName));

        Bundle options = new Bundle();
        options.putInt("com.yalantis.ucrop.CompressionQuality", IMAGE_COMPRESSION);
        options.putInt("com.yalantis.ucrop.ToolbarColor", ContextCompat.getColor(this, R.color.primary));
        options.putInt("com.yalantis.ucrop.StatusBarColor", ContextCompat.getColor(this, R.color.primary));
        options.putInt("com.yalantis.ucrop.UcropColorWidgetActive", ContextCompat.getColor(this, R.color.primary));

        if (lockAspectRatio) {
            // The int fields are widened to float here, so the default 16 and 9 become 16.0f and
            // 9.0f.
            options.putFloat("com.yalantis.ucrop.AspectRatioX", ASPECT_RATIO_X);
            options.putFloat("com.yalantis.ucrop.AspectRatioY", ASPECT_RATIO_Y);
        }
        if (setBitmapMaxWidthHeight) { // Maximum size of cropped image
            options.putInt("com.yalantis.ucrop.MaxSizeX", bitmapMaxWidth);
            options.putInt("com.yalantis.ucrop.MaxSizeY", bitmapMaxHeight);
        }

        // Create out-intent and pass options bundle
        Intent intent = new Intent();

        Bundle extras = new Bundle();
        extras.putParcelable("com.yalantis.ucrop.InputUri", sourceUri);
        extras.putParcelable("com.yalantis.ucrop.OutputUri", destinationUri);
        extras.putAll(options);
        intent.setClass(this, UCropActivity.class);
        intent.putExtras(extras);
        startActivityForResult(intent, PickerConstants.CROP_IMAGE);
    }

    /**
     * Builds a FileProvider content Uri for <external cache>/camera/<name>, creating the folder on
     * first use. The authority is the package name plus ".provider". The same name always gives
     * the same Uri, which is how the CAMERA branch finds the photo again.
     */
    public final Uri createCameraUri(@NonNull String cameraFileName) {
        File corePath = new File(getExternalCacheDir(), "camera");
        if (!corePath.exists())
            corePath.mkdirs();

        File cameraPath = new File(corePath, cameraFileName);
        return FileProvider.getUriForFile(this, getPackageName() + ".provider", cameraPath);
    }

    public final void finishCancelled() {
        // Sends back an empty intent with RESULT_CANCELED.
        setResult(RESULT_CANCELED, new Intent());
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PickerConstants.CAMERA:
                if (resultCode == Activity.RESULT_OK) {
                    // The camera returns no Uri here. The Uri is rebuilt from the static file name
                    // instead.
                    startCrop(createCameraUri(cameraFileName));
                } else finishCancelled();
                break;
            case PickerConstants.GALLERY:
                if (resultCode == Activity.RESULT_OK) {
                    startCrop(data.getData());
                } else finishCancelled();
                break;
            case PickerConstants.CROP_IMAGE:
                if (resultCode == Activity.RESULT_OK) {
                    if (data == null)
                        finishCancelled();
                    else {
                        // UCrop puts the written file's Uri under its OutputUri key. It is passed
                        // back to the caller as "path".
                        Uri resultUri = data.getParcelableExtra("com.yalantis.ucrop.OutputUri");
                        Intent intent = new Intent();
                        intent.putExtra("path", resultUri);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                } else if (resultCode == 96) {
                    // UCrop reports a failed crop with result code 96 under the crop request code
                    Throwable cropError = (Throwable) data.getSerializableExtra("com.yalantis.ucrop.Error");
                    // The error is logged, and the caller still gets a plain cancel.
                    LoggerFactory.tag(TAG).error("Crop error: %s", cropError);
                    finishCancelled();
                } else finishCancelled();
                break;
            default:
                // Any request code this activity did not issue ends the pick as cancelled.
                finishCancelled();
                break;
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("camera_file_name", cameraFileName);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The saved name is used only when the static field is null. A value that is still in
        // memory wins over the saved one.
        if (savedInstanceState != null && cameraFileName == null)
            cameraFileName = savedInstanceState.getString("camera_file_name");
        setContentView(R.layout.activity_image_picker);
        Intent data = getIntent();
        if (data == null)
            Toast.makeText(getApplicationContext(), getString(R.string.toast_image_intent_null), Toast.LENGTH_LONG).show();
        else {
            // Each missing extra falls back to the same value as the field's initializer.
            ASPECT_RATIO_X = data.getIntExtra("aspect_ratio_x", 16);
            ASPECT_RATIO_Y = data.getIntExtra("aspect_ratio_Y", 9);
            IMAGE_COMPRESSION = data.getIntExtra("compression_quality", 80);
            lockAspectRatio = data.getBooleanExtra("lock_aspect_ratio", false);
            setBitmapMaxWidthHeight = data.getBooleanExtra("set_bitmap_max_width_height", false);
            bitmapMaxWidth = data.getIntExtra("max_width", 1000);
            bitmapMaxHeight = data.getIntExtra("max_height", 1000);
            // A missing option gives -1, which takes the else branch and so the gallery listener.
            int imageSource = data.getIntExtra("image_picker_option", -1);

            if (imageSource == 0) {
                Dexter.withActivity(this)
                        .withPermissions(
                                Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .withListener(new CameraPermissionListener(this)).check();
            } else {
                Dexter.withActivity(this)
                        .withPermissions(
                                Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .withListener(new GalleryPermissionListener(this)).check();
            }
        }
    }
}
