/*
 * Holds what a profile install needs: an executor, a diagnostics callback, the profile name and
 * file, and a format version chosen from the running SDK. It opens asset streams and posts results
 * back through the executor.
 */
package app.support;

import androidx.profileinstaller.ProfileInstaller;
import android.content.res.AssetManager;
import android.os.Build;

import androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Executor;

public final class ProfileInstallerTask {
    public DexProfileEntry[] ops;
    public final String profileName;
    public final byte[] profileVersion;
    public final ProfileInstaller.DiagnosticsCallback diagnosticsCallback;
    public final File profileFile;
    public final Executor executor;

    public byte[] cachedBytes;
    public boolean skipped = false;

    public ProfileInstallerTask(AssetManager assetManager, Executor executor, ProfileInstaller.DiagnosticsCallback diagnosticsCallback, String profileName, File profileFile) {
        this.executor = executor;
        this.diagnosticsCallback = diagnosticsCallback;
        this.profileName = profileName;
        this.profileFile = profileFile;
        byte[] bArr = null;
        int i = Build.VERSION.SDK_INT;
        // SDK 31 and up use API_31_VERSION, and 29 or 30 use API_29_VERSION. Lower versions leave
        // profileVersion null, so callers must handle a missing version. The assetManager argument
        // is not stored.
        if (i >= 31) {
            bArr = ProfileVersions.API_31_VERSION;
        } else if (i == 29 || i == 30) {
            bArr = ProfileVersions.API_29_VERSION;
        }
        this.profileVersion = bArr;
    }

    public final FileInputStream openAssetStream(AssetManager assetManager, String str) throws IOException {
        try {
            return assetManager.openFd(str).createInputStream();
        } catch (FileNotFoundException e) {
            String message = e.getMessage();
            if (message != null && message.contains("compressed")) {
                diagnosticsCallback.onDiagnosticReceived(ProfileInstaller.DIAGNOSTIC_PROFILE_IS_COMPRESSED, null);
            }
            return null;
        }
    }

    public final void postResult(int resultCode, Serializable data) {
        // The result is delivered on the executor, not on the calling thread.
        executor.execute(new RetryTask(this, resultCode, data, 4));
    }
}
