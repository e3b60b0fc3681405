/*
 * Key whose equality depends only on code, because the trailing null comparisons are always true.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class IdentityKey {
    public final int code;

    public IdentityKey(int code) {
        this.code = code;
    }

    @Override
    public final boolean equals(Object other) {
        if (other != this) {
            if (other instanceof IdentityKey) {
                IdentityKey identityKey = (IdentityKey) other;
                if (this.code != identityKey.code) {
                    return false;
                }
                return Intrinsics.areEqual((Object) null, (Object) null) && Intrinsics.areEqual((Object) null, (Object) null);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes code together with fixed constants, so keys with equal codes hash alike; for
        // example, two keys with code 5 are equal and share one hash.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.code), Boolean.FALSE, null, null});
    }
}
