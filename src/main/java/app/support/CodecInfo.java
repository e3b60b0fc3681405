/*
 * Holds a codec name and a raw capability list, comparing both fields for equality and hashing;
 * toString labels the value MediaCodecInfo.
 */
package app.support;

import java.util.ArrayList;

public final class CodecInfo {
    public final String name;
    public final ArrayList capabilities;

    /**
     * Keeps the caller's list reference, so later edits to that list change equals and hashCode
     * results.
     */
    public CodecInfo(String name, ArrayList capabilities) {
        this.name = name;
        this.capabilities = capabilities;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CodecInfo) {
                CodecInfo codecInfo = (CodecInfo) other;
                if (name.equals(codecInfo.name) && capabilities.equals(codecInfo.capabilities)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Name hash times 31 plus list hash, so hashes 2 and 5 give 67; overflow wraps as int
        // arithmetic, and a null field throws NullPointerException.
        int result = name.hashCode() * 31;
        return capabilities.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "MediaCodecInfo(name=" + name + ", capabilities=" + this.capabilities + ")";
    }
}
