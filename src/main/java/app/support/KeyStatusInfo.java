/*
 * Value record pairing a Tink KeyStatus with a key id, key type and key prefix. Equality, hashing
 * and the text form are all built from these four fields.
 */
package app.support;

import com.google.crypto.tink.KeyStatus;

import java.util.Objects;

public final class KeyStatusInfo {
    public final KeyStatus status;
    public final int keyId;
    public final String keyType;
    public final String keyPrefix;

    public KeyStatusInfo(KeyStatus status, int keyId, String keyType, String keyPrefix) {
        this.status = status;
        this.keyId = keyId;
        this.keyType = keyType;
        this.keyPrefix = keyPrefix;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof KeyStatusInfo)) {
            return false;
        }
        KeyStatusInfo keyStatusInfo = (KeyStatusInfo) obj;
        // status is compared by reference and the two strings by equals, so keyType and keyPrefix
        // must be non-null here; hashCode goes through Objects.hash, which accepts nulls.
        return this.status == keyStatusInfo.status && this.keyId == keyStatusInfo.keyId && this.keyType.equals(keyStatusInfo.keyType) && this.keyPrefix.equals(keyStatusInfo.keyPrefix);
    }

    public final int hashCode() {
        return Objects.hash(new Object[]{this.status, Integer.valueOf(this.keyId), this.keyType, this.keyPrefix});
    }

    public final String toString() {
        KeyStatus currentStatus = this.status;
        int id = this.keyId;
        String type = this.keyType;
        String prefix = this.keyPrefix;
        // Example: keyId 7, keyType "t" and keyPrefix "p" give "(status=" plus the status text,
        // then ", keyId=7, keyType='t', keyPrefix='p')".
        StringBuilder sb = new StringBuilder();
        sb.append("(status=");
        sb.append(currentStatus);
        sb.append(", keyId=");
        sb.append(id);
        sb.append(", keyType='");
        sb.append(type);
        sb.append("', keyPrefix='");
        sb.append(prefix);
        sb.append("')");
        return sb.toString();
    }
}
