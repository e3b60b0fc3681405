/*
 * A Glide cache key made of a source key and a signature. Equality, hashing and the disk-cache
 * digest all combine both parts, so two keys match only when both parts match.
 */
package app.support;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public final class DataCacheKey implements Key {
    public final Key signature;
    public final Key sourceKey;

    public DataCacheKey(Key key, Key key2) {
        this.sourceKey = key;
        this.signature = key2;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // Order matters here. Source bytes go into the digest before signature bytes, and swapping
        // them would produce different disk keys for entries already cached.
        this.sourceKey.updateDiskCacheKey(messageDigest);
        this.signature.updateDiskCacheKey(messageDigest);
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof DataCacheKey)) {
            return false;
        }
        DataCacheKey cl = (DataCacheKey) obj;
        return this.sourceKey.equals(cl.sourceKey) && this.signature.equals(cl.signature);
    }

    public final int hashCode() {
        // Computed as 31 * source hash + signature hash, which is consistent with equals comparing
        // both parts.
        return this.signature.hashCode() + (this.sourceKey.hashCode() * 31);
    }

    public final String toString() {
        return "DataCacheKey{sourceKey=" + this.sourceKey + ", signature=" + this.signature + "}";
    }
}
