package app.support;

import java.io.File;
import java.io.FilenameFilter;

public final class PrefixFilenameFilter implements FilenameFilter {
    public final String prefix;

    public PrefixFilenameFilter(String str) {
        this.prefix = str;
    }

    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String str) {
        // Case-sensitive match on the bare file name. An empty prefix accepts every file.
        if (str.startsWith(this.prefix)) {
            return true;
        }
        return false;
    }
}
