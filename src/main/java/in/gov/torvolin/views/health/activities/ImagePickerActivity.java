/*
 * Activity that gets an image from the camera or gallery, passes it through a crop screen and
 * returns the cropped file's URI in the "path" extra, or RESULT_CANCELED on any failure. onCreate
 * reads crop options from intent extras and asks for permissions through Dexter, passing a mode
 * number to PermissionListener. onActivityResult sends request code 0 (camera image at
 * cameraFileName) and request code 1 (gallery image in the result data) to startCrop, which opens
 * the crop screen under request code 69.
 */
package in.gov.torvolin.views.health.activities;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.OpenableColumns;

import androidx.core.content.FileProvider;

import com.torvolin.android.ui.activity.BaseActivity;
import aobf.PermissionListener;
import aobf.m85;
import aobf.p31;
import aobf.uf5;

import com.torvolin.android.R;
import com.karumi.dexter.Dexter;

import java.io.File;
import java.io.IOException;

public class ImagePickerActivity extends BaseActivity {

    /**
     * Static, so it outlives this instance while the process lives. In this class it is set only
     * from saved state.
     */
    public static String cameraFileName;
    public boolean lockAspectRatio = false, limitMaxSize = false;
    /**
     * Defaults for extras the starting intent omits. The aspect ratio and the max size reach the
     * crop screen only when lockAspectRatio or limitMaxSize is true.
     */
    public int aspectRatioX = 16, aspectRatioY = 9, maxWidth = 1000, maxHeight = 1000, compressionQuality = 80;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0:
                // -1 and 0 are RESULT_OK and RESULT_CANCELED; any result other than OK ends with a
                // cancel result.
                switch (resultCode) {
                    case -1:
                        startCrop(createCameraImageUri(cameraFileName));
                        break;
                    case 0:
                    default:
                        this.finishWithCancel();
                }
                break;
            case 1:
                switch (resultCode) {
                    case -1:
                        startCrop(data.getData());
                        break;
                    case 0:
                    default:
                        this.finishWithCancel();
                }
                break;
            // Result of the crop screen opened by startCrop. On success, the output URI it reports
            // is passed back unchanged. Result code 96 carries a Throwable in the error extra,
            // which is logged before cancelling.
            case 69:
                switch (resultCode) {
                    case -1:
                        if (data == null) {
                            this.finishWithCancel();
                        } else {
                            Uri resultUri = data.getParcelableExtra("com.yalantis.ucrop.OutputUri");
                            Intent imageReturnIntent = new Intent();
                            imageReturnIntent.putExtra("path", resultUri);
                            this.setResult(RESULT_OK, imageReturnIntent);
                            this.finish();
                        }
                        break;
                    case 96:
                        Throwable cropErr = (Throwable)data.getSerializableExtra("com.yalantis.ucrop.Error");
                        m85.a("ImagePickerActivity").c("Crop error: %s", new Object[] {cropErr});
                        this.finishWithCancel();
                        break;
                    default:
                        this.finishWithCancel();
                }
                break;
            case 96:
                Throwable cropError = (Throwable)data.getSerializableExtra("com.yalantis.ucrop.Error");
                Object[] errorArgs = new Object[] {cropError};
                m85.a("ImagePickerActivity").c("Crop error: %s", errorArgs);
                this.finishWithCancel();
                break;
            default:
                this.finishWithCancel();
        }

    }

    /**
     * Works with the restore in onCreate: if the process dies while the camera is open, the static
     * field comes back null, and the saved name is the only way to find the photo. The restore
     * runs only when the field is null, so a name still held in memory takes precedence.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("camera_file_name", cameraFileName);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null && cameraFileName == null)
            cameraFileName = savedInstanceState.getString("camera_file_name");
        this.setContentView(R.layout.activity_image_picker);
        Intent intent = this.getIntent();
        if (intent == null) {
            return;
        }

        aspectRatioX = intent.getIntExtra("aspect_ratio_x", aspectRatioX);
        // The key is spelled with a capital Y, so callers must use "aspect_ratio_Y" exactly.
        aspectRatioY = intent.getIntExtra("aspect_ratio_Y", aspectRatioY);
        compressionQuality = intent.getIntExtra("compression_quality", compressionQuality);
        lockAspectRatio = intent.getBooleanExtra("lock_aspect_ratio", false);
        limitMaxSize = intent.getBooleanExtra("set_bitmap_max_width_height", false);
        maxWidth = intent.getIntExtra("max_width", maxWidth);
        maxHeight = intent.getIntExtra("max_height", maxHeight);
        // A missing extra gives -1, which takes the non-camera branch like any value other than 0.
        // From API 33 only CAMERA is requested. The listener's second argument, 0 to 3, tells it
        // which of the four cases applies.
        int pickMode = intent.getIntExtra("image_picker_option", -1);
        if (pickMode == 0) {
            String camPermission;
            if (Build.VERSION.SDK_INT >= 33) {
                camPermission = "android.permission.CAMERA";
                Dexter.withActivity(this).withPermissions(camPermission).withListener(new PermissionListener(this, 0)).check();
            } else {
                camPermission = "android.permission.CAMERA";
                String storagePermission = "android.permission.WRITE_EXTERNAL_STORAGE";
                Dexter.withActivity(this).withPermissions(camPermission, storagePermission).withListener(new PermissionListener(this, 1)).check();
            }
        } else if (Build.VERSION.SDK_INT >= 33) {
            Dexter.withActivity(this).withPermissions("android.permission.CAMERA").withListener(new PermissionListener(this, 2)).check();
        } else {
            Dexter.withActivity(this).withPermissions("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE").withListener(new PermissionListener(this, 3)).check();
        }
    }

    /**
     * Cancels when the query returns no cursor, when the display-name column is missing, when
     * there is no row, or when the name is null. Otherwise it opens the crop screen with a
     * destination in getCacheDir named after the source's display name.
     */
    public final void startCrop(Uri srcUri) {
        File extFilesDir = this.getCacheDir();

        Cursor cursor = getContentResolver().query(srcUri, null, null, null, null);
        if (cursor == null) {
            this.finishWithCancel();
            return;
        }
        String fileName;
        try {
            int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
            if (nameIndex < 0 || !cursor.moveToFirst() || cursor.getString(nameIndex) == null) {
                this.finishWithCancel();
                return;
            }
            // getName keeps only the last path segment, so "a/b/photo.jpg" becomes "photo.jpg".
            // Two sources with the same display name therefore map to the same destination file.
            fileName = new File(cursor.getString(nameIndex)).getName();
        } finally {
            cursor.close();
        }

        File destFile = new File(extFilesDir, fileName);
        // The canonical destination must also lie under the canonical cache dir, which rejects
        // names such as "..". getName leaves those unchanged.
        if (!isWithinDir(extFilesDir, destFile)) {
            this.finishWithCancel();
            return;
        }
        Uri destUri = Uri.fromFile(destFile);
        Bundle uCropOptions = new Bundle();
        uCropOptions.putInt("com.yalantis.ucrop.CompressionQuality", compressionQuality);
        uCropOptions.putInt("com.yalantis.ucrop.ToolbarColor", p31.getColor(this, R.color.primary));
        uCropOptions.putInt("com.yalantis.ucrop.StatusBarColor", p31.getColor(this, R.color.primary));

        if (lockAspectRatio) {
            float ratioX = (float)aspectRatioX;
            float ratioY = (float)aspectRatioY;
            uCropOptions.putFloat("com.yalantis.ucrop.AspectRatioX", ratioX);
            uCropOptions.putFloat("com.yalantis.ucrop.AspectRatioY", ratioY);
        }

        if (limitMaxSize) {
            int maxSizeX = maxWidth;
            int maxSizeY = maxHeight;
            uCropOptions.putInt("com.yalantis.ucrop.MaxSizeX", maxSizeX);
            uCropOptions.putInt("com.yalantis.ucrop.MaxSizeY", maxSizeY);
        }

        Intent inte = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable("com.yalantis.ucrop.InputUri", srcUri);
        bundle.putParcelable("com.yalantis.ucrop.OutputUri", destUri);
        bundle.putAll(uCropOptions);
        inte.setClass(this, uf5.class);
        inte.putExtras(bundle);
        this.startActivityForResult(inte, 69);
    }

    /**
     * Builds a content URI for fileName in the camera folder of the external cache dir, creating
     * the folder first if needed. The authority is the package name plus ".provider"; it must
     * match a declared FileProvider covering that folder, otherwise getUriForFile throws
     * IllegalArgumentException.
     */
    public final Uri createCameraImageUri(String fileName) {
        File extFilesDir = this.getExternalCacheDir();

        File cameraImagePath = new File(extFilesDir, "camera");
        if (!cameraImagePath.exists()) {
            cameraImagePath.mkdirs();
        }

        File file = new File(cameraImagePath, fileName);
        return FileProvider.getUriForFile(this, this.getPackageName() + ".provider", file);
    }

    /**
     * Failure paths end here, returning RESULT_CANCELED with an empty intent instead of null data.
     */
    public final void finishWithCancel() {
        this.setResult(RESULT_CANCELED, new Intent());
        this.finish();
    }

    private static boolean isWithinDir(File dir, File file) {
        try {
            // The trailing separator makes the prefix test match whole directory names, so a path
            // under ".../cache2" does not count as inside ".../cache".
            String dirPath = dir.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(dirPath);
        } catch (IOException e) {
            return false;
        }
    }

    public interface PickerOptionListener {}

}
