/*
 * Value object that pairs a CPU architecture and a native library name with a build identifier.
 * Equality, hashing and text output are all built from the three strings.
 */
package app.support;

public final class ArchBuildIdMapping extends ModuleKey {
    public final String arch;
    public final String libraryName;
    public final String buildId;

    public ArchBuildIdMapping(String arch, String libraryName, String buildId) {
        this.arch = arch;
        this.libraryName = libraryName;
        this.buildId = buildId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ModuleKey)) {
            return false;
        }
        ArchBuildIdMapping other = (ArchBuildIdMapping) ((ModuleKey) obj);
        return this.arch.equals(other.arch) && this.libraryName.equals(other.libraryName) && this.buildId.equals(other.buildId);
    }

    @Override
    public final int hashCode() {
        // Folds the three string hashes together with XOR and the multiplier 1000003. Equal fields
        // always give equal hashes, so the result agrees with equals.
        return ((((this.arch.hashCode() ^ 1000003) * 1000003) ^ this.libraryName.hashCode()) * 1000003) ^ this.buildId.hashCode();
    }

    @Override
    public final String toString() {
        return "BuildIdMappingForArch{arch=" + this.arch + ", libraryName=" + this.libraryName + ", buildId=" + this.buildId + "}";
    }
}
