/*
 * Immutable value holding an invisibility flag and a list of poisoning features, with equality,
 * hash and string forms built from both fields. The constructor always sets the list to the empty
 * list, so two instances differ only by the flag.
 */
package app.support;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class PreReleaseInfo {

    public final boolean isInvisible;

    public final List poisoningFeatures;

    static {
        // Builds an instance with the flag false when the class loads and discards it.
        new PreReleaseInfo(false);
    }

    public PreReleaseInfo(boolean isInvisible) {
        List list = EmptyList.INSTANCE;
        this.isInvisible = isInvisible;
        this.poisoningFeatures = list;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PreReleaseInfo)) {
            return false;
        }
        PreReleaseInfo otherInfo = (PreReleaseInfo) other;
        if (this.isInvisible != otherInfo.isInvisible) {
            return false;
        }
        if (!Intrinsics.areEqual(this.poisoningFeatures, otherInfo.poisoningFeatures)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int isInvisibleHash = Boolean.hashCode(this.isInvisible);
        // Adds the list's hash to 31 times the flag's hash; for true that term is 1231*31=38161.
        return this.poisoningFeatures.hashCode() + (isInvisibleHash * 31);
    }

    public String toString() {
        return "PreReleaseInfo(isInvisible=" + this.isInvisible + ", poisoningFeatures=" + this.poisoningFeatures + ")";
    }
}
