/*
 * Decides per character whether a name is accepted, and normalizes names by trimming and
 * lowercasing, under two flags: keepCase and keepNonLetters. The shared normalizing instance has
 * both flags false and the preserving instance has both true. The QuirkSet constructor fills the
 * same two flags from camera quirk lookups instead. The no-argument constructor leaves both false.
 */
package app.support;

import com.fasterxml.jackson.databind.introspect.DefaultAccessorNamingStrategy;
import androidx.camera.camera2.internal.compat.quirk.CaptureIntentPreviewQuirk;
import androidx.camera.camera2.internal.compat.quirk.CrashWhenTakingPhotoWithAutoFlashAEModeQuirk;
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFailWithAutoFlashQuirk;
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFailedForVideoSnapshotQuirk;

import com.fasterxml.jackson.databind.introspect.DefaultAccessorNamingStrategy.BaseNameValidator;

import java.util.Iterator;

public final class NameNormalizer implements DefaultAccessorNamingStrategy.BaseNameValidator {
    public static final NameNormalizer normalizing = new NameNormalizer(false, false);
    public static final NameNormalizer preserving = new NameNormalizer(true, true);
    public boolean keepCase;
    public boolean keepNonLetters;

    public NameNormalizer(boolean keepCase, boolean keepNonLetters) {
        this.keepCase = keepCase;
        this.keepNonLetters = keepNonLetters;
    }

    @Override
    public final boolean a(char c) {
        // A letter passes unless it is lowercase while keepCase is false; any other character
        // passes only when keepNonLetters is true. With normalizing, 'A' passes but 'a' and '1' do
        // not; with preserving, all three pass.
        if (Character.isLetter(c)) {
            return this.keepCase || !Character.isLowerCase(c);
        }
        return this.keepNonLetters;
    }

    public final void normalizeNames(NameList list) {
        // Lowercasing depends on keepNonLetters, not keepCase. A null list or a true flag leaves
        // the names untouched, and only the first size entries of names are changed.
        if (list != null && !this.keepNonLetters) {
            for (int i = 0; i < list.size; ++i) {
                String[] names = list.names;
                names[i] = BitmapUtils.toLowerCase(names[i]);
            }
        }
    }

    public final String normalizeName(String name) {
        // Trimming always happens, so even preserving strips outer spaces: " Name " becomes "name"
        // with keepCase false and "Name" with it true. A null name throws NullPointerException.
        String trimmed = name.trim();
        if (!this.keepCase) {
            return BitmapUtils.toLowerCase(trimmed);
        }
        return trimmed;
    }

    public NameNormalizer(QuirkSet quirks, int kind) {
        switch (kind) {
            // Kind 4 sets keepCase when any CaptureIntentPreviewQuirk reports b() true, stopping
            // at the first such quirk. It sets keepNonLetters when the set holds an
            // ImageCaptureFailedForVideoSnapshotQuirk.
            case 4: {
                Iterator iterator = quirks.getAll(CaptureIntentPreviewQuirk.class).iterator();
                boolean found;
                while (true) {
                    if (!iterator.hasNext()) {
                        found = false;
                        break;
                    }
                    if (((CaptureIntentPreviewQuirk) iterator.next()).b()) {
                        found = true;
                        break;
                    }
                }
                this.keepCase = found;
                this.keepNonLetters = quirks.contains(ImageCaptureFailedForVideoSnapshotQuirk.class);
                return;
            }
            default:
                // Every other kind reads the first flag from the passed set but the second from
                // the static QuirkLookup.quirks.
                this.keepCase = quirks.contains(ImageCaptureFailWithAutoFlashQuirk.class);
                this.keepNonLetters = QuirkLookup.quirks.get(CrashWhenTakingPhotoWithAutoFlashAEModeQuirk.class) != null;
                return;
        }
    }

    public NameNormalizer() {
    }
}
