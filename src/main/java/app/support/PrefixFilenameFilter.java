/*
 * FilenameFilter that accepts a name exactly when it starts with the stored prefix, comparing
 * case-sensitively and ignoring the directory.
 */
package app.support;

import java.io.File;
import java.io.FilenameFilter;

public final class PrefixFilenameFilter implements FilenameFilter {
    public final String prefix;

    public PrefixFilenameFilter(String prefix) {
        this.prefix = prefix;
    }

    @Override // java.io.FilenameFilter
    public final boolean accept(File dir, String name) {
        if (name.startsWith(this.prefix)) {
            return true;
        }
        return false;
    }
}
