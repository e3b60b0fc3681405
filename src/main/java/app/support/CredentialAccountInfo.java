/*
 * Validates account display details and keeps only the credential count map; the names and the
 * pending intent are checked or ignored, never stored.
 */
package app.support;

import android.app.PendingIntent;

import java.util.Map;

public final class CredentialAccountInfo {
    public final Map credentialCounts;

    public CredentialAccountInfo(CharSequence displayName, PendingIntent pendingIntent, CharSequence providerDisplayName, Map _credentialCountInformationMap) {
        NullChecks.requireParameter(_credentialCountInformationMap, "credentialCountInformationMap");
        this.credentialCounts = _credentialCountInformationMap;
        // A null displayName throws from length(). A 301-character description fails while 300
        // passes, and a null description is allowed.
        if (displayName.length() <= 0) {
            throw new IllegalArgumentException("accountName must not be empty");
        } else if (providerDisplayName != null && providerDisplayName.length() > 300) {
            throw new IllegalArgumentException("Description must follow a limit of 300 characters.");
        }
    }
}
