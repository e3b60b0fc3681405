/*
 * Comparable version triple whose components must each lie in 0 to 255, packed into one int as
 * major<<16 + minor<<8 + patch. Comparison, equality and hashing all use that packed value, and
 * toString prints major.minor.patch.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;

public final class SemanticVersion implements Comparable {
    public static final SemanticVersion DEFAULT_VERSION = new SemanticVersion(2, 2, 20);
    public final int major;
    public final int minor;
    public final int packed;
    public final int patch;

    public SemanticVersion(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        // The 8-bit limit keeps each part in its own byte of packed; the check runs after the
        // fields are assigned but before packing.
        if (major < 0 || major >= 256 || minor < 0 || minor >= 256 || patch < 0 || patch >= 256) {
            String message = "Version components are out of range: " + major + "." + minor + "." + patch;
            throw new IllegalArgumentException(message);
        }
        // For example, 2.2.20 packs to 131072 + 512 + 20 = 131604.
        this.packed = (major << 16) + (minor << 8) + patch;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object other) {
        SemanticVersion semanticVersion = (SemanticVersion) other;
        Intrinsics.checkNotNullParameter(semanticVersion, "other");
        // Subtraction cannot overflow because packed values lie between 0 and 16777215. For
        // example, 1.0.0 minus 0.255.255 gives 65536 - 65535 = 1, so 1.0.0 is greater.
        return this.packed - semanticVersion.packed;
    }

    @Override
    public final boolean equals(Object other) {
        SemanticVersion semanticVersion;
        if (this == other) {
            return true;
        }
        if (other instanceof SemanticVersion) {
            semanticVersion = (SemanticVersion) other;
        } else {
            semanticVersion = null;
        }
        if (semanticVersion == null) {
            return false;
        }
        if (this.packed != semanticVersion.packed) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.packed;
    }

    @Override
    public final String toString() {
        return this.major + "." + this.minor + "." + this.patch;
    }
}
