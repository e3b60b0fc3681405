/*
 * Handles clicks on the vCard share screen, choosing the action by index. Index 0 writes the QR
 * image to a JPEG file and opens a share chooser. Index 1 saves it through the activity, asking
 * for storage permission below API 33. Index 2 opens a print preview, and any other value finishes
 * the activity. Each image branch converts the binding's QR drawable to a bitmap at its intrinsic
 * size. A missing binding throws UninitializedPropertyAccessException. Checked exceptions are
 * rethrown unwrapped through sneakyThrow.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.core.content.PermissionChecker;
import androidx.core.graphics.drawable.DrawableKt;
import androidx.print.PrintHelper;

import in.gov.torvolin.databinding.ActivityShareVcardBinding;

import in.gov.torvolin.views.profile.ShareVCardActivity;

import java.io.File;
import java.io.FileOutputStream;

public final class ShareActionListener implements View.OnClickListener {

    /**
     * Selects the branch onClick runs; 0, 1 and 2 have their own cases and every other value
     * finishes the activity.
     */
    public final int index;

    public final ShareVCardActivity activity;

    public ShareActionListener(ShareVCardActivity shareVCardActivity, int index) {
        this.index = index;
        this.activity = shareVCardActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            switch (this.index) {
                case 0:
                    ShareVCardActivity shareVCardActivity = this.activity;
                    ActivityShareVcardBinding shareBinding = shareVCardActivity.binding;
                    if (shareBinding != null) {
                        Drawable drawable = shareBinding.imageViewQr.getDrawable();
                        Intrinsics.checkNotNullExpressionValue(drawable, "getDrawable(...)");
                        Bitmap bitmap = DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null);
                        File picturesDir = shareVCardActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                        // The image goes to the app's external Pictures directory, or to the JVM
                        // temp directory when getExternalFilesDir returns null; the name is fixed,
                        // so each share reuses the same file.
                        File createTempFile = new File(picturesDir != null ? picturesDir : new File(System.getProperty("java.io.tmpdir")), "temp_image.jpg");
                        // createNewFile returns false for an existing file and that result is
                        // ignored; FileOutputStream then truncates it, so an old image is
                        // overwritten.
                        createTempFile.createNewFile();
                        FileOutputStream fileOutputStream = new FileOutputStream(createTempFile);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        fileOutputStream.close();
                        // The authority is the package name plus ".provider", so it must match a
                        // declared FileProvider whose paths cover this file, or getUriForFile
                        // throws IllegalArgumentException.
                        Uri uriForFile = FileProvider.getUriForFile(shareVCardActivity, shareVCardActivity.getApplicationContext().getPackageName() + ".provider", createTempFile);
                        createTempFile.deleteOnExit();
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("image/*");
                        intent.putExtra("android.intent.extra.STREAM", uriForFile);
                        // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the chosen
                        // app read the content URI.
                        intent.addFlags(1);
                        shareVCardActivity.startActivity(Intent.createChooser(intent, "Share Image"));
                        return;
                    }
                    // throwUninitializedPropertyAccessException always throws; the throw null
                    // after it is never reached and only ends the branch for the compiler.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                case 1:
                    ShareVCardActivity shareVCardActivity2 = this.activity;
                    // From API 33 the WRITE_EXTERNAL_STORAGE check is skipped and the image is
                    // saved at once; below that, the permission must already be granted.
                    if (Build.VERSION.SDK_INT >= 33) {
                        ActivityShareVcardBinding shareBinding2 = shareVCardActivity2.binding;
                        if (shareBinding2 != null) {
                            Drawable drawable2 = shareBinding2.imageViewQr.getDrawable();
                            Intrinsics.checkNotNullExpressionValue(drawable2, "getDrawable(...)");
                            shareVCardActivity2.saveImage(DrawableKt.toBitmap(drawable2, drawable2.getIntrinsicWidth(), drawable2.getIntrinsicHeight(), null));
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        int defaultCode = ShareVCardActivity.defaultCode;
                        // 0 is PackageManager.PERMISSION_GRANTED.
                        if (PermissionChecker.checkSelfPermission(shareVCardActivity2, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                            ActivityShareVcardBinding shareBinding3 = shareVCardActivity2.binding;
                            if (shareBinding3 != null) {
                                Drawable drawable3 = shareBinding3.imageViewQr.getDrawable();
                                Intrinsics.checkNotNullExpressionValue(drawable3, "getDrawable(...)");
                                shareVCardActivity2.saveImage(DrawableKt.toBitmap(drawable3, drawable3.getIntrinsicWidth(), drawable3.getIntrinsicHeight(), null));
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            // Without the permission, this click only requests it under the
                            // activity's storagePermissionCode and returns, so nothing is saved on
                            // this click.
                            ActivityCompat.requestPermissions(shareVCardActivity2, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, shareVCardActivity2.storagePermissionCode);
                            return;
                        }
                    }
                case 2: {
                    ShareVCardActivity shareVCardActivity3 = this.activity;
                    int defaultCode = ShareVCardActivity.defaultCode;
                    try {
                        ActivityShareVcardBinding shareBinding4 = shareVCardActivity3.binding;
                        if (shareBinding4 != null) {
                            Drawable drawable4 = shareBinding4.imageViewQr.getDrawable();
                            Intrinsics.checkNotNullExpressionValue(drawable4, "getDrawable(...)");
                            // getImageUri turns the bitmap into the Uri that printBitmap loads.
                            Uri uri = shareVCardActivity3.getImageUri(DrawableKt.toBitmap(drawable4, drawable4.getIntrinsicWidth(), drawable4.getIntrinsicHeight(), null));
                            PrintHelper orientationState = new PrintHelper(shareVCardActivity3);
                            // Scale mode 1 is PrintHelper.SCALE_MODE_FIT, which fits the whole
                            // image on the page.
                            orientationState.setScaleMode(1);
                            try {
                                orientationState.printBitmap("Print Preview", uri);
                                return;
                            } catch (Exception e2) {
                                e2.printStackTrace();
                                // A failure to print shows a message.
                                Toast.makeText(shareVCardActivity3, "Failed to open print preview", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        } else {
                            // UninitializedPropertyAccessException is an Exception, so the outer
                            // catch here turns a missing binding into the print-failure toast
                            // instead of a crash, unlike the other branches.
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } catch (Exception e3) {
                        e3.printStackTrace();
                        Toast.makeText(shareVCardActivity3, "Failed to open print preview", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                default: {
                    ShareVCardActivity shareVCardActivity4 = this.activity;
                    int defaultCode = ShareVCardActivity.defaultCode;
                    // Any index other than 0, 1 or 2 closes the screen.
                    shareVCardActivity4.finish();
                    return;
                }
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked I/O exceptions from writing the shared image without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable is thrown as
        // it is, with its type and stack trace unchanged.
        throw (T) throwable;
    }
}
