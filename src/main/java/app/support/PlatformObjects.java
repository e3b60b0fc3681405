package app.support;

import android.graphics.Bitmap;
import android.graphics.Gainmap;
import android.os.Bundle;
import android.service.credentials.BeginGetCredentialOption;

/**
 * Wrappers around constructors of newer platform classes.
 * <p>
 * Callers must make sure the device's API level supports these classes.
 */
public abstract class PlatformObjects {
    /**
     * Gainmap exists only from API 34. Calling this on an older device fails.
     */
    public static Gainmap createGainmap(Bitmap bitmap) {
        return new Gainmap(bitmap);
    }

    /**
     * BeginGetCredentialOption exists only from API 34, the same as Gainmap.
     */
    public static BeginGetCredentialOption createCredentialOption(
            String id, String type, Bundle candidateQueryData) {
        return new BeginGetCredentialOption(id, type, candidateQueryData);
    }

    public static void doNothing() {

    }

}
