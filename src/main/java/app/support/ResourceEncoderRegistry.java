/*
 * Keeps an ordered list of encoder entries and returns the encoder of the first entry whose
 * resource class is the requested class or a supertype of it. The second constructor fills the
 * list from an event log's pending events instead of starting empty.
 */
package app.support;

import com.android.apksig.ApkVerifier$Result$SourceStampInfo$SourceStampVerificationStatus;
import com.bumptech.glide.load.ResourceEncoder;

import java.util.ArrayList;

public final class ResourceEncoderRegistry {

    public final ArrayList entries;

    public ResourceEncoderRegistry () {
        entries = new ArrayList<>();
    }

    public ResourceEncoder getEncoder(Class<?> resourceClass) {
        // The instance lock is held for the whole scan.
        synchronized (this) {
            int size = entries.size();
            for (int i = 0; i < size; i++) {
                EncoderEntry entry = (EncoderEntry) entries.get(i);
                // Matching follows list order, so a broad entry such as one for Object placed
                // first would hide later, more specific entries; with no match the result is null.
                if (entry.resourceClass.isAssignableFrom(resourceClass)) {
                    return entry.encoder;
                }
            }
            return null;
        }
    }

    public ResourceEncoderRegistry(EventLog log) {
        ArrayList listeners = log.listeners;
        // entries is the log's pending events turned into a list by EventUtils, so lookups depend
        // on those events being EncoderEntry objects.
        entries = EventUtils.toList(log.getPendingEvents());
        ArrayList events = EventUtils.toList(log.getEvents());
        EventUtils.toList(log.frames);

        if (entries.isEmpty() && events.isEmpty()) {
            ApkVerifier$Result$SourceStampInfo$SourceStampVerificationStatus status = ApkVerifier$Result$SourceStampInfo$SourceStampVerificationStatus.STAMP_VERIFIED;
            return;
        }
        ApkVerifier$Result$SourceStampInfo$SourceStampVerificationStatus status = ApkVerifier$Result$SourceStampInfo$SourceStampVerificationStatus.STAMP_VERIFIED;
    }
}
