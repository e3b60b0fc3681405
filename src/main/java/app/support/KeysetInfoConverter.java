/*
 * Walks every list in the notifier's keysets map and turns each PrimitiveEntry into a
 * KeyStatusInfo holding its status, key ID, shortened type URL and output-prefix name. It then
 * checks that the primary entry's key ID appears among them. It returns the list, unmodifiable,
 * inside a KeysetInfo with the notifier's prefix.
 */
package app.support;

import com.google.crypto.tink.proto.KeyStatusType;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentMap;

/**
 * Builds a {@link KeysetInfo} from the entries held by a {@link Notifier}.
 */
public abstract class KeysetInfoConverter {
  public static final KeysetFormatHelper TINK_REGISTRY = new KeysetFormatHelper();

  /** Converts the entries of {@code manager} to a {@link KeysetInfo}. */
  public static KeysetInfo toKeysetInfo(Notifier manager) {
    List<KeyStatusInfo> keyInfos = new ArrayList<>();
    for (java.util.List<PrimitiveEntry> entries : ((ConcurrentMap<?, List<PrimitiveEntry>>) manager.keysets).values()) {
      for (PrimitiveEntry entry : entries) {
        KeyStatus status = null;
        // Only the three real statuses map across. UNKNOWN_STATUS, or any other value, aborts the
        // whole conversion with IllegalStateException.
        switch (entry.status) {
          case ENABLED:
            status = KeyStatus.ENABLED;
            break;
          case DISABLED:
            status = KeyStatus.DISABLED;
            break;
          case DESTROYED:
            status = KeyStatus.DESTROYED;
            break;
          case UNKNOWN_STATUS:
          default:
            throw new IllegalStateException("Unknown key status");
        }
        int keysetId = entry.keyId;
        String typeUrl = entry.typeUrl;
        // Strip the "type.googleapis.com/google.crypto." prefix (34 characters).
        if (typeUrl.startsWith("type.googleapis.com/google.crypto.")) {
          // For example, type.googleapis.com/google.crypto.tink.AesGcmKey becomes tink.AesGcmKey.
          // A URL without that prefix is kept whole.
          typeUrl = typeUrl.substring(34);
        }
        String prefixType = entry.outputPrefix.name();
        KeyStatusInfo keyInfo = new KeyStatusInfo(status, keysetId, typeUrl, prefixType);
        keyInfos.add(keyInfo);
      }
    }
    PrimitiveEntry primaryEntry = (PrimitiveEntry) manager.primary;
    // With no primary entry the ID stays null, the membership check is skipped, and KeysetInfo
    // receives null.
    Integer primaryKeysetId = primaryEntry != null ? primaryEntry.keyId : null;
    try {
      if (primaryKeysetId != null) {
        int primaryId = primaryKeysetId;
        boolean found = false;
        for (KeyStatusInfo keyInfo : keyInfos) {
          if (keyInfo.keyId == primaryId) {
            found = true;
            break;
          }
        }
        if (!found) {
          throw new GeneralSecurityException("primary key ID is not present in entries");
        }
      }
      return new KeysetInfo(
          manager.prefix,
          Collections.unmodifiableList(keyInfos),
          primaryKeysetId);
    } catch (GeneralSecurityException e) {
      // The missing-primary failure is rethrown unchecked, so callers need no throws clause.
      throw new IllegalStateException(e);
    }
  }
}
