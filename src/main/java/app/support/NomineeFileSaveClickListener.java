/*
 * Handles the two buttons of the nominee file viewer, choosing the behaviour by the action code
 * given at construction. Saving copies the file at the activity's filePath into a TorvoLin/Nominee
 * folder under the documents directory, names it from the activity's fileName and fileExtension,
 * and reports the result with a toast. Below API 33 it first checks the storage permissions; if
 * one is missing it requests both and stops, so the user must tap again after granting. Any other
 * action code calls the activity's back dispatcher.
 */
package app.support;

import androidx.core.content.ContextCompat;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;

import in.gov.torvolin.utils.StaticFunctions;
import android.os.Build;
import android.view.View;

import in.gov.torvolin.views.profile.nominee.NominatorViewFileActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Arrays;

public final class NomineeFileSaveClickListener implements View.OnClickListener {
    public final NominatorViewFileActivity activity;
    public final int action;

    public NomineeFileSaveClickListener(NominatorViewFileActivity nominatorViewFileActivity, int action) {
        this.action = action;
        this.activity = nominatorViewFileActivity;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 saves a copy of the activity's file; any other value goes back (the back button).
        switch (this.action) {
            case 0: {
                NominatorViewFileActivity activity = this.activity;
                int marker = NominatorViewFileActivity.CLASS_MARKER;
                // From API 33 on, the permission check is skipped.
                if (Build.VERSION.SDK_INT < 33) {
                    String[] requested = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
                    String[] permissions = Arrays.copyOf(requested, 2);
                    for (String permission : permissions) {
                        // A result other than 0 (PERMISSION_GRANTED) for either permission
                        // requests both at once with request code 222 and returns without saving.
                        if (ContextCompat.checkSelfPermission(activity, permission) != 0) {
                            activity.requestPermissions(requested, 222);
                            String constant = AppConstants.DEFAULT_VALUE;
                            ToastUtils.show(activity, StringResources.localize("Please grant the storage permission"));
                            return;
                        }
                    }
                }
                File file;
                FileInputStream inputStream;
                try {
                    File sourceFile = new File(activity.filePath);
                    String constant = AppConstants.DEFAULT_VALUE;
                    String directoryPath = StaticFunctions.getDocumentsDirectory(activity) + "/TorvoLin/Nominee/";
                    File directory = new File(directoryPath);
                    // The result of mkdirs is not checked, so a failure to create the folder only
                    // shows up when the output stream opens.
                    if (!directory.exists()) {
                        directory.mkdirs();
                    }
                    // For example, fileName "id" and fileExtension "pdf" give
                    // .../TorvoLin/Nominee/id.pdf, and FileOutputStream overwrites an existing
                    // file with that name.
                    file = new File(directoryPath, activity.fileName + "." + activity.fileExtension);
                    inputStream = new FileInputStream(sourceFile);
                } catch (Exception e) {
                    e.printStackTrace();
                    String constant = AppConstants.DEFAULT_VALUE;
                    ToastUtils.show(activity, "Failed to save file");
                    return;
                }
                try {
                    try {
                        FileOutputStream outputStream = new FileOutputStream(file);
                        try {
                            // Copies in 8192-byte chunks until the input is used up.
                            ByteStreamsKt.copyTo(inputStream, outputStream, 8192);
                        } catch (Throwable copyError) {
                            // closeFinally closes the output and adds any close error to copyError
                            // as a suppressed exception, so copyError is still the one thrown.
                            CloseableKt.closeFinally(outputStream, copyError);
                            throw copyError;
                        }
                        outputStream.close();
                    } catch (Throwable writeError) {
                        // The source is closed too, keeping the write failure as the cause.
                        CloseableKt.closeFinally(inputStream, writeError);
                        throw writeError;
                    }
                    inputStream.close();
                    ToastUtils.show(activity, "File downloaded at " + file.getAbsolutePath());
                } catch (Exception e) {
                    e.printStackTrace();
                    String constant = AppConstants.DEFAULT_VALUE;
                    ToastUtils.show(activity, "Failed to save file");
                }
                return;
            }
            default: {
                NominatorViewFileActivity activity = this.activity;
                int marker = NominatorViewFileActivity.CLASS_MARKER;
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
        }
    }
}
