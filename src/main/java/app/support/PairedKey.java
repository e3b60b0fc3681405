/*
 * Glide cache key that combines another key with an int version, so the same inner key under
 * different versions gives different cache entries.
 */
package app.support;

import com.bumptech.glide.load.Key;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class PairedKey implements Key {
    public final int version;
    public final Key key;

    public PairedKey(int version, Key key) {
        this.version = version;
        this.key = key;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // The inner key's bytes go first, then the version as 4 big-endian bytes; for example,
        // version 1 appends 00 00 00 01.
        this.key.updateDiskCacheKey(messageDigest);
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.version).array());
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof PairedKey) {
            PairedKey other = (PairedKey) object;
            // Equal only when both the version and the inner key match, the same two values
            // hashCode combines.
            if (this.version == other.version && this.key.equals(other.key)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Key key = this.key;
        return HashCodes.combine(this.version, key);
    }
}
