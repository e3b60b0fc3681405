/*
 * Static wrappers that read the device's power-save state and a locale's BCP 47 language tag, kept
 * as separate non-inlined methods.
 */
package app.support;

import android.os.PowerManager;

import androidx.annotation.DoNotInline;

import java.util.Locale;

public abstract class PowerAndLocaleApi {

    @DoNotInline
    public static boolean isPowerSaveEnabled(PowerManager powerManager) {
        return powerManager.isPowerSaveMode();
    }

    @DoNotInline
    public static String getLanguageTag(Locale locale) {
        return locale.toLanguageTag();
    }
}
